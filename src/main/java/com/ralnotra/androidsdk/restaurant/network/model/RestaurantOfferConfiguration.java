/*
 * Holds a restaurant's offer settings, a multiple-offers flag and a list of offer buckets, as a
 * Realm object that Gson fills from JSON. It keeps the same creation and max-age bookkeeping as
 * Restaurant: the constructor sets _createdOn to now and _maxAge to -1, setMaxAge stores absolute
 * milliseconds, and setTtl passes the creation stamp and TTL to StorageDefaults.computeExpiry.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class RestaurantOfferConfiguration implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_RestaurantOfferConfigurationRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The JSON value goes through IntegerToBooleanSerializer instead of Gson's default boolean
     * parsing, and the field stays false when the key is absent.
     */
    @JsonAdapter(IntegerToBooleanSerializer.class)
    @SerializedName("enableMultipleOffers")
    public boolean enableMultipleOffers;

    @SerializedName("offerBuckets")
    public RealmList<OfferBucket> offerBuckets;

    /**
     * Injecting the object context first lets a Realm proxy subclass handle the realmSet$ calls
     * that follow.
     */
    public RestaurantOfferConfiguration() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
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

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * computeExpiry uses only its arguments and ignores the fields, so this is the one place here
     * that ties the TTL to _createdOn; change the creation stamp before calling it.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public boolean isEnableMultipleOffers() {
        return realmGet$enableMultipleOffers();
    }

    public void setEnableMultipleOffers(boolean enableMultipleOffers) {
        realmSet$enableMultipleOffers(enableMultipleOffers);
    }

    /**
     * Returns the RealmList as a List, which is null if the response had no offerBuckets key and
     * nothing set it.
     */
    public List<OfferBucket> getOfferBuckets() {
        return realmGet$offerBuckets();
    }

    public void setOfferBuckets(RealmList<OfferBucket> offerBuckets) {
        realmSet$offerBuckets(offerBuckets);
    }

    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public boolean realmGet$enableMultipleOffers() {
        return this.enableMultipleOffers;
    }

    @Override
    public void realmSet$enableMultipleOffers(boolean enableMultipleOffers) {
        this.enableMultipleOffers = enableMultipleOffers;
    }

    /**
     * The raw RealmList types match the generated proxy interface; getOfferBuckets and
     * setOfferBuckets give the typed view.
     */
    @Override
    public RealmList realmGet$offerBuckets() {
        return offerBuckets;
    }

    @Override
    public void realmSet$offerBuckets(RealmList realmList) {
        this.offerBuckets = realmList;
    }
}
