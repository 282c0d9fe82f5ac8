/*
 * Sets Volley's retry defaults (10-second timeout, two retries, 0.75 backoff) and does not retry
 * authentication failures, rethrowing them at once. Other errors are logged and passed to the base
 * policy, which lengthens the timeout and stops once retries run out.
 */
package com.ralnotra.androidsdk.core.network.request.core;

import android.support.annotation.VisibleForTesting;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.ralnotra.androidsdk.core.logger.McDLog;

import java.util.Locale;

/**
 * For details goto {@link DefaultRetryPolicy}
 *
 */
public final class MWRetryPolicy extends DefaultRetryPolicy {

    private static final String TAG = "MWRetryPolicy";

    @VisibleForTesting
    static final int DEFAULT_TIMEOUT_MS = 10000;

    @VisibleForTesting
    static final int DEFAULT_MAX_RETRIES = 2;

    @VisibleForTesting
    static final float DEFAULT_BACKOFF_MULTI = 0.75f;

    public MWRetryPolicy() {
        super(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTI);
    }

    public MWRetryPolicy(int timeout, int retry) {
        super(timeout, retry, DEFAULT_BACKOFF_MULTI);
    }

    public MWRetryPolicy(int timeout, int retry, float backOff) {
        super(timeout, retry, backOff);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error instanceof AuthFailureError) {
            throw error;
        }

        // Logged before super.retry, so the values are those of the attempt that just failed, e.g.
        // count 0 and 10000 ms on the first retry.
        McDLog.debug(TAG, "retry", String.format(Locale.ENGLISH,
                "Retry number :: %d, will wait for %d milliSec.",
                getCurrentRetryCount(),
                getCurrentTimeout()));
        super.retry(error);
    }
}
