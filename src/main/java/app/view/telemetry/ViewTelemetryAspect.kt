/*
 * Wraps BaseView's getViewName so each call's result is handed to the telemetry manager. The entry
 * point builds a join point from a static part made in this object, and the advice runs the body,
 * then logs the join point with the body's result when a manager exists.
 */
package app.view.telemetry

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

object ViewTelemetryAspect {

    // The join point getViewName records (made here: BaseView, an interface, keeps none).
    private val getViewNameStaticPart: JoinPoint.StaticPart = Factory("BaseView.java", BaseView::class.java).let {
        it.makeSJP("method-execution", it.makeMethodSig("1", "getViewName", "com.ralnotra.mcdcoreapp.view.BaseView", "", "", "",
            "java.lang.String"), 0)
    }

    // Builds the join point for the call and runs the original body through the telemetry advice.
    @JvmStatic
    fun getViewName(view: BaseView): String? {
        // The view serves as both this and target of the join point, with no further arguments.
        val point = Factory.makeJP(getViewNameStaticPart, view, view)
        return getViewNameAdvice(view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    @JvmStatic
    fun getViewNameAdvice(view: BaseView, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val viewName = getViewNameBody(view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // With no telemetry manager, the name is returned without logging.
        if (manager != null) {
            manager.logJoinPoint(joinPoint, 0L, 0L, viewName)
        }
        return viewName
    }

    @JvmStatic
    fun getViewNameBody(view: BaseView, point: JoinPoint): String? {
        return null
    }
}
