/*
 * Declares the Realm accessors for a production response: two order number strings, major and
 * minor values, and the timing pair.
 */
package io.realm;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxyInterface {
    public String realmGet$mdsOrderNumber();
    public void realmSet$mdsOrderNumber(String value);
    public String realmGet$displayOrderNumber();
    public void realmSet$displayOrderNumber(String value);
    /**
     * Major and minor are strings, so comparing them as numbers requires parsing them first.
     */
    public String realmGet$major();
    public void realmSet$major(String value);
    public String realmGet$minor();
    public void realmSet$minor(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
