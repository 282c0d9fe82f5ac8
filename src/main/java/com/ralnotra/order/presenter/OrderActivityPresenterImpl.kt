package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.view.OrderActivityView

/**
 *
 * Represents the presenter which uses OrderActivityView for communication.
 *
 */
open class OrderActivityPresenterImpl(view: OrderActivityView): BasePresenter<OrderActivityView>(), OrderActivityPresenter {

    init {
        // The presenter is bound to the view and marked alive at construction, so the view can be
        // used at once.
        setView(view)
        setViewAlive(true)
    }

    /**
     * Counts the steps already completed in the ingredient choices, starting from the given step count.
     * Stops at the first ingredient choice without a selection.
     */
    private fun getChoiceStepCountForIngredients(currentStepCount: Int, ingredientList: List<CartProduct>): Int {
        var currentStepCount = currentStepCount
        for (cartProduct in ingredientList) {
            for (choice in cartProduct.choices) {
                // Ingredient steps are counted in order, so a later answered choice after an
                // unanswered one is not counted.
                if (choice.selectedChoices.size == 0) {
                    return currentStepCount
                }
                currentStepCount++
            }
        }
        return currentStepCount
    }

    override fun getMinimumStepCount(orderOfferProducts: List<OrderOfferProduct?>): Int {
        var minimumStepCount = 0
        for (currentOfferProduct in orderOfferProducts) {
            // Sets without a product set add no steps; a null entry in the list still throws here.
            if (currentOfferProduct!!.orderOfferProductSet == null) continue
            val productSet = currentOfferProduct.orderOfferProductSet
            // A minQuantity of 0 means the whole quantity is required, e.g. sets with (min 0, qty
            // 2) and (min 1, qty 3) give 2 + 1 = 3.
            minimumStepCount += if (productSet.minQuantity == 0) {
                productSet.quantity
            } else {
                productSet.minQuantity
            }
        }
        return minimumStepCount
    }

    override fun getTotalStepCountNew(orderOfferProducts: List<OrderOfferProduct?>): Int {
        var count = 0
        for (offerOrderProduct in orderOfferProducts) {
            // Only product sets with more than one product need a user step; single-product sets
            // are picked without a prompt.
            if (offerOrderProduct!!.getOrderOfferProductSet().products.size > 1) {
                // Each such set adds its full quantity, e.g. quantities 2 and 1 give 3 steps.
                count += offerOrderProduct!!.getOrderOfferProductSet().getQuantity()
            }
        }
        return count
    }

    /**
     * Get the number of choices for this cart product.
     * In order to get the total number, we consider NOT ONLY the choices populated through choiceOptions but also the ingredients.
     *
     * @param product the selected product with choices
     * @return the total number of choices for this product
     */
    open fun getTotalNumberOfChoices(product: CartProduct): Int {
        var totalNumOfChoices = 0
        val totalChoiceIngridientsCount = getChoiceCountForIngredients(product) //search for the choices if this cartProduct has ingredients

        // A zero count adds nothing, so this check does not change the result.
        if (totalChoiceIngridientsCount != 0) {
            totalNumOfChoices += totalChoiceIngridientsCount
        }
        // Counts only direct choices, not how many are answered.
        totalNumOfChoices += product.choices.size
        return totalNumOfChoices
    }

    /**
     * If the selected product is a meal with ingredients, launch the choice screen for its first unselected ingredient choice.
     * Otherwise, launch the choice screen for the first choice of the product that has no selection or a zero quantity.
     *
     * @param selectedProduct the selected product with choices
     * @return true if a choice screen was launched, false if all choices are already selected
     */
    override fun validateAndLaunchChoiceFragment(selectedProduct: CartProduct): Boolean {
        // For meals, unanswered ingredient choices are shown before the meal's own choices.
        if (selectedProduct.isMeal && navigateBaseChoiceSelection(selectedProduct)) {
            return true
        }
        val size = selectedProduct.choices.size
        for (i in 0 until size) {
            // The index is set before checking, so after a full pass the view holds the last
            // index.
            getAliveView()!!.setCurrentChoiceIndex(i)
            val choiceProduct = selectedProduct.choices[i]
            // A choice counts as unanswered when it has no selection or its first selection has
            // quantity 0; only the first selection's quantity is checked.
            if (choiceProduct.selectedChoices.size == 0 || choiceProduct.selectedChoices[0].quantity == 0) {
                // Despite its name, this flag is true for every choice except the last one; it is
                // passed unchanged to the view.
                val isLastOptionalChoice = i != size - 1
                getAliveView()!!.launchChoiceFragment(selectedProduct, i, isLastOptionalChoice, null)
                return true
            }
        }
        return false
    }

    /**
     * Navigate to the first unselected ingredient choice for the given product. If there is no unselected choice, return false
     * @param selectedProduct
     */
    private fun navigateBaseChoiceSelection(selectedProduct: CartProduct): Boolean {
        val ingredientProducts = OrderHelper.getIngredientCustomizations(selectedProduct)
        if (AppCoreUtils.isEmpty(ingredientProducts)) {
            return false
        } else {
            for (ingredientProduct in ingredientProducts!!) {
                val size = ingredientProduct!!.choices.size
                for (i in 0 until size) {
                    val choiceProduct = ingredientProduct.choices[i]
                    if (choiceProduct!!.selectedChoices.size == 0) {
                        getAliveView()!!.setCurrentChoiceIndex(i)
                        // As above, true for every ingredient choice except the last one.
                        val isLastOptionalChoice = i != size - 1
                        // The meal is passed as the parent so the choice screen can relate the
                        // ingredient back to it.
                        getAliveView()!!.launchChoiceFragment(ingredientProduct, i, isLastOptionalChoice, selectedProduct)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Get the total number of choice steps for this cart product, including the choices of its ingredients.
     * @param mealProduct
     * @return the total number of choice steps for this product
     */
    override fun getTotalChoiceStepCount(mealProduct: CartProduct): Int {
        var totalChoiceCount = 0
        val totalChoiceIngridientsCount = getChoiceCountForIngredients(mealProduct) //search for the choices if this cartProduct has ingredients

        if (totalChoiceIngridientsCount != 0) {
            totalChoiceCount += totalChoiceIngridientsCount
        }
        totalChoiceCount += mealProduct.choices.size
        return totalChoiceCount
    }


    /**
     * Returns the total number of choices across the ingredients of the given product, or 0 if it has no ingredients.
     */
    private fun getChoiceCountForIngredients(mealProduct: CartProduct?): Int {
        var totalNumOfChoices = 0
        val ingredientProducts = OrderHelper.getIngredientCustomizations(mealProduct!!)
        if (!AppCoreUtils.isEmpty(ingredientProducts)) {
            // Each ingredient adds all its choices, answered or not.
            for (cartProduct in ingredientProducts!!) {
                totalNumOfChoices += cartProduct!!.choices.size
            }
        }
        return totalNumOfChoices
    }


    override fun getCurrentChoiceStepCount(mealProduct: CartProduct): Int {
        // Steps are 1-based, so with no ingredients and the first choice unanswered this returns
        // 1.
        var currentStepCount = 1
        val ingredientProducts = OrderHelper.getIngredientCustomizations(mealProduct!!)
        if (!AppCoreUtils.isEmpty(ingredientProducts)) {
            currentStepCount = getChoiceStepCountForIngredients(currentStepCount, ingredientProducts)
            if (currentStepCount <= getChoiceCountForIngredients(mealProduct)) {
                return currentStepCount
            }
        }
        for (choice in mealProduct.choices) {
            // A choice with a single selectedChoice set counts as answered even when
            // selectedChoices is empty.
            if (choice!!.selectedChoice == null && (!AppCoreUtils.isNotEmpty(choice.selectedChoices)
                            || choice.selectedChoices.get(0)!!.quantity <= 0)) {
                return currentStepCount
            }
            currentStepCount++
        }
        // When every choice is answered the counter is one past the last step; clamping keeps it
        // within the total, e.g. 3 answered choices give 4, clamped to 3.
        val maximum = getTotalNumberOfChoices(mealProduct)
        if (currentStepCount > maximum) {
            currentStepCount = maximum
        }
        return currentStepCount
    }


    /**
     * Get the current step/page count.
     * Every product set before the current one adds its quantity when it offers more than one product.
     *
     * @param selectedProductOptionIndex index of the selected product option
     * @param orderOfferProductChoiceIndex index of the current product set of the offer
     */
    override fun getCurrentStep(selectedProductOptionIndex: Int, orderOfferProductChoiceIndex: Int, offerInfo: OfferInfo): Int {
        val productSet = offerInfo.productSet
        var currentStep = selectedProductOptionIndex + 1
        if (orderOfferProductChoiceIndex == 0) {
            return currentStep
        } else {
            // Adds the quantities of all earlier product sets with more than one product, e.g.
            // option index 0 in set 2 after sets of quantity 2 and 1 gives step 1 + 3 = 4.
            for (i in 0 until orderOfferProductChoiceIndex) {
                val orderOfferProductSet = productSet[i].orderOfferProductSet
                if (productSet[i].orderOfferProductSet.products.size > 1) {
                    currentStep += orderOfferProductSet.quantity
                } //if the product count is 1, means user will never be prompted to select items
            }
        }

        return currentStep
    }

    override fun onProductSelection(selectedCartProduct: CartProduct, offerOrderProductIndex: Int, selectedProductOptionIndex: Int) {
        // The view is prepared before the indicator stops and any screen opens.
        getAliveView()!!.prepareProductSelection()
        AppDialogUtilsExtended.stopActivityIndicator()
        launchChoiceSelectionFragments(selectedCartProduct, offerOrderProductIndex, selectedProductOptionIndex)
    }

    /**
     * Launches the choice screen for the product, or hands the product to the view when there is no selection context.
     */
    private fun launchChoiceSelectionFragments(selectedCartProduct: CartProduct, offerOrderProductIndex: Int, selectedProductIndex: Int) {
        // Without a selection context the view handles the product itself; choice screens open
        // only with a context.
        if (getAliveView()!!.getSelectionContext() != null) {
            if (!validateAndLaunchChoiceFragment(selectedCartProduct)) {
                // When no choice screen opens, all choices are already answered and the product is
                // complete.
                getAliveView()!!.onChoicesCompleted(selectedCartProduct)
            }
        } else {
            getAliveView()!!.launchProductSelection(selectedCartProduct, offerOrderProductIndex, selectedProductIndex)
        }
    }

    /**
     * Reuses the previous choice selections when the same product is selected again, otherwise continues with the newly selected product.
     */
    override fun onMealSelection(previousSelectedCartProduct: CartProduct?, selectedCartProduct: CartProduct, indexCurrentStepProductSelection: Int, selectedProductIndex: Int, mIsFromDealSummaryFragment: Boolean) {
        getAliveView()!!.prepareMealSelection()
        // The same product id means the user picked the same meal again, so the earlier selections
        // are reused rather than lost.
        if (previousSelectedCartProduct != null && previousSelectedCartProduct.product != null && selectedCartProduct.product.id == previousSelectedCartProduct.product.id) {
            AppDialogUtilsExtended.stopDelayActivityIndicator()
            // Current selections are restored before previous ones are updated, then the previous
            // product, not the new one, drives navigation.
            ChoiceSelectionHelper.updateCurrentChoiceSelectionsForMeal(previousSelectedCartProduct)
            ChoiceSelectionHelper.updatePreviousChoiceSelectionsForMeal(previousSelectedCartProduct, true)
            launchChoiceSelectionFragments(previousSelectedCartProduct, indexCurrentStepProductSelection, selectedProductIndex)
        } else {
            AppDialogUtilsExtended.stopDelayActivityIndicator()
            // A different meal replaces the selection in the view before its choices are checked.
            getAliveView()!!.updateSelectedMeal(selectedCartProduct)
            launchChoiceSelectionFragments(selectedCartProduct, indexCurrentStepProductSelection, selectedProductIndex)
        }
    }
}
