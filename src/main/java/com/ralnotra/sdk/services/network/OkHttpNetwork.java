/*
 * Carries out each Volley request as a synchronous OkHttp call on the calling thread and turns the
 * reply into a NetworkResponse. The method, headers and body are copied from the Volley request,
 * and the reply's body and headers are read in full. The status code then decides between
 * returning the response and throwing one of Volley's error types. Socket timeouts and other I/O
 * failures become TimeoutError and NoConnectionError.
 */
package com.ralnotra.sdk.services.network;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Performs Volley's requests with OkHttp: the method, headers and body of the request, and the
 * status, headers and body of the reply. A reply outside 2xx becomes Volley's error for it, with
 * the reply attached.
 */
public class OkHttpNetwork implements Network {
    public final OkHttpClient mClient;

    public OkHttpNetwork(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // header() replaces any earlier value with the same name, so each Volley header key is
        // sent with one value.
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        byte[] body = request.getBody();
        // A request with no body keeps a null body here, and the media type is parsed from the
        // request's content type.
        RequestBody requestBody = body == null ? null
                : RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
        switch (request.getMethod()) {
            case Request.Method.POST:
                // OkHttp rejects POST and PUT without a body, so a request with none sends an
                // empty body with no media type.
                builder.post(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.PUT:
                builder.put(requestBody != null ? requestBody : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.DELETE:
                // DELETE accepts a null body, so a request without one goes out as a bare DELETE.
                builder.delete(requestBody);
                break;
            // Any other Volley method, such as HEAD or PATCH, is sent as GET.
            default:
                builder.get();
                break;
        }
        long start = SystemClock.elapsedRealtime();
        // try-with-resources closes the response and its body, including when one of the errors
        // below is thrown.
        try (Response response = mClient.newCall(builder.build()).execute()) {
            byte[] data = response.body() != null ? response.body().bytes() : new byte[0];
            List<Header> headers = new ArrayList<>();
            for (int i = 0; i < response.headers().size(); i++) {
                headers.add(new Header(response.headers().name(i), response.headers().value(i)));
            }
            NetworkResponse networkResponse = new NetworkResponse(response.code(), data, false,
                    SystemClock.elapsedRealtime() - start, headers);
            int code = response.code();
            // 401 and 403 are tested before the general 4xx range. For example, 403 gives
            // AuthFailureError, 404 gives ClientError, 304 or 503 gives ServerError, and 204
            // returns normally.
            if (code == 401 || code == 403) {
                throw new AuthFailureError(networkResponse);
            } else if (code >= 400 && code < 500) {
                throw new ClientError(networkResponse);
            } else if (code < 200 || code > 299) {
                throw new ServerError(networkResponse);
            }
            return networkResponse;
        } catch (SocketTimeoutException e) {
            throw new TimeoutError();
        } catch (IOException e) {
            throw new NoConnectionError(e);
        }
    }
}
