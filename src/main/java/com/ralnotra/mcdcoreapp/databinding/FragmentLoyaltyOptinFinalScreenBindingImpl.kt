/*
 * Binds a loyalty opt-in screen's views to a LoyaltyOptInViewModel using the androidx data binding
 * dirty-flag scheme, and reports every entry point's execution to a telemetry manager. Each public
 * override builds an AspectJ JoinPoint from a static part made in a companion and calls a
 * companion Traced method. That method runs the matching Body method, then passes the join point
 * and any boxed result to the telemetry manager when one exists. Setting the model, live data
 * changes and invalidateAll only set bits in dirtyFlags under the instance lock;
 * executeBindingsBody later takes and clears those bits and writes the views. Checkbox toggles
 * flow back through CheckedStateListener into the model's newTutorialShown, and back-button clicks
 * reach onNavigateLeftClicked.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel
import com.ralnotra.mcdcoreapp.generated.callback.OnClickListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Receives the 16 view slots filled by mapBindings and hands them to the base binding by index.
 * The 2 passed to the base is the count of observed local fields, matching ids 0
 * (joinNowCheckedLiveData) and 1 (newTutorialShown). It implements the generated click callback
 * interface so the OnClickListener made with id 1 routes taps back through
 * _internalCallbackOnClick.
 */
class FragmentLoyaltyOptinFinalScreenBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentLoyaltyOptinFinalScreenBinding(bindingComponent, root, 2, bindings[14] as McDAppCompatTextView?, bindings[2] as ImageView?, bindings[1] as AppCompatCheckBox?, bindings[12] as ConstraintLayout?, bindings[13] as McDAppCompatTextView?, bindings[9] as View?, bindings[15] as ImageView?, bindings[10] as McDAppCompatTextView?, bindings[3] as McDTextView?, bindings[8] as ImageView?, bindings[7] as FrameLayout?, bindings[11] as McDAppCompatTextView?, bindings[4] as Guideline?, bindings[5] as Guideline?, bindings[0] as ConstraintLayout?, bindings[6] as Guideline?), OnClickListener.Listener {
    /**
     * Called by the base binding when a registered live data changes. localFieldId selects the
     * handler, and a true result tells the base that a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val jp: JoinPoint = Factory.makeJP(Companion.onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeTraced(this, localFieldId, `object`, fieldId, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Handler for local field 1, the newTutorialShown live data registered in executeBindingsBody.
     * It sets dirty bit 2, which drives the checkbox's checked state.
     */
    fun onChangeLoyaltyOptInViewModelMCheckboxEnabled(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val jp: JoinPoint = Factory.makeJP(Companion.onChangeCheckboxPoint, this, this, data, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeCheckboxTraced(this, data, fieldId, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Handler for local field 0, the joinNowCheckedLiveData registered in executeBindingsBody. It
     * sets dirty bit 1, which drives whether interrupterJoinNow is enabled.
     */
    fun onChangeLoyaltyOptInViewModelMIsJoinNowEnabled(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        val jp: JoinPoint = Factory.makeJP(Companion.onChangeJoinNowPoint, this, this, data, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeJoinNowTraced(this, data, fieldId, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has work left.
     */
    override fun hasPendingBindings(): Boolean {
        val jp: JoinPoint = Factory.makeJP(Companion.hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsTraced(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Stores the model, marks bit 4 and requests a rebind. The live data inside the model are not
     * observed until executeBindingsBody registers them.
     */
    override fun setLoyaltyOptInViewModel(var1: LoyaltyOptInViewModel?) {
        val jp: JoinPoint = Factory.makeJP(Companion.setLoyaltyOptInViewModelPoint, this, this, var1)
        setLoyaltyOptInViewModelTraced(this, var1, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Generic entry for layout variables; see setVariableBody for which ids are accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val jp: JoinPoint = Factory.makeJP(Companion.setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableTraced(this, variableId, variable, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint))
    }

    /**
     * Target of the OnClickListener created with id 1 in init.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val jp: JoinPoint = Factory.makeJP(Companion.onClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickTraced(this, sourceId, callbackArg_0, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Inverse binding for the checkbox. It is attached on a bind that carries bit 8 and copies the
     * checkbox's checked state into the view model whenever the box is toggled.
     */
    class CheckedStateListener(private val binding: FragmentLoyaltyOptinFinalScreenBindingImpl) : InverseBindingListener {
        override fun onChange() {
            val jp: JoinPoint = Factory.makeJP(Companion.onChangePoint, this, this)
            onChangeTraced(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
        }

        /**
         * Writes the current checked state into newTutorialShown. Nothing is written if no view
         * model is set or that live data is null.
         */
        private fun pushCheckedState(jp: JoinPoint) {
            val checkboxChecked: Boolean = binding.checkbox.isChecked
            val viewModel = binding.viewModel
            viewModel?.let {
                val newLiveData = it.newTutorialShown
                newLiveData?.value = checkboxChecked
            }
        }

        companion object {
            var onChangePoint: JoinPoint.StaticPart

            init {
                // Built once when the class loads, before any onChange call can read
                // onChangePoint.
                val factory = Factory("FragmentLoyaltyOptinFinalScreenBindingImpl.java", CheckedStateListener::class.java)
                onChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl\$1", "", "", "", "void"), 42)
            }

            /**
             * pushCheckedState runs before the report, so telemetry is sent only after the model
             * is updated. An exception from the push propagates and skips the report.
             */
            fun onChangeTraced(listener: CheckedStateListener, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                listener.pushCheckedState(joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0, 0, null)
                return null
            }
        }
    }

    /**
     * Holds the id lookup table, the join point static parts and the Body methods that do the
     * work. The Body methods live outside the instance, so they take the binding as an explicit
     * argument.
     */
    companion object {
        /**
         * Null, so mapBindings gets no included-layout data for this layout.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the bindings array. Slots 4 to 15 are found by id, while slots
         * 0 to 3 are not listed here.
         */
        val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.title_left_alignment, 4)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.title_right_alignment, 5)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.vertical_halfway_point, 6)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.loyalty_opt_in_4th_container, 7)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.loyalty_opt_in_4th, 8)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.divider_shadow, 9)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.header_1, 10)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.privacy_statement_body, 11)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.disclaimer_layout, 12)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.disclaimer_text, 13)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.california_notice, 14)
            viewIdMap.put(com.ralnotra.mcdcoreapp.R.id.dots_1, 15)
        }

        fun hasPendingBindingsBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, jp: JoinPoint): Boolean {
            // Reads under the same lock that every writer of dirtyFlags holds.
            synchronized(instance) { return instance.dirtyFlags != 0L }
        }

        fun hasPendingBindingsTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(instance, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, result)
            return result
        }

        fun invalidateAllBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, jp: JoinPoint) {
            // Replaces all bits with 8 instead of OR-ing, which also clears the -1 the field
            // starts with. Bit 8 alone still enables every block in executeBindingsBody because 8
            // is inside both the 0xd and 0xe masks.
            synchronized(instance) { instance.dirtyFlags = 8L }
            instance.requestRebind()
        }

        fun invalidateAllTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(instance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, null)
            return null
        }

        fun onChangeCheckboxBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, data: MutableLiveData<Boolean>?, fieldId: Int, jp: JoinPoint): Boolean {
            // Only a BR._all change marks bit 2 and returns true. Any other field id returns
            // false, and no rebind is scheduled.
            if (fieldId == com.ralnotra.mcdcoreapp.BR._all) {
                synchronized(instance) { instance.dirtyFlags = instance.dirtyFlags or 2L }
                return true
            }
            return false
        }

        fun onChangeCheckboxTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, data: MutableLiveData<Boolean>?, fieldId: Int, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeCheckboxBody(instance, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, result)
            return result
        }

        fun onChangeJoinNowBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, data: LiveData<Boolean>?, fieldId: Int, jp: JoinPoint): Boolean {
            // Same rule as onChangeCheckboxBody, but it marks bit 1.
            if (fieldId == com.ralnotra.mcdcoreapp.BR._all) {
                synchronized(instance) { instance.dirtyFlags = instance.dirtyFlags or 1L }
                return true
            }
            return false
        }

        fun onChangeJoinNowTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, data: LiveData<Boolean>?, fieldId: Int, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeJoinNowBody(instance, data, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, result)
            return result
        }

        fun setModelBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, Model: LoyaltyOptInViewModel?, jp: JoinPoint) {
            // The model is assigned before bit 4 is set and the rebind requested, so
            // executeBindingsBody reads the new model when it handles that bit.
            // notifyPropertyChanged lets observers of this binding know that the
            // loyaltyOptInViewModel variable changed.
            instance.viewModel = Model
            synchronized(instance) { instance.dirtyFlags = instance.dirtyFlags or 4L }
            instance.notifyPropertyChanged(com.ralnotra.mcdcoreapp.BR.loyaltyOptInViewModel)
            instance.requestRebind()
        }

        fun setLoyaltyOptInViewModelTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, Model: LoyaltyOptInViewModel?, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setModelBody(instance, Model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, null)
            return null
        }

        /**
         * Only BR.loyaltyOptInViewModel is accepted. Any other id returns false and leaves the
         * binding unchanged. A non-null variable of the wrong type fails the cast with an
         * exception.
         */
        fun setVariableBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, variableId: Int, variable: Any?, jp: JoinPoint): Boolean {
            var variableSet = true
            if (com.ralnotra.mcdcoreapp.BR.loyaltyOptInViewModel == variableId) {
                instance.setLoyaltyOptInViewModel(variable as LoyaltyOptInViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        fun setVariableTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, variableId: Int, variable: Any?, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(instance, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, result)
            return result
        }

        fun onFieldChangeBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jp: JoinPoint): Boolean {
            // Casts object to the live data type for its id without checking. Ids other than 0 and
            // 1 return false. The ids are the ones passed to updateLiveDataRegistration in
            // executeBindingsBody.
            return when (localFieldId) {
                0 -> instance.onChangeLoyaltyOptInViewModelMIsJoinNowEnabled(`object` as LiveData<Boolean>?, fieldId)
                1 -> instance.onChangeLoyaltyOptInViewModelMCheckboxEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
                else -> false
            }
        }

        fun onFieldChangeTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(instance, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, result)
            return result
        }

        /**
         * Snapshots and clears dirtyFlags under the lock, then works on the copy without holding
         * it, so changes that arrive mid-bind set fresh bits for the next pass. Example: after
         * setLoyaltyOptInViewModel the flags are 4. 4 and 0xd, and 4 and 0xe, are both non-zero,
         * so both live data are re-registered and read and both views are updated, while the bit 8
         * listener block is skipped.
         */
        fun executeBindingsBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, jp: JoinPoint) {
            // Both default to false, which is also what a missing model or a null live data value
            // yields.
            var Model_joinNowCheckedLiveValue = false
            var isChecked = false

            // Dirty bits: 1 = join-now data, 2 = checkbox data, 4 = view model, 8 = initial bind
            val dirtyFlags = synchronized(instance) {
                val temp = instance.dirtyFlags
                instance.dirtyFlags = 0L
                return@synchronized temp
            }

            val viewModel = instance.viewModel
            // 0xf covers all four bits, so the live data reads are skipped only when nothing is
            // dirty.
            if (dirtyFlags and 0xfL != 0L) {
                val per: LiveData<Boolean>?


                if (dirtyFlags and 0xdL != 0L) {
                    // Registering the possibly new live data under field 0 moves the observer off
                    // the old model's instance. A null model leaves nothing registered for that
                    // field.
                    per = viewModel?.joinNowCheckedLiveData
                    instance.updateLiveDataRegistration(0, per)
                    // safeUnbox turns a null value into false.
                    Model_joinNowCheckedLiveValue = safeUnbox(per?.value)
                }
                if (dirtyFlags and 0xeL != 0L) {
                    val newLiveData = viewModel?.newTutorialShown
                    instance.updateLiveDataRegistration(1, newLiveData)
                    isChecked = safeUnbox(newLiveData?.value)
                }
            }
            // Bit 8 only comes from invalidateAll. The listeners and content description are
            // therefore set on the first bind and after any later invalidateAll, not on ordinary
            // data changes.
            if (dirtyFlags and 8L != 0L) {
                instance.previousButton.setOnClickListener(instance.clickListener)
                // Passes null for the plain change listener and checkboxListener for the inverse
                // binding, so toggles flow back through CheckedStateListener.
                CompoundButtonBindingAdapter.setListeners(instance.checkbox, null, instance.checkboxListener)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    // The description joins two string resources with no separator between them.
                    instance.previousButton.setContentDescription(instance.previousButton.resources.getString(com.ralnotra.mcdcoreapp.R.string.previous_acs) + instance.previousButton.resources.getString(com.ralnotra.mcdcoreapp.R.string.loyalty_opt_in_third_header))
                }
            }
            // Uses the same 0xe mask as the read above, so isChecked is applied only when it was
            // actually loaded. Otherwise its default of false would uncheck the box on unrelated
            // changes, such as a bit 1 only pass.
            if (dirtyFlags and 0xeL != 0L) {
                CompoundButtonBindingAdapter.setChecked(instance.checkbox, isChecked)
            }
            // Same 0xd mask as the read, for the same reason as the checkbox block.
            if (dirtyFlags and 0xdL != 0L) {
                instance.interrupterJoinNow.isEnabled = Model_joinNowCheckedLiveValue
            }
        }

        fun executeBindingsTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(instance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, null)
            return null
        }

        fun onClickBody(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, sourceId: Int, view: View?, jp: JoinPoint) {
            // Any click routed here calls onNavigateLeftClicked on the current model, or does
            // nothing if no model is set.
            val viewModel = instance.viewModel
            viewModel?.onNavigateLeftClicked()
        }

        fun onClickTraced(instance: FragmentLoyaltyOptinFinalScreenBindingImpl, sourceId: Int, view: View?, jp: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(instance, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0, 0, null)
            return null
        }

        /**
         * These static parts are assigned in the init block below when the class loads, before any
         * instance exists, so the wrappers' reads of them find them set.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart

        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart

        lateinit var setVariablePoint: JoinPoint.StaticPart

        lateinit var setLoyaltyOptInViewModelPoint: JoinPoint.StaticPart

        lateinit var onFieldChangePoint: JoinPoint.StaticPart

        lateinit var onChangeJoinNowPoint: JoinPoint.StaticPart

        lateinit var onChangeCheckboxPoint: JoinPoint.StaticPart

        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        lateinit var onClickPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("FragmentLoyaltyOptinFinalScreenBindingImpl.java", FragmentLoyaltyOptinFinalScreenBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "", "", "", "void"), 109)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "", "", "", "boolean"), 117)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 127)
            setLoyaltyOptInViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoyaltyOptInViewModel", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel", "LoyaltyOptInViewModel", "", "void"), 138)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 148)
            onChangeJoinNowPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoyaltyOptInViewModelMIsJoinNowEnabled", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "androidx.lifecycle.LiveData:int", "LoyaltyOptInViewModelMIsJoinNowEnabled:fieldId", "", "boolean"), 157)
            onChangeCheckboxPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLoyaltyOptInViewModelMCheckboxEnabled", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LoyaltyOptInViewModelMCheckboxEnabled:fieldId", "", "boolean"), 166)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "", "", "", "void"), 177)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 258)
        }
    }

    /**
     * One listener per binding, kept for its lifetime so the same instance is attached to the
     * checkbox on every bit 8 bind.
     */
    val checkboxListener: InverseBindingListener = CheckedStateListener(this)
    /**
     * A val with no initializer, so the init block must assign it exactly once, before
     * invalidateAll triggers the bind that attaches it.
     */
    val clickListener: View.OnClickListener?
    var dirtyFlags: Long = -1L
    /**
     * Resets the dirty state to bit 8 only; see invalidateAllBody.
     */
    override fun invalidateAll() {
        val jp: JoinPoint = Factory.makeJP(Companion.invalidateAllPoint, this, this)
        invalidateAllTraced(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Runs the view updates through executeBindingsBody and reports the call like the other
     * wrappers do.
     */
    public override fun executeBindings() {
        val jp: JoinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsTraced(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    /**
     * Builds the 16-slot bindings array from the inflated root, using viewIdMap for slots 4 to 15,
     * and passes it to the primary constructor, which casts each slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap))

    /**
     * Clears the tags on four bound views, tags the root for this binding and creates the click
     * listener with id 1. It then calls invalidateAll so the first executeBindings applies the bit
     * 8 setup. clickListener must be set first because that setup attaches it to previousButton.
     */
    init {
        previousButton.setTag(null)
        checkbox.setTag(null)
        interrupterJoinNow.setTag(null)
        rootContainer.setTag(null)
        setRootTag(root)
        clickListener = OnClickListener(this, 1)
        invalidateAll()
    }
}
