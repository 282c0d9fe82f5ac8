/*
 * Lists the callbacks a bag fee screen implements for its presenter. These are the cart after
 * totalizing or a totalize error, the bag product, and the quantity stepper updates. They also
 * cover the screens check-in may lead to: curbside number, inside options, the cashless lobby or
 * CVV.
 */
package com.ralnotra.order.view

import android.widget.ImageView
import androidx.annotation.StringRes
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.model.OrderQRCodeSaleType

/** The bag fee screen: the bag product and its quantity, then on to check-in. */
interface BagFeeSelectionView : BaseView {
    fun handleResponse(cart: Cart?, isCheckInUpdate: Boolean, checkInLocationNumber: String?, shouldConsiderPriceChange: Boolean)

    fun handleTotalizeError(exception: McDException)

    fun launchCurbsideNumberScreen()

    fun launchInsideOptionsScreen(saleTypeName: String?)

    fun proceedToCashlessCheckInLobby(saleType: OrderQRCodeSaleType?)

    fun proceedToCvv()

    fun setUpCartProduct(cartProduct: CartProduct?)

    /**
     * The presenter passes in the minus and plus images and the count text, any of which may be
     * null. isMaxValue here and isMinValue in the decrement twin are flags handed to the view for
     * the new quantity.
     */
    fun updateUiOnIncrement(quantity: Int, isMaxValue: Boolean, minusQuantityImage: ImageView?, plusQuantityImage: ImageView?, displayBagQuantity: McDTextView?)

    fun updateUiOnDecrement(quantity: Int, isMinValue: Boolean, minusQuantityImage: ImageView?, plusQuantityImage: ImageView?, displayBagQuantity: McDTextView?)

    fun showError(@StringRes stringRes: Int)
}
