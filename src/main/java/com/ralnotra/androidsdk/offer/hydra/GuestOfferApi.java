/*
 * Serves guest offer lookups in three forms: by store ids, by location, or by limit alone. Each
 * form builds a parameter map and passes it to requestGuestOffers. That method runs an
 * OfferListRequest and times it with telemetry. The store and location forms share the same extra
 * steps: opt-outs are sorted and joined with commas, and the timezone offset is added only when
 * present.
 */
package com.ralnotra.androidsdk.offer.hydra;

import android.location.Location;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.offer.network.factory.OfferRequest;
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class GuestOfferApi extends OfferApiClient implements OfferRequest.GuestOfferRequest {

    /**
     * The time profile starts when this method is called and is ended by doFinally on success,
     * error or disposal. The AtomicReference lets the lambda read the metric. The correlation id
     * is both the telemetry request id and the cache key passed to OfferListRequest.
     */
    public static Single<ParentOffer> requestGuestOffers(Map<String, Object> params, boolean isSort, Double distance, boolean forceFetch, String traceName) {
        AtomicReference<TimeProfileMetric> metric = new AtomicReference<>();
        String requestId = TelemetryManager.getInstance().createCorrelationId();
        metric.set(TelemetryManager.getInstance().startTimeProfile("GuestOfferAPIManager", "getGuestOffers", requestId, traceName));
        return McDHelper.switchThreadOnDemand(
                new OfferListRequest(params, isSort, distance, forceFetch, requestId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(metric.get())));
    }

    @Override
    public @NonNull
    Single<ParentOffer> getGuestOffersByIds(@NonNull Long[] storeIds, @Nullable String storeUniqueIdType, @NonNull OfferRequestParam offerRequestParam) {
        // buildStoreParams comes from OfferApiClient and supplies the store, offer type, id type
        // and limit entries.
        Map<String, Object> params = buildStoreParams(storeIds, offerRequestParam.getOfferType(), storeUniqueIdType, offerRequestParam.getLimit());
        final String optOuts;
        if (offerRequestParam.getOptOuts() != null) {
            // Sorts the array from getOptOuts in place so the joined text does not depend on input
            // order; for example, opt-outs [b, a] become "a,b". This keeps the optOuts value
            // comparable in OfferListRequest's cache query.
            Arrays.sort(offerRequestParam.getOptOuts());
            optOuts = TextUtils.join(",", Arrays.asList(offerRequestParam.getOptOuts()));
        } else {
            optOuts = null;
        }
        // The key is always put, even when the value is null.
        params.put("optOuts", optOuts);

        if (offerRequestParam.getOffset() != null) {
            params.put("timezoneOffsetInMinutes", offerRequestParam.getOffset());
        }

        // No distance is passed, so OfferListRequest's distance cache lookup is skipped for
        // store-id requests.
        return requestGuestOffers(params, offerRequestParam.isSort(), null, offerRequestParam.isForceFetch(), "GetGuestOffersForStoreId");
    }

    @Override
    public @NonNull
    Single<ParentOffer> getGuestOffersByLocation(@NonNull Location location, @Nullable Double distance, @Nullable Double userDistance, @NonNull OfferRequestParam offerRequestParam) {
        Map<String, Object> params = buildLocationParams(location, distance, offerRequestParam.getOfferType(), offerRequestParam.getLimit(), userDistance);
        final String optOuts;
        if (offerRequestParam.getOptOuts() != null) {
            Arrays.sort(offerRequestParam.getOptOuts());
            optOuts = TextUtils.join(",", Arrays.asList(offerRequestParam.getOptOuts()));
        } else {
            optOuts = null;
        }
        params.put("optOuts", optOuts);

        if (offerRequestParam.getOffset() != null) {
            params.put("timezoneOffsetInMinutes", offerRequestParam.getOffset());
        }

        // userDistance becomes OfferListRequest's maxDistance, so a cached response for a nearby
        // location within that many kilometres can be reused.
        return requestGuestOffers(params, offerRequestParam.isSort(), userDistance, offerRequestParam.isForceFetch(), "GetGuestOffersByLocation");
    }

    @Override
    public @NonNull
    Single<ParentOffer> getGuestOffers(@Nullable Integer limit, boolean isSort, boolean forceFetch) {
        Map<String, Object> parameters;
        parameters = new ArrayMap<>(4);

        // Only a positive limit is sent; null, 0 and negative values leave the map empty.
        if (limit != null && limit > 0) {
            parameters.put("limit", limit);
        }

        return requestGuestOffers(parameters, isSort, null, forceFetch, "GetGuestOffersByOfferType");
    }
}
