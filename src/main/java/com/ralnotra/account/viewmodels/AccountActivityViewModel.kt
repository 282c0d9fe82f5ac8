/*
 * Holds the account screen's loyalty state for its views and updates the customer's loyalty
 * subscription through the profile interactor. A toggle change goes through
 * updateSubscriptionsAndProfile, which builds an updated profile, shows the loader and sends the
 * profile update. The result is delivered on the main thread, saves the subscription status and
 * recomputes the tab state, tutorial flag and opted-out flag through checkAndUpdateLoyaltyUI.
 * Views read and observe the LiveData fields through the getters, and several of those fields are
 * created only on first access.
 */
package com.ralnotra.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AccountActivityViewModel : ViewModel() {

    /**
     * Disposed in onCleared, so nothing can be added to it after the ViewModel is cleared.
     */
    private var disposable = CompositeDisposable()

    /**
     * Nullable and filled in by getTabsState, so all callers share one instance once it exists.
     */
    private var tabsState: MutableLiveData<LoyaltyTabState>? = null
    private var apiErrorMessage: MutableLiveData<String>? = null

    /**
     * The loader is shown only when a profile update starts, and every branch of
     * checkAndUpdateLoyaltyUI hides it again.
     */
    private val showLoader: MutableLiveData<Boolean> = MutableLiveData()
    private val optInStateChange: MutableLiveData<Boolean> = MutableLiveData()
    private val showLoyaltyTutorial: MutableLiveData<Boolean> = MutableLiveData()
    private var loyaltyOptedOut: MutableLiveData<Boolean>? = null

    /**
     * Creates the LiveData on first call and returns the same instance after that, so observers
     * and writers always use one object.
     */
    fun getTabsState(): MutableLiveData<LoyaltyTabState> {
        if (tabsState == null) {
            tabsState = MutableLiveData()
        }
        return tabsState as MutableLiveData<LoyaltyTabState>
    }

    /**
     * All three conditions must hold, and each non-null assertion throws if the interactor is not
     * available.
     */
    private val isPendingCheckinAvailable: Boolean
        get() = DataSourceHelper.getAccountProfileInteractor()!!.isLoggedIn &&
                DataSourceHelper.getOrderModuleInteractor()!!.isFoundationalCheckIn &&
                DataSourceHelper.getOrderModuleInteractor()!!.isCartPendingForCheckInAvailable


    override fun onCleared() {
        super.onCleared()
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Returns false only when the tutorial or splash was interacted with, the stored tab state
     * equals LOYALTY and pilot mode is on. Any one of these not holding makes it true.
     */
    fun shouldCheckNearestStoreLoyalty(): Boolean {
        return (!AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()
                || AppCoreUtils.getLoyaltyTabState() != LoyaltyTabState.LOYALTY.integerValue()
                || !DataSourceHelper.getDealLoyaltyModuleInteractor()!!.isLoyaltyPilotModeEnabled)
    }

    /**
     * A pending check-in cart blocks the loyalty UI even for an opted-in, loyalty-enabled user.
     */
    fun checkConditionsForLoyaltyUI(): Boolean {
        return DataSourceHelper.getDealLoyaltyModuleInteractor()!!.isLoyaltyEnabled && !isPendingCheckinAvailable && DataSourceHelper.getAccountProfileInteractor()!!.isToggleOpted
    }

    private fun checkLoyaltyTutorialCriteria(): Boolean {
        return DataSourceHelper.getDealLoyaltyModuleInteractor()!!.shouldShowLoyaltyTutorial() && !AppCoreUtils.getLoyaltyTutorialOrSplashInterracted() && DataSourceHelper.getAccountProfileInteractor()!!.isToggleOpted
    }

    /**
     * With the GDPR opt-in feature on, the tutorial can only show during a profile update. For
     * example, isProfileUpdateFlow = false gives false whatever the criteria say.
     */
    fun shouldShowLoyaltyTutorialOnProfile(isProfileUpdateFlow: Boolean): Boolean {
        return if (DataSourceHelper.getAccountProfileInteractor()!!.isEnableLoyaltyGdprOptInFeature) {
            isProfileUpdateFlow && checkLoyaltyTutorialCriteria()
        } else {
            checkLoyaltyTutorialCriteria()
        }
    }

    /**
     * Updates the loyalty tab state, hides the loader and decides whether the
     * loyalty tutorial is shown, based on the user's loyalty opt-in state.
     */
    fun checkAndUpdateLoyaltyUI(isProfileUpdatedFlow: Boolean) {
        // The opted-out branch is checked first, so it wins even when the loyalty conditions would
        // also hold.
        when {
            DataSourceHelper.getAccountProfileInteractor()!!.isToggleOptedOut -> {

                // update deal stack count
                if (AppCoreUtils.isServerConfigEnableMultipleOffers() && DataSourceHelper.getAccountProfileInteractor()!!.isCCPAIDCODEnable && !DataSourceHelper.getAccountProfileInteractor()!!.isLoyaltySubscriptionId30Enable) {
                    // The deal stack count is reset only for opted-out users when multiple offers
                    // and CCPA IDCOD are on and the subscription-30 flag is off.
                    AppCoreUtils.setDealStackCount(0)
                }
                getTabsState().value = LoyaltyTabState.NON_LOYALTY
                showLoader.value = false
            }
            checkConditionsForLoyaltyUI() && shouldCheckNearestStoreLoyalty() -> {
                showLoader.value = false
                getTabsState().value = LoyaltyTabState.LOYALTY
                showLoyaltyTutorial.value = shouldShowLoyaltyTutorialOnProfile(isProfileUpdatedFlow)
            }
            else -> {
                showLoader.value = false
            }
        }
    }

    /**
     * If the helper returns null, nothing is sent and the loader stays hidden.
     */
    fun updateSubscriptionsAndProfile(isOpted: Boolean) {
        AccountHelper.updateCustomerSubscriptionOnLoyaltyToggle(isOpted)?.let { customerProfile ->
            showLoader.value = true
            updateCustomerProfile(customerProfile)
        }
    }

    /**
     * This API will be called to update the customer profile with the latest subscription
     * status.
     * @param customerProfile customer profile with the latest subscription details
     */
    private fun updateCustomerProfile(customerProfile: CustomerProfile) {
        // Both callbacks write LiveData with setValue, which must run on the main thread; the
        // observeOn below ensures that.
        val observer: CoreObserver<HashMapResponse> = object : CoreObserver<HashMapResponse>() {
            override fun onResponse(response: HashMapResponse) {
                // The subscription status is saved before the opt-in state and the loyalty UI are
                // recomputed from the helper.
                DataSourceHelper.getAccountProfileInteractor()!!.createAndSaveSubscriptionStatusMap(customerProfile)
                optInStateChange.value = SubscriptionHelper.isToggleOpted()
                // Passing true makes the tutorial check treat this as a profile update flow.
                checkAndUpdateLoyaltyUI(true)
                GDPRPresenterImpl().optOutFromSecondaryProcessing(customerProfile)
                if (SubscriptionHelper.isToggleOpted()) {
                        BreadcrumbUtils.trackLoyaltyEnrolmentDetail(AccountHelper.getMemberEnrollmentDate(),
                                "Loyalty Preference screen",
                                DataSourceHelper.getOrderModuleInteractor()!!.currentRestaurantId)
                    BreadcrumbUtils.trackLoyaltyPoints(false, DataSourceHelper.getDealLoyaltyModuleInteractor()!!.getUserLoyaltyPoints())
                    }
                // The opted-out flag is only ever set to true here and is never reset in this
                // class.
                if (!SubscriptionHelper.isToggleOpted() && AppCoreUtils.isServerConfigEnableMultipleOffers()) {
                    getLoyaltyOptedOut().value = true
                }
                AnalyticsHelper.getOrInitInstance().trackProfileSignIn(customerProfile, "Signed-In")
            }

            override fun onError(exception: McDException) {
                val errorMsg: String? = McDMiddlewareError.getLocalizedMessage(exception)
                AnalyticsHelper.getOrInitInstance().trackErrorWithAlert(exception.errorCode.toString(), errorMsg, "Back-End")
                showLoader.value = false
                // Re-emits the current opt-in state after the failed update, together with the
                // error message.
                optInStateChange.value = SubscriptionHelper.isToggleOpted()
                getApiErrorMessage().value = errorMsg
            }
        }
        // The returned subscription is not added to the disposable.
        DataSourceHelper.getAccountProfileInteractor()!!.updateCustomerProfile(customerProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun clearDealStackData(idAtCODComponentViewModel: IDAtCODComponentViewModel) {
        DealStackComponent.getInstance().clearDealStack(idAtCODComponentViewModel)
    }

    fun getShowLoader(): MutableLiveData<Boolean> {
        return showLoader
    }

    fun getOptInStateChange(): MutableLiveData<Boolean> {
        return optInStateChange
    }

    fun getShowLoyaltyTutorial(): MutableLiveData<Boolean> {
        return showLoyaltyTutorial
    }

    /**
     * Created lazily the same way as getTabsState.
     */
    fun getApiErrorMessage(): MutableLiveData<String> {
        if (apiErrorMessage == null) {
            apiErrorMessage = MutableLiveData()
        }
        return apiErrorMessage!!
    }

    /**
     * Created lazily on first access and then shared by updateCustomerProfile and any observers.
     */
    fun getLoyaltyOptedOut(): MutableLiveData<Boolean> {
        if (loyaltyOptedOut == null) {
            loyaltyOptedOut = MutableLiveData()
        }
        return loyaltyOptedOut!!
    }
}
