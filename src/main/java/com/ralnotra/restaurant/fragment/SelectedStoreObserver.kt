/*
 * Responds to a newly selected store emitted by a LiveData. If the host activity is a
 * StoreSelectionActivity, it resets that activity's selection state, and it then has the store map
 * fragment populate the single-store view. onChanged builds an AspectJ join point from a static
 * part set once in the companion. aroundOnChanged applies the selection and then reports the join
 * point to telemetry when a manager exists.
 */
package com.ralnotra.restaurant.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.activity.StoreSelectionActivity
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SelectedStoreObserver(private val fragment: StoreMapFragment) : Observer<RestaurantFilterModel> {

    companion object {

        /**
         * Shared by all instances and set once during companion initialization; it describes a
         * void onChanged taking one RestaurantFilterModel named store.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", SelectedStoreObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.fragment.StoreMapFragment\$2", "com.ralnotra.restaurant.model.RestaurantFilterModel", "store", "", "void"), 298)
        }

        /**
         * Around onChanged.
         *
         * @param restaurantFilterModel restaurantFilterModel
         * @param makeJP                makeJP
         * @param aspectLogging         aspectLogging
         * @param proceedingJoinPoint   proceedingJoinPoint
         */
        fun aroundOnChanged(observer: SelectedStoreObserver, restaurantFilterModel: RestaurantFilterModel?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // The selection work runs before tracking, so an exception from it skips the telemetry
            // call.
            applySelectedStore(observer, restaurantFilterModel, proceedingJoinPoint)
            // Tracking happens only when the lookup returns a manager; the result is always null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applySelectedStore(observer: SelectedStoreObserver, restaurantFilterModel: RestaurantFilterModel?, makeJP: JoinPoint) {
            // The activity is read twice because a function result cannot be smart-cast, and the
            // explicit cast is backed by the is-check just before it. Any other host, or none,
            // skips the reset.
            if (observer.fragment.getLifecycleActivity() is StoreSelectionActivity) (observer.fragment.getLifecycleActivity() as StoreSelectionActivity).updateSelectionState(false)
            // Runs for every emission, null included, after any selection-state reset.
            observer.fragment.oneStorePopulate(restaurantFilterModel)
        }


    }

    override fun onChanged(value: RestaurantFilterModel?) {
        // The selected store is recorded as the join point's single argument.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onChangedStaticPart, this, this, value)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        // The cast depends on the object from Factory.makeJP also being a ProceedingJoinPoint.
        aroundOnChanged(this, value, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}
