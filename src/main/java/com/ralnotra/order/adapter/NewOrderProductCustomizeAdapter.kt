/*
 * Drives an expandable list of ingredient customizations for one product. Groups are category keys
 * and children are ingredient cart products; each row is bound either as a special-request
 * checkbox or as a normal ingredient with a tappable quantity picker grid. A picker tap goes
 * through canCustomize, which keeps a running count of extra units against a limit, and then
 * updateQuantity. That records the pending quantity in customizedQuantities, writes it into
 * customizations and moves the id to the end of customizationOrder. finalizeCustomizations later
 * applies the pending quantities, merges specialRequests in and reorders the map by
 * customizationOrder before returning it. The expandedGroupPosition/expandedChildPosition pair
 * lets recycled rows restore the one open picker.
 */
package com.ralnotra.order.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended.IngredientsViewHolder
import com.ralnotra.order.fragment.NewOrderProductCustomizeFragment
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.ProductCustomizePresenter
import com.ralnotra.order.util.AnimUtils
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreOutageProductsHelper
import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Row views are reused through the IngredientsViewHolder kept in each view's tag, so every bind
 * must reset every visible field and listener it touches.
 */
class NewOrderProductCustomizeAdapter : ProductCustomizeAdapterExtended {
    /**
     * Picks the energy display type passed in getCalorieDisplayText: "DEALS" when true,
     * "ORDER_PRODUCT_DETAILS" otherwise.
     */
    @JvmField var isNavigationFromDeal = false
    /**
     * Set when handleViewState restores an expanded row. It is cleared by resetState, or by the
     * collapse animation's end in updateQuantity, but only if that animation ran on this same
     * holder.
     */
    @JvmField var currentViewHolder: IngredientsViewHolder? = null
    /**
     * Picker size chosen by the last Show more/less tap. The field is shared by all rows and
     * overwritten on each tap.
     */
    @JvmField var showMoreItemCount = 0
    /**
     * Passed with each customization to getIngredientCost in updateProductCustomizeString.
     */
    @JvmField var cloneOrderProduct: CartProduct? = null
    /**
     * Running count of extra ingredient units, changed only by canCustomize and
     * setCurrentCustomised. The caller seeds it before the first pick.
     */
    @JvmField var currentCustomised = 0
    /**
     * Filled in initView by product id as rows are bound, so it only holds ingredients whose rows
     * have been drawn at least once.
     */
    @JvmField var ingredientMap: MutableMap<Long, CartProduct> = HashMap()
    /**
     * Selected or deselected special requests: quantity 1 means checked and 0 means unchecked.
     * checkForCustomization keys entries by product id and handleSpecialRequestUpdate keys them by
     * productCode. addSpecialRequestSelections copies them into customizations.
     */
    @JvmField var specialRequests = LinkedHashMap<Long, CartProduct>()
    /**
     * Together with expandedChildPosition, identifies the single row whose picker is open; -1 in
     * both means none is open.
     */
    @JvmField var expandedGroupPosition = -1
    @JvmField var expandedChildPosition = -1
    /**
     * Insertion order records the order of user changes. An id is moved to the end by removing it
     * and adding it again, because a plain add on a LinkedHashSet keeps an existing entry's
     * position.
     */
    @JvmField var customizationOrder = LinkedHashSet<Long>()
    /**
     * Taken from DataSourceHelper at construction and dereferenced with !! wherever prices are
     * shown, so it must be non-null.
     */
    @JvmField var productPriceInteractor: ProductPriceInteractor?
    @JvmField var customizations: LinkedHashMap<Long, CartProduct?>
    /**
     * Category key to its child ingredients. getChildrenCount and getChild use !!, so every key in
     * categories must map to a list.
     */
    @JvmField var categoryIngredients: LinkedHashMap<String, List<CartProduct?>>
    /**
     * Upper bound for currentCustomised. A value of zero or less makes canCustomize never reject,
     * and Int.MAX_VALUE effectively removes the limit.
     */
    @JvmField var maxExtraIngredientsQuantity: Int
    /**
     * Group order, copied from the item map's keys once in the constructor.
     */
    @JvmField var categories: List<String>
    /**
     * Pending quantity per product id, written on each picker tap and applied to customizations by
     * finalizeCustomizations or getCustomizedProducts.
     */
    @JvmField var customizedQuantities: LinkedHashMap<Long, CustomizedQuantity>
    /**
     * Marks, by id narrowed to Int, the rows whose price view showQuantityView made visible. It is
     * only written in this class.
     */
    @JvmField val shownQuantityViews: SparseBooleanArray
    /**
     * Receives setCustomizationChange(true) on every user change to a checkbox or a quantity.
     */
    @JvmField var presenter: ProductCustomizePresenter
    /**
     * Ids for which price and quantity labels may be shown. validateProductList checks it by
     * product id and updateQuantity adds productCode; an empty or null list hides the labels.
     */
    @JvmField var uncheckedModifiers: MutableList<Long>?
    @JvmField var isProductDetailsFlow: Boolean
    /**
     * Its isInitialLoad flag is cleared on the first picker tap; it must be non-null by then
     * because it is dereferenced with !!.
     */
    @JvmField var customizeFragment: NewOrderProductCustomizeFragment?
    @JvmField var answerOptionsMap: Map<String, Int>?

    constructor(activity: Activity?, cartProducts: LinkedHashMap<Long, CartProduct?>, items: LinkedHashMap<String, List<CartProduct?>>, pickersShowMore: Int,
                presenter: ProductCustomizePresenter, uncheckedModifiers: MutableList<Long>?, answerOptionsMap: Map<String, Int>?,
                isProductDetailsFlow: Boolean,
                customizeFragment: NewOrderProductCustomizeFragment?) : super() {
        // Every string lookup below uses activity!!, so rows can only be bound while an activity
        // is set.
        this.activity = activity
        productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
        customizations = cartProducts
        // Seeding with the initial keys keeps untouched entries, in their original order, ahead of
        // changed ones when sortCustomizeOrder runs.
        customizationOrder.addAll(cartProducts.keys)
        categoryIngredients = items
        maxExtraIngredientsQuantity = pickersShowMore
        categories = ArrayList(items.keys)
        customizedQuantities = LinkedHashMap()
        // The category count is only a capacity hint; the array grows as ids are put.
        shownQuantityViews = SparseBooleanArray(items.size)
        this.presenter = presenter
        this.uncheckedModifiers = uncheckedModifiers
        this.answerOptionsMap = answerOptionsMap
        this.isProductDetailsFlow = isProductDetailsFlow
        this.customizeFragment = customizeFragment
    }

    /**
     * Seeds the running extra count, for example with units already chosen before this screen
     * opened.
     */
    fun setCurrentCustomised(currentCustomised: Int) {
        this.currentCustomised = currentCustomised
    }

    fun setMaxExtraIngredientsQuantity(maxExtraIngredientsQuantity: Int) {
        this.maxExtraIngredientsQuantity = maxExtraIngredientsQuantity
    }

    /**
     * Passing false leaves the current limit unchanged rather than restoring a default.
     */
    fun setNoExtraCustomizationLimit(noExtraCustomizationLimit: Boolean) {
        if (noExtraCustomizationLimit) {
            maxExtraIngredientsQuantity = Int.MAX_VALUE
        }
    }

    override fun getGroupCount(): Int {
        return categories.size
    }

    /**
     * Throws through !! if a category key has no list in categoryIngredients.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return categoryIngredients[categories[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): String {
        return categories[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): CartProduct? {
        return categoryIngredients[categories[groupPosition]]!![childPosition]
    }

    /**
     * Inflates the header once and caches its TextView in the tag; recycled headers reuse that
     * holder.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val title = getHeaderTitleString(groupPosition)
        val view: View
        val holder: HeaderViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_customization_header, parent, false)
            holder = HeaderViewHolder()
            holder.title = view.findViewById<View>(R.id.text_header) as TextView
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as HeaderViewHolder
        }
        // The title is reset on every bind because a recycled header may have belonged to another
        // group.
        holder.title!!.text = title
        holder.title!!.contentDescription = title
        return view
    }

    @NonNull
    fun getHeaderTitleString(groupPosition: Int): String {
        // Only the two known keys get their own titles; any other key, including the
        // special-request key, gets the special-request title.
        return if (getGroup(groupPosition) == "change_what_included") {
            activity!!.getString(R.string.pdp_customize_change_included)
        } else if (getGroup(groupPosition) == "add_it_on") {
            activity!!.getString(R.string.pdp_customize_add_on)
        } else activity!!.getString(R.string.pdp_customize_special_request)
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        return initView(parent, convertView, groupPosition, childPosition)
    }

    /**
     * Shows the normal layout. The image is loaded only when the app setting allows customization
     * images and a product is present; otherwise the skeleton image is hidden.
     */
    fun setDataForOtherCategories(itemView: View, customization: CartProduct?) {
        val viewHolder = itemView.tag as IngredientsViewHolder
        viewHolder.specialLayout.visibility = View.GONE
        viewHolder.normalLayout.visibility = View.VISIBLE
        if (OrderHelper.shouldDisplayCustomizationImages() && customization != null && customization.product != null) {
            setImageLoader(viewHolder, customization)
        } else {
            hideSkeletonImage(viewHolder)
        }
    }

    /**
     * Binds a checkbox row. customization must be non-null (it is dereferenced with !!). The
     * checkbox state is derived from specialRequests, checked only when a stored entry has
     * quantity above zero.
     */
    fun setDataForSpecialCategories(itemView: View, externalID: Long, customization: CartProduct?, item: ProductCustomizationItem) {
        val viewHolder = itemView.tag as IngredientsViewHolder
        viewHolder.normalLayout.visibility = View.GONE
        val specialRequestLayout: RelativeLayout = viewHolder.specialLayout
        var isRequestSelected = false
        specialRequestLayout.visibility = View.VISIBLE
        if (customization!!.product != null) {
            viewHolder.mSpecialTitle.text = customization.product.productName.longName
        }
        // Listeners are attached before isChecked is set; setting isChecked in code does not fire
        // an OnClickListener, so binding does not count as a user change.
        specialRequestViewListener(viewHolder, item)
        if (specialRequests[externalID] != null && specialRequests[externalID]!!.quantity > 0) {
            isRequestSelected = true
        }
        viewHolder.checkBox.isChecked = isRequestSelected
        viewHolder.mainLayout.contentDescription = getSpecialRequestLayoutContentDescription(viewHolder, isRequestSelected)
        // isInitialising is true here, so a checked row re-stores quantity 1 without being moved
        // in customizationOrder, and an unchecked row only gets its description.
        handleSpecialRequestUpdate(viewHolder, item, true)
    }

    /**
     * Central child bind: reuse or inflate the holder, set the separator, resolve the shown cart
     * product, bind the special or normal layout, then apply the outage state and the nutrition
     * icon.
     */
    fun initView(parent: ViewGroup?, itemView: View?, groupPosition: Int, childPosition: Int): View {
        val view: View
        val viewHolder: IngredientsViewHolder
        if (itemView == null) {
            val inflater = LayoutInflater.from(activity)
            viewHolder = IngredientsViewHolder()
            view = inflater.inflate(R.layout.item_cutomization_ingrediants, parent, false)
            initViews(view, viewHolder)
            view.tag = viewHolder
        } else {
            viewHolder = itemView.tag as IngredientsViewHolder
            view = itemView
        }
        // Stored so handlePickerViewState can record which child was expanded.
        viewHolder.childPosition = childPosition
        // The last child of a group hides its separator; recycled rows must have it shown again.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            viewHolder.separatorView.visibility = View.GONE
        } else {
            viewHolder.separatorView.visibility = View.VISIBLE
        }
        // Special rows are recognised by this exact key, unlike the header title, which falls back
        // for any unknown key.
        val isSpecialRequest = getGroup(groupPosition) == "CUSTOMIZE_SPECIAL_REQUEST"
        val ingredient = getChild(groupPosition, childPosition)
        if (ingredient != null) {
            val product = ingredient.product
            if (product != null) {
                val externalId = product.id
                val item = ProductCustomizationItem()
                ingredientMap[product.id] = ingredient
                // Resolves which object's quantity the row shows. An unsaved normal row puts the
                // ingredient itself into customizations, so later quantity writes land on that
                // same object.
                val customization = checkForCustomization(isSpecialRequest, ingredient, customizations[product.id], specialRequests, customizations)
                item.setIngredient(ingredient)
                if (isSpecialRequest) {
                    setDataForSpecialCategories(view, externalId, customization, item)
                } else {
                    setDataForOtherCategories(view, customization)
                    bindDataForCategories(viewHolder, customization, ingredient, item, groupPosition)
                    // Restores the open or closed picker using the resolved quantity, not the
                    // ingredient's own quantity.
                    handleViewState(viewHolder, groupPosition, childPosition, ingredient, customization.quantity)
                }
            }
            // Runs after the regular bind so a sold-out state overrides the clickability and
            // layout set above.
            handleOutageProduct(viewHolder, ingredient, groupPosition)
        }
        // When the setting is off, the icon's visibility is left as the recycled view had it.
        if (AppCoreUtils.isNutritionalInfoChoiceEnabled()) {
            val product = ingredient?.product
            if (product != null && product.productType != null
                    && product.productType != Product.Type.NON_FOOD) {
                // The product id travels in the tag for NutritionClickListener to read.
                viewHolder.infoIcon.tag = product.id
                viewHolder.infoIcon.visibility = View.VISIBLE
                viewHolder.infoIcon.setOnClickListener(NutritionClickListener(this))
            } else {
                viewHolder.infoIcon.visibility = View.GONE
            }
        }
        return view
    }

    /**
     * Restores the expanded or collapsed state of a recycled row
     */
    fun handleViewState(viewHolder: IngredientsViewHolder, groupPosition: Int, childPosition: Int,
                        ingredient: CartProduct, quantity: Int) {
        // Only the one row matching both stored positions is drawn open; all others are forced
        // closed, which also hides Show more.
        if (childPosition == expandedChildPosition && groupPosition == expandedGroupPosition) {
            viewHolder.pickerGrid.visibility = View.VISIBLE
            viewHolder.chevronImage.rotation = 180f
            displayShowMoreOption(viewHolder, ingredient, quantity)
            currentViewHolder = viewHolder
            setChildViewAccessbility(viewHolder, quantity, false, false)
        } else {
            viewHolder.chevronImage.rotation = 0f
            viewHolder.pickerGrid.visibility = View.GONE
            viewHolder.mShowMore.visibility = View.GONE
            setChildViewAccessbility(viewHolder, quantity, false, true)
        }
        // An included ingredient set to zero gets its image dimmed.
        if (quantity == 0 && getGroup(groupPosition) == "change_what_included") {
            handleImageOpacity(true, viewHolder)
        }
    }

    /**
     * Order matters: setOrderProduct must run before getCalorieDisplayText reads it, and setView
     * before any later updateQuantityView, which reads item.getView().
     */
    fun bindDataForCategories(viewHolder: IngredientsViewHolder, customization: CartProduct, ingredient: CartProduct,
                              item: ProductCustomizationItem, groupPosition: Int) {
        val quantity = customization.quantity
        item.setOrderProduct(customization)
        if (customization.product != null) {
            viewHolder.mTitle.text = customization.product.productName.longName
            viewHolder.mCalorie.text = getCalorieDisplayText(item.getOrderProduct(), ingredient.product, quantity)
        } else {
            viewHolder.mTitle.text = ""
            viewHolder.mCalorie.text = ""
        }
        ProductHelperExtended.setTextViewVisibility(viewHolder.mCalorie)
        inflateCustomizationType(viewHolder, customization, ingredient, item, groupPosition)
        displayShowMoreOption(viewHolder, ingredient, customization.quantity)
        item.setView(viewHolder)
        quantityLabelCustomizePicker(ingredient, viewHolder, item, customization, groupPosition)
        // The click listener captures quantity from this bind; updateQuantity re-registers it with
        // the new value after each pick.
        handleParentLayoutListener(ingredient, viewHolder, quantity, item, customization, groupPosition)
    }

    /**
     * Price and quantity labels show only when uncheckedModifiers is non-empty, the ingredient has
     * a product and validateProductList passes; in every other case both are blanked. For example,
     * with default 1 and chosen 2 in "add_it_on" and the id listed, both labels show.
     */
    fun inflateCustomizationType(viewHolder: IngredientsViewHolder, customization: CartProduct, ingredient: CartProduct?,
                                 item: ProductCustomizationItem, groupPosition: Int) {
        val hasProduct = ingredient != null && ingredient.product != null
        if (!AppCoreUtils.isEmpty(uncheckedModifiers) && hasProduct && validateProductList(ingredient!!, groupPosition, item, customization)) {
            viewHolder.mPrice.text = productPriceInteractor!!.costLabelText(ingredient, customization.quantity)
            ProductHelperExtended.setTextViewVisibility(viewHolder.mPrice)
            viewHolder.mQuantity.text = ProductHelperExtended.quantityLabelText(ingredient, customization.quantity,
                    customization.isLight)
            ProductHelperExtended.setTextViewVisibility(viewHolder.mQuantity)
            return
        }
        viewHolder.mPrice.text = ""
        viewHolder.mQuantity.text = ""
    }

    fun validateProductList(ingredient: CartProduct, groupPosition: Int, item: ProductCustomizationItem, customization: CartProduct): Boolean {
        // True only when the id is listed, the group is one of the two customizable keys and the
        // chosen quantity differs from the ingredient's default.
        return uncheckedModifiers!!.contains(ingredient.product.id) && (getGroup(groupPosition) == "change_what_included" || getGroup(groupPosition) == "add_it_on") && item.getIngredient()!!.defaultQuantity != customization.quantity
    }

    /**
     * Acts only when the ingredient allows more than 7 and the picker is open; a limit of 7 or
     * less keeps Show more hidden. With max 10, a current quantity of 3 offers "show more" and 9
     * offers "show less", because quantities above 7 are already shown in full. This method never
     * hides the button.
     */
    fun displayShowMoreOption(viewHolder: IngredientsViewHolder, ingredient: CartProduct, currentQuantity: Int) {
        if (ingredient.maxQuantity > 7 && viewHolder.pickerGrid.visibility == View.VISIBLE) {
            val maxQuantity = maxExtraIngredientsQuantity
            if (maxQuantity <= 0 || maxQuantity > 7) {
                viewHolder.mShowMore.visibility = View.VISIBLE
                if (currentQuantity <= 7) {
                    setShowMoreContentDescription(viewHolder, activity!!.getString(R.string.new_customization_show_more),
                            activity!!.getString(R.string.new_customization_acs_expand))
                } else {
                    setShowMoreContentDescription(viewHolder, activity!!.getString(R.string.new_customization_show_less),
                            activity!!.getString(R.string.new_customization_acs_collapse))
                }
            }
        }
    }

    /**
     * Tapping the row toggles its picker, using the values captured at this bind.
     */
    fun handleParentLayoutListener(ingredient: CartProduct, viewHolder: IngredientsViewHolder, quantity: Int,
                                   item: ProductCustomizationItem, customization: CartProduct, groupPosition: Int) {
        viewHolder.mainLayout.setOnClickListener {
            handlePickerViewState(viewHolder, quantity, groupPosition, ingredient, item, customization)
        }
    }

    /**
     * Toggles the picker. Collapsing clears the stored position; expanding records this row and
     * rebuilds the grid, which resets its size to the default count, before animating. Only one
     * position is stored, so another row that is open is reset only when it is rebound.
     */
    fun handlePickerViewState(viewHolder: IngredientsViewHolder, quantity: Int, groupPosition: Int,
                              ingredient: CartProduct, item: ProductCustomizationItem, customization: CartProduct) {
        viewHolder.chevronImage.rotation = 0f
        if (viewHolder.pickerGrid.visibility == View.VISIBLE) {
            expandedGroupPosition = -1
            expandedChildPosition = -1
            AnimUtils.collapse(viewHolder.mainLayout, viewHolder.chevronImage, viewHolder.pickerGrid, viewHolder.mShowMore, null)
            viewHolder.pickerGrid.startAnimation(fadeOutAnimation!!)
            setChildViewAccessbility(viewHolder, quantity, true, true)
        } else {
            expandedGroupPosition = groupPosition
            expandedChildPosition = viewHolder.childPosition
            quantityLabelCustomizePicker(ingredient, viewHolder, item, customization, groupPosition)
            viewHolder.pickerGrid.visibility = View.VISIBLE
            displayShowMoreOption(viewHolder, ingredient, quantity)
            AnimUtils.expand(viewHolder.mainLayout, viewHolder.gridLayout, getShowMoreHeight(viewHolder), viewHolder.chevronImage, null)
            viewHolder.pickerGrid.startAnimation(fadeInAnimation!!)
            setChildViewAccessbility(viewHolder, quantity, false, false)
        }
    }

    /**
     * For a sold-out ingredient, the row counts as preselected when its quantity is non-zero and
     * differs from the default; for example default 1 and quantity 2 gives true. Available rows
     * show the price only in the two customizable groups.
     */
    fun handleOutageProduct(viewHolder: IngredientsViewHolder, ingredient: CartProduct, groupPosition: Int) {
        val productSoldOut = StoreOutageProductsHelper.isProductSoldOut(ingredient.product)
        var isCustomizable = false
        if (productSoldOut) {
            handOutageView(viewHolder, ingredient, groupPosition,
                    ingredient.defaultQuantity != ingredient.quantity && ingredient.quantity != 0)
        } else {
            setLayoutForAvailableProduct(viewHolder)
            if (getGroup(groupPosition) == "change_what_included" || getGroup(groupPosition) == "add_it_on") {
                isCustomizable = true
            }
            if (ingredient.product != null) {
                showQuantityView(ingredient.product.id, viewHolder, isCustomizable)
            }
            val quantityView: McDTextView = viewHolder.mQuantity
            // The quantity's spoken text mirrors its visible label.
            quantityView.contentDescription = quantityView.text.toString()
        }
    }

    /**
     * A sold-out row that is not preselected loses its row click, so it cannot be opened. Sold-out
     * special requests also lose checkbox clicks, keeping only the stored checked state.
     */
    fun handOutageView(viewHolder: IngredientsViewHolder, ingredient: CartProduct, groupPosition: Int,
                       isCustomizationPreselected: Boolean) {
        if (!isCustomizationPreselected) {
            viewHolder.mainLayout.isClickable = false
        }
        if (getGroup(groupPosition) == "CUSTOMIZE_SPECIAL_REQUEST") {
            val isRequestSelected: Boolean = specialRequests[ingredient.productCode] != null && specialRequests[ingredient.productCode]!!.quantity > 0
            viewHolder.checkBox.isClickable = false
            AccessibilityUtil.removeDoubleTabToActivateSpeak(viewHolder.mainLayout)
            viewHolder.checkBox.isChecked = isRequestSelected
            viewHolder.mainLayout.contentDescription = getSpecialOutageRequestLayoutContentDescription(viewHolder, isRequestSelected)
            setLayoutForOutageProduct(viewHolder, isCustomizationPreselected, isProductDetailsFlow)
        } else {
            if (!isCustomizationPreselected) {
                viewHolder.checkBox.setOnClickListener(null)
            }
            setLayoutForOutageProduct(viewHolder, isCustomizationPreselected, isProductDetailsFlow)
            setChildViewOutageAccessbility(viewHolder)
        }
        if (ingredient.product != null && !TextUtils.isEmpty(ingredient.product.productName.longName)) {
            // Fires on every bind of a sold-out row with a name, so scrolling can report the same
            // ingredient more than once.
            AnalyticsHelper.getOrInitInstance().trackSoldOutIngredient(ingredient.product.id.toString(), ingredient.product.productName.longName)
        }
    }

    /**
     * Callers pass isExpandedView = true for a row being shown closed: it then announces the
     * selection state and offers the expand action. false announces the tile as expanded and
     * offers collapse.
     */
    fun setChildViewAccessbility(viewHolder: IngredientsViewHolder, quantity: Int, shouldChildFocus: Boolean,
                                 isExpandedView: Boolean) {
        if (isExpandedView) {
            viewHolder.mainLayout.contentDescription = getChildViewContentDesc(quantity, viewHolder)
            AccessibilityUtil.changeAccessibilityDoubleTapAction(viewHolder.mainLayout,
                    activity!!.getString(R.string.new_customization_acs_expand))
        } else {
            viewHolder.mainLayout.contentDescription = getTextForAccessbility(viewHolder) + " " + activity!!.getString(R.string.new_customization_acs_tile_expanded)
            AccessibilityUtil.removeDoubleTabToActivateSpeak(viewHolder.mainLayout)
            AccessibilityUtil.changeAccessibilityDoubleTapAction(viewHolder.mainLayout,
                    activity!!.getString(R.string.new_customization_acs_collapse))
        }
        if (shouldChildFocus) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(viewHolder.mainLayout, "")
        }
    }

    fun setChildViewOutageAccessbility(viewHolder: IngredientsViewHolder) {
        viewHolder.mainLayout.contentDescription = getChildViewOutageContentDesc(viewHolder)
    }

    /**
     * Only for the included group. A numeric label such as "2" sets the dim state from whether the
     * number is zero or below; a label NumberFormat cannot parse at all, such as a word, goes to
     * handleException and is reported.
     */
    fun setUnSelctedProductImageColor(groupPosition: Int, viewHolder: IngredientsViewHolder) {
        if (getGroup(groupPosition) == "change_what_included") {
            try {
                NumberFormat.getInstance().parse(viewHolder.mQuantity.text.toString())
                handleImageOpacity(Integer.parseInt(viewHolder.mQuantity.text.toString()) <= 0, viewHolder)
            } catch (e: ParseException) {
                handleException(viewHolder)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    @NonNull
    fun getSpecialRequestLayoutContentDescription(viewHolder: IngredientsViewHolder, isRequestSelected: Boolean): String {
        val title = viewHolder.mSpecialTitle.text.toString() + " " + viewHolder.mSpecialSubTitle.text.toString()
        return if (isRequestSelected) title + " " + activity!!.getString(R.string.selected)
        else title + " " + activity!!.getString(R.string.not_selected)
    }

    @NonNull
    fun getSpecialOutageRequestLayoutContentDescription(viewHolder: IngredientsViewHolder, isRequestSelected: Boolean): String {
        val title = viewHolder.mSpecialTitle.text.toString() + " " + viewHolder.mSpecialSubTitle.text.toString()
        return activity!!.getString(R.string.product_outage_message) + title
    }

    /**
     * Dims the image when the label equals the "none" or "no" string exactly.
     */
    fun handleException(viewHolder: IngredientsViewHolder) {
        val none = activity!!.getString(R.string.label_none)
        val no = activity!!.getString(R.string.no)
        handleImageOpacity(viewHolder.mQuantity.text.equals(none) || viewHolder.mQuantity.text.equals(no), viewHolder)
    }

    /**
     * Builds the per-item calorie text for this quantity, then appends the added-energy text for
     * the order product in the display type chosen by isNavigationFromDeal.
     */
    fun getCalorieDisplayText(orderProduct: CartProduct?, product: Product?, quantity: Int): String? {
        return EnergyInfoHelper.appendAddsEnergyPerItemText(EnergyInfoHelper.getCaloriePerItemText(product, quantity),
                orderProduct, -2147483648L, EnergyInfoHelper.getDisplayType(if (isNavigationFromDeal) "DEALS" else "ORDER_PRODUCT_DETAILS"))
    }

    /**
     * Any quantity above zero is announced as selected; zero and below as not selected.
     */
    fun getChildViewContentDesc(quantity: Int, viewHolder: IngredientsViewHolder): String {
        val collapsedView = "  " + activity!!.getString(R.string.new_customization_acs_collapsed_view)
        return if (quantity > 0) getTextForAccessbility(viewHolder) + " \n" + activity!!.getString(R.string.selected) + collapsedView
        else getTextForAccessbility(viewHolder) + " \n" + activity!!.getString(R.string.not_selected) + collapsedView
    }

    /**
     * A label equal to the "none" string (ignoring case) is left out of the spoken text; otherwise
     * it sits between the energy text and the price.
     */
    fun getTextForAccessbility(viewHolder: IngredientsViewHolder): String {
        val builder = StringBuilder()
        if (viewHolder.mQuantity.text.toString().equals(activity!!.getString(R.string.label_none), ignoreCase = true)) {
            builder.append(viewHolder.mTitle.text.toString())
            builder.append(" ")
            builder.append(EnergyInfoHelper.getEnergyAccessibilityText(viewHolder.mCalorie.text.toString()))
            builder.append(" ")
            builder.append(" ")
            builder.append(viewHolder.mPrice.text.toString())
        } else {
            builder.append(viewHolder.mTitle.text.toString())
            builder.append(" ")
            builder.append(EnergyInfoHelper.getEnergyAccessibilityText(viewHolder.mCalorie.text.toString()))
            builder.append(" ")
            builder.append(viewHolder.mQuantity.text.toString())
            builder.append(" ")
            builder.append(viewHolder.mPrice.text.toString())
        }
        return builder.toString()
    }

    /**
     * Announces outage, title and energy, but not price or quantity.
     */
    fun getChildViewOutageContentDesc(viewHolder: IngredientsViewHolder): String {
        return (activity!!.resources.getString(R.string.product_outage_message) + " "
                + viewHolder.mTitle.text.toString() + " "
                + EnergyInfoHelper.getEnergyAccessibilityText(viewHolder.mCalorie.text.toString()))
    }

    /**
     * Despite the name, this shows or hides the price view and records the id; it also gives the
     * chevron a not-selected description.
     */
    fun showQuantityView(extId: Long, viewHolder: IngredientsViewHolder, show: Boolean) {
        if (show) {
            shownQuantityViews.put(extId.toInt(), true)
            viewHolder.chevronImage.contentDescription = (viewHolder.mTitle.text.toString() + " "
                    + EnergyInfoHelper.getEnergyAccessibilityText(viewHolder.mCalorie.text.toString()) + " "
                    + activity!!.getString(R.string.not_selected))
            viewHolder.mPrice.visibility = View.VISIBLE
            ProductHelperExtended.setTextViewVisibility(viewHolder.mPrice)
        } else {
            viewHolder.mPrice.visibility = View.GONE
        }
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * A row tap flips the checkbox itself. A sold-out ingredient disables and clears it instead,
     * so the update then records the request as unselected.
     */
    fun specialRequestViewListener(viewHolder: IngredientsViewHolder, item: ProductCustomizationItem) {
        checkBoxClickListener(viewHolder, item)
        viewHolder.mainLayout.setOnClickListener {
            val checked = viewHolder.checkBox.isChecked
            if (StoreOutageProductsHelper.isProductSoldOut(item.getIngredient()!!.product)) {
                viewHolder.checkBox.isEnabled = false
                viewHolder.checkBox.isChecked = false
            } else {
                viewHolder.checkBox.isChecked = !checked
            }
            handleSpecialRequestUpdate(viewHolder, item, false)
            presenter.setCustomizationChange(true)
        }
    }

    /**
     * CompoundButton flips its checked state before calling this listener, so the handler reads
     * the new value.
     */
    fun checkBoxClickListener(viewHolder: IngredientsViewHolder, item: ProductCustomizationItem) {
        viewHolder.checkBox.setOnClickListener {
            if (StoreOutageProductsHelper.isProductSoldOut(item.getIngredient()!!.product)) {
                viewHolder.checkBox.isEnabled = false
                viewHolder.checkBox.isChecked = false
            }
            handleSpecialRequestUpdate(viewHolder, item, false)
            presenter.setCustomizationChange(true)
        }
    }

    /**
     * Checked: quantity becomes 1 and the request is stored and moved to the end of
     * customizationOrder, unless initialising, where add keeps an existing position. Unchecked by
     * the user: quantity 0 is stored and the id is added, keeping its position if already present.
     */
    fun handleSpecialRequestUpdate(viewHolder: IngredientsViewHolder, item: ProductCustomizationItem, isInitialising: Boolean) {
        if (viewHolder.checkBox.isChecked) {
            item.getIngredient()!!.quantity = 1
            specialRequests[item.getIngredient()!!.productCode] = item.getIngredient()!!
            if (customizationOrder.contains(item.getIngredient()!!.productCode) && !isInitialising) {
                customizationOrder.remove(item.getIngredient()!!.productCode)
            }
            customizationOrder.add(item.getIngredient()!!.productCode)
            val description = viewHolder.mSpecialTitle.text.toString() + " " + viewHolder.mSpecialSubTitle.text.toString() + " " + activity!!.getString(R.string.selected)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(viewHolder.checkBox, description)
            viewHolder.mainLayout.contentDescription = description
        } else {
            if (!isInitialising) {
                item.getIngredient()!!.quantity = 0
                specialRequests[item.getIngredient()!!.productCode] = item.getIngredient()!!
                customizationOrder.add(item.getIngredient()!!.productCode)
            }
            val description = viewHolder.mSpecialTitle.text.toString() + " " + viewHolder.mSpecialSubTitle.text.toString() + " " + activity!!.getString(R.string.not_selected)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(viewHolder.checkBox, description)
            viewHolder.mainLayout.contentDescription = description
        }
    }

    /**
     * Order matters: pending quantities are applied first, special requests merged next, and the
     * sort runs last so merged ids are placed too. The sort keeps only ids present in
     * customizationOrder.
     */
    fun finalizeCustomizations(): LinkedHashMap<Long, CartProduct?> {
        for (productId in customizedQuantities.keys) {
            val customizedQuantity = customizedQuantities[productId]
            val cartProduct = customizations[productId]
            if (cartProduct != null) {
                cartProduct.isLight = customizedQuantity!!.isLight
                cartProduct.quantity = customizedQuantity.quantity
            }
        }
        addSpecialRequestSelections()
        sortCustomizeOrder()
        return customizations
    }

    /**
     * Applies pending quantities like finalizeCustomizations, but returns only the entries for ids
     * in customizedQuantities, leaving specialRequests and ordering alone. An id missing from
     * customizations adds a null.
     */
    fun getCustomizedProducts(): List<CartProduct?> {
        val selectedProducts: MutableList<CartProduct?> = ArrayList()
        for (productId in customizedQuantities.keys) {
            val customizedQuantity = customizedQuantities[productId]
            val cartProduct = customizations[productId]
            if (cartProduct != null) {
                cartProduct.isLight = customizedQuantity!!.isLight
                cartProduct.quantity = customizedQuantity.quantity
            }
            selectedProducts.add(cartProduct)
        }
        return selectedProducts
    }

    /**
     * Reorders the customizations by the order in which the user changed them
     */
    fun sortCustomizeOrder() {
        // With no recorded order, the map is returned in its existing order.
        if (customizationOrder.isEmpty()) {
            return
        }
        val sorted = LinkedHashMap<Long, CartProduct?>()
        // Example: order {5, 9, 3} over a map keyed {3, 5, 9} yields {5, 9, 3}; an id in the order
        // but not in the map gets a null value.
        for (productId in customizationOrder) {
            sorted[productId] = customizations[productId]
        }
        // Cleared and refilled rather than reassigned, so the caller's map instance carries the
        // new order.
        customizations.clear()
        customizations.putAll(sorted)
    }

    /**
     * Walks the customizations and, for each one whose ingredient is found and whose quantity
     * label is non-empty, appends its name part and requests its cost against cloneOrderProduct.
     */
    fun updateProductCustomizeString() {
        val productCustomizeString = StringBuilder()
        for (orderProduct in customizations.values) {
            if (orderProduct != null && orderProduct.product != null) {
                val ingredient = findIngredientByExternalId(orderProduct.product.id) ?: continue
                val quantity = ProductHelperExtended.quantityLabelText(ingredient, orderProduct.quantity, orderProduct.isLight)
                if (quantity != null && !quantity.isEmpty()) {
                    productCustomizeString.append(getIngredientName(productCustomizeString, orderProduct, quantity))
                    productPriceInteractor!!.getIngredientCost(orderProduct, cloneOrderProduct)
                }
            }
        }
    }

    /**
     * Prefixes "|" once the builder has content. For example, Lettuce with "Extra" on an empty
     * builder gives "Lettuce:Extra", and Onion next gives "|Onion:No". A product named exactly
     * "Plain" becomes "Make It Plain" without a quantity.
     */
    fun getIngredientName(productCustomizeString: StringBuilder, orderProduct: CartProduct, quantity: String): String {
        val ingredientName = StringBuilder().append(if (productCustomizeString.length == 0) "" else "|")
                .append(orderProduct.product.productName.longName).append(":").append(quantity).toString()
        return if (orderProduct.product.productName.longName == "Plain")
            StringBuilder().append(if (productCustomizeString.length != 0) "|" else "").append("Make It Plain").toString()
        else ingredientName
    }

    /**
     * Linear search over categories in group order, returning the first ingredient whose product
     * id matches, or null.
     */
    fun findIngredientByExternalId(externalId: Long?): CartProduct? {
        for (i in categories.indices) {
            val category = categories[i]
            for (j in 0 until categoryIngredients[category]!!.size) {
                val ingredient = categoryIngredients[category]!![j]
                if (ingredient != null && ingredient.product != null && ingredient.product.id == externalId!!) {
                    return ingredient
                }
            }
        }
        return null
    }

    /**
     * Overwrites matching entries, and deselected requests with quantity 0 are copied too, so they
     * stay in the result.
     */
    fun addSpecialRequestSelections() {
        for (productId in specialRequests.keys) {
            customizations[productId] = specialRequests[productId]
        }
    }

    fun setIsNavigationFromDeal(isNavigationFromDeal: Boolean) {
        this.isNavigationFromDeal = isNavigationFromDeal
    }

    /**
     * Rebuilds the row's quantity grid. Columns: 4 when max is at least 3, otherwise max + 1 (max
     * 2 gives 3 cells, for 0 to 2). Initially max + 1 cells are shown, capped at 8 when max
     * exceeds 7; a current quantity above 7 shows every cell and switches the button to "show
     * less".
     */
    fun quantityLabelCustomizePicker(ingredient: CartProduct, viewHolder: IngredientsViewHolder, item: ProductCustomizationItem,
                                     customization: CartProduct, groupPosition: Int) {
        val currentQuantity = customization.quantity
        val columns = if (ingredient.maxQuantity >= 3) 4 else ingredient.maxQuantity + 1
        viewHolder.pickerGrid.numColumns = columns
        val gridAdapter = CustomizePickerGridAdapter(activity, currentQuantity,
                customization.defaultQuantity, customization.isLight, productPriceInteractor!!, item)
        gridAdapter.setMaxExtraIngredientsQuantity(ingredient.maxQuantity)
        val visibleItemCount: Int
        if (ingredient.maxQuantity > 7) {
            visibleItemCount = 8
        } else {
            visibleItemCount = ingredient.maxQuantity + 1
        }
        if (currentQuantity <= 7) {
            gridAdapter.setPickerCount(visibleItemCount)
        } else {
            gridAdapter.setPickerCount(ingredient.maxQuantity + 1)
            viewHolder.mShowMore.text = activity!!.getString(R.string.new_customization_show_less)
            viewHolder.mShowMore.contentDescription = activity!!.getString(R.string.new_customization_show_less)
            AccessibilityUtil.changeAccessibilityDoubleTapAction(viewHolder.mShowMore,
                    activity!!.getString(R.string.new_customization_acs_collapse))
        }
        viewHolder.pickerGrid.adapter = gridAdapter
        // The listener keeps currentQuantity from this build; updateQuantity rebuilds the grid, so
        // the next tap sees the new value.
        viewHolder.pickerGrid.setOnItemClickListener { _, _, position, _ ->
            customizeFragment!!.isInitialLoad = false
            // Sold-out ingredients ignore every cell except position 0.
            if (isChoicePreSelected(ingredient, currentQuantity, position)) {
                return@setOnItemClickListener
            }
            // The grid position is offset by the minimum: with minQuantity 1, position 2 selects
            // 3.
            var selectQuantity = position
            if (ingredient.minQuantity > 0) {
                selectQuantity += ingredient.minQuantity
            }
            // Cleared before updating so the row binds closed when it is next recycled.
            expandedGroupPosition = -1
            expandedChildPosition = -1
            if (canCustomize(currentQuantity, selectQuantity, groupPosition, customization.defaultQuantity)) {
                updateQuantity(item, selectQuantity, viewHolder, customization, groupPosition, ingredient)
            } else {
                (activity as BaseActivity)
                        .showErrorNotification(R.string.reached_maximum_ingredient_quantity, false, true, AlertType.ERROR)
            }
        }
        viewHolder.mShowMore.setOnClickListener {
            // The direction is read from the button's current text, so it must match the strings
            // set through setShowMoreContentDescription.
            if (viewHolder.mShowMore.text.toString() == activity!!.getString(R.string.new_customization_show_more)) {
                showMoreItemCount = ingredient.maxQuantity + 1
                setShowMoreContentDescription(viewHolder, activity!!.getString(R.string.new_customization_show_less),
                        activity!!.getString(R.string.new_customization_acs_collapse))
            } else {
                showMoreItemCount = visibleItemCount
                setShowMoreContentDescription(viewHolder, activity!!.getString(R.string.new_customization_show_more),
                        activity!!.getString(R.string.new_customization_acs_expand))
            }
            gridAdapter.setPickerCount(showMoreItemCount)
            gridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * For a sold-out ingredient every position but 0 returns true, so only the zero choice gets
     * through; available ingredients always return false.
     */
    fun isChoicePreSelected(ingredient: CartProduct, currentQuantity: Int, position: Int): Boolean {
        if (StoreOutageProductsHelper.isProductSoldOut(ingredient.product)) {
            if (ingredient.defaultQuantity != ingredient.quantity && currentQuantity != position && position != 0) {
                return true
            }
            if (position != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Control the show more text and its accessibility
     * @param txtShowMore Text that will be displayed
     * @param actionToBeCalled Accessibility double tap action message
     */
    fun setShowMoreContentDescription(viewHolder: IngredientsViewHolder, txtShowMore: String, actionToBeCalled: String) {
        viewHolder.mShowMore.text = txtShowMore
        viewHolder.mShowMore.contentDescription = txtShowMore
        AccessibilityUtil.changeAccessibilityDoubleTapAction(viewHolder.mShowMore, actionToBeCalled)
    }

    /**
     * Applies a picker choice. currentQuantity here is the newly selected quantity. The presenter
     * is flagged only when it differs, the pending entry is created or updated, the id moves to
     * the end of the order, and the row is collapsed and rebound.
     */
    fun updateQuantity(item: ProductCustomizationItem,
                       currentQuantity: Int,
                       viewHolder: IngredientsViewHolder,
                       customization: CartProduct,
                       groupPosition: Int,
                       ingredient: CartProduct) {
        val product = item.getOrderProduct()!!.product
        if (product != null) {
            if (currentQuantity != customization.quantity) {
                presenter.setCustomizationChange(true)
            }
            var customizedQuantity = customizedQuantities[product.id]
            // A first pick seeds the entry from the order product's quantity before overwriting it
            // with the selection.
            if (customizedQuantity == null) {
                customizedQuantity = CustomizedQuantity()
                customizedQuantity.isLight = false
                customizedQuantity.quantity = item.getOrderProduct()!!.quantity
                customizedQuantities[product.id] = customizedQuantity
            }
            if (customizationOrder.contains(item.getIngredient()!!.productCode)) {
                customizationOrder.remove(item.getIngredient()!!.productCode)
            }
            customizationOrder.add(item.getIngredient()!!.productCode)
            // isLight is read here but never set true in this class, so labels are built as not
            // light.
            val isLight = customizedQuantity.isLight
            customizedQuantity.quantity = currentQuantity
            setQuantity(customizedQuantity, customizations[product.id])
            updateQuantityView(item, currentQuantity, product, isLight)
            val quantityLabel = ProductHelperExtended.quantityLabelText(item.getIngredient()!!, currentQuantity, isLight)
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Ingredient Selection > " + product.productName.longName + " > " + quantityLabel, "Ordering",
                    "Ordering > Item", "241")
            AnimUtils.collapse(viewHolder.mainLayout, viewHolder.chevronImage, viewHolder.pickerGrid,
                    viewHolder.mShowMore, object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    if (currentViewHolder === viewHolder) {
                        currentViewHolder = null
                    }
                    setChildViewAccessbility(viewHolder, currentQuantity, true, true)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            viewHolder.pickerGrid.startAnimation(fadeOutAnimation!!)
            // Adding the code makes later binds eligible for price and quantity labels in
            // inflateCustomizationType.
            uncheckedModifiers!!.add(customization.productCode)
            setUnSelctedProductImageColor(groupPosition, viewHolder)
            // Rebuilt so the grid's tap listener captures the new quantity.
            quantityLabelCustomizePicker(item.getIngredient()!!, viewHolder, item, customization, groupPosition)
            // Set immediately and again when the collapse animation ends.
            setChildViewAccessbility(viewHolder, currentQuantity, true, true)
            // Available rows get a click listener carrying the new quantity; sold-out rows lose it
            // and have the outage layout applied again.
            if (!StoreOutageProductsHelper.isProductSoldOut(ingredient.product)) {
                handleParentLayoutListener(item.getIngredient()!!, viewHolder, currentQuantity, item, customization, groupPosition)
            } else {
                viewHolder.mainLayout.setOnClickListener(null)
                handleOutageProduct(viewHolder, ingredient, groupPosition)
            }
        }
    }

    /**
     * A null order product is skipped, so a pick on an id missing from customizations only updates
     * customizedQuantities.
     */
    fun setQuantity(customizedQuantity: CustomizedQuantity, orderProduct: CartProduct?) {
        if (orderProduct != null) {
            orderProduct.isLight = customizedQuantity.isLight
            orderProduct.quantity = customizedQuantity.quantity
        }
    }

    /**
     * Returning to the default blanks price and quantity; any other value shows each label only
     * when its text is non-empty.
     */
    fun updateQuantityView(item: ProductCustomizationItem, currentQuantity: Int, product: Product?, currentIsLight: Boolean) {
        item.getView()!!.mCalorie.text = getCalorieDisplayText(item.getOrderProduct(), product, currentQuantity)
        if (item.getIngredient()!!.defaultQuantity == currentQuantity) {
            item.getView()!!.mPrice.text = ""
            item.getView()!!.mQuantity.text = ""
        } else {
            val price = productPriceInteractor!!.costLabelText(item.getIngredient(), currentQuantity)
            item.getView()!!.mPrice.visibility = if (AppCoreUtils.isEmpty(price)) View.GONE else View.VISIBLE
            item.getView()!!.mPrice.text = price
            val quantityLabel = ProductHelperExtended.quantityLabelText(item.getIngredient()!!, currentQuantity, currentIsLight)
            item.getView()!!.mQuantity.visibility = if (AppCoreUtils.isEmpty(quantityLabel)) View.GONE else View.VISIBLE
            item.getView()!!.mQuantity.text = quantityLabel
        }
        ProductHelperExtended.setTextViewVisibility(item.getView()!!.mPrice)
        ProductHelperExtended.setTextViewVisibility(item.getView()!!.mQuantity)
        ProductHelperExtended.setTextViewVisibility(item.getView()!!.mCalorie)
    }

    /**
     * The cart product whose quantity a row shows (the legacy adapter's resolveProduct, by product
     * id): a saved special request moves from customizations into specialRequests; a plain row not
     * saved yet is put into customizations.
     */
    private fun checkForCustomization(isSpecialRequest: Boolean, ingredient: CartProduct, saved: CartProduct?,
            specialRequests: MutableMap<Long, CartProduct>, customizations: MutableMap<Long, CartProduct?>): CartProduct {
        val id = ingredient.product.id
        // A saved special request moves into specialRequests so addSpecialRequestSelections can
        // put it back when finalizing.
        if (isSpecialRequest && saved != null) {
            specialRequests[id] = saved
            customizations.remove(id)
            return saved
        } else if (!isSpecialRequest && saved == null) {
            customizations[id] = ingredient
            return ingredient
        }
        // The remaining cases are an unsaved special row, which shows the ingredient, and a saved
        // normal row, which shows the saved entry.
        return saved ?: ingredient
    }

    /** After a save: no ingredient picker stays open. */
    fun resetState() {
        // Only the open-row state is reset; pending quantities, counts and ordering are kept.
        expandedGroupPosition = -1
        expandedChildPosition = -1
        currentViewHolder = null
    }

    fun setCloneOrderProduct(mCloneOrderProduct: CartProduct?) {
        cloneOrderProduct = mCloneOrderProduct
    }

    /**
     * Updates the running count of extra ingredients and tells whether the selection stays within the limit
     */
    fun canCustomize(currentQuantity: Int, selectQuantity: Int, groupPosition: Int, defaultQuantity: Int): Boolean {
        // Reductions below the default outside "add_it_on" are always allowed, adding
        // defaultQuantity to the count. For example, with count 0, current 1, select 0 and default
        // 1, the count becomes 0 - 1 + 1 = 0 and the result is true.
        val isAddOn = getGroup(groupPosition) == "add_it_on"
        if (!isAddOn && selectQuantity < defaultQuantity) {
            if (selectQuantity < defaultQuantity) {
                if (currentQuantity >= selectQuantity) {
                    currentCustomised = currentCustomised - (currentQuantity - selectQuantity) + defaultQuantity
                } else {
                    currentCustomised = currentCustomised + (selectQuantity - currentQuantity) + defaultQuantity
                }
            }
            return true
        }
        // Other choices adjust the count by the difference. With limit 3, count 2, current 1 and
        // select 3, the count becomes 4, which exceeds the limit, is taken back to 2, and false is
        // returned. A limit of zero or less never rejects.
        if (currentQuantity >= selectQuantity) {
            currentCustomised -= currentQuantity - selectQuantity
        } else {
            currentCustomised += selectQuantity - currentQuantity
        }
        val withinLimit: Boolean
        if (currentCustomised > maxExtraIngredientsQuantity) {
            currentCustomised -= selectQuantity - currentQuantity
            withinLimit = false
        } else {
            withinLimit = true
        }
        return !(maxExtraIngredientsQuantity > 0 && !withinLimit)
    }

    /**
     * Links a row's resolved order product, its ingredient and its holder. A new one is built on
     * every bind and captured by that row's listeners.
     */
    class ProductCustomizationItem {
        @JvmField var orderProduct: CartProduct? = null
        @JvmField var ingredient: CartProduct? = null
        @JvmField var view: IngredientsViewHolder? = null

        fun getView(): IngredientsViewHolder? {
            return view
        }

        fun setView(view: IngredientsViewHolder?) {
            this.view = view
        }

        fun getOrderProduct(): CartProduct? {
            return orderProduct
        }

        fun setOrderProduct(orderProduct: CartProduct?) {
            this.orderProduct = orderProduct
        }

        fun getIngredient(): CartProduct? {
            return ingredient
        }

        fun setIngredient(ingredient: CartProduct?) {
            this.ingredient = ingredient
        }
    }

    /**
     * The pending quantity and light flag for one product, kept until it is applied to
     * customizations.
     */
    class CustomizedQuantity {
        @JvmField var isLight = false
        @JvmField var quantity = 0
    }

    /**
     * Caches a group header's title view in its tag.
     */
    class HeaderViewHolder {
        @JvmField var title: TextView? = null
    }

    interface OnItemClickListener
}
