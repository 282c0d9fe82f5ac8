/*
 * Builds the pages of a ViewPager from a list of Deal items. Each page's layout is chosen by the
 * deal's dealsItemType and then filled in as a plain offer card, one of two punch-card styles, a
 * loader or a view-all entry. instantiateItem drives the flow: it inflates the page, runs the
 * matching init path and starts a loader animation. It also wires a click handler for offers whose
 * validity state is 0, and returns the view itself as the page key. The new punch-card path shares
 * the contentDescription field, which setPunchcardAccessbility and showPunchCardTracker build up
 * before initNewPunchCard reads it. The adapter also listens to TimerManager and writes countdown
 * text into the expiry view of the deal that is the current timer offer.
 */
package com.ralnotra.offer.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.TimerManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.PunchCardTracker
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.deallisting.RecurringOffersPresenterImpl
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended
import com.ralnotra.offer.util.McDControlOfferUtility

/**
 * Pages are keyed by their index into deals; activity is used only for launching screens, while
 * strings and intents use the application context.
 */
class DealsViewPagerAdapter(val activity: Activity, val deals: List<Deal>) : PagerAdapter(), TimerManager.TimeChangeListener {

    /**
     * Application-wide context used for string lookups and the DealsActivity intent; layouts are
     * inflated from the pager's own context instead.
     */
    val context: Context = ApplicationContext.getAppContext()
    /**
     * Spoken text for the new punch-card style; setPunchcardAccessbility assigns it afresh each
     * time, so its value belongs to the page that called it last.
     */
    var contentDescription: String? = null
    /**
     * Expiry text view of the page whose deal is the timer offer, written by onTimeChange; it
     * stays null until such a page is built, and a later matching page replaces an earlier one.
     */
    var timerExpiry: McDTextView? = null

    override fun getCount(): Int {
        return deals.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = getDealsView(collection, position)
        view.tag = position
        val deal = deals[position]
        // Validity code from a fresh presenter per page; 0 enables the click handler below and 2
        // greys the card out inside initDeals.
        val offerValidity = RecurringOffersPresenterImpl().isOfferValidToday(deal)
        // Type 6 pages speak the see-all text with any '>' turned into a space, followed by the
        // position; e.g. a label 'More >' at position 0 of 3 becomes 'More ' plus the position
        // string formatted with 1 and 3.
        if (deal.dealsItemType == 6) {
            val seeAll = view.findViewById<McDTextView>(R.id.see_all)
            seeAll.contentDescription = seeAll.text.toString().replace(">", " ") + String.format(context.resources
                    .getString(R.string.acs_showing_item_position), position + 1, deals.size)
        }
        // Type 5 pages go down one of three paths; the new punch-card path needs both the
        // interactor flag and the design check, and failing either falls back to initPunchCard.
        if (deal.dealsItemType == 5) {
            if (deal.isPunchCard()) {
                if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled() && AppCoreUtils.isNewPunchCardDesignNeedToBeShown()) {
                    initNewPunchCard(view, deal, position)
                } else {
                    initPunchCard(view, deal, position)
                }
            } else {
                initDeals(view, deal, position, offerValidity)
            }
        }
        // Called for every page but acts only on type 7 pages.
        showCardLoaderIfNeeded(view, deal)
        // Only offers in state 0 react to clicks
        if (offerValidity == 0) {
            setItemClickListener(view, position)
        }
        // From here the pager holds the page until destroyItem removes it.
        collection.addView(view, 0)
        return view
    }

    private fun setItemClickListener(view: View, position: Int) {
        // The position is captured when the page is built, so a click refers to the deal that was
        // at that index then.
        view.setOnClickListener({
            handleDealClick(position,view)
        })
    }

    /**
     * Chooses the destination by loyalty state. Without loyalty enabled and subscriptions present,
     * the plain deals screen opens. With both, a user who has GDPR off and is not opted in still
     * gets the deals screen; everyone else gets the rewards view-all screen with an extra naming
     * the deals list as its source.
     */
    private fun launchDealActivity() {
        val intent = Intent()
        // Both boolean extras are set on every route taken below.
        intent.putExtra("NAVIGATION_FROM_HOME", true)
        intent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()) {
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
                DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, activity, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            } else {
                intent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_DEALS")
                DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, activity, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
        } else {
            DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, activity, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }
    }

    /**
     * Only type 7 layouts carry loader_image; its background is cast to AnimationDrawable, and
     * start() is needed because frame animations do not run by themselves.
     */
    private fun showCardLoaderIfNeeded(view: View, deal: Deal) {
        if(deal.dealsItemType == 7)
            (view.findViewById<View>(R.id.loader_image) as ImageView).background.let {
                (it as AnimationDrawable).start()
            }
    }

    /**
     * Maps dealsItemType to a layout: types 6 and 8 share one layout and type 5 defers to
     * getDealsItemTypeOfferViewResId. The view is inflated detached and attached later by
     * instantiateItem.
     */
    @SuppressLint("SwitchIntDef")
    private fun getDealsView(collection: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(collection.context)
        val layoutResId: Int
        when (deals[position].dealsItemType) {
            3 -> layoutResId = R.layout.fragment_deals_limited_available
            6 -> layoutResId = R.layout.fragment_view_all_deals
            8 -> layoutResId = R.layout.fragment_view_all_deals
            5 -> layoutResId = getDealsItemTypeOfferViewResId(position)
            7 -> layoutResId = R.layout.fragment_deals_loader
            2 -> layoutResId = R.layout.fragment_deals_header_offer
            18 -> layoutResId = R.layout.fragment_deals_description_offer
            1 -> layoutResId = R.layout.fragment_anonymous_deals
            4 -> layoutResId = R.layout.fragment_nodeals
            else -> layoutResId = 0
        }
        return inflater.inflate(layoutResId, null)
    }

    /**
     * Returns offer view layout id based on the offer type
     *
     * @param position : position of the offer
     * @return : layout id of item
     */
    private fun getDealsItemTypeOfferViewResId(position: Int): Int {
        // Deals that are not punch cards keep the restaurant deals card layout.
        var layoutResId: Int = R.layout.view_cards_restaurant_deals_card
        if (this.deals[position].isPunchCard() && DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
            layoutResId =  if(AppCoreUtils.isNewPunchCardDesignNeedToBeShown()) R.layout.view_restaurant_new_deals_punch_cards
            else R.layout.view_new_deals_punch_cards
        }
        if (this.deals[position].isPunchCard()) {
            layoutResId = R.layout.view_new_deals_punch_cards
        }
        return layoutResId
    }

    /**
     * A nonzero drawable id is shown as the image; with 0 the card gets the configured background
     * color instead, and an empty config value leaves the layout's own color.
     */
    private fun loadBackground(dealPunchCard: CardView, punchCardOfferBackground: Int,
                               dealPunchCardBackground: ImageView) {
        if (punchCardOfferBackground != 0) {
            dealPunchCardBackground.setImageResource(punchCardOfferBackground)
        } else {
            val dealBackground = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgColor") as String?
            if (!AppCoreUtils.isEmpty(dealBackground)) {
                // parseColor takes strings such as '#RRGGBB' or '#AARRGGBB', e.g. '#1A1A1A'.
                dealPunchCard.setCardBackgroundColor(Color.parseColor(dealBackground))
            }
        }
    }

    /**
     * Picks the cup image in priority order. With the isPunchCardForUkEnabled flag it uses the
     * configured logo URL, or the deal's URL when that is empty. Otherwise it uses a nonzero
     * built-in drawable from DealHelperExtended, and failing that the deal's URL with a
     * placeholder that matches the punch-card design.
     */
    private fun loadImage(item: Deal, dealPunchCardOfferImage: ImageView) {
        if (AppCoreUtils.isPunchCardForUkEnabled()) {
            val restPunchCardLogoImage: String? = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage") as String?
            if (!AppCoreUtils.isEmpty(restPunchCardLogoImage)) {
                Glide.with(dealPunchCardOfferImage.context).load(restPunchCardLogoImage)
                        .placeholder(R.drawable.mccafe_mediumiced).into(dealPunchCardOfferImage)
            } else {
                Glide.with(dealPunchCardOfferImage.context).load(item.imageUrl).into(dealPunchCardOfferImage)
            }
        } else if (DealHelperExtended.getRestPunchcardCoffeeImage() != 0) {
            dealPunchCardOfferImage.setImageResource(DealHelperExtended.getRestPunchcardCoffeeImage())
        } else if (item.imageUrl != null) {
            Glide.with(dealPunchCardOfferImage.context).load(item.imageUrl).placeholder(
                    if (AppCoreUtils.isNewPunchCardDesignNeedToBeShown()) R.drawable.mccafe_mediumiced_us
                    else R.drawable.mccafe_mediumiced).into(dealPunchCardOfferImage)
        }
        // INVISIBLE rather than GONE keeps the image's space, so the rest of the card does not
        // shift.
        if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showMcCafePunchCardLogoImage") && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
            dealPunchCardOfferImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the spoken tracker summary and fills the punch slots; e.g. current 3 and total 7 format
     * the summary with 3 and 7. A tracker count of exactly 7.0 labels the seven-slot layout, and
     * any other non-null count labels the five-slot one.
     */
    private fun loadPunches(item: Deal, punchCards: Array<McDTextView>,
                            animateLinearLayout: LinearLayout, punchCardTracker: PunchCardTracker,
                            isPunchAnimated: Boolean) {
        if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null) {
            val punchString = String.format(context
                    .resources
                    .getString(R.string.acs_punch_complete_animation_tracker_android),
                    item.getCurrentPunch(), item.getTotalPunch())
            if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() == 7.0) {
                animateLinearLayout.visibility = View.VISIBLE
                punchCardTracker.getTracker7MainLayout().contentDescription = punchString
            } else {
                animateLinearLayout.visibility = View.VISIBLE
                punchCardTracker.getTracker5MainLayout().contentDescription = punchString
            }
        }
        // With isPunchAnimated false the punches animate from index 0 up to the current count;
        // with true they are set at once. initPunchCard passes false.
        if (!isPunchAnimated) {
            DataSourceHelper.getDealModuleInteractor().animate(punchCards, 0, item.getCurrentPunch(), item.getTotalPunch())
        } else {
            DataSourceHelper.getDealModuleInteractor().setPunchesWithoutAnimate(punchCards, 0, item.getCurrentPunch(), item.getTotalPunch())
        }
    }

    /**
     * Fills the newer punch-card style. setPunchcardAccessbility must run before the last line,
     * because it rebuilds the contentDescription field that is then copied onto the background
     * view.
     */
    private fun initNewPunchCard(view: View, item: Deal, position: Int) {
        val punchName = view.findViewById<McDTextView>(R.id.rest_deal_new_punchcard_dealname_text)
        val punchImage = view.findViewById<ImageView>(R.id.rest_deal_new_punchcard_mccafe_coffe)
        val mainLayout = view.findViewById<ImageView>(R.id.rest_deal_new_punch_card_background)
        val punchCardTitle = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardTitle") as String?
        punchImage.setImageResource(DataSourceHelper.getDealModuleInteractor().getRestPunchcardCoffeeImage())
        // An empty title config keeps the layout's own title; otherwise the value is resolved
        // through AppCoreUtils.getResourcesString.
        if (!AppCoreUtils.isEmpty(punchCardTitle)) {
            punchName.text = AppCoreUtils.getResourcesString(context, punchCardTitle)
        }
        /* punchCard Date */
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.mcCafeOffers.restaurantDetailDisclaimerEnable")) {
            view.findViewById<LinearLayout>(R.id.rest_punch_disclaimer_layout).visibility = View.VISIBLE
            val expiry = view.findViewById<McDTextView>(R.id.rest_deal_punch_expire_date_text)
            val legalText = view.findViewById<McDTextView>(R.id.rest_deal_new_punchcard_legal_text)
            expiry.text = DataSourceHelper.getDealModuleInteractor().getPunchCardExpiryString(context, item.getLocalValidThrough())
            expiry.setTextColor(DataSourceHelper.getDealModuleInteractor().getRestPunchcardGetTextColor())
            legalText.setTextColor(DataSourceHelper.getDealModuleInteractor().getRestPunchcardGetTextColor())
        }
        /*Punch Card content Color*/
        setColorForPunchTextView(punchName, view)
        mainLayout.setBackgroundColor(DataSourceHelper.getDealModuleInteractor().getRestPunchcardBackgroundColor())
        setPunchcardAccessbility(view, item, position)
        mainLayout.contentDescription = contentDescription
    }

    /**
     * The name and the 'get' title share one configured color, while the 'free' title has its own.
     */
    private fun setColorForPunchTextView(punchName: McDTextView, view: View) {
        val punchGet = view.findViewById<McDTextView>(R.id.rest_deal_new_punchcard_get_title)
        val punchFree = view.findViewById<McDTextView>(R.id.rest_deal_new_punchcard_free_title)
        punchName.setTextColor(DataSourceHelper.getDealModuleInteractor().getRestPunchcardGetTextColor())
        punchGet.setTextColor(DataSourceHelper.getDealModuleInteractor().getRestPunchcardGetTextColor())
        punchFree.setTextColor(DataSourceHelper.getDealModuleInteractor().getRestPunchcardFreeTextColor())
    }

    /**
     * Rebuilds contentDescription from scratch. When isUserFTUCheck is true, the earn-now button
     * shows and the start-earning text is added. Otherwise the button is removed and the tracker
     * is shown, with showPunchCardTracker appending the punches-left text. The position and
     * carousel hint come last; e.g. position 1 of 4 formats with 2 and 4.
     */
    private fun setPunchcardAccessbility(view: View, item: Deal, position: Int) {
        val earnNow = view.findViewById<McDTextView>(R.id.rest_deal_earn_now_button)
        contentDescription = String.format(context.resources.getString(R.string.asc_text_punch_get_a_free_mccafe) + " " + context.resources.getString(R.string.asc_text_punch_card_deal_name) + " ")
        if (DataSourceHelper.getDealModuleInteractor().isUserFTUCheck(item)) {
            earnNow.visibility = View.VISIBLE
            contentDescription += " " + context.resources.getString(R.string.text_start_earning)
        } else {
            earnNow.visibility = View.GONE
            showPunchCardTracker(view, item)
        }
        contentDescription += " " + String.format(context.resources.getString(R.string.acs_showing_item_position), (position + 1), deals.size) + "  " + context.resources.getString(R.string.deal_crousel_hint)
    }

    /**
     * Shows punch tracker animation for deals
     *
     * @param view : view of the deal
     * @param item : data corresponding to the deal
     */
    private fun showPunchCardTracker(view: View, item: Deal) {
        val currentPunch = item.getCurrentPunch()
        val totalPunch = item.getTotalPunch()
        // The tracker count comes from config as a Double, such as 7.0 or 5.0, and toInt()
        // compares it as a whole number.
        val trackerType = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.punchCardTrackerCount") as Double?
        val punchAnimateLayout = view.findViewById<LinearLayout>(R.id.rest_deal_animate_view)
        // Skipped when the count is missing, the layout is absent or the layout is already
        // visible, so a second tracker is not stacked on one already shown.
        if (trackerType != null && punchAnimateLayout != null && punchAnimateLayout.visibility != View.VISIBLE) {
            var contentString = ""
            // Seven passes false for isFiveCardTracker and any other count passes true. Either way
            // the spoken text gives the punches left; e.g. total 7 and current 3 pass '4'.
            if (trackerType.toInt() == 7) {
                initPunchCardTrackerViews(item, false, punchAnimateLayout)
                contentString = context.resources.getString(R.string.acs_punch_animation_tracker, (totalPunch - currentPunch).toString())
            } else {
                initPunchCardTrackerViews(item, true, punchAnimateLayout)
                contentString = context.resources.getString(R.string.acs_punch_animation_tracker, (totalPunch - currentPunch).toString())
            }
            contentDescription = contentDescription + contentString
        }
    }

    /**
     * Makes the layout visible, appends a new PunchCardTracker view to it and animates the
     * tracker's slots from 0 to the deal's current punch.
     */
    private fun initPunchCardTrackerViews(deal: Deal, isFiveCardTracker: Boolean, animateLinearLayout: LinearLayout) {
        val punchColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerStrokeColor()
        val punchTextColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerTextColor()
        animateLinearLayout.visibility = View.VISIBLE
        val punchCardTrackerSetup = PunchCardTracker(ApplicationContext.getAppContext(), isFiveCardTracker, punchColor, punchTextColor)
        animateLinearLayout.addView(punchCardTrackerSetup.getPunchTrackerView())
        val punchCards = punchCardTrackerSetup.getPunchCardList()
        DataSourceHelper.getDealModuleInteractor().animate(punchCards, 0, deal.getCurrentPunch(), deal.getTotalPunch())
    }

    /**
     * Fills the older punch-card style. Apart from setAccessibility, all setup depends on
     * punchTrackerCount() being non-null; with null the card keeps its inflated defaults.
     */
    private fun initPunchCard(view: View, item: Deal, position: Int) {
        val punchCardView = view.findViewById<CardView>(R.id.deal_punch_card_view)
        val dealPunchCardBackground = view.findViewById<ImageView>(R.id.deal_new_punch_card_background)
        val dealPunchCardName = view.findViewById<McDTextView>(R.id.deal_new_punchcard_dealname_text)
        val dealPunchCardExpiry = view.findViewById<McDTextView>(R.id.deal_punch_expire_date_text)
        val dealPunchCardOfferImage = view.findViewById<ImageView>(R.id.deal_new_punchcard_mccafe_coffe)
        val dealEarnNowButton = view.findViewById<TextView>(R.id.deal_earn_now_button)
        val animateView = view.findViewById<LinearLayout>(R.id.deal_animate_view)
        val punchCardGet = view.findViewById<McDTextView>(R.id.deal_new_punchcard_get_title)
        val punchCarFree = view.findViewById<McDTextView>(R.id.deal_new_punchcard_free_title)
        val gradientImage = view.findViewById<ImageView>(R.id.deal_mccafe_image)
        setAccessibility(view, punchCardView)
        if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null) {
            val punchColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerStrokeColor()
            val punchTextColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerTextColor()
            // A count of exactly 7.0 passes false; any other value, e.g. 5.0, passes true.
            val isMedium = DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != 7.0
            val punchCardTrackerSetup = PunchCardTracker(ApplicationContext.getAppContext(), isMedium, punchColor, punchTextColor)
            animateView.addView(punchCardTrackerSetup.getPunchTrackerView())
            val punchCards = punchCardTrackerSetup.getPunchCardList()
            val bgimageUrl = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgImage") as String?
            val dealPunchCardTitle = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardTitle") as String?
            val punchName = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardGetTextColor") as String?
            if (!AppCoreUtils.isEmpty(dealPunchCardTitle)) {
                dealPunchCardName.text = AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), dealPunchCardTitle)
            }
            // Three styles in priority order: the copy-and-design flag, then the
            // isPunchCardForUkEnabled flag, then a local drawable or configured color through
            // loadBackground.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
                // 180 dp converted to pixels, e.g. 360 px at density 2.0; requestLayout makes the
                // new height take effect.
                dealPunchCardBackground.layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, ApplicationContext.getAppContext().resources.displayMetrics).toInt()
                dealPunchCardBackground.requestLayout()
                Glide.with(dealPunchCardBackground.context).load(bgimageUrl)
                        .placeholder(R.drawable.punchcard_placeholder_uk)
                        .into(dealPunchCardBackground)
                punchCardGet.setTextColor(Color.parseColor(punchName))
                punchCarFree.setTextColor(Color.parseColor(punchName))
                gradientImage.setColorFilter(view.context.resources.getColor(R.color.punchcard_text_color))
                dealPunchCardName.setTextColor(view.context.resources.getColor(R.color.punchcard_text_color))
            } else if (AppCoreUtils.isPunchCardForUkEnabled()) {
                Glide.with(dealPunchCardBackground.context).load(bgimageUrl)
                        .placeholder(R.drawable.punch_card_black_bg).into(dealPunchCardBackground)
                punchCardGet.setTextColor(Color.parseColor(punchName))
                punchCarFree.setTextColor(Color.parseColor(punchName))
                gradientImage.setColorFilter(view.context.resources
                        .getColor(R.color.mcd_white_color))
                dealPunchCardName.setTextColor(view.context.resources
                        .getColor(R.color.mcd_white_color))
            } else {
                // An empty background config yields 0, so loadBackground falls back to the
                // configured color; otherwise it is resolved to a drawable id.
                loadBackground(punchCardView, if (!AppCoreUtils.isEmpty(bgimageUrl)) AppCoreUtils.getResourcesDrawableId(context, bgimageUrl) else 0, dealPunchCardBackground)
            }
            /* punchCard Date */
            if (DealHelperExtended.showPunchCardExpiryDate()) {
                dealPunchCardExpiry.text = DataSourceHelper.getDealModuleInteractor().getPunchCardExpiryString(context, item.getLocalValidThrough())
            }
            loadImage(item, dealPunchCardOfferImage)
            /*End of image*/
            if (DataSourceHelper.getDealModuleInteractor().isUserFTUCheck(item)) {
                dealEarnNowButton.visibility = View.VISIBLE
            } else {
                dealEarnNowButton.visibility = View.GONE
                loadPunches(item, punchCards, animateView, punchCardTrackerSetup, false)
            }
        }
    }

    /**
     * Passes the existing descriptions of the card and its legal text through
     * AccessibilityUtil.getContentDescriptionForSpecialSymbols and stores the results back on the
     * same views.
     */
    private fun setAccessibility(view: View, itemView: CardView) {
        itemView.contentDescription = AccessibilityUtil.getContentDescriptionForSpecialSymbols(itemView.contentDescription.toString())
        val legalText = view.findViewById<View>(R.id.deal_new_punchcard_legal_text)
        legalText.contentDescription = AccessibilityUtil.getContentDescriptionForSpecialSymbols(legalText.contentDescription.toString())
    }

    /**
     * Init offer views with data from Deal
     *
     * @param view     : view of the offer
     * @param item     : data corresponding to the offer
     * @param position : position of the offer in viewpager
     * @param isOfferValid  : validity state of the offer; 2 greys the card out
     */
    private fun initDeals(view: View, item: Deal, position: Int, isOfferValid: Int) {
        val dealName = view.findViewById<McDTextView>(R.id.card_order_body_title)
        val dealPriceBorder = view.findViewById<View>(R.id.price_border)
        val dealDescription = view.findViewById<McDTextView>(R.id.card_order_body_description)
        val dealExpiry = view.findViewById<McDTextView>(R.id.offer_expiry)
        val dealOfferImage = view.findViewById<ImageView>(R.id.card_offer_image)
        val dealServiceImage = view.findViewById<ImageView>(R.id.service_type_image)
        val eyebrowTagLayout = view.findViewById<LinearLayout>(R.id.deal_type_container)

        val eyebrowTagTextView = view.findViewById<McDTextView>(R.id.tag_title)
        val offerExpiryIndicator = view.findViewById<ImageView>(R.id.offer_expiry_indicator)

        dealName.text = item.getName()

        dealExpiry.text = DealHelper.getExpiryString(view.context, item.getLocalValidThrough())
        setDealsDescription(item, dealDescription)
        //Setting content values
        var contentString = String.format(context.resources
                .getString(R.string.acs_showing_item_position), position + 1, deals.size)
        // The spoken label joins the name, the description with '>' turned into spaces, the
        // position and the carousel hint; e.g. name 'A' and description 'B >' at position 0 of 3
        // give 'A B  ' followed by the position text for 1 and 3 and the hint.
        contentString = dealName.text.toString() + " " + dealDescription.text.toString().replace(">", " ") + "  " + contentString + "  " + context.resources.getString(R.string.deal_crousel_hint)
        dealName.contentDescription = contentString
        Glide.with(dealOfferImage.context).load(item.getImageUrl()).into(dealOfferImage)
        McDControlOfferUtility.setIndividualColor(dealPriceBorder, dealName, item.getLongDescription())
        if (DealHelperExtended.isServiceTypesDisplaySupported()) {
            DealHelper.setServiceImg(dealServiceImage, item)
        }
        // Validity 2 greys the border and image and switches the card's text colors; other
        // non-zero states keep normal colors but get no click handler from instantiateItem.
        if (isOfferValid == 2) {
            DealHelperExtended.setDealsGreyOut(view, dealPriceBorder, null, dealOfferImage)
            DealHelperExtended.changeTextColorDealsCard(dealName, dealDescription, dealExpiry)
        }
        // An identity check, so only the exact Deal instance held by TimerManager gets the live
        // countdown. The adapter registers itself under its class name and keeps this expiry view
        // for onTimeChange. The loading-wheel animation is loaded through DrawableImageViewTarget
        // into the indicator, which is then shown.
        if (item === TimerManager.getTimerManager().getTimerOffer()) {
            timerExpiry = dealExpiry
            TimerManager.getTimerManager().setTimeChangeListener(this, this.javaClass.simpleName)
            val imageViewTarget = DrawableImageViewTarget(offerExpiryIndicator)
            Glide.with(imageViewTarget.getView().context)
                    .load(R.raw.deal_loading_wheel).into(imageViewTarget)
            offerExpiryIndicator.visibility = View.VISIBLE
        }

        // When a tag exists, the spoken label is rebuilt with the tag first and replaces the one
        // set above; this version has no carousel hint.
        if (DealHelper.getEyebrowTagForDealType(item, context) != null) {
            eyebrowTagLayout.visibility = View.VISIBLE
            eyebrowTagTextView.text = DealHelper.getEyebrowTagForDealType(item, context)
            var contentStringTag = eyebrowTagTextView.text.toString() + ", " + dealName.text + " " + dealDescription.text.toString().replace(">", " ")
            contentStringTag += String.format(context
                    .resources.getString(R.string.acs_showing_item_position),
                    position + 1, deals.size)
            dealName.contentDescription = contentStringTag
        } else {
            eyebrowTagLayout.visibility = View.GONE

        }
    }

    /**
     * Offer type 5 shows a configured button text instead of the subtitle. Otherwise an empty
     * subtitle or one equal to '~' hides the description view.
     */
    private fun setDealsDescription(item: Deal, dealDescription: McDTextView) {
        if (item.getOfferType() == 5) {
            dealDescription.text = AppConfigurationManager.getConfiguration().getStringForKey("dealsRewardButtonText")
        } else {
            if (item.getSubtitle().isNotEmpty() && !item.getSubtitle().equals("~", ignoreCase = true)) {
                dealDescription.visibility = View.VISIBLE
                dealDescription.text = item.getSubtitle()
            } else {
                dealDescription.visibility = View.GONE
            }
        }
    }

    /**
     * Removes the view at position
     *
     * @param collection : The containing collection in which the view was created
     * @param position   : The position of the page to be removed
     * @param o          : The same object that was returned by instantiateItem(View, int).
     */
    override fun destroyItem(collection: ViewGroup, position: Int, o: Any) {
        // The object is the page view itself, as returned by instantiateItem.
        collection.removeView(o as View)
    }

    /**
     * Identity comparison works because instantiateItem returns the inflated page view as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * Type 6 opens the deals list through launchDealActivity, and type 5 opens DealsActivity with
     * the Deal as an extra through the activity's animated launch. Other types start nothing here.
     */
    private fun handleDealClick(position: Int, v: View) {
        if (deals[position].dealsItemType == 6) {
            launchDealActivity()
        } else if (deals[position].dealsItemType == 5) {
            val intent = Intent(context, DealsActivity::class.java)
            intent.putExtra("NAVIGATION_FROM_RESTAURANT_DETAILS", true)
            intent.putExtra("DEAL_NOTIFICATION", deals[position])
            (activity as McDBaseActivity).launchActivityWithAnimation(intent)
        }
        // Separately from any launch, tapping a new-style punch card stores 'start_earn_button' as
        // true in the local cache.
        if (deals[position].isPunchCard() && DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled() && AppCoreUtils.isNewPunchCardDesignNeedToBeShown()) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("start_earn_button", true)
        }
    }

    /**
     * Called by TimerManager with the remaining time; does nothing while timerExpiry is still
     * null.
     */
    override fun onTimeChange(remainingTime: Long) {
        timerExpiry?.text = DataSourceHelper.getDealModuleInteractor().getTimerExpiryString(context, remainingTime)
    }
}
