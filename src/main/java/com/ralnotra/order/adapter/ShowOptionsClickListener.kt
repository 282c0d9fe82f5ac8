/*
 * Reopens the options of one choice row on tap. The body notifies the adapter that the choice at
 * the position changed, clears the click listener's selected view by passing null, rebinds the
 * main holder, and then sets isChoiceUpdated. Unlike the add, remove, select and toggle listeners,
 * it passes the position without subtracting one. Each click is wrapped in a join point that
 * reaches the telemetry manager after the body returns.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ShowOptionsClickListener(val adapter: CartProductChoiceAdapter, val position: Int, val holder: CartProductChoiceAdapter.ChoiceMainViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        aroundOnClick(this, v, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onClick_aroundBody0(view: View) {
        CartProductChoiceAdapter.notifyChoiceChanged(adapter, position)
        CartProductChoiceAdapter.getClickListener(adapter).onViewSelected(null, false)
        CartProductChoiceAdapter.onBindMainHolder(adapter, holder, position)
        // The flag is set last, after the rebind, so it is reached only when every earlier call
        // returns normally.
        adapter.isChoiceUpdated = true
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("CartProductChoiceAdapter.java", ShowOptionsClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.CartProductChoiceAdapter\$2", "android.view.View", "v", "", "void"), 1274)
        }

        // Runs the click body, then reports the join point to telemetry.
        fun aroundOnClick(showOptionsClickListener: ShowOptionsClickListener, onClickOptions: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showOptionsClickListener.onClick_aroundBody0(onClickOptions)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
