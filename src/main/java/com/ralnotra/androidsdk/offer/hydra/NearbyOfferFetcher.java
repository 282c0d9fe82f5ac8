/*
 * Fetches the offer wallet for a set of filter parameters and can fall back to the closest fresh
 * cached result. The request carries the caller's params. The returned fetch gets a storage
 * evaluator that searches cached OfferParamCache rows, and a server evaluator that fills in
 * missing offer IDs and can reorder the offers. The cache search builds its query from the same
 * params, sets referenceLocation from them, then keeps the nearest entry within maxDistance that
 * has not expired. minDistance is shared state between those steps.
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
import com.ralnotra.androidsdk.core.network.factory.StorageEvaluator;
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

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NearbyOfferFetcher extends DataRequest<ParentOffer, ParentOffer> {

    /**
     * Set from the "latitude" and "longitude" params inside buildCacheQuery, so that method must
     * run before isCloserAndFresh measures distances.
     */
    public final Location referenceLocation;
    /**
     * Starts at Double.MAX_VALUE and only shrinks, holding the smallest accepted cache distance in
     * kilometres for the life of this fetcher.
     */
    public double minDistance;

    public final boolean sortResults;
    public final String cacheKey;
    public final boolean refreshCache;
    public final Map<String, Object> params;
    @Nullable
    public final Double maxDistance;

    public NearbyOfferFetcher(@Nullable Map<String, Object> filterParams, @Nullable boolean sortResults,
                       @Nullable Double maxDistance, @Nullable boolean refreshCache, @Nullable String cacheKey) {
        referenceLocation = new Location("McDonald's");
        minDistance = Double.MAX_VALUE;
        this.params = filterParams;
        this.sortResults = sortResults;
        this.maxDistance = maxDistance;
        this.refreshCache = refreshCache;
        this.cacheKey = cacheKey;
    }

    public static void sortByValidTo(@Nullable List<Offer> offers) {
        if (EmptyChecker.isEmpty(offers)) {
            return;
        }
        // Earlier validTo sorts first, and offers without one go last; for example values 5, null,
        // 2 come out as 2, 5, null.
        Collections.sort(offers, (o1, o2) -> {
            final Date firstValidTo = o1.getLocalValidTo();
            final Date secondValidTo = o2.getLocalValidTo();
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

    // Sorts by validity, then puts deliverable offers first, deal-stack (pickup) ones next and the rest last
    @NonNull
    public static RealmList<Offer> partitionOffers(RealmList<Offer> offers) {
        // The sort runs first, and the loop keeps that order inside each of the three groups.
        sortByValidTo(offers);
        RealmList<Offer> previouslySelected = new RealmList<>();
        RealmList<Offer> previouslySkipped = new RealmList<>();
        RealmList<Offer> newOffers = new RealmList<>();
        for (Offer offer : offers) {
            if (OfferManager.getInstance().isDeliverable(offer)) {
                previouslySelected.add(offer);
            } else if (OfferManager.getInstance().isDealStackEnabled(offer)) {
                previouslySkipped.add(offer);
            } else {
                newOffers.add(offer);
            }
        }
        // Appending the other two lists to the deliverable list gives the final order without
        // making a fourth list.
        previouslySelected.addAll(previouslySkipped);
        previouslySelected.addAll(newOffers);
        return previouslySelected;
    }

    private boolean canFallBackToCache(RealmList<ParentOffer> offers) {
        // The cache is searched only when the given list is empty; the result is true only if it
        // is still empty afterwards.
        return offers.isEmpty() && loadCachedOffers(offers);
    }

    @NonNull
    public final boolean loadCachedOffers(RealmList<ParentOffer> offers) {
        // With no maxDistance there is no search radius, so the cache is skipped and false is
        // returned.
        if (maxDistance == null) {
            return false;
        }
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        // buildCacheQuery runs before any isCloserAndFresh call, which sets referenceLocation in
        // time for the distance checks.
        for (OfferParamCache cache : PersistenceUtil.getDetachedResultWithoutCloseQry(storage, buildCacheQuery(storage))) {
            if (isCloserAndFresh(cache)) {
                offers.clear();
                // Each accepted entry replaces the list's contents, and each one is at least as
                // close as the one before. The list therefore ends up holding the closest fresh
                // entry's response.
                offers.addAll(cache.getCachedResponse());
            }
        }
        // Storage and then its manager are closed only after every cached row has been read.
        storage.close();
        storageManager.close();
        // Return true if we haven't found any results to display to the user
        return offers.isEmpty();
    }

    @NonNull
    @Override
    public FetchRequest<ParentOffer, ParentOffer> getFetchRequest() {
        final FetchRequest<ParentOffer, ParentOffer> fetchRequest = buildFetchRequest();
        // Storage results go through the cache fallback, which may fill the list from a nearby
        // cached response.
        fetchRequest.storageEvaluator((StorageEvaluator<ParentOffer>) offers -> canFallBackToCache(offers));
        // Server results get IDs filled in and, when sortResults is set, are put into partitioned
        // order.
        fetchRequest.serverEvaluator(this::normalizeOfferIds);
        return fetchRequest;
    }

    public final FetchRequest<ParentOffer, ParentOffer> buildFetchRequest() {
        final StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        final Request<ParentOffer> request = buildRequest();
        FetchRequest<ParentOffer, ParentOffer> fetchRequest = new FetchRequest<>(storageManager, request, cacheKey);
        if (refreshCache) {
            // Expire the cached entries that belong to this request
            final StorageCommon storage = storageManager.getStorage();
            // Only entries whose URL hash equals this request's URL are touched; entries of other
            // requests keep their TTL.
            for (RequestMapper cache : storage.getWritableQuery(request.getRequestMapperClass()).findAll()) {
                if (cache.getUrlHash().equals(request.getUrl())) {
                    // A TTL at the epoch means isCloserAndFresh's "now before TTL" check fails, so
                    // these rows are no longer chosen as a fallback.
                    cache.setTtl(new Date(0));
                }
            }
            // The TTL changes are committed before storage and its manager close; the fetch is
            // then forced to refresh.
            storage.commit();
            storage.close();
            storageManager.close();
            fetchRequest.forceRefresh();
        }
        return fetchRequest;
    }

    @NonNull
    public final Request<ParentOffer> buildRequest() {
        Request<ParentOffer> request = new OfferWalletRequest<>();
        // Every param is copied into the request, and each key must be one buildCacheQuery
        // accepts, or that method throws.
        request.getParams().putAll(params);
        return request;
    }

    public final RealmList<Offer> filterOffers(RealmList<Offer> offers) {
        // With sorting off, offers keep the server's order.
        if (!sortResults) {
            return offers;
        }
        return partitionOffers(offers);
    }

    private ParentOffer normalizeOfferIds(ParentOffer parentOffer) {
        List<Offer> offers = parentOffer.getOffers();
        for (Offer offer : offers) {
            if (offer.getOfferId() == 0) {
                // A zero offerId is replaced by the negated proposition ID, for example
                // proposition 42 becomes -42.
                offer.setOfferId(offer.getOfferPropositionId() * -1);
            }
        }
        // The reordered list, or the same one when sorting is off, is set back on the parent.
        parentOffer.setOffers(filterOffers(parentOffer.getOffers()));
        return parentOffer;
    }

    public final boolean isCloserAndFresh(OfferParamCache cache) {
        OfferParam offerParam = cache.getRequestParam();

        // A cache row without stored request params cannot be placed, so it is rejected.
        if (offerParam == null) {
            return false;
        }

        double cachedLatitude = offerParam.getLatitude();
        double cachedLongitude = offerParam.getLongitude();

        Location cachedLocation = new Location("McDonald's");
        cachedLocation.setLatitude(cachedLatitude);
        cachedLocation.setLongitude(cachedLongitude);

        // distanceTo gives metres, and dividing by 1000 gives kilometres to compare with
        // maxDistance; for example 2500 m becomes 2.5.
        double newDistance = referenceLocation.distanceTo(cachedLocation) / 1000F;
        McDLog.debug("New Distance", newDistance);
        // maxDistance is not null here, because loadCachedOffers returns early when it is.
        if (newDistance > maxDistance) {
            return false;
        }
        // Equal distances pass, so the later of two equally close entries wins; with minDistance
        // 2.5, an entry at 3.1 is rejected and one at 1.8 is accepted.
        if (newDistance > minDistance) {
            return false;
        }
        // The entry must expire strictly after the current time.
        if (!(new Date()).before(cache.getTtl())) {
            return false;
        }
        // Recorded only after all checks pass, so rejected entries never narrow the radius.
        minDistance = newDistance;
        return true;
    }

    public final RealmQuery<OfferParamCache> buildCacheQuery(@NonNull Storage storage) {
        RealmQuery<OfferParamCache> cacheRealmQuery = storage.getQuery(OfferParamCache.class);
        final String keyDistance = "offerParams.distance";
        final String keyOfferTypes = "offerParams.offerType";
        final String keyStoreIds = "offerParams.storeIds";
        final String keyStoreUniqueIdType = "offerParams.storeUniqueIdType";
        final String keyLimit = "offerParams.limit";
        final String keyOptOuts = "offerParams.optOuts";
        final String keyTimeZoneOffset = "offerParams.timezoneOffsetInMinutes";
        final String keyExclude = "offerParams.exclude";
        final String keyFulfillmentType = "offerParams.fulfillmentType";

        String values = "";
        String offerTypes = "";
        String storeIds = "";
        String storeUidType = "";
        String limit = "";
        String optOuts = "";
        String timeZone = "";
        String exclude = "";
        String fulfillmentType = "";

        // Each param sets one query value or one coordinate; a key that is not given keeps its
        // initial value, so it matches only cache rows stored with that same value.
        final Set<Map.Entry<String, Object>> entries = params.entrySet();

        for (Map.Entry<String, Object> entry : entries) {
            switch (entry.getKey()) {
                case "distance":
                    values = String.valueOf(entry.getValue());
                    break;
                case "latitude":
                    // Latitude and longitude must be Double values; they set the point distances
                    // are measured from instead of filtering the query.
                    referenceLocation.setLatitude((Double) entry.getValue());
                    break;
                case "longitude":
                    referenceLocation.setLongitude((Double) entry.getValue());
                    break;
                case "offerType":
                    offerTypes = (String) entry.getValue();
                    break;
                case "storeIds":
                    storeIds = String.valueOf(entry.getValue());
                    break;
                case "storeUniqueIdType":
                    storeUidType = String.valueOf(entry.getValue());
                    break;
                case "limit":
                    limit = String.valueOf(entry.getValue());
                    break;
                case "optOuts":
                    optOuts = String.valueOf(entry.getValue());
                    break;
                case "timezoneOffsetInMinutes":
                    timeZone = String.valueOf(entry.getValue());
                    break;
                case "exclude":
                    exclude = String.valueOf(entry.getValue());
                    break;
                case "fulfillmentType":
                    fulfillmentType = String.valueOf(entry.getValue());
                    break;
                default:
                    // Any key outside this list, for example "filter", makes the whole cache
                    // search throw IllegalArgumentException.
                    throw new IllegalArgumentException("Invalid param for offer request");
            }
        }

        // Every field must match exactly, so cached rows from requests with different filters are
        // never returned.
        cacheRealmQuery.equalTo(keyDistance, values)
                .equalTo(keyOfferTypes, offerTypes)
                .equalTo(keyStoreIds, storeIds)
                .equalTo(keyStoreUniqueIdType, storeUidType)
                .equalTo(keyLimit, limit)
                .equalTo(keyOptOuts, optOuts)
                .equalTo(keyTimeZoneOffset, timeZone)
                .equalTo(keyExclude, exclude)
                .equalTo(keyFulfillmentType, fulfillmentType);

        return cacheRealmQuery;
    }
}
