/*
 * Binds the footer layout and forwards taps on txtViewFullMenu to the view model. The secondary
 * constructor resolves six views through mapBindings, clears the tags on the two not listed in
 * sViewsWithIds, creates the click callback and calls invalidateAll. Each public callback builds
 * an AspectJ join point from a companion static part and hands it to an advice function. That
 * function runs a body and then reports the join point, plus any result, to the telemetry manager
 * if one is available. dirtyFlags carries pending work between setPlpViewModel, invalidateAll and
 * executeBindings, and is only touched under the instance monitor.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This binds the footer. Tapping txtViewFullMenu calls onViewFullMenuClick on the current view model
 * through the generated click callback with source ID 1.
 */
open class NewPlpFooterViewBindingImpl : NewPlpFooterViewBinding, OnClickListener.Listener {

    /**
     * Slot 0 of the bindings array: the root RelativeLayout.
     */
    @JvmField
    val rootLayout: RelativeLayout

    /**
     * Created once with source id 1 and attached to txtViewFullMenu by executeBindingsBody; a tap
     * calls back into _internalCallbackOnClick on this binding.
     */
    @JvmField
    val mCallback1: View.OnClickListener?

    // Bit 0: view model changed; bit 1: full rebind requested
    @JvmField
    var dirtyFlags = (-1).toLong()

    /**
     * A size of 6 covers slots 0 to 5; sViewsWithIds fills slots 2 to 5, and slots 0 and 1 are the
     * root layout and txtViewFullMenu.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)) {}

    /**
     * The casts must match the slots: 4 is disclaimerContainer, 2 is dummyView, 3 is
     * lblWantSomethingElse, 5 is sugarDisclaimerContainer and 1 is txtViewFullMenu.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[4] as FrameLayout, bindings[2] as View, bindings[3] as McDTextView, bindings[5] as McDTextView, bindings[1] as McDTextView) {
        this.rootLayout = bindings[0] as RelativeLayout
        // The root layout and txtViewFullMenu have their view tags cleared once they are held in
        // fields.
        this.rootLayout.tag = null
        this.txtViewFullMenu.tag = null
        this.setRootTag(root)
        // Assigned before invalidateAll, because the rebind it requests reads mCallback1 in
        // executeBindingsBody; as a val, it must also be set in the constructor.
        this.mCallback1 = OnClickListener(this, 1)
        // Sets dirtyFlags to 2, so the first executeBindings attaches the click listener.
        this.invalidateAll()
    }

    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // sourceId is boxed and joins the view as the join point's arguments, so telemetry sees
        // which callback fired.
        val point = Factory.makeJP(_internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), view)
        internalCallbackOnClickAdvice(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setPlpViewModel(viewModel: PLPViewModel?) {
        // The view model, which may be null, becomes the join point's only argument.
        val point = Factory.makeJP(setPlpViewModelPoint, this, this, viewModel)
        setPlpViewModelAdvice(this, viewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        // Returns true only for BR.plpViewModel; see setVariableBody.
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Lets the companion's setPlpViewModelBody call the parent's requestRebind on this instance.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {

        /**
         * Null because the footer has no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to slots 2 to 5 of the bindings array; it must agree with the casts in the
         * secondary constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()
        /**
         * Filled by initJoinPoints during companion init; each public method reads one of these
         * and would throw UninitializedPropertyAccessException if it ran first.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setPlpViewModelPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var _internalCallbackOnClickPoint: JoinPoint.StaticPart

        init {
            // Runs before the id map is filled; both finish on class load, before the first
            // instance is built.
            initJoinPoints()
            sViewsWithIds.put(R.id.dummy_view, 2)
            sViewsWithIds.put(R.id.lblWantSomethingElse, 3)
            sViewsWithIds.put(R.id.disclaimer_container, 4)
            sViewsWithIds.put(R.id.sugar_disclaimer_container, 5)
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("NewPlpFooterViewBindingImpl.java", NewPlpFooterViewBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl", "", "", "", "void"), 54)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl", "", "", "", "boolean"), 62)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 72)
            setPlpViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPlpViewModel", "com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "PlpViewModel", "", "void"), 83)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl", "", "", "", "void"), 100)
            _internalCallbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 118)
        }

        // Around advice: runs the body, then reports the join point to telemetry
        @JvmStatic
        fun invalidateAllAdvice(impl: NewPlpFooterViewBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Invalidation happens first, so it takes effect whether or not a telemetry manager
            // exists.
            markAllDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: NewPlpFooterViewBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDirty(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(impl: NewPlpFooterViewBindingImpl, sourceId: Int, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The click body runs before tracking, so the view model call still happens when
            // telemetry is missing.
            internalCallbackOnClickBody(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: NewPlpFooterViewBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: NewPlpFooterViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setPlpViewModelAdvice(impl: NewPlpFooterViewBindingImpl, viewModel: PLPViewModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPlpViewModelBody(impl, viewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(impl: NewPlpFooterViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markAllDirty(impl: NewPlpFooterViewBindingImpl, point: JoinPoint?) {
            // Overwrites every bit with 2 (bit 1) instead of OR-ing, so a pending bit 0 from
            // setPlpViewModel is dropped.
            synchronized(impl) { impl.dirtyFlags = 2L }
            impl.requestRebind()
        }

        @JvmStatic
        fun isDirty(impl: NewPlpFooterViewBindingImpl, point: JoinPoint?): Boolean {
            // Example: after the constructor, dirtyFlags is 2 and this returns true; after
            // executeBindings it is 0 and returns false until the next setter call.
            synchronized(impl) { return if (impl.dirtyFlags != 0L) true else false }
        }

        @JvmStatic
        fun setVariableBody(impl: NewPlpFooterViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            var variableSet = false
            // Any other variableId is rejected and leaves the binding unchanged.
            if (BR.plpViewModel == variableId) {
                // A non-null value that is not a PLPViewModel fails this cast with a
                // ClassCastException.
                impl.setPlpViewModel(variable as PLPViewModel?)
                variableSet = true
            } else {
                variableSet = false
            }

            return variableSet
        }

        @JvmStatic
        fun setPlpViewModelBody(impl: NewPlpFooterViewBindingImpl, viewModel: PLPViewModel?, point: JoinPoint?) {
            // The field is written before the flag and the notification, so anything notified next
            // reads the new value.
            impl.plpViewModel = viewModel
            // ORs in bit 0 under the lock, so a pending bit 1 from invalidateAll survives: 2 or 1
            // gives 3.
            synchronized(impl) { impl.dirtyFlags = impl.dirtyFlags or 1L }
            impl.notifyPropertyChanged(BR.plpViewModel)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: NewPlpFooterViewBindingImpl, point: JoinPoint?) {
            var dirty: Long = 0
            // Reads and clears the flags in one locked step, so a flag set after this point
            // belongs to the next pass.
            synchronized(impl) {
                dirty = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            val model = impl.plpViewModel
            // Example: after the constructor, dirty is 2 and 2 and 2 is 2, so the listener is
            // attached; after only setPlpViewModel, dirty is 1 and 1 and 2 is 0, so the listener
            // is not attached again, and the click still works because it reads the view model at
            // tap time.
            if (dirty and 2L != 0L) {
                impl.txtViewFullMenu.setOnClickListener(impl.mCallback1)
            }

        }

        @JvmStatic
        fun internalCallbackOnClickBody(impl: NewPlpFooterViewBindingImpl, sourceId: Int, view: View?, point: JoinPoint?) {
            // The view model is read when the tap happens rather than captured at bind time, so a
            // later setPlpViewModel takes effect without reattaching the listener. With no view
            // model set, the tap does nothing, and sourceId is not checked.
            val model = impl.plpViewModel
            if (model != null) {
                model.onViewFullMenuClick()
            }

        }

        @JvmStatic
        fun onFieldChangeBody(impl: NewPlpFooterViewBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Always false: the parent gets a localFieldCount of 0, so no observed field can
            // trigger a rebind.
            return false
        }
    }
}
