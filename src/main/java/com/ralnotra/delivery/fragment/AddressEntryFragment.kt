/*
 * Drives an address entry screen where a street field, a suite field, a suggestion list and a
 * Continue button work against three activity-scoped view models. Suggestions arrive through
 * AddressEntryViewModel LiveData and are shown in a RecyclerView. A tapped suggestion, the current
 * location card in DeliveryVM, or persisted fulfillment data becomes selectedPlace, which Continue
 * needs. Continue then either posts a nothing-found location state, finishes the activity in the
 * one-app flow, or asks the view model for place details. The firstLoad flag makes the next list
 * update after a selection keep the list hidden and leave Continue enabled.
 */
package com.ralnotra.delivery.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.delivery.R
import com.ralnotra.delivery.activity.DeliveryActivity
import com.ralnotra.delivery.adapter.AddressListAdapter
import com.ralnotra.delivery.databinding.FragmentAddressEntryBinding
import com.ralnotra.delivery.enums.DeliveryBreadCrumbMessageType
import com.ralnotra.delivery.enums.UpdateState
import com.ralnotra.delivery.model.LaunchLocationCardState
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.util.AddressInputFilter
import com.ralnotra.delivery.util.DeliveryAnalyticsUtil
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.delivery.util.DeliveryScrollListener
import com.ralnotra.delivery.viewmodel.AddressEntryViewModel
import com.ralnotra.delivery.viewmodel.DeliveryStateVM
import com.ralnotra.delivery.viewmodel.DeliveryVM
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * This fragment will handle Address input by user
 */
class AddressEntryFragment : McDBaseFragment(), AddressListAdapter.AddressListAdapterListener {
    /**
     * Assigned in onCreateView; every listener and observer below reads it, so they must only run
     * while the view exists.
     */
    private lateinit var binding: FragmentAddressEntryBinding
    /**
     * Set in onAttach by a cast, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    private lateinit var deliveryActivity: DeliveryActivity
    private lateinit var addressEntryViewModel: AddressEntryViewModel
    private lateinit var deliveryStateVM: DeliveryStateVM
    private lateinit var deliveryVM: DeliveryVM
    /**
     * Filled by a suggestion tap, the current location card or the persisted address;
     * handleContinueClick dereferences it with !!, so it relies on onContinueClick's null check.
     */
    private var selectedPlace: McPlace? = null
    private lateinit var addressListAdapter: AddressListAdapter
    /**
     * Starts true so the first list update, including the current value LiveData delivers on
     * observe, neither opens the list nor disables Continue.
     */
    private var firstLoad: Boolean = true
    /**
     * Last list received; the focus listener uses it only to decide whether to move the caret.
     */
    private var placeList: List<McPlace>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        deliveryActivity = context as DeliveryActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Starts a tagged perf event with two attributes; onStart adds the first and onResume adds
        // the second.
        PerfAnalyticsInteractor.trackTaggedEvent("Address Entry Screen",
                true,
                *arrayOf("firstMeaningfulDisplay",
                        "firstMeaningfulInteraction"))
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_entry, container, false)
        // Applies to the whole activity window, so the layout is not resized when the keyboard
        // opens; nothing here restores the previous mode.
        lifecycleActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressEntryViewModel = ViewModelProviders.of(lifecycleActivity).get(AddressEntryViewModel::class.java)
        deliveryStateVM = ViewModelProviders.of(lifecycleActivity).get(DeliveryStateVM::class.java)
        deliveryVM = ViewModelProviders.of(lifecycleActivity).get(DeliveryVM::class.java)
        val inputFilters = DeliveryHelper.addressFormatRule
        val maxLength = DeliveryHelper.addressMaxLength
        // The suite field gets a length cap plus the format filter, while the street field gets
        // only the format filter, so this code does not cap street length.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength),
                AddressInputFilter(inputFilters))
        binding.addressSuiteText.filters = filters
        binding.addressStreetText.filters =
                arrayOf<InputFilter>(AddressInputFilter(inputFilters))
        // Either the privacy links, notice and disclaimer are shown, or only the market
        // disclaimer.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            binding.legalLayout.privacyLinks.visibility = View.VISIBLE
            binding.legalLayout.and.visibility = View.VISIBLE
            binding.legalLayout.californiaNotice.visibility = View.VISIBLE
            binding.legalLayout.disclaimer.visibility = View.VISIBLE
            // Builds one spoken description so a screen reader reads the disclaimer text and both
            // links, each with the link suffix, as one item.
            binding.legalLayout.disclaimer.contentDescription = getString(R.string.fulfillment_legal_default_message)+"${getString(R.string.mcdonalds_privacy_statement)}${getString(R.string.accessibility_link_text)}" + getString(R.string.and)+getString(R.string.no_location_privacy_notice)+getString(R.string.accessibility_link_text)
        } else {
            binding.legalLayout.marketDisclaimer.visibility = View.VISIBLE
        }
        binding.setAddressEntryVM(addressEntryViewModel)
        val addressEntryClickHandlers = AddressEntryClickHandlers()
        binding.setCallbacks(addressEntryClickHandlers)

        // The adapter is given addressEntryViewModel.placeList, not the list the LiveData
        // delivers; handlePlaceList only calls notifyDataSetChanged, so the rows shown come from
        // whatever that list holds.
        addressListAdapter = AddressListAdapter(context, R.layout.place_item, addressEntryViewModel.placeList, this)
        binding.listView.setHasFixedSize(true)
        // The suite cross starts hidden; the observer registered later in listenToObserver
        // receives this value.
        addressEntryViewModel.crossVisibilitySuiteMutableLiveData.value = false

        //If current location data is present
        if (deliveryVM.updatedCurrentLocationCard != null) {
            initializeCurrentLocData()
        } else if (deliveryVM.toRepopulateAddressEntry() && addressEntryViewModel.persistedDeliveryNewFulfillmentData != null) {
            initializeWithPreviousAddress()
            deliveryVM.setToRepopulateAddressEntry(false)
        } else {
            addressEntryViewModel.crossVisibilityStreetMutableLiveData.value = false
            enableDisableContinueBtn(false)
        }
        // Street field takes focus and keyboard on every path, even after a prefill.
        AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(deliveryActivity, binding.addressStreetText)
        val layoutManager = LinearLayoutManager(lifecycleActivity.applicationContext)
        binding.listView.layoutManager = layoutManager
        binding.listView.itemAnimator = DefaultItemAnimator()
        binding.listView.adapter = addressListAdapter
        //Keyboard will be hidden when user starts scroll down
        binding.listView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical scroll, up or down, hides the keyboard.
                if (dy != 0) {
                    AppCoreUtilsExtended.hideKeyboard(deliveryActivity)
                }
            }
        })
        //Keyboard will be hidden when user clicks out of edit text
        binding.listView.addOnItemTouchListener(DeliveryScrollListener(context, binding.listView) { this.hideKeyboard() })

        // Only the street field has a focus listener; the suite field's focus changes do not
        // toggle the list.
        binding.addressStreetText.onFocusChangeListener = focusChangeListener
        setOnKeyDoneListener(binding.addressStreetText)
        setOnKeyDoneListener(binding.addressSuiteText)
        // The warning does not block the screen; onContinueClick checks the network again before
        // acting.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
        // Observers are registered after the prefill, so values set above are delivered to them on
        // registration.
        listenToObserver()
    }

    override fun onStart() {
        super.onStart()
        // onstart, register accessibility focus
        setAccessibilityFocus()
        PerfAnalyticsInteractor.getInstance().addAttribute("Address Entry Screen", "firstMeaningfulDisplay")
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Home Delivery > Address Entry", "Home Delivery > Address",
                "Ordering > 2AD", "451")
    }

    override fun onResume() {
        super.onResume()
        PerfAnalyticsInteractor.getInstance().addAttribute("Address Entry Screen", "firstMeaningfulInteraction")
        // Reapplies the keyboard state for whichever field kept focus across the pause.
        handleKeyboardScenarios()
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Address Entry Screen")
    }

    /**
     * Losing focus hides the list and shows the suite field again; gaining focus moves the caret
     * to the end only when the text has at least 3 characters and the last list was non-empty. For
     * example, "12 Ma" (length 5) puts the caret at 5.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        val length: Int = binding.addressStreetText.text.length
        if (!hasFocus) {
            showAddressList(false)
        } else {
            if (length > 2 && placeList != null && placeList!!.size > 0) {
                binding.addressStreetText.setSelection(length)
            }
        }
    }

    /**
     * A null place is ignored.
     */
    override fun onAddressSelected(mcPlace: McPlace?) {
        mcPlace?.apply {
            // Set before the text change so the next list update keeps the list hidden and does
            // not disable Continue.
            firstLoad = true
            this@AddressEntryFragment.selectedPlace = this
            addressEntryViewModel.getSelectedPlace().value = this
            binding.addressStreetText.setText(this.fullText)
            binding.addressStreetText.clearFocus()
            // Moves focus and keyboard to the suite field, the next input after choosing an
            // address.
            AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(deliveryActivity, binding.addressSuiteText)
            enableDisableContinueBtn(true)
        }
    }

    /**
     * Does nothing once the activity is no longer alive; the URL comes from the
     * "urls.privacy_policy" configuration key.
     */
    fun openPrivacyPolicyLink() {
        if(isActivityAlive()) {
            val fragment = McDWebFragment.newInstance(AppConfigurationManager
                    .getConfiguration().getStringForKey("urls.privacy_policy"),
                    true, false, true)
            addFragment(fragment, deliveryActivity.getFragmentContainerId(), "PRIVACY_FRAGMENT", com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                    com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                    com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
        }
    }

    fun openCaliforniaPrivacyNotice() {
        if(isActivityAlive()) {
            // Same guard as the privacy link, but the page is shown through the activity's
            // replaceFragment instead of addFragment.
            val fragment = McDWebFragment.newInstance(AppConfigurationManager.getConfiguration().getStringForKey("urls.california_notice_loyalty"), true, false, true)
            deliveryActivity.replaceFragment(fragment, "TERMS_FRAGMENT", R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    fun setAccessibilityFocus() {
        // The no-argument Handler posts on the current thread's looper; the reset runs 1000 ms
        // later and is not cancelled if the fragment stops first.
        Handler().postDelayed({ resetAccessibilityFocus() }, 1000)
        val inActivity = lifecycleActivity
        if (inActivity is McDBaseActivity) {
            val activity = inActivity
            // Accessibility focus moves to the street container only when the toolbar back button
            // is not visible.
            if (activity.toolBarBackBtn.visibility != View.VISIBLE) {
                activity.requestAccessibiltiyFocus(binding.addressStreet)
            }
        }
    }

    /**
     * The suite cross shows exactly when the suite has text; an empty street leaves the cross,
     * list and Continue state unchanged.
     */
    fun handleOnEtaFeeFragmentBackPress() {
        val addressLine = binding.addressStreetText.text.toString()
        AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(deliveryActivity, binding.addressStreetText)
        addressEntryViewModel.crossVisibilitySuiteMutableLiveData.value = AppCoreUtils.isNotEmpty(binding.addressSuiteText.text.toString())
        if (AppCoreUtils.isNotEmpty(addressLine)) {
            addressEntryViewModel.crossVisibilityStreetMutableLiveData.value = true
            showAddressList(false)
            enableDisableContinueBtn(true)
        }
    }

    /**
     * Sets the keyboard state depending on which input field has focus.
     */
    private fun handleKeyboardScenarios() {
        // At most one field can be focused, so these three checks yield a visible keyboard for
        // either field and a hidden one otherwise, always with ADJUST_NOTHING.
        if (binding.addressStreetText.isFocused) {
            AppCoreUtilsExtended.setKeyboardSoftInputState(lifecycleActivity, WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        if (binding.addressSuiteText.isFocused) {
            AppCoreUtilsExtended.setKeyboardSoftInputState(lifecycleActivity, WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        if (!binding.addressStreetText.isFocused && !binding.addressSuiteText.isFocused) {
            AppCoreUtilsExtended.setKeyboardSoftInputState(lifecycleActivity, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    /**
     * Both `!!` on updatedCurrentLocationCard rely on onViewCreated calling this only when that
     * card is non-null.
     */
    private fun initializeCurrentLocData() {
        addressEntryViewModel.crossVisibilityStreetMutableLiveData.value = true
        showHideCrossBtn(true, binding.addressStreetIcon)
        val locationCardInfoModel = DeliveryHelper.getLocationCardInfo(deliveryVM.updatedCurrentLocationCard!!.address)
        val fullText = locationCardInfoModel.addressInfo
        val mcPlace = McPlace()
        mcPlace.fullText = fullText
        mcPlace.placeId = deliveryVM.updatedCurrentLocationCard!!.placeID
        val delimiter = AppConfigurationManager.getConfiguration().getValueForKey("ordering.delivery.address_format.delimiter") as String?
        var addressLines: Array<String>? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        if (delimiter != null && fullText != null) {
            // The configured delimiter is used as a regular expression and split at most once.
            // With delimiter "," the text "12 Main St, Springfield, IL" gives primary "12 Main St"
            // and secondary "Springfield, IL".
            addressLines = fullText.split(delimiter.toRegex(), limit = 2).toTypedArray()
            // If the delimiter is absent the split has one element and both texts stay null.
            if (addressLines.size >= 2) {
                // This trim drops spaces and all control characters at both ends.
                primaryText = addressLines[0].trim { it <= ' ' }
                secondaryText = addressLines[1].trim { it <= ' ' }
            }
        }
        mcPlace.primaryText = primaryText
        mcPlace.secondaryText = secondaryText
        selectedPlace = mcPlace
        addressEntryViewModel.getSelectedPlace().value = selectedPlace
        binding.addressStreetText.setText(fullText)
        enableDisableContinueBtn(true)
        showAddressList(false)
    }

    /*
       Fills the screen with the previously saved delivery address.
   */
    private fun initializeWithPreviousAddress() {
        addressEntryViewModel.crossVisibilityStreetMutableLiveData.value = true
        showHideCrossBtn(true, binding.addressStreetIcon)
        // Non-null here because onViewCreated only calls this after checking
        // persistedDeliveryNewFulfillmentData.
        val selectedAddress = addressEntryViewModel.persistedDeliveryNewFulfillmentData!!
        // Null address and suite become empty strings, so setText and the isNotEmpty check below
        // never see null.
        val address = if (selectedAddress.address != null) selectedAddress.address!! else ""
        var aptSuite = ""
        if (selectedAddress.aptSuite != null) {
            aptSuite = selectedAddress.aptSuite!!
        }
        val place = McPlace()
        place.fullText = address
        place.appSuiteText = aptSuite
        place.placeId = selectedAddress.placeId
        place.primaryText = selectedAddress.addressLineOne
        place.secondaryText = selectedAddress.addressLineTwo
        selectedPlace = place
        addressEntryViewModel.getSelectedPlace().value = selectedPlace
        // The suite cross and text are set only for a non-empty suite, so an empty saved suite
        // leaves the field as onViewCreated set it.
        if (AppCoreUtils.isNotEmpty(aptSuite)) {
            addressEntryViewModel.crossVisibilitySuiteMutableLiveData.value = true
            binding.addressSuiteText.setText(aptSuite)
        }
        binding.addressStreetText.setText(address)
        enableDisableContinueBtn(true)
        showAddressList(false)
    }

    private fun listenToObserver() {
        // Bound to the view lifecycle, so observers are dropped when the view is destroyed and
        // re-added on the next onViewCreated.
        addressEntryViewModel.listMutableLiveData.observe(viewLifecycleOwner, Observer { mcPlaceList: List<McPlace>? -> handlePlaceList(mcPlaceList) })
        addressEntryViewModel.crossVisibilitySuiteMutableLiveData.observe(viewLifecycleOwner, Observer { enableOrHideCross: Boolean -> showHideCrossBtn(enableOrHideCross, binding.addressSuiteIcon) })
        addressEntryViewModel.crossVisibilityStreetMutableLiveData.observe(viewLifecycleOwner, Observer { enableOrHideCross: Boolean -> this.enableOrHideCross(enableOrHideCross) })
        // Any value pushed to address overwrites whatever the user typed in the street field.
        addressEntryViewModel.address.observe(viewLifecycleOwner, Observer { address: String? -> binding.addressStreetText.setText(address) })
    }

    private fun enableOrHideCross(isEnable: Boolean) {
        showHideCrossBtn(isEnable, binding.addressStreetIcon)
    }

    private fun handlePlaceList(mcPlaceList: List<McPlace>?) {
        notifyAddressDataChange(mcPlaceList)
        // After the first load, every list update disables Continue until a place is chosen again.
        if (!firstLoad) {
            enableDisableContinueBtn(false)
        }
        // The list opens only for a non-empty list, after the first load, with at least 3 street
        // characters; every other case hides it.
        if (mcPlaceList != null && mcPlaceList.isNotEmpty() && !firstLoad && checkAddressStreetMinLengthLimit()) {
            showAddressList(true)
        } else {
            // Consuming the flag here means exactly one update is skipped after each selection or
            // start.
            firstLoad = false
            showAddressList(false)
        }
    }

    private fun notifyAddressDataChange(mcPlaceList: List<McPlace>?) {
        placeList = mcPlaceList
        // A null or empty list skips the notify; handlePlaceList hides the list in that case
        // anyway.
        if (mcPlaceList != null && mcPlaceList.isNotEmpty()) {
            addressListAdapter.notifyDataSetChanged()
        }
    }

    private fun checkAddressStreetMinLengthLimit(): Boolean {
        val addressStreet = binding.addressStreetText.text.toString()
        // "12 " counts as 3 characters and passes; spaces are not trimmed.
        return AppCoreUtils.isNotEmpty(addressStreet) && addressStreet.length > 2
    }

    private fun showAddressList(status: Boolean) {
        val listVisibility = if (status) View.VISIBLE else View.GONE
        binding.listView.visibility = listVisibility
        // The suggestion list and the suite field are never visible at the same time.
        binding.addressSuite.visibility = if (status) View.GONE else View.VISIBLE
    }

    private fun enableDisableContinueBtn(status: Boolean) {
        // Rebuilt on every call from the current button text so the spoken label stays in sync.
        binding.btnContinue.contentDescription = binding.btnContinue.text.toString() + " " + getString(R.string.acs_button)
        if (status) {
            AppCoreUtils.enableButton(binding.btnContinue)
        } else {
            AppCoreUtils.disableButton(binding.btnContinue)
            // Text colour is forced to black after disabling, overriding whatever disableButton
            // applied.
            binding.btnContinue.setTextColor(resources.getColor(R.color.mcd_black))
        }
    }

    private fun showHideCrossBtn(status: Boolean, cross: AppCompatImageView) {
        cross.visibility = if (status) View.VISIBLE else View.GONE
    }

    private fun setOnKeyDoneListener(editText: EditText) {
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        editText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                // With accessibility on, Done in the suite field moves focus to Continue instead
                // of clearing focus at once.
                if (AccessibilityUtil.isAccessibilitySettingsEnabled() && editText.id == binding.addressSuiteText.id) {
                    setFocusOnView(binding.addressSuiteText)
                } else {
                    editText.clearFocus()
                }
            }
            false
        }
    }

    fun setFocusOnView(clearFocus: View) {
        // Clears accessibility focus from the whole layout before requesting it on Continue, then
        // clears input focus from the given view 1000 ms later.
        binding.addressEntryLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
        deliveryActivity.requestAccessibiltiyFocus(binding.btnContinue)
        Handler().postDelayed({ clearFocus.clearFocus() }, 1000)
    }

    private fun hideKeyboard() {
        AppCoreUtilsExtended.hideKeyboard(deliveryActivity)
    }

    /**
     * Bound to the layout through setCallbacks; its methods are called from the layout.
     */
    inner class AddressEntryClickHandlers {

        fun handleContinueClick(placeID: String) {
            // Shows an activity indicator with no message, then asks the view model for details of
            // the given place id.
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "", false)
            addressEntryViewModel.getPlaceDetailsById(placeID)
            val aptSuite = binding.addressSuiteText.text.toString()
            // Suite text is kept untrimmed when it has any non-blank character; whitespace-only
            // becomes an empty string.
            selectedPlace!!.appSuiteText = if (aptSuite.trim { it <= ' ' }.isNotEmpty()) aptSuite else ""
            addressEntryViewModel.getSelectedPlace().value = selectedPlace
        }

        fun onCaliforniaLinkClick() {
            openCaliforniaPrivacyNotice()
        }

        fun onPrivacyLinkClick() {
            openPrivacyPolicyLink()
        }

        fun onLayoutClick() {
            hideKeyboard()
            binding.addressStreetText.clearFocus()
            binding.addressSuiteText.clearFocus()
        }

        fun onCrossClick(v: View) {
            // Clearing the street also disables Continue; clearing the suite leaves it enabled.
            if (v.id == binding.addressStreetIcon.id) {
                binding.addressStreetText.setText("")
                enableDisableContinueBtn(false)
            } else if (v.id == binding.addressSuiteIcon.id) {
                binding.addressSuiteText.setText("")
            }
        }

        fun onContinueClick(v: View) {
            // Clicks on a disabled button are ignored.
            if (v.isEnabled) {
                if (!AppCoreUtils.isNetworkAvailable()) {
                    showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
                    return
                }
                // A missing place or place id posts the nothing-found location state instead of
                // fetching details.
                if (selectedPlace == null || selectedPlace!!.placeId == null) {
                    DeliveryAnalyticsUtil.captureAddressListingBreadCrumbInfo(
                            "fetchPlaceID", DeliveryBreadCrumbMessageType.SHOW_OUTSIDE_MCDELIVERY_DIALOG, null)
                    // Show the outside-delivery-area screen
                    val locationCardState = LaunchLocationCardState()
                    locationCardState.setCurrentLocationState(UpdateState.LAUNCH_IN_APP_NOTHING_FOUND)
                    deliveryStateVM.getLocationStateMutableLiveData().value = locationCardState
                } else {
                    /* In the one-app flow, selecting the already saved address closes the screen */
                    if (deliveryVM.getChangeAddressRequestCode() != 7008 && handleForOneAppFlow()) return
                    handleContinueClick(selectedPlace!!.placeId)
                }

                // Sent after either branch, but not when the network check or the one-app finish
                // returns early.
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Address Entered - Continue", "Home Delivery", "Ordering > 2AD", "452")
            }
        }

        fun handleForOneAppFlow(): Boolean {
            // Returns true and finishes the activity only when the feature is enabled, saved data
            // exists and its placeId equals the selected one.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
                addressEntryViewModel.persistedDeliveryNewFulfillmentData?.let {
                    if (selectedPlace!!.placeId == it.placeId) {
                        lifecycleActivity.finish()
                        return true
                    }
                }
            }
            return false
        }
    }
}
