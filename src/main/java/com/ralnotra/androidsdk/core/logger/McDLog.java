package com.ralnotra.androidsdk.core.logger;

import android.util.Log;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.LoggingSettings;
import com.ralnotra.androidsdk.core.logger.factory.Logger;
import com.ralnotra.androidsdk.core.logger.model.LogInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

@KeepClass
public final class McDLog {

    /**
     * Starts above every level, so nothing is logged until a level is set.
     */
    public static int logLevel = Integer.MAX_VALUE;

    public static boolean loggingEnabled;
    public static boolean remoteEnabled;

    @Nullable
    public static Logger consoleLogger;
    @Nullable
    public static Logger fileLogger;
    @Nullable
    public static Logger remoteLogger;

    /**
     * Sets the log level.
     *
     * @param levelName the name of log level to be set.
     */
    public static void setLevel(@NonNull String levelName) {
        int level = parseLevel(levelName);
        setLogLevel(level);
    }

    /**
     * Enables or disables the {@link ConsoleLogger}.
     *
     * @param enabled true to enable console logging, false otherwise.
     */
    public static void setConsoleEnabled(boolean enabled) {
        if (enabled) {
            consoleLogger = new ConsoleLogger();
            consoleLogger.setLogLevel(logLevel);
        } else {
            consoleLogger = null;
        }
        // Logging is enabled only while at least one logger exists; each log call checks this.
        loggingEnabled = !hasNoLoggers();
    }

    /**
     * Enables or disables the {@link DiskLogger}.
     *
     * @param enabled true to enable file logging, false otherwise.
     */
    @VisibleForTesting
    public static void setFileEnabled(boolean enabled) {
        if (enabled) {
            fileLogger = new DiskLogger();
            // New loggers take the current level, so call setLevel before enabling them.
            fileLogger.setLogLevel(logLevel);
        } else {
            fileLogger = null;
        }
    }

    @VisibleForTesting
    public static void setRemoteEnabled(boolean enabled) {
        if (!enabled) {
            remoteLogger = null;
        }
        // Turning remote on does not create a logger; one must be supplied through
        // setRemoteLogger.
        remoteEnabled = enabled;
    }

    /**
     * Configures the logger based on a {@link LoggingSettings} configuration instance.
     *
     * @param logging the {@link LoggingSettings} configuration instance
     */
    public static void configure(@NonNull LoggingSettings logging) {
        setLevel(logging.getLevel());
        setConsoleEnabled(logging.isConsoleEnabled());
        setFileEnabled(logging.isFileEnabled());
        setRemoteEnabled(logging.isRemoteEnabled());
        // Recomputed after the file and remote settings, which do not update the flag themselves.
        loggingEnabled = !hasNoLoggers();
    }

    /**
     * Returns whether or not logging is enabled.
     *
     * @return true if logging is enabled, false otherwise
     */
    public static boolean isEnabled() {
        return loggingEnabled;
    }

    /**
     * Logs a debug message that will be emitted when the log level is debug (1) or less.
     *
     * @param messageParts the pieces of the log message to be printed, joined by " :: ".
     */
    public static void debug(Object... messageParts) {
        if (logLevel > 1) {
            return;
        }
        String endMessage = format(messageParts);

        // Null when logging is disabled, so no logger is called.
        if (endMessage != null) {
            if (consoleLogger != null) {
                consoleLogger.debug(endMessage);
            }
            if (fileLogger != null) {
                fileLogger.debug(endMessage);
            }
            if (remoteLogger != null) {
                remoteLogger.debug(endMessage);
            }
        }
    }

    /**
     * Logs a exception message that will be emitted when the log level is debug (1) or less.
     *
     * @param exception the exception to be printed
     */
    public static void debugException(@NonNull Exception exception) {
        if (isEnabled()) {
            String stackTraceMessage = getStackTraceMessage(exception);
            debug(stackTraceMessage);
        }
    }

    /**
     * Logs a informational message that will be emitted when the log level is info (2) or less.
     *
     * @param messageParts the pieces of the log message to be printed, joined by " :: ".
     */
    public static void info(Object... messageParts) {
        if (logLevel > 2) {
            return;
        }
        String endMessage = format(messageParts);

        if (endMessage != null) {
            if (consoleLogger != null) {
                consoleLogger.info(endMessage);
            }
            if (fileLogger != null) {
                fileLogger.info(endMessage);
            }
            if (remoteLogger != null) {
                remoteLogger.info(endMessage);
            }
        }
    }

    /**
     * Logs a {@link LogInfo} object that will be emitted when the log level is info (2) or less.
     *
     * @param logInfo  the {@link LogInfo} instance to be logged.
     * @param messages log messages
     */
    public static void infoWithLogInfo(@NonNull LogInfo logInfo, Object... messages) {
        if (logLevel > 2) {
            return;
        }
        logInfo.setSeverity("info");
        String endMessage = formatLogInfo(logInfo, messages);

        if (endMessage != null) {
            if (consoleLogger != null) {
                consoleLogger.info(endMessage);
            }
            if (fileLogger != null) {
                fileLogger.info(endMessage);
            }
            if (remoteLogger != null) {
                remoteLogger.info(endMessage);
            }
        }
    }

    /**
     * Logs a exception message that will be emitted when the log level is info (2) or less.
     *
     * @param exception the exception to be printed
     */
    public static void infoException(@NonNull Exception exception) {
        if (isEnabled()) {
            String stackTraceMessage = getStackTraceMessage(exception);
            info(stackTraceMessage);
        }
    }

    /**
     * Logs a warning message that will be emitted when the log level is warning (3) or less.
     *
     * @param messageParts the pieces of the log message to be printed, joined by " :: ".
     */
    public static void warn(Object... messageParts) {
        if (logLevel > 3) {
            return;
        }
        String endMessage = format(messageParts);

        if (endMessage != null) {
            if (consoleLogger != null) {
                consoleLogger.warn(endMessage);
            }
            if (fileLogger != null) {
                fileLogger.warn(endMessage);
            }
            if (remoteLogger != null) {
                remoteLogger.warn(endMessage);
            }
        }
    }

    /**
     * Logs a exception message that will be emitted when the log level is warning (3) or less.
     *
     * @param exception the exception to be printed
     */
    public static void warnException(@NonNull Exception exception) {
        if (isEnabled()) {
            String stackTraceMessage = getStackTraceMessage(exception);
            warn(stackTraceMessage);
        }
    }


    /**
     * Logs a error message that will be emitted when the log level is error (4) or less.
     *
     * @param messageParts the pieces of the log message to be printed, joined by " :: ".
     */
    public static void error(Object... messageParts) {
        if (logLevel > 4) {
            return;
        }
        String endMessage = format(messageParts);

        if (endMessage != null) {
            if (consoleLogger != null) {
                consoleLogger.error(endMessage);
            }
            if (fileLogger != null) {
                fileLogger.error(endMessage);
            }
            if (remoteLogger != null) {
                remoteLogger.error(endMessage);
            }
        }
    }

    /**
     * Logs a exception message that will be emitted when the log level is error (4) or less.
     *
     * @param exception the exception to be printed
     */
    public static void errorException(@NonNull Exception exception) {
        if (isEnabled()) {
            String stackTraceMessage = getStackTraceMessage(exception);
            error(stackTraceMessage);
        }
    }

    /**
     * Logs a verbose message that will be emitted when the log level is 5 or less.
     *
     * @param messageParts the pieces of the log message to be printed, joined by " :: ".
     */
    public static void trace(Object... messageParts) {
        if (logLevel > 5) {
            return;
        }
        String endMessage = format(messageParts);

        if (endMessage != null) {
            if (consoleLogger != null) {
                consoleLogger.debug(endMessage);
            }
            if (fileLogger != null) {
                fileLogger.debug(endMessage);
            }
            if (remoteLogger != null) {
                remoteLogger.debug(endMessage);
            }
        }
    }

    /**
     * Sets a custom logger as the remote logger, if remote logging is enabled.
     *
     * @param remoteLogger implementation of {@link Logger}
     */
    public static void setRemoteLogger(Logger remoteLogger) {
        if (remoteEnabled) {
            McDLog.remoteLogger = remoteLogger;
            // Ignored when remote logging is off; a null logger with it on throws
            // NullPointerException.
            remoteLogger.setLogLevel(logLevel);
            loggingEnabled = !hasNoLoggers();
        }
    }

    /**
     * Logs a {@link LogInfo} object to the console and file loggers when the log level is error (4)
     * or less, and always to the remote logger if one is set.
     *
     * @param errorInfo the {@link LogInfo} instance containing the error record.
     * @param messages  log messages
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void errorWithLogInfo(@NonNull LogInfo errorInfo, Object... messages) {
        // The remote logger gets error records regardless of the level check below.
        Logger consoleLogger = null;
        Logger fileLogger = null;
        Logger remoteLogger = null;
        if (logLevel <= 4) {
            errorInfo.setSeverity("error");
            String endMessage = formatLogInfo(errorInfo, messages);

            if (endMessage != null) {
                consoleLogger = McDLog.consoleLogger;
                if (consoleLogger != null) {
                    consoleLogger.error(endMessage);
                }
                fileLogger = McDLog.fileLogger;
                if (fileLogger != null) {
                    fileLogger.error(endMessage);
                }
            }
        }

        remoteLogger = McDLog.remoteLogger;
        if (remoteLogger != null) {
            // Formatting again still returns null when no logger is enabled.
            remoteLogger.error(formatLogInfo(errorInfo, messages));
        }
    }

    public static void setLogLevel(int newLevel) {
        logLevel = newLevel;
        if (consoleLogger != null) {
            consoleLogger.setLogLevel(logLevel);
        }
        if (fileLogger != null) {
            fileLogger.setLogLevel(logLevel);
        }
        if (remoteLogger != null) {
            remoteLogger.setLogLevel(logLevel);
        }
    }

    @NonNull
    public static String getStackTraceMessage(@NonNull Exception exception) {
        String stackTrace = Log.getStackTraceString(exception);
        // Both branches begin with the message text, which may be "null".
        if (stackTrace == null) {
            return exception.getMessage();
        }
        return exception.getMessage() + "\n" + "Stacktrace " + stackTrace;
    }

    public static int parseLevel(@NonNull String value) {
        int level;
        // Lower-cased with the root locale; names are matched case-insensitively.
        switch (value.toLowerCase(Locale.ROOT)) {
            case "debug":
                level = 1;
                break;
            case "info":
                level = 2;
                break;
            case "warning":
                level = 3;
                break;
            case "error":
                level = 4;
                break;
            case "fatal":
                level = 5;
                break;
            default:
                String formatString = String.format(Locale.ENGLISH, "Equivalent %s is not found", value);
                // An unknown name keeps the current level instead of failing.
                return logLevel;
        }
        return level;
    }

    public static boolean hasNoLoggers() {
        return consoleLogger == null && fileLogger == null && remoteLogger == null;
    }

    /**
     * Formats a {@link LogInfo} object and message pieces into one log line.
     *
     * @param logInfo  a {@link LogInfo} object containing error details
     * @param messages the message pieces to be compiled and logged
     * @return the compiled message, or null when logging is disabled
     */
    public static String formatLogInfo(@NonNull LogInfo logInfo, Object... messages) {
        if (!isEnabled()) {
            return null;
        }
        LogFormatter.MessageBuilder builder = new LogFormatter.MessageBuilder();
        builder.withLogInfo(logInfo);
        builder.withMessageParts(messages);
        return builder.build();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogMarker {
    }

    /**
     * Formats message pieces into one log line.
     *
     * @param messages the message pieces to be compiled and logged
     * @return the compiled message, or null when logging is disabled
     */
    @VisibleForTesting
    @CheckResult
    @Nullable
    public static String format(Object... messages) {
        if (!isEnabled()) {
            return null;
        }
        LogFormatter.MessageBuilder builder = new LogFormatter.MessageBuilder();
        builder.withMessageParts(messages);
        return builder.build();
    }
}
