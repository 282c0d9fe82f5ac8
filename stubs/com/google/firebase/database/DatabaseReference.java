// Stand-in for the realtime database client (com.google.firebase.database), which no registry serves.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** A location in the database. */
public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;
    /** Reads not yet answered, per listener, so removeEventListener can call them off. */
    private static final Map<ValueEventListener, List<Runnable>> pending = Collections.synchronizedMap(new IdentityHashMap<>());

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.add(part);
            }
        }
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }

    /** Same as child. */
    public DatabaseReference a(String pathString) {
        return child(pathString);
    }

    private String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Reads the value once; the listener is answered on the main thread. */
    public void a(ValueEventListener listener) {
        Runnable answer = new Runnable() {
            @Override
            public void run() {
                List<Runnable> waiting = pending.get(listener);
                if (waiting == null || !waiting.remove(this)) {
                    return;
                }
                if (waiting.isEmpty()) {
                    pending.remove(listener, waiting);
                }
                listener.onDataChange(new DataSnapshot(key(), database.read(path)));
            }
        };
        pending.computeIfAbsent(listener, l -> Collections.synchronizedList(new ArrayList<>())).add(answer);
        database.mainHandler.post(answer);
    }

    /** Calls off the listener's unanswered reads. */
    public void removeEventListener(ValueEventListener listener) {
        pending.remove(listener);
    }

    /** Runs the handler on the current value and writes what it returns; onComplete comes on the main thread. */
    public void runTransaction(Transaction.Handler handler) {
        DataSnapshot after;
        boolean committed;
        synchronized (database) {
            MutableData data = new MutableData(database.read(path));
            Transaction.Result result = handler.doTransaction(data);
            committed = result != null;
            if (committed) {
                database.write(path, result.data.value());
            }
            after = new DataSnapshot(key(), database.read(path));
        }
        boolean done = committed;
        database.mainHandler.post(() -> handler.onComplete(done ? null : new DatabaseError("Transaction aborted"), done, after));
    }
}
