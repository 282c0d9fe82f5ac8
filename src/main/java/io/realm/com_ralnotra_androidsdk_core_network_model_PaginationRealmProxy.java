/* Generated Realm proxy of Pagination, in the form of the other proxies here: it reads and writes the model's
 * persisted fields through the row of a managed object. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy over one Pagination row that replaces the model's plain fields with reads and writes of a
 * managed row. Each accessor first checks that the owning Realm is still usable, and the static
 * helpers copy unmanaged objects in, write them by primary key, and read them from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy extends com.ralnotra.androidsdk.core.network.model.Pagination
        implements RealmObjectProxy, com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface {

    /**
     * Holds the column key for each of the nine persisted fields, so accessors can address a
     * column by key and not by name on every call.
     */
    public static final class PaginationColumnInfo extends ColumnInfo {
        public long firstColKey;
        public long lastColKey;
        public long nextColKey;
        public long previousColKey;
        public long totalRecordsColKey;
        public long sizeColKey;
        public long urlHashColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * The count of nine passed to super matches the nine addColumnDetails calls below. Each
         * key is looked up in the live schema by its stored column name.
         */
        public PaginationColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Pagination");
            this.firstColKey = addColumnDetails("first", "first", objectSchemaInfo);
            this.lastColKey = addColumnDetails("last", "last", objectSchemaInfo);
            this.nextColKey = addColumnDetails("next", "next", objectSchemaInfo);
            this.previousColKey = addColumnDetails("previous", "previous", objectSchemaInfo);
            this.totalRecordsColKey = addColumnDetails("totalRecords", "totalRecords", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.urlHashColKey = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            // The field _createdOn is stored under the column name createdOn, and _maxAge under
            // maxAge, so a schema lookup must use the names on the right.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability, then copies each column
         * key over from the source.
         */
        public PaginationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaginationColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be PaginationColumnInfo, or the casts throw
         * ClassCastException. Each of the nine keys is copied, so a new persisted field must also
         * be added here.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaginationColumnInfo src = (PaginationColumnInfo) rawSrc;
            final PaginationColumnInfo dst = (PaginationColumnInfo) rawDst;
            dst.firstColKey = src.firstColKey;
            dst.lastColKey = src.lastColKey;
            dst.nextColKey = src.nextColKey;
            dst.previousColKey = src.previousColKey;
            dst.totalRecordsColKey = src.totalRecordsColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.urlHashColKey = src.urlHashColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until realm$injectObjectContext fills them from the thread's object
     * context. Every accessor dereferences them, so a proxy built without that context fails on
     * first use.
     */
    public PaginationColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.core.network.model.Pagination> proxyState;

    /**
     * After setConstructionFinished, setters stop taking their under-construction branch, so later
     * writes go to the row with a validity check.
     */
    public com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the Realm, row, column info, default-value flag and excluded fields that a caller
     * placed in the thread-local object context just before construction. The early return keeps a
     * second call from replacing an existing state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be set on the same thread as the constructor call
        // and cleared afterwards, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaginationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.core.network.model.Pagination>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$first() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstColKey);
    }

    /**
     * During construction, the value is written only if the context allowed defaults. With
     * defaults refused, as in newProxyInstance, the model's field initialisers cannot overwrite
     * data already in the row.
     */
    @Override
    public void realmSet$first(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, which is how the
                // table-level call differs from the plain row setter used after construction.
                row.getTable().setNull(columnInfo.firstColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction a write needs a usable Realm. A null goes to setNull because the
        // string column is declared nullable in the schema.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstColKey, value);
    }

    @Override
    public String realmGet$last() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastColKey);
    }

    /**
     * Same rules as realmSet$first: defaults only while under construction and accepted, null
     * stored as a column null.
     */
    @Override
    public void realmSet$last(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastColKey, value);
    }

    @Override
    public String realmGet$next() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextColKey);
    }

    /**
     * Same rules as realmSet$first, applied to the next column.
     */
    @Override
    public void realmSet$next(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextColKey, value);
    }

    @Override
    public String realmGet$previous() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousColKey);
    }

    /**
     * Same rules as realmSet$first, applied to the previous column.
     */
    @Override
    public void realmSet$previous(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.previousColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previousColKey, value);
    }

    /**
     * The row stores a 64-bit integer and the cast keeps only its low 32 bits. For example, a
     * stored value of 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public int realmGet$totalRecords() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRecordsColKey);
    }

    /**
     * Integer columns are required in the schema, so there is no null branch. The int widens to
     * long without loss.
     */
    @Override
    public void realmSet$totalRecords(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRecordsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalRecordsColKey, value);
    }

    /**
     * Same narrowing as realmGet$totalRecords: a stored value outside the int range does not read
     * back unchanged.
     */
    @Override
    public int realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

    /**
     * Same construction rules as realmSet$totalRecords, applied to the size column.
     */
    @Override
    public void realmSet$size(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeColKey, value);
    }

    @Override
    public String realmGet$urlHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlHashColKey);
    }

    /**
     * urlHash is the primary key. Its value is fixed when the row is created through
     * OsObjectBuilder, so the setter has nothing to write.
     */
    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        // The validity check comes first, so on a closed or invalid Realm that error is raised
        // instead of the primary-key message. Any later write throws, even with the same value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    /**
     * Read without narrowing, because the model field is a long like the stored integer.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same construction and validity rules as the other integer setters, with no cast needed.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Same construction and validity rules as realmSet$_createdOn, applied to the maxAge column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Describes the table the code expects: nine persisted properties and no computed ones. The
     * three booleans on each property mark primary key, indexed and required. Only urlHash is the
     * primary key, and the integer columns are required while the strings may be null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Pagination", false, 9, 0);
        builder.addPersistedProperty("", "first", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "last", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "next", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "previous", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalRecords", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "size", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, false);
        // Here the field name differs from the stored column name, matching the column info, which
        // maps _createdOn to createdOn and _maxAge to maxAge.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column info from the given schema, resolving the column keys again.
     */
    public static PaginationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaginationColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The context must be filled before the constructor runs,
     * because realm$injectObjectContext reads it there, and cleared afterwards so a later proxy
     * built on this thread does not pick up this row.
     */
    public static com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.model.Pagination.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy obj = new com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Pagination for the given object. An object already managed by a Realm at
     * the same path comes back unchanged. Objects seen earlier in this call return their cached
     * copy. With update set, a stored row with the same urlHash is overwritten; in every other
     * case a new row is created.
     */
    public static com.ralnotra.androidsdk.core.network.model.Pagination copyOrUpdate(Realm realm, PaginationColumnInfo columnInfo, com.ralnotra.androidsdk.core.network.model.Pagination object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects are bound to their Realm's thread, so one from another thread is
            // refused. One from a Realm at a different path falls through and is copied as if
            // unmanaged.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies already made in this operation, so
        // the same source reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.network.model.Pagination) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.core.network.model.Pagination.class);
            Object value = ((com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface) object).realmGet$urlHash();
            // Looks up the row by primary key. NO_MATCH means no row has this urlHash yet, and
            // control falls through to copy.
            long objKey = table.findFirst(columnInfo.urlHashColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy realmObject;
                try {
                    // Defaults are refused while the proxy is built over the found row, so its
                    // stored values survive construction. The try/finally clears the thread's
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy();
                    // The proxy is cached before update runs, so a repeat of the same source
                    // during this operation maps to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of the given object, primary key included, through one
     * OsObjectBuilder. The row is then wrapped by newProxyInstance and cached against the source.
     */
    public static com.ralnotra.androidsdk.core.network.model.Pagination copy(Realm realm, PaginationColumnInfo columnInfo, com.ralnotra.androidsdk.core.network.model.Pagination newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.core.network.model.Pagination) cachedRealmObject;
        }
        // The cast works only if the source exposes the accessor interface. Values are read
        // through it and not through the model's fields.
        com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.core.network.model.Pagination.class), flags);
        builder.addString(columnInfo.firstColKey, unmanagedSource.realmGet$first());
        builder.addString(columnInfo.lastColKey, unmanagedSource.realmGet$last());
        builder.addString(columnInfo.nextColKey, unmanagedSource.realmGet$next());
        builder.addString(columnInfo.previousColKey, unmanagedSource.realmGet$previous());
        builder.addInteger(columnInfo.totalRecordsColKey, unmanagedSource.realmGet$totalRecords());
        builder.addInteger(columnInfo.sizeColKey, unmanagedSource.realmGet$size());
        builder.addString(columnInfo.urlHashColKey, unmanagedSource.realmGet$urlHash());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject inserts the built row, and newProxyInstance wraps that row without
        // letting the model's initialisers write defaults.
        com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites all nine columns of an existing row with the source's values and returns the
     * proxy already bound to that row. urlHash is included, but it equals the stored key because
     * copyOrUpdate found the row by that value.
     */
    static com.ralnotra.androidsdk.core.network.model.Pagination update(Realm realm, PaginationColumnInfo columnInfo, com.ralnotra.androidsdk.core.network.model.Pagination realmObject, com.ralnotra.androidsdk.core.network.model.Pagination newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface source = (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.core.network.model.Pagination.class), flags);
        builder.addString(columnInfo.firstColKey, source.realmGet$first());
        builder.addString(columnInfo.lastColKey, source.realmGet$last());
        builder.addString(columnInfo.nextColKey, source.realmGet$next());
        builder.addString(columnInfo.previousColKey, source.realmGet$previous());
        builder.addInteger(columnInfo.totalRecordsColKey, source.realmGet$totalRecords());
        builder.addInteger(columnInfo.sizeColKey, source.realmGet$size());
        builder.addString(columnInfo.urlHashColKey, source.realmGet$urlHash());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        // Applies the collected values to the existing row that has this primary key, so nothing
        // takes effect until this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.core.network.model.Pagination object, Map<RealmModel, Long> cache, boolean update) {
        // The cache is keyed by source object, so the same object in a batch is written once and
        // its first object key is reused.
        Long objKey = cache.get(object);
        if (objKey == null) {
            PaginationColumnInfo columnInfo = (PaginationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.model.Pagination.class);
            // A fresh identity cache is passed to copyOrUpdate for each new object. Only the key
            // cache here is shared across a batch.
            com.ralnotra.androidsdk.core.network.model.Pagination managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes without overwriting: copyOrUpdate skips the primary-key lookup and always goes to
     * copy.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.core.network.model.Pagination object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a Pagination, or the cast throws. The shared cache keeps repeated
     * elements from being written twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.network.model.Pagination) objects.next(), cache, false);
        }
    }

    /**
     * Upserts: a stored row with the same urlHash is overwritten through update, otherwise a new
     * row is created.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.core.network.model.Pagination object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.core.network.model.Pagination) objects.next(), cache, true);
        }
    }

    /**
     * Builds a plain Pagination holding this object's current values, detached from the Realm.
     * Nothing is copied past maxDepth. For example, with maxDepth 0, depth 0 makes a copy and
     * depth 1 returns null. A null input also returns null.
     */
    public static com.ralnotra.androidsdk.core.network.model.Pagination createDetachedCopy(com.ralnotra.androidsdk.core.network.model.Pagination realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.core.network.model.Pagination unmanagedObject;
        if (cachedObject != null) {
            // Reaching an object again at the same or a deeper level reuses the earlier copy. For
            // example, cached with minDepth 2 and reached at depth 3, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.core.network.model.Pagination) cachedObject.object;
            }
            // Reaching it at a shallower level, for example depth 1 after depth 2, refills the
            // same copy and lowers minDepth to 1, so later visits at depth 1 or deeper reuse it.
            unmanagedObject = (com.ralnotra.androidsdk.core.network.model.Pagination) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.core.network.model.Pagination();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface) realmObject;
        // Each getter on the managed source checks the Realm's validity, so a closed Realm fails
        // here and leaves a partly filled copy in the cache.
        unmanagedCopy.realmSet$first(realmSource.realmGet$first());
        unmanagedCopy.realmSet$last(realmSource.realmGet$last());
        unmanagedCopy.realmSet$next(realmSource.realmGet$next());
        unmanagedCopy.realmSet$previous(realmSource.realmGet$previous());
        unmanagedCopy.realmSet$totalRecords(realmSource.realmGet$totalRecords());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.core.network.model.Pagination createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The urlHash key must be present even if its value is null. Without it nothing is read
        // and an IllegalArgumentException is thrown.
        if (!json.has("urlHash")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        com.ralnotra.androidsdk.core.network.model.Pagination obj = null;
        // Only a non-null urlHash can be looked up. With update set and a null urlHash, a new
        // object is built and passed to copyToRealmOrUpdate.
        if (update && json.has("urlHash") && !json.isNull("urlHash")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.core.network.model.Pagination.class);
            long objKey = table.findFirst(((PaginationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.core.network.model.Pagination.class)).urlHashColKey, json.getString("urlHash"));
            if (objKey != Table.NO_MATCH) {
                // The found row is wrapped with defaults refused. The setters below then write
                // straight into the stored row, and keys absent from the JSON leave their columns
                // as stored.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.core.network.model.Pagination();
        }
        final com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface proxy = (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface) obj;
        // JSON null becomes a stored null for the string fields. A missing key leaves the field
        // untouched.
        if (json.has("first")) {
            proxy.realmSet$first(json.isNull("first") ? null : json.getString("first"));
        }
        if (json.has("last")) {
            proxy.realmSet$last(json.isNull("last") ? null : json.getString("last"));
        }
        if (json.has("next")) {
            proxy.realmSet$next(json.isNull("next") ? null : json.getString("next"));
        }
        if (json.has("previous")) {
            proxy.realmSet$previous(json.isNull("previous") ? null : json.getString("previous"));
        }
        if (json.has("totalRecords")) {
            // The integer fields are required in the schema, so an explicit JSON null is refused
            // with an exception rather than stored.
            if (json.isNull("totalRecords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRecords' to null.");
            }
            // getLong then the cast to int keeps the low 32 bits. For example, 4294967301 becomes
            // 5.
            proxy.realmSet$totalRecords((int) json.getLong("totalRecords"));
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
            }
            proxy.realmSet$size((int) json.getLong("size"));
        }
        // urlHash is skipped for an existing row, because its setter would throw on a managed
        // object. For a new object it is set from the JSON, which may hold null.
        if (json.has("urlHash") && !existing) {
            proxy.realmSet$urlHash(json.isNull("urlHash") ? null : json.getString("urlHash"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // An existing row was already changed in place, so it is returned without another copy.
        if (existing) {
            return obj;
        }
        // A new object is copied in. copyToRealmOrUpdate still matches a stored row by urlHash,
        // and copyToRealm does not.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into a new unmanaged Pagination, then always upserts it with
     * copyToRealmOrUpdate, so a stored row with the same urlHash is overwritten with every field.
     * Unknown names are skipped.
     */
    public static com.ralnotra.androidsdk.core.network.model.Pagination createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.core.network.model.Pagination obj = new com.ralnotra.androidsdk.core.network.model.Pagination();
        final com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface proxy = (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed first, so the reader advances past it whichever branch
            // below runs. String fields take null, and required integer fields throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("first")) {
                    proxy.realmSet$first(null);
                }
                if (name.equals("last")) {
                    proxy.realmSet$last(null);
                }
                if (name.equals("next")) {
                    proxy.realmSet$next(null);
                }
                if (name.equals("previous")) {
                    proxy.realmSet$previous(null);
                }
                if (name.equals("totalRecords")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRecords' to null.");
                }
                if (name.equals("size")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'size' to null.");
                }
                // A null urlHash still counts as present, so the check after the loop passes and
                // the null key goes to copyToRealmOrUpdate.
                if (name.equals("urlHash")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$urlHash(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("first")) {
                proxy.realmSet$first(reader.nextString());
            } else if (name.equals("last")) {
                proxy.realmSet$last(reader.nextString());
            } else if (name.equals("next")) {
                proxy.realmSet$next(reader.nextString());
            } else if (name.equals("previous")) {
                proxy.realmSet$previous(reader.nextString());
            } else if (name.equals("totalRecords")) {
                proxy.realmSet$totalRecords((int) reader.nextLong());
            } else if (name.equals("size")) {
                proxy.realmSet$size((int) reader.nextLong());
            } else if (name.equals("urlHash")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$urlHash(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so the loop stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so a missing urlHash is reported
        // after every other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Example output: Pagination = proxy[{first:a},{last:null},...,{_maxAge:60}], with null
     * printed for null strings. An invalid object gives a fixed text instead of a read that would
     * fail the validity check.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Pagination = proxy[");
        stringBuilder.append("{first:").append(realmGet$first()).append("}");
        stringBuilder.append(",{last:").append(realmGet$last()).append("}");
        stringBuilder.append(",{next:").append(realmGet$next()).append("}");
        stringBuilder.append(",{previous:").append(realmGet$previous()).append("}");
        stringBuilder.append(",{totalRecords:").append(realmGet$totalRecords()).append("}");
        stringBuilder.append(",{size:").append(realmGet$size()).append("}");
        stringBuilder.append(",{urlHash:").append(realmGet$urlHash()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 scheme. The
     * Realm version is left out, so two proxies that equals matches always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the class, Realm path, Realm version, table name
     * and object key. The same row seen through Realm instances at different versions is not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy other = (com_ralnotra_androidsdk_core_network_model_PaginationRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
