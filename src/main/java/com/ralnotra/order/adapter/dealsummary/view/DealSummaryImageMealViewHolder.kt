/*
 * A meal-row view holder that adds a loyalty reward icon and a selected-product binding on top of
 * DealSummaryMealViewHolder. Each bind runs bindPresenter and then the parent's binding. It then
 * sets the reward icon from a drawable name read from app configuration. Finally it binds the
 * selected product at selectedProductIndex.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.view.View
import android.widget.ImageView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter

class DealSummaryImageMealViewHolder(itemView: View, presenter: DealSummaryAdapterPresenter?) : DealSummaryMealViewHolder(itemView, presenter) {
    /**
     * Found once in init by R.id.reward_icon and refreshed on every bind.
     */
    private val rewardIcon2: ImageView
    override fun onBindViewHolder(productChoice: OrderOfferProduct, productSetIndex: Int, selectedProductIndex: Int) {
        bindPresenter()
        super.onBindViewHolder(productChoice, productSetIndex, selectedProductIndex)
        // The configured value is cast to String, so a non-string config entry throws here.
        val rewardIconImageName = AppConfigurationManager.getConfiguration().getValueForKey("loyalty.images.loyalty_redeem_points_icon") as String?
        val coffeeIconResourceId = AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), rewardIconImageName)
        rewardIcon2.setImageResource(coffeeIconResourceId)
        if (productChoice != null) {
            // The index is used directly, so selectedProductIndex must be within selectedProducts.
            // Each element is cast to CartProduct before it is bound.
            bindSelectedProduct(productChoice.selectedProducts[selectedProductIndex] as CartProduct)
        }
    }

    init {
        rewardIcon2 = itemView.findViewById<ImageView>(R.id.reward_icon)
    }
}
