package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcdcoreapp.order.model.CostExclusiveCustomization
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.ProductHelperExtended

/**
 * The order screens' product helper: builds the display views of a product line, from which the
 * surcharge processor works out surcharges and deposits.
 */
class ProductHelperImpl {

    /**
     * One view for the line's product and one for each choice's final selection, each with the
     * surcharges of its cost-exclusive customizations keyed by their product code (a meal's own
     * customizations are those of its components). A customization is a surcharge when its cost is
     * not included in the product's price and it is a fee or is added beyond its default quantity.
     * The display type and the two flags shape the customization text, which the views don't carry.
     */
    fun getWrapperDisplayViews(wrapper: CartProductWrapper?, displayType: String?, appendPrice: Boolean,
                               isCommaSeparated: Boolean): List<DisplayView> {
        val cartProduct = wrapper?.cartProduct ?: return ArrayList()
        val displayViews = ArrayList<DisplayView>()
        val customizations = if (cartProduct.isMeal && AppCoreUtils.isNotEmpty(cartProduct.components)) {
            cartProduct.components.flatMap { it.customizations.orEmpty() }
        } else {
            cartProduct.customizations
        }
        displayViews.add(createDisplayView(cartProduct, customizations))
        cartProduct.choices?.forEach { choice ->
            OrderHelper.getInnermostChoice(choice)?.let { displayViews.add(createDisplayView(it, it.customizations)) }
        }
        return displayViews
    }

    /** The display views of a cart line, as getWrapperDisplayViews gives them for its wrapper. */
    fun getCartProductDisplayViews(cartProduct: CartProduct?, displayType: String?, appendPrice: Boolean,
                                   isCommaSeparated: Boolean): List<DisplayView> =
        getWrapperDisplayViews(cartProduct?.let { CartWrapper.getCartProductWrapper(it) }, displayType, appendPrice, isCommaSeparated)

    private fun createDisplayView(product: CartProduct, customizations: List<CartProduct>?): DisplayView {
        val displayView = DisplayView()
        displayView.externalId = product.productCode.toString()
        val surcharges = LinkedHashMap<Int, CostExclusiveCustomization>()
        customizations?.filter { !it.isCostInclusive && (it.isFee || it.quantity > it.defaultQuantity) }?.forEach {
            val customization = CostExclusiveCustomization()
            customization.externalID = it.productCode.toInt()
            surcharges[customization.externalID] = customization
        }
        displayView.surchargeList = surcharges
        return displayView
    }

    /** The product's customization line (see getCustomizationText) in the first slot. */
    fun getCustomizationStringArray(cartProduct: CartProduct?, isCommaSeparated: Boolean, isFromBasket: Boolean): Array<String> =
        arrayOf(getCustomizationText(cartProduct, isCommaSeparated))

    /** Each customization changed from its default quantity, as "<quantity label> <name>", comma or line separated. */
    fun getCustomizationText(cartProduct: CartProduct?, isCommaSeparated: Boolean): String =
        cartProduct?.customizations.orEmpty().filter { it.quantity != it.defaultQuantity }
            .joinToString(if (isCommaSeparated) ", " else "\n") {
                ProductHelperExtended.quantityLabelText(it, it.quantity, it.isLight, false) + " " + it.product.productName.longName
            }

    /** The customization line of a choice's selected product. */
    fun getChoiceCustomizationText(cartProduct: CartProduct?, isCommaSeparated: Boolean): String =
        getCustomizationText(cartProduct, isCommaSeparated)

    /** The names of the unavailable customizations, comma separated. */
    fun getOutageCustomizationString(outageCartProducts: List<CartProduct>?): String =
        outageCartProducts.orEmpty().joinToString(", ") { it.product.productName.longName }

    /** The unavailable customizations that the user added (above their default quantity). */
    fun getSelectedCustomizationOutage(outageCartProducts: List<CartProduct>?,
                                       ingredients: Map<Long, CartProduct>): List<CartProduct> =
        outageCartProducts.orEmpty().filter { outage ->
            ingredients[outage.productCode]?.let { it.quantity > it.defaultQuantity } ?: false
        }

    /** The unavailable customizations among the user's chosen ones. */
    fun filterOutageByCustomizations(selected: Map<Long, CartProduct>?, outageCartProducts: List<CartProduct>?): List<CartProduct> =
        outageCartProducts.orEmpty().filter { selected?.containsKey(it.productCode) == true }
}
