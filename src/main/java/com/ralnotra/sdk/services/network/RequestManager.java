/*
 * Runs RequestProvider requests through one Volley queue that has no cache and uses OkHttpNetwork
 * as its network layer. processRequest wraps the provider in a ProviderRequest, and Volley then
 * takes the method, URL, headers, content type and body from the provider through that wrapper.
 * The reply is parsed with a Gson built from the provider's adapters and handed to the listener.
 * Errors from the network or from parsing go to a ResponseErrorListenerWrapper made for the same
 * listener and URL.
 */
package com.ralnotra.sdk.services.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.ValidationErrorException;
import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;

import okhttp3.OkHttpClient;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Sends {@link RequestProvider}s over HTTP (Volley) and reads each reply into the request's
 * response class with Gson and the request's type adapters. A reply whose middleware result code
 * is negative fails with a {@link ValidationErrorException}; failures reach the listener through
 * {@link ResponseErrorListenerWrapper}.
 */
public class RequestManager {
    /**
     * Set once by register and returned by every later call.
     */
    public static RequestManager sInstance;

    public final Context mContext;
    public final RequestQueue mQueue;

    public RequestManager(Context context) {
        mContext = context;
        // Volley's own network classes also refer to the Apache HTTP client, which recent Android
        // versions no longer carry, so the queue sends through OkHttp.
        mQueue = new RequestQueue(new NoCache(), new OkHttpNetwork(new OkHttpClient()));
        // The queue is started here, so requests added by processRequest are sent without any
        // separate start call.
        mQueue.start();
    }

    /**
     * The request manager of the application, created on first use.
     */
    public static synchronized RequestManager register(Context context) {
        // Only the first call creates the instance; later calls return it and ignore the context
        // they pass. The application context is kept when there is one, so the long-lived instance
        // does not hold on to an Activity.
        if (sInstance == null) {
            sInstance = new RequestManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    public <T> void processRequest(final RequestProvider<T, ?> requestProvider, final AsyncListener<T> listener) {
        mQueue.add(new ProviderRequest<>(requestProvider, listener,
                new ResponseErrorListenerWrapper(mContext, listener, requestProvider.getUrl())));
    }

    public static int toVolleyMethod(RequestProvider.MethodType methodType) {
        switch (methodType) {
            case POST:
                return Request.Method.POST;
            case PUT:
                return Request.Method.PUT;
            case DELETE:
                return Request.Method.DELETE;
            default:
                return Request.Method.GET;
        }
    }

    /**
     * Each call builds a new Gson from the provider's three adapter lists, in this order;
     * registerAdapters skips any list that is null.
     */
    public static Gson buildGson(RequestProvider<?, ?> requestProvider) {
        GsonBuilder builder = new GsonBuilder();
        registerAdapters(builder, requestProvider.getCustomTypeAdapters());
        registerAdapters(builder, requestProvider.getTypeAdapters());
        registerAdapters(builder, requestProvider.getCustomDeserializers());
        return builder.create();
    }

    public static void registerAdapters(GsonBuilder builder, List<? extends CustomTypeAdapter> adapters) {
        if (adapters == null) {
            return;
        }
        for (CustomTypeAdapter adapter : adapters) {
            if (adapter.getSerializer() != null) {
                builder.registerTypeAdapter(adapter.getType(), adapter.getSerializer());
            }
            // When one object serves as both serializer and deserializer, it is registered only
            // once, by the check above.
            if (adapter.getDeserializer() != null && adapter.getDeserializer() != adapter.getSerializer()) {
                builder.registerTypeAdapter(adapter.getType(), adapter.getDeserializer());
            }
        }
    }

    /**
     * The Volley request built from a {@link RequestProvider}.
     */
    public static class ProviderRequest<T> extends Request<T> {
        public final RequestProvider<T, ?> mProvider;
        public final AsyncListener<T> mListener;

        public ProviderRequest(RequestProvider<T, ?> provider, AsyncListener<T> listener,
                               Response.ErrorListener errorListener) {
            super(toVolleyMethod(provider.getMethodType()), provider.getUrl(), errorListener);
            mProvider = provider;
            mListener = listener;
            // With the queue on NoCache nothing would be stored anyway, and this flag also sends
            // the request straight to the network dispatcher.
            setShouldCache(false);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = mProvider.getHeaders();
            // OkHttpNetwork iterates the returned map, so a provider without headers gets an empty
            // map instead of null.
            return headers != null ? headers : Collections.<String, String>emptyMap();
        }

        @Override
        public String getBodyContentType() {
            return mProvider.getRequestType() == RequestProvider.RequestType.HTML
                    ? "application/x-www-form-urlencoded; charset=UTF-8"
                    : "application/json; charset=UTF-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            String body = mProvider.getBody();
            // The body is encoded as UTF-8 to match the charset named in getBodyContentType; a
            // null body stays null.
            return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                // The charset comes from the Content-Type header, with UTF-8 used when the header
                // names none.
                String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                Class<T> responseClass = mProvider.getResponseClass();
                T result;
                // No response class, Void, or an empty reply body each deliver null without any
                // parsing.
                if (responseClass == null || responseClass == Void.class || text.isEmpty()) {
                    result = null;
                } else if (responseClass == String.class) {
                    result = (T) text;
                } else {
                    result = buildGson(mProvider).fromJson(text, responseClass);
                }
                // Only middleware replies are checked. A result code of -1 fails with
                // ValidationErrorException, while 0 or above succeeds.
                if (result instanceof MWJSONResponse && ((MWJSONResponse<?>) result).getResultCode() < 0) {
                    return Response.error(new ValidationErrorException(response,
                            ((MWJSONResponse<?>) result).getResultCode()));
                }
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        public void deliverResponse(T response) {
            // A null listener drops the result; the other three arguments are always null here.
            if (mListener != null) {
                mListener.onResponse(response, null, null, null);
            }
        }
    }
}
