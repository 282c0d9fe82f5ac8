package com.ralnotra.oneappdelivery.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.UpdateState
import com.ralnotra.delivery.model.LaunchLocationCardState
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment
import com.ralnotra.oneappdelivery.fragment.FlexAddressListingFragment
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.FlexAddressEntryViewModel
import com.ralnotra.oneappdelivery.viewmodel.FlexDeliveryStateVM
import com.ralnotra.oneappdelivery.viewmodel.FlexDeliveryVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Host of the flex delivery address flow (saved/recent addresses and address entry). The shared
 * FlexDeliveryStateVM says which screen shows; the screen to start with comes with the intent.
 * A place picked in address entry is completed from its location (reverse geocoding), its
 * delivery options (ETA and fee) are fetched, and with an estimate the fulfillment data is kept
 * and the address saved on the customer's account; the delivery partner's data-consent terms are
 * then checked before the flow returns to the screen that opened it.
 */
class FlexUberAddressActivity : McDBaseActivity() {

    var isCloseIconShown = false
    private lateinit var deliveryVM: FlexDeliveryVM
    private lateinit var deliveryStateVM: FlexDeliveryStateVM
    private lateinit var addressEntryViewModel: FlexAddressEntryViewModel

    override fun getContentPageLayoutId(): Int = R.layout.activity_delivery

    override fun getFragmentContainerId(): Int = R.id.delivery_fragment_container

    override fun getNavigationActivity(): String = "UBER_ADDRESS_ENTRY"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.info("Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomNavigation(false)
        deliveryVM = ViewModelProviders.of(this).get(FlexDeliveryVM::class.java)
        deliveryStateVM = ViewModelProviders.of(this).get(FlexDeliveryStateVM::class.java)
        addressEntryViewModel = ViewModelProviders.of(this).get(FlexAddressEntryViewModel::class.java)
        deliveryVM.updateIntentArguments(intent)

        deliveryStateVM.getDeliveryLiveFragmentState()!!.observe(this, Observer { state -> showScreen(state) })
        deliveryStateVM.getLocationStateMutableLiveData()!!.observe(this, Observer { state -> onLocationState(state) })
        addressEntryViewModel.placeLocation.observe(this, Observer { location -> onPlaceLocation(location) })
        addressEntryViewModel.getOneAppEtaFeeLive().observe(this, Observer { etaFee -> onEtaFee(etaFee) })
        addressEntryViewModel.getOneAppEtaFeeExceptionLive().observe(this, Observer {
            dismissLoader()
            showErrorNotification(R.string.error_generic, false, true, AlertType.ERROR)
        })
        if (savedInstanceState == null) {
            deliveryStateVM.getDeliveryLiveFragmentState()!!.value = deliveryVM.getFragmentState()
        }
    }

    /**
     * The first screen follows the intent. Later the listing marks address entry when the customer
     * asks for it; it marks it also while it builds its views (for its toolbar icon), so only a
     * mark from the running listing opens address entry.
     */
    private fun showScreen(state: FragmentState?) {
        val shown = supportFragmentManager.findFragmentById(R.id.delivery_fragment_container)
        val fragment: Fragment = when {
            shown == null -> if (state == FragmentState.ADDRESS_ENTRY_FRAGMENT) FlexAddressEntryFragment() else FlexAddressListingFragment()
            state == FragmentState.ADDRESS_ENTRY_FRAGMENT && shown is FlexAddressListingFragment && shown.isResumed -> FlexAddressEntryFragment()
            else -> return
        }
        replaceFragment(fragment, state?.name, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The listing screen's current-location card: a found location opens address entry with it.
     */
    private fun onLocationState(state: LaunchLocationCardState?) {
        dismissLoader()
        when (state?.currentLocationState) {
            UpdateState.LAUNCH_ADDRESS_ENTRY_SCREEN -> {
                deliveryVM.setCurrentLocationCard(state)
                replaceFragment(FlexAddressEntryFragment(), FragmentState.ADDRESS_ENTRY_FRAGMENT.name, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            }
            UpdateState.LAUNCH_IN_APP_NOTIFICATION_NO_INTERNET -> showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
            else -> McDLog.debug("FlexUberAddressActivity", "location state " + state?.currentLocationState)
        }
    }

    private fun onPlaceLocation(location: Location?) {
        if (location == null) {
            dismissLoader()
            showErrorNotification(R.string.error_generic, false, true, AlertType.ERROR)
            return
        }
        AppDialogUtilsExtended.startActivitySpinnerIndicator(this, "", true)
        addressEntryViewModel.fetchAddressFromLocation(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FlexUberAddressLocationObserver(this, location))
    }

    /**
     * An estimate for the place keeps the fulfillment data and saves the address; a place the
     * partner does not deliver to (empty estimate) is reported.
     */
    private fun onEtaFee(etaFee: OneAppEtaFee?) {
        val place = addressEntryViewModel.getMutablePlace().value
        if (etaFee == null || place == null || !DeliveryHelper.validateOneAppEtaFeeDataModel(etaFee)) {
            dismissLoader()
            showErrorNotification(R.string.delivery_change_address, false, true, AlertType.ERROR)
            return
        }
        deliveryStateVM.persistOneAppDeliveryFulfillmentData(etaFee, place)
        addressEntryViewModel.saveAddress(this, FlexUberAddressHashMapObserver(this))
    }

    /**
     * After the address is saved: where the market asks for the partner's data consent, its terms
     * are checked (policy type 5 for the first partner, 6 for the second); else the flow ends.
     */
    private fun onAddressSaved() {
        if (OneAppDeliveryHelper.ifConsentEnableMarket) {
            val doorPartner = OneAppDeliveryHelper.dSPID.equals("doordash", ignoreCase = true)
            if (if (doorPartner) OneAppDeliveryHelper.isDoordashEnabled else OneAppDeliveryHelper.isUbereatsEnabled) {
                AppDialogUtilsExtended.startActivitySpinnerIndicator(this, "", true)
                val type = if (doorPartner) 6 else 5
                TermsAndConditionsValidator(FlexUberAddressTermsObserver(this)).checkForTermsAndConditionsSequence(type.toString(), type)
                return
            }
        }
        leave()
    }

    private fun onTermsAvailable(available: Boolean) {
        if (available) {
            DataSourceHelper.getOrderModuleInteractor().launch("DATA_CONSENT", Intent(), this, DATA_CONSENT_REQUEST_CODE, true)
            return
        }
        leave()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DATA_CONSENT_REQUEST_CODE) {
            leave()
        }
    }

    /**
     * The home screen opened the flow: the order screen follows; else the caller gets the result.
     */
    private fun leave() {
        if (deliveryVM.isNavigatedFromHomeScreen()) {
            launchOrderActivity(true, true, AppCoreConstants.AnimationType.NONE)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    private fun dismissLoader() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    companion object {
        private const val DATA_CONSENT_REQUEST_CODE = 4721

        @JvmStatic
        fun dismissLoader(activity: FlexUberAddressActivity?) {
            activity?.dismissLoader()
        }

        @JvmStatic
        fun onRequestFinished(activity: FlexUberAddressActivity?) {
            activity?.onAddressSaved()
        }

        @JvmStatic
        fun viewModel(activity: FlexUberAddressActivity?): FlexAddressEntryViewModel = activity!!.addressEntryViewModel

        /** The chosen place is complete: its delivery options are fetched for its location. */
        @JvmStatic
        fun resolveAddress(activity: FlexUberAddressActivity?, location: Location?) {
            if (activity != null && location != null) {
                activity.addressEntryViewModel.getEtaFee(DeliveryHelper.externalVendorId, location)
            }
        }

        @JvmStatic
        fun setTermsAvailable(activity: FlexUberAddressActivity?, available: Boolean) {
            activity?.onTermsAvailable(available)
        }
    }
}
