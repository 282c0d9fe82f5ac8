/*
 * Closes the options view on tap: the body calls dismissChoices and then hideOptions on the
 * adapter, in that order, without reading the clicked view. Each click builds a join point from
 * the static part set when the companion object loads, runs the body, and then passes the join
 * point to the telemetry manager if one is available.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HideOptionsClickListener(val adapter: CartProductChoiceAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        aroundOnClick(this, v, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onClick_aroundBody0(view: View) {
        CartProductChoiceAdapter.dismissChoices(adapter)
        CartProductChoiceAdapter.hideOptions(adapter)
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("CartProductChoiceAdapter.java", HideOptionsClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.CartProductChoiceAdapter\$1", "android.view.View", "v", "", "void"), 747)
        }

        // Runs the click body, then reports the join point to telemetry.
        fun aroundOnClick(hideOptionsClickListener: HideOptionsClickListener, onClickOptions: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is sent only after both adapter calls return. An exception in either one
            // skips it.
            hideOptionsClickListener.onClick_aroundBody0(onClickOptions)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
