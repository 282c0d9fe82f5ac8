package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import java.util.LinkedHashMap

/**
 * The ingredient customisation of a product (NewOrderProductCustomizeFragment and its adapter, the product
 * detail screens): the customisable ingredients of a product, meal component or choice, their defaults, the
 * "changed" mark, and writing the chosen quantities back into the product.
 */
interface ProductCustomizePresenter {

    fun saveCustomizations(finalCustomizations: Map<Long, CartProduct>, productType: Product.Type,
                           originalCartProduct: CartProduct, dataIndex: Int, ingredientIndex: Int,
                           isNewScreen: Boolean, customizedList: List<CartProduct>, selectedProductIndex: Int)

    /** The customisable ingredients grouped by section key. */
    fun getCustomizeTypesByProductType(cloneCartProduct: CartProduct, productType: Product.Type, ingredientIndex: Int,
                                       dataIndex: Int, selectedChoiceIndex: Int): LinkedHashMap<String, List<CartProduct>>

    /** The customisable ingredients by product code. */
    fun getCustomizeTypesBasedOnByProductType(cloneCartProduct: CartProduct, productType: Product.Type, ingredientIndex: Int,
                                              dataIndex: Int, selectedIndex: Int): LinkedHashMap<Long, CartProduct>

    fun isCustomizationChange(): Boolean

    fun setCustomizationChange(isCustomizationChange: Boolean)

    fun fetchFavoriteIngrediants(customizationsMap: Map<Long, CartProduct>?): List<Long>

    fun getDefaultCustomizationsForProductType(cartProduct: CartProduct): LinkedHashMap<Long, CartProduct>
}
