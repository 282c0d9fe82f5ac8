package com.ralnotra.pdpredesign.presentation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.order.R
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.util.AnimUtils
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended.IngredientsViewHolder

/**
 * This class is extended adapter of ProductCustomizeAdapter, which is used for customizing Product, at PDP Screen.
 */
open class PDPProductCustomizationAdapter(activity: Activity,
                                          products: List<CartProduct>,
                                          var isPickerEnabled: Boolean) : ProductCustomizeAdapterExtended() {

    /**
     * onItemsUpdated is called when ingredient quantities are updated.
     * onExpandedPositionChanged is called with the expanded position, or -1 when nothing stays expanded.
     */
    interface OnCustomizationItemsUpdateListener {
        fun onItemsUpdated(subListIngredients: List<CartProduct>?)
        fun onExpandedPositionChanged(expandedPosition: Int)
    }

    interface OnItemClickListener

    var expandedHolder: IngredientsViewHolder? = null
    var updateListener: OnCustomizationItemsUpdateListener? = null
    var expandedPosition = -1

    var products: List<CartProduct>
    var showImages: Boolean

    init {
        this.activity = activity
        this.products = products
        this.showImages = OrderHelper.shouldDisplayCustomizationImages()
    }

    override fun getGroupCount(): Int = products.size

    override fun getChildrenCount(groupPosition: Int): Int = 0

    override fun getGroup(groupPosition: Int): CartProduct = products[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any? = null

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, itemView: View?, parent: ViewGroup?): View = initView(parent!!, itemView, groupPosition)

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    /**
     *  This function will initialize the view(that will be created using inflate) or reuse the given one.
     *  @param parent: it will contain instance of View group, in which current child will be added.
     *  @param itemView: reference of given view.
     *  @param groupPosition: position of current product, in products list
     *  @return
     */
    fun initView(parent: ViewGroup, itemView: View?, groupPosition: Int): View {
        val holder: IngredientsViewHolder
        val convertView: View
        val product = getGroup(groupPosition)

        if (itemView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_cutomization_ingredients_new, parent, false)
            holder = IngredientsViewHolder()
            initViews(convertView, holder)
            convertView.tag = holder
        } else {
            convertView = itemView
            holder = itemView.tag as IngredientsViewHolder
        }

        // COMMENTS items behave as single choice toggles with a tick instead of a quantity picker;
        // the flag is set again on every bind so a reused holder follows its current item.
        holder.isSelected = product.recipeType === CartProduct.RecipeType.COMMENTS

        bindDataForCustomization(groupPosition, holder, product)
        setDataForImageCategories(product, holder, showImages)
        handleOutageCondition(convertView, product, holder, groupPosition)
        return convertView
    }

    /**
     * Binds title, quantity, calories and price of the ingredient and shows the picker only for the expanded position.
     *
     * @param groupPosition: position of current product, in products list
     * @param holder: instance of holder view.
     * @param product: reference of current product.
     */
    fun bindDataForCustomization(groupPosition: Int, holder: IngredientsViewHolder, product: CartProduct) {
        var price: String? = null

        val productQuantity = getQuantity(product)
        holder.mTitle.text = product.product.productName.longName

        if (holder.isSelected) {
            // The tick is shown only when the quantity equals maxQuantity; the check further down
            // hides it for any other quantity.
            if (productQuantity == product.maxQuantity) {
                holder.chevronImage.visibility = View.VISIBLE
                holder.chevronImage.setImageResource(R.drawable.checkmark_yellow)
            }

        } else {
            holder.mQuantity.text = getQuantityString(product, productQuantity)
        }

        holder.mCalorie.text = EnergyInfoHelper.getCaloriePerItemText(product.product, productQuantity)
        ProductHelperExtended.setTextViewVisibility(holder.mCalorie)

        price = DataSourceHelper.getProductPriceInteractor().costLabelText(product, productQuantity)
        holder.mPrice.text = price
        // Price and quantity are shown only when the quantity differs from the default, so an
        // unchanged ingredient shows neither.
        holder.mPrice.visibility = if (productQuantity != product.defaultQuantity) View.VISIBLE else View.GONE
        ProductHelperExtended.setTextViewVisibility(holder.mPrice)

        if (!holder.isSelected) {
            holder.mQuantity.visibility = if (productQuantity != product.defaultQuantity) View.VISIBLE else View.GONE
        }

        holder.normalLayout.visibility = View.VISIBLE
        holder.specialLayout.visibility = View.GONE

        if (holder.isSelected && productQuantity != product.maxQuantity) {
            holder.chevronImage.visibility = View.GONE
        }

        // Only the row at expandedPosition keeps its picker open across rebinding of recycled
        // views.
        if(expandedPosition == groupPosition) {
            holder.pickerGrid.visibility = View.VISIBLE
        } else {
            holder.pickerGrid.visibility = View.GONE
        }

        setChildViewAccessibility(holder, false)
    }

    /**
     * For items that are on outage, we need to display them in a disabled fashion. This will be handled in this function.
     * @param itemView: reference of view which is being customized.
     * @param ingredient: reference of current product.
     * @param holder: holder view.
     * @param groupPosition: position of current product in products list
     */
    fun handleOutageCondition(itemView: View, ingredient: CartProduct, holder: IngredientsViewHolder, groupPosition: Int) {
        if (ingredient.product.isSoldOut) {
            // A sold out ingredient counts as offered only while the order still holds a non-zero
            // quantity that differs from the default, so the user can still change it.
            val isOffered = ingredient.defaultQuantity != ingredient.quantity && ingredient.quantity != 0
            setLayoutForOutageProduct(holder, isOffered, isPickerEnabled)

            if (isOffered) {
                initPickerAdapter(holder, groupPosition, false)
                handleParentLayoutListener(holder, groupPosition)
            }

        } else {
            // Clicks are left to the customization layout listener, not the row view.
            itemView.isClickable = false
            setLayoutForAvailableProduct(holder)

            if (holder.isSelected && ingredient.quantity != ingredient.maxQuantity) {
                holder.chevronImage.visibility = View.GONE
            }

            initPickerAdapter(holder, groupPosition, false)
            handleParentLayoutListener(holder, groupPosition)
        }
    }

    /**
     * Creates the picker adapter for current product and sets it to the picker grid.
     * @param holder: instance of holder view.
     * @param groupPosition: position of view for current product
     * @param isShowMoreView: whether the show more text may be displayed.
     */
    fun initPickerAdapter(holder: IngredientsViewHolder, groupPosition: Int, isShowMoreView: Boolean) {
        // The declared nullable type allows a null entry in products, which is then skipped.
        val product: CartProduct? = products[groupPosition]

        // Single choice rows get no picker; they are toggled by setTickImage.
        if (product != null && !holder.isSelected) {
            val productQuantity = getQuantity(product)
            val pickerAdapter = PDPCustomizationPickerGridAdapter(activity, product, productQuantity, null, false)
            // The picker shows at most eight options until show more is tapped.
            val pickerDisplayCount = if (product.maxQuantity > 7) 8 else product.maxQuantity + 1

            // With quantity 7 or less the picker shows the shortened count (eight options, or
            // maxQuantity + 1 when smaller); a higher quantity would fall outside that range, so
            // all maxQuantity + 1 options are shown and the text offers show less.
            if (productQuantity <= 7) {
                pickerAdapter.setPDPPickerCount(pickerDisplayCount)
                if(product.maxQuantity > 7) {
                    setShowMorePicker(holder, true, isShowMoreView)
                }
            } else {
                pickerAdapter.setPDPPickerCount(product.maxQuantity + 1)
                setShowMorePicker(holder, false, isShowMoreView)
            }

            // The listener keeps the short count so show less can restore it.
            setShowMoreListener(holder, pickerDisplayCount, pickerAdapter, product)
            setPickerGridView(holder, groupPosition, product, pickerAdapter, productQuantity)
        }

    }

    /**
     * setPickerGridView will be handling picker view.
     * If product's maxQuantity is 3 or more, column count is 4, else it's maxQuantity + 1.
     *
     * @param holder: holder view.
     * @param groupPosition: position of current product.
     * @param product: reference of current product.
     * @param pickerAdapter: instance of PDPCustomizationPickerGridAdapter
     * @param currentQuantity: quantity of the product when the picker was created.
     */
    fun setPickerGridView(holder: IngredientsViewHolder, groupPosition: Int, product: CartProduct, pickerAdapter: PDPCustomizationPickerGridAdapter, currentQuantity: Int) {
        // Four columns once there are four or more options; maxQuantity 1 gives two options in two
        // columns.
        val columnCount = if (product.maxQuantity >= 3 ) 4 else product.maxQuantity + 1
        holder.pickerGrid.numColumns = columnCount
        holder.pickerGrid.adapter = pickerAdapter
        holder.pickerGrid.setOnItemClickListener { parent, view, position, id ->
           fun gridItemClickBody(product: CartProduct, currentQuantity: Int, holder: IngredientsViewHolder, position: Int){
                var savedPosition = position
                // A sold out product can only be set to the first option.
                if (StoreOutageProductsHelper.isProductSoldOut(product.product)) {
                    // For a sold out product only position 0 passes both checks, so a tap on any
                    // other option leaves the quantity unchanged.
                    if (product.defaultQuantity != product.quantity && currentQuantity != savedPosition && savedPosition != 0) {
                        return
                    }
                    if(savedPosition != 0){
                        return
                    }
                }
                // Grid positions start at the product's minimum quantity.
                if (product.minQuantity > 0) {
                    savedPosition += product.minQuantity
                }

                // Reset before the quantity change so the rebind and the collapse that follows
                // report nothing as expanded.
                expandedPosition = -1
                changeQuantity(savedPosition, product)
                updateIngredientView(holder, product, groupPosition, products)
            }
            gridItemClickBody(product, currentQuantity, holder, position)
        }
    }

    /**
     * setShowMorePicker will be responsible for handling view related to show more data binding(mainly of text)
     * and accessibility data binding.
     * @param holder: instance of view holder.
     * @param isShowMore: whether the text offers to show more or to show less.
     * @param isShow: whether show more should be updated at all.
     */
    fun setShowMorePicker(holder: IngredientsViewHolder, isShowMore:Boolean, isShow:Boolean){
        // isShow false leaves the show more text as it is.
        if (!isShow) {
            return
        }

        val showMore: String?
        val accessibilityString: String
        if (isShowMore) {
            showMore = activity!!.getString(R.string.new_customization_show_more)
            accessibilityString = activity!!.getString(R.string.new_customization_acs_expand)
        } else {
            showMore = activity!!.getString(R.string.new_customization_show_less)
            accessibilityString = activity!!.getString(R.string.new_customization_acs_collapse)
        }

        holder.mShowMore.visibility = View.VISIBLE
        holder.mShowMore.text = showMore
        holder.mShowMore.contentDescription = showMore
        AccessibilityUtil.changeAccessibilityDoubleTapAction(holder.mShowMore, accessibilityString)
    }

    /**
     * On click of show more, the picker toggles between count options and all options up to maxQuantity,
     * and the picker adapter is refreshed.
     */
    fun setShowMoreListener(holder: IngredientsViewHolder,
                            count: Int,
                            pickerAdapter: PDPCustomizationPickerGridAdapter,
                            ingredientData: CartProduct){
        holder.mShowMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                var pickerCount = count
                // More than eight options means the picker is currently showing everything, so
                // this click shortens it back to count and the text returns to show more.
                if (pickerAdapter.count > 8) {
                    setShowMorePicker(holder, true, true)
                } else {
                    pickerCount = ingredientData.maxQuantity + 1
                    setShowMorePicker(holder, false, true)
                }

                pickerAdapter.setPDPPickerCount(pickerCount)
                pickerAdapter.notifyDataSetChanged()

                updateListener?.onExpandedPositionChanged(expandedPosition)
            }
        })
    }

    /**
     * This function is used to refresh view, respect to update in holder's data
     * @param holder: instance of holder view.
     * @param ingredient: reference of current product
     * @param groupPosition: position of current product.
     * @param subListIngredients: products.
     */
    fun updateIngredientView(holder: IngredientsViewHolder,
                             ingredient: CartProduct,
                             groupPosition: Int,
                             subListIngredients: List<CartProduct>) {
        if (!holder.isSelected) {
            val productQuantity = getQuantity(ingredient)
            holder.mQuantity.text = getQuantityString(ingredient, productQuantity)
            holder.mCalorie.text = EnergyInfoHelper.getCaloriePerItemText(ingredient.product, productQuantity)
            ProductHelperExtended.setTextViewVisibility(holder.mCalorie)
            holder.mPrice.text = DataSourceHelper.getProductPriceInteractor().costLabelText(ingredient, productQuantity)
            holder.mPrice.visibility = if (productQuantity != ingredient.defaultQuantity) View.VISIBLE else View.GONE
            ProductHelperExtended.setTextViewVisibility(holder.mPrice)
            holder.mQuantity.visibility = if (productQuantity != ingredient.defaultQuantity) View.VISIBLE else View.GONE
            initPickerAdapter(holder, groupPosition, false)
            handleParentLayoutListener(holder, groupPosition)
            setChildViewAccessibility(holder, true)
            // The listener gets the updated ingredients only after the collapse animation ends.
            pickerAnimationListener(holder, subListIngredients)
        }
    }

    /**
     * On click of the customization layout, the previously expanded picker is collapsed and this one is shown or hidden.
     * For single choice items the tick image is toggled instead.
     */
    fun handleParentLayoutListener(holder: IngredientsViewHolder,
                                   groupPosition: Int){
        holder.customizationLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!holder.isSelected) {
                    // Only one picker stays open: another visible expanded holder is collapsed
                    // before this one is handled.
                    if (expandedHolder != null && expandedHolder != holder && expandedHolder!!.pickerGrid.visibility == View.VISIBLE) {
                        AnimUtils.collapse(expandedHolder!!.customizationLayout, expandedHolder!!.chevronImage,
                            expandedHolder!!.pickerGrid, expandedHolder!!.mShowMore, TransitionListener(true, null))

                        expandedHolder!!.pickerGrid.startAnimation(fadeOutAnimation)
                        setChildViewAccessibility(expandedHolder!!, false)
                    }

                    // Stored before toggling so the next click on another row can collapse this
                    // one.
                    expandedHolder = holder
                    showHidePickerView(holder, groupPosition)
                } else {
                    setTickImage(holder, groupPosition)
                }
            }
        })
    }

    /**
     * This function is used to collapse or expand view and notify respect to same.
     * @param holder: instance of view holder
     * @param groupPosition: position of current product
     */
    fun showHidePickerView(holder: IngredientsViewHolder, groupPosition: Int){
        // A visible picker means this click collapses it; expandedPosition is cleared first so the
        // listener reports -1.
        if (holder.pickerGrid.visibility == View.VISIBLE) {
            expandedPosition = -1

            AnimUtils.collapse(holder.customizationLayout, holder.chevronImage,
                   holder.pickerGrid, holder.mShowMore, TransitionListener(false, null))

            holder.pickerGrid.startAnimation(fadeOutAnimation)
            setChildViewAccessibility(holder, true)
        } else {
            expandedPosition = groupPosition
            // The adapter is rebuilt with isShowMoreView true so the show more text is refreshed
            // on expand.
            initPickerAdapter(holder, groupPosition, true)
            handleParentLayoutListener(holder, groupPosition)

            holder.pickerGrid.visibility = View.VISIBLE

            val product = products[groupPosition]
            AnimUtils.expand(holder.customizationLayout, holder.gridLayout,
                getShowMoreHeight(holder), holder.chevronImage,
                TransitionListener(product.maxQuantity > 7, null))

            holder.pickerGrid.startAnimation(fadeInAnimation)
            setChildViewAccessibility(holder, false)
        }
    }

    /**
     * Collapses the picker and, once the animation ends, notifies the listener about the updated ingredients.
     * @param holder: instance of view holder
     * @param subListIngredients: products passed to the listener.
     */
    fun pickerAnimationListener(holder: IngredientsViewHolder, subListIngredients: List<CartProduct>){
        AnimUtils.collapse(holder.customizationLayout, holder.chevronImage,
            holder.pickerGrid, holder.mShowMore, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    McDLog.debug("Un-used Method")
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Both callbacks run only when a listener is set.
                    updateListener?.let {
                        updateListener?.onItemsUpdated(subListIngredients)
                        updateListener?.onExpandedPositionChanged(-1)
                    }

                    holder.chevronImage?.let {
                        holder.chevronImage.clearAnimation()
                        holder.chevronImage.visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    McDLog.debug("Un-used Method")
                }
            })

        holder.pickerGrid.startAnimation(fadeOutAnimation)
    }

    /**
     * This func is used to get content description, for respect to the holder provided
     * @param holder
     * @return
     */
    fun getChildViewContentDesc(holder: IngredientsViewHolder): String {
        return StringBuilder()
            .append(holder.mTitle.text.toString())
            .append(" ")
            .append(EnergyInfoHelper.getEnergyAccessibilityText(holder.mCalorie.text.toString()))
            .append(activity!!.getString(R.string.new_customization_acs_collapsed_view)).toString()
    }

    /**
     * On the basis of holder's picker's visibility, the customization layout gets its accessibility description.
     *
     * @param holder: Holder view for current product.
     * @param shouldChildFocus: whether accessibility focus should be requested for the layout.
     */
    fun setChildViewAccessibility(holder: IngredientsViewHolder,
                                  shouldChildFocus: Boolean) {
        // A collapsed row reads title and energy and offers expand; an expanded row gets the
        // expanded description without a double tap action.
        if (holder.pickerGrid.visibility == View.GONE) {
            holder.customizationLayout.contentDescription = getChildViewContentDesc(holder)
            AccessibilityUtil.changeAccessibilityDoubleTapAction(holder.customizationLayout,
                activity!!.getString(R.string.new_customization_acs_expand))
        } else {
            holder.customizationLayout.contentDescription = activity!!.getString(R.string.new_customization_acs_tile_expanded)
            AccessibilityUtil.removeDoubleTabToActivateSpeak(holder.customizationLayout)
        }
        if (shouldChildFocus) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.customizationLayout, "")
        }
    }

    fun setTickImage(holder: IngredientsViewHolder, position: Int) {
        val ingredientData = getGroup(position)
        // A visible tick sets the minimum quantity, otherwise the maximum quantity is set.
        if (holder.chevronImage.visibility == View.VISIBLE) {
            changeQuantity(ingredientData.minQuantity, ingredientData)
            holder.chevronImage.visibility = View.GONE
        } else {
            changeQuantity(ingredientData.maxQuantity, ingredientData)
            holder.chevronImage.visibility = View.VISIBLE
            holder.chevronImage.setImageResource(R.drawable.checkmark_yellow)
        }
        // Throws if no listener was set through setQuantityChangeListener.
        updateListener!!.onItemsUpdated(null)
    }

    fun changeQuantity(quantity: Int, ingredientData: CartProduct) {
        ingredientData.quantity = quantity
    }

    fun getQuantity(localIngredientData: CartProduct): Int {
        return localIngredientData.quantity
    }

    fun getQuantityString(localIngredientData: CartProduct, localQuantity: Int): String {
        val quantity = localQuantity.toString()
        // Items with more than two options show the plain number; smaller ranges use a label from
        // ProductHelperExtended.
        return if (localIngredientData.maxQuantity > 2) quantity else ProductHelperExtended.quantityLabelText(localIngredientData, localQuantity, false)
    }

    fun setQuantityChangeListener(listener: OnCustomizationItemsUpdateListener) {
        updateListener = listener
    }

    /**
     * Reports the expanded position (or -1) to the listener once the animation ends.
     */
    inner class TransitionListener(var notifyExpandedPosition: Boolean, var animatedView: View?) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {
            McDLog.debug("Un-used Method")
        }

        override fun onAnimationEnd(animation: Animation?) {
            if (updateListener != null) {
                // notifyExpandedPosition false always reports -1, as when another row is
                // collapsed.
                updateListener?.onExpandedPositionChanged(if (notifyExpandedPosition) expandedPosition else -1)
                // The animated view is cleared only when a listener is set.
                animatedView?.clearAnimation()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
            McDLog.debug("Un-used Method")
        }
    }

}
