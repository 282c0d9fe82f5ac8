/*
 * Shows the confirmation screen for a regular delivery order and caches the order locally. On view
 * creation it reads the current order's checkout result when an order exists, sets the hosting
 * activity's navigation type to 0, and binds the views. It then fills in the address, the
 * estimated delivery time and the day-part background, attaches click handling, and caches the
 * order under its display order number. With no current order, it shows an error notification
 * instead of filling the screen and skips caching. The save button returns to the home screen, and
 * the details link opens the receipt screen.
 */
package com.ralnotra.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.CustomerDeliveryOrder;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderDeliveryConfirmActivity;
import com.ralnotra.order.activity.OrderReceiptActivity;
import com.ralnotra.order.util.DayPartHelper;
import com.ralnotra.order.util.DeliveryHelper;
import com.ralnotra.order.util.OrderDeliveryHelper;
import com.ralnotra.order.util.OrderingManager;
import com.ralnotra.sdk.modules.models.AddressElementType;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.models.OrderResponse;
import com.ralnotra.sdk.modules.storelocator.MenuTypeCalendarItem;

import java.util.Date;

public class OrderRegularDeliveryConfirmFragment extends McDBaseFragment implements View.OnClickListener {

    private OrderResponse mDeliveryOrderResponse;
    /**
     * Taken from the ordering manager when the fragment object is constructed; it is null when no
     * order is current, which onViewCreated and initViews check.
     */
    private Order mDeliveryOrder = OrderingManager.getInstance().getCurrentOrder();

    private McDTextView mEDTime;
    private McDTextView mDeliveryAddress;
    private McDTextView mOrderDetailsLink;
    private RelativeLayout mOrderConfirmLayout;
    private McDTextView mSave;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_confirm_regular, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Meldelio.evaluateEvent(this, "onViewCreated", new Object[]{view, savedInstanceState});
        super.onViewCreated(view, savedInstanceState);

        // The guard leaves the response null when there is no order instead of dereferencing a
        // missing one here.
        if (mDeliveryOrder != null) {
            mDeliveryOrderResponse = mDeliveryOrder.getCheckoutResult();
        }

        ((OrderDeliveryConfirmActivity)getActivity()).setNavigationType(0);

        // initViews both looks up and fills the views, so the listeners are attached afterwards to
        // the views it found.
        initViews(view);
        initListeners();
        if (mDeliveryOrder != null) {
            // Caching needs an order, because both the key and the lifetime come from its checkout
            // result.
            saveOrder();
        }
    }

    private void saveOrder() {
        Meldelio.evaluateEvent(this, "saveOrder", null);
        CustomerDeliveryOrder customerDeliveryOrder = new CustomerDeliveryOrder(mDeliveryOrder, mDeliveryOrderResponse);
        // Uses the same key and lifetime rule as the large-order screen, so the receipt screen can
        // find the order by display order number; nothing is added to the large-order number list.
        DataSourceHelper.getLocalDataManagerDataSource().addObjectToCache(mDeliveryOrderResponse.getDisplayOrderNumber(), customerDeliveryOrder, DeliveryHelper.getOrderInCacheTime(mDeliveryOrderResponse));
    }

    private void initListeners() {
        Meldelio.evaluateEvent(this, "initListeners", null);
        mOrderDetailsLink.setOnClickListener(this);
        mSave.setOnClickListener(this);
    }

    private void initViews(View view) {
        Meldelio.evaluateEvent(this, "initViews", new Object[]{view});
        mEDTime = (McDTextView)view.findViewById(R.id.estimated_delivery_time);
        mDeliveryAddress = (McDTextView)view.findViewById(R.id.delivery_address);
        mOrderDetailsLink = (McDTextView)view.findViewById(R.id.order_details_link);
        mOrderConfirmLayout = (RelativeLayout)view.findViewById(R.id.container_layout);
        mSave = (McDTextView)view.findViewById(R.id.save);

        // The else branch is only reachable with no current order.
        if (mDeliveryOrder != null) {
            displayNormalOrderUI();
        } else {
            ((McDBaseActivity) getActivity()).showErrorNotification(R.string.reorder_receipt_unavailable, false, true);
        }
    }

    private void displayNormalOrderUI() {
        Meldelio.evaluateEvent(this, "displayNormalOrderUI", null);
        // getCustomerAddressToDisplay is called twice, once for this test and once for the text;
        // when the building value is empty, the address view keeps its layout text.
        if (!AppCoreUtils.isEmpty(getCustomerAddressToDisplay())) {
            // Delivery Address
            String deliverTo = getString(R.string.deliver_to) + " " + getCustomerAddressToDisplay();
            mDeliveryAddress.setText(deliverTo);
        }

        // Estimated Delivery Time.
        if (mDeliveryOrder != null) {
            mEDTime.setText(getEDTime(mDeliveryOrderResponse.getEstimatedDeliveryTime()));
        }

        // Day part background.
        setDayPartImage();
    }

    // Set day part image.
    public void setDayPartImage() {
        // Reads the delivery day part stored under SELECTED_DELIVERY_DAY_PART as a
        // MenuTypeCalendarItem and passes it to DayPartHelper, which sets the background on the
        // container layout.
        Meldelio.evaluateEvent(this, "setDayPartImage", null);
        // Read menu type from the local data manager.
        MenuTypeCalendarItem menuType =
                (MenuTypeCalendarItem) DataSourceHelper.getLocalDataManagerDataSource().
                getObjectFromCache("SELECTED_DELIVERY_DAY_PART", MenuTypeCalendarItem.class);
        // Update the background image for the day part.
        DayPartHelper.setDayPartImage(menuType, mOrderConfirmLayout, null);
    }

    @Override
    public void onClick(View v) {
        Meldelio.evaluateEvent(this, "onClick", new Object[]{v});
        // Unlike the large-order screen, there is no call option here; save always returns home.
        if (v.getId() == R.id.save) {
            OrderDeliveryConfirmActivity orderDeliveryConfirmActivity = (OrderDeliveryConfirmActivity)getActivity();
            orderDeliveryConfirmActivity.launchHomeScreenActivity();
        } else if (v.getId() == R.id.order_details_link) {
            launchOrderDetailsActivity();
        }
    }

    private void launchOrderDetailsActivity() {
        Meldelio.evaluateEvent(this, "launchOrderDetailsActivity", null);
        if (getActivity() != null) {
            final Intent intent = new Intent(getActivity(), OrderReceiptActivity.class);
            // The display order number matches the cache key that saveOrder wrote.
            intent.putExtra("DELIVERY_ORDER_NUMBER", mDeliveryOrderResponse.getDisplayOrderNumber());
            intent.putExtra("FROM_ORDER_DELIVERY_CONFIRMATION", true);
            intent.putExtra("FROM_HOME_SCREEN", false);
            ((McDBaseActivity) getActivity()).launchActivityWithAnimation(intent, 9321, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
        }
    }

    private String getEDTime(Date estimatedDeliveryTime) {
        Meldelio.evaluateEvent(this, "getEDTime", new Object[]{estimatedDeliveryTime});
        // Converts the Date to epoch milliseconds and passes them, with the application context,
        // to OrderDeliveryHelper, which formats the displayed time.
        final long estimatedDeliveryTimeInMillis = estimatedDeliveryTime.getTime();
        return OrderDeliveryHelper.getEstimatedDeliveryTime(ApplicationContext.getAppContext(), estimatedDeliveryTimeInMillis);
    }

    protected String getCustomerAddressToDisplay() {
        Meldelio.evaluateEvent(this, "getCustomerAddressToDisplay", null);
        // Shows only the Building element of the delivery address; its single caller,
        // displayNormalOrderUI, runs only when an order exists.
        return mDeliveryOrder.getDeliveryAddress().getAddressElementValue(AddressElementType.Building);
    }
}
