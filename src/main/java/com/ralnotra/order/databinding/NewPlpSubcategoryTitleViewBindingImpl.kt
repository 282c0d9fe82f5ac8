/*
 * Binds a subcategory title row: a text view shows a category title string, and the root layout's
 * alpha follows an observable focus flag (1.0 when focused, 0.2 otherwise). Setters and observable
 * callbacks record what changed as bits in dirtyFlags and request a rebind. executeBindingsBody
 * later reads and clears those bits and updates only the views whose bits were set. Each method of
 * the class builds an AspectJ join point from a static part prepared in the companion's init, then
 * calls a matching advice function that runs the real body and reports the call, with any result,
 * to the telemetry manager.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The instance holds only view references, the dirty bits and the bound values; all logic lives in
 * companion functions that take the binding as an explicit argument.
 */
class NewPlpSubcategoryTitleViewBindingImpl : NewPlpSubcategoryTitleViewBinding {

    /**
     * Bit 0x1 means the focus observable changed, 0x2 means the title changed, and 0x4 means
     * everything must be rebound. The constructor's invalidateAll replaces the initial -1 with 0x4
     * before any binding pass can read it.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * This is the bound root view whose alpha executeBindingsBody sets from the focus flag.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Maps the three views of the layout into an array; sViewsWithIds supplies index 2 for the
     * divider, so the companion's init must already have filled it.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * objects[2] is the divider and objects[1] the product title text view, matching the indices
     * used by mapBindings.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>) : super(bindingComponent, root, 1,
            objects[2] as View?,
            objects[1] as AppCompatTextView?) {
        rootLayout = objects[0] as ConstraintLayout

        // The tags are cleared once mapping is done, for both bound views.
        rootLayout.setTag(null)

        productTitle.setTag(null)

        // invalidateAll has to come last: it sets the full-rebind bit, so the first binding pass
        // fills both alpha and text even if no variable is ever set.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Delegates to markAllDirty through the logging advice; the join point carries no arguments.
     */
    override fun invalidateAll() {
        var JoinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint)
    }

    /**
     * The advice returns a boxed Boolean; Conversions.booleanValue unboxes it back to the
     * primitive the override must return.
     */
    override fun hasPendingBindings(): Boolean {
        val JoinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint))
    }

    /**
     * The int id is boxed with Conversions.intObject so it can be stored among the join point's
     * arguments.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val JoinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint))
    }

    /**
     * Passing null is allowed; it drops the observable registration and the focus is then treated
     * as false.
     */
    override fun setIsItemFocused(IsItemFocused: ObservableBoolean?) {
        val JoinPoint = Factory.makeJP(setIsItemFocusedStaticPart, this, this, IsItemFocused)
        setIsItemFocusedAdvice(this, IsItemFocused, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint)
    }

    /**
     * A null title is passed through unchanged to the text view.
     */
    override fun setCategoryTitle(categoryTitle: String?) {
        val JoinPoint = Factory.makeJP(setCategoryTitleStaticPart, this, this, categoryTitle)
        setCategoryTitleAdvice(this, categoryTitle, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint)
    }

    /**
     * The three arguments are packed into one array because makeJP takes them that way when there
     * are more than two.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val JoinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint))
    }

    /**
     * Reached from onFieldChangeBody when slot 0, the focus observable, reports a change.
     */
    fun onChangeIsItemFocused(IsItemFocused: ObservableBoolean?, fieldId: Int): Boolean {
        val JoinPoint = Factory.makeJP(onChangeIsItemFocusedStaticPart, this, this, IsItemFocused, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeIsItemFocusedAdvice(this, IsItemFocused, fieldId, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint))
    }

    /**
     * Does the actual view updates; it reads and resets dirtyFlags inside the body, so calling it
     * with no bits set changes no views.
     */
    public override fun executeBindings() {
        val JoinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, JoinPoint, AspectLogging.aspectOf(), JoinPoint as ProceedingJoinPoint)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        // Each advice runs the method body, then reports the call to telemetry when a manager is available.
        @JvmStatic
        fun invalidateAllAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            // The dirty bits are marked before the telemetry lookup, so reporting cannot delay or
            // skip the invalidation.
            markAllDirty(binding, JoinPoint)
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            // The boxed result is both reported to telemetry and returned to hasPendingBindings
            // for unboxing.
            val result = Conversions.booleanObject(hasPendingBindingsCheck(binding, JoinPoint))
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, variableId: Int, variable: Any?, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            // Reports whether the variable id was accepted, so telemetry records false for ids
            // this layout does not bind.
            val result = Conversions.booleanObject(setVariableBody(binding, variableId, variable, JoinPoint))
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun setIsItemFocusedAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, IsItemFocused: ObservableBoolean?, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            // No result to report, so telemetry gets null as the return value.
            setIsItemFocusedBody(binding, IsItemFocused, JoinPoint)
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun setCategoryTitleAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, categoryTitle: String?, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            setCategoryTitleBody(binding, categoryTitle, JoinPoint)
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            // The result tells the caller whether the field change marked anything dirty.
            val result = Conversions.booleanObject(onFieldChangeBody(binding, localFieldId, `object`, fieldId, JoinPoint))
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeIsItemFocusedAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, IsItemFocused: ObservableBoolean?, fieldId: Int, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            // Reports true only for a whole-object change of the focus observable.
            val result = Conversions.booleanObject(onChangeIsItemFocusedBody(binding, IsItemFocused, fieldId, JoinPoint))
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(binding: NewPlpSubcategoryTitleViewBindingImpl, ThisJoinPoint: JoinPoint, aspectLogging: AspectLogging, JoinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is reported after the views are updated, so any exception thrown while
            // binding skips the report.
            executeBindingsBody(binding, JoinPoint)
            val telemetry = McDTelemetryManager.getTelemetryManager()
            if (telemetry != null) {
                telemetry.trackMethodExecution(JoinPoint, 0, 0, null)
            }
            return null
        }

        init {
            // Registers the divider so mapBindings stores it at index 2 even though no expression
            // binds it.
            sViewsWithIds.put(R.id.divider3, 2)
        }

        /**
         * Invalidation overwrites rather than ORs the flags: 0x4 alone already selects every view
         * in executeBindingsBody, since it is in both the 0x5 and the 0x6 masks.
         */
        fun markAllDirty(binding: NewPlpSubcategoryTitleViewBindingImpl, ThisJoinPoint: JoinPoint) {
            synchronized(binding) {
                binding.dirtyFlags = 0x4L
            }
            // Called outside the lock, so scheduling the rebind does not hold the binding's
            // monitor.
            binding.requestRebind()
        }

        /**
         * Any non-zero bit counts as pending, including the initial -1 if this were read before
         * invalidateAll ran.
         */
        fun hasPendingBindingsCheck(binding: NewPlpSubcategoryTitleViewBindingImpl, ThisJoinPoint: JoinPoint): Boolean {
            synchronized(binding) {
                return if (binding.dirtyFlags != 0x0L) {
                    true
                } else false
            }
        }

        /**
         * Dispatches on the BR id; an id other than isItemFocused or categoryTitle leaves all
         * state untouched and returns false.
         */
        fun setVariableBody(binding: NewPlpSubcategoryTitleViewBindingImpl, variableId: Int, variable: Any?, ThisJoinPoint: JoinPoint): Boolean {
            var variableSet = true
            if (BR.isItemFocused == variableId) {
                // The cast fails with a ClassCastException if a non-ObservableBoolean is passed
                // for this id.
                binding.setIsItemFocused(variable as ObservableBoolean?)
            } else if (BR.categoryTitle == variableId) {
                binding.setCategoryTitle(variable as String?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        fun setIsItemFocusedBody(binding: NewPlpSubcategoryTitleViewBindingImpl, IsItemFocused: ObservableBoolean?, ThisJoinPoint: JoinPoint) {
            // Slot 0 links this observable to onFieldChange with localFieldId 0; a new value
            // replaces the previous listener, and null removes it.
            binding.updateRegistration(0, IsItemFocused)
            binding.mIsItemFocused = IsItemFocused
            synchronized(binding) {
                // ORing keeps bits already set by other changes that are still waiting for the
                // next binding pass.
                binding.dirtyFlags = binding.dirtyFlags or 0x1L
            }
            // Notifies listeners of this binding first, then schedules the view update through
            // requestRebind.
            binding.notifyPropertyChanged(BR.isItemFocused)
            binding.requestRebind()
        }

        /**
         * Unlike the focus setter, a plain String needs no observable registration; only the
         * stored value and bit 0x2 change.
         */
        fun setCategoryTitleBody(binding: NewPlpSubcategoryTitleViewBindingImpl, categoryTitle: String?, ThisJoinPoint: JoinPoint) {
            binding.mCategoryTitle = categoryTitle
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 0x2L
            }
            binding.notifyPropertyChanged(BR.categoryTitle)
            binding.requestRebind()
        }

        /**
         * Slot 0 is the only registered observable, so any other local id is ignored and returns
         * false.
         */
        fun onFieldChangeBody(binding: NewPlpSubcategoryTitleViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, ThisJoinPoint: JoinPoint): Boolean {
            if (localFieldId != 0) {
                return false
            }
            return binding.onChangeIsItemFocused(`object` as ObservableBoolean?, fieldId)
        }

        /**
         * ObservableBoolean reports its own set() with BR._all, so that is the change that marks
         * bit 0x1; notifications with other field ids return false and leave the flags unchanged.
         */
        fun onChangeIsItemFocusedBody(binding: NewPlpSubcategoryTitleViewBindingImpl, IsItemFocused: ObservableBoolean?, fieldId: Int, ThisJoinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 0x1L
                }
                return true
            }
            return false
        }

        /**
         * Bits are copied and cleared in one locked step, so a change flagged while views are
         * updating stays set for the next pass.
         */
        fun executeBindingsBody(binding: NewPlpSubcategoryTitleViewBindingImpl, ThisJoinPoint: JoinPoint) {
            // Reset dirtyFlags
            val dirtyFlags1: Long
            synchronized(binding) {
                dirtyFlags1 = binding.dirtyFlags
                binding.dirtyFlags = 0x0L
            }
            // The values are read after the lock is released, so a setter racing this pass can
            // show its new value now and still leave its bit set for the next pass.
            val isItemFocused = binding.mIsItemFocused
            val alphaRootLayout: Float
            var categoryTitleProductTitle: String? = binding.mCategoryTitle
            // 0x5 selects a focus change or a full invalidate. For example, with 0x2 alone, 0x2
            // and 0x5 is 0, so alpha is skipped.
            val decisionValue = dirtyFlags1 and 0x5L

            if (decisionValue != 0x0L) {
                // A null observable counts as not focused, giving alpha 0.2.
                val safeUnboxIsItemFocused = isItemFocused?.get() ?: false

                var packetIsItemFocused = dirtyFlags1
                if (decisionValue != 0x0L) {
                    if (safeUnboxIsItemFocused) {
                        packetIsItemFocused = packetIsItemFocused or 0x10L
                    } else {
                        packetIsItemFocused = packetIsItemFocused or 0x8L
                    }
                }

                // For example, focused gives 1.0, and unfocused or a null observable gives 0.2.
                alphaRootLayout = if (safeUnboxIsItemFocused) {
                    1.0f
                } else {
                    0.2f
                }

            } else {
                // This placeholder is never applied, because the alpha update below uses the same
                // 0x5 test.
                alphaRootLayout = 0.toFloat()
            }

            // 0x6 selects a title change or a full invalidate. For example, 0x4 and 0x6 is 0x4,
            // which is non-zero, so the text is set.
            val safeUnboxCategoryTitle = dirtyFlags1 and 0x6L

            // View.setAlpha exists only from API 11, hence the SDK check alongside the focus bits.
            if (dirtyFlags1 and 0x5L != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
                binding.rootLayout.alpha = alphaRootLayout
            }

            // The text is written only when the title or full bit was set, leaving it untouched on
            // focus-only passes.
            if (safeUnboxCategoryTitle != 0x0L) {
                TextViewBindingAdapter.setText(binding.productTitle, categoryTitleProductTitle)
            }
        }

        /**
         * These stay null until initStaticParts runs in the companion's init; each method passes
         * its static part to Factory.makeJP.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setIsItemFocusedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCategoryTitleStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeIsItemFocusedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Builds one method-execution static part per wrapped method, recording its name,
         * declaring type, parameter types and names, and return type for telemetry.
         */
        fun initStaticParts() {
            val Factory = Factory(
                "NewPlpSubcategoryTitleViewBindingImpl.java", NewPlpSubcategoryTitleViewBindingImpl::class.java)
            invalidateAllStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "", "", "", "void"), 45)
            hasPendingBindingsStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "", "", "", "boolean"), 53)
            setVariableStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 63)
            setIsItemFocusedStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("1", "setIsItemFocused", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "androidx.databinding.ObservableBoolean", "IsItemFocused", "", "void"), 77)
            setCategoryTitleStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("1", "setCategoryTitle", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "java.lang.String", "CategoryTitle", "", "void"), 86)
            onFieldChangeStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96)
            onChangeIsItemFocusedStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("2", "onChangeIsItemFocused", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "androidx.databinding.ObservableBoolean:int", "IsItemFocused:fieldId", "", "boolean"), 103)
            executeBindingsStaticPart = Factory.makeSJP(JoinPoint.METHOD_EXECUTION, Factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl", "", "", "", "void"), 114)
        }

        /**
         * This block is placed after the property declarations, so the fields above are already
         * set to null before initStaticParts assigns them and are not reset afterwards.
         */
        init {
            initStaticParts()
        }
    }

}
