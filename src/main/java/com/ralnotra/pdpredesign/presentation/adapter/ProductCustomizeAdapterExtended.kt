/*
 * Lays out the rows of a product customization list: each row's views are bound once into an
 * IngredientsViewHolder, then switched between an available and an outage look and given a product
 * image or none. Image loading is tracked per product code in imageStatusMap.
 * setDataForImageCategories decides whether to load an image, setImageLoader reads the status and
 * starts the animated load, and onImageLoadResult marks the product as loaded and moves the title
 * margin. The adapter overrides report no groups or children, so the list shows nothing unless
 * they are overridden. Every layout method reads dimensions from activity, which must be set
 * first.
 */
package com.ralnotra.pdpredesign.presentation.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.order.adapter.ProductCustomizeListener

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcduikit.widget.McDGridView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended

open class ProductCustomizeAdapterExtended : BaseExpandableListAdapter() {

    /**
     * Supplies the resources for every dimension lookup. Each use goes through !!, so a null
     * activity makes those methods throw NullPointerException.
     */
    @JvmField
    var activity: Activity? = null

    /**
     * Holds an image status for each product code string and is read and written through
     * OrderHelperExtended. Status 1 is stored once a load result comes back, and status 2 makes
     * setImageLoader skip the image.
     */
    @JvmField
    var imageStatusMap: MutableMap<String, Int>? = null

    /**
     * Declared before the two animation fields because property initializers run in order. If it
     * were moved below them, loadAnimation would receive a null context.
     */
    @JvmField
    var context: Context? = ApplicationContext.getAppContext()
    @JvmField
    var fadeInAnimation: Animation? = AnimationUtils.loadAnimation(context, R.anim.picker_fade_in_animation)
    @JvmField
    var fadeOutAnimation: Animation? = AnimationUtils.loadAnimation(context, R.anim.picker_fade_out_animation)

    init {
        // The result is not kept
        AnimationUtils.loadAnimation(context, R.anim.fadein_fadeout_animation)
    }

    /**
     * Stops any running animation and hides the image. updateTitleLayout with true already sets
     * the image to GONE and drops the title's left margin to 0.
     */
    open fun hideSkeletonImage(holder: IngredientsViewHolder) {
        holder.productImage?.clearAnimation()
        updateTitleLayout(holder, true)
        holder.productImage?.let { productImage ->
            if (productImage.visibility == View.VISIBLE) {
                productImage.visibility = View.GONE
            }
        }
    }

    /**
     * Sets a tile to its available state, undoing what setLayoutForOutageProduct sets: a fixed
     * height becomes wrap-content with dim_7 above and below, the error views are hidden, the
     * chevron is shown and the check box gets a dim_24 left margin.
     */
    open fun setLayoutForAvailableProduct(holder: IngredientsViewHolder) {
        val params = holder.tileView.layoutParams as LinearLayout.LayoutParams
        val marginVertical = activity!!.resources.getDimension(R.dimen.dim_7).toInt()
        params.setMargins(0, marginVertical, 0, marginVertical)
        holder.tileView.layoutParams = params
        holder.tileView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        holder.errorImage?.visibility = View.GONE
        holder.mErrorText.visibility = View.GONE
        holder.specialErrorImage?.visibility = View.GONE
        holder.mSpecialErrorText.visibility = View.GONE
        holder.chevronImage?.visibility = View.VISIBLE
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(activity!!.resources.getDimension(R.dimen.dim_24).toInt(), 0, 0, 0)
        holder.checkBox.layoutParams = layoutParams
    }

    /**
     * Returns 0 while mShowMore is not visible. Otherwise it returns the measured height plus four
     * dimensions, each cut to Int on its own: a measured 48 with dimensions 12.5, 8, 4 and 1 gives
     * 48 + 12 + 8 + 4 + 1 = 73. measuredHeight stays 0 until the view has been measured.
     */
    open fun getShowMoreHeight(holder: IngredientsViewHolder): Int {
        var height = 0
        if (holder.mShowMore.visibility == View.VISIBLE) {
            height += holder.mShowMore.measuredHeight +
                    activity!!.resources.getDimension(R.dimen.order_customization_show_more_margin_bottom).toInt() +
                    activity!!.resources.getDimension(R.dimen.picker_view_margin).toInt() +
                    activity!!.resources.getDimension(R.dimen.picker_view_spacing).toInt() +
                    activity!!.resources.getDimension(R.dimen.dim_1).toInt();
        }
        return height
    }

    /**
     * Reports no children and, together with getGroupCount, no groups, so the list stays empty
     * unless these methods are overridden.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 0
    }

    override fun getGroup(groupPosition: Int): Any? {
        return null
    }

    override fun getGroupCount(): Int {
        return 0
    }

    /**
     * Ids are the positions themselves, which is why hasStableIds returns false: an item's id
     * changes when the item moves.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return null
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        return null
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    /**
     * Returns no view, so any override that reports groups must also supply their views.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        return null
    }

    /**
     * Keeps the views of one row so that initViews binds them only once. Every lateinit field
     * throws UninitializedPropertyAccessException if it is read before initViews runs. isSelected
     * and childPosition are not set by initViews and start at false and 0.
     */
    open class IngredientsViewHolder {
        lateinit var specialLayout: RelativeLayout
        lateinit var normalLayout: LinearLayout
        lateinit var mSpecialTitle: McDTextView
        lateinit var mSpecialSubTitle: McDTextView
        lateinit var checkBox: CheckBox
        lateinit var mainLayout: RelativeLayout
        lateinit var mTitle: McDTextView
        lateinit var mQuantity: McDTextView
        lateinit var mCalorie: McDTextView
        lateinit var mPrice: McDTextView
        lateinit var customizationLayout: LinearLayout
        lateinit var infoIcon: ImageView
        lateinit var productImage: McdAnimatedImageView
        lateinit var pickerGrid: McDGridView
        lateinit var mShowMore: McDTextView
        lateinit var gridLayout: LinearLayout
        lateinit var errorImage: ImageView
        lateinit var mErrorText: McDTextView
        lateinit var tileView: LinearLayout
        lateinit var specialErrorImage: ImageView
        lateinit var mSpecialErrorText: McDTextView
        lateinit var separatorView: View
        lateinit var mChoiceSelectionCompleteText: McDTextView
        lateinit var favIcon: ImageView
        @JvmField
        var isSelected = false
        lateinit var mCustomize: McDTextView
        lateinit var mCustomizedText: McDTextView
        lateinit var mCharge: McDTextView
        lateinit var mDepositInfo: McDTextView
        lateinit var chevronImage: ImageView
        var childPosition = 0
    }

    /**
     * Starts the animated load of imageURL with the skeleton and default drawables. It uses
     * fade_out when the status is 1 and fade_in otherwise, so status 0 gives fade_in. The listener
     * receives this adapter, the holder and the product, and its cast to McDListener<Boolean> is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadImageWithAnimation(holder: IngredientsViewHolder, product: CartProduct?, imageStatus: Int, imageURL: String?) {
        holder.productImage?.loadImageWithAnimation(imageURL, R.drawable.new_customize_skeleton_image, R.drawable.default_burger_gray, if(imageStatus == 1) R.anim.fade_out_animation else R.anim.fade_in_animation, ProductCustomizeListener(this, holder, product) as McDListener<Boolean>)
    }

    /**
     * Runs for both outcomes. Only a success sets the image bounds with a dim_23 left value, but
     * the product is marked with status 1 and the title keeps the image margin either way. A null
     * product throws at the !!.
     */
    fun onImageLoadResult(holder: IngredientsViewHolder, product: CartProduct?, response: Boolean, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
            if (response) {
                holder.productImage?.setImageBounds(activity!!.resources.getDimension(R.dimen.dim_23).toInt(), 0, 0, 0)
            }
            // Remember that the image of this product has been loaded
            OrderHelperExtended.updateImageStatus(product!!.productCode.toString(), 1, imageStatusMap)
            updateTitleLayout(holder, false)
    }

    /**
     * Gives the tile a fixed outage height, shows both error texts and images, and dims the image
     * to 0.4 through handleImageOpacity. When the customization is not preselected, the row is
     * made inert: it is not clickable, the check box loses its listener and is disabled, and the
     * chevron is hidden. When it is preselected, the chevron and check box are left as they were.
     */
    open fun setLayoutForOutageProduct(viewHolder: IngredientsViewHolder, isCustomizationPreselected: Boolean, isBaseProductOutage: Boolean) {
        viewHolder.tileView.layoutParams.height = activity!!.resources.getDimension(R.dimen.customization_outage_height).toInt()
        viewHolder.errorImage?.visibility = View.VISIBLE
        viewHolder.mErrorText.visibility = View.VISIBLE
        if(isBaseProductOutage) {
            viewHolder.productImage?.alpha = 0.4f
            if(!isCustomizationPreselected)
                viewHolder.chevronImage?.visibility = View.GONE
        }
        if(!isCustomizationPreselected) {
            viewHolder.customizationLayout.isClickable = false
            viewHolder.checkBox.setOnClickListener(null)
            viewHolder.checkBox.isEnabled = false
            viewHolder.chevronImage?.visibility = View.GONE
        }
        viewHolder.specialErrorImage?.visibility = View.VISIBLE
        viewHolder.mSpecialErrorText.visibility = View.VISIBLE
        handleImageOpacity(true, viewHolder)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Zero margins replace the dim_24 left margin that setLayoutForAvailableProduct gives the
        // check box.
        layoutParams.setMargins(0, 0, 0, 0)
        viewHolder.checkBox.layoutParams = layoutParams
        AccessibilityUtil.removeDoubleTabToActivateSpeak(viewHolder.customizationLayout)
    }

    /**
     * Accepts a CartProductWrapper, which is unwrapped, or a CartProduct. Any other non-null type
     * makes the cast throw ClassCastException, and null ends with the image hidden.
     */
    open fun setDataForImageCategories(orderable: Any?, viewHolder: IngredientsViewHolder, isImageCategory: Boolean) {
        var cartProduct: CartProduct? = null
        if (orderable is CartProductWrapper) {
            cartProduct = orderable.cartProduct
        } else {
            cartProduct = orderable as CartProduct?
        }

        // The normal layout is shown for every product, and the special layout is hidden.
        viewHolder.specialLayout.visibility = View.GONE
        viewHolder.normalLayout.visibility = View.VISIBLE
        // An image is loaded only for an image category whose product is present and not of type
        // CHOICE. A CHOICE product, a missing product or a non-image category hides the image and
        // sets the title margin to 0.
        when {
            isImageCategory && cartProduct?.product != null && cartProduct.product.productType != Product.Type.CHOICE -> {
                cartProduct?.let {
                    setImageLoader(viewHolder, cartProduct)
                }
            }
            else -> hideSkeletonImage(viewHolder)
        }
    }

    open fun setImageLoader(holder: IngredientsViewHolder, product: CartProduct) {
        // Any status other than 2, including 0 and 1, builds the small image URL and sets the
        // image bounds and the title's dim_16 margin before the load starts.
        val imageStatus = OrderHelperExtended.getImageStatus(product.productCode.toString(), imageStatusMap)
        // Status 2: the product is shown without an image
        if (imageStatus != 2) {
            val imageURL = OrderHelper.buildProductImageUrl(product.product.displayImageName, true, OrderHelper.ImageSize.SMALL)
            holder.productImage?.setImageBoundsForCustomizationView(activity!!.resources.getDimension(R.dimen.dim_23).toInt(), activity!!.resources.getDimension(R.dimen.promo_margin_10).toInt())
            updateTitleLayout(holder, false)
            loadImageWithAnimation(holder, product, imageStatus, imageURL)
        } else {
            updateTitleLayout(holder, true)
        }
    }

    /**
     * Binds each view field of the holder from convertView by id. It must run before any other
     * method that takes this holder, because those methods read these lateinit fields.
     */
    open fun initViews(convertView: View, viewHolder: IngredientsViewHolder) {
        viewHolder.specialLayout = convertView.findViewById(R.id.special_layout)
        viewHolder.normalLayout = convertView.findViewById(R.id.normal_layout)
        viewHolder.mSpecialTitle = convertView.findViewById(R.id.special_title)
        viewHolder.mSpecialSubTitle = convertView.findViewById(R.id.special_subtitle)
        viewHolder.checkBox = convertView.findViewById(R.id.check_box)
        viewHolder.mainLayout = convertView.findViewById(R.id.main_layout)
        viewHolder.mTitle = convertView.findViewById(R.id.text_title)
        viewHolder.mQuantity = convertView.findViewById(R.id.text_quantity)
        viewHolder.mCalorie = convertView.findViewById(R.id.text_cal)
        viewHolder.mPrice = convertView.findViewById(R.id.text_amount)
        viewHolder.chevronImage = convertView.findViewById(R.id.image_chevron)
        viewHolder.customizationLayout = convertView.findViewById(R.id.customization_layout)
        viewHolder.infoIcon = convertView.findViewById(R.id.information)
        viewHolder.productImage = convertView.findViewById(R.id.image_view)
        viewHolder.pickerGrid = convertView.findViewById(R.id.picker_grid)
        viewHolder.mShowMore = convertView.findViewById(R.id.txt_show_more)
        viewHolder.gridLayout = convertView.findViewById(R.id.grid_layout)
        viewHolder.errorImage = convertView.findViewById(R.id.customization_error_image)
        viewHolder.mErrorText = convertView.findViewById(R.id.cutomization_outage_text)
        viewHolder.tileView = convertView.findViewById(R.id.tile_view)
        viewHolder.specialErrorImage = convertView.findViewById(R.id.special_customization_error_image)
        viewHolder.mSpecialErrorText = convertView.findViewById(R.id.special_cutomization_outage_text)
        viewHolder.separatorView = convertView.findViewById(R.id.seperator_view)
        viewHolder.mChoiceSelectionCompleteText = convertView.findViewById(R.id.choice_selection_complete_txt)
        viewHolder.favIcon = convertView.findViewById(R.id.product_fav_icon)
        viewHolder.mCustomize = convertView.findViewById(R.id.customize)
        viewHolder.mCustomizedText = convertView.findViewById(R.id.customize_text)
        viewHolder.mCharge = convertView.findViewById(R.id.charge)
        viewHolder.mDepositInfo = convertView.findViewById(R.id.deposit_info)
    }

    /**
     * Places the title block beside the image or in its place. With hideImage true, the image is
     * stopped and hidden and the left margin is 0. With false, the left margin is dim_16 and the
     * image's visibility is left as it was. The main layout's params must be
     * LinearLayout.LayoutParams, or the cast throws.
     */
    fun updateTitleLayout(holder: IngredientsViewHolder, hideImage: Boolean) {
        val params = holder.mainLayout.layoutParams as LinearLayout.LayoutParams
        if (hideImage) {
            holder.productImage?.clearAnimation()
            holder.productImage?.visibility = View.GONE
        }
        var leftMargin = 0
        if(!hideImage) {
        leftMargin = activity!!.resources.getDimension(R.dimen.dim_16).toInt()
        }
        params.setMargins(leftMargin, 0, 0, 0)
        holder.mainLayout.layoutParams = params
    }

    /**
     * true dims the image to 0.4 alpha, and false restores it to fully opaque 1.0.
     */
    fun handleImageOpacity(isOpacity: Boolean, viewHolder: IngredientsViewHolder) {
        viewHolder.productImage.alpha = if (isOpacity) 0.4f else 1.0f
    }
}
