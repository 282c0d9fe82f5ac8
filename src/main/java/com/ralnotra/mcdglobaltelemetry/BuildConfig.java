package com.ralnotra.mcdglobaltelemetry;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
