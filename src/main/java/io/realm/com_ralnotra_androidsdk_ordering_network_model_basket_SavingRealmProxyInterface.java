package io.realm;

/**
 * Accessors of the persisted fields of Saving, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public double realmGet$otherSavings();
    public void realmSet$otherSavings(double value);
    public double realmGet$valueMealSavings();
    public void realmSet$valueMealSavings(double value);
}
