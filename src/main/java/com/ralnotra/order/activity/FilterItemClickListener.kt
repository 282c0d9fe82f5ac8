package com.ralnotra.order.activity

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatCheckBox
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Item click handler for the filter list; each click inverts the row's checkbox and records the
 * new state on the activity.
 */
class FilterItemClickListener(activity: OrderActivity) : AdapterView.OnItemClickListener {

    // Hold reference to the order activity.
    val activity: OrderActivity = activity

    companion object {

        // On item click join point.
        @JvmField
        var itemClickJoinPoint: JoinPoint.StaticPart? = null

        // Static block that initializes join points.
        init {
            initJoinPoints()
        }

        /**
         * Initializes join points using AspectJ.
         */
        @JvmStatic
        fun initJoinPoints() {
            var factory = Factory("OrderActivity.java", FilterItemClickListener::class.java)
            // The parameter types here must match the four arguments boxed into the join point in
            // onItemClick.
            itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.ralnotra.order.activity.OrderActivity\$4", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 279)
        }

        // Runs onItemClick() and reports it to telemetry.
        @JvmStatic
        fun aroundOnItemClick(structure: FilterItemClickListener, parent: AdapterView<*>, view: View, position: Int, id: Long, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            toggleFilterItem(structure, parent, view, position, id, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logUserInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        // Toggle the selected item on the filter list.
        @JvmStatic
        fun toggleFilterItem(listener: FilterItemClickListener, parent: AdapterView<*>, view: View, position: Int, id: Long, thisJoinPoint: JoinPoint) {
            // Every filter row must contain this checkbox; if it is missing, the calls below
            // throw.
            val mStateImg = view.findViewById<AppCompatCheckBox>(R.id.list_item_filter_state)
            // The new state is the opposite of what the row shows, so the view, not the activity,
            // is the source of truth; a second click on the same row undoes the first.
            val checked = !mStateImg.isChecked()
            mStateImg.setChecked(checked)
            // The adapter position is passed through unchanged, so it must index the same list the
            // activity keeps selection for (its filter categories, which the filter adapter shows).
            listener.activity.categories[position].setChecked(checked)
        }
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The primitive position and id are boxed so they can travel in the join point's argument
        // array.
        val thisJoinPoint = Factory.makeJP(itemClickJoinPoint, this, this, arrayOf<Any?>(parent, view, Conversions.intObject(position), Conversions.longObject(id)))
        aroundOnItemClick(this, parent, view, position, id, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
