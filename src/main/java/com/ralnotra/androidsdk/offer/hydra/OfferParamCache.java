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

import java.util.Date;

/**
 * Cache entry for server response. Realm persists this entry to db.
 */
@RealmClass
public class OfferParamCache implements OfferRequestMapper<OfferParam> {

    /**
     * Prefix for the dotted field paths below, such as "offerParams.distance", so that queries can
     * filter on the embedded offerParams fields.
     */
    private static final String PRIVATE_PREFIX_FOR_CLASS = "offerParams";

    @Ignore
    public static final String PRIMARY_KEY = "urlHash";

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

    /**
     * The timezone offset is stored in minutes, as the field name shows.
     */
    @Ignore
    public static final String TIMEZONE = PRIVATE_PREFIX_FOR_CLASS + ".timezoneOffsetInMinutes";

    public RealmList<ParentOffer> cachedResponse;

    @Nullable
    public String eTag;

    /**
     * Request param stored with this cache entry
     */
    public OfferParam offerParams;

    @Exclude
    public long _maxAge;

    @Required
    public Date ttl;

    /**
     * The primary key is the URL hash, so one entry per URL; a new save replaces the parameters
     * and response stored earlier.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    @Exclude
    public long _createdOn;

    public OfferParamCache() {
        _createdOn = new Date().getTime();
        // -1 marks the max age as not yet set.
        _maxAge = -1;
    }

    @NonNull
    @Override
    public RealmList<ParentOffer> getCachedResponse() {
        // Callers receive the list after prepareCachedResponse, not the raw field.
        return prepareCachedResponse(cachedResponse);
    }

    @Nullable
    @Override
    public String getETag() {
        return eTag;
    }

    @Override
    @Nullable
    public OfferParam getRequestParam() {
        return offerParams;
    }

    @NonNull
    @Override
    public Date getTtl() {
        return ttl;
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<ParentOffer> parentOffers) {
        cachedResponse = parentOffers;
    }

    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void setRequestParam(@NonNull OfferParam offerParam) {
        this.offerParams = offerParam;
    }

    @Override
    public void setTtl(@NonNull Date date) {
        ttl = date;
    }

    @Override
    public void setUrlHash(@NonNull String hash) {
        urlHash = hash;
    }

    @Override
    public long computeTime(long firstValue, long secondValue) {
        return StorageDefaults.computeExpiry(this, firstValue, secondValue);
    }

    @Override
    @NonNull
    public RealmList prepareCachedResponse(RealmList list) {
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
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }
}
