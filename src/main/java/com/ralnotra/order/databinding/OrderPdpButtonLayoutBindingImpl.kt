/*
 * Drives the two bottom buttons of a product page and their container from LiveData on
 * OrderPDPViewModel, and routes the buttons' clicks to OrderPDPFragment. Each overridden or public
 * entry point builds an AspectJ join point from a static part prepared in preClinit. It hands that
 * join point to a matching *Advice function in the companion, which runs the real logic and then
 * reports the call to the telemetry manager. State moves through mDirtyFlags: setters, LiveData
 * change callbacks and invalidateAll set bits, and a rebind request leads to executeBindings.
 * executeBindings snapshots and clears the bits, reads only the LiveData it needs, and writes only
 * the view properties whose masks are dirty.
 */
package com.ralnotra.order.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so that the two click callbacks built in the constructor
 * report back into _internalCallbackOnClick with their own source id.
 */
class OrderPdpButtonLayoutBindingImpl : OrderPdpButtonLayoutBinding, OnClickListener.Listener {
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 1, 2, 4 and 8
     * mark changes reported for local fields 0 to 3. Bit 16 marks a new view model, bit 32 a new
     * fragment, and 64 is the value that invalidateAll writes. Higher bits exist only in the local
     * copy inside executeBindings. The starting value -1 is replaced by 64 when the constructor
     * calls invalidateAll, so it never reaches a binding pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Top ConstraintLayout, taken from slot 0 of the view array that mapBindings builds.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * mCallback1 has source id 1 and mCallback2 has source id 2. executeBindings attaches
     * mCallback1 to makeMeal and mCallback2 to addToBag, so a click on either one reaches
     * handleClick with that id.
     */
    @JvmField
    val mCallback1: View.OnClickListener?

    @JvmField
    val mCallback2: View.OnClickListener?

    /**
     * @param rootFragment The root fragment for the variable rootFragment
     */
    override fun setRootFragment(rootFragment: OrderPDPFragment?) {
        // The join point carries the fragment as its only argument. setRootFragmentAdvice stores
        // the fragment through applyRootFragment and then logs the call.
        val point = Factory.makeJP(setRootFragmentStaticPart, this, this, rootFragment)
        setRootFragmentAdvice(this, rootFragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * @param rootPdpViewModel The root pdp view model for variable rootPdpViewModel
     */
    override fun setRootPdpViewModel(rootPdpViewModel: OrderPDPViewModel?) {
        // Same pattern for the view model: applyRootPdpViewModel stores it, sets bit 16 and asks
        // for a rebind. The next pass then reads its LiveData and registers for their changes.
        val point = Factory.makeJP(setRootPdpViewModelStaticPart, this, this, rootPdpViewModel)
        setRootPdpViewModelAdvice(this, rootPdpViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * @param parentView The view to associate this binding.
     */
    constructor(bindingComponent: DataBindingComponent?, parentView: View) : this(
        bindingComponent, parentView, ViewDataBinding.mapBindings(
            bindingComponent, parentView, 4, sIncludes, sViewsWithIds
        )
    ) {
    }

    /**
     * Receives the four views found by mapBindings. Slots 3, 1 and 2 are cast and passed to the
     * superclass, and slot 0 becomes rootLayout. A view of another type in any slot fails here
     * with ClassCastException.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        parentView: View,
        varArgs: Array<Any?>
    ) : super(
        bindingComponent,
        parentView,
        4,
        varArgs[3] as McDTextView,
        varArgs[1] as McDTextView,
        varArgs[2] as View
    ) {
        // Clears the tag on each bound view and on the root before setRootTag stores this binding
        // on parentView.
        addToBag.setTag(null)
        makeMeal.setTag(null)
        rootLayout = varArgs[0] as ConstraintLayout
        rootLayout.setTag(null)
        buttonContainer.setTag(null)
        setRootTag(parentView)
        // Source ids 1 and 2 are the values that handleClick switches on, so changing an id here
        // needs the matching case there to change too.
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = OnClickListener(this, 2)
        // Sets the flags to 64 and requests a rebind, so the first executeBindings writes every
        // bound view property. It has to come after the callbacks exist, because that pass
        // attaches them as click listeners.
        invalidateAll()
    }

    /**
     * Reached from dispatchFieldChange for local field 0, the LiveData that executeBindings
     * registers from baseProductOutage(). The advice returns a boxed Boolean, which
     * Conversions.booleanValue unboxes for the caller.
     */
    fun onChangeRootPdpViewModelGetBaseProductOutage(
        value: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // The join point records the LiveData and the field id, boxed through
        // Conversions.intObject.
        val point = Factory.makeJP(onChangeGetBaseProductOutageStaticPart, this, this, value, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeRootPdpViewModelGetBaseProductOutageAdvice(
                this,
                value,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field 1, which executeBindings registers with soldOutState. An accepted
     * change sets bit 2.
     */
    fun onChangeRootPdpViewModelIsMealCTAInWhite(
        value: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(onChangeIsMealCTAInWhiteStaticPart, this, this, value, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeRootPdpViewModelIsMealCTAInWhiteAdvice(this, value, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Reached for local field 2, which is registered from addToBagEnabled(). An accepted change
     * sets bit 4.
     */
    fun onChangeRootPdpViewModelEnableAddToBag(
        value: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(onChangeEnableAddToBagStaticPart, this, this, value, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeRootPdpViewModelEnableAddToBagAdvice(this, value, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Reached for local field 3, which is registered from hasMealVariant(). An accepted change
     * sets bit 8.
     */
    fun onChangeRootPdpViewModelHasMealVariant(
        value: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(onChangeHasMealVariantStaticPart, this, this, value, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeRootPdpViewModelHasMealVariantAdvice(this, value, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * True while any bit in mDirtyFlags is set, which lasts until executeBindings clears the flags
     * at its start.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Replaces the pending bits with 64 instead of adding to them, then requests a rebind.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Runs one binding pass. The flag masks and the branch logic are in the companion's
     * executeBindings.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Receives change notices for the LiveData registered under local ids 0 to 3. The Boolean
     * result says whether a bit was set and a rebind is wanted.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // The arguments go in an explicit array with both ints boxed, matching the three-parameter
        // signature in onFieldChangeStaticPart.
        val point = Factory.makeJP(
            onFieldChangeStaticPart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Returns true only for the two known variable ids. A known id goes on through its own wrapped
     * setter, so telemetry records both the setVariable call and the setter call.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Source id 1 comes from makeMeal and id 2 from addToBag. The advice runs handleClick
        // first and then logs with a null result.
        val point = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        internalCallbackOnClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lets the companion call the superclass requestRebind from applyRootFragment and
     * applyRootPdpViewModel.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the join point static parts, the advice functions, and the binding logic as static
     * functions that receive the binding as `this`.
     */
    companion object {
        /**
         * Each static part starts null and is filled by preClinit. Each wrapper passes its own
         * static part to Factory.makeJP, so its value must be set before that wrapper first runs.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setRootPdpViewModelStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setRootFragmentStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeGetBaseProductOutageStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeIsMealCTAInWhiteStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeEnableAddToBagStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeHasMealVariantStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs preClinit when the companion initializes, which happens before any wrapper can read
         * a static part.
         */
        init {
            preClinit()
        }

        /**
         * Both values are passed to mapBindings as null, so no included layouts and no extra id
         * map are used when the four views are collected.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        /**
         * Builds one static part per wrapped method. Each one records the kind method-execution,
         * the declaring class, the parameter types and names, and the return type, which lets
         * logged join points identify the method. Running it again replaces every static part with
         * a new object.
         */
        @JvmStatic
        fun preClinit() {
            // The factory ties every static part it makes to this class and the given source file
            // name.
            var factory = Factory(
                "OrderPdpButtonLayoutBindingImpl.java",
                OrderPdpButtonLayoutBindingImpl::class.java
            )

            // The arguments follow makeMethodSig's order: modifiers, name, declaring type,
            // parameter types, parameter names, exception types and return type. Empty strings
            // mean no parameters and no declared exceptions.
            invalidateAllStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                53
            )

            // Same shape as the invalidateAll signature, with a boolean return type.
            hasPendingBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                61
            )


            // Like invalidateAll, executeBindings takes no parameters and has a void return type.
            executeBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                154
            )


            // Parameter types and names are parallel colon-separated lists, here int with sourceId
            // and View with callbackArg_0.
            internalCallbackOnClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                521
            )
            // The parallel lists pair int with variableId and Object with variable.
            setVariableStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                71
            )
            // The recorded parameter name is RootPdpViewModel, and RootFragment in the next
            // signature, so logs show those names rather than the Kotlin parameter names.
            setRootPdpViewModelStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setRootPdpViewModel",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel",
                    "RootPdpViewModel",
                    "",
                    "void"
                ),
                85
            )


            setRootFragmentStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setRootFragment",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment",
                    "RootFragment",
                    "",
                    "void"
                ),
                93
            )


            // Three parallel entries, for localFieldId, object and fieldId.
            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                103
            )

            // The four onChange static parts share the MutableLiveData:int parameter list and
            // differ only in method name and first parameter name.
            onChangeGetBaseProductOutageStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeRootPdpViewModelGetBaseProductOutage",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "RootPdpViewModelGetBaseProductOutage:fieldId",
                    "",
                    "boolean"
                ),
                116
            )


            onChangeIsMealCTAInWhiteStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeRootPdpViewModelIsMealCTAInWhite",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "RootPdpViewModelIsMealCTAInWhite:fieldId",
                    "",
                    "boolean"
                ),
                125
            )

            onChangeEnableAddToBagStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeRootPdpViewModelEnableAddToBag",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "RootPdpViewModelEnableAddToBag:fieldId",
                    "",
                    "boolean"
                ),
                134
            )

            onChangeHasMealVariantStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeRootPdpViewModelHasMealVariant",
                    "com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "RootPdpViewModelHasMealVariant:fieldId",
                    "",
                    "boolean"
                ),
                143
            )
        }

        // The *Advice functions run the original body and then report the call to telemetry.

        @JvmStatic
        fun internalCallbackOnClickAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The click runs first. Telemetry is logged only when a manager is available, and here
            // always with a null result.
            handleClick(`this`, sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangeRootPdpViewModelGetBaseProductOutageAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the Boolean outcome so the same object is both logged and returned to the
            // wrapper, which unboxes it.
            val result: Any? = Conversions.booleanObject(dirtyIfGetBaseProductOutageChanged(`this`, value, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeRootPdpViewModelIsMealCTAInWhiteAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Same flow as above; the logged result tells whether bit 2 was set.
            val result: Any? = Conversions.booleanObject(dirtyIfIsMealCTAInWhiteChanged(`this`, value, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeRootPdpViewModelEnableAddToBagAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Same flow; the logged result tells whether bit 4 was set.
            val result: Any? = Conversions.booleanObject(dirtyIfEnableAddToBagChanged(`this`, value, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeRootPdpViewModelHasMealVariantAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Same flow; the logged result tells whether bit 8 was set.
            val result: Any? = Conversions.booleanObject(dirtyIfHasMealVariantChanged(`this`, value, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logs and returns the boxed pending state.
            val result: Any? = Conversions.booleanObject(hasDirtyFlags(`this`, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The rebind is requested inside invalidateAllBindings before telemetry sees the call.
            invalidateAllBindings(`this`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logging happens only after the whole binding pass returns, so an exception thrown
            // during the pass skips it.
            executeBindings(`this`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Routes to one of the four onChange wrappers, each of which logs on its own, so a
            // single change produces two telemetry entries.
            val result: Any? = Conversions.booleanObject(dispatchFieldChange(`this`, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A known variable reaches setRootPdpViewModel or setRootFragment, whose own advice
            // logs first; this advice logs afterwards.
            val result: Any? = Conversions.booleanObject(applyVariable(`this`, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setRootFragmentAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            rootFragment: OrderPDPFragment?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Stores the fragment, marks it and requests a rebind before logging with a null
            // result.
            applyRootFragment(`this`, rootFragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRootPdpViewModelAdvice(
            `this`: OrderPdpButtonLayoutBindingImpl,
            rootPdpViewModel: OrderPDPViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Stores the view model, marks it and requests a rebind before logging with a null
            // result.
            applyRootPdpViewModel(`this`, rootPdpViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleClick(`this`: OrderPdpButtonLayoutBindingImpl, position: Int, view: View?, joinPoint: JoinPoint?) {
            // position is the callback source id. Case 1 (makeMeal) passes the negation of
            // hasMealVariant's value, and case 2 (addToBag) passes the value itself, so for the
            // same value the two buttons send opposite flags to onBottomCTAClicked. For example,
            // when the value is true, makeMeal sends false and addToBag sends true. Nothing
            // happens if the fragment, the view model or the LiveData is null, or for any other
            // id.
            when (position) {
                1 -> {
                    val rootPdpViewModel = `this`.mRootPdpViewModel
                    val rootFragment = `this`.mRootFragment
                    if (rootFragment != null && rootPdpViewModel != null) {
                        val availableLiveData = rootPdpViewModel.hasMealVariant()
                        if (availableLiveData != null) {
                            rootFragment.onBottomCTAClicked(!(availableLiveData.value as Boolean))
                        }
                    }
                }
                2 -> {
                    val rootPdpViewModel = `this`.mRootPdpViewModel
                    val rootFragment = `this`.mRootFragment
                    if (rootFragment != null && rootPdpViewModel != null) {
                        val availableLiveData = rootPdpViewModel.hasMealVariant()
                        if (availableLiveData != null) {
                            rootFragment.onBottomCTAClicked(availableLiveData.value as Boolean)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun hasDirtyFlags(`this`: OrderPdpButtonLayoutBindingImpl, joinPoint: JoinPoint?): Boolean {
            // Reads under the same lock that every writer of mDirtyFlags uses.
            synchronized(`this`) { return `this`.mDirtyFlags != 0L }
        }

        @JvmStatic
        fun invalidateAllBindings(
            `this`: OrderPdpButtonLayoutBindingImpl,
            joinPoint: JoinPoint?
        ) {
            // Bit 64 is inside every mask that guards a view write in executeBindings (0x52, 0x5c,
            // 0x58, 0x5a and 0x5d), so the next pass rewrites all views.
            synchronized(`this`) { `this`.mDirtyFlags = 0b1000000 }
            // Calls requestRebind on the binding itself, while the setters go through
            // superRequestRebind.
            `this`.requestRebind()
        }

        @JvmStatic
        fun dispatchFieldChange(
            `this`: OrderPdpButtonLayoutBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            // Casts the object unchecked to MutableLiveData. Any id outside 0 to 3 returns false
            // and requests no rebind.
            return when (localFieldId) {
                0 -> `this`.onChangeRootPdpViewModelGetBaseProductOutage(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                1 -> `this`.onChangeRootPdpViewModelIsMealCTAInWhite(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                2 -> `this`.onChangeRootPdpViewModelEnableAddToBag(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                3 -> `this`.onChangeRootPdpViewModelHasMealVariant(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
                else -> false
            }
        }

        @JvmStatic
        fun dirtyIfGetBaseProductOutageChanged(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            // Only a fieldId equal to BR._all counts as a change. Any other id returns false and
            // leaves the flags untouched; the same rule holds in the three functions below.
            if (fieldId == BR._all) {
                synchronized(`this`) {
                    // Bit 1 falls only in masks 0x5f and 0x5d. It leads to re-reading
                    // hasMealVariant and, when a variant exists, baseProductOutage, and then
                    // updating makeMeal's enabled state.
                    `this`.mDirtyFlags = `this`.mDirtyFlags or 1
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun dirtyIfIsMealCTAInWhiteChanged(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this`) {
                    // Bit 2 falls in masks 0x52 and 0x5a. It refreshes soldOutState, addToBag's
                    // background, makeMeal's background and the container's visibility.
                    `this`.mDirtyFlags = `this`.mDirtyFlags or 2
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun dirtyIfEnableAddToBagChanged(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this`) {
                    // Bit 4 falls in masks 0x5c and 0x5d. It refreshes addToBag's enabled state
                    // and click listener, and makeMeal's clickability and enabled state.
                    `this`.mDirtyFlags = `this`.mDirtyFlags or 4
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun dirtyIfHasMealVariantChanged(
            `this`: OrderPdpButtonLayoutBindingImpl,
            value: MutableLiveData<Boolean>?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this`) {
                    // Bit 8 falls in every view mask except 0x52, so everything but addToBag's
                    // background is recomputed.
                    `this`.mDirtyFlags = `this`.mDirtyFlags or 8
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun applyRootFragment(
            `this`: OrderPdpButtonLayoutBindingImpl,
            rootFragment: OrderPDPFragment?,
            joinPoint: JoinPoint?
        ) {
            // Bit 32 matches none of the masks in executeBindings, so a fragment change alone
            // rewrites no view and only affects later clicks in handleClick.
            `this`.mRootFragment = rootFragment
            synchronized(`this`) {
                `this`.mDirtyFlags = `this`.mDirtyFlags or 32
            }
            // Tells observers of this binding that the fragment property changed.
            `this`.notifyPropertyChanged(BR.RootFragment)
            `this`.superRequestRebind()
        }

        @JvmStatic
        fun applyRootPdpViewModel(
            `this`: OrderPdpButtonLayoutBindingImpl,
            rootPdpViewModel: OrderPDPViewModel?,
            joinPoint: JoinPoint?
        ) {
            // Bit 16 falls in every view mask, so a new view model makes the pass re-read and
            // re-register each LiveData it uses and rewrite every view.
            `this`.mRootPdpViewModel = rootPdpViewModel
            synchronized(`this`) {
                `this`.mDirtyFlags = `this`.mDirtyFlags or 16
            }
            `this`.notifyPropertyChanged(BR.RootPdpViewModel)
            `this`.superRequestRebind()
        }

        @JvmStatic
        fun applyVariable(
            `this`: OrderPdpButtonLayoutBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint?
        ): Boolean {
            var variableSet = true
            // Ids are compared with the view model first; the unchecked cast to the expected type
            // happens only after an id matches.
            if (BR.RootPdpViewModel == variableId) {
                `this`.setRootPdpViewModel(variable as OrderPDPViewModel?)
            } else if (BR.RootFragment == variableId) {
                `this`.setRootFragment(variable as OrderPDPFragment?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun executeBindings(`this`: OrderPdpButtonLayoutBindingImpl, joinPoint: JoinPoint?) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during the pass set fresh bits and stay pending for a later pass.
            var dirtyFlags = 0L
            synchronized(`this`) {
                dirtyFlags = `this`.mDirtyFlags
                `this`.mDirtyFlags = 0
            }
            val rootPdpViewModel = `this`.mRootPdpViewModel
            val rootFragment = `this`.mRootFragment
            var enabled = false
            var rootPdpViewModelGetSoldOutLive: LiveData<*>?
            val rootPdpViewModelGetSoldOutLiveGetValue: Boolean?
            val addToBagDrawable: Drawable?
            val isButtonActiveOverlay0: Boolean
            val addToBagVisibility: Int
            val isNotAvailable: Boolean
            // 0x5f covers bits 1, 2, 4, 8, 16 and 64, meaning every input except the fragment bit
            // 32. Inside this block the pass ORs extra local bits (0x80 and above) that record
            // which way a value went, and those bits decide which later reads happen.
            if (dirtyFlags and 0x5fL != 0L) {
                // 0x52 is bits 2, 16 and 64. soldOutState is read and registered as local field 1
                // only when one of these is dirty.
                if (dirtyFlags and 0x52L != 0L) {
                    // read RootPdpViewModel.soldOutState
                    rootPdpViewModelGetSoldOutLive =
                        if (rootPdpViewModel != null) rootPdpViewModel.soldOutState else null

                    // Ties later soldOutState changes to onFieldChange local id 1; passing null
                    // drops any earlier registration under that id.
                    `this`.updateLiveDataRegistration(1, rootPdpViewModelGetSoldOutLive)

                    rootPdpViewModelGetSoldOutLiveGetValue =
                        if (rootPdpViewModelGetSoldOutLive != null) rootPdpViewModelGetSoldOutLive.value as Boolean? else null
                    // safeUnbox turns a null value into false, so a missing view model or value
                    // counts as not sold out.
                    val soldOut =
                        ViewDataBinding.safeUnbox(rootPdpViewModelGetSoldOutLiveGetValue)
                    if (dirtyFlags and 0x8000000L != 0L) {
                        dirtyFlags = if (soldOut) {
                            dirtyFlags or 0x10000L
                        } else {
                            dirtyFlags or 0x8000L
                        }
                    }
                    if (dirtyFlags and 0x52L != 0L) {
                        dirtyFlags = if (soldOut) {
                            dirtyFlags or 0x1000000L
                        } else {
                            dirtyFlags or 0x800000L
                        }
                    }

                    // For example, soldOut true gives addToBag the gradient_yellow_button_pdp
                    // background, and false gives it pdp_meal_cta_button.
                    addToBagDrawable = if (soldOut) {
                        ViewDataBinding.getDrawableFromResource(`this`.addToBag, R.drawable.gradient_yellow_button_pdp)
                    } else {
                        ViewDataBinding.getDrawableFromResource(`this`.addToBag, R.drawable.pdp_meal_cta_button)
                    }
                } else {
                    rootPdpViewModelGetSoldOutLive = null
                    rootPdpViewModelGetSoldOutLiveGetValue = null
                    addToBagDrawable = null
                }

                // read RootPdpViewModel.hasMealVariant()
                val rootPdpViewModelGetAvailableLive: LiveData<*>? =
                    if (rootPdpViewModel != null) rootPdpViewModel.hasMealVariant() else null
                // hasMealVariant is registered as local field 3 whenever any bit of 0x5f is dirty.
                `this`.updateLiveDataRegistration(3, rootPdpViewModelGetAvailableLive)

                val rootPdpViewModelGetAvailableLiveGetValue =
                    if (rootPdpViewModelGetAvailableLive != null) rootPdpViewModelGetAvailableLive.value as Boolean? else null
                // Holds hasMealVariant's value, with null read as false; most later branches split
                // on it.
                isButtonActiveOverlay0 = ViewDataBinding.safeUnbox(rootPdpViewModelGetAvailableLiveGetValue)
                // For 0x5c, a meal variant marks 0x4000 and 0x40000, otherwise 0x2000 and 0x20000.
                // Later, 0x4000 or 0x20000 leads to addToBagEnabled being read.
                if (dirtyFlags and 0b1011100L != 0L) {
                    dirtyFlags = if (isButtonActiveOverlay0) {
                        dirtyFlags or 0x4000L or 0x40000L
                    } else {
                        dirtyFlags or 0x2000L or 0x20000L
                    }
                }
                // 0x100000 is set only when a variant exists, and it later gates reading
                // baseProductOutage.
                if (dirtyFlags and 0x5dL != 0L) {
                    if (isButtonActiveOverlay0) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }

                // 0x200000, set when no variant exists, later gates reading isRewardFlow for the
                // button label.
                if (dirtyFlags and 0x58L != 0L) {
                    dirtyFlags = if (isButtonActiveOverlay0) {
                        dirtyFlags or 0x400000L or 0x40000000L
                    } else {
                        dirtyFlags or 0x200000L or 0x20000000L
                    }
                }
                // 0x4000000, set when a variant exists, later gates working out
                // buttonContainerShown from soldOut.
                if (dirtyFlags and 0b1011010L != 0L) {
                    if (isButtonActiveOverlay0) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
                // For example, with bit 8 dirty and hasMealVariant false, addToBag becomes GONE.
                // When 0x58 is not dirty the value stays VISIBLE but is never applied.
                addToBagVisibility = if (dirtyFlags and 0x58L != 0L && !isButtonActiveOverlay0) View.GONE else View.VISIBLE
                // When 0x5a is dirty, isNotAvailable is the negation of the variant flag.
                // Available sets 0x8000000, which later selects makeMeal's drawable from soldOut.
                val notAvailableFlags = dirtyFlags and 0x5aL
                if (notAvailableFlags != 0L) {
                    isNotAvailable = !isButtonActiveOverlay0
                    if (notAvailableFlags != 0L) {
                        if (isNotAvailable) {
                            dirtyFlags = dirtyFlags or 0x10000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x8000000L
                        }
                    }
                } else {
                    isNotAvailable = false
                }
            } else {
                // Only bit 32 can be pending here, and these defaults leave every later mask
                // unmatched.
                rootPdpViewModelGetSoldOutLive = null
                rootPdpViewModelGetSoldOutLiveGetValue = null
                addToBagDrawable = null
                isButtonActiveOverlay0 = false
                addToBagVisibility = 0
                isNotAvailable = false
            }
            var canAddLiveGetValue: Boolean
            // baseProductOutage is read only when a variant exists and 0x5d was dirty.
            // canAddLiveGetValue is true when the outage value is false or null.
            if (dirtyFlags and 0x100000L != 0L) {
                // read RootPdpViewModel.baseProductOutage()
                val rootPdpViewModelGetCanAddLive: LiveData<*>? =
                    if (rootPdpViewModel != null) rootPdpViewModel.baseProductOutage() else null
                // Registers baseProductOutage's LiveData as local field 0.
                `this`.updateLiveDataRegistration(0, rootPdpViewModelGetCanAddLive)

                val canAddLiveGetValue1 =
                    if (rootPdpViewModelGetCanAddLive != null) rootPdpViewModelGetCanAddLive.value as Boolean? else null
                canAddLiveGetValue = !ViewDataBinding.safeUnbox(canAddLiveGetValue1)
            } else {
                canAddLiveGetValue = false
            }

            var buttonContainerShown: Boolean
            // 0xc000000 holds 0x4000000 and 0x8000000, both set only when a variant exists and
            // 0x5a was dirty, so soldOutState is read again here. The earlier value is the
            // fallback when the LiveData is null.
            val makeMealDrawable: Drawable?
            if (dirtyFlags and 0xc000000L != 0L) {
                // read RootPdpViewModel.soldOutState
                if (rootPdpViewModel != null) {
                    rootPdpViewModelGetSoldOutLive = rootPdpViewModel.soldOutState
                }
                // Registers local field 1 again with the same soldOutState LiveData.
                `this`.updateLiveDataRegistration(1, rootPdpViewModelGetSoldOutLive)

                val soldOut = ViewDataBinding.safeUnbox(
                    if (rootPdpViewModelGetSoldOutLive != null) rootPdpViewModelGetSoldOutLive.value as Boolean?
                    else rootPdpViewModelGetSoldOutLiveGetValue
                )
                if (dirtyFlags and 0x8000000L != 0L) {
                    dirtyFlags = if (soldOut) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
                if (dirtyFlags and 0x52L != 0L) {
                    dirtyFlags = if (soldOut) {
                        dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags or 0x800000L
                    }
                }
                // For example, with a variant and soldOut false the container is shown, while
                // soldOut true hides it.
                buttonContainerShown = if (dirtyFlags and 0x4000000L != 0L) !soldOut else false
                // With a variant, makeMeal gets pdp_white_button when sold out and
                // pdp_yellow_button otherwise.
                if (dirtyFlags and 0x8000000L != 0L) {
                    makeMealDrawable = if (soldOut) {
                        ViewDataBinding.getDrawableFromResource(`this`.makeMeal, R.drawable.pdp_white_button)
                    } else {
                        ViewDataBinding.getDrawableFromResource(`this`.makeMeal, R.drawable.pdp_yellow_button)
                    }
                } else {
                    makeMealDrawable = null
                }
            } else {
                makeMealDrawable = null
                buttonContainerShown = false
            }

            // 0x200000 comes only from the no-variant case with 0x58 dirty. isRewardFlow() then
            // picks button_select or add_to_bag, and a null view model counts as false.
            val customizableFlags = dirtyFlags and 0x200000L
            var buttonNameString: String?
            if (customizableFlags != 0L) {
                val customizable = if (rootPdpViewModel != null) rootPdpViewModel.isRewardFlow() else false
                if (customizableFlags != 0L) {
                    dirtyFlags = if (customizable) {
                        dirtyFlags or 0x400L
                    } else {
                        dirtyFlags or 0x200L
                    }
                }
                buttonNameString = `this`.makeMeal.resources.getString(
                    if (customizable) R.string.button_select else R.string.add_to_bag
                )
            } else {
                buttonNameString = null
            }

            var rootPdpViewModelGetCustomizedLive: LiveData<*>?
            val rootPdpViewModelGetCustomizedLiveGetValue: Boolean?
            var customized: Boolean
            // 0x24000 combines 0x4000 (variant) and 0x20000 (no variant), so addToBagEnabled is
            // read and registered as local field 2 whenever 0x5c was dirty. customized takes its
            // value only when no variant exists.
            if (dirtyFlags and 0x24000L != 0L) {
                // read RootPdpViewModel.addToBagEnabled()
                rootPdpViewModelGetCustomizedLive =
                    if (rootPdpViewModel != null) rootPdpViewModel.addToBagEnabled() else null
                `this`.updateLiveDataRegistration(2, rootPdpViewModelGetCustomizedLive)

                rootPdpViewModelGetCustomizedLiveGetValue =
                    if (rootPdpViewModelGetCustomizedLive != null) rootPdpViewModelGetCustomizedLive.value as Boolean? else null
                customized = if (dirtyFlags and 0x20000L != 0L) {
                    ViewDataBinding.safeUnbox(rootPdpViewModelGetCustomizedLiveGetValue)
                } else {
                    false
                }
            } else {
                rootPdpViewModelGetCustomizedLive = null
                rootPdpViewModelGetCustomizedLiveGetValue = null
                customized = false
            }

            val makeMealClickable: Boolean
            if (dirtyFlags and 0b1011100L != 0L) {
                // When available, addToBag's enabled state is the customized value, and a missing
                // value unboxes to disabled. When not available, addToBag stays enabled.
                val enabledBoxed: Boolean? =
                    if (isButtonActiveOverlay0) rootPdpViewModelGetCustomizedLiveGetValue else true
                // makeMeal is always clickable when a variant exists; without one it is clickable
                // only when addToBagEnabled holds true.
                makeMealClickable = if (isButtonActiveOverlay0) true else customized
                enabled = ViewDataBinding.safeUnbox(enabledBoxed)
            } else {
                makeMealClickable = false
            }

            // Without a variant, canAdd is forced to false. canAdd true sets 0x100 and false sets
            // 0x80, and 0x80 makes addToBagEnabled be read again below.
            val canAddFlags = dirtyFlags and 0x5dL
            if (canAddFlags != 0L) {
                if (!isButtonActiveOverlay0) {
                    canAddLiveGetValue = false
                }
                if (canAddFlags != 0L) {
                    dirtyFlags = if (canAddLiveGetValue) {
                        dirtyFlags or 0x100L
                    } else {
                        dirtyFlags or 0x80L
                    }
                }
            } else {
                canAddLiveGetValue = false
            }

            // With a variant the label becomes make_it_a_meal and replaces any isRewardFlow label;
            // without one the earlier label stays. When 0x58 is not dirty the label is null and is
            // not applied.
            if (dirtyFlags and 0x58L != 0L) {
                if (isButtonActiveOverlay0) {
                    buttonNameString = `this`.makeMeal.resources.getString(R.string.make_it_a_meal)
                }
            } else {
                buttonNameString = null
            }

            // The container is hidden whenever there is no variant. makeMeal's background is
            // gradient_yellow_button_pdp when not available, and otherwise the sold-out-dependent
            // drawable chosen above.
            val mealCtaFlags = dirtyFlags and 0x5aL
            val buttonContainerVisible: Int
            val addToBagColor: Drawable?
            if (mealCtaFlags != 0L) {
                if (!isButtonActiveOverlay0) {
                    buttonContainerShown = false
                }
                addToBagColor = if (isNotAvailable) {
                    ViewDataBinding.getDrawableFromResource(`this`.makeMeal, R.drawable.gradient_yellow_button_pdp)
                } else {
                    makeMealDrawable
                }
                if (mealCtaFlags != 0L) {
                    dirtyFlags = if (buttonContainerShown) {
                        dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags or 0x800L
                    }
                }
                buttonContainerVisible = if (buttonContainerShown) View.VISIBLE else View.GONE
            } else {
                addToBagColor = null
                buttonContainerVisible = 0
            }

            // 0x80 is set by no variant, or by an outage, while 0x5d is dirty. It reloads
            // addToBagEnabled so that makeMeal's enabled state follows it.
            if (dirtyFlags and 0x80L != 0L) {
                // read RootPdpViewModel.addToBagEnabled()
                if (rootPdpViewModel != null) {
                    rootPdpViewModelGetCustomizedLive = rootPdpViewModel.addToBagEnabled()
                }
                `this`.updateLiveDataRegistration(2, rootPdpViewModelGetCustomizedLive)

                customized = ViewDataBinding.safeUnbox(
                    if (rootPdpViewModelGetCustomizedLive != null) rootPdpViewModelGetCustomizedLive.value as Boolean?
                    else rootPdpViewModelGetCustomizedLiveGetValue
                )
            }
            // makeMeal is enabled when canAdd holds, and otherwise when addToBagEnabled holds
            // true. For example, a variant with no outage enables it, and a variant with an outage
            // and addToBagEnabled false disables it.
            val enableButtonFlags = dirtyFlags and 0b1011101L
            val enableButton = if (enableButtonFlags != 0L) {
                if (canAddLiveGetValue) true else customized
            } else {
                false
            }

            // View writes come last, grouped by mask, and each happens only when its inputs were
            // dirty, so untouched properties keep what an earlier pass wrote.
            if (dirtyFlags and 0x52L != 0L) {
                ViewBindingAdapter.setBackground(`this`.addToBag, addToBagDrawable)
            }
            // setOnClick installs the callback and sets clickable from the flag. addToBag follows
            // its enabled state, and makeMeal follows makeMealClickable.
            if (dirtyFlags and 0b1011100L != 0L) {
                `this`.addToBag.setEnabled(enabled)
                ViewBindingAdapter.setOnClick(
                    `this`.addToBag,
                    `this`.mCallback2,
                    enabled
                )
                ViewBindingAdapter.setOnClick(
                    `this`.makeMeal,
                    `this`.mCallback1,
                    makeMealClickable
                )
            }
            // Visibility and label change together, because both depend on the variant flag under
            // mask 0x58.
            if (dirtyFlags and 0x58L != 0L) {
                `this`.addToBag.setVisibility(addToBagVisibility)
                TextViewBindingAdapter.setText(`this`.makeMeal, buttonNameString)
            }
            // makeMeal's background and the container's visibility share mask 0x5a, which covers
            // soldOut and the variant flag.
            if (dirtyFlags and 0x5aL != 0L) {
                ViewBindingAdapter.setBackground(`this`.makeMeal, addToBagColor)
                `this`.buttonContainer.setVisibility(buttonContainerVisible)
            }
            // Uses the same mask 0x5d that decided canAdd, so the enabled state is written only
            // when canAdd was recomputed.
            if (enableButtonFlags != 0L) {
                `this`.makeMeal.setEnabled(enableButton)
            }
        }
    }
}
