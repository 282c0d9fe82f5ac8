/*
 * Runs the check-email step of the registration wizard. onCreateView inflates the data-bound
 * layout, and onActivityCreated then binds an activity-scoped CheckEmailViewModel to it. Back
 * presses, the toolbar close button and the no-email-app dialog button are all forwarded to that
 * view model. onStart and onStop swap the toolbar listener in and out as a pair.
 */
package com.ralnotra.account.aet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel
import com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBinding
import com.ralnotra.mcdcoreapp.aet.util.Event
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils

class RegistrationWizardCheckEmailFragment: RegistrationRedesignBaseFragment() {
    lateinit var binding: FragmentRegistrationWizardCheckEmailBinding
    lateinit var viewModel: CheckEmailViewModel
    @JvmField
    val registrationAnalytics: RegistrationRedesignAnalytics = RegistrationRedesignAnalytics.getInstance()
    @JvmField
    val analytics: WizardCheckEmailAnalytics = registrationAnalytics

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val navController: NavController = NavHostFragment.findNavController(this)
        val registrationService = getRegistrationService()

        // Obtain a view model scoped to the activity.
        val viewModelFactory = RegistrationViewModelFactory(navController, registrationService!!, registrationAnalytics)
        viewModel = ViewModelProvider(lifecycleActivity, viewModelFactory).get(CheckEmailViewModel::class.java)

        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.checkEmailViewModel = viewModel

        val secondaryTextCopy = getString(com.ralnotra.account.R.string.registration_check_email_android)
        // The view model turns the raw string resource into the text that is actually displayed.
        binding.secondaryText.text = viewModel.getSecondaryTextCopy(secondaryTextCopy)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; being
        // enabled, it intercepts system back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackHolder())
        analytics.trackCheckEmailFragment()
        viewModel.emailAppEvent.observe(viewLifecycleOwner, Observer<Event<Boolean>> {
                booleanEvent ->
                val result = booleanEvent?.getValueIfNotHandled()

                // Only an explicit false shows the alert; a null (nothing unhandled) or true
                // result does nothing.
                if (result != null && !result) {
                        AppDialogUtils.showAlert(lifecycleActivity, getString(R.string.temp_alert),
                                getString(R.string.no_email_apps_available), DialogInterface.OnClickListener {
                                dialog, which ->
                                dialog.dismiss()
                                viewModel.onNoEmailAppDialogButtonClicked()
                        })
                }
            }

        )
    }

    override fun onStart() {
        super.onStart()

        if (lifecycleActivity is McDBaseActivity) {
            val activity: McDBaseActivity = lifecycleActivity as McDBaseActivity
            activity.setToolBarLeftIcon(R.drawable.close)
            // The close button now routes to the view model; onStop undoes this.
            activity.toolBarBackBtn.setOnClickListener { viewModel.onCloseClicked() }
        }
    }

    override fun onStop() {
        super.onStop()

        if (lifecycleActivity is McDBaseActivity) {
            val activity: McDBaseActivity = lifecycleActivity as McDBaseActivity
            // Restores the activity's own handler if it implements View.OnClickListener; otherwise
            // the listener becomes null.
            activity.toolBarBackBtn.setOnClickListener(activity as? View.OnClickListener)
        }
    }

    override fun onCreateView(@NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?,
                              @Nullable savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_wizard_check_email, container, false)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Implemented by RegistrationRedesignAnalytics, as the assignment to analytics requires.
     */
    interface WizardCheckEmailAnalytics {
        fun trackCheckEmailFragment()
    }

    /**
     * Always enabled while registered, so the default back navigation never runs for this screen.
     */
    inner class BackHolder : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackButtonPressed()
        }
    }
}
