/*
 * Decides which home dashboard loyalty tab, tutorial, coach mark, splash interrupter or
 * link-payment onboarding to show, and publishes each choice by setting LiveData-style values on
 * the view model. Feature flags are read once into fields at construction, and every decision
 * method reads those snapshots alongside account and local-cache state. Flows start at
 * startLoyaltyFeaturesOnHome or startLinkedPaymentFeaturesOnHome, branch on login, GDPR and pilot
 * mode, and often wait on an asynchronous store-loyalty check whose result is handled on the main
 * thread. Subscriptions are collected in one CompositeDisposable that cleanUp disposes.
 */
package com.ralnotra.homedashboard.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeHelper
import com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HomeStatePresenterImpl
    (val viewModel: HomeDashboardStateViewModel) : HomeStatePresenter {
    // Snapshot of the pilot-mode flag taken in initConfigValues; it does not follow later config
    // changes unless initConfigValues runs again.
    var loyaltyPilotModeEnabled: Boolean = false
    // When true, a store-loyalty answer of false no longer forces the non-loyalty tabs, and the
    // tab follows only the toInitiateFlow argument of updateTabBasedUserProfile.
    var splashInPilotOff: Boolean = false
    var gdprEnabled: Boolean = false
    // Gates all link-payment onboarding, because checkLinkPaymentOnBoardingConditions tests it
    // first and stops there when it is false.
    var idCodEnabled: Boolean = false
    // Holds every store-check and SDK observer so that cleanUp can cancel their pending results
    // together.
    var disposables = CompositeDisposable()

    init {
        // Runs during construction, so the flags above are already set before any flow method
        // reads them.
        initConfigValues()
    }

    companion object {
        val logTag: String = HomeStatePresenterImpl::class.java.simpleName
    }

    // Keeps the loyalty tab only for a logged-in, opted-in user in pilot mode without GDPR,
    // because a non-loyalty store still leaves such a user with a loyalty programme. In every
    // other case the tab becomes non-loyalty, and the first element of the location-error pair is
    // taken from the deeplink flag instead of being false.
    fun setTabsForNonLoyaltyStore() {
        if (!gdprEnabled && loyaltyPilotModeEnabled && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()
            && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
            viewModel.loyaltyTabState.setValue(LoyaltyTabState.LOYALTY)
            viewModel.locationError.setValue(Pair.create(false, R.string.loyalty_feature_not_supported))
        } else {
            viewModel.loyaltyTabState.setValue(LoyaltyTabState.NON_LOYALTY)
            viewModel.locationError.setValue(Pair.create(viewModel.isLoyaltyDeeplinkEnabled, R.string.loyalty_feature_not_supported))
        }
    }

    // A missing cache entry counts as not seen because the default is false. The remaining checks
    // run only while that flag stays unset, since && stops at the first false.
    fun checkForLoyaltyTutorial(): Boolean {
        return !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("hasSeenLoyaltyTutorial", false)
                && loyaltyTutorialConfigChecks()
                && !HomeDashboardHelper.isPendingCheckinAvailable()
    }

    override fun checkForOneAppUberTncAvailable() {
        // On success, terms are shown when the validator reports new terms or when the account has
        // no terms and policy recorded. On error, only the account check decides, and the
        // exception is reported as handled.
        TermsAndConditionsValidator(object : TermsAndConditionsValidator.OnTermsAndConditionsAvailable {
            override fun areTermsAndConditionsAvailable(areNewTncAvailable: Boolean) {
                val checkTermAndPolicyAvailable = DataSourceHelper.getAccountProfileInteractor()
                    .checkTermAndPolicyAvailable()
                if (areNewTncAvailable || !checkTermAndPolicyAvailable) {
                    viewModel.showTermsAndConditions.setValue(true)
                }
            }

            override fun onError(ex: McDException) {
                McDLog.error(logTag, "Un-used Method")
                if (!DataSourceHelper.getAccountProfileInteractor().checkTermAndPolicyAvailable()) {
                    viewModel.showTermsAndConditions.setValue(true)
                }
                PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
            }
        }).checkForTermsAndConditionsSequence("5", 5)
    }

    // All three conditions must hold: the stage-three coach mark was not interacted with, the user
    // is opted in, and GDPR is off for the account.
    fun checkPunchSunSetStageThreeConditions(): Boolean {
        return !AppCoreUtils.isLoyaltyStageThreeCoachMarkInteracted()
                && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
                && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
    }

    fun checkLinkPaymentOnBoardingConditions(): Boolean {
        return idCodEnabled && !AppCoreUtils.isOnBoardingCoachmarkSeen()
                && !HomeDashboardHelper.isPendingCheckinAvailable()
                && !ArchPassUtil.isPilotModeOnAndNonLoyaltyUser()
    }

    // Switches to the loyalty tab first, so any coach mark or onboarding that follows appears with
    // that tab in place.
    fun handleCoachMarkLoggedInUser() {
        viewModel.loyaltyTabState.setValue(LoyaltyTabState.LOYALTY)
        initiateLoyaltyCoachMarkFlow()
    }

    override fun isLinkedPaymentIDCODEnabled(): Boolean {
        return idCodEnabled
    }

    // Used when the user is not logged in. Outside pilot mode the loyalty tab is shown at once. In
    // pilot mode the first visit goes through the splash-interrupter store check, and once that
    // has been seen the tab simply follows the store's loyalty support.
    fun logoutFlow() {
        if (!loyaltyPilotModeEnabled) {
            viewModel.loyaltyTabState.setValue(LoyaltyTabState.LOYALTY)
        } else if (!AppCoreUtils.isLogoutUserLoyaltyModeSeen()) {
            // toInitiateFlow is false here, so an unsupported store only sets the tabs and never
            // starts link-payment onboarding.
            val observer = getLoyaltyStoreCheckObserver(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER, false)
            DataSourceHelper.getDealLoyaltyModuleInteractor().isSelectedOrNearestStoreLoyalty().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        } else {
            val observer = object : McDObserver<Boolean>() {
                override fun onResponse(isStoreLoyaltySupported: Boolean) {
                    if (isStoreLoyaltySupported) {
                        viewModel.loyaltyTabState.setValue(LoyaltyTabState.LOYALTY)
                    } else {
                        viewModel.loyaltyTabState.setValue(LoyaltyTabState.NON_LOYALTY)
                    }
                }

                // A failed store check is treated like a non-loyalty store.
                override fun onError(e: McDException) {
                    viewModel.loyaltyTabState.setValue(LoyaltyTabState.NON_LOYALTY)
                    McDLog.error(e)
                }
            }
            // Added before subscribing, so cleanUp can also cancel a result that is still pending.
            disposables.add(observer)
            DataSourceHelper.getDealLoyaltyModuleInteractor().isSelectedOrNearestStoreLoyalty().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        }
    }

    // In pilot mode the decision is made locally between the tutorial and the coach mark.
    // Otherwise the store check runs, and the flow starts only if neither the tutorial nor the
    // splash has been interacted with yet.
    fun handleLoyaltyLoggedInUser() {
        if (loyaltyPilotModeEnabled) {
            if (checkForLoyaltyTutorial()) {
                viewModel.loyaltyTabState.setValue(LoyaltyTabState.LOYALTY)
                viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL)
            } else {
                handleCoachMarkLoggedInUser()
            }
        } else {
            DataSourceHelper.getDealLoyaltyModuleInteractor().isSelectedOrNearestStoreLoyalty().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getLoyaltyStoreCheckObserver(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER,
                    !AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()))
        }
    }

    // Two routes reach the stage-three coach mark: the opted-in, non-GDPR conditions, or a user
    // subject to the punch card sunset. Both require the coach mark to be enabled and not yet
    // interacted with; otherwise link-payment onboarding is tried.
    fun initiateLoyaltyCoachMarkFlow() {
        val stageThreeDealCoachMarkEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor()
            .isStageThreeDealCoachMarkEnabled()
        if (stageThreeDealCoachMarkEnabled && checkPunchSunSetStageThreeConditions()) {
            viewModel.dashboardState.setValue(HomeDashboardState.LOYALTY_STAGE_THREE_COACHMARK)
        } else if (stageThreeDealCoachMarkEnabled
            && DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset()
            && !AppCoreUtils.isLoyaltyStageThreeCoachMarkInteracted()) {
            viewModel.dashboardState.setValue(HomeDashboardState.LOYALTY_STAGE_THREE_COACHMARK)
        } else {
            initiateLinkPaymentOnBoarding()
        }
    }

    // Does nothing when its conditions fail, so a caller that falls through to it may end with no
    // screen change.
    fun initiateLinkPaymentOnBoarding() {
        if (checkLinkPaymentOnBoardingConditions()) {
            showLinkPaymentOnBoarding()
        }
    }

    fun showLinkPaymentOnBoarding() {
        viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LINK_PAYMENT_ON_BOARDING)
    }

    // GDPR users are checked with checkSelectedOrNearestStoreLoyalty and all others with
    // isSelectedOrNearestStoreLoyalty. Both results reach the same observer, which always
    // initiates the flow.
    fun handleNonLoyaltyLoggedInUser() {
        val dealLoyaltyModuleInteractor: LoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
        (if (gdprEnabled) dealLoyaltyModuleInteractor.checkSelectedOrNearestStoreLoyalty()
        else dealLoyaltyModuleInteractor.isSelectedOrNearestStoreLoyalty()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(getLoyaltyStoreCheckObserver(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER, true))
    }

    // The branches are tried in order. An opted-in user gets the tutorial or the coach mark. A
    // non-opted user gets the splash check in pilot mode or with splashInPilotOff if not yet
    // interacted, the deeplink message in pilot mode, and otherwise link-payment onboarding.
    fun handleNonGDPRFlow() {
        if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
            if (!AppCoreUtils.getLoyaltyTutorialOrSplashInterracted() && checkForLoyaltyTutorial()) {
                viewModel.loyaltyTabState.setValue(LoyaltyTabState.LOYALTY)
                viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL)
            } else {
                handleCoachMarkLoggedInUser()
            }
        } else if (loyaltyPilotModeEnabled && !AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()) {
            handleNonLoyaltyLoggedInUser()
        } else if (loyaltyPilotModeEnabled && viewModel.isLoyaltyDeeplinkEnabled) {
            handleUnsupportedDeeplink()
        } else if (splashInPilotOff && !AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()) {
            handleNonLoyaltyLoggedInUser()
        } else {
            initiateLinkPaymentOnBoarding()
        }
    }

    // Example: with splashInPilotOff false, toInitiateFlow true and a non-opted user, the tab
    // becomes NON_LOYALTY; with toInitiateFlow false it is always LOYALTY. With splashInPilotOff
    // true, the tab simply follows toInitiateFlow.
    fun updateTabBasedUserProfile(toInitiateFlow: Boolean, state: HomeDashboardState) {
        if (splashInPilotOff) {
            viewModel.loyaltyTabState.setValue(if (toInitiateFlow) LoyaltyTabState.LOYALTY else LoyaltyTabState.NON_LOYALTY)
        } else {
            viewModel.loyaltyTabState.setValue(
                if (toInitiateFlow && DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted())
                    LoyaltyTabState.NON_LOYALTY else LoyaltyTabState.LOYALTY)
        }
        if (state == HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER) {
            // Must run before the branches below, because logoutFlow reads this flag to skip the
            // splash check on later visits.
            setIfLogoutUserLoyaltyModeFlag()
            if (toInitiateFlow && (loyaltyPilotModeEnabled || gdprEnabled || splashInPilotOff)) {
                initiateLoyaltyTutorialOrInterrupterFlow()
            } else if (loyaltyPilotModeEnabled && !AppCoreUtils.isLogoutTutorialSeen()
                && !DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && loyaltyTutorialConfigChecks()) {
                AppCoreUtils.setLogoutTutorialSeen(true)
                viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL)
            } else if ((loyaltyPilotModeEnabled || gdprEnabled)
                && DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && checkForLoyaltyTutorial()) {
                AppCoreUtils.setLogoutTutorialSeen(true)
                viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL)
            }
        }
    }

    // Non-GDPR users go straight to handleNonGDPRFlow. GDPR users who have not interacted with the
    // tutorial or splash get a store check chosen by opt-in status; after interaction, opted-in
    // users get the tab, tutorial or coach mark, and the rest get the deeplink message or
    // onboarding.
    fun handleLoggedInScenarios() {
        if (gdprEnabled) {
            if (!AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()) {
                if (DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
                    handleNonLoyaltyLoggedInUser()
                } else {
                    handleLoyaltyLoggedInUser()
                }
            } else if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
                if (!AppCoreUtils.isLoyaltyTabVisible()) {
                    handleLoyaltyLoggedInUser()
                } else if (checkForLoyaltyTutorial()) {
                    viewModel.loyaltyTabState.setValue(LoyaltyTabState.LOYALTY)
                    viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL)
                } else {
                    handleCoachMarkLoggedInUser()
                }
            } else if (viewModel.isLoyaltyDeeplinkEnabled) {
                handleUnsupportedDeeplink()
            } else {
                initiateLinkPaymentOnBoarding()
            }
        } else {
            handleNonGDPRFlow()
        }
    }

    override fun startLinkedPaymentFeaturesOnHome() {
        val observer = object : McDObserver<Pair<Boolean, McDException>>() {
            // Onboarding is attempted only when the SDK reports success and the user is logged in;
            // otherwise the result is ignored.
            override fun onResponse(status: Pair<Boolean, McDException>) {
                if (status.first!! && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                    initiateLinkPaymentOnBoarding()
                }
            }

            override fun onError(ex: McDException) {
                McDLog.error(ex)
            }
        }
        SDKManager.getInstance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        disposables.add(observer)
    }

    override fun startLoyaltyFeaturesOnHome() {
        val observer = object : McDObserver<Pair<Boolean, McDException>>() {
            override fun onResponse(status: Pair<Boolean, McDException>) {
                // Logged-in users on a successful SDK result trigger the punch card exchange
                // before any screen choice. All other results fall back to the logged-out flow.
                if (status.first!! && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                    DataSourceHelper.getDealLoyaltyModuleInteractor().checkAndCallPunchcardExchange()
                    if (HomeHelper.shouldShowOptionalOptInSplash()) {
                        viewModel.dashboardState.setValue(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER)
                        // Clearing the flag right after showing the splash makes the optional
                        // opt-in splash appear once, and later starts go through
                        // handleLoggedInScenarios.
                        HomeHelper.setShowOptionalOptInSplash(false)
                    } else {
                        handleLoggedInScenarios()
                    }
                } else {
                    logoutFlow()
                }
            }

            // SDK errors are only logged, so the dashboard stays in its current state.
            override fun onError(ex: McDException) {
                McDLog.error(ex)
            }
        }
        SDKManager.getInstance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        disposables.add(observer)
    }

    // A disposed CompositeDisposable disposes anything added to it later, so flows started after
    // cleanUp deliver no results.
    override fun cleanUp() {
        val disposables = this.disposables
        if (!disposables.isDisposed) {
            this.disposables.dispose()
        }
    }

    fun initConfigValues() {
        loyaltyPilotModeEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
        splashInPilotOff = DataSourceHelper.getDealLoyaltyModuleInteractor().showSplashIntterupterInPilotOFF()
        gdprEnabled = DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
        idCodEnabled = IDAtCoDUtil.isIDCODEnabled()
    }

    // A supported store produces a message only for GDPR users, and then only the opt-in one. An
    // unsupported store or a failed check always produces the not-supported message.
    fun handleUnsupportedDeeplink() {
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(isStoreLoyaltySupported: Boolean) {
                if (isStoreLoyaltySupported) {
                    if (gdprEnabled) {
                        viewModel.locationError.setValue(Pair.create(true, R.string.loyalty_opt_feature))
                    }
                } else {
                    viewModel.locationError.setValue(Pair.create(true, R.string.loyalty_feature_not_supported))
                }
            }

            override fun onError(e: McDException) {
                viewModel.locationError.setValue(Pair.create(true, R.string.loyalty_feature_not_supported))
                McDLog.error(e)
            }
        }
        disposables.add(observer)
        DataSourceHelper.getDealLoyaltyModuleInteractor().isSelectedOrNearestStoreLoyalty().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
    }

    fun loyaltyTutorialConfigChecks(): Boolean {
        return DataSourceHelper.getDealLoyaltyModuleInteractor().shouldShowLoyaltyTutorial()
    }

    fun splashInterrupterLoyaltyConfigChecks(): Boolean {
        return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltySplashInterrupterEnabled()
    }

    // Tried in priority order: tutorial, then the sunset learn-more screen at stage three, then
    // the splash interrupter. If none applies, nothing is shown. The sunset stage is fetched even
    // when the tutorial wins.
    fun handleOptionalOptInFlow() {
        val stages = DataSourceHelper.getDealLoyaltyModuleInteractor().fetchSunsetStage()
        if (loyaltyTutorialConfigChecks()) {
            viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL)
        } else if (PunchcardSunsetConfigStages.STAGE03 == stages) {
            viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY)
        } else if (splashInterrupterLoyaltyConfigChecks()) {
            viewModel.dashboardState.setValue(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER)
        }
    }

    // When the profile qualifies for the interrupter, a valid optional opt-in without a pending
    // check-in takes the opt-in path. Otherwise the splash is shown unless onboarding is chosen
    // instead. Profiles that do not qualify but are opted in get the tutorial, or the coach mark
    // under GDPR.
    fun initiateLoyaltyTutorialOrInterrupterFlow() {
        if (DataSourceHelper.getAccountProfileInteractor().splashInterrupterProfileChecks()) {
            if (DataSourceHelper.getDealLoyaltyModuleInteractor().isValidOptionalOptInFlow()
                && !HomeDashboardHelper.isPendingCheckinAvailable()) {
                handleOptionalOptInFlow()
            } else {
                // GDPR user outside pilot mode without loyalty subscriptions while loyalty is enabled
                val gdprUserWithoutSubscriptions = !loyaltyPilotModeEnabled && gdprEnabled
                        && !DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()
                        && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                // && binds tighter than ||, so this reads (splash disabled and not a GDPR user
                // without subscriptions) or pending check-in. Example: splash disabled, GDPR user
                // without subscriptions, no check-in gives (true && false) || false, which is
                // false, so the splash is still shown.
                if (!splashInterrupterLoyaltyConfigChecks() && !gdprUserWithoutSubscriptions
                    || HomeDashboardHelper.isPendingCheckinAvailable()) {
                    initiateLinkPaymentOnBoarding()
                } else {
                    viewModel.dashboardState.setValue(HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER)
                }
            }
        } else if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
            if (checkForLoyaltyTutorial()) {
                viewModel.activityScreenState.setValue(HomeDashboardStateViewModel.ActivityScreenState.LOYALTY_TUTORIAL)
            } else if (gdprEnabled) {
                handleCoachMarkLoggedInUser()
            }
        }
    }

    // Only logged-out users are marked, so logged-in visits leave the logout flow's splash check
    // in place.
    fun setIfLogoutUserLoyaltyModeFlag() {
        if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            AppCoreUtils.setLogoutUserLoyaltyModeSeen(true)
        }
    }

    // An unsupported store sets the non-loyalty tabs, unless splashInPilotOff is on, in which case
    // updateTabBasedUserProfile handles it like a supported store. An error always sets the
    // non-loyalty tabs, even when splashInPilotOff is on. In both non-loyalty cases onboarding
    // starts only when toInitiateFlow is true.
    fun getLoyaltyStoreCheckObserver(state: HomeDashboardState, toInitiateFlow: Boolean): McDObserver<Boolean> {
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(isStoreLoyaltySupported: Boolean) {
                if (!isStoreLoyaltySupported && !splashInPilotOff) {
                    setTabsForNonLoyaltyStore()
                    if (toInitiateFlow) {
                        initiateLinkPaymentOnBoarding()
                    }
                } else {
                    updateTabBasedUserProfile(toInitiateFlow, state)
                }
            }

            override fun onError(e: McDException) {
                setTabsForNonLoyaltyStore()
                if (toInitiateFlow) {
                    initiateLinkPaymentOnBoarding()
                }
                McDLog.error(e)
            }
        }
        // The observer is registered before it is returned, so callers that only subscribe it are
        // still covered by cleanUp.
        disposables.add(observer)
        return observer
    }
}
