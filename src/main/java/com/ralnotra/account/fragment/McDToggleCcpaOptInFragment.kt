/*
 * Shows a registration step where the user sets a CCPA opt-in switch, then finishes either an
 * email registration or a social one. onCreateView binds the views and reads the fragment
 * arguments that decide which path is taken. When the register button is tapped, onClick either
 * builds a RegistrationInfo from those arguments and runs a preference update followed by server
 * registration, or passes the saved social intent and the switch state to the activity's
 * authenticator. The switch state, read through isCcpaOptedIn, feeds both the subscription map and
 * analytics. The parent fragment must implement LoginRegistrationListener and the host activity
 * must be a LoginRegistrationActivity, since both are cast in onAttach and later used with
 * non-null assertions.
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
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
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
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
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
import com.ralnotra.mcduikit.widget.McDTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import java.util.HashMap

/**
 * Handles its own register-button clicks and acts as the bottom-sheet dismiss callback, so error
 * sheets it opens with itself as callback return focus to the register button.
 */
open class McDToggleCcpaOptInFragment : AccountBaseFragment(), View.OnClickListener, IBottomSheetNotificationDismiss {

	private var loginRegistrationListener: LoginRegistrationListener? = null
	private var toggleLayout: LinearLayout? = null
	private var ccpaOptSwitch: SwitchCompat? = null
	/**
	 * Set the first time the switch turns on, so the coin animation plays at most once per
	 * fragment instance, even if the user turns the switch off and on again.
	 */
	private var animationPlayed: Boolean = false
	private var toggleAnimationView: LottieAnimationView? = null
	private var loginRegistrationActivity: LoginRegistrationActivity? = null
	private var fragmentArguments: Bundle? = null
	private var fromEmailRegistration: Boolean = false
	private var socialRegIntent: Intent? = null
	lateinit var accountAuthenticator: AccountAuthenticatorImplementation
	/**
	 * Remaining header focus retries. onResume resets it to 3 and setFocusToHeader counts it down.
	 */
	private var accessibilityFocusAttempts: Int = 0
	private var mCcpaOptSubText: McDTextView? = null
	private var mEnjoyNowRewardsHeader: McDTextView? = null
	private var mRegister: McDTextView? = null
	/**
	 * Attached by setSpan to the terms phrase in the description text. Tapping it only records a
	 * link analytics event.
	 */
	private val termsSpan = object : ClickableSpan() {
		override fun onClick(widget: View) {
			captureAnalyticsForLinks("Terms and Conditions", "Links", "Accounts > Registration", "1326", "Terms and Conditions")
		}
	}

	private val incentiveSpan = object : ClickableSpan() {
		override fun onClick(widget: View) {
			captureAnalyticsForLinks("Notice of Financial Incentive", "Links", "Accounts > Registration", "1327", "Notice of Financial Incentive")
		}
	}

	/**
	 * Makes two phrases of ccpaOptSubText clickable and sets the result on textView. Matching
	 * lowercases both sides, and the span end adds the phrase's own length. Example: text "See
	 * Terms" with phrase "terms" gives index 4 and a span of 4..9.
	 */
	private fun setSpanFinancialIncentiveTermsAndConditions(
		ccpaOptSubText: String,
		firstStringToBeSpanned: String,
		secondStringToBeSpanned: String,
		textView: TextView,
		firstClickableSpan: ClickableSpan,
		secondClickableSpan: ClickableSpan
	) {
		val termsCondition = SpannableString(ccpaOptSubText)
		val firstStringIndex =
			ccpaOptSubText.lowercase().indexOf(firstStringToBeSpanned.lowercase())
		val secondStringIndex =
			ccpaOptSubText.lowercase().indexOf(secondStringToBeSpanned.lowercase())

		// A link phrase missing from the text (index -1) is skipped. Only the first
		// case-insensitive match is spanned.
		if (firstStringIndex >= 0) {
			termsCondition.setSpan(
				firstClickableSpan,
				firstStringIndex,
				firstStringIndex + firstStringToBeSpanned.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
		if (secondStringIndex >= 0) {
			termsCondition.setSpan(
				secondClickableSpan,
				secondStringIndex,
				secondStringIndex + secondStringToBeSpanned.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
		textView.text = termsCondition
		// LinkMovementMethod lets taps on the ClickableSpans reach their onClick. Without it the
		// text shows but does not react.
		textView.movementMethod = LinkMovementMethod.getInstance()
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws if the host activity is any other type. onDestroyView clears this
		// reference and onCreateView assigns it again.
		loginRegistrationActivity = lifecycleActivity as LoginRegistrationActivity
		try {
			// A null parent fragment gives a null listener here rather than an exception, but
			// later calls use !! on it, so a parent that implements LoginRegistrationListener is
			// required.
			loginRegistrationListener = parentFragment as LoginRegistrationListener?
		} catch (e: ClassCastException) {
			throw ClassCastException("$context must implement BottomSheetListener")
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A new authenticator is built on each onCreate. The social path in onClick uses the
		// activity's getAccountAuthenticator instead.
		accountAuthenticator = AccountAuthenticatorImplementation()
		accountAuthenticator?.init(lifecycleActivity, null, null)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		loginRegistrationActivity =
			lifecycleActivity as LoginRegistrationActivity
		// initViews runs before initializeData, so the view setup does not depend on the
		// arguments. onClick relies on both having run.
		return inflater.inflate(R.layout.fragment_mcd_toggle_ccpa_opt_in, container, false).apply {
			initViews(this)
			initializeData()
		}
	}

	/**
	 * Chooses the path onClick takes. FROM_EMAIL_REGISTRATION defaults to false when the key or
	 * the whole arguments bundle is absent; that selects the social path and loads the stored
	 * social intent.
	 */
	private fun initializeData() {
		fragmentArguments = arguments
		if (fragmentArguments != null) {
			fromEmailRegistration = fragmentArguments!!.getBoolean("FROM_EMAIL_REGISTRATION", false)
		}
		if (!fromEmailRegistration) {
			socialRegIntent = AccountHelper.getSocialRegIntentData()
		}
	}

	private fun initViews(view: View) {
		// Uses the parent listener set in onAttach to hide the close icon and show a back chevron
		// for this step.
		loginRegistrationListener!!.toggleVisibilityCloseIcon(false)
		loginRegistrationListener!!.setBackCloseIcon(R.drawable.back_chevron)
		toggleLayout = view.findViewById(R.id.toggle_layout)
		ccpaOptSwitch = view.findViewById(R.id.ccpa_opt_component_toggle)
		toggleAnimationView = view.findViewById(R.id.toggle_lottie_animation_view)
		mRegister = view.findViewById(R.id.register)
		mCcpaOptSubText = view.findViewById(R.id.ccpa_opt_sub_text)
		mEnjoyNowRewardsHeader = view.findViewById<McDTextView>(R.id.enjoy_now_rewards_text).apply {
			contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(text)
		}
		// Appending the button suffix makes screen readers announce the label as a button.
		mRegister!!.contentDescription =
			mRegister!!.text.toString() + " " + getString(R.string.accessibility_button_text)
		mRegister!!.setOnClickListener(this)
		ViewCompat.setAccessibilityHeading(mEnjoyNowRewardsHeader, true)
		setAccessibilityForToggle()

		val ccpaOptSubTextDescription = view.findViewById<McDTextView>(R.id.ccpa_opt_sub_text_description)
		ccpaOptSubTextDescription.contentDescription = ccpaOptSubTextDescription.text.toString() + " " + getString(R.string.accessibility_link_text)

		// The description's own text is searched for the two localized phrases. If a translation
		// does not contain a phrase (ignoring case), that phrase stays plain text.
		setSpanFinancialIncentiveTermsAndConditions(
			ccpaOptSubTextDescription.text.toString(),
			context!!.getString(R.string.rewards_terms_and_conditions),
			context!!.getString(R.string.notice_of_financial_incentive),
			ccpaOptSubTextDescription,
			termsSpan,
			incentiveSpan
		)
		// Must run after the views are looked up, since it reads toggleLayout and ccpaOptSwitch.
		toggleSwitchOnKeyPress(toggleLayout, ccpaOptSwitch)
		// Passing null installs only the internal handling. Subclasses can call setToggleListener
		// with their own listener, which then runs after the animation step.
		setToggleListener(null)
	}

	/**
	 * Rebuilds the toggle's spoken description from the subtitle and the current on or off state.
	 * It must be called again after every change, which setToggleListener does.
	 */
	private fun setAccessibilityForToggle() {
		AccessibilityUtil.setAccessibilityDelegateForToggle(toggleLayout!!,
			getString(R.string.toggle_settings_action_description),
			"${mCcpaOptSubText!!.text} ${if (ccpaOptSwitch!!.isChecked) getString(R.string.acs_toggle_switch_on) else getString(R.string.acs_toggle_switch_off)}")
	}

	/**
	 * Two chained 1200 ms delays: the back icon becomes accessible after about 1.2 s and its label
	 * is announced at about 2.4 s. Handler() binds to the calling thread's looper, so this must be
	 * called on the main thread.
	 */
	open fun setBackButtonAccessibilityYesAfterDelay() {
		val h = Handler()
		val accessibilityBack = getString(R.string.acs_back)
		h.postDelayed({
			loginRegistrationListener!!.setAccessibilityYesForBackIcon()
			h.postDelayed({
				loginRegistrationListener!!.setAccessibilityAnnouncementForBackIcon(accessibilityBack)
			}, 1200)
		}, 1200)
	}

	/**
	 * Recurses synchronously. With 3 attempts and a header that never reports focus, it requests
	 * focus 3 times in a row and then falls through to the delayed back-button setup. The else
	 * branch runs once per call chain.
	 */
	open fun setFocusToHeader() {
		// Retries focusing the header a limited number of times before announcing the back button
		if (!mEnjoyNowRewardsHeader!!.hasFocus() && accessibilityFocusAttempts > 0) {
			AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mEnjoyNowRewardsHeader, null)
			accessibilityFocusAttempts--
			setFocusToHeader()
		} else {
			setBackButtonAccessibilityYesAfterDelay()
		}
	}

	/**
	 * Tapping the row flips the switch only when accessibility was on at view creation. That flip
	 * goes through the same checked-change listener as a direct tap on the switch.
	 */
	private fun toggleSwitchOnKeyPress(toggleLayout: LinearLayout?, switchCcpaOptInCompat: SwitchCompat?) {
		if (AccessibilityUtil.isAccessibilityEnabled()) {
			toggleLayout!!.setOnClickListener {
				ccpaOptSwitch!!.isChecked = !ccpaOptSwitch!!.isChecked
			}
		}
	}

	open fun setToggleListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
		// The order is: animation gate, then the caller's listener, then the accessibility
		// refresh, then analytics. An external listener therefore runs before the toggle
		// description is updated.
		ccpaOptSwitch!!.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
			val shouldAnimate = isChecked && !animationPlayed
			if (shouldAnimate && toggleAnimationView != null) {
				AppCoreUtilsExtended.hideKeyboard(context as Activity?)
				animateLoyaltyCoins()
			}
			// The flag is set even when the animation view is missing, so the animation is never
			// attempted later either.
			if (shouldAnimate) {
				animationPlayed = true
			}
			onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
			this.setAccessibilityForToggle()
			toggleLayout!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
			captureAnalyticsEvent(if (isChecked) "Toggle On" else "Toggle Off", "Accounts > Registration", "1169")
		}
	}

	/**
	 * Shows the Lottie view, plays it with a hardware layer, and hides it again when it ends. Each
	 * call adds another listener, but the animationPlayed gate limits calls to one per instance.
	 */
	private fun animateLoyaltyCoins() {
		toggleAnimationView!!.apply {
			visibility = View.VISIBLE
			setLayerType(View.LAYER_TYPE_HARDWARE, null)
			enableMergePathsForKitKatAndAbove(true)
			addAnimatorListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(animation: Animator) {
				}

				override fun onAnimationEnd(animation: Animator) {
					toggleAnimationView?.visibility = View.GONE
				}

				override fun onAnimationCancel(animation: Animator) {
				}

				override fun onAnimationStart(animation: Animator) {
				}
			})
			playAnimation()
		}
	}

	override fun onDestroyView() {
		// Release the activity reference to avoid leaking it
		loginRegistrationActivity = null
		super.onDestroyView()
	}

	/**
	 * On the email path the arguments are needed to build the request; with none, nothing is sent
	 * but the finish analytics is still recorded. The social path needs the stored social intent
	 * that initializeData loads.
	 */
	override fun onClick(v: View) {
		if (v.id == R.id.register) {
			if (fromEmailRegistration) {
				if (fragmentArguments != null) {
					setRegistrationInfo(false)
				}
			} else {
				// The switch state reaches the authenticator as an intent extra rather than
				// through RegistrationInfo.
				socialRegIntent!!.putExtra("TOGGLE_CCPA_OPTED_IN", isCcpaOptedIn())
				loginRegistrationActivity!!.getAccountAuthenticator().handleSocialLoginRegistration(
					false,
					socialRegIntent
				)
			}
			captureAnalyticsForFinishRegistration()
		}
	}

	private fun captureAnalyticsForFinishRegistration() {
		AnalyticsHelper.getOrInitInstance()
			.setContextData("loyalty.member", AnalyticsUtils.getInstance().getBooleanValue(isCcpaOptedIn()))
		captureAnalyticsEvent("Finish Registration", "Accounts > Registration", "1171")
		// Only one of the two tracking events is sent per tap, chosen by whether loyalty is
		// enabled.
		if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled) {
			Analytics.trackEvent("GMA Loyalty Enrollment")
		} else {
			Analytics.trackEvent("GMA Registration")
		}
	}

	override fun onResume() {
		super.onResume()
		loginRegistrationListener!!.backButtonVisibility(true)
		// A non-breaking space is set as the back-icon announcement here. setFocusToHeader later
		// sets the localized back label after its delays.
		loginRegistrationListener!!.setAccessibilityAnnouncementForBackIcon("\u00a0")
		// Reset before setFocusToHeader so each resume gets up to three focus attempts.
		accessibilityFocusAttempts = 3
		setFocusToHeader()
		captureAnalyticsPageLoad()
	}

	private fun captureAnalyticsPageLoad() {
		val analyticsHelper = AnalyticsHelper.getOrInitInstance()
		analyticsHelper.setContextData("content.type", "Loyalty")
		analyticsHelper.trackPageViewWithLabel("Register > Log In or Sign Up > Start With Your Email > Enroll in RewardsClub",
			"Register > Loyalty", "Accounts > Registration", "1168")
	}

	/**
	 * Open so subclasses can supply the opt-in state. The request building, subscription map and
	 * analytics all read it, and it requires the switch view to exist.
	 */
	open fun isCcpaOptedIn(): Boolean {
		return ccpaOptSwitch!!.isChecked
	}

	private fun captureAnalyticsEvent(eventName: String, eventLabel: String, beaconId: String) {
		val analyticsHelper = AnalyticsHelper.getOrInitInstance()
		analyticsHelper.setContextData("content.type", "Loyalty")
		analyticsHelper.trackPageEventWithId(eventName, "Sign Up", eventLabel, beaconId)
	}

	private fun captureAnalyticsForLinks(eventName: String, eventType: String, eventLabel: String, beaconId: String, mContentName: String) {
		val analyticsHelper = AnalyticsHelper.getOrInitInstance()
		analyticsHelper.setContextData("content.name", mContentName)
		analyticsHelper.trackPageEventWithId(eventName, eventType, eventLabel, beaconId)
	}

	/**
	 * Builds the request from the fragment arguments and starts the progress indicator, which
	 * onError stops on failure. SUBSCRIBE_EMAIL, when present, overrides the passed flag and also
	 * sets marketing opt-in. Phone and zip are set only when present, and zip also adds the device
	 * country code.
	 */
	private fun setRegistrationInfo(isEmailSubscribeChecked: Boolean) {
		AppDialogUtilsExtended.startActivityIndicator(loginRegistrationActivity!!, R.string.registering)
		val registrationInfo = RegistrationInfo()
		var finalIsEmailSubscribeChecked = isEmailSubscribeChecked
		if (fragmentArguments!!.containsKey("SUBSCRIBE_EMAIL")) {
			finalIsEmailSubscribeChecked = fragmentArguments!!.getBoolean("SUBSCRIBE_EMAIL")
		}
		registrationInfo.setEmail(fragmentArguments!!.getString("email"))
		registrationInfo.setFirstName(fragmentArguments!!.getString("FIRST_NAME"))
		registrationInfo.setLastName(fragmentArguments!!.getString("LAST_NAME"))
		if (fragmentArguments!!.containsKey("phone")) {
			registrationInfo.setPhoneNumber(fragmentArguments!!.getString("phone"))
		}
		// Magic-link sending is false when no password-less setting key is available (the
		// request's flag is a plain boolean).
		registrationInfo.setSendMagicLink(if (AccountHelper.isPasswordLessRegistrationKeyAvailable()) {
			AccountHelper.isPasswordLessRegistrationEnabled()
		} else {
			false
		})
		AccountHelperExtended.updatePrivacyPolicies(registrationInfo)
		if (fragmentArguments!!.containsKey("SUBSCRIBE_EMAIL")) {
			registrationInfo.setOptInForMarketing(fragmentArguments!!.getBoolean("SUBSCRIBE_EMAIL"))
		}

		if (fragmentArguments!!.containsKey("ZIP_CODE")) {
			registrationInfo.setZipCode(fragmentArguments!!.getString("ZIP_CODE"))
			registrationInfo.setCountry(AppCoreUtils.getCountryCode())
		}

		// The same subscribe flag is passed twice: once for the preference update and once for the
		// CCPA subscription map.
		updateCustomerPreferences(finalIsEmailSubscribeChecked, registrationInfo, finalIsEmailSubscribeChecked)
	}

	private fun updateCustomerPreferences(isEmailSubscribeChecked: Boolean, registrationInfo: RegistrationInfo, finalIsEmailSubscribeChecked: Boolean) {
		// Registration starts only after the preference update succeeds. doOnSuccess runs the
		// subscription update and then the server call, and ignoreElement reduces the result to
		// completion. An error from the update, or one thrown inside doOnSuccess, reaches onError.
		AccountHelperExtended.updateCustomerPreferences(isEmailSubscribeChecked)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(AndroidSchedulers.mainThread())
			.doOnSuccess {
				updateCCPASubscriptions(registrationInfo, finalIsEmailSubscribeChecked)
				registerOnServer(registrationInfo)
			}
			.ignoreElement()
			.subscribe(object : DisposableCompletableObserver() {
				override fun onComplete() {
				}

				override fun onError(throwable: Throwable) {
					AppDialogUtilsExtended.stopAllActivityIndicators()
					// McDException errors go through the registration error handling; any other
					// throwable is shown with the general error notification.
					if (throwable is McDException) {
						handleRegistrationErrorOnRegistrationForm(throwable)
					} else {
						// Falls back to toString when the throwable has no localized message, so
						// the sheet always gets non-null text.
						loginRegistrationListener!!.showBottomsheetErrorNotifiation(throwable.localizedMessage ?: throwable.toString(), lifecycleActivity, this@McDToggleCcpaOptInFragment)
					}
				}
			})
	}

	/**
	 * Fills a new map from the CCPA switch and the email flag, then applies that map to the
	 * request.
	 */
	private fun updateCCPASubscriptions(registrationInfo: RegistrationInfo, isChecked: Boolean) {
		val countryCode = HashMap<String, Boolean>()
		SubscriptionHelper.setCCPAToggleSubscriptions(countryCode, isCcpaOptedIn(), isChecked)
		SubscriptionHelper.updateCustomerSubscriptions(registrationInfo, countryCode)
	}

	private fun registerOnServer(registrationInfo: RegistrationInfo) {
		// The observer receives the fragment and the request. Adding it to disposables ties it to
		// the base fragment's cleanup, and results are delivered on the main thread.
		val registerOnServerObserver = McDToggleCcpaOptInRegistrationObserver(this, registrationInfo)
		disposables.add(registerOnServerObserver)
		AccountDataSourceConnector.getInstance()
				.register(registrationInfo)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(registerOnServerObserver)
	}

	/**
	 * Chooses a reaction by error code. 41411 sets the fallback flags, opens the tab login screen
	 * and finishes this activity. 41490 passes the localized message to the login error handler.
	 * 41523 shows a fixed localized string. Any other code shows the localized message in the
	 * general sheet.
	 */
	private fun handleRegistrationErrorOnRegistrationForm(exception: McDException) {
		val message = AccountDataSourceConnector.getInstance().getLocalizedMessage(exception)
		when (exception.errorCode) {
			41411 -> {
				AccountHelper.setRegistrationRedesignFallBackError(true)
				AccountHelper.setIsFallBackEnabled(true)
				DataSourceHelper.getAccountProfileInteractor().launchActivity(lifecycleActivity, Intent(), -1,
					LoginRegistrationTabActivity::class.java,
					AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
				loginRegistrationActivity!!.finish()
			}
			41490 -> {
				loginRegistrationListener!!.handleLoginErrorResponse(message)
			}
			41523 -> {
				loginRegistrationListener!!.showBottomsheetRegistartionErrorNotifiation(lifecycleActivity!!.getString(R.string.registration_failure_error_41523), lifecycleActivity, this)
			}
			else -> {
				loginRegistrationListener!!.showBottomsheetErrorNotifiation(message, lifecycleActivity, this)
			}
		}
	}

	override fun onStop() {
		// Closes a still-open error sheet when the fragment stops. This relies on the activity
		// reference, which onDestroyView clears later in the lifecycle.
		if (loginRegistrationActivity!!.isBottomSheetNotificationAlive()) {
			loginRegistrationListener!!.dismissBottomSheetErrorNotification(true)
		}
		super.onStop()
	}

	/**
	 * Returns accessibility focus to the register button when an error sheet opened with this
	 * fragment as its callback closes.
	 */
	override fun onNotificationDismiss() {
		AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mRegister, null)
	}

	companion object {
		/**
		 * Static accessors expose private state to code outside the class. This getter throws if
		 * onAttach did not set a listener.
		 */
		@JvmStatic
		fun getLoginRegistrationListener(fragment: McDToggleCcpaOptInFragment): LoginRegistrationListener = fragment.loginRegistrationListener!!

		/**
		 * Returns the arguments captured by initializeData. It is null before onCreateView runs or
		 * when the fragment has no arguments.
		 */
		@JvmStatic
		fun getSavedArguments(fragment: McDToggleCcpaOptInFragment): Bundle? = fragment.fragmentArguments

		/**
		 * Routes an exception from outside into the same code-based handling used for
		 * preference-update errors.
		 */
		@JvmStatic
		fun handleRegistrationError(fragment: McDToggleCcpaOptInFragment, exception: McDException) =
			fragment.handleRegistrationErrorOnRegistrationForm(exception)
	}
}
