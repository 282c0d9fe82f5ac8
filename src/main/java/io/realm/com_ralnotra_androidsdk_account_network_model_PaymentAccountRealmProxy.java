/*
 * Maps the PaymentAccount model onto a Realm table: the proxy subclass reads and writes each
 * property directly on a database row, and static helpers create, copy, insert, detach and print
 * such rows. Column keys are resolved once into PaymentAccountColumnInfo and shared by all
 * accessors. Each proxy's ProxyState holds its Realm, its row and its construction flags, and is
 * filled from BaseRealm.objectContext, which the factory methods set just before building a proxy
 * and clear just after. Data enters the table through JSON objects or streams, through
 * copyOrUpdate, copy and update via an OsObjectBuilder, or through insert and insertOrUpdate,
 * which write native columns directly. customerPaymentMethodId is the primary key: every write
 * path looks rows up by it, insert rejects duplicates, and its setter refuses changes once a proxy
 * is built.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.network.model.PaymentAccount;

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

public class com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy extends PaymentAccount
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxyInterface {

    /**
     * Caches the column key of each of the thirteen persisted properties so accessors avoid
     * looking up columns by name. Every field must be set both by the schema constructor and by
     * copy(), or copied instances would hold stale keys.
     */
    public static final class PaymentAccountColumnInfo extends ColumnInfo {
        /**
         * Each field holds an opaque column key returned by addColumnDetails, not an ordinal
         * position; pass it unchanged to Row and Table calls.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long customerPaymentMethodIdColumn;
        public long accountIdColumn;
        public long isExpiredColumn;
        public long isPreferredColumn;
        public long nickNameColumn;
        public long oneTimePaymentColumn;
        public long paymentMethodIdColumn;
        public long paymentModeColumn;
        public long paymentModeIdColumn;
        public long schemaIdColumn;
        public long paymentMethodVariantColumn;

        /**
         * The 13 passed to super must match the number of addColumnDetails calls below; a property
         * added here must also be added to createExpectedObjectSchemaInfo and to copy().
         */
        public PaymentAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentAccount");
            // The first name is the one used by the accessors and the JSON keys ("_createdOn"),
            // and the second is the column name stored in the table ("createdOn"). Only this field
            // and _maxAge use two different names.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            // customerPaymentMethodId is the primary key column that every lookup in the static
            // helpers searches.
            this.customerPaymentMethodIdColumn = addColumnDetails("customerPaymentMethodId", "customerPaymentMethodId", objectSchemaInfo);
            this.accountIdColumn = addColumnDetails("accountId", "accountId", objectSchemaInfo);
            this.isExpiredColumn = addColumnDetails("isExpired", "isExpired", objectSchemaInfo);
            this.isPreferredColumn = addColumnDetails("isPreferred", "isPreferred", objectSchemaInfo);
            this.nickNameColumn = addColumnDetails("nickName", "nickName", objectSchemaInfo);
            this.oneTimePaymentColumn = addColumnDetails("oneTimePayment", "oneTimePayment", objectSchemaInfo);
            this.paymentMethodIdColumn = addColumnDetails("paymentMethodId", "paymentMethodId", objectSchemaInfo);
            this.paymentModeColumn = addColumnDetails("paymentMode", "paymentMode", objectSchemaInfo);
            this.paymentModeIdColumn = addColumnDetails("paymentModeId", "paymentModeId", objectSchemaInfo);
            this.schemaIdColumn = addColumnDetails("schemaId", "schemaId", objectSchemaInfo);
            this.paymentMethodVariantColumn = addColumnDetails("paymentMethodVariant", "paymentMethodVariant", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object with the given mutability. The superclass
         * copies the shared state, and copy() then transfers the thirteen keys specific to this
         * class.
         */
        public PaymentAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentAccountColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentAccountColumnInfo src = (PaymentAccountColumnInfo) rawSrc;
            final PaymentAccountColumnInfo dst = (PaymentAccountColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.customerPaymentMethodIdColumn = src.customerPaymentMethodIdColumn;
            dst.accountIdColumn = src.accountIdColumn;
            dst.isExpiredColumn = src.isExpiredColumn;
            dst.isPreferredColumn = src.isPreferredColumn;
            dst.nickNameColumn = src.nickNameColumn;
            dst.oneTimePaymentColumn = src.oneTimePaymentColumn;
            dst.paymentMethodIdColumn = src.paymentMethodIdColumn;
            dst.paymentModeColumn = src.paymentModeColumn;
            dst.paymentModeIdColumn = src.paymentModeIdColumn;
            dst.schemaIdColumn = src.schemaIdColumn;
            dst.paymentMethodVariantColumn = src.paymentMethodVariantColumn;
        }
    }

    public static final String NO_ALIAS = "";

    /**
     * Column keys used by every accessor. They are assigned by realm$injectObjectContext and stay
     * null until that method runs.
     */
    public PaymentAccountColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields of this proxy. It
     * is null until realm$injectObjectContext fills it, and that method returns early once it is
     * set.
     */
    public ProxyState<PaymentAccount> proxyState;

    /**
     * Marks the proxy's state as fully built. The setters then leave their under-construction
     * branch and write through the normal, validity-checked path.
     */
    public com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, every set is validity-checked and written straight to the row. It
        // must run inside a write transaction, which the row enforces.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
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
    public int realmGet$customerPaymentMethodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customerPaymentMethodIdColumn);
    }

    @Override
    public void realmSet$customerPaymentMethodId(int value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'customerPaymentMethodId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$accountId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountIdColumn);
    }

    @Override
    public void realmSet$accountId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountIdColumn, value);
    }

    @Override
    public boolean realmGet$isExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isExpiredColumn);
    }

    @Override
    public void realmSet$isExpired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpiredColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpiredColumn, value);
    }

    @Override
    public boolean realmGet$isPreferred() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPreferredColumn);
    }

    @Override
    public void realmSet$isPreferred(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPreferredColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPreferredColumn, value);
    }

    @Override
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickNameColumn);
    }

    @Override
    public void realmSet$nickName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nickNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickNameColumn, value);
    }

    @Override
    public boolean realmGet$oneTimePayment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.oneTimePaymentColumn);
    }

    @Override
    public void realmSet$oneTimePayment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.oneTimePaymentColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.oneTimePaymentColumn, value);
    }

    @Override
    public int realmGet$paymentMethodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodIdColumn);
    }

    @Override
    public void realmSet$paymentMethodId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentMethodIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentMethodIdColumn, value);
    }

    @Override
    public String realmGet$paymentMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentModeColumn);
    }

    @Override
    public void realmSet$paymentMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentModeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentModeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentModeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentModeColumn, value);
    }

    @Override
    public int realmGet$paymentModeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentModeIdColumn);
    }

    @Override
    public void realmSet$paymentModeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentModeIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentModeIdColumn, value);
    }

    @Override
    public int realmGet$schemaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.schemaIdColumn);
    }

    @Override
    public void realmSet$schemaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.schemaIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.schemaIdColumn, value);
    }

    @Override
    public String realmGet$paymentMethodVariant() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentMethodVariantColumn);
    }

    @Override
    public void realmSet$paymentMethodVariant(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodVariantColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentMethodVariantColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodVariantColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentMethodVariantColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built once when the class is initialized, instead of rebuilding it on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the schema this class expects: thirteen persisted properties and no computed ones.
     * In each addPersistedProperty call the flags are primary key, indexed and required. Only
     * customerPaymentMethodId is the primary key, and the four string columns are the only ones
     * not marked required, which is why only their setters accept null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentAccount", false, 13, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "customerPaymentMethodId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "accountId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isExpired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPreferred", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "nickName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "oneTimePayment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paymentMethodId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "paymentMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paymentModeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "schemaId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "paymentMethodVariant", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * The static initializer calls createExpectedObjectSchemaInfo once at class load; the getter
     * above hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolves column keys against the actual schema, which can differ from the expected one, for
     * example in key values.
     */
    public static PaymentAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentAccountColumnInfo(schemaInfo);
    }

    /**
     * The name the table is registered under; it matches the name used in the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PaymentAccount";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentAccount";
    }

    /**
     * With update true, the method first looks for an existing row whose primary key equals the
     * JSON value and wraps it. Otherwise it creates a new row keyed by that value. It then applies
     * only the keys present in the JSON, so absent keys keep their stored or default values. Must
     * run inside a write transaction.
     */
    public static PaymentAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PaymentAccount.class);
            // The key column is taken from the Realm's live schema rather than a passed-in
            // ColumnInfo, so it matches the opened file.
            long pkColumnIndex = ((PaymentAccountColumnInfo) realm.getSchema().getColumnInfo(PaymentAccount.class)).customerPaymentMethodIdColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null primary key skips the lookup and leaves rowIndex as NO_MATCH, so a new
            // row is created below instead.
            if (!json.isNull("customerPaymentMethodId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("customerPaymentMethodId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the proxy's construction. The finally block clears
                // it even if construction throws, so a later proxy on this thread cannot pick up
                // this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentAccount.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing key is rejected, but a key present with a JSON null value is passed on as
            // a null primary key.
            if (!json.has("customerPaymentMethodId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerPaymentMethodId'.");
            }
            if (json.isNull("customerPaymentMethodId")) {
                obj = (io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy) realm.createObjectInternal(PaymentAccount.class, null, true, excludeFields);
            } else {
                // For example, {"customerPaymentMethodId": 42, "nickName": null} with no row 42
                // creates row 42 here, and then only nickName is written below, as null.
                obj = (io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy) realm.createObjectInternal(PaymentAccount.class, json.getInt("customerPaymentMethodId"), true, excludeFields);
            }
        }
        // Each non-nullable field follows the same rule: absent means untouched, JSON null throws,
        // and any other value is written through the proxy setter. An exception thrown midway
        // leaves the fields already written in the row.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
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
        // accountId is nullable, so JSON null clears the column instead of throwing.
        if (json.has("accountId")) {
            if (json.isNull("accountId")) {
                obj.realmSet$accountId(null);
            } else {
                obj.realmSet$accountId(json.getString("accountId"));
            }
        }
        if (json.has("isExpired")) {
            if (json.isNull("isExpired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
            } else {
                obj.realmSet$isExpired(json.getBoolean("isExpired"));
            }
        }
        if (json.has("isPreferred")) {
            if (json.isNull("isPreferred")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreferred' to null.");
            } else {
                obj.realmSet$isPreferred(json.getBoolean("isPreferred"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                obj.realmSet$nickName(null);
            } else {
                obj.realmSet$nickName(json.getString("nickName"));
            }
        }
        if (json.has("oneTimePayment")) {
            if (json.isNull("oneTimePayment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oneTimePayment' to null.");
            } else {
                obj.realmSet$oneTimePayment(json.getBoolean("oneTimePayment"));
            }
        }
        // getInt converts through JSONObject, so a value outside the int range, or a fractional
        // one, is coerced rather than rejected.
        if (json.has("paymentMethodId")) {
            if (json.isNull("paymentMethodId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
            } else {
                obj.realmSet$paymentMethodId(json.getInt("paymentMethodId"));
            }
        }
        if (json.has("paymentMode")) {
            if (json.isNull("paymentMode")) {
                obj.realmSet$paymentMode(null);
            } else {
                obj.realmSet$paymentMode(json.getString("paymentMode"));
            }
        }
        if (json.has("paymentModeId")) {
            if (json.isNull("paymentModeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentModeId' to null.");
            } else {
                obj.realmSet$paymentModeId(json.getInt("paymentModeId"));
            }
        }
        if (json.has("schemaId")) {
            if (json.isNull("schemaId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
            } else {
                obj.realmSet$schemaId(json.getInt("schemaId"));
            }
        }
        if (json.has("paymentMethodVariant")) {
            if (json.isNull("paymentMethodVariant")) {
                obj.realmSet$paymentMethodVariant(null);
            } else {
                obj.realmSet$paymentMethodVariant(json.getString("paymentMethodVariant"));
            }
        }
        // customerPaymentMethodId is never set in this sequence; it was fixed when the row was
        // created or found.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged PaymentAccount and then copies it
     * in with copyToRealmOrUpdate, so an existing row with the same key is updated and a new key
     * adds a row. Unlike the JSONObject path, every field not present stays at the model's own
     * defaults in the copied values.
     */
    @TargetApi(11)
    public static PaymentAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PaymentAccount obj = new PaymentAccount();
        // Records whether the key was seen, because a stream cannot be searched afterwards the way
        // a JSONObject can with has().
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                // The null token is consumed before the exception is thrown, so the reader is left
                // just past the offending value instead of on it.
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
            } else if (name.equals("customerPaymentMethodId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerPaymentMethodId' to null.");
                } else {
                    // The key can be set freely here because obj is a plain model object, not a
                    // proxy; the proxy's refusal to change keys does not apply.
                    obj.realmSet$customerPaymentMethodId(reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("accountId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$accountId(null);
                } else {
                    obj.realmSet$accountId(reader.nextString());
                }
            } else if (name.equals("isExpired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
                } else {
                    obj.realmSet$isExpired(reader.nextBoolean());
                }
            } else if (name.equals("isPreferred")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreferred' to null.");
                } else {
                    obj.realmSet$isPreferred(reader.nextBoolean());
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickName(null);
                } else {
                    obj.realmSet$nickName(reader.nextString());
                }
            } else if (name.equals("oneTimePayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'oneTimePayment' to null.");
                } else {
                    obj.realmSet$oneTimePayment(reader.nextBoolean());
                }
            } else if (name.equals("paymentMethodId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
                } else {
                    obj.realmSet$paymentMethodId(reader.nextInt());
                }
            } else if (name.equals("paymentMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentMode(null);
                } else {
                    obj.realmSet$paymentMode(reader.nextString());
                }
            } else if (name.equals("paymentModeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentModeId' to null.");
                } else {
                    obj.realmSet$paymentModeId(reader.nextInt());
                }
            } else if (name.equals("schemaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
                } else {
                    obj.realmSet$schemaId(reader.nextInt());
                }
            } else if (name.equals("paymentMethodVariant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentMethodVariant(null);
                } else {
                    obj.realmSet$paymentMethodVariant(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is read; a missing key therefore fails
        // after the stream was consumed up to endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerPaymentMethodId'.");
        }
        // Returns the managed copy, not obj; changes made to obj after this call are not stored.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the shared context, constructing the proxy
     * (which reads the context) and clearing it. Default values are not accepted, so field
     * initializers cannot overwrite the row. Unlike the JSON path, no finally block guards the
     * clear.
     */
    public static com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentAccount.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PaymentAccount for object. An object already managed by a Realm at the
     * same path is returned as it is; one from a Realm on another thread is rejected. Objects
     * already handled in this operation come from the cache, so shared references map to one row.
     * Otherwise, with update true and a row holding the same key, that row is overwritten; in
     * every other case a new row is copied.
     */
    public static PaymentAccount copyOrUpdate(Realm realm, PaymentAccountColumnInfo columnInfo, PaymentAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-Realm shortcut and are always copied or updated by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so even an object from the same
                // file is rejected if its Realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentAccount) cachedRealmObject;
        }

        PaymentAccount realmObject = null;
        // canUpdate falls back to false when no row has the key, so update true still inserts a
        // new row for a key the table lacks.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaymentAccount.class);
            long pkColumnIndex = columnInfo.customerPaymentMethodIdColumn;
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$customerPaymentMethodId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy();
                    // The existing row's proxy is cached before update() runs, so later references
                    // to the same source object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true with key 7 already stored goes to update(), which overwrites
        // row 7; update false goes to copy(), and a key that already exists then makes the builder
        // fail.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every property of newObject in a single builder call. The cache is
     * checked first so one source object never produces two rows. The update flag is not used in
     * the shown body.
     */
    public static PaymentAccount copy(Realm realm, PaymentAccountColumnInfo columnInfo, PaymentAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PaymentAccount) realmObject;
        }

        // Collecting all values in the builder and creating the object once writes the row as a
        // whole instead of one setter call per column.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PaymentAccount.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.customerPaymentMethodIdColumn, newObject.realmGet$customerPaymentMethodId());
        builder.addString(columnInfo.accountIdColumn, newObject.realmGet$accountId());
        builder.addBoolean(columnInfo.isExpiredColumn, newObject.realmGet$isExpired());
        builder.addBoolean(columnInfo.isPreferredColumn, newObject.realmGet$isPreferred());
        builder.addString(columnInfo.nickNameColumn, newObject.realmGet$nickName());
        builder.addBoolean(columnInfo.oneTimePaymentColumn, newObject.realmGet$oneTimePayment());
        builder.addInteger(columnInfo.paymentMethodIdColumn, newObject.realmGet$paymentMethodId());
        builder.addString(columnInfo.paymentModeColumn, newObject.realmGet$paymentMode());
        builder.addInteger(columnInfo.paymentModeIdColumn, newObject.realmGet$paymentModeId());
        builder.addInteger(columnInfo.schemaIdColumn, newObject.realmGet$schemaId());
        builder.addString(columnInfo.paymentMethodVariantColumn, newObject.realmGet$paymentMethodVariant());

        // The proxy is cached under the source object so repeated references in the same operation
        // resolve to this row.
        com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one object without going through proxies and returns its object key. A managed object
     * already in this Realm only returns its existing key. A row that already has the same primary
     * key raises a duplicate-key error instead of being overwritten.
     */
    public static long insert(Realm realm, PaymentAccount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Paths are compared so that an object from another Realm file is copied by value
            // rather than treated as already stored.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentAccount.class);
        // The native table pointer is fetched once and reused by the nativeSet calls below,
        // avoiding a lookup per column.
        long tableNativePtr = table.getNativePtr();
        PaymentAccountColumnInfo columnInfo = (PaymentAccountColumnInfo) realm.getSchema().getColumnInfo(PaymentAccount.class);
        long pkColumnIndex = columnInfo.customerPaymentMethodIdColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$customerPaymentMethodId();
        // Because the primary key is an int, boxing always yields a non-null value, so the lookup
        // always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$customerPaymentMethodId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$customerPaymentMethodId());
        } else {
            // This throws, so the column writes below run only for a newly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before the columns are filled, so callers can map it to its row
        // key even if a later write fails.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        String realmGet$accountId = object.realmGet$accountId();
        // A null string is simply not written; on a freshly created row the column keeps its
        // initial value. insertOrUpdate writes the null explicitly instead.
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdColumn, rowIndex, realmGet$accountId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, object.realmGet$isExpired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreferredColumn, rowIndex, object.realmGet$isPreferred(), false);
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, rowIndex, realmGet$nickName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentColumn, rowIndex, object.realmGet$oneTimePayment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdColumn, rowIndex, object.realmGet$paymentMethodId(), false);
        String realmGet$paymentMode = object.realmGet$paymentMode();
        if (realmGet$paymentMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, realmGet$paymentMode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeIdColumn, rowIndex, object.realmGet$paymentModeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColumn, rowIndex, object.realmGet$schemaId(), false);
        String realmGet$paymentMethodVariant = object.realmGet$paymentMethodVariant();
        if (realmGet$paymentMethodVariant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodVariantColumn, rowIndex, realmGet$paymentMethodVariant, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, column info and key column are resolved once for all objects.
     * Objects already in the cache are skipped, so a source object repeated in the iterator is
     * written only once. Any duplicate key stops the loop with an exception, and the rows written
     * before it stay in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentAccount.class);
        long tableNativePtr = table.getNativePtr();
        PaymentAccountColumnInfo columnInfo = (PaymentAccountColumnInfo) realm.getSchema().getColumnInfo(PaymentAccount.class);
        long pkColumnIndex = columnInfo.customerPaymentMethodIdColumn;
        PaymentAccount object = null;
        while (objects.hasNext()) {
            object = (PaymentAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm only has its existing key recorded, and
                        // the loop moves on without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$customerPaymentMethodId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$customerPaymentMethodId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$customerPaymentMethodId());
                } else {
                    // As in the single-object insert, this throws and ends the whole batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                String realmGet$accountId = object.realmGet$accountId();
                if (realmGet$accountId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountIdColumn, rowIndex, realmGet$accountId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, object.realmGet$isExpired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreferredColumn, rowIndex, object.realmGet$isPreferred(), false);
                String realmGet$nickName = object.realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, rowIndex, realmGet$nickName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentColumn, rowIndex, object.realmGet$oneTimePayment(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdColumn, rowIndex, object.realmGet$paymentMethodId(), false);
                String realmGet$paymentMode = object.realmGet$paymentMode();
                if (realmGet$paymentMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, realmGet$paymentMode, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeIdColumn, rowIndex, object.realmGet$paymentModeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColumn, rowIndex, object.realmGet$schemaId(), false);
                String realmGet$paymentMethodVariant = object.realmGet$paymentMethodVariant();
                if (realmGet$paymentMethodVariant != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodVariantColumn, rowIndex, realmGet$paymentMethodVariant, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * rejected, and the object key of that row is returned.
     */
    public static long insertOrUpdate(Realm realm, PaymentAccount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentAccount.class);
        long tableNativePtr = table.getNativePtr();
        PaymentAccountColumnInfo columnInfo = (PaymentAccountColumnInfo) realm.getSchema().getColumnInfo(PaymentAccount.class);
        long pkColumnIndex = columnInfo.customerPaymentMethodIdColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$customerPaymentMethodId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$customerPaymentMethodId());
        }
        // A new row is created only when no row has this key; otherwise rowIndex already points at
        // the existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$customerPaymentMethodId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        String realmGet$accountId = object.realmGet$accountId();
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdColumn, rowIndex, realmGet$accountId, false);
        } else {
            // The null is written explicitly because the row may be an existing one; skipping the
            // write as insert does would leave the old accountId in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIdColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, object.realmGet$isExpired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreferredColumn, rowIndex, object.realmGet$isPreferred(), false);
        String realmGet$nickName = object.realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, rowIndex, realmGet$nickName, false);
        } else {
            // Clears an old nickName when the incoming object has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentColumn, rowIndex, object.realmGet$oneTimePayment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdColumn, rowIndex, object.realmGet$paymentMethodId(), false);
        String realmGet$paymentMode = object.realmGet$paymentMode();
        if (realmGet$paymentMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, realmGet$paymentMode, false);
        } else {
            // Clears an old paymentMode on reused rows when the new value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeIdColumn, rowIndex, object.realmGet$paymentModeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColumn, rowIndex, object.realmGet$schemaId(), false);
        String realmGet$paymentMethodVariant = object.realmGet$paymentMethodVariant();
        if (realmGet$paymentMethodVariant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodVariantColumn, rowIndex, realmGet$paymentMethodVariant, false);
        } else {
            // Clears an old paymentMethodVariant on reused rows when the new value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodVariantColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not yet in the cache either reuses the row holding
     * its key or gets a new one, and every column, explicit nulls included, is rewritten. The
     * cache check means a source object repeated in the iterator is applied only once, with its
     * first occurrence.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentAccount.class);
        long tableNativePtr = table.getNativePtr();
        PaymentAccountColumnInfo columnInfo = (PaymentAccountColumnInfo) realm.getSchema().getColumnInfo(PaymentAccount.class);
        long pkColumnIndex = columnInfo.customerPaymentMethodIdColumn;
        PaymentAccount object = null;
        while (objects.hasNext()) {
            object = (PaymentAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from this Realm are only mapped to their row key; their
                        // stored values are not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$customerPaymentMethodId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$customerPaymentMethodId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // New row for an unseen key; for a known key the existing row is reused and
                    // overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$customerPaymentMethodId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                String realmGet$accountId = object.realmGet$accountId();
                if (realmGet$accountId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountIdColumn, rowIndex, realmGet$accountId, false);
                } else {
                    // Writing null here keeps an existing row in step with an incoming null value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountIdColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpiredColumn, rowIndex, object.realmGet$isExpired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPreferredColumn, rowIndex, object.realmGet$isPreferred(), false);
                String realmGet$nickName = object.realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, rowIndex, realmGet$nickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickNameColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.oneTimePaymentColumn, rowIndex, object.realmGet$oneTimePayment(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentMethodIdColumn, rowIndex, object.realmGet$paymentMethodId(), false);
                String realmGet$paymentMode = object.realmGet$paymentMode();
                if (realmGet$paymentMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, realmGet$paymentMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeIdColumn, rowIndex, object.realmGet$paymentModeId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.schemaIdColumn, rowIndex, object.realmGet$schemaId(), false);
                String realmGet$paymentMethodVariant = object.realmGet$paymentMethodVariant();
                if (realmGet$paymentMethodVariant != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodVariantColumn, rowIndex, realmGet$paymentMethodVariant, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodVariantColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PaymentAccount holding the current values of a managed one, up to
     * maxDepth levels deep. The cache maps each source object to its copy and the shallowest depth
     * at which it was filled. For example, with maxDepth 0, depth 0 returns a copy and depth 1
     * returns null.
     */
    public static PaymentAccount createDetachedCopy(PaymentAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is complete enough and is
            // returned as it is. Reached at a shallower depth, the same copy is refilled below and
            // its recorded depth lowered, for example from 2 to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PaymentAccount) cachedObject.object;
            }
            unmanagedObject = (PaymentAccount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm _realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied through the unmanaged model's own setters, so no Realm transaction is
        // needed and later changes to the copy do not reach the database.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$customerPaymentMethodId(realmObject.realmGet$customerPaymentMethodId());
        unmanagedObject.realmSet$accountId(realmObject.realmGet$accountId());
        unmanagedObject.realmSet$isExpired(realmObject.realmGet$isExpired());
        unmanagedObject.realmSet$isPreferred(realmObject.realmGet$isPreferred());
        unmanagedObject.realmSet$nickName(realmObject.realmGet$nickName());
        unmanagedObject.realmSet$oneTimePayment(realmObject.realmGet$oneTimePayment());
        unmanagedObject.realmSet$paymentMethodId(realmObject.realmGet$paymentMethodId());
        unmanagedObject.realmSet$paymentMode(realmObject.realmGet$paymentMode());
        unmanagedObject.realmSet$paymentModeId(realmObject.realmGet$paymentModeId());
        unmanagedObject.realmSet$schemaId(realmObject.realmGet$schemaId());
        unmanagedObject.realmSet$paymentMethodVariant(realmObject.realmGet$paymentMethodVariant());
        return unmanagedObject;
    }

    /**
     * Overwrites the row holding newObject's key with all of newObject's values, the key itself
     * included, and returns the proxy that already wraps that row. The row must exist;
     * copyOrUpdate calls this only after finding it.
     */
    public static PaymentAccount update(Realm realm, PaymentAccountColumnInfo columnInfo, PaymentAccount realmObject, PaymentAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PaymentAccount.class), flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.customerPaymentMethodIdColumn, newObject.realmGet$customerPaymentMethodId());
        builder.addString(columnInfo.accountIdColumn, newObject.realmGet$accountId());
        builder.addBoolean(columnInfo.isExpiredColumn, newObject.realmGet$isExpired());
        builder.addBoolean(columnInfo.isPreferredColumn, newObject.realmGet$isPreferred());
        builder.addString(columnInfo.nickNameColumn, newObject.realmGet$nickName());
        builder.addBoolean(columnInfo.oneTimePaymentColumn, newObject.realmGet$oneTimePayment());
        builder.addInteger(columnInfo.paymentMethodIdColumn, newObject.realmGet$paymentMethodId());
        builder.addString(columnInfo.paymentModeColumn, newObject.realmGet$paymentMode());
        builder.addInteger(columnInfo.paymentModeIdColumn, newObject.realmGet$paymentModeId());
        builder.addInteger(columnInfo.schemaIdColumn, newObject.realmGet$schemaId());
        builder.addString(columnInfo.paymentMethodVariantColumn, newObject.realmGet$paymentMethodVariant());
        // Matches the row by the primary key given to the builder and replaces its columns in one
        // step; ImportFlag values in flags can change how unchanged values are handled.
        builder.updateExistingTopLevelObject();
        // realmObject was wrapped before the write and reads the row live, so it already shows the
        // new values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentAccount = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerPaymentMethodId:");
        stringBuilder.append(realmGet$customerPaymentMethodId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountId:");
        stringBuilder.append(realmGet$accountId() != null ? realmGet$accountId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpired:");
        stringBuilder.append(realmGet$isExpired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPreferred:");
        stringBuilder.append(realmGet$isPreferred());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oneTimePayment:");
        stringBuilder.append(realmGet$oneTimePayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethodId:");
        stringBuilder.append(realmGet$paymentMethodId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMode:");
        stringBuilder.append(realmGet$paymentMode() != null ? realmGet$paymentMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentModeId:");
        stringBuilder.append(realmGet$paymentModeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schemaId:");
        stringBuilder.append(realmGet$schemaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethodVariant:");
        stringBuilder.append(realmGet$paymentMethodVariant() != null ? realmGet$paymentMethodVariant() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses getClass instead of instanceof, so a plain unmanaged PaymentAccount never equals a
        // proxy, even with the same values.
        if (com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy aPaymentAccount = (com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPaymentAccount.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live Realm at different versions count as different even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentAccount.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With the Realm and table matched, equal object keys mean the same stored row.
        if (proxyState.getRow$realm().getObjectKey() != aPaymentAccount.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
