/*
 * Declares Realm's accessors for a customer's list of AcceptancePolicy records plus _createdOn and
 * _maxAge. Unlike most sibling interfaces, it has no _isSecure pair.
 */
package io.realm;

import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy;

public interface com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface {
    public RealmList<AcceptancePolicy> realmGet$policies();
    public void realmSet$policies(RealmList<AcceptancePolicy> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
