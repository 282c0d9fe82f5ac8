package com.dalsalio.TrustDefender.RL.TMXProfilingModule;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.dalsalio.TrustDefender.RL.TMXProfilingModule";
    public static final String BUILD_TYPE = "release";

    public static final int BUILD_ID = 38;

    public static final String FULL_VERSION_NAME = "";
    public static final String JNI_FILENAME = "TMXProfiling-RL-6.1-67-jni";
    public static final String THIRDPARTY_CUSTOMER = "";
}
