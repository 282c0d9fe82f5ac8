/*
 * Describes the menuCategories call. The URL takes the market from the shared core parameters, the
 * response is a list of menu categories, and results are mapped through MenuCategoryCacheEntry
 * under the tag categories.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Locale;

@RestrictTo(LIBRARY_GROUP)
public final class MenuCategoriesRequest<T> extends HydraBaseRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose to erasure.
        return new TypeToken<RealmList<MenuCategory>>() {}.getType();
    }

    @NonNull
    @Override
    public String getUrl() {
        final String url = getEndPointSetting().getPath();
        // Reads the market from the core parameters on every call. If no market is set, %s formats
        // the null value as the text null.
        String marketId = (String) CoreManager.getParams().get("market");
        return buildUrl(String.format(Locale.ENGLISH, url, marketId));
    }

    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return MenuCategoryCacheEntry.class;
    }

    @Override
    public String getTag() {
        return "categories";
    }

    @Override
    public String getEndpointName() {
        return "menuCategories";
    }
}
