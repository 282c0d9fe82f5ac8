/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the column keys
 * of one model class, found by Java field name; the generated proxies subclass it. */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> columnKeys;
    private final Map<String, String[]> backlinks;

    protected ColumnInfo(int mapSize) {
        columnKeys = new HashMap<>(mapSize * 2);
        backlinks = new HashMap<>();
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        columnKeys = new HashMap<>(src.columnKeys);
        backlinks = new HashMap<>(src.backlinks);
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long key = objectSchemaInfo.getProperty(internalName).getColumnKey();
        columnKeys.put(javaName, key);
        columnKeys.put(internalName, key);
        return key;
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceClassName, String sourceFieldName) {
        backlinks.put(javaName, new String[]{sourceClassName, sourceFieldName});
    }

    /** The column key of a field by Java or stored name, or -1. */
    public long getColumnKey(String fieldName) {
        Long key = columnKeys.get(fieldName);
        return key == null ? -1 : key;
    }

    /** {source class name, source field name} of a backlink field, or null. */
    public String[] getBacklink(String fieldName) {
        return backlinks.get(fieldName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
