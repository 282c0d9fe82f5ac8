/*
 * Runs the login step of the registration wizard. onCreateView inflates the data-bound layout, and
 * onActivityCreated later wires it up through setupScreen. That setup adjusts the host toolbar and
 * builds a LogInViewModel from the nav controller, the host activity as RegistrationService, and
 * the shared analytics. It also forwards any incoming error message, observes social channels and
 * email errors, and hooks up the disclaimer links and the email focus listener. The binding must
 * exist before setupScreen runs, and viewModel must be assigned before handleBundle.
 */
package com.ralnotra.account.aet.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.activity.RegistrationRedesignActivity
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.databinding.FragmentLoginWizardBinding
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig

class LoginWizardFragment : RegistrationRedesignBaseFragment() {

    interface LoginWizardAnalytics {
        fun trackLoginFragment()
    }

    private val analytics: RegistrationRedesignAnalytics = RegistrationRedesignAnalytics.getInstance()
    /**
     * The same analytics singleton is exposed through the narrower LoginWizardAnalytics interface;
     * this assignment compiles only because RegistrationRedesignAnalytics implements it.
     */
    private val loginAnalytics: LoginWizardAnalytics =  analytics

    private lateinit var binding: FragmentLoginWizardBinding
    private lateinit var viewModel: LogInViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setupScreen(savedInstanceState)
    }

    private fun setupScreen(savedInstanceState: Bundle?) {
        // The superclass call sits here instead of in onActivityCreated, so the base-class work
        // still runs before any of the screen setup below.
        super.onActivityCreated(savedInstanceState)

        // The toolbar is changed only when the host is a BaseActivity; under any other host this
        // step is skipped silently.
        if (lifecycleActivity is BaseActivity) {
            (lifecycleActivity as BaseActivity).setToolBarLeftIcon(R.drawable.close)
            (lifecycleActivity as BaseActivity).showToolBar()
        }

        if (lifecycleActivity is RegistrationRedesignActivity) {
            (lifecycleActivity as RegistrationRedesignActivity).onWizardScreenShown()
        }

        val navController = NavHostFragment.findNavController(this)
        // The provider is scoped to this fragment, so it returns the same view model while the
        // fragment's store lives. The cast throws if the host does not implement
        // RegistrationService.
        viewModel = ViewModelProvider(this, RegistrationViewModelFactory(navController, lifecycleActivity as RegistrationService, analytics)).get(LogInViewModel::class.java)
        binding.setLogInViewModel(viewModel)

        // This depends on viewModel being assigned above.
        handleBundle()

        loginAnalytics.trackLoginFragment()

        // The observers are tied to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed.
        viewModel.socialChannelsData.observe(viewLifecycleOwner, object : Observer<Array<SocialChannelConfig>?> {
            override fun onChanged(socialChannelConfigs: Array<SocialChannelConfig>?) {
                createSocialViews(socialChannelConfigs, binding.socialChannelsLayout, true)
            }
        })

        viewModel.emailErrorData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(hasError: Boolean) {

                // Only an explicit true shows the message; false or null hides it.
                if (hasError != null && hasError) {
                    showErrorState(binding.emailInputRegistration, binding.emailErrorLayout.errorContainer, getString(R.string.invalid_email_message_ios), false)
                } else {
                    hideErrorMessage(binding.emailInputRegistration, binding.emailErrorLayout.errorContainer)
                }

            }
        })

        binding.disclaimerText.text = getDisclaimerText(object : RegistrationRedesignBaseFragment.DisclaimerTextCallback {
            override fun onPrivacyLinkClicked() {
                viewModel.onPrivacyLinkClicked()
            }

            override fun onTermsAndConditionsLinkClicked() {
                viewModel.onTermsAndConditionsLinkClicked()
            }
        }, true)
        // Without LinkMovementMethod, the clickable spans in the disclaimer would not react to
        // taps.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()

        // The underline is added to the existing paint flags.
        binding.forgotPasswordLink.paintFlags = binding.forgotPasswordLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.emailInputRegistration.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                viewModel.onEmailFocusChanged(hasFocus)
            }
        }
    }

    @Nullable
    override fun onCreateView(@NonNull inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_wizard, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    private fun handleBundle() {
        arguments?.let {
            // A missing key still forwards null to the view model. If there are no arguments at
            // all, onMessageReceived is never called.
            val errorMessage : String? = it.getString("ERROR_MESSAGE")
            viewModel.onMessageReceived(errorMessage)
        }
    }
}
