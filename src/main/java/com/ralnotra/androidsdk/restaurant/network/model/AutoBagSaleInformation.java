/*
 * Realm model for an auto bag sale configuration parsed by Gson: an enabled flag and four integer
 * product codes, plus the creation-time and max-age bookkeeping shared by the RootStorage models.
 * Each accessor delegates to its realmGet$ or realmSet$ counterpart so a Realm proxy can intercept
 * it, and expiry and security decisions go to StorageDefaults. setTtl derives the max age from the
 * stored creation time, so setCreatedOn must come first when both are used.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class AutoBagSaleInformation implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_AutoBagSaleInformationRealmProxyInterface {

    /**
     * Holds -1 until setMaxAge or setTtl writes it; getMaxAge returns this value through
     * realmGet$_maxAge.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * Gson reads and writes this field through IntegerToBooleanSerializer instead of its built-in
     * boolean handling, so that adapter decides the JSON form.
     */
    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("enabled")
    public boolean enabled;

    /**
     * These codes are plain ints, so a key missing from the JSON leaves the code at 0, and 0
     * cannot be told apart from a zero that was actually sent.
     */
    @SerializedName("bagChoiceProductCode")
    public int bagChoiceProductCode;
    @SerializedName("bagDummyProductCode")
    public int bagDummyProductCode;
    @SerializedName("bagProductCode")
    public int bagProductCode;
    @SerializedName("noBagProductCode")
    public int noBagProductCode;

    public AutoBagSaleInformation() {
        // Context injection comes before the realmSet$ calls so a proxy subclass has its context
        // when they run; the stamps then record the current time and -1.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public int getBagChoiceProductCode() {
        return realmGet$bagChoiceProductCode();
    }

    public int getBagDummyProductCode() {
        return realmGet$bagDummyProductCode();
    }

    public int getBagProductCode() {
        return realmGet$bagProductCode();
    }

    /**
     * The result comes entirely from StorageDefaults.isSecure.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public int getNoBagProductCode() {
        return realmGet$noBagProductCode();
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setBagChoiceProductCode(int bagChoiceProductCode) {
        realmSet$bagChoiceProductCode(bagChoiceProductCode);
    }

    public void setBagDummyProductCode(int bagDummyProductCode) {
        realmSet$bagDummyProductCode(bagDummyProductCode);
    }

    public void setBagProductCode(int bagProductCode) {
        realmSet$bagProductCode(bagProductCode);
    }

    /**
     * Keeps only the Date's epoch milliseconds; a null argument fails with NullPointerException at
     * getTime.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Writes the epoch milliseconds straight into the max age without going through
        // computeExpiry.
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setNoBagProductCode(int noBagProductCode) {
        realmSet$noBagProductCode(noBagProductCode);
    }

    public void setTtl(long ttl) {
        // Example: with a creation time of 1000, setTtl(300) stores computeExpiry(1000, 300),
        // whose value StorageDefaults.computeExpiry decides.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public int realmGet$bagChoiceProductCode() {
        return bagChoiceProductCode;
    }

    @Override
    public int realmGet$bagDummyProductCode() {
        return bagDummyProductCode;
    }

    @Override
    public int realmGet$bagProductCode() {
        return bagProductCode;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public int realmGet$noBagProductCode() {
        return noBagProductCode;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$bagChoiceProductCode(int bagChoiceProductCode) {
        this.bagChoiceProductCode = bagChoiceProductCode;
    }

    @Override
    public void realmSet$bagDummyProductCode(int bagDummyProductCode) {
        this.bagDummyProductCode = bagDummyProductCode;
    }

    @Override
    public void realmSet$bagProductCode(int bagProductCode) {
        this.bagProductCode = bagProductCode;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$noBagProductCode(int noBagProductCode) {
        this.noBagProductCode = noBagProductCode;
    }
}
