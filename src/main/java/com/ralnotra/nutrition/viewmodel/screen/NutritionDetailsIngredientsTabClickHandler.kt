/*
 * Handles a click on the ingredients tab by changing which of the view model's three content
 * panels is visible. invoke makes a join point without arguments and passes it to invokeAdvice.
 * That method runs invokeBody and then reports the execution to the telemetry manager when the
 * manager is not null.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Callback that switches the details screen to the ingredients tab, clearing the allergens and
 * nutrition flags.
 */
class NutritionDetailsIngredientsTabClickHandler(val model: NutritionDetailsFragmentViewModel) : Function0<Unit> {

    override fun invoke() {
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this)
        // One join-point object is passed twice, as a plain JoinPoint and through the cast as the
        // ProceedingJoinPoint that reaches the body and the telemetry call; the AspectJ runtime
        // factory returns an object that implements both.
        invokeAdvice(this, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    companion object {
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsIngredientsTabClickHandler::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$initData\$1\$3", "", "", "", "void"), 252)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun invokeAdvice(handler: NutritionDetailsIngredientsTabClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invokeBody(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invokeBody(handler: NutritionDetailsIngredientsTabClickHandler, thisJoinPoint: JoinPoint) {
            // The ingredients flag is raised before the other two are cleared. After the three
            // calls only this flag is true, whatever the earlier state, and unlike the allergens
            // tab this switch starts no fetch.
            handler.model._mProductComponentListLiveDataVisible.setValue(true)
            handler.model._mAllergenTabContentLiveDataVisible.setValue(false)
            handler.model._mNutrientsTabContentLiveDataVisible.setValue(false)
        }
    }
}
