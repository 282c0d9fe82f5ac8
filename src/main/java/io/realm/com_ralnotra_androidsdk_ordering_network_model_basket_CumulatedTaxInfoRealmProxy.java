/*
 * Maps the CumulatedTaxInfo model onto a Realm table row: a subclass whose accessor overrides read
 * and write seven columns through a ProxyState instead of Java fields. CumulatedTaxInfoColumnInfo
 * resolves each field's column key from the schema, and every getter and setter uses those keys on
 * the row that realm$injectObjectContext takes from the thread-local object context, which
 * newProxyInstance fills just before construction and clears right after. Static helpers move data
 * in and out: JSON objects and streams are parsed into the fields, copy and copyOrUpdate build a
 * managed row from a plain instance, insert and insertOrUpdate write rows through native table
 * calls and a cache of object keys, and createDetachedCopy reads a managed row back into a plain
 * object. Equality and hashing use the Realm path, table name and object key, not the field
 * values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a managed instance can be handed out wherever CumulatedTaxInfo is expected;
 * the accessor overrides below work on the bound row rather than on the inherited fields.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy extends CumulatedTaxInfo
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, looked up by internal column name in the
     * CumulatedTaxInfo object schema; every accessor indexes its row with these keys, so an
     * instance must come from the same schema as the rows it is used with.
     */
    public static final class CumulatedTaxInfoColumnInfo extends ColumnInfo {
        public long createdOnColumn;
        public long maxAgeColumn;
        public long taxIdColumn;
        public long taxRateColumn;
        public long taxValueColumn;
        public long taxBaseColumn;
        public long titleColumn;

        public CumulatedTaxInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to the base class is the number of column details that follow; it has
            // to stay equal to the count of addColumnDetails calls when a field is added or
            // removed.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CumulatedTaxInfo");
            // The first argument is the Java field name and the second the stored column name, so
            // _createdOn and _maxAge live in columns createdOn and maxAge, while the other five
            // use the same name on both sides.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.taxIdColumn = addColumnDetails("taxId", "taxId", objectSchemaInfo);
            this.taxRateColumn = addColumnDetails("taxRate", "taxRate", objectSchemaInfo);
            this.taxValueColumn = addColumnDetails("taxValue", "taxValue", objectSchemaInfo);
            this.taxBaseColumn = addColumnDetails("taxBase", "taxBase", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes over its own state and the
         * mutability flag, then copy(src, this) transfers the seven column keys.
         */
        public CumulatedTaxInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same column keys, mutable or not as requested.
         */
        @Override
        public final ColumnInfo copy(boolean mutableColumnInfo) {
            return new CumulatedTaxInfoColumnInfo(this, mutableColumnInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo of another model class is passed
            // in; only the seven keys are copied, one assignment per field.
            final CumulatedTaxInfoColumnInfo src = (CumulatedTaxInfoColumnInfo) rawSrc;
            final CumulatedTaxInfoColumnInfo dst = (CumulatedTaxInfoColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.taxIdColumn = src.taxIdColumn;
            dst.taxRateColumn = src.taxRateColumn;
            dst.taxValueColumn = src.taxValueColumn;
            dst.taxBaseColumn = src.taxBaseColumn;
            dst.titleColumn = src.titleColumn;
        }
    }

    /**
     * Passed to the schema builder as the Java-side name for the class and for fields whose Java
     * name equals their column name, whereas _createdOn and _maxAge pass their own names.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's schema, taken from the object context in
     * realm$injectObjectContext; null before that call.
     */
    public CumulatedTaxInfoColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    public ProxyState<CumulatedTaxInfo> proxyState;

    /**
     * The body dereferences proxyState, so the field must already be set when this line runs or it
     * throws NullPointerException; after setConstructionFinished the setters stop taking the
     * construction-time branch.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes the call idempotent: once a proxy state exists, a second call
        // leaves the binding to its row untouched.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills immediately before constructing
        // the proxy, which is how realm, row and column keys reach this instance without
        // constructor arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CumulatedTaxInfoColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<CumulatedTaxInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so setter calls made while the proxy is still under
        // construction are dropped and the row's stored values survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Validates the owning Realm before the row is read, so access to a closed or wrongly used
        // Realm fails here instead of in the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While under construction, a write counts as the model's initial value: it is either
        // ignored, keeping what the row already holds, or written straight to the table flagged as
        // a default.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Goes through the table with the row's object key and the default flag set to true,
            // instead of through the row setter used after construction.
            row$realm.getTable().setLong(columnInfo.createdOnColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        // After construction every write validates the Realm first and then goes to the bound row
        // under the same column key the getter reads.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        // Reads the maxAge column, whose Java name is _maxAge; the schema marks it required, so
        // the value is never null.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Same construction-time rule as _createdOn: dropped when defaults are not accepted,
        // otherwise written with the default flag.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.maxAgeColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$taxId() {
        // taxId is read as a double because its column is declared DOUBLE in
        // createExpectedObjectSchemaInfo.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxIdColumn);
    }

    @Override
    public void realmSet$taxId(double value) {
        // Same construction-time handling as the long setters, using setDouble on the taxId
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.taxIdColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.taxIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$taxRate() {
        // Plain double read of the taxRate column after the Realm validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxRateColumn);
    }

    @Override
    public void realmSet$taxRate(double value) {
        // Same construction-time rule as the other numeric setters, for taxRate.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.taxRateColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.taxRateColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$taxValue() {
        // Plain double read of the taxValue column after the Realm validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxValueColumn);
    }

    @Override
    public void realmSet$taxValue(double value) {
        // Same construction-time rule as the other numeric setters, for taxValue.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.taxValueColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.taxValueColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$taxBase() {
        // Plain double read of the taxBase column after the Realm validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxBaseColumn);
    }

    @Override
    public void realmSet$taxBase(double value) {
        // Same construction-time rule as the other numeric setters, for taxBase.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.taxBaseColumn, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.taxBaseColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // title is the only column marked not required in the schema, so this read can return
        // null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null title goes through setNull rather than setString, both during construction
            // and afterwards, because the column is nullable.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.titleColumn, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same null split as the construction branch, applied to the live row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state so the static helpers can reach this object's Realm and row
        // through the RealmObjectProxy interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not content: Realm path, table name and object key. Frozen state and
        // version are left out, so any two proxies equals treats as equal share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves: key 5 gives 5, while
        // key 4294967297 (high half 1, low half 1) gives 0x100000000, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the exact same proxy class bound to the same row of the same Realm file
        // in the same frozen state and at the same version; field values are never compared.
        if (this == o) return true;
        if (o == null) return false;
        if (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy aCumulatedTaxInfo = (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy)o;

        final BaseRealm otherRealm = aCumulatedTaxInfo.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // A null path matches only another null path; otherwise the two paths must be equal
        // strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen proxy never equals a live one for the same row, and two proxies of that row
        // read at different versions compare unequal as well.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCumulatedTaxInfo.proxyState.getRow$realm().getTable().getName();
        // Same null handling as the path comparison, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides the last step, so two rows of the same table that hold identical
        // values stay unequal.
        if (proxyState.getRow$realm().getObjectKey() != aCumulatedTaxInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static CumulatedTaxInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given schema; each call gives a new instance.
        return new CumulatedTaxInfoColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table the code expects: class name CumulatedTaxInfo, not embedded, with
        // capacity for 7 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CumulatedTaxInfo", false, 7, 0);
        // The trailing flags are primary key, indexed and required; no field is a primary key, so
        // the update paths have nothing to match and always create new rows.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The four double columns, like the two integer ones, are required, which is why the JSON
        // readers reject null for them.
        builder.addPersistedProperty(NO_ALIAS, "taxId", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxRate", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taxBase", RealmFieldType.DOUBLE, false, false, true);
        // title alone is not required, the only nullable column in this table.
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialisation, so repeated calls share one schema
        // object.
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        // Same name used for the schema entry and for ClassNameHelper.INTERNAL_CLASS_NAME.
        return "CumulatedTaxInfo";
    }

    public static final class ClassNameHelper {
        /**
         * Constant copy of the table's class name for use where a compile-time constant is needed.
         */
        public static final String INTERNAL_CLASS_NAME = "CumulatedTaxInfo";
    }

    @Override
    public String toString() {
        // An invalid proxy yields the fixed text "Invalid object" instead of reading columns,
        // which would fail on a deleted row or closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form CumulatedTaxInfo =
        // proxy[{_createdOn:0},{_maxAge:0},...,{title:null}], one braced pair per field in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("CumulatedTaxInfo = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxId:");
        stringBuilder.append(realmGet$taxId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxRate:");
        stringBuilder.append(realmGet$taxRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxValue:");
        stringBuilder.append(realmGet$taxValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxBase:");
        stringBuilder.append(realmGet$taxBase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // A null title prints as the word null; the getter is called twice, once to test and once
        // to append.
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Creates a managed row first and then sets only the keys present in the JSON, so absent keys
     * keep the values written during construction; a JSON null on any numeric key throws
     * IllegalArgumentException after the row already exists.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The true argument accepts default values during construction, and the empty list
        // excludes no fields from them.
        com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo obj = realm.createObjectInternal(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class, true, Collections.<String>emptyList());
        // json.getLong throws JSONException when the value cannot be read as a number.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        // Same present, null and value handling as _createdOn, for _maxAge.
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // Double fields follow the same pattern, read with json.getDouble.
        if (json.has("taxId")) {
            if (json.isNull("taxId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxId' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxId(json.getDouble("taxId"));
            }
        }
        // Same present, null and value handling, for taxRate.
        if (json.has("taxRate")) {
            if (json.isNull("taxRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxRate' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxRate(json.getDouble("taxRate"));
            }
        }
        // Same present, null and value handling, for taxValue.
        if (json.has("taxValue")) {
            if (json.isNull("taxValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxValue' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxValue(json.getDouble("taxValue"));
            }
        }
        // Same present, null and value handling, for taxBase.
        if (json.has("taxBase")) {
            if (json.isNull("taxBase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taxBase' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxBase(json.getDouble("taxBase"));
            }
        }
        // title is the one key where an explicit JSON null is accepted and stored as null instead
        // of throwing.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$title(json.getString("title"));
            }
        }
        // The returned object is already managed, since it was created in the Realm before any
        // field was set.
        return obj;
    }


    /**
     * Reads one JSON object from the stream into a plain, unmanaged instance and copies it into
     * the Realm only after the closing brace, so a failure midway leaves no row behind from this
     * method.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Built with new instead of in the Realm, unlike createOrUpdateUsingJsonObject, so the
        // setters here fill an ordinary object.
        com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo obj = new com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // peek checks for a JSON null before any read so the required numeric fields can
                // reject it explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                // Same null rejection and long read as _createdOn, for _maxAge.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("taxId")) {
                // Double fields use nextDouble, which throws if the token cannot be parsed as a
                // number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxId' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxId((double) reader.nextDouble());
                }
            } else if (name.equals("taxRate")) {
                // Same null rejection and double read, for taxRate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxRate' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxRate((double) reader.nextDouble());
                }
            } else if (name.equals("taxValue")) {
                // Same null rejection and double read, for taxValue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxValue' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxValue((double) reader.nextDouble());
                }
            } else if (name.equals("taxBase")) {
                // Same null rejection and double read, for taxBase.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taxBase' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$taxBase((double) reader.nextDouble());
                }
            } else if (name.equals("title")) {
                // For title a JSON null is consumed and stored as null rather than rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else {
                // Names that match no field have their whole value skipped, so extra keys, nested
                // objects included, do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject must follow the loop to consume the closing brace before the object is handed
        // to the Realm.
        reader.endObject();
        // Converts the parsed plain object into a managed row; the caller gets the managed
        // instance, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already a live, unfrozen proxy of this same Realm file,
     * throws when it belongs to a Realm on another thread, and otherwise returns a cached copy or
     * makes a new one through copy.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo copyOrUpdate(Realm realm, CumulatedTaxInfoColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so an object from another
                // thread is rejected even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object met twice during one copy maps to the
        // single managed copy made the first time.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }


    /**
     * Writes every field of the source into an OsObjectBuilder by column key, creates the row in
     * one step, wraps it in a new proxy and records it in the cache.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo copy(Realm realm, CumulatedTaxInfoColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup so direct callers get the same de-duplication as copyOrUpdate.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) realmObject;
        } else {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are read through the proxy interface, which works for plain instances and for
            // proxies of another Realm alike.
            builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) newObject).realmGet$_createdOn());
            builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) newObject).realmGet$_maxAge());
            builder.addDouble(columnInfo.taxIdColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) newObject).realmGet$taxId());
            builder.addDouble(columnInfo.taxRateColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) newObject).realmGet$taxRate());
            builder.addDouble(columnInfo.taxValueColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) newObject).realmGet$taxValue());
            builder.addDouble(columnInfo.taxBaseColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) newObject).realmGet$taxBase());
            builder.addString(columnInfo.titleColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) newObject).realmGet$title());

            // Create the underlying object and cache it.
            com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Cached after creation, so a later request for the same source object within this
            // operation reuses this copy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy, and
     * returns the row's object key; an unfrozen proxy already in this Realm file is not written
     * again and its existing key is returned.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Matching is by file path only; a managed object from another path falls through and
            // gets a new row here.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        // The native table pointer is taken once and reused for each of the column writes below.
        long tableNativePtr = table.getNativePtr();
        CumulatedTaxInfoColumnInfo columnInfo = (CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        // The row is created empty and its key is cached before the values are set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The final false marks each write as an explicit value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxBaseColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxBase(), false);
        String realmGet$title = ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$title();
        // A null title is skipped, so the column is not written at all for this row, unlike
        // insertOrUpdate, which writes an explicit null.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        }
        return objKey;
    }

    /**
     * Same steps as the single-object insert, except that a null title is written as an explicit
     * null; with no primary key in the schema, it too always creates a new row for an object not
     * already in this Realm.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        long tableNativePtr = table.getNativePtr();
        CumulatedTaxInfoColumnInfo columnInfo = (CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxId(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxValue(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.taxBaseColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxBase(), false);
        String realmGet$title = ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        } else {
            // Explicit null write, the one step that differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are resolved once for the
     * whole iterator, then each object not yet in the cache is written as a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        long tableNativePtr = table.getNativePtr();
        CumulatedTaxInfoColumnInfo columnInfo = (CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        // Declared outside the loop and reassigned for each element; the cast throws
        // ClassCastException if the iterator yields another model type.
        com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) objects.next();
            // Objects already in the cache are skipped, so an instance appearing twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this same file is recorded under its existing key and no
                        // row is written for it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same row creation, key caching and column writes as the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxRate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxBaseColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxBase(), false);
                String realmGet$title = ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$title();
                // As in the single insert, a null title leaves the column unwritten.
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: identical to the batch insert except that a null title is
     * stored as an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        long tableNativePtr = table.getNativePtr();
        CumulatedTaxInfoColumnInfo columnInfo = (CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class);
        com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) objects.next();
            // Objects already in the cache are skipped, so repeats in the iterator write only one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same row creation, key caching and column writes as the single-object
                // insertOrUpdate.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$_maxAge(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxIdColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxId(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxRateColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxRate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxValueColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxValue(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.taxBaseColumn, objKey, ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$taxBase(), false);
                String realmGet$title = ((com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                } else {
                    // Explicit null write, the one step that differs from the batch insert.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain CumulatedTaxInfo, reusing per-source cache entries by
     * depth; this class has no link fields, so the depth only limits whether this object itself is
     * copied.
     */
    public static com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo createDetachedCopy(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null input the result is null: with maxDepth 0, depth 0 is
        // copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo unmanagedObject;
        // First visit: a new plain object is cached together with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at the same or a smaller depth returns its cached copy
            // unchanged: cached at 2 and reached again at 3, the copy from depth 2 is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) cachedObject.object;
            }
            // Reached at a smaller depth than before, for example 1 after 2, the same plain object
            // is reused, its recorded depth lowered to 1, and its fields refilled.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter validates the source Realm, so copying fails if that Realm is no longer
        // usable.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$taxId(realmSource.realmGet$taxId());
        unmanagedCopy.realmSet$taxRate(realmSource.realmGet$taxRate());
        unmanagedCopy.realmSet$taxValue(realmSource.realmGet$taxValue());
        unmanagedCopy.realmSet$taxBase(realmSource.realmGet$taxBase());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // The result is unmanaged: later changes to it do not reach the row it was copied from.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by passing realm, row and column keys through the
     * thread-local context that realm$injectObjectContext reads during construction.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Uses the column keys registered for CumulatedTaxInfo in this Realm's schema, with no
        // excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy();
        // Clearing right after construction keeps this row's context from being picked up by a
        // proxy constructed later on the same thread.
        objectContext.clear();
        return obj;
    }
}
