/*
 * Getter and setter pairs for the persisted FeedbackType fields: the _createdOn and _maxAge longs,
 * an int id, two strings and a Date. Realm code casts model objects to this type to read and write
 * those fields.
 */
package io.realm;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$cultureAbbreviation();
    public void realmSet$cultureAbbreviation(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$lastModification();
    public void realmSet$lastModification(Date value);
}
