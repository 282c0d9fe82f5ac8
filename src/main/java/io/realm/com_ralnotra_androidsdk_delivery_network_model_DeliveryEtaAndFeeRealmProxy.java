/*
 * Binds the DeliveryEtaAndFee model to a Realm table. Each proxy holds a Row, reached through the
 * column keys in DeliveryEtaAndFeeColumnInfo, and its realmGet$/realmSet$ accessors read and write
 * that row directly. Static helpers bring data in from a JSONObject, a streaming JsonReader or an
 * unmanaged object (copy, copyOrUpdate, update, insert, insertOrUpdate), and createDetachedCopy
 * copies it back out to plain objects. vendorStoreId is the primary key, so the import paths look
 * rows up by it first. The eta and fee links are resolved through the matching helpers of the
 * linked types, with identity caches passed along so shared objects are handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy used for managed DeliveryEtaAndFee objects. It implements the accessor interface, so reads
 * and writes go to the row held in proxyState instead of to Java fields. The static helpers below
 * use the same interface to read plain model objects.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy extends DeliveryEtaAndFee
    implements RealmObjectProxy, com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface {

    /**
     * Caches the native column key of each persisted field, resolved once per schema. Every
     * accessor and every static helper addresses the row through these longs, so the nine fields
     * here must stay in step with the nine properties declared in createExpectedObjectSchemaInfo.
     */
    public static final class DeliveryEtaAndFeeColumnInfo extends ColumnInfo {
        /**
         * Each property is known by two names, _createdOn and createdOn, and both are passed when
         * the key is resolved below; the same holds for _maxAge.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long vendorStoreIdColumn;
        public long restaurantIdColumn;
        public long nameColumn;
        public long isDeliverableColumn;
        public long isOrderableColumn;
        public long etaColumn;
        public long feeColumn;

        /**
         * super(9) sizes the base map for nine columns. Each addColumnDetails call looks up a key
         * in the schema entry named DeliveryEtaAndFee, which must match getSimpleClassName and
         * ClassNameHelper.
         */
        public DeliveryEtaAndFeeColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeliveryEtaAndFee");
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.vendorStoreIdColumn = addColumnDetails("vendorStoreId", "vendorStoreId", objectSchemaInfo);
            this.restaurantIdColumn = addColumnDetails("restaurantId", "restaurantId", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.isDeliverableColumn = addColumnDetails("isDeliverable", "isDeliverable", objectSchemaInfo);
            this.isOrderableColumn = addColumnDetails("isOrderable", "isOrderable", objectSchemaInfo);
            this.etaColumn = addColumnDetails("eta", "eta", objectSchemaInfo);
            this.feeColumn = addColumnDetails("fee", "fee", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, with mutable passed on to the base class.
         * copy(src, this) then fills in the nine key fields from the source.
         */
        public DeliveryEtaAndFeeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used where a separate column info is needed; the new instance starts as a field-by-field
         * copy of this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DeliveryEtaAndFeeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so any other ColumnInfo subtype throws ClassCastException. Each
         * key field must be listed here, or a copy made by the constructor above would keep the
         * Java default of zero for that column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DeliveryEtaAndFeeColumnInfo src = (DeliveryEtaAndFeeColumnInfo) rawSrc;
            final DeliveryEtaAndFeeColumnInfo dst = (DeliveryEtaAndFeeColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.vendorStoreIdColumn = src.vendorStoreIdColumn;
            dst.restaurantIdColumn = src.restaurantIdColumn;
            dst.nameColumn = src.nameColumn;
            dst.isDeliverableColumn = src.isDeliverableColumn;
            dst.isOrderableColumn = src.isOrderableColumn;
            dst.etaColumn = src.etaColumn;
            dst.feeColumn = src.feeColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext and null until then, so that injection must run before
     * any accessor, toString, hashCode or equals is used.
     */
    public DeliveryEtaAndFeeColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the construction flag, the default-value flag and the excluded
     * field names that every accessor consults.
     */
    public ProxyState<DeliveryEtaAndFee> proxyState;

    /**
     * Setters check isUnderConstruction to choose between their default-value branch and the
     * checked write; this call ends the construction phase for this proxy, so later setter calls
     * take the checked path.
     */
    public com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the shared
     * object context. Callers in this file fill that context with objectContext.set just before
     * they construct a proxy and clear it right after. The early return keeps the first binding if
     * this method is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context holds useful values only between set and clear in the caller, so
        // construction must happen inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DeliveryEtaAndFeeColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DeliveryEtaAndFee>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read and every post-construction write, so a Realm that is no
     * longer valid fails here instead of reaching the native row.
     */
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While the proxy is under construction, the write is dropped unless the context accepts
     * default values. An accepted write goes through the Table with a final true, marking it as a
     * default value. After construction the value is written straight to the row once the Realm
     * passes its validity check.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    /**
     * Same two-phase rule as _createdOn, applied to the maxAge column.
     */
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
     * The primary key may be null, since the schema marks vendorStoreId as not required.
     */
    @SuppressWarnings("cast")
    public String realmGet$vendorStoreId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vendorStoreIdColumn);
    }

    /**
     * vendorStoreId is the primary key. During construction the call is ignored. On a finished
     * proxy the call always throws RealmException after the validity check, even when the new
     * value equals the current one.
     */
    public void realmSet$vendorStoreId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the object is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'vendorStoreId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$restaurantId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.restaurantIdColumn);
    }

    /**
     * Nullable string: in both phases null is stored with setNull instead of setString, and a
     * non-null value replaces the old one.
     */
    public void realmSet$restaurantId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.restaurantIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.restaurantIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.restaurantIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.restaurantIdColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    /**
     * Same rules as restaurantId: the two-phase write, with null stored through setNull.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    /**
     * Required boolean, so there is no null branch in the getter or the setter.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isDeliverable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeliverableColumn);
    }

    /**
     * Same two-phase rule as the long setters, applied to the isDeliverable column.
     */
    public void realmSet$isDeliverable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDeliverableColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDeliverableColumn, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isOrderable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOrderableColumn);
    }

    /**
     * Same two-phase rule, applied to the isOrderable column.
     */
    public void realmSet$isOrderable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOrderableColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOrderableColumn, value);
    }

    /**
     * An empty link reads as null. Otherwise the Realm builds a managed DeliveryRestaurantEta for
     * the linked object key, with default values refused and no excluded fields.
     */
    public DeliveryRestaurantEta realmGet$eta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.etaColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DeliveryRestaurantEta.class, proxyState.getRow$realm().getLink(columnInfo.etaColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction the call does nothing when defaults are refused or when eta is among the
     * excluded fields. createOrUpdateUsingJsonObject excludes eta so that it can set the link
     * itself once the nested object exists. After construction the value must already be managed:
     * checkValidObject vets it before its row key is read and linked.
     */
    public void realmSet$eta(DeliveryRestaurantEta value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eta")) {
                return;
            }
            // A link can point only at a stored row, so an unmanaged value is first stored with
            // copyToRealm and the managed result is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.etaColumn);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the link as a default value, as in the scalar setters.
                row.getTable().setLink(columnInfo.etaColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.etaColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.etaColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same pattern as the eta getter, for the fee link and the DeliveryRestaurantFee type.
     */
    public DeliveryRestaurantFee realmGet$fee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.feeColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DeliveryRestaurantFee.class, proxyState.getRow$realm().getLink(columnInfo.feeColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$eta: copyToRealm for unmanaged values during construction, fee in the
     * excluded fields skips the write, and checkValidObject runs before linking on a finished
     * proxy.
     */
    public void realmSet$fee(DeliveryRestaurantFee value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fee")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.feeColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.feeColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.feeColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.feeColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table the object store should expect: capacity for nine persisted and no
     * computed properties. In each addPersistedProperty call the three flags after the type mean
     * primary key, indexed and required. So vendorStoreId is the string primary key; the two longs
     * and the two booleans are required; restaurantId and name may be null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DeliveryEtaAndFee", false, 9, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vendorStoreId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "restaurantId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeliverable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isOrderable", RealmFieldType.BOOLEAN, false, false, true);
        // Each link names its target table by its final argument. The getters treat an empty link
        // as null.
        builder.addPersistedLinkProperty("", "eta", RealmFieldType.OBJECT, "DeliveryRestaurantEta");
        builder.addPersistedLinkProperty("", "fee", RealmFieldType.OBJECT, "DeliveryRestaurantFee");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema through the ColumnInfo constructor.
     */
    public static DeliveryEtaAndFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DeliveryEtaAndFeeColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model. It must equal the name used in the ColumnInfo lookup, in the
     * schema builder and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "DeliveryEtaAndFee";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DeliveryEtaAndFee";
    }

    /**
     * Applies a JSONObject to a managed DeliveryEtaAndFee. With update set, it first looks for a
     * row by vendorStoreId and binds a proxy to it. Otherwise, or when nothing matches, it creates
     * a row with that key. After that, only keys present in the JSON are written: absent keys
     * leave the stored value unchanged, an explicit null clears a nullable field, and an explicit
     * null throws for a required field. Nested eta and fee objects are imported recursively with
     * the same update flag.
     */
    @SuppressWarnings("cast")
    public static DeliveryEtaAndFee createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the links that are present in the JSON, so that createObjectInternal leaves them
        // unset; they are linked further down, once the nested objects exist. The capacity of 2
        // covers the two links.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("eta")) {
            excludeFields.add("eta");
        }
        if (json.has("fee")) {
            excludeFields.add("fee");
        }
        com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DeliveryEtaAndFee.class);
            DeliveryEtaAndFeeColumnInfo columnInfo = (DeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class);
            long pkColumnIndex = columnInfo.vendorStoreIdColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key. With no
            // vendorStoreId at all, the search therefore looks for a row whose key is null. If
            // such a row exists it is updated, and the missing-key exception below is thrown only
            // when no row matched.
            if (json.isNull("vendorStoreId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString also accepts a number and turns it into text, so a value of 42 is
                // searched as the string "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("vendorStoreId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled only long enough for the proxy constructor to pick it up.
                // Passing false refuses default values, so setter calls during construction are
                // ignored. The finally clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The true passed to createObjectInternal
        // accepts default values, and the excluded link names keep eta and fee unset.
        if (obj == null) {
            if (json.has("vendorStoreId")) {
                if (json.isNull("vendorStoreId")) {
                    // A JSON null key creates a row whose primary key is null.
                    obj = (io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy) realm.createObjectInternal(DeliveryEtaAndFee.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy) realm.createObjectInternal(DeliveryEtaAndFee.class, json.getString("vendorStoreId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vendorStoreId'.");
            }
        }
        // Required long: an explicit null throws IllegalArgumentException, and at that point the
        // row found or created above is already in the Realm with the fields written so far.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // vendorStoreId is not written in this sequence: the key was fixed when the row was found
        // or created, and its setter throws on a finished proxy.
        if (json.has("restaurantId")) {
            if (json.isNull("restaurantId")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$restaurantId(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$restaurantId((String) json.getString("restaurantId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Required boolean: an explicit null throws, and a present value replaces the stored one.
        if (json.has("isDeliverable")) {
            if (json.isNull("isDeliverable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDeliverable' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$isDeliverable((boolean) json.getBoolean("isDeliverable"));
            }
        }
        if (json.has("isOrderable")) {
            if (json.isNull("isOrderable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOrderable' to null.");
            } else {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$isOrderable((boolean) json.getBoolean("isOrderable"));
            }
        }
        // The nested object is created or updated first and then linked. A JSON null clears the
        // link through the setter's nullifyLink branch.
        if (json.has("eta")) {
            if (json.isNull("eta")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eta(null);
            } else {
                // Imported with the same update flag, so a nested row is matched by its own key
                // only when update is true.
                DeliveryRestaurantEta etaObj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eta"), update);
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eta(etaObj);
            }
        }
        // Same handling as eta, for the nested fee object.
        if (json.has("fee")) {
            if (json.isNull("fee")) {
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$fee(null);
            } else {
                DeliveryRestaurantFee feeObj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fee"), update);
                ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$fee(feeObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain DeliveryEtaAndFee, then stores it with
     * copyToRealmOrUpdate. Values are only held in the plain object while reading, so a required
     * field set to null throws before this object reaches the Realm. Names it does not recognise
     * are skipped.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static DeliveryEtaAndFee createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so its setters only fill Java fields, and setting
        // vendorStoreId does not hit the proxy's throwing key setter.
        final DeliveryEtaAndFee obj = new DeliveryEtaAndFee();
        reader.beginObject();
        // Set for vendorStoreId even when its value is null, so an explicit null key is accepted
        // and only a missing key is rejected once the object has ended.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null is consumed before throwing, leaving the reader just past this value.
                // The same applies to the other required fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("vendorStoreId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$vendorStoreId(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$vendorStoreId((String) reader.nextString());
                }
                // Set after either branch, so a null key also counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("restaurantId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$restaurantId(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$restaurantId((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("isDeliverable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDeliverable' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$isDeliverable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isOrderable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOrderable' to null.");
                } else {
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$isOrderable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("eta")) {
                // A JSON null clears the link on the plain object. Otherwise the nested object is
                // read from the same reader by the linked type's own stream helper.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eta(null);
                } else {
                    DeliveryRestaurantEta etaObj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$eta(etaObj);
                }
            } else if (name.equals("fee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$fee(null);
                } else {
                    DeliveryRestaurantFee feeObj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) obj).realmSet$fee(feeObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // endObject must match the beginObject above; the primary-key check runs only after the
        // whole object has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vendorStoreId'.");
        }
        // The whole plain object is passed, so fields absent from the stream carry whatever values
        // a new DeliveryEtaAndFee starts with, and are not left as they were in the stored row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns a model object into a managed one in this Realm. A live proxy of this Realm file is
     * returned as it is, and one from another thread throws. Otherwise the identity cache is
     * checked. Then, when update is true, a row with the same vendorStoreId is bound and
     * overwritten by update(). With no match, or with update false, copy() inserts a new row.
     * Frozen objects skip the first check and are always copied.
     */
    public static DeliveryEtaAndFee copyOrUpdate(Realm realm, DeliveryEtaAndFeeColumnInfo columnInfo, DeliveryEtaAndFee object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Realm objects are tied to their thread, so a live object from another thread is
            // rejected instead of being read here.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means same Realm file, so no copy is needed. An object from a different
            // file falls through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one whole import, so an
        // object reached twice resolves to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryEtaAndFee) cachedRealmObject;
        }

        DeliveryEtaAndFee realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DeliveryEtaAndFee.class);
            long pkColumnIndex = columnInfo.vendorStoreIdColumn;
            String value = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Passing false refuses default values while the proxy is constructed. The
                    // proxy is cached before update() runs, so links that lead back to this object
                    // reuse it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the code falls back to copy(). copy still receives the
                // caller's update flag, which it passes on for nested objects.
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
     * Creates a new row from newObject. Scalar values, including the primary key, are gathered in
     * an OsObjectBuilder and written by one createNewObject call. Links are then resolved through
     * the cache or the linked type's copyOrUpdate, using the same update flag. copyOrUpdate routes
     * here only when update is false or no row has this vendorStoreId.
     */
    public static DeliveryEtaAndFee copy(Realm realm, DeliveryEtaAndFeeColumnInfo columnInfo, DeliveryEtaAndFee newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DeliveryEtaAndFee) cachedRealmObject;
        }

        Table table = realm.getTable(DeliveryEtaAndFee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.vendorStoreIdColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$vendorStoreId());
        builder.addString(columnInfo.restaurantIdColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$restaurantId());
        builder.addString(columnInfo.nameColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$name());
        builder.addBoolean(columnInfo.isDeliverableColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$isDeliverable());
        builder.addBoolean(columnInfo.isOrderableColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$isOrderable());

        // Create the underlying object and cache it before setting any object references.
        // This breaks circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a finished proxy, so the link setters below take their checked
        // path.
        io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        DeliveryRestaurantEta etaObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$eta();
        if (etaObj == null) {
            // On the finished proxy, null clears the link. A non-null value must already be
            // managed, which the cache lookup or copyOrUpdate provides.
            realmObjectCopy.realmSet$eta(null);
        } else {
            // A cache hit means this eta was already stored during this import, so its managed
            // copy is linked instead of a second row being created.
            DeliveryRestaurantEta cacheetaobj = (DeliveryRestaurantEta) cache.get(etaObj);
            if (cacheetaobj != null) {
                realmObjectCopy.realmSet$eta(cacheetaobj);
            } else {
                realmObjectCopy.realmSet$eta(com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.DeliveryRestaurantEtaColumnInfo) realm.getSchema().getColumnInfo(DeliveryRestaurantEta.class), etaObj, update, cache, flags));
            }
        }

        // Same resolution as eta, for the fee link.
        DeliveryRestaurantFee feeObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$fee();
        if (feeObj == null) {
            realmObjectCopy.realmSet$fee(null);
        } else {
            DeliveryRestaurantFee cachefeeobj = (DeliveryRestaurantFee) cache.get(feeObj);
            if (cachefeeobj != null) {
                realmObjectCopy.realmSet$fee(cachefeeobj);
            } else {
                realmObjectCopy.realmSet$fee(com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.DeliveryRestaurantFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryRestaurantFee.class), feeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object through native Table calls without creating proxies, and returns its
     * object key. A live object of this Realm file only reports its own key. Otherwise a row is
     * created with the object's primary key; if a row already has that key, insert treats it as an
     * error. Null strings and null links are left unwritten, because the row is new.
     */
    public static long insert(Realm realm, DeliveryEtaAndFee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, native pointer and column info are looked up once and reused for every write
        // below.
        Table table = realm.getTable(DeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryEtaAndFeeColumnInfo columnInfo = (DeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class);
        long pkColumnKey = columnInfo.vendorStoreIdColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // From here on rowIndex holds the value that the native setters and the cache address
            // the row by.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with the same vendorStoreId already exists, which insert treats as an error
            // rather than updating it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a link chain that returns to this object reuses the
        // key instead of inserting the object again.
        cache.put(object, rowIndex);
        // The final false writes these as ordinary values, not as defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$restaurantId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$restaurantId();
        // A null string writes nothing and leaves the new row's cell as it was created.
        if (realmGet$restaurantId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restaurantIdColumn, rowIndex, realmGet$restaurantId, false);
        }
        String realmGet$name = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeliverableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isDeliverable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrderableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isOrderable(), false);

        DeliveryRestaurantEta etaObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$eta();
        // A null link is skipped and the fresh row stays unlinked. Otherwise the target's key
        // comes from the cache or from inserting the target through its own helper.
        if (etaObj != null) {
            Long cacheetaobj = cache.get(etaObj);
            if (cacheetaobj == null) {
                cacheetaobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.insert(realm, etaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.etaColumn, rowIndex, cacheetaobj, false);
        }

        DeliveryRestaurantFee feeObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fee();
        if (feeObj != null) {
            Long cachefeeobj = cache.get(feeObj);
            if (cachefeeobj == null) {
                cachefeeobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.insert(realm, feeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feeColumn, rowIndex, cachefeeobj, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each element of the iterator, looking up the table,
     * pointer and column info once for the whole batch. Every element is cast to
     * DeliveryEtaAndFee. Two different instances with the same vendorStoreId make the second one
     * fail as a duplicate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryEtaAndFeeColumnInfo columnInfo = (DeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class);
        long pkColumnKey = columnInfo.vendorStoreIdColumn;
        DeliveryEtaAndFee object = null;
        while (objects.hasNext()) {
            object = (DeliveryEtaAndFee) objects.next();
            // An object already met in this batch, or reached earlier through a link, is not
            // written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object of this Realm file only records its own key, so links from later
                // objects can point at it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$restaurantId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$restaurantId();
            if (realmGet$restaurantId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.restaurantIdColumn, rowIndex, realmGet$restaurantId, false);
            }
            String realmGet$name = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeliverableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isDeliverable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrderableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isOrderable(), false);

            // Links are resolved exactly as in the single insert; a linked object inserted here is
            // cached, so later elements reuse it.
            DeliveryRestaurantEta etaObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$eta();
            if (etaObj != null) {
                Long cacheetaobj = cache.get(etaObj);
                if (cacheetaobj == null) {
                    cacheetaobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.insert(realm, etaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.etaColumn, rowIndex, cacheetaobj, false);
            }

            DeliveryRestaurantFee feeObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fee();
            if (feeObj != null) {
                Long cachefeeobj = cache.get(feeObj);
                if (cachefeeobj == null) {
                    cachefeeobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.insert(realm, feeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.feeColumn, rowIndex, cachefeeobj, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same vendorStoreId is reused and overwritten instead
     * of raising an error. Because a reused row may hold old data, null strings and null links are
     * written explicitly, so every field ends up matching the object. Linked objects also go
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DeliveryEtaAndFee object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryEtaAndFeeColumnInfo columnInfo = (DeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class);
        long pkColumnKey = columnInfo.vendorStoreIdColumn;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Without a match a row is created; with a match the existing row is overwritten and no
        // duplicate error is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$restaurantId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$restaurantId();
        if (realmGet$restaurantId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.restaurantIdColumn, rowIndex, realmGet$restaurantId, false);
        } else {
            // Clears any old value on a reused row. insert can skip this step because its rows are
            // always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.restaurantIdColumn, rowIndex, false);
        }
        String realmGet$name = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeliverableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isDeliverable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrderableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isOrderable(), false);

        DeliveryRestaurantEta etaObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$eta();
        if (etaObj != null) {
            Long cacheetaobj = cache.get(etaObj);
            if (cacheetaobj == null) {
                cacheetaobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.insertOrUpdate(realm, etaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.etaColumn, rowIndex, cacheetaobj, false);
        } else {
            // Removes a link left on a reused row when the object now has no eta.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.etaColumn, rowIndex);
        }

        DeliveryRestaurantFee feeObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fee();
        if (feeObj != null) {
            Long cachefeeobj = cache.get(feeObj);
            if (cachefeeobj == null) {
                cachefeeobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.insertOrUpdate(realm, feeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feeColumn, rowIndex, cachefeeobj, false);
        } else {
            // Same clearing for a fee link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.feeColumn, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object writes, the same skip for cached
     * objects and the same key-only path for live objects of this Realm file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DeliveryEtaAndFee.class);
        long tableNativePtr = table.getNativePtr();
        DeliveryEtaAndFeeColumnInfo columnInfo = (DeliveryEtaAndFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class);
        long pkColumnKey = columnInfo.vendorStoreIdColumn;
        DeliveryEtaAndFee object = null;
        while (objects.hasNext()) {
            object = (DeliveryEtaAndFee) objects.next();
            // Objects already handled in this batch or through a link are skipped, so each
            // instance is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$vendorStoreId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A matched row is reused and every field below overwrites it.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$restaurantId = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$restaurantId();
            if (realmGet$restaurantId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.restaurantIdColumn, rowIndex, realmGet$restaurantId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.restaurantIdColumn, rowIndex, false);
            }
            String realmGet$name = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeliverableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isDeliverable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOrderableColumn, rowIndex, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$isOrderable(), false);

            DeliveryRestaurantEta etaObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$eta();
            if (etaObj != null) {
                Long cacheetaobj = cache.get(etaObj);
                if (cacheetaobj == null) {
                    cacheetaobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.insertOrUpdate(realm, etaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.etaColumn, rowIndex, cacheetaobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.etaColumn, rowIndex);
            }

            DeliveryRestaurantFee feeObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) object).realmGet$fee();
            if (feeObj != null) {
                Long cachefeeobj = cache.get(feeObj);
                if (cachefeeobj == null) {
                    cachefeeobj = com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.insertOrUpdate(realm, feeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.feeColumn, rowIndex, cachefeeobj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.feeColumn, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; beyond that
     * depth the result is null. For example, with maxDepth 0 the copy has eta and fee set to null,
     * because they would sit at depth 1. The cache maps each managed object to its copy and to the
     * shallowest depth it has been seen at.
     */
    public static DeliveryEtaAndFee createDetachedCopy(DeliveryEtaAndFee realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, as from an empty link, also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DeliveryEtaAndFee unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DeliveryEtaAndFee();
            // Cached before the fields are copied, so a link cycle that leads back here returns
            // this same copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DeliveryEtaAndFee)cachedObject.object;
            }
            unmanagedObject = (DeliveryEtaAndFee)cachedObject.object;
            // Records the shallower depth, so later visits at this depth or deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface realmSource = (com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // unmanagedObject is a plain DeliveryEtaAndFee, not a proxy, so the throwing key setter
        // above does not run here.
        unmanagedCopy.realmSet$vendorStoreId(realmSource.realmGet$vendorStoreId());
        unmanagedCopy.realmSet$restaurantId(realmSource.realmGet$restaurantId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isDeliverable(realmSource.realmGet$isDeliverable());
        unmanagedCopy.realmSet$isOrderable(realmSource.realmGet$isOrderable());

        // Deep copy of eta
        unmanagedCopy.realmSet$eta(com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.createDetachedCopy(realmSource.realmGet$eta(), currentDepth + 1, maxDepth, cache));

        // Deep copy of fee
        unmanagedCopy.realmSet$fee(com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.createDetachedCopy(realmSource.realmGet$fee(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The shared context is filled just long enough for the
     * constructor's injection, with no excluded fields, and is cleared right after.
     */
    public static com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the row-backed proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeliveryEtaAndFee.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy obj = new io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including null links,
     * and returns realmObject. Linked objects are resolved through the cache or through their own
     * copyOrUpdate with update forced to true, so nested rows with matching keys are updated as
     * well.
     */
    public static DeliveryEtaAndFee update(Realm realm, DeliveryEtaAndFeeColumnInfo columnInfo, DeliveryEtaAndFee realmObject, DeliveryEtaAndFee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(DeliveryEtaAndFee.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$_maxAge());
        // The current key value is passed along with the other fields; it equals the key that
        // copyOrUpdate used to find realmObject.
        builder.addString(columnInfo.vendorStoreIdColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$vendorStoreId());
        builder.addString(columnInfo.restaurantIdColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$restaurantId());
        builder.addString(columnInfo.nameColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$name());
        builder.addBoolean(columnInfo.isDeliverableColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$isDeliverable());
        builder.addBoolean(columnInfo.isOrderableColumn, ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$isOrderable());

        // Add all "object reference" fields
        DeliveryRestaurantEta etaObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$eta();
        if (etaObj == null) {
            // A null eta is written as an empty link, clearing any link the stored row had.
            builder.addNull(columnInfo.etaColumn);
        } else {
            DeliveryRestaurantEta cacheetaobj = (DeliveryRestaurantEta) cache.get(etaObj);
            if(cacheetaobj != null) {
                builder.addObject(columnInfo.etaColumn, cacheetaobj);
            } else {
                // Unlike copy(), nested objects always use update true here, whatever flag the
                // outer import began with.
                builder.addObject(columnInfo.etaColumn, com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxy.DeliveryRestaurantEtaColumnInfo) realm.getSchema().getColumnInfo(DeliveryRestaurantEta.class), etaObj, true, cache, flags));
            }
        }

        DeliveryRestaurantFee feeObj = ((com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface) newObject).realmGet$fee();
        if (feeObj == null) {
            builder.addNull(columnInfo.feeColumn);
        } else {
            DeliveryRestaurantFee cachefeeobj = (DeliveryRestaurantFee) cache.get(feeObj);
            if(cachefeeobj != null) {
                builder.addObject(columnInfo.feeColumn, cachefeeobj);
            } else {
                builder.addObject(columnInfo.feeColumn, com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxy.DeliveryRestaurantFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryRestaurantFee.class), feeObj, true, cache, flags));
            }
        }

        // Applies all values gathered above to the stored object in one call; before this point
        // nothing in the row has changed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid, instead of calling getters that
     * would fail. Links print only their type name or null, so printing never walks into linked
     * objects. Example: a row with name null and no eta prints {name:null} and {eta:null} inside
     * "DeliveryEtaAndFee = proxy[...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DeliveryEtaAndFee = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorStoreId:");
        // Null strings print as the text null; the getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$vendorStoreId() != null ? realmGet$vendorStoreId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restaurantId:");
        stringBuilder.append(realmGet$restaurantId() != null ? realmGet$restaurantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeliverable:");
        stringBuilder.append(realmGet$isDeliverable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOrderable:");
        stringBuilder.append(realmGet$isOrderable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eta:");
        // Only whether the link is set is shown, not the linked object's contents.
        stringBuilder.append(realmGet$eta() != null ? "DeliveryRestaurantEta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fee:");
        stringBuilder.append(realmGet$fee() != null ? "DeliveryRestaurantFee" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers and other proxies access to this object's Realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key using the 17 and 31 scheme. Equal proxies
     * share all three, so equal objects get equal hashes even though equals also compares the
     * version and the frozen state.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal when they have the same class and point at the same object key in the same
     * table of the same Realm file, at the same frozen state and version. So one row seen from a
     * live and a frozen Realm, or from two versions, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so an unmanaged DeliveryEtaAndFee is never equal to a proxy.
        if (com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy aDeliveryEtaAndFee = (com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxy)o;

        BaseRealm otherRealm = aDeliveryEtaAndFee.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Compares paths without failing on null: two null paths count as equal.
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm are treated as different objects, even
        // for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDeliveryEtaAndFee.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same key in the same table is the final test; the field values themselves are never
        // compared.
        if (proxyState.getRow$realm().getObjectKey() != aDeliveryEtaAndFee.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
