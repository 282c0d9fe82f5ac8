/*
 * Declares Realm's accessor pairs for a customer address entry: four String status and type
 * fields, a list of CustomerDetail records, and the _createdOn, _maxAge and _isSecure fields.
 */
package io.realm;

import com.ralnotra.androidsdk.account.network.model.CustomerDetail;

public interface com_ralnotra_androidsdk_account_network_model_CustomerAddressRealmProxyInterface {
    /**
     * On a managed object this getter returns a live RealmList backed by the database, so adding
     * or removing entries needs a write transaction.
     */
    public RealmList<CustomerDetail> realmGet$details();
    public void realmSet$details(RealmList<CustomerDetail> value);
    public String realmGet$activeStatus();
    public void realmSet$activeStatus(String value);
    public String realmGet$primaryStatus();
    public void realmSet$primaryStatus(String value);
    public String realmGet$allowPromotions();
    public void realmSet$allowPromotions(String value);
    public String realmGet$addressType();
    public void realmSet$addressType(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
