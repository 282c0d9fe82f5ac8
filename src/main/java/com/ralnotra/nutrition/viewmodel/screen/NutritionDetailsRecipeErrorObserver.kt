/*
 * Forwards a failure from the recipe-details fetch to the view model's error handling. invoke
 * hands the exception to acceptError, which puts it in a join point as the only argument and calls
 * acceptErrorAdvice. That method runs acceptErrorBody, which calls onFetchError, and only after
 * that returns does it report the execution to the telemetry manager, if one is available.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NutritionDetailsRecipeErrorObserver(val model: NutritionDetailsFragmentViewModel) : Function1<McDException, Unit> {

    fun acceptError(e: McDException) {
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this, e)
        acceptErrorAdvice(this, e, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    override fun invoke(p1: McDException) {
        // Going through acceptError puts calls made through the function interface and direct
        // calls under the same telemetry reporting.
        acceptError(p1)
    }

    companion object {
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsRecipeErrorObserver::class.java)
            // The reported signature lists the exception as its single parameter, so telemetry
            // reports carry the error object as the call's argument.
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$initFetchingRecipeDetails\$observer\$2", "com.ralnotra.androidsdk.core.McDException", "it", "", "void"), 0)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun acceptErrorAdvice(recipeObserver: NutritionDetailsRecipeErrorObserver, e: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            acceptErrorBody(recipeObserver, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun acceptErrorBody(recipeObserver: NutritionDetailsRecipeErrorObserver, e: McDException, thisJoinPoint: JoinPoint) {
            // The exception is passed on unchanged; if onFetchError throws, the telemetry call is
            // skipped.
            recipeObserver.model.onFetchError(e)
        }
    }
}
