/*
 * Holds a customer's name parts (display, first, middle, last, short, prefix, suffix) as read from
 * JSON through Gson and stored through Realm. Each public getter and setter goes through a
 * matching realmGet$/realmSet$ pair, so a Realm proxy subclass can override the pair and redirect
 * access to the database, while a plain instance just reads and writes its own field. The
 * constructor stamps a creation time and a default expiry of -1. The expiry can later be replaced
 * either by an absolute date or by a time-to-live counted from that creation stamp.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm builds a proxy subclass for this class that implements the generated interface, which is
 * why every persisted field has its own realmGet$/realmSet$ pair below.
 */
@RealmClass
public class CustomerBasicInfo implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerBasicInfoRealmProxyInterface {

    /**
     * Gson fills these fields from the quoted JSON keys. Every name part is a nullable string with
     * no validation, so an absent key leaves the field null.
     */
    @SerializedName("displayName")
    public String displayName;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("prefix")
    public String prefix;

    @SerializedName("shortName")
    public String shortName;

    @SerializedName("suffix")
    public String suffix;

    public CustomerBasicInfo() {
        // Only a Realm proxy instance gets its object context injected here; a plain instance
        // created with new skips this and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time in milliseconds since the epoch, taken when the object is built. setTtl
        // later uses it as its base.
        realmSet$_createdOn(new Date().getTime());
        // The expiry stays -1 until setTtl or setMaxAge replaces it, so getMaxAge returns -1 on an
        // object that was never given one.
        realmSet$_maxAge(-1L);
    }

    /**
     * Reads go through realmGet$ rather than the field, so on a managed proxy the override returns
     * the stored value instead of the plain Java field.
     */
    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getMiddleName() {
        return realmGet$middleName();
    }

    public String getPrefix() {
        return realmGet$prefix();
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public String getSuffix() {
        return realmGet$suffix();
    }

    /**
     * Writes go through realmSet$. On a managed Realm object the proxy's override runs instead,
     * and Realm requires such writes to happen inside a write transaction.
     */
    public void setDisplayName(final String displayName) {
        realmSet$displayName(displayName);
    }

    public void setFirstName(final String firstName) {
        realmSet$firstName(firstName);
    }

    public void setLastName(final String lastName) {
        realmSet$lastName(lastName);
    }

    public void setMiddleName(final String middleName) {
        realmSet$middleName(middleName);
    }

    public void setPrefix(final String prefix) {
        realmSet$prefix(prefix);
    }

    public void setShortName(final String shortName) {
        realmSet$shortName(shortName);
    }

    public void setSuffix(final String suffix) {
        realmSet$suffix(suffix);
    }

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * Returns the flag from the _isSecure field, which is false unless setSecure has set it.
     */
    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    /**
     * Set whether the stored object is to be treated as secure
     * @param isSecure Whether the object is secure
     */
    public void setSecure(boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    @Exclude
    public long _createdOn;

    /**
     * Set the date time at which this object was created
     * @param date The date time at which the object was created
     */
    public void setCreatedOn(@NonNull Date date) {
        // Replaces only the creation stamp. An expiry already computed by setTtl keeps its old
        // value until setTtl is called again.
        realmSet$_createdOn(date.getTime());
    }

    @Exclude
    public long _maxAge;

    /**
     * Get the time at which this object expires
     * @return The expiry time in milliseconds
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Set the expiry time from the creation time and the given time to live
     * @param timeToLive The time to live
     */
    public void setTtl(long timeToLive) {
        // The expiry depends on whatever _createdOn holds at call time, so setCreatedOn must be
        // called before setTtl if the base should differ from construction time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), timeToLive));
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the date's absolute millisecond value directly, with no reference to _createdOn.
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * On an unmanaged instance these pairs are plain field access; a Realm proxy overrides them to
     * read and write the stored row.
     */
    @Override
    public String realmGet$middleName() {
        return middleName;
    }

    @Override
    public void realmSet$middleName(String value) {
        this.middleName = value;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public String realmGet$suffix() {
        return suffix;
    }

    @Override
    public void realmSet$suffix(String value) {
        this.suffix = value;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public void realmSet$shortName(String value) {
        this.shortName = value;
    }

    @Override
    public String realmGet$prefix() {
        return prefix;
    }

    @Override
    public void realmSet$prefix(String value) {
        this.prefix = value;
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
