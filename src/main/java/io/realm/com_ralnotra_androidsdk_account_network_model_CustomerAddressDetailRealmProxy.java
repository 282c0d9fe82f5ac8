/*
 * Maps CustomerAddressDetail objects onto rows of a Realm table with 33 columns: two required long
 * integers, one required boolean and thirty nullable strings. CustomerAddressDetailColumnInfo
 * turns each Java field name into a column key, and the proxy's realmGet$/realmSet$ pairs use
 * those keys to read and write the row held in proxyState, checking first that the Realm is still
 * usable. Static helpers bring data in from JSON objects, JSON streams and unmanaged instances
 * (copy, insert, insertOrUpdate), and createDetachedCopy brings it back out as an unmanaged copy.
 * newProxyInstance places the realm, row and column info in a per-thread context, which
 * realm$injectObjectContext reads while the proxy is being constructed, so the two must run in
 * that order. Proxies compare by file path, table name and object key; equals also compares frozen
 * state and version.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Subclasses the model so that a managed instance can be used wherever a CustomerAddressDetail is
 * expected. Each realmGet$/realmSet$ accessor is overridden to go to the row rather than to Java
 * fields. The columnInfo and proxyState fields are filled in once per instance, and every accessor
 * shares them.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy extends CustomerAddressDetail
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the open Realm's schema.
     * Every accessor, copy and insert in this class passes these keys to the row or table, so they
     * must come from the same schema the Realm is using.
     */
    public static final class CustomerAddressDetailColumnInfo extends ColumnInfo {
        /**
         * Every key is a plain long, copied field by field in copy(ColumnInfo, ColumnInfo). A key
         * added here but left out of the first constructor or of copy would stay at the long
         * default of zero in the instances those paths build.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long isSecureColumn;
        public long areaColumn;
        public long buildingColumn;
        public long cityColumn;
        public long companyColumn;
        public long departmentColumn;
        public long districtColumn;
        public long gardenColumn;
        public long stateColumn;
        public long addressLine1Column;
        public long addressLine2Column;
        public long addressLine3Column;
        public long addressLine4Column;
        public long streetTypeColumn;
        public long suburbColumn;
        public long zipCodeColumn;
        public long blockColumn;
        public long levelColumn;
        public long unitColumn;
        public long houseNumberColumn;
        public long addressPreferenceTypeIdColumn;
        public long streetLonNumberColumn;
        public long remarkColumn;
        public long latitudeColumn;
        public long longitudeColumn;
        public long isRedZoneColumn;
        public long isAmberZoneColumn;
        public long landmarkColumn;
        public long countyColumn;
        public long shortZipCodeColumn;
        public long countryColumn;

        /**
         * Resolves every key from the live schema entry for "CustomerAddressDetail". The 33 passed
         * to super matches the 33 addColumnDetails calls below, one for each field declared above.
         */
        public CustomerAddressDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerAddressDetail");
            // Each call pairs the Java field name (first argument) with the stored column name
            // (second) and returns that column's key. Here the field _createdOn lives in column
            // createdOn, and _maxAge and _isSecure drop their underscore in the same way.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.isSecureColumn = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            // From this line on, the Java name and the column name are the same for every field
            // except addressPreferenceTypeID below.
            this.areaColumn = addColumnDetails("area", "area", objectSchemaInfo);
            this.buildingColumn = addColumnDetails("building", "building", objectSchemaInfo);
            this.cityColumn = addColumnDetails("city", "city", objectSchemaInfo);
            this.companyColumn = addColumnDetails("company", "company", objectSchemaInfo);
            this.departmentColumn = addColumnDetails("department", "department", objectSchemaInfo);
            this.districtColumn = addColumnDetails("district", "district", objectSchemaInfo);
            this.gardenColumn = addColumnDetails("garden", "garden", objectSchemaInfo);
            this.stateColumn = addColumnDetails("state", "state", objectSchemaInfo);
            this.addressLine1Column = addColumnDetails("addressLine1", "addressLine1", objectSchemaInfo);
            this.addressLine2Column = addColumnDetails("addressLine2", "addressLine2", objectSchemaInfo);
            this.addressLine3Column = addColumnDetails("addressLine3", "addressLine3", objectSchemaInfo);
            this.addressLine4Column = addColumnDetails("addressLine4", "addressLine4", objectSchemaInfo);
            this.streetTypeColumn = addColumnDetails("streetType", "streetType", objectSchemaInfo);
            this.suburbColumn = addColumnDetails("suburb", "suburb", objectSchemaInfo);
            this.zipCodeColumn = addColumnDetails("zipCode", "zipCode", objectSchemaInfo);
            this.blockColumn = addColumnDetails("block", "block", objectSchemaInfo);
            this.levelColumn = addColumnDetails("level", "level", objectSchemaInfo);
            this.unitColumn = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.houseNumberColumn = addColumnDetails("houseNumber", "houseNumber", objectSchemaInfo);
            // The Java field addressPreferenceTypeID is stored in column addressPreferenceTypeId,
            // so anything using the column name must spell the final letter in lower case.
            this.addressPreferenceTypeIdColumn = addColumnDetails("addressPreferenceTypeID", "addressPreferenceTypeId", objectSchemaInfo);
            this.streetLonNumberColumn = addColumnDetails("streetLonNumber", "streetLonNumber", objectSchemaInfo);
            this.remarkColumn = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.latitudeColumn = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColumn = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.isRedZoneColumn = addColumnDetails("isRedZone", "isRedZone", objectSchemaInfo);
            this.isAmberZoneColumn = addColumnDetails("isAmberZone", "isAmberZone", objectSchemaInfo);
            this.landmarkColumn = addColumnDetails("landmark", "landmark", objectSchemaInfo);
            this.countyColumn = addColumnDetails("county", "county", objectSchemaInfo);
            this.shortZipCodeColumn = addColumnDetails("shortZipCode", "shortZipCode", objectSchemaInfo);
            this.countryColumn = addColumnDetails("country", "country", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability flag, then copies every column key across
         * so the new instance resolves exactly the same columns as src.
         */
        public CustomerAddressDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerAddressDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be CustomerAddressDetailColumnInfo; passing any other
            // ColumnInfo subclass fails on these casts with ClassCastException.
            final CustomerAddressDetailColumnInfo src = (CustomerAddressDetailColumnInfo) rawSrc;
            final CustomerAddressDetailColumnInfo dst = (CustomerAddressDetailColumnInfo) rawDst;
            // Overwrites every key in dst with the matching key from src, with no checks and no
            // merging; after this, dst and src resolve the same 33 columns.
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.isSecureColumn = src.isSecureColumn;
            dst.areaColumn = src.areaColumn;
            dst.buildingColumn = src.buildingColumn;
            dst.cityColumn = src.cityColumn;
            dst.companyColumn = src.companyColumn;
            dst.departmentColumn = src.departmentColumn;
            dst.districtColumn = src.districtColumn;
            dst.gardenColumn = src.gardenColumn;
            dst.stateColumn = src.stateColumn;
            dst.addressLine1Column = src.addressLine1Column;
            dst.addressLine2Column = src.addressLine2Column;
            dst.addressLine3Column = src.addressLine3Column;
            dst.addressLine4Column = src.addressLine4Column;
            dst.streetTypeColumn = src.streetTypeColumn;
            dst.suburbColumn = src.suburbColumn;
            dst.zipCodeColumn = src.zipCodeColumn;
            dst.blockColumn = src.blockColumn;
            dst.levelColumn = src.levelColumn;
            dst.unitColumn = src.unitColumn;
            dst.houseNumberColumn = src.houseNumberColumn;
            dst.addressPreferenceTypeIdColumn = src.addressPreferenceTypeIdColumn;
            dst.streetLonNumberColumn = src.streetLonNumberColumn;
            dst.remarkColumn = src.remarkColumn;
            dst.latitudeColumn = src.latitudeColumn;
            dst.longitudeColumn = src.longitudeColumn;
            dst.isRedZoneColumn = src.isRedZoneColumn;
            dst.isAmberZoneColumn = src.isAmberZoneColumn;
            dst.landmarkColumn = src.landmarkColumn;
            dst.countyColumn = src.countyColumn;
            dst.shortZipCodeColumn = src.shortZipCodeColumn;
            dst.countryColumn = src.countryColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, by calling createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance to every caller.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor reads its column key from here, so
     * this must be set before the first realmGet$ or realmSet$ call on the instance.
     */
    public CustomerAddressDetailColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the accept-default flag and the excluded-field list. It
     * stays null until realm$injectObjectContext runs, and that null check is what makes the
     * injection happen only once per instance.
     */
    public ProxyState<CustomerAddressDetail> proxyState;

    /**
     * proxyState must already hold a value when this body runs, since it is dereferenced here.
     * realm$injectObjectContext fills it from the context that newProxyInstance prepares. Marking
     * construction finished switches every setter from the default-value path to the normal
     * checked write.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that newProxyInstance placed in the per-thread context just before
        // constructing this proxy. newProxyInstance clears that context as soon as construction
        // returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry this class's column info; column info belonging to any other
        // model class fails this cast.
        this.columnInfo = (CustomerAddressDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerAddressDetail>(this);
        // Realm and row are copied into the proxy's own state here, so the proxy keeps them after
        // the shared context is cleared.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write anything at all.
        // newProxyInstance passes false, so such writes are dropped and the stored row values stay
        // as they were.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Keeps the list of excluded field names from the context; newProxyInstance always
        // supplies an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the required integer column createdOn from the bound row. proxyState and columnInfo
     * must already be injected, or this dereferences null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Throws before touching the row if the Realm has been closed or is being used from a
        // thread other than the one it belongs to.
        proxyState.getRealm$realm().checkIfValid();
        // No null handling is needed, because the schema marks createdOn as required; the cast to
        // long changes nothing.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Stores value in createdOn. The method has two paths, chosen by whether the proxy is still
     * being constructed, and every other setter in this class follows the same two-path shape.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        // isUnderConstruction stays true from realm$injectObjectContext until the constructor
        // calls setConstructionFinished, so only writes made inside that window take this branch.
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as with newProxyInstance's false, the write is discarded.
            // For example, a stored createdOn of 42 is not reset to 0 by a field initializer that
            // runs during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the final argument true, marking the value as a
            // default. This path does not call checkIfValid.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a closed Realm or the wrong thread throws here; Realm also rejects
        // the write unless a write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Reads the required boolean column isSecure. The schema forbids null for it, so the result is
     * always a plain true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        // As with every getter here, validity is checked before the row is read, so a closed Realm
        // throws rather than returning stale data.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSecureColumn);
    }

    /**
     * Writes isSecure by the same rule as realmSet$_createdOn: dropped during construction if
     * defaults are refused, written as a default if they are accepted, otherwise validated and
     * written directly.
     */
    @Override
    public void realmSet$_isSecure(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A primitive boolean cannot be null, so this setter, like the two integer setters,
            // has no null branch.
            row.getTable().setBoolean(columnInfo.isSecureColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSecureColumn, value);
    }

    /**
     * Reads the required integer column maxAge as a long; like createdOn it can never be null, so
     * callers need no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same two-path write as _createdOn, into column maxAge. The JSON readers call this with the
     * result of json.getLong or reader.nextLong.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the default flag is set to true, exactly as for the other two
            // primitive columns.
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * Returns the nullable text in column addressLine1, or null if null was stored. Every string
     * getter in this class has this shape.
     */
    @Override
    public String realmGet$addressLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine1Column);
    }

    /**
     * Unlike the primitive setters, string setters branch on null: a null value is stored as an
     * explicit null and any other value as text, both during and after construction.
     */
    @Override
    public void realmSet$addressLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null default goes to setNull with the default flag set, so
            // setString is never handed null.
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine1Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine1Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the same split applies through the row. An empty string counts as a
        // value, not as null, and is stored through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine1Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine1Column, value);
    }

    /**
     * Nullable text from column addressLine2. The JSON key, the Java name and the column name are
     * all addressLine2, so no name translation is involved.
     */
    @Override
    public String realmGet$addressLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine2Column);
    }

    /**
     * Writes addressLine2 by the null-or-text rule of realmSet$addressLine1. A JSON null for this
     * key ends up here as a stored null.
     */
    @Override
    public void realmSet$addressLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine2Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine2Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine2Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine2Column, value);
    }

    /**
     * Nullable text from column addressLine3, checked for validity first; each of the four
     * address-line columns is stored independently.
     */
    @Override
    public String realmGet$addressLine3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine3Column);
    }

    /**
     * Writes addressLine3. Null and non-null values take separate calls, so a cleared line reads
     * back as null rather than as an empty string.
     */
    @Override
    public void realmSet$addressLine3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine3Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine3Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine3Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine3Column, value);
    }

    /**
     * Nullable text from column addressLine4, the last of the four independent address-line
     * columns.
     */
    @Override
    public String realmGet$addressLine4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine4Column);
    }

    /**
     * Writes addressLine4 with the shared construction rule: ignored when defaults are refused,
     * written as a default when accepted, otherwise written after checkIfValid.
     */
    @Override
    public void realmSet$addressLine4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine4Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine4Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine4Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine4Column, value);
    }

    /**
     * Reads column addressPreferenceTypeId (lower-case d) through the key that was mapped from the
     * Java name addressPreferenceTypeID. The value is stored as text, so it is returned exactly as
     * written.
     */
    @Override
    public String realmGet$addressPreferenceTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressPreferenceTypeIdColumn);
    }

    /**
     * Writes the same column. The JSON readers look for the key addressPreferenceTypeID, spelled
     * as the Java name rather than as the column name.
     */
    @Override
    public void realmSet$addressPreferenceTypeID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressPreferenceTypeIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressPreferenceTypeIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressPreferenceTypeIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressPreferenceTypeIdColumn, value);
    }

    /**
     * Nullable text from column area; the Java name and the column name are the same.
     */
    @Override
    public String realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.areaColumn);
    }

    /**
     * Writes column area. A null value is routed to setNull on whichever path applies, so a stored
     * null reads back as null.
     */
    @Override
    public void realmSet$area(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areaColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.areaColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areaColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.areaColumn, value);
    }

    /**
     * Nullable text from column block, which is kept as free text with no format checks.
     */
    @Override
    public String realmGet$block() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.blockColumn);
    }

    /**
     * Writes column block by the shared string rule: setNull for null, setString otherwise, with
     * the default flag set only during construction.
     */
    @Override
    public void realmSet$block(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blockColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.blockColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.blockColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.blockColumn, value);
    }

    /**
     * Nullable text from column building.
     */
    @Override
    public String realmGet$building() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buildingColumn);
    }

    /**
     * Writes column building. Outside construction, the write throws if the Realm is closed, is on
     * another thread, or has no open write transaction.
     */
    @Override
    public void realmSet$building(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buildingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.buildingColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buildingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buildingColumn, value);
    }

    /**
     * Nullable text from column city; the JSON key city feeds this column directly.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColumn);
    }

    /**
     * Writes column city. If the proxy is still under construction and defaults are refused, the
     * value is dropped without touching the row.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColumn, value);
    }

    /**
     * Nullable text from column company.
     */
    @Override
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyColumn);
    }

    /**
     * Writes column company by the same null-or-text split used for every string field in this
     * class.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyColumn, value);
    }

    /**
     * Nullable text from column country. It is the last column in the schema and the last entry
     * printed by toString.
     */
    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryColumn);
    }

    /**
     * Writes column country; a null clears the column rather than storing the string "null".
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryColumn, value);
    }

    /**
     * Nullable text from column county, a separate column from country although the names differ
     * by one letter.
     */
    @Override
    public String realmGet$county() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countyColumn);
    }

    /**
     * Writes column county. Mixing it up with realmSet$country would write to a different column
     * with no error.
     */
    @Override
    public void realmSet$county(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countyColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countyColumn, value);
    }

    /**
     * Nullable text from column department.
     */
    @Override
    public String realmGet$department() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentColumn);
    }

    /**
     * Writes column department; during construction the write is marked as a default and skips the
     * validity check.
     */
    @Override
    public void realmSet$department(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.departmentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.departmentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.departmentColumn, value);
    }

    /**
     * Nullable text from column district.
     */
    @Override
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.districtColumn);
    }

    /**
     * Writes column district by the shared rule; only the column key differs from the other string
     * setters.
     */
    @Override
    public void realmSet$district(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.districtColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.districtColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.districtColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.districtColumn, value);
    }

    /**
     * Nullable text from column garden.
     */
    @Override
    public String realmGet$garden() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gardenColumn);
    }

    /**
     * Writes column garden. A null passed after construction still needs a valid Realm and an open
     * write transaction, because setNull goes through the same checked row.
     */
    @Override
    public void realmSet$garden(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gardenColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gardenColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gardenColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gardenColumn, value);
    }

    /**
     * Nullable text from column houseNumber. Because it is stored as a string, a value such as
     * "07A" or "007" is returned unchanged.
     */
    @Override
    public String realmGet$houseNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.houseNumberColumn);
    }

    /**
     * Writes column houseNumber. No number parsing happens here or in either JSON reader, which
     * both use string reads for it.
     */
    @Override
    public void realmSet$houseNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.houseNumberColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.houseNumberColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.houseNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.houseNumberColumn, value);
    }

    /**
     * Reads column isAmberZone, which the schema declares as an optional string rather than a
     * boolean, so any text, or null, can come back.
     */
    @Override
    public String realmGet$isAmberZone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isAmberZoneColumn);
    }

    /**
     * Writes isAmberZone as text; a value such as "true" is stored as that four-letter string, and
     * null as a real null.
     */
    @Override
    public void realmSet$isAmberZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAmberZoneColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isAmberZoneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAmberZoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isAmberZoneColumn, value);
    }

    /**
     * Reads column isRedZone, which is also an optional string; the result is whatever text was
     * stored, or null.
     */
    @Override
    public String realmGet$isRedZone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isRedZoneColumn);
    }

    /**
     * Writes isRedZone as text by the shared string rule. Nothing here checks or converts the
     * value's content.
     */
    @Override
    public void realmSet$isRedZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRedZoneColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isRedZoneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRedZoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isRedZoneColumn, value);
    }

    /**
     * Nullable text from column landmark.
     */
    @Override
    public String realmGet$landmark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.landmarkColumn);
    }

    /**
     * Writes column landmark; every string setter checks validity only on the post-construction
     * path.
     */
    @Override
    public void realmSet$landmark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.landmarkColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.landmarkColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.landmarkColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.landmarkColumn, value);
    }

    /**
     * Reads column latitude as text. A stored "-33.86" comes back as exactly those characters,
     * with no rounding or numeric conversion.
     */
    @Override
    public String realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.latitudeColumn);
    }

    /**
     * Writes latitude as text. The JSON readers use getString and nextString for it, so a numeric
     * JSON value must be accepted as a string by the reader.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.latitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.latitudeColumn, value);
    }

    /**
     * Nullable text from column level.
     */
    @Override
    public String realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.levelColumn);
    }

    /**
     * Writes column level by the shared null-or-text rule.
     */
    @Override
    public void realmSet$level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelColumn, value);
    }

    /**
     * Reads column longitude as text, stored independently of latitude; the pair is not checked
     * for consistency anywhere in this class.
     */
    @Override
    public String realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longitudeColumn);
    }

    /**
     * Writes longitude as text. A null clears only this column and leaves latitude as it is.
     */
    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.longitudeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.longitudeColumn, value);
    }

    /**
     * Nullable text from column remark; there is no length rule in this class.
     */
    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkColumn);
    }

    /**
     * Writes column remark by the shared rule; during construction the value is written only if
     * the context accepts defaults.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkColumn, value);
    }

    /**
     * Nullable text from column shortZipCode, stored separately from zipCode.
     */
    @Override
    public String realmGet$shortZipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortZipCodeColumn);
    }

    /**
     * Writes column shortZipCode. It is not derived from zipCode, and writing one column never
     * changes the other.
     */
    @Override
    public void realmSet$shortZipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortZipCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortZipCodeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortZipCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortZipCodeColumn, value);
    }

    /**
     * Nullable text from column state.
     */
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateColumn);
    }

    /**
     * Writes column state by the shared string rule.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateColumn, value);
    }

    /**
     * Nullable text from column streetLonNumber; the name is the same in Java, in JSON and in the
     * schema.
     */
    @Override
    public String realmGet$streetLonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetLonNumberColumn);
    }

    /**
     * Writes column streetLonNumber with the null-or-text split and the construction-time default
     * handling.
     */
    @Override
    public void realmSet$streetLonNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetLonNumberColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetLonNumberColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetLonNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetLonNumberColumn, value);
    }

    /**
     * Nullable text from column streetType.
     */
    @Override
    public String realmGet$streetType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.streetTypeColumn);
    }

    /**
     * Writes column streetType by the shared rule used by every string setter here.
     */
    @Override
    public void realmSet$streetType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetTypeColumn, value);
    }

    /**
     * Nullable text from column suburb.
     */
    @Override
    public String realmGet$suburb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.suburbColumn);
    }

    /**
     * Writes column suburb. Outside construction, a null goes through the row's setNull after
     * checkIfValid.
     */
    @Override
    public void realmSet$suburb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.suburbColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.suburbColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.suburbColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.suburbColumn, value);
    }

    /**
     * Nullable text from column unit.
     */
    @Override
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitColumn);
    }

    /**
     * Writes column unit by the shared null-or-text rule.
     */
    @Override
    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitColumn, value);
    }

    /**
     * Nullable text from column zipCode. It is kept as text, so leading zeros such as "02116" are
     * preserved.
     */
    @Override
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zipCodeColumn);
    }

    /**
     * Writes column zipCode as text; neither zipCode nor shortZipCode is validated or trimmed.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipCodeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipCodeColumn, value);
    }

    /**
     * Describes the table this proxy expects: class CustomerAddressDetail, not embedded, with 33
     * persisted and 0 computed properties. The internal names here must be the same ones
     * CustomerAddressDetailColumnInfo looks up, or its column lookups would not match these
     * columns.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerAddressDetail", false, 33, 0);
        // After the type come three flags: primary key, indexed and required. The two integers and
        // the boolean are required, and no property in this list is a primary key or indexed.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        // Every string property has the required flag false, which is why each string setter and
        // both insert paths accept null.
        builder.addPersistedProperty("", "area", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "building", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "district", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "garden", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "suburb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "block", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "houseNumber", RealmFieldType.STRING, false, false, false);
        // This is the only string property that gives two different names, pairing
        // addressPreferenceTypeID with the stored addressPreferenceTypeId, in line with the column
        // lookup above.
        builder.addPersistedProperty("addressPreferenceTypeID", "addressPreferenceTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetLonNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRedZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAmberZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "landmark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "county", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortZipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        // Builds the description once per call; the class-level field keeps only the instance
        // built while the class loads.
        return builder.build();
    }

    /**
     * Returns the single instance built during class loading rather than building a new
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves a fresh set of keys from the schema it is given; keys from one schema
     * should not be used with another.
     */
    public static CustomerAddressDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerAddressDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name that the schema and column-info lookups in this file also use.
     */
    public static String getSimpleClassName() {
        return "CustomerAddressDetail";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerAddressDetail";
    }

    /**
     * Creates a new managed object and then applies each key present in json. Keys that are absent
     * leave the new row's values unchanged, and keys not named below are never read. For example,
     * {"_maxAge": 30, "city": null, "extra": 1} sets maxAge to 30 and city to null, and leaves
     * createdOn and isSecure as the new row had them.
     */
    public static CustomerAddressDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped while the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets default values be written while the object is being created, so
        // field initializers in the model can reach the new row.
        CustomerAddressDetail obj = realm.createObjectInternal(CustomerAddressDetail.class, true, excludeFields);
        // has checks only whether the key is present; an explicit JSON null is handled separately
        // just below.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // Required columns cannot take null, so a JSON null stops the import here. Fields
                // set before this point stay on the row that was already created, unless the
                // caller cancels the write transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // getLong throws JSONException if the value cannot be read as a long.
                obj.realmSet$_createdOn(json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge(json.getLong("_maxAge"));
            }
        }
        // The boolean key follows the same rule: an absent key keeps the row value, a null throws,
        // and anything else goes through getBoolean.
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            } else {
                obj.realmSet$_isSecure(json.getBoolean("_isSecure"));
            }
        }
        // Optional strings accept null: a JSON null clears the column, and a present value is read
        // with getString.
        if (json.has("area")) {
            if (json.isNull("area")) {
                obj.realmSet$area(null);
            } else {
                obj.realmSet$area(json.getString("area"));
            }
        }
        if (json.has("building")) {
            if (json.isNull("building")) {
                obj.realmSet$building(null);
            } else {
                obj.realmSet$building(json.getString("building"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city(json.getString("city"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                obj.realmSet$company(json.getString("company"));
            }
        }
        if (json.has("department")) {
            if (json.isNull("department")) {
                obj.realmSet$department(null);
            } else {
                obj.realmSet$department(json.getString("department"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                obj.realmSet$district(null);
            } else {
                obj.realmSet$district(json.getString("district"));
            }
        }
        if (json.has("garden")) {
            if (json.isNull("garden")) {
                obj.realmSet$garden(null);
            } else {
                obj.realmSet$garden(json.getString("garden"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                obj.realmSet$state(json.getString("state"));
            }
        }
        if (json.has("addressLine1")) {
            if (json.isNull("addressLine1")) {
                obj.realmSet$addressLine1(null);
            } else {
                obj.realmSet$addressLine1(json.getString("addressLine1"));
            }
        }
        if (json.has("addressLine2")) {
            if (json.isNull("addressLine2")) {
                obj.realmSet$addressLine2(null);
            } else {
                obj.realmSet$addressLine2(json.getString("addressLine2"));
            }
        }
        if (json.has("addressLine3")) {
            if (json.isNull("addressLine3")) {
                obj.realmSet$addressLine3(null);
            } else {
                obj.realmSet$addressLine3(json.getString("addressLine3"));
            }
        }
        if (json.has("addressLine4")) {
            if (json.isNull("addressLine4")) {
                obj.realmSet$addressLine4(null);
            } else {
                obj.realmSet$addressLine4(json.getString("addressLine4"));
            }
        }
        if (json.has("streetType")) {
            if (json.isNull("streetType")) {
                obj.realmSet$streetType(null);
            } else {
                obj.realmSet$streetType(json.getString("streetType"));
            }
        }
        if (json.has("suburb")) {
            if (json.isNull("suburb")) {
                obj.realmSet$suburb(null);
            } else {
                obj.realmSet$suburb(json.getString("suburb"));
            }
        }
        if (json.has("zipCode")) {
            if (json.isNull("zipCode")) {
                obj.realmSet$zipCode(null);
            } else {
                obj.realmSet$zipCode(json.getString("zipCode"));
            }
        }
        if (json.has("block")) {
            if (json.isNull("block")) {
                obj.realmSet$block(null);
            } else {
                obj.realmSet$block(json.getString("block"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                obj.realmSet$level(json.getString("level"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                obj.realmSet$unit(null);
            } else {
                obj.realmSet$unit(json.getString("unit"));
            }
        }
        if (json.has("houseNumber")) {
            if (json.isNull("houseNumber")) {
                obj.realmSet$houseNumber(null);
            } else {
                obj.realmSet$houseNumber(json.getString("houseNumber"));
            }
        }
        // The JSON key uses the Java spelling addressPreferenceTypeID, not the column spelling.
        if (json.has("addressPreferenceTypeID")) {
            if (json.isNull("addressPreferenceTypeID")) {
                obj.realmSet$addressPreferenceTypeID(null);
            } else {
                obj.realmSet$addressPreferenceTypeID(json.getString("addressPreferenceTypeID"));
            }
        }
        if (json.has("streetLonNumber")) {
            if (json.isNull("streetLonNumber")) {
                obj.realmSet$streetLonNumber(null);
            } else {
                obj.realmSet$streetLonNumber(json.getString("streetLonNumber"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                obj.realmSet$remark(null);
            } else {
                obj.realmSet$remark(json.getString("remark"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            } else {
                obj.realmSet$latitude(json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            } else {
                obj.realmSet$longitude(json.getString("longitude"));
            }
        }
        if (json.has("isRedZone")) {
            if (json.isNull("isRedZone")) {
                obj.realmSet$isRedZone(null);
            } else {
                obj.realmSet$isRedZone(json.getString("isRedZone"));
            }
        }
        if (json.has("isAmberZone")) {
            if (json.isNull("isAmberZone")) {
                obj.realmSet$isAmberZone(null);
            } else {
                obj.realmSet$isAmberZone(json.getString("isAmberZone"));
            }
        }
        if (json.has("landmark")) {
            if (json.isNull("landmark")) {
                obj.realmSet$landmark(null);
            } else {
                obj.realmSet$landmark(json.getString("landmark"));
            }
        }
        if (json.has("county")) {
            if (json.isNull("county")) {
                obj.realmSet$county(null);
            } else {
                obj.realmSet$county(json.getString("county"));
            }
        }
        if (json.has("shortZipCode")) {
            if (json.isNull("shortZipCode")) {
                obj.realmSet$shortZipCode(null);
            } else {
                obj.realmSet$shortZipCode(json.getString("shortZipCode"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country(json.getString("country"));
            }
        }
        // Returns the managed object, already holding the imported values in the Realm.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CustomerAddressDetail, then copies it into the
     * Realm. Keys may come in any order, and a repeated key overwrites the earlier value. For
     * example, {"zipCode":"1000","zipCode":null} ends with zipCode null. The reader must be
     * positioned at the start of an object.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomerAddressDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged instance collects the values first, so nothing is written to the Realm
        // until copyToRealm at the end.
        CustomerAddressDetail obj = new CustomerAddressDetail();
        // Fails through the reader if the next token is not the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each loop pass takes one name, then consumes exactly one value for it, leaving the
            // reader at the next name or at the end of the object.
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // peek is used so that a null can be consumed with skipValue, because nextLong
                // cannot read it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null has already been consumed, but the exception leaves the reader
                    // inside the unfinished object, and nothing has been written to the Realm yet.
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    // nextLong throws if the value cannot be read as a long integer.
                    obj.realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("_isSecure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                } else {
                    // nextBoolean accepts only a JSON boolean token.
                    obj.realmSet$_isSecure((boolean) reader.nextBoolean());
                }
            } else if (name.equals("area")) {
                // String fields accept a JSON null: it is skipped in the reader and the field set
                // to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$area(null);
                } else {
                    // nextString returns the token's text; every string field below follows this
                    // same null-or-text branch.
                    obj.realmSet$area((String) reader.nextString());
                }
            } else if (name.equals("building")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$building(null);
                } else {
                    obj.realmSet$building((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$city(null);
                } else {
                    obj.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$company(null);
                } else {
                    obj.realmSet$company((String) reader.nextString());
                }
            } else if (name.equals("department")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$department(null);
                } else {
                    obj.realmSet$department((String) reader.nextString());
                }
            } else if (name.equals("district")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$district(null);
                } else {
                    obj.realmSet$district((String) reader.nextString());
                }
            } else if (name.equals("garden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$garden(null);
                } else {
                    obj.realmSet$garden((String) reader.nextString());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$state(null);
                } else {
                    obj.realmSet$state((String) reader.nextString());
                }
            } else if (name.equals("addressLine1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressLine1(null);
                } else {
                    obj.realmSet$addressLine1((String) reader.nextString());
                }
            } else if (name.equals("addressLine2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressLine2(null);
                } else {
                    obj.realmSet$addressLine2((String) reader.nextString());
                }
            } else if (name.equals("addressLine3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressLine3(null);
                } else {
                    obj.realmSet$addressLine3((String) reader.nextString());
                }
            } else if (name.equals("addressLine4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressLine4(null);
                } else {
                    obj.realmSet$addressLine4((String) reader.nextString());
                }
            } else if (name.equals("streetType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$streetType(null);
                } else {
                    obj.realmSet$streetType((String) reader.nextString());
                }
            } else if (name.equals("suburb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$suburb(null);
                } else {
                    obj.realmSet$suburb((String) reader.nextString());
                }
            } else if (name.equals("zipCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$zipCode(null);
                } else {
                    obj.realmSet$zipCode((String) reader.nextString());
                }
            } else if (name.equals("block")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$block(null);
                } else {
                    obj.realmSet$block((String) reader.nextString());
                }
            } else if (name.equals("level")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$level(null);
                } else {
                    obj.realmSet$level((String) reader.nextString());
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unit(null);
                } else {
                    obj.realmSet$unit((String) reader.nextString());
                }
            } else if (name.equals("houseNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$houseNumber(null);
                } else {
                    obj.realmSet$houseNumber((String) reader.nextString());
                }
            } else if (name.equals("addressPreferenceTypeID")) {
                // The stream key is the Java spelling addressPreferenceTypeID, matching the JSON
                // object reader above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressPreferenceTypeID(null);
                } else {
                    obj.realmSet$addressPreferenceTypeID((String) reader.nextString());
                }
            } else if (name.equals("streetLonNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$streetLonNumber(null);
                } else {
                    obj.realmSet$streetLonNumber((String) reader.nextString());
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$remark(null);
                } else {
                    obj.realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$latitude(null);
                } else {
                    obj.realmSet$latitude((String) reader.nextString());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$longitude(null);
                } else {
                    obj.realmSet$longitude((String) reader.nextString());
                }
            } else if (name.equals("isRedZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isRedZone(null);
                } else {
                    obj.realmSet$isRedZone((String) reader.nextString());
                }
            } else if (name.equals("isAmberZone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isAmberZone(null);
                } else {
                    obj.realmSet$isAmberZone((String) reader.nextString());
                }
            } else if (name.equals("landmark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$landmark(null);
                } else {
                    obj.realmSet$landmark((String) reader.nextString());
                }
            } else if (name.equals("county")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$county(null);
                } else {
                    obj.realmSet$county((String) reader.nextString());
                }
            } else if (name.equals("shortZipCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shortZipCode(null);
                } else {
                    obj.realmSet$shortZipCode((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$country(null);
                } else {
                    obj.realmSet$country((String) reader.nextString());
                }
            } else {
                // Unknown names are consumed, including whole nested objects or arrays, so they
                // never break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader can continue after this object, for example in
        // an array of addresses.
        reader.endObject();
        // copyToRealm creates the managed row from the collected values and returns the managed
        // object, not the unmanaged one built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The per-thread context must be set before
     * construction and cleared after it, because realm$injectObjectContext reads the context
     * during construction.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the realm, row and column info to the new proxy through the thread-local object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false makes construction-time setter calls drop their values, so the stored row is
        // not overwritten by the model's field defaults; the exclusion list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerAddressDetail.class), false, Collections.<String>emptyList());
        // Constructing the proxy runs realm$injectObjectContext, which copies the realm, row and
        // column info set above into the proxy's own state.
        com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy();
        // Clearing the context right away keeps a later proxy construction on this thread from
        // picking up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given object: the same instance if it is already managed
     * here, a proxy already created in this import if the cache has one, or a fresh copy
     * otherwise. The update flag is passed on to copy.
     */
    public static CustomerAddressDetail copyOrUpdate(Realm realm, CustomerAddressDetailColumnInfo columnInfo, CustomerAddressDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a Realm on another thread cannot be read here, so it is
        // rejected before any of its fields are accessed. Frozen objects skip this check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A live object already managed by a Realm with the same file path, which by now must be
        // on this thread, is returned as it is, without a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an unmanaged instance reached twice in one
        // import maps to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerAddressDetail) cachedRealmObject;
        }

        // Only objects that are unmanaged, frozen or from a Realm with another path get this far.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all 33 fields of newObject into a new row and returns a proxy for that row. The
     * schema has no primary key, so a new row is always created and the update argument does not
     * lead to an existing row here.
     */
    public static CustomerAddressDetail copy(Realm realm, CustomerAddressDetailColumnInfo columnInfo, CustomerAddressDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second cache check protects callers that reach copy directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerAddressDetail) cachedRealmObject;
        }

        // The builder collects every value first and writes them to the table together when
        // createNewObject is called; flags are passed straight through.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CustomerAddressDetail.class), flags);

        // The values are read through newObject's getters, so a managed source from another Realm
        // file is validated and read from its own row.
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addBoolean(columnInfo.isSecureColumn, newObject.realmGet$_isSecure());
        // addString is given the value even when it is null, so null strings are carried over into
        // the new row.
        builder.addString(columnInfo.areaColumn, newObject.realmGet$area());
        builder.addString(columnInfo.buildingColumn, newObject.realmGet$building());
        builder.addString(columnInfo.cityColumn, newObject.realmGet$city());
        builder.addString(columnInfo.companyColumn, newObject.realmGet$company());
        builder.addString(columnInfo.departmentColumn, newObject.realmGet$department());
        builder.addString(columnInfo.districtColumn, newObject.realmGet$district());
        builder.addString(columnInfo.gardenColumn, newObject.realmGet$garden());
        builder.addString(columnInfo.stateColumn, newObject.realmGet$state());
        builder.addString(columnInfo.addressLine1Column, newObject.realmGet$addressLine1());
        builder.addString(columnInfo.addressLine2Column, newObject.realmGet$addressLine2());
        builder.addString(columnInfo.addressLine3Column, newObject.realmGet$addressLine3());
        builder.addString(columnInfo.addressLine4Column, newObject.realmGet$addressLine4());
        builder.addString(columnInfo.streetTypeColumn, newObject.realmGet$streetType());
        builder.addString(columnInfo.suburbColumn, newObject.realmGet$suburb());
        builder.addString(columnInfo.zipCodeColumn, newObject.realmGet$zipCode());
        builder.addString(columnInfo.blockColumn, newObject.realmGet$block());
        builder.addString(columnInfo.levelColumn, newObject.realmGet$level());
        builder.addString(columnInfo.unitColumn, newObject.realmGet$unit());
        builder.addString(columnInfo.houseNumberColumn, newObject.realmGet$houseNumber());
        builder.addString(columnInfo.addressPreferenceTypeIdColumn, newObject.realmGet$addressPreferenceTypeID());
        builder.addString(columnInfo.streetLonNumberColumn, newObject.realmGet$streetLonNumber());
        builder.addString(columnInfo.remarkColumn, newObject.realmGet$remark());
        builder.addString(columnInfo.latitudeColumn, newObject.realmGet$latitude());
        builder.addString(columnInfo.longitudeColumn, newObject.realmGet$longitude());
        builder.addString(columnInfo.isRedZoneColumn, newObject.realmGet$isRedZone());
        builder.addString(columnInfo.isAmberZoneColumn, newObject.realmGet$isAmberZone());
        builder.addString(columnInfo.landmarkColumn, newObject.realmGet$landmark());
        builder.addString(columnInfo.countyColumn, newObject.realmGet$county());
        builder.addString(columnInfo.shortZipCodeColumn, newObject.realmGet$shortZipCode());
        builder.addString(columnInfo.countryColumn, newObject.realmGet$country());

        // Create the underlying object and cache its proxy.
        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so the returned proxy gets its state
        // through the per-thread context like any other proxy.
        com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the proxy under the source object lets a later visit to the same source reuse it
        // instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its object key; no proxy is built. A live object already in a
     * Realm with the same path is not copied, and its current key is returned instead.
     */
    public static long insert(Realm realm, CustomerAddressDetail object, Map<RealmModel,Long> cache) {
        // This path check has no thread test; another thread's live object falls through and is
        // read through its getters.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, its native pointer and the column info are looked up once and then used for
        // every native write below.
        Table table = realm.getTable(CustomerAddressDetail.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressDetailColumnInfo columnInfo = (CustomerAddressDetailColumnInfo) realm.getSchema().getColumnInfo(CustomerAddressDetail.class);
        // createRow adds an empty row and returns its key. Each call adds a row, because there is
        // no primary key to match an existing one.
        long objKey = OsObject.createRow(table);
        // The mapping is recorded before the fields are filled in, so the cache already holds the
        // key for the rest of the insert.
        cache.put(object, objKey);
        // The last argument false marks these as ordinary values rather than defaults. The
        // primitive columns are always written because they are required.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, object.realmGet$_isSecure(), false);
        // Each getter is called once into a local, so the value that is tested for null is the
        // same one that gets written.
        String realmGet$area = object.realmGet$area();
        // A null string is skipped rather than written, leaving the column at whatever a fresh row
        // starts with; insertOrUpdate writes an explicit null instead.
        if (realmGet$area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, objKey, realmGet$area, false);
        }
        String realmGet$building = object.realmGet$building();
        if (realmGet$building != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, objKey, realmGet$building, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, objKey, realmGet$company, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, objKey, realmGet$department, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, objKey, realmGet$district, false);
        }
        String realmGet$garden = object.realmGet$garden();
        if (realmGet$garden != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, objKey, realmGet$garden, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, objKey, realmGet$state, false);
        }
        String realmGet$addressLine1 = object.realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, objKey, realmGet$addressLine1, false);
        }
        String realmGet$addressLine2 = object.realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, objKey, realmGet$addressLine2, false);
        }
        String realmGet$addressLine3 = object.realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, objKey, realmGet$addressLine3, false);
        }
        String realmGet$addressLine4 = object.realmGet$addressLine4();
        if (realmGet$addressLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, objKey, realmGet$addressLine4, false);
        }
        String realmGet$streetType = object.realmGet$streetType();
        if (realmGet$streetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, objKey, realmGet$streetType, false);
        }
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, objKey, realmGet$suburb, false);
        }
        String realmGet$zipCode = object.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, objKey, realmGet$zipCode, false);
        }
        String realmGet$block = object.realmGet$block();
        if (realmGet$block != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, objKey, realmGet$block, false);
        }
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
        }
        String realmGet$unit = object.realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, objKey, realmGet$unit, false);
        }
        String realmGet$houseNumber = object.realmGet$houseNumber();
        if (realmGet$houseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, objKey, realmGet$houseNumber, false);
        }
        String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
        if (realmGet$addressPreferenceTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, objKey, realmGet$addressPreferenceTypeID, false);
        }
        String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
        if (realmGet$streetLonNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, objKey, realmGet$streetLonNumber, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, objKey, realmGet$remark, false);
        }
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
        }
        String realmGet$isRedZone = object.realmGet$isRedZone();
        if (realmGet$isRedZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, objKey, realmGet$isRedZone, false);
        }
        String realmGet$isAmberZone = object.realmGet$isAmberZone();
        if (realmGet$isAmberZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, objKey, realmGet$isAmberZone, false);
        }
        String realmGet$landmark = object.realmGet$landmark();
        if (realmGet$landmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, objKey, realmGet$landmark, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, objKey, realmGet$county, false);
        }
        String realmGet$shortZipCode = object.realmGet$shortZipCode();
        if (realmGet$shortZipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, objKey, realmGet$shortZipCode, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, objKey, realmGet$country, false);
        }
        return objKey;
    }

    /**
     * Inserts many objects in one pass, sharing one table lookup and one column-info lookup.
     * Objects already in the cache are skipped, so an object repeated in the iterator gets one
     * row. Every element must be a CustomerAddressDetail, or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerAddressDetail.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressDetailColumnInfo columnInfo = (CustomerAddressDetailColumnInfo) realm.getSchema().getColumnInfo(CustomerAddressDetail.class);
        CustomerAddressDetail object = null;
        // The cast happens before any check, so an element of the wrong model class stops the
        // batch partway, with earlier rows already added.
        while (objects.hasNext()) {
            object = (CustomerAddressDetail) objects.next();
            // An object that already has a cache entry, from earlier in this batch or from the
            // caller, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live object already managed at the same path only records its existing key, and no
            // row is added.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here each object gets a new row filled in the same way as in the single-object
            // insert, with null strings left unwritten.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, object.realmGet$_isSecure(), false);
            String realmGet$area = object.realmGet$area();
            if (realmGet$area != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, objKey, realmGet$area, false);
            }
            String realmGet$building = object.realmGet$building();
            if (realmGet$building != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, objKey, realmGet$building, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
            }
            String realmGet$company = object.realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, objKey, realmGet$company, false);
            }
            String realmGet$department = object.realmGet$department();
            if (realmGet$department != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, objKey, realmGet$department, false);
            }
            String realmGet$district = object.realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, objKey, realmGet$district, false);
            }
            String realmGet$garden = object.realmGet$garden();
            if (realmGet$garden != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, objKey, realmGet$garden, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, objKey, realmGet$state, false);
            }
            String realmGet$addressLine1 = object.realmGet$addressLine1();
            if (realmGet$addressLine1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, objKey, realmGet$addressLine1, false);
            }
            String realmGet$addressLine2 = object.realmGet$addressLine2();
            if (realmGet$addressLine2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, objKey, realmGet$addressLine2, false);
            }
            String realmGet$addressLine3 = object.realmGet$addressLine3();
            if (realmGet$addressLine3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, objKey, realmGet$addressLine3, false);
            }
            String realmGet$addressLine4 = object.realmGet$addressLine4();
            if (realmGet$addressLine4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, objKey, realmGet$addressLine4, false);
            }
            String realmGet$streetType = object.realmGet$streetType();
            if (realmGet$streetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, objKey, realmGet$streetType, false);
            }
            String realmGet$suburb = object.realmGet$suburb();
            if (realmGet$suburb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, objKey, realmGet$suburb, false);
            }
            String realmGet$zipCode = object.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, objKey, realmGet$zipCode, false);
            }
            String realmGet$block = object.realmGet$block();
            if (realmGet$block != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, objKey, realmGet$block, false);
            }
            String realmGet$level = object.realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
            }
            String realmGet$unit = object.realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, objKey, realmGet$unit, false);
            }
            String realmGet$houseNumber = object.realmGet$houseNumber();
            if (realmGet$houseNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, objKey, realmGet$houseNumber, false);
            }
            String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
            if (realmGet$addressPreferenceTypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, objKey, realmGet$addressPreferenceTypeID, false);
            }
            String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
            if (realmGet$streetLonNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, objKey, realmGet$streetLonNumber, false);
            }
            String realmGet$remark = object.realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, objKey, realmGet$remark, false);
            }
            String realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
            }
            String realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
            }
            String realmGet$isRedZone = object.realmGet$isRedZone();
            if (realmGet$isRedZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, objKey, realmGet$isRedZone, false);
            }
            String realmGet$isAmberZone = object.realmGet$isAmberZone();
            if (realmGet$isAmberZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, objKey, realmGet$isAmberZone, false);
            }
            String realmGet$landmark = object.realmGet$landmark();
            if (realmGet$landmark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, objKey, realmGet$landmark, false);
            }
            String realmGet$county = object.realmGet$county();
            if (realmGet$county != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, objKey, realmGet$county, false);
            }
            String realmGet$shortZipCode = object.realmGet$shortZipCode();
            if (realmGet$shortZipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, objKey, realmGet$shortZipCode, false);
            }
            String realmGet$country = object.realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, objKey, realmGet$country, false);
            }
        }
    }

    /**
     * Same flow as insert, but every string column is written, with an explicit null when the
     * value is null. Because the schema has no primary key, this creates a new row rather than
     * finding an existing one to update.
     */
    public static long insertOrUpdate(Realm realm, CustomerAddressDetail object, Map<RealmModel,Long> cache) {
        // A live object already at the same Realm path returns its own key unchanged, with no row
        // added and no fields rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerAddressDetail.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressDetailColumnInfo columnInfo = (CustomerAddressDetailColumnInfo) realm.getSchema().getColumnInfo(CustomerAddressDetail.class);
        // A new row is created on every call that gets past the path check.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, object.realmGet$_isSecure(), false);
        // Null strings get nativeSetNull here, so each column's final state is written explicitly
        // instead of being left as the fresh row had it.
        String realmGet$area = object.realmGet$area();
        if (realmGet$area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, objKey, realmGet$area, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaColumn, objKey, false);
        }
        String realmGet$building = object.realmGet$building();
        if (realmGet$building != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, objKey, realmGet$building, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buildingColumn, objKey, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, objKey, false);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, objKey, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, objKey, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, objKey, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, objKey, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, objKey, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColumn, objKey, false);
        }
        String realmGet$garden = object.realmGet$garden();
        if (realmGet$garden != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, objKey, realmGet$garden, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gardenColumn, objKey, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, objKey, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, objKey, false);
        }
        String realmGet$addressLine1 = object.realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, objKey, realmGet$addressLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1Column, objKey, false);
        }
        String realmGet$addressLine2 = object.realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, objKey, realmGet$addressLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2Column, objKey, false);
        }
        String realmGet$addressLine3 = object.realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, objKey, realmGet$addressLine3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3Column, objKey, false);
        }
        String realmGet$addressLine4 = object.realmGet$addressLine4();
        if (realmGet$addressLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, objKey, realmGet$addressLine4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine4Column, objKey, false);
        }
        String realmGet$streetType = object.realmGet$streetType();
        if (realmGet$streetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, objKey, realmGet$streetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetTypeColumn, objKey, false);
        }
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, objKey, realmGet$suburb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suburbColumn, objKey, false);
        }
        String realmGet$zipCode = object.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, objKey, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColumn, objKey, false);
        }
        String realmGet$block = object.realmGet$block();
        if (realmGet$block != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, objKey, realmGet$block, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockColumn, objKey, false);
        }
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, objKey, false);
        }
        String realmGet$unit = object.realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, objKey, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColumn, objKey, false);
        }
        String realmGet$houseNumber = object.realmGet$houseNumber();
        if (realmGet$houseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, objKey, realmGet$houseNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.houseNumberColumn, objKey, false);
        }
        String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
        if (realmGet$addressPreferenceTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, objKey, realmGet$addressPreferenceTypeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, objKey, false);
        }
        String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
        if (realmGet$streetLonNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, objKey, realmGet$streetLonNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetLonNumberColumn, objKey, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, objKey, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumn, objKey, false);
        }
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, objKey, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, objKey, false);
        }
        String realmGet$isRedZone = object.realmGet$isRedZone();
        if (realmGet$isRedZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, objKey, realmGet$isRedZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRedZoneColumn, objKey, false);
        }
        String realmGet$isAmberZone = object.realmGet$isAmberZone();
        if (realmGet$isAmberZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, objKey, realmGet$isAmberZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAmberZoneColumn, objKey, false);
        }
        String realmGet$landmark = object.realmGet$landmark();
        if (realmGet$landmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, objKey, realmGet$landmark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.landmarkColumn, objKey, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, objKey, realmGet$county, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countyColumn, objKey, false);
        }
        String realmGet$shortZipCode = object.realmGet$shortZipCode();
        if (realmGet$shortZipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, objKey, realmGet$shortZipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortZipCodeColumn, objKey, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, objKey, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one lookup of the table and the column info, skipping objects
     * already in the cache, and writing either text or an explicit null for every string column of
     * each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerAddressDetail.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressDetailColumnInfo columnInfo = (CustomerAddressDetailColumnInfo) realm.getSchema().getColumnInfo(CustomerAddressDetail.class);
        CustomerAddressDetail object = null;
        // As in the batch insert, each element is cast before any check, so a foreign model class
        // stops the loop at that element.
        while (objects.hasNext()) {
            object = (CustomerAddressDetail) objects.next();
            // The cache check keeps duplicates in the iterator from producing extra rows, since
            // nothing else would match them without a primary key.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-path live objects contribute only their existing key to the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The remaining objects each get one new row, written column by column through the
            // native table calls below.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, object.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, object.realmGet$_maxAge(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, object.realmGet$_isSecure(), false);
            // String columns are always written, with text or null, unlike the batch insert, which
            // skips nulls.
            String realmGet$area = object.realmGet$area();
            if (realmGet$area != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, objKey, realmGet$area, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.areaColumn, objKey, false);
            }
            String realmGet$building = object.realmGet$building();
            if (realmGet$building != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, objKey, realmGet$building, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buildingColumn, objKey, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, objKey, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, objKey, false);
            }
            String realmGet$company = object.realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, objKey, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, objKey, false);
            }
            String realmGet$department = object.realmGet$department();
            if (realmGet$department != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, objKey, realmGet$department, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, objKey, false);
            }
            String realmGet$district = object.realmGet$district();
            if (realmGet$district != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, objKey, realmGet$district, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.districtColumn, objKey, false);
            }
            String realmGet$garden = object.realmGet$garden();
            if (realmGet$garden != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, objKey, realmGet$garden, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gardenColumn, objKey, false);
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, objKey, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, objKey, false);
            }
            String realmGet$addressLine1 = object.realmGet$addressLine1();
            if (realmGet$addressLine1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, objKey, realmGet$addressLine1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1Column, objKey, false);
            }
            String realmGet$addressLine2 = object.realmGet$addressLine2();
            if (realmGet$addressLine2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, objKey, realmGet$addressLine2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2Column, objKey, false);
            }
            String realmGet$addressLine3 = object.realmGet$addressLine3();
            if (realmGet$addressLine3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, objKey, realmGet$addressLine3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3Column, objKey, false);
            }
            String realmGet$addressLine4 = object.realmGet$addressLine4();
            if (realmGet$addressLine4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, objKey, realmGet$addressLine4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine4Column, objKey, false);
            }
            String realmGet$streetType = object.realmGet$streetType();
            if (realmGet$streetType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, objKey, realmGet$streetType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetTypeColumn, objKey, false);
            }
            String realmGet$suburb = object.realmGet$suburb();
            if (realmGet$suburb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, objKey, realmGet$suburb, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.suburbColumn, objKey, false);
            }
            String realmGet$zipCode = object.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, objKey, realmGet$zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColumn, objKey, false);
            }
            String realmGet$block = object.realmGet$block();
            if (realmGet$block != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, objKey, realmGet$block, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.blockColumn, objKey, false);
            }
            String realmGet$level = object.realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, objKey, false);
            }
            String realmGet$unit = object.realmGet$unit();
            if (realmGet$unit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, objKey, realmGet$unit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitColumn, objKey, false);
            }
            String realmGet$houseNumber = object.realmGet$houseNumber();
            if (realmGet$houseNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, objKey, realmGet$houseNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.houseNumberColumn, objKey, false);
            }
            String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
            if (realmGet$addressPreferenceTypeID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, objKey, realmGet$addressPreferenceTypeID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, objKey, false);
            }
            String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
            if (realmGet$streetLonNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, objKey, realmGet$streetLonNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetLonNumberColumn, objKey, false);
            }
            String realmGet$remark = object.realmGet$remark();
            if (realmGet$remark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, objKey, realmGet$remark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumn, objKey, false);
            }
            String realmGet$latitude = object.realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, objKey, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, objKey, false);
            }
            String realmGet$longitude = object.realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, objKey, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, objKey, false);
            }
            String realmGet$isRedZone = object.realmGet$isRedZone();
            if (realmGet$isRedZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, objKey, realmGet$isRedZone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isRedZoneColumn, objKey, false);
            }
            String realmGet$isAmberZone = object.realmGet$isAmberZone();
            if (realmGet$isAmberZone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, objKey, realmGet$isAmberZone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAmberZoneColumn, objKey, false);
            }
            String realmGet$landmark = object.realmGet$landmark();
            if (realmGet$landmark != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, objKey, realmGet$landmark, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.landmarkColumn, objKey, false);
            }
            String realmGet$county = object.realmGet$county();
            if (realmGet$county != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, objKey, realmGet$county, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countyColumn, objKey, false);
            }
            String realmGet$shortZipCode = object.realmGet$shortZipCode();
            if (realmGet$shortZipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, objKey, realmGet$shortZipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortZipCodeColumn, objKey, false);
            }
            String realmGet$country = object.realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, objKey, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryColumn, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, going no deeper than maxDepth. This type has
     * no links to other objects, so depth only matters for the call itself. For example, with
     * maxDepth 0, depth 0 copies and depth 1 returns null.
     */
    public static CustomerAddressDetail createDetachedCopy(CustomerAddressDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Also returns null for a null input, so callers can pass optional references straight
        // through.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the smallest depth at which
        // it was reached.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        CustomerAddressDetail unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, for example at depth 3 after first
                // being seen at 2: the earlier copy is returned, and no fields are read again.
                return (CustomerAddressDetail)cachedObject.object;
            }
            // Reached at a smaller depth, for example at depth 1 after being seen at 2: the same
            // unmanaged instance is filled in again and its recorded depth is lowered, so callers
            // holding it see the same object.
            unmanagedObject = (CustomerAddressDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A first visit creates the unmanaged instance and caches it before the fields are
            // copied.
            unmanagedObject = new CustomerAddressDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm originRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copy all fields.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        // Each value is read through the managed getter, so the source must still be valid on this
        // thread; a closed Realm throws partway through the copy.
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$_isSecure(realmObject.realmGet$_isSecure());
        // Null strings copy across as null; the unmanaged setters receive exactly what the getters
        // return.
        unmanagedObject.realmSet$area(realmObject.realmGet$area());
        unmanagedObject.realmSet$building(realmObject.realmGet$building());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$company(realmObject.realmGet$company());
        unmanagedObject.realmSet$department(realmObject.realmGet$department());
        unmanagedObject.realmSet$district(realmObject.realmGet$district());
        unmanagedObject.realmSet$garden(realmObject.realmGet$garden());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$addressLine1(realmObject.realmGet$addressLine1());
        unmanagedObject.realmSet$addressLine2(realmObject.realmGet$addressLine2());
        unmanagedObject.realmSet$addressLine3(realmObject.realmGet$addressLine3());
        unmanagedObject.realmSet$addressLine4(realmObject.realmGet$addressLine4());
        unmanagedObject.realmSet$streetType(realmObject.realmGet$streetType());
        unmanagedObject.realmSet$suburb(realmObject.realmGet$suburb());
        unmanagedObject.realmSet$zipCode(realmObject.realmGet$zipCode());
        unmanagedObject.realmSet$block(realmObject.realmGet$block());
        unmanagedObject.realmSet$level(realmObject.realmGet$level());
        unmanagedObject.realmSet$unit(realmObject.realmGet$unit());
        unmanagedObject.realmSet$houseNumber(realmObject.realmGet$houseNumber());
        unmanagedObject.realmSet$addressPreferenceTypeID(realmObject.realmGet$addressPreferenceTypeID());
        unmanagedObject.realmSet$streetLonNumber(realmObject.realmGet$streetLonNumber());
        unmanagedObject.realmSet$remark(realmObject.realmGet$remark());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$isRedZone(realmObject.realmGet$isRedZone());
        unmanagedObject.realmSet$isAmberZone(realmObject.realmGet$isAmberZone());
        unmanagedObject.realmSet$landmark(realmObject.realmGet$landmark());
        unmanagedObject.realmSet$county(realmObject.realmGet$county());
        unmanagedObject.realmSet$shortZipCode(realmObject.realmGet$shortZipCode());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());

        // The result has no connection to the Realm, so later changes to the row do not reach it.
        return unmanagedObject;
    }

    /**
     * Renders every field in schema order, for example "CustomerAddressDetail =
     * proxy[{_createdOn:42},{_maxAge:0},{_isSecure:false},{area:null},...,{country:null}]".
     */
    @Override
    public String toString() {
        // Checking validity first means a deleted or closed object prints "Invalid object" instead
        // of throwing from the getters' checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The three primitive fields come first, then the thirty strings, matching the order of
        // the schema list.
        StringBuilder stringBuilder = new StringBuilder("CustomerAddressDetail = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_isSecure:");
        stringBuilder.append(realmGet$_isSecure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        // Each string getter is called twice, once to test for null and once to append it, and a
        // null prints as the text null.
        stringBuilder.append(realmGet$area() != null ? realmGet$area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{building:");
        stringBuilder.append(realmGet$building() != null ? realmGet$building() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(realmGet$department() != null ? realmGet$department() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{garden:");
        stringBuilder.append(realmGet$garden() != null ? realmGet$garden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine1:");
        stringBuilder.append(realmGet$addressLine1() != null ? realmGet$addressLine1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine2:");
        stringBuilder.append(realmGet$addressLine2() != null ? realmGet$addressLine2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine3:");
        stringBuilder.append(realmGet$addressLine3() != null ? realmGet$addressLine3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine4:");
        stringBuilder.append(realmGet$addressLine4() != null ? realmGet$addressLine4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetType:");
        stringBuilder.append(realmGet$streetType() != null ? realmGet$streetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suburb:");
        stringBuilder.append(realmGet$suburb() != null ? realmGet$suburb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipCode:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{block:");
        stringBuilder.append(realmGet$block() != null ? realmGet$block() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{houseNumber:");
        stringBuilder.append(realmGet$houseNumber() != null ? realmGet$houseNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressPreferenceTypeID:");
        stringBuilder.append(realmGet$addressPreferenceTypeID() != null ? realmGet$addressPreferenceTypeID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streetLonNumber:");
        stringBuilder.append(realmGet$streetLonNumber() != null ? realmGet$streetLonNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRedZone:");
        stringBuilder.append(realmGet$isRedZone() != null ? realmGet$isRedZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAmberZone:");
        stringBuilder.append(realmGet$isAmberZone() != null ? realmGet$isAmberZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landmark:");
        stringBuilder.append(realmGet$landmark() != null ? realmGet$landmark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{county:");
        stringBuilder.append(realmGet$county() != null ? realmGet$county() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortZipCode:");
        stringBuilder.append(realmGet$shortZipCode() != null ? realmGet$shortZipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        // Each entry is wrapped in braces and separated by commas, with no comma after the last
        // one, before the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm helpers access to the realm and row that this proxy is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17/31 scheme. Neither
     * frozen state nor version is included, so two proxies that are equal always hash the same.
     */
    @Override
    public int hashCode() {
        // Reading the path and row does not go through checkIfValid, so this runs without the
        // validity check the getters make.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // A null path or table name adds 0 at its step instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. For example, key 5 gives 5, and
        // key 4294967297 (2^32 + 1) gives 1 ^ 4294967297, which casts to 0, the same as key 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from the same Realm path, agree on being frozen, see
     * the same Realm version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, before any Realm state is read.
        if (this == o) return true;
        if (o == null) return false;
        // Exact class equality is required, so an unmanaged CustomerAddressDetail is never equal
        // to a proxy.
        if (getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy aCustomerAddressDetail = (com_ralnotra_androidsdk_account_network_model_CustomerAddressDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCustomerAddressDetail.proxyState.getRealm$realm().getPath();
        // Paths are compared with null on either side allowed; two null paths count as matching
        // here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row are not equal.
        if (proxyState.getRealm$realm().isFrozen() != aCustomerAddressDetail.proxyState.getRealm$realm().isFrozen()) return false;
        // Realm instances at different versions make proxies for the same row unequal, even though
        // their hash codes match.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aCustomerAddressDetail.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerAddressDetail.proxyState.getRow$realm().getTable().getName();
        // Table names use the same null-aware comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After all of the checks above have passed, the object key alone decides which row each
        // proxy refers to.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerAddressDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
