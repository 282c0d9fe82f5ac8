package com.ralnotra.order.util;

import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.DeliveryStatusResponse;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The delivery lookups behind OrderDeliveryImplementation. The store and status lookups went through the legacy
 * SDK's delivery module, which the tree does not hold: they answer with an exception and no result.
 */
final class DeliveryHelper {

    private DeliveryHelper() {
    }

    static long millisInHour() {
        return TimeUnit.HOURS.toMillis(1);
    }

    static void getDeliveryStore(BaseActivity activity, CustomerAddress address, Date deliveryTime, AsyncListener<Store> listener) {
        listener.onResponse(null, null, new AsyncException("No delivery module for the address"), null);
    }

    static void getDeliveryStatus(BaseActivity activity, AsyncListener<List<DeliveryStatusResponse>> listener) {
        listener.onResponse(null, null, new AsyncException("No delivery module for the delivery status"), null);
    }
}
