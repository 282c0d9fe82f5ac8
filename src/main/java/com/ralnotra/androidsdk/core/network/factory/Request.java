package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.hydra.BackoffRetryPolicy;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * One call of the SDK to its backend: where it goes, what it sends, what it reads back and how
 * the result is cached.
 *
 * @param <T> the type the response is read into
 */
public interface Request<T> {

    @NonNull
    String getUrl();

    /**
     * @return the Volley method code (0 GET, 1 POST, 2 PUT, 3 DELETE, 7 PATCH)
     */
    int getMethod();

    @NonNull
    Map<String, String> getHeaders();

    @NonNull
    String getContentType();

    @NonNull
    Map<String, Object> getParams();

    @NonNull
    String getParamsEncoding();

    @Nullable
    byte[] getBody();

    /**
     * @return the type the response payload is read into, e.g. a model class or RealmList&lt;Model&gt;
     */
    @NonNull
    Type getResponseType();

    @NonNull
    BackoffRetryPolicy getRetryPolicy();

    /**
     * Sets a request model to send as the JSON body instead of the params.
     */
    void setBody(@NonNull Object body);

    /**
     * Sets a model to send as the body (or query) instead of the params.
     */
    <E extends RootStorage> void setRootStorage(@NonNull E storage);

    @Nullable
    String getTag();

    boolean isRetryable();

    boolean requiresAuth();

    /**
     * @return the Volley priority code (0 low … 3 immediate)
     */
    int getPriority();

    @Nullable
    ResponseParser getResponseParser();

    @Nullable
    ResponseMapper getResponseMapper();

    /**
     * @return the cache row class the response is stored in, or null to not cache it
     */
    @Nullable
    Class<? extends RequestMapper> getRequestMapperClass();

    boolean isAsync();

    boolean isCancellable();

    boolean isMultipart();

    /**
     * @return the member of the response payload that holds the model, or null for the payload
     */
    @Nullable
    default String getHolder() {
        return Request_CC.$default$getHolder(this);
    }

    default boolean shouldCache() {
        return Request_CC.$default$shouldCache(this);
    }

    default boolean canPaginate() {
        return Request_CC.$default$canPaginate(this);
    }

    default boolean isResponseAList() {
        return Request_CC.$default$isResponseAList(this);
    }

    default boolean isDispatched() {
        return false;
    }

    /**
     * @return true when the body carries a refresh token that must be renewed on retry
     */
    default boolean isRefreshable() {
        return false;
    }

    default boolean isSkipCache() {
        return false;
    }

    default boolean isCacheOnly() {
        return false;
    }
}
