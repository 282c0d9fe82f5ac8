/*
 * Runs the sign-up screen as a standalone activity that hosts the registration form and also
 * serves as that form's listener. Callbacks meant for a bottom sheet are either mapped onto this
 * screen's toolbar, notification strip and legal-page activity, or left empty. Most lifecycle and
 * public methods follow one pattern. The public method builds a join point from a static part kept
 * in the companion object and passes it to a companion advice function. That function runs a
 * private body method, then reports the execution and any result to the telemetry manager when one
 * exists. The authenticator that successfulRegistration forwards to is created during onCreate, so
 * onCreate must run first.
 */
package com.ralnotra.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.fragment.RegistrationNewFragment
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.interfaces.TermsAndConditionFragmentCallback
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcduikit.widget.util.AlertType
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The Registration activity handles our registration flow. It display and handles the registration fragment.
 *
 * @see SocialAuthenticationActivity
 */
class RegistrationActivity : SocialAuthenticationActivity(),
    TermsAndConditionFragmentCallback, LoginRegistrationListener {

    // The sign-up form's listener here (it has no parent sheet): its links open the legal pages,
    // its errors show in this screen's notification strip, the toolbar stands for the sheet's icons.
    override fun openPrivacyStatementLink() = openLegalPage(false, false, false, false)

    /**
     * Sets only the terms flag, so the legal screen receives terms=true and the other three flags
     * false.
     */
    override fun openTermsNConditionsLink() = openLegalPage(true, false, false, false)

    /**
     * Sets only the CCPA flag.
     */
    override fun openCaliforniaPolicyLink() = openLegalPage(false, true, false, false)

    /**
     * Sets two flags at once, CCPA=true and REWARDS_TERMS_AND_CONDITIONS=true, and leaves the
     * other two false.
     */
    override fun openRewardsTermsNConditionsLink() = openLegalPage(false, true, true, false)

    /**
     * Sets CCPA together with NOTICE_OF_FINANCIAL_INCENTIVE and leaves the other two false.
     */
    override fun openNoticeOfFinancialIncentivesLink() = openLegalPage(false, true, false, true)

    /**
     * All four extras are always written, so every flag not chosen arrives as an explicit false.
     * The privacy statement is the one case where all four are false.
     */
    private fun openLegalPage(terms: Boolean, ccpa: Boolean, rewardsTerms: Boolean, financialIncentive: Boolean) {
        startActivity(Intent(this, TermsAndConditionsWebViewActivity::class.java).putExtra("TERMS_AND_CONDITIONS", terms)
            .putExtra("CCPA", ccpa).putExtra("REWARDS_TERMS_AND_CONDITIONS", rewardsTerms)
            .putExtra("NOTICE_OF_FINANCIAL_INCENTIVE", financialIncentive))
    }

    /**
     * Swaps the image of the toolbar back button, which stands in for the sheet's back or close
     * icon.
     */
    override fun setBackCloseIcon(resourceID: Int) = toolBarBackBtn.setImageResource(resourceID)

    /**
     * Routes through showCloseButton and hideCloseButton instead of setting the view's visibility
     * directly.
     */
    override fun toggleVisibilityCloseIcon(visibilityCloseIcon: Boolean) = if (visibilityCloseIcon) showCloseButton() else hideCloseButton()

    /**
     * GONE rather than INVISIBLE, so the hidden back button takes no layout space.
     */
    override fun backButtonVisibility(canShow: Boolean) {
        toolBarBackBtn.visibility = if (canShow) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Hides the back button from accessibility services; the Yes variants below undo this.
     */
    override fun setAccessibilityNoForBackIcon() = AccessibilityUtil.setImportantForAccessibilityNo(toolBarBackBtn)

    override fun setAccessibilityNoForCloseIcon() = AccessibilityUtil.setImportantForAccessibilityNo(toolBarCloseBtn)

    override fun setAccessibilityYesForBackIcon() = AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)

    override fun setAccessibilityYesForCloseIcon() = AccessibilityUtil.setImportantForAccessibilityYes(toolBarCloseBtn)

    /**
     * The content description is what a screen reader announces for the button; a null value
     * clears it.
     */
    override fun setAccessibilityAnnouncementForBackIcon(announcementForBackIcon: String?) {
        toolBarBackBtn.contentDescription = announcementForBackIcon
    }

    override fun setAccessibilityAnnouncementForCloseIcon(announcementForCloseIcon: String?) {
        toolBarCloseBtn.contentDescription = announcementForCloseIcon
    }

    /**
     * The context and dismiss callback are ignored. The message always appears in this activity's
     * own notification as an ERROR alert.
     */
    override fun showBottomsheetRegistartionErrorNotifiation(message: String?, context: Context?, bottomSheetNotificationDismiss: IBottomSheetNotificationDismiss?) =
        showErrorNotification(message, false, true, AlertType.ERROR)

    /**
     * Follows the same path as the registration error above, with the same fixed arguments.
     */
    override fun showBottomsheetErrorNotifiation(message: String?, context: Context?, bottomSheetNotificationDismiss: IBottomSheetNotificationDismiss?) =
        showErrorNotification(message, false, true, AlertType.ERROR)

    /**
     * Login errors share the same error notification as the sheet errors.
     */
    override fun handleLoginErrorResponse(errorMessage: String?) = showErrorNotification(errorMessage, false, true, AlertType.ERROR)

    /**
     * isFullScreen is ignored; whatever notification is showing is removed.
     */
    override fun dismissBottomSheetErrorNotification(isFullScreen: Boolean) = removeNotification()

    // The sheet's own steps and handle bar: this screen has none.
    override fun openEmailChildFragment(isNewInstance: Boolean) {}

    override fun openSocialRegistrationFragment() {}

    override fun showHideDragChevronLayout(canShow: Boolean) {}

    override fun launchRegistrationFragment(bundle: Bundle?) {}

    override fun setAccessibilityYesForHandleBar() {}

    override fun setAccessibilityNoForHandleBar() {}

    override fun setAccessibilityAnnouncementForHandleBar(announcementForHandleBar: String?) {}

    override fun launchEmailVerificationFragment(bundle: Bundle?) {}

    override fun launchRegistrationEmailVerificationFragment(bundle: Bundle?) {}

    override fun launchRegistrationEmailConfirmationFragment(bundle: Bundle?) {}

    /**
     * The loyalty and CCPA opt-in steps are not launched from this screen, and their bundle and
     * intent data are dropped.
     */
    override fun launchMcDLoyaltyOptInFragment(bundle: Bundle?, intentData: Intent?) {}

    override fun launchMcDCcpaOptInFragment(bundle: Bundle?, intentData: Intent?) {}

    /**
     * Email identity errors are dropped here; no notification is shown for them.
     */
    override fun onEmailIdentityErrorResponse(exception: McDException, email: String?, isNewInstance: Boolean) {}

    override fun setIsSocialLoginRegistrationFlow(isSocialLoginRegistrationFlow: Boolean) {}

    /**
     * Goes through onFragmentOpenPart and onFragmentOpenAdvice, so telemetry records this call
     * under the signature onFragmentOpen rather than hideCross. The work ends in
     * applyCloseButtonVisibility.
     */
    override fun hideCross(isOpen: Boolean) {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.onFragmentOpenPart, this, this, isOpen)
        onFragmentOpenAdvice(this, isOpen, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * The real work, including super.onCreate, happens in setupRegistrationScreen inside the
     * advice. The telemetry record is made only after that setup returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.onCreatePart, this, this, savedInstanceState)
        onCreateAdvice(this, savedInstanceState, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * The body is restoreArchusFocus, which calls super.onPostResume before moving accessibility
     * focus.
     */
    override fun onPostResume() {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.onPostResumePart, this, this)
        onPostResumeAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Does not change accessibility right away. It schedules the back and close buttons to become
     * important for accessibility about one second later.
     */
    fun setBackCloseButtonAccessibilityYesAfterDelay() {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.setBackCloseButtonAccessibilityYesAfterDelayPart, this, this)
        setBackCloseButtonAccessibilityYesAfterDelayAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    fun setToolbarBackCloseImportantForAccessibility(
        isImportantForAccessibility: Boolean
    ) {
        // The Boolean is boxed because join point arguments are passed as objects.
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.setToolbarBackCloseImportantForAccessibilityPart, this, this, java.lang.Boolean.valueOf(isImportantForAccessibility))
        setToolbarBackCloseImportantForAccessibilityAdvice(this, isImportantForAccessibility, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    override fun onBackPressed() {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.onBackPressedPart, this, this)
        // The body is handleBackPressed, which decides whether the press is tracked in analytics.
        onBackPressedAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /*
     * Informs the authenticator that the user has successfully created an account.
     */
    fun successfulRegistration(
        registrationInfo: RegistrationInfo?
    ) {
        // Relies on the authenticator assigned in setupRegistrationScreen, so it may only be
        // called after onCreate has run.
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.successfulRegistrationPart, this, this, registrationInfo)
        successfulRegistrationAdvice(this, registrationInfo, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Setup the registration screen
     */
    private fun setupRegistrationScreen(
        savedInstanceState: Bundle?,
        thisJoinPoint: JoinPoint
    ) {
        // super.onCreate runs before any toolbar view or fragment is touched, as Android requires
        // for an activity's onCreate.
        super.onCreate(savedInstanceState)
        // The back button is hidden from accessibility only when accessibility is currently
        // enabled for it. setBackCloseButtonAccessibilityYesAfterDelay can turn it back on later.
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(toolBarBackBtn)) {
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarBackBtn)
        }
        // Records a page view labelled Register with no extra data each time this setup runs.
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register", null, null, null)
        // The form fragment is placed under the tag "RegistrationFragment", and all four trailing
        // int arguments are zero.
        val registrationFragment = RegistrationNewFragment()
        replaceFragment(
            registrationFragment,
            null,
            "RegistrationFragment",
            0,
            0,
            0,
            0
        )
        // The initial toolbar state shows the Archus icon, hides the close button and hides the
        // separator. hideCross(false) later brings the close button back.
        mToolBar.setHeaderVisible(true)
        hideCloseButton()
        showToolbarSeperator(false)
        // A new authenticator is created on each setup. The view wraps this activity and that
        // authenticator, and init then links all three, with null as the third argument.
        authenticator = AccountAuthenticatorImplementation()
        val authenticationView = AccountAuthenticationView(this, authenticator)
        authenticator.init(this, authenticationView, null)
    }

    private fun applyCloseButtonVisibility(
        isOpen: Boolean,
        thisJoinPoint: JoinPoint
    ) {
        // isOpen=true hides the close button and false shows it. For example, hideCross(false)
        // restores the close button hidden during setup.
        if (isOpen) {
            hideCloseButton()
        } else {
            showCloseButton()
        }
    }

    private fun forwardSuccessfulRegistration(
        registrationInfo: RegistrationInfo?,
        thisJoinPoint: JoinPoint
    ) {
        // Passes the registration info to the authenticator unchanged, including when it is null.
        authenticator.successfulRegistration(registrationInfo)
    }

    /**
     * @return navigationActivity
     */
    override fun getNavigationActivity(): String {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.getNavigationActivityPart, this, this)
        // The advice returns Any?, so the result is cast back to String. Here it is always
        // "REGISTRATION" from provideNavigationActivity.
        return getNavigationActivityAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * @return contentLayoutId int value
     */
    override fun getContentPageLayoutId(): Int {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.getContentPageLayoutIdPart, this, this)
        // Cast back to Int from the advice result; the value is the activity_registration layout.
        return getContentPageLayoutIdAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as Int
    }

    /**
     * @return fragmentContainerId
     */
    override fun getFragmentContainerId(): Int {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.getFragmentContainerIdPart, this, this)
        // Cast back to Int; the value is the id of the container that replaceFragment fills.
        return getFragmentContainerIdAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as Int
    }

    fun getBeaconId(): String {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.getBeaconIdPart, this, this)
        // Cast back to String; provideBeaconId supplies the value.
        return getBeaconIdAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    fun getEventLabel(): String {
        val thisJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.getEventLabelPart, this, this)
        // Cast back to String; the value is the label "Accounts > Registration".
        return getEventLabelAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as String
    }

    /**
     * Body methods take the join point only to match the advice calls. They return constants that
     * telemetry records as the result.
     */
    private fun provideNavigationActivity(thisJoinPoint: JoinPoint): String {
        return "REGISTRATION"
    }

    private fun provideContentPageLayoutId(thisJoinPoint: JoinPoint): Int {
        return R.layout.activity_registration
    }

    private fun provideFragmentContainerId(thisJoinPoint: JoinPoint): Int {
        return R.id.container
    }

    private fun provideBeaconId(thisJoinPoint: JoinPoint): String {
        return "22"
    }

    private fun provideEventLabel(thisJoinPoint: JoinPoint): String {
        return "Accounts > Registration"
    }

    /**
     * Runs on the scheduler's background thread, so the view change is posted to the UI thread. It
     * also goes through the public setter, so that change is recorded as its own execution.
     */
    private fun delayedToolbarAccessibilityYes(
        thisJoinPoint: JoinPoint
    ) {
        runOnUiThread { setToolbarBackCloseImportantForAccessibility(true) }
    }

    fun backPressedFromTncOrPrivacy(): Boolean {
        val thisJoinPoint: JoinPoint =
            Factory.makeJP(RegistrationActivity.backPressedFromTncOrPrivacyPart, this, this)
        // Public wrapper that records the back stack check in telemetry and returns its Boolean
        // result.
        return backPressedFromTncOrPrivacyAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), thisJoinPoint as ProceedingJoinPoint) as Boolean
    }

    // True when the top back stack entry is the terms or the privacy screen
    private fun checkBackPressedFromTncOrPrivacy(thisJoinPoint: JoinPoint): Boolean {
        // With an empty back stack the count is 0, lastIndex is -1, and the result is false. With
        // entries [A, TERMS_FRAGMENT] the count is 2, lastIndex is 1, and the top name matches, so
        // the result is true.
        val lastIndex = supportFragmentManager.backStackEntryCount - 1
        if (lastIndex >= 0) {
            val name = supportFragmentManager.getBackStackEntryAt(lastIndex).name
            // Entries with an empty name never match. The comparison ignores case, so
            // "terms_fragment" also counts.
            if (!AppCoreUtils.isEmpty(name) &&
                (name.equals("TERMS_FRAGMENT", ignoreCase = true) || name.equals("PRIVACY_FRAGMENT", ignoreCase = true))
            ) {
                return true
            }
        }
        return false
    }

    private fun handleBackPressed(thisJoinPoint: JoinPoint) {
        // The check below runs before super.onBackPressed(), so it reads the back stack as it
        // was before the press.
        // This goes through the public wrapper rather than checkBackPressedFromTncOrPrivacy, so
        // the check is itself recorded as a separate execution in telemetry.
        val fromTncOrPrivacy = backPressedFromTncOrPrivacy()
        // Lets the base class handle the press, for example by popping the top fragment or
        // finishing the activity.
        super.onBackPressed()
        // The Back event is skipped when leaving the terms or privacy screen, or when the shared
        // skipBackPressTracking flag was set elsewhere.
        if (!fromTncOrPrivacy &&
            !AppCoreConstants.skipBackPressTracking
        ) {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                "Back", null,
                "Global > Navigation",
                "4"
            )
        }
        // The flag is cleared after every press, whether or not it suppressed tracking, so each
        // setting affects only one press.
        AppCoreConstants.skipBackPressTracking = false
    }

    private fun restoreArchusFocus(thisJoinPoint: JoinPoint) {
        // The base resume step runs before the Archus view is changed.
        super.onPostResume()
        // The Archus view is made focusable and given the sign-up text, so a screen reader can
        // land on it and announce it. Focus is then requested through AccessibilityUtil.
        mArchusView.isFocusable = true
        mArchusView.contentDescription =
            getString(com.ralnotra.account.R.string.sign_up)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mArchusView, null)
    }

    private fun scheduleAccessibilityYesAfterDelay(
        thisJoinPoint: JoinPoint
    ) {
        // Creates a new single-thread scheduler on every call. Shutting it down right after
        // scheduling still lets the already scheduled delayed task run, because that is the
        // default policy of Java's scheduled executor. The thread then ends once the task is done.
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule(
            Runnable {
                // The delayed task builds its own join point from delayedAccessibilityLambdaPart,
                // so the delayed run is recorded separately from the scheduling call.
                val lambdaJoinPoint: JoinPoint = Factory.makeJP(RegistrationActivity.delayedAccessibilityLambdaPart, this, this)
                delayedToolbarAccessibilityAdvice(this, lambdaJoinPoint, AspectLogging.aspectOf(), lambdaJoinPoint as ProceedingJoinPoint)
            },
            1,
            TimeUnit.SECONDS
        )
        executor.shutdown()
    }

    private fun setToolbarBackCloseAccessibility(
        isImportantForAccessibility: Boolean,
        thisJoinPoint: JoinPoint
    ) {
        // Both toolbar buttons always change together, so neither is left announced while the
        // other is hidden.
        if (isImportantForAccessibility) {
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityYes(toolBarCloseBtn)
        } else {
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarBackBtn)
            AccessibilityUtil.setImportantForAccessibilityNo(toolBarCloseBtn)
        }
    }

    companion object {

        // Static parts of the join points reported to telemetry
        lateinit var onFragmentOpenPart: JoinPoint.StaticPart
        lateinit var onCreatePart: JoinPoint.StaticPart
        lateinit var onPostResumePart: JoinPoint.StaticPart
        lateinit var delayedAccessibilityLambdaPart: JoinPoint.StaticPart
        lateinit var setToolbarBackCloseImportantForAccessibilityPart: JoinPoint.StaticPart
        lateinit var onBackPressedPart: JoinPoint.StaticPart
        lateinit var successfulRegistrationPart: JoinPoint.StaticPart
        lateinit var backPressedFromTncOrPrivacyPart: JoinPoint.StaticPart
        lateinit var getBeaconIdPart: JoinPoint.StaticPart
        lateinit var getEventLabelPart: JoinPoint.StaticPart
        lateinit var getContentPageLayoutIdPart: JoinPoint.StaticPart
        lateinit var getFragmentContainerIdPart: JoinPoint.StaticPart
        lateinit var getNavigationActivityPart: JoinPoint.StaticPart
        lateinit var setBackCloseButtonAccessibilityYesAfterDelayPart: JoinPoint.StaticPart

        /**
         * Fills every lateinit static part when the companion is first loaded, before any public
         * method can read one.
         */
        init {
            RegistrationActivity.initStaticParts()
        }

        fun initStaticParts() {
            // Each static part pairs the kind "method-execution" with a method signature. The
            // signature holds modifiers, name, declaring type, parameter types, parameter names,
            // exceptions and return type, followed by a number.
            val factory = Factory("RegistrationActivity.java", RegistrationActivity::class.java)
            RegistrationActivity.onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.account.activity.RegistrationActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 35)
            RegistrationActivity.setToolbarBackCloseImportantForAccessibilityPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setToolbarBackCloseImportantForAccessibility", "com.ralnotra.account.activity.RegistrationActivity", "boolean", "isImportantForAccessibility", "", "void"), 56)
            RegistrationActivity.onBackPressedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "void"), 123)
            RegistrationActivity.backPressedFromTncOrPrivacyPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "backPressedFromTncOrPrivacy", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "boolean"), 137)
            RegistrationActivity.getBeaconIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getBeaconId", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "java.lang.String"), 154)
            RegistrationActivity.getEventLabelPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getEventLabel", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "java.lang.String"), 159)
            // This signature names the lambda inside setBackCloseButtonAccessibilityYesAfterDelay,
            // so the one-second task is reported under that name.
            RegistrationActivity.delayedAccessibilityLambdaPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setBackCloseButtonAccessibilityYesAfterDelay\$0", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "void"), 69)
            RegistrationActivity.getContentPageLayoutIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "int"), 76)
            RegistrationActivity.getFragmentContainerIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "int"), 81)
            RegistrationActivity.getNavigationActivityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "java.lang.String"), 86)
            RegistrationActivity.onPostResumePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPostResume", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "void"), 114)
            RegistrationActivity.successfulRegistrationPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "successfulRegistration", "com.ralnotra.account.activity.RegistrationActivity", "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo", "registrationInfo", "", "void"), 104)
            RegistrationActivity.setBackCloseButtonAccessibilityYesAfterDelayPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBackCloseButtonAccessibilityYesAfterDelay", "com.ralnotra.account.activity.RegistrationActivity", "", "", "", "void"), 69)
            // The signature names onFragmentOpen with parameter isOpen, and hideCross uses it.
            RegistrationActivity.onFragmentOpenPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFragmentOpen", "com.ralnotra.account.activity.RegistrationActivity", "boolean", "isOpen", "", "void"), 91)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideShowArchUsIcon", "com.ralnotra.account.activity.RegistrationActivity", "boolean", "isShowHideArchUsIcon", "", "void"), 109)
        }

        // Each advice below runs the method body and reports its execution to the telemetry manager
        fun getBeaconIdAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first, and its value is then passed to recordExecution. With no
            // telemetry manager, nothing is recorded but the value is still returned. The
            // thisJoinPoint and aspectLogging parameters are not used here.
            val result: Any? = activity.provideBeaconId(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        fun getEventLabelAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Same flow as getBeaconIdAdvice, with the event label as the recorded result.
            val result: Any? = activity.provideEventLabel(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        fun getFragmentContainerIdAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The container id is recorded as an Int boxed into Any?.
            val result: Any? = activity.provideFragmentContainerId(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        fun getNavigationActivityAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Records and returns the navigation name from provideNavigationActivity.
            val result: Any? = activity.provideNavigationActivity(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        fun getContentPageLayoutIdAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Records and returns the layout id.
            val result: Any? = activity.provideContentPageLayoutId(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        fun delayedToolbarAccessibilityAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs from the scheduler thread. Only the posting to the UI thread is done before the
            // record is made, not the view change itself.
            activity.delayedToolbarAccessibilityYes(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        fun onBackPressedAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The record is made after handleBackPressed, so it happens even if
            // super.onBackPressed has finished the activity.
            activity.handleBackPressed(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        fun onPostResumeAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Records the resume only after focus has been restored.
            activity.restoreArchusFocus(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        fun setBackCloseButtonAccessibilityYesAfterDelayAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The record is made when the task is scheduled, about one second before the delayed
            // change. That later change is recorded by delayedToolbarAccessibilityAdvice.
            activity.scheduleAccessibilityYesAfterDelay(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        fun onFragmentOpenAdvice(
            activity: RegistrationActivity,
            isOpen: Boolean,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Records under the onFragmentOpen static part that hideCross passes in.
            activity.applyCloseButtonVisibility(isOpen, proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        fun setToolbarBackCloseImportantForAccessibilityAdvice(
            activity: RegistrationActivity,
            isImportantForAccessibility: Boolean,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Both buttons are updated before the record is made.
            activity.setToolbarBackCloseAccessibility(
                isImportantForAccessibility,
                proceedingJoinPoint
            )
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        fun successfulRegistrationAdvice(
            activity: RegistrationActivity,
            registrationInfo: RegistrationInfo?,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // No try block surrounds this call. If the authenticator throws, the exception
            // propagates and nothing is recorded.
            activity.forwardSuccessfulRegistration(registrationInfo, proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        fun backPressedFromTncOrPrivacyAdvice(
            activity: RegistrationActivity,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed as Any? and cast back in backPressedFromTncOrPrivacy.
            val result: Any? = activity.checkBackPressedFromTncOrPrivacy(proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, result)
            }
            return result
        }

        fun onCreateAdvice(
            activity: RegistrationActivity,
            savedInstanceState: Bundle?,
            thisJoinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // If setup throws, the exception propagates out of onCreate and no execution is
            // recorded.
            activity.setupRegistrationScreen(savedInstanceState, proceedingJoinPoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }
    }
}
