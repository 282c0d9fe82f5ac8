package com.ralnotra.loyalty;

public final class BuildConfig {
}
