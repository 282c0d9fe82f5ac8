/*
 * Shows a list of restaurants the user can pick from inside the host IDAtCODQRCodeActivity, and
 * shows the alerts that follow a pick. The RestaurantLocationFilterViewModel comes from the host
 * activity, so the list, the selected restaurant and the deal-stack results live there rather than
 * in this fragment. Each observer attached in initObservers is built with this fragment, so it can
 * call the internal methods here: showStoreFilterList, handleException, showLocationError and
 * showBottomSheetAlert. A store pick either adds to the deal stack or asks the activity to
 * reinitialize its view models, depending on a server flag. Buttons in the bottom sheet call back
 * through the BottomSheetClickListener overrides. onCreateView must run first, because it sets the
 * binding, typefaces and viewModel that every other method reads.
 */
package com.ralnotra.offer.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.IDAtCODQRCodeActivity
import com.ralnotra.offer.adapter.RestaurantFilterListAdapter
import com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.presenter.BottomSheetClickListener
import com.ralnotra.offer.util.RestaurantFilterSelectStoreClick
import com.ralnotra.offer.viewmodel.RestaurantLocationFilterViewModel

/**
 * Acts as the click target for store rows (RestaurantFilterSelectStoreClick) and for the buttons
 * of the deal-stack bottom sheet (BottomSheetClickListener).
 */
class RestaurantLocationFilterFragment : McDBaseFragment(), RestaurantFilterSelectStoreClick, BottomSheetClickListener {

    private lateinit var restaurantFilterListAdapter: RestaurantFilterListAdapter
    private lateinit var recyclerViewList: RecyclerView
    /**
     * Stays null when the arguments lack DEAL_DETAIL_TYPE. The alert wording then takes the
     * non-deal branch, which uses the reward and card-reward strings.
     */
    private var viewModelType: OfferRewardBonusViewModelType? = null
    /**
     * Read once from server config in initView, so a config change takes effect only when the view
     * is created again.
     */
    private var multipleOffersEnabled: Boolean = false

    private lateinit var typefaceStoreListHeader: Typeface
    private lateinit var typefaceNotificationMessage: Typeface
    private lateinit var errorMessage: String
    private lateinit var binding : FragmentRestaurantLocationFilterBinding
    /**
     * Internal so that the observer classes in this module can reach it. Its owner is the host
     * activity, not this fragment.
     */
    internal lateinit var viewModel: RestaurantLocationFilterViewModel

    companion object {
        /**
         * Log tag built from the class's simple name.
         */
        val TAG: String = RestaurantLocationFilterFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantLocationFilterBinding.inflate(inflater, container, false)
        // Font asset paths come from string resources rather than being hard-coded.
        typefaceStoreListHeader = Typeface.createFromAsset(context?.assets, getString(R.string.mcd_font_speedee_bold_path))
        typefaceNotificationMessage =
            Typeface.createFromAsset(ApplicationContext.getAppContext().assets, ApplicationContext.getAppContext().getString(R.string.mcd_font_speedee_regular_path))
        // The hard cast means this fragment can only be hosted by IDAtCODQRCodeActivity; any other
        // host throws ClassCastException here.
        viewModel = (lifecycleActivity as IDAtCODQRCodeActivity).getLocationFilterViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before performAnalyticsForNotificationEvent in onResume, since that
        // method reads the lateinit errorMessage set here.
        initView()
        initObservers()
        // viewModelType is set after the observers are registered. This is still early enough:
        // LiveData delivers values only once the view lifecycle is started, which happens after
        // onViewCreated returns.
        if(requireArguments().containsKey("DEAL_DETAIL_TYPE"))
        {
            viewModelType = requireArguments().get("DEAL_DETAIL_TYPE") as OfferRewardBonusViewModelType?
        }
        // Passes the whole argument bundle to the shared view model, including DEAL_DETAIL_TYPE.
        viewModel.setArguments(requireArguments())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as McDBaseActivity?)?.showBottomNavigation(false)
        (lifecycleActivity as BaseActivity).hideToolBar()
        performAnalyticsForNotificationEvent()
        // On every resume, another observer is attached to the same restaurant-list LiveData that
        // initObservers already watches. Both receive the list.
        viewModel.getRestaurantList().observe(viewLifecycleOwner, RestaurantLocationFilterResumeObserver(this))
    }

    override fun onStart() {
        super.onStart()
        performAnalyticsForRestaurantFilter()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Builds a fresh adapter on each call instead of updating the existing one, so earlier adapter
     * state is dropped. An empty list leaves the RecyclerView empty.
     */
    fun showStoreFilterList(restList: List<Restaurant>) {
        val recyclerViews = RestaurantFilterListAdapter.onCreateViewHolderPoint
        restaurantFilterListAdapter = RestaurantFilterListAdapter(restList, this, requireContext())
        recyclerViewList.adapter = restaurantFilterListAdapter
        restaurantFilterListAdapter.notifyDataSetChanged()
    }

    /**
     * Stops the activity indicator first, so the spinner does not stay over the warning. If the
     * fragment is detached, only the spinner is stopped.
     */
    internal fun handleException() {
        AppDialogUtilsExtended.stopActivityIndicator()
        if (lifecycleActivity != null) {
            (lifecycleActivity as BaseActivity).showErrorNotification(
                getString(R.string.generic_error_msg),
                false,
                true,
                AlertType.WARNING
            )
        }
    }

    /**
     * Each LiveData gets its own observer class holding this fragment. All are tied to
     * viewLifecycleOwner, so they are removed when the view is destroyed.
     */
    private fun initObservers() {
        viewModel.getRestaurantList().observe(viewLifecycleOwner, RestaurantLocationFilterRestaurantListObserver(this))
        viewModel.getNoRestaurantFound().observe(viewLifecycleOwner, RestaurantLocationFilterNoRestaurantObserver(this))
        viewModel.getErrorData().observe(viewLifecycleOwner, RestaurantLocationFilterErrorObserver(this))
        viewModel.getLocationDisabled().observe(viewLifecycleOwner, RestaurantLocationFilterLocationDisabledObserver(this))
        viewModel.getDealStackData().observe(viewLifecycleOwner, RestaurantLocationFilterDealStackObserver(this))
        viewModel.getDuplicateRewardDeal().observe(viewLifecycleOwner, RestaurantLocationFilterDuplicateDealObserver(this))
        viewModel.getMaxLimitReached().observe(viewLifecycleOwner, RestaurantLocationFilterMaxLimitObserver(this))
        viewModel.getErrorLiveData().observe(viewLifecycleOwner, RestaurantLocationFilterDealStackErrorObserver(this))
    }

    private fun initView() {
        setUpTextStyleAndTheme()
        // The warning text is stored in errorMessage because the notification analytics later
        // reports the same text.
        errorMessage = getString(R.string.store_filter_selection_warning)
        multipleOffersEnabled = AppCoreUtils.isServerConfigEnableMultipleOffers()
        // Prefixes the warning for accessibility services. The screen reader reads the alert type
        // before the message.
        binding.inAppNotification.contentDescription = "WARNING $errorMessage"
        binding.notificationMessage.text = errorMessage
        binding.notificationMessage.typeface = typefaceNotificationMessage
        binding.textStoreListHeader.typeface = typefaceStoreListHeader
        recyclerViewList = binding.filterStoreList
        recyclerViewList.layoutManager = LinearLayoutManager(context)
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerViewList.setHasFixedSize(true)
    }

    /**
     * Read from configuration on every call rather than cached. getAlertSubTittle calls it up to
     * twice per alert.
     */
    private fun isSingleMaxDealLimit(): Boolean {
        return AppConfigurationManager.getConfiguration()
            .getBooleanForKey("user_interface.isSingleMaxDealLimit")
    }

    private fun performAnalyticsForNotificationEvent() {
        // Flattens the warning to one line before it is reported. For example, "Select\nstore"
        // becomes "Select store" where the line separator is "\n".
        val notificationMsg =
            if (errorMessage.contains(System.getProperty("line.separator"))) errorMessage.replace(
                System.getProperty("line.separator") as String,
                " "
            ) else errorMessage
        AnalyticsHelper.peekInstance()
            .sendToProviders("page.pageName", "Restaurant Locator > Nearby Restaurants List")
        AnalyticsHelper.peekInstance()
            .sendToProviders("page.pageType", "Restaurant Locator > List")
        AnalyticsHelper.getOrInitInstance()
            .trackPageView("Restaurant Locator > Nearby Restaurants List", null)
        AnalyticsHelper.getOrInitInstance()
            .trackErrorAndAlert("100001", notificationMsg, "Other")
    }

    private fun performAnalyticsForRestaurantFilter() {
        AnalyticsHelper.peekInstance().trackPageOrigin(
            "Restaurant Locator > Nearby Restaurants List", "Restaurant Locator > List",
            "Global > Restaurant", "113"
        )
    }

    /**
     * Stores the pick in the shared view model before the loader shows, so whichever path runs
     * next can read the chosen restaurant.
     */
    override fun onSelectStoreClick(restaurant: Restaurant) {
        viewModel.getCurrentSelectedRestaurant().value = restaurant
        (lifecycleActivity as IDAtCODQRCodeActivity).showLoader(
            true, getString(R.string.loading)
        )
        // With multiple offers enabled, the pick goes to the deal stack. Its duplicate, max-limit
        // and error outcomes are LiveData values that initObservers watches.
        if(multipleOffersEnabled) {
            viewModel.addToDealStack()
        }
        else{
            (lifecycleActivity as IDAtCODQRCodeActivity).initializeVMs()
        }
    }
    private fun setUpTextStyleAndTheme() {
        // Below API 23, setTextAppearance needs a Context argument. From API 23 on, the
        // single-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.notificationMessage.setTextAppearance(FacebookSdk.getApplicationContext(),
                com.ralnotra.mcdcoreapp.R.style.Theme_McD_Text_Regular
            )
            binding.textStoreListHeader.setTextAppearance(FacebookSdk.getApplicationContext(),
                com.ralnotra.mcdcoreapp.R.style.Theme_McD_Store_Selection_Header
            )
        } else {
            binding.textStoreListHeader.setTextAppearance(com.ralnotra.mcdcoreapp.R.style.Theme_McD_Store_Selection_Header)
            binding.notificationMessage.setTextAppearance(com.ralnotra.mcdcoreapp.R.style.Theme_McD_Text_Regular)
        }
        // The notification box always uses the warning border, line and icon, matching the WARNING
        // alert set up in initView.
        binding.notificationRoot.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_warning)
        binding.viewLine.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_line_warning)
        binding.notificationIcon.setImageResource(com.ralnotra.mcdcoreapp.R.drawable.ic_alert_warning)
    }

    internal fun showLocationError() {
        AppDialogUtilsExtended.stopActivityIndicator()
        // Joins two string resources with no separator between them.
        val errorMsg =
            getString(R.string.location_not_enabled_for_pass) + getString(R.string.navigation_arch_pass)
        // The click listener is registered before the notification is shown, so a tap on the INFO
        // notification reaches LocationErrorClickListener.
        if (lifecycleActivity != null) {
            (lifecycleActivity as BaseActivity).setNotificationClickListener(LocationErrorClickListener(this))
            (lifecycleActivity as BaseActivity).showErrorNotification(errorMsg, true, false, AlertType.INFO)
        }
    }

    /**
     * Resolves the title and subtitle resource IDs into final strings first. This fragment is
     * passed as the dialog's listener, so its buttons come back to onGotItClick or
     * onGoToArchPassClick.
     */
    internal fun showBottomSheetAlert(image:Int,tittle: Int,subTittle:Int,offerBucketMaxLimitError : Boolean)
    {
        AppDialogUtilsExtended.stopActivityIndicator()
        val alertTitle =  getAlertTitle(tittle)
        val alertSubTittle = getAlertSubTittle(subTittle)
        // The dialog is built only while a context exists. The half-sheet analytics below run
        // either way.
        context?.let {
            val dialog =  DealStackErrorBottomDialog(requireContext(),image,alertTitle,alertSubTittle,this,offerBucketMaxLimitError,false)
            dialog.setCanceledOnTouchOutside(true)
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
        viewModel.handleHalfSheetViewAnalytics(offerBucketMaxLimitError)
    }

    /**
     * Known IDs get format arguments; any other ID is returned as its plain string. For example,
     * max_limit_type_sub_tittle with a non-deal type and the single-limit flag false gives the
     * card-rewards text followed by navigation_arch_pass.
     */
    private fun getAlertSubTittle(subTittle: Int): String {
        return when(subTittle){
            R.string.duplicate_type_sub_tittle ->{
                // A null viewModelType also lands in the reward branch.
                if(viewModelType == OfferRewardBonusViewModelType.TYPE_DEAL){
                    getString(subTittle,getString(R.string.deal_arch_pass),getString(R.string.deal_arch_pass))
                }else{
                    getString(subTittle,getString(R.string.reward_arch_pass),getString(R.string.reward_arch_pass))
                }
            }
            R.string.max_limit_type_sub_tittle ->{
                val maxLimitString = if(viewModelType == OfferRewardBonusViewModelType.TYPE_DEAL){
                    if (isSingleMaxDealLimit()) {
                        getString(R.string.redeem_one_deal_at_a_time)
                    } else {
                        getString(subTittle, getString(R.string.loyalty_no_data_deals))
                    }
                }else{
                    getString(subTittle,getString(R.string.loyalty_no_data_card_rewards))
                }
                // The single-limit check here ignores the offer type. A reward alert with the flag
                // true therefore gets the formatted card-rewards text with no suffix.
                maxLimitString + if(isSingleMaxDealLimit()) "" else getString(R.string.navigation_arch_pass)
            }
            else ->{
                return getString(subTittle)
            }
        }
    }

    /**
     * Matches getAlertSubTittle's branching, but never appends a suffix. For a deal with the
     * single limit on, it swaps in deal_already_added instead of formatting the title.
     */
    private fun getAlertTitle(tittle : Int): String {
        return when(tittle){
            R.string.duplicate_type_tittle ->{
               if(viewModelType == OfferRewardBonusViewModelType.TYPE_DEAL){
                   getString(tittle,getString(R.string.deal_arch_pass))
                }else {
                   getString(tittle,getString(R.string.reward_arch_pass))
                }
            }
            R.string.max_limit_type_tittle ->{
                if(viewModelType == OfferRewardBonusViewModelType.TYPE_DEAL) {
                    if (isSingleMaxDealLimit()) {
                        getString(R.string.deal_already_added)
                    } else {
                        getString(tittle, getString(R.string.loyalty_no_data_deals))
                    }
                }else{
                    getString(tittle, getString(R.string.loyalty_no_data_card_rewards))
                }
            }
            else ->{
                return getString(tittle)
            }
        }
    }

    override fun onGotItClick(offerBucketMaxLimitError: Boolean) {
        // Only logs; this button does no further work here.
        McDLog.debug(TAG,"Un-used Method")
    }

    override fun onGoToArchPassClick(offerBucketMaxLimitError: Boolean) {
        // Analytics are sent before the mode changes. The redeem-to-earn flag is set on the shared
        // view model before the activity's initializeVMs runs.
        viewModel.handleAnalyticsForHalfSheetCTA(offerBucketMaxLimitError,"Go to Arch Pass","Offers > Deal Control", "1050")
        viewModel.setRedeemToEarnMode(true)
        (lifecycleActivity as IDAtCODQRCodeActivity).initializeVMs()
    }
}
