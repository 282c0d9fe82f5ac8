/*
 * Binds a quantity selector row to a meal fragment. The minus and plus icons forward clicks to the
 * fragment's quantity handlers, and the quantity text view is mapped but never written. Each
 * public binding entry point calls an "Aspect" function in the companion, which runs the matching
 * "Logic" function and then reports to the telemetry manager; the static join-point parts it uses
 * are built once when the class loads. dirtyFlags is the shared state: setters and invalidateAll
 * set bits under the instance lock, hasPendingBindings reads them, and executeBindings snapshots
 * and clears them before acting.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Serves as the OnClickListener.Listener for both of its own click callbacks, so each icon click
 * comes back through _internalCallbackOnClick with the id that callback was created with.
 */
open class OrderPdpMealQuantitySelectorLayoutBindingImpl : OrderPdpMealQuantitySelectorLayoutBinding, OnClickListener.Listener {
    /**
     * Holds the dirty bits: 0x1 means a new fragment was set, 0x2 means a full invalidate, and
     * zero means nothing is pending. It starts with every bit set (-1), and the constructor's
     * invalidateAll replaces that with 0x2. The companion helpers read and write it only inside
     * synchronized(impl).
     */
    @JvmField
    var dirtyFlags: Long = -1
    /**
     * Click listener for the minus icon, created with id 1; the plus listener uses id 2.
     * onClickLogic switches on exactly these ids, so changing either one means changing that
     * switch too.
     */
    @JvmField
    val mCallback19: View.OnClickListener?
    @JvmField
    val mCallback20: View.OnClickListener?
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)) {
    }
    /**
     * mapBindings fills four slots. Slot 0 is the root ConstraintLayout, slots 1 and 2 are the
     * icons found through their binding tags, and slot 3 is the quantity text found by id through
     * sViewsWithIds. Each cast here must match the view stored at that slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[1] as ImageView,
        bindings[2] as ImageView,
        bindings[3] as McDTextView,
        bindings[0] as ConstraintLayout) {
        // The icons and the root were located by tag, so their tags are cleared once mapping is
        // done.
        this.minusIcon!!.setTag(null)
        this.plusIcon!!.setTag(null)
        this.selectorLayout!!.setTag(null)
        setRootTag(root)
        // listeners
        mCallback19 = OnClickListener(this, 1)
        mCallback20 = OnClickListener(this, 2)
        // Replaces the -1 start value with 0x2 and requests a rebind, so the first binding pass
        // attaches both click listeners.
        invalidateAll()
    }

    // Each entry point builds its join point and runs the body through the logging advice below.
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // The advice returns a boxed Boolean as Any?, and booleanValue unboxes it back into this
        // method's plain result.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
    public override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        // The three arguments are boxed into an array so the join point carries them as objects;
        // the advice also receives them unboxed.
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), o, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, o, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(callbackOnClickJoinPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        _internalCallbackOnClickAspect(this, sourceId, callbackArg_0, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Reached directly or through setVariable; either way it ends in setRootMealFragmentLogic and
     * produces its own telemetry record.
     */
    override fun setRootMealFragment(RootMealFragment: OrderPDPMealFragment?) {
        val joinPoint = Factory.makeJP(setRootMealFragmentJoinPoint, this, this, RootMealFragment)
        setRootMealFragmentAspect(this, RootMealFragment, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Generic setter keyed by BR id. A matching id goes on to setRootMealFragment, so one call
     * produces two telemetry records: the inner setter's first, then this one.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    // Lets the companion helpers reach the superclass rebind.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Its init block runs during class initialisation, before any instance exists, so every static
     * join-point part is set before an entry point passes it to Factory.makeJP.
     */
    companion object {
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setRootMealFragmentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var callbackOnClickJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Null because this layout embeds no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Only the quantity view is registered by id, at slot 3. The icons and the root are
            // found through binding tags instead.
            sViewsWithIds!!.put(R.id.quantity, 3)
        }

        fun initJoinPoints() {
            // Builds one static part per wrapped method, seven in all. Each signature gives the
            // name, declaring type, colon-separated parameter types and names, and return type,
            // and it must describe its method for telemetry to name the call correctly.
            val factory = Factory("OrderPdpMealQuantitySelectorLayoutBindingImpl.java", OrderPdpMealQuantitySelectorLayoutBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl", "", "", "", "void"), 51)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl", "", "", "", "boolean"), 59)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 69)
            setRootMealFragmentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealFragment", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment", "RootMealFragment", "", "void"), 80)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 90)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl", "", "", "", "void"), 97)
            callbackOnClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 114)
        }

        // Around advice: runs the body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun hasPendingBindingsAspect(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(hasPendingBindingsLogic(impl, joinPoint))
            // If no telemetry manager is available, logging is skipped and the result is still
            // returned. If the body throws, the exception propagates and nothing is logged.
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        @JvmStatic
        fun invalidateAllAspect(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Void bodies report a null result and return null, which the entry point ignores.
            invalidateAllLogic(impl, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun _internalCallbackOnClickAspect(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logging happens only after the fragment's click handler returns.
            onClickLogic(impl, sourceId, callbackArg_0, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setRootMealFragmentAspect(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, RootMealFragment: OrderPDPMealFragment?, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRootMealFragmentLogic(impl, RootMealFragment, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setVariableAspect(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(setVariableLogic(impl, variableId, variable, joinPoint))
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, localFieldId: Int, o: Any?, fieldId: Int, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(onFieldChangeLogic(impl, localFieldId, o, fieldId, joinPoint))
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        @JvmStatic
        fun executeBindingsAspect(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsLogic(impl, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsLogic(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, jp: JoinPoint): Boolean {
            synchronized(impl) {
                // Returns true if any bit is set, read under the same lock the setters use. For
                // example, after setRootMealFragment the flags are 0x1, so this returns true; once
                // executeBindings clears them, it returns false.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setRootMealFragmentLogic(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, RootMealFragment: OrderPDPMealFragment?, jp: JoinPoint) {
            // The fragment is stored before the bit is set and the rebind requested, so both the
            // next pass and any click already see the new reference.
            impl.mMealFragment = RootMealFragment
            synchronized(impl) {
                // Uses OR rather than assignment so a pending 0x2 from invalidateAll is kept:
                // flags of 0x2 become 0x3.
                impl.dirtyFlags = impl.dirtyFlags or 0x1L
            }
            // Tells observers of rootMealFragment about the change before the rebind is queued.
            impl.notifyPropertyChanged(BR.rootMealFragment)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun invalidateAllLogic(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, jp: JoinPoint) {
            synchronized(impl) {
                // Assigns rather than ORs, because a full invalidate covers every other bit.
                impl.dirtyFlags = 0x2L
            }
            // Schedules a binding pass, which runs executeBindingsLogic with the 0x2 bit set.
            impl.requestRebind()
        }

        @JvmStatic
        fun onClickLogic(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, sourceId: Int, callbackArg_0: View?, jp: JoinPoint) {
            // Ids 1 and 2 come from the constructor's callbacks, and any other id is ignored. The
            // fragment is read at click time, so clicks follow the latest setRootMealFragment
            // without reattaching listeners, and a null fragment makes the click do nothing.
            when (sourceId) {
                1 -> {
                    val mealFragment = impl.mMealFragment
                    mealFragment?.onQuantityMinusClick()
                }
                2 -> {
                    val mealFragment = impl.mMealFragment
                    mealFragment?.onQuantityPlusClick()
                }
            }
        }

        @JvmStatic
        fun setVariableLogic(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, variableId: Int, variable: Any?, jp: JoinPoint): Boolean {
            // Returns true only for BR.rootMealFragment; any other id returns false and leaves the
            // binding untouched. A null variable clears the fragment, and a value of another type
            // fails the cast with ClassCastException.
            var variableSet = true
            if (BR.rootMealFragment == variableId) {
                impl.setRootMealFragment(variable as OrderPDPMealFragment?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeLogic(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jp: JoinPoint): Boolean {
            // The superclass was given 0 local fields, so no observed field exists and no field
            // change ever marks this binding dirty.
            return false
        }

        @JvmStatic
        fun executeBindingsLogic(impl: OrderPdpMealQuantitySelectorLayoutBindingImpl, jp: JoinPoint) {
            var dirtyFlags = 0L
            // Snapshot and clear happen in one locked block, so a bit that a setter sets after the
            // clear survives to the next pass instead of being lost.
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0
            }
            val mealFragment = impl.mMealFragment
            // Listeners are attached only when the 0x2 bit is set: flags of 0x3 attach them, but
            // 0x1 alone does not. That is enough because clicks look up the current fragment
            // themselves.
            if (dirtyFlags and 0x2L != 0L) {
                impl.minusIcon!!.setOnClickListener(impl.mCallback19)
                impl.plusIcon!!.setOnClickListener(impl.mCallback20)
            }
        }
    }
}
