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

class OrderHereTouchListener(val adapter: StoreListAdapter, val model: RestaurantFilterModel) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val point = Factory.makeJP(touchPoint, this, this, v, event)
        // This unboxes the advice result back to the boolean Android expects; the value always
        // originates in handleTouch.
        return Conversions.booleanValue(aroundTouch(this, v, event, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun handleTouch(v: View?, event: MotionEvent): Boolean {
        // Only ACTION_UP acts, so a tap of DOWN, some MOVEs and then UP selects the store once,
        // and a gesture ending in CANCEL selects nothing.
        if (event.action == MotionEvent.ACTION_UP) {
            adapter.selectStore(model.restaurant)
            // Analytics is sent only after selectStore has returned.
            adapter.performAnalyticsForOrderHere()
        }
        // Returning true for every action consumes the gesture, so Android keeps delivering events
        // through ACTION_UP and the view's own touch and click handling does not run.
        return true
    }

    companion object {
        val touchPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("StoreListAdapter.java", OrderHereTouchListener::class.java)
            touchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouch", "com.ralnotra.restaurant.adapter.StoreListAdapter\$3", "android.view.View:android.view.MotionEvent", "view:motionEvent", "", "boolean"), 153)
        }

        // Runs the touch handling and reports it to the telemetry manager, if one is available.
        fun aroundTouch(listener: OrderHereTouchListener, view: View?, event: MotionEvent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The result is boxed once, so the same object is both logged and returned.
            val result = Conversions.booleanObject(listener.handleTouch(view, event))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logInteraction(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
