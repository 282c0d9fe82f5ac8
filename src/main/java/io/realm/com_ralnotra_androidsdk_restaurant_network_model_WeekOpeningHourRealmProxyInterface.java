/*
 * Declares a getter and setter for each stored property of the WeekOpeningHour model: the
 * _createdOn and _maxAge longs, a day id, a 24-hour flag, two time strings and a list of services.
 */
package io.realm;

import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService;

public interface com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface {
    long realmGet$_createdOn();
    long realmGet$_maxAge();
    int realmGet$dayOfWeekId();
    boolean realmGet$is24HoursOpen();
    String realmGet$openHourEndTime();
    String realmGet$openHourStartTime();
    /**
     * Unlike the scalar fields, services is exposed as a RealmList of RestaurantService and
     * replaced as a whole through its setter.
     */
    RealmList<RestaurantService> realmGet$services();

    void realmSet$_createdOn(long value);
    void realmSet$_maxAge(long value);
    void realmSet$dayOfWeekId(int value);
    void realmSet$is24HoursOpen(boolean value);
    void realmSet$openHourEndTime(String value);
    void realmSet$openHourStartTime(String value);
    void realmSet$services(RealmList<RestaurantService> realmList);

}
