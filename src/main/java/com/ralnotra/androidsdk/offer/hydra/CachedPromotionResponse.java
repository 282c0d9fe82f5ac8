/*
 * Stores one cached promotion response in Realm: a list of AdvertisablePromotion items identified
 * by a url hash, with an expiry date, an optional eTag, a creation time in epoch milliseconds and
 * a max age. The RequestMapper getters and setters do not touch the fields directly. They go
 * through the realmGet$/realmSet$ accessor pairs at the bottom of the class, which a Realm proxy
 * subclass overrides to read and write the database instead of these fields. The constructor
 * stamps the creation time and sets the max age to -1.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CachedPromotionResponse implements RequestMapper<AdvertisablePromotion>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxyInterface {

    /**
     * Primary key and required, so each stored entry is identified by this hash and Realm rejects
     * a null value.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Required expiry date; OfferListRequest sets it to new Date(0) on a forced fetch so the entry
     * counts as expired.
     */
    @Required
    public Date ttl;

    /**
     * Creation time in epoch milliseconds, filled by the constructor through setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    /**
     * Starts at -1 from the constructor.
     */
    @Exclude
    public long _maxAge;

    @Nullable
    public String eTag;

    /**
     * May be unset; getCachedResponse wraps it before returning.
     */
    public RealmList<AdvertisablePromotion> cachedResponse;

    public CachedPromotionResponse() {
        // On a Realm proxy instance, the object context is injected first so the setter calls
        // below go through the proxy's accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public RealmList<AdvertisablePromotion> getCachedResponse() {
        // The raw field may be unset, but withDefaultList's result is what lets this getter keep
        // its @NonNull contract.
        return withDefaultList(realmGet$cachedResponse());
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Date getTtl() {
        return realmGet$ttl();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCachedResponse(@NonNull RealmList<AdvertisablePromotion> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    /**
     * Stores only the epoch milliseconds, so a Date 1,000 ms after the epoch is kept as 1000L and
     * the Date object itself is not retained.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    /**
     * Plain field accessors; when the object is managed, the Realm proxy subclass replaces them,
     * so all other methods must use these rather than the fields.
     */
    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public RealmList<AdvertisablePromotion> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<AdvertisablePromotion> value) {
        this.cachedResponse = value;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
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
