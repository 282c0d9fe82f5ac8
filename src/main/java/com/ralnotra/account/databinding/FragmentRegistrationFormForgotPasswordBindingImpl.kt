/*
 * Binds a forgot-password form to a ForgotPasswordViewModel. The view model's email LiveData fills
 * the email field, and typed text flows back into that LiveData through EmailChangeListener. A
 * second LiveData enables or disables the logIn view, and a click on logIn calls the view model's
 * reset handler. Each override and change handler is a thin wrapper: it builds an AspectJ join
 * point from a static part made in the companion's initStaticParts and passes it to a matching
 * AspectCall function, which runs the real Impl, Flag or Dispatch body. The bodies share one bit
 * word, dirtyFlags, guarded by synchronizing on the binding: setters and change callbacks OR bits
 * in, invalidateAll resets it, and executeBindings takes and clears it, then touches only the
 * views whose bits were set.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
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
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The third constructor argument, 3, is the number of observed local fields; it matches the ids 0,
 * 1 and 2 that onFieldChange dispatches on. The os array comes from mapBindings and holds 8 views
 * by index: 0 is the root RelativeLayout, 1 is the ConstraintLayout, 2 is the email field, 3 is
 * logIn, 4 is the included error view binding, 5 and 6 are the title and secondary texts, and 7 is
 * the input layout.
 */
open class FragmentRegistrationFormForgotPasswordBindingImpl(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FragmentRegistrationFormForgotPasswordBinding(component, view, 3, os[2] as McDEditText?, os[7] as TextInputLayout?, os[4] as RegistrationErrorViewSignupBinding?, os[3] as McDTextView?, os[6] as TextView?, os[5] as TextView?), OnClickListener.Listener {

    /**
     * This listener is attached to emailInput as a text watcher during executeBindings. On each
     * edit it writes the field's text into the view model's email LiveData.
     */
    @JvmField
    var emailChangeListener: InverseBindingListener = EmailChangeListener(this)

    /**
     * Bit meanings: 1 means the included error view changed, 2 means the email LiveData changed, 4
     * means the enable-state LiveData changed, 8 means a new view model was set, and 16 (0x10)
     * means a full rebind. The initial -1 has every bit set, but the init block's invalidateAll
     * call overwrites it with 16 before construction ends.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val mboundView1: RelativeLayout

    @JvmField
    val mboundView2: ConstraintLayout

    /**
     * The source id 1 given to this listener comes back as sourceId in _internalCallbackOnClick,
     * which does not branch on it.
     */
    @JvmField
    val logInClickListener: View.OnClickListener

    /**
     * Maps all 8 views under the root, using includedLayouts and viewIdIndexes from the companion,
     * and then delegates to the primary constructor with the resulting array.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdIndexes))

    /**
     * Clearing the tags on mapped views, and tagging the root with setRootTag, follows the data
     * binding convention for views the binding has already claimed.
     */
    init {
        this.emailInput.setTag(null)
        this.logIn.setTag(null)
        this.mboundView1 = os[0] as RelativeLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = os[1] as ConstraintLayout
        this.mboundView2.setTag(null)
        setRootTag(view)
        // The listener is created here rather than in executeBindings, so that one instance is
        // reused every time the 0x10 branch attaches it.
        this.logInClickListener = OnClickListener(this, 1)
        // Called last so that every view and field above is assigned before the first pass is
        // scheduled; it leaves dirtyFlags at 16.
        invalidateAll()
    }

    /**
     * Runs when the logIn view is clicked, via logInClickListener. It ends in anonOnClickImpl.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        anonOnClickAspectCall(this, sourceId, callbackArg_0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The data binding base calls this when an observed field fires. A true result tells the base
     * to schedule a rebind, so the answer from the Flag functions decides whether views refresh.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(anonOnFieldChangeAspectCall(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The result is computed in anonHasPendingBindingsImpl, which also checks the included error
     * view.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(anonHasPendingBindingsAspectCall(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Resets the flags to 16 and schedules a full rebind, including the included error view.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        anonInvalidateAllAspectCall(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Applies the pending dirty bits to the views. The work is done in anonExecuteBindingsImpl.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        anonExecuteBindingsAspectCall(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only for the forgotPasswordViewModel variable id. Any other id is ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(anonSetVariableAspectCall(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Stores the view model, marks bit 8 and requests a rebind. The LiveData registrations are
     * swapped on the next executeBindings.
     */
    override fun setForgotPasswordViewModel(forgotPasswordViewModel: ForgotPasswordViewModel?) {
        val point = Factory.makeJP(setViewModelPoint, this, this, forgotPasswordViewModel)
        anonSetForgotPasswordViewModelAspectCall(this, forgotPasswordViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Also forwards the owner to the included error view binding, so LiveData observed there
     * follows the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        anonSetLifecycleOwnerAspectCall(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called for local field 0. It sets bit 1 only when the change is reported as BR._all.
     */
    fun onChangeErrorEmail(messageIdentifier: RegistrationErrorViewSignupBinding?, hasErrorEmail: Int): Boolean {
        val point = Factory.makeJP(onChangeErrorEmailPoint, this, this, messageIdentifier, Conversions.intObject(hasErrorEmail))
        return Conversions.booleanValue(anonOnChangeErrorEmailAspectCall(this, messageIdentifier, hasErrorEmail, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Called for local field 1, the email LiveData registered in executeBindings. It sets bit 2 on
     * a BR._all change.
     */
    fun onChangeEmail(catalogStorage: MutableLiveData<String>?, hasErrorEmail: Int): Boolean {
        val point = Factory.makeJP(onChangeEmailPoint, this, this, catalogStorage, Conversions.intObject(hasErrorEmail))
        return Conversions.booleanValue(anonOnChangeEmailAspectCall(this, catalogStorage, hasErrorEmail, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Called for local field 2, the LiveData that drives logIn's enabled state. It sets bit 4 on a
     * BR._all change.
     */
    fun onChangeResetEnabled(locale: LiveData<Boolean>?, hasErrorEmail: Int): Boolean {
        val point = Factory.makeJP(onChangeResetEnabledPoint, this, this, locale, Conversions.intObject(hasErrorEmail))
        return Conversions.booleanValue(anonOnChangeResetEnabledAspectCall(this, locale, hasErrorEmail, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Kotlin lets only the class body call super. These two private bridges let the companion's
     * static bodies reach the base implementations without looping back into the wrapped
     * overrides.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Two-way half of the email binding. It holds the owning binding so it can read the field and
     * the current view model at the moment of each edit.
     */
    open class EmailChangeListener(@JvmField val owner: FragmentRegistrationFormForgotPasswordBindingImpl) : InverseBindingListener {

        /**
         * Wraps the edit callback in its own join point, built from this nested class's static
         * part.
         */
        override fun onChange() {
            val point = Factory.makeJP(onChangePoint, this, this)
            anonInitAspectCall(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            var onChangePoint: JoinPoint.StaticPart? = null

            init {
                initStaticParts()
            }

            @JvmStatic
            fun initStaticParts() {
                // This Factory is separate from the outer one, so the listener's join point is
                // tagged with EmailChangeListener's class.
                val factory = Factory("FragmentRegistrationFormForgotPasswordBindingImpl.java", EmailChangeListener::class.java)
                onChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChange", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl\$1", "", "", "", "void"), 41)
            }

            @JvmStatic
            fun anonInitAspectCall(listener: EmailChangeListener, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
                // The text is copied first, and the telemetry manager is only consulted
                // afterwards.
                anonOnChangeImpl(listener, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.recordMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            // Copies the edited text back into the view model's email.
            @JvmStatic
            fun anonOnChangeImpl(listener: EmailChangeListener, point: JoinPoint?) {
                // Read before the null checks. When there is no view model or no email LiveData,
                // the edit is dropped and nothing else changes.
                val emailText = TextViewBindingAdapter.getTextString(listener.owner.emailInput)
                val viewModel = listener.owner.forgotPasswordViewModel
                if (viewModel != null) {
                    val email = viewModel.email
                    if (email != null) {
                        email.setValue(emailText)
                    }
                }
            }
        }
    }

    /**
     * Its init runs before the secondary constructor can use includedLayouts and viewIdIndexes,
     * and before any wrapper reads a join point static part.
     */
    companion object {
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null
        @JvmField
        var setViewModelPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setLifecycleOwnerPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeErrorEmailPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeEmailPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeResetEnabledPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onClickPoint: JoinPoint.StaticPart? = null
        /**
         * Describes the included error view: it lives under view index 1 and lands at index 4 of
         * the mapped array.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        /**
         * Maps view ids that have no binding expressions to their fixed indices in the mapped
         * array: 5, 6 and 7.
         */
        @JvmField
        val viewIdIndexes: SparseIntArray

        init {
            initStaticParts()
            val layouts = ViewDataBinding.IncludedLayouts(8)
            includedLayouts = layouts
            // Takes the include's tag name and its layout resource. Mapping then inflates the
            // result as a RegistrationErrorViewSignupBinding at index 4.
            layouts.setIncludes(1, arrayOf("registration_error_view_signup"), intArrayOf(4), intArrayOf(R.layout.registration_error_view_signup))
            val sparseIntArray = SparseIntArray()
            viewIdIndexes = sparseIntArray
            sparseIntArray.put(R.id.title_text, 5)
            sparseIntArray.put(R.id.secondary_text, 6)
            sparseIntArray.put(R.id.email_input_layout, 7)
        }

        /**
         * Builds one method-execution static part per wrapped method. Each wrapper then creates a
         * fresh join point from it on every call with makeJP.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("FragmentRegistrationFormForgotPasswordBindingImpl.java", FragmentRegistrationFormForgotPasswordBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "", "", "", "void"), 100)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "", "", "", "boolean"), 109)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 261)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 122)
            setViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setForgotPasswordViewModel", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel", "ForgotPasswordViewModel", "", "void"), 133)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 143)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 149)
            onChangeErrorEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeErrorEmail", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int", "ErrorEmail:fieldId", "", "boolean"), 160)
            onChangeEmailPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeForgotPasswordViewModelMEmail", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "androidx.lifecycle.MutableLiveData:int", "ForgotPasswordViewModelMEmail:fieldId", "", "boolean"), 169)
            onChangeResetEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeForgotPasswordViewModelMResetPasswordButtonEnabled", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "androidx.lifecycle.LiveData:int", "ForgotPasswordViewModelMResetPasswordButtonEnabled:fieldId", "", "boolean"), 178)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBindingImpl", "", "", "", "void"), 189)
        }

        // Each AspectCall runs the body and reports the execution to the global telemetry.
        @JvmStatic
        fun anonOnClickAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            anonOnClickImpl(anon, sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun anonInvalidateAllAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            anonInvalidateAllImpl(anon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Unlike the void wrappers, this one and the other Boolean ones return the body's result
         * boxed. The calling override unboxes it with booleanValue, so the telemetry record and
         * the caller see the same value.
         */
        @JvmStatic
        fun anonHasPendingBindingsAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(anonHasPendingBindingsImpl(anon, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun anonExecuteBindingsAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            anonExecuteBindingsImpl(anon, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun anonOnChangeErrorEmailAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, messageIdentifier: RegistrationErrorViewSignupBinding?, hasErrorEmail: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(anonOnChangeErrorEmailFlag(anon, messageIdentifier, hasErrorEmail, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun anonOnChangeEmailAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, catalogStorage: MutableLiveData<*>?, hasErrorEmail: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(anonOnChangeEmailFlag(anon, catalogStorage, hasErrorEmail, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun anonOnChangeResetEnabledAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, locale: LiveData<*>?, hasErrorEmail: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(anonOnChangeResetEnabledFlag(anon, locale, hasErrorEmail, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The boxed result here is what onFieldChange hands back to the data binding base, so it
         * decides whether a rebind is scheduled.
         */
        @JvmStatic
        fun anonOnFieldChangeAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(anonOnFieldChangeDispatch(anon, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun anonSetForgotPasswordViewModelAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, forgotPasswordViewModel: ForgotPasswordViewModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            anonSetForgotPasswordViewModelImpl(anon, forgotPasswordViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun anonSetLifecycleOwnerAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            anonSetLifecycleOwnerImpl(anon, lifecycleOwner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun anonSetVariableAspectCall(anon: FragmentRegistrationFormForgotPasswordBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(anonSetVariableImpl(anon, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A variable of the wrong type makes the as cast throw a ClassCastException. A null
         * variable is accepted and clears the view model.
         */
        @JvmStatic
        fun anonSetVariableImpl(anon: FragmentRegistrationFormForgotPasswordBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
            val variableSet: Boolean
            if (BR.forgotPasswordViewModel == variableId) {
                anon.setForgotPasswordViewModel(variable as ForgotPasswordViewModel?)
                variableSet = true
            } else {
                variableSet = false
            }
            return variableSet
        }

        /**
         * The order matters: the field is stored before bit 8 is set, so a pass already waiting
         * sees the new view model together with the new bit.
         */
        @JvmStatic
        fun anonSetForgotPasswordViewModelImpl(anon: FragmentRegistrationFormForgotPasswordBindingImpl, forgotPasswordViewModel: ForgotPasswordViewModel?, joinPoint: JoinPoint?) {
            anon.forgotPasswordViewModel = forgotPasswordViewModel
            // The lock is on the binding itself, the same monitor used by executeBindings,
            // invalidateAll and the Flag functions. This keeps each OR to the flag word atomic.
            synchronized(anon) {
                anon.dirtyFlags = anon.dirtyFlags or 8L
            }
            // Tells observers of this binding that the view model property changed, before the
            // rebind is requested.
            anon.notifyPropertyChanged(BR.forgotPasswordViewModel)
            anon.superRequestRebind()
        }

        /**
         * The base call comes first, so the binding's own LiveData registrations switch owners
         * before the included view's do.
         */
        @JvmStatic
        fun anonSetLifecycleOwnerImpl(anon: FragmentRegistrationFormForgotPasswordBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint?) {
            anon.superSetLifecycleOwner(lifecycleOwner)
            anon.registrationErrorView.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * The local ids match the ids passed to updateLiveDataRegistration. For example, a change
         * on id 1 reaches onChangeEmail. Any id other than 0, 1 or 2 returns false, so no rebind
         * follows.
         */
        @JvmStatic
        fun anonOnFieldChangeDispatch(anon: FragmentRegistrationFormForgotPasswordBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            when (localFieldId) {
                0 -> return anon.onChangeErrorEmail(`object` as RegistrationErrorViewSignupBinding?, fieldId)
                1 -> return anon.onChangeEmail(`object` as MutableLiveData<String>?, fieldId)
                2 -> return anon.onChangeResetEnabled(`object` as LiveData<Boolean>?, fieldId)
            }
            return false
        }

        /**
         * The three Flag functions differ only in their bit. Each returns true under the lock once
         * the bit is set; for a fieldId that is not BR._all it returns false and leaves the flags
         * alone.
         */
        @JvmStatic
        fun anonOnChangeErrorEmailFlag(anon: FragmentRegistrationFormForgotPasswordBindingImpl, messageIdentifier: RegistrationErrorViewSignupBinding?, hasErrorEmail: Int, joinPoint: JoinPoint?): Boolean {
            if (hasErrorEmail == BR._all) {
                synchronized(anon) {
                    anon.dirtyFlags = anon.dirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun anonOnChangeEmailFlag(anon: FragmentRegistrationFormForgotPasswordBindingImpl, catalogStorage: MutableLiveData<*>?, hasErrorEmail: Int, joinPoint: JoinPoint?): Boolean {
            if (hasErrorEmail == BR._all) {
                synchronized(anon) {
                    anon.dirtyFlags = anon.dirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun anonOnChangeResetEnabledFlag(anon: FragmentRegistrationFormForgotPasswordBindingImpl, locale: LiveData<*>?, hasErrorEmail: Int, joinPoint: JoinPoint?): Boolean {
            if (hasErrorEmail == BR._all) {
                synchronized(anon) {
                    anon.dirtyFlags = anon.dirtyFlags or 4L
                    return true
                }
            }
            return false
        }

        /**
         * Snapshots the dirty bits under the lock and clears them at once. A change that arrives
         * during this pass sets fresh bits and gets its own later pass.
         */
        @JvmStatic
        fun anonExecuteBindingsImpl(anon: FragmentRegistrationFormForgotPasswordBindingImpl, joinPoint: JoinPoint?) {
            val dirtyFlags: Long = synchronized(anon) {
                val flags = anon.dirtyFlags
                anon.dirtyFlags = 0L
                flags
            }
            // The defaults matter when a branch is skipped: isInvalid stays false and emailValue
            // stays null.
            var isInvalid = false
            val viewModel = anon.forgotPasswordViewModel
            var emailValue: String? = null
            // 0x1e covers bits 2, 4, 8 and 16, which is every reason to re-read a LiveData. Bit 1
            // alone, from the error view, skips all reads.
            if ((dirtyFlags and 0x1eL) != 0L) {
                // 0x1a is 2, 8 and 16. For example, after setForgotPasswordViewModel the flags are
                // 8, 8 and 0x1a gives 8, so the email LiveData is re-registered under local id 1
                // and its value is read.
                if ((dirtyFlags and 0x1aL) != 0L) {
                    val etaExpired: LiveData<String>? = viewModel?.email
                    anon.updateLiveDataRegistration(1, etaExpired)
                    emailValue = etaExpired?.value
                }
                // 0x1c is 4, 8 and 16. With flags 4, only this branch runs, and the email text is
                // left as it is.
                if ((dirtyFlags and 0x1cL) != 0L) {
                    val rootLocaleMInvalid: LiveData<Boolean>? = viewModel?.loadingState
                    anon.updateLiveDataRegistration(2, rootLocaleMInvalid)
                    // safeUnbox turns a missing view model, a missing LiveData or a null value
                    // into false.
                    isInvalid = ViewDataBinding.safeUnbox(rootLocaleMInvalid?.value)
                }
            }
            // Uses the same mask as the read above, so the field is only written when emailValue
            // was actually read in this pass.
            if ((dirtyFlags and 0x1aL) != 0L) {
                TextViewBindingAdapter.setText(anon.emailInput, emailValue)
            }
            // 0x10 is only set by invalidateAll, so the listeners are attached once per full rebind.
            if ((dirtyFlags and 0x10L) != 0L) {
                TextViewBindingAdapter.setTextWatcher(anon.emailInput, null, null, null, anon.emailChangeListener)
                anon.logIn.setOnClickListener(anon.logInClickListener)
            }
            // A false value from the branch above, including the null case, leaves logIn disabled.
            if ((dirtyFlags and 0x1cL) != 0L) {
                anon.logIn.setEnabled(isInvalid)
            }
            // Runs every pass, whatever the bits, so pending work in the included error view is
            // flushed together with this binding's own.
            ViewDataBinding.executeBindingsOn(anon.registrationErrorView)
        }

        /**
         * Uses plain assignment rather than OR, so any older bits are replaced. Since 16 falls
         * inside every mask in executeBindings, the next pass reruns every branch anyway.
         */
        @JvmStatic
        fun anonInvalidateAllImpl(anon: FragmentRegistrationFormForgotPasswordBindingImpl, joinPoint: JoinPoint?) {
            synchronized(anon) {
                anon.dirtyFlags = 16L
            }
            // The included binding is invalidated before the rebind request, so its own full pass
            // is pending when executeBindingsOn reaches it.
            anon.registrationErrorView.invalidateAll()
            anon.requestRebind()
        }

        /**
         * Own bits are checked under the lock first. The included view is only asked when this
         * binding's flags are zero.
         */
        @JvmStatic
        fun anonHasPendingBindingsImpl(anon: FragmentRegistrationFormForgotPasswordBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(anon) {
                if (anon.dirtyFlags != 0L) {
                    return true
                }
            }
            return if (anon.registrationErrorView.hasPendingBindings()) {
                true
            } else false
        }

        /**
         * sourceId and the clicked view are not consulted. A click with no view model bound does
         * nothing.
         */
        @JvmStatic
        fun anonOnClickImpl(anon: FragmentRegistrationFormForgotPasswordBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint?) {
            val viewModel = anon.forgotPasswordViewModel
            if (viewModel != null) {
                viewModel.onResetPasswordButtonClicked()
            }
        }
    }
}
