/*
 * Receives cart responses for McDBaseFragment and stores each CartInfo in the shared CartViewModel
 * singleton, so screens reading that model can see it. onResponse and onError each wrap the call
 * in an AspectJ join point built from static parts prepared when the class loads. Each hands the
 * join point to an around-helper that does the work before reporting the execution to
 * McDTelemetryManager. On the error path the exception reaches handleError and telemetry only, and
 * the cart model is not touched.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class McDBaseFragmentCartObserver(fragment: McDBaseFragment) : McDObserver<CartInfo>() {
    companion object {
        /**
         * preClinit sets these from the companion's init block at class load, so both callbacks
         * can build join points without further checks.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        // Builds the static join points used by the telemetry advice.
        private fun preClinit() {
            val Factory = Factory("McDBaseFragment.java", McDBaseFragmentCartObserver::class.java)
            onResponsePoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment\$1", "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo", "response", "", "void"), 183)
            onErrorPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 189)
        }

        @JvmStatic
        private fun storeCartInfo(mcDBaseFragmentCartObserver: McDBaseFragmentCartObserver, cartInfo: CartInfo, joinPoint: JoinPoint) {
            // The cart info is stored on the CartViewModel singleton; the observer itself keeps no
            // cart state.
            CartViewModel.getInstance().setCartInfo(cartInfo)
        }

        @JvmStatic
        private fun handleError(mcDBaseFragmentCartObserver: McDBaseFragmentCartObserver, mcDException: McDException, joinPoint: JoinPoint) {
        }

        @JvmStatic
        private fun aroundOnResponse(mcDBaseFragmentCartObserver: McDBaseFragmentCartObserver, cartInfo: CartInfo, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The cart is stored before telemetry runs, so a missing telemetry manager does not
            // stop the update.
            storeCartInfo(mcDBaseFragmentCartObserver, cartInfo, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        private fun aroundOnError(mcDBaseFragmentCartObserver: McDBaseFragmentCartObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Errors pass through the same around shape as responses, so a failure is still
            // recorded in telemetry when a manager exists.
            handleError(mcDBaseFragmentCartObserver, mcDException, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        init {
            preClinit()
        }
    }

    override fun onResponse(response: CartInfo) {
        // The response is the join point's only argument; this serves as both the executing object
        // and the target.
        val makeJP = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val makeJP = Factory.makeJP(onErrorPoint, this, this, ex)
        aroundOnError(this, ex, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }
}
