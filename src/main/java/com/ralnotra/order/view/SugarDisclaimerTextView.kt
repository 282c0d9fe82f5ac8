/*
 * Styles a text view for a sugar disclaimer, with the constructor flag choosing between two looks.
 * The general look uses caption-coloured, centred text and equal padding on all sides, and is
 * hidden from accessibility services. The deal summary look uses black text and separate top
 * padding. Each private setter builds a runtime join point from a static part prepared once in the
 * companion, then passes it to an advise helper. That helper applies the attributes and reports
 * the join point to the telemetry manager when one is available.
 */
package com.ralnotra.order.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.TypefaceCache
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class SugarDisclaimerTextView(context: Context, isDealSummary: Boolean) : McDTextView(context) {

    /**
     * Shared by all instances: the join point static parts and the functions that hold the real
     * styling code.
     */
    companion object {
        /**
         * Reading these before initJoinPoints has run throws UninitializedPropertyAccessException,
         * so the companion's init block must fill them first.
         */
        lateinit var dealSummaryJoinPoint: JoinPoint.StaticPart
        lateinit var viewAttributesJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // Each static part pairs the "method-execution" kind with a signature naming one
            // setter, its single Context parameter and its void return.
            var factory = Factory("SugarDisclaimerTextView.java", SugarDisclaimerTextView::class.java)
            dealSummaryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDealSummaryViewAttributes", "com.ralnotra.order.view.SugarDisclaimerTextView", "android.content.Context", "context", "", "void"), 40)
            viewAttributesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setViewAttributes", "com.ralnotra.order.view.SugarDisclaimerTextView", "android.content.Context", "context", "", "void"), 66)
        }

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun adviseViewAttributes(view: SugarDisclaimerTextView, context: Context, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Styling runs before logging, so the view is styled even when no telemetry manager
            // exists; the helper returns null because the setter it stands for returns nothing.
            applyViewAttributes(view, context, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null manager skips logging; when logged, the timings are zero and no result is
            // passed.
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun adviseDealSummaryAttributes(view: SugarDisclaimerTextView, context: Context, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyDealSummaryAttributes(view, context, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun applyViewAttributes(view: SugarDisclaimerTextView, context: Context, point: JoinPoint?) {
            var color = context.resources.getColor(R.color.mcd_captions_color)
            // getDimension gives a float pixel size and toInt truncates it, so 12.75 becomes 12 on
            // every side.
            var dimensionPixelSize = context.resources.getDimension(R.dimen.sugar_disclaimer_padding).toInt()
            view.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
            // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this text.
            view.setImportantForAccessibility(2)
            view.setTextColor(color)
            view.setGravity(Gravity.CENTER)
            // The font is loaded from assets on every call rather than through TypefaceCache; if
            // the asset file is missing, createFromAsset throws.
            view.setTypeface(Typeface.createFromAsset(view.getResources().getAssets(), "fonts/Speedee-Regular.ttf"))
        }

        @JvmStatic
        fun applyDealSummaryAttributes(view: SugarDisclaimerTextView, context: Context, point: JoinPoint?) {
            var dimen = context.getResources().getDimension(R.dimen.dim_17).toInt()
            var min = context.getResources().getDimension(R.dimen.default_min_width).toInt()
            // The top padding comes from dim_17, while the left, right and bottom padding come
            // from default_min_width.
            view.setPadding(min, dimen, min, min)
            var color = context.resources.getColor(R.color.mcd_black)
            // TypefaceCache is keyed by the font name read from a string resource.
            view.typeface = TypefaceCache.getInstance().getTypeface(context.assets, context.getString(R.string.mcd_font_speedee_regular))
            view.setTextColor(color)
        }

        init {
            initJoinPoints()
        }
    }

    /**
     * Runs after the McDTextView constructor, so the resources and assets used by the styling code
     * are already available.
     */
    init {
        if (isDealSummary) {
            setDealSummaryViewAttributes(context)
        } else {
            setViewAttributes(context)
        }
    }

    private fun setDealSummaryViewAttributes(context: Context) {
        // The join point carries this view as both this and target, with context as its only
        // argument; the cast lets it reach the advise helper's ProceedingJoinPoint parameter.
        var point = Factory.makeJP(dealSummaryJoinPoint, this, this, context)
        adviseDealSummaryAttributes(this, context, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun setViewAttributes(context: Context) {
        var point = Factory.makeJP(viewAttributesJoinPoint, this, this, context)
        adviseViewAttributes(this, context, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
