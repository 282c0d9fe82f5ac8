/*
 * Handles a tap on the add control of one cart product choice by passing the adapter, view holder
 * and product to the adapter's setupChoiceHolder. Each click builds a join point from the
 * class-wide static part, runs that body, and only then hands the join point to the telemetry
 * manager.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ChoiceAddClickListener(val adapter: CartProductChoiceAdapter, val holder: CartProductChoiceAdapter.ChoiceMainViewHolder, val product: CartProduct, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        aroundOnClick(this, v, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onClick_aroundBody0(view: View) {
        // The index passed on is one less than the stored position, so a listener built with
        // position 3 works on index 2.
        CartProductChoiceAdapter.setupChoiceHolder(adapter, holder, product, position - 1)
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            // Runs once when the companion object loads, so the lateinit field is set before any
            // onClick reads it.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("CartProductChoiceAdapter.java", ChoiceAddClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.CartProductChoiceAdapter\$4", "android.view.View", "v", "", "void"), 1458)
        }

        // Runs the click body, then reports the join point to telemetry.
        fun aroundOnClick(addClickListener: ChoiceAddClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs first. If it throws, the telemetry call is never reached, and a null
            // manager leaves the click unlogged.
            addClickListener.onClick_aroundBody0(view)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
