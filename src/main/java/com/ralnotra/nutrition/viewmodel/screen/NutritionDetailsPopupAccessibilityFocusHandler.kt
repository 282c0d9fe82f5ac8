/*
 * Records which label in the details popup holds accessibility focus by storing its title on the
 * view model. invoke forwards to acceptTitle, which adds the title and the boxed type to a join
 * point and calls acceptTitleAdvice. That method runs acceptTitleBody and then reports to the
 * telemetry manager if one is present.
 */
package com.ralnotra.nutrition.viewmodel.screen

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class NutritionDetailsPopupAccessibilityFocusHandler(val model: NutritionDetailsFragmentViewModel) : Function2<String, Int, Unit> {

    fun acceptTitle(title: String, type: Int) {
        // Conversions.intObject boxes the int so that it can sit next to the title in the join
        // point's object argument list.
        val makeMethodExecuteJP = Factory.makeJP(staticPart, this, this, title, Conversions.intObject(type))
        acceptTitleAdvice(this, title, type, makeMethodExecuteJP, AspectLogging.getInstance(), makeMethodExecuteJP as ProceedingJoinPoint)
    }

    override fun invoke(p1: String, p2: Int) {
        // Calls made through the function interface and direct calls both go through acceptTitle,
        // so both are reported the same way.
        acceptTitle(p1, p2)
    }

    companion object {
        lateinit var staticPart: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        @JvmStatic
        fun initStaticPart() {
            val factory = Factory("NutritionDetailsFragmentViewModel.kt", NutritionDetailsPopupAccessibilityFocusHandler::class.java)
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel\$initPopupWindow\$1", "java.lang.String:int", "title:type", "", "void"), 0)
        }

        // Runs the body, then reports the execution to telemetry
        @JvmStatic
        fun acceptTitleAdvice(handler: NutritionDetailsPopupAccessibilityFocusHandler, title: String, type: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            acceptTitleBody(handler, title, type, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun acceptTitleBody(handler: NutritionDetailsPopupAccessibilityFocusHandler, title: String, type: Int, thisJoinPoint: JoinPoint) {
            // Only two type values matter. With ("Energy", 32768) the label becomes "Energy" and
            // the method returns. With ("Energy", 65536) it becomes empty whatever the title is.
            // Any other type, such as 1, leaves the label as it was.
            if (type == 32768) {
                handler.model.selectedRelationLabel = title
                return
            }
            if (type == 65536) {
                handler.model.selectedRelationLabel = ""
            }
        }
    }
}
