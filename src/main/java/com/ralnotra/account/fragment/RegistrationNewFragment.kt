package com.ralnotra.account.fragment

import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.newrelic.agent.android.instrumentation.Instrumented
import org.json.JSONArray

@Instrumented
open class RegistrationNewFragment() : AccountBaseFragment(), View.OnClickListener, GDPRView, CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss, TermsAndConditionsHelper.OnSpanClickListener {
    /**
     * The view fields are public and mutable so that Java code can reach them directly, and each
     * one stays null until it is assigned.
     */
    @JvmField var mFirstName: McDEditText? = null
    @JvmField var mLastName: McDEditText? = null
    @JvmField var mRegister: McDTextView? = null
    @JvmField var mPhone: McDEditText? = null
    @JvmField var mZipCode: McDEditText? = null
    @JvmField var mHeaderSignUp: McDTextView? = null
    @JvmField var mTermsConditionsLink: McDTextView? = null
    @JvmField var mTermsConditionsText: McDTextView? = null
    @JvmField var mAnd: McDTextView? = null
    @JvmField var mPrivacyPolicyLink: McDTextView? = null
    @JvmField var mCommunicationPreferences: McDTextView? = null
    @JvmField var mAllFields: McDEditText? = null
    @JvmField var mPrefAndTerms: McDTextView? = null
    @JvmField var mCaliforniaPrivacyNoticeLink: McDTextView? = null
    @JvmField var rootLayout: RelativeLayout? = null
    @JvmField var scrollView: ScrollView? = null
    @JvmField var optInLayout: LinearLayout? = null
    @JvmField var communicationPreferencesLayout: LinearLayout? = null
    @JvmField var firstNameContainer: LinearLayout? = null
    @JvmField var emailContainer: LinearLayout? = null
    @JvmField var passwordContainer: LinearLayout? = null
    @JvmField var confirmContainer: LinearLayout? = null
    @JvmField var firstNameLayout: McDTextInputLayout? = null
    @JvmField var lastNameLayout: McDTextInputLayout? = null
    @JvmField var phoneLayout: McDTextInputLayout? = null
    @JvmField var zipCodeLayout: McDTextInputLayout? = null
    /**
     * Created when the fragment is constructed and handed this instance, so the span is never null
     * unless it is set to null later.
     */
    @JvmField var mTermsConditionsSpan: ClickableSpan? = RegistrationClickableSpan(this)
    @JvmField var accountAuthenticator: AccountAuthenticatorImplementation? = null
    @JvmField var gdprPresenter: GDPRPresenter? = null
    /**
     * Starts at zero for each new fragment instance.
     */
    @JvmField var errorCount = 0
    @JvmField var termsCheckBox: CheckBox? = null
    @JvmField var loyaltyCheckBox: CheckBox? = null
    @JvmField var driveConditionsCheckBox: CheckBox? = null
    @JvmField var isLoading = false
    @JvmField var loginActivity: LoginRegistrationActivity? = null
    @JvmField var isChecked = false
    @JvmField var textWatcher: TextWatcher? = null
    @JvmField var listener: LoginRegistrationListener? = null
    @JvmField var zipCodeEnabled = false
    /**
     * The only flag here that starts out true; the other booleans start false.
     */
    @JvmField var isEnabled = true
    @JvmField var isRegistering = false
    @JvmField var allowZipCharacters = false
    @JvmField var hasPendingFocus = false
    /**
     * Starts at zero for each new fragment instance.
     */
    @JvmField var retryCount = 0
    @JvmField var selectedCountry: String? = null
    /**
     * Zero until a length is assigned.
     */
    @JvmField var phoneMaxLength = 0
    /**
     * Null until preferences are assigned.
     */
    @JvmField var communicationPreferences: JSONArray? = null

    /**
     * Runs after the field initialisers above, so the span already exists when the base option is
     * switched off.
     */
    init {
        // This screen turns off the base fragment's option.
        baseOptionEnabled = false
    }
}
