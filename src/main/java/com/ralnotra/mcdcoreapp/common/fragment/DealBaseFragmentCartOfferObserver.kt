/*
 * Receives the result of adding an offer to the cart and routes it back into DealBaseFragment.
 * Each callback builds a runtime join point from a static part held in the companion, then calls a
 * matching around method. That method runs the handler first and reports the join point to the
 * telemetry manager afterwards. A successful CartOffer is forwarded to the fragment together with
 * the offerInfo and switchFlag captured at construction. A failure is logged, the activity
 * indicator is stopped and an error notification is shown.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealBaseFragmentCartOfferObserver(@JvmField val fragment: DealBaseFragment, @JvmField val offerInfo: OfferInfo, @JvmField val switchFlag: Boolean) : McDObserver<CartOffer>() {

    override fun onResponse(@NonNull response: CartOffer) {
        // The join point bundles the static part with this observer, as both this and target, and
        // the response as its only argument; the cast on the next line expects makeJP's result to
        // also be a ProceedingJoinPoint, otherwise a ClassCastException ends the callback before
        // the handler runs.
        val joinPoint = Factory.makeJP(onResponsePart, this, this, response)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentCartOfferObserver.aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorPart, this, this, ex)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentCartOfferObserver.aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Join points through which the logging aspect and telemetry wrap the callbacks
    companion object {
        /**
         * The static parts are null until initJoinPoints runs; the companion's init block sets
         * them, so they are filled before any instance callback reads them.
         */
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealBaseFragment.java", DealBaseFragmentCartOfferObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$4", "com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer", "response", "", "void"), 493)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 498)
        }

        @JvmStatic
        fun aroundOnResponse(`this`: DealBaseFragmentCartOfferObserver, response: CartOffer, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry with no try block around it, so an exception
            // thrown from addOfferToCart skips trackExecution for this call.
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentCartOfferObserver.handleCartOffer(`this`, response, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }

        @JvmStatic
        fun handleCartOffer(`this`: DealBaseFragmentCartOfferObserver, response: CartOffer, joinPoint: JoinPoint) {
            // The response is passed through as it came, alongside the stored offer and flag; the
            // literal true is a fixed argument on this path.
            `this`.fragment.addOfferToCart(response, `this`.offerInfo, `this`.switchFlag, true)
        }

        @JvmStatic
        fun aroundOnError(`this`: DealBaseFragmentCartOfferObserver, ex: McDException, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentCartOfferObserver.handleError(`this`, ex, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }

        @JvmStatic
        fun handleError(`this`: DealBaseFragmentCartOfferObserver, ex: McDException, joinPoint: JoinPoint) {
            // The failure is logged first, then the activity indicator is stopped, and only then
            // is the error notification shown on the fragment's activity.
            McDLog.errorException(ex)
            AppDialogUtilsExtended.stopActivityIndicator()
            `this`.fragment.baseActivity.showErrorNotification(`this`.fragment.getString(R.string.error_add_offer_to_basket), false, true, AlertType.ERROR)
        }


        /**
         * Kotlin runs companion initializers in textual order, so this block must stay below the
         * field declarations; placed above them, the later = null initializers would wipe the
         * static parts set here.
         */
        init {
            initJoinPoints()
        }
    }
}
