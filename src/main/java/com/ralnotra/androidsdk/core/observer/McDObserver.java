package com.ralnotra.androidsdk.core.observer;

import com.ralnotra.androidsdk.core.McDException;

import io.reactivex.SingleObserver;
import io.reactivex.observers.DisposableObserver;

/**
 * Receives the result of an SDK call (a Single, or each value of an Observable): the value, or
 * the error as an {@link McDException}.
 */
public abstract class McDObserver<T> extends DisposableObserver<T> implements SingleObserver<T> {

    public abstract void onResponse(T response);

    public abstract void onError(McDException exception);

    @Override
    public void onSuccess(T value) {
        onResponse(value);
    }

    @Override
    public void onNext(T value) {
        onResponse(value);
    }

    @Override
    public void onError(Throwable throwable) {
        onError(ObserverHelper.toMcDException(throwable));
    }

    /**
     * Completion is ignored; only values and errors are handed on.
     */
    @Override
    public void onComplete() {
    }
}
