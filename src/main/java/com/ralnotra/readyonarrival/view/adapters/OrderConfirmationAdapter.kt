/*
 * Shows a list of strings in a RecyclerView, one TextView row per entry, and reports each adapter
 * call to telemetry through AspectJ join points. Each override builds a join point from a static
 * part kept in the companion and hands it, with its arguments, to a matching Around method. That
 * method runs the matching Body method, which holds the real work, then logs the join point and
 * result when a telemetry manager exists. It returns the result.
 */
package com.ralnotra.readyonarrival.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * items is read on every count and bind, so replacing it with another list needs a change notice
 * to the adapter, or the count and the bound rows disagree.
 */
open class OrderConfirmationAdapter(context: Context, @JvmField var items: List<String>) : RecyclerView.Adapter<OrderConfirmationAdapter.ViewHolder>() {

    @JvmField
    var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Caches the product TextView once per row so binding skips the lookup. The row layout must
     * contain that id, because the non-null field fails at construction if the lookup returns
     * null.
     */
    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var mOrderItemView: TextView = view.findViewById(R.id.order_confirmation_product_item_tv_products)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is boxed with Conversions.intObject because the join point keeps its arguments
        // as objects.
        val point = Factory.makeJP(onCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType))
        // The Around step returns Any?, so its holder is cast back to ViewHolder here.
        return onCreateViewHolderAround(this, parent, viewType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val point = Factory.makeJP(onBindViewHolderPart, this, this, holder, Conversions.intObject(position))
        onBindViewHolderAround(this, holder, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun getItemCount(): Int {
        val point = Factory.makeJP(getItemCountPart, this, this)
        // The count travels boxed through the Around step and is unboxed here. An empty list
        // yields 0, and RecyclerView then binds no rows.
        return Conversions.intValue(getItemCountAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {
        lateinit var onCreateViewHolderPart: JoinPoint.StaticPart
        lateinit var onBindViewHolderPart: JoinPoint.StaticPart
        lateinit var getItemCountPart: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, so the lateinit parts are set before any
         * override reads them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each signature gives modifiers, name, declaring class, parameter types joined by
            // ':', parameter names, exceptions and return type. Keep them in step with the
            // overrides so telemetry names the right method.
            val factory = Factory("OrderConfirmationAdapter.java", OrderConfirmationAdapter::class.java)
            onCreateViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.ralnotra.readyonarrival.view.adapters.OrderConfirmationAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.ralnotra.readyonarrival.view.adapters.OrderConfirmationAdapter\$ViewHolder"), 39)
            onBindViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.ralnotra.readyonarrival.view.adapters.OrderConfirmationAdapter", "com.ralnotra.readyonarrival.view.adapters.OrderConfirmationAdapter\$ViewHolder:int", "holder:position", "", "void"), 46)
            getItemCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", "com.ralnotra.readyonarrival.view.adapters.OrderConfirmationAdapter", "", "", "", "int"), 52)
        }

        // Runs the item count body and reports the join point to telemetry.
        @JvmStatic
        fun getItemCountAround(orderConfirmationAdapter: OrderConfirmationAdapter, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // If the body throws, nothing is logged and the exception reaches RecyclerView.
            val result = Conversions.intObject(getItemCountBody(orderConfirmationAdapter, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the bind body and reports the join point to telemetry.
        @JvmStatic
        fun onBindViewHolderAround(orderConfirmationAdapter: OrderConfirmationAdapter, holder: ViewHolder, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Binding has no result, so null is both logged and returned.
            onBindViewHolderBody(orderConfirmationAdapter, holder, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the create body and reports the join point to telemetry.
        @JvmStatic
        fun onCreateViewHolderAround(orderConfirmationAdapter: OrderConfirmationAdapter, group: ViewGroup?, viewType: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val holder = onCreateViewHolderBody(orderConfirmationAdapter, group, viewType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The new holder itself is logged as the call's result.
                manager.logJoinPoint(joinPoint, 0L, 0L, holder)
            }
            return holder
        }

        @JvmStatic
        fun onCreateViewHolderBody(orderConfirmationAdapter: OrderConfirmationAdapter, group: ViewGroup?, viewType: Int, joinPoint: JoinPoint?): ViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is still
            // passed so the row's root gets layout params from it.
            val inflate = orderConfirmationAdapter.inflater.inflate(R.layout.order_confirmation_product_item, group, false)
            return ViewHolder(inflate)
        }

        @JvmStatic
        fun onBindViewHolderBody(orderConfirmationAdapter: OrderConfirmationAdapter, holder: ViewHolder, position: Int, joinPoint: JoinPoint?) {
            // position must lie below items.size, which getItemCount reports from the same list.
            // For example, with items ["Fries", "Cola"], position 1 shows Cola.
            holder.mOrderItemView.setText(orderConfirmationAdapter.items[position])
        }

        @JvmStatic
        fun getItemCountBody(orderConfirmationAdapter: OrderConfirmationAdapter, joinPoint: JoinPoint?): Int {
            return orderConfirmationAdapter.items.size
        }
    }
}
