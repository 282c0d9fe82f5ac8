/*
 * Handles a tap that selects a choice for one cart product and guards against repeated taps. The
 * body reads one elapsed-realtime timestamp and stops early when the adapter's stable choice id
 * was clicked too recently. Otherwise it passes the same timestamp to resolveProductId before
 * inserting or updating the choice. As in the other choice listeners, onClick wraps the body in a
 * join point that goes to the telemetry manager after the body returns.
 */
package com.ralnotra.order.adapter

import android.os.SystemClock
import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ChoiceSelectClickListener(val adapter: CartProductChoiceAdapter, val product: CartProduct, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        aroundOnClick(this, v, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onClick_aroundBody0(view: View) {
        // Elapsed realtime keeps counting through sleep and is unaffected by wall-clock changes,
        // so the gap between taps is measured consistently.
        val currentTimeMillis = SystemClock.elapsedRealtime()
        if (AppCoreUtilsExtended.isRecentlyClicked(currentTimeMillis, CartProductChoiceAdapter.getChoiceStableId(adapter))) {
            // An ignored tap still returns normally, so aroundOnClick logs it to telemetry like
            // any other.
            return
        }
        CartProductChoiceAdapter.resolveProductId(adapter, currentTimeMillis)
        // With exactly one choice category the product is inserted. Zero or several categories
        // take the update path.
        if (ChoiceSelectionHelper.getChoiceCategoryCount() == 1) {
            CartProductChoiceAdapter.insertProductChoice(adapter, product)
        } else {
            CartProductChoiceAdapter.updateProductChoice(adapter, product)
        }
        // Uses position minus one, e.g. position 2 reaches index 1.
        CartProductChoiceAdapter.launchJoinPoint(adapter, position - 1)
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("CartProductChoiceAdapter.java", ChoiceSelectClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.CartProductChoiceAdapter\$3", "android.view.View", "v", "", "void"), 1324)
        }

        // Runs the click body, then reports the join point to telemetry.
        fun aroundOnClick(choiceSelectClickListener: ChoiceSelectClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            choiceSelectClickListener.onClick_aroundBody0(view)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
