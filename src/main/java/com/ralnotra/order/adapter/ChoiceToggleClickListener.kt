/*
 * Toggles the options panel of one choice row between expanded and collapsed, recording the new
 * state in the adapter's expandedStates under position minus one. Collapsing hides the options and
 * price and clears the row background. It then shows the quantity row or turns the root white,
 * depending on the current quantity. Expanding shows the quantity, price and options and tells the
 * adapter's click listener which layout was opened. onClick wraps this body in a join point that
 * is logged to telemetry once the body finishes.
 */
package com.ralnotra.order.adapter

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ChoiceToggleClickListener(val adapter: CartProductChoiceAdapter, val holder: CartProductChoiceAdapter.ChoiceMainViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        aroundOnClick(this, v, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onClick_aroundBody0(view: View) {
        // Only VISIBLE counts as expanded, so a GONE or INVISIBLE options layout takes the expand
        // branch.
        if (holder.optionsLayout.visibility == View.VISIBLE) {
            holder.optionsLayout.visibility = View.GONE
            // A resource id of 0 removes the background rather than setting one.
            holder.choiceLayout.setBackgroundResource(0)
            holder.mPrice.visibility = View.GONE
            adapter.expandedStates.put(position - 1, false)
            // Integer.parseInt throws NumberFormatException unless the quantity text is a whole
            // number. Text "2" shows the quantity row, while "0" falls to the white root
            // background.
            if(Integer.parseInt(holder.mQuantity.text.toString())>0) {
                holder.quantityLayout.visibility = View.VISIBLE
            }
            else{
                holder.rootLayout.setBackgroundResource(R.color.mcd_white)
            }
        } else {
            holder.quantityLayout.visibility = View.VISIBLE
            holder.mPrice.visibility = View.VISIBLE
            holder.optionsLayout.visibility = View.VISIBLE
            adapter.expandedStates.put(position - 1, true)
            CartProductChoiceAdapter.getClickListener(adapter).onViewSelected(holder.choiceLayout, false)
        }
    }


    companion object {
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("CartProductChoiceAdapter.java", ChoiceToggleClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.adapter.CartProductChoiceAdapter\$6", "android.view.View", "v", "", "void"), 1471)
        }

        // Runs the click body, then reports the join point to telemetry.
        fun aroundOnClick(toggleClickListener: ChoiceToggleClickListener, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            toggleClickListener.onClick_aroundBody0(view)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
