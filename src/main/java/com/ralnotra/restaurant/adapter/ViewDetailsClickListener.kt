package com.ralnotra.restaurant.adapter

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ViewDetailsClickListener(val adapter: StoreListAdapter, val model: RestaurantFilterModel) : View.OnClickListener {

    override fun onClick(v: View?) {
        val point = Factory.makeJP(clickPoint, this, this, v)
        aroundClick(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleClick(v: View?) {
        // The clicked view is ignored; the adapter receives the model captured at construction, so
        // each row needs its own listener.
        adapter.handleViewDetailsClick(model)
    }

    companion object {
        val clickPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("StoreListAdapter.java", ViewDetailsClickListener::class.java)
            // This is prepared once per class load and shared by every onClick call.
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.adapter.StoreListAdapter\$2", "android.view.View", "v", "", "void"), 131)
        }

        // Runs the click handling and reports it to the telemetry manager, if one is available.
        fun aroundClick(listener: ViewDetailsClickListener, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            listener.handleClick(view)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The interaction is logged with a null result, since onClick returns nothing.
                manager.logInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
