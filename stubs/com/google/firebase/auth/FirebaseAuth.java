// Stand-in for the sign-in client (com.google.firebase.auth), which no registry serves.
// There is no sign-in service here: every sign-in answers "not signed in".
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Anonymous sign-in: fails, the user stays not signed in. */
    public Task<AuthResult> b() {
        return Tasks.forException(new FirebaseException("not signed in: no sign-in service is available"));
    }
}
