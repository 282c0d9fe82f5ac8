/*
 * Declares Realm's accessors for one locale-tagged address entry, which pairs an addressLocale
 * String with a linked CustomerAddressDetail holding the address fields themselves.
 */
package io.realm;

import com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail;

public interface com_ralnotra_androidsdk_account_network_model_CustomerDetailRealmProxyInterface {
    public String realmGet$addressLocale();
    public void realmSet$addressLocale(String value);
    /**
     * The address fields live in the linked object, so this getter can return null when no detail
     * is attached.
     */
    public CustomerAddressDetail realmGet$addressLineDetail();
    public void realmSet$addressLineDetail(CustomerAddressDetail value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
