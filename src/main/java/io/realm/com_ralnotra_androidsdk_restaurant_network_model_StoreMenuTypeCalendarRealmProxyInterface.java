/*
 * Realm accessors for a StoreMenuTypeCalendar entry, which ties an int menu type and an int
 * weekday to a start and end time held as Strings.
 */
package io.realm;

public interface com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface {
    void realmSet$_maxAge(long maxAge);

    long realmGet$_maxAge();

    void realmSet$_createdOn(long createdOn);

    long realmGet$_createdOn();

    void realmSet$weekDay(int weekDay);

    int realmGet$weekDay();

    void realmSet$startTime(String startTime);

    String realmGet$startTime();

    void realmSet$endTime(String endTime);

    String realmGet$endTime();

    void realmSet$menuTypeID(int menuTypeID);

    int realmGet$menuTypeID();
}
