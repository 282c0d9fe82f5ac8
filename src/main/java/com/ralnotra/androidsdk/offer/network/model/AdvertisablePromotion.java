/*
 * Holds one advertisable promotion as a Realm-persisted object parsed from JSON: its id,
 * conditions, descriptions, i18n string, advertisable flag and a list of AdvertisableProduct
 * product sets. Public getters and setters route through realmGet$ and realmSet$ accessors, which
 * on an unmanaged instance read or write the fields directly. Creation time and max age are
 * bookkeeping longs set at construction and updated through setCreatedOn, setMaxAge or setTtl,
 * with the expiry math delegated to StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class AdvertisablePromotion implements RootStorage, com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxyInterface {
    @SerializedName("conditions")
    public OfferCondition conditions;
    @SerializedName("i18n")
    public String i18n;
    /**
     * Realm allows only one stored promotion per id value, so a second promotion with the same id
     * updates or conflicts with the first rather than existing beside it.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;
    @SerializedName("isAdvertisable")
    public boolean isAdvertisable;
    @SerializedName("longDescription")
    public String longDescription;
    /**
     * Nested product sets; each AdvertisableProduct carries its own creation time and max age,
     * separate from this promotion's values.
     */
    @SerializedName("productSets")
    public RealmList<AdvertisableProduct> productSets;
    @SerializedName("shortDescription")
    public String shortDescription;
    /**
     * Creation time in epoch milliseconds from Date.getTime; setTtl reads it.
     */
    @Exclude
    public long _createdOn;
    /**
     * Max age as a raw long, -1 after construction until setMaxAge or setTtl replaces it.
     */
    @Exclude
    public long _maxAge;

    /**
     * When this is a proxy the Realm context is injected first; then the current time is stamped
     * as creation time and -1 as max age, since new Date(-1).getTime() is -1.
     */
    public AdvertisablePromotion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // When creating this object manually we set the created on date to the current
        this.setCreatedOn(new Date());
        // When creating this object manually we set the max age to -1
        this.setMaxAge(new Date(-1));
    }

    public OfferCondition getConditions() {
        return realmGet$conditions();
    }

    public void setConditions(OfferCondition conditions) {
        realmSet$conditions(conditions);
    }

    public String getI18n() {
        return realmGet$i18n();
    }

    public void setI18n(String i18n) {
        realmSet$i18n(i18n);
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Changing the id of a promotion already stored in Realm changes its primary key, which Realm
     * rejects for managed objects.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Returns the stored value as is; no comparison with the current time happens here.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public boolean isAdvertisable() {
        return realmGet$isAdvertisable();
    }

    /**
     * The field and the setter parameter differ only in prefix; this writes isAdvertisable
     * through its accessor.
     */
    public void setAdvertisable(boolean advertisable) {
        realmSet$isAdvertisable(advertisable);
    }

    public String getLongDescription() {
        return realmGet$longDescription();
    }

    public void setLongDescription(String longDescription) {
        realmSet$longDescription(longDescription);
    }

    /**
     * For an unmanaged instance this is the stored RealmList itself, or null if none was set, so
     * edits made through it alter this promotion.
     */
    public List<AdvertisableProduct> getProductSets() {
        return realmGet$productSets();
    }

    public void setProductSets(final RealmList<AdvertisableProduct> productSets) {
        realmSet$productSets(productSets);
    }

    public String getShortDescription() {
        return realmGet$shortDescription();
    }

    public void setShortDescription(String shortDescription) {
        realmSet$shortDescription(shortDescription);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Derives max age from the creation time currently stored; a later setCreatedOn leaves max age
     * unchanged until setTtl is called again.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * StorageDefaults receives this object as the first argument and does all of the expiry
     * arithmetic.
     */
    @Override
    public long computeExpiry(long createdDate, long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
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
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public void realmSet$shortDescription(String value) {
        this.shortDescription = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public RealmList<AdvertisableProduct> realmGet$productSets() {
        return productSets;
    }

    @Override
    public void realmSet$productSets(RealmList<AdvertisableProduct> value) {
        this.productSets = value;
    }

    @Override
    public OfferCondition realmGet$conditions() {
        return conditions;
    }

    @Override
    public void realmSet$conditions(OfferCondition value) {
        this.conditions = value;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public void realmSet$longDescription(String value) {
        this.longDescription = value;
    }

    /**
     * Backs isAdvertisable and setAdvertisable; unmanaged objects read and write the field here
     * directly.
     */
    @Override
    public boolean realmGet$isAdvertisable() {
        return isAdvertisable;
    }

    @Override
    public void realmSet$isAdvertisable(boolean value) {
        this.isAdvertisable = value;
    }

    @Override
    public String realmGet$i18n() {
        return i18n;
    }

    @Override
    public void realmSet$i18n(String value) {
        this.i18n = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }
}
