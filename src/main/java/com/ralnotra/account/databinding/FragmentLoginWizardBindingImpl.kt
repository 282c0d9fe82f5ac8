/*
 * Binds the login wizard layout to a LogInViewModel. It fills the email and password fields and
 * the login button's enabled state from the view model's LiveData, writes typed text back into
 * that LiveData, and passes two button clicks to the view model. A Long bit mask records what
 * changed: LiveData callbacks and the setter set bits under a lock, and executeBindings takes and
 * clears the mask, then updates only the views whose bits are set. An included error view is kept
 * in step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. With
 * no view model set, reads give null or false, and clicks and typed text are dropped.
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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView

class FragmentLoginWizardBindingImpl : FragmentLoginWizardBinding, OnClickListener.Listener {
    /**
     * Pending-change bits: 1 login-enabled LiveData, 2 included error layout, 4 password, 8 email,
     * 16 new view model, 32 full rebind. It is read and written only inside synchronized(this).
     */
    var dirtyFlags: Long
    /**
     * Two-way path for the email field: on each text change it copies the text into the view
     * model's email LiveData, which, when observed, comes back through onFieldChange as bit 8.
     */
    val emailInputListener: InverseBindingListener
    val passwordInputListener: InverseBindingListener
    val forgotPasswordClickListener: View.OnClickListener
    val logInClickListener: View.OnClickListener
    val scrollView: ScrollView
    val constraintLayout: ConstraintLayout

    /**
     * Maps 12 view slots from the inflated tree. Slot 6 is the included error view, and slots 7 to
     * 11 come from the id map in the companion.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(
            component,
            view,
            12,
            includedLayouts,
            viewIdToIndexMap
    ))

    /**
     * The 4 passed to super is the number of local field ids that onFieldChange handles (0 to 3).
     * The bindings indices here must agree with the includes and id map in the companion.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
            component,
            view,
            4,
            bindings[11] as TextView?,
            bindings[8] as TextInputLayout?,
            bindings[2] as McDEditText?,
            bindings[6] as RegistrationErrorViewSignupBinding?,
            bindings[4] as TextView?,
            bindings[5] as McDTextView?,
            bindings[3] as TextInputEditText?,
            bindings[9] as TextInputLayout?,
            bindings[10] as LinearLayout?,
            bindings[7] as TextView?
    ) {
        // invalidateAll at the end of the constructor overwrites this with 32, so the first
        // executeBindings runs the full path.
        dirtyFlags = -1L
        emailInputListener = object : InverseBindingListener {
            override fun onChange() {
                val s: String = TextViewBindingAdapter.getTextString(emailInputRegistration)
                if (logInViewModel != null) {
                    val mEmail: MutableLiveData<String>? = logInViewModel!!.email
                    mEmail?.setValue(s)
                }
            }
        }
        passwordInputListener = object : InverseBindingListener {
            override fun onChange() {
                val s: String = TextViewBindingAdapter.getTextString(passwordInput)
                if (logInViewModel != null) {
                    val mPassword: MutableLiveData<String>? = logInViewModel!!.password
                    mPassword?.setValue(s)
                }
            }
        }
        // Clears the binding tags that mapBindings used to locate these views.
        emailInputRegistration.setTag(null)
        forgotPasswordLink.setTag(null)
        logIn.setTag(null)
        scrollView = bindings[0] as ScrollView
        scrollView.setTag(null)
        constraintLayout = bindings[1] as ConstraintLayout
        constraintLayout.setTag(null)
        passwordInput.setTag(null)
        setRootTag(view)
        // The ids 1 and 2 pick the branch taken in _internalCallbackOnClick.
        forgotPasswordClickListener = OnClickListener(this, 1)
        logInClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Receives both button clicks. With no view model set, a click does nothing.
     */
    override fun _internalCallbackOnClick(i: Int, view: View?) {
        when (i) {
            1 -> {
                if (logInViewModel != null) {
                    logInViewModel!!.onForgotPasswordLinkClicked()
                }
            }
            2 -> {
                if (logInViewModel != null) {
                    logInViewModel!!.onLoginButtonClicked()
                }
            }
        }
    }

    /**
     * Checks its own flags under the lock first, and asks the included error layout only when they
     * are clear.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return emailErrorLayout.hasPendingBindings()
    }

    /**
     * Setting 32 replaces the other pending bits. That is enough, because every mask tested in
     * executeBindings contains 32.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        emailErrorLayout.invalidateAll()
        requestRebind()
    }

    public override fun executeBindings() {
        var loginEnabledJava: Boolean
        var emailFieldBoolean = false
        var passwordStringDee: String? = null
        var emailStringDee: String? = null
        val dirtyFlagsLocal: Long
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a change that arrives while views
            // are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        // 0x10 marks a new view model, 0x20 a full rebind; the low bits follow the observed fields
        if (dirtyFlagsLocal and 61L != 0L) {
            // 49 = 32|16|1, so the enabled flag is re-read on a full rebind, a new view model, or
            // its own change. Registering slot 0 moves the observer onto the current model's
            // LiveData, and a null value or model unboxes to false.
            if (dirtyFlagsLocal and 49L != 0L) {
                val loginButtonEnabledDee: LiveData<Boolean>? = logInViewModel?.loginEnabledData
                updateLiveDataRegistration(0, loginButtonEnabledDee)
                emailFieldBoolean = ViewDataBinding.safeUnbox(loginButtonEnabledDee?.value)
            }
            // 52 = 32|16|4 applies the same rule to the password slot.
            if (dirtyFlagsLocal and 52L != 0L) {
                val mPassword: MutableLiveData<String>? = logInViewModel?.password
                updateLiveDataRegistration(2, mPassword)
                passwordStringDee = mPassword?.value
            }
            // 56 = 32|16|8. For example, a lone email change leaves mask 8: 8 and 49 and 8 and 52
            // are both 0, so only this block and the email setText below run.
            if (dirtyFlagsLocal and 56L != 0L) {
                val mEmail: MutableLiveData<String>? = logInViewModel?.email
                updateLiveDataRegistration(3, mEmail)
                emailStringDee = mEmail?.value
            }
        }
        // This stays false when none of the 49 bits are set, but then setEnabled below is skipped
        // and the button keeps its current state.
        loginEnabledJava = emailFieldBoolean
        if (dirtyFlagsLocal and 56L != 0L) {
            TextViewBindingAdapter.setText(emailInputRegistration, emailStringDee)
        }
        // Listeners are attached only on a full rebind. They do not hold the view model; they read
        // logInViewModel when each event fires.
        if (dirtyFlagsLocal and 32L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                emailInputRegistration,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                emailInputListener
            )
            forgotPasswordLink.setOnClickListener(forgotPasswordClickListener)
            logIn.setOnClickListener(logInClickListener)
            TextViewBindingAdapter.setTextWatcher(
                passwordInput,
                null as TextViewBindingAdapter.BeforeTextChanged?,
                null as TextViewBindingAdapter.OnTextChanged?,
                null as TextViewBindingAdapter.AfterTextChanged?,
                passwordInputListener
            )
        }
        if (dirtyFlagsLocal and 49L != 0L) {
            logIn.setEnabled(loginEnabledJava)
        }
        if (dirtyFlagsLocal and 52L != 0L) {
            TextViewBindingAdapter.setText(passwordInput, passwordStringDee)
        }
        // The included error view gets its own binding pass every time, whatever bits are set
        // here. Bit 2 is never tested in this method.
        ViewDataBinding.executeBindingsOn(emailErrorLayout)
    }

    /**
     * The slot ids match the updateLiveDataRegistration calls above, and slot 1 is the included
     * binding. A true result means a rebind should follow.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLogInViewModelMLoginButtonEnabled(`object` as LiveData<Boolean>?, fieldId)
            1 -> return onChangeErrorEmail(`object` as RegistrationErrorViewSignupBinding?, fieldId)
            2 -> return onChangeLogInViewModelMPassword(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeLogInViewModelMEmail(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) sets bit 1. Any other field id returns false and
     * schedules nothing.
     */
    fun onChangeLogInViewModelMLoginButtonEnabled(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Same rule as above, setting bit 2 for the included error layout.
     */
    fun onChangeErrorEmail(`object`: RegistrationErrorViewSignupBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Same rule as above, setting bit 4.
     */
    fun onChangeLogInViewModelMPassword(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Same rule as above, setting bit 8.
     */
    fun onChangeLogInViewModelMEmail(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Passing the owner on lets the included layout's own LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emailErrorLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 16 makes the next executeBindings re-read all three LiveData slots and re-register them
     * against the new model, or unregister them when it is null.
     */
    override fun setLogInViewModel(LogInViewModel: LogInViewModel?) {
        this.logInViewModel = LogInViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(BR.logInViewModel)
        super.requestRebind()
    }

    /**
     * Only BR.logInViewModel is accepted. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.logInViewModel -> setLogInViewModel(variable as LogInViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Built once in the companion and shared by every instance through the first constructor.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        val viewIdToIndexMap: SparseIntArray

        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(12)
            // Index 1, the ConstraintLayout, hosts the include, which fills binding slot 6 with
            // registration_error_view_signup.
            includedLayouts.setIncludes(
                1,
                arrayOf("registration_error_view_signup"),
                intArrayOf(6),
                intArrayOf(R.layout.registration_error_view_signup)
            )
            // Views with ids but no bound values. They land in slots 7 to 11 and are passed to
            // super unchanged.
            viewIdToIndexMap = SparseIntArray()
            viewIdToIndexMap.put(R.id.title_text, 7)
            viewIdToIndexMap.put(R.id.email_input_layout_registration, 8)
            viewIdToIndexMap.put(R.id.password_input_layout, 9)
            viewIdToIndexMap.put(R.id.social_network_login, 10)
            viewIdToIndexMap.put(R.id.disclaimer_text, 11)
        }
    }
}
