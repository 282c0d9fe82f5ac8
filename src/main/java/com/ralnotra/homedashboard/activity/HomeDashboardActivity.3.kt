package com.ralnotra.homedashboard.activity

import androidx.core.app.ActivityCompat
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.DriveAlertDialogCallback
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

open class HomeDashboardActivity : McDBaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback, DriveAlertDialogCallback, OnRetryStatusListener, SplashCampaignActionListener, LoyaltySplashInterrupterListener, LoyaltyCoachMarkListener, LoyaltyOptInSheetContract {

    companion object {
        lateinit var registerForNetworkChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onRetryJoinPoint: JoinPoint.StaticPart
        lateinit var access800JoinPoint: JoinPoint.StaticPart
        lateinit var unRegisterForNetworkChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onCampaignClickJoinPoint: JoinPoint.StaticPart
        lateinit var access902JoinPoint: JoinPoint.StaticPart
        lateinit var onPauseJoinPoint: JoinPoint.StaticPart
        lateinit var splashClosedAndProceedJoinPoint: JoinPoint.StaticPart
        lateinit var access1000JoinPoint: JoinPoint.StaticPart
        lateinit var initializeGPSChangeListenerJoinPoint: JoinPoint.StaticPart
        lateinit var launchSplashDeeplinkJoinPoint: JoinPoint.StaticPart
        lateinit var access1100JoinPoint: JoinPoint.StaticPart
        lateinit var showHideBasketJoinPoint: JoinPoint.StaticPart
        lateinit var showHomeAfterSplashJoinPoint: JoinPoint.StaticPart
        lateinit var access1200JoinPoint: JoinPoint.StaticPart
        lateinit var loadBasketJoinPoint: JoinPoint.StaticPart
        lateinit var validateHeroAndNavigateJoinPoint: JoinPoint.StaticPart
        lateinit var access1300JoinPoint: JoinPoint.StaticPart
        lateinit var showSkeletonAndFetchDataJoinPoint: JoinPoint.StaticPart
        lateinit var isSplashCampaignHeroPresentJoinPoint: JoinPoint.StaticPart
        lateinit var access1402JoinPoint: JoinPoint.StaticPart
        lateinit var showShimmerScreenAndLoadDataJoinPoint: JoinPoint.StaticPart
        lateinit var dismissSplashJoinPoint: JoinPoint.StaticPart
        lateinit var onResumeJoinPoint: JoinPoint.StaticPart
        lateinit var handleSplashAnimationJoinPoint: JoinPoint.StaticPart
        lateinit var getUpdateArchPassStringObserverJoinPoint: JoinPoint.StaticPart
        lateinit var fadeOutSplashJoinPoint: JoinPoint.StaticPart
        lateinit var sendHomeScreenViewAnalyticsJoinPoint: JoinPoint.StaticPart
        lateinit var isCampaignSplashDisplayingJoinPoint: JoinPoint.StaticPart
        lateinit var executeMonopolySSOJoinPoint: JoinPoint.StaticPart
        lateinit var onRetryStartedJoinPoint: JoinPoint.StaticPart
        lateinit var onPostResumeJoinPoint: JoinPoint.StaticPart
        lateinit var onJoinNowSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var onOkClickedJoinPoint: JoinPoint.StaticPart
        lateinit var onJoinNowNoNetworkJoinPoint: JoinPoint.StaticPart
        lateinit var setDataJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenPrivacyLinkJoinPoint: JoinPoint.StaticPart
        lateinit var showShimmerJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenClickHereLinkJoinPoint: JoinPoint.StaticPart
        lateinit var checkForNetworkConnectionJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenTermsAndConditionLinkJoinPoint: JoinPoint.StaticPart
        lateinit var onDestroyJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenTnCLinkJoinPoint: JoinPoint.StaticPart
        lateinit var showHomeJoinPoint: JoinPoint.StaticPart
        lateinit var showTermsAndConditionsFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var onBasketExitedJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenRewardsTermsLinkJoinPoint: JoinPoint.StaticPart
        lateinit var onBasketShownJoinPoint: JoinPoint.StaticPart
        lateinit var onOpenCaliforniaNoticeLinkJoinPoint: JoinPoint.StaticPart
        lateinit var showSplashOrIntermediateFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltyParticipatingRestaurantsFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var showIntermediateStateFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var interrupterClosedAndProceedJoinPoint: JoinPoint.StaticPart
        lateinit var showSplashCampaignFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var launchMoreActivitiesJoinPoint: JoinPoint.StaticPart
        lateinit var getContentPageLayoutIdJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltySplashInterrupterFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var launchWebFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var getFragmentContainerIdJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltyCoachmarkFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var coachMarkClickedJoinPoint: JoinPoint.StaticPart
        lateinit var getNavigationActivityJoinPoint: JoinPoint.StaticPart
        lateinit var showLoyaltyPrivacyFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var checkFTUSplashCampaignJoinPoint: JoinPoint.StaticPart
        lateinit var onCreateJoinPoint: JoinPoint.StaticPart
        lateinit var loadHomeDashboardFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var launchRewardsAndDealsWhenDeeplinkJoinPoint: JoinPoint.StaticPart
        lateinit var showVoiceFeedbackSurveyForLastOrderJoinPoint: JoinPoint.StaticPart
        lateinit var showOrHideHomeDashboardFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var isDeepLinkNotOnHomeScreenJoinPoint: JoinPoint.StaticPart
        lateinit var exitAppIfComingFromLegalRoadBlockOrTnCScreenJoinPoint: JoinPoint.StaticPart
        lateinit var showAETUpgradeDialogJoinPoint: JoinPoint.StaticPart
        lateinit var isAppUpgradePopUpFlowJoinPoint: JoinPoint.StaticPart
        lateinit var displayLoyaltySplashInterrupterJoinPoint: JoinPoint.StaticPart
        lateinit var showDeferredDeeplinkDialogJoinPoint: JoinPoint.StaticPart
        lateinit var checkScreensForLinkPaymentOnBoardingJoinPoint: JoinPoint.StaticPart
        lateinit var initNetworkRecieverJoinPoint: JoinPoint.StaticPart
        lateinit var setAccessibilityJoinPoint: JoinPoint.StaticPart
        lateinit var openLoyaltyOptInPrivacyLinkJoinPoint: JoinPoint.StaticPart
        lateinit var prepareCampaignDataJoinPoint: JoinPoint.StaticPart
        lateinit var refreshHomeStateJoinPoint: JoinPoint.StaticPart
        lateinit var checkForLoyatyOptInSheetJoinPoint: JoinPoint.StaticPart
        lateinit var setCampaignDataKeyToIntentJoinPoint: JoinPoint.StaticPart
        lateinit var validateAndNavigateJoinPoint: JoinPoint.StaticPart
        lateinit var isPrivacyStatementFragmentActiveJoinPoint: JoinPoint.StaticPart
        lateinit var clearSplashDataJoinPoint: JoinPoint.StaticPart
        lateinit var navigateJoinPoint: JoinPoint.StaticPart
        lateinit var launchOptInHalfSheetJoinPoint: JoinPoint.StaticPart
        lateinit var showSplashCampaignJoinPoint: JoinPoint.StaticPart
        lateinit var navigateExtendedJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaSendInitialAnalyticsDataJoinPoint: JoinPoint.StaticPart
        lateinit var launchActivityBasedOnIntentJoinPoint: JoinPoint.StaticPart
        lateinit var showCoachMarkScreenJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaSetAccessibilityJoinPoint: JoinPoint.StaticPart
        lateinit var showDriveOrNetworkScreenJoinPoint: JoinPoint.StaticPart
        lateinit var launchScreenBasedOnIntentJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaOnPostResumeJoinPoint: JoinPoint.StaticPart
        lateinit var subscribeViewModelJoinPoint: JoinPoint.StaticPart
        lateinit var launchNoWiFiFragmentJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaShouldRestartWithoutShimmerJoinPoint: JoinPoint.StaticPart
        lateinit var launchScreenActivityJoinPoint: JoinPoint.StaticPart
        lateinit var sendInitialAnalyticsDataJoinPoint: JoinPoint.StaticPart
        lateinit var lambdaIsAnySectionUpdatedJoinPoint: JoinPoint.StaticPart
        lateinit var showFeatureNotSupportedAlertJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("HomeDashboardActivity.java", HomeDashboardActivity::class.java)
            getContentPageLayoutIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "int"), 196)
            getFragmentContainerIdJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "int"), 206)
            clearSplashDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "clearSplashData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 409)
            onOpenCaliforniaNoticeLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenCaliforniaNoticeLink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2057)
            showLoyaltyParticipatingRestaurantsFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyParticipatingRestaurantsFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2082)
            interrupterClosedAndProceedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "interrupterClosedAndProceed",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "boolean:boolean",
                    "isOpted:isOptOutToDealsEnabled", "", "void"), 2111)
            launchMoreActivitiesJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "launchMoreActivities", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 2129)
            launchWebFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "launchWebFragment", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "java.lang.String:java.lang.String", "urlConstant:backStackTag", "", "void"), 2147)
            coachMarkClickedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "coachMarkClicked", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 2176)
            checkFTUSplashCampaignJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkFTUSplashCampaign", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "boolean"), 2190)
            launchRewardsAndDealsWhenDeeplinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchRewardsAndDealsWhenDeeplink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2203)
            isDeepLinkNotOnHomeScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDeepLinkNotOnHomeScreen",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 2228)
            isAppUpgradePopUpFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isAppUpgradePopUpFlow", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "boolean"), 2240)
            showSplashCampaignJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSplashCampaign", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 421)
            checkScreensForLinkPaymentOnBoardingJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkScreensForLinkPaymentOnBoarding",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 2250)
            openLoyaltyOptInPrivacyLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "openLoyaltyOptInPrivacyLink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2258)
            checkForLoyatyOptInSheetJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkForLoyatyOptInSheet", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 2283)
            isPrivacyStatementFragmentActiveJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isPrivacyStatementFragmentActive",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 2295)
            launchOptInHalfSheetJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "launchOptInHalfSheet", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract", "loyaltyOptInSheetContract", "",
                    "void"), 2308)
            lambdaSendInitialAnalyticsDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$sendInitialAnalyticsData\$8",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1484)
            lambdaSetAccessibilityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$setAccessibility\$7",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1305)
            lambdaOnPostResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$onPostResume\$6", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 979)
            lambdaShouldRestartWithoutShimmerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeCacheValidationViewModel\$5",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.Boolean",
                    "shouldRestartWithoutShimmer", "", "void"), 595)
            lambdaIsAnySectionUpdatedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeCacheValidationViewModel\$4",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.Boolean",
                    "isAnySectionUpdated", "", "void"), 590)
            launchActivityBasedOnIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchActivityBasedOnIntent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 432)
            lambdaDisplayFeatureNotSupportedAlertJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$displayFeatureNotSupportedAlert\$3",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "android.content.DialogInterface:int",
                    "dialog:id", "", "void"), 576)
            loyaltyInterruptJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeViewModel\$2",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.Boolean", "isDataConsentView",
                    "", "void"), 490)
            loyaltyTabJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$subscribeViewModel\$1",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState", "state", "", "void"), 473)
            lambdaShowVoiceFeedbackSurveyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$showVoiceFeedbackSurveyForLastOrder\$0",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 322)
            flagCheckPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "boolean"), 140)
            access200JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$200", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access300JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "",
                    "com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel"), 140)
            access400JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$400", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "",
                    "com.ralnotra.homedashboard.fragment.HomeDashboardFragment"), 140)
            access500JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$500", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access600JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$600", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "boolean"), 140)
            showDriveOrNetworkScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showDriveOrNetworkScreen", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "boolean"), 452)
            accessSplashFlagSetterJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$602", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            accessLoyaltyFlagSetterJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$702", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            access800JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$800", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access902JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$902", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            access1000JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1000", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "java.lang.String"), 140)
            access1100JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1100", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access1200JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1200", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "void"), 140)
            access1300JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1300", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "x0", "", "android.widget.LinearLayout"),
                    140)
            access1402JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1402", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity:boolean", "x0:x1", "", "boolean"), 140)
            subscribeViewModelJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "subscribeViewModel", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 468)
            launchScreenActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchScreenActivity", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.viewmodel.HomeDashboardStateViewModel\$ActivityScreenState", "state", "",
                    "void"), 502)
            showFeatureNotSupportedAlertJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showFeatureNotSupportedAlert",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.core.util.Pair", "value", "",
                    "void"), 552)
            pointcutHomeLoaded = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "displayFeatureNotSupportedAlert",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "java.lang.String", "message", "", "void"),
                    573)
            locationPromptPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "subscribeCacheValidationViewModel",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 586)
            basketRefreshPointcut = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addObservers", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 608)
            getNavigationActivityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "java.lang.String"), 216)
            signUpPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initDataObserver", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 616)
            stopAllNoDataReceiverJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "stopAllNoDataReceiver", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 635)
            stopPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onStart", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 640)
            showLoyaltyOptInHalfSheetFromDeeplinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyOptInHalfSheetFromDeeplink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 709)
            checkForLoyaltyEnrollmentConditionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkForLoyaltyEnrollmentCondition",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 720)
            onNewIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onNewIntent", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.content.Intent", "intent", "", "void"), 742)
            showFeatureNotSupportedAlertNoArgsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showFeatureNotSupportedAlert",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 751)
            archusPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showFeatureNotSupportedAlertAfterSDKInitialized",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 772)
            registerForNetworkChangeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "registerForNetworkChange", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 792)
            unRegisterForNetworkChangeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "unRegisterForNetworkChange",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 803)
            onCreateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onCreate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.os.Bundle", "savedInstanceState", "", "void"), 221)
            onPauseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onPause", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 811)
            initializeGPSChangeListenerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initializeGPSChangeListener",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 822)
            showHideBasketJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showHideBasket", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 835)
            loadBasketJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "loadBasket", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener", "basketChangeListener", "", "void"),
                    845)
            showSkeletonAndFetchDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSkeletonAndFetchData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 853)
            showShimmerScreenAndLoadDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showShimmerScreenAndLoadData",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 865)
            onResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onResume", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 874)
            getUpdateArchPassStringObserverJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getUpdateArchPassStringObserver",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"), 917)
            sendHomeScreenViewAnalyticsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sendHomeScreenViewAnalytics",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 936)
            executeMonopolySSOJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "executeMonopolySSO", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 962)
            showVoiceFeedbackSurveyForLastOrderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showVoiceFeedbackSurveyForLastOrder",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 316)
            onPostResumeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onPostResume", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 978)
            onOkClickedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOkClicked", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 990)
            setDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1007)
            showShimmerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showShimmer", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1015)
            checkForNetworkConnectionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkForNetworkConnection",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1026)
            onDestroyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onDestroy", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1038)
            showHomeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showHome", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1066)
            onBasketExitedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onBasketExited", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1074)
            onBasketShownJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onBasketShown", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1088)
            showSplashOrIntermediateFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSplashOrIntermediateFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "androidx.fragment.app.Fragment:android.view.ViewGroup:int", "fragment:container:layout", "", "void"),
                    1097)
            exitAppIfComingFromLegalRoadBlockOrTnCScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "exitAppIfComingFromLegalRoadBlockOrTnCScreen",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 340)
            showIntermediateStateFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showIntermediateStateFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1113)
            showSplashCampaignFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSplashCampaignFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1121)
            showLoyaltySplashInterrupterFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltySplashInterrupterFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1129)
            showLoyaltyCoachmarkFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyCoachmarkFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "androidx.fragment.app.Fragment",
                    "fragment", "", "void"), 1137)
            showLoyaltyPrivacyFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showLoyaltyPrivacyFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1145)
            loadHomeDashboardFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "loadHomeDashboardFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1171)
            showOrHideHomeDashboardFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showOrHideHomeDashboardFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "boolean", "show", "", "void"), 1181)
            showAETUpgradeDialogJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showAETUpgradeDialog", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.content.Intent", "intent", "", "void"), 1198)
            showDeferredDeeplinkDialogJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showDeferredDeeplinkDialog",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1235)
            setAccessibilityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setAccessibility", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "boolean", "showBagIcon", "", "void"), 1301)
            displayLoyaltySplashInterrupterJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "displayLoyaltySplashInterrupter",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 349)
            refreshHomeStateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "refreshHomeState", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1317)
            validateAndNavigateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "validateAndNavigate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1336)
            navigateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1350)
            navigateExtendedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigateExtended", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 1394)
            showCoachMarkScreenJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showCoachMarkScreen", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1443)
            launchScreenBasedOnIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchScreenBasedOnIntent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "android.content.Intent", "intent", "",
                    "void"), 1467)
            launchNoWiFiFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchNoWiFiFragment", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1475)
            sendInitialAnalyticsDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sendInitialAnalyticsData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 1483)
            showWebFragmentPointcut = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showWebFragment", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1497)
            onWebPageExitJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onWebPageExit", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1511)
            initNetworkRecieverJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initNetworkReciever", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 369)
            shouldBasketHideWithPendingOrderJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "shouldBasketHideWithPendingOrder",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1528)
            onActivityResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onActivityResult", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 1534)
            onActivityResultExtendedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onActivityResultExtended", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 1560)
            dataConsentPointcut = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "validateDeliveryDataConsentDenyFlow",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "android.content.Intent", "data", "",
                    "void"), 1582)
            setAccessibilityModeForFragmentsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setAccessibilityModeForFragments",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "int", "importantForAccessibility", "",
                    "void"), 1619)
            onRequestPermissionsResultJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRequestPermissionsResult",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "int:[Ljava.lang.String;:[I",
                    "requestCode:permissions:grantResults", "", "void"), 1632)
            onBackPressedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1656)
            showExitConfirmationDialogJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showExitConfirmationDialog",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1687)
            navigateToHomePageAndExitAppJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigateToHomePageAndExitApp",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1711)
            onStopJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onStop", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1720)
            prepareCampaignDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "prepareCampaignData", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 383)
            onRetryJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRetry", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "",
                    "void"), 1733)
            onCampaignClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCampaignClick", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "java.lang.String", "deepLink", "", "void"), 1748)
            splashClosedAndProceedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "splashClosedAndProceed", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 1767)
            launchSplashDeeplinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchSplashDeeplink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1778)
            showHomeAfterSplashJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showHomeAfterSplash", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1814)
            validateHeroAndNavigateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "validateHeroAndNavigate", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 1823)
            isSplashCampaignHeroPresentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isSplashCampaignHeroPresent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1844)
            dismissSplashJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "dismissSplash", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "boolean",
                    "withAnimationToHero", "", "void"), 1854)
            handleSplashAnimationJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSplashAnimation", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "int:boolean:android.widget.LinearLayout", "animationID:isSlideDownAnimationRequired:splashContainer",
                    "", "void"), 1870)
            fadeOutSplashJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fadeOutSplash", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1909)
            setCampaignDataKeyToIntentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setCampaignDataKeyToIntent",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "android.content.Intent:com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash", "intent:data", "",
                    "void"), 396)
            isCampaignSplashDisplayingJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isCampaignSplashDisplaying",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "boolean"), 1938)
            onRetryStartedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRetryStarted", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1943)
            onJoinNowSuccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onJoinNowSuccess", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1952)
            onJoinNowNoNetworkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onJoinNowNoNetwork", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1957)
            onOpenPrivacyLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenPrivacyLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1965)
            onOpenClickHereLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenClickHereLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "",
                    "", "", "void"), 1973)
            onOpenTermsAndConditionLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenTermsAndConditionLink",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 1981)
            onOpenTnCLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenTnCLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "",
                    "", "void"), 1986)
            showTermsAndConditionsFragmentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showTermsAndConditionsFragment",
                    "com.ralnotra.homedashboard.activity.HomeDashboardActivity", "", "", "", "void"), 2012)
            onOpenRewardsTermsLinkJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onOpenRewardsTermsLink", "com.ralnotra.homedashboard.activity.HomeDashboardActivity",
                    "", "", "", "void"), 2033)
        }
    }

}
