/*
 * Implements the order-delivery interactor by forwarding each call unchanged to static helpers.
 * Address selection, clearing the saved address and delivery-time text go to OrderDeliveryHelper,
 * while store lookup, status queries and the hour length go to DeliveryHelper. It holds no state
 * of its own, so every instance shares the helpers' static address fields.
 */
package com.ralnotra.order.util;

import android.content.Context;

import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderDeliveryModuleInteractor;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.DeliveryStatusResponse;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.Date;
import java.util.List;

public class OrderDeliveryImplementation implements OrderDeliveryModuleInteractor {
    @Override
    public void setSelectedDeliveryAddress(CustomerAddress address) {
        OrderDeliveryHelper.setSelectedDeliveryAddress(address);
    }

    @Override
    public void getDeliveryStore(BaseActivity activity, CustomerAddress address,
                                        Date deliveryTime, AsyncListener<Store> listener) {
        DeliveryHelper.getDeliveryStore(activity, address, deliveryTime, listener);
    }

    @Override
    public long millisInHour() {
        return DeliveryHelper.millisInHour();
    }

    @Override
    public void clearSavedDeliveryAddress() {
        OrderDeliveryHelper.clearSavedDeliveryAddress();
    }

    @Override
    public void getDeliveryStatus(BaseActivity activity,
                                         AsyncListener<List<DeliveryStatusResponse>> listener) {
        DeliveryHelper.getDeliveryStatus(activity, listener);
    }

    /**
     * The format type is resolved again on each call, so a changed cached type takes effect on the
     * next call.
     */
    @Override
    public String getEstimatedDeliveryTime(Context context, long deliveryTime) {
        return OrderDeliveryHelper.getEstimatedDeliveryTime(context, deliveryTime);
    }
}
