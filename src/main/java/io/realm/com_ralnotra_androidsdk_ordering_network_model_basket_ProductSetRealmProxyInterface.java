/*
 * Declares the Realm accessors for a basket product set: a list of CartProduct objects, an alias,
 * a quantity, an int action, an original product code and the timing pair.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public RealmList<CartProduct> realmGet$products();
    public void realmSet$products(RealmList<CartProduct> value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    /**
     * The action is a plain int here, whereas the offer product set interface types its action as
     * an OfferOrderProductAction object.
     */
    public int realmGet$action();
    public void realmSet$action(int value);
    public String realmGet$originalProductCode();
    public void realmSet$originalProductCode(String value);
}
