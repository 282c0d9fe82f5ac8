/*
 * Hosts the registration form and connects its inputs to a RegistrationViewModel that is shared
 * across the activity. onCreateView inflates the data-bound layout. onActivityCreated then sets up
 * the toolbar, builds the view model through a factory that receives the nav controller, the
 * registration service and the analytics singleton, binds it and calls setUpViews. setUpViews
 * sends focus changes to the view model and observes its error LiveData to show or hide each
 * field's error. onCreateView must run first, because onActivityCreated writes to the binding, and
 * viewModel must be assigned before setUpViews reads it.
 */
package com.ralnotra.account.aet.fragment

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
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.databinding.FragmentRegistrationFormFlowBinding
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

/**
 * The Registration Form Fragment widget class
 *
 *
 * The Registration Form Fragment lets a user register within the application.
 */
class RegistrationFormFragment : RegistrationRedesignBaseFragment() {

    /**
     * The late-initialized Registration  ViewModel.
     */
    private lateinit var viewModel: RegistrationViewModel

    /**
     * The late-initialized binding to Registration Fragment XML-based UI.
     */
    private lateinit var binding: FragmentRegistrationFormFlowBinding

    /**
     * The RegistrationFormFragment analytics singleton instance.
     */
    private val analytics = RegistrationRedesignAnalytics.getInstance()

    /**
     * The Registration Form analytic interface implementation.
     */
    private val registrationAnalytics : RegistrationFormAnalytics

    /**
     * The field is typed as the nested interface, so this assignment compiles only because the
     * analytics singleton implements RegistrationFormAnalytics; the fragment reaches it only
     * through that one method.
     */
    init {
        registrationAnalytics = analytics
    }

    /**
     * Analytic interface for the registration form.
     */
    interface RegistrationFormAnalytics {
        fun trackRegistrationStartingFragment()
    }

    /**
     * Fires immediately after `onCreate(Bundle)` has completed.
     *
     * @param savedInstanceState The saved instance state.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.apply {
            // The safe cast means a host that is not a BaseActivity gets no close icon or toolbar,
            // and no error is raised.
            setToolBarLeftIcon(R.drawable.close)
            showToolBar()
        }
        (activity as? RegistrationRedesignActivity)?.onRegistrationFormStarted()
        val navController = NavHostFragment.findNavController(this)
        // The !! throws a NullPointerException if the base fragment returns no registration
        // service.
        val factory = RegistrationViewModelFactory(navController, getRegistrationService()!!, analytics)
        // Scoping the provider to the activity returns the same view model instance to every
        // fragment of that activity that asks for it; activity!! throws if the fragment is
        // detached.
        viewModel = ViewModelProvider(activity!!, factory).get(RegistrationViewModel::class.java)
        // This relies on the binding created in onCreateView; the lateinit would throw if this ran
        // first.
        binding.viewModel = viewModel
        registrationAnalytics.trackRegistrationStartingFragment()
        // Called last because it reads viewModel and the bound views, which are set above.
        setUpViews()
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registration_form_flow,
            container,
            false
        )
        // Giving the binding the view lifecycle owner lets LiveData used in the layout update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Limits the first and last name inputs to their maximum lengths and shows an error when exceeded.
     */
    private fun setUpFirstAndLastNameInputFilters() {
        // The view model supplies the limit, and the callback shows the max-length error whenever
        // the filter reports that the limit is exceeded.
        val firstNameMaxLength = viewModel.getFirstNameMaxLength()
        AccountHelperExtended.setFilterForMaxLength(binding.firstNameInputRegistration,
            firstNameMaxLength,true, object : AccountHelperExtended.OnErrorHandleCallback {
                override fun onErrorHandle() {
                    showErrorState(binding.firstNameInputRegistration, binding.firstNameError.errorContainer,
                        getString(R.string.error_first_name_max_length),false)
                }
            })
        val lastNameMaxLength = viewModel.getLastNameMaxLength()
        AccountHelperExtended.setFilterForMaxLength(binding.lastNameInputRegistration,
            lastNameMaxLength,true, object : AccountHelperExtended.OnErrorHandleCallback {
                override fun onErrorHandle() {
                    showErrorState(binding.lastNameInputRegistration, binding.lastNameError.errorContainer,
                        getString(R.string.error_first_name_max_length),false)
                }
            })
    }

    /**
     * Setup views
     */
    private fun setUpViews() {
        // Both focus gain and focus loss go to the view model, which decides whether to validate
        // and posts the result to the error LiveData observed below.
        binding.firstNameInputRegistration.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.firstNameFocusChanged(hasFocus) }
        binding.lastNameInputRegistration.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.lastNameFocusChanged(hasFocus) }
        setUpFirstAndLastNameInputFilters()
        // Observers use viewLifecycleOwner so they stop with the view. The check hasError == true
        // treats a null value as no error.
        viewModel.firstNameErrorLiveData.observe(viewLifecycleOwner, Observer { hasError ->
            if (hasError == true) {
                showErrorState(binding.firstNameInputRegistration, binding.firstNameError.errorContainer,
                    getString(R.string.error_registration_invalid_first_name),false)
            } else {
                hideErrorMessage(binding.firstNameInputRegistration, binding.firstNameError.errorContainer)
            }
        })
        viewModel.lastNameErrorLiveData.observe(viewLifecycleOwner, Observer { hasError ->
            if (hasError == true) {
                showErrorState(binding.lastNameInputRegistration, binding.lastNameError.errorContainer,
                    getString(R.string.error_registration_invalid_last_name),false)
            } else {
                hideErrorMessage(binding.lastNameInputRegistration, binding.lastNameError.errorContainer)
            }
        })
        // The view model decides the input type and filters; assigning filters replaces any
        // filters the layout already set.
        binding.zipCodeInput.inputType = viewModel.getZipCodeInputType()
        binding.zipCodeInput.filters = viewModel.getZipCodeInputFilter()
        binding.zipCodeInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewModel.zipCodeFocusChanged(hasFocus) }
        // Each emission rebuilds the social channel views inside the container.
        viewModel.socialChannelsLiveData.observe(viewLifecycleOwner, Observer { socialChannels ->
            createSocialViews(socialChannels, binding.socialChannelsContainer, false)
        })
        viewModel.emailErrorLiveData.observe(viewLifecycleOwner,  Observer { hasError ->
            if (hasError == true) {
                showErrorState(binding.emailInputLayoutRegistration, binding.emailError.errorContainer,
                    getString(R.string.invalid_email_message_ios),false)
                // Helper text is turned off while the error shows, so only the error is visible;
                // it is restored when the error clears.
                binding.emailTextInputLayout.isHelperTextEnabled = false
            } else {
                hideErrorMessage(binding.emailInputLayoutRegistration, binding.emailError.errorContainer)
                binding.emailTextInputLayout.helperText = getString(R.string.registration_email_helper)
                binding.emailTextInputLayout.isHelperTextEnabled = true
            }
        })
        // Unlike the name and zip fields, email is validated only when it loses focus; gaining
        // focus does nothing.
        binding.emailInputLayoutRegistration.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onEmailFocusLost()
            }
        }
        viewModel.zipCodeErrorLiveData.observe(viewLifecycleOwner, Observer { hasError ->
            if (hasError == true) {
                showErrorState(binding.zipCodeInput, binding.zipCodeError.errorContainer,
                    getString(R.string.registration_label_invalid_zip_code),false)
            } else {
                hideErrorMessage(binding.zipCodeInput, binding.zipCodeError.errorContainer)
            }
        })
        // The password rules manager gets the whole root view, together with the mandatory
        // password label.
        viewModel.getPasswordRulesManager().setPasswordLayout(
            activity!!,
            binding.root,
            getString(R.string.mandatory_registration_password));
        // The callback passes privacy and terms link taps to the view model.
        val disclaimerText = getDisclaimerText(object : RegistrationRedesignBaseFragment.DisclaimerTextCallback {
            override fun onPrivacyLinkClicked() {
                viewModel.onPrivacyLinkClicked()
            }
            override fun onTermsAndConditionsLinkClicked() {
                viewModel.onTermsAndConditionsLinkClicked()
            }
        },false)
        binding.disclaimerText.text = disclaimerText
        // LinkMovementMethod is needed for the clickable spans in the disclaimer to receive taps.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        // This listener only shows the rules layout and header when the password field gains
        // focus; it never hides them on focus loss.
        binding.mcdPasswordId.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.passwordRulesLayout.visibility = View.VISIBLE
                binding.ruleHeader.visibility = View.VISIBLE
            }
        }
    }
}
