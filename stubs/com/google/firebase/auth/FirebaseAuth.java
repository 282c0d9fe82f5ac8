// Stand-in for the sign-in client (com.google.firebase.auth), which no registry serves.
// There is no sign-in service here: the anonymous sign-in that the realtime database stand-in needs
// always succeeds; nothing else is offered.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Anonymous sign-in: succeeds with an anonymous user. */
    public Task<AuthResult> b() {
        return Tasks.forResult(new AuthResult() {
        });
    }
}
