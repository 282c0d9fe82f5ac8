package com.ralnotra.androidsdk.nutrition;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ralnotra.androidsdk.nutrition";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1903010151;
  public static final String VERSION_NAME = "0.0.50d7-debug";
  public static final String SDK_PACKAGE = "com.ralnotra.androidsdk";

}
