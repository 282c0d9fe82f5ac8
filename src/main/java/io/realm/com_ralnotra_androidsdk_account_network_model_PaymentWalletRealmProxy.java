/*
 * Binds the PaymentWallet model to one row of a Realm table: each realmGet$/realmSet$ override
 * reads or writes a column of the row held in proxyState, using column keys resolved once into
 * PaymentWalletColumnInfo. The static methods move wallets into and out of the database. They
 * import JSON from a JSONObject or a streaming JsonReader, copy unmanaged object graphs through an
 * identity cache that breaks cycles, build depth-limited detached copies, and bulk insert straight
 * into native tables. A proxy must receive its realm, row and column info from the thread-local
 * object context before its constructor body runs; newProxyInstance arranges this by setting the
 * context, constructing, then clearing it. Linked accounts, cards, providers and preferred methods
 * are handled by calling the matching static method on each linked type's own proxy class, passing
 * the same realm and cache along.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.network.model.PaymentAccount;
import com.ralnotra.androidsdk.account.network.model.PaymentCard;
import com.ralnotra.androidsdk.account.network.model.PaymentProvider;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.account.network.model.PreferredPaymentMethods;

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
 * Subclass of PaymentWallet whose accessor overrides redirect every field read and write to the
 * database row instead of the plain Java fields, so a managed wallet always reflects the stored
 * data at the realm's current version.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy extends PaymentWallet
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface {

    /**
     * Holds the native column keys for the seven persisted PaymentWallet properties, looked up by
     * name from the schema so the accessors can address columns by key rather than by name on
     * every call.
     */
    public static final class PaymentWalletColumnInfo extends ColumnInfo {
        /**
         * Key of the stored column "createdOn", which backs the Java field _createdOn; the first
         * name given to addColumnDetails is the Java name and the second is the stored name.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long paymentAccountsColumn;
        public long preferredPaymentMethodIdColumn;
        public long paymentCardsColumn;
        public long paymentProvidersColumn;
        public long preferredPaymentMethodsColumn;

        /**
         * Resolves every key from the "PaymentWallet" object schema; the schema must already
         * contain all seven properties, since each addColumnDetails call looks its column up by
         * name.
         */
        public PaymentWalletColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed here sizes the column map to match the seven addColumnDetails calls
            // below, so adding or removing a persisted field means changing this count as well.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentWallet");
            // The leading underscore appears only in the Java name; the stored column drops it,
            // and the same pairing is declared in createExpectedObjectSchemaInfo.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            // The three list columns and the single link column use the same name on both sides,
            // because their Java names and stored names match.
            this.paymentAccountsColumn = addColumnDetails("paymentAccounts", "paymentAccounts", objectSchemaInfo);
            this.preferredPaymentMethodIdColumn = addColumnDetails("preferredPaymentMethodId", "preferredPaymentMethodId", objectSchemaInfo);
            this.paymentCardsColumn = addColumnDetails("paymentCards", "paymentCards", objectSchemaInfo);
            this.paymentProvidersColumn = addColumnDetails("paymentProviders", "paymentProviders", objectSchemaInfo);
            this.preferredPaymentMethodsColumn = addColumnDetails("preferredPaymentMethods", "preferredPaymentMethods", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies the shared column details,
         * then copy(src, this) copies the seven keys that this subclass adds.
         */
        public PaymentWalletColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentWalletColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentWalletColumnInfo src = (PaymentWalletColumnInfo) rawSrc;
            final PaymentWalletColumnInfo dst = (PaymentWalletColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.paymentAccountsColumn = src.paymentAccountsColumn;
            dst.preferredPaymentMethodIdColumn = src.preferredPaymentMethodIdColumn;
            dst.paymentCardsColumn = src.paymentCardsColumn;
            dst.paymentProvidersColumn = src.paymentProvidersColumn;
            dst.preferredPaymentMethodsColumn = src.preferredPaymentMethodsColumn;
        }
    }

    /**
     * Passed where a property or the class has no separate public name, in the schema builder
     * calls below.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and returned by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the object context; every accessor reads its
     * column keys from here.
     */
    public PaymentWalletColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it carries the realm, row, construction
     * flag, default-value flag and excluded field names that the setters consult.
     */
    public ProxyState<PaymentWallet> proxyState;
    /**
     * Lazily created wrappers around the row's list columns; the getters build each one on first
     * use and return the same instance afterwards.
     */
    public RealmList<PaymentAccount> paymentAccountsRealmList;
    public RealmList<PaymentCard> paymentCardsRealmList;
    public RealmList<PaymentProvider> paymentProvidersRealmList;

    /**
     * Relies on realm$injectObjectContext having set proxyState before this body runs, since
     * calling setConstructionFinished on a null proxyState would throw NullPointerException.
     */
    public com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy() {
        // Ends the construction phase, so from here on every setter takes the live path that
        // checks the realm and writes to the row directly, instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per instance; a second call returns here and leaves the
        // existing row and settings untouched.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for PaymentWallet; newProxyInstance
        // guarantees this by passing the PaymentWallet column info.
        this.columnInfo = (PaymentWalletColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentWallet>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still under construction, such as
        // field initialisers in PaymentWallet, are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the link and list setters during construction, so JSON
        // import can fill those fields itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid throws if the realm is closed or accessed from a thread other than the one
        // that opened it, so every getter fails fast instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, as in newProxyInstance, a field initialiser's write
            // is ignored and the row keeps its current value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true flags this write as a default value, as opposed to the live-path
            // write below, which passes no such flag.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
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
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeColumn, value);
    }

    @Override
    public RealmList<PaymentAccount> realmGet$paymentAccounts() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is created once and cached, so repeated calls return the same RealmList
        // object rather than a new wrapper each time.
        if (paymentAccountsRealmList != null) {
            return paymentAccountsRealmList;
        } else {
            // getModelList gives the native list bound to this row's paymentAccounts column; the
            // RealmList below wraps it as PaymentAccount objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentAccountsColumn);
            paymentAccountsRealmList = new RealmList<PaymentAccount>(PaymentAccount.class, osList, proxyState.getRealm$realm());
            return paymentAccountsRealmList;
        }
    }

    @Override
    public void realmSet$paymentAccounts(RealmList rawValue) {
        // The raw parameter is assigned to a typed local without a check, so a list holding other
        // model types is only caught later, when its items are cast or validated.
        RealmList<PaymentAccount> value = rawValue;
        // During construction the list is first normalised: unmanaged items are copied into the
        // realm so that each one has a row key to link to.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import puts "paymentAccounts" in the excluded names when the JSON carries that
            // key, so a default list set by the PaymentWallet initialiser does not overwrite the
            // imported one.
            if (proxyState.getExcludeFields$realm().contains("paymentAccounts")) {
                return;
            }
            // A managed list is used as is; an unmanaged one is rebuilt into a fresh list in which
            // nulls and already-managed items pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentAccount> original = value;
                value = new RealmList<PaymentAccount>();
                for (PaymentAccount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged account is copied with copyToRealmOrUpdate, and the
                        // managed copy returned is what gets linked.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both the construction path and the live path end here; the realm is validated before the
        // native list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentAccountsColumn);
        // Example: with 2 stored links, a 2-item value overwrites positions 0 and 1 in place; a
        // 3-item value takes the else branch, clears the list and appends 3 keys; a null value
        // clears the list and returns.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite the rows in place instead of rebuilding the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects any item that is not a valid managed object of this
                // realm, so a stray unmanaged item raises an error here instead of being stored.
                proxyState.checkValidObject(linkedObject);
                // Only the linked object's row key is stored, since the list holds links and not
                // copies of the accounts.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is emptied before the null check, so passing null leaves the column as an
            // empty list rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$preferredPaymentMethodId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.preferredPaymentMethodIdColumn);
    }

    @Override
    public void realmSet$preferredPaymentMethodId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull with true records the null as a default value, which matches the string
                // write below it.
                row.getTable().setNull(columnInfo.preferredPaymentMethodIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.preferredPaymentMethodIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preferredPaymentMethodIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preferredPaymentMethodIdColumn, value);
    }

    @Override
    public RealmList<PaymentCard> realmGet$paymentCards() {
        proxyState.getRealm$realm().checkIfValid();
        if (paymentCardsRealmList != null) {
            return paymentCardsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentCardsColumn);
            paymentCardsRealmList = new RealmList<PaymentCard>(PaymentCard.class, osList, proxyState.getRealm$realm());
            return paymentCardsRealmList;
        }
    }

    @Override
    public void realmSet$paymentCards(RealmList rawValue) {
        RealmList<PaymentCard> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentCards")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentCard> original = value;
                value = new RealmList<PaymentCard>();
                for (PaymentCard item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged cards are copied with copyToRealmOrUpdate, as the accounts
                        // are.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentCardsColumn);
        // Example: 4 stored cards and a 4-card value means 4 in-place setRow calls; a 0-card value
        // against 4 stored cards clears the list and appends nothing.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite the rows in place instead of rebuilding the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<PaymentProvider> realmGet$paymentProviders() {
        proxyState.getRealm$realm().checkIfValid();
        if (paymentProvidersRealmList != null) {
            return paymentProvidersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentProvidersColumn);
            paymentProvidersRealmList = new RealmList<PaymentProvider>(PaymentProvider.class, osList, proxyState.getRealm$realm());
            return paymentProvidersRealmList;
        }
    }

    @Override
    public void realmSet$paymentProviders(RealmList rawValue) {
        RealmList<PaymentProvider> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentProviders")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentProvider> original = value;
                value = new RealmList<PaymentProvider>();
                for (PaymentProvider item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged providers are copied with copyToRealm here, whereas the
                        // accounts and cards setters call copyToRealmOrUpdate.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentProvidersColumn);
        // When the value has as many items as the stored list, the links are overwritten position
        // by position; otherwise the list is cleared and rebuilt in the value's order.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite the rows in place instead of rebuilding the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public PreferredPaymentMethods realmGet$preferredPaymentMethods() {
        proxyState.getRealm$realm().checkIfValid();
        // Checking for a null link first avoids asking the realm for an object at a link that
        // points nowhere.
        if (proxyState.getRow$realm().isNullLink(columnInfo.preferredPaymentMethodsColumn)) {
            return null;
        }
        // The object is looked up by the linked row key, with default values off and no excluded
        // fields, so it is built as a plain proxy over that row.
        return proxyState.getRealm$realm().get(PreferredPaymentMethods.class, proxyState.getRow$realm().getLink(columnInfo.preferredPaymentMethodsColumn), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$preferredPaymentMethods(PreferredPaymentMethods value) {
        // The realm is cast to Realm before any branch runs, because the construction path may
        // need copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when JSON import will set this link itself, so a default value set in the
            // PaymentWallet initialiser is not stored first.
            if (proxyState.getExcludeFields$realm().contains("preferredPaymentMethods")) {
                return;
            }
            // An unmanaged value is copied into the realm with copyToRealm, and the managed copy
            // is the one that gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link during construction instead of storing a default.
                row.nullifyLink(columnInfo.preferredPaymentMethodsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the link through the table with the default flag set, just as the scalar
            // setters do during construction.
            row.getTable().setLink(columnInfo.preferredPaymentMethodsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // On the live path, null clears the link; otherwise the object is validated and its row
        // key is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.preferredPaymentMethodsColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.preferredPaymentMethodsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the schema this class expects: class "PaymentWallet", not embedded, with room for
     * 7 persisted properties and 0 computed ones.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PaymentWallet", false, 7, 0);
        // For integers, the three flags mean not a primary key, not indexed, and required, so the
        // column can never hold null; this is why the JSON readers reject null for it.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // List links name the target class, so the column can only hold links to PaymentAccount
        // rows; the cards and providers lists work the same way.
        builder.addPersistedLinkProperty(NO_ALIAS, "paymentAccounts", RealmFieldType.LIST, "PaymentAccount");
        // The string column is declared optional (last flag false), which is why its setters and
        // readers accept null.
        builder.addPersistedProperty(NO_ALIAS, "preferredPaymentMethodId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "paymentCards", RealmFieldType.LIST, "PaymentCard");
        builder.addPersistedLinkProperty(NO_ALIAS, "paymentProviders", RealmFieldType.LIST, "PaymentProvider");
        // OBJECT declares a single nullable link to one PreferredPaymentMethods row, as opposed to
        // the LIST columns above.
        builder.addPersistedLinkProperty(NO_ALIAS, "preferredPaymentMethods", RealmFieldType.OBJECT, "PreferredPaymentMethods");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new key holder, resolved against the given schema, for each call.
     */
    public static PaymentWalletColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentWalletColumnInfo(schemaInfo);
    }

    /**
     * Name of the model class as it appears in the schema, matching the class name given to the
     * builder above.
     */
    public static String getSimpleClassName() {
        return "PaymentWallet";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentWallet";
    }

    @SuppressWarnings("cast")
    public static PaymentWallet createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Any of the four link fields present in the JSON is excluded from default handling during
        // construction, because the code below sets it from the JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("paymentAccounts")) {
            excludeFields.add("paymentAccounts");
        }
        if (json.has("paymentCards")) {
            excludeFields.add("paymentCards");
        }
        if (json.has("paymentProviders")) {
            excludeFields.add("paymentProviders");
        }
        if (json.has("preferredPaymentMethods")) {
            excludeFields.add("preferredPaymentMethods");
        }
        // The object is created managed straight away, with default values accepted, so
        // initialisers for the scalar fields and for links absent from the JSON are written to the
        // row.
        PaymentWallet obj = realm.createObjectInternal(PaymentWallet.class, true, excludeFields);

        if (json.has("_createdOn")) {
            // An explicit JSON null for a required integer throws IllegalArgumentException; the
            // wallet created above is not removed here.
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        // A JSON null clears the list through the setter; a JSON array replaces the list's
        // contents, each element going through the PaymentAccount proxy's own JSON method.
        if (json.has("paymentAccounts")) {
            if (json.isNull("paymentAccounts")) {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentAccounts(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentAccounts().clear();
                // getJSONArray throws JSONException when the value is not an array, and
                // getJSONObject below does the same for an element that is not an object.
                JSONArray array = json.getJSONArray("paymentAccounts");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // The same update flag is passed down, so nested accounts are created or
                    // updated by the same rule as this call.
                    PaymentAccount paymentAccountsItem = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentAccounts().add(paymentAccountsItem);
                }
            }
        }
        // A JSON null writes a column null; any other value is read with getString.
        if (json.has("preferredPaymentMethodId")) {
            if (json.isNull("preferredPaymentMethodId")) {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethodId(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethodId((String) json.getString("preferredPaymentMethodId"));
            }
        }
        // Handles paymentCards like paymentAccounts: a null clears the list, and an array replaces
        // it with cards built from each element.
        if (json.has("paymentCards")) {
            if (json.isNull("paymentCards")) {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentCards(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentCards().clear();
                JSONArray array = json.getJSONArray("paymentCards");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    PaymentCard paymentCardsItem = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentCards().add(paymentCardsItem);
                }
            }
        }
        // Handles paymentProviders like the other lists, delegating each element to the
        // PaymentProvider proxy.
        if (json.has("paymentProviders")) {
            if (json.isNull("paymentProviders")) {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentProviders(null);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentProviders().clear();
                JSONArray array = json.getJSONArray("paymentProviders");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    PaymentProvider paymentProvidersItem = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentProviders().add(paymentProvidersItem);
                }
            }
        }
        // A null clears the link; an object is imported by the PreferredPaymentMethods proxy, and
        // the result is linked.
        if (json.has("preferredPaymentMethods")) {
            if (json.isNull("preferredPaymentMethods")) {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethods(null);
            } else {
                PreferredPaymentMethods preferredPaymentMethodsObj = com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("preferredPaymentMethods"), update);
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethods(preferredPaymentMethodsObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PaymentWallet createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The wallet stays unmanaged while it is being read, so the setters below only fill plain
        // Java fields and write nothing to the database.
        PaymentWallet obj = new PaymentWallet();
        reader.beginObject();
        // Keys are handled in the order they appear in the stream; a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception is thrown, so the reader is
                    // already past that value when the caller catches the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$_createdOn((long) reader.nextLong());
                }
            } else if (name.equals("_maxAge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$_maxAge((long) reader.nextLong());
                }
            } else if (name.equals("paymentAccounts")) {
                // For list keys, null sets the list to null, while an array starts a fresh empty
                // list and appends one account per element until the array ends.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentAccounts(null);
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentAccounts(new RealmList<PaymentAccount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the PaymentAccount proxy from the same reader,
                        // which leaves the reader positioned at the next element.
                        PaymentAccount item = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentAccounts().add(item);
                    }
                    // endArray must match the beginArray above, or the reader is left inside the
                    // array and the next nextName call fails.
                    reader.endArray();
                }
            } else if (name.equals("preferredPaymentMethodId")) {
                // A null string is consumed and stored as null; any other value is read with
                // nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethodId(null);
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethodId((String) reader.nextString());
                }
            } else if (name.equals("paymentCards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentCards(null);
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentCards(new RealmList<PaymentCard>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PaymentCard item = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentCards().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("paymentProviders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentProviders(null);
                } else {
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$paymentProviders(new RealmList<PaymentProvider>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PaymentProvider item = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmGet$paymentProviders().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("preferredPaymentMethods")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethods(null);
                } else {
                    // The nested object is read by the PreferredPaymentMethods proxy from the same
                    // reader and linked to the unmanaged wallet.
                    PreferredPaymentMethods preferredPaymentMethodsObj = com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) obj).realmSet$preferredPaymentMethods(preferredPaymentMethodsObj);
                }
            } else {
                // Unknown keys are skipped with skipValue, which also consumes nested objects or
                // arrays, so extra JSON fields are ignored without breaking the parse.
                reader.skipValue();
            }
        }
        // Closes the wallet's object, so the reader ends positioned after it.
        reader.endObject();
        // copyToRealm copies the wallet and everything it links to, and returns the managed copy;
        // the unmanaged object built above is not itself managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed wallet for the given object: the object itself when it already lives in
     * this realm, a copy already made during this operation, or a new copy.
     */
    public static PaymentWallet copyOrUpdate(Realm realm, PaymentWalletColumnInfo columnInfo, PaymentWallet object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are: they fall through to the cache check and
        // the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object from a realm instance on another thread causes
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already belongs to this realm, so no copy is
                // made; an object from a realm at another path is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object reached twice in one graph
        // is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentWallet) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies one wallet and, recursively, its linked objects: scalar fields go into an object
     * builder, the row is created, then lists and the link are filled.
     */
    public static PaymentWallet copy(Realm realrealm, PaymentWalletColumnInfo columnInfo, PaymentWallet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A wallet already copied earlier in this operation is returned as the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentWallet) cachedRealmObject;
        }

        Table table = realrealm.getTable(PaymentWallet.class);
        // The builder gathers column values so the new row is created with its scalar fields
        // already set in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through the accessor interface, which works for a source that is
        // unmanaged or managed elsewhere.
        builder.addInteger(columnInfo.createdOnColumn, ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) newObject).realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) newObject).realmGet$_maxAge());
        builder.addString(columnInfo.preferredPaymentMethodIdColumn, ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) newObject).realmGet$preferredPaymentMethodId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy wraps the new row with default values off, so the PaymentWallet
        // initialisers do not overwrite the copied values.
        com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy realmObjectCopy = newProxyInstance(realrealm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the copy's list empty, since a new row starts with empty
        // lists.
        RealmList<PaymentAccount> paymentAccountsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) newObject).realmGet$paymentAccounts();
        if (paymentAccountsList != null) {
            RealmList<PaymentAccount> paymentAccountsRealmList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) realmObjectCopy).realmGet$paymentAccounts();
            // Clearing first makes the copy's list match the source in both length and order.
            paymentAccountsRealmList.clear();
            for (int i = 0; i < paymentAccountsList.size(); i++) {
                PaymentAccount paymentAccountsItem = paymentAccountsList.get(i);
                // A cached item, possibly one reached earlier through a cycle, is linked as is
                // instead of being copied again.
                PaymentAccount cachepaymentAccounts = (PaymentAccount) cache.get(paymentAccountsItem);
                if (cachepaymentAccounts != null) {
                    paymentAccountsRealmList.add(cachepaymentAccounts);
                } else {
                    // Uncached items are copied through the PaymentAccount proxy with this realm's
                    // PaymentAccount column info, the same update flag, the same cache and the
                    // same flags.
                    paymentAccountsRealmList.add(com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.copyOrUpdate(realrealm, (com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.PaymentAccountColumnInfo) realrealm.getSchema().getColumnInfo(PaymentAccount.class), paymentAccountsItem, update, cache, flags));
                }
            }
        }

        RealmList<PaymentCard> paymentCardsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) newObject).realmGet$paymentCards();
        if (paymentCardsList != null) {
            RealmList<PaymentCard> paymentCardsRealmList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) realmObjectCopy).realmGet$paymentCards();
            paymentCardsRealmList.clear();
            for (int i = 0; i < paymentCardsList.size(); i++) {
                PaymentCard paymentCardsItem = paymentCardsList.get(i);
                PaymentCard cachepaymentCards = (PaymentCard) cache.get(paymentCardsItem);
                if (cachepaymentCards != null) {
                    paymentCardsRealmList.add(cachepaymentCards);
                } else {
                    // Cards are resolved as accounts are: a cache hit is reused, and anything else
                    // is copied by the PaymentCard proxy.
                    paymentCardsRealmList.add(com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.copyOrUpdate(realrealm, (com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.PaymentCardColumnInfo) realrealm.getSchema().getColumnInfo(PaymentCard.class), paymentCardsItem, update, cache, flags));
                }
            }
        }

        RealmList<PaymentProvider> paymentProvidersList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) newObject).realmGet$paymentProviders();
        if (paymentProvidersList != null) {
            RealmList<PaymentProvider> paymentProvidersRealmList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) realmObjectCopy).realmGet$paymentProviders();
            paymentProvidersRealmList.clear();
            for (int i = 0; i < paymentProvidersList.size(); i++) {
                PaymentProvider paymentProvidersItem = paymentProvidersList.get(i);
                PaymentProvider cachepaymentProviders = (PaymentProvider) cache.get(paymentProvidersItem);
                if (cachepaymentProviders != null) {
                    paymentProvidersRealmList.add(cachepaymentProviders);
                } else {
                    // Providers are resolved the same way through the PaymentProvider proxy.
                    paymentProvidersRealmList.add(com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.copyOrUpdate(realrealm, (com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.PaymentProviderColumnInfo) realrealm.getSchema().getColumnInfo(PaymentProvider.class), paymentProvidersItem, update, cache, flags));
                }
            }
        }

        // A null link is written as null explicitly; otherwise a cached copy is linked, or the
        // linked object is copied through its own proxy.
        PreferredPaymentMethods preferredPaymentMethodsObj = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) newObject).realmGet$preferredPaymentMethods();
        if (preferredPaymentMethodsObj == null) {
            ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) realmObjectCopy).realmSet$preferredPaymentMethods(null);
        } else {
            PreferredPaymentMethods cachepreferredPaymentMethods = (PreferredPaymentMethods) cache.get(preferredPaymentMethodsObj);
            if (cachepreferredPaymentMethods != null) {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) realmObjectCopy).realmSet$preferredPaymentMethods(cachepreferredPaymentMethods);
            } else {
                ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) realmObjectCopy).realmSet$preferredPaymentMethods(com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.copyOrUpdate(realrealm, (com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.PreferredPaymentMethodsColumnInfo) realrealm.getSchema().getColumnInfo(PreferredPaymentMethods.class), preferredPaymentMethodsObj, update, cache, flags));
            }
        }

        // The returned object is managed by this realm, and it is also the value stored in the
        // cache for the source wallet.
        return realmObjectCopy;
    }

    /**
     * Copies a managed wallet into an unmanaged PaymentWallet, following links only down to
     * maxDepth. Example: with maxDepth 1, the wallet at depth 0 gets its lists filled with copies
     * at depth 1, and those copies get null lists.
     */
    public static PaymentWallet createDetachedCopy(PaymentWallet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null object, yields null; this is how a link one level too
        // deep ends up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so an object reachable by several paths is
        // copied once and shared between them.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentWallet unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentWallet();
            // The depth of the first visit is recorded, so a later visit can tell whether it
            // reaches the object at a shallower depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused; otherwise it is refilled from here.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and reached again at depth 2, the cached copy is
                // returned unchanged, since it already holds at least as much of the graph.
                return (PaymentWallet) cachedObject.object;
            }
            unmanagedObject = (PaymentWallet) cachedObject.object;
            // Reached at a shallower depth than before, the same unmanaged object is refilled from
            // here, so it receives the deeper subtree this visit allows.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are always copied, even at maxDepth; only the lists and the link depend on
        // the depth.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());

        // Lists are left null once the maximum depth is reached.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$paymentAccounts(null);
        } else {
            RealmList<PaymentAccount> managedPaymentAccountsList = realmObject.realmGet$paymentAccounts();
            // A fresh unmanaged list replaces whatever the object held, which matters when a
            // cached object is being refilled.
            RealmList<PaymentAccount> unmanagedPaymentAccountsList = new RealmList<PaymentAccount>();
            unmanagedObject.realmSet$paymentAccounts(unmanagedPaymentAccountsList);
            int nextDepth = currentDepth + 1;
            int size = managedPaymentAccountsList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied at nextDepth, which is at most maxDepth in this branch, so a
                // non-null child always yields a copy here.
                PaymentAccount item = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.createDetachedCopy(managedPaymentAccountsList.get(i), nextDepth, maxDepth, cache);
                unmanagedPaymentAccountsList.add(item);
            }
        }
        // The nullable string is copied as is, including null.
        unmanagedObject.realmSet$preferredPaymentMethodId(realmObject.realmGet$preferredPaymentMethodId());

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$paymentCards(null);
        } else {
            RealmList<PaymentCard> managedPaymentCardsList = realmObject.realmGet$paymentCards();
            RealmList<PaymentCard> unmanagedPaymentCardsList = new RealmList<PaymentCard>();
            unmanagedObject.realmSet$paymentCards(unmanagedPaymentCardsList);
            int nextDepth = currentDepth + 1;
            int size = managedPaymentCardsList.size();
            for (int i = 0; i < size; i++) {
                // Cards are copied the same way, one level deeper than this wallet.
                PaymentCard item = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.createDetachedCopy(managedPaymentCardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedPaymentCardsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$paymentProviders(null);
        } else {
            RealmList<PaymentProvider> managedPaymentProvidersList = realmObject.realmGet$paymentProviders();
            RealmList<PaymentProvider> unmanagedPaymentProvidersList = new RealmList<PaymentProvider>();
            unmanagedObject.realmSet$paymentProviders(unmanagedPaymentProvidersList);
            int nextDepth = currentDepth + 1;
            int size = managedPaymentProvidersList.size();
            for (int i = 0; i < size; i++) {
                // Providers are copied the same way, one level deeper than this wallet.
                PaymentProvider item = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.createDetachedCopy(managedPaymentProvidersList.get(i), nextDepth, maxDepth, cache);
                unmanagedPaymentProvidersList.add(item);
            }
        }

        // Copied at currentDepth + 1 with no depth check of its own. Example: maxDepth 0 gives
        // depth 1 > 0, so the child call returns null and the link is left null.
        unmanagedObject.realmSet$preferredPaymentMethods(com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.createDetachedCopy(realmObject.realmGet$preferredPaymentMethods(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes one wallet and its links straight into native tables and returns its object key; the
     * cache maps each source object to its key so that shared objects are written once.
     */
    public static long insert(Realm realm, PaymentWallet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its
            // existing key is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentWallet.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletColumnInfo columnInfo = (PaymentWalletColumnInfo) realm.getSchema().getColumnInfo(PaymentWallet.class);
        // createRow adds an empty row and returns its key; the result is named rowIndex but is
        // used throughout as the object key.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the links are written, so a cycle that leads back to this
        // wallet links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object;
        // The final false means a regular write rather than a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, objProxy.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, objProxy.realmGet$_maxAge(), false);

        RealmList<PaymentAccount> paymentAccountsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentAccounts();
        if (paymentAccountsList != null) {
            // The OsList is bound to the new row's paymentAccounts column, so each addRow appends
            // a link to it.
            OsList paymentAccountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentAccountsColumn);
            for (PaymentAccount paymentAccountsItem : paymentAccountsList) {
                // A cache hit links the row written earlier in this operation; a miss inserts the
                // account through its own proxy, which also caches it.
                Long cacheItemIndexpaymentAccounts = cache.get(paymentAccountsItem);
                if (cacheItemIndexpaymentAccounts == null) {
                    cacheItemIndexpaymentAccounts = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insert(realm, paymentAccountsItem, cache);
                }
                paymentAccountsOsList.addRow(cacheItemIndexpaymentAccounts);
            }
        }

        String realmGet$preferredPaymentMethodId = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethodId();
        // A null string is not written, so the new row keeps its column's initial null.
        if (realmGet$preferredPaymentMethodId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredPaymentMethodIdColumn, rowIndex, realmGet$preferredPaymentMethodId, false);
        }

        RealmList<PaymentCard> paymentCardsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentCards();
        if (paymentCardsList != null) {
            // Cards are appended as links, with each one looked up in the cache or inserted
            // through the PaymentCard proxy.
            OsList paymentCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentCardsColumn);
            for (PaymentCard paymentCardsItem : paymentCardsList) {
                Long cacheItemIndexpaymentCards = cache.get(paymentCardsItem);
                if (cacheItemIndexpaymentCards == null) {
                    cacheItemIndexpaymentCards = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insert(realm, paymentCardsItem, cache);
                }
                paymentCardsOsList.addRow(cacheItemIndexpaymentCards);
            }
        }

        RealmList<PaymentProvider> paymentProvidersList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentProviders();
        if (paymentProvidersList != null) {
            // Providers are appended as links, with each one looked up in the cache or inserted
            // through the PaymentProvider proxy.
            OsList paymentProvidersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentProvidersColumn);
            for (PaymentProvider paymentProvidersItem : paymentProvidersList) {
                Long cacheItemIndexpaymentProviders = cache.get(paymentProvidersItem);
                if (cacheItemIndexpaymentProviders == null) {
                    cacheItemIndexpaymentProviders = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insert(realm, paymentProvidersItem, cache);
                }
                paymentProvidersOsList.addRow(cacheItemIndexpaymentProviders);
            }
        }

        PreferredPaymentMethods preferredPaymentMethodsObj = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethods();
        // The link is set only when the object is non-null, so a null value leaves the new row's
        // link unset.
        if (preferredPaymentMethodsObj != null) {
            Long cachepreferredPaymentMethods = cache.get(preferredPaymentMethodsObj);
            if (cachepreferredPaymentMethods == null) {
                cachepreferredPaymentMethods = com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insert(realm, preferredPaymentMethodsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preferredPaymentMethodsColumn, rowIndex, cachepreferredPaymentMethods, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once, then each
     * wallet the iterator yields is written as in the single-object version, with no key returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element the iterator yields must be a PaymentWallet, or the cast below throws
        // ClassCastException.
        Table table = realm.getTable(PaymentWallet.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletColumnInfo columnInfo = (PaymentWalletColumnInfo) realm.getSchema().getColumnInfo(PaymentWallet.class);
        PaymentWallet object = null;
        while (objects.hasNext()) {
            object = (PaymentWallet) objects.next();
            // Objects already in the cache, such as ones reached earlier as links, are skipped, so
            // each is written at most once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A wallet already managed by a realm at the same path is only recorded with
                    // its key, and it is not written again.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // As in the single-object insert, the key is cached before any link is followed, so
            // cycles end at this row.
            cache.put(object, rowIndex);
            com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, objProxy.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, objProxy.realmGet$_maxAge(), false);

            RealmList<PaymentAccount> paymentAccountsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentAccounts();
            if (paymentAccountsList != null) {
                OsList paymentAccountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentAccountsColumn);
                for (PaymentAccount paymentAccountsItem : paymentAccountsList) {
                    Long cacheItemIndexpaymentAccounts = cache.get(paymentAccountsItem);
                    if (cacheItemIndexpaymentAccounts == null) {
                        cacheItemIndexpaymentAccounts = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insert(realm, paymentAccountsItem, cache);
                    }
                    paymentAccountsOsList.addRow(cacheItemIndexpaymentAccounts);
                }
            }

            String realmGet$preferredPaymentMethodId = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethodId();
            // As in insert, a null string is skipped rather than written.
            if (realmGet$preferredPaymentMethodId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preferredPaymentMethodIdColumn, rowIndex, realmGet$preferredPaymentMethodId, false);
            }

            RealmList<PaymentCard> paymentCardsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentCards();
            if (paymentCardsList != null) {
                OsList paymentCardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentCardsColumn);
                for (PaymentCard paymentCardsItem : paymentCardsList) {
                    Long cacheItemIndexpaymentCards = cache.get(paymentCardsItem);
                    if (cacheItemIndexpaymentCards == null) {
                        cacheItemIndexpaymentCards = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insert(realm, paymentCardsItem, cache);
                    }
                    paymentCardsOsList.addRow(cacheItemIndexpaymentCards);
                }
            }

            RealmList<PaymentProvider> paymentProvidersList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentProviders();
            if (paymentProvidersList != null) {
                OsList paymentProvidersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentProvidersColumn);
                for (PaymentProvider paymentProvidersItem : paymentProvidersList) {
                    Long cacheItemIndexpaymentProviders = cache.get(paymentProvidersItem);
                    if (cacheItemIndexpaymentProviders == null) {
                        cacheItemIndexpaymentProviders = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insert(realm, paymentProvidersItem, cache);
                    }
                    paymentProvidersOsList.addRow(cacheItemIndexpaymentProviders);
                }
            }

            PreferredPaymentMethods preferredPaymentMethodsObj = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethods();
            // A null link is skipped, so the new row's link stays unset.
            if (preferredPaymentMethodsObj != null) {
                Long cachepreferredPaymentMethods = cache.get(preferredPaymentMethodsObj);
                if (cachepreferredPaymentMethods == null) {
                    cachepreferredPaymentMethods = com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insert(realm, preferredPaymentMethodsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.preferredPaymentMethodsColumn, rowIndex, cachepreferredPaymentMethods, false);
            }
        }
    }

    /**
     * Like insert, but it writes nulls and list contents explicitly; the code shown always creates
     * a new row and never looks up an existing one.
     */
    public static long insertOrUpdate(Realm realm, PaymentWallet object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed at the same path returns its existing key without any
            // write.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentWallet.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletColumnInfo columnInfo = (PaymentWalletColumnInfo) realm.getSchema().getColumnInfo(PaymentWallet.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the links are processed, so a cycle that leads back to this wallet
        // resolves to this row.
        cache.put(object, rowIndex);
        com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, objProxy.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, objProxy.realmGet$_maxAge(), false);

        long paymentAccountsOsListIndex = rowIndex;
        // Example: the row was just created, so this list has size 0; a 3-item source takes the
        // else branch (removeAll, then 3 addRow calls), while an empty source matches 0 == 0 and
        // runs no iterations.
        OsList paymentAccountsOsList = new OsList(table.getUncheckedRow(paymentAccountsOsListIndex), columnInfo.paymentAccountsColumn);
        RealmList<PaymentAccount> paymentAccountsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentAccounts();
        if (paymentAccountsList != null && paymentAccountsList.size() == paymentAccountsOsList.size()) {
            // Equal lengths: overwrite the rows in place instead of rebuilding the list.
            int objects = paymentAccountsList.size();
            for (int i = 0; i < objects; i++) {
                PaymentAccount paymentAccountsItem = paymentAccountsList.get(i);
                Long cacheItemIndexpaymentAccounts = cache.get(paymentAccountsItem);
                if (cacheItemIndexpaymentAccounts == null) {
                    // Nested accounts use insertOrUpdate as well, so the whole graph follows the
                    // same write rule.
                    cacheItemIndexpaymentAccounts = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insertOrUpdate(realm, paymentAccountsItem, cache);
                }
                paymentAccountsOsList.setRow(i, cacheItemIndexpaymentAccounts);
            }
        } else {
            // Clears the list before appending; a null source list therefore leaves an empty list.
            paymentAccountsOsList.removeAll();
            if (paymentAccountsList != null) {
                for (PaymentAccount paymentAccountsItem : paymentAccountsList) {
                    Long cacheItemIndexpaymentAccounts = cache.get(paymentAccountsItem);
                    if (cacheItemIndexpaymentAccounts == null) {
                        cacheItemIndexpaymentAccounts = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insertOrUpdate(realm, paymentAccountsItem, cache);
                    }
                    paymentAccountsOsList.addRow(cacheItemIndexpaymentAccounts);
                }
            }
        }

        String realmGet$preferredPaymentMethodId = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethodId();
        // Unlike insert, a null value is written as an explicit column null by the else branch.
        if (realmGet$preferredPaymentMethodId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredPaymentMethodIdColumn, rowIndex, realmGet$preferredPaymentMethodId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredPaymentMethodIdColumn, rowIndex, false);
        }

        long paymentCardsOsListIndex = rowIndex;
        // Cards follow the same size-compare, set-in-place or rebuild steps as the accounts list
        // above.
        OsList paymentCardsOsList = new OsList(table.getUncheckedRow(paymentCardsOsListIndex), columnInfo.paymentCardsColumn);
        RealmList<PaymentCard> paymentCardsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentCards();
        if (paymentCardsList != null && paymentCardsList.size() == paymentCardsOsList.size()) {
            // Equal lengths: overwrite the rows in place instead of rebuilding the list.
            int objects = paymentCardsList.size();
            for (int i = 0; i < objects; i++) {
                PaymentCard paymentCardsItem = paymentCardsList.get(i);
                Long cacheItemIndexpaymentCards = cache.get(paymentCardsItem);
                if (cacheItemIndexpaymentCards == null) {
                    cacheItemIndexpaymentCards = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insertOrUpdate(realm, paymentCardsItem, cache);
                }
                paymentCardsOsList.setRow(i, cacheItemIndexpaymentCards);
            }
        } else {
            paymentCardsOsList.removeAll();
            if (paymentCardsList != null) {
                for (PaymentCard paymentCardsItem : paymentCardsList) {
                    Long cacheItemIndexpaymentCards = cache.get(paymentCardsItem);
                    if (cacheItemIndexpaymentCards == null) {
                        cacheItemIndexpaymentCards = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insertOrUpdate(realm, paymentCardsItem, cache);
                    }
                    paymentCardsOsList.addRow(cacheItemIndexpaymentCards);
                }
            }
        }

        long paymentProvidersOsListIndex = rowIndex;
        // Providers follow the same size-compare, set-in-place or rebuild steps as the accounts
        // list above.
        OsList paymentProvidersOsList = new OsList(table.getUncheckedRow(paymentProvidersOsListIndex), columnInfo.paymentProvidersColumn);
        RealmList<PaymentProvider> paymentProvidersList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentProviders();
        if (paymentProvidersList != null && paymentProvidersList.size() == paymentProvidersOsList.size()) {
            // Equal lengths: overwrite the rows in place instead of rebuilding the list.
            int objects = paymentProvidersList.size();
            for (int i = 0; i < objects; i++) {
                PaymentProvider paymentProvidersItem = paymentProvidersList.get(i);
                Long cacheItemIndexpaymentProviders = cache.get(paymentProvidersItem);
                if (cacheItemIndexpaymentProviders == null) {
                    cacheItemIndexpaymentProviders = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insertOrUpdate(realm, paymentProvidersItem, cache);
                }
                paymentProvidersOsList.setRow(i, cacheItemIndexpaymentProviders);
            }
        } else {
            paymentProvidersOsList.removeAll();
            if (paymentProvidersList != null) {
                for (PaymentProvider paymentProvidersItem : paymentProvidersList) {
                    Long cacheItemIndexpaymentProviders = cache.get(paymentProvidersItem);
                    if (cacheItemIndexpaymentProviders == null) {
                        cacheItemIndexpaymentProviders = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insertOrUpdate(realm, paymentProvidersItem, cache);
                    }
                    paymentProvidersOsList.addRow(cacheItemIndexpaymentProviders);
                }
            }
        }

        PreferredPaymentMethods preferredPaymentMethodsObj = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethods();
        // A non-null link is resolved through the cache or PreferredPaymentMethods insertOrUpdate;
        // a null one is cleared explicitly in the else branch.
        if (preferredPaymentMethodsObj != null) {
            Long cachepreferredPaymentMethods = cache.get(preferredPaymentMethodsObj);
            if (cachepreferredPaymentMethods == null) {
                cachepreferredPaymentMethods = com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insertOrUpdate(realm, preferredPaymentMethodsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preferredPaymentMethodsColumn, rowIndex, cachepreferredPaymentMethods, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.preferredPaymentMethodsColumn, rowIndex);
        }
        // Returns the new row's object key, the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each wallet not yet cached, and not already managed at this
     * path, gets a new row, with its fields, lists and link written explicitly, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentWallet.class);
        long tableNativePtr = table.getNativePtr();
        PaymentWalletColumnInfo columnInfo = (PaymentWalletColumnInfo) realm.getSchema().getColumnInfo(PaymentWallet.class);
        PaymentWallet object = null;
        while (objects.hasNext()) {
            object = (PaymentWallet) objects.next();
            // Objects written earlier in this call, or reached as links of other objects, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An existing managed wallet is only mapped to its key, so later links to it
                    // in this batch resolve without a write.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface objProxy = (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, objProxy.realmGet$_createdOn(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, objProxy.realmGet$_maxAge(), false);

            long paymentAccountsOsListIndex = rowIndex;
            // The list is bound to the row created just above, so the size comparison below starts
            // from 0 items.
            OsList paymentAccountsOsList = new OsList(table.getUncheckedRow(paymentAccountsOsListIndex), columnInfo.paymentAccountsColumn);
            RealmList<PaymentAccount> paymentAccountsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentAccounts();
            if (paymentAccountsList != null && paymentAccountsList.size() == paymentAccountsOsList.size()) {
                // Equal lengths: overwrite the rows in place instead of rebuilding the list.
                int objectsSize = paymentAccountsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    PaymentAccount paymentAccountsItem = paymentAccountsList.get(i);
                    Long cacheItemIndexpaymentAccounts = cache.get(paymentAccountsItem);
                    if (cacheItemIndexpaymentAccounts == null) {
                        cacheItemIndexpaymentAccounts = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insertOrUpdate(realm, paymentAccountsItem, cache);
                    }
                    paymentAccountsOsList.setRow(i, cacheItemIndexpaymentAccounts);
                }
            } else {
                paymentAccountsOsList.removeAll();
                if (paymentAccountsList != null) {
                    for (PaymentAccount paymentAccountsItem : paymentAccountsList) {
                        Long cacheItemIndexpaymentAccounts = cache.get(paymentAccountsItem);
                        if (cacheItemIndexpaymentAccounts == null) {
                            cacheItemIndexpaymentAccounts = com_ralnotra_androidsdk_account_network_model_PaymentAccountRealmProxy.insertOrUpdate(realm, paymentAccountsItem, cache);
                        }
                        paymentAccountsOsList.addRow(cacheItemIndexpaymentAccounts);
                    }
                }
            }

            String realmGet$preferredPaymentMethodId = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethodId();
            if (realmGet$preferredPaymentMethodId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preferredPaymentMethodIdColumn, rowIndex, realmGet$preferredPaymentMethodId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.preferredPaymentMethodIdColumn, rowIndex, false);
            }

            long paymentCardsOsListIndex = rowIndex;
            OsList paymentCardsOsList = new OsList(table.getUncheckedRow(paymentCardsOsListIndex), columnInfo.paymentCardsColumn);
            RealmList<PaymentCard> paymentCardsList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentCards();
            if (paymentCardsList != null && paymentCardsList.size() == paymentCardsOsList.size()) {
                // Equal lengths: overwrite the rows in place instead of rebuilding the list.
                int objectsSize = paymentCardsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    PaymentCard paymentCardsItem = paymentCardsList.get(i);
                    Long cacheItemIndexpaymentCards = cache.get(paymentCardsItem);
                    if (cacheItemIndexpaymentCards == null) {
                        cacheItemIndexpaymentCards = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insertOrUpdate(realm, paymentCardsItem, cache);
                    }
                    paymentCardsOsList.setRow(i, cacheItemIndexpaymentCards);
                }
            } else {
                paymentCardsOsList.removeAll();
                if (paymentCardsList != null) {
                    for (PaymentCard paymentCardsItem : paymentCardsList) {
                        Long cacheItemIndexpaymentCards = cache.get(paymentCardsItem);
                        if (cacheItemIndexpaymentCards == null) {
                            cacheItemIndexpaymentCards = com_ralnotra_androidsdk_account_network_model_PaymentCardRealmProxy.insertOrUpdate(realm, paymentCardsItem, cache);
                        }
                        paymentCardsOsList.addRow(cacheItemIndexpaymentCards);
                    }
                }
            }

            long paymentProvidersOsListIndex = rowIndex;
            OsList paymentProvidersOsList = new OsList(table.getUncheckedRow(paymentProvidersOsListIndex), columnInfo.paymentProvidersColumn);
            RealmList<PaymentProvider> paymentProvidersList = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$paymentProviders();
            if (paymentProvidersList != null && paymentProvidersList.size() == paymentProvidersOsList.size()) {
                // Equal lengths: overwrite the rows in place instead of rebuilding the list.
                int objectsSize = paymentProvidersList.size();
                for (int i = 0; i < objectsSize; i++) {
                    PaymentProvider paymentProvidersItem = paymentProvidersList.get(i);
                    Long cacheItemIndexpaymentProviders = cache.get(paymentProvidersItem);
                    if (cacheItemIndexpaymentProviders == null) {
                        cacheItemIndexpaymentProviders = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insertOrUpdate(realm, paymentProvidersItem, cache);
                    }
                    paymentProvidersOsList.setRow(i, cacheItemIndexpaymentProviders);
                }
            } else {
                paymentProvidersOsList.removeAll();
                if (paymentProvidersList != null) {
                    for (PaymentProvider paymentProvidersItem : paymentProvidersList) {
                        Long cacheItemIndexpaymentProviders = cache.get(paymentProvidersItem);
                        if (cacheItemIndexpaymentProviders == null) {
                            cacheItemIndexpaymentProviders = com_ralnotra_androidsdk_account_network_model_PaymentProviderRealmProxy.insertOrUpdate(realm, paymentProvidersItem, cache);
                        }
                        paymentProvidersOsList.addRow(cacheItemIndexpaymentProviders);
                    }
                }
            }

            PreferredPaymentMethods preferredPaymentMethodsObj = ((com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxyInterface) object).realmGet$preferredPaymentMethods();
            if (preferredPaymentMethodsObj != null) {
                Long cachepreferredPaymentMethods = cache.get(preferredPaymentMethodsObj);
                if (cachepreferredPaymentMethods == null) {
                    cachepreferredPaymentMethods = com_ralnotra_androidsdk_account_network_model_PreferredPaymentMethodsRealmProxy.insertOrUpdate(realm, preferredPaymentMethodsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.preferredPaymentMethodsColumn, rowIndex, cachepreferredPaymentMethods, false);
            } else {
                // A null link is cleared explicitly, as the single-object version does.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.preferredPaymentMethodsColumn, rowIndex);
            }
        }
    }

    /**
     * Builds a proxy over an existing row by filling the thread-local context, constructing, and
     * then clearing the context; realm$injectObjectContext reads that context while the object is
     * being built.
     */
    public static com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy is built without applying default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false turns off default values, so writes from the PaymentWallet initialisers
        // are dropped and the row's stored values survive; the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentWallet.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy();
        // Clearing afterwards stops a later construction on this thread from picking up this row
        // by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged PaymentWallet is never equal to a
        // proxy.
        if (o == null || com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy aPaymentWallet = (com_ralnotra_androidsdk_account_network_model_PaymentWalletRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPaymentWallet.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The null-aware comparison treats two null paths as equal and one null path as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version IDs make the proxies unequal. Example: a frozen snapshot taken before
        // a write and a live proxy read after it both fail this check.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentWallet.proxyState.getRow$realm().getTable().getName();
        // The table name guards against key collisions, since object keys are unique only within
        // one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPaymentWallet.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Each part is folded in with the usual 17 and 31 multipliers, and a null part contributes
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int. Example: key 5 gives 5; key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted row or closed realm yields a fixed string, instead of letting the getters
        // below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentWallet = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentAccounts:");
        stringBuilder.append("RealmList<PaymentAccount>[").append(realmGet$paymentAccounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredPaymentMethodId:");
        // The nullable id is printed as the text null when absent.
        stringBuilder.append(realmGet$preferredPaymentMethodId() != null ? realmGet$preferredPaymentMethodId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentCards:");
        stringBuilder.append("RealmList<PaymentCard>[").append(realmGet$paymentCards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentProviders:");
        stringBuilder.append("RealmList<PaymentProvider>[").append(realmGet$paymentProviders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredPaymentMethods:");
        // Only whether the link is set is shown, not the linked object's contents.
        stringBuilder.append(realmGet$preferredPaymentMethods() != null ? "PreferredPaymentMethods" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
