/*
 * Backs the CustomerProfile model with a row in a Realm table: the proxy subclass reads and writes
 * each of its fifteen fields straight through to that row, and static helpers move profiles into
 * and out of the database. CustomerProfileColumnInfo resolves the column keys once per opened
 * schema, and every accessor goes through proxyState, which holds the owning Realm, the row and
 * the construction-time flags that newProxyInstance passes in through the thread-local object
 * context. Incoming data takes one of several routes that all end in rows of this table: a JSON
 * object, a JSON stream, copy/copyOrUpdate of an object graph, or the insert and insertOrUpdate
 * paths that write columns natively and return row keys. createDetachedCopy goes the other way,
 * building unmanaged copies down to a chosen depth. Each route threads a cache map through the
 * proxies of the linked types, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.account.network.model.CustomerAddress;
import com.ralnotra.androidsdk.account.network.model.CustomerBasicInfo;
import com.ralnotra.androidsdk.account.network.model.CustomerDemographic;
import com.ralnotra.androidsdk.account.network.model.CustomerDevice;
import com.ralnotra.androidsdk.account.network.model.CustomerEmail;
import com.ralnotra.androidsdk.account.network.model.CustomerExternalId;
import com.ralnotra.androidsdk.account.network.model.CustomerPhone;
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy;
import com.ralnotra.androidsdk.account.network.model.CustomerPreference;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.account.network.model.request.registration.Channel;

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
 * Proxy subclass that stands in for a plain CustomerProfile once the profile is managed: every
 * realmGet$/realmSet$ override reads or writes the bound row instead of a Java field. An instance
 * is usable only after realm$injectObjectContext has filled proxyState and columnInfo, and
 * newProxyInstance arranges that through the thread-local context before it calls the constructor.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy extends CustomerProfile
    implements RealmObjectProxy, com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxyInterface {

    /**
     * Column keys for the fifteen CustomerProfile properties, looked up by name in the stored
     * schema. The keys belong to the opened file, so they are resolved once per schema here and
     * then read as plain longs by every accessor and by the insert paths, with no name lookup on
     * each access.
     */
    public static final class CustomerProfileColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key for one property. The schema constructor fills it and
         * copy(src, dst) transfers it. Accessors pass these values straight to Row and Table
         * calls, so a wrong value would silently address another column.
         */
        public long createdOnIndex;
        public long maxAgeIndex;
        public long isSecureIndex;
        public long infoIndex;
        public long customerDemographicIndex;
        public long hashedDcsIdIndex;
        public long emailIndex;
        public long phoneIndex;
        public long addressIndex;
        public long devicesIndex;
        public long preferencesIndex;
        public long policyIndex;
        public long subscriptionsIndex;
        public long channelIndex;
        public long externalIdDetailsIndex;

        /**
         * Resolves the keys against the live schema entry for the class. getObjectSchemaInfo looks
         * the class up by its internal name, the same string that getSimpleClassName and
         * ClassNameHelper hold.
         */
        public CustomerProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class equals the columns registered below: three
            // primitives, one string, four single links and seven lists make fifteen.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerProfile");
            // addColumnDetails takes the Java-side name first and the stored column name second.
            // The first three properties keep a leading underscore on the Java side, matching
            // realmGet$_createdOn and the other two, while their columns are stored without it.
            this.createdOnIndex = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeIndex = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.isSecureIndex = addColumnDetails("_isSecure", "isSecure", objectSchemaInfo);
            // From here on the Java name and the stored column name are the same string.
            this.infoIndex = addColumnDetails("info", "info", objectSchemaInfo);
            this.customerDemographicIndex = addColumnDetails("customerDemographic", "customerDemographic", objectSchemaInfo);
            this.hashedDcsIdIndex = addColumnDetails("hashedDcsId", "hashedDcsId", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.devicesIndex = addColumnDetails("devices", "devices", objectSchemaInfo);
            this.preferencesIndex = addColumnDetails("preferences", "preferences", objectSchemaInfo);
            this.policyIndex = addColumnDetails("policy", "policy", objectSchemaInfo);
            this.subscriptionsIndex = addColumnDetails("subscriptions", "subscriptions", objectSchemaInfo);
            this.channelIndex = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.externalIdDetailsIndex = addColumnDetails("externalIdDetails", "externalIdDetails", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records whether the new info may
         * change later, and copy(src, this) then moves all fifteen keys across.
         */
        public CustomerProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo holding the same keys, so a caller can keep a snapshot or
         * a mutable copy without altering this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CustomerProfileColumnInfo(this, mutable);
        }

        /**
         * Moves every key from one instance to another. Both arguments must really be
         * CustomerProfileColumnInfo, or the casts throw ClassCastException. A new property needs a
         * line here as well as in the schema constructor, or copies keep the field's default value
         * for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerProfileColumnInfo src = (CustomerProfileColumnInfo) rawSrc;
            final CustomerProfileColumnInfo dst = (CustomerProfileColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.maxAgeIndex = src.maxAgeIndex;
            dst.isSecureIndex = src.isSecureIndex;
            dst.infoIndex = src.infoIndex;
            dst.customerDemographicIndex = src.customerDemographicIndex;
            dst.hashedDcsIdIndex = src.hashedDcsIdIndex;
            dst.emailIndex = src.emailIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.addressIndex = src.addressIndex;
            dst.devicesIndex = src.devicesIndex;
            dst.preferencesIndex = src.preferencesIndex;
            dst.policyIndex = src.policyIndex;
            dst.subscriptionsIndex = src.subscriptionsIndex;
            dst.channelIndex = src.channelIndex;
            dst.externalIdDetailsIndex = src.externalIdDetailsIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the expected schema is not rebuilt each time a Realm opens.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context. Accessors read their
     * column keys from it and never look names up themselves.
     */
    public CustomerProfileColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flags and the exclude list for this instance. It
     * stays null until realm$injectObjectContext runs, and that method uses the null check so it
     * binds only once.
     */
    public ProxyState<CustomerProfile> proxyState;
    /**
     * Lazily built wrappers for the seven list columns, one field per column. Each is created on
     * first access by the matching realmGet$ and returned as the same object afterwards; it wraps
     * the live native list, so later writes show through without a rebuild.
     */
    public RealmList<CustomerEmail> emailRealmList;
    public RealmList<CustomerPhone> phoneRealmList;
    public RealmList<CustomerAddress> addressRealmList;
    public RealmList<CustomerDevice> devicesRealmList;
    public RealmList<CustomerPreference> preferencesRealmList;
    public RealmList<CustomerSubscription> subscriptionsRealmList;
    public RealmList<CustomerExternalId> externalIdDetailsRealmList;

    /**
     * By the time this body runs the superclass constructor has finished. Writes made before this
     * point take the construction branch of each setter; from here on every write is an ordinary
     * write with a validity check.
     */
    public com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that newProxyInstance placed in the
     * thread-local context. It must run before any accessor touches proxyState, and the early
     * return leaves the first binding in place if it is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is kept per thread, so only a context set on the calling thread is seen
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomerProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context. False means values assigned during construction are dropped,
        // which newProxyInstance asks for when wrapping existing rows. True lets them be stored as
        // defaults, as in createObjectInternal during the JSON import.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose construction-time values must be ignored. A default
        // object or list built by the model is then not copied into the Realm before the caller
        // sets the real value.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the 64-bit column directly from the bound row. The column is required, so there is no
     * null case and the cast changes nothing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Throws if the owning Realm has been closed or is used from a thread other than the one
        // that opened it. Each getter in this class starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnIndex);
    }

    /**
     * Stores the value in one of two ways. While the proxy is still being constructed, the write
     * is either a default-value write or is dropped; afterwards it is an ordinary write that first
     * checks the Realm.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // Existing rows are wrapped with defaults refused. Without this return, an initial
            // value set by the model would overwrite stored data every time a proxy for an
            // existing row is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the trailing flag true, which marks this as a
            // default-value write rather than an ordinary set.
            row.getTable().setLong(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Ordinary path: the row write belongs to the current write transaction, and Realm rejects
        // writes made outside one.
        proxyState.getRow$realm().setLong(columnInfo.createdOnIndex, value);
    }

    /**
     * Same read as _createdOn, for the maxAge column.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeIndex);
    }

    /**
     * Mirrors realmSet$_createdOn for the maxAge column, including the dropped write when defaults
     * are refused.
     */
    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxAgeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxAgeIndex, value);
    }

    /**
     * Boolean column read straight from the row. It is required in the schema, so it is never
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$_isSecure() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSecureIndex);
    }

    /**
     * Same two-branch write as the other primitives, using the boolean setters.
     */
    @Override
    public void realmSet$_isSecure(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSecureIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSecureIndex, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a proxy of the
     * linked CustomerBasicInfo row, with defaults refused and no excluded fields, so the stored
     * row is shown as it is.
     */
    @Override
    public CustomerBasicInfo realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.infoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomerBasicInfo.class, proxyState.getRow$realm().getLink(columnInfo.infoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single link to a CustomerBasicInfo row. The column stores only an object
     * key, so the target must end up as a managed object of this Realm.
     */
    @Override
    public void realmSet$info(CustomerBasicInfo value) {
        // The cast comes first because copyToRealm is a Realm method. It assumes the owning
        // instance is a Realm and not another BaseRealm subclass.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import puts info on this list when the payload has it. A value set by the
            // model's constructor is then not copied into the Realm only to be replaced a moment
            // later.
            if (proxyState.getExcludeFields$realm().contains("info")) {
                return;
            }
            // During construction an unmanaged value is first copied into the Realm, because only
            // a managed row has an object key to link to. Outside construction no copy is made,
            // and checkValidObject rejects an unmanaged value instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.infoIndex);
            } else {
                // Rejects an object that is invalid, unmanaged or from a different Realm before
                // its key is read.
                proxyState.checkValidObject(value);
                // The trailing true again marks a default-value write, as in the primitive
                // setters.
                row.getTable().setLink(columnInfo.infoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction the usual order applies: validate the Realm, then either clear the
        // link or point it at the value's row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null clears the link. The row that was linked before stays in its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.infoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is stored. A later realmGet$info builds a new proxy for
        // that key.
        proxyState.getRow$realm().setLink(columnInfo.infoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same lookup as realmGet$info, for the CustomerDemographic link.
     */
    @Override
    public CustomerDemographic realmGet$customerDemographic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customerDemographicIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomerDemographic.class, proxyState.getRow$realm().getLink(columnInfo.customerDemographicIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$info. Construction-time values are skipped, excluded or copied into
     * the Realm; later values are validated and linked by key.
     */
    @Override
    public void realmSet$customerDemographic(CustomerDemographic value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("customerDemographic")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customerDemographicIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customerDemographicIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.customerDemographicIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.customerDemographicIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string column; returns null when nothing is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hashedDcsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashedDcsIdIndex);
    }

    /**
     * Unlike the link setters there is no exclude-list check here, because the JSON import
     * excludes only link and list fields.
     */
    @Override
    public void realmSet$hashedDcsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value becomes a null cell through setNull. The column is declared nullable in
            // the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.hashedDcsIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hashedDcsIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashedDcsIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hashedDcsIdIndex, value);
    }

    /**
     * Contains email details of the customer.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomerEmail> realmGet$email() {
        // After the validity check, the cached wrapper is returned if one exists, so repeated
        // calls hand back the same RealmList object.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (emailRealmList != null) {
            return emailRealmList;
        } else {
            // First call only: wraps the row's native list for the email column. The wrapper is
            // live, so it stays correct for later reads and writes of this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailIndex);
            emailRealmList = new RealmList<CustomerEmail>(CustomerEmail.class, osList, proxyState.getRealm$realm());
            return emailRealmList;
        }
    }

    /**
     * Contains email details of the customer.
     */
    @Override
    public void realmSet$email(RealmList rawValue) {
        // Replaces the whole email list with the given items. The raw RealmList parameter is
        // assigned to a typed variable without a check, so a list of another element type fails
        // only when its items are cast.
        RealmList<CustomerEmail> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("email")) {
                return;
            }
            // During construction an unmanaged list is rebuilt into a fresh list, and its
            // unmanaged items are copied into the Realm first. Items that are already managed, and
            // null items, are kept as they are. Unlike the link setters this branch does not
            // return, so the rebuilt list goes on to the write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerEmail> original = value;
                value = new RealmList<CustomerEmail>();
                for (CustomerEmail item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        // The construction case and the ordinary case both end here. Unlike a single link, a list
        // is written through the row even during construction, not through a default-value Table
        // call.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.emailIndex);
        // With equal lengths each slot is overwritten in place with setRow, so two stored items
        // and two new items cost two key writes and no removal. With any other length, or null,
        // the native list is cleared and refilled, so two stored and three new means removeAll
        // followed by three addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerEmail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // Null leaves the list empty rather than absent, because a list column always exists
            // on the row.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerEmail linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm. Outside construction
                // unmanaged items are not copied, so such an item makes this call throw part way
                // through, after earlier slots have already been written.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Contains phone details of the customer.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomerPhone> realmGet$phone() {
        // Same caching as realmGet$email, for the phone column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (phoneRealmList != null) {
            return phoneRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneIndex);
            phoneRealmList = new RealmList<CustomerPhone>(CustomerPhone.class, osList, proxyState.getRealm$realm());
            return phoneRealmList;
        }
    }

    /**
     * Contains phone details of the customer.
     */
    @Override
    public void realmSet$phone(RealmList rawValue) {
        // Same replacement logic as realmSet$email: unmanaged items are copied during
        // construction, then slots are overwritten in place when the sizes match, or the list is
        // cleared and refilled when they differ.
        RealmList<CustomerPhone> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("phone")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerPhone> original = value;
                value = new RealmList<CustomerPhone>();
                for (CustomerPhone item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.phoneIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerPhone linkedObject = value.get(i);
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
                CustomerPhone linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Contains customer's address details.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomerAddress> realmGet$address() {
        // Cached live wrapper for the address column, built on first use.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (addressRealmList != null) {
            return addressRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addressIndex);
            addressRealmList = new RealmList<CustomerAddress>(CustomerAddress.class, osList, proxyState.getRealm$realm());
            return addressRealmList;
        }
    }

    /**
     * Contains customer's address details.
     */
    @Override
    public void realmSet$address(RealmList rawValue) {
        // Address list setter following the realmSet$email steps; unmanaged items are copied with
        // copyToRealm during construction.
        RealmList<CustomerAddress> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerAddress> original = value;
                value = new RealmList<CustomerAddress>();
                for (CustomerAddress item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.addressIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerAddress linkedObject = value.get(i);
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
                CustomerAddress linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Contains customer's device details.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomerDevice> realmGet$devices() {
        // Devices list getter; the wrapper is built once per proxy and reused.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (devicesRealmList != null) {
            return devicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesIndex);
            devicesRealmList = new RealmList<CustomerDevice>(CustomerDevice.class, osList, proxyState.getRealm$realm());
            return devicesRealmList;
        }
    }

    /**
     * Contains customer's device details.
     */
    @Override
    public void realmSet$devices(RealmList rawValue) {
        // Devices list setter with the same construction handling and the same in-place or
        // clear-and-refill write as the other lists.
        RealmList<CustomerDevice> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("devices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerDevice> original = value;
                value = new RealmList<CustomerDevice>();
                for (CustomerDevice item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.devicesIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerDevice linkedObject = value.get(i);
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
                CustomerDevice linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Contains customer's preferences.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomerPreference> realmGet$preferences() {
        // Preferences list getter, cached like the others.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (preferencesRealmList != null) {
            return preferencesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preferencesIndex);
            preferencesRealmList = new RealmList<CustomerPreference>(CustomerPreference.class, osList, proxyState.getRealm$realm());
            return preferencesRealmList;
        }
    }

    /**
     * Contains customer's preferences.
     */
    @Override
    public void realmSet$preferences(RealmList rawValue) {
        // Preferences list setter. It has the same structure as the other list setters, except for
        // how unmanaged items are copied.
        RealmList<CustomerPreference> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preferences")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerPreference> original = value;
                value = new RealmList<CustomerPreference>();
                for (CustomerPreference item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        // Items go through copyToRealmOrUpdate here instead of copyToRealm. In
                        // Realm that call updates an existing object with the same primary key
                        // rather than inserting a second one, and it throws for a class that has
                        // no primary key.
                        item = realm.copyToRealmOrUpdate(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.preferencesIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerPreference linkedObject = value.get(i);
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
                CustomerPreference linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Single link to a CustomerPolicy row; null when the link column is empty.
     */
    @Override
    public CustomerPolicy realmGet$policy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.policyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomerPolicy.class, proxyState.getRow$realm().getLink(columnInfo.policyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Policy link setter with the same exclude, copy and validate steps as realmSet$info.
     */
    @Override
    public void realmSet$policy(CustomerPolicy value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("policy")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.policyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.policyIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.policyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.policyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Contains customer's subscriptions.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomerSubscription> realmGet$subscriptions() {
        // Subscriptions list getter with the shared caching pattern.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subscriptionsRealmList != null) {
            return subscriptionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subscriptionsIndex);
            subscriptionsRealmList = new RealmList<CustomerSubscription>(CustomerSubscription.class, osList, proxyState.getRealm$realm());
            return subscriptionsRealmList;
        }
    }

    /**
     * Contains customer's subscriptions.
     */
    @Override
    public void realmSet$subscriptions(RealmList rawValue) {
        // Subscriptions list setter. As with preferences, unmanaged items are copied with
        // copyToRealmOrUpdate during construction.
        RealmList<CustomerSubscription> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subscriptions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerSubscription> original = value;
                value = new RealmList<CustomerSubscription>();
                for (CustomerSubscription item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        // Same update-or-insert copy as in realmSet$preferences.
                        item = realm.copyToRealmOrUpdate(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subscriptionsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerSubscription linkedObject = value.get(i);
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
                CustomerSubscription linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Single link to a Channel row; returns null when the link column is empty.
     */
    @Override
    public Channel realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.channelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Channel.class, proxyState.getRow$realm().getLink(columnInfo.channelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Channel link setter following realmSet$info step for step.
     */
    @Override
    public void realmSet$channel(Channel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.channelIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.channelIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.channelIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.channelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Contains External id details.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CustomerExternalId> realmGet$externalIdDetails() {
        // External id list getter, cached after the first call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (externalIdDetailsRealmList != null) {
            return externalIdDetailsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.externalIdDetailsIndex);
            externalIdDetailsRealmList = new RealmList<CustomerExternalId>(CustomerExternalId.class, osList, proxyState.getRealm$realm());
            return externalIdDetailsRealmList;
        }
    }

    /**
     * Contains External id details.
     */
    @Override
    public void realmSet$externalIdDetails(RealmList rawValue) {
        // External id list setter. Unmanaged items are copied with plain copyToRealm, as for
        // email, phone, address and devices.
        RealmList<CustomerExternalId> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("externalIdDetails")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CustomerExternalId> original = value;
                value = new RealmList<CustomerExternalId>();
                for (CustomerExternalId item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.externalIdDetailsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CustomerExternalId linkedObject = value.get(i);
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
                CustomerExternalId linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects, for use when the Realm checks or creates its schema.
     * The builder is told the class is not embedded and to expect fifteen persisted and zero
     * computed properties, which matches the fifteen calls below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomerProfile", false, 15, 0);
        // The three booleans are primary key, indexed and required. None of the columns is a
        // primary key or indexed, and the three primitives are required, so they can never hold
        // null.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_isSecure", "isSecure", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties name their target class by its internal name. OBJECT columns hold one
        // link and LIST columns hold an ordered list of links.
        builder.addPersistedLinkProperty("", "info", RealmFieldType.OBJECT, "CustomerBasicInfo");
        builder.addPersistedLinkProperty("", "customerDemographic", RealmFieldType.OBJECT, "CustomerDemographic");
        // hashedDcsId is the only scalar column declared with required set to false, so it accepts
        // null.
        builder.addPersistedProperty("", "hashedDcsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "email", RealmFieldType.LIST, "CustomerEmail");
        builder.addPersistedLinkProperty("", "phone", RealmFieldType.LIST, "CustomerPhone");
        builder.addPersistedLinkProperty("", "address", RealmFieldType.LIST, "CustomerAddress");
        builder.addPersistedLinkProperty("", "devices", RealmFieldType.LIST, "CustomerDevice");
        builder.addPersistedLinkProperty("", "preferences", RealmFieldType.LIST, "CustomerPreference");
        builder.addPersistedLinkProperty("", "policy", RealmFieldType.OBJECT, "CustomerPolicy");
        builder.addPersistedLinkProperty("", "subscriptions", RealmFieldType.LIST, "CustomerSubscription");
        builder.addPersistedLinkProperty("", "channel", RealmFieldType.OBJECT, "Channel");
        builder.addPersistedLinkProperty("", "externalIdDetails", RealmFieldType.LIST, "CustomerExternalId");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for one opened schema. A new instance is made per schema, unlike the
     * single expected schema above.
     */
    public static CustomerProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerProfileColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of the table. It matches the name given to the schema builder and held
     * by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CustomerProfile";
    }

    /**
     * Holds the same internal class name as a constant field.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerProfile";
    }

    /**
     * Creates a new managed CustomerProfile from a JSON object and fills it from the keys that are
     * present. An absent key leaves whatever the model's constructor stored; a key with JSON null
     * clears a link or list, nulls the string, and throws for the three primitives. The update
     * flag only goes to the nested proxies, because this profile is always a new row.
     */
    @SuppressWarnings("cast")
    public static CustomerProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list keys present in the JSON, sized for the eleven such fields.
        // The new object's setters then skip construction-time values for them instead of copying
        // defaults that are replaced a moment later.
        final List<String> excludeFields = new ArrayList<String>(11);
        if (json.has("info")) {
            excludeFields.add("info");
        }
        if (json.has("customerDemographic")) {
            excludeFields.add("customerDemographic");
        }
        if (json.has("email")) {
            excludeFields.add("email");
        }
        if (json.has("phone")) {
            excludeFields.add("phone");
        }
        if (json.has("address")) {
            excludeFields.add("address");
        }
        if (json.has("devices")) {
            excludeFields.add("devices");
        }
        if (json.has("preferences")) {
            excludeFields.add("preferences");
        }
        if (json.has("policy")) {
            excludeFields.add("policy");
        }
        if (json.has("subscriptions")) {
            excludeFields.add("subscriptions");
        }
        if (json.has("channel")) {
            excludeFields.add("channel");
        }
        if (json.has("externalIdDetails")) {
            excludeFields.add("externalIdDetails");
        }
        // The true argument accepts construction-time defaults for every field not on the exclude
        // list, so primitive and string defaults are still written.
        CustomerProfile obj = realm.createObjectInternal(CustomerProfile.class, true, excludeFields);

        // Primitive columns are required, so a JSON null is refused with an
        // IllegalArgumentException instead of being stored. A present number is read with getLong
        // and written through the managed setter.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            }
            obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            }
            obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
        }
        if (json.has("_isSecure")) {
            if (json.isNull("_isSecure")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_isSecure' to null.");
            }
            obj.realmSet$_isSecure((boolean) json.getBoolean("_isSecure"));
        }
        // A nested object is built by the CustomerBasicInfo proxy's own JSON importer with the
        // same update flag and then linked; a JSON null clears the link.
        if (json.has("info")) {
            if (json.isNull("info")) {
                obj.realmSet$info(null);
            } else {
                CustomerBasicInfo infoObj = com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("info"), update);
                obj.realmSet$info(infoObj);
            }
        }
        if (json.has("customerDemographic")) {
            if (json.isNull("customerDemographic")) {
                obj.realmSet$customerDemographic(null);
            } else {
                CustomerDemographic customerDemographicObj = com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customerDemographic"), update);
                obj.realmSet$customerDemographic(customerDemographicObj);
            }
        }
        if (json.has("hashedDcsId")) {
            if (json.isNull("hashedDcsId")) {
                obj.realmSet$hashedDcsId(null);
            } else {
                obj.realmSet$hashedDcsId((String) json.getString("hashedDcsId"));
            }
        }
        // A JSON null empties the list through realmSet$email(null). Otherwise the list is cleared
        // and one CustomerEmail per array element is created and appended in array order, so an
        // array of two objects yields a list of exactly two.
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmGet$email().clear();
                JSONArray array = json.getJSONArray("email");
                for (int i = 0; i < array.length(); i++) {
                    CustomerEmail item = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$email().add(item);
                }
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            } else {
                obj.realmGet$phone().clear();
                JSONArray array = json.getJSONArray("phone");
                for (int i = 0; i < array.length(); i++) {
                    CustomerPhone item = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$phone().add(item);
                }
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmGet$address().clear();
                JSONArray array = json.getJSONArray("address");
                for (int i = 0; i < array.length(); i++) {
                    CustomerAddress item = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$address().add(item);
                }
            }
        }
        if (json.has("devices")) {
            if (json.isNull("devices")) {
                obj.realmSet$devices(null);
            } else {
                obj.realmGet$devices().clear();
                JSONArray array = json.getJSONArray("devices");
                for (int i = 0; i < array.length(); i++) {
                    CustomerDevice item = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$devices().add(item);
                }
            }
        }
        if (json.has("preferences")) {
            if (json.isNull("preferences")) {
                obj.realmSet$preferences(null);
            } else {
                obj.realmGet$preferences().clear();
                JSONArray array = json.getJSONArray("preferences");
                for (int i = 0; i < array.length(); i++) {
                    CustomerPreference item = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$preferences().add(item);
                }
            }
        }
        // Policy follows the same single-link pattern as info.
        if (json.has("policy")) {
            if (json.isNull("policy")) {
                obj.realmSet$policy(null);
            } else {
                CustomerPolicy policyObj = com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("policy"), update);
                obj.realmSet$policy(policyObj);
            }
        }
        if (json.has("subscriptions")) {
            if (json.isNull("subscriptions")) {
                obj.realmSet$subscriptions(null);
            } else {
                obj.realmGet$subscriptions().clear();
                JSONArray array = json.getJSONArray("subscriptions");
                for (int i = 0; i < array.length(); i++) {
                    CustomerSubscription item = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$subscriptions().add(item);
                }
            }
        }
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                obj.realmSet$channel(null);
            } else {
                Channel channelObj = com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("channel"), update);
                obj.realmSet$channel(channelObj);
            }
        }
        if (json.has("externalIdDetails")) {
            if (json.isNull("externalIdDetails")) {
                obj.realmSet$externalIdDetails(null);
            } else {
                obj.realmGet$externalIdDetails().clear();
                JSONArray array = json.getJSONArray("externalIdDetails");
                for (int i = 0; i < array.length(); i++) {
                    CustomerExternalId item = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$externalIdDetails().add(item);
                }
            }
        }
        // The returned object is the managed proxy, already bound to the row it wrote.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged CustomerProfile, then copies the
     * whole graph into the Realm in one step. Keys may arrive in any order, and unknown keys are
     * skipped. The TargetApi annotation reflects that android.util.JsonReader arrived in API level
     * 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomerProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain CustomerProfile rather than a proxy, so the realmSet$ calls below go to
        // the model's own methods. None of this proxy's construction or validation rules apply
        // until copyToRealm runs.
        CustomerProfile obj = new CustomerProfile();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, leaving the reader past
                    // this value. A null for any required primitive aborts the whole import.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                } else {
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
                    obj.realmSet$_isSecure((boolean) reader.nextBoolean());
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$info(null);
                } else {
                    // The CustomerBasicInfo reader takes over the stream for the nested object,
                    // and the loop continues with the next name only after it returns.
                    CustomerBasicInfo infoObj = com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$info(infoObj);
                }
            } else if (name.equals("customerDemographic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customerDemographic(null);
                } else {
                    CustomerDemographic customerDemographicObj = com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customerDemographic(customerDemographicObj);
                }
            } else if (name.equals("hashedDcsId")) {
                // The string branch tests the token the other way round from the others, with the
                // same effect: a string is stored, and a JSON null is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hashedDcsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hashedDcsId(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$email(null);
                } else {
                    // An empty list is set first so that realmGet$email has a list to append to.
                    // If the key appears twice in one object, the later array replaces the earlier
                    // one.
                    obj.realmSet$email(new RealmList<CustomerEmail>());
                    // beginArray throws if the value is neither null nor an array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerEmail item = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$email().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phone(null);
                } else {
                    obj.realmSet$phone(new RealmList<CustomerPhone>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerPhone item = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$phone().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$address(null);
                } else {
                    obj.realmSet$address(new RealmList<CustomerAddress>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerAddress item = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$address().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("devices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$devices(null);
                } else {
                    obj.realmSet$devices(new RealmList<CustomerDevice>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerDevice item = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$devices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("preferences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preferences(null);
                } else {
                    obj.realmSet$preferences(new RealmList<CustomerPreference>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerPreference item = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$preferences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("policy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$policy(null);
                } else {
                    CustomerPolicy policyObj = com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$policy(policyObj);
                }
            } else if (name.equals("subscriptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subscriptions(null);
                } else {
                    obj.realmSet$subscriptions(new RealmList<CustomerSubscription>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerSubscription item = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$subscriptions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("channel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$channel(null);
                } else {
                    Channel channelObj = com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$channel(channelObj);
                }
            } else if (name.equals("externalIdDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$externalIdDetails(null);
                } else {
                    obj.realmSet$externalIdDetails(new RealmList<CustomerExternalId>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CustomerExternalId item = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$externalIdDetails().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names outside the schema are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the profile with its linked objects and returns the managed copy; the
        // unmanaged obj is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed CustomerProfile for the given object: the same instance if it already
     * lives in this Realm file, the copy already made during this operation if the cache holds
     * one, or a new copy otherwise.
     */
    public static CustomerProfile copyOrUpdate(Realm realm, CustomerProfileColumnInfo columnInfo, CustomerProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed object qualifies for the shortcut. A frozen object or an unmanaged
        // one always goes on to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from another thread's Realm instance are refused with
            // IllegalArgumentException before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread: the object is already stored, so it is returned
            // unchanged. A managed object from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made so far in this call tree, so an
        // object reached twice through different links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerProfile) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and fills in its links and lists, recursing into the linked
     * types' copyOrUpdate. The update flag is passed on to those calls; for this profile a new row
     * is always created.
     */
    public static CustomerProfile copy(Realm realm, CustomerProfileColumnInfo columnInfo, CustomerProfile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check for callers that reach copy directly instead of through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerProfile) cachedRealmObject;
        }

        // Scalars are collected in an OsObjectBuilder so the row is created with them in a single
        // native call; links and lists are set afterwards on the proxy.
        Table table = realm.getTable(CustomerProfile.class);
        // The caller's import flags travel with the builder and are passed to every nested copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnIndex, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeIndex, newObject.realmGet$_maxAge());
        builder.addBoolean(columnInfo.isSecureIndex, newObject.realmGet$_isSecure());
        // A null hashedDcsId is handed to the builder as it is; the column is nullable.
        builder.addString(columnInfo.hashedDcsIdIndex, newObject.realmGet$hashedDcsId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with defaults refused, so nothing the model's constructor assigns
        // reaches the new row.
        com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // For each single link: null clears the new row's link, a source already in the cache
        // reuses its managed copy, and anything else is copied through the CustomerBasicInfo
        // proxy, which receives the same cache.
        CustomerBasicInfo infoObj = newObject.realmGet$info();
        if (infoObj == null) {
            realmObjectCopy.realmSet$info(null);
        } else {
            CustomerBasicInfo cachedinfo = (CustomerBasicInfo) cache.get(infoObj);
            if (cachedinfo != null) {
                realmObjectCopy.realmSet$info(cachedinfo);
            } else {
                // The column info for the linked class comes from this Realm's schema, because
                // column keys depend on the opened file.
                com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.CustomerBasicInfoColumnInfo columnInfoCustomerBasicInfo = (com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.CustomerBasicInfoColumnInfo) realm.getSchema().getColumnInfo(CustomerBasicInfo.class);
                CustomerBasicInfo infoRealmObject = com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.copyOrUpdate(realm, columnInfoCustomerBasicInfo, infoObj, update, cache, flags);
                realmObjectCopy.realmSet$info(infoRealmObject);
            }
        }

        CustomerDemographic customerDemographicObj = newObject.realmGet$customerDemographic();
        if (customerDemographicObj == null) {
            realmObjectCopy.realmSet$customerDemographic(null);
        } else {
            CustomerDemographic cachedcustomerDemographic = (CustomerDemographic) cache.get(customerDemographicObj);
            if (cachedcustomerDemographic != null) {
                realmObjectCopy.realmSet$customerDemographic(cachedcustomerDemographic);
            } else {
                com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.CustomerDemographicColumnInfo columnInfoCustomerDemographic = (com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.CustomerDemographicColumnInfo) realm.getSchema().getColumnInfo(CustomerDemographic.class);
                CustomerDemographic customerDemographicRealmObject = com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.copyOrUpdate(realm, columnInfoCustomerDemographic, customerDemographicObj, update, cache, flags);
                realmObjectCopy.realmSet$customerDemographic(customerDemographicRealmObject);
            }
        }

        // For lists, a null source list is skipped and the new row's list stays empty. Otherwise
        // each element in order is resolved through the cache or copied, then appended.
        RealmList<CustomerEmail> emailList = newObject.realmGet$email();
        if (emailList != null) {
            RealmList<CustomerEmail> emailRealmList = realmObjectCopy.realmGet$email();
            emailRealmList.clear();
            for (int i = 0; i < emailList.size(); i++) {
                CustomerEmail emailItem = emailList.get(i);
                // Cache hits keep shared items shared: an email object that appears twice in the
                // graph becomes one managed row linked twice.
                CustomerEmail cacheemail = (CustomerEmail) cache.get(emailItem);
                if (cacheemail != null) {
                    emailRealmList.add(cacheemail);
                } else {
                    emailRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.CustomerEmailColumnInfo) realm.getSchema().getColumnInfo(CustomerEmail.class), emailItem, update, cache, flags));
                }
            }
        }

        RealmList<CustomerPhone> phoneList = newObject.realmGet$phone();
        if (phoneList != null) {
            RealmList<CustomerPhone> phoneRealmList = realmObjectCopy.realmGet$phone();
            phoneRealmList.clear();
            for (int i = 0; i < phoneList.size(); i++) {
                CustomerPhone phoneItem = phoneList.get(i);
                CustomerPhone cachephone = (CustomerPhone) cache.get(phoneItem);
                if (cachephone != null) {
                    phoneRealmList.add(cachephone);
                } else {
                    phoneRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.CustomerPhoneColumnInfo) realm.getSchema().getColumnInfo(CustomerPhone.class), phoneItem, update, cache, flags));
                }
            }
        }

        RealmList<CustomerAddress> addressList = newObject.realmGet$address();
        if (addressList != null) {
            RealmList<CustomerAddress> addressRealmList = realmObjectCopy.realmGet$address();
            addressRealmList.clear();
            for (int i = 0; i < addressList.size(); i++) {
                CustomerAddress addressItem = addressList.get(i);
                CustomerAddress cacheaddress = (CustomerAddress) cache.get(addressItem);
                if (cacheaddress != null) {
                    addressRealmList.add(cacheaddress);
                } else {
                    addressRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.CustomerAddressColumnInfo) realm.getSchema().getColumnInfo(CustomerAddress.class), addressItem, update, cache, flags));
                }
            }
        }

        RealmList<CustomerDevice> devicesList = newObject.realmGet$devices();
        if (devicesList != null) {
            RealmList<CustomerDevice> devicesRealmList = realmObjectCopy.realmGet$devices();
            devicesRealmList.clear();
            for (int i = 0; i < devicesList.size(); i++) {
                CustomerDevice devicesItem = devicesList.get(i);
                CustomerDevice cachedevices = (CustomerDevice) cache.get(devicesItem);
                if (cachedevices != null) {
                    devicesRealmList.add(cachedevices);
                } else {
                    devicesRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.CustomerDeviceColumnInfo) realm.getSchema().getColumnInfo(CustomerDevice.class), devicesItem, update, cache, flags));
                }
            }
        }

        // Preferences and the lists after it use the same per-item resolution as email.
        RealmList<CustomerPreference> preferencesList = newObject.realmGet$preferences();
        if (preferencesList != null) {
            RealmList<CustomerPreference> preferencesRealmList = realmObjectCopy.realmGet$preferences();
            preferencesRealmList.clear();
            for (int i = 0; i < preferencesList.size(); i++) {
                CustomerPreference preferencesItem = preferencesList.get(i);
                CustomerPreference cachepreferences = (CustomerPreference) cache.get(preferencesItem);
                if (cachepreferences != null) {
                    preferencesRealmList.add(cachepreferences);
                } else {
                    preferencesRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.CustomerPreferenceColumnInfo) realm.getSchema().getColumnInfo(CustomerPreference.class), preferencesItem, update, cache, flags));
                }
            }
        }

        // Policy and channel follow the same three-way resolution as info and customerDemographic.
        CustomerPolicy policyObj = newObject.realmGet$policy();
        if (policyObj == null) {
            realmObjectCopy.realmSet$policy(null);
        } else {
            CustomerPolicy cachedpolicy = (CustomerPolicy) cache.get(policyObj);
            if (cachedpolicy != null) {
                realmObjectCopy.realmSet$policy(cachedpolicy);
            } else {
                com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.CustomerPolicyColumnInfo columnInfoCustomerPolicy = (com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.CustomerPolicyColumnInfo) realm.getSchema().getColumnInfo(CustomerPolicy.class);
                CustomerPolicy policyRealmObject = com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.copyOrUpdate(realm, columnInfoCustomerPolicy, policyObj, update, cache, flags);
                realmObjectCopy.realmSet$policy(policyRealmObject);
            }
        }

        RealmList<CustomerSubscription> subscriptionsList = newObject.realmGet$subscriptions();
        if (subscriptionsList != null) {
            RealmList<CustomerSubscription> subscriptionsRealmList = realmObjectCopy.realmGet$subscriptions();
            subscriptionsRealmList.clear();
            for (int i = 0; i < subscriptionsList.size(); i++) {
                CustomerSubscription subscriptionsItem = subscriptionsList.get(i);
                CustomerSubscription cachesubscriptions = (CustomerSubscription) cache.get(subscriptionsItem);
                if (cachesubscriptions != null) {
                    subscriptionsRealmList.add(cachesubscriptions);
                } else {
                    subscriptionsRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.CustomerSubscriptionColumnInfo) realm.getSchema().getColumnInfo(CustomerSubscription.class), subscriptionsItem, update, cache, flags));
                }
            }
        }

        Channel channelObj = newObject.realmGet$channel();
        if (channelObj == null) {
            realmObjectCopy.realmSet$channel(null);
        } else {
            Channel cachedchannel = (Channel) cache.get(channelObj);
            if (cachedchannel != null) {
                realmObjectCopy.realmSet$channel(cachedchannel);
            } else {
                com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.ChannelColumnInfo columnInfoChannel = (com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.ChannelColumnInfo) realm.getSchema().getColumnInfo(Channel.class);
                Channel channelRealmObject = com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.copyOrUpdate(realm, columnInfoChannel, channelObj, update, cache, flags);
                realmObjectCopy.realmSet$channel(channelRealmObject);
            }
        }

        RealmList<CustomerExternalId> externalIdDetailsList = newObject.realmGet$externalIdDetails();
        if (externalIdDetailsList != null) {
            RealmList<CustomerExternalId> externalIdDetailsRealmList = realmObjectCopy.realmGet$externalIdDetails();
            externalIdDetailsRealmList.clear();
            for (int i = 0; i < externalIdDetailsList.size(); i++) {
                CustomerExternalId externalIdDetailsItem = externalIdDetailsList.get(i);
                CustomerExternalId cacheexternalIdDetails = (CustomerExternalId) cache.get(externalIdDetailsItem);
                if (cacheexternalIdDetails != null) {
                    externalIdDetailsRealmList.add(cacheexternalIdDetails);
                } else {
                    externalIdDetailsRealmList.add(com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.CustomerExternalIdColumnInfo) realm.getSchema().getColumnInfo(CustomerExternalId.class), externalIdDetailsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy created before the links were set, now fully populated.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed CustomerProfile that stays usable after the Realm
     * closes, following links until currentDepth passes maxDepth. It returns null for a null input
     * or past the depth limit. The cache holds one copy per source object, together with the
     * shallowest depth it was filled at.
     */
    public static CustomerProfile createDetachedCopy(CustomerProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the root at 0. With maxDepth 1 the root's linked objects are copied at
        // depth 1, and their own links, which would sit at depth 2, come back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerProfile unmanagedObject;
        // First visit: an empty object is registered before any field is copied, so a cycle that
        // leads back here returns this same object instead of recursing without end.
        if (cachedObject == null) {
            unmanagedObject = new CustomerProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the cached copy when it was already made at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomerProfile) cachedObject.object;
            }
            // Reached again at a shallower depth than before: the existing copy is reused and
            // refilled below so it holds more levels. For example, with maxDepth 2 an object first
            // reached at depth 2 gets null lists; reached later at depth 1, minDepth becomes 1 and
            // its lists are filled with depth-2 children.
            unmanagedObject = (CustomerProfile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Casts the argument to RealmObjectProxy, so it must be a managed proxy; a plain
        // CustomerProfile throws ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar columns are copied at every depth, maxDepth included.
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        unmanagedObject.realmSet$_isSecure(realmObject.realmGet$_isSecure());
        // Linked objects are copied one level deeper. At currentDepth equal to maxDepth this makes
        // nextDepth exceed the limit, so single links come back null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$info(com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.createDetachedCopy(realmObject.realmGet$info(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$customerDemographic(com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.createDetachedCopy(realmObject.realmGet$customerDemographic(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$hashedDcsId(realmObject.realmGet$hashedDcsId());

        // Lists are cut off explicitly at the limit: at maxDepth the field is set to null, not to
        // an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$email(null);
        } else {
            RealmList<CustomerEmail> managedEmailList = realmObject.realmGet$email();
            // The unmanaged list is attached to the copy before it is filled, so the copy already
            // refers to it if the recursion comes back to this object.
            RealmList<CustomerEmail> unmanagedEmailList = new RealmList<CustomerEmail>();
            unmanagedObject.realmSet$email(unmanagedEmailList);
            int size = managedEmailList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached at nextDepth. An element already copied at that depth
                // or shallower is the cached object, so items shared in the source stay shared in
                // the copy.
                CustomerEmail item = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.createDetachedCopy(managedEmailList.get(i), nextDepth, maxDepth, cache);
                unmanagedEmailList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$phone(null);
        } else {
            RealmList<CustomerPhone> managedPhoneList = realmObject.realmGet$phone();
            RealmList<CustomerPhone> unmanagedPhoneList = new RealmList<CustomerPhone>();
            unmanagedObject.realmSet$phone(unmanagedPhoneList);
            int size = managedPhoneList.size();
            for (int i = 0; i < size; i++) {
                CustomerPhone item = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.createDetachedCopy(managedPhoneList.get(i), nextDepth, maxDepth, cache);
                unmanagedPhoneList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$address(null);
        } else {
            RealmList<CustomerAddress> managedAddressList = realmObject.realmGet$address();
            RealmList<CustomerAddress> unmanagedAddressList = new RealmList<CustomerAddress>();
            unmanagedObject.realmSet$address(unmanagedAddressList);
            int size = managedAddressList.size();
            for (int i = 0; i < size; i++) {
                CustomerAddress item = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.createDetachedCopy(managedAddressList.get(i), nextDepth, maxDepth, cache);
                unmanagedAddressList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$devices(null);
        } else {
            RealmList<CustomerDevice> managedDevicesList = realmObject.realmGet$devices();
            RealmList<CustomerDevice> unmanagedDevicesList = new RealmList<CustomerDevice>();
            unmanagedObject.realmSet$devices(unmanagedDevicesList);
            int size = managedDevicesList.size();
            for (int i = 0; i < size; i++) {
                CustomerDevice item = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.createDetachedCopy(managedDevicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedDevicesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$preferences(null);
        } else {
            RealmList<CustomerPreference> managedPreferencesList = realmObject.realmGet$preferences();
            RealmList<CustomerPreference> unmanagedPreferencesList = new RealmList<CustomerPreference>();
            unmanagedObject.realmSet$preferences(unmanagedPreferencesList);
            int size = managedPreferencesList.size();
            for (int i = 0; i < size; i++) {
                CustomerPreference item = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.createDetachedCopy(managedPreferencesList.get(i), nextDepth, maxDepth, cache);
                unmanagedPreferencesList.add(item);
            }
        }

        // Policy is a single link, handled like info.
        unmanagedObject.realmSet$policy(com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.createDetachedCopy(realmObject.realmGet$policy(), nextDepth, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$subscriptions(null);
        } else {
            RealmList<CustomerSubscription> managedSubscriptionsList = realmObject.realmGet$subscriptions();
            RealmList<CustomerSubscription> unmanagedSubscriptionsList = new RealmList<CustomerSubscription>();
            unmanagedObject.realmSet$subscriptions(unmanagedSubscriptionsList);
            int size = managedSubscriptionsList.size();
            for (int i = 0; i < size; i++) {
                CustomerSubscription item = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.createDetachedCopy(managedSubscriptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedSubscriptionsList.add(item);
            }
        }

        // Channel is a single link as well, cut off at the limit the same way.
        unmanagedObject.realmSet$channel(com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.createDetachedCopy(realmObject.realmGet$channel(), nextDepth, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$externalIdDetails(null);
        } else {
            RealmList<CustomerExternalId> managedExternalIdDetailsList = realmObject.realmGet$externalIdDetails();
            RealmList<CustomerExternalId> unmanagedExternalIdDetailsList = new RealmList<CustomerExternalId>();
            unmanagedObject.realmSet$externalIdDetails(unmanagedExternalIdDetailsList);
            int size = managedExternalIdDetailsList.size();
            for (int i = 0; i < size; i++) {
                CustomerExternalId item = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.createDetachedCopy(managedExternalIdDetailsList.get(i), nextDepth, maxDepth, cache);
                unmanagedExternalIdDetailsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes an unmanaged CustomerProfile and its graph straight into native tables and returns
     * the new row's key, without creating proxies. Null links and a null string are simply not
     * written, leaving the new row's initial values; lists are appended item by item.
     */
    public static long insert(Realm realm, CustomerProfile object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file and not frozen is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerProfile.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are fetched once here and reused for every column write below.
        CustomerProfileColumnInfo columnInfo = (CustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class);
        long createdOnIndex = columnInfo.createdOnIndex;
        long maxAgeIndex = columnInfo.maxAgeIndex;
        long isSecureIndex = columnInfo.isSecureIndex;
        // The new row's key goes into the cache before any link is followed. A linked object that
        // points back at this profile then finds the key and links to it rather than inserting
        // another profile.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The native setters take the table pointer, column key and row key directly. The trailing
        // false marks ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, isSecureIndex, rowIndex, object.realmGet$_isSecure(), false);

        // For links, a source already inserted during this call reuses its cached key, and
        // anything else is inserted by the linked type's own insert, which returns the key to
        // link.
        CustomerBasicInfo infoObj = object.realmGet$info();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insert(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
        }

        CustomerDemographic customerDemographicObj = object.realmGet$customerDemographic();
        if (customerDemographicObj != null) {
            Long cachecustomerDemographic = cache.get(customerDemographicObj);
            if (cachecustomerDemographic == null) {
                cachecustomerDemographic = com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insert(realm, customerDemographicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerDemographicIndex, rowIndex, cachecustomerDemographic, false);
        }

        // A null string writes nothing, so the column keeps its initial value on the new row.
        String hashedDcsIdValue = object.realmGet$hashedDcsId();
        if (hashedDcsIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashedDcsIdIndex, rowIndex, hashedDcsIdValue, false);
        }

        // An OsList is opened on the new row's list column and items are appended in source order,
        // each resolved to a key through the cache or a nested insert. A null source list leaves
        // the column empty.
        RealmList<CustomerEmail> emailList = object.realmGet$email();
        if (emailList != null) {
            OsList emailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailIndex);
            for (CustomerEmail emailItem : emailList) {
                Long cacheItemIndexemail = cache.get(emailItem);
                if (cacheItemIndexemail == null) {
                    cacheItemIndexemail = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insert(realm, emailItem, cache);
                }
                emailOsList.addRow(cacheItemIndexemail);
            }
        }

        RealmList<CustomerPhone> phoneList = object.realmGet$phone();
        if (phoneList != null) {
            OsList phoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneIndex);
            for (CustomerPhone phoneItem : phoneList) {
                Long cacheItemIndexphone = cache.get(phoneItem);
                if (cacheItemIndexphone == null) {
                    cacheItemIndexphone = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insert(realm, phoneItem, cache);
                }
                phoneOsList.addRow(cacheItemIndexphone);
            }
        }

        RealmList<CustomerAddress> addressList = object.realmGet$address();
        if (addressList != null) {
            OsList addressOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressIndex);
            for (CustomerAddress addressItem : addressList) {
                Long cacheItemIndexaddress = cache.get(addressItem);
                if (cacheItemIndexaddress == null) {
                    cacheItemIndexaddress = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insert(realm, addressItem, cache);
                }
                addressOsList.addRow(cacheItemIndexaddress);
            }
        }

        RealmList<CustomerDevice> devicesList = object.realmGet$devices();
        if (devicesList != null) {
            OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
            for (CustomerDevice devicesItem : devicesList) {
                Long cacheItemIndexdevices = cache.get(devicesItem);
                if (cacheItemIndexdevices == null) {
                    cacheItemIndexdevices = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insert(realm, devicesItem, cache);
                }
                devicesOsList.addRow(cacheItemIndexdevices);
            }
        }

        RealmList<CustomerPreference> preferencesList = object.realmGet$preferences();
        if (preferencesList != null) {
            OsList preferencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preferencesIndex);
            for (CustomerPreference preferencesItem : preferencesList) {
                Long cacheItemIndexpreferences = cache.get(preferencesItem);
                if (cacheItemIndexpreferences == null) {
                    cacheItemIndexpreferences = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insert(realm, preferencesItem, cache);
                }
                preferencesOsList.addRow(cacheItemIndexpreferences);
            }
        }

        CustomerPolicy policyObj = object.realmGet$policy();
        if (policyObj != null) {
            Long cachepolicy = cache.get(policyObj);
            if (cachepolicy == null) {
                cachepolicy = com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insert(realm, policyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.policyIndex, rowIndex, cachepolicy, false);
        }

        RealmList<CustomerSubscription> subscriptionsList = object.realmGet$subscriptions();
        if (subscriptionsList != null) {
            OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsIndex);
            for (CustomerSubscription subscriptionsItem : subscriptionsList) {
                Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                if (cacheItemIndexsubscriptions == null) {
                    cacheItemIndexsubscriptions = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insert(realm, subscriptionsItem, cache);
                }
                subscriptionsOsList.addRow(cacheItemIndexsubscriptions);
            }
        }

        Channel channelObj = object.realmGet$channel();
        if (channelObj != null) {
            Long cachechannel = cache.get(channelObj);
            if (cachechannel == null) {
                cachechannel = com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insert(realm, channelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cachechannel, false);
        }

        RealmList<CustomerExternalId> externalIdDetailsList = object.realmGet$externalIdDetails();
        if (externalIdDetailsList != null) {
            OsList externalIdDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.externalIdDetailsIndex);
            for (CustomerExternalId externalIdDetailsItem : externalIdDetailsList) {
                Long cacheItemIndexexternalIdDetails = cache.get(externalIdDetailsItem);
                if (cacheItemIndexexternalIdDetails == null) {
                    cacheItemIndexexternalIdDetails = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insert(realm, externalIdDetailsItem, cache);
                }
                externalIdDetailsOsList.addRow(cacheItemIndexexternalIdDetails);
            }
        }
        // The returned key lets the caller, often a parent object's insert, link to this profile.
        return rowIndex;
    }

    /**
     * Bulk form of insert: every object from the iterator is written in turn with the same
     * per-field steps, sharing one cache and one lookup of the column keys. Nothing is returned;
     * the keys are left in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomerProfile.class);
        long tableNativePtr = table.getNativePtr();
        CustomerProfileColumnInfo columnInfo = (CustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class);
        long createdOnIndex = columnInfo.createdOnIndex;
        long maxAgeIndex = columnInfo.maxAgeIndex;
        long isSecureIndex = columnInfo.isSecureIndex;
        CustomerProfile object = null;
        while (objects.hasNext()) {
            object = (CustomerProfile) objects.next();
            // Objects already in the cache, whether earlier in the iterator or reached as a link
            // from a previous profile, are skipped, so a duplicate in the input is written once.
            if (!cache.containsKey(object)) {
                // Managed objects from this Realm file are not written; their existing key is
                // recorded so that later links can point at them.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // The cache entry is made before links are followed, for the same cycle reason as
                // in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, isSecureIndex, rowIndex, object.realmGet$_isSecure(), false);

                CustomerBasicInfo infoObj = object.realmGet$info();
                if (infoObj != null) {
                    Long cacheinfo = cache.get(infoObj);
                    if (cacheinfo == null) {
                        cacheinfo = com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insert(realm, infoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
                }

                CustomerDemographic customerDemographicObj = object.realmGet$customerDemographic();
                if (customerDemographicObj != null) {
                    Long cachecustomerDemographic = cache.get(customerDemographicObj);
                    if (cachecustomerDemographic == null) {
                        cachecustomerDemographic = com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insert(realm, customerDemographicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customerDemographicIndex, rowIndex, cachecustomerDemographic, false);
                }

                String hashedDcsIdValue = object.realmGet$hashedDcsId();
                if (hashedDcsIdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hashedDcsIdIndex, rowIndex, hashedDcsIdValue, false);
                }

                RealmList<CustomerEmail> emailList = object.realmGet$email();
                if (emailList != null) {
                    OsList emailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailIndex);
                    for (CustomerEmail emailItem : emailList) {
                        Long cacheItemIndexemail = cache.get(emailItem);
                        if (cacheItemIndexemail == null) {
                            cacheItemIndexemail = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insert(realm, emailItem, cache);
                        }
                        emailOsList.addRow(cacheItemIndexemail);
                    }
                }

                RealmList<CustomerPhone> phoneList = object.realmGet$phone();
                if (phoneList != null) {
                    OsList phoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneIndex);
                    for (CustomerPhone phoneItem : phoneList) {
                        Long cacheItemIndexphone = cache.get(phoneItem);
                        if (cacheItemIndexphone == null) {
                            cacheItemIndexphone = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insert(realm, phoneItem, cache);
                        }
                        phoneOsList.addRow(cacheItemIndexphone);
                    }
                }

                RealmList<CustomerAddress> addressList = object.realmGet$address();
                if (addressList != null) {
                    OsList addressOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressIndex);
                    for (CustomerAddress addressItem : addressList) {
                        Long cacheItemIndexaddress = cache.get(addressItem);
                        if (cacheItemIndexaddress == null) {
                            cacheItemIndexaddress = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insert(realm, addressItem, cache);
                        }
                        addressOsList.addRow(cacheItemIndexaddress);
                    }
                }

                RealmList<CustomerDevice> devicesList = object.realmGet$devices();
                if (devicesList != null) {
                    OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
                    for (CustomerDevice devicesItem : devicesList) {
                        Long cacheItemIndexdevices = cache.get(devicesItem);
                        if (cacheItemIndexdevices == null) {
                            cacheItemIndexdevices = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insert(realm, devicesItem, cache);
                        }
                        devicesOsList.addRow(cacheItemIndexdevices);
                    }
                }

                RealmList<CustomerPreference> preferencesList = object.realmGet$preferences();
                if (preferencesList != null) {
                    OsList preferencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preferencesIndex);
                    for (CustomerPreference preferencesItem : preferencesList) {
                        Long cacheItemIndexpreferences = cache.get(preferencesItem);
                        if (cacheItemIndexpreferences == null) {
                            cacheItemIndexpreferences = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insert(realm, preferencesItem, cache);
                        }
                        preferencesOsList.addRow(cacheItemIndexpreferences);
                    }
                }

                CustomerPolicy policyObj = object.realmGet$policy();
                if (policyObj != null) {
                    Long cachepolicy = cache.get(policyObj);
                    if (cachepolicy == null) {
                        cachepolicy = com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insert(realm, policyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.policyIndex, rowIndex, cachepolicy, false);
                }

                RealmList<CustomerSubscription> subscriptionsList = object.realmGet$subscriptions();
                if (subscriptionsList != null) {
                    OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsIndex);
                    for (CustomerSubscription subscriptionsItem : subscriptionsList) {
                        Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                        if (cacheItemIndexsubscriptions == null) {
                            cacheItemIndexsubscriptions = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insert(realm, subscriptionsItem, cache);
                        }
                        subscriptionsOsList.addRow(cacheItemIndexsubscriptions);
                    }
                }

                Channel channelObj = object.realmGet$channel();
                if (channelObj != null) {
                    Long cachechannel = cache.get(channelObj);
                    if (cachechannel == null) {
                        cachechannel = com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insert(realm, channelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cachechannel, false);
                }

                RealmList<CustomerExternalId> externalIdDetailsList = object.realmGet$externalIdDetails();
                if (externalIdDetailsList != null) {
                    OsList externalIdDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.externalIdDetailsIndex);
                    for (CustomerExternalId externalIdDetailsItem : externalIdDetailsList) {
                        Long cacheItemIndexexternalIdDetails = cache.get(externalIdDetailsItem);
                        if (cacheItemIndexexternalIdDetails == null) {
                            cacheItemIndexexternalIdDetails = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insert(realm, externalIdDetailsItem, cache);
                        }
                        externalIdDetailsOsList.addRow(cacheItemIndexexternalIdDetails);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but every field is written even when empty: null links are cleared, a null
     * string becomes a null cell, and lists are brought in line with the source. Nested objects go
     * through the linked types' insertOrUpdate. The profile itself is always added as a new row
     * from OsObject.createRow, with no lookup of an existing profile.
     */
    public static long insertOrUpdate(Realm realm, CustomerProfile object, Map<RealmModel, Long> cache) {
        // Managed objects already in this Realm file return their key without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomerProfile.class);
        long tableNativePtr = table.getNativePtr();
        CustomerProfileColumnInfo columnInfo = (CustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class);
        long createdOnIndex = columnInfo.createdOnIndex;
        long maxAgeIndex = columnInfo.maxAgeIndex;
        long isSecureIndex = columnInfo.isSecureIndex;
        // Registered in the cache before links are followed, as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, isSecureIndex, rowIndex, object.realmGet$_isSecure(), false);

        CustomerBasicInfo infoObj = object.realmGet$info();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
        } else {
            // The link is cleared explicitly instead of being skipped as in insert, so the row
            // never keeps a link the source lacks.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.infoIndex, rowIndex);
        }

        CustomerDemographic customerDemographicObj = object.realmGet$customerDemographic();
        if (customerDemographicObj != null) {
            Long cachecustomerDemographic = cache.get(customerDemographicObj);
            if (cachecustomerDemographic == null) {
                cachecustomerDemographic = com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insertOrUpdate(realm, customerDemographicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerDemographicIndex, rowIndex, cachecustomerDemographic, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerDemographicIndex, rowIndex);
        }

        String hashedDcsIdValue = object.realmGet$hashedDcsId();
        if (hashedDcsIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashedDcsIdIndex, rowIndex, hashedDcsIdValue, false);
        } else {
            // A null string is written as a null cell, again unlike insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.hashedDcsIdIndex, rowIndex, false);
        }
        // The list is opened before the source is read so its current length can be compared.
        OsList emailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailIndex);
        RealmList<CustomerEmail> emailList = object.realmGet$email();
        // Equal lengths are overwritten slot by slot; otherwise the native list is emptied and
        // rebuilt. The row was just created, so its list starts empty, and the in-place branch
        // only runs, doing nothing, when the source list is also empty.
        if (emailList != null && emailList.size() == emailOsList.size()) {
            int objectCount = emailList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerEmail emailItem = emailList.get(i);
                Long cacheItemIndexemail = cache.get(emailItem);
                if (cacheItemIndexemail == null) {
                    cacheItemIndexemail = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insertOrUpdate(realm, emailItem, cache);
                }
                emailOsList.setRow(i, cacheItemIndexemail);
            }
        } else {
            // removeAll runs even for a null source list, leaving the column empty.
            emailOsList.removeAll();
            if (emailList != null) {
                for (CustomerEmail emailItem : emailList) {
                    Long cacheItemIndexemail = cache.get(emailItem);
                    if (cacheItemIndexemail == null) {
                        cacheItemIndexemail = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insertOrUpdate(realm, emailItem, cache);
                    }
                    emailOsList.addRow(cacheItemIndexemail);
                }
            }
        }

        OsList phoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneIndex);
        RealmList<CustomerPhone> phoneList = object.realmGet$phone();
        if (phoneList != null && phoneList.size() == phoneOsList.size()) {
            int objectCount = phoneList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerPhone phoneItem = phoneList.get(i);
                Long cacheItemIndexphone = cache.get(phoneItem);
                if (cacheItemIndexphone == null) {
                    cacheItemIndexphone = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insertOrUpdate(realm, phoneItem, cache);
                }
                phoneOsList.setRow(i, cacheItemIndexphone);
            }
        } else {
            phoneOsList.removeAll();
            if (phoneList != null) {
                for (CustomerPhone phoneItem : phoneList) {
                    Long cacheItemIndexphone = cache.get(phoneItem);
                    if (cacheItemIndexphone == null) {
                        cacheItemIndexphone = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insertOrUpdate(realm, phoneItem, cache);
                    }
                    phoneOsList.addRow(cacheItemIndexphone);
                }
            }
        }

        OsList addressOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressIndex);
        RealmList<CustomerAddress> addressList = object.realmGet$address();
        if (addressList != null && addressList.size() == addressOsList.size()) {
            int objectCount = addressList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerAddress addressItem = addressList.get(i);
                Long cacheItemIndexaddress = cache.get(addressItem);
                if (cacheItemIndexaddress == null) {
                    cacheItemIndexaddress = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, addressItem, cache);
                }
                addressOsList.setRow(i, cacheItemIndexaddress);
            }
        } else {
            addressOsList.removeAll();
            if (addressList != null) {
                for (CustomerAddress addressItem : addressList) {
                    Long cacheItemIndexaddress = cache.get(addressItem);
                    if (cacheItemIndexaddress == null) {
                        cacheItemIndexaddress = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, addressItem, cache);
                    }
                    addressOsList.addRow(cacheItemIndexaddress);
                }
            }
        }

        OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
        RealmList<CustomerDevice> devicesList = object.realmGet$devices();
        if (devicesList != null && devicesList.size() == devicesOsList.size()) {
            int objectCount = devicesList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerDevice devicesItem = devicesList.get(i);
                Long cacheItemIndexdevices = cache.get(devicesItem);
                if (cacheItemIndexdevices == null) {
                    cacheItemIndexdevices = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                }
                devicesOsList.setRow(i, cacheItemIndexdevices);
            }
        } else {
            devicesOsList.removeAll();
            if (devicesList != null) {
                for (CustomerDevice devicesItem : devicesList) {
                    Long cacheItemIndexdevices = cache.get(devicesItem);
                    if (cacheItemIndexdevices == null) {
                        cacheItemIndexdevices = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                    }
                    devicesOsList.addRow(cacheItemIndexdevices);
                }
            }
        }

        OsList preferencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preferencesIndex);
        RealmList<CustomerPreference> preferencesList = object.realmGet$preferences();
        if (preferencesList != null && preferencesList.size() == preferencesOsList.size()) {
            int objectCount = preferencesList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerPreference preferencesItem = preferencesList.get(i);
                Long cacheItemIndexpreferences = cache.get(preferencesItem);
                if (cacheItemIndexpreferences == null) {
                    cacheItemIndexpreferences = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insertOrUpdate(realm, preferencesItem, cache);
                }
                preferencesOsList.setRow(i, cacheItemIndexpreferences);
            }
        } else {
            preferencesOsList.removeAll();
            if (preferencesList != null) {
                for (CustomerPreference preferencesItem : preferencesList) {
                    Long cacheItemIndexpreferences = cache.get(preferencesItem);
                    if (cacheItemIndexpreferences == null) {
                        cacheItemIndexpreferences = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insertOrUpdate(realm, preferencesItem, cache);
                    }
                    preferencesOsList.addRow(cacheItemIndexpreferences);
                }
            }
        }

        CustomerPolicy policyObj = object.realmGet$policy();
        if (policyObj != null) {
            Long cachepolicy = cache.get(policyObj);
            if (cachepolicy == null) {
                cachepolicy = com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insertOrUpdate(realm, policyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.policyIndex, rowIndex, cachepolicy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.policyIndex, rowIndex);
        }

        OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsIndex);
        RealmList<CustomerSubscription> subscriptionsList = object.realmGet$subscriptions();
        if (subscriptionsList != null && subscriptionsList.size() == subscriptionsOsList.size()) {
            int objectCount = subscriptionsList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerSubscription subscriptionsItem = subscriptionsList.get(i);
                Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                if (cacheItemIndexsubscriptions == null) {
                    cacheItemIndexsubscriptions = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                }
                subscriptionsOsList.setRow(i, cacheItemIndexsubscriptions);
            }
        } else {
            subscriptionsOsList.removeAll();
            if (subscriptionsList != null) {
                for (CustomerSubscription subscriptionsItem : subscriptionsList) {
                    Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                    if (cacheItemIndexsubscriptions == null) {
                        cacheItemIndexsubscriptions = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                    }
                    subscriptionsOsList.addRow(cacheItemIndexsubscriptions);
                }
            }
        }

        Channel channelObj = object.realmGet$channel();
        if (channelObj != null) {
            Long cachechannel = cache.get(channelObj);
            if (cachechannel == null) {
                cachechannel = com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insertOrUpdate(realm, channelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cachechannel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.channelIndex, rowIndex);
        }

        OsList externalIdDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.externalIdDetailsIndex);
        RealmList<CustomerExternalId> externalIdDetailsList = object.realmGet$externalIdDetails();
        if (externalIdDetailsList != null && externalIdDetailsList.size() == externalIdDetailsOsList.size()) {
            int objectCount = externalIdDetailsList.size();
            for (int i = 0; i < objectCount; i++) {
                CustomerExternalId externalIdDetailsItem = externalIdDetailsList.get(i);
                Long cacheItemIndexexternalIdDetails = cache.get(externalIdDetailsItem);
                if (cacheItemIndexexternalIdDetails == null) {
                    cacheItemIndexexternalIdDetails = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insertOrUpdate(realm, externalIdDetailsItem, cache);
                }
                externalIdDetailsOsList.setRow(i, cacheItemIndexexternalIdDetails);
            }
        } else {
            externalIdDetailsOsList.removeAll();
            if (externalIdDetailsList != null) {
                for (CustomerExternalId externalIdDetailsItem : externalIdDetailsList) {
                    Long cacheItemIndexexternalIdDetails = cache.get(externalIdDetailsItem);
                    if (cacheItemIndexexternalIdDetails == null) {
                        cacheItemIndexexternalIdDetails = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insertOrUpdate(realm, externalIdDetailsItem, cache);
                    }
                    externalIdDetailsOsList.addRow(cacheItemIndexexternalIdDetails);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the iterator's objects are written one by one with the
     * single-object steps, with the column keys looked up once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomerProfile.class);
        long tableNativePtr = table.getNativePtr();
        CustomerProfileColumnInfo columnInfo = (CustomerProfileColumnInfo) realm.getSchema().getColumnInfo(CustomerProfile.class);
        long createdOnIndex = columnInfo.createdOnIndex;
        long maxAgeIndex = columnInfo.maxAgeIndex;
        long isSecureIndex = columnInfo.isSecureIndex;
        CustomerProfile object = null;
        while (objects.hasNext()) {
            object = (CustomerProfile) objects.next();
            // Objects already handled are skipped, so repeats in the iterator, or objects reached
            // earlier as links, are written once.
            if (!cache.containsKey(object)) {
                // Managed objects of this file only have their existing key recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each object gets a new row, cached before its links are followed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, createdOnIndex, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, maxAgeIndex, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, isSecureIndex, rowIndex, object.realmGet$_isSecure(), false);

                CustomerBasicInfo infoObj = object.realmGet$info();
                if (infoObj != null) {
                    Long cacheinfo = cache.get(infoObj);
                    if (cacheinfo == null) {
                        cacheinfo = com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxy.insertOrUpdate(realm, infoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.infoIndex, rowIndex, cacheinfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.infoIndex, rowIndex);
                }

                CustomerDemographic customerDemographicObj = object.realmGet$customerDemographic();
                if (customerDemographicObj != null) {
                    Long cachecustomerDemographic = cache.get(customerDemographicObj);
                    if (cachecustomerDemographic == null) {
                        cachecustomerDemographic = com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxy.insertOrUpdate(realm, customerDemographicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customerDemographicIndex, rowIndex, cachecustomerDemographic, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customerDemographicIndex, rowIndex);
                }

                String hashedDcsIdValue = object.realmGet$hashedDcsId();
                if (hashedDcsIdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hashedDcsIdIndex, rowIndex, hashedDcsIdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hashedDcsIdIndex, rowIndex, false);
                }
                OsList emailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.emailIndex);
                RealmList<CustomerEmail> emailList = object.realmGet$email();
                if (emailList != null && emailList.size() == emailOsList.size()) {
                    int objectCount = emailList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomerEmail emailItem = emailList.get(i);
                        Long cacheItemIndexemail = cache.get(emailItem);
                        if (cacheItemIndexemail == null) {
                            cacheItemIndexemail = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insertOrUpdate(realm, emailItem, cache);
                        }
                        emailOsList.setRow(i, cacheItemIndexemail);
                    }
                } else {
                    emailOsList.removeAll();
                    if (emailList != null) {
                        for (CustomerEmail emailItem : emailList) {
                            Long cacheItemIndexemail = cache.get(emailItem);
                            if (cacheItemIndexemail == null) {
                                cacheItemIndexemail = com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxy.insertOrUpdate(realm, emailItem, cache);
                            }
                            emailOsList.addRow(cacheItemIndexemail);
                        }
                    }
                }

                OsList phoneOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.phoneIndex);
                RealmList<CustomerPhone> phoneList = object.realmGet$phone();
                if (phoneList != null && phoneList.size() == phoneOsList.size()) {
                    int objectCount = phoneList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomerPhone phoneItem = phoneList.get(i);
                        Long cacheItemIndexphone = cache.get(phoneItem);
                        if (cacheItemIndexphone == null) {
                            cacheItemIndexphone = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insertOrUpdate(realm, phoneItem, cache);
                        }
                        phoneOsList.setRow(i, cacheItemIndexphone);
                    }
                } else {
                    phoneOsList.removeAll();
                    if (phoneList != null) {
                        for (CustomerPhone phoneItem : phoneList) {
                            Long cacheItemIndexphone = cache.get(phoneItem);
                            if (cacheItemIndexphone == null) {
                                cacheItemIndexphone = com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxy.insertOrUpdate(realm, phoneItem, cache);
                            }
                            phoneOsList.addRow(cacheItemIndexphone);
                        }
                    }
                }

                OsList addressOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.addressIndex);
                RealmList<CustomerAddress> addressList = object.realmGet$address();
                if (addressList != null && addressList.size() == addressOsList.size()) {
                    int objectCount = addressList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomerAddress addressItem = addressList.get(i);
                        Long cacheItemIndexaddress = cache.get(addressItem);
                        if (cacheItemIndexaddress == null) {
                            cacheItemIndexaddress = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, addressItem, cache);
                        }
                        addressOsList.setRow(i, cacheItemIndexaddress);
                    }
                } else {
                    addressOsList.removeAll();
                    if (addressList != null) {
                        for (CustomerAddress addressItem : addressList) {
                            Long cacheItemIndexaddress = cache.get(addressItem);
                            if (cacheItemIndexaddress == null) {
                                cacheItemIndexaddress = com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxy.insertOrUpdate(realm, addressItem, cache);
                            }
                            addressOsList.addRow(cacheItemIndexaddress);
                        }
                    }
                }

                OsList devicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.devicesIndex);
                RealmList<CustomerDevice> devicesList = object.realmGet$devices();
                if (devicesList != null && devicesList.size() == devicesOsList.size()) {
                    int objectCount = devicesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomerDevice devicesItem = devicesList.get(i);
                        Long cacheItemIndexdevices = cache.get(devicesItem);
                        if (cacheItemIndexdevices == null) {
                            cacheItemIndexdevices = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                        }
                        devicesOsList.setRow(i, cacheItemIndexdevices);
                    }
                } else {
                    devicesOsList.removeAll();
                    if (devicesList != null) {
                        for (CustomerDevice devicesItem : devicesList) {
                            Long cacheItemIndexdevices = cache.get(devicesItem);
                            if (cacheItemIndexdevices == null) {
                                cacheItemIndexdevices = com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxy.insertOrUpdate(realm, devicesItem, cache);
                            }
                            devicesOsList.addRow(cacheItemIndexdevices);
                        }
                    }
                }

                OsList preferencesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.preferencesIndex);
                RealmList<CustomerPreference> preferencesList = object.realmGet$preferences();
                if (preferencesList != null && preferencesList.size() == preferencesOsList.size()) {
                    int objectCount = preferencesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomerPreference preferencesItem = preferencesList.get(i);
                        Long cacheItemIndexpreferences = cache.get(preferencesItem);
                        if (cacheItemIndexpreferences == null) {
                            cacheItemIndexpreferences = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insertOrUpdate(realm, preferencesItem, cache);
                        }
                        preferencesOsList.setRow(i, cacheItemIndexpreferences);
                    }
                } else {
                    preferencesOsList.removeAll();
                    if (preferencesList != null) {
                        for (CustomerPreference preferencesItem : preferencesList) {
                            Long cacheItemIndexpreferences = cache.get(preferencesItem);
                            if (cacheItemIndexpreferences == null) {
                                cacheItemIndexpreferences = com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxy.insertOrUpdate(realm, preferencesItem, cache);
                            }
                            preferencesOsList.addRow(cacheItemIndexpreferences);
                        }
                    }
                }

                CustomerPolicy policyObj = object.realmGet$policy();
                if (policyObj != null) {
                    Long cachepolicy = cache.get(policyObj);
                    if (cachepolicy == null) {
                        cachepolicy = com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxy.insertOrUpdate(realm, policyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.policyIndex, rowIndex, cachepolicy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.policyIndex, rowIndex);
                }

                OsList subscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionsIndex);
                RealmList<CustomerSubscription> subscriptionsList = object.realmGet$subscriptions();
                if (subscriptionsList != null && subscriptionsList.size() == subscriptionsOsList.size()) {
                    int objectCount = subscriptionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomerSubscription subscriptionsItem = subscriptionsList.get(i);
                        Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                        if (cacheItemIndexsubscriptions == null) {
                            cacheItemIndexsubscriptions = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                        }
                        subscriptionsOsList.setRow(i, cacheItemIndexsubscriptions);
                    }
                } else {
                    subscriptionsOsList.removeAll();
                    if (subscriptionsList != null) {
                        for (CustomerSubscription subscriptionsItem : subscriptionsList) {
                            Long cacheItemIndexsubscriptions = cache.get(subscriptionsItem);
                            if (cacheItemIndexsubscriptions == null) {
                                cacheItemIndexsubscriptions = com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxy.insertOrUpdate(realm, subscriptionsItem, cache);
                            }
                            subscriptionsOsList.addRow(cacheItemIndexsubscriptions);
                        }
                    }
                }

                Channel channelObj = object.realmGet$channel();
                if (channelObj != null) {
                    Long cachechannel = cache.get(channelObj);
                    if (cachechannel == null) {
                        cachechannel = com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxy.insertOrUpdate(realm, channelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cachechannel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.channelIndex, rowIndex);
                }

                OsList externalIdDetailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.externalIdDetailsIndex);
                RealmList<CustomerExternalId> externalIdDetailsList = object.realmGet$externalIdDetails();
                if (externalIdDetailsList != null && externalIdDetailsList.size() == externalIdDetailsOsList.size()) {
                    int objectCount = externalIdDetailsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CustomerExternalId externalIdDetailsItem = externalIdDetailsList.get(i);
                        Long cacheItemIndexexternalIdDetails = cache.get(externalIdDetailsItem);
                        if (cacheItemIndexexternalIdDetails == null) {
                            cacheItemIndexexternalIdDetails = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insertOrUpdate(realm, externalIdDetailsItem, cache);
                        }
                        externalIdDetailsOsList.setRow(i, cacheItemIndexexternalIdDetails);
                    }
                } else {
                    externalIdDetailsOsList.removeAll();
                    if (externalIdDetailsList != null) {
                        for (CustomerExternalId externalIdDetailsItem : externalIdDetailsList) {
                            Long cacheItemIndexexternalIdDetails = cache.get(externalIdDetailsItem);
                            if (cacheItemIndexexternalIdDetails == null) {
                                cacheItemIndexexternalIdDetails = com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxy.insertOrUpdate(realm, externalIdDetailsItem, cache);
                            }
                            externalIdDetailsOsList.addRow(cacheItemIndexexternalIdDetails);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The constructor takes no arguments, so the Realm, row and
     * column info reach realm$injectObjectContext through the thread-local context, which is set
     * just before construction and cleared right after.
     */
    public static com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // False is acceptDefaultValue and the empty list means no excluded fields. The column info
        // comes from the Realm's schema for this class.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerProfile.class), false, Collections.<String> emptyList());
        com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy obj = new com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy();
        // Clearing the context stops a later construction on this thread from binding to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds a one-line summary: scalars show their values, single links show only the target type
     * name or null, and lists show only their size, so printing never walks the linked graph.
     */
    @Override
    public String toString() {
        // A deleted object, or one from a closed Realm, prints as 'Invalid object' instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerProfile = proxy[");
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
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? "CustomerBasicInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerDemographic:");
        stringBuilder.append(realmGet$customerDemographic() != null ? "CustomerDemographic" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashedDcsId:");
        // For a non-null string the getter runs twice, and each call reads the row again.
        stringBuilder.append(realmGet$hashedDcsId() != null ? realmGet$hashedDcsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        // List getters here also build and cache the list wrappers if they do not exist yet.
        stringBuilder.append("RealmList<CustomerEmail>[").append(realmGet$email().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append("RealmList<CustomerPhone>[").append(realmGet$phone().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append("RealmList<CustomerAddress>[").append(realmGet$address().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{devices:");
        stringBuilder.append("RealmList<CustomerDevice>[").append(realmGet$devices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferences:");
        stringBuilder.append("RealmList<CustomerPreference>[").append(realmGet$preferences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{policy:");
        stringBuilder.append(realmGet$policy() != null ? "CustomerPolicy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptions:");
        stringBuilder.append("RealmList<CustomerSubscription>[").append(realmGet$subscriptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        stringBuilder.append(realmGet$channel() != null ? "Channel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalIdDetails:");
        stringBuilder.append("RealmList<CustomerExternalId>[").append(realmGet$externalIdDetails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so other code can reach the Realm and row behind a managed model.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in the database, not its content: file path, table name and object
     * key. Two proxies for the same row hash alike, and changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Usual 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves: key 7 gives 7, while key
        // 4294967297, whose high and low words are both 1, gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * file, seen at the same Realm version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain CustomerProfile never equals a proxy, even with
        // identical field values.
        if (o == null || com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy aCustomerProfile = (com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerProfile.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the file compare unequal even for the same row.
        // hashCode ignores the version, which still holds up because equal objects always hash
        // alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once both are known to come from the same table.
        if (proxyState.getRow$realm().getObjectKey() != aCustomerProfile.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
