/*
 * Binds a login form layout to a LogInViewModel. It pushes the view model's email, password and
 * login-enabled LiveData into the two text fields and the login button, writes the user's edits
 * back into the email and password LiveData, and forwards clicks on the forgot-password link and
 * the login button to the view model. One bitmask, mDirtyFlags, records which inputs changed:
 * setters and change callbacks OR bits into it under a lock, and executeBindings takes a snapshot,
 * clears it, and updates only the views whose bits are set. Every overridden method builds a join
 * point and hands off to a companion ...Aspect function, which runs the matching ...Body method
 * and then logs the execution when a telemetry manager is available.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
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
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The class is passed as the Listener to both OnClickListener instances made in the constructor,
 * with source ids 1 and 2. _internalCallbackOnClick switches on those ids.
 */
class FragmentLoginFormBindingImpl : FragmentLoginFormBinding, OnClickListener.Listener {

    /**
     * Bit meanings as set below: 0x1 is the login-enabled LiveData, 0x2 the included error
     * binding, 0x4 the password LiveData, 0x8 the email LiveData, 0x10 a replaced view model, and
     * 0x20 a full rebind requested by invalidateAll. The field starts at -1, but the constructor's
     * invalidateAll overwrites it with 0x20 before any binding runs. Every read and write below
     * happens inside synchronized(this).
     */
    var mDirtyFlags = -1L

    /**
     * Installed on the email field as a text watcher when bit 0x20 is set in executeBindingsBody,
     * so it fires when that field's text changes. onChangeAspect then copies the text into the
     * view model through updateEmailFromField.
     */
    val emailInverseBindingListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // The join point gets this listener object as both this and target. The binding itself
            // reaches the aspect separately as impl.
            val point = Factory.makeJP(onChangePoint, this, this)
            onChangeAspect(
                this@FragmentLoginFormBindingImpl, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }
    }
    /**
     * Inverse listener for the password field (passwordInput). It is routed through
     * passwordOnChangeAspect in the same way.
     */
    val passwordInverseBindingListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val point = Factory.makeJP(passwordOnChangePoint, this, this)
            // The edit ends up in updatePasswordFromField. Writing the password LiveData there
            // feeds back through onFieldChange as bit 0x4 when that LiveData is registered in slot
            // 2.
            passwordOnChangeAspect(
                this@FragmentLoginFormBindingImpl, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }
    }

    @NonNull
    val rootRelativeLayout: RelativeLayout

    @NonNull
    val rootConstraintLayout: ConstraintLayout

    /**
     * Both listeners are always assigned non-null in the constructor. They are attached to their
     * views only when bit 0x20 is set in executeBindingsBody.
     */
    @Nullable
    val mForgotPasswordClickListener: View.OnClickListener?

    @Nullable
    val mLogInClickListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(
            component, view, 12,
            sIncludes, sViewsWithIds
        )
    )

    /**
     * Receives the 12-slot array built by mapBindings and passes typed slots to the superclass.
     * Slot 6 holds the included error-view binding (declared in sIncludes), and slots 7 to 11 hold
     * the views listed in sViewsWithIds, so those casts must agree with the companion tables.
     */
    constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        component, root, 4
        , bindings[11] as TextView?
        , bindings[8] as TextInputLayout?, bindings[2] as McDEditText?, bindings[6].run {
            bindings[6] as RegistrationErrorViewSignupBinding?
        }, bindings[4] as TextView?, bindings[5] as McDTextView?, bindings[3] as TextInputEditText?
        , bindings[9] as TextInputLayout?
        , bindings[10] as LinearLayout?, bindings[7] as TextView?
    ) {
        // Bound views have their tags cleared after mapping. setRootTag then associates this
        // binding with root.
        emailInputRegistration.tag = null
        forgotPasswordLink.tag = null
        logInButton.tag = null
        // Slots 0 and 1 are kept here rather than in the superclass, and their tags are cleared
        // the same way.
        rootRelativeLayout = bindings[0] as RelativeLayout
        rootRelativeLayout.tag = null
        rootConstraintLayout = bindings[1] as ConstraintLayout
        rootConstraintLayout.tag = null
        passwordInput.tag = null
        setRootTag(root)
        // The ids 1 and 2 must match the cases in internalCallbackOnClickBody. Swapping them would
        // swap the two actions.
        mForgotPasswordClickListener = OnClickListener(this, 1)
        mLogInClickListener = OnClickListener(this, 2)
        // Runs last, once every field is assigned. It replaces the initial -1 with 0x20 and
        // requests a rebind, so the first executeBindings installs the listeners and reads every
        // view model value.
        invalidateAll()
    }

    /**
     * The work happens in invalidateAllBody, reached through invalidateAllAspect, which logs
     * afterwards.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun invalidateAllBody(point: JoinPoint) {
        synchronized(this) {
            // This assigns instead of ORing. 0x20 alone is enough because each mask tested in
            // executeBindingsBody (0x3d, 0x31, 0x34, 0x38, 0x20) contains it, so every bound view
            // is refreshed.
            mDirtyFlags = 0x20L
        }
        // The included binding is invalidated too. Its own pass, run from executeBindingsOn at the
        // end of executeBindingsBody, then also rebinds fully.
        emailErrorLayout.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // The aspect returns the result boxed as Any?. booleanValue unboxes it for the caller.
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    fun hasPendingBindingsBody(point: JoinPoint): Boolean {
        synchronized(this) {
            // Any local bit means work is pending. The lock is released before the included
            // binding is asked, so the two locks are never held together.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // This binding is checked before the included one, so the included one is consulted only
        // when this binding is clean.
        return if (emailErrorLayout.hasPendingBindings()) {
            true
        } else false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Conversions.intObject boxes variableId so it can travel in the join point's argument
        // list with variable.
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    fun setVariableBody(variableId: Int, variable: Any?, point: JoinPoint): Boolean {
        var variableSet = true
        // Only BR.logInViewModel is accepted. Any other id returns false and leaves the binding
        // untouched, and a variable of the wrong type fails at the cast.
        if (BR.logInViewModel == variableId) {
            setLogInViewModel(variable as LogInViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLogInViewModel(LogInViewModel: LogInViewModel?) {
        // The view model argument is captured in the join point before setLogInViewModelAspect
        // runs the body.
        val point = Factory.makeJP(setLogInViewModelPoint, this, this, LogInViewModel)
        setLogInViewModelAspect(this, LogInViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setLogInViewModelBody(LogInViewModel: LogInViewModel?, point: JoinPoint) {
        // The view model is stored before the flag is raised, so an executeBindings that sees 0x10
        // also reads the new instance from mLogInViewModel.
        this.mLogInViewModel = LogInViewModel
        synchronized(this) {
            // 0x10 appears in masks 0x31, 0x34 and 0x38, so a new view model makes all three
            // LiveData be read again and registered again. With null, the registrations are
            // dropped, both fields get null text and the button is disabled.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        // Observers of this binding are notified first, then a rebind is scheduled to apply the
        // new flags.
        notifyPropertyChanged(BR.logInViewModel)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setLifecycleOwnerBody(lifecycleOwner: LifecycleOwner?, point: JoinPoint) {
        // The owner is passed on to the included binding as well, so both bindings use the same
        // owner for their observers.
        super.setLifecycleOwner(lifecycleOwner)
        emailErrorLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The three arguments are boxed into an array so the join point records them in order.
        val point = Factory.makeJP(
            onFieldChangePoint, this, this,
            arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(
                this,
                localFieldId,
                `object`,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    fun onFieldChangeBody(localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 is login-enabled, 2 is
        // password and 3 is email. Slot 1 is cast to the included error binding. The slots do not
        // follow the bit order: slot 2 maps to 0x4 and slot 3 to 0x8. An unknown slot returns
        // false, so no rebind follows.
        return when (localFieldId) {
            0 -> {
                onChangeLogInViewModelMLoginButtonEnabled(`object` as LiveData<Boolean>?, fieldId)
            }
            1 -> {
                onChangeErrorEmail(`object` as RegistrationErrorViewSignupBinding?, fieldId)
            }
            2 -> {
                onChangeLogInViewModelMPassword(`object` as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                onChangeLogInViewModelMEmail(`object` as MutableLiveData<String>?, fieldId)
            }
            else -> false
        }
    }

    /**
     * Reached only from onFieldChangeBody for slot 0. It wraps the body in a join point like the
     * other change handlers.
     */
    fun onChangeLogInViewModelMLoginButtonEnabled(
        LogInViewModelMLoginButtonEnabled: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(
            onChangeLogInViewModelMLoginButtonEnabledPoint, this, this,
            LogInViewModelMLoginButtonEnabled, Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeLogInViewModelMLoginButtonEnabledAspect(
                this, LogInViewModelMLoginButtonEnabled, fieldId, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    fun onChangeLogInViewModelMLoginButtonEnabledBody(
        LogInViewModelMLoginButtonEnabled: LiveData<Boolean>?,
        fieldId: Int,
        point: JoinPoint
    ): Boolean {
        // Only a fieldId equal to BR._all raises 0x1 and returns true. Any other fieldId returns
        // false, and nothing changes.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Reached for slot 1. The body raises 0x2.
     */
    fun onChangeErrorEmail(ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeErrorEmailPoint, this, this, ErrorEmail, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeErrorEmailAspect(
                this, ErrorEmail, fieldId, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    fun onChangeErrorEmailBody(ErrorEmail: RegistrationErrorViewSignupBinding?, fieldId: Int, point: JoinPoint): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    // 0x2 is not part of any mask in executeBindingsBody. The included binding is
                    // refreshed there through executeBindingsOn, whatever the flags.
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Reached for slot 3. The body raises 0x8, so only the email text, and not the password or
     * button, is rewritten on the next pass.
     */
    fun onChangeLogInViewModelMEmail(LogInViewModelMEmail: MutableLiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onChangeLogInViewModelMEmailPoint, this, this,
            LogInViewModelMEmail, Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeLogInViewModelMEmailAspect(
                this, LogInViewModelMEmail, fieldId, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    fun onChangeLogInViewModelMEmailBody(LogInViewModelMEmail: MutableLiveData<String>?, fieldId: Int, point: JoinPoint): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    // For example, with flags 0 before this call, the result is 0x8, which passes
                    // the 0x3d and 0x38 tests and no other.
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Reached for slot 2. The body raises 0x4.
     */
    fun onChangeLogInViewModelMPassword(LogInViewModelMPassword: MutableLiveData<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onChangeLogInViewModelMPasswordPoint, this, this,
            LogInViewModelMPassword, Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeLogInViewModelMPasswordAspect(
                this, LogInViewModelMPassword, fieldId, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    fun onChangeLogInViewModelMPasswordBody(LogInViewModelMPassword: MutableLiveData<String>?, fieldId: Int, point: JoinPoint): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    // For example, 0x4 passes the 0x3d and 0x34 tests, so only passwordInput gets
                    // new text.
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * The work happens in executeBindingsBody, wrapped by executeBindingsAspect, which logs after
     * the bind finishes.
     */
    override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun executeBindingsBody(point: JoinPoint) {
        var logInViewModelMPassword: String? = null
        var logInViewModelMEmail: String? = null
        val flag: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for another pass instead of being wiped afterwards.
            flag = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The view model is read once, so every branch below works on the same instance even if it
        // is replaced during the pass.
        val LogInViewModel = mLogInViewModel
        var LogInViewModelMLoginButtonEnabledJavaLangBooleanValue = false
        // 0x3d is 0x1, 0x4, 0x8, 0x10 and 0x20 together, every bit except 0x2. With flags 0x2
        // alone, no LiveData is read, and only executeBindingsOn runs at the end.
        if ((flag and 0x3dL) != 0L) {


            // 0x31 is 0x1, 0x10 and 0x20: the button state changed, the view model changed, or a
            // full rebind was requested.
            if ((flag and 0x31L) != 0L) {
                var logInViewModelMLoginButtonEnabled: LiveData<Boolean>? = null

                if (LogInViewModel != null) {
                    // read LogInViewModel.loginButtonEnabled
                    logInViewModelMLoginButtonEnabled = LogInViewModel.loginEnabledData
                }
                // Observes the LiveData in slot 0 and drops any earlier one there. Null removes
                // the registration, so a later change comes back as onFieldChange with
                // localFieldId 0 only for the current object.
                updateLiveDataRegistration(0, logInViewModelMLoginButtonEnabled)


                // read LogInViewModel.loginButtonEnabled.getValue()
                LogInViewModelMLoginButtonEnabledJavaLangBooleanValue = ViewDataBinding.safeUnbox(
                    logInViewModelMLoginButtonEnabled?.value
                )
            }
            // 0x34 is 0x4, 0x10 and 0x20. The password LiveData is registered in slot 2, matching
            // the case in onFieldChangeBody.
            if ((flag and 0x34L) != 0L) {
                var logInViewModelMPasswordData: MutableLiveData<String>? = null

                if (LogInViewModel != null) {
                    // read LogInViewModel.password
                    logInViewModelMPasswordData = LogInViewModel.password
                }
                updateLiveDataRegistration(2, logInViewModelMPasswordData)


                // A null LiveData leaves logInViewModelMPassword null, and the field is then set
                // to null text.
                if (logInViewModelMPasswordData != null) {
                    // read LogInViewModel.password.getValue()
                    logInViewModelMPassword = logInViewModelMPasswordData.value
                }
            }
            // 0x38 is 0x8, 0x10 and 0x20. The email LiveData is registered in slot 3.
            if ((flag and 0x38L) != 0L) {
                var logInViewModelMEmailData: MutableLiveData<String>? = null

                if (LogInViewModel != null) {
                    // read LogInViewModel.email
                    logInViewModelMEmailData = LogInViewModel.email
                }
                updateLiveDataRegistration(3, logInViewModelMEmailData)


                if (logInViewModelMEmailData != null) {
                    // read LogInViewModel.email.getValue()
                    logInViewModelMEmail = logInViewModelMEmailData.value
                }
            }
        }
        // This uses the same mask as the read above, so the field is written only when its value
        // was read in this pass.
        if ((flag and 0x38L) != 0L) {
            TextViewBindingAdapter.setText(emailInputRegistration, logInViewModelMEmail)
        }
        // 0x20 is set only by invalidateAll, so the watchers and click listeners are installed on
        // the first pass and are not installed again on every change.
        if ((flag and 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                emailInputRegistration, null, null, null
                , emailInverseBindingListener
            )
            forgotPasswordLink.setOnClickListener(mForgotPasswordClickListener)
            logInButton.setOnClickListener(mLogInClickListener)
            TextViewBindingAdapter.setTextWatcher(
                passwordInput, null, null, null
                , passwordInverseBindingListener
            )
        }
        // For example, flags 0x1 enable or disable the button but leave both text fields
        // untouched.
        if ((flag and 0x31L) != 0L) {
            logInButton.isEnabled = LogInViewModelMLoginButtonEnabledJavaLangBooleanValue
        }
        // When the password watcher has just written the LiveData, this call receives the same
        // text the field already shows.
        if ((flag and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, logInViewModelMPassword)
        }
        // Runs on every pass, whatever the flags, so the included error view is brought up to date
        // after this binding's own views.
        ViewDataBinding.executeBindingsOn(emailErrorLayout)
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is boxed with the clicked view for the join point.
        val point = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        internalCallbackOnClickAspect(
            this, sourceId, callbackArg_0, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    // 1: forgot password link, 2: log in button
    fun internalCallbackOnClickBody(sourceId: Int, callbackArg_0: View?, point: JoinPoint) {
        // Any other sourceId is ignored. A click while no view model is set does nothing.
        when (sourceId) {
            1 -> {
                val logInViewModel = mLogInViewModel
                if (logInViewModel != null) {
                    logInViewModel.onForgotPasswordLinkClicked()
                }
            }
            2 -> {
                val logInViewModel = mLogInViewModel
                if (logInViewModel != null) {
                    logInViewModel.onLoginButtonClicked()
                }
            }
        }
    }

    fun updateEmailFromField(point: JoinPoint) {
        // The field's current text is read as a String before the view model is checked.
        val email = TextViewBindingAdapter.getTextString(emailInputRegistration)
        val logInViewModel = mLogInViewModel
        // With no view model, or no email LiveData, the edit stays only in the view. Otherwise
        // setting the value notifies the slot-3 observer, which raises 0x8 and schedules a rebind.
        if (logInViewModel != null) {
            val emailData = logInViewModel.email

            if (emailData != null) {
                emailData.value = email
            }
        }
    }

    /**
     * Password counterpart of updateEmailFromField. It reads passwordInput and writes passwordData,
     * under the same null checks.
     */
    fun updatePasswordFromField(point: JoinPoint) {
        val password = TextViewBindingAdapter.getTextString(passwordInput)
        val logInViewModel = mLogInViewModel
        if (logInViewModel != null) {
            val passwordData = logInViewModel.password

            if (passwordData != null) {
                // This notifies the observer registered in slot 2, which raises 0x4 and schedules
                // a rebind that writes the same text back.
                passwordData.value = password
            }
        }
    }

    companion object {

        /**
         * sIncludes and sViewsWithIds are filled in the companion init and passed to mapBindings
         * by the first constructor, so they are ready before any instance exists.
         */
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        val sViewsWithIds: SparseIntArray?
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        /**
         * Each StaticPart is assigned once in createPointcuts, and Factory.makeJP reads them in
         * the instance methods. Reading one before the companion init has run would throw, because
         * they are lateinit.
         */
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var setLogInViewModelPoint: JoinPoint.StaticPart
        lateinit var onChangeErrorEmailPoint: JoinPoint.StaticPart
        lateinit var onChangeLogInViewModelMEmailPoint: JoinPoint.StaticPart
        lateinit var onChangeLogInViewModelMLoginButtonEnabledPoint: JoinPoint.StaticPart
        lateinit var onChangeLogInViewModelMPasswordPoint: JoinPoint.StaticPart
        lateinit var onChangePoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var passwordOnChangePoint: JoinPoint.StaticPart

        init {
            // Runs first in the init, so every StaticPart exists before the layout tables are
            // built and before any instance is created.
            createPointcuts()
            // The size 12 matches the 12 slots that mapBindings fills in the constructor.
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            // The include sits under the view in slot 1 (rootConstraintLayout), and its binding is
            // stored in slot 6, which the constructor casts to RegistrationErrorViewSignupBinding.
            sIncludes.setIncludes(
                1,
                arrayOf("registration_error_view_signup"),
                intArrayOf(6),
                intArrayOf(R.layout.registration_error_view_signup)
            )
            // These ids map views into slots 7 to 11. Their types line up with the constructor's
            // casts: for example, slot 9, password_input_layout, is cast to TextInputLayout, and
            // slot 10, social_network_login, to LinearLayout.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.title_text, 7)
            sViewsWithIds.put(R.id.email_input_layout_registration, 8)
            sViewsWithIds.put(R.id.password_input_layout, 9)
            sViewsWithIds.put(R.id.social_network_login, 10)
            sViewsWithIds.put(R.id.disclaimer_text, 11)
        }

        fun createPointcuts() {
            // Each makeSJP call pairs a join-point kind with a method signature built from
            // modifiers, name, declaring type, parameter types, parameter names, exception types
            // and return type, plus the trailing number given.
            val factory = Factory("FragmentLoginFormBindingImpl.java", FragmentLoginFormBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                148
            )
            hasPendingBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                157
            )
            // The parameter type and name strings are empty here because executeBindings takes no
            // arguments. Methods with arguments list them colon-separated, as in setVariable
            // below.
            executeBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                248
            )
            internalCallbackOnClickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                341
            )
            setVariablePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                170
            )
            setLogInViewModelPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setLogInViewModel",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "com.ralnotra.account.aet.viewmodels.LogInViewModel",
                    "LogInViewModel",
                    "",
                    "void"
                ),
                181
            )
            setLifecycleOwnerPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setLifecycleOwner",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "androidx.lifecycle.LifecycleOwner",
                    "lifecycleOwner",
                    "",
                    "void"
                ),
                191
            )
            // The parameter strings list three entries in the same order as the array built in
            // onFieldChange.
            onFieldChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                197
            )
            onChangeLogInViewModelMLoginButtonEnabledPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeLogInViewModelMLoginButtonEnabled",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "androidx.lifecycle.LiveData:int",
                    "LogInViewModelMLoginButtonEnabled:fieldId",
                    "",
                    "boolean"
                ),
                210
            )
            onChangeErrorEmailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeErrorEmail",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "com.ralnotra.account.databinding.RegistrationErrorViewSignupBinding:int",
                    "ErrorEmail:fieldId",
                    "",
                    "boolean"
                ),
                219
            )
            onChangeLogInViewModelMPasswordPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeLogInViewModelMPassword",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "LogInViewModelMPassword:fieldId",
                    "",
                    "boolean"
                ),
                228
            )
            onChangeLogInViewModelMEmailPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeLogInViewModelMEmail",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "LogInViewModelMEmail:fieldId",
                    "",
                    "boolean"
                ),
                237
            )
            // each inverse binding listener has its own factory
            val emailListenerFactory = Factory("FragmentLoginFormBindingImpl.java", FragmentLoginFormBindingImpl::class.java)
            // $1 names the first anonymous class, the email listener, and $2 below names the
            // password listener. These signatures travel with the join points passed to
            // logMethodExecution.
            onChangePoint = emailListenerFactory.makeSJP(
                "method-execution",
                emailListenerFactory.makeMethodSig(
                    "1",
                    "onChange",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl\$1",
                    "",
                    "",
                    "",
                    "void"
                ),
                45
            )
            val passwordListenerFactory = Factory("FragmentLoginFormBindingImpl.java", FragmentLoginFormBindingImpl::class.java)
            passwordOnChangePoint = passwordListenerFactory.makeSJP(
                "method-execution",
                passwordListenerFactory.makeMethodSig(
                    "1",
                    "onChange",
                    "com.ralnotra.account.databinding.FragmentLoginFormBindingImpl\$2",
                    "",
                    "",
                    "",
                    "void"
                ),
                82
            )
        }

        /**
         * The body runs before logging, so an exception thrown during the bind propagates and
         * skips the log call. The null result is ignored by executeBindings.
         */
        fun executeBindingsAspect(
            impl: FragmentLoginFormBindingImpl,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            impl.executeBindingsBody(proceedingJoinPoint)
            // When getTelemetryManager() returns null, the call is skipped and the method still
            // completes.
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         * invalidateAllBody's request for a rebind has already been made by the time the log call
         * runs.
         */
        fun invalidateAllAspect(
            impl: FragmentLoginFormBindingImpl,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            impl.invalidateAllBody(proceedingJoinPoint)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         * The boolean is boxed once, logged as the result, and returned for hasPendingBindings to
         * unbox.
         */
        fun hasPendingBindingsAspect(
            impl: FragmentLoginFormBindingImpl,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val obj = Conversions.booleanObject(impl.hasPendingBindingsBody(proceedingJoinPoint))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, obj)
            return obj
        }

        /**
         * The click reaches the view model before the log call. An exception thrown there
         * propagates and skips logging.
         */
        fun internalCallbackOnClickAspect(
            impl: FragmentLoginFormBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            impl.internalCallbackOnClickBody(sourceId, callbackArg_0, proceedingJoinPoint)

            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         * The same boxed value is logged and returned. A rejected variable id therefore shows up
         * as false in both.
         */
        fun setVariableAspect(
            impl: FragmentLoginFormBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val obj = Conversions.booleanObject(impl.setVariableBody(variableId, variable, proceedingJoinPoint))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, obj)
            return obj
        }

        /**
         * The body has already stored the view model and requested a rebind before logging.
         */
        fun setLogInViewModelAspect(
            impl: FragmentLoginFormBindingImpl,
            LogInViewModel: LogInViewModel?,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            impl.setLogInViewModelBody(LogInViewModel, proceedingJoinPoint)

            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         * The owner reaches both this binding and the included one before logging.
         */
        fun setLifecycleOwnerAspect(
            impl: FragmentLoginFormBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            impl.setLifecycleOwnerBody(lifecycleOwner, proceedingJoinPoint)

            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         * The result tells the caller whether a rebind is needed, and it is logged as well.
         */
        fun onFieldChangeAspect(
            impl: FragmentLoginFormBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val obj = Conversions.booleanObject(impl.onFieldChangeBody(localFieldId, `object`, fieldId, proceedingJoinPoint))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, obj)
            return obj
        }

        /**
         * The result logged and returned is true only when the fieldId matched and bit 0x1 was
         * raised.
         */
        fun onChangeLogInViewModelMLoginButtonEnabledAspect(
            impl: FragmentLoginFormBindingImpl,
            LogInViewModelMLoginButtonEnabled: LiveData<Boolean>?,
            fieldId: Int,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val obj = Conversions.booleanObject(
                impl.onChangeLogInViewModelMLoginButtonEnabledBody(LogInViewModelMLoginButtonEnabled, fieldId, proceedingJoinPoint)
            )
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, obj)
            return obj
        }

        /**
         * The result logged and returned is true only when bit 0x2 was raised.
         */
        fun onChangeErrorEmailAspect(
            impl: FragmentLoginFormBindingImpl,
            ErrorEmail: RegistrationErrorViewSignupBinding?,
            fieldId: Int,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val obj = Conversions.booleanObject(impl.onChangeErrorEmailBody(ErrorEmail, fieldId, proceedingJoinPoint))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, obj)
            return obj
        }

        /**
         * The result logged and returned is true only when bit 0x4 was raised.
         */
        fun onChangeLogInViewModelMPasswordAspect(
            impl: FragmentLoginFormBindingImpl,
            LogInViewModelMPassword: MutableLiveData<String>?,
            fieldId: Int,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val obj = Conversions.booleanObject(
                impl.onChangeLogInViewModelMPasswordBody(LogInViewModelMPassword, fieldId, proceedingJoinPoint)
            )
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, obj)
            return obj
        }

        /**
         * The result logged and returned is true only when bit 0x8 was raised.
         */
        fun onChangeLogInViewModelMEmailAspect(
            impl: FragmentLoginFormBindingImpl,
            LogInViewModelMEmail: MutableLiveData<String>?,
            fieldId: Int,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val obj = Conversions.booleanObject(
                impl.onChangeLogInViewModelMEmailBody(LogInViewModelMEmail, fieldId, proceedingJoinPoint)
            )
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, obj)
            return obj
        }

        /**
         * Reached from the email listener's onChange. It copies the field into the view model,
         * then logs with a null result.
         */
        fun onChangeAspect(
            impl: FragmentLoginFormBindingImpl,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            impl.updateEmailFromField(proceedingJoinPoint)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Reached from the password listener's onChange. It copies the field through
         * updatePasswordFromField, then logs the same way.
         */
        fun passwordOnChangeAspect(
            impl: FragmentLoginFormBindingImpl,
            point: JoinPoint,
            aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            impl.updatePasswordFromField(proceedingJoinPoint)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            tracker?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
