/*
 * Backs the Order model with a Realm table row: each realmGet$/realmSet$ pair reads or writes one
 * column of the row held in proxyState, using column keys kept in OrderColumnInfo. A proxy is
 * built by filling the thread-local object context and then calling the constructor, which takes
 * realm, row and flags from that context. The static methods import JSON objects and streams, copy
 * or update unmanaged Orders, write rows natively with insert and insertOrUpdate, and build
 * depth-limited unmanaged copies. Links to BaseCart and AdditionalPreparePaymentResult go through
 * their own proxies and share a cache passed along each call. orderUUID, the primary key, is fixed
 * once the row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Order so a managed object can be used wherever an Order is expected, while each
 * overridden accessor reads or writes the stored row instead of Java fields.
 */
public class com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy extends Order
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxyInterface {

    /**
     * Maps each persisted Order field to its column key in the current schema; the keys are looked
     * up once per schema and then used by the instance accessors and passed to the static writers.
     */
    public static final class OrderColumnInfo extends ColumnInfo {
        /**
         * Column key for the _createdOn field, whose stored column is named createdOn; each field
         * below holds one key in the same way.
         */
        public long createdOnColumn;
        public long maxAgeColumn;
        public long orderUuidColumn;
        /**
         * Link column pointing at one BaseCart row, or holding no link when the cart is null.
         */
        public long baseCartColumn;
        /**
         * List column holding the keys of AdditionalPreparePaymentResult rows, in order.
         */
        public long additionalPreparePaymentResultsColumn;
        public long cvvLengthColumn;
        /**
         * The only DATE column; it is nullable.
         */
        public long nowInStoreLocalTimeColumn;
        public long paymentDataIdColumn;
        public long requireCvvColumn;
        public long requiresPasswordColumn;
        public long orderNumberColumn;
        public long orderStatusColumn;
        public long paymentUrlColumn;
        public long mustUsePaymentUrlForCheckinColumn;
        public long resultCodeColumn;
        public long statusColumn;

        /**
         * Resolves all 16 keys from the Order entry of the given schema; 16 is the number of
         * columns registered below.
         */
        public OrderColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Looks the entry up by the internal class name Order, the same name used by
            // createExpectedObjectSchemaInfo and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Order");
            // Each call takes the Java field name first and the stored column name second;
            // _createdOn, _maxAge, orderUUID and requireCVV are the four fields whose stored names
            // differ from their Java names.
            this.createdOnColumn = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this.maxAgeColumn = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            // Primary-key column, used for lookups by copyOrUpdate, insert, insertOrUpdate and
            // JSON import; its stored name is orderUuid.
            this.orderUuidColumn = addColumnDetails("orderUUID", "orderUuid", objectSchemaInfo);
            this.baseCartColumn = addColumnDetails("baseCart", "baseCart", objectSchemaInfo);
            this.additionalPreparePaymentResultsColumn = addColumnDetails("additionalPreparePaymentResults", "additionalPreparePaymentResults", objectSchemaInfo);
            this.cvvLengthColumn = addColumnDetails("cvvLength", "cvvLength", objectSchemaInfo);
            this.nowInStoreLocalTimeColumn = addColumnDetails("nowInStoreLocalTime", "nowInStoreLocalTime", objectSchemaInfo);
            this.paymentDataIdColumn = addColumnDetails("paymentDataId", "paymentDataId", objectSchemaInfo);
            // Stored as requireCvv, while the Java accessors and JSON keys use requireCVV.
            this.requireCvvColumn = addColumnDetails("requireCVV", "requireCvv", objectSchemaInfo);
            this.requiresPasswordColumn = addColumnDetails("requiresPassword", "requiresPassword", objectSchemaInfo);
            this.orderNumberColumn = addColumnDetails("orderNumber", "orderNumber", objectSchemaInfo);
            this.orderStatusColumn = addColumnDetails("orderStatus", "orderStatus", objectSchemaInfo);
            this.paymentUrlColumn = addColumnDetails("paymentUrl", "paymentUrl", objectSchemaInfo);
            this.mustUsePaymentUrlForCheckinColumn = addColumnDetails("mustUsePaymentUrlForCheckin", "mustUsePaymentUrlForCheckin", objectSchemaInfo);
            this.resultCodeColumn = addColumnDetails("resultCode", "resultCode", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): it passes src and the mutability flag to the
         * base class, then copy(src, this) duplicates the 16 column keys.
         */
        public OrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new holder with the same keys and the requested mutability, leaving this
            // instance unchanged.
            return new OrderColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume OrderColumnInfo; any other ColumnInfo fails here with
            // ClassCastException. A key field left out of this list would keep its previous value
            // in the copy.
            final OrderColumnInfo src = (OrderColumnInfo) rawSrc;
            final OrderColumnInfo dst = (OrderColumnInfo) rawDst;
            dst.createdOnColumn = src.createdOnColumn;
            dst.maxAgeColumn = src.maxAgeColumn;
            dst.orderUuidColumn = src.orderUuidColumn;
            dst.baseCartColumn = src.baseCartColumn;
            dst.additionalPreparePaymentResultsColumn = src.additionalPreparePaymentResultsColumn;
            dst.cvvLengthColumn = src.cvvLengthColumn;
            dst.nowInStoreLocalTimeColumn = src.nowInStoreLocalTimeColumn;
            dst.paymentDataIdColumn = src.paymentDataIdColumn;
            dst.requireCvvColumn = src.requireCvvColumn;
            dst.requiresPasswordColumn = src.requiresPasswordColumn;
            dst.orderNumberColumn = src.orderNumberColumn;
            dst.orderStatusColumn = src.orderStatusColumn;
            dst.paymentUrlColumn = src.paymentUrlColumn;
            dst.mustUsePaymentUrlForCheckinColumn = src.mustUsePaymentUrlForCheckinColumn;
            dst.resultCodeColumn = src.resultCodeColumn;
            dst.statusColumn = src.statusColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; each instance accessor
     * reads its column key from here.
     */
    public OrderColumnInfo columnInfo;
    /**
     * Holds realm, row, construction state, the default-value flag and excluded field names; it is
     * null until realm$injectObjectContext runs, and the early return there keeps it from being
     * replaced afterwards.
     */
    public ProxyState<Order> proxyState;
    /**
     * Lazily created wrapper over the native list column, reused by later calls to
     * realmGet$additionalPreparePaymentResults on this proxy.
     */
    public RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsRealmList;

    /**
     * Marks construction finished, after which setters take their normal write path and
     * realmSet$orderUUID throws. proxyState must already be set when this body runs, which is why
     * newProxyInstance, copyOrUpdate and JSON import fill BaseRealm.objectContext just before
     * calling new and clear it afterwards.
     */
    public com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and excluded field names from the
     * thread-local context into a new ProxyState. Returns at once if proxyState already exists, so
     * a second call never swaps the row under a live proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and is filled by objectContext.set right before a proxy is
        // constructed, so construction has to happen on that same thread before the context is
        // cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are consulted only by the link and list setters while under
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_createdOn() {
        // checkIfValid runs before the row is read, so a closed realm or a use from the wrong
        // thread fails here rather than returning a value.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColumn);
    }

    /**
     * While the proxy is under construction, the value is written through the Table by object key
     * and only if default values are accepted; after construction the realm is validated and the
     * value goes through the Row. Each scalar setter below follows this same split.
     */
    @Override
    public void realmSet$_createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When the context was set with acceptDefaultValue false, as newProxyInstance,
                // copyOrUpdate and the JSON update path do for an existing row, any value assigned
                // during construction is dropped and the stored value stays.
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes by object key through the Table, with true as the final argument; this is the
            // only path that runs before construction finishes.
            row.getTable().setLong(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the write goes through the Row and needs a usable realm; as with any
        // Realm write it also needs an active write transaction.
        proxyState.getRow$realm().setLong(columnInfo.createdOnColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as _createdOn; the stored column is named maxAge.
        return (long) proxyState.getRow$realm().getLong(columnInfo.maxAgeColumn);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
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
    @SuppressWarnings("cast")
    public String realmGet$orderUUID() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a STRING, so the cast only narrows the declared type of the primary key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderUuidColumn);
    }

    /**
     * Accepts the key silently during construction, because the row was already created with its
     * key by createObjectInternal or createRowWithPrimaryKey. After construction any call, even
     * with the same value, throws RealmException.
     */
    @Override
    public void realmSet$orderUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check comes first, so an unusable realm reports that problem instead of the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // This is primary key and we can only change it before object is added to Realm
        throw new RealmException("Primary key field 'orderUUID' cannot be changed after object was created.");
    }

    @Override
    public BaseCart realmGet$baseCart() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null without touching the BaseCart table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.baseCartColumn)) {
            return null;
        }
        // Resolves the linked key to a BaseCart object with default values off and no excluded
        // fields, so reading a cart never writes defaults into its row.
        return proxyState.getRealm$realm().get(BaseCart.class,
                proxyState.getRow$realm().getLink(columnInfo.baseCartColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is set only when defaults are accepted and baseCart isn't
     * excluded; an unmanaged BaseCart is first copied with copyToRealmOrUpdate so there is a row
     * key to link to.
     */
    @Override
    public void realmSet$baseCart(BaseCart value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import adds baseCart to the excluded list whenever the JSON carries it, so no
            // default link is set here only to be replaced right after.
            if (proxyState.getExcludeFields$realm().contains("baseCart")) {
                return;
            }
            // A null value skips the copy and clears the link below.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.baseCartColumn);
            } else {
                // The value is checked before its proxy state is read; the cast to
                // RealmObjectProxy after it needs a managed object.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.baseCartColumn, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction the value must already be managed: unlike the branch above, an
        // unmanaged BaseCart is not copied here and goes straight to checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.baseCartColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.baseCartColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<AdditionalPreparePaymentResult> realmGet$additionalPreparePaymentResults() {
        // Validates the realm on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (additionalPreparePaymentResultsRealmList != null) {
            return additionalPreparePaymentResultsRealmList;
        } else {
            // The wrapper is built once; later calls return the same RealmList, so changes made
            // through it are visible to every holder of this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additionalPreparePaymentResultsColumn);
            additionalPreparePaymentResultsRealmList = new RealmList<AdditionalPreparePaymentResult>(AdditionalPreparePaymentResult.class, osList, proxyState.getRealm$realm());
            return additionalPreparePaymentResultsRealmList;
        }
    }

    /**
     * Replaces the contents of the list column with the given items, in order; a null argument
     * empties the column. During construction, when allowed and not excluded, unmanaged items are
     * copied first, and unlike the scalar setters that branch does not return but falls through to
     * the same write path.
     */
    @Override
    public void realmSet$additionalPreparePaymentResults(RealmList rawValue) {
        RealmList<AdditionalPreparePaymentResult> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("additionalPreparePaymentResults")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AdditionalPreparePaymentResult> original = value;
                value = new RealmList<AdditionalPreparePaymentResult>();
                for (AdditionalPreparePaymentResult item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.additionalPreparePaymentResultsColumn);
        // Size of the incoming list, with null counted as 0.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths we are able to set each object.
        // Otherwise we must remove all object and insert them again.
        if (value == null || objects != osList.size()) {
            // Remove all object in the list.
            osList.removeAll();
            if (value == null) {
                return;
            }
        }
        // By this point each item must be managed; checkValidObject runs before its proxy state is
        // read.
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = (RealmModel) value.get(i);
            proxyState.checkValidObject(linkedObject);
            // In the rebuild case the column was emptied, so at step i it holds i rows and i is
            // below objects; the test stays true and every item is appended. In the equal-size
            // case the size never changes, so every position is overwritten in place.
            if (value == null || objects != osList.size()) {
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cvvLength() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer; writes through realmSet$cvvLength widen an int, so
        // the narrowing cast returns what was set.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cvvLengthColumn);
    }

    @Override
    public void realmSet$cvvLength(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cvvLengthColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cvvLengthColumn, value);
    }

    @Override
    public Date realmGet$nowInStoreLocalTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so isNull is checked first and getDate only runs on a stored
        // timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.nowInStoreLocalTimeColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.nowInStoreLocalTimeColumn);
    }

    /**
     * null is stored as a real column null in both the construction branch and the normal branch.
     */
    @Override
    public void realmSet$nowInStoreLocalTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nowInStoreLocalTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.nowInStoreLocalTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nowInStoreLocalTimeColumn);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.nowInStoreLocalTimeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$paymentDataId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentDataIdColumn);
    }

    @Override
    public void realmSet$paymentDataId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentDataIdColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentDataIdColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$requireCVV() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the column stored as requireCvv.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requireCvvColumn);
    }

    @Override
    public void realmSet$requireCVV(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requireCvvColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requireCvvColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$requiresPassword() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresPasswordColumn);
    }

    @Override
    public void realmSet$requiresPassword(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiresPasswordColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.requiresPasswordColumn, value);
    }

    @Override
    public String realmGet$orderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column; null means no value was stored.
        return proxyState.getRow$realm().getString(columnInfo.orderNumberColumn);
    }

    /**
     * null goes to setNull rather than setString because the column is optional in the schema
     * below; orderStatus and paymentUrl follow the same rule.
     */
    @Override
    public void realmSet$orderNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNumberColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderNumberColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNumberColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderNumberColumn, value);
        }
    }

    @Override
    public String realmGet$orderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderStatusColumn);
    }

    @Override
    public void realmSet$orderStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderStatusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderStatusColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderStatusColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderStatusColumn, value);
        }
    }

    @Override
    public String realmGet$paymentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentUrlColumn);
    }

    @Override
    public void realmSet$paymentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentUrlColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentUrlColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentUrlColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentUrlColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mustUsePaymentUrlForCheckin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mustUsePaymentUrlForCheckinColumn);
    }

    @Override
    public void realmSet$mustUsePaymentUrlForCheckin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mustUsePaymentUrlForCheckinColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mustUsePaymentUrlForCheckinColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$resultCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.resultCodeColumn);
    }

    @Override
    public void realmSet$resultCode(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.resultCodeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resultCodeColumn, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    /**
     * Describes the Order schema the accessors expect, with room for 16 persisted properties and
     * none computed. In each addPersistedProperty the first name is the Java name, left empty when
     * it equals the stored name, and the three booleans mark primary key, indexed and required.
     * orderUUID is the only primary key, nothing is indexed, and only nowInStoreLocalTime and the
     * three optional strings are not required.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Order", false, 16, 0);
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // orderUUID is marked as primary key and required, and is stored as orderUuid.
        builder.addPersistedProperty("orderUUID", "orderUuid", RealmFieldType.STRING, true, false, true);
        // Link properties name their target class: baseCart points to one BaseCart row,
        // additionalPreparePaymentResults to a list of AdditionalPreparePaymentResult rows.
        builder.addPersistedLinkProperty("", "baseCart", RealmFieldType.OBJECT, "BaseCart");
        builder.addPersistedLinkProperty("", "additionalPreparePaymentResults", RealmFieldType.LIST, "AdditionalPreparePaymentResult");
        builder.addPersistedProperty("", "cvvLength", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nowInStoreLocalTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "paymentDataId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("requireCVV", "requireCvv", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "requiresPassword", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "orderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paymentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mustUsePaymentUrlForCheckin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "resultCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class initialisation rather than building a new one on
        // each call.
        return expectedObjectSchemaInfo;
    }

    public static OrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against a live schema; the result is what the accessors index with
        // and what the static writers receive.
        return new OrderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Internal class name, matching the schema entry looked up in OrderColumnInfo.
        return "Order";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Order";
    }

    /**
     * Creates or updates one managed Order from a JSONObject and returns its proxy. With update
     * true and a non-null orderUUID that matches a row, that row is reused; otherwise a new row is
     * created with the JSON key. Each field present in the JSON is then written through the
     * proxy's setters, and fields the JSON omits keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static Order createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Names of link fields that the JSON will set itself; they are passed on creation so
        // defaults for them are skipped.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Order.class);
            long pkColumnIndex = ((OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class)).orderUuidColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key, or a missing key, which org.json's isNull also reports as null,
            // leaves rowIndex at NO_MATCH and sends the object down the create path.
            if (!json.isNull("orderUUID")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("orderUUID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy over the existing row is built with default values off and no
                    // exclusions; the context is cleared in finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Order.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // baseCart and the list are excluded only when the JSON mentions them, null or not;
            // fields it omits get their defaults on the new object.
            if (json.has("baseCart")) {
                excludeFields.add("baseCart");
            }
            if (json.has("additionalPreparePaymentResults")) {
                excludeFields.add("additionalPreparePaymentResults");
            }
            // This also runs for update when no row matched, so any JSON without orderUUID throws
            // here; a present null key creates an object whose key is null.
            if (json.has("orderUUID")) {
                if (json.isNull("orderUUID")) {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy) realm.createObjectInternal(Order.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy) realm.createObjectInternal(Order.class, json.getString("orderUUID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderUUID'.");
            }
        }
        // Non-nullable fields throw IllegalArgumentException on JSON null; by then the object
        // already exists and earlier fields have been written.
        if (json.has("_createdOn")) {
            if (json.isNull("_createdOn")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
            } else {
                obj.realmSet$_createdOn((long) json.getLong("_createdOn"));
            }
        }
        if (json.has("_maxAge")) {
            if (json.isNull("_maxAge")) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
            } else {
                obj.realmSet$_maxAge((long) json.getLong("_maxAge"));
            }
        }
        if (json.has("baseCart")) {
            if (json.isNull("baseCart")) {
                obj.realmSet$baseCart(null);
            } else {
                // A nested cart object is imported recursively with the same update flag and then
                // linked.
                BaseCart baseCartObj = com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseCart"), update);
                obj.realmSet$baseCart(baseCartObj);
            }
        }
        if (json.has("additionalPreparePaymentResults")) {
            if (json.isNull("additionalPreparePaymentResults")) {
                obj.realmSet$additionalPreparePaymentResults(null);
            } else {
                // The list is cleared before appending, so it ends with exactly the array's items;
                // a stored list of 4 and an array of 2 end with 2.
                obj.realmGet$additionalPreparePaymentResults().clear();
                JSONArray array = json.getJSONArray("additionalPreparePaymentResults");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported with the same update flag through the
                    // AdditionalPreparePaymentResult proxy and appended in array order.
                    AdditionalPreparePaymentResult item = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$additionalPreparePaymentResults().add(item);
                }
            }
        }
        if (json.has("cvvLength")) {
            if (json.isNull("cvvLength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cvvLength' to null.");
            } else {
                obj.realmSet$cvvLength((int) json.getInt("cvvLength"));
            }
        }
        if (json.has("nowInStoreLocalTime")) {
            if (json.isNull("nowInStoreLocalTime")) {
                obj.realmSet$nowInStoreLocalTime(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate; any other non-null value is
                // read again with getLong as milliseconds since the epoch, so 1000 becomes one
                // second after the epoch.
                Object timestamp = json.get("nowInStoreLocalTime");
                if (timestamp instanceof String) {
                    obj.realmSet$nowInStoreLocalTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$nowInStoreLocalTime(new Date(json.getLong("nowInStoreLocalTime")));
                }
            }
        }
        if (json.has("paymentDataId")) {
            if (json.isNull("paymentDataId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentDataId' to null.");
            } else {
                obj.realmSet$paymentDataId((int) json.getInt("paymentDataId"));
            }
        }
        if (json.has("requireCVV")) {
            if (json.isNull("requireCVV")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requireCVV' to null.");
            } else {
                obj.realmSet$requireCVV((boolean) json.getBoolean("requireCVV"));
            }
        }
        if (json.has("requiresPassword")) {
            if (json.isNull("requiresPassword")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPassword' to null.");
            } else {
                obj.realmSet$requiresPassword((boolean) json.getBoolean("requiresPassword"));
            }
        }
        if (json.has("orderNumber")) {
            if (json.isNull("orderNumber")) {
                // Optional strings accept JSON null and store a real null.
                obj.realmSet$orderNumber(null);
            } else {
                obj.realmSet$orderNumber((java.lang.String) json.getString("orderNumber"));
            }
        }
        if (json.has("orderStatus")) {
            if (json.isNull("orderStatus")) {
                obj.realmSet$orderStatus(null);
            } else {
                obj.realmSet$orderStatus((java.lang.String) json.getString("orderStatus"));
            }
        }
        if (json.has("paymentUrl")) {
            if (json.isNull("paymentUrl")) {
                obj.realmSet$paymentUrl(null);
            } else {
                obj.realmSet$paymentUrl((java.lang.String) json.getString("paymentUrl"));
            }
        }
        if (json.has("mustUsePaymentUrlForCheckin")) {
            if (json.isNull("mustUsePaymentUrlForCheckin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mustUsePaymentUrlForCheckin' to null.");
            } else {
                obj.realmSet$mustUsePaymentUrlForCheckin((boolean) json.getBoolean("mustUsePaymentUrlForCheckin"));
            }
        }
        if (json.has("resultCode")) {
            if (json.isNull("resultCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resultCode' to null.");
            } else {
                obj.realmSet$resultCode((int) json.getInt("resultCode"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Order, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same orderUUID is updated. Unknown names
     * are skipped, and on success the reader is left just past the closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Order createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are collected on an unmanaged Order first, so nothing for this Order is written
        // to the realm until the whole object is read and its key found.
        Order obj = new Order();
        boolean foundOrderUUID = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_createdOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before throwing, but the reader is still
                    // inside the object when the exception leaves.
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
            } else if (name.equals("orderUUID")) {
                // A null key is accepted here; only a missing key fails, and that is checked after
                // the whole object is read.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderUUID((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderUUID(null);
                }
                foundOrderUUID = true;
            } else if (name.equals("baseCart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$baseCart(null);
                } else {
                    BaseCart baseCartObj = com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$baseCart(baseCartObj);
                }
            } else if (name.equals("additionalPreparePaymentResults")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$additionalPreparePaymentResults(null);
                } else {
                    // A fresh unmanaged list is set first; each array element is then parsed by
                    // the AdditionalPreparePaymentResult proxy and appended through the getter.
                    obj.realmSet$additionalPreparePaymentResults(new RealmList<AdditionalPreparePaymentResult>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AdditionalPreparePaymentResult item = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$additionalPreparePaymentResults().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cvvLength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cvvLength' to null.");
                } else {
                    obj.realmSet$cvvLength((int) reader.nextInt());
                }
            } else if (name.equals("nowInStoreLocalTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nowInStoreLocalTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are milliseconds since the epoch. A negative number is consumed but
                    // not stored, so the field keeps its value from construction: -5 leaves it
                    // unchanged, while 0 stores the epoch itself.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$nowInStoreLocalTime(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    obj.realmSet$nowInStoreLocalTime((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("paymentDataId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentDataId' to null.");
                } else {
                    obj.realmSet$paymentDataId((int) reader.nextInt());
                }
            } else if (name.equals("requireCVV")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requireCVV' to null.");
                } else {
                    obj.realmSet$requireCVV((boolean) reader.nextBoolean());
                }
            } else if (name.equals("requiresPassword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requiresPassword' to null.");
                } else {
                    obj.realmSet$requiresPassword((boolean) reader.nextBoolean());
                }
            } else if (name.equals("orderNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderNumber(null);
                }
            } else if (name.equals("orderStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderStatus((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderStatus(null);
                }
            } else if (name.equals("paymentUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentUrl(null);
                }
            } else if (name.equals("mustUsePaymentUrlForCheckin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mustUsePaymentUrlForCheckin' to null.");
                } else {
                    obj.realmSet$mustUsePaymentUrlForCheckin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("resultCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resultCode' to null.");
                } else {
                    obj.realmSet$resultCode((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so this object is fully consumed from the stream
        // even when it throws.
        if (!foundOrderUUID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderUUID'.");
        }
        // copyToRealmOrUpdate matches on orderUUID, so importing the same key twice updates one
        // row rather than adding a second.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with default values off so
     * construction does not write defaults into the row, and it is cleared right after so later
     * constructions on this thread don't reuse it.
     */
    public static com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Order.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy obj = new com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Order for object: the object itself when it is already a live proxy of
     * this realm file, a result cached earlier in the same operation, the existing row updated
     * when update is true and the key matches, or otherwise a new copy.
     */
    public static Order copyOrUpdate(Realm realm, OrderColumnInfo columnInfo, Order object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a realm skip this block and are handled like
        // unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes first, so a proxy from another thread fails even when its
            // file path matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this file and is returned unchanged; a
            // different path falls through and is copied into this realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to managed results for the whole operation, so a graph that
        // reaches the same Order twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }

        com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Order.class);
            long pkColumnIndex = columnInfo.orderUuidColumn;
            // The lookup uses the source object's key; if no row has it, canUpdate turns false and
            // a new row is copied instead.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$orderUUID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy();
                    // Cached before update runs, so links back to this Order met while updating
                    // resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the proxy over the existing row; copy receives the original update flag
        // so nested objects still follow it.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: all scalar columns at once through OsObjectBuilder, then
     * the links. Returns the cached result when newObject was already copied in this operation.
     */
    public static Order copy(Realm realm, OrderColumnInfo columnInfo, Order newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }

        Table table = realm.getTable(Order.class);
        // flags go to the builder so the caller's import options apply when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        builder.addString(columnInfo.orderUuidColumn, newObject.realmGet$orderUUID());
        builder.addInteger(columnInfo.cvvLengthColumn, newObject.realmGet$cvvLength());
        builder.addDate(columnInfo.nowInStoreLocalTimeColumn, newObject.realmGet$nowInStoreLocalTime());
        builder.addInteger(columnInfo.paymentDataIdColumn, newObject.realmGet$paymentDataId());
        builder.addBoolean(columnInfo.requireCvvColumn, newObject.realmGet$requireCVV());
        builder.addBoolean(columnInfo.requiresPasswordColumn, newObject.realmGet$requiresPassword());
        builder.addString(columnInfo.orderNumberColumn, newObject.realmGet$orderNumber());
        builder.addString(columnInfo.orderStatusColumn, newObject.realmGet$orderStatus());
        builder.addString(columnInfo.paymentUrlColumn, newObject.realmGet$paymentUrl());
        builder.addBoolean(columnInfo.mustUsePaymentUrlForCheckinColumn, newObject.realmGet$mustUsePaymentUrlForCheckin());
        builder.addInteger(columnInfo.resultCodeColumn, newObject.realmGet$resultCode());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering before recursing makes cycles end: a child that links back to newObject
        // finds this managed copy in the cache.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BaseCart baseCartObj = newObject.realmGet$baseCart();
        // A null cart is written as an empty link explicitly.
        if (baseCartObj == null) {
            managedCopy.realmSet$baseCart(null);
        } else {
            // A cart already copied in this operation is linked directly; otherwise it goes
            // through the BaseCart proxy's copyOrUpdate with this method's update flag and cache.
            BaseCart cachebaseCart = (BaseCart) cache.get(baseCartObj);
            if (cachebaseCart != null) {
                managedCopy.realmSet$baseCart(cachebaseCart);
            } else {
                managedCopy.realmSet$baseCart(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.BaseCartColumnInfo) realm.getSchema().getColumnInfo(BaseCart.class), baseCartObj, update, cache, flags));
            }
        }

        RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsList = newObject.realmGet$additionalPreparePaymentResults();
        // A null source list leaves the new row's list as created; otherwise the list is cleared
        // and refilled in source order, reusing cached items.
        if (additionalPreparePaymentResultsList != null) {
            RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsRealmList = managedCopy.realmGet$additionalPreparePaymentResults();
            additionalPreparePaymentResultsRealmList.clear();
            for (int i = 0; i < additionalPreparePaymentResultsList.size(); i++) {
                AdditionalPreparePaymentResult additionalPreparePaymentResultsItem = additionalPreparePaymentResultsList.get(i);
                AdditionalPreparePaymentResult cacheadditionalPreparePaymentResults = (AdditionalPreparePaymentResult) cache.get(additionalPreparePaymentResultsItem);
                if (cacheadditionalPreparePaymentResults != null) {
                    additionalPreparePaymentResultsRealmList.add(cacheadditionalPreparePaymentResults);
                } else {
                    additionalPreparePaymentResultsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.AdditionalPreparePaymentResultColumnInfo) realm.getSchema().getColumnInfo(AdditionalPreparePaymentResult.class), additionalPreparePaymentResultsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes object into a new row straight through native table calls, without creating proxies,
     * and returns the row key. A row with the same orderUUID makes it fail with a duplicate-key
     * exception. Null dates and strings are not written, so those columns keep the new row's
     * initial values.
     */
    public static long insert(Realm realm, Order object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not written again; its key is returned
        // as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderUuidColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$orderUUID();
        // A null key skips the search and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is taken; throwDuplicatePrimaryKeyException throws, so the
            // writes below never reach the existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a link back to this object reuses this
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        BaseCart baseCartObj = object.realmGet$baseCart();
        // A cart already inserted during this call is linked by its cached key; any other cart is
        // inserted first, with the same duplicate-key rule.
        if (baseCartObj != null) {
            Long cacheitem_baseCart = cache.get(baseCartObj);
            if (cacheitem_baseCart == null) {
                cacheitem_baseCart = com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, baseCartObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseCartColumn, rowIndex, cacheitem_baseCart, false);
        }
        RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsList = object.realmGet$additionalPreparePaymentResults();
        if (additionalPreparePaymentResultsList != null) {
            // The new row's list column starts empty, so items are only appended.
            OsList additionalPreparePaymentResultsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalPreparePaymentResultsColumn);
            for (AdditionalPreparePaymentResult additionalPreparePaymentResultsItem : additionalPreparePaymentResultsList) {
                Long cacheItemIndexadditionalPreparePaymentResults = cache.get(additionalPreparePaymentResultsItem);
                if (cacheItemIndexadditionalPreparePaymentResults == null) {
                    cacheItemIndexadditionalPreparePaymentResults = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, additionalPreparePaymentResultsItem, cache);
                }
                // Items are appended in source order; an item already inserted in this call is
                // linked again by its cached key rather than written twice.
                additionalPreparePaymentResultsOsList.addRow(cacheItemIndexadditionalPreparePaymentResults);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cvvLengthColumn, rowIndex, object.realmGet$cvvLength(), false);
        java.util.Date realmGet$nowInStoreLocalTime = object.realmGet$nowInStoreLocalTime();
        // Null dates and strings are skipped rather than written as null, since the row was just
        // created.
        if (realmGet$nowInStoreLocalTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeColumn, rowIndex, realmGet$nowInStoreLocalTime.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentDataIdColumn, rowIndex, object.realmGet$paymentDataId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireCvvColumn, rowIndex, object.realmGet$requireCVV(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPasswordColumn, rowIndex, object.realmGet$requiresPassword(), false);
        String realmGet$orderNumber = object.realmGet$orderNumber();
        if (realmGet$orderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberColumn, rowIndex, realmGet$orderNumber, false);
        }
        String realmGet$orderStatus = object.realmGet$orderStatus();
        if (realmGet$orderStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderStatusColumn, rowIndex, realmGet$orderStatus, false);
        }
        String realmGet$paymentUrl = object.realmGet$paymentUrl();
        if (realmGet$paymentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlColumn, rowIndex, realmGet$paymentUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mustUsePaymentUrlForCheckinColumn, rowIndex, object.realmGet$mustUsePaymentUrlForCheckin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resultCodeColumn, rowIndex, object.realmGet$resultCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Inserts many Orders with one table, one column info and one cache shared across them. Each
     * object not already cached goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderUuidColumn;
        Order object = null;
        while (objects.hasNext()) {
            object = (Order) objects.next();
            // Skipping cached objects means an Order reached earlier as a link, or listed twice,
            // is written once and doesn't hit the duplicate-key check.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later objects that link to this one reuse
                    // it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$orderUUID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                BaseCart baseCartObj = object.realmGet$baseCart();
                if (baseCartObj != null) {
                    Long cacheitem_baseCart = cache.get(baseCartObj);
                    if (cacheitem_baseCart == null) {
                        cacheitem_baseCart = com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, baseCartObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseCartColumn, rowIndex, cacheitem_baseCart, false);
                }
                RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsList = object.realmGet$additionalPreparePaymentResults();
                if (additionalPreparePaymentResultsList != null) {
                    OsList additionalPreparePaymentResultsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalPreparePaymentResultsColumn);
                    for (AdditionalPreparePaymentResult additionalPreparePaymentResultsItem : additionalPreparePaymentResultsList) {
                        Long cacheItemIndexadditionalPreparePaymentResults = cache.get(additionalPreparePaymentResultsItem);
                        if (cacheItemIndexadditionalPreparePaymentResults == null) {
                            cacheItemIndexadditionalPreparePaymentResults = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, additionalPreparePaymentResultsItem, cache);
                        }
                        additionalPreparePaymentResultsOsList.addRow(cacheItemIndexadditionalPreparePaymentResults);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cvvLengthColumn, rowIndex, object.realmGet$cvvLength(), false);
                java.util.Date realmGet$nowInStoreLocalTime = object.realmGet$nowInStoreLocalTime();
                if (realmGet$nowInStoreLocalTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeColumn, rowIndex, realmGet$nowInStoreLocalTime.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentDataIdColumn, rowIndex, object.realmGet$paymentDataId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireCvvColumn, rowIndex, object.realmGet$requireCVV(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPasswordColumn, rowIndex, object.realmGet$requiresPassword(), false);
                String realmGet$orderNumber = object.realmGet$orderNumber();
                if (realmGet$orderNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNumberColumn, rowIndex, realmGet$orderNumber, false);
                }
                String realmGet$orderStatus = object.realmGet$orderStatus();
                if (realmGet$orderStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderStatusColumn, rowIndex, realmGet$orderStatus, false);
                }
                String realmGet$paymentUrl = object.realmGet$paymentUrl();
                if (realmGet$paymentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlColumn, rowIndex, realmGet$paymentUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mustUsePaymentUrlForCheckinColumn, rowIndex, object.realmGet$mustUsePaymentUrlForCheckin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.resultCodeColumn, rowIndex, object.realmGet$resultCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same orderUUID is overwritten instead of rejected. Because
     * that row may hold old data, every column is written: a missing cart, date or string is
     * stored as null, and the list is rewritten in place or rebuilt.
     */
    public static long insertOrUpdate(Realm realm, Order object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderUuidColumn;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$orderUUID();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // No duplicate check here; a found row is reused and a missing one created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
        BaseCart baseCartObj = object.realmGet$baseCart();
        if (baseCartObj != null) {
            Long cacheitem_baseCart = cache.get(baseCartObj);
            if (cacheitem_baseCart == null) {
                cacheitem_baseCart = com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, baseCartObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.baseCartColumn, rowIndex, cacheitem_baseCart, false);
        } else {
            // Clears a link left by an earlier write when the object now has no cart.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.baseCartColumn, rowIndex);
        }
        // The native list is opened before the sizes are compared, so the stored length decides
        // the strategy.
        OsList additionalPreparePaymentResultsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalPreparePaymentResultsColumn);
        RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsList = object.realmGet$additionalPreparePaymentResults();
        // Example: 2 stored and 2 new overwrites positions 0 and 1 with setRow; 2 stored and 3
        // new, or a null list, clears the column and then appends 3 or nothing.
        if (additionalPreparePaymentResultsList != null && additionalPreparePaymentResultsList.size() == additionalPreparePaymentResultsOsList.size()) {
            // For lists of equal lengths we are able to just update the list.
            int objects = additionalPreparePaymentResultsList.size();
            for (int i = 0; i < objects; i++) {
                AdditionalPreparePaymentResult additionalPreparePaymentResultsItem = additionalPreparePaymentResultsList.get(i);
                Long cacheItemIndexadditionalPreparePaymentResults = cache.get(additionalPreparePaymentResultsItem);
                if (cacheItemIndexadditionalPreparePaymentResults == null) {
                    cacheItemIndexadditionalPreparePaymentResults = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, additionalPreparePaymentResultsItem, cache);
                }
                additionalPreparePaymentResultsOsList.setRow(i, cacheItemIndexadditionalPreparePaymentResults);
            }
        } else {
            // Otherwise we have to clear the links and add them again next.
            additionalPreparePaymentResultsOsList.removeAll();
            if (additionalPreparePaymentResultsList != null) {
                for (AdditionalPreparePaymentResult additionalPreparePaymentResultsItem : additionalPreparePaymentResultsList) {
                    Long cacheItemIndexadditionalPreparePaymentResults = cache.get(additionalPreparePaymentResultsItem);
                    if (cacheItemIndexadditionalPreparePaymentResults == null) {
                        cacheItemIndexadditionalPreparePaymentResults = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, additionalPreparePaymentResultsItem, cache);
                    }
                    additionalPreparePaymentResultsOsList.addRow(cacheItemIndexadditionalPreparePaymentResults);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cvvLengthColumn, rowIndex, object.realmGet$cvvLength(), false);
        java.util.Date realmGet$nowInStoreLocalTime = object.realmGet$nowInStoreLocalTime();
        if (realmGet$nowInStoreLocalTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeColumn, rowIndex, realmGet$nowInStoreLocalTime.getTime(), false);
        } else {
            // Explicit null so an older timestamp in a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nowInStoreLocalTimeColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentDataIdColumn, rowIndex, object.realmGet$paymentDataId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireCvvColumn, rowIndex, object.realmGet$requireCVV(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPasswordColumn, rowIndex, object.realmGet$requiresPassword(), false);
        String realmGet$orderNumber = object.realmGet$orderNumber();
        if (realmGet$orderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberColumn, rowIndex, realmGet$orderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberColumn, rowIndex, false);
        }
        String realmGet$orderStatus = object.realmGet$orderStatus();
        if (realmGet$orderStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderStatusColumn, rowIndex, realmGet$orderStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderStatusColumn, rowIndex, false);
        }
        String realmGet$paymentUrl = object.realmGet$paymentUrl();
        if (realmGet$paymentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlColumn, rowIndex, realmGet$paymentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentUrlColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mustUsePaymentUrlForCheckinColumn, rowIndex, object.realmGet$mustUsePaymentUrlForCheckin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resultCodeColumn, rowIndex, object.realmGet$resultCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one table, column info and cache shared across all
     * objects; cached objects are skipped and objects managed by this realm file only have their
     * key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.orderUuidColumn;
        Order object = null;
        while (objects.hasNext()) {
            object = (Order) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$orderUUID();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the links are written, so a link back to this Order stops at this
                // row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColumn, rowIndex, object.realmGet$_createdOn(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAgeColumn, rowIndex, object.realmGet$_maxAge(), false);
                BaseCart baseCartObj = object.realmGet$baseCart();
                if (baseCartObj != null) {
                    Long cacheitem_baseCart = cache.get(baseCartObj);
                    if (cacheitem_baseCart == null) {
                        cacheitem_baseCart = com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, baseCartObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.baseCartColumn, rowIndex, cacheitem_baseCart, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.baseCartColumn, rowIndex);
                }
                OsList additionalPreparePaymentResultsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalPreparePaymentResultsColumn);
                RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsList = object.realmGet$additionalPreparePaymentResults();
                if (additionalPreparePaymentResultsList != null && additionalPreparePaymentResultsList.size() == additionalPreparePaymentResultsOsList.size()) {
                    // For lists of equal lengths we are able to just update the list.
                    int objectCount = additionalPreparePaymentResultsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        AdditionalPreparePaymentResult additionalPreparePaymentResultsItem = additionalPreparePaymentResultsList.get(i);
                        Long cacheItemIndexadditionalPreparePaymentResults = cache.get(additionalPreparePaymentResultsItem);
                        if (cacheItemIndexadditionalPreparePaymentResults == null) {
                            cacheItemIndexadditionalPreparePaymentResults = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, additionalPreparePaymentResultsItem, cache);
                        }
                        additionalPreparePaymentResultsOsList.setRow(i, cacheItemIndexadditionalPreparePaymentResults);
                    }
                } else {
                    // Otherwise we have to clear the links and add them again next.
                    additionalPreparePaymentResultsOsList.removeAll();
                    if (additionalPreparePaymentResultsList != null) {
                        for (AdditionalPreparePaymentResult additionalPreparePaymentResultsItem : additionalPreparePaymentResultsList) {
                            Long cacheItemIndexadditionalPreparePaymentResults = cache.get(additionalPreparePaymentResultsItem);
                            if (cacheItemIndexadditionalPreparePaymentResults == null) {
                                cacheItemIndexadditionalPreparePaymentResults = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, additionalPreparePaymentResultsItem, cache);
                            }
                            additionalPreparePaymentResultsOsList.addRow(cacheItemIndexadditionalPreparePaymentResults);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cvvLengthColumn, rowIndex, object.realmGet$cvvLength(), false);
                java.util.Date realmGet$nowInStoreLocalTime = object.realmGet$nowInStoreLocalTime();
                if (realmGet$nowInStoreLocalTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.nowInStoreLocalTimeColumn, rowIndex, realmGet$nowInStoreLocalTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nowInStoreLocalTimeColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentDataIdColumn, rowIndex, object.realmGet$paymentDataId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireCvvColumn, rowIndex, object.realmGet$requireCVV(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPasswordColumn, rowIndex, object.realmGet$requiresPassword(), false);
                String realmGet$orderNumber = object.realmGet$orderNumber();
                if (realmGet$orderNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNumberColumn, rowIndex, realmGet$orderNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberColumn, rowIndex, false);
                }
                String realmGet$orderStatus = object.realmGet$orderStatus();
                if (realmGet$orderStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderStatusColumn, rowIndex, realmGet$orderStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderStatusColumn, rowIndex, false);
                }
                String realmGet$paymentUrl = object.realmGet$paymentUrl();
                if (realmGet$paymentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentUrlColumn, rowIndex, realmGet$paymentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentUrlColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mustUsePaymentUrlForCheckinColumn, rowIndex, object.realmGet$mustUsePaymentUrlForCheckin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.resultCodeColumn, rowIndex, object.realmGet$resultCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, rowIndex, object.realmGet$status(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Order from a managed one, following links down to maxDepth, and returns
     * null past the limit or for a null input. cache maps source objects to their copies and the
     * depth they were filled at, so a shared object is copied once and every reference gets the
     * same copy.
     */
    public static Order createDetachedCopy(Order realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Order unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a cycle back to
        // this object returns it instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new Order();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Order) cachedObject.object;
            }
            unmanagedObject = (Order) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$_createdOn(realmObject.realmGet$_createdOn());
        unmanagedObject.realmSet$_maxAge(realmObject.realmGet$_maxAge());
        // The primary key is copied onto the unmanaged object like any other field.
        unmanagedObject.realmSet$orderUUID(realmObject.realmGet$orderUUID());

        // Deep copy of baseCart
        unmanagedObject.realmSet$baseCart(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createDetachedCopy(realmObject.realmGet$baseCart(), currentDepth + 1, maxDepth, cache));

        // Deep copy of additionalPreparePaymentResults
        if (currentDepth == maxDepth) {
            // At the limit the list items would be one level too deep, so the list is set to null;
            // below the limit an empty list is created even when the source has no items.
            unmanagedObject.realmSet$additionalPreparePaymentResults(null);
        } else {
            RealmList<AdditionalPreparePaymentResult> managedadditionalPreparePaymentResultsList = realmObject.realmGet$additionalPreparePaymentResults();
            RealmList<AdditionalPreparePaymentResult> unmanagedadditionalPreparePaymentResultsList = new RealmList<AdditionalPreparePaymentResult>();
            unmanagedObject.realmSet$additionalPreparePaymentResults(unmanagedadditionalPreparePaymentResultsList);
            int nextDepth = currentDepth + 1;
            int size = managedadditionalPreparePaymentResultsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at the next depth through its own proxy, sharing the same
                // cache.
                AdditionalPreparePaymentResult item = com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createDetachedCopy(managedadditionalPreparePaymentResultsList.get(i), nextDepth, maxDepth, cache);
                unmanagedadditionalPreparePaymentResultsList.add(item);
            }
        }
        // Scalar fields are copied regardless of depth.
        unmanagedObject.realmSet$cvvLength(realmObject.realmGet$cvvLength());
        unmanagedObject.realmSet$nowInStoreLocalTime(realmObject.realmGet$nowInStoreLocalTime());
        unmanagedObject.realmSet$paymentDataId(realmObject.realmGet$paymentDataId());
        unmanagedObject.realmSet$requireCVV(realmObject.realmGet$requireCVV());
        unmanagedObject.realmSet$requiresPassword(realmObject.realmGet$requiresPassword());
        unmanagedObject.realmSet$orderNumber(realmObject.realmGet$orderNumber());
        unmanagedObject.realmSet$orderStatus(realmObject.realmGet$orderStatus());
        unmanagedObject.realmSet$paymentUrl(realmObject.realmGet$paymentUrl());
        unmanagedObject.realmSet$mustUsePaymentUrlForCheckin(realmObject.realmGet$mustUsePaymentUrlForCheckin());
        unmanagedObject.realmSet$resultCode(realmObject.realmGet$resultCode());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * call and returns realmObject. Links are resolved first: nested objects are copied or updated
     * with update true, reusing cached results.
     */
    public static Order update(Realm realm, OrderColumnInfo columnInfo, Order realmObject, Order newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Order.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdOnColumn, newObject.realmGet$_createdOn());
        builder.addInteger(columnInfo.maxAgeColumn, newObject.realmGet$_maxAge());
        // The key is written too; it equals the stored key, because copyOrUpdate found this row
        // with it.
        builder.addString(columnInfo.orderUuidColumn, newObject.realmGet$orderUUID());
        BaseCart baseCartObj = newObject.realmGet$baseCart();
        if (baseCartObj == null) {
            // A null cart clears the link through the builder.
            builder.addNull(columnInfo.baseCartColumn);
        } else {
            BaseCart cachebaseCart = (BaseCart) cache.get(baseCartObj);
            if (cachebaseCart != null) {
                builder.addObject(columnInfo.baseCartColumn, cachebaseCart);
            } else {
                builder.addObject(columnInfo.baseCartColumn, com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.BaseCartColumnInfo) realm.getSchema().getColumnInfo(BaseCart.class), baseCartObj, true, cache, flags));
            }
        }
        RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsList = newObject.realmGet$additionalPreparePaymentResults();
        // The stored list is replaced by the new items in order; a null source list is written as
        // an empty list, so all items are removed from the list.
        if (additionalPreparePaymentResultsList != null) {
            RealmList<AdditionalPreparePaymentResult> additionalPreparePaymentResultsRealmList = new RealmList<AdditionalPreparePaymentResult>();
            for (int i = 0; i < additionalPreparePaymentResultsList.size(); i++) {
                AdditionalPreparePaymentResult additionalPreparePaymentResultsItem = additionalPreparePaymentResultsList.get(i);
                AdditionalPreparePaymentResult cacheadditionalPreparePaymentResults = (AdditionalPreparePaymentResult) cache.get(additionalPreparePaymentResultsItem);
                if (cacheadditionalPreparePaymentResults != null) {
                    additionalPreparePaymentResultsRealmList.add(cacheadditionalPreparePaymentResults);
                } else {
                    additionalPreparePaymentResultsRealmList.add(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.AdditionalPreparePaymentResultColumnInfo) realm.getSchema().getColumnInfo(AdditionalPreparePaymentResult.class), additionalPreparePaymentResultsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.additionalPreparePaymentResultsColumn, additionalPreparePaymentResultsRealmList);
        } else {
            builder.addObjectList(columnInfo.additionalPreparePaymentResultsColumn, new RealmList<AdditionalPreparePaymentResult>());
        }
        builder.addInteger(columnInfo.cvvLengthColumn, newObject.realmGet$cvvLength());
        builder.addDate(columnInfo.nowInStoreLocalTimeColumn, newObject.realmGet$nowInStoreLocalTime());
        builder.addInteger(columnInfo.paymentDataIdColumn, newObject.realmGet$paymentDataId());
        builder.addBoolean(columnInfo.requireCvvColumn, newObject.realmGet$requireCVV());
        builder.addBoolean(columnInfo.requiresPasswordColumn, newObject.realmGet$requiresPassword());
        builder.addString(columnInfo.orderNumberColumn, newObject.realmGet$orderNumber());
        builder.addString(columnInfo.orderStatusColumn, newObject.realmGet$orderStatus());
        builder.addString(columnInfo.paymentUrlColumn, newObject.realmGet$paymentUrl());
        builder.addBoolean(columnInfo.mustUsePaymentUrlForCheckinColumn, newObject.realmGet$mustUsePaymentUrlForCheckin());
        builder.addInteger(columnInfo.resultCodeColumn, newObject.realmGet$resultCode());
        builder.addInteger(columnInfo.statusColumn, newObject.realmGet$status());
        // Nothing reaches the row until this call, which applies every added value to the existing
        // object at once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose object is no longer valid; otherwise lists each
     * field as {name:value}. The cart shows only as BaseCart or null, and the list only by size,
     * e.g. RealmList<AdditionalPreparePaymentResult>[2].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Order = proxy[");
        stringBuilder.append("{_createdOn:");
        stringBuilder.append(realmGet$_createdOn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_maxAge:");
        stringBuilder.append(realmGet$_maxAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderUUID:");
        stringBuilder.append(realmGet$orderUUID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseCart:");
        stringBuilder.append(realmGet$baseCart() != null ? "BaseCart" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalPreparePaymentResults:");
        // Calls the list getter, which also creates the cached wrapper if this is its first use.
        stringBuilder.append("RealmList<AdditionalPreparePaymentResult>[").append(realmGet$additionalPreparePaymentResults().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cvvLength:");
        stringBuilder.append(realmGet$cvvLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nowInStoreLocalTime:");
        stringBuilder.append(realmGet$nowInStoreLocalTime() != null ? realmGet$nowInStoreLocalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentDataId:");
        stringBuilder.append(realmGet$paymentDataId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requireCVV:");
        stringBuilder.append(realmGet$requireCVV());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiresPassword:");
        stringBuilder.append(realmGet$requiresPassword());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(realmGet$orderNumber() != null ? realmGet$orderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderStatus:");
        stringBuilder.append(realmGet$orderStatus() != null ? realmGet$orderStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentUrl:");
        stringBuilder.append(realmGet$paymentUrl() != null ? realmGet$paymentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mustUsePaymentUrlForCheckin:");
        stringBuilder.append(realmGet$mustUsePaymentUrlForCheckin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultCode:");
        stringBuilder.append(realmGet$resultCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this proxy's realm and row; setters elsewhere read it from a linked object to
        // get that object's key.
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, so two proxies for the same row in the same
     * file hash alike. The key's high and low 32 bits are XORed: key 5 contributes 5, and key 2^32
     * contributes 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each part; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another proxy of exactly this class in the same file, with the same frozen
     * state, same version, same table and same object key; two proxies of one row seen at
     * different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.class != o.getClass()) return false;

        com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy aOrder = (com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrder.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared so that a null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots: a frozen and a live object are already split
        // by isFrozen, and two frozen objects taken at different versions are split here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrder.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

}
