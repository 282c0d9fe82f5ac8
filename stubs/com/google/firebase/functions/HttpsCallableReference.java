// Stand-in for the server functions client (com.google.firebase.functions), which no registry serves.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A named server function. Its server is the backend stand-in named by the system property backend.baseUrl (its
 * functions endpoints); without that setting no functions server is reachable and every call fails.
 */
public final class HttpsCallableReference {
    private static final Executor CALLS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "functions");
        t.setDaemon(true);
        return t;
    });
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        String baseUrl = System.getProperty("backend.baseUrl");
        if (baseUrl == null) {
            return Tasks.forException(new FirebaseException("function " + name + " is unavailable: no functions server"));
        }
        return Tasks.call(CALLS, () -> post(baseUrl + "/v1/functions/" + name, data));
    }

    /** Posts {"data": data} and gives back the function's answer (the stand-in's "response"); a failure throws. */
    private HttpsCallableResult post(String url, Object data) throws Exception {
        Gson gson = new Gson();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(gson.toJson(Collections.singletonMap("data", data)).getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        Map<?, ?> reply = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        if (status >= 400) {
            throw new FirebaseException("function " + name + " failed: " + reply.get("message"));
        }
        return new HttpsCallableResult(reply.get("response"));
    }
}
