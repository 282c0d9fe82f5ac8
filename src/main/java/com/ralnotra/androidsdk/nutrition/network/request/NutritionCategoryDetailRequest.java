/*
 * Builds the request for one nutrition category's detail. The category id is formatted into the
 * endpoint setting's path, and the parameters carry the base filter plus the market as country.
 * The reply is read as a single NutritionCategory and handed to NutritionCategoryCache as its
 * mapper.
 */
package com.ralnotra.androidsdk.nutrition.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionCategoryCache;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NutritionCategoryDetailRequest<T> extends NutritionBaseRequest<T> {

    private static final String COUNTRY = "country";
    private static final String RESPONSE_HOLDER = "category";

    private final int mCategoryId;

    public NutritionCategoryDetailRequest(final int categoryId) {
        mCategoryId = categoryId;
    }

    @NonNull
    @Override
    public String getUrl() {
        // The path is used as a format pattern: with a %d placeholder, id 7 gives .../7, and
        // Locale.ENGLISH keeps ASCII digits under any device locale.
        String url = getEndPointSetting().getPath();
        return buildUrl(String.format(Locale.ENGLISH, url, mCategoryId));
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Calling super first keeps filter=summary from the base class before country is added.
        Map<String, Object> params = super.getParams();

        params.put(COUNTRY, CoreManager.getParams().get("market"));
        return params;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return NutritionCategory.class;
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return NutritionCategoryCache.class;
    }

    @Override
    public String getHolder() {
        return RESPONSE_HOLDER;
    }

    @Override
    String getRequestEndPoint() {
        return "categoryDetail";
    }
}
