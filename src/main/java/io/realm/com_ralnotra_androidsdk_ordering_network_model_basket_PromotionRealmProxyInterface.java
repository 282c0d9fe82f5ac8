/*
 * Declares the Realm accessors for a promotion: an integer ID and an alias, a discount type and
 * amount with the original price, four action strings, and the timing pair.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public int realmGet$promotionID();
    public void realmSet$promotionID(int value);
    public String realmGet$promotionAlias();
    public void realmSet$promotionAlias(String value);
    public String realmGet$discountType();
    public void realmSet$discountType(String value);
    /**
     * The discount amount and original price are doubles, so any arithmetic on them carries
     * floating-point rounding.
     */
    public double realmGet$discountAmount();
    public void realmSet$discountAmount(double value);
    public double realmGet$originalPrice();
    public void realmSet$originalPrice(double value);
    /**
     * All four action values, including the old and new values, are free-form strings, so this
     * interface enforces no type on them.
     */
    public String realmGet$actionName();
    public void realmSet$actionName(String value);
    public String realmGet$actionOldValue();
    public void realmSet$actionOldValue(String value);
    public String realmGet$actionNewValue();
    public void realmSet$actionNewValue(String value);
    public String realmGet$actionPriceFromCode();
    public void realmSet$actionPriceFromCode(String value);
}
