/* Generated Realm proxy of CustomerDemographic, in the form of the other proxies here: it reads and writes the model's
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
 * Subclass of the model that a managed object really is: each realmGet$ and realmSet$ override
 * goes to a table row through proxyState and columnInfo, and the static methods build, copy,
 * insert, detach and parse whole objects. An unmanaged model instance is a plain
 * CustomerDemographic and never touches these rows.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerDemographic
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface {

    /**
     * Holds the column key for each persisted field of the CustomerDemographic table. The getters
     * and setters read these keys to address cells of the current row.
     */
    public static final class CustomerDemographicColumnInfo extends ColumnInfo {
        public long ageRangeColKey;
        public long dobColKey;
        public long ethnicityColKey;
        public long genderColKey;
        public long maritalStatusColKey;
        /**
         * The three underscored fields keep their Java names here, but their stored columns are
         * named isSecure, createdOn and maxAge.
         */
        public long _isSecureColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Looks up each column by Java name and stored name in the schema. The 8 passed to super
         * is the column count and matches the eight addColumnDetails calls below.
         */
        public CustomerDemographicColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerDemographic");
            this.ageRangeColKey = addColumnDetails("ageRange", "ageRange", objectSchemaInfo);
            this.dobColKey = addColumnDetails("dob", "dob", objectSchemaInfo);
            this.ethnicityColKey = addColumnDetails("ethnicity", "ethnicity", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.maritalStatusColKey = addColumnDetails("maritalStatus", "maritalStatus", objectSchemaInfo);
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info by delegating to copy(src, this), so the field list
         * only has to be kept in one place.
         */
        public CustomerDemographicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Callers get a fresh CustomerDemographicColumnInfo; mutable is only passed on to the
         * ColumnInfo base constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerDemographicColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast without a check, so passing a ColumnInfo of any other model type
         * throws ClassCastException. A new persisted field needs a line here as well as in the
         * schema constructor.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerDemographicColumnInfo src = (CustomerDemographicColumnInfo) rawSrc;
            final CustomerDemographicColumnInfo dst = (CustomerDemographicColumnInfo) rawDst;
            dst.ageRangeColKey = src.ageRangeColKey;
            dst.dobColKey = src.dobColKey;
            dst.ethnicityColKey = src.ethnicityColKey;
            dst.genderColKey = src.genderColKey;
            dst.maritalStatusColKey = src.maritalStatusColKey;
            dst._isSecureColKey = src._isSecureColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo for
     * comparison with the schema on disk.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; stays null on a proxy that was never bound to a row.
     */
    public CustomerDemographicColumnInfo columnInfo;
    /**
     * Shared by every accessor: it supplies the Realm to validate, the row to read or write, and
     * the construction-time flags.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDemographic> proxyState;

    /**
     * Until setConstructionFinished runs, every setter takes its isUnderConstruction branch, which
     * is what field initialisers in the model's constructor hit.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that newProxyInstance fills just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy bound to a row is never rebound.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerDemographicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDemographic>(this);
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
     * Reads the string cell of the bound row, which may be null; checkIfValid throws first if the
     * Realm is closed or used from another thread.
     */
    @Override
    public String realmGet$ageRange() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ageRangeColKey);
    }

    /**
     * Same two-phase pattern as every setter here. During construction it writes through the
     * table, flagged as a default value, or not at all. Afterwards it writes straight to the row
     * after a validity check. Null clears the cell, since the column is nullable.
     */
    @Override
    public void realmSet$ageRange(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so values assigned by the model's field
            // initialisers are dropped rather than overwriting data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageRangeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ageRangeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, writes are checked against the Realm's state; Realm itself
        // requires an open write transaction for the set calls that follow.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageRangeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ageRangeColKey, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it builds a new managed CustomerDobInfo proxy
     * for the linked object key on each call, so two calls give two proxy instances for one row.
     */
    @Override
    public com.ralnotra.androidsdk.account.network.model.CustomerDobInfo realmGet$dob() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dobColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.account.network.model.CustomerDobInfo.class, proxyState.getRow$realm().getLink(columnInfo.dobColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores only a link to the value's row, never its fields. A value that is not a valid managed
     * object of this Realm is rejected by checkValidObject before the link is set.
     */
    @Override
    public void realmSet$dob(com.ralnotra.androidsdk.account.network.model.CustomerDobInfo value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Besides the default-value flag, a dob listed in the excluded fields is left
            // untouched during construction.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("dob")) {
                return;
            }
            // During construction an unmanaged CustomerDobInfo is first copied into the Realm,
            // since a link can only point at an existing row; after construction no such copy is
            // made.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dobColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is stored as the target's object key, taken from the target proxy's own
            // row.
            row.getTable().setLink(columnInfo.dobColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dobColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dobColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same row read as realmGet$ageRange, on the ethnicity column.
     */
    @Override
    public String realmGet$ethnicity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ethnicityColKey);
    }

    /**
     * Same two-phase write as realmSet$ageRange, on the ethnicity column.
     */
    @Override
    public void realmSet$ethnicity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ethnicityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ethnicityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ethnicityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ethnicityColKey, value);
    }

    /**
     * Same row read as realmGet$ageRange, on the gender column.
     */
    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Same two-phase write as realmSet$ageRange, on the gender column.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
    }

    /**
     * Same row read as realmGet$ageRange, on the maritalStatus column.
     */
    @Override
    public String realmGet$maritalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maritalStatusColKey);
    }

    /**
     * Same two-phase write as realmSet$ageRange, on the maritalStatus column.
     */
    @Override
    public void realmSet$maritalStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maritalStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maritalStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maritalStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maritalStatusColKey, value);
    }

    /**
     * The column is required, so the row always yields a primitive boolean and no null check is
     * needed.
     */
    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

    /**
     * There is no null branch, unlike the string setters, because a boolean can't be null and the
     * column is required.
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
     * Reads the required integer column stored as createdOn.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    /**
     * Same two-phase write as the boolean setter, on the integer column stored as createdOn.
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
     * Reads the required integer column stored as maxAge.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    /**
     * Same two-phase write, on the integer column stored as maxAge.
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
     * Describes the table as the code expects it. The trailing booleans of addPersistedProperty
     * are primary key, indexed and required. No column is a primary key, the four strings are
     * optional, and the boolean and two integers are required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 and 0 are the counts of persisted and computed properties; the 8 must match the
        // property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerDemographic", false, 8, 0);
        builder.addPersistedProperty("", "ageRange", RealmFieldType.STRING, false, false, false);
        // dob is a single link to the CustomerDobInfo table, not an embedded copy of its fields.
        builder.addPersistedLinkProperty("", "dob", RealmFieldType.OBJECT, "CustomerDobInfo");
        builder.addPersistedProperty("", "ethnicity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maritalStatus", RealmFieldType.STRING, false, false, false);
        // An empty first argument, as on the lines above, keeps the stored name; here the Java
        // name _isSecure is kept apart from the stored name isSecure.
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from the live schema, so column keys reflect the file on disk and
     * not the expected schema.
     */
    public static CustomerDemographicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerDemographicColumnInfo(schemaInfo);
    }

    /**
     * Fills the thread-local object context, runs the constructor, which calls
     * realm$injectObjectContext, then clears the context.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDemographic.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy();
        // Clearing right away keeps a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a Realm at the same path on this
     * thread. It returns a cached copy when this call graph has already copied it. Otherwise it
     * delegates to copy.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDemographic copyOrUpdate(Realm realm, CustomerDemographicColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDemographic object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Proxies are bound to the thread that made them, so a managed object from another
            // thread is refused with IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so no copy is needed. A managed object from
            // another file falls through and is copied field by field.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed copies for the whole call graph, so an
        // object reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDemographic) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's getters and then links dob. update is not used for this
     * object's own row and is only passed on to the dob copy.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDemographic copy(Realm realm, CustomerDemographicColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDemographic newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDemographic) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface) newObject;
        // The builder collects every non-link value and inserts the row in one step with
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerDemographic.class), flags);
        builder.addString(columnInfo.ageRangeColKey, unmanagedSource.realmGet$ageRange());
        builder.addString(columnInfo.ethnicityColKey, unmanagedSource.realmGet$ethnicity());
        builder.addString(columnInfo.genderColKey, unmanagedSource.realmGet$gender());
        builder.addString(columnInfo.maritalStatusColKey, unmanagedSource.realmGet$maritalStatus());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // The new row gets its proxy through newProxyInstance, so field initialisers can't
        // overwrite the values just written.
        com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before dob is handled, so a link chain that leads back to this source resolves to
        // managedCopy rather than copying again.
        cache.put(newObject, managedCopy);
        // The link is set after the row exists because realmSet$dob needs a managed row to write
        // the link into.
        com.ralnotra.androidsdk.account.network.model.CustomerDobInfo dobObj = unmanagedSource.realmGet$dob();
        if (dobObj == null) {
            managedCopy.realmSet$dob(null);
        } else {
            com.ralnotra.androidsdk.account.network.model.CustomerDobInfo cacheddob = (com.ralnotra.androidsdk.account.network.model.CustomerDobInfo) cache.get(dobObj);
            // A dob already copied in this graph is reused; otherwise
            // CustomerDobInfoRealmProxy.copyOrUpdate copies it with the same cache and flags.
            managedCopy.realmSet$dob(cacheddob != null ? cacheddob : com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.CustomerDobInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDobInfo.class), dobObj, update, cache, flags));
        }
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDemographic object, Map<RealmModel, Long> cache, boolean update) {
        // The key cache is shared across one insert batch, so an object passed twice maps to the
        // row of its first write.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerDemographicColumnInfo columnInfo = (CustomerDemographicColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDemographic.class);
            // Each uncached object gets a fresh proxy cache, so only the key cache links separate
            // calls together.
            com.ralnotra.androidsdk.account.network.model.CustomerDemographic managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // Only the object key of the managed copy is kept; the proxy itself is dropped.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes with update false and returns the object key of the new row.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDemographic object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes each object in turn; all share the key cache, so repeats in the iterator are written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDemographic) objects.next(), cache, false);
        }
    }

    /**
     * Differs from insert only by passing update true on to write.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDemographic object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate, sharing one key cache across the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDemographic) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed at most maxDepth levels down. With
     * maxDepth 0, the top object at depth 0 is copied but dob is asked for at depth 1, which is
     * over the limit, so it comes back null.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDemographic createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerDemographic realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null, which becomes an empty link in the
        // parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerDemographic unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower already has links at least as deep, so
            // it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerDemographic) cachedObject.object;
            }
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerDemographic) cachedObject.object;
            // The object was first copied deeper down, with fewer link levels. It is refilled at
            // this shallower depth, and recording the new depth stops it being refilled again.
            // Example: first reached at depth 2 with maxDepth 2, then at depth 1, it is refilled
            // so its dob is copied at depth 2 instead of being null.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerDemographic();
            // Cached before the fields are filled, so a cycle back to this object returns the copy
            // rather than recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$ageRange(realmSource.realmGet$ageRange());
        // The nested call uses depth plus one and the same cache, so the depth limit and the cycle
        // handling cover the linked object as well.
        unmanagedCopy.realmSet$dob(com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.createDetachedCopy(realmSource.realmGet$dob(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$ethnicity(realmSource.realmGet$ethnicity());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$maritalStatus(realmSource.realmGet$maritalStatus());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDemographic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Parsing into an unmanaged instance lets the setters just store fields; nothing touches
        // the Realm until copyToRealm at the end.
        final com.ralnotra.androidsdk.account.network.model.CustomerDemographic obj = new com.ralnotra.androidsdk.account.network.model.CustomerDemographic();
        final com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface) obj;
        // An absent key leaves the value from the model's constructor, while a present JSON null
        // sets the string to null.
        if (json.has("ageRange")) {
            proxy.realmSet$ageRange(json.isNull("ageRange") ? null : json.getString("ageRange"));
        }
        // The nested object is parsed by CustomerDobInfoRealmProxy with the same update flag,
        // before this object exists in the Realm.
        if (json.has("dob")) {
            proxy.realmSet$dob(json.isNull("dob") ? null : com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dob"), update));
        }
        if (json.has("ethnicity")) {
            proxy.realmSet$ethnicity(json.isNull("ethnicity") ? null : json.getString("ethnicity"));
        }
        if (json.has("gender")) {
            proxy.realmSet$gender(json.isNull("gender") ? null : json.getString("gender"));
        }
        if (json.has("maritalStatus")) {
            proxy.realmSet$maritalStatus(json.isNull("maritalStatus") ? null : json.getString("maritalStatus"));
        }
        // The three primitive fields refuse a JSON null with IllegalArgumentException, matching
        // their required columns; org.json getBoolean and getLong also accept values written as
        // strings.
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
        // The whole object, with its dob, is written by copyToRealm; update only reaches the
        // nested parse.
        return realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object token by token into an unmanaged instance and then copies it into the
     * Realm. Names it does not know are skipped.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDemographic createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.CustomerDemographic obj = new com.ralnotra.androidsdk.account.network.model.CustomerDemographic();
        final com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed here first, so the name checks below only decide whether to
            // clear a field or throw.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("ageRange")) {
                    proxy.realmSet$ageRange(null);
                }
                if (name.equals("dob")) {
                    proxy.realmSet$dob(null);
                }
                if (name.equals("ethnicity")) {
                    proxy.realmSet$ethnicity(null);
                }
                if (name.equals("gender")) {
                    proxy.realmSet$gender(null);
                }
                if (name.equals("maritalStatus")) {
                    proxy.realmSet$maritalStatus(null);
                }
                // Null for a required primitive throws; the reader is already past the null token
                // when this happens.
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
            // Each known name reads its value with the matching typed reader call, which throws if
            // the token has another type.
            if (name.equals("ageRange")) {
                proxy.realmSet$ageRange(reader.nextString());
            } else if (name.equals("dob")) {
                // The dob object is read recursively from the same reader, which it leaves after
                // the nested object's end.
                proxy.realmSet$dob(com_ralnotra_androidsdk_account_network_model_CustomerDobInfoRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("ethnicity")) {
                proxy.realmSet$ethnicity(reader.nextString());
            } else if (name.equals("gender")) {
                proxy.realmSet$gender(reader.nextString());
            } else if (name.equals("maritalStatus")) {
                proxy.realmSet$maritalStatus(reader.nextString());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Unknown names have their whole value skipped, nested objects included, so the
                // loop stays in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is written to the Realm until the whole JSON object has been read.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a text form of every field from the live row.
     */
    @Override
    public String toString() {
        // Checked first because each getter below calls checkIfValid, which would throw on a
        // closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerDemographic = proxy[");
        stringBuilder.append("{ageRange:").append(realmGet$ageRange()).append("}");
        // Only the linked type's name is printed, not its fields, so the text stays short and
        // never walks further links.
        stringBuilder.append(",{dob:").append(realmGet$dob() != null ? "CustomerDobInfo" : "null").append("}");
        stringBuilder.append(",{ethnicity:").append(realmGet$ethnicity()).append("}");
        stringBuilder.append(",{gender:").append(realmGet$gender()).append("}");
        stringBuilder.append(",{maritalStatus:").append(realmGet$maritalStatus()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key, the same things equals compares except the
     * version, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, and key 2^32 + 3
        // gives 1 XOR 3, which is 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm file, the Realm version, the table and
     * the object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rules out an unmanaged CustomerDemographic or any other subclass, which never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // Comparing version IDs means one row seen through Realm instances at different versions
        // gives unequal proxies.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
