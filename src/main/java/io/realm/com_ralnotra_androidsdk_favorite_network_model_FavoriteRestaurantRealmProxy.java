/* Generated Realm proxy of FavoriteRestaurant, in the form of the other proxies here: it reads and writes the model's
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
 * Backs the FavoriteRestaurant model with a Realm row. Each realmGet$ and realmSet$ accessor reads
 * or writes one of seven columns through the keys in FavoriteRestaurantColumnInfo. A proxy is
 * built only while BaseRealm.objectContext holds a Realm, row and column info;
 * realm$injectObjectContext copies these into proxyState during construction, and newProxyInstance
 * and copyOrUpdate fill the context before construction and clear it afterwards. Plain objects
 * enter the database through copyOrUpdate, which either rewrites the row with the same id via
 * update or adds a row via copy. The JSON readers fill an object field by field,
 * createDetachedCopy reads a managed object back into a plain one, and equality and hashing go by
 * Realm path, table and object key.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy extends com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
        implements RealmObjectProxy, com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved from the schema. Every accessor finds
     * its column through these keys, so they have to belong to the table of the proxy's row.
     */
    public static final class FavoriteRestaurantColumnInfo extends ColumnInfo {
        public long idColKey;
        public long typeColKey;
        public long nameColKey;
        public long resourceIdColKey;
        public long detailsColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Resolves the seven keys from the FavoriteRestaurant object schema, and the 7 passed to
         * super matches the seven addColumnDetails calls. Only _createdOn and _maxAge get two
         * different names, and createExpectedObjectSchemaInfo uses the same pairs, so renaming
         * either field means changing both places.
         */
        public FavoriteRestaurantColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRestaurant");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.resourceIdColKey = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
            this.detailsColKey = addColumnDetails("details", "details", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * The mutable flag is handled by super, and copy(src, this) then overwrites all seven key
         * fields with the values from src.
         */
        public FavoriteRestaurantColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FavoriteRestaurantColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FavoriteRestaurantColumnInfo src = (FavoriteRestaurantColumnInfo) rawSrc;
            final FavoriteRestaurantColumnInfo dst = (FavoriteRestaurantColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.nameColKey = src.nameColKey;
            dst.resourceIdColKey = src.resourceIdColKey;
            dst.detailsColKey = src.detailsColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance to
     * every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the per-thread object context and read by every
     * accessor to locate its column.
     */
    public FavoriteRestaurantColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the excluded
     * fields, and the accessors consult it on every call.
     */
    public ProxyState<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant> proxyState;

    public com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxyState that is already set is kept, so a repeated call leaves the first Realm and
        // row in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance or copyOrUpdate filled just before
        // calling the constructor. The values have to be copied out here because the caller clears
        // the context right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FavoriteRestaurantColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant>(this);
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
    public String realmGet$id() {
        // checkIfValid runs before the read, so using the object after its Realm is closed, or
        // from another thread, fails instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call returns without writing, so the model's own field setup
        // cannot disturb the key column. After construction every call throws once the validity
        // check passes, whatever the value, even one equal to the current id.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // During construction a value is written only when default values are accepted.
        // newProxyInstance and copyOrUpdate pass false, so in those cases the model's initial
        // values never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table rather than through the row, and the trailing true marks
            // the value as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null values take separate row calls, and a null is stored as a column null
        // rather than as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same construction rule as realmSet$type: nothing is written unless default
        // values are accepted.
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
    public Long realmGet$resourceId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so a null column returns null instead of going through
        // getLong, which yields a primitive.
        if (proxyState.getRow$realm().isNull(columnInfo.resourceIdColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.resourceIdColKey);
    }

    @Override
    public void realmSet$resourceId(Long value) {
        // The boxed Long lets a null reach setNull, while a non-null value is unboxed for setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.resourceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.resourceIdColKey, value);
    }

    @Override
    public String realmGet$details() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailsColKey);
    }

    @Override
    public void realmSet$details(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailsColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        // _createdOn is a primitive long, so there is no null check and the stored number is
        // returned directly.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // A primitive value cannot be null, so unlike the String and Long setters there is no
        // setNull branch. The JSON readers reject a null for this field before ever calling here.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 here matches the seven addPersistedProperty calls below and the 7 in
        // FavoriteRestaurantColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteRestaurant", false, 7, 0);
        // id is the only property with the fourth argument true. It is the value realmSet$id
        // refuses to change, and copyOrUpdate and the JSON readers look rows up by it.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "details", RealmFieldType.STRING, false, false, false);
        // _createdOn and _maxAge are the only properties with the last flag true. They map to
        // primitive longs, and both JSON readers reject null for them.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FavoriteRestaurantColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FavoriteRestaurantColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled, the constructor copies it through
     * realm$injectObjectContext, and clearing it afterwards stops a later construction on this
     * thread from picking up this row.
     */
    public static com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy obj = new com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged. One from a
     * Realm on another thread throws, and one from a different path on this thread is copied like
     * a plain object.
     */
    public static com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant copyOrUpdate(Realm realm, FavoriteRestaurantColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the proxies made during this call, so an object reached
        // twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) cachedRealmObject;
        }
        // With update set, a stored row with the same id is reused. For example, if id "a" is
        // already stored, update rewrites that row's columns. With no match, or with update false,
        // control falls through to copy, which builds a new row.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class);
            Object value = ((com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface) object).realmGet$id();
            long objKey = table.findFirst(columnInfo.idColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy realmObject;
                try {
                    // Passing false for default values keeps the model's initial field values from
                    // overwriting the found row while the proxy is built. The finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy();
                    // The proxy is cached before update runs, so the mapping already exists while
                    // the columns are written.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant copy(Realm realm, FavoriteRestaurantColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy made earlier in this call instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) cachedRealmObject;
        }
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class), flags);
        // Every field is read from the source through the accessor interface and staged in the
        // builder, so the row is created holding all seven values at once.
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.resourceIdColKey, unmanagedSource.realmGet$resourceId());
        builder.addString(columnInfo.detailsColKey, unmanagedSource.realmGet$details());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject adds the row to the builder's table with the given flags, and the proxy
        // is then cached under the source object.
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes all seven source values, id included, over the existing row in one step and returns
     * the proxy passed in, not newObject. The row was found by this same id, so the key column
     * keeps its value.
     */
    static com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant update(Realm realm, FavoriteRestaurantColumnInfo columnInfo, com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant realmObject, com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface source = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class), flags);
        builder.addString(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.typeColKey, source.realmGet$type());
        builder.addString(columnInfo.nameColKey, source.realmGet$name());
        builder.addInteger(columnInfo.resourceIdColKey, source.realmGet$resourceId());
        builder.addString(columnInfo.detailsColKey, source.realmGet$details());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant object, Map<RealmModel, Long> cache, boolean update) {
        // An object already in the cache returns its recorded key without a second write, so a
        // duplicate in a batch produces one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            FavoriteRestaurantColumnInfo columnInfo = (FavoriteRestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class);
            // Each call uses a fresh proxy cache and no import flags, so only the Long cache
            // passed in is shared across a batch.
            com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // Only the row's object key is kept; the managed proxy itself is dropped.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Adds the object through copyOrUpdate with update false, without looking up an existing id.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to FavoriteRestaurant, so any other model in the iterator throws
     * ClassCastException. All elements share one key cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) objects.next(), cache, false);
        }
    }

    /**
     * Works like insert but with update true, so a stored row with the same id is rewritten
     * instead of a new one being added.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) objects.next(), cache, true);
        }
    }

    /**
     * Returns null for a null input or past maxDepth. For example, with maxDepth 0 the object is
     * copied at depth 0 and null is returned at depth 1.
     */
    public static com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant createDetachedCopy(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant unmanagedObject;
        // A cached copy made at a depth no deeper than the current one is returned as is. One
        // first made deeper, say at minDepth 2 and now reached at depth 1, is reused, refilled,
        // and its minDepth is lowered to 1.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface realmSource = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface) realmObject;
        // All seven fields are copied by value. None is a link, so depth only decides whether a
        // copy is made at all.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$resourceId(realmSource.realmGet$resourceId());
        unmanagedCopy.realmSet$details(realmSource.realmGet$details());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The id key must be present even when update is false. A key that is present with a JSON
        // null value passes this check.
        if (!json.has("id")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant obj = null;
        // The lookup runs only when updating and when id is non-null. A match wraps the stored
        // row, so the setters below write straight into it.
        if (update && json.has("id") && !json.isNull("id")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class);
            long objKey = table.findFirst(((FavoriteRestaurantColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant.class)).idColKey, json.getString("id"));
            if (objKey != Table.NO_MATCH) {
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant();
        }
        final com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface proxy = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface) obj;
        // id is set only on a new object, because a constructed proxy's realmSet$id throws.
        if (json.has("id") && !existing) {
            proxy.realmSet$id(json.isNull("id") ? null : json.getString("id"));
        }
        // Keys absent from the JSON are left alone, so a found row keeps its stored values. For
        // example, {"id":"a","name":null} with update true and "a" stored sets only name, to null.
        if (json.has("type")) {
            proxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("name")) {
            proxy.realmSet$name(json.isNull("name") ? null : json.getString("name"));
        }
        if (json.has("resourceId")) {
            proxy.realmSet$resourceId(json.isNull("resourceId") ? null : json.getLong("resourceId"));
        }
        if (json.has("details")) {
            proxy.realmSet$details(json.isNull("details") ? null : json.getString("details"));
        }
        // The two long fields accept no null: an explicit null throws, while an absent key leaves
        // the value as it was.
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
        // A found row has already been written by the setters above, so it is returned without
        // copying.
        if (existing) {
            return obj;
        }
        // A new object goes through copyToRealmOrUpdate when update is true and through
        // copyToRealm otherwise.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Fills a new plain object from one JSON object on the reader and stores it with
     * copyToRealmOrUpdate, so a stored row with the same id is updated rather than duplicated.
     */
    public static com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant obj = new com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant();
        final com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface proxy = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null is consumed first. Nullable fields are then set to null, the two long
            // fields throw, and any other name is skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("id")) {
                    proxy.realmSet$id(null);
                }
                if (name.equals("type")) {
                    proxy.realmSet$type(null);
                }
                if (name.equals("name")) {
                    proxy.realmSet$name(null);
                }
                if (name.equals("resourceId")) {
                    proxy.realmSet$resourceId(null);
                }
                if (name.equals("details")) {
                    proxy.realmSet$details(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            // jsonHasPrimaryKey is set only here, for a non-null id, so an id given as JSON null
            // still ends in the missing-key exception below.
            if (name.equals("id")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$id(reader.nextString());
            } else if (name.equals("type")) {
                proxy.realmSet$type(reader.nextString());
            } else if (name.equals("name")) {
                proxy.realmSet$name(reader.nextString());
            } else if (name.equals("resourceId")) {
                proxy.realmSet$resourceId(reader.nextLong());
            } else if (name.equals("details")) {
                proxy.realmSet$details(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // A name that matches no field has its value skipped, so the reader stays in step
                // for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose Realm is closed or whose row is deleted, yields
        // fixed text, because the getters below would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as {name:value} in declaration order, and a null String or Long
        // appears as null.
        StringBuilder stringBuilder = new StringBuilder("FavoriteRestaurant = proxy[");
        stringBuilder.append("{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{name:").append(realmGet$name()).append("}");
        stringBuilder.append(",{resourceId:").append(realmGet$resourceId()).append("}");
        stringBuilder.append(",{details:").append(realmGet$details()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the Realm path, table name and object key. equals compares these plus the
        // Realm version, so two proxies that are equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its halves. For example, key 5 gives 5,
        // and key 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the classes must match exactly, a plain FavoriteRestaurant never equals a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy other = (com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only for the same row in the same file at the same Realm version.
        // The same row read through two instances at different versions is not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
