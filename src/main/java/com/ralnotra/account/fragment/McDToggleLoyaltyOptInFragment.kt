/*
 * Runs the loyalty opt-in step of sign-up. A switch chooses whether the user joins loyalty, and a
 * register button finishes either an email or a social registration. onAttach casts the parent
 * fragment to LoginRegistrationListener, and that listener handles navigation, error sheets and
 * back-icon accessibility. For email sign-up, a click builds a RegistrationInfo from the
 * arguments, fetches customer preferences, then applies the loyalty and email subscriptions and
 * calls the register service. The response either opens email verification or is routed by its
 * error code. Social sign-up instead adds the switch state to a stored intent and passes it to the
 * activity's authenticator.
 */
package com.ralnotra.account.fragment

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.kochava.Analytics
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.Locale

/**
 * Handles clicks on the register button and serves as the dismiss callback for the error bottom
 * sheets it shows, so closing one returns focus to that button.
 */
class McDToggleLoyaltyOptInFragment : AccountBaseFragment(), View.OnClickListener, IBottomSheetNotificationDismiss {
    //region registration fragment data
    var toggleLayout: LinearLayout? = null


    var loyaltySwitch: SwitchCompat? = null
    /**
     * Becomes true the first time the switch turns on and is never reset, so the coin animation
     * plays at most once per fragment instance; for example on, off, on animates only on the first
     * on.
     */
    var toggleWasOn: Boolean = false


    var coinsAnimationView: LottieAnimationView? = null

    //endregion

    //region other variables
    var loginListener: LoginRegistrationListener? = null




    /**
     * Read from the FROM_EMAIL_REGISTRATION argument and false when that is absent; onClick uses
     * it to choose the email path or the social path.
     */
    var fromEmailRegistration: Boolean = false
    /**
     * The fragment's arguments; setRegistrationInfo dereferences it without a check, so onClick
     * only calls that method when this is non-null.
     */
    var registrationArguments: Bundle? = null

    /**
     * Fetched only when the flow is not email registration; onClick's social branch adds the
     * switch state to it before handing it on.
     */
    var socialRegIntent: Intent? = null


    /**
     * Set in onAttach and onCreateView and cleared in onDestroyView, so the methods that
     * dereference it must run while the view exists.
     */
    var loginActivity: LoginRegistrationActivity? = null

    /**
     * Created in onCreate and used here only to confirm a successful new registration inside
     * registerOnServer.
     */
    var accountAuthenticator: AccountAuthenticatorImplementation? = null

    /**
     * Remaining attempts to move accessibility focus to the header; onResume resets it to 3 before
     * each setFocusToHeader pass.
     */
    var focusRetryCount = 0


    //endregion

    //region view initialization
    var mJoinNowRewardsHeader: McDTextView? = null
    var mLoyaltyOptSubText: McDTextView? = null
    var mRegister: McDTextView? = null
    //endregion


    /**
     * clickable span for privacy statement
     */
    val privacyLinkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            // Delegates to the parent listener; the span only receives clicks because
            // setSpanAcknowledgementString installs LinkMovementMethod on the text view.
            loginListener!!.openPrivacyStatementLink()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Takes the link colour from resources through the host activity and underlines the
            // text so the span reads as a link.
            ds.color = ContextCompat.getColor(lifecycleActivity, R.color.privacy_statement_text_link_color)
            ds.isUnderlineText = true
        }
    }



    //region Android lifecycle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A nullable cast: a null activity leaves this null, while an activity of another type
        // throws ClassCastException.
        loginActivity = lifecycleActivity as LoginRegistrationActivity?
        //set parent
        try {
            // The parent fragment, not the activity, must implement the listener; a null parent
            // leaves it null, and a parent of the wrong type is rethrown with the context in the
            // message.
            loginListener = parentFragment as LoginRegistrationListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement BottomSheetListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read again here because the view can be recreated after onDestroyView has cleared the
        // field.
        loginActivity = lifecycleActivity as LoginRegistrationActivity?
        val mView = inflater.inflate(R.layout.fragment_mcd_toggle_loyalty_opt_in, container, false)

        //init the views
        initViews(mView)

        //init for other data
        initializeData()

        return mView
    }

    override fun onDestroyView() {
        loginActivity = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Initialised with the activity and null for both other arguments, before any click can
        // reach registerOnServer.
        accountAuthenticator = AccountAuthenticatorImplementation().apply {
            init(lifecycleActivity, null, null)
        }


    }

    override fun onResume() {
        super.onResume()
        captureAnalyticsPageLoad()
        loginListener!!.backButtonVisibility(true)
        // A non-breaking space gives the back icon a blank announcement at first; setFocusToHeader
        // later replaces it with the real back label after two delays.
        loginListener!!.setAccessibilityAnnouncementForBackIcon("\u00a0")
        focusRetryCount = 3

        //set focus on header
        setFocusToHeader()
    }

    override fun onStop() {
        // Dismisses an open error bottom sheet when the fragment stops; loginActivity is still set
        // here because onDestroyView always runs after onStop.
        if (loginActivity!!.isBottomSheetNotificationAlive()) {
            loginListener!!.dismissBottomSheetErrorNotification(true)
        }
        super.onStop()
    }
    //endregion

    override fun onNotificationDismiss() {
        // Runs when an error sheet shown with this fragment as its callback closes, and moves
        // focus to the register button only when accessibility is on.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mRegister, null)
    }


    /**
     * Set registration Info
     * @param isEmailSubscribeChecked
     */
    fun setRegistrationInfo(isEmailSubscribeChecked: Boolean) {
        // Shows the progress indicator, copies the sign-up fields from registrationArguments, then
        // calls updateCustomerPreferences, whose doFinally applies subscriptions and calls
        // registerOnServer.
        AppDialogUtilsExtended.startActivityIndicator(loginActivity!!, R.string.registering)
        val registrationInfo = RegistrationInfo()
        val subscribeUserEmail: Boolean
        // A SUBSCRIBE_EMAIL argument overrides the parameter; onClick passes false, so email
        // subscription is on only when that argument is true.
        if (registrationArguments!!.containsKey("SUBSCRIBE_EMAIL")) {
            subscribeUserEmail = registrationArguments!!.getBoolean("SUBSCRIBE_EMAIL")
        } else {
            subscribeUserEmail = isEmailSubscribeChecked
        }
        registrationInfo.email = registrationArguments!!.getString("email")
        registrationInfo.firstName = registrationArguments!!.getString("FIRST_NAME")
        registrationInfo.lastName = registrationArguments!!.getString("LAST_NAME")
        // Phone is optional and stays unset when the key is absent.
        if (registrationArguments!!.containsKey("phone")) {
            registrationInfo.phoneNumber = registrationArguments!!.getString("phone")
        }
        // sendMagicLink is false unless the password-less key is present (the request's flag is a
        // plain boolean).
        registrationInfo.sendMagicLink = if (AccountHelper.isPasswordLessRegistrationKeyAvailable()) AccountHelper.isPasswordLessRegistrationEnabled() else false
        AccountHelperExtended.updatePrivacyPolicies(registrationInfo)
        // Marketing opt-in comes only from the explicit argument and never from the parameter.
        if (registrationArguments!!.containsKey("SUBSCRIBE_EMAIL")) {
            registrationInfo.setOptInForMarketing(registrationArguments!!.getBoolean("SUBSCRIBE_EMAIL"))
        }
        // A ZIP code also sets the country from the current country code; without a ZIP code,
        // neither field is set.
        if (registrationArguments!!.containsKey("ZIP_CODE")) {
            registrationInfo.setZipCode(registrationArguments!!.getString("ZIP_CODE"))
            registrationInfo.setCountry(AppCoreUtils.getCountryCode())
        }
        // The same value is passed for both flags: the first drives the preference fetch, and the
        // second reaches the later subscription update.
        updateCustomerPreferences(subscribeUserEmail, registrationInfo, subscribeUserEmail)
    }


    //region initialization
    fun initViews(mView: View) {
        // While this step is visible, the parent shows a back chevron and hides the close icon.
        loginListener!!.toggleVisibilityCloseIcon(false)
        loginListener!!.setBackCloseIcon(R.drawable.back_chevron)
        toggleLayout = mView.findViewById(R.id.toggle_layout)
        mLoyaltyOptSubText = mView.findViewById(R.id.loyalty_opt_sub_text)
        val mJoinNowRewardsSubText = mView.findViewById<McDTextView>(R.id.loyalty_opt_sub_text_description)
        val joinNowRewardsHeader = mView.findViewById<McDTextView>(R.id.join_now_rewards_text)
        mJoinNowRewardsHeader = joinNowRewardsHeader
        joinNowRewardsHeader.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(joinNowRewardsHeader.text)
        loyaltySwitch = mView.findViewById(R.id.loyalty_opt_component_toggle)
        mRegister = mView.findViewById(R.id.register)
        coinsAnimationView = mView.findViewById(R.id.toggle_lottie_animation_view)
        ViewCompat.setAccessibilityHeading(mJoinNowRewardsHeader, true)
        // Reads mLoyaltyOptSubText, loyaltySwitch and toggleLayout, so it must follow the lookups
        // above.
        setAccessibilityForToggle()
        mJoinNowRewardsSubText.contentDescription = mJoinNowRewardsSubText.text.toString() + " " + getString(R.string.accessibility_link_text)
        // Screen readers hear the visible text followed by link or button wording.
        mRegister!!.contentDescription = mRegister!!.text.toString() + " " + getString(R.string.accessibility_button_text)

        //listener for register text view
        mRegister!!.setOnClickListener(this)
        //set the span for privacy statement
        setSpanAcknowledgementString(mJoinNowRewardsSubText.text.toString(),
                context!!.getString(R.string.loyalty_privacy_statement), mJoinNowRewardsSubText)

        //check if accessibility is enabled
        toggleSwitchOnKeyPress(toggleLayout, loyaltySwitch)

        //set callback
        setToggleListener(null)
    }


    /**
     * Copies the arguments into registrationArguments and sets fromEmailRegistration. When the
     * flow is not email registration, it also loads the social intent that onClick's social branch
     * needs.
     */
    fun initializeData() {
        //read arguments
        val arguments = arguments
        registrationArguments = arguments
        if (arguments != null) {
            fromEmailRegistration = arguments.getBoolean("FROM_EMAIL_REGISTRATION", false)
        }
        if (!fromEmailRegistration) {
            socialRegIntent = AccountHelper.getSocialRegIntentData()
        }
    }
    //endregion

    fun isLoyaltyOptedIn(): Boolean {
        // Reads the live switch state, so it works only after initViews; onClick and the
        // subscription update each read it at the moment they run.
        return loyaltySwitch!!.isChecked
    }



    /**
     * Method to retrieve the onclick event
     * @param view
     * View
     */
    override fun onClick(view: View) {
        if (view.id == R.id.register) {
            if (fromEmailRegistration) {
                if (registrationArguments != null) {
                    // Email path: false is the fallback email-subscription flag when no
                    // SUBSCRIBE_EMAIL argument exists. A null argument bundle skips registration,
                    // but the analytics below still fire.
                    setRegistrationInfo(false)
                }
            } else {
                socialRegIntent!!.putExtra("TOGGLE_LOYALTY_OPTED_IN", isLoyaltyOptedIn())
                // Social path: the switch state goes in as TOGGLE_LOYALTY_OPTED_IN, and the
                // activity's authenticator handles the intent, not this fragment's
                // accountAuthenticator.
                loginActivity!!.getAccountAuthenticator().handleSocialLoginRegistration(false, socialRegIntent)
            }
            // loyalty.member records the switch state on both paths before the finish event is
            // sent.
            AnalyticsHelper.getOrInitInstance()
                    .setContextData("loyalty.member", ("" + AnalyticsUtils.getInstance().getBooleanValue(isLoyaltyOptedIn())) as Any)
            captureAnalyticsEvent("Finish Registration", "Accounts > Registration", "1171")
            // The event name depends on whether the loyalty module is enabled, not on the switch.
            Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Loyalty Enrollment"
            else "GMA Registration")
        }
    }

    fun handleRegistrationErrorOnRegistrationForm(exception: McDException) {
        val message = AccountDataSourceConnector.getInstance().getLocalizedMessage(exception)

        // Code 41411 and code 41490 get their own handling; any other code shows an error bottom
        // sheet with this fragment as the dismiss callback.
        when (exception.errorCode) {
            // Sets both fallback flags, opens the tab-based login activity with a slide-up
            // animation, and finishes the current activity.
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor()
                        .launchActivity(lifecycleActivity, Intent(), -1,
                                LoginRegistrationTabActivity::class.java,
                                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                loginActivity!!.finish()
            }
            // Passes the localized message to the parent's login error handling.
            41490 -> loginListener!!.handleLoginErrorResponse(message)

            else -> loginListener!!.showBottomsheetErrorNotifiation(message, lifecycleActivity, this)
        }
    }

    fun setAccessibilityForToggle() {
        // Builds, for example, the sub text followed by the on or off wording from the current
        // state, so it must run again after every change, as handleToggleChanged does.
        val argument = StringBuilder().append(mLoyaltyOptSubText!!.text).append(" ").append(if (loyaltySwitch!!.isChecked) getString(R.string.acs_toggle_switch_on) else getString(R.string.acs_toggle_switch_off)).toString()

        AccessibilityUtil.setAccessibilityDelegateForToggle(toggleLayout!!, getString(R.string.toggle_settings_action_description), argument)
    }


    fun setBackButtonAccessibilityYesAfterDelay() {
        // Handler() binds to the looper of the calling thread, which is the main thread here.
        val handler = Handler()
        val accessibilityBack = getString(R.string.acs_back)
        // First of two delays: after 1200 ms the back icon becomes accessible, and 1200 ms after
        // that its label is announced, 2400 ms after this call.
        handler.postDelayed({ postBackAnnouncement(accessibilityBack, handler) }, 1200L)
    }

    fun setFocusToHeader() {
        // Retries in the same call rather than over time: with focusRetryCount at 3, up to three
        // requests run now, and the else branch runs exactly once whether focus lands or the
        // retries run out.
        if (!mJoinNowRewardsHeader!!.hasFocus() && focusRetryCount > 0) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mJoinNowRewardsHeader, null)
            focusRetryCount--
            setFocusToHeader()
        } else {
            //set back button callbacks and bind accessibility announcement
            setBackButtonAccessibilityYesAfterDelay()
        }
    }

    /**
     * Animation on toggle click
     */
    fun animateLoyaltyCoins() {
        coinsAnimationView!!.apply {
            // Visible only while the animation plays; the listener below sets it to GONE when the
            // animation ends.
            visibility = View.VISIBLE
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            enableMergePathsForKitKatAndAbove(true)
            // Adds another listener on each call; handleToggleChanged limits calls to the first
            // time the switch turns on.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    //un-used
                    McDLog.error("McDToggleLoyaltyOptInFragment", "Un-used Method")
                }

                override fun onAnimationEnd(animation: Animator) {
                    coinsAnimationView!!.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    McDLog.error("McDToggleLoyaltyOptInFragment", "Un-used Method")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    McDLog.error("McDToggleLoyaltyOptInFragment", "Un-used Method")
                }
            })
            playAnimation()
        }
    }

    fun captureAnalyticsPageLoad() {
        //analytics page load

        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        // content.type is set before the page view so that it goes out with it.
        analyticsHelper.setContextData("content.type", "Loyalty" as Any)
        analyticsHelper.trackPageViewWithLabel("Register > Log In or Sign Up > Start With Your Email > Enroll in MyMcDonald's",
                "Register > Loyalty", "Accounts > Registration",
                "1168")
    }

    /**
     * gdpr subscription
     * @param registrationInfo
     * Registration Information Object
     * @param isEmailSubscribeChecked
     * Email subscription state
     */
    fun updateSingleLoyaltyGdprSubscriptions(registrationInfo: RegistrationInfo, isEmailSubscribeChecked: Boolean) {
        val subscriptionsData = HashMap<String, Boolean>()
        // Fills the map from the switch state and email flag, then merges it into registrationInfo
        // before registerOnServer sends the request.
        SubscriptionHelper.setLoyaltyToggleSubscriptions(subscriptionsData, isLoyaltyOptedIn(), isEmailSubscribeChecked)

        //checking the updated value of loyalty info and email privacy policy
        SubscriptionHelper.updateCustomerSubscriptions(registrationInfo, subscriptionsData)
    }

    fun registerOnServer(registrationInfo: RegistrationInfo) {
        val registrationObserver = object : CoreObserver<TokenInfo?>() {
            override fun onResponse(tokenInfo: TokenInfo?) {
                // Drops results that arrive after the fragment is no longer active.
                if (!isFragmentActive()) {
                    return
                }
                // Opens verification only when a token came back and the authenticator accepts the
                // new registration; otherwise this callback does nothing.
                if (tokenInfo != null && accountAuthenticator!!.successfulNewRegistrationFlow(registrationInfo)) {
                    loginListener!!.launchRegistrationEmailVerificationFragment(registrationArguments)
                }
            }

            override fun onError(exception: McDException) {
                // On failure, stops the spinner, routes the error by code and records a breadcrumb
                // with 0.
                AppDialogUtilsExtended.stopAllActivityIndicators()
                handleRegistrationErrorOnRegistrationForm(exception)
                BreadcrumbUtils.trackRegistration(registrationInfo, 0)
            }
        }
        // Tracked in disposables together with the fragment's other subscriptions.
        disposables.add(registrationObserver)
        AccountDataSourceConnector.getInstance().register(registrationInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registrationObserver)
    }

    fun updateCustomerPreferences(isEmailSubscribeChecked: Boolean, registrationInfo: RegistrationInfo, finalIsEmailSubscribeChecked: Boolean) {
        // doFinally runs after success or error, so the subscription update and server
        // registration always follow, and preferences are attached only on success; subscribing
        // and observing both happen on the main thread.
        AccountHelperExtended.updateCustomerPreferences(isEmailSubscribeChecked)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally { updateSingleLoyaltyGdprSubscriptionsCallback(registrationInfo, finalIsEmailSubscribeChecked) }
                .subscribe(object : McDObserver<List<PreferenceInfo>>() {
                    override fun onResponse(preferenceInfoList: List<PreferenceInfo>) {
                        registrationInfo.setPreferenceInfo(preferenceInfoList)
                    }

                    override fun onError(exception: McDException) {
                        // A failed preference fetch is reported and logged but does not stop
                        // registration.
                        PerfAnalyticsInteractor.getInstance().reportException(exception, "")
                        McDLog.error("McDToggleLoyaltyOptInFragment", exception.localizedMessage)
                    }
                })
    }

    fun setToggleListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        // The optional extra listener runs inside handleToggleChanged after the animation check;
        // initViews passes null.
        loyaltySwitch!!.setOnCheckedChangeListener { buttonView, isChecked -> handleToggleChanged(onCheckedChangeListener, buttonView, isChecked) }
    }

    //region utility methods

    fun showBottomsheetErrorNotifiation(message: String?, notifyLayout: RelativeLayout?) {
        // Shows the sheet through the activity, then makes the close icon unfocusable for
        // accessibility and gives it a blank announcement.
        loginActivity!!.showBottomsheetErrorNotification(lifecycleActivity, notifyLayout, message)
        loginListener!!.setAccessibilityNoForCloseIcon()
        loginListener!!.setAccessibilityAnnouncementForCloseIcon("\u00A0")
    }

    fun setSpanAcknowledgementString(acknowledgment: String, stringToBeSpanned: String, textView: TextView) {
        val acknowledgmentSpan = SpannableString(acknowledgment)

        // The match ignores case: in "Read our Privacy Statement" with "privacy statement", the
        // index is 9, so the span covers 9 to 26.
        val startIndexPrivacy = acknowledgment.lowercase(Locale.getDefault())
                .indexOf(stringToBeSpanned.lowercase(Locale.getDefault()))
        // The span is applied only when the phrase occurs after the first character; a match at
        // index 0 or no match leaves plain text.
        if (startIndexPrivacy > 0) {
            acknowledgmentSpan.setSpan(privacyLinkSpan, startIndexPrivacy,
                    startIndexPrivacy + stringToBeSpanned.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        textView.text = acknowledgmentSpan
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun captureAnalyticsEvent(eventName: String, eventLabel: String, beaconId: String) {
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.setContextData("content.type", "Loyalty" as Any)
        analyticsHelper.trackPageEventWithId(eventName, "Sign Up", eventLabel, beaconId)
    }

    fun toggleSwitchOnKeyPress(toggleLayout: LinearLayout?, switchLoyalityOptInCompat: SwitchCompat?) {
        // Checked once, when the view is created: if accessibility is on then, tapping the whole
        // row flips the switch, which fires handleToggleChanged.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            toggleLayout!!.setOnClickListener(View.OnClickListener { v -> toggleSwitchState() })

        }
    }
    //endregion

    private fun handleToggleChanged(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?, buttonView: CompoundButton, isChecked: Boolean) {
        // Animates only on a switch to on before any earlier on; for example, a first on while
        // toggleWasOn is false gives true.
        val shouldAnimate = isChecked && !toggleWasOn
        if (shouldAnimate && coinsAnimationView != null) {
            // The keyboard is hidden before the coins play.
            AppCoreUtilsExtended.hideKeyboard(context as Activity?)
            animateLoyaltyCoins()
        }

        toggleWasOn = isChecked || toggleWasOn

        onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
        setAccessibilityForToggle()
        // Puts accessibility focus back on the row so the refreshed description is read after each
        // change.
        toggleLayout!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

        // Every change is tracked, on or off, with beacon 1169.
        captureAnalyticsEvent(if (isChecked) "Toggle On" else "Toggle Off", "Accounts > Registration",
                "1169")
    }

    private fun toggleSwitchState() {
        // Setting isChecked fires the checked-change listener, so a row tap takes the same path as
        // a direct switch tap.
        loyaltySwitch!!.apply { isChecked = !isChecked }
    }

    private fun updateSingleLoyaltyGdprSubscriptionsCallback(info: RegistrationInfo, isEmailSubscribeChecked: Boolean) {
        // Runs from doFinally, so the subscriptions are merged into the info before the register
        // request is sent.
        updateSingleLoyaltyGdprSubscriptions(info, isEmailSubscribeChecked)
        registerOnServer(info)
    }

    private fun announceAccessibilityBack(accessibilityBack: String) {
        loginListener!!.setAccessibilityAnnouncementForBackIcon(accessibilityBack)
    }

    private fun postBackAnnouncement(accessibilityBack: String, handler: Handler) {
        // Makes the back icon accessible now and announces its label after another 1200 ms on the
        // same handler.
        loginListener!!.setAccessibilityYesForBackIcon()
        handler.postDelayed({ announceAccessibilityBack(accessibilityBack) }, 1200L)
    }
}
