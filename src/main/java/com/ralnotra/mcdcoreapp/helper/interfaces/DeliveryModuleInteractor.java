/*
 * Abstract delivery module that other modules use to reach the delivery partner, the fulfillment
 * type and the delivery order. Its members fall into a few groups. Fulfillment settings cover the
 * type, the POD type, enabling and resetting. Other groups hold the cached delivery order and its
 * status info, and the screens started from an Activity. Order placement and restaurant validation
 * come back as Rx Singles.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants.AnimationType;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel;
import com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerConnector;
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener;
import com.ralnotra.mcdcoreapp.model.DeliveryPlaceOrder;
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo;
import io.reactivex.Single;
import java.util.ArrayList;

public abstract class DeliveryModuleInteractor extends McdModuleInteractor {

    public abstract void clearDeliveryPartnerAuthData(Activity activity);
    public abstract void deleteRecentCachedDeliveryOrder();
    public abstract Single<String> fetchDeliveryOrderStatus();
    public abstract ArrayList<Integer> getCategoryExcludedList();
    public abstract Class<?> getClassName();
    public abstract int getCurrentPODType();
    public abstract String getDeliveryCheckoutDeepLink();
    public abstract String getDeliveryOrderDeepLink();
    /**
     * Builds the partner connector for the given Activity; clearing the partner's auth data
     * likewise needs an Activity.
     */
    public abstract DeliveryPartnerConnector getDeliveryPartnerConnector(Activity activity);
    public abstract String getDeliveryPartnerDeepLinkURI();
    public abstract String getDeliveryPartnerPackageName();
    public abstract String getDeliveryPartnerPlayStorePackageName();
    public abstract long getDeliveryRestaurantId();
    public abstract DeliveryStatusInfo getDeliveryStatusInfo();
    public abstract String getFulfillmentType();
    /**
     * Resolves a place id to coordinates and hands the LatLng to the listener instead of returning
     * it, so the caller must wait for the callback.
     */
    public abstract void getPlaceDetailsById(String placeId, McDAsyncListener<LatLng> listener);
    public abstract boolean isCategoryExclusionEnabled();
    public abstract boolean isDeliverEnabled();
    public abstract boolean isDeliveryOrderAvailableAndNotExpired();
    /**
     * These are two separate checks on the fulfillment type; the signatures alone do not make them
     * exclude each other.
     */
    public abstract boolean isFulfillmentTypeDelivery();
    public abstract boolean isFulfillmentTypePickUp();
    public abstract boolean isPodTypeChanged();
    /**
     * Each of the three launch methods takes the Activity to start from, an int request code and
     * an AnimationType.
     */
    public abstract void launchAddressEntryScreen(Activity activity, int requestCode, AnimationType animType);
    public abstract void launchAddressListScreen(Activity activity, int requestCode, AnimationType animType);
    public abstract void launchFeeAndETAScreen(Activity activity, int requestCode, AnimationType animType);
    public abstract void migrateDataModel();
    /**
     * Places the delivery order asynchronously. The Single emits either the DeliveryPlaceOrder
     * result or an error.
     */
    public abstract Single<DeliveryPlaceOrder> placeOrder();
    public abstract void persistDeliveryStatusInfo(DeliveryStatusInfo deliveryStatusInfo);
    public abstract void resetFulfillmentSettings();
    public abstract void resetOneAppFulfillmentData();
    public abstract void resetPriceType();
    public abstract void setFulfillmentEnabled(boolean isFulfillmentEnabled);
    public abstract void setFulfillmentType(String fulfillmentType);
    public abstract void showDealsNotAvailableScreen(Activity activity, Deal deal);
    public abstract void showDownloadUbereatsScreen(Activity activity);
    public abstract void showRewardsAndDealsNotAvailableScreen(Activity activity, Bundle bundle);
    public abstract DeliveryDetailFulfillmentDataModel getPersistedDeliveryDetailFulfillmentData();
    public abstract void persistDeliveryNewFulfillmentDate(DeliveryDetailFulfillmentDataModel fulfillmentDataModel);
    /**
     * Checks a restaurant for the given Location. It emits the same fulfillment data model type
     * that getPersistedDeliveryDetailFulfillmentData returns and persistDeliveryNewFulfillmentDate
     * takes.
     */
    public abstract Single<DeliveryDetailFulfillmentDataModel> validateRestaurant(Location location);
}
