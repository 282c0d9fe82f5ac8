/*
 * A clickable text span that moves the flow forward by calling the listener's onContinueClick when
 * the network is available, and otherwise shows a no-connectivity warning on the hosting activity.
 * It draws as blue, underlined text. Both Android callbacks build a join point from a static part
 * set up in the companion, then call an advice method. The advice runs the static body and
 * afterwards reports the join point to telemetry if a manager exists.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is the span's only state. It supplies network availability, the listener and the
 * hosting activity.
 */
class LoyaltySplashContinueLinkSpan(val fragment: LoyaltySplashInterrupterFragment) : ClickableSpan() {
    companion object {
        /**
         * Both parts are lateinit, so reading one before initStaticParts has run throws.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        lateinit var updateDrawStateStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initStaticParts() {
            // A single Factory builds both static parts. Each part pairs the execution join-point
            // kind with a signature for that callback.
            val factory = Factory("LoyaltySplashInterrupterFragment.java", LoyaltySplashContinueLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$3", "android.view.View", "view", "", "void"), 453)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$3", "android.text.TextPaint", "paint", "", "void"), 463)
        }

        /**
         * This runs when the class is first initialized, so the static parts exist before any
         * instance callback reads them.
         */
        init {
            initStaticParts()
        }

        // Around advice: runs the draw body, then reports the join point to telemetry.
        @JvmStatic
        fun updateDrawStateAdvice(loyaltySplashContinueLinkSpan: LoyaltySplashContinueLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so an exception in the body skips the log. A missing
            // telemetry manager only skips the report.
            updateDrawStateBody(loyaltySplashContinueLinkSpan, textPaint, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // Around advice: runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(loyaltySplashContinueLinkSpan: LoyaltySplashContinueLinkSpan, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(loyaltySplashContinueLinkSpan, view, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(loyaltySplashContinueLinkSpan: LoyaltySplashContinueLinkSpan, view: View, joinPoint: JoinPoint) {
            // The network check chooses between moving on and warning the user. This span never
            // records analytics in either case.
            if (loyaltySplashContinueLinkSpan.fragment.isNetworkAvailable()) {
                LoyaltySplashInterrupterFragment.getListener(loyaltySplashContinueLinkSpan.fragment).onContinueClick()
            } else {
                // The hosting activity must be a BaseActivity for this cast to succeed. The
                // warning uses flags false and true with the WARNING alert type.
                val lifecycleActivity = loyaltySplashContinueLinkSpan.fragment.getLifecycleActivity()
                (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
            }
        }

        @JvmStatic
        fun updateDrawStateBody(loyaltySplashContinueLinkSpan: LoyaltySplashContinueLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint) {
            // The super call sets ClickableSpan's default link style first. The colour and
            // underline set next override it, so their order matters.
            loyaltySplashContinueLinkSpan.superUpdateDrawState(textPaint)
            // This needs the fragment to be attached, because the colour is resolved against its
            // activity.
            textPaint.color = ContextCompat.getColor(loyaltySplashContinueLinkSpan.fragment.getLifecycleActivity(), R.color.mcd_color_text_blue)
            textPaint.isUnderlineText = true
        }
    }

    override fun onClick(view: View) {
        // Every click gets a fresh join point that carries this span and the view. The same object
        // also serves as the proceeding join point.
        val factory = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    override fun updateDrawState(ds: TextPaint) {
        val factory = Factory.makeJP(updateDrawStateStaticPart, this, this, ds)
        updateDrawStateAdvice(this, ds, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    /**
     * This bridge exposes ClickableSpan's updateDrawState to the static body, which cannot use
     * super itself.
     */
    private fun superUpdateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
    }
}
