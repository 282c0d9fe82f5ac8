package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.Deal;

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

    public abstract Fragment getHomeNoLocationDealFragment(Bundle bundle);

    public abstract void setCarouselIndex(Fragment fragment, int sectionId, int currentIndex);

    public abstract Fragment getPunchDealFragment(Bundle bundle);
}
