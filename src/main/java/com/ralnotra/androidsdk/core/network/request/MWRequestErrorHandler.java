/*
 * Wraps an error listener and turns each Volley error into an MWException carrying an HTTP-like
 * status, an SDK error code and a localized message, then passes it on. Errors are classified in a
 * fixed order: SSL cause, no connection, parse error, other network error, timeout, an MWException
 * passed through, and otherwise a server error. For server errors the response body is parsed as
 * MWStatus to supply the code, message and server errors. Each reported error is logged with the
 * request URL.
 */
package com.ralnotra.androidsdk.core.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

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
import com.ralnotra.androidsdk.core.R;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.logger.model.LogInfo;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.network.model.ServerError;
import com.ralnotra.androidsdk.core.network.request.core.MWException;
import com.ralnotra.androidsdk.core.util.McDUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

/**
 * MWRequestErrorHandler is implementation of {@link Response.ErrorListener}
 * which maps network errors to {@link MWException}.
 */
final class MWRequestErrorHandler implements Response.ErrorListener {

    /**
     * Used only in log output.
     */
    private final String mUrl;
    @NonNull
    private final Response.ErrorListener mListener;
    private static final String TAG = "MWRequestErrorHandler";
    private static final String ERROR = "ERROR";
    /**
     * Status reported for network errors other than a missing connection.
     */
    private static final int HTTP_CONNECTION_CLOSED = 444;
    /**
     * Status reported when there is no connection, not for timeouts.
     */
    private static final int HTTP_NETWORK_TIMEOUT = 599;
    private static final int HTTP_REQUEST_TIMEOUT = 408;
    private static final int HTTP_UN_PROCESSABLE_ENTITY = 422;

    MWRequestErrorHandler(@NonNull Response.ErrorListener listener, String url) {
        mListener = listener;
        mUrl = url;
    }

    /**
     * Fills the string resource's format with the given values in the device locale.
     */
    private static String getErrorMessage(@StringRes int id, @Nullable String... values) {
        return String.format(Locale.getDefault(), McDUtils.getString(id), (Object[]) values);
    }

    /**
     * Builds the error log entry for the given url.
     */
    @NonNull
    private static LogInfo constructLogInfo(@NonNull VolleyError error, @NonNull String mUrl) {
        // The flow name is the URL, and the correlation id is the mcd-uuid response header when
        // one is present.
        String correlationId = getCorrelationId(error);
        LogInfo logInfo = new LogInfo();
        logInfo.setCorrelationId(correlationId);
        logInfo.setStatus(ERROR);
        logInfo.setFlowName(mUrl);
        return logInfo;
    }

    @Nullable
    private static String getCorrelationId(@NonNull VolleyError error) {
        // The response or its headers may be absent, for example when no connection was made, and
        // then no correlation id is logged.
        if (null != error.networkResponse && null != error.networkResponse.headers) {
            return error.networkResponse.headers.get("mcd-uuid");
        }
        return null;
    }

    @Override
    public void onErrorResponse(@NonNull VolleyError error) {
        // Only logging depends on this check; the error is dispatched either way.
        if (McDLog.isEnabled()) {
            McDLog.error(TAG, "onErrorResponse", mUrl, error.toString());
            McDLog.info(constructLogInfo(error, mUrl), error.toString(), error.getMessage());
        }
        // Checked first and through the cause, so an SSL failure wrapped in any Volley error type
        // is reported as 511 with code -10019.
        if (error.getCause() instanceof SSLException) { /*Pinning exception*/
            errorInResponse(MWRequest.HTTP_NETWORK_AUTHENTICATION_REQUIRED, -10019,
                    getErrorMessage(R.string.sdk_error_10019, error.getMessage()));
        } else if (error instanceof NoConnectionError) { /* No Network */
            // NoConnectionError extends NetworkError in Volley, so this branch must come before
            // the NetworkError check or offline errors would be reported as 444.
            errorInResponse(HTTP_NETWORK_TIMEOUT, -10020,
                    getErrorMessage(R.string.sdk_error_10020, (String[]) null));
        } else if (error instanceof ParseError) {
            errorInResponse(HTTP_UN_PROCESSABLE_ENTITY, -10021,
                    getErrorMessage(R.string.sdk_error_10021, error.getMessage()));
        } else if (error instanceof NetworkError) {
            errorInResponse(HTTP_CONNECTION_CLOSED, -10024,
                    getErrorMessage(R.string.sdk_error_10024, error.getMessage()));
        } else if (error instanceof TimeoutError) {
            errorInResponse(HTTP_REQUEST_TIMEOUT, -10025,
                    getErrorMessage(R.string.sdk_error_10025, (String[]) null));
        } else if (error instanceof MWException) {
            // Already in SDK form, so it is forwarded unchanged instead of being wrapped again.
            mListener.onErrorResponse(error); // Native error
        } else {  /* Server error*/
            // Any other error type falls through to handling by HTTP status.
            handleErrors(error);
        }
    }

    private void handleErrors(@NonNull VolleyError error) {
        NetworkResponse netwResponse = error.networkResponse;
        if (null != netwResponse) {
            int statusCode = netwResponse.statusCode;
            // 511 is checked before the body, so its body is never parsed.
            if (statusCode == MWRequest.HTTP_NETWORK_AUTHENTICATION_REQUIRED) {
                errorInResponse(statusCode, -10026,
                        getErrorMessage(R.string.sdk_error_10026, (String[]) null));
            } else if (null != netwResponse.data) {
                // A body is present, so it is parsed for the server's own code and message.
                handleInternalErrors(statusCode, netwResponse); // Server error
            } else {
                // No body: the HTTP status is reported with the generic code -10000.
                errorInResponse(statusCode, -10000,
                        getErrorMessage(R.string.sdk_error_10000, (String[]) null));
            }
        } else {
            // Without a network response there is no status, so 412 is used with code -10039 and
            // the error's message, or a fixed text when the message is null.
            String errorMsg = error.getMessage();
            if (errorMsg == null) {
                errorMsg = "Error handling errors";
            }
            errorInResponse(412, -10039,
                    getErrorMessage(R.string.sdk_error_10039, errorMsg));
        }
    }

    /**
     * Parses the content of the {@link NetworkResponse} as {@link MWStatus} and reports
     * its result code, message and errors.
     *
     * @param statusCode   The status code from the server
     * @param netwResponse {@link NetworkResponse}
     */
    private void handleInternalErrors(int statusCode, @NonNull NetworkResponse netwResponse) {
        try {
            // Decodes with the charset from the Content-Type header, and HttpHeaderParser falls
            // back to ISO-8859-1 when none is given. An unknown charset name throws
            // UnsupportedEncodingException, which is caught below.
            String errorContent = new String(netwResponse.data,
                    HttpHeaderParser.parseCharset(netwResponse.headers));
            Gson gson = new Gson();
            MWStatus errorStatus = gson.fromJson(errorContent, MWStatus.class);
            // Gson returns null for an empty body, so a zero-byte body is reported as -10000
            // rather than as a parse error.
            if (errorStatus == null) {
                // Empty body: nothing to parse
                errorInResponse(statusCode, -10000,
                        getErrorMessage(R.string.sdk_error_10000, (String[]) null));
                return;
            }
            // The body's result code takes the place of an SDK code, so callers see the server's
            // own code, message and errors alongside the original HTTP status.
            errorInResponse(statusCode, errorStatus.getResultCode(),
                    errorStatus.getMessage(), errorStatus.getErrors());
        } catch (UnsupportedEncodingException e) {
            McDLog.warn(e);
            // Reuses the parse-error message resource but with its own code, -10034.
            errorInResponse(statusCode, -10034,
                    getErrorMessage(R.string.sdk_error_10021, e.getMessage()));
        } catch (JsonSyntaxException e) {
            McDLog.warn(e);
            // Malformed JSON is reported as 422 whatever the original HTTP status was.
            errorInResponse(HTTP_UN_PROCESSABLE_ENTITY, -10022,
                    getErrorMessage(R.string.sdk_error_10022, e.getMessage()));
        }
    }

    private void errorInResponse(int statusCode, int errorCode, @NonNull String errorMsg) {
        // Overload for SDK-generated errors, which carry no server error list.
        errorInResponse(statusCode, errorCode, errorMsg, null);
    }

    private void errorInResponse(int statusCode, int errorCode, @NonNull String errorMsg, @Nullable List<ServerError> errors) {
        McDLog.error(TAG, "errorInResponse", mUrl, statusCode, errorCode, errorMsg);
        // The wrapped listener only ever receives MWException instances from this class.
        VolleyError mwError = new MWException(statusCode, errorCode, errorMsg, errors);
        mListener.onErrorResponse(mwError);
    }
}
