package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.List;

/**
 * An SDK call as a Single: subscribing runs its {@link FetchRequest} (cache first, then the
 * server) and emits the models.
 *
 * @param <T> the model type emitted
 * @param <R> the type the server response is read into
 */
public abstract class DataRequest<T, R> extends Single<List<T>> {

    @NonNull
    protected abstract FetchRequest<T, R> getFetchRequest();

    @Override
    protected void subscribeActual(@NonNull SingleObserver<? super List<T>> observer) {
        getFetchRequest().fetch().subscribe(observer);
    }

    /**
     * @return the models, read when subscribed
     */
    @NonNull
    public Single<List<T>> fetch() {
        return getFetchRequest().fetch();
    }

    /**
     * @return the first model only
     */
    @NonNull
    public Single<T> getItem() {
        return map(new ListToItem<>());
    }

    /**
     * @return this call, run off the main thread when subscribed there
     */
    @NonNull
    public Single<List<T>> switchThread() {
        return McDHelper.switchThreadOnDemand(this);
    }
}
