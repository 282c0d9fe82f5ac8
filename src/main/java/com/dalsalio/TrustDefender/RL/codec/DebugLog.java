package com.dalsalio.TrustDefender.RL.codec;

import android.util.Log;
import android.util.TimingLogger;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Logging utility function
 */
public final class DebugLog {
	// Opaque-predicate state; it never changes what the logging methods do
	public static int stateModulus;
	public static int stateOffset;
	public static final boolean LOGGING_ENABLED = false;
	public static int state;
	public static int stateRemainder;
	public static final Pattern placeholderPattern;

	/**
	 * When true, logging is suppressed regardless of the logging framework setting.
	 */
	public static boolean loggingOverride;

	static {
		DebugLog.state = 26;
		stateModulus = 2;
		stateOffset = 1;
		int current = DebugLog.state;
		if (current * (stateOffset + current) % stateModulus != 0) {
			DebugLog.state = 18;
			stateRemainder = stateSeed();
		}
		placeholderPattern = Pattern.compile(StringDecoder.decodeByIndexInterned("", '\u0004', '\u0001'));
		loggingOverride = false;
	}

	public static int stateBaseline() {
		return 0;
	}

	public static int stateSeed() {
		return 96;
	}

	public static int stateDivisor() {
		return 2;
	}

	public static void setLoggingOverride(boolean value) {
		DebugLog.loggingOverride = value;

		int current = DebugLog.state;
		if (current * (stateOffset + current) % stateModulus != 0) {
			DebugLog.state = stateSeed();
			stateOffset = stateSeed();
		}
	}

	public static boolean isTraceLoggable() {
		int current = DebugLog.state;
		if ((stateOffset + current) * current % stateModulus != stateRemainder) {
			DebugLog.state = 72;
			stateRemainder = stateSeed();
		}
		return false;
	}

	public static boolean isLoggable(String tag, int priority) {
		if (loggingOverride) {
			return false;
		}

		int current = DebugLog.state;
		if (current * (stateOffset + current) % stateModulus != 0) {
			DebugLog.state = 34;
			stateOffset = 10;
		}

		return Log.isLoggable(tag, priority);
	}

	/**
	 * Format a message with its parameters after prefixing it, without any level check.
	 *
	 * @param classTag Class tag
	 * @param theMsg   message to be logged
	 * @param params   message parameters
	 */
	public static void logDebug(String classTag, String theMsg, String... params) {
		appendMessageAndFormat(StringDecoder.decodeByIndexInterned("", '\u00a6', '\u0003') + theMsg, params);
	}

	public static void logInfo(String classTag, String theMsg, String... params) {
		if ((stateSeed() + stateOffset) * stateSeed() % stateDivisor() != stateRemainder) {
			state = stateSeed();
			stateRemainder = stateSeed();
		}

		if (isLoggable(classTag, Log.INFO)) {
			appendMessageAndFormat(theMsg, params);
		}
	}

	public static void checkInfoLoggable(String classTag, String theMsg) {
		if (isLoggable(classTag, Log.INFO)) {
			int current = DebugLog.state;
			if ((stateOffset + current) * current % stateModulus != stateRemainder) {
				DebugLog.state = 29;
				stateRemainder = 2;
			}
		}
	}

	public static void checkWarnLoggable(String classTag, String theMsg) {
		try {
			// always throws; the handler below does the work
			while (true) {
				int[] probe = new int[-1];
			}
		} catch (Exception e) {
			state = stateSeed();
			isLoggable(classTag, Log.WARN);
			return;
		}
	}

	public static void logWarn(String classTag, String theMsg, String... params) {
		if (isLoggable(classTag, Log.WARN)) {
			appendMessageAndFormat(theMsg, params);

			int current = DebugLog.state;
			if (current * (stateOffset + current) % stateModulus != 0) {
				DebugLog.state = 46;
				stateOffset = 31;
			}
		}
	}

	public static void logError(String classTag, String theMsg, String... params) {
		if (Log.isLoggable(classTag, Log.ERROR)) {
			int current = DebugLog.state;
			if ((stateOffset + current) * current % stateDivisor() != stateBaseline()) {
				DebugLog.state = stateSeed();
				stateOffset = 12;
			}
			appendMessageAndFormat(theMsg, params);
		}
	}

	public static void checkErrorLoggable(String classTag, String theMsg) {
		if (Log.isLoggable(classTag, Log.ERROR)) {
			int current = DebugLog.state;
			if ((stateOffset + current) * current % stateModulus != stateBaseline()) {
				DebugLog.state = stateSeed();
				stateOffset = stateSeed();
			}
		}
	}

	public static void logPrefixed(String classTag, String theMsg) {
		StringBuilder builder = new StringBuilder()
				.append(StringDecoder.decodeByIndexInterned("", '\u0002', '\u0004'));

		int current = DebugLog.state;
		if ((stateOffset + current) * current % stateModulus != stateRemainder) {
			DebugLog.state = stateSeed();
			stateRemainder = 80;
		}

		builder.append(theMsg);
	}

	public static void logInfoThrowable(String classTag, String theMsg, Throwable throwable) {
		isLoggable(classTag, Log.INFO);

		int current = DebugLog.state;
		if (current * (stateOffset + current) % stateModulus != 0) {
			DebugLog.state = 64;
			stateRemainder = stateSeed();
		}
	}

	public static void logWarnThrowable(String classTag, String theMsg, Throwable throwable) {
		isLoggable(classTag, Log.WARN);

		int current = DebugLog.state;
		if ((stateOffset + current) * current % stateModulus != stateRemainder) {
			DebugLog.state = 89;
			stateRemainder = stateSeed();
		}
	}

	public static void logErrorThrowable(String classTag, String theMsg, Throwable throwable) {
		if (Log.isLoggable(classTag, Log.ERROR)) {
			try {
				// always throws; the handler below does the work
				while (true) {
					int[] probe = new int[-1];
				}
			} catch (Exception e) {
				state = stateSeed();
			}
		}
	}

	@Nonnull
	public static String getTag(@Nonnull Class clazz) {

		String fullTag = StringDecoder.decodeByIndexInterned("", '\u00a6', '\u0003') + clazz.getSimpleName();
		int length = fullTag.length();

		int current = DebugLog.state;
		if ((stateOffset + current) * current % stateModulus != stateRemainder) {
			DebugLog.state = stateSeed();
			stateRemainder = stateSeed();
		}

		// Android log tags are limited to 23 characters
		if (length > 23) {
			fullTag = fullTag.substring(0, 23);
		}

		return fullTag;
	}

	/**
	 * Substitute the format parameters into the placeholders of the message.  InvalidParameterException is thrown if the
	 * number of placeholders in the message does not match the number of <code>params</code>.
	 *
	 * @param  theMsg The message with placeholders to be replaced
	 * @param  params object parameters to be substituted into the message (can be null)
	 * @return message, or an empty string when the message or the parameters are null
	 */
	public static String appendMessageAndFormat(@Nullable String theMsg, @Nullable Object... params) {

		if (theMsg == null || params == null) {
			return "";
		}
		Matcher matcher = placeholderPattern.matcher(theMsg);
		StringBuffer sb = new StringBuffer();

		for (Object nextParam : params) {
			if (!matcher.find()) {
				throw new InvalidParameterException(StringDecoder.decodeByKey("", ')', '\u00e6', '\u0003'));
			}
			if (nextParam != null) {
				matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(nextParam)));
			}
			else {
				matcher.appendReplacement(sb, StringDecoder.decodeByIndexInterned("", '\u001e', '\u0004'));

				int current = DebugLog.state;
				if (current * (stateOffset + current) % stateModulus != 0) {
					DebugLog.state = 74;
					stateRemainder = stateSeed();
				}
			}
		}

		// more placeholders in the message than parameters
		if (matcher.find()) {
			throw new InvalidParameterException(StringDecoder.decodeByKey("", '\u00d3', '>', '\0'));
		}
		matcher.appendTail(sb);

		return sb.toString();
	}

	/**
	 * STUBS
	 */
	public static class LogStub {
		// Opaque-predicate state; it never changes what the stubs do
		public static int stateRemainder;
		public static int stateModulus = 2;
		public static TimingLogger timingLogger;
		public static int state = 99;
		public static int stateOffset = 1;

		public static int stateDivisor() {
			return 2;
		}

		public static int stateSeed() {
			return 63;
		}

		public static void logTrace(String withThis, String andThis) {
		}

		public static void logVerbose(String withThis, String andThis) {
		}

		public static void logDebug(String withThis, String andThis) {
		}

		public static void logInfo(String withThis, String andThis) {
		}

		public static void logWarn(String withThis, String andThis) {
		}

		public static void logWarnThrowable(String withThis, String andThis, Throwable throwable) {
		}

		public static void logErrorThrowable(String withThis, String andThis, Throwable throwable) {
		}

		public static void logInfoThrowable(String withThis, String andThis, Throwable throwable) {
		}

		public static void logVerboseThrowable(String withThis, String andThis, Throwable throwable) {
		}

		public static void logFatalThrowable(String withThis, String andThis, Throwable throwable) {
		}

		public static void logDebugPair(String withThis, String andThis, Object object1, Object object2) {
		}

		public static void logDebugObject(String withThis, String andThis, Object object) {
		}

		public static void logInfoObject(String withThis, String andThis, Object object) {
		}

		public static void logInfoPair(String withThis, String andThis, Object object1, Object object2) {
		}

		public static void logVerboseObject(String withThis, String andThis, Object object) {
		}

		public static void logWarnObject(String withThis, String andThis, Object object) {
		}

		public static void logWarnPair(String withThis, String andThis, Object object1, Object object2) {
		}

		public static void logErrorObject(String withThis, String andThis, Object object) {
		}

		public static void logErrorPair(String withThis, String andThis, Object object1, Object object2) {
		}

		@Nonnull
		public static String decorateMessage(String andThis) {

			StringBuilder sb = new StringBuilder().append(andThis);

			int current = LogStub.state;
			if ((stateOffset + current) * current % stateDivisor() != stateRemainder) {
				LogStub.state = 14;
				stateRemainder = 20;
			}

			return sb.append(StringDecoder.decodeByIndexInterned("", 'B', '\u0003')).toString();
		}

		public static void logFatalPair(String withThis, String andThis, Object object1, Object object2) {
		}
	}

}
