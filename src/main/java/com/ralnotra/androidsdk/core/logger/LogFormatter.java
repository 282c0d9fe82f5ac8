/*
 * Formats the log lines written by McDLog and parses their field part back into LogInfo. build
 * writes a UTC timestamp and the thread name, then an optional severity and a row of [key=value]
 * fields taken from the LogInfo and the CoreManager app name, and ends with the joined message
 * parts; empty values are left out. parseBracketFields and parseLogInfo read back only the
 * bracketed fields, so the timestamp, thread and severity are lost. The builder is filled through
 * withLogInfo and withMessageParts, and build must run before any append method because it creates
 * the StringBuilder they write to.
 */
package com.ralnotra.androidsdk.core.logger;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.model.LogInfo;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@KeepClass
public final class LogFormatter {

    /**
     * Builds formatted log lines and parses them back into {@link LogInfo} objects.
     */
    public static class MessageBuilder {
        public LogInfo logInfo;
        /**
         * May be null, in which case appendMessage writes no Message field.
         */
        public Object[] messageParts;
        /**
         * Null until build creates it; appendField, appendMessage and appendLogInfo all write to
         * it.
         */
        public StringBuilder builder;

        /**
         * Allows to add a LogInfo object to the builder.
         *
         * @param logInfo a {@link LogInfo} object containing error details.
         * @return an instance of the builder
         */
        @NonNull
        public MessageBuilder withLogInfo(LogInfo logInfo) {
            this.logInfo = logInfo;
            return this;
        }

        /**
         * Allows to add message parts to the builder.
         *
         * @param messageParts list of messages
         * @return an instance of the builder
         */
        @NonNull
        public MessageBuilder withMessageParts(@Nullable Object... messageParts) {
            this.messageParts = messageParts;
            return this;
        }

        /**
         * Values that EmptyChecker.isNotEmpty rejects leave no trace in the line. Example:
         * ("Status", "ERROR") appends " [Status=ERROR]".
         */
        public final void appendField(String fieldName, String fieldValue) {
            if (EmptyChecker.isNotEmpty(fieldValue)) {
                builder.append(" ").append("[")
                        .append(fieldName).append("=").append(fieldValue)
                        .append("]");
            }
        }

        public final void appendMessage() {
            if (messageParts != null) {
                // Example: parts {"RequestManager", "Gate Keeper", "Entering"} become
                // [Message=RequestManager :: Gate Keeper :: Entering].
                appendField("Message", TextUtils.join(" :: ", messageParts));
            }
        }

        /**
         * Needs a non-null logInfo, which build checks first. The three codes are always written,
         * since String.valueOf never yields empty text, so a code of 0 appears as 0; requestMethod
         * is dropped when toMethodName returns empty.
         */
        public final void appendLogInfo() {
            appendField("FlowName", logInfo.getFlowName());
            appendField("Status", logInfo.getStatus());
            appendField("networkErrorCode", String.valueOf(logInfo.getNetworkErrorCode()));
            appendField("serviceErrorCode", String.valueOf(logInfo.getServiceErrorCode()));
            appendField("statusCode", String.valueOf(logInfo.getStatusCode()));
            appendField("requestMethod", toMethodName(logInfo.getMethodType()));
            appendField("xErrorMessage", logInfo.getErrorMessage());
            appendField("requestDomain", logInfo.getDomain());
            appendField("requestUrl", logInfo.getRequestUrl());
            appendField("requestPath", logInfo.getRequestPath());
            appendField("infoType", logInfo.getInfoType());
        }

        /**
         * 0, 1, 2, 3 and 7 are Volley's Request.Method values for GET, POST, PUT, DELETE and
         * PATCH. Any other code, such as 4, gives the empty string, so appendField omits
         * requestMethod.
         */
        public static String toMethodName(int methodType) {
            switch (methodType) {
                case 0: return "GET";
                case 1: return "POST";
                case 2: return "PUT";
                case 3: return "DELETE";
                case 7: return "PATCH";
            }
            return "";
        }

        /**
         * Builds the message to be logged.
         *
         * @return message to be logged as a string
         */
        @NonNull
        public String build() {
            // A fresh StringBuilder on each call lets build run again on the same builder and
            // produce a new line each time.
            builder = new StringBuilder();
            // Created per call, since SimpleDateFormat is not thread-safe. English month names and
            // UTC keep the timestamp independent of the device locale and time zone.
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss.SS", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timestamp = dateFormat.format(new Date());
            String threadName = Thread.currentThread().getName();

            builder.append(timestamp).append(" ").append(threadName);
            if (logInfo != null) {
                if (EmptyChecker.isNotEmpty(logInfo.getSeverity())) {
                    builder.append(" ").append(logInfo.getSeverity());
                }
                appendField("CorrelationID", logInfo.getCorrelationId());
            }
            // ApiId comes from the appName param once CoreManager is initialized, and otherwise
            // from a fixed fallback; a missing or empty appName leaves the field out.
            appendField("ApiId",
                    CoreManager.isInitialized() ? (String) CoreManager.getParams()
                            .get("appName") : "SDK-919221125");
            // Severity and CorrelationID come before ApiId and the other LogInfo fields after it;
            // both blocks are skipped when no LogInfo was given, as in McDLog.format.
            if (logInfo != null) {
                appendLogInfo();
            }
            appendMessage();
            return builder.toString();
        }

        @NonNull
        public static Map<String, String> parseBracketFields(String fieldsString) {
            Map<String, String> fields = new HashMap<>();
            if (EmptyChecker.isEmpty(fieldsString)) {
                return fields;
            }
            // Non-greedy, so each bracket pair is one match and text outside brackets is ignored.
            String patternString = "\\[(.*?)\\]";
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(fieldsString);
            while (matcher.find()) {
                String group = matcher.group(1); // skipping the entire match
                if (group.startsWith("requestUrl")) {
                    // The URL value may itself contain '=' characters, so take everything after the key.
                    fields.put("requestUrl", group.substring("requestUrl=".length()));
                } else {
                    // Keys other than requestUrl keep only the text between the first and second
                    // '=', so "[xErrorMessage=a=b]" yields a; a group without '=' is skipped.
                    String[] split = group.split("=");
                    if (EmptyChecker.isNotEmpty(split) && split.length >= 2) {
                        fields.put(split[0], split[1]);
                    }
                }
            }
            return fields;
        }

        @NonNull
        public LogInfo parseLogInfo(@NonNull String logLine) {
            LogInfo logInfo = new LogInfo();
            Map<String, String> fields = parseBracketFields(logLine);
            // Integer.parseInt throws NumberFormatException when a code field holds non-numeric
            // text, so the code fields must carry the digits build wrote.
            if (fields.containsKey("serviceErrorCode")) {
                logInfo.setServiceErrorCode(Integer.parseInt(fields.get("serviceErrorCode")));
            }
            if (fields.containsKey("networkErrorCode")) {
                logInfo.setNetworkErrorCode(Integer.parseInt(fields.get("networkErrorCode")));
            }
            if (fields.containsKey("statusCode")) {
                logInfo.setStatusCode(Integer.parseInt(fields.get("statusCode")));
            }
            if (fields.containsKey("requestMethod")) {
                logInfo.setMethodType(MWBaseRequest.methodToCode(fields.get("requestMethod")));
            }
            // Fields absent from the line are set as null, since HashMap.get returns null for a
            // missing key.
            logInfo.setRequestUrl(fields.get("requestUrl"));
            logInfo.setStatus(fields.get("Status"));
            logInfo.setFlowName(fields.get("FlowName"));
            logInfo.setErrorMessage(fields.get("xErrorMessage"));
            logInfo.setDomain(fields.get("requestDomain"));
            logInfo.setRequestPath(fields.get("requestPath"));
            logInfo.setInfoType(fields.get("infoType"));
            logInfo.setCorrelationId(fields.get("CorrelationID"));
            return logInfo;
        }
    }
}
