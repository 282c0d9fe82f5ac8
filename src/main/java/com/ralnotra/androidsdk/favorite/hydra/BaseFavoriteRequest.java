package com.ralnotra.androidsdk.favorite.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.favorite.FavoriteManager;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Parent of the favourite requests: the endpoint is looked up in the favorite module by its name,
 * and a request for one favourite puts its id into the endpoint path (e.g. "…/favorites/%s").
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class BaseFavoriteRequest<T> extends MWBaseRequest<T> {

    @Nullable
    public final String favoriteId;

    protected BaseFavoriteRequest(@Nullable String favoriteId) {
        this.favoriteId = favoriteId;
    }

    @NonNull
    @Override
    public String getUrl() {
        String path = getEndPointSetting().getPath();
        return buildUrl(favoriteId == null ? path : String.format(Locale.ENGLISH, path, favoriteId));
    }

    /**
     * Adding and deleting answer with a plain map; the list request overrides this.
     */
    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @Override
    public Module getModule() {
        return FavoriteManager.getInstance().getModule();
    }
}
