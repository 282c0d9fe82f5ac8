/*
 * Lets the user replace their account email address. The field is prefilled from the "email"
 * argument, and each edit turns the save button on or off. The save button or the Enter key checks
 * the trimmed text and then asks the user to confirm. On confirmation a progress indicator starts
 * and an update request pairing the old and new addresses is sent through
 * AccountDataSourceConnector, with results handled on the main thread. Success marks the email as
 * changed on the host AccountActivity, records analytics and pops the back stack, while failure
 * stops indicators and shows a localized warning.
 */
package com.ralnotra.account.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ralnotra.account.R
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.reset.CustomerInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetEmailInfo
import com.ralnotra.androidsdk.account.network.model.request.reset.UsernameInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

import io.reactivex.android.schedulers.AndroidSchedulers

class ChangeUserEmailFragment : AccountBaseFragment(), View.OnClickListener {

    /**
     * Holds the current address taken from the arguments and sent as the request's emailAddress.
     * It stays null when the fragment has no arguments.
     */
    @JvmField
    var originalEmail: String? = null
    lateinit var mEmailField: McDEditText
    lateinit var errorEmailLayout: LinearLayout
    lateinit var mSave: McDTextView

    /**
     * Asks the user to confirm the email change before submitting it.
     *
     * @param emailAddress New email address.
     */
    private fun changeUserEmail(emailAddress: String) {
        // The OK button dismisses the dialog and then goes on with the change. Cancel only
        // dismisses it, so no request is sent.
        AppDialogUtils.showDialog(
            lifecycleActivity,
            R.string.email_change_confirmation,
            R.string.common_empty_text,
            R.string.common_ok,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                changeUserEmailConfirmed(emailAddress)
            },
            R.string.cancel,
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Shows the activity indicator and requests the email update when the context is ready.
     */
    private fun changeUserEmailConfirmed(emailAddress: String) {
        // If the context is not ready, the confirmed change is dropped with no indicator, request
        // or message.
        if (isContextReady) {
            AppDialogUtilsExtended.startActivityIndicator(
                lifecycleActivity,
                R.string.changing_email
            )
            requestEmailUpdate(emailAddress)
        }
    }

    private fun getEmailInfo(emailAddress: String): ResetEmailInfo {
        val info = ResetEmailInfo()
        val userInfo = UsernameInfo()
        userInfo.emailAddress = originalEmail
        userInfo.newUsername = emailAddress
        val usernameInfos: MutableList<UsernameInfo> = ArrayList()
        usernameInfos.add(userInfo)
        val customer = CustomerInfo()
        customer.userInfo = usernameInfos
        info.customerInfo = customer
        return info
    }

    private fun requestEmailUpdate(emailAddress: String) {
        val observer: CoreObserver<HashMapResponse?> = object : CoreObserver<HashMapResponse?>() {
            override fun onResponse(response: HashMapResponse?) {
                onChangeEmailSuccessResponse()
            }

            override fun onError(ex: McDException) {
                onChangeEmailErrorResponse(ex)
            }
        }
        // The observer is registered in disposables before the subscription starts, so it is
        // tracked from the moment the request begins.
        disposables.add(observer)
        // Results are observed on the main thread because both callbacks touch the activity, the
        // dialogs and the fragment manager.
        AccountDataSourceConnector.getInstance().updateEmailAddress(getEmailInfo(emailAddress))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Get UI references, set on click listeners, disable save button.
     *
     * @param view View needed for finding UI compounds.
     */
    private fun initViews(view: View) {
        mEmailField = view.findViewById(R.id.email_field)
        errorEmailLayout = view.findViewById(R.id.error_email)
        mSave = view.findViewById(R.id.save)
        // With no arguments the field stays empty. With arguments but no "email" key, the ""
        // default is used.
        if (arguments != null) {
            originalEmail = arguments!!.getString("email", "")
            mEmailField.setText(originalEmail)
        }
        mEmailField.addTextChangedListener(object :
            AccountHelperExtended.OnTextChangedListener(TAG) {
            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The save button state is recomputed on every text change, and each change also
                // logs a form-interaction event.
                doEnablingCheck()
                AnalyticsHelper.getOrInitInstance()
                    .trackLegacyAction("Form Interaction", null)
            }
        })
        // Only the ACTION_DOWN of Enter is consumed, and it returns true even when validation
        // fails. The key-up event and all other keys return false.
        mEmailField.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (doValidation()) {
                    AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
                    changeUserEmail(mEmailField.text.toString().trim { it <= ' ' })
                }
                true
            } else {
                false
            }
        }
        mSave.setOnClickListener(this)
        // The button starts disabled even when the field is prefilled. It is enabled only after
        // the first text change.
        AppCoreUtils.disableButton(mSave)
        // The host must be a McDBaseActivity, or this cast throws ClassCastException.
        val activity = lifecycleActivity as McDBaseActivity
        activity.setPopOverProperty(R.drawable.close_black, true)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.save) {
            if (doValidation()) {
                changeUserEmail(mEmailField.text.toString().trim { it <= ' ' })
            }
        }
    }

    /**
     * Inflates the change email layout.
     *
     * @param inflater           Layout inflater.
     * @param container          Parent view group.
     * @param savedInstanceState Saved instance.
     * @return Inflated layout view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun doEnablingCheck() {
        // Enabling depends only on the text being non-empty. The email format is checked later, in
        // doValidation.
        if (mEmailField.text!!.isNotEmpty()) {
            mSave.contentDescription = resources.getString(R.string.acs_save_button)
            AppCoreUtils.enableButton(mSave)
        } else {
            mSave.contentDescription = getString(R.string.acs_save_button_disable)
            AppCoreUtils.disableButton(mSave)
        }
    }

    /**
     * Validates email entry.
     *
     */
    private fun doValidation(): Boolean {
        // Any earlier error is cleared first, so a valid retry leaves no stale message.
        clearFieldError(mEmailField, errorEmailLayout)
        if (isFilled(mEmailField) && AccountHelper.isEmailValid(mEmailField.text.toString())) {
            return true
        }
        showErrorOnField(
            mEmailField, errorEmailLayout, getString(R.string.invalid_email_message_ios)
        )
        return false
    }

    private fun onChangeEmailSuccessResponse() {
        // The host must be an AccountActivity. The changed flag is set there so the activity can
        // read it after this fragment is popped.
        val activity = lifecycleActivity as AccountActivity
        activity.setEmailChanged(true)
        OPtimizelyHelper.getInstance()
            .setVendorId(AppCoreUtils.getDeviceId())
        AnalyticsHelper.getOrInitInstance()
            .trackProfileSignIn(null as CustomerProfile?, "Signed-out")
        AnalyticsHelper.getOrInitInstance()
            .trackLegacyAction("Form Success", null)
        // The `!!` throws if the fragment is no longer attached when the response arrives.
        fragmentManager!!.popBackStack()
    }

    private fun onChangeEmailErrorResponse(e: McDException) {
        // Stops every indicator, including the one started in changeUserEmailConfirmed.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val errorString =
            AccountDataSourceConnector.getInstance().getLocalizedMessage(e)
        val activity = lifecycleActivity as BaseActivity
        activity.showErrorNotification(
            errorString,
            false, true, e, AlertType.WARNING
        )
    }

    companion object {
        /**
         * The TAG is the class's simple name and is passed to the text-changed listener.
         */
        @JvmField
        val TAG: String = ChangeUserEmailFragment::class.java.simpleName
    }
}
