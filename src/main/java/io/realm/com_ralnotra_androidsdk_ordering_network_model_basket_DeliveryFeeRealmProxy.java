/*
 * Stores DeliveryFee values in a Realm table with five required columns: two integers, two doubles
 * and an integer product code. The schema is built once when the class loads, and
 * DeliveryFeeColumnInfo resolves column keys against the live schema. copyOrUpdate and copy turn a
 * plain object into a row through OsObjectBuilder, then wrap that row with newProxyInstance.
 * newProxyInstance hands the Realm, row and column info to the new proxy through the per-thread
 * object context, which realm$injectObjectContext reads. The insert methods write rows directly
 * with native setters and record each source object's row key in the caller's map.
 * createDetachedCopy reads a managed object back into a plain DeliveryFee.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one DeliveryFee row. Once proxyState and columnInfo are set, every
 * realmGet$/realmSet$ override reads or writes the row rather than the fields inherited from
 * DeliveryFee.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy extends DeliveryFee
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface {

    /**
     * Holds the native column keys for the five persisted fields, so accessors and insert methods
     * can address cells without looking names up on each call.
     */
    public static final class DeliveryFeeColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long priceColumn;
        public long productCodeColumn;
        public long taxColumn;

        public DeliveryFeeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below and the five
            // properties declared in createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryFee");
            // Each name pair here must match the pair passed to addPersistedProperty in
            // createExpectedObjectSchemaInfo; otherwise the lookup in the "DeliveryFee" object
            // schema would not find the column.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.priceColumn = addColumnDetails("price", "price", objectSchemaInfo);
            this.productCodeColumn = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.taxColumn = addColumnDetails("tax", "tax", objectSchemaInfo);
        }

        /**
         * The copy constructor lets the parent ColumnInfo handle its own state, then copies the
         * five column keys through copy(src, this).
         */
        public DeliveryFeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new DeliveryFeeColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DeliveryFeeColumnInfo src = (DeliveryFeeColumnInfo) rawSrc;
            DeliveryFeeColumnInfo dst = (DeliveryFeeColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.priceColumn = src.priceColumn;
            dst.productCodeColumn = src.productCodeColumn;
            dst.taxColumn = src.taxColumn;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Matches the schema class name used in the ColumnInfo lookup, in
         * createExpectedObjectSchemaInfo and in getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "DeliveryFee";
    }

    public static final String NO_ALIAS;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences proxyState and would throw NullPointerException before that.
     */
    public DeliveryFeeColumnInfo columnInfo;
    public ProxyState<DeliveryFee> proxyState;

    static {
        NO_ALIAS = "";
        // Built once at class load, so getExpectedObjectSchemaInfo always returns the same
        // instance.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    }

    public com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy() {
        // Ends the construction phase. Before this call the setters write only when default values
        // are accepted; after it they write straight to the row.
        this.proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Copies a managed object into an unmanaged DeliveryFee, returning null for a null input or
     * when iCurrentDepth exceeds iMaxDepth. The map makes repeat visits reuse one copy. Example:
     * an object first reached at depth 2 is cached with minDepth 2. Reached again at depth 1, it
     * refills the same copy and lowers minDepth to 1. A later visit at depth 3 returns the cached
     * copy unchanged.
     */
    public static DeliveryFee createDetachedCopy(DeliveryFee realmObject, int iCurrentDepth, int iMaxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (iCurrentDepth > iMaxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(realmObject);
        DeliveryFee deliveryFee;
        if (cacheData == null) {
            deliveryFee = new DeliveryFee();
            map.put(realmObject, new RealmObjectProxy.CacheData<>(iCurrentDepth, deliveryFee));
        } else {
            // A visit at the same or a greater depth than a previous one adds nothing, so the
            // existing copy is returned as it is.
            if (iCurrentDepth >= cacheData.minDepth) {
                return (DeliveryFee) cacheData.object;
            }
            deliveryFee = (DeliveryFee) cacheData.object;
            cacheData.minDepth = iCurrentDepth;
        }
        // Casts realmObject to RealmObjectProxy, so an unmanaged DeliveryFee passed here throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        deliveryFee.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        deliveryFee.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        deliveryFee.realmSet$price(realmObject.realmGet$price());
        deliveryFee.realmSet$productCode(realmObject.realmGet$productCode());
        deliveryFee.realmSet$tax(realmObject.realmGet$tax());
        return deliveryFee;
    }

    /**
     * Passes the Realm, row and DeliveryFee column info through the thread-local object context.
     * The constructor path can then pick them up in realm$injectObjectContext without extra
     * constructor arguments.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryFee.class), false, Collections.emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy();
        // Clears the context right after construction, so a later proxy built on this thread
        // cannot inherit this row.
        objectContext.clear();
        return obj;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares five persisted properties and no computed ones, matching the capacity used in
        // DeliveryFeeColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeliveryFee", false, 5, 0);
        // Each property is declared as neither primary key nor indexed and is marked required,
        // which is why the JSON readers reject nulls.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tax", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Writes one object as a new row and returns its object key. A live proxy already stored in a
     * Realm with the same file path is not copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, DeliveryFee deliveryFee, Map<RealmModel, Long> map) {
        if (deliveryFee instanceof RealmObjectProxy && !RealmObject.isFrozen(deliveryFee)) {
            RealmObjectProxy object = (RealmObjectProxy) deliveryFee;
            // Realms are matched by file path, so a proxy from another Realm instance opened on
            // the same file also counts as already stored.
            if (object.realmGet$proxyState().getRealm$realm() != null && object.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DeliveryFee.class);
        long nativePtr = table.getNativePtr();
        DeliveryFeeColumnInfo columnInfo = (DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryFee.class);
        long createRow = OsObject.createRow(table);
        // Records the source object against its new row key before the columns are written, so the
        // caller's map holds every object this call handled.
        map.put(deliveryFee, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, columnInfo.createdOnColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_createdOn(), false);
        Table.nativeSetLong(nativePtr, columnInfo.maxAgeColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_maxAge(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.priceColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$price(), false);
        // The int product code is widened to long because the column is an integer column written
        // through nativeSetLong.
        Table.nativeSetLong(nativePtr, columnInfo.productCodeColumn, createRow, (long) ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$productCode(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.taxColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$tax(), false);
        return createRow;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column info once, then
     * handles each element with the same rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(DeliveryFee.class);
        long nativePtr = table.getNativePtr();
        DeliveryFeeColumnInfo columnInfo = (DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryFee.class);
        while (it.hasNext()) {
            DeliveryFee deliveryFee = (DeliveryFee) it.next();
            // An object already in the map, whether seen earlier in this batch or in a previous
            // call, is skipped, so duplicates in the iterator yield one row.
            if (!map.containsKey(deliveryFee)) {
                if (deliveryFee instanceof RealmObjectProxy && !RealmObject.isFrozen(deliveryFee)) {
                    RealmObjectProxy object = (RealmObjectProxy) deliveryFee;
                    if (object.realmGet$proxyState().getRealm$realm() != null && object.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy from the same file is mapped to its existing key and no row is
                        // created for it.
                        map.put(deliveryFee, Long.valueOf(object.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(deliveryFee, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, columnInfo.createdOnColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_createdOn(), false);
                Table.nativeSetLong(nativePtr, columnInfo.maxAgeColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_maxAge(), false);
                Table.nativeSetDouble(nativePtr, columnInfo.priceColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$price(), false);
                Table.nativeSetLong(nativePtr, columnInfo.productCodeColumn, createRow, (long) ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$productCode(), false);
                Table.nativeSetDouble(nativePtr, columnInfo.taxColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$tax(), false);
            }
        }
    }

    /**
     * Follows the same steps as insert: a proxy from the same file returns its existing key;
     * otherwise a new row is created, recorded in the map and filled with all five columns.
     */
    public static long insertOrUpdate(Realm realm, DeliveryFee deliveryFee, Map<RealmModel, Long> map) {
        if (deliveryFee instanceof RealmObjectProxy && !RealmObject.isFrozen(deliveryFee)) {
            RealmObjectProxy object = (RealmObjectProxy) deliveryFee;
            if (object.realmGet$proxyState().getRealm$realm() != null && object.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DeliveryFee.class);
        long nativePtr = table.getNativePtr();
        DeliveryFeeColumnInfo columnInfo = (DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryFee.class);
        long createRow = OsObject.createRow(table);
        map.put(deliveryFee, Long.valueOf(createRow));
        Table.nativeSetLong(nativePtr, columnInfo.createdOnColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_createdOn(), false);
        Table.nativeSetLong(nativePtr, columnInfo.maxAgeColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_maxAge(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.priceColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$price(), false);
        Table.nativeSetLong(nativePtr, columnInfo.productCodeColumn, createRow, (long) ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$productCode(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.taxColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$tax(), false);
        return createRow;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(DeliveryFee.class);
        long nativePtr = table.getNativePtr();
        DeliveryFeeColumnInfo columnInfo = (DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryFee.class);
        while (it.hasNext()) {
            DeliveryFee deliveryFee = (DeliveryFee) it.next();
            // As in the batch insert, objects already in the map are skipped, and proxies from the
            // same file are mapped to their existing keys.
            if (!map.containsKey(deliveryFee)) {
                if (deliveryFee instanceof RealmObjectProxy && !RealmObject.isFrozen(deliveryFee)) {
                    RealmObjectProxy object = (RealmObjectProxy) deliveryFee;
                    if (object.realmGet$proxyState().getRealm$realm() != null && object.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(deliveryFee, Long.valueOf(object.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(deliveryFee, Long.valueOf(createRow));
                Table.nativeSetLong(nativePtr, columnInfo.createdOnColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_createdOn(), false);
                Table.nativeSetLong(nativePtr, columnInfo.maxAgeColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$_maxAge(), false);
                Table.nativeSetDouble(nativePtr, columnInfo.priceColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$price(), false);
                Table.nativeSetLong(nativePtr, columnInfo.productCodeColumn, createRow, (long) ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$productCode(), false);
                Table.nativeSetDouble(nativePtr, columnInfo.taxColumn, createRow, ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmGet$tax(), false);
            }
        }
    }

    public static DeliveryFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryFeeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DeliveryFee";
    }

    @TargetApi(11)
    public static DeliveryFee createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DeliveryFee deliveryFee = new DeliveryFee();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader
                    // positioned after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$price(reader.nextDouble());
            } else if (name.equals("productCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                }
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$productCode(reader.nextInt());
            } else if (!name.equals("tax")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$tax(reader.nextDouble());
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the parsed instance, which stays unmanaged.
        return realm.copyToRealm(deliveryFee);
    }

    /**
     * Returns the object itself when it is a live proxy in a Realm with the same file path. It
     * throws when that proxy's Realm belongs to another thread. Otherwise it returns the cached
     * copy or makes a new one through copy.
     */
    public static DeliveryFee copyOrUpdate(Realm realm, DeliveryFeeColumnInfo columnInfo, DeliveryFee deliveryFee, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (deliveryFee instanceof RealmObjectProxy && !RealmObject.isFrozen(deliveryFee)) {
            RealmObjectProxy object = (RealmObjectProxy) deliveryFee;
            if (object.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = object.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even if it points at the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return deliveryFee;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(deliveryFee);
        return realmObjectProxy != null ? (DeliveryFee) realmObjectProxy : copy(realm, columnInfo, deliveryFee, z, map, set);
    }

    public static DeliveryFee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The managed object is created before any JSON field is read. Each key present is then
        // checked for null and written through the proxy setters, while absent keys leave the new
        // row's values untouched.
        DeliveryFee deliveryFee = realm.createObjectInternal(DeliveryFee.class, true, Collections.emptyList());
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$price(json.getDouble("price"));
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$productCode(json.getInt("productCode"));
        }
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tax' to null.");
            }
            ((com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface) deliveryFee).realmSet$tax(json.getDouble("tax"));
        }
        return deliveryFee;
    }

    /**
     * Builds a new row from the plain object's five values in one OsObjectBuilder pass and wraps
     * it in a proxy. The cache maps each source object to its proxy, so the same source copied
     * twice yields one row.
     */
    public static DeliveryFee copy(Realm realm, DeliveryFeeColumnInfo columnInfo, DeliveryFee deliveryFee, boolean updatePolicy, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(deliveryFee);
        if (realmObjectProxy != null) {
            return (DeliveryFee) realmObjectProxy;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(DeliveryFee.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, Long.valueOf(deliveryFee.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeColumn, Long.valueOf(deliveryFee.realmGet$_maxAge()));
        builder.addDouble(columnInfo.priceColumn, Double.valueOf(deliveryFee.realmGet$price()));
        // The product code is boxed as Integer but added as an integer column, the same column
        // that insert fills with a widened long.
        builder.addInteger(columnInfo.productCodeColumn, Integer.valueOf(deliveryFee.realmGet$productCode()));
        builder.addDouble(columnInfo.taxColumn, Double.valueOf(deliveryFee.realmGet$tax()));
        // createNewObject creates the row; newProxyInstance then binds that row to a new proxy.
        com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy realmObjectImpl = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to the same source within this copy
        // operation reuse the new proxy.
        cache.put(deliveryFee, realmObjectImpl);
        return realmObjectImpl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.class != obj.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy otherObj = (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = otherObj.proxyState.getRealm$realm().getPath();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (this.proxyState.getRealm$realm().isFrozen() != otherObj.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Comparing version IDs means two live proxies for the same row can be unequal if their
        // Realm instances are at different versions.
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherObj.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = otherObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == otherObj.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        int result;
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        if (path != null) {
            result = path.hashCode();
        } else {
            result = 0;
        }
        int i2 = ((result + 527) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key (1L<<32)|5 gives 0x100000005 ^ 0x1 =
        // 0x100000004, which narrows to 4.
        int i3 = (int) (objKey ^ (objKey >>> 32));
        return (i2 * 31) + i3;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (DeliveryFeeColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // checkIfValid runs before every read, so a read on a proxy whose Realm is no longer
        // usable throws instead of touching the row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Outside construction the value goes straight to the row after a validity check. During
        // construction it is written only when default values are accepted, with the last argument
        // marking it as a default; otherwise the value is dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.createdOnColumn, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.createdOnColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    public long realmGet$_maxAge() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.maxAgeColumn, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    public double realmGet$price() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.priceColumn);
    }

    @Override
    public void realmSet$price(double value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.priceColumn, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.priceColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    public int realmGet$productCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int. Values written through realmSet$productCode always
        // fit, because that setter widens an int.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.productCodeColumn);
    }

    @Override
    public void realmSet$productCode(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.productCodeColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.productCodeColumn, row.getObjectKey(), (long) value, true);
        }
    }

    @Override
    public double realmGet$tax() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.taxColumn);
    }

    @Override
    public void realmSet$tax(double value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.taxColumn, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.taxColumn, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            // Checked first, so an object whose row or Realm is gone prints this marker instead of
            // throwing from a getter.
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DeliveryFee = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
