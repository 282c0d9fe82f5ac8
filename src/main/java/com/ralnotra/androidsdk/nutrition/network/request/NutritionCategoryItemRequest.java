/*
 * Builds the paged request for the items inside one nutrition category. The category id is
 * formatted into the endpoint path, and the market goes in as country next to the base filter. The
 * reply is read as a RealmList of NutritionItem for RequestMapperNutritionItem, and canPaginate
 * returns true.
 */
package com.ralnotra.androidsdk.nutrition.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.nutrition.network.mapper.RequestMapperNutritionItem;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NutritionCategoryItemRequest<T> extends NutritionBaseRequest<T> {

    private static final String COUNTRY = "country";
    private static final String RESPONSE_HOLDER = "items";

    private final int mCategoryId;

    public NutritionCategoryItemRequest(final int categoryId) {
        mCategoryId = categoryId;
    }

    @NonNull
    @Override
    public String getUrl() {
        String url = getEndPointSetting().getPath();
        // Locale.ENGLISH makes a %d placeholder in the path render ASCII digits whatever the
        // device locale. If the path has no placeholder, String.format ignores the extra argument.
        return buildUrl(String.format(Locale.ENGLISH, url, mCategoryId));
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();

        params.put(COUNTRY, CoreManager.getParams().get("market"));
        return params;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        // An anonymous TypeToken subclass keeps the RealmList<NutritionItem> type argument, which
        // a plain class literal would lose to erasure.
        return  new TypeToken<RealmList<NutritionItem>>() {
        }.getType();
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RequestMapperNutritionItem.class;
    }

    @Override
    public boolean canPaginate() {
        return true;
    }

    @Override
    public String getHolder() {
        return RESPONSE_HOLDER;
    }

    @Override
    String getRequestEndPoint() {
        return "categoryItems";
    }
}
