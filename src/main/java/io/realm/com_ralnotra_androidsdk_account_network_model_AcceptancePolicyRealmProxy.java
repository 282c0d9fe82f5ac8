/*
 * Binds the AcceptancePolicy model to a Realm table through a subclass whose getters and setters
 * read and write the columns of one database row instead of Java fields.
 * AcceptancePolicyColumnInfo resolves each field to a column key from the schema. Every accessor
 * goes through proxyState, which realm$injectObjectContext fills from BaseRealm.objectContext, so
 * that context must hold the right row just before a proxy is constructed and be cleared
 * afterwards. Static helpers bring data in from JSON objects, JSON streams, unmanaged objects
 * (copyOrUpdate, copy, update) or iterators (insert, insertOrUpdate), matching rows by the string
 * primary key type wherever an existing row may be found. createDetachedCopy goes the other way
 * and fills an unmanaged AcceptancePolicy from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy;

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
 * Managed instances extend AcceptancePolicy so callers can hold them as the model type, while the
 * realmGet$ and realmSet$ methods here go to the row. The static helpers cast plain
 * AcceptancePolicy objects to the proxy interface to read their values, so the same calls work on
 * managed and unmanaged sources.
 */
public class com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy extends AcceptancePolicy
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface {

    /**
     * Holds the column key of each of the ten persisted fields for one schema. Field accessors and
     * the insert helpers pass these keys to Row and Table calls, so a new persisted field needs a
     * key here, a line in each constructor and a line in copy.
     */
    public static final class AcceptancePolicyColumnInfo extends ColumnInfo {
        /**
         * Within this file these keys are assigned only by the two constructors and by
         * copy(ColumnInfo, ColumnInfo).
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long typeColumn;
        public long nameColumn;
        public long versionColumn;
        public long deviceIdColumn;
        public long acceptanceIndColumn;
        public long isExpiredColumn;
        public long policyUrlColumn;
        public long acceptanceDateColumn;

        public AcceptancePolicyColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for ten columns, the same count createExpectedObjectSchemaInfo
            // declares.
            super(10);
            // The table is found by its internal class name, the same "AcceptancePolicy" used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper; all of these
            // must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AcceptancePolicy");
            // Each call pairs the Java field name with the stored column name and returns that
            // column's key. Only _createdOn and _maxAge differ: their columns are stored as
            // createdOn and maxAge, while the Java side and the JSON readers below keep the
            // underscore.
            this.createdOnColumn = this.addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = this.addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.typeColumn = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.nameColumn = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.versionColumn = this.addColumnDetails("version", "version", objectSchemaInfo);
            this.deviceIdColumn = this.addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.acceptanceIndColumn = this.addColumnDetails("acceptanceInd", "acceptanceInd", objectSchemaInfo);
            this.isExpiredColumn = this.addColumnDetails("isExpired", "isExpired", objectSchemaInfo);
            this.policyUrlColumn = this.addColumnDetails("policyUrl", "policyUrl", objectSchemaInfo);
            this.acceptanceDateColumn = this.addColumnDetails("acceptanceDate", "acceptanceDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, and copy(src, this)
         * then transfers all ten keys from the source holder.
         */
        public AcceptancePolicyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a second holder with the same keys, mutable or not as asked. Because the keys
         * are primitive longs, later changes to one holder's fields do not reach the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AcceptancePolicyColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key of rawDst with the one in rawSrc. Both arguments must really be
         * AcceptancePolicyColumnInfo, or the casts throw ClassCastException; a key left out here
         * would leave the destination with an old value.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AcceptancePolicyColumnInfo src = (AcceptancePolicyColumnInfo) rawSrc;
            final AcceptancePolicyColumnInfo dst = (AcceptancePolicyColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.typeColumn = src.typeColumn;
            dst.nameColumn = src.nameColumn;
            dst.versionColumn = src.versionColumn;
            dst.deviceIdColumn = src.deviceIdColumn;
            dst.acceptanceIndColumn = src.acceptanceIndColumn;
            dst.isExpiredColumn = src.isExpiredColumn;
            dst.policyUrlColumn = src.policyUrlColumn;
            dst.acceptanceDateColumn = src.acceptanceDateColumn;
        }
    }

    /**
     * Passed as the public name for the class and for the eight properties whose Java and stored
     * names are the same.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null on a fresh instance until realm$injectObjectContext runs, and every
     * field getter and setter dereferences them without a null check.
     */
    public AcceptancePolicyColumnInfo columnInfo;
    public ProxyState<AcceptancePolicy> proxyState;

    /**
     * The body expects proxyState to be set already. In this file each construction is preceded by
     * objectContext.set, which realm$injectObjectContext reads. Marking construction finished
     * switches the setters from the default-value branch to the normal write branch.
     */
    public com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: the null check turns later calls into no-ops. It copies the
     * realm, row, column info, default-value flag and excluded fields out of the context, so the
     * context must describe this object's row at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by whoever constructs the proxy, as newProxyInstance, copyOrUpdate
        // and createOrUpdateUsingJsonObject do, and cleared by them right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AcceptancePolicyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AcceptancePolicy>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a read through an unusable Realm fails
     * there. The column is required, so getLong is read with no null branch.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Setters have two modes. While the proxy is still under construction, only default-value
     * writes get through, and only if the context allowed them. Once construction has finished,
     * each write goes through the row after the validity check.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps model defaults from overwriting a row that already holds data;
            // newProxyInstance and the lookups of existing rows construct proxies with defaults
            // refused.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the write goes through the table by object key, and the final
            // true marks the value as a default.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
        }
    }

    /**
     * Same shape as _createdOn: the column is a required integer, so neither the getter nor the
     * setter has a null path.
     */
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
        }
    }

    /**
     * Reads the primary key. The schema declares it nullable, so null is a possible result, and
     * lookups elsewhere use findFirstNull for that case.
     */
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Construction-time calls are dropped so that a model default cannot replace the key the row
     * was created with. Any later call throws, after checkIfValid, so a problem with the Realm
     * itself is reported first; a different key means a different object.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    /**
     * Nullable string column: the getter returns null when the column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * A null argument is stored as an explicit null, not as an empty string, in both the
     * construction branch and the normal branch.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.versionColumn);
    }

    /**
     * Same null handling as name; the value is stored as given, without any format check.
     */
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.versionColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.versionColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.versionColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceIdColumn);
    }

    /**
     * Nullable string, written and cleared exactly like name.
     */
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deviceIdColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deviceIdColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deviceIdColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptanceInd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptanceIndColumn);
    }

    /**
     * Nullable string column. Any text, or null, is stored as given.
     */
    public void realmSet$acceptanceInd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acceptanceIndColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.acceptanceIndColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.acceptanceIndColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.acceptanceIndColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isExpiredColumn);
    }

    /**
     * The schema types this column as STRING, so any text or null is accepted and stored; nothing
     * here parses the value.
     */
    public void realmSet$isExpired(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isExpiredColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isExpiredColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isExpiredColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.isExpiredColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$policyUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.policyUrlColumn);
    }

    /**
     * Stored as plain text without any format check; null clears the column.
     */
    public void realmSet$policyUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.policyUrlColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.policyUrlColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.policyUrlColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.policyUrlColumn, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptanceDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptanceDateColumn);
    }

    /**
     * Also a STRING column: the value is stored as text, with no date parsing or format check
     * here.
     */
    public void realmSet$acceptanceDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acceptanceDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.acceptanceDateColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.acceptanceDateColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.acceptanceDateColumn, value);
            }
        }
    }

    /**
     * Describes the table as this code expects it: internal class name, not embedded, ten
     * persisted and zero computed properties. For each property the three booleans are primary
     * key, indexed and required, so type is the primary key, only the two integers are required,
     * and every string may hold null. The column info and the JSON readers depend on exactly these
     * names and this nullability.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AcceptancePolicy", false, 10, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The primary key is a nullable string. Because keys are unique, at most one row can have
        // a null type, and that row is the one findFirstNull finds.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "acceptanceInd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isExpired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "policyUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "acceptanceDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the holder is only meaningful for that
     * schema.
     */
    public static AcceptancePolicyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AcceptancePolicyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AcceptancePolicy";
    }

    /**
     * Exposes the same internal table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AcceptancePolicy";
    }

    /**
     * Finds or creates the managed object for the JSON's type value, then copies in only the keys
     * that are present. With update true, an existing row with the same type is wrapped in a proxy
     * that refuses defaults; if none is found, or update is false, a new object is created with
     * defaults accepted. Example: {"type":"A","name":null} with update false creates row A, sets
     * name to null and leaves every other field at its default value.
     */
    @SuppressWarnings("cast")
    public static AcceptancePolicy createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AcceptancePolicy.class);
            AcceptancePolicyColumnInfo columnInfo = (AcceptancePolicyColumnInfo) realm.getSchema().getColumnInfo(AcceptancePolicy.class);
            // type is the lookup column. Its key comes from the Realm's own schema, not from a
            // holder passed in by the caller.
            long pkColumnIndex = columnInfo.typeColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so a JSON
            // without type looks up the null-key row here. If that row is absent, the creation
            // step below rejects the missing key.
            if (json.isNull("type")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("type"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the context even if construction throws, so a later proxy
                // cannot pick up this row by mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AcceptancePolicy.class), false, Collections.<String> emptyList());
                    obj = new com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("type")) {
                if (json.isNull("type")) {
                    // Passing true lets the model's field defaults be written into the new row.
                    // type is set by this call, which is why none of the field steps below touch
                    // it.
                    obj = (com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy) realm.createObjectInternal(AcceptancePolicy.class, null, true, excludeFields);
                } else {
                    obj = (com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy) realm.createObjectInternal(AcceptancePolicy.class, json.getString("type"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
            }
        }
        // The long fields are required: an explicit JSON null is refused with an exception, while
        // an absent key leaves the current value alone.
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
        // String fields accept null: a JSON null clears the column, and an absent key leaves it
        // unchanged.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.realmSet$version(null);
            } else {
                obj.realmSet$version((String) json.getString("version"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                obj.realmSet$deviceId(null);
            } else {
                obj.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("acceptanceInd")) {
            if (json.isNull("acceptanceInd")) {
                obj.realmSet$acceptanceInd(null);
            } else {
                obj.realmSet$acceptanceInd((String) json.getString("acceptanceInd"));
            }
        }
        if (json.has("isExpired")) {
            if (json.isNull("isExpired")) {
                obj.realmSet$isExpired(null);
            } else {
                obj.realmSet$isExpired((String) json.getString("isExpired"));
            }
        }
        if (json.has("policyUrl")) {
            if (json.isNull("policyUrl")) {
                obj.realmSet$policyUrl(null);
            } else {
                obj.realmSet$policyUrl((String) json.getString("policyUrl"));
            }
        }
        if (json.has("acceptanceDate")) {
            if (json.isNull("acceptanceDate")) {
                obj.realmSet$acceptanceDate(null);
            } else {
                obj.realmSet$acceptanceDate((String) json.getString("acceptanceDate"));
            }
        }
        return obj;
    }

    /**
     * JsonReader was added in Android API level 11, hence the annotation. The method reads one
     * JSON object into an unmanaged AcceptancePolicy and hands it to copyToRealmOrUpdate, so an
     * existing row with the same type is overwritten rather than duplicated. Unknown names are
     * skipped, and if a name repeats, its last value wins because each assignment replaces the
     * earlier one.
     */
    @TargetApi(11)
    public static AcceptancePolicy createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is unmanaged, so the setters below are AcceptancePolicy's own, and no Realm write
        // happens until the final copy.
        AcceptancePolicy obj = new AcceptancePolicy();
        // Records whether a type name appeared at all; a JSON null still counts and yields a null
        // primary key.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed and then the whole read fails; nothing has reached
                // the Realm yet because obj is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    obj.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("type")) {
                // Set before the value is checked, so "type": null satisfies the presence check
                // below.
                jsonHasPrimaryKey = true;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name(reader.nextString());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$version(null);
                } else {
                    obj.realmSet$version(reader.nextString());
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deviceId(null);
                } else {
                    obj.realmSet$deviceId(reader.nextString());
                }
            } else if (name.equals("acceptanceInd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$acceptanceInd(null);
                } else {
                    obj.realmSet$acceptanceInd(reader.nextString());
                }
            } else if (name.equals("isExpired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isExpired(null);
                } else {
                    obj.realmSet$isExpired(reader.nextString());
                }
            } else if (name.equals("policyUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$policyUrl(null);
                } else {
                    obj.realmSet$policyUrl(reader.nextString());
                }
            } else if (name.equals("acceptanceDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$acceptanceDate(null);
                } else {
                    obj.realmSet$acceptanceDate(reader.nextString());
                }
            } else {
                // Names outside the model are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported even
        // when every other field was valid.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
        }
        // Copies the filled object into the Realm, updating a row that has the same type instead
        // of adding a second one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of object, creating a row or rewriting an existing one.
     * cache holds the source objects already handled in this operation and their managed proxies.
     */
    public static AcceptancePolicy copyOrUpdate(Realm realm, AcceptancePolicyColumnInfo columnInfo, AcceptancePolicy object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is accepted only from the same thread, and if it already belongs
        // to this file it is returned unchanged. Frozen objects skip this block and are copied
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A thread mismatch is refused even when both instances point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object reached twice in one operation yields the proxy made the first time instead of
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AcceptancePolicy) cachedRealmObject;
        }

        com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, a row whose type equals the object's (null matching null) is wrapped in a
        // proxy before update rewrites its fields. With no match, canUpdate turns false and copy
        // creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(AcceptancePolicy.class);
            long pkColumnIndex = columnInfo.typeColumn;
            String value = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$type();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy();
                    // The proxy is cached before update runs, so later lookups of object in this
                    // operation return it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: update true and a row with type "A" exists → update rewrites that row. Update
        // false → copy is chosen without any lookup, even if such a row exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all ten values of newObject, primary key included, in one builder
     * step and returns a new proxy for it. The cache check comes first, so the same source object
     * is never written twice in one operation; flags go to the builder unchanged.
     */
    public static AcceptancePolicy copy(Realm realm, AcceptancePolicyColumnInfo columnInfo, AcceptancePolicy newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AcceptancePolicy) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AcceptancePolicy.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.typeColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.nameColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.versionColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$version());
        builder.addString(columnInfo.deviceIdColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addString(columnInfo.acceptanceIndColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$acceptanceInd());
        builder.addString(columnInfo.isExpiredColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$isExpired());
        builder.addString(columnInfo.policyUrlColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$policyUrl());
        builder.addString(columnInfo.acceptanceDateColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$acceptanceDate());

        // Create the underlying object and cache it.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row with defaults refused, so model defaults
        // cannot overwrite the values just written.
        io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into the table through direct native calls, without building proxies, and
     * returns the key of its row. A managed object already in this file returns its own key and
     * nothing is written. Otherwise an existing row with the same type is an error, reported by
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, AcceptancePolicy object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm =  proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AcceptancePolicy.class);
        // The static native finders and setters below take this raw table pointer rather than the
        // Table wrapper.
        long tableNativePtr = table.getNativePtr();
        AcceptancePolicyColumnInfo columnInfo = (AcceptancePolicyColumnInfo) realm.getSchema().getColumnInfo(AcceptancePolicy.class);
        long pkColumnIndex = columnInfo.typeColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$type();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is looked up as the row whose type is null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with type already set, which is why type is not written again
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A duplicate key is an error for insert, while insertOrUpdate reuses the existing row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is recorded before any field is written.
        cache.put(object, rowIndex);
        // Both integer columns are written whatever their value, zero included.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$name = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped, because the row has just been created and no earlier value can
        // be left in it; insertOrUpdate writes explicit nulls instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$version = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColumn, rowIndex, realmGet$version, false);
        }
        String realmGet$deviceId = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$acceptanceInd = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceInd();
        if (realmGet$acceptanceInd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceIndColumn, rowIndex, realmGet$acceptanceInd, false);
        }
        String realmGet$isExpired = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$isExpired();
        if (realmGet$isExpired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, realmGet$isExpired, false);
        }
        String realmGet$policyUrl = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$policyUrl();
        if (realmGet$policyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.policyUrlColumn, rowIndex, realmGet$policyUrl, false);
        }
        String realmGet$acceptanceDate = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceDate();
        if (realmGet$acceptanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateColumn, rowIndex, realmGet$acceptanceDate, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insert, but the table, pointer and column info are
     * looked up once for the whole iterator. Objects already in cache are skipped, so one instance
     * listed twice is written once, while two distinct instances with the same type still cause
     * the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AcceptancePolicy.class);
        long tableNativePtr = table.getNativePtr();
        AcceptancePolicyColumnInfo columnInfo = (AcceptancePolicyColumnInfo) realm.getSchema().getColumnInfo(AcceptancePolicy.class);
        long pkColumnIndex = columnInfo.typeColumn;
        AcceptancePolicy object = null;
        while (objects.hasNext()) {
            object = (AcceptancePolicy) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        final BaseRealm otherRealm =  proxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            // A managed object of this file is only recorded by its key, not
                            // rewritten.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$type();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$name = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$version = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColumn, rowIndex, realmGet$version, false);
                }
                String realmGet$deviceId = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, rowIndex, realmGet$deviceId, false);
                }
                String realmGet$acceptanceInd = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceInd();
                if (realmGet$acceptanceInd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceIndColumn, rowIndex, realmGet$acceptanceInd, false);
                }
                String realmGet$isExpired = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$isExpired();
                if (realmGet$isExpired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, realmGet$isExpired, false);
                }
                String realmGet$policyUrl = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$policyUrl();
                if (realmGet$policyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.policyUrlColumn, rowIndex, realmGet$policyUrl, false);
                }
                String realmGet$acceptanceDate = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceDate();
                if (realmGet$acceptanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateColumn, rowIndex, realmGet$acceptanceDate, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same type is overwritten instead of
     * rejected. Every column is written, null strings included, so the row ends up matching
     * object; for example, an object whose name is null clears a name stored earlier.
     */
    public static long insertOrUpdate(Realm realm, AcceptancePolicy object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm =  proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AcceptancePolicy.class);
        long tableNativePtr = table.getNativePtr();
        AcceptancePolicyColumnInfo columnInfo = (AcceptancePolicyColumnInfo) realm.getSchema().getColumnInfo(AcceptancePolicy.class);
        long pkColumnIndex = columnInfo.typeColumn;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$type();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing row is created; a found row is reused and all its columns are written
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$name = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            // An explicit null is needed here because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$version = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColumn, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColumn, rowIndex, false);
        }
        String realmGet$deviceId = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColumn, rowIndex, false);
        }
        String realmGet$acceptanceInd = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceInd();
        if (realmGet$acceptanceInd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceIndColumn, rowIndex, realmGet$acceptanceInd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceIndColumn, rowIndex, false);
        }
        String realmGet$isExpired = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$isExpired();
        if (realmGet$isExpired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, realmGet$isExpired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, false);
        }
        String realmGet$policyUrl = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$policyUrl();
        if (realmGet$policyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.policyUrlColumn, rowIndex, realmGet$policyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.policyUrlColumn, rowIndex, false);
        }
        String realmGet$acceptanceDate = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceDate();
        if (realmGet$acceptanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateColumn, rowIndex, realmGet$acceptanceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDateColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object steps as the single insertOrUpdate, with lookups done once per call. cache
     * keeps one instance from being written twice, while two different instances with the same
     * type write the same row and the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AcceptancePolicy.class);
        long tableNativePtr = table.getNativePtr();
        AcceptancePolicyColumnInfo columnInfo = (AcceptancePolicyColumnInfo) realm.getSchema().getColumnInfo(AcceptancePolicy.class);
        long pkColumnIndex = columnInfo.typeColumn;
        AcceptancePolicy object = null;
        while (objects.hasNext()) {
            object = (AcceptancePolicy) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        final BaseRealm otherRealm =  proxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$type();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$_maxAge(), false);
                String realmGet$name = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$version = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColumn, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColumn, rowIndex, false);
                }
                String realmGet$deviceId = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColumn, rowIndex, false);
                }
                String realmGet$acceptanceInd = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceInd();
                if (realmGet$acceptanceInd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceIndColumn, rowIndex, realmGet$acceptanceInd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceIndColumn, rowIndex, false);
                }
                String realmGet$isExpired = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$isExpired();
                if (realmGet$isExpired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, realmGet$isExpired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, false);
                }
                String realmGet$policyUrl = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$policyUrl();
                if (realmGet$policyUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.policyUrlColumn, rowIndex, realmGet$policyUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.policyUrlColumn, rowIndex, false);
                }
                String realmGet$acceptanceDate = ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) object).realmGet$acceptanceDate();
                if (realmGet$acceptanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateColumn, rowIndex, realmGet$acceptanceDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDateColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged AcceptancePolicy holding the current values of a managed one. It returns
     * null for null input or once currentDepth passes maxDepth; for example, depth 3 with maxDepth
     * 2 gives null. The cache keeps one copy per managed object and records the smallest depth at
     * which that copy was filled.
     */
    public static AcceptancePolicy createDetachedCopy(AcceptancePolicy realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AcceptancePolicy unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AcceptancePolicy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 1 and asked for at depth 3 gives 3 >= 1, so it
                // is returned as is. One cached at depth 2 and asked for at depth 1 is filled
                // again, and minDepth becomes 1.
                return (AcceptancePolicy) cachedObject.object;
            }
            // The cached instance is filled again in place, so references to it that were already
            // handed out see the new values.
            unmanagedObject = (AcceptancePolicy) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so each read checks that the Realm is
        // valid; the setters are those of the new unmanaged object.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());
        unmanagedObject.realmSet$acceptanceInd(realmObject.realmGet$acceptanceInd());
        unmanagedObject.realmSet$isExpired(realmObject.realmGet$isExpired());
        unmanagedObject.realmSet$policyUrl(realmObject.realmGet$policyUrl());
        unmanagedObject.realmSet$acceptanceDate(realmObject.realmGet$acceptanceDate());
        return unmanagedObject;
    }

    /**
     * Fills the shared context, constructs the proxy so that realm$injectObjectContext reads it,
     * and then clears it so that a later construction cannot pick up this row.
     */
    public static com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AcceptancePolicy.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy obj = new io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values in
     * one updateExistingTopLevelObject step, and returns realmObject itself. The primary key is
     * written too, but it equals the stored one, because copyOrUpdate found the row by that value.
     */
    public static AcceptancePolicy update(Realm realm, AcceptancePolicyColumnInfo columnInfo, AcceptancePolicy realmObject, AcceptancePolicy newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AcceptancePolicy.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.typeColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$type());
        builder.addString(columnInfo.nameColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.versionColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$version());
        builder.addString(columnInfo.deviceIdColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addString(columnInfo.acceptanceIndColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$acceptanceInd());
        builder.addString(columnInfo.isExpiredColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$isExpired());
        builder.addString(columnInfo.policyUrlColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$policyUrl());
        builder.addString(columnInfo.acceptanceDateColumn, ((com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface) newObject).realmGet$acceptanceDate());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Combines the file path, table name and object key. equals compares the same three parts and
     * more, so equal proxies produce equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17 and multiplying by 31 at each step makes the order of the three parts
        // count.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 2^32+1 gives (2^32+1) ^ 1 =
        // 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have exactly this class, point into the same file path,
     * agree on frozen state, see the same version, and name the same table and object key. A plain
     * AcceptancePolicy is never equal to a proxy, because its class differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy aAcceptancePolicy = (com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAcceptancePolicy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two views of the same row at different versions are not equal, even when their field
        // values match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAcceptancePolicy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAcceptancePolicy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" when the proxy can no longer be read. Otherwise it lists the fields
     * in schema order, for example AcceptancePolicy =
     * proxy[{_createdOn:5},{_maxAge:0},{type:A},...,{acceptanceDate:null}], with null strings
     * printed as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AcceptancePolicy = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptanceInd:");
        stringBuilder.append(realmGet$acceptanceInd() != null ? realmGet$acceptanceInd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpired:");
        stringBuilder.append(realmGet$isExpired() != null ? realmGet$isExpired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{policyUrl:");
        stringBuilder.append(realmGet$policyUrl() != null ? realmGet$policyUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptanceDate:");
        stringBuilder.append(realmGet$acceptanceDate() != null ? realmGet$acceptanceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to the realm and row of any proxy through the
     * RealmObjectProxy interface. It returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
