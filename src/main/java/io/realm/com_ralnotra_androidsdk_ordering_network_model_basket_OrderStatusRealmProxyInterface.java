/*
 * Declares the Realm accessors for an order status record: a cart-typed view, a status string, a
 * display order number and the timing pair.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.internal.BaseCart;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface {
    public BaseCart realmGet$orderView();
    public void realmSet$orderView(BaseCart value);
    /**
     * Status is a String here, while the order interface declares its status as an int and keeps a
     * separate orderStatus string.
     */
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$displayOrderNumber();
    public void realmSet$displayOrderNumber(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
