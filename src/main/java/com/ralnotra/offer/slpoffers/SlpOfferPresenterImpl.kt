/*
 * Answers SLP-offer questions about deals and order offer products. Most public overrides hand off
 * to a private helper, and most checks go to the mSlpOfferValidator field. That field is a
 * SlpOfferValidatorImpl unless a caller replaces it through the public JVM field. The field
 * slpOfferApplied is the state shared between calls: updateBundleForSlpOffer sets it and then
 * reads it back. removeNonSelectedSlpOfferFromList changes the selections inside the caller's list
 * in place and returns that same list.
 */
package com.ralnotra.offer.slpoffers

import android.os.Bundle

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferValidator

class SlpOfferPresenterImpl : SlpOfferPresenter {
    /**
     * Every SLP decision in this class goes through this validator, so replacing it changes all
     * checks at once.
     */
    @JvmField
    var mSlpOfferValidator: SlpOfferValidator = SlpOfferValidatorImpl()

    override fun getSlpOfferValidator(): SlpOfferValidator {
        return getValidator()
    }

    /**
     * The flag carries over between updateBundleForSlpOffer calls. Only a non-null offer product
     * resets it, so a call with null reuses the previous answer.
     */
    @JvmField
    var slpOfferApplied = false

    override fun getDealId(deal: Deal?, orderOffer: OfferInfo?): String {
        return buildDealId(deal, orderOffer)
    }

    override fun getEligibleItem(orderOfferProducts: List<OrderOfferProduct>?): CartProduct? {
        return findEligibleItem(orderOfferProducts)
    }

    override fun getSlpProduct(deal: Deal?): DealProductSet? {
        return findSlpProduct(deal)
    }

    override fun isPreDefinedSlpOffer(orderOfferProductList: List<OrderOfferProduct>?): Boolean {
        return checkPreDefinedSlpOffer(orderOfferProductList)
    }

    override fun isSlpOffer(deal: Deal?): Boolean {
        return checkSlpOffer(deal)
    }

    override fun isSlpOfferForSingleProduct(offerProduct: OrderOfferProductSet?): Boolean {
        return checkSingleProductSlpOffer(offerProduct)
    }

    /**
     * The helper's return value is ignored. The caller gets back its own list object, with one
     * element's selections trimmed.
     */
    override fun removeNonSelectedSlpOfferFromList(
        id: String?,
        orderOfferProductChoiceList: List<OrderOfferProduct>?, currentStep: Int, productSetIndex: Int
    ): List<OrderOfferProduct>? {
        removeNonSelectedSlpOffer(
            id,
            orderOfferProductChoiceList,
            currentStep,
            productSetIndex
        )
        return orderOfferProductChoiceList
    }

    override fun updateBundleForSlpOffer(bundle: Bundle?, offerInfo: OrderOfferProduct?, indexCurrentStep: Int) {
        applySlpOfferToBundle(bundle, offerInfo, indexCurrentStep)
    }

    // ------------------------------------------------------------ < PRIVATE METHODS > --------------------------------------------

    // Drops the selections made from the current step onward.
    private fun removeNonSelectedSlpOffer(
        id: String?,
        orderOfferProductChoiceList: List<OrderOfferProduct>?, currentStep: Int, productSetIndex: Int
    ): List<OrderOfferProduct>? {
        var orderOfferProductChoiceList = orderOfferProductChoiceList
        // Only the element at productSetIndex is touched, so that index must lie within the list.
        // For example, selections [a, b, c, d] with currentStep 1 become [a], while a currentStep
        // of 4 or more leaves them unchanged.
        if (!AppCoreUtils.isEmpty(orderOfferProductChoiceList)) {
            val selectedProductList = orderOfferProductChoiceList!![productSetIndex].selectedProducts
            if (!selectedProductList.isEmpty() && currentStep < selectedProductList.size) {
                // Clearing the subList removes that range from the backing selectedProducts list
                // itself.
                selectedProductList.subList(currentStep, selectedProductList.size).clear()
            }
        }
        return orderOfferProductChoiceList
    }

    private fun buildDealId(deal: Deal?, orderOffer: OfferInfo?): String {
        // The id comes from the deal alone: orderOffer never affects it, and a null deal gives an
        // empty string.
        return if (deal != null) deal.offerId.toString() else ""
    }

    private fun checkPreDefinedSlpOffer(orderOfferProductList: List<OrderOfferProduct>?): Boolean {
        if (AppCoreUtils.isNotEmpty(orderOfferProductList)) {
            var offerProductDeal: OrderOfferProductSet? = null
            var orderOfferProductSetList: List<String>? = null
            // The first offer product whose set has a non-null action decides the outcome. If that
            // set's products list is empty, the result is false even when later entries would
            // qualify.
            for (orderOfferProduct in orderOfferProductList!!) {
                offerProductDeal = orderOfferProduct.orderOfferProductSet
                if (offerProductDeal != null
                    && offerProductDeal.action != null
                ) {
                    orderOfferProductSetList = orderOfferProduct.orderOfferProductSet.products
                    break
                }
            }
            // The validator's SLP flag must be on. The product count is passed along: a set with 3
            // products calls isPreDefinedSlpOffer(set, 3).
            if (AppCoreUtils.isNotEmpty(orderOfferProductSetList)) {
                return mSlpOfferValidator.isSlpOffersEnabled() && mSlpOfferValidator.isPreDefinedSlpOffer(
                    offerProductDeal,
                    orderOfferProductSetList!!.size
                )
            }
        }
        return false
    }

    private fun checkSlpOffer(deal: Deal?): Boolean {
        if (deal != null) {
            val products = deal.products
            if (products != null) {
                // Returns on the first product set the validator accepts. A null deal or null
                // products gives false.
                for (item in products) {
                    if (mSlpOfferValidator.isSlpOffer(item)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun findSlpProduct(deal: Deal?): DealProductSet? {
        // This is the same scan as checkSlpOffer, but it returns the first matching set instead of
        // true. A null deal, or null or empty products, gives null.
        if (deal != null && !AppCoreUtils.isEmpty(deal.products)) {
            for (dealProductSet in deal.products!!) {
                if (mSlpOfferValidator.isSlpOffer(dealProductSet)) {
                    return dealProductSet
                }
            }
        }
        return null
    }

    private fun findEligibleItem(orderOfferProducts: List<OrderOfferProduct>?): CartProduct? {
        if (AppCoreUtils.isNotEmpty(orderOfferProducts)) {
            for (i in orderOfferProducts!!.indices) {
                val orderOfferProduct = orderOfferProducts[i]
                // The first offer product whose set has an action yields its first selected
                // product, so that product must already have at least one selection.
                if (orderOfferProduct.orderOfferProductSet.action != null) {
                    return orderOfferProduct.selectedProducts[0]
                }
            }
        }
        return null
    }

    private fun checkSingleProductSlpOffer(offerProduct: OrderOfferProductSet?): Boolean {
        return mSlpOfferValidator.isSlpOffer(offerProduct)
    }

    private fun getValidator(): SlpOfferValidator {
        return mSlpOfferValidator
    }

    private fun applySlpOfferToBundle(bundle: Bundle?, offerProduct: OrderOfferProduct?, indexCurrentStep: Int) {
        if (offerProduct != null) {
            // A non-null offer product overwrites the flag with the validator's multiple-SLP
            // result.
            slpOfferApplied = mSlpOfferValidator.isMultipleSlpOffer(offerProduct.orderOfferProductSet)
        }
        // When the flag is true, the bundle must be non-null. A false flag writes nothing, so any
        // IS_SLP_OFFER already in the bundle stays.
        if (slpOfferApplied) {
            bundle!!.putBoolean("IS_SLP_OFFER", slpOfferApplied)
        }
    }

    /** An offer is an SLP offer when one of its product sets is. */
    override fun isSlpOffer(offerInfo: OfferInfo?): Boolean {
        // A null offerInfo or a null productSet gives false, and so does an empty productSet
        // because any finds no match.
        return offerInfo?.productSet?.any { mSlpOfferValidator.isSlpOffer(it.orderOfferProductSet) } ?: false
    }
}
