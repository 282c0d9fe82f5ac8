/*
 * Holds a deposit parsed from JSON and cached in Realm: a code, a description and a list of
 * Pricing entries, plus two bookkeeping longs for creation time and expiry. Each public getter and
 * setter goes through a realmGet$ or realmSet$ accessor rather than the field, so the same code
 * serves a plain instance and a Realm-managed proxy. The constructor stamps the creation time, and
 * setTtl derives the expiry from whatever creation time is stored when it runs.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Deposit implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_DepositRealmProxyInterface {

    @SerializedName("code")
    public String code;

    @SerializedName("description")
    public String description;

    /**
     * Null on a new unmanaged instance until JSON parsing or realmSet$pricing fills it.
     */
    @SerializedName("pricing")
    public RealmList<Pricing> pricing;

    @Exclude
    public long _createdOn;

    /**
     * Holds either the absolute millisecond time given to setMaxAge or what computeExpiry returns
     * in setTtl; whichever ran last wins.
     */
    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public Deposit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(final String code) {
        realmSet$code(code);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(final String description) {
        realmSet$description(description);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Takes a point in time, not a duration: new Date(5000) stores 5000 whatever the creation
        // time is.
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        // Reads the creation time at this moment, so a later setCreatedOn leaves an expiry already
        // stored here unchanged.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$code() {
        // Plain field access here; a Realm-managed proxy overrides these accessors to use its
        // stored row, which is why the public methods call them instead of the fields.
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public RealmList<Pricing> realmGet$pricing() {
        return pricing;
    }

    @Override
    public void realmSet$pricing(RealmList<Pricing> value) {
        this.pricing = value;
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
