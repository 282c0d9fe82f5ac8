/* Generated Realm proxy of RestaurantOfferConfiguration, in the form of the other proxies here: it reads and writes the model's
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
 * Maps a RestaurantOfferConfiguration onto a row with two integer columns, a boolean and a list of
 * links to OfferBucket rows, with no primary key. newProxyInstance fills the object context that
 * realm$injectObjectContext reads during construction; after that the getters and setters read and
 * write that row, and offerBuckets is reached through a RealmList cached on the proxy. copy writes
 * the scalar fields, registers the new proxy in the cache and only then copies each bucket through
 * OfferBucket's proxy, so this object and its buckets share one cache per run. createDetachedCopy
 * and the JSON readers go through the same list, handing each bucket to OfferBucket's proxy.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface {

    /**
     * Holds the column keys for one schema: three scalar columns plus offerBuckets, whose cell
     * holds the list of linked OfferBucket rows.
     */
    public static final class RestaurantOfferConfigurationColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long enableMultipleOffersColKey;
        public long offerBucketsColKey;

        /**
         * super(4) sizes the info for four columns. The fields _createdOn and _maxAge map to the
         * columns createdOn and maxAge, while the other two use the same name on both sides.
         */
        public RestaurantOfferConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantOfferConfiguration");
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.enableMultipleOffersColKey = addColumnDetails("enableMultipleOffers", "enableMultipleOffers", objectSchemaInfo);
            this.offerBucketsColKey = addColumnDetails("offerBuckets", "offerBuckets", objectSchemaInfo);
        }

        /**
         * After the base constructor, copy(src, this) fills this subclass's four key fields from
         * src.
         */
        public RestaurantOfferConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys; mutable is passed to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantOfferConfigurationColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be RestaurantOfferConfigurationColumnInfo, or the casts throw
         * ClassCastException. A new column must also be copied here, or its key stays 0 in copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestaurantOfferConfigurationColumnInfo src = (RestaurantOfferConfigurationColumnInfo) rawSrc;
            final RestaurantOfferConfigurationColumnInfo dst = (RestaurantOfferConfigurationColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.enableMultipleOffersColKey = src.enableMultipleOffersColKey;
            dst.offerBucketsColKey = src.offerBucketsColKey;
        }
    }

    /**
     * Built once at class load and shared through getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set by realm$injectObjectContext before the constructor body runs, and
     * accessors use them without null checks.
     */
    public RestaurantOfferConfigurationColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration> proxyState;
    /**
     * Assigned only in realmGet$offerBuckets, on its first call, and reused afterwards.
     * realmSet$offerBuckets edits the stored list through a separate handle instead of replacing
     * this field.
     */
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> offerBucketsRealmList;

    /**
     * Once construction is finished, the setters write straight to the row instead of taking the
     * default-value path.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills a new ProxyState from the object context that newProxyInstance set. The early return
     * keeps an existing state from being replaced by a second call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantOfferConfigurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each scalar getter checks the Realm's validity and then reads its cell by column key from
     * the bound row.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Under construction, a call is ignored when default values are not accepted; otherwise it
     * writes through the table with the value flagged as a default. After construction it checks
     * the Realm and sets the row cell. The _maxAge and enableMultipleOffers setters work the same
     * way.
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
    public boolean realmGet$enableMultipleOffers() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.enableMultipleOffersColKey);
    }

    @Override
    public void realmSet$enableMultipleOffers(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableMultipleOffersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableMultipleOffersColKey, value);
    }

    /**
     * On the first call, wraps the row's list cell in a RealmList of OfferBucket bound to this
     * Realm and keeps it. Later calls return that same list after the validity check, so all
     * callers see one live view of the links.
     */
    @Override
    public RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> realmGet$offerBuckets() {
        proxyState.getRealm$realm().checkIfValid();
        if (offerBucketsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offerBucketsColKey);
            offerBucketsRealmList = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket>(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class, osList, proxyState.getRealm$realm());
        }
        return offerBucketsRealmList;
    }

    /**
     * Replaces the entire link list with the items of rawValue, in order.
     */
    @Override
    public void realmSet$offerBuckets(RealmList rawValue) {
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // During construction the call is dropped when defaults are not accepted or when
            // offerBuckets is among the excluded field names.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("offerBuckets")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged item copied into the Realm, while
            // null or already managed items are kept as they are. Control then falls through to
            // the common write below rather than returning.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> original = value;
                value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket>();
                for (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offerBucketsColKey);
        // A managed list is first copied into a plain RealmList, because it may be this row's own
        // list and removeAll would empty it before it is read. For example, setting offerBuckets
        // to realmGet$offerBuckets() keeps its items only because of this copy.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket>(value.toArray(new com.ralnotra.androidsdk.restaurant.network.model.OfferBucket[value.size()]));
        }
        // The list is cleared before the null check, so passing null leaves it empty rather than
        // keeping the old links.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each item must pass checkValidObject and be a RealmObjectProxy, and its object key is
        // appended, so order and repeats in value are kept. Outside construction, unmanaged items
        // are not copied in first.
        for (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares four persisted and zero computed properties: three required scalars that are
     * neither primary key nor indexed, and a LIST property linking to the OfferBucket table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestaurantOfferConfiguration", false, 4, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "enableMultipleOffers", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "offerBuckets", RealmFieldType.LIST, "OfferBucket");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh key lookup for the given schema.
     */
    public static RestaurantOfferConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantOfferConfigurationColumnInfo(schemaInfo);
    }

    /**
     * The context must be filled before the constructor so realm$injectObjectContext can bind the
     * row, and it is cleared afterwards so later constructions do not reuse this row. Because
     * defaults are refused, the model's initial list value does not overwrite the row's links.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Refuses, with IllegalArgumentException, a managed object from a Realm on another thread, and
     * returns unchanged one already in a Realm with the same path. Anything else is looked up in
     * cache and otherwise copied, so one source gives one row per run.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration copyOrUpdate(Realm realm, RestaurantOfferConfigurationColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row, without searching for an existing one, and returns its proxy. Scalars are
     * written through the builder, and the link list is filled afterwards on the managed copy.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration copy(Realm realm, RestaurantOfferConfigurationColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addBoolean(columnInfo.enableMultipleOffersColKey, unmanagedSource.realmGet$enableMultipleOffers());
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The proxy is cached before the buckets are copied, so a bucket that leads back to this
        // source during the run maps onto managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> offerBucketsList = unmanagedSource.realmGet$offerBuckets();
        // A null source list leaves the new row's list empty; a non-null one is copied item by
        // item.
        if (offerBucketsList != null) {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> offerBucketsManagedList = managedCopy.realmGet$offerBuckets();
            offerBucketsManagedList.clear();
            for (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket item : offerBucketsList) {
                // A bucket already copied in this run is reused. Other buckets go through
                // OfferBucket's copyOrUpdate with the same update flag, cache and flags, so a
                // bucket listed twice becomes one row linked twice.
                com.ralnotra.androidsdk.restaurant.network.model.OfferBucket cachedItem = (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket) cache.get(item);
                offerBucketsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.OfferBucketColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.OfferBucket.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration object, Map<RealmModel, Long> cache, boolean update) {
        // A hit returns the key recorded earlier. On a miss the object, with its buckets, goes
        // through copyOrUpdate with a new proxy cache. Only the top-level object's key goes into
        // cache, so buckets reached through offerBuckets are not recorded there.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RestaurantOfferConfigurationColumnInfo columnInfo = (RestaurantOfferConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration.class);
            com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // For an object already managed in this Realm this is its existing key, and nothing is
            // written.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Inserts one object and returns its key; the shared cache keeps a repeated object to one row.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a RestaurantOfferConfiguration, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert except that true is passed as update, which also reaches each bucket's
     * copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) objects.next(), cache, true);
        }
    }

    /**
     * Returns an unmanaged copy of realmObject, or null when it is null or currentDepth exceeds
     * maxDepth. The cache keeps each source's copy and the smallest depth at which it was made. A
     * source met again at the same or a deeper depth returns that copy as is; met shallower, the
     * copy is refilled so that more of its links fit under maxDepth.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration();
            // A new copy is cached before its list is read, so a bucket path that leads back to
            // this source returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$enableMultipleOffers(realmSource.realmGet$enableMultipleOffers());
        // At maxDepth the list is set to null, not to an empty list, which marks that the links
        // were cut. With maxDepth 0 the copy has null offerBuckets; with maxDepth 1 each bucket is
        // detached at depth 1 and its own links are cut there.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$offerBuckets(null);
        } else {
            RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> unmanagedofferBuckets = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket>();
            for (com.ralnotra.androidsdk.restaurant.network.model.OfferBucket item : realmSource.realmGet$offerBuckets()) {
                unmanagedofferBuckets.add(com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$offerBuckets(unmanagedofferBuckets);
        }
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a new unmanaged object, so keys absent from json keep their constructor
        // values. A present null is rejected for the three required scalars.
        final com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration obj = new com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration();
        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface) obj;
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
        if (json.has("enableMultipleOffers")) {
            if (json.isNull("enableMultipleOffers")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enableMultipleOffers' to null.");
            }
            proxy.realmSet$enableMultipleOffers(json.getBoolean("enableMultipleOffers"));
        }
        // A JSON null sets the list to null on the unmanaged object. An array has each element
        // built by OfferBucket's createOrUpdateUsingJsonObject, with the same update flag, before
        // this object is copied in. getJSONObject throws JSONException when an element is not an
        // object.
        if (json.has("offerBuckets")) {
            if (json.isNull("offerBuckets")) {
                proxy.realmSet$offerBuckets(null);
            } else {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket>();
                JSONArray array = json.getJSONArray("offerBuckets");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$offerBuckets(list);
            }
        }
        // copyToRealm writes the row and links the buckets, so this call must run inside a write
        // transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the shared stream into a new unmanaged object and skips unknown
     * keys with their values. It leaves the reader past the closing brace, then copies the object
     * in.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration obj = new com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration();
        final com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed first so the reader stays in step. For the three required
            // scalars a null is an error, and for offerBuckets it sets the list to null.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("enableMultipleOffers")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enableMultipleOffers' to null.");
                }
                if (name.equals("offerBuckets")) {
                    proxy.realmSet$offerBuckets(null);
                }
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("enableMultipleOffers")) {
                proxy.realmSet$enableMultipleOffers(reader.nextBoolean());
            } else if (name.equals("offerBuckets")) {
                RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket> list = new RealmList<com.ralnotra.androidsdk.restaurant.network.model.OfferBucket>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_restaurant_network_model_OfferBucketRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$offerBuckets(list);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Validity is checked first because the getters would throw on an invalid object. The list is
     * shown only by its size, as in {offerBuckets:RealmList<OfferBucket>[3]}, and reading it
     * creates the cached list if none exists yet.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestaurantOfferConfiguration = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{enableMultipleOffers:").append(realmGet$enableMultipleOffers()).append("}");
        stringBuilder.append(",{offerBuckets:").append("RealmList<OfferBucket>[" + realmGet$offerBuckets().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key rather than field values, so setting fields
     * does not change the hash. The 64-bit key is folded to 32 bits by XOR of its halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class and point at the same row at the
     * same Realm version: same path, version, table name and object key. Linked buckets and field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
