/*
 * Shows a punch-card deal section on a dashboard, either as one card whose punches are drawn by an
 * animated tracker or, in the loyalty dashboard flow with multiple punch cards enabled, as a
 * RecyclerView list fed by MultiPunchCardAdapter. initOtherViews binds the views, and the
 * HomeDealView overrides such as setPunchCardUI, setMultiPunchCardUI, startShimmerForPunchCard and
 * setErrorNoDataView then fill or swap them. mCurrentPunch, mTotalPunch and rewardDeal hold the
 * deal last shown or tapped, and they feed the tracker, the click intent and the analytics.
 * Setting the activity-scoped section visibility to true replays the punch animation and sends
 * impressions. Taps go through handlePunchCardClick, which may go to location sharing instead of
 * launching the deals screen.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.adapter.MultiPunchCardAdapter
import com.ralnotra.homedashboard.fragment.guestuser.HomePunchBaseFragment
import com.ralnotra.homedashboard.listener.HomeDealView
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PunchCardHelperViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.PunchCardTracker
import com.ralnotra.mcduikit.widget.util.AlertType

open class HomeNewPunchDealFragment : HomePunchBaseFragment(), View.OnClickListener, HomeDealView {
    /**
     * Punches of the deal last shown by setPunchCardUIExtended or last tapped in the list.
     * mTotalPunch minus this value is the remaining count shown by the tracker, and both values
     * decide the first-time-user branches in the click and impression analytics.
     */
    var mCurrentPunch: Int = 0
    var mTotalPunch: Int = 0
    /**
     * Root in which showPunchCardTracker looks up the tracker container. It is the whole fragment
     * view, or the alternate punch-card include when that layout is chosen in initOtherViews.
     */
    var mPunchCardRootView: View? = null
    lateinit var mPunchCardLayout: LinearLayout
    var mAnalyticsModel: AnalyticsModel? = null
    lateinit var mPunchCardTracker: PunchCardTracker
    lateinit var mDealAnimateView: LinearLayout
    /**
     * Stays null until a tracker is built, and setPunchCardViewContentDescription only appends it
     * when it is not empty.
     */
    var mTrackerContentDescription: String? = null
    /**
     * Only assigned in the loyalty dashboard flow, in initUiViewModelObservers, so any use outside
     * that flow finds it null.
     */
    var mPunchCardHelperViewModel: PunchCardHelperViewModel? = null
    var mNoDataLayout: View? = null
    var mScanButton: LinearLayout? = null
    lateinit var mMcCafeImage: ImageView
    lateinit var mPunchExpireDate: TextView
    lateinit var mTvSubHeader: McDTextView
    lateinit var mPunchCardBackground: ImageView
    lateinit var mNewPunchCardView: RelativeLayout
    lateinit var mMcCafeCoffeeImage: ImageView
    lateinit var mPunchCardRelativeLayout: RelativeLayout
    var mPunchCardList: Array<McDTextView>? = null
    /**
     * Starts from the fragment arguments and is later replaced by the value observed in
     * initModelObservers. It is the position sent with the loyalty impression and click beacons.
     */
    var mLoyaltySectionPosition: Int = 0
    /**
     * This same list instance is handed to MultiPunchCardAdapter in setAdapter.
     * setMultiPunchCardUI therefore refills it in place instead of replacing it, or the adapter
     * would keep showing the old list.
     */
    var mDealsItemList: MutableList<DealViewModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The loyalty dashboard flow starts from the shimmer layout, and every other flow inflates
        // the punch-card section layout directly.
        if (isLoyaltyDashBoardFlow()) {
            return inflater.inflate(R.layout.punch_section_shimmer_layout, container, false)
        }
        return inflater.inflate(R.layout.fragment_new_punchcard_section, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing keys fall back to false, an empty tag and position 0. Arguments are read in
        // onAttach, so these values are set before onCreateView and onViewCreated test the flow
        // flags.
        if (arguments != null) {
            toShowShimmer = arguments!!.getBoolean("TO_SHOW_SHIMMER")
            sourceTag = arguments!!.getString("FRAGMENT_LOADED_FOR_KEY", "")
            mLoyaltySectionPosition = arguments!!.getInt("LOYALTY_CAROUSEL_SECTION_POSITION_KEY", 0)
            multiplePunchEnabled = arguments!!.getBoolean("IS_MULTIPLE_PUNCH_CARD_ENABLED")
        }
    }

    override fun getAccessibilitySectionName(): String {
        return getString(R.string.text_get_your_mccafe_offer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base binds the views (initOtherViews), the listeners (initOtherListeners) and the
        // observers, then creates the worker thread and the presenter after the observers, so an
        // observer that fires at once cannot call dealSectionPresenter before it exists.
        super.onViewCreated(view, savedInstanceState)
        initModelObservers()
    }

    /**
     * To initialize model observers.
     */
    fun initModelObservers() {
        // The view model is observed with viewLifecycleOwner, so updates stop when the view is
        // destroyed. Each new position overwrites the one taken from the arguments.
        viewModel.getLoyaltySectionPosition().observe(viewLifecycleOwner, Observer<Int> { position ->
            mLoyaltySectionPosition = position
        })
    }

    /**
     * Sets the initial ui views.
     *
     * @param view the View
     */
    override fun initOtherViews(view: View) {
        mPunchCardLayout = view.findViewById<View>(R.id.include_punchcard_layout) as LinearLayout
        mPunchCardRootView = view
        // A live experiment variation from OPtimizelyHelper takes precedence over the cached one.
        // The cached value is used only when the helper returns null.
        var optimizelyMcCafeButtonVariation: String? =
            LocalCacheManager.getSharedInstance().getString("OPTIMIZELY_MCCAFE_BUTTON_VARIATION", null)
        val mcCafeButtonVariation: String? = OPtimizelyHelper.getInstance().getExperimentVariation("mccafe_reward_usage")
        if (mcCafeButtonVariation != null) {
            optimizelyMcCafeButtonVariation = mcCafeButtonVariation
        }
        // With "variation_1" every later punch-card lookup and the tracker root switch to the
        // alternate include. punchRecyclerView, mNoDataLayout and the headers are still looked up
        // in the whole fragment view.
        if (optimizelyMcCafeButtonVariation != null && optimizelyMcCafeButtonVariation == "variation_1") {
            mPunchCardLayout = view.findViewById<View>(R.id.include_punchcard_layout_alternate) as LinearLayout
            mPunchCardRootView = mPunchCardLayout
        }
        mScanButton = mPunchCardLayout.findViewById<View>(R.id.punch_card_scan_button) as LinearLayout?
        mEarnNowButton = mPunchCardLayout.findViewById<View>(R.id.deal_earn_now_button) as TextView
        mPunchDealName = mPunchCardLayout.findViewById<View>(R.id.deal_new_punchcard_dealname_text) as TextView
        mPunchCardBackground = mPunchCardLayout.findViewById<View>(R.id.deal_new_punch_card_background) as ImageView
        mPunchCardRelativeLayout = mPunchCardLayout.findViewById<View>(R.id.deal_punchcard_layout) as RelativeLayout
        mMcCafeCoffeeImage = mPunchCardLayout.findViewById<View>(R.id.deal_new_punchcard_mccafe_coffe) as ImageView
        punchCardView = mPunchCardLayout.findViewById<View>(R.id.deal_punch_card_view) as CardView
        mPunchExpireDate = mPunchCardLayout.findViewById<View>(R.id.deal_punch_expire_date_text) as TextView
        mNewPunchCardView = mPunchCardLayout.findViewById<View>(R.id.deal_card_view_newpunch) as RelativeLayout
        punchRecyclerView = view.findViewById<View>(R.id.multi_punch_list) as RecyclerView
        mNoDataLayout = view.findViewById(R.id.no_data_layout)
        val getYourText: TextView = mPunchCardLayout.findViewById<View>(R.id.deal_new_punchcard_get_title) as McDTextView
        val freeText: TextView = mPunchCardLayout.findViewById<View>(R.id.deal_new_punchcard_free_title) as McDTextView
        mMcCafeImage = mPunchCardLayout.findViewById<View>(R.id.deal_mccafe_image) as ImageView
        // Both colour flags can be on at once. The copy-and-design block runs second, so its text
        // colour overwrites the white set here.
        if (AppCoreUtils.isPunchCardForUkEnabled()) {
            mMcCafeImage.setColorFilter(context!!.getResources().getColor(R.color.white))
            getYourText.setTextColor(
                context!!.getResources().getColor(R.color.mcd_white_color)
            )
            freeText.setTextColor(
                context!!.getResources().getColor(R.color.mcd_white_color)
            )
            mPunchDealName.setTextColor(
                context!!.getResources().getColor(R.color.mcd_white_color)
            )
        }
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
            mMcCafeImage.setColorFilter(
                context!!.getResources().getColor(R.color.punchcard_text_color)
            )
            getYourText.setTextColor(
                context!!.getResources().getColor(R.color.punchcard_text_color)
            )
            freeText.setTextColor(
                context!!.getResources().getColor(R.color.punchcard_text_color)
            )
            mPunchDealName.setTextColor(
                context!!.getResources().getColor(R.color.punchcard_text_color)
            )
        }
        // Rewrites the spoken text of the legal copy and the header through AccessibilityUtil so
        // that special symbols in them are read out properly.
        val text: View = mPunchCardLayout.findViewById(R.id.deal_new_punchcard_legal_text)
        val legalTextContentDesc: String = text.getContentDescription().toString()
        text.setContentDescription(AccessibilityUtil.getContentDescriptionForSpecialSymbols(legalTextContentDesc))
        val punchHeader: McDTextView = view.findViewById<View>(R.id.punch_header) as McDTextView
        mTvSubHeader = view.findViewById<View>(R.id.punch_subheader) as McDTextView
        punchHeader.setContentDescription(
            AccessibilityUtil.getContentDescriptionForSpecialSymbols(
                punchHeader.getContentDescription().toString()
            )
        )
        text.setContentDescription(AccessibilityUtil.getContentDescriptionForSpecialSymbols(legalTextContentDesc))
        setTitleLayoutContent(punchHeader, null, null)
        // setMultiPunchCardUI dereferences punchCardAdapter, so it depends on the adapter having
        // been created here, which only happens in the loyalty flow with multiple punch cards
        // enabled.
        if (isLoyaltyDashBoardFlow() && multiplePunchEnabled) {
            setAdapter()
        }
    }

    /**
     * To initialize adapter.
     */
    fun setAdapter() {
        punchRecyclerView.setLayoutManager(LinearLayoutManager(context))
        punchRecyclerView.setNestedScrollingEnabled(false)
        // setHasFixedSize(true) lets the list skip re-measuring itself when items change. Nested
        // scrolling is off, so the surrounding screen does the scrolling.
        punchRecyclerView.setHasFixedSize(true)
        val adapter = MultiPunchCardAdapter(
            requireContext(),
            mDealsItemList,
            if (lifecycleActivity != null) lifecycleActivity!!.getPackageName() else "",
            mAnalyticsModel ?: AnalyticsModel()
        )
        punchCardAdapter = adapter
        // The tapped card's deal and punch counts are copied into the fragment fields before
        // handlePunchCardClick runs. The intent and analytics it triggers then describe that card
        // rather than the one shown last.
        adapter.setCardListener { viewId, punchDeal ->
            rewardDeal = punchDeal.getDeal()
            mCurrentPunch = punchDeal.getCurrentPunch()
            mTotalPunch = punchDeal.getTotalPunch()
            handlePunchCardClick(viewId)
        }
        punchRecyclerView.setAdapter(adapter)
    }

    /**
     * Show punchcard sub tittle for stage two.
     */
    fun showPunchcardSubTittleForStageTwo() {
        // When the stage-two check fails the sub header is hidden, so its learn-more link and
        // accessibility click go away with it.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().verifyPunchcardForStageTwo()) {
            mTvSubHeader.setVisibility(View.VISIBLE)
            val spannableString: SpannableStringBuilder = getPunchCardSubTitle()
            // LinkMovementMethod is what delivers taps to the ClickableSpan built in
            // getPunchCardSubTitle. Without it the text shows but the link never fires.
            mTvSubHeader.setMovementMethod(LinkMovementMethod.getInstance())
            mTvSubHeader.setText(spannableString, TextView.BufferType.SPANNABLE)
        } else {
            mTvSubHeader.setVisibility(View.GONE)
        }
    }

    /**
     * Builds the sub title, making the part after the first "." a link to the learn more screen.
     *
     * @return the sub title
     */
    fun getPunchCardSubTitle(): SpannableStringBuilder {
        val subHeader: String = getString(R.string.punchcard_learnmore_subheader_android)
        val subTitle = SpannableStringBuilder(Html.fromHtml(subHeader))
        val subTitleText: String = subTitle.toString()
        val learnMoreText: String
        if (subTitleText.contains(".")) {
            // Only the text between the first and second "." becomes the link; for "Changes are
            // coming. Learn more" it is "Learn more". The split runs on the Html-parsed text, in
            // which the span is placed.
            learnMoreText = subTitleText.split("\\.".toRegex())
                .toTypedArray()[1].trim { it <= ' ' }
        } else {
            learnMoreText = ""
        }
        // The span is added only when accessibility is off. With accessibility on,
        // initOtherListeners makes the whole sub header clickable and onClick routes it to
        // onLearnMoreClick.
        if (!AccessibilityUtil.isAccessibilityEnabled()) {
            subTitle.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLearnMoreClick()
                    }
                },
                subTitleText.indexOf(learnMoreText),
                subTitleText.indexOf(learnMoreText) + learnMoreText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return subTitle
    }

    override fun initOtherListeners() {
        // Every view registered here reaches onClick. The sub header is registered only under
        // accessibility, and the scan button only when the layout has one.
        mEarnNowButton.setOnClickListener(this)
        mNewPunchCardView.setOnClickListener(this)
        mPunchCardRelativeLayout.setOnClickListener(this)
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            mTvSubHeader.setOnClickListener(this)
        }
        mScanButton?.setOnClickListener(this)
    }

    /** to show punch card tracker */
    fun showPunchCardTracker(view: View) {
        // The config value is read as a Double and truncated with toInt. A value of exactly 7
        // builds the tracker with isFiveCardTracker false and describes its tracker7 layout; any
        // other value, such as 5, builds the five-card tracker.
        val trackerCount: Double? = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.punchCardTrackerCount") as Double?
        mDealAnimateView = view.findViewById<View>(R.id.deal_animate_view) as LinearLayout
        // initPunchCardTrackerViews makes mDealAnimateView visible and appends a new tracker view.
        // Skipping an already visible container stops repeated setPunchCardUI calls from stacking
        // several trackers.
        if (trackerCount != null && mDealAnimateView.getVisibility() != View.VISIBLE) {
            if (trackerCount.toInt() == 7) {
                initPunchCardTrackerViews(false)
                mTrackerContentDescription =
                    getResources().getString(R.string.acs_punch_animation_tracker, (mTotalPunch - mCurrentPunch).toString())
                mPunchCardTracker.getTracker7MainLayout().setContentDescription(mTrackerContentDescription)
            } else {
                initPunchCardTrackerViews(true)
                mTrackerContentDescription =
                    getResources().getString(R.string.acs_punch_animation_tracker, (mTotalPunch - mCurrentPunch).toString())
                mPunchCardTracker.getTracker5MainLayout().setContentDescription(mTrackerContentDescription)
            }
        }
    }

    /** To initialise punch card tracker views
     * @param isFiveCardTracker */
    fun initPunchCardTrackerViews(isFiveCardTracker: Boolean) {
        // The stroke and text colours come from the deal module interactor and are passed
        // unchanged to the PunchCardTracker constructor.
        val configPunchTrackerStrokeColor: String? =
            DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerStrokeColor()
        val configPunchTrackerTextColor: String? =
            DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerTextColor()
        mDealAnimateView.setVisibility(View.VISIBLE)
        // Built with the application context, not the fragment's context.
        mPunchCardTracker = PunchCardTracker(
            ApplicationContext.getAppContext(), isFiveCardTracker,
            configPunchTrackerStrokeColor, configPunchTrackerTextColor
        )
        mDealAnimateView.addView(mPunchCardTracker.getPunchTrackerView())
        mPunchCardList = mPunchCardTracker.getPunchCardList()
        // The animation runs from 0 up to mCurrentPunch out of mTotalPunch. Those fields must
        // already hold the current deal, as setPunchCardUIExtended ensures by setting them before
        // calling showPunchCardTracker.
        DataSourceHelper.getDealModuleInteractor().animate(mPunchCardList, 0, mCurrentPunch, mTotalPunch)
    }

    override fun initUiViewModelObservers() {
        super.initUiViewModelObservers()
        // Both view models are scoped to the activity, so their LiveData is shared with whatever
        // else in that activity uses the same classes.
        val analyticViewModel: AnalyticViewModel =
            ViewModelProviders.of(lifecycleActivity!!).get(AnalyticViewModel::class.java)
        if (isLoyaltyDashBoardFlow()) {
            mPunchCardHelperViewModel =
                ViewModelProviders.of(lifecycleActivity!!).get(PunchCardHelperViewModel::class.java)
        }
        analyticViewModel.getAnalyticsData().observe(viewLifecycleOwner, Observer<AnalyticsModel> { analyticsModel ->
            mAnalyticsModel = analyticsModel
        })
        // One observer is attached to both the analytics and the loyalty section-visibility
        // LiveData. Each true value replays the punch animation from 0 and sends one round of
        // impressions.
        val sectionVisibilityObserver = Observer<Boolean> { isVisible ->
            if (isVisible) {
                DataSourceHelper.getDealModuleInteractor().animate(mPunchCardList, 0, mCurrentPunch, mTotalPunch)
                if (isLoyaltyDashBoardFlow()) {
                    handleLoyaltyPunchCardAnalyticsImpressions()
                } else if (mAnalyticsModel != null) {
                    AnalyticsHelper.getOrInitInstance().trackPunchcard(mCurrentPunch.toString())
                    handleHomePunchcardAndRewardAnalyticsImpressions()
                }
            }
        }
        analyticViewModel.getSectionVisibility().observe(viewLifecycleOwner, sectionVisibilityObserver)
        if (isLoyaltyDashBoardFlow()) {
            mPunchCardHelperViewModel!!.getSectionVisibility().observe(viewLifecycleOwner, sectionVisibilityObserver)
            // A true value restarts the shimmer and asks dealSectionPresenter to fetch the punch
            // deals again. Fresh results then come back through setPunchCardUI,
            // setMultiPunchCardUI or setErrorNoDataView.
            mPunchCardHelperViewModel!!.showPunchCardShimmer().observe(viewLifecycleOwner, Observer<Boolean> { isToShowShimmer ->
                if (isToShowShimmer && isLoyaltyDashBoardFlow()) {
                    startShimmerForPunchCard(isLoyaltyDashBoardFlow())
                    dealSectionPresenter.fetchPunchDeals(isDealSectionConfigured)
                }
            })
        }
    }

    /**
     * To set punch card ui.
     *
     * @param dealsItem the punch card item
     */
    override fun setPunchCardUI(dealsItem: DealViewModel) {
        setHeaderVisibility(View.VISIBLE)
        setPunchVisibility(View.VISIBLE)
        showPunchcardSubTittleForStageTwo()
        rewardDeal = dealsItem.getDeal()
        val punchcardTittle: String? = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardTitle") as String?
        if (!AppCoreUtils.isEmpty(punchcardTittle)) {
            mPunchDealName.setText(
                AppCoreUtils.getResourcesString(
                    ApplicationContext.getAppContext(), punchcardTittle
                )
            )
            mPunchDealName.setContentDescription(punchcardTittle)
        }
        val imagePath: String? = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage") as String?
        if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showMcCafePunchCardLogoImage")
            && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
        ) {
            mMcCafeCoffeeImage.setVisibility(View.INVISIBLE)
        }
        // In the UK punch-card mode the configured path is loaded by Glide with a placeholder.
        // Otherwise it is treated as a drawable name, and a resource id of 0 leaves the current
        // image in place.
        if (!AppCoreUtils.isEmpty(imagePath)) {
            if (AppCoreUtils.isPunchCardForUkEnabled()) {
                Glide.with(this)
                    .load(imagePath)
                    .placeholder(R.drawable.mccafe_mediumiced)
                    .into(mMcCafeCoffeeImage)
            } else {
                val resourceId: Int = AppCoreUtils.getResourcesDrawableId(
                    ApplicationContext.getAppContext(),
                    imagePath
                )
                if (resourceId != 0) {
                    mMcCafeCoffeeImage.setImageResource(resourceId)
                }
            }
        }
        val dealModuleInteractor: DealModuleInteractor = DataSourceHelper.getDealModuleInteractor()
        // Both branches have the same first two conditions; the copy-and-design flag decides
        // whether the "terms apply" suffix is added.
        if (dealsItem.getValidThrough() != null && dealModuleInteractor.showDealsExpiryDate()
            && !AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
        ) {
            mPunchExpireDate.setText(
                dealModuleInteractor.getPunchCardExpiryString(
                    lifecycleActivity, dealsItem.getValidThrough()
                )
            )
        } else if (dealsItem.getValidThrough() != null && dealModuleInteractor.showDealsExpiryDate()
            && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")
        ) {
            mPunchExpireDate.setText(
                dealModuleInteractor.getPunchCardExpiryString(
                    lifecycleActivity,
                    dealsItem.getValidThrough()
                ) + " " + getResources().getString(R.string.terms_apply)
            )
        }
        setPunchCardUIExtended(dealsItem)
    }

    /**
     * To set extension the punch card ui.
     *
     * @param dealsItem the punch card item
     */
    fun setPunchCardUIExtended(dealsItem: DealViewModel) {
        // In the UK mode an image URL wins over a background colour. Outside it, a drawable found
        // by getImage wins, and only the colour fallback also tints the card view.
        if (AppCoreUtils.isPunchCardForUkEnabled()) {
            if (!AppCoreUtils.isEmpty(dealsItem.getImageUrl())) {
                setImageToNewPunchCardImageLayout(mPunchCardBackground, dealsItem)
            } else if (!AppCoreUtils.isEmpty(dealsItem.getBackgroundColor())) {
                // Color.parseColor accepts strings such as "#RRGGBB" and throws
                // IllegalArgumentException for any other format.
                val punchCardBgColor: Int = Color.parseColor(dealsItem.getBackgroundColor())
                mPunchCardBackground.setBackgroundColor(punchCardBgColor)
            }
            val cafeLogo: String? = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardMcCafeLogoImage") as String?
            if (!AppCoreUtils.isEmpty(cafeLogo)) {
                Glide.with(ApplicationContext.getAppContext())
                    .load(cafeLogo)
                    .placeholder(R.drawable.mccafe_logo_reward)
                    .into(mMcCafeImage)
            }
        } else {
            val imageId: Int = getImage(dealsItem.getImageUrl())
            if (imageId != 0) {
                mPunchCardBackground.setBackgroundResource(imageId)
            } else if (!AppCoreUtils.isEmpty(dealsItem.getBackgroundColor())) {
                val punchCardBgColor: Int = Color.parseColor(dealsItem.getBackgroundColor())
                mPunchCardBackground.setBackgroundColor(punchCardBgColor)
                punchCardView!!.setCardBackgroundColor(punchCardBgColor)
            }
        }
        // These are set before the first-time-user check and before showPunchCardTracker, which
        // reads both for its description and animation.
        mCurrentPunch = dealsItem.getCurrentPunch()
        mTotalPunch = dealsItem.getTotalPunch()
        // For a first-time user the card shows the earn-now button, stops being clickable and
        // hides the scan button. Otherwise the tracker is shown and the card becomes clickable
        // again.
        if (HomeDashboardHelper.isUserFTUCheck(
                dealsItem.getCurrentPunch(),
                dealsItem.getTotalPunch()
            )
        ) {
            mEarnNowButton.setVisibility(View.VISIBLE)
            mNewPunchCardView.setClickable(false)
            mScanButton?.setVisibility(View.GONE)
        } else if (mPunchCardRootView != null) {
            mEarnNowButton.setVisibility(View.GONE)
            showPunchCardTracker(mPunchCardRootView!!)
            mNewPunchCardView.setClickable(true)
        }
        // Setting the activity-scoped visibility to true fires the observer from
        // initUiViewModelObservers, which replays the animation and sends impressions for this
        // deal.
        ViewModelProviders.of(lifecycleActivity!!).get(AnalyticViewModel::class.java)
            .getSectionVisibility().setValue(true)
        // This runs after the tracker is built, so the card description can include
        // mTrackerContentDescription.
        setPunchCardViewContentDescription()
        setAccessibilityForLoyalty()
        removeShimmerForPunchCard(isLoyaltyDashBoardFlow())
        hideErrorCardViewIfVisible()
    }

    /**
     * To set image to new punch card image layout.
     *
     * @param newPunchCardImageLayout the image view
     * @param dealsItem the deal viewModel
     */
    fun setImageToNewPunchCardImageLayout(
        newPunchCardImageLayout: ImageView,
        dealsItem: DealViewModel
    ) {
        // Both branches load the deal image URL into mPunchCardBackground and differ only in the
        // placeholder and in view bounds. The passed ImageView parameter is not used in either
        // branch.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
            mPunchCardBackground.setAdjustViewBounds(true)
            Glide.with(ApplicationContext.getAppContext())
                .load(dealsItem.getImageUrl())
                .placeholder(R.drawable.punchcard_placeholder_uk)
                .into(mPunchCardBackground)
        } else {
            Glide.with(ApplicationContext.getAppContext())
                .load(dealsItem.getImageUrl())
                .placeholder(R.drawable.punch_card_black_bg)
                .into(mPunchCardBackground)
        }
    }

    /**
     * To set multi punch card ui.
     *
     * @param dealsItemList the deals item list
     */
    override fun setMultiPunchCardUI(dealsItemList: List<DealViewModel>) {
        // Hides every piece of the single-card layout before showing the list, so only one of the
        // two presentations is visible at a time.
        setHeaderVisibility(View.GONE)
        setSubHeaderVisibility(View.GONE)
        mPunchCardLayout.setVisibility(View.GONE)
        mPunchCardRelativeLayout.setVisibility(View.GONE)
        punchCardView!!.setVisibility(View.GONE)
        mDealsItemList.clear()
        mDealsItemList.addAll(dealsItemList)
        // notifyDataSetChanged redraws every row from the refilled shared list. It throws if
        // setAdapter never ran in this flow.
        punchCardAdapter!!.notifyDataSetChanged()
        punchRecyclerView.setVisibility(View.VISIBLE)
        setAccessibilityForLoyalty()
        removeShimmerForPunchCard(isLoyaltyDashBoardFlow())
        hideErrorCardViewIfVisible()
    }

    /**
     * To set header visibility.
     *
     * @param visibility the visibility
     */
    fun setHeaderVisibility(visibility: Int) {
        // Both visibility setters do nothing outside the loyalty dashboard flow, so the headers
        // there keep their layout visibility.
        if (isLoyaltyDashBoardFlow()) {
            mTvHeader.setVisibility(visibility)
        }
    }

    /**
     * To set sub header visibility.
     *
     * @param visibility the visibility
     */
    fun setSubHeaderVisibility(visibility: Int) {
        if (isLoyaltyDashBoardFlow()) {
            mTvSubHeader.setVisibility(visibility)
        }
    }

    /**
     * To call the shimmer for punch card section.
     */
    override fun startShimmerForPunchCard(isLoyaltyFlow: Boolean) {
        if (isLoyaltyFlow) {
            setHeaderVisibility(View.GONE)
            setSubHeaderVisibility(View.GONE)
            // The error card is hidden before the shimmer starts, so an old error is not shown
            // over the loading state.
            hideErrorCardViewIfVisible()
            showShimmer()
        }
    }

    /**
     * To set no data view.
     */
    override fun setErrorNoDataView() {
        // Only the loyalty source tag shows an error card. For any other tag the section is left
        // as it was.
        if ("FROM_LOYALTY" == sourceTag) {
            // The retry flag from the presenter is passed on as apiException to
            // initLoyaltyErrorCardView.
            setLoyaltyErrorCardView(dealSectionPresenter.isShowLoyaltyRetry())
            setHeaderVisibility(View.VISIBLE)
            showPunchcardSubTittleForStageTwo()
            removeShimmerForPunchCard(true)
            setPunchVisibility(View.GONE)
            loyaltyErrorView?.setVisibility(View.VISIBLE)
            mNoDataLayout!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * To check and hide the error card if it is already being shown
     */
    override fun hideErrorCardViewIfVisible() {
        // Both the inner error card and its container are hidden. Outside the loyalty flow, or
        // before the no-data layout is bound, nothing changes.
        if (mNoDataLayout != null && isLoyaltyDashBoardFlow()) {
            mNoDataLayout!!.findViewById<View>(R.id.card_view_error).setVisibility(View.GONE)
            mNoDataLayout!!.setVisibility(View.GONE)
        }
    }

    /**
     * Set loyalty error card view; its retry click reloads the deals.
     */
    fun setLoyaltyErrorCardView(apiException: Boolean) {
        mTitle?.setVisibility(View.VISIBLE)
        val errorCardView: CardView? = mNoDataLayout!!.findViewById<View>(R.id.card_view_error) as CardView?
        initLoyaltyErrorCardView(apiException, errorCardView!!).setOnClickListener {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(punchSectionView, "")
            mPunchCardHelperViewModel!!.showDealCardShimmer().postValue(true)
            dealSectionPresenter.fetchPunchDeals(isDealSectionConfigured)
            errorCardView!!.setVisibility(View.GONE)
            mTitle?.setVisibility(View.INVISIBLE)
            startShimmerForPunchCard(isLoyaltyDashBoardFlow())
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Refresh > Deals", "Dashboard")
        }
    }

    /**
     * To remove the shimmer for punch card section.
     */
    override fun removeShimmerForPunchCard(isLoyaltyFlow: Boolean) {
        if (isLoyaltyFlow) {
            removeShimmer()
        }
    }

    fun setAccessibilityForLoyalty() {
        if (isLoyaltyDashBoardFlow() && AccessibilityUtil.isAccessibilityEnabled()) {
            // When screen-reader focus was inside the section whose content was just replaced,
            // focus moves to the header. The update announcement runs whether or not focus moved.
            if (punchSectionView.isAccessibilityFocused()) {
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mTvHeader, "")
            }
            AccessibilityUtil.announceAccessibilityText(
                getString(
                    R.string.loyalty_section_content_updated,
                    getString(R.string.text_get_your_mccafe_offer)
                ), 2000
            )
        }
    }

    /**
     * To set punch card view content description.
     */
    fun setPunchCardViewContentDescription() {
        // The card description joins the card view's own description, the trimmed deal name and
        // the tracker text with ", ". For example "Card", "Free drink" and "4" give "Card, Free
        // drink, 4".
        mEarnNowButton.setContentDescription(mEarnNowButton.getText().toString() + " button")
        val contentDescription = StringBuilder()
        if (!AppCoreUtils.isEmpty(punchCardView!!.getContentDescription().toString())) {
            contentDescription.append(punchCardView!!.getContentDescription().toString())
            contentDescription.append(",")
            contentDescription.append(" ")
        }
        contentDescription.append(mPunchDealName.getText().toString().trim { it <= ' ' })
        if (!AppCoreUtils.isEmpty(mTrackerContentDescription)) {
            contentDescription.append(",")
            contentDescription.append(" ")
            contentDescription.append(mTrackerContentDescription)
        }
        mNewPunchCardView.setContentDescription(contentDescription.toString())
    }

    /**
     * Set punch deal visibility.
     */
    override fun setPunchVisibility(visibility: Int) {
        // In the multi-punch flow this is a no-op, so callers such as setPunchCardUI and
        // setErrorNoDataView cannot bring the single card back over the list.
        if (!isMultiPunchCardFlow()) {
            mPunchCardLayout.setVisibility(visibility)
            mPunchCardRelativeLayout.setVisibility(visibility)
            punchCardView!!.setVisibility(visibility)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The four punch-card views share one click path. Of the remaining ids only the
        // accessibility-registered sub header does anything here.
        if (v.getId() != R.id.deal_card_view_newpunch && v.getId() != R.id.deal_earn_now_button
            && v.getId() != R.id.punch_card_scan_button && v.getId() != R.id.deal_punchcard_layout
        ) {
            if (v.getId() == R.id.punch_subheader) {
                onLearnMoreClick()
            }
        } else {
            handlePunchCardClick(v.getId())
        }
    }

    /**
     * Handle punch card click.
     *
     * @param viewId
     */
    fun handlePunchCardClick(viewId: Int) {
        // The scan event is recorded before the network check, so it is sent even when the tap
        // then stops offline.
        if (viewId == R.id.punch_card_scan_button) {
            OPtimizelyHelper.getInstance().trackEvent("homepage_scan_now_clicked")
        }
        // Loyalty taps without a network only show a warning and launch nothing.
        if ("FROM_LOYALTY" == sourceTag && !AppCoreUtils.isNetworkAvailable()) {
            (lifecycleActivity as McDBaseActivity)
                .showErrorNotification(R.string.loyalty_no_wifi, false, true, AlertType.WARNING)
            return
        }
        // Location sharing is offered instead of the deals screen only when permission is missing,
        // the half screen has not been shown and a last saved location exists. If any one of these
        // fails, the earning flow starts.
        if (!McdLocationManager.hasLocationPermission(ApplicationContext.getAppContext()) && !AppCoreUtils.isShareMyLocationHalfScreenShown()
            && !AppCoreUtils.isEmpty(DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_SAVED_LOCATION", null))
        ) {
            (lifecycleActivity as BaseActivity).navigateToShareLocationActivity(
                lifecycleActivity, true, false, false
            )
        } else {
            performClickStartEarning(viewId)
        }
    }

    fun onLearnMoreClick() {
        val context: Context = requireContext()
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch(
            "PUNCHCARD_SUNSET_LEARN_MORE_ACTIVITY",
            DataSourceHelper.getDealLoyaltyModuleInteractor()
                .getPunchCardSunsetIntent(context), context, 0, true
        )
    }

    /**
     * Performs the click start earning.
     *
     * @param viewId
     */
    fun performClickStartEarning(viewId: Int) {
        OPtimizelyHelper.getInstance().trackEvent("homepage_punchcard")
        OPtimizelyHelper.getInstance().trackEvent("mccafe_reward_card_clicked")
        val intent = Intent()
        // The intent carries rewardDeal as set by setPunchCardUI or by the list's card listener.
        // HOME_QR_BUTTON_CLICKED is true only for the scan button.
        intent.putExtra("DEAL_NOTIFICATION", rewardDeal)
        intent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
        intent.putExtra("HOME_QR_BUTTON_CLICKED", viewId == R.id.punch_card_scan_button)
        DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, lifecycleActivity, -1, true)
        handleAnalyticsPunchcardClick(viewId)
        if (isLoyaltyDashBoardFlow()) {
            handleLoyaltyAnalyticsPunchcardClick(viewId)
        }
        // The start_earn_button flag is written to the local cache after every launch, whatever
        // view was tapped.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("start_earn_button", true)
    }

    fun handleHomePunchcardAndRewardAnalyticsImpressions() {
        // There are three cases in order: first-time user, reward available, or neither. The
        // callers must ensure mAnalyticsModel is not null, because the last two branches
        // dereference it.
        if (HomeDashboardHelper.isUserFTUCheck(mCurrentPunch, mTotalPunch)) {
            handleHomeFTUPunchcardAnalyticsImpressions()
        } else if (checkRewardAvailability()) {
            handleHomeRewardAnalyticsImpressions(mAnalyticsModel!!.getSectionPosition(), mCurrentPunch)
        } else {
            handleHomeNTUPunchcardAnalyticsImpressions()
        }
    }

    fun handleHomeFTUPunchcardAnalyticsImpressions() {
        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - FTU", null, "McCafe Rewards")
        AnalyticsHelper.getOrInitInstance().trackPunchcard("No Punches Variant")
        AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
        sendPunchCardEvent(
            "McCafe Rewards > Impression", "Content Impression",
            mAnalyticsModel!!.getSectionPosition(), "487"
        )
    }

    /**
     * Handle home ntu punchcard analytics impressions.
     */
    fun handleHomeNTUPunchcardAnalyticsImpressions() {
        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - No Reward", null, "McCafe Rewards")
        AnalyticsHelper.getOrInitInstance().trackPunchcard(mCurrentPunch.toString())
        AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
        sendPunchCardEvent(
            "McCafe Rewards > Impression", "Content Impression",
            mAnalyticsModel!!.getSectionPosition(), "490"
        )
    }

    /**
     * Send punch card event.
     *
     * @param homePunchcardEventName the home punchcard event name
     * @param homePunchcardEventType the home punchcard event type
     * @param sectionPosition        the section position
     * @param beaconId               the beacon id
     */
    fun sendPunchCardEvent(
        homePunchcardEventName: String,
        homePunchcardEventType: String,
        sectionPosition: Int,
        beaconId: String
    ) {
        // Callers set the punchcard value before calling this. After the carousel event is sent
        // with beacon id and slide index 0, trackPunchcard is called again.
        AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon(
            homePunchcardEventName,
            homePunchcardEventType, sectionPosition,
            0, "Global > McCafe", beaconId
        )
        AnalyticsHelper.getOrInitInstance().trackPunchcard("")
    }

    /**
     * Handle analytics punchcard click.
     *
     * @param viewId
     */
    fun handleAnalyticsPunchcardClick(viewId: Int) {
        // The loyalty flow returns here without sending anything, because performClickStartEarning
        // sends its clicks through handleLoyaltyAnalyticsPunchcardClick instead.
        if (isLoyaltyDashBoardFlow()) {
            return
        }
        if (viewId == R.id.deal_earn_now_button && mAnalyticsModel != null) {
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - FTU", null, "McCafe Rewards")
            AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
            AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon(
                "Start Earning", "Content Click",
                mAnalyticsModel!!.getSectionPosition(), 0, "Global > McCafe", "488"
            )
        }
        // The card, its name and its inner layout report one content click, labelled as first-time
        // user, reward or no reward in the same order as the impression helpers.
        if ((viewId == R.id.deal_new_punchcard_dealname_text || viewId == R.id.deal_card_view_newpunch
                || viewId == R.id.deal_punchcard_layout) && mAnalyticsModel != null
        ) {
            if (HomeDashboardHelper.isUserFTUCheck(mCurrentPunch, mTotalPunch)) {
                AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - FTU", null, "McCafe Rewards")
                AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "489")
            } else if (checkRewardAvailability()) {
                AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - Reward", null, "McCafe Rewards")
                AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "493")
            } else {
                AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Punchcard - No Reward", null, "McCafe Rewards")
                AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "491")
            }
            AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
            AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Global > McCafe")
            AnalyticsHelper.getOrInitInstance().trackCarouselSlide(
                "Get A Free McCafe", "Content Click",
                mAnalyticsModel!!.getSectionPosition(), 0
            )
        }
    }

    fun handleLoyaltyPunchCardAnalyticsImpressions() {
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "MyRestaurant > Rewards & Deals Hub")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "MyRestaurant > Rewards & Deals")
        AnalyticsHelper.getOrInitInstance().trackPageView("MyRestaurant > Rewards & Deals Hub", null)
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.type", "Loyalty")
        AnalyticsHelper.getOrInitInstance().sendToProviders("content.name", "McCafe Punchcard")
        // A first-time user is reported as "No Punches Variant" and anyone else by the current
        // punch count. The beacon then uses mLoyaltySectionPosition rather than the analytics
        // model's position.
        if (HomeDashboardHelper.isUserFTUCheck(mCurrentPunch, mTotalPunch)) {
            AnalyticsHelper.getOrInitInstance().trackPunchcard("No Punches Variant")
        } else {
            AnalyticsHelper.getOrInitInstance().trackPunchcard(mCurrentPunch.toString())
        }
        AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon(
            "McCafe Punchcard > Impression", "Content Impression",
            mLoyaltySectionPosition, 0, "Loyalty > McCafe", "815"
        )
        AnalyticsHelper.getOrInitInstance().trackPunchcard("")
    }

    /**
     * Handle loyalty analytics punchcard click.
     *
     * @param viewId
     */
    fun handleLoyaltyAnalyticsPunchcardClick(viewId: Int) {
        // Only the card view and the deal-name id send loyalty click analytics. Scan, earn-now and
        // inner-layout taps send none here.
        if (viewId == R.id.deal_new_punchcard_dealname_text || viewId == R.id.deal_card_view_newpunch) {
            AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "MyRestaurant > Rewards & Deals Hub")
            AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "MyRestaurant > Rewards & Deals")
            AnalyticsHelper.getOrInitInstance().trackPageView("MyRestaurant > Rewards & Deals Hub", null)
            AnalyticsHelper.getOrInitInstance().sendToProviders("content.type", "Loyalty")
            AnalyticsHelper.getOrInitInstance().sendToProviders("content.name", "McCafe Punchcard")
            AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon(
                "Get A Free McCafe", "Content Click",
                mLoyaltySectionPosition, 0, "Loyalty > McCafe", "816"
            )
        }
    }

    /**
     * Passes through the base class's isFragmentActive result.
     */
    fun isAlive(): Boolean {
        return isFragmentActive()
    }
}
