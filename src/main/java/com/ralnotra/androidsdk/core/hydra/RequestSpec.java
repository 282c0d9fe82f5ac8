/*
 * Captures everything needed to send and cache one network call from a Request. Builder.build
 * reads each attribute from the wrapped Request, computes the body from the method and content
 * type, and creates the RequestCacher. The constructor then copies the builder's fields through
 * the static accessors. After construction only setDispatched and setRefreshToken change the spec,
 * and getHeaders may install an empty map; the other methods are plain getters over the public
 * fields.
 */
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

    /**
     * Numeric method from Request.getMethod; build leaves the body unset for 0 and URL-encodes
     * form parameters only for 1.
     */
    public               int                    method;

    /**
     * May be null after build; getHeaders replaces null with an empty map.
     */
    @Nullable
    public               Map<String, String>    headers;

    @NonNull
    public               Type                   responseType;

    /**
     * Taken from the request's tag, not computed here.
     */
    @Nullable
    public               String                 cacheKey;

    /**
     * Null for method 0 unless assigned on the builder; setRefreshToken may replace it later.
     */
    @Nullable
    public               byte[]                 body;

    /**
     * Request.toString() captured at build time and returned by toString, so later changes to the
     * request don't show here.
     */
    @NonNull
    public               String                 description;

    /**
     * Copied from the request at build time, then changed only through setDispatched or direct
     * assignment.
     */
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
     * Build overwrites every field from the request except body when the method is 0. Values
     * assigned directly on the builder before build are therefore lost, apart from that body.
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

        /**
         * Only stores the request; nothing is read from it until build.
         */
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
                // Form posts are encoded from the params map; every other body, including JSON
                // posts and methods above 1, comes from Request.getBody unchanged.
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
            // The cacher is built from the same request, so it sees the same attributes as this
            // spec.
            cacher = new RequestCacher.Builder<>(request).build();

            return new RequestSpec<T>(this);
        }

        /**
         * Joins URL-encoded key=value pairs with & in map iteration order, so {q: "a b", n: 3} in
         * UTF-8 gives q=a+b&n=3. The trailing & is dropped, and an empty map gives an empty array.
         * An unknown encoding becomes an unchecked UnsupportedOperationException.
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

                if (encodedParams.length() > 0) {
                    encodedParams.deleteCharAt(encodedParams.length() - 1);
                }

                return encodedParams.toString().getBytes(encoding);

            } catch (final UnsupportedEncodingException uee) {
                throw new UnsupportedOperationException("Encoding not supported: " + encoding, uee);
            }
        }

        /**
         * Static accessors used by the RequestSpec constructor; they take a raw Builder, so
         * getMapperClass and getHeaders return raw types.
         */
        public static String getUrl(@NonNull Builder builder) {
            return builder.url;
        }

        public static BackoffRetryPolicy getRetryPolicy(@NonNull Builder builder) {
            return builder.retryPolicy;
        }

        public static boolean isDispatched(@NonNull Builder builder) {
            return builder.dispatched;
        }

        public static int getMethod(@NonNull Builder builder) {
            return builder.method;
        }

        public static Class getMapperClass(@NonNull Builder builder) {
            return builder.mapperClass;
        }

        public static String getContentType(@NonNull Builder builder) {
            return builder.contentType;
        }

        public static ResponseParser getParser(@NonNull Builder builder) {
            return builder.parser;
        }

        public static ResponseMapper getMapper(@NonNull Builder builder) {
            return builder.mapper;
        }

        public static int getPriority(@NonNull Builder builder) {
            return builder.priority;
        }

        public static byte[] getBody(@NonNull Builder builder) {
            return builder.body;
        }

        public static boolean isSkipCache(@NonNull Builder builder) {
            return builder.skipCache;
        }

        public static boolean isCacheOnly(@NonNull Builder builder) {
            return builder.cacheOnly;
        }

        public static String getCacheKey(@NonNull Builder builder) {
            return builder.cacheKey;
        }

        public static String getDescription(@NonNull Builder builder) {
            return builder.description;
        }

        public static boolean isRefreshable(@NonNull Builder builder) {
            return builder.refreshable;
        }

        public static Map getHeaders(@NonNull Builder builder) {
            return builder.headers;
        }

        public static Type getResponseType(@NonNull Builder builder) {
            return builder.responseType;
        }

    }

    /**
     * Acts only for refreshable requests with a non-empty token. It parses the body as a JSON
     * object, sets its refreshToken member and re-serializes it with the platform default charset.
     * A body that parses to null is left as it was.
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

    @NonNull
    public Map<String, String> getHeaders() {
        if (headers == null) {
            // Created on first access with capacity 1, so headers added to the returned map stay
            // in the spec.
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
    /**
     * Copies fields as they stand on the builder without calling build, so a builder that was
     * never built yields nulls, zeros and false. The cacher has no accessor and is read directly.
     */
    public RequestSpec(@NonNull Builder<T> builder) {
        this.url = Builder.getUrl(builder);
        this.method = Builder.getMethod(builder);
        this.refreshable = Builder.isRefreshable(builder);
        this.headers = Builder.getHeaders(builder);
        this.responseType = Builder.getResponseType(builder);
        this.cacheKey = Builder.getCacheKey(builder);
        this.body = Builder.getBody(builder);
        this.description = Builder.getDescription(builder);
        this.dispatched = Builder.isDispatched(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.contentType = Builder.getContentType(builder);
        this.mapperClass = Builder.getMapperClass(builder);
        this.priority = Builder.getPriority(builder);
        this.skipCache = Builder.isSkipCache(builder);
        this.cacheOnly = Builder.isCacheOnly(builder);

        parser = Builder.getParser(builder);
        mapper = Builder.getMapper(builder);
        cacher = builder.cacher;
    }
}
