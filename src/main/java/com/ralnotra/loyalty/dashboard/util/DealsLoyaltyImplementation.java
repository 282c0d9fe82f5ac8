package com.ralnotra.loyalty.dashboard.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;
import com.ralnotra.loyalty.dashboard.activity.LoyaltyHistoryActivity;
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity;
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyViewAllActivity;
import com.ralnotra.loyalty.dashboard.activity.LoyaltyProgramBenefitsActivity;
import com.ralnotra.loyalty.dashboard.activity.LoyaltyTncPrivacyActivity;
import com.ralnotra.loyalty.dashboard.activity.PunchcardSunsetLearnMoreActivity;
import com.ralnotra.loyalty.dashboard.fragments.HeroModuleFragment;
import com.ralnotra.loyalty.dashboard.presenter.LoyaltyValidatorImpl;
import com.ralnotra.loyalty.activity.QRCodeActivity;
import com.ralnotra.loyalty.datasource.DaggerLoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceComponent;
import com.ralnotra.loyalty.datasource.LoyaltyIdentificationDataSourceModule;
import com.ralnotra.loyalty.mappers.DealsMapper;
import com.ralnotra.loyalty.util.LoyaltyApiHelper;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType;
import com.ralnotra.offer.model.McdDealStack;
import com.ralnotra.offer.util.DashBoardType;
import com.ralnotra.offer.util.DealItemContentType;

import io.reactivex.Single;

/**
 * The deals and loyalty module as the rest of the app reaches it (registered by the app's
 * CoreHelper as DataSourceHelper's deal-loyalty interactor): its screens, by the names the callers
 * launch, and the loyalty state they ask about.
 */
public class DealsLoyaltyImplementation extends LoyaltyModuleInteractor {

    private final LoyaltyValidatorImpl validator = new LoyaltyValidatorImpl();

    @Override
    public void launch(String activityType, Intent intent, Context context, int requestCode,
                       AppCoreConstants.AnimationType animationType) {
        launchActivity(context, intent, requestCode, getActivityClass(activityType), animationType);
    }

    @Override
    public void launch(String activityType, Intent intent, Context context, int requestCode,
                       boolean isAnimationRequired) {
        launchActivity(context, intent, isAnimationRequired, requestCode, getActivityClass(activityType));
    }

    /**
     * The dashboard shows rewards and deals together ("REWARDS", "REWARDS_AND_DEALS") or the deals
     * alone ("ONLY_DEALS"); it picks the mode from the user's loyalty state itself.
     */
    private Class<?> getActivityClass(String activityType) {
        switch (activityType) {
            case "REWARDS_DEALS_VIEW_ALL_ACTIVITY":
                return DealsLoyaltyViewAllActivity.class;
            case "PROGRAM_BENEFIT_ACTIVITY":
                return LoyaltyProgramBenefitsActivity.class;
            case "PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY":
                return PunchcardSunsetLearnMoreActivity.class;
            default:
                return DealsLoyaltyDashboardActivity.class;
        }
    }

    @Override
    public boolean isLoyaltyEnabled() {
        return validator.isLoyaltyEnabled();
    }

    @Override
    public boolean isLoyaltyPilotModeEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isPilotMode");
    }

    @Override
    public boolean isLoyaltyAndGDPREnabled() {
        return isLoyaltyEnabled() && DataSourceHelper.getAccountProfileInteractor().isGDPREnabled();
    }

    @Override
    public boolean isLoyaltySplashInterrupterEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltySplashInterrupterEnabled");
    }

    /** The optional loyalty opt-in is offered under GDPR to users who are not loyalty members yet. */
    @Override
    public boolean isValidOptionalOptInFlow() {
        return isLoyaltyAndGDPREnabled() && !AppCoreUtilsExtended.isLoyaltyUser();
    }

    @Override
    public boolean shouldShowLoyaltyTutorial() {
        return validator.shouldShowLoyaltyTutorial();
    }

    @Override
    public Single<Boolean> isNearestStoreLoyalty() {
        return LoyaltyPilotModeUtils.isNearestStoreLoyalty();
    }

    @Override
    public Single<Boolean> isSelectedOrNearestStoreLoyalty() {
        return LoyaltyPilotModeUtils.isSelectedOrNearestStoreLoyalty();
    }

    /** The points left to spend once the rewards in the basket (and deal stack) are counted, -1 before the first fetch. */
    @Override
    public int getUserBalancePoints() {
        return LoyaltyDashboardHelper.getUserBalancePoint();
    }

    /** The user's points less those the rewards in the basket take (not below 0), -1 before the first fetch. */
    @Override
    public int getPointsAfterBasketPointsDeduction() {
        return LoyaltyDashboardHelper.getPointsAfterBasketPointsDeduction();
    }

    /** The user's points as last fetched, -1 before the first fetch. */
    @Override
    public int getUserLoyaltyPoints() {
        return LoyaltyDashboardHelper.getUserCurrentPoint();
    }

    @Override
    public int getLoyaltyRewardsPointByPropId(int propositionId) {
        return LoyaltyDashboardHelper.getLoyaltyRewardsPointByPropId(propositionId);
    }

    @Override
    public Long getLoyaltyEnrolmentStoreIdForBreadCrumbs() {
        return LoyaltyPilotModeUtils.getLoyaltyEnrolmentStoreIdForBreadCrumbs();
    }

    @Override
    public void setIfFlag30WasNull(boolean wasNull) {
        LoyaltyDashboardHelper.setIfFlag30WasNullBeforeOptInCCPA(wasNull);
    }

    @Override
    public void invalidateBonusCache() {
        LoyaltyDashboardHelper.clearBonusUICache();
    }

    @Override
    public void setForceFetchLoyaltyPoint(boolean forceFetch) {
        LoyaltyDashboardHelper.setForceFetchLoyaltyPoint(forceFetch);
    }

    @Override
    public void setForceFetchActiveRewards(boolean forceFetch) {
        LoyaltyDashboardHelper.setForceFetchActiveRewards(forceFetch);
    }

    @Override
    public void setForceFetchExpirationGroupedHistoryLoyalty(boolean forceFetch) {
        LoyaltyDashboardHelper.setForceFetchExpirationGroupedHistoryLoyalty(forceFetch);
    }

    @Override
    public boolean isForceFetchExpirationGroupedHistoryLoyalty() {
        return LoyaltyDashboardHelper.isForceFetchExpirationGroupedHistoryLoyalty();
    }

    @Override
    public Single<GroupedTransactionHistory> fetchExpirationGroupedHistoryLoyalty(Integer pastCount, Integer futureCount, boolean forceFetch) {
        return OfferManager.getInstance().getCustomerGroupedExpirationTransactionHistory(pastCount, futureCount, forceFetch);
    }

    @Override
    public Intent openLoyaltyTncPrivacyActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LoyaltyTncPrivacyActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public Intent getPunchCardSunsetIntent(Context context) {
        return new Intent(context, PunchcardSunsetLearnMoreActivity.class);
    }

    /**
     * Opens the loyalty tutorial; the intent, when given, travels with it and is started when the
     * tutorial ends. From the splash the tutorial replaces the launcher in a fresh task. The
     * tutorial screen is named by string, like launchFlexActivity's target.
     */
    @Override
    public void launchLoyaltyTutorialScreen(Activity activity, Intent intent, boolean isFromSplash) {
        Intent tutorial = new Intent();
        tutorial.setComponent(new ComponentName(activity, "com.ralnotra.loyalty.dashboard.activity.LoyaltyTutorialActivity"));
        if (intent != null) {
            tutorial.putExtra("NEXT_INTENT", intent);
        }
        if (isFromSplash) {
            tutorial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(tutorial);
        if (isFromSplash) {
            activity.finish();
        }
    }

    /** Whether the dashboard's bonus cards show their expiry. */
    public boolean isBonusExpiryOnDashboardEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.bonus.isBonusExpiryOnDashboardEnabled");
    }

    /** The date pattern of a bonus's expiry text. */
    public String getBonusExpiryDateFormat() {
        return AppConfigurationManager.getConfiguration().getStringForKey("loyalty.bonus.bonusExpiryDateFormat");
    }

    /** Whether reward cards without an offer get the background circle. */
    public boolean isRewardBackgroundCircleEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.reward.isRewardBackgroundCircleEnabled");
    }

    @Override
    public boolean validateUserSubjectToPunchCardSunset() {
        return PunchcardSunsetHelper.validateUserSubjectToPunchCardSunset();
    }

    @Override
    public void checkAndCallPunchcardExchange() {
        PunchcardSunsetHelper.checkAndCallPunchcardExchange();
    }

    @Override
    public Single<Boolean> checkSelectedOrNearestStoreLoyalty() {
        return LoyaltyPilotModeUtils.checkSelectedOrNearestStoreLoyalty();
    }

    @Override
    public PunchcardSunsetConfigStages validateAndFetchSunsetStage() {
        return PunchcardSunsetHelper.getCurrentSunsetStage(false);
    }

    /** The stage by the configuration alone, without the customer checks (home's optional opt-in flow reads it). */
    @Override
    public PunchcardSunsetConfigStages fetchSunsetStage() {
        return PunchcardSunsetHelper.getCurrentSunsetStage(true);
    }

    @Override
    public boolean isStageThreeDealCoachMarkEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.punchcardSunset.isStageThreeDealCoachMarkEnabled");
    }

    @Override
    public boolean showSplashIntterupterInPilotOFF() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showSplashInterrupterInPilotModeOff");
    }

    @Override
    public Fragment getHeroStaticSection(DashBoardType dashBoardType) {
        return HeroModuleFragment.newInstance(dashBoardType);
    }

    @Override
    public boolean verifyPunchcardForStageTwo() {
        return PunchcardSunsetHelper.verifyPunchcardForStageTwo();
    }

    @Override
    public boolean shouldDisplayCheckInLoyaltyRewardError() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.shouldDisplayCheckInLoyaltyRewardError");
    }

    @Override
    public boolean hasLoyaltyRewardInBasket() {
        return LoyaltyDashboardHelper.hasLoyaltyRewardInBasket();
    }

    @Override
    public Single<McdDealStack> mapDealStack(McdDealStack dealStack, DealItemContentType dealItemContentType, boolean isSavedDealStack) {
        return LoyaltyDashboardHelper.mapDealStack(dealStack, isSavedDealStack);
    }

    /** The loyalty dashboard's deal carousel limit (configured; else the home sections' default of five). */
    @Override
    public int getMaxCarouselItemCount() {
        int maxCount = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.deals.maxCarouselItemCount");
        return maxCount > 0 ? maxCount : 5;
    }

    @Override
    public void showLoyaltyDashBoardActivity(Activity activity) {
        launch("REWARDS", new Intent(), activity, -1, AppCoreConstants.AnimationType.NONE);
    }

    @Override
    public void showABonusDetailActivity(Activity activity, Bundle bundle) {
        showOfferDetail(activity, bundle, OfferRewardBonusViewModelType.TYPE_BONUS);
    }

    @Override
    public void showARewardDetailActivity(Activity activity, Bundle bundle) {
        showOfferDetail(activity, bundle, OfferRewardBonusViewModelType.TYPE_REWARD);
    }

    /** Bonuses and rewards open in the deal module's offer detail screen, which shows either by its type. */
    private void showOfferDetail(Activity activity, Bundle bundle, OfferRewardBonusViewModelType type) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.putExtra("DEAL_DETAIL_TYPE", type);
        DataSourceHelper.getDealModuleInteractor().launch("OFFER_REWARD_BONUS", intent, activity, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT);
    }

    /** The points history screen. */
    @Override
    public void launchLoyaltyHistory(Activity activity) {
        activity.startActivity(new Intent(activity, LoyaltyHistoryActivity.class));
    }

    /** Scan at kiosk: the QR code screen, for a result (the error travels back to the caller). */
    @Override
    public void showScanAtKioskActivity(Activity activity, BasicQRCodeContract code, boolean flag) {
        activity.startActivityForResult(getQRCodeIntent(activity, code, QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK, flag), 9001);
    }

    @Override
    public void showCollectPointsActivity(Activity activity, BasicQRCodeContract code, boolean isPickup) {
        activity.startActivity(getQRCodeIntent(activity, code, QRCodeActivity.QRCodeType.TYPE_COLLECT_POINT, isPickup));
    }

    /** Redeem and start an order: the QR code screen with the deal, for the caller to start. */
    @Override
    public Intent getRedeemAndStartOrderIntent(Context context, BasicQRCodeContract code, Deal deal, boolean flag) {
        return getQRCodeIntent(context, code, QRCodeActivity.QRCodeType.TYPE_REDEEM_AND_START_ORDER, flag).putExtra("offer_key", deal);
    }

    /** One flag shows both the bottom call to action and the collect message. */
    private Intent getQRCodeIntent(Context context, BasicQRCodeContract code, QRCodeActivity.QRCodeType type, boolean flag) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("QRCODE_TYPE", type);
        intent.putExtra("loyalty_offer_data_key", code);
        intent.putExtra("showBottomCTA", flag);
        intent.putExtra("showCollectMessageText", flag);
        return intent;
    }

    /** The member's identification code; the result reaches the listener through LoyaltyApiHelper. */
    @Override
    public void launchQRCodeActivityForIdentification(McDListener<BasicQRCodeContract> listener) {
        LoyaltyIdentificationDataSourceComponent component = DaggerLoyaltyIdentificationDataSourceComponent.builder()
                .loyaltyIdentificationDataSourceModule(new LoyaltyIdentificationDataSourceModule(null))
                .build();
        LoyaltyApiHelper.getInstance().initialize(component, listener, component::requestIdentificationCode);
    }

    /** The deal's redemption code; the result reaches the listener through LoyaltyApiHelper. */
    @Override
    public void requestRedeemCode(McDListener<BasicQRCodeContract> listener, Deal deal) {
        LoyaltyIdentificationDataSourceComponent component = DaggerLoyaltyIdentificationDataSourceComponent.builder()
                .loyaltyIdentificationDataSourceModule(new LoyaltyIdentificationDataSourceModule(new DealsMapper().mapDeal(deal)))
                .build();
        LoyaltyApiHelper.getInstance().initialize(component, listener, component::redeemOffer);
    }
}
