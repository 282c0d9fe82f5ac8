/*
 * Binds the deals-not-available layout: it maps the layout's thirteen binding slots to views,
 * attaches one click listener to btnSwitchToPickup and forwards clicks to the
 * SwitchToPickupClickHandler stored through setCallbacks. Each overridden binding method
 * (invalidateAll, hasPendingBindings, setVariable, setCallbacks, onFieldChange, executeBindings,
 * _internalCallbackOnClick) builds an AspectJ join point from a static part prepared at class
 * load. It hands that join point to a companion wrapper, which runs the matching body method and
 * then reports the join point to the telemetry manager when one exists. The body methods share the
 * dirtyFlags bitmask, guarded by synchronized(this): markAllDirty and storeCallbacks set bits, and
 * applyBindings reads and clears them.
 */
package com.ralnotra.delivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.delivery.BR
import com.ralnotra.delivery.R
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.delivery.fragment.DealsNotAvailableFragment
import com.ralnotra.delivery.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Also implements OnClickListener.Listener, so the listener created in the constructor can be
 * given this binding as its target.
 */
open class FragmentDealsNotAvailableBindingImpl : FragmentDealsNotAvailableBinding, OnClickListener.Listener {
    /**
     * Bit 0x2 is set by markAllDirty and gates attaching the click listener; bit 0x1 records a
     * changed callbacks handler. Starting at -1 sets every bit, so hasPendingBindings reports true
     * until a binding pass clears the mask.
     */
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Root view taken from binding slot 0; its binding tag is cleared in the constructor.
     */
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Created once in the constructor with this binding and source id 1, then reused by every
     * binding pass that attaches it.
     */
    @JvmField
    val onClickListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, mapBindings(component, view, 13, includes, viewsWithIds))

    /**
     * Receives the slot array from mapBindings. Slot indices match viewsWithIds (2 image, 3 title,
     * 4 subtitle, 5–12 guidelines), slot 0 is the root and slot 1 is the McDTextView passed first
     * to super. The casts are nullable, so a slot with no view simply yields null.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 0,
            bindings[1] as McDTextView?,
            bindings[6] as Guideline?,
            bindings[8] as Guideline?,
            bindings[10] as Guideline?,
            bindings[12] as Guideline?,
            bindings[9] as Guideline?,
            bindings[11] as Guideline?,
            bindings[5] as Guideline?,
            bindings[7] as Guideline?,
            bindings[2] as ImageView?,
            bindings[4] as McDTextView?,
            bindings[3] as McDTextView?
            ) {
        // Clears the marker tag that data binding placed on the view for lookup, leaving the tag
        // free once mapping is done.
        btnSwitchToPickup.setTag(null)

        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)

        // Stores this binding as the root view's tag so the binding can later be found from the
        // view.
        setRootTag(view)
        // Must be assigned before invalidateAll below, because the binding pass that call
        // schedules attaches this listener.
        onClickListener = OnClickListener(this, 1)
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings attaches the
        // click listener.
        invalidateAll()
    }

    companion object {
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCallbacksStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null
        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to binding slots 2–12 for views found by id; slots 0 and 1 are not listed
         * here and are found by their tags instead.
         */
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Runs first so every static part exists before any instance is built; the
            // constructor's invalidateAll already needs invalidateAllStaticPart.
            initStaticParts()

            viewsWithIds.put(R.id.image_view_deals_not_available, 2)
            viewsWithIds.put(R.id.textview_title, 3)
            viewsWithIds.put(R.id.textview_subtitle, 4)
            viewsWithIds.put(R.id.guide_top_of_icon, 5)
            viewsWithIds.put(R.id.guide_bottom_of_icon, 6)
            viewsWithIds.put(R.id.guide_top_of_title, 7)
            viewsWithIds.put(R.id.guide_bottom_of_title, 8)
            viewsWithIds.put(R.id.guide_start_of_icon, 9)
            viewsWithIds.put(R.id.guide_end_of_icon, 10)
            viewsWithIds.put(R.id.guide_start_of_title, 11)
            viewsWithIds.put(R.id.guide_end_of_title, 12)
        }

        @JvmStatic
        fun initStaticParts() {
            // Static parts describe each wrapped method once per class (kind, declaring type,
            // parameter types and names, return type); each call then only creates its dynamic
            // join point with Factory.makeJP.
            val factory = Factory(
                "FragmentDealsNotAvailableBindingImpl.java",
                FragmentDealsNotAvailableBindingImpl::class.java
            )

            invalidateAllStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                68
            )

            hasPendingBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                76
            )

            setVariableStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                86
            )

            setCallbacksStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setCallbacks",
                    "com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl",
                    "com.ralnotra.delivery.fragment.DealsNotAvailableFragment\$SwitchToPickupClickHandler",
                    "Callbacks",
                    "",
                    "void"
                ),
                97
            )

            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                107
            )

            executeBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                114
            )

            // This part names _internalCallbackOnClick, the method that builds its join point from
            // it.
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                132
            )
        }

        // Each wrapper runs the method body and then reports the join point to telemetry.
        @JvmStatic
        fun markAllDirtyAspect(
                impl: FragmentDealsNotAvailableBindingImpl,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
        ): Any? {
            // The point and logging arguments are not read; only joinPoint is used, both for the
            // body call and for telemetry.
            impl.markAllDirty(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Void methods report null as their result, and both long arguments are passed as
                // zero.
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            // Callers of the void wrappers ignore this return value.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
                impl: FragmentDealsNotAvailableBindingImpl,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the body's Boolean so it can be reported to telemetry and returned through
            // Any?; hasPendingBindings unboxes it again.
            val result: Any? = Conversions.booleanObject(impl.hasPendingBindingsBody(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Telemetry is skipped when getTelemetryManager returns null, but the result is
                // returned either way.
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAspect(
                impl: FragmentDealsNotAvailableBindingImpl,
                variableId: Int,
                variable: Any?,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is false whenever variableId was not BR.callbacks.
            val result: Any? = Conversions.booleanObject(impl.setVariableBody(variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setCallbacksAspect(
                impl: FragmentDealsNotAvailableBindingImpl,
                Callbacks: DealsNotAvailableFragment.SwitchToPickupClickHandler?,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
        ): Any? {
            impl.storeCallbacks(Callbacks, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAspect(
                impl: FragmentDealsNotAvailableBindingImpl,
                localFieldId: Int,
                `object`: Any?,
                fieldId: Int,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is false in every case, because onFieldChangeBody handles no field.
            val result: Any? = Conversions.booleanObject(impl.onFieldChangeBody(localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAspect(
                impl: FragmentDealsNotAvailableBindingImpl,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
        ): Any? {
            impl.applyBindings(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun dispatchClickAspect(
                impl: FragmentDealsNotAvailableBindingImpl,
                sourceId: Int,
                callbackArg_0: View?,
                point: JoinPoint?,
                logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry reports the click.
            impl.dispatchClick(sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    override fun invalidateAll() {
        // Uses this as both the executing object and the target; the same object is then passed as
        // point and, cast, as joinPoint. The other overridden methods follow this pattern.
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)

        markAllDirtyAspect(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        )
    }

    /**
     * Replaces the whole mask with 0x2 instead of OR-ing, so after invalidateAll only the listener
     * bit is pending. requestRebind, from ViewDataBinding, schedules executeBindings instead of
     * running it at once.
     */
    fun markAllDirty(thisJoinPoint: JoinPoint) {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)

        return Conversions.booleanValue(
                hasPendingBindingsAspect(
                        this,
                        point,
                        AspectLogging.getInstance(),
                        point as ProceedingJoinPoint
                )
        )
    }

    /**
     * True while any bit is set: for example 2 after invalidateAll, 0 after applyBindings.
     */
    fun hasPendingBindingsBody(thisJoinPoint: JoinPoint): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is boxed so it can sit in the join point's argument list with variable.
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)

        return Conversions.booleanValue(setVariableAspect(
                this,
                variableId,
                variable,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        ))
    }

    /**
     * Only BR.callbacks is accepted, and any other id returns false and changes nothing. A
     * non-null variable of another type passed for callbacks throws ClassCastException at the
     * cast.
     */
    fun setVariableBody(variableId: Int, variable: Any?, thisJoinPoint: JoinPoint): Boolean {
        var variableSet: Boolean = true
        if (BR.callbacks == variableId) {
            // Goes through the public setCallbacks, so storing the handler is also wrapped and
            // tracked.
            setCallbacks(variable as DealsNotAvailableFragment.SwitchToPickupClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setCallbacks(Callbacks: DealsNotAvailableFragment.SwitchToPickupClickHandler?) {
        val point = Factory.makeJP(setCallbacksStaticPart, this, this, Callbacks)

        setCallbacksAspect(
                this,
                Callbacks,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        )
    }

    /**
     * mCallbacks is not declared in this class; it comes from FragmentDealsNotAvailableBinding.
     * The handler is stored before the bit is set, so the rebind requested below already sees it.
     */
    fun storeCallbacks(Callbacks: DealsNotAvailableFragment.SwitchToPickupClickHandler?, thisJoinPoint: JoinPoint) {
        this.mCallbacks = Callbacks
        synchronized(this) {
            // Bit 0x1 marks the handler as changed: for example, a mask of 0 becomes 1.
            // applyBindings does not test this bit, and the listener needs no rebinding because
            // dispatchClick reads mCallbacks at click time.
            dirtyFlags = dirtyFlags or 0x1L }
        // Notifies observers of the binding's callbacks property before the rebind is scheduled.
        notifyPropertyChanged(BR.callbacks)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))

        return Conversions.booleanValue(onFieldChangeAspect(
                this,
                localFieldId,
                `object`,
                fieldId,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        ))
    }

    /**
     * Returning false tells ViewDataBinding that the change needs no rebind; this binding reacts
     * to no field ids.
     */
    fun onFieldChangeBody(localFieldId: Int, `object`: Any?, fieldId: Int, thisJoinPoint: JoinPoint): Boolean {
        return false
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)

        executeBindingsAspect(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        )
    }

    fun applyBindings(thisJoinPoint: JoinPoint) {
        var dirtyFlags: Long
        // Takes a snapshot of the mask and clears it under the lock, so bits set by another thread
        // after this point stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val handler = this.mCallbacks

        // Worked cases: after invalidateAll the snapshot is 2, and 2 and 2 is nonzero, so the
        // listener is set. After only setCallbacks the snapshot is 1, and 1 and 2 is 0, so the
        // listener already attached stays.
        if (dirtyFlags and 0x2L != 0L) {
            btnSwitchToPickup.setOnClickListener(this.onClickListener)
        }
    }

    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Builds the click join point with sourceId boxed and the clicked view as arguments, then
        // forwards to dispatchClick through its wrapper.
        val point = Factory.makeJP(onClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)

        dispatchClickAspect(
                this,
                sourceId,
                callbackArg_0,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
        )
    }

    /**
     * sourceId and the clicked view are not checked, so every click routed here goes to the
     * current handler. When no handler is set, the click does nothing; otherwise onContinueClick
     * runs on the handler stored at click time.
     */
    fun dispatchClick(sourceId: Int, callbackArg_0: View?, thisJoinPoint: JoinPoint) {
        val handler = this.mCallbacks

        if (handler != null) {
            handler.onContinueClick()
        }
    }
}
