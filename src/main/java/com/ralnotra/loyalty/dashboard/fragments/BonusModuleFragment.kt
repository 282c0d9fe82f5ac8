/*
 * Shows the dashboard's bonus section: a horizontal carousel fed by BonusAdapter, a horizontal
 * list fed by PassiveBonusAdapter, an error card, and an eyebrow message for when the section
 * can't be shown. onCreateView inflates the binding and gets both view models. onViewCreated then
 * reads the carousel position and passive limit, wires views in initView and registers LiveData
 * observers in addObservers. Adapters are built and populateData is requested only after the store
 * observers report a supported or empty store, so setupBonusList always runs after initView.
 * Adapter clicks come back through the contract methods to BonusViewModel, and navigation starts
 * when that view model's LiveData emits.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.BonusAdapter
import com.ralnotra.loyalty.dashboard.adapter.PassiveBonusAdapter
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyBonusContract
import com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding
import com.ralnotra.loyalty.dashboard.model.ErrorModel
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.ui.CustomItemSpaceDecorator
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType

/**
 * Being open, subclasses can override launchBonusViewAll and hideBonusErrorIconView. contentView
 * and shimmerView, assigned in initView, come from LoyaltyDashboardBaseFragment.
 */
open class BonusModuleFragment : LoyaltyDashboardBaseFragment(), DealLoyaltyBonusContract {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * and the same holds for the other lateinit fields.
     */
    lateinit var bonusViewModel: BonusViewModel
    lateinit var dealLoyaltyViewModel: DealLoyaltyViewModel
    @JvmField
    var bonusAdapter: BonusAdapter? = null
    @JvmField
    var carouselPosition = 0
    lateinit var binding: FragmentBonusModuleBinding
    @JvmField
    var isContentLoaded = false
    lateinit var mViewAll: McDTextView
    @JvmField
    var maxPassiveBonusCount = 3
    /**
     * Kept so that setupBonusList can remove the previous listener before adding a new one.
     */
    private var carouselScrollListener: RecyclerView.OnScrollListener? = null

    companion object {
        @JvmStatic
        fun newInstance(position: Int): BonusModuleFragment {
            val fragmentArguments = Bundle()
            // The key spelling "carousal_position" must match the one read in onViewCreated, or
            // the position stays 0.
            fragmentArguments.putInt("carousal_position", position)
            val bonusModuleFragment = BonusModuleFragment()
            bonusModuleFragment.arguments = fragmentArguments
            return bonusModuleFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBonusModuleBinding.inflate(inflater)
        // Both view models are scoped to the host activity, so any fragment on that activity
        // asking for the same class gets the same instance.
        bonusViewModel = ViewModelProviders.of(lifecycleActivity).get(BonusViewModel::class.java)
        dealLoyaltyViewModel = ViewModelProviders.of(lifecycleActivity).get(DealLoyaltyViewModel::class.java)
        binding.setBonusViewModel(bonusViewModel)
        // The included error message layout has its own binding, so it needs the view model set
        // separately.
        binding.bonusErrorMessage.setBonusViewModel(bonusViewModel)
        // The view's lifecycle is set as lifecycle owner so bound LiveData stops updating once the
        // view is gone.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are missing when the fragment is built without newInstance. In that case
        // carouselPosition keeps its previous value, initially 0.
        if (arguments != null && arguments!!.containsKey("carousal_position")) {
            carouselPosition = arguments!!.getInt("carousal_position", 0)
        }
        maxPassiveBonusCount = AppConfigurationManager.getConfiguration()
                .getIntForKey("loyalty.dashboardMaxPassiveBonusCount")
        // initView must come first because it assigns mViewAll, which the viewAllShown observer
        // uses. setLoyaltySupportedStoreObserver may also call hideBonusList straight away.
        initView()
        addObservers()
    }

    fun initView() {
        mViewAll = binding.carouselHeaderContent.viewAll
        // View All and its header icon stay hidden until viewAllShown emits true.
        mViewAll.visibility = View.GONE
        binding.carouselHeaderContent.headerIcon.visibility = View.GONE
        contentView = binding.rootLayout
        shimmerView = binding.carouselBonusSkeleton.root
        binding.setListenerRetry(this)
        // Decorations are added once here rather than in setupBonusList, so rebuilding the
        // adapters doesn't stack extra decorations.
        binding.carouselRecycler.addItemDecoration(getActiveBonusDecoration())
        binding.recyclerView.addItemDecoration(getPassiveBonusDecoration())
        mViewAll.setOnClickListener { viewAllClicked() }
        binding.carouselBonusSkeleton.rootLayout.contentDescription = getString(R.string.loyalty_section_loading,
                getString(R.string.loyalty_section_bonus))
    }

    /**
     * Callers set the eyebrow text right after this call. Clearing isContentLoaded stops a later
     * status 4 from announcing updated content.
     */
    fun hideBonusList() {
        isContentLoaded = false
        binding.carouselBonusSkeleton.rootLayout.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        binding.clEyebrowError.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Each call builds fresh adapters and layout managers, so any previous adapter state is
     * dropped.
     */
    fun setupBonusList() {
        bonusAdapter = BonusAdapter(carouselPosition, dealLoyaltyViewModel, this)
        val mLayoutManager = LinearLayoutManager(lifecycleActivity,
                LinearLayoutManager.HORIZONTAL, false)
        binding.carouselRecycler.layoutManager = mLayoutManager
        // With the measurement cache off, items are measured again on each layout and pick up the
        // widths the decorations write into their layoutParams.
        mLayoutManager.isMeasurementCacheEnabled = false
        carouselScrollListener?.let { binding.carouselRecycler.removeOnScrollListener(it) }
        carouselScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Requesting layout on every scroll event makes the decorations recompute item
                // widths as new items scroll in.
                mLayoutManager.requestLayout()
            }
        }
        binding.carouselRecycler.addOnScrollListener(carouselScrollListener!!)
        binding.carouselRecycler.adapter = bonusAdapter
        // The passive adapter isn't kept in a field, so only the RecyclerView holds it.
        val mPassiveAdapter = PassiveBonusAdapter(dealLoyaltyViewModel, this)
        val passiveLayoutManager = LinearLayoutManager(lifecycleActivity,
                LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = passiveLayoutManager
        passiveLayoutManager.isMeasurementCacheEnabled = false
        binding.recyclerView.adapter = mPassiveAdapter
    }

    /**
     * Example with a parent 1000 px wide and maxPassiveBonusCount 3. With five items, positions 0
     * to 3 get 880 px and position 4 gets 285 px. With three items, the last index 2 is below 3,
     * so all three get 880 px. A position of -1 (NO_POSITION) always gets the wide width.
     */
    fun getPassiveBonusDecoration(): CustomItemSpaceDecorator {
        return object : CustomItemSpaceDecorator(resources.getDimension(R.dimen.dim_24),
                resources.getDimension(R.dimen.dim_8), resources.getDimension(R.dimen.dim_3),
                resources.getDimension(R.dimen.dim_10), resources.getDimension(R.dimen.dim_10)) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // The last item past the passive bonus limit is narrow, every other item is wide
                if (childAdapterPosition >= maxPassiveBonusCount && childAdapterPosition == state.itemCount - 1) {
                    // The width is written into layoutParams during getItemOffsets, so it takes
                    // effect when the item is next measured.
                    view.layoutParams.width = (parent.measuredWidth * 0.285f).toInt()
                } else {
                    view.layoutParams.width = (parent.measuredWidth * 0.88f).toInt()
                }
            }
        }
    }

    /**
     * Every carousel item is 28.5% of the parent width before the decorator's spacing, for example
     * 285 px of 1000 px, which fits about three and a half items on screen.
     */
    fun getActiveBonusDecoration(): CustomItemSpaceDecorator {
        return object : CustomItemSpaceDecorator(resources.getDimension(R.dimen.dim_18),
                resources.getDimension(R.dimen.dim_8), resources.getDimension(R.dimen.dim_3),
                resources.getDimension(R.dimen.dim_10), resources.getDimension(R.dimen.dim_12)) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                view.layoutParams.width = (parent.measuredWidth * 0.285f).toInt()
            }
        }
    }

    /**
     * A null error model is ignored, so clearing errorFound never reaches setBonusError.
     */
    fun addObservers() {
        bonusViewModel.errorFound.observe(viewLifecycleOwner) { errorModel ->
            if (errorModel == null) {
                return@observe
            }
            setBonusError(errorModel)
        }
        bonusViewModel.viewAllShown.observe(viewLifecycleOwner) { isShown ->
            mViewAll.visibility = if (isShown) View.VISIBLE else View.GONE
            binding.carouselHeaderContent.headerIcon.visibility = if (!isShown) View.GONE else View.VISIBLE
        }
        // The trailing space is 0 dp for an empty bonus list and 24 dp otherwise, and the params
        // are assigned back so the new height is applied.
        bonusViewModel.loyaltyBonuses.observe(viewLifecycleOwner) { loyaltyBonuses ->
            val params = binding.trailingSpace
                    .layoutParams
            if (AppCoreUtils.isEmpty(loyaltyBonuses)) {
                params.height = AppCoreUtilsExtended.dPToPixels(0f)
            } else {
                params.height = AppCoreUtilsExtended.dPToPixels(24f)
            }
            binding.trailingSpace.layoutParams = params
        }
        setApiStatusObserver()
        setSectionIndexMapObserver()
        setLoyaltySupportedStoreObserver()
        addClickObservers()
    }

    /**
     * An empty error model is only tracked, with title "none" and type "Back-End", and is not
     * posted to the no-WiFi LiveData. Otherwise the title is the exception's error code, or "none"
     * when the exception or code is null. Code 31677 gets its own message and any other code the
     * generic one.
     */
    fun setBonusError(errorModel: ErrorModel) {
        if (errorModel.isEmpty()) {
            val errorMessage = String.format(getString(R.string.loyalty_no_data_card_message),
                    getString(R.string.loyalty_no_data_card_bonus))
            AnalyticsHelper.getAnalyticsHelper().trackError("none", errorMessage, "Back-End")
        } else {
            val mcDException = errorModel.exception
            val title = mcDException?.errorCode?.toString() ?: "none"
            val msg = if (mcDException?.errorCode == 31677)
                getString(R.string.new_loyalty_user_bonus_error)
            else
                String.format(getString(R.string.loyalty_error_msg), getString(R.string.loyalty_no_data_bonus))
            AnalyticsHelper.getAnalyticsHelper().trackError(title, msg, LoyaltyDashboardHelper.getErrorType(mcDException))
            // Setting value directly works here because LiveData observers run on the main thread.
            dealLoyaltyViewModel.getShowNoWiFi().value = errorModel
        }
    }

    /**
     * Focus moves only when the loading skeleton currently has accessibility focus.
     */
    fun setApiStatusObserver() {
        bonusViewModel.apiStatus.observe(viewLifecycleOwner) { apiStatus ->
            if (apiStatus != null) {
                // Moves accessibility focus away from the loading skeleton once the status changes
                when {
                    // when takes the first matching branch. Status 4 with accessibility off or
                    // content not loaded matches nothing, and neither does any status other than
                    // 2, 3, 4 or 6. Those cases go straight to handleAPIResponse.
                    apiStatus == 4 && AccessibilityUtil.isAccessibilityEnabled() && isContentLoaded -> {
                        if (binding.carouselBonusSkeleton.rootLayout.isAccessibilityFocused) {
                            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.rootLayout, "")
                        }
                        AccessibilityUtil.sayPolite(getString(R.string.loyalty_section_content_updated,
                                getString(R.string.loyalty_section_bonus)))
                    }
                    apiStatus == 2 -> if (binding.carouselBonusSkeleton.rootLayout.isAccessibilityFocused) {
                        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.loyaltyErrorCard.errorCard, "")
                    }
                    apiStatus == 3 || apiStatus == 6 ->
                        if (binding.carouselBonusSkeleton.rootLayout.isAccessibilityFocused) {
                            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.loyaltyErrorCard.errorCard, "")
                        }
                }
                // handleAPIResponse runs for every non-null status.
                handleAPIResponse(apiStatus, true)
            }
        }
    }

    /**
     * The !! on the map read relies on the containsKey check above it. Updates arrive only while
     * an adapter exists.
     */
    fun setSectionIndexMapObserver() {
        dealLoyaltyViewModel.getSectionIndexMap().observe(viewLifecycleOwner) { sectionIndexMap ->
            if (AppCoreUtils.isNotEmpty(sectionIndexMap)
                    && sectionIndexMap.containsKey("BONUS") && bonusAdapter != null) {
                carouselPosition = sectionIndexMap["BONUS"]!!
                bonusAdapter!!.updateCarouselPosition(carouselPosition)
            }
        }
    }

    /**
     * On the delivery path with the one-app flag off, the section is hidden at once and neither
     * store observer is registered, so it stays hidden for this view's lifetime.
     */
    fun setLoyaltySupportedStoreObserver() {
        if (!LoyaltyDashboardHelper.isLoyaltyOneAppEnabled() && DataSourceHelper.getOrderModuleInteractor().isFulfillmentTypeDelivery) {
            hideBonusList()
            binding.clEyebrowError.eyebrowErrorText.text = getString(R.string.loyalty_delivery_unavailable_message)
        } else {
            // true hides the section with the unsupported-store text. false builds the lists,
            // shows the root and requests data.
            dealLoyaltyViewModel.getLoyaltyUnsupportedStoreObserver().observe(viewLifecycleOwner) { isStoreUnsupportedLoyalty ->
                if (isStoreUnsupportedLoyalty) {
                    hideBonusList()
                    binding.clEyebrowError.eyebrowErrorText.text = getString(R.string.loyalty_store_not_available)
                } else {
                    isContentLoaded = true
                    binding.clEyebrowError.rootLayout.visibility = View.GONE
                    // Each call creates new adapters and replaces the previous scroll listener, so
                    // repeated emissions keep a single listener on the carousel.
                    setupBonusList()
                    binding.root.visibility = View.VISIBLE
                    bonusViewModel.populateData()
                }
            }
            // This observer builds the section only when the store string is empty and the
            // unsupported-store LiveData has no value yet. Both observers can call setupBonusList.
            dealLoyaltyViewModel.getNearByOrSelectedRestaurant().observe(viewLifecycleOwner) { storeString ->
                if (!AppCoreUtils.isNotEmpty(storeString) && dealLoyaltyViewModel.getLoyaltyUnsupportedStoreObserver().value == null) {
                    isContentLoaded = true
                    binding.clEyebrowError.rootLayout.visibility = View.GONE
                    setupBonusList()
                    binding.root.visibility = View.VISIBLE
                    bonusViewModel.populateData()
                }
            }
        }
    }

    /**
     * Empty activity names are ignored. Only "CHANGE_BIRTHDAY_ACTIVITY", matched ignoring case,
     * launches anything, with request code 5001. Any other name does nothing.
     */
    fun addClickObservers() {
        bonusViewModel.profileBonusClickObserver.observe(viewLifecycleOwner) { activityToBeCalled ->
            if (AppCoreUtils.isEmpty(activityToBeCalled)) {
                return@observe
            }

            if ("CHANGE_BIRTHDAY_ACTIVITY".equals(activityToBeCalled, true)) {
                DataSourceHelper.getAccountProfileInteractor()
                        .launch("CHANGE_BIRTHDAY_ACTIVITY", Intent(), lifecycleActivity,
                                5001, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            }
        }
        // Each emitted bonus opens the detail screen with the bonus as a parcelable under
        // "key_loyalty_offer_detail", type TYPE_BONUS and request code -1.
        bonusViewModel.transactionalBonus.observe(viewLifecycleOwner) { bonus ->
            val bundle = Bundle()
            bundle.putParcelable("key_loyalty_offer_detail", bonus)
            val viewAllIntent = Intent()
            viewAllIntent.putExtras(bundle)
            viewAllIntent.putExtra("DEAL_DETAIL_TYPE", OfferRewardBonusViewModelType.TYPE_BONUS)
            DataSourceHelper.getDealModuleInteractor().launch("OFFER_REWARD_BONUS",
                    viewAllIntent, lifecycleActivity, -1, AppCoreConstants.AnimationType.NONE)
        }
    }

    /**
     * Offline taps show the no-WiFi notification instead of calling bonusClickHandler. The cast
     * requires the host activity to be of that activity type, otherwise a ClassCastException is
     * thrown.
     */
    override fun activeItemClicked(loyaltyBonus: LoyaltyBonus) {
        if (AppCoreUtils.isNetworkAvailable()) {
            bonusViewModel.bonusClickHandler(loyaltyBonus)
        } else {
            (lifecycleActivity as McDBaseActivity).showErrorNotification(R.string.loyalty_no_wifi,
                    false, true, AlertType.ERROR)
        }
    }

    override fun passiveItemClicked(loyaltyBonus: LoyaltyBonus, bonusItemPosition: Int) {
        // The beacon is tracked before the network check, so offline taps are still counted.
        bonusViewModel.trackPassiveBonusClickBeacon(loyaltyBonus.offerName, bonusItemPosition, carouselPosition)
        if (AppCoreUtils.isNetworkAvailable()) {
            bonusViewModel.bonusClickHandler(loyaltyBonus)
        } else {
            (lifecycleActivity as McDBaseActivity).showErrorNotification(R.string.loyalty_no_wifi,
                    false, true, AlertType.ERROR)
        }
    }

    /**
     * Reached both from the contract and from the View All text click set in initView.
     */
    override fun viewAllClicked() {
        launchBonusViewAll()
    }

    open fun launchBonusViewAll() {
        // When preventDoubleClick returns true, both the launch and the analytics event are
        // skipped.
        if (!LoyaltyDashboardHelper.preventDoubleClick()) {
            val viewAllIntent = Intent()
            viewAllIntent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_BONUS")
            DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY",
                    viewAllIntent, lifecycleActivity, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            AnalyticsHelper.getAnalyticsHelper().trackEvent("Bonuses > View All", "Dashboard", "Loyalty", "Loyalty > Loyalty Interaction", "803")
        }
    }

    /**
     * Focus goes to the loading skeleton, and the apiStatus observer moves it to the content or
     * error card once a status arrives.
     */
    override fun refreshDashboard() {
        bonusViewModel.populateData()
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.carouselBonusSkeleton.rootLayout, "")
        AccessibilityUtil.sayPolite(getString(R.string.loyalty_section_loading,
                getString(R.string.loyalty_section_bonus)))
        AnalyticsHelper.getAnalyticsHelper().trackEvent("Refresh > Bonus Points", "Dashboard", "Loyalty", null, null)
    }

    /**
     * Both branches call hideBonusErrorIconView. showReload only chooses compat padding, the
     * elevation and the refresh flag before the base class handles the rest.
     */
    override fun showErrorView(showReload: Boolean) {
        binding.setErrorMessage(getString(R.string.loyalty_no_data_bonus))
        binding.loyaltyErrorCard.setErrorString(getString(R.string.loyalty_no_data_card_bonus))

        if (showReload) {
            binding.loyaltyErrorCard.errorCard.setUseCompatPadding(true)
            binding.loyaltyErrorCard.errorCard.setCardElevation(resources.getDimension(R.dimen.dim_2))
            binding.loyaltyErrorCard.setIsRefresh(true)
            hideBonusErrorIconView()
        } else {
            binding.loyaltyErrorCard.errorCard.setUseCompatPadding(false)
            binding.loyaltyErrorCard.errorCard.setCardElevation(resources.getDimension(R.dimen.dim_0))
            binding.loyaltyErrorCard.setIsRefresh(false)
            hideBonusErrorIconView()
        }
        super.showErrorView(showReload)
    }

    /**
     * Whether the error icon is hidden comes only from the configuration flag. Being open, a
     * subclass can replace this.
     */
    open fun hideBonusErrorIconView() {
        binding.loyaltyErrorCard.setIsHideErrorIcon(AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.hideBonusErrorIcon"))
    }
}
