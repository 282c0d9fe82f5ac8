/* Generated Realm proxy of CustomerExternalId, in the form of the other proxies here: it reads and writes the model's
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
 * Proxy that stands in for a managed CustomerExternalId: each realmGet$ and realmSet$ override
 * reads or writes one column of the row held in proxyState, using the column keys in columnInfo.
 * The static helpers copy unmanaged objects in, detach managed ones, and build objects from JSON.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerExternalId
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface {

    /**
     * Holds the column key for each of the eight persisted properties, looked up once from the
     * schema so the accessors can address columns by key instead of by name; super(8) sizes the
     * base for those eight columns.
     */
    public static final class CustomerExternalIdColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by the schema constructor or by copy, and is passed to every Row and
         * Table call for that property; a key left unset by either path would address the wrong
         * column.
         */
        public long appIdColKey;
        public long appNameColKey;
        public long activeIndColKey;
        public long createdByColKey;
        public long createdAtColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;
        public long _isSecureColKey;

        /**
         * Resolves every key from the "CustomerExternalId" object schema by pairing the Java field
         * name with the stored property name.
         */
        public CustomerExternalIdColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerExternalId");
            this.appIdColKey = addColumnDetails("appId", "appId", objectSchemaInfo);
            this.appNameColKey = addColumnDetails("appName", "appName", objectSchemaInfo);
            this.activeIndColKey = addColumnDetails("activeInd", "activeInd", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            // The Java field is _createdOn but the stored property is createdOn; _maxAge and
            // _isSecure are mapped the same way, matching the second name given in
            // createExpectedObjectSchemaInfo.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; the base constructor takes the mutability flag,
         * then copy moves the eight keys across.
         */
        public CustomerExternalIdColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerExternalIdColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subclass throws
         * ClassCastException; a new column must be added here as well, or copies would keep its
         * key at zero.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerExternalIdColumnInfo src = (CustomerExternalIdColumnInfo) rawSrc;
            final CustomerExternalIdColumnInfo dst = (CustomerExternalIdColumnInfo) rawDst;
            dst.appIdColKey = src.appIdColKey;
            dst.appNameColKey = src.appNameColKey;
            dst.activeIndColKey = src.activeIndColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst._isSecureColKey = src._isSecureColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field is set by the constructor itself; realm$injectObjectContext fills both from
     * the per-construction object context, so they are null until it has run.
     */
    public CustomerExternalIdColumnInfo columnInfo;
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerExternalId> proxyState;

    /**
     * Marking construction finished switches every setter from the under-construction branch,
     * which newProxyInstance makes a no-op, to the managed branch that checks validity and writes
     * to the row.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the object
     * context; the early return makes a second call harmless, so state set by the first call is
     * never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Only the context that newProxyInstance fills just before calling the constructor holds
        // this object's row, which is why the call must fall between objectContext.set and
        // objectContext.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerExternalIdColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerExternalId>(this);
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
     * Checks that the owning Realm is still usable before reading, then reads the string straight
     * from the row; the column is nullable, so null comes back for an unset value.
     */
    @Override
    public String realmGet$appId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appIdColKey);
    }

    /**
     * Setters take one of two paths: while construction is still running they write only when
     * default values are accepted, and once it has finished they check the Realm and write through
     * the row.
     */
    @Override
    public void realmSet$appId(String value) {
        // During construction, a field initialiser in the model calling this setter reaches this
        // branch; with newProxyInstance passing false, realmSet$appId("x") returns here and the
        // row keeps its stored value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the Table with the object key because the row accessors are
            // meant for the finished object; the trailing true marks the write as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value is stored with setNull, as setString is only given non-null strings.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appIdColKey, value);
    }

    @Override
    public String realmGet$appName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appNameColKey);
    }

    /**
     * Same two-path pattern as realmSet$appId, applied to the appName column.
     */
    @Override
    public void realmSet$appName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appNameColKey, value);
    }

    @Override
    public String realmGet$activeInd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activeIndColKey);
    }

    /**
     * Same two-path pattern as realmSet$appId, applied to the activeInd column.
     */
    @Override
    public void realmSet$activeInd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activeIndColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activeIndColKey, value);
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

    /**
     * Same two-path pattern as realmSet$appId, applied to the createdBy column.
     */
    @Override
    public void realmSet$createdBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdByColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdByColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdByColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdByColKey, value);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Same two-path pattern as realmSet$appId, applied to the createdAt column; the value is kept
     * as a string, not as a date.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    /**
     * Reads the integer column as a primitive long, so there is no null result to handle.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * As with the string setters, minus the null branch, because a primitive long cannot be null.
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
     * Same two-path pattern as realmSet$_createdOn, applied to the maxAge column.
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

    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

    /**
     * Same two-path pattern as realmSet$_createdOn, applied to the boolean isSecure column.
     */
    @Override
    public void realmSet$_isSecure(boolean value) {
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

    /**
     * Describes the table with eight persisted properties and no computed ones; the count given to
     * the builder must match the number of addPersistedProperty calls below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerExternalId", false, 8, 0);
        builder.addPersistedProperty("", "appId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "activeInd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        // Only the two integer columns and the boolean column pass true as the final flag; these
        // are the same three fields the JSON readers refuse to set to null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerExternalIdColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerExternalIdColumnInfo(schemaInfo);
    }

    /**
     * Fills the object context, constructs the proxy, which pulls its state in through
     * realm$injectObjectContext, and then clears the context so a later construction cannot pick
     * up this row.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerExternalId.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A source already managed by a Realm on the same thread and with the same path is returned
     * unchanged; one from another thread raises IllegalArgumentException; one from a different
     * file falls through and is copied like an unmanaged object.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerExternalId copyOrUpdate(Realm realm, CustomerExternalIdColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerExternalId object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps sources already copied during this operation, so a source met twice
        // resolves to the one managed object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerExternalId) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads each field through the proxy interface, stages all eight values in an OsObjectBuilder,
     * creates the row in a single step, and wraps it in a new proxy.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerExternalId copy(Realm realm, CustomerExternalIdColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerExternalId newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerExternalId) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerExternalId.class), flags);
        builder.addString(columnInfo.appIdColKey, unmanagedSource.realmGet$appId());
        builder.addString(columnInfo.appNameColKey, unmanagedSource.realmGet$appName());
        builder.addString(columnInfo.activeIndColKey, unmanagedSource.realmGet$activeInd());
        builder.addString(columnInfo.createdByColKey, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        // createNewObject inserts the staged values as a new row; newProxyInstance then binds the
        // proxy to that row without re-applying model defaults.
        com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the new proxy under its source so later lookups in the same cache return it, as
        // checked at the top of this method and of copyOrUpdate.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerExternalId object, Map<RealmModel, Long> cache, boolean update) {
        // An object already in the key cache returns its stored key without being written again;
        // otherwise it is copied with a fresh proxy cache and no import flags, and the new row's
        // object key is cached and returned.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerExternalIdColumnInfo columnInfo = (CustomerExternalIdColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerExternalId.class);
            com.ralnotra.androidsdk.account.network.model.CustomerExternalId managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Adds the object with update set to false and returns its object key; insertOrUpdate differs
     * only in passing true.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerExternalId object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element is cast to CustomerExternalId, so an iterator holding another model type throws
     * ClassCastException at that element; the shared cache stops a repeated element from being
     * written twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerExternalId) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerExternalId object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Same loop as the bulk insert, passing update as true for every element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerExternalId) objects.next(), cache, true);
        }
    }

    /**
     * Returns null past maxDepth or for a null source; otherwise the cache records each detached
     * object along with the shallowest depth at which it was filled.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerExternalId createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerExternalId realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerExternalId unmanagedObject;
        // A cached copy made at this depth or shallower is reused as it is; one made deeper is
        // refilled here and its depth lowered, for example from minDepth 2 to a current depth of
        // 1.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerExternalId) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerExternalId) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain model instance, not a proxy, so the setters called on it below store values
            // in the object and bind it to no row.
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerExternalId();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface) realmObject;
        // Every field here is a scalar, so the copy is complete at any depth and nothing recurses.
        unmanagedCopy.realmSet$appId(realmSource.realmGet$appId());
        unmanagedCopy.realmSet$appName(realmSource.realmGet$appName());
        unmanagedCopy.realmSet$activeInd(realmSource.realmGet$activeInd());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerExternalId createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fills an unmanaged instance first: keys absent from the JSON leave that field at the
        // model's default, and an explicit JSON null sets a string field to null.
        final com.ralnotra.androidsdk.account.network.model.CustomerExternalId obj = new com.ralnotra.androidsdk.account.network.model.CustomerExternalId();
        final com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface) obj;
        if (json.has("appId")) {
            proxy.realmSet$appId(json.isNull("appId") ? null : json.getString("appId"));
        }
        if (json.has("appName")) {
            proxy.realmSet$appName(json.isNull("appName") ? null : json.getString("appName"));
        }
        if (json.has("activeInd")) {
            proxy.realmSet$activeInd(json.isNull("activeInd") ? null : json.getString("activeInd"));
        }
        if (json.has("createdBy")) {
            proxy.realmSet$createdBy(json.isNull("createdBy") ? null : json.getString("createdBy"));
        }
        if (json.has("createdAt")) {
            proxy.realmSet$createdAt(json.isNull("createdAt") ? null : json.getString("createdAt"));
        }
        // For the three primitive fields a JSON null raises IllegalArgumentException; any other
        // value is read with getLong or getBoolean, which throw JSONException when the value
        // cannot be read as that type.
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
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            proxy.realmSet$_isSecure(json.getBoolean("_isSecure"));
        }
        // Copies the filled object in as a new managed object and returns that managed copy, not
        // obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token; names it does not know are skipped, and a field
     * missing from the stream keeps the model's default.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerExternalId createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.CustomerExternalId obj = new com.ralnotra.androidsdk.account.network.model.CustomerExternalId();
        final com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null is consumed with skipValue before the name is checked, so the reader stays
            // aligned; a null under an unknown name just falls through to continue.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("appId")) {
                    proxy.realmSet$appId(null);
                }
                if (name.equals("appName")) {
                    proxy.realmSet$appName(null);
                }
                if (name.equals("activeInd")) {
                    proxy.realmSet$activeInd(null);
                }
                if (name.equals("createdBy")) {
                    proxy.realmSet$createdBy(null);
                }
                if (name.equals("createdAt")) {
                    proxy.realmSet$createdAt(null);
                }
                // The integer and boolean fields cannot hold null, so a null for any of them stops
                // the read with IllegalArgumentException.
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
            // nextString, nextLong and nextBoolean throw if the token is of another type; for
            // example, a string that is not a number under _maxAge fails in nextLong.
            if (name.equals("appId")) {
                proxy.realmSet$appId(reader.nextString());
            } else if (name.equals("appName")) {
                proxy.realmSet$appName(reader.nextString());
            } else if (name.equals("activeInd")) {
                proxy.realmSet$activeInd(reader.nextString());
            } else if (name.equals("createdBy")) {
                proxy.realmSet$createdBy(reader.nextString());
            } else if (name.equals("createdAt")) {
                proxy.realmSet$createdAt(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; the reader must be positioned at its end, which
        // holds once every name has been consumed by the loop.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An object that is no longer valid prints "Invalid object" instead of reading its row;
     * otherwise the output looks like CustomerExternalId =
     * proxy[{appId:A1},{appName:null},...,{_isSecure:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerExternalId = proxy[");
        stringBuilder.append("{appId:").append(realmGet$appId()).append("}");
        stringBuilder.append(",{appName:").append(realmGet$appName()).append("}");
        stringBuilder.append(",{activeInd:").append(realmGet$activeInd()).append("}");
        stringBuilder.append(",{createdBy:").append(realmGet$createdBy()).append("}");
        stringBuilder.append(",{createdAt:").append(realmGet$createdAt()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the object key, leaving the version out, so a
     * proxy's hash does not change when the Realm advances.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; a key of 5
        // contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the class, the Realm path, the Realm version, the
     * table and the object key; the same row read at two different versions therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
