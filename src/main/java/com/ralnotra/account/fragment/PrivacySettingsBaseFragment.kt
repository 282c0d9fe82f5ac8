/*
 * A base fragment for privacy settings screens that loads the customer's profile subscriptions and
 * saves changed subscriptions back when the screen pauses. getCustomerProfile fetches the profile
 * behind a loading indicator, keeps its subscriptions and then tells the listener. onPause asks
 * the subscription builder whether anything needs sending; if so, it writes the subscriptions into
 * the cached profile and calls the overridable update. A successful update feeds the builder and
 * analytics and shows a success message; a failure is reported, may log the user out and shows an
 * error sticky message.
 */
package com.ralnotra.account.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.AccountCommunicationPreferenceListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.stickymessage.StickyMessageManager
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.core.McDActivityCallBacks
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionDirector
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class PrivacySettingsBaseFragment : McDBaseFragment() {

    /** The screen's header, which screen readers reach first. */
    @JvmField
    var mHeader: View? = null

    /**
     * Passed to the builder to decide whether an update is needed; nothing in this class sets it
     * to true.
     */
    protected var subscriptionsChanged = false
    protected var preferenceLayout: LinearLayout? = null
    /**
     * Stays null until a profile fetch succeeds.
     */
    protected var subscriptions: List<CustomerSubscription>? = null
    /**
     * Holds the profile-fetch observer so onDestroy can dispose it.
     */
    protected var disposables: CompositeDisposable = CompositeDisposable()
    protected var errorScreenName = ""
    protected var successScreenName = ""
    /**
     * The !! throws during construction if the director returns no builder.
     */
    protected var subscriptionBuilder: SubscriptionBuilder = SubscriptionDirector.createBuilder()!!

    override fun onDestroy() {
        if (!this.disposables.isDisposed) {
            this.disposables.dispose()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Runs before super.onPause, so leaving or backgrounding the screen is what triggers
        // saving.
        updateCustomerProfile()
        super.onPause()
    }

    private fun isUpdateRequired(): Boolean {
        // An update is needed only when the builder returns a non-empty result for the current
        // subscriptions (an empty list if none are loaded yet) and the changed flag.
        return subscriptionBuilder?.let {
            AppCoreUtils.isNotEmpty(
                it.buildPrivacySettingsSubscriptions(
                    subscriptions.orEmpty(),
                    subscriptionsChanged
                )
            )
        } ?: run {
            false
        }
    }

    private fun updateCustomerProfile() {
        if (isUpdateRequired()) {
            // Assumes a cached profile exists; the !! throws if there is none.
            val customerProfile = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()!!
            // The subscriptions are converted to a persistence list before being set on the cached
            // profile, which is then sent with no extra subscription array.
            val result = PersistenceUtil.getAsRealmList(subscriptions!!)
            customerProfile.setSubscriptions(result)
            updateCustomerProfile(customerProfile, null)
        }
    }

    private fun handleUpdateProfileFailureResponse(e: McDException) {
        // The same localized message is used for the exception report.
        val message = AccountDataSourceConnector.getInstance().getLocalizedMessage(e)
        PerfAnalyticsInteractor.getInstance().reportException(e, message)
        // These error codes end the session and log the user out
        if (e.getErrorCode() == 40071 ||
            e.getErrorCode() == 41471 ||
            e.getErrorCode() == 40047 ||
            e.getErrorCode() == 41447
        ) {
            AccountHelperExtended.actionLogout(e)
        }
        // Indicators are stopped on every failure, whether or not the user was logged out.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // Shows the error sticky message under the configured error screen name, with the
        // profile-opening action and empty text.
        StickyMessageManager.getInstance().showStickyMessage(
            "profile_error",
            errorScreenName,
            "android.intent.action.OPEN_PROFILE",
            ""
        )
    }

    /**
     * Starts a loading indicator and fetches the profile; on success it stores the subscriptions
     * and calls the listener with the given view, and on error it reports the exception and shows
     * an error notification.
     */
    open fun getCustomerProfile(
        view: View?,
        preferenceListener: AccountCommunicationPreferenceListener?
    ) {
        val customerProfileObserver: CoreObserver<CustomerProfile?> =
            object : CoreObserver<CustomerProfile?>() {
                override fun onError(exception: McDException) {
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    PerfAnalyticsInteractor.getInstance().reportException(
                        exception, AccountDataSourceConnector.getInstance()
                            .getLocalizedMessage(exception)
                    )
                    // The fragment may already be detached when the error arrives, so the
                    // notification is skipped then.
                    if (lifecycleActivity != null) {
                        (lifecycleActivity as McDBaseActivity).showErrorNotification(
                            AccountDataSourceConnector.getInstance()
                                .getLocalizedMessage(exception),
                            false,
                            true,
                            AlertType.ERROR
                        )
                    }
                }

                override fun onResponse(result: CustomerProfile?) {
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    // Throws if the service delivers a null profile.
                    subscriptions = result!!.getSubscriptions()
                    preferenceListener?.onResponse(view!!)
                }
            }
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, R.string.loading)
        // Added before subscribing so that a later onDestroy disposes the pending request.
        disposables.add(customerProfileObserver)
        AccountHelper.getCustomerProfile(null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(customerProfileObserver)
    }

    private fun handleProfileSuccessResponse(result: CustomerProfile) {
        // The saved status map and the builder are refreshed from the server's returned
        // subscriptions before any message is shown.
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(result)
        subscriptionBuilder.applySubscriptions(result.getSubscriptions())
        AnalyticsHelper.getOrInitInstance().trackProfileSignIn(
            result,
            "Signed-In"
        )
        // If sticky messages are disabled, a save broadcast is posted; if enabled, the sticky
        // message is shown only while the app is in the foreground, and otherwise nothing is
        // shown.
        if (!isStickyMessageManagerInitialized()) {
            postNotification(successScreenName)
        } else if (!McDActivityCallBacks.isInBackground()) {
            StickyMessageManager.getInstance().showStickyMessage(
                "profile_success",
                successScreenName,
                null,
                null
            )
        }
    }

    /**
     * With accessibility on, tapping the whole row flips the switch; with it off, no click
     * listener is set on the row.
     */
    open fun toggleSwitchOnKeyPress(
        switchParentLayout: LinearLayout,
        selectedSwitch: SwitchCompat
    ) {
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            switchParentLayout.setOnClickListener { selectedSwitch.isChecked = !selectedSwitch.isChecked }
        }
    }

    /**
     * Does nothing for a null profile; otherwise it sends the profile and the optional
     * subscription array, and handles the result on the main thread.
     */
    protected open fun updateCustomerProfile(
        customerProfile: CustomerProfile?,
        allSubscriptions: Array<String>?
    ) {
        customerProfile?.let { profile ->
            val updateCustomerProfileObserver: CoreObserver<CustomerProfile?> = object : CoreObserver<CustomerProfile?>() {
                override fun onResponse(response: CustomerProfile?) {
                    handleProfileSuccessResponse(response!!)
                }

                override fun onError(e: McDException) {
                    handleUpdateProfileFailureResponse(e)
                }
            }
            AccountDataSourceConnector.getInstance().updateProfile(profile, allSubscriptions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateCustomerProfileObserver)
        }
    }

    private fun isStickyMessageManagerInitialized(): Boolean {
        // Treated as not initialized when no manager instance is returned.
        return StickyMessageManager.getInstance()?.isEnabled() ?: false
    }

    /**
     * Broadcasts the save result through the notification center as an intent carrying the message
     * as an extra.
     */
    protected open fun postNotification(message: String) {
        val intent = Intent("ACTION_SAVE_PREFERENCES").apply {
            putExtra("MESSAGE_SAVE_PREFERENCES", message)
        }
        DataSourceHelper.getNotificationCenterDataSource().postNotification(intent)
    }
}
