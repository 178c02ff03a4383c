package com.fennotra.news;

import android.app.Application;
import com.fennotra.news.datalayer.DataHelper;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Collections;
import java.util.Map;

/** The application: sets up the local database and the data layer, and sends analytics events. */
public class AppController extends Application {
  private static AppController instance;
  private Realm realm;
  private DataHelper dataHelper;

  public static AppController get() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    Realm.init(this);
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
    realm = Realm.getDefaultInstance();
    dataHelper = new DataHelper();
  }

  /** The database instance of the main thread. */
  public Realm getRealm() {
    return realm;
  }

  public DataHelper getDataHelper() {
    return dataHelper;
  }

  public void sendEvent(String name) {
    sendEvent(name, Collections.emptyMap());
  }

  public void sendEvent(String name, Map<String, ?> values) {
  }
}
