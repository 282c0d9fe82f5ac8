/*
 * Stores LoyaltyTransactionHistoryDetail objects in a Realm table of thirteen columns keyed by the
 * string column dataHash. It does this by subclassing the model so that each field read or write
 * on a proxy goes to a native row. LoyaltyTransactionHistoryDetailColumnInfo resolves the column
 * keys once from the schema. Each proxy's proxyState ties it to one Realm and one row and is
 * filled by realm$injectObjectContext from the object context, which callers here set just before
 * calling the constructor and clear right after. Static methods declare the expected schema,
 * create or update rows from a JSONObject or a JsonReader, copy unmanaged objects in
 * (copyOrUpdate, copy, update), write them through native table calls (insert, insertOrUpdate) and
 * copy managed objects back out (createDetachedCopy). Identity in equals and hashCode rests on the
 * Realm path, the table name and the object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail;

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
 * Managed form of LoyaltyTransactionHistoryDetail. Both columnInfo and proxyState must be set
 * before any accessor runs, because each field getter and setter dereferences them without a null
 * check.
 */
public class com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy extends LoyaltyTransactionHistoryDetail
    implements RealmObjectProxy, com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface {

    /**
     * Holds the column key of each of the thirteen persisted fields, looked up by name in the
     * object schema. Accessors and the insert paths index rows with these keys instead of
     * resolving column names on every access.
     */
    public static final class LoyaltyTransactionHistoryDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. copyOrUpdate, the insert methods and the JSON import all
         * search this column to find an existing row.
         */
        public long dataHashIndex;
        public long isLastSavedRecordIndex;
        public long createdOnIndex;
        public long maxAgeIndex;
        public long eventTriggeredTimeIndex;
        public long requestIdIndex;
        public long eventTypeIdIndex;
        public long eventTypeNameIndex;
        public long eventTypeSlugIndex;
        public long pointsIndex;
        public long eventExpiryDateIndex;
        public long expiryDateStrIndex;
        public long discardDuringClubbingIndex;

        public LoyaltyTransactionHistoryDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // Thirteen matches the number of addColumnDetails calls below and the property count
            // given to the schema builder in createExpectedObjectSchemaInfo, so adding a field
            // means changing all three together.
            super(13);
            // The lookup uses the class name LoyaltyTransactionHistoryDetail, the same string used
            // by the schema builder, getSimpleClassName and ClassNameHelper; the schema entry is
            // found only while these stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyTransactionHistoryDetail");
            this.dataHashIndex = addColumnDetails("dataHash", "dataHash", objectSchemaInfo);
            this.isLastSavedRecordIndex = addColumnDetails("isLastSavedRecord", "isLastSavedRecord", objectSchemaInfo);
            // Here the Java field name _createdOn differs from the stored column name createdOn,
            // and addColumnDetails maps one to the other. The next line does the same for _maxAge,
            // matching the pairs declared in createExpectedObjectSchemaInfo.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.eventTriggeredTimeIndex = addColumnDetails("eventTriggeredTime", "eventTriggeredTime", objectSchemaInfo);
            this.requestIdIndex = addColumnDetails("requestId", "requestId", objectSchemaInfo);
            this.eventTypeIdIndex = addColumnDetails("eventTypeId", "eventTypeId", objectSchemaInfo);
            this.eventTypeNameIndex = addColumnDetails("eventTypeName", "eventTypeName", objectSchemaInfo);
            this.eventTypeSlugIndex = addColumnDetails("eventTypeSlug", "eventTypeSlug", objectSchemaInfo);
            this.pointsIndex = addColumnDetails("points", "points", objectSchemaInfo);
            this.eventExpiryDateIndex = addColumnDetails("eventExpiryDate", "eventExpiryDate", objectSchemaInfo);
            this.expiryDateStrIndex = addColumnDetails("expiryDateStr", "expiryDateStr", objectSchemaInfo);
            this.discardDuringClubbingIndex = addColumnDetails("discardDuringClubbing", "discardDuringClubbing", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base class receives src and the mutable flag,
         * then copy(src, this) fills in the thirteen per-column keys, which exist only in this
         * subclass.
         */
        public LoyaltyTransactionHistoryDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo with the same keys, mutable or not as requested, so later
         * reassignment of this instance's keys does not change the copy.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoyaltyTransactionHistoryDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyTransactionHistoryDetailColumnInfo src = (LoyaltyTransactionHistoryDetailColumnInfo) rawSrc;
            final LoyaltyTransactionHistoryDetailColumnInfo dst = (LoyaltyTransactionHistoryDetailColumnInfo) rawDst;
            dst.dataHashIndex = src.dataHashIndex;
            dst.isLastSavedRecordIndex = src.isLastSavedRecordIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.eventTriggeredTimeIndex = src.eventTriggeredTimeIndex;
            dst.requestIdIndex = src.requestIdIndex;
            dst.eventTypeIdIndex = src.eventTypeIdIndex;
            dst.eventTypeNameIndex = src.eventTypeNameIndex;
            dst.eventTypeSlugIndex = src.eventTypeSlugIndex;
            dst.pointsIndex = src.pointsIndex;
            dst.eventExpiryDateIndex = src.eventExpiryDateIndex;
            dst.expiryDateStrIndex = src.expiryDateStrIndex;
            dst.discardDuringClubbingIndex = src.discardDuringClubbingIndex;
        }
    }

    public static final String NO_ALIAS = "";

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Getters and setters index the row with them.
     */
    public LoyaltyTransactionHistoryDetailColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and tracks whether construction is still in progress;
     * it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<LoyaltyTransactionHistoryDetail> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call below throws
     * NullPointerException. Callers in this class therefore fill the object context with the
     * Realm, row and column info before calling new, and realm$injectObjectContext builds
     * proxyState from that context.
     */
    public com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy() {
        // Until this point the setters take their under-construction branch. Afterwards they write
        // straight to the row, and realmSet$dataHash throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value policy and excluded fields from the object
     * context. The null check makes any later call a no-op, so the first context seen stays bound
     * for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.set before this point. The callers
        // here clear it right after construction so the next proxy does not pick up this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold column info for this class; column info of another
        // model would throw ClassCastException here.
        this.columnInfo = (LoyaltyTransactionHistoryDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoyaltyTransactionHistoryDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether writes made during construction are kept or dropped; see the
        // under-construction branch of the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each field getter first validates the owning Realm, then reads the column by its key.
     * dataHash is a primary key that is not required, so a row can hold a null key and this can
     * return null.
     */
    @Override
    public String realmGet$dataHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataHashIndex);
    }

    /**
     * During construction the call writes nothing, because the key is already given when the row
     * is created (createObjectInternal and createRowWithPrimaryKey below). Once construction is
     * finished it throws.
     */
    @Override
    public void realmSet$dataHash(String value) {
        // The primary key may only be set while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            // The Realm is checked before the exception is raised, so a closed or wrong-thread
            // Realm reports that problem rather than the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'dataHash' cannot be changed after object was created.");
        }
    }

    /**
     * Reads a BOOLEAN column that the schema declares required, so there is no null state to
     * check.
     */
    @Override
    public boolean realmGet$isLastSavedRecord() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLastSavedRecordIndex);
    }

    /**
     * Setter pattern shared by the other fields. While under construction, a write made from the
     * model's own constructor is dropped unless the context accepts default values; a kept write
     * goes through the table with the default flag set. After construction the Realm is validated
     * and the row updated directly.
     */
    @Override
    public void realmSet$isLastSavedRecord(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the value as a default value. The row key comes from the row
            // bound in realm$injectObjectContext.
            row.getTable().setBoolean(columnInfo.isLastSavedRecordIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastSavedRecordIndex, value);
    }

    /**
     * Reads the required long column stored as createdOn through the Java name _createdOn, which
     * the column info maps to it.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * Same two-branch write as realmSet$isLastSavedRecord, for the required long column stored as
     * createdOn.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    /**
     * Reads the required long column stored as maxAge, reached through the Java name _maxAge.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Same two-branch write as realmSet$_createdOn, for the column stored as maxAge.
     */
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

    /**
     * eventTriggeredTime is a required INTEGER column and is returned as a long without narrowing.
     */
    @Override
    public long realmGet$eventTriggeredTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.eventTriggeredTimeIndex);
    }

    /**
     * Same pattern as the other required long setters; the value is written to the column
     * unchanged.
     */
    @Override
    public void realmSet$eventTriggeredTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventTriggeredTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventTriggeredTimeIndex, value);
    }

    /**
     * requestId is a nullable STRING column, so the getter can return null.
     */
    @Override
    public String realmGet$requestId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requestIdIndex);
    }

    /**
     * Nullable string setter. In both branches a null value takes a separate setNull call instead
     * of going through setString, so the column ends up null rather than holding a string.
     */
    @Override
    public void realmSet$requestId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestIdIndex, value);
    }

    /**
     * Nullable Integer over a 64-bit INTEGER column. The null flag is checked first, then the long
     * is narrowed to int; for example a stored 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public Integer realmGet$eventTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eventTypeIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.eventTypeIdIndex);
    }

    /**
     * Same structure as the string setters. A non-null value is widened with longValue for the
     * table call and auto-unboxed for the row call, and null maps to setNull in both branches.
     */
    @Override
    public void realmSet$eventTypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTypeIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.eventTypeIdIndex, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeIdIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.eventTypeIdIndex, value);
    }

    /**
     * eventTypeName is a nullable STRING column; null reads back as null.
     */
    @Override
    public String realmGet$eventTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeNameIndex);
    }

    /**
     * Same nullable string pattern as realmSet$requestId.
     */
    @Override
    public void realmSet$eventTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTypeNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventTypeNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeNameIndex, value);
    }

    /**
     * eventTypeSlug is a nullable STRING column; null reads back as null.
     */
    @Override
    public String realmGet$eventTypeSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eventTypeSlugIndex);
    }

    /**
     * Same nullable string pattern as realmSet$requestId.
     */
    @Override
    public void realmSet$eventTypeSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eventTypeSlugIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eventTypeSlugIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eventTypeSlugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eventTypeSlugIndex, value);
    }

    /**
     * points follows the rules of eventTypeId: null when the column is null, otherwise the stored
     * long narrowed to int.
     */
    @Override
    public Integer realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pointsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pointsIndex);
    }

    /**
     * Same nullable Integer pattern as realmSet$eventTypeId; a null clears the column rather than
     * storing zero.
     */
    @Override
    public void realmSet$points(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.pointsIndex, row.getObjectKey(), value.longValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pointsIndex, value);
    }

    /**
     * eventExpiryDate is a required long with no null state, which is why both JSON import paths
     * reject null for it.
     */
    @Override
    public long realmGet$eventExpiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.eventExpiryDateIndex);
    }

    /**
     * Same two-branch write as the other required long setters.
     */
    @Override
    public void realmSet$eventExpiryDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventExpiryDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventExpiryDateIndex, value);
    }

    /**
     * expiryDateStr is a nullable STRING column, separate from the required long eventExpiryDate
     * column.
     */
    @Override
    public String realmGet$expiryDateStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiryDateStrIndex);
    }

    /**
     * Same nullable string pattern as realmSet$requestId.
     */
    @Override
    public void realmSet$expiryDateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateStrIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiryDateStrIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateStrIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiryDateStrIndex, value);
    }

    /**
     * Reads a required BOOLEAN column, so there is no null state.
     */
    @Override
    public boolean realmGet$discardDuringClubbing() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.discardDuringClubbingIndex);
    }

    /**
     * Same two-branch write as realmSet$isLastSavedRecord.
     */
    @Override
    public void realmSet$discardDuringClubbing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.discardDuringClubbingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.discardDuringClubbingIndex, value);
    }

    /**
     * Returns the schema built once during class initialisation and held in
     * expectedObjectSchemaInfo below; each call returns that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the table's class name, which must equal ClassNameHelper.INTERNAL_CLASS_NAME and the
     * name used for the schema lookups in this class.
     */
    @SuppressWarnings("ArrayToString")
    public static String getSimpleClassName() {
        return "LoyaltyTransactionHistoryDetail";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyTransactionHistoryDetail";
    }

    /**
     * Declares the table this proxy expects. The builder is sized for thirteen persisted
     * properties and zero computed ones, the same count passed to the ColumnInfo base constructor.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // dataHash, declared next, is the only property marked as primary key, and it is not
        // required. At most one row can therefore hold a null key, and the lookups in this class
        // use findFirstNull to find it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LoyaltyTransactionHistoryDetail", false, 13, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "dataHash", RealmFieldType.STRING, true, false, false);
        // The boolean and long properties are required. That is why the JSON import throws on an
        // explicit null for them, while absent keys are allowed.
        builder.addPersistedProperty("", "isLastSavedRecord", RealmFieldType.BOOLEAN, false, false, true);
        // The Java name _createdOn is paired with the stored name createdOn, as in the column
        // info; _maxAge on the next line works the same way.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "eventTriggeredTime", RealmFieldType.INTEGER, false, false, true);
        // The string properties and the two Integer properties (eventTypeId and points) are not
        // required, so their columns accept null.
        builder.addPersistedProperty("", "requestId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventTypeId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "eventTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventTypeSlug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "points", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "eventExpiryDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expiryDateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "discardDuringClubbing", RealmFieldType.BOOLEAN, false, false, true);
        // The built schema is compared against the actual one elsewhere; any change here must
        // match the getters, setters and column info above.
        return builder.build();
    }

    /**
     * Built during class initialisation from the method above. getExpectedObjectSchemaInfo hands
     * out this one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves the column keys from the given schema through the schema-based
     * LoyaltyTransactionHistoryDetailColumnInfo constructor.
     */
    public static LoyaltyTransactionHistoryDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyTransactionHistoryDetailColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSONObject. With update true, an existing row matching dataHash is wrapped and
     * overwritten; otherwise a new object is created with the key taken from the JSON. Only keys
     * present in the JSON are then applied, so absent fields keep their current or default values.
     * An explicit null on a required field throws IllegalArgumentException, by which point earlier
     * fields in this method have already been written.
     */
    @SuppressWarnings("cast")
    public static LoyaltyTransactionHistoryDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created below.
        List<String> excludeFields = Collections.emptyList();
        LoyaltyTransactionHistoryDetail obj = null;
        if (update) {
            Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
            LoyaltyTransactionHistoryDetailColumnInfo columnInfo = (LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class);
            long pkColumnIndex = columnInfo.dataHashIndex;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for an explicit null and for a missing key, so JSON
            // without dataHash looks for the row whose key is null.
            if (json.isNull("dataHash")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("dataHash"));
            }
            // On a match the proxy is built around that row with default values not accepted (the
            // false), so the model constructor's defaults cannot overwrite the stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy();
                } finally {
                    // Clearing in finally ensures that a failed construction does not leave this
                    // row in the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Here the key has to be present in the
        // JSON, although it may be null.
        if (obj == null) {
            // For example, {"points":5} throws here when update is false. With update true it
            // first looked for a null-key row and gets here only if none exists.
            if (!json.has("dataHash")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dataHash'.");
            }
            if (json.isNull("dataHash")) {
                // A JSON null key creates the row whose primary key is null.
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy) realm.createObjectInternal(LoyaltyTransactionHistoryDetail.class, null, true, excludeFields);
            } else {
                // The true lets the model's constructor defaults be written while the proxy is
                // being built; the JSON values below then replace any field that the JSON names.
                obj = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy) realm.createObjectInternal(LoyaltyTransactionHistoryDetail.class, json.getString("dataHash"), true, excludeFields);
            }
        }
        // Required-field pattern: an absent key leaves the column unchanged, an explicit null
        // throws, and any other value is read with getBoolean, which in org.json also accepts the
        // strings true and false.
        if (json.has("isLastSavedRecord")) {
            if (json.isNull("isLastSavedRecord")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastSavedRecord' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$isLastSavedRecord((boolean) json.getBoolean("isLastSavedRecord"));
            }
        }
        // getLong converts numbers and numeric strings; a fractional value such as 1.9 is
        // truncated to 1.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        // Same required-long rule as _createdOn, for the column stored as maxAge.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // Same required-long rule, applied to eventTriggeredTime.
        if (json.has("eventTriggeredTime")) {
            if (json.isNull("eventTriggeredTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventTriggeredTime' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventTriggeredTime((long) json.getLong("eventTriggeredTime"));
            }
        }
        // Nullable-field pattern: an explicit null clears the column, and an absent key leaves it
        // untouched.
        if (json.has("requestId")) {
            if (json.isNull("requestId")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$requestId(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$requestId((String) json.getString("requestId"));
            }
        }
        // getInt narrows fractional numbers toward zero, so 7.8 stores 7; null clears the column.
        if (json.has("eventTypeId")) {
            if (json.isNull("eventTypeId")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventTypeId(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventTypeId((int) json.getInt("eventTypeId"));
            }
        }
        // Same nullable string rule as requestId.
        if (json.has("eventTypeName")) {
            if (json.isNull("eventTypeName")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventTypeName(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventTypeName((String) json.getString("eventTypeName"));
            }
        }
        // Same nullable string rule as requestId.
        if (json.has("eventTypeSlug")) {
            if (json.isNull("eventTypeSlug")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventTypeSlug(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventTypeSlug((String) json.getString("eventTypeSlug"));
            }
        }
        // Same rule as eventTypeId: null clears points, and a number is narrowed through getInt.
        if (json.has("points")) {
            if (json.isNull("points")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$points(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$points((int) json.getInt("points"));
            }
        }
        // eventExpiryDate is required, so an explicit null is rejected while an absent key is
        // ignored.
        if (json.has("eventExpiryDate")) {
            if (json.isNull("eventExpiryDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventExpiryDate' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$eventExpiryDate((long) json.getLong("eventExpiryDate"));
            }
        }
        // Same nullable string rule as requestId.
        if (json.has("expiryDateStr")) {
            if (json.isNull("expiryDateStr")) {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$expiryDateStr(null);
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$expiryDateStr((String) json.getString("expiryDateStr"));
            }
        }
        // Same required-boolean rule as isLastSavedRecord.
        if (json.has("discardDuringClubbing")) {
            if (json.isNull("discardDuringClubbing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discardDuringClubbing' to null.");
            } else {
                ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj).realmSet$discardDuringClubbing((boolean) json.getBoolean("discardDuringClubbing"));
            }
        }
        // The returned object is the managed proxy bound to the row, not the JSON input or an
        // unmanaged copy.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and then hands it to copyToRealmOrUpdate,
     * so nothing reaches the Realm until the whole object has been read and the key checked.
     * Unknown names are skipped. A repeated name overwrites the earlier value, because each
     * occurrence calls the setter again.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static LoyaltyTransactionHistoryDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance rather than a proxy, so setting dataHash below is not
        // subject to the primary key restriction of this proxy's realmSet$dataHash.
        LoyaltyTransactionHistoryDetail obj = new LoyaltyTransactionHistoryDetail();
        final io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface objProxy = (io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Presence is tracked by name, so an explicit null dataHash still counts as present and
        // leads to the null-key row.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dataHash")) {
                // peek does not consume the token, so the null branch calls skipValue to move past
                // it before acting.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dataHash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dataHash(null);
                }
                // Set in both branches, so only a missing name triggers the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("isLastSavedRecord")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isLastSavedRecord((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed before throwing, leaving the reader positioned after
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastSavedRecord' to null.");
                }
            } else if (name.equals("_createdOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_createdOn((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_maxAge((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
            } else if (name.equals("eventTriggeredTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventTriggeredTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventTriggeredTime' to null.");
                }
            } else if (name.equals("requestId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestId(null);
                }
            } else if (name.equals("eventTypeId")) {
                // nextInt reads the token as an int; a value that is not a whole number in int
                // range makes the reader throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventTypeId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventTypeId(null);
                }
            } else if (name.equals("eventTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventTypeName(null);
                }
            } else if (name.equals("eventTypeSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventTypeSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eventTypeSlug(null);
                }
            } else if (name.equals("points")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$points((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$points(null);
                }
            } else if (name.equals("eventExpiryDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eventExpiryDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventExpiryDate' to null.");
                }
            } else if (name.equals("expiryDateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expiryDateStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expiryDateStr(null);
                }
            } else if (name.equals("discardDuringClubbing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$discardDuringClubbing((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discardDuringClubbing' to null.");
                }
            } else {
                // A name outside the schema is skipped along with its whole value, including any
                // nested object or array.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object so that a caller can
        // continue with the next one.
        reader.endObject();
        // For example, {"points":3} is read in full but fails here, before anything is written to
        // the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dataHash'.");
        }
        // Because the key is known, copyToRealmOrUpdate either updates the row with that dataHash
        // or creates a new one. The returned object is managed, unlike obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context, constructing the proxy
     * and clearing the context. The false means constructor defaults are not written over the
     * row's values.
     */
    public static com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class), false, Collections.<String>emptyList());
        io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy proxyObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy();
        // Cleared right after construction so the row is not handed to a later, unrelated proxy.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Brings an object into the Realm. An unfrozen proxy already in a Realm at the same path is
     * returned as is, and one from another thread is refused. Anything else is first looked up in
     * the cache, then either updated in place (update true and a row with the same dataHash
     * exists) or copied into a new row.
     */
    public static LoyaltyTransactionHistoryDetail copyOrUpdate(Realm realm, LoyaltyTransactionHistoryDetailColumnInfo columnInfo, LoyaltyTransactionHistoryDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path, so an object from another thread is refused even when
                // it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this file. An object from a
                // Realm at a different path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one operation is processed once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoyaltyTransactionHistoryDetail) cachedRealmObject;
        }

        LoyaltyTransactionHistoryDetail realmObject = null;
        // Starts equal to update and drops to false when no row holds the key, which turns the
        // call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
            long pkColumnIndex = columnInfo.dataHashIndex;
            String value = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$dataHash();
            long rowIndex = Table.NO_MATCH;
            // A null key looks up the row whose primary key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is cached before update runs, so a later reference to the same
                    // source within this operation reuses it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row; copy creates a new row that carries the source's
        // key.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an object that is not in this Realm. All thirteen values, including
     * the dataHash key, are collected into an OsObjectBuilder; createNewObject writes the row, and
     * newProxyInstance wraps it.
     */
    public static LoyaltyTransactionHistoryDetail copy(Realm realm, LoyaltyTransactionHistoryDetailColumnInfo columnInfo, LoyaltyTransactionHistoryDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result instead of creating
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoyaltyTransactionHistoryDetail) cachedRealmObject;
        }
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
        // The import flags are passed through to the builder, which applies them when it writes
        // the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.dataHashIndex, realmObjectSource.realmGet$dataHash());
        builder.addBoolean(columnInfo.isLastSavedRecordIndex, realmObjectSource.realmGet$isLastSavedRecord());
        builder.addInteger(columnInfo.createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.eventTriggeredTimeIndex, realmObjectSource.realmGet$eventTriggeredTime());
        builder.addString(columnInfo.requestIdIndex, realmObjectSource.realmGet$requestId());
        builder.addInteger(columnInfo.eventTypeIdIndex, realmObjectSource.realmGet$eventTypeId());
        builder.addString(columnInfo.eventTypeNameIndex, realmObjectSource.realmGet$eventTypeName());
        builder.addString(columnInfo.eventTypeSlugIndex, realmObjectSource.realmGet$eventTypeSlug());
        builder.addInteger(columnInfo.pointsIndex, realmObjectSource.realmGet$points());
        builder.addInteger(columnInfo.eventExpiryDateIndex, realmObjectSource.realmGet$eventExpiryDate());
        builder.addString(columnInfo.expiryDateStrIndex, realmObjectSource.realmGet$expiryDateStr());
        builder.addBoolean(columnInfo.discardDuringClubbingIndex, realmObjectSource.realmGet$discardDuringClubbing());

        // The builder creates the row, then the row is wrapped in a proxy through the object
        // context.
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object so that repeated references map to this one copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object with direct native table calls and returns its object key. If a row with
     * the same dataHash is already present, it throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, LoyaltyTransactionHistoryDetail object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by a Realm at this path is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyTransactionHistoryDetailColumnInfo columnInfo = (LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class);
        long pkColumnIndex = columnInfo.dataHashIndex;
        // Read through the interface, so the source may be unmanaged or managed by another Realm.
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$dataHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match, a new row is created with its key already set, and the remaining columns
        // are filled on that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is taken, so insert refuses to overwrite; insertOrUpdate is
            // the variant that overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written.
        cache.put(object, rowIndex);
        // The trailing false on each native setter leaves the default flag off, so these are
        // stored as explicit values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastSavedRecordIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$isLastSavedRecord(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTriggeredTimeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTriggeredTime(), false);
        String realmGet$requestId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$requestId();
        // Null values of nullable fields are skipped rather than written, leaving that column of
        // the newly created row at its initial value.
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
        }
        Integer realmGet$eventTypeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeId();
        if (realmGet$eventTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId.longValue(), false);
        }
        String realmGet$eventTypeName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeName();
        if (realmGet$eventTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
        }
        String realmGet$eventTypeSlug = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeSlug();
        if (realmGet$eventTypeSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeSlugIndex, rowIndex, realmGet$eventTypeSlug, false);
        }
        Integer realmGet$points = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$points();
        if (realmGet$points != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.eventExpiryDateIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventExpiryDate(), false);
        String realmGet$expiryDateStr = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$expiryDateStr();
        if (realmGet$expiryDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateStrIndex, rowIndex, realmGet$expiryDateStr, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.discardDuringClubbingIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$discardDuringClubbing(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, then
     * each object is handled as in the single insert, except that cached objects are skipped and
     * objects already managed here are only cached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyTransactionHistoryDetailColumnInfo columnInfo = (LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class);
        long pkColumnIndex = columnInfo.dataHashIndex;
        while (objects.hasNext()) {
            LoyaltyTransactionHistoryDetail object = (LoyaltyTransactionHistoryDetail) objects.next();
            // An object seen earlier in this batch, or already present in the given cache, is not
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key without writing, so later cache lookups resolve it.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$dataHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate key throws at this object; objects earlier in the batch have already
                // been written by this point.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastSavedRecordIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$isLastSavedRecord(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventTriggeredTimeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTriggeredTime(), false);
            String realmGet$requestId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
            }
            Integer realmGet$eventTypeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeId();
            if (realmGet$eventTypeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId.longValue(), false);
            }
            String realmGet$eventTypeName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeName();
            if (realmGet$eventTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
            }
            String realmGet$eventTypeSlug = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeSlug();
            if (realmGet$eventTypeSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventTypeSlugIndex, rowIndex, realmGet$eventTypeSlug, false);
            }
            Integer realmGet$points = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$points();
            if (realmGet$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.eventExpiryDateIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventExpiryDate(), false);
            String realmGet$expiryDateStr = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$expiryDateStr();
            if (realmGet$expiryDateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateStrIndex, rowIndex, realmGet$expiryDateStr, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.discardDuringClubbingIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$discardDuringClubbing(), false);
        }
    }

    /**
     * Like insert, but a row with the same dataHash is reused and overwritten instead of raising
     * an error.
     */
    public static long insertOrUpdate(Realm realm, LoyaltyTransactionHistoryDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyTransactionHistoryDetailColumnInfo columnInfo = (LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class);
        long pkColumnIndex = columnInfo.dataHashIndex;
        String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$dataHash();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when no match exists; otherwise the found row is written in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before writing, as in insert, so the returned key and the cache entry agree.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastSavedRecordIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$isLastSavedRecord(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventTriggeredTimeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTriggeredTime(), false);
        String realmGet$requestId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$requestId();
        if (realmGet$requestId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
        } else {
            // Unlike insert, a null value is written as an explicit null, because the row may be
            // an existing one that still holds an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
        }
        Integer realmGet$eventTypeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeId();
        if (realmGet$eventTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, false);
        }
        String realmGet$eventTypeName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeName();
        if (realmGet$eventTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, false);
        }
        String realmGet$eventTypeSlug = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeSlug();
        if (realmGet$eventTypeSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eventTypeSlugIndex, rowIndex, realmGet$eventTypeSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeSlugIndex, rowIndex, false);
        }
        Integer realmGet$points = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$points();
        if (realmGet$points != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.eventExpiryDateIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventExpiryDate(), false);
        String realmGet$expiryDateStr = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$expiryDateStr();
        if (realmGet$expiryDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateStrIndex, rowIndex, realmGet$expiryDateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateStrIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.discardDuringClubbingIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$discardDuringClubbing(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip and caching rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyTransactionHistoryDetailColumnInfo columnInfo = (LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class);
        long pkColumnIndex = columnInfo.dataHashIndex;
        while (objects.hasNext()) {
            LoyaltyTransactionHistoryDetail object = (LoyaltyTransactionHistoryDetail) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$dataHash();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A match is overwritten rather than reported as a duplicate.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastSavedRecordIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$isLastSavedRecord(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$_maxAge(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventTriggeredTimeIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTriggeredTime(), false);
            String realmGet$requestId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$requestId();
            if (realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
            } else {
                // An explicit null clears any value an existing row held, as in the single
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
            }
            Integer realmGet$eventTypeId = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeId();
            if (realmGet$eventTypeId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, realmGet$eventTypeId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeIdIndex, rowIndex, false);
            }
            String realmGet$eventTypeName = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeName();
            if (realmGet$eventTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, realmGet$eventTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeNameIndex, rowIndex, false);
            }
            String realmGet$eventTypeSlug = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventTypeSlug();
            if (realmGet$eventTypeSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eventTypeSlugIndex, rowIndex, realmGet$eventTypeSlug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeSlugIndex, rowIndex, false);
            }
            Integer realmGet$points = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$points();
            if (realmGet$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, realmGet$points.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointsIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.eventExpiryDateIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$eventExpiryDate(), false);
            String realmGet$expiryDateStr = ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$expiryDateStr();
            if (realmGet$expiryDateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateStrIndex, rowIndex, realmGet$expiryDateStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateStrIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.discardDuringClubbingIndex, rowIndex, ((com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) object).realmGet$discardDuringClubbing(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged LoyaltyTransactionHistoryDetail by reading each
     * of the thirteen fields through the proxy's getters. Null input, or a depth beyond maxDepth,
     * returns null; for example with maxDepth 0, a call at depth 0 copies and a call at depth 1
     * returns null.
     */
    public static LoyaltyTransactionHistoryDetail createDetachedCopy(LoyaltyTransactionHistoryDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was made.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoyaltyTransactionHistoryDetail unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoyaltyTransactionHistoryDetail) cachedObject.object;
            }
            // For example, a copy made at depth 3 and met again at depth 1 is refilled and its
            // minDepth lowered to 1; met again at depth 4, it is returned as it is.
            unmanagedObject = (LoyaltyTransactionHistoryDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LoyaltyTransactionHistoryDetail();
            // Cached before its fields are filled, so later requests for the same managed object
            // in this call reuse this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface realmSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) realmObject;
        // The copy is a plain model instance, so its own setters apply and the primary key can be
        // set here.
        unmanagedCopy.realmSet$dataHash(realmSource.realmGet$dataHash());
        unmanagedCopy.realmSet$isLastSavedRecord(realmSource.realmGet$isLastSavedRecord());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$eventTriggeredTime(realmSource.realmGet$eventTriggeredTime());
        unmanagedCopy.realmSet$requestId(realmSource.realmGet$requestId());
        unmanagedCopy.realmSet$eventTypeId(realmSource.realmGet$eventTypeId());
        unmanagedCopy.realmSet$eventTypeName(realmSource.realmGet$eventTypeName());
        unmanagedCopy.realmSet$eventTypeSlug(realmSource.realmGet$eventTypeSlug());
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());
        unmanagedCopy.realmSet$eventExpiryDate(realmSource.realmGet$eventExpiryDate());
        unmanagedCopy.realmSet$expiryDateStr(realmSource.realmGet$expiryDateStr());
        unmanagedCopy.realmSet$discardDuringClubbing(realmSource.realmGet$discardDuringClubbing());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every value from newObject through
     * updateExistingTopLevelObject. It returns the managed realmObject rather than newObject.
     * copyOrUpdate calls it only after finding a row with the same dataHash.
     */
    public static LoyaltyTransactionHistoryDetail update(Realm realm, LoyaltyTransactionHistoryDetailColumnInfo columnInfo, LoyaltyTransactionHistoryDetail realmObject, LoyaltyTransactionHistoryDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(LoyaltyTransactionHistoryDetail.class);
        // A fresh builder is used for each update, with the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.dataHashIndex, realmObjectSource.realmGet$dataHash());
        builder.addBoolean(columnInfo.isLastSavedRecordIndex, realmObjectSource.realmGet$isLastSavedRecord());
        builder.addInteger(columnInfo.createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addInteger(columnInfo.eventTriggeredTimeIndex, realmObjectSource.realmGet$eventTriggeredTime());
        builder.addString(columnInfo.requestIdIndex, realmObjectSource.realmGet$requestId());
        builder.addInteger(columnInfo.eventTypeIdIndex, realmObjectSource.realmGet$eventTypeId());
        builder.addString(columnInfo.eventTypeNameIndex, realmObjectSource.realmGet$eventTypeName());
        builder.addString(columnInfo.eventTypeSlugIndex, realmObjectSource.realmGet$eventTypeSlug());
        builder.addInteger(columnInfo.pointsIndex, realmObjectSource.realmGet$points());
        builder.addInteger(columnInfo.eventExpiryDateIndex, realmObjectSource.realmGet$eventExpiryDate());
        builder.addString(columnInfo.expiryDateStrIndex, realmObjectSource.realmGet$expiryDateStr());
        builder.addBoolean(columnInfo.discardDuringClubbingIndex, realmObjectSource.realmGet$discardDuringClubbing());

        // Writes the collected values onto the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        // No new proxy is created; the caller receives the proxy that copyOrUpdate built and
        // cached.
        return realmObject;
    }

    /**
     * Returns Invalid object for a proxy that is no longer valid. Otherwise it lists every field
     * as {name:value} inside proxy[...], for example LoyaltyTransactionHistoryDetail =
     * proxy[{dataHash:null},{isLastSavedRecord:false},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below validate the Realm and would throw on a proxy
        // that is not valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyTransactionHistoryDetail = proxy[");
        stringBuilder.append("{dataHash:");
        // Nullable fields print the text null. Each of their getters is called twice, once for the
        // check and once for the value.
        stringBuilder.append(realmGet$dataHash() != null ? realmGet$dataHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLastSavedRecord:");
        stringBuilder.append(realmGet$isLastSavedRecord());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTriggeredTime:");
        stringBuilder.append(realmGet$eventTriggeredTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestId:");
        stringBuilder.append(realmGet$requestId() != null ? realmGet$requestId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTypeId:");
        stringBuilder.append(realmGet$eventTypeId() != null ? realmGet$eventTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTypeName:");
        stringBuilder.append(realmGet$eventTypeName() != null ? realmGet$eventTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTypeSlug:");
        stringBuilder.append(realmGet$eventTypeSlug() != null ? realmGet$eventTypeSlug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points() != null ? realmGet$points() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventExpiryDate:");
        stringBuilder.append(realmGet$eventExpiryDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDateStr:");
        stringBuilder.append(realmGet$expiryDateStr() != null ? realmGet$expiryDateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discardDuringClubbing:");
        stringBuilder.append(realmGet$discardDuringClubbing());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers above access to this proxy's Realm and row, as in the same-path
     * checks in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 31 multiplier;
     * equals compares these same three, so equal proxies hash alike. For example, with both names
     * null and object key 5, 17 becomes 527, then 16337, then 506447 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 4294967299 (2^32 + 3) XORed with its
        // high word 1 leaves 2 in the low bits, so it contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of exactly this class, belong to Realms with the same
     * path, frozen state and version, and point to the same table name and object key. A managed
     * proxy never equals an unmanaged model instance, because the class check fails.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared rather than instanceof, so a subclass of this proxy is never equal
        // to it.
        if (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy aLoyaltyTransactionHistoryDetail = (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLoyaltyTransactionHistoryDetail.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path on one side matches only a null path on the other.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row are unequal, and so are two views at
        // different versions, checked next.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared by equals on the shared Realm, so two live instances at
        // different versions also differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyTransactionHistoryDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the object key within the already matched table.
        if (proxyState.getRow$realm().getObjectKey() != aLoyaltyTransactionHistoryDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
