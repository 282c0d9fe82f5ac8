/*
 * Shows the confirmation screen for a large delivery order and records the order locally. On view
 * creation it reads the current order's checkout result and the customer's first name and mobile
 * number, then sets the hosting activity's navigation type to 1. It then binds the views and picks
 * one of two layouts, attaches click handling, and caches the order. The layout depends on a
 * locally stored caller preference that falls back to a server config value. With "customer", the
 * screen shows the order number and a phone number for the user to call; with any other value, it
 * says the store will call. The save button then either dials that number or returns to the home
 * screen, and the details link opens the receipt screen.
 */
package com.ralnotra.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meldelio.Meldelio;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.CustomerDeliveryOrder;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderDeliveryConfirmActivity;
import com.ralnotra.order.activity.OrderReceiptActivity;
import com.ralnotra.order.util.DeliveryHelper;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderLargeDeliveryConfirmFragment extends McDBaseFragment implements View.OnClickListener {

    /**
     * Navigation type passed to the hosting activity; the regular confirmation screen passes 0
     * instead.
     */
    private static final int LARGE_ORDER = 1;

    private OrderResponse mDeliveryOrderResponse;
    /**
     * Taken from the ordering manager when the fragment object is constructed, not when its view
     * is built, so it is the order that was current at that moment.
     */
    private Order mDeliveryOrder = OrderingManager.getInstance().getCurrentOrder();

    private String mUserName;
    private String mUserPhoneNumber;
    /**
     * Set by layoutChoice and read by onClick, so the save button's action always matches the
     * layout that was shown.
     */
    private boolean mUserWillCall;

    private McDTextView mDisplayOrderNumber;
    private McDTextView mOrderQuoteHeader;
    private McDTextView mStoreCallMsg;
    private McDTextView mUserCallMsg;
    private McDTextView mOrderDetailsLink;
    private RelativeLayout mOrderConfirmLayout;
    private McDTextView mTitle;
    private McDTextView mSave;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_confirm_large, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Meldelio.evaluateEvent(this, "onViewCreated", new Object[]{view, savedInstanceState});
        super.onViewCreated(view, savedInstanceState);

        // The checkout result supplies the display order number, which is used as the cache key,
        // the entry in the large-order list, the on-screen number and the receipt extra, so it
        // must be read before initViews and saveOrder run.
        mDeliveryOrderResponse = mDeliveryOrder.getCheckoutResult();

        // The customer module is looked up by the string key "customer" and cast; the first name
        // goes into both titles and the mobile number into the store-call subtitle.
        CustomerProfile customerProfile = ((CustomerModule)DataSourceHelper.getModuleManagerDataSource().
                getModule("customer")).getCurrentProfile();
        mUserName = customerProfile.getFirstName();
        mUserPhoneNumber = customerProfile.getMobileNumber();
        ((OrderDeliveryConfirmActivity)getActivity()).setNavigationType(LARGE_ORDER);

        // This order matters: initViews runs layoutChoice, which needs the name and number read
        // above, and initListeners attaches to views that initViews looks up.
        initViews(view);
        initListeners();
        saveOrder();
    }

    private void saveOrder() {
        Meldelio.evaluateEvent(this, "saveOrder", null);
        CustomerDeliveryOrder customerDeliveryOrder = new CustomerDeliveryOrder(mDeliveryOrder, mDeliveryOrderResponse);
        // Caches the order together with its checkout result under its display order number, with
        // a lifetime that DeliveryHelper derives from the response.
        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache(mDeliveryOrderResponse.getDisplayOrderNumber(), customerDeliveryOrder, DeliveryHelper.getOrderInCacheTime(mDeliveryOrderResponse));
        saveLargeOrder();
    }

    private void saveLargeOrder() {
        Meldelio.evaluateEvent(this, "saveLargeOrder", null);
        // The Gson TypeToken carries the generic List<String> type so the cached value is read
        // back as a list of strings; a null result means no list is cached yet, and a new one is
        // started.
        List<String> largeOrderNumberList = (List<String>) DataSourceHelper.getLocalDataManagerDataSource().getObjectFromCache("LARGE_ORDER_NUMBER_LIST", new TypeToken<List<String>>(){}.getType());
        if (largeOrderNumberList == null) {
            largeOrderNumberList = new ArrayList<>();
        }
        // No duplicate check is made, so building this view twice for the same order adds its
        // number twice.
        largeOrderNumberList.add(mDeliveryOrderResponse.getDisplayOrderNumber());
        // The whole list is written back under the same key, with the expiry time DeliveryHelper
        // gives for the large-order list.
        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache("LARGE_ORDER_NUMBER_LIST", largeOrderNumberList, DeliveryHelper.getLargeOrderListExpireTime());
    }

    private void initListeners() {
        Meldelio.evaluateEvent(this, "initListeners", null);
        mOrderDetailsLink.setOnClickListener(this);
        mSave.setOnClickListener(this);
    }

    private void initViews(View view) {
        Meldelio.evaluateEvent(this, "initViews", new Object[]{view});
        mTitle = (McDTextView)view.findViewById(R.id.large_order_title);
        mOrderDetailsLink = (McDTextView)view.findViewById(R.id.order_details_link);
        mOrderConfirmLayout = (RelativeLayout)view.findViewById(R.id.container_layout);
        mDisplayOrderNumber = (McDTextView)view.findViewById(R.id.quote_order_number);
        mStoreCallMsg = (McDTextView)view.findViewById(R.id.large_order_store_call_msg);
        mOrderQuoteHeader = (McDTextView)view.findViewById(R.id.quote_order_header);
        mUserCallMsg = (McDTextView)view.findViewById(R.id.large_order_user_call_msg);
        mSave = (McDTextView)view.findViewById(R.id.save);
        // Runs only after every view field is assigned, because both display methods write to
        // those fields.
        layoutChoice();
    }

    /**
     * Example: with no local value and a server default of "customer", the user-call layout is
     * shown and mUserWillCall becomes true; a local value of "store", or any other string, selects
     * the store-call layout.
     */
    private void layoutChoice() {
        Meldelio.evaluateEvent(this, "layoutChoice", null);
        // Get the defaultCaller from server config.
        String defaultCaller = (String)ServerConfig.getSharedInstance().
                getValueForKey("user_interface.order.largeOrder.defaultCaller");
        // Read default caller preference, falling back to the server config value.
        String caller = DataSourceHelper.getLocalDataManagerDataSource().
                getString("user_interface.order.largeOrder.defaultCaller", defaultCaller);
        // Display user choice to call.
        if (caller.equals("customer")) {
            displayUserCallUI();
            mUserWillCall = true;
        }
        // Display store choice to call.
        else {
            displayStoreCallUI();
            mUserWillCall = false;
        }
    }

    // Store choice to call.
    private void displayStoreCallUI() {
        // Hides the order number and quote header and shows only the store-call message, filled
        // with the customer's mobile number; the button reads okay and, through onClick, leads
        // home.
        Meldelio.evaluateEvent(this, "displayStoreCallUI", null);
        // Save Button.
        mSave.setText(R.string.okay);
        // Order Number.
        mDisplayOrderNumber.setVisibility(View.GONE);
        // Background.
        mOrderConfirmLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mcd_grey_bg));
        // Order Number.
        mDisplayOrderNumber.setVisibility(View.GONE);
        // Quote header.
        mOrderQuoteHeader.setVisibility(View.GONE);
        // Store call msg.
        mStoreCallMsg.setVisibility(View.VISIBLE);
        // User call msg.
        mUserCallMsg.setVisibility(View.GONE);
        // Title.
        mTitle.setText(getString(R.string.order_large_store_call_title, mUserName));
        // Subtitle.
        mStoreCallMsg.setText(getString(R.string.order_large_store_call_subtitle, mUserPhoneNumber));
    }

    // User choice to call.
    private void displayUserCallUI() {
        Meldelio.evaluateEvent(this, "displayUserCallUI", null);
        // Save Button.
        mSave.setText(R.string.call);
        // Background.
        mOrderConfirmLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.mcd_grey_bg));
        // Title.
        mTitle.setText(getString(R.string.order_large_user_call_title, mUserName));
        // Order number.
        mDisplayOrderNumber.setVisibility(View.VISIBLE);
        // Quote header.
        mOrderQuoteHeader.setVisibility(View.VISIBLE);
        // Set order number.
        mDisplayOrderNumber.setText(mDeliveryOrderResponse.getDisplayOrderNumber());
        // User call msg.
        mUserCallMsg.setVisibility(View.VISIBLE);
        // Store call msg.
        mStoreCallMsg.setVisibility(View.GONE);
        // Subtitle.
        Object phoneNumber = ServerConfig.getSharedInstance().
                getValueForKey("user_interface.order.largeOrder.phone");
        // The phone number comes from server config as an untyped Object and is formatted into the
        // subtitle; onClick reads the same key again when dialing.
        mUserCallMsg.setText(getString(R.string.order_large_user_call_subtitle, phoneNumber));
    }

    @Override
    public void onClick(View v) {
        Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
        if (v.getId() == R.id.save) {
            if (mUserWillCall) {
                String phoneNumber = (String)ServerConfig.getSharedInstance().
                        getValueForKey("user_interface.order.largeOrder.phone");
                // The same config value shown in the subtitle is cast to String and passed to
                // AppCoreUtils.makeCall.
                AppCoreUtils.makeCall(phoneNumber);
            }
            else {
                OrderDeliveryConfirmActivity orderDeliveryConfirmActivity = (OrderDeliveryConfirmActivity)getActivity();
                orderDeliveryConfirmActivity.launchHomeScreenActivity();
            }
        } else if (v.getId() == R.id.order_details_link) {
            generateOrderDetails();
        }
    }

    private void generateOrderDetails() {
        Meldelio.evaluateEvent(this, "generateOrderDetails", null);
        // Without a current order, an error notification appears instead of the receipt screen.
        if (mDeliveryOrder != null) {
            launchOrderDetailsActivity();
        } else {
            ((McDBaseActivity) getActivity()).showErrorNotification(R.string.reorder_receipt_unavailable, false, true);
        }
    }

    private void launchOrderDetailsActivity() {
        Meldelio.evaluateEvent(this, "launchOrderDetailsActivity", null);
        // When the fragment has no activity, for example after it is detached, the click does
        // nothing.
        if (getActivity() != null) {
            final Intent intent = new Intent(getActivity(), OrderReceiptActivity.class);
            // Passes the display order number, the same key under which saveOrder cached the
            // order, plus flags saying the receipt was opened from delivery confirmation and not
            // from the home screen.
            intent.putExtra("DELIVERY_ORDER_NUMBER", mDeliveryOrderResponse.getDisplayOrderNumber());
            intent.putExtra("FROM_ORDER_DELIVERY_CONFIRMATION", true);
            intent.putExtra("FROM_HOME_SCREEN", false);
            ((McDBaseActivity) getActivity()).launchActivityWithAnimation(intent, 9321, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }
    }

}
