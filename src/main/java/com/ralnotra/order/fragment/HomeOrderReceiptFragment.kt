package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderReceiptAdapter
import com.ralnotra.order.interfaces.RecylerViewItemListener
import com.ralnotra.order.presenter.OrderReceiptPresenterImpl
import com.ralnotra.order.viewmodel.FoundationalCustomerViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The receipt of an order, opened by OrderReceiptActivity: the order named by FOUNDATIONAL_ORDER_NO (none: the order
 * just checked out), or the order handed over under FOUNDATIONAL_ORDER_RECIEPT, with its restaurant, items and totals.
 */
class HomeOrderReceiptFragment : McDBaseFragment(), RecylerViewItemListener {

    private lateinit var presenter: OrderReceiptPresenterImpl
    private var receiptList: RecyclerView? = null
    private var order: Order? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_receipt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receiptList = view.findViewById(R.id.view_order_receipt)
        receiptList!!.layoutManager = LinearLayoutManager(activity)
        val intent = requireActivity().intent
        val viewModel = ViewModelProvider(this).get(FoundationalCustomerViewModel::class.java)
        presenter = OrderReceiptPresenterImpl(requireActivity(), intent.getStringExtra("FOUNDATIONAL_ORDER_NO"), this, viewModel)
        val passedOrder = DataPassUtils.getInstance().getData(intent.getIntExtra("FOUNDATIONAL_ORDER_RECIEPT", -1)) as Order?
        viewModel.foundationalCustomerOrder.observe(viewLifecycleOwner) { showOrder(it ?: passedOrder) }
        presenter.fetchOrderReceiptDetail()
    }

    private fun showOrder(order: Order?) {
        if (order?.baseCart == null) {
            showErrorNotification(R.string.reorder_receipt_unavailable, false, true)
            return
        }
        this.order = order
        presenter.fetchRestaurantById(order.baseCart.storeId.toLong())
    }

    /** The receipt list for the order, headed by its restaurant's address (none when the restaurant is unknown). */
    fun setProductAdapter(restaurant: Restaurant?) {
        receiptList?.adapter = OrderReceiptAdapter(order, restaurant?.address?.addressLine1, activity, this, restaurant)
    }

    /** The receipt's edit and cancel links: the order is edited in the basket, or cancelled, in its own restaurant. */
    override fun onItemClick(view: View) {
        when (view.id) {
            R.id.edit_order -> presenter.resetCatalog(1)
            R.id.cancel_order -> presenter.resetCatalog(0)
        }
    }

    fun navigateToBasket() {
        (activity as McDBaseActivity).showBasket()
    }

    /** Cancels the pending order; the receipt closes once it is gone. */
    fun clearOrder(orderNumber: String?) {
        DataSourceHelper.getOrderModuleInteractor().cancelOrder(object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                hideProgressIndicator()
                activity?.finish()
            }

            override fun onError(exception: McDException) {
                getError(exception)
            }
        })
    }

    fun getError(exception: McDException) {
        hideProgressIndicator()
        showErrorNotification(exception.message, false, false, AlertType.ERROR)
    }

    fun showProgressIndicator() {
        AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
    }

    fun hideProgressIndicator() {
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    fun addToDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /** Told by the activity before it goes back; the receipt keeps nothing to save or undo. */
    fun onBackPress() {
    }
}
