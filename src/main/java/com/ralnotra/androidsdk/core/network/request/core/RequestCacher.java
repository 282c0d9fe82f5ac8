package com.ralnotra.androidsdk.core.network.request.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.ArrayMap;

import com.ralnotra.androidsdk.core.hydra.BackoffRetryPolicy;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Immutable snapshot of a Request taken at build time, except for the cache flag, which can be
 * toggled later.
 */
public final class RequestCacher<T> {

    @NonNull
    private String url;

    private int requestMethod;

    @Nullable
    private Map<String, String> additionalHeaders;

    @NonNull
    private Type responseType;

    @Nullable
    private String responseHolder;

    @Nullable
    private byte[] body;

    @NonNull
    private String bodyContentType;

    @NonNull
    private String toString;

    @NonNull
    private BackoffRetryPolicy retryPolicy;

    private boolean shouldCache;

    private boolean responseAList;

    private boolean paginate;

    @Nullable
    private Class<? extends RequestMapper> mapper;

    private int priority;

    private com.ralnotra.androidsdk.core.network.factory.ResponseParser parser;

    private ResponseMapper responseMapper;

    public static class Builder<T> {

        private static final String FORM_ENCODED = "x-www-form-urlencoded";
        private Request<T> mwParams;

        private String url;

        @Nullable
        private Map<String, String> additionalHeaders;

        private Type responseType;

        @Nullable
        private String responseHolder;

        private int requestMethod;

        private byte[] body;

        private String bodyContentType;

        private String toString;

        private BackoffRetryPolicy retryPolicy;

        private boolean shouldCache;

        private boolean responseAList;

        private boolean paginate;

        @Nullable
        private Class<? extends RequestMapper> mapper;

        private int priority;

        private com.ralnotra.androidsdk.core.network.factory.ResponseParser parser;

        private ResponseMapper responseMapper;

        /**
         * Convert map to bytes[].
         *
         * @param params   Map data that is to be converted to bytes[].
         * @param encoding Encoding that should be used to encode bytes[].
         * @return Byte array derived from provided map.
         */
        private static byte[] getUrlEncodedBody(@NonNull Map<String, Object> params,
                                                @NonNull String encoding) {
            StringBuilder encodedParams = new StringBuilder();
            try {
                // A null value in params throws NullPointerException on toString.
                for (Map.Entry<String, Object> item : params.entrySet()) {
                    encodedParams.append(URLEncoder.encode(item.getKey(),
                            encoding));
                    encodedParams.append('=');
                    encodedParams.append(
                            URLEncoder.encode(item.getValue().toString(), encoding));
                    // Each pair ends with '&', and the last one is trimmed below; an empty map
                    // gives an empty body.
                    encodedParams.append('&');
                }
                if (encodedParams.length() > 0) {
                    encodedParams.deleteCharAt(encodedParams.length() - 1);
                }

                // The body bytes use the same encoding as the escaped parameters.
                return encodedParams.toString().getBytes(encoding);
            } catch (UnsupportedEncodingException uee) {
                // An unknown encoding name is turned into an unchecked exception, so build()
                // declares nothing.
                throw new UnsupportedOperationException("Encoding not supported: " + encoding, uee);
            }
        }

        public Builder(@NonNull Request<T> request) {
            this.mwParams = request;
        }

        @NonNull
        public RequestCacher<T> build() {
            additionalHeaders = mwParams.getHeaders();
            bodyContentType = mwParams.getContentType();
            requestMethod = mwParams.getMethod();
            // Method 0 is GET, method 1 is POST
            if (requestMethod != 0) {
                // Only a POST with a form-encoded content type builds its body from getParams();
                // every other non-GET method takes getBody() as is.
                if (requestMethod == 1 &&
                        bodyContentType.contains(FORM_ENCODED)) {
                    body = getUrlEncodedBody(mwParams.getParams(), mwParams.getParamsEncoding());
                } else {
                    body = mwParams.getBody();
                }
            }
            responseType = mwParams.getResponseType();
            responseHolder = mwParams.getHolder();
            retryPolicy = mwParams.getRetryPolicy();
            shouldCache = mwParams.shouldCache();
            toString = mwParams.toString();
            url = mwParams.getUrl();
            mapper = mwParams.getRequestMapperClass();
            priority = mwParams.getPriority();
            responseAList = mwParams.isResponseAList();
            paginate = mwParams.canPaginate();
            parser = mwParams.getResponseParser();
            responseMapper = mwParams.getResponseMapper();
            // Builder fields are filled only here, so the builder must not be read before build().
            return new RequestCacher<>(this);
        }

    }

    private RequestCacher(@NonNull Builder<T> builder) {
        url = builder.url;
        requestMethod = builder.requestMethod;
        additionalHeaders = builder.additionalHeaders;
        responseType = builder.responseType;
        responseHolder = builder.responseHolder;
        body = builder.body;
        toString = builder.toString;
        shouldCache = builder.shouldCache;
        retryPolicy = builder.retryPolicy;
        bodyContentType = builder.bodyContentType;
        mapper = builder.mapper;
        priority = builder.priority;
        responseAList = builder.responseAList;
        paginate = builder.paginate;
        parser = builder.parser;
        responseMapper = builder.responseMapper;
    }

    /**
     * Returns the URL of this request.
     */
    @NonNull
    public String getUrl() {
        return url;
    }

    /**
     * Returns the method type of this request.
     */
    public int getMethod() {
        return requestMethod;
    }

    /**
     * Returns a dictionary of additional headers that should be sent with this request. Caller should
     * never modify this dictionary.
     */
    @NonNull
    public Map<String, String> getAdditionalHeaders() {
        // A missing header map is replaced lazily by an empty one, so callers never get null.
        if (additionalHeaders == null) {
            additionalHeaders = new ArrayMap<>(1);
        }
        return additionalHeaders;
    }

    /**
     * Return the type of Response.
     */
    @NonNull
    public Type getResponseType() {
        return responseType;
    }

    /**
     * Gets the holder of the response data.
     */
    @Nullable
    public String getHolder() {
        return responseHolder;
    }

    /**
     * Returns the raw POST or PUT body to be sent.
     */
    @Nullable
    public byte[] getBody() {
        return body;
    }

    /**
     * Returns the content type of the POST or PUT body.
     */
    @NonNull
    public String getBodyContentType() {
        return bodyContentType;
    }

    /**
     * Provides the details related to the Network Call.
     */
    @Override
    @NonNull
    public String toString() {
        return toString;
    }

    /**
     * Whether or not responses to this request should be cached.
     */
    public boolean shouldCache() {
        return shouldCache;
    }

    /**
     * Sets whether responses to this request should be cached.
     */
    public void shouldCache(boolean cache) {
        // This changes only this snapshot and not the original Request.
        shouldCache = cache;
    }

    /**
     * Get the retry policy for a request.
     */
    @NonNull
    public BackoffRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * Get if the response is expected to be List.
     */
    public boolean isResponseAList() {
        return responseAList;
    }

    /**
     * Get if request can be paginated.
     */
    public boolean canPaginate() {
        return paginate;
    }

    /**
     * Get the RequestMapper for saving the data.
     */
    @Nullable
    public Class<? extends RequestMapper> getMapper() {
        return mapper;
    }

    /**
     * Get the priority of a request.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Get the Request Parser for the request.
     */
    @Nullable
    public com.ralnotra.androidsdk.core.network.factory.ResponseParser getParser() {
        return parser;
    }

    public ResponseMapper getResponseMapper() {
        return responseMapper;
    }
}
