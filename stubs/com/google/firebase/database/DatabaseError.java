// Stand-in for the realtime database client (com.google.firebase.database), which no registry serves.
package com.google.firebase.database;

/** Why a read or transaction did not complete. */
public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /** The message. */
    public String b() {
        return message;
    }
}
