/*
 * Handles a CartProduct result for the bag fee presenter. The presenter always processes the
 * product first, then the flow type and the presence of a fragment decide between calling
 * initAddInstance at once and updating the cart on screen. On the on-screen path, initAddInstance
 * runs afterwards only under a UK flag and a single-bag flow. Errors are shown on the fragment
 * when one is attached and are always reported to analytics. As in its sibling observers, each
 * callback builds an AspectJ join point from a descriptor set at class load and runs through
 * static advice that calls the handler and then records the join point with telemetry.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BagFeeCartProductObserver constructor(
    @JvmField val presenter: BagFeeSelectionPresenter,
    @JvmField val flowType: Int
) : McDObserver<CartProduct>() {

    override fun onResponse(cartProduct: CartProduct) {
        // The cart product is the join point's single argument, with this observer as both this
        // and target.
        val point = Factory.makeJP(responsePoint, this, this, cartProduct)
        adviceOnResponse(this, cartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        adviceOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var responsePoint: JoinPoint.StaticPart? = null
        @JvmField
        var errorPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Descriptors name onResponse taking a CartProduct and onError taking an McDException
            // on BagFeeSelectionPresenter$6; the trailing numbers are passed through as given.
            val factory = Factory("BagFeeSelectionPresenter.java", BagFeeCartProductObserver::class.java)
            responsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$6",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 475)
            errorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$6",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 490)
        }

        // Around advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviceOnError(
            observer: BagFeeCartProductObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // If handleError throws, for example from the fragment, the analytics report inside it
            // and the telemetry record here are both skipped.
            handleError(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeCartProductObserver,
            cartProduct: CartProduct,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is recorded only after handleResponse returns, whichever branch it took.
            handleResponse(observer, cartProduct, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeCartProductObserver, cartProduct: CartProduct, joinPoint: JoinPoint) {
            // Runs before any check, so the presenter sees every product, even when there is no
            // fragment.
            observer.presenter.handleCartProduct(cartProduct)
            // Example: with flowType 1, or with flowType 2 but no fragment attached,
            // initAddInstance runs immediately and the cart is not updated on screen.
            if (observer.presenter.fragment == null || observer.flowType != 2) {
                observer.presenter.initAddInstance()
                return
            }
            // The !! rests on the null check just above; this line is reached only with flowType 2
            // and a fragment present.
            observer.presenter.fragment!!.updateCart(cartProduct)
            // With flowType 2, initAddInstance runs only when both the UK no-thank-you flag and
            // the single-bag flow hold; otherwise handling ends after the cart update. The
            // activity indicator is started first, with an empty message, on the fragment's
            // activity.
            if (AppCoreUtils.isNoThankYouFlowUpdatedForUK() && observer.presenter.isSingleBagFlow()) {
                AppDialogUtilsExtended.startActivityIndicator(observer.presenter.fragment!!.getLifecycleActivity(), "")
                observer.presenter.initAddInstance()
            }
        }

        @JvmStatic
        fun handleError(observer: BagFeeCartProductObserver, ex: McDException, joinPoint: JoinPoint) {
            // Without an attached fragment, only the analytics report below happens.
            if (observer.presenter.fragment != null) {
                observer.presenter.fragment!!.showErrorMessage(ex.message)
            }
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }
    }
}
