// Stand-in for the realtime database client (com.google.firebase.database), which no registry serves.
package com.google.firebase.database;

public final class Transaction {
    private Transaction() {
    }

    public static Result success(MutableData data) {
        return new Result(data);
    }

    /** A transaction's outcome: the data to write. */
    public static final class Result {
        final MutableData data;

        Result(MutableData data) {
            this.data = data;
        }
    }

    public interface Handler {
        Result doTransaction(MutableData mutableData);

        void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot);
    }
}
