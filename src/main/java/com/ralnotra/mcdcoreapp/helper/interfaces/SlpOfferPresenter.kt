package com.ralnotra.mcdcoreapp.helper.interfaces

import android.os.Bundle
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealProductSet

interface SlpOfferPresenter {
    fun getSlpOfferValidator(): SlpOfferValidator
    fun getDealId(deal: Deal?, orderOffer: OfferInfo?): String
    fun getEligibleItem(orderOfferProducts: List<OrderOfferProduct>?): CartProduct?
    fun getSlpProduct(deal: Deal?): DealProductSet?
    fun isPreDefinedSlpOffer(orderOfferProductList: List<OrderOfferProduct>?): Boolean
    fun isSlpOffer(deal: Deal?): Boolean
    fun isSlpOfferForSingleProduct(offerProduct: OrderOfferProductSet?): Boolean
    fun removeNonSelectedSlpOfferFromList(id: String?, orderOfferProductChoiceList: List<OrderOfferProduct>?, currentStep: Int, productSetIndex: Int): List<OrderOfferProduct>?
    fun updateBundleForSlpOffer(bundle: Bundle?, offerInfo: OrderOfferProduct?, indexCurrentStep: Int)
}
