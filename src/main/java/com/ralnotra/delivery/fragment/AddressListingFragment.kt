/*
 * Shows the delivery address screen: a card for the device's current location, a list of recent
 * addresses, an add-address button and legal links. The view is built in onViewCreated, which
 * binds views, then gets the view models, then subscribes to their LiveData, in that order, since
 * each step uses the fields set by the one before. onStart loads recent addresses and onResume
 * refreshes the location card, and the observers redraw the card and list as values arrive. Clicks
 * either change the activity-scoped DeliveryStateVM, which steers the host activity, or open a web
 * fragment.
 */
package com.ralnotra.delivery.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.delivery.R
import com.ralnotra.delivery.activity.DeliveryActivity
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.LocationState
import com.ralnotra.delivery.enums.UpdateState
import com.ralnotra.delivery.model.RecentLocationCardInfo
import com.ralnotra.delivery.model.LaunchLocationCardState
import com.ralnotra.delivery.model.LocationCardState
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.delivery.util.RecentAddressItemDecoration
import com.ralnotra.delivery.viewmodel.DeliveryStateVM
import com.ralnotra.delivery.viewmodel.RecentAddressViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.adapter.FlexRecentAddressListAdapter
import com.ralnotra.oneappdelivery.viewmodel.FlexAddressListingVM

class AddressListingFragment : McDBaseFragment(), FlexRecentAddressListAdapter.AddressListAdapterListener {

    /**
     * The California, privacy, "and" and disclaimer views are made visible only when the
     * California policy is enabled; otherwise only the market disclaimer is shown.
     */
    lateinit var mCalifornia: TextView
    lateinit var mPrivacy: TextView
    lateinit var mAnd: TextView
    lateinit var mDisclaimerText: TextView
    lateinit var mMarketDisclaimerText:TextView
    lateinit var mCurrentLocationCardHeader: McDTextView
    lateinit var mCurrentLocationAddressLine1: McDTextView
    lateinit var mCurrentLocationAddressLine2: McDTextView
    lateinit var currentLocationContainer: View
    lateinit var recentAddressContainer: RelativeLayout
    lateinit var addAddressDivider: View
    lateinit var addAddressButton: ConstraintLayout
    lateinit var recentAddressRecycler: RecyclerView
    lateinit var fulfillmentLegalDefault: ConstraintLayout
    /**
     * Scoped to this fragment in initializeVMs, so its LiveData values survive configuration
     * changes but are not shared with other screens.
     */
    lateinit var addressListingViewModel: FlexAddressListingVM
    /**
     * Scoped to the activity, so fragment-state and location-state values set here reach any other
     * observer in the same DeliveryActivity.
     */
    lateinit var deliveryStateViewModel: DeliveryStateVM
    lateinit var recentAddressViewModel: RecentAddressViewModel
    lateinit var deliveryActivity: DeliveryActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by DeliveryActivity; any other host fails this cast and
        // throws ClassCastException.
        deliveryActivity = context as DeliveryActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts a tagged performance event whose two attributes are filled in later, by onStart
        // for the first display and by updateCurrentLocationCard for the first interaction.
        PerfAnalyticsInteractor.trackTaggedEvent("Address Listing Screen", true,
                *arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction"))
        return inflater.inflate(R.layout.address_list_screen, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Closes the performance tracking for this screen each time it leaves the foreground.
        PerfAnalyticsInteractor.getInstance().trackUserAction("Address Listing Screen")
    }

    override fun onResume() {
        super.onResume()
        // Offline, no location lookup is started; the launch card gets a no-internet state, which
        // onLaunchCardChanged forwards to DeliveryStateVM.
        if (!AppCoreUtils.isNetworkAvailable()) {
            val launchLocationCardState = LaunchLocationCardState()
            launchLocationCardState.currentLocationState = UpdateState.LAUNCH_IN_APP_NOTIFICATION_NO_INTERNET
            addressListingViewModel.getLaunchCardLiveInfo().value = launchLocationCardState

            val previousLocationState = addressListingViewModel.getCurrentLocationCardLiveInfo().value
            // A location found earlier is cleared to null, so the observer only reshows the card
            // and leaves its text as it was; any other earlier state marks the card as
            // unavailable.
            if (previousLocationState != null &&
                    (previousLocationState.currentLocationState === LocationState.PLACE_ID_FOUND || previousLocationState.currentLocationState === LocationState.CURRENT_LOCATION_FOUND)) {
                addressListingViewModel.getCurrentLocationCardLiveInfo().value = null
            } else {
                setToCurrentLocationUnAvailable()
            }

            showLocationContainer()
        } else {
            val locationCardState = addressListingViewModel.getCurrentLocationCardLiveInfo().value
            // Online, a new lookup runs unless the card already holds a final state: a permission
            // refusal, a place ID or a found location. For example, LOCATION_SERVICES_NOT_ENABLED
            // or no value at all triggers a lookup with a spinner.
            if (locationCardState == null ||
                    locationCardState.currentLocationState !== LocationState.PERMISSION_NOT_ENABLED &&
                    locationCardState.currentLocationState !== LocationState.PLACE_ID_FOUND &&
                    locationCardState.currentLocationState !== LocationState.CURRENT_LOCATION_FOUND) {
                showProgress()
                addressListingViewModel.updateCurrentLocationCard(lifecycleActivity)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated, so recentAddressViewModel is already initialized; the result
        // arrives through the observer set in subscribeDeliveryViewModel.
        recentAddressViewModel.getRecentAddress()
        showBottomNavigation(false)
        setAccessibilityFocus()
        PerfAnalyticsInteractor.getInstance().addAttribute("Address Listing Screen", "firstMeaningfulDisplay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarAccessibilityFocus()
        // Views must be bound before subscribing, since the observers write to these fields as
        // soon as a LiveData holds a value.
        initViews(view)
        initializeVMs()
        subscribeDeliveryViewModel()
    }

    private fun subscribeDeliveryViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        addressListingViewModel.getCurrentLocationCardLiveInfo().observe(viewLifecycleOwner) { locationCardState -> this.onLocationCardChanged(locationCardState) }
        addressListingViewModel.getLaunchCardLiveInfo().observe(viewLifecycleOwner) { locationCardState -> this.onLaunchCardChanged(locationCardState) }
        // The recent-address LiveData is taken as non-null; a null here throws.
        recentAddressViewModel.getRecentAddressListInfo()!!.observe(viewLifecycleOwner) { addresses -> this.onRecentAddressesChanged(addresses) }
    }

    private fun onRecentAddressesChanged(customerAddresses: List<CustomerAddress>?) {
        // Every recent-address result ends the spinner, whether the list is empty or not.
        hideProgress()
        // The page-view label used here depends on whether recents exist, and trackAddAddressEvent
        // uses the same two page names by the same test.
        if (AppCoreUtils.isNotEmpty(customerAddresses)) {
            recentAddressContainer.visibility = View.VISIBLE
            addAddressDivider.visibility = View.VISIBLE
            setRecentAddressRecycler(customerAddresses)
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                    "Home Delivery > Delivery Address - Recents",
                    "Home Delivery > Address",
                    "Ordering > 2AD", "449")
        } else {
            addAddressDivider.visibility = View.GONE
            recentAddressContainer.visibility = View.GONE
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                    "Home Delivery > Delivery Address",
                    "Home Delivery > Address",
                    "Ordering > 2AD", "449")
        }
    }

    private fun onLaunchCardChanged(launchLocationCardState: LaunchLocationCardState?) {
        hideProgress()
        // A null state or a missing activity is ignored. Only LAUNCH_ADDRESS_ENTRY_SCREEN updates
        // the card text, but every non-null state is forwarded to the activity-scoped
        // DeliveryStateVM.
        if (launchLocationCardState != null && lifecycleActivity != null) {
            if (launchLocationCardState.currentLocationState === UpdateState.LAUNCH_ADDRESS_ENTRY_SCREEN) {
                setCurrentLocationInfo(DeliveryHelper
                        .getLocationCardInfo(launchLocationCardState.address))
            }
            deliveryStateViewModel.getLocationStateMutableLiveData().setValue(launchLocationCardState)
        }
    }

    private fun onLocationCardChanged(locationCardState: LocationCardState?) {
        // The spinner stays up until recent addresses have loaded too, so it is hidden by
        // whichever of the two results comes last.
        if (recentAddressViewModel.getRecentAddressListInfo()!!.value != null) {
            hideProgress()
        }
        showLocationContainer()
        if (locationCardState != null &&
                lifecycleActivity != null) {
            updateCurrentLocationCard(locationCardState)
        }
    }

    private fun updateCurrentLocationCard(locationCardState: LocationCardState) {
        // Marks the first meaningful interaction of the performance event started in onCreateView.
        PerfAnalyticsInteractor.getInstance().addAttribute("Address Listing Screen",
                "firstMeaningfulInteraction")

        when (locationCardState.currentLocationState) {
            // Only a found location fills in the address; PLACE_ID_FOUND and any other state leave
            // the card as it is.
            LocationState.CURRENT_LOCATION_FOUND -> setCurrentLocationInfo(DeliveryHelper
                    .getLocationCardInfo(locationCardState.address))
            LocationState.PERMISSION_NOT_ENABLED,
            LocationState.LOCATION_SERVICES_NOT_ENABLED -> setToCurrentLocationUnAvailable()
            LocationState.CURRENT_LOCATION_NOT_FOUND -> {
                setToCurrentLocationUnAvailable()
                // Removing the listener makes the card inert, so tapping it cannot start a new
                // lookup; in the two states above it keeps its listener and a tap retries through
                // launchCurrentLocationCard.
                currentLocationContainer.setOnClickListener(null)
            }
            else -> Unit
        }

    }

    /**
     * Used both for missing permission and services and when offline; it leaves the card visible
     * with only the header text.
     */
    private fun setToCurrentLocationUnAvailable() {
        mCurrentLocationCardHeader.text = getString(R.string.location_services_unavailable)
        mCurrentLocationAddressLine1.visibility = View.GONE
        mCurrentLocationAddressLine2.visibility = View.GONE
    }

    private fun setCurrentLocationInfo(currentLocationCardInfo: RecentLocationCardInfo) {
        // Both fields must be present or the card is left unchanged; countryInfo is only checked
        // here and is never shown.
        if (currentLocationCardInfo.addressInfo != null && currentLocationCardInfo.countryInfo != null) {
            mCurrentLocationAddressLine1.visibility = View.VISIBLE
            mCurrentLocationAddressLine2.visibility = View.VISIBLE
            mCurrentLocationCardHeader.text = getString(R.string.delivery_current_location)

            val addressFormatEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.address_format.enabled")
            val delimiter = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("ordering.delivery.address_format.delimiter") as String?

            var addressLine1: String? = currentLocationCardInfo.addressInfo
            var addressLine2: String? = null

            // The delimiter is a regular expression; the address is split into two lines at its first match
            if (addressFormatEnabled && delimiter != null && addressLine1 != null) {
                val split = addressLine1.split(delimiter.toRegex(), 2)

                addressLine1 = split[0].trim()
                addressLine2 = if (split.size > 1) split[1].trim() else null
            }

            mCurrentLocationAddressLine1.text = addressLine1
            mCurrentLocationAddressLine2.text = addressLine2

            // Spaces out the postal code so that screen readers read it digit by digit
            val postalCode = currentLocationCardInfo.postalCode.orEmpty()
            // The pattern matches at every position between characters and at both ends, so
            // "12345" becomes " 1 2 3 4 5 " and the trim gives "1 2 3 4 5".
            val spacedPostalCode = postalCode.replace("".toRegex(), " ").trim()

            // Only the spoken description changes; the visible text keeps the postal code as it
            // is.
            val addressLine1Description: String? = addressLine1?.replace(postalCode, spacedPostalCode)
            val addressLine2Description: String? = addressLine2?.replace(postalCode, spacedPostalCode)

            mCurrentLocationAddressLine1.contentDescription = addressLine1Description
            mCurrentLocationAddressLine2.contentDescription = addressLine2Description
        }
    }

    fun initializeVMs() {
        // FlexAddressListingVM is scoped to this fragment, while the other two come from the
        // activity and are shared with the rest of the delivery flow; lifecycleActivity must be
        // non-null here or the non-null assertion throws.
        addressListingViewModel = ViewModelProviders.of(this).get(FlexAddressListingVM::class.java)
        deliveryStateViewModel = ViewModelProviders.of(lifecycleActivity!!).get(DeliveryStateVM::class.java)
        recentAddressViewModel = ViewModelProviders.of(lifecycleActivity!!).get(RecentAddressViewModel::class.java)
    }

    private fun showLocationContainer(){
        currentLocationContainer.visibility = View.VISIBLE
    }

    private fun initViews(view: View) {
        mCurrentLocationCardHeader = view.findViewById(R.id.current_location_info_message)
        mCurrentLocationAddressLine1 = view.findViewById(R.id.current_location_address_info)
        mCurrentLocationAddressLine2 = view.findViewById(R.id.current_location_country_info)
        currentLocationContainer = view.findViewById(R.id.current_location_container)
        recentAddressContainer = view.findViewById(R.id.recent_address_container)
        addAddressButton = view.findViewById(R.id.address_list_add_address)
        recentAddressRecycler = view.findViewById(R.id.recent_address_recycler)
        addAddressDivider = view.findViewById(R.id.add_address_divider)
        mCalifornia = view.findViewById(R.id.california_notice)
        mPrivacy = view.findViewById(R.id.privacy_links)
        mAnd = view.findViewById(R.id.and)
        fulfillmentLegalDefault = view.findViewById(R.id.fulfillment_legal_default)
        mDisclaimerText = view.findViewById(R.id.disclaimer)
        mMarketDisclaimerText = view.findViewById(R.id.marketDisclaimer)


        // Under the California policy, the disclaimer's content description is built from the
        // message and both link texts, each followed by the link announcement, so a screen reader
        // reads it as one phrase.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            mPrivacy.visibility = View.VISIBLE
            mCalifornia.visibility = View.VISIBLE
            mAnd.visibility = View.VISIBLE
            mDisclaimerText.visibility = View.VISIBLE
            mCalifornia.setOnClickListener { onCaliforniaLinkClicked(it) }
            mPrivacy.setOnClickListener { onPrivacyLinkClicked(it) }
            val builder = StringBuilder()
            builder.append(getString(R.string.fulfillment_legal_default_message)
            ).append(getString(R.string.mcdonalds_privacy_statement)
            ).append(getString(R.string.accessibility_link_text)
            ).append(getString(R.string.and)
            ).append(getString(R.string.no_location_privacy_notice)
            ).append(getString(R.string.accessibility_link_text))
            mDisclaimerText.contentDescription = builder.toString()

        } else {
            mMarketDisclaimerText.visibility = View.VISIBLE
        }
        // Listeners are set on each view creation; updateCurrentLocationCard may later remove the
        // card's listener.
        currentLocationContainer.setOnClickListener { onCurrentLocationClicked(it) }
        addAddressButton.setOnClickListener { onAddAddressClicked(it) }
    }

    private fun trackAddAddressEvent() {
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        // An empty or not yet loaded recent list reports the plain address page, and a non-empty
        // list reports the Recents page, before the add-address event is sent.
        if (AppCoreUtils.isEmpty(recentAddressViewModel.getRecentAddressListInfo()!!.value)) {
            analyticsHelper.trackPageViewData("Home Delivery > Delivery Address", null)
        } else {
            analyticsHelper.trackPageViewData("Home Delivery > Delivery Address - Recents", null)
        }
        analyticsHelper.trackPageEventWithId("Add New Address",
                "Home Delivery", "Ordering > 2AD",
                "450")
    }

    /**
     * Same lookup as the online branch of onResume, but with no check of the card's current state.
     */
    fun fetchCurrentLocation() {
        showProgress()
        addressListingViewModel.updateCurrentLocationCard(lifecycleActivity)
    }

    fun setAccessibilityFocus() {
        // Focus goes to the add-address button when the toolbar back button is hidden, and
        // otherwise to the toolbar.
        if ((lifecycleActivity as McDBaseActivity).toolBarBackBtn.visibility != View.VISIBLE && lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus(addAddressButton)
        } else {
            setToolBarAccessibilityFocus()
        }
    }

    private fun onAddAddressClicked(view: View) {
        // Setting this activity-scoped state is how the activity is told to show the address entry
        // screen; this fragment does not navigate itself.
        deliveryStateViewModel.getDeliveryLiveFragmentState().value = FragmentState.ADDRESS_ENTRY_FRAGMENT
        trackAddAddressEvent()
    }

    private fun onCurrentLocationClicked(view: View) {
        // The spinner is hidden again when the location card or launch card LiveData next changes.
        showProgress()
        addressListingViewModel.launchCurrentLocationCard(lifecycleActivity)
    }

    private fun onPrivacyLinkClicked(view: View) {
        openPrivacyPolicyLink()
    }

    private fun onCaliforniaLinkClicked(view: View) {
        openCaliforniaPrivacyNotice()
    }

    fun openCaliforniaPrivacyNotice() {
        // Nothing happens once the activity is no longer alive.
        if (isActivityAlive()) {
            val fragment = McDWebFragment.newInstance(AppConfigurationManager.getConfiguration()
                    .getStringForKey("urls.california_notice_loyalty"), true, false,true)
            // The California notice is swapped in through the host DeliveryActivity, while
            // openPrivacyPolicyLink uses the fragment's own replaceFragment with the core app's
            // animations.
            deliveryActivity.replaceFragment(fragment, "TERMS_FRAGMENT",
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    fun openPrivacyPolicyLink() {
        if (isActivityAlive()) {
            // The URL is read from app configuration on each click.
            val fragment = McDWebFragment.newInstance(AppConfigurationManager.getConfiguration()
                    .getStringForKey("urls.privacy_policy"), true, false,true)
            replaceFragment(fragment, "PRIVACY_FRAGMENT",
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
        }
    }

    /**
     * Sets up the recent address list.
     *
     * @param customerAddressList List of recent address objects.
     */
    private fun setRecentAddressRecycler(customerAddressList: List<CustomerAddress>?) {
        // A new adapter is built on every update, so the list always shows the latest result in
        // full.
        if (customerAddressList != null) {
            // Nested scrolling is off so the list scrolls with its parent layout instead of on its
            // own.
            recentAddressRecycler.isNestedScrollingEnabled = false
            recentAddressRecycler.layoutManager = LinearLayoutManager(context)
            recentAddressRecycler.itemAnimator = DefaultItemAnimator()
            recentAddressRecycler.adapter = FlexRecentAddressListAdapter(customerAddressList, this)
            // The decoration is added only once, since this method runs on every list update and
            // each added decoration would add its spacing again.
            if (recentAddressRecycler.itemDecorationCount == 0) {
                recentAddressRecycler.addItemDecoration(RecentAddressItemDecoration(context))
            }
        }
    }

    /**
     * Called by FlexRecentAddressListAdapter on a tap; the spinner stays up while the shared view
     * model handles the chosen address.
     */
    override fun onAddressSelected(customerAddress: CustomerAddress) {
        if (customerAddress != null) {
            showProgress()
            recentAddressViewModel.handleRecentAddressClick(customerAddress,
                    lifecycleActivity)
        }

    }
}
