package com.ralnotra.androidsdk.core.hydra;

import com.ralnotra.androidsdk.core.logger.McDLog;

public class ErrorLogger {

    /**
     * Logs each of the given objects.
     * @param errors the errors to be logged
     */
    public static void logErrors(Object... errors) {
        // Each argument is logged at info level in the order given; an empty call logs nothing.
        for (Object error : errors) {
            McDLog.info(error);
        }
    }
}
