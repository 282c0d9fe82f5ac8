/*
 * Backs the PaymentMethod model with a Realm table row: each proxy instance holds a ProxyState
 * (Realm, row, construction flags) plus a PaymentMethodColumnInfo, and every realmGet$/realmSet$
 * accessor reads or writes that row directly instead of Java fields. Static helpers describe the
 * expected table schema and build column lookups for a live schema. Other static helpers bring
 * data in from a JSONObject, a JsonReader stream, an unmanaged object (copyOrUpdate choosing
 * between update and copy) or raw native writes (insert, insertOrUpdate), while createDetachedCopy
 * takes data back out as an unmanaged object. The two link lists, paymentLabels and tenderTypes,
 * are handed to the matching label and tender type proxies element by element, and identity maps
 * passed through these calls let an object met twice resolve to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;

import io.realm.exceptions.RealmException;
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
 * Subclass of PaymentMethod whose accessors are routed to the database row held in proxyState.
 * Instances are only usable after proxyState and columnInfo have been filled from the thread-local
 * object context, which every creation path in this class sets before calling the constructor.
 */
@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy extends PaymentMethod
    implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface {

    /**
     * Holds the native column key for each of the 16 persisted PaymentMethod properties, resolved
     * by name against a schema. Accessors and the static write helpers pass these keys to Row,
     * Table and OsObjectBuilder calls, so a key pointing at the wrong column would silently read
     * or write the wrong property.
     */
    public static final class PaymentMethodColumnInfo extends ColumnInfo {
        /**
         * The Java field _createdOn is stored in the column named createdOn; see the constructor
         * below.
         */
        public long createdOnColumn;
        /**
         * The Java field _maxAge is stored in the column named maxAge.
         */
        public long maxAgeColumn;
        /**
         * Key of the primary key column; lookups by id in the JSON, copy and insert paths all
         * search this column.
         */
        public long idColumn;
        public long acceptsOneTimePaymentColumn;
        public long cvvThresholdAmountColumn;
        public long isEnabledColumn;
        public long minTransactionAmountColumn;
        /**
         * Key of the link list column pointing at PaymentMethodLabel rows.
         */
        public long paymentLabelsColumn;
        public long paymentModeColumn;
        public long paymentTypeColumn;
        public long rankColumn;
        public long registrationReturnUrlColumn;
        public long registrationTypeColumn;
        public long requiresPwdColumn;
        /**
         * Key of the link list column pointing at TenderType rows.
         */
        public long tenderTypesColumn;
        public long thresholdAmountColumn;

        /**
         * Resolves every column key from the schema entry named PaymentMethod, which must match
         * the name used by createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        public PaymentMethodColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 passed to the base class sizes it for exactly the 16 addColumnDetails calls
            // below; adding a property means raising this count too.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentMethod");
            // The first name is the Java field and the second the stored column; only _createdOn
            // and _maxAge differ between the two, every other property uses one name for both.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.acceptsOneTimePaymentColumn = addColumnDetails("acceptsOneTimePayment", "acceptsOneTimePayment", objectSchemaInfo);
            this.cvvThresholdAmountColumn = addColumnDetails("cvvThresholdAmount", "cvvThresholdAmount", objectSchemaInfo);
            this.isEnabledColumn = addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
            this.minTransactionAmountColumn = addColumnDetails("minTransactionAmount", "minTransactionAmount", objectSchemaInfo);
            this.paymentLabelsColumn = addColumnDetails("paymentLabels", "paymentLabels", objectSchemaInfo);
            this.paymentModeColumn = addColumnDetails("paymentMode", "paymentMode", objectSchemaInfo);
            this.paymentTypeColumn = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.rankColumn = addColumnDetails("rank", "rank", objectSchemaInfo);
            this.registrationReturnUrlColumn = addColumnDetails("registrationReturnUrl", "registrationReturnUrl", objectSchemaInfo);
            this.registrationTypeColumn = addColumnDetails("registrationType", "registrationType", objectSchemaInfo);
            this.requiresPwdColumn = addColumnDetails("requiresPwd", "requiresPwd", objectSchemaInfo);
            this.tenderTypesColumn = addColumnDetails("tenderTypes", "tenderTypes", objectSchemaInfo);
            this.thresholdAmountColumn = addColumnDetails("thresholdAmount", "thresholdAmount", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own data, then copy(src, this) carries over
         * the 16 column keys so the new instance resolves the same columns.
         */
        public PaymentMethodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces a duplicate with the requested mutability through the copy constructor
            // above.
            return new PaymentMethodColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be PaymentMethodColumnInfo instances; any other ColumnInfo
            // subtype makes these casts throw ClassCastException.
            final PaymentMethodColumnInfo src = (PaymentMethodColumnInfo) rawSrc;
            final PaymentMethodColumnInfo dst = (PaymentMethodColumnInfo) rawDst;
            // Every one of the 16 keys is copied; a key left out here would keep its zero default
            // in the destination and point at the wrong column.
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.idColumn = src.idColumn;
            dst.acceptsOneTimePaymentColumn = src.acceptsOneTimePaymentColumn;
            dst.cvvThresholdAmountColumn = src.cvvThresholdAmountColumn;
            dst.isEnabledColumn = src.isEnabledColumn;
            dst.minTransactionAmountColumn = src.minTransactionAmountColumn;
            dst.paymentLabelsColumn = src.paymentLabelsColumn;
            dst.paymentModeColumn = src.paymentModeColumn;
            dst.paymentTypeColumn = src.paymentTypeColumn;
            dst.rankColumn = src.rankColumn;
            dst.registrationReturnUrlColumn = src.registrationReturnUrlColumn;
            dst.registrationTypeColumn = src.registrationTypeColumn;
            dst.requiresPwdColumn = src.requiresPwdColumn;
            dst.tenderTypesColumn = src.tenderTypesColumn;
            dst.thresholdAmountColumn = src.thresholdAmountColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialization by calling createExpectedObjectSchemaInfo, and
     * returned unchanged by getExpectedObjectSchemaInfo afterwards.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; the accessors cannot resolve
     * any column until it is filled.
     */
    public PaymentMethodColumnInfo columnInfo;
    /**
     * Lazily created wrapper around the native paymentLabels list, reused by later getter calls so
     * callers share one RealmList instance.
     */
    public RealmList<PaymentMethodLabel> paymentLabelsRealmList;
    /**
     * Holds the Realm, row, accept-default flag and excluded fields for this proxy; stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<PaymentMethod> proxyState;
    /**
     * Lazily created wrapper around the native tenderTypes list, cached the same way as the labels
     * list.
     */
    public RealmList<TenderType> tenderTypesRealmList;

    /**
     * Callers set BaseRealm.objectContext before constructing and clear it afterwards; once
     * construction is marked finished, setters stop taking their under-construction branch and
     * write through the normal validity-checked path.
     */
    public com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context (Realm, row, column info, accept-default flag,
     * excluded fields) into this proxy so the accessors can reach the row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps an existing state intact, so a second call cannot swap the row or
        // Realm under a live proxy.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be a PaymentMethodColumnInfo; a context prepared for
        // another class makes this cast throw.
        this.columnInfo = (PaymentMethodColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentMethod>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction are stored
        // or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped by the list setters while the object is still under
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // Checked on every read so a closed or otherwise unusable Realm throws before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While under construction the value is written with the default-value flag set, and only when
     * the context accepted defaults; the existing-row paths pass false so an existing stored value
     * is not overwritten. After construction the Realm is checked and the row is written directly.
     */
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writing through the table with the row's object key, and true as the last argument,
            // records the write as a default value rather than an explicit set.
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

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed to int here; values come only from int setters
        // and int-typed JSON reads, so an id of 42 stored as 42L reads back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Primary key setter: during construction the call is ignored because the row was already
     * created with its key, and afterwards every call on a valid Realm throws, so a managed
     * object's id cannot change.
     */
    public void realmSet$id(int value) {

        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after the validity check passes, so a closed Realm reports that problem
        // first instead of this one.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");

    }

    @SuppressWarnings("cast")
    public boolean realmGet$acceptsOneTimePayment() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are stored natively as booleans, so no narrowing happens here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.acceptsOneTimePaymentColumn);
    }

    public void realmSet$acceptsOneTimePayment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.acceptsOneTimePaymentColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.acceptsOneTimePaymentColumn, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$cvvThresholdAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // Doubles are returned as stored, without rounding.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cvvThresholdAmountColumn);
    }

    public void realmSet$cvvThresholdAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.cvvThresholdAmountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.cvvThresholdAmountColumn, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnabledColumn);
    }

    public void realmSet$isEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEnabledColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEnabledColumn, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$minTransactionAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minTransactionAmountColumn);
    }

    public void realmSet$minTransactionAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.minTransactionAmountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.minTransactionAmountColumn, value);
    }

    /**
     * The validity check runs even when the cached list is returned, so a stale proxy still throws
     * on a closed Realm.
     */
    public RealmList<PaymentMethodLabel> realmGet$paymentLabels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paymentLabelsRealmList != null) {
            return paymentLabelsRealmList;
        } else {
            // The native list is bound to this row and column, so the RealmList created from it
            // reflects later changes to the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentLabelsColumn);
            paymentLabelsRealmList = new RealmList<PaymentMethodLabel>(PaymentMethodLabel.class, osList, proxyState.getRealm$realm());
            return paymentLabelsRealmList;
        }
    }

    /**
     * Replaces the stored label links with the given list. During construction the call does
     * nothing when defaults are refused or paymentLabels is excluded, and an unmanaged list first
     * has its unmanaged items copied into the Realm; then the native list is rewritten, in place
     * when the sizes match and by clear-and-append otherwise.
     */
    public void realmSet$paymentLabels(RealmList rawValue) {
        RealmList<PaymentMethodLabel> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it, so the
            // JSON loop fills the list instead of a construction-time value.
            if (proxyState.getExcludeFields$realm().contains("paymentLabels")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // This branch needs a full Realm for copyToRealm; a proxy whose BaseRealm is some
                // other subtype would fail this cast.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentMethodLabel> original = value;
                // A fresh list is filled so the caller's unmanaged list is left unchanged.
                value = new RealmList<PaymentMethodLabel>();
                for (PaymentMethodLabel item : original) {
                    // Null and already managed items are kept as they are; only unmanaged items
                    // are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Labels are copied with copyToRealm, whereas the tenderTypes setter uses
                        // copyToRealmOrUpdate for its items.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here and write through the native
        // list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentLabelsColumn);
        int objects = (value != null) ? value.size() : 0;
        // Equal sizes are overwritten slot by slot; any other case clears and rebuilds. With 3
        // stored links and a new list of 3, three setRow calls run; with a new list of 2, the list
        // is emptied and then two addRow calls run.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: set each element in place
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is validated before its row key is read, because the cast to
                // RealmObjectProxy and the row lookup below need a managed object.
                proxyState.checkValidObject(linkedObject);
                // Only the target's object key is stored; the link points at that row, not at a
                // copy of the item.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so passing null leaves the stored list empty
            // rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$paymentMode() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as long and narrowed to int, in the same way as the id getter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentModeColumn);
    }

    public void realmSet$paymentMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentModeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentModeColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentTypeColumn);
    }

    public void realmSet$paymentType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentTypeColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$rank() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankColumn);
    }

    public void realmSet$rank(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rankColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rankColumn, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$registrationReturnUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the nullable column holds no value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationReturnUrlColumn);
    }

    /**
     * The column is nullable, so null is stored as a true null in both branches instead of being
     * rejected or turned into text.
     */
    public void realmSet$registrationReturnUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction is recorded as a default value, like the non-null write
                // below.
                row.getTable().setNull(columnInfo.registrationReturnUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.registrationReturnUrlColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction a null clears the cell explicitly.
            proxyState.getRow$realm().setNull(columnInfo.registrationReturnUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.registrationReturnUrlColumn, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$registrationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationTypeColumn);
    }

    public void realmSet$registrationType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.registrationTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.registrationTypeColumn, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$requiresPwd() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresPwdColumn);
    }

    public void realmSet$requiresPwd(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiresPwdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requiresPwdColumn, value);
    }

    /**
     * Same lazy caching as the paymentLabels getter, bound to the tenderTypes column.
     */
    public RealmList<TenderType> realmGet$tenderTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tenderTypesRealmList != null) {
            return tenderTypesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tenderTypesColumn);
            tenderTypesRealmList = new RealmList<TenderType>(TenderType.class, osList, proxyState.getRealm$realm());
            return tenderTypesRealmList;
        }
    }

    /**
     * Mirrors the paymentLabels setter, including the construction guards, exclusion check and the
     * size-based choice between in-place writes and clear-and-append.
     */
    public void realmSet$tenderTypes(RealmList rawValue) {
        RealmList<TenderType> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when the JSON carries it, leaving
            // the JSON loop to fill the list.
            if (proxyState.getExcludeFields$realm().contains("tenderTypes")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TenderType> original = value;
                value = new RealmList<TenderType>();
                for (TenderType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Tender types are copied with copyToRealmOrUpdate, so an unmanaged item
                        // whose primary key already exists in the Realm is merged there instead of
                        // being copied as a new object.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tenderTypesColumn);
        int objects = (value != null) ? value.size() : 0;
        // With 4 stored links and 4 new items, each slot is overwritten; with 0 stored and 4 new,
        // the list is cleared and 4 rows appended.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: set each element in place
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Runs before the null check, so a null argument empties the stored list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$thresholdAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.thresholdAmountColumn);
    }

    public void realmSet$thresholdAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.thresholdAmountColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.thresholdAmountColumn, value);
    }

    /**
     * Describes the table this proxy expects: 16 persisted properties and no computed ones, in the
     * same order as the column info. Each entry gives field and column name, type, and the primary
     * key, indexed and required flags.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two trailing numbers size the builder for 16 persisted and 0 computed properties and
        // must match the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentMethod", false, 16, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // The only property with the primary key flag set; it is also required, which is why the
        // JSON paths reject a null id.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "acceptsOneTimePayment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cvvThresholdAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "minTransactionAmount", RealmFieldType.DOUBLE, false, false, true);
        // Link lists name their target table, here PaymentMethodLabel, instead of carrying
        // nullability flags.
        builder.addPersistedLinkProperty("", "paymentLabels", RealmFieldType.LIST, "PaymentMethodLabel");
        builder.addPersistedProperty("", "paymentMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "paymentType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rank", RealmFieldType.INTEGER, false, false, true);
        // The only scalar property added with the required flag false, which is why its setters
        // and the insert paths handle null.
        builder.addPersistedProperty("", "registrationReturnUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registrationType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "requiresPwd", RealmFieldType.BOOLEAN, false, false, true);
        // Links to the TenderType table.
        builder.addPersistedLinkProperty("", "tenderTypes", RealmFieldType.LIST, "TenderType");
        builder.addPersistedProperty("", "thresholdAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the result is what getColumnInfo hands back for
     * PaymentMethod elsewhere in this class.
     */
    public static PaymentMethodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentMethodColumnInfo(schemaInfo);
    }

    /**
     * Must match the schema class name used in createExpectedObjectSchemaInfo and the column info
     * constructor.
     */
    public static String getSimpleClassName() {
        return "PaymentMethod";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentMethod";
    }

    /**
     * Creates or updates a managed PaymentMethod from a JSONObject. With update true an existing
     * row with the same id is reused; otherwise a new object is created with the id as primary
     * key. Each property then present in the JSON is applied, null for a non-nullable property
     * throws IllegalArgumentException, and properties absent from the JSON keep their current or
     * default values.
     */
    public static PaymentMethod createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two list fields that may be excluded from construction-time writes.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PaymentMethod.class);
            PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
            long pkColumnIndex = columnInfo.idColumn;
            // Stays NO_MATCH when the JSON id is null or absent, so the code falls through to
            // object creation.
            long rowIndex = Table.NO_MATCH;
            // org.json isNull also returns true for a missing key, so a JSON without id skips the
            // lookup here and then throws in the creation branch below.
            if (!json.isNull("id")) {
                // The lookup reads the id as a long while creation below reads it as an int.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for defaults makes construction-time setter calls no-ops, so
                    // the values stored in the existing row survive wrapping it in a proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentMethod.class), false, Collections.emptyList());
                    obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor does not leave this Realm and
                    // row in the thread-local context for the next object.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Excluding list fields that the JSON provides stops construction-time setters from
            // writing them; the JSON loop below fills them instead.
            if (json.has("paymentLabels")) {
                excludeFields.add("paymentLabels");
            }
            if (json.has("tenderTypes")) {
                excludeFields.add("tenderTypes");
            }
            if (json.has("id")) {
                // A present but null id is passed on as a null primary key; what happens to it is
                // decided inside createObjectInternal.
                if (json.isNull("id")) {
                    // True for accepting defaults lets setter calls made during construction store
                    // their values, except for the excluded list fields.
                    obj = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy) realm.createObjectInternal(PaymentMethod.class, null, true, excludeFields);
                } else {
                    obj = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy) realm.createObjectInternal(PaymentMethod.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each scalar block runs only when the key is present; an absent key leaves the stored
        // value as it was.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                // _createdOn is a required column, so an explicit JSON null is rejected instead of
                // being stored.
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
        if (json.has("acceptsOneTimePayment")) {
            if (json.isNull("acceptsOneTimePayment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptsOneTimePayment' to null.");
            } else {
                obj.realmSet$acceptsOneTimePayment(json.getBoolean("acceptsOneTimePayment"));
            }
        }
        if (json.has("cvvThresholdAmount")) {
            if (json.isNull("cvvThresholdAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cvvThresholdAmount' to null.");
            } else {
                obj.realmSet$cvvThresholdAmount(json.getDouble("cvvThresholdAmount"));
            }
        }
        if (json.has("isEnabled")) {
            if (json.isNull("isEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEnabled' to null.");
            } else {
                obj.realmSet$isEnabled(json.getBoolean("isEnabled"));
            }
        }
        if (json.has("minTransactionAmount")) {
            if (json.isNull("minTransactionAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minTransactionAmount' to null.");
            } else {
                obj.realmSet$minTransactionAmount(json.getDouble("minTransactionAmount"));
            }
        }
        // A JSON null clears the list through the setter, while an array replaces its contents
        // element by element.
        if (json.has("paymentLabels")) {
            if (json.isNull("paymentLabels")) {
                obj.realmSet$paymentLabels(null);
            } else {
                // The managed list is emptied first, so the result holds exactly the array's
                // items; with update false and an array of 2 labels, the list ends with those 2
                // new rows.
                obj.realmGet$paymentLabels().clear();
                JSONArray array = json.getJSONArray("paymentLabels");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the label proxy's JSON import with the same update
                    // flag, so nested ids are merged or created following the same rule.
                    PaymentMethodLabel item = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$paymentLabels().add(item);
                }
            }
        }
        if (json.has("paymentMode")) {
            if (json.isNull("paymentMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMode' to null.");
            } else {
                obj.realmSet$paymentMode(json.getInt("paymentMode"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
            } else {
                obj.realmSet$paymentType(json.getInt("paymentType"));
            }
        }
        if (json.has("rank")) {
            if (json.isNull("rank")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
            } else {
                obj.realmSet$rank(json.getInt("rank"));
            }
        }
        // Nullable property: a JSON null is stored as null rather than rejected.
        if (json.has("registrationReturnUrl")) {
            if (json.isNull("registrationReturnUrl")) {
                obj.realmSet$registrationReturnUrl(null);
            } else {
                obj.realmSet$registrationReturnUrl(json.getString("registrationReturnUrl"));
            }
        }
        if (json.has("registrationType")) {
            if (json.isNull("registrationType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registrationType' to null.");
            } else {
                obj.realmSet$registrationType(json.getInt("registrationType"));
            }
        }
        if (json.has("requiresPwd")) {
            if (json.isNull("requiresPwd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPwd' to null.");
            } else {
                obj.realmSet$requiresPwd(json.getBoolean("requiresPwd"));
            }
        }
        if (json.has("tenderTypes")) {
            if (json.isNull("tenderTypes")) {
                obj.realmSet$tenderTypes(null);
            } else {
                // Same replace-by-array behaviour as paymentLabels, delegating each element to the
                // tender type proxy's JSON import.
                obj.realmGet$tenderTypes().clear();
                JSONArray array = json.getJSONArray("tenderTypes");
                for (int i = 0; i < array.length(); i++) {
                    TenderType item = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tenderTypes().add(item);
                }
            }
        }
        if (json.has("thresholdAmount")) {
            if (json.isNull("thresholdAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'thresholdAmount' to null.");
            } else {
                obj.realmSet$thresholdAmount(json.getDouble("thresholdAmount"));
            }
        }
        // Returns the managed proxy; its row already holds every applied value.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a plain unmanaged PaymentMethod and then stores
     * it with copyToRealmOrUpdate, so an existing row with the same id is updated whichever mode
     * the caller uses. Unknown keys are skipped, and the object must contain a non-null id.
     */
    @TargetApi(11)
    public static PaymentMethod createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain PaymentMethod rather than a proxy, so nothing reaches the database until the
        // final copy.
        PaymentMethod obj = new PaymentMethod();
        reader.beginObject();
        // Tracked while reading because the stream can give keys in any order; the check runs only
        // after the whole object is consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is not left
                    // pointing at it.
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
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // On the plain object this sets the id value, unlike the proxy setter, which
                    // refuses changes.
                    obj.realmSet$id(reader.nextInt());
                }
                // Set only after a non-null id was read; a null id throws first and never reaches
                // here.
                jsonHasPrimaryKey = true;
            } else if (name.equals("acceptsOneTimePayment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'acceptsOneTimePayment' to null.");
                } else {
                    obj.realmSet$acceptsOneTimePayment(reader.nextBoolean());
                }
            } else if (name.equals("cvvThresholdAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cvvThresholdAmount' to null.");
                } else {
                    obj.realmSet$cvvThresholdAmount(reader.nextDouble());
                }
            } else if (name.equals("isEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEnabled' to null.");
                } else {
                    obj.realmSet$isEnabled(reader.nextBoolean());
                }
            } else if (name.equals("minTransactionAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minTransactionAmount' to null.");
                } else {
                    obj.realmSet$minTransactionAmount(reader.nextDouble());
                }
            } else if (name.equals("paymentLabels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentLabels(null);
                } else {
                    // A fresh unmanaged list is attached first so the getter below returns it for
                    // the appends.
                    obj.realmSet$paymentLabels(new RealmList<PaymentMethodLabel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the label proxy's stream reader, which
                        // consumes one whole object from the array.
                        PaymentMethodLabel item = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$paymentLabels().add(item);
                    }
                    // Closing the array returns the reader to the enclosing object for the next
                    // key.
                    reader.endArray();
                }
            } else if (name.equals("paymentMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentMode' to null.");
                } else {
                    obj.realmSet$paymentMode(reader.nextInt());
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
                } else {
                    obj.realmSet$paymentType(reader.nextInt());
                }
            } else if (name.equals("rank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rank' to null.");
                } else {
                    obj.realmSet$rank(reader.nextInt());
                }
            } else if (name.equals("registrationReturnUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$registrationReturnUrl(null);
                } else {
                    obj.realmSet$registrationReturnUrl(reader.nextString());
                }
            } else if (name.equals("registrationType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registrationType' to null.");
                } else {
                    obj.realmSet$registrationType(reader.nextInt());
                }
            } else if (name.equals("requiresPwd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPwd' to null.");
                } else {
                    obj.realmSet$requiresPwd(reader.nextBoolean());
                }
            } else if (name.equals("tenderTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tenderTypes(null);
                } else {
                    // Same array handling as paymentLabels, delegating each element to the tender
                    // type proxy's stream reader.
                    obj.realmSet$tenderTypes(new RealmList<TenderType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TenderType item = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tenderTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("thresholdAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'thresholdAmount' to null.");
                } else {
                    obj.realmSet$thresholdAmount(reader.nextDouble());
                }
            } else {
                // Unrecognized keys and their values are consumed and ignored, so extra JSON
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the primary key check.
        reader.endObject();
        // An object without an id key is rejected even when all other fields parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object and its nested lists are written here in one call, updating any
        // existing row with the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is filled with this row and
     * the class's column info, with defaults refused and no excluded fields, and cleared once the
     * constructor returns.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy newProxyInstance(BaseRealm realm,
                                                                                                                   Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentMethod.class), false, Collections.emptyList());
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PaymentMethod for the given object. A live object already managed by the
     * same Realm file is returned unchanged, one managed on another thread is rejected, and a
     * cached copy is reused. Otherwise, with update true and a matching id, the existing row is
     * overwritten through update, and in every other case a new row is created through copy.
     */
    public static PaymentMethod copyOrUpdate(Realm realm, PaymentMethodColumnInfo columnInfo,
                                             PaymentMethod object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are treated like unmanaged input, so their data is
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
            if (objectWithKey.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectWithKey.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm cannot be read here, so the copy is
                // refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies already made during this operation,
        // so shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentMethod) cachedRealmObject;
        }

        PaymentMethod realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaymentMethod.class);
            long pkColumnIndex = columnInfo.idColumn;
            // The lookup uses the source object's id; a NO_MATCH result sends the object down the
            // copy path.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Defaults are refused so constructing the proxy leaves the matched row's
                    // stored values unchanged before update rewrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy();
                    // Cached before update runs so nested objects that refer back to this one find
                    // the proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the object is copied as new even though update was
                // requested.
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
     * Creates a new row from an unmanaged PaymentMethod: all scalar columns go into an
     * OsObjectBuilder, the row is created, and then each link list is rebuilt item by item,
     * reusing cached proxies or copying items through the child proxy's copyOrUpdate with the same
     * update flag.
     */
    public static PaymentMethod copy(Realm realm, PaymentMethodColumnInfo columnInfo,
                                     PaymentMethod newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its earlier proxy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentMethod) cachedRealmObject;
        }

        Table table = realm.getTable(PaymentMethod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder gathers values and writes nothing until createNewObject; the id added here
        // becomes the new row's primary key.
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addBoolean(columnInfo.acceptsOneTimePaymentColumn, newObject.realmGet$acceptsOneTimePayment());
        builder.addDouble(columnInfo.cvvThresholdAmountColumn, newObject.realmGet$cvvThresholdAmount());
        builder.addBoolean(columnInfo.isEnabledColumn, newObject.realmGet$isEnabled());
        builder.addDouble(columnInfo.minTransactionAmountColumn, newObject.realmGet$minTransactionAmount());
        builder.addInteger(columnInfo.paymentModeColumn, newObject.realmGet$paymentMode());
        builder.addInteger(columnInfo.paymentTypeColumn, newObject.realmGet$paymentType());
        builder.addInteger(columnInfo.rankColumn, newObject.realmGet$rank());
        builder.addString(columnInfo.registrationReturnUrlColumn, newObject.realmGet$registrationReturnUrl());
        builder.addInteger(columnInfo.registrationTypeColumn, newObject.realmGet$registrationType());
        builder.addBoolean(columnInfo.requiresPwdColumn, newObject.realmGet$requiresPwd());
        builder.addDouble(columnInfo.thresholdAmountColumn, newObject.realmGet$thresholdAmount());

        // Lists are filled after the row exists
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the lists are filled so a child that links back to this object resolves to
        // this proxy rather than copying it again.
        cache.put(newObject, realmObject);

        RealmList<PaymentMethodLabel> paymentLabelsList = newObject.realmGet$paymentLabels();
        // A null source list leaves the new row's list empty.
        if (paymentLabelsList != null) {
            RealmList<PaymentMethodLabel> paymentLabelsRealmList = realmObject.realmGet$paymentLabels();
            // Clears whatever the freshly created row's list holds before appending the copied
            // items.
            paymentLabelsRealmList.clear();
            for (int i = 0; i < paymentLabelsList.size(); i++) {
                PaymentMethodLabel paymentLabelsItem = paymentLabelsList.get(i);
                // The cache returns a proxy already made for this item, so repeated items link to
                // one row.
                PaymentMethodLabel cachepaymentLabels = (PaymentMethodLabel) cache.get(paymentLabelsItem);
                if (cachepaymentLabels != null) {
                    paymentLabelsRealmList.add(cachepaymentLabels);
                } else {
                    paymentLabelsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodLabel.class), paymentLabelsItem, update, cache, flags));
                }
            }
        }

        RealmList<TenderType> tenderTypesList = newObject.realmGet$tenderTypes();
        if (tenderTypesList != null) {
            RealmList<TenderType> tenderTypesRealmList = realmObject.realmGet$tenderTypes();
            tenderTypesRealmList.clear();
            for (int i = 0; i < tenderTypesList.size(); i++) {
                TenderType tenderTypesItem = tenderTypesList.get(i);
                TenderType cachetenderTypes = (TenderType) cache.get(tenderTypesItem);
                if (cachetenderTypes != null) {
                    tenderTypesRealmList.add(cachetenderTypes);
                } else {
                    tenderTypesRealmList.add(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.TenderTypeColumnInfo) realm.getSchema().getColumnInfo(TenderType.class), tenderTypesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes an unmanaged object straight into the native table and returns its object key. An
     * object already managed by this Realm just returns its key, while an id that already has a
     * row throws a duplicate primary key exception. Scalar columns are written with native setters
     * and each list item is inserted through the child proxy, reusing keys already in the cache.
     */
    public static long insert(Realm realm, PaymentMethod object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
            // The path comparison decides whether the object already lives in this Realm file.
            if (objectWithKey.realmGet$proxyState().getRealm$realm() != null && objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        // Autoboxed from an int, so the value is never null and the lookup below runs on every
        // call.
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set; the remaining columns are written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // Inserting id 7 when a row with id 7 already exists throws here, before any column is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written so a child referring back to this object reuses
        // this row key.
        cache.put(object, rowIndex);
        // The last argument false marks the write as an explicit value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptsOneTimePaymentColumn, rowIndex, object.realmGet$acceptsOneTimePayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cvvThresholdAmountColumn, rowIndex, object.realmGet$cvvThresholdAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColumn, rowIndex, object.realmGet$isEnabled(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minTransactionAmountColumn, rowIndex, object.realmGet$minTransactionAmount(), false);

        RealmList<PaymentMethodLabel> paymentLabelsList = object.realmGet$paymentLabels();
        if (paymentLabelsList != null) {
            // Binds a native list to the new row's label column; items are appended without
            // clearing, since the row was just created.
            OsList paymentLabelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentLabelsColumn);
            for (PaymentMethodLabel paymentLabelsItem : paymentLabelsList) {
                Long cacheItemIndexpaymentLabels = cache.get(paymentLabelsItem);
                if (cacheItemIndexpaymentLabels == null) {
                    // Items not yet written are inserted through the label proxy, which adds their
                    // keys to the same cache.
                    cacheItemIndexpaymentLabels = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, paymentLabelsItem, cache);
                }
                paymentLabelsOsList.addRow(cacheItemIndexpaymentLabels);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, object.realmGet$paymentMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, object.realmGet$paymentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankColumn, rowIndex, object.realmGet$rank(), false);
        String realmGet$registrationReturnUrl = object.realmGet$registrationReturnUrl();
        // A null URL is not written, so the new row keeps its initial value for that column.
        if (realmGet$registrationReturnUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationReturnUrlColumn, rowIndex, realmGet$registrationReturnUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTypeColumn, rowIndex, object.realmGet$registrationType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPwdColumn, rowIndex, object.realmGet$requiresPwd(), false);

        RealmList<TenderType> tenderTypesList = object.realmGet$tenderTypes();
        if (tenderTypesList != null) {
            OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesColumn);
            for (TenderType tenderTypesItem : tenderTypesList) {
                Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                if (cacheItemIndextenderTypes == null) {
                    cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, tenderTypesItem, cache);
                }
                tenderTypesOsList.addRow(cacheItemIndextenderTypes);
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.thresholdAmountColumn, rowIndex, object.realmGet$thresholdAmount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped, objects already managed by
     * this Realm only have their keys recorded, and every other object is written exactly as the
     * single-object insert does, including throwing on an existing id.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnIndex = columnInfo.idColumn;
        // Declared outside the loop; each pass reassigns it from the primary key lookup before
        // use.
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            PaymentMethod object = (PaymentMethod) objects.next();
            // Objects met earlier in this batch, directly or as list items, are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
                    if (objectWithKey.realmGet$proxyState().getRealm$realm() != null && objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // An existing row with the same id aborts the batch here; earlier objects in
                    // the batch remain written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptsOneTimePaymentColumn, rowIndex, object.realmGet$acceptsOneTimePayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cvvThresholdAmountColumn, rowIndex, object.realmGet$cvvThresholdAmount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColumn, rowIndex, object.realmGet$isEnabled(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minTransactionAmountColumn, rowIndex, object.realmGet$minTransactionAmount(), false);

                RealmList<PaymentMethodLabel> paymentLabelsList = object.realmGet$paymentLabels();
                if (paymentLabelsList != null) {
                    OsList paymentLabelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentLabelsColumn);
                    for (PaymentMethodLabel paymentLabelsItem : paymentLabelsList) {
                        Long cacheItemIndexpaymentLabels = cache.get(paymentLabelsItem);
                        if (cacheItemIndexpaymentLabels == null) {
                            cacheItemIndexpaymentLabels = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, paymentLabelsItem, cache);
                        }
                        paymentLabelsOsList.addRow(cacheItemIndexpaymentLabels);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, object.realmGet$paymentMode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, object.realmGet$paymentType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankColumn, rowIndex, object.realmGet$rank(), false);
                String realmGet$registrationReturnUrl = object.realmGet$registrationReturnUrl();
                if (realmGet$registrationReturnUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationReturnUrlColumn, rowIndex, realmGet$registrationReturnUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationTypeColumn, rowIndex, object.realmGet$registrationType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPwdColumn, rowIndex, object.realmGet$requiresPwd(), false);

                RealmList<TenderType> tenderTypesList = object.realmGet$tenderTypes();
                if (tenderTypesList != null) {
                    OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesColumn);
                    for (TenderType tenderTypesItem : tenderTypesList) {
                        Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                        if (cacheItemIndextenderTypes == null) {
                            cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, tenderTypesItem, cache);
                        }
                        tenderTypesOsList.addRow(cacheItemIndextenderTypes);
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.thresholdAmountColumn, rowIndex, object.realmGet$thresholdAmount(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has this id is reused and overwritten instead of raising
     * an error. A null URL is written as an explicit null so an old value is cleared, and both
     * link lists are brought to the source's contents with the same size rule the setters use,
     * inserting or updating children through their proxies.
     */
    public static long insertOrUpdate(Realm realm, PaymentMethod object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
            if (objectWithKey.realmGet$proxyState().getRealm$realm() != null && objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only a missing id creates a row; an existing row is reused as is.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptsOneTimePaymentColumn, rowIndex, object.realmGet$acceptsOneTimePayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cvvThresholdAmountColumn, rowIndex, object.realmGet$cvvThresholdAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColumn, rowIndex, object.realmGet$isEnabled(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minTransactionAmountColumn, rowIndex, object.realmGet$minTransactionAmount(), false);

        // Bound to the row's current list so its size can be compared with the source list.
        OsList paymentLabelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentLabelsColumn);
        RealmList<PaymentMethodLabel> paymentLabelsList = object.realmGet$paymentLabels();
        // Equal sizes overwrite each slot in place; anything else, including a null source list,
        // clears the stored list and appends. With 2 stored labels and 5 source labels, the list
        // is cleared and 5 rows appended.
        if (paymentLabelsList != null && paymentLabelsList.size() == paymentLabelsOsList.size()) {
           // Replace all items in the list
           int objects = paymentLabelsList.size();
           for (int i = 0; i < objects; i++) {
               PaymentMethodLabel paymentLabelsItem = paymentLabelsList.get(i);
               Long cacheItemIndexpaymentLabels = cache.get(paymentLabelsItem);
               if (cacheItemIndexpaymentLabels == null) {
                   // Children go through insertOrUpdate, so a label whose id already exists is
                   // updated rather than rejected.
                   cacheItemIndexpaymentLabels = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, paymentLabelsItem, cache);
               }
               paymentLabelsOsList.setRow(i, cacheItemIndexpaymentLabels);
           }
        } else {
           // Cleared even when the source list is null, leaving an empty stored list.
           paymentLabelsOsList.removeAll();
           if (paymentLabelsList != null) {
               for (PaymentMethodLabel paymentLabelsItem : paymentLabelsList) {
                   Long cacheItemIndexpaymentLabels = cache.get(paymentLabelsItem);
                   if (cacheItemIndexpaymentLabels == null) {
                       cacheItemIndexpaymentLabels = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, paymentLabelsItem, cache);
                   }
                   paymentLabelsOsList.addRow(cacheItemIndexpaymentLabels);
               }
           }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, object.realmGet$paymentMode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, object.realmGet$paymentType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rankColumn, rowIndex, object.realmGet$rank(), false);
        String realmGet$registrationReturnUrl = object.realmGet$registrationReturnUrl();
        if (realmGet$registrationReturnUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationReturnUrlColumn, rowIndex, realmGet$registrationReturnUrl, false);
        } else {
            // Explicit null so an update clears a URL that the existing row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationReturnUrlColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTypeColumn, rowIndex, object.realmGet$registrationType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPwdColumn, rowIndex, object.realmGet$requiresPwd(), false);

        OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesColumn);
        RealmList<TenderType> tenderTypesList = object.realmGet$tenderTypes();
        // Same size-based sync as the label list, delegating children to the tender type proxy's
        // insertOrUpdate.
        if (tenderTypesList != null && tenderTypesList.size() == tenderTypesOsList.size()) {
           // Replace all items in the list
           int objects = tenderTypesList.size();
           for (int i = 0; i < objects; i++) {
               TenderType tenderTypesItem = tenderTypesList.get(i);
               Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
               if (cacheItemIndextenderTypes == null) {
                   cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
               }
               tenderTypesOsList.setRow(i, cacheItemIndextenderTypes);
           }
        } else {
           tenderTypesOsList.removeAll();
           if (tenderTypesList != null) {
               for (TenderType tenderTypesItem : tenderTypesList) {
                   Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                   if (cacheItemIndextenderTypes == null) {
                       cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
                   }
                   tenderTypesOsList.addRow(cacheItemIndextenderTypes);
               }
           }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.thresholdAmountColumn, rowIndex, object.realmGet$thresholdAmount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, objects managed by this Realm only
     * record their keys, and each remaining object is upserted with the same column and list
     * handling as the single-object version.
     */
    @SuppressWarnings("all")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PaymentMethod.class);
        long tableNativePtr = table.getNativePtr();
        PaymentMethodColumnInfo columnInfo = (PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class);
        long pkColumnIndex = columnInfo.idColumn;
        // Shared across iterations and reassigned by each object's primary key lookup.
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            PaymentMethod object = (PaymentMethod) objects.next();
            // Skips objects already handled in this batch or reached earlier as list items.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
                    if (objectWithKey.realmGet$proxyState().getRealm$realm() != null && objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptsOneTimePaymentColumn, rowIndex, object.realmGet$acceptsOneTimePayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cvvThresholdAmountColumn, rowIndex, object.realmGet$cvvThresholdAmount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledColumn, rowIndex, object.realmGet$isEnabled(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minTransactionAmountColumn, rowIndex, object.realmGet$minTransactionAmount(), false);

                OsList paymentLabelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paymentLabelsColumn);
                RealmList<PaymentMethodLabel> paymentLabelsList = object.realmGet$paymentLabels();
                if (paymentLabelsList != null && paymentLabelsList.size() == paymentLabelsOsList.size()) {
                   // Replace all items in the list
                   int objectsCount = paymentLabelsList.size();
                   for (int i = 0; i < objectsCount; i++) {
                       PaymentMethodLabel paymentLabelsItem = paymentLabelsList.get(i);
                       Long cacheItemIndexpaymentLabels = cache.get(paymentLabelsItem);
                       if (cacheItemIndexpaymentLabels == null) {
                           cacheItemIndexpaymentLabels = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, paymentLabelsItem, cache);
                       }
                       paymentLabelsOsList.setRow(i, cacheItemIndexpaymentLabels);
                   }
                } else {
                   paymentLabelsOsList.removeAll();
                   if (paymentLabelsList != null) {
                       for (PaymentMethodLabel paymentLabelsItem : paymentLabelsList) {
                           Long cacheItemIndexpaymentLabels = cache.get(paymentLabelsItem);
                           if (cacheItemIndexpaymentLabels == null) {
                               cacheItemIndexpaymentLabels = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, paymentLabelsItem, cache);
                           }
                           paymentLabelsOsList.addRow(cacheItemIndexpaymentLabels);
                       }
                   }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.paymentModeColumn, rowIndex, object.realmGet$paymentMode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTypeColumn, rowIndex, object.realmGet$paymentType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rankColumn, rowIndex, object.realmGet$rank(), false);
                String realmGet$registrationReturnUrl = object.realmGet$registrationReturnUrl();
                if (realmGet$registrationReturnUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationReturnUrlColumn, rowIndex, realmGet$registrationReturnUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.registrationReturnUrlColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationTypeColumn, rowIndex, object.realmGet$registrationType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPwdColumn, rowIndex, object.realmGet$requiresPwd(), false);

                OsList tenderTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tenderTypesColumn);
                RealmList<TenderType> tenderTypesList = object.realmGet$tenderTypes();
                if (tenderTypesList != null && tenderTypesList.size() == tenderTypesOsList.size()) {
                   // Replace all items in the list
                   int objectsCount = tenderTypesList.size();
                   for (int i = 0; i < objectsCount; i++) {
                       TenderType tenderTypesItem = tenderTypesList.get(i);
                       Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                       if (cacheItemIndextenderTypes == null) {
                           cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
                       }
                       tenderTypesOsList.setRow(i, cacheItemIndextenderTypes);
                   }
                } else {
                   tenderTypesOsList.removeAll();
                   if (tenderTypesList != null) {
                       for (TenderType tenderTypesItem : tenderTypesList) {
                           Long cacheItemIndextenderTypes = cache.get(tenderTypesItem);
                           if (cacheItemIndextenderTypes == null) {
                               cacheItemIndextenderTypes = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, tenderTypesItem, cache);
                           }
                           tenderTypesOsList.addRow(cacheItemIndextenderTypes);
                       }
                   }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.thresholdAmountColumn, rowIndex, object.realmGet$thresholdAmount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed PaymentMethod, following links down to maxDepth.
     * Scalars are always copied; at the maximum depth both lists are set to null, otherwise they
     * are filled with detached copies of their items at the next depth. The cache maps each source
     * to its copy and the shallowest depth it was reached at.
     */
    public static PaymentMethod createDetachedCopy(PaymentMethod realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the caller gets null in place of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentMethod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentMethod();
            // The depth stored with the new copy lets a later, shallower visit detect that it must
            // copy further.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at depth 1 is reused when met again at depth 1 or 2; met at depth
            // 0, it is refilled from here and its recorded depth drops to 0 so its lists can reach
            // one level deeper.
            if (currentDepth >= cachedObject.minDepth){
                return (PaymentMethod) cachedObject.object;
            }
            unmanagedObject = (PaymentMethod) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is written through the model interface, so the same realmSet$ calls serve both
        // the plain object and proxies.
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$acceptsOneTimePayment(realmSource.realmGet$acceptsOneTimePayment());
        unmanagedCopy.realmSet$cvvThresholdAmount(realmSource.realmGet$cvvThresholdAmount());
        unmanagedCopy.realmSet$isEnabled(realmSource.realmGet$isEnabled());
        unmanagedCopy.realmSet$minTransactionAmount(realmSource.realmGet$minTransactionAmount());

        // Deep copy of paymentLabels
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$paymentLabels(null);
        } else {
            RealmList<PaymentMethodLabel> managedpaymentLabelsList = realmSource.realmGet$paymentLabels();
            RealmList<PaymentMethodLabel> unmanagedpaymentLabelsList = new RealmList<PaymentMethodLabel>();
            // The list is attached before it is filled, so a copy reached again during recursion
            // already carries it.
            unmanagedCopy.realmSet$paymentLabels(unmanagedpaymentLabelsList);
            int nextDepth = currentDepth + 1;
            int size = managedpaymentLabelsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied through the label proxy at the next depth and shares this
                // cache, so a label repeated in the list becomes one unmanaged object.
                PaymentMethodLabel item = com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createDetachedCopy(managedpaymentLabelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaymentLabelsList.add(item);
            }
        }

        unmanagedCopy.realmSet$paymentMode(realmSource.realmGet$paymentMode());
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());
        unmanagedCopy.realmSet$rank(realmSource.realmGet$rank());
        unmanagedCopy.realmSet$registrationReturnUrl(realmSource.realmGet$registrationReturnUrl());
        unmanagedCopy.realmSet$registrationType(realmSource.realmGet$registrationType());
        unmanagedCopy.realmSet$requiresPwd(realmSource.realmGet$requiresPwd());

        // Deep copy of tenderTypes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tenderTypes(null);
        } else {
            RealmList<TenderType> managedtenderTypesList = realmSource.realmGet$tenderTypes();
            RealmList<TenderType> unmanagedtenderTypesList = new RealmList<TenderType>();
            unmanagedCopy.realmSet$tenderTypes(unmanagedtenderTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedtenderTypesList.size();
            for (int i = 0; i < size; i++) {
                // Tender types are copied through their proxy with the same depth and cache.
                TenderType item = com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createDetachedCopy(managedtenderTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtenderTypesList.add(item);
            }
        }

        unmanagedCopy.realmSet$thresholdAmount(realmSource.realmGet$thresholdAmount());

        // Returns the copy from the cache or the new instance; a refilled cached copy keeps its
        // identity.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value of newObject and returns the existing proxy.
     * Scalars are added to an OsObjectBuilder, each link list is rebuilt from cached proxies or
     * child copyOrUpdate calls with update set to true, and a single updateExistingTopLevelObject
     * call writes all of them.
     */
    public static PaymentMethod update(Realm realm, PaymentMethodColumnInfo columnInfo,
                                       PaymentMethod realmObject,
                                       PaymentMethod newObject, Map<RealmModel,RealmObjectProxy> cache,
                                       Set<ImportFlag> flags) {

        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface realmObjectSource = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface) newObject;
        Table table = realm.getTable(PaymentMethod.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, realmObjectSource.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, realmObjectSource.realmGet$_maxAge());
        // The id is included so the builder can identify the existing row it overwrites.
        builder.addInteger(columnInfo.idColumn, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.acceptsOneTimePaymentColumn, realmObjectSource.realmGet$acceptsOneTimePayment());
        builder.addDouble(columnInfo.cvvThresholdAmountColumn, realmObjectSource.realmGet$cvvThresholdAmount());
        builder.addBoolean(columnInfo.isEnabledColumn, realmObjectSource.realmGet$isEnabled());
        builder.addDouble(columnInfo.minTransactionAmountColumn, realmObjectSource.realmGet$minTransactionAmount());

        RealmList<PaymentMethodLabel> paymentLabelsList = realmObjectSource.realmGet$paymentLabels();
        if (paymentLabelsList != null) {
            RealmList<PaymentMethodLabel> paymentLabelsManagedCopy = new RealmList<PaymentMethodLabel>();
            for (int i = 0; i < paymentLabelsList.size(); i++) {
                PaymentMethodLabel paymentLabelsItem = paymentLabelsList.get(i);
                // Children already handled in this operation reuse their proxy instead of being
                // copied again.
                PaymentMethodLabel cachepaymentLabels = (PaymentMethodLabel) cache.get(paymentLabelsItem);
                if (cachepaymentLabels != null) {
                    paymentLabelsManagedCopy.add(cachepaymentLabels);
                }
                else {
                    // Nested labels are always merged with update true here, whatever flag started
                    // the operation.
                    paymentLabelsManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodLabel.class), paymentLabelsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.paymentLabelsColumn, paymentLabelsManagedCopy);
        } else {
            // A null source list still writes an empty list, so the row's old labels are removed.
            builder.addObjectList(columnInfo.paymentLabelsColumn, new RealmList<PaymentMethodLabel>());
        }

        builder.addInteger(columnInfo.paymentModeColumn, realmObjectSource.realmGet$paymentMode());
        builder.addInteger(columnInfo.paymentTypeColumn, realmObjectSource.realmGet$paymentType());
        builder.addInteger(columnInfo.rankColumn, realmObjectSource.realmGet$rank());
        builder.addString(columnInfo.registrationReturnUrlColumn, realmObjectSource.realmGet$registrationReturnUrl());
        builder.addInteger(columnInfo.registrationTypeColumn, realmObjectSource.realmGet$registrationType());
        builder.addBoolean(columnInfo.requiresPwdColumn, realmObjectSource.realmGet$requiresPwd());

        RealmList<TenderType> tenderTypesList = realmObjectSource.realmGet$tenderTypes();
        if (tenderTypesList != null) {
            RealmList<TenderType> tenderTypesManagedCopy = new RealmList<TenderType>();
            for (int i = 0; i < tenderTypesList.size(); i++) {
                TenderType tenderTypesItem = tenderTypesList.get(i);
                TenderType cachetenderTypes = (TenderType) cache.get(tenderTypesItem);
                if (cachetenderTypes != null) {
                    tenderTypesManagedCopy.add(cachetenderTypes);
                }
                else {
                    tenderTypesManagedCopy.add(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.TenderTypeColumnInfo) realm.getSchema().getColumnInfo(TenderType.class), tenderTypesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tenderTypesColumn, tenderTypesManagedCopy);
        } else {
            // Same as for labels: a null source list clears the stored tender types.
            builder.addObjectList(columnInfo.tenderTypesColumn, new RealmList<TenderType>());
        }

        builder.addDouble(columnInfo.thresholdAmountColumn, realmObjectSource.realmGet$thresholdAmount());

        // All values added above reach the row in this single call; nothing was written before it.
        builder.updateExistingTopLevelObject();
        // Returns the proxy found by copyOrUpdate, which now reflects the updated row.
        return realmObject;
    }

    /**
     * Renders every property as {name:value} inside "PaymentMethod = proxy[...]"; list properties
     * show only their type and size, such as RealmList<TenderType>[2], and the URL prints null
     * when absent.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields a fixed string instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentMethod = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptsOneTimePayment:");
        stringBuilder.append(realmGet$acceptsOneTimePayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cvvThresholdAmount:");
        stringBuilder.append(realmGet$cvvThresholdAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnabled:");
        stringBuilder.append(realmGet$isEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minTransactionAmount:");
        stringBuilder.append(realmGet$minTransactionAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentLabels:");
        // Only the size is shown, so printing does not walk the linked objects.
        stringBuilder.append("RealmList<PaymentMethodLabel>[").append(realmGet$paymentLabels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMode:");
        stringBuilder.append(realmGet$paymentMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentType:");
        stringBuilder.append(realmGet$paymentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(realmGet$rank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationReturnUrl:");
        // Null is written out as the text null.
        stringBuilder.append(realmGet$registrationReturnUrl() != null ? realmGet$registrationReturnUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationType:");
        stringBuilder.append(realmGet$registrationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiresPwd:");
        stringBuilder.append(realmGet$requiresPwd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenderTypes:");
        stringBuilder.append("RealmList<TenderType>[").append(realmGet$tenderTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thresholdAmount:");
        stringBuilder.append(realmGet$thresholdAmount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this proxy's state to the static helpers, which read its Realm and row to decide
        // whether an object is already managed.
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and object key with the usual 17 and 31 scheme.
     * Objects that equals accepts share all three values, so they get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves; a key of 5 contributes 5, while a
        // key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm file, the frozen state, the Realm
     * version, the table name and the object key. The same row read from a live Realm and from a
     * frozen snapshot therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain PaymentMethod never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy aPaymentMethod = (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPaymentMethod.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Compares the file paths; a null on one side matches only a null on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same file are unequal even when they point at the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentMethod.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one file, version and table, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aPaymentMethod.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
