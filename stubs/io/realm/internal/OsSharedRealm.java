/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): one store,
 * held in memory for the life of the process and shared by every Realm opened on its path. It
 * keeps the tables, the write lock (one writer at a time, as Realm does) and a snapshot for
 * cancelTransaction. In-memory and on-disk configurations behave alike. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();

    final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Table, LinkedHashMap<Long, Map<Long, Object>>> snapshot;
    private long version;
    /** Schema version of the stored data; -1 until the first open sets it. */
    public long schemaVersion = -1;
    /** Column infos by model class, made once per store from its tables. */
    public final Map<Class<?>, ColumnInfo> columnInfos = new ConcurrentHashMap<>();

    public static synchronized OsSharedRealm get(String path, boolean create) {
        OsSharedRealm store = STORES.get(path);
        if (store == null && create) {
            store = new OsSharedRealm();
            STORES.put(path, store);
        }
        return store;
    }

    public static synchronized void delete(String path) {
        OsSharedRealm store = STORES.remove(path);
        if (store != null) {
            for (Table table : store.getTables()) {
                table.forget();
            }
        }
    }

    /** Changes with every write, so objects read before and after a change tell apart. */
    public synchronized Long getVersionID() {
        return version;
    }

    public synchronized Table getTable(String className) {
        return tables.get(className);
    }

    public synchronized boolean hasTable(String className) {
        return tables.containsKey(className);
    }

    public synchronized List<Table> getTables() {
        return new ArrayList<>(tables.values());
    }

    public synchronized Table createTable(String className, List<Property> properties) {
        Table table = new Table(this, className, properties);
        tables.put(className, table);
        return table;
    }

    public synchronized void removeTable(String className) {
        Table table = tables.remove(className);
        if (table != null) {
            table.forget();
        }
    }

    /** The schemas of all tables, with their column keys. */
    public synchronized OsSchemaInfo getSchemaInfo() {
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Table table : tables.values()) {
            infos.add(new OsObjectSchemaInfo(table.name, table.getColumns(), new ArrayList<>(table.backlinks.values())));
        }
        return new OsSchemaInfo(infos);
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            if (snapshot != null) {
                for (Map.Entry<Table, LinkedHashMap<Long, Map<Long, Object>>> e : snapshot.entrySet()) {
                    e.getKey().rows.clear();
                    e.getKey().rows.putAll(e.getValue());
                    e.getKey().dropPrimaryKeyIndex();
                }
                snapshot = null;
                version++;
            }
        }
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Whether the object was created in the current write transaction (it is not in the data as the transaction began). */
    synchronized boolean isCreatedInTransaction(Table table, long objKey) {
        return snapshot != null && (snapshot.get(table) == null || !snapshot.get(table).containsKey(objKey));
    }

    /** Called under the store lock before each change; keeps the data as it was when the transaction began. */
    void beforeWrite() {
        checkInTransaction();
        if (snapshot == null) {
            snapshot = new HashMap<>();
            for (Table table : tables.values()) {
                LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
                for (Map.Entry<Long, Map<Long, Object>> row : table.rows.entrySet()) {
                    Map<Long, Object> cells = new HashMap<>(row.getValue());
                    for (Map.Entry<Long, Object> cell : cells.entrySet()) {
                        if (cell.getValue() instanceof List) {
                            cell.setValue(new ArrayList<>((List<?>) cell.getValue()));
                        }
                    }
                    rows.put(row.getKey(), cells);
                }
                snapshot.put(table, rows);
            }
        }
        version++;
    }

    /** Deletes objects and removes every link and list entry that points at them. */
    synchronized void deleteObjects(Table table, Collection<Long> objKeys) {
        Set<Long> doomed = new HashSet<>(objKeys);
        doomed.retainAll(table.rows.keySet());
        if (doomed.isEmpty()) {
            return;
        }
        beforeWrite();
        table.rows.keySet().removeAll(doomed);
        table.dropPrimaryKeyIndex();
        for (Table other : tables.values()) {
            for (Property column : other.getColumns()) {
                if (!table.name.equals(column.linkedClassName)) continue;
                for (Map<Long, Object> cells : other.rows.values()) {
                    Object value = cells.get(column.columnKey);
                    if (column.type == RealmFieldType.OBJECT && doomed.contains(value)) {
                        cells.remove(column.columnKey);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(doomed::contains);
                    }
                }
            }
        }
    }
}
