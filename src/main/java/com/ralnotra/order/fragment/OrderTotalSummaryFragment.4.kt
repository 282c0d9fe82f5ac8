package com.ralnotra.order.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ScrollView;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.gtel.McDTelemetryManager;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils;
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcdglobaltelemetry.GTManager;
import com.ralnotra.mcduikit.widget.ProgressStateTracker;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.order.R;
import com.ralnotra.order.activity.OrderActivity;
import com.ralnotra.order.activity.OrderSentActivity;
import com.ralnotra.order.interfaces.OrderOptimisationPODView;
import com.ralnotra.order.presenter.OrderSummaryPresenter;
import com.ralnotra.order.util.FoundationalOrderManager;
import com.ralnotra.order.util.OrderHelperExtended;
import com.ralnotra.order.view.OrderSummaryView;
import com.ralnotra.orderaop.AspectLogging;
import java.util.Calendar;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener,
        McDBaseActivityExtended.OrderSummaryListener, OrderSummaryView, OrderOptimisationPODView {
    // When set, the order summary is refreshed on the next resume
    @JvmField
    var isRefreshPending: Boolean = false

    /**
     * Each wrapper builds a join point carrying its arguments and hands it to the around advice.
     * Primitive results come back boxed and are unboxed with Conversions.
     */
    override fun isBackPressHandled(): Boolean {
        val point = Factory.makeJP(isBackPressHandledPart, this, this)
        return Conversions.booleanValue(isBackPressHandledAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun getCheckoutType(): Int {
        val point = Factory.makeJP(getCheckoutTypePart, this, this)
        return Conversions.intValue(getCheckoutTypeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun handleActivityResult(aRequestCode: Int, aData: Intent?) {
        val point = Factory.makeJP(handleActivityResultPart, this, this, Conversions.intObject(aRequestCode), aData)
        handleActivityResultAdvice(this, aRequestCode, aData, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun showPaymentError(errorCode: Int) {
        val point = Factory.makeJP(showPaymentErrorPart, this, this, Conversions.intObject(errorCode))
        showPaymentErrorAdvice(this, errorCode, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleCheckinResult(resultCode: Int, data: Intent?) {
        val point = Factory.makeJP(handleCheckinResultPart, this, this, Conversions.intObject(resultCode), data)
        handleCheckinResultAdvice(this, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handlePaymentResult(resultCode: Int, data: Intent?) {
        val point = Factory.makeJP(handlePaymentResultPart, this, this, Conversions.intObject(resultCode), data)
        handlePaymentResultAdvice(this, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateProgressState(state: Int) {
        val point = Factory.makeJP(updateProgressStatePart, this, this, Conversions.intObject(state))
        updateProgressStateAdvice(this, state, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(error: McDException?) {
        val point = Factory.makeJP(onErrorPart, this, this, error)
        onErrorAdvice(this, error, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // AspectJ join point descriptors used by the logging wrappers
        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null
        @JvmField
        var handlePaymentResultPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleCheckinResultPart: JoinPoint.StaticPart? = null
        @JvmField
        var showPaymentErrorPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleActivityResultPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateContinueButtonPart: JoinPoint.StaticPart? = null
        @JvmField
        var isBackPressHandledPart: JoinPoint.StaticPart? = null
        @JvmField
        var isScrolledToBottomPart: JoinPoint.StaticPart? = null
        @JvmField
        var getCheckoutTypePart: JoinPoint.StaticPart? = null
        @JvmField
        var updateProgressStatePart: JoinPoint.StaticPart? = null

        // Around advice: runs the method body, then reports the join point to telemetry
        @JvmStatic
        fun initViewsAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            initViewsBody(fragment, joinPoint)
            // The telemetry manager may be absent. The body has already run, so skipping the log
            // never changes behaviour; timings are passed as zero.
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initListenersAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            initListenersBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setupToolbarAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            setupToolbarBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showTaxesAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showTaxesBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun reloadSummaryAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            reloadSummaryBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun enablePaymentAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            enablePaymentBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshSummaryViewAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            refreshSummaryViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun modifyOrderOnChangeAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            modifyOrderOnChangeBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateContinueButton(fragment: OrderTotalSummaryFragment?, enabled: Boolean) {
            // This is a static call, so this and target are null, and the fragment travels as the
            // first argument.
            val point = Factory.makeJP(updateContinueButtonPart, null, null, fragment, Conversions.booleanObject(enabled))
            updateContinueButtonAdvice(fragment, enabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getCurrentRestaurantAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The restaurant, possibly null, is logged as the result and returned unchanged.
            val restaurant: Restaurant? = getCurrentRestaurantBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, restaurant)
            }
            return restaurant
        }

        @JvmStatic
        fun getCheckoutTypeAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once, so the same object is logged and returned for the caller
            // to unbox.
            val result: Any? = Conversions.intObject(getCheckoutTypeBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun showPaymentOptionAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showPaymentOptionBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showPaymentMethodScreenAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showPaymentMethodScreenBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showPaymentMethodSelectionScreenAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showPaymentMethodSelectionScreenBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPaymentMethodAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPaymentMethodBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun launchOrderSentBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // These flags are set before the screen changes, so the next screen sees a pending,
            // unmodified order ready for check-in.
            DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(true)
            OrderHelperExtended.setIsPendingOrderModified(false)
            OrderHelperExtended.setPendingOrderForCheckinAvailable(true)
            // Stored as the decimal string of epoch milliseconds from the local clock.
            DataSourceHelper.getLocalCacheManagerDataSource()
                    .putString("LAST_ORDER_PLACED_TIME", "" + Calendar.getInstance().getTimeInMillis())
            // The optimized path shows the sent state inside this fragment. Only the other path
            // opens OrderSentActivity, records the time with the foundational manager and queues
            // monitoring work.
            if (AppCoreUtils.getOrderSentOptimizationEnabled()) {
                fragment.showOrderSentOptimized()
            } else {
                OrderHelperExtended.setPendingOrderForCheckinAvailable(true)
                val intent = Intent(fragment.getLifecycleActivity(), OrderSentActivity::class.java)
                (fragment.getLifecycleActivity() as BaseActivity).launchActivityWithAnimation(intent)
                DataSourceHelper.getFoundationalOrderManagerHelper().setLastOrderPlacedTime(System.currentTimeMillis())
                val monitorIntent = Intent(fragment.getLifecycleActivity().getApplicationContext(),
                        McDAlarmCallbackService::class.java)
                // The MONITOR action selects the work McDAlarmCallbackService performs for this
                // intent.
                monitorIntent.setAction("com.ralnotra.mcdcoreapp.action.MONITOR")
                McDAlarmCallbackService.enqueueWork(fragment.getLifecycleActivity(), monitorIntent)
            }
        }

        @JvmStatic
        fun navigateToPaymentBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val bundle = Bundle()
            bundle.putBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY", true)
            // On a split-payment error, the chosen cards are stored through DataPassUtils. Only
            // the int key returned by putData travels in the bundle.
            if (fragment.isSplitPaymentError) {
                bundle.putBoolean("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", true)
                bundle.putInt("SPLIT_PAYMENT_CARDS", DataPassUtils.getInstance()
                        .putData(fragment.orderSummaryPresenter.getSplitPaymentCards(fragment.splitPaymentCardIndex)))
            }
            val pendingOrderRequest: FoundationalOrderManager.FoundationalOrderRequest? = FoundationalOrderManager.getInstance()
                    .getPendingOrderRequest()
            // Cash is marked unselected only for a pending order opened with the basket-error flag
            // whose check-in POD is the cold kiosk. getPOD must return a decimal integer string,
            // or parseInt throws NumberFormatException.
            if (pendingOrderRequest != null &&
                    fragment.getLifecycleActivity().getIntent().getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false) &&
                    Integer.parseInt(FoundationalOrderManager.getInstance().getPOD(pendingOrderRequest.getCheckInData())) ==
                    AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue()) {
                bundle.putBoolean("FROM_POD_SCREEN_CASH_SELECTED", false)
            }
            val fromKey = fragment.fromKey
            // A fromKey of 0 means no source screen, so the key is omitted; the request code is
            // still derived from fromKey.
            if (fromKey != 0) {
                bundle.putInt("from key", fromKey)
            }
            val requestCode = fragment.getPaymentRequestCode(fragment.fromKey)
            AppCoreUtilsExtended.navigateToPaymentScreen(fragment.getLifecycleActivity(), requestCode, bundle)
        }

        @JvmStatic
        fun startCheckoutBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(), "")
                // The payment-method path runs only when there is no card, Google Pay is off and
                // payment was not cleared. Every other case goes through checkoutWithCard, even
                // with a null card.
                if (fragment.mPaymentCard == null && !GooglePayHelper.getInstance().isGooglePayEnabled() && !fragment.isPaymentCleared) {
                    fragment.orderSummaryPresenter.checkoutWithPaymentMethod(fragment.mPaymentMethod, fragment.fromKey,
                            fragment.getLifecycleActivity())
                } else {
                    fragment.orderSummaryPresenter.checkoutWithCard(fragment.mPaymentCard, fragment.fromKey,
                            fragment.getLifecycleActivity(), fragment.mCvv)
                }
            } else {
                // When offline, the indicator is stopped and a no-network error is shown; no
                // checkout is attempted.
                AppDialogUtilsExtended.stopActivityIndicator()
                (fragment.getLifecycleActivity() as BaseActivity)
                        .showErrorNotification(fragment.getString(R.string.error_no_network_connectivity), false, true,
                        AlertType.ERROR)
            }
        }

        @JvmStatic
        fun isTaxIncludedAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isTaxIncludedBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onDestroyViewBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The progress tracker is hidden before the base class tears down the view.
            fragment.mProgressTracker.hideProgressTracker()
            fragment.superOnDestroyView()
        }

        @JvmStatic
        fun onResumeBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Super runs first so base-class resume work is done before this screen adjusts its
            // views.
            fragment.superOnResume()
            // The flag is cleared before refreshing, so each request causes exactly one refresh on
            // the next resume.
            if (fragment.isRefreshPending) {
                fragment.isRefreshPending = false
                fragment.refreshOrderSummary()
            }
            // The presenter may be null at this point; it is only notified when present.
            val presenter: OrderSummaryPresenter? = fragment.orderSummaryPresenter
            if (presenter != null) {
                presenter.onViewResumed()
            }
            (fragment.getLifecycleActivity() as McDBaseActivity).hideBasketLayout()
            (fragment.getLifecycleActivity() as McDBaseActivity).showLoyaltyIcons(false)
            // Basket and check-in errors are hidden only when check-in is available; otherwise
            // they stay on screen.
            if (fragment.isCheckinAvailable()) {
                (fragment.getLifecycleActivity() as McDBaseActivity).hideBasketError()
                (fragment.getLifecycleActivity() as OrderActivity).hideCheckinError()
            }
            (fragment.getLifecycleActivity() as McDBaseActivity).getMcdToolBar().displayToolBarToggleButton(false)
            fragment.refreshCheckoutViews()
            (fragment.getLifecycleActivity() as McDBaseActivity).showHideBottomBagBar(false)
            (fragment.getLifecycleActivity() as McDBaseActivity).setToolBarLeftIcon(R.drawable.back_chevron)
            // The continue button is made clickable again on every resume, whatever disabled it
            // earlier.
            if (!fragment.orderSummaryBinding.btnContinue.isClickable()) {
                fragment.orderSummaryBinding.btnContinue.setClickable(true)
            }
            // onStart records firstMeaningfulDisplay and onResume records
            // firstMeaningfulInteraction under the same screen name. Both are logged on every
            // start and resume, not just the first.
            PerfAnalyticsInteractor.getInstance().recordEvent("Check Out Screen", "firstMeaningfulInteraction")
        }

        @JvmStatic
        fun onStartBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            fragment.superOnStart()
            // Stopped is cleared after super.onStart. onStop sets it before super.onStop. So the
            // flag reads true for the whole stopped window, including the base-class stop work.
            fragment.setStopped(false)
            (fragment.getLifecycleActivity() as McDBaseActivity).setToolBarLeftIcon(R.drawable.back_chevron)
            (fragment.getLifecycleActivity() as McDBaseActivity).getToolBarBackBtn()
                    .setContentDescription(fragment.getResources().getString(R.string.acs_back))
            fragment.orderSummaryPresenter.setViewActive(true)
            PerfAnalyticsInteractor.getInstance().recordEvent("Check Out Screen", "firstMeaningfulDisplay")
        }

        @JvmStatic
        fun onStopBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            fragment.setStopped(true)
            fragment.superOnStop()
        }

        @JvmStatic
        fun launchOrderSentMapBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The target activity is looked up by the "ORDER_SENT_MAP" key. Unlike
            // launchOrderSentBody, no pending-order flags are changed here, but the placed time
            // and monitoring work are recorded the same way.
            val intent = Intent(ApplicationContext.getAppContext(), DataSourceHelper.getActivityFactory().getActivityClass("ORDER_SENT_MAP"))
            (fragment.getLifecycleActivity() as BaseActivity).launchActivityWithAnimation(intent)
            DataSourceHelper.getLocalCacheManagerDataSource()
                    .putString("LAST_ORDER_PLACED_TIME", "" + Calendar.getInstance().getTimeInMillis())
            val monitorIntent = Intent(fragment.getLifecycleActivity().getApplicationContext(),
                    McDAlarmCallbackService::class.java)
            monitorIntent.setAction("com.ralnotra.mcdcoreapp.action.MONITOR")
            McDAlarmCallbackService.enqueueWork(fragment.getLifecycleActivity(), monitorIntent)
        }

        @JvmStatic
        fun processPaymentBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // For a pending order opened with the basket-error flag, that order's payment is
            // retried under a blocking progress message instead of placing a new order.
            if (FoundationalOrderManager.getInstance().getPendingOrderRequest() != null &&
                    fragment.getLifecycleActivity().getIntent().getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false)) {
                AppDialogUtilsExtended.startActivityIndicator(fragment.mProgressTracker, "", false,
                        fragment.getString(R.string.dont_close_app), fragment.getString(R.string.processing_payment), true)
                fragment.retryPendingOrderPayment()
            } else {
                // prepareForPayment must run before placeOrder. The indicator is started in
                // between, so it is already showing when the order is sent.
                fragment.prepareForPayment()
                AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(), "")
                fragment.placeOrder()
            }
        }

        @JvmStatic
        fun resetSummaryStateBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The flag is cleared even when no reset ran, so one request causes at most one reset.
            if (fragment.isResetPending) {
                fragment.superResetSummaryState()
            }
            fragment.isResetPending = false
        }

        @JvmStatic
        fun setupPaymentCheckoutTextBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val resources: Resources = fragment.orderSummaryBinding.paymentCheckoutText.getResources()
            val checkoutMessage = resources.getString(R.string.payment_checkout_message_android)
            val learnMore = resources.getString(R.string.home_learn_more)
            val learnMoreDescription = learnMore + " " + resources.getString(R.string.accessibility_link_text)
            val message = String.format(checkoutMessage, learnMore)
            // The spoken description uses the same format but with the link suffix appended to the
            // link word. Screen readers hear it as a link while the visible text stays plain.
            val messageDescription = String.format(checkoutMessage, learnMoreDescription)
            // The link is found by the first "%" in the raw format string, so the placeholder must
            // be the first format specifier. Text before it is copied unchanged by String.format,
            // so its index is the same in the formatted message. With no "%" in the string, the
            // text view is left as it was and nothing is clickable.
            val indexOf = checkoutMessage.indexOf("%")
            if (indexOf != -1) {
                val spannable = SpannableString(message)
                // The span covers only the substituted link word. For "Pay now. %s" with "Learn
                // more", indexOf is 9 and end is 9 + 10 = 19.
                val end = learnMore.length + indexOf
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        fragment.onClick(widget)
                    }
                }, indexOf, end, 33)
                fragment.orderSummaryBinding.paymentCheckoutText.setText(spannable)
                fragment.orderSummaryBinding.paymentCheckoutText.setContentDescription(messageDescription)
                // With accessibility settings on, the whole text view takes the click instead of
                // the span. Otherwise LinkMovementMethod is needed, or the ClickableSpan never
                // receives touches. Both paths end in fragment.onClick.
                if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                    fragment.orderSummaryBinding.paymentCheckoutText.setOnClickListener(fragment)
                } else {
                    fragment.orderSummaryBinding.paymentCheckoutText.setMovementMethod(LinkMovementMethod.getInstance())
                }
            }
        }

        @JvmStatic
        fun setAccessibilityDescriptionsBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The button is announced as its label followed by the button word, for example
            // "Continue button".
            fragment.orderSummaryBinding.btnContinue.setContentDescription(
                    "${fragment.orderSummaryBinding.btnContinue.getText()} ${fragment.getString(R.string.acs_button)}")
            fragment.orderSummaryBinding.notChargedDisclaimerLayout.setContentDescription(
                    fragment.getResources().getString(R.string.not_charged_disclaimer) + " " +
                    fragment.getResources().getString(R.string.home_learn_more))
            // Address and store status are read from the text views at call time, so this must run
            // after they are filled.
            fragment.orderSummaryBinding.pickupAddressLayout.setContentDescription(
                    fragment.getResources().getString(R.string.pickup_address) + " " +
                    fragment.orderSummaryBinding.tvAddress.getText().toString() + " " +
                    fragment.orderSummaryBinding.storeStatus.getText().toString())
        }

        @JvmStatic
        fun shouldShowLargeOrderWarningBody(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            val state = ProgressStateTracker.ProgressState.STATE_ONE
            // A split-payment error, a pending order or any non-zero fromKey puts the flow at
            // STATE_THREE. That state always suppresses the large-order warning.
            val currentState = if (fragment.isSplitPaymentError || fragment.isOrderPending || fragment.fromKey != 0)
                ProgressStateTracker.ProgressState.STATE_THREE else state
            // All five conditions must hold. The cached "currentOrderLarge" flag defaults to false
            // when it was never written, so no cached value means no warning.
            return AppCoreUtils.isComplexLargeOrderFeatureEnabled() &&
                    DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("currentOrderLarge", false) &&
                    fragment.isLargeOrderPodAllowed() &&
                    !FoundationalOrderManager.getInstance().isUnattendedCheckinFailed() &&
                    currentState != ProgressStateTracker.ProgressState.STATE_THREE
        }

        @JvmStatic
        fun isScrolledToBottom(fragment: OrderTotalSummaryFragment?, view: ScrollView?): Boolean {
            val point = Factory.makeJP(isScrolledToBottomPart, null, null, fragment, view)
            return Conversions.booleanValue(isScrolledToBottomAdvice(fragment, view, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun isSummaryLoadedAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isSummaryLoadedBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
