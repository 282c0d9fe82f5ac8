/* Generated Realm proxy of BaseCart, in the form of the other proxies here: it reads and writes the model's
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

@SuppressWarnings("all")
public class com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy extends com.ralnotra.androidsdk.ordering.internal.BaseCart
        implements RealmObjectProxy, com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface {

    /**
     * Maps each persisted field to its column key in the "BaseCart" table. Every getter and setter
     * of the proxy reads its key from here. A field that is added needs a key field here, a line
     * in the schema constructor and a line in copy(ColumnInfo, ColumnInfo). A key left out of
     * copy() would keep its old value in copied instances.
     */
    public static final class BaseCartColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate and createOrUpdateUsingJsonObject search
         * this column to find an existing cart to update.
         */
        public long cartUUIDColKey;
        public long cartStatusColKey;
        /**
         * The Java field is named _createdOn, but the column it refers to is named createdOn. The
         * constructor and createExpectedObjectSchemaInfo both record that pair.
         */
        public long _createdOnColKey;
        /**
         * The same split applies here: Java field _maxAge, column maxAge.
         */
        public long _maxAgeColKey;
        /**
         * The keys for cartPromotions, cartOffers and cartProducts point at link-list columns.
         * They are read with getModelList, not as single values.
         */
        public long cartPromotionsColKey;
        public long cartOffersColKey;
        public long cartProductsColKey;
        /**
         * This and the other string columns can hold null, because the schema marks them as not
         * required.
         */
        public long estimatedDeliveryTimeColKey;
        public long estimatedInStoreDeliveryTimeColKey;
        /**
         * The six money and energy totals are separate DOUBLE columns. None is computed from
         * another in this code.
         */
        public long orderValueColKey;
        public long totalValueColKey;
        public long totalDueColKey;
        public long totalEnergyColKey;
        public long totalDiscountColKey;
        public long totalTaxColKey;
        public long cumulatedTaxInfoColKey;
        public long paymentsColKey;
        public long deliveryFeeColKey;
        /**
         * This and the other single-link keys (savings, orderTINData, productionResponse,
         * offersValidation) refer to one-object links. They are read with isNullLink and getLink.
         */
        public long feesColKey;
        public long savingsColKey;
        public long priceTypeColKey;
        public long languageNameColKey;
        public long barCodeColKey;
        public long orderStatusColKey;
        public long tenderTypeColKey;
        public long isPaidOrderColKey;
        public long depositsColKey;
        public long orderTINDataColKey;
        public long nickNameColKey;
        public long orderNumberColKey;
        public long orderDateColKey;
        public long isLargeOrderColKey;
        /**
         * Key of a list of strings, read with getValueList and STRING_LIST rather than
         * getModelList.
         */
        public long optionsColKey;
        public long orderIdColKey;
        public long orderPaymentIdColKey;
        public long productionResponseColKey;
        public long isEDTCalculationEnabledColKey;
        public long offersValidationColKey;
        public long storeIdColKey;
        public long isTpOrderColKey;
        public long checkInCodeColKey;
        public long isSpotNumberRequiredColKey;
        public long operationModeColKey;
        public long validationTypeColKey;
        public long marketIdColKey;
        public long lastValidatedTimeColKey;
        public long randomCodeColKey;
        public long confirmationNeededColKey;
        public long resultCodeColKey;

        /**
         * Reads the key of each column from the "BaseCart" object schema. addColumnDetails takes
         * the Java field name first and the stored column name second, and returns that column's
         * key.
         */
        public BaseCartColumnInfo(OsSchemaInfo schemaInfo) {
            // The 49 passed to the base class matches the 49 addColumnDetails calls below, one per
            // persisted field. The backlink registered at the end is not counted in it.
            super(49);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BaseCart");
            this.cartUUIDColKey = addColumnDetails("cartUUID", "cartUUID", objectSchemaInfo);
            this.cartStatusColKey = addColumnDetails("cartStatus", "cartStatus", objectSchemaInfo);
            // Only this field and _maxAge have different Java and column names. Anything that
            // looks up "_createdOn" must go through this pair to reach the column createdOn.
            this._createdOnColKey = addColumnDetails("_createdOn", "createdOn", objectSchemaInfo);
            this._maxAgeColKey = addColumnDetails("_maxAge", "maxAge", objectSchemaInfo);
            this.cartPromotionsColKey = addColumnDetails("cartPromotions", "cartPromotions", objectSchemaInfo);
            this.cartOffersColKey = addColumnDetails("cartOffers", "cartOffers", objectSchemaInfo);
            this.cartProductsColKey = addColumnDetails("cartProducts", "cartProducts", objectSchemaInfo);
            this.estimatedDeliveryTimeColKey = addColumnDetails("estimatedDeliveryTime", "estimatedDeliveryTime", objectSchemaInfo);
            this.estimatedInStoreDeliveryTimeColKey = addColumnDetails("estimatedInStoreDeliveryTime", "estimatedInStoreDeliveryTime", objectSchemaInfo);
            this.orderValueColKey = addColumnDetails("orderValue", "orderValue", objectSchemaInfo);
            this.totalValueColKey = addColumnDetails("totalValue", "totalValue", objectSchemaInfo);
            this.totalDueColKey = addColumnDetails("totalDue", "totalDue", objectSchemaInfo);
            this.totalEnergyColKey = addColumnDetails("totalEnergy", "totalEnergy", objectSchemaInfo);
            this.totalDiscountColKey = addColumnDetails("totalDiscount", "totalDiscount", objectSchemaInfo);
            this.totalTaxColKey = addColumnDetails("totalTax", "totalTax", objectSchemaInfo);
            this.cumulatedTaxInfoColKey = addColumnDetails("cumulatedTaxInfo", "cumulatedTaxInfo", objectSchemaInfo);
            this.paymentsColKey = addColumnDetails("payments", "payments", objectSchemaInfo);
            this.deliveryFeeColKey = addColumnDetails("deliveryFee", "deliveryFee", objectSchemaInfo);
            this.feesColKey = addColumnDetails("fees", "fees", objectSchemaInfo);
            this.savingsColKey = addColumnDetails("savings", "savings", objectSchemaInfo);
            this.priceTypeColKey = addColumnDetails("priceType", "priceType", objectSchemaInfo);
            this.languageNameColKey = addColumnDetails("languageName", "languageName", objectSchemaInfo);
            this.barCodeColKey = addColumnDetails("barCode", "barCode", objectSchemaInfo);
            this.orderStatusColKey = addColumnDetails("orderStatus", "orderStatus", objectSchemaInfo);
            this.tenderTypeColKey = addColumnDetails("tenderType", "tenderType", objectSchemaInfo);
            this.isPaidOrderColKey = addColumnDetails("isPaidOrder", "isPaidOrder", objectSchemaInfo);
            this.depositsColKey = addColumnDetails("deposits", "deposits", objectSchemaInfo);
            this.orderTINDataColKey = addColumnDetails("orderTINData", "orderTINData", objectSchemaInfo);
            this.nickNameColKey = addColumnDetails("nickName", "nickName", objectSchemaInfo);
            this.orderNumberColKey = addColumnDetails("orderNumber", "orderNumber", objectSchemaInfo);
            this.orderDateColKey = addColumnDetails("orderDate", "orderDate", objectSchemaInfo);
            this.isLargeOrderColKey = addColumnDetails("isLargeOrder", "isLargeOrder", objectSchemaInfo);
            this.optionsColKey = addColumnDetails("options", "options", objectSchemaInfo);
            this.orderIdColKey = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.orderPaymentIdColKey = addColumnDetails("orderPaymentId", "orderPaymentId", objectSchemaInfo);
            this.productionResponseColKey = addColumnDetails("productionResponse", "productionResponse", objectSchemaInfo);
            this.isEDTCalculationEnabledColKey = addColumnDetails("isEDTCalculationEnabled", "isEDTCalculationEnabled", objectSchemaInfo);
            this.offersValidationColKey = addColumnDetails("offersValidation", "offersValidation", objectSchemaInfo);
            this.storeIdColKey = addColumnDetails("storeId", "storeId", objectSchemaInfo);
            this.isTpOrderColKey = addColumnDetails("isTpOrder", "isTpOrder", objectSchemaInfo);
            this.checkInCodeColKey = addColumnDetails("checkInCode", "checkInCode", objectSchemaInfo);
            this.isSpotNumberRequiredColKey = addColumnDetails("isSpotNumberRequired", "isSpotNumberRequired", objectSchemaInfo);
            this.operationModeColKey = addColumnDetails("operationMode", "operationMode", objectSchemaInfo);
            this.validationTypeColKey = addColumnDetails("validationType", "validationType", objectSchemaInfo);
            this.marketIdColKey = addColumnDetails("marketId", "marketId", objectSchemaInfo);
            this.lastValidatedTimeColKey = addColumnDetails("lastValidatedTime", "lastValidatedTime", objectSchemaInfo);
            this.randomCodeColKey = addColumnDetails("randomCode", "randomCode", objectSchemaInfo);
            this.confirmationNeededColKey = addColumnDetails("confirmationNeeded", "confirmationNeeded", objectSchemaInfo);
            this.resultCodeColKey = addColumnDetails("resultCode", "resultCode", objectSchemaInfo);
            // Registers the computed field orders: the Order rows whose baseCart link points at
            // this cart. It has no column of its own, so there is no key field for it.
            addBacklinkDetails(schemaInfo, "orders", "Order", "baseCart");
        }

        /**
         * Copy constructor behind copy(boolean). It hands the mutable flag to the base class, then
         * copies every key from src into the new instance.
         */
        public BaseCartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same keys. Only the mutable flag may differ.
            return new BaseCartColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be BaseCartColumnInfo. Otherwise these casts throw
            // ClassCastException before any key is copied.
            final BaseCartColumnInfo src = (BaseCartColumnInfo) rawSrc;
            final BaseCartColumnInfo dst = (BaseCartColumnInfo) rawDst;
            dst.cartUUIDColKey = src.cartUUIDColKey;
            dst.cartStatusColKey = src.cartStatusColKey;
            dst._createdOnColKey = src._createdOnColKey;
            dst._maxAgeColKey = src._maxAgeColKey;
            dst.cartPromotionsColKey = src.cartPromotionsColKey;
            dst.cartOffersColKey = src.cartOffersColKey;
            dst.cartProductsColKey = src.cartProductsColKey;
            dst.estimatedDeliveryTimeColKey = src.estimatedDeliveryTimeColKey;
            dst.estimatedInStoreDeliveryTimeColKey = src.estimatedInStoreDeliveryTimeColKey;
            dst.orderValueColKey = src.orderValueColKey;
            dst.totalValueColKey = src.totalValueColKey;
            dst.totalDueColKey = src.totalDueColKey;
            dst.totalEnergyColKey = src.totalEnergyColKey;
            dst.totalDiscountColKey = src.totalDiscountColKey;
            dst.totalTaxColKey = src.totalTaxColKey;
            dst.cumulatedTaxInfoColKey = src.cumulatedTaxInfoColKey;
            dst.paymentsColKey = src.paymentsColKey;
            dst.deliveryFeeColKey = src.deliveryFeeColKey;
            dst.feesColKey = src.feesColKey;
            dst.savingsColKey = src.savingsColKey;
            dst.priceTypeColKey = src.priceTypeColKey;
            dst.languageNameColKey = src.languageNameColKey;
            dst.barCodeColKey = src.barCodeColKey;
            dst.orderStatusColKey = src.orderStatusColKey;
            dst.tenderTypeColKey = src.tenderTypeColKey;
            dst.isPaidOrderColKey = src.isPaidOrderColKey;
            dst.depositsColKey = src.depositsColKey;
            dst.orderTINDataColKey = src.orderTINDataColKey;
            dst.nickNameColKey = src.nickNameColKey;
            dst.orderNumberColKey = src.orderNumberColKey;
            dst.orderDateColKey = src.orderDateColKey;
            dst.isLargeOrderColKey = src.isLargeOrderColKey;
            dst.optionsColKey = src.optionsColKey;
            dst.orderIdColKey = src.orderIdColKey;
            dst.orderPaymentIdColKey = src.orderPaymentIdColKey;
            dst.productionResponseColKey = src.productionResponseColKey;
            dst.isEDTCalculationEnabledColKey = src.isEDTCalculationEnabledColKey;
            dst.offersValidationColKey = src.offersValidationColKey;
            dst.storeIdColKey = src.storeIdColKey;
            dst.isTpOrderColKey = src.isTpOrderColKey;
            dst.checkInCodeColKey = src.checkInCodeColKey;
            dst.isSpotNumberRequiredColKey = src.isSpotNumberRequiredColKey;
            dst.operationModeColKey = src.operationModeColKey;
            dst.validationTypeColKey = src.validationTypeColKey;
            dst.marketIdColKey = src.marketIdColKey;
            dst.lastValidatedTimeColKey = src.lastValidatedTimeColKey;
            dst.randomCodeColKey = src.randomCodeColKey;
            dst.confirmationNeededColKey = src.confirmationNeededColKey;
            dst.resultCodeColKey = src.resultCodeColKey;
        }
    }

    /**
     * Built once, when the class is loaded, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context. Every accessor takes its column
     * keys from here, so it must be set before any getter or setter runs.
     */
    public BaseCartColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. It is null until realm$injectObjectContext runs, which is why that method tests it
     * for null.
     */
    public ProxyState<com.ralnotra.androidsdk.ordering.internal.BaseCart> proxyState;
    /**
     * Lazily built live views of the row's lists, one per list field. Each stays null until its
     * getter first runs. From then on that getter returns the same wrapper, so every caller shares
     * one object.
     */
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> cartPromotionsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> cartOffersRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> cartProductsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> cumulatedTaxInfoRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> paymentsRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> feesRealmList;
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> depositsRealmList;
    public RealmList<String> optionsRealmList;
    /**
     * Cached results of the backlink query built by realmGet$orders. Null until that getter first
     * runs.
     */
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.basket.Order> ordersBacklinks;

    /**
     * Construction order matters. The BaseCart constructor, and anything it calls, runs before
     * this body, so those calls still see isUnderConstruction as true. Only after
     * setConstructionFinished do the setters write straight to the row.
     */
    public com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy() {
        // realm$injectObjectContext, called from the model's constructor, has set proxyState.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the context set by newProxyInstance or copyOrUpdate. It
     * must run before the constructor body, which calls proxyState.setConstructionFinished and
     * would fail on a null proxyState. The early return makes a second call do nothing, so the
     * first context that was injected wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is only read here, not cleared. The code that set it clears it after the
        // constructor has returned.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BaseCartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralnotra.androidsdk.ordering.internal.BaseCart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded names are consulted by the setters below, but
        // only while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$cartUUID() {
        // Every getter first calls checkIfValid on the Realm. Reading from a closed Realm, or from
        // another thread, therefore fails there rather than inside the native row access. The
        // value is then read from the row on each call, with no caching.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cartUUIDColKey);
    }

    @Override
    public void realmSet$cartUUID(String value) {
        // The key is given only when the row is created: copy passes it to OsObjectBuilder, and
        // the JSON readers set it on an unmanaged object. So during construction the call is
        // ignored.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is made.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call ends here, even when the new value equals the stored one.
        // The validity check runs first, so a closed Realm reports that problem instead of this
        // one.
        throw new RealmException("Primary key field 'cartUUID' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$cartStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer and narrowed to int on read. A value outside the int range
        // written by other code would wrap: 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cartStatusColKey);
    }

    @Override
    public void realmSet$cartStatus(int value) {
        // Scalar-setter pattern. While the proxy is under construction, the value is written only
        // if the context accepts default values, and then via Table.setLong with a last argument
        // of true, which marks it as a default. Every context set up in this class passes false,
        // so those writes are skipped here. After construction the value goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cartStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long with no loss, so a later realmGet$cartStatus returns the same
        // number.
        proxyState.getRow$realm().setLong(columnInfo.cartStatusColKey, value);
    }

    @Override
    public long realmGet$_createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as the full long, with no narrowing, unlike the int fields.
        return proxyState.getRow$realm().getLong(columnInfo._createdOnColKey);
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Same default-value rule as realmSet$cartStatus, but the full 64-bit value is stored.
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

    @Override
    public long realmGet$_maxAge() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned exactly as stored in column maxAge.
        return proxyState.getRow$realm().getLong(columnInfo._maxAgeColKey);
    }

    @Override
    public void realmSet$_maxAge(long value) {
        // Follows the construction rule of the other long setters.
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

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> realmGet$cartPromotions() {
        // The first call wraps the row's link list in a RealmList and caches it in
        // cartPromotionsRealmList. Later calls return that same live list, so changes made through
        // it, or through the setter, are seen by every holder.
        proxyState.getRealm$realm().checkIfValid();
        if (cartPromotionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartPromotionsColKey);
            cartPromotionsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class, osList, proxyState.getRealm$realm());
        }
        return cartPromotionsRealmList;
    }

    @Override
    public void realmSet$cartPromotions(RealmList rawValue) {
        // Replaces the whole list. While under construction it does nothing unless defaults are
        // accepted and "cartPromotions" is not excluded. In that case it first copies unmanaged
        // items into the Realm, keeping null and already managed items as they are. After that it
        // runs the same replace steps as a normal call.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cartPromotions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion item : original) {
                    // Unmanaged items are copied in with copyToRealm. That needs the Realm to be a
                    // Realm, hence the cast. The copies go into a new list, so the caller's list
                    // is not modified.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed source list is first snapshotted into an unmanaged array-backed list, because
        // removeAll below empties the stored list. Without the snapshot,
        // cart.realmSet$cartPromotions(cart.realmGet$cartPromotions()) would clear its own source
        // and leave the list empty.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartPromotionsColKey);
        // Emptying first makes the result hold exactly the given items, in their order. Each
        // element adds one link, so an item given twice appears twice.
        osList.removeAll();
        // A null value leaves the list empty. It does not remove the field.
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion item : value) {
            // checkValidObject rejects an item that is not a live managed object of this Realm.
            // Outside construction no copying is done, so an unmanaged item fails here instead of
            // being stored.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> realmGet$cartOffers() {
        // Same lazy, cached wrapper as realmGet$cartPromotions, kept in cartOffersRealmList.
        proxyState.getRealm$realm().checkIfValid();
        if (cartOffersRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartOffersColKey);
            cartOffersRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer>(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class, osList, proxyState.getRealm$realm());
        }
        return cartOffersRealmList;
    }

    @Override
    public void realmSet$cartOffers(RealmList rawValue) {
        // Same replace-all flow as realmSet$cartPromotions, skipped during construction when
        // "cartOffers" is excluded.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cartOffers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Snapshot taken so that removeAll cannot empty a source list that is this proxy's own
        // stored list.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartOffersColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Order is kept as given. Each item must already be a managed object of this Realm.
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> realmGet$cartProducts() {
        // Lazily wraps the cartProducts link list once and returns that same live list afterwards.
        proxyState.getRealm$realm().checkIfValid();
        if (cartProductsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartProductsColKey);
            cartProductsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class, osList, proxyState.getRealm$realm());
        }
        return cartProductsRealmList;
    }

    @Override
    public void realmSet$cartProducts(RealmList rawValue) {
        // Replace-all setter for cartProducts, with the same construction copy and snapshot rules
        // as the other link-list setters.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cartProducts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cartProductsColKey);
        // The old links are dropped before the new ones are added. If an item then fails
        // checkValidObject, the list keeps only the items added before it.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$estimatedDeliveryTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string: an empty column reads back as null.
        return proxyState.getRow$realm().getString(columnInfo.estimatedDeliveryTimeColKey);
    }

    @Override
    public void realmSet$estimatedDeliveryTime(String value) {
        // Setter for a nullable string. Null goes through setNull and any other value through
        // setString, both during construction (as a default, only if accepted) and after it. An
        // empty string is stored as it is, not turned into null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimatedDeliveryTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.estimatedDeliveryTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimatedDeliveryTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estimatedDeliveryTimeColKey, value);
    }

    @Override
    public String realmGet$estimatedInStoreDeliveryTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read from its own column, independent of estimatedDeliveryTime.
        return proxyState.getRow$realm().getString(columnInfo.estimatedInStoreDeliveryTimeColKey);
    }

    @Override
    public void realmSet$estimatedInStoreDeliveryTime(String value) {
        // Same null and default handling as realmSet$estimatedDeliveryTime.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimatedInStoreDeliveryTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.estimatedInStoreDeliveryTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimatedInStoreDeliveryTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.estimatedInStoreDeliveryTimeColKey, value);
    }

    @Override
    public double realmGet$orderValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Doubles are returned exactly as stored, with no rounding.
        return proxyState.getRow$realm().getDouble(columnInfo.orderValueColKey);
    }

    @Override
    public void realmSet$orderValue(double value) {
        // Double setter with the usual construction rule. No range check is made, so NaN or
        // infinite values are stored as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.orderValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.orderValueColKey, value);
    }

    @Override
    public double realmGet$totalValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored independently. Nothing here derives totalValue from orderValue or the other
        // totals.
        return proxyState.getRow$realm().getDouble(columnInfo.totalValueColKey);
    }

    @Override
    public void realmSet$totalValue(double value) {
        // Writes only this column. Related totals are not recalculated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalValueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalValueColKey, value);
    }

    @Override
    public double realmGet$totalDue() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as stored, with no rounding.
        return proxyState.getRow$realm().getDouble(columnInfo.totalDueColKey);
    }

    @Override
    public void realmSet$totalDue(double value) {
        // Usual double setter. The caller keeps totalDue consistent with the other totals.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalDueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalDueColKey, value);
    }

    @Override
    public double realmGet$totalEnergy() {
        proxyState.getRealm$realm().checkIfValid();
        // Energy total, kept as a plain double in its own column.
        return proxyState.getRow$realm().getDouble(columnInfo.totalEnergyColKey);
    }

    @Override
    public void realmSet$totalEnergy(double value) {
        // Same construction rule as the other double setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalEnergyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalEnergyColKey, value);
    }

    @Override
    public double realmGet$totalDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        // Read exactly as stored.
        return proxyState.getRow$realm().getDouble(columnInfo.totalDiscountColKey);
    }

    @Override
    public void realmSet$totalDiscount(double value) {
        // Writes only totalDiscount. totalDue and totalValue are left as they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalDiscountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalDiscountColKey, value);
    }

    @Override
    public double realmGet$totalTax() {
        proxyState.getRealm$realm().checkIfValid();
        // Read exactly as stored.
        return proxyState.getRow$realm().getDouble(columnInfo.totalTaxColKey);
    }

    @Override
    public void realmSet$totalTax(double value) {
        // Usual double setter for totalTax. The cumulatedTaxInfo list is not touched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalTaxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalTaxColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> realmGet$cumulatedTaxInfo() {
        // Lazily wraps the cumulatedTaxInfo link list, caching it in cumulatedTaxInfoRealmList.
        proxyState.getRealm$realm().checkIfValid();
        if (cumulatedTaxInfoRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cumulatedTaxInfoColKey);
            cumulatedTaxInfoRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class, osList, proxyState.getRealm$realm());
        }
        return cumulatedTaxInfoRealmList;
    }

    @Override
    public void realmSet$cumulatedTaxInfo(RealmList rawValue) {
        // Replace-all setter with the same construction, snapshot and validity rules as
        // realmSet$cartPromotions.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cumulatedTaxInfo")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cumulatedTaxInfoColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo item : value) {
            // Each element must be a live managed object of this Realm by the time it is linked.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> realmGet$payments() {
        // Lazily wraps the payments link list and reuses the wrapper on later calls.
        proxyState.getRealm$realm().checkIfValid();
        if (paymentsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentsColKey);
            paymentsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment>(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class, osList, proxyState.getRealm$realm());
        }
        return paymentsRealmList;
    }

    @Override
    public void realmSet$payments(RealmList rawValue) {
        // Replace-all setter for payments. A null argument leaves the stored list empty.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("payments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.Payment item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Snapshot of a managed list before removeAll, as in the other list setters.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.Payment[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paymentsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.Payment item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee realmGet$deliveryFee() {
        // Returns null for an empty link. Otherwise it asks the Realm for a proxy of the linked
        // DeliveryFee row, with defaults off and nothing excluded. A new proxy is built on each
        // call, so two reads do not give the same instance and == between them is false.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deliveryFeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class, proxyState.getRow$realm().getLink(columnInfo.deliveryFeeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$deliveryFee(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee value) {
        // Single-link setter. The Realm cast happens first and so applies in every branch. During
        // construction, with defaults accepted and the field not excluded, an unmanaged fee is
        // copied in with copyToRealm and linked as a default value. After construction nothing is
        // copied, so the value must already be a live object of this Realm or checkValidObject
        // throws. Null clears the link in both cases.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("deliveryFee")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deliveryFeeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.deliveryFeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deliveryFeeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the linked row's object key is stored. Later changes to that row are seen through
        // the link.
        proxyState.getRow$realm().setLink(columnInfo.deliveryFeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> realmGet$fees() {
        // Lazily wraps the fees link list, caching it in feesRealmList.
        proxyState.getRealm$realm().checkIfValid();
        if (feesRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.feesColKey);
            feesRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee>(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class, osList, proxyState.getRealm$realm());
        }
        return feesRealmList;
    }

    @Override
    public void realmSet$fees(RealmList rawValue) {
        // Replace-all setter for fees, with the same rules as the other link-list setters.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("fees")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.Fee item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.Fee[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.feesColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.Fee item : value) {
            // Rejects items that are unmanaged or belong to another Realm before they are linked.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.Saving realmGet$savings() {
        // Null for an empty link, else a fresh proxy of the linked Saving row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.savingsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class, proxyState.getRow$realm().getLink(columnInfo.savingsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$savings(com.ralnotra.androidsdk.ordering.network.model.basket.Saving value) {
        // Same link-setter rules as realmSet$deliveryFee: an unmanaged value is copied in only
        // during construction.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("savings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.savingsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.savingsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.savingsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Links to the given object's row by its key, replacing any earlier link.
        proxyState.getRow$realm().setLink(columnInfo.savingsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from long to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.priceTypeColKey);
    }

    @Override
    public void realmSet$priceType(int value) {
        // Usual int setter. The value widens to long when stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priceTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priceTypeColKey, value);
    }

    @Override
    public String realmGet$languageName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string: null when unset.
        return proxyState.getRow$realm().getString(columnInfo.languageNameColKey);
    }

    @Override
    public void realmSet$languageName(String value) {
        // Null and non-null strings are handled as in the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageNameColKey, value);
    }

    @Override
    public String realmGet$barCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column.
        return proxyState.getRow$realm().getString(columnInfo.barCodeColKey);
    }

    @Override
    public void realmSet$barCode(String value) {
        // Same null handling as the other string setters. No format check is made on the value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barCodeColKey, value);
    }

    @Override
    public int realmGet$orderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Read from a 64-bit column and narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderStatusColKey);
    }

    @Override
    public void realmSet$orderStatus(int value) {
        // Int setter with the usual construction rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderStatusColKey, value);
    }

    @Override
    public int realmGet$tenderType() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tenderTypeColKey);
    }

    @Override
    public void realmSet$tenderType(int value) {
        // Writes the int as a long. During construction it writes only if defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tenderTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tenderTypeColKey, value);
    }

    @Override
    public boolean realmGet$isPaidOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean column, required by the schema, so it never reads null.
        return proxyState.getRow$realm().getBoolean(columnInfo.isPaidOrderColKey);
    }

    @Override
    public void realmSet$isPaidOrder(boolean value) {
        // Boolean setter. During construction it writes as a default only when the context accepts
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPaidOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPaidOrderColKey, value);
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> realmGet$deposits() {
        // Lazily wraps the deposits link list and reuses it.
        proxyState.getRealm$realm().checkIfValid();
        if (depositsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.depositsColKey);
            depositsRealmList = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class, osList, proxyState.getRealm$realm());
        }
        return depositsRealmList;
    }

    @Override
    public void realmSet$deposits(RealmList rawValue) {
        // Replace-all setter for deposits, following realmSet$cartPromotions.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("deposits")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> original = value;
                value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>();
                for (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Snapshot so that the removeAll below cannot clear a list it is copying from.
        if (value != null && value.isManaged()) {
            value = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>(value.toArray(new com.ralnotra.androidsdk.ordering.network.model.basket.Deposit[0]));
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.depositsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit item : value) {
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData realmGet$orderTINData() {
        // Null for an empty link, otherwise a fresh proxy of the linked OrderTINData row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderTINDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class, proxyState.getRow$realm().getLink(columnInfo.orderTINDataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$orderTINData(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData value) {
        // Link setter with the same copy-during-construction and validity rules as
        // realmSet$deliveryFee.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("orderTINData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderTINDataColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.orderTINDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderTINDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.orderTINDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return proxyState.getRow$realm().getString(columnInfo.nickNameColKey);
    }

    @Override
    public void realmSet$nickName(String value) {
        // Null is stored as null and an empty string as itself.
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

    @Override
    public String realmGet$orderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string, returned as stored.
        return proxyState.getRow$realm().getString(columnInfo.orderNumberColKey);
    }

    @Override
    public void realmSet$orderNumber(String value) {
        // Standard nullable string setter. No uniqueness or format check is made here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderNumberColKey, value);
    }

    @Override
    public Date realmGet$orderDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable date: an unset column reads back as null.
        return proxyState.getRow$realm().getDate(columnInfo.orderDateColKey);
    }

    @Override
    public void realmSet$orderDate(Date value) {
        // Null goes through setNull, any other Date through setDate, in both the construction and
        // the normal branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.orderDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.orderDateColKey, value);
    }

    @Override
    public boolean realmGet$isLargeOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean.
        return proxyState.getRow$realm().getBoolean(columnInfo.isLargeOrderColKey);
    }

    @Override
    public void realmSet$isLargeOrder(boolean value) {
        // Boolean setter with the usual default-value rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLargeOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLargeOrderColKey, value);
    }

    @Override
    public RealmList<String> realmGet$options() {
        // A list of strings rather than objects, so it is read with getValueList and STRING_LIST.
        // It is cached like the object lists.
        proxyState.getRealm$realm().checkIfValid();
        if (optionsRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.optionsColKey, RealmFieldType.STRING_LIST);
            optionsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return optionsRealmList;
    }

    @Override
    public void realmSet$options(RealmList rawValue) {
        // Strings need no copying into the Realm, so the construction branch only decides whether
        // to skip the call. After that, a managed source is snapshotted, the stored list is
        // emptied and each element is appended. Null elements are added with addNull, because the
        // schema marks the elements as not required. Example: ["a", null] is stored as two
        // entries, the second one null.
        RealmList<String> value = rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("options")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value != null && value.isManaged()) {
            value = new RealmList<String>(value.toArray(new String[0]));
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.optionsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public String realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return proxyState.getRow$realm().getString(columnInfo.orderIdColKey);
    }

    @Override
    public void realmSet$orderId(String value) {
        // Same null handling as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIdColKey, value);
    }

    @Override
    public String realmGet$orderPaymentId() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return proxyState.getRow$realm().getString(columnInfo.orderPaymentIdColKey);
    }

    @Override
    public void realmSet$orderPaymentId(String value) {
        // Stores null or the given string. No link to any payment row is made here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderPaymentIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderPaymentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderPaymentIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderPaymentIdColKey, value);
    }

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse realmGet$productionResponse() {
        // Null for an empty link, else a fresh proxy of the linked ProductionResponse row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productionResponseColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class, proxyState.getRow$realm().getLink(columnInfo.productionResponseColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$productionResponse(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse value) {
        // Single-link setter: an unmanaged value is copied into the Realm only during
        // construction. Afterwards it must already be managed.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("productionResponse")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.productionResponseColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.productionResponseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productionResponseColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.productionResponseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$isEDTCalculationEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean.
        return proxyState.getRow$realm().getBoolean(columnInfo.isEDTCalculationEnabledColKey);
    }

    @Override
    public void realmSet$isEDTCalculationEnabled(boolean value) {
        // Boolean setter with the usual construction rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEDTCalculationEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEDTCalculationEnabledColKey, value);
    }

    @Override
    public com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation realmGet$offersValidation() {
        // Null for an empty link, else a fresh proxy of the linked OffersValidation row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.offersValidationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class, proxyState.getRow$realm().getLink(columnInfo.offersValidationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$offersValidation(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation value) {
        // Same link-setter rules as the other single links.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("offersValidation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.offersValidationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.offersValidationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.offersValidationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.offersValidationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$storeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return proxyState.getRow$realm().getString(columnInfo.storeIdColKey);
    }

    @Override
    public void realmSet$storeId(String value) {
        // Stores null or the string as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeIdColKey, value);
    }

    @Override
    public boolean realmGet$isTpOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean.
        return proxyState.getRow$realm().getBoolean(columnInfo.isTpOrderColKey);
    }

    @Override
    public void realmSet$isTpOrder(boolean value) {
        // Boolean setter. During construction it writes only if defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTpOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTpOrderColKey, value);
    }

    @Override
    public String realmGet$checkInCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return proxyState.getRow$realm().getString(columnInfo.checkInCodeColKey);
    }

    @Override
    public void realmSet$checkInCode(String value) {
        // Standard nullable string setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkInCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.checkInCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkInCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checkInCodeColKey, value);
    }

    @Override
    public boolean realmGet$isSpotNumberRequired() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean.
        return proxyState.getRow$realm().getBoolean(columnInfo.isSpotNumberRequiredColKey);
    }

    @Override
    public void realmSet$isSpotNumberRequired(boolean value) {
        // Boolean setter with the usual rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSpotNumberRequiredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSpotNumberRequiredColKey, value);
    }

    @Override
    public int realmGet$operationMode() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.operationModeColKey);
    }

    @Override
    public void realmSet$operationMode(int value) {
        // The int is written as a long. No range of allowed values is enforced here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.operationModeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.operationModeColKey, value);
    }

    @Override
    public int realmGet$validationType() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.validationTypeColKey);
    }

    @Override
    public void realmSet$validationType(int value) {
        // Int setter with the usual default-value rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.validationTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validationTypeColKey, value);
    }

    @Override
    public String realmGet$marketId() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return proxyState.getRow$realm().getString(columnInfo.marketIdColKey);
    }

    @Override
    public void realmSet$marketId(String value) {
        // Standard nullable string setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marketIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.marketIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marketIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.marketIdColKey, value);
    }

    @Override
    public long realmGet$lastValidatedTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Full 64-bit value, no narrowing.
        return proxyState.getRow$realm().getLong(columnInfo.lastValidatedTimeColKey);
    }

    @Override
    public void realmSet$lastValidatedTime(long value) {
        // Long setter. The value is stored as given, with no time conversion.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastValidatedTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastValidatedTimeColKey, value);
    }

    @Override
    public String realmGet$randomCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string.
        return proxyState.getRow$realm().getString(columnInfo.randomCodeColKey);
    }

    @Override
    public void realmSet$randomCode(String value) {
        // Stores null or the given string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.randomCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.randomCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.randomCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.randomCodeColKey, value);
    }

    @Override
    public boolean realmGet$confirmationNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmationNeededColKey);
    }

    @Override
    public void realmSet$confirmationNeeded(boolean value) {
        // Boolean setter with the usual default-value rule.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmationNeededColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmationNeededColKey, value);
    }

    @Override
    public int realmGet$resultCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.resultCodeColKey);
    }

    @Override
    public void realmSet$resultCode(int value) {
        // Int setter, widened to long when stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.resultCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resultCodeColKey, value);
    }

    @Override
    public RealmResults<com.ralnotra.androidsdk.ordering.network.model.basket.Order> realmGet$orders() {
        proxyState.getRealm$realm().checkIfValid();
        // Fails if the row is no longer attached, for example after it was deleted, because a
        // backlink query needs a live row.
        proxyState.getRow$realm().checkIfAttached();
        if (ordersBacklinks == null) {
            // Lazily creates the Order objects whose baseCart field links to this row. There is no
            // setter: the results follow the links held by Order. Later calls return the same live
            // results.
            ordersBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), com.ralnotra.androidsdk.ordering.network.model.basket.Order.class, "baseCart");
        }
        return ordersBacklinks;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as it should exist: 49 persisted properties and 1 computed one,
        // matching the two counts given to the builder. The addPersistedProperty arguments are:
        // public name ("" when it equals the column name), column name, type, primary key,
        // indexed, required. Numbers and booleans are required; strings and the date are not.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BaseCart", false, 49, 1);
        // The only property marked as primary key. It is also marked required.
        builder.addPersistedProperty("", "cartUUID", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "cartStatus", RealmFieldType.INTEGER, false, false, true);
        // Public name _createdOn, column createdOn. This must stay in step with the pair used in
        // BaseCartColumnInfo.
        builder.addPersistedProperty("_createdOn", "createdOn", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("_maxAge", "maxAge", RealmFieldType.INTEGER, false, false, true);
        // Link lists and single links name their target class instead of carrying the primary-key,
        // index and required flags.
        builder.addPersistedLinkProperty("", "cartPromotions", RealmFieldType.LIST, "CartPromotion");
        builder.addPersistedLinkProperty("", "cartOffers", RealmFieldType.LIST, "CartOffer");
        builder.addPersistedLinkProperty("", "cartProducts", RealmFieldType.LIST, "CartProduct");
        builder.addPersistedProperty("", "estimatedDeliveryTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "estimatedInStoreDeliveryTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalValue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalDue", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalEnergy", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalDiscount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("", "cumulatedTaxInfo", RealmFieldType.LIST, "CumulatedTaxInfo");
        builder.addPersistedLinkProperty("", "payments", RealmFieldType.LIST, "Payment");
        builder.addPersistedLinkProperty("", "deliveryFee", RealmFieldType.OBJECT, "DeliveryFee");
        builder.addPersistedLinkProperty("", "fees", RealmFieldType.LIST, "Fee");
        builder.addPersistedLinkProperty("", "savings", RealmFieldType.OBJECT, "Saving");
        builder.addPersistedProperty("", "priceType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "languageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "barCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tenderType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isPaidOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "deposits", RealmFieldType.LIST, "Deposit");
        builder.addPersistedLinkProperty("", "orderTINData", RealmFieldType.OBJECT, "OrderTinData");
        builder.addPersistedProperty("", "nickName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isLargeOrder", RealmFieldType.BOOLEAN, false, false, true);
        // The false marks the elements as not required, so the string list may hold nulls, as the
        // options setter expects.
        builder.addPersistedValueListProperty("", "options", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "orderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderPaymentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "productionResponse", RealmFieldType.OBJECT, "ProductionResponse");
        builder.addPersistedProperty("", "isEDTCalculationEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "offersValidation", RealmFieldType.OBJECT, "OffersValidation");
        builder.addPersistedProperty("", "storeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isTpOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "checkInCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSpotNumberRequired", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "operationMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "validationType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "marketId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastValidatedTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "randomCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "confirmationNeeded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "resultCode", RealmFieldType.INTEGER, false, false, true);
        // The computed backlink "orders", derived from the baseCart field of Order. It is the one
        // computed property counted above.
        builder.addComputedLinkProperty("orders", "Order", "baseCart");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load.
        return expectedObjectSchemaInfo;
    }

    public static BaseCartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds column keys from an actual schema, which may come from a file on disk.
        return new BaseCartColumnInfo(schemaInfo);
    }

    public static com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted, so the model's field initialisers leave the row alone.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before new runs, because the constructor chain reads it in
        // realm$injectObjectContext. The column info comes from the Realm's schema rather than
        // being passed in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.internal.BaseCart.class), false, Collections.<String>emptyList());
        com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy obj = new com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy();
        // Cleared afterwards so a later construction on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed BaseCart for object. If object is already stored in this same Realm file,
     * it is returned as it is. Otherwise an existing row with the same cartUUID is updated (only
     * when update is true), or a new row is created by copy. The cache, shared across the whole
     * nested copy, maps source objects to proxies already made.
     */
    public static com.ralnotra.androidsdk.ordering.internal.BaseCart copyOrUpdate(Realm realm, BaseCartColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.internal.BaseCart object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object owned by a Realm on another thread is refused before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from another Realm file on the same thread falls through and is
            // copied as if it were unmanaged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source reached twice through links is copied once, and a cycle back to this cart ends
        // here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.internal.BaseCart) cachedRealmObject;
        }
        // Only in update mode is an existing row looked up by cartUUID. In plain copy mode a new
        // row is always requested.
        if (update) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.internal.BaseCart.class);
            Object value = ((com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface) object).realmGet$cartUUID();
            long objKey = table.findFirst(columnInfo.cartUUIDColKey, value);
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy realmObject;
                try {
                    // The existing row is wrapped with defaults off. The cache entry is added
                    // inside the try, before update runs, so nested objects that link back to this
                    // cart reuse this proxy. The finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // update overwrites the found row with every field of object and returns this same
                // proxy.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when not updating, or when no row has this key.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row for newObject. All scalar fields, including the primary key and the options
     * string list, go into one OsObjectBuilder, so the row is created in one step together with
     * its key. Lists and single links are then filled through the managed copy's setters, and each
     * nested object goes through its own proxy's copyOrUpdate.
     */
    public static com.ralnotra.androidsdk.ordering.internal.BaseCart copy(Realm realm, BaseCartColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.internal.BaseCart newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this object earlier in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralnotra.androidsdk.ordering.internal.BaseCart) cachedRealmObject;
        }
        // The cast relies on BaseCart itself implementing the proxy interface, so realmGet$ calls
        // read the unmanaged object's own fields.
        com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface unmanagedSource = (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.internal.BaseCart.class), flags);
        // The key must be given here, because realmSet$cartUUID throws once construction is over.
        builder.addString(columnInfo.cartUUIDColKey, unmanagedSource.realmGet$cartUUID());
        builder.addInteger(columnInfo.cartStatusColKey, unmanagedSource.realmGet$cartStatus());
        builder.addInteger(columnInfo._createdOnColKey, unmanagedSource.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, unmanagedSource.realmGet$_maxAge());
        builder.addString(columnInfo.estimatedDeliveryTimeColKey, unmanagedSource.realmGet$estimatedDeliveryTime());
        builder.addString(columnInfo.estimatedInStoreDeliveryTimeColKey, unmanagedSource.realmGet$estimatedInStoreDeliveryTime());
        builder.addDouble(columnInfo.orderValueColKey, unmanagedSource.realmGet$orderValue());
        builder.addDouble(columnInfo.totalValueColKey, unmanagedSource.realmGet$totalValue());
        builder.addDouble(columnInfo.totalDueColKey, unmanagedSource.realmGet$totalDue());
        builder.addDouble(columnInfo.totalEnergyColKey, unmanagedSource.realmGet$totalEnergy());
        builder.addDouble(columnInfo.totalDiscountColKey, unmanagedSource.realmGet$totalDiscount());
        builder.addDouble(columnInfo.totalTaxColKey, unmanagedSource.realmGet$totalTax());
        builder.addInteger(columnInfo.priceTypeColKey, unmanagedSource.realmGet$priceType());
        builder.addString(columnInfo.languageNameColKey, unmanagedSource.realmGet$languageName());
        builder.addString(columnInfo.barCodeColKey, unmanagedSource.realmGet$barCode());
        builder.addInteger(columnInfo.orderStatusColKey, unmanagedSource.realmGet$orderStatus());
        builder.addInteger(columnInfo.tenderTypeColKey, unmanagedSource.realmGet$tenderType());
        builder.addBoolean(columnInfo.isPaidOrderColKey, unmanagedSource.realmGet$isPaidOrder());
        builder.addString(columnInfo.nickNameColKey, unmanagedSource.realmGet$nickName());
        builder.addString(columnInfo.orderNumberColKey, unmanagedSource.realmGet$orderNumber());
        builder.addDate(columnInfo.orderDateColKey, unmanagedSource.realmGet$orderDate());
        builder.addBoolean(columnInfo.isLargeOrderColKey, unmanagedSource.realmGet$isLargeOrder());
        // Strings need no nested copying, so the options list goes in with the scalars rather than
        // with the object lists.
        builder.addStringList(columnInfo.optionsColKey, unmanagedSource.realmGet$options());
        builder.addString(columnInfo.orderIdColKey, unmanagedSource.realmGet$orderId());
        builder.addString(columnInfo.orderPaymentIdColKey, unmanagedSource.realmGet$orderPaymentId());
        builder.addBoolean(columnInfo.isEDTCalculationEnabledColKey, unmanagedSource.realmGet$isEDTCalculationEnabled());
        builder.addString(columnInfo.storeIdColKey, unmanagedSource.realmGet$storeId());
        builder.addBoolean(columnInfo.isTpOrderColKey, unmanagedSource.realmGet$isTpOrder());
        builder.addString(columnInfo.checkInCodeColKey, unmanagedSource.realmGet$checkInCode());
        builder.addBoolean(columnInfo.isSpotNumberRequiredColKey, unmanagedSource.realmGet$isSpotNumberRequired());
        builder.addInteger(columnInfo.operationModeColKey, unmanagedSource.realmGet$operationMode());
        builder.addInteger(columnInfo.validationTypeColKey, unmanagedSource.realmGet$validationType());
        builder.addString(columnInfo.marketIdColKey, unmanagedSource.realmGet$marketId());
        builder.addInteger(columnInfo.lastValidatedTimeColKey, unmanagedSource.realmGet$lastValidatedTime());
        builder.addString(columnInfo.randomCodeColKey, unmanagedSource.realmGet$randomCode());
        builder.addBoolean(columnInfo.confirmationNeededColKey, unmanagedSource.realmGet$confirmationNeeded());
        builder.addInteger(columnInfo.resultCodeColKey, unmanagedSource.realmGet$resultCode());
        // createNewObject inserts the row with the collected values, and newProxyInstance wraps
        // it.
        com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before any list or link is copied, so a nested object that links back to this
        // cart gets this copy instead of starting another one.
        cache.put(newObject, managedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> cartPromotionsList = unmanagedSource.realmGet$cartPromotions();
        // A null source list leaves the new row's list empty.
        if (cartPromotionsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> cartPromotionsManagedList = managedCopy.realmGet$cartPromotions();
            cartPromotionsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion item : cartPromotionsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) cache.get(item);
                // Each element either reuses a copy from the cache or goes through
                // CartPromotionRealmProxy.copyOrUpdate with the same update flag, flags and cache.
                cartPromotionsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.CartPromotionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> cartOffersList = unmanagedSource.realmGet$cartOffers();
        if (cartOffersList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> cartOffersManagedList = managedCopy.realmGet$cartOffers();
            cartOffersManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer item : cartOffersList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) cache.get(item);
                // Same per-element reuse or copy for cart offers.
                cartOffersManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.CartOfferColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> cartProductsList = unmanagedSource.realmGet$cartProducts();
        if (cartProductsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> cartProductsManagedList = managedCopy.realmGet$cartProducts();
            cartProductsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : cartProductsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                // Same per-element reuse or copy for cart products.
                cartProductsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> cumulatedTaxInfoList = unmanagedSource.realmGet$cumulatedTaxInfo();
        if (cumulatedTaxInfoList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> cumulatedTaxInfoManagedList = managedCopy.realmGet$cumulatedTaxInfo();
            cumulatedTaxInfoManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo item : cumulatedTaxInfoList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) cache.get(item);
                // Cumulated tax entries are copied one by one, reusing cached copies.
                cumulatedTaxInfoManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class), item, update, cache, flags));
            }
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> paymentsList = unmanagedSource.realmGet$payments();
        if (paymentsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> paymentsManagedList = managedCopy.realmGet$payments();
            paymentsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Payment item : paymentsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Payment cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) cache.get(item);
                // Payments are copied through their proxy with the caller's update flag.
                paymentsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class), item, update, cache, flags));
            }
        }
        com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee deliveryFeeObj = unmanagedSource.realmGet$deliveryFee();
        // A null source link is set explicitly to null on the new row.
        if (deliveryFeeObj == null) {
            managedCopy.realmSet$deliveryFee(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee cacheddeliveryFee = (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) cache.get(deliveryFeeObj);
            // The setter now runs after construction, so it links the row of the cached or newly
            // copied fee.
            managedCopy.realmSet$deliveryFee(cacheddeliveryFee != null ? cacheddeliveryFee : com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class), deliveryFeeObj, update, cache, flags));
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> feesList = unmanagedSource.realmGet$fees();
        if (feesList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> feesManagedList = managedCopy.realmGet$fees();
            feesManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Fee item : feesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Fee cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) cache.get(item);
                // Fees are copied element by element, with cache reuse.
                feesManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.FeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class), item, update, cache, flags));
            }
        }
        com.ralnotra.androidsdk.ordering.network.model.basket.Saving savingsObj = unmanagedSource.realmGet$savings();
        if (savingsObj == null) {
            managedCopy.realmSet$savings(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.Saving cachedsavings = (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) cache.get(savingsObj);
            // Same single-link handling for savings.
            managedCopy.realmSet$savings(cachedsavings != null ? cachedsavings : com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.SavingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class), savingsObj, update, cache, flags));
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> depositsList = unmanagedSource.realmGet$deposits();
        if (depositsList != null) {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> depositsManagedList = managedCopy.realmGet$deposits();
            depositsManagedList.clear();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit item : depositsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Deposit cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) cache.get(item);
                // Deposits are copied element by element.
                depositsManagedList.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class), item, update, cache, flags));
            }
        }
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData orderTINDataObj = unmanagedSource.realmGet$orderTINData();
        if (orderTINDataObj == null) {
            managedCopy.realmSet$orderTINData(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData cachedorderTINData = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) cache.get(orderTINDataObj);
            // Same single-link handling for orderTINData.
            managedCopy.realmSet$orderTINData(cachedorderTINData != null ? cachedorderTINData : com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class), orderTINDataObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse productionResponseObj = unmanagedSource.realmGet$productionResponse();
        if (productionResponseObj == null) {
            managedCopy.realmSet$productionResponse(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse cachedproductionResponse = (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) cache.get(productionResponseObj);
            // Same single-link handling for productionResponse.
            managedCopy.realmSet$productionResponse(cachedproductionResponse != null ? cachedproductionResponse : com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class), productionResponseObj, update, cache, flags));
        }
        com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation offersValidationObj = unmanagedSource.realmGet$offersValidation();
        if (offersValidationObj == null) {
            managedCopy.realmSet$offersValidation(null);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation cachedoffersValidation = (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) cache.get(offersValidationObj);
            // Same single-link handling for offersValidation. After this every field of the new
            // row is set.
            managedCopy.realmSet$offersValidation(cachedoffersValidation != null ? cachedoffersValidation : com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.OffersValidationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class), offersValidationObj, update, cache, flags));
        }
        // Returns the new managed proxy; the caller's object is not changed.
        return managedCopy;
    }

    /**
     * Overwrites an existing row with newObject's values. Every field, including lists and links,
     * is collected into a builder and then written at once to the row that has the builder's
     * primary key. Unlike copy, nested objects are always copied with update set to true, whatever
     * the original caller asked for.
     */
    static com.ralnotra.androidsdk.ordering.internal.BaseCart update(Realm realm, BaseCartColumnInfo columnInfo, com.ralnotra.androidsdk.ordering.internal.BaseCart realmObject, com.ralnotra.androidsdk.ordering.internal.BaseCart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface source = (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.ralnotra.androidsdk.ordering.internal.BaseCart.class), flags);
        // The key is included so the builder can find the row to overwrite. It equals the key used
        // to find realmObject.
        builder.addString(columnInfo.cartUUIDColKey, source.realmGet$cartUUID());
        builder.addInteger(columnInfo.cartStatusColKey, source.realmGet$cartStatus());
        builder.addInteger(columnInfo._createdOnColKey, source.realmGet$_createdOn());
        builder.addInteger(columnInfo._maxAgeColKey, source.realmGet$_maxAge());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> cartPromotionsList = source.realmGet$cartPromotions();
        // Starts from an empty list, so a null source list clears the stored one. Example: a
        // source with cartPromotions null and a stored row with 3 promotions ends with 0.
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> cartPromotionsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>();
        if (cartPromotionsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion item : cartPromotionsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) cache.get(item);
                // Nested promotions are copied with update hard-coded to true, so promotions that
                // already exist are overwritten as well.
                cartPromotionsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.CartPromotionColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class), item, true, cache, flags));
            }
        }
        // The whole list is replaced. Stored links that are missing from the source are dropped.
        builder.addObjectList(columnInfo.cartPromotionsColKey, cartPromotionsManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> cartOffersList = source.realmGet$cartOffers();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> cartOffersManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer>();
        if (cartOffersList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer item : cartOffersList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) cache.get(item);
                cartOffersManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.CartOfferColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class), item, true, cache, flags));
            }
        }
        builder.addObjectList(columnInfo.cartOffersColKey, cartOffersManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> cartProductsList = source.realmGet$cartProducts();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> cartProductsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
        if (cartProductsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : cartProductsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) cache.get(item);
                cartProductsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class), item, true, cache, flags));
            }
        }
        // Same replace-the-list step for cart products.
        builder.addObjectList(columnInfo.cartProductsColKey, cartProductsManagedCopy);
        builder.addString(columnInfo.estimatedDeliveryTimeColKey, source.realmGet$estimatedDeliveryTime());
        builder.addString(columnInfo.estimatedInStoreDeliveryTimeColKey, source.realmGet$estimatedInStoreDeliveryTime());
        builder.addDouble(columnInfo.orderValueColKey, source.realmGet$orderValue());
        builder.addDouble(columnInfo.totalValueColKey, source.realmGet$totalValue());
        builder.addDouble(columnInfo.totalDueColKey, source.realmGet$totalDue());
        builder.addDouble(columnInfo.totalEnergyColKey, source.realmGet$totalEnergy());
        builder.addDouble(columnInfo.totalDiscountColKey, source.realmGet$totalDiscount());
        builder.addDouble(columnInfo.totalTaxColKey, source.realmGet$totalTax());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> cumulatedTaxInfoList = source.realmGet$cumulatedTaxInfo();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> cumulatedTaxInfoManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>();
        if (cumulatedTaxInfoList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo item : cumulatedTaxInfoList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) cache.get(item);
                cumulatedTaxInfoManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class), item, true, cache, flags));
            }
        }
        // Same replace-the-list step for cumulated tax info.
        builder.addObjectList(columnInfo.cumulatedTaxInfoColKey, cumulatedTaxInfoManagedCopy);
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> paymentsList = source.realmGet$payments();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> paymentsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment>();
        if (paymentsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Payment item : paymentsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Payment cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) cache.get(item);
                paymentsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class), item, true, cache, flags));
            }
        }
        // Same replace-the-list step for payments.
        builder.addObjectList(columnInfo.paymentsColKey, paymentsManagedCopy);
        com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee deliveryFeeObj = source.realmGet$deliveryFee();
        if (deliveryFeeObj == null) {
            // A null source link clears the stored link.
            builder.addNull(columnInfo.deliveryFeeColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee cacheddeliveryFee = (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) cache.get(deliveryFeeObj);
            // Otherwise the cached or newly copied fee becomes the new link target.
            builder.addObject(columnInfo.deliveryFeeColKey, cacheddeliveryFee != null ? cacheddeliveryFee : com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class), deliveryFeeObj, true, cache, flags));
        }
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> feesList = source.realmGet$fees();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> feesManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee>();
        if (feesList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Fee item : feesList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Fee cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) cache.get(item);
                feesManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.FeeColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class), item, true, cache, flags));
            }
        }
        // Fees list replaced as a whole.
        builder.addObjectList(columnInfo.feesColKey, feesManagedCopy);
        com.ralnotra.androidsdk.ordering.network.model.basket.Saving savingsObj = source.realmGet$savings();
        if (savingsObj == null) {
            // A null savings link clears the stored one.
            builder.addNull(columnInfo.savingsColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.Saving cachedsavings = (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) cache.get(savingsObj);
            builder.addObject(columnInfo.savingsColKey, cachedsavings != null ? cachedsavings : com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.SavingColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class), savingsObj, true, cache, flags));
        }
        builder.addInteger(columnInfo.priceTypeColKey, source.realmGet$priceType());
        builder.addString(columnInfo.languageNameColKey, source.realmGet$languageName());
        builder.addString(columnInfo.barCodeColKey, source.realmGet$barCode());
        builder.addInteger(columnInfo.orderStatusColKey, source.realmGet$orderStatus());
        builder.addInteger(columnInfo.tenderTypeColKey, source.realmGet$tenderType());
        builder.addBoolean(columnInfo.isPaidOrderColKey, source.realmGet$isPaidOrder());
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> depositsList = source.realmGet$deposits();
        RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> depositsManagedCopy = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>();
        if (depositsList != null) {
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit item : depositsList) {
                com.ralnotra.androidsdk.ordering.network.model.basket.Deposit cachedItem = (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) cache.get(item);
                depositsManagedCopy.add(cachedItem != null ? cachedItem : com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class), item, true, cache, flags));
            }
        }
        // Deposits list replaced as a whole.
        builder.addObjectList(columnInfo.depositsColKey, depositsManagedCopy);
        com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData orderTINDataObj = source.realmGet$orderTINData();
        if (orderTINDataObj == null) {
            // A null orderTINData link clears the stored one.
            builder.addNull(columnInfo.orderTINDataColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData cachedorderTINData = (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) cache.get(orderTINDataObj);
            builder.addObject(columnInfo.orderTINDataColKey, cachedorderTINData != null ? cachedorderTINData : com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class), orderTINDataObj, true, cache, flags));
        }
        builder.addString(columnInfo.nickNameColKey, source.realmGet$nickName());
        builder.addString(columnInfo.orderNumberColKey, source.realmGet$orderNumber());
        builder.addDate(columnInfo.orderDateColKey, source.realmGet$orderDate());
        builder.addBoolean(columnInfo.isLargeOrderColKey, source.realmGet$isLargeOrder());
        // The options string list is written with the scalars.
        builder.addStringList(columnInfo.optionsColKey, source.realmGet$options());
        builder.addString(columnInfo.orderIdColKey, source.realmGet$orderId());
        builder.addString(columnInfo.orderPaymentIdColKey, source.realmGet$orderPaymentId());
        com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse productionResponseObj = source.realmGet$productionResponse();
        if (productionResponseObj == null) {
            // A null productionResponse clears the stored link.
            builder.addNull(columnInfo.productionResponseColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse cachedproductionResponse = (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) cache.get(productionResponseObj);
            builder.addObject(columnInfo.productionResponseColKey, cachedproductionResponse != null ? cachedproductionResponse : com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class), productionResponseObj, true, cache, flags));
        }
        builder.addBoolean(columnInfo.isEDTCalculationEnabledColKey, source.realmGet$isEDTCalculationEnabled());
        com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation offersValidationObj = source.realmGet$offersValidation();
        if (offersValidationObj == null) {
            // A null offersValidation clears the stored link.
            builder.addNull(columnInfo.offersValidationColKey);
        } else {
            com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation cachedoffersValidation = (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) cache.get(offersValidationObj);
            builder.addObject(columnInfo.offersValidationColKey, cachedoffersValidation != null ? cachedoffersValidation : com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.OffersValidationColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class), offersValidationObj, true, cache, flags));
        }
        builder.addString(columnInfo.storeIdColKey, source.realmGet$storeId());
        builder.addBoolean(columnInfo.isTpOrderColKey, source.realmGet$isTpOrder());
        builder.addString(columnInfo.checkInCodeColKey, source.realmGet$checkInCode());
        builder.addBoolean(columnInfo.isSpotNumberRequiredColKey, source.realmGet$isSpotNumberRequired());
        builder.addInteger(columnInfo.operationModeColKey, source.realmGet$operationMode());
        builder.addInteger(columnInfo.validationTypeColKey, source.realmGet$validationType());
        builder.addString(columnInfo.marketIdColKey, source.realmGet$marketId());
        builder.addInteger(columnInfo.lastValidatedTimeColKey, source.realmGet$lastValidatedTime());
        builder.addString(columnInfo.randomCodeColKey, source.realmGet$randomCode());
        builder.addBoolean(columnInfo.confirmationNeededColKey, source.realmGet$confirmationNeeded());
        builder.addInteger(columnInfo.resultCodeColKey, source.realmGet$resultCode());
        // Writes every collected value into the existing row with this primary key. realmObject
        // wraps that same row, so it shows the new values afterwards.
        builder.updateExistingTopLevelObject();
        // Returns the proxy it was given, not a new one.
        return realmObject;
    }

    /** Writes the object (and what it links to) and returns its object key; the cache maps objects already written. */
    private static long write(Realm realm, com.ralnotra.androidsdk.ordering.internal.BaseCart object, Map<RealmModel, Long> cache, boolean update) {
        // A source object already written in this same call returns its key without being written
        // again. For example, the same cart appearing twice in the iterator is stored once.
        Long objKey = cache.get(object);
        if (objKey == null) {
            BaseCartColumnInfo columnInfo = (BaseCartColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.internal.BaseCart.class);
            // Each call starts a new proxy cache, so only the Long cache carries over from one
            // object to the next. The update flag chooses between insert and overwrite.
            com.ralnotra.androidsdk.ordering.internal.BaseCart managed = copyOrUpdate(realm, columnInfo, object, update, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            // The stored row's object key, recorded so later calls with the same source skip the
            // write.
            objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
            cache.put(object, objKey);
        }
        return objKey;
    }

    public static long insert(Realm realm, com.ralnotra.androidsdk.ordering.internal.BaseCart object, Map<RealmModel, Long> cache) {
        // Plain insert: a new row is requested even if one with the same cartUUID exists.
        return write(realm, object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Writes every element in order. An element that is not a BaseCart fails the cast with
        // ClassCastException.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) objects.next(), cache, false);
        }
    }

    public static long insertOrUpdate(Realm realm, com.ralnotra.androidsdk.ordering.internal.BaseCart object, Map<RealmModel, Long> cache) {
        // Overwrites a stored row with the same cartUUID, or creates a new one if none exists.
        return write(realm, object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Each element is inserted or updated in turn, sharing the key cache.
        while (objects.hasNext()) {
            write(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) objects.next(), cache, true);
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. The cache keeps one copy per
     * managed object, together with the shallowest depth at which it was filled.
     */
    public static com.ralnotra.androidsdk.ordering.internal.BaseCart createDetachedCopy(com.ralnotra.androidsdk.ordering.internal.BaseCart realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralnotra.androidsdk.ordering.internal.BaseCart unmanagedObject;
        if (cachedObject != null) {
            // Already copied at this depth or a shallower one: the same copy is reused as it is.
            // Example: copied at depth 1 and reached again at depth 2, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralnotra.androidsdk.ordering.internal.BaseCart) cachedObject.object;
            }
            // Copied before only at a deeper level: the same object is refilled from this
            // shallower depth, so links that were cut off get filled. Example: with maxDepth 2, a
            // cart first reached at depth 2 has null lists; reached again at depth 1, its minDepth
            // becomes 1 and its lists are filled.
            unmanagedObject = (com.ralnotra.androidsdk.ordering.internal.BaseCart) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.ralnotra.androidsdk.ordering.internal.BaseCart();
            // Cached before the fields are copied, so a cycle back to this cart returns this
            // object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface unmanagedCopy = (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface) unmanagedObject;
        com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface realmSource = (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface) realmObject;
        // These setters act on the unmanaged copy. Scalar values are copied at every depth.
        unmanagedCopy.realmSet$cartUUID(realmSource.realmGet$cartUUID());
        unmanagedCopy.realmSet$cartStatus(realmSource.realmGet$cartStatus());
        unmanagedCopy.realmSet$_createdOn(realmSource.realmGet$_createdOn());
        unmanagedCopy.realmSet$_maxAge(realmSource.realmGet$_maxAge());
        // At the last allowed level lists become null, not empty, while scalars are still copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cartPromotions(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> unmanagedcartPromotions = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion item : realmSource.realmGet$cartPromotions()) {
                // Each element is copied one level deeper, sharing the cache.
                unmanagedcartPromotions.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$cartPromotions(unmanagedcartPromotions);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cartOffers(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> unmanagedcartOffers = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer item : realmSource.realmGet$cartOffers()) {
                unmanagedcartOffers.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$cartOffers(unmanagedcartOffers);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cartProducts(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> unmanagedcartProducts = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct item : realmSource.realmGet$cartProducts()) {
                unmanagedcartProducts.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$cartProducts(unmanagedcartProducts);
        }
        unmanagedCopy.realmSet$estimatedDeliveryTime(realmSource.realmGet$estimatedDeliveryTime());
        unmanagedCopy.realmSet$estimatedInStoreDeliveryTime(realmSource.realmGet$estimatedInStoreDeliveryTime());
        unmanagedCopy.realmSet$orderValue(realmSource.realmGet$orderValue());
        unmanagedCopy.realmSet$totalValue(realmSource.realmGet$totalValue());
        unmanagedCopy.realmSet$totalDue(realmSource.realmGet$totalDue());
        unmanagedCopy.realmSet$totalEnergy(realmSource.realmGet$totalEnergy());
        unmanagedCopy.realmSet$totalDiscount(realmSource.realmGet$totalDiscount());
        unmanagedCopy.realmSet$totalTax(realmSource.realmGet$totalTax());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cumulatedTaxInfo(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> unmanagedcumulatedTaxInfo = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo item : realmSource.realmGet$cumulatedTaxInfo()) {
                unmanagedcumulatedTaxInfo.add(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$cumulatedTaxInfo(unmanagedcumulatedTaxInfo);
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$payments(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> unmanagedpayments = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Payment item : realmSource.realmGet$payments()) {
                unmanagedpayments.add(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$payments(unmanagedpayments);
        }
        // The depth limit for this single link is left to the child's createDetachedCopy, which
        // receives currentDepth + 1.
        unmanagedCopy.realmSet$deliveryFee(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createDetachedCopy(realmSource.realmGet$deliveryFee(), currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fees(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> unmanagedfees = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Fee item : realmSource.realmGet$fees()) {
                unmanagedfees.add(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$fees(unmanagedfees);
        }
        unmanagedCopy.realmSet$savings(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createDetachedCopy(realmSource.realmGet$savings(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$priceType(realmSource.realmGet$priceType());
        unmanagedCopy.realmSet$languageName(realmSource.realmGet$languageName());
        unmanagedCopy.realmSet$barCode(realmSource.realmGet$barCode());
        unmanagedCopy.realmSet$orderStatus(realmSource.realmGet$orderStatus());
        unmanagedCopy.realmSet$tenderType(realmSource.realmGet$tenderType());
        unmanagedCopy.realmSet$isPaidOrder(realmSource.realmGet$isPaidOrder());
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$deposits(null);
        } else {
            RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> unmanageddeposits = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>();
            for (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit item : realmSource.realmGet$deposits()) {
                unmanageddeposits.add(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
            }
            unmanagedCopy.realmSet$deposits(unmanageddeposits);
        }
        unmanagedCopy.realmSet$orderTINData(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createDetachedCopy(realmSource.realmGet$orderTINData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$nickName(realmSource.realmGet$nickName());
        unmanagedCopy.realmSet$orderNumber(realmSource.realmGet$orderNumber());
        unmanagedCopy.realmSet$orderDate(realmSource.realmGet$orderDate());
        unmanagedCopy.realmSet$isLargeOrder(realmSource.realmGet$isLargeOrder());
        // Options are copied even at the last level, because strings have no depth. A new list is
        // set first, so the copy does not share the managed list.
        unmanagedCopy.realmSet$options(new RealmList<String>());
        unmanagedCopy.realmGet$options().addAll(realmSource.realmGet$options());
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        unmanagedCopy.realmSet$orderPaymentId(realmSource.realmGet$orderPaymentId());
        unmanagedCopy.realmSet$productionResponse(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createDetachedCopy(realmSource.realmGet$productionResponse(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isEDTCalculationEnabled(realmSource.realmGet$isEDTCalculationEnabled());
        unmanagedCopy.realmSet$offersValidation(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createDetachedCopy(realmSource.realmGet$offersValidation(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$storeId(realmSource.realmGet$storeId());
        unmanagedCopy.realmSet$isTpOrder(realmSource.realmGet$isTpOrder());
        unmanagedCopy.realmSet$checkInCode(realmSource.realmGet$checkInCode());
        unmanagedCopy.realmSet$isSpotNumberRequired(realmSource.realmGet$isSpotNumberRequired());
        unmanagedCopy.realmSet$operationMode(realmSource.realmGet$operationMode());
        unmanagedCopy.realmSet$validationType(realmSource.realmGet$validationType());
        unmanagedCopy.realmSet$marketId(realmSource.realmGet$marketId());
        unmanagedCopy.realmSet$lastValidatedTime(realmSource.realmGet$lastValidatedTime());
        unmanagedCopy.realmSet$randomCode(realmSource.realmGet$randomCode());
        unmanagedCopy.realmSet$confirmationNeeded(realmSource.realmGet$confirmationNeeded());
        unmanagedCopy.realmSet$resultCode(realmSource.realmGet$resultCode());
        return unmanagedObject;
    }

    /** Reads the object from JSON into the stored object with the same primary key when updating, else into an unmanaged copy that is then copied in. */
    public static com.ralnotra.androidsdk.ordering.internal.BaseCart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The key is required in both modes, but a JSON null value is allowed past this check.
        if (!json.has("cartUUID")) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cartUUID'.");
        }
        com.ralnotra.androidsdk.ordering.internal.BaseCart obj = null;
        // An existing row is looked up only when updating and the key is not null. A null key
        // always starts a new object.
        if (update && json.has("cartUUID") && !json.isNull("cartUUID")) {
            Table table = realm.getTable(com.ralnotra.androidsdk.ordering.internal.BaseCart.class);
            long objKey = table.findFirst(((BaseCartColumnInfo) realm.getSchema().getColumnInfo(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)).cartUUIDColKey, json.getString("cartUUID"));
            if (objKey != Table.NO_MATCH) {
                // The found row is wrapped, and every setter below writes straight into it. The
                // caller must therefore be inside a write transaction.
                obj = newProxyInstance(realm, table.getUncheckedRow(objKey));
            }
        }
        final boolean existing = obj != null;
        if (!existing) {
            // No match: fields are collected on an unmanaged object and copied in at the end.
            obj = new com.ralnotra.androidsdk.ordering.internal.BaseCart();
        }
        final com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface) obj;
        // The key is set only on a new object. The existing row already has it, and the setter
        // would throw.
        if (json.has("cartUUID") && !existing) {
            proxy.realmSet$cartUUID(json.isNull("cartUUID") ? null : json.getString("cartUUID"));
        }
        if (json.has("cartStatus")) {
            // Non-nullable field: an explicit null throws. A missing name leaves the stored value
            // (existing row) or the default (new object) untouched.
            if (json.isNull("cartStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cartStatus' to null.");
            }
            // Narrowed to int: a JSON value of 4294967297 is stored as 1.
            proxy.realmSet$cartStatus((int) json.getLong("cartStatus"));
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
        if (json.has("cartPromotions")) {
            // A JSON null for a list sets it to null, which on a proxy empties the stored list. An
            // array is parsed element by element by the child proxy using the same update flag,
            // and the result replaces the field.
            if (json.isNull("cartPromotions")) {
                proxy.realmSet$cartPromotions(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>();
                JSONArray array = json.getJSONArray("cartPromotions");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, so one
                    // bad element aborts the whole parse.
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$cartPromotions(list);
            }
        }
        if (json.has("cartOffers")) {
            if (json.isNull("cartOffers")) {
                proxy.realmSet$cartOffers(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer>();
                JSONArray array = json.getJSONArray("cartOffers");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$cartOffers(list);
            }
        }
        if (json.has("cartProducts")) {
            if (json.isNull("cartProducts")) {
                proxy.realmSet$cartProducts(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                JSONArray array = json.getJSONArray("cartProducts");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$cartProducts(list);
            }
        }
        if (json.has("estimatedDeliveryTime")) {
            // A nullable string may be JSON null. Any other value is read with getString.
            proxy.realmSet$estimatedDeliveryTime(json.isNull("estimatedDeliveryTime") ? null : json.getString("estimatedDeliveryTime"));
        }
        if (json.has("estimatedInStoreDeliveryTime")) {
            proxy.realmSet$estimatedInStoreDeliveryTime(json.isNull("estimatedInStoreDeliveryTime") ? null : json.getString("estimatedInStoreDeliveryTime"));
        }
        if (json.has("orderValue")) {
            // A non-nullable double: an explicit null throws.
            if (json.isNull("orderValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderValue' to null.");
            }
            proxy.realmSet$orderValue(json.getDouble("orderValue"));
        }
        if (json.has("totalValue")) {
            if (json.isNull("totalValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalValue' to null.");
            }
            proxy.realmSet$totalValue(json.getDouble("totalValue"));
        }
        if (json.has("totalDue")) {
            if (json.isNull("totalDue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDue' to null.");
            }
            proxy.realmSet$totalDue(json.getDouble("totalDue"));
        }
        if (json.has("totalEnergy")) {
            if (json.isNull("totalEnergy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalEnergy' to null.");
            }
            proxy.realmSet$totalEnergy(json.getDouble("totalEnergy"));
        }
        if (json.has("totalDiscount")) {
            if (json.isNull("totalDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiscount' to null.");
            }
            proxy.realmSet$totalDiscount(json.getDouble("totalDiscount"));
        }
        if (json.has("totalTax")) {
            if (json.isNull("totalTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalTax' to null.");
            }
            proxy.realmSet$totalTax(json.getDouble("totalTax"));
        }
        if (json.has("cumulatedTaxInfo")) {
            if (json.isNull("cumulatedTaxInfo")) {
                proxy.realmSet$cumulatedTaxInfo(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>();
                JSONArray array = json.getJSONArray("cumulatedTaxInfo");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$cumulatedTaxInfo(list);
            }
        }
        if (json.has("payments")) {
            if (json.isNull("payments")) {
                proxy.realmSet$payments(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment>();
                JSONArray array = json.getJSONArray("payments");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$payments(list);
            }
        }
        if (json.has("deliveryFee")) {
            // A single nested object is parsed by its own proxy. JSON null clears the link.
            proxy.realmSet$deliveryFee(json.isNull("deliveryFee") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deliveryFee"), update));
        }
        if (json.has("fees")) {
            if (json.isNull("fees")) {
                proxy.realmSet$fees(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee>();
                JSONArray array = json.getJSONArray("fees");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$fees(list);
            }
        }
        if (json.has("savings")) {
            proxy.realmSet$savings(json.isNull("savings") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("savings"), update));
        }
        if (json.has("priceType")) {
            // Required int: null throws, and otherwise the value is narrowed to int.
            if (json.isNull("priceType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceType' to null.");
            }
            proxy.realmSet$priceType((int) json.getLong("priceType"));
        }
        if (json.has("languageName")) {
            proxy.realmSet$languageName(json.isNull("languageName") ? null : json.getString("languageName"));
        }
        if (json.has("barCode")) {
            proxy.realmSet$barCode(json.isNull("barCode") ? null : json.getString("barCode"));
        }
        if (json.has("orderStatus")) {
            if (json.isNull("orderStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderStatus' to null.");
            }
            proxy.realmSet$orderStatus((int) json.getLong("orderStatus"));
        }
        if (json.has("tenderType")) {
            if (json.isNull("tenderType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tenderType' to null.");
            }
            proxy.realmSet$tenderType((int) json.getLong("tenderType"));
        }
        if (json.has("isPaidOrder")) {
            // Required boolean: null throws, and otherwise getBoolean reads it.
            if (json.isNull("isPaidOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPaidOrder' to null.");
            }
            proxy.realmSet$isPaidOrder(json.getBoolean("isPaidOrder"));
        }
        if (json.has("deposits")) {
            if (json.isNull("deposits")) {
                proxy.realmSet$deposits(null);
            } else {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>();
                JSONArray array = json.getJSONArray("deposits");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                proxy.realmSet$deposits(list);
            }
        }
        if (json.has("orderTINData")) {
            proxy.realmSet$orderTINData(json.isNull("orderTINData") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderTINData"), update));
        }
        if (json.has("nickName")) {
            proxy.realmSet$nickName(json.isNull("nickName") ? null : json.getString("nickName"));
        }
        if (json.has("orderNumber")) {
            proxy.realmSet$orderNumber(json.isNull("orderNumber") ? null : json.getString("orderNumber"));
        }
        if (json.has("orderDate")) {
            // A number is taken as milliseconds since the epoch, and anything else is parsed as a
            // string by JsonUtils.stringToDate. Example: 86400000 is the epoch plus one day.
            proxy.realmSet$orderDate(json.isNull("orderDate") ? null : (json.get("orderDate") instanceof Number ? new Date(json.getLong("orderDate")) : JsonUtils.stringToDate(json.getString("orderDate"))));
        }
        if (json.has("isLargeOrder")) {
            if (json.isNull("isLargeOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLargeOrder' to null.");
            }
            proxy.realmSet$isLargeOrder(json.getBoolean("isLargeOrder"));
        }
        if (json.has("options")) {
            // JSON null sets options to null. An array keeps its null elements as nulls.
            if (json.isNull("options")) {
                proxy.realmSet$options(null);
            } else {
                RealmList<String> list = new RealmList<String>();
                JSONArray array = json.getJSONArray("options");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getString(i));
                }
                proxy.realmSet$options(list);
            }
        }
        if (json.has("orderId")) {
            proxy.realmSet$orderId(json.isNull("orderId") ? null : json.getString("orderId"));
        }
        if (json.has("orderPaymentId")) {
            proxy.realmSet$orderPaymentId(json.isNull("orderPaymentId") ? null : json.getString("orderPaymentId"));
        }
        if (json.has("productionResponse")) {
            proxy.realmSet$productionResponse(json.isNull("productionResponse") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("productionResponse"), update));
        }
        if (json.has("isEDTCalculationEnabled")) {
            if (json.isNull("isEDTCalculationEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEDTCalculationEnabled' to null.");
            }
            proxy.realmSet$isEDTCalculationEnabled(json.getBoolean("isEDTCalculationEnabled"));
        }
        if (json.has("offersValidation")) {
            proxy.realmSet$offersValidation(json.isNull("offersValidation") ? null : com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("offersValidation"), update));
        }
        if (json.has("storeId")) {
            proxy.realmSet$storeId(json.isNull("storeId") ? null : json.getString("storeId"));
        }
        if (json.has("isTpOrder")) {
            if (json.isNull("isTpOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTpOrder' to null.");
            }
            proxy.realmSet$isTpOrder(json.getBoolean("isTpOrder"));
        }
        if (json.has("checkInCode")) {
            proxy.realmSet$checkInCode(json.isNull("checkInCode") ? null : json.getString("checkInCode"));
        }
        if (json.has("isSpotNumberRequired")) {
            if (json.isNull("isSpotNumberRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSpotNumberRequired' to null.");
            }
            proxy.realmSet$isSpotNumberRequired(json.getBoolean("isSpotNumberRequired"));
        }
        if (json.has("operationMode")) {
            if (json.isNull("operationMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationMode' to null.");
            }
            proxy.realmSet$operationMode((int) json.getLong("operationMode"));
        }
        if (json.has("validationType")) {
            if (json.isNull("validationType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validationType' to null.");
            }
            proxy.realmSet$validationType((int) json.getLong("validationType"));
        }
        if (json.has("marketId")) {
            proxy.realmSet$marketId(json.isNull("marketId") ? null : json.getString("marketId"));
        }
        if (json.has("lastValidatedTime")) {
            if (json.isNull("lastValidatedTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastValidatedTime' to null.");
            }
            proxy.realmSet$lastValidatedTime(json.getLong("lastValidatedTime"));
        }
        if (json.has("randomCode")) {
            proxy.realmSet$randomCode(json.isNull("randomCode") ? null : json.getString("randomCode"));
        }
        if (json.has("confirmationNeeded")) {
            if (json.isNull("confirmationNeeded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationNeeded' to null.");
            }
            proxy.realmSet$confirmationNeeded(json.getBoolean("confirmationNeeded"));
        }
        if (json.has("resultCode")) {
            if (json.isNull("resultCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resultCode' to null.");
            }
            proxy.realmSet$resultCode((int) json.getLong("resultCode"));
        }
        // An existing row was already updated in place by the setters.
        if (existing) {
            return obj;
        }
        // A new object is copied in. With update true, copyToRealmOrUpdate overwrites a row with
        // the same key; otherwise copyToRealm inserts a new row.
        return update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged BaseCart, then always stores it
     * with copyToRealmOrUpdate. A row with the same key is therefore overwritten even though no
     * update flag is passed. Fields missing from the JSON keep BaseCart's defaults.
     */
    public static com.ralnotra.androidsdk.ordering.internal.BaseCart createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.ralnotra.androidsdk.ordering.internal.BaseCart obj = new com.ralnotra.androidsdk.ordering.internal.BaseCart();
        final com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface proxy = (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object. The matching endObject comes
        // after the loop.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Nulls are handled first, because nextString, nextLong and the other typed reads
            // would fail on a null token. After skipping the value, nullable fields are set to
            // null, non-nullable ones throw, and unknown names are ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                // A JSON null key still counts as present, so the final check passes and the cart
                // is stored with a null key.
                if (name.equals("cartUUID")) {
                    jsonHasPrimaryKey = true;
                    proxy.realmSet$cartUUID(null);
                }
                if (name.equals("cartStatus")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cartStatus' to null.");
                }
                if (name.equals("_createdOn")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_createdOn' to null.");
                }
                if (name.equals("_maxAge")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '_maxAge' to null.");
                }
                if (name.equals("cartPromotions")) {
                    proxy.realmSet$cartPromotions(null);
                }
                if (name.equals("cartOffers")) {
                    proxy.realmSet$cartOffers(null);
                }
                if (name.equals("cartProducts")) {
                    proxy.realmSet$cartProducts(null);
                }
                if (name.equals("estimatedDeliveryTime")) {
                    proxy.realmSet$estimatedDeliveryTime(null);
                }
                if (name.equals("estimatedInStoreDeliveryTime")) {
                    proxy.realmSet$estimatedInStoreDeliveryTime(null);
                }
                if (name.equals("orderValue")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderValue' to null.");
                }
                if (name.equals("totalValue")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalValue' to null.");
                }
                if (name.equals("totalDue")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDue' to null.");
                }
                if (name.equals("totalEnergy")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalEnergy' to null.");
                }
                if (name.equals("totalDiscount")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiscount' to null.");
                }
                if (name.equals("totalTax")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalTax' to null.");
                }
                if (name.equals("cumulatedTaxInfo")) {
                    proxy.realmSet$cumulatedTaxInfo(null);
                }
                if (name.equals("payments")) {
                    proxy.realmSet$payments(null);
                }
                if (name.equals("deliveryFee")) {
                    proxy.realmSet$deliveryFee(null);
                }
                if (name.equals("fees")) {
                    proxy.realmSet$fees(null);
                }
                if (name.equals("savings")) {
                    proxy.realmSet$savings(null);
                }
                if (name.equals("priceType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceType' to null.");
                }
                if (name.equals("languageName")) {
                    proxy.realmSet$languageName(null);
                }
                if (name.equals("barCode")) {
                    proxy.realmSet$barCode(null);
                }
                if (name.equals("orderStatus")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderStatus' to null.");
                }
                if (name.equals("tenderType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tenderType' to null.");
                }
                if (name.equals("isPaidOrder")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPaidOrder' to null.");
                }
                if (name.equals("deposits")) {
                    proxy.realmSet$deposits(null);
                }
                if (name.equals("orderTINData")) {
                    proxy.realmSet$orderTINData(null);
                }
                if (name.equals("nickName")) {
                    proxy.realmSet$nickName(null);
                }
                if (name.equals("orderNumber")) {
                    proxy.realmSet$orderNumber(null);
                }
                if (name.equals("orderDate")) {
                    proxy.realmSet$orderDate(null);
                }
                if (name.equals("isLargeOrder")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLargeOrder' to null.");
                }
                if (name.equals("orderId")) {
                    proxy.realmSet$orderId(null);
                }
                if (name.equals("orderPaymentId")) {
                    proxy.realmSet$orderPaymentId(null);
                }
                if (name.equals("productionResponse")) {
                    proxy.realmSet$productionResponse(null);
                }
                if (name.equals("isEDTCalculationEnabled")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEDTCalculationEnabled' to null.");
                }
                if (name.equals("offersValidation")) {
                    proxy.realmSet$offersValidation(null);
                }
                if (name.equals("storeId")) {
                    proxy.realmSet$storeId(null);
                }
                if (name.equals("isTpOrder")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTpOrder' to null.");
                }
                if (name.equals("checkInCode")) {
                    proxy.realmSet$checkInCode(null);
                }
                if (name.equals("isSpotNumberRequired")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSpotNumberRequired' to null.");
                }
                if (name.equals("operationMode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationMode' to null.");
                }
                if (name.equals("validationType")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validationType' to null.");
                }
                if (name.equals("marketId")) {
                    proxy.realmSet$marketId(null);
                }
                if (name.equals("lastValidatedTime")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastValidatedTime' to null.");
                }
                if (name.equals("randomCode")) {
                    proxy.realmSet$randomCode(null);
                }
                if (name.equals("confirmationNeeded")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'confirmationNeeded' to null.");
                }
                if (name.equals("resultCode")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resultCode' to null.");
                }
                // Skips the typed branches for this name, since its value has already been
                // consumed.
                continue;
            }
            // Non-null values are dispatched by name. Each typed read must match the JSON token,
            // for example nextLong on a non-numeric string throws.
            if (name.equals("cartUUID")) {
                jsonHasPrimaryKey = true;
                proxy.realmSet$cartUUID(reader.nextString());
            } else if (name.equals("cartStatus")) {
                // Narrowed to int, as in the object reader.
                proxy.realmSet$cartStatus((int) reader.nextLong());
            } else if (name.equals("_createdOn")) {
                proxy.realmSet$_createdOn(reader.nextLong());
            } else if (name.equals("_maxAge")) {
                proxy.realmSet$_maxAge(reader.nextLong());
            } else if (name.equals("cartPromotions")) {
                // The array is read element by element by the child reader, which consumes each
                // nested object. endArray then closes the array.
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$cartPromotions(list);
            } else if (name.equals("cartOffers")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$cartOffers(list);
            } else if (name.equals("cartProducts")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$cartProducts(list);
            } else if (name.equals("estimatedDeliveryTime")) {
                proxy.realmSet$estimatedDeliveryTime(reader.nextString());
            } else if (name.equals("estimatedInStoreDeliveryTime")) {
                proxy.realmSet$estimatedInStoreDeliveryTime(reader.nextString());
            } else if (name.equals("orderValue")) {
                proxy.realmSet$orderValue(reader.nextDouble());
            } else if (name.equals("totalValue")) {
                proxy.realmSet$totalValue(reader.nextDouble());
            } else if (name.equals("totalDue")) {
                proxy.realmSet$totalDue(reader.nextDouble());
            } else if (name.equals("totalEnergy")) {
                proxy.realmSet$totalEnergy(reader.nextDouble());
            } else if (name.equals("totalDiscount")) {
                proxy.realmSet$totalDiscount(reader.nextDouble());
            } else if (name.equals("totalTax")) {
                proxy.realmSet$totalTax(reader.nextDouble());
            } else if (name.equals("cumulatedTaxInfo")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$cumulatedTaxInfo(list);
            } else if (name.equals("payments")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Payment>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$payments(list);
            } else if (name.equals("deliveryFee")) {
                // The nested object is read by the DeliveryFee proxy from the same stream
                // position.
                proxy.realmSet$deliveryFee(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("fees")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Fee>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$fees(list);
            } else if (name.equals("savings")) {
                proxy.realmSet$savings(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("priceType")) {
                proxy.realmSet$priceType((int) reader.nextLong());
            } else if (name.equals("languageName")) {
                proxy.realmSet$languageName(reader.nextString());
            } else if (name.equals("barCode")) {
                proxy.realmSet$barCode(reader.nextString());
            } else if (name.equals("orderStatus")) {
                proxy.realmSet$orderStatus((int) reader.nextLong());
            } else if (name.equals("tenderType")) {
                proxy.realmSet$tenderType((int) reader.nextLong());
            } else if (name.equals("isPaidOrder")) {
                proxy.realmSet$isPaidOrder(reader.nextBoolean());
            } else if (name.equals("deposits")) {
                RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit> list = new RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.Deposit>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createUsingJsonStream(realm, reader));
                }
                reader.endArray();
                proxy.realmSet$deposits(list);
            } else if (name.equals("orderTINData")) {
                proxy.realmSet$orderTINData(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("nickName")) {
                proxy.realmSet$nickName(reader.nextString());
            } else if (name.equals("orderNumber")) {
                proxy.realmSet$orderNumber(reader.nextString());
            } else if (name.equals("orderDate")) {
                // A numeric token is taken as milliseconds since the epoch, and a string token is
                // parsed by JsonUtils.stringToDate.
                proxy.realmSet$orderDate((reader.peek() == JsonToken.NUMBER ? new Date(reader.nextLong()) : JsonUtils.stringToDate(reader.nextString())));
            } else if (name.equals("isLargeOrder")) {
                proxy.realmSet$isLargeOrder(reader.nextBoolean());
            } else if (name.equals("options")) {
                // Reads a JSON array of strings into a new unmanaged RealmList.
                proxy.realmSet$options(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("orderId")) {
                proxy.realmSet$orderId(reader.nextString());
            } else if (name.equals("orderPaymentId")) {
                proxy.realmSet$orderPaymentId(reader.nextString());
            } else if (name.equals("productionResponse")) {
                proxy.realmSet$productionResponse(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("isEDTCalculationEnabled")) {
                proxy.realmSet$isEDTCalculationEnabled(reader.nextBoolean());
            } else if (name.equals("offersValidation")) {
                proxy.realmSet$offersValidation(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createUsingJsonStream(realm, reader));
            } else if (name.equals("storeId")) {
                proxy.realmSet$storeId(reader.nextString());
            } else if (name.equals("isTpOrder")) {
                proxy.realmSet$isTpOrder(reader.nextBoolean());
            } else if (name.equals("checkInCode")) {
                proxy.realmSet$checkInCode(reader.nextString());
            } else if (name.equals("isSpotNumberRequired")) {
                proxy.realmSet$isSpotNumberRequired(reader.nextBoolean());
            } else if (name.equals("operationMode")) {
                proxy.realmSet$operationMode((int) reader.nextLong());
            } else if (name.equals("validationType")) {
                proxy.realmSet$validationType((int) reader.nextLong());
            } else if (name.equals("marketId")) {
                proxy.realmSet$marketId(reader.nextString());
            } else if (name.equals("lastValidatedTime")) {
                proxy.realmSet$lastValidatedTime(reader.nextLong());
            } else if (name.equals("randomCode")) {
                proxy.realmSet$randomCode(reader.nextString());
            } else if (name.equals("confirmationNeeded")) {
                proxy.realmSet$confirmationNeeded(reader.nextBoolean());
            } else if (name.equals("resultCode")) {
                proxy.realmSet$resultCode((int) reader.nextLong());
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown only after the whole object has been read, so the stream is left just past it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cartUUID'.");
        }
        // The unmanaged cart and its nested objects are stored here, or overwrite a row with the
        // same key.
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // An invalid object, for example one that was deleted or whose Realm is closed, gets a
        // fixed text instead of failing inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field is read through its getter, so this needs a valid Realm on its own thread.
        // Example of the output: "BaseCart = proxy[{cartUUID:x},{cartStatus:0},...]".
        StringBuilder stringBuilder = new StringBuilder("BaseCart = proxy[");
        stringBuilder.append("{cartUUID:").append(realmGet$cartUUID()).append("}");
        stringBuilder.append(",{cartStatus:").append(realmGet$cartStatus()).append("}");
        stringBuilder.append(",{_createdOn:").append(realmGet$_createdOn()).append("}");
        stringBuilder.append(",{_maxAge:").append(realmGet$_maxAge()).append("}");
        // Lists show only their size, not their contents.
        stringBuilder.append(",{cartPromotions:").append("RealmList<CartPromotion>[" + realmGet$cartPromotions().size() + "]").append("}");
        stringBuilder.append(",{cartOffers:").append("RealmList<CartOffer>[" + realmGet$cartOffers().size() + "]").append("}");
        stringBuilder.append(",{cartProducts:").append("RealmList<CartProduct>[" + realmGet$cartProducts().size() + "]").append("}");
        stringBuilder.append(",{estimatedDeliveryTime:").append(realmGet$estimatedDeliveryTime()).append("}");
        stringBuilder.append(",{estimatedInStoreDeliveryTime:").append(realmGet$estimatedInStoreDeliveryTime()).append("}");
        stringBuilder.append(",{orderValue:").append(realmGet$orderValue()).append("}");
        stringBuilder.append(",{totalValue:").append(realmGet$totalValue()).append("}");
        stringBuilder.append(",{totalDue:").append(realmGet$totalDue()).append("}");
        stringBuilder.append(",{totalEnergy:").append(realmGet$totalEnergy()).append("}");
        stringBuilder.append(",{totalDiscount:").append(realmGet$totalDiscount()).append("}");
        stringBuilder.append(",{totalTax:").append(realmGet$totalTax()).append("}");
        stringBuilder.append(",{cumulatedTaxInfo:").append("RealmList<CumulatedTaxInfo>[" + realmGet$cumulatedTaxInfo().size() + "]").append("}");
        stringBuilder.append(",{payments:").append("RealmList<Payment>[" + realmGet$payments().size() + "]").append("}");
        // A link is shown as the target's type name when set, or as "null".
        stringBuilder.append(",{deliveryFee:").append(realmGet$deliveryFee() != null ? "DeliveryFee" : "null").append("}");
        stringBuilder.append(",{fees:").append("RealmList<Fee>[" + realmGet$fees().size() + "]").append("}");
        stringBuilder.append(",{savings:").append(realmGet$savings() != null ? "Saving" : "null").append("}");
        stringBuilder.append(",{priceType:").append(realmGet$priceType()).append("}");
        stringBuilder.append(",{languageName:").append(realmGet$languageName()).append("}");
        stringBuilder.append(",{barCode:").append(realmGet$barCode()).append("}");
        stringBuilder.append(",{orderStatus:").append(realmGet$orderStatus()).append("}");
        stringBuilder.append(",{tenderType:").append(realmGet$tenderType()).append("}");
        stringBuilder.append(",{isPaidOrder:").append(realmGet$isPaidOrder()).append("}");
        stringBuilder.append(",{deposits:").append("RealmList<Deposit>[" + realmGet$deposits().size() + "]").append("}");
        stringBuilder.append(",{orderTINData:").append(realmGet$orderTINData() != null ? "OrderTinData" : "null").append("}");
        stringBuilder.append(",{nickName:").append(realmGet$nickName()).append("}");
        stringBuilder.append(",{orderNumber:").append(realmGet$orderNumber()).append("}");
        stringBuilder.append(",{orderDate:").append(realmGet$orderDate()).append("}");
        stringBuilder.append(",{isLargeOrder:").append(realmGet$isLargeOrder()).append("}");
        stringBuilder.append(",{options:").append("RealmList<String>[" + realmGet$options().size() + "]").append("}");
        stringBuilder.append(",{orderId:").append(realmGet$orderId()).append("}");
        stringBuilder.append(",{orderPaymentId:").append(realmGet$orderPaymentId()).append("}");
        stringBuilder.append(",{productionResponse:").append(realmGet$productionResponse() != null ? "ProductionResponse" : "null").append("}");
        stringBuilder.append(",{isEDTCalculationEnabled:").append(realmGet$isEDTCalculationEnabled()).append("}");
        stringBuilder.append(",{offersValidation:").append(realmGet$offersValidation() != null ? "OffersValidation" : "null").append("}");
        stringBuilder.append(",{storeId:").append(realmGet$storeId()).append("}");
        stringBuilder.append(",{isTpOrder:").append(realmGet$isTpOrder()).append("}");
        stringBuilder.append(",{checkInCode:").append(realmGet$checkInCode()).append("}");
        stringBuilder.append(",{isSpotNumberRequired:").append(realmGet$isSpotNumberRequired()).append("}");
        stringBuilder.append(",{operationMode:").append(realmGet$operationMode()).append("}");
        stringBuilder.append(",{validationType:").append(realmGet$validationType()).append("}");
        stringBuilder.append(",{marketId:").append(realmGet$marketId()).append("}");
        stringBuilder.append(",{lastValidatedTime:").append(realmGet$lastValidatedTime()).append("}");
        stringBuilder.append(",{randomCode:").append(realmGet$randomCode()).append("}");
        stringBuilder.append(",{confirmationNeeded:").append(realmGet$confirmationNeeded()).append("}");
        stringBuilder.append(",{resultCode:").append(realmGet$resultCode()).append("}");
        // Runs the backlink query and shows how many Order objects link to this cart.
        stringBuilder.append(",{orders:").append("RealmResults<Order>[" + realmGet$orders().size() + "]").append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers. The
     * version is left out, so two objects that equals() treats as equal, which also requires the
     * same version, always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5; key 4294967296 gives 4294967296 ^ 1 =
        // 4294967297, which casts to 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared, so an unmanaged BaseCart or another subclass is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy other = (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        // All four parts must match: the same file, the same snapshot version, the same table and
        // the same row key. Two proxies of one row held at different versions are therefore not
        // equal.
        return realm.getPath().equals(otherRealm.getPath())
                && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
