/*
 * Turns a Volley request failure into one callback on an AsyncListener. onErrorResponse picks a
 * localized message from the error type, then reads a result code from the ecpresultcode header,
 * falling back to ecperrorcode. Codes accepted by isKnownErrorCode have their body parsed into an
 * MWJSONResponse by parseResponse, while other codes, missing codes or missing responses become an
 * AsyncException. Whenever a listener is set, fillPerfHttpError classifies the failure for
 * telemetry, and the listener receives the data, exception and PerfHttpError together.
 */
package com.ralnotra.sdk.services.network;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.R;
import com.ralnotra.sdk.ValidationErrorException;
import com.ralnotra.sdk.connectors.middleware.MWException;
import com.ralnotra.sdk.connectors.middleware.model.MWErrorResponseData;
import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;
import com.ralnotra.sdk.connectors.middleware.response.MWOrderUnAttendedCheckInResponse;
import com.ralnotra.sdk.services.log.SafeLog;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.telemetry.TelemetryHelper;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

@Instrumented
public class ResponseErrorListenerWrapper implements Response.ErrorListener {

    public static final String LOG_TAG = ResponseErrorListenerWrapper.class.getName();

    public final Context mContext;
    public final AsyncListener mListener;
    public final String mRequestUrl;

    public ResponseErrorListenerWrapper(final Context context, final AsyncListener listener, final String requestUrl) {
        mContext = context;
        mListener = listener;
        mRequestUrl = requestUrl;
    }

    /**
     * Decodes the body with the charset from the response headers and maps it with Gson: code
     * -6020 selects the nested error-data type, and any other code selects plain MWJSONResponse.
     * An empty body, a body of just two quote characters, or a parse failure leaves no data, so a
     * blank MWJSONResponse is returned instead. The result code is set in every case, so callers
     * never receive null.
     */
    public final MWJSONResponse parseResponse(final NetworkResponse response, final int resultCode) {
        MWJSONResponse responseData = null;
        try {
            String responseString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            if (!TextUtils.isEmpty(responseString) && !responseString.equals("\"\"")) {
                Gson gson = new GsonBuilder().create();
                Type type;
                if (resultCode == -6020) {
                    type = new TypeToken<MWJSONResponse<MWErrorResponseData<MWOrderUnAttendedCheckInResponse>>>(){}.getType();
                } else {
                    type = MWJSONResponse.class;
                }
                if(!(gson instanceof Gson)){
                    responseData = gson.fromJson(responseString, type);
                }else{
                    responseData = GsonInstrumentation.fromJson(gson,responseString, type);
                }
            }
        } catch (JsonSyntaxException | UnsupportedEncodingException | NullPointerException | NumberFormatException e) {
            SafeLog.e(LOG_TAG, "Exception while parsing the data");
            TelemetryHelper.getInstance().recordHandledException(e,null);
        }

        if (responseData == null) {
            responseData = new MWJSONResponse();
        }
        responseData.setResultCode(resultCode);

        return responseData;
    }

    /**
     * Used for debug logging in onErrorResponse; the status reads "not specified" when Volley
     * supplied no network response.
     */
    public final String buildErrorMessage(@NonNull final VolleyError error) {
        String statusCode = "not specified";
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            SafeLog.d(new String(error.networkResponse.data));
            statusCode = String.valueOf(networkResponse.statusCode);
        }
        return String.format("Network Error:\nStatus Code: %s\nCause: %s", statusCode, error.getMessage());
    }


    /**
     * Called when an error response is received.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // Build up error message
        SafeLog.d(buildErrorMessage(error));

        // A timeout maps to the no-connection string, and a ValidationErrorException with a status
        // code uses MWException's message for that code. Anything else falls back to the generic
        // string.
        String errorMessage;
        if (error instanceof TimeoutError) {
            errorMessage = mContext.getString(R.string.error_no_network_connection);
        } else if (error instanceof ValidationErrorException) {
            ValidationErrorException validationErrorException = (ValidationErrorException) error;
            if (validationErrorException.getStatusCode() != null) {
                errorMessage = MWException.fromErrorCode(validationErrorException.getStatusCode()).getLocalizedMessage();
            } else {
                errorMessage = mContext.getString(R.string.error_generic);
            }
        } else {
            errorMessage = mContext.getString(R.string.error_generic);
        }

        // With no listener, nothing beyond the debug log happens, including no telemetry.
        if (mListener != null) {
            PerfHttpError perfHttpError = new PerfHttpError();
            MWJSONResponse data = null;
            AsyncException exception = null;
            if (error.networkResponse != null && error.networkResponse.headers != null) {
                String responseErrorCode = null;
                // ecpresultcode takes precedence; ecperrorcode is read only when the first header
                // is absent.
                if(error.networkResponse.headers.get("ecpresultcode")!=null){
                    responseErrorCode = error.networkResponse.headers.get("ecpresultcode");
                }else{
                    responseErrorCode = error.networkResponse.headers.get("ecperrorcode");
                }

                if (responseErrorCode != null && !responseErrorCode.isEmpty()) {
                    try {
                        int responseErrorCodeInt = Integer.parseInt(responseErrorCode);
                        // Known codes are delivered as data rather than as failures. For example,
                        // header "10022" gives parseResponse(response, 10022) and the exception
                        // stays null.
                        if(isKnownErrorCode(responseErrorCodeInt) ) {
                            data = parseResponse(error.networkResponse, responseErrorCodeInt);
                        } else {
                            exception = MWException.fromErrorCode(responseErrorCodeInt);
                        }
                    } catch (NumberFormatException nex) {
                        // A non-numeric header such as "abc" becomes a wrapped AsyncException and
                        // is also recorded as a handled exception.
                        exception = new AsyncException(nex);
                        TelemetryHelper.getInstance().recordHandledException(nex,null);
                    }
                } else {
                    // Without a usable code, the exception carries the HTTP status code and the
                    // localized message.
                    exception = new AsyncException(0, error.networkResponse.statusCode, errorMessage);
                }
                perfHttpError.setStatusCode(error.networkResponse.statusCode);
            } else {
                // With no response or no headers, 0 is passed where the HTTP status would go.
                exception = new AsyncException(0, 0, errorMessage);
            }
            perfHttpError.setRequestUrl(mRequestUrl);
            PerfHttpError errorWithReason = fillPerfHttpError(error, perfHttpError);
            mListener.onResponse(data, null, exception, errorWithReason);
        }
    }

    /**
     * With no response, the failure is classified by Volley error subtype as a NetworkFailure with
     * a reason, but a ParseError instead clears the failure type and sets errorType "parseError".
     * With a response, a present header code marks an "ecpError" and is also stored when numeric,
     * while a missing code marks an "HTTPError".
     */
    public final PerfHttpError fillPerfHttpError(VolleyError error, PerfHttpError perfHttpError) {
        if (error.networkResponse == null) {
            perfHttpError.setFailureType("NetworkFailure");
            if (error instanceof TimeoutError) {
                perfHttpError.setFailureReason("timeoutError");
            } else if (error instanceof NoConnectionError) {
                perfHttpError.setFailureReason("noConnectionError");
            } else if (error instanceof NetworkError) {
                perfHttpError.setFailureReason("NetworkFailure");
            } else if (error instanceof ParseError) {
                perfHttpError.setFailureType(null);
                perfHttpError.setErrorType("parseError");
            }
        } else {
            String responseErrorCode = error.networkResponse.headers.get("ecpresultcode");
            if (responseErrorCode == null) {
                responseErrorCode = error.networkResponse.headers.get("ecperrorcode");
            }
            // An empty header still counts as present below, so it yields "ecpError" without an
            // ecpResultCode.
            if (responseErrorCode != null && !responseErrorCode.isEmpty()) {
                try {
                    perfHttpError.setEcpResultCode(Integer.parseInt(responseErrorCode));
                } catch (NumberFormatException ignored) {
                    // a non-numeric code is already reported by onErrorResponse
                }
            }
            if (responseErrorCode != null) {
                perfHttpError.setErrorType("ecpError");
            } else {
                perfHttpError.setFailureType("HTTPError");
            }
        }
        return perfHttpError;
    }


    /**
     * These four codes route to body parsing in onErrorResponse; any other numeric code becomes an
     * MWException.
     */
    public final boolean isKnownErrorCode(int responseErrorCode){
        return responseErrorCode == -1037 ||
                responseErrorCode == 10022 ||
                responseErrorCode == 10018 ||
                responseErrorCode == -6020;
    }
}
