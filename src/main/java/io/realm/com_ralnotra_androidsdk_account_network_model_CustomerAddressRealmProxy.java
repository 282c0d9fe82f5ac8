/*
 * Maps the CustomerAddress model onto one row of the CustomerAddress table in a Realm database, so
 * each getter and setter reads or writes a native column instead of a Java field.
 * CustomerAddressColumnInfo resolves the column keys once per schema, and each proxy keeps those
 * keys next to a ProxyState that ties it to one realm and one row. Static helpers build rows from
 * JSON objects or streams, copy unmanaged objects in, write them in bulk by object key, and copy
 * managed ones back out. Each helper follows the details list into CustomerDetail by calling that
 * class's proxy with the same identity cache, so an item shared by several lists is written or
 * copied once. newProxyInstance fills the thread's object context before the constructor runs,
 * because the proxy takes its realm, row and column keys from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.network.model.CustomerAddress;
import com.ralnotra.androidsdk.account.network.model.CustomerDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds no property values of its own: every read starts with a realm validity check
 * and then goes to the row, and every write after construction goes straight to the row.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy extends com.ralnotra.androidsdk.account.network.model.CustomerAddress
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxyInterface {

    /**
     * Maps each persisted property to its column key in the CustomerAddress table. The keys are
     * looked up by name once and then shared by the proxies of that schema, so no getter or setter
     * ever searches by name.
     */
    public static final class CustomerAddressColumnInfo extends ColumnInfo {
        /**
         * Key of the column for the Java field _createdOn, which is stored under the name
         * createdOn. _maxAge and _isSecure follow the same underscore-to-plain naming, while the
         * other five keep their names.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long isSecureColumn;
        public long activeStatusColumn;
        public long primaryStatusColumn;
        public long allowPromotionsColumn;
        public long addressTypeColumn;
        /**
         * Key of the column holding the list of links to CustomerDetail rows; it is read through
         * an OsList, never through a scalar getter.
         */
        public long detailsColumn;

        public CustomerAddressColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight matches the eight addColumnDetails calls below and the persisted property
            // count given to the schema builder.
            super(8);
            // Looks up the schema entry by the internal name CustomerAddress, the same name that
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerAddress");
            // Each call records the pairing of Java field name and stored column name, and returns
            // the column key that the accessors later pass to the row.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.isSecureColumn = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            this.activeStatusColumn = addColumnDetails("activeStatus", "activeStatus", objectSchemaInfo);
            this.primaryStatusColumn = addColumnDetails("primaryStatus", "primaryStatus", objectSchemaInfo);
            this.allowPromotionsColumn = addColumnDetails("allowPromotions", "allowPromotions", objectSchemaInfo);
            this.addressTypeColumn = addColumnDetails("addressType", "addressType", objectSchemaInfo);
            this.detailsColumn = addColumnDetails("details", "details", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The mutable flag goes to the superclass, and
         * copy(src, this) then takes all eight keys from src.
         */
        public CustomerAddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerAddressColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast, so passing the ColumnInfo of another model class fails with
            // ClassCastException before any key is copied.
            final CustomerAddressColumnInfo src = (CustomerAddressColumnInfo) rawSrc;
            final CustomerAddressColumnInfo dst = (CustomerAddressColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.isSecureColumn = src.isSecureColumn;
            dst.activeStatusColumn = src.activeStatusColumn;
            dst.primaryStatusColumn = src.primaryStatusColumn;
            dst.allowPromotionsColumn = src.allowPromotionsColumn;
            dst.addressTypeColumn = src.addressTypeColumn;
            dst.detailsColumn = src.detailsColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context. Every accessor
     * dereferences it, so it must be set before any getter or setter runs.
     */
    public CustomerAddressColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the accept-defaults flag and the excluded
     * fields. realm$injectObjectContext sets it only the first time.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerAddress> proxyState;
    /**
     * Wrapper around the native details list, created on first read. It is cached, so repeated
     * reads return the same live RealmList instead of a new wrapper each time.
     */
    public RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> detailsRealmList;

    public com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy() {
        // The constructor body dereferences proxyState, so the state has to exist by the time it
        // runs. After this line isUnderConstruction is false and the setters write ordinary values
        // instead of defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early once proxyState exists means a second call never rebinds the proxy to
        // another realm or row.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and must have been filled beforehand, as newProxyInstance
        // does. Its column info is cast to CustomerAddressColumnInfo, so it has to belong to this
        // model.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerAddressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.CustomerAddress>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether assignments made during construction are stored as defaults.
        // newProxyInstance passes false here, so setters called while the proxy is built are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields to leave alone during construction; among the accessors here, only
        // realmSet$details consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_createdOn() {
        // Throws if the realm is closed or used from another thread, so the row is never read in
        // those cases.
        proxyState.getRealm$realm().checkIfValid();
        // The column is declared required in the schema, so this getter has no null case to
        // handle.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // While the proxy is still being built, an assignment is treated as a default value,
        // marked by the trailing true passed to the table, and not as an ordinary change.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, the assignment is dropped and the row keeps the
                // value it already has.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value is written through the table using the row's object
            // key, and no realm validity check is made on this path.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm must be open and used on its own thread before the column
        // can be written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        // Like _createdOn, the boolean column is required, so the stored value is always true or
        // false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSecureColumn);
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        // Same construction rule as the other setters: the value becomes a default only if the
        // context accepted defaults.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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

    @SuppressWarnings("cast")
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column; the value comes back as stored, with no conversion or range
        // check.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default is stored through the table because the construction flag is still set.
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$activeStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column; the getter returns null when the row holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activeStatusColumn);
    }

    @Override
    public void realmSet$activeStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string becomes a column null, which the schema allows because the string
            // properties are not marked required.
            if (value == null) {
                row.getTable().setNull(columnInfo.activeStatusColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activeStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction null takes the same path, so the row column is cleared and no empty
        // string is stored.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeStatusColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activeStatusColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$primaryStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the row's primaryStatus column holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryStatusColumn);
    }

    @Override
    public void realmSet$primaryStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as a default null during construction, exactly as for activeStatus.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$allowPromotions() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text or null; no value is parsed or checked.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowPromotionsColumn);
    }

    @Override
    public void realmSet$allowPromotions(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the column during construction as well, so a later read returns
            // null.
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressType() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text or null for the addressType column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressTypeColumn);
    }

    @Override
    public void realmSet$addressType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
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
        // Null clears the column; any other string is stored unchanged.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressTypeColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> realmGet$details() {
        // The validity check runs even when a cached list exists, so a closed realm is reported
        // here and not later through the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (detailsRealmList != null) {
            return detailsRealmList;
        } else {
            // getModelList returns the native list of links for this row; the RealmList built on
            // it reads and writes the database directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailsColumn);
            detailsRealmList = new RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail>(com.ralnotra.androidsdk.account.network.model.CustomerDetail.class, osList, proxyState.getRealm$realm());
            return detailsRealmList;
        }
    }

    @Override
    public void realmSet$details(RealmList rawValue) {
        // The raw list is cast without a check; an element of another type fails only when its
        // proxy state is read below.
        RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // Defaults must be allowed and details must not be excluded, or a construction-time
            // assignment is ignored. createOrUpdateUsingJsonObject excludes details whenever its
            // JSON has that key, so the JSON list replaces any default.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("details")) {
                return;
            }
            // An unmanaged list is rebuilt so that its items are managed: nulls and managed items
            // are kept as they are, and each unmanaged item is stored with copyToRealm.
            if (value != null && !value.isManaged()) {
                // The cast assumes the proxy belongs to a Realm instance, since copyToRealm is
                // only called on one.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> original = value;
                value = new RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail>();
                for (com.ralnotra.androidsdk.account.network.model.CustomerDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both construction and later calls continue here, with value possibly replaced by the
        // rebuilt list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailsColumn);
        // Lists of equal length are overwritten element by element
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.account.network.model.CustomerDetail linkedObject = value.get(i);
                // Each item must pass checkValidObject, since its row key is then read through its
                // proxy state; an unmanaged item outside construction is not copied in.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before the null test means a null value leaves the stored list empty rather
            // than absent.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Items are appended in source order, so the stored order matches the given list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.account.network.model.CustomerDetail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: stored name CustomerAddress, not embedded, eight
     * persisted properties and no computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerAddress", false, 8, 0);
        // The trailing flags are primary key, indexed and required. The integer and boolean
        // properties are required, which is why the JSON importers reject null for them.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        // The string properties are not required, so their setters and the insert methods accept
        // null.
        builder.addPersistedProperty("", "activeStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "primaryStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowPromotions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressType", RealmFieldType.STRING, false, false, false);
        // A list of links to the CustomerDetail table, which must be part of the same schema.
        builder.addPersistedLinkProperty("", "details", RealmFieldType.LIST, "CustomerDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column key map for the schema it is given; realm$injectObjectContext later casts
     * the context's column info back to this type.
     */
    public static CustomerAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerAddressColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as the stored table name used in the schema and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CustomerAddress";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerAddress";
    }

    /**
     * Creates a new managed object and sets only the properties that are present in json; absent
     * keys keep the values set during construction. The update flag is not applied to this object,
     * only passed on to the CustomerDetail items.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding details keeps realmSet$details from applying a construction-time list when the
        // JSON will supply its own below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("details")) {
            excludeFields.add("details");
        }
        // The true argument lets construction-time assignments be stored as defaults, which keys
        // missing from the JSON then keep.
        com.ralnotra.androidsdk.account.network.model.CustomerAddress obj = realm.createObjectInternal(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class, true, excludeFields);

        if (json.has("_createdOn")) {
            // Required columns: an explicit JSON null throws IllegalArgumentException instead of
            // storing anything, while a missing key leaves the default alone.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            obj.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            // getLong follows org.json conversion, so a numeric string is accepted and a
            // non-numeric one throws JSONException.
            obj.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            // getBoolean throws JSONException for a value that org.json cannot read as a boolean.
            obj.realmSet$_isSecure(json.getBoolean("_isSecure"));
        }
        // Optional strings: an explicit null clears the column, and a missing key leaves whatever
        // was set during construction.
        if (json.has("activeStatus")) {
            if (json.isNull("activeStatus")) {
                obj.realmSet$activeStatus(null);
            } else {
                obj.realmSet$activeStatus(json.getString("activeStatus"));
            }
        }
        if (json.has("primaryStatus")) {
            if (json.isNull("primaryStatus")) {
                obj.realmSet$primaryStatus(null);
            } else {
                obj.realmSet$primaryStatus(json.getString("primaryStatus"));
            }
        }
        if (json.has("allowPromotions")) {
            if (json.isNull("allowPromotions")) {
                obj.realmSet$allowPromotions(null);
            } else {
                obj.realmSet$allowPromotions(json.getString("allowPromotions"));
            }
        }
        if (json.has("addressType")) {
            if (json.isNull("addressType")) {
                obj.realmSet$addressType(null);
            } else {
                obj.realmSet$addressType(json.getString("addressType"));
            }
        }
        if (json.has("details")) {
            // A null details value goes through realmSet$details, which leaves the stored list
            // empty.
            if (json.isNull("details")) {
                obj.realmSet$details(null);
            } else {
                // The list is cleared first so the result holds exactly the array's items in
                // order; for an array of two objects, two CustomerDetail objects are created and
                // linked.
                obj.realmGet$details().clear();
                JSONArray array = json.getJSONArray("details");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, since getJSONObject throws JSONException
                    // for anything else.
                    com.ralnotra.androidsdk.account.network.model.CustomerDetail item = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$details().add(item);
                }
            }
        }
        // The returned object is already managed; no copyToRealm follows.
        return obj;
    }

    /**
     * Reads one JSON object into a plain CustomerAddress and copies it in at the end, so this
     * object's row is created only after the whole object has been parsed.
     */
    @TargetApi(11)
    public static com.ralnotra.androidsdk.account.network.model.CustomerAddress createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy; copyToRealm turns it into a stored row at the end.
        final com.ralnotra.androidsdk.account.network.model.CustomerAddress obj = new com.ralnotra.androidsdk.account.network.model.CustomerAddress();
        reader.beginObject();
        // Names may come in any order, and a repeated name overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // peek spots a null token before reading; skipValue consumes it, so the reader has
                // moved past the value when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    // nextLong throws if the token cannot be read as a long, for example a
                    // fractional number.
                    obj.realmSet$_createdOn(reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    obj.realmSet$_maxAge(reader.nextLong());
                }
            } else if (name.equals("_isSecure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
                } else {
                    obj.realmSet$_isSecure(reader.nextBoolean());
                }
            } else if (name.equals("activeStatus")) {
                // Optional strings accept a JSON null, which is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activeStatus(null);
                } else {
                    obj.realmSet$activeStatus(reader.nextString());
                }
            } else if (name.equals("primaryStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$primaryStatus(null);
                } else {
                    obj.realmSet$primaryStatus(reader.nextString());
                }
            } else if (name.equals("allowPromotions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$allowPromotions(null);
                } else {
                    obj.realmSet$allowPromotions(reader.nextString());
                }
            } else if (name.equals("addressType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressType(null);
                } else {
                    obj.realmSet$addressType(reader.nextString());
                }
            } else if (name.equals("details")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$details(null);
                } else {
                    // A fresh list is assigned first, so the loop appends to an empty list
                    // whatever the object held before.
                    obj.realmSet$details(new RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the CustomerDetail helper, which reads
                        // from the same reader and must consume exactly one object per call.
                        com.ralnotra.androidsdk.account.network.model.CustomerDetail item = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$details().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra fields in
                // the JSON are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The parsed object and its details list are copied into the realm, and the managed copy
        // is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it already belongs to a live realm at the same path; otherwise
     * it is copied, reusing any copy already recorded in cache.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerAddress copyOrUpdate(Realm realm, CustomerAddressColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerAddress object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this test, so a frozen object is always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a realm on another thread is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same thread and at the same file path the object is already stored here,
                // so no copy is made; a different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their copies within one copy operation, so an object
        // reached twice through details lists gets a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerAddress) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values, then links copies of its details items. update is
     * used only in the call to CustomerDetail.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerAddress copy(Realm realm, CustomerAddressColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.CustomerAddress newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.CustomerAddress) cachedRealmObject;
        }

        com.ralnotra.androidsdk.account.network.model.CustomerAddress realmObjectSource = newObject;

        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        // The builder collects column values so that createNewObject can create the row with all
        // of them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields go through the builder; the list is filled after the row exists
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        builder.addBoolean(columnInfo.isSecureColumn, realmObjectSource.realmGet$_isSecure());
        builder.addString(columnInfo.activeStatusColumn, realmObjectSource.realmGet$activeStatus());
        builder.addString(columnInfo.primaryStatusColumn, realmObjectSource.realmGet$primaryStatus());
        builder.addString(columnInfo.allowPromotionsColumn, realmObjectSource.realmGet$allowPromotions());
        builder.addString(columnInfo.addressTypeColumn, realmObjectSource.realmGet$addressType());

        // newProxyInstance binds a fresh proxy to the new row; the proxy's details list is filled
        // afterwards.
        com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the details are copied, so an item that leads back to
        // newObject resolves to this copy instead of being copied again.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> detailsList = realmObjectSource.realmGet$details();
        if (detailsList != null) {
            RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> detailsRealmList = realmObjectCopy.realmGet$details();
            // The new row's list is cleared so only the copied items end up in it.
            detailsRealmList.clear();
            for (int i = 0; i < detailsList.size(); i++) {
                com.ralnotra.androidsdk.account.network.model.CustomerDetail detailsItem = detailsList.get(i);
                // Items already copied during this operation are linked again rather than copied a
                // second time.
                com.ralnotra.androidsdk.account.network.model.CustomerDetail cachecustomerDetail = (com.ralnotra.androidsdk.account.network.model.CustomerDetail) cache.get(detailsItem);
                if (cachecustomerDetail != null) {
                    detailsRealmList.add(cachecustomerDetail);
                } else {
                    // Other items go through CustomerDetail's copyOrUpdate with the same cache, so
                    // their own links are resolved the same way.
                    detailsRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.CustomerDetailColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerDetail.class), detailsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row using native setters and no proxy, and returns its object key. A
     * managed object of the same realm is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerAddress object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        // The native pointer lets each column be set directly by key without building a Row.
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        // createRow adds the row before any value is set; the trailing false on each setter marks
        // the value as ordinary, not a default.
        long objKey = OsObject.createRow(table);
        // The key is recorded at once, so a details item that leads back to this object links to
        // this row.
        cache.put(object, objKey);
        long tempCreatedOn = object.realmGet$_createdOn();
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, tempCreatedOn, false);
        long tempMaxAge = object.realmGet$_maxAge();
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, tempMaxAge, false);
        boolean tempIsSecure = object.realmGet$_isSecure();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, tempIsSecure, false);
        String tempActiveStatus = object.realmGet$activeStatus();
        // A null string is skipped, so the new row's column keeps the value it was created with.
        if (tempActiveStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, objKey, tempActiveStatus, false);
        }
        String tempPrimaryStatus = object.realmGet$primaryStatus();
        if (tempPrimaryStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, objKey, tempPrimaryStatus, false);
        }
        String tempAllowPromotions = object.realmGet$allowPromotions();
        if (tempAllowPromotions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, objKey, tempAllowPromotions, false);
        }
        String tempAddressType = object.realmGet$addressType();
        if (tempAddressType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, objKey, tempAddressType, false);
        }

        RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> detailsList = object.realmGet$details();
        if (detailsList != null) {
            // The list is opened on the new row directly by its object key.
            OsList detailsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailsColumn);
            for (com.ralnotra.androidsdk.account.network.model.CustomerDetail detailsItem : detailsList) {
                // cache maps models to row keys. An item written already is linked by its key, and
                // any other item is inserted first; for a list [A, A], A is inserted once and its
                // key linked twice.
                Long cacheItemIndexcustomerDetail = cache.get(detailsItem);
                if (cacheItemIndexcustomerDetail == null) {
                    cacheItemIndexcustomerDetail = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insert(realm, detailsItem, cache);
                }
                detailsOsList.addRow(cacheItemIndexcustomerDetail);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert for an iterator of CustomerAddress objects. It returns nothing, and the
     * keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        com.ralnotra.androidsdk.account.network.model.CustomerAddress object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.account.network.model.CustomerAddress) objects.next();
            // Objects already in cache were written in this call, or an earlier one sharing the
            // cache, and are skipped, so an object repeated in the iterator gives one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is not written; only its key is recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each new object is written with the same steps as the single-object
                // insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long tempCreatedOn = object.realmGet$_createdOn();
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, tempCreatedOn, false);
                long tempMaxAge = object.realmGet$_maxAge();
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, tempMaxAge, false);
                boolean tempIsSecure = object.realmGet$_isSecure();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, tempIsSecure, false);
                String tempActiveStatus = object.realmGet$activeStatus();
                if (tempActiveStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, objKey, tempActiveStatus, false);
                }
                String tempPrimaryStatus = object.realmGet$primaryStatus();
                if (tempPrimaryStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, objKey, tempPrimaryStatus, false);
                }
                String tempAllowPromotions = object.realmGet$allowPromotions();
                if (tempAllowPromotions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, objKey, tempAllowPromotions, false);
                }
                String tempAddressType = object.realmGet$addressType();
                if (tempAddressType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, objKey, tempAddressType, false);
                }

                RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> detailsList = object.realmGet$details();
                if (detailsList != null) {
                    OsList detailsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailsColumn);
                    for (com.ralnotra.androidsdk.account.network.model.CustomerDetail detailsItem : detailsList) {
                        Long cacheItemIndexcustomerDetail = cache.get(detailsItem);
                        if (cacheItemIndexcustomerDetail == null) {
                            cacheItemIndexcustomerDetail = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insert(realm, detailsItem, cache);
                        }
                        detailsOsList.addRow(cacheItemIndexcustomerDetail);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but every optional string is written explicitly, null included, and the details
     * list is set against the row's current list. createRow adds a new row on each call that
     * reaches it.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.CustomerAddress object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        // The key goes into the cache before the columns are filled, so a details item that leads
        // back here links to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long tempCreatedOn = object.realmGet$_createdOn();
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, tempCreatedOn, false);
        long tempMaxAge = object.realmGet$_maxAge();
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, tempMaxAge, false);
        boolean tempIsSecure = object.realmGet$_isSecure();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, tempIsSecure, false);
        String tempActiveStatus = object.realmGet$activeStatus();
        if (tempActiveStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, objKey, tempActiveStatus, false);
        } else {
            // nativeSetNull stores an explicit null, where insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.activeStatusColumn, objKey, false);
        }
        String tempPrimaryStatus = object.realmGet$primaryStatus();
        if (tempPrimaryStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, objKey, tempPrimaryStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryStatusColumn, objKey, false);
        }
        String tempAllowPromotions = object.realmGet$allowPromotions();
        if (tempAllowPromotions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, objKey, tempAllowPromotions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowPromotionsColumn, objKey, false);
        }
        String tempAddressType = object.realmGet$addressType();
        if (tempAddressType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, objKey, tempAddressType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeColumn, objKey, false);
        }

        // The list is opened before the source list is read so the two sizes can be compared.
        OsList detailsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailsColumn);
        RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> detailsList = object.realmGet$details();
        // With a null source list the else branch clears the stored list and adds nothing, so the
        // row ends up with an empty list.
        if (detailsList != null && detailsList.size() == detailsOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objects = detailsList.size();
            for (int i = 0; i < objects; i++) {
                com.ralnotra.androidsdk.account.network.model.CustomerDetail detailsItem = detailsList.get(i);
                Long cacheItemIndexcustomerDetail = cache.get(detailsItem);
                if (cacheItemIndexcustomerDetail == null) {
                    // Items not yet in cache go through CustomerDetail's insertOrUpdate, so they
                    // get the same explicit null handling.
                    cacheItemIndexcustomerDetail = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insertOrUpdate(realm, detailsItem, cache);
                }
                detailsOsList.setRow(i, cacheItemIndexcustomerDetail);
            }
        } else {
            // Sizes differ, so the whole stored list is dropped and rebuilt in source order.
            detailsOsList.removeAll();
            if (detailsList != null) {
                for (com.ralnotra.androidsdk.account.network.model.CustomerDetail detailsItem : detailsList) {
                    Long cacheItemIndexcustomerDetail = cache.get(detailsItem);
                    if (cacheItemIndexcustomerDetail == null) {
                        cacheItemIndexcustomerDetail = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insertOrUpdate(realm, detailsItem, cache);
                    }
                    detailsOsList.addRow(cacheItemIndexcustomerDetail);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; it writes explicit nulls and rebuilds each details list, but
     * returns no keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        long tableNativePtr = table.getNativePtr();
        CustomerAddressColumnInfo columnInfo = (CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class);
        com.ralnotra.androidsdk.account.network.model.CustomerAddress object = null;
        while (objects.hasNext()) {
            object = (com.ralnotra.androidsdk.account.network.model.CustomerAddress) objects.next();
            // Objects already in cache are skipped, so a repeated object in the iterator is
            // handled once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long tempCreatedOn = object.realmGet$_createdOn();
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, objKey, tempCreatedOn, false);
                long tempMaxAge = object.realmGet$_maxAge();
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, objKey, tempMaxAge, false);
                boolean tempIsSecure = object.realmGet$_isSecure();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSecureColumn, objKey, tempIsSecure, false);
                String tempActiveStatus = object.realmGet$activeStatus();
                if (tempActiveStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activeStatusColumn, objKey, tempActiveStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeStatusColumn, objKey, false);
                }
                String tempPrimaryStatus = object.realmGet$primaryStatus();
                if (tempPrimaryStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryStatusColumn, objKey, tempPrimaryStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryStatusColumn, objKey, false);
                }
                String tempAllowPromotions = object.realmGet$allowPromotions();
                if (tempAllowPromotions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowPromotionsColumn, objKey, tempAllowPromotions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowPromotionsColumn, objKey, false);
                }
                String tempAddressType = object.realmGet$addressType();
                if (tempAddressType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressTypeColumn, objKey, tempAddressType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeColumn, objKey, false);
                }

                // The list is opened on the row just created, and its size is then compared with
                // the source list.
                OsList detailsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailsColumn);
                RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> detailsList = object.realmGet$details();
                if (detailsList != null && detailsList.size() == detailsOsList.size()) {
                    // Lists of equal length are overwritten element by element
                    int objectsSize = detailsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.ralnotra.androidsdk.account.network.model.CustomerDetail detailsItem = detailsList.get(i);
                        Long cacheItemIndexcustomerDetail = cache.get(detailsItem);
                        if (cacheItemIndexcustomerDetail == null) {
                            cacheItemIndexcustomerDetail = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insertOrUpdate(realm, detailsItem, cache);
                        }
                        detailsOsList.setRow(i, cacheItemIndexcustomerDetail);
                    }
                } else {
                    // The stored list is emptied first, so a null source list leaves it empty.
                    detailsOsList.removeAll();
                    if (detailsList != null) {
                        for (com.ralnotra.androidsdk.account.network.model.CustomerDetail detailsItem : detailsList) {
                            Long cacheItemIndexcustomerDetail = cache.get(detailsItem);
                            if (cacheItemIndexcustomerDetail == null) {
                                cacheItemIndexcustomerDetail = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.insertOrUpdate(realm, detailsItem, cache);
                            }
                            detailsOsList.addRow(cacheItemIndexcustomerDetail);
                        }
                    }
                }

            }
        }
    }

    /**
     * Copies a managed object into a plain CustomerAddress, following details down to maxDepth.
     * cache maps each managed object to its copy and the shallowest depth it was copied at; null
     * is returned past maxDepth or for a null object.
     */
    public static com.ralnotra.androidsdk.account.network.model.CustomerAddress createDetachedCopy(com.ralnotra.androidsdk.account.network.model.CustomerAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A hit means this object was copied earlier in the same detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.CustomerAddress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.CustomerAddress();
            // The copy is cached before it is filled, so a cycle through details leads back to
            // this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it only when now reached at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.CustomerAddress) cachedObject.object;
            }
            // Example: first reached at depth 2, later at depth 1; 1 is below 2, so the same copy
            // is refilled and minDepth becomes 1, which lets its details go one level deeper.
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.CustomerAddress) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com.ralnotra.androidsdk.account.network.model.CustomerAddress unmanagedCopy = unmanagedObject;
        com.ralnotra.androidsdk.account.network.model.CustomerAddress realmSource = realmObject;
        // Values are read from the managed row through the proxy getters and set on the plain
        // copy.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$_isSecure(realmSource.realmGet$_isSecure());
        unmanagedCopy.realmSet$activeStatus(realmSource.realmGet$activeStatus());
        unmanagedCopy.realmSet$primaryStatus(realmSource.realmGet$primaryStatus());
        unmanagedCopy.realmSet$allowPromotions(realmSource.realmGet$allowPromotions());
        unmanagedCopy.realmSet$addressType(realmSource.realmGet$addressType());

        // Deep copy of details
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets a null list, not an empty one.
            unmanagedCopy.realmSet$details(null);
        } else {
            RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> managedlistRealmList = realmSource.realmGet$details();
            RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail> unmanagedlistRealmList = new RealmList<com.ralnotra.androidsdk.account.network.model.CustomerDetail>();
            // The empty list is attached to the copy before it is filled.
            unmanagedCopy.realmSet$details(unmanagedlistRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedlistRealmList.size();
            for (int i = 0; i < size; i++) {
            // Example: with maxDepth 1 and this object at depth 0, each detail is copied at depth
            // 1 using the shared cache.
            com.ralnotra.androidsdk.account.network.model.CustomerDetail item = com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxy.createDetachedCopy(managedlistRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistRealmList.add(item);
            }
        }

        return unmanagedCopy;
    }

    /**
     * Builds a proxy bound to row with defaults off and no excluded fields, so construction-time
     * assignments cannot overwrite the row.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor reads its state from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema, so the new proxy uses the same keys as
        // every other proxy of that realm.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.CustomerAddress.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy proxyObject = new com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy();
        // The context is cleared after construction so the next proxy built on this thread cannot
        // pick up this row.
        objectContext.clear();
        return proxyObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose realm is closed or whose row is gone prints a fixed text instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CustomerAddress =
        // proxy[{_createdOn:5},{_maxAge:60},{_isSecure:true},{activeStatus:null},{primaryStatus:null},{allowPromotions:null},{addressType:null},{details:RealmList<CustomerDetail>[2]}].
        StringBuilder stringBuilder = new StringBuilder("CustomerAddress = proxy[");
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
        stringBuilder.append("{activeStatus:");
        // Null strings print as the word null.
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
        stringBuilder.append("{details:");
        // Only the size of the list is printed, not its items.
        stringBuilder.append("RealmList<CustomerDetail>[").append(realmGet$details().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the object key, all three of which equals requires
     * to match, so equal proxies hash alike; the version and frozen state are left out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 accumulation; with objKey 5 the last step adds 5 ^ (5 >>> 32) = 5 to
        // 31 times the running result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits folds the long key into an int.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file, at
     * the same version, and both are frozen or both are live.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly, so a plain CustomerAddress never equals a proxy.
        if (com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.class != o.getClass()) return false;
        com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy aCustomerAddress = (com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerAddress.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views at different versions are not equal, even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerAddress.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the file, version and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerAddress.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
