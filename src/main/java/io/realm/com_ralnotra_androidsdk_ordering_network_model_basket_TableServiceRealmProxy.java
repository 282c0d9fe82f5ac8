/* Generated Realm proxy of TableService, in the form of the other proxies here: it reads and writes the model's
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
 * The class is the managed form of TableService: five integer accessors read and write one row
 * through proxyState, and the static methods copy objects in, detach them and parse JSON. There
 * are no links, so nothing here recurses into other proxies.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.TableService
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface {

    /**
     * Keys of the TableService table's five columns, resolved once from the schema and used by
     * every getter and setter to index the row.
     */
    public static final class TableServiceColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long tableServiceIdColKey;
        public long tableServiceZoneIdColKey;
        public long tableTagIdColKey;

        /**
         * super(5) sizes the details for five columns. Only the first two fields are renamed:
         * _maxAge is stored as maxAge and _createdOn as createdOn. The three id fields keep their
         * names.
         */
        public TableServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TableService");
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.tableServiceIdColKey = addColumnDetails("tableServiceId", "tableServiceId", objectSchemaInfo);
            this.tableServiceZoneIdColKey = addColumnDetails("tableServiceZoneId", "tableServiceZoneId", objectSchemaInfo);
            this.tableTagIdColKey = addColumnDetails("tableTagId", "tableTagId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the shared details and the mutable flag,
         * then the five keys are copied over.
         */
        public TableServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TableServiceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TableServiceColumnInfo src = (TableServiceColumnInfo) rawSrc;
            final TableServiceColumnInfo dst = (TableServiceColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.tableServiceIdColKey = src.tableServiceIdColKey;
            dst.tableServiceZoneIdColKey = src.tableServiceZoneIdColKey;
            dst.tableTagIdColKey = src.tableTagIdColKey;
        }
    }

    /**
     * Created once at class load; it must list the same five columns that TableServiceColumnInfo
     * looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context, not by the constructor.
     */
    public TableServiceColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.TableService> proxyState;

    /**
     * setConstructionFinished switches the setters from the construction branch, which ignores
     * values unless defaults are accepted, to checked row writes.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TableServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.TableService>(this);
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
    public long realmGet$_maxAge() {
        // checkIfValid throws for a closed Realm or a call from the wrong thread before the row is
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Under construction a value is stored only when defaults are accepted, via the table with
        // the default flag set; once construction has finished the row is written after
        // checkIfValid.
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

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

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
    public int realmGet$tableServiceId() {
        proxyState.getRealm$realm().checkIfValid();
        // The 64-bit column value is cast to int, keeping its low 32 bits; values set through the
        // int setter read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableServiceIdColKey);
    }

    @Override
    public void realmSet$tableServiceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableServiceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableServiceIdColKey, value);
    }

    @Override
    public int realmGet$tableServiceZoneId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableServiceZoneIdColKey);
    }

    @Override
    public void realmSet$tableServiceZoneId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableServiceZoneIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableServiceZoneIdColKey, value);
    }

    @Override
    public int realmGet$tableTagId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tableTagIdColKey);
    }

    @Override
    public void realmSet$tableTagId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tableTagIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tableTagIdColKey, value);
    }

    /**
     * Five persisted integer properties, none computed. Each is marked as not a primary key, not
     * indexed and required. An empty first argument means the field and the column share a name.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TableService", false, 5, 0);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tableServiceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tableServiceZoneId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tableTagId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TableServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TableServiceColumnInfo(schemaInfo);
    }

    /**
     * The context must be set before new, because construction reads it, and cleared afterwards so
     * a later proxy on this thread does not reuse this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm on another thread is rejected, and one in a Realm at
     * this path is returned unchanged. A source copied earlier in the same operation comes back
     * from the cache, so it gets only one row.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TableService copyOrUpdate(Realm realm, TableServiceColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.TableService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the five integers from the source, creates a row with them, then wraps and caches the
     * new proxy. update is not read here, and with no primary key each call that reaches this
     * point adds a new row.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TableService copy(Realm realm, TableServiceColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.TableService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.tableServiceIdColKey, unmanagedSource.realmGet$tableServiceId());
        builder.addInteger(columnInfo.tableServiceZoneIdColKey, unmanagedSource.realmGet$tableServiceZoneId());
        builder.addInteger(columnInfo.tableTagIdColKey, unmanagedSource.realmGet$tableTagId());
        com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TableService object, Map<RealmModel, Long> cache, boolean update) {
        // A cache hit returns the key recorded earlier, so one object passed twice with the same
        // cache maps to one row. A miss copies it with a fresh per-call cache; there are no links,
        // so only the five integer columns are written.
        Long objKey = cache.get(object);
        if (objKey == null) {
            TableServiceColumnInfo columnInfo = (TableServiceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class);
            com.ralnotra.androidsdk.ordering.network.model.basket.TableService managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TableService object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a TableService or the cast throws; the iterator is drained in order and
     * the keys are not returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert except that update is passed as true, which copy does not read.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.TableService object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) objects.next(), cache, true);
        }
    }

    /**
     * Returns a plain TableService holding the five values, or null for a null source or when
     * currentDepth is past maxDepth.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TableService createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.TableService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.TableService unmanagedObject;
        // A copy cached at the same or a smaller depth is returned at once. A copy first made
        // deeper gets the smaller depth recorded and is refilled, which here rewrites the same
        // five values because there are no links.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.TableService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$tableServiceId(realmSource.realmGet$tableServiceId());
        unmanagedCopy.realmSet$tableServiceZoneId(realmSource.realmGet$tableServiceZoneId());
        unmanagedCopy.realmSet$tableTagId(realmSource.realmGet$tableTagId());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TableService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Absent keys keep the model's own values. A present key with JSON null throws, since all
        // five fields are non-nullable.
        final com.ralnotra.androidsdk.ordering.network.model.basket.TableService obj = new com.ralnotra.androidsdk.ordering.network.model.basket.TableService();
        final com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface) obj;
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("tableServiceId")) {
            if (json.isNull("tableServiceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceId' to null.");
            }
            // json.getLong then the int cast keep only the low 32 bits, e.g. 4294967297 becomes 1.
            proxy.realmSet$tableServiceId((int) json.getLong("tableServiceId"));
        }
        if (json.has("tableServiceZoneId")) {
            if (json.isNull("tableServiceZoneId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceZoneId' to null.");
            }
            proxy.realmSet$tableServiceZoneId((int) json.getLong("tableServiceZoneId"));
        }
        if (json.has("tableTagId")) {
            if (json.isNull("tableTagId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tableTagId' to null.");
            }
            proxy.realmSet$tableTagId((int) json.getLong("tableTagId"));
        }
        // The unmanaged object is copied in and the managed copy is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Parses one JSON object from the stream into an unmanaged TableService and copies it in.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.TableService createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.TableService obj = new com.ralnotra.androidsdk.ordering.network.model.basket.TableService();
        final com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is skipped first so the reader is ready for the next name. It then
            // throws if the key was one of the five fields; for any other key the null is ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("tableServiceId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceId' to null.");
                }
                if (name.equals("tableServiceZoneId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableServiceZoneId' to null.");
                }
                if (name.equals("tableTagId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tableTagId' to null.");
                }
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("tableServiceId")) {
                proxy.realmSet$tableServiceId((int) reader.nextLong());
            } else if (name.equals("tableServiceZoneId")) {
                proxy.realmSet$tableServiceZoneId((int) reader.nextLong());
            } else if (name.equals("tableTagId")) {
                proxy.realmSet$tableTagId((int) reader.nextLong());
            } else {
                // Keys other than the five fields have their values skipped, so extra input is
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields "Invalid object" instead of an exception from
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TableService = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{tableServiceId:").append(realmGet$tableServiceId()).append("}");
        stringBuilder.append(",{tableServiceZoneId:").append(realmGet$tableServiceZoneId()).append("}");
        // Output looks like TableService =
        // proxy[{_maxAge:0},{_createdOn:0},{tableServiceId:7},{tableServiceZoneId:2},{tableTagId:5}].
        stringBuilder.append(",{tableTagId:").append(realmGet$tableTagId()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the Realm path, table name and object key, so it does not change when field
        // values do. Proxies that equals accepts share all three and thus the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORing the key with its upper half folds 64 bits into 32, e.g. key 0x200000005 becomes
        // 0x200000005 ^ 0x2 = 0x200000007, cast to 7.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies point at the same row key of the same table, in a Realm at
        // the same path and version; objects of other classes never match.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
