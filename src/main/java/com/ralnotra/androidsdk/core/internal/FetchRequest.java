package com.ralnotra.androidsdk.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.hydra.RequestSpec;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.factory.StorageEvaluator;
import com.ralnotra.androidsdk.core.network.model.Paginated;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.McDUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Runs one {@link Request}: answers from the cache row of its url while that is fresh (unless
 * the storage evaluator asks for the server), else sends it through the {@link RequestManager},
 * which parses, evaluates and caches the response.
 *
 * @param <T> the model type delivered
 * @param <R> the type the server response is read into
 */
public class FetchRequest<T, R> {

    @Nullable
    private final StorageManager storageManager;
    @NonNull
    private final Request<R> request;
    @Nullable
    private final String correlationId;
    @Nullable
    private ServerEvaluator<R> serverEvaluator;
    @Nullable
    private StorageEvaluator<T> storageEvaluator;
    private boolean forceRefresh;

    public FetchRequest(@Nullable StorageManager storageManager, @NonNull Request<R> request,
                        @Nullable String correlationId) {
        this.storageManager = storageManager;
        this.request = request;
        this.correlationId = correlationId;
    }

    public FetchRequest(@Nullable StorageManager storageManager, @NonNull Request<R> request) {
        this(storageManager, request, null);
    }

    /**
     * Checks or rewrites the server response before it is cached and delivered.
     */
    @NonNull
    public FetchRequest<T, R> serverEvaluator(@Nullable ServerEvaluator<R> evaluator) {
        serverEvaluator = evaluator;
        return this;
    }

    /**
     * Decides whether fresh cached models still need the server.
     */
    @NonNull
    public FetchRequest<T, R> storageEvaluator(@Nullable StorageEvaluator<T> evaluator) {
        storageEvaluator = evaluator;
        return this;
    }

    /**
     * Skips the cache: the request goes to the server.
     */
    @NonNull
    public FetchRequest<T, R> forceRefresh() {
        forceRefresh = true;
        return this;
    }

    @NonNull
    public Request<R> getRequest() {
        return request;
    }

    @NonNull
    public <V> Single<V> map(@NonNull Function<List<T>, V> mapper) {
        return fetch().map(mapper);
    }

    /**
     * @return the models, read when subscribed
     */
    @NonNull
    public Single<List<T>> fetch() {
        return Single.defer(() -> {
            RequestMapper cached = findCacheRow();
            if (cached != null && !forceRefresh && new Date().before(cached.getTtl())) {
                List<T> models = (List<T>) cached.getCachedResponse();
                if (storageEvaluator == null || !storageEvaluator.evaluate((RealmList<T>) models)) {
                    return Single.just(models);
                }
            }
            RequestSpec<R> spec = new RequestSpec.Builder<>(request).build();
            if (cached != null && cached.getETag() != null) {
                spec.getHeaders().put("If-None-Match", cached.getETag());
            }
            return RequestManager.getInstance()
                    .execute(spec, storageManager, serverEvaluator, correlationId, cached)
                    .map(this::toModels);
        });
    }

    /**
     * @return the url's cache row (a copy out of the store), or null
     */
    @Nullable
    private RequestMapper findCacheRow() {
        Class<? extends RequestMapper> mapperClass = request.getRequestMapperClass();
        if (storageManager == null || mapperClass == null) {
            return null;
        }
        // The key is built as the response validator stores it: a POST body's hash follows the URL.
        String urlHash = request.getUrl();
        byte[] body = request.getMethod() == 1 ? request.getBody() : null;
        if (body != null) {
            urlHash += McDUtils.getHashedString(body);
        }
        Storage storage = storageManager.getStorage();
        try {
            return CacheHelper.getCachedData(storage, mapperClass, urlHash);
        } finally {
            storage.close();
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private List<T> toModels(@NonNull Object response) {
        if (response instanceof List && !(response instanceof Paginated)) {
            return (List<T>) response;
        }
        return Collections.singletonList((T) response);
    }
}
