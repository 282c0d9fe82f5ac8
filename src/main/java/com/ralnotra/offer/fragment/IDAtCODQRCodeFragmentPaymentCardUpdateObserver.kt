/*
 * Observes a payment card refresh that reports a Boolean, routing each outcome through a private
 * advice object that runs the body and then reports the call to telemetry as an AspectJ join
 * point. A response of either value only writes a debug line. An error hides the payment wallet
 * through the interactor and adds a double-tap action to the QR refresh view when accessibility is
 * on. It then re-applies the fragment's card state, tells the view model, shows a warning
 * notification and records the error with the same message text.
 */
package com.ralnotra.offer.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.PaymentModuleInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The interactor is used only on the error path, to hide the payment wallet.
 */
class IDAtCODQRCodeFragmentPaymentCardUpdateObserver(private val fragment: IDAtCODQRCodeFragment, private val interactor: PaymentModuleInteractor) : McDObserver<Boolean>() {

    // Join point setup and the advice that runs each callback body, then reports it to telemetry.
    private object PaymentRefreshAdvice {
        init {
            initJoinPoints()
        }
        
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentPaymentCardUpdateObserver::class.java)
            responseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$14", "java.lang.Boolean", "response", "", "void"), 3546)
            
            // The error signature names a single McDException parameter called ex. The response
            // signature above takes a java.lang.Boolean called response.
            errorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$14", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 3551)
        }
        
        @JvmStatic
        lateinit var responseJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        lateinit var errorJoinPoint: JoinPoint.StaticPart
        
        /**
         * All of the error handling runs before the report, so an exception at any step skips
         * telemetry for that error.
         */
        @JvmStatic
        fun adviseOnError(self: IDAtCODQRCodeFragmentPaymentCardUpdateObserver, ex: McDException, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.showPaymentErrorState(ex, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun adviseOnResponse(self: IDAtCODQRCodeFragmentPaymentCardUpdateObserver, response: Boolean, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.logUnusedResponse(response, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentPaymentCardUpdateObserver.logUnusedResponse(response: Boolean, point: JoinPoint) {
            McDLog.debug("Un-used Method")
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentPaymentCardUpdateObserver.showPaymentErrorState(ex: McDException, point: JoinPoint) {
            // The wallet is hidden first, so it is already hidden before the card state is
            // re-applied below.
            interactor.setPaymentWalletVisible(false)
            // The double-tap action is added only when accessibility settings are enabled.
            // Otherwise the refresh view is left as it is.
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                AccessibilityUtil.addDoubleTabToActivate(fragment.getQrRefreshView())
            }
            // Re-applies the card UI using the fragment's current payment card and readiness, both
            // read at the moment of the error.
            fragment.applyCardState(fragment.getPaymentCard(), fragment.isReady())
            fragment.viewModel.onRefreshError()
            val title = fragment.getString(R.string.qr_refresh_error_text)
            // The activity can be absent, for example after the fragment detaches, so the
            // notification is skipped in that case. The as cast throws ClassCastException if the
            // host is not a BaseActivity.
            if (fragment.getLifecycleActivity() != null) {
                (fragment.getLifecycleActivity() as BaseActivity).showErrorNotification(title, false, true, AlertType.WARNING)
            }
            // The tracked error uses the same string that was shown to the user, paired with the
            // fragment's title. It is recorded even when no notification could be shown.
            fragment.viewModel.trackError(fragment.getTitle(), title)
        }
    }

     /**
      * A response of true or false both reach only the debug log, so no UI changes on success.
      */
     override   fun onResponse(response: Boolean) {
        val point = Factory.makeJP(PaymentRefreshAdvice.responseJoinPoint, this, this, response)
        PaymentRefreshAdvice.adviseOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

     override   fun onError(ex: McDException) {
        val point = Factory.makeJP(PaymentRefreshAdvice.errorJoinPoint, this, this, ex)
        PaymentRefreshAdvice.adviseOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
