package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.offer.model.McdDealStack;
import com.ralnotra.offer.util.DashBoardType;
import com.ralnotra.offer.util.DealItemContentType;

import io.reactivex.Single;

/**
 * The loyalty (deals and rewards) module as the other modules reach it (the loyalty dashboard's
 * DealsLoyaltyImplementation): whether loyalty is on, the user's points and the loyalty screens.
 */
public abstract class LoyaltyModuleInteractor extends McdModuleInteractor {

    public abstract boolean isLoyaltyEnabled();

    public abstract boolean isLoyaltyPilotModeEnabled();

    public abstract boolean isLoyaltyAndGDPREnabled();

    public abstract boolean isLoyaltySplashInterrupterEnabled();

    public abstract boolean isValidOptionalOptInFlow();

    /** The deep link of the loyalty banner's learn-more button (empty: the benefits screen). */
    public String getLearnMoreDeeplink() {
        return AppConfigurationManager.getConfiguration().getStringForKey("loyalty.learnMoreDeeplink");
    }

    public abstract boolean shouldShowLoyaltyTutorial();

    /** Emits whether the nearest store takes part in loyalty. */
    public abstract Single<Boolean> isNearestStoreLoyalty();

    /** Emits whether the selected store, or else the nearest one, takes part in loyalty. */
    public abstract Single<Boolean> isSelectedOrNearestStoreLoyalty();

    public abstract int getUserBalancePoints();

    /** The user's balance less the points the rewards in the basket will take. */
    public abstract int getPointsAfterBasketPointsDeduction();

    public abstract int getUserLoyaltyPoints();

    public abstract int getLoyaltyRewardsPointByPropId(int propositionId);

    public abstract Long getLoyaltyEnrolmentStoreIdForBreadCrumbs();

    public abstract void setIfFlag30WasNull(boolean wasNull);

    public abstract void invalidateBonusCache();

    public abstract void setForceFetchLoyaltyPoint(boolean forceFetch);

    public abstract void setForceFetchActiveRewards(boolean forceFetch);

    public abstract void setForceFetchExpirationGroupedHistoryLoyalty(boolean forceFetch);

    /** The next expiring-points history read skips the cache (set after points change). */
    public abstract boolean isForceFetchExpirationGroupedHistoryLoyalty();

    /** The user's points history grouped by expiry, [pastCount] groups back and [futureCount] ahead. */
    public abstract Single<GroupedTransactionHistory> fetchExpirationGroupedHistoryLoyalty(Integer pastCount, Integer futureCount, boolean forceFetch);

    public abstract Intent openLoyaltyTncPrivacyActivity(Context context, Bundle bundle);

    public abstract Intent getPunchCardSunsetIntent(Context context);

    /** Opens the loyalty tutorial (the intent, when given, is started after it). */
    public abstract void launchLoyaltyTutorialScreen(Activity activity, Intent intent, boolean isFromSplash);

    /** Shows the code to scan at a kiosk. */
    public abstract void showScanAtKioskActivity(Activity activity, BasicQRCodeContract code, boolean flag);

    /** Shows the code that collects points for an order. */
    public abstract void showCollectPointsActivity(Activity activity, BasicQRCodeContract code, boolean isPickup);

    /** Fetches the customer's identification code and hands it to the listener. */
    public abstract void launchQRCodeActivityForIdentification(McDListener<BasicQRCodeContract> listener);

    /** Fetches the code that redeems the deal and hands it to the listener. */
    public abstract void requestRedeemCode(McDListener<BasicQRCodeContract> listener, Deal deal);

    /** The screen that shows the deal's redeem code and then starts an order with it. */
    public abstract Intent getRedeemAndStartOrderIntent(Context context, BasicQRCodeContract code, Deal deal, boolean flag);

    public abstract boolean isBonusExpiryOnDashboardEnabled();

    public abstract String getBonusExpiryDateFormat();

    public abstract boolean isRewardBackgroundCircleEnabled();

    /** The signed-in loyalty customer is subject to the punch card's retirement. */
    public abstract boolean validateUserSubjectToPunchCardSunset();

    /** Exchanges the punch card for its reward once the retirement reaches that stage. */
    public abstract void checkAndCallPunchcardExchange();

    /** Emits whether the order's, the selected or else the nearest store takes part in loyalty. */
    public abstract Single<Boolean> checkSelectedOrNearestStoreLoyalty();

    /** The punch card retirement stage the customer is at; null when none applies. */
    public abstract PunchcardSunsetConfigStages validateAndFetchSunsetStage();

    /** The punch card retirement stage by the configuration alone. */
    public abstract PunchcardSunsetConfigStages fetchSunsetStage();

    public abstract boolean isStageThreeDealCoachMarkEnabled();

    /** The loyalty splash interrupter shows also with the loyalty pilot mode off. */
    public abstract boolean showSplashIntterupterInPilotOFF();

    /** The static hero section that replaces the punch card on the given dashboard once it has retired. */
    public abstract Fragment getHeroStaticSection(DashBoardType dashBoardType);

    /** Whether the punch card shows its stage-two subtitle (loyalty's PunchcardSunsetHelper). */
    public abstract boolean verifyPunchcardForStageTwo();

    /** How many deals the loyalty dashboard's deal carousel shows (home's deal section presenter, loyalty source). */
    public abstract int getMaxCarouselItemCount();

    /** A failed check-in with a loyalty reward in the basket shows the loyalty reward error (PostOrderObserver). */
    public abstract boolean shouldDisplayCheckInLoyaltyRewardError();

    /** The basket holds a loyalty reward. */
    public abstract boolean hasLoyaltyRewardInBasket();

    /**
     * The deal stack with its items mapped to the deals and rewards they stand for (kind, name, image, points) and
     * its counts and content type set; a stack kept from before keeps what its items carry already.
     */
    public abstract Single<McdDealStack> mapDealStack(McdDealStack dealStack, DealItemContentType dealItemContentType, boolean isSavedDealStack);

    /** Opens the loyalty dashboard (the punch card's learn-more screen, the points history). */
    public abstract void showLoyaltyDashBoardActivity(Activity activity);

    /** Opens the detail of the bonus in the bundle ("key_loyalty_offer_detail"). */
    public abstract void showABonusDetailActivity(Activity activity, Bundle bundle);

    /** Opens the detail of the reward in the bundle ("key_loyalty_offer_detail"). */
    public abstract void showARewardDetailActivity(Activity activity, Bundle bundle);

    public abstract void launchLoyaltyHistory(Activity activity);

    /** Scanning a punch card at the restaurant opens the loyalty QR code screen (config, off when absent). */
    public boolean isQrCodeFlowEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isQrCodeFlowEnabled");
    }

    /** A bonus's detail screen shows when the bonus ends (config, off when absent). */
    public boolean isBonusExpiryOnDetailEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.bonus.isBonusExpiryOnDetailEnabled");
    }

    /** Loyalty points can be earned on mobile orders (the market's configuration). */
    public boolean isLoyaltyOrderingEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyOrderingEnabled");
    }

    /** The store selected for ordering takes part in loyalty (false when none is selected). */
    public boolean isLoyaltyRestaurantSelected() {
        Restaurant restaurant = DataSourceHelper.getStoreHelper().getCurrentRestaurant();
        return restaurant != null && DataSourceHelper.getRestaurantDataSourceInteractor().isLoyaltyRestaurant(restaurant);
    }

    /** The last answer of the store loyalty check (HomeDashboardHelper.checkNearestStoreForLoyalty caches it). */
    public boolean isStoreLoyaltyEnabled() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isNearestStoreLoyalty", false);
    }
}
