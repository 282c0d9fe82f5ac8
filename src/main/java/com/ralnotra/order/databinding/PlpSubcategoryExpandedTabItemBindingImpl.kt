/*
 * Binds one sub-category tab item of a product list: the Int position and the PLPViewModel
 * variables set the divider's visibility and the title's style and text. Each public entry point
 * builds an AspectJ join point and calls a static *Around helper in the companion. That helper
 * runs the matching *Body and then passes the join point and any result to
 * GTManager.logMethodExecution when a telemetry manager exists. Setters and invalidateAll set bits
 * in dirtyFlags under a lock on the binding and request a rebind; executeBindings takes and clears
 * those bits and then writes the views.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PlpSubcategoryExpandedTabItemBindingImpl : PlpSubcategoryExpandedTabItemBinding {

    // Bit 0x1: position, bit 0x2: plpViewModel, bit 0x4: invalidate all.
    @JvmField
    var dirtyFlags = -1L

    /**
     * Collects the three views of the inflated layout into an array by their binding tags and
     * passes it to the second constructor; sIncludes and sViewsWithIds are null, so there are no
     * included layouts and no views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 the title McDTextView and slot 2 the divider.
     * The 0 passed to ViewDataBinding is the count of observable local fields, so no field
     * listeners are registered.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[0] as ConstraintLayout, bindings[2] as View, bindings[1] as McDTextView) {
        // Clears the tags that mapBindings used to find each view, so the views no longer carry
        // the binding's layout markers.
        this.rootLayout.setTag(null)
        this.dividerView.setTag(null)
        this.subCategoryTitle.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        // dirtyFlags starts at -1, with every bit set. invalidateAll replaces it with 0x4 and
        // schedules the first executeBindings, so the views are filled even if no variable has
        // been set.
        invalidateAll()
    }

    /**
     * Each override below only builds a join point from its static part and delegates; the work is
     * done in the companion's matching *Body method, which is reached through the *Around method
     * that also logs to telemetry.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), value, Conversions.intObject(fieldId)))
        // The Around helper returns a boxed Boolean so the telemetry call can record it as the
        // result; it is unboxed here to return the plain Boolean the override needs.
        return Conversions.booleanValue(
                onFieldChangeAround(this, localFieldId, value, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setPlpViewModel(plpViewModel: PLPViewModel?) {
        val point = Factory.makeJP(setPlpViewModelPart, this, this, plpViewModel)
        setPlpViewModelAround(this, plpViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setPosition(position: Int?) {
        val point = Factory.makeJP(setPositionPart, this, this, position)
        setPositionAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called by generic binding code with a BR id; see setVariableBody for which ids are accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
                setVariableAround(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The setters use this to reach ViewDataBinding.requestRebind, which schedules executeBindings
     * rather than running it at once.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the AspectJ static parts and the static helpers; each helper takes the binding as impl
     * so it can read and write that binding's fields and dirty bits.
     */
    companion object {
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setPositionPart: JoinPoint.StaticPart
        lateinit var setPlpViewModelPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialized, so every lateinit StaticPart is set before
         * an instance method reads it; reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        /**
         * Builds one method-execution static part per intercepted method. Each signature gives the
         * modifier mask, the method name, the declaring type, the colon-joined parameter types and
         * names, an empty exception list and the return type, and the trailing integer is recorded
         * as the join point's source line.
         */
        fun initJoinPoints() {
            val factory = Factory("PlpSubcategoryExpandedTabItemBindingImpl.java", PlpSubcategoryExpandedTabItemBindingImpl::class.java)

            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl", "", "",
                    "", "void"), 43)

            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl", "", "",
                    "", "boolean"), 51)

            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl", "int:java.lang.Object", "variableId:variable",
                    "", "boolean"), 61)

            setPositionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPosition", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl", "java.lang.Integer", "Position",
                    "", "void"), 75)

            setPlpViewModelPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPlpViewModel", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "PlpViewModel",
                    "", "void"), 83)

            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId",
                    "", "boolean"), 93)

            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl", "", "", "",
                    "void"), 100)
        }

        // Each *Around method runs the body and then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAround(impl: PlpSubcategoryExpandedTabItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the telemetry lookup, so the call takes effect even when no
            // manager is available. The result is logged as null because this method returns
            // nothing.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: PlpSubcategoryExpandedTabItemBindingImpl, point: JoinPoint?) {
            // Replaces the flags instead of ORing them: 0x4 alone falls inside the 0x7 mask in
            // executeBindings, so every view is recomputed without the position or model bits.
            synchronized(impl) {
                impl.dirtyFlags = 0x4L
            }
            // Unlike the setters, this calls requestRebind directly and sends no property-change
            // notification.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAround(impl: PlpSubcategoryExpandedTabItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: PlpSubcategoryExpandedTabItemBindingImpl, point: JoinPoint?): Boolean {
            // Reads under the same lock the writers use, so a bit set by a setter on another
            // thread is seen. Any nonzero value counts as pending, including the initial -1.
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onFieldChangeAround(impl: PlpSubcategoryExpandedTabItemBindingImpl, localFieldId: Int, value: Any?, fieldId: Int,
                                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, value, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeBody(impl: PlpSubcategoryExpandedTabItemBindingImpl, localFieldId: Int, value: Any?, fieldId: Int,
                              point: JoinPoint?): Boolean {
            // No observable fields are registered because the local field count is 0, so a field
            // change never asks for a rebind.
            return false
        }

        @JvmStatic
        fun setPlpViewModelAround(impl: PlpSubcategoryExpandedTabItemBindingImpl, plpViewModel: PLPViewModel?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPlpViewModelBody(impl, plpViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPlpViewModelBody(impl: PlpSubcategoryExpandedTabItemBindingImpl, plpViewModel: PLPViewModel?, point: JoinPoint?) {
            // The field is written before the dirty bit is set, so an executeBindings that sees
            // 0x2 also sees the new model.
            impl.plpViewModel = plpViewModel
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x2L
            }
            // Notifies listeners of BR.plpViewModel before the rebind is requested; the views
            // themselves change only later, in executeBindings.
            impl.notifyPropertyChanged(BR.plpViewModel)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setPositionAround(impl: PlpSubcategoryExpandedTabItemBindingImpl, position: Int?, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPositionBody(impl, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPositionBody(impl: PlpSubcategoryExpandedTabItemBindingImpl, position: Int?, point: JoinPoint?) {
            impl.position = position
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x1L
            }
            impl.notifyPropertyChanged(BR.position)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setVariableAround(impl: PlpSubcategoryExpandedTabItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: PlpSubcategoryExpandedTabItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Checks the id against BR.position first and then BR.plpViewModel; any other id
            // returns false and changes nothing. A value of the wrong type fails the cast with
            // ClassCastException.
            if (BR.position == variableId) {
                // Going through the public setter means this path logs twice: once for setPosition
                // and once for setVariable, which finishes afterwards.
                impl.setPosition(variable as Int?)
            } else {
                if (BR.plpViewModel != variableId) {
                    return false
                }
                impl.setPlpViewModel(variable as PLPViewModel?)
            }
            return true
        }

        @JvmStatic
        fun executeBindingsAround(impl: PlpSubcategoryExpandedTabItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsBody(impl: PlpSubcategoryExpandedTabItemBindingImpl, point: JoinPoint?) {
            // Takes the pending bits and resets them to 0 in one locked step. A setter that runs
            // during this pass then sets fresh bits and triggers another pass, so its change is
            // not lost.
            var dirtyFlags = synchronized(impl) {
                val pending = impl.dirtyFlags
                impl.dirtyFlags = 0L
                pending
            }
            val it = impl.position
            val pl = impl.plpViewModel
            var label: String? = null
            var countPos = 0
            // 0x7 covers position, model and invalidate-all. For example, after setPosition alone
            // the flags are 0x1, so changed is 0x1 and the views are refreshed.
            val changed = dirtyFlags and 0x7L
            val isCount: Boolean
            if (changed != 0L) {
                // safeUnbox turns a null position into 0, so an unset position queries item 0 of
                // the model.
                val count = ViewDataBinding.safeUnbox(it)
                if (pl != null) {
                    isCount = pl.isSelected(count)
                    label = pl.getSubCategoryName(count)
                } else {
                    label = null
                    isCount = false
                }
                if (changed != 0L) {
                    dirtyFlags = dirtyFlags or if (isCount) 0x10L else 0x8L
                }
                // countPos keeps its initial 0, which is View.VISIBLE, when the item is selected.
                // Example: position 2 with pl.isSelected(2) true shows the divider, styles the
                // title as selected and sets its text to pl.getSubCategoryName(2); if
                // isSelected(2) is false, the divider becomes GONE instead.
                if (!isCount) {
                    countPos = View.GONE
                }
            } else {
                // With no pending bits nothing is recomputed, and the views below are left as they
                // were.
                isCount = false
            }
            if ((dirtyFlags and 0x7L) != 0L) {
                impl.dividerView.visibility = countPos
                // The divider, style and text are written together, so all three reflect the same
                // position and model read above.
                OrderPLPFragment.applyCategoryStyle(impl.subCategoryTitle, isCount)
                TextViewBindingAdapter.setText(impl.subCategoryTitle, label)
            }
        }
    }
}
