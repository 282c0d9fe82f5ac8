package com.ralnotra.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every entry point in this fragment, lifecycle callbacks included, does no work of its own. It
 * builds a join point and hands it to a static advice. The behaviour lives in the matching Body
 * function, so behaviour changes belong there and not in the wrapper.
 */
open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener,
    McDBaseActivityExtended.OrderSummaryListener, OrderSummaryView, OrderOptimisationPODView {

    companion object {
        @JvmField var checkInCodeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onOrderPlacedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onCreateViewJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var unregisterReceiversJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onViewCreatedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updatePaymentViewsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onResumeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isScrolledToBottomJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onStartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isPickupOrderJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onPauseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var refreshSummaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onStopJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var scrollToPositionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onDestroyJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onActivityResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onDetachJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setupHeaderJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateOrderTypeLabelJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var observeDataJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setupOrderTypeViewsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setupPaymentViewsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handlePaymentResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateCheckInButtonJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleOffersResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onDestroyViewJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleAddressResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isCheckInAvailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setupFooterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showProgressJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isOrderValidJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showErrorMessageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var shouldShowCheckInJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onPaymentCompletedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var clearErrorStateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var refreshOrderTypesJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateCheckoutEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updatePaymentStateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var currentCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var trackScreenViewJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isGuestUserJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateTotalsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onCartUpdatedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setupListenersJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateFooterJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onPaymentTypeChangedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onOrderTypeSelectedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleCheckInResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onPaymentErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var resetOrderStateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var adjustedValueJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onRestaurantChangedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onPaymentWalletSelectedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var updateDeliveryViewsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showOrderSummaryJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var initViewsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var launchPaymentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var registerReceiversJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var showCheckInButtonJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateCartJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hideCheckInButtonJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setPlaceOrderEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isDeliveryOrderJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isCurbsideOrderJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasPaymentMethodJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var selectedRestaurantJoinPoint: JoinPoint.StaticPart? = null

        // Each advice runs the original body, then reports the join point (and any result) to global telemetry.

        @JvmStatic
        fun updateTotalsAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry is looked up. There is no try or finally, so if the
            // body throws, the exception reaches the caller and no execution is logged.
            updateTotalsBody(fragment, joinPoint)
            // Telemetry is optional. When getGTManager returns null, the call still completes
            // normally and is just not recorded.
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                // Both long arguments are 0L in every advice here. The result is null because
                // updateTotals returns nothing.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // Void advices return null only to fit the shared Any? return type. The wrapper
            // ignores it.
            return null
        }

        @JvmStatic
        fun updateDeliveryViewsAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateDeliveryViewsBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartUpdatedAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onCartUpdatedBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onOrderPlacedAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The order-placed event is logged only after onOrderPlacedBody returns without
            // throwing.
            onOrderPlacedBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showOrderSummaryAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            showOrderSummaryBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isOrderValidAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed once so the same object goes to logExecution, which takes an
            // object, and back to the wrapper, which unboxes it. The boxed value is never null
            // here, so the wrapper always receives the body's real answer.
            val result: Any? = Conversions.booleanObject(isOrderValidBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                // Unlike the void advices, the logged result here is the boxed answer, so
                // telemetry records true or false for each check.
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isOrderEditableAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This follows the same box, log and return order as isOrderValidAdvice, so a throwing
            // body produces no log entry.
            val result: Any? = Conversions.booleanObject(isOrderEditableBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPaymentMethodAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is boxed before logging, so telemetry and the wrapper see the same true
            // or false.
            val result: Any? = Conversions.booleanObject(hasPaymentMethodBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isDeliveryOrderAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // As in the other Boolean advices, the answer is computed before telemetry runs, so a
            // missing GTManager never changes it.
            val result: Any? = Conversions.booleanObject(isDeliveryOrderBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isCurbsideOrderAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(isCurbsideOrderBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun trackScreenViewAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The screen view reaches global telemetry only after trackScreenViewBody returns. A
            // failure inside the body skips the log.
            trackScreenViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateFooterAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateFooterBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun launchPaymentAdvice(
            fragment: OrderTotalSummaryFragment, point: JoinPoint, logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A payment launch is logged only after launchPaymentBody returns. If starting the
            // payment throws, nothing is recorded.
            launchPaymentBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    // Each wrapper builds a join point for its call and routes the call through the logging advice.

    override fun onOrderTypeSelected(orderType: Int) {
        // The Int is boxed with Conversions.intObject because join point arguments are objects.
        // The advice still receives the primitive orderType as a separate parameter.
        val point: JoinPoint = Factory.makeJP(onOrderTypeSelectedJoinPoint, this, this, Conversions.intObject(orderType))
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint. The cast throws ClassCastException if the object from
        // Factory.makeJP does not implement ProceedingJoinPoint.
        onOrderTypeSelectedAdvice(this, orderType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isDeliveryOrder(): Boolean {
        val point: JoinPoint = Factory.makeJP(isDeliveryOrderJoinPoint, this, this)
        // Conversions.booleanValue unboxes the advice's Any? result. A result that is not a
        // Boolean fails here rather than inside the advice.
        return Conversions.booleanValue(isDeliveryOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun refreshSummary() {
        val point: JoinPoint = Factory.makeJP(refreshSummaryJoinPoint, this, this)
        refreshSummaryAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun getCurrentCart(): Cart? {
        val point: JoinPoint = Factory.makeJP(currentCartJoinPoint, this, this)
        // The nullable cast lets a null cart through. Any result that is not a Cart throws
        // ClassCastException in this wrapper.
        return getCurrentCartAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Cart?
    }

    fun showErrorMessage(message: String?) {
        val point: JoinPoint = Factory.makeJP(showErrorMessageJoinPoint, this, this, message)
        showErrorMessageAdvice(this, message, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun getSelectedRestaurant(): Restaurant? {
        val point: JoinPoint = Factory.makeJP(selectedRestaurantJoinPoint, this, this)
        // The same cast rule as getCurrentCart applies: null passes, and a result that is not a
        // Restaurant throws.
        return getSelectedRestaurantAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Restaurant?
    }

    open fun updatePaymentState(state: Int) {
        val point: JoinPoint = Factory.makeJP(updatePaymentStateJoinPoint, this, this, Conversions.intObject(state))
        updatePaymentStateAdvice(this, state, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getAdjustedValue(value: Int): Int {
        val point: JoinPoint = Factory.makeJP(adjustedValueJoinPoint, this, this, Conversions.intObject(value))
        // The argument is boxed for the join point and the advice's result is unboxed on return.
        // The value returned is whatever the advice produced, not value itself.
        return Conversions.intValue(getAdjustedValueAdvice(this, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun scrollToPosition(position: Int) {
        val point: JoinPoint = Factory.makeJP(scrollToPositionJoinPoint, this, this, Conversions.intObject(position))
        scrollToPositionAdvice(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onCartUpdated() {
        val point: JoinPoint = Factory.makeJP(onCartUpdatedJoinPoint, this, this)
        onCartUpdatedAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun updateCheckoutEnabled(enabled: Boolean): Boolean {
        val point: JoinPoint = Factory.makeJP(updateCheckoutEnabledJoinPoint, this, this, Conversions.booleanObject(enabled))
        // The returned Boolean is whatever the advice returns. This wrapper does not echo enabled
        // back to the caller.
        return Conversions.booleanValue(updateCheckoutEnabledAdvice(this, enabled, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun showProgress() {
        val point: JoinPoint = Factory.makeJP(showProgressJoinPoint, this, this)
        showProgressAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setPlaceOrderEnabled(enabled: Boolean) {
        val point: JoinPoint = Factory.makeJP(setPlaceOrderEnabledJoinPoint, this, this, Conversions.booleanObject(enabled))
        setPlaceOrderEnabledAdvice(this, enabled, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun initViews() {
        val point: JoinPoint = Factory.makeJP(initViewsJoinPoint, this, this)
        initViewsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setupListeners() {
        val point: JoinPoint = Factory.makeJP(setupListenersJoinPoint, this, this)
        setupListenersAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setupOrderTypeViews() {
        val point: JoinPoint = Factory.makeJP(setupOrderTypeViewsJoinPoint, this, this)
        setupOrderTypeViewsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPaymentCompleted() {
        val point: JoinPoint = Factory.makeJP(onPaymentCompletedJoinPoint, this, this)
        onPaymentCompletedAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setupPaymentViews() {
        val point: JoinPoint = Factory.makeJP(setupPaymentViewsJoinPoint, this, this)
        setupPaymentViewsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isCheckInAvailable(): Boolean {
        val point: JoinPoint = Factory.makeJP(isCheckInAvailableJoinPoint, this, this)
        return Conversions.booleanValue(isCheckInAvailableAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun updateTotals() {
        val point: JoinPoint = Factory.makeJP(updateTotalsJoinPoint, this, this)
        updateTotalsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun updateCheckInButton() {
        val point: JoinPoint = Factory.makeJP(updateCheckInButtonJoinPoint, this, this)
        updateCheckInButtonAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun isScrolledToBottom(scrollView: ScrollView?): Boolean {
        // scrollView may be null and is stored unchanged as a join point argument. Null handling
        // is left to the advice.
        val point: JoinPoint = Factory.makeJP(isScrolledToBottomJoinPoint, this, this, scrollView)
        return Conversions.booleanValue(isScrolledToBottomAdvice(this, scrollView, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun hasPaymentMethod(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPaymentMethodJoinPoint, this, this)
        return Conversions.booleanValue(hasPaymentMethodAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun updateDeliveryViews() {
        val point: JoinPoint = Factory.makeJP(updateDeliveryViewsJoinPoint, this, this)
        updateDeliveryViewsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPaymentWalletSelected(wallet: PaymentWallet?) {
        // A null wallet is recorded as a null argument. Whether a deselection is handled is
        // decided by the advice.
        val point: JoinPoint = Factory.makeJP(onPaymentWalletSelectedJoinPoint, this, this, wallet)
        onPaymentWalletSelectedAdvice(this, wallet, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isPickupOrder(): Boolean {
        val point: JoinPoint = Factory.makeJP(isPickupOrderJoinPoint, this, this)
        return Conversions.booleanValue(isPickupOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun updatePaymentViews() {
        val point: JoinPoint = Factory.makeJP(updatePaymentViewsJoinPoint, this, this)
        updatePaymentViewsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleCheckInResult(intent: Intent?) {
        // A null intent is passed through unchanged. Null handling is up to the advice.
        val point: JoinPoint = Factory.makeJP(handleCheckInResultJoinPoint, this, this, intent)
        handleCheckInResultAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun showOrderSummary() {
        val point: JoinPoint = Factory.makeJP(showOrderSummaryJoinPoint, this, this)
        showOrderSummaryAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handlePaymentResult(intent: Intent?) {
        // A null intent is passed through unchanged. Null handling is up to the advice.
        val point: JoinPoint = Factory.makeJP(handlePaymentResultJoinPoint, this, this, intent)
        handlePaymentResultAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun isOrderValid(): Boolean {
        val point: JoinPoint = Factory.makeJP(isOrderValidJoinPoint, this, this)
        return Conversions.booleanValue(isOrderValidAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun handleAddressResult(intent: Intent?) {
        // A null intent is passed through unchanged. Null handling is up to the advice.
        val point: JoinPoint = Factory.makeJP(handleAddressResultJoinPoint, this, this, intent)
        handleAddressResultAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun trackScreenView() {
        val point: JoinPoint = Factory.makeJP(trackScreenViewJoinPoint, this, this)
        trackScreenViewAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleOffersResult(intent: Intent?) {
        // A null intent is passed through unchanged. Null handling is up to the advice.
        val point: JoinPoint = Factory.makeJP(handleOffersResultJoinPoint, this, this, intent)
        handleOffersResultAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun updateFooter() {
        val point: JoinPoint = Factory.makeJP(updateFooterJoinPoint, this, this)
        updateFooterAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun getCheckInCode(): String? {
        val point: JoinPoint = Factory.makeJP(checkInCodeJoinPoint, this, this)
        // Null passes through as a missing code. A result that is not a String throws
        // ClassCastException.
        return getCheckInCodeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setupHeader(view: View?) {
        // A null view is stored unchanged as the join point argument.
        val point: JoinPoint = Factory.makeJP(setupHeaderJoinPoint, this, this, view)
        setupHeaderAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun launchPayment() {
        val point: JoinPoint = Factory.makeJP(launchPaymentJoinPoint, this, this)
        launchPaymentAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setupFooter(view: View?) {
        // A null view is stored unchanged as the join point argument.
        val point: JoinPoint = Factory.makeJP(setupFooterJoinPoint, this, this, view)
        setupFooterAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun resetOrderState() {
        val point: JoinPoint = Factory.makeJP(resetOrderStateJoinPoint, this, this)
        resetOrderStateAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onRestaurantChanged() {
        val point: JoinPoint = Factory.makeJP(onRestaurantChangedJoinPoint, this, this)
        onRestaurantChangedAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun showCheckInButton() {
        val point: JoinPoint = Factory.makeJP(showCheckInButtonJoinPoint, this, this)
        showCheckInButtonAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun hideCheckInButton() {
        val point: JoinPoint = Factory.makeJP(hideCheckInButtonJoinPoint, this, this)
        hideCheckInButtonAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun refreshOrderTypes() {
        val point: JoinPoint = Factory.makeJP(refreshOrderTypesJoinPoint, this, this)
        refreshOrderTypesAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onOrderPlaced() {
        val point: JoinPoint = Factory.makeJP(onOrderPlacedJoinPoint, this, this)
        onOrderPlacedAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun clearErrorState() {
        val point: JoinPoint = Factory.makeJP(clearErrorStateJoinPoint, this, this)
        clearErrorStateAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun registerReceivers() {
        val point: JoinPoint = Factory.makeJP(registerReceiversJoinPoint, this, this)
        registerReceiversAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * paymentType is boxed for the join point the same way orderType is in onOrderTypeSelected.
     */
    override fun onPaymentTypeChanged(paymentType: Int) {
        val point: JoinPoint = Factory.makeJP(onPaymentTypeChangedJoinPoint, this, this, Conversions.intObject(paymentType))
        onPaymentTypeChangedAdvice(this, paymentType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun unregisterReceivers() {
        val point: JoinPoint = Factory.makeJP(unregisterReceiversJoinPoint, this, this)
        unregisterReceiversAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // makeJP takes up to two arguments directly, so three arguments go in an array. The array
        // order must match the parameters (requestCode, resultCode, intent), or the join point's
        // arguments will not line up with the signature.
        val point: JoinPoint = Factory.makeJP(
            onActivityResultJoinPoint, this, this,
            arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent)
        )
        onActivityResultAdvice(this, requestCode, resultCode, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onClick(view: View?) {
        // The clicked view, possibly null, is the only join point argument. All click handling
        // happens in the advice.
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        onClickAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The inflater, parent group and saved bundle are recorded in that order as the join
        // point's arguments.
        val point: JoinPoint = Factory.makeJP(onCreateViewJoinPoint, this, this, arrayOf<Any?>(inflater, group, bundle))
        // A null returned by the advice becomes a null view, which Android treats as a fragment
        // without a UI. In that case onViewCreated is not called.
        return onCreateViewAdvice(this, inflater, group, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    /**
     * Lifecycle overrides go through advice like every other method, so any super call happens
     * inside the advice body. Android throws SuperNotCalledException when a fragment lifecycle
     * callback skips super.
     */
    override fun onDestroy() {
        val point: JoinPoint = Factory.makeJP(onDestroyJoinPoint, this, this)
        onDestroyAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onDestroyView() {
        val point: JoinPoint = Factory.makeJP(onDestroyViewJoinPoint, this, this)
        onDestroyViewAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onDetach() {
        val point: JoinPoint = Factory.makeJP(onDetachJoinPoint, this, this)
        onDetachAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onPause() {
        val point: JoinPoint = Factory.makeJP(onPauseJoinPoint, this, this)
        onPauseAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * onResume follows the same rule as onDestroy: the super call, if any, must happen inside the
     * advice path.
     */
    override fun onResume() {
        val point: JoinPoint = Factory.makeJP(onResumeJoinPoint, this, this)
        onResumeAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onStart() {
        val point: JoinPoint = Factory.makeJP(onStartJoinPoint, this, this)
        onStartAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onStop() {
        val point: JoinPoint = Factory.makeJP(onStopJoinPoint, this, this)
        onStopAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Two arguments fit the direct makeJP overload, so unlike onActivityResult no array is
        // built. view comes first, then bundle.
        val point: JoinPoint = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, bundle)
        onViewCreatedAdvice(this, view, bundle, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun observeData() {
        val point: JoinPoint = Factory.makeJP(observeDataJoinPoint, this, this)
        observeDataAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isCurbsideOrder(): Boolean {
        val point: JoinPoint = Factory.makeJP(isCurbsideOrderJoinPoint, this, this)
        return Conversions.booleanValue(isCurbsideOrderAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun shouldShowCheckIn(): Boolean {
        val point: JoinPoint = Factory.makeJP(shouldShowCheckInJoinPoint, this, this)
        return Conversions.booleanValue(shouldShowCheckInAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun updateOrderTypeLabel() {
        val point: JoinPoint = Factory.makeJP(updateOrderTypeLabelJoinPoint, this, this)
        updateOrderTypeLabelAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun validateCart() {
        val point: JoinPoint = Factory.makeJP(validateCartJoinPoint, this, this)
        validateCartAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isGuestUser(): Boolean {
        val point: JoinPoint = Factory.makeJP(isGuestUserJoinPoint, this, this)
        return Conversions.booleanValue(isGuestUserAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun onPaymentError(errorCode: Int) {
        // errorCode is boxed for the join point, and the advice also receives it unboxed.
        val point: JoinPoint = Factory.makeJP(onPaymentErrorJoinPoint, this, this, Conversions.intObject(errorCode))
        onPaymentErrorAdvice(this, errorCode, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
