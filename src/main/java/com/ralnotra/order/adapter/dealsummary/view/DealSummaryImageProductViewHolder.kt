/*
 * Shows one deal product with its image, a reward icon and one inflated choice row for each entry
 * the presenter prepares. renderProductChoices sets the image and icon, asks the presenter for the
 * product's choices, then rebuilds the choice container from scratch. Each row gets its own
 * DealSummaryImageChoiceViewHolder, which shares this holder's adapter presenter.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.MapUtils
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryProductPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryProductPresenterImpl

open class DealSummaryImageProductViewHolder constructor(view: View?, adapterPresenter: DealSummaryAdapterPresenter?) : DealSummaryProductViewHolder<DealSummaryProductPresenter<DealSummaryProductView>>(view, adapterPresenter) {
    /**
     * Reward icon for deals
     */
    private var rewardIcon: ImageView = view!!.findViewById(R.id.reward_icon)

    /**
     * Renders the reward icon and each product under the deal to the screen
     */
    override fun renderProductChoices(defaultOrderProductToShow: CartProduct, productSetIndex: Int, selectedProductIndex: Int) {
        setProductImage(defaultOrderProductToShow)
        // The icon's resource name comes from app configuration under this key, not from the
        // product.
        val imageName = AppConfigurationManager.getConfiguration().getValueForKey("loyalty.images.loyalty_redeem_points_icon") as String?
        val icon = AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), imageName)
        rewardIcon.setImageResource(icon)
        // The presenter must be a DealSummaryProductPresenterImpl at runtime, or this cast throws
        // ClassCastException.
        val productNameAndChildPairMap = (presenter as DealSummaryProductPresenterImpl<*>).prepareChoicesForProducts(defaultOrderProductToShow)
        // Clearing first keeps rows from building up when the same holder is bound again. With an
        // empty map the container stays empty and its visibility is left as it was.
        productChoiceContainer.removeAllViews()
        if (!MapUtils.isEmpty(productNameAndChildPairMap)) {
            productChoiceContainer.visibility = View.VISIBLE
            var index = 0
            // Map keys are ignored. Each row is bound with its place in iteration order, so the
            // third entry gets index 2.
            for ((_, value) in productNameAndChildPairMap) {
                val choiceViewHolder = createChoiceViewHolder()
                productChoiceContainer.addView(choiceViewHolder.itemView)
                choiceViewHolder.onBindViewHolder(
                        value, defaultOrderProductToShow, productSetIndex, selectedProductIndex, index++)
            }
        }
    }

    /**
     * Creates a view holder for each product under the deal
     */
    private fun createChoiceViewHolder(): DealSummaryImageChoiceViewHolder {
        val inflater = LayoutInflater.from(ApplicationContext.getAppContext())
        // Inflating with attachToRoot false takes layout params from the container, and addView in
        // renderProductChoices does the attaching.
        return DealSummaryImageChoiceViewHolder(inflater.inflate(R.layout.deal_summary_image_choice_item, productChoiceContainer, false), adapterPresenter)
    }
}
