/*
 * Collapses the store list sheet whenever the observed restaurant filter value changes while the
 * sheet is fully expanded. onChanged builds an AspectJ join point from the static part set in the
 * companion init. aroundRestaurantChanged runs the body before reporting the execution to the
 * telemetry manager when one exists. The new filter value, null included, is never read; only the
 * fact of a change matters.
 */
package com.ralnotra.restaurant.activity

import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionFilterObserver(@JvmField val activity: StoreSelectionActivity) : Observer<RestaurantFilterModel?> {

    override fun onChanged(restaurant: RestaurantFilterModel?) {
        val joinPoint: JoinPoint = Factory.makeJP(restaurantChanged, this, this, restaurant)
        aroundRestaurantChanged(this, restaurant, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Assigned once by createJoinPoints in the companion init; onChanged reads it, so it must
         * be set first.
         */
        lateinit var restaurantChanged: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionFilterObserver::class.java)
            restaurantChanged = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$16", "com.ralnotra.restaurant.model.RestaurantFilterModel", "restaurant", "", "void"), 898)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundRestaurantChanged(
            observer: StoreSelectionFilterObserver,
            restaurant: RestaurantFilterModel?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            restaurantChangedBody(observer, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun restaurantChangedBody(observer: StoreSelectionFilterObserver, restaurant: RestaurantFilterModel?, point: JoinPoint) {
            // Only STATE_EXPANDED triggers a collapse. A sheet that is dragging, settling, half
            // expanded or already collapsed is left alone.
            if (StoreSelectionActivity.getBottomSheetBehavior(observer.activity).state == BottomSheetBehavior.STATE_EXPANDED) {
                // BottomSheetBehavior then notifies its registered callbacks of the state change
                // as for any other collapse.
                StoreSelectionActivity.getBottomSheetBehavior(observer.activity).setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }
}
