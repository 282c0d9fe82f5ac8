/*
 * Shows a screen where the user enters an email address, with inline validation errors.
 * onCreateView inflates the data-binding layout first, then onActivityCreated builds a
 * ForgotPasswordViewModel, attaches it to the binding and starts tracking. The fragment observes
 * emailErrorState and switches the email field between an error message and helper text. An
 * "email" argument, if present, pre-fills the field once.
 */
package com.ralnotra.account.aet.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.activity.RegistrationRedesignActivity
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel
import com.ralnotra.account.databinding.FragmentRegistrationFormForgotPasswordBinding
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

/**
 * Simple screen to enter the user's email address to send forgot password request.
 */
class RegistrationFormForgotPasswordFragment : RegistrationRedesignBaseFragment() {
    /**
     * Assigned only in inflateBinding during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegistrationFormForgotPasswordBinding
    private val analytics = RegistrationRedesignAnalytics.getInstance()
    /**
     * Holds the same analytics instance as the line above, used only through the
     * FormForgotPasswordAnalytics interface for screen tracking.
     */
    private val formAnalytics: FormForgotPasswordAnalytics = analytics

    companion object {
        //region Data Binding Functions
        @Suppress("UNUSED_VARIABLE")
        private fun getBinding(fragment: RegistrationFormForgotPasswordFragment): FragmentRegistrationFormForgotPasswordBinding {
            return fragment.binding
        }

        @Suppress("UNUSED_VARIABLE")
        private fun inflateBinding(fragment: RegistrationFormForgotPasswordFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Passing false for attachToParent leaves it to the fragment manager to attach the
            // returned root to the container.
            fragment.binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_registration_form_forgot_password, container, false)
            // Ties binding-driven LiveData updates to the view's lifecycle, so they stop once the
            // view is destroyed.
            fragment.binding.lifecycleOwner = fragment.viewLifecycleOwner
            return getBinding(fragment).root
        }
        //endregion

        //region View Model Setup
        @Suppress("UNUSED_VARIABLE")
        private fun setUpViewModel(fragment: RegistrationFormForgotPasswordFragment, savedInstanceState: Bundle?) {
            // Each toolbar change runs only when the host activity has the matching type; other
            // hosts keep their toolbar unchanged.
            if (fragment.lifecycleActivity is BaseActivity) {
                (fragment.lifecycleActivity as BaseActivity).setToolBarLeftIcon(R.drawable.back)
            }

            if (fragment.lifecycleActivity is RegistrationRedesignActivity) {
                (fragment.lifecycleActivity as RegistrationRedesignActivity).setupToolbar()
            }

            // Setup factory
            val navController: NavController = NavHostFragment.findNavController(fragment)

            // The non-null assertion throws if getRegistrationService returns null at this point.
            val factory = RegistrationViewModelFactory(navController,
                    fragment.getRegistrationService()!!,
                    fragment.analytics)

            // Create the view model through the factory
            val viewModel = ViewModelProvider(fragment.lifecycleActivity, factory).get(ForgotPasswordViewModel::class.java)

            // Hook up binding
            getBinding(fragment).setForgotPasswordViewModel(viewModel)

            // Track the forgot password screen
            fragment.formAnalytics.trackForgotPasswordFragment()

            // Observe live data values
            viewModel.emailErrorState.observe(fragment.viewLifecycleOwner, object : Observer<Boolean?> {
                // The Boolean is nullable, so a null emission reaches updateEmailError, which
                // treats it as no error.
                override fun onChanged(hasError: Boolean?) {
                    updateEmailError(fragment, hasError)
                }
            })

            // Pre-fill email
            val bundle = fragment.arguments
            if (bundle != null) {
                val passedEmail = bundle.getString("email")
                // TextUtils.isEmpty is true for both null and "", so a missing or blank argument
                // leaves the current email unchanged.
                if (!TextUtils.isEmpty(passedEmail)) {
                    viewModel.email.value = passedEmail
                    // Removing the key means the pre-fill happens only once; a later
                    // onActivityCreated on the same arguments cannot overwrite text the user has
                    // since typed.
                    bundle.remove("email")
                }
            }
        }
        //endregion

        //region How to handle view updates
        private fun updateEmailError(fragment: RegistrationFormForgotPasswordFragment, hasError: Boolean?) {
            // Helper text is hidden while the error shows and restored when the error clears, so
            // only one message appears under the field.
            if (hasError != null && hasError) {
                fragment.showErrorState(getBinding(fragment).emailInput, getBinding(fragment).registrationErrorView.errorContainer, fragment.getString(R.string.invalid_email_message_ios), false)
                getBinding(fragment).emailInputLayout.isHelperTextEnabled = false
            } else {
                fragment.hideErrorMessage(getBinding(fragment).emailInput, getBinding(fragment).registrationErrorView.errorContainer)
                getBinding(fragment).emailInputLayout.helperText = fragment.getString(R.string.registration_email_helper)
                getBinding(fragment).emailInputLayout.isHelperTextEnabled = true
            }
        }
        //endregion
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This depends on onCreateView having already run, because setUpViewModel reads the
        // binding and viewLifecycleOwner.
        setUpViewModel(this, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(this, inflater, container, savedInstanceState)
    }

    interface FormForgotPasswordAnalytics {
        fun trackForgotPasswordFragment()
    }
}
