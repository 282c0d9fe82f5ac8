/*
 * Binds a layout of four delivery-option rows to a DeliveryOptionListener. Each overridden binding
 * method builds an AspectJ join point and passes it to a matching companion aspect function. That
 * function runs the matching Body function, then reports the join point to the telemetry manager
 * when one exists. Shared state is dirtyFlags, guarded by locking on the instance: invalidation
 * and listener changes set bits and request a rebind, and executeBindings snapshots and clears
 * them, attaching the click listeners on a full invalidation. Clicks return through
 * _internalCallbackOnClick with a source id, which onClickBody turns into an option index for the
 * listener.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class FlexDeliveryOptionsBindingImpl : FlexDeliveryOptionsBinding, OnClickListener.Listener {
    /**
     * Four click callbacks, each created with a source id (door 1, hand to me 2, lobby 3, outside
     * 4) that is handed back to _internalCallbackOnClick. dirtyFlags starts at -1, which has every
     * bit set, so the binding counts as pending until the first pass clears it.
     */
    @JvmField
    val leaveOutsideListener: View.OnClickListener?
    @JvmField
    val handToMeListener: View.OnClickListener?
    @JvmField
    val leaveInLobbyListener: View.OnClickListener?
    @JvmField
    val deliveryToDoorListener: View.OnClickListener?
    @JvmField
    var dirtyFlags: Long = -1

    companion object {

        /**
         * Runs when the companion initializes, so the lateinit static parts below are set before
         * any instance method builds a join point from them.
         */
        init {
            initImplFactory()
        }

        /**
         * There are no included layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view that has an id but no binding expression to its slot in the 13-slot
         * bindings array. Slots 0 to 4 are not listed here; they hold the root and the four option
         * rows, which are found by their tags.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.tvDeliveryToDoor, 5)
            put(R.id.checkDeliveryToDoor, 6)
            put(R.id.tvHandToMe, 7)
            put(R.id.checkHandToMe, 8)
            put(R.id.tvLeaveInLobby, 9)
            put(R.id.checkLeaveInLobby, 10)
            put(R.id.tvLeaveOutside, 11)
            put(R.id.checkLeaveOutside, 12)
        }

        // Builds the AspectJ static join points of the woven methods.
        @JvmStatic
        fun initImplFactory() {
            Factory("FlexDeliveryOptionsBindingImpl.java", FlexDeliveryOptionsBindingImpl::class.java).run {
                // Each static part records the method's name, owner, parameter types and names,
                // and return type. The per-call join points in the instance methods are built from
                // these.
                invalidateAllPoint = makeSJP("method-execution", makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl", "", "", "", "void"), 75)
                hasPendingBindingsPoint = makeSJP("method-execution", makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl", "", "", "", "boolean"), 83)
                setVariablePoint = makeSJP("method-execution", makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 93)
                setDeliveryOptionListenerPoint = makeSJP("method-execution", makeMethodSig("1", "setDeliveryOptionListener", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl", "com.ralnotra.oneappdelivery.interfaces.DeliveryOptionListener", "DeliveryOptionListener", "", "void"), 104)
                onFieldChangePoint = makeSJP("method-execution", makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 114)
                executeBindingsPoint = makeSJP("method-execution", makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl", "", "", "", "void"), 121)
                onClickPoint = makeSJP("method-execution", makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 140)
            }
        }

        /**
         * Filled once by initImplFactory; reading one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setDeliveryOptionListenerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart

        // Around advice of AspectLogging: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAspect(impl: FlexDeliveryOptionsBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            // Telemetry is optional: with no manager the call still runs but is not logged. Both
            // timing arguments are passed as zero, and void methods report a null result.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: FlexDeliveryOptionsBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boolean results are boxed so the same logExecution call can report them, and the
            // instance method unboxes the returned object.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onClickAspect(impl: FlexDeliveryOptionsBindingImpl, sourceId: Int, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAspect(impl: FlexDeliveryOptionsBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: FlexDeliveryOptionsBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeStub(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setDeliveryOptionListenerAspect(impl: FlexDeliveryOptionsBindingImpl, deliveryOptionListener: DeliveryOptionListener?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setDeliveryOptionListenerBody(impl, deliveryOptionListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAspect(impl: FlexDeliveryOptionsBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Always returns false, so no observed field change ever marks this binding dirty.
         */
        @JvmStatic
        fun onFieldChangeStub(impl: FlexDeliveryOptionsBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            return false
        }

        @JvmStatic
        fun invalidateAllBody(impl: FlexDeliveryOptionsBindingImpl, joinPoint: JoinPoint?) {
            // Replaces any pending bits with 0x2, the bit that executeBindings treats as a full
            // rebind. The lock keeps this write from interleaving with the snapshot taken in
            // executeBindings.
            synchronized(impl) {
                impl.dirtyFlags = 0x2L
            }
            // Called outside the lock and after the flag is set, so the pass it schedules sees the
            // new bit.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: FlexDeliveryOptionsBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(impl)
            {
                // Returns true while any bit is set, including the initial -1 before the
                // constructor's invalidateAll.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun executeBindingsBody(impl: FlexDeliveryOptionsBindingImpl, joinPoint: JoinPoint?) {
            var dirtyFlags: Long
            // Snapshot and clear happen under one lock. A flag that another thread sets after this
            // point stays for the next pass instead of being wiped.
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0x0L
            }
            val deliveryOptionListener = impl.mDeliveryOptionListener
            // Only the full-invalidation bit attaches listeners. The listener bit 0x1 needs no
            // view work because clicks read mDeliveryOptionListener when they fire. Example: after
            // setDeliveryOptionListener alone the snapshot is 0x1, so this block is skipped.
            if ((dirtyFlags and 0x2L) != 0L) {
                impl.optionOne.setOnClickListener(impl.deliveryToDoorListener)
                impl.optionTwo.setOnClickListener(impl.handToMeListener)
                impl.optionThree.setOnClickListener(impl.leaveInLobbyListener)
                impl.optionFour.setOnClickListener(impl.leaveOutsideListener)
            }
        }

        @JvmStatic
        fun setDeliveryOptionListenerBody(impl: FlexDeliveryOptionsBindingImpl, deliveryOptionListener: DeliveryOptionListener?, joinPoint: JoinPoint?) {
            // Stored before the flag update and notification so that any rebind or observer sees
            // the new listener. Null is allowed and makes later clicks do nothing.
            impl.mDeliveryOptionListener = deliveryOptionListener
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x1L
            }
            impl.notifyPropertyChanged(BR.deliveryOptionListener)
            impl.requestRebind()
        }

        @JvmStatic
        fun onClickBody(impl: FlexDeliveryOptionsBindingImpl, sourceId: Int, view: View?, joinPoint: JoinPoint?) {
            // Turns a source id into the option index given to the listener: 1 (door) gives 0, 2
            // (hand to me) gives 1, 3 (lobby) gives 3, and 4 (outside) gives 2. Unknown ids and a
            // null listener are ignored.
            when (sourceId) {
                1 -> {
                    impl.mDeliveryOptionListener?.onDeliveryOptionSelected(view, 0)
                }
                2 -> {
                    impl.mDeliveryOptionListener?.onDeliveryOptionSelected(view, 1)
                }
                3 -> {
                    impl.mDeliveryOptionListener?.onDeliveryOptionSelected(view, 3)
                }
                4 -> {
                    impl.mDeliveryOptionListener?.onDeliveryOptionSelected(view, 2)
                }
            }
        }

        @JvmStatic
        fun setVariableBody(impl: FlexDeliveryOptionsBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
            var variableSet = true
            // Only the deliveryOptionListener variable is accepted, and it goes through the public
            // setter, so that call is logged too. A value of another type throws
            // ClassCastException; any other id returns false.
            if (BR.deliveryOptionListener == variableId) {
                impl.setDeliveryOptionListener((variable as DeliveryOptionListener?))
            } else {
                variableSet = false
            }
            return variableSet
        }
    }

    /**
     * Locates the root's views into 13 slots, using sViewsWithIds for id-only views, and passes
     * the array to the main constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

    /**
     * Slots go to the super parameters in this order: image views 6, 8, 10 and 12, then layouts 1
     * to 4 followed by the root at 0, then text views 5, 7, 9 and 11.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[6] as ImageView?, bindings[8] as ImageView?, bindings[10] as ImageView?, bindings[12] as ImageView?, bindings[1] as LinearLayout?, bindings[2] as LinearLayout?, bindings[3] as LinearLayout?, bindings[4] as LinearLayout?, bindings[0] as LinearLayout?, bindings[5] as McDTextView?, bindings[7] as McDTextView?, bindings[9] as McDTextView?, bindings[11] as McDTextView?) {
        // Clears the tags that were used to find these views while mapping.
        this.optionOne.tag = null
        this.optionTwo.tag = null
        this.optionThree.tag = null
        this.optionFour.tag = null
        this.optionFive.tag = null

        // Links the root view back to this binding.
        setRootTag(root)
        leaveOutsideListener = OnClickListener(this, 4)
        handToMeListener = OnClickListener(this, 2)
        leaveInLobbyListener = OnClickListener(this, 3)
        deliveryToDoorListener = OnClickListener(this, 1)
        // Must follow listener creation: it sets 0x2 and requests the pass that attaches these
        // listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Each override builds a runtime join point from its static part, with this as both this
        // and target plus any boxed arguments, then runs the aspect. The cast assumes makeJP
        // returns a ProceedingJoinPoint.
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // Unboxes the Boolean that the aspect returned.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setDeliveryOptionListener(deliveryOptionListener: DeliveryOptionListener?) {
        val point = Factory.makeJP(setDeliveryOptionListenerPoint, this, this, deliveryOptionListener)
        setDeliveryOptionListenerAspect(this, deliveryOptionListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Entry point for the four OnClickListener callbacks; sourceId is the id each callback was
        // created with.
        val point = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), view)
        onClickAspect(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
