/* Generated Realm proxy of OfferRedemption, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy for OfferRedemption that keeps no field values of its own: each realmGet$ and realmSet$
 * reads or writes a column of the row held in proxyState, using the column keys held in
 * columnInfo. The static methods build the schema, copy unmanaged objects in, update stored rows
 * by primary key, and read objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy extends com.ralnotra.androidsdk.offer.network.model.OfferRedemption
        implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface {

    /**
     * Holds one column key for each of the seven persisted fields, looked up once from the schema
     * so the accessors never search for columns by name.
     */
    public static final class OfferRedemptionColumnInfo extends ColumnInfo {
        /**
         * Each ColKey is the key of a column in the OfferRedemption table and is passed to Row and
         * Table calls by every accessor and by the builders in copy and update.
         */
        public long idColKey;
        public long randomCodeColKey;
        public long barCodeContentColKey;
        public long qrCodeColKey;
        public long expirationTimeColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Reads the keys from the live schema; the first name given to addColumnDetails is the
         * model's field and the second is the stored column name.
         */
        public OfferRedemptionColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of columns registered just below; it must change whenever a
            // persisted field is added or removed.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferRedemption");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.randomCodeColKey = addColumnDetails("randomCode", "randomCode", objectSchemaInfo);
            this.barCodeContentColKey = addColumnDetails("barCodeContent", "barCodeContent", objectSchemaInfo);
            this.qrCodeColKey = addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            this.expirationTimeColKey = addColumnDetails("expirationTime", "expirationTime", objectSchemaInfo);
            // The field _createdOn is stored in a column named createdOn, and _maxAge in one named
            // maxAge, matching the names used in createExpectedObjectSchemaInfo.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the shared details, then copy fills in the seven
         * keys.
         */
        public OfferRedemptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new info object holding the same keys, made mutable or not as asked.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferRedemptionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OfferRedemptionColumnInfo, or the casts throw ClassCastException;
         * every key is overwritten, and no other state is touched.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferRedemptionColumnInfo src = (OfferRedemptionColumnInfo) rawSrc;
            final OfferRedemptionColumnInfo dst = (OfferRedemptionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.randomCodeColKey = src.randomCodeColKey;
            dst.barCodeContentColKey = src.barCodeContentColKey;
            dst.qrCodeColKey = src.qrCodeColKey;
            dst.expirationTimeColKey = src.expirationTimeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time it is called.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by realm$injectObjectContext and are used by every accessor, so no
     * accessor may run before it.
     */
    public OfferRedemptionColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferRedemption> proxyState;

    public com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info and flags from the thread-local object context that
     * newProxyInstance or copyOrUpdate has set before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the state set on the first call is never replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferRedemptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.offer.network.model.OfferRedemption>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called during construction, such as the model's field initialisers,
        // leave the row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter first checks that the Realm instance is still usable on this thread, then reads
     * the column straight from the row, so it shows the row's current value rather than a cached
     * one.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id column is the primary key: a value given during construction is ignored, because the
     * builder has already written it when the row was created.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        // After construction any call throws, whatever the value; the validity check runs first,
        // so a closed Realm reports that problem instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$randomCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.randomCodeColKey);
    }

    /**
     * Every setter in this class follows the same two paths: during construction, on the table
     * with the default-value flag; afterwards, on the row after a validity check.
     */
    @Override
    public void realmSet$randomCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // The model's initialisers run while the object is built; unless default values are
            // accepted, their writes are dropped so the stored data is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value; null clears the column, which
                // the schema allows for this string field.
                row.getTable().setNull(columnInfo.randomCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.randomCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write goes straight to the row. For example,
        // realmSet$randomCode(null) sets the column to null, and "abc" stores "abc".
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.randomCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.randomCodeColKey, value);
    }

    @Override
    public String realmGet$barCodeContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.barCodeContentColKey);
    }

    @Override
    public void realmSet$barCodeContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barCodeContentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barCodeContentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barCodeContentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barCodeContentColKey, value);
    }

    @Override
    public String realmGet$qrCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qrCodeColKey);
    }

    @Override
    public void realmSet$qrCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.qrCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qrCodeColKey, value);
    }

    @Override
    public String realmGet$expirationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expirationTimeColKey);
    }

    @Override
    public void realmSet$expirationTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expirationTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expirationTimeColKey, value);
    }

    /**
     * The column is required, so it is read as a primitive long and has no null case.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * No null branch is needed here because the value is a primitive long; the flow is otherwise
     * the same as for the string setters.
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
     * Describes the table this class expects: a class named OfferRedemption with seven persisted
     * properties, and the trailing 0 means no computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The empty first argument is the public name, false means the class is not embedded, and
        // 7 and 0 are the counts of persisted and computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferRedemption", false, 7, 0);
        // The three flags are primary key, indexed and required: id is the primary key but not
        // required, so it may hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "randomCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "barCodeContent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qrCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationTime", RealmFieldType.STRING, false, false, false);
        // Here the first argument is the public name _createdOn and the second is the stored
        // column name createdOn; required is true, so the column holds no null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OfferRedemptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfferRedemptionColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy; the context must be set before the constructor runs,
     * because realm$injectObjectContext reads it there.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy obj = new com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy();
        // Clearing the context stops the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: an object already managed by this Realm file is
     * returned as it is; otherwise the stored row with the same id is updated when update is true,
     * or a new row is made.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRedemption copyOrUpdate(Realm realm, OfferRedemptionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferRedemption object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm instance on another thread is rejected before anything
            // is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file: the object already belongs here, so it is returned
            // without a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the managed object already made for it in this
        // call, so an object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) cachedRealmObject;
        }
        // Only when updating is the id looked up; with update false a new row is always made, and
        // copy gives no lookup here.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class);
            Object value = ((com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface) object).realmGet$id();
            // findFirst returns Table.NO_MATCH when no row has this id, and in that case control
            // falls through to copy.
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy realmObject;
                try {
                    // Default values are refused, so the new proxy's field initialisers cannot
                    // overwrite the found row; the finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // The proxy is cached before update runs, so a repeated reference to the same
                // source object resolves to this row.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or no row with this id exists.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all seven values of the source object and caches the new managed
     * object under the source.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRedemption copy(Realm realm, OfferRedemptionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferRedemption newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface) newObject;
        // All seven columns, id included, are gathered in the builder and written in one step when
        // createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class), flags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.randomCodeColKey, unmanagedSource.realmGet$randomCode());
        builder.addString(columnInfo.barCodeContentColKey, unmanagedSource.realmGet$barCodeContent());
        builder.addString(columnInfo.qrCodeColKey, unmanagedSource.realmGet$qrCode());
        builder.addString(columnInfo.expirationTimeColKey, unmanagedSource.realmGet$expirationTime());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject inserts the row and returns it, and newProxyInstance wraps that row in a
        // proxy.
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source lets a later copy of the same object return this proxy instead
        // of making a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites every column of the stored row with the values of newObject, including nulls, and
     * returns the same realmObject.
     */
    static com.ralnotra.androidsdk.offer.network.model.OfferRedemption update(Realm realm, OfferRedemptionColumnInfo columnInfo, com.ralnotra.androidsdk.offer.network.model.OfferRedemption realmObject, com.ralnotra.androidsdk.offer.network.model.OfferRedemption newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface source = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class), flags);
        builder.addString(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.randomCodeColKey, source.realmGet$randomCode());
        builder.addString(columnInfo.barCodeContentColKey, source.realmGet$barCodeContent());
        builder.addString(columnInfo.qrCodeColKey, source.realmGet$qrCode());
        builder.addString(columnInfo.expirationTimeColKey, source.realmGet$expirationTime());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        // The builder writes to the existing object found by its primary key; the id written here
        // is the same one that copyOrUpdate looked up.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferRedemption object, Map<RealmModel, Long> cache, boolean update) {
        // The cache maps each object already written in this call to its object key, so repeated
        // objects in a batch return the stored key at once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            OfferRedemptionColumnInfo columnInfo = (OfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class);
            // The write goes through copyOrUpdate with a fresh proxy cache and no import flags, so
            // update decides between inserting and updating by primary key.
            com.ralnotra.androidsdk.offer.network.model.OfferRedemption managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key is read from the managed copy's row and cached, so later calls can return it
            // without another write.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Inserts one object and returns its object key; with update false, copyOrUpdate always
     * creates a new row.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferRedemption object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes each object from the iterator in turn; each element must be an OfferRedemption or the
     * cast throws, and the shared cache skips repeats.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) objects.next(), cache, false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of a new row being
     * made.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.offer.network.model.OfferRedemption object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate; it returns no keys and only fills the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing copies already made in this call
     * through the depth-tracking cache.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRedemption createDetachedCopy(com.ralnotra.androidsdk.offer.network.model.OfferRedemption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null. For example, with
        // maxDepth 0 a call at depth 0 is copied, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.offer.network.model.OfferRedemption unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same depth or closer to the root is reused as it is; one
            // first made deeper is refilled and takes the lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) cachedObject.object;
            // Recording the lower depth stops a later visit at this depth from filling the copy
            // again.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.offer.network.model.OfferRedemption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface) realmObject;
        // The unmanaged copy has no proxy state, so these setters just store the values on the
        // plain model object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$randomCode(realmSource.realmGet$randomCode());
        unmanagedCopy.realmSet$barCodeContent(realmSource.realmGet$barCodeContent());
        unmanagedCopy.realmSet$qrCode(realmSource.realmGet$qrCode());
        unmanagedCopy.realmSet$expirationTime(realmSource.realmGet$expirationTime());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRedemption createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An "id" key must be present even when its value is null, because has only checks that
        // the key exists.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.offer.network.model.OfferRedemption obj = null;
        // A lookup is made only when updating with a non-null id; a null id always leads to a new
        // unmanaged object below.
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class);
            long objKey = table.findFirst(((OfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class)).idColKey, json.getString("id"));
            if (objKey != Table.NO_MATCH) {
                // On a match, obj is a proxy on the stored row, so each setter below writes
                // straight to that row.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        // Keys missing from the JSON leave the matching fields unchanged on both paths: an
        // existing row keeps its values, and a new object keeps the model's defaults.
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.offer.network.model.OfferRedemption();
        }
        final com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface) obj;
        // An existing row already has this id, and its primary key setter would throw, so id is
        // set only on a new object.
        if (json.has("id") && !existing) {
            proxy.realmSet$id(json.isNull("id") ? null : json.getString("id"));
        }
        if (json.has("randomCode")) {
            proxy.realmSet$randomCode(json.isNull("randomCode") ? null : json.getString("randomCode"));
        }
        if (json.has("barCodeContent")) {
            proxy.realmSet$barCodeContent(json.isNull("barCodeContent") ? null : json.getString("barCodeContent"));
        }
        if (json.has("qrCode")) {
            proxy.realmSet$qrCode(json.isNull("qrCode") ? null : json.getString("qrCode"));
        }
        if (json.has("expirationTime")) {
            proxy.realmSet$expirationTime(json.isNull("expirationTime") ? null : json.getString("expirationTime"));
        }
        if (json.has("_createdOn")) {
            // _createdOn and _maxAge are required columns, so an explicit JSON null throws rather
            // than storing zero.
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
        // A found row has already been written by the setters, so it is returned without a copy.
        // For example, {"id":"a","qrCode":null} with update true and a stored row "a" clears only
        // that row's qrCode.
        if (existing) {
            return obj;
        }
        // A new object is copied in; with update true, copyToRealmOrUpdate still overwrites any
        // row that matches its id.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object, then copies it in with
     * copyToRealmOrUpdate whether or not a row with that id exists.
     */
    public static com.ralnotra.androidsdk.offer.network.model.OfferRedemption createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.offer.network.model.OfferRedemption obj = new com.ralnotra.androidsdk.offer.network.model.OfferRedemption();
        final com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface proxy = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first so the reader moves on; string fields become null and
            // the two required long fields throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("id")) {
                    // An explicit null id still counts as a primary key being present, so the
                    // check after the loop passes.
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$id(null);
                }
                if (name.equals("randomCode")) {
                    proxy.realmSet$randomCode(null);
                }
                if (name.equals("barCodeContent")) {
                    proxy.realmSet$barCodeContent(null);
                }
                if (name.equals("qrCode")) {
                    proxy.realmSet$qrCode(null);
                }
                if (name.equals("expirationTime")) {
                    proxy.realmSet$expirationTime(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            if (name.equals("id")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$id(reader.nextString());
            } else if (name.equals("randomCode")) {
                proxy.realmSet$randomCode(reader.nextString());
            } else if (name.equals("barCodeContent")) {
                proxy.realmSet$barCodeContent(reader.nextString());
            } else if (name.equals("qrCode")) {
                proxy.realmSet$qrCode(reader.nextString());
            } else if (name.equals("expirationTime")) {
                proxy.realmSet$expirationTime(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown keys are skipped along with their whole value, so nested objects or
                // arrays under other names are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so a missing id is reported
        // after every other field has been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives this fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as OfferRedemption = proxy[{id:a},{randomCode:null},...,{_maxAge:0}] by
        // reading each column in turn.
        StringBuilder stringBuilder = new StringBuilder("OfferRedemption = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{randomCode:").append(realmGet$randomCode()).append("}");
        stringBuilder.append(",{barCodeContent:").append(realmGet$barCodeContent()).append("}");
        stringBuilder.append(",{qrCode:").append(realmGet$qrCode()).append("}");
        stringBuilder.append(",{expirationTime:").append(realmGet$expirationTime()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm file path, the table name and the object key, so two proxies on
        // the same row hash alike even though they are separate instances.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. For example, key
        // 0x0000000300000005 gives 3 XOR 5 = 6.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of exactly this class compare equal; an unmanaged OfferRedemption is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy other = (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Equal proxies must share the Realm path, the snapshot version, the table and the object
        // key. The version is not part of hashCode, so equal proxies still hash alike.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
