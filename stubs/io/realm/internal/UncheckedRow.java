/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): a row of a
 * table, by object key. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {
    private final Table table;
    private final long objKey;

    /**
     * This stub keeps only the table and the object key and reads and writes every value through
     * the table, unlike Realm, whose row wraps a pointer to a native object.
     */
    UncheckedRow(Table table, long objKey) {
        this.table = table;
        this.objKey = objKey;
    }

    @Override
    public long getObjectKey() {
        return objKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.hasRow(objKey);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.getValue(objKey, columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.setValue(objKey, columnKey, null);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = table.getValue(objKey, columnKey);
        return value == null ? 0 : (Long) value;
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setValue(objKey, columnKey, value);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        Object value = table.getValue(objKey, columnKey);
        return value != null && (Boolean) value;
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setValue(objKey, columnKey, value);
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = table.getValue(objKey, columnKey);
        return value == null ? 0 : (Double) value;
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.setValue(objKey, columnKey, value);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.getValue(objKey, columnKey);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setValue(objKey, columnKey, value);
    }

    @Override
    public Date getDate(long columnKey) {
        Date value = (Date) table.getValue(objKey, columnKey);
        return value == null ? null : new Date(value.getTime());
    }

    @Override
    public void setDate(long columnKey, Date date) {
        table.setValue(objKey, columnKey, date);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.getValue(objKey, columnKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        Object value = table.getValue(objKey, columnKey);
        return value == null ? Table.NO_MATCH : (Long) value;
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.setValue(objKey, columnKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setValue(objKey, columnKey, null);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }
}
