package com.ralnotra.mcdcoreapp.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet

open class ProductSetWrapper {
    /**
     * Both properties start null, so callers must handle a wrapper with neither set.
     */
    var cartProductWrappers: List<CartProductWrapper>? = null
    var productSet: ProductSet? = null

    // How a promotion relates to the wrapped product set.
    object PromotionAction {
        const val PROMOTION_NOT_APPLICABLE = 0
        const val PROMOTION_APPLICABLE = 1
        const val REPLACE_ITEM = 2
    }
}
