/* Generated Realm proxy of CustomerDobInfo, in the form of the other proxies here: it reads and writes the model's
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
 * Backs a CustomerDobInfo model object with a database row: each realmGet$/realmSet$ accessor
 * reads or writes one of six columns of the row held in proxyState, using the column keys in
 * CustomerDobInfoColumnInfo. Managed instances are built only by newProxyInstance, which loads the
 * Realm, row and column info into a thread-local context that the constructor chain picks up
 * through realm$injectObjectContext; the context is cleared afterwards. Unmanaged objects reach
 * the database through copy, either from copyOrUpdate or from the insert methods, while the JSON
 * readers fill an unmanaged object and pass it to realm.copyToRealm. createDetachedCopy goes the
 * other way, filling a plain model object from a managed one.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerDobInfo
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface {

    /**
     * Maps each persisted field to the key of its column in the open schema; accessors pass these
     * keys to Row and Table, so the keys must come from the same schema the row belongs to.
     */
    public static final class CustomerDobInfoColumnInfo extends ColumnInfo {
        /**
         * Key of the birthDay string column; it is filled in by the schema constructor or copied
         * over by copy(src, dst).
         */
        public long birthDayColKey;
        public long birthMonthColKey;
        public long birthYearColKey;
        /**
         * The underscore fields are looked up in the schema under their names without the
         * underscore ("_isSecure" becomes "isSecure"), as the addColumnDetails calls below show.
         */
        public long _isSecureColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        public CustomerDobInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the number of columns registered below; it must change whenever a field is
            // added or removed.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerDobInfo");
            // Each addColumnDetails call takes the Java field name and then the schema column
            // name, and returns that column's key.
            this.birthDayColKey = addColumnDetails("birthDay", "birthDay", objectSchemaInfo);
            this.birthMonthColKey = addColumnDetails("birthMonth", "birthMonth", objectSchemaInfo);
            this.birthYearColKey = addColumnDetails("birthYear", "birthYear", objectSchemaInfo);
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the copy(src, this) call moves all six keys, so
         * the new instance sees the same columns as src.
         */
        public CustomerDobInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns an independent holder with the same keys, so changing one instance's
            // mutability leaves the other untouched.
            return new CustomerDobInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass; callers must pass CustomerDobInfoColumnInfo on both sides.
            final CustomerDobInfoColumnInfo src = (CustomerDobInfoColumnInfo) rawSrc;
            final CustomerDobInfoColumnInfo dst = (CustomerDobInfoColumnInfo) rawDst;
            dst.birthDayColKey = src.birthDayColKey;
            dst.birthMonthColKey = src.birthMonthColKey;
            dst.birthYearColKey = src.birthYearColKey;
            dst._isSecureColKey = src._isSecureColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; it is the schema shape this proxy expects, handed out by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; each accessor reads its column key from here.
     */
    public CustomerDobInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, so the constructor below would throw NullPointerException
     * without it.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDobInfo> proxyState;

    /**
     * Once construction is marked finished, the setters stop taking the default-value path and
     * write straight to the row.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes a second call a no-op, so the context is taken only once, from
        // whichever call reaches it first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance has just set; if a proxy were built
        // without it, the getters on context would return whatever is left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerDobInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDobInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether field initialisers in the model may write to the row while the object is being
        // built; the setters read this during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$birthDay() {
        // checkIfValid throws if the Realm is closed or used on the wrong thread, so a stale proxy
        // fails here rather than reading a dead row.
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since the string columns are not required.
        return proxyState.getRow$realm().getString(columnInfo.birthDayColKey);
    }

    @Override
    public void realmSet$birthDay(String value) {
        // While the model's constructor is still running, any field initialiser calls end up here;
        // with defaults turned off, as newProxyInstance sets them, the assignment is dropped so
        // the existing row values survive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the trailing true, which marks the value as a
                // default rather than an ordinary user edit.
                row.getTable().setNull(columnInfo.birthDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthDayColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked first, so writes on a closed Realm or the
        // wrong thread throw before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthDayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthDayColKey, value);
    }

    @Override
    public String realmGet$birthMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthMonthColKey);
    }

    @Override
    public void realmSet$birthMonth(String value) {
        // Same construction rule as realmSet$birthDay: initialiser writes are dropped unless
        // defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthMonthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthMonthColKey, value);
    }

    @Override
    public String realmGet$birthYear() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthYearColKey);
    }

    @Override
    public void realmSet$birthYear(String value) {
        // Same construction rule as realmSet$birthDay, applied to the birthYear column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthYearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthYearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthYearColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.birthYearColKey, value);
    }

    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        // The isSecure column is required, so there is no null case to handle and a boolean comes
        // back directly.
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        // Primitive setter: no null branch is needed, but the construction rule is the same as for
        // the string fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo._isSecureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo._isSecureColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the createdOn integer column as a long; the stored value is returned unchanged.
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Default-value handling matches the other setters: ignored unless accepted, and written
        // with the default flag when accepted.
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
        // Reads the maxAge integer column; like createdOn it is required, so it never comes back
        // as null.
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction rule as the other setters, applied to the maxAge column.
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
        // The builder is sized for six persisted and zero computed properties, matching the six
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerDobInfo", false, 6, 0);
        builder.addPersistedProperty("", "birthDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "birthMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "birthYear", RealmFieldType.STRING, false, false, false);
        // The last flag is false for the three string columns and true for the three primitive
        // ones, in line with the JSON readers accepting null only for the strings.
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once per schema to resolve column keys; the result is what realm$injectObjectContext
     * later reads from the context.
     */
    public static CustomerDobInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerDobInfoColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here turns off default values, and the empty list means no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDobInfo.class), false, Collections.<String>emptyList());
        // The constructor chain reads the context set just above, so the set, construct, clear
        // order must be kept.
        com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy();
        // Clearing keeps this row from leaking into the next object built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDobInfo copyOrUpdate(Realm realm, CustomerDobInfoColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDobInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed is checked first: one from another thread is rejected,
        // and one from the same file is returned as it is without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different Realm file on the same thread falls through and is
            // copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the managed copies made in this pass, so an object
        // reached twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDobInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDobInfo copy(Realm realm, CustomerDobInfoColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDobInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly as well as through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDobInfo) cachedRealmObject;
        }
        // The source is read only through the accessor interface, so a managed source from another
        // file works the same as a plain object.
        com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerDobInfo.class), flags);
        builder.addString(columnInfo.birthDayColKey, unmanagedSource.realmGet$birthDay());
        builder.addString(columnInfo.birthMonthColKey, unmanagedSource.realmGet$birthMonth());
        builder.addString(columnInfo.birthYearColKey, unmanagedSource.realmGet$birthYear());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject inserts the row with all six values at once, and newProxyInstance then
        // wraps that row without letting field initialisers overwrite it.
        com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets later lookups in the same pass return this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDobInfo object, Map<RealmModel, Long> cache, boolean update) {
        // A hit returns the stored key, so each object in one insert batch is written once; for
        // example, passing the same object twice adds one row and returns its key both times.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerDobInfoColumnInfo columnInfo = (CustomerDobInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDobInfo.class);
            // A fresh cache is used for copyOrUpdate, separate from the key cache passed in, and
            // no import flags are set.
            com.ralnotra.androidsdk.account.network.model.CustomerDobInfo managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the new row is what insert and insertOrUpdate return.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDobInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Every element must be a CustomerDobInfo, or the cast throws; the shared cache removes
     * repeats across the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDobInfo) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDobInfo object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same loop as the batch insert, but with the update flag set.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDobInfo) objects.next(), cache, true);
        }
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDobInfo createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerDobInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Going past maxDepth gives null; with maxDepth 0, a call at depth 0 copies the object and
        // a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerDobInfo unmanagedObject;
        if (cachedObject != null) {
            // A copy made at this depth or shallower is reused as it is; a copy made deeper is
            // filled again here and its minDepth lowered, so a nearer path wins.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerDobInfo) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerDobInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerDobInfo();
            // Registered before the fields are filled so that any later lookup of the same row
            // reuses this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface) realmObject;
        // The target is unmanaged, so these setters just set its fields, and the plain object
        // keeps working after the Realm closes.
        unmanagedCopy.realmSet$birthDay(realmSource.realmGet$birthDay());
        unmanagedCopy.realmSet$birthMonth(realmSource.realmGet$birthMonth());
        unmanagedCopy.realmSet$birthYear(realmSource.realmGet$birthYear());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDobInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Starts from a new model object, so any key missing from the JSON keeps the value the
        // model's constructor gives it.
        final com.ralnotra.androidsdk.account.network.model.CustomerDobInfo obj = new com.ralnotra.androidsdk.account.network.model.CustomerDobInfo();
        final com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface) obj;
        // For strings, JSON null stores null and an absent key is skipped; with {"birthDay":null}
        // only birthDay is set, to null.
        if (json.has("birthDay")) {
            proxy.realmSet$birthDay(json.isNull("birthDay") ? null : json.getString("birthDay"));
        }
        if (json.has("birthMonth")) {
            proxy.realmSet$birthMonth(json.isNull("birthMonth") ? null : json.getString("birthMonth"));
        }
        if (json.has("birthYear")) {
            proxy.realmSet$birthYear(json.isNull("birthYear") ? null : json.getString("birthYear"));
        }
        // Keys use the underscore field names; a null for a required field throws, while an absent
        // key leaves the default.
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            proxy.realmSet$_isSecure(json.getBoolean("_isSecure"));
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
        // Only the finished unmanaged object is copied in, so a thrown exception above leaves the
        // database unchanged.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDobInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.CustomerDobInfo obj = new com.ralnotra.androidsdk.account.network.model.CustomerDobInfo();
        final com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxyInterface) obj;
        // Consumes exactly one JSON object; the reader must be positioned at its opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are consumed first and then matched by name, so a null for an unknown
            // key is dropped without error.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("birthDay")) {
                    proxy.realmSet$birthDay(null);
                }
                if (name.equals("birthMonth")) {
                    proxy.realmSet$birthMonth(null);
                }
                if (name.equals("birthYear")) {
                    proxy.realmSet$birthYear(null);
                }
                // A null for a required field throws here, after the token has already been
                // consumed.
                if (name.equals("_isSecure")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                continue;
            }
            // The next token must fit the field's type; nextString, nextBoolean and nextLong throw
            // otherwise.
            if (name.equals("birthDay")) {
                proxy.realmSet$birthDay(reader.nextString());
            } else if (name.equals("birthMonth")) {
                proxy.realmSet$birthMonth(reader.nextString());
            } else if (name.equals("birthYear")) {
                proxy.realmSet$birthYear(reader.nextString());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Fields never seen in the stream keep the model's default values when the object is
        // copied in.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Checked first because the getters below would throw on a closed Realm or a deleted row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerDobInfo = proxy[");
        stringBuilder.append("{birthDay:").append(realmGet$birthDay()).append("}");
        stringBuilder.append(",{birthMonth:").append(realmGet$birthMonth()).append("}");
        stringBuilder.append(",{birthYear:").append(realmGet$birthYear()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key but not the version, so
        // objects that are equal always hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; for key 5, the high half is
        // 0 and this adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass keeps a plain model object from ever equalling a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies are equal only for the same file, the same snapshot version, the same table
        // and the same object key; the same row read at two different versions is not equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
