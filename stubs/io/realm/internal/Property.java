/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): one persisted
 * property of a class in the in-memory store. */
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean INDEXED = true;
    public static final boolean REQUIRED = true;

    /** Name the Java model uses (public name) and the stored column name (internal name). */
    public String publicName;
    public String name;
    public final RealmFieldType type;
    public final String linkedClassName;
    public boolean isPrimaryKey;
    public boolean isRequired;
    long columnKey = -1;

    /** A copy for a table of one store, with that table's column key. */
    Property copy(long columnKey) {
        Property p = new Property(publicName, name, type, linkedClassName, isPrimaryKey, isRequired);
        p.columnKey = columnKey;
        return p;
    }

    public Property(String publicName, String name, RealmFieldType type, String linkedClassName,
                    boolean isPrimaryKey, boolean isRequired) {
        this.publicName = publicName == null || publicName.isEmpty() ? name : publicName;
        this.name = name;
        this.type = type;
        this.linkedClassName = linkedClassName;
        this.isPrimaryKey = isPrimaryKey;
        this.isRequired = isRequired;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
