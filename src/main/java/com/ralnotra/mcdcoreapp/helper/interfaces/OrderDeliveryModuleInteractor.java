package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.content.Context;

import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.DeliveryStatusResponse;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.Date;
import java.util.List;

/**
 * Delivery operations: status lookup, store lookup for an address, time estimates and the saved
 * delivery address.
 */
public interface OrderDeliveryModuleInteractor {

    /**
     * @param context @{@linkplain BaseActivity}
     * @param listener @{@linkplain AsyncListener}
     */
    void getDeliveryStatus(BaseActivity context, AsyncListener<List<DeliveryStatusResponse>> listener);

    /**
     * Method to get the store on providing delivery address.
     *
     * @param activity {@linkplain BaseActivity}
     * @param customerAddress {@linkplain CustomerAddress}
     * @param mCurrentTime {@linkplain Date}
     * @param listener {@linkplain AsyncListener}
     */
    void getDeliveryStore(BaseActivity activity, CustomerAddress customerAddress, Date mCurrentTime, AsyncListener<Store> listener);

    /**
     * @return Milliseconds to hour.
     */
    long millisInHour();

    /**
     * @return Delivery estimation time.
     *
     * @param context {@linkplain Context}
     * @param estimateDeliveryTime in milliseconds.
     */
    String getEstimatedDeliveryTime(Context context, long estimateDeliveryTime);

    /**
     * Sets the selected delivery address.
     *
     * @param customerAddress {@linkplain CustomerAddress}.
     */
    void setSelectedDeliveryAddress(CustomerAddress customerAddress);

    /**
     * Clears the saved delivery address details.
     */
    void clearSavedDeliveryAddress();
}
