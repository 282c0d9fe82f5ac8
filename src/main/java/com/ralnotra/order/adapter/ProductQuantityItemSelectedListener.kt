/*
 * Handles a quantity choice from the spinner of a regular product row in the basket. When the
 * holder allows the picked quantity, it refreshes the row's label, accessibility text and arrow.
 * When the pick differs from the cart quantity, it records the unit and revenue difference in
 * analytics, marks the pending order as modified and passes the cart product to a
 * ProductHelperImpl's addProduct. Callbacks go through an AspectJ join point built from companion
 * descriptors and an around method that runs the handler, then logs to telemetry.
 */
package com.ralnotra.order.adapter

import android.view.View
import android.widget.AdapterView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.presenter.ProductHelperImpl
import com.ralnotra.orderaop.AspectLogging
import java.text.DecimalFormat
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This is product quantity info item selected listener
 */
class ProductQuantityItemSelectedListener(val holder: OrderBasketItemsAdapter.ProductViewBaseHolder, val wrapper: CartProductWrapper, val list: List<Int>) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val joinPoint = Factory.makeJP(itemSelectedPart, this, this, arrayOf<Any?>(adapterView, view, Conversions.intObject(position), Conversions.longObject(id)))
        // The ProceedingJoinPoint cast depends on Factory.makeJP returning an object that
        // implements it; otherwise a ClassCastException stops the callback before handling.
        aroundOnItemSelected(this, adapterView, view, position, id, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        val joinPoint = Factory.makeJP(nothingSelectedPart, this, this, adapterView)
        aroundOnNothingSelected(this, adapterView, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        // Join point descriptors reported to telemetry for each callback
        @JvmField
        var itemSelectedPart: JoinPoint.StaticPart? = null

        @JvmField
        var nothingSelectedPart: JoinPoint.StaticPart? = null

        init {
            // Running at companion initialization ensures both descriptors are set before the
            // first callback passes them to Factory.makeJP.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderBasketItemsAdapter.java", ProductQuantityItemSelectedListener::class.java)
            itemSelectedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemSelected",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$ProductViewBaseHolder\$1",
                    "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 1585)
            nothingSelectedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onNothingSelected",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$ProductViewBaseHolder\$1",
                    "android.widget.AdapterView", "parent", "", "void"), 1643)
        }

        /**
         * The handler runs first and telemetry second, so an exception in handleItemSelected skips
         * logging; onItemSelected discards the returned null.
         */
        @JvmStatic
        fun aroundOnItemSelected(listener: ProductQuantityItemSelectedListener, adapterView: AdapterView<*>?, view: View?, position: Int, id: Long, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleItemSelected(listener, adapterView, view, position, id, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnNothingSelected(listener: ProductQuantityItemSelectedListener, adapterView: AdapterView<*>?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleNothingSelected(listener, adapterView, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleItemSelected(listener: ProductQuantityItemSelectedListener, adapterView: AdapterView<*>?, view: View?, position: Int, id: Long, joinPoint: JoinPoint?) {
            // wrapper and list are non-null by type, but position must still index into list;
            // list[position] is the picked quantity.
            if (listener.holder.isQuantityAllowed(listener.wrapper, listener.list[position])) {
                listener.holder.mProductQuantity.text = OrderBasketItemsAdapter.ProductViewBaseHolder.resolveContext(listener.holder).getString(R.string.basket_quantity_picker_label) + " " + listener.list[position].toString()
                listener.holder.mProductQuantity.contentDescription = OrderBasketItemsAdapter.ProductViewBaseHolder.context(listener.holder).getString(R.string.acs_quantity) + " " + listener.list[position].toString()
                val holder = listener.holder
                holder.downArrow.setImageDrawable(OrderBasketItemsAdapter.ProductViewBaseHolder.resourceContext(holder).resources.getDrawable(R.drawable.picker_expand_arrow))
            } else {
                // A disallowed quantity turns on the adapter-wide swap flag instead of updating
                // the row; nothing here clears the flag, and it is read again below.
                listener.holder.adapter.isSwapEnabled = true
            }

            // Everything below runs only when the pick differs from the cart quantity; picking the
            // current quantity records nothing and leaves the cart alone.
            if (listener.wrapper.cartProduct.quantity != listener.list[position]) {
                val units: String
                val revenue: String
                // Both branches compute a positive difference, and a minus sign is added by hand
                // for a decrease so analytics gets the direction. Example: quantity 5, totalValue
                // 10, picked 2 gives difference 3, per-unit value 2, units "-3" and revenue "-6".
                if (listener.wrapper.cartProduct.quantity > listener.list[position]) {
                    val quantityDifference = listener.wrapper.cartProduct.quantity - listener.list[position]
                    units = "-$quantityDifference"
                    // Revenue is the difference times the per-unit value totalValue / quantity.
                    // The ".##" pattern keeps at most two decimals and drops a zero integer part,
                    // so 0.5 is written as ".5".
                    revenue = "-" + DecimalFormat(".##").format((quantityDifference * (listener.wrapper.cartProduct.totalValue / listener.wrapper.cartProduct.quantity)).toDouble())
                } else {
                    // Increase case, e.g. quantity 2, totalValue 8, picked 5: difference 3,
                    // per-unit value 4, units "3", revenue "12".
                    val quantityDifference = listener.list[position] - listener.wrapper.cartProduct.quantity
                    units = quantityDifference.toString()
                    revenue = DecimalFormat(".##").format((quantityDifference * (listener.wrapper.cartProduct.totalValue / listener.wrapper.cartProduct.quantity)).toDouble())
                }
                // Revenue and units are stored as strings under product.revenue and product.units
                // before any cart change is made.
                AnalyticsHelper.getOrInitInstance().addValue("product.revenue", revenue as Any)
                AnalyticsHelper.getOrInitInstance().addValue("product.units", units as Any)
                listener.holder.adapter.updateLongString(listener.wrapper.cartProduct.productCode, listener.wrapper.cartProduct.product.productName.longName)
                val productHelperPresenter: ProductHelperPresenter = ProductHelperImpl(null, OrderBasketItemsAdapter.getUpdateView(listener.holder.adapter))
                // The pending order is flagged as modified on the order module interactor before
                // the cart product goes to addProduct.
                DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
                OrderBasketItemsAdapter.getUpdateView(listener.holder.adapter).prepareForUpdate()

                // The new quantity is written only when swapping is off. With swapping on, the
                // cart product keeps its old quantity but still goes to addProduct.
                if (!listener.holder.adapter.isSwapEnabled) {
                    listener.wrapper.cartProduct.setQuantity(listener.list[position])
                }
                productHelperPresenter.addProduct(listener.wrapper.cartProduct)
            }
        }

        @JvmStatic
        fun handleNothingSelected(listener: ProductQuantityItemSelectedListener, adapterView: AdapterView<*>?, joinPoint: JoinPoint?) {
            val holder = listener.holder
            // Clearing the selection only restores the arrow image; no analytics or cart change
            // happens.
            holder.downArrow.setImageDrawable(OrderBasketItemsAdapter.ProductViewBaseHolder.viewContext(holder).resources.getDrawable(R.drawable.picker_expand_arrow))
        }
    }
}
