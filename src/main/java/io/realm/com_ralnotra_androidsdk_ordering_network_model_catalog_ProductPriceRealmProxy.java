/* Generated Realm proxy of ProductPrice, in the form of the other proxies here: it reads and writes the model's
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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface {

    /**
     * Holds the column keys of ProductPrice's four persisted fields. They are looked up once from
     * the schema, so each getter and setter indexes the row directly instead of searching by name.
     */
    public static final class ProductPriceColumnInfo extends ColumnInfo {
        public long productCodeColKey;
        public long pricesColKey;
        public long _maxAgeColKey;
        public long _createdOnColKey;

        public ProductPriceColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below; a new persisted field needs both a
            // larger count here and its own addColumnDetails call.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductPrice");
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.pricesColKey = addColumnDetails("prices", "prices", objectSchemaInfo);
            // The Java field _maxAge maps to the stored column maxAge, and _createdOn maps to
            // createdOn, so column names in the file differ from field names for these two.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies its own state, then copy(src, this)
         * fills the four keys.
         */
        public ProductPriceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductPriceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductPriceColumnInfo src = (ProductPriceColumnInfo) rawSrc;
            final ProductPriceColumnInfo dst = (ProductPriceColumnInfo) rawDst;
            dst.productCodeColKey = src.productCodeColKey;
            dst.pricesColKey = src.pricesColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext during construction; each accessor below reads through it,
     * so it must be in place before any field is touched.
     */
    public ProductPriceColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice> proxyState;
    /**
     * Created lazily by realmGet$prices and reused afterwards, so repeated reads return the same
     * wrapper over the row's link list.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesRealmList;

    /**
     * Setters check isUnderConstruction. While it is true, the model's field initialisers pass
     * through them and are either ignored or written as defaults. After setConstructionFinished,
     * every setter writes straight to the row.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy already injected keeps its first context. The model constructor and any later
        // call therefore cannot rebind it to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance and copyOrUpdate fill just before
        // constructing a proxy and clear just after. A proxy built outside that window finds no
        // row to bind to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductPriceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice>(this);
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
    public long realmGet$productCode() {
        // Every getter checks the Realm first, so reading from a closed or unusable Realm fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.productCodeColKey);
    }

    @Override
    public void realmSet$productCode(long value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, any call fails, even one passing the current value. The
        // validity check runs first, so a closed Realm reports that error instead.
        throw new RealmException("Primary key field 'productCode' cannot be changed after object was created.");
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> realmGet$prices() {
        proxyState.getRealm$realm().checkIfValid();
        // The link list is wrapped only on first access; later calls skip the lookup and return
        // the cached RealmList.
        if (pricesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricesColKey);
            pricesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class, osList, proxyState.getRealm$realm());
        }
        return pricesRealmList;
    }

    @Override
    public void realmSet$prices(RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, a list from the model's initialiser is applied only when
            // defaults are accepted and prices is not excluded. newProxyInstance passes false, so
            // in that path the stored list is left as it is.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("prices")) {
                return;
            }
            // The row can only link to managed rows. So an unmanaged list is rebuilt item by item:
            // null and managed items are kept, and each unmanaged Price is first copied into this
            // Realm with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
                for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pricesColKey);
        if (value != null) {
            // Snapshots the items into a new array-backed list before removeAll. If the caller
            // passes this object's own prices list, it would otherwise be emptied before its items
            // were read back.
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.catalog.Price[value.size()]));
        }
        // Existing links are always dropped first, so a null value leaves the stored list empty
        // rather than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : value) {
            // Each item is checked before its object key is read, so a Price that cannot be linked
            // from this row is rejected rather than stored.
            proxyState.checkValidObject(item);
            // Only the Price row's object key is stored. Adding the same Price twice stores two
            // links to one row, e.g. [a, a] keeps size 2.
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // A value set during construction is ignored unless defaults are accepted; if they
            // are, it is written flagged as a default through the table, since the row setter is
            // for ordinary writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the value goes straight into the row's maxAge column.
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
            // Same rule as _maxAge: during construction, the initialiser's value is either dropped
            // or written as a default.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares ProductPrice with four persisted properties and no computed ones, matching the
        // four ColumnInfo keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductPrice", false, 4, 0);
        // productCode is a required integer and the primary key; copyOrUpdate and the JSON readers
        // look rows up by it.
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, true, false, true);
        // prices is a list of links to the Price table, so its entries must be managed Price rows.
        builder.addPersistedLinkProperty("", "prices", RealmFieldType.LIST, "Price");
        // Required integers, so JSON input giving null for either one is rejected further down
        // instead of being stored.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProductPriceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductPriceColumnInfo(schemaInfo);
    }

    /**
     * Binds a new proxy to an existing row. It sets the thread-local context, constructs the
     * proxy, which reads that context, and then clears the context.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class), false, Collections.<String>emptyList());
        // Construction runs realm$injectObjectContext, which picks up the row set on the line
        // before.
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy();
        // Clearing stops a later construction on this thread from binding to the same row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice copyOrUpdate(Realm realm, ProductPriceColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For an object already managed: one from another thread throws, and one in a Realm at the
        // same path is returned unchanged. One from a Realm at a different path falls through and
        // is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so an object reached twice in a
        // graph is copied once and cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) cachedRealmObject;
        }
        // When updating, the row is found by primary key. Example: a source with productCode 7 and
        // a stored row 7 gets that row wrapped and overwritten; with no row 7 a new one is made by
        // copy.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class);
            Object value = ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface) object).realmGet$productCode();
            long objKey = table.findFirst(columnInfo.productCodeColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy();
                    // The proxy is cached before update runs, so a Price graph that leads back to
                    // this source resolves to this row rather than copying it again.
                    cache.put(object, realmObject);
                } finally {
                    // The finally block clears the context even if construction throws, so the
                    // thread does not keep a stale row.
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or no row has this productCode; copy then creates a new
        // row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice copy(Realm realm, ProductPriceColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface) newObject;
        // The three integers, primary key included, go into the builder and the row is created in
        // one step. The links are added afterwards, because the prices list lives on the new
        // managed row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class), flags);
        builder.addInteger(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the prices are copied, so a Price whose graph links back to this source
        // reuses this copy instead of recursing forever.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesList = unmanagedSource.realmGet$prices();
        if (pricesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesManagedList = managedCopy.realmGet$prices();
            // Emptied before appending, so the managed list ends up holding exactly the source
            // items in source order.
            pricesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : pricesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.Price cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) cache.get(item);
                // Each Price is reused from the cache or copied through its own proxy with the
                // same update flag. With update true, a stored Price with a matching key is
                // overwritten instead of duplicated.
                pricesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Overwrites every field of an existing row from newObject through a builder and returns the
     * same proxy it was given, now showing the new values.
     */
    static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice update(Realm realm, ProductPriceColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice realmObject, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class), flags);
        builder.addInteger(columnInfo.productCodeColKey, source.realmGet$productCode());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesList = source.realmGet$prices();
        // The managed list is built before the builder call, since addObjectList needs managed
        // Price objects; each one is copied with update fixed to true.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> pricesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
        // A null source list leaves pricesManagedCopy empty, and that empty list is what gets
        // written.
        if (pricesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : pricesList) {
                com.ralnotra.androidsdk.ordering.network.model.catalog.Price cachedItem = (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) cache.get(item);
                pricesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.pricesColKey, pricesManagedCopy);
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        // Writes the collected values into the row whose primary key matches the one added first.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice object, Map<RealmModel, Long> cache, boolean update) {
        // A cached source returns its earlier key without being written again, so one object in
        // several places is inserted once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            ProductPriceColumnInfo columnInfo = (ProductPriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class);
            // Each call uses a fresh proxy cache and no import flags; only the Long cache passed
            // by the caller links separate calls.
            com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * With update false, no existing row is looked up; the object always goes through copy to a
     * new row.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to ProductPrice, so an element of another model type throws
     * ClassCastException. The shared cache keeps repeats from being written twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) objects.next(), cache, false);
        }
    }

    /**
     * With update true, a stored row with the same productCode is overwritten instead of a new row
     * being made.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) objects.next(), cache, true);
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth links. Beyond that depth, or for null input, it
     * returns null. The cache records the shallowest depth at which each object has been copied.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice unmanagedObject;
        if (cachedObject != null) {
            // An earlier copy made at this depth or shallower is reused as it is. A deeper one is
            // refilled here with minDepth lowered. Example: maxDepth 1, first reached at depth 1
            // with prices null, later reached at depth 0; the prices are now filled.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice();
            // Cached before the prices are copied, so a cycle returns this copy instead of
            // recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        // At the depth limit, prices is set to null rather than to an empty list, so links that
        // were not fetched differ from an empty stored list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$prices(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> unmanagedprices = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
            for (com.ralnotra.androidsdk.ordering.network.model.catalog.Price item : realmSource.realmGet$prices()) {
                // Each Price is copied one level deeper with the same cache, so Prices shared
                // across objects become one unmanaged instance.
                unmanagedprices.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$prices(unmanagedprices);
        }
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The primary key is required even when not updating, since both the lookup and the copy
        // into the Realm depend on it.
        if (!json.has("productCode")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'productCode'.");
        }
        com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice obj = null;
        if (update && json.has("productCode") && !json.isNull("productCode")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class);
            // Only an update looks up the stored row. On a match, the fields below are written
            // straight into the managed row through the proxy's setters.
            long objKey = table.findFirst(((ProductPriceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)).productCodeColKey, json.getLong("productCode"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice();
        }
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface) obj;
        // The key is set only on a new unmanaged object; calling the setter on a managed existing
        // row would throw.
        if (json.has("productCode") && !existing) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            proxy.realmSet$productCode(json.getLong("productCode"));
        }
        if (json.has("prices")) {
            if (json.isNull("prices")) {
                // A JSON null clears the list; on an existing row, the setter removes all stored
                // links.
                proxy.realmSet$prices(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
                JSONArray array = json.getJSONArray("prices");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is parsed as a Price with the same update flag, so stored
                    // Prices with matching keys are reused or overwritten.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$prices(list);
            }
        }
        if (json.has("_maxAge")) {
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
        // An existing row has already been written field by field. A new object is copied in,
        // either as an insert or an insert-or-update.
        if (existing) {
            return obj;
        }
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first. It throws for the three required integers and clears
            // prices; a null under an unknown name is skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("productCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                }
                if (name.equals("prices")) {
                    proxy.realmSet$prices(null);
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                continue;
            }
            if (name.equals("productCode")) {
                // The key is only recorded here; a missing key is reported once the whole object
                // has been read.
                jsonHasPrimaryKey = true;
                proxy.realmSet$productCode(reader.nextLong());
            } else if (name.equals("prices")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.catalog.Price>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each array element is read as a Price object by its own stream reader, which
                    // consumes it, until the array ends.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$prices(list);
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else {
                // Unknown names are skipped so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'productCode'.");
        }
        // Stream input is always written with insert-or-update, so a stored row with the same
        // productCode is overwritten.
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // A deleted or closed object returns a placeholder instead of reading its row, which would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductPrice = proxy[");
        stringBuilder.append("{productCode:").append(realmGet$productCode()).append("}");
        // Only the list size is printed, e.g. RealmList<Price>[3], not the Price contents.
        stringBuilder.append(",{prices:").append("RealmList<Price>[" + realmGet$prices().size() + "]").append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, table name and object key, so proxies of the same
        // row give the same value.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves, the same mix Long.hashCode uses.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of this exact class can be equal; an unmanaged ProductPrice never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Besides path, table and key, both Realms must be at the same version, so two proxies of
        // one row read at different versions are unequal even though their hashes match.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
