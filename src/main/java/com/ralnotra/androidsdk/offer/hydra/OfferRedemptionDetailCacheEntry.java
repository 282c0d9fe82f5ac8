/*
 * Realm model for one cached offer-redemption-detail response: a list of OfferRedemptionDetail
 * stored under a urlHash primary key, together with its ttl, eTag, creation time and max age. Each
 * public getter and setter delegates to a realmGet$ or realmSet$ accessor that touches the
 * matching field. Because the public methods never read the fields directly, a Realm-generated
 * proxy subclass can override those accessors to redirect them to managed storage.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferRedemptionDetailCacheEntry implements RequestMapper<OfferRedemptionDetail>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxyInterface {

    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Also required: Realm will not accept an entry whose ttl is null.
     */
    @Required
    public Date ttl;

    public RealmList<OfferRedemptionDetail> cachedResponse;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @Nullable
    public String eTag;

    /**
     * For a Realm proxy the object context is injected before anything else, so the realmSet$
     * calls that follow already run on a proxy with its context.
     */
    public OfferRedemptionDetailCacheEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults: _createdOn is the construction time in epoch milliseconds, and _maxAge is -1
        // until something sets it.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    /**
     * Stores only date.getTime(), so the entry keeps the instant and not the Date object.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    @NonNull
    @Override
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<OfferRedemptionDetail> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @NonNull
    @Override
    public RealmList<OfferRedemptionDetail> getCachedResponse() {
        // Returns the stored list after withDefaultList, so what callers get is that method's
        // result, not necessarily the field.
        return withDefaultList(realmGet$cachedResponse());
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
    public RealmList<OfferRedemptionDetail> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<OfferRedemptionDetail> value) {
        this.cachedResponse = value;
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
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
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
}
