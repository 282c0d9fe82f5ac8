// Stand-in for the server functions client (com.google.firebase.functions), which no registry serves.
package com.google.firebase.functions;

/** What a function returned. */
public final class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
