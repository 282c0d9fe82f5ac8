/*
 * Animation listener that acts only when an animation ends. If the row's product is sold out, it
 * clears the arrow view's animation and hides the arrow, so that row is left without its expand
 * arrow. The start and repeat callbacks only write a debug log line.
 */
package com.ralnotra.order.adapter

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended

class IngredientAnimationListener(adapter: NewOrderProductCustomizeAdapter, private val holder: ProductCustomizeAdapterExtended.IngredientsViewHolder, private val product: CartProduct) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        McDLog.debug("Un-used Method") //Not implementing here
    }

    override fun onAnimationEnd(animation: Animation) {
        if (holder.arrowView != null) {
            if (StoreOutageProductsHelper.isProductSoldOut(product.getProduct())) {
                holder.arrowView.clearAnimation()
                holder.arrowView.visibility = View.GONE
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        McDLog.debug("Un-used Method") //Not implementing here
    }
}
