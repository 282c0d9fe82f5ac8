/*
 * Serves as the click listener that NutritionBindingAdapter.applyUnderlineClickableSpan sets on a
 * whole TextView. onClick wraps the click in a join point, and traceClick calls uiModel.onClick(),
 * then reports through trackClickExecution rather than trackExecution. The static part is built
 * once in the companion's init, before any click reads it.
 */
package com.ralnotra.nutrition.view

import android.view.View
import android.widget.TextView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.UnderlineClickableSpanUiModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NutritionUnderlineClickListener(val uiModel: UnderlineClickableSpanUiModel, val textView: TextView) : View.OnClickListener {
    companion object {
        lateinit var clickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NutritionBindingAdapter.kt", NutritionUnderlineClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.ralnotra.nutrition.view.NutritionBindingAdapter\$setUnderlineClickableSpan\$\$inlined\$let\$lambda\$1", "android.view.View", "it", "", "void"), 349)
        }
    }

    override fun onClick(v: View?) {
        val point = Factory.makeJP(clickStaticPart, this, this, v)
        traceClick(v, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun traceClick(v: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        applyClick(v, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        // Reporting comes after the model's callback, so an exception thrown by onClick skips it;
        // a null manager skips it too.
        manager?.trackClickExecution(joinPoint, 0L, 0L, null)
        return null
    }

    fun applyClick(v: View?, point: JoinPoint) {
        uiModel.onClick()
    }
}
