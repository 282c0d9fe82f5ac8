/*
 * Builds the request for one nutrition item's detail, formatting the item id into the endpoint
 * path and reading the reply as a single NutritionItem mapped by RequestMapperNutritionItem.
 * Unlike the category requests it adds no country, so its parameters are only the base ones with
 * filter=summary.
 */
package com.ralnotra.androidsdk.nutrition.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.nutrition.network.mapper.RequestMapperNutritionItem;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import java.lang.reflect.Type;
import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NutritionItemRequest<T> extends NutritionBaseRequest<T> {

    private static final String RESPONSE_HOLDER = "item";

    private final int mId;

    public NutritionItemRequest(final int id) {
        mId = id;
    }

    @NonNull
    @Override
    public String getUrl() {
        String url = getEndPointSetting().getPath();
        // With a %d placeholder in the path, id 42 yields .../42, and Locale.ENGLISH keeps those
        // digits ASCII.
        return buildUrl(String.format(Locale.ENGLISH, url, mId));
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return NutritionItem.class;
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RequestMapperNutritionItem.class;
    }

    @Override
    public String getHolder() {
        return RESPONSE_HOLDER;
    }

    @Override
    String getRequestEndPoint() {
        return "itemDetail";
    }
}
