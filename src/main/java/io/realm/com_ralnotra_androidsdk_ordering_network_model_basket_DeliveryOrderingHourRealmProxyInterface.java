/*
 * Declares a getter and setter pair for each stored field of a delivery ordering hour: an int
 * weekDay, String start and end times, and the two long fields _maxAge and _createdOn.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxyInterface {
    public int realmGet$weekDay();
    public void realmSet$weekDay(int value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
}
