/*
 * Maps DeliveryOrderStatus objects onto rows of a Realm table with seven columns, keyed by the
 * string primary key orderStatusUUID. Instances of the proxy class are managed objects: each
 * realmGet$/realmSet$ override reads or writes the bound row through proxyState, using the column
 * keys cached in DeliveryOrderStatusColumnInfo. Static helpers move data into the Realm from JSON
 * objects, JSON streams, unmanaged objects (copyOrUpdate, copy, update) and bulk inserts that
 * write straight to the native table; createDetachedCopy moves data back out to a plain object.
 * Building a proxy needs the thread's BaseRealm.objectContext filled first, because
 * realm$injectObjectContext reads it, so each path here that calls the constructor sets that
 * context just before and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Managed form of DeliveryOrderStatus: each instance is bound to one table row, and the accessor
 * overrides go to that row instead of the superclass fields. Identity in equals and hashCode comes
 * from Realm path, table and object key, never from field values.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy extends DeliveryOrderStatus
        implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface {

    /**
     * Caches the native column key of each of the seven persisted fields, looked up once by stored
     * column name, so accessors can index the row without name lookups. The long fields are keys,
     * not values.
     */
    public static final class DeliveryOrderStatusColumnInfo extends ColumnInfo {
        public long createdOn;
        public long maxAge;
        public long orderStatusUUID;
        public long vendorStoreId;
        public long vendorDraftOrderId;
        public long vendorOrderId;
        public long status;

        /**
         * Resolves keys from a live schema: addColumnDetails maps each Java field name to its
         * stored column name and returns that column's key. super(7) sizes the info for exactly
         * these seven fields, so a new field needs a higher count plus a line here, in copy and in
         * createExpectedObjectSchemaInfo.
         */
        public DeliveryOrderStatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryOrderStatus");
            // The Java field _createdOn is stored under the column name "createdOn"; _maxAge below
            // is renamed the same way.
            this.createdOn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAge = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            // The primary key column is stored as "orderStatusUuid", spelled differently from the
            // Java field orderStatusUUID; lookups by key use this column.
            this.orderStatusUUID = addColumnDetails("orderStatusUUID", "orderStatusUuid", objectSchemaInfo);
            this.vendorStoreId = addColumnDetails("vendorStoreId", "vendorStoreId", objectSchemaInfo);
            this.vendorDraftOrderId = addColumnDetails("vendorDraftOrderId", "vendorDraftOrderId", objectSchemaInfo);
            this.vendorOrderId = addColumnDetails("vendorOrderId", "vendorOrderId", objectSchemaInfo);
            this.status = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * fills all seven keys, so the new instance starts out identical to src.
         */
        public DeliveryOrderStatusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DeliveryOrderStatusColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so a ColumnInfo of another model throws
         * ClassCastException. Every key field has to be listed, or the destination keeps a stale
         * key for the missing column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeliveryOrderStatusColumnInfo src = (DeliveryOrderStatusColumnInfo) rawSrc;
            final DeliveryOrderStatusColumnInfo dst = (DeliveryOrderStatusColumnInfo) rawDst;
            dst.createdOn = src.createdOn;
            dst.maxAge = src.maxAge;
            dst.orderStatusUUID = src.orderStatusUUID;
            dst.vendorStoreId = src.vendorStoreId;
            dst.vendorDraftOrderId = src.vendorDraftOrderId;
            dst.vendorOrderId = src.vendorOrderId;
            dst.status = src.status;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, by createExpectedObjectSchemaInfo, and handed out
     * unchanged by getExpectedObjectSchemaInfo; it describes the table shape this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so it must be set
     * before any getter or setter runs.
     */
    public DeliveryOrderStatusColumnInfo columnInfo;
    /**
     * Holds the bound Realm and row, the accept-default-value flag, the excluded-field list and
     * the under-construction state that the setters test.
     */
    public ProxyState<DeliveryOrderStatus> proxyState;

    /**
     * The body needs proxyState to be non-null already, and only realm$injectObjectContext creates
     * it; callers here fill the thread's object context just before new so that injection can read
     * it. Marking construction finished switches the setters from default-value writes to normal
     * checked writes.
     */
    public com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes repeated calls keep the first binding. Realm, row, column info,
     * default-value flag and excluded fields are copied out of the per-thread context now, because
     * callers clear that context as soon as construction returns.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DeliveryOrderStatusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DeliveryOrderStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first runs checkIfValid, which throws if the Realm is closed or used from the
     * wrong thread, then reads the row by the cached column key. This column is required, so there
     * is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOn);
    }

    /**
     * While the proxy is still under construction, a write goes to the table as a default value
     * (last argument true), and is dropped entirely when the context does not accept defaults.
     * Example: createOrUpdateUsingJsonObject binds an existing row with that flag false, so any
     * write during construction leaves the stored value untouched. After construction the Realm is
     * checked and the row written directly.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOn, value);
    }

    /**
     * Reads the required long stored in the "maxAge" column, with the same validity check as the
     * other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAge);
    }

    /**
     * Same two-phase rule as realmSet$_createdOn, applied to the maxAge column; as a required long
     * it has no null branch.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAge, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAge, value);
    }

    /**
     * Returns the primary key string of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderStatusUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderStatusUUID);
    }

    /**
     * Primary keys are fixed once a row exists. During construction the call is a no-op because
     * the key was supplied when the row was created; afterwards it checks the Realm and then
     * always throws RealmException, even when the value equals the current key.
     */
    @Override
    public void realmSet$orderStatusUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // We don't support changing primary keys
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'orderStatusUUID' cannot be changed after object was created.");
    }

    /**
     * The vendorStoreId column is not required, so this getter, like those of the other three
     * string columns, may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vendorStoreId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vendorStoreId);
    }

    /**
     * Nullable string column: null becomes an explicit setNull on both paths, so setString only
     * ever gets a non-null value. Writes during construction follow the same default-value rule as
     * the long setters.
     */
    @Override
    public void realmSet$vendorStoreId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a default null rather than skipped, so the row ends up
            // with null in this column.
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorStoreId, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vendorStoreId, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorStoreId);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vendorStoreId, value);
    }

    /**
     * Returns the nullable vendorDraftOrderId string, or null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vendorDraftOrderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vendorDraftOrderId);
    }

    /**
     * Same null handling and construction rule as realmSet$vendorStoreId, applied to the
     * vendorDraftOrderId column.
     */
    @Override
    public void realmSet$vendorDraftOrderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorDraftOrderId, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vendorDraftOrderId, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorDraftOrderId);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vendorDraftOrderId, value);
    }

    /**
     * Returns the nullable vendorOrderId string, or null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vendorOrderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vendorOrderId);
    }

    /**
     * Same null handling and construction rule as realmSet$vendorStoreId, applied to the
     * vendorOrderId column.
     */
    @Override
    public void realmSet$vendorOrderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorOrderId, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vendorOrderId, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vendorOrderId);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vendorOrderId, value);
    }

    /**
     * Returns the nullable status string, or null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.status);
    }

    /**
     * Same null handling and construction rule as realmSet$vendorStoreId, applied to the status
     * column.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.status, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.status, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.status, value);
    }

    /**
     * Lets RealmObject utilities and the static helpers below reach the bound Realm and row of any
     * proxy through the RealmObjectProxy interface.
     */
    @Override
    @SuppressWarnings("ReferenceEquality")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the expected table. For each property the arguments are public name, stored name,
     * type, primary-key flag, indexed flag and required flag. Only orderStatusUUID is the primary
     * key; it and the two longs are required, while the four vendor and status strings may hold
     * null. A public name is given only where it differs from the stored name.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Stored class name "DeliveryOrderStatus", not embedded, with room for seven persisted and
        // no computed properties, matching the seven calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeliveryOrderStatus", false, 7, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("orderStatusUUID", "orderStatusUuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "vendorStoreId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendorDraftOrderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vendorOrderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against the given schema; the table must already exist there, since each
     * key is found by stored column name.
     */
    public static DeliveryOrderStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryOrderStatusColumnInfo(schemaInfo);
    }

    /**
     * Name of the backing table, which has to match the class name used in
     * createExpectedObjectSchemaInfo, in the ColumnInfo lookup and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DeliveryOrderStatus";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeliveryOrderStatus";
    }

    /**
     * Turns one JSONObject into a managed object. With update true and an orderStatusUUID that
     * matches a row, the proxy is bound to that row; otherwise a new row is created with the key
     * from the JSON. After that only keys present in the JSON are written: absent keys keep their
     * value, and an explicit null clears a string but throws for the two longs. Example:
     * {"orderStatusUUID":"a","status":null} with an existing row "a" sets status to null and
     * leaves _createdOn as it was.
     */
    public static DeliveryOrderStatus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        DeliveryOrderStatus obj = null;
        if (update) {
            Table table = realm.getTable(DeliveryOrderStatus.class);
            final DeliveryOrderStatusColumnInfo columnInfo = (DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatus.class);
            long pkColumnKey = columnInfo.orderStatusUUID;
            // Stays NO_MATCH when the key is null or absent, since org.json's isNull is true for
            // both, and control then falls through to the create branch.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("orderStatusUUID")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("orderStatusUUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds to the found row with acceptDefaultValue false, so writes made while
                    // the proxy is constructed cannot overwrite stored values; the finally clears
                    // the thread context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DeliveryOrderStatus.class), false, Collections.emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key must be present: an explicit
        // JSON null passes null as the key to createObjectInternal, while a missing key throws
        // before any row is made.
        if (obj == null) {
            if (json.has("orderStatusUUID")) {
                if (json.isNull("orderStatusUUID")) {
                    obj = (io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy) realm.createObjectInternal(DeliveryOrderStatus.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy) realm.createObjectInternal(DeliveryOrderStatus.class, json.getString("orderStatusUUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderStatusUUID'.");
            }
        }
        // Fields are applied one at a time after the row exists, so if a later field throws, the
        // setters for earlier fields have already run.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // The column is required, so a JSON null cannot be stored; only an absent key
                // leaves the value unchanged.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        if (json.has("vendorStoreId")) {
            if (json.isNull("vendorStoreId")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorStoreId(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorStoreId(json.getString("vendorStoreId"));
            }
        }
        if (json.has("vendorDraftOrderId")) {
            if (json.isNull("vendorDraftOrderId")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorDraftOrderId(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorDraftOrderId(json.getString("vendorDraftOrderId"));
            }
        }
        if (json.has("vendorOrderId")) {
            if (json.isNull("vendorOrderId")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorOrderId(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorOrderId(json.getString("vendorOrderId"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$status(json.getString("status"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged DeliveryOrderStatus, then stores it with
     * copyToRealmOrUpdate, so a row with the same orderStatusUUID is updated instead of
     * duplicated. Fields missing from the JSON carry the unmanaged object's own values into that
     * copy. Keys may come in any order, and unknown keys are skipped.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static DeliveryOrderStatus createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Plain instance, not a proxy: its setters do not touch the Realm, so nothing is written
        // until the final copy.
        final DeliveryOrderStatus obj = new DeliveryOrderStatus();
        // Records whether the primary key name appeared at all; the check runs only after the
        // whole object has been read.
        boolean hasOrderStatusUUID = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // skipValue consumes the null before throwing, so the reader is left past that
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("orderStatusUUID")) {
                // The flag is set even for a null value, so a null key passes the presence check
                // below and reaches copyToRealmOrUpdate as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$orderStatusUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$orderStatusUUID(null);
                }
                hasOrderStatusUUID = true;
            } else if (name.equals("vendorStoreId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorStoreId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorStoreId(null);
                }
            } else if (name.equals("vendorDraftOrderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorDraftOrderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorDraftOrderId(null);
                }
            } else if (name.equals("vendorOrderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorOrderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$vendorOrderId(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) obj).realmSet$status(null);
                }
            } else {
                // Consumes the value of any name not listed above, whatever its type, so parsing
                // goes on with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasOrderStatusUUID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderStatusUUID'.");
        }
        // Because the update variant is used, a row already holding this key is overwritten rather
        // than rejected as a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the thread's object context carries realm, row and column
     * info into realm$injectObjectContext during construction and is cleared right after.
     * acceptDefaultValue false keeps construction-time writes off the row.
     */
    public static com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryOrderStatus.class), false, Collections.emptyList());
        io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy obj = new io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A non-frozen object already managed by a Realm
     * at the same path and thread comes back unchanged, one from another thread throws, and a
     * frozen object is copied like an unmanaged one. With update, a row having the same
     * orderStatusUUID is bound and overwritten through update(); if none matches, or update is
     * false, copy() makes a new row.
     */
    public static DeliveryOrderStatus copyOrUpdate(Realm realm, DeliveryOrderStatusColumnInfo columnInfo, DeliveryOrderStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects tied to another thread's Realm are rejected before any path comparison,
                // even if both Realms share a file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same call returns the managed instance made
        // then, instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryOrderStatus) cachedRealmObject;
        }

        DeliveryOrderStatus realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DeliveryOrderStatus.class);
            long pkColumnKey = columnInfo.orderStatusUUID;
            // Searches the primary key column for the source object's UUID; NO_MATCH means a new
            // row is needed even though update was asked for.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$orderStatusUUID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps construction from writing into the found row;
                    // update() does the real overwrite afterwards, and the finally clears the
                    // context even on failure.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy();
                    // The source is mapped to the bound proxy before update() runs, so the cache
                    // already holds this result for the rest of the call.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seven values of newObject, nulls included, keyed by its
     * orderStatusUUID. Values are collected in an OsObjectBuilder together with the caller's
     * import flags and written in one createNewObject call; the new row is then wrapped by
     * newProxyInstance and cached under newObject.
     */
    public static DeliveryOrderStatus copy(Realm realm, DeliveryOrderStatusColumnInfo columnInfo, DeliveryOrderStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source in the same call rather than creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeliveryOrderStatus) cachedRealmObject;
        }

        Table table = realm.getTable(DeliveryOrderStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) newObject;
        builder.addInteger(columnInfo.createdOn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAge, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.orderStatusUUID, realmObjectSource.realmGet$orderStatusUUID());
        builder.addString(columnInfo.vendorStoreId, realmObjectSource.realmGet$vendorStoreId());
        builder.addString(columnInfo.vendorDraftOrderId, realmObjectSource.realmGet$vendorDraftOrderId());
        builder.addString(columnInfo.vendorOrderId, realmObjectSource.realmGet$vendorOrderId());
        builder.addString(columnInfo.status, realmObjectSource.realmGet$status());

        UncheckedRow row = builder.createNewObject();
        io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the proxy under the unmanaged source makes later lookups in this call return
        // this same instance.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table without creating a proxy and returns the
     * row's object key. A managed, non-frozen object from a Realm at the same path just returns
     * its own key. A key already in the table throws through throwDuplicatePrimaryKeyException, so
     * this is for new rows only; a null orderStatusUUID skips the lookup and is passed to
     * createRowWithPrimaryKey as null.
     */
    public static long insert(Realm realm, DeliveryOrderStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DeliveryOrderStatus.class);
        long tableNativePtr = table.getNativePtr();
        final DeliveryOrderStatusColumnInfo columnInfo = (DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatus.class);
        long pkColumnKey = columnInfo.orderStatusUUID;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$orderStatusUUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new row key for this source; callers share the cache across objects so each
        // source is written once.
        cache.put(object, rowIndex);
        // The last argument false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
        // A null string is simply not written: the row is new, so the column keeps the value it
        // was created with. insertOrUpdate writes explicit nulls instead, because its row may hold
        // older data.
        String realmGet$vendorStoreId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorStoreId();
        if (realmGet$vendorStoreId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorStoreId, rowIndex, realmGet$vendorStoreId, false);
        }
        String realmGet$vendorDraftOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorDraftOrderId();
        if (realmGet$vendorDraftOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorDraftOrderId, rowIndex, realmGet$vendorDraftOrderId, false);
        }
        String realmGet$vendorOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorOrderId();
        if (realmGet$vendorOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorOrderId, rowIndex, realmGet$vendorOrderId, false);
        }
        String realmGet$status = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table pointer and column keys are resolved once, then each element not
     * yet in cache is written as in the single insert. Repeats within the iterator are skipped
     * through the cache, but a key already present in the table still throws midway, after the
     * earlier elements have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryOrderStatus.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryOrderStatusColumnInfo columnInfo = (DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatus.class);
        long pkColumnKey = columnInfo.orderStatusUUID;
        DeliveryOrderStatus object = null;
        while (objects.hasNext()) {
            object = (DeliveryOrderStatus) objects.next();
            // Elements already mapped, by an earlier element or an earlier call sharing this
            // cache, are skipped entirely.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A managed object from this Realm needs no write; only its existing key is
                    // recorded.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$orderStatusUUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same rule as the single insert: a key already in the table stops the batch
                    // with an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$vendorStoreId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorStoreId();
                if (realmGet$vendorStoreId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorStoreId, rowIndex, realmGet$vendorStoreId, false);
                }
                String realmGet$vendorDraftOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorDraftOrderId();
                if (realmGet$vendorDraftOrderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorDraftOrderId, rowIndex, realmGet$vendorDraftOrderId, false);
                }
                String realmGet$vendorOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorOrderId();
                if (realmGet$vendorOrderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorOrderId, rowIndex, realmGet$vendorOrderId, false);
                }
                String realmGet$status = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same orderStatusUUID is reused and overwritten
     * instead of throwing. Every column is written, nulls included, so the row ends up mirroring
     * the object. Example: row "a" holds vendorStoreId "S1"; an object keyed "a" with
     * vendorStoreId null sets that column to null, which insert never does.
     */
    public static long insertOrUpdate(Realm realm, DeliveryOrderStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DeliveryOrderStatus.class);
        long tableNativePtr = table.getNativePtr();
        final DeliveryOrderStatusColumnInfo columnInfo = (DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatus.class);
        long pkColumnKey = columnInfo.orderStatusUUID;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$orderStatusUUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No else branch: a match keeps rowIndex, and the writes below overwrite that row's
        // columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$vendorStoreId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorStoreId();
        if (realmGet$vendorStoreId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorStoreId, rowIndex, realmGet$vendorStoreId, false);
        } else {
            // The explicit null clears any value the reused row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorStoreId, rowIndex, false);
        }
        String realmGet$vendorDraftOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorDraftOrderId();
        if (realmGet$vendorDraftOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorDraftOrderId, rowIndex, realmGet$vendorDraftOrderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorDraftOrderId, rowIndex, false);
        }
        String realmGet$vendorOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorOrderId();
        if (realmGet$vendorOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vendorOrderId, rowIndex, realmGet$vendorOrderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorOrderId, rowIndex, false);
        }
        String realmGet$status = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.status, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with table pointer and keys resolved once. Elements already in
     * cache are skipped, managed ones from this Realm only have their key recorded, and the rest
     * are created or overwritten by primary key with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeliveryOrderStatus.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryOrderStatusColumnInfo columnInfo = (DeliveryOrderStatusColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderStatus.class);
        long pkColumnKey = columnInfo.orderStatusUUID;
        DeliveryOrderStatus object = null;
        while (objects.hasNext()) {
            object = (DeliveryOrderStatus) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$orderStatusUUID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing key creates a row; a found key keeps rowIndex so the writes
                    // below overwrite that row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAge, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$vendorStoreId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorStoreId();
                if (realmGet$vendorStoreId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorStoreId, rowIndex, realmGet$vendorStoreId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorStoreId, rowIndex, false);
                }
                String realmGet$vendorDraftOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorDraftOrderId();
                if (realmGet$vendorDraftOrderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorDraftOrderId, rowIndex, realmGet$vendorDraftOrderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorDraftOrderId, rowIndex, false);
                }
                String realmGet$vendorOrderId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$vendorOrderId();
                if (realmGet$vendorOrderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vendorOrderId, rowIndex, realmGet$vendorOrderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorOrderId, rowIndex, false);
                }
                String realmGet$status = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.status, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.status, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged DeliveryOrderStatus, keeping one copy per
     * source in cache. Returns null past maxDepth or for null input. A cached copy is reused if it
     * was made at the same or a shallower depth; when the source is reached at a shallower depth,
     * the existing copy is refilled and its minDepth lowered. Example: cached with minDepth 2 and
     * reached at depth 1, the fields are copied again and minDepth becomes 1.
     */
    public static DeliveryOrderStatus createDetachedCopy(DeliveryOrderStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeliveryOrderStatus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeliveryOrderStatus();
            // Cached before the fields are copied, so a later visit of the same source within this
            // call finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (DeliveryOrderStatus) cachedObject.object;
            }
            unmanagedObject = (DeliveryOrderStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) unmanagedObject).realmSet$orderStatusUUID(((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) realmObject).realmGet$orderStatusUUID());
        ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) unmanagedObject).realmSet$vendorStoreId(((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) realmObject).realmGet$vendorStoreId());
        ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) unmanagedObject).realmSet$vendorDraftOrderId(((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) realmObject).realmGet$vendorDraftOrderId());
        ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) unmanagedObject).realmSet$vendorOrderId(((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) realmObject).realmGet$vendorOrderId());
        ((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) unmanagedObject).realmSet$status(((com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) realmObject).realmGet$status());
        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with all seven values of newObject, nulls and the
     * primary key included, through one builder call with the caller's import flags. copyOrUpdate
     * finds realmObject by that same key, so the key written back is unchanged. Returns
     * realmObject, the existing proxy, not a new one.
     */
    public static DeliveryOrderStatus update(Realm realm,
                                DeliveryOrderStatusColumnInfo columnInfo,
                                DeliveryOrderStatus realmObject,
                                DeliveryOrderStatus newObject,
                                Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        Table table = realm.getTable(DeliveryOrderStatus.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface) newObject;
        builder.addInteger(columnInfo.createdOn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAge, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.orderStatusUUID, realmObjectSource.realmGet$orderStatusUUID());
        builder.addString(columnInfo.vendorStoreId, realmObjectSource.realmGet$vendorStoreId());
        builder.addString(columnInfo.vendorDraftOrderId, realmObjectSource.realmGet$vendorDraftOrderId());
        builder.addString(columnInfo.vendorOrderId, realmObjectSource.realmGet$vendorOrderId());
        builder.addString(columnInfo.status, realmObjectSource.realmGet$status());

        // Applies the collected values to the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Readable dump of the row, for example DeliveryOrderStatus =
     * proxy[{_createdOn:5},{_maxAge:60},{orderStatusUUID:a},{vendorStoreId:null},...]. A deleted
     * object, or one whose Realm is closed, prints "Invalid object" instead of throwing from the
     * getters.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryOrderStatus = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderStatusUUID:");
        stringBuilder.append(realmGet$orderStatusUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorStoreId:");
        // Nullable columns print the word null explicitly; each getter is called twice when the
        // value is present.
        stringBuilder.append(realmGet$vendorStoreId() != null ? realmGet$vendorStoreId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorDraftOrderId:");
        stringBuilder.append(realmGet$vendorDraftOrderId() != null ? realmGet$vendorDraftOrderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorOrderId:");
        stringBuilder.append(realmGet$vendorOrderId() != null ? realmGet$vendorOrderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and object key with the usual 17 and 31 scheme, so proxies
     * that equals treats as equal, which share path, table and key, hash alike. The 64-bit key is
     * folded by XORing its halves; for key 5 that term is 5. Field values are not used, so the
     * hash does not change when columns are written.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, in Realms with the same path, frozen
     * state and version, in the same table and at the same object key. Because of the version
     * check, a frozen snapshot and a live object, or two snapshots of different versions, are
     * unequal even for the same row; equal field values alone never make proxies equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is needed, so an unmanaged DeliveryOrderStatus never equals a
        // proxy.
        if (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy aDeliveryOrderStatus = (com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aDeliveryOrderStatus.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // The table name check separates objects that share an object key but live in different
        // tables.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeliveryOrderStatus.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDeliveryOrderStatus.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
