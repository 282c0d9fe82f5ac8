/*
 * Holds the state behind a deal summary list (the offer, its product choices, the deal and a
 * listener) and checks and trims the customer's choice selections. prepareAdapterData walks each
 * offer product's selected products and, for every non-meal product, clears the selections under
 * any sold-out choice, descending into nested selections. isAllChoiceSelected then checks each
 * product's choices, as returned by OrderHelperExtended.getRealChoices, and stops at the first
 * failure. productIndexViewToUpdate turns a set index and a product index into one flat position,
 * so orderOfferProductChoices must be set before it is called. The loyalty checks delegate to
 * LoyaltyDashboardHelper, DealHelperExtended and the loyalty interactor from DataSourceHelper.
 */
package com.ralnotra.order.adapter.dealsummary.presenters

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.offer.util.DealHelperExtended
import com.ralnotra.order.listener.DealSummaryAdapterListener
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended

import io.realm.RealmList

class DealSummaryAdapterPresenterImpl : DealSummaryAdapterPresenter {
    @JvmField var adapterListener: DealSummaryAdapterListener? = null
    @JvmField var orderOfferProductChoices: List<OrderOfferProduct>? = null
    @JvmField var offerInfo: OfferInfo? = null
    @JvmField var deal: Deal? = null
    @JvmField var productSetIndex: Int = 0
    @JvmField var selectedProductIndex: Int = 0
    /**
     * Stays -1 until productIndexViewToUpdate first stores a position.
     */
    @JvmField var viewToUpdate: Int = -1

    override fun prepareAdapterData() {
        // Nothing is prepared when offerInfo is null or the choice list is null or empty.
        if (this.offerInfo != null && AppCoreUtils.isNotEmpty(this.orderOfferProductChoices)) {
            for (orderOfferProduct in this.orderOfferProductChoices!!) {
                prepareOrderOfferProductChoices(orderOfferProduct)
            }
        }
    }

    fun prepareOrderOfferProductChoices(productChoice: OrderOfferProduct) {
        val productOptionList = productChoice.selectedProducts
        // Offer products without a product set or without selected products are left untouched.
        if (productChoice.orderOfferProductSet != null && productOptionList != null) {
            this.resetOutOfStockChoices(productChoice, productOptionList)
        }
    }

    fun resetOutOfStockChoices(productChoice: OrderOfferProduct, productList: List<CartProduct>) {
        // The loop bound comes from productList but the body indexes
        // productChoice.selectedProducts, so both must have the same size; the only caller passes
        // that same list. Meal products are skipped.
        for (i in 0 until productList.size) {
            if (productChoice.selectedProducts[i] != null && !productChoice.selectedProducts[i].isMeal) {
                resetOutOfStockChoices(productChoice.selectedProducts[i])
            }
        }
    }

    fun resetOutOfStockChoices(selectedProductOption: CartProduct) {
        for (choice in selectedProductOption.choices) {
            // A sold-out choice loses all of its selections at once through a fresh empty
            // RealmList. Otherwise the method calls itself on each selected choice, so sold-out
            // choices nested at any depth are also cleared.
            if (choice.product != null && choice.product.isSoldOut) {
                choice.selectedChoices = RealmList()
            } else {
                for (selectedChoice in choice.selectedChoices) {
                    resetOutOfStockChoices(selectedChoice)
                }
            }
        }
    }

    override fun removeNonSelectedChoiceFromOrderProduct(selectedProductOption: CartProduct?) {
        if (selectedProductOption != null && selectedProductOption.choices != null) {
            // Removing through the iterator lets empty choices be dropped during the walk; the
            // passed product is changed in place.
            val iterator = selectedProductOption.choices.iterator()
            while (iterator.hasNext()) {
                val choice = iterator.next()
                if (choice != null && choice.selectedChoices.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    override fun isAllChoiceSelected(): Boolean {
        val choices = this.orderOfferProductChoices
        // Starts true, so a null or empty choice list counts as fully selected.
        var allSelected = true
        if (choices != null) {
            for (choice in choices) {
                allSelected = isDealDataAllChoiceSelected(choice)
                if (!allSelected) {
                    break
                }
            }
        }
        return allSelected
    }

    fun isDealDataAllChoiceSelected(orderOfferProductChoice: OrderOfferProduct?): Boolean {
        var allSelected = true
        // A null offer product, or one without a product set or selected products, counts as fully
        // selected.
        if (orderOfferProductChoice != null && isValidDealDataChoice(orderOfferProductChoice)) {
            for (product in orderOfferProductChoice.selectedProducts) {
                allSelected = validateIfAllChoicesHasSelections(OrderHelperExtended.getRealChoices(product))
                if (!allSelected) {
                    break
                }
            }
        }
        return allSelected
    }

    fun isValidDealDataChoice(orderOfferProductChoice: OrderOfferProduct?): Boolean {
        return orderOfferProductChoice != null && orderOfferProductChoice.orderOfferProductSet != null
                && AppCoreUtils.isNotEmpty(orderOfferProductChoice.selectedProducts)
    }

    override fun validateIfAllChoicesHasSelections(choices: List<CartProduct>?): Boolean {
        // A null or empty list passes, and so does a choice with an empty selectedChoices list.
        // Only a non-empty list with a null head fails; for example, [null, x] returns false.
        if (AppCoreUtils.isNotEmpty(choices)) {
            for (choice in choices!!) {
                // A choice whose first selection is missing counts as not selected
                if (AppCoreUtils.isNotEmpty(choice.selectedChoices) && choice.selectedChoices[0] == null) {
                    return false
                }
            }
        }
        return true
    }

    override fun setOrderOfferProductChoices(orderOfferProductChoices: List<OrderOfferProduct>?) {
        this.orderOfferProductChoices = orderOfferProductChoices
    }

    override fun setOfferInfo(offerInfo: OfferInfo?) {
        this.offerInfo = offerInfo
    }

    override fun getOfferInfo(): OfferInfo? {
        return this.offerInfo
    }

    override fun setDeal(dealItem: Deal?) {
        this.deal = dealItem
    }

    override fun setListener(listener: DealSummaryAdapterListener?) {
        this.adapterListener = listener
    }

    override fun getAdapterListener(): DealSummaryAdapterListener? {
        return this.adapterListener
    }

    override fun productIndexViewToUpdate(productSetIndex: Int, selectedProductIndex: Int) {
        this.productSetIndex = productSetIndex
        this.selectedProductIndex = selectedProductIndex
        // The flat position from getIndexOnUI is cached here and later returned by
        // getViewToUpdate.
        this.viewToUpdate = this.getIndexOnUI(productSetIndex, selectedProductIndex)
    }

    override fun getViewToUpdate(): Int {
        return this.viewToUpdate
    }

    override fun getSelectedProductIndex(): Int {
        return this.selectedProductIndex
    }

    override fun getProductSetIndex(): Int {
        return this.productSetIndex
    }

    override fun getDeal(): Deal? {
        return this.deal
    }

    override fun getOrderOfferProductChoices(): List<OrderOfferProduct>? {
        return this.orderOfferProductChoices
    }

    // Position of the selected product within the adapter's flat item list
    fun getIndexOnUI(productSetIndex: Int, selectedProductIndex: Int): Int {
        var skipped = 0
        // Adds the product counts of all earlier sets. With sets holding 2 and 3 products, set
        // index 2 and product index 1 give 2 + 3 + 1 = 6. This needs a non-null list and a set
        // index no larger than its size.
        for (i in 0 until productSetIndex) {
            skipped += orderOfferProductChoices!![i].selectedProducts.size
        }
        return skipped + selectedProductIndex
    }

    override fun isLoyaltyRewardOffer(offerInfo: OfferInfo?): Boolean {
        return LoyaltyDashboardHelper.isLoyaltyRewardOffer(offerInfo)
    }

    override fun isRegularLoyaltyRewardOffer(offerInfo: OfferInfo?): Boolean {
        // A null offerInfo throws NullPointerException here because of the non-null assertion.
        return DealHelperExtended.isRegularLoyaltyReward(offerInfo!!)
    }

    /**
     * A reward is available when the user's points cover its cost.
     */
    override fun isRewardAvailable(offerInfo: OfferInfo?): Boolean {
        // Equal values count as available: a reward costing 500 points with a balance of 500
        // returns true.
        return getLoyaltyRewardPointsByPropId(offerInfo!!.propositionId) <= DataSourceHelper.getDealLoyaltyModuleInteractor().getUserBalancePoints()
    }

    override fun getLoyaltyRewardPointsByPropId(propId: Int): Int {
        return DataSourceHelper.getDealLoyaltyModuleInteractor().getLoyaltyRewardsPointByPropId(propId)
    }

    override fun combineChoices(choicesList: List<CartProduct>?) {
        OrderHelper.combineChoicesForProduct(choicesList)
    }
}
