package com.ralnotra.androidsdk.core.hydra;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.ralnotra.androidsdk.core.logger.McDLog;

import java.util.Locale;

/**
 * DefaultRetryPolicy that never retries auth failures. With the defaults (10000 ms, 2 retries,
 * 0.75), the timeouts go 10000, then 17500, then 30625 ms. Volley's retry throws once the count
 * exceeds 2.
 */
public final class BackoffRetryPolicy extends DefaultRetryPolicy {

    /**
     * Constructs a new retry policy using the default timeouts.
     */
    public BackoffRetryPolicy() {
        this(10000, 2);
    }

    /**
     * Constructs a new retry policy.
     *
     * @param initialTimeoutMs    The initial timeout for the policy, in milliseconds.
     * @param maxNumRetries       The maximum number of retries.
     */
    public BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries) {
        this(initialTimeoutMs, maxNumRetries, 0.75F);
    }

    /**
     * Constructs a new retry policy.
     *
     * @param initialTimeoutMs    The initial timeout for the policy, in milliseconds.
     * @param maxNumRetries       The maximum number of retries.
     * @param backoffMultiplier   Backoff multiplier for the policy.
     */
    public BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrown at once so an auth failure fails the request without retrying.
        if (error instanceof AuthFailureError) {
            throw error;
        }

        // Logged before super.retry, so it shows the count and timeout of the attempt that just
        // failed, not the next one.
        McDLog.debug("MWRetryPolicy", "retry", String.format(Locale.ENGLISH,
            "Retry number :: %d, will wait for %d milliSec.",
            getCurrentRetryCount(),
            getCurrentTimeout()));
        super.retry(error);
    }
}
