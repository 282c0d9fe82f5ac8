/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the objects of
 * one model class in a store. Each object is a map of cell values by column key (Long for integer
 * and link columns, Double, Boolean, String, Date, and a List for list columns). The static
 * native* methods that the generated proxies call reach a table through its pointer. */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final long NO_MATCH = -1;

    private static final Map<Long, Table> BY_POINTER = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    final OsSharedRealm store;
    final String name;
    private final List<Property> columns = new ArrayList<>();
    final LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    /** Backlink fields by name: {field name, source class name, source field name}. */
    final Map<String, String[]> backlinks = new HashMap<>();
    private final long nativePtr = NEXT_POINTER.getAndIncrement();
    private long nextObjectKey;
    /** Object keys by primary key value, built on first use; null when it must be built again. */
    private Map<Object, Long> primaryKeyIndex;
    private long primaryKeyIndexColumn = -1;

    Table(OsSharedRealm store, String name, List<Property> properties) {
        this.store = store;
        this.name = name;
        for (Property p : properties) {
            columns.add(p.copy(columns.size()));
        }
        BY_POINTER.put(nativePtr, this);
    }

    /** The table is gone with its store: its pointer no longer leads to it. */
    void forget() {
        BY_POINTER.remove(nativePtr);
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    List<Property> getColumns() {
        synchronized (store) {
            List<Property> list = new ArrayList<>();
            for (Property p : columns) {
                if (p != null) list.add(p);
            }
            return list;
        }
    }

    /** The column of a Java or stored field name, or null. */
    public Property getColumn(String fieldName) {
        synchronized (store) {
            for (Property p : columns) {
                if (p != null && p.name.equals(fieldName)) return p;
            }
            for (Property p : columns) {
                if (p != null && p.publicName.equals(fieldName)) return p;
            }
            return null;
        }
    }

    public void addBacklink(String[] backlink) {
        synchronized (store) {
            backlinks.put(backlink[0], backlink);
        }
    }

    /** {field name, source class name, source field name} of a backlink field, or null. */
    public String[] getBacklink(String fieldName) {
        synchronized (store) {
            return backlinks.get(fieldName);
        }
    }

    public Property getColumn(long columnKey) {
        synchronized (store) {
            return columns.get((int) columnKey);
        }
    }

    public Property getPrimaryKeyColumn() {
        synchronized (store) {
            for (Property p : columns) {
                if (p != null && p.isPrimaryKey) return p;
            }
            return null;
        }
    }

    public Property addColumn(RealmFieldType type, String name, String linkedClassName, boolean isRequired) {
        synchronized (store) {
            Property p = new Property(name, name, type, linkedClassName, false, isRequired).copy(columns.size());
            columns.add(p);
            for (Map<Long, Object> cells : rows.values()) {
                Object initial = defaultValue(p);
                if (initial != null) cells.put(p.columnKey, initial);
            }
            return p;
        }
    }

    public void removeColumn(long columnKey) {
        synchronized (store) {
            columns.set((int) columnKey, null);
            for (Map<Long, Object> cells : rows.values()) {
                cells.remove(columnKey);
            }
        }
    }

    /** Required columns start at 0, false, "" or the epoch, like Realm's; the others at null. */
    private static Object defaultValue(Property p) {
        if (!p.isRequired) return null;
        switch (p.type) {
            case INTEGER: return 0L;
            case BOOLEAN: return Boolean.FALSE;
            case DOUBLE: case FLOAT: return 0d;
            case STRING: return "";
            case DATE: return new Date(0);
            default: return null;
        }
    }

    public long size() {
        synchronized (store) {
            return rows.size();
        }
    }

    /** The object keys in insertion order. */
    public List<Long> getObjectKeys() {
        synchronized (store) {
            return new ArrayList<>(rows.keySet());
        }
    }

    public boolean hasRow(long objKey) {
        synchronized (store) {
            return rows.containsKey(objKey);
        }
    }

    public UncheckedRow getUncheckedRow(long objKey) {
        return new UncheckedRow(this, objKey);
    }

    long createRow() {
        synchronized (store) {
            store.beforeWrite();
            long key = nextObjectKey++;
            Map<Long, Object> cells = new HashMap<>();
            for (Property p : columns) {
                Object initial = p == null ? null : defaultValue(p);
                if (initial != null) cells.put(p.columnKey, initial);
            }
            rows.put(key, cells);
            return key;
        }
    }

    long createRowWithPrimaryKey(long primaryKeyColumnKey, Object primaryKeyValue) {
        synchronized (store) {
            Object value = normalize(primaryKeyValue);
            if (findFirst(primaryKeyColumnKey, value) != NO_MATCH) {
                throwDuplicatePrimaryKeyException(value);
            }
            long key = createRow();
            rows.get(key).put(primaryKeyColumnKey, value);
            if (primaryKeyIndex != null && primaryKeyColumnKey == primaryKeyIndexColumn) {
                primaryKeyIndex.put(value, key);
            }
            return key;
        }
    }

    /** Whether the object was created in the current write transaction of the store. */
    public boolean isCreatedInTransaction(long objKey) {
        return store.isCreatedInTransaction(this, objKey);
    }

    public void removeRow(long objKey) {
        store.deleteObjects(this, Collections.singleton(objKey));
    }

    public void removeRows(Collection<Long> objKeys) {
        store.deleteObjects(this, objKeys);
    }

    public void clear() {
        synchronized (store) {
            store.deleteObjects(this, new ArrayList<>(rows.keySet()));
        }
    }

    public Object getValue(long objKey, long columnKey) {
        synchronized (store) {
            Map<Long, Object> cells = rows.get(objKey);
            if (cells == null) {
                throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
            }
            return cells.get(columnKey);
        }
    }

    public void setValue(long objKey, long columnKey, Object value) {
        synchronized (store) {
            Map<Long, Object> cells = rows.get(objKey);
            if (cells == null) {
                throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
            }
            Property column = columns.get((int) columnKey);
            if (value == null && column.isRequired) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + column.publicName + "' to null.");
            }
            store.beforeWrite();
            if (primaryKeyIndex != null && columnKey == primaryKeyIndexColumn) {
                primaryKeyIndex.remove(cells.get(columnKey), objKey);
                primaryKeyIndex.putIfAbsent(normalize(value), objKey);
            }
            if (value == null) {
                cells.remove(columnKey);
            } else {
                cells.put(columnKey, normalize(value));
            }
        }
    }

    /** The list held in a list cell, made empty on first use. */
    List<Object> getList(long objKey, long columnKey) {
        synchronized (store) {
            Map<Long, Object> cells = rows.get(objKey);
            if (cells == null) {
                throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
            }
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) cells.get(columnKey);
            if (list == null) {
                list = new ArrayList<>();
                cells.put(columnKey, list);
            }
            return list;
        }
    }

    /** Integers are held as Long, floats as Double, dates as a copy. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    void dropPrimaryKeyIndex() {
        primaryKeyIndex = null;
    }

    public long findFirst(long columnKey, Object value) {
        synchronized (store) {
            Object wanted = normalize(value);
            Property pk = getPrimaryKeyColumn();
            if (pk != null && pk.columnKey == columnKey) {
                if (primaryKeyIndex == null || primaryKeyIndexColumn != columnKey) {
                    primaryKeyIndex = new HashMap<>();
                    primaryKeyIndexColumn = columnKey;
                    for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
                        primaryKeyIndex.putIfAbsent(row.getValue().get(columnKey), row.getKey());
                    }
                }
                Long found = primaryKeyIndex.get(wanted);
                return found == null ? NO_MATCH : found;
            }
            for (Map.Entry<Long, Map<Long, Object>> row : rows.entrySet()) {
                if (Objects.equals(row.getValue().get(columnKey), wanted)) return row.getKey();
            }
            return NO_MATCH;
        }
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    /**
     * In this stub the isDefault flag is ignored here and in the other set methods below, so every
     * value is written the same way; Realm's Table hands the flag to its native setter together
     * with the value.
     */
    public void setLong(long columnKey, long objKey, long value, boolean isDefault) {
        setValue(objKey, columnKey, value);
    }

    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) {
        setValue(objKey, columnKey, value);
    }

    public void setDouble(long columnKey, long objKey, double value, boolean isDefault) {
        setValue(objKey, columnKey, value);
    }

    public void setString(long columnKey, long objKey, String value, boolean isDefault) {
        setValue(objKey, columnKey, value);
    }

    public void setDate(long columnKey, long objKey, Date value, boolean isDefault) {
        setValue(objKey, columnKey, value);
    }

    public void setLink(long columnKey, long objKey, long value, boolean isDefault) {
        setValue(objKey, columnKey, value);
    }

    public void setNull(long columnKey, long objKey, boolean isDefault) {
        setValue(objKey, columnKey, null);
    }

    private static Table of(long nativePtr) {
        return BY_POINTER.get(nativePtr);
    }

    /**
     * In Realm these nativeSet methods are native calls that receive isDefault; in this stub each
     * one only looks the table up by pointer and calls setValue, dropping the flag.
     */
    public static void nativeSetLong(long nativePtr, long columnKey, long objKey, long value, boolean isDefault) {
        of(nativePtr).setValue(objKey, columnKey, value);
    }

    public static void nativeSetBoolean(long nativePtr, long columnKey, long objKey, boolean value, boolean isDefault) {
        of(nativePtr).setValue(objKey, columnKey, value);
    }

    public static void nativeSetDouble(long nativePtr, long columnKey, long objKey, double value, boolean isDefault) {
        of(nativePtr).setValue(objKey, columnKey, value);
    }

    public static void nativeSetString(long nativePtr, long columnKey, long objKey, String value, boolean isDefault) {
        of(nativePtr).setValue(objKey, columnKey, value);
    }

    public static void nativeSetTimestamp(long nativePtr, long columnKey, long objKey, long dateTimeValue, boolean isDefault) {
        of(nativePtr).setValue(objKey, columnKey, new Date(dateTimeValue));
    }

    public static void nativeSetLink(long nativePtr, long columnKey, long objKey, long value, boolean isDefault) {
        of(nativePtr).setValue(objKey, columnKey, value);
    }

    public static void nativeSetNull(long nativePtr, long columnKey, long objKey, boolean isDefault) {
        of(nativePtr).setValue(objKey, columnKey, null);
    }

    public static void nativeNullifyLink(long nativePtr, long columnKey, long objKey) {
        of(nativePtr).setValue(objKey, columnKey, null);
    }

    public static long nativeFindFirstString(long nativePtr, long columnKey, String value) {
        return of(nativePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstInt(long nativePtr, long columnKey, long value) {
        return of(nativePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativePtr, long columnKey) {
        return of(nativePtr).findFirst(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }
}
