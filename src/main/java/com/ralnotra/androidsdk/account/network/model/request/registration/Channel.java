/*
 * Holds the customer's registration channel as a Realm object with a creation time and an expiry,
 * both in epoch milliseconds, which getMaxAge hands to the storage layer. Every write goes through
 * a realmSet$ accessor and every read through a realmGet$ accessor. A managed Realm proxy that
 * overrides them therefore reads and writes its database row rather than these plain fields.
 */
package com.ralnotra.androidsdk.account.network.model.request.registration;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Channel implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_request_registration_ChannelRealmProxyInterface {

    /**
     * Sent under the JSON key registrationChannel; set only through setRegistrationChannel, so a
     * proxy sees the write.
     */
    @SerializedName("registrationChannel")
    public String registrationChannel;

    /**
     * Creation time in epoch milliseconds; setTtl measures the expiry from it.
     */
    @Exclude
    public long _createdOn;

    /**
     * Absolute expiry time in epoch milliseconds, or -1 when none is set; setMaxAge stores a
     * Date's getTime, and setTtl stores a computed value.
     */
    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public Channel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setRegistrationChannel(final String registrationChannel) {
        realmSet$registrationChannel(registrationChannel);
    }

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
        // Reads the creation time through realmGet$, so a managed proxy's stored value is used,
        // then stores the result through realmSet$.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public String realmGet$registrationChannel() {
        return registrationChannel;
    }

    @Override
    public void realmSet$registrationChannel(String value) {
        this.registrationChannel = value;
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
