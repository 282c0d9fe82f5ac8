/*
 * Shows the list of options for one choice slot of a basket product, and prepares what
 * CartProductChoiceAdapter needs to list and select them. onCreateView reads the slot's product,
 * indexes and flags from the fragment arguments and the DataPassUtils store. onViewCreated then
 * finds which product holds the choices, groups slots with the same code, and either steps down
 * through single-choice levels or builds the adapter. Most state sits in mutable fields that later
 * steps read and overwrite, so cartProduct, choiceIndex and isNestedChoice can point deeper into
 * the product tree than the arguments said. The choice listener must be set, and the host must
 * implement ChoiceSelectionListener, before the view is created, since both are dereferenced with
 * !! during setup.
 */
package com.ralnotra.order.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcduikit.widget.McDLinearLayoutManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.adapter.CartProductChoiceAdapter
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.interfaces.TransitionAnimator
import com.ralnotra.order.listener.ChoiceFragmentListener
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.model.ChoiceSelectionStateData
import com.ralnotra.order.model.OrderChoiceSelectionModel
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelperExtended
import io.realm.RealmList

/**
 * Fragment for the choice list. It passes itself as TransitionAnimator to the adapter, which lets
 * the next transition animation be switched off through disableTransitionAnimation.
 */
open class OrderChoiceSelectionFragment() : DealsProductListFavoriteBaseFragment(),
    TransitionAnimator {

    /**
     * Indexes of the slot at choiceIndex and of every other slot in cartProduct's choices (or
     * components) with the same product code, in that order. groupSameTypeChoices rebuilds this
     * list, and the adapter model receives it.
     */
    private var choiceIndexes: MutableList<Int> = mutableListOf()
    /**
     * Bottom button. setSaveButtonText and handleSaveButtonVisibilityAndText set its text,
     * visibility and enabled state, and the view is also handed to the adapter model.
     */
    lateinit var mSave: McDTextView
    private lateinit var choicesListView: RecyclerView
    private lateinit var choiceAdapter: CartProductChoiceAdapter
    /**
     * Product whose choices are listed. It starts from the argument store or a temporary product,
     * and getSelectedChoiceCartProduct, processComponents or a nested single-choice step can
     * replace it.
     */
    private var cartProduct: CartProduct? = null
    /**
     * Slot index into both cartProduct's choices and its recipe choices. It is reset to 0 when a
     * nested single choice is stepped into.
     */
    private var choiceIndex: Int = 0
    /**
     * Component index used by setChoiceMinPrice for top-level choices. A value of -1 makes it read
     * the product's own choices instead.
     */
    private var ingredientProductIndex: Int = 0
    private var isNestedChoice: Boolean = false
    private var choiceFragmentListener: ChoiceFragmentListener? = null
    private var orderProduct: CartProduct? = null
    /**
     * Defaults to true when absent. When false and OrderActivity reports a current fragment, a
     * back press keeps the chosen sub-selections.
     */
    private var removeChoiceOnBackPress: Boolean = false
    /**
     * When true, onResume pops the activity's fragment back stack.
     */
    private var shouldPopBackStack: Boolean = false
    /**
     * Choice located by productId. When set, initializeView starts the single-choice check from it
     * instead of from cartProduct.
     */
    private var ingredientCartProduct: CartProduct? = null
    /**
     * A value of 1.0 or less is treated as a ratio of the screen height, and a larger value as a
     * pixel y-limit. checkForCompleteVisibility scrolls any item whose bottom is below it.
     */
    private var bottomScrollLimit: Double = 0.7
    /**
     * Previously chosen identifiers for this slot, handed to the adapter. They come from the
     * arguments, are replaced by an empty list when missing, and deal flows append to them.
     */
    private var alreadySelectedExternalIds: ArrayList<Int>? = null
    private var alreadySelectedCustomisations: ArrayList<Map<Long, CartProduct>>? = null
    /**
     * Must be non-null whenever isOrderFlowFromDeal is true, because setAdapterData and
     * saveChoiceForNestedSingleChoice dereference it in that case.
     */
    private var choiceSelectionState: ChoiceSelectionStateData? = null
    private var choiceSelectionListener: ChoiceSelectionListener? = null
    private var isOrderFlowFromDeal: Boolean = false
    /**
     * One-shot flag. onCreateAnimation reads it and then resets it to false.
     */
    private var transitionAnimationDisabled: Boolean = false
    /**
     * Becomes -1 when the argument is absent, and -1 skips the search for a preselected choice in
     * initializeView.
     */
    private var productId: Long = 0
    private var productName: String? = null
    private var isFromNewMealPdp: Boolean = false
    /**
     * Label for the new meal PDP button. It defaults to a single space when the argument is
     * missing.
     */
    private var cicBottomCtaMealName: String? = null

    /**
     * Appends the suffix to the current analytics page name. For example, page "Checkout > Menu"
     * and suffix " > Cola" give "Checkout > Menu > Cola".
     */
    private fun getChoosenChoiceTitle(moreChoice: String): String {
        return AnalyticsHelper.peekInstance()
                .getProviderValue("page.pageName") + moreChoice
    }

    override fun getAnalyticTitle(): String {
        return "Checkout > Menu > Item"
    }

    fun getDataLayerPage(): String? {
        return null
    }

    /**
     * Clears the previous grouping, then groups by choices when the choices list exists, or else
     * by components. When both are null, choiceIndexes stays empty. cartProduct must already be
     * set.
     */
    private fun groupSameTypeChoices(index: Int) {
        if (AppCoreUtils.isNotEmpty(choiceIndexes)) {
            this.choiceIndexes.clear()
        }

        when {
            cartProduct!!.choices != null -> groupSimilarChoices(index)
            cartProduct!!.components != null -> groupSimilarComponents(index)
        }
    }

    /**
     * Puts index first, then appends every other slot with the same productCode in list order. For
     * example, codes [10, 20, 10] with index 2 give [2, 0]. An empty list or an out-of-range index
     * falls back to [0].
     */
    private fun groupSimilarChoices(index: Int) {
        if (cartProduct!!.choices.size > 0 && index < cartProduct!!.choices.size) {
            val definedChoice = cartProduct!!.choices[index]
            choiceIndexes.add(index)

            for (i in 0 until cartProduct!!.choices.size) {
                val comparableChoice = cartProduct!!.choices[i]
                if ((!choiceIndexes.contains(i) && comparableChoice.productCode == definedChoice.productCode)) {
                    choiceIndexes.add(i)
                }
            }
        } else {
            this.choiceIndexes.add(0)
        }
    }

    /**
     * Same grouping as groupSimilarChoices, applied to components, including the [0] fallback.
     */
    private fun groupSimilarComponents(index: Int) {
        if (cartProduct!!.components.size > 0 && index < cartProduct!!.components.size) {
            val definedChoice = cartProduct!!.components[index]
            choiceIndexes.add(index)

            for (i in 0 until cartProduct!!.components.size) {
                val comparableChoice = cartProduct!!.components[i]
                if ((!choiceIndexes.contains(i) && comparableChoice.productCode == definedChoice.productCode)) {
                    choiceIndexes.add(i)
                }
            }
        } else {
            choiceIndexes.add(0)
        }
    }

    /**
     * In a deal flow for a meal or a nested choice, a default quantity of exactly 1 hides the
     * button altogether. Every other case only sets the label, and the button's visibility is left
     * as it was.
     */
    private fun handleSaveButtonVisibilityAndText(isShowNext: Boolean) {
        if (((cartProduct != null && cartProduct!!.isMeal) || isNestedChoice) && isOrderFlowFromDeal) {
            if (1 == choiceFragmentListener!!.getDefaultQuantity()) {
                mSave.visibility = View.GONE
            } else {
                setSaveButtonText(isShowNext)
            }
        } else {
            setSaveButtonText(isShowNext)
        }
    }

    /**
     * The new meal PDP reuses the passed button name as both text and accessibility description,
     * and hides the button when that name equals the view-your-meal or save string. Otherwise the
     * flag picks Next or Save. enableButton is called in every branch, including when the button
     * was just hidden.
     */
    private fun setSaveButtonText(isShowNextText: Boolean) {
        val btnText: String?
        val contentDescribe: String?
        if (isFromNewMealPdp) {
            btnText = cicBottomCtaMealName
            if (AppCoreUtilsExtended.isEqual(btnText, getString(R.string.view_your_meal)) ||
                AppCoreUtilsExtended.isEqual(btnText, getString(R.string.common_save))) {
                mSave.visibility = View.GONE
            }
            contentDescribe = btnText

        } else if (isShowNextText) {
            btnText = getString(R.string.common_next)
            contentDescribe = getString(R.string.acs_confirm_details_button)
        } else {
            btnText = getString(R.string.common_save)
            contentDescribe = getString(R.string.acs_confirm_details_button)

        }
        mSave.text = btnText
        mSave.contentDescription = contentDescribe
        AppCoreUtils.enableButton(mSave)
    }


    /**
     * Selections are cleared first, while the adapter still reports its selected product, and then
     * the screen is marked closed. In deal flows the choice listener also receives this class's
     * name before the superclass produces the result.
     */
    override fun onBackPressed(): Boolean {
        clearSelectedChoices()
        choiceSelectionListener!!.setChoiceScreenClosed(true)
        if (isOrderFlowFromDeal) {
            choiceFragmentListener!!.backPress(this.javaClass.name)
        }
        return super.onBackPressed()
    }


    /**
     * With more drinks available and the page at "Checkout > Menu", the label is that page plus "
     * > All Drinks". Otherwise, when isMoreChoice is set, the label is the page name plus " >
     * moreChoice", or the bare page name if moreChoice is null. When isMoreChoice is false, the
     * label is an empty string.
     */
    private fun getAnalyticsCICData(
        moreChoice: String?,
        isMoreChoice: Boolean
    ): String {
        val screenViewLabel: String
        if (ChoiceSelectionHelper.isMoreDrinksAvailable()
            && AnalyticsHelper.peekInstance().getProviderValue("page.pageName") == "Checkout > Menu"
        ) {
            screenViewLabel = (AnalyticsHelper.peekInstance().getProviderValue("page.pageName")
                + " > All Drinks")
        } else {
            val pageNameTemp: String
            pageNameTemp = if (moreChoice != null) {
                " > $moreChoice"
            } else {
                ""
            }
            screenViewLabel = if (isMoreChoice) {
                getChoosenChoiceTitle(pageNameTemp)
            } else {
                ""
            }
        }

        return screenViewLabel
    }

    /**
     * Steps down through single-choice levels. For a nested single choice with auto-select off, an
     * option that has its own choices is pushed and recursed into, and an option without them is
     * saved as the selection. Every path ends in setAdapterData, either here or through
     * saveChoiceForNestedSingleChoice.
     */
    private fun checkAndSkipSingleChoice(choice: CartProduct) {
        // check whether it is single choice
        val isSingleChoice = ProductHelperExtended.isSingleChoice(choice)

        // choice inside single choice
        if (isSingleChoice && isNestedChoice && !AppCoreUtilsExtended.isAutoSelectChoice() ) {
            val defaultChoice = choice.choices[0]
            if (!AppCoreUtils.isEmpty(defaultChoice.choices)) {
                // Records the first option as chosen on the listener's stack at sub-index 0 before
                // moving into it.
                choiceFragmentListener!!.push(
                    choice,
                    defaultChoice,
                    0
                )
                choiceFragmentListener!!.setSubChoiceSelectedIndex(0)
                // Each skipped level adds one to the listener's skip counter. For example, two
                // auto-skipped levels raise it from 0 to 2.
                val index = choiceFragmentListener!!.getSkipCounter() + 1
                choiceFragmentListener!!.setSkipCounter(index)
                checkAndSkipSingleChoice(defaultChoice)
            } else {
                saveChoiceForNestedSingleChoice(choice, choice.product)
            }
        } else {
            // the first choice exists and is not null
            val hasDefaultChoice =
                !(AppCoreUtils.isEmpty(choice.choices) || choice.choices[0] == null)
            // A top-level single choice in a deal flow passes its first option's cost-inclusive
            // flag and the reference price of the slot's recipe choice to the listener before the
            // list is built. The price is read from cartProduct's recipe at choiceIndex, not from
            // choice.
            if (isOrderFlowFromDeal && ProductHelperExtended.isSingleChoice(choice) && !isNestedChoice && hasDefaultChoice) {
                val defaultChoice = choice.choices[0]
                choiceFragmentListener!!.setParentChoiceCostInclusive(defaultChoice.isCostInclusive)
                choiceFragmentListener!!.setForceUpChargeEligible(defaultChoice.isCostInclusive)
                val referenceProductPrice = DataSourceHelper.getProductPriceInteractor()
                    .getReferenceProductPrice(
                        (cartProduct!!.product.recipe.choices[choiceIndex].referencePriceProduct)
                    )
                choiceFragmentListener!!.setBaseChoiceReferencePrice(referenceProductPrice)
            }
            setAdapterData()
        }
    }

    /**
     * Records the only option as chosen, then retargets this screen to that option. cartProduct
     * and ingredientCartProduct become the option, both indexes become 0 and isNestedChoice turns
     * on, so the following setAdapterData builds its model from the option.
     */
    private fun saveChoiceForNestedSingleChoice(
        choice: CartProduct,
        product: Product?
    ) {
        var defaultChoice = choice.choices[0]
        // The cost-inclusive flag is copied up only when the option has the same product code as
        // its parent.
        if (choice.productCode == defaultChoice.productCode) {
            choice.isCostInclusive = defaultChoice.isCostInclusive
        }

        // When both a product and a located ingredient exist, the listener's matching entry gets
        // that product. A null entry from the listener is skipped.
        if (product != null && ingredientCartProduct != null) {
            val cartProduct =
                choiceFragmentListener!!.getIngredientsOrChoicesList(choice, ingredientCartProduct!!.product)
            cartProduct?.product = product
        }
        choiceFragmentListener!!.push(
            choice,
            defaultChoice,
            0
        )

        // Deal flows also keep their own back stack in the shared selection state, holding the
        // choice in both halves of the pair. The listener's choice indexes are copied in after the
        // push so that they include it.
        if (isOrderFlowFromDeal) {
            choiceSelectionState!!.backStack.push(Pair.create(choice, choice))
            choiceSelectionState!!.choiceIndexes = choiceFragmentListener!!.getChoiceIndexes()
        }
        choiceFragmentListener!!.setSubChoiceSelectedIndex(0)
        choiceFragmentListener!!.setParentChoiceCostInclusive(choice.isCostInclusive)
        choiceFragmentListener!!.setForceUpChargeEligible(choice.isCostInclusive)

        // The passed product's reference price goes to the listener only while some parent choice
        // on the stack is cost-inclusive.
        if (choiceFragmentListener!!.isAnyParentChoiceCostInclusive()) {
            val referenceProductPrice = DataSourceHelper.getProductPriceInteractor()
                .getReferenceProductPrice(product)
            choiceFragmentListener!!.setBaseChoiceReferencePrice(referenceProductPrice)
        }
        cartProduct = defaultChoice
        choiceIndex = 0
        ingredientProductIndex = 0
        isNestedChoice = true
        ingredientCartProduct = defaultChoice
        // Scales bottomScrollLimit by the screen height only while it is still a ratio, since
        // onCreateView has normally already scaled it into pixels.
        if (bottomScrollLimit <= 1.0) {
            bottomScrollLimit *= AppCoreUtilsExtended.getScreenHeight(
                ApplicationContext.getAppContext()
            ).toDouble()
        }
        // Counts this saved level as one more skipped step, in the same way as the recursive path.
        val index = choiceFragmentListener!!.getSkipCounter() + 1
        choiceFragmentListener!!.setSkipCounter(index)
        setAdapterData()
    }

    /**
     * Scrolls the list just enough to bring the view's bottom up to the limit. For example, a
     * bottom of 1600 with a limit of 1400 scrolls by 200 px. The limit must already be scaled to
     * pixels, and choicesListView must already be set.
     */
    fun checkForCompleteVisibility(view: View) {
        val bottom = view.bottom
        if (bottom > bottomScrollLimit) {
            choicesListView.smoothScrollBy(
                0,
                ((bottom - bottomScrollLimit).toInt())
            )
        }
    }

    /**
     * Takes effect on the next onCreateAnimation call only.
     */
    override fun disableTransitionAnimation(disableAnimation: Boolean) {
        transitionAnimationDisabled = disableAnimation
    }

    /**
     * Runs two passes. The first returns a component whose own code equals productId. The second
     * returns the first match found inside a component's subtree, while cartProduct is set to that
     * component. A null list or no match returns null and leaves cartProduct unchanged.
     */
    private fun processComponents(productList: List<CartProduct>?): CartProduct? {
        productList?.let {
            for (result in productList) {
                val id = result.productCode
                if (id == productId) {
                    cartProduct = result
                    return result
                }
            }
            for (result in productList) {
                val selectedChoice = getSelectedChoiceCartProduct(result)
                if (selectedChoice != null) {
                    cartProduct = result
                    return selectedChoice
                }
            }
        }
        return null
    }

    /**
     * Replaces a missing argument list with an empty one so that later steps can append to it.
     */
    private fun checkAlreadySelectedChoiceCustomizationsForNull() {
        if (alreadySelectedCustomisations == null) {
            alreadySelectedCustomisations = ArrayList()
        }
    }

    private fun checkAlreadySelectedExternalIdForNull() {
        if (alreadySelectedExternalIds == null) {
            alreadySelectedExternalIds = ArrayList()
        }
    }

    /**
     * The host activity must implement ChoiceSelectionListener, otherwise attaching fails with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            choiceSelectionListener = context as ChoiceSelectionListener
        } catch (e: ClassCastException) {
            e.localizedMessage
            throw ClassCastException("$context must implement ChoiceFragmentListener")
        }
    }

    /**
     * While the flag is set, returns an empty animation with zero duration, so the transition is
     * instant. The flag is cleared on every call, so it affects exactly one animation.
     */
    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        val animation: Animation?
        if (transitionAnimationDisabled) {
            animation = object : Animation() {}
            animation.duration = 0
        } else {
            animation = super.onCreateAnimation(transit, enter, nextAnim)
        }
        transitionAnimationDisabled = false
        return animation
    }

    /**
     * Objects are read from the DataPassUtils store by integer key without being deleted. The
     * displayed product falls back to a temporary product from the activity or the listener. The
     * save button is configured here, before onViewCreated builds the list.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // While the toolbar back button is exposed to accessibility, it is switched off here.
        // onResume later calls setBackCloseButtonAccessibilityYesAfterDelay.
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled((lifecycleActivity as McDBaseActivity).toolBarBackBtn)) {
            (lifecycleActivity as McDBaseActivity).setToolbarBackCloseImportantForAccessibility(false)
        }
        val view: View
        // A feature flag chooses between the two layouts. Both must contain the save and
        // choices_list_view ids that are looked up later.
        if (OrderHelperExtended.isProductImgFeatureEnabled()) {
            view = inflater.inflate(
                R.layout.fragment_new_order_choice_selection,
                container,
                false
            )

        } else {
            view = inflater.inflate(R.layout.fragment_order_choice_selection, container, false)
        }

        if (ImmersiveCampaignHelper.isImmersivePDPEnabled() && lifecycleActivity is OrderProductDetailsActivity) {
            (lifecycleActivity as OrderProductDetailsActivity).showImmersivePDP(false)
        }
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mSave = view.findViewById(R.id.save)
        val extras = arguments!!

        cartProduct = DataPassUtils.getInstance().getDataWithoutDeletion(extras.getInt("product")) as CartProduct?
        isFromNewMealPdp = extras.getBoolean("isFromNewMealPDP", false)
        cicBottomCtaMealName = extras.getString("cicBottomCTAMealName", " ")
        if (cartProduct == null) {
            if (lifecycleActivity is OrderProductDetailsActivity) {
                cartProduct = (lifecycleActivity as OrderProductDetailsActivity).getTempCartProduct()
            } else {
                // This fallback dereferences choiceFragmentListener, so the listener must already
                // be set.
                cartProduct = choiceFragmentListener!!.getTempCartProduct()
            }
        }

        // Missing integer arguments become 0, so an absent index selects the first slot or
        // component.
        choiceIndex = extras.getInt("DATA_INDEX")
        ingredientProductIndex = extras.getInt("INGREDIENT_PRODUCT_INDEX")
        isNestedChoice = extras.getBoolean("CHOICE_INSIDE_CHOICE", false)
        removeChoiceOnBackPress = extras.getBoolean("REMOVE_CHOICE_ON_BACK_PRESS", true)

        // Scales the 0.7 ratio into pixels, once, so a view created again keeps the pixel limit.
        // For example, on a 2000 px screen the limit becomes 1400.
        orderProduct = DataPassUtils.getInstance().getDataWithoutDeletion(extras.getInt("ORDER_PRODUCT")) as CartProduct?
        if (bottomScrollLimit <= 1.0) {
            bottomScrollLimit *= AppCoreUtilsExtended.getScreenHeight(
                ApplicationContext.getAppContext()
            ).toDouble()
        }

        alreadySelectedExternalIds =
                extras.getIntegerArrayList("external_id")
        alreadySelectedCustomisations =
                extras.getSerializable("exernal_id_customisation") as ArrayList<Map<Long, CartProduct>>?

        isOrderFlowFromDeal = extras.getBoolean("ORDER_FLOW_FROM_DEAL", false)
        productId = extras.getLong("product_id", -1)
        // SHOW_NEXT_ON_CHOICE chooses Next over Save when not on the new meal PDP.
        handleSaveButtonVisibilityAndText(extras.getBoolean("SHOW_NEXT_ON_CHOICE", false))
        setFavoriteEnabled(false)
        // Marks the choice screen as open. onBackPressed later marks it closed.
        choiceSelectionListener!!.setChoiceScreenClosed(false)
        return view
    }

    /**
     * Drops both listeners. Any !! dereference of them after destroy throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        choiceFragmentListener = null
        choiceSelectionListener = null
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as McDBaseActivity).setBackCloseButtonAccessibilityYesAfterDelay()
        // Checked on every resume, so the pop happens on the first resume after the flag is set.
        if (shouldPopBackStack) {
            lifecycleActivity.supportFragmentManager.popBackStack()
        }
        (lifecycleActivity as McDBaseActivity).setBackCloseButtonAccessibilityYesAfterDelay()
        (lifecycleActivity as McDBaseActivity).showLoyaltyIcons(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeView(view)
    }

    /**
     * Order matters here. The list view is found before setAdapterData uses it. The preselected
     * choice is located, which may repoint cartProduct, before grouping. The favorites helper runs
     * after setParametersForOrderProduct has replaced null id lists with empty ones.
     */
    private fun initializeView(view: View) {
        (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.back)
        (lifecycleActivity as McDBaseActivity).hideBasketLayout()
        if(isFromNewMealPdp) {
            (lifecycleActivity as McDBaseActivity).hideToolBarTitle()
            (lifecycleActivity as McDBaseActivity).showToolbarSeperator(false)
        }
        choicesListView = view.findViewById(R.id.choices_list_view)
        // When productId is given, orderProduct is searched in preference to cartProduct. No match
        // leaves ingredientCartProduct null.
        if (productId != -1L) {
            if (orderProduct != null) {
                ingredientCartProduct = getSelectedChoiceCartProduct(orderProduct!!)
            } else {
                ingredientCartProduct = getSelectedChoiceCartProduct(cartProduct!!)
            }
        }
        groupSameTypeChoices(choiceIndex)
        // Without a located choice, the check starts from cartProduct itself.
        checkAndSkipSingleChoice(ingredientCartProduct ?: cartProduct!!)
        FavoriteProductsHelper.clearSelectedCustomisationIfNotFavorited(
            alreadySelectedExternalIds!!,
            alreadySelectedCustomisations as ArrayList<MutableMap<Long, CartProduct>>
        )
        if (isFromNewMealPdp) {
            setAnalyticsForEVM()
        }
    }

    /**
     * Passes the adapter a minimum price taken from the reference-price product of the current
     * choice. A top-level choice reads it from the ingredient component's choices, and a nested
     * choice reads it from the product's own choices. A recipe choice without a linked reference
     * product, or an index out of range, leaves the adapter unchanged.
     */
    private fun setChoiceMinPrice() {
        val cartProduct = choiceFragmentListener!!.getTempCartProduct()!!
        var choices: List<CartProduct>? =
            if (ingredientProductIndex != -1 && !isNestedChoice) {
                cartProduct.components[ingredientProductIndex].choices
            } else {
                cartProduct.choices
            }
        // the slot's reference product is linked on the recipe choice of the product the choices belong to
        val owner = if (ingredientProductIndex != -1 && !isNestedChoice) cartProduct.components[ingredientProductIndex].product else cartProduct.product
        val reference = if (!AppCoreUtils.isEmpty(choices)) owner?.recipe?.choices?.getOrNull(choiceIndex)?.referencePriceProduct else null
        if (reference != null) {
            choiceAdapter.setDoubleValue(
                    DataSourceHelper.getProductPriceInteractor()
                            .getReferenceProductPrice(reference)
            )
        }
    }

    /**
     * Copies the current field state into a new model for the adapter, so setAdapterData must run
     * again after the fields change. In deal flows it also appends previous selections from the
     * meal slot, from a top-level single choice, or, for a nested choice, from orderProduct's slot
     * at choiceIndex. The field lists are not cleared here, so repeated calls keep adding to them.
     */
    private fun setParametersForOrderProduct(): OrderChoiceSelectionModel {
        val parameters = OrderChoiceSelectionModel()
        parameters.choiceFragmentListener = choiceFragmentListener
        parameters.cartProduct = cartProduct
        parameters.choiceIndex = choiceIndex
        parameters.choiceIndexes = choiceIndexes
        parameters.ingredientProductIndex = ingredientProductIndex
        parameters.isNestedChoice = isNestedChoice
        parameters.setSave(mSave)
        parameters.ingredientCartProduct = ingredientCartProduct
        checkAlreadySelectedExternalIdForNull()
        checkAlreadySelectedChoiceCustomizationsForNull()
        if (isOrderFlowFromDeal && cartProduct!!.isMeal) {
            setSelectedExternalIdAndChoiceReferenceForMeal()
        }
        if (isOrderFlowFromDeal && ProductHelperExtended.isSingleChoice(cartProduct!!) && !isNestedChoice) {
            setSelectedExternalIdForSingleProduct()
        }
        if (isOrderFlowFromDeal && isNestedChoice) {
            if (orderProduct != null) {
                val choices = OrderHelperExtended.getRealChoices(orderProduct!!)

                // Only the previously selected choice of the slot at choiceIndex is used. Null
                // entries returned by the helpers are dropped.
                val choice = (choices!![choiceIndex] as CartProduct)
                val selectedChoice = choice.previousSelectedChoice

                val choiceList = ArrayList<CartProduct>()
                choiceList.add(selectedChoice)
                alreadySelectedExternalIds!!.addAll(
                    ChoiceSelectionHelper.getSelectedExternalIdsForCIC(
                        choiceList
                    ).filterNotNull()
                )
                alreadySelectedCustomisations!!.addAll(
                    ChoiceSelectionHelper.getSelectedChoiceCustomisationsForCIC(
                        selectedChoice,
                        null
                    ).filterNotNull()
                )
            }
        }
        parameters.alreadySelectedExternalId = alreadySelectedExternalIds
        parameters.alreadySelectedProductCustomisation = alreadySelectedCustomisations
        return parameters
    }

    /**
     * Adds the meal slot's previous selection by product code, along with its customizations. It
     * then passes the recipe slot's reference price to the listener when choiceIndex is within the
     * recipe choices.
     */
    private fun setSelectedExternalIdAndChoiceReferenceForMeal() {
        if (isOrderFlowFromDeal && cartProduct!!.isMeal) {
            if (AppCoreUtils.isNotEmpty(cartProduct!!.choices) && choiceIndex < cartProduct!!.choices.size) {
                val defaultChoice = cartProduct!!.choices[choiceIndex]
                if (defaultChoice.previousSelectedChoice != null) {
                    alreadySelectedExternalIds!!.add(defaultChoice.previousSelectedChoice.productCode.toInt())
                    val dataSourceConnector = OrderDataSourceConnector()
                    val selectedChoiceCustomizations =
                        dataSourceConnector.getCustomizedProduct(defaultChoice.previousSelectedChoice)
                    alreadySelectedCustomisations!!.add(selectedChoiceCustomizations)
                }
            }
            if (choiceIndex < cartProduct!!.product.recipe.choices.size) {
                val referenceProductPrice = DataSourceHelper.getProductPriceInteractor()
                    .getReferenceProductPrice(
                        (cartProduct!!.product.recipe.choices[choiceIndex]).referencePriceProduct
                    )
                choiceFragmentListener!!.setBaseChoiceReferencePrice(referenceProductPrice)
            }
        }
    }

    /**
     * Records a previous selection only when its product code is positive. This path stores the
     * selection's product id, while the meal path stores its product code.
     */
    private fun setSelectedExternalIdForSingleProduct() {
        val defaultChoice = cartProduct!!.choices[choiceIndex] as CartProduct
        if (defaultChoice.previousSelectedChoice != null && defaultChoice.previousSelectedChoice.productCode > 0) {
            alreadySelectedExternalIds!!.add(defaultChoice.previousSelectedChoice.product.id.toInt())
            val dataSourceConnector = OrderDataSourceConnector()
            val selectedChoiceCustomizations =
                dataSourceConnector.getCustomizedProduct(defaultChoice.previousSelectedChoice)
            alreadySelectedCustomisations!!.add(selectedChoiceCustomizations)
        }
    }

    /**
     * Stores the product's long name when every link of the chain is non-null, then sends the page
     * alias. If the name is missing, the productName stored earlier, possibly null, is used
     * instead.
     */
    private fun trackCICViews() {
        if (cartProduct != null && cartProduct!!.product != null && cartProduct!!.product.productName != null && cartProduct!!.product.productName.longName != null) {
            productName = cartProduct!!.product.productName.longName
            if (!ChoiceSelectionHelper.isMoreDrinksAvailable()) {
                isFinalScreenView()
            }
        }
        AnalyticsHelper.getOrInitInstance().trackPageAlias(
            getAnalyticsCICData(productName, true),
            "Checkout > Menu"
        )
    }

    /**
     * Sends the drink-listing label when the first choice, or failing that the first component, is
     * not of type CHOICE.
     */
    private fun isFinalScreenView() {
        if (AppCoreUtils.isNotEmpty(cartProduct!!.choices) && cartProduct!!.choices[0].product.productType != Product.Type.CHOICE) {
            AnalyticsHelper.peekInstance().sendToProviders(
                "event.label",
                "Menu > All Drinks > Drink Listing - Screen View"
            )
        } else if (cartProduct!!.components.size > 0 && cartProduct!!.components[0].product.productType != Product.Type.CHOICE) {
            AnalyticsHelper.peekInstance().sendToProviders(
                "event.label",
                "Menu > All Drinks > Drink Listing - Screen View"
            )
        }
    }

    /**
     * && binds tighter than ||, so tracking runs for a CHOICE product with components, or for any
     * product with non-empty choices.
     */
    open fun setAnalyticsForEVM() {
        ChoiceSelectionHelper.setChoiceCategoryCount(true)
        if (cartProduct!!.product.productType == Product.Type.CHOICE && AppCoreUtils.isNotEmpty(cartProduct!!.components)
            || AppCoreUtils.isNotEmpty(cartProduct!!.choices)
        ) {
            trackCICViews()
        }
    }

    /**
     * Uses choiceAdapter, so it must run after setAdapterData. If the adapter has a selection that
     * the listener knows and choiceIndex is in range, only that slot's selectedChoices is emptied.
     * Otherwise every choice's selectedChoices is emptied. With no adapter selection, nothing
     * changes.
     */
    private fun clearSelectedChoices() {
        if (lifecycleActivity is OrderActivity && (lifecycleActivity as OrderActivity).getCurrentFragment() != null && !removeChoiceOnBackPress) {
            return
        }

        val previouslySelectedChoice = choiceAdapter.getSelectedProduct()
        val choices = cartProduct!!.choices
        if (previouslySelectedChoice != null && AppCoreUtils.isNotEmpty(choices)) {
            if (choiceFragmentListener!!.hasSelectedChoice(previouslySelectedChoice) &&
                choiceIndex < choices.size
            ) {
                val choiceCartProduct: CartProduct = choices[choiceIndex] ?: return
                choiceCartProduct.selectedChoices = RealmList()
            } else {
                for (choice in choices) {
                    choice.selectedChoices = RealmList()
                }
            }
        }
    }

    /**
     * Builds a new adapter on every call, replacing the earlier one, and attaches it with a new
     * layout manager. For a meal original product in a deal flow, the total and current step
     * counts from the arguments and the original product are handed over before the minimum price
     * is set.
     */
    private fun setAdapterData() {
        val orderChoiceSelectionParameters = setParametersForOrderProduct()
        choiceAdapter = CartProductChoiceAdapter(
            orderChoiceSelectionParameters,
            isOrderFlowFromDeal,
            this,
            this as TransitionAnimator,
            lifecycleActivity,
            false
        )
        choiceAdapter.setLabel("productChoiceSelectionScreen")
        choiceAdapter.setSelectionListener(choiceSelectionListener!!)
        if (isOrderFlowFromDeal) {
            choiceAdapter.setSelectionState(choiceSelectionState!!)
        }
        val bundle = arguments!!
        var originalProductForCIC =
            DataPassUtils.getInstance().getDataWithoutDeletion(
                bundle.getInt("CHOICE_ORIGINAL_PRODUCT")
            ) as CartProduct?
        if (originalProductForCIC != null && originalProductForCIC.isMeal && isOrderFlowFromDeal) {
            choiceAdapter.setChoiceAt(bundle.getInt("TOTAL_CHOICE_COUNT"))
            choiceAdapter.onChoiceSelected(bundle.getInt("CURRENT_CHOICE_STEP_COUNT"))
            choiceAdapter.updateProduct(originalProductForCIC)
        }
        setChoiceMinPrice()
        val mcDLinearLayoutManager = McDLinearLayoutManager(ApplicationContext.getAppContext())
        mcDLinearLayoutManager.setMeasureMode(2)
        choicesListView.setHasFixedSize(false)
        choicesListView.layoutManager = mcDLinearLayoutManager

        choiceAdapter.setItemListener(ChoiceListenerAdapter(this))
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            // Stable ids are switched on only when accessibility settings are enabled, and before
            // the adapter is attached, since RecyclerView rejects this change once the adapter has
            // observers.
            choiceAdapter.setHasStableIds(true)
        }
        choicesListView.adapter = choiceAdapter
        (lifecycleActivity as McDBaseActivity).setBackCloseButtonAccessibilityYesAfterDelay()

    }

    /**
     * Depth-first search for productId. It checks the choice itself, then the branch at
     * choiceIndex, then the components, then the direct choices, then each choice's subtree, and
     * the first match wins. For example, with productId 5, a choice with code 1 and choices [3, 5]
     * returns the code-5 entry and sets cartProduct to the code-1 choice. choiceIndex is reused at
     * every depth.
     */
    private fun getSelectedChoiceCartProduct(choice: CartProduct): CartProduct? {
        // compare the current product with productId
        if (choice.productCode == productId) {
            return choice
        }

        val choicesList = choice.choices

        // check inside the current product choices
        if (AppCoreUtils.isNotEmpty(choicesList) && choiceIndex != -1 && choiceIndex < choicesList!!.size) {
            var result = getSelectedChoiceCartProduct(choicesList[choiceIndex])
            if (result != null && productId == result.productCode) {
                return result
            }
        }

        // check inside the components if available
        var selectedComponent = processComponents(choice.components)
        if (selectedComponent != null) {
            return selectedComponent
        }

        // iterate all the choices to check the productCode
        choicesList?.let {
            for (result in choicesList) {
                val id = result.productCode
                if (id == productId) {
                    cartProduct = choice
                    return result
                }
            }
            // iterate all the choices if not available check the inner choices
            for (result in choicesList) {
                val selectedChoice = getSelectedChoiceCartProduct(result)
                if (selectedChoice != null) {
                    cartProduct = choice
                    return selectedChoice
                }
            }
        }
        return null
    }

    /** The basket closed over this screen: its views are read by accessibility services again (as onCreateView sets them). */
    fun restoreAccessibility() {
        // A view that has not been created leaves nothing to change.
        view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    open fun setIngredient(intendedProduct: CartProduct?) {
        ingredientCartProduct = intendedProduct
    }

    /**
     * Must be called before the view is created, because setup and the adapter model dereference
     * this listener.
     */
    open fun setChoiceFragmentLister(choiceFragmentListener: ChoiceFragmentListener) {
        this.choiceFragmentListener = choiceFragmentListener
    }

    /**
     * Required before the adapter is built in deal flows.
     */
    open fun setChoiceSelectionStateData(choiceSelectionStateData: ChoiceSelectionStateData) {
        this.choiceSelectionState = choiceSelectionStateData
    }

    /**
     * Sends the favorite-status event with the current page name, then records the chosen product
     * name under product.choice, then sends a fixed confirm page event.
     */
    open fun trackConfirmEvent(productName: String, isFavourite:Boolean, productCode: String) {
        val productStatus: String
        productStatus = if(isFavourite){
            "Favorited Item"
        } else {
            "Non-Favorited Item"
        }
        AnalyticsHelper.getOrInitInstance().trackProductFavorite(
            productCode,
            productName,
            "Checkout > Menu",
            productStatus,
            AnalyticsHelper.peekInstance().getProviderValue("page.pageName")
        )
        AnalyticsHelper.peekInstance().sendToProviders("product.choice", productName)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
            "Confirm Drink",
            "Ordering",
            "Ordering > Item",
            "673"
        )
    }

    /**
     * A meal orderProduct takes priority and is passed to the host without a type check, so the
     * host must be OrderActivity in that case. Otherwise cartProduct is stored on the listener,
     * and it is also passed on only when the host is OrderActivity and the product is a meal.
     */
    open fun updateTempOrderProduct() {
        if (orderProduct != null && orderProduct!!.isMeal) {
            choiceFragmentListener!!.setTempCartProduct(orderProduct)
            (lifecycleActivity as OrderActivity).onProductSelected(orderProduct)
        } else if (cartProduct != null) {
            choiceFragmentListener!!.setTempCartProduct(cartProduct)
            if (lifecycleActivity is OrderActivity) {
                if (cartProduct!!.isMeal) {
                    (lifecycleActivity as OrderActivity).onProductSelected(cartProduct)
                }
            }
        }
    }


}
