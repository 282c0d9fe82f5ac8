/*
 * Exposes each stored property of an order as a realmGet$/realmSet$ pair, which Realm uses in
 * place of direct field access. The order links to one BaseCart object and to a list of additional
 * prepare-payment results. Its remaining properties are scalar or string values for status,
 * payment and timing.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult;

import java.util.Date;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxyInterface {
    /**
     * The cart is a link to another Realm object, so setting it stores a reference instead of
     * copying the cart's fields into the order.
     */
    public BaseCart realmGet$baseCart();
    public void realmSet$baseCart(BaseCart value);
    public String realmGet$orderUUID();
    public void realmSet$orderUUID(String value);
    /**
     * Each interface in this set declares the same _createdOn and _maxAge pair as long values.
     */
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    /**
     * Numeric and flag properties use Java primitives, so they never read back as null; an unset
     * value reads as zero or false.
     */
    public int realmGet$paymentDataId();
    public void realmSet$paymentDataId(int value);
    public int realmGet$resultCode();
    public void realmSet$resultCode(int value);
    public String realmGet$orderStatus();
    public void realmSet$orderStatus(String value);
    public String realmGet$orderNumber();
    public void realmSet$orderNumber(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$paymentUrl();
    public void realmSet$paymentUrl(String value);
    /**
     * The store-local time is kept as a Date, unlike _createdOn and _maxAge, which are raw long
     * values.
     */
    public Date realmGet$nowInStoreLocalTime();
    public void realmSet$nowInStoreLocalTime(Date value);
    public int realmGet$cvvLength();
    public void realmSet$cvvLength(int value);
    public boolean realmGet$requiresPassword();
    public void realmSet$requiresPassword(boolean value);
    public boolean realmGet$requireCVV();
    public void realmSet$requireCVV(boolean value);
    public boolean realmGet$mustUsePaymentUrlForCheckin();
    public void realmSet$mustUsePaymentUrlForCheckin(boolean value);
    /**
     * The results are an ordered RealmList of objects, and calling the setter replaces the list's
     * contents as a whole.
     */
    public RealmList<AdditionalPreparePaymentResult> realmGet$additionalPreparePaymentResults();
    public void realmSet$additionalPreparePaymentResults(RealmList<AdditionalPreparePaymentResult> value);
}
