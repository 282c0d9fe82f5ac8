/*
 * Lists the Realm accessors for TIN data: number, postal code, and first and last name as strings,
 * a list of TIN addresses, and the timing pair.
 */
package io.realm;

import com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress;

public interface com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxyInterface {
    public String realmGet$tinNumber();
    public void realmSet$tinNumber(String value);
    public String realmGet$tinPostalCode();
    public void realmSet$tinPostalCode(String value);
    /**
     * Addresses form a RealmList of TINAddress objects, so one record can carry several addresses,
     * or none when the list is empty.
     */
    public RealmList<TINAddress> realmGet$tinAddress();
    public void realmSet$tinAddress(RealmList<TINAddress> value);
    public String realmGet$tinFirstName();
    public void realmSet$tinFirstName(String value);
    public String realmGet$tinLastName();
    public void realmSet$tinLastName(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
