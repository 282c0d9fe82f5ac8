/*
 * Tracks a shopper's path through nested product choices and writes the confirmed selection back
 * into a cart product under construction. Each step pushes a (parent, selection) pair onto a back
 * stack and appends the tapped position to choiceIndexes, so the two grow together. When a choice
 * is confirmed, save() either pops a lone pair or unwinds the whole stack into a linked chain of
 * products. The result goes into the temp cart product's choices or components, or is handed to
 * the view in deal mode. Back presses pop levels, including auto-selected ones counted by
 * skipCounter, and rewrite the analytics page name.
 */
package com.ralnotra.order.presenter

import android.view.View
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderChoiceSelectionFragment
import com.ralnotra.order.listener.ChoiceFragmentListener
import com.ralnotra.order.model.ChoiceSelectionStateData
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.SingleChoiceBuilder
import io.realm.RealmList
import java.util.ArrayList
import java.util.Deque
import java.util.LinkedList
import java.util.regex.Pattern

open class ChoiceSelectionPresenter(view: BaseView) : BasePresenter<ChoiceSelectionView>(), ChoiceFragmentListener {

    /**
     * Most recent step is at the front, because push and pop work on the head of the LinkedList.
     * The first element of each pair is the parent or ingredient product and the second is what
     * was picked under it.
     */
    private var backStack: Deque<Pair<CartProduct?, CartProduct?>> = LinkedList()

    /**
     * Only read by the bundle check in handleSingleChoiceExtended.
     */
    private var cartProduct: CartProduct? = null

    /**
     * Product being edited; final selections are written into its choices or components. The save
     * paths dereference it with !!, so it must be set before any save.
     */
    private var tempCartProduct: CartProduct? = null

    /**
     * -1 means no sub choice index is set; it is only used together with isSubChoiceSelected.
     */
    private var subChoiceSelectedIndex: Int = -1

    /**
     * Index reported to the view in deal mode and used in handleChoices to read the reference
     * price code from the temp product's choices; a back press in deal mode lowers it, but not
     * below 0.
     */
    private var choiceIndex: Int = 0

    private var baseChoiceReferencePrice: Double = 0.0

    /**
     * Component index that saveForSingleChoice writes into when isBaseChoice is false; set by
     * checkBaseProductsChoice.
     */
    private var parentChoiceIndex: Int = 0

    /**
     * Copied from the builder in handleFullRecipe and reported to the view when a base-level
     * choice is finalized in deal mode.
     */
    private var choiceSelectedIndex: Int = 0

    /**
     * Sticky OR across levels: once any parent is cost inclusive it stays true until
     * clearAnyParentChoiceCostInclusive runs.
     */
    private var isAnyParentChoiceCostInclusive: Boolean = false

    /**
     * ANDed level by level in updateForceUpchargeEligible, so a single false level keeps it false
     * until it is set directly again.
     */
    private var isForceUpChargeEligible: Boolean = false

    /**
     * True when the last recorded ingredient index was -1; picks which finalizedOrderProduct
     * overload saveForSingleChoice calls.
     */
    private var isBaseChoice: Boolean = false

    /**
     * Product code of the parent most recently pushed; clearBackStack sets it to -1.
     */
    private var selectedParentProductCode: Int = 0

    private var isSubChoice: Boolean = false

    private var defaultQuantity: Int = 0

    /**
     * Depth of the current choice page: raised by one on each navigation to a sub choice and
     * lowered on back, never below 0.
     */
    private var selectedPage: Int = 0

    private var isSubChoiceSelected: Boolean = false

    /**
     * Positions appended by push in step with backStack. Element 0 is the first-level position
     * that finalization writes into, and a back press drops the last one.
     */
    private var choiceIndexes: MutableList<Int> = ArrayList()

    /**
     * Number of auto-selected levels pushed by continueAutoSelectChoice; backPress pops that many
     * extra pairs before popping the current one.
     */
    private var skipCounter: Int = 0

    /**
     * The cast throws ClassCastException at construction if the view does not implement
     * ChoiceSelectionView.
     */
    private var choiceSelectionView: ChoiceSelectionView = view as ChoiceSelectionView

    /**
     * Created lazily, only when a nested save happens in deal mode. It keeps a snapshot of the
     * back stack and the back-pressed and nested flags that save() uses to replay a nested choice.
     */
    private var viewModel: ChoiceSelectionViewModel? = null

    private var singleChoiceCount: Int = 0

    /**
     * Label of the bottom button. save() compares it with string resources to raise the CIC flag,
     * and it is passed on to navigateToSubChoice.
     */
    private var bottomCTA: String? = null

    /**
     * When true, save() never takes the single-pair path, and only then can the bundle handling in
     * handleSingleChoiceExtended run.
     */
    private var isFromNewMeal: Boolean = false

    override fun isInDealMode(): Boolean {
        return choiceSelectionView.isInDealMode()
    }

    fun getChoiceIndex(): Int {
        return this.choiceIndex
    }

    override fun getTempCartProduct(): CartProduct? {
        return this.tempCartProduct
    }

    override fun getChoiceIndexes(): List<Int> {
        return this.choiceIndexes
    }

    fun setChoiceIndex(choiceIndex: Int) {
        this.choiceIndex = choiceIndex
    }

    /**
     * Does nothing until a viewModel exists, which happens only after a deal-mode nested save.
     */
    private fun setBackPressedStatus(onBackPressed: Boolean) {
        viewModel?.let {
            it.setBackPressed(onBackPressed)
        }
    }

    override fun setTempCartProduct(tempCartProduct: CartProduct?) {
        this.tempCartProduct = tempCartProduct
    }

    /**
     * Called from push, which keeps choiceIndexes aligned with backStack entries.
     */
    fun choiceSelectedArray(choiceIndex: Int) {
        choiceIndexes.add(choiceIndex)
    }

    fun setCartProduct(cartProduct: CartProduct?) {
        this.cartProduct = cartProduct
    }

    override fun setSkipCounter(skipCounter: Int) {
        this.skipCounter = skipCounter
    }

    override fun getSkipCounter(): Int {
        return skipCounter
    }

    override fun isForceUpChargeEligible(): Boolean {
        return isForceUpChargeEligible
    }

    override fun setForceUpChargeEligible(currentChoiceForceUpchargeEligible: Boolean) {
        isForceUpChargeEligible = currentChoiceForceUpchargeEligible
    }

    fun clearAnyParentChoiceCostInclusive() {
        isAnyParentChoiceCostInclusive = false
    }

    /**
     * Order matters. The sticky flag is cleared first, so the OR in setParentChoiceCostInclusive
     * leaves exactly isCostInclusive. Force upcharge is assigned directly rather than ANDed, which
     * also resets it.
     */
    fun setupBaseReferencePrice(isCostInclusive: Boolean,
                                refrencePriceProduct: Product?,
                                isForceUpChargeEligible: Boolean) {
        clearAnyParentChoiceCostInclusive()
        clearAnySubChoice()
        setParentChoiceCostInclusive(isCostInclusive)
        setForceUpChargeEligible(isForceUpChargeEligible)
        setBaseChoiceReferencePrice(DataSourceHelper.getProductPriceInteractor().getReferenceProductPrice(refrencePriceProduct))
    }

    /**
     * Resets page, parent code and skip counter but leaves choiceIndexes alone, so callers clear
     * that list themselves.
     */
    fun clearBackStack() {
        if (!backStack.isEmpty()) {
            backStack.clear()
        }
        selectedPage = 0
        selectedParentProductCode = -1
        setSkipCounter(0)
    }

    override fun clearChoiceIndexArray() {
        choiceIndexes.clear()
    }

    override fun setSubChoiceSelectedIndex(subChoiceSelectedIndex: Int) {
        this.subChoiceSelectedIndex = subChoiceSelectedIndex
    }

    override fun setSubChoiceSelected(subChoiceSelected: Boolean) {
        isSubChoiceSelected = subChoiceSelected
    }

    fun setIsSubChoice(isSubChoice: Boolean) {
        this.isSubChoice = isSubChoice
    }

    override fun isSubChoice(): Boolean {
        return isSubChoice
    }

    private fun clearAnySubChoice() {
        isSubChoice = false
    }

    /**
     * Example: true && false gives false, and a later true level leaves it false.
     */
    fun updateForceUpchargeEligible(currentChoiceCostInclusive: Boolean) {
        isForceUpChargeEligible = isForceUpChargeEligible && currentChoiceCostInclusive
    }

    /**
     * Copies the default quantity of the first recipe choice only when the product is of type
     * PRODUCT and has recipe choices; otherwise defaultQuantity keeps its old value.
     */
    private fun setDefaultQuantityProduct(product: CartProduct) {
        if (product.product != null) {
            // The product type check also updates the sub choice flag.
            isSubChoice = product.product.productType.equals(Product.Type.PRODUCT)
            if (isSubChoice && !AppCoreUtils.isEmpty(product.product.recipe.choices)) {
                defaultQuantity = (product.product.recipe.choices[0] as RecipeItem).defaultQuantity
            }
        }
    }

    /**
     * Copies isCostInclusive from the entry in the builder's sorted list that has the same product
     * code; if several entries match, the last one wins.
     */
    private fun setCostInclusionForProduct(orderProduct: CartProduct?, singleChoiceBuilder: SingleChoiceBuilder) {
        if (orderProduct == null) {
            return
        }
        val choiceCartProductList = singleChoiceBuilder.sortedChoiceCartProduct
        if (AppCoreUtils.isNotEmpty(choiceCartProductList)) {
            for (choiceCartProduct in choiceCartProductList!!) {
                val cartProduct = ProductHelper.getCartProductFromObject(choiceCartProduct)
                if (cartProduct != null &&
                        cartProduct.productCode == orderProduct.productCode) {
                    orderProduct.setCostInclusive(cartProduct.isCostInclusive)
                }
            }
        }
    }

    /**
     * Records the tapped position, the parent's code and the pair in that order. orderProduct must
     * be non-null because of the !!.
     */
    override fun push(orderProduct: CartProduct?, selection: CartProduct?, position: Int) {
        choiceSelectedArray(position)
        selectedParentProductCode = orderProduct!!.productCode.toInt()
        backStack.push(Pair.create(orderProduct, selection))
    }

    /**
     * A product with its own choices is another level, so the view shows those choices. Otherwise
     * it is a leaf: it is saved right away when the builder marks it as newly selected, and the
     * view refreshes either way.
     */
    private fun handleChoices(product: CartProduct?, singleChoiceBuilder: SingleChoiceBuilder) {
        if (product == null) return

        if (!AppCoreUtils.isEmpty(product.choices)) {
            setDefaultQuantityProduct(product)
            choiceSelectionView.onHandleChoices(singleChoiceBuilder)
        } else {
            isSubChoice = false
            val choiceCartProductList = if (getTempCartProduct() != null) {
                getTempCartProduct()!!.choices
            } else {
                emptyList<CartProduct>()
            }

            // Reads the reference price code from the temp product's choice at choiceIndex; an
            // index out of range or an empty list yields 0, which leaves the product unchanged.
            val referencePriceProductCode = if (AppCoreUtils.isNotEmpty(choiceCartProductList) && choiceIndex < choiceCartProductList.size) {
                (choiceCartProductList[choiceIndex]).referencePriceProductCode
            } else {
                0
            }
            if (referencePriceProductCode != 0) {
                product.referencePriceProductCode = referencePriceProductCode
            }
            // Push before save, because save unwinds the back stack, and checkBaseProductsChoice
            // decides where a lone pair is written.
            if (singleChoiceBuilder.isNewChoiceSelected) {
                push(singleChoiceBuilder.ingredient, product, singleChoiceBuilder.position)
                checkBaseProductsChoice(singleChoiceBuilder.ingredientProductIndex)
                save()
            }
            OrderHelperExtended.setShouldCallFullRecipeForChoice(false)
            choiceSelectionView.onRefreshStatesAfterSave()
        }
    }

    /**
     * choiceSelectedIndex is set before handleChoices because a save from there can report it to
     * the view in deal mode.
     */
    private fun handleFullRecipe(product: CartProduct?, singleChoiceBuilder: SingleChoiceBuilder, customizations: Map<Long, CartProduct>?) {
        if (customizations != null && !AppCoreUtils.isEmpty(customizations.keys)) {
            val connector = OrderDataSourceConnector()
            connector.applyCustomizations(product, customizations)
        }
        choiceSelectedIndex = singleChoiceBuilder.choiceIndex

        setCostInclusionForProduct(product, singleChoiceBuilder)

        handleChoices(product, singleChoiceBuilder)
    }

    /**
     * The builder's position selects the product from its sorted list; the activity indicator is
     * stopped after the save and navigation step.
     */
    fun handleNestedChoices(singleChoiceBuilder: SingleChoiceBuilder, bottomCTA: String?) {
        val cartProduct = ProductHelper.getCartProductFromObject(singleChoiceBuilder.sortedChoiceCartProduct!![singleChoiceBuilder.position])
        this.bottomCTA = bottomCTA
        saveChoiceForNestedChoice(cartProduct, singleChoiceBuilder)
        AppDialogUtilsExtended.stopDelayActivityIndicator()
    }

    /**
     * When the builder marks no new selection, the recorded positions are dropped and only the
     * view's states and CIC bar refresh.
     */
    fun handleSingleChoice(singleChoiceBuilder: SingleChoiceBuilder, isFromNewMeal: Boolean, bottomCTA: String?) {
        this.isFromNewMeal = isFromNewMeal
        this.bottomCTA = bottomCTA
        if (!singleChoiceBuilder.isNewChoiceSelected) {
            clearChoiceIndexArray()
            choiceSelectionView.onRefreshStatesAfterSave()
            choiceSelectionView.refreshCICBar()
        } else {
            handleSingleChoiceExtended(singleChoiceBuilder)
        }
    }

    override fun setDefaultQuantity(defaultQuantity: Int) {
        this.defaultQuantity = defaultQuantity
    }

    override fun getDefaultQuantity(): Int {
        return defaultQuantity
    }

    /**
     * OR keeps the flag sticky; for example, false then true then false leaves it true.
     */
    override fun setParentChoiceCostInclusive(parentChoiceCostInclusive: Boolean) {
        isAnyParentChoiceCostInclusive = isAnyParentChoiceCostInclusive || parentChoiceCostInclusive
    }

    /**
     * Nothing happens unless the builder has sorted choice products. The bundle branch runs first
     * and the save dispatch runs afterwards, so both can act on one call.
     */
    private fun handleSingleChoiceExtended(singleChoiceBuilder: SingleChoiceBuilder) {
        if (AppCoreUtils.isNotEmpty(singleChoiceBuilder.sortedChoiceCartProduct)) {

            // Check if bundle product.
            if (singleChoiceBuilder.position == -1 && CartProduct.RecipeType.CHOICES == singleChoiceBuilder.cartProduct!!.recipeType
                    && isFromNewMeal && OrderHelper.isBundleProduct(cartProduct)) {
                val choiceCartProducts = getTempCartProduct()!!.choices
                val size = choiceCartProducts.size
                for (i in 0 until size) {
                    val choiceCartProduct = choiceCartProducts[i]
                    // Empties the selected choices of the first temp choice whose code matches the
                    // builder's product or ingredient, so the new selection replaces rather than
                    // adds.
                    if (isResetProductCodesRequired(singleChoiceBuilder, choiceCartProduct)) {
                        choiceCartProduct.setSelectedChoices(RealmList())
                        break
                    }
                }

                // Uses the first recorded position, so choiceIndexes must hold at least one entry
                // here.
                val position = choiceIndexes[0]
                if (position > -1 && choiceCartProducts.size > position) {
                    // When the sub choice at choiceSelectedIndex is the same product as the
                    // builder's, its selected choices are replaced; otherwise the builder's
                    // product is appended to that position's selections.
                    if (isSubChoiceSelected && subChoiceSelectedIndex != -1
                            && choiceCartProducts[position].selectedChoices[subChoiceSelectedIndex].choices[choiceSelectedIndex].productCode == singleChoiceBuilder.cartProduct!!.productCode) {
                        choiceCartProducts[position].selectedChoices[subChoiceSelectedIndex].choices[choiceSelectedIndex]
                                .setSelectedChoices(singleChoiceBuilder.cartProduct!!.selectedChoices as RealmList<CartProduct>)
                    } else {
                        choiceCartProducts[position].selectedChoices.add(singleChoiceBuilder.cartProduct)
                    }
                }
                choiceSelectionView.onRefreshStatesAfterSave()
            }

            // A default quantity of 1 means a single pick. Otherwise nested builders save through
            // the back stack, and the rest save multi-select solutions directly.
            if (isSingleChoice(singleChoiceBuilder.ingredient)) {
                saveForSingleChoiceClick(singleChoiceBuilder)
            } else if (singleChoiceBuilder.isNestedChoice) {
                saveNestedMultipleChoices(singleChoiceBuilder)
                setIsSubChoice(false)
            } else {
                startSaveChoicesForMultipleChoice(singleChoiceBuilder)
            }
        }
    }

    /**
     * True only for a non-null CHOICES product with neither choices nor components; null gives
     * false.
     */
    private fun isChoiceIngredientsEmpty(choiceingredientProduct: CartProduct?): Boolean {
        return choiceingredientProduct != null &&
                choiceingredientProduct.recipeType == CartProduct.RecipeType.CHOICES &&
                AppCoreUtils.isEmpty(choiceingredientProduct.choices) &&
                AppCoreUtils.isEmpty(choiceingredientProduct.components)
    }

    /**
     * A position of -1 means nothing was tapped, so it only stops the indicator. A CHOICES product
     * with nothing under it shows the empty-results error instead of navigating.
     */
    fun saveChoiceForNestedChoice(product: CartProduct?, singleChoiceBuilder: SingleChoiceBuilder) {
        if (singleChoiceBuilder.position == -1) {
            AppDialogUtilsExtended.stopDelayActivityIndicator()
            return
        }

        if (isChoiceIngredientsEmpty(product)) {
            AppDialogUtilsExtended.stopDelayActivityIndicator()
            choiceSelectionView.showError(R.string.plp_empty_results)
            return
        }

        // Customizations are looked up on the listed product but applied to the passed product.
        val productByProductCode = ProductHelper.getCartProductFromObject(singleChoiceBuilder.sortedChoiceCartProduct!![singleChoiceBuilder.position])
        val connector = OrderDataSourceConnector()
        val customizations = connector.getCustomizedProduct(productByProductCode)
        if (AppCoreUtils.isNotEmpty(customizations)) {
            connector.applyCustomizations(product, customizations)
        }

        setCostInclusionForProduct(product, singleChoiceBuilder)

        var ingredientOrderProduct: CartProduct? = null
        if (product != null && singleChoiceBuilder.ingredient != null) {
            // Finds the entry in the product's own choices or components with the same code as the
            // product, then attaches the product's catalog product to it for the next page.
            ingredientOrderProduct = getIngredientsOrChoicesList(product, singleChoiceBuilder.ingredient!!.product)
            ingredientOrderProduct?.product = product.product
        }

        if (product != null) {
            saveChoiceAndNavigate(singleChoiceBuilder, product, ingredientOrderProduct)
        }
    }

    /**
     * Unwinds the back stack into a chain of products. In deal mode the stack is first snapshot to
     * the viewModel so that save() after a back press can replay it.
     */
    private fun saveForNestedChoice(orderProductArrayList: ArrayList<CartProduct>, orderProduct: CartProduct?, isMultipleNested: Boolean) {
        val isInDealMode = choiceSelectionView.isInDealMode()
        if (isInDealMode) {
            if (viewModel == null) {
                viewModel = ChoiceSelectionViewModel()
            }
            viewModel!!.copyCurrentBackStackToPrevBackStack(backStack as Deque<Pair<CartProduct, CartProduct>>)
        }
        while (AppCoreUtils.isNotEmpty(backStack)) {
            val pair = backStack.pop()
            setChoiceOrSelection(orderProductArrayList, pair.first, pair.second, isMultipleNested)
            // In deal mode the last pair is discarded unused once one remains. For example, with
            // three pairs the loop applies two and pops the third without applying it.
            if (backStack.size == 1 && isInDealMode) {
                popFromBackStack()
            }
        }
        // The last list entry is the outermost built product; if the list is empty, the fallback
        // product is finalized. Deal mode instead records the index and nested flag and hands the
        // result to the view.
        if (AppCoreUtils.isNotEmpty(orderProductArrayList) && !isInDealMode) {
            finalizedOrderProduct(orderProductArrayList[orderProductArrayList.size - 1])
        } else if (orderProduct != null && !isInDealMode) {
            finalizedOrderProduct(orderProduct)
        } else if (isInDealMode) {
            viewModel!!.prevSelectedChoiceIndex = choiceIndex
            viewModel!!.setPrevNestedChoice(true)
            choiceSelectionView.onHandleInDealMode(
                    if (AppCoreUtils.isNotEmpty(orderProductArrayList)) orderProductArrayList[orderProductArrayList.size - 1] else orderProduct,
                    choiceIndex)
        }
    }

    private fun saveForNestedChoice(orderProductArrayList: ArrayList<CartProduct>, orderProduct: CartProduct?) {
        saveForNestedChoice(orderProductArrayList, orderProduct, false)
    }

    /**
     * Replaces the product's selections with the single given selection, then appends the product
     * to the chain.
     */
    private fun setFinalSelection(orderProductArrayList: ArrayList<CartProduct>, orderProduct: CartProduct, selection: CartProduct?) {
        orderProduct.setSelectedChoices(RealmList())
        orderProduct.selectedChoices.add(selection)
        orderProductArrayList.add(orderProduct)
    }

    /**
     * Set the choice selected cartProduct instance.
     */
    private fun setChoiceOrSelection(orderProductList: ArrayList<CartProduct>?, orderProduct: CartProduct?, selection: CartProduct?, isMultipleNested: Boolean) {
        if (orderProductList == null) {
            return
        }
        // orderProduct must be non-null. Pairs are popped innermost first, so the chain is built
        // from the deepest level outward.
        if (orderProduct!!.recipeType == CartProduct.RecipeType.CHOICES) {
            // Example: popping (P2, S2) into an empty list gives [P2 with S2]. Popping (P1, S1)
            // where P1's code differs from P2 then makes P2 the selection of P1, so S1 is not
            // used.
            if (orderProductList.isEmpty()) {
                setFinalSelection(orderProductList, orderProduct, selection)
            } else if (orderProduct.productCode == orderProductList[orderProductList.size - 1].productCode) {
                setFinalSelection(orderProductList, orderProduct, selection)
            } else {
                setFinalSelection(orderProductList, orderProduct, orderProductList[orderProductList.size - 1])
            }
        } else {
            setFinalIngredientSelection(orderProductList, orderProduct, isMultipleNested)
        }
    }

    /**
     * Acts only when the last chain entry is a CHOICES product; its first selected choice becomes
     * the selection placed under the ingredient.
     */
    private fun setFinalIngredientSelection(cartProductList: ArrayList<CartProduct>,
                                            cartProduct: CartProduct,
                                            isMultipleNested: Boolean) {
        if (AppCoreUtils.isEmpty(cartProductList)) {
            return
        }
        val lastIndex = cartProductList.size - 1
        if (cartProductList[lastIndex].recipeType == CartProduct.RecipeType.CHOICES) {
            val selection = cartProductList[lastIndex].selectedChoices[0]

            // In the multiple-nested case the ingredient is appended as it is, without its choices
            // being touched.
            if (isMultipleNested) {
                val tempCartProductList = ArrayList<CartProduct>()
                for (aCartProductList: CartProduct in cartProductList) {
                    tempCartProductList.add(aCartProductList)
                }
                cartProductList.add(cartProduct)
            } else if (AppCoreUtils.isNotEmpty(choiceIndexes) && choiceIndexes.size > 2) {
                val choiceIndex = choiceIndexes[choiceIndexes.size - 2]
                if (AppCoreUtils.isNotEmpty(cartProduct.choices) && cartProduct.choices.size > choiceIndex) {
                    cartProduct.choices[choiceIndex].setSelectedChoices(RealmList())
                    cartProduct.choices[choiceIndex].selectedChoices.add(selection)
                    cartProductList.add(cartProduct)
                }
            }
        }
    }

    override fun setBaseChoiceReferencePrice(referencePrice: Double) {
        baseChoiceReferencePrice = referencePrice
    }

    /**
     * Bundles the sub choice flag, skip counter, page, positions and back stack for restoring
     * later through updateChoiceStateData.
     */
    fun getChoiceSelectionStateData(): ChoiceSelectionStateData {
        return ChoiceSelectionStateData(isSubChoice, skipCounter, selectedPage, choiceIndexes, backStack)
    }

    /**
     * Restores only into an empty back stack, so live state is never overwritten; the collections
     * are rebuilt as new LinkedList and ArrayList instances.
     */
    override fun updateChoiceStateData(choiceSelectionStateData: ChoiceSelectionStateData?) {
        if (choiceSelectionStateData != null && backStack.isEmpty()) {
            setSkipCounter(choiceSelectionStateData.skipCounter)
            backStack = LinkedList(choiceSelectionStateData.backStack)
            setIsSubChoice(choiceSelectionStateData.isSubChoice)
            choiceIndexes = ArrayList(choiceSelectionStateData.choiceIndexes)
            setSelectedPage(choiceSelectionStateData.choiceSelectionPage)
        }
    }

    override fun isAnyParentChoiceCostInclusive(): Boolean {
        return isAnyParentChoiceCostInclusive
    }

    /**
     * The sub choice flag is cleared after saving, before the view refreshes.
     */
    private fun startSaveChoicesForMultipleChoice(singleChoiceBuilder: SingleChoiceBuilder) {
        saveChoicesForMultipleChoice(singleChoiceBuilder)
        setIsSubChoice(false)
        choiceSelectionView.onRefreshStatesAfterSave()
        if (choiceSelectionView.isInDealMode()) {
            choiceSelectionView.onChoiceSavedInDealMode()
        }
    }

    /**
     * Ingredient index -1 means the choice sits on the base product; a component choice is saved
     * only when its default quantity is not 1.
     */
    private fun saveChoicesForMultipleChoice(singleChoiceBuilder: SingleChoiceBuilder) {
        if (singleChoiceBuilder.ingredientProductIndex == -1) {
            saveDefaultMultipleChoices(singleChoiceBuilder)
        } else if (!isSingleChoice(singleChoiceBuilder.ingredient)) {
            saveMultipleChoices(singleChoiceBuilder)
        }
    }

    /**
     * Clears the selections of every choice under the ingredient's component, then adds all
     * solutions to the first of those choices only.
     */
    private fun saveMultipleChoices(singleChoiceBuilder: SingleChoiceBuilder) {
        val choices = singleChoiceBuilder.solutionsCartProduct!!.clone()
        val size = choices.size()
        val choiceProducts = getTempCartProduct()!!.components[singleChoiceBuilder.ingredientProductIndex].choices

        if (!AppCoreUtils.isEmpty(choiceProducts)) {
            for (i in 0 until choiceProducts.size) {
                choiceProducts[i].setSelectedChoices(RealmList())
            }
            for (i in 0 until size) {
                choiceProducts[0].selectedChoices.add(choices.valueAt(i))
            }
        }
    }

    /**
     * Only the first temp choice matching the builder's product or ingredient code is reset.
     * Solutions are then appended at the builder's choiceIndex, which is checked for range on each
     * pass.
     */
    private fun saveDefaultMultipleChoices(singleChoiceBuilder: SingleChoiceBuilder) {
        val choices = singleChoiceBuilder.solutionsCartProduct!!.clone()
        val size = getTempCartProduct()!!.choices.size
        for (i in 0 until size) {
            val choiceProduct = getTempCartProduct()!!.choices[i]

            if (isResetProductCodesRequired(singleChoiceBuilder, choiceProduct)) {

                choiceProduct.setSelectedChoices(RealmList()) // Reset before adding all lists
                break
            }
        }
        val position = singleChoiceBuilder.choiceIndex
        for (i in 0 until choices.size()) {
            if (position > -1 && getTempCartProduct()!!.choices.size > position) {
                val selection = choices.valueAt(i)

                getTempCartProduct()!!.choices[singleChoiceBuilder.choiceIndex].selectedChoices.add(selection)
            }
        }
    }

    /**
     * The front pair's selection becomes the parent of each solution. Each push also appends 0 to
     * choiceIndexes, and a quantity above 1 is copied to both parent and choice.
     */
    private fun saveNestedMultipleChoices(singleChoiceBuilder: SingleChoiceBuilder) {
        val choices = singleChoiceBuilder.solutionsCartProduct!!.clone()
        val size = choices.size()
        if (AppCoreUtils.isNotEmpty(backStack)) {
            val parentOrderProduct = backStack.first.second
            for (i in 0 until size) {
                val choice = choices.valueAt(i)
                val productQuantity = choice.quantity

                if (productQuantity > 1) {
                    parentOrderProduct!!.quantity = productQuantity
                    choice.quantity = productQuantity
                }
                push(parentOrderProduct, choice, 0)
            }

            // Unwinds with the multiple-nested flag; the temp product is the fallback to finalize
            // if the chain ends up empty.
            saveForNestedChoice(ArrayList<CartProduct>(), getTempCartProduct(), true)
            choiceSelectionView.onRefreshStatesAfterSave()
        }
    }

    /**
     * -1 marks a base-level choice; any other value is kept as the component index for
     * saveForSingleChoice.
     */
    override fun checkBaseProductsChoice(ingredientIndex: Int) {
        if (ingredientIndex == -1) {
            isBaseChoice = true
        } else {
            isBaseChoice = false
            parentChoiceIndex = ingredientIndex
        }
    }

    /**
     * The product must be non-null; only a default quantity of exactly 1 counts as single.
     */
    override fun isSingleChoice(cartProduct: CartProduct?): Boolean {
        return OrderHelperExtended.getDefaultQuantity(cartProduct!!) == 1
    }

    override fun getSelectedParentProductCode(): Int {
        return selectedParentProductCode
    }

    override fun getSelectedPage(): Int {
        return this.selectedPage
    }

    fun setSelectedPage(position: Int) {
        selectedPage = position
    }

    /**
     * product is only checked for null. The search list is responseProduct's choices for a CHOICES
     * recipe and its components otherwise, and null is returned when no entry has
     * responseProduct's own code.
     */
    override fun getIngredientsOrChoicesList(responseProduct: CartProduct?, product: Product?): CartProduct? {
        if (product != null) {
            val ingredientsOrChoicesList: List<CartProduct>? = if (responseProduct!!.recipeType == CartProduct.RecipeType.CHOICES) {
                responseProduct.choices
            } else {
                responseProduct.components
            }
            if (ingredientsOrChoicesList != null) {
                return checkForExternalId(responseProduct, ingredientsOrChoicesList)
            }
        }

        return null
    }

    private fun checkForExternalId(responseProduct: CartProduct?, ingredientsOrChoicesList: List<CartProduct>): CartProduct? {
        for (choiceCartProduct in ingredientsOrChoicesList) {
            if (choiceCartProduct.productCode == responseProduct!!.productCode) {
                return choiceCartProduct
            }
        }

        return null
    }

    /**
     * Replaces each selected choice with the result of AppCoreUtils.cloneCartProduct. It then
     * empties the selections of any choice that holds a selection whose product type is CHOICE.
     */
    private fun clearTheSelectedSubchoices(cartProduct: CartProduct?) {
        if (cartProduct == null) {
            return
        }
        val clonedChoices = ArrayList<CartProduct>()
        for (selectedChoice in cartProduct.selectedChoices) {
            clonedChoices.add(AppCoreUtils.cloneCartProduct(selectedChoice))
        }
        cartProduct.setSelectedChoices(RealmList())
        cartProduct.selectedChoices.addAll(clonedChoices)
        for (choice in cartProduct.choices) {
            if (AppCoreUtils.isNotEmpty(choice.selectedChoices)) {
                for (selectedChoice in choice.selectedChoices) {
                    if (selectedChoice.product != null && selectedChoice.product.productType == Product.Type.CHOICE) {
                        choice.selectedChoices.clear()
                        break
                    }
                }
            }
        }
    }

    /**
     * Outside deal mode it writes into the component's choice at the first recorded position only
     * when every bound check passes, copying the selection's customizations. Positions and stack
     * are cleared even when nothing was written.
     */
    private fun finalizedOrderProduct(selection: CartProduct?, ingredientChoiceIndex: Int) {
        if (!choiceSelectionView.isInDealMode()) {
            val component = getTempCartProduct()!!.components[ingredientChoiceIndex]
            if (AppCoreUtils.isNotEmpty(component.choices)
                    && AppCoreUtils.isNotEmpty(component.product.recipe.choices)
                    && AppCoreUtils.isNotEmpty(choiceIndexes)
                    && component.choices.size > choiceIndexes[0]) {
                component.choices[choiceIndexes[0]].setSelectedChoices(RealmList())
                component.choices[choiceIndexes[0]].selectedChoices.add(selection)
                component.choices[choiceIndexes[0]].setCustomizations(PersistenceUtil.getAsRealmList(selection!!.customizations))
            }
            choiceIndexes.clear()
            clearBackStack()
        } else {
            // In deal mode nothing is cleared and the view receives choiceIndex.
            choiceSelectionView.onHandleInDealMode(selection, choiceIndex)
        }
    }

    /**
     * Base-level counterpart: it writes into the temp product's own choices at the first recorded
     * position, and in deal mode it reports choiceSelectedIndex instead.
     */
    private fun finalizedOrderProduct(selection: CartProduct?) {
        if (!choiceSelectionView.isInDealMode()) {
            val choices = getTempCartProduct()!!.choices
            if (AppCoreUtils.isNotEmpty(choices) && AppCoreUtils.isNotEmpty(choiceIndexes)) {
                val index = choiceIndexes[0]
                if (index < choices.size) {
                    clearTheSelectedSubchoices(selection)
                    choices[index].setSelectedChoices(RealmList())
                    // The selection's nested selections are processed by
                    // clearTheSelectedSubchoices before it is stored through cloneCartProduct.
                    choices[index].selectedChoices.add(AppCoreUtils.cloneCartProduct(selection))
                    choices[index].setCustomizations(PersistenceUtil.getAsRealmList(selection!!.customizations))
                }
            }
            choiceIndexes.clear()
            clearBackStack()
        } else {
            choiceSelectionView.onHandleInDealMode(selection, choiceSelectedIndex)
        }
    }

    /**
     * A negative position selects nothing, so no save happens.
     */
    private fun saveForSingleChoiceClick(singleChoiceBuilder: SingleChoiceBuilder) {
        if (choiceSelectionView.isInDealMode() && singleChoiceBuilder.position >= 0) {
            val selection = ProductHelper.getCartProductFromObject(singleChoiceBuilder.sortedChoiceCartProduct!![singleChoiceBuilder.position])
            handleFullRecipe(selection, singleChoiceBuilder, OrderDataSourceConnector().getCustomizedProduct(selection))
        } else if (singleChoiceBuilder.position >= 0) {
            val selection = ProductHelper.getCartProductFromObject(singleChoiceBuilder.sortedChoiceCartProduct!![singleChoiceBuilder.position])
            handleFullRecipe(selection, singleChoiceBuilder, OrderDataSourceConnector().getCustomizedProduct(selection))
        }
    }

    /**
     * Matches on the builder's product code first, then on the ingredient's code when an
     * ingredient is set.
     */
    private fun isResetProductCodesRequired(singleChoiceBuilder: SingleChoiceBuilder, choiceProduct: CartProduct): Boolean {
        if (choiceProduct.productCode == singleChoiceBuilder.cartProduct!!.productCode) {
            return true
        }
        val ingredient = singleChoiceBuilder.ingredient
        return ingredient != null && choiceProduct.productCode == ingredient.productCode
    }

    /**
     * Pushes the level and advances the page. A PRODUCT that allows only one pick is auto-selected
     * when the app setting permits; otherwise the builder's cost flags are folded in and the view
     * opens the sub choice page.
     */
    private fun saveChoiceAndNavigate(singleChoiceBuilder: SingleChoiceBuilder,
                                      responseProduct: CartProduct,
                                      cartProduct: CartProduct?) {
        push(singleChoiceBuilder.ingredient, responseProduct, singleChoiceBuilder.position)
        checkBaseProductsChoice(singleChoiceBuilder.ingredientProductIndex)
        setSelectedPage(getSelectedPage() + 1)
        if (responseProduct.product != null && responseProduct.product.productType == Product.Type.PRODUCT
                && AppCoreUtilsExtended.isAutoSelectChoice() && ProductHelperExtended.isSingleChoice(responseProduct)) {
            continueAutoSelectChoice(responseProduct, singleChoiceBuilder.cartProduct)
        } else {
            setParentChoiceCostInclusive(singleChoiceBuilder.cartProduct!!.isCostInclusive)
            updateForceUpchargeEligible(singleChoiceBuilder.cartProduct!!.isCostInclusive)
            choiceSelectionView.navigateToSubChoice(singleChoiceBuilder.position, cartProduct, responseProduct, bottomCTA)
        }
    }

    /**
     * Follows single-path levels without user input. With exactly one choice it pushes that
     * choice, counts a skip and recurses into it. With exactly one component and no choices it
     * pushes the component and saves. Anything else opens a page.
     */
    fun continueAutoSelectChoice(responseProduct: CartProduct?, parentOrderProduct: CartProduct?) {
        if (responseProduct == null) {
            AppDialogUtilsExtended.stopDelayActivityIndicator()
            return
        }
        if (responseProduct.choices != null && responseProduct.choices.size == 1) {

            val choiceProduct = responseProduct.choices[0]
            push(responseProduct, choiceProduct, 0)
            setSkipCounter(getSkipCounter() + 1)
            setParentChoiceCostInclusive(responseProduct.isCostInclusive)
            updateForceUpchargeEligible(responseProduct.isCostInclusive)
            continueAutoSelectChoice(choiceProduct, responseProduct)
        } else if (responseProduct.components != null && responseProduct.components.size == 1
                && AppCoreUtils.isEmpty(responseProduct.choices)) {
            push(responseProduct, responseProduct.components[0], 0)
            setParentChoiceCostInclusive(responseProduct.isCostInclusive)
            updateForceUpchargeEligible(responseProduct.isCostInclusive)
            checkBaseProductsChoice(0)
            // choiceIndexes must be non-empty here; the first recorded position is reported to the
            // view.
            choiceSelectionView.onChoiceIndexSelected(choiceIndexes[0])
            save()
            AppDialogUtilsExtended.stopDelayActivityIndicator()
            choiceSelectionView.onRefreshStatesAfterSave()
        } else {
            val ingredientOrderProduct = getIngredientsOrChoicesList(responseProduct, parentOrderProduct!!.product)
            ingredientOrderProduct?.product = responseProduct.product
            choiceSelectionView.navigateToSubChoice(0, ingredientOrderProduct, responseProduct, bottomCTA)
        }
    }

    override fun getBaseChoiceReferencePrice(): Double {
        return baseChoiceReferencePrice
    }

    /**
     * Removes only the pair; choiceIndexes are left as they are.
     */
    fun popFromBackStack() {
        if (!backStack.isEmpty()) {
            backStack.pop()
        }
    }

    override fun peekFirstFromBackStack(): Pair<CartProduct?, CartProduct?>? {
        return backStack.peekFirst()
    }

    /**
     * Updates analytics only when leaving the choice selection fragment. It pops the auto-selected
     * levels and then the current one, steps page and deal-mode index back without going below 0,
     * and drops one position.
     */
    override fun backPress(fragmentName: String) {
        if (fragmentName == OrderChoiceSelectionFragment::class.java.name) {
            updatePageNameForCIC()
        }

        // Example: with skipCounter 2 and four pairs, three pairs are popped in total, leaving
        // one.
        for (i in 0 until skipCounter) {
            popFromBackStack()
        }
        setSkipCounter(0)
        isSubChoice = false
        popFromBackStack()

        if (selectedPage > 0) {
            setSelectedPage(selectedPage - 1)
        }

        if (choiceSelectionView.isInDealMode()) {
            if (choiceIndex > 0) {
                choiceIndex--
            }
        }

        if (!choiceIndexes.isEmpty()) {
            choiceIndexes.removeAt(choiceIndexes.size - 1)
        }

        // Marks the back press so the next save() can restore the nested deal-mode snapshot.
        setBackPressedStatus(true)
    }

    override fun getToolBarBackBtn(): View? {
        return null
    }

    /** Whether the choice is a selection already on the back stack. */
    override fun hasSelectedChoice(choice: CartProduct?): Boolean {
        return backStack.any { it.second == choice }
    }

    /**
     * A null bottomCTA never matches the two labels. A back press after a nested deal-mode save
     * restores the snapshot and its choice index, a lone pair outside new-meal flow takes the
     * single path, and everything else unwinds the stack.
     */
    fun save() {
        val temp = ArrayList<CartProduct>()
        OrderHelper.setIsChoiceSelectedForNewEvm(true)
        if (ApplicationContext.getAppContext().getString(R.string.view_your_meal).equals(bottomCTA, ignoreCase = true) ||
                ApplicationContext.getAppContext().getString(R.string.common_save).equals(bottomCTA, ignoreCase = true)) {
            OrderHelper.setIsCICSelectedForLastChoice(true)
        }
        if (viewModel != null && viewModel?.isBackPressed() == true && viewModel?.isPrevNestedChoice() == true) {
            setBackPressedStatus(false)
            choiceIndex = viewModel?.prevSelectedChoiceIndex!!
            viewModel?.copyPrevBackStackToCurrentBackStack(backStack as Deque<Pair<CartProduct, CartProduct>>)
            saveForNestedChoice(temp, null)
        } else {
            if (backStack.size == 1 && !isFromNewMeal) {
                singleChoiceCount = 1
                saveForSingleChoice()
            } else {
                saveForNestedChoice(temp, null)
            }
        }
    }

    /**
     * Three cases on the category count: exactly 1, 0 or below, and more than 1, each setting a
     * fixed label and beacon pair.
     */
    private fun setEventLabelForView() {
        if (ChoiceSelectionHelper.getChoiceCategoryCount() == 1) {
            AnalyticsHelper.getOrInitInstance().setContextData("event.label", "" as Any)
            AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "667" as Any)
        } else if (ChoiceSelectionHelper.getChoiceCategoryCount() <= 0) {
            AnalyticsHelper.getOrInitInstance().setContextData("event.label", "" as Any)
            AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "" as Any)
        } else {
            AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Menu > All Drinks > Subcategory - Screen View" as Any)
            AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "669" as Any)
        }
    }

    /**
     * Drops the last segment of the page name; for example, "A > B > C" becomes "A > B", and a
     * single segment becomes an empty string. The result is not published when it equals either of
     * the two item page names.
     */
    private fun updatePageNameForCIC() {
        ChoiceSelectionHelper.setChoiceCategoryCount(false)
        setEventLabelForView()
        val pageName = AnalyticsHelper.getOrInitInstance().getAnalyticsValue("page.pageName")
        // Splits like String.split, dropping trailing empty parts.
        val pageNameParts = Pattern.compile(" > ").split(pageName)
        var newPageName = ""
        for (i in 0 until pageNameParts.size - 1) {
            if (pageNameParts.size - 2 == i) {
                newPageName += pageNameParts[i]
            } else {
                newPageName += pageNameParts[i] + " > "
            }
        }

        if (!newPageName.equals("Checkout > Menu > Item", ignoreCase = true) && !newPageName.equals("Checkout > Menu > Item > Customize", ignoreCase = true)) {
            AnalyticsHelper.getOrInitInstance().setContextData("page.pageName", newPageName as Any)
            AnalyticsHelper.getOrInitInstance().trackPageAlias(newPageName, "Checkout > Menu")
        }
    }

    /**
     * Clears the nested flag so a later back press does not replay the old snapshot. It then pops
     * the only pair and finalizes its selection at base or component level.
     */
    private fun saveForSingleChoice() {
        viewModel?.let {
            it.setPrevNestedChoice(false)
        }
        val selection = backStack.pop().second
        if (isBaseChoice) {
            finalizedOrderProduct(selection)
        } else {
            finalizedOrderProduct(selection, parentChoiceIndex)
        }
    }
}
