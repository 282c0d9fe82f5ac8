/*
 * Aggregates a customer's profile: nested basic info, demographics, a policy and a channel, plus
 * lists of emails, phones, addresses, preferences, devices, external ids and subscriptions. Gson
 * builds it from JSON keys, and Realm can store it. The public accessors go through
 * realmGet$/realmSet$ methods, so that on a managed proxy they reach the stored row and linked
 * objects rather than the plain fields. The constructor sets the creation time and a -1 expiry.
 * setTtl bases its computed expiry on that creation time, so setCreatedOn must come first when a
 * different base is wanted.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.account.network.model.request.registration.Channel;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm's processor generates the proxy interface named here, with accessors for every field that
 * is not static, including the nested objects and lists.
 */
@RealmClass
public class CustomerProfile implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_CustomerProfileRealmProxyInterface {

    /**
     * This list, info and customerDemographic have no public setters in this class. They are
     * filled by Gson, by Realm, or through their realmSet$ accessors.
     */
    @SerializedName("externalIdDetails")
    public RealmList<CustomerExternalId> externalIdDetails;

    /**
     * This is a single nested object, not a list. It is null when the payload omits the key.
     */
    @SerializedName("info")
    public CustomerBasicInfo info;

    @SerializedName("customerDemographic")
    public CustomerDemographic customerDemographic;

    /**
     * Stored as received; no hashing or transformation happens here.
     */
    @SerializedName("hashedDcsId")
    public String hashedDcsId;

    /**
     * Each list field is null, not empty, when its key is missing from the JSON, because the
     * constructor creates no lists.
     */
    @SerializedName("email")
    public RealmList<CustomerEmail> email;

    @SerializedName("phone")
    public RealmList<CustomerPhone> phone;

    @SerializedName("address")
    public RealmList<CustomerAddress> address;

    @SerializedName("preferences")
    public RealmList<CustomerPreference> preferences;

    /**
     * The type comes from the registration request package and is reused here as a nested profile
     * field.
     */
    @SerializedName("channel")
    public Channel channel;

    @SerializedName("policy")
    public CustomerPolicy policy;

    @SerializedName("devices")
    public RealmList<CustomerDevice> devices;

    @SerializedName("subscriptions")
    public RealmList<CustomerSubscription> subscriptions;

    /**
     * Epoch milliseconds from construction, used by setTtl as the base for the expiry.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public CustomerProfile() {
        // A proxy gets its context injected before the two realmSet$ calls, so the defaults land
        // in its row; a plain new skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * The returned list is the live one, not a copy. On a managed profile, Realm requires a write
     * transaction for any change to it.
     */
    public RealmList<CustomerExternalId> getExternalIdDetails() {
        return realmGet$externalIdDetails();
    }

    public CustomerBasicInfo getInfo() {
        return realmGet$info();
    }

    public String getHashedDcsId() {
        return realmGet$hashedDcsId();
    }

    public void setHashedDcsId(final String hashedDcsId) {
        realmSet$hashedDcsId(hashedDcsId);
    }

    public RealmList<CustomerEmail> getEmail() {
        return realmGet$email();
    }

    public void setEmail(final RealmList<CustomerEmail> email) {
        realmSet$email(email);
    }

    public RealmList<CustomerPhone> getPhone() {
        return realmGet$phone();
    }

    public void setPhone(final RealmList<CustomerPhone> phone) {
        realmSet$phone(phone);
    }

    public RealmList<CustomerAddress> getAddress() {
        return realmGet$address();
    }

    /**
     * This replaces the whole list reference. Passing null leaves the profile with no address list
     * at all.
     */
    public void setAddress(final RealmList<CustomerAddress> address) {
        realmSet$address(address);
    }

    public RealmList<CustomerPreference> getPreferences() {
        return realmGet$preferences();
    }

    public void setPreferences(final RealmList<CustomerPreference> preferences) {
        realmSet$preferences(preferences);
    }

    public Channel getChannel() {
        return realmGet$channel();
    }

    public void setChannel(final Channel channel) {
        realmSet$channel(channel);
    }

    public CustomerPolicy getPolicy() {
        return realmGet$policy();
    }

    public void setPolicy(final CustomerPolicy policy) {
        realmSet$policy(policy);
    }

    public RealmList<CustomerDevice> getDevices() {
        return realmGet$devices();
    }

    public void setDevices(final RealmList<CustomerDevice> devices) {
        realmSet$devices(devices);
    }

    public RealmList<CustomerSubscription> getSubscriptions() {
        return realmGet$subscriptions();
    }

    public void setSubscriptions(final RealmList<CustomerSubscription> subscriptions) {
        realmSet$subscriptions(subscriptions);
    }

    /**
     * Reports false unless setSecure(true) has been called, since the field starts false.
     */
    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    @Override
    public void setSecure(boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    /**
     * _maxAge is not recomputed here, so call setTtl again after this if the expiry should follow
     * the new base.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores the absolute millisecond time; new Date(5000) results in a _maxAge of 5000.
     */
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
     * Returns -1 when no expiry has been set since construction.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * These are the plain-field forms used by unmanaged instances; Realm's proxy subclass
     * overrides each one to reach the row or linked objects.
     */
    @Override
    public RealmList<CustomerExternalId> realmGet$externalIdDetails() {
        return externalIdDetails;
    }

    @Override
    public void realmSet$externalIdDetails(RealmList<CustomerExternalId> value) {
        this.externalIdDetails = value;
    }

    @Override
    public CustomerBasicInfo realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(CustomerBasicInfo value) {
        this.info = value;
    }

    @Override
    public CustomerDemographic realmGet$customerDemographic() {
        return customerDemographic;
    }

    @Override
    public void realmSet$customerDemographic(CustomerDemographic value) {
        this.customerDemographic = value;
    }

    @Override
    public String realmGet$hashedDcsId() {
        return hashedDcsId;
    }

    @Override
    public void realmSet$hashedDcsId(String value) {
        this.hashedDcsId = value;
    }

    @Override
    public RealmList<CustomerEmail> realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(RealmList<CustomerEmail> value) {
        this.email = value;
    }

    @Override
    public RealmList<CustomerPhone> realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(RealmList<CustomerPhone> value) {
        this.phone = value;
    }

    @Override
    public RealmList<CustomerAddress> realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(RealmList<CustomerAddress> value) {
        this.address = value;
    }

    @Override
    public RealmList<CustomerPreference> realmGet$preferences() {
        return preferences;
    }

    @Override
    public void realmSet$preferences(RealmList<CustomerPreference> value) {
        this.preferences = value;
    }

    @Override
    public Channel realmGet$channel() {
        return channel;
    }

    @Override
    public void realmSet$channel(Channel value) {
        this.channel = value;
    }

    @Override
    public CustomerPolicy realmGet$policy() {
        return policy;
    }

    @Override
    public void realmSet$policy(CustomerPolicy value) {
        this.policy = value;
    }

    @Override
    public RealmList<CustomerDevice> realmGet$devices() {
        return devices;
    }

    @Override
    public void realmSet$devices(RealmList<CustomerDevice> value) {
        this.devices = value;
    }

    @Override
    public RealmList<CustomerSubscription> realmGet$subscriptions() {
        return subscriptions;
    }

    @Override
    public void realmSet$subscriptions(RealmList<CustomerSubscription> value) {
        this.subscriptions = value;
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

    @Override
    public boolean realmGet$_isSecure() {
        return _isSecure;
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        this._isSecure = value;
    }
}
