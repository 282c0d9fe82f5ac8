/*
 * Binds a carousel header layout: it holds a visibility flag and a title, and writes them into the
 * root layout and a title text view, plus a fixed "see all" label on a second text view. Every
 * overridden binding method builds an AspectJ join point from a static part prepared once in the
 * companion's init block, then calls a matching static Aspect method. That method runs the Body
 * method and afterwards hands the join point and any result to the telemetry manager when one is
 * available. Setters and invalidateAll set bits in mDirtyFlags under the binding's lock and
 * request a rebind; executeBindings later reads and clears those bits and updates only the views
 * whose bits are set. The lateinit static parts must be set before any instance method runs, which
 * the companion init does by calling initJoinPoints first.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class CarouselHeaderContentBindingImpl : CarouselHeaderContentBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            initJoinPoints()
            sIncludes = null
            // Maps views found by id rather than by binding tag to slots 3–5 of the array that
            // mapBindings fills; the secondary constructor reads those slots back as the arrow
            // image and the two guidelines, so a new id here needs a matching slot and cast there.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.guideline_tab_start, 3)
                put(R.id.guideline_tab_end, 4)
                put(R.id.arrow_icon, 5)
            }
        }

        // Static parts of the woven join points, set up by initJoinPoints()
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setIsVisiblePoint: JoinPoint.StaticPart
        lateinit var setTitlePoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // Each static part records a method's modifiers, name, declaring type, parameter types
            // and names, and return type, so telemetry can tell which binding method ran; the
            // modifier strings "1" and "4" are the public and protected bits of
            // java.lang.reflect.Modifier. They are built once and shared by all instances.
            val factory = Factory("CarouselHeaderContentBindingImpl.java", CarouselHeaderContentBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl", "", "", "", "void"), 49)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl", "", "", "", "boolean"),
                57)
            setVariablePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 67)
            setIsVisiblePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsVisible",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl", "boolean", "IsVisible",
                    "", "void"), 81)
            setTitlePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl", "java.lang.String",
                    "Title", "", "void"), 89)
            onFieldChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 99)
            executeBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl", "", "", "", "void"),
                106)
        }

        @JvmStatic
        fun invalidateAllAspect(binding: CarouselHeaderContentBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Runs the body before logging; the void result is logged as null and both time
            // arguments are passed as zero.
            invalidateAllBody(binding, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(binding: CarouselHeaderContentBindingImpl, joinPoint: JoinPoint) {
            synchronized(binding) {
                // Assigns rather than ORs: bit 0x4 alone makes executeBindings refresh every view,
                // since it falls inside both the 0x5 visibility mask and the 0x6 title mask and
                // also triggers the see-all label, so any pending 0x1 or 0x2 bits would add
                // nothing.
                binding.mDirtyFlags = 0x4L
            }
            // Schedules executeBindings through the superclass rebind request instead of binding
            // at once.
            binding.superRefresh()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binding: CarouselHeaderContentBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed so the same Any? path used by the void aspects can carry it to
            // the logger and back; the override unboxes it with Conversions.booleanValue.
            val proceed: Any? = Conversions.booleanObject(hasPendingBindingsBody(binding, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, proceed)
            }
            return proceed
        }

        @JvmStatic
        fun hasPendingBindingsBody(binding: CarouselHeaderContentBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(binding) {
                // Any set bit, including the all-ones initial value of -1, counts as pending work.
                return if (binding.mDirtyFlags == 0L) {
                    false
                } else true
            }
        }

        @JvmStatic
        fun setVariableAspect(binding: CarouselHeaderContentBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed: Any? = Conversions.booleanObject(setVariableBody(binding, variableId, variable, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, proceed)
            }
            return proceed
        }

        @JvmStatic
        fun setVariableBody(binding: CarouselHeaderContentBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var variableSet = true
            // Only the two layout variables are accepted; a null or non-Boolean value for
            // IsVisible makes the cast throw, while Title may be null. Unknown ids leave the
            // binding untouched and return false, so the caller can tell the variable does not
            // belong to this layout.
            if (BR.IsVisible == variableId) {
                binding.setIsVisible(variable as Boolean)
            } else if (BR.Title == variableId) {
                binding.setTitle(variable as String?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeAspect(binding: CarouselHeaderContentBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val proceed: Any? = Conversions.booleanObject(onFieldChangeBody(binding, localFieldId, `object`, fieldId, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, proceed)
            }
            return proceed
        }

        @JvmStatic
        fun onFieldChangeBody(binding: CarouselHeaderContentBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // The constructor passes 0 observable fields to the superclass, so no field id is
            // handled and a field change never leads to a rebind.
            when (localFieldId) {
                else -> return false
            }
        }

        @JvmStatic
        fun setIsVisibleAspect(binding: CarouselHeaderContentBindingImpl, IsVisible: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setIsVisibleBody(binding, IsVisible, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setIsVisibleBody(binding: CarouselHeaderContentBindingImpl, IsVisible: Boolean, joinPoint: JoinPoint) {
            // The field is written before bit 0x1 is set under the lock, so an executeBindings
            // that later takes the lock and sees that bit reads the new value; only the flag
            // update itself is locked.
            binding.isVisible = IsVisible
            synchronized(binding) {
                binding.mDirtyFlags = binding.mDirtyFlags or 0x1L
            }
            // Notifies property observers of IsVisible before the rebind is requested.
            binding.notifyPropertyChanged(BR.IsVisible)
            binding.superRefresh()
        }

        @JvmStatic
        fun setTitleAspect(binding: CarouselHeaderContentBindingImpl, Title: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setTitleBody(binding, Title, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setTitleBody(binding: CarouselHeaderContentBindingImpl, Title: String?, joinPoint: JoinPoint) {
            // Same order as setIsVisibleBody but with bit 0x2; a null title is stored as is and
            // later passed unchanged to TextViewBindingAdapter.setText.
            binding.title = Title
            synchronized(binding) {
                binding.mDirtyFlags = binding.mDirtyFlags or 0x2L
            }
            binding.notifyPropertyChanged(BR.Title)
            binding.superRefresh()
        }

        @JvmStatic
        fun executeBindingsAspect(binding: CarouselHeaderContentBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(binding, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logAspect(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsBody(binding: CarouselHeaderContentBindingImpl, joinPoint: JoinPoint) {
            // Snapshots and clears the flags in one locked step, so setter calls made while this
            // pass runs set fresh bits and schedule another pass instead of being lost.
            var dirtyFlags: Long
            synchronized(binding) {
                dirtyFlags = binding.mDirtyFlags
                binding.mDirtyFlags = 0L
            }

            val mIsVisible = binding.isVisible
            val mTitle = binding.title
            var visibility = 0
            // Either bit 0x1 (IsVisible set) or 0x4 (invalidateAll) requires recomputing
            // visibility; 0 is View.VISIBLE and 8 is View.GONE. Example: after invalidateAll and
            // then setIsVisible(false) the flags are 0x4 | 0x1 = 0x5, so visibility becomes 8 and
            // the root is hidden.
            val visibilityFlags: Long = dirtyFlags and 0x5L

            if (visibilityFlags != 0L) {
                if (visibilityFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (mIsVisible) 0x10L else 0x8L)
                }
                if (!mIsVisible) {
                    visibility = 8
                }
            }

            // Bit 0x2 (Title set) or 0x4 refreshes the title. After setTitle alone the flags are
            // 0x2, so 0x2 & 0x5 is 0 and the root's visibility is left as it was.
            val titleFlags = 0x6L and dirtyFlags

            if ((0x5L and dirtyFlags) != 0L) {
                binding.rootLayout.visibility = visibility
            }
            if (titleFlags != 0L) {
                TextViewBindingAdapter.setText(binding.myRewardsTitle, mTitle)
            }
            // Only invalidateAll sets bit 0x4, so the see-all label from string resources is
            // applied on the constructor's first pass and after later invalidateAll calls, not on
            // every title or visibility change.
            if ((0x4L and dirtyFlags) != 0L) {
                val viewAll: TextView = binding.viewAll
                RewardBindingAdapter.setAcsButton(viewAll, viewAll.resources.getString(R.string.loyalty_see_all))
            }
        }
    }

    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Allocates 6 slots: 0 to 2 for the root and two tagged views, 3 to 5 for the ids in
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 0,
        bindings[5] as ImageView?, bindings[4] as Guideline?, bindings[3] as Guideline?,
        bindings[0] as ConstraintLayout?,
        bindings[1] as McDTextView?,
        bindings[2] as McDTextView?
    ) {
        // Clears the binding tags that mapBindings used to find these views, attaches this binding
        // to the root view, then invalidates so the first executeBindings fills every view.
        this.rootLayout.setTag(null)
        this.myRewardsTitle.setTag(null)
        this.viewAll.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // Lets the static setter bodies reach the superclass implementation
    private fun superRefresh() {
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Each override packs its receiver and any arguments into a join point and delegates to
        // the static aspect, which runs the body and then logs.
        val makeJP = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val makeJP = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        // Primitive arguments are boxed for the join point's argument array, and the aspect's
        // boxed Boolean is unboxed for the caller.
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

    override fun setIsVisible(IsVisible: Boolean) {
        // The Boolean argument is boxed for the join point, while the aspect receives the
        // primitive value directly.
        val makeJP = Factory.makeJP(setIsVisiblePoint, this, this, Conversions.booleanObject(IsVisible))
        setIsVisibleAspect(this, IsVisible, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun setTitle(Title: String?) {
        val makeJP = Factory.makeJP(setTitlePoint, this, this, Title)
        setTitleAspect(this, Title, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The variable may be null; it goes into the join point as is, and the body decides
        // whether the id belongs to this layout.
        val makeJP = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }
}
