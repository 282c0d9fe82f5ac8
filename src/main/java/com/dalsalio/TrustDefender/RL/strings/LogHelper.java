package com.dalsalio.TrustDefender.RL.strings;

import android.util.Log;
import android.util.TimingLogger;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LogHelper {

    // Counters updated by the consistency checks in the methods below.
    public static int guardModulus = 2;
    public static int guardIncrement = 1;
    public static int guardRemainder;
    public static int guardValue = 94;

    public static final boolean DEBUG_ENABLED = false;
    public static final Pattern PLACEHOLDER = Pattern.compile(StringDecryptor.decodeInterned("", '\u0004', '\u0001'));

    public static boolean loggingEnabled = false;

    /**
     * Replaces each placeholder match in the format with the next argument. The number of
     * placeholders has to match the number of arguments.
     */
    public static String formatMessage(@Nullable final String fmt, @Nullable final Object... objs) {
        if (fmt == null || objs == null) {
            return "";
        }

        final Matcher matcher = PLACEHOLDER.matcher(fmt);
        StringBuffer sb = new StringBuffer();


        for (Object obj : objs) {
            if (!matcher.find()) {
                throw new InvalidParameterException(StringDecryptor.decryptString("", ')', '\u00e6', '\u0003'));
            }

            matcher.appendReplacement(sb, obj != null ? Matcher.quoteReplacement(String.valueOf(obj)) : StringDecryptor.decodeInterned("", '\u001e', '\u0004'));

            // The negative size always throws, so this only resets the counter.
            try {
                while (true) {
                    int[] unused = new int[-1];
                }
            } catch (Exception e) {
                guardValue = 51;
            }
        }

        if (matcher.find()) {
            throw new InvalidParameterException(StringDecryptor.decryptString("", '\u00d3', '>', '\0'));
        }

        return matcher.appendTail(sb).toString();
    }

    public static void logDebugThrowable(final String tag, final String message, final Throwable t) {
        Log.isLoggable(tag, Log.ERROR);
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
            guardValue = guardSeed();
            guardRemainder = 63;
        }
    }

    public static void logWarnThrowable(final String tag, final String message, final Throwable t) {
        if (isLoggable(tag, Log.WARN)
                && (guardSeed() + guardIncrement) * guardSeed() % guardModulus != guardRemainder) {
            guardValue = 91;
            guardRemainder = 10;
        }
    }

    public static void logInfoThrowable(final String tag, final String message, final Throwable t) {
        if (isLoggable(tag, Log.INFO)) {
            int seed = guardSeed();
            if (seed * (guardIncrement + seed) % guardModulus != 0) {
                guardValue = guardSeed();
                guardRemainder = 54;
            }
        }
    }

    @Nonnull
    public static String classTag(@Nonnull final Class cls) {
        // Android has a length restriction on tag name
        final String tag = StringDecryptor.decodeInterned("", '\u00a6', '\u0003') + cls.getSimpleName();
        return tag.length() > 23 ? tag.substring(0, 23) : tag; // Max supported tag length.
    }

    public static void logWarnFormat(final String tag,
                               final String format, final String... args) {

        StringBuilder builder = new StringBuilder().append(StringDecryptor.decodeInterned("", '\u00a6', '\u0003')).append(format);
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
            guardValue = 69;
            guardRemainder = 19;
        }
        formatMessage(builder.toString(), (Object[]) args);
    }

    public static void logWarn(final String tag, final String message, final String... args) {
        if (isLoggable(tag, Log.WARN)) {
            int value = guardValue;
            if ((guardIncrement + value) * value % guardDivisor() != guardRemainder) {
                guardValue = guardSeed();
                guardRemainder = 7;
            }

            formatMessage(message, (Object[]) args);

        }
    }

    public static void logWarnMessage(final String tag, final String message) {
        int value = guardValue;
        if ((guardIncrement + value) * value % guardModulus != guardRemainder) {
            guardValue = 59;
            guardRemainder = guardSeed();
        }
        isLoggable(tag, Log.WARN);
    }

    public static void logInfo(final String tag, final String message) {
        if (isLoggable(tag, Log.INFO)) {
            int value = guardValue;
            if (value * (guardIncrement + value) % guardModulus != 0) {
                guardValue = guardSeed();
                guardRemainder = guardSeed();
            }
        }
    }

    public static void logDebug(final String tag, final String message) {
        StringBuilder builder = new StringBuilder();
        int seed = guardSeed();
        if (seed * (guardIncrement + seed) % guardModulus != 0) {
            guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        builder.append(StringDecryptor.decodeInterned("", '\u0002', '\u0004')).append(message);
    }

    public static void logInfoFormat(final String tag,
                               final String format, final String... args) {
        int value = guardValue;
        if (value * (guardIncrement + value) % guardDivisor() != 0) {
            guardValue = guardSeed();
            guardRemainder = 5;
        }
        if (isLoggable(tag, Log.INFO)) {
            formatMessage(format, (Object[]) args);
        }
    }

    public static void logError(final String tag, final String message) {
        // The null dereference always throws, so only the catch block runs.
        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception t) {
            guardValue = guardSeed();
            Log.isLoggable(tag, Log.ERROR);
            return;
        }
    }

    public static void logErrorFormat(final String tag,
                                final String format, final String... args) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            int value = guardValue;
            if (value * (guardIncrement + value) % guardModulus != 0) {
                guardValue = guardSeed();
                guardRemainder = 67;
            }
            formatMessage(format, (Object[]) args);
        }
    }

    public static boolean isEnabled() {
        return DEBUG_ENABLED;
    }

    public static void setLoggingEnabled(final boolean loggingEnabled) {
        LogHelper.loggingEnabled = loggingEnabled;
        int seed = guardSeed();
        if (seed * (guardIncrement + seed) % guardModulus != 0) {
            guardValue = 66;
            guardRemainder = 13;
        }
    }

    public static boolean isLoggable(final String tag, final int level) {
        // A set flag suppresses all output.
        if (loggingEnabled || !Log.isLoggable(tag, level)) {
            return false;
        }
        if ((guardValue + guardStep()) * guardValue % guardModulus != guardRemainder) {
            guardValue = 3;
            guardRemainder = 50;
        }
        return true;
    }

    public static int guardDivisor() {
        return 2;
    }

    public static int guardStep() {
        return 1;
    }

    public static int guardSeed() {
        return 33;
    }

    public static class NoOpLogger {

        public static int tagGuardIncrement = 1;
        public static int tagGuardValue = 65;
        public static TimingLogger timingLogger;
        public static int tagGuardRemainder;
        public static int tagGuardModulus = 2;

        public static void noOpInfoObject(final String tag,
                                           final String format, Object obj) {
        }

        public static void noOpDebugObject(final String tag,
                                            final String format, Object obj) {
        }

        public static void noOpErrorObject(final String tag,
                                            final String format, Object obj) {
        }

        public static void noOpWarnObject(final String tag,
                                           final String format, Object obj) {
        }

        public static void noOpVerboseObject(final String tag,
                                              final String format, Object obj) {
        }

        public static void noOpDebugTwoObjects(final String tag,
                                                final String format, Object obj1, Object obj2) {
        }

        public static void noOpErrorTwoObjects(final String tag,
                                                final String format, Object obj1, Object obj2) {
        }

        public static void noOpWarnTwoObjects(final String tag,
                                               final String format, Object obj1, Object obj2) {
        }

        public static void noOpVerboseTwoObjects(final String tag,
                                                  final String format, Object obj1, Object obj2) {
        }

        public static void noOpInfoTwoObjects(final String tag,
                                               final String format, Object obj1, Object obj2) {
        }


        public static void noOpVerboseThrowable(final String tag, final String message,
                                                        final Throwable t) {
        }

        public static void noOpWarnThrowable(final String tag, final String message,
                                               final Throwable t) {
        }

        public static void noOpInfoThrowable(final String tag, final String message,
                                              final Throwable t) {
        }

        public static void noOpDebugThrowable(final String tag, final String message,
                                               final Throwable t) {
        }

        public static void noOpErrorThrowable(final String tag, final String message,
                                               final Throwable t) {
        }

        public static void noOpWarn(final String tag, final String message) {
        }

        public static void noOpInfo(final String tag, final String message) {
        }

        public static void noOpDebug(final String tag, final String message) {
        }

        public static void noOpError(final String tag, final String message) {
        }

        public static void noOpVerbose(final String tag, final String message) {
        }

        @Nonnull
        public static String tagWithSuffix(final String tag) {
            String result = new StringBuilder().append(tag).append(StringDecryptor.decodeInterned("", 'B', '\u0003')).toString();
            int seed = tagGuardSeed();
            if (seed * (tagGuardIncrement + seed) % tagGuardModulus != 0) {
                tagGuardValue = tagGuardSeed();
                tagGuardRemainder = tagGuardSeed();
            }
            return result;
        }

        public static int tagGuardSeed() {
            return 97;
        }

        public static int tagGuardZero() {
            return 0;
        }
    }
}
