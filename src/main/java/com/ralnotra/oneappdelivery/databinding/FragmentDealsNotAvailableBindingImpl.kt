/*
 * Binds the deals-not-available layout: it maps the layout's views into slots, attaches one click
 * listener to the switch-to-pickup button, and sends clicks to the callbacks handler. Each public
 * binding method builds an AspectJ join point from a static part prepared in the companion. It
 * then calls a Logged helper, which runs the matching Internal helper and passes the result to the
 * telemetry manager. State is shared through dirtyFlags, guarded by synchronizing on the binding
 * instance: setCallbacks and invalidateAll raise bits and request a rebind, and executeBindings
 * takes and clears them.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class FragmentDealsNotAvailableBindingImpl : FragmentDealsNotAvailableBinding, OnClickListener.Listener {
    // Bit 0: callbacks changed; bit 1: full rebind requested.
    var dirtyFlags: Long
    /**
     * Held from slot 0 of the mapped bindings; its tag is cleared in the constructor.
     */
    val rootLayout: ConstraintLayout
    /**
     * Created once in the constructor with source id 1; executeBindings attaches it to
     * btnSwitchToPickup whenever bit 1 of dirtyFlags is set.
     */
    val switchToPickupClickListener: View.OnClickListener?

    companion object {
        // Null because no included layouts are mapped for this layout.
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        // Static parts for each intercepted method are set once by initJoinPoints; the public
        // methods read them, so they must exist before any instance is built, which the companion
        // init ensures.
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setCallbacksPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPoint: JoinPoint.StaticPart
        // Maps view ids to slots 2 through 12 of the 13-entry bindings array; slots 0 and 1 get no
        // entry here.
        val viewIndexById: SparseIntArray

        init {
            viewIndexById = SparseIntArray()
            viewIndexById.put(R.id.image_view_deals_not_available, 2)
            viewIndexById.put(R.id.textview_title, 3)
            viewIndexById.put(R.id.textview_subtitle, 4)
            viewIndexById.put(R.id.guide_top_of_icon, 5)
            viewIndexById.put(R.id.guide_bottom_of_icon, 6)
            viewIndexById.put(R.id.guide_top_of_title, 7)
            viewIndexById.put(R.id.guide_bottom_of_title, 8)
            viewIndexById.put(R.id.guide_start_of_icon, 9)
            viewIndexById.put(R.id.guide_end_of_icon, 10)
            viewIndexById.put(R.id.guide_start_of_title, 11)
            viewIndexById.put(R.id.guide_end_of_title, 12)
            // Runs after the map is filled and, as part of companion initialization, before any
            // constructor calls invalidateAll and needs invalidateAllPoint.
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("FragmentDealsNotAvailableBindingImpl.java", FragmentDealsNotAvailableBindingImpl::class.java)
            // Each static part describes a method execution by modifier string, name, declaring
            // type, colon-separated parameter types and names, and return type.
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl", "", "", "", "void"), 68)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl", "", "", "", "boolean"), 76)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 86)
            setCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment\$SwitchToPickupClickHandler", "Callbacks", "", "void"), 97)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 107)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl", "", "", "", "void"), 114)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 132)
        }

        // Around-advice bodies: run the binding logic, then report the result to telemetry.
        private fun invalidateAllLogged(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The invalidation runs first; if getTelemetryManager returns null, only the logging
            // is skipped.
            invalidateAllInternal(fragmentDealsNotAvailableBindingImpl, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        private fun hasPendingBindingsLogged(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed into Any? so it can be both logged and returned to
            // hasPendingBindings for unboxing.
            val hasPendingBindingsInternal = hasPendingBindingsInternal(fragmentDealsNotAvailableBindingImpl, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, hasPendingBindingsInternal)
            return hasPendingBindingsInternal
        }

        private fun executeBindingsLogged(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(fragmentDealsNotAvailableBindingImpl, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        private fun invalidateAllInternal(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, joinPoint: JoinPoint) {
            // Assigns rather than ORs, so afterwards only bit 1 is pending, the one bit
            // executeBindings acts on.
            synchronized(fragmentDealsNotAvailableBindingImpl) {
                fragmentDealsNotAvailableBindingImpl.dirtyFlags = 2L
            }
            // Called after the lock is released; the flag is already set when the rebind pass
            // reads it.
            fragmentDealsNotAvailableBindingImpl.requestRebind()
        }

        private fun hasPendingBindingsInternal(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(fragmentDealsNotAvailableBindingImpl) {
                // Any set bit counts: after setCallbacks alone dirtyFlags is 1 and this returns
                // true.
                if (fragmentDealsNotAvailableBindingImpl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        private fun executeBindingsInternal(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, joinPoint: JoinPoint) {
            var flags: Long
            // Snapshot and clear happen under one lock, so a bit raised while the views are being
            // bound stays set for the next pass instead of being wiped.
            synchronized(fragmentDealsNotAvailableBindingImpl) {
                flags = fragmentDealsNotAvailableBindingImpl.dirtyFlags
                fragmentDealsNotAvailableBindingImpl.dirtyFlags = 0L
            }
            val handler = fragmentDealsNotAvailableBindingImpl.callbacks
            // Example: after the constructor dirtyFlags is 2, setCallbacks makes it 2 or 1 = 3,
            // and 3 and 2 = 2 attaches the listener; a later setCallbacks alone gives 1 and 2 = 0,
            // leaving the listener already attached.
            if ((flags and 2L) != 0L) {
                fragmentDealsNotAvailableBindingImpl.btnSwitchToPickup.setOnClickListener(fragmentDealsNotAvailableBindingImpl.switchToPickupClickListener)
            }
        }

        private fun setCallbacksLogged(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, switchToPickupClickHandler: DealsNotAvailableFragment.SwitchToPickupClickHandler?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Same shape as the other Logged helpers, with no result to report.
            setCallbacksInternal(fragmentDealsNotAvailableBindingImpl, switchToPickupClickHandler, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        private fun setCallbacksInternal(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, switchToPickupClickHandler: DealsNotAvailableFragment.SwitchToPickupClickHandler?, joinPoint: JoinPoint) {
            // Stored before the lock is taken, so a click arriving in between already reaches the
            // new handler.
            fragmentDealsNotAvailableBindingImpl.callbacks = switchToPickupClickHandler
            synchronized(fragmentDealsNotAvailableBindingImpl) {
                // ORing keeps a pending full rebind: 2 or 1 = 3.
                fragmentDealsNotAvailableBindingImpl.dirtyFlags = fragmentDealsNotAvailableBindingImpl.dirtyFlags or 1L
            }
            // Tells observers of this binding that the callbacks variable changed, before the
            // rebind is requested.
            fragmentDealsNotAvailableBindingImpl.notifyPropertyChanged(BR.callbacks)
            fragmentDealsNotAvailableBindingImpl.requestRebind()
        }

        private fun setVariableLogged(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, variableId: Int, obj: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val variableInternal = setVariableInternal(fragmentDealsNotAvailableBindingImpl, variableId, obj, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, variableInternal)
            return variableInternal
        }

        private fun setVariableInternal(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, variableId: Int, obj: Any?, joinPoint: JoinPoint): Boolean {
            // BR.callbacks is the only variable id this binding accepts.
            return if (BR.callbacks == variableId) {
                // Routed through setCallbacks, so that method's join point and telemetry also
                // fire; null clears the handler, and a value of another type throws
                // ClassCastException.
                fragmentDealsNotAvailableBindingImpl.setCallbacks(obj as DealsNotAvailableFragment.SwitchToPickupClickHandler?)
                true
            } else {
                // False tells the caller the id belongs to no variable here.
                false
            }
        }

        private fun onFieldChangeLogged(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val onFieldChangeInternal = onFieldChangeInternal(fragmentDealsNotAvailableBindingImpl, localFieldId, obj, fieldId, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, onFieldChangeInternal)
            return onFieldChangeInternal
        }

        private fun onFieldChangeInternal(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            // No observable fields are tracked, so a field change never marks the binding dirty.
            return false
        }

        private fun internalCallbackOnClickLogged(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, sourceId: Int, view: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            internalCallbackOnClickInternal(fragmentDealsNotAvailableBindingImpl, sourceId, view, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        private fun internalCallbackOnClickInternal(fragmentDealsNotAvailableBindingImpl: FragmentDealsNotAvailableBindingImpl, sourceId: Int, view: View?, joinPoint: JoinPoint) {
            // sourceId and view are not read, as id 1 is the only listener source; with no handler
            // set the click does nothing.
            fragmentDealsNotAvailableBindingImpl.callbacks?.onContinueClick()
        }
    }

    override fun hasPendingBindings(): Boolean {
        // this is passed as both the executing object and the target of the join point.
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // The helper returns Any?, so Conversions.booleanValue unboxes it back to Boolean.
        return Conversions.booleanValue(hasPendingBindingsLogged(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        // The same join point object is passed both as JoinPoint and as ProceedingJoinPoint.
        invalidateAllLogged(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsLogged(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        // variableId is boxed with Conversions.intObject so it can be stored among the join point
        // arguments.
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), obj)
        return Conversions.booleanValue(setVariableLogged(this, variableId, obj, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun setCallbacks(switchToPickupClickHandler: DealsNotAvailableFragment.SwitchToPickupClickHandler?) {
        val joinPoint = Factory.makeJP(setCallbacksPoint, this, this, switchToPickupClickHandler)
        setCallbacksLogged(this, switchToPickupClickHandler, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Three arguments are passed as one array, with both ints boxed.
        val joinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeLogged(this, localFieldId, obj, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Reached from the OnClickListener built in the constructor with this and source id 1.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), view)
        internalCallbackOnClickLogged(this, sourceId, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * mapBindings walks the view tree and fills 13 slots using viewIndexById.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, viewIndexById))

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order; for example
     * slot 6 (guide_bottom_of_icon) is passed before slot 5 (guide_top_of_icon).
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(dataBindingComponent, view, 0, (bindings.get(1) as McDTextView), (bindings.get(6) as Guideline), (bindings.get(8) as Guideline), (bindings.get(10) as Guideline), (bindings.get(12) as Guideline), (bindings.get(9) as Guideline), (bindings.get(11) as Guideline), (bindings.get(5) as Guideline), (bindings.get(7) as Guideline), (bindings.get(2) as ImageView), (bindings.get(4) as McDTextView), (bindings.get(3) as McDTextView)) {
        // -1 sets every bit; invalidateAll at the end of the constructor replaces it with 2.
        this.dirtyFlags = -1L
        // The tag is cleared once the view is held by the binding.
        this.btnSwitchToPickup.setTag(null as Any?)
        this.rootLayout = bindings.get(0) as ConstraintLayout
        this.rootLayout.setTag(null as Any?)
        // Associates this binding with the root view passed in.
        setRootTag(view)
        // Created before invalidateAll so the first binding pass attaches a non-null listener.
        this.switchToPickupClickListener = OnClickListener(this, 1)
        // Requests the first binding pass with dirtyFlags 2, which attaches the click listener.
        invalidateAll()
    }
}
