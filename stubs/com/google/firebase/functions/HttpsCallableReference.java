// Stand-in for the server functions client (com.google.firebase.functions), which no registry serves.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/** A named server function. No functions server is reachable here, so every call fails. */
public final class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseException("function " + name + " is unavailable: no functions server"));
    }
}
