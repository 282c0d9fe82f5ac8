/*
 * Listens for the IME back key on the store search field and turns search mode off on the
 * activity. Each onBackPressed call wraps its argument in an AspectJ join point built from a
 * static part made once per class. It then hands the join point to aroundBackPressed, which runs
 * backPressedBody before reporting the execution to the telemetry manager, if there is one.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.OnKeyImeBackClickListener
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class StoreSelectionBackPressListener(@JvmField val activity: StoreSelectionActivity) : OnKeyImeBackClickListener {

    override fun onBackPressed(isBackPressed: Boolean) {
        val joinPoint: JoinPoint = Factory.makeJP(backPressedPoint, this, this, Conversions.booleanObject(isBackPressed))
        aroundBackPressed(this, isBackPressed, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set only by createJoinPoints from the companion init. onBackPressed reads it, so it must
         * be assigned before the first back press or the lateinit read throws.
         */
        lateinit var backPressedPoint: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionBackPressListener::class.java)
            backPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$12", "boolean", "isBackPressed", "", "void"), 774)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundBackPressed(
            listener: StoreSelectionBackPressListener,
            isBackPressed: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            backPressedBody(listener, isBackPressed, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, nothing is reported. An exception from
            // backPressedBody propagates before this line, so that call is not tracked here.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun backPressedBody(listener: StoreSelectionBackPressListener, isBackPressed: Boolean, point: JoinPoint) {
            // The isBackPressed flag is not consulted, so every call clears search mode whatever
            // its value.
            listener.activity.setSearchActive(false)
        }
    }
}
