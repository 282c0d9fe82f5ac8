/*
 * Handles a tap on the remove control of one cart product choice by passing the adapter, view
 * holder and product to the adapter's bindMainHolderProductIndex. Every click creates a join point
 * from the static part shared by the class, runs the body, and afterwards gives that join point to
 * the telemetry manager.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ChoiceRemoveClickListener(val adapter: CartProductChoiceAdapter, val holder: CartProductChoiceAdapter.ChoiceMainViewHolder, val product: CartProduct, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        aroundOnClick(this, v, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onClick_aroundBody0(view: View) {
        // Uses the stored position minus one, so position 1 reaches index 0.
        CartProductChoiceAdapter.bindMainHolderProductIndex(adapter, holder, product, position - 1)
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            // Sets the lateinit static part once, at companion load, ahead of the first onClick
            // that needs it.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("CartProductChoiceAdapter.java", ChoiceRemoveClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.CartProductChoiceAdapter\$5", "android.view.View", "v", "", "void"), 1464)
        }

        // Runs the click body, then reports the join point to telemetry.
        fun aroundOnClick(removeClickListener: ChoiceRemoveClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logging follows the body. An exception in the body skips it, and so does a missing
            // telemetry manager. The returned null is ignored by onClick.
            removeClickListener.onClick_aroundBody0(view)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
