/*
 * Shows the login form inside a navigation host. onCreateView inflates the layout with data
 * binding, and onActivityCreated then sets up the host toolbar and builds LogInViewModel. It does
 * this through a factory that takes the nav controller, the activity as RegistrationService and
 * the analytics instance, and hands the view model to the binding. LiveData from the view model
 * drives the social login buttons and the email error state through inner observers. Disclaimer
 * link taps and email focus changes go back to the view model. binding is set in onCreateView and
 * dereferenced with !! afterwards, so that call must come first.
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
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.LogInViewModel
import com.ralnotra.account.databinding.FragmentLoginFormBinding
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig

class LoginFormFragment : RegistrationRedesignBaseFragment() {

    private var viewModel: LogInViewModel? = null
    private var binding: FragmentLoginFormBinding? = null
    private val analytics: RegistrationRedesignAnalytics = RegistrationRedesignAnalytics.getInstance()
    /**
     * Same object as analytics, seen only through LoginFormAnalytics so this fragment can call
     * trackLoginFragment on it.
     */
    private val loginAnalytics: LoginFormAnalytics = analytics

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (lifecycleActivity is BaseActivity) {
            (lifecycleActivity as BaseActivity).setToolBarLeftIcon(R.drawable.close)
            (lifecycleActivity as BaseActivity).showToolBar()
        }

        if (lifecycleActivity is RegistrationRedesignActivity) {
            (lifecycleActivity as RegistrationRedesignActivity).onLoginFormDisplayed()
        }

        val controller = NavHostFragment.findNavController(this)
        // The cast throws ClassCastException unless the host activity implements
        // RegistrationService. ViewModelProvider reuses an existing view model for this fragment,
        // so the factory only runs when none exists yet.
        viewModel = ViewModelProvider(this, RegistrationViewModelFactory(controller, lifecycleActivity as RegistrationService, analytics)).get(LogInViewModel::class.java)

        binding!!.setLogInViewModel(viewModel)

        // Must come after viewModel is assigned, because handleBundle dereferences it with !!.
        handleBundle()

        loginAnalytics.trackLoginFragment()

        viewModel!!.run {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so they never touch a stale binding.
            socialChannelsData.observe(viewLifecycleOwner, SocialChannelsObserver())

            emailErrorData.observe(viewLifecycleOwner, EmailErrorObserver())
        }

        val termsAndPrivacySpannable = getDisclaimerText(DisclaimerCallback(), true)

        binding!!.disclaimerText.text = termsAndPrivacySpannable
        // Without LinkMovementMethod, the clickable spans in the disclaimer text would not react
        // to taps.
        binding!!.disclaimerText.movementMethod = LinkMovementMethod.getInstance()

        // OR keeps the view's existing paint flags and only adds the underline.
        binding!!.forgotPasswordLink.paintFlags = binding!!.forgotPasswordLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding!!.emailInputRegistration.onFocusChangeListener = EmailFocusListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_form, container, false)
        // Lets LiveData used in binding expressions update the layout while the view is alive.
        binding!!.setLifecycleOwner(viewLifecycleOwner)
        return binding!!.root
    }

    // Passes the error message handed in through the arguments to the view model.
    private fun handleBundle() {
        // With no arguments nothing is forwarded; if the key is absent, getString gives null and
        // that null still reaches onMessageReceived.
        arguments ?: return
        val errorMessage = arguments!!.getString("ERROR_MESSAGE")
        viewModel!!.onMessageReceived(errorMessage)
    }

    private inner class SocialChannelsObserver : Observer<Array<SocialChannelConfig>> {
        override fun onChanged(socialChannelConfigs: Array<SocialChannelConfig>) {
            createSocialViews(socialChannelConfigs, binding!!.socialLoginContainer, true)
        }
    }

    private inner class EmailErrorObserver : Observer<Boolean> {
        override fun onChanged(hasError: Boolean) {
            // true shows the invalid email message under the email input; false clears any error
            // shown there.
            if (hasError != null && hasError) {
                showErrorState(binding!!.emailInputRegistration, binding!!.emailErrorLayout.errorContainer,
                        getString(R.string.invalid_email_message_ios), false)
            } else {
                hideErrorMessage(binding!!.emailInputRegistration, binding!!.emailErrorLayout.errorContainer);
            }
        }
    }

    private inner class DisclaimerCallback : RegistrationRedesignBaseFragment.DisclaimerTextCallback {
        override fun onTermsAndConditionsLinkClicked() {
            viewModel!!.onTermsAndConditionsLinkClicked()
        }

        override fun onPrivacyLinkClicked() {
            viewModel!!.onPrivacyLinkClicked()
        }
    }

    private inner class EmailFocusListener : View.OnFocusChangeListener {

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Called on both gaining and losing focus, so the view model gets the hasFocus flag in
            // either case.
            viewModel!!.onEmailFocusChanged(hasFocus)
        }
    }

    interface LoginFormAnalytics {
        fun trackLoginFragment()
    }
}
