package com.ralnotra.androidsdk.favorite.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.favorite.FavoriteManager;
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteRequest;

/**
 * Hands out the SDK's favourite calls (the favorite module's manager, started on first use).
 */
public final class FavoriteRequestProvider {

    private FavoriteRequestProvider() {
    }

    @NonNull
    public static FavoriteRequest getRequest() {
        return FavoriteManager.getInstance();
    }
}
