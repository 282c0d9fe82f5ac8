/*
 * Static helpers that open order-related screens from the home module. Most methods build an
 * Intent with string and flag extras and pass it, with a screen key, a request code and a slide-up
 * animation, to the order module interactor from DataSourceHelper; the feedback launch starts
 * FeedbackActivity through BaseActivity, and the delivery confirmation launch defers to
 * HomeActivity. The private constructor keeps the class from being instantiated.
 */
package com.ralnotra.home.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.meldelio.Meldelio;
import com.ralnotra.home.activity.HomeActivity;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.FeedbackActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.FoundationalCustomerOrder;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.sdk.modules.storelocator.Store;

public class LaunchHelper {

    private LaunchHelper() {
        //do nothing
    }

    /**
     * Receipt for a known order number; request code 9321 is shared with the other receipt
     * launches and the feedback launch.
     */
    public static void launchOrderReceiptActivity(Activity activity, String orderNumber) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchOrderReceiptActivity",
                new Object[]{activity, orderNumber});
        android.content.Intent launchActivityIntent = new android.content.Intent();
        launchActivityIntent.putExtra("FOUNDATIONAL_ORDER_NO", orderNumber);
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_RECEIPT", launchActivityIntent, activity,
                9321, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /**
     * Same receipt screen and request code, but the intent carries no order number extra.
     */
    public static void launchOrderReceiptForDetails(Activity activity) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchOrderReceiptForDetails",
                new Object[]{activity});
        Intent launchActivityIntent = new Intent();
        DataSourceHelper.getOrderModuleInteractor()
                .launch("ORDER_RECEIPT", launchActivityIntent, activity,
                        9321,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /**
     * The activity must be a BaseActivity or the cast throws ClassCastException. With a null order
     * only the order number is passed; otherwise the pickup store address and the order time
     * converted by HomeHelper.getDateFromOrderTime are added.
     */
    public static void launchFeedbackActivity(Activity activity, String orderNumber, FoundationalCustomerOrder order) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchFeedbackActivity",
                new Object[]{activity, orderNumber, order});
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("ORDER_NUMBER_PASS", orderNumber);
        if (order != null) {
            intent.putExtra("FOUNDATIONAL_CUSTOMER_ORDER_RESTAURANT", order.getPickupStoreAddress());
            intent.putExtra("FOUNDATIONAL_CUSTOMER_ORDER_TIME", HomeHelper.getDateFromOrderTime(order.getOrderTime()));
        }
        ((BaseActivity) activity)
                .launchActivityWithAnimation(intent, 9321);
    }

    public static void launchNeedHelp(Activity activity, String number) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchNeedHelp",
                new Object[]{activity, number});
        android.content.Intent launchActivityIntent = new android.content.Intent();
        // number must be non-null because it is upper-cased before being stored; this launch
        // passes request code -1 rather than 9321.
        launchActivityIntent.putExtra("ORDER_NUMBER_PASS", number.toUpperCase());
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_NEED_HELP", launchActivityIntent, activity, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /**
     * Store hours are looked up from the store before the intent is built. isFromHome is stored
     * under the isFromNeedMoreInfo key, isOpenAllDay is always false, and orderCode must be
     * non-null because it is upper-cased.
     */
    public static void launchNeedHelpCenter(Activity activity, String orderCode, String storeAddress, Store store, boolean isFromHome) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchNeedHelpCenter",
                new Object[]{activity, orderCode, storeAddress, store, Boolean.valueOf(isFromHome)});
        String storeHours = DataSourceHelper.getRestaurantModuleInteractor().getStoreHours(store);
        android.content.Intent launchActivityIntent = new android.content.Intent();
        launchActivityIntent.putExtra("isFromNeedMoreInfo", isFromHome);
        launchActivityIntent.putExtra("orderCode", orderCode.toUpperCase());
        launchActivityIntent.putExtra("storeAddress", storeAddress);
        launchActivityIntent.putExtra("storeHours", storeHours);
        launchActivityIntent.putExtra("isOpenAllDay", false);
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_NEED_HELP_CENTER", launchActivityIntent, activity, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    public static void launchReceiptForCurbside(Activity activity, HomeCardModel curbsideCard) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchReceiptForCurbside",
                new Object[]{activity, curbsideCard});
        Intent launchActivityIntent = new Intent();
        String orderNumber = curbsideCard.getOrderNumber();
        // The order number extra is put even when it is empty or null; in that case the card's
        // whole order is also handed to DataPassUtils.putData and the returned value stored under
        // the receipt key, so the receipt screen still gets the order.
        launchActivityIntent.putExtra("FOUNDATIONAL_ORDER_NO", orderNumber);

        if (TextUtils.isEmpty(orderNumber)) {
            launchActivityIntent.putExtra("FOUNDATIONAL_ORDER_RECIEPT", DataPassUtils.getInstance().putData(
                    curbsideCard.getFoundationalCustomerOrder()));
        }

        DataSourceHelper.getOrderModuleInteractor()
                .launch("ORDER_RECEIPT", launchActivityIntent, activity,
                        9321,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /**
     * Does nothing unless the activity is a HomeActivity.
     */
    public static void launchDeliveryConfirmationScreen(Activity activity, String orderNumber) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchDeliveryConfirmationScreen",
                new Object[]{activity, orderNumber});
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).launchOrderDetailsActivity(orderNumber);
        }
    }

    /**
     * Acts only when the incoming intent has BOUNDARY_EXITED set to true. POD_STORE defaults to -1
     * if absent. The store name comes from the saved LAST_NEAREST_STORE_NAME value, falling back
     * to the intent's POD_STORE_NAME when AppCoreUtils reports the saved value empty.
     */
    public static void launchPODScreen(Intent intent, Activity activity) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.LaunchHelper", "launchPODScreen",
                new Object[]{intent, activity});
        if (intent.getBooleanExtra("BOUNDARY_EXITED", false)) {
            android.content.Intent podIntent = new android.content.Intent();
            podIntent.putExtra("POD_STORE", intent.getIntExtra("POD_STORE", -1));
            String lastNearestStoreName = DataSourceHelper.getLocalDataManagerDataSource().getString(
                    "LAST_NEAREST_STORE_NAME", null);
            podIntent.putExtra("POD_STORE_NAME", AppCoreUtils.isEmpty(lastNearestStoreName) ?
                    intent.getStringExtra("POD_STORE_NAME") : lastNearestStoreName);
            DataSourceHelper.getOrderModuleInteractor().launch("ORDER_POD_SELECTION", podIntent, activity, -1,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }
    }
}
