/*
 * Models a shopping cart that Realm persists and Gson maps to and from JSON. It implements the
 * Cart and BasketProvider contracts plus the Realm proxy accessor interface. Each persisted field
 * is read and written through a realmGet$/realmSet$ pair, and the public getters and setters call
 * those pairs rather than the fields, so a Realm-managed proxy can supply stored values; the
 * @Ignore fields are touched directly and live only on the Java object. The constructor gives a
 * new cart a random UUID key, a creation time, empty offer, promotion and product lists, and
 * default status and result codes. Helpers add and remove offers and products by identifier, strip
 * a product out of promotion product sets, regenerate UUIDs across the cart, and hand expiry and
 * security questions to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.basket.BasketProvider;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee;
import com.ralnotra.androidsdk.ordering.network.model.basket.Deposit;
import com.ralnotra.androidsdk.ordering.network.model.basket.Fee;
import com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.Saving;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

@RealmClass @KeepClass public class BaseCart implements Cart, BasketProvider,
    com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface {

    /**
     * Primary key for unique searches.
     */
    @Ignore public static final String PRIMARY_KEY = "cartUUID";
    @SerializedName("cartUUID")
    @Exclude @PrimaryKey @Required public String cartUUID;


    /**
     * Holds the name shared by the JSON key and the Realm field below, so serialization and
     * queries refer to the same literal.
     */
    @Ignore public static final String CART_STATUS = "cartStatus";
    /**
     * cartStatus: int
     * We use this field for setting the cart status.
     */
    @Exclude @SerializedName(CART_STATUS) public int cartStatus;


    /**
     * Creation time in epoch milliseconds. The constructor sets it to the current time,
     * setCreatedOn overwrites it from a Date, and setTtl reads it as the base for the expiry it
     * writes into _maxAge.
     */
    @Exclude public long _createdOn;


    /**
     * Value returned by getMaxAge: -1 from the constructor until setMaxAge stores a Date's
     * milliseconds or setTtl stores the result of computeExpiry; whichever of those two runs last
     * decides the value.
     */
    @Exclude public long _maxAge;

    /**
     * {@link CartPromotion}
     */
    @SerializedName("cartPromotions")
    public RealmList<CartPromotion> cartPromotions;

    /**
     * {@link CartOffer}
     * List<CartOffer>
     */
    @SerializedName("cartOffers")
    public RealmList<CartOffer> cartOffers;

    /**
     * {@link CartProduct}
     * List<CartProduct>
     */
    @SerializedName("products")
    public RealmList<CartProduct> cartProducts;

    /**
     * {@link CartDelivery}
     */
    @SerializedName("delivery")
    @Ignore public CartDelivery delivery;

    /**
     * Delivery times are kept as the strings received and never parsed in this class; the in-store
     * local time has its own field and JSON key.
     */
    @SerializedName("estimatedDeliveryTime")
    public String estimatedDeliveryTime;

    @SerializedName("estimatedDeliveryTimeInStoreLocalTime")
    public String estimatedInStoreDeliveryTime;

    /**
     * The monetary and energy totals below are plain doubles copied in through setters or JSON; no
     * method here derives one from another or from the product lines, so they change only when a
     * caller writes them.
     */
    @SerializedName("orderValue")
    public double orderValue;

    @SerializedName("totalValue")
    public double totalValue;

    @SerializedName("totalDue")
    public double totalDue;

    @SerializedName("totalEnergy")
    public double totalEnergy;

    @SerializedName("totalDiscount")
    public double totalDiscount;

    @SerializedName("totalTax")
    public double totalTax;

    /**
     * Unlike the offer, promotion and product lists, this list and the payments, fees, deposits
     * and options lists are not created by the constructor, so their getters return null until a
     * setter or the JSON mapping assigns one.
     */
    @SerializedName("cumulatedTaxInfo")
    public RealmList<CumulatedTaxInfo> cumulatedTaxInfo;

    @SerializedName("payments")
    public RealmList<Payment> payments;

    @SerializedName("deliveryFee")
    public DeliveryFee deliveryFee;

    @SerializedName("fees")
    public RealmList<Fee> fees;

    @SerializedName("savings")
    public Saving savings;

    @SerializedName("priceType")
    public int priceType;

    @SerializedName("languageName")
    public String languageName;

    @SerializedName("fulfillmentType")
    @Ignore public int fulfillmentType;

    @SerializedName("barCode")
    public String barCode;

    @SerializedName("orderStatus")
    public int orderStatus;

    @SerializedName("tenderType")
    public int tenderType;

    @SerializedName("isPaidOrder")
    public boolean isPaidOrder;

    @SerializedName("deposits")
    public RealmList<Deposit> deposits;

    @SerializedName("orderTINData")
    public OrderTINData orderTINData;

    @SerializedName("nickName")
    public String nickName;

    @SerializedName("orderNumber")
    public String orderNumber;

    @SerializedName("orderDate")
    public Date orderDate;

    @SerializedName("isLargeOrder")
    public boolean isLargeOrder;

    @SerializedName("options")
    public RealmList<String> options;

    @SerializedName("orderId")
    public String orderId;

    /**
     * In-memory only, like delivery and fulfillmentType; the constructor gives it an empty list,
     * and getPromotionListView returns this field, never cartPromotions, so the two lists can
     * differ.
     */
    @SerializedName("promotionListView")
    @Ignore public RealmList<CartPromotion> promotionListView;

    @SerializedName("orderPaymentId")
    public String orderPaymentId;

    @SerializedName("productionResponse")
    public ProductionResponse productionResponse;

    @SerializedName("isEDTCalculationEnabled")
    public boolean isEDTCalculationEnabled;

    @SerializedName("offersValidation")
    public OffersValidation offersValidation;

    @SerializedName("storeId")
    public String storeId;

    @SerializedName("isTpOrder")
    public boolean isTpOrder;

    @SerializedName("checkInCode")
    public String checkInCode;

    @SerializedName("isSpotNumberRequired")
    public boolean isSpotNumberRequired;

    @SerializedName("operationMode")
    public int operationMode;

    @SerializedName("validationType")
    public int validationType;

    @SerializedName("marketId")
    public String marketId;

    /**
     * Stored as a raw long and only read back through getLastValidatedTime; this class never
     * compares it with a clock.
     */
    @SerializedName("lastValidatedTime")
    public long lastValidatedTime;

    @SerializedName("randomCode")
    public String randomCode;

    @SerializedName("confirmationNeeded")
    public boolean confirmationNeeded;

    /**
     * Set to 1 by the constructor and otherwise changed only through setResultCode or the JSON
     * mapping.
     */
    @SerializedName("resultCode")
    public int resultCode;

    @LinkingObjects("baseCart")
    @Exclude @Nullable public RealmResults<Order> orders;

    /**
     * Builds an unmanaged cart with defaults: no backlinked orders, creation time now, max age -1,
     * a fresh UUID key, empty offer, promotion, product and promotion-view lists, result code 1
     * and status 0.
     */
    public BaseCart() {
        // When Realm builds a proxy subclass, this hands the object its Realm context before the
        // realmSet$ calls below run, so those calls go through the proxy; a plain new BaseCart()
        // skips this branch and the calls just write fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears the backlink first, since an unmanaged cart has no Realm to query for its orders.
        realmSet$orders(null);
        // new Date().getTime() gives the current time in milliseconds, the same unit setCreatedOn
        // stores.
        realmSet$_createdOn(new Date().getTime());
        // -1 stays until setMaxAge or setTtl writes a value; getMaxAge returns it unchanged.
        realmSet$_maxAge(-1L);
        // UUID.randomUUID gives a random version-4 UUID string of 36 characters with hyphens, so
        // each new cart gets its own primary key.
        this.realmSet$cartUUID(UUID.randomUUID().toString());
        // Assigned directly because this @Ignore field has no Realm accessor.
        this.promotionListView = new RealmList<>();
        // The three persisted lists start empty rather than null, so add, remove, getCartOffers
        // and getCartProducts work on a fresh cart without a setter call first.
        this.realmSet$cartOffers(new RealmList<>());
        this.realmSet$cartPromotions(new RealmList<>());
        this.realmSet$cartProducts(new RealmList<>());
        // Result code starts at 1 while the status below starts at 0; the other numeric fields
        // keep Java's zero default.
        this.realmSet$resultCode(1);

        // Default status of a newly created cart
        this.realmSet$cartStatus(0);
    }

    /***********************************************************************************************
     *
     * CartOffer/CartPromotion business logic implementation
     *
     **********************************************************************************************/

    @Override public boolean addCartOffer(@NonNull final CartOffer cartOffer) {
        // Appends to the live Realm list and returns the list's add result; duplicates are not
        // checked, so adding the same offer twice keeps two entries.
        return this.realmGet$cartOffers().add(cartOffer);
    }

    @Override public void removeCartOffer(@NonNull final CartOffer offer) {
        // Walks with an explicit Iterator so matches can be removed during the loop. Each offer
        // whose getOfferId() compares == to the given offer's is removed, not just the first, and
        // no match leaves the list as it was.
        for (final Iterator<CartOffer> it = this.realmGet$cartOffers().iterator(); it.hasNext(); ) {
            final CartOffer current = it.next();
            if (current.getOfferId() == offer.getOfferId()) {
                it.remove();
            }
        }
    }

    @Override public void removeLoyaltyOffer(@NonNull final CartOffer loyaltyOffer) {
        // Same removal walk as removeCartOffer, keyed on each entry's cart offer UUID compared
        // with equals, so two entries with the same offer id but different UUIDs are told apart
        // and only the one whose UUID matches goes.
        for (final Iterator<CartOffer> it = this.realmGet$cartOffers().iterator(); it.hasNext(); ) {
            final CartOffer current = it.next();
            if (current.getCartOfferUuid().equals(loyaltyOffer.getCartOfferUuid())) {
                it.remove();
            }
        }
    }

    @Override @NonNull public List<CartOffer> getCartOffers() {
        // Read-only view of the live list: callers see later changes, but add or remove through
        // the view throws UnsupportedOperationException. Changes go through addCartOffer, the two
        // remove methods or getRealmCartOffers.
        return Collections.unmodifiableList(this.realmGet$cartOffers());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) public RealmList<CartOffer> getRealmCartOffers() {
        // Hands out the mutable list itself for library-internal code, bypassing the read-only
        // wrapper of getCartOffers.
        return this.realmGet$cartOffers();
    }

    public void setCartOffers(final RealmList<CartOffer> mCartOffers) {
        // Replaces the whole list. After passing null, getCartOffers throws NullPointerException,
        // since Collections.unmodifiableList rejects null.
        this.realmSet$cartOffers(mCartOffers);
    }

    @Override public List<CartPromotion> getCartPromotions() {
        // Unlike getCartOffers and getCartProducts, this returns the live list with no read-only
        // wrapper, so callers can change the stored promotions through it.
        return this.realmGet$cartPromotions();
    }

    public void setCartPromotions(final RealmList<CartPromotion> mCartPromotions) {
        this.realmSet$cartPromotions(mCartPromotions);
    }

    /***********************************************************************************************
     *
     * Promotion business logic implementation
     *
     **********************************************************************************************/

    public boolean removeProductFromPromotion(@NonNull final CartProduct cartProduct) {
        // Walks promotions in order and stops at the first one whose product sets gave up a
        // matching product, so at most one product entry is removed across the whole cart. It
        // returns false when nothing matched or there are no promotions. The cart's own product
        // list is not touched; removeCartProduct handles that.
        for (CartPromotion promotion : (RealmList<CartPromotion>) this.realmGet$cartPromotions()) {
            if (BaseCart.filterPromotions(cartProduct, promotion)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static helper: checks one promotion's product sets in order and returns true as soon as
     * removePromotionProduct removes an entry from one of them, leaving later sets alone.
     */
    public static boolean filterPromotions(@NonNull final CartProduct cartProduct,
        CartPromotion promotion) {
        for (ProductSet productSet : promotion.getProductSets()) {
            if (removePromotionProduct(cartProduct, productSet)) {
                return true;
            }
        }

        return false;
    }

    public static boolean removePromotionProduct(@NonNull final CartProduct cartProduct,
        ProductSet productSet) {
        // Matches cartProductUUID ignoring case, removes only the first match through the iterator
        // and returns at once, so later duplicates stay. Example: a set holding UUIDs [A, b, B]
        // and a product with "B" loses "b" at index 1 and keeps [A, B].
        final Iterator<CartProduct> it = productSet.getProducts().iterator();
        while (it.hasNext()) {
            if (it.next().getCartProductUUID().equalsIgnoreCase(cartProduct.getCartProductUUID())) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /***********************************************************************************************
     *
     * Products business logic implementation
     *
     **********************************************************************************************/

    @Override public boolean addCartProduct(@NonNull final CartProduct cartProduct) {
        // Appends to the end of the live product list and returns the list's add result; the same
        // product can be added more than once.
        return realmGet$cartProducts().add(cartProduct);
    }

    @Override public boolean addCartProduct(int location, @NonNull final CartProduct cartProduct) {
        // Inserts at position location and shifts later products right; for example [P1, P2] with
        // location 1 becomes [P1, new, P2]. Returns true after the insert, or false when a
        // McDException is caught and logged through McDLog.debugException.
        try {
            realmGet$cartProducts().add(location, cartProduct);
            return true;
        } catch (McDException e) {
            McDLog.debugException(e);
        }
        return false;
    }

    @Override public void removeCartProduct(@NonNull final String cartProductId) {
        // Removes every product whose UUID equals cartProductId exactly (case-sensitive). This
        // differs from the promotion path, which ignores case and stops at the first match.
        // Promotion product sets are not updated here.
        for (final Iterator<CartProduct> iter = this.realmGet$cartProducts().iterator();
            iter.hasNext(); ) {
            final CartProduct product = iter.next();
            if (product.getCartProductUUID().equals(cartProductId)) {
                iter.remove();
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) public RealmList<CartProduct> getRealmCartProducts() {
        // Mutable live list for library-internal code; getCartProducts wraps the same list
        // read-only.
        return this.realmGet$cartProducts();
    }

    @Override public List<CartProduct> getCartProducts() {
        // Read-only view: it reflects later changes to the list, but changing the list through it
        // throws UnsupportedOperationException.
        return Collections.unmodifiableList(this.realmGet$cartProducts());
    }

    public void setCartProducts(final RealmList<CartProduct> mCartProducts) {
        // Replaces the list that add, remove and resetUUID work on; a null list makes
        // getCartProducts throw NullPointerException from Collections.unmodifiableList.
        this.realmSet$cartProducts(mCartProducts);
    }

    /***********************************************************************************************
     *
     * Others
     *
     **********************************************************************************************/

    public void setCartStatus(final int cartstatus) {
        // Stores any int unchecked; the constructor's default is 0.
        this.realmSet$cartStatus(cartstatus);
    }

    @Override public int getCartStatus() {
        return this.realmGet$cartStatus();
    }

    public String getCartUUID() {
        return this.realmGet$cartUUID();
    }

    public void setCartUUID(final String cartUUID) {
        // Overwrites the primary key; resetUUID calls this with a fresh random value.
        this.realmSet$cartUUID(cartUUID);
    }

    public long getLastValidatedTime() {
        return this.realmGet$lastValidatedTime();
    }

    public void setLastValidatedTime(final long validatedTime) {
        this.realmSet$lastValidatedTime(validatedTime);
    }

    @Override public DeliveryFee getDeliveryFee() {
        return this.realmGet$deliveryFee();
    }

    public void setDeliveryFee(final DeliveryFee mDeliveryFee) {
        this.realmSet$deliveryFee(mDeliveryFee);
    }

    @Override public double getTotalTax() {
        return this.realmGet$totalTax();
    }

    public void setTotalTax(final double totalTax) {

        this.realmSet$totalTax(totalTax);
    }

    @Override public long getMaxAge() {
        // Returns the raw stored value: -1 for a new cart, milliseconds from setMaxAge, or
        // whatever computeExpiry produced in setTtl.
        return this.realmGet$_maxAge();
    }

    public void setMaxAge(@NonNull final Date maxAge) {
        // Keeps only the Date's epoch milliseconds; a Date 1000 ms after the epoch stores 1000 and
        // replaces any expiry setTtl wrote.
        this.realmSet$_maxAge(maxAge.getTime());
    }

    @Override public void resetUUID() {
        // Gives the cart a new random key, then asks each product, offer and promotion to reset
        // its own UUID. A list that EmptyChecker reports as empty is skipped, so its loop never
        // runs.
        final String newUUID = UUID.randomUUID().toString();
        this.setCartUUID(newUUID);
        if (EmptyChecker.isNotEmpty(this.realmGet$cartProducts())) {
            // The accessor returns a raw RealmList, so the cast gives the loop its element type.
            for (final CartProduct cartProduct : (RealmList<CartProduct>) this.realmGet$cartProducts()) {
                cartProduct.resetUUID();
            }
        }
        if (EmptyChecker.isNotEmpty(this.realmGet$cartOffers())) {
            for (final CartOffer offer : (RealmList<CartOffer>) this.realmGet$cartOffers()) {
                offer.resetUUID();
            }
        }
        if (EmptyChecker.isNotEmpty(this.realmGet$cartPromotions())) {
            for (final CartPromotion promotion : (RealmList<CartPromotion>) this.realmGet$cartPromotions()) {
                promotion.resetUUID();
            }
        }
    }

    @Override public double getTotalDiscount() {
        return this.realmGet$totalDiscount();
    }

    public void setTotalDiscount(final double totalDiscount) {
        this.realmSet$totalDiscount(totalDiscount);
    }

    @Override public double getTotalValue() {
        return this.realmGet$totalValue();
    }

    public void setTotalValue(final double totalValue) {
        this.realmSet$totalValue(totalValue);
    }

    @Override public double getOrderValue() {
        return this.realmGet$orderValue();
    }

    public void setOrderValue(final double orderValue) {
        this.realmSet$orderValue(orderValue);
    }

    @Override public double getTotalDue() {
        return this.realmGet$totalDue();
    }

    public void setTotalDue(final double totalDue) {
        this.realmSet$totalDue(totalDue);
    }

    @Override public List<CumulatedTaxInfo> getCumulatedTaxInfo() {
        return this.realmGet$cumulatedTaxInfo();
    }

    public void setCumulatedTaxInfo(final RealmList<CumulatedTaxInfo> cumulatedTaxInfo) {
        this.realmSet$cumulatedTaxInfo(cumulatedTaxInfo);
    }

    @Override public List<Payment> getPayments() {
        return this.realmGet$payments();
    }

    public void setPayments(final RealmList<Payment> payments) {
        this.realmSet$payments(payments);
    }

    @Override public Saving getSavings() {
        return this.realmGet$savings();
    }

    public void setSavings(final Saving savings) {
        this.realmSet$savings(savings);
    }

    /**
     * Reports whether StorageDefaults treats this cart as secure.
     */
    @Override public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        // Only _createdOn changes here; an expiry that setTtl already stored keeps its old base
        // until setTtl runs again.
        this.realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * The work is delegated to StorageDefaults.computeExpiry, which receives this cart along with
     * the two times.
     */
    @Override public long computeExpiry(final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * The expiry is derived from the stored _createdOn, so setCreatedOn must run before this
     * method when the creation time is changed. For example, createdOn 1000 and ttl 500 give
     * whatever StorageDefaults.computeExpiry returns for those inputs.
     */
    public void setTtl(final long ttl) {
        // Overwrites any value setMaxAge stored; both setters share _maxAge and the later call
        // wins.
        this.realmSet$_maxAge(this.computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    @Override public int getPriceType() {
        return this.realmGet$priceType();
    }

    public void setPriceType(final int priceType) {
        this.realmSet$priceType(priceType);
    }

    @Override public String getLanguageName() {
        return this.realmGet$languageName();
    }

    public void setLanguageName(final String languageName) {
        this.realmSet$languageName(languageName);
    }

    @Override public int getFulfillmentType() {
        // Reads the field directly because it is @Ignore and has no realmGet$ accessor.
        return this.fulfillmentType;
    }

    public void setFulfillmentType(final int fulfillmentType) {
        this.fulfillmentType = fulfillmentType;
    }

    @Override public String getBarCode() {
        return this.realmGet$barCode();
    }

    public void setBarCode(final String barCode) {
        this.realmSet$barCode(barCode);
    }

    @Override public int getOrderStatus() {
        return this.realmGet$orderStatus();
    }

    public void setOrderStatus(final int orderStatus) {
        this.realmSet$orderStatus(orderStatus);
    }

    @Override public int getTenderType() {
        return this.realmGet$tenderType();
    }

    public void setTenderType(final int tenderType) {
        this.realmSet$tenderType(tenderType);
    }

    @Override public List<Deposit> getDeposits() {
        // Null until setDeposits or the JSON mapping assigns a list, because the constructor does
        // not create one.
        return this.realmGet$deposits();
    }

    public void setDeposits(final RealmList<Deposit> deposits) {
        this.realmSet$deposits(deposits);
    }

    @Override public OrderTINData getOrderTINData() {
        return this.realmGet$orderTINData();
    }

    public void setOrderTINData(final OrderTINData orderTINData) {
        this.realmSet$orderTINData(orderTINData);
    }

    @Override public String getNickName() {
        return this.realmGet$nickName();
    }

    public void setNickName(final String nickName) {
        this.realmSet$nickName(nickName);
    }

    @Override public String getOrderNumber() {
        return this.realmGet$orderNumber();
    }

    public void setOrderNumber(final String orderNumber) {
        this.realmSet$orderNumber(orderNumber);
    }

    @Override public Date getOrderDate() {
        return this.realmGet$orderDate();
    }

    public void setOrderDate(final Date orderDate) {
        this.realmSet$orderDate(orderDate);
    }

    @Override public boolean isLargeOrder() {
        return this.realmGet$isLargeOrder();
    }

    public void setLargeOrder(final boolean largeOrder) {
        this.realmSet$isLargeOrder(largeOrder);
    }

    @Override public List<String> getOptions() {
        // Null until set, like deposits, fees, payments and cumulatedTaxInfo.
        return this.realmGet$options();
    }

    public void setOptions(final RealmList<String> options) {
        this.realmSet$options(options);
    }

    @Override public String getOrderId() {
        return this.realmGet$orderId();
    }

    public void setOrderId(final String orderId) {
        this.realmSet$orderId(orderId);
    }

    @Override public String getOrderPaymentId() {
        return this.realmGet$orderPaymentId();
    }

    public void setOrderPaymentId(final String orderPaymentId) {
        this.realmSet$orderPaymentId(orderPaymentId);
    }

    @Override public boolean isPaidOrder() {
        return this.realmGet$isPaidOrder();
    }

    public void setPaidOrder(final boolean isPaidOrder) {
        this.realmSet$isPaidOrder(isPaidOrder);
    }

    @Override public ProductionResponse getProductionResponse() {
        return this.realmGet$productionResponse();
    }

    public void setProductionResponse(final ProductionResponse productionResponse) {
        this.realmSet$productionResponse(productionResponse);
    }

    public int getResultCode() {
        return this.realmGet$resultCode();
    }

    public void setResultCode(final int resultCode) {
        this.realmSet$resultCode(resultCode);
    }

    @Override public boolean isEDTCalculationEnabled() {
        return this.realmGet$isEDTCalculationEnabled();
    }

    public void setEDTCalculationEnabled(final boolean EDTCalculationEnabled) {
        this.realmSet$isEDTCalculationEnabled(EDTCalculationEnabled);
    }

    @Override public String getEstimatedDeliveryTime() {
        return this.realmGet$estimatedDeliveryTime();
    }

    public void setEstimatedDeliveryTime(final String estimatedDeliveryTime) {
        this.realmSet$estimatedDeliveryTime(estimatedDeliveryTime);
    }

    @Override public String getEstimatedInStoreDeliveryTime() {
        return this.realmGet$estimatedInStoreDeliveryTime();
    }

    public void setEstimatedInStoreDeliveryTime(final String estimatedDeliveryTime) {
        this.realmSet$estimatedInStoreDeliveryTime(estimatedDeliveryTime);
    }

    @Override public OffersValidation getOffersValidation() {
        return this.realmGet$offersValidation();
    }

    public void setOffersValidation(final OffersValidation offersValidation) {
        this.realmSet$offersValidation(offersValidation);
    }

    @Override public String getStoreId() {
        return this.realmGet$storeId();
    }

    public void setStoreId(final String storeId) {
        this.realmSet$storeId(storeId);
    }

    @Override public boolean isTpOrder() {
        return this.realmGet$isTpOrder();
    }

    public void setTpOrder(final boolean tpOrder) {
        this.realmSet$isTpOrder(tpOrder);
    }

    @Override public List<Fee> getFees() {
        return this.realmGet$fees();
    }

    public void setFees(final RealmList<Fee> fees) {
        this.realmSet$fees(fees);
    }

    @Override public double getTotalEnergy() {
        return this.realmGet$totalEnergy();
    }

    public void setTotalEnergy(final double totalEnergy) {
        this.realmSet$totalEnergy(totalEnergy);
    }

    @Override public String getCheckInCode() {
        return this.realmGet$checkInCode();
    }

    public void setCheckInCode(final String checkInCode) {
        this.realmSet$checkInCode(checkInCode);
    }

    @Override public List<CartPromotion> getPromotionListView() {
        // Returns the in-memory promotion view, which is separate from cartPromotions;
        // setPromotionListView replaces only this field.
        return this.promotionListView;
    }

    public void setPromotionListView(final RealmList<CartPromotion> promotionListView) {
        this.promotionListView = promotionListView;
    }

    @Override public boolean isSpotNumberRequired() {
        return this.realmGet$isSpotNumberRequired();
    }

    public void setSpotNumberRequired(final boolean isSpotNumberRequired) {
        this.realmSet$isSpotNumberRequired(isSpotNumberRequired);
    }

    @Override public int getOperationMode() {
        return this.realmGet$operationMode();
    }

    public void setOperationMode(final int operationMode) {
        this.realmSet$operationMode(operationMode);
    }

    @Override public CartDelivery getDelivery() {
        // delivery is @Ignore, so it is read directly, is null until setDelivery or the JSON
        // mapping assigns it, and is not kept when the cart is stored in Realm.
        return this.delivery;
    }

    public void setDelivery(final CartDelivery delivery) {
        this.delivery = delivery;
    }

    @Override public int getValidationType() {
        return this.realmGet$validationType();
    }

    public void setValidationType(final int validationType) {
        this.realmSet$validationType(validationType);
    }

    @Override public String getMarketId() {
        return this.realmGet$marketId();
    }

    public void setMarketId(final String marketId) {
        this.realmSet$marketId(marketId);
    }

    @Override public String getRandomCode() {
        return this.realmGet$randomCode();
    }

    public void setRandomCode(final String randomCode) {
        this.realmSet$randomCode(randomCode);
    }

    @Override public boolean isConfirmationNeeded() {
        return this.realmGet$confirmationNeeded();
    }

    public void setConfirmationNeeded(final boolean confirmationNeeded) {
        this.realmSet$confirmationNeeded(confirmationNeeded);
    }

    @Nullable public RealmResults<Order> getOrders() {
        // Null on an unmanaged cart, where the constructor cleared it; Realm supplies backlink
        // results only for managed objects.
        return this.realmGet$orders();
    }

    @Override public int realmGet$cartStatus() {
        // The realmGet$/realmSet$ methods from here on read and write the backing fields directly.
        // On a plain object that is all they do; Realm's proxy subclass overrides them to use the
        // stored row, which is why the public accessors above route through them.
        return this.cartStatus;
    }

    @Override public void realmSet$cartStatus(int cartStatus) {
        this.cartStatus = cartStatus;
    }

    @Override public int realmGet$tenderType() {
        return this.tenderType;
    }

    @Override public void realmSet$tenderType(int tenderType) {
        this.tenderType = tenderType;
    }

    @Override public boolean realmGet$isPaidOrder() {
        return this.isPaidOrder;
    }

    @Override public void realmSet$isPaidOrder(boolean isPaidOrder) {
        this.isPaidOrder = isPaidOrder;
    }

    @Override public RealmList realmGet$deposits() {
        // Raw RealmList types match the proxy interface; the typed getters above return them as
        // List without copying.
        return this.deposits;
    }

    @Override public void realmSet$deposits(RealmList deposits) {
        this.deposits = deposits;
    }

    @Override public OrderTINData realmGet$orderTINData() {
        return this.orderTINData;
    }

    @Override public void realmSet$orderTINData(OrderTINData orderTINData) {
        this.orderTINData = orderTINData;
    }

    @Override public String realmGet$nickName() {
        return this.nickName;
    }

    @Override public void realmSet$nickName(String nickName) {
        this.nickName = nickName;
    }

    @Override public String realmGet$orderNumber() {
        return this.orderNumber;
    }

    @Override public void realmSet$orderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override public Date realmGet$orderDate() {
        return this.orderDate;
    }

    @Override public void realmSet$orderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    @Override public boolean realmGet$isLargeOrder() {
        return this.isLargeOrder;
    }

    @Override public void realmSet$isLargeOrder(boolean isLargeOrder) {
        this.isLargeOrder = isLargeOrder;
    }

    @Override public RealmList realmGet$options() {
        return this.options;
    }

    @Override public void realmSet$options(RealmList options) {
        this.options = options;
    }

    @Override public String realmGet$orderId() {
        return this.orderId;
    }

    @Override public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override public String realmGet$orderPaymentId() {
        return this.orderPaymentId;
    }

    @Override public void realmSet$orderPaymentId(String orderPaymentId) {
        this.orderPaymentId = orderPaymentId;
    }

    @Override public double realmGet$orderValue() {
        return this.orderValue;
    }

    @Override public void realmSet$orderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    @Override public double realmGet$totalValue() {
        return this.totalValue;
    }

    @Override public void realmSet$totalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    @Override public double realmGet$totalDue() {
        return this.totalDue;
    }

    @Override public void realmSet$totalDue(double totalDue) {
        this.totalDue = totalDue;
    }

    @Override public double realmGet$totalEnergy() {
        return this.totalEnergy;
    }

    @Override public void realmSet$totalEnergy(double totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    @Override public double realmGet$totalDiscount() {
        return this.totalDiscount;
    }

    @Override public void realmSet$totalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    @Override public double realmGet$totalTax() {
        return this.totalTax;
    }

    @Override public void realmSet$totalTax(double totalTax) {
        this.totalTax = totalTax;
    }

    @Override public RealmList realmGet$cumulatedTaxInfo() {
        return this.cumulatedTaxInfo;
    }

    @Override public void realmSet$cumulatedTaxInfo(RealmList cumulatedTaxInfo) {
        this.cumulatedTaxInfo = cumulatedTaxInfo;
    }

    @Override public RealmList realmGet$payments() {
        return this.payments;
    }

    @Override public void realmSet$payments(RealmList payments) {
        this.payments = payments;
    }

    @Override public DeliveryFee realmGet$deliveryFee() {
        return this.deliveryFee;
    }

    @Override public void realmSet$deliveryFee(DeliveryFee deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    @Override public RealmList realmGet$fees() {
        return this.fees;
    }

    @Override public void realmSet$fees(RealmList fees) {
        this.fees = fees;
    }

    @Override public Saving realmGet$savings() {
        return this.savings;
    }

    @Override public void realmSet$savings(Saving savings) {
        this.savings = savings;
    }

    @Override public int realmGet$priceType() {
        return this.priceType;
    }

    @Override public void realmSet$priceType(int priceType) {
        this.priceType = priceType;
    }

    @Override public String realmGet$languageName() {
        return this.languageName;
    }

    @Override public void realmSet$languageName(String languageName) {
        this.languageName = languageName;
    }

    @Override public String realmGet$barCode() {
        return this.barCode;
    }

    @Override public void realmSet$barCode(String barCode) {
        this.barCode = barCode;
    }

    @Override public int realmGet$orderStatus() {
        return this.orderStatus;
    }

    @Override public void realmSet$orderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override public boolean realmGet$isSpotNumberRequired() {
        return this.isSpotNumberRequired;
    }

    @Override public void realmSet$isSpotNumberRequired(boolean isSpotNumberRequired) {
        this.isSpotNumberRequired = isSpotNumberRequired;
    }

    @Override public RealmList realmGet$cartPromotions() {
        // Shared by getCartPromotions, removeProductFromPromotion and resetUUID, so all three work
        // on the same list instance.
        return this.cartPromotions;
    }

    @Override public void realmSet$cartPromotions(RealmList cartPromotions) {
        this.cartPromotions = cartPromotions;
    }

    @Override public RealmList realmGet$cartOffers() {
        // Shared by addCartOffer, both offer-removal methods, getCartOffers, getRealmCartOffers
        // and resetUUID, so changes made through one are seen by the others.
        return this.cartOffers;
    }

    @Override public void realmSet$cartOffers(RealmList cartOffers) {
        this.cartOffers = cartOffers;
    }

    @Override public RealmList realmGet$cartProducts() {
        // Shared by both addCartProduct overloads, removeCartProduct, getCartProducts,
        // getRealmCartProducts and resetUUID.
        return this.cartProducts;
    }

    @Override public void realmSet$cartProducts(RealmList cartProducts) {
        this.cartProducts = cartProducts;
    }

    @Override public String realmGet$cartUUID() {
        // Primary key read used by getCartUUID; the constructor and resetUUID are the writers in
        // this class besides setCartUUID.
        return this.cartUUID;
    }

    @Override public void realmSet$cartUUID(String cartUUID) {
        this.cartUUID = cartUUID;
    }

    @Override public boolean realmGet$isTpOrder() {
        return this.isTpOrder;
    }

    @Override public void realmSet$isTpOrder(boolean isTpOrder) {
        this.isTpOrder = isTpOrder;
    }

    @Override public String realmGet$checkInCode() {
        return this.checkInCode;
    }

    @Override public void realmSet$checkInCode(String checkInCode) {
        this.checkInCode = checkInCode;
    }

    @Override public int realmGet$operationMode() {
        return this.operationMode;
    }

    @Override public void realmSet$operationMode(int operationMode) {
        this.operationMode = operationMode;
    }

    @Override public int realmGet$validationType() {
        return this.validationType;
    }

    @Override public void realmSet$validationType(int validationType) {
        this.validationType = validationType;
    }

    @Override public String realmGet$marketId() {
        return this.marketId;
    }

    @Override public void realmSet$marketId(String marketId) {
        this.marketId = marketId;
    }

    @Override public long realmGet$lastValidatedTime() {
        return this.lastValidatedTime;
    }

    @Override public void realmSet$lastValidatedTime(long lastValidatedTime) {
        this.lastValidatedTime = lastValidatedTime;
    }

    @Override public String realmGet$randomCode() {
        return this.randomCode;
    }

    @Override public void realmSet$randomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    @Override public boolean realmGet$confirmationNeeded() {
        return this.confirmationNeeded;
    }

    @Override public void realmSet$confirmationNeeded(boolean confirmationNeeded) {
        this.confirmationNeeded = confirmationNeeded;
    }

    @Override public int realmGet$resultCode() {
        // Backs getResultCode; the constructor starts it at 1.
        return this.resultCode;
    }

    @Override public void realmSet$resultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override public boolean realmGet$isEDTCalculationEnabled() {
        return this.isEDTCalculationEnabled;
    }

    @Override public void realmSet$isEDTCalculationEnabled(boolean isEDTCalculationEnabled) {
        this.isEDTCalculationEnabled = isEDTCalculationEnabled;
    }

    @Override public String realmGet$estimatedDeliveryTime() {
        return this.estimatedDeliveryTime;
    }

    @Override public void realmSet$estimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    @Override public String realmGet$estimatedInStoreDeliveryTime() {
        return this.estimatedInStoreDeliveryTime;
    }

    @Override
    public void realmSet$estimatedInStoreDeliveryTime(String estimatedInStoreDeliveryTime) {
        this.estimatedInStoreDeliveryTime = estimatedInStoreDeliveryTime;
    }

    @Override public ProductionResponse realmGet$productionResponse() {
        return this.productionResponse;
    }

    @Override public void realmSet$productionResponse(ProductionResponse productionResponse) {
        this.productionResponse = productionResponse;
    }

    @Override public OffersValidation realmGet$offersValidation() {
        return this.offersValidation;
    }

    @Override public void realmSet$offersValidation(OffersValidation offersValidation) {
        this.offersValidation = offersValidation;
    }

    @Override public String realmGet$storeId() {
        return this.storeId;
    }

    @Override public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }

    @Override public RealmResults realmGet$orders() {
        // Backlink results; on a managed cart Realm's proxy answers this instead of the field.
        return this.orders;
    }

    public void realmSet$orders(RealmResults orders) {
        // Used by the constructor to start an unmanaged cart with no backlinked orders.
        this.orders = orders;
    }

    @Override public long realmGet$_createdOn() {
        // Read by setTtl as the base time passed to computeExpiry.
        return this._createdOn;
    }

    @Override public void realmSet$_createdOn(long createdOn) {
        this._createdOn = createdOn;
    }

    @Override public long realmGet$_maxAge() {
        // Backs getMaxAge; written by the constructor, setMaxAge and setTtl.
        return this._maxAge;
    }

    @Override public void realmSet$_maxAge(long maxAge) {
        this._maxAge = maxAge;
    }
}
