/*
 * Shows the detail screen for a single deal. It reads the deal through the presenter, inflates one
 * of two card layouts into the deals view holder: a classic card, or a punch-card or reward card.
 * It then wires the add-to-order, scan-at-restaurant, terms, participating-restaurants and
 * offer-name taps through one onClick. onAttach must run first, because it creates the
 * activity-scoped DealDetailViewModel and the DealDetailsPresenterImpl built on it; every later
 * step reads them. LiveData from the view model drives barcode display, order validation, enabling
 * of the order button and the order launch. TimerManager pushes remaining time into the expiry
 * text through onTimeChange.
 */
package com.ralnotra.offer.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.TimerManager
import com.ralnotra.mcdcoreapp.config.menu.CategoryDayPart
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.PunchCardTracker
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.dealdetail.OffersDetailPresenterImpl
import com.ralnotra.offer.dealdetail.OffersDetailsPresenter
import com.ralnotra.offer.model.BarCodeData
import com.ralnotra.offer.presenter.DealDetailsPresenterImpl
import com.ralnotra.offer.util.DealControlHelper
import com.ralnotra.offer.util.DealDetailHelper
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended
import com.ralnotra.offer.util.McDControlOfferUtility
import com.ralnotra.offer.viewmodel.DealDetailViewModel

/**
 * Implements TimeChangeListener so that TimerManager can refresh the expiry label. Many views it
 * assigns but does not declare, such as addToOrderButton, termsText and dealsViewHolder, belong to
 * DealsDetailExtendedFragment, as do the flags useNewLayout and redemptionFlow.
 */
open class NewDealsDetailFragment : DealsDetailExtendedFragment(),
    TimerManager.TimeChangeListener {

    /**
     * Compared with the interactor's punchTrackerCount: a count of 7 selects the seven-punch
     * tracker, and any other non-null count selects the five-punch one.
     */
    private val intSevenGrey = 7

    /**
     * Bound only in initNewDealCardView; it is read only by loadNewRewardCardDetails and
     * loadNewPunchCardDetails, which are reached only from that path.
     */
    lateinit var mccafeLogoImage: ImageView

    /**
     * Bound by both card initialisers; loadPriceBoarder dereferences it with !!, so the inflated
     * card must contain price_border.
     */
    var priceBorderView: View? = null

    /**
     * Bound only by initDealCardView; it is made visible with a loading animation when this deal
     * is TimerManager's current timer offer.
     */
    var offerExpiryIndicator: ImageView? = null


    /**
     * Elapsed-realtime stamp of the last accepted add-to-order tap, passed to isRecentlyClicked so
     * that rapid repeat taps are dropped.
     */
    var lastClickTime: Long = 0

    /**
     * Null when the container layout has no layout_deal_delivery_warning;
     * setDealsWarningMsgVisibility then does nothing.
     */
    var dealDeliveryWarningLayout: View? = null

    /**
     * Holds the PunchCardTracker view; it stays null unless initPunchTrackers found a non-null
     * tracker count.
     */
    var dealAnimateView: LinearLayout? = null

    /**
     * Makes the punch animation run once per fragment instance; because onAttach sets
     * retainInstance, the flag survives view recreation on configuration change, and the animation
     * does not replay.
     */
    var isPunchAnimationPlayed = false

    /**
     * Limits setDealListingToForceFetch to setting the activity flag at most once per fragment
     * instance.
     */
    var dealListingFetched = false

    /**
     * Set when the arguments carry HOME_QR_BUTTON_CLICKED; onKey then finishes the whole activity
     * on back instead of only closing the barcode dialog.
     */
    var homeQrButtonClicked = false

    /**
     * Fetched from the activity's ViewModelProviders in onAttach, so it is shared with anything
     * else in the same activity that asks for DealDetailViewModel.
     */
    lateinit var dealDetailViewModel : DealDetailViewModel

    /**
     * The lateinit views are bound only on the path that inflates them. For example, mPunchLeft is
     * bound only for punch cards in the classic layout, and mPunchRewardGetTitle only for punch or
     * reward cards in the new layout. Reading one on the other path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDealDetailsTextView: McDTextView
    lateinit var mLearnPageLink: McDTextView
    lateinit var mOfferDescription: McDTextView
    var mOfferExpiry: McDTextView? = null
    lateinit var mOfferName: McDTextView
    lateinit var mOfferShortDescrition: McDTextView
    lateinit var mPunchCardNote: McDTextView
    lateinit var mPunchLeft: McDTextView
    lateinit var mPunchRewardFreeTitle: McDTextView
    lateinit var mPunchRewardGetTitle: McDTextView
    lateinit var mPunchText: McDTextView
    lateinit var mStartPunch: McDTextView

    /**
     * Prefers the presenter's page type and falls back to the base fragment's when the presenter
     * returns null.
     */
    override fun getAnalyticPageType(): String {
        return  if (dealDetailsPresenter.getAnalyticPageType() != null) {
            dealDetailsPresenter.getAnalyticPageType()!!
        } else {
            super.getAnalyticPageType()
        }
    }

    override fun getAnalyticTitle(): String {
        return  if (dealDetailsPresenter.getAnalyticTitle() != null) {
            dealDetailsPresenter.getAnalyticTitle()!!
        } else {
            super.getAnalyticTitle()
        }
    }

    /**
     * Punch-card deals report a fixed beacon id and all others defer to the base. mDeal is set in
     * onCreateView before inflation, so this can answer early.
     */
    override fun getBeaconId(): String {
        if(mDeal != null && mDeal!!.isPunchCard()) {
            return "68"
        }
        return  super.getBeaconId()
    }

    /**
     * Same split as getBeaconId: punch cards get a fixed event label, and other deals get the base
     * label.
     */
    override fun getEventLabel(): String {
        if(mDeal != null && mDeal!!.isPunchCard()) {
            return "Punchcard > Deal Interaction"
        }
        return  super.getEventLabel()
    }

    /**
     * The fragment is the single click handler for all these views, and onClick tells them apart
     * by id. It is also registered as validationCompleteListener, so onBaseValidationComplete
     * receives validation results. It is called only after the deal argument parsed.
     */
    private fun setListeners() {
        addToOrderButton.setOnClickListener(this)
        termsText.setOnClickListener(this)
        mParticipatingRestaurants.setOnClickListener(this)
        scanAtRestaurantButton.setOnClickListener(this)
        validationCompleteListener = this
        mOfferName.setOnClickListener(this)
    }

    /**
     * Called from onDestroyView so that the destroyed buttons stop pointing back at this fragment.
     */
    override fun removeListeners() {
        super.removeListeners()
        addToOrderButton.setOnClickListener(null)
        termsText.setOnClickListener(null)
        scanAtRestaurantButton.setOnClickListener(null)
        mParticipatingRestaurants.setOnClickListener(null)
    }

    override fun hideOfferDetailText() {
        mDealDetailsTextView.visibility = View.GONE
    }

    /**
     * Dereferences the presenter's deal with !!, so it is only valid after setDealItem succeeded;
     * initializeViewInformation calls it only inside that branch.
     */
    fun setOrderHereVisibility() {
        setOrderHereVisibility(dealDetailsPresenter.deal!!)
    }

    /**
     * Open for subclasses. A supported deal gets the punch-card button styling and the optional
     * button swap before both order views are shown; otherwise both order views are hidden.
     */
    open fun setOrderHereVisibility(currentDealItem: Deal) {
        if (DealHelper.isAddToMobileOrderSupported(currentDealItem)) {
            handleMobileOrderSupported()
        } else {
            handleMobileOrderNotSupported()
        }
    }

    /**
     * Hides the scan button when the configured hide list matches the deal's short description; a
     * null deal keeps it visible.
     */
    fun setScanAtRestaurantVisibility() {
        handleScanAtRestaurantSupported(hideScanAtRestaurantIfNeeded(dealDetailsPresenter.deal))
    }

    fun handleScanAtRestaurantSupported(shouldHide: Boolean) {
        if(shouldHide) {
            scanAtRestaurantButton.visibility = View.GONE
        } else {
            scanAtRestaurantButton.visibility = View.VISIBLE
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are dropped with the view and added
     * again on the next onCreateView. Loaded details re-evaluate the order button, and a
     * deal/offer pair launches the order flow.
     */
    fun addObservers() {
        dealDetailViewModel.getDealDetailsLoaded().observe(viewLifecycleOwner, Observer {
            enableDisableAddDealToOrder()
        })

        dealDetailViewModel.getCustomizeDeal().observe(
            viewLifecycleOwner,
            Observer {
                handleDealOfferPair(it)
            }
        )
    }

    /**
     * Disables only in delivery fulfilment when details exist and the presenter rejects them. For
     * example, delivery with details and a false presenter answer disables the button. Any case
     * with null dealDetails, or a non-delivery order, leaves it enabled.
     */
    fun enableDisableAddDealToOrder() {
        if (dealDetailsPresenter.isDeliveryFulfilment() && mDeal?.dealDetails != null
            && !dealDetailsPresenter.shouldShowAddToDeliveryOrderForDeals(mDeal!!.dealDetails)) {
            AppCoreUtils.disableButton(addToOrderButton)
        } else {
            AppCoreUtils.enableButton(addToOrderButton)
        }
    }

    /**
     * Called from onCreateView before any view is inflated; initializeViewInformation parses the
     * same arguments again.
     */
    fun getDealItemFromArguments():Deal? {
        // If parsing fails, the previous mDeal is returned unchanged, possibly null.
        if (dealDetailsPresenter.setDealItem(arguments)) {
            mDeal = dealDetailsPresenter.deal
        }
        return mDeal
    }

    /**
     * Exchanges the two buttons' positions when the swap sequence is enabled: the add button takes
     * the scan button's params, and the scan button takes the add button's old params.
     */
    fun handleDealMOPswap() {
        if (DealDetailHelper.isSwapSequenceEnabled()) {
            val addDealButtonParams: RelativeLayout.LayoutParams =
                addToOrderButton.layoutParams as RelativeLayout.LayoutParams
            val scanAtRestaurantParams: RelativeLayout.LayoutParams =
                scanAtRestaurantButton.layoutParams as RelativeLayout.LayoutParams
            // Copy constructors give each button its own params object, so that the later addRule
            // on one does not change the other.
            addToOrderButton.layoutParams = RelativeLayout.LayoutParams(scanAtRestaurantParams)
            val newScanAtRestaurantParams = RelativeLayout.LayoutParams(addDealButtonParams)

            // Places the scan button under the add button in its new slot.
            newScanAtRestaurantParams.addRule(RelativeLayout.BELOW, R.id.add_deal_order_button)
            scanAtRestaurantButton.layoutParams = newScanAtRestaurantParams
        }
    }

    /**
     * Classic card path. Punch cards get the punch layout with its barcode image hidden, and other
     * deals get the card without a barcode. Shared views are bound first, then the views specific
     * to the type, and the card is filled only when a deal exists.
     */
    fun initDealCardView(dealCardView: LinearLayout, inflater: LayoutInflater, container: ViewGroup?) {
        val dealItem = dealDetailsPresenter.deal
        val dealDetailBarcodeLayout: View?

        if (dealItem != null && dealItem.isPunchCard) {
            dealDetailBarcodeLayout =
                inflater.inflate(R.layout.fragment_deals_punch_card_details,
                    container,
                    false
                )
            (dealDetailBarcodeLayout.findViewById<View>(R.id.barcode_image) as ImageView).visibility = View.GONE
        } else {
            dealDetailBarcodeLayout =
                inflater.inflate(R.layout.view_deals_detail_without_barcode_card,
                    container,
                    false
                )
        }

        // Added to dealCardView before the lookups, so that findViewById on dealCardView reaches
        // views inside the new card.
        dealCardView.addView(dealDetailBarcodeLayout)
        mOfferName = dealCardView.findViewById(R.id.offer_name)
        offerImage = dealCardView.findViewById(R.id.offer_image)
        priceBorderView = dealCardView.findViewById(R.id.price_border)
        mOfferExpiry = dealCardView.findViewById(R.id.offer_expiry)
        offerExpiryIndicator = dealCardView.findViewById(R.id.offer_expiry_indicator)
        mOfferShortDescrition = dealCardView.findViewById(R.id.offer_long_description)

        if (dealItem != null && dealItem.isPunchCard) {
            mPunchLeft = dealCardView.findViewById(R.id.punch_left)
            mPunchText = dealCardView.findViewById(R.id.punch_left_text)
            mStartPunch = dealCardView.findViewById(R.id.start_punchcard_text)
        } else {
            mOfferDescription = dealCardView.findViewById(R.id.offer_description)
            mDealDetailsTextView = dealCardView.findViewById(R.id.recurring_offers_details)
            // mDealDetailsTextView is bound just above; it is the view that showOfferDetailText
            // and hideOfferDetailText write.
            offersDetailsPresenter.showRecurringOfferDetails(dealDetailsPresenter.deal)
        }

        if (dealItem != null) {
            loadDealCardDetails(dealItem)
        }
        (lifecycleActivity as McDBaseActivity).updateBackCloseAccessibility()
    }

    fun handleMobileOrderNotSupported() {
        addToOrderButton.visibility = View.GONE
        orderImage.visibility = View.GONE
    }

    /**
     * New-layout path, used only for punch or reward deals. Both kinds share the new punch card
     * layout. Background colour, title views and trackers are set here, and the text is filled by
     * loadNewDealCardDetails.
     */
    fun initNewDealCardView(dealCardView: LinearLayout, inflater: LayoutInflater, container: ViewGroup?) {
        val dealItem = dealDetailsPresenter.deal
        val dealDetailView: View?
        if (dealItem != null && DataSourceHelper.getDealModuleInteractor().isPunchOrRewardDeal(dealItem)) {
            dealDetailView =
                inflater.inflate(R.layout.fragment_new_deals_punch_card_details, container, false)
        } else {
            dealDetailView =
                inflater.inflate(R.layout.view_deals_detail_without_barcode_card, container, false)
        }
        dealCardView.addView(dealDetailView)

        // Null if the inflated card lacks this id; it is dereferenced only on the punch-card
        // branch further down.
        val punchContainerLayout = dealCardView.findViewById<RelativeLayout>(R.id.deal_card_view_newpunch)
        mOfferName = dealCardView.findViewById(R.id.offer_name)
        dealCardLayout = dealCardView.findViewById(R.id.dealcard_linear_layout)
        offerImage = dealCardView.findViewById(R.id.offer_image)
        mccafeLogoImage = dealCardView.findViewById(R.id.deal_mccafe_image)
        priceBorderView = dealCardView.findViewById(R.id.price_border)
        mOfferExpiry = dealCardView.findViewById(R.id.offer_expiry)
        mOfferShortDescrition = dealCardView.findViewById(R.id.offer_long_description)

        if (dealItem != null &&
            DataSourceHelper.getDealModuleInteractor().isPunchOrRewardDeal(dealItem)) {
            mPunchRewardGetTitle = dealCardView.findViewById(R.id.deal_new_punchcard_get_title)
            mPunchRewardFreeTitle = dealCardView.findViewById(R.id.deal_new_punchcard_free_title)

            // The configuration key is chosen by deal kind: punch cards read the punchCard colour
            // and reward deals the rewardDeal colour.
            val seasonalBgColor = if (dealItem.isPunchCard) {
                AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgColor") as String?
            } else {
                AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardDealbgColor") as String?
            }

            // A non-empty value must be a colour string Color.parseColor accepts, such as #RRGGBB,
            // or parseColor throws IllegalArgumentException.
            if (!AppCoreUtils.isEmpty(seasonalBgColor)) {
                punchContainerLayout.setBackgroundColor(Color.parseColor(seasonalBgColor))
            }
            mLearnPageLink.visibility = View.GONE
            initPunchTrackers(dealCardView)
        } else {
            mOfferDescription = dealCardView.findViewById(R.id.offer_description)
            mDealDetailsTextView = dealCardView.findViewById(R.id.recurring_offers_details)
            offersDetailsPresenter.showRecurringOfferDetails(dealDetailsPresenter.deal)
        }
        // Runs for both branches with a possibly null deal; loadNewDealCardDetails decides by deal
        // kind again.
        loadNewDealCardDetails(punchContainerLayout, dealItem)
    }

    /**
     * Styling and the optional swap are applied before the button is made visible.
     */
    fun handleMobileOrderSupported() {
        handlePunchCardMOPUI()
        handleDealMOPswap()
        addToOrderButton.visibility = View.VISIBLE
        orderImage.visibility = View.VISIBLE
    }

    /**
     * Returns whatever stringContainsItemInList reports for the configured
     * hideUnhide.scanAtRestaurant list against the short description; a null deal returns false.
     */
    fun hideScanAtRestaurantIfNeeded(currentDealItem:Deal?):Boolean {
        if(currentDealItem != null) {
            val hideUnhideScanConfigList = AppConfigurationManager.getConfiguration()
                .getValueForKey("hideUnhide.scanAtRestaurant") as List<String>?
            return AppCoreUtilsExtended.stringContainsItemInList(
                hideUnhideScanConfigList,
                currentDealItem.shortDescription
            )
        }
        return false
    }

    /**
     * Only for punch deals with mobile ordering enabled. In the classic layout, the label is the
     * presenter's text, or add_to_mobile_order when that is empty. Both layouts allow two lines
     * with an end ellipsis. The day-part button image is applied only when its name resolves to a
     * non-zero drawable id and the classic layout is in use.
     */
    fun handlePunchCardMOPUI() {
        if (dealDetailsPresenter.isPunchMopEnabledPunchDeal()) {
            val orderButtonText = dealDetailsPresenter.getMOPText()
            if (!useNewLayout) {
                addToOrderText.text = if (AppCoreUtils.isEmpty(orderButtonText)) {
                    getString(R.string.add_to_mobile_order)
                } else {
                    orderButtonText
                }
            }
            addToOrderText.setSingleLine(false)
            addToOrderText.ellipsize = TextUtils.TruncateAt.END
            addToOrderText.maxLines = 2
            val punchCardDealCategoryDaypart: CategoryDayPart? = DealDetailHelper.getPunchCardDealCategoryDaypart()
            if (punchCardDealCategoryDaypart != null) {
                val imageName = punchCardDealCategoryDaypart.getButtonImage()
                val resourcesDrawableId = AppCoreUtils.getResourcesDrawableId(lifecycleActivity, imageName)
                if (resourcesDrawableId != 0 && !useNewLayout) {
                    orderImage.setImageResource(resourcesDrawableId)
                }
            }
        }
    }

    /**
     * Open for subclasses; it requires a non-null deal and an attached activity because both are
     * passed with !!.
     */
    open fun launchDealsTermFragment(dealItem: Deal?) {
        DealHelperExtended.launchDealsTermFragment(dealItem!!, this, lifecycleActivity!!)
    }

    /**
     * Sets page name and type before trackView so that the view, content form and event are
     * recorded under the punchcard landing page.
     */
    fun handleViewAllRewardAnalyticsClick() {
        AnalyticsHelper.getOrInitInstance().setAttribute(
            "page.pageName",
            "Offers > Punchcard Landing"
        )

        AnalyticsHelper.getOrInitInstance().setAttribute(
            "page.pageType",
            "Offers > Punchcard"
        )
        AnalyticsHelper.getOrInitInstance().trackView("Offers > Punchcard Landing", null)
        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - Redeem", null, "McCafe Rewards")
        AnalyticsHelper.getOrInitInstance().trackEvent("View All Rewards", "Offer", "Offers > Punchcard", "517")
    }

    /**
     * Each label is the visible text, a space and R.string.acs_button. The texts of participating
     * restaurants and terms are read now, so later text changes are not reflected. This runs even
     * when the deal failed to parse.
     */
    fun setAccessibilityContentDescription() {
        scanAtRestaurantButton.contentDescription = (getString(R.string.scan_at_restaurant) + " " + getString(
            R.string.acs_button))
        val orderHereButtonStr:String?
        if (dealDetailsPresenter.isPunchMopEnabledPunchDeal()
            && !AppCoreUtils.isEmpty(dealDetailsPresenter.getMOPText())) {
            // For punch card orders the announced label is the presenter's text; when that text is
            // empty the label falls back to the default string, as the visible text does.
            orderHereButtonStr = dealDetailsPresenter.getMOPText()
        } else {
            orderHereButtonStr = getString(R.string.add_to_mobile_order)
        }
        addToOrderButton.contentDescription = (orderHereButtonStr + " " + getString(
            R.string.acs_button))

        mParticipatingRestaurants.contentDescription = (mParticipatingRestaurants.text.toString() + " "
            + getString(R.string.acs_button))
        termsText.contentDescription = (termsText.text.toString() + " " + getString(R.string.acs_button))
    }

    /**
     * The cast requires the host to be DealsActivity.
     */
    fun setDealListingToForceFetch() {
        if (isFragmentActive() && !dealListingFetched) {
            (lifecycleActivity as DealsActivity).setDealListingToForceFetch(true);
            dealListingFetched = true
        }
    }

    /**
     * Shows the delivery warning and hides the top margin in delivery fulfilment, and the reverse
     * otherwise; if either view is absent, nothing changes.
     */
    fun setDealsWarningMsgVisibility() {
        if (dealDeliveryWarningLayout == null || topMarginLayout == null) {
            return
        }
        if (dealDetailsPresenter.isDeliveryFulfilment()) {
            dealDeliveryWarningLayout!!.visibility = View.VISIBLE
            topMarginLayout!!.visibility = View.GONE
        } else {
            dealDeliveryWarningLayout!!.visibility = View.GONE
            topMarginLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * Main set-up. It runs in this order: reward list from the arguments, toolbar accessibility,
     * view binding, offersDetailsPresenter, observers, then deal-dependent state and card, then
     * accessibility labels, page-load analytics and the two deep-link actions. View binding must
     * come first because every later step touches these views.
     */
    fun initializeViewInformation(inflater: LayoutInflater, container: ViewGroup?, containerLayout: View) {
        val args = arguments
        // Null when there are no arguments or no REWARD_DEAL_LIST; loadNewRewardCardDetails checks
        // for empty before use.
        rewardDeals = args?.getParcelableArrayList("REWARD_DEAL_LIST")

        // While the toolbar back button is accessible, it is marked not important so that
        // accessibility focus starts on the deal content; onResume restores it after a delay.
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled((lifecycleActivity as McDBaseActivity).toolBarBackBtn)) {
            (lifecycleActivity as McDBaseActivity).setToolbarBackCloseImportantForAccessibility(false);
        }

        dealsViewHolder = containerLayout.findViewById(R.id.deals_view_holder)
        // Created before the card initialisers, which call showRecurringOfferDetails on it.
        offersDetailsPresenter = OffersDetailPresenterImpl(this);
        dealDeliveryWarningLayout = containerLayout.findViewById(R.id.layout_deal_delivery_warning)
        topMarginLayout = containerLayout.findViewById(R.id.top_margin_layout)
        mLearnPageLink = containerLayout.findViewById(R.id.learn_page_link)
        mPunchCardNote = containerLayout.findViewById(R.id.scan_result_note)
        addToOrderButton = containerLayout.findViewById(R.id.add_deal_order_button)
        orderImage = containerLayout.findViewById(R.id.deal_order_image)
        addToOrderText = containerLayout.findViewById(R.id.deal_order_text)
        scanAtRestaurantButton = containerLayout.findViewById(R.id.scan_at_restaurant_button)
        termsText = containerLayout.findViewById(R.id.terms_of_this_deal)
        mParticipatingRestaurants = containerLayout.findViewById(R.id.participating_restaurants)

        // Barcode data shows the barcode dialog, and proceed-to-order runs base validation; both
        // stop with the view's lifecycle.
        dealDetailViewModel.getBarCodeData().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            handleBarCodeData(it)
        })

        dealDetailViewModel.getProceedToOrder().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            handleOfferInfo(it)
        })

        // When parsing fails, this whole block is skipped: no card, visibility rules, listeners or
        // presenter attach.
        if (dealDetailsPresenter.setDealItem(arguments)) {
            mDeal = dealDetailsPresenter.deal

            setOrderHereVisibility()

            setScanAtRestaurantVisibility()

            setDealsWarningMsgVisibility()

            enableDisableAddDealToOrder()

            setupViewAllDeal(containerLayout.findViewById<McDTextView>(R.id.view_all_deal))

            // The new card is used only when the flag is on and the deal is punch or reward; every
            // other deal takes the classic path.
            if (useNewLayout &&
                DataSourceHelper.getDealModuleInteractor().isPunchOrRewardDeal(mDeal)) {
                initNewDealCardView(dealsViewHolder, inflater, container);
            } else {
                initDealCardView(dealsViewHolder, inflater, container);
            }

            setListeners()
            // Attached after listeners are set, so the views are ready for whatever the presenter
            // triggers.
            dealDetailsPresenter.onAttach()
        }
        setAccessibilityContentDescription()

        // Page name and type are read from the provider at this moment, so they reflect the most
        // recent setAttribute calls.
        AnalyticsHelper.getOrInitInstance().trackPageLoad(
            AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName"),
            AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType")
        )
        // Deeplink to Add to mobile order flow if is enabled
        if (addToOrderButton.isEnabled && args != null
            && args.getBoolean("PUNCH_CARD_DEEPLINK", false)
            && addToOrderButton.getVisibility()== View.VISIBLE) {
            addDealToOrder()
        }

        // homeQrButtonClicked is set before opening the scanner, so that pressing back in the
        // barcode dialog finishes the activity.
        if ((args != null) && (args.getBoolean("HOME_QR_BUTTON_CLICKED"))) {
            homeQrButtonClicked= true
            scanAtRestaurantButtonPressed()
        }
    }

    /**
     * Fills the classic card. A short description of exactly "~" is still shown but marked not
     * important for accessibility. Non-punch deals get the price and subtitle with the note
     * hidden, and punch cards get punch counts and the note text.
     */
    fun loadDealCardDetails(dealItem: Deal) {
        mOfferName.setText(dealItem.name)
        val shortDescription = dealItem.shortDescription
        if (!AppCoreUtils.isEmpty(shortDescription)) {
            mOfferShortDescrition.setText(shortDescription)
            if (TextUtils.equals(shortDescription, "~")){
                AccessibilityUtil.setImportantForAccessibilityNo(mOfferShortDescrition)
            }
        }
        if (!dealItem.isPunchCard) {
            loadDealsDetail(dealItem)
            mPunchCardNote.visibility = View.GONE
        } else {
            setPunchCardDetails(dealItem)
            mPunchCardNote.setText(R.string.deals_detail_punch_card_note)
        }
        // Glide is given the application context, so the load follows the application's lifecycle,
        // not this fragment's.
        if (dealItem.imageUrl != null) {
            Glide.with(ApplicationContext.getAppContext())
                .load(dealItem.imageUrl)
                .into(offerImage)
        }
        mOfferExpiry!!.setText(
            DealHelper.getExpiryString(
                ApplicationContext.getAppContext(),
                dealItem.localValidThrough
            )
        )
        // Only when TimerManager's current offer equals this deal is the loading wheel shown and
        // this fragment registered. onTimeChange then overwrites the expiry text, and
        // onDestroyView unregisters it under the same simple class-name key.
        if (TimerManager.getTimerManager().getTimerOffer() != null &&
            TimerManager.getTimerManager().getTimerOffer() == dealItem) {
            val imageViewTarget = DrawableImageViewTarget(offerExpiryIndicator!!);
            Glide.with(ApplicationContext.getAppContext())
                .load(R.raw.deal_loading_wheel)
                .into(imageViewTarget)
            offerExpiryIndicator!!.setVisibility(View.VISIBLE);
            TimerManager.getTimerManager().setTimeChangeListener(this, this.javaClass.getSimpleName())
        }
    }

    /**
     * Non-punch, non-reward deals get the classic price and subtitle. Punch and reward deals get
     * their own fill, a card description made of the two titles and food_preferences_mcf with no
     * separators, and the disclaimer note.
     */
    fun loadNewDealCardDetails(punchContainerLayout: RelativeLayout?, dealItem: Deal?) {
        if (!DataSourceHelper.getDealModuleInteractor().isPunchOrRewardDeal(dealItem)) {
            loadDealsDetail(dealItem)
            mPunchCardNote.visibility = View.GONE
        } else {
            if (dealItem!!.isPunchCard) {
                loadNewPunchCardDetails(punchContainerLayout, dealItem)
            } else {
                loadNewRewardCardDetails(dealItem)
            }
            dealCardLayout!!.contentDescription = (mPunchRewardGetTitle.text.toString() +
                mPunchRewardFreeTitle.text.toString() + resources.getString(R.string.food_preferences_mcf))

            mPunchCardNote.setText(R.string.punchcard_disclaimer_text)
        }

        // The punchCard logo key is read for every deal passed here. id stays 0 when the key is
        // empty or the name does not resolve, leaving offerImage as loaded.
        var id = 0;
        val logoUrl = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage") as String?
        if (!AppCoreUtils.isEmpty(logoUrl)) {
            id = AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(),logoUrl)
        }
        if(id != 0) {
            offerImage.setImageResource(id)
        }
    }

    /**
     * Traced by the condition: any punch card shows its subtitle. A non-reward deal with offerType
     * 2 shows its subtitle. A non-punch reward deal of any type, or a non-punch deal with
     * offerType 5, shows dealsRewardButtonText.
     */
    fun loadDealsDetail(dealItem: Deal?) {
        loadPriceBoarder(dealItem)
        // Offers of type 5 that are reward offers show the configured reward button text instead of the subtitle
        if (dealItem!!.offerType != 5 && !DataSourceHelper.getDealModuleInteractor().isRewardDeal(dealItem) || dealItem.isPunchCard) {
            // An empty subtitle, or one equal to "~", hides the description; the text is still
            // set.
            if (!dealItem.subtitle.isEmpty() && !dealItem.subtitle.equals("~", ignoreCase = true)) {
                mOfferDescription.visibility = View.VISIBLE
                mOfferDescription.text = dealItem.subtitle
            } else {
                mOfferDescription.text = dealItem.subtitle
                mOfferDescription.visibility = View.GONE
            }
        } else {
            mOfferDescription.text = AppConfigurationManager.getConfiguration()
                .getStringForKey("dealsRewardButtonText")
        }
    }

    /**
     * Sets redemption data on the border and name, then colours them from longDescription; it
     * requires priceBorderView to be bound.
     */
    fun loadPriceBoarder(dealItem: Deal?) {
        DealHelperExtended.setOfferRedemptionTypesData(dealItem, null, priceBorderView!!, mOfferName)
        McDControlOfferUtility.setIndividualColor(
            priceBorderView!!,
            mOfferName,
            dealItem!!.longDescription
        );
    }

    /**
     * Colours come from configuration or default resources. With more than one reward, the name
     * shows the count: 3 rewards give text_reward_deal_name formatted with "3". With one reward or
     * none, the name keeps its text and visibility.
     */
    fun loadNewRewardCardDetails(dealItem: Deal?) {
        val redeemYourRewardText = context!!.getResources().getString(R.string.text_reward_redeem_your)
        val redeemTextColor = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardRedeemTextColor") as String?
        var redeemFreeTextColor = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardFreeTextColor") as String?

        var redeemTextColorInt = 0
        // Only null falls back to the default colour; any non-null string goes to
        // Color.parseColor.
        if (redeemTextColor != null) {
            redeemTextColorInt = Color.parseColor(redeemTextColor)
        }
        else {
            redeemTextColorInt = ContextCompat.getColor(ApplicationContext.getAppContext(),
                R.color.reward_default_tile_color)
        }

        var redeemFreeTextColorInt = 0
        if (redeemFreeTextColor != null) {
            redeemFreeTextColorInt = Color.parseColor(redeemFreeTextColor)
        } else {
            redeemFreeTextColorInt = ContextCompat.getColor(ApplicationContext.getAppContext(),
                R.color.reward_default_free_color)
        }

        mccafeLogoImage.setImageResource(R.drawable.mccafe_logo_reward)
        if (!AppCoreUtils.isEmpty(rewardDeals)) {
            if (rewardDeals!!.size > 1) {
                mOfferName.visibility = View.VISIBLE
                mOfferName.text =
                    getString(R.string.text_reward_deal_name, rewardDeals!!.size.toString())
                mOfferName.contentDescription = getString(R.string.text_reward_deal_name,
                    rewardDeals!!.size.toString())
            }
        }

        // The deal is dereferenced with !!, so this requires a non-null deal.
        mOfferExpiry!!.setText(
            DataSourceHelper.getDealModuleInteractor().getExpiryString(
                ApplicationContext.getAppContext(), dealItem!!.localValidThrough, false, false)
        )
        mOfferName.setTextColor(redeemTextColorInt)
        mPunchRewardGetTitle.text = redeemYourRewardText
        mPunchRewardGetTitle.contentDescription = redeemYourRewardText
        mPunchRewardGetTitle.setTextColor(redeemTextColorInt)
        mPunchRewardFreeTitle.setTextColor(redeemFreeTextColorInt)
    }

    /**
     * Mirrors the reward fill with punchCard configuration keys and defaults, and sets the tracker
     * state between the expiry and the colours.
     */
    fun loadNewPunchCardDetails(punchContainerLayout: RelativeLayout?, dealItem: Deal?) {
        val redeemYourRewardText = ApplicationContext.getAppContext().getResources().getString(R.string.text_punch_get_a)
        val redeemTextColor = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardGetTextColor") as String?
        var redeemTextColorInt = 0
        if (redeemTextColor != null) {
            redeemTextColorInt = Color.parseColor(redeemTextColor)
        } else {
            redeemTextColorInt = ContextCompat.getColor(ApplicationContext.getAppContext(),
                R.color.punch_default_tile_color)
        }

        var redeemFreeTextColor = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardFreeTextColor") as String?
        var redeemFreeTextColorInt = 0
        if (redeemFreeTextColor != null) {
            redeemFreeTextColorInt = Color.parseColor(redeemFreeTextColor)
        } else {
            redeemFreeTextColorInt = ContextCompat.getColor(ApplicationContext.getAppContext(),
                R.color.punch_default_free_color)
        }

        mccafeLogoImage.setImageResource(R.drawable.mccafe_logo_us)
        mOfferExpiry!!.setText(DataSourceHelper.getDealModuleInteractor().getPunchCardExpiryString(ApplicationContext.getAppContext(), dealItem!!.localValidThrough))
        setNewPunchCardDetails(punchContainerLayout, dealItem)
        mOfferName.setTextColor(redeemTextColorInt)
        mPunchRewardGetTitle.text = redeemYourRewardText
        mPunchRewardGetTitle.contentDescription = redeemYourRewardText
        mPunchRewardGetTitle.setTextColor(redeemTextColorInt)
        mPunchRewardFreeTitle.setTextColor(redeemFreeTextColorInt)
    }

    /**
     * For users matched by isUserFTUCheck, it uses the taller container, hides the tracker and
     * shows the configured title. Otherwise it uses the tracker height, hides the name, describes
     * the remaining punches and animates once. For example, 7 total and 3 punched announce "4".
     */
    fun setNewPunchCardDetails(punchContainerLayout: RelativeLayout?, dealItem: Deal?) {
        val punchContainerParams = punchContainerLayout!!.getLayoutParams()
        val punchedCount = dealItem!!.currentPunch
        val totalPunchCount = dealItem.totalPunch

        if (DataSourceHelper.getDealModuleInteractor().isUserFTUCheck(dealItem)) {
            punchContainerParams.height = resources.getDimension(R.dimen.new_punch_container_deal_detail_height).toInt()
            dealAnimateView?.setVisibility(View.GONE)
            mOfferName.setVisibility(View.VISIBLE)
            val ftueExpTitle = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardTitle") as String?
            if (!AppCoreUtils.isEmpty(ftueExpTitle)) {
                // The configured title is a resource name resolved to text for display, while the
                // content description uses the raw configured value.
                mOfferName.text = AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(),ftueExpTitle)
                mOfferName.contentDescription = ftueExpTitle
            }
        } else {
            punchContainerParams.height = resources.getDimension(R.dimen.new_punch_container_deal_detail_height_tracker).toInt()
            mOfferName.visibility = View.GONE

            if(DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null) {
                if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount().toInt() == intSevenGrey){
                    dealAnimateView!!.setVisibility(View.VISIBLE)
                    punchCardTracker.tracker7MainLayout.contentDescription = context!!.getResources().getString(R.string.acs_punch_animation_tracker, (totalPunchCount - punchedCount).toString())
                } else {
                    dealAnimateView!!.setVisibility(View.VISIBLE)
                    punchCardTracker.tracker5MainLayout.contentDescription = context!!.getResources().getString(R.string.acs_punch_animation_tracker, (totalPunchCount - punchedCount).toString())
                }
            }

            if (!isPunchAnimationPlayed) {
                // Animates the punch views from 0 up to punchedCount out of totalPunchCount.
                DataSourceHelper.getDealModuleInteractor().animate(punchCardViews,
                    0,
                    punchedCount,
                    totalPunchCount)
                isPunchAnimationPlayed = true
            }
        }
        // Setting the params back makes the height change take effect through a new layout pass.
        punchContainerLayout.setLayoutParams(punchContainerParams)
    }

    /**
     * Classic punch text. With zero punches, the start text appears in mStartPunch or mPunchText
     * depending on isStartPunchTestDisplayed. Otherwise the remaining count is shown: 10 total
     * with 9 punched gives "1" and punch_left, and 10 with 4 gives "6" and punches_left.
     */
    fun setPunchCardDetails(dealItem: Deal?) {
        val punchedCount = dealItem!!.currentPunch

        if (punchedCount == 0) {
            val startPunchText = AppConfigurationManager.getConfiguration()
                .getValueForKey("dealsDetailstartPunchCardText") as String?
            val isStartPunchTestDisplayed = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("isStartPunchTestDisplayed")

            if (isStartPunchTestDisplayed) {
                mPunchLeft.visibility = View.INVISIBLE
                mPunchText.visibility = View.INVISIBLE
                mStartPunch.text = AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(),startPunchText)
            } else {
                mPunchLeft.text = dealItem.totalPunch.toString()
                mPunchText.text = AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(),startPunchText)
            }
        } else {
            val punchLeft = dealItem.totalPunch - dealItem.currentPunch
            mPunchLeft.text = punchLeft.toString()

            if(punchLeft == 1) {
                mPunchText.text = getString(R.string.punch_left)
            } else {
                mPunchText.setText(getString(R.string.punches_left));
            }
        }
    }

    /**
     * Builds the tracker only when the interactor reports a count. It is five-punch unless the
     * count is 7. Its view goes into deal_animate_view, and its punch views are kept for animate.
     */
    fun initPunchTrackers(dealCardView: LinearLayout?) {

        if (DataSourceHelper.getDealModuleInteractor().punchTrackerCount() != null) {

            val bgStrokeColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerStrokeColor()
            val punchStrokeColor = DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerTextColor()
            val isFivePunch = DataSourceHelper.getDealModuleInteractor().punchTrackerCount().toInt() != intSevenGrey

            dealAnimateView = dealCardView!!.findViewById(R.id.deal_animate_view)
            punchCardTracker = PunchCardTracker(ApplicationContext.getAppContext(), isFivePunch, bgStrokeColor, punchStrokeColor)
            dealAnimateView!!.addView(punchCardTracker.punchTrackerView)
            punchCardViews = punchCardTracker.punchCardList
        }
    }

    /**
     * Invoked through validationCompleteListener once base validation finishes, and passes the
     * offer id on for scenario validation.
     */
    override fun onBaseValidationComplete(offerId: String) {
        dealDetailsPresenter.performDealScenarioValidation(offerId)
    }

    override fun showOfferDetailText(stringBuilder: StringBuilder?) {
        mDealDetailsTextView.setText(stringBuilder)
    }

    fun handlePunchcardAnalyticsClick(eventName: String?, contentName: String?) {
        AnalyticsHelper.getOrInitInstance().setAttribute("page.pageName", "Offers > Punchcard Landing")
        AnalyticsHelper.getOrInitInstance().setAttribute("page.pageType", "Offers > Punchcard")
        AnalyticsHelper.getOrInitInstance().trackView("Offers > Punchcard Landing", null)
        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcards", null, contentName)
        AnalyticsHelper.getOrInitInstance().trackClick(eventName, "Offer")
    }

    /**
     * The pair comes from getCustomizeDeal: first is the deal and second the offer info passed to
     * the order launch.
     */
    open fun handleDealOfferPair(it: Pair<Deal, OfferInfo>) {
        launchOrderActivityForDeal(it.second as OfferInfo, it.first as Deal)
    }

    open fun handleOfferInfo(it: OfferInfo) {
        performBaseValidation(it, true, false)
    }

    /**
     * After the barcode is shown, and only with deal control enabled, a punch card calls
     * showDealControlTimer(false). Any other deal stores its offer id, starts the shared timer and
     * calls showDealControlTimer(true); the id is saved before the timer starts.
     */
    open fun handleBarCodeData(it: BarCodeData) {
        showBarcode(it.randomCode, it.acsBarCodeMessage, it.eanBitmap)
        if (DealControlHelper.isDealControlConfigEnabled() && mDeal != null) {
            if (mDeal!!.isPunchCard) {
                showDealControlTimer(false)
            } else {
                DealControlHelper.getSharedInstance()
                    .saveCurrentOfferData(mDeal!!.offerId)
                DealControlHelper.getSharedInstance().startDealControlTimer()
                showDealControlTimer(true)
            }
        }
    }

    /**
     * Base handling runs first, then the presenter receives the same result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dealDetailsPresenter.handleOnActivityResult(requestCode, resultCode, data)
    }

    /**
     * Must precede onCreateView: the presenter and view model created here are used by
     * getDealItemFromArguments. A new presenter is built on each attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        retainInstance = true
        dealDetailViewModel = ViewModelProviders.of(lifecycleActivity).get(
            DealDetailViewModel::class.java)
        dealDetailsPresenter = DealDetailsPresenterImpl(dealDetailViewModel)
    }

    /**
     * A logged-out user only triggers the profile-lost notification. Add-to-order is debounced and
     * then either validated or added directly. Scan either validates or opens the scanner.
     * redemptionFlow records which action a validation belongs to.
     */
    override fun onClick(v: View) {
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            NotificationCenter.getSharedInstance().postNotification("MCD_CUSTOMER_PROFILE_LOST")
            return
        }

        val viewId = v!!.id
        val performClick = SystemClock.elapsedRealtime()
        // Only the add-to-order tap is debounced; other buttons act on every tap.
        if (viewId == R.id.add_deal_order_button
            && !AppCoreUtilsExtended.isRecentlyClicked(performClick, lastClickTime)) {
            lastClickTime = performClick

            if (dealDetailsPresenter.dealControlConfigEnabled() && shouldValidateDeal()) {
                validateDeal()
                redemptionFlow = DealsDetailExtendedFragment.DealRedemptionFlow.ADD_TO_MOBILE_ORDER
            } else {
                addDealToOrder()
            }

            if (dealDetailsPresenter.isPunchMopEnabledPunchDeal()) {
                trackPunchcardsView()
                handlePunchcardAnalyticsClick(addToOrderText.text.toString(), "MOP Punchcard");
                OPtimizelyHelper.getInstance().trackEvent("Punch_card_add_to_order")
            }
        } else if (viewId == R.id.terms_of_this_deal) {
            dealDetailsPresenter.onTermsOfThisDealClicked()
            launchDealsTermFragment(mDeal)
        } else if (viewId == R.id.participating_restaurants) {
            dealDetailsPresenter.onParticipatingRestaurantsClicked(lifecycleActivity)
        } else if (viewId == R.id.scan_at_restaurant_button) {
            OPtimizelyHelper.getInstance().trackEvent("navigate_to_mccafe_qr_existing_nav_path")
            if (dealDetailsPresenter.dealControlConfigEnabled() && shouldValidateDeal()) {
                validateDeal()
                redemptionFlow = DealsDetailExtendedFragment.DealRedemptionFlow.SCAN_AT_RESTAURANT
            } else {
                scanAtRestaurantButtonPressed()
            }

            if (dealDetailsPresenter.isPunchMopEnabledPunchDeal()) {
                handlePunchcardAnalyticsClick("Scan", "")
            }
        } else if (viewId == R.id.offer_name) {
            if (mDeal != null && DataSourceHelper.getDealModuleInteractor()
                    .isRewardDeal(mDeal)) {
                handleViewAllRewardAnalyticsClick()
                createRewardsDialog()
            }
        }

        // Either redemption tap marks the deal listing for a forced refetch, at most once per
        // instance.
        if (viewId == R.id.scan_at_restaurant_button || viewId == R.id.add_deal_order_button) {
            setDealListingToForceFetch()
        }
        // The base screen's handler acts on these same buttons; only the others (the share row)
        // go up, so that a tap is handled once.
        if (viewId != R.id.add_deal_order_button && viewId != R.id.terms_of_this_deal
            && viewId != R.id.participating_restaurants && viewId != R.id.scan_at_restaurant_button
            && viewId != R.id.offer_name) {
            super.onClick(v)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before initializeViewInformation, which uses it to choose the card path and button
        // styling.
        useNewLayout = DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()

        // Sets mDeal before any view exists, so the analytics and beacon overrides can tell
        // punch cards apart even if the view later fails to initialise.
        getDealItemFromArguments()

        // Inflated without attaching; the fragment framework adds the returned view to container.
        var view = inflater.inflate(R.layout.fragment_new_deals_detail_extended, container, false)
        initializeViewInformation(
            inflater = inflater,
            container = container,
            containerLayout = view!!
        )
        // Registered after set-up so that the first details-loaded update finds the order button
        // bound.
        addObservers()
        return view
    }

    /**
     * Unregisters the timer under the same key used at registration and closes the barcode dialog
     * so it does not outlive the view. It then detaches the presenter and clears listeners before
     * the base teardown.
     */
    override fun onDestroyView() {
        TimerManager.getTimerManager().removeTimeChangeListener(this, this.javaClass.getSimpleName())
        barcodeDialog?.dismiss()
        dealDetailsPresenter?.onDestroyView()
        removeListeners()
        super.onDestroyView()
    }

    /**
     * Key listener for the barcode dialog. Back cancels the countdown and then either finishes the
     * activity for the home-QR entry or closes the dialog and stops indicators. It returns true
     * for every key, so the dialog never handles keys itself.
     */
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            countDownTimer?.cancel()
            if ((homeQrButtonClicked) && (lifecycleActivity != null)) {
                lifecycleActivity!!.finish()
            } else {
                if (barcodeDialog != null) {
                    barcodeDialog!!.dismiss()
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                }
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        dealDetailsPresenter.onPause()
    }

    /**
     * Focus goes to the deals holder with descendants blocked, so that accessibility lands on the
     * holder first. The toolbar button becomes accessible again after a delay.
     */
    override fun onResume() {
        (lifecycleActivity as McDBaseActivity).setBackCloseButtonAccessibilityYesAfterDelay()
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        dealsViewHolder.isFocusableInTouchMode = true
        dealsViewHolder.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(dealsViewHolder, null)
        super.onResume()
        dealDetailsPresenter.onResume()
        (lifecycleActivity as McDBaseActivity).setBackButtonAccessibilityEventForPopOverScreen()
    }

    /**
     * Ends the first-meaningful-display trace once the screen is started.
     */
    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().stopTrace("Deals Detail Screen", "firstMeaningfulDisplay")
    }

    /**
     * Called by TimerManager after loadDealCardDetails registered this fragment; it does nothing
     * when mOfferExpiry is null.
     */
    override fun onTimeChange(remainingTime: Long) {
        mOfferExpiry?.text = DealHelper.getTimerExpiryString(
            ApplicationContext.getAppContext(),
            remainingTime
        )
    }
}
