/*
 * Binds the CustomerAddress model to a Realm table of 46 columns whose primary key is the string
 * addressKey, so an instance of this subclass reads and writes one stored row instead of its own
 * fields. CustomerAddressColumnInfo resolves every field to a column key. The realmGet$ and
 * realmSet$ overrides use those keys through proxyState, which realm$injectObjectContext fills
 * from a thread-local context set just before each proxy is constructed. Static entry points bring
 * data in from a JSONObject, a JsonReader, an unmanaged object or raw table writes, and
 * createDetachedCopy reads a row back out into a plain CustomerAddress.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.address.network.model.CustomerAddress;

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
 * Subclassing the model lets a managed row be handed out wherever a CustomerAddress is expected.
 * Every persisted accessor is overridden, so reads and writes go to the row held in proxyState and
 * not to the fields inherited from the model. RealmObjectProxy adds realmGet$proxyState, which the
 * static copy and insert helpers use to tell whether an object already belongs to a Realm.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy extends CustomerAddress
    implements RealmObjectProxy, com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name from the live schema, so
     * accessors never search by name at run time. Instances can be duplicated through copy, which
     * hands out a mutable or immutable snapshot of the same key set. Each accessor reads its key
     * through the columnInfo field of the proxy.
     */
    public static final class CustomerAddressColumnInfo extends ColumnInfo {
        /**
         * Each long below is the column key that addColumnDetails returned for one field. A key
         * only means something for the schema it was read from, which is why the copy methods move
         * all of them together instead of recomputing any one of them.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long isSecureColumn;
        public long addressKeyColumn;
        public long activeStatusColumn;
        public long primaryStatusColumn;
        public long allowPromotionsColumn;
        public long addressTypeColumn;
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
        /**
         * This field is named with Id, matching the stored column name addressPreferenceTypeId,
         * while the Java field and its accessors spell it addressPreferenceTypeID.
         */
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
        public long placeIdColumn;
        public long lastUsedColumn;
        public long addressLocaleColumn;
        public long phoneNumberColumn;
        public long placeProviderColumn;
        public long deliveryTypeColumn;
        public long deliveryInstructionsColumn;
        public long businessNameColumn;

        /**
         * Builds the key table from the schema the Realm actually opened with. Each
         * addColumnDetails call takes the Java field name first and the stored column name second,
         * records the pair in the base ColumnInfo and returns the column key. As a result, a field
         * and a column that are spelled differently still resolve to one key.
         */
        public CustomerAddressColumnInfo(OsSchemaInfo schemaInfo) {
            // The 46 passed to the base class is the number of columns registered below. It
            // matches the count given to the schema builder in createExpectedObjectSchemaInfo, so
            // adding a persisted field means raising both numbers.
            super(46);
            // Looks up the object schema under the internal class name CustomerAddress, the same
            // string that getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerAddress");
            // The three leading fields are stored under names without the leading underscore: the
            // Java field _createdOn lives in the column createdOn, and likewise _maxAge in maxAge
            // and _isSecure in isSecure.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.isSecureColumn = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            // addressKey is the primary key column. createOrUpdateUsingJsonObject, copyOrUpdate,
            // insert and insertOrUpdate all read addressKeyColumn to search for an existing row
            // before deciding whether to create one.
            this.addressKeyColumn = addColumnDetails("addressKey", "addressKey", objectSchemaInfo);
            this.activeStatusColumn = addColumnDetails("activeStatus", "activeStatus", objectSchemaInfo);
            this.primaryStatusColumn = addColumnDetails("primaryStatus", "primaryStatus", objectSchemaInfo);
            this.allowPromotionsColumn = addColumnDetails("allowPromotions", "allowPromotions", objectSchemaInfo);
            this.addressTypeColumn = addColumnDetails("addressType", "addressType", objectSchemaInfo);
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
            // This is the only string field whose stored name differs from its Java name: the
            // object has addressPreferenceTypeID, the table has addressPreferenceTypeId.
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
            this.placeIdColumn = addColumnDetails("placeId", "placeId", objectSchemaInfo);
            this.lastUsedColumn = addColumnDetails("lastUsed", "lastUsed", objectSchemaInfo);
            this.addressLocaleColumn = addColumnDetails("addressLocale", "addressLocale", objectSchemaInfo);
            this.phoneNumberColumn = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.placeProviderColumn = addColumnDetails("placeProvider", "placeProvider", objectSchemaInfo);
            this.deliveryTypeColumn = addColumnDetails("deliveryType", "deliveryType", objectSchemaInfo);
            this.deliveryInstructionsColumn = addColumnDetails("deliveryInstructions", "deliveryInstructions", objectSchemaInfo);
            this.businessNameColumn = addColumnDetails("businessName", "businessName", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own bookkeeping and
         * the mutable flag, then copy(src, this) transfers the 46 column keys, so the new instance
         * resolves every field to the same columns as src.
         */
        public CustomerAddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same column keys and the requested mutability; the
         * instance it is called on is not changed.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerAddressColumnInfo(this, mutable);
        }

        /**
         * Overwrites every column key in rawDst with the matching key from rawSrc. Both arguments
         * must really be CustomerAddressColumnInfo; any other ColumnInfo makes the casts below
         * throw ClassCastException. A field added to the class but left out of this list would
         * keep a stale key in dst after a copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerAddressColumnInfo src = (CustomerAddressColumnInfo) rawSrc;
            final CustomerAddressColumnInfo dst = (CustomerAddressColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.isSecureColumn = src.isSecureColumn;
            dst.addressKeyColumn = src.addressKeyColumn;
            dst.activeStatusColumn = src.activeStatusColumn;
            dst.primaryStatusColumn = src.primaryStatusColumn;
            dst.allowPromotionsColumn = src.allowPromotionsColumn;
            dst.addressTypeColumn = src.addressTypeColumn;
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
            dst.placeIdColumn = src.placeIdColumn;
            dst.lastUsedColumn = src.lastUsedColumn;
            dst.addressLocaleColumn = src.addressLocaleColumn;
            dst.phoneNumberColumn = src.phoneNumberColumn;
            dst.placeProviderColumn = src.placeProviderColumn;
            dst.deliveryTypeColumn = src.deliveryTypeColumn;
            dst.deliveryInstructionsColumn = src.deliveryInstructionsColumn;
            dst.businessNameColumn = src.businessNameColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's Realm, taken from the thread-local context in
     * realm$injectObjectContext. Every accessor indexes the row with these keys, so they must
     * belong to the same schema as the row.
     */
    public CustomerAddressColumnInfo columnInfo;
    /**
     * Holds the Realm instance, the row, the construction flag, the accept-default-value flag and
     * the excluded field list for this object. It stays null until realm$injectObjectContext runs,
     * and every accessor, toString, hashCode and equals dereference it.
     */
    public ProxyState<CustomerAddress> proxyState;

    /**
     * A proxy can only be built while a RealmObjectContext is set on the current thread.
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each set that context just
     * before calling new and clear it afterwards.
     */
    public com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy() {
        // Requires proxyState to be non-null already; realm$injectObjectContext is the method in
        // this class that assigns it. Marking construction finished moves every setter from the
        // construction branch to the normal write path, so any setter call made after this line
        // writes straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy exactly once. The caller sets the context,
     * constructs the proxy and clears the context afterwards, so the context must still be
     * populated when this runs, or the fields below would not point at the intended row.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the first context captured stays in place even if the
        // thread-local has changed since.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so when two threads construct proxies at the same
        // time, each one sees only the context it set itself.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast to the concrete key table. The context must carry the CustomerAddress column info;
        // every caller in this class supplies
        // realm.getSchema().getColumnInfo(CustomerAddress.class) or the columnInfo argument it was
        // given.
        this.columnInfo = (CustomerAddressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerAddress>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag is false when the proxy wraps an existing row, because newProxyInstance and
        // the update lookups pass false. In that case any setter called during construction
        // discards its value and leaves the stored data as it was.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored on the proxy state alongside the other context values; every caller in this class
        // passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the createdOn column of the bound row. The schema marks this column as required, so it
     * always holds a number and the long return needs no null handling.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checks the owning Realm before reading. The call throws when the instance can no longer
        // be used here, for example after it has been closed, instead of reading through a stale
        // row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * Setters have two modes. While the proxy is still being constructed, the value is written
     * only if the context accepted defaults; otherwise it is dropped. After construction, the
     * Realm is checked and the value goes straight to the row. For example, newProxyInstance
     * passes false, so a createdOn value set during construction leaves the stored createdOn
     * unchanged.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table by object key and passes
            // true as the final argument; the normal branch below uses the Row setter, which takes
            // no such flag.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // This check runs only after construction; the construction branch above always returns
        // before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    /**
     * Reads maxAge, which is stored under the column name maxAge while the Java field is _maxAge.
     * Like createdOn, it is a required integer column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Follows the same two-mode pattern as realmSet$_createdOn but writes to maxAgeColumn. A
     * primitive long cannot be null, so there is no null branch.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    /**
     * Reads the required boolean isSecure column. The cast changes nothing because getBoolean
     * already returns a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSecureColumn);
    }

    /**
     * Boolean counterpart of the long setters above: it calls setBoolean on the table during
     * construction when defaults are accepted, and setBoolean on the row afterwards.
     */
    @Override
    public void realmSet$_isSecure(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSecureColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSecureColumn, value);
    }

    /**
     * Returns the primary key string of the bound row. The schema marks addressKey as the primary
     * key but not as required, so a row whose key is null returns null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressKeyColumn);
    }

    /**
     * This setter never writes the column. During construction the call is ignored, because the
     * key was already given when the row was created through createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder. After construction, any call throws.
     */
    @Override
    public void realmSet$addressKey(String value) {
        // Primary key field: it cannot be changed once the object has been constructed.
        if (!proxyState.isUnderConstruction()) {
            // The Realm is checked first, so a closed or unusable instance reports that problem
            // instead of the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'addressKey' cannot be changed after object was created.");
        }
    }

    /**
     * Reads activeStatus as a nullable string; a column that holds null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$activeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activeStatusColumn);
    }

    /**
     * String setters add a null branch to the two-mode pattern: null goes through setNull and any
     * other value through setString, so a column can be cleared as well as filled. For example,
     * realmSet$activeStatus(null) on a finished proxy runs checkIfValid and then
     * Row.setNull(activeStatusColumn).
     */
    @Override
    public void realmSet$activeStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null is written with the same final flag as the value branch,
            // so clearing and setting are handled alike while defaults are accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.activeStatusColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activeStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null maps to Row.setNull. Every string column except the primary key
        // is nullable in the schema, and the key has its own setter that never writes.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeStatusColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activeStatusColumn, value);
    }

    /**
     * Reads the nullable primaryStatus string through the key resolved for it in
     * CustomerAddressColumnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryStatusColumn);
    }

    /**
     * Writes primaryStatus. createOrUpdateUsingJsonObject reaches this managed setter under the
     * JSON key primaryStatus. createUsingJsonStream fills a plain CustomerAddress instead, so it
     * never calls this override.
     */
    @Override
    public void realmSet$primaryStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryStatusColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.primaryStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryStatusColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryStatusColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowPromotions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowPromotionsColumn);
    }

    /**
     * allowPromotions is a STRING column, so whatever text is passed, such as "Y" or "true", is
     * stored as given. Neither the construction branch nor the managed branch converts it to a
     * boolean.
     */
    @Override
    public void realmSet$allowPromotions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowPromotionsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.allowPromotionsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowPromotionsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.allowPromotionsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressTypeColumn);
    }

    /**
     * Clears or fills addressType. The null branch and the value branch each return right after
     * their write, so exactly one write happens per call.
     */
    @Override
    public void realmSet$addressType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$area() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.areaColumn);
    }

    /**
     * During construction, the object key comes from the row that realm$injectObjectContext
     * stored, so the table write lands on the row this proxy wraps and no other.
     */
    @Override
    public void realmSet$area(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$building() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buildingColumn);
    }

    /**
     * After construction, the Realm check comes before the null test, so even
     * realmSet$building(null) on a closed Realm throws instead of silently doing nothing.
     */
    @Override
    public void realmSet$building(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColumn);
    }

    /**
     * With acceptDefaultValue true, a city set during construction is stored through the table.
     * With false, as newProxyInstance arranges, the value is discarded and the row keeps its
     * existing city.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyColumn);
    }

    /**
     * Writes company. The stored value is exactly the string the caller gives; no trimming or
     * length check happens here.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$department() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departmentColumn);
    }

    /**
     * The same nullable-string write as the other fields, targeting departmentColumn. The key
     * comes from columnInfo, so this proxy must have been injected with the CustomerAddress column
     * info.
     */
    @Override
    public void realmSet$department(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$district() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.districtColumn);
    }

    /**
     * After construction, null becomes Row.setNull(districtColumn), and a later realmGet$district
     * returns null.
     */
    @Override
    public void realmSet$district(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$garden() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gardenColumn);
    }

    /**
     * Writes garden with the same rules: dropped during construction when defaults are refused,
     * written by object key when they are accepted, and written through the row once construction
     * has finished.
     */
    @Override
    public void realmSet$garden(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColumn);
    }

    /**
     * state is an address field of this model, stored as text. It is unrelated to proxyState,
     * which holds the object's Realm bookkeeping.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine1Column);
    }

    @Override
    public void realmSet$addressLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine1Column, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine1Column, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine1Column);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine1Column, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine2Column);
    }

    /**
     * Writes addressLine2 into its own column; nothing here shifts lines up when an earlier line
     * is empty or null.
     */
    @Override
    public void realmSet$addressLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressLine3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine3Column);
    }

    /**
     * Writes addressLine3 with the same null and construction handling as the other lines.
     */
    @Override
    public void realmSet$addressLine3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressLine4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine4Column);
    }

    /**
     * addressLine4 is the last of the four line columns and behaves exactly like the other three.
     */
    @Override
    public void realmSet$addressLine4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetTypeColumn);
    }

    /**
     * Writes streetType as free text; this code does not check it against any fixed set of values.
     */
    @Override
    public void realmSet$streetType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$suburb() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.suburbColumn);
    }

    /**
     * Writes suburb; a null value clears the column through setNull and never stores the text
     * null.
     */
    @Override
    public void realmSet$suburb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zipCodeColumn);
    }

    /**
     * zipCode and shortZipCode are separate columns. This setter writes only zipCode, and nothing
     * here derives one value from the other.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$block() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.blockColumn);
    }

    /**
     * Writes block. Its getter above reads the same column key, so a value set here is what
     * realmGet$block returns next.
     */
    @Override
    public void realmSet$block(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelColumn);
    }

    /**
     * Writes level as a string, so values such as "G" or "3" are stored exactly as given.
     */
    @Override
    public void realmSet$level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColumn);
    }

    /**
     * Writes unit with the shared pattern: the construction branch depends on acceptDefaultValue,
     * and the finished branch checks the Realm first.
     */
    @Override
    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$houseNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.houseNumberColumn);
    }

    /**
     * houseNumber is a text column, so values such as "12A" are stored as given.
     */
    @Override
    public void realmSet$houseNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressPreferenceTypeID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressPreferenceTypeIdColumn);
    }

    /**
     * The Java name ends in ID, but the key used here is addressPreferenceTypeIdColumn, resolved
     * from the stored column addressPreferenceTypeId. The JSON importers use the key
     * addressPreferenceTypeID.
     */
    @Override
    public void realmSet$addressPreferenceTypeID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetLonNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetLonNumberColumn);
    }

    /**
     * Writes streetLonNumber to its own nullable string column with the same null and construction
     * handling as the other string fields.
     */
    @Override
    public void realmSet$streetLonNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkColumn);
    }

    /**
     * Writes remark. A null clears the column, and any non-null string, even a very long one, goes
     * to setString unchanged.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latitudeColumn);
    }

    /**
     * Coordinates are kept as text: realmSet$latitude("1.25") stores the string "1.25", and no
     * numeric or range check is made.
     */
    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.longitudeColumn);
    }

    /**
     * longitude is also text and is stored independently of latitude; setting one leaves the other
     * untouched.
     */
    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isRedZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isRedZoneColumn);
    }

    /**
     * Despite the is prefix, this setter takes and stores a String, so null is allowed and clears
     * the column.
     */
    @Override
    public void realmSet$isRedZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isAmberZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isAmberZoneColumn);
    }

    /**
     * Like isRedZone, isAmberZone holds text rather than a boolean, so "true", "1" and "yes" are
     * three different stored values.
     */
    @Override
    public void realmSet$isAmberZone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$landmark() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.landmarkColumn);
    }

    /**
     * Writes landmark with the shared nullable-string handling.
     */
    @Override
    public void realmSet$landmark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$county() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countyColumn);
    }

    /**
     * county is a separate column from country, and each is written only by its own setter.
     */
    @Override
    public void realmSet$county(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortZipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortZipCodeColumn);
    }

    /**
     * Writes shortZipCode only; zipCode keeps whatever value it had.
     */
    @Override
    public void realmSet$shortZipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryColumn);
    }

    /**
     * Writes country as free text with the shared null and construction handling.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$placeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeIdColumn);
    }

    /**
     * placeId is an ordinary nullable string. Only addressKey is flagged as the primary key in the
     * schema, and nothing here checks placeId for duplicates.
     */
    @Override
    public void realmSet$placeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastUsed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUsedColumn);
    }

    /**
     * lastUsed is stored as a string, not a date, so it is written and read back exactly as given,
     * with no parsing or formatting.
     */
    @Override
    public void realmSet$lastUsed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUsedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastUsedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUsedColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastUsedColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressLocale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLocaleColumn);
    }

    /**
     * Writes addressLocale as text; the value is not parsed as a locale.
     */
    @Override
    public void realmSet$addressLocale(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLocaleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLocaleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLocaleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLocaleColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNumberColumn);
    }

    /**
     * Writes phoneNumber exactly as given; no format or digit check is applied.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumberColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumberColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$placeProvider() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.placeProviderColumn);
    }

    /**
     * Writes placeProvider with the shared pattern; the value is stored as given and not validated
     * here.
     */
    @Override
    public void realmSet$placeProvider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeProviderColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeProviderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeProviderColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeProviderColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deliveryType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryTypeColumn);
    }

    /**
     * Writes deliveryType as free text into its own column.
     */
    @Override
    public void realmSet$deliveryType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deliveryTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deliveryTypeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deliveryInstructions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deliveryInstructionsColumn);
    }

    /**
     * Writes deliveryInstructions; clearing it with null leaves every other delivery field
     * untouched.
     */
    @Override
    public void realmSet$deliveryInstructions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryInstructionsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deliveryInstructionsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryInstructionsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deliveryInstructionsColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$businessName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.businessNameColumn);
    }

    /**
     * businessName is the last persisted field. Its column is also the last one registered in
     * CustomerAddressColumnInfo and the last one added by copy and update.
     */
    @Override
    public void realmSet$businessName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.businessNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.businessNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.businessNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.businessNameColumn, value);
    }

    /**
     * Describes the table this class expects: 46 persisted properties and no computed ones, in the
     * same order as the column registrations in CustomerAddressColumnInfo. Each call passes two
     * names, the column type and three flags. addressKey is the only property flagged as primary
     * key, and the three leading properties are the only ones flagged as required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 46 here must agree with the number of addPersistedProperty calls below and with
        // super(46) in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerAddress", false, 46, 0);
        // A required integer; this is why both JSON importers throw on null for this field instead
        // of storing a null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        // A STRING primary key that is not required, so null is an allowed key value; the lookups
        // elsewhere handle that case with findFirstNull.
        builder.addPersistedProperty("", "addressKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "activeStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "primaryStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowPromotions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressType", RealmFieldType.STRING, false, false, false);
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
        // The two names differ only in the case of the final letter pair, matching the
        // addColumnDetails call for the same field.
        builder.addPersistedProperty("addressPreferenceTypeID", "addressPreferenceTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "streetLonNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        // latitude and longitude are STRING columns, so coordinates are stored as text and never
        // parsed or range-checked here.
        builder.addPersistedProperty("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.STRING, false, false, false);
        // isRedZone and isAmberZone are STRING columns despite their names, so whatever text the
        // source supplies is stored as given.
        builder.addPersistedProperty("", "isRedZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAmberZone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "landmark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "county", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shortZipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "placeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastUsed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLocale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "placeProvider", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deliveryType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deliveryInstructions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "businessName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation; it is never rebuilt.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key table for the given schema. Unlike the expected schema info, this is
     * built on each call, so each schema gets keys read from itself.
     */
    public static CustomerAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerAddressColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name for the model, the same string used by ClassNameHelper and
     * by the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "CustomerAddress";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerAddress";
    }

    /**
     * Creates or updates one managed CustomerAddress from a JSONObject. With update true, it first
     * searches for a row whose addressKey equals the JSON key and, if one is found, wraps that
     * row. Otherwise it creates a new row keyed by addressKey, throwing if the JSON lacks that
     * key. Fields are applied only when present: absent keys leave the column as it was, and an
     * explicit null clears string columns but is rejected for the three required ones.
     */
    @SuppressWarnings("cast")
    public static CustomerAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, passed to createObjectInternal so that no field is skipped when
        // a new row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy obj = null;
        // With update false, no search is made and a new row is always created for the key.
        if (update) {
            Table table = realm.getTable(CustomerAddress.class);
            // The column keys come from the Realm's schema rather than the static expected schema,
            // so the search uses the keys of the file actually opened.
            final CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class);
            long pkColumnIndex = columnInfo.addressKeyColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case searches for the row whose key is null.
            if (json.isNull("addressKey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Otherwise the key's string value is matched exactly against the primary key
                // column; Table.NO_MATCH comes back when no row has it.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("addressKey"));
            }
            // A match means the JSON describes an existing object. The proxy is built over that
            // row with defaults refused, so construction cannot overwrite any stored value before
            // the fields below are applied.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before new runs, because realm$injectObjectContext
                    // reads it during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerAddress.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this row in the
                    // thread-local context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched. A new row is needed, and its key
        // must be supplied at creation because realmSet$addressKey never writes.
        if (obj == null) {
            // has is false only for a missing key. An explicit JSON null passes has and then
            // creates a row whose key is null.
            if (json.has("addressKey")) {
                if (json.isNull("addressKey")) {
                    // An explicit JSON null becomes a null primary key for the new row.
                    // createObjectInternal is called with true as its third argument, unlike the
                    // false used above when wrapping an existing row.
                    obj = (io.realm.com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy) realm.createObjectInternal(CustomerAddress.class, null, true, excludeFields);
                } else {
                    // Creates the row with the JSON key as its primary key. The result is cast to
                    // this proxy type, so the setters below write to that row.
                    obj = (io.realm.com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy) realm.createObjectInternal(CustomerAddress.class, json.getString("addressKey"), true, excludeFields);
                }
            } else {
                // Without addressKey there is no key to create the row with, so the import stops
                // before any field is written. For example, {"city":"X"} with update false throws
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addressKey'.");
            }
        }

        // Each required field follows the same rule: a missing key leaves the column as it was,
        // null throws, and anything else is read with the typed getter and written through the
        // managed setter. That setter now writes straight to the row, because construction has
        // already finished.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                // A value that getLong cannot convert raises JSONException, which this method
                // declares and passes on to its caller.
                obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                // Same handling as _createdOn, for the maxAge column.
                obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            } else {
                // getBoolean likewise throws JSONException when the value cannot be read as a
                // boolean, so a bad _isSecure aborts the import at this point.
                obj.realmSet$_isSecure((boolean) json.getBoolean("_isSecure"));
            }
        }
        // String fields accept an explicit null, which clears the column through
        // realmSet$activeStatus(null), while a missing key leaves it untouched. For example,
        // {"addressKey":"a","activeStatus":null} on an existing row empties activeStatus and keeps
        // every other column.
        if (json.has("activeStatus")) {
            if (json.isNull("activeStatus")) {
                obj.realmSet$activeStatus(null);
            } else {
                // The cast has no effect because getString already returns String; the value is
                // written as it is.
                obj.realmSet$activeStatus((String) json.getString("activeStatus"));
            }
        }
        // Every string key from here on follows the same rule as activeStatus: present with a
        // value means set, present as null means clear, absent means keep.
        if (json.has("primaryStatus")) {
            if (json.isNull("primaryStatus")) {
                obj.realmSet$primaryStatus(null);
            } else {
                obj.realmSet$primaryStatus((String) json.getString("primaryStatus"));
            }
        }
        if (json.has("allowPromotions")) {
            if (json.isNull("allowPromotions")) {
                obj.realmSet$allowPromotions(null);
            } else {
                obj.realmSet$allowPromotions((String) json.getString("allowPromotions"));
            }
        }
        // addressType is taken as text; this code does not check it against any fixed set of
        // values.
        if (json.has("addressType")) {
            if (json.isNull("addressType")) {
                obj.realmSet$addressType(null);
            } else {
                obj.realmSet$addressType((String) json.getString("addressType"));
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                obj.realmSet$area(null);
            } else {
                obj.realmSet$area((String) json.getString("area"));
            }
        }
        if (json.has("building")) {
            if (json.isNull("building")) {
                obj.realmSet$building(null);
            } else {
                obj.realmSet$building((String) json.getString("building"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                obj.realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("department")) {
            if (json.isNull("department")) {
                obj.realmSet$department(null);
            } else {
                obj.realmSet$department((String) json.getString("department"));
            }
        }
        if (json.has("district")) {
            if (json.isNull("district")) {
                obj.realmSet$district(null);
            } else {
                obj.realmSet$district((String) json.getString("district"));
            }
        }
        if (json.has("garden")) {
            if (json.isNull("garden")) {
                obj.realmSet$garden(null);
            } else {
                obj.realmSet$garden((String) json.getString("garden"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                obj.realmSet$state(null);
            } else {
                obj.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("addressLine1")) {
            if (json.isNull("addressLine1")) {
                obj.realmSet$addressLine1(null);
            } else {
                obj.realmSet$addressLine1((String) json.getString("addressLine1"));
            }
        }
        if (json.has("addressLine2")) {
            if (json.isNull("addressLine2")) {
                obj.realmSet$addressLine2(null);
            } else {
                obj.realmSet$addressLine2((String) json.getString("addressLine2"));
            }
        }
        if (json.has("addressLine3")) {
            if (json.isNull("addressLine3")) {
                obj.realmSet$addressLine3(null);
            } else {
                obj.realmSet$addressLine3((String) json.getString("addressLine3"));
            }
        }
        if (json.has("addressLine4")) {
            if (json.isNull("addressLine4")) {
                obj.realmSet$addressLine4(null);
            } else {
                obj.realmSet$addressLine4((String) json.getString("addressLine4"));
            }
        }
        if (json.has("streetType")) {
            if (json.isNull("streetType")) {
                obj.realmSet$streetType(null);
            } else {
                obj.realmSet$streetType((String) json.getString("streetType"));
            }
        }
        if (json.has("suburb")) {
            if (json.isNull("suburb")) {
                obj.realmSet$suburb(null);
            } else {
                obj.realmSet$suburb((String) json.getString("suburb"));
            }
        }
        // zipCode and shortZipCode are read from separate JSON keys, and neither is filled from
        // the other.
        if (json.has("zipCode")) {
            if (json.isNull("zipCode")) {
                obj.realmSet$zipCode(null);
            } else {
                obj.realmSet$zipCode((String) json.getString("zipCode"));
            }
        }
        if (json.has("block")) {
            if (json.isNull("block")) {
                obj.realmSet$block(null);
            } else {
                obj.realmSet$block((String) json.getString("block"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                obj.realmSet$level((String) json.getString("level"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                obj.realmSet$unit(null);
            } else {
                obj.realmSet$unit((String) json.getString("unit"));
            }
        }
        if (json.has("houseNumber")) {
            if (json.isNull("houseNumber")) {
                obj.realmSet$houseNumber(null);
            } else {
                obj.realmSet$houseNumber((String) json.getString("houseNumber"));
            }
        }
        // The JSON key uses the Java spelling addressPreferenceTypeID, not the stored column name
        // addressPreferenceTypeId.
        if (json.has("addressPreferenceTypeID")) {
            if (json.isNull("addressPreferenceTypeID")) {
                obj.realmSet$addressPreferenceTypeID(null);
            } else {
                obj.realmSet$addressPreferenceTypeID((String) json.getString("addressPreferenceTypeID"));
            }
        }
        if (json.has("streetLonNumber")) {
            if (json.isNull("streetLonNumber")) {
                obj.realmSet$streetLonNumber(null);
            } else {
                obj.realmSet$streetLonNumber((String) json.getString("streetLonNumber"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                obj.realmSet$remark(null);
            } else {
                obj.realmSet$remark((String) json.getString("remark"));
            }
        }
        // latitude is read with getString and stored as text; no numeric conversion or range check
        // is applied.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            } else {
                obj.realmSet$latitude((String) json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            } else {
                obj.realmSet$longitude((String) json.getString("longitude"));
            }
        }
        // isRedZone is a string here, as in the schema, so a JSON null clears it instead of being
        // rejected like the required _isSecure.
        if (json.has("isRedZone")) {
            if (json.isNull("isRedZone")) {
                obj.realmSet$isRedZone(null);
            } else {
                obj.realmSet$isRedZone((String) json.getString("isRedZone"));
            }
        }
        if (json.has("isAmberZone")) {
            if (json.isNull("isAmberZone")) {
                obj.realmSet$isAmberZone(null);
            } else {
                obj.realmSet$isAmberZone((String) json.getString("isAmberZone"));
            }
        }
        if (json.has("landmark")) {
            if (json.isNull("landmark")) {
                obj.realmSet$landmark(null);
            } else {
                obj.realmSet$landmark((String) json.getString("landmark"));
            }
        }
        if (json.has("county")) {
            if (json.isNull("county")) {
                obj.realmSet$county(null);
            } else {
                obj.realmSet$county((String) json.getString("county"));
            }
        }
        if (json.has("shortZipCode")) {
            if (json.isNull("shortZipCode")) {
                obj.realmSet$shortZipCode(null);
            } else {
                obj.realmSet$shortZipCode((String) json.getString("shortZipCode"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("placeId")) {
            if (json.isNull("placeId")) {
                obj.realmSet$placeId(null);
            } else {
                obj.realmSet$placeId((String) json.getString("placeId"));
            }
        }
        // lastUsed is copied as a string; no date parsing happens on import.
        if (json.has("lastUsed")) {
            if (json.isNull("lastUsed")) {
                obj.realmSet$lastUsed(null);
            } else {
                obj.realmSet$lastUsed((String) json.getString("lastUsed"));
            }
        }
        if (json.has("addressLocale")) {
            if (json.isNull("addressLocale")) {
                obj.realmSet$addressLocale(null);
            } else {
                obj.realmSet$addressLocale((String) json.getString("addressLocale"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                obj.realmSet$phoneNumber(null);
            } else {
                obj.realmSet$phoneNumber((String) json.getString("phoneNumber"));
            }
        }
        if (json.has("placeProvider")) {
            if (json.isNull("placeProvider")) {
                obj.realmSet$placeProvider(null);
            } else {
                obj.realmSet$placeProvider((String) json.getString("placeProvider"));
            }
        }
        if (json.has("deliveryType")) {
            if (json.isNull("deliveryType")) {
                obj.realmSet$deliveryType(null);
            } else {
                obj.realmSet$deliveryType((String) json.getString("deliveryType"));
            }
        }
        if (json.has("deliveryInstructions")) {
            if (json.isNull("deliveryInstructions")) {
                obj.realmSet$deliveryInstructions(null);
            } else {
                obj.realmSet$deliveryInstructions((String) json.getString("deliveryInstructions"));
            }
        }
        // After this last field, the proxy holds every value present in the JSON. Fields absent
        // from the JSON keep what the existing row had, or whatever the new row started with.
        if (json.has("businessName")) {
            if (json.isNull("businessName")) {
                obj.realmSet$businessName(null);
            } else {
                obj.realmSet$businessName((String) json.getString("businessName"));
            }
        }
        // Returns the proxy itself, so the caller receives a managed object whose later reads come
        // from the row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CustomerAddress, then hands it to
     * copyToRealmOrUpdate. Unlike the JSONObject path, there is no update flag to choose between
     * creating and updating. Unknown names are skipped, null is rejected for the three required
     * fields and accepted for strings, and a missing addressKey is detected only after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CustomerAddress createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the setters below only fill its fields and touch
        // no table until the final copy.
        final CustomerAddress obj = new CustomerAddress();
        // The reader must be positioned at the start of an object; otherwise beginObject throws
        // IllegalStateException.
        reader.beginObject();
        // Set when the name addressKey is seen, even if its value is null, because the schema
        // allows a null primary key.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before the throw, so the reader moves past the value,
                // but the exception still aborts the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    // nextLong throws NumberFormatException when the token cannot be represented
                    // as a long, and that exception reaches the caller.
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
                    // nextBoolean throws IllegalStateException if the next token is not a boolean,
                    // for example the string "true".
                    obj.realmSet$_isSecure((boolean) reader.nextBoolean());
                }
            } else if (name.equals("addressKey")) {
                // A null key is recorded on the unmanaged object like any other value, and the
                // flag below is set in both branches.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressKey(null);
                } else {
                    obj.realmSet$addressKey((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("activeStatus")) {
                // From here on every string field accepts a JSON null: the token is consumed and
                // the field is set to null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activeStatus(null);
                } else {
                    obj.realmSet$activeStatus((String) reader.nextString());
                }
            } else if (name.equals("primaryStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$primaryStatus(null);
                } else {
                    obj.realmSet$primaryStatus((String) reader.nextString());
                }
            } else if (name.equals("allowPromotions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$allowPromotions(null);
                } else {
                    obj.realmSet$allowPromotions((String) reader.nextString());
                }
            } else if (name.equals("addressType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressType(null);
                } else {
                    obj.realmSet$addressType((String) reader.nextString());
                }
            } else if (name.equals("area")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$area(null);
                } else {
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
                // Matched on the Java spelling addressPreferenceTypeID, as in the JSONObject path.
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
                // nextString also returns a number token as its literal text, so a numeric
                // latitude is stored as the string it was written as.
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
            } else if (name.equals("placeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$placeId(null);
                } else {
                    obj.realmSet$placeId((String) reader.nextString());
                }
            } else if (name.equals("lastUsed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastUsed(null);
                } else {
                    obj.realmSet$lastUsed((String) reader.nextString());
                }
            } else if (name.equals("addressLocale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressLocale(null);
                } else {
                    obj.realmSet$addressLocale((String) reader.nextString());
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phoneNumber(null);
                } else {
                    obj.realmSet$phoneNumber((String) reader.nextString());
                }
            } else if (name.equals("placeProvider")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$placeProvider(null);
                } else {
                    obj.realmSet$placeProvider((String) reader.nextString());
                }
            } else if (name.equals("deliveryType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deliveryType(null);
                } else {
                    obj.realmSet$deliveryType((String) reader.nextString());
                }
            } else if (name.equals("deliveryInstructions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deliveryInstructions(null);
                } else {
                    obj.realmSet$deliveryInstructions((String) reader.nextString());
                }
            } else if (name.equals("businessName")) {
                // businessName is the last known name. Any later name falls to the skip branch
                // below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$businessName(null);
                } else {
                    obj.realmSet$businessName((String) reader.nextString());
                }
            } else {
                // Names this model does not know are skipped together with their whole value,
                // including nested objects or arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just after this object, for example on
        // the next element when the caller is reading an array.
        reader.endObject();
        // Checked after reading, so every token is consumed even when the key is missing. For
        // example, {"city":"X"} is read fully and then throws here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'addressKey'.");
        }
        // Only at this point does the Realm see the data; the returned object is the managed
        // result, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set, the constructor picks
     * it up through realm$injectObjectContext, and the context is then cleared. The false argument
     * refuses defaults, so nothing set during construction overwrites what the row holds.
     */
    public static com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerAddress.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy obj = new com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CustomerAddress for object in realm. An unfrozen proxy already in a Realm
     * with the same path is returned as it is, and one from another thread is rejected. Otherwise
     * the cache is consulted, and with update true an existing row with the same addressKey is
     * updated in place. In every other case, copy creates a new row.
     */
    public static CustomerAddress copyOrUpdate(Realm realm, CustomerAddressColumnInfo columnInfo, CustomerAddress object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always reach the copy or update logic below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed where the caller wants
                // it, so no copy is made and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context object is fetched here and used only in the update search below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation, so the same
        // source appearing twice yields one managed object rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerAddress) cachedRealmObject;
        }

        com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy realmObject = null;
        // Starts as the caller's update flag and is cleared when no row has the key, which sends
        // the object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomerAddress.class);
            long pkColumnIndex = columnInfo.addressKeyColumn;
            String value = object.realmGet$addressKey();
            long rowIndex = Table.NO_MATCH;
            // A null key is a legal value, so it is looked up with findFirstNull rather than
            // skipped.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Wraps the found row with defaults refused, caches the proxy under the source
                    // object, and clears the context in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy();
                    // Caching before update means that a source seen again during the same
                    // operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object falls through to copy, which creates one. For
                // example, update true with key "k1" absent from the table ends in copy.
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
     * Creates a new row from every persisted value of newObject through OsObjectBuilder and
     * returns a proxy over it, unless the cache already holds a proxy for newObject. The key is
     * supplied along with the other values, so the row is created in one step with its primary key
     * set.
     */
    public static CustomerAddress copy(Realm realm, CustomerAddressColumnInfo columnInfo, CustomerAddress newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerAddress) cachedRealmObject;
        }

        // The builder is bound to this model's table and carries the import flags given by the
        // caller.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CustomerAddress.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        // Values are read through newObject's own getters. An unmanaged source supplies its
        // fields, and a proxy from another Realm reads them from its own row.
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addBoolean(columnInfo.isSecureColumn, newObject.realmGet$_isSecure());
        // addressKey is added like any other column; this is how the new row gets its primary key.
        builder.addString(columnInfo.addressKeyColumn, newObject.realmGet$addressKey());
        // Null strings are passed to the builder unchanged; all of these columns are nullable in
        // the schema.
        builder.addString(columnInfo.activeStatusColumn, newObject.realmGet$activeStatus());
        builder.addString(columnInfo.primaryStatusColumn, newObject.realmGet$primaryStatus());
        builder.addString(columnInfo.allowPromotionsColumn, newObject.realmGet$allowPromotions());
        builder.addString(columnInfo.addressTypeColumn, newObject.realmGet$addressType());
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
        builder.addString(columnInfo.placeIdColumn, newObject.realmGet$placeId());
        builder.addString(columnInfo.lastUsedColumn, newObject.realmGet$lastUsed());
        builder.addString(columnInfo.addressLocaleColumn, newObject.realmGet$addressLocale());
        builder.addString(columnInfo.phoneNumberColumn, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.placeProviderColumn, newObject.realmGet$placeProvider());
        builder.addString(columnInfo.deliveryTypeColumn, newObject.realmGet$deliveryType());
        builder.addString(columnInfo.deliveryInstructionsColumn, newObject.realmGet$deliveryInstructions());
        // businessName is the last of the 46 values, and every persisted field must be added
        // before createNewObject runs.
        builder.addString(columnInfo.businessNameColumn, newObject.realmGet$businessName());

        // createNewObject returns the new row, and newProxyInstance wraps it with defaults
        // refused.
        com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that any later occurrence of newObject in the same operation reuses this
        // proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object by writing native table cells directly, without building a proxy, and
     * returns the row's object key. An unfrozen proxy already in a Realm with the same path is not
     * copied; its key is returned instead. Otherwise a row is created for addressKey, and a row
     * that already has that key is treated as an error.
     */
    public static long insert(Realm realm, CustomerAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here; if it matches, the object's existing row key
            // is returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomerAddress.class);
        // The native pointer is read once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class);
        long pkColumnIndex = columnInfo.addressKeyColumn;
        String primaryKeyValue = object.realmGet$addressKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key searches for the row whose key is null, so a second insert with a null
            // key reaches the duplicate branch below.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set, so the key column
            // is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching row means the key is already taken, and this path never reuses rows,
            // unlike insertOrUpdate. For example, inserting two objects keyed "k1" throws on the
            // second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the cells are written, keyed by the source object, so callers can map each
        // source to its row.
        cache.put(object, rowIndex);
        // Required columns are always written, because primitives have no null state to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, rowIndex, object.realmGet$_isSecure(), false);
        // Null strings are skipped rather than cleared, because the row was just created by
        // createRowWithPrimaryKey and has had nothing else written to it.
        String realmGet$activeStatus = object.realmGet$activeStatus();
        if (realmGet$activeStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, rowIndex, realmGet$activeStatus, false);
        }
        String realmGet$primaryStatus = object.realmGet$primaryStatus();
        if (realmGet$primaryStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, rowIndex, realmGet$primaryStatus, false);
        }
        String realmGet$allowPromotions = object.realmGet$allowPromotions();
        if (realmGet$allowPromotions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, rowIndex, realmGet$allowPromotions, false);
        }
        // The remaining strings follow the same skip-if-null rule, and each write targets its own
        // column key.
        String realmGet$addressType = object.realmGet$addressType();
        if (realmGet$addressType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, rowIndex, realmGet$addressType, false);
        }
        String realmGet$area = object.realmGet$area();
        if (realmGet$area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, rowIndex, realmGet$area, false);
        }
        String realmGet$building = object.realmGet$building();
        if (realmGet$building != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, rowIndex, realmGet$building, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, rowIndex, realmGet$district, false);
        }
        String realmGet$garden = object.realmGet$garden();
        if (realmGet$garden != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, rowIndex, realmGet$garden, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
        }
        String realmGet$addressLine1 = object.realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, rowIndex, realmGet$addressLine1, false);
        }
        String realmGet$addressLine2 = object.realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, rowIndex, realmGet$addressLine2, false);
        }
        String realmGet$addressLine3 = object.realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, rowIndex, realmGet$addressLine3, false);
        }
        String realmGet$addressLine4 = object.realmGet$addressLine4();
        if (realmGet$addressLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, rowIndex, realmGet$addressLine4, false);
        }
        String realmGet$streetType = object.realmGet$streetType();
        if (realmGet$streetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, rowIndex, realmGet$streetType, false);
        }
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, rowIndex, realmGet$suburb, false);
        }
        String realmGet$zipCode = object.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, rowIndex, realmGet$zipCode, false);
        }
        String realmGet$block = object.realmGet$block();
        if (realmGet$block != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, rowIndex, realmGet$block, false);
        }
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
        }
        String realmGet$unit = object.realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, rowIndex, realmGet$unit, false);
        }
        String realmGet$houseNumber = object.realmGet$houseNumber();
        if (realmGet$houseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, rowIndex, realmGet$houseNumber, false);
        }
        String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
        if (realmGet$addressPreferenceTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, rowIndex, realmGet$addressPreferenceTypeID, false);
        }
        String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
        if (realmGet$streetLonNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, rowIndex, realmGet$streetLonNumber, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, rowIndex, realmGet$remark, false);
        }
        // latitude is written as text here too; the insert path does no conversion either.
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
        }
        String realmGet$isRedZone = object.realmGet$isRedZone();
        if (realmGet$isRedZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, rowIndex, realmGet$isRedZone, false);
        }
        String realmGet$isAmberZone = object.realmGet$isAmberZone();
        if (realmGet$isAmberZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, rowIndex, realmGet$isAmberZone, false);
        }
        String realmGet$landmark = object.realmGet$landmark();
        if (realmGet$landmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, rowIndex, realmGet$landmark, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, rowIndex, realmGet$county, false);
        }
        String realmGet$shortZipCode = object.realmGet$shortZipCode();
        if (realmGet$shortZipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, rowIndex, realmGet$shortZipCode, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
        }
        String realmGet$placeId = object.realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdColumn, rowIndex, realmGet$placeId, false);
        }
        String realmGet$lastUsed = object.realmGet$lastUsed();
        if (realmGet$lastUsed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUsedColumn, rowIndex, realmGet$lastUsed, false);
        }
        String realmGet$addressLocale = object.realmGet$addressLocale();
        if (realmGet$addressLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLocaleColumn, rowIndex, realmGet$addressLocale, false);
        }
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
        }
        String realmGet$placeProvider = object.realmGet$placeProvider();
        if (realmGet$placeProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeProviderColumn, rowIndex, realmGet$placeProvider, false);
        }
        String realmGet$deliveryType = object.realmGet$deliveryType();
        if (realmGet$deliveryType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTypeColumn, rowIndex, realmGet$deliveryType, false);
        }
        String realmGet$deliveryInstructions = object.realmGet$deliveryInstructions();
        if (realmGet$deliveryInstructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryInstructionsColumn, rowIndex, realmGet$deliveryInstructions, false);
        }
        String realmGet$businessName = object.realmGet$businessName();
        if (realmGet$businessName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessNameColumn, rowIndex, realmGet$businessName, false);
        }
        // Returns the object key of the new row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are resolved
     * once, then each object not already in the cache is inserted under the same rules. Cached
     * objects are skipped, so a source repeated in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerAddress.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class);
        long pkColumnIndex = columnInfo.addressKeyColumn;
        CustomerAddress object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a CustomerAddress; an element of another model
            // type would throw ClassCastException.
            object = (CustomerAddress) objects.next();
            // A cache hit skips the object entirely, including the duplicate-key check.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed in this file only has its existing key cached,
                        // and continue moves on to the next element without writing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$addressKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Throws on the first duplicate; rows created for earlier elements of the
                    // iterator are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // The required columns are written first for each object, exactly as in the
                // single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, rowIndex, object.realmGet$_isSecure(), false);
                // As in the single insert, null strings leave the fresh row's column unwritten.
                String realmGet$activeStatus = object.realmGet$activeStatus();
                if (realmGet$activeStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, rowIndex, realmGet$activeStatus, false);
                }
                String realmGet$primaryStatus = object.realmGet$primaryStatus();
                if (realmGet$primaryStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, rowIndex, realmGet$primaryStatus, false);
                }
                String realmGet$allowPromotions = object.realmGet$allowPromotions();
                if (realmGet$allowPromotions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, rowIndex, realmGet$allowPromotions, false);
                }
                String realmGet$addressType = object.realmGet$addressType();
                if (realmGet$addressType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, rowIndex, realmGet$addressType, false);
                }
                String realmGet$area = object.realmGet$area();
                if (realmGet$area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, rowIndex, realmGet$area, false);
                }
                String realmGet$building = object.realmGet$building();
                if (realmGet$building != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, rowIndex, realmGet$building, false);
                }
                String realmGet$city = object.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
                }
                String realmGet$company = object.realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
                }
                String realmGet$department = object.realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
                }
                String realmGet$district = object.realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, rowIndex, realmGet$district, false);
                }
                String realmGet$garden = object.realmGet$garden();
                if (realmGet$garden != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, rowIndex, realmGet$garden, false);
                }
                String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
                }
                String realmGet$addressLine1 = object.realmGet$addressLine1();
                if (realmGet$addressLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, rowIndex, realmGet$addressLine1, false);
                }
                String realmGet$addressLine2 = object.realmGet$addressLine2();
                if (realmGet$addressLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, rowIndex, realmGet$addressLine2, false);
                }
                String realmGet$addressLine3 = object.realmGet$addressLine3();
                if (realmGet$addressLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, rowIndex, realmGet$addressLine3, false);
                }
                String realmGet$addressLine4 = object.realmGet$addressLine4();
                if (realmGet$addressLine4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, rowIndex, realmGet$addressLine4, false);
                }
                String realmGet$streetType = object.realmGet$streetType();
                if (realmGet$streetType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, rowIndex, realmGet$streetType, false);
                }
                String realmGet$suburb = object.realmGet$suburb();
                if (realmGet$suburb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, rowIndex, realmGet$suburb, false);
                }
                String realmGet$zipCode = object.realmGet$zipCode();
                if (realmGet$zipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, rowIndex, realmGet$zipCode, false);
                }
                String realmGet$block = object.realmGet$block();
                if (realmGet$block != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, rowIndex, realmGet$block, false);
                }
                String realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
                }
                String realmGet$unit = object.realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, rowIndex, realmGet$unit, false);
                }
                String realmGet$houseNumber = object.realmGet$houseNumber();
                if (realmGet$houseNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, rowIndex, realmGet$houseNumber, false);
                }
                String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
                if (realmGet$addressPreferenceTypeID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, rowIndex, realmGet$addressPreferenceTypeID, false);
                }
                String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
                if (realmGet$streetLonNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, rowIndex, realmGet$streetLonNumber, false);
                }
                String realmGet$remark = object.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, rowIndex, realmGet$remark, false);
                }
                String realmGet$latitude = object.realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
                }
                String realmGet$longitude = object.realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
                }
                String realmGet$isRedZone = object.realmGet$isRedZone();
                if (realmGet$isRedZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, rowIndex, realmGet$isRedZone, false);
                }
                String realmGet$isAmberZone = object.realmGet$isAmberZone();
                if (realmGet$isAmberZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, rowIndex, realmGet$isAmberZone, false);
                }
                String realmGet$landmark = object.realmGet$landmark();
                if (realmGet$landmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, rowIndex, realmGet$landmark, false);
                }
                String realmGet$county = object.realmGet$county();
                if (realmGet$county != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, rowIndex, realmGet$county, false);
                }
                String realmGet$shortZipCode = object.realmGet$shortZipCode();
                if (realmGet$shortZipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, rowIndex, realmGet$shortZipCode, false);
                }
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
                }
                String realmGet$placeId = object.realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeIdColumn, rowIndex, realmGet$placeId, false);
                }
                String realmGet$lastUsed = object.realmGet$lastUsed();
                if (realmGet$lastUsed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUsedColumn, rowIndex, realmGet$lastUsed, false);
                }
                String realmGet$addressLocale = object.realmGet$addressLocale();
                if (realmGet$addressLocale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLocaleColumn, rowIndex, realmGet$addressLocale, false);
                }
                String realmGet$phoneNumber = object.realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
                }
                String realmGet$placeProvider = object.realmGet$placeProvider();
                if (realmGet$placeProvider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeProviderColumn, rowIndex, realmGet$placeProvider, false);
                }
                String realmGet$deliveryType = object.realmGet$deliveryType();
                if (realmGet$deliveryType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTypeColumn, rowIndex, realmGet$deliveryType, false);
                }
                String realmGet$deliveryInstructions = object.realmGet$deliveryInstructions();
                if (realmGet$deliveryInstructions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryInstructionsColumn, rowIndex, realmGet$deliveryInstructions, false);
                }
                String realmGet$businessName = object.realmGet$businessName();
                if (realmGet$businessName != null) {
                    // businessName is the last cell written for this element before the loop moves
                    // to the next one.
                    Table.nativeSetString(tableNativePtr, columnInfo.businessNameColumn, rowIndex, realmGet$businessName, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a row already holding the object's addressKey is reused and
     * overwritten instead of raising an error. Because that row may hold older data, every string
     * column is written, with null ones cleared explicitly. As a result, the stored row ends up
     * matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, CustomerAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomerAddress.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class);
        long pkColumnIndex = columnInfo.addressKeyColumn;
        String primaryKeyValue = object.realmGet$addressKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a match falls through, and the cells below overwrite
        // that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Required columns are overwritten unconditionally, so an existing row takes the object's
        // createdOn, maxAge and isSecure even when they are 0 or false.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, rowIndex, object.realmGet$_isSecure(), false);
        String realmGet$activeStatus = object.realmGet$activeStatus();
        if (realmGet$activeStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, rowIndex, realmGet$activeStatus, false);
        } else {
            // This else branch is what separates this method from insert: a field that is now null
            // clears a value that an earlier write left in the reused row. For example, stored
            // city "A" with object city null ends as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.activeStatusColumn, rowIndex, false);
        }
        String realmGet$primaryStatus = object.realmGet$primaryStatus();
        if (realmGet$primaryStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, rowIndex, realmGet$primaryStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryStatusColumn, rowIndex, false);
        }
        String realmGet$allowPromotions = object.realmGet$allowPromotions();
        if (realmGet$allowPromotions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, rowIndex, realmGet$allowPromotions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowPromotionsColumn, rowIndex, false);
        }
        String realmGet$addressType = object.realmGet$addressType();
        if (realmGet$addressType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, rowIndex, realmGet$addressType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeColumn, rowIndex, false);
        }
        String realmGet$area = object.realmGet$area();
        if (realmGet$area != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, rowIndex, realmGet$area, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.areaColumn, rowIndex, false);
        }
        String realmGet$building = object.realmGet$building();
        if (realmGet$building != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, rowIndex, realmGet$building, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buildingColumn, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, rowIndex, false);
        }
        String realmGet$department = object.realmGet$department();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, rowIndex, false);
        }
        String realmGet$district = object.realmGet$district();
        if (realmGet$district != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, rowIndex, realmGet$district, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.districtColumn, rowIndex, false);
        }
        String realmGet$garden = object.realmGet$garden();
        if (realmGet$garden != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, rowIndex, realmGet$garden, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gardenColumn, rowIndex, false);
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, rowIndex, false);
        }
        String realmGet$addressLine1 = object.realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, rowIndex, realmGet$addressLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1Column, rowIndex, false);
        }
        String realmGet$addressLine2 = object.realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, rowIndex, realmGet$addressLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2Column, rowIndex, false);
        }
        String realmGet$addressLine3 = object.realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, rowIndex, realmGet$addressLine3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3Column, rowIndex, false);
        }
        String realmGet$addressLine4 = object.realmGet$addressLine4();
        if (realmGet$addressLine4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, rowIndex, realmGet$addressLine4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine4Column, rowIndex, false);
        }
        String realmGet$streetType = object.realmGet$streetType();
        if (realmGet$streetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, rowIndex, realmGet$streetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetTypeColumn, rowIndex, false);
        }
        String realmGet$suburb = object.realmGet$suburb();
        if (realmGet$suburb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, rowIndex, realmGet$suburb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suburbColumn, rowIndex, false);
        }
        String realmGet$zipCode = object.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColumn, rowIndex, false);
        }
        String realmGet$block = object.realmGet$block();
        if (realmGet$block != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, rowIndex, realmGet$block, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockColumn, rowIndex, false);
        }
        String realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, rowIndex, false);
        }
        String realmGet$unit = object.realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColumn, rowIndex, false);
        }
        String realmGet$houseNumber = object.realmGet$houseNumber();
        if (realmGet$houseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, rowIndex, realmGet$houseNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.houseNumberColumn, rowIndex, false);
        }
        String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
        if (realmGet$addressPreferenceTypeID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, rowIndex, realmGet$addressPreferenceTypeID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, rowIndex, false);
        }
        String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
        if (realmGet$streetLonNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, rowIndex, realmGet$streetLonNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetLonNumberColumn, rowIndex, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumn, rowIndex, false);
        }
        // latitude is overwritten or cleared as text, with no conversion.
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, rowIndex, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, rowIndex, false);
        }
        String realmGet$isRedZone = object.realmGet$isRedZone();
        if (realmGet$isRedZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, rowIndex, realmGet$isRedZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRedZoneColumn, rowIndex, false);
        }
        String realmGet$isAmberZone = object.realmGet$isAmberZone();
        if (realmGet$isAmberZone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, rowIndex, realmGet$isAmberZone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAmberZoneColumn, rowIndex, false);
        }
        String realmGet$landmark = object.realmGet$landmark();
        if (realmGet$landmark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, rowIndex, realmGet$landmark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.landmarkColumn, rowIndex, false);
        }
        String realmGet$county = object.realmGet$county();
        if (realmGet$county != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, rowIndex, realmGet$county, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countyColumn, rowIndex, false);
        }
        String realmGet$shortZipCode = object.realmGet$shortZipCode();
        if (realmGet$shortZipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, rowIndex, realmGet$shortZipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortZipCodeColumn, rowIndex, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColumn, rowIndex, false);
        }
        String realmGet$placeId = object.realmGet$placeId();
        if (realmGet$placeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeIdColumn, rowIndex, realmGet$placeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeIdColumn, rowIndex, false);
        }
        String realmGet$lastUsed = object.realmGet$lastUsed();
        if (realmGet$lastUsed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUsedColumn, rowIndex, realmGet$lastUsed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUsedColumn, rowIndex, false);
        }
        String realmGet$addressLocale = object.realmGet$addressLocale();
        if (realmGet$addressLocale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLocaleColumn, rowIndex, realmGet$addressLocale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLocaleColumn, rowIndex, false);
        }
        String realmGet$phoneNumber = object.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, false);
        }
        String realmGet$placeProvider = object.realmGet$placeProvider();
        if (realmGet$placeProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeProviderColumn, rowIndex, realmGet$placeProvider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeProviderColumn, rowIndex, false);
        }
        String realmGet$deliveryType = object.realmGet$deliveryType();
        if (realmGet$deliveryType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryTypeColumn, rowIndex, realmGet$deliveryType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTypeColumn, rowIndex, false);
        }
        String realmGet$deliveryInstructions = object.realmGet$deliveryInstructions();
        if (realmGet$deliveryInstructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deliveryInstructionsColumn, rowIndex, realmGet$deliveryInstructions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryInstructionsColumn, rowIndex, false);
        }
        String realmGet$businessName = object.realmGet$businessName();
        if (realmGet$businessName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessNameColumn, rowIndex, realmGet$businessName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessNameColumn, rowIndex, false);
        }
        // Returns the object key, whether the row was just created or reused.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. Setup is resolved once, cached sources are skipped, and each remaining
     * object either creates its row or overwrites the row that already has its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerAddress.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class);
        long pkColumnIndex = columnInfo.addressKeyColumn;
        CustomerAddress object = null;
        while (objects.hasNext()) {
            object = (CustomerAddress) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$addressKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate error here. Two different elements with the same key write the same
                // row in turn, so the later element's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Required columns are overwritten on each pass, as in the single-object form.
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, rowIndex, object.realmGet$_isSecure(), false);
                String realmGet$activeStatus = object.realmGet$activeStatus();
                if (realmGet$activeStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, rowIndex, realmGet$activeStatus, false);
                } else {
                    // Null clears the column, for the same reason as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeStatusColumn, rowIndex, false);
                }
                String realmGet$primaryStatus = object.realmGet$primaryStatus();
                if (realmGet$primaryStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, rowIndex, realmGet$primaryStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryStatusColumn, rowIndex, false);
                }
                String realmGet$allowPromotions = object.realmGet$allowPromotions();
                if (realmGet$allowPromotions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, rowIndex, realmGet$allowPromotions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowPromotionsColumn, rowIndex, false);
                }
                String realmGet$addressType = object.realmGet$addressType();
                if (realmGet$addressType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, rowIndex, realmGet$addressType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeColumn, rowIndex, false);
                }
                String realmGet$area = object.realmGet$area();
                if (realmGet$area != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.areaColumn, rowIndex, realmGet$area, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.areaColumn, rowIndex, false);
                }
                String realmGet$building = object.realmGet$building();
                if (realmGet$building != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buildingColumn, rowIndex, realmGet$building, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buildingColumn, rowIndex, false);
                }
                String realmGet$city = object.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
                }
                String realmGet$company = object.realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, rowIndex, false);
                }
                String realmGet$department = object.realmGet$department();
                if (realmGet$department != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.departmentColumn, rowIndex, realmGet$department, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.departmentColumn, rowIndex, false);
                }
                String realmGet$district = object.realmGet$district();
                if (realmGet$district != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.districtColumn, rowIndex, realmGet$district, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.districtColumn, rowIndex, false);
                }
                String realmGet$garden = object.realmGet$garden();
                if (realmGet$garden != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gardenColumn, rowIndex, realmGet$garden, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gardenColumn, rowIndex, false);
                }
                String realmGet$state = object.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColumn, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateColumn, rowIndex, false);
                }
                String realmGet$addressLine1 = object.realmGet$addressLine1();
                if (realmGet$addressLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine1Column, rowIndex, realmGet$addressLine1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1Column, rowIndex, false);
                }
                String realmGet$addressLine2 = object.realmGet$addressLine2();
                if (realmGet$addressLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine2Column, rowIndex, realmGet$addressLine2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2Column, rowIndex, false);
                }
                String realmGet$addressLine3 = object.realmGet$addressLine3();
                if (realmGet$addressLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine3Column, rowIndex, realmGet$addressLine3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3Column, rowIndex, false);
                }
                String realmGet$addressLine4 = object.realmGet$addressLine4();
                if (realmGet$addressLine4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine4Column, rowIndex, realmGet$addressLine4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine4Column, rowIndex, false);
                }
                String realmGet$streetType = object.realmGet$streetType();
                if (realmGet$streetType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetTypeColumn, rowIndex, realmGet$streetType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetTypeColumn, rowIndex, false);
                }
                String realmGet$suburb = object.realmGet$suburb();
                if (realmGet$suburb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.suburbColumn, rowIndex, realmGet$suburb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.suburbColumn, rowIndex, false);
                }
                String realmGet$zipCode = object.realmGet$zipCode();
                if (realmGet$zipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zipCodeColumn, rowIndex, realmGet$zipCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zipCodeColumn, rowIndex, false);
                }
                String realmGet$block = object.realmGet$block();
                if (realmGet$block != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.blockColumn, rowIndex, realmGet$block, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.blockColumn, rowIndex, false);
                }
                String realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelColumn, rowIndex, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, rowIndex, false);
                }
                String realmGet$unit = object.realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColumn, rowIndex, realmGet$unit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitColumn, rowIndex, false);
                }
                String realmGet$houseNumber = object.realmGet$houseNumber();
                if (realmGet$houseNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.houseNumberColumn, rowIndex, realmGet$houseNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.houseNumberColumn, rowIndex, false);
                }
                String realmGet$addressPreferenceTypeID = object.realmGet$addressPreferenceTypeID();
                if (realmGet$addressPreferenceTypeID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, rowIndex, realmGet$addressPreferenceTypeID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressPreferenceTypeIdColumn, rowIndex, false);
                }
                String realmGet$streetLonNumber = object.realmGet$streetLonNumber();
                if (realmGet$streetLonNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.streetLonNumberColumn, rowIndex, realmGet$streetLonNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.streetLonNumberColumn, rowIndex, false);
                }
                String realmGet$remark = object.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkColumn, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumn, rowIndex, false);
                }
                String realmGet$latitude = object.realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latitudeColumn, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColumn, rowIndex, false);
                }
                String realmGet$longitude = object.realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longitudeColumn, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColumn, rowIndex, false);
                }
                String realmGet$isRedZone = object.realmGet$isRedZone();
                if (realmGet$isRedZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isRedZoneColumn, rowIndex, realmGet$isRedZone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isRedZoneColumn, rowIndex, false);
                }
                String realmGet$isAmberZone = object.realmGet$isAmberZone();
                if (realmGet$isAmberZone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isAmberZoneColumn, rowIndex, realmGet$isAmberZone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAmberZoneColumn, rowIndex, false);
                }
                String realmGet$landmark = object.realmGet$landmark();
                if (realmGet$landmark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.landmarkColumn, rowIndex, realmGet$landmark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.landmarkColumn, rowIndex, false);
                }
                String realmGet$county = object.realmGet$county();
                if (realmGet$county != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countyColumn, rowIndex, realmGet$county, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countyColumn, rowIndex, false);
                }
                String realmGet$shortZipCode = object.realmGet$shortZipCode();
                if (realmGet$shortZipCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortZipCodeColumn, rowIndex, realmGet$shortZipCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortZipCodeColumn, rowIndex, false);
                }
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColumn, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryColumn, rowIndex, false);
                }
                String realmGet$placeId = object.realmGet$placeId();
                if (realmGet$placeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeIdColumn, rowIndex, realmGet$placeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeIdColumn, rowIndex, false);
                }
                String realmGet$lastUsed = object.realmGet$lastUsed();
                if (realmGet$lastUsed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUsedColumn, rowIndex, realmGet$lastUsed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUsedColumn, rowIndex, false);
                }
                String realmGet$addressLocale = object.realmGet$addressLocale();
                if (realmGet$addressLocale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLocaleColumn, rowIndex, realmGet$addressLocale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLocaleColumn, rowIndex, false);
                }
                String realmGet$phoneNumber = object.realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColumn, rowIndex, false);
                }
                String realmGet$placeProvider = object.realmGet$placeProvider();
                if (realmGet$placeProvider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.placeProviderColumn, rowIndex, realmGet$placeProvider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.placeProviderColumn, rowIndex, false);
                }
                String realmGet$deliveryType = object.realmGet$deliveryType();
                if (realmGet$deliveryType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryTypeColumn, rowIndex, realmGet$deliveryType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryTypeColumn, rowIndex, false);
                }
                String realmGet$deliveryInstructions = object.realmGet$deliveryInstructions();
                if (realmGet$deliveryInstructions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deliveryInstructionsColumn, rowIndex, realmGet$deliveryInstructions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryInstructionsColumn, rowIndex, false);
                }
                String realmGet$businessName = object.realmGet$businessName();
                if (realmGet$businessName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.businessNameColumn, rowIndex, realmGet$businessName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.businessNameColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed CustomerAddress into a plain, unmanaged one that no longer reads from the
     * Realm. currentDepth and maxDepth bound the copy: past maxDepth, or for a null source, the
     * result is null. The cache maps each source to its copy and to the smallest depth it was seen
     * at, so repeated sources share one copy.
     */
    public static CustomerAddress createDetachedCopy(CustomerAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, maxDepth 0 copies the top object at depth 0, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerAddress unmanagedObject;
        // First visit: create the copy and record it with this depth before filling it.
        if (cachedObject == null) {
            unmanagedObject = new CustomerAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is returned
                // without reading the row again. For example, an object cached at minDepth 1 and
                // requested at depth 2 returns the cached copy.
                return (CustomerAddress)cachedObject.object;
            } else {
                // Seen before only at a greater depth: the same instance is reused, but minDepth
                // is lowered and the fields below are filled again. For example, an object cached
                // at 3 and requested at 1 ends with minDepth 1.
                unmanagedObject = (CustomerAddress) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        CustomerAddress unmanagedCopy = unmanagedObject;
        CustomerAddress realmSource = realmObject;
        // Each value goes through the source's getters, so the source's Realm must still be
        // usable. The destination is a plain CustomerAddress, so its setters are the model's own.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        // This calls realmSet$addressKey on a plain CustomerAddress, not on a proxy, so the
        // primary key rule of this class's setter does not apply.
        unmanagedCopy.realmSet$addressKey(realmSource.realmGet$addressKey());
        unmanagedCopy.realmSet$activeStatus(realmSource.realmGet$activeStatus());
        unmanagedCopy.realmSet$primaryStatus(realmSource.realmGet$primaryStatus());
        unmanagedCopy.realmSet$allowPromotions(realmSource.realmGet$allowPromotions());
        unmanagedCopy.realmSet$addressType(realmSource.realmGet$addressType());
        unmanagedCopy.realmSet$area(realmSource.realmGet$area());
        unmanagedCopy.realmSet$building(realmSource.realmGet$building());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$department(realmSource.realmGet$department());
        unmanagedCopy.realmSet$district(realmSource.realmGet$district());
        unmanagedCopy.realmSet$garden(realmSource.realmGet$garden());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$addressLine1(realmSource.realmGet$addressLine1());
        unmanagedCopy.realmSet$addressLine2(realmSource.realmGet$addressLine2());
        unmanagedCopy.realmSet$addressLine3(realmSource.realmGet$addressLine3());
        unmanagedCopy.realmSet$addressLine4(realmSource.realmGet$addressLine4());
        unmanagedCopy.realmSet$streetType(realmSource.realmGet$streetType());
        unmanagedCopy.realmSet$suburb(realmSource.realmGet$suburb());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        unmanagedCopy.realmSet$block(realmSource.realmGet$block());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        unmanagedCopy.realmSet$houseNumber(realmSource.realmGet$houseNumber());
        unmanagedCopy.realmSet$addressPreferenceTypeID(realmSource.realmGet$addressPreferenceTypeID());
        unmanagedCopy.realmSet$streetLonNumber(realmSource.realmGet$streetLonNumber());
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$isRedZone(realmSource.realmGet$isRedZone());
        unmanagedCopy.realmSet$isAmberZone(realmSource.realmGet$isAmberZone());
        unmanagedCopy.realmSet$landmark(realmSource.realmGet$landmark());
        unmanagedCopy.realmSet$county(realmSource.realmGet$county());
        unmanagedCopy.realmSet$shortZipCode(realmSource.realmGet$shortZipCode());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$placeId(realmSource.realmGet$placeId());
        unmanagedCopy.realmSet$lastUsed(realmSource.realmGet$lastUsed());
        unmanagedCopy.realmSet$addressLocale(realmSource.realmGet$addressLocale());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$placeProvider(realmSource.realmGet$placeProvider());
        unmanagedCopy.realmSet$deliveryType(realmSource.realmGet$deliveryType());
        unmanagedCopy.realmSet$deliveryInstructions(realmSource.realmGet$deliveryInstructions());
        unmanagedCopy.realmSet$businessName(realmSource.realmGet$businessName());

        // Returns the same instance that is stored in the cache, now filled.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row for newObject with all 46 values through OsObjectBuilder and
     * returns realmObject, the proxy that copyOrUpdate built over that row. The builder receives
     * only the table, the flags and the values, addressKey included; realmObject itself is not
     * passed to it.
     */
    public static CustomerAddress update(Realm realm, CustomerAddressColumnInfo columnInfo, CustomerAddress realmObject, CustomerAddress newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CustomerAddress.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        // As in copy, values are read through newObject's getters, and null strings are passed
        // along unchanged.
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addBoolean(columnInfo.isSecureColumn, newObject.realmGet$_isSecure());
        // The key is added with the other values even though the row already has it.
        builder.addString(columnInfo.addressKeyColumn, newObject.realmGet$addressKey());
        builder.addString(columnInfo.activeStatusColumn, newObject.realmGet$activeStatus());
        builder.addString(columnInfo.primaryStatusColumn, newObject.realmGet$primaryStatus());
        builder.addString(columnInfo.allowPromotionsColumn, newObject.realmGet$allowPromotions());
        builder.addString(columnInfo.addressTypeColumn, newObject.realmGet$addressType());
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
        builder.addString(columnInfo.placeIdColumn, newObject.realmGet$placeId());
        builder.addString(columnInfo.lastUsedColumn, newObject.realmGet$lastUsed());
        builder.addString(columnInfo.addressLocaleColumn, newObject.realmGet$addressLocale());
        builder.addString(columnInfo.phoneNumberColumn, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.placeProviderColumn, newObject.realmGet$placeProvider());
        builder.addString(columnInfo.deliveryTypeColumn, newObject.realmGet$deliveryType());
        builder.addString(columnInfo.deliveryInstructionsColumn, newObject.realmGet$deliveryInstructions());
        builder.addString(columnInfo.businessNameColumn, newObject.realmGet$businessName());

        // Applies the collected values to an existing object in the table rather than creating a
        // new one, as createNewObject does in copy.
        builder.updateExistingTopLevelObject();
        // The returned proxy reads the updated values from the row on its next access.
        return realmObject;
    }

    /**
     * Describes the proxy field by field for logging. An object that is no longer valid, for
     * example one whose row was deleted, prints only Invalid object. Otherwise the output starts
     * with CustomerAddress = proxy[ and lists each field as {name:value} separated by commas, for
     * example {_createdOn:0},{_maxAge:0},{_isSecure:false},{addressKey:k1}, ending with ].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerAddress = proxy[");
        // Field names use the Java spelling, so _createdOn is printed with its underscore although
        // the column is createdOn.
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
        stringBuilder.append("{addressKey:");
        // Null strings print as the text null. When a value is non-null, its getter runs twice:
        // once for the test and once for the value.
        stringBuilder.append(realmGet$addressKey() != null ? realmGet$addressKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeStatus:");
        stringBuilder.append(realmGet$activeStatus() != null ? realmGet$activeStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryStatus:");
        stringBuilder.append(realmGet$primaryStatus() != null ? realmGet$primaryStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowPromotions:");
        stringBuilder.append(realmGet$allowPromotions() != null ? realmGet$allowPromotions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressType:");
        stringBuilder.append(realmGet$addressType() != null ? realmGet$addressType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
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
        stringBuilder.append(",");
        stringBuilder.append("{placeId:");
        stringBuilder.append(realmGet$placeId() != null ? realmGet$placeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUsed:");
        stringBuilder.append(realmGet$lastUsed() != null ? realmGet$lastUsed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLocale:");
        stringBuilder.append(realmGet$addressLocale() != null ? realmGet$addressLocale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeProvider:");
        stringBuilder.append(realmGet$placeProvider() != null ? realmGet$placeProvider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryType:");
        stringBuilder.append(realmGet$deliveryType() != null ? realmGet$deliveryType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryInstructions:");
        stringBuilder.append(realmGet$deliveryInstructions() != null ? realmGet$deliveryInstructions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessName:");
        stringBuilder.append(realmGet$businessName() != null ? realmGet$businessName() : "null");
        stringBuilder.append("}");
        // Closing bracket; there is no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, so the static helpers can reach the Realm and row of any
     * CustomerAddress proxy through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, the same identity that equals
     * compares. For example, with path hash P, table hash T and key 5, the result is
     * ((17*31+P)*31+T)*31+5.
     */
    @Override
    public int hashCode() {
        // Reads the identity straight from proxyState, without the validity check the field
        // getters perform.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high half into its low half; for keys
        // below 2^31 the result is the key itself, so 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object in the same file at the same
     * snapshot: same exact class, same Realm path, same frozen state, same version, same table and
     * same object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain CustomerAddress never equals a proxy, even with
        // identical values.
        if (o == null || com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy aCustomerAddress = (com_ralnotra_androidsdk_address_network_model_CustomerAddressRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerAddress.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null-aware comparison of the paths; two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen view and a live view of the same row are treated as different objects here.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so two proxies on the same row taken from instances at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCustomerAddress.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The last check: the object key identifies the row within the table, and only a matching
        // key makes the two proxies equal.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerAddress.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
