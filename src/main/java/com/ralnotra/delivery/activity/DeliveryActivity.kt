package com.ralnotra.delivery.activity

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.delivery.R
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.delivery.enums.LaunchScreen
import com.ralnotra.delivery.enums.RecentAddressState
import com.ralnotra.delivery.fragment.AddressEntryFragment
import com.ralnotra.delivery.fragment.AddressListingFragment
import com.ralnotra.delivery.fragment.DealsNotAvailableFragment
import com.ralnotra.delivery.fragment.DownloadUberEatsFragment
import com.ralnotra.delivery.fragment.EtaFeeFragment
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.model.OneAppEtaFee
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.delivery.viewmodel.AddressEntryViewModel
import com.ralnotra.delivery.viewmodel.DeliveryStateVM
import com.ralnotra.delivery.viewmodel.DeliveryVM
import com.ralnotra.delivery.viewmodel.RecentAddressViewModel
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Host of the delivery flow (address list, address entry, ETA and fee, and the two "not
 * available" screens). The shared DeliveryStateVM says which screen shows and where the flow
 * returns to; the screen to start with comes with the intent (DeliveryModuleImplementation).
 */
class DeliveryActivity : McDBaseActivity() {

    private lateinit var deliveryVM: DeliveryVM
    private lateinit var deliveryStateVM: DeliveryStateVM
    private lateinit var addressEntryViewModel: AddressEntryViewModel
    private lateinit var recentAddressViewModel: RecentAddressViewModel

    override fun getContentPageLayoutId(): Int = R.layout.activity_delivery

    override fun getFragmentContainerId(): Int = R.id.delivery_fragment_container

    override fun getNavigationActivity(): String = "DELIVERY"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.info("Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomNavigation(false)
        deliveryVM = ViewModelProviders.of(this).get(DeliveryVM::class.java)
        deliveryStateVM = ViewModelProviders.of(this).get(DeliveryStateVM::class.java)
        addressEntryViewModel = ViewModelProviders.of(this).get(AddressEntryViewModel::class.java)
        recentAddressViewModel = ViewModelProviders.of(this).get(RecentAddressViewModel::class.java)
        deliveryVM.updateIntentArguments(intent)

        deliveryStateVM.getDeliveryLiveFragmentState().observe(this, Observer { state -> showScreen(state) })
        deliveryStateVM.getDeliveryLiveLaunchScreen().observe(this, Observer { screen -> leaveTo(screen) })
        // The download page's OK: the partner's app isn't installed, so the store's page of it opens.
        deliveryStateVM.deliveryPartnerAppAvailable.observe(this, Observer { available ->
            if (available == false) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + DeliveryHelper.deliveryPartnerPlayStorePackageName)))
            }
        })
        // Once the chosen place's location is known, its address completes the place and the
        // delivery estimate for it is fetched.
        addressEntryViewModel.placeLocation.observe(this, Observer { location ->
            LocationUtil.getAddressFromLocation(location, this, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeliveryActivityAddressObserver(this, location))
        })
        // The estimate for the chosen place: a place the partner delivers to is saved on the
        // account and the ETA and fee screen follows; any other is outside the delivery area.
        addressEntryViewModel.etaFeeLive.observe(this, Observer { etaFee -> onEstimate(etaFee != null && DeliveryHelper.validateEtaFeeDataModel(etaFee)) })
        addressEntryViewModel.getOneAppEtaFeeLive().observe(this, Observer { etaFee -> onEstimate(etaFee != null && DeliveryHelper.validateOneAppEtaFeeDataModel(etaFee)) })
        // A saved address picked on the list is checked the same way by its own view model.
        recentAddressViewModel.getRecentAddressStateMutableLiveData()!!.observe(this, Observer { state -> onRecentAddressState(state) })
        if (savedInstanceState == null) {
            deliveryStateVM.getDeliveryLiveFragmentState().value = deliveryVM.getFragmentState()
        }
    }

    /** Back from the ETA and fee page puts the address entry under it back as the customer left it. */
    override fun onBackPressed() {
        val fromEtaFee = getTopFragment() is EtaFeeFragment
        super.onBackPressed()
        if (fromEtaFee) (getTopFragment() as? AddressEntryFragment)?.handleOnEtaFeeFragmentBackPress()
    }

    private fun showScreen(state: FragmentState?) {
        val fragment: Fragment = when (state) {
            FragmentState.ADDRESS_ENTRY_FRAGMENT -> AddressEntryFragment()
            FragmentState.ETA_FEE_FRAGMENT -> EtaFeeFragment().also { it.arguments = etaFeeArguments(addressEntryViewModel.etaFeeLive.value,
                    addressEntryViewModel.getOneAppEtaFeeLive().value, addressEntryViewModel.getSelectedPlace().value) }
            FragmentState.DEALS_NOT_AVAILABLE_FRAGMENT -> DealsNotAvailableFragment()
            FragmentState.DOWNLOAD_UBER_EATS_FRAGMENT -> DownloadUberEatsFragment()
            else -> AddressListingFragment()
        }
        replaceFragment(fragment, state?.name.takeIf { getTopFragment() != null }, state?.name, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * The ETA and fee screen shows the estimate fetched in this flow for the chosen place, or,
     * when the flow was opened on it, the one the caller passed.
     */
    private fun etaFeeArguments(etaFee: EtaFee?, oneAppEtaFee: OneAppEtaFee?, place: McPlace?): Bundle {
        val arguments = intent.extras ?: Bundle()
        etaFee?.let { arguments.putParcelable("ETA_FEE", it) }
        oneAppEtaFee?.let { arguments.putParcelable("ONE_APP_ETA_FEE", it) }
        place?.let { arguments.putParcelable("MC_PLACE", it) }
        return arguments
    }

    private fun onEstimate(deliverable: Boolean) {
        if (deliverable) {
            addressEntryViewModel.saveAddress(this, DeliveryActivityHashMapObserver(this))
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            showErrorNotification(R.string.address_outside_mcdelivery_area, false, true, AlertType.ERROR)
        }
    }

    /**
     * A picked saved address the partner delivers to opens its ETA and fee (its view model has
     * already updated the address); one not found or outside the area is reported. The empty-list
     * state only hides the list (AddressListingFragment).
     */
    private fun onRecentAddressState(state: RecentAddressState?) {
        when (state) {
            RecentAddressState.HANDLE_ETA_API_VALIDATION_SUCCESS -> {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                replaceFragment(EtaFeeFragment().also {
                    it.arguments = etaFeeArguments(recentAddressViewModel.getEtaFeeMutableLiveData()!!.value,
                            recentAddressViewModel.oneAppEtaFeeMutableLiveData!!.value, recentAddressViewModel.getMcPlaceMutableLiveData()!!.value)
                }, FragmentState.ETA_FEE_FRAGMENT.name, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            }
            RecentAddressState.NO_PLACE_ID_FOUND, RecentAddressState.HANDLE_ETA_API_VALIDATION_FAILURE -> onEstimate(false)
            RecentAddressState.HANDLE_ETA_API_FAILURE -> {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                showErrorNotification(R.string.error_generic, false, true, AlertType.ERROR)
            }
            else -> Unit
        }
    }

    /**
     * The menu wall opens the order screen; every other screen the flow was started from gets
     * the result back.
     */
    private fun leaveTo(screen: LaunchScreen?) {
        if (screen == LaunchScreen.MENU_WALL_SLIDE_IN || screen == LaunchScreen.MENU_WALL_POP_UP) {
            launchOrderActivity(true, true, AppCoreConstants.AnimationType.NONE)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    private fun fetchEtaFee(location: Location?) {
        if (location != null) {
            addressEntryViewModel.getEtaFee(DeliveryHelper.externalVendorId, location)
        }
    }

    companion object {
        @JvmStatic
        fun getAddressEntryViewModel(activity: DeliveryActivity): AddressEntryViewModel = activity.addressEntryViewModel

        @JvmStatic
        fun getDeliveryStateVM(activity: DeliveryActivity): DeliveryStateVM = activity.deliveryStateVM

        @JvmStatic
        fun fetchEtaFeeAccessor(activity: DeliveryActivity, location: Location?) {
            activity.fetchEtaFee(location)
        }
    }
}
