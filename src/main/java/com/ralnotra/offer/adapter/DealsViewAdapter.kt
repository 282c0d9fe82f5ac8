/*
 * Feeds a RecyclerView on DealsActivity from a mutable list of Deal items, where rows such as
 * headers, descriptions, footers, "view all" links and sign-up teasers are also Deal objects, each
 * marked by an item type. getItemViewType turns each item type into a view type, and
 * onCreateViewHolder inflates the matching holder class. onBindViewHolder records a one-time
 * impression and then lets loadBindViewHolder call the bind method for that view type.
 * Configuration flags, read again at creation and at bind time, switch between an older punch card
 * grid built by hand from cell views and a newer tracker-based punch card with one collapsed
 * reward tile. The adapter also listens to TimerManager to refresh a countdown on the bound card
 * that shows the timer's offer, and rebuilds custom header and promo rows through
 * mergeCustomItems. Shared fields such as totalPunches, punchRows and rewardDeals are written by
 * one step and read by later ones, so the order of calls matters.
 */
package com.ralnotra.offer.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.TimerManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.PunchCardTracker
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.deallisting.RecurringOffersPresenterImpl
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended

/**
 * Creates view items from data for Recycler view
 */
open class DealsViewAdapter(private val activity: DealsActivity, protected var deals: MutableList<Deal>) :
    RecyclerView.Adapter<DealsViewAdapter.DealsMainViewHolder>(), TimerManager.TimeChangeListener {

    /**
     * Application context, not the activity, is used for inflation, Glide loads and most strings;
     * only asset fonts, the shorthand piece string, and teaser drawables go through activity.
     */
    private val context: Context = ApplicationContext.getAppContext()

    /**
     * Set through setOnItemClickListener and cleared by cleanUp; every holder click path checks it
     * for null first, so clicks before it is set or after cleanup are not forwarded.
     */
    private var itemClickListener: OnDealsItemClickListener? = null

    /**
     * Punch total of the punch card being bound; setUpPunchCellViews and
     * bindOfferTypeNewPunchCardExtended write it, and addPunchCell and setUpPunchCellData read it
     * during the same bind, so it only holds for the current bind call.
     */
    private var totalPunches: Int = 0
    /**
     * Row count of the old punch card grid, computed in setUpPunchCellViews before any
     * addPunchCell call reads it.
     */
    private var punchRows: Int = 0
    /**
     * Source of custom headlines, descriptions, the teaser image and top or bottom placement;
     * mergeCustomItems sets it before setupCustomDeals reads it, and anonymous holders read it
     * when they are created.
     */
    private var customDealProvider: CustomDealsItem.CustomDealProvider? = null
    /**
     * Name of the deal that equals TimerManager's timer offer; onTimeChange compares the recorded
     * holder's current name text with it to tell whether that holder still shows the timed deal
     * after recycling.
     */
    private var selectedDealName: String? = null
    /**
     * Holder last bound to the timer offer, kept so onTimeChange can update its expiry text
     * without a rebind.
     */
    private var timerDealHolder: DealsViewHolder? = null
    /**
     * Read by onTimeChange only when timerDealHolder is null.
     */
    private var timerRewardHolder: NewRewardDealsViewHolder? = null
    /**
     * Deals that have already sent an offer impression; membership relies on Deal's equals and
     * hashCode, so rebinding the same item while scrolling does not report it again. Neither
     * setData nor any other method clears it.
     */
    private val impressedDeals: HashSet<Deal> = HashSet<Deal>()

    /**
     * Every reward deal found by getRewardDealsList, while only the first stays in deals; its size
     * is the count on the reward tile and the whole list goes to onItemClickWithDeals. Null until
     * that method runs.
     */
    private var rewardDeals: MutableList<Deal>? = null
    /**
     * Spoken punch progress built in bindOfferTypeNewPunchCardExtended and appended to the new
     * punch card's content description.
     */
    private var punchCardAccessibilityText: String? = null

    /**
     * Here defines the no of views need in recyclerview.
     * @return item count
     */
    override fun getItemCount(): Int {
        // Counts every row, including header, footer and teaser rows, because they live in the
        // same list as the offers.
        return deals.size
    }

    /**
     * Here checks the current view type to understand from which data source it needs to render
     * @param position - current item position in recyclerview
     * @return Displays the View type based on type of Promotion Entry
     */
    override fun getItemViewType(position: Int): Int {
        // Item types and view types are separate number spaces: the type stored on a Deal is
        // mapped here to the view type that onCreateViewHolder and loadBindViewHolder switch on.
        // Example: item type ITEM_VIEW_ALL_DEFAULT (8) becomes VIEW_ALL_OFFERS_DEFAULT (12), while
        // view type 8 means OFFER_HEADER. Any item type not listed, including unknown values,
        // falls to the sign-up teaser view.
        when (deals[position].getDealsItemType()) {
            ITEM_VIEW_ALL_DEFAULT -> return VIEW_ALL_OFFERS_DEFAULT
            ITEM_NO_NETWORK -> return NO_NETWORK_FOOTER
            ITEM_HEADER_DESCRIPTION -> return HEADER_DESCRIPTION
            ITEM_OFFER_HEADER -> return OFFER_HEADER
            ITEM_LIMITED_AVAILABLE -> return OFFER_LIMITED_AVAILABLE
            ITEM_NO_DEALS -> return FOOTER_NO_DEALS
            ITEM_OFFER -> return getOfferViewType(position)
            ITEM_VIEW_ALL -> return VIEW_ALL_OFFERS
            else ->  return VIEW_OFFER_AUTHORIZATION
        }
    }

    /**
     * Chooses the view type of a real offer in two steps: first punch card, reward or plain offer,
     * then an override. Example: a punch card deal gets PUNCH_CARD, but if isOfferValidToday
     * returns 2 for it, the result becomes DEFAULT_OFFER_GREYED_OUT and it binds as a plain greyed
     * card.
     */
    fun getOfferViewType(position: Int): Int {
        val returnViewType: Int
        returnViewType = if (DealHelperExtended.isPunchOrRewardDeal(deals[position])) {
            if (deals[position].isPunchCard()) {
                PUNCH_CARD
            } else {
                DEFAULT_CARD_IMAGE_REWARD
            }
        } else {
            DEFAULT_OFFER
        }
        // A new RecurringOffersPresenterImpl is created on each call; the check runs after the
        // type choice, so it overrides any of the three types.
        return if (RecurringOffersPresenterImpl().isOfferValidToday(deals[position]) == 2) {
            DEFAULT_OFFER_GREYED_OUT
        } else returnViewType
    }

    /**
     * True only when the list holds at least one reward deal and at least one item that is not a
     * reward deal; every non-reward item counts on the second side, header and footer rows
     * included. Example: [header, reward] gives true, [reward, reward] gives false. The result
     * feeds the punch card analytics content.
     */
    fun offerHasRewardAndPunchCard(): Boolean {
        var rewardDealsCount: Int = 0
        var punchCardDealCount: Int = 0
        for (deals in deals) {
            if (DealHelperExtended.isRewardDeal(deals)) {
                rewardDealsCount++
            } else {
                punchCardDealCount++
            }
        }
        return punchCardDealCount > 0 && rewardDealsCount > 0
    }

    /**
     * Here defines the view holder needs depends on view types
     * @param parent - reference of parent class
     * @param viewType - current view type
     * @return view holders specific to view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsMainViewHolder {
        // The inflater comes from the application context rather than from the parent view.
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Plain and greyed-out offers share one layout; the grey look is applied later in
        // bindOfferDealsGreyOut.
        return if (viewType == DEFAULT_OFFER || viewType == DEFAULT_OFFER_GREYED_OUT) {
            DealsViewHolder(inflater.inflate(R.layout.view_colorless_deals_cards, parent, false))
        } else if (viewType == PUNCH_CARD) {
            // The new punch card flag is read here and again in loadBindViewHolder, and the bind
            // methods cast the holder to the class chosen here; if the flag changed between
            // creation and binding, the cast throws ClassCastException.
            if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled) {
                NewPunchCardDealsViewHolder(
                    inflater.inflate(
                        R.layout.view_new_deals_punch_cards, parent, false
                    )
                )
            } else {
                PunchCardDealsViewHolder(inflater.inflate(R.layout.view_deals_punch_cards, parent, false))
            }
        } else if (viewType == DEFAULT_CARD_IMAGE_REWARD) {
            // Without the new punch card flag, a reward deal uses the ordinary offer card and is
            // bound by bindOfferDealsDefault.
            if (!DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled) {
                DealsViewHolder(inflater.inflate(R.layout.view_colorless_deals_cards, parent, false))
            } else {
                NewRewardDealsViewHolder(
                    inflater.inflate(
                        R.layout.view_new_reward_deals_cards, parent, false
                    )
                )
            }
        } else {
            // Header, footer, view-all and teaser rows are built in getCommonTypesHolder, which
            // subclasses can override.
            getCommonTypesHolder(inflater, parent, viewType)
        }
    }

    /**
     * Here defines the update happened in timer.
     * @param milliSecond - current time in milliseconds
     */
    override fun onTimeChange(milliSecond: Long) {
        //Changing for normal Deals
        if (timerDealHolder != null) {
            // Updates only while the recorded holder still shows the timed deal by name; once that
            // holder has been recycled for another deal, the else branch hides its indicator
            // instead.
            if (timerDealHolder!!.offerName != null && timerDealHolder!!.offerName!!.text != null && timerDealHolder!!.offerName!!.text.toString() == selectedDealName) {
                timerDealHolder!!.offerExpiry!!.text = DealHelper.getTimerExpiryString(
                    context,
                    milliSecond
                )
                // The loading-wheel animation is started through Glide only on the first tick that
                // finds the indicator not visible; later ticks change only the text.
                if (timerDealHolder!!.expiryIndicator!!.getVisibility() != View.VISIBLE) {
                    val target = DrawableImageViewTarget(timerDealHolder!!.expiryIndicator)
                    Glide.with(context).load(R.raw.deal_loading_wheel).into(target)
                    timerDealHolder!!.expiryIndicator!!.setVisibility(View.VISIBLE)
                }
            } else {
                timerDealHolder!!.expiryIndicator!!.setVisibility(View.GONE)
            }
        } else if (timerRewardHolder != null) {
            // The reward branch runs only when no deal holder has been recorded.
            if (timerRewardHolder!!.rewardText != null && timerRewardHolder!!.rewardText.text != null) {
                timerRewardHolder!!.rewardExpiryDate.setText(DealHelper.getTimerExpiryString(context, milliSecond))
                if (timerRewardHolder!!.expiryIndicator!!.getVisibility() != View.VISIBLE) {
                    val target =
                        DrawableImageViewTarget(timerDealHolder!!.expiryIndicator)
                    Glide.with(context).load(R.raw.deal_loading_wheel).into(target)
                    timerRewardHolder!!.expiryIndicator!!.setVisibility(View.VISIBLE)
                }
            } else {
                timerRewardHolder!!.expiryIndicator!!.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Sends the punch card impression event with content built by the module interactor, passing
     * whether the list mixes reward and non-reward items. It runs on every bind of a punch card,
     * not only the first, because impressedDeals is not checked here.
     */
    fun handleAnalyticsDealListingImpressions(deal: Deal) {
        val content = DataSourceHelper.getDealModuleInteractor()
            .setContentForPunchCardAnalytics(deal, true, offerHasRewardAndPunchCard())
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("McCafe Rewards > Impression", "Content Impression", "Offers > McCafe", content)
        AnalyticsHelper.getOrInitInstance().trackPunchcard("")
    }

    /**
     * Binds a plain offer card: name, description and eyebrow tag, image and, when deal expiry
     * dates are enabled, the expiry text. Open so subclasses can change the binding; both the
     * default and the greyed-out paths call it.
     */
    open fun bindOfferDeals(item: Deal, mainHolder: DealsMainViewHolder) {
        val offerHolder = mainHolder as DealsViewHolder
        offerHolder.offerName!!.text = item.getName()
        setDealsDescription(item, offerHolder)
        if (item.getImageUrl() != null) {
            Glide.with(context).load(item.getImageUrl())
                .into(offerHolder.offerImage!!)
        }
        if (DealHelperExtended.showDealsExpiryDate()) {
            if (offerHolder?.offerExpiry != null) {
                offerHolder?.offerExpiry!!.setText(
                    DealHelper.getExpiryString(
                        offerHolder?.rootCard!!.getContext(),
                        item.getLocalValidThrough()
                    )
                )
                // The indicator is hidden on every bind; onTimeChange shows it again only for the
                // timed deal.
                if (offerHolder?.expiryIndicator != null) {
                    offerHolder?.expiryIndicator!!.setVisibility(View.GONE)
                }
                // When this deal is the timer's offer, the holder and name are remembered and the
                // adapter registers under its class simple name. A later bind of another timer
                // match replaces both, so only the last bound holder receives ticks; cleanUp
                // removes the registration with the same key.
                if (TimerManager.getTimerManager().getTimerOffer() != null && TimerManager.getTimerManager().getTimerOffer() == item) {
                    selectedDealName = item.getName()
                    timerDealHolder = offerHolder
                    TimerManager.getTimerManager().setTimeChangeListener(this, javaClass.simpleName)
                }
            }
        }
    }

    /**
     * Does nothing when the holder is null or the activity is no longer alive.
     */
    fun setDealsDescription(item: Deal, offerHolder: DealsViewHolder?) {
        if (offerHolder != null && AppCoreUtils.isActivityAlive(activity)) {
            var showEyebrowTag = false
            // A reward deal shown with the plain layout gets the configured button text instead of
            // its subtitle.
            if (offerHolder.getItemViewType() == DEFAULT_CARD_IMAGE_REWARD) {
                offerHolder.offerDescription!!.text = AppConfigurationManager.getConfiguration()
                    .getStringForKey("dealsRewardButtonText")
            } else {
                // A subtitle of "~", in any case, is treated like an empty one; INVISIBLE, unlike
                // GONE, keeps the description line's space in the layout.
                if (item.getSubtitle().isNotEmpty() && !item.getSubtitle()
                            .equals("~", ignoreCase = true)
                ) {
                    offerHolder.offerDescription!!.visibility = View.VISIBLE
                    offerHolder.offerDescription!!.text = item.getSubtitle()
                } else {
                    offerHolder.offerDescription!!.visibility = View.INVISIBLE
                }
            }
            // The eyebrow lookup runs twice, once to test and once for the text; when a tag
            // exists, showEyebrowTag makes the accessibility step put the tag before the name.
            if (DealHelper.getEyebrowTagForDealType(item, context) != null) {
                offerHolder.dealTypeContainer!!.visibility = View.VISIBLE
                offerHolder.mDealType!!.text = DealHelper.getEyebrowTagForDealType(
                    item,
                    context
                )
                showEyebrowTag = true
            } else {
                offerHolder.dealTypeContainer!!.visibility = View.GONE
            }
            setAccessibilityTextForPcShorthand(offerHolder, showEyebrowTag)
        }
    }

    /**
     * Hands the description and the name, each with the same shorthand pattern and the localized
     * acs_piece string, to AccessibilityUtil, then optionally adds the eyebrow tag to the name's
     * spoken text.
     */
    fun setAccessibilityTextForPcShorthand(holder: DealsViewHolder, eyebrowTagTitlePresent: Boolean) {
        AccessibilityUtil.setAccessibilityTextForShorthand(
            holder.offerDescription,
            "[Pp][Cc][Ss]|[Pp][Cc]?",
            activity.getString(R.string.acs_piece)
        )
        AccessibilityUtil.setAccessibilityTextForShorthand(
            holder.offerName,
            "[Pp][Cc][Ss]|[Pp][Cc]?",
            activity.getString(R.string.acs_piece)
        )
        // Must run after the shorthand calls, because it reads the name's content description as
        // those calls left it and puts the tag text and a comma before it. Example: tag "New" and
        // description "Latte" give "New, Latte".
        if (eyebrowTagTitlePresent) {
            holder.offerName!!.contentDescription =
                holder.mDealType!!.text.toString() + ", " + holder.offerName!!.contentDescription
        }
    }

    /**
     * Binds the older punch card: name, optional expiry, remaining-punch text, image, the cell
     * grid and an impression event. The holder must be a PunchCardDealsViewHolder, which
     * onCreateViewHolder only makes when the new punch card flag is off.
     */
    fun bindOfferTypePunchCard(item: Deal?, mainHolder: DealsMainViewHolder) {
        val offerHolder = mainHolder as PunchCardDealsViewHolder
        // startCopy is a resource name from configuration that getResourcesString resolves;
        // isStartPunchTestDisplayed decides whether a card with no punches also shows the total in
        // the punch badge.
        val startCopy = AppConfigurationManager.getConfiguration().getValueForKey("startPunchCardText") as String?
        val showOldStartCopy = AppConfigurationManager.getConfiguration().getBooleanForKey("isStartPunchTestDisplayed")
        offerHolder.offerName!!.text = item!!.getName()
        if (DealHelperExtended.showPunchCardExpiryDate()) {
            offerHolder.expiryDate!!.text =
                DealHelper.getPunchCardExpiryString(ApplicationContext.getAppContext(),
                    item.getLocalValidThrough())
        }
        // With zero punches both branches show the start text; only the second also shows the
        // total in punchLeft. Example: total 9, current 0 and the flag off give "9" next to the
        // start text.
        if (item.getCurrentPunch() == 0) {
            if (showOldStartCopy) {
                offerHolder.offerDescription!!.text =
                    AppCoreUtils.getResourcesString(context, startCopy)
            } else {
                offerHolder.punchLeft!!.visibility = View.VISIBLE
                val totalPunch = item.getTotalPunch()
                offerHolder.punchLeft!!.text = totalPunch.toString()
                offerHolder.offerDescription!!.text =
                    AppCoreUtils.getResourcesString(context, startCopy)
            }
        } else {
            offerHolder.punchLeft!!.visibility = View.VISIBLE
            // Remaining punches are total minus current. Example: total 9 and current 8 leave 1,
            // so the singular punch_left string is used; current 5 leaves 4 and uses punches_left.
            val punchLeft: Int = item.getTotalPunch() - item.getCurrentPunch()
            offerHolder.punchLeft!!.text = punchLeft.toString()
            if (punchLeft == 1) {
                offerHolder.offerDescription!!.text =
                    context.resources.getString(R.string.punch_left)
            } else {
                offerHolder.offerDescription!!.text =
                    context.resources.getString(R.string.punches_left)
            }
        }
        if (item.getImageUrl() != null) {
            Glide.with(context).load(item.getImageUrl())
                .into(offerHolder.offerImage!!)
        }
        // The spoken description turns every ">" character into a space.
        offerHolder.offerDescription!!.setContentDescription(offerHolder.offerDescription!!.getText()
            .toString()
            .replace(">", " "))
        // setUpPunchCellViews rewrites totalPunches and punchRows for this card before it creates
        // any cells.
        setUpPunchCellViews(item, offerHolder)
        handleAnalyticsDealListingImpressions(item)
    }

    /**
     * Binds the newer punch card from configuration keys: seasonal title, background image or
     * color, expiry text, coffee image and logo, then hands off to
     * bindOfferTypeNewPunchCardExtended for the tracker, accessibility and analytics.
     */
    fun bindOfferTypeNewPunchCard(item: Deal, mainHolder: DealsMainViewHolder) {
        val offerHolder: NewPunchCardDealsViewHolder =
            mainHolder as NewPunchCardDealsViewHolder
        val seasonalPunchCardBackgroundImage: String? = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgImage") as String?
        val seasonalPunchCardTitle: String? = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardTitle") as String?
        if (!AppCoreUtils.isEmpty(seasonalPunchCardTitle)) {
            // The title is set only when one is configured; otherwise the layout's text stays.
            offerHolder.mDealPunchCardTitle!!.text = AppCoreUtils.getResourcesString(
                ApplicationContext.getAppContext(),
                seasonalPunchCardTitle
            )
        }
        // Zero means no drawable id was resolved. It stays zero when the image name is empty or
        // when isPunchCardForUkEnabled sends the image through Glide instead, and in both cases
        // the color fallback below also runs.
        var drawable = 0
        if (!AppCoreUtils.isEmpty(seasonalPunchCardBackgroundImage)) {
            if (!AppCoreUtils.isPunchCardForUkEnabled()) {
                drawable = AppCoreUtils.getResourcesDrawableId(
                    context,
                    seasonalPunchCardBackgroundImage
                )
            } else {
                setPunchCardBackgroundImage(offerHolder, seasonalPunchCardBackgroundImage)
            }
        }
        if (drawable != 0) {
            offerHolder.punchCardBackground!!.setImageResource(drawable)
        } else {
            val seasonalPunchCardBackgroundColor: String? =
                AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgColor") as String?
            if (!AppCoreUtils.isEmpty(seasonalPunchCardBackgroundColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                val color: Int = Color.parseColor(seasonalPunchCardBackgroundColor)
                offerHolder.punchCardView!!.setCardBackgroundColor(color)
            }
        }
        // Expiry text shows only when punch card expiry is enabled; with the update-design flag,
        // the terms_apply string is appended after a space, otherwise the plain expiry string is
        // used.
        if (DealHelperExtended.showPunchCardExpiryDate() && !AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
        ) {
            offerHolder.mDealPunchCardExpiryDate!!.text =
                DataSourceHelper.getDealModuleInteractor()
                    .getPunchCardExpiryString(context, item.getLocalValidThrough())
        } else {
            if (DealHelperExtended.showPunchCardExpiryDate() && AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
            ) {
                offerHolder.mDealPunchCardExpiryDate!!.text =
                    DataSourceHelper.getDealModuleInteractor()
                        .getPunchCardExpiryString(context, item.getLocalValidThrough()) + " " + context.getString(
                        R.string.terms_apply)
            }
        }
        // With isPunchCardForUkEnabled the coffee image comes from a configured URL; otherwise a
        // built-in drawable id wins over the deal's own image URL, and nothing is loaded when
        // neither exists.
        if (AppCoreUtils.isPunchCardForUkEnabled()) {
            val coffeeImage = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage") as String?
            if (!AppCoreUtils.isEmpty(coffeeImage)) {
                Glide.with(context).load(coffeeImage)
                    .placeholder(R.drawable.mccafe_mediumiced)
                    .into(offerHolder.mccafeCoffeeImage)
            }
        } else {

            if (DealHelperExtended.getRestPunchcardCoffeeImage() != 0) {
                offerHolder.mccafeCoffeeImage!!.setImageResource(DealHelperExtended.getRestPunchcardCoffeeImage())
            } else if (item.getImageUrl() != null) {
                Glide.with(context).load(item.getImageUrl())
                    .placeholder(R.drawable.mccafe_mediumiced)
                    .into(offerHolder.mccafeCoffeeImage)
            }
        }
        if (AppCoreUtils.isPunchCardForUkEnabled()) {
            val punchcardMcCafeLogoImage = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardMcCafeLogoImage") as String?
            if (!AppCoreUtils.isEmpty(punchcardMcCafeLogoImage)) {
                Glide.with(context).load(punchcardMcCafeLogoImage)
                    .placeholder(R.drawable.mccafe_logo_reward)
                    .into(offerHolder.mccafeLogoImage)
            }
        } else {
            // The logo is first set from the new-design check and then replaced when the
            // update-design flag is on, so that flag decides the final image.
            offerHolder.mccafeLogoImage!!.setImageResource(if (AppCoreUtils.isNewPunchCardDesignNeedToBeShown()) R.drawable.mccafe_logo_us else R.drawable.mccafe_logo)
            if (AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
            ) {
                offerHolder.mccafeLogoImage!!.setImageResource(R.drawable.mccafe_logo_uk)
            }
        }
        bindOfferTypeNewPunchCardExtended(offerHolder, item)
    }

    /**
     * Fills the tracker part of the new punch card. When isUserFTUCheck is true, the earning
     * button shows and the tracker is left untouched; otherwise the button hides and the tracker
     * is labelled and filled up to the current punch. totalPunches is written to the shared field
     * before it is used.
     */
    fun bindOfferTypeNewPunchCardExtended(
        offerHolder: NewPunchCardDealsViewHolder,
        item: Deal?
    ) {
        offerHolder.currentPunch = item!!.getCurrentPunch()
        totalPunches = item.getTotalPunch()
        if (DataSourceHelper.getDealModuleInteractor().isUserFTUCheck(item)) {
            offerHolder.mDealPunchCardEarningButton!!.visibility = View.VISIBLE
        } else {
            offerHolder.mDealPunchCardEarningButton!!.visibility = View.GONE
            if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null) {
                punchCardAccessibilityText = String.format(
                    context.resources.getString(R.string.acs_punch_complete_animation_tracker_android),
                    offerHolder.currentPunch,
                    totalPunches
                )
                // A tracker count of 7.0 selects the seven-cell layout; any other non-null count
                // selects the five-cell one, matching the small tracker chosen in the holder's
                // constructor.
                if (DataSourceHelper.getDealModuleInteractor()
                        .punchTrackerCount() == 7.0
                ) {
                    offerHolder.animateView.setVisibility(View.VISIBLE)
                    offerHolder.punchTracker.getTracker7MainLayout()
                        .setContentDescription(punchCardAccessibilityText)
                } else {
                    offerHolder.animateView.setVisibility(View.VISIBLE)
                    offerHolder.punchTracker.getTracker5MainLayout()
                        .setContentDescription(punchCardAccessibilityText)
                }
            }
            // Each holder animates from 0 to the current punch once; later binds of the same
            // holder, even for another card after recycling, fill the cells without animation.
            // Example: the first bind at 3 of 7 animates three cells, and a rebind after scrolling
            // sets them at once.
            if (!offerHolder.animated) {
                DataSourceHelper.getDealModuleInteractor().animate(
                    offerHolder.trackerCells,
                    0,
                    offerHolder.currentPunch,
                    totalPunches
                )
                offerHolder.animated = true
            } else {
                DataSourceHelper.getDealModuleInteractor().setPunchesWithoutAnimate(
                    offerHolder.trackerCells,
                    0,
                    offerHolder.currentPunch,
                    totalPunches
                )
            }
        }

        //Accessibility
        val sb: StringBuilder = StringBuilder()
        // The spoken label is built as the card's existing description, the trimmed title and the
        // progress text, with ", " added after the description and before the progress only when
        // each is non-empty.
        val todayDescription: String =
            offerHolder.punchCardView.getContentDescription().toString()
        if (AppCoreUtils.isNotEmpty(todayDescription)) {
            sb.append(todayDescription)
            sb.append(",")
            sb.append(" ")
        }
        val seasionalPunchCardTitle: String =
            offerHolder.mDealPunchCardTitle.getText().toString()
        if (AppCoreUtils.isNotEmpty(seasionalPunchCardTitle)) {
            // trim with it <= ' ' removes leading and trailing spaces and control characters.
            sb.append(seasionalPunchCardTitle.trim { it <= ' ' })
        }
        if (AppCoreUtils.isNotEmpty(punchCardAccessibilityText)) {
            sb.append(",")
            sb.append(" ")
            sb.append(punchCardAccessibilityText)
        }
        offerHolder.newPunchCardLayout.setContentDescription(sb.toString())
        // The impression event is sent on every bind, as on the older punch card path.
        handleAnalyticsDealListingImpressions(item)
    }

    /**
     * Called only on the isPunchCardForUkEnabled path; the update-design flag picks the
     * placeholder and also lets the ImageView adjust its bounds to the loaded image's aspect
     * ratio.
     */
    fun setPunchCardBackgroundImage(
        offerHolder: NewPunchCardDealsViewHolder,
        seasonalPunchCardBackgroundImage: String?
    ) {
        if (AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
        ) {
            offerHolder.punchCardBackground.setAdjustViewBounds(true)
            Glide.with(ApplicationContext.getAppContext())
                .load(seasonalPunchCardBackgroundImage)
                .placeholder(R.drawable.punchcard_placeholder_uk)
                .into(offerHolder.punchCardBackground)
        } else {
            Glide.with(ApplicationContext.getAppContext())
                .load(seasonalPunchCardBackgroundImage)
                .placeholder(R.drawable.punch_card_black_bg)
                .into(offerHolder.punchCardBackground)
        }
    }

    /**
     * Rebuilds the old punch card grid on every bind: clears the container, then adds rows of up
     * to PUNCH_VIEW_COLUMN cells, with a divider view before every row after the first. Example: 9
     * punches give ceil(9 / 5.0) = 2 rows, cells 1 to 5 in the first and 6 to 9 in the second.
     */
    fun setUpPunchCellViews(punchCardItem: Deal?, offerHolder: PunchCardDealsViewHolder) {
        var currentPunchNumber: Int = 1
        totalPunches = punchCardItem!!.getTotalPunch()
        // Dividing by a Double lets the ceiling round a partial row up; integer division 9 / 5
        // would give 1 row and drop punches 6 to 9.
        punchRows = Math.ceil(totalPunches / PUNCH_VIEW_COLUMN.toDouble()).toInt()
        // Holders are recycled, so without removeAllViews the previous card's cells would stay in
        // the container.
        offerHolder.punchCardLayout!!.removeAllViews()
        var i: Int = 1
        while (i <= punchRows) {
            val currentRow: LinearLayout = LinearLayout(context)
            currentRow.orientation = LinearLayout.HORIZONTAL
            // Only grids with more than one row center their rows; a single row keeps default
            // gravity.
            if (punchRows != 1) {
                currentRow.gravity = Gravity.CENTER_HORIZONTAL
            }
            currentRow.weightSum = PUNCH_VIEW_COLUMN.toFloat()
            var j: Int = 1
            // Stops at the column limit or once every punch has a cell, so the last row may be
            // short.
            while (j <= PUNCH_VIEW_COLUMN && totalPunches >= currentPunchNumber) {
                addPunchCell(
                    j,
                    i,
                    offerHolder,
                    currentRow,
                    setUpPunchCellData(
                        punchCardItem,
                        offerHolder,
                        currentPunchNumber
                    )
                )
                j++
                currentPunchNumber++
            }
            if (i != 1) {
                val dividerView: View = View(context)
                dividerView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppCoreUtilsExtended.dPToPixels(1f)))
                dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.card_border))
                offerHolder.punchCardLayout!!.addView(dividerView)
            }
            offerHolder.punchCardLayout!!.addView(currentRow)
            i++
        }
        // The spoken summary joins current punch, acs_of, total and acs_purchases_completed with
        // no added spaces, for example "3", acs_of, "9", then the completed text.
        offerHolder.punchCardLayout!!.setContentDescription(
            (punchCardItem.getCurrentPunch()
                .toString() + context.getString(R.string.acs_of)) + totalPunches.toString() + context.getString(
                R.string.acs_purchases_completed
            )
        )
    }

    /**
     * Adds one cell to a row with dividers between cells: a divider follows every cell except one
     * in the last column, and a short final row of a multi-row grid also gets a divider before its
     * first cell. Example: 9 punches, row 2 reads divider, 6, divider, 7, divider, 8, divider, 9,
     * divider.
     */
    fun addPunchCell(
        cellCount: Int, rowCount: Int, offerHolder: PunchCardDealsViewHolder,
        currentRow: LinearLayout, punchCell: View
    ) {
        // Reads totalPunches and punchRows, so setUpPunchCellViews must have set them for this
        // card. Example with 9 punches: row 1 fails 9 < 5, row 2 passes 9 < 10, so only the short
        // row gets the leading divider.
        if (cellCount == 1 && totalPunches < PUNCH_VIEW_COLUMN * rowCount && punchRows > 1) {
            currentRow.addView(getDividerView(offerHolder))
        }
        currentRow.addView(punchCell)
        if (cellCount != PUNCH_VIEW_COLUMN) {
            currentRow.addView(getDividerView(offerHolder))
        }
    }

    /**
     * Inflates one cell: positions above the current punch show their number in the note color
     * with a spoken label, positions up to it show the configured star icon. Example: 3 of 9
     * punches give stars in cells 1 to 3 and the numbers 4 to 9.
     */
    fun setUpPunchCellData( punchCardItem: Deal?, offerHolder: PunchCardDealsViewHolder, counter: Int ): View {
        val punchCellView: View = LayoutInflater.from(ApplicationContext.getAppContext())
            .inflate(R.layout.punchcard_cells, offerHolder.punchCardLayout, false)
        val number: TextView = punchCellView.findViewById(R.id.number)
        // The typeface is loaded from the activity's assets for every cell created.
        number.setTypeface(Typeface.createFromAsset(activity.assets, "fonts/Speedee-Regular.ttf"))
        val punchStar: ImageView = punchCellView.findViewById(R.id.punch_star)
        // The cell itself is hidden from accessibility; the grid container carries the summary
        // description set in setUpPunchCellViews.
        AccessibilityUtil.setImportantForAccessibilityNo(punchCellView)
        val punchcardSelectedStarIcon =
            AppConfigurationManager.getConfiguration().getValueForKey("punchBoxImageIcon") as String?
        val selectedStarIconDrawable =
            AppCoreUtils.getResourcesDrawableId(context, punchcardSelectedStarIcon)
        if (counter > punchCardItem!!.getCurrentPunch()) {
            number.setText("" + counter)
            number.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_punch_card_note))
            // The label joins number, acs_of, totalPunches, acs_punched_text and acs_button with
            // no added spaces.
            number.setContentDescription(
                (((number.getText().toString() + context.getString(R.string.acs_of) + totalPunches.toString())
                        + context.getString(R.string.acs_punched_text)) + context.getString(
                    R.string.acs_button)))

            number.setVisibility(View.VISIBLE)
            punchStar.setVisibility(View.GONE)
        } else {
            punchStar.setImageResource(selectedStarIconDrawable)
            punchStar.setVisibility(View.VISIBLE)
            number.setVisibility(View.GONE)
        }
        return punchCellView
    }

    /**
     * Inflates a new divider on each call, taking layout params from the grid container without
     * attaching to it.
     */
    fun getDividerView(offerHolder: PunchCardDealsViewHolder): View {
        return LayoutInflater.from(ApplicationContext.getAppContext())
            .inflate(R.layout.punchcard_cells_divider_view, offerHolder.punchCardLayout, false)
    }

    /**
     * Also used for reward deals when the new punch card flag is off; reports the analytics
     * content version with both arguments false.
     */
    fun bindOfferDealsDefault(offerItem: Deal, mainHolder: DealsMainViewHolder) {
        val cardDefault = mainHolder as DealsViewHolder

        bindOfferDeals(offerItem, mainHolder)
        AppCoreUtilsExtended.setAnalyticsContentVersion(false, false)
    }

    /**
     * Binds like a plain offer first, then greys the card and recolors its texts, so the grey look
     * overrides what bindOfferDeals set; the analytics call differs from the default path only in
     * its second argument being true.
     */
    fun bindOfferDealsGreyOut(offerItem: Deal, mainHolder: DealsMainViewHolder) {
        val offerHolder = mainHolder as DealsViewHolder
        bindOfferDeals(offerItem, mainHolder)
        DealHelperExtended.setDealsGreyOut(offerHolder.itemView, offerHolder.eyebrowImage!!, null, offerHolder.offerImage!!)
        DealHelperExtended.changeTextColorDealsCard(offerHolder.mDealType!!, offerHolder.offerName!!, offerHolder.offerDescription!!, offerHolder.offerExpiry!!)
        AppCoreUtilsExtended.setAnalyticsContentVersion(false, true)
    }

    /**
     * Fills the collapsed reward tile: text and background colors from configuration with two sets
     * of defaults, a count badge from rewardDeals, a singular or plural label and the expiry of
     * the bound deal.
     */
    fun bindRewardDeals(offerItem: Deal?, mainHolder: DealsMainViewHolder) {
        var rewardTextColor = 0
        val rewardViewHolder: NewRewardDealsViewHolder =
            mainHolder as NewRewardDealsViewHolder
        // The update-design flag only changes the fallback colors; a configured color is used
        // either way. Example: with no configured text color, the default is mcd_bg_white, or
        // punchcard_text_color when the flag is on.
        if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
            val punchCardRewardTextColor: String? =
                DataSourceHelper.getDealModuleInteractor().getConfigRewardTextColor()
            if (punchCardRewardTextColor != null) {
                rewardTextColor = Color.parseColor(punchCardRewardTextColor)
            } else {
                rewardTextColor = ContextCompat.getColor(
                    ApplicationContext.getAppContext(),
                    R.color.mcd_bg_white
                )
            }
            if (AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
            ) {
                if (punchCardRewardTextColor != null) {
                    rewardTextColor = Color.parseColor(punchCardRewardTextColor)
                } else {
                    rewardTextColor = ContextCompat.getColor(
                        ApplicationContext.getAppContext(),
                        R.color.punchcard_text_color
                    )
                }
            }
            rewardViewHolder.rewardText!!.setTextColor(rewardTextColor)
            rewardViewHolder.rewardPretext!!.setTextColor(rewardTextColor)
        }
        var rewardBackgroundColor = 0
        val rewardBGColor =
            AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardtileBgColor") as String?
        if (rewardBGColor != null) {
            // The configured background string goes through Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot parse.
            rewardBackgroundColor = Color.parseColor(
                AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardtileBgColor") as String?
            )
        } else {
            rewardBackgroundColor = ContextCompat.getColor(
                ApplicationContext.getAppContext(),
                R.color.reward_tile_color
            )
        }
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
            if (rewardBGColor != null) {
                rewardBackgroundColor = Color.parseColor(
                    AppConfigurationManager.getConfiguration()
                        .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardtileBgColor") as String?
                )
            } else {
                rewardBackgroundColor = ContextCompat.getColor(
                    ApplicationContext.getAppContext(),
                    R.color.reward_tile_default_background_color
                )
            }
        }
        rewardViewHolder.rewardCardView!!.setCardBackgroundColor(rewardBackgroundColor)
        DataSourceHelper.getDealModuleInteractor()
            .setDrawableShapeForRewardCount(context, rewardViewHolder.rewardCount, false)
        // The count comes from rewardDeals, not from the bound item: three collapsed reward deals
        // show "3" and the plural text. When rewardDeals is null or empty, the badge and label are
        // left as they were.
        if (!AppCoreUtils.isEmpty(rewardDeals)) {
            val totalFreeDrinks = rewardDeals!!.size
            rewardViewHolder.rewardCount.setText(totalFreeDrinks.toString())
            rewardViewHolder.rewardText.setText(
                if (totalFreeDrinks == 1) context.resources.getString(R.string.reward_tile_text_free_drink) else context.resources.getString(
                    R.string.reward_tile_text_free_drinks
                )
            )
        }
        // The expiry uses the bound item, which after getRewardDealsList is the first reward deal
        // in the list.
        if (DealHelperExtended.showDealsExpiryDate()) {
            if (rewardViewHolder?.rewardExpiryDate != null) {
                rewardViewHolder?.rewardExpiryDate!!.setVisibility(View.VISIBLE)
                rewardViewHolder?.rewardExpiryDate!!.setText(
                    DataSourceHelper.getDealModuleInteractor()
                        .getExpiryString(
                            rewardViewHolder?.rewardLayout!!.getContext(),
                            offerItem!!.getLocalValidThrough(),
                            true, true
                        )
                )
            }
        }
    }

    /**
     * Header and description rows show the Deal's name; a missing TextView or a null name leaves
     * the text unchanged.
     */
    fun bindText(offerItem: Deal, mainHolder: DealsMainViewHolder) {
        val titleDeals = mainHolder as TextViewHolderDeals
        if (titleDeals.textView != null && offerItem.getName() != null) {
            titleDeals.textView!!.text = offerItem.getName()
        }
    }

    /**
     * Here binds and displays data to component of view holder
     * @param holder - view holder instance
     * @param item - data instance of current item
     */
    fun loadBindViewHolder(holder: DealsMainViewHolder, item: Deal?) {
        // Null items are not bound.
        if (item == null) {
            return
        }
        // Switches on the holder's view type from getItemViewType; view types not listed here,
        // such as view-all, teaser and footer rows, get no data binding.
        when (holder.getItemViewType()) {
            HEADER_DESCRIPTION, OFFER_HEADER -> bindText(item, holder)
            DEFAULT_OFFER -> bindOfferDealsDefault(item, holder)
            PUNCH_CARD -> if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
                bindOfferTypeNewPunchCard(item, holder)
            } else {
                bindOfferTypePunchCard(item, holder)
            }
            DEFAULT_CARD_IMAGE_REWARD -> if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
                bindRewardDeals(item, holder)
            } else {
                bindOfferDealsDefault(item, holder)
            }
            DEFAULT_OFFER_GREYED_OUT -> bindOfferDealsGreyOut(item, holder)
        }
    }

    /**
     * Here updates the view for current holder with current position and data
     * @param holder - current view holder
     * @param position - current item position
     */
    override fun onBindViewHolder(holder: DealsMainViewHolder, position: Int) {
        // An impression goes out once per distinct Deal, except for OFFER_HEADER rows and punch
        // cards, which report through handleAnalyticsDealListingImpressions when bound. position -
        // 1 is passed as the index, so the item at adapter position 3 is reported as 2.
        val currentItem = deals[position]
        if (currentItem != null && !impressedDeals.contains(currentItem)) {
            impressedDeals.add(currentItem)
            if (holder.getItemViewType() != OFFER_HEADER && !currentItem.isPunchCard()) {
                DataSourceHelper.getDealModuleInteractor().setOfferImpression(currentItem, position - 1, context)
            }
        }
        // The voucher link exists only in the offer header layout; its click listener receives the
        // adapter, and its visibility follows enableVoucherLink on each bind.
        if (holder.getItemViewType() == OFFER_HEADER) {
            val enableVoucherLink: TextView? = holder.itemView.findViewById(R.id.txt_voucher_link)
            if (enableVoucherLink != null) {
                enableVoucherLink.setOnClickListener(VoucherClickListener(this))
                val shouldVoucherLinkVisible: Boolean = AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.enableVoucherLink")
                if (shouldVoucherLinkVisible) {
                    enableVoucherLink.setVisibility(View.VISIBLE)
                } else {
                    enableVoucherLink.setVisibility(View.GONE)
                }
            }
        }
        // Resets a shared global scrolling flag on every bind.
        AppCoreConstants.isScrolling = false
        loadBindViewHolder(holder, currentItem)
    }

    /**
     * Here inflates the layout / view holder for common view types
     * @param inflater - layout inflator object instance
     * @param parent - this defines the parent of current holder
     * @param viewType - current item view type
     * @return Common view holder DealsMainViewHolder.
     */
    open fun getCommonTypesHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): DealsMainViewHolder {
        // Inflates and wraps each non-offer row, asking for accessibility focus on its title view;
        // any other view type throws UnsupportedOperationException.
        return when (viewType) {
            VIEW_ALL_OFFERS -> {
                val viewAll = inflater.inflate(R.layout.fragment_view_all_deals, parent, false)
                setTitleAccessibility(viewAll, R.id.see_all)
                ViewAllDealsViewHolderDeals(viewAll)
            }

            VIEW_OFFER_AUTHORIZATION -> {
                val authenticated = inflater.inflate(R.layout.fragment_anonymous_deals, parent, false)
                setTitleAccessibility(authenticated, R.id.title)
                // Teaser rows get their own holder, which wires the register button.
                AnonymousViewHolderDeals(authenticated)
            }

            HEADER_DESCRIPTION -> {
                val listHolder: View = inflater.inflate(R.layout.fragment_deals_description_offer, parent, false)
                // Description rows get no focus request.
                TextViewHolderDeals(listHolder)
            }
            FOOTER_DESCRIPTION -> {
                val descriptionHolder = inflater.inflate(R.layout.fragment_deals_voucher, parent, false)
                setTitleAccessibility(descriptionHolder, R.id.txt_voucher_link)
                DefaultViewHolderDeals(descriptionHolder)
            }

            OFFER_LIMITED_AVAILABLE -> {
                val limited: View = inflater.inflate(R.layout.fragment_deals_limited_available, parent, false)
                setTitleAccessibility(limited, R.id.title)
                DefaultViewHolderDeals(limited)
            }

            FOOTER_NO_DEALS -> {
                val errorHolder: View = inflater.inflate(R.layout.fragment_no_deals, parent, false)
                setTitleAccessibility(errorHolder, R.id.card_order_body_title)
                DefaultViewHolderDeals(errorHolder)
            }

            NO_NETWORK_FOOTER -> {
                val poorNetwork =
                    inflater.inflate(R.layout.fragment_no_deals_poor_network, parent, false)
                setTitleAccessibility(poorNetwork, R.id.card_order_body_title)
                DefaultViewHolderDeals(poorNetwork)
            }

            OFFER_HEADER -> {
                // header title
                val header = inflater.inflate(R.layout.fragment_deals_header_offer, parent, false)
                setTitleAccessibility(header, R.id.header)
                TextViewHolderDeals(header)
            }

            VIEW_ALL_OFFERS_DEFAULT -> {
                val viewAllDefault = inflater.inflate(R.layout.fragment_view_all_deals, parent, false)
                setTitleAccessibility(viewAllDefault, R.id.see_all)
                // Same layout as VIEW_ALL_OFFERS, but wrapped in a DefaultViewHolderDeals.
                DefaultViewHolderDeals(viewAllDefault)
            }

            else -> throw UnsupportedOperationException("Unknown layout type.")
        }
    }


    fun setTitleAccessibility(view: View, viewId: Int) {
        // Looks up the title by id and lets AccessibilityUtil request focus on it when
        // accessibility is on.
        val title = view.findViewById<McDTextView>(viewId)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(title, null)
    }

    /**
     * Here sets the listener to the current view instance
     * @param onRecyclerViewItemClickListener - instance of click listener
     */
    fun setOnItemClickListener(onRecyclerViewItemClickListener: OnDealsItemClickListener) {
        this.itemClickListener = onRecyclerViewItemClickListener
    }

    /**
     * Here sets the data to recycler view adapter as list
     * @param deals - data holder object with promotion entry objects in it.
     */
    fun setData(deals: MutableList<Deal>) {
        // Drops every punch card when the sunset conditions hold, then, with the new punch card
        // flag, collapses reward deals into one row. No notify call is made here, so the caller
        // must refresh the RecyclerView. When sunset is off, the caller's own list is kept, and
        // removals in getRewardDealsList change it too.
        this.deals =
            if (isSunSetEnabledInLoyaltyFlow()) getUpdatedListWithOutPunchCard(deals) else deals
        if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
            getRewardDealsList()
        }
    }


    fun getData(): MutableList<Deal> {
        // Returns the adapter's own list object, not a copy.
        return deals
    }

    // Collects the reward deals and keeps only the first of them in the deals list
    fun getRewardDealsList() {
        // Loops over a copy so that removing from deals does not disturb the iteration. Example:
        // [A, R1, B, R2, R3], with R as reward deals, yields rewardDeals [R1, R2, R3] and deals
        // [A, R1, B]; the kept R1 row then binds as the reward tile.
        rewardDeals = ArrayList()
        val dealsCopy: MutableList<Deal>? = ArrayList(deals)
        if (!AppCoreUtils.isEmpty(dealsCopy)) {
            var count = 0
            for (dealModule in dealsCopy!!) {
                if (DataSourceHelper.getDealModuleInteractor().isRewardDeal(dealModule)
                ) {
                    rewardDeals!!.add(dealModule)
                    if (count > 0) {
                        // remove drops the first element equal to the deal.
                        deals.remove(dealModule)
                    }
                    ++count
                }
            }
        }
    }

    /**
     * Here checks whether sunSet enabled for loyalty user
     * @return true if enabled else false
     */
    fun isSunSetEnabledInLoyaltyFlow(): Boolean {
        // All three must hold: loyalty enabled, the configured sunset flag on, and the user not
        // marked as not opted in.
        val sunSetEnabledFromConfig =
            AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.punchcardSunset.enabled")
        return (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled
                && sunSetEnabledFromConfig
                && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted)
    }

    /**
     * Here collect and returns the list, which do not have PUNCH CARD offers
     * @return updated list with only offers
     */
    fun getUpdatedListWithOutPunchCard(deals: List<Deal>?): MutableList<Deal> {
        // Always returns a new list; null or empty input gives an empty list, and null entries are
        // skipped. Example: [offer, punch card, offer] gives [offer, offer].
        val updatedDeals: MutableList<Deal> = ArrayList()
        if (AppCoreUtils.isNotEmpty(deals)) {
            for (index in deals!!.indices) {
                if (deals[index] != null) {
                    if (!deals[index]?.isPunchCard()!!) {
                        updatedDeals.add(deals[index])
                    }
                }
            }
        }
        return updatedDeals
    }

    /**
     * Replaces the custom items in the deals list to display updated list
     * @param provider - CustomDeal Provider which provides the custom headlines and descriptions
     * @param customItems - list of custom deal Items added to the deals list
     */
    fun mergeCustomItems(
        provider: CustomDealsItem.CustomDealProvider?,
        customItems: List<CustomDealsItem>
    ) {
        // Old custom rows are removed by type before new ones go in, so repeated calls do not pile
        // them up. The list counts as changed when any were removed, any are added or
        // setupCustomDeals rebuilt headers from a provider; only then is notifyDataSetChanged
        // called.
        var changed: Boolean = false
        // Loop and remove all existing custom items
        val iterator: MutableIterator<*> = deals.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is CustomDealsItem) {
                iterator.remove()
                changed = true
            }
        }
        changed = changed or !customItems.isEmpty()
        customDealProvider = provider
        changed = changed or setupCustomDeals(customItems)
        if (changed) {
            notifyDataSetChanged()
        }
    }

    /**
     * custom deal items added to deals, at the top or the end depending on the provider
     * @param customItems - list of custom Items
     * @return true if the headers were set up from the provider
     */
    fun setupCustomDeals(customItems: List<CustomDealsItem>): Boolean {
        // Without a provider the custom items go to the front unchanged and false is returned.
        // With one, the original header and description rows are replaced by rows built from the
        // provider, and true is returned.
        var changed = false
        val allItems: MutableList<Deal> = ArrayList()
        allItems.addAll(customItems)
        if (customDealProvider != null) {
            val iterator: MutableIterator<Deal> = deals.iterator()
            while (iterator.hasNext()) {
                val deal = iterator.next()
                if (deal.getDealsItemType() == ITEM_HEADER_DESCRIPTION || deal.getDealsItemType() == ITEM_OFFER_HEADER) {
                    // Removing original header and description
                    iterator.remove()
                }
            }
            val headlineCoupons: String? = customDealProvider?.couponsHeadline()
            //Added Description value to Coupons Header
            val descriptionCoupons: String? = customDealProvider?.couponsDescription()
            val headlinePromo: String? = customDealProvider?.promoHeadline()
            val descriptionPromo: String? = customDealProvider?.promoDescription()


            // Inserting at index 0 twice puts the coupons header before its description. Example:
            // with both set, the list starts [coupons header, coupons description, offers...].
            if (!AppCoreUtils.isEmpty(descriptionCoupons)) {
                val descriptionDeals = Deal()
                descriptionDeals.setDealsItemType(ITEM_HEADER_DESCRIPTION)
                descriptionDeals.setName(descriptionCoupons)
                deals.add(0, descriptionDeals)
            }
            val couponsDeals = Deal()
            couponsDeals.setDealsItemType(ITEM_OFFER_HEADER)
            // An empty coupons headline falls back to the deals_header string, so a coupons header
            // row is always added.
            val couponsHeader = if (AppCoreUtils.isEmpty(headlineCoupons)) context.getString(
                R.string.deals_header
            ) else headlineCoupons
            couponsDeals.setName(
                couponsHeader
            )
            deals.add(0, couponsDeals)
            // Promo rows are pushed in front of the custom items, headline first, so allItems
            // becomes [promo headline, promo description, custom items].
            if (!AppCoreUtils.isEmpty(descriptionPromo)) {
                val footerDeals = Deal()
                footerDeals.setDealsItemType(ITEM_HEADER_DESCRIPTION)
                footerDeals.setName(descriptionPromo)
                allItems.add(0, footerDeals)
            }
            if (!AppCoreUtils.isEmpty(headlinePromo)) {
                val footerDeals = Deal()
                footerDeals.setDealsItemType(ITEM_OFFER_HEADER)
                footerDeals.setName(headlinePromo)
                allItems.add(0, footerDeals)
            }
            // When hasPositionTop is true, that block goes ahead of the coupons header; otherwise
            // it goes after the last row. A null result from hasPositionTop throws
            // NullPointerException.
            if (customDealProvider?.hasPositionTop()!!) {
                deals.addAll(0, allItems)
            } else {
                deals.addAll(allItems)
            }
            changed = true
        } else {
            deals.addAll(0, allItems)
        }
        return changed
    }

    /**
     * perform cleanup operations
     */
    fun cleanUp() {
        // Clears the click listener and removes the timer registration made in bindOfferDeals
        // under the same class simple name key.
        itemClickListener = null
        TimerManager.getTimerManager().removeTimeChangeListener(this, javaClass.simpleName)
    }

    /**
     * Analytics data sets based on the user action with the widget
     * @param v - the clicked view
     * @param deal - current Deal which user clicks on it
     */
    fun handleAnalyticsDealListingClick(v: View?, deal: Deal) {
        // v must not be null. The earning button sends form and page events with fixed values; the
        // title or card layout sends an event whose content depends on whether the list mixes
        // reward and non-reward items. Other views send nothing.
        if (v!!.id == R.id.deal_earn_now_button) {
            AnalyticsHelper.getOrInitInstance()
                .trackContentForm(null, "Punchcard - FTU", null, "McCafe Rewards")
            AnalyticsHelper.getOrInitInstance()
                .trackPageEventWithId("Start Earning", "Content Click", "Offers > McCafe", "496")
        }
        if (v?.id == R.id.deal_new_punchcard_dealname_text || v?.id == R.id.deal_card_view_newpunch) {
            val content =
                DataSourceHelper.getDealModuleInteractor().setContentForPunchCardAnalytics(deal, false, offerHasRewardAndPunchCard())
            AnalyticsHelper.getOrInitInstance()
                .trackPageEventWithId("Get A Free McCafe", "Content Click", "Offers > McCafe", content)
        }
    }

    /**
     * Implemented by the screen: onItemClick for ordinary rows and punch card parts,
     * onItemClickWithDeals for the reward tile together with all collected reward deals.
     */
    interface OnDealsItemClickListener {
        fun onItemClickWithDeals(view: View?, position: Int, mRewardDeals: List<Deal>?)
        fun onItemClick(view: View?, position: Int)
    }

    inner class DealsCustomViewHolder protected constructor() :
        DealsMainViewHolder(null!!) {
    }

    /**
     * Base of all holders: the whole row forwards clicks with its current layout position, except
     * on OFFER_HEADER rows, and only while a listener is set.
     */
    open inner class DealsMainViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(view: View) {
            if (itemClickListener != null && getItemViewType() != OFFER_HEADER) {
                itemClickListener!!.onItemClick(view, layoutPosition)
            }
        }

        init {
            // Registered in init, so every subclass row is clickable unless the subclass changes
            // it afterwards.
            itemView.setOnClickListener(this)
        }
    }

    /**
     * Makes the row's header view important for accessibility and asks for focus on it.
     */
    inner class DefaultViewHolderDeals(itemView: View) : DealsMainViewHolder(itemView) {
        init {
            val header = itemView.findViewById<TextView>(R.id.header)
            AccessibilityUtil.setImportantForAccessibilityYes(header)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(header, null)
        }
    }

    /**
     * Sign-up teaser row: the row itself is made not clickable, and only the register button
     * reacts, through AnonymousDealsClickListener.
     */
    inner class AnonymousViewHolderDeals(itemView: View) : DealsMainViewHolder(itemView) {
        val adapter: DealsViewAdapter get() = this@DealsViewAdapter

        init {
            itemView.isClickable = false
            val mRegisterButton = itemView.findViewById<McDTextView>(R.id.go_btn)
            // Appends the word "button" to the spoken label.
            mRegisterButton.setContentDescription(mRegisterButton.getText().toString() + " " + "button")
            mRegisterButton.setOnClickListener(AnonymousDealsClickListener(this, this@DealsViewAdapter))
            val teaserImageView = itemView.findViewById<ImageView>(R.id.barcode_image)
            // The teaser drawable is chosen by isNewIconsForStaticTeaserEnabled; the image view
            // may be absent from the layout, hence the safe call.
            teaserImageView?.setImageDrawable(if (AppCoreUtils.isNewIconsForStaticTeaserEnabled()) activity.resources.getDrawable(
                R.drawable.cards_deals_registration_de
            ) else activity.resources.getDrawable(R.drawable.cards_deals_registration))
            // customDealProvider is read when the holder is created, so a provider set later does
            // not change holders that already exist.
            if (customDealProvider != null) {
                val teaserImage: String? = customDealProvider?.unregisteredTeaserImage()
                if (!AppCoreUtils.isEmpty(teaserImage)) {
                    val smallImage = itemView.findViewById<ImageView>(R.id.teaser_image)
                    if (smallImage != null) {
                        Glide.with(smallImage.context)
                            .load(teaserImage).dontAnimate().into(smallImage)
                    }
                }
            }
        }
    }

    inner class ViewAllDealsViewHolderDeals(itemView: View) : DealsMainViewHolder(itemView)

    /**
     * Views are looked up once per holder; each is nullable because findViewById returns null for
     * an id the layout lacks.
     */
    inner class DealsViewHolder(itemView: View) : DealsMainViewHolder(itemView) {
        val offerName: McDTextView?
        val offerDescription: McDTextView?
        val offerExpiry: McDTextView?
        val offerImage: ImageView?
        val serviceTypeImage: ImageView?
        val dealTypeContainer: LinearLayout?
        val mDealType: McDTextView?
        val rootCard: CardView?
        val eyebrowImage: ImageView?
        val expiryIndicator: ImageView?


        init {
            offerName = itemView.findViewById(R.id.offer_name)
            offerDescription = itemView.findViewById(R.id.offer_description)
            offerExpiry = itemView.findViewById(R.id.offer_expiry)
            offerImage = itemView.findViewById(R.id.offer_image)
            serviceTypeImage = itemView.findViewById(R.id.service_type_image)
            dealTypeContainer = itemView.findViewById(R.id.deal_type_container)
            mDealType = itemView.findViewById(R.id.tag_title)
            rootCard = itemView.findViewById(R.id.root)
            eyebrowImage = itemView.findViewById(R.id.eyebrow_image)
            expiryIndicator = itemView.findViewById(R.id.offer_expiry_indicator)
        }
    }

    inner class TextViewHolderDeals(itemView: View) : DealsMainViewHolder(itemView) {
        val textView: TextView?

        init {
            textView = itemView.findViewById(R.id.header) as TextView?
        }
    }

    /**
     * Holder of the old punch card; punchCardLayout receives the grid built by
     * setUpPunchCellViews.
     */
    inner class PunchCardDealsViewHolder(itemView: View) : DealsMainViewHolder(itemView) {

        val rootLayout: LinearLayout?
        val offerImage: ImageView?
        val punchCardLayout: LinearLayout?
        val offerName: McDTextView?
        val expiryDate: McDTextView?
        val offerDescription: McDTextView?
        val punchLeft: McDTextView?

        init {
            offerName = itemView.findViewById(R.id.offer_name)
            expiryDate = itemView.findViewById(R.id.expiry_date)
            offerDescription = itemView.findViewById(R.id.offer_description)
            punchLeft = itemView.findViewById(R.id.punch_left)
            offerImage = itemView.findViewById(R.id.offer_image)
            punchCardLayout = itemView.findViewById(R.id.punch_card_ll)
            rootLayout = itemView.findViewById(R.id.root)
        }
    }

    /**
     * Holder of the new punch card; the constructor applies text colors from two flags, attaches a
     * PunchCardTracker when a tracker count is configured, and sends clicks from the title, card
     * layout and earning button to its own onClick.
     */
    inner class NewPunchCardDealsViewHolder(itemView: View) : DealsMainViewHolder(itemView) {

        val punchCardLayout: RelativeLayout = itemView.findViewById(R.id.deal_punchcard_layout)
        val newPunchCardLayout: RelativeLayout = itemView.findViewById(R.id.deal_card_view_newpunch)
        val punchCardView: CardView = itemView.findViewById(R.id.deal_punch_card_view)
        val punchCardBackground: ImageView = itemView.findViewById(R.id.deal_new_punch_card_background)
        val mDealPunchCardTitle: McDTextView = itemView.findViewById(R.id.deal_new_punchcard_dealname_text)
        val mDealPunchCardExpiryDate: McDTextView = itemView.findViewById(R.id.deal_punch_expire_date_text)
        val mccafeCoffeeImage: ImageView = itemView.findViewById(R.id.deal_new_punchcard_mccafe_coffe)
        val mDealPunchCardEarningButton: TextView = itemView.findViewById(R.id.deal_earn_now_button)
        val mccafeLogoImage: ImageView = itemView.findViewById(R.id.deal_mccafe_image)
        val mDealdealNewPunchcardGetTitle: TextView = itemView.findViewById(R.id.deal_new_punchcard_get_title)
        val mDealdealNewPunchcardFreeTitle: TextView = itemView.findViewById(R.id.deal_new_punchcard_free_title)
        /**
         * Tracker fields stay null or uninitialized when punchTrackerCount is null; punchTracker
         * and animateView are lateinit, so reading them then throws
         * UninitializedPropertyAccessException.
         */
        var trackerCells: Array<McDTextView>? = null
        lateinit var punchTracker: PunchCardTracker
        var currentPunch: Int = 0
        /**
         * Set after the first animated bind and kept for the holder's lifetime, across recycling.
         */
        var animated: Boolean = false
        var smallTracker: Boolean = false
        lateinit var animateView: LinearLayout

        init {
            // When both flags hold, the update-design colors are applied second and take effect.
            if (AppCoreUtils.isPunchCardForUkEnabled()) {
                mDealPunchCardTitle!!.setTextColor(
                    itemView.getContext().resources.getColor(R.color.mcd_white_color)
                )
                mccafeLogoImage!!.setColorFilter(itemView.getContext().resources.getColor(R.color.white))
                mDealdealNewPunchcardGetTitle.setTextColor(
                    itemView.getContext().resources.getColor(R.color.mcd_white_color)
                )
                mDealdealNewPunchcardFreeTitle.setTextColor(
                    itemView.getContext().resources.getColor(R.color.mcd_white_color)
                )
            }
            if (AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
            ) {
                mDealPunchCardTitle!!.setTextColor(
                    itemView.getContext().getResources().getColor(
                        R.color.punchcard_text_color
                    )
                )
                mccafeLogoImage!!.setColorFilter(
                    itemView.getContext().getResources().getColor(
                        R.color.punchcard_text_color
                    )
                )
                mDealdealNewPunchcardGetTitle.setTextColor(
                    itemView.getContext().getResources().getColor(
                        R.color.punchcard_text_color
                    )
                )
                mDealdealNewPunchcardFreeTitle.setTextColor(
                    itemView.getContext().getResources().getColor(
                        R.color.punchcard_text_color
                    )
                )
            }
            mDealPunchCardTitle.setOnClickListener(this)
            newPunchCardLayout.setOnClickListener(this)
            mDealPunchCardEarningButton!!.setOnClickListener(this)
            setAccessibility(itemView)
            if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null) {
                val punchCardStrokeColor =
                    DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerStrokeColor()
                val punchCardCellTextColor =
                    DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerTextColor()
                // 7.0 means the seven-cell tracker; any other count makes smallTracker true.
                smallTracker = if (DataSourceHelper.getDealModuleInteractor()
                        .punchTrackerCount() == 7.0
                ) false else true
                animateView = itemView.findViewById(R.id.deal_animate_view) as LinearLayout
                punchTracker = PunchCardTracker(
                    ApplicationContext.getAppContext(), smallTracker,
                    punchCardStrokeColor, punchCardCellTextColor
                )
                animateView.addView(punchTracker.getPunchTrackerView())
                trackerCells = punchTracker.getPunchCardList()
            }
            // The coffee image is made invisible, keeping its space, only when the logo flag is
            // off and the update-design flag is on.
            if (!AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.showMcCafePunchCardLogoImage") && AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
            ) {
                mccafeCoffeeImage.setVisibility(View.INVISIBLE)
            }
        }

        //Accessibility
        fun setAccessibility(viewItem: View) {
            // Rewrites both content descriptions through getContentDescriptionForSpecialSymbols
            // once, when the holder is created.
            val todayDescription: String = punchCardView.getContentDescription().toString()
            punchCardView.setContentDescription(AccessibilityUtil.getContentDescriptionForSpecialSymbols(todayDescription))
            val legalText: View = viewItem.findViewById(R.id.deal_new_punchcard_legal_text)
            val legalTextDescription: String = legalText.getContentDescription().toString()
            legalText.setContentDescription(AccessibilityUtil.getContentDescriptionForSpecialSymbols(legalTextDescription))
        }

        /**
         * Replaces the base click handling: there is no OFFER_HEADER check, and besides forwarding
         * it sends click analytics for the deal at the current position and stores true under
         * start_earn_button in the local cache, all only while a listener is set.
         */
        override fun onClick(view: View) {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(view, layoutPosition)
                val deal = deals[layoutPosition]
                handleAnalyticsDealListingClick(view, deal)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("start_earn_button",true)
            }
        }
    }

    /**
     * Reward tile click events with fixed values; sent even when no listener is set.
     */
    private fun handleDealListRewardAnalyticsClick() {
        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - Reward", null, "McCafe Rewards")
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Redeem Reward", "Content Click", "Offers > McCafe", "516")
    }

    /**
     * Holder of the collapsed reward tile; only rewardLayout gets a click listener of its own.
     */
    inner class NewRewardDealsViewHolder(itemView: View) : DealsMainViewHolder(itemView) {
        val rewardLayout: RelativeLayout = itemView.findViewById(R.id.root)
        val rewardGetLayout: RelativeLayout = itemView.findViewById(R.id.get_reward_layout)
        val rewardCardView: CardView = itemView.findViewById(R.id.get_reward_cardview)
        val arrowIcon: ImageView = itemView.findViewById(R.id.arrow_icon)
        val rewardPretext: McDTextView = itemView.findViewById(R.id.reward_name_pre_text) as McDTextView
        val rewardText: McDTextView = itemView.findViewById(R.id.reward_name_text) as McDTextView
        val rewardCount: McDTextView = itemView.findViewById(R.id.reward_count) as McDTextView
        val rewardExpiryDate: McDTextView = itemView.findViewById(R.id.reward_expire_date_text) as McDTextView
        val dealTypeContainer: LinearLayout = itemView.findViewById(R.id.deal_type_container)
        val mDealType: McDTextView = itemView.findViewById(R.id.tag_title)
        val expiryIndicator: ImageView? = itemView.findViewById(R.id.offer_expiry_indicator)

        init {
            if (AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
            ) {
                arrowIcon.setImageResource(R.drawable.right_arrow_brown)
            }
            // Passes the whole rewardDeals list to the listener, so it receives every collected
            // reward, not just the bound one.
            rewardLayout.setOnClickListener { v ->
                if (itemClickListener != null) {
                    itemClickListener!!.onItemClickWithDeals(v, layoutPosition, rewardDeals)
                }
                handleDealListRewardAnalyticsClick()
            }
        }


    }

    companion object {
        // The adapter's context and screen, for its click listeners.
        @JvmStatic fun getContext(adapter: DealsViewAdapter): Context = adapter.context
        @JvmStatic fun getActivity(adapter: DealsViewAdapter): DealsActivity = adapter.activity

        // Deal item types
        private const val ITEM_OFFER_HEADER = 2
        /**
         * These values are what Deal items carry, including the rows setupCustomDeals builds with
         * ITEM_HEADER_DESCRIPTION and ITEM_OFFER_HEADER.
         */
        private const val ITEM_LIMITED_AVAILABLE = 3
        private const val ITEM_NO_DEALS = 4
        private const val ITEM_OFFER = 5
        private const val ITEM_VIEW_ALL = 6
        private const val ITEM_VIEW_ALL_DEFAULT = 8
        private const val ITEM_NO_NETWORK = 16
        private const val ITEM_HEADER_DESCRIPTION = 18

        // View Types
        private const val VIEW_OFFER_AUTHORIZATION = 7
        private const val OFFER_HEADER = 8
        private const val OFFER_LIMITED_AVAILABLE = 9
        private const val FOOTER_NO_DEALS = 10
        private const val VIEW_ALL_OFFERS = 11
        private const val VIEW_ALL_OFFERS_DEFAULT = 12
        private const val NO_NETWORK_FOOTER = 13
        /**
         * HEADER_DESCRIPTION shares the value 18 with ITEM_HEADER_DESCRIPTION, but item types and
         * view types are compared in different places and never mixed.
         */
        private const val HEADER_DESCRIPTION = 18
        private const val FOOTER_DESCRIPTION = 19
        /**
         * Offer view types start at 100, apart from the row types below 20.
         */
        private const val PUNCH_CARD = 100
        private const val DEFAULT_OFFER = 101
        private const val DEFAULT_CARD_IMAGE_REWARD = 102
        private const val DEFAULT_OFFER_GREYED_OUT = 103

        // Punch cells per row
        private const val PUNCH_VIEW_COLUMN = 5
    }
}
