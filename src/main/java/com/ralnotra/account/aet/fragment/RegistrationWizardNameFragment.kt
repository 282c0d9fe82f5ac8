/*
 * Drives the registration step that collects first name, last name and zip code, using a
 * RegistrationViewModel shared across the hosting activity. onCreateView inflates the data-binding
 * layout first, and onActivityCreated then builds the view model and wires the inputs, so binding
 * must exist before that second callback runs. Three Boolean LiveData streams from the view model
 * each show or hide an error row under one input. Focus changes are reported back to the view
 * model. Max-length filters raise their own error messages through callbacks.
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
import com.ralnotra.account.aet.util.RegistrationRedesignAnalytics
import com.ralnotra.account.aet.util.RegistrationViewModelFactory
import com.ralnotra.account.aet.viewmodels.RegistrationViewModel
import com.ralnotra.account.databinding.FragmentRegistrationWizardNameBinding
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class RegistrationWizardNameFragment : RegistrationRedesignBaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegistrationWizardNameBinding
    /**
     * Assigned in onActivityCreated, so the filter setup and observers can only run after that
     * point.
     */
    private lateinit var viewModel: RegistrationViewModel
    private val analytics: RegistrationRedesignAnalytics =
        RegistrationRedesignAnalytics.getInstance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (lifecycleActivity as? BaseActivity)?.setToolBarLeftIcon(R.drawable.back)
        val navController = NavHostFragment.findNavController(this)
        // The !! requires the base fragment to supply a registration service here; a null result
        // throws a NullPointerException before any wiring happens.
        val factory = RegistrationViewModelFactory(navController, getRegistrationService()!!, analytics)
        // Scoping to the activity lets other fragments in the same activity receive the same
        // instance, and the factory is only used when no instance exists yet.
        viewModel = ViewModelProvider(
            lifecycleActivity,
            factory
        ).get(RegistrationViewModel::class.java)
        // Hands the view model to the layout's binding expressions; this has to follow the view
        // model's creation above.
        binding.viewModel = viewModel
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // even if the activity-scoped view model lives on.
        viewModel.firstNameErrorLiveData.observe(
            viewLifecycleOwner,
            Observer { aBoolean -> updateFirstNameError(aBoolean) })
        viewModel.lastNameErrorLiveData.observe(
            viewLifecycleOwner,
            Observer { aBoolean -> updateLastNameError(aBoolean) })
        viewModel.zipCodeErrorLiveData.observe(
            viewLifecycleOwner,
            Observer { aBoolean -> updateZipCodeError(aBoolean) })
        // The zip field's input type and filters are decided by the view model, not by the layout.
        binding.zipcodeInput.inputType = viewModel.getZipCodeInputType()
        binding.zipcodeInput.filters = viewModel.getZipCodeInputFilter()
        binding.zipcodeInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> viewModel.zipCodeFocusChanged(hasFocus) }

        binding.firstNameInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> viewModel.firstNameFocusChanged(hasFocus) }

        binding.lastNameInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> viewModel.lastNameFocusChanged(hasFocus) }
        // Runs last because it reads max lengths from the view model and attaches filters to bound
        // views.
        setUpFirstAndLastNameInputFilters()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_registration_wizard_name, container, false
        )
        // Without a lifecycle owner, LiveData used in layout expressions would not push updates to
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun setUpFirstAndLastNameInputFilters() {
        val firstNameMaxLength = viewModel.getFirstNameMaxLength()
        // When input exceeds the limit, the helper invokes the callback, which shows the
        // first-name length error in the first error row.
        AccountHelperExtended.setFilterForMaxLength(binding.firstNameInput,
            firstNameMaxLength, true,
            object : AccountHelperExtended.OnErrorHandleCallback {
                override fun onErrorHandle() {
                    showFirstNameMaxLengthError()
                }
            })
        val lastNameMaxLength = viewModel.getLastNameMaxLength()
        AccountHelperExtended.setFilterForMaxLength(binding.lastNameInput,
            lastNameMaxLength, true,
            object : AccountHelperExtended.OnErrorHandleCallback {
                override fun onErrorHandle() {
                    showLastNameMaxLengthError()
                }
            })
    }

    private fun updateFirstNameError(firstNameError: Boolean?) {
        // A null value is treated like false, so an unset LiveData hides the error rather than
        // showing it.
        if (firstNameError != null && firstNameError) {
            showErrorState(
                binding.firstNameInput,
                binding.firstErrorView.errorContainer,
                getString(R.string.error_registration_invalid_first_name),
                false
            )
        } else {
            hideErrorMessage(binding.firstNameInput, binding.firstErrorView.errorContainer)
        }
    }

    private fun showFirstNameMaxLengthError() {
        showErrorState(
            binding.firstNameInput,
            binding.firstErrorView.errorContainer,
            getString(R.string.error_first_name_max_length),
            false
        )
    }

    /**
     * Mirrors updateFirstNameError for the last-name field, using the second error row.
     */
    private fun updateLastNameError(lastNameError: Boolean?) {
        if (lastNameError != null && lastNameError) {
            showErrorState(
                binding.lastNameInput,
                binding.secondErrorView.errorContainer,
                getString(R.string.error_registration_invalid_last_name),
                false
            )
        } else {
            hideErrorMessage(binding.lastNameInput, binding.secondErrorView.errorContainer)
        }
    }

    private fun showLastNameMaxLengthError() {
        showErrorState(
            binding.lastNameInput,
            binding.secondErrorView.errorContainer,
            getString(R.string.error_first_name_max_length),
            false
        )
    }

    /**
     * Same show/hide rule as the name fields, applied to the zip input and the third error row.
     */
    private fun updateZipCodeError(zipcodeError: Boolean?) {
        if (zipcodeError != null && zipcodeError) {
            showErrorState(
                binding.zipcodeInput,
                binding.thirdErrorView.errorContainer,
                getString(R.string.registration_label_invalid_zip_code),
                false
            )
        } else {
            hideErrorMessage(binding.zipcodeInput, binding.thirdErrorView.errorContainer)
        }
    }
}
