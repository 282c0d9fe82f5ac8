/*
 * Shows the account communication settings screen, with links to the notification and email
 * preference screens and, on the opt-in layout, email marketing and personalized offers switches.
 * Each lifecycle callback and listener method on the fragment forwards to a private companion
 * function that takes the fragment as outerObject, and those functions call back into the
 * fragment's public wrappers and super-call helpers. onCreateView picks a layout, binds the
 * switches through initGDPROptInView and then runs initViews. updateToggleOptInPreferencesView
 * later fills the switches from the subscriptions list, and user toggles pass through
 * onCheckedChanged into setViewPreferences. Opening a preference screen registers
 * PreferencesSavedListener, which shows a success notice when a save broadcast arrives and then
 * unregisters itself.
 */
package com.ralnotra.account.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.ralnotra.account.R
import com.ralnotra.account.foodpreferences.PreferencesPresenterImpl
import com.ralnotra.account.listener.AccountCommunicationPreferenceListener
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.interfaces.ScreenWithHeaderCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * The fragment is the click listener for the two preference rows and the checked-change listener
 * for both switches. State it uses but does not declare here, such as gdprOptInEnabled,
 * emailOptIn, pushOptIn, subscriptions, initialPreferences, mHeader and pendingMessage, is
 * inherited.
 */
class AccountCommunicationFragment() : CommunicationPreferencesBaseFragment(), View.OnClickListener, ScreenWithHeaderCallback, CompoundButton.OnCheckedChangeListener, AccountCommunicationPreferenceListener {

    /**
     * Null between onDetach and the next onStart. navigateToPreferencesFragment passes whatever
     * this holds to addObserver.
     */
    var preferencesSavedListener: PreferencesSavedListener? = null
    /**
     * These six lateinit views are bound only in initGDPROptInView. Reading any of them when that
     * function did not run throws UninitializedPropertyAccessException.
     */
    lateinit var emailMarketingParent: LinearLayout
    lateinit var emailMarketingSwitch: SwitchCompat
    lateinit var personalizedOffersParent: LinearLayout
    lateinit var personalizedOffersLayout: LinearLayout
    lateinit var emailMarketLayout: LinearLayout
    lateinit var personalizedOffersSwitch: SwitchCompat

    companion object {

        /**
         * Creates the receiver when none exists, before the superclass start. A receiver still
         * registered from earlier stays referenced by this field.
         */
        private fun onStart(outerObject: AccountCommunicationFragment) {
            if (outerObject.preferencesSavedListener == null) {
                outerObject.preferencesSavedListener = outerObject.PreferencesSavedListener()
            }
            outerObject.superOnStart()
        }

        /**
         * The superclass attach runs first. The localized profile-update error text is then read
         * from the new context and kept in pendingMessage.
         */
        private fun onAttach(outerObject: AccountCommunicationFragment, context: Context) {
            outerObject.superOnAttach(context)
            outerObject.pendingMessage = context.getString(R.string.profile_update_error)
        }

        /**
         * Clears both references before the superclass detach. onStart creates a new receiver when
         * it finds this one null, and initGDPROptInView creates a new presenter.
         */
        private fun onDetach(outerObject: AccountCommunicationFragment) {
            outerObject.preferencesSavedListener = null
            outerObject.preferencesPresenter = null
            outerObject.superOnDetach()
        }

        /**
         * Only the two preference rows register this fragment as their click listener, and any
         * other id does nothing. Each branch logs the click with its own beacon id and then opens
         * the preference screen with the key "notifications" or "email".
         */
        private fun onClick(outerObject: AccountCommunicationFragment, view: View) {
            val viewId = view.id
            if (viewId == R.id.notification_preference) {
                outerObject.captureAnalyticsClickEvent("Push Notifications", "394")
                outerObject.navigateToPreferencesFragment("notifications")
            } else if (viewId == R.id.email_preference) {
                outerObject.captureAnalyticsClickEvent("Email", "395")
                outerObject.navigateToPreferencesFragment("email")
            }
        }

        /**
         * Passes the key to the new screen as the "preferences" argument. The receiver is
         * registered for ACTION_SAVE_PREFERENCES before navigating, so a save on that screen can
         * reach it, and the screen is added under the tag FRAGMENT_PREFERENCES.
         */
        private fun navigateToPreferencesFragment(outerObject: AccountCommunicationFragment, preferenceString: String) {
            val communicationPreferencesFragment = CommunicationPreferencesFragment()
            val bundle = Bundle()
            bundle.putString("preferences", preferenceString)
            communicationPreferencesFragment.setArguments(bundle)
            val notificationCenterDataSource = DataSourceHelper.getNotificationCenterDataSource()
            notificationCenterDataSource.addObserver("ACTION_SAVE_PREFERENCES", outerObject.preferencesSavedListener)
            AppCoreUtils.navigateToFragmentWithAnimation(outerObject.getLifecycleActivity(), communicationPreferencesFragment, "FRAGMENT_PREFERENCES")
        }

        /**
         * User changes to either switch arrive here. The checks set in
         * updateToggleOptInPreferencesView do not, because the listener is removed around them.
         */
        private fun onCheckedChanged(outerObject: AccountCommunicationFragment, buttonView: CompoundButton, isChecked: Boolean) {
            outerObject.setViewPreferences(buttonView, isChecked)
        }

        /**
         * The view argument is ignored. The call only refills both switches from the current
         * subscriptions.
         */
        private fun onResponse(outerObject: AccountCommunicationFragment, view: View) {
            outerObject.updateToggleOptInPreferencesView()
        }

        private fun captureFMI(outerObject: AccountCommunicationFragment) {
        }

        /**
         * The opt-in check from onCreateView is evaluated again here, now with the
         * gdprOptInEnabled value that initGDPROptInView may have recomputed. The notification row
         * is wired in both branches.
         */
        private fun initViews(outerObject: AccountCommunicationFragment, view: View) {
            val mNotificationPreference = view.findViewById<View>(R.id.notification_preference) as McDTextView
            outerObject.mHeader = view.findViewById<View>(R.id.communication_header) as McDTextView
            outerObject.setupHeaderView(outerObject.mHeader)
            // The accessibility button text is appended after a space, so the description reads as
            // the row's text followed by that word.
            mNotificationPreference.contentDescription = mNotificationPreference.text.toString() + " " + outerObject.getString(R.string.accessibility_button_text)
            mNotificationPreference.setOnClickListener(outerObject)
            // When true, the base class's initializeView receives the fragment as listener.
            // Otherwise the email row behaves as a plain link to its preference screen.
            if (outerObject.gdprOptInEnabled && !AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isHideEmailOptInToggle")) {
                outerObject.initializeView(view, outerObject)
            } else {
                val mEmailPreference = view.findViewById<View>(R.id.email_preference) as McDTextView
                mEmailPreference.contentDescription = mEmailPreference.text.toString() + " " + outerObject.getString(R.string.accessibility_button_text)
                mEmailPreference.setOnClickListener(outerObject)
                // Hide email communication options when configured
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.hideEmailCommunications")) {
                    val separator = view.findViewById<View>(R.id.email_preference_line_separator)
                    separator.visibility = View.GONE
                    mEmailPreference.visibility = View.GONE
                }
            }
        }

        /**
         * Called from onCreateView only when the opt-in layout was inflated. Setting
         * emailSubscriptionVisible makes updateToggleOptInPreferencesView fill the email switch,
         * which works because the views it uses are bound here.
         */
        private fun initGDPROptInView(outerObject: AccountCommunicationFragment, view: View) {
            val personalizedOfferDivider = view.findViewById<View>(R.id.personalized_offer_divider)
            outerObject.emailSubscriptionVisible = true
            outerObject.preferencesPresenter = PreferencesPresenterImpl()
            // Both the feature flag and the builder's permission for the offers switch must be
            // true. If either is false, the offers layout stays as inflated and later refreshes
            // skip the offers block.
            outerObject.gdprOptInEnabled = SubscriptionHelper.isGDPROptInFeatureEnabled(true) && SubscriptionHelper.getSubscriptionViewModelBuilder().shouldDisplayPersonalizedOffersSwitch()
            outerObject.emailMarketingParent = view.findViewById<View>(R.id.parent_email_marketing) as LinearLayout
            outerObject.emailMarketLayout = view.findViewById<View>(R.id.email_market_layout) as LinearLayout
            outerObject.emailMarketingSwitch = view.findViewById<View>(R.id.email_marketing) as SwitchCompat
            outerObject.personalizedOffersLayout = view.findViewById<View>(R.id.personalized_offers_layout) as LinearLayout
            outerObject.personalizedOffersParent = view.findViewById<View>(R.id.parent_personilazed_offers) as LinearLayout
            outerObject.personalizedOffersSwitch = view.findViewById<View>(R.id.personalized_offers) as SwitchCompat
            // Users with two toggles also see the personalized offers layout
            if (!SubscriptionHelper.singleToggledUser() && outerObject.gdprOptInEnabled) {
                outerObject.personalizedOffersLayout.visibility = View.VISIBLE
                personalizedOfferDivider.visibility = View.VISIBLE
            }
            // Only the offers switch gets its listener here. The email switch gets its listener in
            // updateToggleOptInPreferencesView.
            outerObject.personalizedOffersSwitch.setOnCheckedChangeListener(outerObject)
        }

        /**
         * Reads opt-in statuses through the profile interactor's lookup by subscription id: "10"
         * for email, and "21" and "23" for offers. For example, with "23" at "Y" and "21" not, the
         * offers switch is enabled and checked. With "21" at "Y", it is disabled, unchecked and
         * greyed whatever "23" holds. refreshPreferencesView runs at the end whichever blocks ran.
         */
        private fun updateToggleOptInPreferencesView(outerObject: AccountCommunicationFragment) {
            val subscriptionViewModelBuilder = SubscriptionHelper.getSubscriptionViewModelBuilder()
            val accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            var customerSubscription: CustomerSubscription?
            var smsSubscription: CustomerSubscription?
            var smsOptIn: String? = null

            // True only after initGDPROptInView, which also bound the email views used in this
            // block.
            if (outerObject.emailSubscriptionVisible) {
                val subscriptionViewModel = subscriptionViewModelBuilder.getSecondarySubscriptionModel()
                customerSubscription = accountProfileInteractor.getCustomerSubscriptionForId(outerObject.subscriptions, "10")
                // Reset to false first, so a missing subscription or any status other than "Y"
                // shows the switch off.
                outerObject.emailOptIn = false
                if (customerSubscription != null) {
                    outerObject.emailOptIn = "Y" == customerSubscription.getOptInStatus()
                }
                // Removing the listener keeps this programmatic check out of setViewPreferences.
                // Otherwise it would write to initialPreferences and send an email toggle
                // analytics event.
                outerObject.emailMarketingSwitch.setOnCheckedChangeListener(null)
                outerObject.emailMarketingSwitch.isChecked = outerObject.emailOptIn
                outerObject.emailMarketingSwitch.setOnCheckedChangeListener(outerObject)
                outerObject.emailMarketingSwitch.text = subscriptionViewModel.getTitle()
                outerObject.emailMarketLayout.visibility = View.VISIBLE
                (outerObject.emailMarketLayout.findViewById<View>(R.id.desc_email_marketing) as TextView).text = subscriptionViewModel.getDescription()
                val switchEmailAccessibility = AccessibilityUtil.getToggleViewContentDescription(outerObject.getString(R.string.email_marketing), outerObject.emailMarketingSwitch.isChecked)
                outerObject.emailMarketingParent.contentDescription = switchEmailAccessibility
                // Runs after the parent's content description reflects the state just set.
                outerObject.toggleSwitchOnKeyPress(outerObject.emailMarketingParent, outerObject.emailMarketingSwitch)
            }
            // Users with two toggles also get the personalized offers toggle
            if (!SubscriptionHelper.singleToggledUser() && outerObject.gdprOptInEnabled) {
                val primarySubscriptionViewModel = subscriptionViewModelBuilder.getPrimarySubscriptionModel()
                customerSubscription = accountProfileInteractor.getCustomerSubscriptionForId(outerObject.subscriptions, "21")
                smsSubscription = accountProfileInteractor.getCustomerSubscriptionForId(outerObject.subscriptions, "23")
                if (smsSubscription != null) {
                    smsOptIn = smsSubscription.getOptInStatus()
                }
                // A missing subscription "23" leaves smsOptIn null, which gives false.
                outerObject.pushOptIn = "Y" == smsOptIn

                // Disable and clear the toggle when subscription 21 is already opted in
                if (customerSubscription != null && "Y" == customerSubscription.getOptInStatus()) {
                    outerObject.personalizedOffersSwitch.isEnabled = false
                    outerObject.pushOptIn = false
                    outerObject.personalizedOffersLayout.setBackgroundResource(R.drawable.home_carousel_deals_card_left_grey_out)
                } else {
                    outerObject.personalizedOffersSwitch.isEnabled = true
                }
                // The listener is detached while isChecked is set here, so this programmatic
                // change does not reach setViewPreferences or send analytics.
                outerObject.personalizedOffersSwitch.setOnCheckedChangeListener(null)
                outerObject.personalizedOffersSwitch.isChecked = outerObject.pushOptIn
                outerObject.personalizedOffersSwitch.setOnCheckedChangeListener(outerObject)
                (outerObject.personalizedOffersLayout.findViewById<View>(R.id.desc_personalized_offers) as TextView).text = primarySubscriptionViewModel.getDescription()
                outerObject.personalizedOffersSwitch.text = primarySubscriptionViewModel.getTitle()
                val switchPushAccessibility = AccessibilityUtil.getToggleViewContentDescription(outerObject.getString(R.string.personalized_offers), outerObject.personalizedOffersSwitch.isChecked)
                outerObject.personalizedOffersParent.contentDescription = switchPushAccessibility
                outerObject.toggleSwitchOnKeyPress(outerObject.personalizedOffersParent, outerObject.personalizedOffersSwitch)
            }
            outerObject.refreshPreferencesView()
        }

        /**
         * Acts on the two switches by id, and any other button does nothing. Each branch updates
         * its row's description and opt-in field and sets analytics context data only when GDPR is
         * enabled. It always sends a toggle event: turning email off, for example, sends "Email
         * Toggle Off" with id 287.
         */
        private fun setViewPreferences(outerObject: AccountCommunicationFragment, compoundButton: CompoundButton, isChecked: Boolean) {
            val switchStatus = if (isChecked) "On" else "Off"
            // Set Content Description for Email-Marketing
            if (compoundButton.id == R.id.email_marketing) {
                val switchEmailAccessibility = AccessibilityUtil.getToggleViewContentDescription(outerObject.getString(R.string.email_marketing), isChecked)
                outerObject.emailMarketingParent.contentDescription = switchEmailAccessibility
                outerObject.emailOptIn = isChecked
                // Stores the email choice under key 2 through the base class's
                // getUpdatedPreference. The !! throws NullPointerException if initialPreferences
                // is still null. The offers branch below does not touch this map.
                outerObject.initialPreferences!!.put(2, outerObject.getUpdatedPreference(2, isChecked))
                if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                    val analyticsHelper = AnalyticsHelper.getOrInitInstance()
                    val analyticsUtils = AnalyticsUtils.getInstance()
                    analyticsHelper.setContextData("user.email", analyticsUtils.getOptInValue(if (isChecked) "Y" else "N"))
                }
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Email Toggle " + switchStatus, "Account Settings", "Accounts > Profile", "287")
            }
            if (compoundButton.id == R.id.personalized_offers) {
                val switchPushAccessibility = AccessibilityUtil.getToggleViewContentDescription(outerObject.getString(R.string.personalized_offers), isChecked)
                outerObject.personalizedOffersParent.contentDescription = switchPushAccessibility
                outerObject.pushOptIn = isChecked
                if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                    val analyticsHelper = AnalyticsHelper.getOrInitInstance()
                    val analyticsUtils = AnalyticsUtils.getInstance()
                    analyticsHelper.setContextData("user.offers", analyticsUtils.getOptInValue(if (isChecked) "Y" else "N"))
                }
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Offers Toggle " + switchStatus, "Account Settings", "Accounts > Profile", "288")
            }
        }

        /**
         * The page name and type are set before the event so the click is reported against the
         * Communications page. outerObject is not used.
         */
        private fun captureAnalyticsClickEvent(outerObject: AccountCommunicationFragment, eventName: String, beaconId: String) {
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Account > Communications", "Account")
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId(eventName, "Communications", "Accounts > Profile", beaconId)
        }

        /**
         * The opt-in layout is inflated only when gdprOptInEnabled is already true and
         * configuration does not hide the email toggle. The flag is read here before
         * initGDPROptInView recomputes it.
         */
        private fun onCreateView(outerObject: AccountCommunicationFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
            var view: View
            if (outerObject.gdprOptInEnabled && !AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isHideEmailOptInToggle")) {
                view = layoutInflater.inflate(R.layout.new_fragment_account_communication, viewGroup, false)
                outerObject.initGDPROptInView(view)
            } else {
                view = layoutInflater.inflate(R.layout.fragment_account_communication, viewGroup, false)
            }
            outerObject.initViews(view)
            // The host must be a McDBaseActivity, or these casts throw ClassCastException.
            // Enabling terms-decline switches the chevron to the plain back icon with the extra
            // flags set.
            if (AppCoreUtils.isTermsAndConditionsDeclineEnabled()) {
                (outerObject.getLifecycleActivity() as McDBaseActivity).setNonPopOverProperty(R.drawable.back, true, true, true)
            } else {
                (outerObject.getLifecycleActivity() as McDBaseActivity).setNonPopOverProperty(R.drawable.back_chevron, true, false, false)
            }
            (outerObject.getLifecycleActivity() as McDBaseActivity).showHideBottomBagBar(false)
            // Records that this fragment hid the bottom bag bar.
            outerObject.bottomBagBarShown = false
            return view
        }

        /**
         * The host must be both a BaseActivity and a McDBaseActivityExtended, or a cast throws
         * ClassCastException.
         */
        private fun initToolbarViews(outerObject: AccountCommunicationFragment) {
            (outerObject.getLifecycleActivity() as BaseActivity).showToolBarBackBtn()
            (outerObject.getLifecycleActivity() as BaseActivity).showToolbarSeperator(false)
            (outerObject.getLifecycleActivity() as McDBaseActivityExtended).showHideArchusView(false)
        }

        /**
         * The toolbar is set after the superclass resume, and again on every resume.
         */
        private fun onResume(outerObject: AccountCommunicationFragment) {
            outerObject.superOnResume()
            outerObject.initToolbarViews()
        }

    }

    /**
     * This override and the ones below only forward to the companion function of the same name,
     * passing this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return Companion.onCreateView(this, inflater, container, savedInstanceState)
    }

    override fun onDetach() {
        Companion.onDetach(this)
    }

    fun initToolbarViews() {
        Companion.initToolbarViews(this)
    }

    override fun onResume() {
        Companion.onResume(this)
    }

    override fun onStart() {
        Companion.onStart(this)
    }

    override fun onAttach(context: Context) {
        Companion.onAttach(this, context)
    }

    fun captureAnalyticsClickEvent(eventName: String, beaconId: String) {
        Companion.captureAnalyticsClickEvent(this, eventName, beaconId)
    }

    override fun onClick(view: View) {
        Companion.onClick(this, view)
    }

    fun navigateToPreferencesFragment(preferenceString: String) {
        Companion.navigateToPreferencesFragment(this, preferenceString)
    }

    /** The toggles were filled from the profile: the screen lays them out again. */
    fun refreshPreferencesView() {
        view?.requestLayout()
    }

    fun updateToggleOptInPreferencesView() {
        Companion.updateToggleOptInPreferencesView(this)
    }

    fun captureFMI() {
        Companion.captureFMI(this)
    }

    fun initViews(view: View) {
        Companion.initViews(this, view)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Companion.onCheckedChanged(this, buttonView, isChecked)
    }

    fun setViewPreferences(compoundButton: CompoundButton, isChecked: Boolean) {
        Companion.setViewPreferences(this, compoundButton, isChecked)
    }

    override fun onResponse(view: View) {
        Companion.onResponse(this, view)
    }

    fun initGDPROptInView(view: View) {
        Companion.initGDPROptInView(this, view)
    }

    /**
     * Receiver for the preferences saved callback.
     */
    inner class PreferencesSavedListener : BroadcastReceiver() {

        /**
         * Acts only when the fragment still has a foreground BaseActivity and the intent is valid
         * for ACTION_SAVE_PREFERENCES. It then shows the MESSAGE_SAVE_PREFERENCES extra as a
         * success alert and unregisters, so one registration serves one save. A broadcast that
         * fails these checks leaves the receiver registered.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (outerFragment().getLifecycleActivity() != null && (outerFragment().getLifecycleActivity() as BaseActivity).isActivityForeground() && AppCoreUtils.isValidActionForReceiver(intent, "ACTION_SAVE_PREFERENCES")) {
                val message = intent.getStringExtra("MESSAGE_SAVE_PREFERENCES")
                (outerFragment().getLifecycleActivity() as BaseActivity).showErrorNotification(message, false, false, AlertType.SUCCESS)
                DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(this)
            }
        }

        /**
         * As an inner class, the receiver keeps a reference to its fragment for as long as it
         * stays registered.
         */
        private fun outerFragment() = this@AccountCommunicationFragment
    }

    /**
     * These helpers let the companion functions reach the superclass lifecycle methods, which they
     * cannot call through super themselves.
     */
    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnStart() {
        super.onStart()
    }

    private fun superOnDetach() {
        super.onDetach()
    }

    private fun superOnAttach(context: Context) {
        super.onAttach(context)
    }
}
