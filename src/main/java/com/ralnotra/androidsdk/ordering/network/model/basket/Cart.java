/*
 * The read and edit contract for a basket. Callers add or remove products and offers, then read
 * the totals, status and order data that come back. As a RootStorage it also answers the storage
 * expiry and security queries.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import java.util.Date;
import java.util.List;

/**
 * The basket as the app sees it: its products, offers and promotions, the totals priced by the
 * backend and, once placed, the order details. BaseCart is the stored implementation.
 */
public interface Cart extends RootStorage {

    boolean addCartOffer(@NonNull CartOffer cartOffer);
    void removeCartOffer(@NonNull CartOffer offer);
    void removeLoyaltyOffer(@NonNull CartOffer loyaltyOffer);
    @NonNull List<CartOffer> getCartOffers();
    List<CartPromotion> getCartPromotions();
    boolean addCartProduct(@NonNull CartProduct cartProduct);
    boolean addCartProduct(int location, @NonNull CartProduct cartProduct);
    /**
     * Products are removed by id, while offers are removed by passing the offer object.
     */
    void removeCartProduct(@NonNull String cartProductId);
    List<CartProduct> getCartProducts();
    /**
     * In the fulfillment request in this document, a submitted cart is set to status 3, and other
     * carts are moved to 6 unless they are in status 4.
     */
    int getCartStatus();
    DeliveryFee getDeliveryFee();
    double getTotalTax();
    double getTotalDiscount();
    double getTotalValue();
    double getOrderValue();
    double getTotalDue();
    List<CumulatedTaxInfo> getCumulatedTaxInfo();
    List<Payment> getPayments();
    Saving getSavings();
    int getPriceType();
    String getLanguageName();
    int getFulfillmentType();
    String getBarCode();
    int getOrderStatus();
    int getTenderType();
    List<Deposit> getDeposits();
    OrderTINData getOrderTINData();
    String getNickName();
    String getOrderNumber();
    Date getOrderDate();
    boolean isLargeOrder();
    List<String> getOptions();
    String getOrderId();
    String getOrderPaymentId();
    boolean isPaidOrder();
    ProductionResponse getProductionResponse();
    boolean isEDTCalculationEnabled();
    String getEstimatedDeliveryTime();
    String getEstimatedInStoreDeliveryTime();
    /**
     * On stored carts this is backed by the offersValidation link that the migration adds.
     */
    OffersValidation getOffersValidation();
    /**
     * A fulfillment response whose cart returns null here raises McDException -19030.
     */
    String getStoreId();
    boolean isTpOrder();
    List<Fee> getFees();
    double getTotalEnergy();
    String getCheckInCode();
    /**
     * When this list is non-empty, the fulfillment handling applies these promotions to the cart
     * before matching offers.
     */
    List<CartPromotion> getPromotionListView();
    boolean isSpotNumberRequired();
    int getOperationMode();
    CartDelivery getDelivery();
    int getValidationType();
    String getMarketId();
    String getRandomCode();
    boolean isConfirmationNeeded();
}
