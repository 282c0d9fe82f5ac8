/*
 * Adapts a RequestSpec to a Volley Request: method, URL, body, content type, headers, priority and
 * retry policy all come from the spec, and errors reach the caller's listener through
 * ErrorListenerAdapter. markNetworkStart records the start time and opens a telemetry profile.
 * parseNetworkResponse closes the profile, logs timings, restarts the clock and hands the raw
 * reply, with the spec's cacher, storage, evaluator and tag, to a validator. deliverResponse then
 * logs parse time and calls the listener. resendWithFuture builds a copy bound to a RequestFuture.
 */
package com.ralnotra.androidsdk.core.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.request.factory.ResponseValidator;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TrackedRequest<T> extends Request<T> {
    public String tag;

    /**
     * Set by markNetworkStart and reset in parseNetworkResponse. It measures network time first
     * and parse-to-delivery time after.
     */
    public long startTimeNanos;

    @Nullable
    public final StorageManager storage;

    public final RequestMapper mapper;

    public TimeProfileMetric telemetryMetric;

    @Nullable
    public final ServerEvaluator evaluator;

    @NonNull
    public final RequestSpec<T> requestSpec;

    @NonNull
    public final Response.Listener<T> responseListener;

    /**
     * The message takes the counts from before retry() updates them. With Volley's
     * DefaultRetryPolicy, retry() raises both the count and the timeout.
     */
    public static void checkRetryPolicy(RetryPolicy retryPolicy) throws VolleyError {
        String message = String.format(Locale.ENGLISH,
                "Number of retries exceeded than permitted `%1$s` with timeout %2$sms",
                retryPolicy.getCurrentRetryCount(),
                retryPolicy.getCurrentTimeout());
        // Throws once the policy has no retries left
        retryPolicy.retry(new VolleyError(message));
    }

    public final void logTimings(final long networkTime) {
        // Microseconds since markNetworkStart; networkTime is Volley's own figure in milliseconds.
        final long totalTime = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startTimeNanos);
        McDLog.info("MWRequest", String.format(Locale.ENGLISH,
                "Response Time from volley is %s(ms) for %s", networkTime, requestSpec.getUrl()));
        McDLog.info("MWRequest", String.format(Locale.ENGLISH,
                "Response Time is %s(µs) for %s", totalTime, requestSpec.getUrl()));
    }

    public final void validateListener() {
        if (responseListener == null) {
            throw new McDException(-10002);
        }
    }

    public final void applyRetryPolicy() {
        setRetryPolicy(requestSpec.getRetryPolicy());
    }

    public TrackedRequest(@NonNull RequestSpec<T> spec, @NonNull Response.Listener<T> listener, @NonNull Response.ErrorListener errorListener, @Nullable StorageManager sm, @Nullable ServerEvaluator ev, @Nullable String tag, @Nullable RequestMapper mapper) {
        // Volley's constructor runs first, fixing URL, method and error adapter before the spec
        // fields below are set.
        super(spec.getMethod(), spec.getUrl(),
                new ErrorListenerAdapter(errorListener, spec.getUrl()));
        this.requestSpec = spec;
        this.storage = sm;
        this.evaluator = ev;
        this.responseListener = listener;
        this.tag = tag;
        this.mapper = mapper;
        // A null listener fails here with McDException code -10002, before the request can be
        // queued.
        validateListener();
        // Volley's own cache is off. Caching goes through the spec's cacher, which is handed to
        // the validator instead.
        setShouldCache(false);
        applyRetryPolicy();
    }

    public TrackedRequest(@NonNull RequestSpec<T> spec, @NonNull RequestFuture<T> future, @Nullable StorageManager sm, @Nullable ServerEvaluator ev, @Nullable String tag, RequestMapper mapper) {
        // A Volley RequestFuture is both success and error listener, so it fills both slots.
        this(spec, future, future, sm, ev, tag, mapper);
    }

    @Override
    public void deliverResponse(T response) {
        // Microseconds since parseNetworkResponse restarted startTimeNanos.
        final long parseTime = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startTimeNanos);
        McDLog.info("MWRequest", String.format(Locale.ENGLISH,
                "Parsing Time is %s(µs) for %s", parseTime, requestSpec.getUrl()));
        responseListener.onResponse(response);
    }

    @Override
    @Nullable
    public byte[] getBody() {
        return requestSpec.getBody();
    }

    @Override
    public String getBodyContentType() {
        return requestSpec.getContentType();
    }

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        return buildHeaders();
    }

    @Override
    public Priority getPriority() {
        // Spec values 0 to 3 map to LOW through IMMEDIATE; any other value falls back to Volley's
        // default.
        int priority = requestSpec.getPriority();
        switch (priority) {
            case 3:
                return Priority.IMMEDIATE;
            case 2:
                return Priority.HIGH;
            case 1:
                return Priority.NORMAL;
            case 0:
                return Priority.LOW;
            default:
                return super.getPriority();
        }
    }

    @Override
    @NonNull
    public Response<T> parseNetworkResponse(@NonNull NetworkResponse response) {
        // Ends the profile opened in markNetworkStart and clears it so it isn't ended twice.
        TelemetryManager.getInstance().endTimeProfile(telemetryMetric);
        telemetryMetric = null;

        logTimings(response.networkTimeMs);

        ResponseValidator validator = ValidatorFactory.create(1);
        // Restarts the clock so deliverResponse reports time from this point.
        startTimeNanos = System.nanoTime();

        return validator.validateResponse(response, requestSpec.cacher, storage, evaluator, this.tag);
    }

    @NonNull
    public Map<String, String> getSpecHeaders() {
        return requestSpec.getHeaders();
    }

    public void markNetworkStart(final long nanoTime) {
        this.startTimeNanos = nanoTime;
        telemetryMetric = TelemetryManager.getInstance().startTimeProfile("MWRequest", requestSpec.getUrl(), this.tag, "NetworkOperation");
    }

    public void setTag(@NonNull String tag) {
        // Writes the spec's cacheKey. The tag field passed to telemetry and the validator keeps
        // its value.
        this.requestSpec.cacheKey = tag;
    }

    @NonNull
    public TrackedRequest<T> resendWithFuture(@NonNull RequestFuture<T> future) throws VolleyError {
        // Reuses this request's spec, storage, evaluator, tag and mapper; the future receives both
        // result and error.
        final TrackedRequest<T> tracked = new TrackedRequest<>(requestSpec, future, storage, evaluator, this.tag, this.mapper);
        // The copy's constructor took the spec's retry policy. If that policy has no retries left,
        // the VolleyError reaches the caller and no copy is returned.
        checkRetryPolicy(tracked.getRetryPolicy());
        return tracked;
    }

    @NonNull
    public final Map<String, String> buildHeaders() {
        // Each call starts from a fresh default map carrying a new UUID.
        final Map<String, String> headers = RequestDefaults.getDefaultHeaders();

        final Map<String, String> specHeaders = getSpecHeaders();
        if (!specHeaders.isEmpty()) {
            // Spec headers replace defaults with the same key; a spec content-type replaces the
            // JSON one.
            headers.putAll(specHeaders);
        }
        // Removed after the merge, so accept-encoding is never sent, even when the spec sets it.
        headers.remove("accept-encoding");
        return headers;
    }

}
