/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the list held
 * in one list cell: object keys for a list of objects, values for a list of values. */
package io.realm.internal;

import java.util.List;

/**
 * Where Realm uses a native list, this stub edits the list in one cell of an in-memory table while
 * holding the store's lock. Each change first calls beforeWrite, which requires a write
 * transaction and snapshots the store for cancelTransaction; long indexes are cast to int.
 */
public class OsList {
    private final Table table;
    private final long objKey;
    private final long columnKey;

    public OsList(Row row, long columnKey) {
        this.table = row.getTable();
        this.objKey = row.getObjectKey();
        this.columnKey = columnKey;
    }

    /** The table of the listed objects, or null for a list of values. */
    public Table getTargetTable() {
        String target = table.getColumn(columnKey).linkedClassName;
        return target == null ? null : table.store.getTable(target);
    }

    public int size() {
        synchronized (table.store) {
            return table.getList(objKey, columnKey).size();
        }
    }

    public Object getValue(long index) {
        synchronized (table.store) {
            return table.getList(objKey, columnKey).get((int) index);
        }
    }

    public void insertValue(long index, Object value) {
        synchronized (table.store) {
            List<Object> list = table.getList(objKey, columnKey);
            table.store.beforeWrite();
            list.add((int) index, Table.normalize(value));
        }
    }

    public void setValue(long index, Object value) {
        synchronized (table.store) {
            List<Object> list = table.getList(objKey, columnKey);
            table.store.beforeWrite();
            list.set((int) index, Table.normalize(value));
        }
    }

    public void remove(long index) {
        synchronized (table.store) {
            List<Object> list = table.getList(objKey, columnKey);
            table.store.beforeWrite();
            list.remove((int) index);
        }
    }

    public void removeAll() {
        synchronized (table.store) {
            List<Object> list = table.getList(objKey, columnKey);
            table.store.beforeWrite();
            list.clear();
        }
    }

    private void add(Object value) {
        insertValue(size(), value);
    }

    public void addRow(long targetObjKey) {
        add(targetObjKey);
    }

    public void setRow(long index, long targetObjKey) {
        setValue(index, targetObjKey);
    }

    public void addNull() {
        add(null);
    }

    public void addString(String value) {
        add(value);
    }

    public void addLong(long value) {
        add(value);
    }
}
