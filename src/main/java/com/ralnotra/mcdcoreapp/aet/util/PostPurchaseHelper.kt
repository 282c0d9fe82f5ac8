/*
 * Works out which post-purchase campaigns an order qualifies for, keeps that state in the local
 * cache, and reports failures as analytics events. The cached campaign list is filtered to
 * campaigns whose date and time windows include now, then sorted by rank. Each campaign is then
 * matched against a minimum cart price, cart product codes and offer proposition IDs. The cache
 * keys are shared between the methods. One method writes the check-in code, the claimed flag, the
 * half-modal flag or the eligible campaign, and others read it. resetPostPurchaseCache clears them
 * together, and configuration flags decide whether matching and the drive-thru handling run at
 * all.
 */
package com.ralnotra.mcdcoreapp.aet.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign
import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaignList
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

object PostPurchaseHelper {

  /**
   * Keys into the local cache; the same key must be used for writing and reading, so several
   * methods depend on each of these.
   */
  private const val POST_PURCHASE_NOTIF_IMPRESSION = "POST_PURCHASE_NOTIF_IMPRESSION"
  private const val NEEDS_TO_SEND_IMPRESSION = "NEEDS_TO_SEND_IMPRESSION"
  private const val HAS_SHOWN_HALF_MODAL = "HAS_SHOWN_HALF_MODAL"
  private const val POST_PURCHASE_ELIGIBLE_CAMPAIGNS = "POST_PURCHASE_ELIGIBLE_CAMPAIGNS"
  private const val ORDER_CLAIMED = "ORDER_CLAIMED"
  private const val ORDER_NUMBER_PP = "ORDER_NUMBER_PP"
  private const val ORDER_NUMBER = "ORDER_NUMBER"
  private const val DRIVE_THRU_POD = "DRIVE_THRU_POD"
  private const val DRIVE_THRU = "DRIVE_THRU"
  private const val POST_PURCHASE_CAMPAIGNS = "POST_PURCHASE_CAMPAIGNS"
  private const val POST_PURCHASE_ELIGIBLE_CAMPAIGN = "POST_PURCHASE_ELIGIBLE_CAMPAIGN"

  /** The campaigns the last order qualified for (the lobby shows the half sheet only when there are some). */
  var qualifiedCampaigns: MutableList<PostPurchaseCampaign>? = null

  /**
   * Runs only when a campaign list is cached. The cached eligible list is rebuilt only when the
   * check-in code differs from the one stored under ORDER_NUMBER_PP, so a repeated call for the
   * same order keeps the earlier state.
   */
  private fun handlePostPurchase(cartProducts: MutableList<CartProduct>?, cartOffers: MutableList<CartOffer>?, responseCheckInCode: String?, baseCartPrice: String?) {
    val postPurchaseCampaignList: PostPurchaseCampaignList? = DataSourceHelper.getLocalCacheManagerDataSource().getObject(POST_PURCHASE_CAMPAIGNS, PostPurchaseCampaignList::class.java)
    if (postPurchaseCampaignList == null) return
    qualifiedCampaigns = getQualifiedCampaigns(cartProducts, cartOffers, postPurchaseCampaignList.getPostPurchaseCampaigns()?.toMutableList(), baseCartPrice)
    // qualifiedCampaigns is already updated before this return, so an empty result still replaces
    // the previous order's campaigns in memory.
    if (qualifiedCampaigns?.isEmpty() == true) return
    val cachedOrderCode = DataSourceHelper.getLocalCacheManagerDataSource().getString(ORDER_NUMBER_PP, "")

    // A null check-in code never resets or stores anything.
    if (responseCheckInCode != null && !cachedOrderCode.equals(responseCheckInCode)) {
      resetPostPurchaseCache()
      DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(ORDER_CLAIMED, false)
      DataSourceHelper.getLocalCacheManagerDataSource().putString(ORDER_NUMBER_PP, responseCheckInCode)
      // A fresh list wrapper holds the qualified campaigns for caching, so the cached template
      // list is left as it was.
      val postPurchaseCampaignList1 = PostPurchaseCampaignList()
      postPurchaseCampaignList1.setPostPurchaseCampaigns(qualifiedCampaigns)
      DataSourceHelper.getLocalCacheManagerDataSource().putObject(POST_PURCHASE_ELIGIBLE_CAMPAIGNS, postPurchaseCampaignList1)
    }
  }

  /**
   * Sorts in place by ascending rank; Collections.sort is stable, so campaigns of equal rank keep
   * their relative order. Every campaign must have criteria, or the non-null assertion throws.
   */
  private fun sortCampaigns(qualifiedCampaigns: MutableList<PostPurchaseCampaign>?) {
    Collections.sort(qualifiedCampaigns,
        { t1, t2 -> t1.getCriteria()!!.getRank().compareTo(t2.getCriteria()!!.getRank()) })
  }

  /**
   * A campaign is added once for every criterion it matches, so it may appear more than once.
   */
  @JvmStatic
  fun getQualifiedCampaigns(cartProducts: MutableList<CartProduct>?,
                            cartOffers: MutableList<CartOffer>?,
                            campaignList: MutableList<PostPurchaseCampaign>?, baseCartPrice: String?): MutableList<PostPurchaseCampaign> {
    // Returns an empty list when there are no campaigns, when the cart has neither products nor
    // offers, or when post-purchase is turned off in configuration.
    val qualifiedPOPCampaigns: MutableList<PostPurchaseCampaign> = ArrayList()
    if (campaignList == null || (cartProducts == null && cartOffers == null) || !checkPostPurchaseEnabled()) {
      return qualifiedPOPCampaigns
    }
    // Both steps mutate campaignList itself, so the caller's list loses campaigns outside their
    // window and ends up reordered.
    filterOutCampaignsNotRunning(campaignList)
    sortCampaigns(campaignList)
    for (campaign in campaignList) {
      // Only the first minimum-purchase value counts. When a campaign has one, baseCartPrice must
      // be non-null and parse as a double. Example: a minimum of 5.0 with a base price of "7.50"
      // qualifies.
      if (campaign.getCriteria()!!.getMinPurchase() != null &&
          (campaign.getCriteria()!!.getMinPurchase()!![0]!! <= baseCartPrice!!.toDouble())) {
        qualifiedPOPCampaigns.add(campaign)
      }

      // Each matching product adds the campaign again. A campaign listing product A, with two A
      // items and its minimum met, appears three times in the result.
      cartProducts?.forEach {
        if (campaign.getCriteria()!!.getProductIDs() != null && campaign.getCriteria()!!.getProductIDs()!!.contains(it.getProductCode())) {
          qualifiedPOPCampaigns.add(campaign)
        }
      }

      cartOffers?.forEach {
        // An offer without offer info gets proposition ID 0. The ID's absolute value is matched,
        // so -42 and 42 both match a listed 42.
        val propId: Long = if(it.getOfferInfo() != null) it.getOfferInfo()!!.getPropositionId().toLong() else 0
        if (campaign.getCriteria()!!.getPropIDs() != null && campaign.getCriteria()!!.getPropIDs()!!.contains(Math.abs(propId))) {
          qualifiedPOPCampaigns.add(campaign)
        }
      }
    }
    return qualifiedPOPCampaigns
  }

  /**
   * Keeps a campaign if any one of its date entries contains both the current date (MM/dd/yyyy)
   * and the current time of day (HH:mm); otherwise the iterator removes it.
   */
  private fun filterOutCampaignsNotRunning(postPurchaseCampaignList: MutableList<PostPurchaseCampaign>) {
    val imterator: MutableIterator<PostPurchaseCampaign> = postPurchaseCampaignList.iterator()
    while (imterator.hasNext()) {
      var isWithinOperatingHours: Boolean = false
      val campaign: PostPurchaseCampaign = imterator.next()
      // Dates and each entry's time must be present, or the non-null assertions throw.
      for (dateFormat in campaign.getCriteria()!!.getDates()!!) {
        if (DateUtil.isCurrentDateTimeLiesBetweenDateTimeRange(dateFormat.getStartDate(), dateFormat.getEndDate(), "MM/dd/yyyy") &&
            DateUtil.isCurrentTimeLiesBetweenTimeRange(dateFormat.getTime()!!.getStart(), dateFormat.getTime()!!.getEnd(), "HH:mm")) {
          isWithinOperatingHours = true
        }
      }
      if (!isWithinOperatingHours) {
        imterator.remove()
      }
    }
  }

  /**
   * Reports only the first campaign's name, which after sorting is the lowest-ranked match.
   * Nothing is sent for an empty list.
   */
  @JvmStatic
  fun trackFailedApiTelemetry(qualifiedCampaigns: MutableList<PostPurchaseCampaign>, exception: McDException) {
    if(qualifiedCampaigns.isNotEmpty()) {
      postPurchaseTelemetryTracking(true, false, qualifiedCampaigns[0].getCampaignName()?.getCampaignName(),
          exception.errorCode.toString(), exception.message)
    }
  }

  @JvmStatic
  fun getEligibleCampaignFromCache(): PostPurchaseCampaign? {
    return DataSourceHelper.getLocalCacheManagerDataSource().getObject(POST_PURCHASE_ELIGIBLE_CAMPAIGN, PostPurchaseCampaign::class.java)
  }

  @JvmStatic
  fun getAllPostPurchaseCampaigns(): MutableList<PostPurchaseCampaign>? {
    return DataSourceHelper.getLocalCacheManagerDataSource().getObject(POST_PURCHASE_CAMPAIGNS, PostPurchaseCampaignList::class.java)?.getPostPurchaseCampaigns()?.toMutableList()
  }

  /**
   * Clears every per-order key and also the half-modal flag. The order code under ORDER_NUMBER_PP
   * stays, so callers that start a new order write it themselves.
   */
  @JvmStatic
  fun resetPostPurchaseCache() {
    DataSourceHelper.getLocalCacheManagerDataSource().remove("POST_PURCHASE_OBJECT")
    DataSourceHelper.getLocalCacheManagerDataSource().remove(POST_PURCHASE_NOTIF_IMPRESSION)
    DataSourceHelper.getLocalCacheManagerDataSource().remove(POST_PURCHASE_ELIGIBLE_CAMPAIGN)
    DataSourceHelper.getLocalCacheManagerDataSource().remove(POST_PURCHASE_ELIGIBLE_CAMPAIGNS)
    DataSourceHelper.getLocalCacheManagerDataSource().remove(ORDER_CLAIMED)
    setHasShownHalfModal(false)
  }

  @JvmStatic
  fun cacheEligibleCampaign(postPurchaseCampaign: PostPurchaseCampaign?) {
    // Expiry in minutes comes from configuration. 0.0 becomes 1 minute. toLong truncates, so 2.5
    // gives 2 minutes and 0.5 gives 0. A null campaign removes the cached one instead.
    var cacheTime: Double = AppConfigurationManager.getConfiguration().getDoubleForKey("user_interface.home_page.homePromos.cacheExpiresIn")
    if (cacheTime == 0.0) {
      cacheTime = 1.0
    }
    if(postPurchaseCampaign == null) {
      DataSourceHelper.getLocalCacheManagerDataSource().remove(POST_PURCHASE_ELIGIBLE_CAMPAIGN)
    } else {
      DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry(POST_PURCHASE_ELIGIBLE_CAMPAIGN, postPurchaseCampaign, TimeUnit.MINUTES.toMillis(cacheTime.toLong()))
    }
  }

  @JvmStatic
  fun isOrderClaimed(): Boolean {
    return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(ORDER_CLAIMED, false)
  }

  @JvmStatic
  fun checkPostPurchaseEnabled(): Boolean {
    return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.postPurchaseEnabled")
  }

  @JvmStatic
  fun checkDriveThruPostPurchaseEnabled(): Boolean {
    return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.postPurchaseDriveThruEnabled")
  }

  /**
   * With the drive-thru flag off, an empty string replaces the response check-in code. The cache
   * is then keyed on that string rather than the real code.
   */
  @JvmStatic
  fun findEligibleCampaign(cartProducts: MutableList<CartProduct>?, cartOffers: MutableList<CartOffer>?, responseCheckInCode: String?, baseCartPrice: String?) {
    if (checkDriveThruPostPurchaseEnabled()) {
      handlePostPurchase(cartProducts, cartOffers, responseCheckInCode, baseCartPrice)
    } else {
      handlePostPurchase(cartProducts, cartOffers, "", baseCartPrice)
    }
  }

  @JvmStatic
  fun handlePostPurchaseFailureTelemetry(exception: McDException?, response: Cart?, baseCartPrice: String?) {
    // Three cases. If the cart response exists and the half modal has not been shown, campaigns
    // are requalified from the response. Otherwise the cache is reset as needed and the cached
    // eligible campaign is reported if the modal was shown. Failing that, campaigns are
    // requalified from the current cart.
    if (exception != null && response != null && !hasShownHalfModal()) {
      trackFailedApiTelemetry(getQualifiedCampaigns(response.cartProducts, response.cartOffers, getAllPostPurchaseCampaigns(), baseCartPrice), exception)
    } else if (exception != null) {
      // Runs before the cache reads below, so a claimed or different order clears the eligible
      // campaign and half-modal flag first, which sends control to the else branch.
      shouldResetPostPurchaseCache(DataSourceHelper.getOrderModuleInteractor().currentCart.checkInCode)
      val campaign: PostPurchaseCampaign? = getEligibleCampaignFromCache()
      if (hasShownHalfModal() && campaign != null) {
        postPurchaseTelemetryTracking(true, false, campaign.getCampaignName()?.getCampaignName(), exception.errorCode.toString(), exception.message)
      } else {
        // Assumes the order module has a current cart here, or the non-null assertion throws.
        val cart: Cart? = DataSourceHelper.getOrderModuleInteractor().currentCart
        trackFailedApiTelemetry(getQualifiedCampaigns(cart!!.cartProducts,
            cart.cartOffers, getAllPostPurchaseCampaigns(), baseCartPrice), exception)
      }
    }
  }

  @JvmStatic
  fun needsToSendImpression(): Boolean {
    // In the drive-thru pod with a current check-in code, an impression is needed when that code
    // differs from the one setOrderCode stored. Otherwise the stored flag is used, defaulting to
    // true.
    return if (DataSourceHelper.getLocalCacheManagerDataSource().getString(DRIVE_THRU_POD, "").equals(DRIVE_THRU, true)
        && DataSourceHelper.getOrderModuleInteractor() != null
        && DataSourceHelper.getOrderModuleInteractor().getCurrentCart() != null
        && DataSourceHelper.getOrderModuleInteractor().getCurrentCart().checkInCode != null) {
      !DataSourceHelper.getOrderModuleInteractor().getCurrentCart().checkInCode.
          equals(DataSourceHelper.getLocalCacheManagerDataSource().getString(ORDER_NUMBER, ""))
    } else DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(NEEDS_TO_SEND_IMPRESSION, true)

  }

  /**
   * Always marks the order claimed. The check-in code is recorded under ORDER_NUMBER only for
   * drive-thru with the drive-thru flag on, which is what needsToSendImpression compares against.
   */
  @JvmStatic
  fun setOrderCode() {
    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(ORDER_CLAIMED, true)
    if (checkDriveThruPostPurchaseEnabled() && DataSourceHelper.getLocalCacheManagerDataSource().getString(DRIVE_THRU_POD, "")
            .equals(DRIVE_THRU, true) && DataSourceHelper.getOrderModuleInteractor().currentCart != null) {
      DataSourceHelper.getLocalCacheManagerDataSource().putString(ORDER_NUMBER, DataSourceHelper.getOrderModuleInteractor().currentCart.checkInCode)
    }
  }

  @JvmStatic
  fun isThereActiveCampaign(): Boolean {
    return getEligibleCampaignFromCache() != null
  }

  @JvmStatic
  fun hasShownHalfModal(): Boolean {
    return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(HAS_SHOWN_HALF_MODAL, false)
  }

  @JvmStatic
  fun setHasShownHalfModal(value: Boolean) {
    DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(HAS_SHOWN_HALF_MODAL, value)
  }

  /**
   * A claimed order always clears the cache. An unclaimed one clears it only when the check-in
   * code is new, then records that code as unclaimed.
   */
  @JvmStatic
  fun shouldResetPostPurchaseCache(responseCheckInCode: String?) {
    if (isOrderClaimed()) {
      resetPostPurchaseCache()
    } else {
      val cachedOrderCode = DataSourceHelper.getLocalCacheManagerDataSource().getString(ORDER_NUMBER_PP, "")

      if (responseCheckInCode != null && !cachedOrderCode.equals(responseCheckInCode)) {
        resetPostPurchaseCache()
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(ORDER_CLAIMED, false)
        DataSourceHelper.getLocalCacheManagerDataSource().putString(ORDER_NUMBER_PP, responseCheckInCode)
      }
    }
  }

  /**
   * Returns false once any current counter reaches its limit. Example: an impression limit of 3
   * with 3 impressions so far hides the modal. Campaign must be non-null, and without criteria or
   * counters the answer is always true.
   */
  @JvmStatic
  fun canDisplayPostPurchaseHalfModal(campaign: PostPurchaseCampaign?,
      currentImpressionCounter: Long?, currentLeftCtaCounter: Long?, currentRightCtaCounter: Long?): Boolean {
    if (campaign!!.getCriteria() != null && campaign.getCriteria()!!.getDisplayUntilCounter() != null) {
      // A limit that no entry sets stays at Long.MAX_VALUE, which a counter can never reach.
      var criteriaImpressionCount = Long.MAX_VALUE
      var criteriaLeftButtonCount = Long.MAX_VALUE
      var criteriaRightButtonCount = Long.MAX_VALUE
      // When several entries set the same limit, the last one wins.
      for (counter in campaign.getCriteria()!!.getDisplayUntilCounter()!!) {
        if(counter.impressionCount != null){
          criteriaImpressionCount = counter.impressionCount!!.toLong()
        }
        if (counter.leftButtonCount != null){
          criteriaLeftButtonCount = counter.leftButtonCount!!.toLong()
        }
        if(counter.rightButtonCount != null){
          criteriaRightButtonCount = counter.rightButtonCount!!.toLong()
        }
      }

      // The conditions short-circuit, so a later counter is unwrapped only when earlier checks
      // pass. Each one evaluated must be non-null.
      if (currentImpressionCounter!! >= criteriaImpressionCount
          || currentLeftCtaCounter!! >= criteriaLeftButtonCount
          || currentRightCtaCounter!! >= criteriaRightButtonCount) {
        return false
      }
    }
    return true
  }

  /**
   * Sends the GT_postPurchase telemetry event.
   */
  @JvmStatic
  fun postPurchaseTelemetryTracking(conditionsMet: Boolean,
                                    merchScreenOpen: Boolean, campaignName: String?,
                                    errorCode: String?, errorMessage: String?) {
    // The map is sent as is, so null names or error fields go out as null values.
    val data = HashMap<String, Any?>()
    data["conditionsMet"] = conditionsMet
    data["merchScreenOpen"] = merchScreenOpen
    data["campaignName"] = campaignName
    data["errorCode"] = errorCode
    data["errorMessage"] = errorMessage
    PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("GT_postPurchase",
        data, true)
  }

}
