/*
 * Fetches the guest offer list through a GuestBrowseRequest wrapped in a FetchRequest. The fetch
 * falls back to nearby cached responses and post-processes server data. On a forced fetch,
 * createFetchRequest first expires every cached entry whose url hash equals the request URL, then
 * forces a refresh. The storage evaluator checks OfferParamCache entries that have identical
 * parameters. It takes the nearest unexpired one within maxDistance kilometres, where distance is
 * measured from the requested coordinates. The server evaluator gives id-less offers an id and, if
 * asked, reorders them. buildCacheQuery fills storeLocation from the params, and isWithinDistance
 * reads it and lowers minDistance, so the query must be built before distances are checked.
 */
package com.ralnotra.androidsdk.offer.hydra;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.OfferParam;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferListRequest extends DataRequest<ParentOffer, ParentOffer> {

    /**
     * Receives the request's latitude and longitude from buildCacheQuery; it is the point all
     * cache distances are measured from.
     */
    public final Location storeLocation = new Location("StoreLocator");
    public Map<String, Object> params;
    public boolean sortByValidity;
    @Nullable
    public Double maxDistance;
    /**
     * Nearest accepted cache distance so far, in kilometres. It starts at Double.MAX_VALUE so the
     * first entry within range is always accepted.
     */
    public double minDistance;
    public boolean forceFetch;
    public String cacheKey;

    public OfferListRequest(Map<String, Object> params, boolean sortByValidity, @Nullable Double maxDistance, boolean forceFetch, @Nullable String cacheKey) {
        this.minDistance = Double.MAX_VALUE;
        this.params = params;
        this.sortByValidity = sortByValidity;
        this.maxDistance = maxDistance;
        this.forceFetch = forceFetch;
        this.cacheKey = cacheKey;
    }

    /**
     * Sorts the caller's list in place. Collections.sort is stable, so offers with equal expiry
     * dates keep their incoming order. Lists that EmptyChecker reports empty are left untouched.
     */
    public static void sortOffersByValidTo(final List<Offer> offers) {
        if (EmptyChecker.isEmpty(offers)) {
            return;
        }
        // Offers sort by ascending expiry, and offers with no expiry go last.
        Collections.sort(offers, (o1, o2) -> {
            Date firstValidTo = o1.getLocalValidTo();
            Date secondValidTo = o2.getLocalValidTo();

            if (firstValidTo != null && secondValidTo != null) {
                return firstValidTo.compareTo(secondValidTo);
            } else if (firstValidTo == null && secondValidTo == null) {
                return 0;
            } else if (secondValidTo == null) {
                return -1;
            }

            return 1;
        });
    }

    /**
     * The input is sorted in place first, and each bucket keeps that order. The returned new list
     * is therefore deliverable offers, then deal-stack-enabled ones, then the rest, each group by
     * expiry. An offer that is both deliverable and deal-stack-enabled lands only in the
     * deliverable group.
     */
    @NonNull
    public static RealmList<Offer> sortAndPrioritize(RealmList<Offer> offers) {
        sortOffersByValidTo((List<Offer>) offers);
        RealmList<Offer> deliverableOrders = new RealmList<>();
        RealmList<Offer> dealStackEnabledOrder = new RealmList<>();
        RealmList<Offer> inMobileMenuEnabledOrder = new RealmList<>();
        for (Offer offer : offers) {
            if (OfferManager.getInstance().isDeliverable(offer)) {
                deliverableOrders.add(offer);
            } else if (OfferManager.getInstance().isDealStackEnabled(offer)) {
                dealStackEnabledOrder.add(offer);
            } else {
                inMobileMenuEnabledOrder.add(offer);
            }
        }
        deliverableOrders.addAll(dealStackEnabledOrder);
        deliverableOrders.addAll(inMobileMenuEnabledOrder);
        return deliverableOrders;
    }

    /**
     * True only when the stored list is empty and the distance cache supplied nothing; a list that
     * is not empty skips the cache lookup.
     */
    private boolean isEmptyAndCached(RealmList list) {
        return list.isEmpty() && loadFromCache(list);
    }

    /**
     * Returns false at once without a maxDistance. Otherwise it returns true when the list is
     * still empty after scanning the cache, and false when a nearby entry filled it.
     */
    public final boolean loadFromCache(RealmList<ParentOffer> list) {
        if (maxDistance == null) {
            return false;
        }
        StorageManager manager = OfferManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        // Every matching entry is checked in turn. Because isWithinDistance tightens minDistance,
        // the list ends up holding the nearest accepted entry's offers. For example, entries at 3,
        // 1.5 and 2 km with a 5 km limit leave the 1.5 km offers.
        for (OfferParamCache offerParamCache : PersistenceUtil.getDetachedResultWithoutCloseQry(storage, buildCacheQuery(storage))) {
            if (isWithinDistance(offerParamCache)) {
                // Clearing first means a nearer match replaces, rather than appends to, an earlier
                // one.
                list.clear();
                list.addAll(offerParamCache.getCachedResponse());
            }
        }
        // The storage and manager are closed only after the detached results are read.
        storage.close();
        manager.close();
        return list.isEmpty();
    }

    @NonNull
    @Override
    public FetchRequest<ParentOffer, ParentOffer> getFetchRequest() {
        FetchRequest<ParentOffer, ParentOffer> fetchRequest = createFetchRequest();
        // Both evaluators are method references on this instance, so they share storeLocation and
        // minDistance with the cache lookup.
        fetchRequest.storageEvaluator(this::isEmptyAndCached);
        fetchRequest.serverEvaluator(this::fixOfferIds);
        return fetchRequest;
    }

    public final FetchRequest<ParentOffer, ParentOffer> createFetchRequest() {
        StorageManager manager = OfferManager.getInstance().getStorageManager();
        Request<ParentOffer> request = createRequest();
        FetchRequest<ParentOffer, ParentOffer> fetchRequest = new FetchRequest<>(manager, request, cacheKey);
        if (forceFetch) {
            // expire the cached entry for this url so the next fetch goes to the server
            StorageCommon storage = manager.getStorage();
            // Scans every cached entry of the request's mapper class; entries are matched by
            // comparing their urlHash to the request URL.
            RealmResults<? extends RequestMapper> results = storage.getWritableQuery(request.getRequestMapperClass()).findAll();
            for (RequestMapper mapper : results) {
                if (mapper.getUrlHash().equals(request.getUrl())) {
                    // Epoch zero is in the past, so any later check of the form new
                    // Date().before(ttl) treats the entry as expired.
                    mapper.setTtl(new Date(0));
                }
            }
            // Commit comes before closing so the ttl changes made through the writable query are
            // saved.
            storage.commit();
            storage.close();
            manager.close();
            fetchRequest.forceRefresh();
        }
        return fetchRequest;
    }

    @NonNull
    public final Request<ParentOffer> createRequest() {
        Request<ParentOffer> request = new GuestBrowseRequest<>();
        // Copies the current entries of params into the request's own map, so later changes to
        // this map do not reach the built request.
        request.getParams().putAll(params);
        return request;
    }

    public final RealmList<Offer> filterOffers(RealmList<Offer> offers) {
        // With sortByValidity false, the server order is kept unchanged.
        if (!sortByValidity) {
            return offers;
        }

        return sortAndPrioritize(offers);
    }

    private ParentOffer fixOfferIds(ParentOffer offer) {
        // offers without an id get the negated proposition id
        for (Offer current : offer.getOffers()) {
            if (current.getOfferId() == 0) {
                // For example, an offer with id 0 and proposition id 42 becomes offer id -42.
                current.setOfferId(current.getOfferPropositionId() * -1);
            }
        }

        // Reordering runs after the ids are fixed, on the same ParentOffer that is then returned.
        offer.setOffers(filterOffers(offer.getOffers()));
        return offer;
    }

    /**
     * Only reached from loadFromCache after maxDistance is known to be non-null, so the unboxing
     * below is safe from null. An entry without request params is never accepted.
     */
    public final boolean isWithinDistance(OfferParamCache cache) {
        OfferParam param = cache.getRequestParam();
        if (param != null) {
            double latitude = param.getLatitude();
            double longitude = param.getLongitude();
            Location location = new Location("StoreLocator");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            // distanceTo is in metres, the limits are in kilometres
            double distance = storeLocation.distanceTo(location) / 1000;
            McDLog.debug("New Distance", distance);
            // For example, 2,500 m gives 2.5 km. With maxDistance 5 and minDistance 3, and an
            // unexpired ttl, the entry is accepted and minDistance becomes 2.5. Ties are accepted
            // because the comparison uses <=.
            if (distance <= maxDistance && distance <= minDistance && new Date().before(cache.getTtl())) {
                minDistance = distance;
                return true;
            }
        }
        return false;
    }

    /**
     * Every key in params must be one of the ten handled below, or an IllegalArgumentException is
     * thrown. Latitude and longitude must be Double values and offerType a String, or the casts
     * fail. Keys that are absent are matched as "". A null value converted with String.valueOf
     * becomes "null", so a null optOuts entry is matched as that text.
     */
    public final RealmQuery<OfferParamCache> buildCacheQuery(@NonNull Storage storage) {
        RealmQuery<OfferParamCache> realmQuery = storage.getQuery(OfferParamCache.class);
        String distance = "";
        String offerType = "";
        String storeIds = "";
        String storeUniqueIdType = "";
        String limit = "";
        String optOuts = "";
        String timeZoneOffsetInMinutes = "";
        String exclude = "";
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            switch (entry.getKey()) {
                case "distance":
                    distance = String.valueOf(entry.getValue());
                    break;
                case "latitude":
                    storeLocation.setLatitude((double) entry.getValue());
                    break;
                case "longitude":
                    storeLocation.setLongitude((double) entry.getValue());
                    break;
                case "offerType":
                    offerType = (String) entry.getValue();
                    break;
                case "storeIds":
                    storeIds = String.valueOf(entry.getValue());
                    break;
                case "storeUniqueIdType":
                    storeUniqueIdType = String.valueOf(entry.getValue());
                    break;
                case "limit":
                    limit = String.valueOf(entry.getValue());
                    break;
                case "optOuts":
                    optOuts = String.valueOf(entry.getValue());
                    break;
                case "timezoneOffsetInMinutes":
                    timeZoneOffsetInMinutes = String.valueOf(entry.getValue());
                    break;
                case "exclude":
                    exclude = String.valueOf(entry.getValue());
                    break;
                default:
                    throw new IllegalArgumentException("Invalid param for offer request");
            }
        }

        // Only these eight fields must match exactly; latitude and longitude are not in the query
        // because location is judged by distance in isWithinDistance instead.
        realmQuery
                .equalTo("offerParams.distance", distance)
                .equalTo("offerParams.offerType", offerType)
                .equalTo("offerParams.storeIds", storeIds)
                .equalTo("offerParams.storeUniqueIdType", storeUniqueIdType)
                .equalTo("offerParams.limit", limit)
                .equalTo("offerParams.optOuts", optOuts)
                .equalTo("offerParams.timezoneOffsetInMinutes", timeZoneOffsetInMinutes)
                .equalTo("offerParams.exclude", exclude);

        return realmQuery;
    }
}
