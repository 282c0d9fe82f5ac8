/*
 * Builds the request for the list of nutrition categories. It takes no id and does not override
 * getUrl, so the URL comes from the base chain. The parameters add country from the market and a
 * fixed categoryType of 1 to the base filter, and the reply is read as a RealmList of
 * NutritionCategory for NutritionCategoryCache.
 */
package com.ralnotra.androidsdk.nutrition.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.nutrition.hydra.NutritionCategoryCache;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NutritionCategoryRequest<T> extends NutritionBaseRequest<T> {

    private static final String COUNTRY = "country";
    private static final String CATEGORY_TYPE = "categoryType";
    private static final String RESPONSE_HOLDER = "categories";

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();

        params.put(COUNTRY, CoreManager.getParams().get("market"));
        params.put(CATEGORY_TYPE, 1);

        return params;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        // The TypeToken subclass keeps the generic element type that a RealmList class literal
        // would erase.
        return  new TypeToken<RealmList<NutritionCategory>>() {
        }.getType();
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
        return "categoryList";
    }
}
