/* Generated Realm proxy of CustomerPhone, in the form of the other proxies here: it reads and writes the model's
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
public class com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerPhone
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface {

    /**
     * Maps each persisted field of CustomerPhone to its column key in the table. The keys are
     * resolved once from the schema, and every getter and setter below then reaches the row by key
     * rather than by name.
     */
    public static final class CustomerPhoneColumnInfo extends ColumnInfo {
        public long phoneNumberColKey;
        public long activeStatusColKey;
        public long verifiedStatusColKey;
        public long primaryStatusColKey;
        public long typeColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long _isSecureColKey;

        public CustomerPhoneColumnInfo(OsSchemaInfo schemaInfo) {
            // super(8) sizes the base for eight columns. This count has to match the eight
            // addColumnDetails calls below and the eight properties in
            // createExpectedObjectSchemaInfo.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerPhone");
            this.phoneNumberColKey = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.activeStatusColKey = addColumnDetails("activeStatus", "activeStatus", objectSchemaInfo);
            this.verifiedStatusColKey = addColumnDetails("verifiedStatus", "verifiedStatus", objectSchemaInfo);
            this.primaryStatusColKey = addColumnDetails("primaryStatus", "primaryStatus", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            // For the three underscore fields, the first argument is the Java field name and the
            // second the column name, so "_createdOn" is stored in a column called "createdOn".
            // The five string fields use one name for both.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). After the base constructor runs, copy(src, this) carries the
         * eight keys over field by field.
         */
        public CustomerPhoneColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerPhoneColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerPhoneColumnInfo src = (CustomerPhoneColumnInfo) rawSrc;
            final CustomerPhoneColumnInfo dst = (CustomerPhoneColumnInfo) rawDst;
            dst.phoneNumberColKey = src.phoneNumberColKey;
            dst.activeStatusColKey = src.activeStatusColKey;
            dst.verifiedStatusColKey = src.verifiedStatusColKey;
            dst.primaryStatusColKey = src.primaryStatusColKey;
            dst.typeColKey = src.typeColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._isSecureColKey = src._isSecureColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread-local object context in realm$injectObjectContext. Every accessor
     * indexes the row with these keys.
     */
    public CustomerPhoneColumnInfo columnInfo;
    /**
     * Carries this object's realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerPhone> proxyState;

    /**
     * Instances are built through newProxyInstance, which fills BaseRealm.objectContext before
     * this constructor runs and clears it afterwards.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerPhoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerPhone>(this);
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
    public String realmGet$phoneNumber() {
        // checkIfValid guards every read against an unusable realm. The value is read straight
        // from the row's column on each call; nothing is held in the Java field.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberColKey);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        // While the model's field initialisers run, a setter writes only if default values are
        // accepted. newProxyInstance passes false, so on that path initialiser assignments are
        // dropped and the row keeps its stored value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the table, using the row's object key
                // with true as the last argument. The normal path further down writes through the
                // row instead.
                row.getTable().setNull(columnInfo.phoneNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a write needs a valid realm. A null string becomes setNull rather
        // than setString; the schema declares all five string columns as not required, so null is
        // allowed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumberColKey, value);
    }

    @Override
    public String realmGet$activeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activeStatusColKey);
    }

    @Override
    public void realmSet$activeStatus(String value) {
        // Follows the same two paths as realmSet$phoneNumber: a default write through the table
        // during construction, otherwise a checked write through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activeStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activeStatusColKey, value);
    }

    @Override
    public String realmGet$verifiedStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.verifiedStatusColKey);
    }

    @Override
    public void realmSet$verifiedStatus(String value) {
        // The null branch comes first on both paths, because null is stored with setNull and never
        // passed to setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verifiedStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.verifiedStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verifiedStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.verifiedStatusColKey, value);
    }

    @Override
    public String realmGet$primaryStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryStatusColKey);
    }

    @Override
    public void realmSet$primaryStatus(String value) {
        // With default values refused, the early return leaves primaryStatus at whatever the row
        // already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.primaryStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryStatusColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // Same construction and null rules as the other string setters; only the column key
        // changes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        // The column is required in the schema, so getLong has no null case to handle. The same
        // holds for _maxAge and _isSecure.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // There is no null branch because the parameter is a primitive long. Apart from that, the
        // construction path marks the write as a default value, just as the string setters do.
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
        // Same pattern as realmSet$_createdOn, writing to the _maxAge column.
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
    public boolean realmGet$_isSecure() {
        // Read from the row on every call; the column is required, so the result is always true or
        // false.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        // During construction the write goes through the table as a default value. Otherwise the
        // realm is checked first and the row is written directly.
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

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a class named "CustomerPhone" with room for 8 persisted and 0 computed
        // properties. The 8 must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerPhone", false, 8, 0);
        // The last three flags are primary key, indexed and required. All five string properties
        // are false for each, so they accept null; no property in this schema is a primary key.
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "activeStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "verifiedStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "primaryStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        // The name pair matches the one in CustomerPhoneColumnInfo. The three non-string
        // properties are required, which is why the JSON readers reject null for them.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the "CustomerPhone" object schema in schemaInfo and resolves the eight column keys
     * from it.
     */
    public static CustomerPhoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerPhoneColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting default values makes every setter call made during
        // construction return without writing. The empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerPhone.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy();
        // Cleared straight after construction so the next proxy built on this thread cannot pick
        // up this row or realm.
        objectContext.clear();
        return obj;
    }

    /**
     * Resolves a source to a managed object. A source already managed by a realm at the same path
     * is returned unchanged, and one managed on another thread throws IllegalArgumentException.
     * One already copied in this run comes from the cache; anything else goes to copy.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerPhone copyOrUpdate(Realm realm, CustomerPhoneColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerPhone object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose realm is null skips these checks and falls through to be copied like any
        // other object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from a realm at the same
            // path but on another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a realm at a different path on the same thread is not returned
            // here; it falls through and is copied into this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache is keyed by the source object. If one source is met twice in a single copy,
        // both meetings end in the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerPhone) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerPhone copy(Realm realm, CustomerPhoneColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerPhone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerPhone) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface) newObject;
        // The import flags are handed to OsObjectBuilder, which applies them when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerPhone.class), flags);
        builder.addString(columnInfo.phoneNumberColKey, unmanagedSource.realmGet$phoneNumber());
        builder.addString(columnInfo.activeStatusColKey, unmanagedSource.realmGet$activeStatus());
        builder.addString(columnInfo.verifiedStatusColKey, unmanagedSource.realmGet$verifiedStatus());
        builder.addString(columnInfo.primaryStatusColKey, unmanagedSource.realmGet$primaryStatus());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        // createNewObject adds one row holding all eight values at once; newProxyInstance then
        // wraps that row in a proxy.
        com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy under its source lets later lookups in copyOrUpdate or copy return
        // this same proxy instead of creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerPhone object, Map<RealmModel, Long> cache, boolean update) {
        // The caller's cache maps source objects to object keys, so a hit returns the stored key
        // without touching the realm.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerPhoneColumnInfo columnInfo = (CustomerPhoneColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerPhone.class);
            // Each call gets a fresh proxy cache; across calls, only the object keys in the
            // caller's map are shared.
            com.ralnotra.androidsdk.account.network.model.CustomerPhone managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // For a source already managed at this realm's path, copyOrUpdate returns it
            // unchanged, so this is its existing key and no row is added.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerPhone object, Map<RealmModel, Long> cache) {
        // The two insert overloads pass false as update, while insertOrUpdate passes true;
        // otherwise all four go through write alike.
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to CustomerPhone, so an element of another model type throws
     * ClassCastException. The returned keys are dropped, but each is still recorded in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerPhone) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerPhone object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Same loop as the iterator insert, with true passed as update.
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerPhone) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null object or once currentDepth passes
     * maxDepth. The cache records the shallowest depth at which each object was copied.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerPhone createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerPhone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerPhone unmanagedObject;
        if (cachedObject != null) {
            // Reuse depends on depth. If an object was first copied at depth 2 and is met again at
            // depth 3, the cached copy is returned since 3 >= 2. Met at depth 1, its fields are
            // copied again and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerPhone) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerPhone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerPhone();
            // The new copy is cached before its fields are filled, so an object reached again
            // while it is still being filled returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface) realmObject;
        // Each value is read through the managed source's getters, so the source's realm must pass
        // checkIfValid on this thread.
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$activeStatus(realmSource.realmGet$activeStatus());
        unmanagedCopy.realmSet$verifiedStatus(realmSource.realmGet$verifiedStatus());
        unmanagedCopy.realmSet$primaryStatus(realmSource.realmGet$primaryStatus());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerPhone createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final com.ralnotra.androidsdk.account.network.model.CustomerPhone obj = new com.ralnotra.androidsdk.account.network.model.CustomerPhone();
        final com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface) obj;
        if (json.has("phoneNumber")) {
            proxy.realmSet$phoneNumber(json.isNull("phoneNumber") ? null : json.getString("phoneNumber"));
        }
        if (json.has("activeStatus")) {
            proxy.realmSet$activeStatus(json.isNull("activeStatus") ? null : json.getString("activeStatus"));
        }
        if (json.has("verifiedStatus")) {
            proxy.realmSet$verifiedStatus(json.isNull("verifiedStatus") ? null : json.getString("verifiedStatus"));
        }
        if (json.has("primaryStatus")) {
            proxy.realmSet$primaryStatus(json.isNull("primaryStatus") ? null : json.getString("primaryStatus"));
        }
        if (json.has("type")) {
            proxy.realmSet$type(json.isNull("type") ? null : json.getString("type"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            // getLong throws JSONException when the value cannot be read as a number.
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            proxy.realmSet$_isSecure(json.getBoolean("_isSecure"));
        }
        // copyToRealm adds the filled object to the realm and returns the managed copy; in Realm
        // it needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream with the same rules as the JSONObject reader. If a
     * name appears twice, the later value overwrites the earlier one.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerPhone createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.CustomerPhone obj = new com.ralnotra.androidsdk.account.network.model.CustomerPhone();
        final com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null is handled before any typed read, because nextString, nextLong and
            // nextBoolean do not accept a null token. skipValue consumes the null, and the
            // continue below moves on to the next name.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("phoneNumber")) {
                    proxy.realmSet$phoneNumber(null);
                }
                if (name.equals("activeStatus")) {
                    proxy.realmSet$activeStatus(null);
                }
                if (name.equals("verifiedStatus")) {
                    proxy.realmSet$verifiedStatus(null);
                }
                if (name.equals("primaryStatus")) {
                    proxy.realmSet$primaryStatus(null);
                }
                if (name.equals("type")) {
                    proxy.realmSet$type(null);
                }
                // Nulls for the three primitive fields are rejected with IllegalArgumentException.
                // A null under an unknown name is simply skipped.
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("_isSecure")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                }
                continue;
            }
            if (name.equals("phoneNumber")) {
                proxy.realmSet$phoneNumber(reader.nextString());
            } else if (name.equals("activeStatus")) {
                proxy.realmSet$activeStatus(reader.nextString());
            } else if (name.equals("verifiedStatus")) {
                proxy.realmSet$verifiedStatus(reader.nextString());
            } else if (name.equals("primaryStatus")) {
                proxy.realmSet$primaryStatus(reader.nextString());
            } else if (name.equals("type")) {
                proxy.realmSet$type(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else {
                // The value under an unknown name is skipped so the reader stays lined up on the
                // next name.
                reader.skipValue();
            }
        }
        // Closes the object read by beginObject; the loop ends once hasNext reports no more names.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // For an invalid object no column is read, so the getters' validity check is never
        // reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerPhone = proxy[");
        // StringBuilder appends a null string as "null", so a missing phone number shows as
        // {phoneNumber:null}.
        stringBuilder.append("{phoneNumber:").append(realmGet$phoneNumber()).append("}");
        stringBuilder.append(",{activeStatus:").append(realmGet$activeStatus()).append("}");
        stringBuilder.append(",{verifiedStatus:").append(realmGet$verifiedStatus()).append("}");
        stringBuilder.append(",{primaryStatus:").append(realmGet$primaryStatus()).append("}");
        stringBuilder.append(",{type:").append(realmGet$type()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, the table name and the object key, the same values equals
        // compares apart from the version. The result is therefore equal for equal objects.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high and low halves; for a key of 5,
        // that gives 5 ^ 0 = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Two proxies for the same row are equal only if their realms also have the same path and
        // version. A proxy held from an older version of the realm is not equal to one from a
        // newer version.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
