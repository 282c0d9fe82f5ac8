/* Generated Realm proxy of StoreMenuTypeCalendar, in the form of the other proxies here: it reads and writes the model's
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
 * Maps the StoreMenuTypeCalendar model onto a six-column Realm table: two nullable strings
 * (endTime, startTime) and four required integers. Column keys are resolved once into
 * StoreMenuTypeCalendarColumnInfo and reach each new proxy through the thread-local object
 * context, which newProxyInstance fills before construction and clears afterwards. Managed
 * accessors check the owning Realm and then read or write the row; while the proxy is still under
 * construction, setters either drop the value or record it as a default. Static helpers copy
 * unmanaged objects in (copy, insert, JSON parsing) and managed ones back out
 * (createDetachedCopy), each with a cache keyed by the source object so one met twice is handled
 * once.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy extends com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
        implements RealmObjectProxy, com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface {

    /**
     * Holds the table column key for each persisted field, so accessors can address a column by
     * key instead of looking it up by name on every read or write.
     */
    public static final class StoreMenuTypeCalendarColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned in the schema constructor or copied by copy(src, dst), so it is
         * only meaningful for the schema it was read from.
         */
        public long endTimeColKey;
        public long menuTypeIDColKey;
        public long startTimeColKey;
        public long weekDayColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Looks up the StoreMenuTypeCalendar object schema and records one column key per
         * property, in the same order as createExpectedObjectSchemaInfo declares them.
         */
        public StoreMenuTypeCalendarColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 6 matches the six addColumnDetails calls below; adding a field means
            // raising it as well.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoreMenuTypeCalendar");
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.menuTypeIDColKey = addColumnDetails("menuTypeID", "menuTypeID", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.weekDayColKey = addColumnDetails("weekDay", "weekDay", objectSchemaInfo);
            // The Java field is _createdOn, but the stored column is looked up under createdOn;
            // _maxAge is mapped the same way to maxAge.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * The superclass copies the shared column details and copy then transfers the six keys, so
         * the new instance starts with the same keys as src and the requested mutability.
         */
        public StoreMenuTypeCalendarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so the caller gets a snapshot whose keys
         * can change independently when it is mutable.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new StoreMenuTypeCalendarColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be StoreMenuTypeCalendarColumnInfo, or the casts throw
         * ClassCastException; every key field must be listed here or it would stay unset in
         * copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StoreMenuTypeCalendarColumnInfo src = (StoreMenuTypeCalendarColumnInfo) rawSrc;
            final StoreMenuTypeCalendarColumnInfo dst = (StoreMenuTypeCalendarColumnInfo) rawDst;
            dst.endTimeColKey = src.endTimeColKey;
            dst.menuTypeIDColKey = src.menuTypeIDColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.weekDayColKey = src.weekDayColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo, so every caller sees
     * the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled from the object context in realm$injectObjectContext; every accessor passes its keys
     * to the row.
     */
    public StoreMenuTypeCalendarColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row and the construction flags; it is null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar> proxyState;

    /**
     * Once construction is marked finished, setters stop taking the default-value branch and write
     * through the row after the validity check.
     */
    public com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and default-value settings out of the thread-local
     * context, which newProxyInstance must have set before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes the injection run at most once per proxy, even if it is reached
        // more than once during construction.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StoreMenuTypeCalendarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar>(this);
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
     * Reads the row only after checkIfValid, so a closed Realm or wrong-thread access fails at
     * that point instead of inside the row read.
     */
    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeColKey);
    }

    /**
     * This setter has three paths: drop the value during construction when defaults are not
     * accepted, record it as a default during construction when they are, or otherwise write it to
     * the live row.
     */
    @Override
    public void realmSet$endTime(String value) {
        // Under construction the model's field initialisers run through these setters, so this
        // branch decides whether those initial values reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The final true argument marks the write as a default value; null is stored with
            // setNull because endTime is nullable.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a null clears the column and any other string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endTimeColKey, value);
    }

    /**
     * The column holds a long; the int cast keeps only the low 32 bits, so a stored 4294967298
     * would read back as 2.
     */
    @Override
    public int realmGet$menuTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuTypeIDColKey);
    }

    /**
     * menuTypeID is required, so unlike the string setters there is no null branch; the int widens
     * to a long for the row.
     */
    @Override
    public void realmSet$menuTypeID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.menuTypeIDColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.menuTypeIDColKey, value);
    }

    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeColKey);
    }

    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startTimeColKey, value);
    }

    /**
     * Same int narrowing as menuTypeID: the stored long is cast to int on the way out.
     */
    @Override
    public int realmGet$weekDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.weekDayColKey);
    }

    /**
     * Follows the same construction and live-write paths as realmSet$menuTypeID, writing to the
     * weekDay column.
     */
    @Override
    public void realmSet$weekDay(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.weekDayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.weekDayColKey, value);
    }

    /**
     * Returns the long unchanged; no narrowing takes place because the Java field is a long too.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Writes the long straight to the _createdOn column key, which the column info resolved under
     * the stored name createdOn.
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
     * Reads the column resolved under the stored name maxAge.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Same three-way logic as the other integer setters, writing to the _maxAge column.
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
     * Describes the table Realm expects for this model: a non-embedded class with six persisted
     * and no computed properties, each added with its type and flags.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreMenuTypeCalendar", false, 6, 0);
        // The three booleans are primary key, indexed and required; the strings pass false for
        // required, which is what lets their setters store null.
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        // Required integer column; this is why the JSON readers reject a null menuTypeID.
        builder.addPersistedProperty("", "menuTypeID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weekDay", RealmFieldType.INTEGER, false, false, true);
        // The stored name createdOn matches the lookup in StoreMenuTypeCalendarColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm, so the keys it reads belong to that file.
     */
    public static StoreMenuTypeCalendarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoreMenuTypeCalendarColumnInfo(schemaInfo);
    }

    /**
     * The context must be set before the constructor runs, because the model's construction
     * triggers realm$injectObjectContext, which reads it.
     */
    public static com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy obj = new com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy();
        // Clearing the context straight after construction stops a later proxy on this thread from
        // picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input itself when it is already managed by a Realm at the same path, returns the
     * cached copy when this call has already produced one, and otherwise makes a new managed copy.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar copyOrUpdate(Realm realm, StoreMenuTypeCalendarColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that has a realm counts as managed; an unmanaged model falls through to the
        // cache and copy path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected with IllegalArgumentException
            // before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object from a Realm at the same path is already stored there, so it is returned
            // as is.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the source's getters and wraps it in a proxy; the update flag is
     * passed in but not read in this method.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar copy(Realm realm, StoreMenuTypeCalendarColumnInfo columnInfo, com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) cachedRealmObject;
        }
        com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface) newObject;
        // OsObjectBuilder gathers all six values first and then creates the row with them in one
        // step in createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class), flags);
        builder.addString(columnInfo.endTimeColKey, unmanagedSource.realmGet$endTime());
        builder.addInteger(columnInfo.menuTypeIDColKey, unmanagedSource.realmGet$menuTypeID());
        builder.addString(columnInfo.startTimeColKey, unmanagedSource.realmGet$startTime());
        builder.addInteger(columnInfo.weekDayColKey, unmanagedSource.realmGet$weekDay());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The builder's new row is wrapped by newProxyInstance, so the returned proxy reads and
        // writes that row.
        com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets a later reference to the same source within this operation
        // return it instead of creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar object, Map<RealmModel, Long> cache, boolean update) {
        // A source already written under this cache returns its earlier object key, so repeated
        // objects yield one row.
        Long objKey = cache.get(object);
        if (objKey == null) {
            StoreMenuTypeCalendarColumnInfo columnInfo = (StoreMenuTypeCalendarColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar.class);
            // A fresh identity map is used for each copyOrUpdate call, while the outer cache keeps
            // the resulting object keys across calls.
            com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key comes from the row behind the managed result, so it is also correct
            // when copyOrUpdate returned the input unchanged.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Differs from insertOrUpdate only in passing false as the update flag to write.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a StoreMenuTypeCalendar, or the cast throws ClassCastException; the
     * shared cache lets repeated elements resolve to one object key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) objects.next(), cache, false);
        }
    }

    /**
     * Passes true as the update flag; as copy does not read that flag, the path taken is the same
     * as insert.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same loop as the bulk insert, with true as the update flag.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) objects.next(), cache, true);
        }
    }

    /**
     * Returns an unmanaged model holding the managed object's values; depth limits apply to linked
     * objects, and this model has none.
     */
    public static com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar createDetachedCopy(com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source yields null; with maxDepth 0, depth 0 is copied
        // and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar unmanagedObject;
        if (cachedObject != null) {
            // An earlier copy made at the same or a shallower depth is already complete enough to
            // reuse; one cached at depth 2 is reused when reached again at depth 3.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar) cachedObject.object;
            // Reached now at a shallower depth than before, the cached copy is refilled below and
            // its minDepth lowered to this depth.
            cachedObject.minDepth = currentDepth;
        } else {
            // Caching before filling in the fields means any path back to this object finds this
            // copy instead of creating another.
            unmanagedObject = new com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface realmSource = (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the copy reflects the row at the time
        // of this call.
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$menuTypeID(realmSource.realmGet$menuTypeID());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$weekDay(realmSource.realmGet$weekDay());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are set on an unmanaged object first; fields missing from the JSON keep whatever
        // the model's constructor gave them.
        final com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar obj = new com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar();
        final com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface) obj;
        // An explicit JSON null clears a string field, while an absent key leaves it untouched.
        if (json.has("endTime")) {
            proxy.realmSet$endTime(json.isNull("endTime") ? null : json.getString("endTime"));
        }
        // A null in a required integer field throws IllegalArgumentException before anything is
        // written to the Realm.
        if (json.has("menuTypeID")) {
            if (json.isNull("menuTypeID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuTypeID' to null.");
            }
            // The JSON value is read as a long and narrowed to int, keeping its low 32 bits.
            proxy.realmSet$menuTypeID((int) json.getLong("menuTypeID"));
        }
        if (json.has("startTime")) {
            proxy.realmSet$startTime(json.isNull("startTime") ? null : json.getString("startTime"));
        }
        if (json.has("weekDay")) {
            if (json.isNull("weekDay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weekDay' to null.");
            }
            proxy.realmSet$weekDay((int) json.getLong("weekDay"));
        }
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
        // The parsed object is added through copyToRealm, which creates a new row; the update
        // argument is not read here.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar obj = new com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar();
        final com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface proxy = (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface) obj;
        // Reads one JSON object from the stream; beginObject and endObject throw IOException-type
        // errors if the stream is not at an object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed first so the reader can move on, then the field name
            // decides whether null is allowed.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("endTime")) {
                    proxy.realmSet$endTime(null);
                }
                if (name.equals("menuTypeID")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'menuTypeID' to null.");
                }
                if (name.equals("startTime")) {
                    proxy.realmSet$startTime(null);
                }
                if (name.equals("weekDay")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weekDay' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Unknown fields with a null value are skipped without error.
                continue;
            }
            // Numbers for the int fields are read as longs and narrowed to int, as in the
            // JSONObject reader.
            if (name.equals("endTime")) {
                proxy.realmSet$endTime(reader.nextString());
            } else if (name.equals("menuTypeID")) {
                proxy.realmSet$menuTypeID((int) reader.nextLong());
            } else if (name.equals("startTime")) {
                proxy.realmSet$startTime(reader.nextString());
            } else if (name.equals("weekDay")) {
                proxy.realmSet$weekDay((int) reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Skipping unknown values keeps the reader aligned on the next field name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object built from the stream is copied into the Realm as a new row.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // The check comes first because the getters below would throw on a deleted or closed
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreMenuTypeCalendar = proxy[");
        stringBuilder.append("{endTime:").append(realmGet$endTime()).append("}");
        stringBuilder.append(",{menuTypeID:").append(realmGet$menuTypeID()).append("}");
        stringBuilder.append(",{startTime:").append(realmGet$startTime()).append("}");
        stringBuilder.append(",{weekDay:").append(realmGet$weekDay()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key; equal proxies always share all three, so
     * they always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Starts at 17 and mixes each part in with a multiplier of 31; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its high half; key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from the same Realm file at the same version and point
     * to the same row of the same table.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an exact instance of this proxy class can match; a plain unmanaged model never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy other = (com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // The version ID check makes the same row seen through Realm instances at different
        // versions compare unequal, though it still hashes the same.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
