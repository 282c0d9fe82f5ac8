/*
 * Drives a loyalty dashboard screen by turning data-source fetches into LiveData values that a UI
 * observes. Loading a store fetches its offer tiers and then the points balance, which sets the
 * name, the empty state and a navigation code. Rewards, active rewards and bonuses are fetched by
 * their own calls, and each result runs through an inner observer that runs on the main thread and
 * updates the shared LiveData. Flags such as pointsLoaded, storeLoaded and deepLinkHandled link
 * these callbacks, so tab locking, dialogs and deep-link selection depend on which responses have
 * already arrived. Every observer joins the data source's disposable, which is disposed when the
 * ViewModel is cleared.
 */
package com.ralnotra.loyalty.viewmodels;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.loyalty.datasource.LoyaltyRewardDataSource;
import com.ralnotra.loyalty.model.ActiveRewards;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.model.LoyaltyPoints;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.LoyaltyStore;
import com.ralnotra.loyalty.model.RedeemTabModel;
import com.ralnotra.loyalty.util.LoyaltyRewardUtils;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class LoyaltyDashboardViewModel extends ViewModel {


    /**
     * Which dialog showDialogIfNeeded posts: only the points limit, only the active-reward alert,
     * or both at once.
     */
    public enum DialogType {
        POINT_MAX_REACHED, ACTIVE_AND_MAX_LIMIT_REACHED, ACTIVE_MAX_REACHED
    }

    /**
     * These codes tell showErrorState and showBonusError which specific error flag to raise
     * alongside dashboardError.
     */
    private static final int LOAD_STORE = 1;
    private static final int LOAD_POINTS = 2;
    private static final int LOAD_REWARDS = 3;
    private static final int LOAD_BONUS = 4;

    /**
     * pointsLoaded is set true only by the active-rewards observer, and storeLoaded only by the
     * rewards observer. Each load method clears its own flag before fetching, and isDataReady and
     * isDeepLinkPending need both to be true.
     */
    private boolean pointsLoaded;
    private boolean storeLoaded;
    /**
     * Set once a deep-linked reward has been posted, so later reward responses don't select it
     * again. It can also be reset through setDeepLinkHandled.
     */
    private boolean deepLinkHandled;

    private MutableLiveData<LoyaltyPoints> loyaltyPoints;
    private MutableLiveData<LoyaltyStore> loyaltyStore;
    private MutableLiveData<Boolean> pointsError;
    private MutableLiveData<Boolean> pointsEmpty;
    private MutableLiveData<Boolean> rewardsError;
    private MutableLiveData<Boolean> activeRewardsError;
    private MutableLiveData<Boolean> bonusError;
    private MutableLiveData<Boolean> storeError;
    private MutableLiveData<Boolean> dashboardError;
    private MutableLiveData<String> firstName;
    private MutableLiveData<ActiveRewards> activeRewards;
    private MutableLiveData<Boolean> hasActiveRewards;
    private MutableLiveData<List<RedeemTabModel>> redeemTabs;
    private MutableLiveData<Boolean> loading;
    private MutableLiveData<Integer> navigationCode;
    private MutableLiveData<Boolean> unavailable;
    private MutableLiveData<List<LoyaltyBonus>> bonuses;
    private MutableLiveData<Boolean> pointsLoadFailed;
    private MutableLiveData<LoyaltyBonus> selectedBonus;
    private MutableLiveData<LoyaltyReward> deepLinkReward;
    private String mLoyaltyTabFromDeepLink;
    private String mRewardIdFromDeepLink;
    /**
     * Last total seen by the points observer. A first response, or any change in the total, posts
     * pointsLoadFailed as true.
     */
    private Integer mPoints;
    private MutableLiveData<String> profileAction;
    private MutableLiveData<DialogType> dialogType;


    private LoyaltyRewardDataSource dataSource;

    public LoyaltyDashboardViewModel(LoyaltyRewardDataSource dataSource) {
        initFields(dataSource);
    }

    /**
     * Some LiveData are seeded with non-null values: redeemTabs gets an empty list, activeRewards
     * an empty ActiveRewards, and the error and has-active flags false. isActiveRewardsAtMax,
     * trimRedeemTabs and clearRedeemTabs call getValue() on these before any response has arrived.
     */
    private void initFields(LoyaltyRewardDataSource dataSource) {
        this.dataSource = dataSource;
        pointsError = new MutableLiveData<>();
        storeError = new MutableLiveData<>();
        dashboardError = new MutableLiveData<>();
        pointsEmpty = new MutableLiveData<>();
        firstName = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        loyaltyPoints = new MutableLiveData<>();
        loyaltyStore = new MutableLiveData<>();
        dashboardError.setValue(false);
        rewardsError = new MutableLiveData<>();
        redeemTabs = new MutableLiveData<>();
        deepLinkReward = new MutableLiveData<>();
        redeemTabs.setValue(new ArrayList<>());
        unavailable = new MutableLiveData<>();
        activeRewards = new MutableLiveData<>();
        activeRewardsError = new MutableLiveData<>();
        activeRewards.setValue(new ActiveRewards());
        hasActiveRewards = new MutableLiveData<>();
        hasActiveRewards.setValue(false);
        activeRewardsError.setValue(false);
        bonusError = new MutableLiveData<>();
        bonuses = new MutableLiveData<>();
        navigationCode = new MutableLiveData<>();
        profileAction = new MutableLiveData<>();
        pointsLoadFailed = new MutableLiveData<>();
        selectedBonus = new MutableLiveData<>();
        dialogType = new MutableLiveData<>();
    }

    public MutableLiveData<LoyaltyPoints> getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public MutableLiveData<LoyaltyStore> getLoyaltyStore() {
        return loyaltyStore;
    }

    public MutableLiveData<Boolean> getPointsError() {
        return pointsError;
    }

    public MutableLiveData<Boolean> getPointsEmpty() {
        return pointsEmpty;
    }

    public MutableLiveData<Boolean> getRewardsError() {
        return rewardsError;
    }


    public MutableLiveData<Boolean> getBonusError() {
        return bonusError;
    }

    public MutableLiveData<Boolean> getDashboardError() {
        return dashboardError;
    }

    public MutableLiveData<Boolean> getStoreError() {
        return storeError;
    }

    public MutableLiveData<String> getFirstName() {
        return firstName;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<RedeemTabModel>> getRedeemTabs() {
        return redeemTabs;
    }

    public MutableLiveData<Integer> getNavigationCode() {
        return navigationCode;
    }

    public MutableLiveData<ActiveRewards> getActiveRewards() {
        return activeRewards;
    }

    public MutableLiveData<Boolean> getHasActiveRewards() {
        return hasActiveRewards;
    }

    public MutableLiveData<Boolean> getActiveRewardsError() {
        return activeRewardsError;
    }

    public MutableLiveData<Boolean> getUnavailable() {
        return unavailable;
    }

    public MutableLiveData<List<LoyaltyBonus>> getBonuses() {
        return bonuses;
    }

    public MutableLiveData<Boolean> getPointsLoadFailed() {
        return pointsLoadFailed;
    }

    public MutableLiveData<LoyaltyBonus> getSelectedBonus() {
        return selectedBonus;
    }

    public MutableLiveData<String> getProfileAction() {
        return profileAction;
    }

    public MutableLiveData<LoyaltyReward> getDeepLinkReward() {
        return deepLinkReward;
    }

    public MutableLiveData<DialogType> getDialogType() {
        return dialogType;
    }

    /**
     * Clears pointsLoaded, so tab locking and deep-link clearing wait until this response sets it
     * again. The configured maximum active-reward count is passed along with the request.
     */
    public void loadActiveRewards() {
        pointsLoaded = false;
        loading.setValue(true);
        dataSource.fetchActiveRewards(new Integer[]{Integer.valueOf(14)},
                Integer.valueOf(AppConfigurationManager.getConfiguration()
                        .getIntForKey("loyalty.reward.maxAllowedActiveRewardsCount")),
                true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(createActiveRewardObserver());
    }

    /**
     * Needs both the points and the store from the earlier store-then-points chain. Without them
     * it raises rewardsError and sends no request.
     */
    public void loadRewardsForStore() {
        storeLoaded = false;
        if (loyaltyPoints.getValue() != null && this.loyaltyStore.getValue() != null) {
            loading.setValue(true);
            // The request is for the one selected store id, paged by the configured skip and take
            // values.
            dataSource.fetchRewards(new String[]{this.loyaltyStore.getValue().getStoreId()},
                    AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.rewardSkip"),
                    AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.rewardTake")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(createRewardObserver());
        } else {
            rewardsError.setValue(true);
        }
    }

    /**
     * Starts the main chain: the store observer fetches points only when the store has offer
     * tiers.
     */
    public void loadStores() {
        loading.setValue(true);
        dataSource.fetchStore(AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeSkip"),
                AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeTake"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createStoreObserver());
    }

    /**
     * Despite the method name, this fetches bonuses, and the results go to McdBonusObserver.
     */
    public void loadPoints() {
        loading.setValue(true);
        dataSource.fetchBonuses().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(createBonusObserver());
    }

    /**
     * Lets the UI mark both load flags at once, which affects trimRedeemTabs and the deep-link
     * clearing.
     */
    public void setDataLoaded(boolean loaded) {
        pointsLoaded = loaded;
        storeLoaded = loaded;
    }

    public void setFirstName(String name) {
        this.firstName.setValue(name);
    }

    public void setLoyaltyTabFromDeepLink(String mLoyaltyTab) {
        this.mLoyaltyTabFromDeepLink = mLoyaltyTab;
    }

    public void setRewardIdFromDeepLink(String mRewardIdFromDeepLink) {
        this.mRewardIdFromDeepLink = mRewardIdFromDeepLink;
    }

    /**
     * A bonus of type "Profile" (case ignored) with attribute id 1 posts a profile action instead
     * of selecting the bonus. Profile bonuses with any other attribute do nothing, and every other
     * type becomes selectedBonus.
     */
    public void onBonusSelected(LoyaltyBonus bonus) {

        if (bonus.getBonusType().equalsIgnoreCase("Profile")) {
            if (bonus.getAttributeId() == 1) {
                profileAction.setValue("CHANGE_BIRTHDAY_ACTIVITY");
            }
        } else {
            selectedBonus.setValue(bonus);
        }
    }

    /**
     * True only when the active list is non-empty and its size equals the configured maximum
     * exactly. For example, with a maximum of 3 and 3 active rewards it returns true, and with 2
     * it returns false.
     */
    public boolean isActiveRewardsAtMax() {
        int maxActiveRewards = AppConfigurationManager.getConfiguration()
                .getIntForKey("loyalty.reward.maxAllowedActiveRewardsCount");
        return !ListUtils.isEmpty(activeRewards.getValue().getRewards()) &&
                (maxActiveRewards == activeRewards.getValue().getRewards().size());
    }

    /**
     * No saved time (-1) counts as expired, so the first time the limit is reached the alert is
     * always shown.
     */
    private boolean isRewardAlertExpired() {
        long saveTime = DataSourceHelper.getLocalCacheManagerDataSource().getLong("time_elapsed", -1);
        long currentTime = System.currentTimeMillis();
        return saveTime == -1 || (saveTime != -1 && currentTime > saveTime);
    }

    /**
     * Stores the absolute time when the alert may show again. For example, a 60-minute setting
     * adds 60*60*1000 = 3,600,000 ms to now.
     */
    private void saveRewardAlertTime() {
        int expiryTime = AppConfigurationManager.getConfiguration()
                .getIntForKey("loyalty.reward.activeRewardAlertTimeInMin") * 60 * 1000;
        DataSourceHelper.getLocalCacheManagerDataSource().putLong("time_elapsed", System.currentTimeMillis() + expiryTime);
    }

    /**
     * Checking also restarts the snooze window, so a true result stops the alert until the
     * configured minutes have passed.
     */
    private boolean checkRewardAlert(boolean isActiveRewardsAtMax) {
        if (isActiveRewardsAtMax && isRewardAlertExpired()) {
            saveRewardAlertTime();
            return true;
        }
        return false;
    }

    /**
     * Returns true once each time the total reaches the last offer tier, and remembers this in a
     * cached flag. With tiers {30,60,90} and 95 points, the first call returns true and sets the
     * flag, and later calls return false. Once the total drops below 90, the flag is reset and the
     * next crossing fires again. Reads loyaltyStore's tiers, so the store must already be set.
     */
    private boolean checkMaxPointsSeen() {
        if (loyaltyPoints.getValue() == null) {
            return false;
        }
        boolean navigateToDashboard = false;
        LoyaltyPoints points = loyaltyPoints.getValue();
        int[] offerTiers = loyaltyStore.getValue().getOfferTiers();
        if (offerTiers != null && offerTiers.length > 0) {
            int maxValue = offerTiers[offerTiers.length - 1];
            if (points.getTotalPoints() >= maxValue) {
                if (!(LocalCacheManager.getSharedInstance().getBoolean("max_point_in_tier_seen", false))) {
                    LocalCacheManager.getSharedInstance().set("max_point_in_tier_seen", true);
                    navigateToDashboard = true;
                }
            } else {
                LocalCacheManager.getSharedInstance().set("max_point_in_tier_seen", false);
            }
        }
        return navigateToDashboard;
    }

    /**
     * Locks the redeem tabs first when active rewards are at the maximum. Dialogs are skipped
     * while a deep-link reward id is pending. The active-reward alert counts only when showDialog
     * is true, which is the case from the active-rewards observer but not from the bonus observer.
     * If neither condition holds, no dialog value is posted.
     */
    public void showDialogIfNeeded(boolean showDialog) {
        boolean isActiveRewardsAtMax = isActiveRewardsAtMax();
        if (isActiveRewardsAtMax) {
            trimRedeemTabs();
        }
        if (AppCoreUtils.isEmpty(mRewardIdFromDeepLink)) {
            boolean pointMaxedUp = checkMaxPointsSeen();
            boolean isActiveRewards = showDialog && checkRewardAlert(isActiveRewardsAtMax);
            if (isActiveRewards && pointMaxedUp) {
                dialogType.setValue(DialogType.ACTIVE_AND_MAX_LIMIT_REACHED);
            } else if (isActiveRewards && !pointMaxedUp) {
                dialogType.setValue(DialogType.ACTIVE_MAX_REACHED);
            } else if (!isActiveRewards && pointMaxedUp) {
                dialogType.setValue(DialogType.POINT_MAX_REACHED);
            }
        }
    }

    /**
     * The null checks cover only the LiveData holders, not their values; the real gate is the two
     * load flags.
     */
    private boolean isDataReady() {
        return (pointsLoaded && storeLoaded && activeRewards != null && redeemTabs != null);
    }

    /**
     * Replaces redeemTabs with the locked version from LoyaltyRewardUtils, but only when both
     * loads have finished and tabs exist. The active-reward count must also equal the configured
     * maximum.
     */
    private void trimRedeemTabs() {
        int maxActive = AppConfigurationManager.getConfiguration()
                .getIntForKey("loyalty.reward.maxAllowedActiveRewardsCount");
        if (isDataReady() && !ListUtils.isEmpty(activeRewards.getValue().getRewards()) && !ListUtils.isEmpty(redeemTabs.getValue()) && maxActive == activeRewards.getValue().getRewards().size()) {
            List<RedeemTabModel> lockedTabs = LoyaltyRewardUtils.lockRedeemTabs(redeemTabs.getValue());
            redeemTabs.setValue(lockedTabs);
        }
    }

    /**
     * Empties the active-reward list in place. No new value is posted, so observers see the change
     * only when the next setValue runs.
     */
    private void clearActiveRewards() {
        if (activeRewards != null && activeRewards.getValue() != null && activeRewards.getValue().getRewards() != null) {
            activeRewards.getValue().getRewards().clear();
        }
    }

    /**
     * Also clears the list in place without posting it; observers are not notified of the change.
     */
    private void clearRedeemTabs() {
        if (redeemTabs != null) {
            redeemTabs.getValue().clear();
        }
    }

    /**
     * A null point, which comes from the special error path, always gives 1001. Otherwise the
     * result is 1002 when the first positive tier has been reached.
     */
    private void updateNavigationCode(LoyaltyPoints point) {
        boolean reachedOfferTier = false;
        if (point != null) {
            reachedOfferTier = hasReachedOfferTier(point);
        }
        navigationCode.setValue(reachedOfferTier ? 1002 : 1001);
    }

    // Only the first positive tier is compared against the total points.
    private boolean hasReachedOfferTier(LoyaltyPoints points) {
        // For example, with tiers {0,30,60} the 0 is skipped and 30 decides: 40 points returns
        // true and 20 points returns false. With no positive tier it returns false.
        int[] arr = loyaltyStore.getValue().getOfferTiers();
        for (int val : arr) {
            if (val > 0) {
                return points.getTotalPoints() >= val;
            }
        }
        return false;
    }

    private void setPointsEmpty(boolean isEmpty) {
        pointsEmpty.setValue(isEmpty);
    }

    /**
     * The empty state shows only for a zero balance within the new-user window that starts at the
     * first recorded dashboard load. For example, with a 1440-minute window, 0 points and a load
     * 30 minutes ago, it is true. With no recorded time (-1), the elapsed span becomes very large
     * and the result is false; the points observer records the time before calling this.
     */
    public void updatePointsEmptyState(LoyaltyPoints points) {
        long lastLoaded = LocalCacheManager.getSharedInstance().getLong("loyaltyDashboardLoadTime", -1);
        long timeNow = System.currentTimeMillis();
        long minutesSinceLoad = TimeUnit.MILLISECONDS.toMinutes(timeNow - lastLoaded);
        long newUserWindowInMinutes = dataSource.getNewUserStatusPaneTimeInMinutes();
        setPointsEmpty(points.getTotalPoints() == 0 && minutesSinceLoad < newUserWindowInMinutes);
    }

    /**
     * Besides requiring an unhandled id and a non-empty list, it rejects ids that are not all
     * digits before they reach Integer.valueOf.
     */
    private boolean shouldHandleDeepLink(List<LoyaltyReward> rewards) {
        return !AppCoreUtils.isEmpty(mRewardIdFromDeepLink) && !ListUtils.isEmpty(rewards) &&
                TextUtils.isDigitsOnly(mRewardIdFromDeepLink) && !deepLinkHandled;
    }

    /**
     * Only when the deep link has just been handled and both loads are done does the caller clear
     * the posted reward again.
     */
    private boolean isDeepLinkPending() {
        return deepLinkHandled && pointsLoaded && storeLoaded;
    }

    /**
     * The trimmed id must equal the offer proposition id, and the reward must cost no more than
     * the current total. For example, with id "42", a 500-point reward matches when the balance is
     * 600 but not when it is 400. Reads loyaltyPoints, so the points must be loaded.
     */
    private boolean matchesDeepLinkReward(LoyaltyReward reward) {
        return reward.getOfferPropositionId() == Integer
                .valueOf(mRewardIdFromDeepLink.trim()) &&
                reward.getPoints() <= loyaltyPoints.getValue().getTotalPoints();
    }

    /**
     * Posts only the first matching reward. If nothing matches, deepLinkHandled stays false and a
     * later response can try again.
     */
    private void selectDeepLinkReward(List<LoyaltyReward> rewards) {
        for (int i = 0; i < rewards.size(); i++) {
            if (matchesDeepLinkReward(rewards.get(i))) {
                deepLinkReward.setValue(rewards.get(i));
                deepLinkHandled = true;
                break;
            }
        }
    }

    /**
     * Called from both the rewards and active-rewards observers, whichever arrives with a match.
     * If both loads are already done, the reward is posted and then cleared within the same call.
     * setValue dispatches to active observers immediately, so they receive the reward before the
     * null.
     */
    private void handleDeepLinkRewards(List<LoyaltyReward> rewards) {
        if (shouldHandleDeepLink(rewards)) {
            selectDeepLinkReward(rewards);
            if (isDeepLinkPending()) {
                deepLinkReward.setValue(null);
            }
        }
    }

    public void setDeepLinkHandled(boolean deepLinkHandled) {
        this.deepLinkHandled = deepLinkHandled;
    }

    /**
     * Used for ordinary failures: it raises dashboardError, raises the one flag that matches the
     * type, and stops the spinner.
     */
    private void showErrorState(int type) {
        dashboardError.setValue(true);
        switch (type) {
            case LOAD_STORE:
                storeError.setValue(true);
                break;
            case LOAD_POINTS:
                pointsError.setValue(true);
                break;
            case LOAD_REWARDS:
                rewardsError.setValue(true);
                break;
            case LOAD_BONUS:
                bonusError.setValue(true);
                break;
        }
        loading.setValue(false);
    }

    /**
     * Used for error codes -10020 and -10037. It raises flags only for store and points. Rewards
     * and bonuses get just dashboardError, unavailable and the stopped spinner.
     */
    private void showBonusError(int type) {
        dashboardError.setValue(true);
        switch (type) {
            case LOAD_STORE:
                storeError.setValue(true);
                break;
            case LOAD_POINTS:
                pointsError.setValue(true);
                break;
        }
        unavailable.setValue(true);
        loading.setValue(false);
    }

    private void trackFirstInteraction() {
        PerfAnalyticsInteractor.getInstance().addAttribute(
                "Loyalty Dashboard Screen",
                "firstMeaningfulInteraction");
    }

    /**
     * Each factory registers its observer with the data source's disposable, which is what lets
     * onCleared cancel requests that are still running.
     */
    McDObserver<List<LoyaltyReward>> createRewardObserver() {
        McDObserver<List<LoyaltyReward>> rewardObserver = new McdObserverReward();
        dataSource.getDisposable().add(rewardObserver);
        return rewardObserver;
    }

    public McDObserver<List<LoyaltyBonus>> createBonusObserver() {
        McDObserver<List<LoyaltyBonus>> bonusObserver = new McdBonusObserver();
        dataSource.getDisposable().add(bonusObserver);
        return bonusObserver;
    }

    public McDObserver<LoyaltyStore> createStoreObserver() {
        McDObserver<LoyaltyStore> rewardStoreObserver = new McdObserverRewardStore();
        dataSource.getDisposable().add(rewardStoreObserver);
        return rewardStoreObserver;
    }

    public McDObserver<List<LoyaltyReward>> createActiveRewardObserver() {
        McDObserver<List<LoyaltyReward>> activeRewardObserver = new McdObserverActiveReward();
        dataSource.getDisposable().add(activeRewardObserver);
        return activeRewardObserver;
    }

    public McDObserver<LoyaltyPoints> createPointsObserver() {
        McDObserver<LoyaltyPoints> pointsObserver = new McdObserverLoyaltyPoints();
        dataSource.getDisposable().add(pointsObserver);
        return pointsObserver;
    }

    /**
     * Disposes the shared disposable once, which cancels every observer made by the factory
     * methods.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (dataSource != null
                && dataSource.getDisposable() != null
                && !dataSource.getDisposable().isDisposed()) {
            dataSource.getDisposable().dispose();
        }
    }

    /**
     * Deep-link input takes priority over the tier result: a "reward" tab or any reward id gives
     * 1002, and a "bonus" tab gives 1001. Only with neither does the offer tier decide.
     */
    private void processPoints(LoyaltyPoints loyaltyPoint) {
        if (Objects.equals(mLoyaltyTabFromDeepLink, "reward") ||
                !AppCoreUtils.isEmpty(mRewardIdFromDeepLink)) {
            navigationCode.setValue(1002);
        } else if (Objects.equals(mLoyaltyTabFromDeepLink, "bonus")) {
            navigationCode.setValue(1001);
        } else {
            updateNavigationCode(loyaltyPoint);
        }
    }

    /**
     * Receives the points that the store observer requests once a store with tiers has been set.
     */
    class McdObserverLoyaltyPoints extends McDObserver<LoyaltyPoints> {

        @Override
        public void onError(@NonNull McDException exception) {
            // The two special codes go through showBonusError and the null-point navigation, which
            // gives 1001. Other failures mark the load as failed, go to 1001 and empty the redeem
            // tabs in place.
            if (exception.getGenericErrorCode() == -10020 || exception.getGenericErrorCode() == -10037) {
                showBonusError(LOAD_POINTS);
                updateNavigationCode(null);
            } else {
                pointsLoadFailed.setValue(true);
                trackFirstInteraction();
                showErrorState(LOAD_POINTS);
                navigationCode.setValue(1001);
                clearRedeemTabs();
            }
            PerfAnalyticsInteractor.getInstance().reportException(exception, null);
        }

        @Override
        public void onResponse(@NonNull LoyaltyPoints loyaltyPoint) {
            // mPoints.equals boxes the new total for comparison, so an unchanged total doesn't
            // post the flag again.
            if (mPoints == null || !mPoints.equals(loyaltyPoint.getTotalPoints())) {
                mPoints = loyaltyPoint.getTotalPoints();
                pointsLoadFailed.setValue(true);
            }
            BreadcrumbUtils.trackLoyaltyPoints(false, loyaltyPoint.getTotalPoints());
            String totalpoints = String.valueOf(loyaltyPoint.getTotalPoints());
            AnalyticsHelper.getOrInitInstance().trackLoyaltyPointsBalance(totalpoints);
            CustomerProfile profile = DataSourceHelper.getAccountProfileInteractor().getProfile();
            // A profile without info sets an empty first name.
            setFirstName((profile.getInfo() != null) ? profile.getInfo().getFirstName() : "");
            loyaltyPoints.setValue(loyaltyPoint);
            pointsError.setValue(false);
            dashboardError.setValue(false);
            // Only the first successful load writes this time, so the new-user window in
            // updatePointsEmptyState is measured from that load.
            if (LocalCacheManager.getSharedInstance().getLong("loyaltyDashboardLoadTime", -1) == -1) {
                LocalCacheManager.getSharedInstance().putLong("loyaltyDashboardLoadTime", System.currentTimeMillis());
            }
            updatePointsEmptyState(loyaltyPoint);
            processPoints(loyaltyPoint);
        }
    }

    /**
     * Handles store rewards requested by loadRewardsForStore; onResponse reads loyaltyPoints,
     * which that method has already checked.
     */
    class McdObserverReward extends McDObserver<List<LoyaltyReward>> {
        @Override
        public void onError(@NonNull McDException exception) {
            // For the special codes, rewardsError is raised only if no tabs are already shown.
            // Other failures still set storeLoaded, so a later active-rewards response can treat
            // the data as ready, and they replace the tabs with an empty list.
            if (exception.getGenericErrorCode() == -10020 || exception.getGenericErrorCode() == -10037) {
                showBonusError(LOAD_REWARDS);
                if (ListUtils.isEmpty(redeemTabs.getValue())) {
                    rewardsError.setValue(true);
                }
            } else {
                storeLoaded = true;
                trackFirstInteraction();
                redeemTabs.setValue(new ArrayList<>());
                showErrorState(LOAD_REWARDS);
            }
            PerfAnalyticsInteractor.getInstance().reportException(exception, null);
        }

        @Override
        public void onResponse(@NonNull List<LoyaltyReward> rewards) {
            storeLoaded = true;
            trackFirstInteraction();
            // The tabs are built from the rewards and the current total; the result sets
            // rewardsError whenever it is empty.
            List<RedeemTabModel> redeemTabModels = LoyaltyRewardUtils.buildRedeemTabs(rewards,
                    loyaltyPoints.getValue().getTotalPoints(), -1);

            logRedeemTabs(loyaltyStore.getValue(), redeemTabModels);
            redeemTabs.setValue(redeemTabModels);
            rewardsError.setValue(redeemTabModels.size() <= 0);
            loading.setValue(false);
            // Deep-link handling runs before trimming, so the reward is chosen from the tabs as
            // received, and the tabs are locked afterwards if the active maximum is reached.
            handleDeepLinkRewards(rewards);
            trimRedeemTabs();
        }

        /**
         * Builds a log line such as "0 points : 2,1 points : 1" from each tab's index and reward
         * count, with a total of 3 that is logged with the store id.
         */
        private void logRedeemTabs(LoyaltyStore store, List<RedeemTabModel> redeemTabModels) {
            StringBuilder log = new StringBuilder();
            int redeemTotal = 0;
            for (int index = 0; index < redeemTabModels.size(); index++) {
                if (index > 0) {
                    log.append(",");
                }
                log.append(String.format("%d points : %d",
                        redeemTabModels.get(index).getTabIndex(),
                        redeemTabModels.get(index).getRewards().size()));
                redeemTotal += redeemTabModels.get(index).getRewards().size();
            }
            BreadcrumbUtils.logRedeemRewards(store.getStoreId(), redeemTotal, log.toString());
        }
    }

    class McdBonusObserver extends McDObserver<List<LoyaltyBonus>> {

        /**
         * Counts are case-sensitive: only the exact type "Transactional" is counted as
         * transactional. For example, 3 bonuses of which one is "Transactional" log 3, 1, 2.
         */
        private void logBonusCounts(List<LoyaltyBonus> loyaltyBonuses) {
            int transactionalCount = 0;
            int nonTransactionalCount = 0;
            for (LoyaltyBonus bonus : loyaltyBonuses) {
                if (bonus.getBonusType().equals("Transactional")) {
                    transactionalCount++;
                } else {
                    nonTransactionalCount++;
                }
            }
            BreadcrumbUtils.trackLoyaltyBonusOffers(loyaltyBonuses.size(), transactionalCount, nonTransactionalCount, null, null, null);
        }

        @Override
        public void onError(@NonNull McDException exception) {
            // For the special codes, bonusError is raised only if no bonuses are already shown.
            // Other failures post an empty list and then show the points-limit dialog check
            // without the active alert.
            if ((exception.getGenericErrorCode() == -10020) ||
                    (exception.getGenericErrorCode() == -10037)) {
                showBonusError(LOAD_BONUS);
                if (ListUtils.isEmpty(bonuses.getValue())) {
                    bonusError.setValue(true);
                }
            } else {
                trackFirstInteraction();
                bonuses.setValue(new ArrayList<>());
                PerfAnalyticsInteractor.getInstance().reportException(exception, null);
                showErrorState(LOAD_BONUS);
                showDialogIfNeeded(false);
            }
        }

        @Override
        public void onResponse(@NonNull List<LoyaltyBonus> loyaltyBonuses) {
            trackFirstInteraction();
            // A null or empty response is logged as an empty list. The size check below still
            // reads the response itself.
            logBonusCounts(AppCoreUtils.isEmpty(loyaltyBonuses) ? new ArrayList<>() : loyaltyBonuses);
            bonuses.setValue(loyaltyBonuses);
            bonusError.setValue(loyaltyBonuses.size() <= 0);
            loading.setValue(false);
            showDialogIfNeeded(false);
        }
    }

    /**
     * Handles loadActiveRewards. Both outcomes that aren't special-code failures set pointsLoaded
     * and run the dialog check with the active alert enabled.
     */
    class McdObserverActiveReward extends McDObserver<List<LoyaltyReward>> {
        @Override
        public void onError(@NonNull McDException exception) {
            if (exception.getGenericErrorCode() == -10020 || exception.getGenericErrorCode() == -10037) {
                showBonusError(LOAD_REWARDS);
            } else {
                // On failure the active rewards become an empty holder, so isActiveRewardsAtMax
                // sees an empty list and returns false.
                pointsLoaded = true;
                activeRewardsError.setValue(true);
                ActiveRewards rewards = new ActiveRewards();
                activeRewards.setValue(rewards);
                hasActiveRewards.setValue(false);
                PerfAnalyticsInteractor.getInstance().reportException(exception, null);
                showDialogIfNeeded(true);
            }
        }

        @Override
        public void onResponse(@NonNull List<LoyaltyReward> rewards) {
            pointsLoaded = true;
            trackFirstInteraction();
            ActiveRewards activeRewardsAttribute = new ActiveRewards();
            activeRewardsAttribute.setRewards(rewards);
            logActiveRewardCount(rewards.size());
            // setActive is set only when the count is above the configured visible count. For
            // example, with 2 visible and 3 active rewards it becomes true.
            if (!ListUtils.isEmpty(rewards)) {
                if (rewards.size() > AppConfigurationManager.getConfiguration()
                        .getIntForKey("loyalty.reward.maxVisibleActiveRewardsCount")) {
                    activeRewardsAttribute.setActive(true);
                }
                hasActiveRewards.setValue(true);
            } else {
                hasActiveRewards.setValue(false);
            }
            activeRewards.setValue(activeRewardsAttribute);
            loading.setValue(false);
            showDialogIfNeeded(true);
            handleDeepLinkRewards(rewards);
        }

        /**
         * Reads the store id, so loyaltyStore must be set before this response arrives.
         */
        private void logActiveRewardCount(int count) {
            BreadcrumbUtils.trackLoyaltyActiveRewards(loyaltyStore.getValue().getStoreId(), count);
        }
    }

    /**
     * First link in the store, then points chain. A store with no offer tiers is treated as a
     * store error, and points are not fetched.
     */
    class McdObserverRewardStore extends McDObserver<LoyaltyStore> {

        /**
         * The points observer is created here, so it joins the disposable like the others.
         */
        private void loadPointsForStore() {
            dataSource.fetchLoyaltyPoints().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(createPointsObserver());
        }

        @Override
        public void onResponse(@NonNull LoyaltyStore store) {

            BreadcrumbUtils.logOfferTiers(store.getStoreId(), store.getOfferTiers());
            if (store.getOfferTiers() != null && store.getOfferTiers().length > 0) {
                loyaltyStore.setValue(store);
                loadPointsForStore();
            } else {
                loyaltyStore.setValue(null);
                showErrorState(LOAD_STORE);
            }
        }

        /**
         * For ordinary failures, the stored store is removed and the tabs and active rewards are
         * emptied in place, so stale data from an earlier store isn't shown.
         */
        @Override
        public void onError(@NonNull McDException exception) {
            if (exception.getGenericErrorCode() == -10020 || exception.getGenericErrorCode() == -10037) {
                showBonusError(LOAD_STORE);
            } else {
                loyaltyStore.setValue(null);
                trackFirstInteraction();
                showErrorState(LOAD_STORE);
                clearRedeemTabs();
                clearActiveRewards();
            }
            PerfAnalyticsInteractor.getInstance().reportException(exception, null);
        }
    }
}
