package com.ralnotra.order.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.util.Pair
import app.analytics.screen.name.AnalyticsScreenName
import com.adyen.checkout.components.ComponentError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

// Order total summary screen: curbside sheet, dialog and activity-result handlers,
// payment selection helpers and the check-in response listener.
class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener,
        McDBaseActivityExtended.OrderSummaryListener, OrderSummaryView, OrderOptimisationPODView {
    @JvmField
    var curbsideBottomSheetDialog: BottomSheetDialog? = null

    override fun getAnalyticsName(): String {
        return AnalyticsScreenName.of(this)
    }

    companion object {
        @JvmStatic
        fun setUpViewsBody(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint?) {
            // In the check-in code flow the continue button is relabelled and the check-in code
            // becomes the title. skipCheckInCodeTitle suppresses both.
            if (!fragment.skipCheckInCodeTitle && fragment.isCheckInCodeFlow()) {
                (view.findViewById<View>(R.id.btn_continue) as McDTextView)
                        .setText(fragment.getString(R.string.order_summary_place_order))
                val orderInfo: OrderInfo? = CartViewModel.getInstance().getOrderInfo()
                // Before order info exists, an empty code is passed as the title.
                val s = if (orderInfo != null) orderInfo.getCheckInCode() else ""
                OrderHelper.setCurrentCheckInCodeAsTitle(fragment.orderActivity, s)
            } else if (AppCoreUtils.isConfirmPaymentButtonTextEnabled()) {
                (view.findViewById<View>(R.id.btn_continue) as McDTextView)
                        .setText(fragment.getString(R.string.order_summary_place_order))
            }
            fragment.orderActivity.setToolBarLeftIcon(R.drawable.back_chevron)
            fragment.orderActivity.hideBasketLayout()
            fragment.orderActivity.showHideArchusIcon(false)
            // The promo code field is hidden in the deal flow or when promo codes are hidden.
            // Otherwise it keeps its layout visibility.
            if (fragment.isDealFlow || fragment.isPromoCodeHidden()) {
                fragment.binding.editTxt.setVisibility(View.GONE)
            }
            fragment.mAddAFinalMethodText = fragment.binding.descriptionAddAFinalPaymentMethodTxt
        }

        @JvmStatic
        fun handleDealRelatedErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            // The dialog is handled here only outside the deal flow and when no delegation is
            // requested. Otherwise the activity handles the error with an empty message and no
            // extra data.
            if (!fragment.isDealFlow && !fragment.shouldDelegateDealError()) {
                val string1 = fragment.getString(com.ralnotra.mcdcoreapp.R.string.unavailable_str)
                var string2: String? = fragment.getString(com.ralnotra.mcdcoreapp.R.string.deal_checkin_dialog_error_header_8206)
                if (string2 != null) {
                    // The error code is merged into the header text, and the same text feeds both
                    // the dialog and the analytics event.
                    string2 = AppCoreUtils.getLocalizedErrorMessage(string2, errorCode)
                }
                BreadcrumbUtils.dropDealErrorCrumb(DataSourceHelper.getOrderModuleInteractor().getOfferId(true), errorCode)
                AppDialogUtils.showDialog(fragment.orderActivity, string1, string2,
                        fragment.getString(com.ralnotra.mcdcoreapp.R.string.button_review_order),
                        DialogInterface.OnClickListener { di, which -> fragment.onReviewDialogResult(di, which) }, null, null)
                AnalyticsHelper.getOrInitInstance().trackError(30212.toString(), string2, "eCP")
            } else {
                fragment.orderActivity.handleDealRelatedError(false, errorCode, "", fragment.fromFlow, null)
            }
        }

        @JvmStatic
        fun handleGooglePayResultBody(fragment: OrderTotalSummaryFragment, resultCode: Int, intent: Intent?, point: JoinPoint?) {
            // Result 7001 reads a DataPassUtils key from the intent to fetch a ComponentError.
            // Result 8001 carries the payment token. Both dereference the intent.
            when (resultCode) {
                6001 -> McDLog.debug("OrderSummaryFragment", "Handle GooglePay Cancel Code = 6001")
                7001 -> {
                    val intExtra = intent!!.getIntExtra("GOOGLE_PAY_ERROR", -1)
                    val data = DataPassUtils.getInstance().getData(intExtra) as ComponentError?
                    fragment.navigateBack()
                    McDLog.debug("OrderSummaryFragment", "GooglePay component error = " + data!!.a())
                }
                8001 -> {
                    fragment.googlePayToken = intent!!.getStringExtra("GOOGLE_PAY_TOKEN")
                    fragment.placeGooglePayOrder()
                }
                else -> McDLog.debug("OrderSummaryFragment", "Handle default Error if any")
            }
        }

        @JvmStatic
        fun onChangeCurbsideClickBody(fragment: OrderTotalSummaryFragment, view: View, clickedView: View?, point: JoinPoint?) {
            fragment.handleViewClick(1, view)
        }

        @JvmStatic
        fun showCurbsideBottomSheetBody(fragment: OrderTotalSummaryFragment, view: View, changeListener: View.OnClickListener?,
                noThanksListener: View.OnClickListener?, closeListener: View.OnClickListener?, point: JoinPoint?): Boolean {
            // Returns false without building a sheet when the host activity is no longer alive, so
            // callers can tell whether a sheet is actually showing.
            if (!AppCoreUtils.isActivityAlive(fragment.getLifecycleActivity())) {
                return false
            }
            // Each call builds a new dialog and stores it in curbsideBottomSheetDialog, which
            // stays null until the first successful call.
            fragment.curbsideBottomSheetDialog = BottomSheetDialog(fragment.getLifecycleActivity(),
                    com.ralnotra.mcdcoreapp.R.style.Theme_McD_Transparent_OptOutSheet)
            val view1 = view.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.btn_change_curbside) as McDTextView
            val view2 = view.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.btn_no_thanks) as McDTextView
            val view3 = view.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.iv_close) as ImageView
            // Screen readers hear the visible label followed by the localized button suffix, e.g.
            // "<label> <button word>".
            view1.setContentDescription("${view1.getText()} "
                    + fragment.getLifecycleActivity().getString(com.ralnotra.mcdcoreapp.R.string.acs_button))
            view2.setContentDescription("${view2.getText()} "
                    + fragment.getLifecycleActivity().getString(com.ralnotra.mcdcoreapp.R.string.acs_button))
            view1.setOnClickListener(changeListener)
            view3.setOnClickListener(closeListener)
            view2.setOnClickListener(noThanksListener)
            fragment.curbsideBottomSheetDialog!!.setContentView(view)
            // Outside touches and the back button cannot dismiss the sheet, so the user has to use
            // one of the three buttons wired above.
            fragment.curbsideBottomSheetDialog!!.setCanceledOnTouchOutside(false)
            fragment.curbsideBottomSheetDialog!!.setCancelable(false)
            fragment.curbsideBottomSheetDialog!!.show()
            return true
        }

        @JvmStatic
        fun handleViewClickBody(fragment: OrderTotalSummaryFragment, option: Int, view: View, point: JoinPoint?) {
            // 1: curbside chosen from the summary, 2 and 3: large order curbside declined
            when (option) {
                // Both branches close any open alert before storing their flag and continuing. Any
                // other option value does nothing.
                1 -> {
                    AppDialogUtils.hideAlertDialog()
                    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("summaryCurbsideSelected", true)
                    fragment.proceedWithCurbsideSelection(view)
                }
                2, 3 -> {
                    AppDialogUtils.hideAlertDialog()
                    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("largeOrderCurbsideSelected", false)
                    fragment.proceedWithCurbsideSelection(view)
                }
            }
        }

        @JvmStatic
        fun buildStoreLocatorBundleBody(fragment: OrderTotalSummaryFragment, address: String?, storeId: Long,
                isCurrentLocation: Boolean, fromRestaurant: Boolean, fromOrderBasket: Boolean,
                seeOpenNowLocation: Boolean, point: JoinPoint?): Bundle {
            val bundle = Bundle()
            bundle.putLong("STORE_ID", storeId)
            // A null address falls back to the localized location prompt. The deal and favourite
            // flags are always false from this screen.
            bundle.putString("STORE_ADDRESS", if (address == null) fragment.getString(R.string.pick_up_select_location) else address)
            bundle.putBoolean("IS_CURRENT_LOCATION", isCurrentLocation)
            bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", fromRestaurant)
            bundle.putBoolean("ORDER_FLOW_FROM_DEAL", false)
            bundle.putBoolean("ORDER_FLOW_FROM_FAV", false)
            bundle.putBoolean("IS_FROM_ORDER_BASKET", fromOrderBasket)
            bundle.putBoolean("SEE_OPEN_NOW_LOCATION", seeOpenNowLocation)
            return bundle
        }

        @JvmStatic
        fun handleCheckInErrorBody(fragment: OrderTotalSummaryFragment, intent: Intent, point: JoinPoint?) {
            // A missing extra reads as -1 and falls through to the generic handler. Only the
            // listed codes take the recoverable path.
            val intExtra = intent.getIntExtra("RESPONSE_ERROR_CODE", -1)
            when (intExtra) {
                -6010, 30067, 30068, -6022, -6021, -6020, -6019, 50063, 50064 -> fragment.handleRecoverableCheckInError()
                else -> fragment.handleCheckInErrorResponse(intent)
            }
        }

        @JvmStatic
        fun onErrorResponseBody(fragment: OrderTotalSummaryFragment, message: String?, flag1: Boolean, flag2: Boolean, point: JoinPoint?) {
            // Nothing is shown while the fragment is inactive. Spinners stop before the error
            // banner appears.
            if (fragment.isActive()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                (fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(message, false, true, AlertType.ERROR)
            }
        }

        @JvmStatic
        fun onErrorBody(fragment: OrderTotalSummaryFragment, e: McDException?, point: JoinPoint?) {
            // A null exception is ignored, and nothing is recorded.
            if (e == null) {
                return
            }
            PerfAnalyticsInteractor.getInstance().recordException(e, McDMiddlewareError.getLocalizedMessage(e))
            val serviceErrorCode = e.getErrorInfo().getServiceErrorCode()
            // Service errors 30962 and 30963 go to the 3DS handler. Every other error is shown as
            // a banner and tracked under "3DS Verification", using the first item of the message
            // pair.
            if (serviceErrorCode != 30962 && serviceErrorCode != 30963) {
                val first = OrderDataSourceConnector().getErrorMessagePair(e).first as String?
                fragment.onErrorResponse(first, false, true)
                AnalyticsHelper.getInstance().trackErrorEvent(e.getErrorCode().toString(), first, "3DS Verification")
            } else {
                fragment.handleThreeDsServiceError(serviceErrorCode)
            }
        }

        @JvmStatic
        fun onRewardUnavailableDialogClickBody(fragment: OrderTotalSummaryFragment, errorCode: Int, di: DialogInterface?,
                which: Int, point: JoinPoint?) {
            // Sends the reward message and error code back to the target fragment with RESULT_OK
            // (-1), then pops this fragment. A target fragment must be set.
            val intent = Intent(fragment.context, OrderTotalSummaryFragment::class.java)
            intent.putExtra("ERROR_MESSAGE", fragment.getString(R.string.loyalty_text_reward_unavailable_description))
            intent.putExtra("ERROR_CODE", errorCode)
            fragment.targetFragment!!.onActivityResult(fragment.targetRequestCode, -1, intent)
            fragment.fragmentManager!!.popBackStack()
        }

        @JvmStatic
        fun onActivityResultBody(fragment: OrderTotalSummaryFragment, requestCode: Int, resultCode: Int, intent: Intent?, point: JoinPoint?) {
            // Request 4141 always goes to Google Pay handling, whatever the result code. For other
            // requests, RESULT_OK (-1) returns early and skips handleActivityResult. Every other
            // outcome reaches handleActivityResult at the end.
            if (requestCode == 4141) {
                fragment.handleGooglePayResult(resultCode, intent)
            } else {
                if (resultCode == -1) {
                    fragment.handleActivityOkResult(requestCode, intent)
                    return
                }
                if (requestCode == 10010) {
                    fragment.handleSplitPaymentResult(resultCode, intent)
                } else if (resultCode == 250412) {
                    // The int extras here are keys into DataPassUtils or plain error codes. A
                    // missing key reads as 0, and a missing deal error code reads as -1.
                    fragment.handleDealRelatedError(intent!!.getIntExtra("HANDLE_DEAL_RELATED_ERROR", -1))
                } else if (resultCode == 250413) {
                    val data = DataPassUtils.getInstance()
                            .getData(intent!!.getIntExtra("INTERMEDIATE_EXCEPTION", 0)) as McDException?
                    (fragment.getLifecycleActivity() as McDBaseActivityExtended).handleECPErrorCodes(data)
                } else if (resultCode == 30962 || resultCode == 30963) {
                    fragment.onError(DataPassUtils.getInstance()
                            .getData(intent!!.getIntExtra("INTERMEDIATE_EXCEPTION", 0)) as McDException?)
                }
            }
            fragment.handleActivityResult(resultCode, intent)
        }

        @JvmStatic
        fun handleActivityOkResultBody(fragment: OrderTotalSummaryFragment, requestCode: Int, intent: Intent?, point: JoinPoint?) {
            // 1001 and 1002 are the payment request codes
            if (requestCode != 1001 && requestCode != 1002) {
                // 60235 is the request code checkCvvAndCheckInBody uses for the CVV screen. The
                // value read from the "phone" extra is passed on as the CVV. 60236 is the request
                // code handleCheckedOutResponse hands to CheckInFlowHelper.
                when (requestCode) {
                    60235 -> fragment.makeUnattendedCheckIn(intent!!.getStringExtra("phone"))
                    60236 -> fragment.handleCheckedOutOrderResult(intent)
                    else -> McDLog.debug("OrderSummaryFragment", "Un-used default case for Switch")
                }
            } else if (intent != null) {
                fragment.navigateBack()
                fragment.handlePaymentResult(intent)
            }
        }

        @JvmStatic
        fun checkCvvAndCheckInBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val checkedOutOrder: Order? = CartViewModel.getInstance().getCheckedOutOrder()
            // CVV is collected only when the checked-out order requires it, and the flow resumes
            // through request 60235. Otherwise check-in starts at once with no CVV.
            if (checkedOutOrder != null && checkedOutOrder.isRequireCVV()) {
                fragment.navigateBack()
                AppDialogUtilsExtended.stopActivityIndicator()
                (fragment.getLifecycleActivity() as OrderActivity).proceedToCvv(null, 60235, null)
            } else {
                fragment.makeUnattendedCheckIn(null)
            }
        }

        @JvmStatic
        fun makeUnattendedCheckInBody(fragment: OrderTotalSummaryFragment, cvv: String?, point: JoinPoint?) {
            val orderFulfilmentInfo: OrderFulfilmentInfo = DataSourceHelper.getFoundationalOrderManagerHelper()
                    .getOrderFulfilmentInfo()
            // For split payment, a second payment is built from the first one plus the selected
            // card and appended to the same list in place.
            if (fragment.isSplitPayment && AppCoreUtils.isNotEmpty(orderFulfilmentInfo.getOrderPayments())) {
                val payment = orderFulfilmentInfo.getOrderPayments().get(0) as OrderPayment
                orderFulfilmentInfo.getOrderPayments().add(fragment.buildPayment(cvv, fragment.selectedPaymentCard, payment))
            }
            // Runs after the payment list is final and before the check-in request goes out.
            fragment.prepareCheckIn()
            FoundationalOrderManager.getInstance()
                    .makeUnAttendedCheckIn(orderFulfilmentInfo, UnattendedCheckInListener(fragment),
                    DataSourceHelper.getLocalCacheManagerDataSource().getString("FOUNDATIONAL_CHECKIN_DATA", null as String?),
                    DataSourceHelper.getLocalCacheManagerDataSource().getObject("CHECK_IN_MODEL", CheckInDataModel::class.java),
                    fragment.selectedStore.getStoreId(), fragment.getLifecycleActivity())
        }

        @JvmStatic
        fun buildPaymentBody(fragment: OrderTotalSummaryFragment, cvv: String?, card: PaymentCard?,
                payment: OrderPayment, point: JoinPoint?): OrderPayment {
            // Only the pod, order payment id and payment data id are copied from the template; the
            // method ids come from the card. card must be non-null.
            val payment1 = OrderPayment()
            payment1.setPod(payment.getPod())
            payment1.setCustomerPaymentMethodId(card!!.getCustomerPaymentMethodId())
            payment1.setPaymentMethodId(card.getPaymentMethodId())
            payment1.setOrderPaymentId(payment.getOrderPaymentId())
            payment1.setPaymentDataId(payment.getPaymentDataId())
            // A null or empty CVV leaves the field unset instead of sending an empty value.
            if (AppCoreUtils.isNotEmpty(cvv)) {
                payment1.setCvv(cvv)
            }
            return payment1
        }

        @JvmStatic
        fun onPaymentCardSelectedBody(fragment: OrderTotalSummaryFragment, card: PaymentCard?, point: JoinPoint?) {
            // Card and account selections exclude each other. Choosing one clears the other before
            // the shared handler runs.
            fragment.selectedPaymentCard = card
            fragment.selectedPaymentAccount = null
            fragment.onPaymentMethodSelected()
        }

        @JvmStatic
        fun onPaymentAccountSelectedBody(fragment: OrderTotalSummaryFragment, account: PaymentAccount?, point: JoinPoint?) {
            fragment.selectedPaymentAccount = account
            fragment.selectedPaymentCard = null
            fragment.onPaymentMethodSelected()
        }

        @JvmStatic
        fun onClearPromotionConfirmedBody(fragment: OrderTotalSummaryFragment, di: DialogInterface, which: Int, point: JoinPoint?) {
            // Dismiss first, then clear the promotion basket info, so the refresh sees the cleared
            // basket.
            di.dismiss()
            OrderHelper.clearPromotionBasketInfo()
            fragment.refreshAfterPromotionClear()
        }

        @JvmStatic
        fun openThreeDsHandlerBody(fragment: OrderTotalSummaryFragment, pair: Pair<*, *>, point: JoinPoint?) {
            // The handler is a shared instance, so this order's request info and type are set on
            // it before it opens. pair.first must be an Order or null.
            val instance = CheckoutThreeDSResponseHandler.getInstance()
            val data: OrderRequestData = fragment.presenter.getOrderRequestData()
            instance.setOrderRequestInfo(data.getOrderRequestInfo())
            instance.setType(data.getType())
            instance.openThreeDsHandlerFromFragment(fragment, pair.first as Order?)
        }

        @JvmStatic
        fun showCardExpiredErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            fragment.showPaymentErrorDialog(R.string.payment_card_expired, errorCode)
        }

        @JvmStatic
        fun checkGooglePayReadyBody(fragment: OrderTotalSummaryFragment, wallet: PaymentWallet?, point: JoinPoint?) {
            // Uses the application context so the readiness check does not hold the activity. The
            // listener receives both the fragment and the wallet.
            GooglePayHelper.getInstance()
                    .checkReadyToPay(wallet, fragment.getLifecycleActivity().getApplicationContext(), false,
                    GooglePayReadyListener(fragment, wallet))
        }

        /**
         * This class reports no check-in code, no restaurant, pod type 0, and no delivery,
         * curbside or table service. Pod selection is ignored.
         */
        @JvmStatic
        fun getCheckInCodeBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): String? {
            return null
        }

        @JvmStatic
        fun getPaymentRequestCodeBody(fragment: OrderTotalSummaryFragment, type: Int, point: JoinPoint?): Int {
            // Type 0 maps to 1001 and any other type maps to 1002. These are the two codes
            // handleActivityOkResultBody treats as payment results.
            return if (type != 0) 1002 else 1001
        }

        @JvmStatic
        fun getRestaurantBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Restaurant? {
            return null
        }

        @JvmStatic
        fun getPodTypeBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Int {
            return 0
        }

        @JvmStatic
        fun onPodSelectedBody(fragment: OrderTotalSummaryFragment, podType: Int, point: JoinPoint?) {}

        @JvmStatic
        fun isDeliveryOrderBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            return false
        }

        @JvmStatic
        fun isCurbsideOrderBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            return false
        }

        @JvmStatic
        fun isTableServiceOrderBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            return false
        }
    }

    /**
     * Routes checked-out order responses back to the fragment it holds. The private constructor
     * limits creation to this class.
     */
    class CheckInFlowResponseListener private constructor(private val outer: OrderTotalSummaryFragment) :
            CheckInFlowHelper.OrderFlowResponseListener() {

        companion object {
            /**
             * Set in the static initializer. onResponse builds its join point from it, so it must
             * be ready before any response arrives.
             */
            lateinit var onResponseJoinPoint: JoinPoint.StaticPart

            init {
                ajcPreClinit()
            }

            @JvmStatic
            fun onResponseAspect(outer: CheckInFlowResponseListener, cart: Cart?, mcDException: McDException?,
                    perfHttpErrorInfo: PerfHttpErrorInfo?, point: JoinPoint?, logger: AspectLogging?,
                    joinPoint: ProceedingJoinPoint): Any? {
                // The response is handled before telemetry. Telemetry is logged only when a
                // manager exists, with zero timings.
                handleCheckedOutResponse(outer, cart, mcDException, perfHttpErrorInfo, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun ajcPreClinit() {
                val factory = Factory("OrderTotalSummaryFragment.java", CheckInFlowResponseListener::class.java)
                onResponseJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onResponse",
                        "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$CheckInFlowResponseListener",
                        "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                        "response:exception:telemetryData", "", "void"), 1111)
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "handleErrorResponse",
                        "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$CheckInFlowResponseListener",
                        "com.ralnotra.androidsdk.ordering.network.model.basket.Cart:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                        "response:exception:telemetryData", "", "void"), 1130)
            }

            @JvmStatic
            fun handleCheckedOutResponse(outer: CheckInFlowResponseListener, cart: Cart?, exception: McDException?,
                    performanceInfo: PerfHttpErrorInfo?, point: JoinPoint?) {
                // Responses that arrive after the fragment is inactive are dropped.
                if (outer.outer.isActive()) {
                    // Navigates back only on failure (an exception or a null cart). The helper
                    // below still runs for both success and failure.
                    if (exception != null || null == cart) {
                        outer.outer.navigateBack()
                    }
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                    val extraData: CheckInFlowHelper.OrderExtraData = outer.getExtraData(outer.outer.qrCodeSaleType)
                    // Price changes are considered unless FoundationalOrderManager says to ignore
                    // them.
                    extraData.setShouldConsiderPriceChange(!FoundationalOrderManager.shouldIgnorePriceChange())
                    val extended: OrderSummaryFragmentExtended = outer.outer
                    CheckInFlowHelper.handleCheckedOutOrderResponse(extended.orderActivity, cart, exception, performanceInfo,
                            extraData, 60236, extended.fromFlow)
                }
            }
        }

        override fun onResponse(cart: Cart?, exception: McDException?, performanceInfo: PerfHttpErrorInfo?) {
            // Wraps the three arguments in a join point so the call passes through
            // onResponseAspect.
            val point = Factory.makeJP(onResponseJoinPoint, this, this, arrayOf<Any?>(cart, exception, performanceInfo))
            onResponseAspect(this, cart, exception, performanceInfo, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
    }

    /**
     * Private pass-throughs to the superclass lifecycle methods, callable from code that cannot
     * use super directly.
     */
    private fun superOnDestroyView() {
        super.onDestroyView()
    }

    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnStart() {
        super.onStart()
    }

    private fun superOnStop() {
        super.onStop()
    }

    private fun superOnPaymentMethodSelected() {
        super.onPaymentMethodSelected()
    }

    private fun superOnDestroy() {
        super.onDestroy()
    }

    private fun superOnDetach() {
        super.onDetach()
    }

    private fun superOnPause() {
        super.onPause()
    }

    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
