package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Callback object that switches the details screen to the nutrition tab; the instance is bound to
 * one view model.
 */
class NutritionDetailsNutritionTabClickHandler(val model: NutritionDetailsFragmentViewModel) : Function0<Unit> {

    override fun invoke() {
        // The join point carries this instance as both this and target so the telemetry log can
        // name the caller.
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this)
        invokeAdvice(this, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set once when the companion is first loaded; every invocation shares the same static
         * part.
         */
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsNutritionTabClickHandler::class.java)
            // The signature string and the 241 source line are what telemetry reports, so they
            // must match the declared callback.
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$initData\$1\$1", "", "", "", "void"), 241)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun invokeAdvice(handler: NutritionDetailsNutritionTabClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so an exception in the body skips the telemetry call.
            invokeBody(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Duration fields are passed as zero; only the fact of execution is recorded.
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invokeBody(handler: NutritionDetailsNutritionTabClickHandler, thisJoinPoint: JoinPoint) {
            // Exactly one of the three flags ends true; the nutrition flag is set first, before the
            // other two are cleared.
            handler.model._mNutrientsTabContentLiveDataVisible.setValue(true)
            handler.model._mAllergenTabContentLiveDataVisible.setValue(false)
            handler.model._mProductComponentListLiveDataVisible.setValue(false)
        }
    }
}
