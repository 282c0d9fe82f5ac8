/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): a store file
 * that can't be opened. The in-memory store never raises it; callers catch it. */
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
