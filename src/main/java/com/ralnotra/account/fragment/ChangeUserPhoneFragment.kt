/*
 * Lets the user change the phone number stored on their customer profile. onCreateView reads the
 * phone field's rules (required flag, maximum length, validation rule) from the registration
 * configuration into fields, and initViews, called later from onViewCreated, relies on
 * phoneMaxLength already being set. Every edit re-runs doValidation, which both shows inline
 * errors and decides whether the save button is enabled. Enter or a save click validates again and
 * opens a confirmation dialog. Only OK then edits the cached profile and passes it to
 * updateCustomerProfile.
 */
package com.ralnotra.account.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.model.RegistrationConfig
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerPhone
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import io.realm.RealmList

@Instrumented
class ChangeUserPhoneFragment : AccountBaseFragment(), View.OnClickListener {
    lateinit var mPhone: McDEditText
    lateinit var mSave: McDTextView
    /**
     * Set in onCreateView from the configuration entry named phoneNumber; it stays false when no
     * such entry exists.
     */
    var phoneRequired = false
    var phoneMaxLength = 0
    /**
     * Stays null when no phoneNumber entry exists, and is passed to AccountHelper.isPhoneNoValid
     * as is.
     */
    var phoneValidationRule: String? = null
    lateinit var errorPhoneLayout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws if the registration entry is missing or is not a LinkedTreeMap.
        val linkedTreeMap = AppConfigurationManager.getConfiguration()
                .getValueForKey<Any?>("user_interface_build.registration") as LinkedTreeMap<*, *>
        // The config map is turned back into JSON through Gson and parsed again to get a
        // typed RegistrationConfig.
        val registrationConfig = GsonInstrumentation.fromJson(Gson(), Gson().toJson(linkedTreeMap), RegistrationConfig::class.java)
        // This default of 10 is kept only when no field is named phoneNumber; a matching field
        // replaces it with its own maxLength.
        phoneMaxLength = 10
        // The !! throws if the parsed configuration has no fields list.
        for (field in registrationConfig.getFields()!!) {
            if (field.getName().equals("phoneNumber")) {
                phoneRequired = field.getRequired()
                phoneMaxLength = field.getMaxLength()
                phoneValidationRule = field.getValidationRule()
                // The first field named phoneNumber wins, and any later duplicates are ignored.
                break
            }
        }

        return inflater.inflate(R.layout.fragment_change_phone,
                container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    fun initViews(view: View) {
        mPhone = view.findViewById(R.id.phone_number)
        errorPhoneLayout = view.findViewById(R.id.error_phone)
        // The length filter is applied before the prefilled number is set, so that text is also
        // cut to phoneMaxLength characters.
        mPhone.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(phoneMaxLength)))
        mSave = view.findViewById(R.id.save)
        if (arguments != null) {
            val phoneNumber = arguments!!.getString("phone", null)
            mPhone.setText(phoneNumber)
        }
        // The button starts disabled, and the text watcher is added only afterwards, so a
        // prefilled number alone never enables saving; the user has to edit the field.
        AppCoreUtils.disableButton(mSave)
        setListeners()
    }

    fun setListeners() {
        mPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                McDLog.error(TAG, "Un-used Method")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                McDLog.error(TAG, "Un-used Method")
                // An analytics action is tracked on every single character change, not once per
                // session.
                AnalyticsHelper.getOrInitInstance().trackLegacyAction("Form Interaction", null)
            }

            override fun afterTextChanged(s: Editable) {
                // For example, with phoneMaxLength 10, typing "555" fails doValidation (and shows
                // its error), so the button stays disabled until all checks pass.
                if ((AppCoreUtils.getTrimmedText(s.toString()).length > 0) && doValidation()) {
                    AppCoreUtils.enableButton(mSave)
                } else {
                    AppCoreUtils.disableButton(mSave)
                }
            }
        })
        mPhone.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                return handleKeyEvent(v, keyCode, event)
            }
        })
        mSave.setOnClickListener(this)
        (lifecycleActivity as McDBaseActivity).setPopOverProperty(R.drawable.close_black, true)
    }

    /**
     * Only the key-down of Enter is consumed. It returns true even when validation fails, so Enter
     * never reaches the default handling, while all other keys return false.
     */
    private fun handleKeyEvent(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (doValidation()) {
                    AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
                    changeUserPhone(mPhone.getText().toString().trim())
                }
                return true
            }
        }
        return false
    }

    override fun onClick(view: View) {
        if (view.id == R.id.save) {
            if (doValidation()) {
                changeUserPhone(AppCoreUtils.getTrimmedText(mPhone))
            }
        }
    }

    /**
     * Validates the phone field and shows the matching error message.
     *
     * @return true if the phone number is valid
     */
    fun doValidation(): Boolean {
        clearFieldError(mPhone, errorPhoneLayout)
        return if (!isValidPhone()) {
            // This case is taken when the field holds exactly 10 characters but fails the
            // configured rule, which gives the generic invalid-number message. Any other failure,
            // such as 7 digits, gets invalid_phone formatted with phoneMaxLength, for example
            // "10". The 10 here is fixed and does not follow phoneMaxLength.
            if ((mPhone.length() == 10) && (!AccountHelper.isPhoneNoValid(mPhone.getText().toString(), phoneValidationRule))) {
                showErrorOnField(mPhone, errorPhoneLayout, String.format(getString(R.string.invalid_phone_number)),
                        true)
            } else {
                showErrorOnField(mPhone, errorPhoneLayout,
                        String.format(getString(R.string.invalid_phone), java.lang.String.valueOf(phoneMaxLength)), true)
            }
            false
        } else if (!isValidLength(mPhone, phoneMaxLength)
                || !TextUtils.isDigitsOnly(AppCoreUtils.getTrimmedText(mPhone))) {
            showErrorOnField(mPhone, errorPhoneLayout,
                    String.format(getString(R.string.invalid_phone), java.lang.String.valueOf(phoneMaxLength)))
            false
        } else {
            true
        }
    }

    fun isValidPhone(): Boolean {
        // An empty field is accepted only when the configuration marks the phone as not required.
        // Otherwise length, digits-only and the configured rule must all pass.
        return if (!phoneRequired && mPhone.getText()!!.length == 0) {
            true
        } else isValidLength(mPhone, phoneMaxLength) && TextUtils.isDigitsOnly(
                AppCoreUtils.getTrimmedText(mPhone))
                && AccountHelper.isPhoneNoValid(mPhone.getText().toString(), phoneValidationRule)
    }

    /**
     * Nothing is sent until the user presses OK. Cancel only closes the dialog.
     */
    fun changeUserPhone(phoneNumber: String) {
        AppDialogUtils.showDialog(lifecycleActivity,
                R.string.phone_change_confirmation,
                R.string.common_empty_text,
                R.string.common_ok,
                DialogInterface.OnClickListener { dialog, _ -> confirmPhoneChange(phoneNumber, dialog) },
                R.string.cancel,
                DialogInterface.OnClickListener { dialog, _ -> dismissDialog(dialog) }
        )
    }

    private fun confirmPhoneChange(phoneNumber: String, dialog: DialogInterface) {
        // The dialog is closed before the request starts, so the activity indicator shown next is
        // not hidden behind it.
        dialog.dismiss()
        requestPhoneNumberUpdate(phoneNumber)
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    fun requestPhoneNumberUpdate(phoneNumber: String) {
        // The request is skipped when the activity is no longer alive.
        if (isActivityAlive()) {
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity,
                    R.string.changing_phone)
            // With no connection it returns early, after the activity indicator has already been
            // started.
            if (!checkConnection()) {
                return
            }
            updateCustomerPhone(phoneNumber)
        }
    }

    fun updateCustomerPhone(newPhoneNumber: String) {
        // The cached profile object is modified in place. When there is no cached profile, nothing
        // is changed and no update is sent.
        val customerProfile: CustomerProfile? = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()
        if (customerProfile != null) {
            val customerPhones: MutableList<CustomerPhone> = customerProfile.getPhone()
            //user doesn't have phone
            if (customerPhones.isEmpty()) {
                // A newly added number is marked non-primary ("N"), active ("Y") and of type cell.
                val customerPhone = CustomerPhone()
                customerPhone.setPrimaryStatus("N")
                customerPhone.setActiveStatus("Y")
                customerPhone.setType("cell")
                customerPhone.setPhoneNumber(newPhoneNumber)
                customerPhones.add(customerPhone)
                // Setting the list back requires it to be a RealmList; otherwise the cast throws.
                customerProfile.setPhone(customerPhones as RealmList<CustomerPhone>)
            } else {
                // Only the first stored phone is overwritten, and any further entries stay
                // unchanged.
                customerPhones[0].setPhoneNumber(newPhoneNumber)
            }
            // The success text is passed along for updateCustomerProfile to use, and null is given
            // for its third argument.
            updateCustomerProfile(customerProfile, getString(R.string.phone_change_successful), null)
        }
    }

    companion object {
        @JvmField
        val TAG: String = ChangeUserPhoneFragment::class.java.simpleName
    }
}
