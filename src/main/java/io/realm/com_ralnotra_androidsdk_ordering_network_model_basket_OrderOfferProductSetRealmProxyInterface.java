/*
 * Declares the accessor pairs through which Realm reads and writes a stored offer product set: the
 * timing pair, an alias, a quantity with lower and upper bounds, an action object and a list of
 * strings.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public OfferOrderProductAction realmGet$action();
    public void realmSet$action(OfferOrderProductAction value);
    /**
     * Products are a RealmList of plain strings, so the list stores the values themselves rather
     * than links to other Realm objects.
     */
    public RealmList<String> realmGet$products();
    public void realmSet$products(RealmList<String> value);
    public int realmGet$minQuantity();
    public void realmSet$minQuantity(int value);
    public int realmGet$maxQuantity();
    public void realmSet$maxQuantity(int value);
}
