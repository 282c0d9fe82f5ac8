/*
 * Binds the forgot-password form to a ForgotPasswordViewModel through Android data binding. The
 * email field is two-way: the view model's email LiveData fills the field, and a text watcher
 * writes typed text back into it. The reset button's enabled state follows the view model's
 * loadingState LiveData, and a click calls onResetPasswordButtonClicked. Changes arrive through
 * onFieldChange, setForgotPasswordViewModel or invalidateAll, which set bits in dirtyFlags under
 * synchronized(this). executeBindings takes those bits, clears them and refreshes only the
 * affected views. Each public method wraps a private body and reports the call and its result to
 * McDTelemetryManager when one is available.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The binding array holds 7 views: 0 the root, 1 the email input, 2 the button bound as logIn, 3
 * the included error view, 4 to 6 the title, secondary text and email input layout. The 3 passed
 * to the parent is the count of observed local fields, ids 0 to 2, that onFieldChangeBody handles.
 */
class FragmentRegistrationWizardForgotPasswordBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentRegistrationWizardForgotPasswordBinding(bindingComponent, root, 3, bindings[1] as McDEditText, bindings[6] as TextInputLayout, bindings[3] as RegistrationErrorViewSignupBinding, bindings[2] as McDTextView, bindings[5] as TextView, bindings[4] as TextView), OnClickListener.Listener {
    // Bits: 0x1 error view, 0x2 email, 0x4 button enabled, 0x8 view model, 0x10 full rebind
    var dirtyFlags: Long = -1
    /**
     * Root ConstraintLayout, taken from index 0 of the binding array in the init block.
     */
    val rootLayout: ConstraintLayout
    /**
     * Single click listener for the reset button, created with source id 1, which routes clicks to
     * _internalCallbackOnClick. It is attached only on a full rebind.
     */
    val logInClickListener: View.OnClickListener

    /**
     * Called by the text watcher that executeBindings attaches to the email field, so typing in
     * the field pushes the text into the view model.
     */
    var emailInputListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Builds a join point from the companion's onChangePoint, so logInitJoinPoints must
            // already have run.
            val joinPoint = Factory.makeJP(onChangePoint, this, this)
            onChangeAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        // Runs the write-back first, then passes the join point to the telemetry manager if one
        // exists. It returns null because onChange has no result.
        private fun onChangeAspect(joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onChangeBody(proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, null)
            }

            return null
        }

        // Writes the text typed into the email field back into the view model
        private fun onChangeBody(joinPoint: JoinPoint) {
            // Reads the field's current text as a String, so the view model receives plain text
            // and not an Editable.
            val emailInputText = TextViewBindingAdapter.getTextString(emailInput)
            val viewModel = viewModel
            // With no view model or no email LiveData, the typed text is dropped and nothing is
            // written.
            if (viewModel != null) {
                val viewModelMEmail = viewModel.email
                if (viewModelMEmail != null) {
                    viewModelMEmail.setValue(emailInputText)
                }
            }
        }
    }

    /**
     * Holds the static join point descriptors used by every wrapper, plus the include and view-id
     * tables that the secondary constructor passes to mapBindings.
     */
    companion object {
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setForgotPasswordViewModelPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangeErrorEmailPoint: JoinPoint.StaticPart
        lateinit var onChangeForgotPasswordViewModelMEmailPoint: JoinPoint.StaticPart
        lateinit var onChangeForgotPasswordViewModelMResetPasswordButtonEnabledPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onChangePoint: JoinPoint.StaticPart

        /**
         * This init block comes before the one that builds includedLayouts, so the join points
         * exist before any instance can be created.
         */
        init {
            Companion.logInitJoinPoints()
        }

        /**
         * Describes the one included layout; it is read only by the secondary constructor when it
         * maps views.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        /**
         * Maps view ids that have no binding expression to their slots in the binding array, so
         * the parent constructor can receive them.
         */
        private val viewIdArray: SparseIntArray

        init {
            // Sized 7 to match the binding array count passed to mapBindings.
            includedLayouts = ViewDataBinding.IncludedLayouts(7)
            // Inside the root layout at index 0, the registration_error_view_signup include lands
            // in slot 3, which the class header casts to RegistrationErrorViewSignupBinding.
            includedLayouts.setIncludes(0, arrayOf("registration_error_view_signup"), intArrayOf(3), intArrayOf(R.layout.registration_error_view_signup))
            viewIdArray = SparseIntArray()
            // Slots 4, 5 and 6 match the bindings[4], bindings[5] and bindings[6] casts in the
            // class header.
            viewIdArray.put(R.id.title_text, 4)
            viewIdArray.put(R.id.secondary_text, 5)
            viewIdArray.put(R.id.email_input_layout, 6)
        }

        private fun logInitJoinPoints() {
            // One factory serves every descriptor below. Each descriptor records a method's name,
            // declaring type, parameter types and names and return type for the join points built
            // at call time.
            val factory = Factory("FragmentRegistrationWizardForgotPasswordBindingImpl.java", FragmentRegistrationWizardForgotPasswordBindingImpl::class.java)

            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "", "", "", "void"), 96)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "", "", "", "boolean"), 105)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 257)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 118)
            setForgotPasswordViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setForgotPasswordViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel", "ForgotPasswordViewModel", "", "void"), 129)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 139)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 145)
            onChangeErrorEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeErrorEmail", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int", "ErrorEmail:fieldId", "", "boolean"), 156)
            onChangeForgotPasswordViewModelMEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeForgotPasswordViewModelMEmail", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ForgotPasswordViewModelMEmail:fieldId", "", "boolean"), 165)
            onChangeForgotPasswordViewModelMResetPasswordButtonEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeForgotPasswordViewModelMResetPasswordButtonEnabled", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "androidx.lifecycle.LiveData:int", "ForgotPasswordViewModelMResetPasswordButtonEnabled:fieldId", "", "boolean"), 174)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl", "", "", "", "void"), 185)
            onChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBindingImpl\$1", "", "", "", "void"), 39)
        }
    }

    /**
     * Called with the source id that was given to OnClickListener. Only one listener exists, id 1,
     * so the body never checks sourceId or view.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), view)
        internalCallbackOnClickAspect(sourceId, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs the click handling, then reports the call with no result to telemetry if a manager is
     * available.
     */
    private fun internalCallbackOnClickAspect(sourceId: Int, view: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        internalCallbackOnClickBody(sourceId, view, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
        }

        return null
    }

    /**
     * A click while no view model is set does nothing.
     */
    private fun internalCallbackOnClickBody(sourceId: Int, view: View?, joinPoint: JoinPoint) {
        val viewModel = viewModel
        viewModel?.onResetPasswordButtonClicked()
    }

    /**
     * Called by the data binding runtime when an observed field changes. The Boolean result tells
     * the runtime whether a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        // The wrapper returns its result boxed, and it is unboxed here into the Boolean the
        // runtime expects.
        return Conversions.booleanValue(onFieldChangeAspect(localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    private fun onFieldChangeAspect(localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val onFieldChangeReturn = Conversions.booleanObject(onFieldChangeBody(localFieldId, `object`, fieldId, proceedingJoinPoint))
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, onFieldChangeReturn)
        }

        return onFieldChangeReturn
    }

    /**
     * Local field ids match the registration slots: 0 the included error view, 1 the email
     * LiveData (registered in executeBindings with id 1), 2 the loadingState LiveData (id 2). The
     * casts assume the runtime passes the object registered in that slot.
     */
    private fun onFieldChangeBody(localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeErrorEmail(`object` as RegistrationErrorViewSignupBinding?, fieldId)
            }
            1 -> {
                return onChangeForgotPasswordViewModelMEmail(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeForgotPasswordViewModelMResetPasswordButtonEnabled(`object` as LiveData<Boolean>?, fieldId)
            }
        }
        // Unknown ids report no change, so no rebind is requested.
        return false
    }

    /**
     * Lets the runtime and parent bindings ask whether a binding pass is still due for this layout
     * or its include.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    private fun hasPendingBindingsAspect(joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val hasPendingBindingsReturn = Conversions.booleanObject(hasPendingBindingsBody(proceedingJoinPoint))
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, hasPendingBindingsReturn)
        }

        return hasPendingBindingsReturn
    }

    /**
     * The own dirty bits are read under the lock. The included error view is checked outside it,
     * using its own state.
     */
    private fun hasPendingBindingsBody(joinPoint: JoinPoint): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }

        // A pending change inside the included error view counts as pending here too, because
        // executeBindingsBody ends by running that view's bindings.
        if (errorView.hasPendingBindings()) {
            return true
        }

        return false
    }

    /**
     * Forces a full rebind of this layout and its include. The init block calls it once, so the
     * first pass binds everything.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun invalidateAllAspect(joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        invalidateAllBody(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
        }

        return null
    }

    /**
     * Assigns 0x10 instead of OR-ing, which drops any partial bits; 0x10 falls inside every mask
     * that executeBindingsBody tests, so each view is refreshed anyway.
     */
    private fun invalidateAllBody(joinPoint: JoinPoint) {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        // The include is invalidated as well, so its own first pass after this call is also
        // complete.
        errorView.invalidateAll()
        requestRebind()
    }

    fun onChangeErrorEmail(ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeErrorEmailPoint, this, this, ErrorEmail, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeErrorEmailAspect(ErrorEmail, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    private fun onChangeErrorEmailAspect(ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val onChangeErrorEmailReturn = Conversions.booleanObject(onChangeErrorEmailBody(ErrorEmail, fieldId, proceedingJoinPoint))
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, onChangeErrorEmailReturn)
        }

        return onChangeErrorEmailReturn
    }

    /**
     * Only a whole-object change (BR._all) on the error view counts; a change to a single property
     * returns false and leaves dirtyFlags unchanged.
     */
    private fun onChangeErrorEmailBody(ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 is outside the 0x1e, 0x1a and 0x1c masks, so executeBindingsBody
                // refreshes no view of its own for it; it keeps hasPendingBindings true until the
                // next pass clears the flags.
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeForgotPasswordViewModelMEmail(ForgotPasswordViewModelMEmail: MutableLiveData<String>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeForgotPasswordViewModelMEmailPoint, this, this, ForgotPasswordViewModelMEmail, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeForgotPasswordViewModelMEmailAspect(ForgotPasswordViewModelMEmail, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    private fun onChangeForgotPasswordViewModelMEmailAspect(ForgotPasswordViewModelMEmail: MutableLiveData<String>?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val onChangeForgotPasswordViewModelMEmailReturn = Conversions.booleanObject(onChangeForgotPasswordViewModelMEmailBody(ForgotPasswordViewModelMEmail, fieldId, proceedingJoinPoint))
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, onChangeForgotPasswordViewModelMEmailReturn)
        }

        return onChangeForgotPasswordViewModelMEmailReturn
    }

    /**
     * A new email value arrives as BR._all, which sets 0x2 and makes the next pass reread the
     * email and set the field's text.
     */
    private fun onChangeForgotPasswordViewModelMEmailBody(ForgotPasswordViewModelMEmail: MutableLiveData<String>?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeForgotPasswordViewModelMResetPasswordButtonEnabled(ForgotPasswordViewModelMResetPasswordButtonEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeForgotPasswordViewModelMResetPasswordButtonEnabledPoint, this, this, ForgotPasswordViewModelMResetPasswordButtonEnabled, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeForgotPasswordViewModelMResetPasswordButtonEnabledAspect(ForgotPasswordViewModelMResetPasswordButtonEnabled, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    private fun onChangeForgotPasswordViewModelMResetPasswordButtonEnabledAspect(ForgotPasswordViewModelMResetPasswordButtonEnabled: LiveData<Boolean>?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val onChangeForgotPasswordViewModelMResetPasswordButtonEnabledReturn = Conversions.booleanObject(onChangeForgotPasswordViewModelMResetPasswordButtonEnabledBody(ForgotPasswordViewModelMResetPasswordButtonEnabled, fieldId, proceedingJoinPoint))
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0L, 0L, onChangeForgotPasswordViewModelMResetPasswordButtonEnabledReturn)
        }

        return onChangeForgotPasswordViewModelMResetPasswordButtonEnabledReturn
    }

    /**
     * Sets 0x4 so the next pass rereads loadingState and updates whether the button is enabled.
     */
    private fun onChangeForgotPasswordViewModelMResetPasswordButtonEnabledBody(ForgotPasswordViewModelMResetPasswordButtonEnabled: LiveData<Boolean>?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    private fun setVariableAspect(variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val setVariableReturn = Conversions.booleanObject(setVariableBody(variableId, variable, proceedingJoinPoint))
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, setVariableReturn)
        }

        return setVariableReturn
    }

    /**
     * Only BR.forgotPasswordViewModel is accepted; any other id returns false, so the caller knows
     * this binding has no such variable.
     */
    private fun setVariableBody(variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
        var variableSet = true
        if (BR.forgotPasswordViewModel == variableId) {
            // A null value is allowed and clears the view model; a non-null value of another type
            // makes the cast throw ClassCastException.
            setForgotPasswordViewModel(variable as ForgotPasswordViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the view model and schedules a pass that re-registers its LiveData and refreshes the
     * field and button.
     */
    override fun setForgotPasswordViewModel(ForgotPasswordViewModel: ForgotPasswordViewModel?) {
        val joinPoint = Factory.makeJP(setForgotPasswordViewModelPoint, this, this, ForgotPasswordViewModel)
        setForgotPasswordViewModelAspect(ForgotPasswordViewModel, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun setForgotPasswordViewModelAspect(ForgotPasswordViewModel: ForgotPasswordViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        setForgotPasswordViewModelBody(ForgotPasswordViewModel, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
        }

        return null
    }

    private fun setForgotPasswordViewModelBody(ForgotPasswordViewModel: ForgotPasswordViewModel?, joinPoint: JoinPoint) {
        // The view model field is set before the dirty bit, so the pass that 0x8 triggers reads
        // the new model.
        viewModel = ForgotPasswordViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        // Lets observers of this binding see the variable change before the rebind is requested.
        notifyPropertyChanged(BR.forgotPasswordViewModel)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val joinPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(lifecycleOwner, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun setLifecycleOwnerAspect(lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        setLifecycleOwnerBody(lifecycleOwner, proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
        }

        return null
    }

    /**
     * The included error view gets the same owner, so its LiveData bindings follow the same
     * lifecycle as this layout's.
     */
    private fun setLifecycleOwnerBody(lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint) {
        super.setLifecycleOwner(lifecycleOwner)
        errorView.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun executeBindingsAspect(joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        executeBindingsBody(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
        }

        return null
    }

    /**
     * Reads the dirty bits and resets them in one locked step. A change that arrives during the
     * pass sets fresh bits for the next pass instead of being lost.
     */
    private fun executeBindingsBody(joinPoint: JoinPoint) {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        var emailGetValue: String? = null
        var resetPasswordButtonEnabledGetValue = false
        val viewModel = viewModel
        // 0x1e is 0x2|0x4|0x8|0x10. Values are read only if the email, the button state, the view
        // model or a full rebind is pending; an error-view-only change (0x1) skips this block.
        if (dirtyFlags and 0x1eL != 0L) {
            // 0x1a is 0x2|0x8|0x10. For example, after setForgotPasswordViewModel the flags are
            // 0x8, and 0x8 and 0x1a equals 0x8, so the email is reread.
            if (dirtyFlags and 0x1aL != 0L) {
                val viewModelMEmail = viewModel?.email
                // Registering in slot 1 on each pass ties change notifications to onFieldChange id
                // 1 for whichever email LiveData the current view model exposes, including none.
                updateLiveDataRegistration(1, viewModelMEmail)
                if (viewModelMEmail != null) {
                    emailGetValue = viewModelMEmail.getValue()
                }
            }

            if (dirtyFlags and 0x1cL != 0L) {
                // The button's enabled state comes from the view model's loadingState LiveData,
                // observed in slot 2; 0x1c is 0x4|0x8|0x10.
                val viewModelMResetPasswordButtonEnabled = viewModel?.loadingState
                updateLiveDataRegistration(2, viewModelMResetPasswordButtonEnabled)
                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false, so the button is then disabled.
                resetPasswordButtonEnabledGetValue = ViewDataBinding.safeUnbox(if (viewModelMResetPasswordButtonEnabled != null) viewModelMResetPasswordButtonEnabled.getValue() else null)
            }
        }

        // Uses the same mask as the read above. When the view model is null, emailGetValue stays
        // null and the field is given null text.
        if (dirtyFlags and 0x1aL != 0L) {
            TextViewBindingAdapter.setText(emailInput, emailGetValue)
        }

        // Only a full rebind (0x10) attaches the text watcher and click listener. A change of view
        // model alone (0x8) keeps the ones already attached, since both read the current view
        // model when they fire.
        if (dirtyFlags and 0x10L != 0L) {
            // The only non-null callback is the after-change listener, so the watcher calls
            // emailInputListener after each edit and nothing before or during it.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputListener)
            logIn.setOnClickListener(logInClickListener)
        }

        // For example, flags 0x4 after a loadingState change give 0x4 and 0x1c equals 0x4, so only
        // the enabled state is updated and the email text is left alone.
        if (dirtyFlags and 0x1cL != 0L) {
            logIn.setEnabled(resetPasswordButtonEnabledGetValue)
        }

        // Runs on every pass, whatever the dirty bits, so pending bindings in the included error
        // view are applied along with this layout.
        ViewDataBinding.executeBindingsOn(errorView)
    }

    /**
     * Runs after the property initializers, so emailInputListener and the dirty field already
     * exist when invalidateAll is called at the end.
     */
    init {
        // Clears the tags on the bound views once the binding array has been mapped.
        emailInput.setTag(null)
        logIn.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        // Links the root view to this binding instance.
        setRootTag(root)
        // Must be created before invalidateAll, because the first full pass attaches it to the
        // button.
        logInClickListener = OnClickListener(this, 1)
        // Sets 0x10 and requests a rebind, so the first executeBindings sets text, listeners and
        // enabled state together.
        invalidateAll()
    }

    /**
     * Finds the 7 views under root using the companion's include and id tables, then passes the
     * array to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdArray))
}
