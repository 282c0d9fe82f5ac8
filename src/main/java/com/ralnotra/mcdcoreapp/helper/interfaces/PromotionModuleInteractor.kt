package com.ralnotra.mcdcoreapp.helper.interfaces

import android.view.View
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartPromotionWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import java.util.ArrayList

interface PromotionModuleInteractor {
    fun addOfferDataNew(itemsList: ArrayList<Any>?, offerList: List<CartOfferWrapper>?, checkOrderLevelOffer: Boolean)
    fun addPromotionDataNew(itemsList: ArrayList<Any>?, promotionList: List<CartPromotionWrapper>?, checkOrderLevelPromotion: Boolean)
    fun getPromotionContent(): List<String>?
    fun hasPromotionInResponse(response: Cart?): Boolean
    fun modifyUIForWOTD(wotdProduct: Boolean, name: String?, offerName: McDTextView?, offerBorder: View?, promotionRoot: RelativeLayout?)
    fun processPromotionEnable(): Boolean
    fun setPromotionContent()
    fun setTextViewAppearance(shortDescription: String?, offerDescription: McDTextView?)
}
