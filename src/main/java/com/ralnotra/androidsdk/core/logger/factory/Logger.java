package com.ralnotra.androidsdk.core.logger.factory;

import androidx.annotation.NonNull;

/**
 * A log output; messages below its level are dropped.
 */
public interface Logger {

    void debug(@NonNull String message);

    void info(@NonNull String message);

    void warn(@NonNull String message);

    void error(@NonNull String message);

    void fatal(@NonNull String message);

    void setLogLevel(int level);
}
