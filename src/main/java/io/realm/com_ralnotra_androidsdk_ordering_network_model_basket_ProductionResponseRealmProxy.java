/*
 * Proxy that backs a ProductionResponse model with one row of a Realm table, so its two long
 * fields and four string fields are read and written straight through to that row. Column keys are
 * resolved once into ProductionResponseColumnInfo, and each proxy reaches its realm and row
 * through a ProxyState filled from a thread-local object context before the constructor body runs.
 * The static helpers move data into the realm: JSON import, copying an unmanaged object into a
 * managed one, bulk row insertion, and detaching a managed object back into a plain
 * ProductionResponse. A managed instance is only ever produced through newProxyInstance, which
 * prepares the context, constructs the proxy and clears the context again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;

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
 * Subclasses the model so a managed object can stand in wherever a ProductionResponse is expected,
 * while every accessor is overridden to read or write the row instead of the Java fields.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy extends ProductionResponse
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface {

    /**
     * Holds the native column keys of the six persisted properties, resolved from the live schema,
     * so accessors and bulk inserts can address columns without looking names up on every call.
     */
    public static final class ProductionResponseColumnInfo extends ColumnInfo {
        /**
         * Column key for the long stored behind _createdOn; filled by the schema constructor or by
         * copy.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        /**
         * Column keys for the four string columns; each may hold null, unlike the two long
         * columns.
         */
        public long displayOrderNumberColumn;
        public long majorColumn;
        public long mdsOrderNumberColumn;
        public long minorColumn;

        /**
         * Resolves every column key from the schema; the object schema is looked up under the
         * class name ProductionResponse, so a schema without that class cannot yield valid keys
         * here.
         */
        public ProductionResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Six matches the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo; adding a field means raising all three
            // together.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductionResponse");
            // The first argument is the Java-side field name and the second the name looked up in
            // the schema, so _createdOn resolves to the stored column createdOn and _maxAge to
            // maxAge, while the other four names are identical on both sides.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.displayOrderNumberColumn = addColumnDetails("displayOrderNumber", "displayOrderNumber", objectSchemaInfo);
            this.majorColumn = addColumnDetails("major", "major", objectSchemaInfo);
            this.mdsOrderNumberColumn = addColumnDetails("mdsOrderNumber", "mdsOrderNumber", objectSchemaInfo);
            this.minorColumn = addColumnDetails("minor", "minor", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag and the
         * local copy fills in this subclass's six keys.
         */
        public ProductionResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance so the caller can hold a snapshot of the keys with its
            // own mutability setting.
            return new ProductionResponseColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in the destination with the source's keys; both arguments must be
         * ProductionResponseColumnInfo, since the casts below throw ClassCastException for any
         * other ColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ProductionResponseColumnInfo src = (ProductionResponseColumnInfo) rawSrc;
            ProductionResponseColumnInfo dst = (ProductionResponseColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.displayOrderNumberColumn = src.displayOrderNumberColumn;
            dst.majorColumn = src.majorColumn;
            dst.mdsOrderNumberColumn = src.mdsOrderNumberColumn;
            dst.minorColumn = src.minorColumn;
        }
    }

    public static final String NO_ALIAS = "";

    /**
     * Column keys for this proxy's table; null until realm$injectObjectContext assigns them from
     * the object context.
     */
    public ProductionResponseColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; every getter and setter goes through it, so it must
     * be set before any accessor or the constructor body runs.
     */
    public ProxyState<ProductionResponse> proxyState;

    /**
     * Only valid when a realm object context has been prepared, as newProxyInstance does; the
     * superclass constructor runs first, and proxyState must already be non-null when this body is
     * reached.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy() {
        // Ends the construction phase; from here on the setters write through the live row with a
        // validity check instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value flag and the excluded field list out of the
     * current thread's object context, which newProxyInstance sets just before construction and
     * clears just after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call never replaces the row or column
        // info bound on the first.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductionResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductionResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether values written while the proxy is still under construction, such as
        // field initialisers in the model class, reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid runs before every row read so that access to a realm that is no longer
        // usable fails with an exception instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Setter with two modes: during construction it writes only when default values are accepted,
     * afterwards it validates the realm and writes the row directly.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // True only between injection of the context and setConstructionFinished in the
        // constructor body.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which is what newProxyInstance passes, values
            // assigned during construction are ignored so they cannot overwrite data already in
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the final flag true, marking the value as a default
            // rather than an ordinary update.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write path after construction; the preceding validity check makes a write on an
        // unusable realm fail before touching the row.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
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

    /**
     * Returns null when the column holds null, since the string columns are declared nullable in
     * the schema.
     */
    @Override
    public String realmGet$displayOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayOrderNumberColumn);
    }

    /**
     * Same two-phase logic as the long setters, plus a null branch because a null string is stored
     * as a null cell rather than passed to setString.
     */
    @Override
    public void realmSet$displayOrderNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null needs its own native call; setString is reached only with a non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.displayOrderNumberColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayOrderNumberColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the row is updated directly, null clearing the cell and any other
        // value replacing it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayOrderNumberColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayOrderNumberColumn, value);
        }
    }

    @Override
    public String realmGet$major() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.majorColumn);
    }

    /**
     * Identical in structure to realmSet$displayOrderNumber, only targeting the major column.
     */
    @Override
    public void realmSet$major(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.majorColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.majorColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.majorColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.majorColumn, value);
        }
    }

    @Override
    public String realmGet$mdsOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mdsOrderNumberColumn);
    }

    /**
     * Identical in structure to the other string setters, targeting the mdsOrderNumber column.
     */
    @Override
    public void realmSet$mdsOrderNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mdsOrderNumberColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mdsOrderNumberColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mdsOrderNumberColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mdsOrderNumberColumn, value);
        }
    }

    @Override
    public String realmGet$minor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.minorColumn);
    }

    /**
     * Identical in structure to the other string setters, targeting the minor column.
     */
    @Override
    public void realmSet$minor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minorColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.minorColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minorColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.minorColumn, value);
        }
    }

    /**
     * Builds a readable dump of all six values by reading them through the accessors, so it
     * reflects the row's current data rather than the Java fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on an object that is deleted or
        // whose realm is unusable; such objects print as Invalid object instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, createdOn 5, maxAge 10 and only major set to A prints ProductionResponse =
        // proxy[{_createdOn:5},{_maxAge:10},{displayOrderNumber:null},{major:A},{mdsOrderNumber:null},{minor:null}].
        StringBuilder stringBuilder = new StringBuilder("ProductionResponse = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrderNumber:");
        // Each nullable string getter is called twice, once for the null test and once for the
        // value, and null is printed as the text null.
        stringBuilder.append(realmGet$displayOrderNumber() != null ? realmGet$displayOrderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{major:");
        stringBuilder.append(realmGet$major() != null ? realmGet$major() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mdsOrderNumber:");
        stringBuilder.append(realmGet$mdsOrderNumber() != null ? realmGet$mdsOrderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minor:");
        stringBuilder.append(realmGet$minor() != null ? realmGet$minor() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and the library access to the realm and row behind this object
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, the realm file path, table name and object key, not
     * the field values, so two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves, for example key
        // 0x100000002 gives 0x100000002 XOR 0x1 = 0x100000003, cast to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they address the same row of the same realm file at the same
     * frozen state and the same realm version; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain unmanaged ProductionResponse is never equal
        // to a proxy even with the same values.
        if (com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy aProductionResponse = (com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductionResponse.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (proxyState.getRealm$realm().isFrozen() != aProductionResponse.proxyState.getRealm$realm().isFrozen()) return false;
        // Comparing version IDs separates views of the row taken at different versions; hashCode
        // leaves version out, which stays consistent because everything it does hash is also
        // required to match here.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aProductionResponse.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductionResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final identity check once realm, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aProductionResponse.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Name under which this model is registered in the schema and the one used to look up its
     * object schema in ProductionResponseColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ProductionResponse";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductionResponse";
    }

    /**
     * Declares the schema this class expects, checked against or used to create the stored table;
     * six persisted and zero computed properties, matching the six columns in
     * ProductionResponseColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductionResponse", false, 6, 0);
        // The trailing true marks the two integer properties as required, which is why the JSON
        // importers reject null for them; the four string properties below pass false and accept
        // null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "displayOrderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "major", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mdsOrderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "minor", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves fresh column keys against the schema of an open realm; the result is what the
     * static helpers receive as columnInfo.
     */
    public static ProductionResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductionResponseColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first and then copies over only the keys present in the JSON;
     * absent keys keep the values the new row starts with.
     */
    public static ProductionResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object exists in the realm before any field is parsed, so a later JSONException or
        // IllegalArgumentException leaves it already created with only the fields set so far.
        final ProductionResponse obj = realm.createObjectInternal(ProductionResponse.class, true, Collections.<String> emptyList());
        // An explicit JSON null for either long field throws instead of storing a value; a missing
        // key is simply skipped.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // For string fields an explicit null clears the column, while a missing key leaves it
        // unchanged.
        if (json.has("displayOrderNumber")) {
            if (json.isNull("displayOrderNumber")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$displayOrderNumber(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$displayOrderNumber(json.getString("displayOrderNumber"));
            }
        }
        if (json.has("major")) {
            if (json.isNull("major")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$major(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$major(json.getString("major"));
            }
        }
        if (json.has("mdsOrderNumber")) {
            if (json.isNull("mdsOrderNumber")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$mdsOrderNumber(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$mdsOrderNumber(json.getString("mdsOrderNumber"));
            }
        }
        if (json.has("minor")) {
            if (json.isNull("minor")) {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$minor(null);
            } else {
                ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$minor(json.getString("minor"));
            }
        }
        // Returned object is the managed proxy, so the values set above already live in the row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain ProductionResponse, then copies it into the realm in a
     * single step, so nothing reaches the realm if parsing fails midway.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ProductionResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance is used here, so the realmSet calls below only set Java fields and
        // need no open row.
        final ProductionResponse obj = new ProductionResponse();
        // The reader must be positioned at the start of an object; beginObject and endObject
        // consume the enclosing braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is left after the
                    // bad value, though the exception still ends the import.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("displayOrderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$displayOrderNumber(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$displayOrderNumber(reader.nextString());
                }
            } else if (name.equals("major")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$major(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$major(reader.nextString());
                }
            } else if (name.equals("mdsOrderNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$mdsOrderNumber(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$mdsOrderNumber(reader.nextString());
                }
            } else if (name.equals("minor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$minor(null);
                } else {
                    ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) obj).realmSet$minor(reader.nextString());
                }
            } else {
                // Keys that match no field are skipped, value included, so extra JSON members are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one and returns that
        // managed copy, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an existing managed object unchanged when it already belongs to this realm file,
     * reuses a copy already made during this operation, and otherwise creates a new managed copy.
     */
    public static ProductionResponse copyOrUpdate(Realm realm, ProductionResponseColumnInfo columnInfo, ProductionResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut, so they are always copied rather than returned as they
        // are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm on another thread are rejected outright instead of
                // being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm file path means the object is already stored here, so no new row is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies for the duration of one copy, so an
        // object reached twice yields one row.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductionResponse) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding all six values of newObject and returns its managed proxy; no
     * lookup for an existing row is done, so each uncached call adds a row.
     */
    public static ProductionResponse copy(Realm realm, ProductionResponseColumnInfo columnInfo, ProductionResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductionResponse) cachedRealmObject;
        }

        // The builder collects every value before the row exists, so the row is created in one
        // step with all columns set.
        Table table = realm.getTable(ProductionResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.displayOrderNumberColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) newObject).realmGet$displayOrderNumber());
        builder.addString(columnInfo.majorColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) newObject).realmGet$major());
        builder.addString(columnInfo.mdsOrderNumberColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) newObject).realmGet$mdsOrderNumber());
        builder.addString(columnInfo.minorColumn, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) newObject).realmGet$minor());

        // Create the underlying object and cache it.
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recording the mapping before returning lets later references to the same source object
        // in this copy find this proxy instead of creating another row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes one object into a new row through the native table calls without creating a proxy,
     * returning the object key of the row used.
     */
    public static long insert(Realm realm, ProductionResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already managed by this realm file is not inserted again; its existing key
            // is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductionResponse.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema, since this static method receives no column
        // info of its own.
        ProductionResponseColumnInfo columnInfo = (ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(ProductionResponse.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping from object to row key is stored right after the row is made, before the
        // field values are written.
        cache.put(object, rowIndex);
        // The final false passes the non-default flag, so these are ordinary writes, unlike the
        // constructor path in the setters.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$displayOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$displayOrderNumber();
        // Null strings are not written here, leaving the new row's column at whatever value it
        // starts with; insertOrUpdate writes an explicit null instead.
        if (realmGet$displayOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayOrderNumberColumn, rowIndex, realmGet$displayOrderNumber, false);
        }
        String realmGet$major = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$major();
        if (realmGet$major != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.majorColumn, rowIndex, realmGet$major, false);
        }
        String realmGet$mdsOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$mdsOrderNumber();
        if (realmGet$mdsOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mdsOrderNumberColumn, rowIndex, realmGet$mdsOrderNumber, false);
        }
        String realmGet$minor = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$minor();
        if (realmGet$minor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minorColumn, rowIndex, realmGet$minor, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert; the table, native pointer and column keys are fetched once and reused
     * for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductionResponse.class);
        long tableNativePtr = table.getNativePtr();
        ProductionResponseColumnInfo columnInfo = (ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(ProductionResponse.class);
        ProductionResponse object = null;
        while (objects.hasNext()) {
            object = (ProductionResponse) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from a caller's
            // previous work, are skipped so each one gets at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed here is recorded under its existing key, so later
                    // lookups in the cache still find it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row; duplicates by value are not merged.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$displayOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$displayOrderNumber();
            if (realmGet$displayOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayOrderNumberColumn, rowIndex, realmGet$displayOrderNumber, false);
            }
            String realmGet$major = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$major();
            if (realmGet$major != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.majorColumn, rowIndex, realmGet$major, false);
            }
            String realmGet$mdsOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$mdsOrderNumber();
            if (realmGet$mdsOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mdsOrderNumberColumn, rowIndex, realmGet$mdsOrderNumber, false);
            }
            String realmGet$minor = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$minor();
            if (realmGet$minor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minorColumn, rowIndex, realmGet$minor, false);
            }
        }
    }

    /**
     * Like insert, but every nullable string is written, null included; the model has no primary
     * key to match on, so a fresh row is still created for each unmanaged object.
     */
    public static long insertOrUpdate(Realm realm, ProductionResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Objects already managed by this realm file return their current key unchanged, with
            // no values rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductionResponse.class);
        long tableNativePtr = table.getNativePtr();
        ProductionResponseColumnInfo columnInfo = (ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(ProductionResponse.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$displayOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$displayOrderNumber();
        if (realmGet$displayOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayOrderNumberColumn, rowIndex, realmGet$displayOrderNumber, false);
        } else {
            // Writing null explicitly makes the row reflect the object's null field rather than
            // whatever value the column starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderNumberColumn, rowIndex, false);
        }
        String realmGet$major = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$major();
        if (realmGet$major != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.majorColumn, rowIndex, realmGet$major, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.majorColumn, rowIndex, false);
        }
        String realmGet$mdsOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$mdsOrderNumber();
        if (realmGet$mdsOrderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mdsOrderNumberColumn, rowIndex, realmGet$mdsOrderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mdsOrderNumberColumn, rowIndex, false);
        }
        String realmGet$minor = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$minor();
        if (realmGet$minor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minorColumn, rowIndex, realmGet$minor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minorColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; per object it follows the same cache skip, same-realm shortcut
     * and explicit null writes as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductionResponse.class);
        long tableNativePtr = table.getNativePtr();
        ProductionResponseColumnInfo columnInfo = (ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(ProductionResponse.class);
        ProductionResponse object = null;
        while (objects.hasNext()) {
            object = (ProductionResponse) objects.next();
            // Objects met before in this batch are skipped so the same instance never creates two
            // rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created for every object that is neither cached nor already managed
            // here.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$displayOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$displayOrderNumber();
            if (realmGet$displayOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayOrderNumberColumn, rowIndex, realmGet$displayOrderNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderNumberColumn, rowIndex, false);
            }
            String realmGet$major = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$major();
            if (realmGet$major != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.majorColumn, rowIndex, realmGet$major, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.majorColumn, rowIndex, false);
            }
            String realmGet$mdsOrderNumber = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$mdsOrderNumber();
            if (realmGet$mdsOrderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mdsOrderNumberColumn, rowIndex, realmGet$mdsOrderNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mdsOrderNumberColumn, rowIndex, false);
            }
            String realmGet$minor = ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) object).realmGet$minor();
            if (realmGet$minor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minorColumn, rowIndex, realmGet$minor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minorColumn, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain ProductionResponse holding the managed object's values, tracking depth so
     * that no object is copied deeper than maxDepth and each source is detached once.
     */
    public static ProductionResponse createDetachedCopy(ProductionResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth or for a null source nothing is copied, so the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductionResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProductionResponse();
            // The cache entry records the depth at which this object was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is; for example,
            // cached at depth 1 and reached again at depth 3, the depth-1 copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductionResponse)cachedObject.object;
            }
            unmanagedObject = (ProductionResponse) cachedObject.object;
            // Reached at a shallower depth than before, for example cached at 2 and now reached at
            // 1, the same unmanaged object is refilled and its recorded depth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) unmanagedObject).realmSet$_createdOn(((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) realmObject).realmGet$_createdOn());
        ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) unmanagedObject).realmSet$_maxAge(((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) realmObject).realmGet$_maxAge());
        ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) unmanagedObject).realmSet$displayOrderNumber(((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) realmObject).realmGet$displayOrderNumber());
        ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) unmanagedObject).realmSet$major(((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) realmObject).realmGet$major());
        ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) unmanagedObject).realmSet$mdsOrderNumber(((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) realmObject).realmGet$mdsOrderNumber());
        ((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) unmanagedObject).realmSet$minor(((com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface) realmObject).realmGet$minor());
        // The returned object is unmanaged, so later changes to it do not touch the realm.
        return unmanagedObject;
    }

    /**
     * The only path that builds a managed proxy: it binds a realm and row to a new instance
     * through the thread-local object context.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False here is the acceptDefaultValue flag, so values assigned while the proxy is
        // constructed are ignored and the row's stored data stays intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductionResponse.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy();
        // Clearing right after construction keeps this realm and row from leaking into the next
        // object built on the same thread.
        objectContext.clear();
        return obj;
    }
}
