/*
 * Declares the binding type for the deal_loyalty_empty_view layout, which keeps five view
 * references handed in by a subclass and offers static inflate methods. The three-argument inflate
 * wraps its arguments in a join point and calls inflateAround. inflateAround's inflateBody then
 * calls the four-argument inflate with DataBindingUtil's default component. That call takes its
 * own join point through inflateWithComponentAround to ViewDataBinding.inflateInternal. One
 * three-argument call therefore sends two telemetry reports, the inner one first, both carrying
 * the same binding.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * All views are nullable. A subclass passes them from its bindings array, and localFieldCount goes
 * unchanged to ViewDataBinding.
 */
abstract class DealLoyaltyEmptyViewBinding(bindingComponent: Any?, root: View?, localFieldCount: Int, guidelineIconStart: Guideline?,
                      guidelineTextEnd: Guideline?, errorIcon: ImageView?, pointsTitle: McDAppCompatTextView?, dividerLine: View?) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * Each field is assigned once in the init block and never changes; it is null when the
     * subclass passed null for it.
     */
    @JvmField
    val guidelineIconStart: Guideline?
    @JvmField
    val guidelineTextEnd: Guideline?
    @JvmField
    val errorIcon: ImageView?
    @JvmField
    val pointsTitle: McDAppCompatTextView?
    @JvmField
    val dividerLine: View?

    init {
        this.guidelineIconStart = guidelineIconStart


        this.guidelineTextEnd = guidelineTextEnd

        this.errorIcon = errorIcon

        this.pointsTitle = pointsTitle

        this.dividerLine = dividerLine
    }

    companion object {

        /**
         * Set by initJoinPoints from the companion initializer, which runs when the class is
         * initialized, so it is in place before inflate hands it to Factory.makeJP.
         */
        @JvmField
        var inflatePart: JoinPoint.StaticPart? = null

        /**
         * Used only by the four-argument inflate.
         */
        @JvmField
        var inflateWithComponentPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): DealLoyaltyEmptyViewBinding {
            // The join point has no this or target because inflate is static, and attachToRoot is
            // boxed because join point arguments are objects.
            val stackWithJoinPoint = Factory.makeJP(inflatePart, null, null,
                    arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The helper returns Any?, so the result is cast. inflateAround only ever returns what
            // inflateBody built, so the cast holds.
            return inflateAround(inflater, root, attachToRoot, stackWithJoinPoint, AspectLogging.aspectOf(),
                    stackWithJoinPoint as ProceedingJoinPoint) as DealLoyaltyEmptyViewBinding
        }

        // Builds the static join point descriptions used by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealLoyaltyEmptyViewBinding.java", DealLoyaltyEmptyViewBinding::class.java)

            // Each signature lists parameter types and parameter names, colon-separated and in the
            // same order.
            inflatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding"), 48)

            inflateWithComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding"), 62)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding"), 67)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding"), 81)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding"), 85)

            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding"), 97)
        }

        /**
         * component is typed Any? and is passed unchanged down to inflateInternal.
         */
        @Deprecated("")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): DealLoyaltyEmptyViewBinding {
            val stackWithJoinPoint = Factory.makeJP(inflateWithComponentPart, null, null,
                    arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAround(inflater, root, attachToRoot, component, stackWithJoinPoint, AspectLogging.aspectOf(),
                    stackWithJoinPoint as ProceedingJoinPoint) as DealLoyaltyEmptyViewBinding
        }

        // The *Around methods run the method body and report the call to telemetry.
        @JvmStatic
        fun inflateAround(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The binding is created before reporting, so it becomes the tracked result. If
            // inflation throws, no report is sent.
            val binding: DealLoyaltyEmptyViewBinding = inflateBody(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentAround(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding: DealLoyaltyEmptyViewBinding = inflateWithComponentBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, stackWithJoinPoint: JoinPoint?): DealLoyaltyEmptyViewBinding {
            // Calls the public four-argument inflate rather than inflateInternal directly, so the
            // inner call is logged too. This is where the second report of each three-argument
            // inflate comes from.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
                stackWithJoinPoint: JoinPoint?): DealLoyaltyEmptyViewBinding {
            // inflateInternal inflates R.layout.deal_loyalty_empty_view under root according to
            // attachToRoot. It returns the binding for the new view, typed as this class.
            return ViewDataBinding.inflateInternal<DealLoyaltyEmptyViewBinding>(inflater, R.layout.deal_loyalty_empty_view,
                    root, attachToRoot, component)
        }
    }

}
