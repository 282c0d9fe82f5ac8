/*
 * Holds one policy acceptance of the customer profile, read by Gson from the JSON names and stored
 * by Realm, one object per type because type is its primary key. Each public getter and setter
 * goes through its field's realmGet$/realmSet$ pair, which here touches the plain field, so a
 * Realm proxy overriding the pair redirects both.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class AcceptancePolicy implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_AcceptancePolicyRealmProxyInterface {

    /**
     * TermsAndConditionsHelper.setPolicy writes "Y" here together with the new version.
     */
    @SerializedName("acceptanceInd")
    public String acceptanceInd;

    @SerializedName("acceptanceDate")
    public String acceptanceDate;

    /**
     * A string rather than a boolean. The new-terms check, when checkExpired is set, counts the
     * acceptance as expired only when this equals "true" ignoring case, so null or "false" count
     * as not expired.
     */
    @SerializedName("isExpired")
    public String isExpired;

    @SerializedName("policyUrl")
    public String policyUrl;

    @SerializedName("name")
    public String name;

    /**
     * The new-terms check compares this with the published version: with checkVersion set, a
     * non-empty published "5" against a stored "4" or null reports new terms.
     */
    @SerializedName("version")
    public String version;

    @SerializedName("deviceId")
    public String deviceId;

    /**
     * The terms policy uses "1". updateAcceptancePolicies sets it on a new policy before adding
     * it, and the new-terms check looks a policy up by policyTncType converted to a string.
     */
    @PrimaryKey
    @SerializedName("type")
    public String type;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public AcceptancePolicy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getAcceptanceInd() {
        return realmGet$acceptanceInd();
    }

    public void setAcceptanceInd(final String acceptanceInd) {
        realmSet$acceptanceInd(acceptanceInd);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        realmSet$name(name);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(final String version) {
        realmSet$version(version);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(final String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public String getType() {
        return realmGet$type();
    }

    public String isExpired() {
        return realmGet$isExpired();
    }

    public void setExpired(final String expired) {
        realmSet$isExpired(expired);
    }

    public void setType(final String type) {
        realmSet$type(type);
    }

    /**
     * Moves the base that setTtl measures from, but leaves an expiry already in _maxAge unchanged.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Sets an absolute expiry in epoch milliseconds, unrelated to _createdOn; whichever of
     * setMaxAge and setTtl runs last decides _maxAge.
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
     * This is -1 unless setMaxAge or setTtl has run, the same value CardResult reports for a
     * result that is never stored.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * From here on each accessor reads or writes its field directly. acceptanceDate and policyUrl
     * have no public getter or setter, so apart from the public fields they are reached only
     * through these.
     */
    @Override
    public String realmGet$acceptanceInd() {
        return acceptanceInd;
    }

    @Override
    public void realmSet$acceptanceInd(String value) {
        this.acceptanceInd = value;
    }

    @Override
    public String realmGet$acceptanceDate() {
        return acceptanceDate;
    }

    @Override
    public void realmSet$acceptanceDate(String value) {
        this.acceptanceDate = value;
    }

    @Override
    public String realmGet$isExpired() {
        return isExpired;
    }

    @Override
    public void realmSet$isExpired(String value) {
        this.isExpired = value;
    }

    @Override
    public String realmGet$policyUrl() {
        return policyUrl;
    }

    @Override
    public void realmSet$policyUrl(String value) {
        this.policyUrl = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String value) {
        this.version = value;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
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
