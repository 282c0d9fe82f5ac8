/*
 * Request body for creating a customer account: contact and address fields, a password, marketing
 * and magic-link flags, preference and subscription lists and a nested DeviceInfo. mapWith makes a
 * field-by-field copy whose lists and DeviceInfo are shared with the source. getMaxAge returns -1
 * because the body is not stored.
 */
package com.ralnotra.androidsdk.account.network.model.request.registration;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import java.util.List;

/**
 * New customer registration.
 */
public class RegistrationInfo implements RootStorage {

    @SerializedName("email")
    public String email;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    /**
     * The password as the caller gives it; nothing in this class checks or changes it, and mapWith
     * copies it into the new body.
     */
    @SerializedName("password")
    public String password;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("country")
    public String country;

    /**
     * Provider name, the same key ExternalRegistrationInfo uses; null unless setProvider is
     * called.
     */
    @SerializedName("provider")
    public String provider;

    /**
     * Primitive, so it is false until set and always has a value in the serialized body.
     */
    @SerializedName("optInForMarketing")
    public boolean optInForMarketing;

    /**
     * Like optInForMarketing: false by default and never null.
     */
    @SerializedName("sendMagicLink")
    public boolean sendMagicLink;

    /**
     * JSON array under preferenceInfo; getPreferenceInfo returns this same list, so changes made
     * through it reach the body.
     */
    @SerializedName("preferenceInfo")
    public List<PreferenceInfo> preferenceInfo;

    /**
     * CustomerSubscription list under subscriptions, held and returned the same way as
     * preferenceInfo.
     */
    @SerializedName("subscriptions")
    public List<CustomerSubscription> subscriptions;

    @SerializedName("deviceInfo")
    public DeviceInfo deviceInfo;

    /**
     * Returns a copy of the given RegistrationInfo, so the caller's object is left unchanged.
     */
    @NonNull
    public static RegistrationInfo mapWith(@NonNull final RegistrationInfo source) {
        // The copy starts with default values, then each of the thirteen fields below is set from
        // source, so a field added to the class must be added here or copies leave it empty.
        final RegistrationInfo copy = new RegistrationInfo();
        copy.email = source.email;
        copy.firstName = source.firstName;
        copy.lastName = source.lastName;
        copy.password = source.password;
        copy.phoneNumber = source.phoneNumber;
        copy.zipCode = source.zipCode;
        copy.country = source.country;
        copy.provider = source.provider;
        copy.optInForMarketing = source.optInForMarketing;
        copy.sendMagicLink = source.sendMagicLink;
        // The lists and DeviceInfo are shared by reference: adding an item to copy.preferenceInfo
        // adds it to source.preferenceInfo as well.
        copy.preferenceInfo = source.preferenceInfo;
        copy.subscriptions = source.subscriptions;
        copy.deviceInfo = source.deviceInfo;
        return copy;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(final String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(final String provider) {
        this.provider = provider;
    }

    public boolean isOptInForMarketing() {
        return optInForMarketing;
    }

    public void setOptInForMarketing(final boolean optInForMarketing) {
        this.optInForMarketing = optInForMarketing;
    }

    public boolean isSendMagicLink() {
        return sendMagicLink;
    }

    public void setSendMagicLink(final boolean sendMagicLink) {
        this.sendMagicLink = sendMagicLink;
    }

    /**
     * Returns the held list itself, not a copy; may be null.
     */
    public List<PreferenceInfo> getPreferenceInfo() {
        return preferenceInfo;
    }

    public void setPreferenceInfo(final List<PreferenceInfo> preferenceInfo) {
        this.preferenceInfo = preferenceInfo;
    }

    public List<CustomerSubscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(final List<CustomerSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(final DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
