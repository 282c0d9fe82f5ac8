/*
 * Handles a favourite lookup for one basket product and hands the result to the fragment through
 * handleProductIntent, along with the product and its index. The activity indicator is stopped on
 * both the success and the error path.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class OrderBasketFragmentFavoriteObserver(val fragment: OrderBasketFragment, val product: CartProduct, val index: Int, val quantity: Int) : McDObserver<FavoriteProduct>() {

    override fun onResponse(response: FavoriteProduct) {
        val intent = Intent()
        // The favorite_id extra is added only when the id is non-empty, while is_meal is always
        // set from the product.
        if (EmptyChecker.isNotEmpty(response.getId())) {
            intent.putExtra("favorite_id", response.getId())
        }
        intent.putExtra("is_meal", product.isMeal())
        AppDialogUtilsExtended.stopActivityIndicator()
        OrderBasketFragment.handleProductIntent(fragment, intent, product, index, quantity)
    }

    override fun onError(ex: McDException) {
        AppDialogUtilsExtended.stopActivityIndicator()
        val intent = Intent()
        intent.putExtra("is_meal", product.isMeal())
        // On error the fragment gets a null intent and a quantity of -1 in place of the stored
        // quantity.
        OrderBasketFragment.handleProductIntent(fragment, null, product, index, -1)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }
}
