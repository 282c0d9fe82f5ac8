/*
 * Gives other modules the order manager's state and actions. This covers the checked-out and
 * pending orders, check-in data and its flags, and yes-or-no classification of integer error
 * codes. It also keeps a stored FOE error state that is set from an order code and a time, read
 * back, checked and removed.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;
import android.content.Context;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo;
import com.ralnotra.mcdcoreapp.common.model.FoeErrorState;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.model.CheckInDataModel;

import java.util.List;

/**
 * The foundational (check-in) order manager as the other modules reach it: the checked-out and
 * pending orders, check-in data, the error codes it handles and the FOE error state.
 */
public interface FoundationalOrderManagerInteractor {

    Order getCurrentCheckedOutOrder();

    OrderInfo getCurrentCheckedOutOrderInfo();

    Order getPendingOrder();

    String getCheckInCode();

    String getCheckInIndex(String checkInData);

    String getPODLocationType(String checkInData);

    /**
     * Setting and saving check-in data take the same arguments, and each reports a Boolean outcome
     * through the listener rather than a return value.
     */
    void setCheckInData(CheckInDataModel checkInDataModel, McDListener<Boolean> listener);

    void saveCheckInData(CheckInDataModel checkInDataModel, McDListener<Boolean> listener);

    void setIsCheckinInProgress(boolean isCheckinInProgress);

    OrderFulfilmentInfo getOrderFulfilmentInfo();

    /**
     * The isRetry flag marks a repeated attempt. The outcome goes to a listener of any type, along
     * with the raw check-in string, its model, the store id and the Activity.
     */
    void makeUnAttendedCheckIn(boolean isRetry, OrderFulfilmentInfo orderFulfilmentInfo, McDListener<?> listener,
                               String checkInData, CheckInDataModel checkInDataModel, String storeId, Activity activity);

    void setUnattendedCheckinFailed(boolean unattendedCheckinFailed);

    void onPaymentSecurityCheckComplete(boolean isSuccess, String response);

    void postThankYouNotification(Order order, boolean isAttended, Context context);

    long getLastOrderPlacedTime();

    void setLastOrderPlacedTime(long time);

    boolean shouldShowLoader();

    void setShowLoader(boolean showLoader);

    void clearOrderState();

    /**
     * Each of these classifiers takes only the integer error code and answers yes or no;
     * getPaymentErrorCodes returns the payment codes as a list.
     */
    boolean isDealError(int errorCode);

    boolean isFoeError(int errorCode);

    boolean isDeliveryError(int errorCode);

    boolean isFoundationalErrorCode(int errorCode);

    List<Integer> getPaymentErrorCodes();

    boolean isPreventDuplicateOrderingEnabled();

    FoeErrorState getFOErrorStateInfo();

    /**
     * Stores the FOE error state from an order code and a long time. getFOErrorStateInfo reads it
     * back, removeFOErrorStateInfo clears it, and checkFOErrorExist tests for it.
     */
    void setFOErrorStateInfo(String orderCode, long time);

    void removeFOErrorStateInfo();

    boolean checkFOErrorExist();
}
