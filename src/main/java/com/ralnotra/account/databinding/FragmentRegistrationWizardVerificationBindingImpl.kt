/*
 * Binds a registration verification screen to a LogInViewModel through Android data binding: an
 * email input, a password input, a forgot-password link and a log-in button. Changes to the view
 * model's email, password and login-enabled LiveData, to the included error-view binding, or to
 * the view model itself each set a bit in mDirtyFlags. executeBindings then snapshots and clears
 * those bits and refreshes only the views whose masks match. Typed text flows back into the
 * LiveData through two inverse listeners, and each instrumented entry point builds an AspectJ join
 * point, runs the real body and then reports it to McDTelemetryManager when one exists.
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The superclass receives the views from the mapped array, with 4 as the count of locally observed
 * fields; this matches the ids 0 to 3 handled in onFieldChange.
 */
class FragmentRegistrationWizardVerificationBindingImpl(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentRegistrationWizardVerificationBinding(component, view, 4,  os[10] as TextView,  os[8] as TextInputLayout,  os[1] as McDEditText, os[5] as RegistrationErrorViewSignupBinding,  os[3] as TextView, os[4] as McDTextView,  os[2] as TextInputEditText,  os[9] as TextInputLayout,  os[7] as TextView,  os[6] as TextView), OnClickListener.Listener {
    /**
     * Slot 0 of the mapped array is the layout root.
     */
    val rootLayout: ConstraintLayout = os[0] as ConstraintLayout
    /**
     * Click callback with source id 2, which _internalCallbackOnClick routes to
     * onLoginButtonClicked; executeBindings attaches it to logIn.
     */
    val mcallback7: View.OnClickListener = OnClickListener(this, 2)
    /**
     * Click callback with source id 1, routed to onForgotPasswordLinkClicked; executeBindings
     * attaches it to forgotPasswordLink.
     */
    val mcallback6: View.OnClickListener = OnClickListener(this, 1)
    /**
     * executeBindings installs this as the email input's text watcher, and each change runs
     * onEmailChanged to copy the text into the view model. Inside onChange, this refers to the
     * listener object, so the join point records the listener rather than the binding.
     */
    val emailInputListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
                val emailChangePoint = Factory.makeJP(Companion.emailChangePoint, this, this)
                onEmailChanged(emailChangePoint, AspectLogging.getInstance(), emailChangePoint as ProceedingJoinPoint)
        }
    }
    /**
     * Works like the email listener, but for passwordInput and the view model's password LiveData.
     */
    val passwordInputListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
                val passwordChangePoint = Factory.makeJP(Companion.passwordChangePoint, this, this)
                onPasswordChanged(passwordChangePoint, AspectLogging.getInstance(), passwordChangePoint as ProceedingJoinPoint)
        }
    }
    /**
     * Bits of pending work: 1 login-enabled LiveData, 2 included error binding, 4 password
     * LiveData, 8 email LiveData, 16 view model replaced, 32 full rebind. It starts as -1 (every
     * bit set), but init replaces it with 32 through invalidateAll. Every read and write is done
     * under synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the view tree and fills 11 slots, using sIncludes for the included layout
     * and sViewsWithIds for the views known only by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds))

    /**
     * The static initializer calls initJoinPoints first, so every descriptor exists before any
     * instance calls Factory.makeJP with it.
     */
    companion object {
        // Static join point descriptors used by the woven telemetry advice
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setLogInViewModelPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangeLogInViewModelMLoginButtonEnabledPoint: JoinPoint.StaticPart
        lateinit var onChangeErrorEmailPoint: JoinPoint.StaticPart
        lateinit var onChangeLogInViewModelMPasswordPoint: JoinPoint.StaticPart
        lateinit var onChangeLogInViewModelMEmailPoint: JoinPoint.StaticPart
        lateinit var _internalCallbackOnClickPoint: JoinPoint.StaticPart
        lateinit var emailChangePoint: JoinPoint.StaticPart
        lateinit var passwordChangePoint: JoinPoint.StaticPart
        // Tells mapBindings that the root layout (index 0) includes
        // registration_error_view_signup, whose binding goes into slot 5.
        private val sIncludes: ViewDataBinding.IncludedLayouts
        // Maps view ids that carry no binding expressions to slots 6 to 10, so the superclass
        // constructor can receive those views.
        val sViewsWithIds: SparseIntArray

        init {
            initJoinPoints()
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes.setIncludes(0, arrayOf("registration_error_view_signup"), intArrayOf(5), intArrayOf(R.layout.registration_error_view_signup))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.title_text, 6)
            sViewsWithIds.put(R.id.secondary_text, 7)
            sViewsWithIds.put(R.id.email_input_layout_registration, 8)
            sViewsWithIds.put(R.id.password_input_layout, 9)
            sViewsWithIds.put(R.id.disclaimer_text, 10)
        }


        // Builds one static descriptor per instrumented method, naming the method, its declaring
        // class, its parameter types and names, and its return type. Each lateinit field above
        // must be set here, because reading one before that throws.
        fun initJoinPoints() {
            val factory = Factory("FragmentRegistrationWizardVerificationBindingImpl.java", FragmentRegistrationWizardVerificationBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "", "", "", "void"), 144)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "", "", "", "boolean"), 153)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "", "", "", "void"), 244)
            _internalCallbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 337)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 166)
            setLogInViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogInViewModel", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "com.ralnotra.account.aet.viewmodels.LogInViewModel", "LogInViewModel", "", "void"), 177)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 187)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 193)
            onChangeLogInViewModelMLoginButtonEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLogInViewModelMLoginButtonEnabled", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "androidx.lifecycle.LiveData:int", "LogInViewModelMLoginButtonEnabled:fieldId", "", "boolean"), 206)
            onChangeErrorEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeErrorEmail", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int", "ErrorEmail:fieldId", "", "boolean"), 215)
            onChangeLogInViewModelMPasswordPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLogInViewModelMPassword", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LogInViewModelMPassword:fieldId", "", "boolean"), 224)
            onChangeLogInViewModelMEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLogInViewModelMEmail", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl", "androidx.lifecycle.MutableLiveData:int", "LogInViewModelMEmail:fieldId", "", "boolean"), 233)
            // The $1 and $2 class names denote the two anonymous inverse listeners above, in the
            // order they are declared.
            emailChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl\$1", "", "", "", "void"), 43)
            passwordChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBindingImpl\$2", "", "", "", "void"), 80)
        }
    }


    /**
     * Clears the tags on the bound views and the root so the binding machinery no longer treats
     * them as pending, then marks everything dirty.
     */
    init {
        emailInputRegistration.setTag(null)
        forgotPasswordLink.setTag(null)
        logIn.setTag(null)
        rootLayout.setTag(null)
        passwordInput.setTag(null)
        // Registers this binding on the root view.
        setRootTag(view)
        // Sets mDirtyFlags to 32 and requests a rebind, so the first executeBindings installs the
        // listeners and reads all the LiveData.
        invalidateAll()
    }

    /**
     * Shared entry for both click callbacks; it wraps the dispatch in a join point and a telemetry
     * report.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val join = Factory.makeJP(_internalCallbackOnClickPoint, this, this, sourceId, callbackArg_0)
        _internalCallbackOnClick(sourceId, callbackArg_0, join, AspectLogging.getInstance(), join as ProceedingJoinPoint)
    }

    /**
     * Runs the dispatch first, then logs with 0L for both numeric arguments and a null result.
     * When no telemetry manager exists, only the dispatch happens.
     */
    private fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        _internalCallbackOnClick(sourceId, callbackArg_0, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Dispatches by callback id: 1 goes to the forgot-password handler and 2 to the login handler.
     * An unknown id, or a click while no view model is set, does nothing.
     */
    private fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint) {
        var viewModel: LogInViewModel?
        when (sourceId) {
            1 -> {
                viewModel = this.logInViewModel
                if (viewModel != null) {
                    viewModel.onForgotPasswordLinkClicked()
                    return
                } else {
                    return
                }
            }
            2 -> {
                viewModel = this.logInViewModel
                if (viewModel != null) {
                    viewModel.onLoginButtonClicked()
                    return
                } else {
                    return
                }
            }
            else -> return
        }
    }

    /**
     * Public entry for the password change check; its Boolean tells the binding machinery whether
     * a rebind is needed.
     */
    fun onChangeLogInViewModelMPassword(data: MutableLiveData<String>?, i: Int): Boolean {
        val join = Factory.makeJP(onChangeLogInViewModelMPasswordPoint, this, this, data, i)
        return onChangeLogInViewModelMPassword(data, i, join, AspectLogging.getInstance(), join as ProceedingJoinPoint) as Boolean
    }

    /**
     * True when this binding or the included error binding has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        val join = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return hasPendingBindings(join, AspectLogging.getInstance(), join as ProceedingJoinPoint) as Boolean
    }

    /**
     * Marks this binding and the included error view dirty and schedules a rebind.
     */
    override fun invalidateAll() {
        val join = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAll(join, AspectLogging.getInstance(), join as ProceedingJoinPoint)
    }

    /**
     * Applies pending changes; the binding framework runs it after a rebind is requested.
     */
    public override fun executeBindings() {
        val join = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindings(join, AspectLogging.getInstance(), join as ProceedingJoinPoint)
    }

    /**
     * Called by the binding framework when one of the four locally observed fields changes; the
     * join point captures the three arguments as a single array.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val join = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(localFieldId, `object`, fieldId))
        return onFieldChange(localFieldId, `object`, fieldId, join, AspectLogging.getInstance(), join as ProceedingJoinPoint) as Boolean
    }

    /**
     * Pattern shared by every private five-argument overload: run the body, hand its result to
     * McDTelemetryManager when one is available, and return the result unchanged.
     */
    private fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val proceed = onFieldChange(localFieldId, `object`, fieldId, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, proceed)
        }
        return proceed
    }

    /**
     * Maps local field ids to handlers: 0 login-enabled, 1 included error binding, 2 password, 3
     * email. These ids must match the first argument of each updateLiveDataRegistration call in
     * executeBindings. Any other id returns false, so no rebind follows.
     */
    private fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        var proceed: Any
        when (localFieldId) {
            0 -> {
                proceed = onChangeLogInViewModelMLoginButtonEnabled( `object`  as LiveData<Boolean>?, fieldId)
                return proceed as Boolean
            }
            1 -> {
                proceed = onChangeErrorEmail( `object`  as RegistrationErrorViewSignupBinding?,  fieldId)
                return proceed as Boolean
            }
            2 -> {
            proceed = onChangeLogInViewModelMPassword( `object`  as MutableLiveData<String>?,  fieldId)
                return proceed as Boolean
            }
            3 -> {
            proceed = onChangeLogInViewModelMEmail( `object`  as MutableLiveData<String>?,  fieldId)
                return proceed as Boolean
            }
            else -> return false
        }
    }

    /**
     * Telemetry wrapper around the real invalidation; always returns null.
     */
    fun invalidateAll(joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        invalidateAll(proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Assigns 32 instead of OR-ing it in, which replaces any other pending bits. 32 alone still
     * passes every mask in executeBindings, because 61, 49, 52 and 56 all contain 32.
     */
    private fun invalidateAll(joinPoint: JoinPoint) {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        this.includedEmailError.invalidateAll()
        // Asks the framework to schedule executeBindings.
        requestRebind()
    }

    private fun hasPendingBindings(joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val result = hasPendingBindings(proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * The lock covers only the read of mDirtyFlags; the included binding is asked afterwards and
     * reports its own state.
     */
    fun hasPendingBindings(joinPoint: JoinPoint): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.includedEmailError.hasPendingBindings()) true else false
    }

    private fun executeBindings(joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        executeBindings(proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Worked example: after the password LiveData changes, j is 4. 4 and 61 is 4, so the read
     * block runs. 4 and 49 is 0, so the button state is skipped. 4 and 52 is 4, so the password is
     * read and written to passwordInput, while the email and listener steps are skipped.
     */
    fun executeBindings(joinPoint: JoinPoint) {
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // the rest of this pass sets fresh bits and triggers another pass instead of being lost.
        val j: Long = synchronized(this) {
            val j2 = this.mDirtyFlags
            this.mDirtyFlags = 0
            j2;
        }
        // Read once, so every block below works with the same view model.
        val logInViewModel = this.logInViewModel
        var z = false
        val string: String?
        val string2: String?
        if (j and 61L != 0L) {
            // 49 is 32, 16 and 1: a full rebind, a new view model, or a change to the
            // login-enabled LiveData.
            if (j and 49L != 0L) {
                val loginButtonEnabled: LiveData<Boolean>? = logInViewModel?.loginEnabledData
                // Registers the LiveData under local field 0 so its changes reach onFieldChange; a
                // null value drops any earlier registration for that field.
                updateLiveDataRegistration(0, loginButtonEnabled)
                // safeUnbox turns a null LiveData or null value into false, so the button stays
                // disabled until the LiveData holds true.
                z = ViewDataBinding.safeUnbox(if (loginButtonEnabled != null) loginButtonEnabled.value else null)
            }
            // 52 is 32, 16 and 4: a full rebind, a new view model, or a password change.
            if (j and 52L != 0L) {
                val password: MutableLiveData<String>? = logInViewModel?.password
                updateLiveDataRegistration(2, password)
                if (password != null) {
                    string = password.value
                } else {
                    string = null
                }
            } else {
                string = null
            }
            // 56 is 32, 16 and 8, the same rule applied to the email input.
            if (j and 56L != 0L) {
                val email: MutableLiveData<String>?
                if (logInViewModel != null) {
                    email = logInViewModel.email
                } else {
                    email = null
                }
                updateLiveDataRegistration(3, email)
                if (email != null) {
                    string2 = email.value
                } else {
                    string2 = null
                }
            } else {
                string2 = null
            }
        } else {
            string2 = null
            string = null
        }
        // Writing into the input can trigger the inverse listener. TextViewBindingAdapter.setText
        // skips the write when the text is unchanged, which ends the round trip between the input
        // and the LiveData.
        if (j and 56L != 0L) {
            TextViewBindingAdapter.setText(this.emailInputRegistration, string2)
        }
        // Watchers and click callbacks are attached only on a full rebind, because only
        // invalidateAll sets bit 32.
        if (j and 32L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInputRegistration, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null, this.emailInputListener)
            this.forgotPasswordLink.setOnClickListener(this.mcallback6)
            this.logIn.setOnClickListener(this.mcallback7)
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null, this.passwordInputListener)
        }
        // Same 49 mask as the read above, so z always holds a freshly read value when this runs.
        if (j and 49L != 0L) {
            this.logIn.setEnabled(z)
        }
        if (j and 52L != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, string)
        }
        // Runs on every pass, so the included error binding always executes its own pending work.
        ViewDataBinding.executeBindingsOn(this.includedEmailError)
    }

    /**
     * Only BR.logInViewModel is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int,variable: Any?): Boolean {
        val join = Factory.makeJP(setVariablePoint, this, this, variableId, variable)
        return setVariable(variableId, variable, join, AspectLogging.getInstance(), join as ProceedingJoinPoint) as Boolean
    }

    private fun setVariable(variableId: Int, variable: Any?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val variable1 = setVariable(variableId, variable, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, variable1)
        }
        return variable1
    }

    fun setVariable(variableId: Int,variable: Any?, joinPoint: JoinPoint): Boolean {
        // Other ids return false and leave state untouched; a value of the wrong type for this id
        // fails the cast below.
        if (BR.logInViewModel != variableId) {
            return false
        }
        setLogInViewModel(variable as LogInViewModel?)
        return true
    }

    /**
     * Public setter; it wraps the real assignment in a join point and a telemetry report.
     */
    override fun setLogInViewModel(logInViewModel: LogInViewModel?) {
        val join = Factory.makeJP(setLogInViewModelPoint, this, this, logInViewModel)
        setLogInViewModel(logInViewModel, join, AspectLogging.getInstance(), join as ProceedingJoinPoint)
    }


    private fun setLogInViewModel(logInViewModel: LogInViewModel?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        setLogInViewModel(logInViewModel, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Stores the view model (null is allowed) and sets bit 16, so the next pass re-reads all three
     * LiveData from it and re-registers their observers. It then notifies property listeners and
     * schedules a rebind.
     */
    fun setLogInViewModel(logInViewModel: LogInViewModel?,joinPoint: JoinPoint) {
        this.logInViewModel = logInViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(BR.logInViewModel)
        super.requestRebind()
    }

    /**
     * The lifecycle owner lets the LiveData registrations made in executeBindings observe changes.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val join = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwner(lifecycleOwner, join, AspectLogging.getInstance(), join as ProceedingJoinPoint)
    }


    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        setLifecycleOwner(lifecycleOwner, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included binding receives the same owner so its own data is observed too.
        this.includedEmailError.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Public entry for changes reported by the included error binding.
     */
    fun onChangeErrorEmail(registrationErrorViewSignupBinding: RegistrationErrorViewSignupBinding?, i: Int): Boolean {
        val join = Factory.makeJP(onChangeErrorEmailPoint, this, this, registrationErrorViewSignupBinding, i)
        return onChangeErrorEmail(registrationErrorViewSignupBinding, i, join, AspectLogging.getInstance(), join as ProceedingJoinPoint) as Boolean
    }


    fun onChangeLogInViewModelMEmail(data: MutableLiveData<String>?, i: Int): Boolean {
        val join = Factory.makeJP(onChangeLogInViewModelMEmailPoint, this, this, data, i)
        return onChangeLogInViewModelMEmail(data, i, join, AspectLogging.getInstance(), join as ProceedingJoinPoint) as Boolean
    }


    fun onChangeLogInViewModelMLoginButtonEnabled(mutableLiveData: LiveData<Boolean>?, i: Int): Boolean {
        val join = Factory.makeJP(onChangeLogInViewModelMLoginButtonEnabledPoint, this, this, mutableLiveData, i)
        return onChangeLogInViewModelMLoginButtonEnabled(mutableLiveData, i, join, AspectLogging.getInstance(), join as ProceedingJoinPoint) as Boolean
    }

    private fun onChangeErrorEmail(registrationErrorViewSignupBinding: RegistrationErrorViewSignupBinding?, i: Int, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = onChangeErrorEmail(registrationErrorViewSignupBinding, i, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun onChangeLogInViewModelMEmail(data: MutableLiveData<String>?, i: Int, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = onChangeLogInViewModelMEmail(data, i, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun onChangeLogInViewModelMLoginButtonEnabled(mutableLiveData: LiveData<Boolean>?, i: Int, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = onChangeLogInViewModelMLoginButtonEnabled(mutableLiveData, i, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun onChangeLogInViewModelMPassword(data: MutableLiveData<String>?, i: Int, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = onChangeLogInViewModelMPassword(data, i, proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
        }
        return result
    }


    /**
     * All four change handlers share this shape. They react only to whole-object notifications
     * (BR._all), set their own dirty bit under the lock and return true to request a rebind. Any
     * other field id returns false and changes nothing.
     */
    private fun onChangeErrorEmail(registrationErrorViewSignupBinding: RegistrationErrorViewSignupBinding?, i: Int, joinPoint: JoinPoint): Boolean {
        return if (i != BR._all) {
            false
        } else {
            synchronized(this) {
                // Bit 2 lies outside mask 61, so this change only reruns the included binding
                // through executeBindingsOn.
                this.mDirtyFlags = this.mDirtyFlags or 2
                true;
            }
        }
    }

    private fun onChangeLogInViewModelMEmail(data: MutableLiveData<String>?, i: Int, joinPoint: JoinPoint): Boolean {
        return if (i != BR._all) {
            false
        } else {
            synchronized(this) {
                // Bit 8 matches mask 56, so the next pass re-reads the email into its input.
                this.mDirtyFlags = this.mDirtyFlags or 8
                true;
            }
        }
    }

    private fun onChangeLogInViewModelMLoginButtonEnabled(mutableLiveData: LiveData<Boolean>?, i: Int, joinPoint: JoinPoint): Boolean {
        return if (i != BR._all) {
            false
        } else {
            synchronized(this) {
                // Bit 1 matches only mask 49 (and 61), so only the login button state is
                // refreshed.
                this.mDirtyFlags = this.mDirtyFlags or 1
                true;
            }
        }
    }

    private fun onChangeLogInViewModelMPassword(data: MutableLiveData<String>?, i: Int, joinPoint: JoinPoint): Boolean {
        return if (i != BR._all) {
            false
        } else {
            synchronized(this) {
                // Bit 4 matches mask 52, which refreshes passwordInput.
                this.mDirtyFlags = this.mDirtyFlags or 4
                true;
            }
        }
    }

    /**
     * Telemetry wrapper for the email inverse listener; always returns null.
     */
    private fun onEmailChanged(joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        onEmailChanged(proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Copies the input's current text into the view model's email LiveData. With no view model, or
     * a null email LiveData, the text is dropped. Setting the value reaches
     * onChangeLogInViewModelMEmail through the field 3 registration, which schedules a write back
     * that setText skips when the text is unchanged.
     */
    private fun onEmailChanged(joinPoint: JoinPoint) {
        val fromAttr = TextViewBindingAdapter.getTextString(this.emailInputRegistration)
        val viewModel = this.logInViewModel
        if (viewModel != null) {
            val email = viewModel.email
            if (email != null) {
                email.value = fromAttr
            }
        }
    }

    private fun onPasswordChanged(joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        onPasswordChanged(proceedingJoinPoint)
        val gTManager = McDTelemetryManager.getTelemetryManager()
        if (gTManager != null) {
            gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Mirrors onEmailChanged for passwordInput and the password LiveData registered as field 2.
     */
    private fun onPasswordChanged(joinPoint: JoinPoint) {
        val fromAttr = TextViewBindingAdapter.getTextString(this.passwordInput)
        val viewModel = this.logInViewModel
        if (viewModel != null) {
            val password = viewModel.password
            if (password != null) {
                password.value = fromAttr
            }
        }
    }
}
