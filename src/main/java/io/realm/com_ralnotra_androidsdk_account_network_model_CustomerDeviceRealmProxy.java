/* Generated Realm proxy of CustomerDevice, in the form of the other proxies here: it reads and writes the model's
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
 * Maps the CustomerDevice model onto one row of a Realm table: each field getter and setter reads
 * or writes one of thirteen columns through the Row held in proxyState, using the column keys
 * cached in CustomerDeviceColumnInfo. A proxy is built by newProxyInstance, which fills a
 * thread-local object context that realm$injectObjectContext copies into proxyState while the
 * object is being constructed; setters that run before setConstructionFinished are treated as
 * default-value writes. copy and copyOrUpdate turn a plain object into a new row through
 * OsObjectBuilder, insert and insertOrUpdate do the same but return the row's object key, and
 * createDetachedCopy goes the other way into a plain object. The two JSON entry points fill a
 * plain object first and then pass it to realm.copyToRealm. toString, hashCode and equals identify
 * a proxy by Realm path, table name and object key.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerDevice
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field, looked up once from the schema so the
     * accessors below can address columns by key instead of by name. Adding a field means adding a
     * key here, filling it in the schema constructor and copying it in copy(ColumnInfo,
     * ColumnInfo), or copies of this info will carry a stale default of zero.
     */
    public static final class CustomerDeviceColumnInfo extends ColumnInfo {
        /**
         * Each key is the value addColumnDetails returned for the matching column; the accessors
         * pass these keys straight to Row and Table calls.
         */
        public long createdAtColKey;
        public long createdByColKey;
        public long deviceIdColKey;
        public long deviceIdTypeColKey;
        public long idColKey;
        public long isActiveColKey;
        public long osColKey;
        public long osVersionColKey;
        public long pushNotificationIdColKey;
        public long timeZoneColKey;
        /**
         * The three underscore-prefixed keys belong to Java fields whose stored columns drop the
         * underscore, as the constructor below shows.
         */
        public long _isSecureColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Resolves every column key against the live schema of the "CustomerDevice" class; the
         * class name must match the one given to the builder in createExpectedObjectSchemaInfo, or
         * the lookup finds a different or missing object schema.
         */
        public CustomerDeviceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the base class equals the number of addColumnDetails calls below.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerDevice");
            // The first argument is the Java field name and the second the column name in the
            // file; for the ten string fields the two are identical.
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.deviceIdTypeColKey = addColumnDetails("deviceIdType", "deviceIdType", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.osColKey = addColumnDetails("os", "os", objectSchemaInfo);
            this.osVersionColKey = addColumnDetails("osVersion", "osVersion", objectSchemaInfo);
            this.pushNotificationIdColKey = addColumnDetails("pushNotificationId", "pushNotificationId", objectSchemaInfo);
            this.timeZoneColKey = addColumnDetails("timeZone", "timeZone", objectSchemaInfo);
            // Here the names differ: the Java field _isSecure is stored in the column "isSecure",
            // and the same holds for _createdOn and _maxAge.
            this._isSecureColKey = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own state with the
         * requested mutability and copy(src, this) then transfers the thirteen keys.
         */
        public CustomerDeviceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new info with the same keys, so callers can hold an immutable snapshot or
            // a mutable one without sharing this instance.
            return new CustomerDeviceColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to CustomerDeviceColumnInfo, so passing the column info of
         * another model throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerDeviceColumnInfo src = (CustomerDeviceColumnInfo) rawSrc;
            final CustomerDeviceColumnInfo dst = (CustomerDeviceColumnInfo) rawDst;
            // Every key field must appear in this list; a key left out keeps the destination's old
            // value after a copy.
            dst.createdAtColKey = src.createdAtColKey;
            dst.createdByColKey = src.createdByColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.deviceIdTypeColKey = src.deviceIdTypeColKey;
            dst.idColKey = src.idColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.osColKey = src.osColKey;
            dst.osVersionColKey = src.osVersionColKey;
            dst.pushNotificationIdColKey = src.pushNotificationIdColKey;
            dst.timeZoneColKey = src.timeZoneColKey;
            dst._isSecureColKey = src._isSecureColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once when the class is loaded, by the static initializer calling
     * createExpectedObjectSchemaInfo, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every getter and setter depends on
     * it to find its column, so it must be non-null before any accessor runs.
     */
    public CustomerDeviceColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction flags of this managed object; also set in
     * realm$injectObjectContext.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDevice> proxyState;

    /**
     * proxyState is dereferenced here without a null check, so this constructor relies on the
     * context having been injected before it runs; setConstructionFinished then ends the window in
     * which setters take the default-value path.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard keeps the first injected context, so a second call cannot swap the realm, row
        // or column info of an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled just before constructing this
        // object; all four values below come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerDeviceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerDevice>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction write to the row or are
        // dropped; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stores the field exclusion list from the context; newProxyInstance supplies an empty
        // list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$createdAt() {
        // checkIfValid throws if the Realm has been closed or is used from a thread other than its
        // own, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // True only between proxy creation and setConstructionFinished, which is when field
        // initialisers of the model run.
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, as set by newProxyInstance, a value from a field
            // initialiser is thrown away so the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level call takes the row's object key and a trailing true that marks
                // the write as a default value.
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write first checks that the Realm is still open and on the
        // right thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the cell with setNull rather than passing null to setString; the
            // column is nullable, so this is allowed.
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    @Override
    public String realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdByColKey);
    }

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
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    @Override
    public String realmGet$deviceIdType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdTypeColKey);
    }

    @Override
    public void realmSet$deviceIdType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdTypeColKey, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isActiveColKey);
    }

    @Override
    public void realmSet$isActive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isActiveColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isActiveColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isActiveColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isActiveColKey, value);
    }

    @Override
    public String realmGet$os() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.osColKey);
    }

    @Override
    public void realmSet$os(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.osColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.osColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.osColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.osColKey, value);
    }

    @Override
    public String realmGet$osVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.osVersionColKey);
    }

    @Override
    public void realmSet$osVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.osVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.osVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.osVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.osVersionColKey, value);
    }

    @Override
    public String realmGet$pushNotificationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pushNotificationIdColKey);
    }

    @Override
    public void realmSet$pushNotificationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pushNotificationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pushNotificationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pushNotificationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pushNotificationIdColKey, value);
    }

    @Override
    public String realmGet$timeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeZoneColKey);
    }

    @Override
    public void realmSet$timeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeZoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneColKey, value);
    }

    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo._isSecureColKey);
    }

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

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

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
     * Describes the schema the Realm file must have for this model; CustomerDeviceColumnInfo later
     * resolves its keys against the schema built from this.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 13 given to the builder equals the number of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerDevice", false, 13, 0);
        // Each string property passes false for its last flag, which leaves the column nullable,
        // matching the setNull branches in the string setters.
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceIdType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isActive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "os", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "osVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pushNotificationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timeZone", RealmFieldType.STRING, false, false, false);
        // Here the first name is the Java field and the second the stored column, and the last
        // flag is true, so these columns are required; that is why the JSON readers reject null
        // for them.
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema; its keys are only valid for that
     * schema.
     */
    public static CustomerDeviceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerDeviceColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy by handing realm, row and column info to the
     * constructor through the thread-local object context.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the realm, the row, the CustomerDevice column info from the schema,
        // false for accepting default values, and an empty exclusion list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDevice.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this row
        // or realm by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether the object needs copying: a managed object already in this same Realm file
     * comes back unchanged, an object already copied during this pass comes back from the cache,
     * and anything else goes to copy.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDevice copyOrUpdate(Realm realm, CustomerDeviceColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDevice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose proxyState has no realm is treated like a plain object and falls through
        // to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm opened on another thread are rejected with
            // IllegalArgumentException before any field is read.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different Realm file path is not returned as is; such an object is
            // copied into this Realm below.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the proxies already made in this pass, so an object
        // seen twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDevice) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all thirteen fields from the source through the proxy interface, builds one new row
     * with them and returns a proxy over it.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDevice copy(Realm realm, CustomerDeviceColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerDevice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerDevice) cachedRealmObject;
        }
        // The cast works for plain models and for proxies from another Realm alike, since both
        // implement the proxy interface.
        com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface) newObject;
        // The import flags go to the builder with the table for this model; values are gathered by
        // column key and only written when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerDevice.class), flags);
        builder.addString(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
        builder.addString(columnInfo.createdByColKey, unmanagedSource.realmGet$createdBy());
        builder.addString(columnInfo.deviceIdColKey, unmanagedSource.realmGet$deviceId());
        builder.addString(columnInfo.deviceIdTypeColKey, unmanagedSource.realmGet$deviceIdType());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.isActiveColKey, unmanagedSource.realmGet$isActive());
        builder.addString(columnInfo.osColKey, unmanagedSource.realmGet$os());
        builder.addString(columnInfo.osVersionColKey, unmanagedSource.realmGet$osVersion());
        builder.addString(columnInfo.pushNotificationIdColKey, unmanagedSource.realmGet$pushNotificationId());
        builder.addString(columnInfo.timeZoneColKey, unmanagedSource.realmGet$timeZone());
        builder.addBoolean(columnInfo._isSecureColKey, unmanagedSource.realmGet$_isSecure());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject adds the row and returns it, and newProxyInstance wraps it with default
        // values not accepted, so field initialisers cannot overwrite the copied values.
        com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Records the source-to-copy pair so later references to the same source in this pass
        // reuse this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDevice object, Map<RealmModel, Long> cache, boolean update) {
        // A source already written in this batch returns its earlier object key at once; for
        // example, the same object passed twice to insert yields one row and the same key both
        // times.
        Long objKey = cache.get(object);
        if (objKey == null) {
            CustomerDeviceColumnInfo columnInfo = (CustomerDeviceColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDevice.class);
            // A fresh proxy cache is made for each object, so cross-object reuse here rests on the
            // object-key cache alone.
            com.ralnotra.androidsdk.account.network.model.CustomerDevice managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The key comes from the row behind the managed result, whether it was newly copied or
            // an object already in this Realm.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes one object with update set to false and returns its object key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDevice object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Each element must be a CustomerDevice or the cast throws ClassCastException; the shared
     * cache keeps duplicates in the iterator from being written twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDevice) objects.next(), cache, false);
        }
    }

    /**
     * Same as insert but passes update as true down to copyOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerDevice object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Bulk form of insertOrUpdate; elements are cast and written in iterator order, sharing one
     * key cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.CustomerDevice) objects.next(), cache, true);
        }
    }

    /**
     * Builds a plain CustomerDevice holding the managed object's current values, with the depth
     * cache shared by the whole detach operation.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDevice createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerDevice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or on null the result is null; for example, with maxDepth 0 the top
        // call at depth 0 copies, while any call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerDevice unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is complete enough and is
            // returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerDevice) cachedObject.object;
            }
            // The object was first reached deeper than now, so its copy is reused, its recorded
            // depth is lowered and its fields are filled again below.
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerDevice) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new plain object is made and cached with the current depth before its
            // fields are set.
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerDevice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface) realmObject;
        // The getters run on the managed source and check its validity; the setters run on the
        // plain model instance, not on a proxy.
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$createdBy(realmSource.realmGet$createdBy());
        unmanagedCopy.realmSet$deviceId(realmSource.realmGet$deviceId());
        unmanagedCopy.realmSet$deviceIdType(realmSource.realmGet$deviceIdType());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$os(realmSource.realmGet$os());
        unmanagedCopy.realmSet$osVersion(realmSource.realmGet$osVersion());
        unmanagedCopy.realmSet$pushNotificationId(realmSource.realmGet$pushNotificationId());
        unmanagedCopy.realmSet$timeZone(realmSource.realmGet$timeZone());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        return unmanagedObject;
    }

    /** Reads the object from JSON into an unmanaged copy, then copies it in (updating by primary key when asked). */
    public static com.ralnotra.androidsdk.account.network.model.CustomerDevice createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are filled into a plain model first, so a JSON error leaves nothing written to
        // the Realm.
        final com.ralnotra.androidsdk.account.network.model.CustomerDevice obj = new com.ralnotra.androidsdk.account.network.model.CustomerDevice();
        final com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface) obj;
        // A missing key leaves the field as the model's constructor set it, while an explicit JSON
        // null stores null in the string field.
        if (json.has("createdAt")) {
            proxy.realmSet$createdAt(json.isNull("createdAt") ? null : json.getString("createdAt"));
        }
        if (json.has("createdBy")) {
            proxy.realmSet$createdBy(json.isNull("createdBy") ? null : json.getString("createdBy"));
        }
        if (json.has("deviceId")) {
            proxy.realmSet$deviceId(json.isNull("deviceId") ? null : json.getString("deviceId"));
        }
        if (json.has("deviceIdType")) {
            proxy.realmSet$deviceIdType(json.isNull("deviceIdType") ? null : json.getString("deviceIdType"));
        }
        if (json.has("id")) {
            proxy.realmSet$id(json.isNull("id") ? null : json.getString("id"));
        }
        if (json.has("isActive")) {
            proxy.realmSet$isActive(json.isNull("isActive") ? null : json.getString("isActive"));
        }
        if (json.has("os")) {
            proxy.realmSet$os(json.isNull("os") ? null : json.getString("os"));
        }
        if (json.has("osVersion")) {
            proxy.realmSet$osVersion(json.isNull("osVersion") ? null : json.getString("osVersion"));
        }
        if (json.has("pushNotificationId")) {
            proxy.realmSet$pushNotificationId(json.isNull("pushNotificationId") ? null : json.getString("pushNotificationId"));
        }
        if (json.has("timeZone")) {
            proxy.realmSet$timeZone(json.isNull("timeZone") ? null : json.getString("timeZone"));
        }
        if (json.has("_isSecure")) {
            // An explicit null is rejected for the three primitive fields because their columns
            // are required and a Java boolean or long cannot hold null.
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
        // The filled plain object is copied into the Realm as a new managed object, which is
        // returned.
        return realm.copyToRealm(obj);
    }

    public static com.ralnotra.androidsdk.account.network.model.CustomerDevice createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Streams the JSON object token by token into a plain model, then copies it into the
        // Realm.
        final com.ralnotra.androidsdk.account.network.model.CustomerDevice obj = new com.ralnotra.androidsdk.account.network.model.CustomerDevice();
        final com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed with skipValue first so the reader moves past it whatever
            // the name turns out to be.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("createdAt")) {
                    proxy.realmSet$createdAt(null);
                }
                if (name.equals("createdBy")) {
                    proxy.realmSet$createdBy(null);
                }
                if (name.equals("deviceId")) {
                    proxy.realmSet$deviceId(null);
                }
                if (name.equals("deviceIdType")) {
                    proxy.realmSet$deviceIdType(null);
                }
                if (name.equals("id")) {
                    proxy.realmSet$id(null);
                }
                if (name.equals("isActive")) {
                    proxy.realmSet$isActive(null);
                }
                if (name.equals("os")) {
                    proxy.realmSet$os(null);
                }
                if (name.equals("osVersion")) {
                    proxy.realmSet$osVersion(null);
                }
                if (name.equals("pushNotificationId")) {
                    proxy.realmSet$pushNotificationId(null);
                }
                if (name.equals("timeZone")) {
                    proxy.realmSet$timeZone(null);
                }
                // As in the JSONObject reader, null for a required primitive field throws
                // IllegalArgumentException.
                if (name.equals("_isSecure")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Jumps to the next name; a null under a key this model does not know is consumed
                // and ignored.
                continue;
            }
            // Each name is matched at most once along this chain, and the value is read with the
            // reader call that fits the field's type.
            if (name.equals("createdAt")) {
                proxy.realmSet$createdAt(reader.nextString());
            } else if (name.equals("createdBy")) {
                proxy.realmSet$createdBy(reader.nextString());
            } else if (name.equals("deviceId")) {
                proxy.realmSet$deviceId(reader.nextString());
            } else if (name.equals("deviceIdType")) {
                proxy.realmSet$deviceIdType(reader.nextString());
            } else if (name.equals("id")) {
                proxy.realmSet$id(reader.nextString());
            } else if (name.equals("isActive")) {
                proxy.realmSet$isActive(reader.nextString());
            } else if (name.equals("os")) {
                proxy.realmSet$os(reader.nextString());
            } else if (name.equals("osVersion")) {
                proxy.realmSet$osVersion(reader.nextString());
            } else if (name.equals("pushNotificationId")) {
                proxy.realmSet$pushNotificationId(reader.nextString());
            } else if (name.equals("timeZone")) {
                proxy.realmSet$timeZone(reader.nextString());
            } else if (name.equals("_isSecure")) {
                proxy.realmSet$_isSecure(reader.nextBoolean());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Values under unknown names, including nested objects or arrays, are skipped
                // whole so parsing can continue with the next name.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace, so a truncated object fails here before anything
        // is copied into the Realm.
        reader.endObject();
        // As with the JSONObject reader, the result is the managed copy, not the plain object that
        // was filled.
        return realm.copyToRealm(obj);
    }

    @Override
    public String toString() {
        // Checked first so a deleted or closed object prints a marker instead of having the
        // getters below read its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds "CustomerDevice = proxy[" followed by one {name:value} group per field in schema
        // order, where null strings print as "null".
        StringBuilder stringBuilder = new StringBuilder("CustomerDevice = proxy[");
        stringBuilder.append("{createdAt:").append(realmGet$createdAt()).append("}");
        stringBuilder.append(",{createdBy:").append(realmGet$createdBy()).append("}");
        stringBuilder.append(",{deviceId:").append(realmGet$deviceId()).append("}");
        stringBuilder.append(",{deviceIdType:").append(realmGet$deviceIdType()).append("}");
        stringBuilder.append(",{id:").append(realmGet$id()).append("}");
        stringBuilder.append(",{isActive:").append(realmGet$isActive()).append("}");
        stringBuilder.append(",{os:").append(realmGet$os()).append("}");
        stringBuilder.append(",{osVersion:").append(realmGet$osVersion()).append("}");
        stringBuilder.append(",{pushNotificationId:").append(realmGet$pushNotificationId()).append("}");
        stringBuilder.append(",{timeZone:").append(realmGet$timeZone()).append("}");
        stringBuilder.append(",{_isSecure:").append(realmGet$_isSecure()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, the same three values equals
        // compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Standard 17/31 folding: each part multiplies the running result by 31 before it is
        // added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones; for objKey 4294967298 (2^32 + 2)
        // the shift gives 1, the XOR gives 2^32 + 3 and the int cast leaves 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() must match exactly, so a plain CustomerDevice is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy other = (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // The version ID comparison makes proxies for the same row unequal when their Realms read
        // different versions, although they still share a hash code.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
