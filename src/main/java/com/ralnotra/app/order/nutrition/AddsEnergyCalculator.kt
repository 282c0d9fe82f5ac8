/*
 * Builds energy (calorie) text for products whose extra choice adds energy, and finds which
 * choices count as caloric. A caloric choice is the only choice of a non-meal product that has
 * exactly one choice. For meals, the search recurses through ingredients and collects every such
 * choice. The two getCaloricChoicesInProduct overloads fill a list that the caller passes in, and
 * getCaloricChoiceIds turns that list into integer ids. Adds labels, choice strings and display
 * text are matched against those ids. Calorie sums come from calculationHelper, and customization
 * and surcharge strings come from SurchargeHelper.
 */
package com.ralnotra.app.order.nutrition

import android.util.LongSparseArray
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.R
import com.ralnotra.app.order.util.EnergyCalculationHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData
import com.ralnotra.order.util.SurchargeHelper

class AddsEnergyCalculator : BaseEnergyCalculator() {
    companion object {
        /**
         * Both labels are read from app resources once, when the companion is first touched, so
         * the application context must already be set by then.
         */
        @JvmField
        val addsLabel: String = ApplicationContext.getAppContext().getString(R.string.cal_add_text)

        @JvmField
        val perEachLabel: String = ApplicationContext.getAppContext().getString(R.string.order_product_cal_per_ea)
    }

    /**
     * shouldUseKCal comes from the base class and is read when this calculator is constructed. The
     * helper is a var, so it can be replaced after construction.
     */
    var calculationHelper: EnergyCalculationHelper = EnergyCalculationHelper(shouldUseKCal)

    /**
     * Reports the result synchronously through the listener, with null for the two trailing
     * arguments. The accessibility text is the energy text unchanged, because getAccessibilityText
     * returns its input.
     */
    override fun calculateCalorie(
        priceCalorieViewModel: PriceCalorieViewModel,
        energyValueListener: McDListener<EnergyTextValue>
    ) {
        val calorieModel = CalorieModel()
        calorieModel.calorie = calculationHelper.calculateCalories(priceCalorieViewModel)
        val energyText = getCalorieRangeText(priceCalorieViewModel, calorieModel)
        val accessibilityText = getAccessibilityText(energyText)
        energyValueListener.onResponse(EnergyTextValue(energyText, accessibilityText), null, null)
    }

    /**
     * Same calculation as the listener variant, but returns the raw model without formatting any
     * text; getTotalEnergy returns the bare number.
     */
    override fun calculateCalorie(priceCalorieViewModel: PriceCalorieViewModel): CalorieModel {
        val calorieModel = CalorieModel()
        calorieModel.calorie = calculationHelper.calculateCalories(priceCalorieViewModel)
        return calorieModel
    }

    override fun getTotalEnergy(priceCalorieViewModel: PriceCalorieViewModel): Int {
        return calculationHelper.calculateCalories(priceCalorieViewModel)
    }

    override fun getType(): Int {
        return 3
    }

    override fun generateProductCustomizationAndChoiceString(
        ingredientStringExtraData: IngredientStringExtraData,
        productHelperPresenter: ProductHelperPresenter
    ) {
        // The `!!` throws if cartProduct is null. The ids are stored on the extra data before
        // either string is generated, so both generators can see which choices are caloric.
        val caloricChoiceIds = getCaloricChoiceIds(ingredientStringExtraData.cartProduct!!)
        ingredientStringExtraData.setCaloricChoiceIds(caloricChoiceIds)
        productHelperPresenter.generateCustomizationString(ingredientStringExtraData)
        productHelperPresenter.generateChoiceString(caloricChoiceIds, ingredientStringExtraData)
    }

    override fun getAddsEnergyPerItemText(
        energyText: String?,
        cartProduct: CartProduct,
        choiceExternalId: Long
    ): String? {
        // choiceExternalId is narrowed with toInt() to match the integer ids. Example: if 42 is a
        // caloric id and energyText is "250", the result is addsLabel followed by " 250". An empty
        // energyText gives "", and a choice that isn't caloric returns energyText as it is, null
        // included.
        val caloricChoiceIds = getCaloricChoiceIds(cartProduct.product)
        return if (!ListUtils.isEmpty(caloricChoiceIds) && caloricChoiceIds.contains(choiceExternalId.toInt())) {
            if (AppCoreUtils.isEmpty(energyText)) "" else "$addsLabel $energyText"
        } else {
            energyText
        }
    }

    override fun generateWrapperCustomizationsAndSurcharges(
        ingredientStringExtraData: IngredientStringExtraData,
        ingredientSparseArray: LongSparseArray<CartProductWrapper>,
        productHelperPresenter: ProductHelperPresenter,
        displayType: String,
        emptyCustomization: Boolean,
        showChoicePrice: Boolean,
        showDefaultCustomizationOutage: Boolean
    ) {
        SurchargeHelper.generateWrapperCustomizationsAndSurcharges(
            ingredientStringExtraData,
            ingredientSparseArray,
            productHelperPresenter,
            displayType,
            emptyCustomization,
            showChoicePrice,
            showDefaultCustomizationOutage
        )
    }

    override fun generateCustomizationsAndSurcharges(
        ingredientStringExtraData: IngredientStringExtraData,
        ingredientSparseArray: LongSparseArray<CartProduct>,
        productHelperPresenter: ProductHelperPresenter,
        displayType: String,
        emptyCustomization: Boolean,
        showChoicePrice: Boolean,
        showDefaultCustomizationOutage: Boolean
    ) {
        SurchargeHelper.generateCustomizationsAndSurcharges(
            ingredientStringExtraData,
            ingredientSparseArray,
            productHelperPresenter,
            displayType,
            emptyCustomization,
            showChoicePrice,
            showDefaultCustomizationOutage
        )
    }

    override fun getTextForAddsDisplay(
        cartProduct: CartProduct,
        choiceExternalId: Int?,
        quantity: Int,
        productName: String?,
        product: Product,
        addNewLineAfter: Boolean
    ): String {
        val energyUnit = AppConfigurationManager.getConfiguration().getStringForKey("interface.nutritionalInfo.energyUnit")
        // An energy of -1.0 is treated as absent, and kilocalories are used in its place. A
        // product with no nutrition counts as 0.0.
        val energy: Double = if (product.nutrition != null) {
            if (product.nutrition.energy != -1.0) {
                product.nutrition.energy
            } else {
                product.nutrition.getKCal().toDouble()
            }
        } else {
            0.0
        }
        // With addNewLineAfter, the text is label, calories, unit, then the newline, all separated
        // by spaces. Without it, the newline comes first. The result is appended straight after
        // productName.
        val addsText = if (isShowAddsText(cartProduct, choiceExternalId)) {
            val nutritionUnit = getNutritionUnit(quantity, energyUnit)
            if (addNewLineAfter) {
                String.format(
                    "%s %s %s %s",
                    addsLabel,
                    formatCaloricData(energy),
                    nutritionUnit,
                    "\n"
                )
            } else {
                String.format(
                    "%s %s %s %s",
                    "\n",
                    addsLabel,
                    formatCaloricData(energy),
                    nutritionUnit
                )
            }
        } else {
            ""
        }
        return productName + addsText
    }

    /**
     * Returns true when any ingredient's product holds the choice. getCaloricChoiceInProduct
     * recurses, so ingredients that are themselves meals are checked too. recipe.ingredients is
     * iterated without a null check, so callers must check it first.
     */
    fun checkCalorieChoiceID(choiceExternalId: Int?, product: Product): Boolean {
        for (item in product.recipe.ingredients) {
            if (getCaloricChoiceInProduct(choiceExternalId, item.product)) {
                return true
            }
        }
        return false
    }

    fun hasCaloricInfoChoice(orderProduct: CartProduct): Boolean {
        return AppCoreUtils.isNotEmpty(getCaloricChoiceIds(orderProduct.product))
    }

    // A non-meal cart product with exactly one choice
    fun isNonEVMProduct(orderProduct: CartProduct): Boolean {
        return !orderProduct.isMeal() && orderProduct.choices != null && orderProduct.choices.size == 1
    }

    // A non-meal catalog product whose recipe has exactly one choice
    fun isNonEVMProduct(product: Product?): Boolean {
        return product != null && !isMeal(product) && product.recipe.choices != null &&
            product.recipe.choices.size == 1
    }

    fun isShowAddsText(
        cartProduct: CartProduct,
        choiceExternalId: Int?
    ): Boolean {
        // Int.MIN_VALUE asks whether the cart product has any caloric choice at all. Any other id,
        // null included, is checked against that exact choice.
        return if (choiceExternalId == Int.MIN_VALUE) {
            hasCaloricInfoChoice(cartProduct)
        } else {
            getCaloricChoiceInProduct(choiceExternalId, cartProduct.product)
        }
    }

    fun formatCaloricData(calories: Double): Int {
        // The helper's converted value is truncated toward zero, so 249.9 becomes 249.
        return calculationHelper.getCalsForPrimitiveDouble(calories).toInt()
    }

    fun getCalorieRangeText(
        priceCalorieViewModel: PriceCalorieViewModel,
        calorieModel: CalorieModel
    ): String {
        // A meal needs only a non-negative calorie. A non-meal also needs nutrition data. Example:
        // calorie 520 gives "520 " followed by the primary unit. Negative calories give "".
        if (priceCalorieViewModel.isMeal() && calorieModel.calorie >= 0) {
            return calorieModel.calorie.toString() + " " + EnergyProviderUtil.primaryEnergyUnit
        }
        if (priceCalorieViewModel.product.nutrition != null && calorieModel.calorie >= 0) {
            return calorieModel.calorie.toString() + " " + EnergyProviderUtil.primaryEnergyUnit
        }
        return ""
    }

    fun getCaloricChoice(priceCalorieViewModel: PriceCalorieViewModel): PriceCalorieViewModel? {
        return calculationHelper.getCaloricChoice(priceCalorieViewModel)
    }

    /**
     * The ids keep traversal order and duplicates. Long ids are narrowed to Int, so values beyond
     * the Int range wrap.
     */
    fun getCaloricChoiceIds(product: Product?): List<Int> {
        val caloricChoices: MutableList<Product> = ArrayList()
        val caloricChoiceIds: MutableList<Int> = ArrayList()
        getCaloricChoicesInProduct(product, caloricChoices)
        if (AppCoreUtils.isNotEmpty(caloricChoices)) {
            for (choice in caloricChoices) {
                caloricChoiceIds.add(choice.id.toInt())
            }
        }
        return caloricChoiceIds
    }

    fun getCaloricChoiceIds(product: CartProduct): List<Int> {
        val caloricChoices: MutableList<CartProduct> = ArrayList()
        val caloricChoiceIds: MutableList<Int> = ArrayList()
        getCaloricChoicesInProduct(product, caloricChoices)
        // The ids come from the caloric choices gathered just above.
        if (AppCoreUtils.isNotEmpty(caloricChoices)) {
            for (choice in caloricChoices) {
                // The cart list holds the choice cart products, so the id is read from each
                // choice's product.
                caloricChoiceIds.add(choice.product.id.toInt())
            }
        }
        return caloricChoiceIds
    }

    fun isMeal(product: Product?): Boolean {
        val productType = product?.productType
        return productType != null && productType == Product.Type.MEAL
    }

    /**
     * Only a single-choice non-meal or a meal adds anything; other products add nothing. The
     * return value is the caller's list, except when product is null, which returns a separate
     * empty list.
     */
    fun getCaloricChoicesInProduct(
        product: Product?,
        caloricChoicesInProduct: MutableList<Product>
    ): List<Product> {
        if (product == null) {
            return emptyList()
        }
        if (isNonEVMProduct(product)) {
            // The choice's product may be null, and then nothing is added.
            if (product.recipe.choices[0].product != null) {
                caloricChoicesInProduct.add(product.recipe.choices[0].product)
            }
        } else if (isMeal(product) && product.recipe.ingredients != null) {
            for (item in product.recipe.ingredients) {
                getCaloricChoicesInProduct(item.product, caloricChoicesInProduct)
            }
        }
        return caloricChoicesInProduct
    }

    /**
     * Unlike the catalog variant, this adds the choice cart product itself, not its product, and
     * it walks the cart's ingredient customizations instead of the recipe.
     */
    fun getCaloricChoicesInProduct(
        cartProduct: CartProduct?,
        caloricChoicesInProduct: MutableList<CartProduct>
    ): List<CartProduct> {
        if (cartProduct == null) {
            return emptyList()
        }
        // The ingredients are computed before the type check, even when the product isn't a meal
        // and they go unused.
        val ingredients = getIngredients(cartProduct)
        if (isNonEVMProduct(cartProduct)) {
            if (cartProduct.choices[0].product != null) {
                caloricChoicesInProduct.add(cartProduct.choices[0])
            }
        } else if (cartProduct.isMeal() && AppCoreUtils.isNotEmpty(ingredients)) {
            for (ingredient in ingredients) {
                getCaloricChoicesInProduct(ingredient, caloricChoicesInProduct)
            }
        }
        return caloricChoicesInProduct
    }

    /**
     * Only customizations with the INGREDIENTS recipe type count as ingredients. A null
     * customizations list gives an empty list.
     */
    fun getIngredients(cartProduct: CartProduct): List<CartProduct> {
        val ingredients: MutableList<CartProduct> = ArrayList()
        if (cartProduct.customizations != null) {
            for (customization in cartProduct.customizations) {
                if (customization.recipeType == CartProduct.RecipeType.INGREDIENTS) {
                    ingredients.add(customization)
                }
            }
        }
        return ingredients
    }

    fun getCaloricChoiceInProduct(
        id: Int?,
        product: Product?
    ): Boolean {
        // For a single-choice product, id must be non-null, because `!!` throws otherwise. The id
        // is widened to Long for the comparison with the choice's id.
        if (isNonEVMProduct(product)) {
            var choice: Product? = null
            if (product!!.recipe.choices != null) {
                choice = product.recipe.choices[0].product
            }
            return choice != null && choice.id == id!!.toLong()
        }
        // A meal is checked ingredient by ingredient. Any other product type, or a null product,
        // returns false.
        if (isMeal(product) && product!!.recipe.ingredients != null) {
            return checkCalorieChoiceID(id, product)
        }
        return false
    }

    fun getAdditionalCaloricChoiceCaloriesAsDouble(
        priceCalorieViewModel: PriceCalorieViewModel,
        baseQuantity: Int,
        isMealProduct: Boolean
    ): Double? {
        // This is a pure pass-through. The meal flag and base quantity are interpreted by the
        // helper.
        return calculationHelper.getAdditionalCaloricChoiceCaloriesAsDouble(
            priceCalorieViewModel,
            baseQuantity,
            isMealProduct
        )
    }

    fun getNutritionUnit(quantity: Int, nutritionUnit: String?): String? {
        // Example: a quantity of 2 appends perEachLabel to the unit, while 1 or less leaves the
        // unit alone. A null unit with a quantity above 1 is concatenated as the text "null".
        return if (quantity > 1) nutritionUnit + perEachLabel else nutritionUnit
    }

    /**
     * Returns the display text unchanged, so screen readers hear exactly what is shown.
     */
    fun getAccessibilityText(detailsText: String): String {
        return detailsText
    }
}
