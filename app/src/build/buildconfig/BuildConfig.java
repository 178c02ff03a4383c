package com.fennotra.news;

/** Written by the build (app/pom.xml) from the Maven properties. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "${app.package}";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "${app.flavor}";
  public static final String VERSION_NAME = "${app.versionName}";
  public static final String API_BASE_URL = "${api.base.url}";
}
