/*
 * Shows a bottom sheet that lists suggested products taken from the cart view model, lets the user
 * select some of them, and passes the selection to a listener set by the host. onCreateView
 * inflates the layout and then calls initViews, setClickListeners and setSuggestiveViews in that
 * order, because the last two use the views that initViews binds. The adapter reports each
 * selection change through onSelectionChanged, which switches between the add button and the
 * decline button. The click handler then either hands the adapter's selectedItems to the listener
 * or logs the decline to analytics, and it dismisses the sheet in both cases.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.adapter.SuggestiveAdapter
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Bottom sheet that offers suggested products to add to the order
 */
class SuggestiveSalesFragment : BottomSheetDialogFragment(), SuggestiveAdapter.OnSuggestiveItemSelectedListener, View.OnClickListener {

    /**
     * Horizontal list of the suggested products
     */
    lateinit var suggestiveRecyclerView: RecyclerView
    /**
     * Adapter for the suggested products
     */
    lateinit var suggestiveAdapter: SuggestiveAdapter
    /**
     * Displayed product for Suggestive Sell
     */
    var suggestiveProducts: List<CartProduct>? = null
    /**
     * Listener that receives the products to add to the order
     */
    private lateinit var addItemToOrderListener: AddItemToOrderListener

    /**
     * Header views are bound in initViews, and their content descriptions are rewritten for screen
     * readers in setSuggestiveViews and onResume.
     */
    lateinit var mHeader: McDTextView
    lateinit var mSubHeader: McDTextView
    lateinit var addToOrderBtn: McDTextView
    lateinit var noThanksBtn: McDTextView

    /**
     * Listener that receives the products to add to the order
     */
    interface AddItemToOrderListener {
        /**
         * This method add items to Basket
         *
         * @param itemsToAdd List of [CartProduct]
         */
        fun addItemsToOrder(itemsToAdd: List<CartProduct>)
    }

    /**
     * Method to allow the Suggestive Sell Fragment to communicate with the underlying fragment through a listener
     *
     * @param addItemToOrderListener     The added Listener
     */
    fun setAddItemToOrderListener(addItemToOrderListener: AddItemToOrderListener) {
        // The listener field is lateinit, so this setter must run before the add button is
        // pressed, otherwise addOrderProductToBasket throws when it reads the field.
        this.addItemToOrderListener = addItemToOrderListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {
                // The sheet's container is looked up by the Material design_bottom_sheet id inside
                // onShow, because the dialog has laid out that view by the time it is shown.
                val bottomSheet: View? = dialog.window!!.findViewById(R.id.design_bottom_sheet)
                val coordinatorLayout: CoordinatorLayout.LayoutParams = bottomSheet!!.getLayoutParams() as CoordinatorLayout.LayoutParams
                coordinatorLayout.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                // Clearing the behavior detaches the bottom sheet behavior, so the
                // CoordinatorLayout places the sheet as a plain child using the gravity set above,
                // with no drag or swipe handling.
                coordinatorLayout.behavior = null
            }
        })
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_suggestive_sales, container, false)

        // The order matters: the two calls after initViews read lateinit view fields that only
        // initViews assigns.
        initViews(rootView)
        setClickListeners()
        setSuggestiveViews()

        return rootView
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHelper.getOrInitInstance().trackRestaurant(DataSourceHelper.getStoreHelper().currentRestaurant)

        // This runs on every resume and replaces the header description that setSuggestiveViews
        // set with a single non-breaking space. Accessibility focus is then requested on the
        // header.
        mHeader.setContentDescription("\u00A0")
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
    }

    /**
     * This method will set the click listeners for all the button available in this fragment
     */
    fun setClickListeners() {
        addToOrderBtn.setOnClickListener(this)
        noThanksBtn.setOnClickListener(this)
    }

    /**
     * Sets up the list of suggested products and reports them to analytics
     */
    fun setSuggestiveViews() {
        suggestiveProducts = CartViewModel.getInstance().suggestiveItems
        // When the suggestion list is null or empty, the recycler gets no layout manager or
        // adapter and no analytics event is sent.
        if (AppCoreUtils.isNotEmpty(suggestiveProducts)) {
            // The list is laid out horizontally with scrolling turned off, so users can only reach
            // items that fit within the visible width.
            suggestiveRecyclerView.setLayoutManager(object : LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            })
            suggestiveRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item gets HORIZONTAL_PADDING pixels on its left and right, so two
                    // neighbouring items end up 20 pixels apart.
                    outRect.set(SuggestiveSalesFragment.Companion.HORIZONTAL_PADDING, 0, SuggestiveSalesFragment.Companion.HORIZONTAL_PADDING, 0)
                }
            })

            suggestiveAdapter = SuggestiveAdapter(requireContext(), suggestiveProducts!!)
            suggestiveAdapter.setOnSuggestiveItemSelectedListener(this)
            suggestiveRecyclerView.setAdapter(suggestiveAdapter)

            // For example, a sub header reading "Pick one" with 3 adapter items gives "Pick one",
            // a newline, then "3 " followed by the acs_suggestions string.
            val completeSubHeaderTitle: String = mSubHeader.getText().toString() + "\n" + suggestiveAdapter.getItemCount() + " " + getString(R.string.acs_suggestions)
            mSubHeader.setContentDescription(completeSubHeaderTitle)

            val completeHeaderTitle: String = mHeader.getText().toString() + " "
            mHeader.setContentDescription(completeHeaderTitle)

            val productCodes: MutableList<String> = ArrayList()
            val productNames: MutableList<String> = ArrayList()
            for (product: CartProduct in suggestiveProducts!!) {
                productCodes.add(product.productCode.toString())
                productNames.add(product.product.productName.longName)
            }
            // List.toString yields bracketed, comma-separated text, so codes 101 and 202 are sent
            // as "[101, 202]".
            AnalyticsHelper.getOrInitInstance().trackProductEvent(productCodes.toString(), productNames.toString(), true, 0, "0.0")
        }
    }

    /**
     * Method for initializing UI elements
     *
     * @param rootView Root View of Suggestive Fragment
     */
    fun initViews(rootView: View?) {
        mHeader = rootView!!.findViewById(R.id.suggestive_header)
        suggestiveRecyclerView = rootView.findViewById(R.id.view_list_suggestive)
        addToOrderBtn = rootView.findViewById(R.id.add_to_order)
        noThanksBtn = rootView.findViewById(R.id.no_thanks)
        mSubHeader = rootView.findViewById(R.id.suggestive_sub_header)
    }

    /**
     * Method to generate accessibility String for the selected Products
     *
     * @return accessibilityString
     */
    fun createAddProductsAccessibilityString(productNames: ArrayList<String>): String? {
        // With one name, that name fills the single-item format string. With more names, the last
        // name is removed from the passed list, and each remaining name is appended with a
        // trailing comma. For example, ["Fries","Cola","Pie"] gives "Fries,Cola," and "Pie" as the
        // two format arguments. The caller's list is changed in the process.
        var accessibilityString: String? = null
        if (productNames.size == 1) {
            accessibilityString = String.format(getString(R.string.acs_suggestive_sell_add_one_to_order), productNames.get(0))
        } else {
            accessibilityString = getString(R.string.acs_suggestive_sell_add_to_order)
            val lastStr: String = productNames.get(productNames.size - 1)
            productNames.remove(lastStr)
            var strTemp: StringBuilder? = StringBuilder()
            for (tempStr: String? in productNames) {
                strTemp!!.append(tempStr).append(",")
            }
            accessibilityString = String.format(accessibilityString, strTemp as CharSequence?, lastStr) as String?
        }
        return accessibilityString
    }

    /**
     * Add the products to the Basket
     * @param items Selected products in the Basket
     */
    fun addOrderProductToBasket(items: List<CartProduct>) {
        // The sheet does not add products itself. It forwards the list unchanged to the host's
        // listener.
        addItemToOrderListener.addItemsToOrder(items)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_to_order -> {
                val productNames: ArrayList<String> = ArrayList()
                // The selection is forwarded before the names are collected, and both steps read
                // the adapter's selectedItems.
                addOrderProductToBasket(suggestiveAdapter.selectedItems)
                for (cartProduct: CartProduct in suggestiveAdapter.selectedItems) {
                    productNames.add(cartProduct.product.productName.longName)
                }
                if (AccessibilityUtil.isAccessibilityEnabled()) {
                    // The selected products are announced only when accessibility is enabled,
                    // using the same text built for the button description.
                    view.announceForAccessibility(createAddProductsAccessibilityString(productNames))
                }
                dismiss()
            }
            R.id.no_thanks -> {
                // The decline path never calls the listener. It logs the current restaurant id, a
                // view, an action and a page alias to analytics, then closes the sheet.
                val selectedRestaurant: Long = DataSourceHelper.getStoreHelper().getCurrentRestaurant().id
                AnalyticsHelper.getOrInitInstance().trackOfferSwitchSimple("restaurant.ID", selectedRestaurant)
                AnalyticsHelper.getOrInitInstance().trackView(null, "Suggestive Sell", null, null)
                AnalyticsHelper.getOrInitInstance().trackLegacyAction("No Thanks", "Ordering")
                AnalyticsHelper.getOrInitInstance().trackPageAlias("Checkout > Basket View", null)
                dismiss()
            }
        }
    }

    override fun onSelectionChanged() {
        // Exactly one of the two buttons is visible at a time: add when at least one item is
        // selected, no thanks otherwise.
        if (AppCoreUtils.isNotEmpty(suggestiveAdapter.selectedItems)) {
            addToOrderBtn.setVisibility(View.VISIBLE)
            noThanksBtn.setVisibility(View.GONE)
            val productNames: ArrayList<String> = ArrayList()
            for (cartProduct: CartProduct in suggestiveAdapter.selectedItems) {
                productNames.add(cartProduct.product.productName.longName)
            }
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                // The add button's spoken label is rebuilt on each selection change, so it names
                // the current selection.
                addToOrderBtn.setContentDescription(createAddProductsAccessibilityString(productNames))
            }
        } else {
            addToOrderBtn.setVisibility(View.GONE)
            noThanksBtn.setVisibility(View.VISIBLE)
        }
    }

    companion object {
        /**
         * Horizontal padding for item view
         */
        private const val HORIZONTAL_PADDING: Int = 10
    }
}
