// Stand-in for the sign-in client (com.google.firebase.auth), which no registry serves.
package com.google.firebase.auth;

/** The result of a sign-in: the stand-in only signs in anonymously, so it carries nothing. */
public interface AuthResult {
}
