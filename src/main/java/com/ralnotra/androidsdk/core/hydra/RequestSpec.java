package com.ralnotra.androidsdk.core.hydra;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.request.core.RequestCacher;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Immutable-by-convention snapshot of a Request, built through Builder. The fields are
 * public and copied once at build time.
 */
@Instrumented
public final class RequestSpec<T> {

    @NonNull
    public               String                 url;

    public               int                    method;

    @Nullable
    public               Map<String, String>    headers;

    @NonNull
    public               Type                   responseType;

    @Nullable
    public               String                 cacheKey;

    @Nullable
    public               byte[]                 body;

    @NonNull
    public               String                 description;

    public               boolean                dispatched;

    @NonNull
    public               BackoffRetryPolicy     retryPolicy;

    public               String                 contentType;

    @Nullable
    public               Class<? extends RequestMapper>        mapperClass;

    public               int                    priority;

    public               boolean                refreshable;

    public               boolean                skipCache;

    public               boolean                cacheOnly;

    public               ResponseParser         parser;
    public               ResponseMapper mapper;

    /**
     * The same request as read by the response validator.
     */
    @NonNull
    public               RequestCacher<T>       cacher;


    public void setDispatched(final boolean value) {
        dispatched = value;
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }

    /**
     * Copies every setting from the Request in build(). The static accessors feed the RequestSpec
     * constructor.
     */
    public static class Builder<T> {
        public String url;
        public int method;
        @Nullable
        public Map<String, String> headers;
        public Type responseType;
        @Nullable
        public String cacheKey;
        public byte[] body;
        public String description;
        public boolean dispatched;
        public BackoffRetryPolicy retryPolicy;
        public String contentType;
        @Nullable
        public Class<? extends RequestMapper> mapperClass;
        public int priority;
        public boolean refreshable;
        public boolean skipCache;
        public boolean cacheOnly;

        public ResponseParser parser;
        public ResponseMapper mapper;
        public Request<T> request;
        public RequestCacher<T> cacher;

        public Builder(@NonNull Request<T> request) {
            this.request = request;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RequestSpec<T> build() {
            headers = request.getHeaders();
            contentType = request.getContentType();
            method = request.getMethod();

            // 0 is GET (no body), 1 is POST
            if (method != 0) {
                if (method == 1 && contentType.contains("x-www-form-urlencoded")) {
                    body = encodeParams(request.getParams(), request.getParamsEncoding());
                } else {
                    body = request.getBody();
                }
            }

            responseType = request.getResponseType();
            cacheKey = request.getTag();
            retryPolicy = request.getRetryPolicy();
            dispatched = request.isDispatched();
            description = request.toString();
            url = request.getUrl();
            mapperClass = request.getRequestMapperClass();
            priority = request.getPriority();
            refreshable = request.isRefreshable();
            skipCache = request.isSkipCache();
            cacheOnly = request.isCacheOnly();

            parser = request.getResponseParser();
            mapper = request.getResponseMapper();
            cacher = new RequestCacher.Builder<>(request).build();

            return new RequestSpec<T>(this);
        }

        /**
         * Builds "k1=v1&k2=v2" in map iteration order, URL-encoding keys and values. An empty map
         * gives an empty array. Each value must be non-null, because toString() is called on it.
         */
        @NonNull
        public static byte[] encodeParams(@NonNull final Map<String, Object> params, @NonNull final String encoding) {

            final StringBuilder encodedParams = new StringBuilder();
            try {
                for (final Map.Entry<String, Object> entry : params.entrySet()) {
                    encodedParams.append(URLEncoder.encode(entry.getKey(), encoding));
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(entry.getValue().toString(), encoding));
                    encodedParams.append('&');
                }

                // Drops the trailing '&' left by the loop.
                if (encodedParams.length() > 0) {
                    encodedParams.deleteCharAt(encodedParams.length() - 1);
                }

                return encodedParams.toString().getBytes(encoding);

            } catch (final UnsupportedEncodingException uee) {
                throw new UnsupportedOperationException("Encoding not supported: " + encoding, uee);
            }
        }

        public static String getUrl(@NonNull Builder requestBuilder2) {
            return requestBuilder2.url;
        }

        public static BackoffRetryPolicy getRetryPolicy(@NonNull Builder requestBuilder2) {
            return requestBuilder2.retryPolicy;
        }

        public static boolean isDispatched(@NonNull Builder requestBuilder2) {
            return requestBuilder2.dispatched;
        }

        public static int getMethod(@NonNull Builder requestBuilder2) {
            return requestBuilder2.method;
        }

        public static Class getMapperClass(@NonNull Builder requestBuilder2) {
            return requestBuilder2.mapperClass;
        }

        public static String getContentType(@NonNull Builder requestBuilder2) {
            return requestBuilder2.contentType;
        }

        public static ResponseParser getParser(@NonNull Builder requestBuilder2) {
            return requestBuilder2.parser;
        }

        public static ResponseMapper getMapper(@NonNull Builder requestBuilder2) {
            return requestBuilder2.mapper;
        }

        public static int getPriority(@NonNull Builder requestBuilder2) {
            return requestBuilder2.priority;
        }

        public static byte[] getBody(@NonNull Builder requestBuilder2) {
            return requestBuilder2.body;
        }

        public static boolean isSkipCache(@NonNull Builder requestBuilder2) {
            return requestBuilder2.skipCache;
        }

        public static boolean isCacheOnly(@NonNull Builder requestBuilder2) {
            return requestBuilder2.cacheOnly;
        }

        public static String getCacheKey(@NonNull Builder requestBuilder2) {
            return requestBuilder2.cacheKey;
        }

        public static String getDescription(@NonNull Builder requestBuilder2) {
            return requestBuilder2.description;
        }

        public static boolean isRefreshable(@NonNull Builder requestBuilder2) {
            return requestBuilder2.refreshable;
        }

        public static Map getHeaders(@NonNull Builder requestBuilder2) {
            return requestBuilder2.headers;
        }

        public static Type getResponseType(@NonNull Builder requestBuilder2) {
            return requestBuilder2.responseType;
        }

    }

    /**
     * Rewrites the refreshToken property in the JSON body. Does nothing unless the spec is
     * refreshable and the token is non-empty. The body must be a JSON object.
     */
    public void setRefreshToken(@NonNull final String refreshToken) {
        if (refreshable && EmptyChecker.isNotEmpty(refreshToken)) {
            final Gson gson = McDUtils.getGson();
            final JsonObject jsonObject = GsonInstrumentation.fromJson(gson, new String(body), JsonObject.class);
            if (jsonObject != null && !refreshToken.equals(jsonObject.get("refreshToken"))) {
                jsonObject.addProperty("refreshToken", refreshToken);
                body = jsonObject.toString().getBytes();
            }
        }
    }

    /**
     * Lazily creates the map so callers can always add headers, even when the Request supplied
     * none.
     */
    @NonNull
    public Map<String, String> getHeaders() {
        if (headers == null) {
            headers = new ArrayMap<>(1);
        }
        return headers;
    }

    @Nullable
    public byte[] getBody() {
        return body;
    }

    @NonNull
    public String getContentType() {
        return contentType;
    }

    @Nullable
    public String getCacheKey() {
        return cacheKey;
    }

    @Nullable
    public Class<? extends RequestMapper> getMapperClass() {
        return mapperClass;
    }

    public int getMethod() {
        return method;
    }

    public boolean isSkipCache() {
        return skipCache;
    }

    public boolean isDispatched() {
        return dispatched;
    }

    @NonNull
    public BackoffRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public ResponseParser getParser() {
        return parser;
    }

    public ResponseMapper getMapper() {
        return mapper;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public Type getResponseType() {
        return responseType;
    }

    @NonNull
    @Override
    public String toString() {
        return description;
    }
    public RequestSpec(@NonNull Builder<T> requestBuilder2) {
        this.url = Builder.getUrl(requestBuilder2);
        this.method = Builder.getMethod(requestBuilder2);
        this.refreshable = Builder.isRefreshable(requestBuilder2);
        this.headers = Builder.getHeaders(requestBuilder2);
        this.responseType = Builder.getResponseType(requestBuilder2);
        this.cacheKey = Builder.getCacheKey(requestBuilder2);
        this.body = Builder.getBody(requestBuilder2);
        this.description = Builder.getDescription(requestBuilder2);
        this.dispatched = Builder.isDispatched(requestBuilder2);
        this.retryPolicy = Builder.getRetryPolicy(requestBuilder2);
        this.contentType = Builder.getContentType(requestBuilder2);
        this.mapperClass = Builder.getMapperClass(requestBuilder2);
        this.priority = Builder.getPriority(requestBuilder2);
        this.skipCache = Builder.isSkipCache(requestBuilder2);
        this.cacheOnly = Builder.isCacheOnly(requestBuilder2);

        parser = Builder.getParser(requestBuilder2);
        mapper = Builder.getMapper(requestBuilder2);
        cacher = requestBuilder2.cacher;
    }
}
