/*
 * Declares readers and writers for an offer product record, linking one OfferProductAction and
 * lists of swap mappings and product strings with quantity bounds and an alias.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.network.model.OfferProductAction;
import com.ralnotra.androidsdk.offer.network.model.SwapMapping;

public interface com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxyInterface {
    public long realmGet$_createdOn();
    public long realmGet$_maxAge();
    public OfferProductAction realmGet$action();
    public String realmGet$alias();
    /**
     * Minimum and maximum quantity are separate from the quantity field further down.
     */
    public int realmGet$maxQuantity();
    public int realmGet$minQuantity();
    /**
     * swapMapping holds linked SwapMapping objects, while products holds plain String values.
     */
    public RealmList<SwapMapping> realmGet$swapMapping();
    public RealmList<String> realmGet$products();
    public int realmGet$quantity();
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
    public void realmSet$action(OfferProductAction value);
    public void realmSet$alias(String value);
    public void realmSet$maxQuantity(int value);
    public void realmSet$minQuantity(int value);
    public void realmSet$swapMapping(RealmList<SwapMapping> value);
    public void realmSet$products(RealmList<String> value);
    public void realmSet$quantity(int value);
}
