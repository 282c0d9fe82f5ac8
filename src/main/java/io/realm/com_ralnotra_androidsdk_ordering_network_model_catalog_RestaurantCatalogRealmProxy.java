/* Generated Realm proxy of RestaurantCatalog, in the form of the other proxies here: it reads and writes the model's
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
 * Subclasses the model so that each field accessor is overridden to read and write the backing row
 * held by proxyState, with columnInfo supplying the column key of every persisted field. The
 * static methods copy objects into a Realm, write them by key, detach them, build them from JSON,
 * and are paired with the Product and ProductPrice proxies for the two link lists.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields, resolved once from the schema and
     * then used by every getter, setter and copy path instead of looking columns up by name.
     */
    public static final class RestaurantCatalogColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long productsColKey;
        public long productPricesColKey;

        public RestaurantCatalogColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed here must equal the number of addColumnDetails calls below, so
            // adding a persisted field means raising this count as well.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantCatalog");
            // Each field is registered under the same pair of names that
            // createExpectedObjectSchemaInfo declares for it; if the two pairs drift apart, the
            // column key for that field cannot be resolved.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
            this.productPricesColKey = addColumnDetails("productPrices", "productPrices", objectSchemaInfo);
        }

        /**
         * The superclass takes the mutability flag, and copy(src, this) then fills in the four
         * keys, so the new instance starts with the same column mapping as src.
         */
        public RestaurantCatalogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantCatalogColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RestaurantCatalogColumnInfo src = (RestaurantCatalogColumnInfo) rawSrc;
            final RestaurantCatalogColumnInfo dst = (RestaurantCatalogColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.productsColKey = src.productsColKey;
            dst.productPricesColKey = src.productPricesColKey;
        }
    }

    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo returns this
     * same instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs, so no accessor may be used on an instance
     * built outside that path.
     */
    public RestaurantCatalogColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog> proxyState;
    /**
     * Both list fields are filled lazily on the first call to their getter, and that same wrapper
     * is returned on every later call.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> productsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> productPricesRealmList;

    public com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes the call idempotent, so a second call keeps the row and realm
        // that were injected first.
        if (this.proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.objectContext, which newProxyInstance fills just
        // before constructing the proxy and clears just after, so this method only finds a row
        // when called inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantCatalogColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog>(this);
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
        // The realm is checked before every row read, so a getter throws when the realm can no
        // longer be used instead of reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // During construction the model's initialiser values are dropped when default values are
        // not accepted (newProxyInstance always passes false), which leaves the values already in
        // the row untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes go through the table by object key, and the trailing true flags the value as
            // a default.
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
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // The OsList is wrapped only once, and the RealmList reads elements from the row's list
        // column rather than holding its own copy.
        if (productsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
            productsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product>(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class, osList, proxyState.getRealm$realm());
        }
        return productsRealmList;
    }

    @Override
    public void realmSet$products(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> value) {
        if (proxyState.isUnderConstruction()) {
            // Fields named in the exclude list are skipped as well, just like the case where
            // default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // An unmanaged list passed during construction is rebuilt with each non-null unmanaged
            // item copied into the realm, because the loop below can only link rows that already
            // exist; null and managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.Product item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed list is first copied into a standalone list because it may be this object's
        // own list. For example, calling realmSet$products(realmGet$products()) on a list of 3
        // items would otherwise be emptied by removeAll before the loop reads it, leaving 0 items.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.Product[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
        // The stored list is replaced rather than merged, and a null value leaves it empty instead
        // of removing the column.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.Product item : value) {
            // Each item must be a valid managed object of this realm before its row can be linked;
            // an unmanaged item reaching this point is rejected here.
            proxyState.checkValidObject(item);
            // The list stores links by object key, so the same row can appear several times, and a
            // link points at the row rather than at a copy of it.
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> realmGet$productPrices() {
        proxyState.getRealm$realm().checkIfValid();
        // Follows the same lazy wrapping as the products getter, but works on the productPrices
        // column.
        if (productPricesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productPricesColKey);
            productPricesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice>(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class, osList, proxyState.getRealm$realm());
        }
        return productPricesRealmList;
    }

    @Override
    public void realmSet$productPrices(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> value) {
        // Same steps as realmSet$products: skip if not accepted or excluded, copy unmanaged items
        // in, snapshot a managed list, then clear the column and relink by object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("productPrices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productPricesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for four persisted properties and zero computed ones, and it is
        // marked as not embedded; these sizes match the four add calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestaurantCatalog", false, 4, 0);
        // The two integer columns are declared non-nullable, and both JSON readers match this by
        // throwing when either field is given as null.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // Both list properties link to other tables by class name, so the schema must also contain
        // Product and ProductPrice for this schema to be valid.
        builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "Product");
        builder.addPersistedLinkProperty("", "productPrices", RealmFieldType.LIST, "ProductPrice");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RestaurantCatalogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantCatalogColumnInfo(schemaInfo);
    }

    /**
     * The order is fixed: the context must be set before construction, because the constructor
     * reads it through realm$injectObjectContext. It is cleared afterwards so that a later
     * construction on this thread cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog copyOrUpdate(Realm realm, RestaurantCatalogColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed by a realm at the same path is returned as it is. One
        // from another thread throws. One from a realm at a different path falls through and is
        // copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // copy is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with both integer columns already set, wraps it with newProxyInstance, and
     * then fills the two link lists item by item by recursing into the child proxies.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog copy(Realm realm, RestaurantCatalogColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the lists are filled, so a child that links back to this
        // source object resolves to this managed copy instead of recursing without end.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> productsList = unmanagedSource.realmGet$products();
        // A null source list leaves the managed list as it is, while an empty one clears it.
        if (productsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> productsManagedList = managedCopy.realmGet$products();
            // The managed list is cleared first so that afterwards it holds exactly the source's
            // items, in the source's order.
            productsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Product item : productsList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.Product cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) cache.get(item);
                // Each item reuses its cached managed copy if it has one, or else is copied
                // through the Product proxy with the same realm, update flag, cache and flags, so
                // shared items are copied once.
                productsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> productPricesList = unmanagedSource.realmGet$productPrices();
        if (productPricesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> productPricesManagedList = managedCopy.realmGet$productPrices();
            productPricesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice item : productPricesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) cache.get(item);
                // Same per-item rule as products, but looked up with ProductPrice's column info
                // and proxy.
                productPricesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.ProductPriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog object, Map<RealmModel, Long> cache, boolean update) {
        // The cache maps each source object to its object key, so an object seen twice, whether in
        // one iterator or across calls that share the cache, is written once and gets the same key
        // both times.
        Long objKey = cache.get(object);
        if (objKey == null) {
            RestaurantCatalogColumnInfo columnInfo = (RestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class);
            // Each top-level write starts copyOrUpdate with a fresh proxy cache and no import
            // flags; only the key cache persists between calls.
            com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog object, Map<RealmModel, Long> cache) {
        // insert and insertOrUpdate differ only in the update flag that they pass on to write.
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to RestaurantCatalog, so an iterator that holds another model type
     * throws a ClassCastException partway through. The returned keys are discarded, but they still
     * go into the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. With maxDepth 0 only the two integers are copied
     * and both lists are set to null; with maxDepth 1 the lists are filled with children copied at
     * depth 1, whose own lists are null.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null object yields null, and a list then holds that null in
        // its place.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog unmanagedObject;
        if (cachedObject != null) {
            // minDepth records the shallowest depth at which a copy was made. If this object is
            // met again at the same or a deeper depth, the earlier copy already reaches at least
            // as far down. If it is met at a shallower depth, for example first at 2 with maxDepth
            // 2 (lists null) and then at 1, the same instance is refilled further down and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog();
            // Caching before the lists are copied lets a child that refers back to this object get
            // this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        // At the depth limit the lists are set to null rather than to empty lists, so callers can
        // tell content that was cut off from lists that are really empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> unmanagedproducts = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Product item : realmSource.realmGet$products()) {
                unmanagedproducts.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$products(unmanagedproducts);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productPrices(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> unmanagedproductPrices = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice item : realmSource.realmGet$productPrices()) {
                unmanagedproductPrices.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$productPrices(unmanagedproductPrices);
        }
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Every field is collected on an unmanaged object that is copied in once at the end; a key
        // missing from the JSON leaves the model's own default value for that field.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface) obj;
        if (json.has("_maxAge")) {
            // has() and isNull() separate an absent key, which keeps the default, from an explicit
            // JSON null, which throws because the column is required.
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            // getLong throws a JSONException when the value cannot be read as a number.
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("products")) {
            if (json.isNull("products")) {
                // An explicit null sets the list to null, which the copy later skips; this is
                // different from an empty array, which gives an empty list.
                proxy.realmSet$products(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product>();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    // Every array element must be a JSON object, or getJSONObject throws. Each
                    // element is handed to the Product proxy together with the same update flag.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$products(list);
            }
        }
        if (json.has("productPrices")) {
            if (json.isNull("productPrices")) {
                proxy.realmSet$productPrices(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice>();
                JSONArray array = json.getJSONArray("productPrices");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$productPrices(list);
            }
        }
        // copyToRealm writes this object together with the lists that were just assembled.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads keys in any order from a single JSON object. Unknown keys are skipped, and the result
     * is copied in only after the closing brace has been consumed.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before the name checks, so the reader is already on
                // the next name when continue runs. Names that are not recognised and carry null
                // are simply ignored.
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("products")) {
                    proxy.realmSet$products(null);
                }
                if (name.equals("productPrices")) {
                    proxy.realmSet$productPrices(null);
                }
                continue;
            }
            if (name.equals("_maxAge")) {
                // nextLong throws if the token cannot be read as a long, and this aborts the whole
                // read.
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("products")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Product>();
                // The Product proxy reads each array element, and each of its calls must consume
                // exactly one element for the loop to stay aligned with the array.
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$products(list);
            } else if (name.equals("productPrices")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$productPrices(list);
            } else {
                // skipValue also skips a nested object or array, so an unknown key with structured
                // content does not break the read.
                reader.skipValue();
            }
        }
        // endObject throws if the object is not closed here, and in that case nothing is copied
        // into the realm.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm yields this fixed text, so toString never reaches the
        // getters, which would throw in that state.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestaurantCatalog = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        // The lists are shown only by their size, for example "RealmList<Product>[3]", and their
        // items are not listed.
        stringBuilder.append(",{products:").append("RealmList<Product>[" + realmGet$products().size() + "]").append("}");
        stringBuilder.append(",{productPrices:").append("RealmList<ProductPrice>[" + realmGet$productPrices().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built only from the realm path, the table name and the object key, so it
        // stays the same when field values change, and proxies that are equal always share all
        // three.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The shift and XOR fold the high 32 bits of the key into the low ones, so keys that
        // differ only above bit 31 still tend to hash differently.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of this exact class can be equal, so an unmanaged RestaurantCatalog
        // is never equal to a managed one, even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equality means the same file, the same realm version, the same table and the same object
        // key. Two proxies for one row read at different versions are therefore not equal, even
        // though their hash codes match.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
