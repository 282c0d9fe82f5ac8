package com.ralnotra.loyalty.util;

import com.ralnotra.mcduikit.widget.util.AlertType;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.RedeemTabModel;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

/**
 * This class contains static general methods to use in any rewards part.
 */
public class LoyaltyRewardUtils {

    public static final String TAG = LoyaltyRewardUtils.class.getSimpleName();

    public LoyaltyRewardUtils() {
        McDLog.info(TAG, "Un-used Method");
    }

    /**
     * This method will receive a list of redeem tabs in order to lock and return them.
     *
     * @param offersTabs This is a list of redeem tabs that will be locked.
     * @return A list of redeem tabs locked.
     */
    public static List<RedeemTabModel> lockRedeemTabs(List<RedeemTabModel> offersTabs) {
        List<RedeemTabModel> lockedRedeemTabs = new ArrayList<>();

        for (RedeemTabModel tab : offersTabs) {
            // Tabs and rewards are changed in place, and the returned list holds the same objects
            // as the input.
            tab.setLocked(true);

            List<LoyaltyReward> lockedRewards = new ArrayList<>();
            for (LoyaltyReward reward : tab.getRewards()) {
                reward.setLocked(true);
                lockedRewards.add(reward);
            }
            tab.setRewards(lockedRewards);
            lockedRedeemTabs.add(tab);
        }
        return lockedRedeemTabs;

    }

    /**
     * This method will help to added a reward depending of his points, if the points of the reward is greater than
     * the number of points of the user, this reward will be locked.
     *
     * @param userPoints This is the number of points of the current user.
     * @param mapRewards This is a map of rewards, this map is grouped by his points. Means many rewards with the same points can be in same or
     *                   different list of LoyaltyRewards.
     * @param reward     This is a single reward that will be added to the map depending on his points.
     */
    public static void addRewardByPoints(int userPoints, SortedMap<Integer, List<LoyaltyReward>> mapRewards,
                                          LoyaltyReward reward) {
        // A reward that costs more than the user's points is marked locked but is still added; the
        // same reward object is changed in place.
        if (reward.getPoints() > userPoints) {
            reward.setLocked(true);
        }
        Integer key = reward.getPoints();
        // Rewards with the same point cost share one list under that key; a new list is created
        // the first time a cost is seen.
        if (mapRewards.get(key) != null) {
            mapRewards.get(key).add(reward);
        } else {
            List<LoyaltyReward> rewardsByPoints = new ArrayList<>();
            rewardsByPoints.add(reward);
            mapRewards.put(key, rewardsByPoints);
        }

    }

    /**
     * This method will receive all the rewards and the points of the user in order to create a list of redeem tabs.
     *
     * @param rewards    This is a list of rewards that will used to create the redeem tabs.
     * @param userPoints This is the number of points of the current user.
     * @param tabPoints  Only rewards with these points are used, -1 for all rewards.
     * @return A list of redeem tabs created using the parameters.
     */
    public static List<RedeemTabModel> buildRedeemTabs(List<LoyaltyReward> rewards, int userPoints, int tabPoints) {
        List<RedeemTabModel> redeemTabs = new ArrayList<>();

        SortedMap<Integer, List<LoyaltyReward>> groupRewardsByPoints = groupRewardsByPoints(rewards, userPoints, tabPoints);
        Iterator<Map.Entry<Integer, List<LoyaltyReward>>> iterator = groupRewardsByPoints.entrySet()
                .iterator();

        // The TreeMap keeps ascending point order, so tabs come out from cheapest to most
        // expensive, one per distinct point value.
        while (iterator.hasNext()) {
            Map.Entry<Integer, List<LoyaltyReward>> entry = iterator.next();
            RedeemTabModel redeemTab = new RedeemTabModel();
            redeemTab.setTabIndex(entry.getKey());
            redeemTab.setRewards(entry.getValue());
            // A tab is locked when its point value is above the user's points; when the two are
            // equal the tab stays unlocked.
            if (entry.getKey() > userPoints) {
                redeemTab.setLocked(true);
            }
            redeemTabs.add(redeemTab);
        }

        return redeemTabs;
    }

    @NotNull
    public static SortedMap<Integer, List<LoyaltyReward>> groupRewardsByPoints(List<LoyaltyReward> rewards, int userPoints, int tabPoints) {
        SortedMap<Integer, List<LoyaltyReward>> groupRewardsByPoints = new TreeMap<>();
        for (LoyaltyReward reward : rewards) {
            // A tabPoints of -1 keeps every point value; any other value keeps only rewards
            // costing exactly that many points.
            if (tabPoints != -1 && reward.getPoints() != tabPoints) {
                continue;
            }

            // Rewards outside their valid date range are left out entirely rather than being
            // locked.
            if (isRewardValidNow(reward)) {
                addRewardByPoints(userPoints, groupRewardsByPoints, reward);
            }
        }

        return groupRewardsByPoints;
    }

    /*This method receive a view and will return true if the view is fully visible, otherwise will return
    false instead*/
    public static boolean isViewFullyVisible(View view) {
        if (view.isShown()) {
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect)) {
                // The check requires 100 percent, for example a visible area of 9900 of 10000
                // gives 99 and returns false. A view with zero width or height divides by zero,
                // and the (int) cast turns the resulting NaN into 0.
                int totalViewArea = view.getWidth() * view.getHeight();
                int visibleArea = rect.width() * rect.height();
                int percentageOfVisibleArea = (int) ((visibleArea * 100.0) / totalViewArea);
                return percentageOfVisibleArea == 100;
            }
        }
        return false;
    }

    /**
     * Check if the date range valid now
     *
     * @param offer
     * @return
     */
    public static boolean isRewardValidNow(LoyaltyReward offer) {
        boolean available = false;
        Date currentDate = new Date();
        // Both ends of the range are inclusive; if either date is null the reward is treated as
        // not valid.
        if (offer.getLocalValidTo() != null
                && offer.getLocalValidTo().compareTo(currentDate) >= 0
                && offer.getLocalValidFrom() != null
                && offer.getLocalValidFrom().compareTo(currentDate) <= 0) {
            available = true;
        }
        return available;
    }

    /*This will display a dialog telling the user that the limit of active rewards is reached*/
    public static void showActiveRewardLimitDialog(Activity activity) {
        AppDialogUtils.showAlert(activity, activity.getString(R.string.loyalty_use_active_reward)
                , activity.getString(R.string.loyalty_active_rewards_reached_limit)
                , (dialog, which) -> dialog.dismiss());
    }

    public static void openRewardDetail(Activity activity, LoyaltyReward loyaltyReward) {
        // Callers that are not a McDBaseActivity get no effect at all, not even the offline error.
        if (activity instanceof McDBaseActivity) {
            if (!AppCoreUtils.isNetworkAvailable()) {
                ((McDBaseActivity) activity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR);
            } else {
                final LoyaltyModuleInteractor interactor = DataSourceHelper.getDealLoyaltyModuleInteractor();
                final Bundle bundle = new Bundle();
                bundle.putParcelable("key_loyalty_offer_detail", loyaltyReward);
                interactor.showARewardDetailActivity(activity, bundle);
            }
        }
    }

}
