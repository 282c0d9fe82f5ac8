package com.ralnotra.readyonarrival.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.common.util.StartFoodGeoFenceUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.order.R
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.activity.LocationFarAwayActivity
import com.ralnotra.readyonarrival.view.activity.SpotPickerEntryFormActivity
import com.ralnotra.readyonarrival.view.activity.WrongLocationActivity
import com.ralnotra.readyonarrival.viewmodel.GeofenceCallbackHandler
import com.ralnotra.readyonarrival.viewmodel.OrderConfirmationVM

/**
 * The ready-on-arrival order confirmation that OrderConfirmationActivity shows (arguments
 * IS_ROA_ON_PREMISE, CHECKIN_LOCATION_NUMBER and the flags of where it was opened from). The held
 * order is released once the customer is at the restaurant: "I'm here" checks the restaurant's
 * boundary, then releases it at the pickup point chosen when ordering (at a parking spot or table
 * the customer gives the number first), or tells the customer they are at the wrong location. An order placed far
 * from the restaurant first offers to wait or to have it prepared now (LocationFarAwayActivity).
 */
class OrderConfirmationFragment : McDBaseFragment() {

    @JvmField var orderResult: Order? = null
    @JvmField var fulfillmentPod = -1
    private lateinit var viewModel: OrderConfirmationVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_roa_order_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(OrderConfirmationVM::class.java)
        fulfillmentPod = DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1)
        viewModel.getPodChanged().observe(viewLifecycleOwner, FragmentUpdateObserver(this))
        viewModel.getFoodReleasedStatus().observe(viewLifecycleOwner, FragmentUpdateObserver(this))
        viewModel.getReleaseOrderError().observe(viewLifecycleOwner) { showOrderError(it) }
        view.findViewById<View>(R.id.fragment_roa_order_confirmation_btn_already_here).setOnClickListener { checkInOnArrival() }
        view.findViewById<View>(R.id.fragment_roa_order_confirmation_btn_order_details).setOnClickListener { launchOrderReceipt() }
        view.findViewById<View>(R.id.fragment_roa_order_confirmation_tv_get_help).setOnClickListener { launchNeedHelpCenter() }
        refreshFragment()
        // Placed far from the restaurant (outside the start-food boundary): wait, or have it prepared now
        if (savedInstanceState == null && arguments?.getBoolean("IS_OUTSIDE_START_FOOD_GEO_FENCE") == true) {
            startActivityForResult(Intent(lifecycleActivity, LocationFarAwayActivity::class.java), FAR_AWAY_REQUEST)
        }
        if (arguments?.getBoolean("IS_START_FOOD_GEOFENCE_REQUIRED") == true) {
            watchStartFoodGeoFence()
        }
    }

    /** The held order is released when the customer enters the restaurant's start-food boundary. */
    private fun watchStartFoodGeoFence() {
        val restaurant = StoreHelper.getCurrentRestaurant() ?: return
        val capacity = StartFoodGeoFenceUtil.getRestaurantCapacity(restaurant) ?: ""
        val handler = GeofenceCallbackHandler()
        handler.viewModel = viewModel
        handler.order = orderResult
        handler.geofenceRequestId = capacity
        viewModel.geofenceEngine.createGeofence("1", LatLng(restaurant.location.latitude, restaurant.location.longitude),
                RoaConfigHelper.getStartFoodGeoFenceProximity(capacity).toFloat(),
                { McDLog.info(OrderConfirmationVM.logTag, "Geo fence added") },
                { McDLog.error(OrderConfirmationVM.logTag, "Geo fence failed to add") }, handler)
    }

    /** "I'm here": releases the held order when the customer is within the restaurant's boundary. */
    private fun checkInOnArrival() {
        val order = orderResult ?: return
        viewModel.verifyGeoFence(order.baseCart.storeId.toLong(), object : McDListener<Boolean> {
            override fun onResponse(inside: Boolean?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                if (!isActivityAlive) {
                    return
                }
                if (inside == true) {
                    releaseAtPickupPoint(order)
                } else {
                    startActivity(Intent(lifecycleActivity, WrongLocationActivity::class.java)
                            .putExtra("STORE_NAME", StoreHelper.getCurrentRestaurant()?.name)
                            .putExtra("IS_ROA_ON_PREMISE", arguments?.getBoolean("IS_ROA_ON_PREMISE") ?: false))
                }
            }
        })
    }

    private fun releaseAtPickupPoint(order: Order) {
        if (fulfillmentPod == 4 || fulfillmentPod == 99) {
            // Curbside and table service: the customer gives the spot or table number first.
            startActivityForResult(Intent(lifecycleActivity, SpotPickerEntryFormActivity::class.java), SPOT_NUMBER_REQUEST)
        } else {
            viewModel.callReleaseApi(fulfillmentPod, order, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val number = data?.getStringExtra("CURBSIDE_NUMBER") ?: data?.getStringExtra("TABLE_NUMBER")
        val order = orderResult
        if (requestCode == SPOT_NUMBER_REQUEST && resultCode == Activity.RESULT_OK && number != null && order != null) {
            viewModel.updateSpotNumber(number, order)
        } else if (requestCode == FAR_AWAY_REQUEST && resultCode == Activity.RESULT_OK && order != null) {
            // "place order now"
            releaseAtPickupPoint(order)
        }
    }

    /** "View order details": the receipt of the order just checked out, as the home's check-in card opens it. */
    private fun launchOrderReceipt() {
        val activity = lifecycleActivity ?: return
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_RECEIPT", Intent(), activity, 9321,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    /** "Get help": the help for this order at its restaurant, as the home's check-in card opens it. */
    private fun launchNeedHelpCenter() {
        val activity = lifecycleActivity ?: return
        val store = StoreHelper.getCurrentRestaurant() ?: return
        val intent = Intent()
        intent.putExtra("isFromNeedMoreInfo", false)
        orderResult?.orderNumber?.let { intent.putExtra("orderCode", it.uppercase()) }
        intent.putExtra("storeAddress", store.address?.addressLine1)
        intent.putExtra("storeHours", DataSourceHelper.getRestaurantModuleInteractor().getStoreHours(store))
        intent.putExtra("isOpenAllDay", false)
        intent.putExtra("FROM_CARD", true)
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_NEED_HELP_CENTER", intent, activity, -1,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    /** Shows the checked-out order as it now stands. */
    fun refreshFragment() {
        orderResult = CartViewModel.getInstance().checkedOutOrder
        orderResult?.let { showOrderDetails(it) }
    }

    /** The order's code, and its kitchen number once it is released. */
    fun showOrderDetails(order: Order) {
        val view = view ?: return
        val displayNumber = order.baseCart?.productionResponse?.displayOrderNumber
        view.findViewById<TextView>(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter_code).text =
                if (displayNumber.isNullOrEmpty()) order.baseCart?.checkInCode else displayNumber
        view.findViewById<View>(R.id.fragment_roa_order_confirmation_btn_already_here).visibility =
                if (displayNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** A release the restaurant refuses: the order is cancelled (the cancellation screen) or the error shown. */
    fun showOrderError(exception: McDException) {
        DataSourceHelper.getOrderModuleInteractor().handleROACancellationReleaseErrorResponse(lifecycleActivity, exception)
    }

    companion object {
        private const val SPOT_NUMBER_REQUEST = 4101
        private const val FAR_AWAY_REQUEST = 4102
    }
}
