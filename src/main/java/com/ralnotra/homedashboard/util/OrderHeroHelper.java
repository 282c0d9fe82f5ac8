/*
 * Decides whether a just-placed order should still be shown on the home dashboard, and opens its
 * receipt screen. The recency checks compare a cached check-in model's last order time, in epoch
 * milliseconds, against a configured expiry plus ten minutes. One check runs synchronously; the
 * other fetches the most recent completed order over Rx and delivers the result on the main
 * thread. Before a receipt opens, a current restaurant must be known, so it is fetched by the
 * cart's store id when absent. The receipt screen then gets either an order number or a handle to
 * the whole order.
 */
package com.ralnotra.homedashboard.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.OneAppDeliveryStatusInfo;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.model.CheckInDataModel;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OrderHeroHelper {

    /**
     * Looks up the store by the cart's store id and launches the receipt only if the lookup yields
     * a restaurant. With no cart or an empty store id nothing happens, and Integer.parseInt throws
     * on a non-numeric id.
     */
    public static void getRestaurantDetails(Activity activity, Order order) {
        if (order.getBaseCart() != null && AppCoreUtils.isNotEmpty(order.getBaseCart().getStoreId())) {
            DataSourceHelper.getStoreHelper().getRestaurantDetails(Integer.parseInt(order.getBaseCart().getStoreId()),
                    (restaurant, exception, perfHttpErrorInfo) ->
                            launchReceiptIfRestaurantKnown(activity, order, restaurant, exception, perfHttpErrorInfo));
        }
    }

    public static void launchReceiptScreen(Activity activity, Order order) {
        if (order != null) {
            // Without a current restaurant the receipt waits for the asynchronous store lookup;
            // otherwise it opens at once. A null order does nothing.
            if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() == null) {
                getRestaurantDetails(activity,order);
            } else {
                OrderHeroHelper.launchOrderReceiptScreen(activity, order);
            }
        }
    }

    public static boolean isTableService(CheckInDataModel checkInDataModel) {
        String locationType;
        if (checkInDataModel != null) {
            locationType = DataSourceHelper.getFoundationalOrderManagerHelper()
                    .getPODLocationType(checkInDataModel.getCheckInData());
        } else {
            locationType = null;
        }
        // Table service means the POD location type parses to exactly 1. A null model or null type
        // gives false, and a non-numeric type throws NumberFormatException.
        return locationType != null && 1 == Integer.parseInt(locationType);
    }


    public static boolean isRecentFoundationalOrder(){
        CheckInDataModel checkInDataModel = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel.class);
        int unLockExpiry = AppConfigurationManager.getConfiguration().getIntForKey("ordering.foundational.thank_you_card_expiry");
        // The configured expiry gets ten extra minutes, so a config of 30 accepts orders placed
        // within the last 40 minutes.
        return checkInDataModel != null && isLastOrderTimeStampValueValid(checkInDataModel.getLastOrderTime(),(unLockExpiry +10));
    }

    public static boolean isLastOrderTimeStampValueValid(String lastOrderTime, int unLockExpiry) {
        try {
            // Valid while now is before lastOrderTime plus the window. With lastOrderTime
            // 1,000,000 and unLockExpiry 5, the cutoff is 1,000,000 + 300,000 = 1,300,000 ms.
            // Empty and unparsable values give false, and unparsable ones are also reported.
            if(AppCoreUtils.isNotEmpty(lastOrderTime) && ((System.currentTimeMillis() < TimeUnit.MINUTES.toMillis(unLockExpiry) + Long.parseLong(lastOrderTime))))
                return true;
        } catch (NumberFormatException e) {
            McDLog.error(e);
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
        }
        return false;
    }
    public static void getRecentFoundationalCheckInOrder(final McDListener<Order> receiptListner){
        final CheckInDataModel checkInDataModel = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel.class);
        int unLockExpiry = AppConfigurationManager.getConfiguration().getIntForKey("ordering.foundational.thank_you_card_expiry") + 10;
        McDObserver recentOrder = new McDObserver<Order>() {
            @Override
            public void onResponse(@NonNull Order order) {
                // The fetched order counts only if its cart has a check-in code and the cached
                // model has a last order time. Any failed check, or a time outside the window,
                // reports null to the listener.
                boolean isRecentOrderWithtCheckInCode=order != null && checkInDataModel != null && checkInDataModel.getLastOrderTime() != null && order.getBaseCart() != null && order.getBaseCart().getCheckInCode() != null;
                if(isRecentOrderWithtCheckInCode&&((System.currentTimeMillis() < TimeUnit.MINUTES.toMillis(unLockExpiry) + Long.parseLong(checkInDataModel.getLastOrderTime())))) {
                    receiptListner.onResponse(order, null, null);
                }else{
                    receiptListner.onResponse(null, null, null);
                }

            }

            @Override
            public void onError(@NonNull McDException e) {
                McDLog.error(e);
                // An error still answers the listener with null, so the caller gets a result
                // rather than no callback.
                receiptListner.onResponse(null, null, null);
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
            }
        };

        // The request runs on the IO scheduler and the callbacks are delivered on the Android main
        // thread.
        DataSourceHelper.getOrderModuleInteractor().getRecentCompletedOrder().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(recentOrder);
    }

    public static void launchOrderReceiptScreen(Activity activity, Order order) {
        Intent orderReceiptIntent = new Intent();
        String foundationalOrderNo;
        // Restaurants without ROA use the cart's order number, falling back to the order's own
        // number. ROA restaurants use the production response's display order number.
        if (!RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().getCurrentRestaurant())) {
            if (order.getBaseCart() != null && AppCoreUtils.isNotEmpty(order.getBaseCart().getOrderNumber())) {
                foundationalOrderNo = order.getBaseCart().getOrderNumber();
            } else if (AppCoreUtils.isNotEmpty(order.getOrderNumber())) {
                foundationalOrderNo = order.getOrderNumber();
            } else {
                foundationalOrderNo = null;
            }
        } else {
            if (order.getBaseCart() != null && AppCoreUtils.isNotEmpty(order.getBaseCart().getProductionResponse().getDisplayOrderNumber())) {
                foundationalOrderNo = order.getBaseCart().getProductionResponse().getDisplayOrderNumber();
            } else {
                foundationalOrderNo = null;
            }
        }
        orderReceiptIntent.putExtra("FOUNDATIONAL_ORDER_NO", foundationalOrderNo);
        // When no number is found, the whole order is stored in DataPassUtils and only its integer
        // id travels in the intent.
        if (TextUtils.isEmpty(foundationalOrderNo)) {
            DataPassUtils dataPassUtils = DataPassUtils.getInstance();
            int id = dataPassUtils.putData(order);
            orderReceiptIntent.putExtra("FOUNDATIONAL_ORDER_RECIEPT", id);
        }
        // Opens the receipt with request code 9321 and a slide-up entry animation.
        DataSourceHelper.getOrderModuleInteractor().launch(
                "ORDER_RECEIPT",
                orderReceiptIntent, activity, 9321, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    public static int getNumberOfDigits(String orderNumber) {
        int digit;
        int count = 0;
        try {
            digit = Integer.parseInt(orderNumber);
        } catch (NumberFormatException nfe) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(nfe, null);
            return -1;
        }
        // Counts digits by repeated division by ten. "4072" gives 4, "-42" gives 2 because
        // truncating division drops the sign, and "0" gives 0. Non-numeric input returns -1 after
        // being reported.
        while (digit != 0) {
            digit = digit / 10;
            count++;
        }
        return count;
    }


    public static boolean shouldClear1AdDeliveryStatus() {
        CheckInDataModel checkInData = DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel.class);
        OneAppDeliveryStatusInfo statusInfo = DataSourceHelper.getOneApDeliveryModuleInteractor().getOneAppDeliveryStatusInfo();
        boolean isDeliveryFeatureEnabled = DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled();
        if (isDeliveryFeatureEnabled && checkInData != null && statusInfo != null) {
            try {
                // True only when the cached last order time is later than the delivery completion
                // time, e.g. 2000 > 1500. A disabled feature, missing data or an unparsable time
                // gives false.
                return ((checkInData.getLastOrderTime() != null) && (statusInfo.getOrderCompletedTime() != null)
                                && (Long.parseLong(checkInData.getLastOrderTime()) > statusInfo.getOrderCompletedTime()));
            } catch (NumberFormatException ex) {
                McDLog.error(ex);
                PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null);
            }
        }
        return false;
    }


    public static long getLastOrderTime(CheckInDataModel model) {
        long value = 0L;
        if (model != null && model.getLastOrderTime() != null) {
            // Returns 0 for a null model or a null time; a non-numeric time throws
            // NumberFormatException from Long.parseLong.
            value = Long.parseLong(model.getLastOrderTime());
        }
        return value;
    }

    public static void launchReceiptIfRestaurantKnown(Activity activity, Order order, Restaurant restaurant, McDException e, PerfHttpErrorInfo errorInfo) {
        // The exception and error info are ignored, so a failed lookup launches nothing.
        if(restaurant != null) {
            launchOrderReceiptScreen(activity, order);
        }
    }

    }
