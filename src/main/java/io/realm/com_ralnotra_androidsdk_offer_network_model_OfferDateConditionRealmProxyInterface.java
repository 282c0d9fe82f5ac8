/*
 * Declares a getter and setter pair for each of the four persisted fields. The proxy's JSON, copy
 * and insert code uses these accessors on both managed and unmanaged objects.
 */
package io.realm;

public interface com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface {
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public String realmGet$fromDate();
    public void realmSet$fromDate(String value);
    public String realmGet$toDate();
    public void realmSet$toDate(String value);
}
