/*
 * Fetches the detail of one restaurant, given its id and store id type. It is a DataRequest whose
 * data handler is a FetchRequest built from the restaurant manager's disk storage and a
 * RestaurantDetailRequest. Each item the server returns is checked for a non-zero id, marked as
 * having details, and has every week's opening hours passed through RestaurantUtil before being
 * returned.
 */
package com.ralnotra.androidsdk.restaurant.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.WeekOpeningHour;
import com.ralnotra.androidsdk.restaurant.network.request.RestaurantDetailRequest;
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class RestaurantDetail extends DataRequest<Restaurant, Restaurant> {

    /**
     * Parameter key carrying the store id type in the detail request; it holds the same string as
     * RestaurantAPIManager.STORE_TYPE.
     */
    private static final String STORE_TYPE = "storeUniqueIdType";
    private static final String TAG = "RestaurantDetail";
    private final long mId;
    @NonNull
    private final String mStoreUniqueIdType;
    /**
     * Correlation id passed through unchanged to the FetchRequest.
     */
    private String mCorrelationId;

    RestaurantDetail(final long id, @NonNull final String storeUniqueIdType, @Nullable final String correlationId) {
        mId = id;
        mStoreUniqueIdType = storeUniqueIdType;
        mCorrelationId = correlationId;
    }

    @SuppressWarnings("unchecked")
    private FetchRequest<Restaurant, Restaurant> getFetchRequest() {
        McDLog.debug(TAG, "getRestaurantDetailFromServer", "Getting Server data");
        final StorageManager manager = RestaurantManager.getInstance().getDisk();
        // The id goes to the request constructor, while the store id type is added to that
        // request's parameter map.
        final Request request = new RestaurantDetailRequest<>(mId);
        request.getParams().put(STORE_TYPE, mStoreUniqueIdType);
        return new FetchRequest<>(manager, request, mCorrelationId);
    }

    @NonNull
    @Override
    protected FetchRequest<Restaurant, Restaurant> getDataHandler() {
        return getFetchRequest()
                .serverEvaluator((item) -> {
                    if (item.getId() == 0) {
                        throw new McDException(-17002);
                    }
                    McDLog.debug(TAG, "getRestaurantDetailFromServer", "Got results from server");
                    item.setHasDetails(true);
                    procescWeekOpeningHour(item);
                    return item;
                });
    }

    /**
     * Passes each WeekOpeningHour of the item, in list order, to RestaurantUtil.processServices,
     * changing the item before it is returned.
     */
    private void procescWeekOpeningHour(@NonNull Restaurant item) {
        RestaurantUtil restaurantUtil = new RestaurantUtil();
        List<WeekOpeningHour> weekOpeningHours = item.getWeekOpeningHours();
        for (WeekOpeningHour week : weekOpeningHours) {
            restaurantUtil.processServices(week);
        }
    }
}
