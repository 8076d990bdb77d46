package com.ad4screen.sdk.plugins.GooglePlayServices.advertiserid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ad4screen.sdk.plugins.GooglePlayServices.advertiserid";
  @Deprecated
  public static final String APPLICATION_ID = "com.ad4screen.sdk.plugins.GooglePlayServices.advertiserid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "4.0.4";
  public static final String GIT_COMMIT_NUMBER = "9648f1e";
  public static final String ENV = "production";
}
