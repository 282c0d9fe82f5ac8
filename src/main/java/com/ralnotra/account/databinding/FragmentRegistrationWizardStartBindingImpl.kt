/*
 * Binds the registration start screen's views to a RegistrationViewModel. It shows the view
 * model's email LiveData in the email field and writes typed text back through an inverse
 * listener. It enables the next button from a Boolean LiveData and routes two click sources to
 * view model actions. Setters and change callbacks only OR bits into dirtyFlags under the
 * binding's lock and request a rebind; executeBindings later takes and clears those bits and
 * updates just the views whose inputs changed. Each overridden entry point builds an AspectJ join
 * point, runs the matching Body function, then passes the result to the telemetry manager when one
 * is present.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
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
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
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
 * dirtyFlags bits: 0x1 is the included error binding, 0x2 the email LiveData, 0x4 the Boolean
 * LiveData that drives the next button, 0x8 the view model, and 0x10 a full invalidate.
 * Implementing OnClickListener.Listener lets the two click listeners built in the constructor call
 * back into _internalCallbackOnClick with their ids.
 */
open class FragmentRegistrationWizardStartBindingImpl : FragmentRegistrationWizardStartBinding, OnClickListener.Listener {

    /**
     * Attached to the email field only in passes that carry bit 0x10, so it is installed after
     * each invalidateAll and not on every data change.
     */
    var emailChangeListener: InverseBindingListener = EmailInputInverseBindingListener(this)

    val scrollView: ScrollView
    val constraintLayout: ConstraintLayout
    /**
     * Built in the constructor with ids 2 and 1; onClickBody chooses the view model action by that
     * id, so changing the ids here means changing the when branches there too.
     */
    val nextClickListener: View.OnClickListener?
    val privacyClickListener: View.OnClickListener?
    var dirtyFlags: Long = -1L

    /**
     * mapBindings fills a 10-slot array. Slots 0 to 5 hold the root views, the two clickable
     * views, the email field and the included error binding, and slots 6 to 9 come from viewIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds))

    /**
     * The 3 passed to super is the number of observable slots, which matches the localFieldId
     * values 0, 1 and 2 that dispatchFieldChange handles.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, components: Array<Any?>) :
            super(bindingComponent, root, 3,
                    components[9] as TextInputLayout,
                    components[2] as McDEditText,
                    components[5] as RegistrationErrorViewSignupBinding,
                    components[4] as McDTextView,
                    components[3] as TextView,
                    components[8] as TextView,
                    components[7] as LinearLayout,
                    components[6] as TextView) {

        // The tags that mapBindings used to find these views are cleared once the views are held
        // as fields.
        emailInputRegistration.setTag(null)
        scrollView = components[0] as ScrollView
        scrollView.setTag(null)
        constraintLayout = components[1] as ConstraintLayout
        constraintLayout.setTag(null)
        next.setTag(null)
        privacyLink.setTag(null)

        // Stores this binding on the root view, so the view can later be looked up to get its
        // binding.
        setRootTag(root)

        nextClickListener = OnClickListener(this, 2)
        privacyClickListener = OnClickListener(this, 1)
        // Replaces the starting value of -1 with 0x10 and requests a rebind, so the first
        // executeBindings pass sets text, watcher, listeners and enabled state.
        invalidateAll()
    }

    /**
     * Runs invalidateAllBody through invalidateAllAspect; the static part must already be set,
     * which the companion init guarantees before any constructor runs.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The aspect returns Any?, so Conversions.booleanValue turns the boxed result back into a
     * Boolean.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Primitive arguments are boxed with Conversions.intObject so the join point can hold them
     * with the view; onClickBody does the real dispatch.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(onClickPoint, this, this,
                Conversions.intObject(sourceId), callbackArg_0)
        onClickAspect(this, sourceId, callbackArg_0, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns false when variableId is not BR.registrationViewModel, so callers can tell that the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePoint, this, this,
                Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun setRegistrationViewModel(RegistrationViewModel: RegistrationViewModel?) {
        val joinPoint = Factory.makeJP(setRegistrationViewModelPoint, this, this, RegistrationViewModel)
        setRegistrationViewModelAspect(this, RegistrationViewModel, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Goes through setLifecycleOwnerBody, which passes the same owner on to the included error
     * binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val joinPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(this, lifecycleOwner, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * localFieldId names the observed slot that changed, and fieldId names the property inside it.
     * A true result tells the base class that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, objects: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangePoint, this, this,
                arrayOf(Conversions.intObject(localFieldId), objects, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, objects, fieldId,
                joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Reached through dispatchFieldChange for slot 0; it sets bit 0x1 only when fieldId is
     * BR._all.
     */
    fun onChangeErrorEmail(ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeErrorEmailPoint, this, this, ErrorEmail, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeErrorEmailAspect(this, ErrorEmail, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Reached for slot 1, the email LiveData registered in executeBindingsBody; it sets bit 0x2.
     */
    fun onChangeRegistrationViewModelMEmail(RegistrationViewModelMEmail: MutableLiveData<String>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeRegistrationViewModelMEmailPoint, this, this, RegistrationViewModelMEmail, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeMEmailAspect(this, RegistrationViewModelMEmail, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Reached for slot 2, the nameFieldsEnabledLiveData registered in executeBindingsBody; it sets
     * bit 0x4.
     */
    fun onChangeRegistrationViewModelMEmailNextButtonEnabled(RegistrationViewModelMEmailNextButtonEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeRegistrationViewModelMEmailNextButtonEnabledPoint, this, this, RegistrationViewModelMEmailNextButtonEnabled, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeMEmailNextButtonEnabledAspect(this, RegistrationViewModelMEmailNextButtonEnabled, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Runs executeBindingsBody, which applies and clears the pending bits.
     */
    override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Reaches the base implementation, since setLifecycleOwner is overridden here.
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    companion object {

        /**
         * Both tables are filled in the companion init and then passed to mapBindings by the first
         * constructor.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewIds: SparseIntArray?

        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null

        /**
         * Each static part stays null until initJoinPoints runs. Factory.makeJP reads it on every
         * wrapped call, so each call made before class initialization finishes would build a join
         * point without a signature.
         */
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onClickPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null

        @JvmField
        var setRegistrationViewModelPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setLifecycleOwnerPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeErrorEmailPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeRegistrationViewModelMEmailPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeRegistrationViewModelMEmailNextButtonEnabledPoint: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null

        /**
         * Builds one static part for each wrapped method. Every signature lists modifiers, method
         * name, declaring type, parameter types, parameter names, exception types and return type,
         * in the order Factory.makeMethodSig expects.
         */
        fun initJoinPoints() {
            val factory = Factory("FragmentRegistrationWizardStartBindingImpl.java", FragmentRegistrationWizardStartBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "", "", "", "void"), 107)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "", "", "", "boolean"), 116)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 267)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 129)
            setRegistrationViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRegistrationViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "com.ralnotra.account.aet.viewmodels.RegistrationViewModel", "RegistrationViewModel", "", "void"), 140)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 150)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 156)
            onChangeErrorEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeErrorEmail", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int", "ErrorEmail:fieldId", "", "boolean"), 167)
            onChangeRegistrationViewModelMEmailPoint= factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRegistrationViewModelMEmail", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RegistrationViewModelMEmail:fieldId", "", "boolean"), 176)
            onChangeRegistrationViewModelMEmailNextButtonEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRegistrationViewModelMEmailNextButtonEnabled", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "androidx.lifecycle.LiveData:int", "RegistrationViewModelMEmailNextButtonEnabled:fieldId", "", "boolean"), 185)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl", "", "", "", "void"), 196)
        }

        /**
         * initJoinPoints runs first, so the static parts exist before the constructor's
         * invalidateAll call makes its join point.
         */
        init {
            initJoinPoints()
            includedLayouts = ViewDataBinding.IncludedLayouts(10)
            // Places the included layout inside the view in slot 1 and stores its binding in slot
            // 5, which the second constructor casts to RegistrationErrorViewSignupBinding.
            includedLayouts!!.setIncludes(1, arrayOf("registration_error_view_signup"), intArrayOf(5), intArrayOf(R.layout.registration_error_view_signup))
            viewIds = SparseIntArray()
            // These four views have no binding expressions. They are only looked up by id and
            // filled into slots 6 to 9 for the super constructor.
            viewIds!!.put(R.id.title_text, 6)
            viewIds!!.put(R.id.social_network_login, 7)
            viewIds!!.put(R.id.secondary_text, 8)
            viewIds!!.put(R.id.email_input_layout_registration, 9)
        }

        /**
         * The body runs before logging. If the body throws, nothing is sent to the telemetry
         * manager.
         */
        @JvmStatic
        fun invalidateAllAspect(binding: FragmentRegistrationWizardStartBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(binding, proceedingJoinPoint)

            var aspectResult: Any? = null


            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Both numeric arguments are 0 here, and for void methods the logged result is null.
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun invalidateAllBody(binding: FragmentRegistrationWizardStartBindingImpl, joinPoint: JoinPoint?) = synchronized(binding) {
            binding.dirtyFlags = 0x10L
        }.also{
            // The error binding is invalidated and the rebind requested outside the lock, so the
            // binding's monitor is not held while other bindings run.
            binding.errorView.invalidateAll()
            binding.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binding: FragmentRegistrationWizardStartBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val aspectResult = hasPendingBindingsBody(binding, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun hasPendingBindingsBody(binding: FragmentRegistrationWizardStartBindingImpl, joinPoint: JoinPoint?): Boolean {
            // Any pending bit on this binding counts as pending work, even if the included binding
            // is idle.
            synchronized(binding) {
                if (binding.dirtyFlags != 0L) {
                    return true
                }
            }
            // The included binding is checked after the lock is released. A pending change there
            // alone makes this binding report pending bindings.
            if (binding.errorView.hasPendingBindings()) {
                return true
            }
            return false
        }

        @JvmStatic
        fun executeBindingsAspect(binding: FragmentRegistrationWizardStartBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(binding, proceedingJoinPoint)

            var aspectResult: Any? = null


            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun executeBindingsBody(binding: FragmentRegistrationWizardStartBindingImpl, joinPoint: JoinPoint?) {

            // Reads and clears the flags in one locked step. Changes that arrive while this pass
            // runs set new bits for the next pass instead of being lost.
            var dirtyFlags = synchronized(binding) {
                val flags = binding.dirtyFlags
                binding.dirtyFlags = 0L
                return@synchronized flags
            }

            var androidDatabindingViewDataBindingSafeUnboxRegistrationViewModelResolveMEmailGet: String? = null
            var androidDatabindingViewDataBindingSafeUnboxRegistrationViewModelMEmailNextButtonEnabledGet = false
            val registrationViewModel = binding.viewModel
            // 0x1e is 0x2, 0x4, 0x8 and 0x10 together. For example, with flags 0x8 after a new
            // view model is set, 0x8 and 0x1e is nonzero, and both inner tests pass because 0x1a
            // and 0x1c each contain 0x8.
            if (dirtyFlags and 0x1eL != 0L) {
                if (dirtyFlags and 0x1aL != 0L) {
                    val value = registrationViewModel?.emailInput
                    // Registering the LiveData in slot 1 means its later changes arrive at
                    // onFieldChange with localFieldId 1 and set bit 0x2. Calling this again on a
                    // view model change moves the observation to the new LiveData.
                    binding.updateLiveDataRegistration(1, value)
                    // Stays null if there is no view model or no LiveData. That null is then
                    // passed on to setText.
                    androidDatabindingViewDataBindingSafeUnboxRegistrationViewModelResolveMEmailGet = value?.value
                }
                if (dirtyFlags and 0x1cL != 0L) {
                    val value = registrationViewModel?.nameFieldsEnabledLiveData
                    // Registers in slot 2, so changes to this LiveData set bit 0x4 through
                    // onFieldChange.
                    binding.updateLiveDataRegistration(2, value)
                    // safeUnbox turns a null Boolean into false. The next button is therefore
                    // disabled whenever the view model, the LiveData or its value is missing.
                    androidDatabindingViewDataBindingSafeUnboxRegistrationViewModelMEmailNextButtonEnabledGet = ViewDataBinding.safeUnbox(value?.value)
                }
            }
            // Runs for 0x2, 0x8 or 0x10. With flags 0x4 alone, 0x4 and 0x1a is 0, so the email
            // text is left alone when only the enabled state changed.
            if (dirtyFlags and 0x1aL != 0L) {
                // The binding adapter's setText compares the new text with the current text before
                // setting it. When the inverse listener writes typed text back and the LiveData
                // echoes it here, the field is therefore not reset.
                TextViewBindingAdapter.setText(binding.emailInputRegistration, androidDatabindingViewDataBindingSafeUnboxRegistrationViewModelResolveMEmailGet)
            }
            // Only a full invalidate attaches the watcher and click listeners. Data changes never
            // carry 0x10 and leave them as they are.
            if (dirtyFlags and 0x10L != 0L) {
                TextViewBindingAdapter.setTextWatcher(binding.emailInputRegistration, null, null, null, binding.emailChangeListener)
                binding.next.setOnClickListener(binding.nextClickListener)
                binding.privacyLink.setOnClickListener(binding.privacyClickListener)
            }
            if (dirtyFlags and 0x1cL != 0L) {
                // Runs for 0x4, 0x8 or 0x10. The value comes from the block above, because 0x1c is
                // a subset of 0x1e.
                binding.next.setEnabled(androidDatabindingViewDataBindingSafeUnboxRegistrationViewModelMEmailNextButtonEnabledGet)
            }
            // Runs on every pass, whatever the bits, so pending work in the included error binding
            // is done in the same pass.
            ViewDataBinding.executeBindingsOn(binding.errorView)
        }

        @JvmStatic
        fun onClickAspect(binding: FragmentRegistrationWizardStartBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(binding, sourceId, callbackArg_0, proceedingJoinPoint)

            var aspectResult: Any? = null


            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun onClickBody(binding: FragmentRegistrationWizardStartBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint?) {
            // The ids match those given to the listeners in the constructor: 1 is the privacy link
            // and 2 is the next button. Any other id is ignored.
            when (sourceId) {
                1 -> {
                    val viewModel = binding.viewModel
                    // A click that arrives before a view model is set does nothing.
                    if (viewModel != null) {
                        viewModel.onPrivacyLinkClicked()
                    }
                }
                2 -> {
                    val viewModel = binding.viewModel
                    if (viewModel != null) {
                        viewModel.onEmailNextButtonClicked()
                    }
                }
            }
        }

        @JvmStatic
        fun onChangeErrorEmailAspect(binding: FragmentRegistrationWizardStartBindingImpl, ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?,
                                     proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val aspectResult = onChangeErrorEmailBody(binding,ErrorEmail,fieldId, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun onChangeErrorEmailBody(binding: FragmentRegistrationWizardStartBindingImpl,
                                             ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean = when (fieldId) {
            // Only BR._all marks the included binding dirty. For every other fieldId the method
            // returns false, so that change does not cause a rebind.
            BR._all -> synchronized(binding) {
                binding.dirtyFlags = (binding.dirtyFlags or 0x1L)
                return@synchronized true
            }
            else -> false
        }

        @JvmStatic
        fun onChangeMEmailAspect(binding: FragmentRegistrationWizardStartBindingImpl,
                                             RegistrationViewModelMEmail: MutableLiveData<String>?, fieldId: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?,
                                             proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val aspectResult = onChangeMEmailBody(binding,RegistrationViewModelMEmail,fieldId, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun onChangeMEmailBody(binding: FragmentRegistrationWizardStartBindingImpl, RegistrationViewModelMEmail: MutableLiveData<String>?,
                               fieldId: Int, joinPoint: JoinPoint?): Boolean = when (fieldId) {
            // Sets 0x2, which the 0x1a mask in executeBindingsBody turns into a new setText on the
            // email field.
            BR._all -> synchronized(binding){
                binding.dirtyFlags =  (binding.dirtyFlags or 0x2L)

                true
            }
            else -> false
        }

        @JvmStatic
        fun onChangeMEmailNextButtonEnabledAspect(binding: FragmentRegistrationWizardStartBindingImpl, RegistrationViewModelMEmailNextButtonEnabled: LiveData<Boolean>?, fieldId: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val aspectResult = onChangeMEmailNextButtonEnabledBody(binding,RegistrationViewModelMEmailNextButtonEnabled,fieldId, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun onChangeMEmailNextButtonEnabledBody(binding: FragmentRegistrationWizardStartBindingImpl, RegistrationViewModelMEmailNextButtonEnabled: LiveData<Boolean>?,
                                                fieldId: Int, joinPoint: JoinPoint?): Boolean = when (fieldId) {
            BR._all -> synchronized(binding){
                // Sets 0x4, which the 0x1c mask turns into a new setEnabled on the next button.
                binding.dirtyFlags = binding.dirtyFlags or 0x4L

                return@synchronized true
            }
            else -> false
        }

        @JvmStatic
        fun setLifecycleOwnerAspect(binding: FragmentRegistrationWizardStartBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setLifecycleOwnerBody(binding, lifecycleOwner, proceedingJoinPoint)

            var aspectResult: Any? = null


            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun setLifecycleOwnerBody(binding: FragmentRegistrationWizardStartBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint?) {
            // The base class gets the owner first, then the included binding gets the same one, so
            // both observe LiveData against the same lifecycle.
            binding.superSetLifecycleOwner(lifecycleOwner)
            binding.errorView.setLifecycleOwner(lifecycleOwner)
        }

        @JvmStatic
        fun setRegistrationViewModelAspect(binding: FragmentRegistrationWizardStartBindingImpl, RegistrationViewModel: RegistrationViewModel?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setRegistrationViewModelBody(binding,RegistrationViewModel, proceedingJoinPoint)

            var aspectResult: Any? = null


            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun setRegistrationViewModelBody(binding: FragmentRegistrationWizardStartBindingImpl, RegistrationViewModel: RegistrationViewModel?, joinPoint: JoinPoint?) {
            // The field is written before the bit is set and the rebind is requested, so the
            // rebind reads the new view model.
            binding.viewModel = RegistrationViewModel
            synchronized(binding){
                // Bit 0x8 is in all three masks. A new view model therefore moves both LiveData
                // registrations and updates text and enabled state together.
                binding.dirtyFlags = (binding.dirtyFlags or 0x8L)
            }
            // Tells observers of the registrationViewModel property that it changed, before the
            // views are refreshed.
            binding.notifyPropertyChanged(BR.registrationViewModel)
            binding.requestRebind()
        }

        @JvmStatic
        fun setVariableAspect(binding: FragmentRegistrationWizardStartBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val aspectResult = setVariableBody(binding,variableId, variable, proceedingJoinPoint)


            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult
        }

        @JvmStatic
        fun setVariableBody(binding: FragmentRegistrationWizardStartBindingImpl,
                                              variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
            var variableSet = true
            if (BR.registrationViewModel == variableId) {
                // The cast throws ClassCastException if the variable is not a
                // RegistrationViewModel. null passes the cast and clears the view model.
                binding.setRegistrationViewModel(variable as RegistrationViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeAspect(binding: FragmentRegistrationWizardStartBindingImpl, localFieldId: Int, objects: Any?, fieldId: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val aspectResult = dispatchFieldChange(binding, localFieldId,objects, fieldId, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

            return aspectResult

        }

        @JvmStatic
        fun dispatchFieldChange(binding: FragmentRegistrationWizardStartBindingImpl, localFieldId: Int, objects: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean = when (localFieldId) {
            0 -> binding.onChangeErrorEmail(objects as RegistrationErrorViewSignupBinding?, fieldId)
            1 -> binding.onChangeRegistrationViewModelMEmail(objects as MutableLiveData<String>?, fieldId)
            2 -> binding.onChangeRegistrationViewModelMEmailNextButtonEnabled(objects as LiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    // Writes the text typed into the e-mail field back into the view model.
    class EmailInputInverseBindingListener(@JvmField val binding: FragmentRegistrationWizardStartBindingImpl) : InverseBindingListener {

        /**
         * Called by the watcher that executeBindingsBody attaches to the email field. It runs
         * onChangeBody through the same logging wrapper as the binding's methods.
         */
        override fun onChange() {
            val joinPoint = Factory.makeJP(onChangePoint, this, this)
            onChangeAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        companion object {

            @JvmField
            var onChangePoint: JoinPoint.StaticPart? = null

            /**
             * Runs on first use of the listener class and sets onChangePoint before any onChange
             * call builds its join point.
             */
            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("FragmentRegistrationWizardStartBindingImpl.java", EmailInputInverseBindingListener::class.java)
                onChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardStartBindingImpl\$1", "", "", "", "void"), 44)
            }

            @JvmStatic
            fun onChangeAspect(listener: EmailInputInverseBindingListener, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                onChangeBody(listener, proceedingJoinPoint)

                var aspectResult: Any? = null


                val telemetryManager = McDTelemetryManager.getTelemetryManager()
                telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, aspectResult)

                return aspectResult
            }

            @JvmStatic
            fun onChangeBody(listener: EmailInputInverseBindingListener, joinPoint: JoinPoint?) {
                // The text is read from the field each time it changes and is not cached.
                val mEmail = TextViewBindingAdapter.getTextString(listener.binding.emailInputRegistration)
                val registrationViewModel = listener.binding.viewModel
                // If the view model or its emailInput LiveData is missing, the typed text is not
                // stored anywhere and the field alone holds it.
                if (registrationViewModel != null) {
                    val value: MutableLiveData<String>? = registrationViewModel.emailInput
                    if (value != null) {
                        // Setting the value triggers the slot 1 observer and bit 0x2. The
                        // following setText sees the same text and leaves the field unchanged.
                        value.value = mEmail
                    }
                }
            }
        }
    }
}
