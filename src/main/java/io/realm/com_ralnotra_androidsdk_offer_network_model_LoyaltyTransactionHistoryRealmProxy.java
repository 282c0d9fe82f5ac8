/* Generated Realm proxy of LoyaltyTransactionHistory, in the form of the other proxies here: it reads and writes the model's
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
 * Subclass of LoyaltyTransactionHistory whose accessors read and write a Realm row instead of Java
 * fields. Its static methods copy unmanaged objects in, update stored rows by the primary key
 * dataHash, make detached copies and parse JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy extends com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields, looked up by name in the schema
     * of the open Realm; every accessor passes one of these keys to the row.
     */
    public static final class LoyaltyTransactionHistoryColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long dataHashColKey;
        public long countColKey;
        public long transactionHistoryDetailsColKey;

        public LoyaltyTransactionHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            // super(5) sizes the base for five columns, one per addColumnDetails call below. For
            // _createdOn and _maxAge the Java field name differs from the stored column name,
            // which is createdOn and maxAge.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyTransactionHistory");
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.dataHashColKey = addColumnDetails("dataHash", "dataHash", objectSchemaInfo);
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.transactionHistoryDetailsColKey = addColumnDetails("transactionHistoryDetails", "transactionHistoryDetails", objectSchemaInfo);
        }

        public LoyaltyTransactionHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies its own state and the mutable flag first; copy(src,
            // this) then fills the five keys.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyTransactionHistoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be LoyaltyTransactionHistoryColumnInfo, or these casts throw
            // ClassCastException; all five keys are copied, so dst resolves the same columns as
            // src.
            final LoyaltyTransactionHistoryColumnInfo src = (LoyaltyTransactionHistoryColumnInfo) rawSrc;
            final LoyaltyTransactionHistoryColumnInfo dst = (LoyaltyTransactionHistoryColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.dataHashColKey = src.dataHashColKey;
            dst.countColKey = src.countColKey;
            dst.transactionHistoryDetailsColKey = src.transactionHistoryDetailsColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are set once, in realm$injectObjectContext, from the per-thread object context; every
     * accessor needs them to be non-null.
     */
    public LoyaltyTransactionHistoryColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory> proxyState;
    /**
     * Wrapper of the row's link list, made on first use and cached by
     * realmGet$transactionHistoryDetails so repeated calls return the same RealmList.
     */
    public RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> transactionHistoryDetailsRealmList;

    /**
     * setConstructionFinished ends the phase in which setters only write default values; setter
     * calls after this write the row after a validity check.
     */
    public com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call keeps the first Realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context must be filled by objectContext.set before the constructor runs, as
        // newProxyInstance and copyOrUpdate do; it carries the Realm, the row, the column info,
        // the default-value flag and the excluded field names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyTransactionHistoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory>(this);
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
        // Every accessor runs checkIfValid on the Realm before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the model's constructor runs, its field initialisers call this setter. The value
        // reaches the row only if the context accepts default values, and it is then written with
        // the default flag set.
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

    @Override
    public void realmSet$_maxAge(long value) {
        // Same default-value rule as realmSet$_createdOn.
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
    public String realmGet$dataHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataHashColKey);
    }

    @Override
    public void realmSet$dataHash(String value) {
        // Once construction has finished, every call throws, even one that passes the value
        // already stored. The validity check runs first, so a closed Realm fails with its own
        // error.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dataHash' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored integer is a long, and the cast keeps its low 32 bits, so a stored 4294967297
        // reads as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    @Override
    public void realmSet$count(int value) {
        // Same default-value rule as the other scalar setters; the int widens to long for storage.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> realmGet$transactionHistoryDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // The OsList and its RealmList wrapper are made on the first call and reused afterwards,
        // so the returned list works on this row's links.
        if (transactionHistoryDetailsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.transactionHistoryDetailsColKey);
            transactionHistoryDetailsRealmList = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail.class, osList, proxyState.getRealm$realm());
        }
        return transactionHistoryDetailsRealmList;
    }

    @Override
    public void realmSet$transactionHistoryDetails(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // During construction nothing is written when defaults are refused or when the context
            // excludes this field.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("transactionHistoryDetails")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so that only managed objects are
            // linked; null items and already managed items are kept as they are. Example: a list
            // of one stored detail and one new detail becomes a new list holding the stored detail
            // and the copy of the new one.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> original = value;
                value = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>();
                for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied to a plain array because it may be this very row's list,
        // and osList.removeAll below would otherwise empty it before its items are added back.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>(value.toArray(new com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.transactionHistoryDetailsColKey);
        // Old links are removed before the null check, so passing null clears the list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail item : value) {
            // The list stores each item's row object key, so each item must pass checkValidObject
            // and be a proxy. An unmanaged item passed after construction is not copied here.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for five persisted properties and no computed ones, matching the
        // five addColumnDetails calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyTransactionHistory", false, 5, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // dataHash is the primary key and is not marked required, so null is an allowed key value;
        // the three integer columns are required.
        builder.addPersistedProperty("", "dataHash", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
        // The list column links to rows of LoyaltyTransactionHistoryDetail.
        builder.addPersistedLinkProperty("", "transactionHistoryDetails", RealmFieldType.LIST, "LoyaltyTransactionHistoryDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LoyaltyTransactionHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyTransactionHistoryColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema. The constructor picks the context up
        // through realm$injectObjectContext, and clear afterwards leaves the context empty for the
        // next object made on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object. That is the object itself if it already belongs to a
     * Realm at the same path, or a copy made earlier and held in cache. With update set, it is the
     * stored row with the same dataHash, overwritten from object. Otherwise it is a new row made
     * by copy.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory copyOrUpdate(Realm realm, LoyaltyTransactionHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy from a Realm on another thread is rejected before any lookup.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file means the object is already stored, so nothing is copied. A proxy from a
            // Realm at another path falls through and is copied like an unmanaged object.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made in this operation, so an object
        // reached twice, or through a cycle, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class);
            Object value = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface) object).realmGet$dataHash();
            // Looks up the row by primary key; with update false no lookup is made, and copy
            // creates a new row. Example: with dataHash "h1" already stored and update true, that
            // row is returned, overwritten from object.
            long objKey = table.findFirst(columnInfo.dataHashColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy realmObject;
                try {
                    // Wraps the found row without accepting defaults, and caches it before update
                    // so that links back to object resolve to this row; the finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy();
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
     * Creates a new row from the scalar fields, then fills its link list.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory copy(Realm realm, LoyaltyTransactionHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface) newObject;
        // The primary key goes into the builder with the other scalars, so createNewObject makes
        // the row with its key already set; the flags pass through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addString(columnInfo.dataHashColKey, unmanagedSource.realmGet$dataHash());
        builder.addInteger(columnInfo.countColKey, unmanagedSource.realmGet$count());
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the list is filled, so a detail that links back to newObject resolves to
        // managedCopy instead of being copied again.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> transactionHistoryDetailsList = unmanagedSource.realmGet$transactionHistoryDetails();
        // A null source list leaves the new row's list empty.
        if (transactionHistoryDetailsList != null) {
            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> transactionHistoryDetailsManagedList = managedCopy.realmGet$transactionHistoryDetails();
            transactionHistoryDetailsManagedList.clear();
            for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail item : transactionHistoryDetailsList) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail cachedItem = (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail) cache.get(item);
                // Each detail comes from the cache or from the detail proxy's copyOrUpdate with
                // the same update flag, so details follow the same insert-or-update rule as their
                // parent.
                transactionHistoryDetailsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites every field of the stored row realmObject with newObject's values and returns
     * realmObject. When called from copyOrUpdate, the primary key written here equals the stored
     * one, because the row was found by it.
     */
    static com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory update(Realm realm, LoyaltyTransactionHistoryColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory realmObject, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface source = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.addString(columnInfo.dataHashColKey, source.realmGet$dataHash());
        builder.addInteger(columnInfo.countColKey, source.realmGet$count());
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> transactionHistoryDetailsList = source.realmGet$transactionHistoryDetails();
        // A fresh list is always added, so a null source list clears the stored links instead of
        // leaving them in place.
        RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> transactionHistoryDetailsManagedCopy = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>();
        if (transactionHistoryDetailsList != null) {
            for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail item : transactionHistoryDetailsList) {
                com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail cachedItem = (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail) cache.get(item);
                // Here details are always copied with update true, whatever flag the caller used.
                transactionHistoryDetailsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.transactionHistoryDetailsColKey, transactionHistoryDetailsManagedCopy);
        // Writes all values collected in the builder to the existing object in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory object, Map<RealmModel, Long> cache, boolean update) {
        // The cache passed in spans a whole insert call, so an object met twice is written once;
        // the HashMap given to copyOrUpdate is new for each top-level object.
        Long objKey = cache.get(object);
        if (objKey == null) {
            LoyaltyTransactionHistoryColumnInfo columnInfo = (LoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class);
            // Goes through copyOrUpdate, so an object already managed by this Realm is not copied,
            // and its own key is returned.
            com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Returns the object key of the written row; update is false, so no lookup by dataHash is
     * made.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a LoyaltyTransactionHistory, or the cast throws; the shared cache
     * means a repeated element is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) objects.next(), cache, false);
        }
    }

    /**
     * Works like insert, except that a stored row with the same dataHash is updated instead of a
     * new row being made.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) objects.next(), cache, true);
        }
    }

    /**
     * Makes an unmanaged copy that follows links down to maxDepth. Example: maxDepth 0 copies the
     * four scalar fields and sets the detail list to null; maxDepth 1 also copies each detail at
     * depth 1.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null is returned for a null object or beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or a shallower one is reused as it is. If it
            // was copied deeper, the same copy is filled again and its depth lowered, so links cut
            // off on the deeper visit are copied now. Example: with maxDepth 2, an object first
            // reached at depth 2 has a null list, and reaching it again at depth 1 fills that
            // list.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory();
            // Cached before fields and links are copied, so a cycle back to realmObject returns
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$dataHash(realmSource.realmGet$dataHash());
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());
        // At maxDepth the list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$transactionHistoryDetails(null);
        } else {
            RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> unmanagedtransactionHistoryDetails = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>();
            for (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail item : realmSource.realmGet$transactionHistoryDetails()) {
                // Each detail is copied one level deeper through the same cache.
                unmanagedtransactionHistoryDetails.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$transactionHistoryDetails(unmanagedtransactionHistoryDetails);
        }
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The key must be present even when update is false; a key that is present with a null
        // value passes this check.
        if (!json.has("dataHash")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dataHash'.");
        }
        com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory obj = null;
        // The lookup runs only on update with a non-null key; a null key leads to a new object,
        // which is handled by copyToRealmOrUpdate at the end.
        if (update && json.has("dataHash") && !json.isNull("dataHash")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class);
            long objKey = table.findFirst(((LoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class)).dataHashColKey, json.getString("dataHash"));
            if (objKey != Table.NO_MATCH) {
                // A found row is wrapped as a managed proxy, so the setters below write straight
                // to the stored row.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            // Otherwise the setters fill an unmanaged object, which is copied in at the end.
            obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory();
        }
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface) obj;
        // An absent key leaves the field unchanged, which is the stored value for an existing row
        // and the model's default for a new object; a JSON null for a non-nullable field throws.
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
        // The primary key is set only on a new object, because the setter of a stored row throws
        // on any change.
        if (json.has("dataHash") && !existing) {
            proxy.realmSet$dataHash(json.isNull("dataHash") ? null : json.getString("dataHash"));
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            }
            // count is read as a long and narrowed to int, keeping its low 32 bits.
            proxy.realmSet$count((int) json.getLong("count"));
        }
        if (json.has("transactionHistoryDetails")) {
            if (json.isNull("transactionHistoryDetails")) {
                proxy.realmSet$transactionHistoryDetails(null);
            } else {
                // Each element is parsed by the detail proxy with the same update flag, and the
                // resulting list replaces the old one; an empty array clears the links.
                RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> list = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>();
                JSONArray array = json.getJSONArray("transactionHistoryDetails");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$transactionHistoryDetails(list);
            }
        }
        if (existing) {
            return obj;
        }
        // A new object goes through copyToRealmOrUpdate or copyToRealm, chosen by update, and the
        // managed result is returned.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token, with its fields in any order, into an unmanaged
     * object, then stores it.
     */
    public static com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory obj = new com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory();
        final com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first. For the int fields it throws; for dataHash it sets a
            // null key that still counts as the key being present; for the list it sets null.
            // Nulls under other names are skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("dataHash")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$dataHash(null);
                }
                if (name.equals("count")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                }
                if (name.equals("transactionHistoryDetails")) {
                    proxy.realmSet$transactionHistoryDetails(null);
                }
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("dataHash")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$dataHash(reader.nextString());
            } else if (name.equals("count")) {
                // Narrowed to int as in the JSONObject path.
                proxy.realmSet$count((int) reader.nextLong());
            } else if (name.equals("transactionHistoryDetails")) {
                // The array is read element by element through the detail proxy's stream reader,
                // which shares this reader.
                RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail> list = new RealmList<com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$transactionHistoryDetails(list);
            } else {
                // An unknown name is skipped together with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after the whole object has been read, so input without a key is
        // still consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dataHash'.");
        }
        // Always stored with update, so a row with the same dataHash is overwritten.
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives this fixed text instead of reaching the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyTransactionHistory = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{dataHash:").append(realmGet$dataHash()).append("}");
        stringBuilder.append(",{count:").append(realmGet$count()).append("}");
        // The list is shown by its size only, for example
        // RealmList<LoyaltyTransactionHistoryDetail>[3] for three details.
        stringBuilder.append(",{transactionHistoryDetails:").append("RealmList<LoyaltyTransactionHistoryDetail>[" + realmGet$transactionHistoryDetails().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the object key. The version is left out, so
        // proxies that are equal under equals always get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits mixes both halves of the 64-bit key into the int, as
        // Long.hashCode does.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal, so an unmanaged
        // LoyaltyTransactionHistory never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal means the same Realm file, the same version of it, the same table and the same
        // object key, so two proxies of one row read at different versions are not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
