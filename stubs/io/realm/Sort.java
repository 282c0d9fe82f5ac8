/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM). */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
