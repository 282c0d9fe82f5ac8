/*
 * Lets the user edit one zip code and writes it into the cached customer profile. onCreateView
 * inflates the layout. onViewCreated wires the views through initViews, then reads the zip code
 * field's rules (max length, required, letters allowed, regex) from the registration configuration
 * and installs the matching filters and keyboard type. Each text change runs doEnableCheck, which
 * uses doValidation to toggle the Save button. Save or the Enter key calls changeUserZipCode,
 * which starts a progress indicator and stores the zip in the first address detail before calling
 * updateCustomerProfile. onDestroyView detaches the listeners and nulls the view references, so
 * the `!!` accesses on those fields hold only between onViewCreated and onDestroyView.
 */
package com.ralnotra.account.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.NonNull
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.model.RegistrationConfig
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.account.network.model.CustomerAddress
import com.ralnotra.androidsdk.account.network.model.CustomerAddressDetail
import com.ralnotra.androidsdk.account.network.model.CustomerDetail
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.ScreenWithHiddenTitleCallback
import com.ralnotra.mcdcoreapp.common.model.InputFields
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import io.realm.RealmList
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Fragment class responsible for performing service call to change the zipcode for user.
 */
@Instrumented
class ChangeZipCodeFragment : AccountBaseFragment(), ScreenWithHiddenTitleCallback, View.OnClickListener {
    /**
     * Zip code read from AccountHelper during setup. Save stays disabled while the field text
     * equals it, and the Enter key sends no request when the trimmed text matches it.
     */
    private var savedZipCode: String? = null
    private var rootView: View? = null
    private var scrollView: ScrollView? = null
    /**
     * This field, maxLength, allowCharacters and validationRule are filled from the shown
     * "zipCode" entry of the registration config in onViewCreated. If no entry matches they keep
     * their defaults, and maxLength 0 goes straight into the LengthFilter.
     */
    private var zipCodeRequired = false
    private var maxLength = 0
    private var allowCharacters = false
    private lateinit var mZipCodeField: McDEditText
    private var zipCodeInputLayout: TextInputLayout? = null
    private lateinit var mSave: McDTextView
    /**
     * When null, doValidation falls back to ".*", so any non-empty text passes.
     */
    private var validationRule: String? = null
    /**
     * Kept in a field so onDestroyView can remove the same watcher instance it added.
     */
    private var zipCodeTextWatcher: AccountHelperExtended.OnTextChangedListener? = null
    private var errorZipCodeLayout: LinearLayout? = null

    @NonNull
    override fun getBeaconId(): String {
        return "157"
    }

    override fun getEventLabel(): String {
        return "Accounts > Profile"
    }

    /**
     * Binds the input layout and edit text, prefills the saved zip, and installs the text watcher
     * and Enter-key handler. It must run before any other use of mZipCodeField, because that
     * lateinit field is assigned here.
     */
    private fun addListenersForZipCodeField(@NonNull v: View) {
        zipCodeInputLayout = v.findViewById(R.id.inputlayout_zipcode)
        // Making the layout focusable and clickable routes taps on it to this fragment's onClick,
        // which moves focus into the edit text.
        zipCodeInputLayout!!.setFocusable(true)
        zipCodeInputLayout!!.setFocusableInTouchMode(true)
        zipCodeInputLayout!!.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        zipCodeInputLayout!!.setOnClickListener(this)
        mZipCodeField = v.findViewById(R.id.zipcode_field)

        val userZipCode: String? = AccountHelper.getZipCode()
        // Only a non-empty stored value replaces savedZipCode; otherwise it stays null and
        // setText(null) leaves the field blank.
        if (AppCoreUtils.isNotEmpty(userZipCode)) {
            savedZipCode = userZipCode
        }

        mZipCodeField.setText(savedZipCode)
        // The initial spoken description combines the hint, the current text and two hint strings;
        // the watcher below swaps it for an "editing" variant on the first change.
        AccessibilityUtil.setAccessibilityDelegateForEditText(context, zipCodeInputLayout, zipCodeInputLayout!!.hint
            .toString() + " " + mZipCodeField.text.toString() + " " + getString(R.string.edit_box_acs) + " " + getString(R.string.acs_textfield_hint))
        zipCodeTextWatcher = object : AccountHelperExtended.OnTextChangedListener(TAG) {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                zipCodeInputLayout!!.setContentDescription(zipCodeInputLayout!!.hint.toString() + " " +
                    mZipCodeField.text.toString() + " " + getString(R.string.editing_text))
                // Re-validates on every keystroke, so the invalid-zip error appears and clears
                // while typing.
                doEnableCheck()
            }
        }

        mZipCodeField.addTextChangedListener(zipCodeTextWatcher)
        mZipCodeField.setOnKeyListener(object : View.OnKeyListener {
            /**
             * On key down on the text view allows user to complete the text input.
             */
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // An Enter key-down is always consumed, returning true even when nothing is sent;
                // every other key event returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    val zip: String = mZipCodeField.getText().toString().trim()
                    // Example: saved "12345" and typed "12345 " trims to "12345", so the keyboard
                    // hides but no request is made. An empty field passes doValidation but is
                    // stopped by the isEmpty check.
                    if (doValidation()) {
                        if (!TextUtils.isEmpty(zip)) {
                            AppCoreUtilsExtended.hideKeyboard(getLifecycleActivity())
                            if (!TextUtils.equals(zip, savedZipCode)) {
                                changeUserZipCode(zip)
                            }
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Initialize the views and load Zipcode value.
     */
    private fun initViews(@NonNull view: View) {
        mSave = view.findViewById(R.id.save)
        scrollView = view.findViewById(R.id.scroll_view)
        errorZipCodeLayout = view.findViewById(R.id.error_zip_code)
        addListenersForZipCodeField(view)
        // Opening the keyboard whenever the field gains focus pairs with onClick, which gives it
        // focus when the layout is tapped.
        mZipCodeField.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    AppCoreUtilsExtended.showKeyboard(getLifecycleActivity())
                }
            }
        })
        mSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Unlike the Enter handler, this does not compare with savedZipCode or check for
                // emptiness. It depends on doEnableCheck having enabled the button, so an empty
                // optional field sends an empty zip.
                if (v.getId() == R.id.save && doValidation()) {
                    AppCoreUtilsExtended.hideKeyboard(getLifecycleActivity())
                    changeUserZipCode(mZipCodeField.getText().toString().trim())
                }
            }
        })

        //initially disable the save button
        AppCoreUtils.updateButton(mSave, false, R.color.mcd_yellow_color_disabled, R.color.mcd_black)
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.inputlayout_zipcode) {
            AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(getLifecycleActivity(), mZipCodeField)
            // Puts the cursor after the existing text so typing appends to the zip.
            mZipCodeField.setSelection(mZipCodeField.getText()!!.length)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (getLifecycleActivity() as BaseActivity).showToolbarSeperator(true)
        rootView = inflater.inflate(R.layout.fragment_change_zipcode, container, false)
        return rootView!!
    }

    /**
     * Removes all the references and memory intensive resources
     **/
    override fun onDestroyView() {
        // Listeners and filters are cleared while the views are still reachable, before the
        // references below are set to null.
        zipCodeInputLayout!!.setOnClickListener(null)
        mZipCodeField.removeTextChangedListener(zipCodeTextWatcher)
        mZipCodeField.setOnFocusChangeListener(null)
        mZipCodeField.setFilters(arrayOf<InputFilter>())
        zipCodeInputLayout!!.removeAllViews()
        zipCodeInputLayout!!.removeAllViewsInLayout()
        mZipCodeField.setOnKeyListener(null)
        mSave.setOnClickListener(null)
        scrollView!!.removeAllViews()
        rootView = null
        scrollView = null
        zipCodeInputLayout = null
        if (zipCodeTextWatcher != null) {
            zipCodeTextWatcher = null
        }
        // The superclass runs only after this fragment's own references are released.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Without a registration config, shows an error, leaves the screen and returns before any
        // filters or input type are set.
        if (AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface_build.registration") == null) {
            (getLifecycleActivity() as McDBaseActivity).showErrorNotification(
                R.string.error_unknown,
                false,
                true,
                AlertType.WARNING
            )
            fragmentManager!!.popBackStack()
            return
        }
        // The untyped config value is serialised back to JSON so Gson can rebuild it as a typed
        // RegistrationConfig.
        val regConfigString: String = Gson().toJson(AppConfigurationManager.getConfiguration()
            .getValueForKey<Any?>("user_interface_build.registration"))
        val registrationConfig: RegistrationConfig =
            GsonInstrumentation.fromJson(Gson(), regConfigString, RegistrationConfig::class.java)
        val fieldsList: List<InputFields> = registrationConfig.getFields()!!
        // The first entry named "zipCode" with show set wins; later entries are ignored because of
        // the break.
        for (fields in fieldsList) {
            if (fields.getName() == "zipCode" && fields.getShow()) {
                maxLength = fields.getMaxLength()
                zipCodeRequired = fields.getRequired()
                allowCharacters = fields.getAllowCharacters()
                validationRule = fields.getValidationRule()
                break
            }
        }
        // Replaces the whole filter array with a length limit and the shared blocked-characters
        // filter.
        mZipCodeField.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength),
            AccountHelperExtended.nameBlockedCharactersFilter))
        // allowCharacters picks a text keyboard; otherwise the number keyboard is used.
        if (allowCharacters) {
            mZipCodeField.setInputType(InputType.TYPE_CLASS_TEXT)
        } else {
            mZipCodeField.setInputType(InputType.TYPE_CLASS_NUMBER)
        }
        (getLifecycleActivity() as McDBaseActivity).setPopOverProperty(
            R.drawable.close_black,
            true
        )
        doEnableCheck()
    }

    /**
     * Performs the enable and disable logic for the Save button.
     * Enabled, if the zipcode is valid and not same as saved zipcode or,
     * if the field is non-required field, is empty and a zipcode was saved before.
     */
    private fun doEnableCheck() {
        // Three outcomes. An optional empty field with a saved zip enables Save, allowing the zip
        // to be cleared. Valid, non-blank text that differs from the saved zip enables it too.
        // Anything else disables it. Example: required field, empty text, so doValidation returns
        // true but the blank check fails and Save is disabled.
        val zipcode: String = mZipCodeField.getText().toString()
        // an optional field left empty can still be saved when a zipcode was saved before
        if (!zipCodeRequired && AppCoreUtils.isNullOrEmpty(mZipCodeField.getText().toString()) && !AppCoreUtils.isNullOrEmpty(
                savedZipCode
            )
        ) {
            mSave.setContentDescription(mSave.getText().toString() + " " + getString(R.string.accessibility_button_text))
            AppCoreUtils.enableButton(mSave)
            clearFieldError(mZipCodeField, errorZipCodeLayout)
        } else if (doValidation() && !zipcode.trim().isEmpty()
            && zipcode != savedZipCode
        ) {
            mSave.setContentDescription(mSave.getText().toString() + " " + getString(R.string.accessibility_button_text))
            AppCoreUtils.updateButton(
                mSave,
                true,
                R.color.bottom_bag_bar_color,
                R.color.mcd_black
            )
        } else {
            mSave.setContentDescription(getString(R.string.acs_save_button_disable))
            AppCoreUtils.updateButton(
                mSave,
                false,
                R.color.mcd_yellow_color_disabled,
                R.color.mcd_black
            )
        }
    }

    /**
     * Validates the zipcode value against the regex validationRule.
     * @return true if valid, else false
     */
    private fun doValidation(): Boolean {
        // Empty text counts as valid and leaves the error display untouched. Non-empty text must
        // match the whole regex, since matches() is used. Each call also shows or clears the field
        // error as a side effect.
        val zipCode: String = AppCoreUtils.getTrimmedText(mZipCodeField)
        if (!AppCoreUtils.isEmpty(zipCode)) {
            val p: Pattern = Pattern.compile(validationRule ?: ".*")
            val match: Matcher = p.matcher(zipCode)
            if (!match.matches()) {
                showErrorOnField(
                    mZipCodeField, errorZipCodeLayout,
                    getString(R.string.registration_label_invalid_zip_code)
                )
                return false
            } else {
                clearFieldError(mZipCodeField, errorZipCodeLayout)
                zipCodeInputLayout!!.setContentDescription(
                    (zipCodeInputLayout!!.getHint().toString() + " " + mZipCodeField.getText()
                        .toString() + " " + getString(R.string.edit_box_acs) + " " + getString(R.string.acs_textfield_hint))
                )
            }
        }
        return true
    }

    /**
     * Tracks the zip code change, shows a progress indicator and requests the zip code update.
     *
     * @param zip
     */
    private fun changeUserZipCode(zip: String) {
        // Returns silently when the context is not ready, so no indicator is shown and no request
        // is made.
        if (!isContextReady) {
            return
        }
        PerfAnalyticsInteractor.trackTaggedEventAlias(
            "zipCodeChange",
            true,
            "firstMeaningfulDisplay",
            "firstMeaningfulInteraction"
        )
        // The indicator is started before the profile update is built and sent.
        AppDialogUtilsExtended.startActivityIndicator(
            getActivityFromWeakReference()!!,
            R.string.changing_zip_code
        )
        requestZipCodeUpdate(zip)
    }

    /**
     * Updates the customer profile with the new zip code.
     *
     * @param newZipCode
     */
    private fun requestZipCodeUpdate(newZipCode: String) {
        // The cached profile is changed in place and then passed to the base class's
        // updateCustomerProfile together with the success message.
        val currentProfile: CustomerProfile = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()!!
        currentProfile.setAddress(getZipCodeAddress(currentProfile, newZipCode))
        updateCustomerProfile(currentProfile, getString(R.string.zipcode_change_successful), null)
    }

    /**
     * Build zip code address.
     *
     * @param currentProfile user current profile
     * @return the zip code address
     */
    private fun getZipCodeAddress(@NonNull currentProfile: CustomerProfile, zipCode: String?): RealmList<CustomerAddress> {
        // With no addresses, builds one address holding a single detail that carries only the zip.
        // Otherwise it overwrites the zip in the first detail of the first address, leaving other
        // fields and other addresses as they are; that first address must have at least one
        // detail.
        var addressList: MutableList<CustomerAddress>? = currentProfile.getAddress()
        if (ListUtils.isEmpty(addressList)) {
            addressList = ArrayList()
            val customerAddress = CustomerAddress()
            val detailsList: RealmList<CustomerDetail> = RealmList()
            val customerDetail = CustomerDetail()
            val addressLineDetail = CustomerAddressDetail()
            addressLineDetail.setZipCode(zipCode)
            customerDetail.setAddressLineDetail(addressLineDetail)
            detailsList.add(customerDetail)
            customerAddress.setDetails(detailsList)
            addressList.add(customerAddress)
        } else {
            addressList!![0].getDetails()[0].getAddressLineDetail().setZipCode(zipCode)
        }
        // Converts the list back to a RealmList so it can be set on the profile.
        return PersistenceUtil.getAsRealmList(addressList)
    }

    override fun setScreenTitleForAccessibilityAnnouncement(view: View, id: Int) {
        // A non-zero id puts that string before the screen name in the spoken title; zero uses the
        // screen name alone.
        if (id != 0) {
            view.setContentDescription(getString(id) + " " + getString(R.string.account_change_zip_code))
        } else {
            view.setContentDescription(getString(R.string.account_change_zip_code))
        }
    }

    companion object {
        /**
         * Also used as the tag for the zip code text watcher.
         */
        val TAG: String = ChangeZipCodeFragment::class.java.getSimpleName()
    }
}
