/*
 * Declares the Realm accessors for a saved recent order: its ID and name, a list of CartProduct
 * objects, the timing pair, and the order kept as a JSON string.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxyInterface {
    /**
     * The JSON text and the products list are separate properties, so writing one leaves the other
     * unchanged.
     */
    public String realmGet$recentOrderJson();
    public void realmSet$recentOrderJson(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$recentOrderID();
    public void realmSet$recentOrderID(String value);
    public RealmList<CartProduct> realmGet$products();
    public void realmSet$products(RealmList<CartProduct> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
