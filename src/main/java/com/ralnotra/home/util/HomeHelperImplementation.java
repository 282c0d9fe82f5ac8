/*
 * Exposes the home module to the rest of the app through the HomeModuleInteractor contract,
 * delegating each call to the static state in HomeHelper and MomentsHelper. Both launch overloads
 * start HomeActivity only for the screen name "HOME", matched case-insensitively, and do nothing
 * for any other name. Order-type answers come from HomeHelper, so they stay null until its
 * configuration has supplied an operationMode.
 */
package com.ralnotra.home.util;

import android.content.Context;
import android.content.Intent;

import com.meldelio.Meldelio;
import com.ralnotra.home.activity.HomeActivity;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.helper.interfaces.HomeModuleInteractor;
import com.ralnotra.sdk.modules.storelocator.Store;

public class HomeHelperImplementation extends HomeModuleInteractor {

    /**
     * This overload passes the screenAnimation boolean and the other an AnimationType; both hand
     * intent and requestCode to launchActivity unchanged.
     */
    @Override
    public void launch(String screenName, Intent intent, Context context, int requestCode, boolean screenAnimation) {
        Meldelio.evaluateEvent(this, "launch", new Object[]{screenName, intent, context, requestCode, screenAnimation});
        if (screenName.equalsIgnoreCase("HOME")) {
            launchActivity(context, intent, screenAnimation, requestCode, HomeActivity.class);
        }
    }

    @Override
    public void launch(String screenName, Intent intent, Context context, int requestCode, AppCoreConstants.AnimationType animationType) {
        Meldelio.evaluateEvent(this, "launch", new Object[]{screenName, intent, context, requestCode, animationType});
        if (screenName.equalsIgnoreCase("HOME")) {
            launchActivity(context, intent, requestCode, HomeActivity.class, animationType);
        }
    }

    @Override
    public boolean isDigitalOfferSupported() {
        Meldelio.evaluateEvent(this, "isDigitalOfferSupported", null);
        return HomeHelper.isDigitalOfferSupported();
    }

    /**
     * True only when an order type is known, it is not PICK_UP or foundational check-in is on, and
     * the user is inside the boundary. For example PICK_UP without foundational check-in gives
     * false, DELIVERY inside the boundary gives true, and a null order type gives false before the
     * order module is asked anything.
     */
    @Override
    public boolean isUserWithInBoundaryAndOrderTypeIsNotPickUp() {
        Meldelio.evaluateEvent(this, "isUserWithInBoundaryAndOrderTypeIsNotPickUp", null);
        AppCoreConstants.OrderType orderType = HomeHelper.getOrderType();
        if (orderType != null && (DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn() ||
                orderType != AppCoreConstants.OrderType.PICK_UP)
                && !DataSourceHelper.getOrderModuleInteractor().isUserOutOfBoundary()) {
            return true;
        }
        return false;
    }

    @Override
    public AppCoreConstants.OrderType getOrderType() {
        Meldelio.evaluateEvent(this, "getOrderType", null);
        return HomeHelper.getOrderType();
    }

    @Override
    public void resetRegistrationFlagForceFully() {
        Meldelio.evaluateEvent(this, "resetRegistrationFlagForceFully", null);
        MomentsHelper.resetRegistrationFlagForceFully();
    }

    @Override
    public boolean showDriveConditions() {
        Meldelio.evaluateEvent(this, "showDriveConditions", null);
        return HomeHelper.showDriveConditions();
    }

    @Override
    public void setMomentEventTypeOccurred(String eventType) {
        Meldelio.evaluateEvent(this, "setMomentEventTypeOccurred", new Object[]{eventType});
        MomentsHelper.setMomentEventTypeOccurred(eventType);
    }

    @Override
    public void setShouldCheckAppUpgrade(boolean shouldCheckAppUpgrade) {
        Meldelio.evaluateEvent(this, "setShouldCheckAppUpgrade", new Object[]{shouldCheckAppUpgrade});
        HomeHelper.setShouldCheckAppUpgrade(shouldCheckAppUpgrade);
    }

    /**
     * Reads HomeHelper's static flag, so every instance sees a value set through any other
     * instance.
     */
    @Override
    public boolean shouldCheckAppUpgrade() {
        Meldelio.evaluateEvent(this, "shouldCheckAppUpgrade", null);
        return HomeHelper.isShouldCheckAppUpgrade();
    }

    @Override
    public void saveStoreName(Store store) {
        Meldelio.evaluateEvent(this, "saveStoreName", new Object[]{store});
        HomeHelper.saveStoreName(store);
    }

    @Override
    public void setOrderTypeFromConfig() {
        Meldelio.evaluateEvent(this, "setOrderTypeFromConfig", null);
        HomeHelper.setOrderTypeFromConfig();
    }
}
