/*
 * Binds the SwapMapping model to a Realm table with four columns: two required integers
 * (_createdOn, _maxAge) and two nullable strings (regular, swap). The nested column-info class
 * resolves each column's index from the schema once. Each accessor of a managed proxy then checks
 * that the Realm is still valid and reads or writes its row through those indices. Static helpers
 * bring data in from a JSONObject, from a streaming JsonReader, by copying an unmanaged instance
 * through OsObjectBuilder, or by raw native inserts keyed in a caller's cache map;
 * createDetachedCopy moves data back out to an unmanaged instance. newProxyInstance fills
 * BaseRealm's shared object context before it constructs a proxy and clears it afterwards, and
 * realm$injectObjectContext is what copies realm, row and column info out of that context into the
 * proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.SwapMapping;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for {@link SwapMapping}
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy extends com.ralnotra.androidsdk.offer.network.model.SwapMapping
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one schema; the count passed to super and
     * the four indices must stay in step with the four properties declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final class SwapMappingColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long regularIndex;
        public long swapIndex;

        /**
         * Looks up each column in the SwapMapping object schema; the first name is the one the
         * model's accessors use and the second is the column name stored in the schema, so
         * _createdOn reads the createdOn column.
         */
        public SwapMappingColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SwapMapping");
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.regularIndex = addColumnDetails("regular", "regular", objectSchemaInfo);
            this.swapIndex = addColumnDetails("swap", "swap", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another instance with the requested mutability, then copies its
         * four indices over through copy(src, this).
         */
        public SwapMappingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SwapMappingColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Casts both sides, so only SwapMappingColumnInfo instances are accepted; any other
            // ColumnInfo subtype throws ClassCastException here.
            final SwapMappingColumnInfo src = (SwapMappingColumnInfo) rawSrc;
            final SwapMappingColumnInfo dst = (SwapMappingColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.regularIndex = src.regularIndex;
            dst.swapIndex = src.swapIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    public SwapMappingColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.SwapMapping> proxyState;

    /**
     * Precondition: realm$injectObjectContext must already have set proxyState before this body
     * runs, or this call dereferences null; setConstructionFinished ends the phase in which
     * setters count as default-value writes.
     */
    public com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect: a non-null proxyState means the context was already
        // taken.
        if (this.proxyState != null) {
            return;
        }
        // Reads realm, row, column info, the default-value policy and the excluded fields from the
        // object context that newProxyInstance sets, so this must run while that context is still
        // filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SwapMappingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.SwapMapping>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks the Realm first so that a closed or wrong-thread Realm fails before the row is
        // read; the column is required, so a plain long is returned.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction the write is dropped unless the context accepts default values; if
        // it does, the value goes through the table with the default flag set to true. After
        // construction the Realm is validated and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        // Same pattern as realmGet$_createdOn, reading the column at maxAgeIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction-time rule as realmSet$_createdOn: dropped when default values are not
        // accepted, otherwise written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @Override
    public String realmGet$regular() {
        // Returns null when the stored value is null, since this column is declared nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regularIndex);
    }

    @Override
    public void realmSet$regular(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value becomes an explicit setNull both here and after construction, because
            // setString is only ever called with a non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.regularIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.regularIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regularIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regularIndex, value);
    }

    @Override
    public String realmGet$swap() {
        // Same validity check and row read as realmGet$regular, for the swap column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.swapIndex);
    }

    @Override
    public void realmSet$swap(String value) {
        // Mirrors realmSet$regular for the swap column, including the null branch in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.swapIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.swapIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.swapIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.swapIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Once the object is deleted or its Realm is closed, the getters below would throw, so a
        // fixed text is returned instead. Example: with createdOn 5, maxAge 10, regular null and
        // swap "b" the result is SwapMapping =
        // proxy[{_createdOn:5},{_maxAge:10},{regular:null},{swap:b}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SwapMapping = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regular:");
        stringBuilder.append(realmGet$regular() != null ? realmGet$regular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{swap:");
        stringBuilder.append(realmGet$swap() != null ? realmGet$swap() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they share the Realm path, the frozen state and the
        // Realm version and point at the same table and object key; an unmanaged SwapMapping is
        // never equal, because the class check requires this exact proxy class.
        if (this == o) return true;
        if (o == null) return false;
        if (com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy aSwapMapping = (com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy)o;

        BaseRealm aSwapMappingRealm = this.proxyState.getRealm$realm();
        BaseRealm otherSwapMappingRealm = aSwapMapping.proxyState.getRealm$realm();

        String aSwapMappingPath = aSwapMappingRealm.getPath();
        String otherSwapMappingPath = otherSwapMappingRealm.getPath();
        if (aSwapMappingPath == null ? otherSwapMappingPath != null : !aSwapMappingPath.equals(otherSwapMappingPath)) return false;
        if (aSwapMappingRealm.isFrozen() != otherSwapMappingRealm.isFrozen()) return false;
        // Comparing version IDs makes two frozen snapshots of the same row unequal when they were
        // taken at different versions.
        if (!aSwapMappingRealm.sharedRealm.getVersionID().equals(otherSwapMappingRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSwapMapping.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (this.proxyState.getRow$realm().getObjectKey() != aSwapMapping.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the 17/31 scheme, using only values that
        // equals also compares, so equal proxies hash alike. The key's two halves are folded with
        // XOR: objKey 5 adds 5 to the final term, and objKey 2^32 adds 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the schema this class expects: four persisted properties, with the two integers
        // required and the two strings nullable; the count 4 given to the builder must match the
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SwapMapping", false, 4, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "regular", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "swap", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SwapMappingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SwapMappingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SwapMapping";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SwapMapping";
    }

    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.offer.network.model.SwapMapping createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed row is created first and only the keys present in the JSON are applied, so
        // absent keys keep the new row's initial values.
        com.ralnotra.androidsdk.offer.network.model.SwapMapping obj = realm.createObjectInternal(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class, true, excludeFields);

        if (json.has("_createdOn")) {
            // A JSON null throws IllegalArgumentException for the two required integer columns,
            // while for regular and swap it stores null.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("regular")) {
            if (json.isNull("regular")) {
                ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$regular(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$regular((String) json.getString("regular"));
            }
        }
        if (json.has("swap")) {
            if (json.isNull("swap")) {
                ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$swap(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$swap((String) json.getString("swap"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ralnotra.androidsdk.offer.network.model.SwapMapping createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills an unmanaged SwapMapping while walking the object token by token and only copies
        // it into the Realm at the end with copyToRealm, so an exception thrown mid-stream means
        // this method has written nothing.
        com.ralnotra.androidsdk.offer.network.model.SwapMapping obj = new com.ralnotra.androidsdk.offer.network.model.SwapMapping();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before the exception is thrown, leaving the reader
                // positioned after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("regular")) {
                if (reader.peek() == JsonToken.NULL) {
                    // For the nullable string fields the null token is consumed and null is
                    // stored.
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$regular(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$regular((String) reader.nextString());
                }
            } else if (name.equals("swap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$swap(null);
                } else {
                    ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) obj).realmSet$swap((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their value, so the reader stays aligned
                // on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Order matters: the context must be set before the constructor so the proxy can pull
        // realm, row and column info from it, and cleared afterwards so that a later construction
        // on this thread cannot pick up stale values. Passing false for default values means
        // setter calls made while the proxy is under construction are dropped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.offer.network.model.SwapMapping copyOrUpdate(Realm realm, SwapMappingColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.SwapMapping object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a live Realm on the same path is returned as it is, and one
        // managed on another thread is rejected; frozen and unmanaged objects fall through to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created in this operation, so the same
        // source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.SwapMapping) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.ralnotra.androidsdk.offer.network.model.SwapMapping copy(Realm realm, SwapMappingColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.SwapMapping newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes all four values through one OsObjectBuilder so the row is created with its fields
        // in place, wraps the new row in a proxy, and records it in the cache so that later
        // references to the same source reuse this copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.SwapMapping) cachedRealmObject;
        }

        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.regularIndex, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) newObject).realmGet$regular());
        builder.addString(columnInfo.swapIndex, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) newObject).realmGet$swap());

        Row row = builder.createNewObject();
        com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.SwapMapping object, Map<RealmModel,Long> cache) {
        // When the object is a live proxy on this Realm's path, its existing object key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        long tableNativePtr = table.getNativePtr();
        SwapMappingColumnInfo columnInfo = (SwapMappingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before the fields are set; both integers are always written,
        // but each string only when it is non-null, which leaves a null string's column untouched.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$regular = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$regular();
        if (realmGet$regular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regularIndex, objKey, realmGet$regular, false);
        }
        String realmGet$swap = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$swap();
        if (realmGet$swap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.swapIndex, objKey, realmGet$swap, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table and column indices are looked up once for the whole batch.
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        long tableNativePtr = table.getNativePtr();
        SwapMappingColumnInfo columnInfo = (SwapMappingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        while (objects.hasNext()) {
            com.ralnotra.androidsdk.offer.network.model.SwapMapping object = (com.ralnotra.androidsdk.offer.network.model.SwapMapping) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // and live proxies on this Realm are only recorded by their existing key. Each other
            // object gets a new row, filled as in the single-object insert.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$regular = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$regular();
            if (realmGet$regular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regularIndex, objKey, realmGet$regular, false);
            }
            String realmGet$swap = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$swap();
            if (realmGet$swap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.swapIndex, objKey, realmGet$swap, false);
            }
        }
    }

    /**
     * Follows insert step by step, except that a null string is written as an explicit null
     * instead of leaving the column untouched.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.SwapMapping object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        long tableNativePtr = table.getNativePtr();
        SwapMappingColumnInfo columnInfo = (SwapMappingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$regular = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$regular();
        if (realmGet$regular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regularIndex, objKey, realmGet$regular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regularIndex, objKey, false);
        }
        String realmGet$swap = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$swap();
        if (realmGet$swap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.swapIndex, objKey, realmGet$swap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.swapIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm skipping rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        long tableNativePtr = table.getNativePtr();
        SwapMappingColumnInfo columnInfo = (SwapMappingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class);
        while (objects.hasNext()) {
            com.ralnotra.androidsdk.offer.network.model.SwapMapping object = (com.ralnotra.androidsdk.offer.network.model.SwapMapping) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$regular = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$regular();
            if (realmGet$regular != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regularIndex, objKey, realmGet$regular, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regularIndex, objKey, false);
            }
            String realmGet$swap = ((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) object).realmGet$swap();
            if (realmGet$swap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.swapIndex, objKey, realmGet$swap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.swapIndex, objKey, false);
            }
        }
    }

    public static com.ralnotra.androidsdk.offer.network.model.SwapMapping createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.SwapMapping realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps, for each managed source, its unmanaged copy and the shallowest depth at
        // which it was reached. A later visit at the same or a greater depth reuses the copy as it
        // is, while a shallower visit refills it and lowers minDepth. Example: a source seen first
        // at depth 2 and then at depth 1 has its fields overwritten on the second call, and
        // minDepth becomes 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.SwapMapping unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.SwapMapping();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.SwapMapping)cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.SwapMapping)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm _bl_realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies each of the four column values from the managed source, read through the
        // interface getters, into the unmanaged copy.
        unmanagedObject.realmSet$_createdOn(((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) realmObject).realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) realmObject).realmGet$_maxAge());
        unmanagedObject.realmSet$regular(((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) realmObject).realmGet$regular());
        unmanagedObject.realmSet$swap(((com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface) realmObject).realmGet$swap());

        return unmanagedObject;
    }
}
