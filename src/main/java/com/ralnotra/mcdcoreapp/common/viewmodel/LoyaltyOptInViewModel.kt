/*
 * Drives the loyalty opt-in onboarding screen: view taps become LiveData values the view observes,
 * and the join-now path turns into a profile update request. onJoinNowClicked sends analytics and
 * hands off to the inherited handleButtonClick, while handleJoinNow asks the account profile
 * interactor for a profile with loyalty subscription switched on. If one comes back,
 * updateCustomerProfile sends it and reports back through the loader, success and error holders.
 * Those holders exist only after initMutableData runs, and onCleared detaches the forever observer
 * and disposes the pending request.
 */
package com.ralnotra.mcdcoreapp.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.kochava.Analytics
import com.ralnotra.mcdcoreapp.aet.util.Event
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class LoyaltyOptInViewModel : LoyaltySplashInterrupterViewModel() {

    /**
     * Backing holders for getShowLoader, getApiSuccessMessage and getApiErrorMessage; reading any
     * of them before initMutableData throws UninitializedPropertyAccessException.
     */
    lateinit var showLoader2: MutableLiveData<Boolean>
    lateinit var apiSuccessMessage2: MutableLiveData<String>
    lateinit var apiErrorMessage2: MutableLiveData<String>

    /**
     * Each tap stores a new Event(true) instance, so two taps are two distinct values even though
     * the payload is always true.
     */
    val navigateLeftEvent = MutableLiveData<Event<Boolean>>()
    val navigateRightEvent = MutableLiveData<Event<Boolean>>()
    val tnCEvent = MutableLiveData<Event<Boolean>>()
    val privacyEvent = MutableLiveData<Event<Boolean>>()
    val joinNowChecked = MutableLiveData<Boolean>()
    val rewardsFinalScreenEvent = MutableLiveData<Event<Boolean>>()
    val californiaNoticeEvent = MutableLiveData<Event<Boolean>>()
    val rewardsFirstScreenEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Read-only LiveData views of the mutable holders above, which are themselves still public.
     */
    val navigateLeftLiveData: LiveData<Event<Boolean>>
        get() = navigateLeftEvent

    val navigateRightLiveData: LiveData<Event<Boolean>>
        get() = navigateRightEvent

    val tnCLiveData: LiveData<Event<Boolean>>
        get() = tnCEvent

    val privacyLiveData: LiveData<Event<Boolean>>
        get() = privacyEvent

    /**
     * Carries the join-now checkbox state, starting at false, only when the config flag checked in
     * init is on.
     */
    val newTutorialShown = MutableLiveData<Boolean>()

    val joinNowCheckedLiveData: LiveData<Boolean>
        get() = joinNowChecked

    val rewardsFinalScreenLiveData: LiveData<Event<Boolean>>
        get() = rewardsFinalScreenEvent

    val californiaNoticeLiveData: LiveData<Event<Boolean>>
        get() = californiaNoticeEvent

    val rewardsFirstScreenLiveData: LiveData<Event<Boolean>>
        get() = rewardsFirstScreenEvent

    /**
     * Cleared by the first observer callback, so only later values count as user clicks.
     */
    var firstCheckPending = true

    /**
     * Example: init sets false and then observes, so LiveData delivers false at once;
     * firstCheckPending is true, the screen view is tracked and the flag cleared. A later true
     * logs "Join Now Checkbox > Checked".
     */
    val newTutorialObserver: Observer<Boolean> = Observer { aBoolean ->
        joinNowChecked.value = aBoolean

        // Handle analytics for join now checkbox click except on first time screen launch.
        if (!firstCheckPending) {
            if (aBoolean == true) {
                handleAnalytics("Join Now Checkbox > Checked")
            } else {
                handleAnalytics("Join Now Checkbox > Unchecked")
            }
        } else {
            firstCheckPending = false
            handleAnalytics("")
        }
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until onCleared
     * removes it.
     */
    init {
        // The observer is attached only when the logged in new tutorial is enabled in the configuration.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showLoggedInNewTutorial")) {
            newTutorialShown.value = false
            newTutorialShown.observeForever(newTutorialObserver)
        }
    }

    /**
     * Holds the request subscription from updateCustomerProfile so it can be disposed with the
     * ViewModel.
     */
    val disposables2 = CompositeDisposable()

    /**
     * Overrides the parent getter so the parent reads this class's holder.
     */
    override fun getApiErrorMessage(): MutableLiveData<String> {
        return apiErrorMessage2
    }

    fun getApiSuccessMessage(): MutableLiveData<String> {
        return apiSuccessMessage2
    }

    /**
     * An empty name stands for the screen view and tracks page alias plus name and type; any other
     * name is sent as a legacy action under "Loyalty Onboarding".
     */
    private fun handleAnalytics(eventName: String) {
        if (eventName.isEmpty()) {
            AnalyticsHelper.getOrInitInstance().trackPageAlias("Onboarding - NTU > Introducing MyRewardsHub", "Onboarding")
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > Introducing MyRewardsHub", null)
        } else {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction(eventName, "Loyalty Onboarding")
        }
    }

    /**
     * Calling this again replaces the holders, so observers attached to the old instances receive
     * nothing further.
     */
    fun initMutableData() {
        showLoader2 = MutableLiveData<Boolean>()
        showLoader2 = MutableLiveData<Boolean>()
        apiSuccessMessage2 = MutableLiveData<String>()
        apiErrorMessage2 = MutableLiveData<String>()
    }

    override fun getShowLoader(): MutableLiveData<Boolean> {
        return showLoader2
    }

    fun handleJoinNow() {
        // When no profile comes back, the profile already holds the choice: no request is sent, the
        // loader is hidden and the success flag is posted, as the splash interrupter closes.
        showLoader2.value = true
        // Passing true asks for the profile with the loyalty subscription switched on.
        val customerProfile = DataSourceHelper.getAccountProfileInteractor().updateCustomerSubscriptionOnLoyaltyToggle(true)
        if (customerProfile != null) {
            updateCustomerProfile(customerProfile)
        } else {
            showLoader2.value = false
            getApiSuccessMessage().value = "true"
        }
    }

    private fun updateCustomerProfile(customerProfile: CustomerProfile) {
        val disposableObserver = object : CoreObserver<HashMapResponse>() {
            override fun onResponse(response: HashMapResponse) {
                // The subscription map is saved and secondary processing opted out before the
                // loader is hidden and success is posted.
                DataSourceHelper.getAccountProfileInteractor().createAndSaveSubscriptionStatusMap(customerProfile)
                DataSourceHelper.getAccountAuthenticatorInterface().optOutFromSecondaryProcessing(customerProfile)
                BreadcrumbUtils.trackLoyaltyEnrolmentDetail(DataSourceHelper.getAccountProfileInteractor().getMemberEnrollmentDate(), "Loyalty Opt In Screen", DataSourceHelper.getOrderModuleInteractor().currentRestaurantId)
                getShowLoader().value = false
                getApiSuccessMessage().value = "true"
                BreadcrumbUtils.trackLoyaltyPoints(false, DataSourceHelper.getDealLoyaltyModuleInteractor().userLoyaltyPoints)
            }

            // Every failure maps to the fixed string "default"; the exception's details are not
            // passed on.
            override fun onError(exception: McDException) {
                getShowLoader().value = false
                getApiErrorMessage().value = "default"
            }
        }
        // Added before subscribing, so a request still in flight is disposed if the ViewModel is
        // cleared.
        disposables2.add(disposableObserver)
        // Callbacks set LiveData.value, which must happen on the main thread, hence observeOn
        // before subscribe.
        DataSourceHelper.getAccountProfileInteractor().updateCustomerProfile(customerProfile).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserver)
    }

    /**
     * The listener must be non-null; a null argument throws NullPointerException at the !! below.
     */
    fun onJoinNowClicked(mLoyaltySplashInterrupterListener: LoyaltySplashInterrupterListener?) {
        val dataOptInEnabled = DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
        AnalyticsHelper.getOrInitInstance().sendToProviders("loyalty.member", "True")
        AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Onboarding - NTU > Introducing MyRewardsHub", null)
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Onboarding - NTU > Introducing MyRewardsHub")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Onboarding")
        // With GDPR enabled both user.data and user.offers are sent as "Opted In"; otherwise an
        // empty string is sent.
        AnalyticsHelper.getOrInitInstance().sendToProviders("user.data", if (dataOptInEnabled) "Opted In" else "")
        AnalyticsHelper.getOrInitInstance().sendToProviders("user.offers", if (dataOptInEnabled) "Opted In" else "")
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Join Now", "Loyalty Onboarding", "Loyalty > Onboarding", "721")

        // The event name depends on whether loyalty is enabled, not on the user's choice.
        Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled) "GMA Loyalty Enrollment" else "GMA Registration")
        handleButtonClick(true, mLoyaltySplashInterrupterListener!!)
    }

    /**
     * Terms and privacy taps also log an analytics action, unlike the other tap handlers below.
     */
    fun onTnCClicked() {
        handleAnalytics("Terms & Conditions")
        tnCEvent.value = Event(true)
    }

    fun onPrivacyClicked() {
        handleAnalytics("Privacy Statement")
        privacyEvent.value = Event(true)
    }

    fun onNavigateLeftClicked() {
        navigateLeftEvent.value = Event(true)
    }

    fun onNavigateRightClicked() {
        navigateRightEvent.value = Event(true)
    }

    fun onRewardsTermsFinalScreenClicked() {
        rewardsFinalScreenEvent.value = Event(true)
    }

    fun onRewardsTermsFirstScreenClicked() {
        rewardsFirstScreenEvent.value = Event(true)
    }

    fun onCaliforniaNoticeClicked() {
        californiaNoticeEvent.value = Event(true)
    }

    /**
     * Removing the observer is harmless when the config flag was off and it was never added, since
     * LiveData ignores unknown observers.
     */
    override fun onCleared() {
        super.onCleared()
        newTutorialShown.removeObserver(newTutorialObserver)
        disposables2.dispose()
    }

}
