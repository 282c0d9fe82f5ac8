/* Generated Realm proxy of ProductName, in the form of the other proxies here: it reads and writes the model's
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
 * Wraps one row of the ProductName table. The realmGet$ and realmSet$ accessors read and write
 * that row's columns through proxyState and columnInfo, which realm$injectObjectContext fills
 * before any accessor can run. The static helpers build proxies from unmanaged objects, from JSON
 * or from a bare row, and copy managed rows back out into plain objects.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface {

    /**
     * Holds the column key of each persisted field of ProductName, looked up once from a schema,
     * so the accessors address columns by key rather than by name on every read and write.
     */
    public static final class ProductNameColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long longNameColKey;
        public long shortNameColKey;
        public long localeColKey;
        public long productCodeColKey;
        public long isValidColKey;
        public long _maxAgeColKey;
        public long _createdOnColKey;

        /**
         * super(8) reserves room for the eight persisted columns. Each addColumnDetails call pairs
         * a Java field name with its stored column name; the two differ only for _maxAge and
         * _createdOn, which are stored as maxAge and createdOn. The backlink entry records that
         * products is computed from the productNames links of Product rather than stored in this
         * table.
         */
        public ProductNameColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductName");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.longNameColKey = addColumnDetails("longName", "longName", objectSchemaInfo);
            this.shortNameColKey = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.localeColKey = addColumnDetails("locale", "locale", objectSchemaInfo);
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.isValidColKey = addColumnDetails("isValid", "isValid", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "products", "Product", "productNames");
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the ColumnInfo base, and copy(src, this)
         * then brings over all eight keys from src.
         */
        public ProductNameColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductNameColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so each must be a ProductNameColumnInfo or a ClassCastException
         * follows. A column added to this class must also be added here, or a copied info keeps
         * that key at its Java default of zero.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductNameColumnInfo src = (ProductNameColumnInfo) rawSrc;
            final ProductNameColumnInfo dst = (ProductNameColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.longNameColKey = src.longNameColKey;
            dst.shortNameColKey = src.shortNameColKey;
            dst.localeColKey = src.localeColKey;
            dst.productCodeColKey = src.productCodeColKey;
            dst.isValidColKey = src.isValidColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
        }
    }

    /**
     * Built once, when the class is loaded, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread's object context in realm$injectObjectContext; every accessor takes its
     * column keys from here.
     */
    public ProductNameColumnInfo columnInfo;
    /**
     * Holds the Realm and row that this proxy reads; it stays null until realm$injectObjectContext
     * runs.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName> proxyState;
    /**
     * Filled on the first call to realmGet$products and returned unchanged on every later call.
     */
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> productsBacklinks;

    /**
     * Once construction is marked finished, setters stop taking the default-value path and write
     * straight to the row after a validity check.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns at once, so the context captured first is kept. Otherwise the Realm,
     * row, column info, default-value flag and excluded fields are all copied from the
     * thread-local object context, which newProxyInstance fills just before it constructs the
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductNameColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName>(this);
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
     * checkIfValid fails when the Realm is closed or used from another thread. name is an optional
     * column, so a null cell comes back as null.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Two paths. While the proxy is under construction, which is when the model's field
     * initialisers run, the value is dropped unless default values are accepted; if it is kept, it
     * goes through the table with the default flag set. After construction the Realm is checked
     * and the row is written directly. null goes through setNull because the column is optional.
     */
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

    /**
     * Same read path as realmGet$name, using the longName column.
     */
    @Override
    public String realmGet$longName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longNameColKey);
    }

    /**
     * Same two-stage write as realmSet$name, aimed at longNameColKey; null clears the optional
     * column.
     */
    @Override
    public void realmSet$longName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longNameColKey, value);
    }

    /**
     * Same read path as realmGet$name, using the shortName column.
     */
    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameColKey);
    }

    /**
     * Same two-stage write as realmSet$name, aimed at shortNameColKey.
     */
    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortNameColKey, value);
    }

    /**
     * Same read path as realmGet$name, using the locale column.
     */
    @Override
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localeColKey);
    }

    /**
     * Same two-stage write as realmSet$name, aimed at localeColKey.
     */
    @Override
    public void realmSet$locale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localeColKey, value);
    }

    /**
     * productCode is a required integer column, so the row always holds a number to return.
     */
    @Override
    public long realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.productCodeColKey);
    }

    /**
     * Same two-stage write as realmSet$name, but with no null branch, since a primitive long
     * cannot be null.
     */
    @Override
    public void realmSet$productCode(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.productCodeColKey, value);
    }

    /**
     * isValid is this model's own boolean column. It is unrelated to checkIfValid, which tests the
     * Realm instance.
     */
    @Override
    public boolean realmGet$isValid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isValidColKey);
    }

    /**
     * Same two-stage write as realmSet$name, with no null branch for the primitive boolean.
     */
    @Override
    public void realmSet$isValid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isValidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isValidColKey, value);
    }

    /**
     * Reads the column stored as maxAge, which _maxAgeColKey resolves to.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Same two-stage write as realmSet$name, with no null branch, targeting the maxAge column.
     */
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
     * Reads the column stored as createdOn through _createdOnColKey.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same two-stage write as realmSet$name, with no null branch, targeting the createdOn column.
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

    /**
     * Checks both the Realm and that the row is still attached, so a deleted object fails here
     * instead of producing results. The backlink results are built once and hold every Product
     * whose productNames list links to this row; later calls return the same RealmResults
     * instance.
     */
    @Override
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (productsBacklinks == null) {
            productsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class, "productNames");
        }
        return productsBacklinks;
    }

    /**
     * The builder takes eight persisted properties and one computed one. In each
     * addPersistedProperty call, the first argument is the Java name when it differs from the
     * stored name and is empty otherwise. The last flag marks a property required: it is false for
     * the four strings, so they accept null, and true for the integers and the boolean, which is
     * why both JSON readers reject null for those fields. None of the properties is a primary key
     * or indexed.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductName", false, 8, 1);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "locale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isValid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // products takes no column; its content is computed from the productNames links of
        // Product.
        builder.addComputedLinkProperty("products", "Product", "productNames");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves all column keys by name against schemaInfo through the ProductNameColumnInfo
     * constructor.
     */
    public static ProductNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductNameColumnInfo(schemaInfo);
    }

    /**
     * The proxy's construction reads this context through realm$injectObjectContext. Clearing it
     * afterwards keeps the next proxy built on this thread from picking up this row.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decisions are taken in order. An object managed by a Realm on another thread is rejected
     * with IllegalArgumentException. One managed by a Realm with the same path is returned as is,
     * with no copy. One already copied during this operation is returned from cache. Anything
     * else, such as an unmanaged ProductName, gets a new row through copy. Passing that same
     * unmanaged object again with the same cache yields the same managed proxy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName copyOrUpdate(Realm realm, ProductNameColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the eight fields through the source's interface getters and hands them to
     * OsObjectBuilder, which creates the row in one step; newProxyInstance then wraps that row.
     * The source is mapped to its copy in cache, so a repeated reference within one copy operation
     * reuses the row. products is not copied, because it is computed from Product links.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName copy(Realm realm, ProductNameColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class), flags);
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.longNameColKey, unmanagedSource.realmGet$longName());
        builder.addString(columnInfo.shortNameColKey, unmanagedSource.realmGet$shortName());
        builder.addString(columnInfo.localeColKey, unmanagedSource.realmGet$locale());
        builder.addInteger(columnInfo.productCodeColKey, unmanagedSource.realmGet$productCode());
        builder.addBoolean(columnInfo.isValidColKey, unmanagedSource.realmGet$isValid());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName object, Map<RealmModel, Long> cache, boolean update) {
        // A hit returns the key of a row already written under the same cache. For example, an
        // iterator that yields one ProductName twice creates a single row and gives back its key
        // both times. Each miss goes through copyOrUpdate with a fresh proxy cache, so only this
        // key map spans the calls.
        Long objKey = cache.get(object);
        if (objKey == null) {
            ProductNameColumnInfo columnInfo = (ProductNameColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class);
            com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * insert and insertOrUpdate differ only in the update flag they pass to write.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes the objects in iteration order with one shared key cache. Every element must be a
     * ProductName, or the cast throws ClassCastException partway through, after the earlier
     * elements were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert, with the update flag set.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same loop as the iterator form of insert, with the update flag set.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) objects.next(), cache, true);
        }
    }

    /**
     * Returns null past maxDepth or for null input. cache maps each managed object to its
     * unmanaged copy and to the smallest depth at which that copy was filled. Example: an object
     * first copied at depth 2 and met again at depth 1 is refilled, and its minDepth drops to 1;
     * met at depth 3, it is returned as is. Only the eight scalar fields are copied; the products
     * backlink is left out.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$longName(realmSource.realmGet$longName());
        unmanagedCopy.realmSet$shortName(realmSource.realmGet$shortName());
        unmanagedCopy.realmSet$locale(realmSource.realmGet$locale());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedCopy.realmSet$isValid(realmSource.realmGet$isValid());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a new unmanaged ProductName, so any key absent from json keeps the value the
        // model's constructor gives it.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface) obj;
        if (json.has("name")) {
            // For the optional string fields, a JSON null is stored as null, and an absent key
            // leaves the field untouched.
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("longName")) {
            proxy.realmSet$longName(json.isNull("longName") ? null : json.getString("longName"));
        }
        if (json.has("shortName")) {
            proxy.realmSet$shortName(json.isNull("shortName") ? null : json.getString("shortName"));
        }
        if (json.has("locale")) {
            proxy.realmSet$locale(json.isNull("locale") ? null : json.getString("locale"));
        }
        // The primitive fields cannot hold null, so an explicit JSON null throws
        // IllegalArgumentException before anything reaches the Realm. getLong throws JSONException
        // for a value it cannot convert to a number.
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            }
            proxy.realmSet$productCode(json.getLong("productCode"));
        }
        if (json.has("isValid")) {
            if (json.isNull("isValid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isValid' to null.");
            }
            proxy.realmSet$isValid(json.getBoolean("isValid"));
        }
        // The JSON key here is the Java field name _maxAge, not the stored column name maxAge; the
        // same holds for _createdOn below.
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
        // copyToRealm inserts the filled unmanaged object as a new row and returns its managed
        // proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads a single JSON object token by token into an unmanaged ProductName, then copies it in.
     * Keys absent from the stream keep the constructor's values.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // skipValue must consume the null before continue; otherwise the reader stays on the
            // null token and the next nextName call fails. Null string fields become null, and
            // null primitive fields throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("longName")) {
                    proxy.realmSet$longName(null);
                }
                if (name.equals("shortName")) {
                    proxy.realmSet$shortName(null);
                }
                if (name.equals("locale")) {
                    proxy.realmSet$locale(null);
                }
                if (name.equals("productCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                }
                if (name.equals("isValid")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isValid' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                continue;
            }
            // Names must match exactly, including case. Values of unknown names are skipped whole,
            // even nested objects or arrays. A value of the wrong kind makes nextString, nextLong
            // or nextBoolean throw.
            if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("longName")) {
                proxy.realmSet$longName(reader.nextString());
            } else if (name.equals("shortName")) {
                proxy.realmSet$shortName(reader.nextString());
            } else if (name.equals("locale")) {
                proxy.realmSet$locale(reader.nextString());
            } else if (name.equals("productCode")) {
                proxy.realmSet$productCode(reader.nextLong());
            } else if (name.equals("isValid")) {
                proxy.realmSet$isValid(reader.nextBoolean());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else {
                reader.skipValue();
            }
        }
        // endObject requires the object's closing token; only after it is read is the object
        // copied into the Realm.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * A deleted object or a closed Realm yields "Invalid object", because every getter below would
     * otherwise fail. products is shown only as a count: with two linking products, the entry
     * reads {products:RealmResults<Product>[2]}. It appears between productCode and isValid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductName = proxy[");
        stringBuilder.append("{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{longName:").append(realmGet$longName()).append("}");
        stringBuilder.append(",{shortName:").append(realmGet$shortName()).append("}");
        stringBuilder.append(",{locale:").append(realmGet$locale()).append("}");
        stringBuilder.append(",{productCode:").append(realmGet$productCode()).append("}");
        stringBuilder.append(",{products:").append("RealmResults<Product>[" + realmGet$products().size() + "]").append("}");
        stringBuilder.append(",{isValid:").append(realmGet$isValid()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 constants. The
     * version used in equals is left out, so proxies that equals accepts always share a hash. The
     * key is folded to an int by XOR of its high and low halves: 0x100000002 becomes 0x100000003,
     * which is cast to 3.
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
     * Only another proxy of exactly this class can be equal, so an unmanaged ProductName never
     * equals a proxy. Equality also needs the same Realm path, version, table and object key, so
     * two proxies for one row read at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
