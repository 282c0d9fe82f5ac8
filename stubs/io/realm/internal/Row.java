/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): one object of a
 * table, read and written by column key. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public interface Row {
    long getObjectKey();

    Table getTable();

    boolean isValid();

    void checkIfAttached();

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    double getDouble(long columnKey);

    void setDouble(long columnKey, double value);

    String getString(long columnKey);

    void setString(long columnKey, String value);

    Date getDate(long columnKey);

    void setDate(long columnKey, Date date);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);
}
