/*
 * Declares the Realm accessors for restaurant data, which consists mostly of links to other model
 * objects: a key, information, delivery details and tax definitions, plus the timing pair.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails;
import com.ralnotra.androidsdk.ordering.network.model.basket.Information;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxyInterface {
    /**
     * Each of the four linked properties is a single object rather than a list, so a restaurant
     * holds at most one of each, and any link may be absent.
     */
    public Key realmGet$key();
    public void realmSet$key(Key value);
    public Information realmGet$information();
    public void realmSet$information(Information value);
    public DeliveryDetails realmGet$deliveryDetails();
    public void realmSet$deliveryDetails(DeliveryDetails value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public TaxDefinitions realmGet$taxDefinitions();
    public void realmSet$taxDefinitions(TaxDefinitions value);
}
