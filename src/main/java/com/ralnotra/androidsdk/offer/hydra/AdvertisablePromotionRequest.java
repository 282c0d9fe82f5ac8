/*
 * Describes one promotions call for a single restaurant to the shared BaseOfferRequest machinery.
 * getUrl puts restaurantId into the configured endpoint path, getResponseType tells the parser to
 * expect a Realm list of AdvertisablePromotion, and getRequestMapperClass names
 * CachedPromotionResponse as the mapper for that list.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * network request to get the advertisable promotions of a restaurant
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AdvertisablePromotionRequest<T> extends BaseOfferRequest<T> {
    public final long restaurantId;

    public AdvertisablePromotionRequest(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    @Override
    @NonNull
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose to erasure.
        return new TypeToken<RealmList<AdvertisablePromotion>>() {
        }.getType();
    }

    @Override
    @NonNull
    public String getUrl() {
        String path = getEndPointSetting().getPath();
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale; a path such as
        // "restaurants/%d/promotions" with id 42 yields "restaurants/42/promotions".
        String url = String.format(Locale.ENGLISH, path, restaurantId);
        return buildUrl(url);
    }

    @Override
    @NonNull
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return CachedPromotionResponse.class;
    }

    @Override
    public String getTag() {
        return "restaurant.advertisablePromotions";
    }

    @Override
    public String getEndpointName() {
        return "advertisablePromotion";
    }
}
