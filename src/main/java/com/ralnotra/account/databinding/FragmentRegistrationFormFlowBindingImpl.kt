/*
 * Keeps the registration form's inputs and the view model's LiveData in step in both directions.
 * setViewModel, invalidateAll and each observed LiveData set bits in dirtyFlags. executeBindings
 * then re-registers and pushes only the slots whose bits are set, while typing comes back through
 * the TextInput inverse listeners. The four included error strips follow this binding: they are
 * invalidated, given the lifecycle owner and executed along with it. A lifecycle owner must be set
 * for the LiveData registrations to deliver changes.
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
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * The registration form's binding: the e-mail, name, zip code and password fields write into the
 * view model's inputs both ways, the sign-up button follows its sign-up flag and sends its click.
 * LiveData slots: 0 e-mail, 1 first name, 2 last name, 3 zip code, 4 password, 5 sign-up flag.
 */
class FragmentRegistrationFormFlowBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentRegistrationFormFlowBinding(bindingComponent, root, 6, bindings[6] as LinearLayout, bindings[7] as TextInputLayout,
        bindings[8] as McDEditText, bindings[2] as RegistrationErrorViewSignupBinding, bindings[9] as McDEditText,
        bindings[3] as RegistrationErrorViewSignupBinding, bindings[10] as McDEditText, bindings[4] as RegistrationErrorViewSignupBinding,
        bindings[11] as McDEditText, bindings[5] as RegistrationErrorViewSignupBinding, bindings[12] as McDEditText,
        bindings[13] as TextView, bindings[14] as LinearLayout, bindings[15] as TextView, bindings[16] as McDTextView),
    OnClickListener.Listener {

    companion object {
        // Bits: 0x1-0x20 the LiveData slots, 0x40 view model, 0x80 full rebind
        private const val VIEW_MODEL = 0x40L
        /**
         * Set by invalidateAll. dirtyFlags starts at -1, which has every bit set, so the first
         * pass also wires the watchers and the click.
         */
        private const val ALL = 0x80L

        private val includedLayouts = ViewDataBinding.IncludedLayouts(17)
        private val viewIdArray = SparseIntArray()

        init {
            // The four error strips sit in the form's column (binding_1), in the order they show.
            includedLayouts.setIncludes(1, Array(4) { "registration_error_view_signup" }, intArrayOf(2, 3, 4, 5),
                IntArray(4) { R.layout.registration_error_view_signup })
            // View ids map to slots 6 to 16, matching the casts given to the base constructor. For
            // example, rule_header goes to 13, which is cast to TextView as ruleHeader.
            viewIdArray.put(R.id.social_channels_container, 6)
            viewIdArray.put(R.id.email_text_input_layout, 7)
            viewIdArray.put(R.id.email_input_layout_registration, 8)
            viewIdArray.put(R.id.first_name_input_registration, 9)
            viewIdArray.put(R.id.last_name_input_registration, 10)
            viewIdArray.put(R.id.zip_code_input, 11)
            viewIdArray.put(R.id.mcd_password_id, 12)
            viewIdArray.put(R.id.rule_header, 13)
            viewIdArray.put(R.id.password_rules_layout, 14)
            viewIdArray.put(R.id.disclaimer_text, 15)
            viewIdArray.put(R.id.sign_up, 16)
        }
    }

    private var dirtyFlags = -1L
    private val rootView = bindings[0] as ScrollView
    private val column = bindings[1] as LinearLayout
    private val signUpClickListener: View.OnClickListener

    /** Writes the typed text of a field back into the view model's input. */
    private inner class TextInput(private val field: McDEditText, private val input: (RegistrationViewModel) -> MutableLiveData<String>) :
        InverseBindingListener {
        override fun onChange() {
            // With no view model, the typed text is dropped. Otherwise the LiveData write marks
            // its slot dirty and rebinds the field. TextViewBindingAdapter.setText returns early
            // when the text is unchanged, so the round trip does not loop.
            viewModel?.let { input(it).value = TextViewBindingAdapter.getTextString(field) }
        }
    }

    /**
     * Each lambda picks its LiveData at call time, so the listener follows whichever view model is
     * currently set.
     */
    private val emailListener = TextInput(emailInputLayoutRegistration) { it.emailInput }
    private val firstNameListener = TextInput(firstNameInputRegistration) { it.firstNameInput }
    private val lastNameListener = TextInput(lastNameInputRegistration) { it.lastNameInput }
    private val zipCodeListener = TextInput(zipCodeInput) { it.zipCodeInput }
    private val passwordListener = TextInput(mcdPasswordId) { it.passwordInput }

    /**
     * Runs after the property initializers above it, so rootView, column and the five listeners
     * exist before invalidateAll schedules the first pass.
     */
    init {
        rootView.tag = null
        column.tag = null
        setRootTag(root)
        signUpClickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdArray))

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = ALL }
        // The included bindings are invalidated too, because their pending work is run from
        // executeBindings here.
        emailError.invalidateAll()
        firstNameError.invalidateAll()
        lastNameError.invalidateAll()
        zipCodeError.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return emailError.hasPendingBindings() || firstNameError.hasPendingBindings() ||
            lastNameError.hasPendingBindings() || zipCodeError.hasPendingBindings()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel == variableId) {
            setViewModel(variable as RegistrationViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: RegistrationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or VIEW_MODEL }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The error strips get the same owner, so their LiveData is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        emailError.lifecycleOwner = lifecycleOwner
        firstNameError.lifecycleOwner = lifecycleOwner
        lastNameError.lifecycleOwner = lifecycleOwner
        zipCodeError.lifecycleOwner = lifecycleOwner
    }

    /** Each slot's LiveData marks its own bit. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-object changes of slots 0 to 5 count. A property-level change or any other
        // slot is reported as not handled.
        if (fieldId != BR._all || localFieldId !in 0..5) return false
        synchronized(this) { dirtyFlags = dirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        val dirty: Long
        // Bits are copied and cleared under the lock, so a change arriving during the pass queues
        // for the next one.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = viewModel
        val fields = listOf(emailInputLayoutRegistration, firstNameInputRegistration, lastNameInputRegistration, zipCodeInput, mcdPasswordId)
        // Both lists are in slot order. A null view model gives null inputs, which unregisters the
        // slots and passes null text.
        val inputs = listOf(viewModel?.emailInput, viewModel?.firstNameInput, viewModel?.lastNameInput, viewModel?.zipCodeInput, viewModel?.passwordInput)
        for (slot in 0..4) {
            // Example: dirty 0x4 (last name changed) refreshes only slot 2, while 0x40 or 0x80
            // refreshes all five fields.
            if (dirty and ((1L shl slot) or VIEW_MODEL or ALL) != 0L) {
                updateLiveDataRegistration(slot, inputs[slot])
                TextViewBindingAdapter.setText(fields[slot], inputs[slot]?.value)
            }
        }
        // 0x20 is slot 5, the sign-up flag.
        if (dirty and (0x20L or VIEW_MODEL or ALL) != 0L) {
            val signUpEnabled = viewModel?.signUpEnabledLiveData
            updateLiveDataRegistration(5, signUpEnabled)
            // safeUnbox turns a null value into false, so the button is disabled when there is no
            // view model or no value.
            signUp.isEnabled = ViewDataBinding.safeUnbox(signUpEnabled?.value)
        }
        // The watchers and the click are wired once, on the full rebind.
        if (dirty and ALL != 0L) {
            // Only the after-change hook is set, and it carries the inverse listener that writes
            // the text back.
            TextViewBindingAdapter.setTextWatcher(emailInputLayoutRegistration, null, null, null, emailListener)
            TextViewBindingAdapter.setTextWatcher(firstNameInputRegistration, null, null, null, firstNameListener)
            TextViewBindingAdapter.setTextWatcher(lastNameInputRegistration, null, null, null, lastNameListener)
            TextViewBindingAdapter.setTextWatcher(zipCodeInput, null, null, null, zipCodeListener)
            TextViewBindingAdapter.setTextWatcher(mcdPasswordId, null, null, null, passwordListener)
            signUp.setOnClickListener(signUpClickListener)
        }
        // Each strip's pending bindings run even when this pass had no dirty bits of its own.
        ViewDataBinding.executeBindingsOn(emailError)
        ViewDataBinding.executeBindingsOn(firstNameError)
        ViewDataBinding.executeBindingsOn(lastNameError)
        ViewDataBinding.executeBindingsOn(zipCodeError)
    }

    override fun _internalCallbackOnClick(position: Int, view: View?) {
        viewModel?.onSignUpButtonClicked()
    }
}
