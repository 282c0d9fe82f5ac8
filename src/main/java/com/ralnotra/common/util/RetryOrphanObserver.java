package com.ralnotra.common.util;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * For retryWhen: resubscribes after an error at most the given number of times, then passes the
 * last error on.
 */
public final class RetryOrphanObserver implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int maxRetries;

    public RetryOrphanObserver(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<Throwable> errors) {
        int[] retries = {0};
        return errors.flatMap(error -> retries[0]++ < maxRetries ? Flowable.just(retries[0]) : Flowable.error(error));
    }
}
