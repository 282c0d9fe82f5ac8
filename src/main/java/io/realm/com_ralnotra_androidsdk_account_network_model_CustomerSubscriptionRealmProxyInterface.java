/*
 * Declares Realm's accessors for one customer subscription: ID, description, opt-in and opt-out
 * dates, opt-in status and opt-out reason as Strings, plus _createdOn and _maxAge, with no
 * _isSecure pair.
 */
package io.realm;

public interface com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface {
    public String realmGet$subscriptionId();
    public void realmSet$subscriptionId(String value);
    public String realmGet$subscriptionDesc();
    public void realmSet$subscriptionDesc(String value);
    /**
     * Opt-in and opt-out dates are kept as strings, so ordering or comparing them needs parsing
     * first.
     */
    public String realmGet$optInDate();
    public void realmSet$optInDate(String value);
    public String realmGet$optOutDate();
    public void realmSet$optOutDate(String value);
    public String realmGet$optInStatus();
    public void realmSet$optInStatus(String value);
    public String realmGet$optOutReason();
    public void realmSet$optOutReason(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
