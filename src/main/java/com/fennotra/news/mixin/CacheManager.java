/*
 * Keeps the signed-in user's data in the private "cache" preferences file. Most values are stored
 * as JSON through the shared json instance: read decodes one key and falls back to a default, and
 * write encodes one key. The token is stored as a plain string. clear wipes the whole file.
 */
package com.fennotra.news.mixin;

import android.content.Context;
import android.content.SharedPreferences;
import com.fennotra.news.AppController;
import com.fennotra.news.model.ActivityConfig;
import com.fennotra.news.model.ActivityConfigResponse;
import com.fennotra.news.model.DifficultyLevel;
import com.fennotra.news.model.Features;
import com.fennotra.news.model.UnitProgress;
import com.fennotra.news.model.User;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The signed-in user's data kept on the device (user, session token, feature flags, activity config, active units). */
public class CacheManager {
  private static CacheManager instance;
  private CacheManager() {}

  public static synchronized CacheManager getInstance() {
    // The instance is created on first call; synchronized stops two threads from each making one.
    if (instance == null) instance = new CacheManager();
    return instance;
  }

  private static SharedPreferences prefs() {
    return AppController.get().getSharedPreferences("cache", Context.MODE_PRIVATE);
  }

  private <T> T read(String key, KSerializer<T> serializer, T fallback) {
    String value = prefs().getString(key, null);
    // A missing key or a value that fails to decode gives the fallback, so callers get a default
    // instead of an error.
    if (value == null) return fallback;
    try {
      return JsonKt.getJson().decodeFromString(serializer, value);
    } catch (RuntimeException e) {
      return fallback;
    }
  }

  private <T> void write(String key, KSerializer<T> serializer, T value) {
    // apply updates the in-memory values at once and writes to disk in the background.
    prefs().edit().putString(key, JsonKt.getJson().encodeToString(serializer, value)).apply();
  }

  public User getUser() {
    return read("user", User.Companion.serializer(), new User(0));
  }

  public void setUser(User user) {
    write("user", User.Companion.serializer(), user);
  }

  public String getToken() {
    // The token is stored as-is, not as JSON, and is null until setToken is called.
    return prefs().getString("token", null);
  }

  public void setToken(String token) {
    prefs().edit().putString("token", token).apply();
  }

  public Features getFeatures() {
    return read("features", Features.Companion.serializer(), new Features());
  }

  public void setFeatures(Features features) {
    write("features", Features.Companion.serializer(), features);
  }

  public ActivityConfigResponse getActivityConfig() {
    return read("activityConfig", ActivityConfigResponse.Companion.serializer(), new ActivityConfigResponse());
  }

  public void setActivityConfig(ActivityConfigResponse config) {
    write("activityConfig", ActivityConfigResponse.Companion.serializer(), config);
  }

  /** The settings used for an activity type the server's config leaves out. */
  public ActivityConfigResponse getActivityConfigDefault() {
    ActivityConfigResponse r = new ActivityConfigResponse();
    // defaultConfig is called once per type, so no two types share one mutable config.
    r.setSentencejumble(defaultConfig());
    r.setQuizzes(defaultConfig());
    r.setWordmatch(defaultConfig());
    r.setAudiowordmatch(defaultConfig());
    r.setWordscramble(defaultConfig());
    r.setFlashcard(defaultConfig());
    r.setImagetagger(defaultConfig());
    r.setMissingwords(defaultConfig());
    r.setMemorygame(defaultConfig());
    r.setQuiz(defaultConfig());
    r.setListeningcomprehension(defaultConfig());
    r.setBubblegame(defaultConfig());
    r.setTimestampquizAdvanced(defaultConfig());
    return r;
  }

  private static ActivityConfig defaultConfig() {
    ActivityConfig config = new ActivityConfig();
    DifficultyLevel level = config.getDifficultyLevels().getDefaults();
    level.setPreviewDuration(10);
    // singletonList can't be changed, so it is copied into an ArrayList that can.
    level.setDistractorCriteria(new ArrayList<>(Collections.singletonList("default")));
    level.setStringsToShow(5);
    level.setAnswerWordLength(4);
    level.setStrikes(3);
    return config;
  }

  public List<UnitProgress> getActiveUnits() {
    // With nothing stored, or unreadable data, this returns an empty list that can't be changed.
    return read("activeUnits", BuiltinSerializersKt.ListSerializer(UnitProgress.Companion.serializer()), Collections.emptyList());
  }

  public void setActiveUnits(List<UnitProgress> units) {
    write("activeUnits", BuiltinSerializersKt.ListSerializer(UnitProgress.Companion.serializer()), units);
  }

  /** Forgets the signed-in user and everything kept for them. */
  public void clear() {
    // This removes every key in the file, the token included.
    prefs().edit().clear().apply();
  }
}
