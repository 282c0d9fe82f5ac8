/*
 * Delivers the result of a recipe-details fetch, which may be null, to the view model together
 * with a flag fixed when the observer is built. invoke forwards to acceptItem, which wraps the
 * item in a join point and calls acceptItemAdvice. That method runs acceptItemBody and then
 * reports the execution to the telemetry manager when one exists.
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
 * update is read on every delivery, so one instance always passes the same flag; a fetch that
 * needs the other value needs a new observer.
 */
class NutritionDetailsRecipeItemObserver(val model: NutritionDetailsFragmentViewModel, val update: Boolean) : Function1<NutritionItem?, Unit> {

    fun acceptItem(item: NutritionItem?) {
        // A null item is still placed in the join point's argument list, so empty results are
        // reported the same way as real ones.
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this, item)
        acceptItemAdvice(this, item, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    override fun invoke(p1: NutritionItem?) {
        acceptItem(p1)
    }

    companion object {
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsRecipeItemObserver::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$initFetchingRecipeDetails\$observer\$1", "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "it", "", "void"), 511)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun acceptItemAdvice(recipeObserver: NutritionDetailsRecipeItemObserver, item: NutritionItem?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            acceptItemBody(recipeObserver, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun acceptItemBody(recipeObserver: NutritionDetailsRecipeItemObserver, item: NutritionItem?, thisJoinPoint: JoinPoint) {
            // Null is forwarded as it is, and onSuccessfulRecipeDetails decides what an absent
            // item means.
            recipeObserver.model.onSuccessfulRecipeDetails(item, recipeObserver.update)
        }
    }
}
