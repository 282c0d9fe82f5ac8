/*
 * A view holder for a deal summary that shows one choice slot as a stack of inflated image rows
 * and flags the slot when any choice still lacks a selection. onBindViewHolder binds the presenter
 * and then rebuilds multipleChoiceContainer: each selected sub-choice gets its own row, and each
 * choice with no selection gets a single row. While the rows are built, one StringBuilder collects
 * their spoken text. That text then drives the error layout and the container's content
 * description. A tap on the container is handed to the presenter with the set, product and choice
 * indexes.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryChoicePresenter
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryChoicePresenterImpl
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import io.realm.RealmList

class DealSummaryImageChoiceViewHolder(itemView: View, presenter: DealSummaryAdapterPresenter?) : BaseViewHolder<DealSummaryChoicePresenter>(itemView, presenter!!), DealSummaryChoiceView {
    /**
     * Outer tappable area: it receives the click listener and the combined content description,
     * and it is also the parent used for layout params when rows are inflated.
     */
    private val choiceContainer: ConstraintLayout
    private val context: Context

    /**
     * Rows are added here rather than to choiceContainer, so this view holds every rendered
     * choice.
     */
    @JvmField
    var multipleChoiceContainer: LinearLayout
    private val choiceErrorLayout: ConstraintLayout
    override fun createPresenter() {
        presenter = DealSummaryChoicePresenterImpl()
    }

    override fun bindView() {
        presenter.setView(this)
    }

    /**
     * Rebuilds the choice rows from scratch on every bind and wires the container click; the error
     * state comes from adapterPresenter.validateIfAllChoicesHasSelections over the same list.
     */
    fun onBindViewHolder(choices: List<CartProduct?>, orderProduct: CartProduct, productSetIndex: Int,
                         selectedProductIndex: Int, choiceIndex: Int) {
        // This must run before the rows are rendered, because renderChoices asks the presenter for
        // name suffixes and price strings.
        bindPresenter()
        val toBeChosen = createChoiceContainerWithAccessibilityString(orderProduct, choices)
        val isValid = adapterPresenter.validateIfAllChoicesHasSelections(choices as List<CartProduct>)
        setChoiceErrorLayout(!isValid, presenter.getChoiceAccessibilityText(toBeChosen))
        choiceContainer.setOnClickListener {
            // isValid is captured at bind time. When the slot was invalid, a tap first clears
            // orderProduct's choices and tells the listener, and only then forwards the click.
            if (!isValid) {
                listener!!.setChoiceCleared(true)
                orderProduct.choices = RealmList()
            }
            presenter.onChoiceClicked(orderProduct, productSetIndex, selectedProductIndex, choiceIndex)
        }
    }

    private fun createChoiceContainerWithAccessibilityString(orderProduct: CartProduct, choices: List<CartProduct?>): String {
        // The holder is rebound for different items, so old rows must be removed or they would
        // pile up under the new ones.
        multipleChoiceContainer.removeAllViews()
        val accessibilityString = StringBuilder()
        // Example: two choices, where the first has 2 selected sub-choices and the second has
        // none, produce 3 rows: two for the selections and one showing the second choice's own
        // name.
        for (choice in choices) {
            if (choice!!.selectedChoices.size > 0) {
                for (selectedChoice in choice.selectedChoices) {
                    renderChoices(orderProduct, accessibilityString, choice, selectedChoice)
                }
            } else {
                renderChoices(orderProduct, accessibilityString, choice, null)
            }
        }
        return accessibilityString.toString()
    }

    private fun renderChoices(orderProduct: CartProduct, accessibilityString: StringBuilder, choice: CartProduct?,
                              selectedChoice: CartProduct?): StringBuilder {
        // The row is inflated against choiceContainer for layout params but not attached; it is
        // added to multipleChoiceContainer at the end of this method.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_deal_image_choice, choiceContainer, false)
        val imageView = view.findViewById<McdAnimatedImageView>(R.id.product_image)
        val productName = view.findViewById<View>(R.id.product_name) as McDTextView
        val txtPriceCalorie = view.findViewById<View>(R.id.product_price_calorie) as McDTextView
        val constraintLayoutParent = view.findViewById<ConstraintLayout>(R.id.constraintLayoutParent)
        val product = choice!!.product
        val imgFav = view.findViewById<ImageView>(R.id.fav_icon)
        // With no selection, the row shows the choice's own long name. The image and the spoken
        // text are added only when the choice has a product.
        if (selectedChoice == null) {
            productName.text = choice.product.productName.longName
            if (product != null) {
                setProductImage(constraintLayoutParent, imageView, product.displayImageName)
                accessibilityString.append(choice.product.productName.longName)
            }
        }
        if (selectedChoice != null && selectedChoice.product != null) {
            val selectedProduct = selectedChoice.product
            var productTitle: StringBuilder? = null
            if (FavoriteProductsHelper.getInstance().isItemFavourited(selectedChoice)) {
                imgFav.visibility = View.VISIBLE
                accessibilityString.append(ApplicationContext.getAppContext().getString(R.string.acs_favorited))
            }
            productTitle = StringBuilder()
            // The quantity is prefixed only above 1, so a quantity of 2 of a product named X gives
            // "2 X" followed by the presenter's suffix.
            if (selectedChoice.quantity > 1) {
                productTitle.append(selectedChoice.quantity).append(" ")
            }
            productTitle.append(selectedProduct.productName.longName).append(presenter.getChoiceNameSuffix(choice, false))
            productName.text = productTitle
            accessibilityString.append(productTitle)
            // The energy text uses the choice product's id together with the selected quantity and
            // product, and the presenter's price for the choice is appended to it.
            var priceCalorieString = (EnergyInfoHelper.appendTextForAddsDisplay(orderProduct, product!!.id.toInt(),
                    selectedChoice.quantity, "", selectedProduct, false,
                    EnergyInfoHelper.getDisplayType("DEALS")) + presenter.getChoicePriceString(choice, false))
            // Newlines are removed and trim drops leading and trailing spaces and control
            // characters, so a string like "\n 250 Cal " becomes "250 Cal". The field stays hidden
            // if nothing is left.
            priceCalorieString = priceCalorieString.replace("\n", "").trim { it <= ' ' }
            if (!TextUtils.isEmpty(priceCalorieString)) {
                txtPriceCalorie.visibility = View.VISIBLE
                txtPriceCalorie.text = priceCalorieString
                accessibilityString.append(priceCalorieString)
            }
            if (selectedProduct != null) {
                setProductImage(constraintLayoutParent, imageView, selectedProduct.displayImageName)
            }
        }
        multipleChoiceContainer.addView(view)
        // Returns the same builder it was given; the caller reads the accumulated text from its
        // own reference.
        return accessibilityString
    }

    /**
     * Anchors the product name and price/calorie text to the image start guide when product images are hidden.
     */
    private fun setOrderDetailConstraints(rlItemView: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        // Cloning the row's current constraints means only the two start edges change.
        constraintSet.clone(rlItemView)
        constraintSet.connect(R.id.product_name, ConstraintSet.START, R.id.vertical_image_start_guide,
                ConstraintSet.END)
        constraintSet.connect(R.id.product_price_calorie, ConstraintSet.START, R.id.vertical_image_start_guide,
                ConstraintSet.END)
        constraintSet.applyTo(rlItemView)
    }

    private fun setProductImage(rlItemView: ConstraintLayout, imageView: McdAnimatedImageView, imageName: String) {
        // When images are enabled, the small image URL loads with a skeleton placeholder, and the
        // configured default drawable serves as the fallback.
        if (OrderHelperExtended.isDisplayProductImgEnabled()) {
            val defaultImage = AppCoreUtils.getResourcesDrawableId(context, OrderHelperExtended.getDefaultProductImg())
            imageView.loadImageWithAnimation(OrderHelper.buildProductImageUrl(imageName, true,
                    OrderHelper.ImageSize.SMALL), R.drawable.new_customize_skeleton_image,
                    defaultImage, R.anim.fade_in_animation, null)
        } else {
            // Otherwise the text is re-anchored to the start guide and the image is set to GONE,
            // so the row doesn't keep a blank gap.
            setOrderDetailConstraints(rlItemView)
            imageView.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the choice error layout and updates the accessibility descriptions accordingly.
     */
    private fun setChoiceErrorLayout(isChoiceError: Boolean, choiceAccessibilityText: String?) {
        val appContext = ApplicationContext.getAppContext()
        // In the error state, both the container and the error layout are spoken with the error
        // prefix, and the container keeps the choice text after it.
        if (isChoiceError) {
            choiceErrorLayout.visibility = View.VISIBLE
            choiceContainer.contentDescription = appContext.getString(R.string.acs_error_string) + " " + choiceAccessibilityText
            choiceErrorLayout.contentDescription = appContext.getString(R.string.acs_error_string) + " " + appContext.getString(R.string.error_order_select_choice)
        } else {
            // Without an error, the error layout is hidden and its previous content description is
            // left untouched.
            choiceContainer.contentDescription = choiceAccessibilityText
            choiceErrorLayout.visibility = View.GONE
        }
    }

    init {
        // The vals are assigned once here from itemView; the other methods rely on these lookups
        // having already run.
        choiceContainer = itemView.findViewById<View>(R.id.deal_product_choice_container) as ConstraintLayout
        multipleChoiceContainer = itemView.findViewById<View>(R.id.multiple_choice_container) as LinearLayout
        context = itemView.context
        choiceErrorLayout = itemView.findViewById<View>(R.id.choice_error_layout) as ConstraintLayout
    }
}
