/*
 * Shows a pop-over for a user who already has a delivery order in progress, and hides the
 * activity's toolbar, bag bar and bottom navigation while it is open. onCreateView inflates the
 * layout through data binding, then onViewCreated calls initialize, which attaches an inner click
 * handler and sets the heading and the contact button from the persisted delivery fulfillment
 * data. The handler records analytics and opens a configured web page, opens an order tracking
 * page, or asks the hosting activity to dismiss through the nested callback interface. The handler
 * methods read binding, so they rely on the view having been created first.
 */
package com.ralnotra.oneappdelivery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBinding
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper

class FlexExistingOrderPopOverFragment : McDBaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FlexExistingOrderPopoverBinding

    /**
     * Set only by onContactUberEatsClick and sent to analytics as the delivery partner.
     */
    private var deliveryPartner: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.flex_existing_order_popover, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already assigned when initialize uses it.
        initialize()
    }

    private fun initialize() {
        (lifecycleActivity as McDBaseActivity).hideShowToolbar(false)
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        (lifecycleActivity as McDBaseActivity).showBottomNavigation(false)

        // The layout's click expressions call methods on this handler instance.
        binding.setCallbacks(FlexExistingOrderPopOverClickHandler())

        // The heading is looked up in the activity's view hierarchy, not through the binding.
        val title = lifecycleActivity.findViewById<McDTextView>(R.id.already_existing_tv)
        title.text = getString(R.string.existing_order_title_android, getString(R.string.facility_delivery))

        // With no persisted data, the contact button keeps whatever the layout defines.
        var model = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        if (model != null) {
            // The match ignores case. Every other vendor id gets the DoorDash text, and only the
            // Uber Eats branch changes visibility.
            if (model.vendorId.equals("ubereats", ignoreCase = true)) {
                binding.contact.visibility = View.VISIBLE
                binding.contact.setText(R.string.contact_uber_eats_cta)
            } else {
                binding.contact.setText(R.string.contact_doordash)
            }
        }
    }

    inner class FlexExistingOrderPopOverClickHandler {
        fun onContactUberEatsClick() {
            val restaurant = DataSourceHelper.getOrderModuleInteractor().currentRestaurant
            // Defaults to an empty string when no order id is cached, and that empty value is
            // still sent to analytics.
            val orderId = LocalCacheManager.getInstance().getString(
                    "delivery order id", "")
            val orderStatusUrl = AppConfigurationManager.getConfiguration()
                    .getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.confirmingOrder")
            val model: DeliveryDetailFulfillmentDataModel? = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
            val vendorId: String = model?.vendorId ?: ""
            // Only "doordash" in any case maps to "DoorDash". Any other value is reported as "Uber
            // Eats", including the empty string used when no model exists.
            deliveryPartner = if (vendorId.equals("doordash", ignoreCase = true)) {
                "DoorDash"
            } else {
                "Uber Eats"
            }

            val analyticsHelper = AnalyticsHelper.getOrInitInstance()
            analyticsHelper.trackPageNameAndType("Home Delivery > Already Have Delivery Order","Home Delivery > Order Status")
            analyticsHelper.sendToProviders("transaction.orderId",orderId)
            analyticsHelper.sendToProviders("transaction.deliveryPartner", deliveryPartner)
            analyticsHelper.trackPageView("Home Delivery > Already Have Delivery Order",null)
            // The restaurant id is sent only when both the restaurant and its id are non-null.
            restaurant?.id?.let {
                analyticsHelper.sendToProviders("restaurant.id", restaurant!!.id)
            }
            // The event label is the contact button's current text, so it follows the vendor text
            // chosen in initialize.
            analyticsHelper.trackPageEventWithId(binding.contact.text.toString(),
                    "Ordering", "Ordering > Order Status",
                    "1426")

            // A missing or empty configured URL shows a generic error instead of navigating.
            // Otherwise the key is read again to build the web fragment.
            if (!AppCoreUtils.isNullOrEmpty(orderStatusUrl)) {
                val webFragment = McDWebFragment.newInstance(AppConfigurationManager.getConfiguration()
                        .getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.confirmingOrder"), true, true, true)
                replaceFragment(webFragment, McDWebFragment::class.java.simpleName,
                        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                (lifecycleActivity as McDBaseActivity).showErrorNotification(
                        R.string.error_generic, false, true, AlertType.ERROR
                )
            }
        }

        fun onTrackYourOrderClick(){
            // A null status info makes the URL null, which takes the error branch, so the !! below
            // is reached only with a non-empty URL.
            val trackDeliveryOrderURL = OneAppDeliveryHelper.oneAppDeliveryStatusInfo?.getTrackDeliveryOrderURL()
            if (!AppCoreUtils.isNullOrEmpty(trackDeliveryOrderURL)) {
                val webFragment = TrackOrderWebFragment.newInstance(trackDeliveryOrderURL!!, true)
                replaceFragment(webFragment, McDWebFragment::class.java.simpleName,
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                        com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            } else {
                (lifecycleActivity as McDBaseActivity).showErrorNotification(
                        R.string.error_generic, false, true, AlertType.ERROR
                )
            }
        }

        /**
         * Dismissal is forwarded only when the activity is alive and implements the callback;
         * otherwise the tap does nothing.
         */
        fun onClose() {
            if (isActivityAlive()) {
                if (lifecycleActivity is ExistingOrderPopOverCallback) {
                    (lifecycleActivity as ExistingOrderPopOverCallback).onDismiss()
                }
            }
        }
    }

    /**
     * Implemented by the hosting activity so it can close the pop-over when onClose is tapped.
     */
    interface ExistingOrderPopOverCallback {
        fun onDismiss()
    }
}
