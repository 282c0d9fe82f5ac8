/*
 * Shows the first registration wizard step, where the user enters an email or picks a social
 * channel. The layout is inflated through data binding. Once the host activity exists, the
 * fragment sets up the toolbar, gets a RegistrationViewModel scoped to that activity, binds it to
 * the layout and records the screen in analytics. Two LiveData observers then drive the screen:
 * one builds the social channel views, and the other switches the email field between an error
 * state and its helper text.
 */
package com.ralnotra.account.aet.fragment

import android.os.Bundle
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
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.databinding.FragmentRegistrationWizardStartBinding
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class RegistrationWizardEmailFragment : RegistrationRedesignBaseFragment() {

    /**
     * Assigned in createView. onCreateView runs before onActivityCreated, so this is set before
     * setupViewModel reads it.
     */
    private lateinit var binding: FragmentRegistrationWizardStartBinding
    private val analytics: RegistrationRedesignAnalytics = RegistrationRedesignAnalytics.getInstance()
    /**
     * This is the same singleton as analytics, seen only through the narrow WizardEmailAnalytics
     * interface. The assignment compiles only because RegistrationRedesignAnalytics implements
     * that interface.
     */
    private val emailAnalytics: WizardEmailAnalytics = analytics


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       return createView(inflater,container,savedInstanceState)
    }

    private fun createView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?):View
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_wizard_start, container, false)
        // Lets LiveData expressions in the layout update the views while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setupViewModel(savedInstanceState)
    }

    private fun setupViewModel(savedInstanceState: Bundle?){
        super.onActivityCreated(savedInstanceState)

        if (getLifecycleActivity() is BaseActivity) {
            (getLifecycleActivity() as BaseActivity).setToolBarLeftIcon(R.drawable.close)
           (getLifecycleActivity() as BaseActivity).showToolBar()
        }
        if (getLifecycleActivity() is RegistrationRedesignActivity) {
            (getLifecycleActivity() as RegistrationRedesignActivity).onFragmentActivityCreated()
        }

        // getRegistrationService() must return non-null here, or the !! throws.
        val factory = RegistrationViewModelFactory(NavHostFragment.findNavController(this),
                getRegistrationService()!!,
                analytics)
        // The ViewModel is scoped to the activity rather than the fragment, so other screens of
        // the same activity that request RegistrationViewModel share this instance and its state.
        val viewModel = ViewModelProvider(getLifecycleActivity(), factory).get(RegistrationViewModel::class.java)
        binding.viewModel = viewModel
        emailAnalytics.trackRegistrationStartingFragment()

        //Set up SocialChannels Views
        viewModel.socialChannelsLiveData.observe(viewLifecycleOwner, Observer {
            createSocialViews(it, binding.container, false)
        })

        //Set up Email Error States
        viewModel.emailErrorLiveData.observe(viewLifecycleOwner, Observer {
            // A null value is handled like false: the error is cleared and the helper text is
            // shown again.
            if (it != null && it) {
                showErrorState(binding.emailInputRegistration, binding.errorView.errorContainer, getString(R.string.invalid_email_message_ios), false)
                // Helper text is switched off while the error is displayed, and the else branch
                // restores it.
                binding.emailLayout.isHelperTextEnabled = false
            } else {
                hideErrorMessage(binding.emailInputRegistration, binding.errorView.errorContainer)
                binding.emailLayout.helperText = getString(R.string.registration_email_helper)
                binding.emailLayout.isHelperTextEnabled = true
            }
        })

    }


    interface WizardEmailAnalytics {
        fun trackRegistrationStartingFragment()
    }
}
