/* Generated Realm proxy of OneAppDeliveryRestaurantFee, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy subclass of the fee model with eight persisted fields; newProxyInstance creates one per
 * managed object, and every realmGet$/realmSet$ override goes to the row in proxyState through the
 * column keys in columnInfo instead of using the inherited Java fields.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy extends com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee
        implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted fields, looked up by name once from the
     * opened schema so accessors can address columns directly.
     */
    public static final class OneAppDeliveryRestaurantFeeColumnInfo extends ColumnInfo {
        public long codeColKey;
        public long valueColKey;
        public long titleColKey;
        public long thresholdColKey;
        public long quantityColKey;
        public long pluColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Resolves each key against the OneAppDeliveryRestaurantFee entry of the opened schema;
         * the size passed to super matches the eight addColumnDetails calls.
         */
        public OneAppDeliveryRestaurantFeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OneAppDeliveryRestaurantFee");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.thresholdColKey = addColumnDetails("threshold", "threshold", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.pluColKey = addColumnDetails("plu", "plu", objectSchemaInfo);
            // Only _createdOn and _maxAge are bound to columns with different names, createdOn and
            // maxAge; the other six keep their field names.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class records the mutability and
         * copy(src, this) transfers all eight keys.
         */
        public OneAppDeliveryRestaurantFeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same keys and the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OneAppDeliveryRestaurantFeeColumnInfo(this, mutable);
        }

        /**
         * Overwrites each of the eight keys in dst with the one in src; the casts throw
         * ClassCastException if either argument belongs to another model.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OneAppDeliveryRestaurantFeeColumnInfo src = (OneAppDeliveryRestaurantFeeColumnInfo) rawSrc;
            final OneAppDeliveryRestaurantFeeColumnInfo dst = (OneAppDeliveryRestaurantFeeColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.valueColKey = src.valueColKey;
            dst.titleColKey = src.titleColKey;
            dst.thresholdColKey = src.thresholdColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.pluColKey = src.pluColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once at class load and returned as the same instance by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; the constructor
     * dereferences proxyState, so a proxy is only usable when built while that context is staged,
     * as newProxyInstance arranges.
     */
    public OneAppDeliveryRestaurantFeeColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee> proxyState;

    public com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local object context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first instead of rereading the context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OneAppDeliveryRestaurantFeeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the row and Realm behind this object to Realm code through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * code is stored as a 64-bit integer and narrowed to int on read; values written through
     * realmSet$code always fit, so they read back unchanged.
     */
    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid on the owning Realm runs before the row is touched, so the getter fails on
        // a closed Realm or a wrong thread instead of reading.
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
    }

    /**
     * The int is widened to long for storage, so every int value is stored exactly.
     */
    @Override
    public void realmSet$code(int value) {
        // Field initialisers of the model run while the proxy is still under construction;
        // newProxyInstance stages acceptDefaultValue false, so those assignments return here
        // without touching the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // When defaults are accepted the value goes through the table, and the final true
            // marks it as a default rather than an ordinary write.
            row.getTable().setLong(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction a write passes the same validity check as a read before changing the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeColKey, value);
    }

    /**
     * value is a required DOUBLE column, so the row never holds null for it.
     */
    @Override
    public double realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
    }

    /**
     * Same two-path setter as code, writing a double instead of a long.
     */
    @Override
    public void realmSet$value(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valueColKey, value);
    }

    /**
     * title is the only optional column here; a stored null comes back as a Java null.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Strings need a null branch because the row offers separate setNull and setString calls; a
     * null clears the column during construction and afterwards alike.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * threshold is read and written exactly like value.
     */
    @Override
    public double realmGet$threshold() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.thresholdColKey);
    }

    @Override
    public void realmSet$threshold(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.thresholdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.thresholdColKey, value);
    }

    /**
     * Narrowed from the stored long the same way as code.
     */
    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

    /**
     * Widened to long on write the same way as code, so any int round-trips.
     */
    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value);
    }

    /**
     * plu follows the same int-over-long storage as code and quantity.
     */
    @Override
    public int realmGet$plu() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pluColKey);
    }

    @Override
    public void realmSet$plu(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pluColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pluColKey, value);
    }

    /**
     * _createdOn is a full long, so no narrowing happens on read or write.
     */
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

    /**
     * Same handling as _createdOn, bound to the maxAge column.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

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
     * Describes the table this proxy expects: eight persisted properties and no computed ones; the
     * last flag of each call marks every number as required and title as nullable, matching the
     * null checks in the JSON readers.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OneAppDeliveryRestaurantFee", false, 8, 0);
        // int fields are declared as INTEGER columns, which is why the accessors cast between int
        // and long.
        builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "threshold", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "plu", RealmFieldType.INTEGER, false, false, true);
        // _createdOn and _maxAge keep their field names as public names while the stored columns
        // are createdOn and maxAge, matching the column info.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys shared by proxies of this class from the opened schema.
     */
    public static OneAppDeliveryRestaurantFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OneAppDeliveryRestaurantFeeColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy by staging realm, row and column info in the thread's
     * object context only for the constructor, which reads them through realm$injectObjectContext.
     */
    public static com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy obj = new com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy();
        // Cleared straight after construction so the staged row is not picked up by the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given model: one already managed by a Realm at this path is
     * returned as is, one copied earlier in this operation comes from the cache, and anything else
     * is copied.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee copyOrUpdate(Realm realm, OneAppDeliveryRestaurantFeeColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that is attached to a Realm takes this branch; plain models go straight to
        // the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A source managed on another thread is refused before any of its fields are read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the row already exists in this database; a managed object from a
            // Realm at another path falls through and is copied into this one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache spans one copy operation, so the same model reached twice yields a single
        // managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all eight values through the accessor interface, so the source may be a plain model or
     * a proxy of another Realm, then creates one row from them and wraps it.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee copy(Realm realm, OneAppDeliveryRestaurantFeeColumnInfo columnInfo, com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) cachedRealmObject;
        }
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface) newObject;
        // The builder collects the values for the new row and receives the import flags given by
        // the caller.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee.class), flags);
        builder.addInteger(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addDouble(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addDouble(columnInfo.thresholdColKey, unmanagedSource.realmGet$threshold());
        builder.addInteger(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addInteger(columnInfo.pluColKey, unmanagedSource.realmGet$plu());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject writes the row with all eight values at once; newProxyInstance then
        // gives back a managed proxy of it.
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before returning lets later references to the same source reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee object, Map<RealmModel, Long> cache, boolean update) {
        // A key already in the caller's cache is returned without writing, so a repeated model
        // costs one row: iterating [a, b, a] writes two rows and the second a yields a's key.
        Long objKey = cache.get(object);
        if (objKey == null) {
            // Column keys come from the Realm's schema, not from a caller, on each miss.
            OneAppDeliveryRestaurantFeeColumnInfo columnInfo = (OneAppDeliveryRestaurantFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee.class);
            // A fresh proxy cache and empty import flags are used for each object; only the
            // object-key cache carries over between calls.
            com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the managed row is what the batch cache stores and what callers
            // get back.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Returns the object key of the row holding object.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes elements in iteration order; every element must be this model type or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) objects.next(), cache, false);
        }
    }

    /**
     * Identical to insert except that write receives true.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Iterator form of insertOrUpdate, sharing one key cache across all elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, bounded by maxDepth; the cache remembers per
     * source the copy and the shallowest depth it was filled at.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee createDetachedCopy(com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or with a null source, the result is null: with maxDepth 0 a
        // call at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee unmanagedObject;
        if (cachedObject != null) {
            // A copy filled at this depth or shallower is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) cachedObject.object;
            }
            // Reached again at a smaller depth, say 1 after an earlier 2, the same copy is
            // refilled and minDepth falls to 1.
            unmanagedObject = (com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On a first visit a plain model is created and cached before its fields are filled.
            unmanagedObject = new com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // All eight fields are copied through the accessor interface; the model has no links, so
        // depth only decides whether the object is copied at all.
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface realmSource = (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$threshold(realmSource.realmGet$threshold());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$plu(realmSource.realmGet$plu());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fills a plain model from the JSON and passes it to copyToRealm; keys missing from the
        // JSON leave the model's own initial values.
        final com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee obj = new com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee();
        final com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface) obj;
        // Each numeric key present with an explicit null throws IllegalArgumentException before
        // anything is written.
        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            // getLong is narrowed to int, keeping only the low 32 bits: 4294967297 becomes 1 and
            // 3000000000 becomes -1294967296.
            proxy.realmSet$code((int) json.getLong("code"));
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            proxy.realmSet$value(json.getDouble("value"));
        }
        // title accepts JSON null and stores null.
        if (json.has("title")) {
            proxy.realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        if (json.has("threshold")) {
            if (json.isNull("threshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'threshold' to null.");
            }
            proxy.realmSet$threshold(json.getDouble("threshold"));
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            }
            // quantity is narrowed from long the same way as code.
            proxy.realmSet$quantity((int) json.getLong("quantity"));
        }
        if (json.has("plu")) {
            if (json.isNull("plu")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plu' to null.");
            }
            proxy.realmSet$plu((int) json.getLong("plu"));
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
        // copyToRealm writes the filled plain object and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Streams one JSON object into a plain model and copies it into the Realm; names are handled
     * in the order they appear.
     */
    public static com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee obj = new com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryRestaurantFee();
        final com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface proxy = (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For a null value the token is consumed first so the reader sits at the next name,
            // then the name decides between an error and storing null.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("code")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                }
                if (name.equals("value")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                }
                // title is the only name whose null is stored; nulls under unknown names are
                // skipped without effect.
                if (name.equals("title")) {
                    proxy.realmSet$title(null);
                }
                if (name.equals("threshold")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'threshold' to null.");
                }
                if (name.equals("quantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
                if (name.equals("plu")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plu' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // continue keeps the branches below from reading a value that was already
                // consumed.
                continue;
            }
            // A name that appears twice calls its setter twice, so the later value wins.
            if (name.equals("code")) {
                // nextLong is narrowed to int, so a value outside the int range keeps only its low
                // 32 bits, as in the JSONObject path.
                proxy.realmSet$code((int) reader.nextLong());
            } else if (name.equals("value")) {
                proxy.realmSet$value(reader.nextDouble());
            } else if (name.equals("title")) {
                // Android's nextString also accepts a JSON number and returns its text, so 7
                // becomes "7".
                proxy.realmSet$title(reader.nextString());
            } else if (name.equals("threshold")) {
                proxy.realmSet$threshold(reader.nextDouble());
            } else if (name.equals("quantity")) {
                proxy.realmSet$quantity((int) reader.nextLong());
            } else if (name.equals("plu")) {
                proxy.realmSet$plu((int) reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // Reached only once hasNext reports no further names, so the closing brace is next.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm prints "Invalid object" without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces for example OneAppDeliveryRestaurantFee =
        // proxy[{code:1},{value:2.5},{title:null},{threshold:10.0},{quantity:1},{plu:42},{_createdOn:5},{_maxAge:60}];
        // a null title prints as null.
        StringBuilder stringBuilder = new StringBuilder("OneAppDeliveryRestaurantFee = proxy[");
        stringBuilder.append("{code:").append(realmGet$code()).append("}");
        stringBuilder.append(",{value:").append(realmGet$value()).append("}");
        stringBuilder.append(",{title:").append(realmGet$title()).append("}");
        stringBuilder.append(",{threshold:").append(realmGet$threshold()).append("}");
        stringBuilder.append(",{quantity:").append(realmGet$quantity()).append("}");
        stringBuilder.append(",{plu:").append(realmGet$plu()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the database path, table name and object key, not field values, so a change to any
     * field keeps the hash; equal proxies always share all three, so this stays consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves: key 4294967299 (high word 1,
        // low word 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equality is decided by which stored row the proxies point at, not by their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class can match, so a plain model holding the same values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy other = (com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryRestaurantFeeRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Path, read version, table name and object key must all match; the same row seen through
        // Realms at different versions is unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
