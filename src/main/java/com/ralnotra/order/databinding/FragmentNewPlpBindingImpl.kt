/*
 * Binds a product-list screen layout to a layout manager and a PLPViewModel: the model's adapter
 * goes into the list, and its hide-shimmer flag switches two views between visible and gone. Each
 * binding entry point builds an AspectJ join point and hands it to a static ...Aspect helper. That
 * helper runs the matching ...Internal body, then passes the join point and any boxed result to
 * the telemetry manager when one is available. Setters and observable-field callbacks only OR bits
 * into the shared dirtyFlags under the binding's lock and ask for a rebind.
 * executeBindingsInternal later takes and clears those bits, updating only the views whose masks
 * match.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.ui.customview.CustomiseTabLayoutView
import com.ralnotra.plpredesign.ui.customview.CustomisedPLPRecyclerView
import com.ralnotra.plpredesign.viewmodels.PLPViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every overridden binding method here is a thin shell: the real work and the telemetry call sit
 * in the companion's static helpers, which take this binding as their first argument.
 */
class FragmentNewPlpBindingImpl : FragmentNewPlpBinding {

    // Bits: 0x1 adapter field, 0x2 hide-shimmer field, 0x4 layout manager, 0x8 view model, 0x10 invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Statics shared by all instances: the join point templates, the id-to-slot map for views, and
     * the ...Aspect/...Internal pairs that each instance method delegates to.
     */
    companion object {

        /**
         * Each StaticPart describes one intercepted method and is filled once by initJoinPoints;
         * Factory.makeJP pairs it with this and the call's arguments on every call.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setLayoutManagerJoinPoint: JoinPoint.StaticPart
        lateinit var setOrderPLPViewModelJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeOrderPLPViewModelGetOrderPLPAdapterJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeOrderPLPViewModelHideShimmerJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * Declared before the other companion members so the lateinit join point templates are set
         * before any instance method reaches Factory.makeJP; reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }

        /**
         * Null because this layout maps no included layouts; it is passed straight through to
         * mapBindings.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each untagged view's id to its slot in the bindings array that mapBindings fills;
         * the constructor reads views back out of the array by these slots.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // Slots 3 to 15 hold views located by id; slots 0 to 2 are left for the views found by
            // tag, so 16 slots in total, matching the count passed to mapBindings.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.shimmerViewContainer, 3)
            viewsWithIds.put(R.id.vertical_tab_guideline, 4)
            viewsWithIds.put(R.id.tab_layout, 5)
            viewsWithIds.put(R.id.accessibility_tab_container, 6)
            viewsWithIds.put(R.id.ribbon_fade_view, 7)
            viewsWithIds.put(R.id.vertical_tab_background, 8)
            viewsWithIds.put(R.id.vertical_tab_layout_list, 9)
            viewsWithIds.put(R.id.bottom_ribbon_shadow, 10)
            viewsWithIds.put(R.id.collapse_expand_view, 11)
            viewsWithIds.put(R.id.ribbon_chevron, 12)
            viewsWithIds.put(R.id.ribbon_bottom_shadow_barrier, 13)
            viewsWithIds.put(R.id.ribbonGroup, 14)
            viewsWithIds.put(R.id.vertical_tab_group, 15)
            sViewsWithIds = viewsWithIds
        }

        /**
         * Builds one method-execution StaticPart per intercepted method from its modifier code,
         * name, declaring type, parameter types, parameter names and return type, in that order.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FragmentNewPlpBindingImpl.java", FragmentNewPlpBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl", "", "", "",
                    "void"), 69)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl", "",
                    "", "", "boolean"), 77)
            setVariableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 87)
            setLayoutManagerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setLayoutManager", "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl",
                    "androidx.recyclerview.widget.LinearLayoutManager", "LayoutManager", "", "void"), 101)
            setOrderPLPViewModelJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setOrderPLPViewModel", "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "OrderPLPViewModel", "", "void"), 109)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 119)
            onChangeOrderPLPViewModelGetOrderPLPAdapterJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onChangeOrderPLPViewModelGetOrderPLPAdapter",
                    "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl", "androidx.databinding.ObservableField:int",
                    "OrderPLPViewModelGetOrderPLPAdapter:fieldId", "", "boolean"), 128)
            onChangeOrderPLPViewModelHideShimmerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onChangeOrderPLPViewModelHideShimmer",
                    "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl", "androidx.databinding.ObservableField:int",
                    "OrderPLPViewModelHideShimmer:fieldId", "", "boolean"), 137)
            executeBindingsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.FragmentNewPlpBindingImpl", "", "",
                    "", "void"), 148)
        }

        /**
         * The Aspect helpers all share this shape: run the body first, then log. Logging is
         * skipped when getTelemetryManager returns null, and both timing arguments are 0L.
         */
        @JvmStatic
        fun invalidateAllAspect(binding: FragmentNewPlpBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(binding, proceedingJoinPoint)

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Replaces the whole mask with the invalidate-all bit, not ORing into it. Every mask
         * tested in executeBindingsInternal includes 0x10, so the next pass rebinds adapter,
         * visibility and layout manager together.
         */
        @JvmStatic
        fun invalidateAllInternal(binding: FragmentNewPlpBindingImpl, joinPoint: JoinPoint?) {
            // Every read or write of dirtyFlags locks the binding itself, so setters on one thread
            // and a binding pass on another never lose bits.
            synchronized(binding) {
                binding.dirtyFlags = 0x10L
            }
            binding.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binding: FragmentNewPlpBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed so the same Any? value can be logged and then returned;
            // hasPendingBindings unboxes it again.
            val result = Conversions.booleanObject(hasPendingBindingsInternal(binding, proceedingJoinPoint))

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, result)

            return result
        }

        /**
         * True while any bit is set, including the -1L start value and the 0x10 bit left by
         * invalidateAll, until executeBindingsInternal clears the mask.
         */
        @JvmStatic
        fun hasPendingBindingsInternal(binding: FragmentNewPlpBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(binding) {
                return binding.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun setVariableAspect(binding: FragmentNewPlpBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableInternal(binding, variableId, variable, proceedingJoinPoint))

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, result)

            return result
        }

        /**
         * Returns false for any variable id this layout does not declare, so the caller can tell
         * the variable was not taken. A value of the wrong type throws ClassCastException at the
         * cast.
         */
        @JvmStatic
        fun setVariableInternal(binding: FragmentNewPlpBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
            var variableSet = true
            if (BR.LayoutManager == variableId) {
                binding.setLayoutManager(variable as LinearLayoutManager?)
            } else if (BR.OrderPLPViewModel == variableId) {
                binding.setOrderPLPViewModel(variable as PLPViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setLayoutManagerAspect(binding: FragmentNewPlpBindingImpl, LayoutManager: LinearLayoutManager?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setLayoutManagerInternal(binding, LayoutManager, proceedingJoinPoint)

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Stores the manager, marks only bit 0x4, then notifies observers of LayoutManager and
         * asks for a rebind. The next pass therefore resets the list's layout manager but leaves
         * its adapter alone.
         */
        @JvmStatic
        fun setLayoutManagerInternal(binding: FragmentNewPlpBindingImpl, LayoutManager: LinearLayoutManager?, joinPoint: JoinPoint?) {
            binding.layoutManager = LayoutManager
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 0x4L
            }
            binding.notifyPropertyChanged(BR.LayoutManager)
            // Goes through the instance helper so the superclass rebind request runs with this
            // binding as receiver; a rebind already pending is not scheduled twice by
            // ViewDataBinding.
            binding.requestRebindFromSuper()
        }

        @JvmStatic
        fun setOrderPLPViewModelAspect(binding: FragmentNewPlpBindingImpl, OrderPLPViewModel: PLPViewModel?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setOrderPLPViewModelInternal(binding, OrderPLPViewModel, proceedingJoinPoint)

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Bit 0x8 is part of the adapter and visibility masks, so a new or null model re-reads
         * both observable fields on the next pass and moves their listener registrations.
         */
        @JvmStatic
        fun setOrderPLPViewModelInternal(binding: FragmentNewPlpBindingImpl, OrderPLPViewModel: PLPViewModel?, joinPoint: JoinPoint?) {
            binding.orderPLPViewModel = OrderPLPViewModel
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 0x8L
            }
            binding.notifyPropertyChanged(BR.OrderPLPViewModel)
            binding.requestRebindFromSuper()
        }

        @JvmStatic
        fun onFieldChangeAspect(binding: FragmentNewPlpBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeInternal(binding, localFieldId, obj, fieldId, proceedingJoinPoint))

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, result)

            return result
        }

        /**
         * The casts are unchecked because of erasure: only the ObservableField type is checked at
         * runtime, not its element type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFieldChangeInternal(binding: FragmentNewPlpBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean = when (localFieldId) {
            0 -> binding.onChangeOrderPLPViewModelGetOrderPLPAdapter(obj as ObservableField<OrderPLPAdapter>?, fieldId)
            1 -> binding.onChangeOrderPLPViewModelHideShimmer(obj as ObservableField<Boolean>?, fieldId)
            else -> false
        }

        @JvmStatic
        fun onChangeOrderPLPViewModelGetOrderPLPAdapterAspect(binding: FragmentNewPlpBindingImpl, OrderPLPViewModelGetOrderPLPAdapter: ObservableField<OrderPLPAdapter>?, fieldId: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeOrderPLPViewModelGetOrderPLPAdapterInternal(binding, OrderPLPViewModelGetOrderPLPAdapter, fieldId, proceedingJoinPoint))

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, result)

            return result
        }

        /**
         * Only BR._all counts as a change, which is the id an ObservableField reports when set.
         * Returning true lets ViewDataBinding request a rebind with bit 0x1 marked; any specific
         * property id returns false and nothing is rebound.
         */
        @JvmStatic
        fun onChangeOrderPLPViewModelGetOrderPLPAdapterInternal(binding: FragmentNewPlpBindingImpl, OrderPLPViewModelGetOrderPLPAdapter: ObservableField<OrderPLPAdapter>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            return when (fieldId) {
                BR._all -> {
                    synchronized(binding) {
                        binding.dirtyFlags = binding.dirtyFlags or 0x1L
                    }
                    true
                }
                else -> false
            }
        }

        @JvmStatic
        fun onChangeOrderPLPViewModelHideShimmerAspect(binding: FragmentNewPlpBindingImpl, OrderPLPViewModelHideShimmer: ObservableField<Boolean>?, fieldId: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeOrderPLPViewModelHideShimmerInternal(binding, OrderPLPViewModelHideShimmer, fieldId, proceedingJoinPoint))

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, result)

            return result
        }

        /**
         * Same rule as the adapter callback, but it marks bit 0x2, which only the hide-shimmer and
         * visibility masks include.
         */
        @JvmStatic
        fun onChangeOrderPLPViewModelHideShimmerInternal(binding: FragmentNewPlpBindingImpl, OrderPLPViewModelHideShimmer: ObservableField<Boolean>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            return when (fieldId) {
                BR._all -> {
                    synchronized(binding) {
                        binding.dirtyFlags = binding.dirtyFlags or 0x2L
                    }
                    true
                }
                else -> false
            }
        }

        @JvmStatic
        fun executeBindingsAspect(binding: FragmentNewPlpBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(binding, proceedingJoinPoint)

            val telemetryTracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryTracker?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Takes the pending bits and clears them under the lock, so a change that arrives during
         * this pass sets fresh bits and causes another pass instead of being lost.
         */
        @JvmStatic
        fun executeBindingsInternal(binding: FragmentNewPlpBindingImpl, joinPoint: JoinPoint?) {
            var dirtyFlags = 0L
            synchronized(binding) {
                dirtyFlags = binding.dirtyFlags
                binding.dirtyFlags = 0L
            }
            // Reads the variables once, after taking the bits, so the whole pass works from one
            // consistent pair even if a setter runs meanwhile.
            val layoutManagerVal = binding.layoutManager
            val orderPLPViewModelVal = binding.orderPLPViewModel
            // Defaults used when the model is null or its bits are clean: no adapter, and both
            // views visible.
            var orderPLPAdapterGet: OrderPLPAdapter? = null
            var bottomLayoutVisibility = View.VISIBLE
            var footerViewVisibility = View.VISIBLE
            // 0x1b is adapter, hide-shimmer, view model and invalidate-all. For example, after
            // setOrderPLPViewModel the mask is 0x8: it passes here and both inner tests, while the
            // 0x14 layout-manager test below fails.
            if (0x1bL and dirtyFlags != 0L) {
                if (0x19L and dirtyFlags != 0L) {
                    val getOrderPLPAdapter: ObservableField<OrderPLPAdapter>? = orderPLPViewModelVal?.getOrderPLPAdapter()
                    // Registers slot 0 on the model's current adapter field, which replaces any
                    // field registered there before; a null model passes null and leaves no field
                    // watched.
                    binding.updateRegistration(0, getOrderPLPAdapter)
                    orderPLPAdapterGet = getOrderPLPAdapter?.get()
                }
                val hideShimmerDirty = dirtyFlags and 0x1aL
                if (hideShimmerDirty != 0L) {
                    val hideShimmerField: ObservableField<Boolean>? = orderPLPViewModelVal?.hideShimmer()
                    binding.updateRegistration(1, hideShimmerField)
                    // safeUnbox turns a null field or a null value into false, so a missing model
                    // shows the empty view and hides the bottom layout.
                    val hideShimmer = ViewDataBinding.safeUnbox(hideShimmerField?.get())
                    if (hideShimmerDirty != 0L) {
                        // These extra bits are ORed only into the local copy, after
                        // binding.dirtyFlags has already been cleared.
                        dirtyFlags = if (hideShimmer) {
                            dirtyFlags or 0x40L or 0x100L
                        } else {
                            dirtyFlags or 0x20L or 0x80L
                        }
                    }
                    // hideShimmer true gives emptyView GONE and bottomLayout VISIBLE; false gives
                    // emptyView VISIBLE and bottomLayout GONE.
                    footerViewVisibility = if (hideShimmer) View.GONE else View.VISIBLE
                    if (!hideShimmer) {
                        bottomLayoutVisibility = View.GONE
                    }
                }
            }
            // 0x1a is hide-shimmer, view model and invalidate-all, so an adapter-only change (0x1)
            // leaves both visibilities as they are.
            if (0x1aL and dirtyFlags != 0L) {
                binding.bottomLayout.visibility = bottomLayoutVisibility
                binding.emptyView.visibility = footerViewVisibility
            }
            // 0x14 is layout manager or invalidate-all; a null manager is passed through to the
            // RecyclerView unchanged.
            if (0x14L and dirtyFlags != 0L) {
                binding.plpRecyclerView.setLayoutManager(layoutManagerVal)
            }

            // Uses the value read in the 0x19 block above; with a null model or a null field
            // value, the adapter is set to null.
            if (0x19L and dirtyFlags != 0L) {
                binding.plpRecyclerView.adapter = orderPLPAdapterGet
            }
        }
    }

    /**
     * mapBindings walks the root view and fills a 16-slot array, placing tagged views at slots 0
     * to 2 and id-mapped views at the slots given in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, sViewsWithIds))

    /**
     * The 2 is the number of observable-field registration slots, matching localFieldId 0 and 1.
     * Each remaining argument casts one slot of the array into the view type the superclass
     * expects.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
            super(bindingComponent, view, 2, bindings[6] as View?, bindings[10] as RelativeLayout?, bindings[11] as ImageView?, bindings[0] as ConstraintLayout?, bindings[1] as ConstraintLayout?, bindings[2] as CustomisedPLPRecyclerView?, bindings[13] as Barrier?, bindings[12] as View?, bindings[7] as View?, bindings[14] as Group?, bindings[3] as View?, bindings[5] as CustomiseTabLayoutView?, bindings[8] as View?, bindings[15] as Group?, bindings[4] as Guideline?, bindings[9] as RecyclerView?) {
        // Clears the tags that mapBindings used to find these three views.
        this.contentLayout.tag = null
        this.bottomLayout.tag = null
        this.plpRecyclerView.tag = null

        // Links the root view to this binding so it can be looked up from the view, then
        // invalidates everything so the first pass binds all views.
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        // A new join point is built on every call, with this as both the executing object and the
        // target.
        val invalidateAllPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, invalidateAllPoint, AspectLogging.getInstance(), invalidateAllPoint as ProceedingJoinPoint)
    }

    /**
     * Unboxes the Boolean the aspect helper returns; the helper always returns a non-null boxed
     * value here.
     */
    override fun hasPendingBindings(): Boolean {
        val hasPendingBindingsPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, hasPendingBindingsPoint, AspectLogging.getInstance(), hasPendingBindingsPoint as ProceedingJoinPoint))
    }

    /**
     * The variable id is boxed into the join point's argument list next to the value so telemetry
     * sees both.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val setVariablePoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, setVariablePoint, AspectLogging.getInstance(), setVariablePoint as ProceedingJoinPoint))
    }

    override fun setLayoutManager(LayoutManager: LinearLayoutManager?) {
        val setLayoutManagerPoint = Factory.makeJP(setLayoutManagerJoinPoint, this, this, LayoutManager)
        setLayoutManagerAspect(this, LayoutManager, setLayoutManagerPoint, AspectLogging.getInstance(), setLayoutManagerPoint as ProceedingJoinPoint)
    }

    override fun setOrderPLPViewModel(OrderPLPViewModel: PLPViewModel?) {
        val setOrderPLPViewModelPoint = Factory.makeJP(setOrderPLPViewModelJoinPoint, this, this, OrderPLPViewModel)
        setOrderPLPViewModelAspect(this, OrderPLPViewModel, setOrderPLPViewModelPoint, AspectLogging.getInstance(), setOrderPLPViewModelPoint as ProceedingJoinPoint)
    }

    override fun executeBindings() {
        val executeBindingsPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, executeBindingsPoint, AspectLogging.getInstance(), executeBindingsPoint as ProceedingJoinPoint)
    }

    /**
     * The three arguments are packed into one array for the join point, then passed again unpacked
     * to the helper.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val onFieldChangePoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, obj, fieldId, onFieldChangePoint, AspectLogging.getInstance(), onFieldChangePoint as ProceedingJoinPoint))
    }

    /**
     * Public entry for the adapter field's change callback; it builds its own join point so this
     * nested call is logged separately from onFieldChange.
     */
    fun onChangeOrderPLPViewModelGetOrderPLPAdapter(OrderPLPViewModelGetOrderPLPAdapter: ObservableField<OrderPLPAdapter>?, fieldId: Int): Boolean {
        val onChangeOrderPLPViewModelGetOrderPLPAdapterPoint = Factory.makeJP(onChangeOrderPLPViewModelGetOrderPLPAdapterJoinPoint, this, this, OrderPLPViewModelGetOrderPLPAdapter, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeOrderPLPViewModelGetOrderPLPAdapterAspect(this, OrderPLPViewModelGetOrderPLPAdapter, fieldId, onChangeOrderPLPViewModelGetOrderPLPAdapterPoint, AspectLogging.getInstance(), onChangeOrderPLPViewModelGetOrderPLPAdapterPoint as ProceedingJoinPoint))
    }

    /**
     * Hide-shimmer counterpart of the adapter callback above, logged under its own join point.
     */
    fun onChangeOrderPLPViewModelHideShimmer(OrderPLPViewModelHideShimmer: ObservableField<Boolean>?, fieldId: Int): Boolean {
        val onChangeOrderPLPViewModelHideShimmerPoint = Factory.makeJP(onChangeOrderPLPViewModelHideShimmerJoinPoint, this, this, OrderPLPViewModelHideShimmer, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeOrderPLPViewModelHideShimmerAspect(this, OrderPLPViewModelHideShimmer, fieldId, onChangeOrderPLPViewModelHideShimmerPoint, AspectLogging.getInstance(), onChangeOrderPLPViewModelHideShimmerPoint as ProceedingJoinPoint))
    }

    // Lets the woven static setters reach the superclass rebind request
    private fun requestRebindFromSuper() {
        super.requestRebind()
    }
}
