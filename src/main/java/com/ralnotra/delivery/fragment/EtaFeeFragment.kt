/*
 * Shows the delivery ETA and fee for a chosen address and lets the user go on to delivery
 * ordering, change the address or switch to pickup. It reads either an EtaFee or a OneAppEtaFee
 * from the fragment arguments, depending on whether OneApp delivery is enabled, together with a
 * McPlace. The shared DeliveryStateVM is obtained in onCreate; the fragment's own EtaFeeViewModel
 * and the activity's DeliveryVM are obtained in onViewCreated, before the views are filled. Clicks
 * reach the inner EtaFeeClickHandler through the data binding. On continue, the fulfillment data
 * is persisted and the next screen is chosen from DeliveryVM's change-address request code, with
 * codes 7008 and 7009 first passing catalog validation.
 */
package com.ralnotra.delivery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.delivery.McDelivery
import com.ralnotra.delivery.R
import com.ralnotra.delivery.databinding.EtaFeeFragmentBinding
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.FulfillmentType
import com.ralnotra.delivery.enums.LaunchScreen
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.delivery.viewmodel.DeliveryStateVM
import com.ralnotra.delivery.viewmodel.DeliveryVM
import com.ralnotra.delivery.viewmodel.EtaFeeViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * eta fee page for delivery checkin process
 */
class EtaFeeFragment : McDBaseFragment(){

    /**
     * Fragment-scoped view model that formats ETA and fee text and persists the chosen fulfillment
     * data; lateinit, so it must not be read before initViewModels runs in onViewCreated.
     */
    private lateinit var etaFeeViewModel: EtaFeeViewModel
    /**
     * Activity-scoped view model whose change-address request code decides the screen shown after
     * continue.
     */
    private lateinit var deliveryVm: DeliveryVM
    /**
     * Activity-scoped shared state, assigned in onCreate so it already exists when the view is
     * built and clicks arrive.
     */
    private lateinit var deliveryStateVm: DeliveryStateVM
    private lateinit var binding: EtaFeeFragmentBinding
    /**
     * Only one of etaFee and oneAppEtaFee is read from the arguments, chosen by the OneApp
     * delivery flag in setData; the other stays null.
     */
    private var etaFee: EtaFee? = null
    private var oneAppEtaFee: OneAppEtaFee? = null
    private var mcPlace: McPlace? = null
    /**
     * Found by id in initViews and used as the accessibility focus target in
     * setAccessibilityFocus, which runs from onStart after the view exists.
     */
    var mAddressLineOne: McDTextView? = null

    /**
     * maps the launch screen state code to the screen shown next
     */
    private fun setLaunchScreenState(launchScreenState: Int) {
        // Codes 7002 and 7003 leave the live launch screen unchanged. Any unlisted code, for
        // example 0, falls through to MENU_WALL_SLIDE_IN.
        if (launchScreenState == 7009) {
            deliveryStateVm.getDeliveryLiveLaunchScreen().value = LaunchScreen.DEAL_DETAIL
        } else if (launchScreenState == 7007) {
            deliveryStateVm.getDeliveryLiveLaunchScreen().value = LaunchScreen.REVIEW_AND_PAY
        } else if (launchScreenState == 7008) {
            deliveryStateVm.getDeliveryLiveLaunchScreen().value = LaunchScreen.FULFILLMENT_SELECTOR
        } else if(launchScreenState == 7011){
            deliveryStateVm.getDeliveryLiveLaunchScreen().value = LaunchScreen.RECENT_AND_FAV
        } else if (launchScreenState == 7005) {
            deliveryStateVm.getDeliveryLiveLaunchScreen().value = LaunchScreen.BASKET
        } else if (launchScreenState == 7004) {
            deliveryStateVm.getDeliveryLiveLaunchScreen().value = LaunchScreen.MENU_WALL_POP_UP
        } else if (launchScreenState != 7003 &&
            launchScreenState != 7002) {
            deliveryStateVm.getDeliveryLiveLaunchScreen().value = LaunchScreen.MENU_WALL_SLIDE_IN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDeliveryStateViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here (attachToParent false), because the fragment's returned
        // view is added by the framework; the binding is kept for initViews and the accessibility
        // setters.
        binding = DataBindingUtil.inflate(inflater, R.layout.eta_fee_fragment, container, false)
        // Opens a tagged perf event with two attributes: onStart adds firstMeaningfulDisplay,
        // onResume adds firstMeaningfulInteraction, and onPause tracks the user action.
        PerfAnalyticsInteractor.trackTaggedEvent("ETA Fee Screen", true,
            *arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction"))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The toolbar is updated with false while this screen is visible, and onStop restores it
        // with true.
        updateToolbar(false)
        setAccessibilityFocus()
        PerfAnalyticsInteractor.getInstance().addAttribute("ETA Fee Screen", "firstMeaningfulDisplay")
        AnalyticsHelper.peekInstance().trackPageNameAndType("Home Delivery > Delivery ETA & Fee", null)
        AnalyticsHelper.peekInstance().trackPageViewWithLabel("Home Delivery > Delivery ETA & Fee",
            "Home Delivery > ETA & Fee", "Ordering > 2AD",
            "453")
    }

    override fun onResume() {
        super.onResume()
        PerfAnalyticsInteractor.getInstance().addAttribute("ETA Fee Screen",
            "firstMeaningfulInteraction")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels(view)
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("ETA Fee Screen")
    }

    override fun onStop() {
        super.onStop()
        updateToolbar(true)
    }

    /**
     * click handler for eta fee page
     */
    inner class EtaFeeClickHandler {
        fun onChangeAddressClick() {
            // Moves the shared fragment state to address entry so the host can show that fragment
            // instead of this one.
            getDeliveryStateVm().getDeliveryLiveFragmentState().setValue(FragmentState.ADDRESS_ENTRY_FRAGMENT)
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Change Address", "Home Delivery",
                "Ordering > 2AD", "454")
        }

        fun onSwitchToPickupCLick() {
            // Clears the delivery fulfillment settings first, then code 7004 maps to
            // MENU_WALL_POP_UP in setLaunchScreenState.
            DeliveryHelper.resetFulfillmentSettings()
            setLaunchScreenState(7004)
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Switch To Pick Up", "Home Delivery",
                "Ordering > 2AD", "455")

        }

        fun onContinueClick () {
            // Without a network nothing is persisted and no navigation happens; only the error
            // notification is shown. The analytics event below is sent in both cases.
            if (AppCoreUtils.isNetworkAvailable()){
                McDelivery.getMcDelivery().setFulfillmentEnabled(true)
                McDelivery.getMcDelivery().setFulfillmentType(FulfillmentType.DELIVERY.toString())
                // The launch screen is set later in switchToDeliveryBasket or launchScreen, where
                // 7008 and 7009 also go through fulfillment validation first.

                //Below code clears any previously selected day part during delivery checkin
                DataSourceHelper.getOrderModuleInteractor().resetSelectedDayPart();
                // Checks the same flag that setData used, so the persisted model is the one that
                // was read from the arguments.
                if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                    getEtaFeeViewModel().persistOneAppDeliveryFulfillmentData(oneAppEtaFee!!, mcPlace!!)

                } else {
                    getEtaFeeViewModel().persistDeliveryFulfillmentData(etaFee!!, mcPlace!!)

                }
                switchToDeliveryBasket()


            } else {
                showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
            }
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("See Delivery Menu", "Home Delivery",
                "Ordering > 2AD", "456")
        }

        private fun switchToDeliveryBasket() {
            // With a pending check-in, the basket switch runs on the io scheduler and its result
            // arrives on the main thread. Both success and error call launchScreen, so navigation
            // continues either way; an error is also logged and reported.
            if (DataSourceHelper.getOrderModuleInteractor().isPendingCheckInAvailable()) {
                DataSourceHelper.getOrderModuleInteractor().switchToDeliveryBasket().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : McDObserver<Boolean> () {
                        override fun onResponse(`object`: Boolean) {
                            launchScreen()
                        }

                        override fun onError(mcDException: McDException) {
                            launchScreen()
                            McDLog.errorException(mcDException)
                            PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
                        }
                    })
            } else {
                // Without a pending check-in, the cache and basket are kept. Codes other than 7008
                // and 7009 navigate at once, while those two go through catalog validation first.
                if (getDeliveryVm().getChangeAddressRequestCode() != 7008
                    && getDeliveryVm().getChangeAddressRequestCode() != 7009) {
                    setLaunchScreenState(getDeliveryVm().getChangeAddressRequestCode())
                    AppDialogUtilsExtended.stopActivityIndicator()
                } else {
                    validateAndNavigateToFulfillmentScreenFlow()
                }
            }
        }
    }

    /**
     * Clears cached order data and the basket before choosing the screen, so the next screen
     * starts from an empty basket. For example, code 7005 sets BASKET and stops the activity
     * indicator, while code 7009 goes through validation and then to DEAL_DETAIL.
     */
    private fun launchScreen() {
        DataSourceHelper.getOrderModuleInteractor().clearCacheData()
        DataSourceHelper.getOrderingManagerHelper().clearBasket()
        if (getDeliveryVm().getChangeAddressRequestCode() != 7008 && getDeliveryVm().getChangeAddressRequestCode() != 7009) {
            setLaunchScreenState(getDeliveryVm().getChangeAddressRequestCode())
            AppDialogUtilsExtended.stopActivityIndicator()
        } else {
            validateAndNavigateToFulfillmentScreenFlow()
        }
    }

    /**
     * set the data for eta fee page
     */
    private fun setData() {
        // If there are no arguments, all three fields stay null. The keys must match those used by
        // whoever builds this fragment's arguments.
        arguments?.let {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                oneAppEtaFee = it.getParcelable("ONE_APP_ETA_FEE")
            } else {
                etaFee = it.getParcelable("ETA_FEE")
            }
            mcPlace = it.getParcelable("MC_PLACE")
        }
    }

    /**
     * initialize the delivery state vm
     */
    private fun initDeliveryStateViewModel(){
        // Scoped to the activity, so every fragment of the same activity gets the same
        // DeliveryStateVM instance.
        deliveryStateVm = ViewModelProviders.of(lifecycleActivity).get(DeliveryStateVM::class.java)
    }

    /**
     * get the delivery state vm
     */
    private fun getDeliveryStateVm():DeliveryStateVM{
        return deliveryStateVm
    }

    /**
     * get the delivery vm
     */
    private fun getDeliveryVm(): DeliveryVM {
        return deliveryVm
    }

    private fun getOneAppEtaFee(): OneAppEtaFee? {
        return oneAppEtaFee
    }

    private fun getEtaFeeViewModel(): EtaFeeViewModel {
        return etaFeeViewModel
    }

    private fun getEtaFee(): EtaFee? {
        return etaFee
    }

    /**
     * setting view models, data and view
     */
    private fun initViewModels(view: View) {
        // The ETA/fee model is scoped to this fragment, while DeliveryVM is scoped to the activity
        // and is shared.
        etaFeeViewModel = ViewModelProviders.of(this).get(EtaFeeViewModel::class.java)
        deliveryVm = ViewModelProviders.of(lifecycleActivity).get(DeliveryVM::class.java)
        // setData must run before initViews, because initViews formats the fields it fills.
        setData()
        initViews(view)
    }

    /**
     * init views
     * @param view the fragment's root view
     */
    private fun initViews(view: View) {

        mAddressLineOne = view.findViewById(R.id.address_line_tv)
        // Binds the click handler so that layout clicks call its methods.
        binding.setCallbacks(EtaFeeClickHandler())

        // In OneApp mode the OneApp fee is used when present. Otherwise formatting falls back to
        // the EtaFee-based methods, as in non-OneApp mode.
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
            val oneAppEtaFee = getOneAppEtaFee()
            if (oneAppEtaFee != null) {
                binding.estimatedDeliverValueTv.text = getEtaFeeViewModel().getEtaTimeTextForOneApp(oneAppEtaFee,
                    getResourceString(R.string.minutes_short))
                val feeText = getEtaFeeViewModel().getTotalDeliveryFees(oneAppEtaFee.oneAppEtaFees)
                // An empty total fee text is shown as the "free" string instead of a blank value.
                if (!AppCoreUtils.isEmpty(feeText)) {
                    binding.bookingFeeValueTv.text = feeText
                }
                else {
                    binding.bookingFeeValueTv.text = lifecycleActivity.getString(R.string.one_ad_free)
                }

            }
            else {
                binding.estimatedDeliverValueTv.text = getEtaFeeViewModel().getEtaTimeText(getEtaFee(), getResourceString(R.string.minutes_short))
                binding.bookingFeeValueTv.text = getEtaFeeViewModel().getFee(getEtaFee())
            }

        }
        else {
            binding.estimatedDeliverValueTv.text = getEtaFeeViewModel().getEtaTimeText(getEtaFee(), getResourceString(R.string.minutes_short))
            binding.bookingFeeValueTv.text = getEtaFeeViewModel().getFee(getEtaFee())
        }
        // Runs after the text is set, because the fee content description reads bookingFeeValueTv.
        setAccessibilityData()
        setAddressLineData()

    }

    private fun setAccessibilityData(){
        // In OneApp mode the OneApp fee is read when present. A range written with "-" is read
        // aloud with the "to" string in its place.
        val oneAppFee = getOneAppEtaFee()
        val time = if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled() && oneAppFee != null)
            // Uses the full minutes string rather than minutes_short, because this text is read
            // aloud rather than displayed.
            getEtaFeeViewModel().getEtaTimeTextForOneApp(oneAppFee, getResourceString(R.string.minutes))
        else getEtaFeeViewModel().getEtaTimeText(getEtaFee(), getResourceString(R.string.minutes))
        val acsTimeDescription = AccessibilityUtil.replaceDelimiter(time, "-", getResourceString(R.string.acs_to), false)
        // Each layout's description is its label text, a space, then the value, so the label and
        // value are read as one item.
        binding.estimatedDeliveryLayout.contentDescription = binding.estimatedDelivery.text.toString() + " " + acsTimeDescription
        binding.bookingFeeLayout.contentDescription = binding.bookingFeeTv.text.toString() + " " + binding.bookingFeeValueTv.text.toString()
    }

    fun setAccessibilityFocus() {
        // Clears any earlier focus, then moves it to the first address line only when the activity
        // is a McDBaseActivity whose toolbar back button is not visible.
        resetAccessibilityFocus()
        if ((lifecycleActivity as? McDBaseActivity)?.toolBarBackBtn?.visibility != View.VISIBLE) {
            (lifecycleActivity as? McDBaseActivity)?.requestAccessibiltiyFocus(mAddressLineOne)
        }
    }

    private fun setAddressLineData(){
        // Without a place, both lines stay empty. Otherwise, for example primaryText "12 Main St"
        // with appSuiteText "Apt 4" gives a first line of "12 Main St Apt 4".
        var firstLine: String ?=""

        var appsuitetext: String ?=""
        if(mcPlace != null && mcPlace?.appSuiteText != null)
        {
            appsuitetext = " " + (mcPlace?.appSuiteText)
        }

        firstLine = if(mcPlace != null) mcPlace?.primaryText + appsuitetext else ""

        var secondLine:String? = ""
        if(mcPlace != null)
        {
            secondLine = mcPlace?.secondaryText
        }

        binding.addressLineTv.text = firstLine
        binding.addressLineTwoTv.text = secondLine
    }

    private fun validateAndNavigateToFulfillmentScreenFlow(){
        // Shows progress while the catalog check runs; the callback stops the indicator before it
        // branches on the result.
        showProgress()
        FulfillmentSelectionRouter.validateCatalogUpdateRequired(false) { isSuccessful ->
            AppDialogUtilsExtended.stopActivityIndicator()
            // On success, navigation uses the request code, so 7009 leads to DEAL_DETAIL and 7008
            // to FULFILLMENT_SELECTOR.
            if (isSuccessful) {
                if (getDeliveryVm().getChangeAddressRequestCode() == 7009) {
                    setLaunchScreenState(7009)
                } else {
                    setLaunchScreenState(getDeliveryVm().getChangeAddressRequestCode())
                }
            } else {
                // On failure, no screen is chosen; the shared error flag is set to true instead.
                getDeliveryStateVm().deliveryFulfillmentScreenErrorFlow.value = true
            }
        }
    }
}
