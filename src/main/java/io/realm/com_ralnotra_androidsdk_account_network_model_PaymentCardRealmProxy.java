/* Generated Realm proxy of PaymentCard, in the form of the other proxies here: it reads and writes the model's
 * persisted fields through the row of a managed object. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that a managed PaymentCard takes the place of: each accessor reads or writes a column of
 * the bound row instead of a Java field, and the static helpers copy, update, insert, detach and
 * parse PaymentCard objects for the Realm.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy extends com.ralnotra.androidsdk.account.network.model.PaymentCard
        implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface {

    /**
     * Column keys for the 15 persisted PaymentCard fields, resolved against the schema of an open
     * Realm; every accessor and builder call below goes through one of these keys, so they must
     * match the schema that the row belongs to.
     */
    public static final class PaymentCardColumnInfo extends ColumnInfo {
        public long paymentModeIdColKey;
        public long cardAliasColKey;
        public long customerPaymentMethodIdColKey;
        public long isPreferredColKey;
        public long oneTimePaymentColKey;
        public long paymentMethodIdColKey;
        public long schemaIdColKey;
        public long paymentModeColKey;
        public long cardHolderNameColKey;
        public long isExpiredColKey;
        public long isPreferredForLinkedPaymentColKey;
        public long cardExpirationColKey;
        public long nickNameColKey;
        public long _createdOnColKey;
        public long _maxAgeColKey;

        /**
         * Looks up the "PaymentCard" object schema and records one key per field; the count passed
         * to super must equal the number of addColumnDetails calls, 15 here.
         */
        public PaymentCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentCard");
            this.paymentModeIdColKey = addColumnDetails("paymentModeId", "paymentModeId", objectSchemaInfo);
            this.cardAliasColKey = addColumnDetails("cardAlias", "cardAlias", objectSchemaInfo);
            this.customerPaymentMethodIdColKey = addColumnDetails("customerPaymentMethodId", "customerPaymentMethodId", objectSchemaInfo);
            this.isPreferredColKey = addColumnDetails("isPreferred", "isPreferred", objectSchemaInfo);
            this.oneTimePaymentColKey = addColumnDetails("oneTimePayment", "oneTimePayment", objectSchemaInfo);
            this.paymentMethodIdColKey = addColumnDetails("paymentMethodId", "paymentMethodId", objectSchemaInfo);
            this.schemaIdColKey = addColumnDetails("schemaId", "schemaId", objectSchemaInfo);
            this.paymentModeColKey = addColumnDetails("paymentMode", "paymentMode", objectSchemaInfo);
            this.cardHolderNameColKey = addColumnDetails("cardHolderName", "cardHolderName", objectSchemaInfo);
            this.isExpiredColKey = addColumnDetails("isExpired", "isExpired", objectSchemaInfo);
            this.isPreferredForLinkedPaymentColKey = addColumnDetails("isPreferredForLinkedPayment", "isPreferredForLinkedPayment", objectSchemaInfo);
            this.cardExpirationColKey = addColumnDetails("cardExpiration", "cardExpiration", objectSchemaInfo);
            this.nickNameColKey = addColumnDetails("nickName", "nickName", objectSchemaInfo);
            // The Java field _createdOn is stored in the column named "createdOn", and _maxAge in
            // "maxAge", matching the schema built in createExpectedObjectSchemaInfo.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): it keeps the mutability flag handed to the base
         * class and then takes over every column key from the source.
         */
        public PaymentCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance that holds the same column keys, with the mutability given.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentCardColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PaymentCardColumnInfo, so passing column info of another
         * model fails with a ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentCardColumnInfo src = (PaymentCardColumnInfo) rawSrc;
            final PaymentCardColumnInfo dst = (PaymentCardColumnInfo) rawDst;
            dst.paymentModeIdColKey = src.paymentModeIdColKey;
            dst.cardAliasColKey = src.cardAliasColKey;
            dst.customerPaymentMethodIdColKey = src.customerPaymentMethodIdColKey;
            dst.isPreferredColKey = src.isPreferredColKey;
            dst.oneTimePaymentColKey = src.oneTimePaymentColKey;
            dst.paymentMethodIdColKey = src.paymentMethodIdColKey;
            dst.schemaIdColKey = src.schemaIdColKey;
            dst.paymentModeColKey = src.paymentModeColKey;
            dst.cardHolderNameColKey = src.cardHolderNameColKey;
            dst.isExpiredColKey = src.isExpiredColKey;
            dst.isPreferredForLinkedPaymentColKey = src.isPreferredForLinkedPaymentColKey;
            dst.cardExpirationColKey = src.cardExpirationColKey;
            dst.nickNameColKey = src.nickNameColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
        }
    }

    /**
     * Built once, when the class is loaded, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local object context; all getters and
     * setters dereference it.
     */
    public PaymentCardColumnInfo columnInfo;
    /**
     * Holds the Realm, the bound row, the default-value flag and the excluded fields for this
     * proxy; it is null until realm$injectObjectContext runs.
     */
    public ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentCard> proxyState;

    /**
     * After this line, setters stop taking the construction path and write straight to the row, so
     * any field initialiser in the model must already have run.
     */
    public com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and flags that newProxyInstance or copyOrUpdate put in
     * the thread-local context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first state, so a proxy stays bound to the row it was created
        // for.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been filled on this same thread just before
        // the constructor ran; otherwise the row and Realm read here are whatever that thread last
        // set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.account.network.model.PaymentCard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are stored with the state; the two creators in this class pass an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the integer column of the row and narrows it to int, which keeps only the low 32 bits:
     * a stored 4294967298 comes back as 2.
     */
    @Override
    public int realmGet$paymentModeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentModeIdColKey);
    }

    /**
     * Every setter below has the same two paths: while the proxy is still being constructed it
     * acts only if defaults are accepted, and afterwards it checks the Realm and writes to the
     * row.
     */
    @Override
    public void realmSet$paymentModeId(int value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookup in copyOrUpdate both pass false, so an assignment
            // made by the model's field initialisers is dropped instead of overwriting the stored
            // value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the final flag set to true, marking the value as a
            // default rather than an ordinary change.
            row.getTable().setLong(columnInfo.paymentModeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Checking validity first makes a write on a closed Realm or the wrong thread fail before
        // it reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentModeIdColKey, value);
    }

    /**
     * Returns null when the nullable string column holds null.
     */
    @Override
    public String realmGet$cardAlias() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardAliasColKey);
    }

    /**
     * String setters mirror the integer ones, with an extra branch for null because the string
     * columns are declared nullable.
     */
    @Override
    public void realmSet$cardAlias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is written as a column null rather than as an empty string, on both the
            // construction path and the normal path.
            if (value == null) {
                row.getTable().setNull(columnInfo.cardAliasColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardAliasColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardAliasColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardAliasColKey, value);
    }

    /**
     * Reads the primary-key column; like the other int getters it narrows the stored 64-bit value
     * to int.
     */
    @Override
    public int realmGet$customerPaymentMethodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.customerPaymentMethodIdColKey);
    }

    /**
     * The primary key can be given only when the row is made, through the object builder in copy;
     * this setter never writes it.
     */
    @Override
    public void realmSet$customerPaymentMethodId(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        // The validity check comes before the exception, so a closed Realm reports that problem
        // rather than the primary-key rule.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'customerPaymentMethodId' cannot be changed after object was created.");
    }

    /**
     * Boolean columns are declared required, so the row always yields true or false here, never
     * null.
     */
    @Override
    public boolean realmGet$isPreferred() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPreferredColKey);
    }

    @Override
    public void realmSet$isPreferred(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPreferredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPreferredColKey, value);
    }

    @Override
    public boolean realmGet$oneTimePayment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.oneTimePaymentColKey);
    }

    @Override
    public void realmSet$oneTimePayment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.oneTimePaymentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.oneTimePaymentColKey, value);
    }

    /**
     * Same narrowing as realmGet$paymentModeId: only the low 32 bits of the stored value are
     * returned.
     */
    @Override
    public int realmGet$paymentMethodId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentMethodIdColKey);
    }

    @Override
    public void realmSet$paymentMethodId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentMethodIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentMethodIdColKey, value);
    }

    /**
     * Same narrowing to int as the other int-typed getters.
     */
    @Override
    public int realmGet$schemaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.schemaIdColKey);
    }

    @Override
    public void realmSet$schemaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.schemaIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.schemaIdColKey, value);
    }

    /**
     * Nullable string column; null is passed through unchanged.
     */
    @Override
    public String realmGet$paymentMode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentModeColKey);
    }

    @Override
    public void realmSet$paymentMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentModeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentModeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentModeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentModeColKey, value);
    }

    /**
     * Nullable string column; null is passed through unchanged.
     */
    @Override
    public String realmGet$cardHolderName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardHolderNameColKey);
    }

    @Override
    public void realmSet$cardHolderName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardHolderNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardHolderNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardHolderNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardHolderNameColKey, value);
    }

    /**
     * Required boolean column read straight from the row.
     */
    @Override
    public boolean realmGet$isExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isExpiredColKey);
    }

    @Override
    public void realmSet$isExpired(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpiredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpiredColKey, value);
    }

    /**
     * Required boolean column read straight from the row.
     */
    @Override
    public boolean realmGet$isPreferredForLinkedPayment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPreferredForLinkedPaymentColKey);
    }

    @Override
    public void realmSet$isPreferredForLinkedPayment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPreferredForLinkedPaymentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPreferredForLinkedPaymentColKey, value);
    }

    /**
     * The expiration is kept as a nullable string; no parsing or date check is done here.
     */
    @Override
    public String realmGet$cardExpiration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardExpirationColKey);
    }

    @Override
    public void realmSet$cardExpiration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardExpirationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardExpirationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardExpirationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardExpirationColKey, value);
    }

    /**
     * Nullable string column; null is passed through unchanged.
     */
    @Override
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickNameColKey);
    }

    @Override
    public void realmSet$nickName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nickNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickNameColKey, value);
    }

    /**
     * Unlike the int fields, this long is returned with no narrowing.
     */
    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._createdOnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._createdOnColKey, value);
    }

    /**
     * Read as a full 64-bit long, with no narrowing.
     */
    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo._maxAgeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo._maxAgeColKey, value);
    }

    /**
     * Describes the schema this proxy expects: the boolean arguments of each property are, in
     * order, primary key, indexed and required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // An object schema named "PaymentCard", not embedded, with 15 persisted and 0 computed
        // properties; the 15 must match the properties added below and the count in
        // PaymentCardColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentCard", false, 15, 0);
        // Integer and boolean properties are marked required, which is why the JSON readers reject
        // null for them.
        builder.addPersistedProperty("", "paymentModeId", RealmFieldType.INTEGER, false, false, true);
        // String properties are not required, so their columns accept null.
        builder.addPersistedProperty("", "cardAlias", RealmFieldType.STRING, false, false, false);
        // customerPaymentMethodId is the only property marked as primary key; copyOrUpdate and
        // both JSON readers look rows up by it.
        builder.addPersistedProperty("", "customerPaymentMethodId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "isPreferred", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "oneTimePayment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paymentMethodId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "schemaId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "paymentMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardHolderName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isExpired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isPreferredForLinkedPayment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cardExpiration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickName", RealmFieldType.STRING, false, false, false);
        // The first name is the one the model uses and the second the column name, so _createdOn
        // lives in column "createdOn".
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the cached schema rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is what the static helpers receive
     * as columnInfo.
     */
    public static PaymentCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentCardColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy by passing the Realm, row and column info through the
     * thread-local context that the constructor reads.
     */
    public static com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentCard.class), false, Collections.<String>emptyList());
        // The model constructor calls realm$injectObjectContext, which picks up the context set on
        // the previous line, and then this constructor marks construction finished.
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy();
        // Clearing the context stops a later proxy on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PaymentCard for the given object: the same object if it already lives in
     * this Realm, the existing row updated when update is true and the primary key matches, or
     * else a new row.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentCard copyOrUpdate(Realm realm, PaymentCardColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentCard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object that is already a proxy with a Realm is checked here; a plain model
        // object skips to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm open on another thread are refused instead of being read across
            // threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object is already managed here, so it is
            // returned untouched; a managed object from a Realm at another path falls through and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects already handled during this operation, so an object met
        // twice yields the same managed result instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentCard) cachedRealmObject;
        }
        // With update false the lookup is skipped and copy always creates a new row, even if one
        // with the same primary key exists.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.PaymentCard.class);
            // Boxed to Object so findFirst can take the primary key; with customerPaymentMethodId
            // 42, a row whose key is 42 is updated and otherwise a new one is made.
            Object value = ((com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface) object).realmGet$customerPaymentMethodId();
            long objKey = table.findFirst(columnInfo.customerPaymentMethodIdColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy realmObject;
                try {
                    // Default values are refused while wrapping the found row, so model field
                    // initialisers cannot overwrite its stored values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // The finally block clears the thread-local context even if the proxy
                    // constructor throws.
                    objectContext.clear();
                }
                // The proxy is cached before update runs, and update writes every field of the
                // source object into the found row.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false, or when no row has this primary key.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 15 fields of the source object and returns a proxy bound to it.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentCard copy(Realm realm, PaymentCardColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentCard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier managed copy rather than
        // adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.account.network.model.PaymentCard) cachedRealmObject;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface) newObject;
        // The builder collects every value first, so the row is created in one step with its
        // primary key already set; that is why realmSet$customerPaymentMethodId never needs to
        // write it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.PaymentCard.class), flags);
        builder.addInteger(columnInfo.paymentModeIdColKey, unmanagedSource.realmGet$paymentModeId());
        builder.addString(columnInfo.cardAliasColKey, unmanagedSource.realmGet$cardAlias());
        builder.addInteger(columnInfo.customerPaymentMethodIdColKey, unmanagedSource.realmGet$customerPaymentMethodId());
        builder.addBoolean(columnInfo.isPreferredColKey, unmanagedSource.realmGet$isPreferred());
        builder.addBoolean(columnInfo.oneTimePaymentColKey, unmanagedSource.realmGet$oneTimePayment());
        builder.addInteger(columnInfo.paymentMethodIdColKey, unmanagedSource.realmGet$paymentMethodId());
        builder.addInteger(columnInfo.schemaIdColKey, unmanagedSource.realmGet$schemaId());
        builder.addString(columnInfo.paymentModeColKey, unmanagedSource.realmGet$paymentMode());
        builder.addString(columnInfo.cardHolderNameColKey, unmanagedSource.realmGet$cardHolderName());
        builder.addBoolean(columnInfo.isExpiredColKey, unmanagedSource.realmGet$isExpired());
        builder.addBoolean(columnInfo.isPreferredForLinkedPaymentColKey, unmanagedSource.realmGet$isPreferredForLinkedPayment());
        builder.addString(columnInfo.cardExpirationColKey, unmanagedSource.realmGet$cardExpiration());
        builder.addString(columnInfo.nickNameColKey, unmanagedSource.realmGet$nickName());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        // createNewObject makes the row and newProxyInstance wraps it; the new proxy does not
        // accept defaults, so the values just written are kept.
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result lets later references to the same source, in the same operation,
        // resolve to this managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites every column of an existing object with the values of newObject and returns the
     * managed realmObject, not the source.
     */
    static com.ralnotra.androidsdk.account.network.model.PaymentCard update(Realm realm, PaymentCardColumnInfo columnInfo, com.ralnotra.androidsdk.account.network.model.PaymentCard realmObject, com.ralnotra.androidsdk.account.network.model.PaymentCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface source = (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.account.network.model.PaymentCard.class), flags);
        builder.addInteger(columnInfo.paymentModeIdColKey, source.realmGet$paymentModeId());
        builder.addString(columnInfo.cardAliasColKey, source.realmGet$cardAlias());
        // The primary key is written along with the rest; when reached from copyOrUpdate it equals
        // the key the row was found by.
        builder.addInteger(columnInfo.customerPaymentMethodIdColKey, source.realmGet$customerPaymentMethodId());
        builder.addBoolean(columnInfo.isPreferredColKey, source.realmGet$isPreferred());
        builder.addBoolean(columnInfo.oneTimePaymentColKey, source.realmGet$oneTimePayment());
        builder.addInteger(columnInfo.paymentMethodIdColKey, source.realmGet$paymentMethodId());
        builder.addInteger(columnInfo.schemaIdColKey, source.realmGet$schemaId());
        builder.addString(columnInfo.paymentModeColKey, source.realmGet$paymentMode());
        builder.addString(columnInfo.cardHolderNameColKey, source.realmGet$cardHolderName());
        builder.addBoolean(columnInfo.isExpiredColKey, source.realmGet$isExpired());
        builder.addBoolean(columnInfo.isPreferredForLinkedPaymentColKey, source.realmGet$isPreferredForLinkedPayment());
        builder.addString(columnInfo.cardExpirationColKey, source.realmGet$cardExpiration());
        builder.addString(columnInfo.nickNameColKey, source.realmGet$nickName());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        // Applies all collected values to the existing row that matches the primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentCard object, Map<RealmModel, Long> cache, boolean update) {
        // A source already written through this cache returns its recorded key without being
        // written again.
        Long objKey = cache.get(object);
        if (objKey == null) {
            // Column info comes from the Realm's own schema rather than being passed in, so
            // callers only supply the Realm and the object.
            PaymentCardColumnInfo columnInfo = (PaymentCardColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentCard.class);
            // A fresh proxy cache is made for each object, so sharing between objects comes only
            // from the key cache passed to write.
            com.ralnotra.androidsdk.account.network.model.PaymentCard managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The object key of the managed row is what insert and insertOrUpdate return.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    /**
     * Writes one object without looking for an existing row by primary key.
     */
    public static long insert(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentCard object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, false);
    }

    /**
     * Writes each object in turn with one shared cache, so an object listed twice is written once;
     * every element must be a PaymentCard or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentCard) objects.next(), cache, false);
        }
    }

    /**
     * Writes one object, updating the row that has the same primary key when there is one.
     */
    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.account.network.model.PaymentCard object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Batch form of insertOrUpdate; the shared cache means repeats are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.account.network.model.PaymentCard) objects.next(), cache, true);
        }
    }

    /**
     * Copies a managed object into a new unmanaged PaymentCard, reusing copies already made in
     * this call through the cache and stopping beyond maxDepth.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentCard createDetachedCopy(com.ralnotra.androidsdk.account.network.model.PaymentCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the result is null: with maxDepth 0, a call at depth 1 returns null
        // while the call at depth 0 copies the object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.account.network.model.PaymentCard unmanagedObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is returned as it is, since it was
            // filled with at least as much depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.account.network.model.PaymentCard) cachedObject.object;
            }
            // A copy made deeper than this call is reused, its depth lowered to the current one,
            // and then refilled below.
            unmanagedObject = (com.ralnotra.androidsdk.account.network.model.PaymentCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged object is registered in the cache before its fields are filled.
            unmanagedObject = new com.ralnotra.androidsdk.account.network.model.PaymentCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface realmSource = (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface) realmObject;
        // Each value is read from the managed row and set on the unmanaged copy, so later changes
        // to the row do not reach the copy.
        unmanagedCopy.realmSet$paymentModeId(realmSource.realmGet$paymentModeId());
        unmanagedCopy.realmSet$cardAlias(realmSource.realmGet$cardAlias());
        // The primary key is copied like any other field, because the copy is a plain unmanaged
        // object rather than a proxy bound to a row.
        unmanagedCopy.realmSet$customerPaymentMethodId(realmSource.realmGet$customerPaymentMethodId());
        unmanagedCopy.realmSet$isPreferred(realmSource.realmGet$isPreferred());
        unmanagedCopy.realmSet$oneTimePayment(realmSource.realmGet$oneTimePayment());
        unmanagedCopy.realmSet$paymentMethodId(realmSource.realmGet$paymentMethodId());
        unmanagedCopy.realmSet$schemaId(realmSource.realmGet$schemaId());
        unmanagedCopy.realmSet$paymentMode(realmSource.realmGet$paymentMode());
        unmanagedCopy.realmSet$cardHolderName(realmSource.realmGet$cardHolderName());
        unmanagedCopy.realmSet$isExpired(realmSource.realmGet$isExpired());
        unmanagedCopy.realmSet$isPreferredForLinkedPayment(realmSource.realmGet$isPreferredForLinkedPayment());
        unmanagedCopy.realmSet$cardExpiration(realmSource.realmGet$cardExpiration());
        unmanagedCopy.realmSet$nickName(realmSource.realmGet$nickName());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // PaymentCard has no link fields, so depth only matters for the object passed in.
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.account.network.model.PaymentCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The primary key must be present in the JSON even when update is false.
        if (!json.has("customerPaymentMethodId")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerPaymentMethodId'.");
        }
        com.ralnotra.androidsdk.account.network.model.PaymentCard obj = null;
        // A null primary key skips the lookup; the new-object path below then rejects it, so
        // {"customerPaymentMethodId": null} throws whatever update is.
        if (update && json.has("customerPaymentMethodId") && !json.isNull("customerPaymentMethodId")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.account.network.model.PaymentCard.class);
            // Looks the row up by the key read as a long; without a match a new unmanaged object
            // is filled instead.
            long objKey = table.findFirst(((PaymentCardColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.account.network.model.PaymentCard.class)).customerPaymentMethodIdColKey, json.getLong("customerPaymentMethodId"));
            if (objKey != Table.NO_MATCH) {
                // The found row is wrapped by newProxyInstance, so the setters below write
                // straight to the stored row.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        // existing decides both whether the primary key is set and whether the result still has to
        // be copied into the Realm.
        final boolean existing = obj != null;
        if (!existing) {
            obj = new com.ralnotra.androidsdk.account.network.model.PaymentCard();
        }
        final com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface) obj;
        // A key that is absent leaves the field as it is; a key that is present but null is
        // rejected for every required field.
        if (json.has("paymentModeId")) {
            if (json.isNull("paymentModeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentModeId' to null.");
            }
            // JSON numbers are read as long and narrowed to int, so only the low 32 bits are kept.
            proxy.realmSet$paymentModeId((int) json.getLong("paymentModeId"));
        }
        if (json.has("cardAlias")) {
            // For nullable strings a JSON null stores null rather than throwing.
            proxy.realmSet$cardAlias(json.isNull("cardAlias") ? null : json.getString("cardAlias"));
        }
        // On an existing row the primary key is skipped, because its setter on a built proxy
        // throws even for the same value.
        if (json.has("customerPaymentMethodId") && !existing) {
            if (json.isNull("customerPaymentMethodId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerPaymentMethodId' to null.");
            }
            proxy.realmSet$customerPaymentMethodId((int) json.getLong("customerPaymentMethodId"));
        }
        if (json.has("isPreferred")) {
            if (json.isNull("isPreferred")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreferred' to null.");
            }
            proxy.realmSet$isPreferred(json.getBoolean("isPreferred"));
        }
        if (json.has("oneTimePayment")) {
            if (json.isNull("oneTimePayment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oneTimePayment' to null.");
            }
            proxy.realmSet$oneTimePayment(json.getBoolean("oneTimePayment"));
        }
        if (json.has("paymentMethodId")) {
            if (json.isNull("paymentMethodId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
            }
            proxy.realmSet$paymentMethodId((int) json.getLong("paymentMethodId"));
        }
        if (json.has("schemaId")) {
            if (json.isNull("schemaId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
            }
            proxy.realmSet$schemaId((int) json.getLong("schemaId"));
        }
        if (json.has("paymentMode")) {
            proxy.realmSet$paymentMode(json.isNull("paymentMode") ? null : json.getString("paymentMode"));
        }
        if (json.has("cardHolderName")) {
            proxy.realmSet$cardHolderName(json.isNull("cardHolderName") ? null : json.getString("cardHolderName"));
        }
        if (json.has("isExpired")) {
            if (json.isNull("isExpired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
            }
            proxy.realmSet$isExpired(json.getBoolean("isExpired"));
        }
        if (json.has("isPreferredForLinkedPayment")) {
            if (json.isNull("isPreferredForLinkedPayment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPreferredForLinkedPayment' to null.");
            }
            proxy.realmSet$isPreferredForLinkedPayment(json.getBoolean("isPreferredForLinkedPayment"));
        }
        if (json.has("cardExpiration")) {
            proxy.realmSet$cardExpiration(json.isNull("cardExpiration") ? null : json.getString("cardExpiration"));
        }
        if (json.has("nickName")) {
            proxy.realmSet$nickName(json.isNull("nickName") ? null : json.getString("nickName"));
        }
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            proxy.realmSet$_createdOn(json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            proxy.realmSet$_maxAge(json.getLong("_maxAge"));
        }
        // An existing row has already been changed in place, so it needs no further copy.
        if (existing) {
            return obj;
        }
        // A new object is copied in by copyToRealmOrUpdate when update is true and by copyToRealm
        // otherwise.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into an unmanaged PaymentCard, then always saves it
     * with copyToRealmOrUpdate, so a row with the same primary key is updated.
     */
    public static com.ralnotra.androidsdk.account.network.model.PaymentCard createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.account.network.model.PaymentCard obj = new com.ralnotra.androidsdk.account.network.model.PaymentCard();
        final com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface proxy = (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxyInterface) obj;
        // Set only when a non-null customerPaymentMethodId is read; checked after the whole object
        // has been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null values are handled apart from the others so a null reaching a required field
            // fails with a clear message instead of a parse error.
            if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed first, so the reader stays in step whether the name
                // is rejected, set to null or unknown.
                reader.skipValue();
                if (name.equals("paymentModeId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentModeId' to null.");
                }
                if (name.equals("cardAlias")) {
                    proxy.realmSet$cardAlias(null);
                }
                if (name.equals("customerPaymentMethodId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerPaymentMethodId' to null.");
                }
                if (name.equals("isPreferred")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreferred' to null.");
                }
                if (name.equals("oneTimePayment")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'oneTimePayment' to null.");
                }
                if (name.equals("paymentMethodId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMethodId' to null.");
                }
                if (name.equals("schemaId")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'schemaId' to null.");
                }
                if (name.equals("paymentMode")) {
                    proxy.realmSet$paymentMode(null);
                }
                if (name.equals("cardHolderName")) {
                    proxy.realmSet$cardHolderName(null);
                }
                if (name.equals("isExpired")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpired' to null.");
                }
                if (name.equals("isPreferredForLinkedPayment")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPreferredForLinkedPayment' to null.");
                }
                if (name.equals("cardExpiration")) {
                    proxy.realmSet$cardExpiration(null);
                }
                if (name.equals("nickName")) {
                    proxy.realmSet$nickName(null);
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                // Unknown names with a null value end up here too and are ignored.
                continue;
            }
            // Non-null values are read by the expected JSON type; a token of the wrong type fails
            // in the reader.
            if (name.equals("paymentModeId")) {
                proxy.realmSet$paymentModeId((int) reader.nextLong());
            } else if (name.equals("cardAlias")) {
                proxy.realmSet$cardAlias(reader.nextString());
            } else if (name.equals("customerPaymentMethodId")) {
                // Only this branch marks the key as seen, so the check after the loop proves a
                // non-null primary key was given.
                jsonHasPrimaryKey = true;
                proxy.realmSet$customerPaymentMethodId((int) reader.nextLong());
            } else if (name.equals("isPreferred")) {
                proxy.realmSet$isPreferred(reader.nextBoolean());
            } else if (name.equals("oneTimePayment")) {
                proxy.realmSet$oneTimePayment(reader.nextBoolean());
            } else if (name.equals("paymentMethodId")) {
                proxy.realmSet$paymentMethodId((int) reader.nextLong());
            } else if (name.equals("schemaId")) {
                proxy.realmSet$schemaId((int) reader.nextLong());
            } else if (name.equals("paymentMode")) {
                proxy.realmSet$paymentMode(reader.nextString());
            } else if (name.equals("cardHolderName")) {
                proxy.realmSet$cardHolderName(reader.nextString());
            } else if (name.equals("isExpired")) {
                proxy.realmSet$isExpired(reader.nextBoolean());
            } else if (name.equals("isPreferredForLinkedPayment")) {
                proxy.realmSet$isPreferredForLinkedPayment(reader.nextBoolean());
            } else if (name.equals("cardExpiration")) {
                proxy.realmSet$cardExpiration(reader.nextString());
            } else if (name.equals("nickName")) {
                proxy.realmSet$nickName(reader.nextString());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else {
                // Names that match no field have their value skipped, so extra JSON properties are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing primary key is reported only after the object is fully read, and before
        // anything reaches the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customerPaymentMethodId'.");
        }
        // The unmanaged object is copied in, updating any stored row with the same primary key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Lists every field in declaration order, for example "PaymentCard =
     * proxy[{paymentModeId:3},{cardAlias:null},...]".
     */
    @Override
    public String toString() {
        // An object whose row or Realm is no longer valid prints a fixed text instead of reading
        // the row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentCard = proxy[");
        stringBuilder.append("{paymentModeId:").append(realmGet$paymentModeId()).append("}");
        stringBuilder.append(",{cardAlias:").append(realmGet$cardAlias()).append("}");
        stringBuilder.append(",{customerPaymentMethodId:").append(realmGet$customerPaymentMethodId()).append("}");
        stringBuilder.append(",{isPreferred:").append(realmGet$isPreferred()).append("}");
        stringBuilder.append(",{oneTimePayment:").append(realmGet$oneTimePayment()).append("}");
        stringBuilder.append(",{paymentMethodId:").append(realmGet$paymentMethodId()).append("}");
        stringBuilder.append(",{schemaId:").append(realmGet$schemaId()).append("}");
        stringBuilder.append(",{paymentMode:").append(realmGet$paymentMode()).append("}");
        stringBuilder.append(",{cardHolderName:").append(realmGet$cardHolderName()).append("}");
        stringBuilder.append(",{isExpired:").append(realmGet$isExpired()).append("}");
        stringBuilder.append(",{isPreferredForLinkedPayment:").append(realmGet$isPreferredForLinkedPayment()).append("}");
        stringBuilder.append(",{cardExpiration:").append(realmGet$cardExpiration()).append("}");
        stringBuilder.append(",{nickName:").append(realmGet$nickName()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the row's object key, the same parts that equals
     * compares, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // Each part is folded in with the usual 17 and 31 multipliers; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low halves of the key are XORed before narrowing: key 5 gives 5, while key
        // 4294967297 gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from the same Realm file at the same version and point
     * at the same object key in the same table.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only proxies of this exact class can be equal, so a plain unmanaged PaymentCard never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy other = (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // The version check makes two proxies of one row taken from Realm instances at different
        // versions unequal, even with the same path, table and key.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
