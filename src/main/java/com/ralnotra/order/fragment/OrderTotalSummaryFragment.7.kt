package com.ralnotra.order.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.databinding.FragmentNewOrderSummaryBinding
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderPODSelectionOptimizationPresenter
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreStatusHelper
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener, McDBaseActivityExtended.OrderSummaryListener, OrderSummaryView, OrderOptimisationPODView {
    /**
     * This field is exposed as a plain field for Java callers. It is set to true when a 3DS
     * response arrives.
     */
    @JvmField
    var isSheetShowing: Boolean = false

    // The *Advice functions run the matching *Body function and then report the join point to telemetry.
    companion object {

        @JvmStatic
        fun showIntermediateExceptionBody(fragment: OrderTotalSummaryFragment, intent: Intent?, point: JoinPoint?) {
            // The notification is shown only for a non-empty INTERMEDIATE_EXCEPTION extra. The
            // cast requires the host activity to be a BaseActivity.
            if (intent != null && !AppCoreUtils.isEmpty(intent.getStringExtra("INTERMEDIATE_EXCEPTION"))) {
                (fragment.getLifecycleActivity() as BaseActivity)
                        .showErrorNotification(intent.getStringExtra("INTERMEDIATE_EXCEPTION"), false, true, AlertType.WARNING)
            }
        }

        @JvmStatic
        fun processMessageAdvice(fragment: OrderTotalSummaryFragment, s: String?, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            // The body returns nothing, so this advice always returns null. Telemetry is recorded
            // only after the body completes without throwing.
            processMessageBody(fragment, s, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createOrderPaymentAdvice(fragment: OrderTotalSummaryFragment, s: String?, card: PaymentCard?, payment: OrderPayment?,
                                     point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body's OrderPayment is both reported to telemetry and returned, so the caller
            // receives the built payment. Telemetry is skipped when no GTManager is available.
            val orderPayment: OrderPayment? = createOrderPaymentBody(fragment, s, card, payment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, orderPayment)
            }
            return orderPayment
        }

        @JvmStatic
        fun getCurrentCartBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Cart? {
            return fragment.currentCart
        }

        @JvmStatic
        fun showPaymentExceptionBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            fragment.showErrorWithCode(R.string.payment_exception, errorCode)
        }

        @JvmStatic
        fun onOptionClickedAdvice(fragment: OrderTotalSummaryFragment, option: Int, view: View?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onOptionClickedBody(fragment, option, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showServerErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            // The server error text is built from the mw_error_30202 string together with the
            // given errorCode.
            fragment.showErrorMessage(AppCoreUtils.getErrorMessage(fragment.getStringResource(R.string.mw_error_30202), errorCode), false, true)
        }

        @JvmStatic
        fun createBundleAdvice(fragment: OrderTotalSummaryFragment, s: String?, l: Long, firstFlag: Boolean, secondFlag: Boolean,
                               thirdFlag: Boolean, fourthFlag: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val bundle: Bundle? = createBundleBody(fragment, s, l, firstFlag, secondFlag, thirdFlag, fourthFlag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, bundle)
            }
            return bundle
        }

        @JvmStatic
        fun handleRequestResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, intent: Intent?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleRequestResultBody(fragment, requestCode, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleErrorCodeAdvice(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            handleErrorCodeBody(fragment, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleExceptionAdvice(fragment: OrderTotalSummaryFragment, e: McDException?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleExceptionBody(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleOrderInfoAdvice(fragment: OrderTotalSummaryFragment, pair: Pair<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            handleOrderInfoBody(fragment, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onOptionThreeClickBody(fragment: OrderTotalSummaryFragment, view: View?, clickedView: View?, point: JoinPoint?) {
            // The third option button maps to option index 3 in onOptionClicked.
            fragment.onOptionClicked(3, view)
        }

        @JvmStatic
        fun onClickAdvice(fragment: OrderTotalSummaryFragment, view: View?, point: JoinPoint?, logging: AspectLogging?,
                          joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeClickListenersBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // This clears every click listener on the summary, header, footer and buttons.
            fragment.orderSummaryBinding.headerLayout.setOnClickListener(null)
            fragment.orderSummaryBinding.footerLayout.setOnClickListener(null)
            fragment.orderSummaryBinding.btnContinue.setOnClickListener(null)
            fragment.orderSummaryBinding.cancelPartialPaymentTxt.setOnClickListener(null)
            // The flag picks which one of totalLayout or learnMoreLayout is cleared. The other
            // view's listener is left as it is.
            if (AppCoreUtils.isNewPaymentMessageEnabled()) {
                fragment.orderSummaryBinding.totalLayout.setOnClickListener(null)
            } else {
                fragment.orderSummaryBinding.learnMoreLayout.setOnClickListener(null)
            }
            fragment.orderSummaryBinding.editTxt.setOnClickListener(null)
        }

        @JvmStatic
        fun onDialogClickAdvice(fragment: OrderTotalSummaryFragment, dialog: DialogInterface?, which: Int, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onDialogClickBody(fragment, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onDialogButtonClickAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, dialog: DialogInterface?, which: Int,
                                      point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onDialogButtonClickBody(fragment, requestCode, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onActivityResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, resultCode: Int, data: Intent?,
                                   point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onActivityResultBody(fragment, requestCode, resultCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCreateViewAdvice(fragment: OrderTotalSummaryFragment, inflater: LayoutInflater, group: ViewGroup?,
                               bundle: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The inflated root is returned unchanged, and the same view is also handed to
            // telemetry as the result.
            val view: View? = onCreateViewBody(fragment, inflater, group, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun launchInsideOptionsOrCheckInBody(fragment: OrderTotalSummaryFragment, shouldLaunchInsideOptions: Boolean, point: JoinPoint?) {
            // The inside-options screen is used only when it is requested and table service at POD
            // level is off. Otherwise check-in proceeds with the stored saleType.
            if (shouldLaunchInsideOptions && !fragment.checkInValidationEngine.isTableServicePODLevelEnabled()) {
                // The activity indicator is stopped before leaving for another screen so it does
                // not stay on top of it.
                AppDialogUtilsExtended.stopActivityIndicator()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                CheckInFlowHelper.launchInsideOptionsScreen(fragment.baseActivity, fragment.storeId, fragment.saleType.name, fragment.checkInOptions)
            } else {
                fragment.proceedToCheckIn(fragment.saleType)
            }
        }

        @JvmStatic
        fun showErrorMessageAdvice(fragment: OrderTotalSummaryFragment, message: String?, isWarning: Boolean, isDismissible: Boolean,
                                   point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showErrorMessageBody(fragment, message, isWarning, isDismissible, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onViewCreatedAdvice(fragment: OrderTotalSummaryFragment, view: View, bundle: Bundle?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onViewCreatedBody(fragment, view, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectPaymentAccountAdvice(fragment: OrderTotalSummaryFragment, account: PaymentAccount?, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectPaymentAccountBody(fragment, account, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun proceedToCheckInBody(fragment: OrderTotalSummaryFragment, type: OrderQRCodeSaleType, point: JoinPoint?) {
            // When a CVV is needed, progress is stopped and the CVV screen is opened with request
            // code 60236. The cashless check-in starts only when no CVV is needed.
            if (OrderHelperExtended.checkIfCvvNeeded()) {
                AppDialogUtilsExtended.stopActivityIndicator()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                fragment.hideProgressView()
                fragment.baseActivity.proceedToCvv(null, 60236, null)
            } else {
                fragment.showProgressView()
                // The sale type is passed both as the enum and as its integer value.
                CheckInFlowHelper.cashLessCheckInLobby(fragment.checkInInteractor, null, type, type.integerValue(),
                        fragment.CheckInFlowResponseListener(), fragment.getLifecycleActivity())
            }
        }

        @JvmStatic
        fun selectCardAdvice(fragment: OrderTotalSummaryFragment, card: PaymentCard?, point: JoinPoint?,
                             logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectCardBody(fragment, card, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setClickListenersAdvice(fragment: OrderTotalSummaryFragment, view: View?, firstListener: View.OnClickListener?,
                                    secondListener: View.OnClickListener?, thirdListener: View.OnClickListener?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            // The body's non-null result is returned to the caller as well as reported.
            val result: Any = setClickListenersBody(fragment, view, firstListener, secondListener, thirdListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onOptionViewClickAdvice(fragment: OrderTotalSummaryFragment, view: View?, clickedView: View?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onOptionViewClickBody(fragment, view, clickedView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                // This advice reports through trackClickJoinPoint, not trackJoinPoint, so the
                // event is recorded as a click.
                manager.trackClickJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun callProceedToCheckInBody(fragment: OrderTotalSummaryFragment, type: OrderQRCodeSaleType, point: JoinPoint?) {
            fragment.proceedToCheckIn(type)
        }

        @JvmStatic
        fun handleStoreStatusBody(fragment: OrderTotalSummaryFragment, value: Boolean, point: JoinPoint?) {
            fragment.handleStoreStatus(value)
        }

        @JvmStatic
        fun callIsContentScrollableBody(fragment: OrderTotalSummaryFragment, view: ScrollView, point: JoinPoint?): Boolean {
            return fragment.isContentScrollable(view)
        }

        @JvmStatic
        fun onThreeDSResponseBody(fragment: OrderTotalSummaryFragment, intent: Intent?, point: JoinPoint?) {
            fragment.isSheetShowing = true
            fragment.disableActions()
            val orderInfoPair = CheckoutThreeDSResponseHandler.getOrderInfoPair(intent)
            // A cart status of 3 or a check-in order goes to the check-in handler, which also
            // needs the activity and checkInOptions. Every other case goes to the plain order
            // handler.
            if (fragment.getActiveCart().cartStatus != 3 && !fragment.isCheckInOrder()) {
                fragment.orderSummaryPresenter.onThreeDSOrderResponse(orderInfoPair)
            } else {
                fragment.orderSummaryPresenter.onThreeDSCheckInOrderResponse(fragment.baseActivity, orderInfoPair, fragment.checkInOptions)
            }
        }

        @JvmStatic
        fun onCreateViewBody(fragment: OrderTotalSummaryFragment, inflater: LayoutInflater, group: ViewGroup?,
                             bundle: Bundle?, point: JoinPoint?): View {
            // The screen trace starts before inflation, so inflation time is included in both
            // measured milestones.
            PerfAnalyticsInteractor.startScreenTrace("Check Out Screen", true,
                    arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction"))
            // The binding is not attached to the parent, and the returned root is attached by the
            // fragment framework. Every other use of orderSummaryBinding in this class depends on
            // this assignment having run.
            fragment.orderSummaryBinding = DataBindingUtil.inflate<FragmentNewOrderSummaryBinding>(inflater,
                    R.layout.fragment_new_order_summary, group, false)
            return fragment.orderSummaryBinding.root
        }

        @JvmStatic
        fun onOptionTwoClickBody(fragment: OrderTotalSummaryFragment, view: View?, clickedView: View?, point: JoinPoint?) {
            // The second option button maps to option index 2 in onOptionClicked.
            fragment.onOptionClicked(2, view)
        }

        @JvmStatic
        fun shouldShowStoreClosedPromptBody(fragment: OrderTotalSummaryFragment, isCheckRequired: Boolean, point: JoinPoint?): Boolean {
            val currentRestaurant: Restaurant? = StoreHelper.getCurrentRestaurant()
            if (isCheckRequired) {
                // When a check is required, the prompt shows only for a known restaurant that is
                // closed, either because isOpen is false or because StoreStatusHelper reports it
                // closed, and only while the prompt feature is enabled. A null restaurant gives
                // false.
                return currentRestaurant != null && (!currentRestaurant.isOpen()
                        || StoreStatusHelper.isRestaurantClosed(Int.MIN_VALUE, currentRestaurant))
                        && OrderHelperExtended.isCheckoutStoreClosePromptEnabled()
            }
            // isCheckRequired is always false here, so without a check the prompt is never shown.
            return isCheckRequired
        }

        @JvmStatic
        fun onViewCreatedBody(fragment: OrderTotalSummaryFragment, view: View, bundle: Bundle?, point: JoinPoint?) {
            // The superclass onViewCreated runs first so base setup is done before this fragment
            // wires its views.
            fragment.`super$onViewCreated`(view, bundle)
            // baseActivity must be assigned before setupStepper and the later calls that use it,
            // such as showLoyaltyIcons. The cast throws if the host activity is not a
            // McDBaseActivity.
            fragment.baseActivity = fragment.getLifecycleActivity() as McDBaseActivity

            (fragment.getLifecycleActivity() as McDBaseActivity).getToolBarBackBtn().contentDescription = fragment.resources.getString(R.string.acs_back)

            fragment.setupStepper()
            fragment.initListener(view)
            fragment.hideProgressView()
            // Existing listeners are cleared before the double-click-safe buttons are installed,
            // so no view keeps an earlier listener.
            fragment.clearClickListeners()
            fragment.setDoubleClickSafeButtons()
            // The validation engine is created first because the POD selection presenter is built
            // with it.
            fragment.checkInValidationEngine = CheckInValidationEngine()
            fragment.podSelectionPresenter = OrderPODSelectionOptimizationPresenter(fragment, fragment.checkInValidationEngine)
            fragment.orderSummaryPresenter = OrderSummaryPresenter(fragment)
            AnalyticsHelper.getOrInitInstance().setOrderSummaryInfo(null)
            // The arguments null check guards requireArguments, which would throw. Missing
            // arguments mean no split-payment error.
            fragment.isSplitPaymentError = fragment.arguments != null && fragment.requireArguments().getBoolean("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR")
            fragment.showProgressView()
            fragment.initCheckoutStepper()
            // These four flags mark flows where payment has already started. Those flows use the
            // checked-out cart. A fresh checkout prefers the modified cart.
            if (!fragment.isPaymentInProgress && !fragment.isPartialPaymentFlow() && !fragment.isLocationErrorShown && !fragment.isGiftCardPaymentFlow()) {
                fragment.currentCart = CartViewModel.getInstance().modifiedCart
                //get from checkedoutcart if cart is null
                if (fragment.currentCart == null && !DataSourceHelper.getOrderModuleInteractor().isReCheckoutDisabledForSameOrder) {
                    fragment.currentCart = CartViewModel.getInstance().checkedOutCart
                }
            } else {
                fragment.currentCart = CartViewModel.getInstance().checkedOutCart
            }
            //fall back to the checked-out cart if there is still no cart
            if (fragment.currentCart == null && CartViewModel.getInstance().checkedOutCart != null) {
                fragment.currentCart = CartViewModel.getInstance().checkedOutCart
            }
            // currentCart can still be null here if both carts are null, so updateCart must accept
            // null.
            fragment.updateCart(fragment.currentCart)
            fragment.isMopTextUpdateRequestNeeded()
            fragment.setCartItemsForIncompleteComboRemovalToTrackChanges()
            fragment.baseActivity.showLoyaltyIcons(false)
        }

        @JvmStatic
        fun handlePaymentErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, intent: Intent, point: JoinPoint?) {
            // The intent carries only an id. The exception itself is looked up in DataPassUtils,
            // and the id defaults to 0 when the extra is absent.
            val intExtra = intent.getIntExtra("errorInOrder", 0)
            // For the three handled codes, data is dereferenced with !!, so a missing stored
            // exception throws. Any other errorCode shows nothing.
            val data = DataPassUtils.getInstance().getData(intExtra) as McDException?
            if (errorCode == -31403) {
                fragment.showErrorWithCode(R.string.generic_payment_error_message, data!!.errorCode)
            } else if (errorCode == -31404) {
                fragment.showErrorWithCode(R.string.payment_exception, data!!.errorCode)
            } else if (errorCode == -31405) {
                fragment.showErrorWithCode(R.string.payment_card_expired, data!!.errorCode)
            }
        }

        @JvmStatic
        fun handleResponseErrorBody(fragment: OrderTotalSummaryFragment, intent: Intent, point: JoinPoint?) {
            // A missing extra yields -1, which matches no case. Only the listed codes trigger
            // onOrderValidationFailed, and the rest are ignored.
            when (intent.getIntExtra("RESPONSE_ERROR_CODE", -1)) {
                -6029, -6028, -6026, -6025, -6024 -> fragment.onOrderValidationFailed()
                else -> {
                }
            }
        }

        @JvmStatic
        fun onCheckoutRequestBody(fragment: OrderTotalSummaryFragment, message: String?, point: JoinPoint?) {
            // An order is placed only when it has not been submitted and is ready. Actions are
            // disabled first so a repeat tap cannot place it twice. In every other case the user
            // goes to payment.
            if (!fragment.isOrderSubmitted && fragment.isOrderReady()) {
                fragment.disableActions()
                fragment.placeOrder()
            } else {
                fragment.proceedToPayment()
            }
        }

        @JvmStatic
        fun checkLocationBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // With location off, the first call only shows the prompt and does not start check-in.
            // Any later call starts check-in even if location is still off.
            if (!LocationUtil.isLocationEnabled()) {
                if (!fragment.isLocationPromptShown) {
                    fragment.hideProgressView()
                    fragment.showLocationPrompt()
                    // The flag is set after the prompt so the next call goes straight to
                    // startCheckInFlow.
                    fragment.isLocationPromptShown = true
                } else {
                    fragment.startCheckInFlow()
                }
            } else {
                fragment.startCheckInFlow()
            }
        }

        @JvmStatic
        fun showGenericPaymentErrorBody(fragment: OrderTotalSummaryFragment, errorCode: Int, point: JoinPoint?) {
            fragment.showErrorWithCode(R.string.generic_payment_error_message, errorCode)
        }

        @JvmStatic
        fun fetchRestaurantForCheckInBody(fragment: OrderTotalSummaryFragment, saleType: OrderQRCodeSaleType, point: JoinPoint?) {
            // saleType is stored on the fragment first, because later steps such as
            // launchInsideOptionsOrCheckInBody read fragment.saleType rather than a parameter.
            fragment.saleType = saleType
            val observer = RestaurantObserver(fragment)
            fragment.disposables.b(observer)
            val impl = RestaurantDataSourceImpl()
            // A storeId of 0 is treated as unset and replaced by the ordering manager's current
            // restaurant before the fetch.
            if (fragment.storeId == 0L) {
                fragment.storeId = OrderingManager.getInstance().getCurrentRestaurant()
            }
            impl.getRestaurant(fragment.storeId).b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(observer)
        }

        @JvmStatic
        fun isContentScrollableBody(fragment: OrderTotalSummaryFragment, view: ScrollView, point: JoinPoint?): Boolean {
            // Content counts as scrollable when it plus the scroll view's vertical padding is
            // taller than the scroll view. For example, content 760 with padding 24 and 24 gives
            // 808, which is scrollable in an 800 view. A total of exactly 800 is not.
            val height = fragment.orderSummaryBinding.contentLayout.height
            return view.height < height + view.paddingTop + view.paddingBottom
        }
    }
}
