/* Generated Realm proxy of OrderOfferProductSet, in the form of the other proxies here: it reads and writes the model's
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
 * Subclass of the model that Realm uses for managed objects. Each accessor overrides the model's
 * field access and reads or writes the bound row through column keys. The static methods copy
 * objects into the Realm, make detached copies, and build objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted fields, looked up once by name in the
     * schema so the accessors never search by name.
     */
    public static final class OrderOfferProductSetColumnInfo extends ColumnInfo {
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long aliasColKey;
        public long quantityColKey;
        public long actionColKey;
        public long productsColKey;
        public long minQuantityColKey;
        public long maxQuantityColKey;

        public OrderOfferProductSetColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed up matches the eight addColumnDetails calls below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderOfferProductSet");
            // The Java field _createdOn is stored under the column name createdOn, and _maxAge
            // under maxAge; the other fields keep their own names.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.aliasColKey = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.actionColKey = addColumnDetails("action", "action", objectSchemaInfo);
            this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
            this.minQuantityColKey = addColumnDetails("minQuantity", "minQuantity", objectSchemaInfo);
            this.maxQuantityColKey = addColumnDetails("maxQuantity", "maxQuantity", objectSchemaInfo);
        }

        /**
         * Takes the base state from src with the given mutability, then copies every column key
         * across through copy(src, this).
         */
        public OrderOfferProductSetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same keys, keeping the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OrderOfferProductSetColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side is the column info of another
            // model.
            final OrderOfferProductSetColumnInfo src = (OrderOfferProductSetColumnInfo) rawSrc;
            final OrderOfferProductSetColumnInfo dst = (OrderOfferProductSetColumnInfo) rawDst;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.aliasColKey = src.aliasColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.actionColKey = src.actionColKey;
            dst.productsColKey = src.productsColKey;
            dst.minQuantityColKey = src.minQuantityColKey;
            dst.maxQuantityColKey = src.maxQuantityColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * returns this same object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the thread's object context in realm$injectObjectContext; every accessor reads
     * its column keys from here.
     */
    public OrderOfferProductSetColumnInfo columnInfo;
    /**
     * Carries the Realm, the row and the construction flags of this object; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet> proxyState;
    /**
     * Lazily built wrapper over the stored string list, kept so that each realmGet$products call
     * returns the same list object.
     */
    public RealmList<String> productsRealmList;

    public com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState is set, so a repeated call cannot rebind this object to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, column info and flags that newProxyInstance put in the
        // thread-local context. It must therefore run while that context is set, as it is during
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderOfferProductSetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets code that only sees the RealmObjectProxy interface reach this object's Realm and row,
     * as copyOrUpdate does for its argument.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$_createdOn() {
        // checkIfValid guards the Realm instance before the row is read; every getter here follows
        // this same order.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the model's constructor runs, its field initialisers call these setters. The value
        // is dropped unless default values are accepted; otherwise it is written through the
        // table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this as a default-value write rather than an ordinary update.
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, writes go straight to the row of the managed object.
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
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aliasColKey);
    }

    @Override
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // alias is nullable in the schema, so a null clears the column instead of storing a
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.aliasColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aliasColKey, value);
    }

    @Override
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits, so a stored
        // 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey);
    }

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

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link reads as null; otherwise the linked object key is resolved to a
        // OfferOrderProductAction object of this same Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.actionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class, proxyState.getRow$realm().getLink(columnInfo.actionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$action(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction value) {
        // Cast to Realm because copyToRealm is needed below when the value is unmanaged.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Also skipped when action is in the exclude list carried by the object context.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }
            // A link can only point to a stored row, so an unmanaged value is first copied into
            // this Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.actionColKey);
                return;
            }
            // Checks that the value is a valid managed object before its row key becomes the link
            // target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.actionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.actionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.actionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<String> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // Built on first use and then reused; the wrapper reads and writes the stored string list
        // directly, so changes show at once in the Realm.
        if (productsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productsColKey, RealmFieldType.STRING_LIST);
            productsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return productsRealmList;
    }

    @Override
    public void realmSet$products(RealmList<String> value) {
        // Unlike the scalar setters, an accepted default is not flagged as a default. Control
        // falls through and the list is written as in an ordinary set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed source, which may be this very list, is snapshotted into an unmanaged list
        // first; otherwise removeAll below would empty it before it is read.
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productsColKey, RealmFieldType.STRING_LIST);
        // The stored list is cleared before filling, so it ends with exactly the items of value; a
        // null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null items are kept as null entries, so [a, null, b] is stored as three entries.
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public int realmGet$minQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minQuantityColKey);
    }

    @Override
    public void realmSet$minQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minQuantityColKey, value);
    }

    @Override
    public int realmGet$maxQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxQuantityColKey);
    }

    @Override
    public void realmSet$maxQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxQuantityColKey, value);
    }

    /**
     * Describes the persisted properties the stored table must match. The last flag of each
     * addPersistedProperty marks it required, so every integer is non-null while alias may be
     * null. action links to OfferOrderProductAction and products is a list of strings.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 matches the eight persisted properties added below, and the 0 the computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderOfferProductSet", false, 8, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "action", RealmFieldType.OBJECT, "OfferOrderProductAction");
        builder.addPersistedValueListProperty("", "products", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "minQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxQuantity", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info whose keys are looked up in the given schema.
     */
    public static OrderOfferProductSetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderOfferProductSetColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Puts the Realm, the row, this model's column info and an empty exclude list where the
        // constructor's realm$injectObjectContext will pick them up.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy();
        // Cleared right after construction so that no later object built on this thread picks up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet copyOrUpdate(Realm realm, OrderOfferProductSetColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that already belongs to a Realm is accepted only from the same thread. If that
        // Realm has this path, the object is already stored here and is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made during this call, so an object
        // reached twice in the graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) cachedRealmObject;
        }
        // Unmanaged objects, uncached objects, and objects of another Realm file on this thread
        // all go on to a full copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet copy(Realm realm, OrderOfferProductSetColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and may be reached without copyOrUpdate, so it repeats the cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface) newObject;
        // All scalar fields and the string list go into the builder, and createNewObject inserts
        // the row in one step. The action link is set afterwards on the managed proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class), flags);
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addString(columnInfo.aliasColKey, unmanagedSource.realmGet$alias());
        builder.addInteger(columnInfo.quantityColKey, unmanagedSource.realmGet$quantity());
        builder.addStringList(columnInfo.productsColKey, unmanagedSource.realmGet$products());
        builder.addInteger(columnInfo.minQuantityColKey, unmanagedSource.realmGet$minQuantity());
        builder.addInteger(columnInfo.maxQuantityColKey, unmanagedSource.realmGet$maxQuantity());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the action link is followed, so a chain of links that leads
        // back to this object gets this copy instead of recursing without end.
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction actionObj = unmanagedSource.realmGet$action();
        if (actionObj == null) {
            managedCopy.realmSet$action(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction cachedaction = (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) cache.get(actionObj);
            // An action already copied in this call is reused; otherwise it is copied or updated
            // through its own proxy with the same cache and flags.
            managedCopy.realmSet$action(cachedaction != null ? cachedaction : com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.OfferOrderProductActionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class), actionObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet object, Map<RealmModel, Long> cache, boolean update) {
        // On a hit nothing is written and the earlier key is returned, so a source object repeated
        // within one insert call yields one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            OrderOfferProductSetColumnInfo columnInfo = (OrderOfferProductSetColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class);
            // Each write starts a fresh proxy cache; only the object-key cache is shared by the
            // objects of one call.
            com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The managed object's row supplies the key that is cached and returned.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag that write passes on to
     * copyOrUpdate.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to OrderOfferProductSet, so an element of another model type
            // throws ClassCastException.
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) objects.next(), cache, true);
        }
    }

    /**
     * Copies a managed object into plain model objects, following links down to maxDepth. The
     * cache is shared by the whole copy, so each source object maps to one unmanaged copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links below maxDepth come back as null, and a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet unmanagedObject;
        if (cachedObject != null) {
            // The cached copy is reused as is when it was made at the same or a shallower depth,
            // where at least as many link levels were filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) cachedObject.object;
            }
            // The object is now reached at a shallower depth, so its cached copy is filled again.
            // For example, with maxDepth 1, a copy made first at depth 1 had its action cut off at
            // depth 2. Reached again at depth 0, the copy is refilled and its action is copied at
            // depth 1.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new unmanaged object is cached before its fields are copied, so a link back to
            // this object returns it rather than looping.
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$alias(realmSource.realmGet$alias());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        // The linked action is copied one level deeper, under the same depth limit and cache.
        unmanagedCopy.realmSet$action(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createDetachedCopy(realmSource.realmGet$action(), currentDepth + 1, maxDepth, cache));
        // A fresh unmanaged list receives the string items, so the copy does not share the managed
        // list.
        unmanagedCopy.realmSet$products(new RealmList<String>());
        unmanagedCopy.realmGet$products().addAll(realmSource.realmGet$products());
        unmanagedCopy.realmSet$minQuantity(realmSource.realmGet$minQuantity());
        unmanagedCopy.realmSet$maxQuantity(realmSource.realmGet$maxQuantity());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Keys absent from the JSON leave the model's own initial values in place.
        final com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet obj = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet();
        final com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // A JSON null for a non-nullable integer field throws IllegalArgumentException
                // rather than storing anything.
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
        if (json.has("alias")) {
            proxy.realmSet$alias(json.isNull("alias") ? null : json.getString("alias"));
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            }
            // The number is read as a long and cast to int, keeping only its low 32 bits.
            proxy.realmSet$quantity((int) json.getLong("quantity"));
        }
        if (json.has("action")) {
            // A nested action object is built through the OfferOrderProductAction proxy with the
            // same Realm and update flag.
            proxy.realmSet$action(json.isNull("action") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("action"), update));
        }
        if (json.has("products")) {
            if (json.isNull("products")) {
                // A JSON null here is passed on to the setter as null rather than rejected.
                proxy.realmSet$products(null);
            } else {
                RealmList<String> list = new RealmList<String>();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    // Null array entries stay null in the list, so ["a", null] gives two items.
                    list.add(array.isNull(i) ? null : array.getString(i));
                }
                proxy.realmSet$products(list);
            }
        }
        if (json.has("minQuantity")) {
            if (json.isNull("minQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
            }
            proxy.realmSet$minQuantity((int) json.getLong("minQuantity"));
        }
        if (json.has("maxQuantity")) {
            if (json.isNull("maxQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
            }
            proxy.realmSet$maxQuantity((int) json.getLong("maxQuantity"));
        }
        // The filled unmanaged object is copied into the Realm, and the managed copy is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads the fields in one pass from the reader, in whatever order they appear, rather than
     * looking them up by key.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet obj = new com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet();
        final com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null is consumed first so the reader moves on. Then each non-nullable field
                // throws, while alias and action are set to null.
                reader.skipValue();
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("alias")) {
                    proxy.realmSet$alias(null);
                }
                if (name.equals("quantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
                if (name.equals("action")) {
                    proxy.realmSet$action(null);
                }
                if (name.equals("minQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minQuantity' to null.");
                }
                if (name.equals("maxQuantity")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxQuantity' to null.");
                }
                // A null products value matches none of the names above and is only skipped, so
                // products is left untouched.
                continue;
            }
            if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("alias")) {
                proxy.realmSet$alias(reader.nextString());
            } else if (name.equals("quantity")) {
                proxy.realmSet$quantity((int) reader.nextLong());
            } else if (name.equals("action")) {
                proxy.realmSet$action(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("products")) {
                proxy.realmSet$products(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("minQuantity")) {
                proxy.realmSet$minQuantity((int) reader.nextLong());
            } else if (name.equals("maxQuantity")) {
                proxy.realmSet$maxQuantity((int) reader.nextLong());
            } else {
                // Values under unknown names are skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace before the object is copied in.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // This is checked first because each getter calls checkIfValid, which fails on a deleted
        // object or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderOfferProductSet = proxy[");
        stringBuilder.append("{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{alias:").append(realmGet$alias()).append("}");
        stringBuilder.append(",{quantity:").append(realmGet$quantity()).append("}");
        // The link is shown only by its type name and the list only by its size, so the output
        // stays one level deep and cannot loop.
        stringBuilder.append(",{action:").append(realmGet$action() != null ? "OfferOrderProductAction" : "null").append("}");
        stringBuilder.append(",{products:").append("RealmList<String>[" + realmGet$products().size() + "]").append("}");
        stringBuilder.append(",{minQuantity:").append(realmGet$minQuantity()).append("}");
        stringBuilder.append(",{maxQuantity:").append(realmGet$maxQuantity()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash rests on the Realm path, table name and object key rather than on field values,
        // so it stays the same while the object's fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with its own upper half folds the 64-bit key into 32 bits; for key 5 the final step
        // adds 5 to 31 times the running result.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, without touching the Realm.
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal, so an unmanaged model object never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only when both point to the same row of the same table in the same Realm file at
        // the same version. Two proxies of one row read at different versions are therefore not
        // equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
