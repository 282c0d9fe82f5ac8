package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import java.util.List;

/**
 * The home dashboard module as the other modules reach it (HomeDashboardModuleImpl): launching it,
 * its UI caches and the hero/shimmer state.
 */
public abstract class HomeDashboardModuleInteractor extends McdModuleInteractor {

    public abstract boolean isDealCacheAvailable();

    public abstract void clearDealsUICache();

    public abstract void clearPunchDealsUICache();

    public abstract Class<?> getHomeDashboardClass();

    public abstract boolean isRecentFoundationalPendingOrderHeroAvailable();

    public abstract boolean checkOptimizelyForHomeMode();

    public abstract void setCanShowShimmer(boolean shouldShow);

    public abstract void setHeroEventTypeOccurred(String eventType);

    public abstract void navigateForErrorPopup(List<Restaurant> restaurants, Activity activity,
                                               boolean selectStoreFragmentPresent, boolean selectStoreDestroyed);
}
