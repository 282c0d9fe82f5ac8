/*
 * Writes each given object as its own info-level log entry, in argument order.
 */
package com.ralnotra.androidsdk.core.telemetry.internal;

import com.ralnotra.androidsdk.core.logger.McDLog;

public class TelemetryLogger {

    private TelemetryLogger() {

    }

    public static void log(Object... messages) {
        for (final Object message: messages) {
            McDLog.info(message);
        }
    }
}
