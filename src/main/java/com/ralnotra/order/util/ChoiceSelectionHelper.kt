/*
 * Keeps meal choice selections in step with saved copies, finds a meal's base product among its
 * ingredients, and walks choice trees to gather product codes and customization maps, alongside
 * small view helpers for deposit text, the disclaimer footer and accessibility focus. Selections
 * are parked with updatePreviousChoiceSelectionsForMeal, which copies each choice's selection into
 * previousSelectedChoice and can clear it, and are put back with
 * updateCurrentChoiceSelectionsForMeal, which then clears the saved value. The two CIC walks
 * recurse depth-first through choices and append into one shared list. The object also holds a
 * process-wide choice-category counter and a more-drinks flag that every caller shares.
 */
package com.ralnotra.order.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.nutrition.fragment.DisclaimerFragment
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.listener.ChoiceFragmentListener
import com.ralnotra.order.presenter.DepositFetcherImplementor
import io.realm.RealmList

/**
 * Singleton, so mCount and mIsMoreDrinksAvailable are shared by every screen that uses it.
 */
object ChoiceSelectionHelper {
    @JvmField
    var mCount = 0

    @JvmField
    var mIsMoreDrinksAvailable = false

    /**
     * Does nothing unless the product is a meal. Each choice whose previousSelectedChoice is set
     * gets it back, and the saved value is then cleared, so a second call changes nothing.
     */
    @JvmStatic
    fun updateCurrentChoiceSelectionsForMeal(selectedProduct: CartProduct?) {
        if (selectedProduct != null && selectedProduct.isMeal) {
            selectedProduct.let { orderProduct ->
                var orderProducts = OrderHelper.getIngredientCustomizations(orderProduct)
                if (!AppCoreUtils.isEmpty(orderProducts)) {
                    for (cartProduct in orderProducts) {
                        var count = OrderHelperExtended.getRealChoices(cartProduct).size
                        // The range is empty when count is 0, so products without choices are
                        // skipped.
                        for (i in 0..count - 1) {
                            val index = OrderHelperExtended.getRealChoices(cartProduct)[i].previousSelectedChoice
                            if (index != null) {
                                // Ingredient choices are rebuilt so that the restored item becomes
                                // their only selection.
                                OrderHelperExtended.getRealChoices(cartProduct)[i].selectedChoices = RealmList()
                                OrderHelperExtended.getRealChoices(cartProduct)[i].selectedChoices.add(index)
                            }
                            OrderHelperExtended.getRealChoices(cartProduct)[i].previousSelectedChoice = null
                        }
                    }
                }
                val choiceCount = OrderHelperExtended.getRealChoices(orderProduct).size
                for (i in 0..choiceCount - 1) {
                    val index = OrderHelperExtended.getRealChoices(orderProduct).get(i).previousSelectedChoice
                    if (index != null) {
                        // At meal level the saved item is appended to the existing list rather
                        // than replacing it, so selections already there stay.
                        OrderHelperExtended.getRealChoices(orderProduct).get(i).selectedChoices.add(index)
                    }
                    OrderHelperExtended.getRealChoices(orderProduct).get(i).previousSelectedChoice = null
                }
            }
        }
    }

    /**
     * Non-meals are ignored. Ingredients with no real choices are skipped, and the meal's own
     * choices are always passed on; a size of zero then makes the loop empty.
     */
    @JvmStatic
    fun updatePreviousChoiceSelectionsForMeal(selectedProduct: CartProduct?, removeCurrentSelection: Boolean) {
        if (selectedProduct != null && selectedProduct.isMeal) {
            selectedProduct.let { orderProduct ->
                var orderProducts = OrderHelper.getIngredientCustomizations(orderProduct)
                for (cartProduct in orderProducts) {
                    val realChoiceSize = OrderHelperExtended.getRealChoices(cartProduct).size
                    if (realChoiceSize > 0) {
                        removeSelectionsUsingOrderHelper(cartProduct, removeCurrentSelection, realChoiceSize)
                    }
                }
                var realChoiceSize = OrderHelperExtended.getRealChoices(orderProduct).size
                removeSelectionsUsingOrderHelper(orderProduct, removeCurrentSelection, realChoiceSize)
            }
        }
    }

    /**
     * selectedProduct must be non-null, and realChoiceSize must not exceed its real choice count.
     * For each choice, the last non-null entry of its selections becomes previousSelectedChoice.
     * For example, [A, B] saves B and [A, null] saves A. A choice with no selections keeps its old
     * saved value, and its list is not reset, because the reset sits inside the inner loop.
     */
    @JvmStatic
    fun removeSelectionsUsingOrderHelper(selectedProduct: CartProduct?, removeCurrentSelection: Boolean, realChoiceSize: Int) {
        for (index in 0..realChoiceSize - 1) {
            // Iterates the selections as they were before they may be cleared below
            val selectedChoices = OrderHelperExtended.getRealChoices(selectedProduct!!).get(index).selectedChoices
            for (count in selectedChoices.indices) {
                var mealComponent = selectedChoices.get(count)
                if (mealComponent != null) {
                    OrderHelperExtended.getRealChoices(selectedProduct!!).get(index).previousSelectedChoice = mealComponent
                }
                if (removeCurrentSelection) {
                    OrderHelperExtended.getRealChoices(selectedProduct!!).get(index).selectedChoices = RealmList()
                }
            }
        }
    }

    /**
     * Matches on either the product id or the long name and returns the position of the first
     * match. It returns -1 when either argument is null or nothing matches.
     */
    @JvmStatic
    fun findBaseProductIndexFromIngredientsNew(dimension: ProductDimension?, cartProducts: MutableList<CartProduct>?): Int {
        if (dimension != null && cartProducts != null) {
            val productId = dimension.product.getId()
            val productName = dimension.product.getProductName().longName

            for (orderProduct in cartProducts) {
                if (orderProduct != null && orderProduct.product != null) {
                    if (orderProduct.product.getId() == productId || productName.equals(orderProduct.product.getProductName().longName)) {
                        return cartProducts.indexOf(orderProduct)
                    }
                }
            }
        }

        return -1
    }

    /**
     * Tries each dimension's product in order and returns the first ingredient index found. It
     * returns -1 when the product is null or has no dimensions.
     */
    @JvmStatic
    fun getBaseProductIndex(mealProduct: CartProduct): Int {

        var productIndex = -1
        mealProduct.let { cartProduct ->
            if (cartProduct.product == null) return productIndex
            val dimensions = cartProduct.product.getDimensions()
            if (AppCoreUtils.isEmpty(dimensions)) return productIndex
            var cartProductIngredients = OrderHelper.getIngredientCustomizations(cartProduct)
            for (dimension in dimensions) {
                if (dimension.product != null) {
                    // productIndex can only be -1 here, because any earlier match already
                    // returned.
                    productIndex = findBaseProductIndexFromIngredientsNew(dimension, cartProductIngredients)
                }
                if (productIndex != -1) {
                    return productIndex
                }
            }
        }

        // Dimensions existed but none matched an ingredient, so the fallback is 0, not -1.
        return 0
    }

    /**
     * Appends codes into the given list, or into a new one, in depth-first order. A PRODUCT adds
     * its own code, then the codes under each choice's selections. A CHOICE adds its own code and
     * then its selections. Any other type adds only its selections. For example, product 100 with
     * a choice whose selection is product 300 yields [100, 300]. Codes are narrowed from Long with
     * toInt.
     */
    @JvmStatic
    fun getSelectedExternalIdsForCIC(cartProduct: CartProduct?, externalIds: ArrayList<Int?>?): ArrayList<Int?> {
        var externalIds = externalIds
        if (externalIds == null) {
            externalIds = ArrayList()
        }
        if (cartProduct == null) return externalIds
        if (cartProduct!!.product.productType == Product.Type.PRODUCT) {
            externalIds.add(cartProduct!!.productCode.toInt())
            var realChoices = OrderHelperExtended.getRealChoices(cartProduct)
            if (AppCoreUtils.isNotEmpty(realChoices)) {
                for (choices in realChoices) {
                    // The choice's selections are passed, not the choice itself, so a choice code
                    // under a product is never added.
                    externalIds.addAll(this.getSelectedExternalIdsForCIC(choices!!.selectedChoices))
                }
            }
            return externalIds
        } else if (cartProduct!!.product.productType == Product.Type.CHOICE) {
            externalIds.add(cartProduct!!.productCode.toInt())
        }
        externalIds.addAll(this.getSelectedExternalIdsForCIC(cartProduct!!.selectedChoices))
        return externalIds
    }

    /**
     * Every element is walked with a fresh list, and the results are merged in order. A null input
     * gives an empty list.
     */
    @JvmStatic
    fun getSelectedExternalIdsForCIC(cartProducts: MutableList<CartProduct>?): ArrayList<Int?> {
        var cartProductType = ArrayList<Int?>()
        if (cartProducts == null) return cartProductType
        for (i in 0..cartProducts.size - 1) {
            val cartProduct = cartProducts[i]
            cartProductType.addAll(getSelectedExternalIdsForCIC(cartProduct, null))
        }
        return cartProductType
    }

    /**
     * Looks up the deposit for the current restaurant and the product's depositCode. The text is
     * shown only when a deposit is found, and the view is hidden for a null product or a failed
     * lookup.
     */
    @JvmStatic
    fun displayDepositInfo(product: Product?, depositTxtView: TextView) {
        product?.let {
            var productDepositData = DepositFetcherImplementor().getDeposit(StoreHelper.getCurrentRestaurant(), it.depositCode)
            if (productDepositData != null) {
                depositTxtView.text = productDepositData.depositInfo
                depositTxtView.visibility = View.VISIBLE
            } else {
                depositTxtView.visibility = View.GONE
            }
        } ?: run {
            depositTxtView.visibility = View.GONE
        }
    }

    /**
     * Only choiceIndexes[0] is used, at every depth. It follows the selected choice down until it
     * reaches a PRODUCT. The size check compares the number of indexes with the number of choices,
     * not the index value. The list must be non-empty with a non-null first entry. A null
     * selection ends the recursion with null.
     */
    @JvmStatic
    fun getFirstSelectedIngredient(mainCartProduct: CartProduct?, choiceIndexes: List<Int?>): CartProduct? {
        mainCartProduct?.let { mealProduct ->
            var realChoices = OrderHelperExtended.getRealChoices(mealProduct)
            if (AppCoreUtils.isNotEmpty(realChoices) && choiceIndexes.size <= realChoices.size) {
                var cartProduct = realChoices[choiceIndexes[0]!!]!!.selectedChoice
                if (cartProduct != null && cartProduct.product.productType == Product.Type.PRODUCT) {
                    return cartProduct
                } else {
                    return getFirstSelectedIngredient(cartProduct, choiceIndexes)
                }
            }
        }
        return null
    }

    @JvmStatic
    fun shouldCheckForMultipleSolutions(firstSelectedIngredient: CartProduct?, selectedParentProductCode: Int): Boolean {
        return (firstSelectedIngredient != null) && firstSelectedIngredient.product != null && selectedParentProductCode.toLong() == firstSelectedIngredient.productCode && !AppCoreUtils.isEmpty(firstSelectedIngredient.choices)
    }

    /**
     * The allergen disclaimer is forced off when navigation came from a deal. The created view is
     * added to viewGroup, and the group itself is returned, not the new view.
     */
    @JvmStatic
    fun getFooterDisclaimerView(inflater: LayoutInflater, viewGroup: ViewGroup, isNavigationFromDeal: Boolean): View {
        var shouldShow = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isAllergenDisclaimerToBeShown")
        shouldShow = !isNavigationFromDeal && shouldShow
        viewGroup.addView(DisclaimerFragment.createDisclaimerView(null, inflater, NutritionDisclaimerHelper.isNutritionDisclaimerEnabledForScreen("order_pages"), shouldShow))
        return viewGroup
    }

    /**
     * A sub-choice reads the first element and otherwise the second. The chosen element must be
     * non-null, and a null pair gives -1.
     */
    @JvmStatic
    fun getParentExternalId(pair: Pair<CartProduct?, CartProduct?>?, isSubChoice: Boolean): Int {
        return pair?.let { (if (isSubChoice) pair.first else pair.second)!!.productCode.toInt() } ?: -1
    }

    /**
     * Returns the map for that page, or null when pageNumber is negative or out of range. For
     * example, size 2 with page 2 gives null.
     */
    @JvmStatic
    fun getSolutionCustomisation(alreadySelectedOrderProductCustomisation: List<MutableMap<Long, CartProduct>>?, pageNumber: Int): MutableMap<Long, CartProduct>? {
        return if (pageNumber > -1 && !AppCoreUtils.isEmpty(alreadySelectedOrderProductCustomisation) && alreadySelectedOrderProductCustomisation!!.size > pageNumber) {
            alreadySelectedOrderProductCustomisation[pageNumber]
        } else null
    }

    /**
     * Same bounds as getSolutionCustomisation, with -1 as the miss value.
     */
    @JvmStatic
    fun getSolutionId(alreadySelectedExternalId: ArrayList<Int>?, pageNumber: Int): Int {
        return if (pageNumber > -1 && AppCoreUtils.isNotEmpty(alreadySelectedExternalId) && alreadySelectedExternalId!!.size > pageNumber) {
            alreadySelectedExternalId[pageNumber]
        } else -1
    }

    /**
     * Collects customization maps into one shared list, depth-first. A PRODUCT adds its own map
     * when customizations is non-null, then descends into the first selection of each of its
     * choices. A CHOICE adds its map and descends into its first selection. Any other type
     * recurses with null, which returns the list unchanged. Every choice visited needs at least
     * one selection.
     */
    @JvmStatic
    fun getSelectedChoiceCustomisationsForCIC(orderProduct: CartProduct?, externalIds: ArrayList<MutableMap<Long, CartProduct>?>?): ArrayList<MutableMap<Long, CartProduct>?> {
        var externalIds = externalIds
        if (externalIds == null) {
            externalIds = ArrayList()
        }
        if (orderProduct == null) return externalIds
        if (orderProduct.product.productType == Product.Type.PRODUCT) {
            if (orderProduct.customizations != null) {
                externalIds.add(ChoiceSelectionHelper.getSelectedCustomiztion(orderProduct))
            }
            if (AppCoreUtils.isNotEmpty(orderProduct.choices)) {
                for (choice in orderProduct.choices) {
                    // The return value is dropped because the recursion appends to the same
                    // externalIds list.
                    ChoiceSelectionHelper.getSelectedChoiceCustomisationsForCIC(choice.selectedChoices[0], externalIds)
                }
            }
            return externalIds
        }
        var selectedChoice: CartProduct? = null
        if (orderProduct.product.productType == Product.Type.CHOICE) {
            selectedChoice = orderProduct.selectedChoices[0]
            if (orderProduct.customizations != null) {
                externalIds.add(this.getSelectedCustomiztion(orderProduct))
            }
        }
        return this.getSelectedChoiceCustomisationsForCIC(selectedChoice, externalIds)
    }

    /**
     * Builds a new connector on every call and returns its result as is.
     */
    @JvmStatic
    fun getSelectedCustomiztion(cartProduct: CartProduct): MutableMap<Long, CartProduct>? {
        return OrderDataSourceConnector().getCustomizedProduct(cartProduct)
    }

    /**
     * The list passes through untouched unless outage display is on, and in that case it must be
     * non-null.
     */
    @JvmStatic
    fun sortOutageProduct(unSelectedChoice: MutableList<CartProduct>?): List<CartProduct>? {
        return if (StoreOutageProductsHelper.isShowProductsOutage)
            StoreOutageProductsHelper.prepareFilteredOutageCartProducts(unSelectedChoice!!).getSortedAvailableOutageProducts()
        else
            unSelectedChoice
    }

    /**
     * Sends a focus event to the toolbar back button only when accessibility is enabled and the
     * button exists.
     */
    @JvmStatic
    fun setAccessibilityFocus(listener: ChoiceFragmentListener?) {
        if (AccessibilityUtil.isAccessibilityEnabled() && listener != null && listener.getToolBarBackBtn() != null) {
            listener.getToolBarBackBtn()!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Returns the positions of CHOICE entries. For example, [PRODUCT, CHOICE, CHOICE] gives [1,
     * 2]. Wrappers are unwrapped, and any entry that is neither a wrapper nor a CartProduct fails
     * the cast.
     */
    @JvmStatic
    fun hasChoice(sortedChoiceIngredients: MutableList<*>): MutableList<Int> {
        val integers: MutableList<Int> = ArrayList()
        for (i in sortedChoiceIngredients.indices) {
            val cart = sortedChoiceIngredients[i]
            val cartProduct = if (cart is CartProductWrapper) cart.cartProduct!! else cart as CartProduct
            if (cartProduct.product.productType === Product.Type.CHOICE) {
                integers.add(i)
            }
        }
        return integers
    }

    @JvmStatic
    fun getChoiceCategoryCount(): Int {
        return mCount
    }

    /**
     * Adds one when shouldAdd is true and otherwise subtracts one.
     */
    @JvmStatic
    fun setChoiceCategoryCount(shouldAdd: Boolean) {
        if (shouldAdd) mCount++ else mCount--
    }

    @JvmStatic
    fun resetChoiceCategoryCount() {
        mCount = 0
    }

    @JvmStatic
    fun setMoreDrinkAvailable(isAvailable: Boolean) {
        mIsMoreDrinksAvailable = isAvailable
    }

    @JvmStatic
    fun isMoreDrinksAvailable(): Boolean {
        return mIsMoreDrinksAvailable
    }
}
