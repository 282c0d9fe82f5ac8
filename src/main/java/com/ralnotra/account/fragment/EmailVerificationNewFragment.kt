/*
 * Shows the "check your email" step of sign-in, registration or device activation, inside a parent
 * fragment that acts as its LoginRegistrationListener. onViewCreated reads the arguments and fills
 * in the title, the description with the email in bold, and a tappable "request new link" span.
 * onResume fades and slides the content in and switches the close icon on. Tapping the span opens
 * a resend dialog that reports back through the ActivateAndSignInCallback methods below. On
 * failure an error bottom sheet is shown, and when it is dismissed the request-link text gets
 * accessibility focus again.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.util.RequestLinkHelper
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcduikit.widget.McDTextView
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class EmailVerificationNewFragment : McDBaseFragment(), View.OnClickListener,
    RequestLinkHelper.OnSpanClickListener, ActivateAndSignInCallback,
    IBottomSheetNotificationDismiss {

    /**
     * Length in milliseconds of the fade-in started in onResume.
     */
    var animationDuration = 400

    lateinit var loginRegistrationListener: LoginRegistrationListener
    /**
     * Replaced by the "email" argument when there is one; passed to the resend dialog together
     * with magicLinkJwt.
     */
    var emailId: String? = ""
    /**
     * Set only when the arguments have no "email" key but do have "magicLinkJWT", so a given flow
     * normally fills either this or an email taken from arguments.
     */
    var magicLinkJwt: String? = null
    /**
     * One of "account", "login" or "device", set by the matching launch method. It stays null if
     * the arguments match no flow, and it is passed unchanged to the resend dialog.
     */
    var flowType: String? = null
    /**
     * Chooses which request-link text gets focus in onNotificationDismiss; it stays false for the
     * device flow.
     */
    var launchedForLogin: Boolean = false
    lateinit var containerLayout: ConstraintLayout
    lateinit var mHeader: McDTextView
    lateinit var mSubTitleRegistrationText2: McDTextView
    lateinit var mSubTitleLoginText2: McDTextView
    lateinit var mTitleMarginView: TextView

    lateinit var loginRegistrationActivity: LoginRegistrationActivity

    lateinit var emailVerificationLayout: RelativeLayout
    lateinit var loginDescriptionLayout: LinearLayout
    lateinit var registrationDescriptionLayout: LinearLayout

    /**
     * Both casts run before any view exists, so the host activity must be a
     * LoginRegistrationActivity and the parent fragment must implement LoginRegistrationListener.
     * Otherwise attaching throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        loginRegistrationActivity = context as LoginRegistrationActivity

        try {
            loginRegistrationListener = parentFragment as LoginRegistrationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement BottomSheetListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_email_verification_new,
            container,
            false)
    }

    /**
     * Views are bound first so the launch methods in initViews can set text on them; any activity
     * indicators left from the previous step are then stopped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register > Log In or Sign Up > Start With Your Email > Registration Form > Verify Email", "Register > Register Form", "Accounts > Registration", "289")
        loginRegistrationListener.backButtonVisibility(false)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
        loginRegistrationListener.toggleVisibilityCloseIcon(true)
        // Close-button accessibility is restored about one second later on the main thread, not
        // right away.
        setCloseButtonAccessibilityYesAfterDelay()

        // Resets the alpha to 0 on every resume, so the layout fades in again, from 0 to 1 over
        // animationDuration (400 ms by default), each time the fragment comes back.
        emailVerificationLayout.alpha = 0f
        emailVerificationLayout.animate().alpha(1f).duration = animationDuration.toLong()

        animateEmailViewContainer()
    }

    /**
     * Undoes what onResume set on the shared chrome: it hides the close icon and restores the back
     * icon's spoken label. It also dismisses an error bottom sheet that is still showing, so the
     * sheet does not outlive this screen.
     */
    override fun onStop() {
        super.onStop()
        loginRegistrationListener.toggleVisibilityCloseIcon(false)
        loginRegistrationListener.setAccessibilityAnnouncementForBackIcon(loginRegistrationActivity.getString(R.string.acs_back))

        if (loginRegistrationActivity.isBottomSheetNotificationAlive()) {
            loginRegistrationListener.dismissBottomSheetErrorNotification(false)
        }
    }

    fun animateEmailViewContainer() {
        val slideUPAnimation = AnimationUtils.loadAnimation(lifecycleActivity, R.anim.slide_up_bottom_half_screen_slow)
        containerLayout.setAnimation(slideUPAnimation)
        containerLayout.startLayoutAnimation()
    }

    /**
     * Each call makes its own single-thread scheduler. The shutdown right after schedule does not
     * cancel the pending task, because an already scheduled delayed task still runs by default.
     * The view check skips the restore if the fragment's view has been destroyed during the
     * second.
     */
    fun setCloseButtonAccessibilityYesAfterDelay() {
        val mExecutor = Executors.newSingleThreadScheduledExecutor()
        mExecutor.schedule(Runnable {
            lifecycleActivity?.runOnUiThread { if (view != null) restoreCloseButtonAccessibility() }
        }, 1, TimeUnit.SECONDS)
        mExecutor.shutdown()
    }

    fun initViews(view: View) {
        containerLayout = view.findViewById(R.id.email_verification_container)
        mTitleMarginView = view.findViewById(R.id.title_margin_view)
        mHeader = view.findViewById(R.id.email_verification_title)
        emailVerificationLayout = view.findViewById(R.id.email_verification_layout)
        loginDescriptionLayout = view.findViewById(R.id.email_verification_login_description_layout)
        registrationDescriptionLayout = view.findViewById(R.id.email_verification_registration_description_layout)
        mSubTitleRegistrationText2 = view.findViewById(R.id.email_verification_sub_tittle_text2)
        mSubTitleLoginText2 = view.findViewById(R.id.email_verification_login_sub_tittle_text2)

        loginRegistrationListener.backButtonVisibility(false)

        // LAUNCH_LOGIN wins over the deep-link type. With LAUNCH_LOGIN=false the registration flow
        // runs even if a deep-link type is present. If neither key matches, no launch method runs
        // and the title and descriptions keep their layout defaults.
        val args = arguments
        if (args != null && args.containsKey("LAUNCH_LOGIN")) {
            launchedForLogin = args.getBoolean("LAUNCH_LOGIN", false)
            if (launchedForLogin) {
                // Stores which flow was launched, true for login and false for registration. The
                // device flow does not write this preference.
                AppCoreUtils.putBooleanInSharedPreference("KEY_EMAIL_VERIFICATION_LOGIN_LAUNCH", true)
                launchLoginEmailVerification(view, args)
            } else {
                AppCoreUtils.putBooleanInSharedPreference("KEY_EMAIL_VERIFICATION_LOGIN_LAUNCH", false)
                launchRegistrationEmailVerification(view, args)
            }
        } else if (args != null && args.containsKey("key_deeplink_type") && args.getString("key_deeplink_type").equals("deviceMagicLink")) {
            launchDeviceActivationEmailVerification(view, args)
        }

        val openMailApp = view.findViewById<McDTextView>(R.id.email_verification_open_mail_app)
        openMailApp.setOnClickListener(this)
        // The spoken label is the button text followed by the localized word for "button".
        openMailApp.contentDescription = openMailApp.text.toString() + " " + loginRegistrationActivity.getString(R.string.acs_button)
    }

    /**
     * Shows the registration description block and hides the login one. An "email" argument takes
     * priority over "magicLinkJWT". With an email, the address is stored in shared preferences and
     * shown in bold inside the sentence; with only a token, a generic description is shown.
     */
    fun launchRegistrationEmailVerification(view: View, args: Bundle?) {
        mHeader.text = loginRegistrationActivity.getString(R.string.email_verification_registration_title)
        mHeader.contentDescription = loginRegistrationActivity.getString(R.string.email_verification_registration_title)

        loginDescriptionLayout.visibility = View.GONE
        registrationDescriptionLayout.visibility = View.VISIBLE

        val subTextDescriptionText1: McDTextView = view.findViewById(R.id.email_verification_sub_tittle_text1)

        flowType = "account"
        if (args != null) {
            if (args.containsKey("email")) {
                emailId = args.getString("email")
                AppCoreUtils.putStringInSharedPreference("KEY_EMAIL_VERIFICATION_EMAIL_ID", emailId)
                val subText = getString(R.string.email_verification_subtext1_part1) + " " + emailId + " " + getString(R.string.email_verification_registration_subtext1_part2)
                setMailIDBold(subText, emailId, subTextDescriptionText1)
            } else if (args.containsKey("magicLinkJWT")) {
                magicLinkJwt = args.getString("magicLinkJWT")
                val description = loginRegistrationActivity.getString(R.string.email_verification_registration_subtext1_description)
                subTextDescriptionText1.setText(description)
            }
        }
        setRequestLinkText(mSubTitleRegistrationText2)
    }

    /**
     * Mirror of the registration flow using the login layout, login strings and the "login" flow
     * type; its request-link text is mSubTitleLoginText2, which onNotificationDismiss focuses when
     * launchedForLogin is true.
     */
    fun launchLoginEmailVerification(view: View, args: Bundle?) {
        mHeader.text = loginRegistrationActivity.getString(R.string.email_verification_login_title)
        mHeader.contentDescription = loginRegistrationActivity.getString(R.string.email_verification_login_title)

        loginDescriptionLayout.visibility = View.VISIBLE
        registrationDescriptionLayout.visibility = View.GONE

        val subTextDescriptionText1: McDTextView = view.findViewById(R.id.email_verification_login_sub_tittle_text1)

        flowType = "login"
        if (args != null) {
            if (args.containsKey("email")) {
                emailId = args.getString("email")
                AppCoreUtils.putStringInSharedPreference("KEY_EMAIL_VERIFICATION_EMAIL_ID", emailId)
                val subText = getString(R.string.email_verification_subtext1_part1) + " " + emailId + " " + getString(R.string.email_verification_login_subtext1_part2)
                setMailIDBold(subText, emailId, subTextDescriptionText1)
            } else if (args.containsKey("magicLinkJWT")) {
                magicLinkJwt = args.getString("magicLinkJWT")
                val description = loginRegistrationActivity.getString(R.string.email_verification_login_subtext1_description)
                subTextDescriptionText1.setText(description)
            }
        }
        setRequestLinkText(mSubTitleLoginText2)
    }

    /**
     * Reuses the registration layout and its request-link text, but only reads "magicLinkJWT"; an
     * "email" argument is ignored here, so emailId stays "" for the resend dialog.
     */
    fun launchDeviceActivationEmailVerification(view: View, args: Bundle?) {
        mHeader.setText(loginRegistrationActivity.getString(R.string.email_verification_device_activation_title))
        mHeader.setContentDescription(loginRegistrationActivity.getString(R.string.email_verification_device_activation_title))

        loginDescriptionLayout.visibility = View.GONE
        registrationDescriptionLayout.visibility = View.VISIBLE

        val subTextDescriptionText1: TextView = view.findViewById<McDTextView>(R.id.email_verification_sub_tittle_text1)

        flowType = "device"
        if (args != null) {
            if (args.containsKey("magicLinkJWT")) {
                magicLinkJwt = args.getString("magicLinkJWT")
                val description = loginRegistrationActivity.getString(R.string.email_verification_device_activation_subtext)
                subTextDescriptionText1.text = description
            }
        }
        setRequestLinkText(mSubTitleRegistrationText2)
    }

    /**
     * emailID must be non-null because of the !! assertion. The bold font is loaded from app
     * assets using the path string resource, and the content description is the plain text of the
     * styled string plus a newline.
     */
    fun setMailIDBold(subText1: String, emailID: String?, subTitleText1: McDTextView) {
        val styledString = RequestLinkHelper.getSpannedBoldString(subText1, emailID!!,
            Typeface.createFromAsset(ApplicationContext.getAppContext().assets, loginRegistrationActivity.getString(R.string.mcd_font_speedee_bold_path)))
        subTitleText1.text = styledString
        subTitleText1.contentDescription = styledString.toString() + "\n"
    }

    /**
     * LinkMovementMethod is needed for the clickable span to receive taps. The span calls back
     * into onSpanStringClicked on this fragment.
     */
    fun setRequestLinkText(subTitleText2: McDTextView) {
        val linkString = loginRegistrationActivity.getString(R.string.email_request_new_link)
        val subText2 = loginRegistrationActivity.getString(R.string.email_verification_subtext2)
        val clickableSpan = RequestLinkHelper.getSpannedString(subText2, linkString, this)
        subTitleText2.text = clickableSpan
        subTitleText2.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.email_verification_open_mail_app -> openMailApp()
        }
    }

    /**
     * Starts the activity class the factory maps to "MORE" with CLEAR_TOP and NEW_TASK, so the
     * activities above an existing instance of it are cleared. A fade replaces the default
     * transition.
     */
    fun closeScreen() {
        val intent = Intent(lifecycleActivity, DataSourceHelper.getActivityFactory().getActivityClass("MORE"))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        lifecycleActivity!!.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Finds apps that handle the mail_to URI. The first one becomes the chooser's main target and
     * the rest are offered as labeled extras with their own name and icon. For example, with three
     * matching apps, app 0 is wrapped by createChooser and apps 1 and 2 are extras, unless one of
     * them has no launch intent, in which case it is skipped. With no match, an alert is shown and
     * confirming it leaves via closeScreen.
     */
    fun openMailApp() {
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Open Mail App", "Sign Up", "Accounts > Registration", "291")
        val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(loginRegistrationActivity.getString(R.string.mail_to)))
        val packageManager = lifecycleActivity!!.packageManager
        val activities = packageManager.queryIntentActivities(emailIntent, 0) as List<ResolveInfo>
        if (activities.size > 0) {

            val chooserIntent = Intent.createChooser(packageManager.getLaunchIntentForPackage(activities[0].activityInfo.packageName), loginRegistrationActivity.getString(R.string.open_app))
            val extraIntents = ArrayList<LabeledIntent>()
            for (i in 1 until activities.size) {
                val packageName = activities[i].activityInfo.packageName
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                if (intent != null) {
                    val labeledExtraIntent = LabeledIntent(intent, packageName, activities[i].loadLabel(packageManager), activities[i].icon)
                    extraIntents.add(labeledExtraIntent)
                }
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents.toTypedArray())
            startActivity(chooserIntent)

        } else
            AppDialogUtils.showAlert(lifecycleActivity, loginRegistrationActivity.getString(R.string.temp_alert),
                loginRegistrationActivity.getString(R.string.no_email_apps_available), { dialog, which ->
                dialog.dismiss()
                closeScreen()
            })
    }

    override fun onSpanStringClicked() {
        requestNewLink()
    }

    /**
     * emailId, magicLinkJwt and flowType are passed exactly as the launch method set them. This
     * fragment receives the result through the two handleResend methods.
     */
    fun requestNewLink() {
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Request A New Email", "Sign Up", "Accounts > Registration", "290")
        loginRegistrationActivity.getAccountAuthenticator().showActivationResendVerificationDialog(emailId, magicLinkJwt, this, false, flowType)
    }

    /**
     * On success the same arguments this fragment was given are forwarded, so the confirmation
     * screen sees the same email, token and flow keys.
     */
    override fun handleResendVerificationSuccessResponse() {
        loginRegistrationListener.launchRegistrationEmailConfirmationFragment(arguments)
    }

    /**
     * mcDException must be non-null because of the !! assertion. Indicators are stopped before the
     * error sheet is shown, and this fragment is passed as the sheet's dismiss listener, which
     * leads to onNotificationDismiss.
     */
    override fun handleResendVerificationFailureResponse(mcDException: McDException?) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val error = AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException!!)
        loginRegistrationListener.showBottomsheetErrorNotifiation(error, lifecycleActivity, this)
    }

    /**
     * After focus moves to the link text, the delayed restore runs again, so the close icon
     * becomes accessible again about a second later.
     */
    fun setAccessibilityFocusToNewLink(subTitleText2: McDTextView) {
        AccessibilityUtil.sendFocusChangeEvent(subTitleText2)
        setCloseButtonAccessibilityYesAfterDelay()
    }

    override fun onNotificationDismiss() {
        if (launchedForLogin) {
            setAccessibilityFocusToNewLink(mSubTitleLoginText2)
        } else {
            setAccessibilityFocusToNewLink(mSubTitleRegistrationText2)
        }
    }

    // Runs on the main thread once the delay has passed
    private fun restoreCloseButtonAccessibility() {
        loginRegistrationListener.setAccessibilityYesForCloseIcon()
        mTitleMarginView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

}
