/*
 * Serves as a base RecyclerView adapter for picking product choices, holding the choice list and
 * per-position state without drawing any rows itself. Choices enter choiceProducts through
 * processChoiceList, sortOutageFavourite moves sold-out plain CartProduct entries to the end, and
 * setSelectedChoiceList records positive quantities by position in selectedQuantities.
 * getSelectedChoicesList and getRemainingUnselectCount then read that map. The tile helpers bind
 * an IngredientsViewHolder by loading images through a per-product status cache, switching between
 * outage and available layouts, and setting accessibility text. The activity and
 * preselectedPositions properties are lateinit and must be assigned before the helpers that read
 * them run.
 */
package com.ralnotra.order.adapter

import android.app.Activity
import android.content.Context
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcduikit.widget.McDGridView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.listener.ChoiceFragmentListener
import com.ralnotra.order.listener.OnProductProcessWithFavoriteCallListener
import com.ralnotra.order.model.OrderChoiceSelectionModel
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.SerializableSparseArray
import com.ralnotra.order.util.StoreOutageProductsHelper

/**
 * The model is read once, during construction, to get its ChoiceFragmentListener. Every open
 * member can be overridden, so a subclass can supply rows and binding.
 */
open class OrderProductChoiceExtended(productListener: OnProductProcessWithFavoriteCallListener,
                                 model: OrderChoiceSelectionModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnProductProcessWithFavoriteCallListener
    /**
     * Read by setFirstItemExpandedState with a position used as the key.
     */
    var choiceQuantities = SparseIntArray()
    var productMapList: List<Map<Long, CartProduct>>? = null
    /**
     * Maps a product code string to a load status. OrderHelperExtended reads it in setImageLoader
     * and writes it in onImageLoadResult.
     */
    var imageStatuses: MutableMap<String, Int> = HashMap()
    /**
     * Stays -1 unless processChoiceList finds the product whose id equals the default choice.
     */
    var defaultChoiceIndex = -1
    /**
     * Holds either CartProduct or CartProductWrapper items, so readers go through getChoice or an
     * equivalent unwrap.
     */
    var choiceProducts: ArrayList<Any> = ArrayList()
    var secondaryChoices: ArrayList<Any> = ArrayList()
    var currentPosition = -1
    var previousPosition = -1
    /**
     * Position in choiceProducts mapped to chosen quantity. Only setSelectedChoiceList adds
     * entries here.
     */
    var selectedQuantities: MutableMap<Int, Int> = HashMap()
    /**
     * Declared above the init block, so it is already set when the init block loads the fade
     * animations.
     */
    var context: Context = ApplicationContext.getAppContext()
    /**
     * Keyed by position. Read only while isChoiceStateSet is true.
     */
    var tickVisibilities: MutableMap<Int, Boolean> = HashMap()
    var priceVisibilities: MutableMap<Int, Boolean> = HashMap()
    /**
     * Must be assigned before setFirstItemExpandedState runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preselectedPositions: SparseBooleanArray
    var choiceFragmentListener: ChoiceFragmentListener
    var ingredientsHolder: IngredientsViewHolder? = null
    /**
     * Fixed at construction from the fragment listener's default quantity. This is the budget
     * getRemainingUnselectCount subtracts from.
     */
    val totalChoiceCount: Int
    /**
     * Supplies the resources and strings for the layout and accessibility helpers, so it must be
     * set before any tile is bound.
     */
    lateinit var activity: Activity
    var fadeInAnimation: Animation
    var fadeOutAnimation: Animation
    /**
     * Gates both tickVisibility and priceVisibility: while false they report false whatever the
     * maps hold.
     */
    var isChoiceStateSet = false
    /**
     * Position whose tick and price flags are cleared by the next set call.
     */
    var lastIndex = 0

    init {
        SerializableSparseArray<Any>()
        listener = productListener
        choiceFragmentListener = model.getChoiceFragmentListener()
        // Read once, so later changes to the listener's default quantity do not change this
        // adapter's total.
        totalChoiceCount = choiceFragmentListener.getDefaultQuantity()
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.picker_fade_in_animation)
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.picker_fade_out_animation)
    }

    open fun getOnProductProcessWithFavoriteCallListener(): OnProductProcessWithFavoriteCallListener {
        return listener
    }

    // Moves sold-out products to the end of the choice list
    open fun sortOutageFavourite() {
        // Only plain CartProduct entries are checked. Wrapped choices never move.
        val soldOutProducts = ArrayList<Any>()
        for (choice in choiceProducts) {
            if (choice !is CartProductWrapper && choice is CartProduct
                    && StoreOutageProductsHelper.isProductSoldOut(choice.product)) {
                soldOutProducts.add(choice)
            }
        }
        // ArrayList.remove drops the first equal element, so each collected item is removed once.
        for (choice in soldOutProducts) {
            choiceProducts.remove(choice)
        }
        // Appending keeps relative order, for example [A, B(sold out), C, D(sold out)] becomes [A,
        // C, B, D].
        choiceProducts.addAll(soldOutProducts)
    }

    open fun processChoiceList(favCodes: SparseIntArray, defaultChoice: Double, choicesList: List<CartProduct>,
                                  unSelectedChoice: MutableList<CartProduct>, index: Int) {
        val product = choicesList[index]
        val productId = product.product.id.toInt()
            // A product lands in exactly one place: choiceProducts if its favourite code is 1 and
            // the D2B favourite flag is off, otherwise defaultChoiceIndex if its id equals
            // defaultChoice, otherwise unSelectedChoice.
            if (1 == favCodes.get(productId) &&
                !DataSourceHelper.getOrderModuleInteractor().showFavouriteD2BOrdering()) {
                choiceProducts.add(choicesList[index])
            } else if (defaultChoice == productId.toDouble()) {
                // The default product is not added to either list here. Only its index is kept.
                defaultChoiceIndex = index
            } else {
                unSelectedChoice.add(product)
            }
    }

    open fun setFirstItemExpandedState() {
        // get(i) looks up key i, so only keys 0 to size-1 are checked. For example {0:1, 1:0}
        // marks position 0 only.
        for (i in 0 until choiceQuantities.size()) {
            if (choiceQuantities.get(i) > 0) {
                preselectedPositions.put(i, true)
            }
        }
    }

    open fun setTickVisibility(visibility: Boolean) {
        // Clearing lastIndex first and then writing currentPosition means that when both are
        // equal, the new visibility wins.
        val prevTick = lastIndex
        tickVisibilities.put(prevTick, false)
        tickVisibilities.put(currentPosition, visibility)
    }

    open fun setPriceVisibility(visibility: Boolean) {
        val prevPrice = lastIndex
        priceVisibilities[prevPrice] = false
        priceVisibilities[currentPosition] = visibility
    }

    open val tickVisibility: Boolean
        get() = if (tickVisibilities.containsKey(currentPosition) && isChoiceStateSet) {
            tickVisibilities[currentPosition]!!
        } else {
            false
        }

    open val priceVisibility: Boolean
        get() = if ((priceVisibilities.containsKey(currentPosition)) && isChoiceStateSet) {
            priceVisibilities[currentPosition]!!
        } else {
            false
        }

    open fun getAccessibilityString(text: String): String {
        // Prefixes the given text with the shared error string and a space.
        return ApplicationContext.getAppContext().resources.getString(R.string.acs_error_string) + " " + text
    }

    // The base adapter creates no view holders (it has no rows, so this is never called)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw UnsupportedOperationException("The base choice adapter has no rows")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // Zero rows, so the base adapter never calls onBindViewHolder or onCreateViewHolder.
        return 0
    }

    fun getChoice(position: Int): CartProduct {
        val temp = choiceProducts[position]
        val cartProduct: CartProduct
        // A wrapper is unwrapped with !!, so a wrapper holding a null cartProduct throws. Any
        // other item type fails the cast.
        if (temp is CartProductWrapper) {
            val wrapper: CartProductWrapper = temp
            cartProduct = wrapper.cartProduct!!
        } else {
            cartProduct = temp as CartProduct
        }
        return cartProduct
    }

    open fun changeQuantity(quantity: Int, ingredientData: CartProduct) {
        // Writes straight onto the CartProduct, which is the same object held in choiceProducts.
        ingredientData.quantity = quantity
    }

    open fun getQuantityOfProduct(ingredientData: CartProduct): Int {
        return ingredientData.quantity
    }

    open fun setImageLoader(holder: IngredientsViewHolder, ingredientData: CartProduct) {
        // The status is looked up by product code, so every tile of the same product shares one
        // cached status.
        val status = OrderHelperExtended.getImageStatus(ingredientData.productCode.toString(), imageStatuses)
        // Status 2 skips loading and only hides the image. Any other status loads the image and
        // keeps room for it.
        if (status != 2) {
            val imgUrl = OrderHelper.buildProductImageUrl(ingredientData.product.displayImageName, true,
                OrderHelper.ImageSize.SMALL)
            // Insets the image by the dim_5 and promo_margin_10 sizes while loading. A successful
            // load resets the bounds to zero.
            holder.productImage.setImageBoundsForCustomizationView(
                activity.resources.getDimension(R.dimen.dim_5).toInt(),
                activity.resources.getDimension(R.dimen.promo_margin_10).toInt())
            updateTitleLayout(holder, false)
            // A status of 1 selects the fade-out animation in loadImageWithAnimation.
            loadImageWithAnimation(holder, ingredientData, status, imgUrl)
        } else {
            updateTitleLayout(holder, true)
        }
    }

    open fun hideSkeletonImage(holder: IngredientsViewHolder) {
        // Stops any running load animation before updateTitleLayout hides the view.
        holder.productImage.clearAnimation()
        updateTitleLayout(holder, true)
        // updateTitleLayout(true) has already set GONE, so this check finds the view already
        // hidden.
        if (holder.productImage.visibility == View.VISIBLE) {
            holder.productImage.visibility = View.GONE
        }
    }

    fun updateTitleLayout(holder: IngredientsViewHolder, shouldHide: Boolean) {
        // The cast assumes mainLayout sits in a LinearLayout parent.
        var layoutParams = holder.mainLayout.layoutParams as LinearLayout.LayoutParams
        val leftMargin: Float
        if (shouldHide) {
            holder.productImage.clearAnimation()
            holder.productImage.visibility = View.GONE
            // A hidden image widens the title's left margin to dim_24, compared with dim_16 when
            // the image shows.
            leftMargin = activity.resources.getDimension(R.dimen.dim_24)
        } else {
            leftMargin = activity.resources.getDimension(R.dimen.dim_16)
        }
        layoutParams.setMargins(leftMargin.toInt(), 0, 0, 0)
        // The modified params are assigned back to the view so the new margin is applied.
        holder.mainLayout.layoutParams = layoutParams
    }

    open fun setDataForImageCategories(
        ingredientData: CartProduct?, holder: IngredientsViewHolder,
        showImageFlag: Boolean
    ) {
        // Both layouts are set on every bind because recycled holders keep their earlier
        // visibility.
        holder.specialLayout.visibility = View.GONE
        holder.normalLayout.visibility = View.VISIBLE
        // The image loads only when the flag is on and both the CartProduct and its product are
        // present. Otherwise the skeleton is hidden.
        if (showImageFlag && ingredientData != null && ingredientData.product != null) {
            setImageLoader(holder, ingredientData)
        } else {
            hideSkeletonImage(holder)
        }
    }

    open fun setChildViewAccessbility(holder: IngredientsViewHolder, shouldChildFocus: Boolean) {
        // A GONE picker grid means the tile is collapsed: it announces title, energy and a
        // collapsed hint, and double-tap is described as expand.
        if (holder.pickerGrid.visibility == View.GONE) {
            holder.customizationLayout.setContentDescription(getChildViewContentDesc(holder))
            AccessibilityUtil.changeAccessibilityDoubleTapAction(holder.customizationLayout,
                activity.getString(R.string.new_customization_acs_expand))
        } else {
            // An expanded tile gets a fixed description and loses the double-tap prompt.
            holder.customizationLayout.setContentDescription(activity.getString(R.string.new_customization_acs_tile_expanded))
            AccessibilityUtil.removeDoubleTabToActivateSpeak(holder.customizationLayout)
        }
        if (shouldChildFocus) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.customizationLayout, "")
        }
    }

    fun getChildViewContentDesc(holder: IngredientsViewHolder): String {
        // Reads the tile's current title and calorie text, so the row must be bound before this is
        // called.
        val stringBuilder: StringBuilder = StringBuilder(holder.mTitle.text.toString())
            .append(" ")
            .append(EnergyInfoHelper.getEnergyAccessibilityText(holder.mCalorie.text.toString()))
            .append(activity.getString(R.string.new_customization_acs_collapsed_view))
        return stringBuilder.toString()
    }

    open fun setLayoutForAvailableProduct(holder: IngredientsViewHolder) {
        // Restores the normal tile height, replacing the outage height a recycled holder may still
        // carry.
        holder.tileView.layoutParams.height = activity.resources.getDimension(R.dimen.dim_81).toInt()
        // Hides all four outage error views and shows the chevron again, giving the checkbox a
        // dim_24 left margin.
        holder.errorImage.visibility = View.GONE
        holder.mErrorText.visibility = View.GONE
        holder.specialErrorImage.visibility = View.GONE
        holder.mSpecialErrorText.visibility = View.GONE
        holder.chevronImage.visibility = View.VISIBLE
        val chkBoxImageLayout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        chkBoxImageLayout.setMargins(activity.resources.getDimension(R.dimen.dim_24).toInt(),0,0,0)
        holder.checkBox.layoutParams = chkBoxImageLayout

    }

    open fun setLayoutForOutageProduct(holder: IngredientsViewHolder,
       isCustomizationPreselected: Boolean, isBaseProductOutage: Boolean) {
        // The tile grows to the outage height to fit the error image and text.
        holder.tileView.layoutParams.height = activity.resources.getDimension(R.dimen.customization_outage_height).toInt()
        holder.errorImage.visibility = View.VISIBLE
        holder.mErrorText.visibility = View.VISIBLE
        // When the base product is out, the image is dimmed, and the chevron is hidden unless the
        // customization was preselected.
        if (isBaseProductOutage) {
            holder.productImage.alpha = 0.4f
            if (!isCustomizationPreselected) {
                holder.chevronImage.visibility = View.INVISIBLE
            }
        }
        // A choice that was not preselected can no longer be tapped or checked. A preselected one
        // keeps its listeners so it can still be changed.
        if (!isCustomizationPreselected) {
            holder.customizationLayout.setClickable(false)
            holder.checkBox.setOnClickListener(null)
            holder.checkBox.setEnabled(false)
            holder.chevronImage.visibility = View.INVISIBLE
        }
        holder.specialErrorImage.visibility = View.VISIBLE
        holder.mSpecialErrorText.visibility = View.VISIBLE
        // Sets alpha 0.4 whatever isBaseProductOutage is.
        handleImageOpacity(true, holder)
        val chkBoxImageLayout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        chkBoxImageLayout.setMargins(0,0,0,0)
        holder.checkBox.layoutParams = chkBoxImageLayout
        // Removes the double-tap prompt because the tile is not expandable in this state.
        AccessibilityUtil.removeDoubleTabToActivateSpeak(holder.customizationLayout)
    }

    open fun handleImageOpacity(shouldFade: Boolean, holder: IngredientsViewHolder) {
        // Maps true to 0.4 and false to 1.0.
        val opacity = if (shouldFade) 0.4f else 1.0f
        holder.productImage.setAlpha(opacity)
    }

    fun loadImageWithAnimation(holder: IngredientsViewHolder, ingredientData: CartProduct, status: Int, imgUrl: String?) {
        // Status 1 means onImageLoadResult has already run for this product code, so later loads
        // use the fade-out animation.
        val animationCode = if (status == 1) R.anim.fade_out_animation else R.anim.fade_in_animation

        // The skeleton image shows while loading and the default burger image on failure. The
        // callback hands the outcome to onImageLoadResult.
        holder.productImage.loadImageWithAnimation(imgUrl, R.drawable.new_customize_skeleton_image, R.drawable.default_burger_gray, animationCode
        ) { response, exception, telemetryData ->
            onImageLoadResult(holder, ingredientData, response, exception, telemetryData)
        }
    }

    fun onImageLoadResult(holder: IngredientsViewHolder, ingredientData: CartProduct, status: Boolean, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Only a successful load clears the bounds that setImageLoader applied.
        if (status) {
            holder.productImage.setImageBounds(0, 0, 0, 0)
        }
        // The status becomes 1 whether or not the load succeeded.
        OrderHelperExtended.updateImageStatus(ingredientData.productCode.toString(), 1, imageStatuses)
        updateTitleLayout(holder, false)
    }

    // Records the quantity of every choice that is already selected
    open fun setSelectedChoiceList() {
        // Positions match choiceProducts indices, which getSelectedChoicesList later uses to look
        // choices up.
        for (i in 0 until choiceProducts.size) {
            val choice = choiceProducts[i]
            val cartProduct: CartProduct = if (choice is CartProductWrapper) {
                choice.cartProduct!!
            } else {
                choice as CartProduct
            }
            // Choices with zero quantity add no entry. Existing entries are not removed here.
            if (cartProduct.quantity > 0) {
                selectedQuantities[i] = cartProduct.quantity
            }
        }
    }

    open fun getIngredientQuantity(ingredientData: CartProduct): Int {
        return ingredientData.quantity
    }
    open fun getQuantityString(ingredientData: CartProduct, quantity: Int): String {
        var quantityString = quantity.toString()
        // With maxQuantity 2 or less, a label from ProductHelperExtended replaces the number. For
        // example, maxQuantity 5 and quantity 3 gives "3".
        if (ingredientData.maxQuantity <= 2) {
            quantityString = ProductHelperExtended.quantityLabelText(ingredientData, quantity, false)
            return quantityString
        }
        return quantityString
    }

    open fun getSelectedChoicesList(): List<CartProduct> {
        val selectedChoices = ArrayList<CartProduct>()
        // HashMap iteration does not follow position order, so the result is not sorted by
        // position.
        for ((position, quantity) in selectedQuantities) {
            if (quantity > 0) {
                val product = getChoice(position)
                // Writes the recorded quantity back onto the shared CartProduct before returning
                // it.
                product.quantity = quantity
                selectedChoices.add(product)
            }
        }
        return selectedChoices
    }

    /**
     * For example, a total of 3 with selections {0:1, 2:1} leaves 1. If selections sum above the
     * total, the result is negative.
     */
    open fun getRemainingUnselectCount(): Int { return totalChoiceCount - selectedQuantities.values.sum() }

    /**
     * Each view is found once, when the holder is built, so binding code reuses these references
     * for the holder's lifetime.
     */
    open class IngredientsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var specialLayout: RelativeLayout = itemView.findViewById(R.id.special_layout)
        var normalLayout: LinearLayout = itemView.findViewById(R.id.normal_layout)
        var checkBox: CheckBox = itemView.findViewById(R.id.check_box)
        var mainLayout: RelativeLayout = itemView.findViewById(R.id.main_layout)
        var mTitle: McDTextView = itemView.findViewById(R.id.text_title)
        var mQuantity: McDTextView = itemView.findViewById(R.id.text_quantity)
        var mCalorie: McDTextView = itemView.findViewById(R.id.text_cal)
        var mPrice: McDTextView = itemView.findViewById(R.id.text_amount)
        var chevronImage: ImageView = itemView.findViewById(R.id.image_chevron)
        var customizationLayout: LinearLayout = itemView.findViewById(R.id.customization_layout)
        var productImage: McdAnimatedImageView = itemView.findViewById(R.id.image_view)
        var pickerGrid: McDGridView = itemView.findViewById(R.id.picker_grid)
        var mShowMore: McDTextView = itemView.findViewById(R.id.txt_show_more)
        var errorImage: ImageView = itemView.findViewById(R.id.customization_error_image)
        var mErrorText: McDTextView = itemView.findViewById(R.id.cutomization_outage_text)
        var tileView: LinearLayout = itemView.findViewById(R.id.tile_view)
        var specialErrorImage: ImageView = itemView.findViewById(R.id.special_customization_error_image)
        var mSpecialErrorText: McDTextView = itemView.findViewById(R.id.special_cutomization_outage_text)
        var favIcon: ImageView = itemView.findViewById(R.id.product_fav_icon)
        var mChoiceSelectionCompleteText: McDTextView = itemView.findViewById(R.id.choice_selection_complete_txt)
        /**
         * Starts false for every new holder.
         */
        var isPreselected = false
    }
}
