/*
 * Maps the Configuration model onto a Realm table row and moves Configuration data into and out of
 * that table. Each realmGet$/realmSet$ accessor reads or writes one column of the row held in
 * proxyState, using the column keys cached in ConfigurationColumnInfo. The static methods build
 * the expected schema, create proxies by filling the thread-local BaseRealm.objectContext,
 * constructing, then clearing it, and load data through copyOrUpdate/copy/update, the insert and
 * insertOrUpdate row writers, and JSON object or stream import. The string column "name" is the
 * primary key: a lookup by it decides whether a row is created or an existing one is updated, and
 * its setter refuses any change once the object is built. Every field getter, and every setter
 * outside construction, first calls checkIfValid on the owning Realm.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Configuration: field values are not kept in Java fields but read from and
 * written to the table row that proxyState points at, so a proxy has no usable state until
 * realm$injectObjectContext has run.
 */
public class com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy extends com.ralnotra.androidsdk.configuration.persistence.model.Configuration
    implements RealmObjectProxy, com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface {

    /**
     * Caches the table column key for each of the seven persisted fields, so accessors can address
     * a column without a name lookup; the keys are resolved once against the "Configuration"
     * object schema when this is built.
     */
    public static final class ConfigurationColumnInfo extends ColumnInfo {

        /**
         * Column key for the Java field _createdOn, whose column in the table is named createdOn;
         * _maxAge/maxAge below is paired the same way, while the other five names match.
         */
        public long createdOnColKey;
        public long maxAgeColKey;
        public long nameColKey;
        public long configColKey;
        public long configIdColKey;
        public long configVersionColKey;
        public long modifiedDateTimeColKey;

        /**
         * super(7) sizes the parent's column map for the seven columns registered below; each
         * addColumnDetails call looks the column up by its table name in the "Configuration"
         * schema and returns its key.
         */
        public ConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Configuration");
            this.createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.configColKey = addColumnDetails("config", "config", objectSchemaInfo);
            this.configIdColKey = addColumnDetails("configId", "configId", objectSchemaInfo);
            this.configVersionColKey = addColumnDetails("configVersion", "configVersion", objectSchemaInfo);
            this.modifiedDateTimeColKey = addColumnDetails("modifiedDateTime", "modifiedDateTime", objectSchemaInfo);
        }

        /**
         * The parent constructor copies the shared column details, and copy(src, this) then copies
         * the seven key fields, which the parent does not know about.
         */
        public ConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent copy whose mutability is set by the flag, built through the copy
         * constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ConfigurationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ConfigurationColumnInfo, so passing any other ColumnInfo
         * subclass throws ClassCastException. A key field added to this class must also be copied
         * here, or copies keep its default of 0.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigurationColumnInfo src = (ConfigurationColumnInfo) rawSrc;
            final ConfigurationColumnInfo dst = (ConfigurationColumnInfo) rawDst;
            dst.createdOnColKey = src.createdOnColKey;
            dst.maxAgeColKey = src.maxAgeColKey;
            dst.nameColKey = src.nameColKey;
            dst.configColKey = src.configColKey;
            dst.configIdColKey = src.configIdColKey;
            dst.configVersionColKey = src.configVersionColKey;
            dst.modifiedDateTimeColKey = src.modifiedDateTimeColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread's object context during injection; every accessor reads its column key
     * from here.
     */
    public ConfigurationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; then holds the owning Realm, the backing row, the
     * accept-default-value flag and the excluded field list.
     */
    public ProxyState<com.ralnotra.androidsdk.configuration.persistence.model.Configuration> proxyState;

    /**
     * The field proxyState has no initializer, so realm$injectObjectContext must already have set
     * it by the time this line runs, or the call throws NullPointerException. Marking construction
     * finished ends the window in which setters treat writes as default values.
     */
    public com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags that the creator placed in the thread-local
     * object context just before calling new. It must run between objectContext.set and
     * objectContext.clear. The early return keeps a proxy that already has state from being
     * rebound to whatever context is current.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigurationColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<com.ralnotra.androidsdk.configuration.persistence.model.Configuration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the integer stored in the createdOn column of the backing row. The Realm is checked
     * first so that a closed or unusable Realm raises an error instead of a native read.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * While the proxy is being constructed, an assignment counts as a default value: it is dropped
     * when the context was set with acceptDefaultValue false, as in copyOrUpdate and
     * newProxyInstance, so an existing row keeps its stored value. Otherwise it is written through
     * the table with the default flag true. After construction the value goes straight to the row.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    /**
     * Same read path as realmGet$_createdOn, for the maxAge column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColKey);
    }

    /**
     * Follows the same construction-time rules as realmSet$_createdOn, applied to the maxAge
     * column.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColKey, value);
    }

    /**
     * Returns the primary key string of the backing row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes. Assignments
     * during construction are silently ignored, and any later call throws RealmException after the
     * validity check.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created; ignore it here.
            return;
        }

        // Validity is checked before the throw, so a call on a closed Realm reports that problem
        // rather than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$config() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configColKey);
    }

    /**
     * config is a required column, so null throws IllegalArgumentException on both paths. During
     * construction with acceptDefaultValue false, the early return comes first, so even a null
     * assignment is dropped without error.
     */
    @Override
    public void realmSet$config(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'config' to null.");
            }
            row.getTable().setString(columnInfo.configColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'config' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.configColKey, value);
    }

    /**
     * Returns null when the optional configId column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$configId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configIdColKey);
    }

    /**
     * configId is optional, so null is stored as a null cell: through Table.setNull with the
     * default flag during construction, or Row.setNull afterwards. This method and the two
     * optional-string setters below differ only in the column they address.
     */
    @Override
    public void realmSet$configId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.configIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$configVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configVersionColKey);
    }

    /**
     * Same null handling as realmSet$configId, for the optional configVersion column.
     */
    @Override
    public void realmSet$configVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.configVersionColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$modifiedDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedDateTimeColKey);
    }

    /**
     * Same null handling as realmSet$configId, for the optional modifiedDateTime column.
     */
    @Override
    public void realmSet$modifiedDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifiedDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modifiedDateTimeColKey, value);
    }

    /**
     * Exposes the proxy's Realm and row to the static helpers, which use it to test whether an
     * object already lives in a given Realm and to read its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: seven persisted properties and no computed ones. For
     * each property the three flags give primary key, indexed and required. That makes name the
     * required primary key, createdOn, maxAge and config required, and configId, configVersion and
     * modifiedDateTime nullable, which matches the null handling in the setters.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Configuration", false, 7, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "config", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "configId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "configVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modifiedDateTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The passed schema must contain a "Configuration" object schema with all seven columns, since
     * the ConfigurationColumnInfo constructor resolves each one by name.
     */
    public static ConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigurationColumnInfo(schemaInfo);
    }

    /**
     * Both this value and ClassNameHelper.INTERNAL_CLASS_NAME give the table-side class name, the
     * same "Configuration" used to look up the object schema.
     */
    public static String getSimpleClassName() {
        return "Configuration";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Configuration";
    }

    /**
     * Returns a managed object for the given one. An object already managed by a Realm at the same
     * path is returned unchanged. An object already handled in this operation is taken from the
     * cache. When update is true and a row with the same name exists, that row is overwritten
     * through update. In every other case a new row is created through copy.
     */
    @SuppressWarnings("cast")
    public static com.ralnotra.androidsdk.configuration.persistence.model.Configuration copyOrUpdate(Realm realm, ConfigurationColumnInfo columnInfo, com.ralnotra.androidsdk.configuration.persistence.model.Configuration object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block and are copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects cannot be used across threads, so an object owned by a Realm on
                // another thread is rejected before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object is already stored in the target
                // Realm, so nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole operation, so the
        // same instance reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) cachedRealmObject;
        }

        com.ralnotra.androidsdk.configuration.persistence.model.Configuration realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
            long pkColumnKey = columnInfo.nameColKey;
            String value = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$name();
            // findFirstString returns -1 when no row has this name; that sentinel is what selects
            // the create path below.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != -1L) {
                try {
                    // The context is set with acceptDefaultValue false so that assignments made
                    // while the proxy is constructed do not overwrite the found row. The finally
                    // block clears it so a failure does not leave stale state on the thread for
                    // the next construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this name exists, so the object is created through copy, which
                // passes the same update flag on.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all seven field values of newObject and returns a proxy bound to
     * it. The primary key name is added to the builder along with the other columns. A cache hit
     * returns the earlier result, so one source instance produces at most one row per operation.
     */
    public static com.ralnotra.androidsdk.configuration.persistence.model.Configuration copy(Realm realm, ConfigurationColumnInfo columnInfo, com.ralnotra.androidsdk.configuration.persistence.model.Configuration newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) cachedRealmObject;
        } else {
            // The builder gathers every column value and writes the row in one step on
            // createNewObject; the flags given by the caller are passed to it.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class), flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addString(columnInfo.nameColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$name());
            builder.addString(columnInfo.configColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$config());
            builder.addString(columnInfo.configIdColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$configId());
            builder.addString(columnInfo.configVersionColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$configVersion());
            builder.addString(columnInfo.modifiedDateTimeColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$modifiedDateTime());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            // The proxy is constructed after the row exists, so it binds to a fully populated row.
            io.realm.com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object straight into table columns without building a proxy and returns the row's
     * object key. It throws a duplicate primary key error when a row with the same name already
     * exists. An object already managed by this Realm returns its own key and nothing is written.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.configuration.persistence.model.Configuration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's current schema rather than from an injected proxy,
        // because this path creates no proxy.
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long pkColumnKey = columnInfo.nameColKey;
        String value = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$name();
        long rowIndex = -1L;
        // A null name skips the search, so rowIndex stays -1 and a row is created with a null
        // primary key.
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == -1L) {
            // The row is created with its primary key already set, so the column setters below
            // only fill the remaining fields.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // Reached only when a row with this name already exists; for example, inserting a
            // second object named "a" while a row "a" is stored fails here before any field is
            // written.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is cached before the fields are written, so the same instance met again in the
        // same operation maps to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$config = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$config();
        // Null string fields are skipped rather than written, leaving the freshly created row's
        // initial value in that column.
        if (realmGet$config != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, rowIndex, realmGet$config, false);
        }
        String realmGet$configId = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configId();
        if (realmGet$configId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configIdColKey, rowIndex, realmGet$configId, false);
        }
        String realmGet$configVersion = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configVersion();
        if (realmGet$configVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configVersionColKey, rowIndex, realmGet$configVersion, false);
        }
        String realmGet$modifiedDateTime = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$modifiedDateTime();
        if (realmGet$modifiedDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateTimeColKey, rowIndex, realmGet$modifiedDateTime, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once and reused
     * for every object. Instances already in the cache are skipped, and objects already managed by
     * this Realm are recorded with their existing key without being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long pkColumnKey = columnInfo.nameColKey;
        com.ralnotra.androidsdk.configuration.persistence.model.Configuration object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) objects.next();
            // Skipping cached instances prevents the same object appearing twice in the iterator
            // from hitting the duplicate primary key check against its own row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String value = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$name();
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                // As in the single-object insert, a name that already exists aborts with a
                // duplicate primary key error, and objects earlier in the batch stay written.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$config = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$config();
            if (realmGet$config != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, rowIndex, realmGet$config, false);
            }
            String realmGet$configId = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configId();
            if (realmGet$configId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configIdColKey, rowIndex, realmGet$configId, false);
            }
            String realmGet$configVersion = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configVersion();
            if (realmGet$configVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configVersionColKey, rowIndex, realmGet$configVersion, false);
            }
            String realmGet$modifiedDateTime = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$modifiedDateTime();
            if (realmGet$modifiedDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateTimeColKey, rowIndex, realmGet$modifiedDateTime, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same name is reused and overwritten instead of
     * raising a duplicate key error. Each field is written explicitly, with null cells for null
     * strings, so the row ends up matching the object exactly. For example, an object named "a"
     * with configId null clears configId on the stored row "a".
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.configuration.persistence.model.Configuration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long pkColumnKey = columnInfo.nameColKey;
        String value = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$name();
        long rowIndex = -1L;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // Only a missing row leads to creation; a found row falls through and has all its columns
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$config = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$config();
        if (realmGet$config != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configColKey, rowIndex, realmGet$config, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, rowIndex, false);
        }
        String realmGet$configId = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configId();
        if (realmGet$configId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configIdColKey, rowIndex, realmGet$configId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configIdColKey, rowIndex, false);
        }
        String realmGet$configVersion = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configVersion();
        if (realmGet$configVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configVersionColKey, rowIndex, realmGet$configVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configVersionColKey, rowIndex, false);
        }
        String realmGet$modifiedDateTime = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$modifiedDateTime();
        if (realmGet$modifiedDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateTimeColKey, rowIndex, realmGet$modifiedDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateTimeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: per object it applies the same lookup-or-create and full
     * overwrite, skipping cached instances and recording objects already managed by this Realm
     * with their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        long pkColumnKey = columnInfo.nameColKey;
        com.ralnotra.androidsdk.configuration.persistence.model.Configuration object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String value = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$name();
            if (value != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColKey, rowIndex, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$config = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$config();
            if (realmGet$config != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configColKey, rowIndex, realmGet$config, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configColKey, rowIndex, false);
            }
            String realmGet$configId = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configId();
            if (realmGet$configId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configIdColKey, rowIndex, realmGet$configId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configIdColKey, rowIndex, false);
            }
            String realmGet$configVersion = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$configVersion();
            if (realmGet$configVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.configVersionColKey, rowIndex, realmGet$configVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.configVersionColKey, rowIndex, false);
            }
            String realmGet$modifiedDateTime = ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) object).realmGet$modifiedDateTime();
            if (realmGet$modifiedDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateTimeColKey, rowIndex, realmGet$modifiedDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateTimeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object's field values into a new unmanaged Configuration. It returns null
     * for a null input or when currentDepth exceeds maxDepth; for example, depth 1 with maxDepth 0
     * gives null. The cache keeps one unmanaged copy per managed object across a detach operation.
     */
    public static com.ralnotra.androidsdk.configuration.persistence.model.Configuration createDetachedCopy(com.ralnotra.androidsdk.configuration.persistence.model.Configuration realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.configuration.persistence.model.Configuration unmanagedObject;
        // The first visit creates the copy and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.configuration.persistence.model.Configuration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, so the existing copy is already
                // complete enough. For example, an object first cached at depth 1 and met again at
                // depth 3 is returned as is.
                return (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled below and
            // minDepth is lowered. For example, an object first met at depth 2 and then at depth 1
            // gets minDepth 1.
            unmanagedObject = (com.ralnotra.androidsdk.configuration.persistence.model.Configuration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only the seven scalar and string fields are copied; the class has no object references,
        // so depth only matters for the cache logic above.
        unmanagedObject.realmSet$_createdOn(((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) realmObject).realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) realmObject).realmGet$_maxAge());
        unmanagedObject.realmSet$name(((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$config(((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) realmObject).realmGet$config());
        unmanagedObject.realmSet$configId(((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) realmObject).realmGet$configId());
        unmanagedObject.realmSet$configVersion(((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) realmObject).realmGet$configVersion());
        unmanagedObject.realmSet$modifiedDateTime(((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) realmObject).realmGet$modifiedDateTime());
        return unmanagedObject;
    }

    /**
     * Prints each field as {name:value} inside "Configuration = proxy[...]", for example
     * Configuration = proxy[{_createdOn:5},{_maxAge:60},{name:a},...]. A proxy whose object is no
     * longer valid prints "Invalid object" instead of touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Configuration = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config:");
        stringBuilder.append(realmGet$config());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configId:");
        stringBuilder.append(realmGet$configId() != null ? realmGet$configId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configVersion:");
        stringBuilder.append(realmGet$configVersion() != null ? realmGet$configVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedDateTime:");
        stringBuilder.append(realmGet$modifiedDateTime() != null ? realmGet$modifiedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row object key with the usual 17/31 scheme, so two
     * proxies for the same row in the same Realm file hash alike. These values are a subset of
     * what equals compares, so equal proxies always hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves; for a key of
        // 5 the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they belong to the same Realm path, share frozen state and
     * Realm version, and point at the same row of the same table. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, so a plain unmanaged Configuration never equals a proxy,
        // even with identical field values.
        if (com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy aConfiguration = (com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aConfiguration.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aConfiguration.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Both objects must come from the same SharedRealm version.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aConfiguration.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfiguration.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aConfiguration.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Writes all seven field values of newObject onto the existing row that realmObject is bound
     * to, including name, which already matches because the row was found by it. It returns
     * realmObject itself, not a new proxy.
     */
    public static com.ralnotra.androidsdk.configuration.persistence.model.Configuration update(Realm realm, ConfigurationColumnInfo columnInfo, com.ralnotra.androidsdk.configuration.persistence.model.Configuration realmObject, com.ralnotra.androidsdk.configuration.persistence.model.Configuration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.nameColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.configColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$config());
        builder.addString(columnInfo.configIdColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$configId());
        builder.addString(columnInfo.configVersionColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$configVersion());
        builder.addString(columnInfo.modifiedDateTimeColKey, ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) newObject).realmGet$modifiedDateTime());

        // The collected values are applied to the existing object in one step, replacing every
        // column listed above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy by placing the Realm, row and column info in the thread's
     * object context, constructing the proxy, which picks them up during injection, and clearing
     * the context. acceptDefaultValue is false, so construction-time assignments do not touch the
     * row.
     */
    public static io.realm.com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy obj = new io.realm.com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Applies a JSON object to the Realm. With update true and a non-null "name" matching a row,
     * that row is edited; otherwise a new object is created with the JSON name as its primary key.
     * Only keys present in the JSON are then applied, so absent keys leave stored values
     * unchanged. For example, {"name":"a","configId":null} with update true and an existing row
     * "a" clears only configId.
     */
    public static com.ralnotra.androidsdk.configuration.persistence.model.Configuration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ralnotra.androidsdk.configuration.persistence.model.Configuration obj = null;
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
            ConfigurationColumnInfo columnInfo = (ConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class);
            long pkColumnKey = columnInfo.nameColKey;
            long rowIndex = -1L;
            // A null name skips the lookup, so a null primary key always goes to the create path
            // below.
            if (!json.isNull("name")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("name"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with acceptDefaultValue false so constructing the
                    // proxy cannot overwrite its stored values; the finally block clears the
                    // context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("name")) {
                if (json.isNull("name")) {
                    // A JSON null name creates an object whose primary key is null. The true
                    // argument lets construction-time values be written into the new row.
                    obj = realm.createObjectInternal(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(com.ralnotra.androidsdk.configuration.persistence.model.Configuration.class, json.getString("name"), true, excludeFields);
                }
            } else {
                // A JSON object without "name" cannot be matched or created, so it is rejected
                // before any field is applied.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
        }
        // The integer columns are required, so an explicit JSON null throws; a missing key leaves
        // the current value untouched.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("config")) {
            // A JSON null here reaches realmSet$config(null), which throws
            // IllegalArgumentException because config is required.
            if (json.isNull("config")) {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$config(null);
            } else {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$config(json.getString("config"));
            }
        }
        if (json.has("configId")) {
            if (json.isNull("configId")) {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configId(null);
            } else {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configId(json.getString("configId"));
            }
        }
        if (json.has("configVersion")) {
            if (json.isNull("configVersion")) {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configVersion(null);
            } else {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configVersion(json.getString("configVersion"));
            }
        }
        if (json.has("modifiedDateTime")) {
            if (json.isNull("modifiedDateTime")) {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$modifiedDateTime(null);
            } else {
                ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$modifiedDateTime(json.getString("modifiedDateTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Configuration and stores it with
     * copyToRealmOrUpdate, so a stored row with the same name is overwritten and otherwise a new
     * one is created. Unknown keys are skipped. Nothing reaches the Realm until the whole object
     * has been read and checked for a name. The API 11 target matches the availability of
     * android.util.JsonReader.
     */
    @TargetApi(11)
    public static com.ralnotra.androidsdk.configuration.persistence.model.Configuration createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.ralnotra.androidsdk.configuration.persistence.model.Configuration obj = new com.ralnotra.androidsdk.configuration.persistence.model.Configuration();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader is not left positioned
                // on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$name(null);
                }
                // A name key counts as present even when its value is null; only a missing key
                // triggers the error below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("config")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$config(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$config(null);
                }
            } else if (name.equals("configId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configId(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configId(null);
                }
            } else if (name.equals("configVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configVersion(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$configVersion(null);
                }
            } else if (name.equals("modifiedDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$modifiedDateTime(reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_configuration_persistence_model_ConfigurationRealmProxyInterface) obj).realmSet$modifiedDateTime(null);
                }
            } else {
                // Keys that match no field are consumed and ignored, so extra JSON properties do
                // not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing name is reported once the whole object has
        // been read and before anything is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        // The unmanaged object goes through the same create-or-update path as copyOrUpdate with
        // update set, keyed by name.
        return realm.copyToRealmOrUpdate(obj);
    }
}
