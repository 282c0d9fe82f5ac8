/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): a thread's
 * handle on a store. Instances are counted per thread like Realm's (getInstance on the same thread
 * returns the same one; it closes with its last close()). Objects go in and out through the
 * generated mediators and proxies. */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm extends BaseRealm {
    private static final Map<String, List<Realm>> OPEN = new HashMap<>();

    private final RealmSchema schema = new RealmSchema(this);
    private int refCount;

    private Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The store needs nothing from the context: it lives in memory. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (OPEN) {
            // Open instances are keyed by path only. Realm throws IllegalArgumentException when
            // the same file is opened with a configuration that differs from the one already in
            // use, and this stub never checks that.
            List<Realm> open = OPEN.computeIfAbsent(configuration.getPath(), path -> new ArrayList<>());
            for (Realm realm : open) {
                if (realm.threadId == Thread.currentThread().getId()) {
                    realm.refCount++;
                    return realm;
                }
            }
            OsSharedRealm store = OsSharedRealm.get(configuration.getPath(), true);
            prepareStore(configuration, store);
            Realm realm = new Realm(configuration, store);
            realm.refCount = 1;
            open.add(realm);
            return realm;
        }
    }

    /** Migrates an older store, then makes the tables of the configuration's classes that it lacks. */
    private static void prepareStore(RealmConfiguration configuration, OsSharedRealm store) {
        long stored = store.schemaVersion;
        long wanted = configuration.getSchemaVersion();
        if (stored > wanted) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.", wanted, stored));
        }
        if (stored >= 0 && stored < wanted) {
            if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                for (Table table : store.getTables()) {
                    store.removeTable(table.getName());
                }
            } else if (configuration.getMigration() != null) {
                DynamicRealm dynamicRealm = new DynamicRealm(configuration, store);
                dynamicRealm.beginTransaction();
                configuration.getMigration().migrate(dynamicRealm, stored, wanted);
                dynamicRealm.commitTransaction();
            } else {
                // Realm throws RealmMigrationNeededException here rather than a plain
                // RealmException.
                throw new RealmException("Migration is required due to the schema version change from " + stored + " to " + wanted);
            }
        }
        for (RealmProxyMediator mediator : configuration.getMediators()) {
            for (OsObjectSchemaInfo info : mediator.getExpectedObjectSchemaInfoMap().values()) {
                Table table = store.getTable(info.getClassName());
                if (table == null) {
                    table = store.createTable(info.getClassName(), info.getProperties());
                    for (String[] backlink : info.getBacklinks()) {
                        table.addBacklink(backlink);
                    }
                } else {
                    // Missing columns are added without any migration. Realm instead throws
                    // RealmMigrationNeededException when the model has fields the file lacks at an
                    // unchanged schema version, unless deleteRealmIfMigrationNeeded is set.
                    for (Property p : info.getProperties()) {
                        if (table.getColumn(p.name) == null) {
                            table.addColumn(p.type, p.name, p.linkedClassName, p.isRequired);
                        }
                    }
                }
            }
        }
        store.schemaVersion = wanted;
        store.columnInfos.clear();
    }

    @Override
    public void close() {
        // Unlike Realm, close does not throw when it is called from a thread other than the one
        // that opened the instance; it lowers this instance's count regardless.
        synchronized (OPEN) {
            if (isClosed()) {
                return;
            }
            if (--refCount == 0) {
                markClosed();
                OPEN.get(getPath()).remove(this);
            }
        }
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        synchronized (OPEN) {
            int count = 0;
            for (Realm realm : OPEN.getOrDefault(configuration.getPath(), new ArrayList<>())) {
                count += realm.refCount;
            }
            return count;
        }
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        synchronized (OPEN) {
            for (Realm realm : OPEN.getOrDefault(configuration.getPath(), new ArrayList<>())) {
                if (realm.threadId == Thread.currentThread().getId()) {
                    return realm.refCount;
                }
            }
            return 0;
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (OPEN) {
            if (getGlobalInstanceCount(configuration) > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
            }
            OsSharedRealm.delete(configuration.getPath());
            // Always true here, while Realm returns false when a file cannot be deleted.
            return true;
        }
    }

    /** A store in memory has nothing to compact; like Realm, this fails while instances are open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return getGlobalInstanceCount(configuration) == 0;
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    private static Set<ImportFlag> flagSet(ImportFlag[] flags) {
        Set<ImportFlag> set = EnumSet.noneOf(ImportFlag.class);
        set.addAll(Arrays.asList(flags));
        return set;
    }

    private void checkObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    @SuppressWarnings("unchecked")
    private RealmProxyMediator mediatorOf(RealmModel object) {
        return configuration.getMediator((Class<? extends RealmModel>) object.getClass());
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkObject(object);
        return mediatorOf(object).copyOrUpdate(this, object, false, new HashMap<>(), flagSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealm(object, flags));
        }
        return managed;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        checkObject(object);
        RealmProxyMediator mediator = mediatorOf(object);
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) object.getClass();
        if (!mediator.hasPrimaryKey(clazz)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        return mediator.copyOrUpdate(this, object, true, new HashMap<>(), flagSet(flags));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object, flags));
        }
        return managed;
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkObject(object);
        mediatorOf(object).insert(this, object, new HashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        if (!objects.isEmpty()) {
            mediatorOf(objects.iterator().next()).insert(this, objects);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkObject(object);
        mediatorOf(object).insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        if (!objects.isEmpty()) {
            mediatorOf(objects.iterator().next()).insertOrUpdate(this, objects);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    /**
     * A negative maxDepth is not rejected here, whereas Realm throws IllegalArgumentException for
     * it.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return mediatorOf(realmObject).createDetachedCopy(realmObject, maxDepth, new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        if (table.getPrimaryKeyColumn() != null) {
            throw new RealmException(String.format("'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getName()));
        }
        return get(clazz, OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long objKey = OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumn().getColumnKey(), primaryKeyValue);
        return get(clazz, objKey, acceptDefaultValue, excludeFields);
    }
}
