/*
 * Forwards each non-null RestaurantFilterModel from a LiveData to the store map fragment's
 * single-store distance and time calculation. onChanged wraps the emission in an AspectJ join
 * point built from a static part created once in the companion. aroundOnChanged applies the model,
 * then reports the join point to telemetry if a manager is available, and always returns null.
 */
package com.ralnotra.restaurant.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FilterModelObserver(private val fragment: StoreMapFragment) : Observer<RestaurantFilterModel> {

    companion object {

        /**
         * Shared by every instance and set once when the companion initializes; it describes a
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
            val factory = Factory("StoreMapFragment.java", FilterModelObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.fragment.StoreMapFragment\$3", "com.ralnotra.restaurant.model.RestaurantFilterModel", "store", "", "void"), 309)
        }

        /**
         * Around onChanged.
         *
         * @param restaurantFilterModel restaurantFilterModel
         * @param makeJP                makeJP
         * @param aspectLogging         aspectLogging
         * @param proceedingJoinPoint   proceedingJoinPoint
         */
        fun aroundOnChanged(observer: FilterModelObserver, restaurantFilterModel: RestaurantFilterModel?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // The model is applied before tracking, so an exception from the fragment skips the
            // telemetry call.
            applyFilterModel(observer, restaurantFilterModel, proceedingJoinPoint)

            // Tracking happens only when the manager lookup returns non-null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applyFilterModel(observer: FilterModelObserver, restaurantFilterModel: RestaurantFilterModel?, makeJP: JoinPoint) {
            // A null emission does nothing here, but aroundOnChanged still tracks it afterwards.
            if (null != restaurantFilterModel) {
                observer.fragment.singleStoreCalcDistTimeFloor(restaurantFilterModel)
            }
        }


    }

    override fun onChanged(value: RestaurantFilterModel?) {
        // The new value is recorded as the join point's single argument, with this as both this
        // and target.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onChangedStaticPart, this, this, value)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        // The cast depends on the object from Factory.makeJP also being a ProceedingJoinPoint, or
        // a ClassCastException is thrown.
        aroundOnChanged(this, value, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}
