package com.ralnotra.androidsdk.core.observer;

import com.ralnotra.androidsdk.core.McDException;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Receives the values of an SDK stream (a Flowable) and its error as an {@link McDException}.
 */
public abstract class McDFlowableObserver<T> extends DisposableSubscriber<T> {

    public abstract void onResponse(T response);

    public abstract void onError(McDException exception);

    @Override
    public void onNext(T value) {
        onResponse(value);
    }

    @Override
    public void onError(Throwable throwable) {
        onError(ObserverHelper.toMcDException(throwable));
    }

    @Override
    public void onComplete() {
    }
}
