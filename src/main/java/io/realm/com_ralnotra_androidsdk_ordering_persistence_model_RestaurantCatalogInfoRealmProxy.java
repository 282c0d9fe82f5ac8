/*
 * Maps a persisted RestaurantCatalogInfo record onto a Realm database row and moves its twelve
 * values between plain Java objects, JSON and the table. The nested column-info class resolves
 * each field's column key from the schema once, and every accessor in the proxy reads or writes
 * the row through those keys. A proxy gets its realm, row and column info from
 * BaseRealm.objectContext, which each construction site sets just before calling the constructor
 * and clears afterwards. The static copy, insert, JSON and detached-copy methods find rows by the
 * restaurantId primary key, then either create a new row or overwrite an existing one, and record
 * source-to-result pairs in a caller-supplied cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every field accessor of RestaurantCatalogInfo so that reads and writes go to the
 * backing row instead of Java fields; the plain superclass is still used for unmanaged objects
 * such as the ones built by createUsingJsonStream and createDetachedCopy.
 */
public class com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy extends RestaurantCatalogInfo
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name from the schema, so the
     * accessors never search for a column at runtime.
     */
    public static final class RestaurantCatalogInfoColumnInfo extends ColumnInfo {
        public long createdOnIndex;
        public long maxAgeIndex;
        public long restaurantIdIndex;
        public long isDefaultIndex;
        public long isLinkedIndex;
        public long subscriptionArnIndex;
        public long lastAccessedIndex;
        public long lastUpdatedIndex;
        public long updatedCountIndex;
        public long serverHitCountIndex;
        public long accessCountIndex;
        public long outageProductCodesIndex;

        /**
         * Resolves all twelve keys from the schema entry named RestaurantCatalogInfo; that name
         * has to match the one used by createExpectedObjectSchemaInfo and getSimpleClassName, or
         * the lookup finds no entry.
         */
        public RestaurantCatalogInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the superclass must equal the number of addColumnDetails calls
            // below, so adding or removing a persisted field means changing this number, the calls
            // below, copy(ColumnInfo, ColumnInfo) and createExpectedObjectSchemaInfo together.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RestaurantCatalogInfo");
            // The first name is the Java field name and the second is the stored column name, so
            // the field _createdOn is kept in a column called createdOn, and _maxAge in maxAge;
            // the other fields use the same name for both.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.restaurantIdIndex = addColumnDetails("restaurantId", "restaurantId", objectSchemaInfo);
            this.isDefaultIndex = addColumnDetails("isDefault", "isDefault", objectSchemaInfo);
            this.isLinkedIndex = addColumnDetails("isLinked", "isLinked", objectSchemaInfo);
            this.subscriptionArnIndex = addColumnDetails("subscriptionArn", "subscriptionArn", objectSchemaInfo);
            this.lastAccessedIndex = addColumnDetails("lastAccessed", "lastAccessed", objectSchemaInfo);
            this.lastUpdatedIndex = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.updatedCountIndex = addColumnDetails("updatedCount", "updatedCount", objectSchemaInfo);
            this.serverHitCountIndex = addColumnDetails("serverHitCount", "serverHitCount", objectSchemaInfo);
            this.accessCountIndex = addColumnDetails("accessCount", "accessCount", objectSchemaInfo);
            this.outageProductCodesIndex = addColumnDetails("outageProductCodes", "outageProductCodes", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object with the chosen mutability, then copies its
         * key values field by field with copy(src, this).
         */
        public RestaurantCatalogInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RestaurantCatalogInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing column info that belongs to
            // another model throws ClassCastException; every key field has to be listed here, or a
            // copy keeps a zero key for the missing field.
            final RestaurantCatalogInfoColumnInfo src = (RestaurantCatalogInfoColumnInfo) rawSrc;
            final RestaurantCatalogInfoColumnInfo dst = (RestaurantCatalogInfoColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.restaurantIdIndex = src.restaurantIdIndex;
            dst.isDefaultIndex = src.isDefaultIndex;
            dst.isLinkedIndex = src.isLinkedIndex;
            dst.subscriptionArnIndex = src.subscriptionArnIndex;
            dst.lastAccessedIndex = src.lastAccessedIndex;
            dst.lastUpdatedIndex = src.lastUpdatedIndex;
            dst.updatedCountIndex = src.updatedCountIndex;
            dst.serverHitCountIndex = src.serverHitCountIndex;
            dst.accessCountIndex = src.accessCountIndex;
            dst.outageProductCodesIndex = src.outageProductCodesIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares this one schema description instead of building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither this field nor proxyState has an initializer, because in Java an initializer would
     * run after the superclass constructor and would erase values that realm$injectObjectContext
     * may already have set during that constructor.
     */
    public RestaurantCatalogInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields of this proxy; it stays null
     * until realm$injectObjectContext has run.
     */
    public ProxyState<RestaurantCatalogInfo> proxyState;

    public com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy() {
        // proxyState has to be set already, by realm$injectObjectContext, when this line runs, or
        // it throws NullPointerException; once construction is marked finished, the setters stop
        // ignoring writes and write to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the injection run only once per object, so a second call cannot swap in a
        // different row or realm.
        if (this.proxyState != null) {
            return;
        }
        // Takes whatever context the caller placed in BaseRealm.objectContext; the construction
        // sites in this class set it right before calling the constructor and clear it afterwards,
        // so creating a proxy without that setup leaves the context empty.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RestaurantCatalogInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RestaurantCatalogInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether writes made during construction reach the row;
        // the sites that wrap an existing row pass false, so those writes are dropped and do not
        // overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Every accessor checks the realm first, so reading a field after its realm has become
        // invalid fails there instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the object is still being built, a write either reaches the table with the default
        // flag set, or it is dropped when the context did not ask for default values; only after
        // construction is a normal row write made.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the row's object key instead of through the row
            // accessor, because construction has not yet finished and the realm validity check is
            // skipped on this path.
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$restaurantId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.restaurantIdIndex);
    }

    @Override
    public void realmSet$restaurantId(long value) {
        // The primary key is fixed when the row is created, so any write during construction is
        // ignored instead of reaching the row.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, changing the key always fails; the validity check comes first, so an
        // invalid realm reports its own error before this exception is thrown.
        throw new RealmException("Primary key field 'restaurantId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isDefault() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDefaultIndex);
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDefaultIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDefaultIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLinked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLinkedIndex);
    }

    @Override
    public void realmSet$isLinked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLinkedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLinkedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionArn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionArnIndex);
    }

    @Override
    public void realmSet$subscriptionArn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // subscriptionArn is a nullable column, so a null value is stored as a null cell on
            // both the construction path and the normal path.
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionArnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionArnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionArnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionArnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastAccessed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastAccessedIndex);
    }

    @Override
    public void realmSet$lastAccessed(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // lastAccessed is a required column, so null is rejected on both paths; a JSON null
            // handed to this setter by createOrUpdateUsingJsonObject or createUsingJsonStream ends
            // up as this IllegalArgumentException.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastAccessed' to null.");
            }
            row.getTable().setDate(columnInfo.lastAccessedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastAccessed' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.lastAccessedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastUpdatedIndex);
    }

    @Override
    public void realmSet$lastUpdated(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
            }
            row.getTable().setDate(columnInfo.lastUpdatedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
        }
        proxyState.getRow$realm().setDate(columnInfo.lastUpdatedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$updatedCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967301 (2^32 + 5) would read back as 5; values written through the int setter always
        // fit, so for them the cast loses nothing.
        return (int) proxyState.getRow$realm().getLong(columnInfo.updatedCountIndex);
    }

    @Override
    public void realmSet$updatedCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$serverHitCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.serverHitCountIndex);
    }

    @Override
    public void realmSet$serverHitCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverHitCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverHitCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$accessCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.accessCountIndex);
    }

    @Override
    public void realmSet$accessCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.accessCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.accessCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$outageProductCodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outageProductCodesIndex);
    }

    @Override
    public void realmSet$outageProductCodes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outageProductCodesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.outageProductCodesIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outageProductCodesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.outageProductCodesIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 12 is the number of persisted properties added below and must stay equal to the count
        // passed to the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RestaurantCatalogInfo", false, 12, 0);
        // The three booleans at the end mark primary key, indexed and required, in that order;
        // here the Java name _createdOn is paired with the stored column createdOn.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Only restaurantId has the primary-key flag set, and the copy, insert and JSON methods
        // look rows up by it.
        builder.addPersistedProperty("", "restaurantId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "isDefault", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isLinked", RealmFieldType.BOOLEAN, false, false, true);
        // subscriptionArn and outageProductCodes are the only properties with the required flag
        // cleared, which is why only their setters accept null.
        builder.addPersistedProperty("", "subscriptionArn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastAccessed", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "lastUpdated", RealmFieldType.DATE, false, false, true);
        builder.addPersistedProperty("", "updatedCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "serverHitCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accessCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "outageProductCodes", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built when the class was initialised; it never builds a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static RestaurantCatalogInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RestaurantCatalogInfoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used as the schema entry name in the column-info constructor and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "RestaurantCatalogInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RestaurantCatalogInfo";
    }

    /**
     * Applies a JSONObject to either an existing row or a newly created one, and writes only the
     * keys present in the JSON; with an existing row, any field absent from the JSON keeps its
     * stored value.
     */
    @SuppressWarnings("cast")
    public static RestaurantCatalogInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded from the default-value handling when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy obj = null;
        // Only with update set does the method look for an existing row with the same
        // restaurantId; otherwise it always creates one.
        if (update) {
            Table table = realm.getTable(RestaurantCatalogInfo.class);
            RestaurantCatalogInfoColumnInfo columnInfo = (RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class);
            long pkColumnIndex = columnInfo.restaurantIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for a JSON null, so in either
            // case the lookup is skipped and the code falls through to the creation branch below.
            if (!json.isNull("restaurantId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("restaurantId"));
            }
            // On a match the existing row is wrapped with default values turned off, and the
            // finally block clears the shared context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing restaurantId is rejected here. For example, {"isDefault":true} with update
            // set skips the lookup above, leaves obj null and then throws at this line.
            if (!json.has("restaurantId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'restaurantId'.");
            }
            if (json.isNull("restaurantId")) {
                obj = (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy) realm.createObjectInternal(RestaurantCatalogInfo.class, null, true, excludeFields);
            } else {
                // The new row is created with its primary key already set, because the
                // restaurantId setter would ignore or reject any later write of the key.
                obj = (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy) realm.createObjectInternal(RestaurantCatalogInfo.class, Long.valueOf(json.getLong("restaurantId")), true, excludeFields);
            }
        }

        // Each non-nullable field follows the same pattern: an absent key leaves the field alone,
        // a JSON null throws, and any other value is written through the managed setter.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            obj.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            obj.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
            }
            obj.realmSet$isDefault(json.getBoolean("isDefault"));
        }
        if (json.has("isLinked")) {
            if (json.isNull("isLinked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLinked' to null.");
            }
            obj.realmSet$isLinked(json.getBoolean("isLinked"));
        }
        // For the nullable string fields, a JSON null is stored as null instead of being rejected.
        if (json.has("subscriptionArn")) {
            if (json.isNull("subscriptionArn")) {
                obj.realmSet$subscriptionArn(null);
            } else {
                obj.realmSet$subscriptionArn(json.getString("subscriptionArn"));
            }
        }
        if (json.has("lastAccessed")) {
            if (json.isNull("lastAccessed")) {
                obj.realmSet$lastAccessed(null);
            } else {
                // A string date is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so 1000 becomes one second after
                // 1970-01-01T00:00:00Z.
                Object timestamp = json.get("lastAccessed");
                if (timestamp instanceof String) {
                    obj.realmSet$lastAccessed(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastAccessed(new Date(json.getLong("lastAccessed")));
                }
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                obj.realmSet$lastUpdated(null);
            } else {
                Object timestamp = json.get("lastUpdated");
                if (timestamp instanceof String) {
                    obj.realmSet$lastUpdated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastUpdated(new Date(json.getLong("lastUpdated")));
                }
            }
        }
        if (json.has("updatedCount")) {
            if (json.isNull("updatedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedCount' to null.");
            }
            // getInt reads the JSON number as an int, which is then stored in the 64-bit column.
            obj.realmSet$updatedCount(json.getInt("updatedCount"));
        }
        if (json.has("serverHitCount")) {
            if (json.isNull("serverHitCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverHitCount' to null.");
            }
            obj.realmSet$serverHitCount(json.getInt("serverHitCount"));
        }
        if (json.has("accessCount")) {
            if (json.isNull("accessCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accessCount' to null.");
            }
            obj.realmSet$accessCount(json.getInt("accessCount"));
        }
        if (json.has("outageProductCodes")) {
            if (json.isNull("outageProductCodes")) {
                obj.realmSet$outageProductCodes(null);
            } else {
                obj.realmSet$outageProductCodes(json.getString("outageProductCodes"));
            }
        }
        // The returned object is the managed proxy, so later setter calls on it write to the row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged RestaurantCatalogInfo, then
     * stores it with copyToRealmOrUpdate.
     */
    @TargetApi(11)
    public static RestaurantCatalogInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is not a proxy, so these setters only fill Java fields, and nothing touches
        // the database until the final call.
        final RestaurantCatalogInfo obj = new RestaurantCatalogInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader has already moved past
                // the value when the caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                obj.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                obj.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("restaurantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restaurantId' to null.");
                }
                // This sets the key on the unmanaged object, so the proxy rule that forbids
                // changing the key does not apply here; the flag records that the stream contained
                // the key.
                obj.realmSet$restaurantId(reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("isDefault")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDefault' to null.");
                }
                obj.realmSet$isDefault(reader.nextBoolean());
            } else if (name.equals("isLinked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLinked' to null.");
                }
                obj.realmSet$isLinked(reader.nextBoolean());
            } else if (name.equals("subscriptionArn")) {
                // For the nullable string fields, a JSON null is skipped and stored as null, and
                // any other token is read as a string.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subscriptionArn(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subscriptionArn(null);
                }
            } else if (name.equals("lastAccessed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastAccessed(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A number token is used only when it is greater than -1. For example, 0 sets
                    // the epoch, while -1 or -5000 leaves the field with whatever value the new
                    // object started with.
                    if (timestamp > -1) {
                        obj.realmSet$lastAccessed(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    obj.realmSet$lastAccessed(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastUpdated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$lastUpdated(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastUpdated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedCount' to null.");
                }
                obj.realmSet$updatedCount(reader.nextInt());
            } else if (name.equals("serverHitCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverHitCount' to null.");
                }
                obj.realmSet$serverHitCount(reader.nextInt());
            } else if (name.equals("accessCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accessCount' to null.");
                }
                obj.realmSet$accessCount(reader.nextInt());
            } else if (name.equals("outageProductCodes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$outageProductCodes(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$outageProductCodes(null);
                }
            } else {
                // Names that match no field are skipped together with their whole value, so extra
                // keys in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key may appear anywhere in the object, so it can only be checked after the whole
        // object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'restaurantId'.");
        }
        // Copy-or-update replaces the whole stored row, so fields absent from the stream overwrite
        // an existing row with the new object's starting values, unlike
        // createOrUpdateUsingJsonObject, which leaves absent fields alone.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by placing the realm, row and column info in the shared
     * context just long enough for the constructor to pick them up.
     */
    @SuppressWarnings("cast")
    public static com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The default-value flag is false, so writes made during construction are dropped and the
        // row's stored values stay as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy obj = new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy();
        // Clearing the context right after construction keeps a later proxy from picking up this
        // row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: it reuses an object that already belongs to this
     * realm, overwrites a stored row with the same key when update is set, and otherwise creates a
     * new row.
     */
    public static RestaurantCatalogInfo copyOrUpdate(Realm realm, RestaurantCatalogInfoColumnInfo columnInfo, RestaurantCatalogInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or used to update a row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from a realm instance on another thread is rejected instead of
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned unchanged; one
                // from a realm at a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so a source met twice within
        // one operation gives back the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RestaurantCatalogInfo) cachedRealmObject;
        }

        RestaurantCatalogInfo realmObject = null;
        boolean canUpdate = update;
        // When update is set but no row has the key, canUpdate becomes false and the object is
        // copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(RestaurantCatalogInfo.class);
            long pkColumnIndex = columnInfo.restaurantIdIndex;
            // The key is read from the source object and looked up in the primary-key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$restaurantId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with default values turned off, and it is cached
                    // before update runs, so the source maps to this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update overwrites every column of the found row; copy creates a new row that includes
        // the primary key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all twelve values of the source, including restaurantId, and
     * returns a proxy on that row.
     */
    public static RestaurantCatalogInfo copy(Realm realm, RestaurantCatalogInfoColumnInfo columnInfo, RestaurantCatalogInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RestaurantCatalogInfo) cachedRealmObject;
        }

        Table table = realm.getTable(RestaurantCatalogInfo.class);
        // The builder collects the values and creates the row in one step, with the import flags
        // passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.createdOnIndex, Long.valueOf(newObject.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeIndex, Long.valueOf(newObject.realmGet$_maxAge()));
        builder.addInteger(columnInfo.restaurantIdIndex, Long.valueOf(newObject.realmGet$restaurantId()));
        builder.addBoolean(columnInfo.isDefaultIndex, Boolean.valueOf(newObject.realmGet$isDefault()));
        builder.addBoolean(columnInfo.isLinkedIndex, Boolean.valueOf(newObject.realmGet$isLinked()));
        builder.addString(columnInfo.subscriptionArnIndex, newObject.realmGet$subscriptionArn());
        builder.addDate(columnInfo.lastAccessedIndex, newObject.realmGet$lastAccessed());
        builder.addDate(columnInfo.lastUpdatedIndex, newObject.realmGet$lastUpdated());
        builder.addInteger(columnInfo.updatedCountIndex, Integer.valueOf(newObject.realmGet$updatedCount()));
        builder.addInteger(columnInfo.serverHitCountIndex, Integer.valueOf(newObject.realmGet$serverHitCount()));
        builder.addInteger(columnInfo.accessCountIndex, Integer.valueOf(newObject.realmGet$accessCount()));
        builder.addString(columnInfo.outageProductCodesIndex, newObject.realmGet$outageProductCodes());

        // createNewObject returns the new row, and newProxyInstance wraps it with default values
        // turned off, so the values just written are not overwritten.
        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is cached only after the row exists, so a later call for the same source in
        // this operation finds it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object as a new row without creating a proxy, and returns the row's object key; a
     * row that already has the same restaurantId causes a duplicate-key exception.
     */
    public static long insert(Realm realm, RestaurantCatalogInfo object, Map<RealmModel,Long> cache) {
        // A live object from a realm at the same path is not written again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantCatalogInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCatalogInfoColumnInfo columnInfo = (RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdIndex;
        Long primaryKeyValue = object.realmGet$restaurantId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key set, and the returned key is then used for
            // every column write below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
        } else {
            // insert never overwrites a stored row, so any key that is already present throws
            // here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its columns are written, so the returned key matches the
        // cached one.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLinkedIndex, rowIndex, object.realmGet$isLinked(), false);
        String realmGet$subscriptionArn = object.realmGet$subscriptionArn();
        // Null strings and dates are skipped, so the new row keeps whatever those columns held
        // when it was created.
        if (realmGet$subscriptionArn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionArnIndex, rowIndex, realmGet$subscriptionArn, false);
        }
        Date realmGet$lastAccessed = object.realmGet$lastAccessed();
        if (realmGet$lastAccessed != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastAccessedIndex, rowIndex, realmGet$lastAccessed.getTime(), false);
        }
        Date realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedCountIndex, rowIndex, object.realmGet$updatedCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverHitCountIndex, rowIndex, object.realmGet$serverHitCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.accessCountIndex, rowIndex, object.realmGet$accessCount(), false);
        String realmGet$outageProductCodes = object.realmGet$outageProductCodes();
        if (realmGet$outageProductCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outageProductCodesIndex, rowIndex, realmGet$outageProductCodes, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects in one pass, looking up the table, column info and primary-key column
     * once instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantCatalogInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCatalogInfoColumnInfo columnInfo = (RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdIndex;
        RestaurantCatalogInfo object = null;
        while (objects.hasNext()) {
            // Every element is cast to RestaurantCatalogInfo, so an element of another model type
            // throws ClassCastException.
            object = (RestaurantCatalogInfo) objects.next();
            // An object that is already in the cache is skipped, so repeating it in the iterator
            // writes it only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live object already in this realm at the same path gets its existing key
                    // recorded and is not written again.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = object.realmGet$restaurantId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLinkedIndex, rowIndex, object.realmGet$isLinked(), false);
                String realmGet$subscriptionArn = object.realmGet$subscriptionArn();
                if (realmGet$subscriptionArn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionArnIndex, rowIndex, realmGet$subscriptionArn, false);
                }
                Date realmGet$lastAccessed = object.realmGet$lastAccessed();
                if (realmGet$lastAccessed != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastAccessedIndex, rowIndex, realmGet$lastAccessed.getTime(), false);
                }
                Date realmGet$lastUpdated = object.realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedCountIndex, rowIndex, object.realmGet$updatedCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverHitCountIndex, rowIndex, object.realmGet$serverHitCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.accessCountIndex, rowIndex, object.realmGet$accessCount(), false);
                String realmGet$outageProductCodes = object.realmGet$outageProductCodes();
                if (realmGet$outageProductCodes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outageProductCodesIndex, rowIndex, realmGet$outageProductCodes, false);
                }
            }
        }
    }

    /**
     * Works like insert(Realm, RestaurantCatalogInfo, Map), but a row that already has the key is
     * overwritten instead of rejected.
     */
    public static long insertOrUpdate(Realm realm, RestaurantCatalogInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RestaurantCatalogInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCatalogInfoColumnInfo columnInfo = (RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = object.realmGet$restaurantId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
        }
        // Only a missing key creates a row; a found row is reused and all its columns are
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLinkedIndex, rowIndex, object.realmGet$isLinked(), false);
        String realmGet$subscriptionArn = object.realmGet$subscriptionArn();
        // Unlike insert, a null value is written as an explicit null, because the row may already
        // hold an old value that has to be cleared. For example, a stored subscriptionArn of "x"
        // becomes null when the object's value is null.
        if (realmGet$subscriptionArn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionArnIndex, rowIndex, realmGet$subscriptionArn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionArnIndex, rowIndex, false);
        }
        Date realmGet$lastAccessed = object.realmGet$lastAccessed();
        if (realmGet$lastAccessed != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastAccessedIndex, rowIndex, realmGet$lastAccessed.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastAccessedIndex, rowIndex, false);
        }
        Date realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedCountIndex, rowIndex, object.realmGet$updatedCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.serverHitCountIndex, rowIndex, object.realmGet$serverHitCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.accessCountIndex, rowIndex, object.realmGet$accessCount(), false);
        String realmGet$outageProductCodes = object.realmGet$outageProductCodes();
        if (realmGet$outageProductCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outageProductCodesIndex, rowIndex, realmGet$outageProductCodes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outageProductCodesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: the same cache skip and same-realm shortcut as the batch
     * insert, but existing rows are overwritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RestaurantCatalogInfo.class);
        long tableNativePtr = table.getNativePtr();
        RestaurantCatalogInfoColumnInfo columnInfo = (RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class);
        long pkColumnIndex = columnInfo.restaurantIdIndex;
        RestaurantCatalogInfo object = null;
        while (objects.hasNext()) {
            object = (RestaurantCatalogInfo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = object.realmGet$restaurantId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$restaurantId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: a found row is reused and every column below,
                    // nullable ones included, is rewritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$restaurantId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultIndex, rowIndex, object.realmGet$isDefault(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLinkedIndex, rowIndex, object.realmGet$isLinked(), false);
                String realmGet$subscriptionArn = object.realmGet$subscriptionArn();
                if (realmGet$subscriptionArn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionArnIndex, rowIndex, realmGet$subscriptionArn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionArnIndex, rowIndex, false);
                }
                Date realmGet$lastAccessed = object.realmGet$lastAccessed();
                if (realmGet$lastAccessed != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastAccessedIndex, rowIndex, realmGet$lastAccessed.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastAccessedIndex, rowIndex, false);
                }
                Date realmGet$lastUpdated = object.realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedCountIndex, rowIndex, object.realmGet$updatedCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.serverHitCountIndex, rowIndex, object.realmGet$serverHitCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.accessCountIndex, rowIndex, object.realmGet$accessCount(), false);
                String realmGet$outageProductCodes = object.realmGet$outageProductCodes();
                if (realmGet$outageProductCodes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outageProductCodesIndex, rowIndex, realmGet$outageProductCodes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outageProductCodesIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged RestaurantCatalogInfo holding the current values of a managed one; the
     * depth arguments and the cache keep copies of the same source consistent.
     */
    public static RestaurantCatalogInfo createDetachedCopy(RestaurantCatalogInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. For example, with
        // maxDepth 0 a call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores the copy together with the smallest depth at which it was made.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RestaurantCatalogInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RestaurantCatalogInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse existing object as it has been updated already or have invalid depth
            if (currentDepth >= cachedObject.minDepth) {
                return (RestaurantCatalogInfo) cachedObject.object;
            }
            // A cached copy made deeper than the current call is reused, its recorded depth is
            // lowered to the current one, and its values are filled in again below.
            unmanagedObject = (RestaurantCatalogInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RestaurantCatalogInfo realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        // The destination is a plain RestaurantCatalogInfo and not this proxy class, so the proxy
        // setter rules in this class, such as the restaurantId exception, do not apply to these
        // writes.
        RestaurantCatalogInfo baseDestination = unmanagedObject;
        baseDestination.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        baseDestination.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        baseDestination.realmSet$restaurantId(realmSource.realmGet$restaurantId());
        baseDestination.realmSet$isDefault(realmSource.realmGet$isDefault());
        baseDestination.realmSet$isLinked(realmSource.realmGet$isLinked());
        baseDestination.realmSet$subscriptionArn(realmSource.realmGet$subscriptionArn());
        baseDestination.realmSet$lastAccessed(realmSource.realmGet$lastAccessed());
        baseDestination.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
        baseDestination.realmSet$updatedCount(realmSource.realmGet$updatedCount());
        baseDestination.realmSet$serverHitCount(realmSource.realmGet$serverHitCount());
        baseDestination.realmSet$accessCount(realmSource.realmGet$accessCount());
        baseDestination.realmSet$outageProductCodes(realmSource.realmGet$outageProductCodes());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject and returns the
     * proxy that copyOrUpdate already created for that row.
     */
    public static RestaurantCatalogInfo update(Realm realm, RestaurantCatalogInfoColumnInfo columnInfo, RestaurantCatalogInfo realmObject, RestaurantCatalogInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RestaurantCatalogInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnIndex, Long.valueOf(newObject.realmGet$_createdOn()));
        builder.addInteger(columnInfo.maxAgeIndex, Long.valueOf(newObject.realmGet$_maxAge()));
        // The primary key is written with the value that was used to find the row, so it matches
        // the stored key.
        builder.addInteger(columnInfo.restaurantIdIndex, Long.valueOf(newObject.realmGet$restaurantId()));
        builder.addBoolean(columnInfo.isDefaultIndex, Boolean.valueOf(newObject.realmGet$isDefault()));
        builder.addBoolean(columnInfo.isLinkedIndex, Boolean.valueOf(newObject.realmGet$isLinked()));
        builder.addString(columnInfo.subscriptionArnIndex, newObject.realmGet$subscriptionArn());
        builder.addDate(columnInfo.lastAccessedIndex, newObject.realmGet$lastAccessed());
        builder.addDate(columnInfo.lastUpdatedIndex, newObject.realmGet$lastUpdated());
        builder.addInteger(columnInfo.updatedCountIndex, Integer.valueOf(newObject.realmGet$updatedCount()));
        builder.addInteger(columnInfo.serverHitCountIndex, Integer.valueOf(newObject.realmGet$serverHitCount()));
        builder.addInteger(columnInfo.accessCountIndex, Integer.valueOf(newObject.realmGet$accessCount()));
        builder.addString(columnInfo.outageProductCodesIndex, newObject.realmGet$outageProductCodes());

        // All collected values go into the existing row in one write, instead of through twelve
        // setter calls.
        builder.updateExistingTopLevelObject();
        // The same proxy is returned, and it now reads the updated values.
        return realmObject;
    }

    /**
     * Builds the text form, such as RestaurantCatalogInfo =
     * proxy[{_createdOn:5},{_maxAge:60},...], by reading each field through its getter.
     */
    @Override
    public String toString() {
        // A proxy whose row or realm is no longer valid returns a fixed text instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RestaurantCatalogInfo = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurantId:");
        stringBuilder.append(realmGet$restaurantId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLinked:");
        stringBuilder.append(realmGet$isLinked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionArn:");
        // A null nullable string prints as the word null; dates are printed with Date.toString.
        stringBuilder.append(realmGet$subscriptionArn() != null ? realmGet$subscriptionArn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAccessed:");
        stringBuilder.append(realmGet$lastAccessed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedCount:");
        stringBuilder.append(realmGet$updatedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverHitCount:");
        stringBuilder.append(realmGet$serverHitCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessCount:");
        stringBuilder.append(realmGet$accessCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outageProductCodes:");
        stringBuilder.append(realmGet$outageProductCodes() != null ? realmGet$outageProductCodes() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext; the copy and insert methods read the
     * realm and row from it to check whether an object is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
