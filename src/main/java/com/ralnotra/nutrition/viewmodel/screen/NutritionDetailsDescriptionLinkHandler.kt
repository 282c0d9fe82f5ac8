/*
 * Handles a tap on a link inside the product description by turning the URL into a navigation
 * event on the view model. invoke packs the URL as the only join-point argument and passes it to
 * invokeAdvice. That method runs invokeBody before it reports the execution to the telemetry
 * manager, when one exists.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NutritionDetailsDescriptionLinkHandler(val model: NutritionDetailsFragmentViewModel) : Function1<String, Unit> {

    override fun invoke(url: String) {
        // Because the URL is the join point's single argument, the telemetry report carries it
        // along with the call.
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this, url)
        invokeAdvice(this, url, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    companion object {
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsDescriptionLinkHandler::class.java)
            // The parameter type and name strings describe the one String argument called url in
            // the signature that telemetry reports.
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$setDescription\$1", "java.lang.String", "url", "", "void"), 0)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun invokeAdvice(handler: NutritionDetailsDescriptionLinkHandler, url: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invokeBody(handler, url, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invokeBody(handler: NutritionDetailsDescriptionLinkHandler, url: String, thisJoinPoint: JoinPoint) {
            // The URL goes into the event unchanged; nothing here checks whether it is empty or
            // well formed.
            handler.model._nutritionLiveData.setValue(NutritionDetailsFragmentViewModel.NutritionDetailsViewModelEvent.LaunchWebFragment(url))
        }
    }
}
