/*
 * Pairs a getter and setter for each persisted field of OrderOfferProduct. These are two long
 * values, a link to one OrderOfferProductSet, a list of CartProduct and one substitute CartProduct
 * link.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;

/**
 * Accessors of the persisted fields of OrderOfferProduct, implemented by the model and its proxy.
 */
public interface com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public OrderOfferProductSet realmGet$orderOfferProductSet();
    public void realmSet$orderOfferProductSet(OrderOfferProductSet value);
    /**
     * The selected products are a RealmList, so one object can link to many CartProduct rows
     * through a single list field.
     */
    public RealmList<CartProduct> realmGet$selectedProducts();
    public void realmSet$selectedProducts(RealmList<CartProduct> value);
    public CartProduct realmGet$substituteProduct();
    public void realmSet$substituteProduct(CartProduct value);
}
