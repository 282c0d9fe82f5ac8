/* Generated Realm proxy of POD, in the form of the other proxies here: it reads and writes the model's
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
 * Maps the POD model onto the "Pod" table: each managed instance wraps one row, and its
 * realmGet$/realmSet$ accessors read and write that row's columns through keys held in
 * PODColumnInfo. Proxies are built by newProxyInstance or by the copy and JSON paths, which first
 * put the realm, row and column info into the thread-local object context, then call the
 * constructor, then clear it; realm$injectObjectContext picks that context up during construction.
 * copy, update, copyOrUpdate and the insert methods write rows with OsObjectBuilder and use
 * saleTypeId as the primary key to find an existing row, while createDetachedCopy reads a row back
 * into a plain POD. The products field is not stored but computed from Product rows whose pod link
 * points here.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.POD
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface {

    /**
     * Holds the column keys of the "Pod" table for the current schema, so that accessors can
     * address columns by key rather than by name on every call.
     */
    public static final class PODColumnInfo extends ColumnInfo {
        public long saleTypeIdColKey;
        public long typeColKey;
        public long _maxAgeColKey;
        public long _createdOnColKey;

        public PODColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of four matches the four persisted columns registered below; the
            // computed products property is registered separately as a backlink.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Pod");
            this.saleTypeIdColKey = addColumnDetails("saleTypeId", "saleTypeId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            // The Java field is "_maxAge" but the stored column is "maxAge", so JSON and schema
            // code must use the matching side of this pair; _createdOn follows the same pattern.
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            // Records that "products" is not a column of its own but the set of Product objects
            // whose "pod" field links to this row.
            addBacklinkDetails(schemaInfo, "products", "Product", "pod");
        }

        /**
         * Builds a snapshot of another column info; the mutable flag decides whether the keys of
         * the new copy may be changed later.
         */
        public PODColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PODColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos belong to this class; passing another model's
            // ColumnInfo fails with a ClassCastException.
            final PODColumnInfo src = (PODColumnInfo) rawSrc;
            final PODColumnInfo dst = (PODColumnInfo) rawDst;
            // Only these four keys are copied, so a new persisted field must be added here as well
            // as in the schema constructor, or copies would hold a stale key.
            dst.saleTypeIdColKey = src.saleTypeIdColKey;
            dst.typeColKey = src.typeColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._createdOnColKey = src._createdOnColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads column keys through it.
     */
    public PODColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this proxy; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.POD> proxyState;
    /**
     * Lazily filled by realmGet$products and reused afterwards, so the backlink query is built at
     * most once per proxy.
     */
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> productsBacklinks;

    public com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so a proxy already bound to a row is never rebound to
        // whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, so the caller must have filled it with objectContext.set
        // before constructing the proxy; otherwise the column info and row read here are not those
        // of the intended object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PODColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.POD>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With false, as every caller in this class passes, field initialisers run during
        // construction do not overwrite the stored row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$saleTypeId() {
        // Fails if the realm is closed or used on the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits as the Java int field.
        return (int) proxyState.getRow$realm().getLong(columnInfo.saleTypeIdColKey);
    }

    @Override
    public void realmSet$saleTypeId(int value) {
        // Writes from the model's field initialisers during construction are ignored here, so a
        // default value can never replace the stored primary key.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction any write throws, even one with the current value; the realm check
        // above runs first, so a closed realm reports that instead.
        throw new RealmException("Primary key field 'saleTypeId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // During construction a value is written only when the context allowed defaults; the final
        // true flag marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The type column is nullable, so null becomes a stored null rather than an empty
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed write of null clears the column; a String is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as the type setter, but the column is non-nullable, so there is
        // no null branch.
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
        // Same construction rule as the other setters: ignored unless defaults are accepted, then
        // written with the default flag set.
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
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.catalog.Product> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks that the row still exists before building a query on it, so a deleted object
        // fails here rather than yielding an empty result.
        proxyState.getRow$realm().checkIfAttached();
        if (productsBacklinks == null) {
            // The results are a live query over Product objects whose "pod" field points to this
            // row, so later links and unlinks show up without calling this again.
            productsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class, "pod");
        }
        return productsBacklinks;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class "Pod" with four persisted properties and one computed property, the counts that
        // the builder is sized for here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Pod", false, 4, 1);
        // saleTypeId is the primary key and required; type is the only nullable column, matching
        // the null branches in its setter and in the JSON readers.
        builder.addPersistedProperty("", "saleTypeId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        // Public name "_maxAge" over internal column "maxAge", as in the column info above.
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        // Declares products as the backlink of Product.pod, with no column of its own in this
        // table.
        builder.addComputedLinkProperty("products", "Product", "pod");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PODColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PODColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema, so the proxy uses this realm's keys; an
        // empty exclude list means no fields are skipped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy();
        // Clears the context right after construction so the next proxy built on this thread
        // cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.POD copyOrUpdate(Realm realm, PODColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.POD object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of another realm goes on to be copied; one already in a realm at this
        // path is returned as it is, and one from another thread is rejected.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed object already made for them during this
        // call, so a source reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) cachedRealmObject;
        }
        // With update set, the source's saleTypeId is looked up; for example, if a row with
        // saleTypeId 5 exists, a proxy over that row is overwritten rather than a second row being
        // made.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class);
            Object value = ((com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface) object).realmGet$saleTypeId();
            long objKey = table.findFirst(columnInfo.saleTypeIdColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy realmObject;
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy();
                    // The proxy is cached before update runs, so a later reference to the same
                    // source reuses it instead of repeating the lookup.
                    cache.put(object, realmObject);
                } finally {
                    // Runs even if construction throws, so a failed build never leaves the row in
                    // the thread-local context.
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or no row has this primary key: a new row is created.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.POD copy(Realm realm, PODColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.POD newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed object already made for this source in the current operation, if
        // any.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class), flags);
        // Primary key, type and both longs are collected in the builder first, so the row is
        // created in one step with all values set.
        builder.addInteger(columnInfo.saleTypeIdColKey, unmanagedSource.realmGet$saleTypeId());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        // createNewObject inserts the row and newProxyInstance wraps it; the cache then maps the
        // source to this managed copy.
        com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    static com.ralnotra.androidsdk.ordering.network.model.catalog.POD update(Realm realm, PODColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.POD realmObject, com.ralnotra.androidsdk.ordering.network.model.catalog.POD newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class), flags);
        // All four values, including the unchanged primary key, are written again from the source,
        // so every stored field ends up equal to the source's.
        builder.addInteger(columnInfo.saleTypeIdColKey, source.realmGet$saleTypeId());
        builder.addString(columnInfo.typeColKey, source.realmGet$type());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        // Overwrites the row that has this primary key instead of adding one; the returned object
        // is the proxy given in, now showing the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.POD object, Map<RealmModel, Long> cache, boolean update) {
        Long objKey = cache.get(object);
        if (objKey == null) {
            PODColumnInfo columnInfo = (PODColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class);
            // Each call gets a fresh proxy cache, so only the object-key cache here spans several
            // calls; a source met twice in one batch is written once and its key reused.
            com.ralnotra.androidsdk.ordering.network.model.catalog.POD managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The row's object key is what the insert methods return to callers.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.POD object, Map<RealmModel, Long> cache) {
        // Always creates a new row, because update false skips the primary-key lookup in
        // copyOrUpdate.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Shares one key cache across the whole iterator; each element is cast to POD, so elements
        // of other model classes throw ClassCastException.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.POD object, Map<RealmModel, Long> cache) {
        // Same as insert but with update true, so an existing row with the same saleTypeId is
        // overwritten.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.POD createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.POD realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit or for null, no copy is made and null is returned to the caller.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.POD unmanagedObject;
        if (cachedObject != null) {
            // A copy made at this depth or shallower is reused as it is; for example, cached at
            // depth 1 and reached again at depth 3, the cached object is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) cachedObject.object;
            }
            // Reached at a shallower depth than before (cached at 2, now at 1): the same object is
            // refilled and its minimum depth lowered to 1.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.POD();
            // The new plain object is cached before its fields are filled, so a later visit to
            // this row finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface) realmObject;
        // Only the four stored fields are copied; products is a query on the managed row and is
        // not carried over.
        unmanagedCopy.realmSet$saleTypeId(realmSource.realmGet$saleTypeId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.POD createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The primary key must be present even when not updating, so this check runs before any
        // lookup or copy.
        if (!json.has("saleTypeId")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'saleTypeId'.");
        }
        com.ralnotra.androidsdk.ordering.network.model.catalog.POD obj = null;
        if (update && json.has("saleTypeId") && !json.isNull("saleTypeId")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class);
            PODColumnInfo columnInfo = (PODColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class);
            // The key is looked up as a long, while below it is stored through an int cast.
            long objKey = table.findFirstLong(columnInfo.saleTypeIdColKey, json.getLong("saleTypeId"));
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound straight to the found row with defaults off, so its
                    // setters below write to the stored object.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        final boolean managed = obj != null;
        if (!managed) {
            obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.POD();
        }
        final com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface) obj;
        // Only a new unmanaged object gets saleTypeId set: the managed proxy already holds that
        // key, and setting it there would throw.
        if (!managed && json.has("saleTypeId")) {
            // An explicit null for the key is rejected, as the column is required.
            if (json.isNull("saleTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeId' to null.");
            }
            proxy.realmSet$saleTypeId((int) json.getLong("saleTypeId"));
        }
        if (json.has("type")) {
            // A JSON null for type stores null; an absent key leaves the field unchanged.
            proxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("_maxAge")) {
            // The two long fields reject an explicit null, as their columns are required, while a
            // missing key leaves them unchanged.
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
        // Changes to a found row were written directly, so no copy step is needed.
        if (managed) {
            return obj;
        }
        // A new object is stored through the realm, which goes on to copyOrUpdate or copy for this
        // class.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.ordering.network.model.catalog.POD createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are read into a plain POD first; nothing touches the database until the final
        // copy.
        final com.ralnotra.androidsdk.ordering.network.model.catalog.POD obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.POD();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token must be consumed with skipValue before the name checks, or the reader
            // would still be on the null value.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("saleTypeId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saleTypeId' to null.");
                }
                if (name.equals("type")) {
                    proxy.realmSet$type(null);
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                // Null handled; the branch below expects a non-null value to read.
                continue;
            }
            // Only a non-null saleTypeId counts as present, so a missing key fails after the
            // object is read.
            if (name.equals("saleTypeId")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$saleTypeId((int) reader.nextLong());
            } else if (name.equals("type")) {
                proxy.realmSet$type(reader.nextString());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else {
                // Unknown names have their values skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'saleTypeId'.");
        }
        // Always copies in with update, whatever the caller wants, so a stream object whose key
        // already exists overwrites that row.
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // A deleted object or closed realm gives this fixed text instead of throwing from the
        // accessors below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("POD = proxy[");
        stringBuilder.append("{saleTypeId:").append(realmGet$saleTypeId()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        // Shows only the number of linked products, which runs the backlink query.
        stringBuilder.append(",{products:").append("RealmResults<Product>[" + realmGet$products().size() + "]").append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and object key, the same fields equals compares, so
        // equal proxies always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves before adding it.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only two proxies of this exact class can be equal; a plain POD never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Also requires the same version, so two proxies of one row from realm instances at
        // different versions are not equal although their hashes match.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
