/*
 * Builds the recurring-offer detail text for a deal and tells the view to show or hide it. Each
 * public method builds an AspectJ join point from a static part held in the companion, then hands
 * off to a matching around method. That around method runs the real body in a companion helper and
 * reports the join point and result to telemetry. The static parts are lateinit and are filled by
 * initJoinPoints when the companion initializes, so they are set before any method creates a join
 * point. Control runs from showRecurringOfferDetails through displayRecurringOffer to
 * getOfferDetailTextBuilder and buildOfferDetailText, which calls back into the public checks and
 * appenders on the instance. Because of that, each step is tracked through its own join point.
 */
package com.ralnotra.offer.dealdetail

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.deallisting.RecurringOffersValidator
import com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl
import com.ralnotra.offer.util.DealHelper

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Presenter for the offer detail screen. offersDetailsView is exposed as a JvmField so the static
 * companion helpers can reach it through the impl parameter when they show or hide the text.
 */
public open class OffersDetailPresenterImpl(@JvmField var offersDetailsView: OffersDetailsView) : BasePresenter<OffersDetailsView>(), OffersDetailsPresenter {
  public override fun showRecurringOfferDetails(dealItem: Deal) {
    // The join point records this as both the executing object and the target, with the deal as
    // its only argument. The cast to ProceedingJoinPoint depends on the object from makeJP also
    // implementing that interface; otherwise the call fails with a ClassCastException.
    val joinPoint: JoinPoint = Factory.makeJP(showRecurringOfferDetailsPoint, this, this, dealItem)
    aroundShowRecurringOfferDetails(this, dealItem, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  fun getOfferDetailTextBuilder(dealItem: Deal): StringBuilder {
    val joinPoint: JoinPoint = Factory.makeJP(getOfferDetailTextBuilderPoint, this, this, dealItem)
    // The cast holds because aroundGetOfferDetailTextBuilder always returns the builder made by
    // buildOfferDetailText, never null.
    return aroundGetOfferDetailTextBuilder(this, dealItem, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as StringBuilder
  }

  /**
   * This method will check if the offer is unlimited or has any max offer redemption return true or false
   */
  fun isOffersUnlimited(dealItem: Deal?, shouldShowMaxCampaignRedemption: Boolean): Boolean {
    // The flag is boxed with booleanObject so it can sit in the join point's argument list. The
    // Any? result of the around method is unboxed back with booleanValue. A false flag yields
    // false without looking at the deal, while a true flag with a null deal throws at the !! in
    // isUnlimitedCampaignOffer.
    val joinPoint: JoinPoint = Factory.makeJP(isOffersUnlimitedPoint, this, this, dealItem, Conversions.booleanObject(shouldShowMaxCampaignRedemption))
    return Conversions.booleanValue(aroundIsOffersUnlimited(this, dealItem, shouldShowMaxCampaignRedemption, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint))
  }

  /**
   * This method will check if the offer is unlimited per day offer or unlimited offer
   */
  fun isOffersUnlimitedPerDay(dealItem: Deal?, shouldShowMaxDayRedemption: Boolean): Boolean {
    // Per-day counterpart of isOffersUnlimited, checked through isUnlimitedDailyOffer. A false
    // flag gives false, and a true flag needs a non-null deal.
    val joinPoint: JoinPoint = Factory.makeJP(isOffersUnlimitedPerDayPoint, this, this, dealItem, Conversions.booleanObject(shouldShowMaxDayRedemption))
    return Conversions.booleanValue(aroundIsOffersUnlimitedPerDay(this, dealItem, shouldShowMaxDayRedemption, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint))
  }

  /**
   * common method to append either limited or unlimited offer text return void
   */
  fun appendOffersMaxRedemptionText(isOfferUnlimited: Boolean, stringBuilder: StringBuilder, unlimitedRedemption: String, maxRedemption: String) {
    // With four arguments, makeJP takes them packed into one array rather than as separate
    // parameters.
    val joinPoint: JoinPoint = Factory.makeJP(appendOffersMaxRedemptionTextPoint, this, this, arrayOf<Any?>(Conversions.booleanObject(isOfferUnlimited),
        stringBuilder, unlimitedRedemption, maxRedemption))
    // Appends exactly one of the two strings to the caller's builder in place and returns nothing.
    // For example, true appends unlimitedRedemption and false appends maxRedemption.
    aroundAppendOffersMaxRedemptionText(this, isOfferUnlimited, stringBuilder, unlimitedRedemption, maxRedemption, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint)
  }

  /**
   * append total offered text if you have total offered redemption if not just return.if available with space append this text
   * return void
   */
  fun appendOfferTotalRedemptionText(shouldAppendDetails: Boolean, stringBuilder: StringBuilder, totalRedemption: String) {
    // Three arguments, so they are again passed to makeJP as an array.
    val joinPoint: JoinPoint = Factory.makeJP(appendOfferTotalRedemptionTextPoint, this, this, arrayOf<Any?>(Conversions.booleanObject(shouldAppendDetails),
        stringBuilder, totalRedemption))
    // When shouldAppendDetails is false, the builder is left untouched. When it is true, a blank
    // space and then totalRedemption are appended.
    aroundAppendOfferTotalRedemptionText(this, shouldAppendDetails, stringBuilder, totalRedemption, joinPoint, AspectLogging.aspectOf(),
        joinPoint as ProceedingJoinPoint)
  }

  /**
   * to check wether we should show maxredemption offer or not
   */
  fun isMaxOffersEnabled(): Boolean {
    // Reads the shouldShowMaxCampaignRedemption configuration key on every call; nothing is cached
    // here.
    val joinPoint: JoinPoint = Factory.makeJP(isMaxOffersEnabledPoint, this, this)
    return Conversions.booleanValue(aroundIsMaxOffersEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * to check wether we should show maxredemption per day offer or not
   */
  fun isMaxOffersPerDayEnabled(): Boolean {
    // Reads the shouldShowMaxDayRedemption configuration key on every call.
    val joinPoint: JoinPoint = Factory.makeJP(isMaxOffersPerDayEnabledPoint, this, this)
    return Conversions.booleanValue(aroundIsMaxOffersPerDayEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * to check wether we should show total offered redemption text or not
   */
  fun isTotalOfferedRedeemedEnabled(): Boolean {
    // Reads the shouldShowTotalCampaignRedemption configuration key on every call.
    val joinPoint: JoinPoint = Factory.makeJP(isTotalOfferedRedeemedEnabledPoint, this, this)
    return Conversions.booleanValue(aroundIsTotalOfferedRedeemedEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * to check wether we should show total offered per day redemption text or not
   */
  fun isTotalPerDayOfferRedeemEnabled(): Boolean {
    // Reads the shouldShowTotalDayRedemption configuration key on every call.
    val joinPoint: JoinPoint = Factory.makeJP(isTotalPerDayOfferRedeemEnabledPoint, this, this)
    return Conversions.booleanValue(aroundIsTotalPerDayOfferRedeemEnabled(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
  }

  /**
   * Holds the join point static parts, the helpers that do the real work and the around methods.
   * Every helper takes the presenter as impl, so it can call instance methods and reach the view.
   */
  companion object {
    /**
     * Reading any of these lateinit fields before initJoinPoints has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showRecurringOfferDetailsPoint: JoinPoint.StaticPart
    lateinit var isMaxOffersEnabledPoint: JoinPoint.StaticPart
    lateinit var isMaxOffersPerDayEnabledPoint: JoinPoint.StaticPart
    lateinit var isTotalOfferedRedeemedEnabledPoint: JoinPoint.StaticPart
    lateinit var isTotalPerDayOfferRedeemEnabledPoint: JoinPoint.StaticPart
    lateinit var getOfferDetailTextBuilderPoint: JoinPoint.StaticPart
    lateinit var isOffersUnlimitedPoint: JoinPoint.StaticPart
    lateinit var isOffersUnlimitedPerDayPoint: JoinPoint.StaticPart
    lateinit var appendOffersMaxRedemptionTextPoint: JoinPoint.StaticPart
    lateinit var appendOfferTotalRedemptionTextPoint: JoinPoint.StaticPart

    /**
     * Runs when the companion is first initialized, which happens before any instance method reads
     * a static part.
     */
    init {
      initJoinPoints()
    }

    @JvmStatic
    fun initJoinPoints() {
      // The factory ties every static part it makes to this class and to the given source file
      // name.
      val factory= Factory("OffersDetailPresenterImpl.java", OffersDetailPresenterImpl::class.java)
      // Each static part is a method-execution join point. Its signature lists modifiers, name,
      // declaring type, colon-separated parameter types and names, an empty exception list and the
      // return type.
      showRecurringOfferDetailsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRecurringOfferDetails", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "void"), 34)
      isMaxOffersEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMaxOffersEnabled", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "", "", "", "boolean"), 50)
      isMaxOffersPerDayEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMaxOffersPerDayEnabled", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "", "", "", "boolean"), 61)
      isTotalOfferedRedeemedEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTotalOfferedRedeemedEnabled", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "", "", "", "boolean"), 72)
      isTotalPerDayOfferRedeemEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTotalPerDayOfferRedeemEnabled", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "", "", "", "boolean"), 84)
      getOfferDetailTextBuilderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferDetailTextBuilder", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "java.lang.StringBuilder"), 96)
      // The two parameters are listed colon-separated in the same order as their types.
      isOffersUnlimitedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOffersUnlimited", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "com.ralnotra.mcdcoreapp.common.model.Deal:boolean", "dealItems:shouldShowMaxCampaignRedemption", "", "boolean"), 142)
      isOffersUnlimitedPerDayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOffersUnlimitedPerDay", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "com.ralnotra.mcdcoreapp.common.model.Deal:boolean", "dealItems:shouldShowMaxDayRedemption", "", "boolean"), 156)
      // Four parameter types and names, again colon-separated and kept in matching order.
      appendOffersMaxRedemptionTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendOffersMaxRedemptionText", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "boolean:java.lang.StringBuilder:java.lang.String:java.lang.String", "isOfferUnlimited:stringBuilder:unlimitedRedemption:maxRedemption", "", "void"), 171)
      appendOfferTotalRedemptionTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendOfferTotalRedemptionText", "com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl", "boolean:java.lang.StringBuilder:java.lang.String", "shouldAppendDetails:stringBuilder:totalRedemption", "", "void"), 187)
    }

    @JvmStatic
    fun appendChosenText(impl: OffersDetailPresenterImpl, isOfferUnlimited: Boolean, stringBuilder: StringBuilder, unlimitedRedemption: String,
        maxRedemption: String, thisJoinPoint: JoinPoint): Unit {
      // Exactly one of the two strings is appended, with no separator; any spacing is left to the
      // caller.
      if(isOfferUnlimited) stringBuilder.append(unlimitedRedemption) else stringBuilder.append(maxRedemption)
    }

    @JvmStatic
    fun appendWithSpace(impl: OffersDetailPresenterImpl, shouldAppend: Boolean, stringBuilder: StringBuilder, text: String, thisJoinPoint: JoinPoint): Unit {
      // For a builder holding "A" and text "B", the result is "A", then the common_blank_space
      // text, then "B". When shouldAppend is false, nothing at all is added, including no space.
      if(shouldAppend) {
        stringBuilder.append(ApplicationContext.getAppContext().getString(R.string.common_blank_space))
        stringBuilder.append(text)
      }
    }

    @JvmStatic
    fun shouldShowMaxCampaignRedemption(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint): Boolean {
      // The configuration is fetched fresh each time, so a changed configuration shows up on the
      // next call.
      return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.shouldShowMaxCampaignRedemption")
    }

    @JvmStatic
    fun shouldShowMaxDayRedemption(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint): Boolean {
      return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.shouldShowMaxDayRedemption")
    }

    @JvmStatic
    fun shouldShowTotalCampaignRedemption(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint): Boolean {
      return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.shouldShowTotalCampaignRedemption")
    }

    @JvmStatic
    fun shouldShowTotalDayRedemption(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint): Boolean {
      return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.shouldShowTotalDayRedemption")
    }

    @JvmStatic
    fun buildOfferDetailText(impl: OffersDetailPresenterImpl, dealItem: Deal, thisJoinPoint: JoinPoint): StringBuilder {
      // The text is always built in this order: campaign max text, a space, daily max text, then
      // optional campaign total, then optional daily total. Both max format strings are built
      // before the call even when the unlimited text wins. If isMaxOffersEnabled is false,
      // isOffersUnlimited returns false and the limited max text is appended, not the unlimited
      // one.
      val offerDetailTextBuilder: StringBuilder = StringBuilder()
      impl.appendOffersMaxRedemptionText(impl.isOffersUnlimited(dealItem, impl.isMaxOffersEnabled()), offerDetailTextBuilder,
          ApplicationContext.getAppContext().getString(R.string.unlimited_offer), String.format(ApplicationContext.getAppContext()
          .getString(R.string.deals_max_redemption), dealItem.maxRedemptionQuantity))
      // This space is always added, so the two max texts never run together.
      offerDetailTextBuilder.append(ApplicationContext.getAppContext().getString(R.string.common_blank_space))
      impl.appendOffersMaxRedemptionText(impl.isOffersUnlimitedPerDay(dealItem, impl.isMaxOffersPerDayEnabled()), offerDetailTextBuilder,
          ApplicationContext.getAppContext().getString(R.string.unlimited_daily_offer), String.format(ApplicationContext.getAppContext()
          .getString(R.string.deals_max_day_redemption), dealItem.maxRedemptionQuantityPerDay))
      // An empty format, or any format other than dd/MM/yyyy (case ignored), takes the else
      // branch. That branch swaps the first two getCurrentDayType values passed after
      // totalRedemptionQuantity, while the third keeps its place.
      val dateFormat = DealHelper.getFormattedDealExpiryDate()
      // The order of the first two date parts follows the configured expiry date format
      if(!AppCoreUtils.isEmpty(dateFormat) && dateFormat.equals("dd/MM/yyyy", true)) impl.appendOfferTotalRedemptionText(impl.isTotalOfferedRedeemedEnabled(),
          offerDetailTextBuilder, String.format(ApplicationContext.getAppContext().getString(R.string.deals_total_redemption),
          dealItem.totalRedemptionQuantity, DateUtil.getCurrentDayType(15), DateUtil.getCurrentDayType(16),
          DateUtil.getCurrentDayType(17))) else impl.appendOfferTotalRedemptionText(impl.isTotalOfferedRedeemedEnabled(),
          offerDetailTextBuilder, String.format(ApplicationContext.getAppContext().getString(R.string.deals_total_redemption),
          dealItem.totalRedemptionQuantity, DateUtil.getCurrentDayType(16), DateUtil.getCurrentDayType(15),
          DateUtil.getCurrentDayType(17)))
      // The daily total comes last and only when the per-day total key is on. Like the campaign
      // total, it brings its own leading space.
      impl.appendOfferTotalRedemptionText(impl.isTotalPerDayOfferRedeemEnabled(), offerDetailTextBuilder,
          String.format(ApplicationContext.getAppContext().getString(R.string.deals_total_day_redemption),
          dealItem.currentDayRedemptionQuantity))
      // A new builder is made on every call, so callers never share or reuse one.
      return offerDetailTextBuilder
    }

    @JvmStatic
    fun isUnlimitedDailyOffer(impl: OffersDetailPresenterImpl, dealItem: Deal?, shouldShowMaxDayRedemption: Boolean, thisJoinPoint: JoinPoint): Boolean {
      // A new validator is made per call. Because of the short-circuit, it is only consulted when
      // the flag is true, and only then does a null deal throw at the !!.
      val offerValidator: RecurringOffersValidator = RecurringOffersValidatorImpl()
      return shouldShowMaxDayRedemption && offerValidator.isRecurringOfferUnlimitedPerDay(dealItem!!)
    }

    @JvmStatic
    fun isUnlimitedCampaignOffer(impl: OffersDetailPresenterImpl, dealItem: Deal?, shouldShowMaxCampaignRedemption: Boolean, thisJoinPoint: JoinPoint): Boolean {
      // Same short-circuit as the daily check: a false flag returns false before the deal is
      // touched.
      val offerValidator: RecurringOffersValidator = RecurringOffersValidatorImpl()
      return shouldShowMaxCampaignRedemption && offerValidator.isRecurringOfferUnlimitedPerCampaign(dealItem!!)
    }

    @JvmStatic
    fun displayRecurringOffer(impl: OffersDetailPresenterImpl, dealItem: Deal, thisJoinPoint: JoinPoint): Unit {
      val offerHelper: RecurringOffersValidator = RecurringOffersValidatorImpl()
      // The text is shown only when recurring offers are enabled and this deal is recurring;
      // otherwise it is hidden. Calling getOfferDetailTextBuilder through the instance gives the
      // text-building step its own tracked join point.
      if(offerHelper.isRecurringOffersEnabled() && offerHelper.isRecurringOffer(dealItem))
        impl.offersDetailsView.showOfferDetailText(impl.getOfferDetailTextBuilder(dealItem))
      else
        impl.offersDetailsView.hideOfferDetailText()
    }

    // Each around method runs the body, then reports the join point and its result to telemetry
    @JvmStatic
    fun aroundShowRecurringOfferDetails(impl: OffersDetailPresenterImpl, dealItem: Deal, thisJoinPoint: JoinPoint, thisAspect: AspectLogging,
        thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // The view is updated before telemetry runs, so the screen changes even if tracking later
      // fails.
      displayRecurringOffer(impl, dealItem, thisJoinPointStaticPart)
      // With no telemetry manager, tracking is skipped and the method still finishes normally.
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        // The result is reported as null because the tracked method returns nothing.
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    fun aroundIsMaxOffersEnabled(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint, thisAspect: AspectLogging,
        thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // The boolean is boxed once, and the same object is both sent to telemetry and returned for
      // the caller to unbox.
      val result: Any? = Conversions.booleanObject(shouldShowMaxCampaignRedemption(impl, thisJoinPointStaticPart))
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    fun aroundIsMaxOffersPerDayEnabled(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint, thisAspect: AspectLogging,
        thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // Same pattern for the per-day max key: box, track if a manager exists, return.
      val result: Any? = Conversions.booleanObject(shouldShowMaxDayRedemption(impl, thisJoinPointStaticPart))
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    fun aroundIsTotalOfferedRedeemedEnabled(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint, thisAspect: AspectLogging,
        thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // Same pattern for the campaign total key.
      val result: Any? = Conversions.booleanObject(shouldShowTotalCampaignRedemption(impl, thisJoinPointStaticPart))
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    fun aroundIsTotalPerDayOfferRedeemEnabled(impl: OffersDetailPresenterImpl, thisJoinPoint: JoinPoint, thisAspect: AspectLogging,
        thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // Same pattern for the per-day total key.
      val result: Any? = Conversions.booleanObject(shouldShowTotalDayRedemption(impl, thisJoinPointStaticPart))
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    fun aroundGetOfferDetailTextBuilder(impl: OffersDetailPresenterImpl, dealItem: Deal, thisJoinPoint: JoinPoint, thisAspect: AspectLogging,
        thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // The builder itself is passed to telemetry and then returned, so both refer to the same
      // object.
      val result: StringBuilder = buildOfferDetailText(impl, dealItem, thisJoinPointStaticPart)
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    fun aroundIsOffersUnlimited(impl: OffersDetailPresenterImpl, dealItem: Deal?, shouldShowMaxCampaignRedemption: Boolean, thisJoinPoint: JoinPoint,
        thisAspect: AspectLogging, thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // The boxed result of the campaign check is reported and returned for isOffersUnlimited to
      // unbox.
      val result: Any? = Conversions.booleanObject(isUnlimitedCampaignOffer(impl, dealItem, shouldShowMaxCampaignRedemption, thisJoinPointStaticPart))
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    fun aroundIsOffersUnlimitedPerDay(impl: OffersDetailPresenterImpl, dealItem: Deal?, shouldShowMaxDayRedemption: Boolean, thisJoinPoint: JoinPoint,
        thisAspect: AspectLogging, thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // The boxed result of the daily check is reported and returned for isOffersUnlimitedPerDay
      // to unbox.
      val result: Any? = Conversions.booleanObject(isUnlimitedDailyOffer(impl, dealItem, shouldShowMaxDayRedemption, thisJoinPointStaticPart))
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, result)
      }
      return result
    }

    @JvmStatic
    fun aroundAppendOffersMaxRedemptionText(impl: OffersDetailPresenterImpl, isOfferUnlimited: Boolean, stringBuilder: StringBuilder,
        unlimitedRedemption: String, maxRedemption: String, thisJoinPoint: JoinPoint, thisAspect: AspectLogging,
        thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // The caller's builder is changed before tracking, and null is reported since nothing is
      // returned.
      appendChosenText(impl, isOfferUnlimited, stringBuilder, unlimitedRedemption, maxRedemption, thisJoinPointStaticPart)
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, null)
      }
      return null
    }

    @JvmStatic
    fun aroundAppendOfferTotalRedemptionText(impl: OffersDetailPresenterImpl, shouldAppendDetails: Boolean, stringBuilder: StringBuilder,
        totalRedemption: String, thisJoinPoint: JoinPoint, thisAspect: AspectLogging, thisJoinPointStaticPart: ProceedingJoinPoint): Any? {
      // Appends only when shouldAppendDetails is true, then reports null as the result.
      appendWithSpace(impl, shouldAppendDetails, stringBuilder, totalRedemption, thisJoinPointStaticPart)
      val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if(telemetryManager != null) {
        telemetryManager.trackMethodExecution(thisJoinPointStaticPart, 0L, 0L, null)
      }
      return null
    }
  }
}
