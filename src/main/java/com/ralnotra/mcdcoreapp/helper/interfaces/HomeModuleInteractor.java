package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.offer.listeners.DealErrorListener;
import com.ralnotra.offer.listeners.PunchCardRewardListener;
import com.ralnotra.offer.util.SunsetItemType;

import java.util.List;

/**
 * The home module as the other modules reach it (homedashboard's HomeHelperImplementation): launching
 * home, the order type, app-upgrade and drive-condition flags and the home deal fragments.
 */
public abstract class HomeModuleInteractor extends McdModuleInteractor {

    public abstract boolean isDigitalOfferSupported();

    public abstract boolean isShouldCheckAppUpgrade();

    public abstract void setShouldCheckAppUpgrade(boolean shouldCheckAppUpgrade);

    public abstract void setShowDriveAlertDialog(boolean showDriveAlert);

    public abstract boolean isShowDriveAlertDialog();

    public abstract boolean showDriveConditions();

    public abstract void saveStoreName(Restaurant restaurant);

    public abstract void setShowOptionalOptInSplash(boolean shouldAnimateOptIn);

    public abstract void setMomentEventTypeOccurred(String eventType);

    public abstract void resetRegistrationFlagForceFully();

    public abstract List<Deal> getInMemoryOffersCache();

    public abstract AppCoreConstants.OrderType getOrderType();

    public abstract void setOrderTypeFromConfig();

    /** The home deal section: the offers carousel, telling the listeners of punch-card rewards and errors. */
    public abstract Fragment getHomeDealFragment(Bundle bundle, PunchCardRewardListener rewardListener, DealErrorListener errorListener);

    public abstract Fragment getHomeNoLocationDealFragment(Bundle bundle);

    /** Which section the punch card's retirement stage puts on the home screen. */
    public abstract SunsetItemType getSunsetItemTypeSection();

    public abstract void setCarouselIndex(Fragment fragment, int sectionId, int currentIndex);

    public abstract Fragment getPunchDealFragment(Bundle bundle);
}
