/*
 * Responds to a tap on a filter row. It flips that filter's checkbox and its filterCategories
 * entry, records the change, adds or removes the filter by its label text, and then reloads the
 * stores. onItemClick packs its arguments into a join point and passes it to aroundOnItemClick,
 * which runs toggleFilterItem first and then logs a click event if a telemetry manager is
 * available. The companion builds its static part once, when it is initialized, so the static part
 * is set before any click reads it.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatCheckBox
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Handles [android.widget.AdapterView.OnItemClickListener.onItemClick] to toggle the clicked
 * filter, update its model state and reload the stores based on the new filter state
 */
class RestaurantSearchActivityFilterItemClickListener(
    @JvmField val activity: RestaurantSearchActivity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The int and long arguments are boxed so the join point can carry them as Object values.
        val joinPoint = Factory.makeJP(onItemClickStaticPart, this, this,
            arrayOf<Any?>(parent, view, Conversions.intObject(position), Conversions.longObject(id)))
        // The same join point is passed twice. The cast works because Factory.makeJP returns an
        // object that also implements ProceedingJoinPoint.
        aroundOnItemClick(this, parent, view, position, id, joinPoint, AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onItemClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory =
                Factory("RestaurantSearchActivity.java", RestaurantSearchActivityFilterItemClickListener::class.java)
            onItemClickStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick",
                    "com.ralnotra.restaurant.activity.RestaurantSearchActivity$6",
                    "android.widget.AdapterView:android.view.View:int:long",
                    "parent:view:position:id",
                    "", "void"), 607)
        }

        /**
         * Toggles the clicked filter unless it is always enabled
         */
        @JvmStatic
        fun toggleFilterItem(
            listener: RestaurantSearchActivityFilterItemClickListener,
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
            joinPoint: JoinPoint
        ) {
            // Always-enabled filters cannot be turned off, so this click leaves the view and the
            // model untouched. aroundOnItemClick still logs the click.
            if (listener.activity.filterCategories[position].isAlwaysEnabled) {
                return
            }
            val restaurantSearchActivity = listener.activity
            if (restaurantSearchActivity!!.hasParticipatingRestaurants) {
                restaurantSearchActivity.isDefaultMode = true
            }
            // Both views are looked up inside the clicked row, so that row must contain these ids
            // or the !! calls throw.
            val filterType = view!!.findViewById<McDTextView>(R.id.list_item_filter_type)
            val filterSwitch = view.findViewById<AppCompatCheckBox>(R.id.list_item_filter_state)

            // flip the checked state of the filter
            val newState = !filterSwitch!!.isChecked
            filterSwitch.isChecked = newState
            listener.activity.filterCategories[position].isChecked = newState
            // Order matters here: the filter set is updated from the row's label text before the
            // reload, so the reload sees the change. For example, an unchecked row becomes true,
            // its label is added, and then the stores reload.
            RestaurantSearchActivity.trackFilterCheck(listener.activity!!, newState, position)
            RestaurantSearchActivity.addOrRemoveFilter(listener.activity!!, filterType!!.text.toString(), newState)
            RestaurantSearchActivity.reloadStoresWithFilters(listener.activity!!)
        }

        @JvmStatic
        fun aroundOnItemClick(
            listener: RestaurantSearchActivityFilterItemClickListener,
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry runs after the toggle, and only when a manager exists. The null return
            // fits the void callback.
            toggleFilterItem(listener, adapterView, view, position, id, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logClickEvent(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
