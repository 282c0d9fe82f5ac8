/*
 * Declares one getter and one setter per persisted field of the model: the two long fields, the
 * boolean flag and the four int product codes. Each setter takes the same primitive type its
 * getter returns.
 */
package io.realm;

/**
 * Accessors of the persisted fields of AutoBagSaleInformation, overridden by its proxy.
 */
public interface com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface {
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public int realmGet$bagChoiceProductCode();
    public void realmSet$bagChoiceProductCode(int value);
    public int realmGet$bagDummyProductCode();
    public void realmSet$bagDummyProductCode(int value);
    public int realmGet$bagProductCode();
    public void realmSet$bagProductCode(int value);
    public int realmGet$noBagProductCode();
    public void realmSet$noBagProductCode(int value);
}
