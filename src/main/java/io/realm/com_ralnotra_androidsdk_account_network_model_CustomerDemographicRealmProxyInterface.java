/*
 * Declares Realm's accessors for a customer's demographic record: four String attributes, a link
 * to a birth date object, and the _createdOn, _maxAge and _isSecure fields.
 */
package io.realm;

import com.ralnotra.androidsdk.account.network.model.CustomerDobInfo;

public interface com_ralnotra_androidsdk_account_network_model_CustomerDemographicRealmProxyInterface {
    public String realmGet$ethnicity();
    public void realmSet$ethnicity(String value);
    /**
     * dob is a link to a separate CustomerDobInfo object, not a date value, and as a Realm object
     * link it may be null.
     */
    public CustomerDobInfo realmGet$dob();
    public void realmSet$dob(CustomerDobInfo value);
    public String realmGet$ageRange();
    public void realmSet$ageRange(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$maritalStatus();
    public void realmSet$maritalStatus(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
    public boolean realmGet$_isSecure();
    public void realmSet$_isSecure(boolean value);
}
