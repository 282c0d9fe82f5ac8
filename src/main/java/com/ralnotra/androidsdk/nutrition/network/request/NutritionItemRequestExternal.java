/*
 * Matches NutritionItemRequest in URL building, response type, mapper and holder. It differs only
 * in the endpoint key itemDetailExternal, which the base class also returns as the function name.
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
public final class NutritionItemRequestExternal<T> extends NutritionBaseRequest<T> {

    private static final String RESPONSE_HOLDER = "item";

    private final int mId;

    public NutritionItemRequestExternal(final int id) {
        mId = id;
    }

    @NonNull
    @Override
    public String getUrl() {
        String url = getEndPointSetting().getPath();
        // The id is the only format argument, and Locale.ENGLISH keeps a %d rendering as ASCII
        // digits, so id 42 gives .../42 under any device locale.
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
        return "itemDetailExternal";
    }
}
