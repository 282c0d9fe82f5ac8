package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import io.reactivex.Single

interface BasketModuleInteractor {
    fun getCart(): Single<Cart>
    fun getCartInfo(): Single<CartInfo>
    fun hasInvalidProduct(cartProduct: CartProduct?): Boolean
    fun validateOneAppEtaFeeDataModel(etaFee: DeliveryDetailFulfillmentDataModel?): Boolean
}
