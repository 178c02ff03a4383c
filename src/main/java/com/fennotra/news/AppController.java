/*
 * Sets up the process once and reacts to logout. onCreate publishes the static instance,
 * initialises Firebase and Realm, opens the main-thread Realm and the DataHelper, starts watching
 * LoginActivity instances, and subscribes to LogoutEvent on the main thread. On a LogoutEvent it
 * clears the cache manager, recreates the user interactor and clears the database. It then starts
 * LoginActivity in a fresh task, unless a sign-in screen is alive or one is already being
 * launched.
 */
package com.fennotra.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.fennotra.news.datalayer.DataHelper;
import com.fennotra.news.mixin.Interactors;
import com.fennotra.news.mixin.RxBus;
import com.fennotra.news.mixin.UserInteractor;
import com.fennotra.news.model.LogoutEvent;
import com.fennotra.news.view.login.LoginActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The application: sets up the local database and the data layer, sends analytics events, and on
 * LogoutEvent forgets the user and shows the sign-in screen.
 */
public class AppController extends Application {
  /**
   * Set in onCreate; get() returns null until the Application has been created.
   */
  private static AppController instance;
  /**
   * Disposed before resubscribing, so a repeated onCreate never leaves two logout listeners.
   */
  private static Disposable logoutSubscription;
  private Realm realm;
  private DataHelper dataHelper;
  /**
   * Weak keys, so a LoginActivity that is gone is not kept alive by this set.
   */
  private final Set<Activity> signInScreens = Collections.newSetFromMap(new WeakHashMap<>());
  /**
   * True from the launch of LoginActivity until its onCreate runs, when the set may still be
   * empty; a second logout in that gap starts no extra screen.
   */
  private boolean signInStarting;

  public static AppController get() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    FirebaseApp.initializeApp(this);
    Realm.init(this);
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
    realm = Realm.getDefaultInstance();
    dataHelper = new DataHelper();
    registerActivityLifecycleCallbacks(new SignInScreens());
    if (logoutSubscription != null) logoutSubscription.dispose();
    logoutSubscription = RxBus.INSTANCE.listen(LogoutEvent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(event -> onLogout());
  }

  private void onLogout() {
    Interactors.cacheManager.clear();
    UserInteractor.INSTANCE.recreate();
    dataHelper.clearDB();
    boolean signInShown = false;
    // A screen that is finishing does not count, so a logout while one closes still opens a new
    // one.
    for (Activity screen : signInScreens) signInShown |= !screen.isFinishing();
    if (!signInShown && !signInStarting) {
      signInStarting = true;
      // CLEAR_TASK removes the screens of the signed-out user; NEW_TASK is required to start an
      // activity from the application context.
      startActivity(LoginActivity.Companion.newInstance(this)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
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

  /** An analytics event; values become its parameters. */
  public void sendEvent(String name, Map<String, ?> values) {
    Bundle params = new Bundle();
    // Each value is stored as its String.valueOf text, so null becomes "null" and numbers lose
    // their type.
    for (Map.Entry<String, ?> value : values.entrySet()) params.putString(value.getKey(), String.valueOf(value.getValue()));
    FirebaseAnalytics.getInstance(this).logEvent(name, params);
  }

  /** Keeps the sign-in screens, so a logout opens one only when none is showing or being opened. */
  private class SignInScreens implements ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle state) {
      if (!(activity instanceof LoginActivity)) return;
      signInScreens.add(activity);
      signInStarting = false;
    }
    @Override public void onActivityDestroyed(Activity activity) {
      signInScreens.remove(activity);
    }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
  }
}
