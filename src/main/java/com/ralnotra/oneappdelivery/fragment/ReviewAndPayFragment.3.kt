package com.ralnotra.oneappdelivery.fragment

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import com.adyen.checkout.googlepay.GooglePayComponent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.delivery.OneAppErrorHandlerView
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.interfaces.DeliveryTipPickupListener
import com.ralnotra.oneappdelivery.model.Resource
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The class routes each of its operations through a join point and an "Around" helper, so the
 * helpers in the companion object can report every call to telemetry without changing what the
 * call returns.
 */
@Suppress("DEPRECATION", "LongMethod", "TooManyFunctions", "MagicNumber", "LargeClass", "Detekt.TooManyFunctions", "Detekt.ComplexCondition")
open class ReviewAndPayFragment : ReviewAndPayFragmentExtended(),
    DeliveryTipPickupListener, OneAppErrorHandlerView {

    /**
     * Each StaticPart describes one method for join point creation. Every wrapper reads its
     * StaticPart at call time, so it must be set before the matching method is first called.
     */
    companion object {
        @JvmField var getTipSummaryStaticPart: JoinPoint.StaticPart? = null
        @JvmField var refreshCartSummaryStaticPart: JoinPoint.StaticPart? = null
        @JvmField var selectTipOptionStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onTipPickupClosedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onPlaceOrderStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getPaymentLabelStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onMessageReceivedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var formatCurrencyStaticPart: JoinPoint.StaticPart? = null
        @JvmField var setTipEnabledStaticPart: JoinPoint.StaticPart? = null
        @JvmField var retryPaymentStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getItemTitleStaticPart: JoinPoint.StaticPart? = null
        @JvmField var scrollToTopStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCartSummaryStaticPart: JoinPoint.StaticPart? = null
        @JvmField var updateTipDisplayStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onAttachStaticPart: JoinPoint.StaticPart? = null
        @JvmField var clearSelectionStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onCreateViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onViewCreatedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onRetryClickedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getGooglePayComponentStaticPart: JoinPoint.StaticPart? = null
        @JvmField var showErrorViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField var showMessageStaticPart: JoinPoint.StaticPart? = null
        @JvmField var showNetworkErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onResumeStaticPart: JoinPoint.StaticPart? = null
        @JvmField var resetCheckoutStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onCloseClickedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var updateOrderTotalsStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onApiErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onPauseStaticPart: JoinPoint.StaticPart? = null
        @JvmField var retryLoadStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onActivityResultStaticPart: JoinPoint.StaticPart? = null
        @JvmField var clearPaymentStaticPart: JoinPoint.StaticPart? = null
        @JvmField var showPaymentErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isAuthErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var refreshAddressStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isNetworkErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var showErrorMessageStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isRetryableErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var setTipsEnabledStaticPart: JoinPoint.StaticPart? = null
        @JvmField var setOrderEnabledStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onCartResourceStaticPart: JoinPoint.StaticPart? = null
        @JvmField var showCheckoutErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onCheckoutResourceStaticPart: JoinPoint.StaticPart? = null
        @JvmField var showTipPickerStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getAddressTextStaticPart: JoinPoint.StaticPart? = null
        @JvmField var setPlaceOrderEnabledStaticPart: JoinPoint.StaticPart? = null
        @JvmField var startCheckoutStaticPart: JoinPoint.StaticPart? = null
        @JvmField var resetPaymentViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onLocationResourceStaticPart: JoinPoint.StaticPart? = null
        @JvmField var handleErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var clearTipStaticPart: JoinPoint.StaticPart? = null
        @JvmField var reloadCartStaticPart: JoinPoint.StaticPart? = null
        @JvmField var selectDefaultTipStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onTipButtonClickedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var dismissProgressStaticPart: JoinPoint.StaticPart? = null

        /**
         * Unlike the instance wrappers, these static entry points pass null as both "this" and
         * target. The fragment appears only among the join point arguments, so anything reading
         * the join point target sees null.
         */
        @JvmStatic
        fun setTipEnabled(fragment: ReviewAndPayFragment, enabled: Boolean) {
            // Boxing the Boolean keeps the join point argument array as objects. The primitive
            // still goes straight to the helper.
            val point = Factory.makeJP(setTipEnabledStaticPart, null, null, fragment, Conversions.booleanObject(enabled))
            // The same join point is passed twice: once as a plain JoinPoint and once cast to
            // ProceedingJoinPoint. The cast throws ClassCastException if Factory.makeJP returns a
            // join point that cannot proceed.
            setTipEnabledAround(fragment, enabled, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun updateTipDisplay(fragment: ReviewAndPayFragment) {
            val point = Factory.makeJP(updateTipDisplayStaticPart, null, null, fragment)
            updateTipDisplayAround(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getGooglePayComponent(fragment: ReviewAndPayFragment): GooglePayComponent? {
            val point = Factory.makeJP(getGooglePayComponentStaticPart, null, null, fragment)
            // A null result passes through the nullable cast unchanged. A non-null result of any
            // other type throws ClassCastException here rather than at the caller.
            return getGooglePayComponentAround(fragment, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as GooglePayComponent?
        }

        /**
         * This is the pattern every Around helper here follows. The body runs first, then
         * telemetry records the call with the body's result, and that result is returned
         * unchanged.
         */
        @JvmStatic
        fun getTipSummaryAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before any tracking. If it throws, the exception propagates and
            // trackExecution is never reached, so failed calls are not recorded.
            val spannableString = getTipSummaryBody(fragment, joinPoint)
            // Telemetry is optional. When no GTManager is available, the body still runs and only
            // the tracking step is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both timing values are passed as 0L, so the recorded duration is always zero.
                // The tracked value is the same object that is returned to the caller.
                manager.trackExecution(joinPoint, 0L, 0L, spannableString)
            }
            return spannableString
        }

        /**
         * Void operations report null as their result. The helper returns null so callers can
         * treat every Around helper as returning Any?.
         */
        @JvmStatic
        fun onCloseClickedAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onCloseClickedBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Void bodies are tracked with a null result, so telemetry cannot distinguish
                // their outcomes.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshAddressAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            refreshAddressBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearTipAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            clearTipBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showTipPickerAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            showTipPickerBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resetPaymentViewAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            resetPaymentViewBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Tracking happens only after onPlaceOrderBody returns normally. A body that throws leaves
         * no telemetry record for that attempt.
         */
        @JvmStatic
        fun onPlaceOrderAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onPlaceOrderBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateOrderTotalsAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            updateOrderTotalsBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshCartSummaryAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            refreshCartSummaryBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCheckoutErrorAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            showCheckoutErrorBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This takes the same static route as setTipEnabled, with a null target and the fragment
         * as the only argument.
         */
        @JvmStatic
        fun retryPayment(fragment: ReviewAndPayFragment) {
            val point = Factory.makeJP(retryPaymentStaticPart, null, null, fragment)
            retryPaymentAround(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun scrollToTop(fragment: ReviewAndPayFragment) {
            val point = Factory.makeJP(scrollToTopStaticPart, null, null, fragment)
            scrollToTopAround(fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getPaymentLabelAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The label is recorded in telemetry exactly as returned, including null.
            val text = getPaymentLabelBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        @JvmStatic
        fun dismissProgressAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            dismissProgressBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onTipPickupClosedAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onTipPickupClosedBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Like the other void helpers, a checkout start is recorded only if startCheckoutBody
         * completes without throwing.
         */
        @JvmStatic
        fun startCheckoutAround(fragment: ReviewAndPayFragment, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            startCheckoutBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * Each instance wrapper passes this as both the executing object and the target, with no
     * arguments. Only the Around helper's result reaches the caller.
     */
    fun getAddressText(): String? {
        val proceedingJoinPoint = Factory.makeJP(getAddressTextStaticPart, this, this)
        return getAddressTextAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun getTipSummary(): SpannableString? {
        val proceedingJoinPoint = Factory.makeJP(getTipSummaryStaticPart, this, this)
        // A null tip summary is allowed through the nullable cast. Any non-SpannableString result
        // fails the cast.
        return getTipSummaryAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as SpannableString?
    }

    fun getPaymentLabel(): String? {
        val proceedingJoinPoint = Factory.makeJP(getPaymentLabelStaticPart, this, this)
        return getPaymentLabelAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun refreshAddress() {
        val proceedingJoinPoint = Factory.makeJP(refreshAddressStaticPart, this, this)
        refreshAddressAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun clearTip() {
        val proceedingJoinPoint = Factory.makeJP(clearTipStaticPart, this, this)
        clearTipAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showTipPicker() {
        val proceedingJoinPoint = Factory.makeJP(showTipPickerStaticPart, this, this)
        showTipPickerAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun dismissProgress() {
        val proceedingJoinPoint = Factory.makeJP(dismissProgressStaticPart, this, this)
        dismissProgressAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Position is boxed for the join point argument list but passed as a primitive to the helper.
     * Both must carry the same value.
     */
    fun getItemTitle(position: Int): String? {
        val proceedingJoinPoint = Factory.makeJP(getItemTitleStaticPart, this, this, Conversions.intObject(position))
        return getItemTitleAround(this, position, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun resetPaymentView() {
        val proceedingJoinPoint = Factory.makeJP(resetPaymentViewStaticPart, this, this)
        resetPaymentViewAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun selectTipOption(position: Int) {
        val proceedingJoinPoint = Factory.makeJP(selectTipOptionStaticPart, this, this, Conversions.intObject(position))
        selectTipOptionAround(this, position, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Subclasses that override this bypass the join point, so their calls are not tracked unless
     * they call super.
     */
    open fun onPlaceOrder() {
        val proceedingJoinPoint = Factory.makeJP(onPlaceOrderStaticPart, this, this)
        onPlaceOrderAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showErrorMessage(message: String) {
        val proceedingJoinPoint = Factory.makeJP(showErrorMessageStaticPart, this, this, message)
        showErrorMessageAround(this, message, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onTipPickupClosed() {
        val proceedingJoinPoint = Factory.makeJP(onTipPickupClosedStaticPart, this, this)
        onTipPickupClosedAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun formatCurrency(text: String): String? {
        val proceedingJoinPoint = Factory.makeJP(formatCurrencyStaticPart, this, this, text)
        return formatCurrencyAround(this, text, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    override fun onRetryClicked() {
        val proceedingJoinPoint = Factory.makeJP(onRetryClickedStaticPart, this, this)
        onRetryClickedAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun startCheckout() {
        val proceedingJoinPoint = Factory.makeJP(startCheckoutStaticPart, this, this)
        startCheckoutAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * An override without a super call skips the join point and telemetry, just as with
     * onPlaceOrder.
     */
    open fun onMessageReceived(message: String) {
        val proceedingJoinPoint = Factory.makeJP(onMessageReceivedStaticPart, this, this, message)
        onMessageReceivedAround(this, message, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun retryLoad() {
        val proceedingJoinPoint = Factory.makeJP(retryLoadStaticPart, this, this)
        retryLoadAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showMessage(message: String) {
        val proceedingJoinPoint = Factory.makeJP(showMessageStaticPart, this, this, message)
        showMessageAround(this, message, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun updateOrderTotals() {
        val proceedingJoinPoint = Factory.makeJP(updateOrderTotalsStaticPart, this, this)
        updateOrderTotalsAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun refreshCartSummary() {
        val proceedingJoinPoint = Factory.makeJP(refreshCartSummaryStaticPart, this, this)
        refreshCartSummaryAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showCheckoutError() {
        val proceedingJoinPoint = Factory.makeJP(showCheckoutErrorStaticPart, this, this)
        showCheckoutErrorAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun clearSelection() {
        val proceedingJoinPoint = Factory.makeJP(clearSelectionStaticPart, this, this)
        clearSelectionAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun reloadCart() {
        val proceedingJoinPoint = Factory.makeJP(reloadCartStaticPart, this, this)
        reloadCartAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * setPlaceOrderEnabled, setOrderEnabled and setTipsEnabled each have their own StaticPart and
     * helper. Telemetry records them as separate operations even when they act alike.
     */
    fun setPlaceOrderEnabled(enabled: Boolean) {
        val proceedingJoinPoint = Factory.makeJP(setPlaceOrderEnabledStaticPart, this, this, Conversions.booleanObject(enabled))
        setPlaceOrderEnabledAround(this, enabled, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun setOrderEnabled(enabled: Boolean) {
        val proceedingJoinPoint = Factory.makeJP(setOrderEnabledStaticPart, this, this, Conversions.booleanObject(enabled))
        setOrderEnabledAround(this, enabled, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun setTipsEnabled(enabled: Boolean) {
        val proceedingJoinPoint = Factory.makeJP(setTipsEnabledStaticPart, this, this, Conversions.booleanObject(enabled))
        setTipsEnabledAround(this, enabled,
            proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onLocationResource(resource: Resource<Location>) {
        val proceedingJoinPoint = Factory.makeJP(onLocationResourceStaticPart, this, this, resource)
        onLocationResourceAround(this, resource, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * A null exception is placed into the join point arguments as is. How null is handled is up to
     * handleErrorAround.
     */
    override fun handleError(exception: McDException?) {
        val proceedingJoinPoint = Factory.makeJP(handleErrorStaticPart, this, this, exception)
        handleErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onCartResource(resource: Resource<Pair<Cart, CartInfo>>) {
        val proceedingJoinPoint = Factory.makeJP(onCartResourceStaticPart, this, this, resource)
        onCartResourceAround(this, resource, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onCheckoutResource(resource: Resource<Pair<Cart, CartInfo>>) {
        val proceedingJoinPoint = Factory.makeJP(onCheckoutResourceStaticPart, this, this, resource)
        onCheckoutResourceAround(this, resource, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun onTipButtonClicked(view: View?) {
        val proceedingJoinPoint = Factory.makeJP(onTipButtonClickedStaticPart, this, this, view)
        onTipButtonClickedAround(this, view, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun showErrorView(exception: McDException?) {
        val proceedingJoinPoint = Factory.makeJP(showErrorViewStaticPart, this, this, exception)
        showErrorViewAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onCloseClicked() {
        val proceedingJoinPoint = Factory.makeJP(onCloseClickedStaticPart, this, this)
        onCloseClickedAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With three arguments, they are packed into one array in declaration order. The helper
        // receives them as separate parameters, so the array order must match requestCode,
        // resultCode, data.
        val proceedingJoinPoint = Factory.makeJP(
            onActivityResultStaticPart, this, this,
            arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        onActivityResultAround(this, requestCode, resultCode, data, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onAttach(context: Context) {
        val proceedingJoinPoint = Factory.makeJP(onAttachStaticPart, this, this, context)
        onAttachAround(this, context, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * The returned view comes from the Around helper, not directly from a super call. If the
     * helper returns null, the fragment has no view and onViewCreated is not called for it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The arguments go in as an array in the same order as the method parameters. A null
        // container or savedInstanceState is kept as a null entry.
        val proceedingJoinPoint = Factory.makeJP(
            onCreateViewStaticPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return onCreateViewAround(this, inflater, container, savedInstanceState,
            proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as View?
    }

    override fun onPause() {
        val proceedingJoinPoint = Factory.makeJP(onPauseStaticPart, this, this)
        onPauseAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onResume() {
        val proceedingJoinPoint = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Unlike onCreateView, this passes view and savedInstanceState as separate arguments
        // rather than an array.
        val proceedingJoinPoint = Factory.makeJP(onViewCreatedStaticPart, this, this, view, savedInstanceState)
        onViewCreatedAround(this, view, savedInstanceState, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onApiError(exception: McDException) {
        val proceedingJoinPoint = Factory.makeJP(onApiErrorStaticPart, this, this, exception)
        onApiErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun showNetworkError(exception: McDException?) {
        val proceedingJoinPoint = Factory.makeJP(showNetworkErrorStaticPart, this, this, exception)
        showNetworkErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun showPaymentError(exception: McDException) {
        val proceedingJoinPoint = Factory.makeJP(showPaymentErrorStaticPart, this, this, exception)
        showPaymentErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun isRetryableError(exception: McDException): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isRetryableErrorStaticPart, this, this, exception)
        // The helper returns Any?, and Conversions.booleanValue turns that back into the Boolean
        // this method declares. The helper must return a Boolean for the answer to be meaningful.
        return Conversions.booleanValue(isRetryableErrorAround(this, exception,
                proceedingJoinPoint,
                AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint))
    }

    fun isNetworkError(exception: McDException): Boolean {
        val proceedingJoinPoint = Factory.makeJP(
            isNetworkErrorStaticPart, this, this, exception)
        // Unboxed the same way as isRetryableError. The answer depends only on what
        // isNetworkErrorAround returns for this exception.
        return Conversions.booleanValue(isNetworkErrorAround(this, exception,
            proceedingJoinPoint, AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint))
    }

    fun isAuthError(exception: McDException): Boolean {
        val proceedingJoinPoint = Factory.makeJP(isAuthErrorStaticPart, this, this, exception)
        // Unboxed the same way as the other error checks. Each check builds its own join point, so
        // calling several of them for one exception records each check separately.
        return Conversions.booleanValue(isAuthErrorAround(this, exception, proceedingJoinPoint,
            AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint))
    }

    fun clearPayment() {
        val proceedingJoinPoint = Factory.makeJP(clearPaymentStaticPart, this, this)
        clearPaymentAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    fun selectDefaultTip() {
        val proceedingJoinPoint = Factory.makeJP(selectDefaultTipStaticPart, this, this)
        selectDefaultTipAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * A null summary is returned as null. Callers must handle that case.
     */
    fun getCartSummary(): String? {
        val proceedingJoinPoint = Factory.makeJP(getCartSummaryStaticPart, this, this)
        return getCartSummaryAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as String?
    }

    fun resetCheckout() {
        val proceedingJoinPoint = Factory.makeJP(resetCheckoutStaticPart, this, this)
        resetCheckoutAround(this, proceedingJoinPoint,
            AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

}
