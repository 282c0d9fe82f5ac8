/*
 * Realm's managed proxy for RewardStore: it reads and writes four persisted properties straight
 * from a Row, using column keys held in RewardStoreColumnInfo. The properties are two required
 * integers, an optional string and a link to OfferTierDetail. newProxyInstance puts the Realm, row
 * and column info into a thread-local object context, and realm$injectObjectContext copies them
 * into proxyState before the constructor marks construction finished. Static helpers bring outside
 * objects in by copying them (copyOrUpdate and copy), by writing rows directly (insert and
 * insertOrUpdate), or by parsing JSON. They also build detached copies and describe the expected
 * schema. Each helper shares a cache keyed by source object, so a linked OfferTierDetail is
 * written only once and reference cycles end at the cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.OfferTierDetail;
import com.ralnotra.androidsdk.offer.network.model.RewardStore;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RewardStore row: every accessor below goes to the Row held in proxyState, so
 * each read sees the stored value at the Realm's current version.
 */
public class com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy extends RewardStore
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxyInterface {

    /**
     * Holds the column keys for the four persisted properties; the accessors and static writers
     * index the row only through these keys, so a schema change has to be reflected here and in
     * createExpectedObjectSchemaInfo.
     */
    public static final class RewardStoreColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long storeIdIndex;
        public long offerTierDetailIndex;

        public RewardStoreColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of four, one entry per persisted property registered below.
            super(4);
            // Looks up the schema by the internal class name, which must match getSimpleClassName
            // and the builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RewardStore");
            // Each call registers the model field name against the stored column name (here
            // _createdOn against createdOn) and keeps the returned column key.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.storeIdIndex = addColumnDetails("storeId", "storeId", objectSchemaInfo);
            this.offerTierDetailIndex = addColumnDetails("mOfferTierDetail", "offerTierDetail", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, and
         * the four keys are then copied over.
         */
        public RewardStoreColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this step the new instance would keep its default key values and point at
            // the wrong columns.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RewardStoreColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RewardStoreColumnInfo src = (RewardStoreColumnInfo) rawSrc;
            final RewardStoreColumnInfo dst = (RewardStoreColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.storeIdIndex = src.storeIdIndex;
            dst.offerTierDetailIndex = src.offerTierDetailIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext; until then any accessor would throw
     * NullPointerException.
     */
    public RewardStoreColumnInfo columnInfo;
    /**
     * Null until the object context is injected; afterwards it ties this proxy to its Realm, its
     * Row, and the construction-time flags for default values and excluded fields.
     */
    public ProxyState<RewardStore> proxyState;

    /**
     * The constructor dereferences proxyState, so the object context must already have been
     * injected when it runs. Marking construction finished switches every setter from the
     * default-value branch to the direct row-write branch.
     */
    public com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call can't replace the state of
        // an object that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before it constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RewardStoreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RewardStore>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, as newProxyInstance sets it, setters called during construction
        // are ignored and don't overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // The Realm instance is validated before the row is touched, so reads on an unusable
        // instance fail here rather than deeper in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    public void realmSet$_createdOn(long value) {
        // While construction is still running, a write counts as a default value. It is dropped
        // unless defaults are accepted; otherwise it goes through the Table with the last argument
        // true, which marks it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
        } else {
            // After construction the value is written directly to the row, which requires a valid
            // Realm.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    public void realmSet$_maxAge(long value) {
        // Same two-branch rule as the _createdOn setter, applied to the maxAge column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
        }
    }

    public String realmGet$storeId() {
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because the schema registers storeId as an optional string.
        return proxyState.getRow$realm().getString(columnInfo.storeIdIndex);
    }

    public void realmSet$storeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is optional, so null goes through setNull instead of setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storeIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction, null is likewise stored with setNull, so the column can hold
            // an explicit null.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storeIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.storeIdIndex, value);
            }
        }
    }

    public OfferTierDetail realmGet$mOfferTierDetail() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported as null without any lookup in the target table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.offerTierDetailIndex)) {
            return null;
        }
        // Fetches a managed OfferTierDetail by the object key stored in the link; false and the
        // empty list mean no default values and no excluded fields for that object.
        return proxyState.getRealm$realm().get(OfferTierDetail.class, proxyState.getRow$realm().getLink(columnInfo.offerTierDetailIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$mOfferTierDetail(OfferTierDetail value) {
        // The cast means this setter only works on a proxy owned by a Realm; a proxy from another
        // BaseRealm subclass throws ClassCastException here.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this field in excludeFields when the JSON carries
            // it, so the construction-time default is skipped and the JSON value is set
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("mOfferTierDetail")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged default value is first copied
            // into the Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.offerTierDetailIndex);
            } else {
                // Rejects a value that isn't a valid managed object of this proxy's Realm before
                // its object key is read.
                proxyState.checkValidObject(value);
                // The link is stored as the target's object key, marked as a default because
                // construction is still running.
                row.getTable().setLink(columnInfo.offerTierDetailIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Clearing the link returns early, so no validation is needed for null.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.offerTierDetailIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction the link is set directly on the row with the validated target's
            // key.
            proxyState.getRow$realm().setLink(columnInfo.offerTierDetailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm yields a fixed text instead of letting the accessors below
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RewardStore = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(realmGet$storeId() != null ? realmGet$storeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mOfferTierDetail:");
        // Only the linked type's name is printed, so toString never reads the linked object's
        // fields.
        stringBuilder.append(realmGet$mOfferTierDetail() != null ? "OfferTierDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, all of which equals also
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits, for example key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain unmanaged RewardStore never equals a proxy, even with
        // the same values.
        if (o == null || com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy aRewardStore = (com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRewardStore.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are unequal, as are two views at different
        // transaction versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRewardStore.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, in the same way as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table and version, the object key identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aRewardStore.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Puts the Realm, row and column info into the thread-local context so the injection step can
     * read them, then clears the context so a later construction can't pick up this row.
     */
    public static com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RewardStore.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RewardStoreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RewardStoreColumnInfo(schemaInfo);
    }

    /**
     * A live managed object on another thread is rejected. One from a Realm with the same path is
     * returned as is. Frozen or unmanaged objects, and ones from other paths, are copied. update
     * is only passed on to the linked OfferTierDetail, because copy always creates a new row.
     */
    public static RewardStore copyOrUpdate(Realm realm, RewardStoreColumnInfo columnInfo, RewardStore object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made for this source object in the current
        // operation, so one source object maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RewardStore) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RewardStore copy(Realm realm, RewardStoreColumnInfo columnInfo, RewardStore newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RewardStore) cachedRealmObject;
        }

        // The builder collects scalar values and creates the object with all of them in a single
        // step, applying the given import flags.
        Table table = realm.getTable(RewardStore.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.storeIdIndex, newObject.realmGet$storeId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy wraps the new row with defaults disabled, so its later link setter writes
        // directly.
        com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The source is cached before the link is handled; a linked object that refers back to
        // this one then finds this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        OfferTierDetail mOfferTierDetailObj = newObject.realmGet$mOfferTierDetail();
        if (mOfferTierDetailObj == null) {
            // The link is cleared explicitly when the source has none.
            realmObjectCopy.realmSet$mOfferTierDetail(null);
        } else {
            // A linked object already copied earlier in this operation is reused. Otherwise it is
            // copied recursively with the same cache, update flag and flags.
            OfferTierDetail cachemOfferTierDetail = (OfferTierDetail) cache.get(mOfferTierDetailObj);
            if (cachemOfferTierDetail != null) {
                realmObjectCopy.realmSet$mOfferTierDetail(cachemOfferTierDetail);
            } else {
                com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.OfferTierDetailColumnInfo columnInfoOfferTierDetail = (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.OfferTierDetailColumnInfo) realm.getSchema().getColumnInfo(OfferTierDetail.class);
                OfferTierDetail offerTierDetail = com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.copyOrUpdate(realm, columnInfoOfferTierDetail, mOfferTierDetailObj, update, cache, flags);
                realmObjectCopy.realmSet$mOfferTierDetail(offerTierDetail);
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with native setters and returns its object key. A live
     * object already managed by a Realm with the same path is not rewritten; its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, RewardStore object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RewardStore.class);
        long tableNativePtr = table.getNativePtr();
        RewardStoreColumnInfo columnInfo = (RewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStore.class);
        // A new row is always created here; nothing looks up an existing row to update.
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is written, so a linked object pointing back to this
        // one resolves to this row.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        String realmGet$storeId = object.realmGet$storeId();
        // A null storeId leaves the new row's column at its initial value, and a null link is left
        // unset, unlike insertOrUpdate, which writes both explicitly.
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, objKey, realmGet$storeId, false);
        }

        OfferTierDetail mOfferTierDetailObj = object.realmGet$mOfferTierDetail();
        if (mOfferTierDetailObj != null) {
            // The cache lets a shared OfferTierDetail be inserted once and linked from every
            // RewardStore that references it.
            Long cacheOfferTierDetail = cache.get(mOfferTierDetailObj);
            if (cacheOfferTierDetail == null) {
                cacheOfferTierDetail = com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insert(realm, mOfferTierDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerTierDetailIndex, objKey, cacheOfferTierDetail, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are resolved once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RewardStore.class);
        long tableNativePtr = table.getNativePtr();
        RewardStoreColumnInfo columnInfo = (RewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStore.class);
        RewardStore object = null;
        while (objects.hasNext()) {
            // Every element must be a RewardStore, or the cast throws ClassCastException.
            object = (RewardStore) objects.next();
            // Skips objects already handled, for example the second appearance of the same
            // instance in the iterator, or one already inserted as a link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object already managed by a Realm with the same path only gets its
                    // existing key cached, so later links to it resolve without writing it again.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
            String realmGet$storeId = object.realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, objKey, realmGet$storeId, false);
            }

            OfferTierDetail mOfferTierDetailObj = object.realmGet$mOfferTierDetail();
            if (mOfferTierDetailObj != null) {
                Long cacheOfferTierDetail = cache.get(mOfferTierDetailObj);
                if (cacheOfferTierDetail == null) {
                    cacheOfferTierDetail = com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insert(realm, mOfferTierDetailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.offerTierDetailIndex, objKey, cacheOfferTierDetail, false);
            }
        }
    }

    /**
     * Same path as insert, but every column is written explicitly: a null storeId is stored as
     * null and a missing link is cleared. Linked objects go through OfferTierDetail's
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RewardStore object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RewardStore.class);
        long tableNativePtr = table.getNativePtr();
        RewardStoreColumnInfo columnInfo = (RewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStore.class);
        // Like insert, this always creates a new row for an object not already managed in this
        // Realm.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
        String realmGet$storeId = object.realmGet$storeId();
        if (realmGet$storeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, objKey, realmGet$storeId, false);
        } else {
            // Unlike insert, null is written explicitly, so the column never keeps a non-null
            // initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, objKey, false);
        }

        OfferTierDetail mOfferTierDetailObj = object.realmGet$mOfferTierDetail();
        if (mOfferTierDetailObj != null) {
            Long cacheOfferTierDetail = cache.get(mOfferTierDetailObj);
            if (cacheOfferTierDetail == null) {
                cacheOfferTierDetail = com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insertOrUpdate(realm, mOfferTierDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerTierDetailIndex, objKey, cacheOfferTierDetail, false);
        } else {
            // Clears the link explicitly when the source has no OfferTierDetail.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.offerTierDetailIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RewardStore.class);
        long tableNativePtr = table.getNativePtr();
        RewardStoreColumnInfo columnInfo = (RewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStore.class);
        RewardStore object = null;
        while (objects.hasNext()) {
            object = (RewardStore) objects.next();
            // Objects already in the cache are skipped, so an instance repeated in the iterator is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, object.realmGet$_maxAge(), false);
            String realmGet$storeId = object.realmGet$storeId();
            if (realmGet$storeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdIndex, objKey, realmGet$storeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIdIndex, objKey, false);
            }

            OfferTierDetail mOfferTierDetailObj = object.realmGet$mOfferTierDetail();
            if (mOfferTierDetailObj != null) {
                Long cacheOfferTierDetail = cache.get(mOfferTierDetailObj);
                if (cacheOfferTierDetail == null) {
                    cacheOfferTierDetail = com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insertOrUpdate(realm, mOfferTierDetailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.offerTierDetailIndex, objKey, cacheOfferTierDetail, false);
            } else {
                // Explicit clearing, as in the single-object insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.offerTierDetailIndex, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth links. It returns null beyond that depth or for
     * null input. For example, with maxDepth 0 the RewardStore at depth 0 is copied and its link
     * is requested at depth 1.
     */
    public static RewardStore createDetachedCopy(RewardStore realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // copied, so shared or cyclic references produce one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RewardStore unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RewardStore();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper depth, the existing copy already holds at
                // least as much and is returned unchanged.
                return (RewardStore)cachedObject.object;
            }
            unmanagedObject = (RewardStore)cachedObject.object;
            // Reached at a shallower depth, the same instance is filled again so that links which
            // were cut off before are copied further.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of _createdOn
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());

        // Deep copy of _maxAge
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // Deep copy of storeId
        unmanagedObject.realmSet$storeId(realmObject.realmGet$storeId());

        // Deep copy of mOfferTierDetail
        unmanagedObject.realmSet$mOfferTierDetail(com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.createDetachedCopy(realmObject.realmGet$mOfferTierDetail(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a managed RewardStore at once and then applies only the keys present in the JSON;
     * absent keys keep their construction defaults. Null for either integer field throws
     * IllegalArgumentException.
     */
    public static RewardStore createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity of one, because the link is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("mOfferTierDetail")) {
            excludeFields.add("mOfferTierDetail");
        }
        // Default values are accepted except for an excluded link, so a default OfferTierDetail
        // isn't copied into the Realm only to be replaced from the JSON.
        RewardStore obj = realm.createObjectInternal(RewardStore.class, true, excludeFields);

        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // getLong accepts a JSON number or a numeric string, so "42" and 42 both store 42.
                obj.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("storeId")) {
            if (json.isNull("storeId")) {
                obj.realmSet$storeId(null);
            } else {
                obj.realmSet$storeId(json.getString("storeId"));
            }
        }
        if (json.has("mOfferTierDetail")) {
            if (json.isNull("mOfferTierDetail")) {
                obj.realmSet$mOfferTierDetail(null);
            } else {
                // The nested JSON object is created or updated recursively with the same update
                // flag, and the result is linked.
                OfferTierDetail mOfferTierDetailObj = com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mOfferTierDetail"), update);
                obj.realmSet$mOfferTierDetail(mOfferTierDetailObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static RewardStore createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RewardStore obj = new RewardStore();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("storeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$storeId(null);
                } else {
                    obj.realmSet$storeId(reader.nextString());
                }
            } else if (name.equals("mOfferTierDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mOfferTierDetail(null);
                } else {
                    // The nested parser reads from the same reader and must consume the whole
                    // nested object, so the loop resumes at the next name.
                    OfferTierDetail mOfferTierDetailObj = com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$mOfferTierDetail(mOfferTierDetailObj);
                }
            } else {
                // Unknown names are skipped along with their values, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the unmanaged object and its linked OfferTierDetail into the Realm, which
        // requires an open write transaction.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a class that is not embedded, with room for four persisted and zero computed
        // properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RewardStore", false, 4, 0);
        // Arguments are field name, column name, type, primary key, indexed and required; both
        // integers are required, which is why JSON null is rejected for them.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // storeId is neither indexed nor required, so its column accepts null.
        builder.addPersistedProperty("", "storeId", RealmFieldType.STRING, false, false, false);
        // The link targets the OfferTierDetail class, and its model field name maps to the
        // offerTierDetail column, matching the pairing in RewardStoreColumnInfo.
        builder.addPersistedLinkProperty("mOfferTierDetail", "offerTierDetail", RealmFieldType.OBJECT, "OfferTierDetail");
        return builder.build();
    }

    public static String getSimpleClassName() {
        // The same name is used for the schema lookup and the schema builder above.
        return "RewardStore";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal class name as a constant, equal to getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "RewardStore";
    }
}
