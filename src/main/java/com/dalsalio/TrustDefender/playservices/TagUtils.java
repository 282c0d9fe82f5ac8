/*
 * Logging helpers: building log tags, a process-wide switch that turns logging off, and "{}"
 * placeholder formatting. Most level-specific helpers check whether the level is loggable before
 * formatting, and the warn and info checks go through isLoggable, which obeys the switch. The
 * error-level helpers call Log.isLoggable directly. updateInfoLogging passes the current verbose
 * state of the prefix tag to NativeGatherer. LogSink groups static helpers by level that take a
 * tag, a message and optional arguments.
 */
package com.dalsalio.TrustDefender.playservices;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TagUtils {
    public static final String LOG_TAG_PREFIX = "TrustDefender";
    /**
     * Compile-time constant; isDebugBuild returns it.
     */
    public static final boolean DEBUG_FLAG = false;
    /**
     * Matches the literal two-character placeholder "{}".
     */
    public static final Pattern PLACEHOLDER = Pattern.compile("\\{\\}");
    /**
     * Set through setLoggingDisabled; while true, isLoggable returns false for every tag and
     * level.
     */
    public static boolean loggingDisabled = false;

    public static void setLoggingDisabled(final boolean disabled) {
        loggingDisabled = disabled;
    }

    public static boolean isDebugBuild() {
        return DEBUG_FLAG;
    }

    public static boolean isLoggingEnabled() {
        return !loggingDisabled;
    }

    /**
     * Build tag as "c.t.tdm." followed by the class simple name,
     * cut to 23 characters.
     */
    @Nonnull
    public static String makeTag(@Nonnull final Class<?> classType) {
        // Examples: QueryParams gives "c.t.tdm.QueryParams" (19 chars, kept whole);
        // ScreenStateChecker gives 26 chars, cut to "c.t.tdm.ScreenStateChec". Log.isLoggable
        // rejects tags longer than 23 characters on older Android releases.
        String tag = "c.t.tdm." + classType.getSimpleName();
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        return tag;
    }

    /**
     * The native side learns the verbose state only when this runs, so call it again after
     * changing the switch or the log properties.
     */
    public static boolean updateInfoLogging() {
        boolean enabled = isLoggable(LOG_TAG_PREFIX, Log.VERBOSE);
        NativeGatherer.getInstance().setInfoLogging(enabled ? 1 : 0);
        return enabled;
    }

    /**
     * Checks the switch first, so Log.isLoggable is not consulted while logging is disabled.
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean isLoggable(final String tag, final int level) {
        if (loggingDisabled) {
            return false;
        }

        return Log.isLoggable(tag, level); // NOSONAR
    }

    @SuppressWarnings("SameParameterValue")
    public static String formatMessage(@Nullable final String message, @Nullable Object... args) {
        // A null message or a null args array gives "" without checking placeholders; an empty
        // varargs call is not null and still goes through matching.
        if ((message == null) || (args == null)) {
            return "";
        }

        // Matcher.appendReplacement takes a StringBuffer on the older Java and Android APIs, which
        // is why StringBuffer is used here.
        Matcher matcher = PLACEHOLDER.matcher(message);
        StringBuffer out = new StringBuffer();

        for (Object value : args) {
            // Each argument must have a matching "{}"; extra arguments throw here, and extra
            // placeholders throw after the loop.
            if (!matcher.find()) {
                throw new InvalidParameterException("Incorrect number of arguments for this format string");
            }
            // quoteReplacement keeps "$" and "\" in argument text literal. Example: "a {} b {}"
            // with (1, null) gives "a 1 b null".
            matcher.appendReplacement(out, Matcher.quoteReplacement(value != null ? String.valueOf(value) : "null"));
        }

        if (matcher.find()) {
            throw new InvalidParameterException("Incorrect number of arguments for this format string");
        }

        return matcher.appendTail(out).toString();
    }

    public static void logErrorWithThrowable(final String rawTag, final String rawMessage, final Throwable th) {
        // Error-level helpers ask Log.isLoggable directly, so setLoggingDisabled does not affect
        // their check.
        Log.isLoggable(rawTag, Log.ERROR);
    }

    public static void logWarnWithThrowable(final String rawTag, final String rawMessage, final Throwable th) {
        isLoggable(rawTag, Log.WARN);
    }

    public static void logInfo(final String rawTag, final String rawMessage, final Throwable th) {
        isLoggable(rawTag, Log.INFO);
    }

    public static void logErrorMessage(final String rawTag, final String rawMessage) {
        Log.isLoggable(rawTag, Log.ERROR);
    }

    public static void logWarningMessage(final String rawTag, final String rawMessage) {
        isLoggable(rawTag, Log.WARN);
    }

    public static void logInfoMessage(final String rawTag, final String rawMessage) {
        isLoggable(rawTag, Log.INFO);
    }

    public static void logWarningFormat(final String rawTag, final String rawMessage, final String... params) {
        if (isLoggable(rawTag, Log.WARN)) {
            formatMessage(rawMessage, params);
        }
    }

    public static void logInfoFormat(final String rawTag, final String rawMessage, final String... params) {
        if (isLoggable(rawTag, Log.INFO)) {
            formatMessage(rawMessage, params);
        }
    }

    public static void logErrorFormat(final String rawTag, final String rawMessage, final String... params) {
        if (Log.isLoggable(rawTag, Log.ERROR)) {
            formatMessage(rawMessage, params);
        }
    }

    public static void logUnexpectedError(final String rawTag, final String rawMessage) {
        new StringBuilder().append("Unexpected ERROR: ").append(rawMessage);
    }

    public static void logUnexpectedErrorFormat(final String rawTag, final String rawMessage, final String... params) {
        // Not gated by any level check, so a placeholder or argument count mismatch throws
        // InvalidParameterException even when logging is off.
        formatMessage("Unexpected ERROR: " + rawMessage, params);
    }

    public static class LogSink {

        @Nonnull
        public static String devTag(final String tag) {
            // Example: "c.t.tdm.QueryParams" becomes "c.t.tdm.QueryParams.DEV".
            return tag + ".DEV";
        }

        public static void verboseWithArgs(final String tag, final String message, final Object arg1, final Object arg2) {
        }

        public static void traceWithArg(final String tag, final String message, final Object arg) {
        }

        public static void traceMessage(final String tag, final String message) {
        }

        public static void debugMessage(final String tag, final String message) {
        }

        public static void debugWithArg(final String tag, final String message, final Object arg) {
        }

        public static void debugWithArgs(final String tag, final String message, final Object arg1, final Object arg2) {
        }

        public static void debugWithThrowable(final String tag, final String message, final Throwable th) {
        }

        public static void infoMessage(final String tag, final String message) {
        }

        public static void infoWithArg(final String tag, final String message, final Object arg) {
        }

        public static void infoWithArgs(final String tag, final String message, final Object arg1, final Object arg2) {
        }

        public static void infoWithThrowable(final String tag, final String message, final Throwable th) {
        }

        public static void warnMessage(final String tag, final String message) {
        }

        public static void warnWithArg(final String tag, final String message, final Object arg) {
        }

        public static void warnWithThrowable(final String tag, final String message, final Throwable th) {
        }

        public static void errorMessage(final String tag, final String message) {
        }

        public static void errorWithArg(final String tag, final String message, final Object arg) {
        }

        public static void errorWithArgs(final String tag, final String message, final Object arg1, final Object arg2) {
        }

        public static void errorWithThrowable(final String tag, final String message, final Throwable th) {
        }

        public static void wtfWithArgs(final String tag, final String message, final Object arg1, final Object arg2) {
        }

        public static void wtfWithThrowable(final String tag, final String message, final Throwable th) {
        }
    }
}
