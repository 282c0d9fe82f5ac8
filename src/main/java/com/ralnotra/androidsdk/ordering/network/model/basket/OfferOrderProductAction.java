/*
 * Stores one pricing action of an offer product: a discount type, a numeric value, a price code
 * and a type, as read from JSON by Gson and persisted through Realm. It uses the same lifecycle as
 * the other basket models. The constructor injects the proxy context, stamps the creation time and
 * sets an expiry of -1, and setTtl later derives an expiry from the creation time through
 * StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferOrderProductAction implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxyInterface {

    @SerializedName("discountType")
    public int discountType;
    /**
     * Stored as a double, unlike the int codes around it; how it combines with discountType is
     * decided outside this class.
     */
    @SerializedName("value")
    public double value;
    @SerializedName("priceFromCode")
    public String priceFromCode;
    @SerializedName("type")
    public int type;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public OfferOrderProductAction() {
        // Context injection must precede the two setters below, because on a managed proxy those
        // setters write through Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 until setMaxAge or setTtl assigns an expiry; getMaxAge returns it unchanged.
        realmSet$_maxAge(-1L);
    }

    public int getDiscountType() {
        return realmGet$discountType();
    }

    public double getValue() {
        return realmGet$value();
    }

    public String getPriceFromCode() {
        return realmGet$priceFromCode();
    }

    public int getType() {
        return realmGet$type();
    }

    /**
     * Replace the creation time before calling setTtl, since setTtl measures from the value held
     * when it runs.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setDiscountType(int discountType) {
        realmSet$discountType(discountType);
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    public void setPriceFromCode(String priceFromCode) {
        realmSet$priceFromCode(priceFromCode);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    /**
     * Takes an absolute moment and stores its epoch milliseconds directly, without computeExpiry.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Example: with a creation time of 2000, setTtl(500) stores computeExpiry(2000, 500), whose
     * result comes from StorageDefaults.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long _createdOn, long _maxAge) {
        return StorageDefaults.computeExpiry(this, _createdOn, _maxAge);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Accessors that a managed proxy overrides; the public getters and setters route through them
     * so they work on both managed and unmanaged instances.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public int realmGet$discountType() {
        return discountType;
    }

    @Override
    public String realmGet$priceFromCode() {
        return priceFromCode;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$value() {
        return value;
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
    public void realmSet$discountType(int discountType) {
        this.discountType = discountType;
    }

    @Override
    public void realmSet$priceFromCode(String priceFromCode) {
        this.priceFromCode = priceFromCode;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

}
