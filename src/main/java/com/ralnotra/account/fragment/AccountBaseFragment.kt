/*
 * Base for account screens: it sends profile updates and logouts as Rx streams delivered on the
 * main thread, and routes their results to overridable success, failure and logout handlers. Every
 * observer goes into the shared disposables, which onDestroy disposes unless disposeOnDestroy was
 * turned off. onResume sends logged-out users on the listed account screens back to Home. The
 * remaining helpers check form fields, show or hide their error strips, and check the network
 * before a request.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

open class AccountBaseFragment : McDBaseFragment() {

    /**
     * Holds every observer from updateCustomerProfile and logoutUserApi, so disposing it in
     * onDestroy cancels callbacks still pending; RxJava disposes anything added to an already
     * disposed CompositeDisposable at once.
     */
    @JvmField
    var disposables = CompositeDisposable()

    /**
     * When false, onDestroy leaves the subscriptions running, so handlers can still fire after the
     * fragment is destroyed.
     */
    @JvmField
    var disposeOnDestroy = true

    @JvmField
    var pendingMessage: String? = ""

    /**
     * Filled lazily by getActivityFromWeakReference, so the fragment does not keep its activity
     * alive.
     */
    @JvmField
    var activityReference: WeakReference<AccountActivity>? = null

    /** The context the fragment is attached to, kept from onAttach. */
    lateinit var mContext: Context

    /** The screen's header, which screen readers reach first. */
    @JvmField
    var mHeader: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading mContext before onAttach throws, because it is lateinit.
        mContext = context
    }

    // Redirect to Home if the user is no longer logged in
    override fun onResume() {
        super.onResume()
        // All three conditions must hold: a logged-out user on any other fragment, or outside
        // AccountActivity, stays where they are.
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
            && lifecycleActivity is AccountActivity
            && (this is ChangeZipCodeFragment
                    || this is ChangePasswordFragment || this is ChangeUserEmailFragment
                    || this is ChangeUserPhoneFragment || this is AccountCommunicationFragment
                    || this is CommunicationPreferencesFragment || this is AccountFragment)
        ) {
            val intent = Intent()
            // Clearing the task starts Home fresh, so Back cannot return to the account screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            DataSourceHelper.getHomeHelper()
                .launch(
                    "HOME",
                    intent,
                    lifecycleActivity,
                    -1,
                    AppCoreConstants.AnimationType.NONE
                )
        }
    }

    // Construct CoreObserver for updating Profile
    open fun updateCustomerProfile(
        customerProfile: CustomerProfile?,
        successMessage: String?,
        filters: Array<String>?
    ) {
        // A null profile does nothing: no request is sent and neither handler is called.
        if (customerProfile != null) {
            val observer = object : CoreObserver<CustomerProfile?>() {
                override fun onResponse(response: CustomerProfile?) {
                    this@AccountBaseFragment.handleUpdateProfileSuccessResponse(response!!, successMessage)
                }

                override fun onError(exception: McDException) {
                    this@AccountBaseFragment.handleUpdateProfileFailureResponse(exception)
                }
            }
            // Added before subscribing, so a later dispose cancels this request as well.
            disposables.add(observer)
            // Results arrive on the main thread, so the handlers can touch views and dialogs
            // directly.
            AccountDataSourceConnector.getInstance().updateProfile(customerProfile, filters)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    open fun updateCustomerProfile(
        customerProfile: CustomerProfile?,
        successMessage: String?,
        filters: Array<String>?,
        disposeOnDestroy: Boolean
    ) {
        // The flag is stored on the fragment and never reset, so passing false once also keeps
        // onDestroy from disposing every other subscription.
        this.disposeOnDestroy = disposeOnDestroy
        updateCustomerProfile(customerProfile, successMessage, filters)
    }

    // Pop the fragment from the backstack and perform the tasks required when successfully
    // profile is updated
    open fun handleUpdateProfileSuccessResponse(profile: CustomerProfile, successMessage: String?) {
        // Order matters: the status map is saved, progress and analytics are stopped, and the
        // message is queued for the previous screen before this fragment is popped.
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(profile)
        AppDialogUtilsExtended.stopAllActivityIndicators()
        stopChangeNameMonitoring()
        (lifecycleActivity as? BaseActivity)?.showMessageInPreviousFragment(
            successMessage,
            false, false, AlertType.SUCCESS
        )
        // The pop is skipped when isFragmentActive() fails, but the message and the saved map
        // still take effect.
        if (isFragmentActive()) {
            fragmentManager!!.popBackStack()
        }
    }

    // Stop the indicators and show the error of a failed profile update
    open fun handleUpdateProfileFailureResponse(exception: McDException) {
        // These error codes log the user out
        if (exception.errorCode == 40071 || exception.errorCode == 41471
            || exception.errorCode == 40047 || exception.errorCode == 41447
        ) {
            // The user is logged out first, yet the error is still shown and reported below.
            AccountHelperExtended.actionLogout(exception)
        }
        AppDialogUtilsExtended.stopAllActivityIndicators()
        stopChangeNameMonitoring()
        val message = AccountDataSourceConnector.getInstance().getLocalizedMessage(exception)
        // Showing the error needs a live activity, but the exception is reported either way.
        if (isActivityAlive()) {
            (lifecycleActivity as BaseActivity).showErrorNotification(message, false, true, AlertType.ERROR)
        }
        PerfAnalyticsInteractor.getInstance().reportException(exception, message)
    }

    // Stop the name and zip code change analytics
    fun stopChangeNameMonitoring() {
        // Both the name and the zip code actions are ended on every success and failure, whichever
        // field changed.
        PerfAnalyticsInteractor.getInstance().addAttribute("nameChange", "firstMeaningfulDisplay")
        PerfAnalyticsInteractor.getInstance().addAttribute("nameChange", "firstMeaningfulInteraction")
        PerfAnalyticsInteractor.getInstance().trackUserAction("nameChange")
        PerfAnalyticsInteractor.getInstance().addAttribute("zipCodeChange", "firstMeaningfulDisplay")
        PerfAnalyticsInteractor.getInstance().addAttribute("zipCodeChange", "firstMeaningfulInteraction")
        PerfAnalyticsInteractor.getInstance().trackUserAction("zipCodeChange")
    }

    // Construct LogoutObserver
    open fun logoutUserApi(isFromDialog: Boolean) {
        // Both logout flags are set before the request; both callbacks clear them through
        // clearLogoutFlowFlag.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isLogoutFlow", true)
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("logoutflow", true)
        val accountAuthenticator = AccountAuthenticatorImplementation()
        accountAuthenticator.init(lifecycleActivity, null, null)
        val observer = object : CoreObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                this@AccountBaseFragment.handleLogoutResponse()
                // The breadcrumb is recorded only for logouts started from a dialog; on error it
                // records false.
                if (isFromDialog) {
                    BreadcrumbUtils.trackLogout(response, isFromDialog)
                }
                AppCoreUtils.clearLogoutFlowFlag()
            }

            override fun onError(exception: McDException) {
                PerfAnalyticsInteractor.getInstance().reportException(exception, "")
                // The logout handler runs on failure too, so a subclass reacts the same way
                // whether or not the server call succeeded.
                this@AccountBaseFragment.handleLogoutResponse()
                if (isFromDialog) {
                    BreadcrumbUtils.trackLogout(false, isFromDialog)
                }
                AppCoreUtils.clearLogoutFlowFlag()
            }
        }
        // Tracked like profile updates, so destroying the fragment can cancel the logout
        // callbacks.
        disposables.add(observer)
        accountAuthenticator.logoutUser()!!
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    open fun handleLogoutResponse() {
        // The default only logs a warning; subclasses override it to act on logout.
        McDLog.warn("AccountBaseFragment", "Overridden in sub classes")
    }

    // Send the Save preference Broadcast
    open fun postNotification(message: String?) {
        // Listeners match on this action and extra key, so both strings must stay in step with the
        // receivers.
        val intent = Intent("ACTION_SAVE_PREFERENCES")
        intent.putExtra("MESSAGE_SAVE_PREFERENCES", message)
        DataSourceHelper.getNotificationCenterDataSource().postNotification(intent)
    }

    override fun onDestroy() {
        if (disposeOnDestroy) {
            if (!disposables.isDisposed) {
                // Runs only when disposeOnDestroy is true; otherwise the subscriptions are left
                // running.
                disposables.dispose()
            }
        }
        super.onDestroy()
    }

    /** The fragment is attached: its context and resources can be reached. */
    val isContextReady: Boolean
        get() = isAdded && context != null

    /**
     * A field holding only spaces counts as empty: "  " gives false.
     */
    fun isFilled(field: McDEditText): Boolean = !field.text.isNullOrBlank()

    /** Shows message in the field's error strip (its text view) and tells screen readers. */
    open fun showErrorOnField(field: McDEditText, errorLayout: LinearLayout?, message: String?, announce: Boolean = true) {
        // A null layout means nothing is shown and nothing is announced.
        errorLayout ?: return
        errorLayout.visibility = View.VISIBLE
        // Every TextView child gets the message, and other child views are skipped, so a layout
        // with an icon and a label updates only the label.
        for (i in 0 until errorLayout.childCount) {
            (errorLayout.getChildAt(i) as? TextView)?.text = message
        }
        if (announce) {
            field.announceForAccessibility(message)
        }
    }

    /** The field holds exactly length characters (spaces around it left out). */
    fun isValidLength(field: McDEditText, length: Int): Boolean = AppCoreUtils.getTrimmedText(field).length == length

    /** True online; offline the progress stops and the no-network message shows. */
    fun checkConnection(): Boolean {
        // Callers return early on false; for example, a submit handler calls this before starting
        // a request.
        if (isNetworkAvailable()) {
            return true
        }
        AppDialogUtilsExtended.stopAllActivityIndicators()
        showErrorNotification(R.string.error_no_network_connection, false, true)
        return false
    }

    /** Hides the field's error strip. */
    open fun clearFieldError(field: McDEditText, errorLayout: LinearLayout?) {
        // Only hides the strip; its text stays until the next showErrorOnField overwrites it.
        errorLayout?.visibility = View.GONE
    }

    open fun getActivityFromWeakReference(): BaseActivity? {
        var reference = activityReference
        // The reference is made once and kept, so after the activity is collected this returns
        // null instead of reading lifecycleActivity again.
        if (reference == null) {
            // A null lifecycleActivity gives a reference whose get() returns null.
            reference = WeakReference(lifecycleActivity as AccountActivity?)
        }
        activityReference = reference
        return reference.get()
    }
}
