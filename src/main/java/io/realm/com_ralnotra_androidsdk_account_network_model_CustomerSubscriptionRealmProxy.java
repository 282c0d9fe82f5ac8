/*
 * Maps the CustomerSubscription model onto a Realm table row. Accessors read and write columns
 * through a Row held in proxyState, using the column indices kept in
 * CustomerSubscriptionColumnInfo. Static helpers bring data in from JSON objects, JSON streams,
 * copies of other objects (copy, copyOrUpdate, update) and bulk native inserts (insert,
 * insertOrUpdate); createDetachedCopy copies a row back out to a plain object. subscriptionId acts
 * as the primary key: each write path finds rows by it, and a built proxy refuses to change it. A
 * proxy can only be built after a caller fills the shared BaseRealm.objectContext, which
 * realm$injectObjectContext reads, and the caches passed between helpers let a source object seen
 * again in one operation reuse its earlier result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;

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
 * Subclass used for managed CustomerSubscription objects. Its realmGet$/realmSet$ overrides route
 * each field access to the database row. A plain instance made with new CustomerSubscription() is
 * not this class, so calls on it never reach these overrides.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy extends CustomerSubscription
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, resolved by name against a live
     * schema, so accessors can address columns without a name lookup on each call.
     */
    public static final class CustomerSubscriptionColumnInfo extends ColumnInfo {
        /**
         * One index per persisted field. All eight must stay in step with the addColumnDetails
         * calls and with copy(ColumnInfo, ColumnInfo), or a copied ColumnInfo would point
         * accessors at stale columns.
         */
        public long _createdOnIndex;
        public long _maxAgeIndex;
        public long subscriptionIdIndex;
        public long subscriptionDescIndex;
        public long optInStatusIndex;
        public long optInDateIndex;
        public long optOutDateIndex;
        public long optOutReasonIndex;

        public CustomerSubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the number of addColumnDetails calls below and the number of persisted
            // properties in createExpectedObjectSchemaInfo.
            super(8);
            // Looks the class up by the same name that getSimpleClassName and ClassNameHelper
            // return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerSubscription");
            // The Java field _createdOn is stored in the column named createdOn, and _maxAge in
            // maxAge. This is the same pairing createExpectedObjectSchemaInfo declares. The other
            // six fields use one name on both sides.
            this._createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.subscriptionIdIndex = addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
            this.subscriptionDescIndex = addColumnDetails("subscriptionDesc", "subscriptionDesc", objectSchemaInfo);
            this.optInStatusIndex = addColumnDetails("optInStatus", "optInStatus", objectSchemaInfo);
            this.optInDateIndex = addColumnDetails("optInDate", "optInDate", objectSchemaInfo);
            this.optOutDateIndex = addColumnDetails("optOutDate", "optOutDate", objectSchemaInfo);
            this.optOutReasonIndex = addColumnDetails("optOutReason", "optOutReason", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another ColumnInfo. The base constructor handles the shared state
         * and mutability, then copy fills in this class's eight index fields.
         */
        public CustomerSubscriptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerSubscriptionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerSubscriptionColumnInfo src = (CustomerSubscriptionColumnInfo) rawSrc;
            final CustomerSubscriptionColumnInfo dst = (CustomerSubscriptionColumnInfo) rawDst;
            dst._createdOnIndex = src._createdOnIndex;
            dst._maxAgeIndex = src._maxAgeIndex;
            dst.subscriptionIdIndex = src.subscriptionIdIndex;
            dst.subscriptionDescIndex = src.subscriptionDescIndex;
            dst.optInStatusIndex = src.optInStatusIndex;
            dst.optInDateIndex = src.optInDateIndex;
            dst.optOutDateIndex = src.optOutDateIndex;
            dst.optOutReasonIndex = src.optOutReasonIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then returned by getExpectedObjectSchemaInfo,
     * so every caller gets the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so no accessor may be used before injection.
     */
    public CustomerSubscriptionColumnInfo columnInfo;
    public ProxyState<CustomerSubscription> proxyState;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. That is why each new proxy in this file is created right after objectContext.set.
     * Marking construction finished switches the setters from their default-value path to ordinary
     * writes.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once. A second call keeps the existing state instead of rebinding
        // the proxy to whatever the context currently holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and import options that the creating caller put into
        // the shared context just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerSubscriptionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerSubscription>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called while the object is still under
        // construction write field defaults or drop them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Validates the owning realm before touching the row, so a read on an unusable realm fails
        // here rather than in native code.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._createdOnIndex);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // During construction a setter can only be a field default. It is discarded unless the
        // context accepts defaults; if kept, it is written through the table with the default flag
        // set to true. Once construction is finished, a value goes straight to the row after the
        // realm check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        // Same read pattern as _createdOn: check the realm, then fetch the long from the row at
        // the resolved index.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo._maxAgeIndex);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Follows the same construction-time default handling as realmSet$_createdOn, but on the
        // _maxAge column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionId() {
        // May return null, since this column is declared nullable in
        // createExpectedObjectSchemaInfo.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionIdIndex);
    }

    @Override
    public void realmSet$subscriptionId(String value) {
        // While under construction the call is ignored whether or not defaults are accepted,
        // because the primary key is supplied when the row is created. After construction, any
        // call fails once the realm check passes, even if the value equals the current key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'subscriptionId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriptionDesc() {
        // Returns null when the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriptionDescIndex);
    }

    @Override
    public void realmSet$subscriptionDesc(String value) {
        // String setters add a null branch to the default-value path. During construction, a null
        // default writes a null cell and a non-null default writes the string, both flagged as
        // defaults. After construction, null becomes setNull on the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionDescIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionDescIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionDescIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$optInStatus() {
        // Same read pattern as the other string getters; null in the column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optInStatusIndex);
    }

    @Override
    public void realmSet$optInStatus(String value) {
        // Same null-aware default handling as realmSet$subscriptionDesc, applied to the
        // optInStatus column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optInStatusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optInStatusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optInStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optInStatusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$optInDate() {
        // A plain string read; the column is nullable, so null is a normal result.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optInDateIndex);
    }

    @Override
    public void realmSet$optInDate(String value) {
        // During construction a default is dropped unless accepted. When accepted, null and
        // non-null values go through the table with the default flag; afterwards they go through
        // the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optInDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optInDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optInDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optInDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$optOutDate() {
        // Returns the stored string or null, after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optOutDateIndex);
    }

    @Override
    public void realmSet$optOutDate(String value) {
        // Mirrors the other nullable string setters: construction-time defaults are gated by the
        // accept flag, and later writes map null to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optOutDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optOutDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optOutDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optOutDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$optOutReason() {
        // Returns the stored string or null, after the realm check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optOutReasonIndex);
    }

    @Override
    public void realmSet$optOutReason(String value) {
        // Last of the nullable string setters, with the same default gating and null handling as
        // realmSet$subscriptionDesc.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optOutReasonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optOutReasonIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optOutReasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optOutReasonIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares eight persisted properties and no computed ones, matching the eight
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerSubscription", false, 8, 0);
        // The two long fields are the only ones with the last flag set. JSON import refuses to set
        // either of them to null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // subscriptionId is the only property whose fourth argument is true. It is the key that
        // findFirstString and createRowWithPrimaryKey look up throughout this class.
        builder.addPersistedProperty("", "subscriptionId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "subscriptionDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optInStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optInDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optOutDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optOutReason", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once at class initialization rather than building a new one
        // each time.
        return expectedObjectSchemaInfo;
    }

    public static CustomerSubscriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column indices against the given schema, not against expectedObjectSchemaInfo,
        // so the indices reflect the actual file.
        return new CustomerSubscriptionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must agree with the name used for schema lookups in CustomerSubscriptionColumnInfo and
        // in ClassNameHelper.
        return "CustomerSubscription";
    }

    public static final class ClassNameHelper {
        /**
         * The same table name that getSimpleClassName returns and that the column info uses for
         * its lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "CustomerSubscription";
    }

    /**
     * Applies a JSON object to a managed row. With update set, an existing row with the same
     * subscriptionId is reused; otherwise a new row is created with that key. Only keys present in
     * the JSON are written, so absent fields keep their stored or default values. Example: with
     * update true, row "A" existing and JSON {"subscriptionId":"A","optInStatus":null},
     * optInStatus becomes null and the other columns stay as they were.
     */
    @SuppressWarnings("cast")
    public static CustomerSubscription createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CustomerSubscription.class);
            CustomerSubscriptionColumnInfo columnInfo = (CustomerSubscriptionColumnInfo) realm.getSchema().getColumnInfo(CustomerSubscription.class);
            long pkColumnIndex = columnInfo.subscriptionIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is looked up with findFirstNull, so a row stored with a null
            // subscriptionId can also be matched.
            if (json.isNull("subscriptionId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("subscriptionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the shared context, so the context is set just
                // before new. Clearing it in finally means a failure does not leave a stale row
                // behind for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerSubscription.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key. The key must be present in the
        // JSON, even if its value is null, because a new row needs a primary key value at
        // creation.
        if (obj == null) {
            if (!json.has("subscriptionId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subscriptionId'.");
            }
            if (json.isNull("subscriptionId")) {
                obj = (io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy) realm.createObjectInternal(CustomerSubscription.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy) realm.createObjectInternal(CustomerSubscription.class, json.getString("subscriptionId"), true, excludeFields);
            }
        }

        // These setters run on a finished proxy, so each value is written straight to the row. If
        // one field throws, the fields written before it stay written.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // The long columns cannot hold null, so an explicit JSON null is rejected. A
                // missing key is simply skipped.
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // For nullable strings, an explicit JSON null clears the column, while a missing key
        // leaves it unchanged.
        if (json.has("subscriptionDesc")) {
            if (json.isNull("subscriptionDesc")) {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$subscriptionDesc(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$subscriptionDesc((String) json.getString("subscriptionDesc"));
            }
        }
        if (json.has("optInStatus")) {
            if (json.isNull("optInStatus")) {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInStatus(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInStatus((String) json.getString("optInStatus"));
            }
        }
        if (json.has("optInDate")) {
            if (json.isNull("optInDate")) {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInDate(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInDate((String) json.getString("optInDate"));
            }
        }
        if (json.has("optOutDate")) {
            if (json.isNull("optOutDate")) {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutDate(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutDate((String) json.getString("optOutDate"));
            }
        }
        if (json.has("optOutReason")) {
            if (json.isNull("optOutReason")) {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutReason(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutReason((String) json.getString("optOutReason"));
            }
        }
        // The result is a proxy for the row, either the reused one or the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CustomerSubscription createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CustomerSubscription obj = new CustomerSubscription();
        reader.beginObject();
        // Keys are taken in stream order, and a repeated key overwrites the earlier value. Unknown
        // keys are skipped with skipValue so the reader stays aligned.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // this value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("subscriptionId")) {
                // A null key is still recorded as present: jsonHasPrimaryKey is set on both
                // branches.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$subscriptionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$subscriptionId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("subscriptionDesc")) {
                // Null tokens are consumed with skipValue and stored as a null field; other values
                // are read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$subscriptionDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$subscriptionDesc(null);
                }
            } else if (name.equals("optInStatus")) {
                // Same null handling as subscriptionDesc: skip the null token, then store null on
                // the plain object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInStatus(null);
                }
            } else if (name.equals("optInDate")) {
                // Same null-or-string read as the other string fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optInDate(null);
                }
            } else if (name.equals("optOutDate")) {
                // Same null-or-string read as the other string fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutDate(null);
                }
            } else if (name.equals("optOutReason")) {
                // Same null-or-string read as the other string fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutReason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) obj).realmSet$optOutReason(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // The check for the key comes only after the whole object has been consumed, so a missing
        // key is reported once the object has been fully read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subscriptionId'.");
        }
        // Unlike createOrUpdateUsingJsonObject, fields absent from the stream are not left alone.
        // They go into copyToRealmOrUpdate with whatever values the new plain object holds.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed counterpart for object. A live proxy already in this realm comes back
     * unchanged. A proxy that lives on another thread is rejected. Otherwise the cache is
     * consulted, then, when update is set, a row with the same key is overwritten through update;
     * if no such row exists, a new one is created through copy.
     */
    public static CustomerSubscription copyOrUpdate(Realm realm, CustomerSubscriptionColumnInfo columnInfo, CustomerSubscription object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and proxies whose realm is null, skip this check and are copied like
        // plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (realm$realm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file falls through, so the object is copied into this
            // realm rather than returned.
            if (realm$realm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in the same operation returns its earlier result, so
        // each source object maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerSubscription) cachedRealmObject;
        }

        CustomerSubscription realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomerSubscription.class);
            long pkColumnIndex = columnInfo.subscriptionIdIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionId();
            // A null key is matched with findFirstNull, so a row stored with a null key can be
            // updated too.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy();
                    // The proxy for the existing row is cached before update writes the fields.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so the object is created through copy instead. copy
                // still receives the caller's original update flag.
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
     * Creates a new row holding all eight of the source's field values, the key included, in one
     * builder call. The row is then wrapped in a proxy and cached under the source object.
     */
    public static CustomerSubscription copy(Realm realm, CustomerSubscriptionColumnInfo columnInfo, CustomerSubscription newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerSubscription) cachedRealmObject;
        }

        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) newObject;

        Table table = realm.getTable(CustomerSubscription.class);
        // The flags are passed on to OsObjectBuilder, which applies them when the object is
        // written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo._createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.subscriptionIdIndex, realmObjectSource.realmGet$subscriptionId());
        builder.addString(columnInfo.subscriptionDescIndex, realmObjectSource.realmGet$subscriptionDesc());
        builder.addString(columnInfo.optInStatusIndex, realmObjectSource.realmGet$optInStatus());
        builder.addString(columnInfo.optInDateIndex, realmObjectSource.realmGet$optInDate());
        builder.addString(columnInfo.optOutDateIndex, realmObjectSource.realmGet$optOutDate());
        builder.addString(columnInfo.optOutReasonIndex, realmObjectSource.realmGet$optOutReason());

        // createNewObject performs the insert. newProxyInstance then binds a proxy to the
        // resulting row.
        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies a managed object into a new plain CustomerSubscription. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth; for example, maxDepth 0 copies at
     * depth 0 and returns null at depth 1. This class has no link fields, so depth only decides
     * whether the object is copied at all.
     */
    public static CustomerSubscription createDetachedCopy(CustomerSubscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerSubscription unmanagedObject;
        // The first visit creates the plain object and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new CustomerSubscription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomerSubscription) cachedObject.object;
            }
            unmanagedObject = (CustomerSubscription) cachedObject.object;
            // A visit at a shallower depth reuses the same plain object, lowers the recorded
            // minDepth, and copies the fields into it again. For example, an object first reached
            // at depth 2 and later at depth 1 gets minDepth 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) realmObject;
        // The target is a plain object, so these setter calls do not reach this proxy's overrides,
        // and copying the primary key does not throw.
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$subscriptionId(realmSource.realmGet$subscriptionId());
        unmanagedCopy.realmSet$subscriptionDesc(realmSource.realmGet$subscriptionDesc());
        unmanagedCopy.realmSet$optInStatus(realmSource.realmGet$optInStatus());
        unmanagedCopy.realmSet$optInDate(realmSource.realmGet$optInDate());
        unmanagedCopy.realmSet$optOutDate(realmSource.realmGet$optOutDate());
        unmanagedCopy.realmSet$optOutReason(realmSource.realmGet$optOutReason());
        return unmanagedObject;
    }

    /**
     * Writes one object straight into the native table and returns the long that serves as its row
     * identifier. A live proxy already in this realm returns its own object key without writing
     * anything. The object is then looked up by key: a new row is created when none exists, and an
     * existing one raises a duplicate-key exception.
     */
    public static long insert(Realm realm, CustomerSubscription object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerSubscription.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSubscriptionColumnInfo columnInfo = (CustomerSubscriptionColumnInfo) realm.getSchema().getColumnInfo(CustomerSubscription.class);
        long pkColumnIndex = columnInfo.subscriptionIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionId();
        if (primaryKeyValue == null) {
            // Null keys are searched with nativeFindFirstNull, so a second object with a null key
            // counts as a duplicate as well.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The result is cached before the fields are written, so the cache already holds it if a
        // field write fails.
        cache.put(object, rowIndex);
        // Both longs are written unconditionally, with the default flag set to false.
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$subscriptionDesc = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionDesc();
        // Null strings are skipped here, since the row was just created. insertOrUpdate writes
        // them as null instead.
        if (realmGet$subscriptionDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDescIndex, rowIndex, realmGet$subscriptionDesc, false);
        }
        String realmGet$optInStatus = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInStatus();
        if (realmGet$optInStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optInStatusIndex, rowIndex, realmGet$optInStatus, false);
        }
        String realmGet$optInDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInDate();
        if (realmGet$optInDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optInDateIndex, rowIndex, realmGet$optInDate, false);
        }
        String realmGet$optOutDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutDate();
        if (realmGet$optOutDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optOutDateIndex, rowIndex, realmGet$optOutDate, false);
        }
        String realmGet$optOutReason = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutReason();
        if (realmGet$optOutReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optOutReasonIndex, rowIndex, realmGet$optOutReason, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that writes each object with the same checks but no per-object return
     * value. Objects already in the cache are skipped, and live proxies of this realm are recorded
     * under their own object key. Two objects in one batch with the same key, such as two with
     * subscriptionId "A", make the second one throw a duplicate-key exception after the first has
     * been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerSubscription.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSubscriptionColumnInfo columnInfo = (CustomerSubscriptionColumnInfo) realm.getSchema().getColumnInfo(CustomerSubscription.class);
        long pkColumnIndex = columnInfo.subscriptionIdIndex;
        CustomerSubscription object = null;
        while (objects.hasNext()) {
            object = (CustomerSubscription) objects.next();
            // Keeps an object that appears twice in the iterator, or was handled earlier in the
            // same operation, from being inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy of this realm is only recorded, under its own key, and not written
                // again.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionId();
            // A null key is looked up with nativeFindFirstNull, as in the single-object insert.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Thrown before this object is cached, so the cache holds only the objects written
                // before it.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Only the two longs are always written. The string columns that follow are set only
            // when non-null, since the row is always new at this point.
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$subscriptionDesc = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionDesc();
            if (realmGet$subscriptionDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDescIndex, rowIndex, realmGet$subscriptionDesc, false);
            }
            String realmGet$optInStatus = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInStatus();
            if (realmGet$optInStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optInStatusIndex, rowIndex, realmGet$optInStatus, false);
            }
            String realmGet$optInDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInDate();
            if (realmGet$optInDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optInDateIndex, rowIndex, realmGet$optInDate, false);
            }
            String realmGet$optOutDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutDate();
            if (realmGet$optOutDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optOutDateIndex, rowIndex, realmGet$optOutDate, false);
            }
            String realmGet$optOutReason = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutReason();
            if (realmGet$optOutReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optOutReasonIndex, rowIndex, realmGet$optOutReason, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of raising an
     * error, and every column is written. Example: if row "A" stores optOutReason "x" and the
     * object has null, the column becomes null.
     */
    public static long insertOrUpdate(Realm realm, CustomerSubscription object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerSubscription.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSubscriptionColumnInfo columnInfo = (CustomerSubscriptionColumnInfo) realm.getSchema().getColumnInfo(CustomerSubscription.class);
        long pkColumnIndex = columnInfo.subscriptionIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionId();
        // A null key matches a row stored with a null key, the same way insert finds it.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row has this key; otherwise the existing row is reused
            // and overwritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_maxAge(), false);
        String realmGet$subscriptionDesc = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionDesc();
        // Null strings are written as explicit nulls here, because an existing row may still hold
        // an older non-null value that would otherwise survive.
        if (realmGet$subscriptionDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDescIndex, rowIndex, realmGet$subscriptionDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionDescIndex, rowIndex, false);
        }
        String realmGet$optInStatus = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInStatus();
        if (realmGet$optInStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optInStatusIndex, rowIndex, realmGet$optInStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optInStatusIndex, rowIndex, false);
        }
        String realmGet$optInDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInDate();
        if (realmGet$optInDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optInDateIndex, rowIndex, realmGet$optInDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optInDateIndex, rowIndex, false);
        }
        String realmGet$optOutDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutDate();
        if (realmGet$optOutDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optOutDateIndex, rowIndex, realmGet$optOutDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optOutDateIndex, rowIndex, false);
        }
        String realmGet$optOutReason = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutReason();
        if (realmGet$optOutReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optOutReasonIndex, rowIndex, realmGet$optOutReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optOutReasonIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not already cached is written over the row with its
     * key, or into a new row, and every column is set. Two objects in a batch with the same key
     * both write to one row, so the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerSubscription.class);
        long tableNativePtr = table.getNativePtr();
        CustomerSubscriptionColumnInfo columnInfo = (CustomerSubscriptionColumnInfo) realm.getSchema().getColumnInfo(CustomerSubscription.class);
        long pkColumnIndex = columnInfo.subscriptionIdIndex;
        CustomerSubscription object = null;
        while (objects.hasNext()) {
            object = (CustomerSubscription) objects.next();
            // Skips objects already handled in this operation, including earlier duplicates in the
            // same iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy of this realm is recorded under its own key and not rewritten.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Creates a row only when the key is new; no duplicate error is raised in this
                // path.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo._createdOnIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo._maxAgeIndex, rowIndex, ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$_maxAge(), false);
            String realmGet$subscriptionDesc = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$subscriptionDesc();
            // Nulls are written explicitly, as in the single-object insertOrUpdate, so stale
            // values in reused rows are cleared.
            if (realmGet$subscriptionDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscriptionDescIndex, rowIndex, realmGet$subscriptionDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionDescIndex, rowIndex, false);
            }
            String realmGet$optInStatus = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInStatus();
            if (realmGet$optInStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optInStatusIndex, rowIndex, realmGet$optInStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optInStatusIndex, rowIndex, false);
            }
            String realmGet$optInDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optInDate();
            if (realmGet$optInDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optInDateIndex, rowIndex, realmGet$optInDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optInDateIndex, rowIndex, false);
            }
            String realmGet$optOutDate = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutDate();
            if (realmGet$optOutDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optOutDateIndex, rowIndex, realmGet$optOutDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optOutDateIndex, rowIndex, false);
            }
            String realmGet$optOutReason = ((com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) object).realmGet$optOutReason();
            if (realmGet$optOutReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optOutReasonIndex, rowIndex, realmGet$optOutReason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optOutReasonIndex, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context with this realm, the row
     * and the schema's column info, with defaults not accepted. The constructor reads that
     * context, and it is cleared right after.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerSubscription.class), false, Collections.<String> emptyList());
        io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy obj = new io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites all eight columns of the row behind realmObject with newObject's values, the key
     * included, and returns realmObject. The key written is the one the row was found by in
     * copyOrUpdate, so it does not change.
     */
    public static CustomerSubscription update(Realm realm, CustomerSubscriptionColumnInfo columnInfo, CustomerSubscription realmObject, CustomerSubscription newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface) newObject;
        Table table = realm.getTable(CustomerSubscription.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo._createdOnIndex, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeIndex, realmObjectSource.realmGet$_maxAge());
        builder.addString(columnInfo.subscriptionIdIndex, realmObjectSource.realmGet$subscriptionId());
        builder.addString(columnInfo.subscriptionDescIndex, realmObjectSource.realmGet$subscriptionDesc());
        builder.addString(columnInfo.optInStatusIndex, realmObjectSource.realmGet$optInStatus());
        builder.addString(columnInfo.optInDateIndex, realmObjectSource.realmGet$optInDate());
        builder.addString(columnInfo.optOutDateIndex, realmObjectSource.realmGet$optOutDate());
        builder.addString(columnInfo.optOutReasonIndex, realmObjectSource.realmGet$optOutReason());

        // Writes the collected values into the existing row; no new row is created.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy has no readable row, so a fixed text is returned instead of calling the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: CustomerSubscription =
        // proxy[{_createdOn:5},{_maxAge:10},{subscriptionId:A},{subscriptionDesc:null},...]. Null
        // strings print as the text null, and the fields appear in schema order.
        StringBuilder stringBuilder = new StringBuilder("CustomerSubscription = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionId:");
        stringBuilder.append(realmGet$subscriptionId() != null ? realmGet$subscriptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionDesc:");
        stringBuilder.append(realmGet$subscriptionDesc() != null ? realmGet$subscriptionDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optInStatus:");
        stringBuilder.append(realmGet$optInStatus() != null ? realmGet$optInStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optInDate:");
        stringBuilder.append(realmGet$optInDate() != null ? realmGet$optInDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optOutDate:");
        stringBuilder.append(realmGet$optOutDate() != null ? realmGet$optOutDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optOutReason:");
        stringBuilder.append(realmGet$optOutReason() != null ? realmGet$optOutReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state that the static helpers check for realm, row, frozen status and object
        // key.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, table name and object key, the same identity that
        // equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its upper half into its lower half; a key
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses getClass rather than instanceof, so a plain CustomerSubscription with the
        // same field values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy aCustomerSubscription = (com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCustomerSubscription.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aCustomerSubscription.proxyState.getRealm$realm().isFrozen()) return false;
        // A version mismatch makes proxies of the same row unequal. hashCode ignores the version,
        // which is allowed because equal proxies still hash alike.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aCustomerSubscription.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerSubscription.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares the object keys as primitive longs, not by reference.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerSubscription.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
