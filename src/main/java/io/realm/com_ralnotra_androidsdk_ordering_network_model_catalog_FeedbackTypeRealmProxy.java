/* Generated Realm proxy of FeedbackType, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy extends com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface {

    /**
     * Keeps the six column keys this proxy uses to read and write a FeedbackType row; a key is
     * looked up once per schema and then reused for every field access, instead of resolving the
     * column by name each time.
     */
    public static final class FeedbackTypeColumnInfo extends ColumnInfo {
        public long idColKey;
        public long cultureAbbreviationColKey;
        public long nameColKey;
        public long lastModificationColKey;
        /**
         * Holds the key of the column whose internal name is createdOn, although the Java field is
         * _createdOn; the mapping is set up in the constructor below.
         */
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Resolves each column key from the FeedbackType schema; the first argument of
         * addColumnDetails is the Java field name and the second is the stored column name.
         */
        public FeedbackTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for six columns, one for each persisted field added below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FeedbackType");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.cultureAbbreviationColKey = addColumnDetails("cultureAbbreviation", "cultureAbbreviation", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.lastModificationColKey = addColumnDetails("lastModification", "lastModification", objectSchemaInfo);
            // Maps the _createdOn field onto the stored column createdOn, and _maxAge below onto
            // maxAge. A rename on either side must keep these pairs in step with the schema built
            // in createExpectedObjectSchemaInfo.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; the base constructor
         * handles the shared state, then the copy step fills in this class's six keys.
         */
        public FeedbackTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the six key fields would stay at zero, because the base
            // constructor knows nothing of them.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FeedbackTypeColumnInfo(this, mutable);
        }

        /**
         * Copies the six keys field by field. Both arguments must really be
         * FeedbackTypeColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FeedbackTypeColumnInfo src = (FeedbackTypeColumnInfo) rawSrc;
            final FeedbackTypeColumnInfo dst = (FeedbackTypeColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.cultureAbbreviationColKey = src.cultureAbbreviationColKey;
            dst.nameColKey = src.nameColKey;
            dst.lastModificationColKey = src.lastModificationColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the thread's object context; every getter and setter
     * reads its column keys from here.
     */
    public FeedbackTypeColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It is null until realm$injectObjectContext runs, so
     * the constructor depends on that call having happened first.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType> proxyState;

    /**
     * Only valid while a Realm object context has been set on this thread, as newProxyInstance and
     * copyOrUpdate do. Otherwise proxyState would be null here and the call would throw
     * NullPointerException.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields that the caller
     * placed in the thread-local object context, and stores them in a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already set, so the context is read only once per proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FeedbackTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType>(this);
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
     * Reads the primary key, which the row stores as a long, and narrows it to int.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be set during construction; after that any call throws. Before
     * throwing, the call first checks that the Realm is still valid.
     */
    @Override
    public void realmSet$id(int value) {
        // During construction the row already carries its id, since OsObjectBuilder wrote it, so
        // the value passed in is ignored.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$cultureAbbreviation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cultureAbbreviationColKey);
    }

    /**
     * Writes the string column, or sets it to null for a null value. While under construction it
     * writes straight to the table and marks the write as a default; afterwards it writes through
     * the row once the Realm's validity has been checked.
     */
    @Override
    public void realmSet$cultureAbbreviation(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for accepting defaults, so values assigned by the
            // model's field initialisers during construction are dropped and the stored row keeps
            // what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cultureAbbreviationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cultureAbbreviationColKey, row.getObjectKey(), value, true);
            return;
        }

        // From here on the object is finished and managed, so the Realm must still be open and
        // valid before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cultureAbbreviationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cultureAbbreviationColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Works like the cultureAbbreviation setter but on the name column, with the same
     * construction-time and null rules.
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
     * Returns null for a null column instead of asking the row for a date.
     */
    @Override
    public Date realmGet$lastModification() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastModificationColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastModificationColKey);
    }

    /**
     * Same pattern as the string setters: null clears the column, while a Date is written with
     * setDate, either to the table during construction or through the row afterwards.
     */
    @Override
    public void realmSet$lastModification(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModificationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastModificationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModificationColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.lastModificationColKey, value);
    }

    /**
     * The createdOn column is required, so it always holds a long and no null check is needed.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * The column is required and the parameter is a primitive, so there is no null branch, unlike
     * the string and date setters.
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

    /**
     * Writes the required maxAge column, with the same construction rules as _createdOn.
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
     * Describes the schema this proxy expects. The builder's flags are primary key, indexed and
     * required, in that order. The id is a required integer primary key, the two strings and the
     * date are nullable, and createdOn and maxAge are required integers.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class name FeedbackType, not embedded, with room for six persisted properties and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FeedbackType", false, 6, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "cultureAbbreviation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastModification", RealmFieldType.DATE, false, false, false);
        // An empty first argument, as on the lines above, means the Java name matches the stored
        // name. Here the two differ: _createdOn against createdOn.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column info for a given schema, resolving the key of each of the six columns.
     */
    public static FeedbackTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FeedbackTypeColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context carries the Realm, row and
     * column info to the constructor and is cleared right after it.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy();
        // Clearing stops the next proxy built on this thread from picking up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FeedbackType for the given object. Objects already managed by this Realm
     * come back unchanged, and objects already handled in this pass come from the cache. With
     * update true, an existing row with the same id is overwritten; in every other case a new row
     * is created. Example: with update true and id 7 already stored, row 7 is updated; if id 7 is
     * not stored, copy inserts a new row.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType copyOrUpdate(Realm realm, FeedbackTypeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects that already belong to some Realm reach this block; unmanaged objects skip
        // it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot be moved across threads, so an object from another thread is
            // rejected with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file on the same thread means the object is already managed here, so
            // nothing needs copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed proxies made for them in this call graph,
        // so an object reached twice is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class);
            Object value = ((com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface) object).realmGet$id();
            // Looks up the row by primary key. NO_MATCH means no stored row has this id.
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy realmObject;
                try {
                    // Puts the found row in the thread's object context so the constructor below
                    // can bind the proxy to it; the finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy();
                    // Caching before update runs lets a later visit to the same source object
                    // reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all six values of the given object, wraps it in a proxy and caches
     * that proxy under the source object. A source already in the cache returns its earlier proxy
     * without writing again.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType copy(Realm realm, FeedbackTypeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) cachedRealmObject;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface) newObject;
        // The builder collects the values and writes them in one step when createNewObject is
        // called; the flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class), flags);
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.cultureAbbreviationColKey, unmanagedSource.realmGet$cultureAbbreviation());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addDate(columnInfo.lastModificationColKey, unmanagedSource.realmGet$lastModification());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject returns the row that newProxyInstance binds the returned proxy to.
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites all six columns of the row behind realmObject with the values of newObject and
     * returns realmObject, which already points at that row. The id is written too, with the same
     * value that was used to find the row.
     */
    static com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType update(Realm realm, FeedbackTypeColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType realmObject, com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class), flags);
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.cultureAbbreviationColKey, source.realmGet$cultureAbbreviation());
        builder.addString(columnInfo.nameColKey, source.realmGet$name());
        builder.addDate(columnInfo.lastModificationColKey, source.realmGet$lastModification());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        // Applies the collected values to the existing row that has this primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType object, Map<RealmModel, Long> cache, boolean update) {
        // A model already in the cache is not written again and returns its earlier key; for
        // example, an iterator that yields the same object twice stores it once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            FeedbackTypeColumnInfo columnInfo = (FeedbackTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class);
            // Uses a fresh proxy cache and no import flags on each call; only the object-key cache
            // passed in is kept between calls.
            com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // Returns the key of the row that now holds the object, whether it was newly inserted
            // or updated in place.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Inserts a single object, without updating any stored row of the same id, and returns its row
     * key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Inserts each object from the iterator, sharing one key cache across them. Every element is
     * cast to FeedbackType, so the iterator must yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) objects.next(), cache, false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is updated in place.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Inserts or updates each object from the iterator, with one key cache shared across them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) objects.next(), cache, true);
        }
    }

    /**
     * Copies a managed object into a plain FeedbackType that is not bound to any Realm. Depth
     * limits how far the copy reaches, and the cache makes an object reached more than once map to
     * a single copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when the depth is past the limit; for example, depth 3 with a limit of 2
        // gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType unmanagedObject;
        // A cached copy may have been made at a deeper level than the current one.
        if (cachedObject != null) {
            // A copy made at the same depth or shallower is complete enough to reuse as it is; for
            // example, one cached at depth 1 and reached again at depth 2 is returned straight
            // away.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) cachedObject.object;
            }
            // A copy first made at a deeper level is reused but filled in again, and its minDepth
            // is lowered to the current depth; for example, one cached at depth 2 and now reached
            // at depth 1 is refilled with minDepth set to 1.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface) realmObject;
        // The target is a plain model object, so these setters only set its fields and the id
        // setter's primary-key check does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$cultureAbbreviation(realmSource.realmGet$cultureAbbreviation());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$lastModification(realmSource.realmGet$lastModification());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The id key must be present even when not updating, so a new object always has a primary
        // key.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType obj = null;
        // Looks up an existing row only when updating with a non-null id. A null id skips the
        // lookup and is rejected further down, because the object then counts as new.
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class);
            long objKey = table.findFirst(((FeedbackTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)).idColKey, json.getLong("id"));
            if (objKey != Table.NO_MATCH) {
                // The proxy is bound to the stored row, so each setter below writes straight into
                // it.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        // An existing object already has its id, and calling realmSet$id on a finished managed
        // proxy would throw, so the id is set only on a new object.
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType();
        }
        final com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface) obj;
        if (json.has("id") && !existing) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The JSON number is read as a long and narrowed to int.
            proxy.realmSet$id((int) json.getLong("id"));
        }
        // Keys missing from the JSON leave the field as it is: the stored value for an existing
        // row, or the model's initial value for a new object.
        if (json.has("cultureAbbreviation")) {
            proxy.realmSet$cultureAbbreviation(json.isNull("cultureAbbreviation") ? null : json.getString("cultureAbbreviation"));
        }
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("lastModification")) {
            // A JSON number is taken as milliseconds since the epoch, so 0 gives the Date for that
            // instant; any other value is read as a string and parsed by JsonUtils.stringToDate.
            proxy.realmSet$lastModification(json.isNull("lastModification") ? null : (json.get("lastModification") instanceof Number ? new Date(json.getLong("lastModification")) : JsonUtils.stringToDate(json.getString("lastModification"))));
        }
        // A required integer field: a JSON null throws instead of being stored.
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
        // An existing row has already been changed in place by the setters, so no copy step is
        // needed.
        if (existing) {
            return obj;
        }
        // A new object is copied into the Realm. With update true, a row that has the same id is
        // overwritten; with update false, copyToRealm is used.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a new plain FeedbackType, then stores it with
     * copyToRealmOrUpdate. A stored row with the same id is therefore overwritten, whatever the
     * caller's intent.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType obj = new com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType();
        final com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxyInterface) obj;
        // Set only when a non-null id value is read, and checked after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are handled first: skipValue consumes the null, then nullable fields are
            // set to null and required fields throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("id")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                if (name.equals("cultureAbbreviation")) {
                    proxy.realmSet$cultureAbbreviation(null);
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("lastModification")) {
                    proxy.realmSet$lastModification(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Moves on to the next name; the null has already been consumed above.
                continue;
            }
            // A null id never gets here, as it threw above, so reaching this branch means the
            // object has a usable primary key.
            if (name.equals("id")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$id((int) reader.nextLong());
            } else if (name.equals("cultureAbbreviation")) {
                proxy.realmSet$cultureAbbreviation(reader.nextString());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("lastModification")) {
                // A numeric token is taken as epoch milliseconds; any other token is read as a
                // string and parsed into a Date.
                proxy.realmSet$lastModification((reader.peek() == JsonToken.NUMBER ? new Date(reader.nextLong()) : JsonUtils.stringToDate(reader.nextString())));
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Values of unknown keys are skipped so that the reader stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without an id fails only here, after all its other fields have been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // A proxy whose Realm has been closed or whose row has been deleted prints this fixed text
        // instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form FeedbackType = proxy[{id:3},{cultureAbbreviation:null},...],
        // with each field read through its getter.
        StringBuilder stringBuilder = new StringBuilder("FeedbackType = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{cultureAbbreviation:").append(realmGet$cultureAbbreviation()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{lastModification:").append(realmGet$lastModification()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row key, so proxies of the same row give the same
     * hash. The Realm version is left out, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves, so that both
        // halves affect the hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, Realm version, table name and row
     * key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A plain FeedbackType, or any other class, is never equal to a proxy, even with the same
        // field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy other = (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Comparing version IDs means two proxies for the same row, read from Realm instances at
        // different versions, are not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
