/*
 * Works out surcharge totals and deposit fees for the display views of a cart product. The
 * promotion and offer entry points first rebuild displayViewList through ProductHelperImpl. They
 * then walk each view, attach a deposit map to it, and add validator totals to every surcharge
 * customization whose externalID matches an ingredient. processDisplayViewList instead copies
 * totalValue from a totalized Cart's customizations before attaching deposits, and
 * getTotalSurcharge sums the results. depositFetcher is created lazily, and the deposit methods
 * dereference it with !!, so initiDepositFetcher must run before any of them.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdcoreapp.order.model.CostExclusiveCustomization
import com.ralnotra.mcdcoreapp.order.model.DisplayView
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper
import com.ralnotra.order.interfaces.DepositFetcher
import com.ralnotra.order.interfaces.SurchargeProcessor
import com.ralnotra.order.interfaces.SurchargeValidator
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper

class SurchargeProcessorImpl : SurchargeProcessor {

    /**
     * Shared state read by processSurchargePromotionData and processSurchargeOfferData after
     * processSurchargeAndCustomizations has replaced it.
     */
    var displayViewList: List<DisplayView>? = null

    /**
     * Dereferenced with !! by parseDeposit and processNormalProduct, so it has to be set, directly
     * or through initiDepositFetcher, before those are called.
     */
    var depositFetcher: DepositFetcher? = null

    override val displayViews: List<DisplayView>?
        get() {
            return displayViewList
        }

    fun setDisplayViews(displayViews: List<DisplayView>?) {
        displayViewList = displayViews
    }

    /**
     * Creates the fetcher only when none is set, so a fetcher assigned from outside is kept across
     * calls.
     */
    fun initiDepositFetcher() {
        if (null == depositFetcher) {
            depositFetcher = DepositFetcherImplementor()
        }
    }

    /**
     * When the fetcher reports deposits disabled, view.depositMap is left exactly as it was.
     */
    fun parseDeposit(product: CartProduct, view: DisplayView) {
        if (depositFetcher!!.isDepositEnabled()) {
            parseDepositCode(product, view)
        }
    }

    /**
     * Always builds a fresh map and assigns it to view.depositMap, so earlier deposits on the view
     * are dropped even when nothing matches and the map stays empty.
     */
    fun parseDepositCode(product: CartProduct, view: DisplayView) {
        val depositDataMap = LinkedHashMap<Int, ProductDepositData>()
        if (!AppCoreUtils.isEmpty(product.choices)) {
            processDepositFeeFromChoice(product.choices, view, depositDataMap)
        } else {
            processNormalProduct(product, view, depositDataMap)
        }
        view.depositMap = depositDataMap
    }

    fun parseDeposit(products: List<CartProduct>, view: DisplayView, depositCode: String?) {
        if (depositFetcher!!.isDepositEnabled()) {
            parseDepositCode(products, view, depositCode)
        }
    }

    /**
     * Every product feeds one shared map keyed by the view's externalId, so a later matching
     * product overwrites the entry of an earlier one.
     */
    fun parseDepositCode(products: List<CartProduct>, view: DisplayView, depositCode: String?) {
        val depositDataMap = LinkedHashMap<Int, ProductDepositData>()
        var productCartProduct: CartProduct
        for (product in products) {
            productCartProduct = product

            if (AppCoreUtils.isNotEmpty(productCartProduct.choices)) {
                processDepositFeeFromChoice(product.choices, view, depositDataMap, depositCode)
            } else {
                processNormalProduct(product, view, depositDataMap, depositCode)
            }
        }
        view.depositMap = depositDataMap
    }

    /**
     * Precedence is selectedChoices first, then choices, then the product itself; a null product
     * adds nothing.
     */
    fun getFinalSelectedProductView(
            product: CartProduct?,
            view: DisplayView,
            depositDataMap: Map<Int, ProductDepositData>,
            depositCode: String?
    ) {
        if (null != product) {
            when {
                product.selectedChoices?.isNotEmpty() == true -> processDepositFeeFromChoice(product.selectedChoices,
                        view, depositDataMap, depositCode)
                AppCoreUtils.isNotEmpty(product.choices) -> processDepositFeeFromChoice(product.choices, view, depositDataMap, depositCode)
                product.choices.isNullOrEmpty() -> processNormalProduct(product, view, depositDataMap, depositCode)
            }
        }
    }

    /**
     * Each choice is unwrapped to its innermost selection before matching, and choices that
     * resolve to null are skipped.
     */
    fun processDepositFeeFromChoice(
            choices: List<CartProduct>,
            view: DisplayView,
            depositDataMap: Map<Int, ProductDepositData>
    ) {
        for (product in choices) {
            val finalProduct = OrderHelper.getInnermostChoice(product)
            finalProduct?.let { processNormalProduct(it, view, depositDataMap) }
        }
    }

    fun processDepositFeeFromChoice(
            products: List<CartProduct>,
            view: DisplayView,
            depositDataMap: Map<Int, ProductDepositData>,
            depositCode: String?
    ) {
        // getFinalSelectedProductView can call back into this method for nested choices, so the
        // walk descends until it reaches a product without choices, which is then matched against
        // the view.
        for (product in products) {
            getFinalSelectedProductView(product, view, depositDataMap, product.product.depositCode)
        }
    }

    /**
     * The map is declared read-only but is written through a HashMap cast; this works because
     * every caller here passes a LinkedHashMap, which is a HashMap.
     */
    fun processNormalProduct(
            product: CartProduct,
            view: DisplayView,
            depositDataMap: Map<Int, ProductDepositData>
    ) {
        // A deposit is stored only for the product whose code equals the view's externalId; for
        // example, productCode 123 and externalId 123 store the fetched deposit under key 123.
        if (product.productCode == view.externalId.toLong()) {
            val model = depositFetcher!!.getDeposit(StoreHelper.getCurrentRestaurant(), product.product.depositCode)
            model?.apply {
                (depositDataMap as HashMap<Int, ProductDepositData>).put(view.externalId.toInt(), this)
            }
        }
    }

    fun processNormalProduct(
            product: CartProduct,
            view: DisplayView,
            depositDataMap: Map<Int, ProductDepositData>,
            depositCode: String?
    ) {
        // The lookup uses the depositCode argument, which the callers above take from each
        // product's own depositCode or from the cart product.
        if (product.productCode == view.externalId.toInt().toLong()) {
            var model: ProductDepositData? = null
            if (!AppCoreUtilsExtended.isEqual(product.product.depositCode, depositCode)) {
                model = depositFetcher!!.getDeposit(StoreHelper.getCurrentRestaurant(), depositCode)
            } else {
                model = depositFetcher!!.getDeposit(StoreHelper.getCurrentRestaurant(), depositCode)
            }
            model?.apply {
                (depositDataMap as HashMap<Int, ProductDepositData>).put(view.externalId.toInt(), this)
            }
        }
    }

    /**
     * Ingredients and quantity are read before the display views are rebuilt, and the rebuilt
     * displayViewList is the list walked next.
     */
    override fun processSurchargePromotionData(wrapper: CartProductWrapper, displayType: String) {
        if (wrapper == null || null == wrapper.cartProduct)
            return
        val promotionCartProduct = wrapper.cartProduct!!
        val ingredients = getIngredientList(promotionCartProduct)
        val quantity = promotionCartProduct.quantity
        processSurchargeAndCustomizations(wrapper, displayType)
        processDisplayViewListForPromotions(displayViewList, promotionCartProduct, ingredients, quantity, null)
    }

    /**
     * selectedProductIndex must be a valid index into cartProductWrappers; a null wrapper or a
     * wrapper without a cartProduct ends the call with no changes.
     */
    override fun processSurchargeOfferData(wrapper: ProductSetWrapper, response: CartResponse, displayType: String, selectedProductIndex: Int) {
        if (AppCoreUtils.isEmpty(wrapper.cartProductWrappers)) {
            return
        }
        val mealCartProduct = wrapper.cartProductWrappers!![selectedProductIndex]
        if (mealCartProduct != null) {
            val cartProduct = mealCartProduct.cartProduct ?: return
            val productSet = wrapper.productSet
            val ingredientsList = getIngredientList(cartProduct)
            val quantity = cartProduct.quantity
            processSurchargeAndCustomizations(mealCartProduct, displayType)
            processDisplayViewListForPromotions(displayViewList, cartProduct, ingredientsList, quantity, productSet)
        }
    }

    /**
     * Needs a non-null displayViewList. Each view gets its deposits first, then every surcharge
     * customization collects totals from the top-level ingredients and from any choice whose
     * innermost selection matches the view.
     */
    fun processDisplayViewListForPromotions(
            displayViewList: List<DisplayView>?,
            cartProduct: CartProduct,
            ingredientsList: List<CartProduct>?,
            quantity: Int,
            productSet: ProductSet?
    ) {
        // One validator is shared by all the views and customizations of this pass.
        val surchargeValidator = SurchargeValidatorImpl()
        initiDepositFetcher()
        var surchargeList: Map<Int, CostExclusiveCustomization>?
        for (view in displayViewList!!) {
            parseDeposit(cartProduct, view)
            surchargeList = view.surchargeList
            if (AppCoreUtils.isNotEmpty(surchargeList)) {
                for (customization in surchargeList!!.values) {
                    if (AppCoreUtils.isNotEmpty(ingredientsList)) processIngredientList(customization, ingredientsList, quantity, productSet, surchargeValidator)
                    // Here process customization ingredient and also we need to check: if offered product is a meal
                    // we need to process the mapped surcharge based on the status of Choices/Ingredients
                    processIngredientListForChoices(cartProduct, view.externalId, quantity, productSet, customization, surchargeValidator)
                }
            }
        }
    }

    /**
     * Only choices whose innermost selection has customizations and whose productCode, as text,
     * equals the view's externalId are counted.
     */
    fun processIngredientListForChoices(
            orderProduct: CartProduct,
            choiceProductCode: String?,
            quantity: Int,
            productSet: ProductSet?,
            customization: CostExclusiveCustomization,
            surchargeValidator: SurchargeValidator?
    ) {
        if (AppCoreUtils.isNotEmpty(orderProduct.choices)) {
            // Now Iterate over the Choices
            for (choiceProduct in orderProduct.choices) {
                // Check If the Choice's final selection matches the view and also has Customizations
                val surchargeValidatedProduct: CartProduct? = OrderHelper.getInnermostChoice(choiceProduct)
                if (null != surchargeValidatedProduct && AppCoreUtils.isNotEmpty(surchargeValidatedProduct.customizations) && null != choiceProductCode
                        && choiceProductCode == surchargeValidatedProduct.productCode.toString()) {
                    // Quantities multiply down the nesting: two ordered meals whose matching
                    // choice has quantity 3 are validated with quantity 6.
                    processIngredientList(customization, surchargeValidatedProduct.customizations, quantity * surchargeValidatedProduct.quantity, productSet, surchargeValidator)
                }
            }
        }
    }

    fun processIngredientList(
            customization: CostExclusiveCustomization, ingredientsList: List<CartProduct>?,
            quantity: Int, productSet: ProductSet?, surchargeValidator: SurchargeValidator?
    ) {
        var cartProduct: CartProduct?
        for (i in ingredientsList!!.indices) {
            cartProduct = ingredientsList[i]
            var ingredientProduct: Product? = null
            if (cartProduct != null) ingredientProduct = cartProduct.product
            // Adds to totalValue rather than replacing it, so running the same pass twice on the
            // same views doubles the surcharge.
            if (null != ingredientProduct && customization.externalID.toLong() == ingredientProduct.id) customization.totalValue = customization.totalValue + surchargeValidator!!.processPromotionTotalizeResponse(ingredientProduct, productSet, quantity, customization.externalID)
        }
    }

    /**
     * Returns 0.0 for a null or empty list; views without a surcharge map and null entries add
     * nothing.
     */
    override fun getTotalSurcharge(displayViews: List<DisplayView>?): Double {
        var totalSurcharges = 0.0
        if (displayViews != null && displayViews.isNotEmpty()) {
            for (dView in displayViews) {
                val customizations = dView.surchargeList
                if (customizations != null) {
                    for (item in customizations.values) {
                        if (item != null) {
                            totalSurcharges += item.totalValue
                        }
                    }
                }
            }
        }
        return totalSurcharges
    }

    /**
     * With a totalized cart, surcharges come from the cart's figures; without one, only deposits
     * are attached and surcharge totals stay as they were.
     */
    override fun processDisplayViewList(cart: Cart?, displayViewList: List<DisplayView>, product: CartProduct) {
        initiDepositFetcher()
        if (cart != null) {
            processFromTotalize(cart, displayViewList, product)
        } else {
            for (view in displayViewList) {
                parseDeposit(product, view)
            }
        }
    }

    fun processFromTotalize(totalizeResponse: Cart, displayViewList: List<DisplayView>, cartProduct: CartProduct?) {
        val products = totalizeResponse.cartProducts
        for (view in displayViewList) {
            processProductViewList(products, view.surchargeList)
            // cartProduct must be non-null whenever a cart is given, because its depositCode is
            // applied to every view.
            parseDeposit(products, view, cartProduct!!.product.depositCode)
        }
    }

    /**
     * Nothing happens when either the customization map or the product list is null or empty.
     */
    fun processProductViewList(products: List<CartProduct>?, costExclusiveCustomizationMap: Map<Int, CostExclusiveCustomization?>?) {
        if (costExclusiveCustomizationMap != null && !costExclusiveCustomizationMap.isEmpty() && !AppCoreUtils.isEmpty(products)) {
            for (cartProduct in products!!) {
                for (product in cartProduct.customizations) updateCostExclusiveCustomizationMap(product, costExclusiveCustomizationMap)
            }
        }
    }

    fun updateCostExclusiveCustomizationMap(product: CartProduct, costExclusiveCustomizationMap: Map<Int, CostExclusiveCustomization?>?) {
        val externalId = product.productCode.toInt()
        // Unlike processIngredientList, this overwrites totalValue with the cart's figure, keyed
        // by the customization's productCode as an Int.
        if (costExclusiveCustomizationMap != null && costExclusiveCustomizationMap.containsKey(externalId)) (costExclusiveCustomizationMap[externalId] as CostExclusiveCustomization).totalValue = product.totalValue
    }

    fun processSurchargeAndCustomizations(wrapper: CartProductWrapper, displayType: String) {
        val presenter = ProductHelperImpl()
        // Replaces displayViewList entirely, so views from an earlier call and their totals are no
        // longer reachable through this processor.
        setDisplayViews(presenter.getWrapperDisplayViews(wrapper, displayType, true, false))
    }

    /**
     * For a meal with components, the components' customizations are flattened into a new list;
     * for example, components with 2 and 3 customizations give a list of 5. Otherwise the
     * product's own customizations list is returned as is.
     */
    fun getIngredientList(cartProduct: CartProduct): List<CartProduct>? {
        var ingredients: MutableList<CartProduct>?
        if (cartProduct.isMeal && AppCoreUtils.isNotEmpty(cartProduct.components)) {
            ingredients = ArrayList()
            var component: CartProduct
            for (i in cartProduct.components.indices) {
                component = cartProduct.components[i]
                ingredients.addAll(component.customizations)
            }
        } else ingredients = cartProduct.customizations
        return ingredients
    }
}
