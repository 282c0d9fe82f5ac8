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

    fun getCaloricChoice(priceCalorieViewModel: PriceCalorieViewModel): PriceCalorieViewModel? {
        return this.addsCalculator.getCaloricChoice(priceCalorieViewModel)
    }

    override fun getType(): Int {
        // This type code identifies this calculator; it must stay distinct from the codes of the
        // other calculators.
        return 8
    }

    override fun getAddsEnergyPerItemText(
        str: String?,
        cartProduct: CartProduct,
        j: Long
    ): String? {
        return this.addsCalculator.getAddsEnergyPerItemText(str, cartProduct, j)
    }

    fun calculateCalories(product: Product?, i: Int): Int {
        return if (product != null) {
            val priceCalorieViewModel = PriceCalorieViewModel(product, i)
            val caloricChoice = getCaloricChoice(priceCalorieViewModel)
            // The per-item value is the total energy minus the caloric choice calories, divided by
            // quantity using integer division. For example, a total of 1000 with 250 deducted and
            // quantity 3 gives 750 / 3 = 250.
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

    fun getDualEnergyDisplayText(product: Product, i: Int): String {
        // When the product carries nutrition data, both values come from it and the flags have no
        // effect; only the fallback path depends on them.
        val calories =
            if (product.nutrition == null) calculateCalories(product, i).toDouble() else product.nutrition!!.energy
        // Second pass computes the value in the secondary energy unit
        this.addsCalculator.setShouldUseKCal(true)
        // calculateCalories reads shouldUseKCal through getTotalDeductedCalories, so this
        // flag and the adds calculator's flag must be set together before the second pass.
        this.shouldUseKCal = true
        val calories2 =
            if (product.nutrition == null) calculateCalories(product, i).toDouble() else product.nutrition!!.getKCal()
        // Both flags are reset afterwards so later single-unit calls on this calculator and its
        // adds calculator go back to the primary unit; an exception in between would leave them
        // set.
        this.addsCalculator.setShouldUseKCal(false)
        this.shouldUseKCal = false
        return getDualEnergyString(calories, calories2)
    }

    override fun getCaloriePerItemText(product: Product, i: Int): String {
        val dualEnergyDisplayText = getDualEnergyDisplayText(product, i)
        val stringBuilder = StringBuilder(dualEnergyDisplayText)
        // The "each" suffix appears only when i is greater than one.
        stringBuilder.append(if (i > 1) " " + ApplicationContext.getAppContext()
            .getString(R.string.energy_unit_each) else "")
        return stringBuilder.toString()
    }

    override fun getCaloriePerItemTextForPDP(
        product: Product,
        i: Int,
        str: String
    ): String {
        val dualEnergyDisplayText = getDualEnergyDisplayText(product, i)
        val stringBuilder = StringBuilder(dualEnergyDisplayText)
        stringBuilder.append(if (i > 1) " " + ApplicationContext.getAppContext()
            .getString(R.string.energy_unit_each) else "")
        return stringBuilder.toString()
    }

    override fun getTextForAddsDisplay(
        cartProduct: CartProduct,
        num: Int?,
        i: Int,
        str: String?,
        product: Product,
        z: Boolean
    ): String {
        var str2: String
        // A null num throws here.
        val isShowAddsText = isShowAddsText(cartProduct, num!!)
        val dualEnergyDisplayText = getDualEnergyDisplayText(product, i)
        // An empty energy text suppresses the adds suffix even when the choice qualifies, so str
        // is returned unchanged.
        if (!isShowAddsText || AppCoreUtils.isEmpty(dualEnergyDisplayText)) {
            str2 = ""
        } else if (z) {
            str2 = String.format(
                "%s %s %s %s", *arrayOf(
                    addText,
                    dualEnergyDisplayText,
                    if (i > 1) caloriesPerEachText else "",
                    "\n"
                )
            )
        } else {
            str2 = String.format(
                "%s %s %s %s", *arrayOf(
                    "\n",
                    addText,
                    dualEnergyDisplayText,
                    if (i > 1) caloriesPerEachText else ""
                )
            )
        }
        return str + str2
    }

    fun getTotalDeductedCalories(
        priceCalorieViewModel: PriceCalorieViewModel?,
        d: Double?
    ): Int {
        if (priceCalorieViewModel == null || priceCalorieViewModel.product == null) {
            return 0
        }
        val totalEnergy = if (this.shouldUseKCal) priceCalorieViewModel.secondaryTotalEnergy else priceCalorieViewModel.totalEnergy
        // Total energy is truncated to Int before the subtraction and the result is truncated
        // again, so fractional energy values are dropped. A null d throws.
        return (totalEnergy.toInt() - d!!).toInt()
    }

    fun isShowAddsText(cartProduct: CartProduct, num: Int?): Boolean {
        // Integer.MIN_VALUE stands for no particular choice id
        return if (num!! == Integer.MIN_VALUE) this.addsCalculator.hasCaloricInfoChoice(
            cartProduct
        ) else this.addsCalculator.getCaloricChoiceIds(cartProduct.product).contains(num)
    }

    companion object {
        /**
         * These strings are read once when the class is first loaded, so a later locale change
         * does not update them.
         */
        @JvmField
        val addText = ApplicationContext.getAppContext().getString(R.string.cal_add_text)
        @JvmField
        val caloriesPerEachText = ApplicationContext.getAppContext()
            .getString(R.string.order_product_cal_per_ea)
    }
}
