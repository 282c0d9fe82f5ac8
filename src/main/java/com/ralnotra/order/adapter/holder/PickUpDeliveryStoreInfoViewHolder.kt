/*
 * Drives the basket header that shows how the order will be fulfilled: a pickup or delivery label,
 * the address, an arrival/fee message and a closed-restaurant error. Every method rereads the
 * current POD type from the DataSourceHelper interactors, so the shown state follows whatever
 * selection is current at call time. Type 1 is handled as delivery and 11 as pickup. The
 * closed-restaurant check reads that type from the delivery module interactor, while the other
 * methods read it from the order module interactor. setPickUpDeliveryStoreInfo sets the label
 * first, then fills the texts, then fixes the accessibility order. The change-address tap logs
 * analytics and then either asks the listener to refresh or opens the fulfillment selector.
 */
package com.ralnotra.order.adapter.holder

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.StoreHelper

class PickUpDeliveryStoreInfoViewHolder(context: McDBaseActivity, view: View, listener: StoreAndDeliveryInfoViewHolder.OnStoreLayoutActionListener?,
                                        pickUpAddress: String?, menuTypes: List<MenuType>?, menuId: Int, isBasket: Boolean) : StoreAndDeliveryInfoViewHolder(context, view, listener, pickUpAddress, menuTypes, menuId, isBasket) {

    /**
     * Assigned in init from the constructor's McDBaseActivity, which is why setAccessibilityOrder
     * can cast it back to that type.
     */
    lateinit var activityContext: Context

    lateinit var guidelineView: View

    /**
     * Runs after the superclass constructor, so the click listener is attached once per holder and
     * not on every bind.
     */
    init {
        activityContext = context
        guidelineView = view.findViewById(R.id.guideline_basket_header_fulfillment_type_start);
        setBasketEvents()
    }

    /**
     * Only pickup with a non-empty message shows the error. In that case the icon appears, the
     * guideline moves to its error position, and the message and store name are written. Every
     * other case just hides the icon and leaves the guideline and texts as they were.
     */
    fun showBasketRestaurantClosedText(storeName: String?, message: String?) {
        // POD type 11 is pickup
        if (DataSourceHelper.getDeliveryModuleInteractor().currentPODType == 11) {
            if (!TextUtils.isEmpty(message)) {
                basketErrorIcon.visibility = View.VISIBLE
                val layoutParams = guidelineView.layoutParams as ConstraintLayout.LayoutParams
                val outValue = TypedValue()
                // The dimen is read as a raw TypedValue so its float can serve as the guideline
                // percentage; reassigning layoutParams afterwards makes the view apply it.
                context.resources.getValue(R.dimen.guideline_basket_header_fulfillment_type_start_error, outValue, true)
                layoutParams.guidePercent = outValue.getFloat()
                guidelineView.layoutParams = layoutParams
                mPickUpMsg.text = message
                mAddress.text = storeName
            } else {
                basketErrorIcon.visibility = View.GONE
            }
        } else {
            basketErrorIcon.visibility = View.GONE
        }
    }

    fun setPickUpDeliveryStoreInfo(pickUpAddress: String?) {
        this.setFulfillmentType()
        // POD type 1 is delivery
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
            val deliveryData = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData

            val deliveryTime: String
            var deliveryFee = 0.0

            if (deliveryData != null) {

                // Branch order matters: the first case excludes flex, so flex delivery always
                // takes the second branch when enabled. Only the last branch shows a range, e.g.
                // min 20 and max 30 gives "20-30".
                when {
                    DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled && !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled -> {

                        deliveryTime = deliveryData.deliveryEta.toString()
                        deliveryFee = calculateDeliveryFee(deliveryData.fees)
                    }

                    DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled -> {

                        deliveryTime = deliveryData.deliveryEta.toString()
                        deliveryFee = calculateDeliveryFlexFee(deliveryData.oneAppOptionsEtaFees)
                    }
                    else -> {

                        // The fee stays 0.0 here, but it is never shown, because setDeliveryState
                        // formats a fee only when OneApp delivery is enabled.
                        deliveryTime =  deliveryData.minEta.toString() + "-" + deliveryData.maxEta.toString()
                    }
                }

                setDeliveryState(deliveryTime, deliveryFee)

                mAddress.text = deliveryData.address
            } else {
                // With no persisted delivery data, both texts are blanked and the fulfillment icon
                // is left unchanged.
                mPickUpMsg.text = ""
                mAddress.text = ""
            }
        } else {
            // Prefers the holder's own menu types, otherwise fetches them from StoreHelper, and
            // stores the result back so later calls reuse it.
            val menuType = if (AppCoreUtils.isNotEmpty(menuTypes)) {
                menuTypes
            } else StoreHelper.getMenuTypes()

            menuTypes = menuType
            updateDayPartText(menuType)
            fulfillmentIcon.setImageResource(R.drawable.interstitial_pickup)
            mAddress.text = pickUpAddress
        }
        this.setAccessibilityOrder()
    }

    /**
     * Any POD type other than 1 or 11 leaves the label text unchanged.
     */
    fun setFulfillmentType() {
        // POD type 1 is delivery, 11 is pickup
        when (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType()) {
            1 -> mFulfillmentType.setText(context.getString(R.string.default_delivery_text))

            11 -> mFulfillmentType.setText(context.getString(R.string.fulfillment_mode_pickup_header))
        }
    }

    fun setAccessibilityOrder() {

        //Set Focus Order For Accessibility
        AccessibilityUtil.setAccessibilityTraversalBefore(
            (activityContext as McDBaseActivity).getMcdToolBar().findViewById<McDTextView>(R.id.slide_handler_title),
            mFulfillmentType
        )
        AccessibilityUtil.setAccessibilityTraversalAfter(mChangeAddressText, mPickUpMsg)
        // The description is built from the visible text rather than the old description, so
        // repeated calls do not keep appending " button".
        mChangeAddressText.setContentDescription(mChangeAddressText.getText().toString() + " button")
    }

    /**
     * On each tap, delivery is tracked as true and anything else as false. The attributes are put
     * on the shared analytics instance before trackEvent. If OneApp delivery is off, only the
     * listener is asked to refresh, and a null listener means nothing happens. Otherwise the
     * selector is opened with request code 105 and the basket caller extra.
     */
    fun setBasketEvents() {

        mChangeAddressText.setOnClickListener {
            val deliverTypeText: String
            if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
                deliverTypeText = context.getString(R.string.default_delivery_text)
                BreadcrumbUtils.trackFulfilmentTypeChanged(true)

            } else {
                deliverTypeText = context.getString(R.string.fulfillment_mode_pickup_header)
                BreadcrumbUtils.trackFulfilmentTypeChanged(false)
            }

            AnalyticsHelper.getOrInitInstance().putAttribute("beacon.id", "903" as Any)
            AnalyticsHelper.getOrInitInstance().putAttribute("event.label", "Ordering > Fullfillment" as Any)
            AnalyticsHelper.getOrInitInstance().trackEvent(
                deliverTypeText + " > Change",
                "Ordering",
                "Checkout > Basket View",
                "Checkout > Basket View"
            )

            if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {
                listener?.actionOnRefresh()
            } else {
                val store = StoreHelper.getCurrentRestaurant()
                BreadcrumbUtils.trackStoreError("storeAddressTappedOnBasket", store.getId(), null)
                val fulfillmentSelectorIntent = Intent()
                fulfillmentSelectorIntent.putExtra("RequestCode", 105)
                fulfillmentSelectorIntent.putExtra("FULFILLMENT_SELECTOR_CALLER", "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_BASKET")
                FulfillmentSelectionRouter.launchFulFillmentSelector(activityContext, fulfillmentSelectorIntent)
            }
        }
    }

    /**
     * With OneApp delivery enabled, the fee is formatted with currency and combined with the ETA
     * by getFeeText. Otherwise the ETA is placed into a string resource and no fee is shown.
     */
    private fun setDeliveryState(arrivesInText: String, deliveryFee: Double) {

        fulfillmentIcon.setImageResource(R.drawable.interstitial_delivery)

        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled) {

            val deliveryFeeText = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(deliveryFee)

            val arrivalTime = DataSourceHelper.getOneApDeliveryModuleInteractor().getFeeText(arrivesInText, deliveryFeeText)
            // Only an ETA of exactly "1" swaps the short minutes wording for its singular form; a
            // range such as "20-30" never matches.
            val updatedArrivalTime = if (arrivesInText == "1") {
                arrivalTime.replace(context.getString(R.string.minutes_short), context.getString(R.string.minute_one_short))
            } else arrivalTime

            mPickUpMsg.text = updatedArrivalTime

        } else {
            val confString: String = context.getString(R.string.estimated_arrival_time_two_app_android,arrivesInText)
            mPickUpMsg.text = confString
        }
    }

}
