/*
 * Declares Realm accessor pairs for a sale-amount condition record. It holds four boolean flags, a
 * String of exclude codes, an int minimum, and the shared _maxAge and _createdOn longs.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface {
    public boolean realmGet$preTaxValidation();
    public void realmSet$preTaxValidation(boolean value);
    public boolean realmGet$includeNonProduct();
    public void realmSet$includeNonProduct(boolean value);
    public boolean realmGet$includeGiftCoupons();
    public void realmSet$includeGiftCoupons(boolean value);
    public boolean realmGet$includeEligible();
    public void realmSet$includeEligible(boolean value);
    /**
     * excludeCodes is a single String rather than a list, so several codes would have to share one
     * value. minimum is a primitive int and cannot be null.
     */
    public String realmGet$excludeCodes();
    public void realmSet$excludeCodes(String value);
    public int realmGet$minimum();
    public void realmSet$minimum(int value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
