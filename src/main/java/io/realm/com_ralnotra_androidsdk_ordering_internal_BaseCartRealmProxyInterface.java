/*
 * Declares the getter and setter pairs through which a Realm proxy reads and writes each persisted
 * property of a cart object, one pair per property, named with the realmGet$ and realmSet$
 * prefixes. Scalars, strings and dates are typed directly. Single linked objects such as Saving,
 * DeliveryFee or OrderTINData use their model classes. To-many links are RealmList values of the
 * basket model types. The one exception is orders, which exposes a getter alone.
 */
package io.realm;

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
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.Saving;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxyInterface {
    public String realmGet$barCode();
    public void realmSet$barCode(String value);
    /**
     * savings is a single linked Saving object, not a list, so a cart holds at most one of it
     * through this accessor pair.
     */
    public Saving realmGet$savings();
    public void realmSet$savings(Saving value);
    public String realmGet$cartUUID();
    public void realmSet$cartUUID(String value);
    public String realmGet$orderPaymentId();
    public void realmSet$orderPaymentId(String value);
    /**
     * fees is the first of several to-many properties typed as RealmList, an ordered collection of
     * linked Fee objects, in contrast with the single-object properties above.
     */
    public RealmList<Fee> realmGet$fees();
    public void realmSet$fees(RealmList<Fee> value);
    public String realmGet$marketId();
    public void realmSet$marketId(String value);
    /**
     * priceType, cartStatus, operationMode, validationType, orderStatus, resultCode and tenderType
     * are all plain int values, and nothing in this interface restricts their range.
     */
    public int realmGet$priceType();
    public void realmSet$priceType(int value);
    public Date realmGet$orderDate();
    public void realmSet$orderDate(Date value);
    public int realmGet$cartStatus();
    public void realmSet$cartStatus(int value);
    public int realmGet$operationMode();
    public void realmSet$operationMode(int value);
    /**
     * offersValidation links a single OffersValidation object, while cartOffers further down holds
     * a list of CartOffer objects, so the two are separate properties.
     */
    public OffersValidation realmGet$offersValidation();
    public void realmSet$offersValidation(OffersValidation value);
    public String realmGet$checkInCode();
    public void realmSet$checkInCode(String value);
    public RealmList<CumulatedTaxInfo> realmGet$cumulatedTaxInfo();
    public void realmSet$cumulatedTaxInfo(RealmList<CumulatedTaxInfo> value);
    public boolean realmGet$isEDTCalculationEnabled();
    public void realmSet$isEDTCalculationEnabled(boolean value);
    public boolean realmGet$isSpotNumberRequired();
    public void realmSet$isSpotNumberRequired(boolean value);
    public RealmList<CartPromotion> realmGet$cartPromotions();
    public void realmSet$cartPromotions(RealmList<CartPromotion> value);
    public String realmGet$nickName();
    public void realmSet$nickName(String value);
    /**
     * options is a RealmList of String, a list of primitive values rather than of linked model
     * objects like the other lists here.
     */
    public RealmList<String> realmGet$options();
    public void realmSet$options(RealmList<String> value);
    public int realmGet$validationType();
    public void realmSet$validationType(int value);
    /**
     * totalTax, orderValue, totalValue, totalEnergy, totalDue and totalDiscount are doubles, so
     * arithmetic on them is subject to binary floating-point rounding.
     */
    public double realmGet$totalTax();
    public void realmSet$totalTax(double value);
    public String realmGet$storeId();
    public void realmSet$storeId(String value);
    public String realmGet$languageName();
    public void realmSet$languageName(String value);
    public int realmGet$orderStatus();
    public void realmSet$orderStatus(int value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public double realmGet$orderValue();
    public void realmSet$orderValue(double value);
    public int realmGet$resultCode();
    public void realmSet$resultCode(int value);
    public double realmGet$totalValue();
    public void realmSet$totalValue(double value);
    /**
     * _maxAge and _createdOn are long properties that every interface in this document declares
     * with the same names and types.
     */
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$randomCode();
    public void realmSet$randomCode(String value);
    public RealmList<CartProduct> realmGet$cartProducts();
    public void realmSet$cartProducts(RealmList<CartProduct> value);
    public double realmGet$totalEnergy();
    public void realmSet$totalEnergy(double value);
    public RealmList<Deposit> realmGet$deposits();
    public void realmSet$deposits(RealmList<Deposit> value);
    public boolean realmGet$isTpOrder();
    public void realmSet$isTpOrder(boolean value);
    public ProductionResponse realmGet$productionResponse();
    public void realmSet$productionResponse(ProductionResponse value);
    public double realmGet$totalDue();
    public void realmSet$totalDue(double value);
    public OrderTINData realmGet$orderTINData();
    public void realmSet$orderTINData(OrderTINData value);
    /**
     * orders has no setter and returns RealmResults rather than RealmList, so unlike the other
     * collections it cannot be replaced through this interface.
     */
    public RealmResults<Order> realmGet$orders();
    public long realmGet$lastValidatedTime();
    public void realmSet$lastValidatedTime(long value);
    public RealmList<CartOffer> realmGet$cartOffers();
    public void realmSet$cartOffers(RealmList<CartOffer> value);
    public int realmGet$tenderType();
    public void realmSet$tenderType(int value);
    public boolean realmGet$confirmationNeeded();
    public void realmSet$confirmationNeeded(boolean value);
    public boolean realmGet$isLargeOrder();
    public void realmSet$isLargeOrder(boolean value);
    public boolean realmGet$isPaidOrder();
    public void realmSet$isPaidOrder(boolean value);
    public String realmGet$estimatedInStoreDeliveryTime();
    public void realmSet$estimatedInStoreDeliveryTime(String value);
    public DeliveryFee realmGet$deliveryFee();
    public void realmSet$deliveryFee(DeliveryFee value);
    public double realmGet$totalDiscount();
    public void realmSet$totalDiscount(double value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public String realmGet$estimatedDeliveryTime();
    public void realmSet$estimatedDeliveryTime(String value);
    public RealmList<Payment> realmGet$payments();
    public void realmSet$payments(RealmList<Payment> value);
    public String realmGet$orderNumber();
    public void realmSet$orderNumber(String value);
}
