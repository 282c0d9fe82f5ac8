/* Generated Realm proxy of ProductDimension, in the form of the other proxies here: it reads and writes the model's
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
 * Subclasses the model so that each realmGet$/realmSet$ accessor reads or writes a column of the
 * row held in proxyState instead of a Java field. The static methods below build managed copies,
 * detached copies and JSON imports of the same type, and all of them address columns through the
 * keys in ProductDimensionColumnInfo.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, looked up once per schema. Every
     * accessor passes one of these keys to the row, so each key must match the columns of the file
     * that is open.
     */
    public static final class ProductDimensionColumnInfo extends ColumnInfo {
        public long _maxAgeColKey;
        public long _createdOnColKey;
        public long productColKey;
        public long sizeCodeIdColKey;
        public long showSizeToCustomerColKey;
        public long productCodeColKey;

        public ProductDimensionColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the number of persisted columns registered below; the backlink is not
            // counted.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductDimension");
            // The first name is the Java field and the second the stored column name, so the field
            // _maxAge lives in column "maxAge" and _createdOn in "createdOn"; the other four keep
            // their names.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.productColKey = addColumnDetails("product", "product", objectSchemaInfo);
            this.sizeCodeIdColKey = addColumnDetails("sizeCodeId", "sizeCodeId", objectSchemaInfo);
            this.showSizeToCustomerColKey = addColumnDetails("showSizeToCustomer", "showSizeToCustomer", objectSchemaInfo);
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            // Registers "products" as the Product objects whose "dimensions" list contains this
            // row; it has no column of its own.
            addBacklinkDetails(schemaInfo, "products", "Product", "dimensions");
        }

        /**
         * Builds a second info object and takes every column key from src through copy below.
         */
        public ProductDimensionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductDimensionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing the info of another model type
            // throws ClassCastException.
            final ProductDimensionColumnInfo src = (ProductDimensionColumnInfo) rawSrc;
            final ProductDimensionColumnInfo dst = (ProductDimensionColumnInfo) rawDst;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst.productColKey = src.productColKey;
            dst.sizeCodeIdColKey = src.sizeCodeIdColKey;
            dst.showSizeToCustomerColKey = src.showSizeToCustomerColKey;
            dst.productCodeColKey = src.productCodeColKey;
        }
    }

    /**
     * Built once when the class loads, describing the schema this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set by realm$injectObjectContext before the constructor body
     * runs, and every accessor reads them without a null check.
     */
    public ProductDimensionColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension> proxyState;
    /**
     * Stays null until the first call to realmGet$products, which creates it and keeps it.
     */
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> productsBacklinks;

    /**
     * newProxyInstance fills the thread-local object context before calling this constructor. Once
     * setConstructionFinished has run, setters stop treating writes as defaults and write straight
     * to the row after checking the realm.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call keeps the first row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default flag and excluded fields that
        // newProxyInstance stored in the thread-local context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductDimensionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension>(this);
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
        // checkIfValid guards every read and write against a realm that can no longer be used on
        // this thread.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // During construction, the model's field initialisers reach this setter. The value is
        // written as a default (last argument true) only when acceptDefaultValue is set; otherwise
        // it is dropped and the row keeps what it holds. After construction the write goes
        // straight to the row.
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
        // Same two-step pattern as realmSet$_maxAge, applied to the createdOn column.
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
    public com.ralnotra.androidsdk.ordering.network.model.catalog.Product realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null. Otherwise the linked row's key is resolved to a Product
        // proxy, with defaults not applied and no fields excluded.
        if (proxyState.getRow$realm().isNullLink(columnInfo.productColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class, proxyState.getRow$realm().getLink(columnInfo.productColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$product(com.ralnotra.androidsdk.ordering.network.model.catalog.Product value) {
        // Cast to Realm because copyToRealm below needs the concrete type.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction, the link is skipped when defaults are off or when "product" is
            // in the excluded field list.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("product")) {
                return;
            }
            // An unmanaged Product default is copied into this realm first, since only a managed
            // object has a row key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.productColKey);
                return;
            }
            // checkValidObject checks that the product is a valid managed object of this realm
            // before its row key is used.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.productColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link. Unlike the construction path, an unmanaged
        // product is not copied in here; it goes to checkValidObject as it is.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.productColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$sizeCodeId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps its low 32 bits, so a stored 4294967301 (2^32
        // + 5) reads as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeCodeIdColKey);
    }

    @Override
    public void realmSet$sizeCodeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for storage, so every int value is stored unchanged.
            row.getTable().setLong(columnInfo.sizeCodeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeCodeIdColKey, value);
    }

    @Override
    public boolean realmGet$showSizeToCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        // Required column, so the row always yields a plain boolean here.
        return proxyState.getRow$realm().getBoolean(columnInfo.showSizeToCustomerColKey);
    }

    @Override
    public void realmSet$showSizeToCustomer(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same default-handling rule as the other setters, with a boolean write.
            row.getTable().setBoolean(columnInfo.showSizeToCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showSizeToCustomerColKey, value);
    }

    @Override
    public long realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.productCodeColKey);
    }

    @Override
    public void realmSet$productCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // productCode is stored as a full long, so no narrowing happens on either side.
            row.getTable().setLong(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCodeColKey, value);
    }

    @Override
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfAttached fails when the row is no longer attached, for instance after deletion,
        // so no backlink query is built for a removed object.
        proxyState.getRow$realm().checkIfAttached();
        // The results are created once and kept. RealmResults stay live, so the same instance
        // reflects later changes to Product.dimensions.
        if (productsBacklinks == null) {
            productsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class, "dimensions");
        }
        return productsBacklinks;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities 6 and 1 match the six persisted properties and the one computed backlink
        // added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductDimension", false, 6, 1);
        // Each flag triple reads as not primary key, not indexed, required. No column is therefore
        // a primary key and no scalar accepts null, so copy always adds a new row rather than
        // updating one.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // The link to Product is the only property that may be null.
        builder.addPersistedLinkProperty("", "product", RealmFieldType.OBJECT, "Product");
        builder.addPersistedProperty("", "sizeCodeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "showSizeToCustomer", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        // "products" is computed from Product.dimensions and is not stored.
        builder.addComputedLinkProperty("products", "Product", "dimensions");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProductDimensionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductDimensionColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is passed as false with no excluded fields. clear runs right after
        // construction so that a later construction on this thread does not pick up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension copyOrUpdate(Realm realm, ProductDimensionColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks whether the object already belongs to a realm. If it is managed by a realm at the
        // same path it is returned unchanged; otherwise it is copied below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Crossing threads throws before any row is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same file, so no copy is needed. A managed object from a file at
            // another path falls through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Within one copy operation the cache maps each source object to its managed copy, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension copy(Realm realm, ProductDimensionColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) cachedRealmObject;
        }
        // The cast works for both unmanaged models and proxies, since copy reads both through the
        // same accessor interface.
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface) newObject;
        // Scalars are collected in the builder and written in one createNewObject call. The link
        // is not a scalar, so it is set afterwards on the managed copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class), flags);
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.sizeCodeIdColKey, unmanagedSource.realmGet$sizeCodeId());
        builder.addBoolean(columnInfo.showSizeToCustomerColKey, unmanagedSource.realmGet$showSizeToCustomer());
        builder.addInteger(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the product link is followed. If the Product graph leads back
        // to this source, the lookup then returns this copy instead of copying again without end.
        cache.put(newObject, managedCopy);
        com.ralnotra.androidsdk.ordering.network.model.catalog.Product productObj = unmanagedSource.realmGet$product();
        if (productObj == null) {
            managedCopy.realmSet$product(null);
        } else {
            // A product already copied in this operation is reused. Otherwise Product's
            // copyOrUpdate copies it with the same update flag, cache and flags.
            com.ralnotra.androidsdk.ordering.network.model.catalog.Product cachedproduct = (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) cache.get(productObj);
            managedCopy.realmSet$product(cachedproduct != null ? cachedproduct : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class), productObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension object, Map<RealmModel, Long> cache, boolean update) {
        // Checks the caller's map first, so an object written earlier in the same batch returns
        // its first key without being written again.
        Long objKey = cache.get(object);
        if (objKey == null) {
            ProductDimensionColumnInfo columnInfo = (ProductDimensionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class);
            // A new proxy cache is made for each object, so only the key map carries over between
            // calls.
            com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The managed row's key is both returned to callers and stored in the key map.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes with update false. This table has no primary key, so the flag only matters for the
     * linked Product that copy passes it to.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Each element is cast to ProductDimension, so an element of another model type throws
            // ClassCastException at that point, after the earlier ones have been written.
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) objects.next(), cache, false);
        }
    }

    /**
     * Same path as insert, but with update true passed down to the linked Product.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the object itself is copied at depth 0, but the product call runs at
        // depth 1 > 0 and returns null, so the detached copy has no product.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or a shallower one already holds links at least as
            // deep, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) cachedObject.object;
            }
            // The object is now reached at a shallower depth than before, so the cached copy is
            // refilled to let its links go deeper, and the lower depth is recorded.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension();
            // The copy is cached before its links are followed, so a cycle back to this object
            // returns the copy being built.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        // The product is copied one level deeper and shares the same cache.
        unmanagedCopy.realmSet$product(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy(realmSource.realmGet$product(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$sizeCodeId(realmSource.realmGet$sizeCodeId());
        unmanagedCopy.realmSet$showSizeToCustomer(realmSource.realmGet$showSizeToCustomer());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // A plain unmanaged instance collects the values, so keys missing from the JSON leave the
        // model's defaults in place.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface) obj;
        if (json.has("_maxAge")) {
            // A key that is present but null is rejected for every non-nullable field; only the
            // product link accepts null.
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
        if (json.has("product")) {
            // The nested Product is parsed and copied in with the same update flag before it is
            // linked; a null value clears the link.
            proxy.realmSet$product(json.isNull("product") ? null : com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update));
        }
        if (json.has("sizeCodeId")) {
            if (json.isNull("sizeCodeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sizeCodeId' to null.");
            }
            // The long is narrowed to int, so 4294967301 becomes 5, as in realmGet$sizeCodeId.
            proxy.realmSet$sizeCodeId((int) json.getLong("sizeCodeId"));
        }
        if (json.has("showSizeToCustomer")) {
            if (json.isNull("showSizeToCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showSizeToCustomer' to null.");
            }
            proxy.realmSet$showSizeToCustomer(json.getBoolean("showSizeToCustomer"));
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            proxy.realmSet$productCode(json.getLong("productCode"));
        }
        // The plain object is copied into the realm. Within this file, the update flag only
        // reaches the nested product.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxyInterface) obj;
        // Reads one JSON object key by key, so keys may come in any order.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first, so the reader sits at the next key whatever the
            // field is; a null under an unknown key is ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("product")) {
                    // A null clears the product, the only nullable field.
                    proxy.realmSet$product(null);
                }
                if (name.equals("sizeCodeId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sizeCodeId' to null.");
                }
                if (name.equals("showSizeToCustomer")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showSizeToCustomer' to null.");
                }
                if (name.equals("productCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                }
                continue;
            }
            if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("product")) {
                // The nested product is read by Product's own stream reader, which continues on
                // this same reader.
                proxy.realmSet$product(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("sizeCodeId")) {
                proxy.realmSet$sizeCodeId((int) reader.nextLong());
            } else if (name.equals("showSizeToCustomer")) {
                proxy.realmSet$showSizeToCustomer(reader.nextBoolean());
            } else if (name.equals("productCode")) {
                proxy.realmSet$productCode(reader.nextLong());
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The filled unmanaged object is copied in as a new row, taking its product link with it.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives this text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductDimension = proxy[");
        stringBuilder.append("{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        // The link is shown only as "Product" or "null", so printing never recurses into the
        // linked object.
        stringBuilder.append(",{product:").append(realmGet$product() != null ? "Product" : "null").append("}");
        stringBuilder.append(",{sizeCodeId:").append(realmGet$sizeCodeId()).append("}");
        stringBuilder.append(",{showSizeToCustomer:").append(realmGet$showSizeToCustomer()).append("}");
        stringBuilder.append(",{productCode:").append(realmGet$productCode()).append("}");
        // Counting the backlinks calls realmGet$products, which creates and keeps the backlink
        // results if this is the first call.
        stringBuilder.append(",{products:").append("RealmResults<Product>[" + realmGet$products().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the file path, table name and object key with the 17/31 scheme. The version is
        // left out while equals compares it, so proxies that are equal still share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while 2^32 + 1 gives (2^32 + 1) ^ 1 =
        // 2^32, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an unmanaged ProductDimension never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only if they share the file, the snapshot version, the table and
        // the object key. The same row seen at two versions therefore compares unequal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
