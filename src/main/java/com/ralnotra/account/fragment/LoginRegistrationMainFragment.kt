/*
 * Shows the sign-in and registration flow as a bottom-sheet dialog that holds one screen at a time
 * in its login_registration_container. Every screen change goes through a launch method that sets
 * the background, records the screen in currentFragmentTag, shows or hides the back icon and then
 * replaces the container and adds to the back stack. The back key, the back and close icons and,
 * with accessibility on, the handle bar all go to handleBackButtonClick. That method uses
 * currentFragmentTag, previousFragmentTag and the social-flow and expired-link flags to pick the
 * screen to go back to, or to close the host activity. The host must be a
 * LoginRegistrationActivity, and initViews must find the views before the first launch, because
 * every launcher uses parentContainer and backImageLayout.
 */
package com.ralnotra.account.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.activity.TermsAndConditionsWebViewActivity
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * The LoginRegistrationListener overrides are the public entry points for moving between screens
 * and for adjusting the toolbar icons, the handle bar and the error notifications. The private
 * launch methods do the actual fragment transactions.
 */
class LoginRegistrationMainFragment : BottomSheetDialogFragment(), View.OnClickListener, LoginRegistrationListener {

    private var backImageView: ImageView? = null
    private var closeImageView: ImageView? = null
    private var backImageLayout: RelativeLayout? = null
    private var dragChevronLayout: RelativeLayout? = null
    private var parentContainer: LinearLayout? = null
    private var parentLayout: RelativeLayout? = null
    private var containerLayout: RelativeLayout? = null
    /**
     * Set only when the email confirmation screen is scheduled. onDetach uses it to cancel that
     * delayed post.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Holds the Handler that posted pendingRunnable, so the same handler can remove it in
     * onDetach.
     */
    private var pendingHandler: Handler? = null
    /**
     * Assigned by the cast in onAttach and cleared in onDetach. Every use with !! assumes the
     * fragment is attached at that moment.
     */
    private var loginActivity: LoginRegistrationActivity? = null
    /**
     * Set when the starting arguments carry IS_VERIFICATION_LINK_EXPIRED as true. On the
     * verification screen it makes back finish the activity, and that branch resets it.
     */
    private var isVerificationLinkExpired: Boolean = false
    /**
     * Chooses where back goes from the email entry and social details screens. It is cleared
     * whenever the login home or expired-link screen is launched.
     */
    private var isSocialLoginRegistrationFlow: Boolean = false
    /**
     * Name of the screen launched last. The login home screen is recorded as
     * "LoginRegistrationMainFragment" and the expired-link screen as "ResendExpiredLinkFragment".
     * Both of these, like null, reach the final branch of handleBackButtonClick, which closes the
     * activity.
     */
    private var currentFragmentTag: String? = null
    /**
     * Written only by the two opt-in launchers, as RegistrationNewFragment or
     * SocialRegDetailsNewFragment. Back from an opt-in screen copies it into currentFragmentTag.
     */
    private var previousFragmentTag: String? = null
    /**
     * Assigned in setupDialog. launchRegistrationEmailConfirmationFragment hides and reshows it,
     * and reading it before setupDialog throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialog: Dialog
    /**
     * The login home screen instance, kept so that returning to it can reuse the same object
     * unless the bundle asks for a new one.
     */
    private var childFragment: LoginRegistrationChildFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login_registration_main, container, false)
        // initViews already launches the first screen, so the views it finds must exist before any
        // launch runs. Listeners are attached afterwards.
        initViews(view)
        setListeners()
        return view
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The style passed in by the framework is kept; the login bottom sheet theme comes from
        // the setStyle call of LoginRegistrationActivity.
        super.setupDialog(dialog, style)
        // Kept so the confirmation flow can hide the sheet and show it again later.
        bottomSheetDialog = dialog
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Only a back key-down is consumed. Passing true makes the hardware back behave like the
        // toolbar icon, so on the verification screen it finishes the activity. Every other key,
        // and the back key-up, returns false and is left to the dialog.
        bottomSheetDialog.setOnKeyListener(DialogInterface.OnKeyListener
            label@ { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        handleBackButtonClick(true)
                        return@label true
                    }
                }
                return@label false
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val superDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the sheet is shown, its behaviour is forced to STATE_EXPANDED, so the sheet opens
        // at full height.
        superDialog.setOnShowListener {
            val bottomSheet = superDialog.findViewById<View>(
                    com.ralnotra.account.R.id.design_bottom_sheet)
            // The !! assumes the Material bottom-sheet layout contains the view
            // design_bottom_sheet.
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return superDialog
    }

    /**
     * handle view click events
     *
     * @param view instance
     */
    override fun onClick(view: View) {
        // setListeners registers only these two icons on this listener, and both lead to the same
        // back handling.
        if (view.id == R.id.back_imageview || view.id == R.id.close_imageview) {
            handleBackButtonClick(true)
        }
    }

    /**
     * handle back button press event
     *
     * @param isToolBarBackCloseClicked boolean which is true if the click button click event is from the login and registration main fragment
     */
    private fun handleBackButtonClick(isToolBarBackCloseClicked: Boolean) {
        // The keyboard is hidden first, so it does not stay over the screen that is shown next.
        AppCoreUtilsExtended.hideKeyboard(view, activity)
        // Example: on EmailChildFragment with the social flag false, back goes to the login home
        // screen. With the flag true, back goes to the login error screen instead.
        if ((currentFragmentTag == "EmailChildFragment" && !isSocialLoginRegistrationFlow)
                || currentFragmentTag == "LoginErrorFragment") {
            // Passing null reuses the existing home instance, if there is one, and clears its
            // arguments.
            launchLoginRegistrationChildFragment(null)
        } else if (currentFragmentTag == "EmailChildFragment" && isSocialLoginRegistrationFlow) {
            launchLoginErrorNewFragment(null, false)
        } else if (currentFragmentTag == "SocialRegDetailsNewFragment") {
            if (!isSocialLoginRegistrationFlow) {
                launchLoginErrorNewFragment(null, false)
            } else {
                // In the social flow, back from the details screen returns home with a cancel
                // message in LOGIN_REGISTRATION_ERROR. CreateNewInstance false keeps the existing
                // home instance but gives it this bundle as arguments.
                val errorBundle = Bundle()
                val errorMessage: String
                // channel 1 is the Google sign-in channel
                errorMessage = if (loginActivity!!.getAccountAuthenticator().getUserInfo()?.channelID == 1) {
                    ApplicationContext.appContext.getString(R.string.google_registration_cancel)
                } else {
                    ApplicationContext.appContext.getString(R.string.facebook_registration_cancel)
                }
                setIsSocialLoginRegistrationFlow(false)
                errorBundle.putString("LOGIN_REGISTRATION_ERROR", errorMessage)
                errorBundle.putBoolean("CreateNewInstance", false)
                launchLoginRegistrationChildFragment(errorBundle)
            }
        } else if (currentFragmentTag == "RegistrationNewFragment") {
            launchEmailChildFragment(false)
        } else if (currentFragmentTag == "EmailVerificationNewFragment") {
            // With the toolbar or hardware back (true), an expired link, or a shown resend pop-up,
            // the activity is finished. Otherwise back goes to email entry when the verification
            // was launched from login, or to registration pre-filled with the saved email.
            if (isToolBarBackCloseClicked || isVerificationLinkExpired || AccountHelper.isResendVerificationPopUpShown()) {
                isVerificationLinkExpired = false
                // The pop-up flag is kept by AccountHelper, not by this fragment, so it is reset
                // here before finishing. The next flow then starts with it false.
                AccountHelper.setResendVerificationPopUpShown(false)
                loginActivity!!.finish()
                loginActivity!!.overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)

            } else if (AppCoreUtils.getBooleanFromSharedPreference("KEY_EMAIL_VERIFICATION_LOGIN_LAUNCH")) {
                launchEmailChildFragment(false)
            } else {
                val bundle = Bundle()
                bundle.putString("email", AppCoreUtils.getStringFromSharedPreference("KEY_EMAIL_VERIFICATION_EMAIL_ID"))
                bundle.putBoolean("LAUNCH_LOGIN",
                    AppCoreUtils.getBooleanFromSharedPreference("KEY_EMAIL_VERIFICATION_LOGIN_LAUNCH"))
                launchRegistrationNewFragment(bundle)
            }
        } else if (currentFragmentTag == "EmailConfirmationFragment") {
            (childFragmentManager.findFragmentByTag("EmailConfirmationFragment") as EmailConfirmationFragment)
                .handleBackPress(true)
        } else if (currentFragmentTag == "McDToggleLoyaltyOptInFragment") {
            // The tag is restored first, because popBackStackImmediate brings back the screen
            // under the opt-in screen and no launch method runs to set the tag again.
            currentFragmentTag = previousFragmentTag
            childFragmentManager.popBackStackImmediate()
        } else if (currentFragmentTag == "McDToggleCcpaOptInFragment") {
            currentFragmentTag = previousFragmentTag
            childFragmentManager.popBackStackImmediate()
        } else {
            // Reached for the login home screen, the expired-link screen and any unknown tag. The
            // activity closes with the slide-down animation.
            loginActivity!!.closeActivity()
            loginActivity!!.overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
        }
    }

    /**
     * Cancelling also happens on a touch outside the sheet (setCanceledOnTouchOutside is true), so
     * dismissing the sheet ends the whole flow.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        loginActivity!!.closeActivity()
        loginActivity!!.overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting this fragment in any other activity throws ClassCastException here.
        loginActivity = context as LoginRegistrationActivity
    }

    override fun onDetach() {
        super.onDetach()
        // Removing the delayed confirmation post keeps it from running after loginActivity has
        // been set to null.
        pendingRunnable?.let { pendingHandler?.removeCallbacks(it) }
        loginActivity = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only writes a debug log entry.
        McDLog.debug("LoginRegistrationMainFragment", "Un-used Method")
    }

    /**
     * Initialize UI elements here
     *
     * @param view instance
     */
    private fun initViews(view: View) {
        parentLayout = view.findViewById(R.id.parent_layout)
        parentContainer = view.findViewById(R.id.parent_container)
        containerLayout = view.findViewById(R.id.container_layout)
        backImageLayout = view.findViewById(R.id.back_image_layout)
        dragChevronLayout = view.findViewById(R.id.drag_chevron_layout)
        backImageView = view.findViewById(R.id.back_imageview)
        closeImageView = view.findViewById(R.id.close_imageview)
        // Arguments with IS_VERIFICATION_LINK_EXPIRED true open the expired-link screen with the
        // same bundle. Otherwise, or with no arguments, the login home screen opens with those
        // arguments, which may be null.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.getBoolean("IS_VERIFICATION_LINK_EXPIRED")) {
                isVerificationLinkExpired = true
                launchResendExpiredLinkFragment(arguments)
            } else {
                launchLoginRegistrationChildFragment(arguments)
            }
        } else {
            launchLoginRegistrationChildFragment(arguments)
        }
    }

    private fun setListeners() {
        // The !! relies on the inflated layout containing back_imageview and close_imageview.
        backImageView!!.setOnClickListener(this)
        closeImageView!!.setOnClickListener(this)
    }

    private fun launchEmailChildFragment(isNewInstance: Boolean) {
        parentContainer!!.setBackgroundColor(Color.TRANSPARENT)
        currentFragmentTag = "EmailChildFragment"
        backButtonVisibility(true)
        // An EmailChildFragment already known to the child manager is reused unless isNewInstance
        // is true.
        var emailChildFragment: EmailChildFragment? = childFragmentManager
            .findFragmentByTag("EmailChildFragment") as EmailChildFragment?
        if (emailChildFragment == null || isNewInstance) {
            emailChildFragment = EmailChildFragment()
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.login_registration_container, emailChildFragment,
                    "EmailChildFragment")
            .addToBackStack("EmailChildFragment").commit()
        // Runs the commit at once, so the new screen is attached and can be found by its tag
        // before this method returns.
        childFragmentManager.executePendingTransactions()
        loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
    }

    private fun launchLoginErrorNewFragment(bundle: Bundle?, isNewInstance: Boolean) {
        parentContainer!!.setBackgroundColor(Color.TRANSPARENT)
        currentFragmentTag = "LoginErrorFragment"
        backButtonVisibility(true)
        // Same reuse rule as email entry. When bundle is null, a reused instance keeps its earlier
        // arguments.
        var loginErrorFragment: Fragment? = childFragmentManager
            .findFragmentByTag("LoginErrorFragment") as LoginErrorFragment?
        if (loginErrorFragment == null || isNewInstance) {
            loginErrorFragment = LoginErrorFragment()
        }
        if (bundle != null) {
            loginErrorFragment.arguments = bundle
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.login_registration_container, loginErrorFragment, "LoginErrorFragment")
            .addToBackStack("LoginErrorFragment").commit()
        childFragmentManager.executePendingTransactions()
        loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
    }

    /**
     * Used on the registration path. It creates a new instance each time and commits with a plain
     * commit, without custom fragment animations, then sets the fade on the activity.
     */
    private fun launchRegistrationEmailVerificationNewFragment(bundle: Bundle?) {
        parentContainer!!.setBackgroundColor(ApplicationContext.appContext.resources.getColor(R.color.white))
        currentFragmentTag = "EmailVerificationNewFragment"
        backButtonVisibility(true)
        val emailVerificationFragment: Fragment = EmailVerificationNewFragment()
        if (bundle != null) {
            emailVerificationFragment.arguments = bundle
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.login_registration_container, emailVerificationFragment, "EmailVerificationNewFragment")
            .addToBackStack("EmailVerificationNewFragment").commit()
        childFragmentManager.executePendingTransactions()
        loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
    }

    /**
     * Same screen and tag as the registration variant, but with fade animations on the fragment
     * transaction and commitAllowingStateLoss, which does not throw if the state has already been
     * saved.
     */
    private fun launchEmailVerificationNewFragment(bundle: Bundle?) {
        parentContainer!!.setBackgroundColor(ApplicationContext.appContext.resources.getColor(R.color.white))
        currentFragmentTag = "EmailVerificationNewFragment"
        backButtonVisibility(true)
        val emailVerificationFragment: Fragment = EmailVerificationNewFragment()
        if (bundle != null) {
            emailVerificationFragment.arguments = bundle
        }
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_alpha, R.anim.fade_out_fast)
            .replace(R.id.login_registration_container, emailVerificationFragment, "EmailVerificationNewFragment")
            .addToBackStack("EmailVerificationNewFragment").commitAllowingStateLoss()
        childFragmentManager.executePendingTransactions()
    }

    private fun launchMcDLoyaltyOptInNewFragment(bundle: Bundle?, intentData: Intent?) {
        parentContainer!!.setBackgroundColor(ApplicationContext.appContext.resources.getColor(R.color.white))
        currentFragmentTag = "McDToggleLoyaltyOptInFragment"
        backButtonVisibility(true)
        val loyaltyOptInFragment: Fragment = McDToggleLoyaltyOptInFragment()
        var optInBundle = bundle
        var isFromEmailRegistration = false
        // Example: a bundle with FROM_EMAIL_REGISTRATION true sets the previous tag to
        // RegistrationNewFragment. A null bundle becomes a new bundle with that key false, so the
        // social branch is taken.
        if (optInBundle != null) {
            isFromEmailRegistration = optInBundle.getBoolean("FROM_EMAIL_REGISTRATION", false)
        } else {
            optInBundle = Bundle()
            optInBundle.putBoolean("FROM_EMAIL_REGISTRATION", false)
        }
        if (isFromEmailRegistration) {
            previousFragmentTag = "RegistrationNewFragment"
            loyaltyOptInFragment.arguments = optInBundle
        } else {
            previousFragmentTag = "SocialRegDetailsNewFragment"
            loyaltyOptInFragment.arguments = optInBundle
            // intentData is passed to AccountHelper only on the social branch, and it is passed
            // even when it is null.
            AccountHelper.setSocialRegIntentData(intentData)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.login_registration_container, loyaltyOptInFragment, "McDToggleLoyaltyOptInFragment")
            .addToBackStack("McDToggleLoyaltyOptInFragment").commit()
        childFragmentManager.executePendingTransactions()
        loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
    }

    /**
     * Mirrors the loyalty opt-in launcher, including the FROM_EMAIL_REGISTRATION rule and the
     * social intent handling, for the CCPA opt-in screen and its tag.
     */
    private fun launchMcDCcpaOptInNewFragment(bundle: Bundle?, intentData: Intent?) {
        parentContainer!!.setBackgroundColor(ApplicationContext.appContext.resources.getColor(R.color.white))
        currentFragmentTag = "McDToggleCcpaOptInFragment"
        backButtonVisibility(true)
        val ccpaOptInFragment: Fragment = McDToggleCcpaOptInFragment()
        var optInBundle = bundle
        var isFromEmailRegistration = false
        if (optInBundle != null) {
            isFromEmailRegistration = optInBundle.getBoolean("FROM_EMAIL_REGISTRATION", false)
        } else {
            optInBundle = Bundle()
            optInBundle.putBoolean("FROM_EMAIL_REGISTRATION", false)
        }
        if (isFromEmailRegistration) {
            previousFragmentTag = "RegistrationNewFragment"
            ccpaOptInFragment.arguments = optInBundle
        } else {
            previousFragmentTag = "SocialRegDetailsNewFragment"
            ccpaOptInFragment.arguments = optInBundle
            AccountHelper.setSocialRegIntentData(intentData)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.login_registration_container, ccpaOptInFragment, "McDToggleCcpaOptInFragment")
            .addToBackStack("McDToggleCcpaOptInFragment").commit()
        childFragmentManager.executePendingTransactions()
        loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
    }

    private fun launchRegistrationNewFragment(bundle: Bundle?) {
        parentContainer!!.setBackgroundColor(ApplicationContext.appContext.resources.getColor(R.color.white))
        currentFragmentTag = "RegistrationNewFragment"
        backButtonVisibility(true)
        // On the registration screen the back icon is marked not important for accessibility.
        setAccessibilityNoForBackIcon()
        val registrationFragment: Fragment = RegistrationNewFragment()
        if (bundle != null) {
            registrationFragment.arguments = bundle
        }
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_alpha, R.anim.fade_out_fast)
            .replace(R.id.login_registration_container, registrationFragment, "RegistrationNewFragment")
            .addToBackStack("RegistrationNewFragment").commit()
        childFragmentManager.executePendingTransactions()
    }

    private fun launchLoginRegistrationChildFragment(bundle: Bundle?) {
        setIsSocialLoginRegistrationFlow(false)
        parentContainer!!.setBackgroundColor(Color.TRANSPARENT)
        currentFragmentTag = "LoginRegistrationMainFragment"
        backButtonVisibility(false)
        // A new instance is created when none exists, or when a bundle is present and either lacks
        // CreateNewInstance or has it true. Example: null reuses the instance,
        // {LOGIN_REGISTRATION_ERROR} creates a new one, and {CreateNewInstance=false} reuses it.
        if (childFragment == null ||
                (bundle != null && (!bundle.containsKey("CreateNewInstance")
                        || bundle.getBoolean("CreateNewInstance")))) {
            childFragment = LoginRegistrationChildFragment()
        }
        // The arguments are always replaced, so a reused instance never keeps the bundle from an
        // earlier launch.
        if (bundle != null) {
            childFragment!!.arguments = bundle
        } else {
            childFragment!!.arguments = null
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.login_registration_container, childFragment!!,
                    "LoginRegistrationMainFragment")
            .addToBackStack("LoginRegistrationMainFragment").commit()
        childFragmentManager.executePendingTransactions()
        loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
    }

    /**
     * Privacy sends all four web-view flags as false. Terms sets only the first flag. The
     * California, rewards and notice links all set CCPA, and the last two also set their own flag.
     */
    override fun openPrivacyStatementLink() {
        launchTermsAndConditionsWebViewActivity(false)
    }

    override fun openTermsNConditionsLink() {
        launchTermsAndConditionsWebViewActivity(true)
    }

    override fun openCaliforniaPolicyLink() {
        launchTermsAndConditionsWebViewActivity(false, true, false, false)
    }

    override fun openRewardsTermsNConditionsLink() {
        launchTermsAndConditionsWebViewActivity(false, true, true, false)
    }

    override fun openNoticeOfFinancialIncentivesLink() {
        launchTermsAndConditionsWebViewActivity(false, true, false, true)
    }

    override fun openEmailChildFragment(isNewInstance: Boolean) {
        launchEmailChildFragment(isNewInstance)
    }

    /**
     * A new social details screen is created each time. It is pre-filled with first name, last
     * name and email from the authenticator's user info, or gets an empty bundle when that info is
     * null.
     */
    override fun openSocialRegistrationFragment() {
        parentContainer!!.setBackgroundColor(ApplicationContext.appContext.resources.getColor(R.color.white))
        currentFragmentTag = "SocialRegDetailsNewFragment"
        backButtonVisibility(true)
        val bundle = Bundle()
        val userInfo: SocialLoginResponse? = loginActivity!!.getAccountAuthenticator().getUserInfo()
        if (userInfo != null) {
            bundle.putString("FIRST_NAME", userInfo.firstName)
            bundle.putString("LAST_NAME", userInfo.lastName)
            bundle.putString("email", userInfo.emailID)
        }
        val socialRegDetailsFragment: Fragment = SocialRegDetailsNewFragment()
        socialRegDetailsFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in_alpha, R.anim.fade_out_fast)
            .replace(R.id.login_registration_container, socialRegDetailsFragment, "SocialRegDetailsNewFragment")
            .addToBackStack("SocialRegDetailsNewFragment").commit()
        childFragmentManager.executePendingTransactions()
    }

    /**
     * show/hide the drag icon
     *
     * @param canShow boolean which is true if the drag icon is to be shown else false
     */
    override fun showHideDragChevronLayout(canShow: Boolean) {
        dragChevronLayoutVisibility(canShow)
    }

    override fun launchRegistrationFragment(bundle: Bundle?) {
        launchRegistrationNewFragment(bundle)
    }

    /**
     * Sets up the back icon / close icon on the tool bar
     */
    override fun setBackCloseIcon(resourceID: Int) {
        backImageView!!.setImageResource(resourceID)
    }

    /**
     * Shows exactly one of the two icons: close when true, back when false.
     */
    override fun toggleVisibilityCloseIcon(visibilityCloseIcon: Boolean) {
        if (visibilityCloseIcon) {
            backImageView!!.visibility = View.GONE
            closeImageView!!.visibility = View.VISIBLE
        } else {
            backImageView!!.visibility = View.VISIBLE
            closeImageView!!.visibility = View.GONE
        }
    }

    override fun backButtonVisibility(canShow: Boolean) {
        // Controls the layout with id back_image_layout. This is separate from which icon
        // toggleVisibilityCloseIcon shows.
        backImageLayout!!.visibility = if (canShow) View.VISIBLE else View.GONE
    }

    /**
     * setAccessibilityNoForBackIcon method will going to disable accessibility for backImageView icon.
     */
    override fun setAccessibilityNoForBackIcon() {
        backImageView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    /**
     * setAccessibilityNoForCloseIcon method will going to disable accessibility for closeImageView icon.
     */
    override fun setAccessibilityNoForCloseIcon() {
        closeImageView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    override fun setAccessibilityAnnouncementForCloseIcon(announcementForCloseIcon: String?) {
        closeImageView!!.contentDescription = announcementForCloseIcon
    }

    override fun setAccessibilityAnnouncementForBackIcon(announcementForBackIcon: String?) {
        backImageView!!.contentDescription = announcementForBackIcon
    }

    /**
     * setAccessibilityYesForCloseIcon method will going to enable accessibility for closeImageView icon.
     */
    override fun setAccessibilityYesForCloseIcon() {
        closeImageView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * setAccessibilityYesForBackIcon method will going to enable accessibility for backImageView icon.
     */
    override fun setAccessibilityYesForBackIcon() {
        backImageView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * setAccessibilityYesForHandleBar method will going to enable accessibility for dragChevronLayout
     */
    override fun setAccessibilityYesForHandleBar() {
        dragChevronLayout?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * setAccessibilityNoForHandleBar method will going to disable accessibility for dragChevronLayout
     * and its children
     */
    override fun setAccessibilityNoForHandleBar() {
        // NO_HIDE_DESCENDANTS also hides the handle bar's children from accessibility, while the
        // "yes" counterpart changes only the layout itself.
        dragChevronLayout?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
    }

    override fun setAccessibilityAnnouncementForHandleBar(announcementForHandleBar: String?) {
        dragChevronLayout!!.contentDescription = announcementForHandleBar
    }

    override fun launchEmailVerificationFragment(bundle: Bundle?) {
        launchEmailVerificationNewFragment(bundle)
    }

    override fun launchRegistrationEmailVerificationFragment(bundle: Bundle?) {
        launchRegistrationEmailVerificationNewFragment(bundle)
    }

    override fun launchRegistrationEmailConfirmationFragment(bundle: Bundle?) {
        parentContainer!!.setBackgroundColor(Color.TRANSPARENT)
        currentFragmentTag = "EmailConfirmationFragment"
        // No back icon is shown on the confirmation screen, because that screen handles back
        // itself.
        backButtonVisibility(false)
        val emailConfirmationFragment = EmailConfirmationFragment()
        if (null != bundle) {
            emailConfirmationFragment.arguments = bundle
        }
        // The sheet is hidden first. The posted runnable shows it again and commits the
        // confirmation screen 100 ms later.
        bottomSheetDialog.hide()
        val mHandler = Handler()
        // The handler is stored so onDetach can remove the post if the fragment goes away within
        // the delay.
        pendingHandler = mHandler
        // the dialog is shown again with the confirmation screen after a short delay
        pendingRunnable = Runnable {
            bottomSheetDialog.show()
            // commitAllowingStateLoss lets this delayed commit go through even if the state was
            // saved during the delay. The back stack entry is named EmailVerificationNewFragment,
            // while the fragment tag is EmailConfirmationFragment.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_alpha, R.anim.fade_out_fast)
                .replace(R.id.login_registration_container, emailConfirmationFragment, "EmailConfirmationFragment")
                .addToBackStack("EmailVerificationNewFragment").commitAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
            loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
            mHandler.removeCallbacks(pendingRunnable!!)
        }
        mHandler.postDelayed(pendingRunnable!!, 100)
    }

    override fun launchMcDLoyaltyOptInFragment(bundle: Bundle?, intentData: Intent?) {
        launchMcDLoyaltyOptInNewFragment(bundle, intentData)
    }

    override fun launchMcDCcpaOptInFragment(bundle: Bundle?, intentData: Intent?) {
        launchMcDCcpaOptInNewFragment(bundle, intentData)
    }

    /*
     * Routes the email identity error codes 41482, 41483, 41484 and 41485 to the matching screen
     */
    override fun onEmailIdentityErrorResponse(exception: McDException, email: String?, isNewInstance: Boolean) {
        // Every handled code puts the email in the bundle. Any code other than the four listed
        // leaves the screen unchanged.
        val errorCode = exception.errorCode
        val bundle = Bundle()
        bundle.putString("email", email)
        when (errorCode) {
            41482 -> {
                bundle.putString("errorEmailAccountType", "Email")
                launchLoginErrorNewFragment(bundle, isNewInstance)
            }
            41483 -> {
                bundle.putString("errorEmailAccountType", "Facebook")
                launchLoginErrorNewFragment(bundle, isNewInstance)
            }
            41484 -> {
                bundle.putString("errorEmailAccountType", "Google")
                launchLoginErrorNewFragment(bundle, isNewInstance)
            }
            // This bundle has no CreateNewInstance key, so launchLoginRegistrationChildFragment
            // creates a new home instance that shows the account-exists message.
            41485 -> {
                bundle.putString("ACCOUNT_EXISTS", ApplicationContext.appContext.getString(R.string.dcs_error_41485))
                launchLoginRegistrationChildFragment(bundle)
            }
        }
    }

    override fun setIsSocialLoginRegistrationFlow(isSocialLoginRegistrationFlow: Boolean) {
        this.isSocialLoginRegistrationFlow = isSocialLoginRegistrationFlow
    }

    override fun showBottomsheetRegistartionErrorNotifiation(message: String?, context: Context?,
                                                             bottomSheetNotificationDismiss: IBottomSheetNotificationDismiss?) {
        // The social details and loyalty opt-in screens show the error themselves. Every other
        // screen, including the CCPA opt-in screen, shows it through the activity over
        // parentLayout. The social path requires a non-null message.
        if (currentFragmentTag == "SocialRegDetailsNewFragment") {
            val socialRegDetailsNewFragment = childFragmentManager.findFragmentByTag("SocialRegDetailsNewFragment") as SocialRegDetailsNewFragment?
            if (socialRegDetailsNewFragment != null)
                socialRegDetailsNewFragment.showBottomsheetErrorNotifiation(message!!, parentLayout!!)
        } else if (currentFragmentTag == "McDToggleLoyaltyOptInFragment") {
            val mcDToggleLoyaltyOptInFragment = childFragmentManager.findFragmentByTag("McDToggleLoyaltyOptInFragment") as McDToggleLoyaltyOptInFragment?
            if (mcDToggleLoyaltyOptInFragment != null)
                mcDToggleLoyaltyOptInFragment.showBottomsheetErrorNotifiation(message, parentLayout)
        } else {
            loginActivity!!.showBottomsheetErrorNotification(activity, parentLayout, message)
        }
    }

    override fun showBottomsheetErrorNotifiation(message: String?, context: Context?,
                                                 bottomSheetNotificationDismiss: IBottomSheetNotificationDismiss?) {
        loginActivity!!.showBottomsheetErrorNotification(activity, parentLayout, message)
    }

    /**
     * dismiss the bottomsheet notification.
     */
    override fun dismissBottomSheetErrorNotification(isFullScreen: Boolean) {
        // A full-screen notification is removed from containerLayout, and any other notification
        // from parentLayout.
        if (isFullScreen) {
            loginActivity!!.dismissBottomsheetErrorNotification(activity, containerLayout)
        } else {
            loginActivity!!.dismissBottomsheetErrorNotification(activity, parentLayout)
        }
    }

    /**
     * The bundle has no CreateNewInstance key, so a new home instance is created and receives the
     * error.
     */
    override fun handleLoginErrorResponse(errorMessage: String?) {
        val errorBundle = Bundle()
        errorBundle.putString("LOGIN_REGISTRATION_ERROR", errorMessage)
        launchLoginRegistrationChildFragment(errorBundle)
    }

    override fun onResume() {
        super.onResume()
        // The handle bar's double-tap action is relabelled as close on every resume.
        AccessibilityUtil.changeAccessibilityDoubleTapAction(dragChevronLayout!!,
                ApplicationContext.appContext.getString(R.string.acs_close))
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            // The click listener is attached only if accessibility is on at resume time. It runs
            // the same back handling as the close icon.
            dragChevronLayout!!.setOnClickListener { handleBackButtonClick(true) }
        }
        backImageView!!.contentDescription = ApplicationContext.appContext.getString(R.string.back)
    }

    /**
     * launch terms and conditions or privacy statement web view
     *
     * @param isTermsAndConditions boolean which is true if the url to launch is of terms and conditions
     */
    private fun launchTermsAndConditionsWebViewActivity(isTermsAndConditions: Boolean) {
        launchTermsAndConditionsWebViewActivity(isTermsAndConditions, false, false, false)
    }

    /**
     * Launch terms and conditions or privacy statement web view
     *
     * @param isTermsAndConditions boolean which is true if the url to launch is of terms and conditions
     * @param CCPA boolean which is true if the url to launch is of CCPA
     * @param isRewardsTermsNConditions boolean which is true if the url to launch is of Rewards Terms and Conditions
     * @param isNoticeOfFinancialIncentive boolean which is true if the url to launch is of the notice of financial incentive
     */
    private fun launchTermsAndConditionsWebViewActivity(isTermsAndConditions: Boolean,
                                                        CCPA: Boolean,
                                                        isRewardsTermsNConditions: Boolean,
                                                        isNoticeOfFinancialIncentive: Boolean) {
        // All four extras are always set, so the web view receives an explicit false for each flag
        // that is not chosen.
        val intent = Intent(activity, TermsAndConditionsWebViewActivity::class.java)
        intent.putExtra("TERMS_AND_CONDITIONS", isTermsAndConditions)
        intent.putExtra("CCPA", CCPA)
        intent.putExtra("REWARDS_TERMS_AND_CONDITIONS", isRewardsTermsNConditions)
        intent.putExtra("NOTICE_OF_FINANCIAL_INCENTIVE", isNoticeOfFinancialIncentive)
        startActivity(intent)
    }

    private fun dragChevronLayoutVisibility(canShow: Boolean) {
        dragChevronLayout!!.visibility = if (canShow) View.VISIBLE else View.GONE
    }

    /**
     * Receives the whole starting arguments bundle. It hides the back icon and clears the social
     * flag, and back from this screen closes the activity.
     */
    private fun launchResendExpiredLinkFragment(bundleData: Bundle?) {
        setIsSocialLoginRegistrationFlow(false)
        parentContainer!!.setBackgroundColor(Color.TRANSPARENT)
        currentFragmentTag = "ResendExpiredLinkFragment"
        backButtonVisibility(false)
        val resendExpiredLinkFragment: Fragment = DCSActivationExpireFragment()
        resendExpiredLinkFragment.arguments = bundleData
        childFragmentManager.beginTransaction()
            .replace(R.id.login_registration_container, resendExpiredLinkFragment,
                    "ResendExpiredLinkFragment")
            .addToBackStack("ResendExpiredLinkFragment").commit()
        childFragmentManager.executePendingTransactions()
        loginActivity!!.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_fast)
    }
}
