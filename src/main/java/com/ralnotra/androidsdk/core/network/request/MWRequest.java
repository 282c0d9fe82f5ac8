package com.ralnotra.androidsdk.core.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.request.core.RequestCacher;
import com.ralnotra.androidsdk.core.network.request.core.ResponseParser;
import com.ralnotra.androidsdk.core.network.request.factory.ResponseValidator;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * MWRequest is specific class used to perform processing of the {@link RequestCacher}
 * which are initiated by SDK internally.
 * <p>
 *
 * @see Request
 * @see com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest
 */
public final class MWRequest<T> extends Request<T> {

    /**
     * Server status code used for SSL failures and for 511 responses in MWRequestErrorHandler.
     */
    private static final String TAG = "MWRequest";
    public static final int HTTP_NETWORK_AUTHENTICATION_REQUIRED = 511;
    @NonNull
    private final RequestCacher<T> mCachedRequest;
    @NonNull
    private final Response.Listener<T> mListener;

    @Nullable
    private final StorageManager mStorageManager;
    @Nullable
    private final ServerEvaluator mServerEvaluator;
    private long mRequestTimeInNano;
    private String mCorrelationId;
    private TimeProfileMetric mNetworkOperationMetric;

    /**
     * The constructor for MWRequest. Errors are passed through {@link MWRequestErrorHandler}
     * before reaching the given error listener.
     * <p>
     * Please note that @param listener cannot be null
     *
     * @param requestCacher    is dealt with the common to volley request. {@link RequestCacher}
     * @param listener         endpoint response listener. {@link Response.Listener}
     * @param errorListener    is wrapped by the SDK specific Error Listener {@link MWRequestErrorHandler}
     * @param storageManager   is used to manage the saving the record in local storage {@link StorageManager}
     * @param serverEvaluator  passed on to the response validator
     * @param serviceCorrelationId used for telemetry of the network operation
     */
    public MWRequest(@NonNull RequestCacher<T> requestCacher, @NonNull Response.Listener<T> listener,
                     @NonNull Response.ErrorListener errorListener, @Nullable StorageManager storageManager,
                     @Nullable final ServerEvaluator serverEvaluator, @Nullable String serviceCorrelationId) {
        // Every error goes through MWRequestErrorHandler before it reaches errorListener.
        super(requestCacher.getMethod(), requestCacher.getUrl(),
                new MWRequestErrorHandler(errorListener, requestCacher.getUrl()));
        mCachedRequest = requestCacher;
        mStorageManager = storageManager;
        mServerEvaluator = serverEvaluator;
        mListener = listener;
        mCorrelationId = serviceCorrelationId;
        // Throws McDException -10002 when the listener is null.
        listenerCheck();
        /* We need to handle the caching by our implementation */
        setShouldCache(false);
        updateRetryPolicy();
    }

    /**
     * The constructor calls the parent constructor with {@link RequestFuture} which acts
     * as {@link Response.Listener} and {@link Response.ErrorListener}
     *
     * @param requestCacher  is extended {@link Request} class which has specified methods that will
     *                       be performed by this library. {@link RequestCacher}
     * @param future         for both Listener and ErrorListener.
     * @param storageManager is used to handle the local db operation.
     * @param evaluator      passed on to the response validator
     * @param correlationId  used for telemetry of the network operation
     */
    public MWRequest(@NonNull RequestCacher<T> requestCacher, @NonNull RequestFuture<T> future,
                     @Nullable StorageManager storageManager, @Nullable ServerEvaluator evaluator,
                     @Nullable String correlationId) {
        this(requestCacher, future, future, storageManager, evaluator, correlationId);
    }

    /**
     * It allows the volley to retry the request with the back off algorithm and other settings.
     *
     * @param policy current RetryPolicy of volley {@link RetryPolicy}
     * @throws VolleyError will be given when the number of retry exceeds the permitted retry count
     * @see com.android.volley.DefaultRetryPolicy
     */
    private static void incrementRetry(RetryPolicy policy) throws VolleyError {
        // The message uses the counts as they were before this retry call.
        String error = String.format(Locale.ENGLISH, "Number of retries exceeded than permitted `%1$s` with timeout %2$sms",
                policy.getCurrentRetryCount(), policy.getCurrentTimeout());
        // Volley's policy throws the given error once its retry limit is passed, and that error
        // ends clone.
        policy.retry(new VolleyError(error));
    }

    private void listenerCheck() {
        if (mListener == null) {
            throw new McDException(-10002);
        }
    }

    /**
     * Assigning the retry policy from {@link RequestCacher#getRetryPolicy()} in the constructor
     * to {@link MWRequest}.
     */
    private void updateRetryPolicy() {
        setRetryPolicy(mCachedRequest.getRetryPolicy());
    }

    @Override
    public Priority getPriority() {
        // Maps the request's 0 to 3 priority onto Volley; any other value keeps Volley's default.
        switch (mCachedRequest.getPriority()) {
            case 0:
                return Priority.LOW;
            case 1:
                return Priority.NORMAL;
            case 2:
                return Priority.HIGH;
            case 3:
                return Priority.IMMEDIATE;
            default:
                return super.getPriority();
        }
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        return getWithDefaultHeaders();
    }

    /**
     * The headers from {@link RequestCacher#getAdditionalHeaders()}, which
     * {@link MWRequest#getHeaders()} merges over the defaults of {@link MWCommonHeader}.
     */
    @NonNull
    public Map<String, String> getAdditionalHeaders() {
        return mCachedRequest.getAdditionalHeaders();
    }

    @Override
    public String getBodyContentType() {
        return mCachedRequest.getBodyContentType();
    }

    @Override
    @Nullable
    public byte[] getBody() {
        return mCachedRequest.getBody();
    }

    /**
     * The Network Timer
     */
    private void logTimer(long timeInMilliSecond) {
        // Time since initializedTime, or since mRequestTimeInNano was last set.
        long diffInNanoSeconds = System.nanoTime() - mRequestTimeInNano;
        long diffInMicroSeconds = TimeUnit.NANOSECONDS.toMicros(diffInNanoSeconds);
        McDLog.info(TAG, String.format(Locale.ENGLISH,
                "Response Time from volley is %s(ms) for %s", timeInMilliSecond, mCachedRequest.getUrl()));
        McDLog.info(TAG, String.format(Locale.ENGLISH,
                "Response Time is %s(\u00b5s) for %s", diffInMicroSeconds, mCachedRequest.getUrl()));
    }

    @NonNull
    private Map<String, String> getWithDefaultHeaders() {
        Map<String, String> defaultHeaders = MWCommonHeader.getHeaders();
        // The result of getAdditionalHeaders is used without a null check, so it must not be null.
        Map<String, String> headers = getAdditionalHeaders();
        /*
         * Additional headers are added on top of the defaults, overriding same keys.
         */
        if (!headers.isEmpty()) {
            defaultHeaders.putAll(headers);
        }
        /*
         * The accept-encoding header is not sent.
         */
        defaultHeaders.remove("accept-encoding");
        return defaultHeaders;
    }

    /**
     * Must be called before the request runs; it sets the start time and opens the telemetry
     * metric that parseNetworkResponse stops.
     */
    public void initializedTime(long timeInNanoSeconds) {
        mRequestTimeInNano = timeInNanoSeconds;
        mNetworkOperationMetric = TelemetryManager.getInstance().startTimeProfile(TAG, mCachedRequest.getUrl(), mCorrelationId,
                "NetworkOperation");
    }

    /**
     * Invoked in the volley thread; stops the network metric and lets the
     * {@link ResponseValidator} turn the raw response into a {@link Response}.
     *
     * @param response is a raw response from the server.
     * @return the validated {@link Response}
     */
    @NonNull
    @Override
    protected Response<T> parseNetworkResponse(@NonNull NetworkResponse response) {
        TelemetryManager.getInstance().endTimeProfile(mNetworkOperationMetric);
        // Cleared so the same metric is not stopped twice.
        mNetworkOperationMetric = null;
        logTimer(response.networkTimeMs);
        ResponseValidator validator = ResponseParser.getValidator(1);
        // Resets the clock so deliverResponse measures parsing and delivery rather than network
        // time.
        mRequestTimeInNano = System.nanoTime();
        return validator.validateResponse(response, mCachedRequest, mStorageManager, mServerEvaluator, mCorrelationId);
    }

    /**
     * Delivers the parsed response to the listener and logs the parsing time.
     *
     * @param response {@link Response#result}
     * @see com.android.volley.ResponseDelivery#postResponse(Request, Response)
     * @see com.android.volley.ResponseDelivery#postResponse(Request, Response, Runnable)
     */
    @Override
    protected void deliverResponse(T response) {
        long diffInNanoSeconds = System.nanoTime() - mRequestTimeInNano;
        long diffInMicroSeconds = TimeUnit.NANOSECONDS.toMicros(diffInNanoSeconds);
        McDLog.info(TAG, String.format(Locale.ENGLISH,
                "Parsing Time is %s(\u00b5s) for %s", diffInMicroSeconds, mCachedRequest.getUrl()));
        mListener.onResponse(response);
    }

    /**
     * Creates a copy of this request for a retry and invokes {@link #incrementRetry(RetryPolicy)}
     * on its retry policy.
     *
     * @param future a {@link RequestFuture} for both success and failure response
     * @return a new {@link MWRequest}
     * @throws VolleyError when the permitted number of retries is exceeded
     */
    @NonNull
    public MWRequest<T> clone(@NonNull RequestFuture<T> future) throws VolleyError {
        // The copy shares the same cacher, storage, evaluator and correlation id, but uses the new
        // future for both listeners.
        MWRequest<T> newRequest = new MWRequest<>(mCachedRequest, future, mStorageManager, mServerEvaluator, mCorrelationId);
        // May throw, in which case no copy is returned.
        incrementRetry(newRequest.getRetryPolicy());
        return newRequest;
    }
}
