/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): a second
 * object with a primary key that is already stored. */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
