/*
 * Wraps a ProductRepository to load products and cart products as RxJava Singles, and adds
 * synchronous helpers that search a CartProduct tree. The tree nests components, which hold
 * choices, and choices, which hold selected choices; a CHOICES recipe type marks a level with
 * further selections and INGREDIENTS marks a leaf. Lookups check components first, then the
 * product's own choices, then deeper levels, and return the first match. Matches compare product
 * codes, or a Product id against a component's product code. The search methods signal no match
 * with -1, 0, null, false or an empty list.
 */
package com.ralnotra.pdpredesign.domain.usecase

import androidx.annotation.NonNull
import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.pdpredesign.domain.repository.ProductRepository
import io.reactivex.Single
import java.util.ArrayList
import java.util.Collections

/**
 * Open class with open methods, so callers can subclass it and override the repository-backed
 * calls and most of the lookups.
 */
public open class ProductUseCase {
    @JvmField
    val repository: ProductRepository

    constructor(repository: ProductRepository) {
        this.repository = repository
    }

    /**
     * Chains the two repository calls: the product is loaded first, then turned into a cart
     * product. If the first Single fails, flatMap passes that error on and getCartProduct is never
     * called.
     */
    public open fun getCartProductById(productId: Long): Single<CartProduct> {
        return getProductById(productId)
            .flatMap { product -> getCartProduct(product) }
    }

    public open fun getCartProduct(product: Product): Single<CartProduct> {
        return this.repository.getCartProduct(product)
    }

    public open fun getProductById(productId: Long): Single<Product> {
        return this.repository.getProductById(productId)
    }

    /**
     * Asks the repository for a new cart product matching the given dimension.
     */
    public open fun getCartProductForDimension(
        @NonNull cartProduct: CartProduct,
        @NonNull productDimension: ProductDimension
    ): Single<CartProduct> {
        return this.repository.getCartProductForDimension(cartProduct, productDimension)
    }

    /**
     * Flattens the leaf names of every choice into one list. For example, choices [A, B], where A
     * selected Cola and B selected a CHOICES level holding Fries, gives ["Cola", "Fries"]. A null
     * choices list gives an immutable empty list; an empty one gives a new empty list.
     */
    public open fun getSelectedChoices(cartProduct: CartProduct): List<String> {
        if (cartProduct.getChoices() == null) {
            return Collections.emptyList()
        }
        val names: MutableList<String> = ArrayList()
        val choices = cartProduct.getChoices()
        if (AppCoreUtils.isNotEmpty(choices)) {
            for (choice in choices) {
                // Each pass appends the names of the current choice to the list.
                names.addAll(getChoiceWithinChoiceProduct(choice))
            }
        }
        return names
    }

    /**
     * Collects long names of INGREDIENTS leaves beneath one choice, depth first, in selection
     * order. A null choice gives an empty list.
     */
    public fun getChoiceWithinChoiceProduct(choice: CartProduct?): List<String> {
        if (choice == null) {
            return Collections.emptyList()
        }
        val cartProductName: MutableList<String> = ArrayList()
        val selectedChoices = choice.getSelectedChoices()
        if (ListUtils.isEmpty(selectedChoices)) {
            return cartProductName
        }
        var i = 0
        // The loop stops at the first null entry, so any selections after a null are skipped.
        while (i < selectedChoices.size && selectedChoices.get(i) != null) {
            val choiceProduct: CartProduct = selectedChoices.get(i)
            // An INGREDIENTS entry is a leaf and contributes its product's long name; every other
            // recipe type is searched again one level down.
            if (choiceProduct.getRecipeType() == CartProduct.RecipeType.INGREDIENTS) {
                val product: Product = choiceProduct.getProduct()
                val name = product.getProductName()
                cartProductName.add(name.getLongName())
            } else {
                // Names from nested CHOICES levels are added to this list.
                cartProductName.addAll(getChoiceWithinChoiceProduct(choiceProduct))
            }
            i++
        }
        return cartProductName
    }

    /**
     * Looks up deposit text for the product's deposit code at the current restaurant. It returns
     * null when the product is null or the fetcher finds no deposit data.
     */
    public open fun getBottleDepositData(product: Product?): String? {
        var depositInfo: String? = null
        if (product != null) {
            val depositData: ProductDepositData? =
                this@ProductUseCase.repository.getDepositFetcher().getDeposit(
                    StoreHelper.getCurrentRestaurant(),
                    product.getDepositCode()
                )
            if (depositData != null) {
                depositInfo = depositData.depositInfo
            }
        }
        return depositInfo
    }

    /**
     * Returns the position of the first component whose product code equals the product's id, or
     * -1 when no component matches or there are no components. For example, components with codes
     * [10, 20] and product id 20 give 1.
     */
    public open fun getProductIndex(
        product: Product,
        cartProduct: CartProduct
    ): Int {
        if (AppCoreUtils.isNotEmpty(cartProduct.getComponents())) {
            var i = 0
            while (i < cartProduct.getComponents().size) {
                if (product.getId() == cartProduct.getComponents().get(i).getProductCode()) {
                    return i
                }
                i++
            }
        }
        return -1
    }

    /**
     * Returns the position of the first component that holds the product anywhere inside one of
     * its choices, found through getChoice, or -1.
     */
    public open fun getComponentChoiceIndex(
        product: Product,
        cartProduct: CartProduct
    ): Int {
        if (AppCoreUtils.isNotEmpty(cartProduct.getComponents())) {
            var i = 0
            while (i < cartProduct.getComponents().size) {
                if (AppCoreUtils.isNotEmpty(cartProduct.getComponents().get(i).getChoices())) {
                    for (choice in cartProduct.getComponents().get(i).getChoices()) {
                        if (getChoice(choice, product)) {
                            return i
                        }
                    }
                }
                i++
            }
        }
        return -1
    }

    /**
     * Recursive membership test. The product's id is compared directly against this cart product's
     * components; choices are searched only when they carry choices of their own.
     */
    public fun getChoice(
        cartProduct: CartProduct,
        product: Product
    ): Boolean {
        val components = cartProduct.getComponents()
        val choices = cartProduct.getChoices()

        if (AppCoreUtils.isNotEmpty(components) == true) {
            for (cartProduct in components) {
                if (product.getId() == cartProduct.getProductCode()) {
                    return true
                }
            }
        }
        if (AppCoreUtils.isNotEmpty(choices)) {
            // This loop walks choices and returns true for the first choice with choices that
            // contains the product.
            for (cartProduct in choices) {
                if (AppCoreUtils.isNotEmpty(cartProduct.getChoices()) && getChoice(cartProduct, product)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same check as the first part of getChoice, limited to direct components with no recursion
     * into choices.
     */
    public open fun isInComponents(
        cartProduct: CartProduct,
        product: Product
    ): Boolean {
        val components = cartProduct.getComponents()
        if (AppCoreUtils.isNotEmpty(components)) {
            for (childCartProduct in components) {
                if (product.getId() == childCartProduct.getProductCode()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the index of the first entry whose product code matches the choice. A missing match,
     * a null list and an empty list all return 0, the same as a match at the first position.
     */
    public open fun getChoiceIndex(
        choiceList: List<CartProduct>?,
        choice: CartProduct
    ): Int {
        if (AppCoreUtils.isNotEmpty(choiceList)) {
            for (i in choiceList!!.indices) {
                if (choiceList.get(i).getProductCode() == choice.getProductCode()) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * True when any selected choice, resolved to its deepest first selection through
     * getFinalChoiceComponent, has the given product code.
     */
    public fun getChoiceProduct(
        selectedChoices: List<CartProduct>?,
        productCode: Long
    ): Boolean {
        if (AppCoreUtils.isNotEmpty(selectedChoices)) {
            for (cartProduct in selectedChoices!!) {
                val choiceProduct: CartProduct? = getFinalChoiceComponent(cartProduct)
                if (choiceProduct != null && productCode == choiceProduct.getProductCode()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Return the very last level of a cart product hierarchy
     * For example ITEM -> CHOICES -> INGREDIENTS, will return the INGREDIENTS
     */
    public fun getFinalChoiceComponent(cartProduct: CartProduct?): CartProduct? {
        // Only the first selected choice is followed at each CHOICES level, so the result depends
        // on the order of selections.
        if (cartProduct != null && cartProduct.getRecipeType() == CartProduct.RecipeType.CHOICES
            && cartProduct.getSelectedChoices().size > 0
        ) {
            return getFinalChoiceComponent(
                cartProduct.getSelectedChoices().get(0)
            )
        }
        return cartProduct
    }

    /**
     * Finds the choice group holding selectedChoice and returns a Pair of that group's sibling
     * list and the matching choice. Components are tried first, then the product's own choices,
     * then one nested level through getMainSubChoiceOfCartProduct. A null result means no match.
     * selectedChoice must be non-null when components or choices exist, because the helpers
     * dereference it with !!.
     */
    public open fun getMainChoice(
        selectedChoice: CartProduct?,
        cartProduct: CartProduct
    ): Pair<List<CartProduct>, CartProduct>? {
        var mChoice: Pair<List<CartProduct>, CartProduct>? = null
        if (AppCoreUtils.isNotEmpty(cartProduct.getComponents())) {
            mChoice =
                getMainChoiceOfCartProductComponents(selectedChoice, cartProduct)
        }
        if (AppCoreUtils.isNotEmpty(cartProduct.getChoices()) && mChoice == null) {
            mChoice = getMainChoiceOfCartProduct(selectedChoice, cartProduct)
        }
        if (mChoice == null && OrderHelper.hasSubChoices(cartProduct)) {
            return getMainSubChoiceOfCartProduct(selectedChoice, cartProduct)
        }
        return mChoice
    }

    public fun getMainChoiceOfCartProductComponents(
        selectedChoice: CartProduct?,
        cartProduct: CartProduct
    ): Pair<List<CartProduct>, CartProduct>? {
        if (AppCoreUtils.isNotEmpty(cartProduct.getComponents())) {
            for (component in cartProduct.getComponents()) {
                for (choice in component.getChoices()) {
                    // The match compares the deepest leaf of the choice's selections, not the
                    // choice itself, with the selected choice's code.
                    if (getChoiceProduct(choice.getSelectedChoices(), selectedChoice!!.getProductCode())) {
                        // The Pair's first element is the component's full choice list, so callers
                        // get the siblings of the matched choice.
                        return Pair(component.getChoices(), choice)
                    }
                }
            }
        }
        return null
    }

    /**
     * Same search as the components variant, run on the cart product's own choices list.
     */
    public fun getMainChoiceOfCartProduct(
        selectedChoice: CartProduct?,
        cartProduct: CartProduct
    ): Pair<List<CartProduct>, CartProduct>? {
        if (AppCoreUtils.isNotEmpty(cartProduct.getChoices())) {
            for (choice in cartProduct.getChoices()) {
                if (getChoiceProduct(choice.getSelectedChoices(), selectedChoice!!.getProductCode())) {
                    return Pair(cartProduct.getChoices(), choice)
                }
            }
        }
        return null
    }

    /**
     * Goes one level deeper: each selected sub-choice of each choice is searched as if it were the
     * top cart product. The first Pair found is returned, and it refers to the sub-choice's own
     * choice list.
     */
    public fun getMainSubChoiceOfCartProduct(
        selectedChoice: CartProduct?,
        cartProduct: CartProduct
    ): Pair<List<CartProduct>, CartProduct>? {
        if (!AppCoreUtils.isEmpty(cartProduct.getChoices()) && selectedChoice != null) {
            for (choice in cartProduct.getChoices()) {
                if (!AppCoreUtils.isEmpty(choice.getSelectedChoices())) {
                    for (subChoice in choice.getSelectedChoices()) {
                        val cartProductPair = getMainChoiceOfCartProduct(selectedChoice, subChoice)
                        if (cartProductPair != null) {
                            return cartProductPair
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the first choice, from components before the product's own choices, that either is
     * the selected choice or directly lists it among its choices, as decided by
     * getParentChoiceNew. It returns null otherwise.
     */
    public open fun getParentChoice(
        cartProduct: CartProduct,
        selectedChoice: CartProduct?
    ): CartProduct? {
        if (AppCoreUtils.isNotEmpty(cartProduct.getComponents())) {
            for (component in cartProduct.getComponents()) {
                for (choice in component.getChoices()) {
                    // selectedChoice is force-unwrapped here, so a null value throws once there
                    // are component choices to compare.
                    if (getParentChoiceNew(selectedChoice!!, choice)) {
                        return choice
                    }
                }
            }
        }
        if (!AppCoreUtils.isNotEmpty(cartProduct.getChoices())) {
            return null
        }
        for (choice in cartProduct.getChoices()) {
            if (getParentChoiceNew(selectedChoice!!, choice)) {
                return choice
            }
        }
        return null
    }

    /**
     * A choice that has child choices matches only through a child with the same product code,
     * even when its own code matches. A choice without children is compared by its own code.
     */
    public fun getParentChoiceNew(
        selectedChoice: CartProduct,
        choice: CartProduct
    ): Boolean {
        if (AppCoreUtils.isNotEmpty(choice.getChoices())) {
            for (choiceProduct in choice.getChoices()) {
                if (choiceProduct.getProductCode() == selectedChoice.getProductCode()) {
                    return true
                }
            }
        } else if (choice.getProductCode() == selectedChoice.getProductCode()) {
            return true
        }
        return false
    }
}
