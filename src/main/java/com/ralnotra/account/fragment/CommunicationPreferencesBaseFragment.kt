package com.ralnotra.account.fragment

import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.foodpreferences.PreferencesPresenter
import com.ralnotra.account.listener.AccountCommunicationPreferenceListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerPreference
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager
import com.ralnotra.androidsdk.configuration.manager.RootManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.stickymessage.StickyMessageManager
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionDirector
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import io.reactivex.android.schedulers.AndroidSchedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.json.JSONException
import org.json.JSONObject

/**
 * Open for subclasses, which own the switches and write emailOptIn, pushOptIn and
 * savedPreferences; this base class only loads, compares and saves that state.
 */
@Instrumented
public open class CommunicationPreferencesBaseFragment : AccountBaseFragment() {

    /**
     * Starts null and is replaced by the loaded profile's subscriptions. updateEmailSubscription
     * may append an entry with id "10", and the whole list is written back onto the cached profile
     * in updateCustomerProfile; several methods dereference it with !!, so it must be loaded
     * before a save runs.
     */
    @JvmField var subscriptions: MutableList<CustomerSubscription>? = null
    /**
     * Converts preference lists to id-keyed arrays, compares them and applies them to the profile;
     * while it is null, updateCustomerProfile does nothing.
     */
    @JvmField var preferencesPresenter: PreferencesPresenter? = null
    /**
     * Current switch state compared against the stored "Y"/"N" status of the "10" entry in
     * isEmailSubscriptionChanged and written into it when they differ.
     */
    @JvmField var emailOptIn: Boolean = false
    /**
     * Fed to buildPersonalizedOfferSubscriptions in isUpdateRequired; a non-empty result there
     * counts as a change only while emailSubscriptionVisible is true.
     */
    @JvmField var pushOptIn: Boolean = false
    /**
     * Working copy of the preferences as JSON strings keyed by preference id; getUpdatedPreference
     * reads from it, and validatePreferences compares each of its keys against initialPreferences.
     */
    @JvmField var savedPreferences: SparseArray<String>? = null
    /**
     * Set only by onActivityResult for request code 1000 and cleared in isUpdateRequired once a
     * subscription with id "11" is found and synced.
     */
    @JvmField var pushUpdatePending: Boolean = false
    /**
     * When false, isEmailSubscriptionChanged always returns false, and together with
     * preferenceLocked it decides whether the listener's onResponse fires before or after the
     * profile loads.
     */
    @JvmField var emailSubscriptionVisible: Boolean = false
    /**
     * Read together with emailSubscriptionVisible: if either is true, the listener's onResponse
     * waits for the profile instead of firing at once.
     */
    @JvmField var preferenceLocked: Boolean = false
    /**
     * Snapshot built from the same preference list as savedPreferences but as a separate array, so
     * edits to savedPreferences leave it unchanged and comparisons can detect them.
     */
    @JvmField var initialPreferences: SparseArray<String>? = null

    /**
     * True when either the GDPR opt-in check or the view-model builder's personalized-offers
     * switch flag is true; computed once in init.
     */
    @JvmField var gdprOptInEnabled = false

    /**
     * Entry point for the view: starts the profile load, and the listener receives onResponse
     * either at once or after the profile arrives, depending on the two visibility flags.
     */
    public open fun initializeView(view: View, preferenceListener: AccountCommunicationPreferenceListener) {
        val joinPoint: JoinPoint = Factory.makeJP(initializeViewPart, this, this, view, preferenceListener)
        initializeViewAspect(this, view, preferenceListener, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun initializeView2(view: View, preferenceListener: AccountCommunicationPreferenceListener, joinPoint: JoinPoint) {
        loadCustomerProfile(view, preferenceListener)
    }

    public fun isUpdateRequired(): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(isUpdateRequiredPart, this, this)
        return Conversions.booleanValue(isUpdateRequiredAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Two exclusive paths. When push updates are enabled in config, a push result is pending and
     * GDPR opt-in is off, only the "11" subscription is synced and the preference and email checks
     * are skipped for this call. Otherwise the email, offer and preference checks run through
     * validatePreferences.
     */
    private fun isUpdateRequired2(joinPoint: JoinPoint): Boolean {
        var isUpdateRequired = false

        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.enablePushNotificationUpdate")
                && pushUpdatePending && !SubscriptionHelper.isGDPROptInFeatureEnabled()) {
            // If no subscription with id "11" exists, pushUpdatePending stays true and the method
            // returns false, so the same check repeats on the next pause.
            val pushNotificationSubscription: CustomerSubscription? = DataSourceHelper.getAccountProfileInteractor().getCustomerSubscriptionForId(subscriptions, "11")
            if (pushNotificationSubscription != null) {
                val currentOptInStatus = pushNotificationSubscription.getOptInStatus()
                // Status comes from the device notification setting, not from pushOptIn. Example:
                // stored "N" and notifications on gives "Y", which differs, so an update is
                // required.
                val newOptInStatus = if (AppCoreUtils.isPushNotificationSettingsEnabled()) "Y" else "N"
                pushNotificationSubscription.setOptInStatus(newOptInStatus)
                pushUpdatePending = false
                isUpdateRequired = !currentOptInStatus.equals(newOptInStatus)
            }

        } else {
            // When no "10" entry exists and the config includes that block, one is appended from
            // the subscriptions config, and the flag makes validatePreferences report a change.
            var isEmailSubscriptionPending = false
            if (!isEmailSubscriptionAvailable() && SubscriptionHelper.shouldIncludeSubscription10Block()) {
                updateEmailSubscription()
                isEmailSubscriptionPending = true
            }
            // The !! throws if the director returns no builder.
            val builder: SubscriptionBuilder = SubscriptionDirector.createBuilder()!!
            val newEmailSubscription: List<CustomerSubscription>? = builder.buildEmailMarketingSubscriptions(subscriptions.orEmpty(), emailOptIn)
            val newPushNotificationSubscription: List<CustomerSubscription>? = builder.buildPersonalizedOfferSubscriptions(subscriptions.orEmpty(), pushOptIn)
            // Any non-empty builder result counts as a change, but only while the email section is
            // visible; with emailSubscriptionVisible false this is always false.
            val isEmailSubscriptionChanged = emailSubscriptionVisible && (AppCoreUtils.isNotEmpty(newEmailSubscription) || AppCoreUtils.isNotEmpty(newPushNotificationSubscription))
            isUpdateRequired = validatePreferences(isEmailSubscriptionChanged, isEmailSubscriptionPending)
        }
        return isUpdateRequired
    }

    /**
     * Saving runs here, so leaving the screen triggers the change check and any profile update.
     */
    public override fun onPause() {
        val joinPoint: JoinPoint = Factory.makeJP(onPausePart, this, this)
        onPauseAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onPause2(joinPoint: JoinPoint) {
        // Runs before super.onPause, so the save starts while the fragment is still in its resumed
        // state.
        updateCustomerProfile()
        super.onPause()
    }

    public fun isStickyMessageManagerInitialized(): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(isStickyMessageManagerInitializedPart, this, this)
        return Conversions.booleanValue(isStickyMessageManagerInitializedAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * True only when a root manager exists and reports itself enabled; the value is cast to
     * StickyMessageManager before that check.
     */
    private fun isStickyMessageManagerInitialized2(joinPoint: JoinPoint): Boolean {
        val rootManager: RootManager? = StickyMessageManager.getRootManager()
        return rootManager != null && (rootManager as StickyMessageManager).isEnabled()
    }

    /**
     * Returns the stored JSON for preferenceId with both medium flags set to "Y" or "N", or null
     * when nothing is stored or the JSON cannot be parsed; the result is not written back into
     * savedPreferences here.
     */
    public open fun getUpdatedPreference(preferenceId: Int, isEnabled: Boolean): String? {
        val joinPoint: JoinPoint = Factory.makeJP(getUpdatedPreferencePart, this, this, Conversions.intObject(preferenceId), Conversions.booleanObject(isEnabled))
        return getUpdatedPreferenceAspect(this, preferenceId, isEnabled, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String?
    }

    private fun getUpdatedPreference2(preferenceId: Int, isEnabled: Boolean, joinPoint: JoinPoint): String? {
        val preference: String?

        val enabledValue = if (isEnabled) "Y" else "N"
        // Requires savedPreferences to be loaded; an id with no entry yields null and so a null
        // result.
        val preferenceDetails = savedPreferences!!.get(preferenceId)

        // Example: stored {"email":"N","mobileApp":"N"} with isEnabled true becomes
        // {"email":"Y","mobileApp":"Y"}; other keys in the object are kept.
        preference = if (AppCoreUtils.isNotEmpty(preferenceDetails)) {
            try {
                getPreferenceDetails(preferenceDetails, enabledValue)
            } catch (joe: JSONException) {
                // Unparseable JSON is logged at debug level and treated the same as a missing
                // entry.
                McDLog.debug("AccountBaseFragment", joe.localizedMessage, joe)
                null
            }
        } else {
            null
        }
        return preference
    }

    /**
     * Throws JSONException when preferenceDetails is not a JSON object; getUpdatedPreference
     * catches it, other callers must do the same.
     */
    @Throws(JSONException::class)
    public open fun getPreferenceDetails(preferenceDetails: String, isEnabled: String): String {
        val joinPoint: JoinPoint = Factory.makeJP(getPreferenceDetailsPart, this, this, preferenceDetails, isEnabled)
        return getPreferenceDetailsAspect(this, preferenceDetails, isEnabled, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String
    }

    /**
     * put replaces existing "email" and "mobileApp" values and adds them if absent, and the object
     * is then serialized back to JSON text.
     */
    private fun getPreferenceDetails2(preferenceDetails: String?, isEnabled: String, joinPoint: JoinPoint): String {
        val disableToAllMedium: JSONObject = JSONObject(preferenceDetails)
        disableToAllMedium.put("email", isEnabled)
        disableToAllMedium.put("mobileApp", isEnabled)
        return JSONObjectInstrumentation.toString(disableToAllMedium)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val joinPoint: JoinPoint = Factory.makeJP(onActivityResultPart, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        onActivityResultAspect(this, requestCode, resultCode, data, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * super runs first; after that, only request code 1000 on a live activity marks the push
     * status for re-reading. resultCode and data are ignored, because isUpdateRequired later reads
     * the device setting directly.
     */
    private fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?, joinPoint: JoinPoint) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isActivityAlive() && requestCode == 1000) {
            pushUpdatePending = true
        }
    }

    public fun updateEmailSubscription() {
        val joinPoint: JoinPoint = Factory.makeJP(updateEmailSubscriptionPart, this, this)
        updateEmailSubscriptionAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * blockingGet holds the calling thread until the subscriptions config is available; on this
     * path that is the thread running onPause.
     */
    private fun updateEmailSubscription2(joinPoint: JoinPoint) {
        val lstSubscriptions = SubscriptionHelper.getSubscriptionsConfig(AnyConfigManager.getInstance("subscriptionsConfig").getConfig().blockingGet())
        if (AppCoreUtils.isNotEmpty(lstSubscriptions)) {
            // Each config entry with id "10" gets its status from emailOptIn and is appended to
            // subscriptions, which must be non-null. isUpdateRequired calls this only when no "10"
            // entry exists yet.
            for (subscription: CustomerSubscription in lstSubscriptions) {
                if (subscription.getSubscriptionId().equals("10")) {
                    subscription.setOptInStatus(if (emailOptIn) "Y" else "N")
                    subscriptions!!.add(subscription)
                }
            }
        }
    }

    public fun isEmailSubscriptionAvailable(): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(isEmailSubscriptionAvailablePart, this, this)
        return Conversions.booleanValue(isEmailSubscriptionAvailableAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Scans in order and stops at the first subscription whose id matches "10"; a null or empty
     * list gives false.
     */
    private fun isEmailSubscriptionAvailable2(joinPoint: JoinPoint): Boolean {
        var isEmailSubscriptionAvailable = false

        if (AppCoreUtils.isNotEmpty(subscriptions)) {
            for (i in 0 until subscriptions!!.size) {
                if (subscriptions!![i].getSubscriptionId().equals("10", ignoreCase = true)) {
                    isEmailSubscriptionAvailable = true
                    break
                }
            }
        }
        return isEmailSubscriptionAvailable
    }

    public fun isEmailSubscriptionChanged(): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(isEmailSubscriptionChangedPart, this, this)
        return Conversions.booleanValue(isEmailSubscriptionChangedAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Has a side effect: when the stored status disagrees with emailOptIn, the entry is updated
     * and true is returned, so an immediate second call returns false. Example: stored "Y" with
     * emailOptIn false is set to "N" and returns true. Any stored value other than "Y", including
     * null, counts as opted out.
     */
    private fun isEmailSubscriptionChanged2(joinPoint: JoinPoint): Boolean {
        if (emailSubscriptionVisible) {
            val emailSubscription: CustomerSubscription? = getEmailCustomerSubscription()
            if (emailSubscription != null) {
                val savedOptInStatus: String? = emailSubscription.getOptInStatus()
                val currentOptInStatus: String = if (emailOptIn) "Y" else "N"
                val isEmailSettingsEnabled = "Y".equals(savedOptInStatus)
                if (isEmailSettingsEnabled != emailOptIn) {
                    emailSubscription.setOptInStatus(currentOptInStatus)
                    return true
                }
            }
        }
        return false
    }

    public open fun getEmailCustomerSubscription(): CustomerSubscription? {
        val joinPoint: JoinPoint = Factory.makeJP(getEmailCustomerSubscriptionPart, this, this)
        return getEmailCustomerSubscriptionAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as CustomerSubscription?
    }

    /**
     * Returns the first entry whose id equals "10" exactly, or null when the list is null, empty
     * or has no match; the returned object is the live list element, so changes to it reach the
     * saved subscriptions.
     */
    private fun getEmailCustomerSubscription2(joinPoint: JoinPoint): CustomerSubscription? {
        var emailSubscription: CustomerSubscription? = null
        if (!ListUtils.isEmpty(subscriptions)) {
            for (customerSubscription: CustomerSubscription in subscriptions!!) {
                if ("10".equals(customerSubscription.getSubscriptionId())) {
                    emailSubscription = customerSubscription
                    break
                }
            }
        }
        return emailSubscription
    }

    public open fun getPushNotificationSubscription(): CustomerSubscription? {
        val joinPoint: JoinPoint = Factory.makeJP(getPushNotificationSubscriptionPart, this, this)
        return getPushNotificationSubscriptionAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as CustomerSubscription?
    }

    /**
     * Same scan as getEmailCustomerSubscription2, but for id "11".
     */
    private fun getPushNotificationSubscription2(joinPoint: JoinPoint): CustomerSubscription? {
        var pushNotificationSubscription: CustomerSubscription? = null
        if (!ListUtils.isEmpty(subscriptions)) {
            for (customerSubscription: CustomerSubscription in subscriptions!!) {
                if ("11".equals(customerSubscription.getSubscriptionId())) {
                    pushNotificationSubscription = customerSubscription
                    break
                }
            }
        }
        return pushNotificationSubscription
    }

    public override fun handleUpdateProfileSuccessResponse(customerProfile: CustomerProfile, successMessage: String?) {
        val joinPoint: JoinPoint = Factory.makeJP(handleUpdateProfileSuccessResponsePart, this, this, customerProfile, successMessage)
        handleUpdateProfileSuccessResponseAspect(this, customerProfile, successMessage, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Sign-in analytics are always tracked. Without sticky messages the success text is posted as
     * a notification. With them, the sticky message is shown only while the app is in the
     * foreground, so a save that finishes in the background shows nothing.
     */
    private fun handleUpdateProfileSuccessResponse2(customerProfile: CustomerProfile?, successMessage: String?, joinPoint: JoinPoint) {
        val analyticsHelper: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.trackProfileSignIn(customerProfile, "Signed-In")
        if (!isStickyMessageManagerInitialized()) {
            postNotification(successMessage)
        } else {
            if (!McDActivityCallBacks.isInBackground()) {
                StickyMessageManager.getInstance().showStickyMessage("profile_success", successMessage, null, null)
            }
        }
    }

    public override fun handleUpdateProfileFailureResponse(mcDException: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(handleUpdateProfileFailureResponsePart, this, this, mcDException)
        handleUpdateProfileFailureResponseAspect(this, mcDException, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Without sticky messages, the localized failure is reported to performance analytics and
     * posted, and the superclass handler is not called. With them, a sticky error carrying the
     * open-profile action is shown and then the superclass handler runs.
     */
    private fun handleUpdateProfileFailureResponse2(mcDException: McDException?, joinPoint: JoinPoint) {
        if (!isStickyMessageManagerInitialized()) {
            val failureMessage: String? = AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException!!)
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, failureMessage)
            postNotification(failureMessage)
        } else {
            StickyMessageManager.getInstance().showStickyMessage("profile_error", pendingMessage, "android.intent.action.OPEN_PROFILE", "")
            super.handleUpdateProfileFailureResponse(mcDException!!)
        }
    }

    public open fun toggleSwitchOnKeyPress(offerLayout: LinearLayout, selectedSwitch: SwitchCompat) {
        val joinPoint: JoinPoint = Factory.makeJP(toggleSwitchOnKeyPressPart, this, this, offerLayout, selectedSwitch)
        toggleSwitchOnKeyPressAspect(this, offerLayout, selectedSwitch, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The row click listener is installed only while accessibility is on; otherwise the layout's
     * existing listener is left as it is.
     */
    private fun toggleSwitchOnKeyPress2(offerLayout: LinearLayout, selectedSwitch: SwitchCompat, joinPoint: JoinPoint) {
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            // The lambda has no fragment instance, so its join point is built with null
            // this/target and routed through the static toggleSwitchAspect.
            offerLayout.setOnClickListener(({ v: View ->
                val lambdaJoinPoint: JoinPoint = Factory.makeJP(toggleSwitchPart, null, null, selectedSwitch, v)
                toggleSwitchAspect(selectedSwitch, v, lambdaJoinPoint, AspectLogging.getInstance(), lambdaJoinPoint as ProceedingJoinPoint)
            }))
        }
    }

    public fun validatePreferences(preferenceChanged: Boolean, isEmailSubscriptionUpdated: Boolean): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(validatePreferencesPart, this, this, Conversions.booleanObject(preferenceChanged), Conversions.booleanObject(isEmailSubscriptionUpdated))
        return Conversions.booleanValue(validatePreferencesAspect(this, preferenceChanged, isEmailSubscriptionUpdated, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * A change is found from the caller's flag, from the first preference id whose saved value
     * differs from the initial one, or from a newly appended "10" entry.
     * isEmailSubscriptionChanged is placed first in the final expression, so it always runs and
     * updates the "10" entry's status even when a change was already found.
     */
    private fun validatePreferences2(preferenceChanged: Boolean, isEmailSubscriptionUpdated: Boolean, joinPoint: JoinPoint): Boolean {
        var isChanged = preferenceChanged

        if (!isChanged && savedPreferences != null) {
            for (i in 0 until savedPreferences!!.size()) {
                val key: Int = savedPreferences!!.keyAt(i)
                // The loop stops at the first changed key; the presenter must be non-null here
                // because it is dereferenced with !!.
                isChanged = preferencesPresenter!!.isPreferenceChanged(initialPreferences, savedPreferences!!, key)
                if (isChanged) {
                    break
                }
            }
        }
        if (isEmailSubscriptionUpdated && SubscriptionHelper.shouldIncludeSubscription10Block()) {
            isChanged = true
        }
        return isEmailSubscriptionChanged() || isChanged
    }

    public fun updateCustomerProfile() {
        val joinPoint: JoinPoint = Factory.makeJP(updateCustomerProfilePart, this, this)
        updateCustomerProfileAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * isUpdateRequired runs only when a presenter exists, and its status syncing happens only
     * then. The cached profile must exist (!!), receives the preferences and a realm copy of
     * subscriptions, and is sent through the inherited updateCustomerProfile with the
     * saved-successfully message.
     */
    private fun updateCustomerProfile2(joinPoint: JoinPoint) {
        if (preferencesPresenter != null && isUpdateRequired()) {
            val customerProfile = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()!!
            // initialPreferences is what is passed here, not savedPreferences.
            preferencesPresenter!!.updatePreferences(customerProfile, initialPreferences)
            customerProfile.setSubscriptions(PersistenceUtil.getAsRealmList(subscriptions!!))
            updateCustomerProfile(customerProfile, getString(R.string.preferences_saved_successful), null, false)
        }
    }

    private fun loadCustomerProfile(view: View, profileListener: AccountCommunicationPreferenceListener) {
        val customerProfileObserver = CustomerProfileObserver(this, profileListener, view)

        // When neither section is shown the views are set up before the profile arrives
        if (!emailSubscriptionVisible && !preferenceLocked) {
            profileListener.onResponse(view)
        }

        // The loading indicator stays up until the observer's onResponse or onError stops all
        // indicators.
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, R.string.loading)
        // Registered with the inherited disposables container before subscribing.
        disposables.add(customerProfileObserver)
        // Results are delivered on the main thread, so the observer can touch views and fragment
        // fields directly.
        AccountHelper.getCustomerProfile(null).observeOn(AndroidSchedulers.mainThread()).subscribe(customerProfileObserver)
    }

    /**
     * Holds the fragment, listener and view it was created with and writes its results straight
     * into the fragment's public fields.
     */
    public class CustomerProfileObserver(
        @JvmField val fragment: CommunicationPreferencesBaseFragment,
        @JvmField val profileListener: AccountCommunicationPreferenceListener,
        @JvmField val view: View
    ) : CoreObserver<CustomerProfile?>() {

        override fun onResponse(customerProfile: CustomerProfile?) {
            val joinPoint: JoinPoint = Factory.makeJP(onResponsePart, this, this, customerProfile)
            // A null profile fails the !! before the indicators are stopped.
            onResponseAspect(this, customerProfile!!, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        private fun onResponse2(customerProfile: CustomerProfile) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            val customerPreferences: List<CustomerPreference>? = customerProfile.getPreferences()
            // Subscriptions are replaced even when the profile has no preferences.
            fragment.subscriptions = customerProfile.getSubscriptions()
            // With an empty preference list, neither listener callback fires and the preference
            // arrays keep their earlier values.
            if (!EmptyChecker.isEmpty(customerPreferences)) {
                fragment.preferencesPresenter!!.setCustomerPreferences(customerPreferences!!)
                // Both arrays come from the same list, but through separate calls, so
                // savedPreferences can be edited while initialPreferences stays as the baseline.
                fragment.savedPreferences = fragment.preferencesPresenter!!.getPreferenceDetailsArray(customerPreferences)
                fragment.initialPreferences = fragment.preferencesPresenter!!.getPreferenceDetailsArray(customerPreferences)
                // Fires onResponse only in the case where loadCustomerProfile skipped its
                // immediate call, so a successful non-empty load triggers it once.
                if (fragment.emailSubscriptionVisible || fragment.preferenceLocked) {
                    profileListener.onResponse(view)
                }
                profileListener.onPreferencesLoaded()
            }
        }

        override fun onError(mcDException: McDException) {
            val joinPoint: JoinPoint = Factory.makeJP(onErrorPart, this, this, mcDException)
            onErrorAspect(this, mcDException, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        }

        /**
         * The listener gets onPreferencesLoaded even on failure, but onResponse is never sent
         * here, so a view waiting on it for the visible or locked case is not set up.
         */
        private fun onError2(mcDException: McDException) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException))
            (fragment.lifecycleActivity as McDBaseActivity).showErrorNotification(AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException), false, true, AlertType.ERROR)
            profileListener.onPreferencesLoaded()
        }

        companion object {

            lateinit var onResponsePart: JoinPoint.StaticPart
            lateinit var onErrorPart: JoinPoint.StaticPart

            /**
             * Fills both static parts when the companion is initialized, before the observer's
             * methods can read them.
             */
            init {
                initJoinPoints()
            }

            /**
             * The body runs first, then the join point goes to telemetry with zero timings and a
             * null result; an exception from the body skips the telemetry call.
             */
            @JvmStatic
            fun onResponseAspect(observer: CustomerProfileObserver, customerProfile: CustomerProfile, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
                observer.onResponse2(customerProfile)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackMethodExecution(pjp, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onErrorAspect(observer: CustomerProfileObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
                observer.onError2(mcDException)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackMethodExecution(pjp, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun initJoinPoints() {
                // Builds the static parts that describe onResponse and onError; the signature
                // strings and trailing numbers are passed to the factory exactly as written.
                val factory: Factory = Factory("CommunicationPreferencesBaseFragment.java", CustomerProfileObserver::class.java)
                onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment$1", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 95)
                onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 112)
            }
        }
    }

    init {
        // The builder returned here is discarded; isUpdateRequired asks the director for one
        // again.
        SubscriptionDirector.createBuilder()
        val gdprOptInConfigValue: Boolean = SubscriptionHelper.isGDPROptInFeatureEnabled(true)
        // Evaluated once per fragment instance during construction, so later config changes are
        // not picked up by an existing fragment.
        gdprOptInEnabled = gdprOptInConfigValue || SubscriptionHelper.getSubscriptionViewModelBuilder().shouldDisplayPersonalizedOffersSwitch()
    }

    /**
     * Holds one static join-point part per wrapped method plus the static "...Aspect" dispatchers;
     * the lateinit parts are filled by the init block below, which runs when the companion is
     * initialized.
     */
    companion object {

        lateinit var updateCustomerProfilePart: JoinPoint.StaticPart
        lateinit var validatePreferencesPart: JoinPoint.StaticPart
        lateinit var toggleSwitchPart: JoinPoint.StaticPart
        lateinit var toggleSwitchOnKeyPressPart: JoinPoint.StaticPart
        lateinit var handleUpdateProfileFailureResponsePart: JoinPoint.StaticPart
        lateinit var handleUpdateProfileSuccessResponsePart: JoinPoint.StaticPart
        lateinit var getPushNotificationSubscriptionPart: JoinPoint.StaticPart
        lateinit var getEmailCustomerSubscriptionPart: JoinPoint.StaticPart
        lateinit var isEmailSubscriptionChangedPart: JoinPoint.StaticPart
        lateinit var isEmailSubscriptionAvailablePart: JoinPoint.StaticPart
        lateinit var updateEmailSubscriptionPart: JoinPoint.StaticPart
        lateinit var onActivityResultPart: JoinPoint.StaticPart
        lateinit var getPreferenceDetailsPart: JoinPoint.StaticPart
        lateinit var getUpdatedPreferencePart: JoinPoint.StaticPart
        lateinit var isStickyMessageManagerInitializedPart: JoinPoint.StaticPart
        lateinit var onPausePart: JoinPoint.StaticPart
        lateinit var isUpdateRequiredPart: JoinPoint.StaticPart
        lateinit var initializeViewPart: JoinPoint.StaticPart

        /**
         * Uses the static-method telemetry call because the lambda join point has no instance.
         */
        @JvmStatic
        fun toggleSwitchAspect(selectedSwitch: SwitchCompat, v: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            toggleSwitch(selectedSwitch, v, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackStaticMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun toggleSwitch(selectedSwitch: SwitchCompat, v: View, joinPoint: JoinPoint) {
            selectedSwitch.setChecked(!selectedSwitch.isChecked())
        }

        @JvmStatic
        fun initializeViewAspect(fragment: CommunicationPreferencesBaseFragment, view: View, preferenceListener: AccountCommunicationPreferenceListener, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.initializeView2(view, preferenceListener, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * The boolean is boxed so it can travel through the common Any? path to telemetry, and the
         * public wrapper unboxes it again.
         */
        @JvmStatic
        fun isUpdateRequiredAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(fragment.isUpdateRequired2(pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onPauseAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.onPause2(pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isStickyMessageManagerInitializedAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(fragment.isStickyMessageManagerInitialized2(pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getUpdatedPreferenceAspect(fragment: CommunicationPreferencesBaseFragment, preferenceId: Int, isEnabled: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val preference: String? = fragment.getUpdatedPreference2(preferenceId, isEnabled, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, preference)
            return preference
        }

        /**
         * A JSONException from the body propagates before telemetry is called, so failed parses
         * are not reported here.
         */
        @JvmStatic
        fun getPreferenceDetailsAspect(fragment: CommunicationPreferencesBaseFragment, preferenceDetails: String, isEnabled: String, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val details: String = fragment.getPreferenceDetails2(preferenceDetails, isEnabled, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, details)
            return details
        }

        @JvmStatic
        fun onActivityResultAspect(fragment: CommunicationPreferencesBaseFragment, requestCode: Int, resultCode: Int, data: Intent?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.onActivityResult2(requestCode, resultCode, data, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateEmailSubscriptionAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.updateEmailSubscription2(pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isEmailSubscriptionAvailableAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(fragment.isEmailSubscriptionAvailable2(pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isEmailSubscriptionChangedAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(fragment.isEmailSubscriptionChanged2(pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun getEmailCustomerSubscriptionAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val emailSubscription: CustomerSubscription? = fragment.getEmailCustomerSubscription2(pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, emailSubscription)
            return emailSubscription
        }

        @JvmStatic
        fun getPushNotificationSubscriptionAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val pushNotificationSubscription: CustomerSubscription? = fragment.getPushNotificationSubscription2(pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, pushNotificationSubscription)
            return pushNotificationSubscription
        }

        /**
         * The profile is handed on as nullable, although the public override only accepts a
         * non-null one.
         */
        @JvmStatic
        fun handleUpdateProfileSuccessResponseAspect(fragment: CommunicationPreferencesBaseFragment, customerProfile: CustomerProfile?, successMessage: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.handleUpdateProfileSuccessResponse2(customerProfile, successMessage, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleUpdateProfileFailureResponseAspect(fragment: CommunicationPreferencesBaseFragment, mcDException: McDException?, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.handleUpdateProfileFailureResponse2(mcDException, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun toggleSwitchOnKeyPressAspect(fragment: CommunicationPreferencesBaseFragment, offerLayout: LinearLayout, selectedSwitch: SwitchCompat, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.toggleSwitchOnKeyPress2(offerLayout, selectedSwitch, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * The boxed boolean returned here is what isUpdateRequired receives, after
         * isEmailSubscriptionChanged may already have changed the "10" entry.
         */
        @JvmStatic
        fun validatePreferencesAspect(fragment: CommunicationPreferencesBaseFragment, preferenceChanged: Boolean, isEmailSubscriptionUpdated: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(fragment.validatePreferences2(preferenceChanged, isEmailSubscriptionUpdated, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun updateCustomerProfileAspect(fragment: CommunicationPreferencesBaseFragment, joinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            fragment.updateCustomerProfile2(pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * Runs initJoinPoints when the companion is initialized, before any wrapper method can
         * read the parts.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory: Factory = Factory("CommunicationPreferencesBaseFragment.java", CommunicationPreferencesBaseFragment::class.java)
            initializeViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "initializeView", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "android.view.View:com.ralnotra.account.listener.AccountCommunicationPreferenceListener", "view:preferenceListener", "", "void"), 92)
            isUpdateRequiredPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isUpdateRequired", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "boolean"), 138)
            onPausePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "void"), 310)
            isStickyMessageManagerInitializedPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isStickyMessageManagerInitialized", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "boolean"), 318)
            getUpdatedPreferencePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUpdatedPreference", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "int:boolean", "preferenceId:isEnabled", "", "java.lang.String"), 330)
            getPreferenceDetailsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getPreferenceDetails", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "java.lang.String:java.lang.String", "preferenceDetails:isEnabled", "org.json.JSONException", "java.lang.String"), 355)
            onActivityResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 363)
            updateEmailSubscriptionPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateEmailSubscription", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "void"), 373)
            isEmailSubscriptionAvailablePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEmailSubscriptionAvailable", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "boolean"), 397)
            // This part describes the click lambda in toggleSwitchOnKeyPress and is the one used
            // by toggleSwitchAspect.
            toggleSwitchPart = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$toggleSwitchOnKeyPress\$0", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "androidx.appcompat.widget.SwitchCompat:android.view.View", "selectedSwitch:v", "", "void"), 289)
            validatePreferencesPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validatePreferences", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "boolean:boolean", "preferenceChanged:isEmailSubscriptionUpdated", "", "boolean"), 180)
            isEmailSubscriptionChangedPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEmailSubscriptionChanged", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "boolean"), 205)
            getPushNotificationSubscriptionPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getPushNotificationSubscription", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription"), 226)
            getEmailCustomerSubscriptionPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getEmailCustomerSubscription", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "com.ralnotra.androidsdk.account.network.model.CustomerSubscription"), 241)
            handleUpdateProfileSuccessResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleUpdateProfileSuccessResponse", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "com.ralnotra.androidsdk.account.network.model.CustomerProfile:java.lang.String", "profile:successMessage", "", "void"), 255)
            handleUpdateProfileFailureResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleUpdateProfileFailureResponse", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 267)
            toggleSwitchOnKeyPressPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "toggleSwitchOnKeyPress", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "android.widget.LinearLayout:androidx.appcompat.widget.SwitchCompat", "offerLayout:selectedSwitch", "", "void"), 287)
            updateCustomerProfilePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateCustomerProfile", "com.ralnotra.account.fragment.CommunicationPreferencesBaseFragment", "", "", "", "void"), 297)
        }
    }
}
