/*
 * Maps a CategoryProduct onto a row of four required integer columns in a Realm table and back. A
 * proxy instance wraps one row; its accessors find columns through CategoryProductColumnInfo and
 * reach the row through ProxyState, which is filled from the thread-local object context that
 * newProxyInstance sets just before constructing the proxy. Static helpers bring data in: copy
 * builds a row with OsObjectBuilder and wraps it in a new proxy, insert writes values straight
 * into native table cells, and the JSON readers fill either a new managed object or an unmanaged
 * one that is then copied in. createDetachedCopy takes data back out into a plain object, and the
 * identity caches passed through these helpers give each source object one result per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct
    implements
        RealmObjectProxy,
        com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface {

    /**
     * Holds the column keys for the four persisted fields, looked up once from the schema so
     * accessors can address cells without name lookups.
     */
    public static final class CategoryProductColumnInfo extends ColumnInfo {
        /**
         * Column key for the field persisted as "_createdOn"; the same key is used by the getter,
         * setter, copy and insert paths.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long productCodeColumn;
        public long restaurantNumberColumn;

        public CategoryProductColumnInfo(OsSchemaInfo schemaInfo) {
            // Four is the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryProduct");
            // Each call pairs the persisted name with the Java-side name and returns the resolved
            // column key; "_createdOn" and "_maxAge" carry two different names, while the last two
            // use one name for both.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.productCodeColumn = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.restaurantNumberColumn = addColumnDetails("restaurantNumber", "restaurantNumber", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column-info object. After super copies the base state, copy
         * fills in the four keys, because those fields live only in this subclass.
         */
        public CategoryProductColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CategoryProductColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CategoryProductColumnInfo src = (CategoryProductColumnInfo) rawSrc;
            final CategoryProductColumnInfo dst = (CategoryProductColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.productCodeColumn = src.productCodeColumn;
            dst.restaurantNumberColumn = src.restaurantNumberColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; null until then, so accessors must not run before
     * injection.
     */
    public CategoryProductColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and Row and records whether construction is finished and
     * whether default values are accepted.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct> proxyState;

    /**
     * The body needs proxyState to be non-null already: newProxyInstance puts the Realm, row and
     * column info in the thread-local context before the constructor runs, and
     * realm$injectObjectContext copies them from there. Marking construction finished switches the
     * setters from the default-value path to direct row writes.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled, so the row, Realm,
        // default-value policy and excluded fields all come from the call that is creating this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryProductColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Two write paths. While construction is unfinished, values are written only when
     * acceptDefaultValue is true, and the trailing true marks them as defaults; otherwise they are
     * silently dropped. After construction the write goes directly to the row once the Realm is
     * validated.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnColumn,  value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn,  value);
        }
    }

    /**
     * Stored as a 64-bit integer and narrowed to int here, so a stored value outside the int range
     * wraps; for example 2147483648 reads back as -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.productCodeColumn);
    }

    /**
     * The int is widened to long for storage, so every int value round-trips exactly; under
     * construction the same default-value rule as the other setters applies.
     */
    public void realmSet$productCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.productCodeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.productCodeColumn,  value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$restaurantNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the 64-bit cell in the same way as productCode.
        return (int) proxyState.getRow$realm().getLong(columnInfo.restaurantNumberColumn);
    }

    public void realmSet$restaurantNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.restaurantNumberColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.restaurantNumberColumn,  value);
        }
    }

    /**
     * Describes the table the code expects: four persisted and zero computed properties. For each
     * property the three trailing flags mean not a primary key, not indexed, and required, which
     * is why every JSON reader below rejects null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CategoryProduct", false, 4, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Unlike "_createdOn" and "_maxAge", productCode and restaurantNumber are registered under
        // a single name.
        builder.addPersistedProperty("", "productCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "restaurantNumber", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info against a live schema; the static expected schema is only the
     * template it is checked against.
     */
    public static CategoryProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryProductColumnInfo(schemaInfo);
    }

    /**
     * Returns a plain, unmanaged copy of a managed object, or null if the depth limit is passed,
     * for example currentDepth 2 with maxDepth 1. The cache maps each managed source to its copy
     * together with the shallowest depth it was reached at, so the same source always produces one
     * unmanaged instance.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct unmanagedObject;
        // First visit: the copy is cached before its fields are filled, so any re-entry while
        // filling returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so nothing new would be filled in.
            // For example minDepth 1 and currentDepth 3 returns the cached copy as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) cachedObject.object;
            }
            // Reached again at a shallower depth than before, for example minDepth 3 and now 1:
            // the same instance is reused, its minDepth is lowered, and the fields below are
            // written again.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast works on a plain CategoryProduct as well, because the model class implements
        // the proxy interface; this gives one accessor API for managed and unmanaged objects
        // alike.
        com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads from the managed row; the unmanaged setter stores the value on the
        // plain object.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedCopy.realmSet$restaurantNumber(realmSource.realmGet$restaurantNumber());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. acceptDefaultValue is false, so values written during
     * construction do not overwrite what the row already holds.
     */
    public static io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to proxy instances
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads it from this thread-local.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy obj = new io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy();
        // Clearing prevents a later construction on this thread from binding to this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live managed object from a Realm on another
     * thread throws IllegalArgumentException; one already in a Realm with the same path is
     * returned unchanged. Unmanaged objects, frozen objects, and objects from a Realm at another
     * path fall through to copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct copyOrUpdate(Realm realm, CategoryProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // When the caller has already copied this source in the current operation, the earlier
        // result is reused, so repeated references share one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The update flag is not read here. Values are gathered into an OsObjectBuilder and written as
     * one new row, and the result is cached so a repeated source maps to this same proxy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct copy(Realm realm, CategoryProductColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class), flags);

        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.productCodeColumn, newObject.realmGet$productCode());
        builder.addInteger(columnInfo.restaurantNumberColumn, newObject.realmGet$restaurantNumber());

        // createNewObject creates the row with every value added above; newProxyInstance then
        // binds a proxy to it with default values disabled.
        Row row = builder.createNewObject();
        io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object without creating a proxy and returns the row's object key. An object
     * already managed by a Realm at the same path is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        long tableNativePtr = table.getNativePtr();
        CategoryProductColumnInfo columnInfo = (CategoryProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        // The key is cached before the cells are set, so later lookups of the same object in this
        // operation resolve to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false writes the value as an explicit value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productCodeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$productCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.restaurantNumberColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$restaurantNumber(), false);
        return rowIndex;
    }

    /**
     * Batch form: the table pointer and column info are fetched once for the whole iteration. An
     * object already in the cache, for example one that appears twice in the iterator, is skipped,
     * so it gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        long tableNativePtr = table.getNativePtr();
        CategoryProductColumnInfo columnInfo = (CategoryProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed in this Realm are recorded under their existing key
                // rather than being written again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productCodeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$productCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.restaurantNumberColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$restaurantNumber(), false);
        }
    }

    /**
     * Same steps as single-object insert. No column is a primary key, so there is no existing row
     * to look up, and any object not already managed here gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        long tableNativePtr = table.getNativePtr();
        CategoryProductColumnInfo columnInfo = (CategoryProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.productCodeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$productCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.restaurantNumberColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$restaurantNumber(), false);
        return rowIndex;
    }

    /**
     * Same steps as the batch insert: cached objects are skipped, managed ones keep their existing
     * key, and every other object gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        long tableNativePtr = table.getNativePtr();
        CategoryProductColumnInfo columnInfo = (CategoryProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class);
        com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.productCodeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$productCode(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.restaurantNumberColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) object).realmGet$restaurantNumber(), false);
        }
    }

    /**
     * The object is created in the Realm before any key is read, so a missing key leaves that
     * column as creation set it. A present key whose value is null throws IllegalArgumentException
     * after the row already exists. The update flag is not read.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct obj = realm.createObjectInternal(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class, true, excludeFields);
        final com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) obj;
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // JSONObject.getLong also accepts numeric strings, so "42" is stored as 42; a
                // non-numeric value throws JSONException.
                objProxy.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                objProxy.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
            } else {
                // getInt narrows other numbers, so 3.9 is stored as 3.
                objProxy.realmSet$productCode(json.getInt("productCode"));
            }
        }
        if (json.has("restaurantNumber")) {
            if (json.isNull("restaurantNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantNumber' to null.");
            } else {
                objProxy.realmSet$restaurantNumber(json.getInt("restaurantNumber"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are parsed onto an unmanaged instance first, so nothing is written to the Realm
        // unless the whole object parses.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface objProxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null is consumed before throwing, so the reader is positioned past the bad
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    objProxy.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    objProxy.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("productCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
                } else {
                    objProxy.realmSet$productCode((int) reader.nextInt());
                }
            } else if (name.equals("restaurantNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantNumber' to null.");
                } else {
                    objProxy.realmSet$restaurantNumber((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the filled plain object into a new managed row and returns that
        // managed object.
        return realm.copyToRealm(obj);
    }

    public static String getSimpleClassName() {
        // Matches the table name used by the schema builder and by ClassNameHelper.
        return "CategoryProduct";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CategoryProduct";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they are the same proxy class and share the Realm file path,
     * the frozen state, the Realm version, the table name and the object key. The same row seen
     * through a frozen copy, or at another version, is therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.class != o.getClass()) return false;

        io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy aCategoryProduct = (io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCategoryProduct.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version comparison means two live proxies of one row are equal only while both Realms
        // sit at the same version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategoryProduct.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCategoryProduct.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only path, table name and object key, a subset of what equals compares, so objects that
     * are equal always have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves; for key 5 the upper half is
        // 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed marker instead of calling getters that
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives, for example, CategoryProduct =
        // proxy[{_createdOn:1},{_maxAge:2},{productCode:3},{restaurantNumber:4}].
        StringBuilder stringBuilder = new StringBuilder("CategoryProduct = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurantNumber:");
        stringBuilder.append(realmGet$restaurantNumber());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
