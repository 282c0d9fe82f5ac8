package com.ralnotra.restaurant.adapter

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderHereClickListener(val adapter: StoreListAdapter, val model: RestaurantFilterModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        val point = Factory.makeJP(clickPoint, this, this, v)
        aroundClick(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleClick(v: View?) {
        // The clicked view is ignored; the store comes from the model captured at construction, so
        // each row needs its own listener.
        adapter.selectStore(model.restaurant)
    }

    companion object {
        val clickPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("StoreListAdapter.java", OrderHereClickListener::class.java)
            // This is prepared once per class load and shared by every onClick call.
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.adapter.StoreListAdapter\$4", "android.view.View", "v", "", "void"), 164)
        }

        // Runs the click handling and reports it to the telemetry manager, if one is available.
        fun aroundClick(listener: OrderHereClickListener, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            listener.handleClick(view)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Clicks go through logInteraction rather than logEvent, with a null result
                // because onClick returns nothing.
                manager.logInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
