/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): store
 * configuration constants. */
package io.realm.internal;

public class OsRealmConfig {
    public enum Durability {
        FULL,
        MEM_ONLY
    }
}
