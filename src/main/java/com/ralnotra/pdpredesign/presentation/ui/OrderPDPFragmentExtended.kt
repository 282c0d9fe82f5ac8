/*
 * Drives the order product detail screen. It fills a choice list and a customization list from the
 * current CartProduct and sets the height of both ExpandableListViews by hand. It also reports
 * store outages for customizations and choices through notifications on the host activity. Adapter
 * callbacks and setup methods share mutable fields: the binding of whichever layout was inflated,
 * the choice items, the expanded group positions and the outage flags. The bindings, viewModel,
 * dataSourceConnector and cartProduct must be set before the setup methods run, because most of
 * them dereference these with !!. Adding to the bag runs startOrderAnimation, and postProductAdded
 * then finishes the activity with a result code.
 */
package com.ralnotra.pdpredesign.presentation.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.nutrition.fragment.DisclaimerFragment
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.animation.favourites.listener.OnFavouriteListener
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.databinding.CustomProductLayoutBinding
import com.ralnotra.order.databinding.DefaultProductLayoutBinding
import com.ralnotra.order.databinding.FragmentOrderPdpBinding
import com.ralnotra.order.databinding.FragmentOrderPdpmealBinding
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.NewOrderProductCustomizeFragment
import com.ralnotra.order.presenter.ProductCustomizePresenter
import com.ralnotra.order.presenter.ProductCustomizePresenterImpl
import com.ralnotra.order.presenter.ProductHelperImpl
import com.ralnotra.order.util.CalorieHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.pdpredesign.presentation.adapter.PDPChoiceAdapter
import com.ralnotra.pdpredesign.presentation.adapter.PDPProductCustomizationAdapter
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import com.ralnotra.order.R as OrderR

/**
 * Implements the favourite listener and the listeners of both adapters, so quantity, selection and
 * expansion changes in the lists come back here to resize the lists and refresh the header texts.
 */
open class OrderPDPFragmentExtended : McDBaseFragment(),
    OnFavouriteListener, PDPProductCustomizationAdapter.OnCustomizationItemsUpdateListener,
    PDPChoiceAdapter.OnChoiceItemsUpdateListener,
    PDPChoiceAdapter.OnChoiceParentLayoutSelectedListener {
    var productDetailsActivity: OrderProductDetailsActivity? = null
    var cartProduct: CartProduct? = null
    var viewModel: OrderPDPViewModel? = null
    /**
     * Must be assigned before updateFavouriteEnabledUI or onFavorited run, or the lateinit access
     * throws.
     */
    lateinit var favouritesButton: FavouritesButton
    lateinit var binding: FragmentOrderPdpBinding
    lateinit var dataSourceConnector: OrderDataSourceConnector
    /**
     * Which of these bindings is non-null decides which product image and disclaimer container
     * later methods use. scaleUpProductImg and startOrderAnimation fall back to
     * defaultLayoutBinding with !! when customLayoutBinding is null, so one of the two must be set
     * before they run.
     */
    var defaultLayoutBinding: DefaultProductLayoutBinding? = null
    var customLayoutBinding: CustomProductLayoutBinding? = null
    var mealLayoutBinding: FragmentOrderPdpmealBinding? = null
    /**
     * Built in setChoices and holds either CartProductWrapper or CartProduct entries;
     * getTotalOutageChoiceProduct reads it to count sold-out choices.
     */
    var choiceItems: MutableList<Any>? = null
    lateinit var customizationAdapter: PDPProductCustomizationAdapter

    /**
     * -1 means no customization group is expanded; getParentTotalHeight adds the inner layout
     * height only for the group at this index.
     */
    var expandedCustomizationPosition = -1
    /**
     * Written into cartProduct.quantity by onFavorited when the product gets favourited.
     */
    var defaultQuantity = 1
    /**
     * -1 means no group has been expanded yet; the expand listeners compare against these values
     * to collapse the previously open group.
     */
    var previousExpandedGroup = -1
    var previousChoiceGroup = -1
    /**
     * Number of choices the user must pick. Exactly 1 routes count updates through
     * onParentLayoutSelected, above 1 through onSelectedCountChanged, and below 1 hides the choice
     * subheader.
     */
    var choiceDefaultQuantity: Int = 0
    var outageProductName: String? = null
    /**
     * These three outage flags are only set to true, by setCustomizationOutageFlags;
     * showOutageNotification reads them in the order some, selected, single.
     */
    var customizationOutage: Boolean = false
    var someCustomizationOutage: Boolean = false
    var selectedCustomizationOutage: Boolean = false

    open fun getUserSelectedCustomizationOutage(): Boolean {
        return selectedCustomizationOutage
    }

    /**
     * Requires cartProduct to have at least one choice, since it reads choices[0] through !!. It
     * builds the choice items, sets the header and the "selected" subheader, attaches a
     * PDPChoiceAdapter with this fragment as listener, and sizes the list. It then sets the
     * selection-complete state when a previously selected product exists.
     */
    protected open fun setChoices() {
        val choices = ArrayList<Any>()
        val choice = cartProduct!!.choices[0]
        binding.choiceHeaderName.visibility = View.VISIBLE
        binding.choiceHeaderName.text = choice.product.productName.longName

        // A productCode of -1 means no product has been selected for this choice yet, so no search
        // is made.
        val selectedProductCode = choice.productCode
        // The search can also reassign the cartProduct field to a product along the path of the
        // match. The later calls in this method therefore read that product, not the one held on
        // entry.
        val selectedChoiceProduct: CartProduct? =
            if (selectedProductCode != -1L) findSelectedChoiceCartProduct(
                cartProduct!!,
                selectedProductCode
            ) else null
        viewModel!!.initChoice(0, cartProduct)

        // With a found selection, the viewModel fills choices from that product and the selected
        // count comes from its selectedChoices. Without one, the first choice's raw components are
        // listed and its own selectedChoices are counted.
        val selectedChoices: List<CartProduct>? = if (selectedChoiceProduct != null) {
            viewModel!!.buildItems(selectedChoiceProduct, choices)
            selectedChoiceProduct.selectedChoices
        } else {
            val choice = cartProduct!!.choices[0]
            choices.addAll(choice.components)
            choice.selectedChoices
        }

        viewModel!!.setChoiceItems(choices)
        this.choiceItems = choices

        // The result picks the subheader path below. getSelectedChoiceQuantity uses !!, so
        // selectedChoices must be non-null whenever this is 1 or more.
        choiceDefaultQuantity =
            DataSourceHelper.getOrderModuleInteractor().getChoiceDefaultQuantity(
                this.cartProduct,
                choice.productCode.toString(),
                -1
            )

        // Example: a default of 3 with selected quantities 1 and 1 fills the text with "2" and
        // "3".
        if (choiceDefaultQuantity >= 1) {
            binding.choiceSubheaderName.visibility = View.VISIBLE
            val defaultChoiceText = getString(
                OrderR.string.choice_quantity_selected,
                getSelectedChoiceQuantity(selectedChoices).toString(), choiceDefaultQuantity.toString()
            )
            viewModel!!.getChoiceSelectedText().set(defaultChoiceText)
        } else {
            binding.choiceSubheaderName.visibility = View.GONE
        }
        val adapter = PDPChoiceAdapter(
            lifecycleActivity, choices, cartProduct!!.product.isSoldOut,
            choiceDefaultQuantity, cartProduct!!, viewModel
        )
        adapter.setChoiceQuantityChangeListener(this)
        adapter.setChoiceParentLayoutOnClickListener(this)

        binding.choiceExpandableList.setAdapter(adapter)
        // With expandPos -1 and grid count 0, neither branch in setChoiceListViewHeight adds
        // anything. The height is then group count times dim_81 plus dim_15 per sold-out choice,
        // so 3 groups with 1 sold out give 3×dim_81+dim_15.
        setChoiceListViewHeight(-1, 0)
        // The group count is captured here and is used by the click handler to look for an already
        // expanded group.
        setChoiceGroupListener(choices.size)
        setChoiceGroupExpandListener()

        // The completion state only changes when a selected product was found. setChoiceAvailable
        // also shows the choice outage notification when any selected choice is sold out.
        selectedChoiceProduct?.run {
            if (setChoiceAvailable(selectedChoiceProduct, choiceDefaultQuantity)) {
                viewModel!!.setChoiceSelectionComplete(true)
                viewModel!!.getChoiceSelectionComplete().value = true
            } else {
                viewModel!!.getChoiceSelectionComplete().value = false
            }
        }
    }

    /**
     * Hides the detail row when the product has no customizations. Otherwise it shows the first
     * entry of the filtered customization strings; when that entry is empty, the row's visibility
     * is left as it was. The isFromBasket cast requires the LiveData to hold a value.
     */
    open fun setCustomizationText() {
        if (AppCoreUtils.isEmpty(dataSourceConnector.getCustomizedProduct(this.cartProduct))) {
            binding.customizationDetailLayout.visibility = View.GONE
        } else {
            val customizationStringArray = getFilteredCustomizationStringArray(
                this.cartProduct, true,
                viewModel!!.getIsFromBasket().getValue() as Boolean
            )
            if (!customizationStringArray[0].isEmpty()) {
                binding.customizationDetail.text = customizationStringArray[0]
                binding.customizationDetailLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun getFilteredCustomizationStringArray(
        orderProduct: CartProduct?,
        isCommaSeparated: Boolean,
        isFromBasket: Boolean
    ): Array<String> {
        // A new ProductHelperImpl is created per call; callers use only index 0 of the returned
        // array.
        return ProductHelperImpl().getCustomizationStringArray(orderProduct, isCommaSeparated, isFromBasket)
    }

    /**
     * Does nothing when cartProduct is null. Otherwise it merges the product type's default
     * customizations with the user's customizations and finds which of them are in outage. It then
     * sets the outage text and flags and finally asks for the customization outage notification.
     * The flags must be set before showOutageNotification runs, because that method reads them.
     */
    open fun setDefaultCustomizationOutage() {
        val customizationPresenter: ProductCustomizePresenter = ProductCustomizePresenterImpl()
        val productCustomizationHelper = ProductHelperImpl()
        // This empty list comes back unchanged from getOutageCustomizations when the merged map is
        // empty and the product is not opened from the basket.
        var outageCartProducts: List<CartProduct>? = ArrayList()
        cartProduct?.run {
            val ingredientsProduct = customizationPresenter.getDefaultCustomizationsForProductType(this)
            // putAll runs after the defaults are built, so a user customization replaces the
            // default entry with the same key.
            ingredientsProduct.putAll(dataSourceConnector.getCustomizedProduct(cartProduct))
            outageCartProducts =
                getOutageCustomizations(productCustomizationHelper, outageCartProducts, ingredientsProduct)
            val selectedOutageCartProducts =
                productCustomizationHelper.getSelectedCustomizationOutage(outageCartProducts, ingredientsProduct)
            val defaultCustomizationOutageString: String =
                setDefaultCustomizationOutageText(productCustomizationHelper, outageCartProducts)
            setCustomizationOutageFlags(
                outageCartProducts,
                defaultCustomizationOutageString,
                selectedOutageCartProducts
            )
            showOutageNotification(false)
        }
    }

    /**
     * Sets at most one flag per call, in priority order. More than one outage item sets only
     * someCustomizationOutage and leaves outageProductName alone. Otherwise exactly one selected
     * outage item sets selectedCustomizationOutage, and else exactly one outage item sets
     * customizationOutage. Example: outage list [A, B] gives "some"; outage [A] with selected [A]
     * gives "selected" with A's text; empty lists set nothing.
     */
    private fun setCustomizationOutageFlags(
        outageCartProducts: List<CartProduct>?,
        defaultCustomizationOutageString: String,
        selectedOutageCartProducts: List<CartProduct>?
    ) {
        if (outageCartProducts != null && outageCartProducts.size > 1) {
            someCustomizationOutage = true
        } else if (selectedOutageCartProducts != null && selectedOutageCartProducts.size == 1) {
            selectedCustomizationOutage = true
            outageProductName = defaultCustomizationOutageString
        } else if (outageCartProducts != null && outageCartProducts.size == 1) {
            customizationOutage = true
            outageProductName = defaultCustomizationOutageString
        }
    }

    /**
     * Shows the outage container with the helper's text and an accessibility description, or hides
     * it when the text is empty. The returned text becomes outageProductName.
     */
    private fun setDefaultCustomizationOutageText(
        productCustomizationHelper: ProductHelperImpl,
        outageCartProducts: List<CartProduct>?
    ): String {
        val defaultCustomizations = productCustomizationHelper.getOutageCustomizationString(outageCartProducts)
        if (defaultCustomizations.isNotEmpty()) {
            binding.customizationOutageContainer.visibility = View.VISIBLE
            binding.customizationOutageDetail.text = defaultCustomizations
            binding.customizationOutageLayout.contentDescription =
                viewModel!!.getOutageContentDescription(defaultCustomizations)
        } else {
            binding.customizationOutageContainer.visibility = View.GONE
        }
        return defaultCustomizations
    }

    /**
     * Starts from the passed list and replaces it with the helper's filtered outage products only
     * when the merged map is non-empty. When the screen was opened from the basket, it narrows the
     * result to the user's own customizations.
     */
    private fun getOutageCustomizations(
        productCustomizationHelper: ProductHelperImpl,
        outageCartProducts: List<CartProduct>?,
        ingredientsProduct: LinkedHashMap<Long, CartProduct>
    ): List<CartProduct>? {
        var outageProducts = outageCartProducts
        if (AppCoreUtils.isNotEmpty(ingredientsProduct)) {
            outageProducts =
                StoreOutageProductsHelper.prepareFilteredOutageCartProducts(ingredientsProduct).getOutageProducts()
        }
        val isFromBasket: Boolean = viewModel!!.getIsFromBasket().getValue() as Boolean
        if (isFromBasket) {
            val selectedCartProducts = dataSourceConnector.getCustomizedProduct(cartProduct)
            outageProducts = productCustomizationHelper
                .filterOutageByCustomizations(selectedCartProducts, outageProducts)
        }
        return outageProducts
    }

    /**
     * Meals never show the nutrition link. When the nutrition feature is on the link is shown;
     * otherwise CalorieHelper decides between setting its text and hiding it. The disclaimer is
     * added in every branch.
     */
    open fun setNutritionInfo() {
        if (cartProduct != null && cartProduct!!.isMeal) {
            binding.nutritionIngredient.visibility = View.GONE
        } else if (AppCoreUtilsExtended.isNutritionFeatureEnabled()) {
            binding.nutritionIngredient.visibility = View.VISIBLE
        } else {
            // The text is set when nutrition info should be shown; visibility is not changed
            // here.
            if (CalorieHelper.shouldShowNutritionInfo()) {
                binding.nutritionIngredient.setText(OrderR.string.nutrition_ingredients)
            } else {
                binding.nutritionIngredient.visibility = View.GONE
            }
        }
        addNutritionDisclaimerView()
    }

    /**
     * Only acts when the disclaimer is enabled. Each target container is cleared before the view
     * is added, so repeated calls leave one disclaimer instead of stacking them.
     */
    private fun addNutritionDisclaimerView() {
        if (NutritionDisclaimerHelper.isNutritionDisclaimerEnabled()) {
            val inflater = LayoutInflater.from(ApplicationContext.getAppContext())
            val disclaimerView = DisclaimerFragment.createDisclaimerView(
                lifecycleActivity, inflater, true,
                OrderHelperExtended.isAllergenDisclaimerToBeShown()
            )
            // Top placement uses the product layout's own container, preferring the default layout
            // and otherwise requiring customLayoutBinding through !!. Any other placement uses the
            // page-level container.
            if (NutritionDisclaimerHelper.isNutritionDisclaimerAtTop("order_details_page")) {
                val disclaimerContainer: LinearLayout =
                    if (defaultLayoutBinding != null) defaultLayoutBinding!!.disclaimerContainer
                    else customLayoutBinding!!.disclaimerContainer
                disclaimerContainer.removeAllViews()
                disclaimerContainer.addView(disclaimerView)
            } else {
                binding.nutritionDisclaimerContainer.removeAllViews()
                binding.nutritionDisclaimerContainer.addView(disclaimerView)
            }
        }
    }

    /**
     * Only for the immersive PDP; it joins the "continued" string and the immersive campaign's
     * accessibility text into the peel image description.
     */
    private fun setPeelImageAccessibility() {
        if (productDetailsActivity != null && productDetailsActivity!!.isPDPImmersiveEnabled()) {
            productDetailsActivity!!.getPeelImage()?.contentDescription =
                getString(OrderR.string.acs_continued) + " " + ImmersiveCampaignHelper.getHomePageImmersive()?.accessibilityText
        }
    }

    /**
     * Starts at zero scale before making the image visible, so it grows from nothing to full size
     * over 600 ms instead of flashing at full size first.
     */
    private fun scaleUpProductImg() {
        val productImage =
            if (customLayoutBinding == null) defaultLayoutBinding!!.productImage else customLayoutBinding!!.productImage
        productImage.scaleX = 0f
        productImage.scaleY = 0f
        productImage.visibility = View.VISIBLE
        productImage.animate().setDuration(600).scaleX(1.0f).scaleY(1.0f).start()
    }

    /**
     * Collects all ingredients of cartProduct and keeps those available for the POD when the list
     * is non-empty. When outage display is on, it reorders them through the outage helper. The
     * resulting list must be non-null for the adapter, which gets this fragment as quantity
     * listener. The "add extras" header goes into the with-choice header when the product has
     * choices, and into the plain header otherwise.
     */
    open fun showCustomizationInExpandable() {
        var ingredientList: List<CartProduct>? = ArrayList()
        val cartProductList = ProductHelperExtended.getAllIngredients(
            cartProduct!!
        )
        if (AppCoreUtils.isNotEmpty(cartProductList)) {
            ingredientList = AppCoreUtils.filterAvailableProductsByPOD(cartProductList)
        } else {
            ingredientList = cartProductList
        }
        if (StoreOutageProductsHelper.isShowProductsOutage) {
            ingredientList = updateIngredientsListBasedOnOutage(ingredientList)
        }
        customizationAdapter = PDPProductCustomizationAdapter(
            lifecycleActivity, ingredientList!!, cartProduct!!.product.isSoldOut
        )
        customizationAdapter.setQuantityChangeListener(this)
        binding.customizationExpandableList.visibility = View.VISIBLE
        binding.customizationExpandableList.setAdapter(customizationAdapter)
        setListViewHeight(binding.customizationExpandableList)
        setGroupListener(ingredientList!!.size)
        setGroupExpandListener()
        if (AppCoreUtils.isNotEmpty(ingredientList)) {
            if (AppCoreUtils.isNotEmpty(cartProduct!!.choices)) {
                binding.customizationHeaderTypeWithChoice.visibility = View.VISIBLE
                binding.customizationHeaderTypeWithChoice.text =
                    getString(OrderR.string.add_extras)
            } else {
                binding.customizationHeaderType.visibility = View.VISIBLE
                binding.customizationHeaderType.text =
                    getString(OrderR.string.add_extras)
            }
        }
    }

    /**
     * Market-level switch, read from configuration again on every access.
     */
    private val ifCustomizationMarketConfig: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.display_customization_link")

    /**
     * The config is a list of maps whose numeric values arrive as Double. Example: a stored
     * product_code of 1234.0 becomes 1234 via toInt and toLong before comparing. An entry without
     * product_code throws at the !!. An empty or missing list returns false.
     */
    private fun getIfCustomizationInConfigForProduct(productId: Long): Boolean {
        val pdpCustomizationConfig: List<LinkedTreeMap<String, Double>>? =
            AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.pdp_customization") as List<LinkedTreeMap<String, Double>>?
        if (AppCoreUtils.isNotEmpty(pdpCustomizationConfig)) {
            pdpCustomizationConfig?.forEach {
                if (it["product_code"]!!.toInt()
                        .toLong() == productId
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A null product is never customizable; otherwise the recipe decides.
     */
    private fun getIfProductIsCustomizable(product: Product?): Boolean {
        return product?.let {
            ProductHelper.showOrHideCustomize(product.recipe)
        } ?: run { false }
    }

    /**
     * All three must hold: the market switch is on, this product code is listed in the config, and
     * the recipe allows customizing.
     */
    open fun isCustomizationTobeShown(cartProduct: CartProduct): Boolean {
        return ifCustomizationMarketConfig && getIfCustomizationInConfigForProduct(cartProduct.productCode) && getIfProductIsCustomizable(
            cartProduct.product
        )
    }

    /**
     * Sums the quantities, e.g. 2 and 1 give 3; an empty list gives 0, and a null list throws at
     * the !!.
     */
    private fun getSelectedChoiceQuantity(selectedChoice: List<CartProduct>?): Int {
        var quantity = 0
        selectedChoice!!.forEach { cartProduct ->
            quantity += cartProduct.quantity
        }
        return quantity
    }

    /**
     * The list must be non-null; the helper returns the available and outage products in its
     * sorted order.
     */
    private fun updateIngredientsListBasedOnOutage(list: List<CartProduct>?): List<CartProduct>? {
        return StoreOutageProductsHelper.prepareFilteredOutageCartProducts(list!!).getSortedAvailableOutageProducts()
    }

    /**
     * Returns 0 unless the immersive PDP is enabled. Then it returns dim_52 when either disclaimer
     * sits at the top and dim_60 otherwise. Reading this property also resizes the disclaimer
     * container as a side effect. A null viewModel or a null LiveData value counts as not at top.
     */
    open val topMarginForImmersive: Int
        get() {
            var margin = 0
            if (ImmersiveCampaignHelper.isImmersivePDPEnabled()) {
                val isImmersiveNutritionDisclaimerAtTop =
                    NutritionDisclaimerHelper.isNutritionDisclaimerEnabled() && NutritionDisclaimerHelper.isNutritionDisclaimerAtTop(
                        "order_details_page"
                    )
                val isDisclaimerAtTop =
                    if (viewModel != null && viewModel!!.getIsDisclaimerAtTop().getValue() != null) viewModel!!.getIsDisclaimerAtTop()
                        .getValue() as Boolean else false
                if (isImmersiveNutritionDisclaimerAtTop || isDisclaimerAtTop) {
                    margin = resources.getDimension(OrderR.dimen.dim_52).toInt()
                } else {
                    margin = resources.getDimension(OrderR.dimen.dim_60).toInt()
                }
                setDimensionForDisclaimerContainer(
                    isImmersiveNutritionDisclaimerAtTop || isDisclaimerAtTop,
                    isImmersiveNutritionDisclaimerAtTop
                )
            }
            return margin
        }

    /**
     * Only the default layout is changed, and only when some disclaimer is at the top. The
     * nutrition disclaimer container gets width dim_230 when that disclaimer is at the top;
     * otherwise the frozen beef text gets that width.
     */
    private fun setDimensionForDisclaimerContainer(
        isDisclaimerAtTop: Boolean,
        isNutritionDisclaimerAtTop: Boolean
    ) {
        if (isDisclaimerAtTop) {
            if (defaultLayoutBinding != null) {
                if (isNutritionDisclaimerAtTop) {
                    val params = defaultLayoutBinding!!.disclaimerContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.width = resources.getDimension(OrderR.dimen.dim_230).toInt()
                    defaultLayoutBinding!!.disclaimerContainer.layoutParams = params
                } else {
                    val params =
                        defaultLayoutBinding!!.frozenBeefText.layoutParams as ConstraintLayout.LayoutParams
                    params.width = resources.getDimension(OrderR.dimen.dim_230).toInt()
                    defaultLayoutBinding!!.frozenBeefText.layoutParams = params
                }
            }
        }
    }

    /**
     * Counts sold-out choice entries, unwrapping CartProductWrapper items. Any entry that is
     * neither type fails the cast. The count adds dim_15 per sold-out item in
     * setChoiceListViewHeight.
     */
    private fun getTotalOutageChoiceProduct(): Int {
        var countOfProductOutage = 0
        if (AppCoreUtils.isNotEmpty(choiceItems)) {
            for (item in choiceItems!!) {
                val cartProduct = if (item is CartProductWrapper) item.cartProduct else item as CartProduct
                if (cartProduct!!.product.isSoldOut) {
                    countOfProductOutage++
                }
            }
        }
        return countOfProductOutage
    }

    /**
     * listSize is fixed when the listener is registered, so the click handler scans the group
     * count as it was at setup.
     */
    private fun setChoiceGroupListener(listSize: Int) {
        binding.choiceExpandableList.setOnGroupClickListener { parent, v, groupPosition, id ->
            setChoiceGroupClickHandler(
                listSize,
                parent,
                v,
                groupPosition,
                id
            )
        }
    }

    private fun setGroupListener(listSize: Int) {
        binding.customizationExpandableList.setOnGroupClickListener { parent, v, groupPosition, id ->
            setGroupClickHandler(
                listSize,
                parent,
                v,
                groupPosition,
                id
            )
        }
    }

    /**
     * A failed add shows an error notification and skips the animation and the finishing of the
     * activity.
     */
    open fun checkAndShowAnimation(previousBagCount: Int, productAdded: Boolean) {
        if (productAdded) {
            startOrderAnimation(previousBagCount)
        } else {
            (lifecycleActivity as McDBaseActivity).showErrorNotification(
                OrderR.string.error_add_to_basket, false, true, AlertType.ERROR
            )
        }
    }

    /**
     * Hides the product image and toolbar and blocks touches with FLAG_NOT_TOUCHABLE. The flag is
     * only cleared in postProductAdded's direct path or in onPostProductAddedDelayed. Each
     * non-null layout binding starts its own animation, whose callback restores the image and
     * continues to postProductAdded. Only the default-layout callback also records the performance
     * trace.
     */
    private fun startOrderAnimation(prevBagCount: Int) {
        val productImage =
            if (customLayoutBinding == null) defaultLayoutBinding!!.productImage else customLayoutBinding!!.productImage
        productImage.visibility = View.INVISIBLE
        productDetailsActivity!!.hideToolBar()
        productDetailsActivity!!.showToolbarSeperator(false)
        if (defaultLayoutBinding != null) {
            lifecycleActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            productDetailsActivity!!.scaleUpRotateAnimNew { _, _, _ ->
                scaleUpProductImg()
                postProductAdded()
                PerfAnalyticsInteractor.getInstance().addAttribute("itemAddedToBag", "firstMeaningfulInteraction")
                PerfAnalyticsInteractor.getInstance().stopScreenTrace("itemAddedToBag")
            }
        }
        if (customLayoutBinding != null) {
            lifecycleActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            productDetailsActivity!!.scaleUpRotateAnimNew { _, _, _ ->
                scaleUpProductImg()
                postProductAdded()
            }
        }
        // With the new wall design, the bag is redrawn and the bottom navigation is shown. Deal
        // mode and the PLP bottom-nav setting pass different selector values.
        if (AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
            productDetailsActivity!!.renderBasketBag()
            if (productDetailsActivity!!.isInDealMode()) {
                productDetailsActivity!!.showSelector(6)
                showBottomNavigation(true)
            } else if (OrderHelperExtended.isShowBottomNavOnPLP()) {
                showBottomNavigation(true)
                productDetailsActivity!!.showSelector(3)
            }
        }
    }

    /**
     * Both expand listeners collapse the group that was open before, so at most one group per list
     * stays expanded.
     */
    private fun setGroupExpandListener() {
        binding.customizationExpandableList.setOnGroupExpandListener { setCustomizationGroupExpand(it) }
    }

    private fun setChoiceGroupExpandListener() {
        binding.choiceExpandableList.setOnGroupExpandListener { setChoiceGroupExpand(it) }
    }

    /**
     * Only acts while the fragment is active and the host is OrderProductDetailsActivity; the peel
     * image description is refreshed after the header changes.
     */
    open fun applyImmersivePDPHeader(isApply: Boolean) {
        if (isFragmentActive && lifecycleActivity is OrderProductDetailsActivity) {
            (lifecycleActivity as OrderProductDetailsActivity).showImmersivePDP(isApply)
            setPeelImageAccessibility()
        }
    }

    /**
     * Only the custom layout uses the immersive peel dimensions.
     */
    open fun setDimensionForImmersivePeel(isNeedToSetDimension: Boolean) {
        if (lifecycleActivity != null && lifecycleActivity is OrderProductDetailsActivity && customLayoutBinding != null) {
            (lifecycleActivity as OrderProductDetailsActivity).setImmersivePDPDimension(isNeedToSetDimension)
        }
    }

    /**
     * Choice outages always build the combined "unavailable, please edit or remove" message.
     * Customization outages respect the hide flag, whose cast needs a value, and then pick a
     * message by flag priority: some, then selected, then single. When no message is built,
     * nothing is shown.
     */
    private fun showOutageNotification(isFromChoice: Boolean) {
        var outageNotificationMessage = ""
        if (isFromChoice) {
            val baseText: String = getString(OrderR.string.selections_unavailable_message)
            outageNotificationMessage =
                baseText + " " + getString(OrderR.string.please_edit_or_remove)
        } else {
            val isOutageNotificationHidden: Boolean = viewModel!!.getHideOutageNotification().getValue() as Boolean
            if (!isOutageNotificationHidden) {
                if (someCustomizationOutage) {
                    // Show a generic outage message
                    outageNotificationMessage = getLocalizedString(OrderR.string.some_customization_outage_message)
                } else if (selectedCustomizationOutage) {
                    outageNotificationMessage = resources.getString(
                        OrderR.string.selected_customization_outage_message_android,
                        outageProductName
                    )
                } else if (customizationOutage) {
                    outageNotificationMessage =
                        resources.getString(OrderR.string.customization_outage, outageProductName)
                }
            }
        }
        if (AppCoreUtils.isNotEmpty(outageNotificationMessage)) {
            (lifecycleActivity as BaseActivity).showCommonNotification(
                outageNotificationMessage, true, OrderR.color.view_full_menu_background, OrderR.drawable.ic_outage_alert_icon, AlertType.WARNING
            )
        }
    }

    /**
     * Enabling restores full alpha and clickability but leaves the content description as it is.
     * Disabling dims to 0.4 and appends the "select required item" hint to the favourite
     * description.
     */
    open fun updateFavouriteEnabledUI(isEnabled: Boolean) {
        if (isEnabled) {
            favouritesButton.setEnabled(true)
            favouritesButton.setAlpha(1.0f)
            favouritesButton.setClickable(true)
        } else {
            favouritesButton.setEnabled(false)
            favouritesButton.setClickable(false)
            favouritesButton.setAlpha(0.4f)
            favouritesButton.setContentDescription(generateFavIconContentDescription() + " " + getLocalizedString(OrderR.string.favorites_select_required_item_hint))
        }
    }

    /**
     * Only non-sold-out selected choices count toward the total; any sold-out choice triggers the
     * choice outage notification. Example: required 2, with A of quantity 1 and a sold-out B of
     * quantity 1, gives a total of 1, a notification and false. A null product or empty selection
     * gives a total of 0, so the result is true only when the required quantity is 0.
     */
    private fun setChoiceAvailable(product: CartProduct?, quantity: Int): Boolean {
        var totalQuantity = 0
        var hasOutageChoice = false
        if (!EmptyChecker.isNull(product) && AppCoreUtils.isNotEmpty(product?.selectedChoices)) {
            for (cartProduct in product!!.selectedChoices) {
                if (!cartProduct.product.isSoldOut) {
                    totalQuantity += cartProduct.quantity
                } else {
                    hasOutageChoice = true
                }
            }
        }
        if (hasOutageChoice) {
            showOutageNotification(true)
        }
        return totalQuantity == quantity
    }

    /**
     * The current cart product and the favourite flag come from the viewModel and must both hold
     * values for the casts. Not favourited gives the "add <name> to favorite" phrase, and
     * favourited gives "<name> is favorited".
     */
    open fun generateFavIconContentDescription(): String {
        val cartProductRecient: CartProduct = viewModel!!.getCurrentCartProduct().value as CartProduct
        val productName = cartProductRecient.product.productName.name
        val favoritedString =
            productName + " " + McDUtils.getString(OrderR.string.`is`) + " " + McDUtils.getString(OrderR.string.acs_favorited)
        val addToFavoriteString =
            McDUtils.getString(OrderR.string.pdp_label_add) + " " + productName + " " + McDUtils.getString(OrderR.string.acs_to) + " " + McDUtils.getString(
                OrderR.string.acs_favorite
            )
        val isFavorite = viewModel!!.getIsFavourite().getValue() as Boolean
        return if (!isFavorite) addToFavoriteString else favoritedString
    }

    /**
     * Hands the product to the caller through DataPassUtils under ORDER_PRODUCT_DATA, sets result
     * code 6123 and finishes the activity.
     */
    open fun startDealsSummaryFlow() {
        val intent = Intent()
        intent.putExtra("ORDER_PRODUCT_DATA", DataPassUtils.getInstance().putData(cartProduct))
        productDetailsActivity!!.setResult(6123, intent)
        productDetailsActivity!!.finish()
    }

    /**
     * Only runs while the fragment is active. With the new wall design it announces the addition,
     * sets result 2500 and finishes after a delay: 4500 ms when accessibility is on, otherwise 0.
     * Without it the activity finishes at once with RESULT_OK. In that path the touch block set by
     * startOrderAnimation is cleared first.
     */
    open fun postProductAdded() {
        if (isFragmentActive) {
            if (AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
                AccessibilityUtil.say(getString(R.string.acs_product_added_to_bag))
                lifecycleActivity.setResult(2500)
                var delay = 0
                if (AccessibilityUtil.isAccessibilityEnabled()) {
                    delay = 4500
                }
                Handler().postDelayed({ onPostProductAddedDelayed() }, delay.toLong())
            } else {
                lifecycleActivity.setResult(Activity.RESULT_OK)
                lifecycleActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                lifecycleActivity.finish()
                (lifecycleActivity as BaseActivity).setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            }
        }
    }

    /**
     * Rechecks isFragmentActive because the fragment can go inactive while the delayed post is
     * pending; in that case neither the touch flag nor the activity is touched.
     */
    private fun onPostProductAddedDelayed() {
        if (!isFragmentActive) {
            return
        }
        lifecycleActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        lifecycleActivity.finish()
        (lifecycleActivity as BaseActivity).setPendingAnimation(AppCoreConstants.AnimationType.NONE)
    }

    /**
     * Asks the viewModel to load nutrition data and then reads its error flag; a null flag does
     * nothing. Without an error it opens nutrition details by product id when nutrition choices
     * are enabled, and by product code otherwise. With an error it shows the nutrition error
     * notification.
     */
    open fun onNutritionClick() {
        viewModel!!.loadNutritionInfo(cartProduct)
        if (viewModel!!.getNutritionError().get() != null) {
            if (!(viewModel!!.getNutritionError().get() as Boolean)) {
                if (AppCoreUtils.isNutritionalInfoChoiceEnabled()) {
                    navigateToNutritionDetailsFragment(cartProduct!!.product)
                } else {
                    navigateToNutritionDetailsFragment(cartProduct!!.productCode)
                }
            } else {
                val errorMessage = SpannableString(getString(OrderR.string.nutrition_error))
                errorMessage.setSpan(
                    StyleSpan(OrderR.string.mcd_font_speedee_regular), 0,
                    getString(OrderR.string.nutrition_error).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                (lifecycleActivity as BaseActivity).showCommonNotification(
                    errorMessage.toString(), true,
                    OrderR.color.view_full_menu_background,
                    OrderR.drawable.notification_error, AlertType.ERROR
                )
            }
        }
    }

    /**
     * Launches the NUTRITION destination with the product id as external_id; the overloads are
     * told apart by argument type, Product versus Long.
     */
    private fun navigateToNutritionDetailsFragment(product: Product) {
        val intent = Intent()
        intent.putExtra("external_id", product.id.toString())
        DataSourceHelper.getNutritionModuleInteractor().launch("NUTRITION", intent, lifecycleActivity, -1, true)
    }

    /**
     * Launches ORDER_PRODUCT_NUTRITION with the code wrapped in a Bundle and requires a non-null
     * context.
     */
    protected fun navigateToNutritionDetailsFragment(productExternalId: Long) {
        val bundleData = Bundle()
        bundleData.putLong("product_external_id", productExternalId)
        val intent = Intent()
        intent.putExtra("ORDER_PRODUCT_NUTRITION_DATA", bundleData)
        DataSourceHelper.getNutritionModuleInteractor().launch(
            "ORDER_PRODUCT_NUTRITION",
            intent,
            context!!,
            -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT
        )
    }

    /**
     * Depth-first search for the product with the given code. It checks the product itself, then
     * its components with getSelectedChoiceCartProduct, then its direct choices, then each choice
     * recursively, and returns null when nothing matches. On a match in the choices it also
     * assigns the cartProduct field, and nested returns can overwrite that assignment on the way
     * up.
     */
    private fun findSelectedChoiceCartProduct(
        product: CartProduct,
        productCode: Long
    ): CartProduct? {
        if (product.productCode == productCode) {
            return product
        }

        val choices: List<CartProduct>? = product.choices
        val choicesResult = getSelectedChoiceCartProduct(product.components, productCode)
        if (choicesResult != null) {
            return choicesResult
        }

        if (choices != null) {
            for (choice in choices) {
                if (choice.productCode == productCode) {
                    cartProduct = product
                    return choice
                }
            }
            for (choice in choices) {
                val selectedChoice = findSelectedChoiceCartProduct(choice, productCode)
                if (selectedChoice != null) {
                    cartProduct = product
                    return selectedChoice
                }
            }
        }
        return null
    }

    /**
     * Checks all direct components before recursing into any of them, so a shallow match wins over
     * a deeper one. A match also reassigns the cartProduct field to the matching component, or to
     * the component holding the nested match.
     */
    private fun getSelectedChoiceCartProduct(
        components: List<CartProduct>?,
        productCode: Long
    ): CartProduct? {

        if (components != null) {
            for (product in components) {
                if (product.productCode == productCode) {
                    cartProduct = product
                    return product
                }
            }
            for (product in components) {
                val selectedChoice = findSelectedChoiceCartProduct(product, productCode)
                if (selectedChoice != null) {
                    cartProduct = product
                    return selectedChoice
                }
            }
        }
        return null
    }

    override fun onParentLayoutSelected(count: Int) {
        // The single-choice layout reports here, and the multi-choice grid reports through
        // onSelectedCountChanged for defaults above 1.
        if (choiceDefaultQuantity == 1 && viewModel != null) {
            val defaultChoiceText = getString(
                OrderR.string.choice_quantity_selected, count.toString(), choiceDefaultQuantity.toString()
            )
            viewModel!!.getChoiceSelectedText().set(defaultChoiceText)
        }
    }

    /**
     * Clears the expanded position and remeasures the list before the customization text is
     * rebuilt from the updated selection.
     */
    override fun onItemsUpdated(mSubListIngredients: List<CartProduct>?) {
        onExpandedPositionChanged(-1)
        setCustomizationText()
    }

    /**
     * The stored position is what getParentTotalHeight uses to add the expanded group's inner
     * height.
     */
    override fun onExpandedPositionChanged(expandPosition: Int) {
        expandedCustomizationPosition = expandPosition
        setListViewHeight(binding.customizationExpandableList)
    }

    /**
     * Handles only defaults above 1; a default of 1 is handled by onParentLayoutSelected.
     */
    override fun onSelectedCountChanged(coutQuantity: Int) {
        if (choiceDefaultQuantity > 1) {
            val defaultChoiceText = getString(
                OrderR.string.choice_quantity_selected, coutQuantity.toString(), choiceDefaultQuantity.toString()
            )
            viewModel!!.getChoiceSelectedText().set(defaultChoiceText)
        }
    }

    override fun onChoiceItemsUpdated(expandPosition: Int, gridCount: Int) {
        setChoiceListViewHeight(expandPosition, gridCount)
    }

    /**
     * When the button ends favourited, the quantity is reset to defaultQuantity before the
     * viewModel handles the click.
     */
    override fun onFavorited(button: FavouritesButton?) {
        if (cartProduct != null && favouritesButton.isFavourited()) {
            cartProduct!!.quantity = defaultQuantity
        }
        viewModel!!.onFavouriteClicked(cartProduct)
    }

    /**
     * Builds a Glide request with the PDP placeholder for both loading and error, and passes the
     * builder, not a loaded image, to the RequestBuilder overload.
     */
    protected open fun updateCloneImage(imageURL: String?) {
        Glide.with(requireContext()).load(imageURL)
            .placeholder(OrderR.drawable.pdp_product_image)
            .error(OrderR.drawable.pdp_product_image)
            .also {
                updateCloneImage(it)
            }
    }

    /**
     * Prefers the custom layout's image, then the default one, then the meal layout's. Nothing
     * happens when no image view exists or the builder is null.
     */
    open fun updateCloneImage(requestBuilder: RequestBuilder<*>?) {
        val productImage =
            if (customLayoutBinding != null || defaultLayoutBinding != null) {
                if (customLayoutBinding != null) {
                    customLayoutBinding!!.productImage
                } else {
                    defaultLayoutBinding!!.productImage
                }
            } else {
                mealLayoutBinding?.productImage
            }

        if (productImage != null && requestBuilder != null) {
            setProductImageForAnim(productImage, requestBuilder)
        }
    }

    /**
     * Posting to the view's queue delays reading its x and y until pending layout has run.
     */
    open fun setProductImageForAnim(productImage: ImageView, requestBuilder: RequestBuilder<*>) {
        productImage.post { updateCloneImageView(productImage, requestBuilder) }
    }

    /**
     * Sets the choice list height from the group count and the expanded grid. The base is
     * groups×dim_81 plus dim_15 per sold-out choice. Example: expanded with 6 grid items gives 6 %
     * 4 > 0, so 1 + 1 = 2 rows. It adds 2×dim_40, 1×dim_8 for the gap, and dim_25 + dim_65. With
     * no expansion and a grid count of -1, dim_120 is added instead.
     */
    private fun setChoiceListViewHeight(expandPos: Int, totalGridCount: Int) {
        val listView = binding.choiceExpandableList
        val params: ViewGroup.LayoutParams = listView.layoutParams
        var totalItemsHeight: Int = (listView.getExpandableListAdapter() as PDPChoiceAdapter).getGroupCount() * resources.getDimension(
            OrderR.dimen.dim_81
        ).toInt() + getTotalOutageChoiceProduct() * resources.getDimension(OrderR.dimen.dim_15).toInt()
        var maxHeightToFill = 0


        if (expandPos != -1) {
            // The expanded choices are laid out in rows of four
            var rowCount = 0
            val numOfCol = 4
            rowCount = if ((totalGridCount % 4) > 0) (totalGridCount / numOfCol) + 1 else totalGridCount / numOfCol
            maxHeightToFill =
                resources.getDimension(OrderR.dimen.dim_40).toInt() * rowCount + (rowCount - 1) * resources.getDimension(
                    OrderR.dimen.dim_8
                ).toInt()
            maxHeightToFill += resources.getDimension(OrderR.dimen.dim_25).toInt() + resources.getDimension(
                OrderR.dimen.dim_65
            ).toInt()
            totalItemsHeight += maxHeightToFill
        } else if (totalGridCount == -1) {
            totalItemsHeight += resources.getDimension(OrderR.dimen.dim_120).toInt()
        }
        params.height = totalItemsHeight
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * Also reassigns customizationAdapter from the list, so the list must already hold a
     * PDPProductCustomizationAdapter. Group heights plus dividers between groups make the total.
     * Any total under 10 px, such as an empty list where the divider term goes negative, becomes
     * 200.
     */
    private fun setListViewHeight(listView: ExpandableListView) {
        customizationAdapter = listView.expandableListAdapter as PDPProductCustomizationAdapter
        var totalHeight = 0
        totalHeight = getParentTotalHeight(listView, customizationAdapter, totalHeight)
        totalHeight += (listView.dividerHeight
            * (customizationAdapter.getGroupCount() - 1))
        if (totalHeight < 10) {
            totalHeight = 200
        }
        val params = listView.layoutParams
        params.height = totalHeight
        listView.layoutParams = params
        listView.requestLayout()
    }

    /**
     * Measures every group view at exactly the list's width with unconstrained height. For the
     * expanded group it also measures the customization layout, the "show more" text and the
     * bottom margin. Those views must exist in the group layout, or findViewById returns null.
     * Before the list is laid out its width is 0.
     */
    private fun getParentTotalHeight(
        listView: ExpandableListView,
        listAdapter: PDPProductCustomizationAdapter,
        initialHeight: Int
    ): Int {
        var totalHeight = initialHeight
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(
            listView.width,
            View.MeasureSpec.EXACTLY
        )
        for (i in 0 until listAdapter.groupCount) {
            val group = listAdapter.getGroupView(i, false, null, listView)
            group.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
            totalHeight += getHeight(group.measuredHeight)
            if (i == expandedCustomizationPosition) {
                val customizationsLayout =
                    group.findViewById<View>(OrderR.id.customization_layout)
                customizationsLayout.measure(
                    desiredWidth,
                    View.MeasureSpec.UNSPECIFIED
                )
                totalHeight += customizationsLayout.measuredHeight
                val showMoreTextView =
                    group.findViewById<View>(OrderR.id.txt_show_more)
                showMoreTextView.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                totalHeight += showMoreTextView.measuredHeight
                totalHeight += resources.getDimension(OrderR.dimen.order_customization_show_more_margin_bottom)
                    .toInt()
            }
        }
        return totalHeight
    }

    // Heights above 1000 are reduced by 300
    private fun getHeight(measuredHeight: Int): Int {
        var totalHeight = measuredHeight
        if (totalHeight > 1000) {
            totalHeight -= 300
        }
        return totalHeight
    }

    /**
     * Passes product type, data index 0, the extra-ingredient limit and the basket flag to the
     * customization fragment. The activity is marked as coming from the customize page before
     * navigating.
     */
    open fun customizeProduct() {
        val customizationFragment: Fragment = NewOrderProductCustomizeFragment()
        val extraDataBundle = Bundle()
        extraDataBundle.putInt(
            "PRODUCT_TYPE",
            cartProduct!!.product.productType.code
        )
        extraDataBundle.putInt(
            "DATA_INDEX",
            0
        )
        extraDataBundle.putInt(
            "max_extra_ingredients",
            cartProduct!!.product.maxExtraIngredientsQuantity
        )
        extraDataBundle.putBoolean(
            "PUT_EXTRA_IS_FROM_BASKET",
            viewModel!!.getIsFromBasket().getValue() as Boolean
        )
        productDetailsActivity!!.setIsFromCustomizeIngredientPage(true)
        customizationFragment.setArguments(extraDataBundle)
        AppCoreUtils.navigateToFragmentWithAnimation(
            productDetailsActivity,
            customizationFragment, "CUSTOMIZE_PRODUCT_FRAGMENT"
        )
    }

    /**
     * Collapses the previously expanded customization group when a different one opens, then
     * remembers the new one.
     */
    private fun setCustomizationGroupExpand(groupPosition: Int) {
        if (previousExpandedGroup != -1) {
            if (groupPosition != previousExpandedGroup) {
                binding.customizationExpandableList.collapseGroup(previousExpandedGroup)
            }
        }
        previousExpandedGroup = groupPosition
    }

    /**
     * Same rule for the choice list, tracked in its own field.
     */
    private fun setChoiceGroupExpand(groupPosition: Int) {
        if (previousChoiceGroup != -1) {
            if (groupPosition != previousChoiceGroup) {
                binding.choiceExpandableList.collapseGroup(previousChoiceGroup)
            }
        }
        previousChoiceGroup = groupPosition
    }

    /**
     * Returning false for an already expanded group lets the list's default handling collapse it,
     * after a remeasure. For a closed group it collapses the first expanded group found from the
     * end, remeasures, and expands the target both at once and again after 50 ms. It returns true
     * to consume the click.
     */
    private fun setGroupClickHandler(
        listSize: Int, parent: ExpandableListView, v: View,
        groupPosition: Int, id: Long
    ): Boolean {
        val group_status: Boolean = parent.isGroupExpanded(groupPosition)
        if (group_status) {
            setListViewHeight(binding.customizationExpandableList)
            return false
        } else {
            for (i in listSize - 1 downTo 0) {
                if (parent.isGroupExpanded(i)) {
                    parent.collapseGroup(i)
                    break
                }
            }
            Handler().postDelayed({ parent.expandGroup(groupPosition, true) }, 50)
            setListViewHeight(binding.customizationExpandableList)
            parent.expandGroup(groupPosition, true)
        }
        return true
    }

    /**
     * Like the customization handler but without remeasuring; the target group is expanded only by
     * the 50 ms delayed post.
     */
    private fun setChoiceGroupClickHandler(
        listSize: Int, parent: ExpandableListView, v: View, groupPosition: Int,
        id: Long
    ): Boolean {
        val group_status: Boolean = parent.isGroupExpanded(groupPosition)
        if (group_status) {
            return false
        } else {
            for (i in listSize - 1 downTo 0) {
                if (parent.isGroupExpanded(i)) {
                    parent.collapseGroup(i)
                    break
                }
            }
            Handler().postDelayed({ parent.expandGroup(groupPosition, true) }, 50)
        }
        return true
    }

    /**
     * Passes the image view's position and the request builder, cast to a Drawable builder, to the
     * activity's clone view; nothing happens without the activity reference.
     */
    private fun updateCloneImageView(view: ImageView, builder: RequestBuilder<*>) {
        if (productDetailsActivity != null) {
            @Suppress("UNCHECKED_CAST")
            productDetailsActivity!!.updateClone(
                intArrayOf(
                    view.x.toInt(),
                    view.y.toInt()
                ), builder as RequestBuilder<Drawable>
            )
        }
    }

}
