/*
 * Works out and formats dual energy text, meaning a primary and a secondary energy value, for
 * products and their add-on choices. It extends DualEnergyCalculator and hands choice lookups and
 * choice strings to the AddsEnergyCalculator it holds. Per-item energy comes from the product's
 * nutrition when present. Otherwise it is total energy minus the extra calories of the caloric
 * choice, divided by quantity. The shouldUseKCal flag is shared state: it is set on both this
 * class and the adds calculator around the second pass of getDualEnergyDisplayText.
 */
package com.ralnotra.app.order.nutrition

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData

open class DualAddsEnergyCalculator : DualEnergyCalculator() {
    /**
     * Public and replaceable; every delegated call and the flag toggling in
     * getDualEnergyDisplayText go to whatever instance is held here.
     */
    var addsCalculator: AddsEnergyCalculator

    init {
        this.addsCalculator = AddsEnergyCalculator()
    }

    override fun generateProductCustomizationAndChoiceString(
        ingredientStringExtraData: IngredientStringExtraData,
        productHelperPresenter: ProductHelperPresenter
    ) {
        this.addsCalculator.generateProductCustomizationAndChoiceString(
            ingredientStringExtraData,
            productHelperPresenter
        )
    }

    /**
     * A null result means no caloric choice applies, and calculateCalories then deducts 0.0.
     */
    fun getCaloricChoice(priceCalorieViewModel: PriceCalorieViewModel): PriceCalorieViewModel? {
        return this.addsCalculator.getCaloricChoice(priceCalorieViewModel)
    }

    override fun getType(): Int {
        return 8
    }

    override fun getAddsEnergyPerItemText(
        energyText: String?,
        cartProduct: CartProduct,
        choiceExternalId: Long
    ): String? {
        return this.addsCalculator.getAddsEnergyPerItemText(energyText, cartProduct, choiceExternalId)
    }

    /**
     * A null product yields 0. Example: total energy 750.6, choice calories 150.0, quantity 2: 750
     * - 150 = 600, then 600 / 2 = 300. The view model's quantity must be nonzero for the integer
     * division.
     */
    fun calculateCalories(product: Product?, quantity: Int): Int {
        return if (product != null) {
            val priceCalorieViewModel = PriceCalorieViewModel(product, quantity)
            val caloricChoice = getCaloricChoice(priceCalorieViewModel)
            getTotalDeductedCalories(
                priceCalorieViewModel,
                if (caloricChoice != null) this.addsCalculator.getAdditionalCaloricChoiceCaloriesAsDouble(
                    caloricChoice,
                    priceCalorieViewModel.quantity,
                    priceCalorieViewModel.isMeal
                ) else 0.0
            ) / priceCalorieViewModel.quantity
        } else 0
    }

    /**
     * Both flags end as false regardless of their values before the call, so later
     * calculateCalories calls use the primary unit. The fallback path runs calculateCalories
     * twice, once per unit.
     */
    fun getDualEnergyDisplayText(product: Product, quantity: Int): String {
        val calories =
            if (product.nutrition == null) calculateCalories(product, quantity).toDouble() else product.nutrition!!.energy
        // Second pass computes the value in the secondary energy unit
        this.addsCalculator.setShouldUseKCal(true)
        // calculateCalories reads shouldUseKCal through getTotalDeductedCalories, so this
        // flag and the adds calculator's flag must be set together before the second pass.
        this.shouldUseKCal = true
        val secondaryCalories =
            if (product.nutrition == null) calculateCalories(product, quantity).toDouble() else product.nutrition!!.getKCal()
        this.addsCalculator.setShouldUseKCal(false)
        this.shouldUseKCal = false
        return getDualEnergyString(calories, secondaryCalories)
    }

    /**
     * Example: quantity 3 gives the dual text, a space, then the "each" string; quantity 1 gives
     * the dual text alone.
     */
    override fun getCaloriePerItemText(product: Product, quantity: Int): String {
        val dualEnergyDisplayText = getDualEnergyDisplayText(product, quantity)
        val stringBuilder = StringBuilder(dualEnergyDisplayText)
        // The "each" suffix appears only when quantity is greater than one.
        stringBuilder.append(if (quantity > 1) " " + ApplicationContext.getAppContext()
            .getString(R.string.energy_unit_each) else "")
        return stringBuilder.toString()
    }

    override fun getCaloriePerItemTextForPDP(
        product: Product,
        quantity: Int,
        type: String
    ): String {
        // Builds the same text as getCaloriePerItemText; type does not affect the result.
        val dualEnergyDisplayText = getDualEnergyDisplayText(product, quantity)
        val stringBuilder = StringBuilder(dualEnergyDisplayText)
        stringBuilder.append(if (quantity > 1) " " + ApplicationContext.getAppContext()
            .getString(R.string.energy_unit_each) else "")
        return stringBuilder.toString()
    }

    /**
     * The suffix is appended directly to productName, and a null productName concatenates as
     * "null". With addNewLineAfter the newline ends the suffix; otherwise it starts it. The
     * four-slot format keeps its separating spaces even when the per-each slot is empty because
     * quantity is 1.
     */
    override fun getTextForAddsDisplay(
        cartProduct: CartProduct,
        choiceExternalId: Int?,
        quantity: Int,
        productName: String?,
        product: Product,
        addNewLineAfter: Boolean
    ): String {
        var addsSuffix: String
        // A null choiceExternalId throws here.
        val isShowAddsText = isShowAddsText(cartProduct, choiceExternalId!!)
        val dualEnergyDisplayText = getDualEnergyDisplayText(product, quantity)
        // An empty energy text suppresses the adds suffix even when the choice qualifies, so productName
        // is returned unchanged.
        if (!isShowAddsText || AppCoreUtils.isEmpty(dualEnergyDisplayText)) {
            addsSuffix = ""
        } else if (addNewLineAfter) {
            addsSuffix = String.format(
                "%s %s %s %s", *arrayOf(
                    addText,
                    dualEnergyDisplayText,
                    if (quantity > 1) caloriesPerEachText else "",
                    "\n"
                )
            )
        } else {
            addsSuffix = String.format(
                "%s %s %s %s", *arrayOf(
                    "\n",
                    addText,
                    dualEnergyDisplayText,
                    if (quantity > 1) caloriesPerEachText else ""
                )
            )
        }
        return productName + addsSuffix
    }

    fun getTotalDeductedCalories(
        priceCalorieViewModel: PriceCalorieViewModel?,
        caloricChoiceCalories: Double?
    ): Int {
        if (priceCalorieViewModel == null || priceCalorieViewModel.product == null) {
            return 0
        }
        // The flag selects which energy field of the view model is used, so the same call yields
        // primary or secondary energy depending on when it runs.
        val totalEnergy = if (this.shouldUseKCal) priceCalorieViewModel.secondaryTotalEnergy else priceCalorieViewModel.totalEnergy
        // Total energy is truncated to Int before the subtraction and the result is truncated
        // again, so fractional energy values are dropped. A null caloricChoiceCalories throws.
        return (totalEnergy.toInt() - caloricChoiceCalories!!).toInt()
    }

    /**
     * A specific id is shown only if it is among the product's caloric choice ids; the sentinel
     * instead asks whether the cart product has any caloric-info choice.
     */
    fun isShowAddsText(cartProduct: CartProduct, choiceExternalId: Int?): Boolean {
        // Integer.MIN_VALUE stands for no particular choice id
        return if (choiceExternalId!! == Integer.MIN_VALUE) this.addsCalculator.hasCaloricInfoChoice(
            cartProduct
        ) else this.addsCalculator.getCaloricChoiceIds(cartProduct.product).contains(choiceExternalId)
    }

    /**
     * Both strings are read once, when the companion is first initialised, so the application
     * context must already be available then.
     */
    companion object {
        @JvmField
        val addText = ApplicationContext.getAppContext().getString(R.string.cal_add_text)
        @JvmField
        val caloriesPerEachText = ApplicationContext.getAppContext()
            .getString(R.string.order_product_cal_per_ea)
    }
}
