/*
 * Refreshes an order confirmation fragment each time an observed Boolean changes, and reports
 * every such call to telemetry. onChanged builds a runtime join point from the static part
 * prepared once in the companion's init block. It then passes that join point to
 * onChangedWithTelemetry, which runs onChangedBody first and tracks the execution afterwards. The
 * observed value is never read, so true and false both trigger the same refresh.
 */
package com.ralnotra.readyonarrival.view.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FragmentUpdateObserver(val fragment: OrderConfirmationFragment) : Observer<Boolean> {

    override fun onChanged(success: Boolean) {
        // The join point bundles the prepared signature with this observer and the received value,
        // so the telemetry call can tell which method ran and with what argument.
        val point = Factory.makeJP(onChangedStaticPart, this, this, success)
        onChangedWithTelemetry(this, success, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Assigned by initJoinPoints from the companion init. That init runs when the class is
         * first used, which is before any instance can call onChanged and read this field.
         */
        lateinit var onChangedStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the join point description used for telemetry of onChanged
        fun initJoinPoints() {
            val factory = Factory("OrderConfirmationFragment.java", FragmentUpdateObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment\$1", "java.lang.Boolean", "s", "", "void"), 224)
        }

        // Runs the observer body, then reports the execution to telemetry
        fun onChangedWithTelemetry(observer: FragmentUpdateObserver, success: Boolean?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onChangedBody(observer, success, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // If no telemetry manager is returned, the ?. call skips tracking; the refresh has
            // already run either way. Both timing arguments are passed as zero.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onChangedBody(observer: FragmentUpdateObserver, success: Boolean?, point: JoinPoint) {
            observer.fragment.refreshFragment()
        }
    }
}
