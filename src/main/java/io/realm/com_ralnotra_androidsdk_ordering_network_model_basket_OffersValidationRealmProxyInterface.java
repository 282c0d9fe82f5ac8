/*
 * Declares a getter and setter pair for each stored field of OffersValidation: two boolean flags
 * and two long values, _createdOn and _maxAge. Realm code reaches each field through these calls.
 */
package io.realm;

/**
 * Accessors of the persisted fields of OffersValidation, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxyInterface {
    public boolean realmGet$ignoreDiscountedItems();
    public void realmSet$ignoreDiscountedItems(boolean value);
    public boolean realmGet$ignoreEvmProducts();
    public void realmSet$ignoreEvmProducts(boolean value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
