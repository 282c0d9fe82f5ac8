/*
 * Runs the email step of a registration wizard. onCreateView inflates a data-binding layout. Then
 * onActivityCreated builds a LogInViewModel from a factory holding the nav controller,
 * registration service and analytics, and binds it to the layout. The view model's emailErrorData
 * shows or hides the email error. When the email field loses focus, the fragment reports back to
 * the view model. Disclaimer link taps are forwarded to it as well. The lifecycle calls
 * onCreateView first, which matters because binding is lateinit and is set there.
 */
package com.ralnotra.account.aet.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.databinding.FragmentRegistrationWizardVerificationBinding
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class RegistrationWizardVerificationFragment : RegistrationRedesignBaseFragment() {

    interface WizardVerificationAnalytics {
        fun trackVerificationFragment()
    }

    lateinit var viewModel: LogInViewModel

    val registrationAnalytics: RegistrationRedesignAnalytics = RegistrationRedesignAnalytics.getInstance()

    /**
     * This is the same object as registrationAnalytics, narrowed to the one tracking call this
     * screen needs.
     */
    val analytics: WizardVerificationAnalytics = registrationAnalytics

    lateinit var binding : FragmentRegistrationWizardVerificationBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (lifecycleActivity as? BaseActivity)?.setToolBarLeftIcon(R.drawable.close)
        (lifecycleActivity as? RegistrationRedesignActivity)?.updateToolbar()

        val navController = NavHostFragment.findNavController(this)
        // The !! throws a NullPointerException if no registration service is available, so the
        // view model is never created in that case.
        val loginViewModelFactory =
            RegistrationViewModelFactory(navController, getRegistrationService()!!, registrationAnalytics)

        // The view model is scoped to this fragment, so the factory runs only when no instance
        // exists yet and later calls reuse it.
        viewModel = ViewModelProvider(this, loginViewModelFactory)[LogInViewModel::class.java]

        binding.setLogInViewModel(viewModel)

        // Underlined link text
        binding.forgotPasswordLink.paintFlags = binding.forgotPasswordLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never touches a stale binding.
        viewModel.emailErrorData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean) {
                // A true value shows the invalid-email message and false clears it, so each
                // emission leaves the error UI matching the latest validation result.
                if (aBoolean == true) {
                    showErrorState(
                        binding.emailInputRegistration,
                        binding.includedEmailError.errorContainer,
                        getString(R.string.invalid_email_message_ios),
                        false
                    )
                } else {
                    hideErrorMessage(
                        binding.emailInputRegistration,
                        binding.includedEmailError.errorContainer
                    )
                }
            }

        })

        binding.emailInputRegistration.onFocusChangeListener = object: View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Validation is requested only when focus leaves the field, not while the user is
                // typing.
                if (!hasFocus) {
                    viewModel.onEmailFocusLost()
                }
            }

        }

        analytics.trackVerificationFragment()
        val disclaimerText = getDisclaimerText(object: DisclaimerTextCallback {
            override fun onTermsAndConditionsLinkClicked() {
                viewModel.onTermsAndConditionsLinkClicked()
            }

            override fun onPrivacyLinkClicked() {
                viewModel.onPrivacyLinkClicked()
            }
        }, true)

        binding.disclaimerText.text = disclaimerText
        // Without LinkMovementMethod, the clickable spans would be drawn but taps would never
        // reach the callbacks above.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_wizard_verification, container, false)

        // This lets LiveData expressions in the layout refresh the views automatically.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

}
