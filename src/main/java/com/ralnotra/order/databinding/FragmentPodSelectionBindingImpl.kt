/*
 * Binds a fulfillment-selection screen's views to a FulfillmentSelectionVM and its two config
 * objects: a list config applied to the RecyclerView and a continue-button config that controls
 * that button's visibility, plus an unavailable-message text view. Changes reach the binding
 * through onFieldChange or setViewModel, which OR bits into dirtyFlags and schedule a rebind.
 * executeBindings then clears those bits and refreshes only the views whose bits were set. Each
 * public entry point builds an AspectJ join point and goes through a telemetry wrapper in the
 * companion, which runs the matching Impl function and then reports the call to the telemetry
 * manager if one exists.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig
import com.ralnotra.readyonarrival.view.config.FulfillmentSelectionRVConfig
import com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The bindings array comes from mapBindings, and its indices decide which view lands in which
 * slot. Indices 4 and 5 are the header and title found through viewsWithIds. The 3 passed to the
 * base is the number of observed local fields: slots 0, 1 and 2 used by updateRegistration.
 */
class FragmentPodSelectionBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FragmentPodSelectionBinding(
        component, view, 3, bindings[4] as LinearLayout?, bindings[0] as RelativeLayout?,
        bindings[2] as RecyclerView?, bindings[3] as McDTextView?, bindings[5] as McDTextView?,
        bindings[1] as McDTextView?
    ), OnClickListener.Listener {

    /**
     * Bit set of pending work, read and written only inside synchronized(target). It starts with
     * every bit set, but init's invalidateAll overwrites it with 16 before any bindings run.
     */
    var dirtyFlags: Long = -1L
    /**
     * A single listener created with source id 1, so every click on the continue view reaches
     * _internalCallbackOnClick.
     */
    val clickListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewsWithIds))

    /**
     * Clears the tags that mapBindings used to locate these views and tags the root so the binding
     * can be found from the view. The init then creates the click listener before invalidateAll,
     * because the first full pass (bit 16) attaches clickListener and needs it to be non-null.
     */
    init {
        podSelectionLayout.setTag(null)
        podRecyclerView.setTag(null)
        tvContinuePodSelection.setTag(null)
        tvPodUnavailableMsg.setTag(null)
        setRootTag(view)
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Routes the click through telemetry to onClickCallbackImpl, which ignores sourceId and the
     * view and only forwards to the view model.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(onClickCallbackPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickCallbackTelemetry(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Called by the base binding when an object observed in slot localFieldId reports a change. A
     * true result means a dirty bit was set and a rebind should follow; false means the change is
     * ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeTelemetry(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is still unconsumed by executeBindings.
     */
    public override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsTelemetry(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Resets dirtyFlags to the full-refresh bit and requests a rebind; see invalidateAllImpl.
     */
    public override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllTelemetry(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Performs the actual view updates for whatever bits are dirty; see executeBindingsImpl for
     * the bit tests.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsTelemetry(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Handler for slot 2 (the view model), reached only through onFieldChangeImpl.
     */
    fun onChangeViewModel(VM: FulfillmentSelectionVM?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeViewModelPoint, this, this, VM, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeViewModelTelemetry(this, VM, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Handler for slot 1 (continue-button config), reached only through onFieldChangeImpl.
     */
    fun onChangeContinueBtnConfig(MFulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeContinueBtnConfigPoint, this, this, MFulfillmentContinueBtnConfig, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeContinueBtnConfigTelemetry(this, MFulfillmentContinueBtnConfig, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Handler for slot 0 (list config), reached only through onFieldChangeImpl.
     */
    fun onChangeRvConfig(RvFulfillmentSelectionConfig: FulfillmentSelectionRVConfig?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeRvConfigPoint, this, this, RvFulfillmentSelectionConfig, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRvConfigTelemetry(this, RvFulfillmentSelectionConfig, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns false for any variable id other than BR.viewModel, so the caller can tell that the
     * variable was not accepted.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableTelemetry(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun setViewModel(VM: FulfillmentSelectionVM?) {
        val point = Factory.makeJP(setViewModelPoint, this, this, VM)
        setViewModelTelemetry(this, VM, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Gives setViewModelImpl in the companion a way to call the base requestRebind, which
     * schedules executeBindings instead of running it immediately.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {

        /**
         * Null because this layout has no included sub-layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids without binding tags to their index in the bindings array. The header maps
         * to 4 and the title to 5, matching the casts in the primary constructor.
         */
        val viewsWithIds: SparseIntArray

        /**
         * All join-point static parts are filled once by initJoinPoints in the companion init,
         * before any instance can build a join point from them.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setViewModelPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangeRvConfigPoint: JoinPoint.StaticPart
        lateinit var onChangeContinueBtnConfigPoint: JoinPoint.StaticPart
        lateinit var onChangeViewModelPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onClickCallbackPoint: JoinPoint.StaticPart

        /**
         * initJoinPoints must run first, because every instance method dereferences these lateinit
         * fields.
         */
        init {
            initJoinPoints()
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.ll_pod_selection_header, 4)
            viewsWithIds.put(R.id.tv_pod_selection_title, 5)
        }

        /**
         * Each static part records a method signature for telemetry. The entries for
         * onChangeRvConfig and onChangeContinueBtnConfig carry the longer names written here, so
         * telemetry reports those names rather than the Kotlin method names.
         */
        fun initJoinPoints() {
            val factory = Factory("FragmentPodSelectionBindingImpl.java", FragmentPodSelectionBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "", "", "", "void"), 52)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "", "", "", "boolean"), 60)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 70)
            setViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewModel", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM", "ViewModel", "", "void"), 81)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 92)
            onChangeRvConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelRvFulfillmentSelectionConfig", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "com.ralnotra.readyonarrival.view.config.FulfillmentSelectionRVConfig:int", "ViewModelRvFulfillmentSelectionConfig:fieldId", "", "boolean"), 103)
            onChangeContinueBtnConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModelMFulfillmentContinueBtnConfig", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "com.ralnotra.readyonarrival.view.config.FulfillmentContinueBtnConfig:int", "ViewModelMFulfillmentContinueBtnConfig:fieldId", "", "boolean"), 112)
            onChangeViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeViewModel", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "com.ralnotra.readyonarrival.viewmodel.FulfillmentSelectionVM:int", "ViewModel:fieldId", "", "boolean"), 127)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "", "", "", "void"), 138)
            onClickCallbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 239)
        }

        /**
         * Runs the Impl first and tracks afterwards, so an exception in the Impl skips tracking.
         * Null is returned because the wrapped method has no result.
         */
        fun invalidateAllTelemetry(target: FragmentPodSelectionBindingImpl, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllImpl(target, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, null)
            return null
        }

        /**
         * The Boolean is boxed once, so the same object is both reported to telemetry and returned
         * for the caller to unbox.
         */
        fun hasPendingBindingsTelemetry(target: FragmentPodSelectionBindingImpl, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            val booleanObject: Any = Conversions.booleanObject(hasPendingBindingsFlag(target, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, booleanObject)
            return booleanObject
        }

        // Dirty bits: 1 list config, 2 continue button config, 4 view model, 8 continue button visibility, 16 all
        fun executeBindingsImpl(target: FragmentPodSelectionBindingImpl, joinPoint: JoinPoint) {
            var flags: Long
            // Takes the bits and clears them in one locked step. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being wiped
            // out.
            synchronized(target) {
                flags = target.dirtyFlags
                target.dirtyFlags = 0L
            }
            // The visibility values start at 0 (View.VISIBLE), and a block switches them to 8
            // (View.GONE) only when its condition fails.
            var tvPodUnavailableMsgVisibility = 0
            var csMfulfillmentfragPodUnavailableMsg: String? = null
            var continueBtnVisibility = 0
            var podRvValue: FulfillmentSelectionRVConfig? = null
            val VM = target.viewModel
            // Worked example after setViewModel (flags 4): masks 0x15, 0x1e and 0x14 all contain
            // bit 4, so all three values are re-read, but 0x10 does not, so the listener is left
            // alone. With flags 8 (a visible change on the continue config), only the 0x1e block
            // runs.
            if (flags and 0x1fL != 0L) {
                if (flags and 0x15L != 0L) {
                    podRvValue = if (VM != null) VM.rvFulfillmentSelectionConfig else null
                    // Moves the slot 0 observation onto the current list config, so later changes
                    // to that object come back through onFieldChange with localFieldId 0.
                    target.updateRegistration(0, podRvValue)
                }
                if (flags and 0x1eL != 0L) {
                    val MFulfillmentContinueBtnConfig = if (VM != null) VM.mFulfillmentContinueBtnConfig else null
                    target.updateRegistration(1, MFulfillmentContinueBtnConfig)
                    // A missing view model or missing config counts as not visible, so the
                    // continue view is hidden.
                    val continueBtnVisible = MFulfillmentContinueBtnConfig?.isVisible() == true
                    if (flags and 0x1eL != 0L) {
                        flags = if (continueBtnVisible) flags or 64L else flags or 32L
                    }
                    if (!continueBtnVisible) {
                        continueBtnVisibility = 8
                    }
                }
                if (flags and 0x14L != 0L) {
                    var podUnavailableMsgVisible = false
                    // Without a view model the message text stays null and the message is hidden.
                    if (VM != null) {
                        podUnavailableMsgVisible = VM.isPodUnavailableMsgVisible()
                        csMfulfillmentfragPodUnavailableMsg = VM.getMFulfillmentFragPodUnavailableMsg()
                    }
                    if (flags and 0x14L != 0L) {
                        flags = if (podUnavailableMsgVisible) flags or 256L else flags or 128L
                    }
                    if (!podUnavailableMsgVisible) {
                        tvPodUnavailableMsgVisibility = 8
                    }
                }
            }
            // Masks 0x15 and 0x14 each match only when one of their bits is set, so a flag set of
            // 1 refreshes just the list, and 8 leaves both the list and the message untouched.
            if (flags and 0x15L != 0L) {
                FulfillmentSelectionRVConfig.setRecyclerViewConfig(target.podRecyclerView, podRvValue)
            }
            // Only bit 16 sets the listener, and only invalidateAll sets bit 16, so the listener
            // is attached on a full refresh and not on partial updates.
            if (flags and 0x10L != 0L) {
                target.tvContinuePodSelection.setOnClickListener(target.clickListener)
            }
            if (flags and 0x1eL != 0L) {
                target.tvContinuePodSelection.visibility = continueBtnVisibility
            }
            if (flags and 0x14L != 0L) {
                target.tvPodUnavailableMsg.visibility = tvPodUnavailableMsgVisibility
                TextViewBindingAdapter.setText(target.tvPodUnavailableMsg, csMfulfillmentfragPodUnavailableMsg)
            }
        }

        fun executeBindingsTelemetry(target: FragmentPodSelectionBindingImpl, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsImpl(target, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, null)
            return null
        }

        fun hasPendingBindingsFlag(target: FragmentPodSelectionBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(target) { return target.dirtyFlags != 0L }
        }

        /**
         * Assigns the bit rather than ORing it. Bit 16 alone is enough because every mask tested
         * in executeBindingsImpl includes 0x10.
         */
        fun invalidateAllImpl(target: FragmentPodSelectionBindingImpl, joinPoint: JoinPoint) {
            synchronized(target) {
                target.dirtyFlags = 16L
            }
            target.requestRebind()
        }

        /**
         * If no view model is bound, the click does nothing.
         */
        fun onClickCallbackImpl(target: FragmentPodSelectionBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint) {
            val VM = target.viewModel
            VM?.onContinueClicked()
        }

        fun onClickCallbackTelemetry(target: FragmentPodSelectionBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onClickCallbackImpl(target, sourceId, callbackArg_0, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, null)
            return null
        }

        /**
         * BR._all means the whole config changed and sets bit 2, and BR.visible sets bit 8. Both
         * feed the same 0x1e block, so either one re-reads the config's visibility. Any other
         * field id returns false and causes no rebind.
         */
        fun onChangeContinueBtnConfigImpl(target: FragmentPodSelectionBindingImpl, MFulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return if (fieldId == BR._all) {
                synchronized(target) {
                    target.dirtyFlags = target.dirtyFlags or 2L
                    true
                }
            } else {
                if (fieldId != BR.visible) return false
                synchronized(target) {
                    target.dirtyFlags = target.dirtyFlags or 8L
                    true
                }
            }
        }

        fun onChangeContinueBtnConfigTelemetry(target: FragmentPodSelectionBindingImpl, MFulfillmentContinueBtnConfig: FulfillmentContinueBtnConfig?, fieldId: Int, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            val booleanObject: Any = Conversions.booleanObject(onChangeContinueBtnConfigImpl(target, MFulfillmentContinueBtnConfig, fieldId, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, booleanObject)
            return booleanObject
        }

        /**
         * Only whole-object notifications on the list config mark bit 1; notifications for a
         * single property are ignored.
         */
        fun onChangeRvConfigImpl(target: FragmentPodSelectionBindingImpl, RvFulfillmentSelectionConfig: FulfillmentSelectionRVConfig?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(target) {
                    target.dirtyFlags = target.dirtyFlags or 1L
                    true
                }
            }
        }

        fun onChangeRvConfigTelemetry(target: FragmentPodSelectionBindingImpl, RvFulfillmentSelectionConfig: FulfillmentSelectionRVConfig?, fieldId: Int, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            val booleanObject: Any = Conversions.booleanObject(onChangeRvConfigImpl(target, RvFulfillmentSelectionConfig, fieldId, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, booleanObject)
            return booleanObject
        }

        /**
         * Only BR._all on the view model sets bit 4, which refreshes the list, the button and the
         * message together. Notifications for a single view-model property return false.
         */
        fun onChangeViewModelImpl(target: FragmentPodSelectionBindingImpl, VM: FulfillmentSelectionVM?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return if (fieldId != BR._all) {
                false
            } else {
                synchronized(target) {
                    target.dirtyFlags = target.dirtyFlags or 4L
                    true
                }
            }
        }

        fun onChangeViewModelTelemetry(target: FragmentPodSelectionBindingImpl, VM: FulfillmentSelectionVM?, fieldId: Int, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            val booleanObject: Any = Conversions.booleanObject(onChangeViewModelImpl(target, VM, fieldId, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, booleanObject)
            return booleanObject
        }

        /**
         * The localFieldId values match the slots passed to updateRegistration: 0 for the list
         * config, 1 for the button config, 2 for the view model. An unknown id returns false.
         */
        fun onFieldChangeImpl(target: FragmentPodSelectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            when (localFieldId) {
                0 -> return target.onChangeRvConfig(`object` as FulfillmentSelectionRVConfig?, fieldId)
                1 -> return target.onChangeContinueBtnConfig(`object` as FulfillmentContinueBtnConfig?, fieldId)
                2 -> return target.onChangeViewModel(`object` as FulfillmentSelectionVM?, fieldId)
            }
            return false
        }

        fun onFieldChangeTelemetry(target: FragmentPodSelectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            val booleanObject: Any = Conversions.booleanObject(onFieldChangeImpl(target, localFieldId, `object`, fieldId, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, booleanObject)
            return booleanObject
        }

        /**
         * Goes through setViewModel rather than setting the field directly, so the registration,
         * dirty bit and telemetry all apply.
         */
        fun setVariableImpl(target: FragmentPodSelectionBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var x = false
            if (BR.viewModel == variableId) {
                target.setViewModel(variable as FulfillmentSelectionVM?)
                x = true
            }
            return x
        }

        fun setVariableTelemetry(target: FragmentPodSelectionBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            val booleanObject: Any = Conversions.booleanObject(setVariableImpl(target, variableId, variable, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, booleanObject)
            return booleanObject
        }

        /**
         * The new view model is registered in slot 2 before it is stored, so its change
         * notifications route to onChangeViewModel. Bit 4 is set before the rebind is scheduled,
         * so the rebind sees it. Views update on the next executeBindings, not inside this call.
         */
        fun setViewModelImpl(target: FragmentPodSelectionBindingImpl, VM: FulfillmentSelectionVM?, joinPoint: JoinPoint) {
            target.updateRegistration(2, VM)
            target.viewModel = VM
            synchronized(target) { target.dirtyFlags = target.dirtyFlags or 4L }
            target.notifyPropertyChanged(BR.viewModel)
            target.superRequestRebind()
        }

        /**
         * Same run-then-track order as the other void wrappers; a null result stands for no return
         * value.
         */
        fun setViewModelTelemetry(target: FragmentPodSelectionBindingImpl, VM: FulfillmentSelectionVM?, joinPoint: JoinPoint, proceedingJoinPoint: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            setViewModelImpl(target, VM, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0, 0, null)
            return null
        }
    }

}
