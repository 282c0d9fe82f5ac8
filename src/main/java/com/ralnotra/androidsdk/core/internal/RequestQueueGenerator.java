package com.ralnotra.androidsdk.core.internal;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;

import java.util.concurrent.Executor;

/**
 * Manages an instance to be shared among various modules within the SDK.
 */
public final class RequestQueueGenerator {

    /**
     * Hide the default constructor.
     */
    private RequestQueueGenerator() {}

    /**
     * Convenience method to create a new queue.
     *
     * @param pThreadPoolSize The number of parallel threads that the Pool Executor should initiate.
     * @param pExecutor       The executor on which the response should be delivered on.
     * @return A new {@link RequestQueue}.
     */
    static RequestQueue newRequestQueue(@IntRange(from = 0, to = 10) final int pThreadPoolSize,
                                        @NonNull final Executor pExecutor) {
        final OkHttp3Stack stack = new OkHttp3Stack();
        final BasicNetwork network = new BasicNetwork(stack);
        // NoCache means this queue never serves or stores responses from Volley's cache.
        final NoCache cache = new NoCache();
        final ExecutorDelivery delivery = new ExecutorDelivery(pExecutor);

        // We are managing the cache independently from this request queue
        final RequestQueue queue = new RequestQueue(cache, network, pThreadPoolSize, delivery);

        // The queue is started before it is returned, so callers only add requests and must stop
        // it themselves.
        queue.start();
        return queue;
    }
}
