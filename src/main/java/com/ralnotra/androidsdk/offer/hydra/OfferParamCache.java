/*
 * Realm-persisted cache entry for a list of ParentOffer results. It also keeps the OfferParam
 * request parameters the list was fetched with, keyed by urlHash. Accessors go through
 * realmGet$/realmSet$ pairs of the Realm proxy interface, and expiry, max age, pagination, the
 * secure flag and list defaulting are delegated to StorageDefaults and MapperDefaults with this
 * entry passed in. The static string constants name the primary-key field and dotted paths into
 * the stored offerParams object.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.factory.OfferRequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferParam;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Cache entry for server response. Realm persists this entry to db.
 */
@RealmClass
public class OfferParamCache implements OfferRequestMapper<OfferParam>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxyInterface {

    /**
     * Equals the name of the offerParams field, so each constant built from it is a path through
     * that field.
     */
    private static final String PRIVATE_PREFIX_FOR_CLASS = "offerParams";

    @Ignore
    public static final String PRIMARY_KEY = "urlHash";

    /**
     * Each constant joins the prefix with a field name, so DISTANCE is "offerParams.distance".
     * That dotted link path is the form Realm accepts for filtering on a field of the linked
     * OfferParam.
     */
    @Ignore
    public static final String DISTANCE = PRIVATE_PREFIX_FOR_CLASS + ".distance";

    @Ignore
    public static final String EXCLUDE = PRIVATE_PREFIX_FOR_CLASS + ".exclude";

    @Ignore
    public static final String FULFILLMENT_TYPE =
            PRIVATE_PREFIX_FOR_CLASS + ".fulfillmentType";

    @Ignore
    public static final String LIMIT = PRIVATE_PREFIX_FOR_CLASS + ".limit";

    @Ignore
    public static final String OFFER_TYPES = PRIVATE_PREFIX_FOR_CLASS + ".offerType";

    @Ignore
    public static final String OPT_OUTS = PRIVATE_PREFIX_FOR_CLASS + ".optOuts";

    @Ignore
    public static final String STORE_ID = PRIVATE_PREFIX_FOR_CLASS + ".storeIds";

    @Ignore
    public static final String STORE_TYPE = PRIVATE_PREFIX_FOR_CLASS + ".storeUniqueIdType";

    @Ignore
    public static final String TIMEZONE = PRIVATE_PREFIX_FOR_CLASS + ".timezoneOffsetInMinutes";

    /**
     * ParentOffer list returned by the server. Callers read it through getCachedResponse.
     */
    public RealmList<ParentOffer> cachedResponse;

    @Nullable
    public String eTag;

    /**
     * Request param stored with this cache entry
     */
    public OfferParam offerParams;

    /**
     * Starts at -1. MapperDefaults supplies the value getMaxAge returns.
     */
    @Exclude
    public long _maxAge;

    /**
     * Required in Realm but left unset by the constructor, so setTtl must run before saving.
     */
    @Required
    public Date ttl;

    /**
     * Primary key, and the column PRIMARY_KEY names. An entry saved with an existing hash refers
     * to that same row.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Stamped with the current epoch milliseconds at construction; setCreatedOn can overwrite it.
     */
    @Exclude
    public long _createdOn;

    public OfferParamCache() {
        // Object context injection comes before the realmSet$ calls so that, on a proxy, those
        // writes have a context to use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    @NonNull
    @Override
    public RealmList<ParentOffer> getCachedResponse() {
        // Callers receive the list after withDefaultList, not the raw field.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    /**
     * Nullable because the constructor never sets offerParams. An entry has no parameters until
     * setRequestParam runs.
     */
    @Override
    @Nullable
    public OfferParam getRequestParam() {
        return realmGet$offerParams();
    }

    @NonNull
    @Override
    public Date getTtl() {
        return realmGet$ttl();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<ParentOffer> parentOffers) {
        realmSet$cachedResponse(parentOffers);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    /**
     * Replaces any earlier parameters. The DISTANCE-style paths resolve against whichever
     * OfferParam is stored here.
     */
    @Override
    public void setRequestParam(@NonNull OfferParam offerParam) {
        realmSet$offerParams(offerParam);
    }

    @Override
    public void setTtl(@NonNull Date date) {
        realmSet$ttl(date);
    }

    @Override
    public void setUrlHash(@NonNull String hash) {
        realmSet$urlHash(hash);
    }

    @Override
    public long computeExpiry(long firstValue, long secondValue) {
        return StorageDefaults.computeExpiry(this, firstValue, secondValue);
    }

    @Override
    @NonNull
    public RealmList withDefaultList(RealmList list) {
        // Raw RealmList in and out; getCachedResponse uses it to return the ParentOffer list.
        return MapperDefaults.withDefaultList(this, list);
    }

    @Override
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return MapperDefaults.getPagination(this);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    /**
     * Unmanaged accessor for offerParams. getRequestParam and setRequestParam go through this
     * pair.
     */
    @Override
    public OfferParam realmGet$offerParams() {
        return offerParams;
    }

    @Override
    public void realmSet$offerParams(OfferParam value) {
        this.offerParams = value;
    }

    @Override
    public RealmList<ParentOffer> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<ParentOffer> value) {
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
