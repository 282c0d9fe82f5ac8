/*
 * Shows the registration step that asks the user to check their email, driven by a
 * CheckEmailViewModel shared across the host activity. onCreateView inflates the data-bound
 * layout. onActivityCreated then builds the view model from the navigation controller,
 * registration service and analytics. It also fills the email copy, routes back presses, records
 * the screen view and shows an alert when no email app is found. onStart takes over the toolbar
 * button for closing, and onStop hands it back to the activity.
 */
package com.ralnotra.account.aet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.account.R
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel
import com.ralnotra.account.databinding.FragmentCheckEmailFormBindingImpl
import com.ralnotra.mcdcoreapp.aet.util.Event
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils

class RegistrationFormCheckEmailFragment : RegistrationRedesignBaseFragment() {
    lateinit var viewModel: CheckEmailViewModel
    lateinit var binding: FragmentCheckEmailFormBindingImpl

    val analytics = RegistrationRedesignAnalytics.getInstance()
    /**
     * This is the same singleton seen through the nested interface, so the analytics class must
     * implement FormCheckEmailAnalytics for this to compile.
     */
    val formAnalytics: FormCheckEmailAnalytics = analytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_email_form, container, false)
        // Binds LiveData expressions in the layout to the view's lifecycle, so they update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navController: NavController = NavHostFragment.findNavController(this)
        // The `!!` throws a NullPointerException if no registration service is available when this
        // runs.
        val factory: RegistrationViewModelFactory = RegistrationViewModelFactory(navController, getRegistrationService()!!, analytics)
        // Scoping to the activity gives every fragment of that activity the same instance, so its
        // state outlives this fragment's view.
        viewModel = ViewModelProvider(lifecycleActivity, factory).get(CheckEmailViewModel::class.java)

        binding.setViewModel(viewModel)

        //Set dynamic user email content
        val emailSecondaryText = getString(R.string.registration_check_email_android)
        binding.secondaryText.text = viewModel.getSecondaryTextCopy(emailSecondaryText)

        // override the system back press
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackButtonPressed()
            }
        }
        // Tied to viewLifecycleOwner, the callback is removed with the view; while it is enabled,
        // system back goes to the view model instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        formAnalytics.trackCheckEmailFragment()

        //Handle the event when the email app is not found
        viewModel.emailAppEvent.observe(viewLifecycleOwner, Observer { event: Event<Boolean>? ->
            val handled: Boolean? = event?.getValueIfNotHandled()
            // Only a non-null false value opens the alert; a null or true value does nothing here.
            if (handled != null && !handled) {
                AppDialogUtils.showAlert(
                    lifecycleActivity,
                    getString(R.string.temp_alert),
                    getString(R.string.no_email_apps_available),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // The dialog is dismissed first, then the view model decides what happens
                        // next.
                        viewModel.onNoEmailAppDialogButtonClicked()
                    }
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as BaseActivity).apply {
                // Swaps in the close icon and sends toolbar clicks to the view model while this
                // screen is started.
                setToolBarLeftIcon(R.drawable.close)
                toolBarBackBtn.setOnClickListener(View.OnClickListener { viewModel.onCloseClicked() })
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hand the toolbar back button to the activity again
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as BaseActivity).apply {
                // If the activity is not a View.OnClickListener, the safe cast yields null and the
                // listener is cleared.
                toolBarBackBtn.setOnClickListener(lifecycleActivity as? View.OnClickListener)
            }
        }
    }

    /**
     * Narrows the analytics dependency to the one call this screen makes.
     */
    interface FormCheckEmailAnalytics {
        fun trackCheckEmailFragment()
    }
}
