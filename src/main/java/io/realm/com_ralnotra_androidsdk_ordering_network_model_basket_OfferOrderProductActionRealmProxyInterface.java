package io.realm;

/**
 * This interface is implemented by the proxy class and used to add realm in this class
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxyInterface {
    /**
     * Accessors for the persisted OfferOrderProductAction fields, implemented by the proxy class;
     * value is a double and priceFromCode a string.
     */
    int realmGet$type();
    void realmSet$type(int value);
    double realmGet$value();
    void realmSet$value(double value);
    String realmGet$priceFromCode();
    void realmSet$priceFromCode(String value);
    int realmGet$discountType();
    void realmSet$discountType(int value);
    long realmGet$_createdOn();
    void realmSet$_createdOn(long value);
    long realmGet$_maxAge();
    void realmSet$_maxAge(long value);
}
