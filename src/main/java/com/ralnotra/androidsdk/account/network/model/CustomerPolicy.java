package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Realm-persisted holder of the customer's acceptance policies. It has no secure field; isSecure
 * is derived instead.
 */
@RealmClass
public class CustomerPolicy implements RootStorage {


    /**
     * A RealmList so Realm can persist the nested policies; the getter exposes it as a plain List.
     */
    @SerializedName(value = "acceptancePolicies")
    public RealmList<AcceptancePolicy> policies;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * -1 means no expiry has been assigned yet.
     */
    public CustomerPolicy() {
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    /**
     * Expiry is computed from _createdOn, so set the creation time first.
     */
    public void setTtl(long maxAge) {
        _maxAge = computeMaxAge(_createdOn, maxAge);
    }

    public List<AcceptancePolicy> getPolicies() {
        return policies;
    }

    public void setPolicies(final RealmList<AcceptancePolicy> policies) {
        this.policies = policies;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public void setMaxAge(@NonNull final Date dateTime) {
        _maxAge = dateTime.getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long maxAge) {
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    public void setCreatedOn(@NonNull final Date dateTime) {
        _createdOn = dateTime.getTime();
    }

    @Override
    public boolean isSecure() {
        // Secure state comes from StorageDefaults.isReadOnly instead of a stored flag, so there is
        // no setSecure here.
        return StorageDefaults.isReadOnly(this);
    }
}
