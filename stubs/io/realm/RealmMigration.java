/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): changes the stored
 * schema and data from an older schema version. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
