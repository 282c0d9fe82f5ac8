/*
 * Implements the home module contract without any instance state. Flag, order-type and offer-cache
 * calls go to the statics in HomeHelper and HomeDealHelper, so values set here are the same ones
 * direct HomeHelper callers see. For the "HOME" destination it launches the class supplied by the
 * registered home dashboard helper. It also builds home deal fragments with their arguments and
 * listeners, and maps the punch-card sunset stage to a section type.
 */
package com.ralnotra.homedashboard.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.homedashboard.fragment.HomeDealFragment;
import com.ralnotra.homedashboard.fragment.HomeNewPunchDealFragment;
import com.ralnotra.homedashboard.fragment.HomeNoLocationDealFragment;
import com.ralnotra.homedashboard.fragment.McdHomeBaseFragment;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages;
import com.ralnotra.offer.listeners.DealErrorListener;
import com.ralnotra.offer.listeners.PunchCardRewardListener;
import com.ralnotra.offer.util.SunsetItemType;

import java.util.List;

public class HomeHelperImplementation extends HomeModuleInteractor {

    public static final String TAG = "HomeHelperImplementation";

    @Override
    public void launch(String aDestination, Intent aIntent, Context aContext, int aRequestCodeActivity
            , AppCoreConstants.AnimationType aAnimationType) {
        // The destination is matched ignoring case, and any other destination launches nothing.
        if (aDestination.equalsIgnoreCase("HOME")) {
            launchActivity(aContext, aIntent, aRequestCodeActivity
                    , getHomeClassName(), aAnimationType);
        }
    }

    @Override
    public void launch(String aDestination, Intent aIntent, Context aContext, int aRequestCodeActivity
            , boolean aToClearStack) {
        if (aDestination.equalsIgnoreCase("HOME")) {
            launchActivity(aContext, aIntent, aToClearStack, aRequestCodeActivity
                    , getHomeClassName());
        }

    }

    @Override
    public boolean isDigitalOfferSupported() {
        // Reflects the last updateOrderStatus run, which is false before any modes list has been
        // applied.
        return HomeHelper.isDigitalOfferSupported();
    }

    @Override
    public boolean isShouldCheckAppUpgrade() {
        return HomeHelper.isShouldCheckAppUpgrade();
    }

    @Override
    public void setShouldCheckAppUpgrade(boolean aBoolean) {
        HomeHelper.setShouldCheckAppUpgrade(aBoolean);
    }

    @Override
    public void setShowDriveAlertDialog(boolean aShowDriveAlert) {
        HomeHelper.setShowDriveAlertDialog(aShowDriveAlert);
    }

    @Override
    public boolean isShowDriveAlertDialog() {
        // Combines configuration, login state and the cached DRIVE_ALERT marker, as HomeHelper
        // decides.
        return HomeHelper.isShowDriveAlertDialog();
    }

    @Override
    public boolean showDriveConditions() {
        return HomeHelper.showDriveConditions();
    }

    @Override
    public void saveStoreName(Restaurant aRestaurant) {
        HomeHelper.saveStoreName(aRestaurant);
    }

    @Override
    public void setShowOptionalOptInSplash(boolean aShouldAnimateOptIn) {
        HomeHelper.setShowOptionalOptInSplash(aShouldAnimateOptIn);
    }

    @Override
    public void setMomentEventTypeOccurred(String aEventType) {
        McDLog.error(TAG, "Un-used Method");
    }

    @Override
    public void resetRegistrationFlagForceFully() {
        McDLog.error(TAG, "Un-used Method");
    }

    @Override
    public List<Deal> getInMemoryOffersCache() {
        // Returns the shared static list itself, so later cache replacements show up through it.
        return HomeDealHelper.getInMemoryOffersCache();
    }

    @Override
    public AppCoreConstants.OrderType getOrderType() {
        // Null until the order type has been set from configuration.
        return HomeHelper.getOrderType();
    }

    @Override
    public void setOrderTypeFromConfig() {
        HomeHelper.setOrderTypeFromConfig();
    }

    public final Class<?> getHomeClassName() {
        // Looked up on every call from the registered home dashboard helper, so launches follow
        // whatever class that helper returns.
        return DataSourceHelper.getHomeDashboardHelper().getHomeDashboardClass();
    }

    @NonNull
    @Override
    public Fragment getHomeDealFragment(Bundle aBundle, PunchCardRewardListener aRewardListener, DealErrorListener aErrorListener) {
        // Each call builds a new fragment. The bundle is attached as its arguments, and both
        // listeners are set before it is returned.
        HomeDealFragment fragment = new HomeDealFragment();
        fragment.setArguments(aBundle);
        fragment.setPunchCardRewardListener(aRewardListener);
        fragment.setExceptionListener(aErrorListener);
        return fragment;
    }

    @NonNull
    @Override
    public Fragment getHomeNoLocationDealFragment(Bundle aBundle) {
        HomeNoLocationDealFragment fragment = new HomeNoLocationDealFragment();
        fragment.setArguments(aBundle);
        return fragment;
    }

    @Override
    public void setCarouselIndex(@NonNull Fragment aFragment, int aSectionId, int aCurrentIndex) {
        // Fragments of any other type are ignored without error.
        if (aFragment instanceof McdHomeBaseFragment) {
            ((McdHomeBaseFragment) aFragment).setCarouselIndex(aSectionId, aCurrentIndex);
        }
    }


    @NonNull
    @Override
    public Fragment getPunchDealFragment(Bundle aBundle) {
        HomeNewPunchDealFragment fragment = new HomeNewPunchDealFragment();
        fragment.setArguments(aBundle);
        return fragment;
    }

    @Override
    public SunsetItemType getSunsetItemTypeSection() {
        PunchcardSunsetConfigStages sunsetStage = DataSourceHelper.getDealLoyaltyModuleInteractor().validateAndFetchSunsetStage();
        // STAGE01 or STAGE02 gives PUNCH_SECTION and STAGE03 gives HERO_STATIC_SECTION. Because
        // equals is called on the constants, a null or any other stage falls through to
        // EMPTY_SECTION.
        if (PunchcardSunsetConfigStages.STAGE01.equals(sunsetStage) || PunchcardSunsetConfigStages.STAGE02.equals(sunsetStage)) {
            return SunsetItemType.PUNCH_SECTION;
        } else if (PunchcardSunsetConfigStages.STAGE03.equals(sunsetStage)) {
            return SunsetItemType.HERO_STATIC_SECTION;
        } else {
            return SunsetItemType.EMPTY_SECTION;
        }
    }
}
