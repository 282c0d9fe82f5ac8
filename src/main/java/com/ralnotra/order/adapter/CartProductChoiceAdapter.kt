package com.ralnotra.order.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.TransitionAnimator
import com.ralnotra.order.listener.ChoiceClickListener
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.OnProductProcessWithFavoriteCallListener
import com.ralnotra.order.model.ChoiceSelectionStateData
import com.ralnotra.order.model.OrderChoiceSelectionModel
import com.ralnotra.order.util.SingleChoiceBuilder

/**
 * The options of one choice slot of a product (the drink of a meal …) on the choice screen: a
 * header row with the slot's name, then one row per option with its name and its extra cost over
 * the slot's reference price. A tap picks the option: the selection goes to the host screen's
 * ChoiceClickListener as a SingleChoiceBuilder (the nested form when the option has choices of its
 * own), which saves it into the product.
 */
class CartProductChoiceAdapter(
    private val model: OrderChoiceSelectionModel,
    private val isOrderFlowFromDeal: Boolean,
    productListener: OnProductProcessWithFavoriteCallListener,
    @Suppress("UNUSED_PARAMETER") transitionAnimator: TransitionAnimator,
    hostActivity: Activity?,
    @Suppress("UNUSED_PARAMETER") isFromNewMealPdp: Boolean
) : OrderProductChoiceExtended(productListener, model) {

    /** Scrolls a row into view (the choice screen's listener; the expanding option rows call it). */
    fun interface ChoiceListener {
        fun onViewSelected(view: View?, scroll: Boolean)
    }

    var isChoiceUpdated = false
    private var itemListener: ChoiceListener? = null
    private var selectionListener: ChoiceSelectionListener? = null
    private var selectionState: ChoiceSelectionStateData? = null
    private var selectedProduct: CartProduct? = null
    private var minPrice = 0.0
    /** The time of the last accepted tap; none yet at first. */
    private var lastClickTime = Long.MIN_VALUE / 2
    private var label: String? = null
    private var totalChoiceSteps = 0
    private var currentChoiceStep = 0
    private var originalProduct: CartProduct? = null
    private val choiceSlot: CartProduct?
    /** The screen that saves a pick (the product detail activity). */
    private val host = hostActivity as? ChoiceClickListener

    init {
        if (hostActivity != null) {
            activity = hostActivity
        }
        choiceSlot = findChoiceSlot()
        val options = choiceSlot?.components
        if (options != null) {
            choiceProducts.addAll(options)
        }
        listener.processProductList(choiceProducts)
        sortOutageFavourite()
        selectedProduct = choiceSlot?.selectedChoices?.firstOrNull()
    }

    /** The slot whose options are listed: the choice at choiceIndex of the ingredient (or product). */
    private fun findChoiceSlot(): CartProduct? {
        val owner = model.ingredientCartProduct ?: model.cartProduct ?: return null
        val choices = owner.choices
        if (AppCoreUtils.isNotEmpty(choices) && model.choiceIndex in choices.indices) {
            return choices[model.choiceIndex]
        }
        return owner
    }

    /** The screen key of the sugar levy marks ("productChoiceSelectionScreen"). */
    fun setLabel(label: String) {
        this.label = label
    }

    fun setSelectionListener(selectionListener: ChoiceSelectionListener) {
        this.selectionListener = selectionListener
    }

    fun setSelectionState(selectionState: ChoiceSelectionStateData) {
        this.selectionState = selectionState
    }

    /** Deal meals: the number of choice steps of the meal (the header shows "step of total"). */
    fun setChoiceAt(totalChoiceSteps: Int) {
        this.totalChoiceSteps = totalChoiceSteps
    }

    /** Deal meals: the step being chosen now. */
    fun onChoiceSelected(currentStep: Int) {
        currentChoiceStep = currentStep
    }

    /** Deal meals: the meal whose choices are stepped through; the pick is saved into it. */
    fun updateProduct(originalProduct: CartProduct) {
        this.originalProduct = originalProduct
    }

    /** The slot's reference price: an option's cost is shown over it. */
    fun setDoubleValue(minPrice: Double) {
        this.minPrice = minPrice
    }

    fun getSelectedProduct(): CartProduct? = selectedProduct

    fun setItemListener(itemListener: ChoiceListener) {
        this.itemListener = itemListener
    }

    override fun getItemCount(): Int = choiceProducts.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun getItemId(position: Int): Long =
        if (position == 0) -1L else getChoice(position - 1).productCode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            ChoiceHeaderViewHolder(inflater.inflate(R.layout.cart_product_choice_header, parent, false))
        } else {
            ChoiceMainViewHolder(inflater.inflate(R.layout.cart_product_choice_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChoiceHeaderViewHolder) {
            holder.mTitle.text = choiceSlot?.product?.productName?.longName
            if (totalChoiceSteps > 0) {
                holder.mStep.visibility = View.VISIBLE
                holder.mStep.text = holder.itemView.context.getString(R.string.s7_orderpdp_choice_step, currentChoiceStep, totalChoiceSteps)
            } else {
                holder.mStep.visibility = View.GONE
            }
            return
        }
        val mainHolder = holder as ChoiceMainViewHolder
        val product = getChoice(position - 1)
        val name = product.product?.productName?.longName
        // The sugar levy mark of the screen the label names follows the option's name.
        val sugarInfo = SugarInfoUtil.getSugarModelInfo(product.product, label)
        mainHolder.mTitle.text = if (sugarInfo == null) name else name + (SugarInfoUtil.getSugarDisclaimerSymbol(sugarInfo) ?: "")
        // an option is held at quantity 0 until picked: one of it is priced over the slot's reference
        val price = Math.max(0.0, DataSourceHelper.getProductPriceInteractor().getReferenceProductPrice(product.product) - minPrice)
        if (price > 0) {
            mainHolder.mPrice.visibility = View.VISIBLE
            mainHolder.mPrice.text = "+" + DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(price)
        } else {
            mainHolder.mPrice.visibility = View.GONE
        }
        mainHolder.choiceLayout.isSelected = selectedProduct?.productCode == product.productCode
        mainHolder.choiceLayout.setOnClickListener(ChoiceSelectClickListener(this, product, position))
    }

    class ChoiceHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTitle: McDTextView = itemView.findViewById(R.id.choice_header_title)
        val mStep: McDTextView = itemView.findViewById(R.id.choice_header_step)
    }

    class ChoiceMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val choiceLayout: LinearLayout = itemView.findViewById(R.id.choice_layout)
        val mTitle: McDTextView = itemView.findViewById(R.id.choice_name)
        val mPrice: McDTextView = itemView.findViewById(R.id.choice_price)
    }

    companion object {
        /** The time of the last accepted tap (ChoiceSelectClickListener drops repeats within the click window). */
        @JvmStatic
        fun getChoiceStableId(adapter: CartProductChoiceAdapter): Long = adapter.lastClickTime

        @JvmStatic
        fun resolveProductId(adapter: CartProductChoiceAdapter, clickTime: Long) {
            adapter.lastClickTime = clickTime
        }

        /** The first choice level of the screen: the tapped option becomes the selection. */
        @JvmStatic
        fun insertProductChoice(adapter: CartProductChoiceAdapter, product: CartProduct) {
            adapter.selectedProduct = product
        }

        /** A deeper choice level: the tapped option replaces the selection. */
        @JvmStatic
        fun updateProductChoice(adapter: CartProductChoiceAdapter, product: CartProduct) {
            adapter.selectedProduct = product
            adapter.isChoiceUpdated = true
        }

        /**
         * Hands the option at index of the list to the host screen: a new pick is saved into the
         * product by the host's choice presenter, which also closes this screen.
         */
        @JvmStatic
        fun launchJoinPoint(adapter: CartProductChoiceAdapter, index: Int) {
            val options = (0 until adapter.choiceProducts.size).map { adapter.getChoice(it) }
            val product = options[index]
            val builder = SingleChoiceBuilder()
            builder.choiceIndex = adapter.model.choiceIndex
            builder.position = index
            builder.cartProduct = adapter.originalProduct ?: adapter.model.cartProduct
            builder.ingredientProductIndex = adapter.model.ingredientProductIndex
            builder.isNestedChoice = adapter.model.isNestedChoice
            builder.sortedChoiceCartProduct = options
            builder.ingredient = adapter.model.ingredientCartProduct
            builder.isNewChoiceSelected = adapter.choiceSlot?.selectedChoices
                ?.none { it.productCode == product.productCode } ?: true
            adapter.notifyDataSetChanged()
            if (adapter.isOrderFlowFromDeal) {
                adapter.choiceFragmentListener.updateChoiceStateData(adapter.selectionState)
            }
            val host = adapter.host ?: return
            if (AppCoreUtils.isNotEmpty(product.choices)) {
                host.handleNestedChoiceClick(builder)
            } else {
                adapter.selectionListener?.setChoiceScreenClosed(true)
                host.handleSingleChoiceClick(builder)
            }
        }
    }
}
