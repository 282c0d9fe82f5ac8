/*
 * Groups a restaurant's delivery details, information, key and tax definitions into one
 * Realm-persisted object that Gson fills from the matching JSON keys. The four nested objects are
 * held by reference. Their getters and setters call the realmGet$/realmSet$ accessors, so a Realm
 * proxy subclass can replace plain field access. Construction stamps _createdOn with the current
 * epoch milliseconds and sets _maxAge to -1. setMaxAge then overwrites _maxAge directly, while
 * setTtl computes it from _createdOn through StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RestaurantData implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxyInterface {

    /**
     * Nested model objects. Any of the four is null when its key is missing from the JSON or its
     * setter was never called.
     */
    @SerializedName("deliveryDetails")
    public DeliveryDetails deliveryDetails;

    @SerializedName("information")
    public Information information;

    @SerializedName("key")
    public Key key;

    @SerializedName("taxDefinitions")
    public TaxDefinitions taxDefinitions;

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;


    /**
     * Gson's no-argument construction path also runs this constructor, so a freshly parsed object
     * carries the parse time in _createdOn.
     */
    public RestaurantData() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$_createdOn(new Date().getTime());
        this.realmSet$_maxAge(-1L);
    }

    public DeliveryDetails getDeliveryDetails() {
        return realmGet$deliveryDetails();
    }

    public Information getInformation() {
        return realmGet$information();
    }

    public Key getKey() {
        return realmGet$key();
    }

    /**
     * Fulfils the RootStorage contract and returns _maxAge unchanged, which is -1 if neither
     * setMaxAge nor setTtl has run.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public TaxDefinitions getTaxDefinitions() {
        return realmGet$taxDefinitions();
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        this.realmSet$_createdOn(createdOn.getTime());
    }

    public void setDeliveryDetails(final DeliveryDetails deliveryDetails) {
        this.realmSet$deliveryDetails(deliveryDetails);
    }

    public void setInformation(final Information information) {
        this.realmSet$information(information);
    }

    public void setKey(final Key key) {
        this.realmSet$key(key);
    }

    public void setMaxAge(@NonNull final Date maxAge) {
        this.realmSet$_maxAge(maxAge.getTime());
    }

    public void setTaxDefinitions(final TaxDefinitions taxDefinitions) {
        this.realmSet$taxDefinitions(taxDefinitions);
    }

    /**
     * Call order matters. setCreatedOn(new Date(2000)) followed by setTtl(100) bases the expiry on
     * 2000, whereas the reverse order bases it on the construction time.
     */
    public void setTtl(long ttl) {
        this.realmSet$_maxAge(this.computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Delegates the secure decision to StorageDefaults.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Plain field accessors that implement the generated proxy interface; every public getter and
     * setter in this class routes through them.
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
    public DeliveryDetails realmGet$deliveryDetails() {
        return deliveryDetails;
    }

    @Override
    public Information realmGet$information() {
        return information;
    }

    @Override
    public Key realmGet$key() {
        return key;
    }

    @Override
    public TaxDefinitions realmGet$taxDefinitions() {
        return taxDefinitions;
    }

    @Override
    public void realmSet$_createdOn(final long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(final long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public void realmSet$deliveryDetails(final DeliveryDetails deliveryDetails) {
        this.deliveryDetails = deliveryDetails;
    }

    @Override
    public void realmSet$information(final Information information) {
        this.information = information;
    }

    @Override
    public void realmSet$key(final Key key) {
        this.key = key;
    }

    @Override
    public void realmSet$taxDefinitions(final TaxDefinitions taxDefinitions) {
        this.taxDefinitions = taxDefinitions;
    }
}
