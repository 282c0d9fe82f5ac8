/*
 * Holds one customer subscription record, keyed in Realm by its subscription id, with its
 * description, opt-in and opt-out dates, status and reason as Gson-mapped strings. Getters and
 * setters go through realmGet$/realmSet$ accessors that Realm's proxy subclass overrides for
 * managed objects. The constructor records a creation time and a -1 expiry, and setTtl derives a
 * new expiry from that creation time via computeExpiry. Unlike the other models here, this class
 * has no secure flag.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CustomerSubscription implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_CustomerSubscriptionRealmProxyInterface {

    /**
     * Realm treats this id as the row's primary key, so two objects with the same id map to the
     * same stored row. Realm also rejects changing the key once the object is managed.
     */
    @PrimaryKey
    @SerializedName("subscriptionId")
    public String subscriptionId;

    @SerializedName("subscriptionDesc")
    public String subscriptionDesc;

    /**
     * The dates are kept as the strings received, so no date parsing or format check happens in
     * this class.
     */
    @SerializedName("optInDate")
    public String optInDate;

    @SerializedName("optOutDate")
    public String optOutDate;

    @SerializedName("optInStatus")
    public String optInStatus;

    @SerializedName("optOutReason")
    public String optOutReason;

    /**
     * Epoch milliseconds set in the constructor; setTtl uses it as the base for the expiry.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public CustomerSubscription() {
        // A proxy's context is injected first so that the following writes reach its row; a plain
        // new skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    /**
     * This goes through the key accessor, so on a managed object Realm's rule against changing the
     * primary key applies.
     */
    public void setSubscriptionId(final String subscriptionId) {
        realmSet$subscriptionId(subscriptionId);
    }

    public String getOptInStatus() {
        return realmGet$optInStatus();
    }

    public void setOptInStatus(final String optInStatus) {
        realmSet$optInStatus(optInStatus);
    }

    /**
     * Only the timestamp changes here; an expiry already set by setTtl keeps its previous base.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Returns -1 until setMaxAge or setTtl has replaced the constructor's default.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$subscriptionId() {
        return subscriptionId;
    }

    /**
     * Unmanaged instances write the field directly; on a proxy this write goes to the key column.
     */
    @Override
    public void realmSet$subscriptionId(String value) {
        this.subscriptionId = value;
    }

    @Override
    public String realmGet$subscriptionDesc() {
        return subscriptionDesc;
    }

    @Override
    public void realmSet$subscriptionDesc(String value) {
        this.subscriptionDesc = value;
    }

    @Override
    public String realmGet$optInDate() {
        return optInDate;
    }

    @Override
    public void realmSet$optInDate(String value) {
        this.optInDate = value;
    }

    @Override
    public String realmGet$optOutDate() {
        return optOutDate;
    }

    @Override
    public void realmSet$optOutDate(String value) {
        this.optOutDate = value;
    }

    @Override
    public String realmGet$optInStatus() {
        return optInStatus;
    }

    @Override
    public void realmSet$optInStatus(String value) {
        this.optInStatus = value;
    }

    @Override
    public String realmGet$optOutReason() {
        return optOutReason;
    }

    @Override
    public void realmSet$optOutReason(String value) {
        this.optOutReason = value;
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
