/*
 * Binds a layout of guidelines, shimmer frames and a plain view that declares no variables and no
 * observable fields. As in the header binding, every override wraps its call in an AspectJ join
 * point built from a companion static part and delegates to a static Aspect method that runs the
 * Body and then logs through the telemetry manager when one is present. mDirtyFlags uses a single
 * bit, set by invalidateAll and cleared by executeBindings, which updates no views, so the binding
 * only tracks whether a pass is pending. The constructor maps fifteen view slots into the
 * superclass fields and one local layout field.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class CarouselRewardSkeletonBindingImpl : CarouselRewardSkeletonBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            initJoinPoints()
            sIncludes = null
            // Slots 2–14 are filled by view id, and slots 0 and 1 hold the two tagged layouts. The
            // constructor reads each slot back with a matching type, so an id added here needs a
            // matching slot and cast there.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.item1_start, 2)
                put(R.id.item2_start, 3)
                put(R.id.item3_start, 4)
                put(R.id.item4_start, 5)
                put(R.id.item5_start, 6)
                put(R.id.guideline_tab_start, 7)
                put(R.id.guideline_tab_end, 8)
                put(R.id.guideline_tab_reward_end, 9)
                put(R.id.guideline_tab_view_end, 10)
                put(R.id.guideline_subtitle_end, 11)
                put(R.id.skeletonOvalView, 12)
                put(R.id.skeletonOvalView1, 13)
                put(R.id.skeletonViewSubtitle, 14)
            }
        }

        // Static parts of the woven join points, set up by initJoinPoints()
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // Only five static parts are built because this layout declares no variable setters.
            val factory = Factory("CarouselRewardSkeletonBindingImpl.java", CarouselRewardSkeletonBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBindingImpl", "", "", "", "void"),
                69)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBindingImpl", "", "", "", "boolean"),
                77)
            setVariablePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 87)
            onFieldChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93)
            executeBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBindingImpl", "", "", "", "void"),
                100)
        }

        @JvmStatic
        fun invalidateAllAspect(binding: CarouselRewardSkeletonBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(binding, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(binding: CarouselRewardSkeletonBindingImpl, joinPoint: JoinPoint) {
            synchronized(binding) {
                // Bit 0x1 is the only flag this binding uses: assigning it marks a pending pass,
                // and requestRebind schedules executeBindings.
                binding.mDirtyFlags = 0x1L
            }
            binding.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binding: CarouselRewardSkeletonBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed: Any? = Conversions.booleanObject(hasPendingBindingsBody(binding, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, proceed)
            }
            return proceed
        }

        @JvmStatic
        fun hasPendingBindingsBody(binding: CarouselRewardSkeletonBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(binding) {
                // True from the initial -1 until an executeBindings pass clears the flags.
                return if (binding.mDirtyFlags == 0L) {
                    false
                } else true
            }
        }

        @JvmStatic
        fun setVariableAspect(binding: CarouselRewardSkeletonBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed: Any? = Conversions.booleanObject(setVariableBody(binding, variableId, variable, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, proceed)
            }
            return proceed
        }

        @JvmStatic
        fun setVariableBody(binding: CarouselRewardSkeletonBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            // No variables are declared, so nothing is stored and every id, known or not, is
            // reported as set.
            return true
        }

        @JvmStatic
        fun onFieldChangeAspect(binding: CarouselRewardSkeletonBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed: Any? = Conversions.booleanObject(onFieldChangeBody(binding, localFieldId, `object`, fieldId, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, proceed)
            }
            return proceed
        }

        @JvmStatic
        fun onFieldChangeBody(binding: CarouselRewardSkeletonBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // The constructor registers zero observable fields, so every call returns false and
            // never causes a rebind.
            when (localFieldId) {
                else -> return false
            }
        }

        @JvmStatic
        fun executeBindingsAspect(binding: CarouselRewardSkeletonBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(binding, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsBody(binding: CarouselRewardSkeletonBindingImpl, joinPoint: JoinPoint) {
            // Clears the flags under the lock so hasPendingBindings turns false; the layout has no
            // bound expressions, so no view is touched.
            synchronized(binding) {
                binding.mDirtyFlags
                binding.mDirtyFlags = 0x0L
            }
        }
    }

    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rootLayout5: ConstraintLayout

    /**
     * Fifteen slots: indices 0 and 1 for the tagged layouts, 2 to 14 for the ids in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds))


    /**
     * Slots are passed in the superclass parameter order, not index order: slot 11
     * (guideline_subtitle_end) comes first and slot 7 (guideline_tab_start) fourth.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 0,
        bindings[11] as Guideline?,
        bindings[8] as Guideline?,
        bindings[9] as Guideline?,
        bindings[7] as Guideline?,
        bindings[10] as Guideline?,
        bindings[2] as Guideline?,
        bindings[3] as Guideline?,
        bindings[4] as Guideline?,
        bindings[5] as Guideline?,
        bindings[6] as Guideline?,
        bindings[0] as ConstraintLayout?,
        bindings[12] as ShimmerFrameLayout?,
        bindings[13] as View?,
        bindings[14] as ShimmerFrameLayout?
    ) {
        // Clears the binding tags on both layouts, attaches the binding to the root view and
        // invalidates so a first pass runs.
        this.rootLayout5 = bindings[1] as ConstraintLayout
        this.rootLayout5.setTag(null)
        this.rootLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun executeBindings() {
        // The overrides pack their receiver and any arguments into a join point and route through
        // the static aspect, which runs the body and then logs.
        val makeJP = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val makeJP = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        // The boxed Boolean from the aspect is unboxed for the caller, and it is false for every
        // field id.
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, obj, fieldId, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val makeJP = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val makeJP = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The variable may be null; it only goes into the join point's arguments, since the body
        // ignores it.
        val makeJP = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }
}
