/*
 * Drives the reset-password form screen. onCreateView inflates the data-bound layout, and
 * onActivityCreated then gets an activity-scoped ResetPasswordViewModel, binds it and wires the
 * field listeners. Focus and editor events on the confirm field are reported to the view model.
 * Two LiveData observers turn the view model's mismatch flag and reset error into shown or hidden
 * error states under the confirm-password and verification-code fields. The binding field is set
 * in onCreateView and read in onActivityCreated, so the view must exist before that callback runs,
 * which the fragment lifecycle ensures.
 */
package com.ralnotra.account.aet.fragment

import android.graphics.Paint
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
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel
import com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel.ResetPasswordError
import com.ralnotra.account.databinding.FragmentRegistrationFormResetPasswordBinding

class RegistrationFormResetPasswordFragment : RegistrationRedesignBaseFragment() {
    private lateinit var resetPasswordViewModel: ResetPasswordViewModel

    private lateinit var binding: FragmentRegistrationFormResetPasswordBinding
    private val registrationAnalytics = RegistrationRedesignAnalytics.getInstance()

    /**
     * The same analytics object as above, typed as the nested interface so this fragment sees only
     * its one tracking call.
     */
    private val resetPasswordAnalytics: FormResetPasswordAnalytics = registrationAnalytics

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The layout adjustment happens only when the host is RegistrationRedesignActivity; other
        // hosts skip it.
        if (lifecycleActivity is RegistrationRedesignActivity) {
            (lifecycleActivity as RegistrationRedesignActivity).adjustLayoutForForm()
        }
        val navController = NavHostFragment.findNavController(this)
        // The !! throws if getRegistrationService() returns null, so a service must be available
        // by the time this callback runs.
        val registrationViewModelFactory = RegistrationViewModelFactory(navController, getRegistrationService()!!, registrationAnalytics)

        // The view model is scoped to the hosting activity
        resetPasswordViewModel = ViewModelProvider(lifecycleActivity, registrationViewModelFactory).get(ResetPasswordViewModel::class.java)
        binding.resetPasswordViewModel = resetPasswordViewModel
        // The underline is added to the link's other paint flags.
        binding.requestCodeLink.paintFlags = binding.requestCodeLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Passes the root view and the new-password hint so the view model's password controller
        // can set up the password layout.
        resetPasswordViewModel.getPasswordInputController().setPasswordLayout(lifecycleActivity, binding.root, getString(R.string.new_password_hint))

        resetPasswordAnalytics.trackResetPasswordFragment()

        // Gaining focus shows the reset form and rule header, and nothing here hides them again
        // when focus is lost.
        binding.mcdPasswordId.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                binding.resetFormLayout.visibility = View.VISIBLE
                binding.ruleHeader.visibility = View.VISIBLE
            }
        }
        binding.confirmPasswordInput.setOnFocusChangeListener { _, isFocused -> resetPasswordViewModel.setConfirmPasswordFocused(isFocused) }
        // An editor action counts as leaving the confirm field. Returning false lets the default
        // action handling still run.
        binding.confirmPasswordInput.setOnEditorActionListener { _, _, _ ->
            resetPasswordViewModel.setConfirmPasswordFocused(false)
            return@setOnEditorActionListener false
        }

        resetPasswordViewModel.passwordMismatchError.observe(viewLifecycleOwner,
                Observer<Boolean> {
                    // A null value is treated like false and hides the error.
                    if (it != null && it == true) {
                        showErrorState(binding.confirmPasswordInput, binding.confirmPasswordError.errorContainer, getString(R.string.error_registration_unmatched_passwords), false)
                        // post defers the scroll to a later pass on the UI thread, so the newly
                        // shown error can be included. Scrolling to the container's height moves
                        // toward the bottom, where the error is.
                        binding.scrollContainer.post { binding.scrollContainer.smoothScrollTo(0, binding.scrollContainer.height) }
                    } else {
                        hideErrorMessage(binding.confirmPasswordInput, binding.confirmPasswordError.errorContainer)
                    }
                }
        )

        resetPasswordViewModel.resetPasswordError.observe(viewLifecycleOwner,
                Observer<ResetPasswordError> { resetError ->
                    if (ResetPasswordError.NONE == resetError) {
                        hideErrorMessage(binding.verificationCodeInput, binding.verificationCodeError.errorContainer)
                    } else {
                        val requestNewPassword = getString(R.string.dcs_request_new_password)
                        // Each known error gets its message plus a " %s " slot, which
                        // String.format fills with the request-new-password text. For example,
                        // CODE_EXPIRE yields the expiry text, a space, the request text and a
                        // trailing space. Any other non-NONE value, including null, gives an empty
                        // format string, so the error state shows an empty message.
                        val errorMessage =
                                if (ResetPasswordError.CODE_EXPIRE == resetError)
                                    getString(R.string.dcs_password_code_expire) + " %s "
                                else if (ResetPasswordError.CODE_INVALID == resetError)
                                    getString(R.string.dcs_error_41453) + " %s "
                                else if (ResetPasswordError.GENERIC == resetError)
                                    getString(R.string.dcs_error_reset_password) + " %s "
                                else
                                    ""


                        showErrorState(binding.verificationCodeInput, binding.verificationCodeError.errorContainer, String.format(errorMessage, requestNewPassword), false)
                    }
                })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_form_reset_password, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * RegistrationRedesignAnalytics must implement this, as the assignment of
     * resetPasswordAnalytics requires.
     */
    interface FormResetPasswordAnalytics {
        fun trackResetPasswordFragment()
    }
}
