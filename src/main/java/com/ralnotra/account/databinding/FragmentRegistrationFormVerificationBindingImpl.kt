/*
 * Binds a log-in form's views to a LogInViewModel in both directions and routes its two clicks to
 * the view model. Setting the view model, or a change in one of its three observed LiveData
 * values, sets bits in dirtyFlags and requests a rebind. executeBindings takes those bits under a
 * lock, re-observes the LiveData, and pushes the e-mail, password and enabled state into the
 * views. Typed text goes back through the TextInput watchers, and clicks arrive at
 * _internalCallbackOnClick by position. The included error view binding is invalidated, checked
 * and executed together with this one.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import android.widget.EditText

/**
 * The form's verification (log in after the activation link) binding: the e-mail and password write
 * into the log-in view model both ways, the log-in button follows its flag; the forgot-password
 * link (1) and the log-in button (2) send their clicks. LiveData slots: 0 e-mail, 1 password, 2 log-in flag.
 */
class FragmentRegistrationFormVerificationBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentRegistrationFormVerificationBinding(bindingComponent, root, 3, bindings[10] as TextView, bindings[8] as TextInputLayout,
        bindings[2] as McDEditText, bindings[6] as RegistrationErrorViewSignupBinding, bindings[4] as TextView,
        bindings[5] as McDTextView, bindings[3] as TextInputEditText, bindings[9] as TextInputLayout,
        bindings[11] as TextView, bindings[7] as TextView),
    OnClickListener.Listener {

    companion object {
        // Bits: 0x1-0x4 the LiveData slots, 0x8 view model, 0x10 full rebind
        private const val VIEW_MODEL = 0x8L
        /**
         * invalidateAll sets dirtyFlags to exactly this value, so the next executeBindings
         * refreshes every slot and also attaches the watchers and click listeners.
         */
        private const val ALL = 0x10L

        /**
         * There are twelve binding slots, 0 to 11, which matches the size of the array that the
         * constructor indexes.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(12)
        private val viewIdArray = SparseIntArray()

        init {
            // The include inside slot 1 (the column) is the registration_error_view_signup layout,
            // and it is bound at slot 6, which is why bindings[6] is cast to
            // RegistrationErrorViewSignupBinding.
            includedLayouts.setIncludes(1, arrayOf("registration_error_view_signup"), intArrayOf(6),
                intArrayOf(R.layout.registration_error_view_signup))
            // Views without binding expressions are found by id and placed in slots 7 to 11, and
            // the constructor casts them from there.
            viewIdArray.put(R.id.title_text, 7)
            viewIdArray.put(R.id.email_input_layout, 8)
            viewIdArray.put(R.id.password_layout, 9)
            viewIdArray.put(R.id.disclaimer_text, 10)
            viewIdArray.put(R.id.secondary_text, 11)
        }
    }

    private var dirtyFlags = -1L
    /**
     * Slots 0 and 1 are not handed to the base class, so they are kept here only to clear their
     * tags.
     */
    private val rootView = bindings[0] as ScrollView
    private val column = bindings[1] as LinearLayout
    /**
     * These listeners are created in init and call back into _internalCallbackOnClick with the
     * position each one was built with.
     */
    private val forgotPasswordClickListener: View.OnClickListener
    private val logInClickListener: View.OnClickListener

    /** Writes the typed text of a field back into the view model's input. */
    private inner class TextInput(private val field: EditText, private val input: (LogInViewModel) -> MutableLiveData<String>) :
        InverseBindingListener {
        /**
         * The edited text goes into the view model's LiveData and does nothing while no view model
         * is set. The LiveData change comes back through onFieldChange as a rebind, and
         * TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
         * there is no loop.
         */
        override fun onChange() {
            logInViewModel?.let { input(it).value = TextViewBindingAdapter.getTextString(field) }
        }
    }

    /**
     * The selector runs on each change, so a swapped view model is picked up without recreating
     * the watcher.
     */
    private val emailListener = TextInput(emailInputRegistration) { it.email }
    private val passwordListener = TextInput(passwordInput) { it.password }

    /**
     * mapBindings found these views by their binding tags, and the tags are cleared now that the
     * views are held directly.
     */
    init {
        rootView.tag = null
        column.tag = null
        emailInputRegistration.tag = null
        passwordInput.tag = null
        forgotPasswordLink.tag = null
        logIn.tag = null
        setRootTag(root)
        forgotPasswordClickListener = OnClickListener(this, 1)
        logInClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * This constructor maps the root's view tree into the 12-slot array and then delegates to the
     * primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdArray))

    /**
     * The included binding is invalidated as well, so its own expressions also rerun on the full
     * rebind.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = ALL }
        registrationErrorView.invalidateAll()
        requestRebind()
    }

    /**
     * Pending means this binding has dirty bits left or the included binding still reports pending
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return registrationErrorView.hasPendingBindings()
    }

    /**
     * Any other variable id returns false, which tells the caller this layout has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.logInViewModel == variableId) {
            setLogInViewModel(variable as LogInViewModel?)
            return true
        }
        return false
    }

    override fun setLogInViewModel(logInViewModel: LogInViewModel?) {
        this.logInViewModel = logInViewModel
        synchronized(this) { dirtyFlags = dirtyFlags or VIEW_MODEL }
        notifyPropertyChanged(BR.logInViewModel)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included binding gets the same owner, so its LiveData is observed on the same
        // lifecycle.
        registrationErrorView.lifecycleOwner = lifecycleOwner
    }

    /** Each slot's LiveData marks its own bit. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-object changes from slots 0 to 2 count. For example, slot 1 (password) sets 1
        // shl 1, which is 0x2.
        if (fieldId != BR._all || localFieldId !in 0..2) return false
        synchronized(this) { dirtyFlags = dirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirty: Long
        // The bits are read and cleared together, so a change that arrives during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = logInViewModel
        // An e-mail change (0x1) runs only this block, while a new view model (0x8) runs all
        // three. updateLiveDataRegistration moves the observer to the current LiveData, or drops
        // it when that LiveData is null.
        if (dirty and (0x1L or VIEW_MODEL or ALL) != 0L) {
            updateLiveDataRegistration(0, viewModel?.email)
            TextViewBindingAdapter.setText(emailInputRegistration, viewModel?.email?.value)
        }
        if (dirty and (0x2L or VIEW_MODEL or ALL) != 0L) {
            updateLiveDataRegistration(1, viewModel?.password)
            TextViewBindingAdapter.setText(passwordInput, viewModel?.password?.value)
        }
        if (dirty and (0x4L or VIEW_MODEL or ALL) != 0L) {
            val loginEnabled = viewModel?.loginEnabledData
            updateLiveDataRegistration(2, loginEnabled)
            // safeUnbox turns null into false, so the button stays disabled with no view model or
            // no value.
            logIn.isEnabled = ViewDataBinding.safeUnbox(loginEnabled?.value)
        }
        // The watchers and the clicks are wired once, on the full rebind.
        if (dirty and ALL != 0L) {
            TextViewBindingAdapter.setTextWatcher(emailInputRegistration, null, null, null, emailListener)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordListener)
            forgotPasswordLink.setOnClickListener(forgotPasswordClickListener)
            logIn.setOnClickListener(logInClickListener)
        }
        // The included binding runs its own pending bindings on every pass of this one.
        ViewDataBinding.executeBindingsOn(registrationErrorView)
    }

    override fun _internalCallbackOnClick(position: Int, view: View?) {
        // The positions match those given to OnClickListener in init. Other positions are ignored,
        // and with no view model a click does nothing.
        when (position) {
            1 -> logInViewModel?.onForgotPasswordLinkClicked()
            2 -> logInViewModel?.onLoginButtonClicked()
        }
    }
}
