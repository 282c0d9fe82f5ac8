/*
 * Declares the paired realmGet$ and realmSet$ accessors that Realm uses to read and write each
 * persisted field of a RestaurantOrderInformation object. Callers use the same methods whether the
 * object is backed by a database row or held only in memory. Each field has exactly one getter and
 * one setter of the same type.
 */
package io.realm;

import com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;

public interface com_ralnotra_androidsdk_restaurant_network_model_RestaurantOrderInformationRealmProxyInterface {
    void realmSet$_maxAge(long maxAge);

    long realmGet$_maxAge();

    void realmSet$_createdOn(long createdOn);

    long realmGet$_createdOn();

    void realmSet$linkedPayEnabled(boolean booleanValue);

    boolean realmGet$linkedPayEnabled();

    void realmSet$loyaltyEnabled(boolean booleanValue);

    boolean realmGet$loyaltyEnabled();

    void realmSet$largeOrderAllowed(boolean booleanValue);

    boolean realmGet$largeOrderAllowed();

    void realmSet$orderAheadLane(boolean booleanValue);

    boolean realmGet$orderAheadLane();

    void realmSet$minimumOrderValue(int minimumOrderValue);

    int realmGet$minimumOrderValue();

    void realmSet$daypartTransitionOffset(int daypartTransitionOffset);

    int realmGet$daypartTransitionOffset();

    void realmSet$advancedOrderMinimumTimeLimitMinutes(int advancedOrderMinimumTimeLimitMinutes);

    int realmGet$advancedOrderMinimumTimeLimitMinutes();

    void realmSet$advancedOrderMaximumTimeLimitMinutes(int advancedOrderMaximumTimeLimitMinutes);

    int realmGet$advancedOrderMaximumTimeLimitMinutes();

    void realmSet$expectedDeliveryTime(String expectedDeliveryTime);

    String realmGet$expectedDeliveryTime();

    void realmSet$readyOnArrivalInformation(boolean booleanValue);

    boolean realmGet$readyOnArrivalInformation();

    /**
     * A single link to an AutoBagSaleInformation object. Unlike the primitive fields above, this
     * reference can be null.
     */
    void realmSet$autoBagSaleInformation(AutoBagSaleInformation autoBagSaleInformation);

    AutoBagSaleInformation realmGet$autoBagSaleInformation();

    /**
     * A to-many link whose list holds StoreMenuTypeCalendar objects, each reached through the
     * accessors in the interface of that name.
     */
    void realmSet$storeMenuTypeCalendar(RealmList<StoreMenuTypeCalendar> realmList);

    RealmList<StoreMenuTypeCalendar> realmGet$storeMenuTypeCalendar();
}
