// Stand-in for the sign-in client (com.google.firebase.auth), which no registry serves.
package com.google.firebase.auth;

/** The result of a sign-in; the stand-in never signs anyone in, so none is made. */
public interface AuthResult {
}
