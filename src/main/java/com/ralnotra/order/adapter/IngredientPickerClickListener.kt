/*
 * Handles a tap in the ingredient picker grid for one cart product. The body chooses the count to
 * give the picker adapter and the flag to pass to the adapter's setIngredientSelection, then
 * redraws the grid. As in the other listeners, onClick runs the body inside a join point that is
 * sent to the telemetry manager afterwards.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.adapter.PDPCustomizationPickerGridAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IngredientPickerClickListener(val adapter: CartProductChoiceAdapter, val position: Int, val pickerAdapter: PDPCustomizationPickerGridAdapter, val holder: OrderProductChoiceExtended.IngredientsViewHolder, val product: CartProduct) : View.OnClickListener {
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        aroundOnClick(this, v, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onClick_aroundBody0(view: View) {
        // The count starts as the listener's position and is kept only when the grid holds more
        // than eight items.
        var quantity = position
        if (pickerAdapter.count > 8) {
            CartProductChoiceAdapter.setIngredientSelection(adapter, holder, true, true)
        } else {
            // With eight or fewer items the count becomes one past the maximum, e.g. maxQuantity 3
            // gives 4. With 10 items and position 5, the count stays 5.
            quantity = product.maxQuantity+1
            CartProductChoiceAdapter.setIngredientSelection(adapter, holder, false, true)
        }
        pickerAdapter.setPDPPickerCount(quantity)
        // notifyDataSetChanged redraws every cell so each one reflects the new count.
        pickerAdapter.notifyDataSetChanged()
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("CartProductChoiceAdapter.java", IngredientPickerClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.CartProductChoiceAdapter\$7", "android.view.View", "v", "", "void"), 2612)
        }

        // Runs the click body, then reports the join point to telemetry.
        fun aroundOnClick(pickerClickListener: IngredientPickerClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            pickerClickListener.onClick_aroundBody0(view)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
