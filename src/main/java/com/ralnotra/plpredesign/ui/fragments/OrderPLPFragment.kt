/*
 * Shows a menu category's products in a bare RecyclerView, with the list, title, scroll position
 * and taps all driven by the shared PLPViewModel. onCreateView initialises the model from the
 * fragment's arguments and subscribes to its LiveData for the view's lifetime. A tapped item
 * becomes an intent for the product details screen, launched through the order module. onStart and
 * onStop pass the lifecycle on to the model, and newInstance keeps the category in DataPassUtils
 * so that only its integer key travels in the arguments.
 */
package com.ralnotra.plpredesign.ui.fragments

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.order.model.McdProduct
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.viewmodels.PLPViewModel

/**
 * The product list of one menu category (its sub-categories' titles and products), shown by the
 * order screens. The view model is the activity's, so the activity's search reaches it.
 */
class OrderPLPFragment : McDBaseFragment() {

    private var viewModel: PLPViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The model is shared, so init runs again with this fragment's arguments on each
        // onCreateView.
        val model = ViewModelProviders.of(requireActivity()).get(PLPViewModel::class.java)
        viewModel = model
        // Missing arguments become an empty Bundle, so init never receives null.
        model.init(arguments ?: Bundle())
        val productList = RecyclerView(inflater.context)
        productList.layoutManager = LinearLayoutManager(inflater.context)
        // If the model has no adapter, the list is left without one and shows nothing.
        productList.adapter = model.getOrderPLPAdapter()?.get()
        model.setRecyclerViewHeightListener(object : OrderPLPAdapter.RecyclerViewHeightListener {
            // The height is read on each call, so it is the list's current height, which is 0
            // before layout.
            override fun getRecyclerViewHeight(): Int = productList.height
        })
        model.getTitle()?.observe(viewLifecycleOwner, Observer { title -> activity?.title = title })
        model.getFirstViewCategoryIndex()?.observe(viewLifecycleOwner, Observer { position ->
            productList.scrollToPosition(position ?: 0)
        })
        // Going to the full menu pops the back stack, closing this list.
        model.viewFullMenuClick.observe(viewLifecycleOwner, Observer { parentFragmentManager.popBackStack() })
        model.getSelectedProduct().observe(viewLifecycleOwner, Observer { item -> openProductDetails(item) })
        return productList
    }

    /** A tapped product opens its details; the details screen opens a meal in the meal screen. */
    private fun openProductDetails(item: Any?) {
        val intent = Intent()
        var favoriteId: String? = null
        var advertisableProductId = -1L
        // Only McdProduct and CartProductWrapperWithPrice are handled; anything else returns with
        // nothing launched.
        if (item is McdProduct) {
            intent.putExtra("product_id", item.product.id)
            intent.putExtra("is_meal", item.productType == Product.Type.MEAL)
            favoriteId = item.favoriteId
            // The id stays -1 unless the product is an AdvertisableMcdProduct with an advertisable
            // product.
            advertisableProductId = (item as? AdvertisableMcdProduct)?.advertisableProduct?.id ?: -1L
        } else if (item is CartProductWrapperWithPrice) {
            val wrapper = item.cartProductWrapper
            // Only the integer key returned by putData goes in the intent; the stored value is the
            // cloneCartProduct result.
            intent.putExtra("FAV_ORDER_PRODUCT_DATA_INDEX",
                DataPassUtils.getInstance().putData(AppCoreUtils.cloneCartProduct(wrapper.cartProduct)))
            intent.putExtra("is_meal", wrapper.isMeal)
            favoriteId = wrapper.favoriteId
            // A wrapper's advertisable product counts only when the wrapper is WOTD.
            if (wrapper.isWOTD) {
                advertisableProductId = wrapper.advertisableProduct?.id ?: -1L
            }
        } else {
            return
        }
        // "-1" is treated as no favourite: with favoriteId "-1", no favorite_id extra is added.
        if (AppCoreUtils.isNotEmpty(favoriteId) && favoriteId != "-1") {
            intent.putExtra("favorite_id", favoriteId)
        }
        // It is always put, with -1 meaning not advertised, which matches the -1 default the meal
        // screen reads it with.
        intent.putExtra("advertisable_product_id", advertisableProductId)
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_PRODUCT_DETAILS", intent, requireActivity(), 9321, true)
    }

    override fun onStart() {
        super.onStart()
        // The model is started after the base class and stopped before it.
        viewModel?.onViewStart()
    }

    override fun onStop() {
        viewModel?.onViewStop()
        super.onStop()
    }

    fun getViewModel(): PLPViewModel? = viewModel

    /** Shows the bag bar over the list (the bag has items). */
    fun showBottomBag() {
        (activity as? McDBaseActivity)?.showHideBottomBagBar(true)
    }

    companion object {
        private const val CATEGORY = "SELECTED_CATEGORY"

        /** The list of the category; its arguments can be added to before the fragment is shown. */
        @JvmStatic
        fun newInstance(category: McdMenuCategory?): OrderPLPFragment {
            val fragment = OrderPLPFragment()
            val arguments = Bundle()
            // The category stays in DataPassUtils; the arguments hold only its key.
            arguments.putInt(CATEGORY, DataPassUtils.getInstance().putData(category))
            fragment.arguments = arguments
            return fragment
        }

        /** A focused entry's text is bold, as the selected category tab's is. */
        @JvmStatic
        fun setFocusedStyle(textView: TextView, focused: Boolean) {
            // The style is derived from the current typeface, so its family stays and only bold or
            // normal changes.
            textView.typeface = Typeface.create(textView.typeface, if (focused) Typeface.BOLD else Typeface.NORMAL)
        }

        /** The selected sub-category's title is bold. */
        @JvmStatic
        fun applyCategoryStyle(textView: TextView, selected: Boolean) {
            // Selected sub-category titles share the focused-entry styling.
            setFocusedStyle(textView, selected)
        }
    }
}
