/* Generated Realm proxy of RecentOrder, in the form of the other proxies here: it reads and writes the model's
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
 * Maps RecentOrder's six persisted fields (three nullable strings, two required longs and a list
 * of CartProduct links) onto a database row, and moves objects between unmanaged and managed form.
 * A managed instance is built by newProxyInstance, which fills a thread-local context that
 * realm$injectObjectContext reads while the model's constructor runs; after that, each getter and
 * setter goes through proxyState's row, with columnInfo supplying the column keys. copyOrUpdate
 * and copy turn an unmanaged object into a managed one, write serves all four insert methods
 * through them, and createDetachedCopy goes the other way down to a depth limit. The two JSON
 * readers fill an unmanaged object and then copy it in. Identity maps passed through these static
 * methods keep shared or cyclic references from being copied twice.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by name in the runtime schema, so
     * accessors can address a column without a name lookup on each call.
     */
    public static final class RecentOrderColumnInfo extends ColumnInfo {
        public long recentOrderIDColKey;
        public long nameColKey;
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long productsColKey;
        public long recentOrderJsonColKey;

        /**
         * Resolves each key from the schema entry named "RecentOrder"; the schema must already
         * contain that class, or the lookup has nothing to read.
         */
        public RecentOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for six columns, one per field registered below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentOrder");
            this.recentOrderIDColKey = addColumnDetails("recentOrderID", "recentOrderID", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            // The Java field `_maxAge` is paired with the stored column `maxAge`; `_createdOn`
            // below is paired with `createdOn` the same way, matching the names in
            // createExpectedObjectSchemaInfo.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
            this.recentOrderJsonColKey = addColumnDetails("recentOrderJson", "recentOrderJson", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes the mutability flag, and
         * copy(src, this) then brings over all six keys.
         */
        public RecentOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RecentOrderColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecentOrderColumnInfo src = (RecentOrderColumnInfo) rawSrc;
            final RecentOrderColumnInfo dst = (RecentOrderColumnInfo) rawDst;
            dst.recentOrderIDColKey = src.recentOrderIDColKey;
            dst.nameColKey = src.nameColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.productsColKey = src.productsColKey;
            dst.recentOrderJsonColKey = src.recentOrderJsonColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; null until then.
     */
    public RecentOrderColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this managed object; the
     * constructor calls setConstructionFinished on it, which ends the under-construction branch in
     * the setters.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder> proxyState;
    /**
     * Lazily built wrapper over the row's link list, reused after the first realmGet$products
     * call.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsRealmList;

    public com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once per object: if proxyState is already set, a second call keeps the first
        // context instead of reading whatever the thread-local holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance stored for this thread; it must be set before
        // the constructor runs, or the getters below have no realm or row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder>(this);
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
    public String realmGet$recentOrderID() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recentOrderIDColKey);
    }

    @Override
    public void realmSet$recentOrderID(String value) {
        // While the model's constructor is still running, field initialisers call these setters;
        // they write only when the context accepts default values, otherwise the row keeps what it
        // already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table by object key, passing true as the last argument, the form
            // used for values set during construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recentOrderIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recentOrderIDColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a null goes through setNull, so clearing the field stores null
        // rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recentOrderIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recentOrderIDColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as the string setters, but a primitive long cannot be null, so
        // there is no null branch.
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
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is created on the first call and cached; later calls return the same
        // RealmList, which reads the same underlying OsList.
        if (productsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
            productsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
        }
        return productsRealmList;
    }

    @Override
    public void realmSet$products(RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value) {
        // During construction, skip the list when defaults are not accepted or when "products" is
        // among the excluded fields for this import.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // An unmanaged list may hold unmanaged items, which cannot be linked by object key, so
            // it is rebuilt with each such item copied into the realm first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : original) {
                    // Null items and already managed items pass through unchanged; for example, a
                    // list of one managed and one new CartProduct becomes the managed item plus
                    // the fresh copy of the new one.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is snapshotted into a plain list first; if the caller passed this
        // object's own products list, removeAll below would otherwise empty the source before it
        // is read.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
        // Every existing link is dropped before adding, so the setter replaces the list instead of
        // appending; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : value) {
            // Each item must be a valid managed object of this realm; the call throws otherwise,
            // after removeAll has already cleared the old links.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$recentOrderJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recentOrderJsonColKey);
    }

    @Override
    public void realmSet$recentOrderJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recentOrderJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recentOrderJsonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recentOrderJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recentOrderJsonColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class "RecentOrder", not embedded, sized for six persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecentOrder", false, 6, 0);
        builder.addPersistedProperty("", "recentOrderID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // The trailing true marks the field required, which is why both JSON readers reject null
        // for `_maxAge` and `_createdOn`; the string fields pass false and accept null.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // A list of links to the CartProduct class, not a column of plain values.
        builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "CartProduct");
        builder.addPersistedProperty("", "recentOrderJson", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from a concrete schema; separate from the shared expected schema
     * above.
     */
    public static RecentOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentOrderColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy by passing realm, row and column info through the
     * thread-local context to the constructor.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy();
        // Clears the context straight after construction so that a later object built on this
        // thread does not pick up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input as is when it is already managed by a realm at the same path, so no copy
     * is made.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder copyOrUpdate(Realm realm, RecentOrderColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed on another thread is rejected before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Objects of another realm file on the same thread fall through and are copied as new
            // rows.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies; a hit returns the copy already
        // made during this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the unmanaged object's scalar fields, then fills its product links.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder copy(Realm realm, RecentOrderColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface) newObject;
        // Scalar fields are collected first and written in a single createNewObject call; the
        // import flags travel with the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class), flags);
        builder.addString(columnInfo.recentOrderIDColKey, unmanagedSource.realmGet$recentOrderID());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addString(columnInfo.recentOrderJsonColKey, unmanagedSource.realmGet$recentOrderJson());
        // Wraps the new row in a proxy with default values turned off, so the model's initialisers
        // do not overwrite what the builder stored.
        com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before products are copied, so a product that leads back to this order
        // resolves through the cache instead of recursing forever.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsList = unmanagedSource.realmGet$products();
        if (productsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> productsManagedList = managedCopy.realmGet$products();
            productsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : productsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                // Each product reuses its cached managed copy when there is one, otherwise
                // CartProduct's copyOrUpdate makes or returns it, so a product repeated in the
                // list is copied once.
                productsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder object, Map<RealmModel, Long> cache, boolean update) {
        // Object keys already written in this batch are returned from the cache, so the same
        // object passed twice yields one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RecentOrderColumnInfo columnInfo = (RecentOrderColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class);
            // Each call uses a new identity map for copyOrUpdate; only the object-to-key map is
            // shared across a batch.
            com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            // The source object is mapped to its row's key so later calls in the batch reuse it.
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Inserts one object and returns its object key; passes false as the update flag.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a RecentOrder, or the cast throws ClassCastException; the shared cache
     * spans the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) objects.next(), cache, false);
        }
    }

    /**
     * As insert, but passes true as the update flag, which copy forwards to the product copies.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) objects.next(), cache, true);
        }
    }

    /**
     * Returns null when the object is null or the depth limit is passed; depth counts link hops
     * from the first object.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder unmanagedObject;
        if (cachedObject != null) {
            // An object already copied at this depth or shallower is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) cachedObject.object;
            // Reached again at a shallower depth: the same unmanaged copy is refilled from here,
            // since fewer hops used means more levels of links can now be copied.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$recentOrderID(realmSource.realmGet$recentOrderID());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        // At the limit the links are not followed; with maxDepth 0 the order keeps its scalar
        // fields and gets a null products list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedproducts = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : realmSource.realmGet$products()) {
                // Each product is copied one level deeper; with maxDepth 1, products are copied
                // but their own links stop there.
                unmanagedproducts.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$products(unmanagedproducts);
        }
        unmanagedCopy.realmSet$recentOrderJson(realmSource.realmGet$recentOrderJson());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The object is built unmanaged and copied in at the end, so nothing is written unless the
        // whole JSON object parses.
        final com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder obj = new com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder();
        final com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface) obj;
        // A key missing from the JSON leaves the field as the model's constructor set it; an
        // explicit null sets the string to null.
        if (json.has("recentOrderID")) {
            proxy.realmSet$recentOrderID(json.isNull("recentOrderID") ? null : json.getString("recentOrderID"));
        }
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("_maxAge")) {
            // An explicit null for a required long throws instead of storing zero.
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
        if (json.has("products")) {
            // An explicit null sets products to null, which leaves an empty list once copied in;
            // an array replaces the list.
            if (json.isNull("products")) {
                proxy.realmSet$products(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is parsed and copied in by CartProduct's JSON method,
                    // with the same update flag.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$products(list);
            }
        }
        if (json.has("recentOrderJson")) {
            proxy.realmSet$recentOrderJson(json.isNull("recentOrderJson") ? null : json.getString("recentOrderJson"));
        }
        // Throws if a write transaction is not open on this realm, like any copy into it.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream; the reader must be positioned at its opening brace.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder obj = new com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder();
        final com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed first, then the matching field is set to null, or a
            // required field throws; a null under an unknown key is just skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("recentOrderID")) {
                    proxy.realmSet$recentOrderID(null);
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("products")) {
                    proxy.realmSet$products(null);
                }
                if (name.equals("recentOrderJson")) {
                    proxy.realmSet$recentOrderJson(null);
                }
                continue;
            }
            if (name.equals("recentOrderID")) {
                proxy.realmSet$recentOrderID(reader.nextString());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("products")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                // The array's elements are read one CartProduct object at a time until the closing
                // bracket.
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$products(list);
            } else if (name.equals("recentOrderJson")) {
                proxy.realmSet$recentOrderJson(reader.nextString());
            } else {
                // Values under unknown keys are skipped whole, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The reader has consumed the closing brace by here, so the caller can go on to the next
        // token.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object, or one whose realm is closed, prints as "Invalid object" instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentOrder = proxy[");
        stringBuilder.append("{recentOrderID:").append(realmGet$recentOrderID()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        // Only the list size is shown, for example "RealmList<CartProduct>[3]" for three products,
        // not the products themselves.
        stringBuilder.append(",{products:").append("RealmList<CartProduct>[" + realmGet$products().size() + "]").append("}");
        stringBuilder.append(",{recentOrderJson:").append(realmGet$recentOrderJson()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, the fields equals compares, except the
        // version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; a key of 0x100000001 gives 0x100000000 after the XOR,
        // and 0 after the int cast.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of exactly this class can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal only for the same row in the same realm file, table and version; the same row read
        // at two versions is unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
