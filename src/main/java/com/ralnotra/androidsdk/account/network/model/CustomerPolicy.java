/*
 * Holds the list of acceptance policies for a customer, filled by Gson from the acceptancePolicies
 * array and storable by Realm. Access goes through realmGet$ and realmSet$ so a Realm proxy can
 * take it over. Creation time and _maxAge are handled as in the other customer records: _createdOn
 * is stamped on construction, _maxAge starts at -1, and setTtl derives it through StorageDefaults.
 * There is no secure flag to store.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class CustomerPolicy implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerPolicyRealmProxyInterface {


    /**
     * A RealmList, so Realm can hold the nested AcceptancePolicy objects. On a plain instance it
     * stays null until Gson or setPolicies assigns it.
     */
    @SerializedName(value = "acceptancePolicies")
    public RealmList<AcceptancePolicy> policies;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public CustomerPolicy() {
        // Injects the Realm context for a managed proxy before the realmSet$ defaults are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Uses the creation time stored at the moment of the call, so setCreatedOn must come first if
     * it is used.
     */
    public void setTtl(long maxAge) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), maxAge));
    }

    /**
     * Returns the RealmList typed as List, whereas setPolicies requires a RealmList.
     */
    public List<AcceptancePolicy> getPolicies() {
        return realmGet$policies();
    }

    public void setPolicies(final RealmList<AcceptancePolicy> policies) {
        realmSet$policies(policies);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Takes the date's epoch milliseconds as _maxAge directly, without going through
     * computeExpiry.
     */
    public void setMaxAge(@NonNull final Date dateTime) {
        realmSet$_maxAge(dateTime.getTime());
    }

    @Override
    public long computeExpiry(long createdOn, long maxAge) {
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    public void setCreatedOn(@NonNull final Date dateTime) {
        realmSet$_createdOn(dateTime.getTime());
    }

    @Override
    public boolean isSecure() {
        // Secure state comes from StorageDefaults.isSecure instead of a stored flag, so there is
        // no setSecure here.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public RealmList<AcceptancePolicy> realmGet$policies() {
        return policies;
    }

    @Override
    public void realmSet$policies(RealmList<AcceptancePolicy> value) {
        this.policies = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
