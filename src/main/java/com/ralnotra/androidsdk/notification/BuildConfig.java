package com.ralnotra.androidsdk.notification;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ralnotra.androidsdk.notification";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1811142349;
  public static final String VERSION_NAME = "0.0.43d5-debug";
  public static final String SDK_PACKAGE = "com.ralnotra.androidsdk";
}
