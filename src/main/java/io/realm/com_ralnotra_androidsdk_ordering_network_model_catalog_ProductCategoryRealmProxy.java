/*
 * Wraps one row of the Realm table "ProductCategory" as a ProductCategory object. It holds five
 * required scalar columns plus a computed list of the Product objects whose categories field
 * points back to it. ProductCategoryColumnInfo resolves each column key from the schema once, and
 * every proxy reads and writes its row through those keys via its ProxyState. newProxyInstance
 * puts the realm, row and column info in a thread-local context and constructs the proxy, which
 * picks them up in realm$injectObjectContext; the context is then cleared. The static helpers move
 * data into the realm from a JSONObject, a JsonReader, unmanaged objects (copy paths) or direct
 * native cell writes (insert paths), and createDetachedCopy copies a managed object back out to an
 * unmanaged one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory;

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
public class com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy extends ProductCategory
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface {

    /**
     * Holds the column keys for this table in the open realm, so accessors never look columns up
     * by name per call.
     */
    public static final class ProductCategoryColumnInfo extends ColumnInfo {
        /**
         * Column key for createdOn; it and the four keys below are set once from the schema and
         * read by every getter, setter and insert path.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long displaySizeSelectedIndex;
        public long displayCategoryIdIndex;
        public long displayOrderIndex;

        public ProductCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the five persisted columns registered below; the backlink
            // is added separately.
            super(5);
            // All five keys are resolved against this one object schema, so it must exist in
            // schemaInfo before a proxy is built.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductCategory");
            // The first name is the spelling used by the accessors and JSON keys, and the second
            // is the column name looked up in the schema. They differ here, for _maxAge and for
            // displayCategoryID versus displayCategoryId.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.displaySizeSelectedIndex = addColumnDetails("displaySizeSelected", "displaySizeSelected", objectSchemaInfo);
            this.displayCategoryIdIndex = addColumnDetails("displayCategoryID", "displayCategoryId", objectSchemaInfo);
            this.displayOrderIndex = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);

            // Backlink columns
            addBacklinkDetails(schemaInfo, "products", "Product", "categories");
        }

        /**
         * Clones another ColumnInfo of this type; super copies the shared state and copy(src,
         * this) then fills the five key fields, which super does not know about.
         */
        public ProductCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the requested mutability instead of changing this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ProductCategoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            // Both arguments must be ProductCategoryColumnInfo; any other ColumnInfo subtype fails
            // here with a ClassCastException.
            final ProductCategoryColumnInfo src = (ProductCategoryColumnInfo) rawSrcColumnInfo;
            final ProductCategoryColumnInfo dst = (ProductCategoryColumnInfo) rawDstColumnInfo;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.displaySizeSelectedIndex = src.displaySizeSelectedIndex;
            dst.displayCategoryIdIndex = src.displayCategoryIdIndex;
            dst.displayOrderIndex = src.displayOrderIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every call to
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; the accessors read every
     * column key from here.
     */
    public ProductCategoryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set, it carries this proxy's realm, row,
     * default-value flag and excluded fields.
     */
    public ProxyState<ProductCategory> proxyState;
    /**
     * Cache for realmGet$products, filled on first call so later calls return the same results
     * object.
     */
    public RealmResults<Product> productsBacklinks;

    /**
     * Ends the construction phase, so later setter calls write through the row normally instead of
     * taking the under-construction branch.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once; a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // This context holds the values placed there by newProxyInstance just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setter calls during construction may write default values to the row;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list is carried into the proxy state together with the realm and row.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the live column value on every call rather than a cached copy; checkIfValid runs first
     * so a closed or wrong-thread Realm fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the object is still being constructed, setter calls come from field initialisers
        // in ProductCategory rather than from user code.
        if (proxyState.isUnderConstruction()) {
            // With default values refused, as for a proxy over an existing row, the initialiser's
            // value is dropped so it cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the object key and the final true flag marking the
            // value as a default, since the proxy is not yet fully built.
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: validate the realm, then write straight into the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as realmSet$_createdOn, applied to the maxAge column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @Override
    public boolean realmGet$displaySizeSelected() {
        // Booleans have their own column type, so this uses getBoolean rather than getLong.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.displaySizeSelectedIndex);
    }

    @Override
    public void realmSet$displaySizeSelected(boolean value) {
        // Same construction rule as the integer setters, but written with setBoolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.displaySizeSelectedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.displaySizeSelectedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayCategoryID() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer; the cast keeps only the low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayCategoryIdIndex);
    }

    @Override
    public void realmSet$displayCategoryID(int value) {
        // The int is widened to long for storage, so every int round-trips exactly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayCategoryIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayCategoryIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing from the stored long to int as displayCategoryID.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayOrderIndex);
    }

    @Override
    public void realmSet$displayOrder(int value) {
        // Same construction rule as the other setters, for displayOrder.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.displayOrderIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayOrderIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmResults<Product> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // The row must still be attached, because a deleted object has no key to query backlinks
        // against.
        proxyState.getRow$realm().checkIfAttached();

        // Only the first call builds the backlink query; later calls reuse productsBacklinks.
        if (productsBacklinks == null) {
            Row row = proxyState.getRow$realm();
            BaseRealm realm = proxyState.getRealm$realm();
            productsBacklinks = RealmResults.createBacklinkResults(realm, row, Product.class, "categories");
        }
        return productsBacklinks;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two counts, 5 and 1, match the five addPersistedProperty calls and the single
        // computed link property below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductCategory", false, 5, 1);
        // The three flags mark the column as not a primary key, not indexed and required, which is
        // why the JSON paths reject null for each field.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "displaySizeSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("displayCategoryID", "displayCategoryId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "displayOrder", RealmFieldType.INTEGER, false, false, true);

        // Inverse Backlinks
        builder.addComputedLinkProperty("products", "Product", "categories");

        // The built schema is what this class expects, and createExpectedObjectSchemaInfo is
        // called once for the static field above.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info against the given schema rather than reusing an earlier
     * instance.
     */
    public static ProductCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductCategoryColumnInfo(schemaInfo);
    }

    /**
     * Matches the table name passed to getObjectSchemaInfo and to the schema builder.
     */
    public static String getSimpleClassName() {
        return "ProductCategory";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name, exposed as a constant for code that needs it at compile time.
         */
        public static final String INTERNAL_CLASS_NAME = "ProductCategory";
    }

    @SuppressWarnings("cast")
    public static ProductCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded, so every field may receive its default value while the object is
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed row is created before any key is checked, so an exception thrown for a null
        // value comes after the row already exists in the current write.
        ProductCategory obj = realm.createObjectInternal(ProductCategory.class, true, excludeFields);
        // Only keys present in the JSON are written; absent keys keep whatever the newly created
        // row holds.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // JSONObject.getBoolean also accepts the strings "true" and "false", ignoring case, and
        // throws JSONException for any other value.
        if (json.has("displaySizeSelected")) {
            if (json.isNull("displaySizeSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displaySizeSelected' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$displaySizeSelected((boolean) json.getBoolean("displaySizeSelected"));
            }
        }
        // JSONObject.getInt truncates fractional numbers, so 3.9 becomes 3, and parses numeric
        // strings.
        if (json.has("displayCategoryID")) {
            if (json.isNull("displayCategoryID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayCategoryID' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$displayCategoryID((int) json.getInt("displayCategoryID"));
            }
        }
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$displayOrder((int) json.getInt("displayOrder"));
            }
        }
        // The same managed proxy created at the start is returned, not a copy.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ProductCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are first collected on an unmanaged object and only copied into the realm after
        // the whole JSON object has been read.
        ProductCategory obj = new ProductCategory();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key matching is exact and case-sensitive, so "displaycategoryid" falls through to
            // the skip branch.
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // positioned after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("displaySizeSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displaySizeSelected' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$displaySizeSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("displayCategoryID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayCategoryID' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$displayCategoryID((int) reader.nextInt());
                }
            } else if (name.equals("displayOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayOrder' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) obj).realmSet$displayOrder((int) reader.nextInt());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Keys never seen keep the defaults of the unmanaged ProductCategory when it is copied.
        reader.endObject();
        // A new managed row is created only here, after parsing succeeded.
        return realm.copyToRealm(obj);
    }

    public static ProductCategory copyOrUpdate(Realm realm, ProductCategoryColumnInfo columnInfo, ProductCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are always copied, because they cannot be returned as live objects of
        // this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread are rejected before any copying starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same file path is returned
                // unchanged rather than duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductCategory) cachedRealmObject;
        }

        // The update flag is passed on, but copy builds a new row either way.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ProductCategory copy(Realm realm, ProductCategoryColumnInfo columnInfo, ProductCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also called directly, not only through copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ProductCategory) realmObjectProxy;
        }

        Table table = realm.getTable(ProductCategory.class);
        // The builder collects all five values first, so the row is created with every column
        // already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addBoolean(columnInfo.displaySizeSelectedIndex, newObject.realmGet$displaySizeSelected());
        builder.addInteger(columnInfo.displayCategoryIdIndex, newObject.realmGet$displayCategoryID());
        builder.addInteger(columnInfo.displayOrderIndex, newObject.realmGet$displayOrder());

        // Create the underlying object and cache it
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered after creation so later references to the same source object in this
        // operation get this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, ProductCategory object, Map<RealmModel,Long> cache) {
        // Returns the object key of the row; a managed object of the same realm file just reports
        // its existing key without writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductCategory.class);
        long tableNativePtr = table.getNativePtr();
        ProductCategoryColumnInfo columnInfo = (ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class);
        // Creates an empty row whose cells are filled by the native setters below.
        long objKey = OsObject.createRow(table);
        // Cached before the cells are written, so the caller's map already points at the new key.
        cache.put(object, objKey);
        // The false flag marks these values as real data, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.displaySizeSelectedIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displaySizeSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayCategoryIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayCategoryID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
        return objKey;
    }

    /**
     * Looks up the table, native pointer and column info once and reuses them for every object in
     * the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductCategory.class);
        long tableNativePtr = table.getNativePtr();
        ProductCategoryColumnInfo columnInfo = (ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class);
        ProductCategory object = null;
        while (objects.hasNext()) {
            object = (ProductCategory) objects.next();
            // An object already in the cache, such as a repeat in the iterator, is written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of the same realm get their existing key recorded
                        // instead of a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.displaySizeSelectedIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displaySizeSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayCategoryIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayCategoryID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
            }
        }
    }

    /**
     * The schema has no primary key, so there is no existing row to match; unmanaged objects get a
     * new row exactly as in insert.
     */
    public static long insertOrUpdate(Realm realm, ProductCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductCategory.class);
        long tableNativePtr = table.getNativePtr();
        ProductCategoryColumnInfo columnInfo = (ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.displaySizeSelectedIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displaySizeSelected(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayCategoryIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayCategoryID(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
        return objKey;
    }

    /**
     * Same as the batch insert: each uncached unmanaged object receives one new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductCategory.class);
        long tableNativePtr = table.getNativePtr();
        ProductCategoryColumnInfo columnInfo = (ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class);
        ProductCategory object = null;
        while (objects.hasNext()) {
            object = (ProductCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.displaySizeSelectedIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displaySizeSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayCategoryIdIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayCategoryID(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderIndex, objKey, ((com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxyInterface) object).realmGet$displayOrder(), false);
            }
        }
    }

    public static ProductCategory createDetachedCopy(ProductCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or on null input, null is returned and nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductCategory unmanagedObject;
        // On first visit, the new unmanaged object is cached with its depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new ProductCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is reused. One first reached at
            // depth 3 and now at depth 1 is refilled and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductCategory)cachedObject.object;
            }
            unmanagedObject = (ProductCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only the five scalar fields are copied; the products backlink is not carried to the
        // unmanaged object.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$displaySizeSelected(realmObject.realmGet$displaySizeSelected());
        unmanagedObject.realmSet$displayCategoryID(realmObject.realmGet$displayCategoryID());
        unmanagedObject.realmSet$displayOrder(realmObject.realmGet$displayOrder());
        return unmanagedObject;
    }

    /**
     * Builds the proxy for an existing row by staging realm, row and column info in the
     * thread-local context that realm$injectObjectContext reads.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for the default-value flag makes the setters drop the values that field
        // initialisers would otherwise write over the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductCategory.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or one from a closed realm is reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like ProductCategory =
        // proxy[{_createdOn:5},{_maxAge:60},{displaySizeSelected:true},{displayCategoryID:2},{displayOrder:1}].
        StringBuilder stringBuilder = new StringBuilder("ProductCategory = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displaySizeSelected:");
        stringBuilder.append(realmGet$displaySizeSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayCategoryID:");
        stringBuilder.append(realmGet$displayCategoryID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        stringBuilder.append(realmGet$displayOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only realm path, table name and object key, which equals requires to
        // match, so equal proxies hash alike; the version is left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; a key of 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class can be equal, so an unmanaged ProductCategory never equals a
        // proxy.
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy aProductCategory = (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy)o;

        BaseRealm otherRealm = aProductCategory.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Rows in different realm files are never equal, even if their keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row differ.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Two views must be at the same realm version; the same row frozen at two versions
        // compares unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductCategory.proxyState.getRow$realm().getTable().getName();
        // Table name is checked before the key, because keys identify a row only within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check is the object key of the row within that table.
        if (proxyState.getRow$realm().getObjectKey() != aProductCategory.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
