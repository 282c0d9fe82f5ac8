/*
 * Holds the action attached to an offer product: two integer codes read from the JSON keys
 * discountType and type, a numeric value and a priceFromCode string, together with the creation
 * and expiry stamps used by RootStorage. OfferProduct links to it through getAction, and like the
 * other models it is a Realm class whose public getters and setters go through the
 * realmGet$/realmSet$ pair a Realm proxy overrides.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferProductAction implements RootStorage, com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxyInterface {

    /**
     * Integer code taken as is from the JSON; this class attaches no meaning to it and leaves it 0
     * unless set.
     */
    @SerializedName("discountType")
    public int discountType;
    @SerializedName("priceFromCode")
    public String priceFromCode;
    /**
     * Second integer code from the JSON key type, also 0 unless set.
     */
    @SerializedName("type")
    public int type;
    /**
     * Numeric amount of the action; 0.0 until the JSON or setValue provides one.
     */
    @SerializedName("value")
    public double value;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public OfferProductAction() {
        // Gives a Realm proxy instance its object context before the realmSet$ calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // Only the stamps get defaults here; priceFromCode stays null and the numeric fields stay
        // 0.
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the max age
     *
     * @return Max Age
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public int getDiscountType() {
        return realmGet$discountType();
    }

    public String getPriceFromCode() {
        return realmGet$priceFromCode();
    }

    public int getType() {
        return realmGet$type();
    }

    public double getValue() {
        return realmGet$value();
    }

    public void setDiscountType(int discountType) {
        realmSet$discountType(discountType);
    }

    public void setPriceFromCode(String priceFromCode) {
        realmSet$priceFromCode(priceFromCode);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    public void setCreatedOn(@NonNull final Date createdDate) {
        realmSet$_createdOn(createdDate.getTime());
    }

    /**
     * Stores an absolute expiry, e.g. a Date 5000 ms past the epoch sets _maxAge to 5000, without
     * going through computeExpiry.
     */
    public void setMaxAge(@NonNull final Date maxAgeDate) {
        realmSet$_maxAge(maxAgeDate.getTime());
    }

    /**
     * Reads the creation time stored at the moment of the call, so a later setCreatedOn leaves
     * this expiry unchanged.
     */
    public void setTtl(final long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(final long createdDate, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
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
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int value) {
        this.type = value;
    }

    @Override
    public int realmGet$discountType() {
        return discountType;
    }

    @Override
    public void realmSet$discountType(int value) {
        this.discountType = value;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(double value) {
        // The this prefix is needed because the parameter has the same name as the field.
        this.value = value;
    }

    @Override
    public String realmGet$priceFromCode() {
        return priceFromCode;
    }

    @Override
    public void realmSet$priceFromCode(String value) {
        this.priceFromCode = value;
    }
}
