package com.ralnotra.restaurant.adapter

import android.view.MotionEvent
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ViewDetailsTouchListener(val adapter: StoreListAdapter, val model: RestaurantFilterModel) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val point = Factory.makeJP(touchPoint, this, this, v, event)
        // The unboxed value is whatever handleTouch returned, which is always true.
        return Conversions.booleanValue(aroundTouch(this, v, event, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun handleTouch(v: View?, event: MotionEvent): Boolean {
        // DOWN and MOVE events pass through untouched, so only the finger lifting opens the
        // details, once per gesture.
        if (event.action == MotionEvent.ACTION_UP) {
            adapter.handleViewDetailsClick(model)
            // Analytics follows the details call and is sent only on ACTION_UP.
            adapter.performAnalytics()
        }
        // Consuming every action keeps later events of the gesture flowing to this listener and
        // stops the view's own click handling from firing too.
        return true
    }

    companion object {
        val touchPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("StoreListAdapter.java", ViewDetailsTouchListener::class.java)
            touchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouch", "com.ralnotra.restaurant.adapter.StoreListAdapter\$1", "android.view.View:android.view.MotionEvent", "view:motionEvent", "", "boolean"), 120)
        }

        // Runs the touch handling and reports it to the telemetry manager, if one is available.
        fun aroundTouch(listener: ViewDetailsTouchListener, view: View?, event: MotionEvent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Boxing here lets the advice return Any while the logger sees the same result object.
            val result = Conversions.booleanObject(listener.handleTouch(view, event))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logInteraction(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
