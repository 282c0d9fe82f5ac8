package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Entity for foundational order status response
 */
public class FoundationalOrderStatusResponse extends AppModel {

    /**
     * Status values are compared by exact string equality against orderStatus, so their spelling
     * and case must match what is stored in that field.
     */
    public static final String UNDEFINED = "Undefined";
    public static final String STORED = "Stored";
    public static final String SENT_TO_STORE_AT_CHECK_OUT = "SentToStoreAtCheckOut";
    public static final String PAYMENT_DENIED = "PaymentDenied";
    public static final String PAYMENT_TO_REVERT = "PaymentToRevert";
    public static final String PAYMENT_REVERTED = "PaymentReverted";
    public static final String FAILED_TO_SENT_TO_STORE = "FailedToSentToStore";
    public static final String PARTIALLY_PAID = "PartiallyPaid";
    public static final String PAID = "Paid";
    public static final String SENT_TO_STORE_BOUNDARY_CROSS = "SentToStoreBoundaryCross";
    public static final String FINALIZED_UNATTENDED = "FinalizedUnattended";
    public static final String FINALIZED_ATTENDED = "FinalizedAttended";
    public static final String SEARCHED = "Searched";
    public static final String SENT_TO_DIFFERENT_STORE_BOUNDARY_CROSS = "SentToDifferentStoreBoundaryCross";
    public static final String SECOND_PAYMENT_ATTEMPT_AT_ANOTHER_STORE = "SecondPaymentAttemptAtAnotherStore";
    public static final String STORE_REQUEST_PAYMENT = "StoreRequestPayment";
    public static final String STORE_REQUEST_CANCELLED_PAYMENT = "StoreRequestCancelledPayment";

    /**
     * SOURCE retention drops this annotation at compile time, so it cannot be read by reflection
     * and does not check values at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FoundationalOrderStatus {

    }

    public String displayOrderNumber;

    public String orderStatus;

    public OrderView mOrderView;

    /**
     * Construction of the class from params
     * @param displayNumber display order number
     * @param orderStatus order status
     * @param mOrderView order view
     */
    public FoundationalOrderStatusResponse(String displayNumber,
                                           String orderStatus,
                                           OrderView mOrderView) {
        this.displayOrderNumber = displayNumber;
        // Stored as given with no check, so a null or unlisted value is kept, and every is-method
        // then returns false.
        this.orderStatus = orderStatus;
        this.mOrderView = mOrderView;
    }

    /**
     * Method returns display order number
     * @return display order number
     */
    public String getDisplayOrderNumber() {
        return this.displayOrderNumber;
    }

    /**
     * Method returns order status
     * @return order status
     */
    public String getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Method returns order view
     * @return order view
     */
    public OrderView getOrderView() {
        return this.mOrderView;
    }

    /**
     * Method sets order view object
     * @param orderView order view
     */
    public void setOrderView(OrderView orderView) {
        this.mOrderView = orderView;
    }

    /**
     * Method checks if order can be considered attended
     */
    public boolean isAttended() {
        // Constant-first equals keeps this false instead of throwing when orderStatus is null; the
        // match is exact and case-sensitive.
        return FINALIZED_ATTENDED.equals(orderStatus);
    }

    /**
     * Method checks if order can be considered
     * as un-attended
     */
    public boolean isUnAttended() {
        // False for null and for any status other than "FinalizedUnattended", so this is not the
        // negation of isAttended().
        return FINALIZED_UNATTENDED.equals(orderStatus);
    }

    /**
     * Method checks if order can be considered
     * as payment to be reverted
     */
    public boolean isFOE_6060() {
        // True only for the exact value "PaymentToRevert"; a null or differently cased status
        // gives false.
        return PAYMENT_TO_REVERT.equals(orderStatus);
    }

    /**
     * Method checks if order can be considered
     * as payment reverted
     */
    public boolean isFOE_6053() {
        // True only for the exact value "PaymentReverted"; the to-revert state does not count
        // here, so each check tests a separate state.
        return PAYMENT_REVERTED.equals(orderStatus);
    }
}
