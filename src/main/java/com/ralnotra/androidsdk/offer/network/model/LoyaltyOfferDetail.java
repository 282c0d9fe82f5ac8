/*
 * Holds one descriptive entry of a loyalty offer: name, short and long descriptions, and an image
 * base name and language. Gson reads it from JSON and Realm stores it inside
 * LoyaltyOffer.offerDetails. Getters and setters go through the overridable realmGet$/realmSet$
 * accessors rather than reading the fields directly, so a Realm proxy can supply the values. Like
 * the other models here, it tracks a creation time and a maximum age in epoch milliseconds. The
 * constructor stamps them, and setTtl derives the maximum age through StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class LoyaltyOfferDetail implements RootStorage, com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxyInterface {

    @SerializedName("name")
    public String name;

    @SerializedName("shortDescription")
    public String shortDescription;

    @SerializedName("longDescription")
    public String longDescription;

    /**
     * Read from the JSON key imageBaseLanguage and paired with imageBaseName; this class only
     * stores and returns the two values.
     */
    @SerializedName("imageBaseLanguage")
    public String imageBaseLanguage;

    @SerializedName("imageBaseName")
    public String imageBaseName;

    /**
     * Creation time in epoch milliseconds, set at construction or by setCreatedOn and used as the
     * base in setTtl.
     */
    @Exclude
    public long _createdOn;
    /**
     * Maximum age in epoch milliseconds. It is -1 after construction until setMaxAge or setTtl
     * writes a value.
     */
    @Exclude
    public long _maxAge;

    /**
     * The context injection runs only for Realm proxy instances and comes before the realmSet$
     * calls, so those calls act on a ready proxy.
     */
    public LoyaltyOfferDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }


    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    public String getImageBaseLanguage() {
        return realmGet$imageBaseLanguage();
    }

    public void setImageBaseLanguage(String imageBaseLanguage) {
        realmSet$imageBaseLanguage(imageBaseLanguage);
    }

    public String getImageBaseName() {
        return realmGet$imageBaseName();
    }

    public void setImageBaseName(String imageBaseName) {
        realmSet$imageBaseName(imageBaseName);
    }

    /**
     * Does not recompute the maximum age, so a later setTtl is needed if the expiry should follow
     * the new creation time.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Overwrites the maximum age with an absolute instant. If setTtl runs afterwards, its result
     * replaces this one.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Builds the expiry from the stored creation time. For example, a creation time of 8000
        // and a ttl of 2000 reach computeExpiry as (8000, 2000).
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // Delegates to StorageDefaults with this object passed in, and the result is stored
        // unchanged by setTtl.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        // The answer comes entirely from StorageDefaults.isSecure for this object.
        return StorageDefaults.isSecure(this);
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
    public String realmGet$imageBaseName() {
        return imageBaseName;
    }

    @Override
    public void realmSet$imageBaseName(String value) {
        this.imageBaseName = value;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public void realmSet$shortDescription(String value) {
        this.shortDescription = value;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public void realmSet$longDescription(String value) {
        this.longDescription = value;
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
    public String realmGet$imageBaseLanguage() {
        return imageBaseLanguage;
    }

    @Override
    public void realmSet$imageBaseLanguage(String value) {
        this.imageBaseLanguage = value;
    }
}
