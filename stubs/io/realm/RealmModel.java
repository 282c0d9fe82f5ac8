/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the marker of
 * model classes. */
package io.realm;

public interface RealmModel {
}
