/*
 * Builds the registration form's verification screen: it inflates a data-bound layout, then
 * attaches a LogInViewModel made from this fragment's NavController, the registration service and
 * the shared analytics instance. onCreateView must run before onActivityCreated, because the
 * latter reads the binding it assigns. Email errors flow from the view model's LiveData into the
 * error views, and blur events and disclaimer link taps go back to the view model.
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
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.activity.RegistrationRedesignActivity
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.databinding.FragmentRegistrationFormVerificationBinding
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class RegistrationFormVerificationFragment : RegistrationRedesignBaseFragment() {

    lateinit var viewModel: LogInViewModel
    lateinit var binding: FragmentRegistrationFormVerificationBinding

    val analytics = RegistrationRedesignAnalytics.getInstance()
    /**
     * Same object as analytics, seen through the narrower interface, so the screen-tracking call
     * can only reach trackVerificationFragment.
     */
    val formVerificationAnalytics: FormVerificationAnalytics = analytics

    interface FormVerificationAnalytics {
        fun trackVerificationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_form_verification, container, false)
        // Tying bound LiveData to the view lifecycle stops layout updates once the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (lifecycleActivity is BaseActivity) {
            (lifecycleActivity as BaseActivity).setToolBarLeftIcon(R.drawable.close)
        }
        if (lifecycleActivity is RegistrationRedesignActivity) {
            (lifecycleActivity as RegistrationRedesignActivity).updateToolbar()
        }
        val navController: NavController = NavHostFragment.findNavController(this)
        // The !! throws a NullPointerException if no registration service is available.
        val logInViewModelFactory = RegistrationViewModelFactory(navController, getRegistrationService()!!, analytics)
        // Scoped to this fragment; the factory only runs when the ViewModelStore holds no
        // LogInViewModel yet.
        viewModel = ViewModelProvider(this, logInViewModelFactory).get(LogInViewModel::class.java)
        binding.logInViewModel = viewModel
        // Assigning replaces all existing paint flags with underline alone.
        binding.forgotPasswordLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        formVerificationAnalytics.trackVerificationFragment()

        // Shows the invalid e-mail error only while the flag is true
        viewModel.emailErrorData.observe(viewLifecycleOwner, Observer { aBoolean ->
            if (aBoolean == true) {
                showErrorState(binding.emailInputRegistration, binding.registrationErrorView.errorContainer, getString(R.string.invalid_email_message_ios), false)
            } else {
                hideErrorMessage(binding.emailInputRegistration, binding.registrationErrorView.errorContainer)
            }
        })

        binding.emailInputRegistration.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    // Only losing focus notifies the view model; gaining focus does nothing.
                    viewModel.onEmailFocusLost()
                }
            }

        val termsText = getDisclaimerText(object : DisclaimerTextCallback {
            override fun onTermsAndConditionsLinkClicked() {
                viewModel.onTermsAndConditionsLinkClicked()
            }

            override fun onPrivacyLinkClicked() {
                viewModel.onPrivacyLinkClicked()
            }
        }, true)

        binding.disclaimerText.text = termsText
        // Without LinkMovementMethod the clickable spans in the disclaimer would not react to
        // taps, so neither callback would fire.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
    }
}
