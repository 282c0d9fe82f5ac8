/*
 * Routes an incoming deep-link intent to a single loyalty or deals screen. handleDeepLinkIntent
 * returns at once unless the intent carries the deep-link flag. It then tests extras in a fixed
 * order (campaign ID, reward proposition ID, deals tab, history, program benefit) and hands every
 * other case to handleDeepLinkIntentExtended. Each private helper builds a Bundle or Intent and
 * passes it to an interactor taken from DataSourceHelper, which starts the screen. A call launches
 * at most one screen, because each when takes only its first matching branch.
 */
package com.ralnotra.loyalty.dashboard.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * Utility class to help launch activities through deeplink
 */
object LoyaltyDeepLinkUtils {

    /**
     * isDealTabAnchored for digital offer deal anchored
     * isLoyaltyHistory for launching loyalty history
     * isProgramBenefit for launching program benefit
     * isLoyaltyEarncodeScreen for launching earn code screen
     * campaignID for launching offer details
     * rewardPropID for launching reward details
     * "tab" can either be bonus or reward, for launching bonus/reward viewAll
     *
     */
    @JvmStatic
    fun handleDeepLinkIntent(intent: Intent, activity: Activity) {
        // Only intents whose NAVIGATION_FROM_DEEPLINK boolean extra is true go further; an absent
        // extra defaults to false and ends the call here.
        if (!isFromFromDeepLink(intent)) {
            return
        }

        when {
            // Branch order is priority: an intent carrying both campaignID and rewardPropID opens
            // only the bonus detail, and the boolean flags below are checked only when neither ID
            // key is present.
            intent.hasExtra("campaignID") -> {
                //Handles Bonus Detail Screen loading
                val loyaltyBonus = LoyaltyBonus()
                try {
                    // Integer.parseInt throws NumberFormatException for a null string as well as
                    // for text like "4a", so a missing value also lands in the catch; "42" parses
                    // to campaignId 42.
                    loyaltyBonus.campaignId = Integer.parseInt(intent.getStringExtra("campaignID"))
                } catch (e: NumberFormatException) {
                    // The error path casts activity to BaseActivity to show the notification, so
                    // callers that can hit this path must pass a BaseActivity.
                    McDLog.errorException(e)
                    (activity as BaseActivity).showErrorNotification(R.string.loyalty_reward_detail_error_msg, false, true, AlertType.ERROR)
                    // Returning here keeps the detail screen from opening with a bonus whose
                    // campaignId was never set.
                    return
                }

                // This runs only after a successful parse.
                launchBonusDetailScreen(intent, activity, loyaltyBonus)
            }

            intent.hasExtra("rewardPropID") -> {
                //Handles Reward Detail Screen loading
                val loyaltyReward = LoyaltyReward()
                try {
                    // As with campaignID, a missing or non-numeric rewardPropID shows the error
                    // and does not open the detail screen.
                    loyaltyReward.offerPropositionId = Integer.parseInt(intent.getStringExtra("rewardPropID"))
                } catch (e: NumberFormatException) {
                    McDLog.errorException(e)
                    (activity as BaseActivity).showErrorNotification(R.string.loyalty_reward_detail_error_msg, false, true, AlertType.ERROR)
                    return
                }

                launchRewardDetailScreen(intent, activity, loyaltyReward)
            }
            //Handles Deals Tab anchoring for Digital Offers
            intent.getBooleanExtra("isDealTabAnchored", false) -> launchViewAllOrDealListingActivity(activity)

            // Boolean extras default to false, so a flag that is absent simply falls through to
            // the next branch.
            intent.getBooleanExtra("isLoyaltyHistory", false) -> launchHistoryScreen(activity)

            intent.getBooleanExtra("isProgramBenefit", false) -> launchProgramBenefitScreen(activity)

            else -> handleDeepLinkIntentExtended(intent, activity)
        }
    }

    /**
     * keys:
     * tab
     * HOSTNAME
     *
     */
    @JvmStatic
    fun handleDeepLinkIntentExtended(intent: Intent, activity: Activity) {
        // The string literals sit on the left of each comparison, so a null tab or HOSTNAME gives
        // false rather than an error. Both interactor checks and the HOSTNAME match must hold for
        // the GDPR branch, and when no branch matches nothing is launched.
        when {
            "bonus" == intent.getStringExtra("tab") -> launchViewAllScreen(activity, "VIEWALL_BONUS")

            "reward" == intent.getStringExtra("tab") -> launchViewAllScreen(activity, "VIEWALL_REWARDS")

            //GDPR flow non-loyalty case
            DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow() && "DEALS".equals(intent.getStringExtra("HOSTNAME"), ignoreCase = true) && DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() -> launchDealViewAllScreenForGDPRNonLoyalty(activity)

            //Handles LaunchID@COD Screen loading
            intent.getBooleanExtra("isLoyaltyEarncodeScreen", false) -> launchIDAtCODEarnCodeScreen(activity, intent)
        }
    }

    /**
     * Checks if it came from a deeplink
     */
    @JvmStatic
    fun isFromFromDeepLink(intent: Intent?): Boolean {
        // A null intent counts as not coming from a deep link.
        return intent != null && intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
    }

    @JvmStatic
    private fun launchBonusDetailScreen(intent: Intent, activity: Activity, loyaltyBonus: LoyaltyBonus) {
        val dealLoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
        val bundle = Bundle()
        // Only campaignId is set on this bonus; it is stored under key_loyalty_offer_detail, and
        // isBonusDetail is copied from the incoming intent, defaulting to false.
        bundle.putParcelable("key_loyalty_offer_detail", loyaltyBonus)
        bundle.putBoolean("isBonusDetail", intent.getBooleanExtra("isBonusDetail", false))
        dealLoyaltyModuleInteractor.showABonusDetailActivity(activity, bundle)
    }

    @JvmStatic
    private fun launchRewardDetailScreen(intent: Intent, activity: Activity, loyaltyReward: LoyaltyReward) {
        val dealLoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
        val bundle = Bundle()
        // Uses the same bundle key as the bonus path, but holds a LoyaltyReward with only
        // offerPropositionId set.
        bundle.putParcelable("key_loyalty_offer_detail", loyaltyReward)
        bundle.putBoolean("isRewardDetail", intent.getBooleanExtra("isRewardDetail", false))
        dealLoyaltyModuleInteractor.showARewardDetailActivity(activity, bundle)
    }

    @JvmStatic
    private fun launchDealViewAllScreenForGDPRNonLoyalty(activity: Activity) {
        // Unlike launchViewAllScreen, this fresh intent does not set NAVIGATION_FROM_DEEPLINK.
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_DEALS")
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, activity, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    @JvmStatic
    private fun launchIDAtCODEarnCodeScreen(activity: Activity, intent: Intent) {
        // Passes the incoming deep-link intent itself, so all of its extras reach the earn code
        // screen.
        DataSourceHelper.getDealModuleInteractor().launch(
                "ID_AT_COD_QR_CODE_ACTIVITY", intent, activity, -1, false)
    }

    @JvmStatic
    private fun launchViewAllScreen(activity: Activity, navigationTab: String) {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", navigationTab)
        // Sets the deep-link flag on the new intent too, alongside the tab type ("VIEWALL_BONUS"
        // or "VIEWALL_REWARDS").
        intent.putExtra("NAVIGATION_FROM_DEEPLINK", true)
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, activity, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
    }

    //Method to launch program benefit screen
    @JvmStatic
    private fun launchProgramBenefitScreen(activity: Activity) {
        val intent = Intent()
        // Starts the program benefit screen with an empty intent, carrying no extras from the deep
        // link.
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("PROGRAM_BENEFIT_ACTIVITY", intent, activity, -1, true)
    }

    @JvmStatic
    private fun launchHistoryScreen(activity: Activity) {
        DataSourceHelper.getDealLoyaltyModuleInteractor().launchLoyaltyHistory(activity)
    }

    //Launches the rewards/deals ViewAll screen, or the deal listing when loyalty is not opted
    @JvmStatic
    private fun launchViewAllOrDealListingActivity(activity: Activity) {
        val intent = Intent()
        // When loyalty is not opted, the current activity is finished before the deals listing is
        // launched, and both home-navigation flags are set to false.
        if (DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) {
            activity.finish()
            intent.putExtra("NAVIGATION_FROM_HOME", false)
            intent.putExtra("NAVIGATION_FROM_HOME_DEALS", false)
            DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, activity, -1,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        } else {
            // Otherwise it uses the same view-all launch as launchViewAllScreen, with the tab
            // fixed to VIEWALL_DEALS.
            intent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_DEALS")
            intent.putExtra("NAVIGATION_FROM_DEEPLINK", true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, activity, -1,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }

    }
}
