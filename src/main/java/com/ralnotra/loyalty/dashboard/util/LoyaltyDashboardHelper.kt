/*
 * Turns remote configuration and locally cached values into what the loyalty dashboard shows:
 * ordered section lists, rewards grouped into point tiers, expiry captions, point balances and
 * mapped deal stacks. Many members read or write a single key of the local cache manager, and
 * several methods share those keys. The reward point map written by updateRewardPointMap feeds
 * pointsFromBasket, getLoyaltyRewardsPointByPropId and mapDealStack, so their point results stay 0
 * until that map is written. The stored user point, read with a default of -1, gates
 * userBalancePoint, pointsAfterBasketPointsDeduction and isStoreDealCacheAvailable. Expiry
 * captions go through getDaysUntil into the day-based builders, with an hour-based fallback.
 */
package com.ralnotra.loyalty.dashboard.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.util.Pair
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.model.CarouselItem
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllSection
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.model.LoyaltyDashboardSection
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.offer.model.McdDealStackItem
import com.ralnotra.offer.util.DealItemContentType
import com.ralnotra.offer.util.DealStackContentType
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.HashMap
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.TimeUnit

object LoyaltyDashboardHelper {

    /**
     * Time from SystemClock.elapsedRealtime of the last click that preventDoubleClick accepted. It
     * starts at 0 and is shared by every caller, so a tap anywhere is measured against the last
     * tap accepted anywhere.
     */
    @JvmField
    var mLastClickTime: Long = 0

    /**
     * Builds the enabled sections from the "loyaltyDashboardSections" configuration list, in
     * configuration order, then moves the REWARDS section to the stored carousel position.
     * Example: with DEALS, REWARDS and BONUS all enabled and a stored position of 0, the result is
     * REWARDS, DEALS, BONUS. With nothing stored (-1), the configured order stays.
     */
    @JvmStatic
    val loyaltyDashboardSections: List<LoyaltyDashboardSection>
        get() {
            val sectionList = mutableListOf<LoyaltyDashboardSection>()

            // Each entry is a map holding "Name" and "Enabled". When AppCoreUtils.isNotEmpty
            // rejects the list, the result is empty.
            val sectionRawList: ArrayList<LinkedTreeMap<String, Any>>? = AppConfigurationManager.getConfiguration().getValueForKey("loyaltyDashboardSections") as ArrayList<LinkedTreeMap<String, Any>>?

            var rewardsIndex = -1
            if (AppCoreUtils.isNotEmpty(sectionRawList)) {
                for (i in sectionRawList!!.indices) {
                    val serverList = sectionRawList[i]
                    val name = serverList["Name"] as String?
                    val enabled = serverList["Enabled"] as Boolean

                    // The name match ignores case. If several entries match, the last one decides
                    // rewardsIndex, and entries that are disabled or have no name are never added.
                    if ("REWARDS".equals(name, ignoreCase = true)) {
                        // Records the position the section takes in the filtered result, or -1
                        // when it is disabled.
                        rewardsIndex = if (enabled) sectionList.size else -1
                    }

                    if (enabled && AppCoreUtils.isNotEmpty(name)
                    ) {
                        val loyaltyDashboardSection = LoyaltyDashboardSection(name!!, enabled)
                        sectionList.add(loyaltyDashboardSection)
                    }
                }
            }

            // Move the rewards section to the cached carousel position
            if (rewardCarouselPosition != -1 && rewardsIndex != -1) {
                // The rewards section is taken out and reinserted at the cached position. This
                // runs only when a position other than -1 has been stored and the section is shown.
                val section = sectionList.removeAt(rewardsIndex)
                // The stored position indexes the list after the removal. Example: with three
                // sections, position 2 puts rewards last.
                sectionList.add(rewardCarouselPosition, section)
            }
            return sectionList

        }

    /**
     * Applies the same filtering as loyaltyDashboardSections to
     * "nonloyaltyDealsDashboardSections": enabled entries with a name, in configuration order,
     * with no rewards reordering.
     */
    @JvmStatic
    val nonLoyaltyDashboardSections: List<LoyaltyDashboardSection>
        get() {
            val sectionList = mutableListOf<LoyaltyDashboardSection>()
            val sectionRawList: ArrayList<LinkedTreeMap<String, Any>>? = AppConfigurationManager.getConfiguration().getValueForKey("nonloyaltyDealsDashboardSections") as ArrayList<LinkedTreeMap<String, Any>>?
            if (AppCoreUtils.isNotEmpty(sectionRawList)) {
                for (serverList in sectionRawList!!) {
                    val name = serverList["Name"] as String?
                    val enabled = serverList["Enabled"] as Boolean

                    if (enabled && AppCoreUtils.isNotEmpty(name)
                    ) {
                        val loyaltyDashboardSection = LoyaltyDashboardSection(name!!, enabled)
                        sectionList.add(loyaltyDashboardSection)
                    }
                }
            }
            return sectionList

        }

    /**
     * Marks a reward locked when it costs more than loyaltyPoint and appends it to the list for
     * its point value, creating that list on first use. Example: with loyaltyPoint 300, a
     * 500-point reward gets isLocked true and a new 500 entry, and a second 500-point reward joins
     * that same list. The map must not be null.
     */
    @JvmStatic
    fun addRewardToTier(loyaltyPoint: Int, sectionedRewardMap: SortedMap<Int, MutableList<LoyaltyReward>>?, reward: LoyaltyReward) {

        reward.isLocked = reward.points > loyaltyPoint

        if (sectionedRewardMap!![reward.points] != null) {
            sectionedRewardMap[reward.points]?.add(reward)
        } else {
            val rewards = ArrayList<LoyaltyReward>()
            rewards.add(reward)
            sectionedRewardMap[reward.points] = rewards
        }
    }

    /**
     * Tries the day-based caption from getDayExpiryWeekDays first and, when that is null, the
     * hour-based one. If both are null the result is "", never null.
     */
    @JvmStatic
    fun getExpiryString(context: Context, localValidThrough: Date?): String {
        var expiryDate = ""
        val dayExpiryString = getDayExpiryWeekDays(context, localValidThrough, false)
        if (dayExpiryString != null) {
            expiryDate = dayExpiryString
        } else {
            val hourExpiryString = getHourExpiryStringForOtherDeal(context, localValidThrough)
            if (hourExpiryString != null) {
                expiryDate = hourExpiryString
            }
        }
        return expiryDate
    }

    /**
     * With shouldAddBonusText the bonus wording is used; otherwise the deal wording with the bonus
     * date format. A null caption becomes "".
     */
    @JvmStatic
    fun getBonusExpiryString(context: Context, campaignEndDate: Date, shouldAddBonusText: Boolean): String {
        val expiryDate = if (shouldAddBonusText) {
            getBonusDayExpiryWeekDays(context, campaignEndDate)
        } else {
            getDayExpiryWeekDays(context, campaignEndDate, true)
        }
        return expiryDate ?: ""
    }

    /**
     * Builds the caption from the application context only when bonus expiry is enabled on the
     * dashboard, and returns "" otherwise. The result can still be null, for example when the end
     * date is in the past.
     */
    @JvmStatic
    fun getBonusExpiryString(loyaltyBonus: LoyaltyBonus): String? {
        return if (shouldShowBonusExpiry()) {
            getBonusDayExpiryWeekDays(ApplicationContext.getAppContext().applicationContext, loyaltyBonus.campaignEndDate)
        } else {
            ""
        }
    }

    /**
     * Chooses the caption by the whole calendar days left from getDaysUntil. More than 7 shows the
     * formatted end date, exactly 7 shows one week, 2 to 6 the day count, 1 tomorrow and 0 today.
     * A null date counts as -1, so it gives null, as do any past date and an empty formatted date.
     * Example: 4 days left gives bonus_expires_days filled with "4".
     */
    @JvmStatic
    fun getBonusDayExpiryWeekDays(context: Context, campaignEndDate: Date?): String? {
        val daysLeftToExpire = if (campaignEndDate != null) getDaysUntil(campaignEndDate) else -1
        return if (daysLeftToExpire > 7) {
            val formattedExpiryDate = AppCoreUtils.getFormattedDate(AppCoreUtils.getTimeZoneAwareDateTime(campaignEndDate), DataSourceHelper.getDealLoyaltyModuleInteractor().bonusExpiryDateFormat)
            if (AppCoreUtils.isNotEmpty(formattedExpiryDate))
                context.getString(R.string.bonus_expires) + " " + formattedExpiryDate
            else
                null
        } else if (daysLeftToExpire == 7) {
            context.getString(R.string.bonus_expires_in_one_week)
        } else if (daysLeftToExpire > 1) {
            context.getString(R.string.bonus_expires_days, daysLeftToExpire.toString())
        } else if (daysLeftToExpire == 1) {
            context.getString(R.string.bonus_expires_tomorrow)
        } else if (daysLeftToExpire == 0) {
            context.getString(R.string.bonus_expires_today)
        } else {
            null
        }
    }

    /**
     * Joins three parts with spaces and trims the result. The parts are the locked or unlocked
     * wording (only for bonuses that need opt-in), the name up to its first line break, and the
     * expiry caption with each "." turned into "/". A null caption counts as "".
     */
    @JvmStatic
    fun getBonusItemACSString(loyaltyBonus: LoyaltyBonus): String {
        val itemAcsString: String
        val expiryString = if (shouldShowBonusExpiry()) {
            getBonusDayExpiryWeekDays(ApplicationContext.getAppContext().applicationContext, loyaltyBonus.campaignEndDate)
        } else {
            ""
        }
        val userLocked = if (loyaltyBonus.isOptinRequired) {
            if (loyaltyBonus.isOptedIn) {
                ApplicationContext.getAppContext().getString(R.string.loyalty_bonus_unlocked)
            } else {
                ApplicationContext.getAppContext().getString(R.string.loyalty_bonus_locked)
            }
        } else ""
        // trim only strips the ends, so an empty middle part still leaves two spaces between the
        // outer parts.
        itemAcsString = String.format("%s %s %s", userLocked, getNameWithoutSubtitle(loyaltyBonus.offerName), (expiryString ?: "").replace(".", "/")).trim()

        return itemAcsString
    }

    /**
     * A bonus is locked only when opt-in is required and the user has not opted in, so a bonus
     * without opt-in is never locked.
     */
    @JvmStatic
    fun isBonusLocked(loyaltyBonus: LoyaltyBonus): Boolean {
        return loyaltyBonus.isOptinRequired && !loyaltyBonus.isOptedIn
    }

    @JvmStatic
    fun shouldShowBonusExpiry(): Boolean {
        return DataSourceHelper.getDealLoyaltyModuleInteractor().isBonusExpiryOnDashboardEnabled
    }

    /**
     * Keeps the text before the first "\n". Example: "Coffee\nLarge" gives "Coffee". A null or
     * empty name gives "", and so does a name that starts with "\n".
     */
    @JvmStatic
    fun getNameWithoutSubtitle(name: String?): String {
        var nameWithoutSubtitle = ""
        if (!AppCoreUtils.isEmpty(name)) {
            nameWithoutSubtitle = if (name!!.contains("\n")) {
                name.substring(0, name.indexOf("\n"))
            } else {
                name
            }
        }
        return nameWithoutSubtitle
    }

    /**
     * Makes one tab per point tier, in ascending point order because getCategorizedRewards fills a
     * TreeMap. Every tab gets its own rewards, the same total count (all rewards that passed the
     * filter and the validity check, across tiers), and is locked when its tier exceeds
     * loyaltyPoint. Example: a user at 300 with rewards at 200, 500 and 500 gets tab 200 open and
     * tab 500 locked, each with a total of 3.
     */
    @JvmStatic
    fun filterRewards(loyaltyRewards: List<LoyaltyReward>?, loyaltyPoint: Int, pointFilter: Int): List<RedeemTabModel> {

        val redeemTabModels = ArrayList<RedeemTabModel>()
        if (!AppCoreUtils.isEmpty(loyaltyRewards)) {
            val unique = getCategorizedRewards(loyaltyRewards!!, loyaltyPoint, pointFilter)
            val sectionedRewardMap = unique.first

            for (redeemTabKey in sectionedRewardMap!!.keys) {
                val redeemTabModel = RedeemTabModel()
                redeemTabModel.tabIndex = redeemTabKey
                redeemTabModel.rewards = sectionedRewardMap[redeemTabKey]!!
                redeemTabModel.totalRewardCount = unique.second
                if (redeemTabKey > loyaltyPoint) {
                    redeemTabModel.isLocked = true
                }

                redeemTabModels.add(redeemTabModel)
            }
        }
        return redeemTabModels

    }

    /**
     * The POD type is read at call time, and any value other than 1 falls back to the pickup flag.
     */
    @JvmStatic
    fun filterRewardsBasedOnFulfillmentType(rewardList: List<LoyaltyReward>): List<LoyaltyReward> {

        val filteredRewardList = ArrayList<LoyaltyReward>()
        // POD type 1 is delivery
        if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 1) {
            rewardList.filterTo(filteredRewardList) { it.isDeliveryEnabled }

        } else {
            rewardList.filterTo(filteredRewardList) { it.isPickupEnabled }
        }
        return filteredRewardList
    }

    /**
     * Returns the tier map together with the number of rewards placed in it. A reward is placed
     * when pointFilter is -1 or equals its points, and isRewardValid holds now. addRewardToTier
     * also sets the reward's isLocked as a side effect.
     */
    @JvmStatic
    fun getCategorizedRewards(loyaltyRewards: List<LoyaltyReward>, loyaltyPoint: Int, pointFilter: Int): Pair<SortedMap<Int, MutableList<LoyaltyReward>>, Int> {

        val sectionedRewardMap = TreeMap<Int, MutableList<LoyaltyReward>>()
        var availableRewardList = 0

        for (reward in loyaltyRewards) {
            if ((pointFilter == -1 || reward.points == pointFilter) && isRewardValid(reward)) {
                addRewardToTier(loyaltyPoint, sectionedRewardMap, reward)
                availableRewardList++
            }
        }
        return Pair.create(sectionedRewardMap, availableRewardList)
    }

    /**
     * Prefixes the name with the "user_interface.deals.s3OfferBaseUrl" configuration string by
     * plain concatenation, with no separator added. A null name gives "", and a missing base
     * leaves the name as it is.
     */
    @JvmStatic
    fun getImageUrl(imageName: String?): String {
        var imageUrl = ""
        if (imageName != null) {
            imageUrl = imageName
            val configuration = AppConfigurationManager.getConfiguration()
            val s3UrlHost = configuration.getStringForKey("user_interface.deals.s3OfferBaseUrl")
            if (s3UrlHost != null) {
                imageUrl = s3UrlHost + imageName
            }
        }
        return imageUrl
    }

    /**
     * Appends to sectionList and keeps what is already there. Each non-null enabled entry becomes
     * a section with its "feature_key" and "title". While the non-loyalty deals flow is active, an
     * entry whose key is "BONUS" in any case is left out.
     */
    @JvmStatic
    fun fetchViewAllSectionList(viewAllList: List<LinkedTreeMap<String, Any>>, sectionList: MutableList<DealsLoyaltyViewAllSection>) {
        for (viewAllSection in viewAllList) {
            if (viewAllSection != null && viewAllSection["enabled"] as Boolean) {
                if (!DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow || !"BONUS".equals(viewAllSection["feature_key"] as String?, ignoreCase = true)) {
                    val dealsLoyaltyViewAllSection = DealsLoyaltyViewAllSection()
                    dealsLoyaltyViewAllSection.mFeatureKey = viewAllSection["feature_key"] as String?
                    dealsLoyaltyViewAllSection.mTitle = (viewAllSection["title"] as String?)
                    sectionList.add(dealsLoyaltyViewAllSection)
                }
            }
        }
    }

    /**
     * Walks the tiers in list order, stops at the first tier above the points, and returns the
     * last one reached, so the list is read as ascending. Example: 350 with tiers 0, 200, 500
     * gives 200. A score of 150 reaches only 0, which is reported as -1, the same as an empty list
     * or points below the first tier.
     */
    @JvmStatic
    fun getUnlockedTier(point: Int, tiers: List<Int>?): Int {
        if (AppCoreUtils.isEmpty(tiers)) {
            return -1
        }
        var latestUnlockedTier = -1
        for (tier in tiers!!) {
            if (point < tier) {
                break
            }
            latestUnlockedTier = tier
        }
        return if (latestUnlockedTier == 0) {
            -1
        } else latestUnlockedTier
    }

    /**
     * Builds the view-all sections from "user_interface_build.deals_loyalty_view_all" through
     * fetchViewAllSectionList. The list is empty when the configuration holds none.
     */
    @JvmStatic
    val viewAllSectionList: List<DealsLoyaltyViewAllSection>
        get() {
            val viewAllList = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.deals_loyalty_view_all") as List<LinkedTreeMap<String, Any>>?
            val sectionList = ArrayList<DealsLoyaltyViewAllSection>()
            if (!AppCoreUtils.isEmpty(viewAllList)) {
                fetchViewAllSectionList(viewAllList!!, sectionList)
            }
            return sectionList
        }

    /**
     * Returns true and leaves mLastClickTime alone when AppCoreUtilsExtended.isRecentlyClicked
     * judges this click too soon. Otherwise it records now and returns false. Because rejected
     * taps don't move the time, a rapid series is measured from its accepted tap. elapsedRealtime
     * keeps counting through wall-clock changes.
     */
    @JvmStatic
    fun preventDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (AppCoreUtilsExtended.isRecentlyClicked(now, mLastClickTime)) {
            return true
        }
        mLastClickTime = now
        return false
    }

    /**
     * Stored carousel index of the rewards section, read with a default of -1. Only a value other
     * than -1 makes loyaltyDashboardSections reorder.
     */
    @JvmStatic
    var rewardCarouselPosition: Int
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getInt("reward_carousel_position", -1)
        set(position) {
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("reward_carousel_position", position)
        }

    /**
     * Value written by updatePrevLocalPointsUsed under "bag_point", read with a default of 0.
     */
    @JvmStatic
    val prevLocalPointsUsed: Int
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getInt("bag_point", 0)

    @JvmStatic
    fun updatePrevLocalPointsUsed(point: Int) {
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("bag_point", point)
    }

    @JvmStatic
    fun clearBonusUICache() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("bonus_ui_cache")
    }

    /**
     * isCacheDataAvailable requires this cached list to read back non-empty.
     */
    @JvmStatic
    fun updateBonusUIcache(bonusList: List<LoyaltyBonus>?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("bonus_ui_cache", bonusList)
    }

    @JvmStatic
    val bonusUIcache: List<LoyaltyBonus>?
        get() {
            // The anonymous TypeToken subclass carries the full type MutableList<LoyaltyBonus> at
            // runtime, which erasure would drop from a plain class literal.
            val cacheType = object : TypeToken<MutableList<LoyaltyBonus>>() {}.type
            return DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType<Any>("bonus_ui_cache", cacheType) as List<LoyaltyBonus>?
        }

    @JvmStatic
    fun clearRewardUICache() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("reward_ui_cache")
    }

    @JvmStatic
    fun updateRewardUIcache(rewardList: List<LoyaltyReward>?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("reward_ui_cache", rewardList)
    }

    /**
     * Reads "reward_ui_cache" with the same TypeToken approach as bonusUIcache.
     */
    @JvmStatic
    fun getRewardUICache(): List<LoyaltyReward>? {
        val cacheType = object : TypeToken<MutableList<LoyaltyReward>>() {}.type
        return DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType<Any>("reward_ui_cache", cacheType) as List<LoyaltyReward>?
    }

    /**
     * The default -1 marks a missing balance. userBalancePoint and
     * pointsAfterBasketPointsDeduction pass it through, and isStoreDealCacheAvailable treats it as
     * absent.
     */
    @JvmStatic
    fun getUserCurrentPoint(): Int = DataSourceHelper.getLocalCacheManagerDataSource().getInt("loyaltyUserPoints", -1)

    @JvmStatic
    fun getDashboardPrevVisitPointValue(): Int = DataSourceHelper.getLocalCacheManagerDataSource().getInt("stepBarPrevState", 0)
    @JvmStatic
    fun updateUserCurrentPoint(userPoint: Int) {
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("loyaltyUserPoints", userPoint)
    }

    @JvmStatic
    fun removeUserCurrentPoint() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("loyaltyUserPoints")
    }

    @JvmStatic
    fun updateDashboardPrevVisitPointValue(point: Int) {
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("stepBarPrevState", point)
    }

    /**
     * Read with a default of true, so every launch counts as the first until
     * updateFistTimeDashboardLaunch stores false.
     */
    @JvmStatic
    val isFirstTimeDashboardLaunch: Boolean
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("loyaltyDashboardFirstLaunch", true)

    @JvmStatic
    fun updateFistTimeDashboardLaunch(isFirstLaunch: Boolean) {
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("loyaltyDashboardFirstLaunch", isFirstLaunch)
    }

    /**
     * Fills a carousel item with the name cut at its first line break and the caption from
     * getExpiryString. Its ACS string is the name plus that caption with each "." replaced by ",".
     */
    @JvmStatic
    fun getCarousalItemForReward(item: LoyaltyReward): CarouselItem<LoyaltyReward> {
        val carouselItem = CarouselItem<LoyaltyReward>()

        carouselItem.item = item
        carouselItem.name = getNameWithoutSubtitle(item.name)
        val expiryString = getExpiryString(ApplicationContext.getAppContext().applicationContext, item.localValidTo)
        carouselItem.expiry = expiryString
        carouselItem.acsString = getNameWithoutSubtitle(item.name) + " " + expiryString.replace(".", ",")
        carouselItem.imageUrl = item.imageUrl
        // The icon is resolved from this configured drawable name, and pointValueIcon is 0 when
        // the name is missing.
        val pointValueIconName = AppConfigurationManager.getConfiguration().getValueForKey("loyalty.images.marker_icon") as String?
        carouselItem.pointValueIcon = if (pointValueIconName == null) 0 else AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), pointValueIconName)

        return carouselItem
    }

    /**
     * isStoreDealCacheAvailable needs this stored store to be non-null.
     */
    @JvmStatic
    val currentRewardStore: LoyaltyStore?
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getObject("loyaltyStore", LoyaltyStore::class.java)

    @JvmStatic
    fun updateCurrentRewardStore(loyaltyStore: LoyaltyStore?) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("loyaltyStore", loyaltyStore)
    }

    @JvmStatic
    fun removeCurrentRewardStore() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("loyaltyStore")
    }

    /**
     * Replaces the whole cached map from offer proposition id to point cost, and when two rewards
     * share an id the later one wins. pointsFromBasket, getLoyaltyRewardsPointByPropId and
     * mapDealStackItem read this map.
     */
    @JvmStatic
    fun updateRewardPointMap(rewardList: List<LoyaltyReward>) {
        val rewardMap = HashMap<Int, Int>()
        for (reward in rewardList) {
            rewardMap[reward.offerPropositionId] = reward.points
        }
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("reward_point_cache", rewardMap)
    }

    @JvmStatic
    val rewardPointMap: Map<Int, Int>?
        get() {
            val localCacheManagerDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
            val rewardPointCacheType = object : TypeToken<MutableMap<Int, Int>>() {}.type
            return localCacheManagerDataSource.getObjectOfType<Any>("reward_point_cache", rewardPointCacheType) as Map<Int, Int>?
        }

    /**
     * Maps an exception to a label: "none" for null, "Back-End" for generic codes -10020 and
     * -10037, and "No Network" for any other code.
     */
    @JvmStatic
    fun getErrorType(exception: McDException?): String {
        return when {
            exception == null -> "none"
            exception.genericErrorCode == -10020 || exception.genericErrorCode == -10037 -> "Back-End"
            else -> "No Network"
        }
    }

    /**
     * True only when the reward and bonus caches both hold entries and isStoreDealCacheAvailable
     * also holds.
     */
    @JvmStatic
    val isCacheDataAvailable: Boolean
        get() = AppCoreUtils.isNotEmpty(getRewardUICache()) && AppCoreUtils.isNotEmpty(bonusUIcache) && isStoreDealCacheAvailable()

    @JvmStatic
    val isCacheDataAvailableForNonLoyalty: Boolean
        get() = AppCoreUtils.isNotEmpty(DataSourceHelper.getHomeHelper().getInMemoryOffersCache()) && DataSourceHelper.getHomeDashboardHelper().isDealCacheAvailable

    /**
     * A reward is valid when both bounds are present and now falls inside them, inclusive at both
     * ends, after each bound passes through getTimeZoneAwareDateTime. A reward missing either
     * bound is invalid.
     */
    @JvmStatic
    fun isRewardValid(loyaltyReward: LoyaltyReward): Boolean {
        val currentTime = Date()

        return loyaltyReward.localValidTo != null && AppCoreUtils.getTimeZoneAwareDateTime(loyaltyReward.localValidTo)!!.compareTo(currentTime) >= 0 && loyaltyReward.localValidFrom != null && AppCoreUtils.getTimeZoneAwareDateTime(loyaltyReward.localValidFrom)!!.compareTo(currentTime) <= 0

    }

    /**
     * Counts calendar days, not 24-hour spans, as the expiry's day of year minus today's. Example:
     * day 100 at 23:00 to day 101 at 01:00 gives 1.
     */
    @JvmStatic
    fun getDaysUntil(date: Date): Int {
        val now = Calendar.getInstance()
        val nowDay = now.get(Calendar.DAY_OF_YEAR)
        val expiryDate = AppCoreUtils.getTimeZoneAwareDateTime(date)
        val expiry = Calendar.getInstance()
        expiry.time = expiryDate
        val expiryDay = expiry.get(Calendar.DAY_OF_YEAR)
        val dayDiff = expiryDay - nowDay
        return if (now.get(Calendar.YEAR) == expiry.get(Calendar.YEAR)) {
            dayDiff
        } else {
            // Across year boundaries, add the length of each year from this one up to the expiry's
            // (taken off when the expiry is in an earlier year: a deal that ran out then gives less than 0)
            var days = dayDiff
            // Example: today is December 30 (day 364 of a 365-day year) and the expiry is January
            // 2 (day 2). dayDiff is -362, and the loop adds 365 once, giving 3. Stepping the clone
            // year by year uses each year's own length, so leap years count 366.
            val year = now.clone() as Calendar
            while (year.get(Calendar.YEAR) < expiry.get(Calendar.YEAR)) {
                days += year.getActualMaximum(Calendar.DAY_OF_YEAR)
                year.add(Calendar.YEAR, 1)
            }
            while (year.get(Calendar.YEAR) > expiry.get(Calendar.YEAR)) {
                year.add(Calendar.YEAR, -1)
                days -= year.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            days
        }
    }

    /**
     * Needs a stored reward store, the dashboard deal cache, and a stored user point other than
     * -1.
     */
    @JvmStatic
    fun isStoreDealCacheAvailable(): Boolean {
        return null != currentRewardStore && DataSourceHelper.getHomeDashboardHelper().isDealCacheAvailable && getUserCurrentPoint() != -1

    }

    /**
     * Orders rewards by earliest localValidTo, with undated rewards placed after all dated ones;
     * two undated rewards compare equal. The raw dates are compared, not the time-zone-aware ones.
     */
    @JvmStatic
    val validToComparator: Comparator<LoyaltyReward>
        get() = Comparator { left, right ->
            when {
                left.localValidTo != null && right.localValidTo != null -> left.localValidTo!!.compareTo(right.localValidTo!!)
                left.localValidTo != null && right.localValidTo == null -> -1
                left.localValidTo == null && right.localValidTo != null -> 1
                else -> 0
            }
        }

    /**
     * Uses the reward-expiry format key when loyalty is enabled and the deal-expiry key otherwise.
     * The date is formatted exactly as passed.
     */
    @JvmStatic
    fun getFormattedExpiryDate(date: Date?): String? {
        val dateFormat = if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled)
            AppConfigurationManager.getConfiguration().getStringForKey("loyalty.reward.activeRewardExpiryDateFormat")
        else
            AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.dealExpiryDateFormat")
        return AppCoreUtils.getFormattedDate(date, dateFormat)
    }

    /**
     * Uses the same day thresholds as getBonusDayExpiryWeekDays with deal wording. isBonusItem
     * matters only beyond 7 days: bonuses use the bonus format on the time-zone-aware date, and
     * others go through getFormattedExpiryDate. A null, past or unformattable date gives null, and
     * getExpiryString then tries hours.
     */
    @JvmStatic
    fun getDayExpiryWeekDays(context: Context, localValidThrough: Date?, isBonusItem: Boolean): String? {
        val daysLeftToExpire = if (localValidThrough != null) getDaysUntil(localValidThrough) else -1
        return when {
            daysLeftToExpire > 7 -> {
                val expiryDate = AppCoreUtils.getTimeZoneAwareDateTime(localValidThrough)
                val formattedExpiryDate: String?
                formattedExpiryDate = if (isBonusItem) {
                    AppCoreUtils.getFormattedDate(expiryDate, DataSourceHelper.getDealLoyaltyModuleInteractor().getBonusExpiryDateFormat())
                } else getFormattedExpiryDate(localValidThrough)
                if (AppCoreUtils.isNotEmpty(formattedExpiryDate)) context.getString(R.string.expires) + " " + formattedExpiryDate else null
            }
            daysLeftToExpire == 7 -> context.getString(R.string.home_deal_expires_one_week)
            daysLeftToExpire > 1 -> context.getString(R.string.home_deal_expires_days, daysLeftToExpire.toString())
            daysLeftToExpire == 1 -> context.getString(R.string.home_deal_expires_tomorrow)
            daysLeftToExpire == 0 -> context.getString(R.string.home_deal_expires_today)
            else -> null
        }
    }

    /**
     * Counts whole hours left, truncated by toHours. More than 24 gives tomorrow, 2 to 24 the hour
     * count and exactly 1 one hour, while under an hour or already past gives null. Example: 5 h
     * 40 min left gives "5". The date must not be null.
     */
    @JvmStatic
    fun getHourExpiryStringForOtherDeal(context: Context, localValidThrough: Date?): String? {
        var expiryDate: String? = null
        val currentDate = Date()
        val millisUntilFinished = localValidThrough!!.time - currentDate.time
        val hoursLeftToExpire = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        if (hoursLeftToExpire > 24) {
            expiryDate = context.getString(R.string.home_deal_expires_tomorrow)
        } else if (hoursLeftToExpire > 1) {
            expiryDate = context.getString(R.string.home_deal_expires_hours, hoursLeftToExpire.toString())
        } else if (hoursLeftToExpire == 1L) {
            expiryDate = context.getString(R.string.home_deal_expires_one_hour)
        }
        return expiryDate
    }

    /**
     * Sums the cached point cost of each loyalty reward entry in the cart, matched by absolute id.
     * Example: entries -101 and 205 with the map {101: 300, 205: 150} give 450. Unknown ids add
     * nothing, a repeated id counts each time, and a missing cart or empty map gives 0.
     */
    @JvmStatic
    val pointsFromBasket: Int
        get() {
            val cartInfo = CartViewModel.getInstance().cartInfo
            var points = 0
            val pointsMap = rewardPointMap

            if (cartInfo != null && !AppCoreUtils.isEmpty(pointsMap)) {
                val cartRewardList = cartInfo.loyaltyRewardList
                if (cartRewardList != null) {
                    for (cartReward in cartRewardList) {
                        val offerPropID = Math.abs(cartReward!!).toInt()
                        if (pointsMap!!.containsKey(offerPropID)) {
                            points += pointsMap[offerPropID]!!
                        }
                    }
                }
            }
            return points
        }

    /**
     * Read with a default of 0. userBalancePoint adds it only when IDAtCoD and multiple offers are
     * both enabled.
     */
    @JvmStatic
    val pointsFromDealStack: Int
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getInt("DEAL_STACK_POINTS", 0)

    /**
     * -1 passes through unchanged. Example: 500 stored with 200 in the basket gives 300. When the
     * basket needs more than the balance, as 600 against 500, the stored 500 is returned as it is.
     */
    @JvmStatic
    val userBalancePoint: Int
        get() {
            val balancePoint = getUserCurrentPoint()
            if (balancePoint == -1) {
                return balancePoint
            } else {
                var pointsFromBasket = this.pointsFromBasket

                if (IDAtCoDUtil.isIDCODEnabled() && AppCoreUtils.isServerConfigEnableMultipleOffers()) {
                    pointsFromBasket += pointsFromDealStack
                }

                return if (balancePoint < pointsFromBasket) balancePoint else balancePoint - pointsFromBasket
            }
        }

    /**
     * Deducts basket points but not deal stack points, and clamps the result at 0. Example: 500
     * with 600 in the basket gives 0.
     */
    @JvmStatic
    val pointsAfterBasketPointsDeduction: Int
        get() {
            var balancePoint = getUserCurrentPoint()
            if (balancePoint == -1) {
                return balancePoint
            } else {
                balancePoint -= pointsFromBasket
                return if (balancePoint < 0) 0 else balancePoint
            }
        }

    @JvmStatic
    var isForceFetchLoyaltyPoint: Boolean
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("force_fetch_loyalty_points", false)
        set(isForceFetchRequired) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("force_fetch_loyalty_points", isForceFetchRequired)
        }

    /**
     * A missing cart wrapper, or offers without offer info, count as no reward.
     */
    @JvmStatic
    fun hasLoyaltyRewardInBasket() : Boolean {
        val currentCartWrapper = CartViewModel.getInstance().cartWrapper

        return currentCartWrapper != null && currentCartWrapper.cartOffersWrapper.any { wrapper -> "LoyaltyReward" == wrapper.cartOffer?.offerInfo?.offerBucket }
    }

    // Returns the cached point value of the reward with the given proposition id, or 0 if unknown
    @JvmStatic
    fun getLoyaltyRewardsPointByPropId(propId: Int): Int {
        var rewardsPointValue = 0
        val rewardPointMap = this.rewardPointMap
        // Both the check and the read use the absolute id, so -101 finds the entry stored for 101.
        if (AppCoreUtils.isNotEmpty(rewardPointMap) && rewardPointMap!!.containsKey(Math.abs(propId))) {
            rewardsPointValue = rewardPointMap[Math.abs(propId)]!!
        }

        return rewardsPointValue
    }


    @JvmStatic
    val isBonusApiVersionV3Enabled: Boolean
        get() {
            val version = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.bonusApiEndPointVersion")
            // Only the exact string "v3" counts, so "V3" or a missing value gives false.
            return !TextUtils.isEmpty(version) && version == "v3"

        }

    @JvmStatic
    fun isLoyaltyOneAppEnabled():Boolean{
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyOneAppEnabled")
    }

    @JvmStatic
    var isForceFetchExpirationGroupedHistoryLoyalty: Boolean
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("force_fetch_expiration_grouped_history_loyalty", false)
        set(isForceFetchRequired) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("force_fetch_expiration_grouped_history_loyalty", isForceFetchRequired)
        }

    @JvmStatic
    var isForceFetchActiveRewards: Boolean
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("force_fetch_active_rewards", false)
        set(isForceFetchRequired) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("force_fetch_active_rewards", isForceFetchRequired)
        }

    @JvmStatic
    fun isLoyaltyRewardOffer(offerInfo: OfferInfo?): Boolean {
        // The bucket must equal "LoyaltyReward" exactly, case included.
        return offerInfo != null && AppCoreUtils.isNotEmpty(offerInfo.offerBucket) && offerInfo.offerBucket == "LoyaltyReward"
    }

    @JvmStatic
    fun getRewardName(offerInfo: OfferInfo?): String? {
        // A name is returned only for a loyalty reward whose first product set holds exactly one
        // product; any other offer gives null.
        return if (isLoyaltyRewardOffer(offerInfo) && (offerInfo!!.productSet[0] as OrderOfferProduct).orderOfferProductSet.products.size == 1) {
            getNameWithoutSubtitle(offerInfo.name)
        } else null

    }

    @JvmStatic
    val isFulfillmentTypeIsPickup: Boolean
        get() = (DataSourceHelper.getDeliveryModuleInteractor().fulfillmentType
                == AppCoreConstants.FulfillmentType.PICKUP.toString())

    @JvmStatic
    fun launchFulfillmentScreen(activity: Activity?) {
        // The Intent only carries the extra that names the rewards and deals caller. It is
        // launched with request code -1 and the slide-up animation, and activity must be non-null.
        val bundle = Intent()
        bundle.putExtra("FULFILLMENT_SELECTOR_CALLER", "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_REWARD_DEALS")

        DataSourceHelper.getOrderModuleInteractor().launch("FULFILLMENT_SELECTOR", bundle, activity!!, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
    }

    @JvmStatic
    val isFlag30WasNullBeforeOptInCCPA: Boolean
        get() = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("is_flag_30_was_null_before_opt_in_ccpa", false)

    @JvmStatic
    fun setIfFlag30WasNullBeforeOptInCCPA(isFlag30WasNullBeforeOptInCCPA: Boolean) {
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_flag_30_was_null_before_opt_in_ccpa", isFlag30WasNullBeforeOptInCCPA)
    }

    @JvmStatic
    fun isNetworkError(ex: McDException): Boolean {
        // True only for generic codes -10020 and -10037.
        return ex.genericErrorCode == -10020 || ex.genericErrorCode == -10037
    }

    @JvmStatic
    fun isPickupChannelsAvailable(bonus: LoyaltyBonus): Boolean {
        // The copy leaves bonus.channels untouched. The result is true only when every channel is
        // MOP, In-Store, Drive-Through or Kiosk, matched case-sensitively. Example: MOP and Kiosk
        // give true, while MOP and Delivery leave Delivery and give false. A bonus with no
        // channels gives true.
        val bonusChannelList : ArrayList<String> = ArrayList(bonus.channels) as ArrayList<String>
        val loyaltyPickupChannels: ArrayList<String> = arrayListOf("MOP","In-Store","Drive-Through","Kiosk")

        loyaltyPickupChannels.forEach {
            if(bonusChannelList.contains(it)){
                bonusChannelList.removeAll(listOf(it))
            }
        }
        return bonusChannelList.size == 0;
    }

    @JvmStatic
    fun isDeliveryChannelsAvailable(bonus: LoyaltyBonus): Boolean {
        // Same whole-list test as isPickupChannelsAvailable, against Delivery and Kiosk.
        val bonusChannelList : ArrayList<String> = ArrayList(bonus.channels) as ArrayList<String>
        val loyaltyDeliveryChannels: ArrayList<String> = arrayListOf("Delivery","Kiosk")

        loyaltyDeliveryChannels.forEach {
            if(bonusChannelList.contains(it)){
                bonusChannelList.removeAll(listOf(it))
            }
        }
        return bonusChannelList.size == 0;
    }

    @JvmStatic
    fun isMOPOnlyChannelAvailable(bonus: LoyaltyBonus): Boolean {
        // Same test against MOP and Kiosk, so a bonus that passes here also passes
        // isPickupChannelsAvailable.
        val bonusChannelList : ArrayList<String> = ArrayList(bonus.channels) as ArrayList<String>
        val mopOnlyChannels: ArrayList<String> = arrayListOf("MOP","Kiosk")

        mopOnlyChannels.forEach {
            if(bonusChannelList.contains(it)){
                bonusChannelList.removeAll(listOf(it))
            }
        }
        return bonusChannelList.size == 0;
    }

    /**
     * Maps the deal stack's items to the deals and rewards they stand for (DealsLoyaltyImplementation.mapDealStack):
     * each item's offer detail gives its name, image and kind — a "LoyaltyReward" bucket is a reward (an active one
     * when it carries an offer id, as IDAtCODQRCodeViewModel tells them apart) and takes its points, anything else a
     * deal. An item whose detail can't be had stays unmapped. With [keepMapped] (a stack kept from before) items
     * that carry their details already keep them.
     */
    @JvmStatic
    fun mapDealStack(dealStack: McdDealStack, keepMapped: Boolean): Single<McdDealStack> {
        // A null item list is treated as empty, giving zero counts and NONE, while dealStackItems
        // itself stays null.
        val items = dealStack.dealStackItems ?: mutableListOf()
        // concatMapSingle maps one item at a time and keeps their order, so mapped[i] belongs to
        // items[i], which the counts rely on. Each item's failure has already become false, so the
        // Single completes even when lookups fail.
        return Observable.fromIterable(items)
            .concatMapSingle { item -> mapDealStackItem(item, keepMapped) }
            .toList()
            .map { mapped ->
                dealStack.itemsNotMappedCount = mapped.count { !it }
                // Example: four items, one failed lookup and one item marked invalid give
                // itemsNotMappedCount 1 and totalValidMappings 2.
                dealStack.totalValidMappings = items.indices.count { mapped[it] && !items[it].isInvalidItem() }
                // Types are read after mapping, so kept and freshly mapped items both count, and
                // items still at NONE count as neither deals nor rewards.
                val hasDeals = items.any { it.getDealItemContentType() == DealItemContentType.OFFER }
                val hasRewards = items.any { it.getDealItemContentType() != DealItemContentType.OFFER && it.getDealItemContentType() != DealItemContentType.NONE }
                dealStack.dealStackContentType = when {
                    hasDeals && hasRewards -> DealStackContentType.BOTH
                    hasDeals -> DealStackContentType.DEALS
                    hasRewards -> DealStackContentType.REWARDS
                    else -> DealStackContentType.NONE
                }
                // The same stack instance comes back, with its fields and items changed in place.
                dealStack
            }
    }

    /**
     * Emits true when the item is mapped or kept, and false when the offer lookup fails, in which
     * case the item is left untouched.
     */
    private fun mapDealStackItem(item: McdDealStackItem, keepMapped: Boolean): Single<Boolean> {
        // With keepMapped, an item that already has a content type other than NONE and a
        // description needs no lookup.
        if (keepMapped && item.getDealItemContentType() != DealItemContentType.NONE && item.getDescription() != null) {
            return Single.just(true)
        }
        return OfferManager.getInstance().getOfferDetail(item.getOfferPropositonId())
            .map { detail ->
                item.setDescription(detail.getName())
                item.setImageURL(getImageUrl(detail.getImageBaseName()))
                if ("LoyaltyReward" == detail.getOfferBucket()) {
                    item.setDealItemContentType(if (item.getOfferID() > 0L) DealItemContentType.ACTIVEREWARD else DealItemContentType.LOYALTYREWARDS)
                    // Points come from the cached reward point map, so they are 0 until
                    // updateRewardPointMap has stored this proposition id.
                    item.setRewardPoint(getLoyaltyRewardsPointByPropId(item.getOfferPropositonId()))
                } else {
                    item.setDealItemContentType(DealItemContentType.OFFER)
                }
                true
            }
            .onErrorReturnItem(false)
    }
}
