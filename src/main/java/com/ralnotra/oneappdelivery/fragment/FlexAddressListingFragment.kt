/*
 * Runs the delivery address picker: a current-location card, a list of recent addresses and an
 * add-address row. The fragment-scoped listing view model supplies the current-location and launch
 * card states. The activity-scoped recent address view model supplies the recents and the results
 * of selecting one. The activity-scoped delivery state view model receives the fragment state and
 * each launch state. onViewCreated must create the view models, then bind the views, then
 * subscribe. onStart reloads recents, and onResume either refreshes the location or marks it
 * unavailable, depending on the network and the card's last state. A spinner is shown before each
 * request and hidden when its result reaches an observer.
 */
package com.ralnotra.oneappdelivery.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.delivery.R
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.LocationState
import com.ralnotra.delivery.enums.UpdateState
import com.ralnotra.delivery.model.RecentLocationCardInfo
import com.ralnotra.delivery.model.LaunchLocationCardState
import com.ralnotra.delivery.model.LocationCardState
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.delivery.util.RecentAddressItemDecoration
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity
import com.ralnotra.oneappdelivery.adapter.FlexRecentAddressListAdapter
import com.ralnotra.oneappdelivery.viewmodel.FlexAddressListingVM
import com.ralnotra.oneappdelivery.viewmodel.FlexDeliveryStateVM
import com.ralnotra.oneappdelivery.viewmodel.FlexRecentAddressViewModel

/**
 * Implements the adapter's listener so that taps on rows in the recents list reach
 * onAddressSelected.
 */
class FlexAddressListingFragment : McDBaseFragment(),
    FlexRecentAddressListAdapter.AddressListAdapterListener {

    lateinit var mRecentAddressHeading: McDTextView
    lateinit var mCurrentLocationCardHeader: McDTextView
    lateinit var mCurrentLocationAddressLine1: McDTextView
    lateinit var mCurrentLocationAddressLine2: McDTextView
    lateinit var mAddNewAddress: McDTextView
    lateinit var mTitle: McDTextView

    private lateinit var currentLocationContainer: View
    private lateinit var recentAddressContainer: RelativeLayout
    private lateinit var recentAddressRecycler: RecyclerView
    private lateinit var addAddressDivider: View
    private lateinit var addAddressLayout: ConstraintLayout
    private lateinit var addressListingVM: FlexAddressListingVM
    private lateinit var deliveryStateVM: FlexDeliveryStateVM
    private lateinit var recentAddressViewModel: FlexRecentAddressViewModel
    /**
     * Holds the last non-empty recents list shown, or null when there is none; checkUserIsFTU
     * reads it to pick the toolbar icon.
     */
    private var customerAddresses: List<CustomerAddress>? = null
    private lateinit var currentLocationChevron: AppCompatImageView
    private lateinit var addAddressChevron: AppCompatImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Opens a performance trace for this screen with two attribute names. onStart adds the
        // first attribute, updateCurrentLocationCard adds the second, and onPause records the user
        // action.
        PerfAnalyticsInteractor.trackTaggedEvent(
            "Address Listing Screen",
            true,
            "firstMeaningfulDisplay",
            "firstMeaningfulInteraction"
        )
        return inflater.inflate(
            com.ralnotra.oneappdelivery.R.layout.flex_address_list_screen,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarAccessibilityFocus()
        (lifecycleActivity as McDBaseActivity).showHideArchusIcon(true)
        // The view models come first because initViews writes the delivery fragment state. The
        // views are bound before subscribing because every observer touches them.
        initializeVMs()
        initViews(view)
        subscribeDeliveryViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Recents are reloaded on every start. The list arrives through the observer registered in
        // subscribeDeliveryViewModel and ends in showRecentAddresses.
        recentAddressViewModel.getRecentAddress()
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        accessibilityForTitle()
        // The toolbar is hidden from accessibility services while focus goes to the title, and
        // setBtnAccAfterFiveSecsDelay restores it five seconds later.
        setImportantForAccessibility(false)
        setBtnAccAfterFiveSecsDelay()
        PerfAnalyticsInteractor.getInstance()
            .addAttribute("Address Listing Screen", "firstMeaningfulDisplay")
    }

    override fun onResume() {
        super.onResume()
        // Offline, a no-internet launch state is posted, and onLaunchCardChanged forwards it to
        // the delivery state view model.
        if (!AppCoreUtils.isNetworkAvailable()) {
            val launchLocationCardState = LaunchLocationCardState()
            launchLocationCardState.currentLocationState =
                UpdateState.LAUNCH_IN_APP_NOTIFICATION_NO_INTERNET
            addressListingVM.getLaunchCardLiveInfo().value = launchLocationCardState

            val locationCardState =
                addressListingVM.getCurrentLocationCardLiveInfo().value as LocationCardState?
            if (locationCardState != null && (locationCardState.currentLocationState == LocationState.PLACE_ID_FOUND || locationCardState.currentLocationState == LocationState.CURRENT_LOCATION_FOUND)) {
                addressListingVM.getCurrentLocationCardLiveInfo().value = null
            } else {
                setToCurrentLocationUnAvailable()
            }
            showLocationContainer()
        } else {
            val locationCardState =
                addressListingVM.getCurrentLocationCardLiveInfo().value as LocationCardState?
            if (locationCardState == null || locationCardState.currentLocationState != LocationState.PERMISSION_NOT_ENABLED && locationCardState.currentLocationState != LocationState.PLACE_ID_FOUND && locationCardState.currentLocationState != LocationState.CURRENT_LOCATION_FOUND) {
                // The spinner is cleared by onLocationCardChanged if recents are already loaded,
                // or otherwise by showRecentAddresses.
                showProgress()
                addressListingVM.updateCurrentLocationCard(lifecycleActivity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Address Listing Screen")
    }

    /**
     * Does nothing once the fragment has no activity, which covers the delayed call made from
     * setBtnAccAfterFiveSecsDelay.
     */
    private fun setImportantForAccessibility(shouldBeImportant: Boolean) {
        val baseActivity = lifecycleActivity as McDBaseActivity?
        if (baseActivity != null) {
            val toolbar = baseActivity.getMcdToolBar()
            if (shouldBeImportant) {
                AccessibilityUtil.setImportantForAccessibilityYes(toolbar)
            } else {
                AccessibilityUtil.setImportantForAccessibilityNo(toolbar)
            }
        }
    }

    /**
     * With no recents and the delivery state on ADDRESS_ENTRY_FRAGMENT, the toolbar shows a back
     * chevron and the host's close flag is false; otherwise it shows the close icon and the flag
     * is true. The host must be the address activity type cast to here, or the cast throws.
     */
    fun checkUserIsFTU() {
        val baseActivity = lifecycleActivity as McDBaseActivity?
        if (baseActivity != null) {
            val fragmentState = deliveryStateVM.getDeliveryLiveFragmentState()?.value

            if (customerAddresses == null && fragmentState == FragmentState.ADDRESS_ENTRY_FRAGMENT) {
                (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.back_chevron)
                (baseActivity as FlexUberAddressActivity).isCloseIconShown = false
            } else {
                (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.close_black)
                (baseActivity as FlexUberAddressActivity).isCloseIconShown = true
            }
        }
    }

    /**
     * Shows the spinner, then asks the listing view model for a fresh location; the result returns
     * through onLocationCardChanged.
     */
    fun fetchCurrentLocation() {
        AppDialogUtilsExtended.startActivitySpinnerIndicator(lifecycleActivity, "", true)
        addressListingVM.updateCurrentLocationCard(lifecycleActivity)
    }

    /**
     * The listing view model belongs to this fragment. The delivery state and recent address view
     * models are scoped to the activity, so any screen in the same activity gets the same
     * instances.
     */
    fun initializeVMs() {
        addressListingVM =
            ViewModelProviders.of(this).get(FlexAddressListingVM::class.java)
        deliveryStateVM =
            ViewModelProviders.of(lifecycleActivity).get(FlexDeliveryStateVM::class.java)
        recentAddressViewModel = ViewModelProviders.of(lifecycleActivity)
            .get(FlexRecentAddressViewModel::class.java)
    }

    /**
     * Each observer is bound to the view lifecycle, so it stops when the view is destroyed and is
     * registered again for each new view.
     */
    private fun subscribeDeliveryViewModel() {
        addressListingVM.getCurrentLocationCardLiveInfo().observe(viewLifecycleOwner, ::onLocationCardChanged)
        addressListingVM.getLaunchCardLiveInfo()
            .observe(viewLifecycleOwner, ::onLaunchCardChanged)
        recentAddressViewModel.getRecentSelectedAddressStateMutableLiveData()
            .observe(viewLifecycleOwner, ::handleLaunchCardState)
        recentAddressViewModel.getRecentAddressListInfo()
            .observe(viewLifecycleOwner, ::showRecentAddresses)
    }

    /**
     * Marks the first meaningful interaction each time a non-null or null state arrives. Only the
     * found, permission-off, services-off and not-found states change the card; any other state,
     * including PLACE_ID_FOUND, leaves it as it is.
     */
    private fun updateCurrentLocationCard(locationCardState: LocationCardState?) {
        PerfAnalyticsInteractor.getInstance()
            .addAttribute("Address Listing Screen", "firstMeaningfulInteraction")
        if (locationCardState != null) {
            when (locationCardState.currentLocationState) {
                LocationState.CURRENT_LOCATION_FOUND -> {
                    val cardInfo: RecentLocationCardInfo =
                        DeliveryHelper.getLocationCardInfo(locationCardState.address)
                    setCurrentLocationInfo(cardInfo)
                }
                LocationState.PERMISSION_NOT_ENABLED -> setToCurrentLocationUnAvailable()
                LocationState.LOCATION_SERVICES_NOT_ENABLED -> setToCurrentLocationUnAvailable()
                LocationState.CURRENT_LOCATION_NOT_FOUND -> {
                    setToCurrentLocationUnAvailable()
                    // With the listener removed, the card ignores taps until initViews sets the
                    // listener again on a new view.
                    currentLocationContainer.setOnClickListener(null)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Hides the whole card and both address lines; showLocationContainer undoes only the container
     * part.
     */
    private fun setToCurrentLocationUnAvailable() {

        currentLocationContainer.visibility = View.GONE
        mCurrentLocationAddressLine1.visibility = View.GONE
        mCurrentLocationAddressLine2.visibility = View.GONE

    }

    private fun setCurrentLocationInfo(currentLocationCardInfo: RecentLocationCardInfo) {
        // Nothing changes unless both the address text and the country text exist.
        if (currentLocationCardInfo.addressInfo != null && currentLocationCardInfo.countryInfo != null) {
            mCurrentLocationAddressLine1.visibility = View.VISIBLE
            mCurrentLocationAddressLine2.visibility = View.VISIBLE
            mCurrentLocationCardHeader.text = getString(R.string.delivery_current_location)

            val addressFormatDescFlag = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.address_format.enabled")
            val addressFormatDelimiter = AppConfigurationManager.getConfiguration().getValueForKey("ordering.delivery.address_format.delimiter") as String?
            var addressLine1: String? = currentLocationCardInfo.addressInfo
            var addressLine2: String? = null
            // When the format flag is on and a delimiter is configured, the address is split at
            // the first delimiter match into two trimmed lines, and the delimiter is read as a
            // regex. For example, delimiter "," and "12 Main St, Springfield, IL" give "12 Main
            // St" and "Springfield, IL". With no match, or with the flag off, line two is null and
            // its text is cleared.
            if (addressFormatDescFlag && addressFormatDelimiter != null &&
                    addressLine1 != null) {
                val array = addressLine1.split(addressFormatDelimiter.toRegex(), 2)
                addressLine1 = if (array.getOrNull(0) != null) array[0].trim { it <= ' ' } else null
                addressLine2 = if (array.getOrNull(1) != null) array[1].trim { it <= ' ' } else null
            }
            mCurrentLocationAddressLine1.text = addressLine1
            mCurrentLocationAddressLine2.text = addressLine2
            // Postal code with a space between each character, used in the content descriptions
            val postalCode = currentLocationCardInfo.postalCode.orEmpty()
            val postalCodeSpacingSeparator = postalCode.replace("", " ").trim { it <= ' ' }
            // The postal code inside each line is replaced by its spaced form, so "12 Main St
            // AB12" gets the description "12 Main St A B 1 2".
            val addressLine1Description = addressLine1?.replace(postalCode, postalCodeSpacingSeparator)
            val addressLine2Description = addressLine2?.replace(postalCode, postalCodeSpacingSeparator)
            mCurrentLocationAddressLine1.contentDescription = addressLine1Description
            // Line two's description ends with the text-field hint after two spaces, even when the
            // line itself is empty.
            mCurrentLocationAddressLine2.contentDescription = addressLine2Description.orEmpty() + "  "+ getString(R.string.acs_textfield_hint)
        }
    }

    private fun showLocationContainer() {
        currentLocationContainer.visibility = View.VISIBLE
    }

    /**
     * Each call sets a new layout manager and adapter; the item decoration is added once.
     */
    private fun setRecentAddressRecycler(customerAddresses: List<CustomerAddress>?) {
        // A null list leaves the recycler as it was.
        if (customerAddresses != null) {
            recentAddressRecycler.setNestedScrollingEnabled(false)
            recentAddressRecycler.layoutManager =
                LinearLayoutManager(context)
            recentAddressRecycler.setItemAnimator(DefaultItemAnimator())
            recentAddressRecycler.adapter =
                FlexRecentAddressListAdapter(
                    customerAddresses,
                    this
                )
            // The count check keeps repeated calls from adding a second decoration.
            if (recentAddressRecycler.itemDecorationCount == 0) {
                recentAddressRecycler.addItemDecoration(RecentAddressItemDecoration(context))
            }
        }
    }

    override fun onAddressSelected(customerAddress: CustomerAddress) {
        if (customerAddress != null) {
            // The result returns through handleLaunchCardState, which hides this spinner.
            showProgress()
            recentAddressViewModel.handleRecentAddressClick(customerAddress)
            deliveryStateVM!!.getDeliveryLiveFragmentState()!!
                .setValue(FragmentState.ADDRESS_ENTRY_FRAGMENT)
        }
    }

    private fun initViews(view: View) {
        mCurrentLocationCardHeader =
            view.findViewById(R.id.current_location_info_message)
        mCurrentLocationAddressLine1 =
            view.findViewById(R.id.current_location_address_info)
        mCurrentLocationAddressLine2 =
            view.findViewById(R.id.current_location_country_info)
        currentLocationContainer = view.findViewById(R.id.current_location_container)
        recentAddressContainer = view.findViewById(R.id.recent_address_container)
        addAddressLayout = view.findViewById(R.id.address_list_add_address)
        recentAddressRecycler = view.findViewById(R.id.recent_address_recycler)
        addAddressDivider = view.findViewById(R.id.add_address_divider)
        mTitle = view.findViewById(com.ralnotra.oneappdelivery.R.id.order_going_message)
        mAddNewAddress = view.findViewById(R.id.add_address_message)
        currentLocationChevron = view.findViewById(R.id.current_location_chevron)
        addAddressChevron = view.findViewById(R.id.add_address_chevron)
        mRecentAddressHeading = view.findViewById(R.id.recent_address_title)
        setContentDescriptionForAccessibility()
        // Writes ADDRESS_ENTRY_FRAGMENT into the shared delivery state each time a view is
        // created, before both rows' tap handlers are wired.
        deliveryStateVM.getDeliveryLiveFragmentState()!!
            .setValue(FragmentState.ADDRESS_ENTRY_FRAGMENT)

        currentLocationContainer.setOnClickListener(::startAddressEntry)
        addAddressLayout.setOnClickListener(::openAddressEntryFromCard)
    }

    /**
     * Handles a tap on the current-location card: shows the spinner, updates the toolbar icon,
     * then sends a launch request whose outcome arrives in onLaunchCardChanged.
     */
    private fun startAddressEntry(it: View?){
        AppDialogUtilsExtended.startActivitySpinnerIndicator(lifecycleActivity, "", true)
        checkUserIsFTU()
        addressListingVM!!.launchCurrentLocationCard(lifecycleActivity)
    }

    private fun openAddressEntryFromCard(it : View?){
        // The state is set before checkUserIsFTU because that method reads it, so with no recents
        // the toolbar gets the back chevron.
        deliveryStateVM.getDeliveryLiveFragmentState()!!
            .setValue(FragmentState.ADDRESS_ENTRY_FRAGMENT)
        checkUserIsFTU()
        trackAddAddressEvent()
    }

    private fun onLocationCardChanged(locationCardState: LocationCardState?) {
        // The spinner is hidden here only when the recents value is already set; otherwise
        // showRecentAddresses hides it when the list arrives. A null state, or a fragment with no
        // activity, only shows the container.
        if (recentAddressViewModel.getRecentAddressListInfo().value != null) {
            hideProgress()
        }
        showLocationContainer()
        if (locationCardState != null && lifecycleActivity != null) {
            updateCurrentLocationCard(locationCardState)
        }
    }

    private fun onLaunchCardChanged(launchLocationCardState: LaunchLocationCardState?) {
        // Hides the spinner for any value. For LAUNCH_ADDRESS_ENTRY_SCREEN the card is first
        // filled from the launch address; every non-null state is then set on the delivery state
        // view model's location state.
        hideProgress()
        var launchState: LaunchLocationCardState? = null
        if (launchLocationCardState != null && lifecycleActivity != null) {
            launchState = launchLocationCardState
            if (launchLocationCardState.currentLocationState == UpdateState.LAUNCH_ADDRESS_ENTRY_SCREEN) {
                val cardInfo: RecentLocationCardInfo =
                    DeliveryHelper.getLocationCardInfo(launchState!!.address)
                setCurrentLocationInfo(cardInfo)
            }
            deliveryStateVM!!.getLocationStateMutableLiveData()!!.setValue(launchState)
        }
    }

    private fun handleLaunchCardState(launchLocationCardState: LaunchLocationCardState?) {
        // Handles the same flow for a recent-address selection: it hides the spinner and sets any
        // non-null state on the delivery state view model's location state.
        hideProgress()
        var launchState: LaunchLocationCardState? = null
        if (launchLocationCardState != null && lifecycleActivity != null) {
            launchState = launchLocationCardState
            if (launchLocationCardState.currentLocationState == UpdateState.LAUNCH_ADDRESS_ENTRY_SCREEN) {
                DeliveryHelper.getRecentLocationCardInfo(launchState!!.customerAddress)
            }
            deliveryStateVM!!.getLocationStateMutableLiveData()!!.setValue(launchState)
        }
    }

    private fun showRecentAddresses(customerAddresses: List<CustomerAddress>?) {
        hideProgress()
        // An empty or null list hides the recents section and its divider and sends a different
        // analytics view name. customerAddresses is then cleared, which affects
        // checkUserIsFTU.
        if (AppCoreUtils.isNotEmpty(customerAddresses)) {
            // A non-empty list shows the section and its divider, keeps the list for
            // checkUserIsFTU and rebuilds the recycler.
            recentAddressContainer.visibility = View.VISIBLE
            addAddressDivider.visibility = View.VISIBLE
            this.customerAddresses = customerAddresses
            setRecentAddressRecycler(customerAddresses)
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                "Home Delivery > Delivery Address - Recents", "Home Delivery > Address",
                "Ordering > 2AD", "449"
            )
        } else {
            addAddressDivider.visibility = View.GONE
            recentAddressContainer.visibility = View.GONE
            this.customerAddresses = null
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                "Home Delivery > Delivery Address", "Home Delivery > Address",
                "Ordering > 2AD", "449"
            )
        }
    }

    private fun accessibilityForTitle() {
        // Gives the title focus and marks it focusable and important for accessibility; the helper
        // call then moves accessibility focus to it.
        mTitle.requestFocus()
        mTitle.isFocusable = true
        mTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mTitle, null)
    }

    private fun setBtnAccAfterFiveSecsDelay() {
        // Restores the toolbar's accessibility on the main thread 5000 ms after onStart.
        Handler(Looper.getMainLooper()).postDelayed({ setImportantForAccessibility(true) }, 5000)
    }

    private fun setContentDescriptionForAccessibility() {
        // Each description joins a label and a hint with two spaces; the recents heading joins its
        // label and the heading suffix with no space.
        mAddNewAddress.contentDescription = getString(R.string.add_new_address) + "  "+ getString(R.string.acs_textfield_hint)
        addAddressChevron.contentDescription = getString(R.string.flex_delivery_navigation_icon)+ "  "+
                                               getString(R.string.double_tap_to_activate)
        currentLocationChevron.contentDescription = getString(R.string.flex_delivery_navigation_icon)+"  "+
                getString(R.string.double_tap_to_activate)
        mRecentAddressHeading.contentDescription = getString(R.string.flex_recent_addresses)+
                                                   getString(R.string.acs_heading)
    }

    fun setAccessibilityFocus() {
        // When the toolbar back button is not visible, focus goes to the add-address row;
        // otherwise it goes to the toolbar. The host must be the base activity, since the cast
        // runs before the is check.
        if (((lifecycleActivity as McDBaseActivity)
                .toolBarBackBtn)
                .visibility != View.VISIBLE && lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus(addAddressLayout)
        } else {
            setToolBarAccessibilityFocus()
        }
    }

    private fun trackAddAddressEvent(){
        val instance: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        // The screen name depends on the recents value held in the view model, not on the
        // customerAddresses field.
        if (AppCoreUtils.isEmpty(recentAddressViewModel.getRecentAddressListInfo().value)) {
            instance.setScreenInfo("Home Delivery > Delivery Address", null)
        } else {
            instance.setScreenInfo("Home Delivery > Delivery Address - Recents", null)
        }
        instance.trackPageEventWithId(
            "Add New Address", "Home Delivery",
            "Ordering > 2AD", "450"
        )
    }
}
