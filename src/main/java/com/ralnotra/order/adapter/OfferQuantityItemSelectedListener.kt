/*
 * Handles a quantity choice from the spinner of an offer row in the basket. An allowed pick
 * updates the row's label, accessibility text and arrow, and a changed pick hands the cart product
 * to a ProductHelperImpl's removeProduct. Each framework callback builds an AspectJ join point
 * from a descriptor set once in the companion. It then calls an around method that runs the
 * matching handler and afterwards logs the join point to telemetry. The handlers read and write
 * the adapter's isSwapEnabled flag, which other holders of that adapter share.
 */
package com.ralnotra.order.adapter

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.presenter.ProductHelperImpl
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This is Offer quantity info item selected listener
 */
class OfferQuantityItemSelectedListener(val holder: OrderBasketItemsAdapter.OfferInfoViewHolder, val wrapper: CartProductWrapper?, val list: List<Int>?, val quantityTextView: McDTextView?, val imageView: ImageView?) : AdapterView.OnItemSelectedListener {
    /**
     * Position and id are boxed so all four arguments fit the join point's argument array; the
     * real work is done by handleItemSelected, reached through aroundOnItemSelected.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val joinPoint = Factory.makeJP(itemSelectedPart, this, this, arrayOf<Any?>(adapterView, view, Conversions.intObject(position), Conversions.longObject(id)))
        // The cast assumes the join point made by Factory.makeJP is also a ProceedingJoinPoint; if
        // it were not, a ClassCastException would stop the callback before any handling.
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

        /**
         * Runs once when the companion is initialized, so both descriptors are set before any
         * listener instance can receive a callback.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderBasketItemsAdapter.java", OfferQuantityItemSelectedListener::class.java)
            itemSelectedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemSelected",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$OfferInfoViewHolder\$1",
                    "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 3669)
            nothingSelectedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onNothingSelected",
                    "com.ralnotra.order.adapter.OrderBasketItemsAdapter\$OfferInfoViewHolder\$1",
                    "android.widget.AdapterView", "parent", "", "void"), 3694)
        }

        /**
         * The handler runs before logging, so a failing handler (for example a null list) throws
         * past the telemetry call and nothing is logged; the result is always null.
         */
        @JvmStatic
        fun aroundOnItemSelected(listener: OfferQuantityItemSelectedListener, adapterView: AdapterView<*>?, view: View?, position: Int, id: Long, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleItemSelected(listener, adapterView, view, position, id, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available the selection is still handled; only the log
            // entry is skipped.
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnNothingSelected(listener: OfferQuantityItemSelectedListener, adapterView: AdapterView<*>?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleNothingSelected(listener, adapterView, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleItemSelected(listener: OfferQuantityItemSelectedListener, adapterView: AdapterView<*>?, view: View?, position: Int, id: Long, joinPoint: JoinPoint?) {
            // Requires list to be non-null and position to be a valid index into it. The value at
            // position is the picked quantity, e.g. list [1, 2, 3] with position 1 means quantity
            // 2.
            if (listener.holder.isQuantityAllowed(listener.wrapper, listener.list!![position])) {
                listener.quantityTextView!!.setText(OrderBasketItemsAdapter.OfferInfoViewHolder.context(listener.holder).getString(R.string.basket_quantity_picker_label) + " " + listener.list!![position].toString())
                listener.quantityTextView!!.contentDescription = OrderBasketItemsAdapter.OfferInfoViewHolder.context2(listener.holder).getString(R.string.acs_quantity) + " " + listener.list!![position].toString()
                listener.imageView!!.setImageDrawable(OrderBasketItemsAdapter.OfferInfoViewHolder.dealContext(listener.holder).resources.getDrawable(R.drawable.picker_expand_arrow))
            } else {
                // The flag lives on the adapter, so every holder of that adapter shares it, and
                // nothing here clears it. It decides below whether the cart quantity gets
                // overwritten.
                listener.holder.adapter.isSwapEnabled = true
            }
            // Nothing more happens when the pick equals the current quantity, e.g. quantity 2 and
            // picked 2; wrapper must be non-null from here on.
            if (listener.wrapper!!.cartProduct.quantity != listener.list!![position]) {
                val productHelperPresenter: ProductHelperPresenter = ProductHelperImpl(null, OrderBasketItemsAdapter.getUpdateView(listener.holder.adapter))
                // The presenter and this call share the adapter's update view, which is prepared
                // before removeProduct runs.
                OrderBasketItemsAdapter.getUpdateView(listener.holder.adapter).prepareForUpdate()

                // With swapping enabled the cart product keeps its old quantity but is still
                // passed to removeProduct.
                if (!listener.holder.adapter.isSwapEnabled) {
                    listener.wrapper!!.cartProduct.setQuantity(listener.list!![position])
                }
                productHelperPresenter.removeProduct(listener.wrapper!!.cartProduct)
            }
        }

        @JvmStatic
        fun handleNothingSelected(listener: OfferQuantityItemSelectedListener, adapterView: AdapterView<*>?, joinPoint: JoinPoint?) {
            // Clearing the selection only resets the arrow image and leaves the cart untouched;
            // imageView must be non-null.
            listener.imageView!!.setImageDrawable(OrderBasketItemsAdapter.OfferInfoViewHolder.pickupContext(listener.holder).resources.getDrawable(R.drawable.picker_expand_arrow))
        }
    }
}
