/*
 * Binds a NutritionTableRowUiModel to one nutrition table row: the model's name and its
 * per-product, per-100g and per-RI values go into four text views, and three visibility flags show
 * or hide three layouts. Each public binding method builds a join point from a static part
 * prepared once in the companion. It then hands that join point to a matching advice method, which
 * runs the real body and, when a telemetry manager exists, reports the join point and any result
 * to it. The bodies share the mDirtyFlags bit set, guarded by the binding's monitor. setUiModel
 * and invalidateAll set bits and request a rebind, hasPendingBindings reads the bits, and
 * executeBindings clears them and pushes values to the views.
 */
package com.ralnotra.nutrition.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ViewTableRowBindingImpl : ViewTableRowBinding {
    /**
     * Pending-change bits: 1 means the ui model was set and 2 means the whole binding was
     * invalidated. Starting at -1 sets every bit, so hasPendingBindings reports true before the
     * first executeBindings.
     */
    var mDirtyFlags: Long = -1
    /**
     * Finds the row's eight views under root and passes them as the bindings array to the second
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :this(bindingComponent, root , ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))
    /**
     * Each index of bindings must hold the view type it is cast to, or the cast throws
     * ClassCastException; index 0 is the TableRow itself.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :super(bindingComponent, root, 0
            , bindings[6] as android.widget.FrameLayout
            , bindings[1] as com.ralnotra.mcduikit.widget.McDTextView
            , bindings[0] as android.widget.TableRow
            , bindings[3] as android.widget.FrameLayout
            , bindings[4] as com.ralnotra.mcduikit.widget.McDTextView
            , bindings[7] as com.ralnotra.mcduikit.widget.McDTextView
            , bindings[2] as android.widget.FrameLayout
            , bindings[5] as com.ralnotra.mcduikit.widget.McDTextView) {
        // Clears the tags the layout used to locate these views once they are held by this
        // binding.
        this.nutritionLayout.setTag(null)
        this.nutritionName.setTag(null)
        this.tableRow.setTag(null)
        this.nutritionPer100GLayout.setTag(null)
        this.nutritionPer100GValue.setTag(null)
        this.nutritionPerRIValue.setTag(null)
        this.nutritionPerRILayout.setTag(null)
        this.perProductValue.setTag(null)
        // Marks root as belonging to this binding. invalidateAll then replaces -1 with bit 2, so
        // the first executeBindings writes every view even if no model is set.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Like the other overrides below, this only wraps its body: the join point carries this
     * binding as both this and target, and the advice does the work.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The two int arguments are boxed into the join point's argument array, and the advice's
        // boxed Boolean is unboxed on return.
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }


    public override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setUiModel(uiModel: NutritionTableRowUiModel?) {
        val point = Factory.makeJP(setUiModelStaticPart, this, this, uiModel)
        setUiModelAdvice(this, uiModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    // Lets the companion call the inherited requestRebind directly.
    private fun callSuperRequestRebind() {
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: android.util.SparseIntArray? = null
        /**
         * These stay null until initStaticParts runs from the companion's init block, which
         * happens before any instance method can build a join point from them.
         */
        var invalidateAllStaticPart: org.aspectj.lang.JoinPoint.StaticPart? = null
        var hasPendingBindingsStaticPart: org.aspectj.lang.JoinPoint.StaticPart? = null
        var setVariableStaticPart: org.aspectj.lang.JoinPoint.StaticPart? = null
        var setUiModelStaticPart: org.aspectj.lang.JoinPoint.StaticPart? = null
        var onFieldChangeStaticPart: org.aspectj.lang.JoinPoint.StaticPart? = null
        var executeBindingsStaticPart: org.aspectj.lang.JoinPoint.StaticPart? = null
        @JvmStatic
        fun initStaticParts() {
            // Each static part records a method's name, declaring class, parameter types and
            // names, and return type for the telemetry report of that method.
            val factory = Factory("ViewTableRowBindingImpl.java", ViewTableRowBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.ViewTableRowBindingImpl", "", "", "", "void"), 53)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.ViewTableRowBindingImpl", "", "", "", "boolean"), 61)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.ViewTableRowBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 71)
            setUiModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUiModel", "com.ralnotra.nutrition.databinding.ViewTableRowBindingImpl", "com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel", "UiModel", "", "void"), 82)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.ViewTableRowBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 92)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.ViewTableRowBindingImpl", "", "", "", "void"), 99)
        }

        /**
         * Invalidates this binding so that the binding is refreshed
         */

        @JvmStatic
        fun invalidateAllBody(impl: ViewTableRowBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2;
                // executeBindings still rewrites all views because it tests both bits together.
                impl.mDirtyFlags = 2L
            }
            // Asks the base class to schedule executeBindings; this call runs outside the lock.
            impl.requestRebind()
        }

        // Runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(impl: ViewTableRowBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Reports zero for both numeric arguments and a null result because invalidateAll
            // returns nothing. When getTelemetryManager returns null, the body still runs and
            // nothing is reported.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Check if any of the variables in this binding have been set since the last call
         * to [.executePendingBindings]
         *
         * @return `true` if bindings have been set that have not been processed yet
         * and [.executePendingBindings] needs to be called or `false` if all bindings
         * have been processed and [.executePendingBindings] is not required.
         */

        @JvmStatic
        fun hasPendingBindingsBody(impl: ViewTableRowBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                // Any nonzero value counts, including the initial -1 and the 2 left by
                // invalidateAll.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: ViewTableRowBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Boolean so the same object goes to trackExecution and back to
            // hasPendingBindings, which unboxes it.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Sets a variable.
         *
         * @param variableId The BR (Binding Resource) ID of the variable.
         * @param variable The variable value.
         * @return <code>true</code> if the variable is included in the defined layout.
         * If the variable is not used in the bound layout, this method returns <code>false</code>.
         */

        @JvmStatic
        fun setVariableBody(impl: ViewTableRowBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            val handled: Boolean
            // Only the uiModel variable belongs to this layout. A non-null value of another type
            // makes the cast throw ClassCastException, and null clears the model.
            if (BR.uiModel == variableId) {
                impl.setUiModel(variable as NutritionTableRowUiModel?)
                handled = true
            } else {
                // Unknown ids change nothing and yield false.
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun setVariableAdvice(impl: ViewTableRowBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The telemetry result is the boxed handled flag, for example true for BR.uiModel.
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Stores the ui model, marks it dirty and requests a rebind.
         */

        @JvmStatic
        fun setUiModelBody(impl: ViewTableRowBindingImpl, uiModel: NutritionTableRowUiModel?, point: JoinPoint) {
            // The field is written outside the lock; only the dirty bit update is synchronized.
            impl.uiModel = uiModel
            synchronized(impl) {
                // ORs in bit 1 so a pending invalidate bit survives: flags of 2 become 3.
                impl.mDirtyFlags = impl.mDirtyFlags or 1L
            }
            // Notifies observers of this binding about BR.uiModel before the rebind is scheduled.
            impl.notifyPropertyChanged(BR.uiModel)
            // Uses the private helper to reach the base class requestRebind from the companion.
            impl.callSuperRequestRebind()
        }

        @JvmStatic
        fun setUiModelAdvice(impl: ViewTableRowBindingImpl, uiModel: NutritionTableRowUiModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setUiModelBody(impl, uiModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Called when an observed field changes. This layout observes no fields.
         *
         * @return always `false`.
         */

        @JvmStatic
        fun onFieldChangeBody(impl: ViewTableRowBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // No observable fields are registered here, so there is nothing to react to.
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: ViewTableRowBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Pushes the ui model's values to the views when the model or the whole
         * binding is dirty.
         */

        @JvmStatic
        fun executeBindingsBody(impl: ViewTableRowBindingImpl, point: JoinPoint) {
            // Copies and zeroes the flags under the lock, so a setUiModel arriving during the view
            // updates sets a fresh bit and causes another pass instead of being lost.
            var dirtyFlags = 0L
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            // Reads the model once, after taking the flags; a model set after this point is
            // handled by the next pass.
            val uiModel = impl.uiModel
            var nutritionVisible = false
            var name: String? = null
            // Keeps only the two known bits. For example, the initial -1 gives 3, a lone
            // setUiModel gives 1, and 0 means nothing is pending.
            val changed = dirtyFlags and 3L
            val per100GValue: String?
            val perRIValue: String?
            val per100GVisible: Boolean
            val perRIVisible: Boolean
            val perProductValue: String?
            if (changed != 0L && uiModel != null) {
                perProductValue = uiModel.perProductValue
                per100GValue = uiModel.per100GValue
                name = uiModel.name
                perRIVisible = uiModel.isPerRIVisible
                perRIValue = uiModel.perRIValue
                per100GVisible = uiModel.isPer100GVisible
                nutritionVisible = uiModel.isNutritionVisible
            } else {
                per100GValue = null
                perProductValue = null
                perRIValue = null
                perRIVisible = false
                per100GVisible = false
            }
            // Views are written only when a bit was set; an executeBindings with nothing pending
            // leaves them untouched.
            if (changed != 0L) {
                // The three layouts follow the model's visibility flags, and the four texts go
                // through TextViewBindingAdapter.setText.
                NutritionBindingAdapter.setVisibility(impl.nutritionLayout, nutritionVisible)
                TextViewBindingAdapter.setText(impl.nutritionName, name)
                NutritionBindingAdapter.setVisibility(impl.nutritionPer100GLayout, per100GVisible)
                TextViewBindingAdapter.setText(impl.nutritionPer100GValue, per100GValue)
                TextViewBindingAdapter.setText(impl.nutritionPerRIValue, perRIValue)
                NutritionBindingAdapter.setVisibility(impl.nutritionPerRILayout, perRIVisible)
                TextViewBindingAdapter.setText(impl.perProductValue, perProductValue)
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: ViewTableRowBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so a telemetry report follows the view updates and carries a
            // null result.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        init {
            // Prepares every static part once, when the companion is first initialized.
            initStaticParts()
        }
    }
}
