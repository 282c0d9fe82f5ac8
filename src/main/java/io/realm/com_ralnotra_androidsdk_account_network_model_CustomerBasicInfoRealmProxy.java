/* Generated Realm proxy of CustomerBasicInfo, in the form of the other proxies here: it reads and writes the model's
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
 * Subclass of the model whose accessors go to columns of a bound row rather than to Java fields;
 * proxyState says which Realm and row, and columnInfo says which column each field maps to.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface {

    /**
     * Caches the column key of each of the ten persisted fields, read once from the schema, so
     * accessors can address columns by key instead of looking names up on every call.
     */
    public static final class CustomerBasicInfoColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the schema it was read from; the copy methods below move
         * all ten keys between instances together.
         */
        public long displayNameColKey;
        public long firstNameColKey;
        public long lastNameColKey;
        public long middleNameColKey;
        public long prefixColKey;
        public long shortNameColKey;
        public long suffixColKey;
        public long _isSecureColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * super(10) sizes the base for ten columns. Each addColumnDetails call pairs the Java
         * field name with the stored name: they match except for the three underscore fields, e.g.
         * _maxAge is stored as maxAge.
         */
        public CustomerBasicInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerBasicInfo");
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.middleNameColKey = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.prefixColKey = addColumnDetails("prefix", "prefix", objectSchemaInfo);
            this.shortNameColKey = addColumnDetails("shortName", "shortName", objectSchemaInfo);
            this.suffixColKey = addColumnDetails("suffix", "suffix", objectSchemaInfo);
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another instance with the given mutability; copy(src, this) then
         * carries over every column key.
         */
        public CustomerBasicInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so the copy can differ in mutability from
         * the source.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerBasicInfoColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so passing any other ColumnInfo subclass throws
         * ClassCastException. A field added to the class must also be copied here, or copies keep
         * 0 for its key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerBasicInfoColumnInfo src = (CustomerBasicInfoColumnInfo) rawSrc;
            final CustomerBasicInfoColumnInfo dst = (CustomerBasicInfoColumnInfo) rawDst;
            dst.displayNameColKey = src.displayNameColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.middleNameColKey = src.middleNameColKey;
            dst.prefixColKey = src.prefixColKey;
            dst.shortNameColKey = src.shortNameColKey;
            dst.suffixColKey = src.suffixColKey;
            dst._isSecureColKey = src._isSecureColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext before the constructor finishes; every getter and managed
     * setter dereferences it.
     */
    public CustomerBasicInfoColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to, plus the construction-time flags that the
     * setters consult.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo> proxyState;

    /**
     * The model's constructor runs first and injects the context, so by this line proxyState
     * exists; marking construction finished moves later setter calls off the default-value path
     * onto the checked write path.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first Realm and row rather than
        // rebinding to whatever the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by newProxyInstance just before construction and
        // cleared just after, so this only sees the right row during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerBasicInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides, in every setter, whether values assigned while the
        // object is under construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate and write reach another object's Realm and row through this getter.
        return proxyState;
    }

    @Override
    public String realmGet$displayName() {
        // checkIfValid runs before each read, so use of a closed Realm or one from another thread
        // fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Setters hit this branch while the model's constructor and field initialisers are still
        // running. If defaults are not accepted the value is dropped; otherwise it goes straight
        // to the table with the default flag set to true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string needs setNull because setString takes a value; the schema declares
            // these string columns as not required, so null is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Once construction is finished, validity is checked before each write, just as the
        // getters check before each read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    @Override
    public void realmSet$firstName(String value) {
        // As for displayName: drop or write as default during construction, otherwise check
        // validity and write the value or null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Same two-phase write as the other string setters, for the lastName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    @Override
    public String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.middleNameColKey);
    }

    @Override
    public void realmSet$middleName(String value) {
        // Same two-phase write as the other string setters, for the middleName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.middleNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.middleNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.middleNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.middleNameColKey, value);
    }

    @Override
    public String realmGet$prefix() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prefixColKey);
    }

    @Override
    public void realmSet$prefix(String value) {
        // Same two-phase write as the other string setters, for the prefix column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prefixColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prefixColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prefixColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prefixColKey, value);
    }

    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortNameColKey);
    }

    @Override
    public void realmSet$shortName(String value) {
        // Same two-phase write as the other string setters, for the shortName column.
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

    @Override
    public String realmGet$suffix() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.suffixColKey);
    }

    @Override
    public void realmSet$suffix(String value) {
        // Same two-phase write as the other string setters, for the suffix column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.suffixColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.suffixColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.suffixColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.suffixColKey, value);
    }

    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        // There is no null branch: a primitive boolean cannot be null and the column is required.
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
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Same construction-time handling as the string setters, without the null case because the
        // parameter is a primitive long.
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
        // Same pattern as realmSet$_createdOn, for the column stored as maxAge.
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
        // The builder is sized for ten persisted properties and zero computed ones; the two counts
        // must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerBasicInfo", false, 10, 0);
        // An empty public name means the public name is the stored name. The three flags are
        // primary key, indexed and required; all three are false for the string columns, so they
        // are optional.
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "middleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prefix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "suffix", RealmFieldType.STRING, false, false, false);
        // The three primitive fields keep their underscore name as the public name, drop it in
        // storage, and are the only properties marked required.
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys from the given schema each time it is called; the result is only valid
     * for that schema.
     */
    public static CustomerBasicInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerBasicInfoColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The order matters: fill the context, construct the proxy (whose constructor reads the
        // context through realm$injectObjectContext), then clear it so a later construction on
        // this thread cannot bind to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * There are three outcomes. An object already managed by a Realm at the same path is returned
     * unchanged. One already copied during this call comes from the cache. Anything else is copied
     * in as a new row.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo copyOrUpdate(Realm realm, CustomerBasicInfoColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is rejected before the path is compared, even
            // if it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object is already stored in this file, so returning it
            // avoids writing a duplicate row.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo copy(Realm realm, CustomerBasicInfoColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface) newObject;
        // Every field is read through the interface getters and staged in the builder, so the row
        // is created in one step with all ten values set.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo.class), flags);
        builder.addString(columnInfo.displayNameColKey, unmanagedSource.realmGet$displayName());
        builder.addString(columnInfo.firstNameColKey, unmanagedSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, unmanagedSource.realmGet$lastName());
        builder.addString(columnInfo.middleNameColKey, unmanagedSource.realmGet$middleName());
        builder.addString(columnInfo.prefixColKey, unmanagedSource.realmGet$prefix());
        builder.addString(columnInfo.shortNameColKey, unmanagedSource.realmGet$shortName());
        builder.addString(columnInfo.suffixColKey, unmanagedSource.realmGet$suffix());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject inserts the row. newProxyInstance then wraps it with defaults not
        // accepted, so the model's initialisers cannot overwrite the values just written.
        com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the pair means later references to the same unmanaged object in this import
        // resolve to this one row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo object, Map<RealmModel, Long> cache, boolean update) {
        // The Long cache spans a whole batch. For example, if the same object appears twice in an
        // iterator, the second call finds its key here and no second row is written.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerBasicInfoColumnInfo columnInfo = (CustomerBasicInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo.class);
            // copyOrUpdate gets a fresh, throwaway proxy cache, so only the outer cache of object
            // keys carries across calls.
            com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key is read from the managed result's row and is what insert and insertOrUpdate
            // return to the caller.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo object, Map<RealmModel, Long> cache) {
        // Passes update as false; the object is copied in as a new row unless one of
        // copyOrUpdate's early returns applies.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Every element must be a CustomerBasicInfo, or the cast throws ClassCastException partway
        // through, after the earlier elements have already been written.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo object, Map<RealmModel, Long> cache) {
        // Same as insert except that update is passed as true down to copyOrUpdate.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same batch loop as insert, with update passed as true for each element.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo) objects.next(), cache, true);
        }
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth. The cache holds, for
     * each managed object, its unmanaged copy and the smallest depth at which it was reached.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo unmanagedObject;
        if (cachedObject != null) {
            // A hit at the recorded depth or deeper reuses the copy as is. A hit from shallower
            // refills the same copy and lowers minDepth: first reached at depth 2 and then at
            // depth 1, the second visit copies the fields again and sets minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo();
            // The new copy is cached before its fields are filled, so every lookup of this managed
            // object during the same detach gets this one instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface) realmObject;
        // Each value is read from the managed row and set on the plain model object; there are no
        // link fields, so depth only matters for the cache.
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());
        unmanagedCopy.realmSet$prefix(realmSource.realmGet$prefix());
        unmanagedCopy.realmSet$shortName(realmSource.realmGet$shortName());
        unmanagedCopy.realmSet$suffix(realmSource.realmGet$suffix());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields whose key is absent from the JSON keep whatever the model's constructor gave
        // them. A key that is present with a null value sets the string field to null.
        final com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo obj = new com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo();
        final com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface) obj;
        if (json.has("displayName")) {
            proxy.realmSet$displayName(json.isNull("displayName") ? null : json.getString("displayName"));
        }
        if (json.has("firstName")) {
            proxy.realmSet$firstName(json.isNull("firstName") ? null : json.getString("firstName"));
        }
        if (json.has("lastName")) {
            proxy.realmSet$lastName(json.isNull("lastName") ? null : json.getString("lastName"));
        }
        if (json.has("middleName")) {
            proxy.realmSet$middleName(json.isNull("middleName") ? null : json.getString("middleName"));
        }
        if (json.has("prefix")) {
            proxy.realmSet$prefix(json.isNull("prefix") ? null : json.getString("prefix"));
        }
        if (json.has("shortName")) {
            proxy.realmSet$shortName(json.isNull("shortName") ? null : json.getString("shortName"));
        }
        if (json.has("suffix")) {
            proxy.realmSet$suffix(json.isNull("suffix") ? null : json.getString("suffix"));
        }
        // An explicit JSON null for a primitive field throws IllegalArgumentException, while an
        // absent key leaves the field at its initial value. The same rule applies to _createdOn
        // and _maxAge below.
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            // getBoolean throws JSONException when the value cannot be read as a boolean; the two
            // getLong calls below behave the same way for numbers.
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
        // The object is stored only after every present key has been applied, so a thrown
        // exception leaves nothing written.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Reads one JSON object token by token into an unmanaged model, then copies it in; the
        // reader must be positioned at the object's opening brace.
        final com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo obj = new com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo();
        final com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed first and then matched by name: string fields become null,
            // the three primitive fields throw, and any other name is simply ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("displayName")) {
                    proxy.realmSet$displayName(null);
                }
                if (name.equals("firstName")) {
                    proxy.realmSet$firstName(null);
                }
                if (name.equals("lastName")) {
                    proxy.realmSet$lastName(null);
                }
                if (name.equals("middleName")) {
                    proxy.realmSet$middleName(null);
                }
                if (name.equals("prefix")) {
                    proxy.realmSet$prefix(null);
                }
                if (name.equals("shortName")) {
                    proxy.realmSet$shortName(null);
                }
                if (name.equals("suffix")) {
                    proxy.realmSet$suffix(null);
                }
                if (name.equals("_isSecure")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Skips the value branch, since the null token has already been consumed above.
                continue;
            }
            if (name.equals("displayName")) {
                proxy.realmSet$displayName(reader.nextString());
            } else if (name.equals("firstName")) {
                proxy.realmSet$firstName(reader.nextString());
            } else if (name.equals("lastName")) {
                proxy.realmSet$lastName(reader.nextString());
            } else if (name.equals("middleName")) {
                proxy.realmSet$middleName(reader.nextString());
            } else if (name.equals("prefix")) {
                proxy.realmSet$prefix(reader.nextString());
            } else if (name.equals("shortName")) {
                proxy.realmSet$shortName(reader.nextString());
            } else if (name.equals("suffix")) {
                proxy.realmSet$suffix(reader.nextString());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // An unrecognised name has its value skipped, nested objects included, so the
                // reader stays lined up on the next name.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace next; only then is the filled model copied in as a
        // new row.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Validity is checked first, so a deleted object or a closed Realm prints a marker instead
        // of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like CustomerBasicInfo = proxy[{displayName:Ann},{firstName:null},...];
        // StringBuilder prints a null string as null.
        StringBuilder stringBuilder = new StringBuilder("CustomerBasicInfo = proxy[");
        stringBuilder.append("{displayName:").append(realmGet$displayName()).append("}");
        stringBuilder.append(",{firstName:").append(realmGet$firstName()).append("}");
        stringBuilder.append(",{lastName:").append(realmGet$lastName()).append("}");
        stringBuilder.append(",{middleName:").append(realmGet$middleName()).append("}");
        stringBuilder.append(",{prefix:").append(realmGet$prefix()).append("}");
        stringBuilder.append(",{shortName:").append(realmGet$shortName()).append("}");
        stringBuilder.append(",{suffix:").append(realmGet$suffix()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and object key, which are all things equals
        // also compares. The version is left out, so any two equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves; for example, key
        // 0x100000002 gives 1 ^ 0x100000002, which truncates to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an unmanaged CustomerBasicInfo is never equal to a proxy,
        // even when their field values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
