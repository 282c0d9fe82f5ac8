package com.ralnotra.androidsdk.configuration;

/**
 * Automatically generated file. DO NOT MODIFY
 */
@SuppressWarnings("all")
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ralnotra.androidsdk.configuration";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1903270726;
  public static final String VERSION_NAME = "0.0.52d8-debug";
  // Field from build type: debug
  public static final String SDK_PACKAGE = "com.ralnotra.androidsdk";
}
