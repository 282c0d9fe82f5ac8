/*
 * Backs the OfferParam model with a row in a Realm table. Every realmGet$ and realmSet$ override
 * reads or writes one column of the row held in proxyState, using the column keys that
 * OfferParamColumnInfo looks up once. The static methods move data into the table from a
 * JSONObject, a JsonReader or a plain OfferParam, through the create, copy, update and bulk insert
 * paths. Each of these paths finds existing rows by the urlHash primary key. Construction depends
 * on a per-thread object context: callers set BaseRealm.objectContext, create the proxy so
 * realm$injectObjectContext can read the realm, row and column info, and then clear the context.
 * createDetachedCopy goes the other way and fills a plain OfferParam from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.OfferParam;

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
 * Every accessor override in this class goes to the row in proxyState through the keys in
 * columnInfo. Both fields must therefore be set before any getter or setter runs. Without them the
 * first accessor call fails on a null reference.
 */
public class com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy extends OfferParam
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface {

    /**
     * Maps each persisted property to its column key in the OfferParam table. Accessors and bulk
     * writers then address columns by a long, instead of resolving a name on every call.
     */
    public static final class OfferParamColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per persisted property, 14 in all. They are filled from the runtime
         * schema by the first constructor, or copied by copy. A key only has meaning against the
         * table it was read from.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        /**
         * urlHashColumn is also the primary key column. Every row lookup in this class searches
         * it.
         */
        public long urlHashColumn;
        public long distanceColumn;
        public long storeIdsColumn;
        public long storeUniqueIdTypeColumn;
        public long offerTypeColumn;
        public long limitColumn;
        public long latitudeColumn;
        public long longitudeColumn;
        public long optOutsColumn;
        public long timezoneOffsetInMinutesColumn;
        public long excludeColumn;
        public long fulfillmentTypeColumn;

        /**
         * Reads the key of each of the 14 columns from the OfferParam schema. The 14 passed to
         * super matches the number of addColumnDetails calls below, so a new column needs both a
         * new call and a larger count.
         */
        public OfferParamColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // This name must equal the class name given to the schema builder and held in
            // ClassNameHelper, or the lookup does not find this type's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfferParam");
            // The first argument is the Java-side name and the second is the stored column name.
            // So _createdOn maps to a column called createdOn, and _maxAge below maps to maxAge.
            // All other properties use one name for both.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.urlHashColumn = addColumnDetails("urlHash", "urlHash", objectSchemaInfo);
            this.distanceColumn = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.storeIdsColumn = addColumnDetails("storeIds", "storeIds", objectSchemaInfo);
            this.storeUniqueIdTypeColumn = addColumnDetails("storeUniqueIdType", "storeUniqueIdType", objectSchemaInfo);
            this.offerTypeColumn = addColumnDetails("offerType", "offerType", objectSchemaInfo);
            this.limitColumn = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.latitudeColumn = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColumn = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.optOutsColumn = addColumnDetails("optOuts", "optOuts", objectSchemaInfo);
            this.timezoneOffsetInMinutesColumn = addColumnDetails("timezoneOffsetInMinutes", "timezoneOffsetInMinutes", objectSchemaInfo);
            this.excludeColumn = addColumnDetails("exclude", "exclude", objectSchemaInfo);
            this.fulfillmentTypeColumn = addColumnDetails("fulfillmentType", "fulfillmentType", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to ColumnInfo, and the
         * column keys are then copied field by field by copy(src, this).
         */
        public OfferParamColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new OfferParamColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfferParamColumnInfo src = (OfferParamColumnInfo) rawSrc;
            final OfferParamColumnInfo dst = (OfferParamColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.urlHashColumn = src.urlHashColumn;
            dst.distanceColumn = src.distanceColumn;
            dst.storeIdsColumn = src.storeIdsColumn;
            dst.storeUniqueIdTypeColumn = src.storeUniqueIdTypeColumn;
            dst.offerTypeColumn = src.offerTypeColumn;
            dst.limitColumn = src.limitColumn;
            dst.latitudeColumn = src.latitudeColumn;
            dst.longitudeColumn = src.longitudeColumn;
            dst.optOutsColumn = src.optOutsColumn;
            dst.timezoneOffsetInMinutesColumn = src.timezoneOffsetInMinutesColumn;
            dst.excludeColumn = src.excludeColumn;
            dst.fulfillmentTypeColumn = src.fulfillmentTypeColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread's object context. Every accessor reads its
     * column keys from here.
     */
    public OfferParamColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * construction flag and the default-value flag that the accessors consult.
     */
    public ProxyState<OfferParam> proxyState;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run when
     * it executes. That is why each creation site in this class sets BaseRealm.objectContext just
     * before constructing. Marking construction finished switches the setters from the
     * default-value path to normal, checked writes on the row.
     */
    public com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the same thread that called
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfferParamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfferParam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made before construction finishes are
        // written or dropped. excludeFields is stored alongside it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks the Realm before each read, so an unusable Realm fails here rather than in the
        // row access. The long cast is redundant and is only there to match the declared type.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writing through the table with the object key, instead of through the row, lets the
            // final true mark this as a default-value write.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        // Required integer column stored under the name maxAge. The schema marks it required, so
        // there is no null state to handle.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$urlHash() {
        // urlHash is the primary key but is not required, so this can return null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlHashColumn);
    }

    @Override
    public void realmSet$urlHash(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key can only be set while the object is being constructed.
            return;
        }
        // The Realm is validated before the primary-key error, so an unusable Realm reports that
        // problem first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'urlHash' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$distance() {
        // Nullable string column. Returns null when the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceColumn);
    }

    @Override
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Still under construction, so the null is written as a default value through the
                // table.
                row.getTable().setNull(columnInfo.distanceColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceColumn, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validate first, then write either a null or the string
        // into the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$storeIds() {
        // Same nullable string read as realmGet$distance, for the storeIds column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeIdsColumn);
    }

    @Override
    public void realmSet$storeIds(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeIdsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeIdsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeIdsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$storeUniqueIdType() {
        // Nullable string read of storeUniqueIdType. Returns null for a cleared column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeUniqueIdTypeColumn);
    }

    @Override
    public void realmSet$storeUniqueIdType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeUniqueIdTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeUniqueIdTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeUniqueIdTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeUniqueIdTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerType() {
        // Nullable string read of the offerType column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerTypeColumn);
    }

    @Override
    public void realmSet$offerType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offerTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$limit() {
        // limit is stored as a string, not a number, so any parsing is left to the caller and null
        // is a possible result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitColumn);
    }

    @Override
    public void realmSet$limit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        // Required double column. It has no null state, which matches the exception both JSON
        // readers raise when latitude is null.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColumn);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        // Required double read of longitude, the same way as realmGet$latitude.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColumn);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$optOuts() {
        // Nullable string read of the optOuts column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optOutsColumn);
    }

    @Override
    public void realmSet$optOuts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optOutsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optOutsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optOutsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optOutsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timezoneOffsetInMinutes() {
        // Stored as a string rather than an integer, so a null comes back as null and no number is
        // parsed here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timezoneOffsetInMinutesColumn);
    }

    @Override
    public void realmSet$timezoneOffsetInMinutes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneOffsetInMinutesColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timezoneOffsetInMinutesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneOffsetInMinutesColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneOffsetInMinutesColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$exclude() {
        // Nullable string read of the exclude column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.excludeColumn);
    }

    @Override
    public void realmSet$exclude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.excludeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.excludeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.excludeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.excludeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fulfillmentType() {
        // Nullable string read of fulfillmentType, the last of the 14 columns.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fulfillmentTypeColumn);
    }

    @Override
    public void realmSet$fulfillmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fulfillmentTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fulfillmentTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fulfillmentTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fulfillmentTypeColumn, value);
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: class name OfferParam, not embedded, 14 persisted
     * and 0 computed properties. The three flags at the end of each property are primary key,
     * indexed and required. So urlHash is a nullable primary key, the two integer and two double
     * columns are required, and the other strings are optional.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferParam", false, 14, 0);
        // _createdOn and _maxAge carry a Java-side name as well as the stored names createdOn and
        // maxAge. These are the same pairs given to addColumnDetails.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Only property flagged as primary key. The find-by-key lookups and the duplicate check in
        // insert rely on this.
        builder.addPersistedProperty("", "urlHash", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "distance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeIds", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeUniqueIdType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "limit", RealmFieldType.STRING, false, false, false);
        // Doubles are flagged required, like the integers above. That is why a JSON null for
        // latitude or longitude is refused instead of stored.
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "optOuts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timezoneOffsetInMinutes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "exclude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fulfillmentType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load, not a new schema object per call.
        return expectedObjectSchemaInfo;
    }

    public static OfferParamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Column keys come from the runtime schema passed in, not from the expected schema above.
        return new OfferParamColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same name as ClassNameHelper.INTERNAL_CLASS_NAME and as the class name in the schema
        // builder. All three must stay equal.
        return "OfferParam";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OfferParam";
    }

    /**
     * Creates or updates a managed OfferParam from a JSONObject. With update true, it first looks
     * for an existing row by urlHash and wraps it. Otherwise, or when nothing matches, it creates
     * a row keyed by urlHash. Every other key present in the JSON is then applied through the
     * setters. Absent keys leave columns untouched, and an explicit null on a required field
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static OfferParam createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.emptyList();
        com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OfferParam.class);
            OfferParamColumnInfo columnInfo = (OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. In update mode, a JSON
            // without urlHash therefore looks up the row whose key is null.
            if (json.isNull("urlHash")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("urlHash"));
            }
            // A match is wrapped in a proxy through the thread context. The finally block clears
            // the context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false means setter calls made during construction do not write
                    // default values into the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OfferParam.class), false, Collections.emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here a missing urlHash key is an error,
        // while an explicit null creates the row with a null key.
        if (obj == null) {
            if (!json.has("urlHash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
            }
            if (json.isNull("urlHash")) {
                // The key is handed to createObjectInternal because realmSet$urlHash refuses
                // changes after creation. That is also why urlHash is not among the keys applied
                // below.
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy) realm.createObjectInternal(OfferParam.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy) realm.createObjectInternal(OfferParam.class, json.getString("urlHash"), true, excludeFields);
            }
        }
        // Required integer: a present but null value throws, and a missing key leaves the column
        // as it is.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // Nullable string: an explicit JSON null clears the column, while a missing key leaves it
        // alone.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                obj.realmSet$distance(null);
            } else {
                obj.realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("storeIds")) {
            if (json.isNull("storeIds")) {
                obj.realmSet$storeIds(null);
            } else {
                obj.realmSet$storeIds((String) json.getString("storeIds"));
            }
        }
        if (json.has("storeUniqueIdType")) {
            if (json.isNull("storeUniqueIdType")) {
                obj.realmSet$storeUniqueIdType(null);
            } else {
                obj.realmSet$storeUniqueIdType((String) json.getString("storeUniqueIdType"));
            }
        }
        if (json.has("offerType")) {
            if (json.isNull("offerType")) {
                obj.realmSet$offerType(null);
            } else {
                obj.realmSet$offerType((String) json.getString("offerType"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                obj.realmSet$limit(null);
            } else {
                obj.realmSet$limit((String) json.getString("limit"));
            }
        }
        // latitude and longitude are required doubles, so a null throws just as it does for the
        // integer fields.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                obj.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                obj.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("optOuts")) {
            if (json.isNull("optOuts")) {
                obj.realmSet$optOuts(null);
            } else {
                obj.realmSet$optOuts((String) json.getString("optOuts"));
            }
        }
        if (json.has("timezoneOffsetInMinutes")) {
            if (json.isNull("timezoneOffsetInMinutes")) {
                obj.realmSet$timezoneOffsetInMinutes(null);
            } else {
                obj.realmSet$timezoneOffsetInMinutes((String) json.getString("timezoneOffsetInMinutes"));
            }
        }
        if (json.has("exclude")) {
            if (json.isNull("exclude")) {
                obj.realmSet$exclude(null);
            } else {
                obj.realmSet$exclude((String) json.getString("exclude"));
            }
        }
        if (json.has("fulfillmentType")) {
            if (json.isNull("fulfillmentType")) {
                obj.realmSet$fulfillmentType(null);
            } else {
                obj.realmSet$fulfillmentType((String) json.getString("fulfillmentType"));
            }
        }
        // The result is the managed proxy itself, wrapping either the found row or the newly
        // created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged OfferParam. It then passes that
     * object to copyToRealmOrUpdate, so the database write is always an insert-or-update keyed by
     * urlHash. Unknown keys are skipped. A urlHash key must appear, even with a null value, or the
     * method throws after the whole object has been read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static OfferParam createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Filled field by field while reading. Nothing touches the Realm until the final copy.
        OfferParam obj = new OfferParam();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before throwing, so the reader is already past the
                // bad value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("urlHash")) {
                // Any urlHash entry counts as the primary key being present, null or not. A null
                // ends up as the row with a null key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$urlHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$urlHash(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("distance")) {
                // For each nullable string the same rule applies: a string token is stored as
                // read, and a null token is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$distance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$distance(null);
                }
            } else if (name.equals("storeIds")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$storeIds((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$storeIds(null);
                }
            } else if (name.equals("storeUniqueIdType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$storeUniqueIdType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$storeUniqueIdType(null);
                }
            } else if (name.equals("offerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$offerType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$offerType(null);
                }
            } else if (name.equals("limit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$limit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$limit(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    obj.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    obj.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("optOuts")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$optOuts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$optOuts(null);
                }
            } else if (name.equals("timezoneOffsetInMinutes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timezoneOffsetInMinutes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timezoneOffsetInMinutes(null);
                }
            } else if (name.equals("exclude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$exclude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$exclude(null);
                }
            } else if (name.equals("fulfillmentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fulfillmentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fulfillmentType(null);
                }
            } else {
                // Keys this class does not know are skipped together with their whole value,
                // nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the stream is positioned after the object when this
        // error is raised.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'urlHash'.");
        }
        // copyToRealmOrUpdate matches on urlHash: it updates an existing row with that key or
        // creates a new one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed OfferParam for object in realm. A live proxy in a Realm on this thread
     * with the same path is returned unchanged, and one from another thread is refused. Otherwise
     * the cache is tried first. Then, when update is true, a primary-key lookup decides between
     * updating an existing row and copying into a new one.
     */
    public static OfferParam copyOrUpdate(Realm realm, OfferParamColumnInfo columnInfo, OfferParam object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip this block, so their values are copied
        // rather than reused.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Checked before the path, so a proxy from another thread throws even when it points
            // at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so the same
        // object met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferParam) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row has this urlHash. That sends
        // the object to copy instead.
        if (canUpdate) {
            Table table = realm.getTable(OfferParam.class);
            long pkColumnIndex = columnInfo.urlHashColumn;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$urlHash();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with this method's columnInfo and no default values, then
                    // cleared in the finally block whether or not construction succeeds.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the found row. copy builds a new row and receives the original update
        // flag unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every property of newObject, the primary key included, through an
     * OsObjectBuilder. It then wraps the row in a proxy and caches it against newObject.
     */
    public static OfferParam copy(Realm realm, OfferParamColumnInfo columnInfo, OfferParam newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferParam) cachedRealmObject;
        }
        Table table = realm.getTable(OfferParam.class);
        // flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$_maxAge());
        // The primary key is collected with the other values, since realmSet$urlHash cannot set it
        // once the row exists.
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addString(columnInfo.distanceColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$distance());
        builder.addString(columnInfo.storeIdsColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$storeIds());
        builder.addString(columnInfo.storeUniqueIdTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$storeUniqueIdType());
        builder.addString(columnInfo.offerTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$offerType());
        builder.addString(columnInfo.limitColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$limit());
        builder.addDouble(columnInfo.latitudeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$longitude());
        builder.addString(columnInfo.optOutsColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$optOuts());
        builder.addString(columnInfo.timezoneOffsetInMinutesColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$timezoneOffsetInMinutes());
        builder.addString(columnInfo.excludeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$exclude());
        builder.addString(columnInfo.fulfillmentTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$fulfillmentType());

        // All columns are collected first and written as one new object, so the row never exists
        // without its key.
        UncheckedRow row = builder.createNewObject();
        io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so that a second reference to newObject in the same operation returns this copy
        // instead of making another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into realm without building a proxy, and returns its object key. A live proxy
     * already in the same Realm file is not written again; its existing key is returned. Otherwise
     * no row with the object's urlHash may exist yet, because a match raises the duplicate primary
     * key exception.
     */
    public static long insert(Realm realm, OfferParam object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OfferParam.class);
        long tableNativePtr = table.getNativePtr();
        OfferParamColumnInfo columnInfo = (OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        // A null urlHash is searched with the null lookup, since null is a valid key for this
        // column.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates the row with its key already set. A match is treated as an error,
        // unlike in insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded in the cache before the columns are filled.
        cache.put(object, rowIndex);
        // Required integers, and the doubles below, are always written. The final false means
        // these are ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$distance = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$distance();
        // A null string is skipped, leaving the column of the freshly created row as created.
        // Duplicates throw above, so no older value can be waiting to be cleared.
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColumn, rowIndex, realmGet$distance, false);
        }
        String realmGet$storeIds = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeIds();
        if (realmGet$storeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdsColumn, rowIndex, realmGet$storeIds, false);
        }
        String realmGet$storeUniqueIdType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeUniqueIdType();
        if (realmGet$storeUniqueIdType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUniqueIdTypeColumn, rowIndex, realmGet$storeUniqueIdType, false);
        }
        String realmGet$offerType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$offerType();
        if (realmGet$offerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, realmGet$offerType, false);
        }
        String realmGet$limit = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$limit();
        if (realmGet$limit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitColumn, rowIndex, realmGet$limit, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$optOuts = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$optOuts();
        if (realmGet$optOuts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optOutsColumn, rowIndex, realmGet$optOuts, false);
        }
        String realmGet$timezoneOffsetInMinutes = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$timezoneOffsetInMinutes();
        if (realmGet$timezoneOffsetInMinutes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneOffsetInMinutesColumn, rowIndex, realmGet$timezoneOffsetInMinutes, false);
        }
        String realmGet$exclude = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$exclude();
        if (realmGet$exclude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excludeColumn, rowIndex, realmGet$exclude, false);
        }
        String realmGet$fulfillmentType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$fulfillmentType();
        if (realmGet$fulfillmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fulfillmentTypeColumn, rowIndex, realmGet$fulfillmentType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once, and then
     * each object is handled like the single version. Nothing is returned; the cache collects the
     * key for each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferParam.class);
        long tableNativePtr = table.getNativePtr();
        OfferParamColumnInfo columnInfo = (OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        OfferParam object = null;
        while (objects.hasNext()) {
            object = (OfferParam) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator does not
            // hit the duplicate primary key error on its second visit.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-Realm live proxies only record their existing key and are not written again.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A urlHash already in the table stops the loop with an exception. Rows written
                // for earlier objects in the batch are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$distance = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceColumn, rowIndex, realmGet$distance, false);
            }
            String realmGet$storeIds = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeIds();
            if (realmGet$storeIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdsColumn, rowIndex, realmGet$storeIds, false);
            }
            String realmGet$storeUniqueIdType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeUniqueIdType();
            if (realmGet$storeUniqueIdType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUniqueIdTypeColumn, rowIndex, realmGet$storeUniqueIdType, false);
            }
            String realmGet$offerType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$offerType();
            if (realmGet$offerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, realmGet$offerType, false);
            }
            String realmGet$limit = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$limit();
            if (realmGet$limit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitColumn, rowIndex, realmGet$limit, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$longitude(), false);
            String realmGet$optOuts = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$optOuts();
            if (realmGet$optOuts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optOutsColumn, rowIndex, realmGet$optOuts, false);
            }
            String realmGet$timezoneOffsetInMinutes = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$timezoneOffsetInMinutes();
            if (realmGet$timezoneOffsetInMinutes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneOffsetInMinutesColumn, rowIndex, realmGet$timezoneOffsetInMinutes, false);
            }
            String realmGet$exclude = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$exclude();
            if (realmGet$exclude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.excludeColumn, rowIndex, realmGet$exclude, false);
            }
            String realmGet$fulfillmentType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$fulfillmentType();
            if (realmGet$fulfillmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fulfillmentTypeColumn, rowIndex, realmGet$fulfillmentType, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same urlHash is reused and overwritten instead of
     * raising an error. Returns the object key of the written row.
     */
    public static long insertOrUpdate(Realm realm, OfferParam object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OfferParam.class);
        long tableNativePtr = table.getNativePtr();
        OfferParamColumnInfo columnInfo = (OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$urlHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A match falls through, and every column of that row is
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$distance = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$distance();
        // Unlike insert, nulls are written explicitly with nativeSetNull, because the row may
        // already hold an older value. For example, a stored distance of "5" and an object whose
        // distance is null leave the column null afterwards.
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColumn, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceColumn, rowIndex, false);
        }
        String realmGet$storeIds = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeIds();
        if (realmGet$storeIds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeIdsColumn, rowIndex, realmGet$storeIds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeIdsColumn, rowIndex, false);
        }
        String realmGet$storeUniqueIdType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeUniqueIdType();
        if (realmGet$storeUniqueIdType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUniqueIdTypeColumn, rowIndex, realmGet$storeUniqueIdType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUniqueIdTypeColumn, rowIndex, false);
        }
        String realmGet$offerType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$offerType();
        if (realmGet$offerType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, realmGet$offerType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, false);
        }
        String realmGet$limit = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$limit();
        if (realmGet$limit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitColumn, rowIndex, realmGet$limit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitColumn, rowIndex, false);
        }
        // Doubles and integers have no null case, so they are overwritten on every call.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$optOuts = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$optOuts();
        if (realmGet$optOuts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optOutsColumn, rowIndex, realmGet$optOuts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optOutsColumn, rowIndex, false);
        }
        String realmGet$timezoneOffsetInMinutes = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$timezoneOffsetInMinutes();
        if (realmGet$timezoneOffsetInMinutes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneOffsetInMinutesColumn, rowIndex, realmGet$timezoneOffsetInMinutes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneOffsetInMinutesColumn, rowIndex, false);
        }
        String realmGet$exclude = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$exclude();
        if (realmGet$exclude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.excludeColumn, rowIndex, realmGet$exclude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.excludeColumn, rowIndex, false);
        }
        String realmGet$fulfillmentType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$fulfillmentType();
        if (realmGet$fulfillmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fulfillmentTypeColumn, rowIndex, realmGet$fulfillmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fulfillmentTypeColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-Realm shortcuts as the batch
     * insert. Matches are overwritten, so when two different objects share a urlHash, the row ends
     * with the values of whichever object comes later in the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfferParam.class);
        long tableNativePtr = table.getNativePtr();
        OfferParamColumnInfo columnInfo = (OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class);
        long pkColumnIndex = columnInfo.urlHashColumn;
        OfferParam object = null;
        while (objects.hasNext()) {
            object = (OfferParam) objects.next();
            // Objects already in the cache are skipped even if their values changed after they
            // were cached.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$urlHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A key seen earlier in this same batch is found here and its row is reused, instead
            // of a second row being created.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$distance = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceColumn, rowIndex, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceColumn, rowIndex, false);
            }
            String realmGet$storeIds = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeIds();
            if (realmGet$storeIds != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeIdsColumn, rowIndex, realmGet$storeIds, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeIdsColumn, rowIndex, false);
            }
            String realmGet$storeUniqueIdType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$storeUniqueIdType();
            if (realmGet$storeUniqueIdType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeUniqueIdTypeColumn, rowIndex, realmGet$storeUniqueIdType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeUniqueIdTypeColumn, rowIndex, false);
            }
            String realmGet$offerType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$offerType();
            if (realmGet$offerType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, realmGet$offerType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerTypeColumn, rowIndex, false);
            }
            String realmGet$limit = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$limit();
            if (realmGet$limit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitColumn, rowIndex, realmGet$limit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColumn, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$longitude(), false);
            String realmGet$optOuts = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$optOuts();
            if (realmGet$optOuts != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optOutsColumn, rowIndex, realmGet$optOuts, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optOutsColumn, rowIndex, false);
            }
            String realmGet$timezoneOffsetInMinutes = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$timezoneOffsetInMinutes();
            if (realmGet$timezoneOffsetInMinutes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneOffsetInMinutesColumn, rowIndex, realmGet$timezoneOffsetInMinutes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneOffsetInMinutesColumn, rowIndex, false);
            }
            String realmGet$exclude = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$exclude();
            if (realmGet$exclude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.excludeColumn, rowIndex, realmGet$exclude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.excludeColumn, rowIndex, false);
            }
            String realmGet$fulfillmentType = ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) object).realmGet$fulfillmentType();
            if (realmGet$fulfillmentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fulfillmentTypeColumn, rowIndex, realmGet$fulfillmentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fulfillmentTypeColumn, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. It sets the thread's object context, constructs the proxy
     * so the context can be read through realm$injectObjectContext, and then clears it. Default
     * values are not accepted, so setter calls made during construction leave the row untouched.
     */
    public static com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfferParam.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject, the primary key
     * included, and returns realmObject. All 14 columns are collected, as in copy, so null strings
     * in newObject replace whatever was stored.
     */
    public static OfferParam update(Realm realm, OfferParamColumnInfo columnInfo, OfferParam realmObject, OfferParam newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(OfferParam.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.urlHashColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$urlHash());
        builder.addString(columnInfo.distanceColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$distance());
        builder.addString(columnInfo.storeIdsColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$storeIds());
        builder.addString(columnInfo.storeUniqueIdTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$storeUniqueIdType());
        builder.addString(columnInfo.offerTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$offerType());
        builder.addString(columnInfo.limitColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$limit());
        builder.addDouble(columnInfo.latitudeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$longitude());
        builder.addString(columnInfo.optOutsColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$optOuts());
        builder.addString(columnInfo.timezoneOffsetInMinutesColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$timezoneOffsetInMinutes());
        builder.addString(columnInfo.excludeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$exclude());
        builder.addString(columnInfo.fulfillmentTypeColumn, ((com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) newObject).realmGet$fulfillmentType());

        // Applies the collected values to the existing object instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    public static OfferParam createDetachedCopy(OfferParam realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferParam unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at minDepth 1 and reached again at depth 2 is
                // returned as it is. Reached at depth 0 instead, it is refilled and minDepth
                // becomes 0.
                return (OfferParam) cachedObject.object;
            } else {
                unmanagedObject = (OfferParam) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new OfferParam();
            // Cached before the fields are filled, so the cache already points at this copy while
            // it is being built.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface) realmObject;
        // Each source getter reads from the live row, so the copy is a snapshot of this moment.
        // Later changes to the row do not reach it.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$urlHash(realmSource.realmGet$urlHash());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$storeIds(realmSource.realmGet$storeIds());
        unmanagedCopy.realmSet$storeUniqueIdType(realmSource.realmGet$storeUniqueIdType());
        unmanagedCopy.realmSet$offerType(realmSource.realmGet$offerType());
        unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$optOuts(realmSource.realmGet$optOuts());
        unmanagedCopy.realmSet$timezoneOffsetInMinutes(realmSource.realmGet$timezoneOffsetInMinutes());
        unmanagedCopy.realmSet$exclude(realmSource.realmGet$exclude());
        unmanagedCopy.realmSet$fulfillmentType(realmSource.realmGet$fulfillmentType());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferParam = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlHash:");
        // A null string is printed as the text null.
        stringBuilder.append(realmGet$urlHash() != null ? realmGet$urlHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeIds:");
        stringBuilder.append(realmGet$storeIds() != null ? realmGet$storeIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeUniqueIdType:");
        stringBuilder.append(realmGet$storeUniqueIdType() != null ? realmGet$storeUniqueIdType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerType:");
        stringBuilder.append(realmGet$offerType() != null ? realmGet$offerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(realmGet$limit() != null ? realmGet$limit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        // Doubles are appended in Java's default double format, so 12.5 prints as 12.5 and 3
        // prints as 3.0.
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optOuts:");
        stringBuilder.append(realmGet$optOuts() != null ? realmGet$optOuts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezoneOffsetInMinutes:");
        stringBuilder.append(realmGet$timezoneOffsetInMinutes() != null ? realmGet$timezoneOffsetInMinutes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exclude:");
        stringBuilder.append(realmGet$exclude() != null ? realmGet$exclude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fulfillmentType:");
        stringBuilder.append(realmGet$fulfillmentType() != null ? realmGet$fulfillmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key with the usual 17 and 31 scheme. The
        // hash therefore identifies the row, not the field values, and stays the same when a
        // column changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. A key of 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy aOfferParam = (com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aOfferParam.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different versions compare unequal, even though hashCode
        // gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfferParam.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Only the object key is left to compare, since file, state, version and table already
        // match.
        if (this.proxyState.getRow$realm().getObjectKey() != aOfferParam.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
