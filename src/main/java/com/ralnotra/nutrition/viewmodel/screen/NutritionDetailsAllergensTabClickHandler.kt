/*
 * Handles a click on the allergens tab as a no-argument callback bound to one view model. invoke
 * builds a join point from the shared static part and hands it to invokeAdvice, which runs
 * invokeBody and only afterwards reports the call to the telemetry manager if one exists. The body
 * shows the allergen panel, hides the other two panels and, when a recipe is loaded, starts
 * fetching its details.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Callback that switches the details screen to the allergens tab.
 */
class NutritionDetailsAllergensTabClickHandler(val model: NutritionDetailsFragmentViewModel) : Function0<Unit> {

    override fun invoke() {
        // The handler is both the this and the target object of the join point, and the argument
        // list is empty because invoke takes no parameters.
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this)
        invokeAdvice(this, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    companion object {
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsAllergensTabClickHandler::class.java)
            // Telemetry receives this signature, so the call is reported as invoke on the
            // declaring type string given here, not under this class name; the empty strings mean
            // no parameters and no exceptions.
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$initData\$1\$2", "", "", "", "void"), 246)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun invokeAdvice(handler: NutritionDetailsAllergensTabClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invokeBody(handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invokeBody(handler: NutritionDetailsAllergensTabClickHandler, thisJoinPoint: JoinPoint) {
            handler.model._mAllergenTabContentLiveDataVisible.setValue(true)
            handler.model._mProductComponentListLiveDataVisible.setValue(false)
            handler.model._mNutrientsTabContentLiveDataVisible.setValue(false)
            val currentItem: NutritionItem? = handler.model.mRecipe
            // With no recipe loaded, only the three flags change and nothing is fetched; the flags
            // are always set before any fetch starts.
            if (currentItem != null) {
                handler.model.initFetchingRecipeDetails(currentItem.id, false)
            }
        }
    }
}
