/*
 * Shows a product's choice items as rows of an expandable list and records what the user picks.
 * Each group is one choice item, either a CartProduct or a CartProductWrapper, and no group has
 * children. When maxSelectCount is above one, tapping a row opens a quantity picker grid. A pick
 * updates selectedQuantities and the item's quantity, copies the picked items into the parent cart
 * product's choice, and pushes completion flags to whichever view model was supplied. When
 * maxSelectCount is one or less, tapping a row moves a checkmark from the previous row in
 * holderInUse to this one and stores the item as the choice's only selected entry. getGroupView
 * rebinds every row from data, shared fields and the globally stored selected product code, so the
 * order of binding steps matters.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.ChoiceCostTextModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductPriceInteractor
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.NewOrderProductCustomizeFragment
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.DepositFetcherImplementor
import com.ralnotra.order.presenter.ProductHelperImpl
import com.ralnotra.order.util.AnimUtils
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.pdpredesign.presentation.adapter.ProductCustomizeAdapterExtended.IngredientsViewHolder
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import io.realm.RealmList
import java.util.ArrayList
import java.util.HashMap

/**
 * Uses context, the IngredientsViewHolder type, the fade animations and the layout helpers of
 * ProductCustomizeAdapterExtended, because none of them are declared here; dataList is the only
 * member left protected for subclasses.
 */
open class PDPChoiceAdapter : ProductCustomizeAdapterExtended {
    var choiceItemsUpdateListener: OnChoiceItemsUpdateListener? = null
    var parentLayoutSelectedListener: OnChoiceParentLayoutSelectedListener? = null
    /**
     * Highest quantity the open picker offers: the remaining unselected count plus what this row
     * already holds. handleParentLayout sets it, and it is read to size the grid and to choose the
     * quantity label.
     */
    private var pickerCount: Int = 0
    /**
     * Number of picker cells currently shown. Show more and show less toggle it, and it is
     * reported to the update listener when a transition ends.
     */
    var pendingCount = 0
    private var cicClickListener: OnCICClickListener? = null
    private var customizationClickListener: OnCustomizationClickListener? = null
    /**
     * The single-choice pick. It is seeded from the meal view model's choice pair, replaced on tap
     * or while binding, read for sold-out accessibility text, and returned by
     * getSingleChoiceSelectedCartProduct.
     */
    private var finalSelectedCartProduct: CartProduct? = null
    /**
     * Becomes true once binding has checked a single-choice row with positive quantity, so later
     * rows are not also checked in the same pass. updateUIforChoices clears it before
     * notifyDataSetChanged.
     */
    private var singleChoiceHandled = false
    private var maxSelectCount = 0
    /**
     * Row that currently owns the open picker or the checkmark. Each new selection clears this
     * row's visuals before the new row replaces it.
     */
    private var holderInUse: IngredientsViewHolder? = null
    protected lateinit var dataList: MutableList<Any>
    private var isFromReview = false
    /**
     * Group whose picker is open, or -1. Binding uses it so that only that row's grid stays
     * visible after a refresh.
     */
    private var selectedGroupPosition = -1
    /**
     * Maps group position to chosen quantity, and its values are summed for the select counts. For
     * example, {0:2, 3:1} with maxSelectCount 4 gives a current count of 3 and leaves 1 remaining.
     */
    private var selectedQuantities: MutableMap<Int, Int> = HashMap()
    private var parentCartProduct: CartProduct? = null
    /**
     * -1.0 means not loaded yet. Otherwise it holds the default solution as a double, which is
     * compared with a row's productCode to preselect that row once.
     */
    private var defaultSolutionValue = -1.0
    private var defaultSolutionSet = false
    /**
     * -1 stands for index 0 wherever the parent's choices are indexed.
     */
    private var dataIndex = -1
    private var isDisplayImgEnabled = false
    private var orderPDPViewModel: OrderPDPViewModel? = null
    private var orderPDPMealViewModel: OrderPDPMealViewModel? = null
    private var productPriceInteractor: ProductPriceInteractor? = null
    /**
     * Only the meal constructor sets this, and it hides every row price.
     */
    private var isPriceHidden = false
    private var isReadOnly = false

    /***
     * Called when a choice that has its own choices is clicked
     */
    interface OnCICClickListener {
        fun onCICClick(groupPosition: Int, cartProduct: CartProduct)
    }

    /***
     * Called when the row of a single choice has been selected
     */
    interface OnChoiceParentLayoutSelectedListener {
        /**
         * This adapter only calls it with 1, when maxSelectCount is 1 and no meal view model is
         * set.
         */
        fun onParentLayoutSelected(count: Int)
    }

    /***
     * Should be use  when user has clicked on any customization
     */
    interface OnCustomizationClickListener {
        fun onCustomizationClick()
    }

    /**
     * onSelectedCountChanged receives the sum of selectedQuantities. onChoiceItemsUpdated receives
     * the open group and pendingCount when a transition ends, or -1 and -1 when the completion
     * message is shown.
     */
    interface OnChoiceItemsUpdateListener {
        fun onSelectedCountChanged(selectedCount: Int)
        fun onChoiceItemsUpdated(groupPosition: Int, pickerCount: Int)
    }

    override fun getGroupCount() : Int = dataList.size

    /**
     * Groups have no children, so each row expands its own picker views instead of using the
     * list's expansion.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return dataList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return null
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }


    /**
     * Constructor for the product view model. Prices stay visible and productPriceInteractor stays
     * null; checkCustomizations only reads it when a meal view model is present, and this
     * constructor never sets one.
     */
    constructor (context: Activity?, dataList: MutableList<Any>,
                 isFromReview: Boolean, maxSelectCount: Int, parentCartProduct: CartProduct,
                 orderPDPViewModel : OrderPDPViewModel?) : super() {
        this.context = context
        this.dataList = dataList
        this.isFromReview = isFromReview
        this.maxSelectCount = maxSelectCount
        this.parentCartProduct = parentCartProduct
        this.orderPDPViewModel = orderPDPViewModel
        isDisplayImgEnabled = OrderHelperExtended.isDisplayProductImgEnabled()
        // Must run after dataList is assigned, so that quantities already on the items count
        // toward the remaining total before any tap.
        setGridForProduct()
    }

    /**
     * Constructor for the meal view model. Rows never show prices, and isReadOnly stops picks from
     * being written into the parent cart product's choices.
     */
    constructor(context: Activity?, dataList: MutableList<Any>,
                isFromReview: Boolean, maxSelectCount: Int, parentCartProduct: CartProduct,
                orderPDPMealViewModel : OrderPDPMealViewModel?, dataIndex: Int, isReadOnly: Boolean) : super() {
        this.context = context
        this.dataList = dataList
        this.isFromReview = isFromReview
        this.maxSelectCount = maxSelectCount
        this.parentCartProduct = parentCartProduct
        this.dataIndex = dataIndex
        this.orderPDPMealViewModel = orderPDPMealViewModel
        isDisplayImgEnabled = OrderHelperExtended.isDisplayProductImgEnabled()
        productPriceInteractor = DataSourceHelper.getProductPriceInteractor()
        isPriceHidden = true
        this.isReadOnly = isReadOnly
        setGridForProduct()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
            // The list always passes its parent view, so the non-null assertion holds there.
            return initView(parent!!, convertView, groupPosition)
    }

    /**
     * Seeds selectedQuantities from positive quantities on non-CHOICE items. For example,
     * quantities [2, 0, 1 on a CHOICE item] give {0:2}.
     */
    private fun setGridForProduct() {
        for (i in dataList.indices) {
            val item = dataList[i]
            val cartProduct = if (item is CartProductWrapper) item.cartProduct else item as CartProduct
            if (cartProduct!!.quantity > 0 && cartProduct!!.product.productType != Product.Type.CHOICE) {
                selectedQuantities[i] = cartProduct!!.quantity
            }
        }
    }

    private fun setItemClickListenerForGridView(holder: IngredientsViewHolder, groupPosition: Int,
                                                ingredient: CartProduct) {
        // A picker cell's position becomes a quantity. With minQuantity 1, cell 0 means 1 and cell
        // 2 means 3; with minQuantity 0 the position is the quantity.
        holder.pickerGrid.onItemClickListener = AdapterView.OnItemClickListener { adapterView: AdapterView<*>?,
                                                             view: View?, position: Int,
                                                             id: Long ->
            if (StoreOutageProductsHelper.isProductSoldOut(ingredient.product)
                    && position != 0) {
                return@OnItemClickListener
            }
            selectedQuantities[groupPosition] = if (ingredient.minQuantity > 0) (position+ingredient.minQuantity) else position
            // The listener hears the new total before the item quantity and the views change.
            choiceItemsUpdateListener?.onSelectedCountChanged(getCurrentSelectCount())

            // No group counts as open from here on, so the collapse that follows reports -1 as the
            // group.
            selectedGroupPosition = -1
            if (ingredient.minQuantity > 0) {
                changeQuantity(position+ingredient.minQuantity, ingredient)
            } else {
                changeQuantity(position, ingredient)
            }
            // Refreshes the labels, writes the picks into the parent and then collapses the
            // picker.
            updateIngredinatView(holder, ingredient, groupPosition)
        }
    }

    /**
     * Does nothing when isShow is false. isShowMore picks the expand label and hint, otherwise the
     * collapse pair, and the label text doubles as the content description.
     */
    private fun setShowMorePicker(holder: IngredientsViewHolder, isShowMore: Boolean, isShow: Boolean) {
        if (!isShow) {
            return
        }
        val addText: String
        val addDescText: String
        if (isShowMore) {
            addText = context!!.getString(R.string.new_customization_show_more)
            addDescText = context!!.getString(R.string.new_customization_acs_expand)
        } else {
            addText = context!!.getString(R.string.new_customization_show_less)
            addDescText = context!!.getString(R.string.new_customization_acs_collapse)
        }
        holder.mShowMore.visibility = View.VISIBLE
        holder.mShowMore.text = addText
        holder.mShowMore.contentDescription = addText
        AccessibilityUtil.changeAccessibilityDoubleTapAction(holder.mShowMore, addDescText)
    }

    private fun setShowMoreListener(holder: IngredientsViewHolder, count: Int,
                                    adapter: PDPCustomizationPickerGridAdapter) {
        holder.mShowMore.setOnClickListener {
            // Toggles between the first picker cells and every quantity up to the picker count
            if (pendingCount == count) {
                // pickerCount + 1 cells cover quantities 0 through pickerCount; for example,
                // pickerCount 10 gives 11 cells.
                pendingCount = pickerCount + 1
                setShowMorePicker(holder, false, true)
            } else {
                pendingCount = count
                setShowMorePicker(holder, true, true)
            }
            // The grid adapter only shows the new cell count after notifyDataSetChanged.
            adapter.setPDPPickerCount(pendingCount)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reads the quantity straight from the item, which picks and single-choice taps change in
     * place.
     */
    private fun getQuantity(ingredientData: CartProduct): Int {
        return ingredientData.quantity
    }

    private fun changeQuantity(quantity: Int, ingredientData: CartProduct) {
        ingredientData.quantity = quantity
    }

    private fun getCurrentSelectCount(): Int {
        var currentSelectCount = 0
        for ((_, quantity) in selectedQuantities) {
            currentSelectCount += quantity
        }
        return currentSelectCount
    }

    /**
     * maxSelectCount minus the sum of picked quantities. A result of 0 means the choice is
     * complete, which drives the view models' completion flags.
     */
    fun getRemainingUnselectCount(): Int {
        var currentSelectCount = 0
        for ((_, quantity) in selectedQuantities) {
            currentSelectCount += quantity
        }
        return maxSelectCount - currentSelectCount
    }

    /**
     * Positions with quantity 0 are skipped. Each kept entry comes from
     * AppCoreUtils.cloneCartProduct, with its quantity set to the picked count.
     */
    fun getSelectedChoicesList(): List<CartProduct> {
        val tempList = ArrayList<CartProduct>()
        for ((groupPosition, quantity) in selectedQuantities) {
            if (quantity > 0) {
                val selectCartProduct = AppCoreUtils.cloneCartProduct(getChoice(groupPosition))
                selectCartProduct.quantity = quantity
                tempList.add(selectCartProduct)
            }
        }
        return tempList
    }

    private fun getChoice(pos: Int): CartProduct {
        val item = dataList[pos]
        // A wrapper must hold a cartProduct, or the assertion throws.
        return if (item is CartProductWrapper) item.cartProduct!! else item as CartProduct
    }

    /**
     * With the product view model, edit mode only clears the pending flag, and otherwise both
     * flags become remaining == 0. With no product view model, a meal view model must be present.
     */
    private fun updateValueInPDPViewModel() {
        if (orderPDPViewModel != null) {
            orderPDPViewModel?.updateCartProduct(parentCartProduct!!)
            if (orderPDPViewModel?.getChoiceEditMode()?.value == true) {
                orderPDPViewModel!!.getChoiceEditPending().value = false
            } else {
                orderPDPViewModel?.setChoiceSelectionComplete(getRemainingUnselectCount() == 0)
                orderPDPViewModel!!.getChoiceSelected().value = getRemainingUnselectCount() == 0
            }
        } else {
            orderPDPMealViewModel!!.getChoiceSelectionComplete().value = getRemainingUnselectCount() == 0
        }
    }

    private fun setPDPPickerCount(count: Int) {
        this.pickerCount = count
    }

    /**
     * With remainingCount 0, holderInUse must be set; its grid, completion text and show-more are
     * hidden before it collapses. Otherwise the old row collapses only if its grid is showing.
     */
    private fun setPreviousHolderView(remainingCount: Int) {
        if (remainingCount == 0) {
            val previousHolder = holderInUse!!
            previousHolder.pickerGrid.visibility = View.GONE
            previousHolder.mChoiceSelectionCompleteText.visibility = View.GONE
            previousHolder.mShowMore.visibility = View.GONE
            AnimUtils.collapse(previousHolder.mainLayout, previousHolder.chevronImage, previousHolder.pickerGrid,
                    previousHolder.mShowMore, TransitionListener(true, previousHolder.chevronImage, previousHolder))
            holderInUse?.pickerGrid?.startAnimation(fadeOutAnimation)
        } else {
            val previousHolder = holderInUse
            if (previousHolder != null && previousHolder.pickerGrid.visibility == View.VISIBLE) {
                AnimUtils.collapse(previousHolder.mainLayout, previousHolder.chevronImage,
                        previousHolder.pickerGrid, previousHolder.mShowMore,
                        TransitionListener(true, null, previousHolder))
                previousHolder.pickerGrid.startAnimation(fadeOutAnimation)
                previousHolder.mShowMore.visibility = View.GONE
            }
        }
    }

    private fun handleInformationLayoutListener(holder: IngredientsViewHolder, groupPosition: Int) {
        // Reads dataList when tapped, so the tapped row's current item is used.
        holder.infoIcon.setOnClickListener { showNutritionInfo(dataList[groupPosition]) }
    }

    // The info icon opens the nutrition screen of the row's product, as the choice rows' nutrition icon does.
    private fun showNutritionInfo(item: Any) {
        val intent = Intent()
        val cartProduct = if (item is CartProductWrapper) item.cartProduct!! else item as CartProduct
        intent.putExtra("external_id", cartProduct.product.id.toString())
        // Requires context, which both constructors take from the caller.
        DataSourceHelper.getNutritionModuleInteractor().launch("NUTRITION", intent, context!!, -1, true)
    }

    /**
     * Taps on the row the meal view model already has selected are ignored.
     */
    private fun handleParentLayoutListener(holder: IngredientsViewHolder, groupPosition: Int) {
        holder.mainLayout.setOnClickListener {
            val mealViewModel = orderPDPMealViewModel
            if (mealViewModel == null || mealViewModel.getSelectedPosition() != groupPosition) {
                // Multi-select rows send CHOICE items to the CIC listener, which must be set, and
                // open the picker for all others; every other row takes the single-choice path.
                if (maxSelectCount > 1) {
                    val item = dataList[groupPosition]
                    val ingredientData = if (item is CartProductWrapper) item.cartProduct else item as CartProduct
                    if (ingredientData!!.product.productType == Product.Type.CHOICE) {
                        cicClickListener!!.onCICClick(groupPosition, ingredientData)
                    } else {
                        handleParentLayoutListenerIfProductNotChoice(holder, holderInUse, groupPosition,
                                getRemainingUnselectCount())
                    }
                } else {
                    handleParentLayoutListenerIfChoiceCountLessThanOrEqualsOne(holder, groupPosition,
                            orderPDPMealViewModel)
                }
            }
        }
    }

    private fun handleParentLayoutListenerIfChoiceCountLessThanOrEqualsOne(holder: IngredientsViewHolder,
                                                                   groupPosition: Int, orderPDPMealViewModel: OrderPDPMealViewModel?) {
        setTickImageForSingleChoice(holder, groupPosition)
        if (orderPDPMealViewModel != null) {
            orderPDPMealViewModel.getSingleChoiceSelected().value = true
        } else if (maxSelectCount == 1) {
            parentLayoutSelectedListener?.onParentLayoutSelected(1)
        }
    }

    private fun handleParentLayoutListenerIfProductNotChoice(holder: IngredientsViewHolder,
                                                              previousHolderInUse: IngredientsViewHolder?,
                                                              groupPosition: Int, remainingCount: Int) {
        // Need to handle switching of selection from one choice to another choice
        if (previousHolderInUse != null && previousHolderInUse != holder) {
            // Uses the remaining count from before this tap to decide how fully the old row is
            // hidden.
            setPreviousHolderView(remainingCount)
        }
        handleParentLayout(holder, groupPosition, remainingCount)
    }

    /**
     * The picker range is what is left plus this row's own quantity. For example, with max 5, this
     * row at 1 and other rows at 2, remaining is 2 and pickerCount is 3, so the cells offer 0 to
     * 3.
     */
    private fun handleParentLayout(holder: IngredientsViewHolder, groupPosition: Int, remainingCount: Int) {
        val currentSelectedCount = selectedQuantities.getOrElse(groupPosition) { 0 }
        var tempPickerCount = remainingCount
        tempPickerCount += currentSelectedCount
        setPDPPickerCount(tempPickerCount)
        holderInUse = holder
        // When nothing is left and this row holds nothing, a completion message takes the place of
        // the picker.
        if (remainingCount != 0 || currentSelectedCount != 0) {
            holder.mChoiceSelectionCompleteText.visibility = View.GONE
            showHidePickerView(holder, groupPosition)
        } else {
            holder.pickerGrid.visibility = View.GONE
            showHideChoiceCompleteView(holder, groupPosition)
        }
    }

    private fun setTickImageForSingleChoice(holder: IngredientsViewHolder, position: Int) {
        val item = getGroup(position)
        val ingredientData = if (item is CartProductWrapper) item.cartProduct else item as CartProduct
        // CHOICE items go to the CIC listener, which must be set, and nothing else changes.
        if (ingredientData!!.product.productType == Product.Type.CHOICE) {
            cicClickListener!!.onCICClick(position, ingredientData)
            return
        }
        // Stored globally, so binding can re-check this row through getSelectedProductCode after
        // views are recycled.
        AppCoreUtils.setSelectedProductCode(ingredientData!!.productCode)
        orderPDPMealViewModel?.setSelectedPosition(position)
        val previousHolder = holderInUse
        // Hides the checkmark, customize link, customized text and charge of the previously
        // selected row.
        if (previousHolder != null) {
            previousHolder.chevronImage.visibility = View.GONE
            previousHolder.mCustomize.visibility = View.GONE
            previousHolder.mCustomizedText.visibility = View.GONE
            previousHolder.mCharge.visibility = View.GONE
            setViewHolderAccessibilityAttributes(previousHolder, false)
        }
        // A single-choice pick always has quantity 1.
        changeQuantity(1, ingredientData)
        holderInUse = holder
        if (ingredientData!!.product.productType != Product.Type.CHOICE) {
            holder.chevronImage.visibility = View.VISIBLE
            holder.chevronImage.setImageResource(R.drawable.checkmark_yellow)
            setViewHolderAccessibilityAttributes(holder, true)
            val mealViewModel = orderPDPMealViewModel
            if (mealViewModel != null) {
                // The meal view model takes the name and favorite state from what the row shows,
                // not from the product.
                mealViewModel.setSelectedProductName(holder.mTitle.text.toString())
                mealViewModel.setSelectedProductFavorite(holder.favIcon.visibility == View.VISIBLE)
            }
            checkCustomizations(holder, ingredientData)
        }
        // Writes the pick into the parent cart product and refreshes the view models.
        handleChoices(ingredientData, holder)
    }

    /**
     * A selected row gets the selected suffix and loses its double-tap hint. If the final pick is
     * sold out, an error and outage prefix is added too. An unselected row gets the hint back.
     */
    private fun setViewHolderAccessibilityAttributes(holder: IngredientsViewHolder?,
                                            isSelected: Boolean) {
        if (holder != null && holder.tileView != null) {
            var description = holder.mTitle.text.toString() + " " + holder.mCalorie.text.toString()
            if (isSelected) {
                val selectedCartProduct = finalSelectedCartProduct
                if (selectedCartProduct != null && selectedCartProduct.product.isSoldOut) {
                    val outageText = McDUtils.getString(R.string.error) + " " +
                            McDUtils.getString(R.string.product_outage_message) + " "
                    description = outageText + description + " " +
                            ApplicationContext.getAppContext().getString(R.string.acs_selected)
                } else {
                    description += ApplicationContext.getAppContext().getString(R.string.acs_selected)
                }
                AccessibilityUtil.removeDoubleTabToActivateSpeak(holder.tileView)
            } else {
                AccessibilityUtil.addDoubleTabToActivate(holder.tileView)
            }
            holder.tileView.contentDescription = description
        }
    }

    private fun handleChoices(ingredientData: CartProduct, holder: IngredientsViewHolder) {
        val choices = parentCartProduct!!.choices
        val ingredientList: MutableList<Any> = ArrayList()
        // With no choices on the parent, nothing is reset or recorded and the view models are not
        // told.
        if (!AppCoreUtils.isNotEmpty(choices)) {
            return
        }
        val index = if (dataIndex == -1) 0 else dataIndex
        ingredientList.addAll(choices[index].components)
        if (DataSourceHelper.getOrderModuleInteractor().showFavouriteD2BOrdering()) {
            // Favorites processing runs on the copied list before the reset loop reads it.
            FavoriteProductsHelper.processIngredientList(ingredientList, FavoriteProductsHelper.getFavoritesMappingData())
        }
        val connector = OrderDataSourceConnector()
        for (i in ingredientList.indices) {
            val item = ingredientList[i]
            val ingredient = if (item is CartProductWrapper) item.cartProduct else item as CartProduct
            // Resets to default quantity every component that differs from the pick by product
            // code or by customization. For bundle parents, only components with maxQuantity 1 are
            // reset.
            if ((!OrderHelper.isBundleProduct(parentCartProduct)
                            || OrderHelper.isBundleProduct(parentCartProduct) && ingredient!!.maxQuantity == 1)
                    && (ingredient!!.productCode != ingredientData.productCode
                            || !FavoriteProductsHelper.isCustomisationEqual(ingredientData,
                            connector.getCustomizedProduct(ingredient)))) {
                ingredient!!.quantity = ingredient!!.defaultQuantity
            }
        }
        if (index < choices.size) {
            finalSelectedCartProduct = ingredientData
            // Read-only adapters still remember the pick but leave the parent's choice untouched.
            if (!isReadOnly) {
                // A fresh list makes the pick the choice's only selected entry, replacing earlier
                // ones.
                choices[index].selectedChoices = RealmList()
                choices[index].selectedChoices.add(AppCoreUtils.cloneCartProduct(ingredientData))
                choices[index].customizations = PersistenceUtil.getAsRealmList(ingredientData.customizations)
                // When this check holds, the clone's first nested choice gets its first component
                // as its selection.
                if (ProductHelperExtended.isProductTypeAndSingleChoiceInChoice(ingredientData)) {
                    val selectedChoice = choices[index].selectedChoices[0]
                    selectedChoice.choices[0].selectedChoices = RealmList()
                    selectedChoice.choices[0].selectedChoices.add(selectedChoice.choices[0].components[0])
                }
            }
        }
        updateUIforChoices(ingredientData, holder)
    }

    private fun updateUIforChoices(ingredientData: CartProduct, holder: IngredientsViewHolder) {
        val pdpViewModel = orderPDPViewModel
        // The product view model marks the choice as selected and takes the updated parent.
        // Completion is set only outside edit mode, whose value must be non-null there.
        if (pdpViewModel != null) {
            pdpViewModel.getChoiceSelected().value = true
            orderPDPViewModel!!.updateCartProduct(parentCartProduct!!)
            if (!(orderPDPViewModel!!.getChoiceEditMode().value as Boolean)) {
                orderPDPViewModel!!.setChoiceSelectionComplete(true)
            }
        } else if (orderPDPMealViewModel != null && !isReadOnly) {
            // The meal view model is complete unless the pick is a product with nested choices.
            if (ProductHelperExtended.isProductTypeAndSingleChoiceInChoice(ingredientData)) {
                orderPDPMealViewModel!!.getChoiceSelectionComplete().value = true
                orderPDPMealViewModel!!.getChoiceInChoiceProduct().value = null
            } else if (ingredientData.product.productType == Product.Type.PRODUCT
                    && AppCoreUtils.isNotEmpty(ingredientData.choices)) {
                // A product with nested choices stays incomplete and is published as the
                // choice-in-choice product for the nested pick.
                orderPDPMealViewModel!!.getChoiceSelectionComplete().value = false
                orderPDPMealViewModel!!.getChoiceInChoiceProduct().value = ingredientData
            } else {
                orderPDPMealViewModel!!.getChoiceSelectionComplete().value = true
                orderPDPMealViewModel!!.getChoiceInChoiceProduct().value = null
            }
            checkCustomizations(holder, ingredientData)
            // Cleared before the refresh, so rebinding can check the row that holds the newly
            // stored code.
            singleChoiceHandled = false
            notifyDataSetChanged()
            if (ingredientData.product != null) {
                // The selected state is read back from the checkmark visibility set earlier in
                // this tap.
                val stringId = if (holder.chevronImage.visibility == View.VISIBLE) R.string.acs_selected
                else R.string.acs_not_selected
                AccessibilityUtil.removeDoubleTabToActivateSpeak(holder.tileView)
                val description = getAccessibilityContentDescription(ingredientData, holder) +
                        ApplicationContext.getAppContext().getString(stringId)
                holder.tileView.isFocusable = true
                holder.tileView.isFocusableInTouchMode = true
                // Clearing focus and then requesting it again makes the tile take focus with the
                // new description.
                holder.tileView.clearFocus()
                holder.tileView.contentDescription = description
                holder.tileView.requestFocus()
            }
        }
    }


    /**
     * An empty title falls back to the product's long name, and an empty calorie field falls back
     * to EnergyInfoHelper text. When both arguments are null the result is empty.
     */
    private fun getAccessibilityContentDescription(ingredientData: CartProduct?,
                                           viewHolder: IngredientsViewHolder?): String {
        if (viewHolder == null && ingredientData == null) {
            return ""
        }
        val titleView = viewHolder?.mTitle
        var title = if (titleView != null) titleView.text.toString() else ""
        if (title == "") {
            title = ingredientData!!.product.productName.longName
        }
        val calorieView = viewHolder?.mCalorie
        val calorie = if (calorieView != null) calorieView.text.toString() else ""
        return title + " " + (if (calorie == "")
            EnergyInfoHelper.getCaloriePerItemText(ingredientData!!.product, ingredientData.quantity) else calorie)
    }

    private fun showCustomization(holder: IngredientsViewHolder, ingredientData: CartProduct) {
        val productHelperPresenter = ProductHelperImpl()
        var customizationText = productHelperPresenter.getCustomizationText(ingredientData, true)
        // A picked item with no customization text of its own takes the text from the active
        // choice's first selected ingredient, but only when the product codes match.
        if (TextUtils.isEmpty(customizationText) && ingredientData.quantity > 0) {
            val index = if (dataIndex == -1) 0 else dataIndex
            val firstSelectedIngredient = ProductHelperExtended.getFirstSelectedIngredient(
                    parentCartProduct!!.choices[index])
            if (firstSelectedIngredient != null && firstSelectedIngredient.productCode == ingredientData.productCode) {
                customizationText = productHelperPresenter.getChoiceCustomizationText(firstSelectedIngredient, true)
            }
        }
        if (!TextUtils.isEmpty(customizationText)) {
            holder.mCustomizedText.visibility = View.VISIBLE
            holder.mCustomizedText.text = customizationText
        } else {
            holder.mCustomizedText.visibility = View.GONE
        }
    }

    private fun checkCustomizations(holder: IngredientsViewHolder, ingredientData: CartProduct) {
        // When the configuration flag is on, the recipe decides whether the underlined customize
        // link shows.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.display_customization_link")
                && ingredientData.product != null) {
            val showCustomize = ProductHelper.showOrHideCustomize(ingredientData.product.recipe)
            holder.mCustomize.visibility = if (showCustomize) View.VISIBLE else View.GONE
            holder.mCustomize.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
        // Bundles keep the link hidden until a default solution has been applied.
        if (!defaultSolutionSet && OrderHelper.getCurrentProductType() == OrderHelper.ProductType.BUNDLE) {
            holder.mCustomize.visibility = View.GONE
        }
        val mealViewModel = orderPDPMealViewModel
        if (mealViewModel != null) {
            val choiceCostTextModel = setChoiceCostTextModel(ingredientData, 1, true, true,
                    mealViewModel.getMainCartProduct().value as CartProduct?)
            // Needs productPriceInteractor, which the meal constructor sets. An empty cost text
            // leaves mCharge as it was.
            val costText = productPriceInteractor!!.choiceCostText(choiceCostTextModel)
            if (!TextUtils.isEmpty(costText)) {
                holder.mCharge.visibility = View.VISIBLE
                holder.mCharge.text = costText
            }
        }
        showCustomization(holder, ingredientData)
        // Rebound on every call, so the link opens customization for the item passed last.
        holder.mCustomize.setOnClickListener { view: View? -> navigateToCustomization(ingredientData, view) }
    }

    private fun showHideChoiceCompleteView(holder: IngredientsViewHolder, groupPosition: Int) {
        // A second tap on an open completion message collapses it and clears the open group.
        if (holder.mChoiceSelectionCompleteText.visibility == View.VISIBLE) {
            selectedGroupPosition = -1
            AnimUtils.collapse(holder.mainLayout, holder.chevronImage, holder.mChoiceSelectionCompleteText,
                    holder.mShowMore, TransitionListener(false, null))
            holder.mChoiceSelectionCompleteText.startAnimation(fadeOutAnimation)
            setChildViewAccessbility(holder, true)
        } else {
            selectedGroupPosition = groupPosition
            handleParentLayoutListener(holder, groupPosition)
            holder.mChoiceSelectionCompleteText.visibility = View.VISIBLE
            holder.gridLayout.visibility = View.GONE
            holderInUse?.chevronImage?.rotation = 0f
            val item = dataList[groupPosition]
            val maxQuantity = (if (item is CartProductWrapper) item.cartProduct else item as CartProduct)!!.maxQuantity
            AnimUtils.expand(holder.mainLayout, holder.mChoiceSelectionCompleteText, getShowMoreHeight(holder),
                    holder.chevronImage, TransitionListener(maxQuantity > 7, null))
            holder.mChoiceSelectionCompleteText.startAnimation(fadeInAnimation)
            setChildViewAccessbility(holder, false)
            // Reports -1 and -1 while the completion message is shown.
            choiceItemsUpdateListener?.onChoiceItemsUpdated(-1, -1)
        }
    }

    private fun showHidePickerView(holder: IngredientsViewHolder, groupPosition: Int) {
        // A second tap on an open picker collapses it. Otherwise the picker adapter is built
        // before the row listener is rebound and the grid expands.
        if (holder.pickerGrid.visibility == View.VISIBLE) {
            selectedGroupPosition = -1
            AnimUtils.collapse(holder.mainLayout, holder.chevronImage, holder.pickerGrid, holder.mShowMore,
                    TransitionListener(false, null))
            holder.pickerGrid.startAnimation(fadeOutAnimation)
            setChildViewAccessbility(holder, true)
        } else {
            selectedGroupPosition = groupPosition
            initPDPChoicePickerAdapter(holder, groupPosition, true)
            handleParentLayoutListener(holder, groupPosition)
            holder.gridLayout.visibility = View.VISIBLE
            holder.pickerGrid.visibility = View.VISIBLE
            val item = dataList[groupPosition]
            val maxQuantity = (if (item is CartProductWrapper) item.cartProduct else item as CartProduct)!!.maxQuantity
            AnimUtils.expand(holder.mainLayout, holder.gridLayout, getShowMoreHeight(holder),
                    holder.chevronImage, TransitionListener(maxQuantity > 7, null))
            holder.pickerGrid.startAnimation(fadeInAnimation)
            holder.gridLayout.visibility = View.VISIBLE
            setChildViewAccessbility(holder, false)
        }
    }

    private fun getChildViewContentDesc(holder: IngredientsViewHolder, @StringRes stringID: Int): String {
        // Joins the title, the spoken energy text and the state phrase.
        return holder.mTitle.text.toString() + " " + EnergyInfoHelper.getEnergyAccessibilityText(holder.mCalorie.text.toString()) + context!!.getString(stringID)
    }

    private fun setChildViewAccessbility(holder: IngredientsViewHolder, shouldChildFocus: Boolean) {
        // Only multi-select rows get collapsed or expanded descriptions, chosen by grid visibility
        // and rewritten only when the text differs.
        if (maxSelectCount > 1) {
            val contentDescription = holder.mainLayout.contentDescription
            if (holder.pickerGrid.visibility == View.GONE) {
                val description = getChildViewContentDesc(holder, R.string.new_customization_acs_collapsed_view)
                if (AppCoreUtils.isEmpty(contentDescription)
                        || !description.contentEquals(holder.mainLayout.contentDescription)) {
                    holder.mainLayout.contentDescription = description
                }
                AccessibilityUtil.changeAccessibilityDoubleTapAction(holder.mainLayout,
                        context!!.getString(R.string.new_customization_acs_expand))
            } else {
                val description = getChildViewContentDesc(holder, R.string.new_customization_acs_tile_expanded)
                if (AppCoreUtils.isEmpty(contentDescription)
                        || !description.contentEquals(holder.mainLayout.contentDescription)) {
                    holder.mainLayout.contentDescription = description
                }
                AccessibilityUtil.removeDoubleTabToActivateSpeak(holder.mainLayout)
            }
            if (shouldChildFocus) {
                // Focus moves to the row only when shouldChildFocus is true.
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(holder.mainLayout, "")
            }
        }
    }

    private fun updateIngredinatView(holder: IngredientsViewHolder, ingredientData: CartProduct, groupPosition: Int) {
        // Runs after a picker tap, and does nothing for single-choice rows.
        if (maxSelectCount > 1) {
            val quantity = getQuantity(ingredientData)
            holder.mQuantity.text = getQuantityString(ingredientData, quantity)
            holder.mCalorie.text = EnergyInfoHelper.getCaloriePerItemTextForPDP(ingredientData.product,
                    quantity, "ORDER_PRODUCT_DETAILS")
            ProductHelperExtended.setTextViewVisibility(holder.mCalorie)
            // Quantity and price only show when the quantity differs from the default. The meal
            // flow hides the price anyway.
            holder.mPrice.visibility = if (quantity != ingredientData.defaultQuantity) View.VISIBLE else View.GONE
            if (isPriceHidden) {
                holder.mPrice.visibility = View.GONE
            } else {
                ProductHelperExtended.setTextViewVisibility(holder.mPrice)
            }
            holder.mQuantity.visibility = if (quantity != ingredientData.defaultQuantity) View.VISIBLE else View.GONE
            // Rebuilt, so the cells reflect the new quantity.
            initPDPChoicePickerAdapter(holder, groupPosition, false)
            handleParentLayoutListener(holder, groupPosition)
            setChildViewAccessbility(holder, true)
            // The picks go into the parent before the view model reads it.
            setSelectedChoices()
            updateValueInPDPViewModel()
            // Collapses the picker now that a quantity has been picked.
            pickerAnimationListner(holder)
        }
    }

    private fun initView(parent: ViewGroup, convertView: View?, groupPosition: Int): View {
        var convertView = convertView
        val holder: IngredientsViewHolder
        // Inflates and tags a holder only for new views; recycled views reuse the holder in their
        // tag, so binding must reset every field.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cutomization_ingredients_new, parent, false)
            holder = IngredientsViewHolder()
            initViews(convertView, holder)
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as IngredientsViewHolder
        }


        val ingredientData = getGroup(groupPosition)
        setDataForImageCategories(ingredientData, holder, isDisplayImgEnabled)
        bindDataForCustomization(groupPosition, holder, ingredientData)
        // Runs after binding, so its sold-out or available layout sits on top of the bound data.
        handleOutageCondition(convertView!!, ingredientData, holder, groupPosition)
        if (AppCoreUtils.isNutritionalInfoChoiceEnabled()) {
            handleInformationLayoutListener(holder, groupPosition)
            val imageView = convertView!!.findViewById<ImageView>(R.id.information)
            imageView.visibility = View.VISIBLE
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isNutritionIconEnabled")) {
                // LayoutParams margins are in pixels.
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                val leftMargin = 10
                val topMargin = 25
                val rightMargin = 0
                val bottomMargin = 0
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                imageView.layoutParams = params
            }
        }
        return convertView!!
    }

    private fun handleOutageCondition(convertView: View, ingredientData: Any, holder: IngredientsViewHolder,
                                      groupPosition: Int) {
        val cartProduct = if (ingredientData is CartProductWrapper) ingredientData.cartProduct
        else ingredientData as CartProduct
        // Wrappers carry their own out-of-stock flag, and plain items use product.isSoldOut.
        val isOutOfStock = if (ingredientData is CartProductWrapper) ingredientData.isOutOfStock
        else cartProduct!!.product.isSoldOut
        if (isOutOfStock) {
            // A sold-out row counts as selected only when its quantity is neither 0 nor the
            // default; for example, default 1 and quantity 2 keeps its picker and tap handler.
            val isSelected = !(cartProduct!!.defaultQuantity == cartProduct!!.quantity || cartProduct!!.quantity == 0)
            setLayoutForOutageProduct(holder, isSelected, isFromReview)
            if (isSelected) {
                initPDPChoicePickerAdapter(holder, groupPosition, false)
                handleParentLayoutListener(holder, groupPosition)
            }
        } else {
            convertView.isClickable = false
            setLayoutForAvailableProduct(holder)
            // In the meal flow, the selected non-CHOICE row of a single choice gets vertical
            // margins and wraps its height.
            if (maxSelectCount == 1 && cartProduct!!.quantity == maxSelectCount && orderPDPMealViewModel != null
                    && cartProduct!!.product.productType != Product.Type.CHOICE) {
                val layoutParams = holder.tileView.layoutParams as LinearLayout.LayoutParams
                val verticalMargin = context!!.resources.getDimension(R.dimen.dim_7).toInt()
                layoutParams.setMargins(0, verticalMargin, 0, verticalMargin)
                holder.tileView.layoutParams = layoutParams
                holder.tileView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Clears the checkmark and customize link on single-choice rows below the max
            // quantity, unless they hold the stored selected code and no row has been checked yet.
            if (maxSelectCount == 1 && maxSelectCount != cartProduct!!.quantity
                    && (cartProduct!!.productCode != AppCoreUtils.getSelectedProductCode() || singleChoiceHandled)) {
                holder.chevronImage.visibility = View.GONE
                holder.mCustomize.visibility = View.GONE
            }
            handleParentLayoutListener(holder, groupPosition)
        }
    }

    private fun bindDataForCustomization(groupPosition: Int,
                                         holder: IngredientsViewHolder, ingredientData: Any) {
        val isWrapper = ingredientData is CartProductWrapper
        val cartProduct = if (ingredientData is CartProductWrapper) ingredientData.cartProduct
        else ingredientData as CartProduct
        // Loads the default solution from the meal view model until one is found or a pick exists,
        // so rows keep retrying while it is -1.0.
        if (defaultSolutionValue == -1.0 && finalSelectedCartProduct == null && orderPDPMealViewModel != null) {
            getDefaultSolutionAndSelectedChoice(cartProduct)
        }
        // Runs before the texts are filled, because preselection can change the quantity read
        // next.
        setDefaultSolutionForSingleChoice(cartProduct!!, holder, groupPosition)
        val quantity = getQuantity(cartProduct!!)
        holder.mTitle.text = cartProduct!!.product.productName.longName
        setDataForChoice(holder, cartProduct, quantity)
        // Wrapper items always show the favorite icon, and plain items only when favorited.
        if (isWrapper || FavoriteProductsHelper.checkIsProductFavorited(ingredientData as CartProduct)) {
            holder.favIcon.visibility = View.VISIBLE
        }
        if (maxSelectCount == 1) {
            holder.chevronImage.visibility = View.GONE
        }
        if (maxSelectCount > 1) {
            holder.mQuantity.text = getQuantityString(cartProduct, quantity)
        }
        // Can move holderInUse and finalSelectedCartProduct to this row while binding.
        setAlreadySelectedProduct(cartProduct, holder, quantity)
        displayDepositInfo(cartProduct!!.product, holder.mDepositInfo)
        if (isWrapper) {
            showCustomization(holder, cartProduct)
        }
        // Records non-default quantities; for example, default 0 and quantity 2 stores 2. With
        // maxSelectCount above 1 the update listener must be set.
        if (quantity != cartProduct!!.defaultQuantity) {
            selectedQuantities[groupPosition] = quantity
            if (maxSelectCount > 1) {
                choiceItemsUpdateListener!!.onSelectedCountChanged(getCurrentSelectCount())
            }
        }
        // Only the open group keeps its grid visible after a refresh.
        if (selectedGroupPosition == groupPosition) {
            holder.pickerGrid.visibility = View.VISIBLE
        } else {
            holder.pickerGrid.visibility = View.GONE
        }
        setChildViewAccessbility(holder, false)
    }

    private fun setAlreadySelectedProduct(ingredientData: CartProduct,
                                          holder: IngredientsViewHolder,
                                          quantity:Int){
        val isSelectedProduct = ingredientData.productCode == AppCoreUtils.getSelectedProductCode()
        // A single-choice row is checked when it holds the stored code or the full quantity, and
        // no row has been handled yet in this pass.
        if (maxSelectCount == 1 && (isSelectedProduct || quantity == maxSelectCount) && !singleChoiceHandled) {
            holder.chevronImage.visibility = View.VISIBLE
            setViewHolderAccessibilityAttributes(holder, true)
            if (ingredientData.product.productType == Product.Type.CHOICE) {
                holder.chevronImage.setImageResource(R.drawable.chevron_right)
                holder.checkBox.visibility = View.GONE
            } else {
                // A zero-quantity match still allows a later row to be checked.
                singleChoiceHandled = quantity > 0
                holder.chevronImage.setImageResource(R.drawable.checkmark_yellow)
                val previousHolder = holderInUse
                if (previousHolder != null && previousHolder != holder) {
                    previousHolder.chevronImage.visibility = View.GONE
                    previousHolder.mCustomize.visibility = View.GONE
                    previousHolder.mCustomizedText.visibility = View.GONE
                    previousHolder.mCharge.visibility = View.GONE
                }
                holderInUse = holder
                changeFinalSelectedCartProduct(ingredientData)
                checkCustomizations(holder, finalSelectedCartProduct!!)
            }
        } else if (maxSelectCount > 1 && ingredientData.product.productType == Product.Type.CHOICE) {
            // Multi-select CHOICE rows show a chevron in place of a checkbox, since they open
            // their own choices.
            holder.chevronImage.setImageResource(R.drawable.chevron_right)
            holder.checkBox.visibility = View.GONE
        }
    }

    private fun getQuantityString(ingredientData: CartProduct, quantity : Int): String? {
        val quantityText = quantity.toString()
        // A small picker, with pickerCount 2 or less, uses the quantity label text; larger pickers
        // show the bare number.
        return if (pickerCount <= 2) {
            ProductHelperExtended.quantityLabelText(ingredientData, quantity, false)
        } else {
            quantityText
        }
    }

    fun getSingleChoiceSelectedCartProduct(): CartProduct? {
        return finalSelectedCartProduct
    }

    private fun changeFinalSelectedCartProduct(selectedProduct: CartProduct) {
        // Only replaced when the product code changes, so an earlier object with the same code is
        // kept.
        if (finalSelectedCartProduct == null || finalSelectedCartProduct!!.productCode != selectedProduct.productCode) {
            finalSelectedCartProduct = selectedProduct
        }
    }

    private fun setDefaultSolutionForSingleChoice(cartProduct: CartProduct, holder: IngredientsViewHolder,
                                                  groupPosition: Int) {
        val selectedCartProduct = finalSelectedCartProduct
        // Applies once, and only when no code is stored globally (the getter returns 0), the
        // screen is not review, and this row matches the default solution and the current pick at
        // default quantity. For multi-select, the product must not be sold out.
        if (AppCoreUtils.getSelectedProductCode() == 0L && !defaultSolutionSet && selectedCartProduct != null
                && defaultSolutionValue != -1.0 && !isInReviewScreen()
                && defaultSolutionValue == cartProduct.productCode.toDouble()
                && selectedCartProduct.productCode == cartProduct.productCode
                && (maxSelectCount <= 1 || !StoreOutageProductsHelper.isProductSoldOut(cartProduct.product))
                && cartProduct.quantity == cartProduct.defaultQuantity) {
            // The default gets the full quantity. This path needs the meal view model.
            cartProduct.quantity = maxSelectCount
            holderInUse = holder
            orderPDPMealViewModel!!.getDefaultChoiceSelected().value = true
            // A single choice takes the checkmark path; otherwise handleChoices records the
            // default directly.
            if (maxSelectCount == 1) {
                setTickImageForSingleChoice(holder, groupPosition)
            } else {
                handleChoices(cartProduct, holder)
            }
            orderPDPMealViewModel?.getSingleChoiceSelected()?.value = true
            defaultSolutionSet = true
        }
    }

    private fun isInReviewScreen(): Boolean {
        val mealViewModel = orderPDPMealViewModel
        // An unset review flag counts as false.
        if (mealViewModel != null && mealViewModel.getInReviewScreen().value != null) {
            return orderPDPMealViewModel!!.getInReviewScreen().value as Boolean
        }
        return false
    }

    private fun getDefaultSolutionAndSelectedChoice(cartProduct: CartProduct?) {
        // maxSelectCount 0 skips loading. Sold-out items or a missing pair leave both fields
        // unchanged.
        if (maxSelectCount > 0) {
            val pair: Pair<*, *>? = orderPDPMealViewModel!!.getChoicePair(cartProduct)
            if (cartProduct != null && cartProduct.product != null && pair != null && pair.second != null
                    && !cartProduct.product.isSoldOut) {
                defaultSolutionValue = ProductHelperExtended.getDefaultSolutionDouble(pair.second as CartProduct)
                // The pick is the innermost choice of the pair's product, not the row itself.
                finalSelectedCartProduct = OrderHelper.getInnermostChoice(pair.second as CartProduct)
            }
        }
    }

    private fun setDataForChoice(holder: IngredientsViewHolder, ingredientData: CartProduct, quantity: Int) {

        holder.mCalorie.text = EnergyInfoHelper.getCaloriePerItemTextForPDP(ingredientData.product,
                quantity, "ORDER_PRODUCT_DETAILS")
        ProductHelperExtended.setTextViewVisibility(holder.mCalorie)
        holder.mPrice.visibility = if (quantity != ingredientData.defaultQuantity) View.VISIBLE else View.GONE
        if (isPriceHidden) {
            holder.mPrice.visibility = View.GONE
        } else {
            ProductHelperExtended.setTextViewVisibility(holder.mPrice)
        }
        holder.mQuantity.visibility =  if (quantity != ingredientData.defaultQuantity) View.VISIBLE else View.GONE
        // Rows always use the normal layout and hide the special one.
        holder.normalLayout.visibility = View.VISIBLE
        holder.specialLayout.visibility = View.GONE
    }

    private fun initPDPChoicePickerAdapter(holder: IngredientsViewHolder, groupPosition: Int,
                                           isShowMoreView: Boolean) {
        val item = dataList[groupPosition]
        val ingredientData = if (item is CartProductWrapper) item.cartProduct else item as CartProduct?
        // Quantities from zero to the picker count, at most eight cells before "show more"
        val count = if (pickerCount > 7) 8 else pickerCount + 1
        // At least two cells are needed, so pickerCount 0 or single choice hides the grid.
        if (ingredientData != null && maxSelectCount > 1 && count > 1) {
            val quantity = getQuantity(ingredientData)
            // Uses pickerCount + 1 columns up to four; for example, pickerCount 2 gives 3 columns.
            val numColumns = if (pickerCount >= 3) 4 else pickerCount + 1
            val choiceCostTextModel = setChoiceCostTextModel(ingredientData, 1, true, true)
            val pickerGridAdapter = PDPCustomizationPickerGridAdapter(context, ingredientData, quantity,
                    choiceCostTextModel, false)
            // Resetting pendingCount makes show more start from the collapsed cell count.
            pendingCount = count
            pickerGridAdapter.setPDPPickerCount(count)
            if (pickerCount > 7) {
                // The toggle label only appears when the caller asks for it, which an expand does
                // and a rebuild after a pick does not.
                setShowMorePicker(holder, true, isShowMoreView)
            }
            setShowMoreListener(holder, count, pickerGridAdapter)
            holder.pickerGrid.numColumns = numColumns
            holder.pickerGrid.adapter = pickerGridAdapter
            setItemClickListenerForGridView(holder, groupPosition, ingredientData)
        } else {
            holder.pickerGrid.visibility = View.GONE
        }
    }

    private fun setChoiceCostTextModel(selectedCartProduct: CartProduct, quantity: Int,
                               bundleFocus: Boolean, subChoice: Boolean): ChoiceCostTextModel {
        val choiceCostTextModel = ChoiceCostTextModel()
        // Bundles read the reference price from the recipe choice at dataIndex; others use choice
        // 0.
        val index = if (OrderHelper.isBundleProduct(parentCartProduct) && dataIndex > -1) dataIndex else 0
        val referencePriceProduct = parentCartProduct!!.product.recipe.choices[index].referencePriceProduct
        val referencePrice = DataSourceHelper.getProductPriceInteractor().getReferenceProductPrice(referencePriceProduct)
        choiceCostTextModel.selectedChoiceParentNew = parentCartProduct
        choiceCostTextModel.selectedSolutionNew = selectedCartProduct
        choiceCostTextModel.currentQuantity = quantity
        choiceCostTextModel.setFromOutside(bundleFocus)
        choiceCostTextModel.setNestedPriceEnable(subChoice)
        choiceCostTextModel.setBaseReferencePrice(referencePrice)
        choiceCostTextModel.setSubChoice(false)


        return choiceCostTextModel
    }

    private fun setChoiceCostTextModel(selectedCartProduct: CartProduct, quantity: Int,
                               bundleFocus: Boolean, subChoice: Boolean, mainCartProduct: CartProduct?): ChoiceCostTextModel {
        val choiceCostTextModel = ChoiceCostTextModel()
        // The reference product comes from the main cart product's recipe, or from the component
        // that contains this product when getComponentIndex finds one.
        val currentProductIndex = orderPDPMealViewModel!!.getComponentIndex(selectedCartProduct.product)
        val index = if (dataIndex == -1) 0 else dataIndex

        val parentItem = orderPDPMealViewModel!!.getMainCartProduct().value as CartProduct

        val referenceProduct = if (currentProductIndex == -1) parentItem.product.recipe.choices[index].referencePriceProduct else parentItem.components[currentProductIndex].product.recipe.choices[index].referencePriceProduct
        val referencePrice = productPriceInteractor!!.getReferenceProductPrice(referenceProduct)
        choiceCostTextModel.selectedChoiceParentNew = mainCartProduct
        choiceCostTextModel.selectedSolutionNew = selectedCartProduct
        choiceCostTextModel.currentQuantity = quantity
        choiceCostTextModel.setFromOutside(bundleFocus)
        choiceCostTextModel.setNestedPriceEnable(subChoice)
        choiceCostTextModel.setBaseReferencePrice(referencePrice)

        return choiceCostTextModel
    }

    private fun setSelectedChoices() {
        // Read-only adapters never write picks into the parent.
        if (isReadOnly) return
        val selectedChoicesList = getSelectedChoicesList()
        val mealCustomizedList = RealmList<CartProduct>()
        mealCustomizedList.addAll(selectedChoicesList)
        // Replaces the choice's selected entries with the current multi-select picks.
        parentCartProduct!!.choices[if (dataIndex == -1) 0 else dataIndex].selectedChoices = mealCustomizedList
    }

    private fun pickerAnimationListner(holder: IngredientsViewHolder) {
        AnimUtils.collapse(holder.mainLayout, holder.chevronImage, holder.pickerGrid, holder.mShowMore,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // Accessibility is restored only after the collapse finishes.
                        setChildViewAccessbility(holder, true)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
        holder.pickerGrid.startAnimation(fadeOutAnimation)
    }

    fun displayDepositInfo(product: Product?, depositInfo: TextView) {

        if (product != null) {
            // Looks up the deposit by the current restaurant and the product's deposit code; no
            // match or no product hides the text.
            val depositData = DepositFetcherImplementor().getDeposit(StoreHelper.getCurrentRestaurant(), product.depositCode)
            if (depositData != null) {
                depositInfo.text = depositData.depositInfo
                depositInfo.visibility = View.VISIBLE
            } else {
                depositInfo.visibility = View.GONE
            }
        } else {
            depositInfo.visibility = View.GONE
        }
    }

    fun setChoiceParentLayoutOnClickListener(onChoiceParentLayoutSelectedListener: OnChoiceParentLayoutSelectedListener?) {
        parentLayoutSelectedListener = onChoiceParentLayoutSelectedListener
    }

    fun setOnCICClickListener(onCICClickListener: OnCICClickListener?) {
        cicClickListener = onCICClickListener
    }

    fun setCustomizationClickListener(onCustomizationClickListener: OnCustomizationClickListener?) {
        customizationClickListener = onCustomizationClickListener
    }

    /**
     * Must be set before binding rows whose quantity differs from the default when maxSelectCount
     * is above 1.
     */
    fun setChoiceQuantityChangeListener(onChoiceQuantityChangeListener: OnChoiceItemsUpdateListener?) {
        choiceItemsUpdateListener = onChoiceQuantityChangeListener
    }

    private fun navigateToCustomization(ingredientData: CartProduct, view: View?) {
        if (!isReadOnly) {
            // Stored globally, so the selected row is known when this screen is rebound.
            AppCoreUtils.setSelectedProductCode(ingredientData.productCode)
        }
        // The customization listener hears the tap before the new fragment opens.
        customizationClickListener?.let {
            it.onCustomizationClick()
        }
        val currentFragment = NewOrderProductCustomizeFragment()
        val args = Bundle()
        args.putInt("DATA_INDEX",
                dataIndex)
        args.putInt("PRODUCT_TYPE", Product.Type.CHOICE.code)
        args.putInt("INGREDIENT_PRODUCT_INDEX", -1)
        args.putInt("DATA_INDEX",
                dataIndex)
        args.putInt("ORDER_PRODUCT",
                DataPassUtils.getInstance().putData(ingredientData))
        args.putInt("max_extra_ingredients",
                ingredientData.product.maxExtraIngredientsQuantity)
        currentFragment.arguments = args
        AppCoreUtils.navigateToFragmentWithAnimation(context as Activity?,
                currentFragment, "CUSTOMIZE_PRODUCT_FRAGMENT")
    }

    /**
     * Ends collapse and expand animations. Only the holder passed to the second constructor has
     * its accessibility restored afterwards.
     */
    inner class TransitionListener(isExpand: Boolean, view: View?) : Animation.AnimationListener {
        private var mAnimatingView: View? = null
        private var ingredientsHolder: IngredientsViewHolder? = null

        init {
            mAnimatingView = view
        }

        constructor(isExpand: Boolean, view: View?, holder: IngredientsViewHolder?) : this(isExpand, view) {
            this.ingredientsHolder = holder
        }

        override fun onAnimationStart(animation: Animation) {
            McDLog.debug("Un-used Method")
        }

        override fun onAnimationEnd(animation: Animation) {
            // Reports the open group and pendingCount when the animation ends. The animating view
            // is cleared only when a listener is set.
            if (choiceItemsUpdateListener != null) {
                choiceItemsUpdateListener!!.onChoiceItemsUpdated(selectedGroupPosition, pendingCount)
                mAnimatingView?.clearAnimation()
            }
            if (ingredientsHolder != null) {
                setChildViewAccessbility(ingredientsHolder!!, false)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {
            McDLog.debug("Un-used Method")
        }
    }
}
