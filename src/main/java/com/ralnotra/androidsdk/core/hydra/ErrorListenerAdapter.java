/*
 * Translates Volley failures into MWException values for a wrapped error listener, tagging logs
 * with a flow name. onErrorResponse first logs the error when logging is on, then classifies it by
 * cause and type. Transport failures get fixed HTTP-style codes and negative SDK codes, and an
 * MWException passes through unchanged. Anything else goes to handleVolleyError, which inspects
 * the response status and body and may parse the body in handleServerResponse. Each completed
 * branch ends in a single call to the wrapped listener, either through reportErrorDetailed or
 * directly.
 */
package com.ralnotra.androidsdk.core.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.logger.model.LogInfo;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.network.model.ServerError;
import com.ralnotra.androidsdk.core.network.request.core.MWException;
import com.ralnotra.androidsdk.core.util.SDKConstants;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.util.IllegalFormatException;
import java.util.List;

import javax.net.ssl.SSLException;

@Instrumented
public final class ErrorListenerAdapter implements Response.ErrorListener {
    private static final String TAG = "MWRequestErrorHandler";

    /**
     * Downstream listener; it receives MWException instances, or the original error when that
     * already is one.
     */
    @NonNull
    public final Response.ErrorListener errorListener;
    public final String                 flowName;

    public ErrorListenerAdapter(@NonNull final Response.ErrorListener errorListener, final String flowName) {
        this.errorListener = errorListener;
        this.flowName = flowName;
    }

    /**
     * Formats message with args; if the pattern and arguments don't match, the exception is logged
     * and the pattern is formatted again with a fixed explanatory text as its single argument.
     */
    public static String formatMessage(@NonNull String message, @NonNull String... args) {
        try {
            return String.format(message, args);
        } catch (IllegalFormatException exception) {
            McDLog.errorException(exception);
            return String.format(message, "Middleware error called with missing message parameter.");
        }
    }

    /**
     * Returns the mcd-uuid response header used as the log correlation id, or null when the error
     * carries no response or no headers.
     */
    @Nullable
    public static String getResponseUuid(@NonNull final VolleyError volleyError) {
        if (volleyError.networkResponse != null && volleyError.networkResponse.headers != null) {
            return volleyError.networkResponse.headers.get("mcd-uuid");
        }
        return null;
    }

    @Override
    public void onErrorResponse(@NonNull final VolleyError volleyError) {

        // Only the log record and LogInfo depend on logging being enabled; the classification
        // below runs whatever the logging setting.
        if (McDLog.isEnabled()) {
            McDLog.error(TAG, "onErrorResponse", flowName, volleyError.toString());
            final LogInfo logInfo = buildLogInfo(volleyError, flowName);
            McDLog.infoWithLogInfo(logInfo, volleyError.toString(), volleyError.getMessage());
        }

        // The SSL cause is checked first, so an SSL failure wrapped in any Volley error type is
        // reported as 511/-10019 rather than by its type.
        if (volleyError.getCause() instanceof SSLException) {
            reportError(511, -10019,
                formatMessage("Certificate mismatch due to %s", volleyError.getMessage()));

        } else if (volleyError instanceof NoConnectionError) {
            // In Volley NoConnectionError is a subclass of NetworkError, so it must be tested
            // before the NetworkError branch or it would be reported as 444/-10024.
            reportError(599, -10020,
                "No network connectivity");

        } else if (volleyError instanceof ParseError) {
            reportError(422, -10021,
                formatMessage("Response is invalid or malformed due to %s", volleyError.getMessage()));

        } else if (volleyError instanceof NetworkError) {
            reportError(444, -10024,
                formatMessage("Error connecting to server due to %s", volleyError.getMessage()));

        } else if (volleyError instanceof TimeoutError) {
            reportError(408, -10025,
                "The request timed out");

        } else if (volleyError instanceof MWException) {
            // Already translated errors are forwarded as they are, with no new codes and no second
            // errorInResponse log line.
            errorListener.onErrorResponse(volleyError);

        } else {
            // Remaining types, such as Volley's server and auth errors, are judged by their HTTP
            // response.
            handleVolleyError(volleyError);
        }
    }

    /**
     * Builds the ERROR log record for a flow; the correlation id is null when the error has no
     * response headers.
     */
    @NonNull
    public static LogInfo buildLogInfo(@NonNull final VolleyError volleyError, @NonNull final String flowName) {
        final String correlationId = getResponseUuid(volleyError);
        final LogInfo logInfo = new LogInfo();
        logInfo.setCorrelationId(correlationId);
        logInfo.setStatus("ERROR");
        logInfo.setFlowName(flowName);
        return logInfo;
    }

    /**
     * A 511 status means pinning data was missing, and a body is parsed for the server's own
     * result. A status without a body gets -10000. No response at all gets 412/-10039 with the
     * error message, or a fallback text when that message is null.
     */
    public final void handleVolleyError(@NonNull VolleyError volleyError) {

        if (volleyError.networkResponse != null) {
            int statusCode = volleyError.networkResponse.statusCode;

            if (statusCode == 511) {
                reportError(statusCode, -10026,
                    "Pinning information is not provided");

            } else if (volleyError.networkResponse.data != null) {
                handleServerResponse(statusCode, volleyError.networkResponse);

            } else {
                reportError(statusCode, -10000,
                    "Unknown error occurred");
            }
        } else {
            final String message = volleyError.getMessage();

            reportError(412, -10039,
                formatMessage("Error during evaluating errors from server. %s", message == null ? "Error handling errors" : message));
        }
    }

    /**
     * Decodes the body with the charset named in the response headers, falling back to the SDK
     * default. It then reads the body as an MWStatus and forwards the server's result code,
     * message, error list and result type with the HTTP status.
     */
    public final void handleServerResponse(int statusCode, @NonNull NetworkResponse networkResponse) {

        try {
            String responseString = new String(networkResponse.data,
                HttpHeaderParser.parseCharset(networkResponse.headers, SDKConstants.DEFAULT_ENCODING));
            final Gson gson = new Gson();
            final MWStatus status = GsonInstrumentation.fromJson(gson, responseString, MWStatus.class);

            if (status != null) {
                reportErrorDetailed(statusCode, status.getResultCode(), status.getMessage(),
                    status.getErrors(), status.getResultType());
            } else {
                // Gson yields null for an empty body, which lands here as -10028.
                reportError(statusCode, -10028,
                    "Unknown error while executing API call");
            }

        } catch (UnsupportedEncodingException e) {
            McDLog.errorException(e);
            reportErrorDetailed(statusCode, -10034,
                formatMessage("Response has an unsupported encoding due to %s", e.getMessage()),
                null, null);

        } catch (JsonSyntaxException jsonSyntaxException) {
            McDLog.errorException(jsonSyntaxException);
            // Malformed JSON is reported as 422 whatever the real status was; other runtime
            // exceptions are not caught here and propagate to the caller.
            reportErrorDetailed(422, -10022,
                formatMessage("Response is invalid or malformed due to %s", jsonSyntaxException.getMessage()),
                null, null);
        }
    }

    /**
     * Shorthand for errors without server detail or result type.
     */
    public final void reportError(int httpErrorCode, int errorCode, @NonNull String errorMessage) {
        reportErrorDetailed(httpErrorCode, errorCode, errorMessage, /*errorDetails*/ null, /*resultType*/ null);
    }

    /**
     * Single exit for translated errors: logs the codes under the flow name, then wraps them in an
     * MWException for the wrapped listener.
     */
    public final void reportErrorDetailed(int httpErrorCode, int errorCode, @NonNull String errorMessage,
                                     @Nullable List<ServerError> errorDetails, String resultType) {
        McDLog.error(TAG, "errorInResponse", flowName, httpErrorCode, errorCode, errorMessage);
        errorListener.onErrorResponse(new MWException(httpErrorCode, errorCode, errorMessage,
            errorDetails, resultType));
    }
}
