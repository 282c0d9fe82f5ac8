/*
 * Shows the forgot-password step of the registration wizard, where the user enters the email to
 * recover. Like the email step, it inflates its layout through data binding. On activity creation
 * it sets a back icon in the toolbar, binds an activity-scoped ForgotPasswordViewModel and records
 * the screen in analytics. An observer on the view model's email error state switches between an
 * error message and helper text. An email passed in the fragment arguments is copied into the view
 * model once.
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
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.activity.RegistrationRedesignActivity
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.ForgotPasswordViewModel
import com.ralnotra.account.databinding.FragmentRegistrationWizardForgotPasswordBinding
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class RegistrationWizardForgotPasswordFragment : RegistrationRedesignBaseFragment()  {

    private lateinit var binding: FragmentRegistrationWizardForgotPasswordBinding
    private val analytics: RegistrationRedesignAnalytics = RegistrationRedesignAnalytics.getInstance()
    /**
     * This is the same analytics singleton, exposed only through WizardForgotPasswordAnalytics.
     * The assignment compiles only because RegistrationRedesignAnalytics implements that
     * interface.
     */
    private val forgotPasswordAnalytics: WizardForgotPasswordAnalytics = analytics

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(inflater,viewGroup,savedInstanceState)
    }

    private fun createView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?):View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_wizard_forgot_password, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setupViewModel(savedInstanceState)
    }

    private fun setupViewModel(savedInstanceState: Bundle?){

        super.onActivityCreated(savedInstanceState)

        // Only the toolbar icon is changed here. Unlike the email step, showToolBar is not called.
        if (getLifecycleActivity() is BaseActivity) {
            (getLifecycleActivity() as BaseActivity).setToolBarLeftIcon(R.drawable.back)
        }
        if (getLifecycleActivity() is RegistrationRedesignActivity) {
            (getLifecycleActivity() as RegistrationRedesignActivity).onFragmentActivityCreated()
        }

        val factory = RegistrationViewModelFactory(NavHostFragment.findNavController(this), getRegistrationService()!!, analytics)
        // Because the ViewModel is scoped to the activity, the entered email lives as long as the
        // activity. It is shared with any other screen that requests ForgotPasswordViewModel from
        // the same activity.
        val viewModel = ViewModelProvider(getLifecycleActivity(), factory).get(ForgotPasswordViewModel::class.java)
        binding.viewModel = viewModel

        forgotPasswordAnalytics.trackForgotPasswordFragment()

        viewModel.emailErrorState.observe(viewLifecycleOwner, Observer {
            // A null value counts as no error, so the error view is hidden and the helper text
            // restored.
            if (it != null && it) {
                showErrorState(binding.emailInput, binding.errorView.errorContainer, getString(R.string.invalid_email_message_ios),false)
                binding.emailInputLayout.isHelperTextEnabled = false
            } else {
                hideErrorMessage(binding.emailInput, binding.errorView.errorContainer)
                binding.emailInputLayout.helperText = getString(R.string.registration_email_helper)
                binding.emailInputLayout.isHelperTextEnabled = true
            }
        })

        // Prefill the email passed in by the previous screen, then consume it
        val bundle = arguments
        // TextUtils.isEmpty covers both a missing key and an empty value, and in either case the
        // view model keeps whatever email it already holds.
        if (bundle != null) {
            val email = bundle.getString("email")
            if (!TextUtils.isEmpty(email)) {
                viewModel.email.setValue(email)
                // Removing the key means later runs of this setup with the same arguments object,
                // such as when the view is recreated, don't overwrite an email the user has since
                // edited.
                bundle.remove("email")
            }
        }


    }


    interface WizardForgotPasswordAnalytics {
        fun trackForgotPasswordFragment()
    }
}
