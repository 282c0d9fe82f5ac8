package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.QrCodeToolbarClickListener
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper

abstract class McDBaseActivityExtended() : BaseActivity() {
    @JvmField
    var mIsFromProfileError = false
    
    
    /**
     * Used to store the error code while doing checkin
     */
    @JvmField
    var mCheckinErrorCode: Int = 0
    
    /**
     * Used to store the error message while doing checkin
     */
    @JvmField
    var mCheckinErrorMessage: String? = null
    
    @JvmField
    var paymentErrorCode: Int = 0

    // Runs once the toolbar accessibility delay has passed
    private fun onToolbarAccessibilityDelayElapsed() {
        AccessibilityUtil.setImportantForAccessibilityYes(mToolBar)
    }

    // Runs once the back/close button accessibility delay has passed
    private fun onBackCloseBtnAccDelayElapsed() {
        setToolbarBackCloseImportantForAccessibility(true)
    }

    // Runs once the back/close button accessibility delay has passed
    private fun onBackCloseButtonAccessibilityDelayElapsed() {
        setToolbarBackCloseImportantForAccessibility(true)
    }

    // Click on the loyalty points balance opens rewards and deals
    private fun onLoyaltyPointBalanceClick(view: View) {
        DataSourceHelper.getDealLoyaltyModuleInteractor()
            .launch("REWARDS_AND_DEALS", Intent(), this, -1, AppCoreConstants.AnimationType.NONE)
    }

    // Click on the loyalty QR code opens the QR code screen
    private fun onLoyaltyQRCodeClick(view: View) {
        // Implementing activities are told about the click first; the QR code screen opens in both
        // cases.
        if (this is QrCodeToolbarClickListener) {
            val qrCodeToolbarClickListener = this as QrCodeToolbarClickListener
            qrCodeToolbarClickListener.onQrCodeToolbarClick()
        }
        launchQRCodeActivity("COLLECT_POINT")
    }

    /**
     * Handles the check in error pop up to handle launching basket while making
     * un attended check in again
     */
    private fun onCheckInErrorDialogClick(canLaunchBasket: Boolean, fromKey: Int, dialogInterface: DialogInterface, which: Int) {
        // Basket relaunch happens only for a restaurant without ROA and when the caller allows it;
        // in every other case the dialog is just dismissed.
        if (!RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().currentRestaurant) && canLaunchBasket) {
            parseResponseAndLaunchBasket(false, false, fromKey, false)
        } else {
            dialogInterface.dismiss()
        }
    }


    /**
     * Launch user account screen, or the registration landing screen when logged out
     */
    private fun launchAccountActivity() {
        var intent = Intent()
        val type: AppCoreConstants.AnimationType
        val screen: String
        // Logged in users go to ACCOUNT with CLEAR_TOP and a slide in from the right. Logged out
        // users go to REGISTRATION_LANDING as a new task with a slide up, after the registration
        // and login flags are cleared.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent = modifyIntentForFragment(intent)
            type = AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT
            screen = "ACCOUNT"
        } else {
            AppCoreConstants.setFromRegistration(false)
            AppCoreConstants.setFromLogin(false)
            addActivityNewTask(intent)
            type = AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
            screen = "REGISTRATION_LANDING"
        }
        // Both paths carry the profile error flag, so either screen can know it was opened after a
        // profile error.
        intent.putExtra("EXTRA_FROM_PROFILE_ERROR", mIsFromProfileError)
        DataSourceHelper.getAccountProfileInteractor().launch(screen, intent, this, -1, type)
    }

    /**
     * CLEAR_TOP together with NEW_TASK clears activities above an existing instance of the target
     * in its task.
     */
    open fun launchActivityAsNewTask(intent: Intent) {
        launchActivityWithAnimation(intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Launch application basket
     */
    private fun launchBasket(showBasketError: Boolean, showCheckInPriceChangeError: Boolean, fromKey: Int, showCheckinError: Boolean) {
        val intent = Intent()
        intent.apply {
            putExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", true)
            putExtra("FOUNDATIONAL_REVIEW_BASKET_ERROR", showCheckinError)
            // Key which identifies if basket is launched from price change pop up error
            putExtra("FOUNDATIONAL_CHECK_IN_PRICE_CHANGE", showCheckInPriceChangeError)
            putExtra("from key", fromKey)
            // Check whether we have error message to show set while checkin error
            if (mCheckinErrorMessage != null) {
                // If yes, then we will be storing error message and error code
                putExtra("ERROR_MESSAGE", mCheckinErrorMessage)
                putExtra("ERROR_CODE", mCheckinErrorCode)
            }
            // This extra is only ever set to true, and only when no basket error is to be shown;
            // otherwise it is left out.
            if (!showBasketError) putExtra("FOUNDATIONAL_CHECK_IN_ERROR", true)
        }
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, true)
        // The current activity is always closed after launching the basket.
        finish()
    }

    private fun launchCheckoutForPayments(response: Cart?, splitPayment: Boolean, fromKey: Int, isFromProductUnavailableError: Boolean) {
        val intent: Intent = getIntentToLaunchCheckoutForPayment(
            fromKey,
            isFromProductUnavailableError)
        if (splitPayment) {
            intent.putExtra("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", splitPayment)
            // With split payment and a null response, only the split payment flag is sent, with no
            // cards or order ids.
            if (response != null) {
                // The cart and its payments are not put in the intent directly; DataPassUtils
                // holds them and only the returned ids go in the extras.
                val id = DataPassUtils.getInstance().putData(response.payments)
                val cartInfo = DataPassUtils.getInstance().putData(response)
                intent.putExtra("SPLIT_PAYMENT_CARDS", id)
                intent.putExtra("SPLIT_PAYMENT_ORDER_RESPONSE", cartInfo)
            }
        }
        intent.putExtra("from key", fromKey)
        if ((DataSourceHelper.getFoundationalOrderManagerHelper().getPaymentErrorCodes().contains(paymentErrorCode))) {
            intent.putExtra("IS_PAYMENT_ERROR", true)
        }
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, this, -1, true)
        // The activity closes only when fromKey is 0 or this activity was reached from ORDER;
        // otherwise it stays on the back stack under the order screen.
        if (fromKey == 0 || navigationActivity.equals("ORDER", ignoreCase = true)) {
            finish()
        }
    }


    /**
     * Launch deals activity
     */
    private fun launchDealsActivity() {
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, this, -1, true)
    }


    /**
     * Launches the delivery basket by flagging the basket for reload
     * and closing the current activity.
     */
    private fun launchDeliveryBasket() {
        // Updating local data to indicate basket has to be reloaded for delivery.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", true)
        // The basket is not opened here. The cached flag is set, then this activity closes so the
        // basket can reload for delivery.
        finish()
    }


    private fun launchFoeErrorState() {
        val order: Order? = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder()
        val orderCode: String?
        val baseCart = order?.baseCart
        // A missing cart makes the order code an empty string rather than null.
        orderCode = if (baseCart != null) {
            (baseCart.checkInCode)
        } else {
            ""
        }
        val intentExtras = Intent()
        intentExtras.putExtra("orderCode", orderCode)
        val result: Intent = intentExtras
        DataSourceHelper.getOrderModuleInteractor().launch("FOE_ERROR_STATE", result,
            this, -1, true)
        finish()
    }

    private fun launchCheckOutForPaymentError(cart: Cart, isFromProductUnavailableError: Boolean, fromKey: Int, e: McDException) {
        var errorMessage: Int = R.string.check_in_payment_error_msg
        // Stored on the activity so launchCheckoutForPayments can later flag IS_PAYMENT_ERROR when
        // this code is one of the known payment error codes.
        paymentErrorCode = e.error.code
        var mBundle = ""

        if (isFromProductUnavailableError) {
            errorMessage = R.string.dialog_card_insufficient_funds
            val totalAmount = DataSourceHelper.getOrderModuleInteractor().getTotalDueAmounts(cart.totalValue, cart.payments)
            val price = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(totalAmount.toString())
            mBundle = price
        }

        // Only these two payment error codes get their own message; any other code keeps the
        // default, or the insufficient funds text when the product unavailable flag is set.
        if (paymentErrorCode == 50064) {
            errorMessage = R.string.mw_error_50064
        } else if (paymentErrorCode == 51762) {
            errorMessage = R.string.mw_error_51762
        }

        // The exception is reported with the resolved message text, so it matches the message the
        // user sees.
        PerfAnalyticsInteractor.getInstance().reportException(e, getString(errorMessage))
        // A pending order for check in is only marked for restaurants without ROA.
        if (!RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().getCurrentRestaurant())) {
            DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(true)
        }
        AppDialogUtils.showAlert(this, R.string.check_in_payment_error_title,
            errorMessage, mBundle, CheckoutDialogClickListener(this, cart, isFromProductUnavailableError, fromKey))
    }
    /**
     * Handles confirmation of the price change dialog: dismisses it and
     * makes the check in again, this time accepting the order changes
     */
    private fun onPriceChangedDialogClick(isCheckoutWithOnlyPayment: Boolean,
                                          listener: McDListener?,
                                          activity: BaseActivity,
                                          cart: Cart,
                                          dialogInterface: DialogInterface,
                                          which: Int) {
        dialogInterface.dismiss()

        // For payment only checkouts the click just dismisses the dialog and no new check in is
        // made.
        if (!isCheckoutWithOnlyPayment) {
            // Listener should not be null
            if (listener != null) {
                // Update checkin flag to be true
                DataSourceHelper.getFoundationalOrderManagerHelper().setIsCheckinInProgress(true)
                // Make check in for the order again but this time accepting the changes
                // of price change too
                AppDialogUtilsExtended.startActivityIndicator(activity,
                    "makeUnAttendedCheckIn",
                    false,
                    getString(R.string.dont_close_app),
                    getString(R.string.processing_payment), true)
                // Breadcrumb for check in start
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
                // Get fulfillment info object
                val orderFulfilmentInfo: OrderFulfilmentInfo? =
                    DataSourceHelper.getFoundationalOrderManagerHelper().getOrderFulfilmentInfo()
                // Client info is only attached when Sift is enabled and fulfilment info exists.
                if (SiftHelper.getInstance().isEnable() && orderFulfilmentInfo != null) {
                    orderFulfilmentInfo.setClientInfo(SiftHelper.getInstance().getClientInfo())
                }
                // Update whether client is accepting the changes
                if (orderFulfilmentInfo != null) {
                    orderFulfilmentInfo.setOrderChangesAccepted(true)
                }
                // Make check in
                DataSourceHelper.getFoundationalOrderManagerHelper().makeUnAttendedCheckIn(false,
                    orderFulfilmentInfo,
                    listener,
                    DataSourceHelper.getLocalCacheManagerDataSource().getString("FOUNDATIONAL_CHECKIN_DATA", null as String?),
                    DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel::class.java),
                    cart.getStoreId(), this)
            }
        }
    }

    /**
     * Dismisses the product unavailability pop up and launches basket to handle re checkin or removing of
     * items in the basket
     */
    private fun onProductUnavailableDialogClick(canRemoveUnavailableItem: Boolean, fromKey: Int, dialogInterface: DialogInterface, which: Int) {
        // Dismiss the dialog
        dialogInterface.dismiss()
        // Passing canRemoveUnavailableItem lets the basket remove the unavailable items or check
        // in again.
        parseResponseAndLaunchBasket(canRemoveUnavailableItem, false, fromKey, false)
    }

}
