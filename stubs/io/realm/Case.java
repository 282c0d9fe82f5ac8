/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): case sensitivity of
 * string conditions. */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
