/*
 * Declares, without implementing, the single object that the deal summary's rows share. It holds
 * the deal, the offer info, the product-set choices and the screen listener. It also holds a pair
 * of indexes naming a product set and a product within it. Beyond plain accessors, it offers
 * loyalty-reward checks on an offer, points lookup by prop id, and checks that every choice has a
 * selection. Row holders reach it through their adapterPresenter and read the deal, the offer info
 * and the reward state from it while binding.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.order.listener.DealSummaryAdapterListener

/**
 * The state the deal summary's rows share (DealSummaryAdapterPresenterImpl): the offer, its product sets, the
 * row being edited and the screen they report to.
 */
interface DealSummaryAdapterPresenter {

    fun prepareAdapterData()

    fun removeNonSelectedChoiceFromOrderProduct(selectedProductOption: CartProduct?)

    fun isAllChoiceSelected(): Boolean

    fun validateIfAllChoicesHasSelections(choices: List<CartProduct>?): Boolean

    fun setOrderOfferProductChoices(orderOfferProductChoices: List<OrderOfferProduct>?)

    fun setOfferInfo(offerInfo: OfferInfo?)

    fun getOfferInfo(): OfferInfo?

    fun setDeal(dealItem: Deal?)

    fun setListener(listener: DealSummaryAdapterListener?)

    fun getAdapterListener(): DealSummaryAdapterListener?

    fun productIndexViewToUpdate(productSetIndex: Int, selectedProductIndex: Int)

    fun getViewToUpdate(): Int

    fun getSelectedProductIndex(): Int

    fun getProductSetIndex(): Int

    fun getDeal(): Deal?

    fun getOrderOfferProductChoices(): List<OrderOfferProduct>?

    fun isLoyaltyRewardOffer(offerInfo: OfferInfo?): Boolean

    fun isRegularLoyaltyRewardOffer(offerInfo: OfferInfo?): Boolean

    fun isRewardAvailable(offerInfo: OfferInfo?): Boolean

    fun getLoyaltyRewardPointsByPropId(propId: Int): Int

    fun combineChoices(choicesList: List<CartProduct>?)
}
