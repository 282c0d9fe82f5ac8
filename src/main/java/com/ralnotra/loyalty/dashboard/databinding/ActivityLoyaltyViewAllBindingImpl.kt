/*
 * Binds a deals view-all layout to a view model and a layout manager, and pushes three things into
 * the deals recycler view: the view model's observable adapter, its sticky-header decoration and
 * the layout manager. Each public binding entry point builds an AspectJ join point from a static
 * part prepared in the companion. It passes that join point to a matching advice function, which
 * runs the real body and then reports the call to the telemetry manager when one exists. The
 * bodies share a single dirtyFlags bit set: setters and field-change callbacks OR bits in under a
 * lock and request a rebind. executeBindingsBody takes and clears the bits, then updates only the
 * recycler properties whose bits were set. The static parts must exist before any entry point
 * runs, and the companion's first init block builds them.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.DealsLoyaltyViewAllAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.ui.DealsLoyaltyViewAllRecyclerView
import com.ralnotra.loyalty.dashboard.ui.StickyHeaderItemDecoration
import com.ralnotra.loyalty.dashboard.ui.ViewAllCustomiseTabLayoutView
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The bindings array is indexed by view slot. Slot 0 is cast to LinearLayout and slot 1 to
 * DealsLoyaltyViewAllRecyclerView, and slots 2 to 10 follow the viewsWithIds table, so
 * R.id.tab_layout lands in slot 6 and is cast to ViewAllCustomiseTabLayoutView. The 2 passed to
 * the superclass is the count of observable local fields, matching the ids 0 and 1 used by
 * updateRegistration and onFieldChangeBody.
 */
class ActivityLoyaltyViewAllBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ActivityLoyaltyViewAllBinding(bindingComponent, root, 2, bindings[7] as View, bindings[4] as ConstraintLayout, bindings[5] as ConstraintLayout, bindings[3] as FrameLayout, bindings[1] as DealsLoyaltyViewAllRecyclerView, bindings[9] as Barrier, bindings[8] as View, bindings[10] as Group, bindings[6] as ViewAllCustomiseTabLayoutView, bindings[0] as LinearLayout, bindings[2] as View) {

    // Bits: 1 = adapter field, 2 = decorator field, 4 = view model, 8 = layout manager, 16 = invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    // The decorator most recently added to the recycler view by executeBindingsBody
    private var boundDecorator: StickyHeaderItemDecoration? = null

    /**
     * Collects the layout's views into 11 slots, one more than the highest index in viewsWithIds,
     * before the primary constructor casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds)
    )

    /**
     * Runs once per instance, after the superclass has stored the views.
     */
    init {
        // These two views have no entry in viewsWithIds; their tags are cleared once the binding
        // holds them.
        dealsRecyclerView.setTag(null)
        linearLayout.setTag(null)
        setRootTag(root)
        // Sets dirtyFlags to 16 and requests a rebind, so the first executeBindings updates every
        // recycler property; until then the initial -1 keeps hasPendingBindings true.
        invalidateAll()
    }

    /**
     * The body's boolean is boxed inside the advice, handed to telemetry in that form, and unboxed
     * here.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The body does all the work; telemetry is logged only after it returns.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Unlike the setters, this replaces every bit with the invalidate-all bit rather than adding
     * to it.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the manager and marks bit 8; the recycler view receives it only during
     * executeBindings.
     */
    override fun setLayoutManager(LayoutManager: LinearLayoutManager?) {
        val point = Factory.makeJP(setLayoutManagerPart, this, this, LayoutManager)
        setLayoutManagerAdvice(this, LayoutManager, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Sets a layout variable by its BR id; ids other than the two known ones return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * localFieldId tells which of the two registered observable fields sent the notification.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Handles notifications from the adapter field, which is registered under local id 0.
     */
    fun onChangeViewAllViewModelGetViewAllAdapter(`object`: ObservableField<DealsLoyaltyViewAllAdapter>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeAdapterPart, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeAdapterAdvice(this, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Handles notifications from the decoration field, which is registered under local id 1.
     */
    fun onChangeViewAllViewModelGetViewAllAdapterDecorator(`object`: ObservableField<StickyHeaderItemDecoration>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeDecoratorPart, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeDecoratorAdvice(this, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Accepts null; the next binding pass then clears the adapter and removes the decorator.
     */
    override fun setViewAllViewModel(viewAllViewModel: DealsLoyaltyViewAllViewModel?) {
        val point = Factory.makeJP(setViewAllViewModelPart, this, this, viewAllViewModel)
        setViewAllViewModelAdvice(this, viewAllViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Lets the static bodies reach the superclass implementation of requestRebind
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds one join point static part per intercepted method, plus the view lookup table; every
     * static part stays null until initStaticParts has run.
     */
    companion object {
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null

        @JvmField
        var setViewAllViewModelPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLayoutManagerPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeAdapterPart: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeDecoratorPart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        /**
         * Must run before any instance calls Factory.makeJP, because every entry point passes one
         * of these static parts.
         */
        init {
            initStaticParts()
        }

        /**
         * No include table is passed to mapBindings.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to slot indices in the bindings array; slots 0 and 1 are not listed here.
         */
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // Each index here must match the cast at the same index in the primary constructor's
            // superclass call, or construction fails with a ClassCastException.
            viewsWithIds.put(R.id.viewAllShimmerViewContainer, 2)
            viewsWithIds.put(R.id.no_wifi_holder, 3)
            viewsWithIds.put(R.id.main_content, 4)
            viewsWithIds.put(R.id.main_content_plp, 5)
            viewsWithIds.put(R.id.tab_layout, 6)
            viewsWithIds.put(R.id.accessibility_tab_container, 7)
            viewsWithIds.put(R.id.ribbon_fade_view, 8)
            viewsWithIds.put(R.id.ribbon_bottom_shadow_barrier, 9)
            viewsWithIds.put(R.id.ribbonGroup, 10)
        }

        /**
         * Builds method-execution signatures whose names, parameter types and parameter names
         * mirror the entry points, so telemetry reports each call under its own method.
         */
        @JvmStatic
        fun initStaticParts() {
            // The factory's source name and class tie every static part to this binding class.
            val factory = Factory("ActivityLoyaltyViewAllBindingImpl.java", ActivityLoyaltyViewAllBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl", "", "", "", "void"),
                59)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl", "", "", "", "boolean"),
                67)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 77)
            setViewAllViewModelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setViewAllViewModel",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl",
                    "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "ViewAllViewModel", "",
                    "void"), 91)
            setLayoutManagerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLayoutManager",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl",
                    "androidx.recyclerview.widget.LinearLayoutManager", "LayoutManager", "", "void"), 99)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 109)
            onChangeAdapterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeViewAllViewModelGetViewAllAdapter",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl",
                    "androidx.databinding.ObservableField:int", "ViewAllViewModelGetViewAllAdapter:fieldId", "", "boolean"),
                118)
            onChangeDecoratorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeViewAllViewModelGetViewAllAdapterDecorator",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl",
                    "androidx.databinding.ObservableField:int", "ViewAllViewModelGetViewAllAdapterDecorator:fieldId", "",
                    "boolean"), 127)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl", "", "", "", "void"),
                138)
        }

        // Around advice: runs the body, then reports the execution to telemetry
        @JvmStatic
        fun invalidateAllAdvice(impl: ActivityLoyaltyViewAllBindingImpl, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so an exception thrown from it skips the telemetry call.
            invalidateAllBody(impl, joinPoint)
            // Telemetry is optional; with no manager the call is simply not reported.
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: ActivityLoyaltyViewAllBindingImpl, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // The same boxed value is recorded by telemetry and returned for hasPendingBindings to
            // unbox.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: ActivityLoyaltyViewAllBindingImpl, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * A true result from the body is returned unchanged through
         * onChangeViewAllViewModelGetViewAllAdapter to onFieldChange.
         */
        @JvmStatic
        fun onChangeAdapterAdvice(impl: ActivityLoyaltyViewAllBindingImpl, field: ObservableField<*>?, fieldId: Int,
                                  point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onChangeAdapterBody(impl, field, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeDecoratorAdvice(impl: ActivityLoyaltyViewAllBindingImpl, field: ObservableField<*>?, fieldId: Int,
                                    point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onChangeDecoratorBody(impl, field, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The result travels back through onFieldChange, where the data binding framework uses it
         * to decide whether to rebind.
         */
        @JvmStatic
        fun onFieldChangeAdvice(impl: ActivityLoyaltyViewAllBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setLayoutManagerAdvice(impl: ActivityLoyaltyViewAllBindingImpl, manager: LinearLayoutManager?, point: JoinPoint,
                                   logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setLayoutManagerBody(impl, manager, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Returns true only when the id matched one of the two variables.
         */
        @JvmStatic
        fun setVariableAdvice(impl: ActivityLoyaltyViewAllBindingImpl, variableId: Int, variable: Any?, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setViewAllViewModelAdvice(impl: ActivityLoyaltyViewAllBindingImpl, model: DealsLoyaltyViewAllViewModel?,
                                      point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setViewAllViewModelBody(impl, model, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Called from the init block and from any external invalidateAll.
         */
        @JvmStatic
        fun invalidateAllBody(impl: ActivityLoyaltyViewAllBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // This is an assignment, not an OR, so pending bits such as 8 are dropped; 16 is
                // part of every mask in executeBindingsBody, so nothing is skipped.
                impl.dirtyFlags = 16L
            }
            // requestRebind schedules executeBindings rather than running it here.
            impl.requestRebind()
        }

        /**
         * Any set bit counts as pending, including the all-ones initial value before invalidateAll
         * runs.
         */
        @JvmStatic
        fun hasPendingBindingsBody(impl: ActivityLoyaltyViewAllBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                // Reads under the same lock the writers use, so a bit set on another thread is
                // seen.
                return impl.dirtyFlags != 0L
            }
        }

        /**
         * Only a whole-field change (BR._all) marks the adapter dirty. Any other id is ignored and
         * returns false, so no rebind follows.
         */
        @JvmStatic
        fun onChangeAdapterBody(impl: ActivityLoyaltyViewAllBindingImpl, field: ObservableField<*>?, fieldId: Int,
                                point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 1L
                }
                // True tells the caller that the binding needs a rebind.
                return true
            }
            return false
        }

        @JvmStatic
        fun onChangeDecoratorBody(impl: ActivityLoyaltyViewAllBindingImpl, field: ObservableField<*>?, fieldId: Int,
                                  point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 2L
                }
                return true
            }
            return false
        }

        /**
         * The local ids follow the updateRegistration calls in executeBindingsBody: 0 for the
         * adapter field, 1 for the decoration field.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onFieldChangeBody(impl: ActivityLoyaltyViewAllBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                              point: JoinPoint): Boolean {
            // Any id other than 0 or 1 returns false.
            if (localFieldId != 0) {
                if (localFieldId != 1) {
                    return false
                }
                return impl.onChangeViewAllViewModelGetViewAllAdapterDecorator(`object` as ObservableField<StickyHeaderItemDecoration>?, fieldId)
            }
            return impl.onChangeViewAllViewModelGetViewAllAdapter(`object` as ObservableField<DealsLoyaltyViewAllAdapter>?, fieldId)
        }

        /**
         * Routes the generic setter to the typed one. A variable of the wrong type for a matched
         * id throws ClassCastException at the cast.
         */
        @JvmStatic
        fun setVariableBody(impl: ActivityLoyaltyViewAllBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            if (BR.ViewAllViewModel == variableId) {
                impl.setViewAllViewModel(variable as DealsLoyaltyViewAllViewModel?)
            } else {
                if (BR.LayoutManager != variableId) {
                    return false
                }
                impl.setLayoutManager(variable as LinearLayoutManager?)
            }
            return true
        }

        /**
         * Setting the model does not read its fields; executeBindingsBody reads them and registers
         * the listeners.
         */
        @JvmStatic
        fun setViewAllViewModelBody(impl: ActivityLoyaltyViewAllBindingImpl, model: DealsLoyaltyViewAllViewModel?,
                                    point: JoinPoint) {
            impl.viewAllViewModel = model
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 4L
            }
            // Notifies observers of this binding that the variable changed, separately from the
            // rebind.
            impl.notifyPropertyChanged(BR.ViewAllViewModel)
            // Goes straight to the superclass requestRebind.
            impl.superRequestRebind()
        }

        /**
         * Follows the same pattern as the model setter but uses bit 8. The layout manager is not
         * observed, so only this setter marks it dirty.
         */
        @JvmStatic
        fun setLayoutManagerBody(impl: ActivityLoyaltyViewAllBindingImpl, manager: LinearLayoutManager?, point: JoinPoint) {
            impl.layoutManager = manager
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 8L
            }
            impl.notifyPropertyChanged(BR.LayoutManager)
            impl.superRequestRebind()
        }

        /**
         * Applies the pending updates for one pass. For example, after only setLayoutManager the
         * flags are 8, so neither field is read, the decorator and adapter are left alone, and
         * only the layout manager is applied.
         */
        @JvmStatic
        fun executeBindingsBody(impl: ActivityLoyaltyViewAllBindingImpl, point: JoinPoint) {
            // The bits are read and cleared together, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            val dirtyFlags: Long = synchronized(impl) {
                val flags = impl.dirtyFlags
                impl.dirtyFlags = 0L
                flags
            }
            // Snapshots both variables; a setter that runs after this line affects only the next
            // pass.
            val localviewAllViewModel: DealsLoyaltyViewAllViewModel? = impl.viewAllViewModel
            val locallayoutManager: LinearLayoutManager? = impl.layoutManager
            var viewAllViewModelGetViewAllAdapterDecorator: StickyHeaderItemDecoration? = null
            var viewAllViewModelGetViewAllAdapter: DealsLoyaltyViewAllAdapter? = null
            // 0x17 covers bits 1, 2, 4 and 16, meaning anything that may change the adapter or
            // decoration values.
            if ((dirtyFlags and 0x17L) != 0L) {
                // 0x15 covers bits 1, 4 and 16, so a decorator-only change (bit 2) does not
                // re-read the adapter.
                if ((dirtyFlags and 0x15L) != 0L) {
                    val adapterField: ObservableField<DealsLoyaltyViewAllAdapter>? =
                        localviewAllViewModel?.getAdapterField()
                    // Registering again on each re-read moves the listener to the current model's
                    // field; with a null model the field is null and the earlier listener is
                    // dropped.
                    impl.updateRegistration(0, adapterField)
                    if (adapterField != null) {
                        viewAllViewModelGetViewAllAdapter = adapterField.get()
                    }
                }
                // 0x16 covers bits 2, 4 and 16, so an adapter-only change (bit 1) leaves the
                // decoration untouched.
                if ((dirtyFlags and 0x16L) != 0L) {
                    val decorationField: ObservableField<StickyHeaderItemDecoration>? =
                        localviewAllViewModel?.getDecorationField()
                    impl.updateRegistration(1, decorationField)
                    if (decorationField != null) {
                        viewAllViewModelGetViewAllAdapterDecorator = decorationField.get()
                    }
                }
            }
            // addItemDecoration appends rather than replaces, so the decorator added on the last
            // pass is removed first. A null decorator leaves none attached.
            if ((dirtyFlags and 0x16L) != 0L) {
                // Removes the decorator added on the previous pass, even when it is the same
                // object as the new one; it is then added again.
                impl.boundDecorator?.let { impl.dealsRecyclerView.removeItemDecoration(it) }
                // Recorded even when null, so the next pass has nothing to remove.
                impl.boundDecorator = viewAllViewModelGetViewAllAdapterDecorator
                if (viewAllViewModelGetViewAllAdapterDecorator != null) {
                    impl.dealsRecyclerView.addItemDecoration(viewAllViewModelGetViewAllAdapterDecorator)
                }
            }
            // 0x18 covers bits 8 and 16, so a model change on its own does not reset the layout
            // manager.
            if ((dirtyFlags and 0x18L) != 0L) {
                impl.dealsRecyclerView.setLayoutManager(locallayoutManager)
            }
            // Uses the same mask as the adapter read, so a null value, from a null model or an
            // empty field, clears the adapter.
            if ((dirtyFlags and 0x15L) != 0L) {
                impl.dealsRecyclerView.setAdapter(viewAllViewModelGetViewAllAdapter)
            }
        }
    }
}
