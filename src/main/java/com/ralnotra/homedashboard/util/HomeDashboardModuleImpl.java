/*
 * Implements the home dashboard module contract without any instance state. When asked for the
 * "HOME" destination, it launches HomeDashboardActivity. It checks and clears the deal and punch
 * UI caches, which the local cache manager holds under fixed keys. Hero, shimmer, order and
 * error-popup calls are forwarded to static helpers.
 */
package com.ralnotra.homedashboard.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.homedashboard.activity.HomeDashboardActivity;
import com.ralnotra.homedashboard.viewmodel.DealViewModel;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeDashboardModuleInteractor;

import java.util.List;

public class HomeDashboardModuleImpl extends HomeDashboardModuleInteractor {

    @Override
    public void launch(String aDestination, Intent aIntent, Context aContext, int aRequestCodeActivity, boolean aToClearStack) {
        // The destination is matched ignoring case, and any other destination launches nothing. A
        // null destination throws here.
        if (aDestination.equalsIgnoreCase("HOME")) {
            launchActivity(aContext, aIntent, aToClearStack, aRequestCodeActivity
                    , HomeDashboardActivity.class);
        }
    }

    @Override
    public void launch(String aDestination, Intent aIntent, Context aContext, int aRequestCodeActivity,
                       AppCoreConstants.AnimationType aAnimationType) {
        // Same match as the clear-stack overload, but it passes an animation type, and
        // launchActivity takes its arguments in a different order.
        if (aDestination.equalsIgnoreCase("HOME")) {
            launchActivity(aContext, aIntent, aRequestCodeActivity
                    , HomeDashboardActivity.class, aAnimationType);
        }
    }

    @Override
    public boolean isDealCacheAvailable() {
        // The anonymous TypeToken subclass keeps the generic List<DealViewModel> type so the cache
        // can deserialize the entry. The result is true when the cached list has entries.
        return AppCoreUtils.isNotEmpty((List) DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType
                ("HOMEDASHBOARD_DEALS_UI_CACHE", new TypeToken<List<DealViewModel>>() {
                }.getType()));
    }

    @Override
    public void clearDealsUICache() {
        // Removes only the deals entry; the punch cache uses its own key and is cleared
        // separately.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HOMEDASHBOARD_DEALS_UI_CACHE");
    }

    @Override
    public void clearPunchDealsUICache() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HOMEDASHBOARD_PUNCH_UI_CACHE");
    }

    @Override
    public Class<?> getHomeDashboardClass() {
        return HomeDashboardActivity.class;
    }

    @Override
    public boolean isRecentFoundationalPendingOrderHeroAvailable() {
        // The pending check-in check runs only when there is no recent foundational order, because
        // of short-circuit evaluation.
        return OrderHeroHelper.isRecentFoundationalOrder() || HomeDashboardHelper.isPendingCheckinAvailable();
    }

    @Override
    public boolean checkOptimizelyForHomeMode() {
        return HomeDashboardHelper.checkOptimizelyForHomeMode();
    }

    @Override
    public void setCanShowShimmer(boolean aShouldShow) {
        HomeDashboardHelper.setCanShowShimmer(aShouldShow);
    }

    @Override
    public void setHeroEventTypeOccurred(String aEventType) {
        HeroSpotHelper.setHeroEventTypeOccurred(aEventType);
    }

    @Override
    public void navigateForErrorPopup(List<Restaurant> aRestaurants, Activity aActivity, boolean pSelectStoreFragmentPresent, boolean pSelectStoreDestroyed) {
        LaunchHelper.navigateForErrorPopup(aRestaurants, aActivity, pSelectStoreFragmentPresent, pSelectStoreDestroyed);
    }
}
