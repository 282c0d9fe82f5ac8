/*
 * Fills and updates a punch card section and its reward tile, on either the home dashboard or the
 * loyalty dashboard; the loyalty dashboard is chosen when sourceTag is "FROM_LOYALTY".
 * onViewCreated binds the views, starts a worker thread, registers LiveData observers and builds
 * the presenter, then draws any deals the presenter already holds. When the activity-scoped snap
 * emits, the presenter is asked to fetch punch deals. When the fragment-scoped snap emits a deal
 * list, it goes through setPunchData and then setDataOnCard, which splits the list into full punch
 * cards and reward deals. Visibility of the section, the punch area and the reward tile is
 * recomputed on each pass, and analytics fire on impression and on reward click.
 */
package com.ralnotra.homedashboard.fragment.guestuser

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.adapter.MultiPunchCardAdapter
import com.ralnotra.homedashboard.fragment.McdHomeBaseFragment
import com.ralnotra.homedashboard.interfaces.PostRunnableWorkerThread
import com.ralnotra.homedashboard.listener.HomeDealView
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.presenter.HomeDealSectionPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeDealHelper
import com.ralnotra.homedashboard.util.PunchCardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.homedashboard.viewmodel.McdHomeDealSectionSnap
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.WorkerThread
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.util.SunsetItemType

abstract class HomePunchBaseFragment : McdHomeBaseFragment(), View.OnClickListener, PostRunnableWorkerThread, HomeDealView {

    lateinit var mTvHeader: TextView

    lateinit var punchRecyclerView: RecyclerView

    lateinit var mRewardNamePreText: McDTextView

    lateinit var mRewardCount: McDTextView

    var arrowIcon: ImageView? = null

    lateinit var punchImage: ImageView

    var punchIcon: ImageView? = null

    var punchTimestamp: Long = 0

    lateinit var dealSectionViewModel: McdHomeDealSectionSnap

    lateinit var dealSectionPresenter: HomeDealSectionPresenterImpl

    var punchDataLayout: LinearLayout? = null

    var punchCardView: CardView? = null

    var punchCardAdapter: MultiPunchCardAdapter? = null

    override fun getAccessibilitySectionName(): String {
        return getString(R.string.home_card_deals_punchcard)
    }

    lateinit var punchSectionView: View

    /**
     * Returns true only when the reward layout is VISIBLE, so both INVISIBLE and GONE count as no
     * reward. The !! throws if initBaseViews found no get_reward_layout.
     */
    protected open fun checkRewardAvailability(): Boolean {
        var isRewardAvailable = false
        if (rewardLayout!!.visibility == View.VISIBLE) {
            isRewardAvailable = true
        }
        return isRewardAvailable
    }

    /**
     * Does nothing on the loyalty dashboard. It also needs both a reward deal, set in
     * setRewardDealData, and an analytics model, set by the PUNCH/HERO observer, because the
     * beacon reads sectionPosition from that model.
     */
    private fun handleHomeRewardAnalyticsClick() {
        if (isLoyaltyDashBoardFlow()) return
        if (rewardDeal != null && analyticsModel != null) {
            var contextProviderClassName = "Punchcard - Reward"
            AnalyticsHelper.getOrInitInstance().trackPageAndAction(null, contextProviderClassName, null, "McCafe Rewards");
            AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
            AnalyticsHelper.getOrInitInstance().trackCarouselSlideWithBeacon("Redeem Reward", "Content Click", analyticsModel!!.sectionPosition, 0, "Global > McCafe", "494")
        }
    }

    var punchDealOrLayout: LinearLayout? = null
    lateinit var mRewardName: TextView
    var mRewardExpireDate: TextView? = null
    var currentDeal: Deal? = null
    var rewardDeal: Deal? = null
    var dealViewModels: List<DealViewModel>? = null
    lateinit var rewardImage: ImageView
    lateinit var rewardCardView: CardView
    lateinit var mPunchDealName: TextView
    lateinit var mEarnNowButton: TextView

    var rewardDeals: MutableList<Deal> = mutableListOf()
    var rewardDealId: Long = 0
    var analyticsModel: AnalyticsModel? = null
    var isDealSectionConfigured: Boolean = false

    /**
     * Returns 0 when the name is null or empty. Resources.getIdentifier also returns 0 when no
     * drawable has that name, so callers treat 0 as "no local image".
     */
    protected open fun getImage(imageName: String?): Int {
        var resId = 0
        if (!TextUtils.isEmpty(imageName)) {
            resId = resources.getIdentifier(imageName, "drawable", lifecycleActivity.packageName)
        }
        return resId
    }

    /**
     * Registers the observers that drive the section. Each fragment-scoped deal list may first
     * switch the loyalty view to its error state. It can then rebuild the new-design reward tile
     * and sends the section notification. It redraws only if the presenter says the list changed,
     * and finally caches the list in the presenter.
     */
    protected open fun initUiViewModelObservers() {
        observeViewModel()
        dealSectionViewModel.getDealCards().observe(viewLifecycleOwner, Observer<List<DealViewModel>> {
            // On the loyalty dashboard, a null or empty list, or one with no full punch card,
            // shows the error view. For example, two reward-only items give validateIfAllRewards
            // true. The observer does not return here, so the steps below still run.
            if (isLoyaltyDashBoardFlow() && (it == null || it.isEmpty() || validateIfAllRewards(it))) {
                setErrorNoDataView()
                if (DataSourceHelper.getHomeHelper().sunsetItemTypeSection != SunsetItemType.HERO_STATIC_SECTION) {
                    updatePunchSectionVisibility(View.GONE)
                }
            }
            if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled() && !isLoyaltyDashBoardFlow()) {
                setOtherRewardDealData()
            }
            sendSectionNotification(it)

            // The existence check is made before addToPunchCache runs. This lets setPunchData
            // choose between animating over old data and drawing it fresh.
            if (dealSectionPresenter.shouldUpdatePunch(it)) {
                val punchDataAlreadyExist = AppCoreUtils.isNotEmpty(dealSectionPresenter.getPunchDealsDataForUI())
                setPunchData(it, punchDataAlreadyExist)
            }
            dealSectionPresenter.addToPunchCache(it)
        })


        val analyticViewModel: AnalyticViewModel = ViewModelProviders.of(lifecycleActivity).get(AnalyticViewModel::class.java)
        // Keeps only analytics models for the PUNCH or HERO sections, compared ignoring case.
        // Other section names leave the stored model unchanged.
        analyticViewModel.getAnalyticsData().observe(viewLifecycleOwner, Observer<AnalyticsModel> { analyticsModel ->
            if (analyticsModel != null && ("PUNCH".equals(analyticsModel.getSectionName(), ignoreCase = true) || "HERO".equals(analyticsModel.getSectionName(), ignoreCase = true))) {
                this@HomePunchBaseFragment.analyticsModel = analyticsModel
            }
        })
    }

    protected open fun isLoyaltyDashBoardFlow(): Boolean {
        var isLoyaltyDashBoardFlow = false
        if ("FROM_LOYALTY" == sourceTag) {
            isLoyaltyDashBoardFlow = true
        }
        return isLoyaltyDashBoardFlow
    }

    /**
     * Multi-punch layout needs all three at once: the loyalty dashboard, reservedFlag, and
     * multiplePunchEnabled. That last flag is only set in setDataOnCard, so until then this
     * returns false.
     */
    protected open fun isMultiPunchCardFlow(): Boolean {
        var isMultiPunchCardFlow = false
        if (isLoyaltyDashBoardFlow() && reservedFlag && multiplePunchEnabled) {
            isMultiPunchCardFlow = true
        }
        return isMultiPunchCardFlow
    }

    var rewardLayout: RelativeLayout? = null

    var multiplePunchEnabled: Boolean = false

    protected open fun updatePunchSectionVisibility(visibility: Int) {
        punchSectionView.visibility = visibility
    }

    /**
     * Uses two separate instances of the same snap type, one scoped to the activity and one to
     * this fragment. initUiViewModelObservers observes the fragment one, which must be assigned
     * here before that method and onViewCreated use it. An emission from the activity one only
     * triggers a fetch; the emitted list itself is ignored.
     */
    protected open fun observeViewModel() {
        var activitysnap: McdHomeDealSectionSnap = ViewModelProviders.of(lifecycleActivity)[McdHomeDealSectionSnap::class.java]
        dealSectionViewModel = ViewModelProviders.of(this).get(McdHomeDealSectionSnap::class.java)

        activitysnap.getDealCards().observe(viewLifecycleOwner, Observer<List<DealViewModel>> {
            dealSectionPresenter.fetchPunchDeals(isDealSectionConfigured)
        })
    }

    /**
     * Rebuilds rewardDeals from the in-memory offers cache on every call, keeping only the deals
     * the interactor marks as rewards. For example, a count of 1 picks the singular "free drink"
     * string and 3 picks the plural. It reads mRewardCount and mRewardNamePreText, which
     * initBaseViews binds only when the new punch card design is on. Both callers check that same
     * flag first.
     */
    private fun setOtherRewardDealData() {
        var deals = HomeDealHelper.getInMemoryOffersCache();
        rewardDeals = mutableListOf()
        if (!AppCoreUtils.isEmpty(deals)) {
            deals.forEach { deal ->
                if (DataSourceHelper.getDealModuleInteractor().isRewardDeal(deal)) rewardDeals.add(deal)
            }
        }
        if (!AppCoreUtils.isEmpty(rewardDeals)) {
            mRewardCount.setText(rewardDeals.size.toString())
            mRewardName.setText(if (rewardDeals.size == 1) {
                resources.getString(R.string.reward_tile_text_free_drink)
            } else {
                resources.getString(R.string.reward_tile_text_free_drinks)
            })
            // The card reads as one phrase for accessibility: pre-text, count and name, joined by
            // spaces.
            rewardCardView.contentDescription = mRewardNamePreText.text.toString() + " " + mRewardCount.text.toString() + " " + mRewardName.text.toString()
            rewardLayout!!.visibility = View.VISIBLE
        } else {
            rewardLayout!!.visibility = View.GONE
        }
    }

    /** The punch sections show their card in setPunchCardUI / setMultiPunchCardUI. */
    open fun showPunchCardLayout() {
    }

    /**
     * Draws whatever punch data the presenter already holds. When that is empty, the section is
     * hidden on the home dashboard only; the loyalty dashboard keeps its shimmer or error view.
     */
    protected open fun showDefault() {
        val dealViewModels = dealSectionPresenter.getPunchDealsDataForUI()

        if (!ListUtils.isEmpty(dealViewModels)) {
            setDataOnCard(dealViewModels)
        } else {
            if (!isLoyaltyDashBoardFlow()) updatePunchSectionVisibility(View.GONE)
        }
    }

    /**
     * Runs on every onStart. With location off, the section is removed, the punch UI cache is
     * cleared and an empty list is reported, which sends SECTION_DATA_EMPTY. With location on, a
     * fetch starts only when the deal section is not configured.
     */
    private fun validateIfHomeDealConfigEnable() {
        if (!McdLocationManager.isLocationEnabled()) {
            removeSection()
            HomeDashboardHelper.clearPunchDealsUICache()
            sendSectionNotification(ArrayList())
        } else {
            if (!isDealSectionConfigured) {
                dealSectionPresenter.fetchPunchDeals(isDealSectionConfigured)
            }
        }
    }

    /**
     * Decides between four cases. A non-empty list with old data animates, and
     * postOldDataAnimationEnd then draws the list stored in dealViewModels. A non-empty list
     * without old data is drawn now and the section is added. An empty list with old data shows
     * the error view on loyalty or removes the section on home. An empty list without old data
     * changes nothing.
     */
    protected open fun setPunchData(dealList: List<DealViewModel>?, isAlreadyExist: Boolean) {
        this.dealViewModels = dealList
        currentSectionView = rootView!!.findViewById(R.id.punch_data_section)
        if (!ListUtils.isEmpty(dealList)) {
            if (isAlreadyExist) {
                setLoyaltyFlowEnabled(isLoyaltyDashBoardFlow())
                animateAndRefreshData()
            } else {
                setDataOnCard(this.dealViewModels)
                if (isLoyaltyDashBoardFlow()) {
                    updatePunchSectionVisibility(View.VISIBLE)
                }
                addSection("PUNCH")
            }
        } else if (isAlreadyExist) {
            if (isLoyaltyDashBoardFlow()) {
                setErrorNoDataView()
            } else {
                removeSection()
            }
        }
    }

    /**
     * Stores the reward's id and deal for the click intent and analytics. In the new design only
     * the text colours are set, since setOtherRewardDealData supplies the name. In the old design
     * the title is used when it is not empty. Color.parseColor throws IllegalArgumentException on
     * a malformed configured colour.
     */
    protected open fun setRewardDealData(dealsItem: DealViewModel) {
        rewardDealId = dealsItem.offerId
        rewardDeal = dealsItem.deal

        var dealModuleInteractor = DataSourceHelper.getDealModuleInteractor()
        if (dealModuleInteractor.isNewPunchCardEnabled()) {
            var rewardTextColor = dealModuleInteractor.getConfigRewardTextColor()
            var rewardTextColorInt = if (rewardTextColor != null) Color.parseColor(rewardTextColor) else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.mcd_bg_white)
            mRewardName.setTextColor(rewardTextColorInt)
            mRewardNamePreText.setTextColor(rewardTextColorInt)
        } else if (AppCoreUtils.isNotEmpty(dealsItem.title)) {
            mRewardName.setText(dealsItem.title)
            mRewardName.setContentDescription(dealsItem.title)
        }
        // The expiry line appears only when the deal has a validThrough, the interactor allows
        // expiry dates and the layout has the optional expiry TextView.
        if (dealsItem.validThrough != null && dealModuleInteractor.showDealsExpiryDate()) {
            val rewardExpireDate = mRewardExpireDate
            if (rewardExpireDate != null) {
                rewardExpireDate.visibility = View.VISIBLE
                rewardExpireDate.text = dealModuleInteractor.getExpiryString(lifecycleActivity, dealsItem.validThrough, true, dealModuleInteractor.isNewPunchCardEnabled())
                rewardExpireDate.contentDescription = rewardExpireDate.text.toString()
            }
        }
        setRewardDealDataExtended(dealsItem, dealModuleInteractor)
    }

    /**
     * On the loyalty dashboard reward deals do not fill the home reward tile.
     */
    private fun setRewardDealDataInHomeDashBoard(dealsItem: DealViewModel) {
        if (!isLoyaltyDashBoardFlow()) {
            setRewardDealData(dealsItem)
        }
    }

    /**
     * The position string for position 2 reads "carousel:2 slide:0". The punch count is set before
     * the page event and reset to an empty string after it, so later events do not carry it.
     */
    protected open fun handleHomeRewardAnalyticsImpressions(position: Int, currentPunch: Int) {
        var seasonalOffers = LinkedHashMap<String, Any>()

        seasonalOffers["event.position"] = "carousel:" + position + " slide:" + 0
        AnalyticsHelper.getOrInitInstance().trackMap("", seasonalOffers)

        DataSourceHelper.getDealModuleInteractor().setOfferImpressionData(rewardDeal, position, "Content Impression", "Punchcard - Reward")

        var contextProviderClassName = "Punchcard - Reward"
        AnalyticsHelper.getOrInitInstance().trackPageAndAction(null, contextProviderClassName, null, "McCafe Rewards");
        AnalyticsHelper.getOrInitInstance().trackPunchcard(currentPunch.toString())
        AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
        AnalyticsHelper.getOrInitInstance()
                .trackPageEventWithId("McCafe Rewards > Impression", "Content Impression", "Global > McCafe", "492")
        AnalyticsHelper.getOrInitInstance().trackPunchcard("")
    }

    /**
     * mRewardName is cast as non-null and throws if the layout lacks it, while the expiry text is
     * allowed to be absent. The header's content description is passed through the special-symbol
     * helper so screen readers speak it.
     */
    open protected fun initBaseViews(view: View) {
        punchSectionView = view;
        currentSectionView = view.findViewById<RelativeLayout>(R.id.punch_data_section)
        rewardLayout = view.findViewById(R.id.get_reward_layout)
        punchDealOrLayout = view.findViewById(R.id.punch_deal_or_layout)
        mRewardName = view.findViewById<View>(R.id.reward_name_text) as TextView
        mRewardExpireDate = view.findViewById<View>(R.id.reward_expire_date_text) as TextView?
        rewardImage = view.findViewById(R.id.reward_image)
        rewardCardView = view.findViewById(R.id.get_reward_cardview)
        arrowIcon = view.findViewById(R.id.arrow_icon)

        mTvHeader = view.findViewById(R.id.punch_header)
        var description = mTvHeader.contentDescription.toString()
        mTvHeader.contentDescription = AccessibilityUtil.getContentDescriptionForSpecialSymbols(description)

        // mRewardCount and mRewardNamePreText stay unbound unless the new punch card design is on.
        // Any access to them in the old design throws UninitializedPropertyAccessException.
        if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
            mRewardCount = view.findViewById(R.id.reward_count)
            mRewardNamePreText = view.findViewById(R.id.reward_name_pre_text)
            if (!isLoyaltyDashBoardFlow()) {
                DataSourceHelper.getDealModuleInteractor().setDrawableShapeForRewardCount(ApplicationContext.getAppContext(), mRewardCount, false)
            }
        }

        if (arrowIcon != null && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
            arrowIcon!!.setImageResource(R.drawable.right_arrow_brown)
        }
    }

    var workerThread: WorkerThread? = null

    /**
     * Only on the loyalty dashboard. The shimmer view must exist in the layout because of the !!,
     * and it is announced as loading until data arrives.
     */
    private fun initShimmerViews(view: View) {
        if (isLoyaltyDashBoardFlow()) {
            loyaltyContentView = view.findViewById(R.id.shimmer_view3)
            if (isLoyaltyDashBoardFlow()) {
                loyaltyContentView!!.contentDescription = getString(R.string.loyalty_section_loading, getString(R.string.text_get_your_mccafe_offer))
            }
            addShimerAnimations(loyaltyContentView!!)
        }
    }


    /**
     * Called only when isLoyaltyDashBoardFlow is true, so setDealSectionEnabled always receives
     * true here.
     */
    private fun startLoyaltyFlow(view: View) {
        initShimmerViews(view)
        loyaltyErrorView = view.findViewById(R.id.loaded_view3)
        setDealSectionEnabled(isLoyaltyDashBoardFlow())
    }

    /**
     * The reward tile is clickable only on the home dashboard; onClick also returns early for
     * loyalty.
     */
    protected open fun initListeners() {
        if (rewardLayout != null && !isLoyaltyDashBoardFlow()) {
            rewardLayout!!.setOnClickListener(this)
        }
    }

    /**
     * Callers pass the list from setPunchData, showDefault or postOldDataAnimationEnd. An empty
     * list on loyalty ends at the error view. multiplePunchEnabled must be set before the loop
     * because isMultiPunchCardFlow reads it for every item. For example, on home [full card A,
     * reward B]: A is drawn with setPunchCardUI, B fills the reward tile, and both the punch area
     * and the reward tile end up visible.
     */
    private fun setDataOnCard(dealsList: List<DealViewModel>?) {
        if (isLoyaltyDashBoardFlow() && AppCoreUtils.isEmpty(dealsList)) {
            setErrorNoDataView()
            return
        }
        multiplePunchEnabled = PunchCardHelper.isMultiplePunch(dealsList)
        var isAnyRewardDeal = false
        var isAnyPunchRewardDeal = false

        for (item in dealsList!!) {
            // In the multi-punch flow full cards are skipped here and drawn together by
            // setMultiPunchCardUI below. Reward items still take the else branch.
            if (item != null && item.isFullPunchCard && !isMultiPunchCardFlow()) {
                setPunchCardUI(item)
                if (isLoyaltyDashBoardFlow()) {
                    showPunchCardLayout()
                }

                // This flag records that a punch card was drawn, and it is passed on as
                // isPunchAvailable. isAnyPunchRewardDeal records that a reward item was found.
                isAnyRewardDeal = true

            } else if (item != null && !item.isFullPunchCard) {
                setRewardDealDataInHomeDashBoard(item)
                DataSourceHelper.getDealModuleInteractor().setIsUserHasAnyPunchcardReward(true)
                isAnyPunchRewardDeal = true
            }
        }

        if (isMultiPunchCardFlow()) {
            showPunchCardLayout()
            setMultiPunchCardUI(dealsList)
            isAnyRewardDeal = true
        }

        handlePunchSectionVisibility(dealsList, isAnyPunchRewardDeal)
        setPunchVisibility(if (!isAnyRewardDeal) View.GONE else View.VISIBLE)

        setRewardLayoutVisibility(isAnyRewardDeal, isAnyPunchRewardDeal)
    }

    /**
     * Returns true when no item is a full punch card, which includes an empty list.
     */
    private fun validateIfAllRewards(dealList: List<DealViewModel>): Boolean {
        dealList.forEach { item ->
            if (item.isFullPunchCard) {
                return false
            }
        }
        return true
    }

    /** No punch section of this form switches anything for the loyalty layout here. */
    open fun setLoyaltyFlowEnabled(enabled: Boolean) {
    }

    /**
     * The runnable is dropped when no worker thread exists, for example after onDestroy. A null
     * runnable throws when a thread does exist.
     */
    override fun postRunnable(runnable: Runnable?) {
        if (workerThread != null) {
            workerThread!!.post(runnable!!)
        }
    }

    /**
     * Applies only to the old design; in the new design setOtherRewardDealData sets the tile. For
     * example, punch true and reward false hides the reward tile and the "or" divider, while both
     * true shows both.
     */
    private fun setRewardLayoutVisibility(isPunchAvailable: Boolean, isRewardAvailable: Boolean) {
        if (rewardLayout != null && !DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
            rewardLayout!!.visibility = if (isRewardAvailable) View.VISIBLE else View.GONE
            punchDealOrLayout?.visibility = if (!isPunchAvailable || !isRewardAvailable) View.GONE else View.VISIBLE
        }
    }

    /**
     * The new list is drawn before the base class finishes its animation handling.
     */
    override fun postOldDataAnimationEnd() {
        setDataOnCard(dealViewModels)
        super.postOldDataAnimationEnd()
    }

    /** No punch section of this form switches the deal section from here. */
    open fun setDealSectionEnabled(enable: Boolean) {
    }

    /**
     * With the new design, or with no matching drawable (id 0), the tile gets a solid colour. That
     * colour comes from configuration, or falls back to a default chosen by the McCafe design
     * flag. Otherwise the local image is shown, and the background drawable is used only if it
     * resolves too.
     */
    private fun setRewardDealDataExtended(dealsItem: DealViewModel, dealModuleInteractor: DealModuleInteractor) {

        var drawableId = getImage(dealsItem.imageUrl)
        if (dealModuleInteractor.isNewPunchCardEnabled() || drawableId == 0) {
            var backgroundColor = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardtileBgColor") as String?
            var backgroundColorInt: Int
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled")) {
                backgroundColorInt = if (backgroundColor != null) Color.parseColor(backgroundColor) else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_tile_default_background_color)
            } else {
                backgroundColorInt = if (backgroundColor != null) Color.parseColor(backgroundColor) else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_tile_color)
            }
            rewardCardView.setCardBackgroundColor(backgroundColorInt)
        } else {
            rewardImage.setImageDrawable(resources.getDrawable(drawableId))
            drawableId = getImage(dealsItem.backgroundImage)
            if (drawableId != 0) {
                rewardCardView.setBackgroundResource(drawableId)
            }
        }

        if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
            setOtherRewardDealData()
        }
    }

    /**
     * A null or empty list sends SECTION_DATA_EMPTY and anything else sends SECTION_DATA_RECEIVED,
     * both tagged with the name PUNCH.
     */
    protected open fun sendSectionNotification(dealList: List<DealViewModel>?) {
        val dashboardModel = Bundle()
        dashboardModel.putString("Name", "PUNCH")
        if (AppCoreUtils.isEmpty(dealList)) {
            HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", dashboardModel)
        } else {
            HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", dashboardModel)
        }
    }

    /**
     * On loyalty, a single deal that is a reward hides the punch section and enables the loyalty
     * flow; any other loyalty case keeps the current visibility. On home the section is always
     * shown. The !! relies on setDataOnCard having already returned on an empty loyalty list.
     */
    private fun handlePunchSectionVisibility(dealsList: List<DealViewModel>?, isRewardAvailable: Boolean) {
        if (isLoyaltyDashBoardFlow() && dealsList!!.size == 1 && isRewardAvailable) {
            updatePunchSectionVisibility(View.GONE)
            setLoyaltyFlowEnabled(true)
        } else if (!isLoyaltyDashBoardFlow()) {
            updatePunchSectionVisibility(View.VISIBLE)
        }
    }

    /**
     * Opens the DEALS screen with the current reward deal. It adds the full reward list only when
     * setOtherRewardDealData has filled it, and marks the navigation as coming from home deals.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.get_reward_layout) {
            if (isLoyaltyDashBoardFlow()) {
                return
            }
            OPtimizelyHelper.getInstance().trackEvent("homepage_reward")
            val launchScreenInfo = Intent()
            launchScreenInfo.putExtra("DEAL_NOTIFICATION", rewardDeal)
            if (!AppCoreUtils.isEmpty(rewardDeals)) {
                launchScreenInfo.putParcelableArrayListExtra("REWARD_DEAL_LIST", ArrayList<Deal>(rewardDeals))
            }
            launchScreenInfo.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
            DataSourceHelper.getDealModuleInteractor().launch("DEALS", launchScreenInfo, lifecycleActivity, -1, true)
            handleHomeRewardAnalyticsClick()
        }
    }

    /**
     * Clears and releases the worker thread so postRunnable stops posting to it.
     */
    override fun onDestroy() {
        if (workerThread != null) {
            workerThread!!.clear()
            workerThread = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        validateIfHomeDealConfigEnable()
    }

    /**
     * The order matters. Views are bound before listeners and observers use them.
     * initUiViewModelObservers assigns dealSectionViewModel, which the next two lines need.
     * showDefault runs last because it reads the presenter. arguments must be present, because the
     * !! throws without them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseViews(view)
        initOtherViews(view)
        initListeners()
        initOtherListeners()
        isDealSectionConfigured = arguments!!.getBoolean("DEAL_SECTION_CONFIGURE")
        // Clears any thread left from an earlier view of this fragment before creating the new
        // one.
        workerThread?.clear()
        workerThread = WorkerThread(10)
        initUiViewModelObservers()
        dealSectionViewModel.setReservedFlag(reservedFlag)
        dealSectionPresenter = HomeDealSectionPresenterImpl(dealSectionViewModel, this, sourceTag)
        if (isLoyaltyDashBoardFlow()) {
            startLoyaltyFlow(view)
        }
        showDefault()
    }

}
