/* Generated Realm proxy of LoyaltyRewardStore, in the form of the other proxies here: it reads and writes the model's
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
 * Managed form of LoyaltyRewardStore. Every accessor reads or writes the bound row instead of Java
 * fields, using the column keys in columnInfo and the Realm and row in proxyState.
 * realm$injectObjectContext sets both from the thread-local context that newProxyInstance
 * prepares, so a proxy depends on being built through that path.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy extends com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface {

    /**
     * Column keys of the six persisted properties, resolved against the schema of the opened
     * Realm; every accessor indexes the row with one of these keys.
     */
    public static final class LoyaltyRewardStoreColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long rewardStoreListColKey;
        public long skipColKey;
        public long takeColKey;
        public long totalRowsColKey;

        /**
         * Looks up each column in the LoyaltyRewardStore schema, and super(6) sizes the info for
         * six columns. The first two are registered under two names, the field name with its
         * underscore and the column name without it; the other four use one name for both.
         */
        public LoyaltyRewardStoreColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyRewardStore");
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.rewardStoreListColKey = addColumnDetails("rewardStoreList", "rewardStoreList", objectSchemaInfo);
            this.skipColKey = addColumnDetails("skip", "skip", objectSchemaInfo);
            this.takeColKey = addColumnDetails("take", "take", objectSchemaInfo);
            this.totalRowsColKey = addColumnDetails("totalRows", "totalRows", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the mutable flag goes to the base class, then
         * copy(src, this) takes the six keys from src.
         */
        public LoyaltyRewardStoreColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyRewardStoreColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyRewardStoreColumnInfo src = (LoyaltyRewardStoreColumnInfo) rawSrc;
            final LoyaltyRewardStoreColumnInfo dst = (LoyaltyRewardStoreColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.rewardStoreListColKey = src.rewardStoreListColKey;
            dst.skipColKey = src.skipColKey;
            dst.takeColKey = src.takeColKey;
            dst.totalRowsColKey = src.totalRowsColKey;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands every caller the same
     * schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are taken from the thread-local object context by realm$injectObjectContext and are not
     * reassigned afterwards.
     */
    public LoyaltyRewardStoreColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore> proxyState;
    /**
     * Cache for realmGet$rewardStoreList, so repeated calls return the same RealmList view over
     * the link column.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> rewardStoreListRealmList;

    /**
     * Marks construction finished once the model's constructor and field initialisers have run;
     * until then the setters treat writes as default values rather than ordinary writes.
     */
    public com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding instead of re-reading a context that
        // newProxyInstance may already have cleared.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyRewardStoreColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore>(this);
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
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, the model's field initialisers cannot overwrite values
            // already in the row, as when newProxyInstance wraps an existing object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // Unlike the construction branch, an ordinary write is checked for a valid Realm first.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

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

    @Override
    public RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> realmGet$rewardStoreList() {
        proxyState.getRealm$realm().checkIfValid();
        if (rewardStoreListRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rewardStoreListColKey);
            rewardStoreListRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore>(com.ralnotra.androidsdk.offer.network.model.RewardStore.class, osList, proxyState.getRealm$realm());
        }
        return rewardStoreListRealmList;
    }

    @Override
    public void realmSet$rewardStoreList(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> value = rawValue;
        // Inside construction, if defaults are accepted and the field is not excluded, an
        // unmanaged list is rebuilt with each unmanaged item copied into this Realm, so the loop
        // below can link rows. Items already managed are kept as they are. Control then falls
        // through to the normal write.
        if (proxyState.isUnderConstruction()) {
            // Refused defaults or an excluded field end the call, so the row's existing links stay
            // untouched.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("rewardStoreList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore>();
                for (com.ralnotra.androidsdk.offer.network.model.RewardStore item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first snapshotted into a plain list. If it is this object's own list,
        // removeAll below would otherwise empty it before it is read, and the column would end up
        // empty.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore>(value.toArray(new com.ralnotra.androidsdk.offer.network.model.RewardStore[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rewardStoreListColKey);
        // Existing links are removed before relinking, so the call replaces rather than appends.
        // An item listed twice becomes two links to the same row.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.offer.network.model.RewardStore item : value) {
            // Each item must pass checkValidObject and be a proxy, because only the object key of
            // its row is stored in the list.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$skip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skipColKey);
    }

    @Override
    public void realmSet$skip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.skipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skipColKey, value);
    }

    @Override
    public int realmGet$take() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.takeColKey);
    }

    @Override
    public void realmSet$take(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.takeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.takeColKey, value);
    }

    @Override
    public int realmGet$totalRows() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalRowsColKey);
    }

    @Override
    public void realmSet$totalRows(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalRowsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalRowsColKey, value);
    }

    /**
     * Declares six properties, matching the capacity of 6 given to the builder with 0 computed
     * ones. Five are integers flagged as not primary key, not indexed and required, and one is a
     * list of links to RewardStore.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyRewardStore", false, 6, 0);
        // Only the first two properties pass a Java field name separate from the column name,
        // matching the two-name lookups in LoyaltyRewardStoreColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "rewardStoreList", RealmFieldType.LIST, "RewardStore");
        builder.addPersistedProperty("", "skip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "take", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totalRows", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema on each call; nothing is cached here.
     */
    public static LoyaltyRewardStoreColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyRewardStoreColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The context is stored for this thread, read by the
     * constructor through realm$injectObjectContext, then cleared.
     */
    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy();
        // Clearing the context keeps a later construction on this thread from binding to the same
        // row by mistake.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore copyOrUpdate(Realm realm, LoyaltyRewardStoreColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns object unchanged when a Realm at the same path on this thread already manages
        // it. Throws when its Realm belongs to another thread. Returns a copy made earlier in this
        // operation when cached, and otherwise makes a new one. A managed object from a different
        // file on the same thread is copied like an unmanaged one.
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
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore copy(Realm realm, LoyaltyRewardStoreColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes the five integers through one OsObjectBuilder, creates the row and wraps it, then
        // copies the list. The proxy goes into the cache before the list is copied, so nested
        // copies sharing this cache can find it instead of copying newObject again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.skipColKey, unmanagedSource.realmGet$skip());
        builder.addInteger(columnInfo.takeColKey, unmanagedSource.realmGet$take());
        builder.addInteger(columnInfo.totalRowsColKey, unmanagedSource.realmGet$totalRows());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        // The list is copied only after the row exists, because links need the new object's row. A
        // null source list leaves the managed list empty.
        RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> rewardStoreListList = unmanagedSource.realmGet$rewardStoreList();
        if (rewardStoreListList != null) {
            RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> rewardStoreListManagedList = managedCopy.realmGet$rewardStoreList();
            rewardStoreListManagedList.clear();
            for (com.ralnotra.androidsdk.offer.network.model.RewardStore item : rewardStoreListList) {
                // Items already copied in this operation are reused rather than copied twice; the
                // same RewardStore listed twice yields one row linked twice.
                com.ralnotra.androidsdk.offer.network.model.RewardStore cachedItem = (com.ralnotra.androidsdk.offer.network.model.RewardStore) cache.get(item);
                // Other items go through RewardStore's own copyOrUpdate with the same cache,
                // update flag and import flags.
                rewardStoreListManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.RewardStoreColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.RewardStore.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore object, Map<RealmModel, Long> cache, boolean update) {
        // An object already written in this batch returns its stored key without being copied
        // again; for example, the same object passed twice to insert yields one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            LoyaltyRewardStoreColumnInfo columnInfo = (LoyaltyRewardStoreColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore.class);
            // copyOrUpdate gets a new empty cache on each call, so only the Long cache is shared
            // across a batch.
            com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Same as insertOrUpdate except that update is passed as false to the nested RewardStore
     * copies.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element is cast to LoyaltyRewardStore; an element of another type throws
        // ClassCastException, after the earlier elements have been written.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore) objects.next(), cache, false);
        }
    }

    /**
     * Passes update as true, which reaches the nested RewardStore copies through copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy down to maxDepth. Scalars are always copied, but the list only
        // while currentDepth is below maxDepth, with its items at currentDepth + 1. Returns null
        // past maxDepth or for null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore unmanagedObject;
        if (cachedObject != null) {
            // The cache keeps the shallowest depth at which each object was copied. Reached again
            // at that depth or deeper, the copy is reused as is; reached at a shallower depth, it
            // is refilled so its list can go deeper. For example, with maxDepth 2, an object first
            // copied at depth 2 gets a null list; reached later at depth 1, minDepth becomes 1 and
            // its list is copied with items at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore();
            // Cached before the list is copied, so a path that leads back to realmObject reuses
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // At the depth limit the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rewardStoreList(null);
        } else {
            RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> unmanagedrewardStoreList = new RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore>();
            // Reading the managed list needs a valid Realm, and each item is copied by
            // RewardStore's own createDetachedCopy with the shared cache.
            for (com.ralnotra.androidsdk.offer.network.model.RewardStore item : realmSource.realmGet$rewardStoreList()) {
                unmanagedrewardStoreList.add(com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$rewardStoreList(unmanagedrewardStoreList);
        }
        unmanagedCopy.realmSet$skip(realmSource.realmGet$skip());
        unmanagedCopy.realmSet$take(realmSource.realmGet$take());
        unmanagedCopy.realmSet$totalRows(realmSource.realmGet$totalRows());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from json keep the model's default values. A null for any integer field
        // throws IllegalArgumentException, while a null list is accepted.
        final com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore();
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface) obj;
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
        if (json.has("rewardStoreList")) {
            if (json.isNull("rewardStoreList")) {
                proxy.realmSet$rewardStoreList(null);
            } else {
                // Each array element becomes a RewardStore through its own proxy with the same
                // realm and update flag; an element that is not an object makes getJSONObject
                // throw JSONException.
                RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> list = new RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore>();
                JSONArray array = json.getJSONArray("rewardStoreList");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$rewardStoreList(list);
            }
        }
        if (json.has("skip")) {
            if (json.isNull("skip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skip' to null.");
            }
            // Read with getLong and then cast to int, so out-of-range numbers wrap; 2147483648
            // becomes -2147483648.
            proxy.realmSet$skip((int) json.getLong("skip"));
        }
        if (json.has("take")) {
            if (json.isNull("take")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'take' to null.");
            }
            proxy.realmSet$take((int) json.getLong("take"));
        }
        if (json.has("totalRows")) {
            if (json.isNull("totalRows")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalRows' to null.");
            }
            proxy.realmSet$totalRows((int) json.getLong("totalRows"));
        }
        // The filled unmanaged object is copied into the Realm here, and the managed copy is
        // returned.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Streams one JSON object into an unmanaged model, accepting its keys in any order, then
        // copies it into the Realm.
        final com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore();
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first so the reader moves on to the next name. It then
            // throws for an integer field, sets the list to null, or is ignored for an unknown
            // name.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("rewardStoreList")) {
                    proxy.realmSet$rewardStoreList(null);
                }
                if (name.equals("skip")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skip' to null.");
                }
                if (name.equals("take")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'take' to null.");
                }
                if (name.equals("totalRows")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalRows' to null.");
                }
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("rewardStoreList")) {
                RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore> list = new RealmList<com.ralnotra.androidsdk.offer.network.model.RewardStore>();
                // Each array element is read by RewardStore's createUsingJsonStream, which must
                // consume exactly one element for the loop to stay in step.
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$rewardStoreList(list);
            } else if (name.equals("skip")) {
                // Narrowed from long to int like the other int fields, so out-of-range numbers
                // wrap.
                proxy.realmSet$skip((int) reader.nextLong());
            } else if (name.equals("take")) {
                proxy.realmSet$take((int) reader.nextLong());
            } else if (name.equals("totalRows")) {
                proxy.realmSet$totalRows((int) reader.nextLong());
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        // Closing the object leaves the reader after it, so a caller reading an array can continue
        // with the next element.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm would make the getters fail, so a fixed text is
        // returned instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyRewardStore = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        // The list is shown only by its size, for example RealmList<RewardStore>[3].
        stringBuilder.append(",{rewardStoreList:").append("RealmList<RewardStore>[" + realmGet$rewardStoreList().size() + "]").append("}");
        stringBuilder.append(",{skip:").append(realmGet$skip()).append("}");
        stringBuilder.append(",{take:").append(realmGet$take()).append("}");
        stringBuilder.append(",{totalRows:").append(realmGet$totalRows()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key. equals also requires the same
        // version, so objects that compare equal always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the key together with XOR before adding them.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a plain model object never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only when path, Realm version, table name and object key all match; the same row
        // seen at two different versions compares unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
