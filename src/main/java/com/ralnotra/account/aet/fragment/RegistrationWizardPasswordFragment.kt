/*
 * Shows the password step of the registration wizard. onCreateView inflates a data-bound layout,
 * and onActivityCreated later wires it up: it gets a RegistrationViewModel through a factory built
 * from the nav controller, registration service and analytics, then hands it the layout's password
 * rules, clickable disclaimer links and a focus listener. Setup relies on the binding already
 * existing, so it must run after onCreateView.
 */
package com.ralnotra.account.aet.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.databinding.FragmentRegistrationWizardPasswordBinding

class RegistrationWizardPasswordFragment : RegistrationRedesignBaseFragment() {
    /**
     * Obtained with lifecycleActivity as the provider owner, not this fragment, so its scope is
     * wider than this screen.
     */
    private lateinit var viewModel : RegistrationViewModel
    private lateinit var binding: FragmentRegistrationWizardPasswordBinding
    private val analytics11: RegistrationRedesignAnalytics = RegistrationRedesignAnalytics.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateView(inflater, container, savedInstanceState)

    private fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_registration_wizard_password, container, false)
        // The view lifecycle owner lets LiveData-backed expressions in the layout refresh, and it
        // stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setupPasswordScreen(savedInstanceState)
    }

    private fun setupPasswordScreen(savedInstanceState: Bundle?) {
        // The super call is made here rather than in the override, but Fragment still requires it,
        // or it throws.
        super.onActivityCreated(savedInstanceState)
        val navController = NavHostFragment.findNavController(this)
        val viewModelFactory =
            RegistrationViewModelFactory(
                navController,
                getRegistrationService()!!,
                analytics11
            )
        viewModel = ViewModelProvider(
            lifecycleActivity,
            viewModelFactory
        ).get(RegistrationViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.getPasswordRulesManager().setPasswordLayout(
            lifecycleActivity,
            binding.root, getString(R.string.mandatory_registration_password)
        )

        val disclaimerCharSequence =
            getDisclaimerText(object : DisclaimerTextCallback {
                override fun onPrivacyLinkClicked() {
                    viewModel.onPrivacyLinkClicked()
                }

                override fun onTermsAndConditionsLinkClicked() {
                    viewModel.onTermsAndConditionsLinkClicked()
                }
            }, false)
        binding.disclaimerText.text = disclaimerCharSequence
        // Without a link movement method, the clickable spans in the disclaimer text would not
        // react to taps.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()

        // Password rules are shown once the password field gains focus
        binding.mcdPasswordId.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Losing focus hides nothing, so once shown the rule views stay visible.
                if(hasFocus) {
                    binding.secondContainer.visibility = View.VISIBLE
                    binding.ruleHeader.visibility = View.VISIBLE
                }
            }
        }
    }
}
