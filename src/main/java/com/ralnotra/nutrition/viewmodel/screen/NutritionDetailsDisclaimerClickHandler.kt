/*
 * Handles a tap on the disclaimer by posting a fixed DisclaimerClicked event to the view model's
 * nutrition event stream. invoke builds a join point with no arguments from the companion's static
 * part. invokeAdvice then runs invokeBody first and logs the execution to the telemetry manager;
 * an exception thrown by the body skips that logging.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NutritionDetailsDisclaimerClickHandler(val model: NutritionDetailsFragmentViewModel) : Function0<Unit> {

    override fun invoke() {
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this)
        invokeAdvice(this, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    companion object {
        /**
         * The companion's init block sets this before invoke can first read it, so the lateinit
         * value is always present when a join point is made.
         */
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsDisclaimerClickHandler::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$initData\$3", "", "", "", "void"), 282)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun invokeAdvice(handler: NutritionDetailsDisclaimerClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invokeBody(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invokeBody(handler: NutritionDetailsDisclaimerClickHandler, thisJoinPoint: JoinPoint) {
            // The event carries no data, and every tap posts the same event value.
            handler.model._nutritionLiveData.setValue(NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.DisclaimerClicked)
        }
    }
}
