package com.ralnotra.order.util

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.fragment.BagFeeSelectionFragment
import com.ralnotra.order.fragment.OrderCurbsideConfirmThanksFragment
import com.ralnotra.order.fragment.OrderCurbsideNumberFragment
import com.ralnotra.order.fragment.OrderOptimizationPODInsideFragment
import com.ralnotra.order.fragment.OrderOptimizationPODInsideOptionFragment
import com.ralnotra.order.fragment.OrderPODInsideFragment
import com.ralnotra.order.fragment.OrderPODInsideOptionFragment
import com.ralnotra.order.fragment.OrderPODLobbyFragment
import com.ralnotra.order.fragment.OrderPODMultipleTableServiceFragment
import com.ralnotra.order.fragment.OrderPODTableConfirmFragment
import com.ralnotra.order.fragment.OrderSummaryFragmentExtended
import com.ralnotra.order.fragment.OrderTotalSummaryFragment
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.readyonarrival.view.fragment.ordersummary.OrderTotalSummaryReviewFragment

/**
 * Holds no instance state; all behaviour lives in the companion object, and creating an instance
 * only writes a debug log line.
 */
class CheckInFlowHelper {

    /**
     * Per-request settings that travel with one order response through the handler chain;
     * handleSuccessResponse and the lobby launch read them after the network call has returned.
     */
    class OrderExtraData {
        /**
         * Passed on to the error, deal and price-change handlers so that they can tell an update
         * of an existing check-in from a first check-in.
         */
        var isCheckInUpdate = false
        var checkInLocationNumber: String? = null
        /**
         * Java callers read this flag as isShouldConsiderPriceChange() because of the JvmName on
         * its getter; when false, handleSuccessResponse skips the price comparison entirely.
         */
        @get:JvmName("isShouldConsiderPriceChange")
        var shouldConsiderPriceChange = false
        /**
         * Used by launchLobbyCompleted, which takes its name for the lobby screen's arguments, so
         * it must be set before a lobby check-in can complete.
         */
        var saleType: OrderQRCodeSaleType? = null
        /**
         * Stored here rather than passed along, because the seven-argument
         * handleCheckedOutOrderResponse has no request code parameter and the success path reads
         * it back from this field.
         */
        var reqCode = 0
    }

    interface OrderResponseListener {
        fun onResponse(cart: Cart?, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?)
    }

    /**
     * Base for check-in response listeners that gives subclasses a ready OrderExtraData for a
     * fresh check-in: not an update, no location number, price changes checked, and the given sale
     * type.
     */
    abstract class OrderFlowResponseListener : OrderResponseListener {
        protected fun getExtraData(type: OrderQRCodeSaleType?): OrderExtraData {
            val extraData = OrderExtraData()
            extraData.isCheckInUpdate = false
            extraData.checkInLocationNumber = null
            // True here, unlike handleDeliveryCheckedOutOrderResponse, which turns the price
            // comparison off.
            extraData.shouldConsiderPriceChange = true
            extraData.saleType = type
            return extraData
        }
    }

    init {
        McDLog.debug(CheckInFlowHelper::class.java.simpleName, "Un-used Method")
    }

    /**
     * JvmStatic and JvmField let Java code call these members as plain static methods and fields
     * of CheckInFlowHelper.
     */
    companion object {

        /**
         * Order responses validation codes
         */
        @JvmStatic
        fun getErrorCodesToValidate() {
            // Deal error codes from FoundationalOrderManager are converted to an IntArray so they
            // can be joined with the two fixed arrays below.
            val integerDealErrors: IntArray =
                FoundationalOrderManager.getIntegerDealErrorCodes().toIntArray()
            // Appends every code from all three arrays to mErrorCodes; returnOnError only tests
            // membership, so the order of the codes does not matter.
            for (errorCode in dealErrors + integerDealErrors + productErrorCodes) {
                mErrorCodes.add(errorCode)
            }
        }

        /**
         * Deal related validation error codes
         */
        @JvmField
        var dealErrors = intArrayOf(
            -8014,
            -8015,
            -8021,
            -8022,
            -8001,
            -8008,
            -8018,
            -8206,
            30212
        )

        /**
         * Product related validation error codes
         */
        @JvmField
        var productErrorCodes = intArrayOf(
            -1036,
            -1035,
            -1023,
            -1075,
            -1080,
            -1089,
            -1084,
            -1077,
            -1078,
            -1133
        )

        /**
         * Error codes that responses are validated against
         */
        @JvmField
        var mErrorCodes: MutableList<Int> = ArrayList()

        /**
         * Stores the request code on the extra data and handles the checked out order response
         */
        @JvmStatic
        fun handleCheckedOutOrderResponse(
            activity: McDBaseActivity,
            response: Cart?,
            exception: McDException?,
            telemetryData: PerfHttpErrorInfo?,
            extraData: OrderExtraData,
            reqCode: Int,
            currentFlow: Int
        ) {
            // The request code goes onto extraData first, so the success branch of
            // handleCheckedOutOrderResponseExtended can read it; this overload then passes no
            // listener.
            extraData.reqCode = reqCode
            handleCheckedOutOrderResponse(
                activity, response, exception, telemetryData,
                extraData, currentFlow, null
            )
        }

        /**
         * Handles the checked out order response, showing the matching error pop up for known
         * error codes and continuing the check in flow otherwise
         */
        @JvmStatic
        fun handleCheckedOutOrderResponse(
            activity: McDBaseActivity,
            response: Cart?,
            exception: McDException?,
            telemetryData: PerfHttpErrorInfo?,
            extraData: OrderExtraData,
            currentFlow: Int,
            listener: McDListener<Cart>?
        ) {
            // Only the 3DS list branch and the payment failure branch set this; it stays null on
            // every other path, so the error tracking at the end fires for those two alone.
            var toastMessage: String? = null
            // The branches are tried in order and the first match wins, so a code that also
            // appears in a configured payment list never reaches that list's branch. For -6020 or
            // 30203, currentFlow is handed to checkForMaxCardsError in its reqCode position.
            if (PODUtil.isSameEcpCode(response, exception, -6020) || PODUtil
                    .isSameEcpCode(response, exception, 30203)
            ) {
                checkForMaxCardsError(activity, response, currentFlow, exception)
            } else if (PODUtil.isSameEcpCode(response, exception, 30961)) {
                // Codes 30961 and 30962 produce the same title and message; each passes its own
                // code so the pop-up can tell them apart.
                activity.showCheckInErrorPopUp(
                    response,
                    currentFlow,
                    activity.getString(R.string.unable_to_redeem_reward),
                    activity.getString(R.string.reward_cannot_redeem_remove),
                    30961
                )
            } else if (PODUtil.isSameEcpCode(response, exception, 30960)) {
                // Same pop-up call as the reward branches, with points-specific text and code
                // 30960.
                activity.showCheckInErrorPopUp(
                    response,
                    currentFlow,
                    activity.getString(R.string.not_enough_reward_points),
                    activity.getString(R.string.loyalty_insufficient_funds_error),
                    30960
                )
            } else if (PODUtil.isSameEcpCode(response, exception, 30962)) {
                // Identical text to the 30961 branch; only the code passed to the pop-up differs.
                activity.showCheckInErrorPopUp(
                    response,
                    currentFlow,
                    activity.getString(R.string.unable_to_redeem_reward),
                    activity.getString(R.string.reward_cannot_redeem_remove),
                    30962
                )
            } else if (PODUtil.isSameEcpCode(response, exception, 30963)) {
                // Uses the store-specific removal message, unlike the 30961 and 30962 branches.
                activity.showCheckInErrorPopUp(
                    response, currentFlow,
                    activity.getString(R.string.unable_to_redeem_reward),
                    activity.getString(R.string.reward_cannot_redeem_store_remove), 30963
                )
            } else if (exception != null && CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(
                    exception.errorCode
                )
            ) {
                // Codes that CheckoutThreeDSResponseHandler marks as needing verification are
                // caught here, before the configured payment.threeDSErrors list, and this branch
                // records no error tracking.
                activity.showCheckInErrorPopUp(
                    response,
                    currentFlow,
                    activity.getString(R.string.check_in_payment_error_title),
                    activity.getString(R.string.threeds_payment_error),
                    0
                )
            } else if (exception != null && isPaymentFailureError(
                    exception.errorCode,
                    "payment.threeDSErrors"
                )
            ) {
                // Reached only for codes in the configured payment.threeDSErrors list that did not
                // already match the verification check above; shows the same pop-up but also sets
                // the message to track.
                activity.showCheckInErrorPopUp(
                    response,
                    currentFlow,
                    activity.getString(R.string.check_in_payment_error_title),
                    activity.getString(R.string.threeds_payment_error),
                    0
                )
                toastMessage = McDUtils.getString(R.string.threeds_payment_error)
            } else if (exception != null && isPaymentFailureError(
                    exception.errorCode,
                    "payment.paymentFailureErrorCodes"
                )
            ) {
                // No title is passed, so the pop-up shows only the payment exception message.
                activity.showCheckInErrorPopUp(
                    response, currentFlow, null,
                    activity.getString(R.string.payment_exception), 0
                )
                toastMessage = McDUtils.getString(R.string.payment_exception)
            } else {
                // None of the codes above matched, which includes successful responses and
                // exceptions the later lists or the generic handler deal with.
                handleCheckedOutOrderResponseExtended(
                    activity, response, exception, telemetryData, extraData,
                    currentFlow, listener, toastMessage
                )
            }
            // The non-null assertion holds because both branches that set toastMessage require
            // exception to be non-null; both are tracked under the same "3DS Verification" label.
            if (AppCoreUtils.isNotEmpty(toastMessage)) {
                AnalyticsHelper.getErrorTracker().trackError(
                    exception!!.errorCode.toString(), toastMessage!!,
                    "3DS Verification"
                )
            }
        }

        /**
         * Second stage of response handling: it records post-purchase failure telemetry, checks
         * five more configured payment lists in order, and then routes the result to success
         * handling, generic exception handling, or a connectivity notice.
         */
        @JvmStatic
        fun handleCheckedOutOrderResponseExtended(
            activity: McDBaseActivity,
            response: Cart?,
            exception: McDException?,
            telemetryData: PerfHttpErrorInfo?,
            extraData: OrderExtraData,
            currentFlow: Int,
            listener: McDListener<Cart>?,
            toastMessage: String?
        ) {
            // Telemetry is skipped when there is no exception or message, for code -10020, and
            // when the message is exactly "No network connectivity"; the basket price comes from
            // the current cart of the ordering manager helper.
            if (null != exception && null != exception.message
                && (exception.errorCode != -10020) && (exception.message != "No network connectivity")
            ) {
                PostPurchaseHelper.handlePostPurchaseFailureTelemetry(
                    exception,
                    response,
                    OrderingManager.getInstance()
                        .getBasketPriceWithoutCurrencyFormat(
                            DataSourceHelper.getOrderingManagerHelper()
                                .getCurrentCart() as BaseCart
                        )
                )
            }
            // Each isPaymentFailureError call reads its list from configuration again, so changing
            // the configured lists changes which branch a code falls into without any code change
            // here.
            if (exception != null && isPaymentFailureError(
                    exception.errorCode,
                    "payment.cardRefusedErrors"
                )
            ) {
                activity.showCheckInErrorPopUp(
                    response, currentFlow, null,
                    activity.getString(R.string.payment_card_expired), 0
                )
                McDUtils.getString(R.string.payment_card_expired)
            } else if (exception != null && isPaymentFailureError(
                    exception.errorCode,
                    "payment.genericErrorCodes"
                )
            ) {
                // Generic payment errors get a plain dialog rather than the check-in pop-up; its
                // only button dismisses it, so the user stays on the current screen.
                AppDialogUtils.showDialog(
                    activity, null,
                    activity.getString(R.string.generic_payment_error_message),
                    activity.getString(R.string.common_ok),
                    { dialogInterface, _ -> dialogInterface.dismiss() }, null, null
                )
                McDUtils.getString(R.string.generic_payment_error_message)
            } else if (exception != null && isPaymentFailureError(
                    exception.errorCode,
                    "payment.fraudErrors"
                )
            ) {
                // Fraud errors are tracked right away with the exception's result type as the
                // category, unlike the 3DS branches in the caller, which track through
                // toastMessage.
                activity.showCheckInErrorPopUp(
                    response, currentFlow, null,
                    activity.getString(R.string.payment_fraud_error), 0
                )
                val fraudMessage = McDUtils.getString(R.string.payment_fraud_error)
                // The non-null assertion is not needed here because the branch condition has
                // already smart-cast exception to non-null.
                AnalyticsHelper.getErrorTracker().trackError(
                    exception.errorCode.toString(), fraudMessage,
                    exception.resultType
                )
            } else if (exception != null && isPaymentFailureError(
                    exception.errorCode,
                    "payment.insufficientFundsCardDeclinedErrors"
                )
            ) {
                // Passes 31017 as the pop-up code, with a title shared by the other check-in
                // payment errors.
                activity.showCheckInErrorPopUp(
                    response, currentFlow,
                    activity.getString(R.string.check_in_payment_error_title),
                    activity.getString(R.string.insufficient_funds_card_declined),
                    31017
                )
                McDUtils.getString(R.string.insufficient_funds_card_declined)
            } else if (exception != null && isPaymentFailureError(
                    exception.errorCode, "payment.checkinCheckoutFraudDeclinedError"
                )
            ) {
                // Passes 31093 as the pop-up code for the check-in checkout fraud decline list.
                activity.showCheckInErrorPopUp(
                    response, currentFlow,
                    activity.getString(R.string.check_in_payment_error_title),
                    activity.getString(R.string.fraud_payment_error), 31093
                )
                McDUtils.getString(R.string.fraud_payment_error)
            } else if (exception == null && response != null) {
                // Only a response with no exception counts as success; the request code comes from
                // extraData, where the first overload stored it.
                handleSuccessResponse(
                    activity, telemetryData, response,
                    extraData, extraData.reqCode, currentFlow, listener
                )
            } else if (exception != null) {
                // Any remaining exception goes to the generic handler, which may still treat it as
                // a deal, product, payment or FOE error.
                handleExceptionOnResponse(
                    response, activity, exception,
                    extraData.isCheckInUpdate, currentFlow
                )
            } else {
                // Reached only when both response and exception are null; it is shown and tracked
                // as a network problem with error code "0".
                activity.showErrorNotification(
                    R.string.error_no_network_connectivity, false, true,
                    AlertType.ERROR
                )
                AnalyticsHelper.getErrorTracker().trackError(
                    "0", McDUtils.getString(R.string.error_no_network_connectivity),
                    "Network"
                )
            }
        }

        /**
         * Validates a successful cart. Any blocking code is handed to OrderHelper. A changed price
         * sends the cart through handlePriceChanged, and a clean cart continues to
         * orderFulfilmentInfo.
         */
        @JvmStatic
        fun handleSuccessResponse(
            activity: McDBaseActivity,
            telemetryData: PerfHttpErrorInfo?,
            response: Cart?,
            extraData: OrderExtraData,
            reqCode: Int,
            currentFlow: Int,
            listener: McDListener<Cart>?
        ) {
            // Fills mErrorCodes first, because returnOnError inside getErrorCode only recognises
            // listed codes once the list holds them.
            getErrorCodesToValidate()
            val errorCode: Int = getErrorCode(response)
            // -6020 counts as acceptable here, the same as 1. For example, a cart whose first
            // product carries -1035 returns -1035 and goes to OrderHelper instead of continuing.
            if (errorCode != 1 && errorCode != -6020) {
                OrderHelper.handleErrorCodeOnResponse(
                    telemetryData,
                    extraData.isCheckInUpdate, errorCode, activity, currentFlow
                )
            } else {
                // Compares the previously checked-out cart with the new response; this is skipped
                // when extraData turns the price check off.
                if (extraData.shouldConsiderPriceChange && FoundationalOrderManager.getInstance()
                        .isProductPriceChanged(
                            CartViewModel.getInstance().getCheckedOutOrder().baseCart, response
                        )
                ) {
                    // After the user settles the price change, the listener below runs the whole
                    // response chain again with the cart it receives, so that cart is validated
                    // once more.
                    activity.handlePriceChanged(
                        activity, response,
                        extraData.isCheckInUpdate, object : McDListener<Cart> {
                            override fun onResponse(
                                cart: Cart?,
                                exception: McDException?,
                                httpErrorInfo: PerfHttpErrorInfo?
                            ) {
                                // Restores the captured request code on extraData before
                                // re-entering, so the repeated pass through the success branch
                                // uses the original value.
                                extraData.reqCode = reqCode
                                handleCheckedOutOrderResponse(
                                    activity, cart, exception, httpErrorInfo,
                                    extraData, currentFlow, listener
                                )
                            }
                        }, currentFlow
                    )
                } else {
                    // No price change, or no check wanted, so the order moves on to confirmation.
                    orderFulfilmentInfo(activity, telemetryData, response, extraData, listener)
                }
            }
        }

        /**
         * Finishes a validated order. A caller's listener takes the cart instead of any
         * navigation; otherwise the stored fulfilment info selects table service, then curbside,
         * then lobby confirmation, with an optional payment-success dialog in front of each.
         */
        @JvmStatic
        fun orderFulfilmentInfo(
            activity: McDBaseActivity,
            telemetryData: PerfHttpErrorInfo?,
            response: Cart?,
            extraData: OrderExtraData,
            listener: McDListener<Cart>?
        ) {
            // Custom payment dialogs are skipped for 1AppDelivery orders
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow) {
                // Returning here also skips the listener, so a caller in the delivery flow gets no
                // callback from this method.
                return
            }
            // When a listener is given, this method does no navigation at all; the listener
            // decides what happens next.
            if (listener != null) {
                listener.onResponse(response, null, telemetryData)
            } else {
                val orderFulfilmentInfo: OrderFulfilmentInfo? =
                    FoundationalOrderManager.getInstance().getOrderFulfilmentInfo()
                // With no fulfilment info stored, nothing is shown and no screen is launched.
                if (orderFulfilmentInfo != null) {
                    // The order of checks sets the priority: table service wins even if curbside
                    // info is also present.
                    if (orderFulfilmentInfo.tableService != null) {
                        // The dialog appears only when the alert setting is on and the cart has a
                        // non-zero total; a cart with totalValue 0.0 goes straight to the
                        // confirmation screen.
                        if (AppCoreUtils.isPaymentSucessAlertEnabled() && response != null && response.totalValue != 0.0) {
                            AppDialogUtils.showPaymentCustomDialog(
                                activity,
                                LayoutInflater.from(activity).inflate(
                                    R.layout.dialog_payment_customization, null
                                ),
                                { _ ->
                                    AppDialogUtils.hideAlertDialog()
                                    // Both dialog buttons hide the dialog and open the same
                                    // confirmation screen, so the user's choice does not change
                                    // the outcome.
                                    launchTableServiceConfirmation(
                                        activity,
                                        TableServiceUtils.getTableServiceId(
                                            orderFulfilmentInfo.tableService
                                        ),
                                        response.checkInCode
                                    )
                                },
                                { _ ->
                                    AppDialogUtils.hideAlertDialog()
                                    launchTableServiceConfirmation(
                                        activity,
                                        TableServiceUtils.getTableServiceId(
                                            orderFulfilmentInfo.tableService
                                        ),
                                        response.checkInCode
                                    )
                                }
                            )
                        } else {
                            // response must be non-null on this path, because its check-in code is
                            // read with a non-null assertion.
                            launchTableServiceConfirmation(
                                activity,
                                TableServiceUtils.getTableServiceId(
                                    orderFulfilmentInfo.tableService
                                ),
                                response!!.checkInCode
                            )
                        }
                    } else if (orderFulfilmentInfo.curbSide != null) {
                        // Same dialog condition as table service, but the shared dialog layout is
                        // customised with the curbside image and description before it is shown.
                        if (AppCoreUtils.isPaymentSucessAlertEnabled() && response != null && response.totalValue != 0.0) {
                            val paymentDialog: View = LayoutInflater.from(activity).inflate(
                                R.layout.dialog_payment_customization, null
                            )
                            // Both views are looked up in the inflated dialog layout, so that
                            // layout must contain these two ids.
                            val carSideMessage: McDTextView =
                                paymentDialog.findViewById(R.id.payment_dialog_info)
                            val ibipsLoadingIndicatorBackground: ImageView =
                                paymentDialog.findViewById(R.id.payment_dialog_image)
                            ibipsLoadingIndicatorBackground.setImageDrawable(
                                ContextCompat.getDrawable(
                                    ApplicationContext.getAppContext(),
                                    R.drawable.curbside_success_payment
                                )
                            )
                            carSideMessage.setText(R.string.payment_dialog_curbside_desc)
                            AppDialogUtils.showPaymentCustomDialog(
                                activity, paymentDialog,
                                { _ ->
                                    AppDialogUtils.hideAlertDialog()
                                    launchCurbsideConfirmation(
                                        activity,
                                        orderFulfilmentInfo.curbSide.locationNumber,
                                        response.checkInCode
                                    )
                                },
                                { _ ->
                                    AppDialogUtils.hideAlertDialog()
                                    launchCurbsideConfirmation(
                                        activity,
                                        orderFulfilmentInfo.curbSide.locationNumber,
                                        response.checkInCode
                                    )
                                }
                            )
                        } else {
                            // Uses the curbside location number from the fulfilment info, with the
                            // same non-null expectation on response.
                            launchCurbsideConfirmation(
                                activity, orderFulfilmentInfo.curbSide.locationNumber,
                                response!!.checkInCode
                            )
                        }
                    } else {
                        // Lobby (inside) orders; when the payment dialog is shown, the drive-thru
                        // flag, campaign lookup and cart offer report done in the else branch
                        // below are all skipped.
                        if (AppCoreUtils.isPaymentSucessAlertEnabled() && response != null && response.totalValue != 0.0) {
                            AppDialogUtils.showPaymentCustomDialog(
                                activity,
                                LayoutInflater.from(activity).inflate(
                                    R.layout.dialog_payment_customization, null
                                ),
                                { _ ->
                                    AppDialogUtils.hideAlertDialog()
                                    launchLobbyCompleted(
                                        activity, extraData.saleType,
                                        response.orderNumber, response.checkInCode,
                                        OrderPODInsideFragment::class.java.simpleName
                                    )
                                },
                                { _ ->
                                    AppDialogUtils.hideAlertDialog()
                                    launchLobbyCompleted(
                                        activity, extraData.saleType,
                                        response.orderNumber, response.checkInCode,
                                        OrderPODInsideFragment::class.java.simpleName
                                    )
                                }
                            )
                        } else {
                            // Marks the order in the local cache as not being a drive-thru pickup,
                            // when post-purchase for drive-thru is enabled.
                            if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()) {
                                DataSourceHelper.getLocalCacheManagerDataSource()
                                    .putString("DRIVE_THRU_POD", "NOT_DRIVE_THRU_POD")
                            }
                            // The basket price comes from the current cart of the ordering manager
                            // helper, not from the response.
                            val basketPrice: String =
                                OrderingManager.getInstance()
                                    .getBasketPriceWithoutCurrencyFormat(
                                        DataSourceHelper.getOrderingManagerHelper()
                                            .getCurrentCart() as BaseCart
                                    )
                            // Passes the response's products, offers and check-in code with the
                            // basket price to the post-purchase campaign lookup before the lobby
                            // screen opens.
                            PostPurchaseHelper.findEligibleCampaign(
                                response!!.cartProducts,
                                response.cartOffers, response.checkInCode, basketPrice
                            )
                            // The tag is the name of OrderPODInsideFragment, which
                            // launchLobbyCompleted uses only when it adds the screen through
                            // replaceFragment.
                            launchLobbyCompleted(
                                activity, extraData.saleType,
                                response.orderNumber, response.checkInCode,
                                OrderPODInsideFragment::class.java.simpleName
                            )
                            // Reports the response's cart offers under the "checkIn" label after
                            // navigation has started.
                            PerfAnalyticsInteractor.getInstance()
                                .reportCartOffers(response, "checkIn")
                        }
                    }
                }
            }
        }

        /**
         * Routes an exception that the payment lists did not catch. In order, it checks deal
         * errors, unavailable products, payment codes other than -6023, FOE errors when
         * duplicate-order prevention is on, and ROA 3DS codes; anything else goes to the generic
         * ECP handler and the toolbar is adjusted.
         */
        @JvmStatic
        fun handleExceptionOnResponse(
            response: Cart?,
            activity: McDBaseActivity,
            exception: McDException,
            isCheckInUpdate: Boolean,
            currentFlow: Int
        ) {
            if (DataSourceHelper.getFoundationalOrderManagerHelper()
                    .isDealError(exception.errorCode)
            ) {
                // The lobby label is passed as the screen name for the deal error handling.
                activity.handleDealRelatedError(
                    isCheckInUpdate, exception.errorCode,
                    activity.getString(R.string.label_lobby), currentFlow, exception
                )
            } else if (FoundationalOrderManager.getInstance()
                    .getProductUnavailableCodes()
                    .contains(exception.errorCode)
            ) {
                // Unavailable-product codes come from FoundationalOrderManager, and the exception
                // is also reported to performance analytics.
                activity.handleProductUnavailability(isCheckInUpdate, currentFlow)
                PerfAnalyticsInteractor.getInstance().reportException(
                    exception, ""
                )
            } else if (FoundationalOrderManager.getInstance()
                    .getPaymentErrorCodes()
                    .contains(exception.errorCode) && -6023 != exception.errorCode
            ) {
                // -6023 is excluded, so even when it appears in the payment code list it falls
                // through to the later branches.
                activity.launchCheckOutForPaymentError(
                    response, false, currentFlow,
                    exception
                )
            } else if (DataSourceHelper.getFoundationalOrderManagerHelper()
                    .isPreventDuplicateOrderingEnabled()
                && DataSourceHelper.getFoundationalOrderManagerHelper()
                    .isFoeError(exception.errorCode)
            ) {
                // Only when preventing duplicate orders is enabled; otherwise a FOE code falls
                // through to the later branches.
                FoundationalOrderManager.getInstance()
                    .sendFOEErrorNotification(exception.errorCode)
                PerfAnalyticsInteractor.getInstance().reportException(
                    exception, ""
                )
            } else if (isRoa3dsError(exception.errorCode)) {
                // Shown only when isRoa3dsError holds, which also depends on the current
                // restaurant; the error is tracked with the "Back-End" category.
                activity.showErrorNotification(
                    McDUtils.getString(R.string.adyen_three_3ds_roa_error), false,
                    true, exception, AlertType.ERROR
                )
                AnalyticsHelper.getErrorTracker().trackError(
                    exception.errorCode.toString(), McDUtils.getString(R.string.adyen_three_3ds_roa_error),
                    "Back-End"
                )
            } else {
                // Generic handling runs first; the toolbar changes below then apply on top of
                // whatever it shows.
                activity.handleECPErrorCodes(exception)
                // With the duplicate-charge setting on, code -10025 on one of these four top
                // screens hides both the back button and the right icon. Any other case shows the
                // back button again.
                if (AppCoreUtils.isDuplicateChargesOnPaymentFailsDisabled() && exception.errorCode == -10025
                    && (activity.getTopFragment() is OrderCurbsideNumberFragment
                        || activity.getTopFragment() is OrderSummaryFragmentExtended
                        || activity.getTopFragment() is OrderPODMultipleTableServiceFragment
                        || activity.getTopFragment() is OrderOptimizationPODInsideFragment)
                ) {
                    activity.hideToolBarBackBtn()
                    activity.hideToolBarRightIcon()
                } else {
                    // The right icon is restored only on the optimisation inside screen.
                    if (activity.getTopFragment() is OrderOptimizationPODInsideFragment) {
                        activity.showToolBarRightIcon()
                    }
                    activity.showToolBarBackBtn()
                }
            }
        }

        /**
         * Entry for delivery checkouts: it stores the returned cart as the modified cart, then
         * runs the normal chain with price checks off, flow 0 and no listener.
         */
        @JvmStatic
        fun handleDeliveryCheckedOutOrderResponse(
            activity: McDBaseActivity,
            response: Cart?,
            exception: McDException?
        ) {
            // A null response leaves the modified cart as it was.
            if (null != response) {
                CartViewModel.getInstance().setModifiedCart(response)
            }
            // A fresh extraData has reqCode 0 and no sale type, so this path passes 0 as the
            // request code.
            val extraData = OrderExtraData()
            extraData.isCheckInUpdate = false
            extraData.shouldConsiderPriceChange = false
            handleCheckedOutOrderResponse(
                activity, response, exception, null,
                extraData, 0, null
            )
        }

        /**
         * True only when the current restaurant is ROA-enabled and the code is 30967 or 30968; the
         * same codes at any other restaurant return false.
         */
        @JvmStatic
        fun isRoa3dsError(errorCode: Int): Boolean {
            return if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant()) && (errorCode == 30967 || errorCode == 30968)
            ) {
                true
            } else false
        }

        /**
         * adds valid error codes in array and verifies if response contain error
         */
        @JvmStatic
        fun isErrorInResponse(response: Cart?): Boolean {
            // A null response is never reported as an error here.
            var isError = false
            if (response != null) {
                // The list must be filled before getErrorCode, for the same reason as in
                // handleSuccessResponse.
                getErrorCodesToValidate()
                val code: Int = getErrorCode(response)
                // For example, a resultCode of -1606 becomes 30064 in getErrorCode and makes this
                // true, while -6020 does not.
                if (code != 1 && code != -6020) {
                    isError = true
                }
            }
            return isError
        }

        /**
         * Handles the -6020 and 30203 codes. It either shows the maximum-cards dialog or reopens
         * checkout for the payment error, depending on how many payments the cart already holds.
         */
        @JvmStatic
        fun checkForMaxCardsError(
            activity: McDBaseActivity,
            response: Cart?, reqCode: Int, exception: McDException?
        ) {
            // The limit comes from configuration on each call.
            val maxCards = AppConfigurationManager.getConfiguration()
                .getIntForKey("appParams.maxPaymentCards")
            var cart = response
            // Without a response, the delivery flow goes straight back to checkout with no cart;
            // other flows fall back to the checked-out order's cart.
            if (null == cart) {
                if (DataSourceHelper.getOneApDeliveryModuleInteractor()
                        .isOneAppDeliveryOrderFlow
                ) {
                    // exception must be non-null here, since it is passed with a non-null
                    // assertion.
                    activity.launchCheckOutForPaymentError(null, false, reqCode, exception!!)
                    return
                } else {
                    cart = CartViewModel.getInstance().getCheckedOutOrder().baseCart
                }
            }
            // For example, with maxCards 3, a cart already holding 3 payments gets the dialog, and
            // one with 2 reopens checkout.
            if (cart!!.payments.size >= maxCards) {
                partialPaymentMaxAllowedCards(activity, cart, reqCode)
            } else {
                // The true flag is passed only on this path; the delivery path above passes false.
                activity.launchCheckOutForPaymentError(cart, true, reqCode, exception!!)
            }
        }

        /**
         * Tells the user that no more cards can be added and shows the remaining amount. On OK
         * outside the delivery flow, it clears the cached order response and reopens checkout for
         * payments.
         */
        @JvmStatic
        fun partialPaymentMaxAllowedCards(
            activity: McDBaseActivity,
            cart: Cart,
            currentFlow: Int
        ) {
            // The remaining amount is worked out by OrderSummaryPresenter from the cart total and
            // the payments already applied.
            val cashFemePrice: Double = OrderSummaryPresenter.getRemainingAmount(
                cart.totalValue,
                cart.payments
            )
            val price: String =
                DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(
                    cashFemePrice
                )

            // The formatted price is the first format argument of the message string.
            val msg = activity.getString(R.string.error_max_allowed_cards, price, 72)
            AppDialogUtils.showAlert(
                activity, R.string.check_in_payment_error_title, msg
            ) { dialog, which ->
                dialog.dismiss()
                // The delivery flow only dismisses the dialog; it does not clear the cache or
                // navigate.
                if (!DataSourceHelper.getOneApDeliveryModuleInteractor()
                        .isOneAppDeliveryOrderFlow
                ) {
                    // The cached order response is removed before checkout reopens.
                    FoundationalOrderManager.removeOrderResponseFromFoudationalCache()
                    activity.launchCheckoutForPayments(null, false, currentFlow, true)
                }
            }
        }

        /**
         * The configuration value under the given key must be a list of numbers; it is converted
         * to a list of Int so that error codes can be looked up in it.
         */
        @JvmStatic
        fun getCheckInError(error: String): List<Int> {
            val errors = AppConfigurationManager.getConfiguration()
                .getValueForKey<Any>(error) as List<Number>
            return AppCoreUtils.getIntegerList(errors)
        }

        /**
         * Opens the table confirmation screen in the basket area, passing the service id as a
         * string under the same location-number key that curbside uses.
         */
        @JvmStatic
        fun launchTableServiceConfirmation(
            activity: McDBaseActivity,
            serviceId: Int,
            checkInCode: String?
        ) {
            val fragment: Fragment = OrderPODTableConfirmFragment()
            val bundle = Bundle()
            bundle.putString(
                "CHECK_IN_LOCATION_NUMBER",
                serviceId.toString()
            )
            bundle.putString("CHECK_IN_CODE", checkInCode)
            fragment.arguments = bundle
            activity.replaceBasket(fragment, null)
        }

        /**
         * Opens the curbside thank-you screen in the basket area with the location number and
         * check-in code.
         */
        @JvmStatic
        fun launchCurbsideConfirmation(
            activity: McDBaseActivity, curbSideId: String?,
            checkInCode: String?
        ) {
            // When the complex large order feature is on, both the large-order and curbside
            // selections are reset before the screen opens.
            if (AppCoreUtils.isComplexLargeOrderFeatureEnabled()) {
                AppCoreUtils.setLargeOrderAndCurbsideSelected(false, false)
            }
            val fragment: Fragment = OrderCurbsideConfirmThanksFragment()
            val bundle = Bundle()
            bundle.putString("CHECK_IN_LOCATION_NUMBER", curbSideId)
            bundle.putString("CHECK_IN_CODE", checkInCode)
            fragment.arguments = bundle
            activity.replaceBasket(fragment, null)
        }

        /**
         * Ends a lobby check-in: it tracks the order, clears the cart view model, stops loading
         * indicators and opens the lobby screen.
         */
        @JvmStatic
        fun launchLobbyCompleted(
            activity: McDBaseActivity,
            orderType: OrderQRCodeSaleType?,
            orderNumber: String?,
            checkInCode: String?,
            tag: String?
        ) {
            AnalyticsHelper.trackCheckedOutOrder(null, orderNumber)
            // The cart is cleared before navigation, so the lobby screen gets its data only from
            // the arguments below.
            CartViewModel.getInstance().clear()
            AppDialogUtilsExtended.stopAllActivityIndicators()
            val fragment: Fragment = OrderPODLobbyFragment()
            val bundle = Bundle()
            // orderType must be non-null, since its name is read with a non-null assertion.
            bundle.putString("ORDER_TYPE", orderType!!.name)
            bundle.putString("ORDER_NUMBER_PASS", orderNumber)
            bundle.putString("CHECK_IN_CODE", checkInCode)
            fragment.arguments = bundle
            // If the basket holder already shows a fragment, the lobby replaces it in place
            // without a tag; otherwise it is added through the activity with the given tag.
            if (null != activity.getSupportFragmentManager()
                    .findFragmentById(R.id.basket_holder)
            ) {
                activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )
                    .replace(R.id.basket_holder, fragment, null)
                    .commit()
            } else {
                activity.replaceFragment(
                    fragment, tag, R.anim.slide_in_right,
                    R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
                )
            }
        }

        /**
         * Launches the curbside number screen
         */
        @JvmStatic
        fun launchCurbsideNumberScreen(
            activity: McDBaseActivity,
            cardId: Int,
            storeId: Long,
            previousFlowKey: Int
        ) {
            // The same three values go both into the fragment arguments and into the activity's
            // intent extras, so code that reads either one finds them.
            val intent = activity.intent
            val fragment: Fragment = OrderCurbsideNumberFragment()
            val bundle = Bundle()
            bundle.putInt("CURBSIDE_PAYMENT_CARD_ID", cardId)
            bundle.putLong("SAVED_PICKUP_STORE_ID", storeId)
            bundle.putInt("from key", previousFlowKey)
            intent.putExtra("CURBSIDE_PAYMENT_CARD_ID", cardId)
            intent.putExtra("SAVED_PICKUP_STORE_ID", storeId)
            intent.putExtra("from key", previousFlowKey)
            fragment.arguments = bundle
            activity.replaceFragment(
                fragment, OrderCurbsideNumberFragment::class.java
                    .simpleName, R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }

        /**
         * Opens the bag fee selection screen with the store id and the key of the previous flow.
         */
        @JvmStatic
        fun launchBagFeeScreen(activity: McDBaseActivity, storeId: Long, previousFlowKey: Int) {
            val fragment: Fragment = BagFeeSelectionFragment()
            val bundle = Bundle()
            bundle.putLong("SAVED_PICKUP_STORE_ID", storeId)
            bundle.putInt("from key", previousFlowKey)
            fragment.arguments = bundle
            activity.replaceFragment(
                fragment, BagFeeSelectionFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }

        /**
         * The order-sent optimisation setting picks which inside options screen opens; both are
         * added under the tag of OrderPODInsideOptionFragment.
         */
        @JvmStatic
        fun launchInsideOptionsScreen(
            baseActivity: BaseActivity,
            storeId: Long,
            flow: String?,
            previousFlowKey: Int
        ) {
            if (AppCoreUtils.getOrderSentOptimizationCheckin()) {
                baseActivity.replaceFragment(
                    getOrderOptimizationPODInsideOptionFragment(flow, storeId, previousFlowKey),
                    OrderPODInsideOptionFragment::class.java.simpleName,
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
            } else {
                baseActivity.replaceFragment(
                    getOrderPODInsideOptionFragment(flow, storeId, previousFlowKey),
                    OrderPODInsideOptionFragment::class.java.simpleName,
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
            }
        }

        /**
         * Starts a cashless lobby check-in for the current store, passing the result to the given
         * listener through an adapter callback.
         */
        @JvmStatic
        fun cashLessCheckInLobby(
            currentStore: Restaurant?, csc: String?,
            type: OrderQRCodeSaleType?, requestCode: Int, responseListener: OrderResponseListener?,
            activity: Activity
        ) {
            if (null != currentStore) {
                FoundationalOrderManager.getInstance()
                    .cashlessCheckInLobby(
                        currentStore.id, csc, 0, type,
                        requestCode, getCashLessResponseCallback(responseListener), activity
                    )
            } else {
                // With no store, the request is never made and the listener is never called; only
                // the loading indicators are stopped.
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
        }

        /**
         * Wraps the listener as an McDListener; with a null listener, responses are simply
         * dropped.
         */
        @JvmStatic
        fun getCashLessResponseCallback(responseListener: OrderResponseListener?): McDListener<Cart> {
            return object : McDListener<Cart> {
                override fun onResponse(
                    cart: Cart?,
                    exception: McDException?,
                    httpErrorInfo: PerfHttpErrorInfo?
                ) {
                    responseListener?.onResponse(cart, exception, httpErrorInfo)
                }
            }
        }

        /**
         * Opens the payment screen with the flag set to show it came from the pickup screen with
         * cash selected, using 1001 as the request code.
         */
        @JvmStatic
        fun launchPaymentScreen(activity: Activity) {
            val bundle = Bundle()
            bundle.putBoolean("FROM_POD_SCREEN_CASH_SELECTED", true)
            AppCoreUtilsExtended.navigateToPaymentScreen(
                activity,
                1001,
                bundle
            )
        }

        /**
         * FROM_BAG_FLOW is set only here; the ROA variant below does not set it, nor the store id.
         */
        @JvmStatic
        fun launchOrderSummaryScreen(baseActivity: BaseActivity, storeId: Long, currentFlow: Int) {
            val bundle = Bundle()
            bundle.putInt("from key", currentFlow)
            bundle.putLong("SAVED_PICKUP_STORE_ID", storeId)
            bundle.putBoolean("FROM_BAG_FLOW", true)
            val fragment: Fragment = OrderTotalSummaryFragment()
            fragment.arguments = bundle
            baseActivity.replaceFragment(
                fragment, OrderTotalSummaryFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }

        /**
         * The review fragment is added under the tag of OrderTotalSummaryFragment, so a lookup by
         * that tag finds whichever of the two summary screens is shown.
         */
        @JvmStatic
        fun launchROAEnableOrderSummaryScreen(baseActivity: BaseActivity, currentFlow: Int) {
            val bundle = Bundle()
            bundle.putInt("from key", currentFlow)
            val fragment: Fragment = OrderTotalSummaryReviewFragment()
            fragment.arguments = bundle
            baseActivity.replaceFragment(
                fragment, OrderTotalSummaryFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }

        /**
         * Builds the standard inside options fragment with the order type, previous flow key and
         * store id.
         */
        @JvmStatic
        fun getOrderPODInsideOptionFragment(
            flow: String?, storeId: Long,
            previousFlow: Int
        ): OrderPODInsideOptionFragment {
            val podInsideOptionFragment = OrderPODInsideOptionFragment()
            val bundle = Bundle()
            bundle.putString("ORDER_TYPE", flow)
            bundle.putInt("from key", previousFlow)
            bundle.putLong("SAVED_PICKUP_STORE_ID", storeId)
            podInsideOptionFragment.arguments = bundle
            return podInsideOptionFragment
        }

        /**
         * Same arguments and keys as getOrderPODInsideOptionFragment, for the optimisation variant
         * of the screen.
         */
        @JvmStatic
        fun getOrderOptimizationPODInsideOptionFragment(
            flow: String?,
            storeId: Long, previousFlow: Int
        ): OrderOptimizationPODInsideOptionFragment {
            val podInsideOptionFragment = OrderOptimizationPODInsideOptionFragment()
            val bundle = Bundle()
            bundle.putString("ORDER_TYPE", flow)
            bundle.putInt("from key", previousFlow)
            bundle.putLong("SAVED_PICKUP_STORE_ID", storeId)
            podInsideOptionFragment.arguments = bundle
            return podInsideOptionFragment
        }

        /**
         * True when the exception's code is in any of the six configured payment lists checked by
         * getGpfsOrSiftBucket; a null exception is false.
         */
        @JvmStatic
        fun isGpfsOrSiftBucketError(exception: McDException?): Boolean {
            if (exception == null) {
                return false
            }
            val gpfsOrSiftBucket: String? = getGpfsOrSiftBucket(exception)
            return gpfsOrSiftBucket != null
        }

        /**
         * Returns the first configured list key that contains the code, tested in this fixed
         * order, so a code in two lists reports the earlier key; returns null when no list
         * matches.
         */
        @JvmStatic
        fun getGpfsOrSiftBucket(exception: McDException): String? {
            if (isPaymentFailureError(exception.errorCode, "payment.addCardErrors")) {
                return "payment.addCardErrors"
            } else if (isPaymentFailureError(exception.errorCode, "payment.cardRefusedErrors")) {
                return "payment.cardRefusedErrors"
            } else if (isPaymentFailureError(exception.errorCode, "payment.genericErrorCodes")) {
                return "payment.genericErrorCodes"
            } else if (isPaymentFailureError(exception.errorCode, "payment.threeDSErrors")) {
                return "payment.threeDSErrors"
            } else if (isPaymentFailureError(
                    exception.errorCode,
                    "payment.paymentFailureErrorCodes"
                )
            ) {
                return "payment.paymentFailureErrorCodes"
            } else if (isPaymentFailureError(exception.errorCode, "payment.fraudErrors")) {
                return "payment.fraudErrors"
            }
            return null
        }

        /**
         * Reads the list for the key from configuration on every call, so repeated checks for the
         * same exception read the configuration again each time.
         */
        @JvmStatic
        fun isPaymentFailureError(mwCode: Int, type: String): Boolean {
            val errorList = getCheckInError(type)
            return errorList.contains(mwCode)
        }

        /**
         * Gives the first validation code found on a cart, with 1 meaning no error: first the
         * cart's result code, then each product, offer and promotion in turn.
         */
        @JvmStatic
        fun getErrorCode(response: Cart?): Int {
            // A null cart counts as no error.
            if (null == response) {
                return 1
            }
            // A cart-level result code takes priority, and the line items are not inspected at
            // all.
            if ((response as BaseCart).resultCode != 1) {
                // -1606 is reported as 30064; every other non-1 result code is returned unchanged.
                return if (response.resultCode == -1606) {
                    30064
                } else {
                    response.resultCode
                }
            } else {
                // Products are checked depth-first through returnOnError, and the first non-1 code
                // is recorded against the product's UUID and returned.
                for (cartProduct in response.cartProducts) {
                    val returnOnError: Int = returnOnError(cartProduct)
                    if (returnOnError != 1) {
                        recordTelemetryValidationError(
                            cartProduct.cartProductUUID,
                            returnOnError.toString()
                        )
                        return returnOnError
                    }
                }
                // An offer's own code is recorded against its offer id; codes found inside its
                // product sets are returned without recording telemetry here.
                for (cartOffer in response.cartOffers) {
                    if (cartOffer.validationErrorCode != 1) {
                        recordTelemetryValidationError(
                            cartOffer
                                .offerId.toString(), cartOffer.validationErrorCode.toString()
                        )
                        return cartOffer.validationErrorCode
                    }
                    // For example, an offer with code 1 whose set holds a product marked -1035
                    // returns -1035, provided mErrorCodes has been filled.
                    val productCode: Int? = getProductSetErrCode(cartOffer.productSets)
                    if (productCode != null) {
                        return productCode
                    }
                }
                // Promotions are checked the same way as offers, and only after every product and
                // offer has passed.
                for (cartPromotion in response.cartPromotions) {
                    if (cartPromotion.validationErrorCode != 1) {
                        recordTelemetryValidationError(
                            cartPromotion
                                .id.toString(),
                            cartPromotion.validationErrorCode.toString()
                        )
                        return cartPromotion.validationErrorCode
                    }
                    val productCode: Int? =
                        getProductSetErrCode(cartPromotion.productSets)
                    if (productCode != null) {
                        return productCode
                    }
                }
            }
            return 1
        }

        /**
         * Reports one failing line to performance analytics with the store id from the cart view
         * model's cart info.
         */
        @JvmStatic
        fun recordTelemetryValidationError(uuid: String?, code: String?) {
            PerfAnalyticsInteractor.getInstance().reportValidationError(
                uuid,
                CartViewModel.getInstance().getCartInfo().getStoreId(), code, null
            )
        }

        /**
         * Returns the product's own code when it is a listed error code or -6020. It returns the
         * first error of its customizations, components or choices, then -1075 when the product
         * is not available now, and 1 otherwise. mErrorCodes has to be filled
         * first, which callers do through getErrorCodesToValidate.
         */
        @JvmStatic
        fun returnOnError(cartProduct: CartProduct): Int {
            // -6020 is always returned even though it is not in any of the listed arrays, so
            // callers see it and treat it as acceptable.
            if (mErrorCodes.contains(cartProduct.validationErrorCode) || cartProduct.validationErrorCode == -6020) {
                return cartProduct.validationErrorCode
            }
            // A product's own code is checked before its children, and children are checked before
            // its availability.
            val childError: Int = getCartProductErrorCode(cartProduct)
            if (childError != 1) return childError
            // A product with no product data skips the availability check.
            if (cartProduct.product != null && !OrderHelper.isProductActiveNow(cartProduct.product.id)) {
                return -1075
            }
            return 1
        }

        /**
         * Recurses with returnOnError through customizations, then components, then choices, and
         * returns the first non-1 code; null customizations and components are skipped.
         */
        @JvmStatic
        fun getCartProductErrorCode(cartProduct: CartProduct): Int {
            for (customizationProduct in cartProduct.customizations) {
                if (customizationProduct != null) {
                    val error: Int = returnOnError(customizationProduct)
                    if (error != 1) return error
                }
            }
            for (componentProduct in cartProduct.components) {
                if (componentProduct != null) {
                    val error: Int = returnOnError(componentProduct)
                    if (error != 1) return error
                }
            }
            // Choices go through getChoicesErrorCode so that their selected options are validated
            // instead of the choice alone.
            for (choiceProduct in cartProduct.choices) {
                val error: Int = getChoicesErrorCode(choiceProduct)
                if (error != 1) return error
            }
            return 1
        }

        /**
         * Validates each selected option of a choice; a choice with no selected choices list is
         * validated as a product itself.
         */
        @JvmStatic
        fun getChoicesErrorCode(cartProduct: CartProduct): Int {
            // An empty but non-null list has nothing to check and returns 1.
            if (cartProduct.selectedChoices != null) {
                for (selectedChoice in cartProduct.selectedChoices) {
                    val error: Int = returnOnError(selectedChoice)
                    if (error != 1) {
                        return error
                    }
                }
            } else {
                val error: Int = returnOnError(cartProduct)
                if (error != 1) {
                    return error
                }
            }
            return 1
        }

        /**
         * Scans every product of every set and returns the first non-1 code.
         */
        @JvmStatic
        fun getProductSetErrCode(productSets: List<ProductSet>): Int? {
            for (productSet in productSets) {
                for (product in productSet.products) {
                    val errorCode: Int = returnOnError(product)
                    if (errorCode != 1) return errorCode
                }
            }
            // Returns null rather than 1 when all products pass, and callers test for null.
            return null
        }
    }
}
