/*
 * Realm accessors for a ServicePayment, which holds an int service id, three separate boolean
 * sale-type flags, and a list of payment methods stored as plain integers.
 */
package io.realm;

public interface com_ralnotra_androidsdk_restaurant_network_model_ServicePaymentRealmProxyInterface {
    void realmSet$_maxAge(long maxAge);

    long realmGet$_maxAge();

    void realmSet$_createdOn(long createdOn);

    long realmGet$_createdOn();

    void realmSet$serviceID(int serviceID);

    int realmGet$serviceID();

    void realmSet$saleTypeEatIn(boolean booleanValue);

    boolean realmGet$saleTypeEatIn();

    void realmSet$saleTypeTakeOut(boolean booleanValue);

    boolean realmGet$saleTypeTakeOut();

    void realmSet$saleTypeOther(boolean booleanValue);

    boolean realmGet$saleTypeOther();

    /**
     * A RealmList of boxed Integer values rather than model objects.
     */
    void realmSet$paymentMethods(RealmList<Integer> realmList);

    RealmList<Integer> realmGet$paymentMethods();
}
