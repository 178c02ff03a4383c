package com.fennotra.news.mixin;

/** The cache that outlives signing out (CacheManager.clear leaves it alone). */
public class PersCacheManager {
  private static PersCacheManager instance;

  public static synchronized PersCacheManager getInstance() {
    if (instance == null) instance = new PersCacheManager();
    return instance;
  }
}
