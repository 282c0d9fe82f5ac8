/*
 * Passes each new list of restaurant filter models to the store map fragment, which computes
 * distances and, when the favourites tab is selected, updates the first stored store and redraws
 * favourite stores. Each onChanged call builds an AspectJ join point from a static part prepared
 * once in the companion and runs the fragment work through aroundOnChanged. It then reports that
 * join point to the telemetry manager when one exists. The static part is companion state shared
 * by all instances, while each observer holds only its fragment.
 */
package com.ralnotra.restaurant.fragment

import androidx.lifecycle.Observer
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.enums.Enums
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FilterModelListObserver(private val fragment: StoreMapFragment) : Observer<MutableList<RestaurantFilterModel>> {

    companion object {

        /**
         * Set once when the companion initializes and read by every instance's onChanged; its
         * signature describes a void onChanged taking one java.util.List named
         * restaurantFilterModels.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", FilterModelListObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.fragment.StoreMapFragment\$4", "java.util.List", "restaurantFilterModels", "", "void"), 379)
        }

        /**
         * Around onChanged.
         *
         * @param restaurantFilterModels restaurantFilterModels
         * @param makeJP                 makeJP
         * @param aspectLogging          aspectLogging
         * @param proceedingJoinPoint    proceedingJoinPoint
         */
        fun aroundOnChanged(observer: FilterModelListObserver,  restaurantFilterModels: MutableList<RestaurantFilterModel>?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // The fragment work runs before the telemetry call, so an exception thrown from the
            // fragment means nothing is tracked for that emission.
            applyFilterModelList(observer, restaurantFilterModels, proceedingJoinPoint)

            // A null manager skips tracking; the method always returns null, and onChanged ignores
            // the result.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applyFilterModelList(observer: FilterModelListObserver, restaurantFilterModels: MutableList<RestaurantFilterModel>?, makeJP: JoinPoint) {
            // Runs on every emission before the tab check, and passes the list on as received,
            // null included.
            observer.fragment.calculateDistanceFetchMetricAndCalculate(restaurantFilterModels)
            // Only the favourites tab leads to the extra work; a null tab value compares unequal
            // and skips it.
            if (observer.fragment.restaurantViewModel.getSelectedTab().getValue() == Enums.SelectedTabs.FAVOURITES) {
                // The check must pass before element 0 of arrayList is read; when it fails, only
                // the single-store update is skipped and processMapFavStores still runs.
                if (EmptyChecker.isNotEmpty(observer.fragment.arrayList)) {
                    observer.fragment.singleStoreCalcDistTimeFloor(observer.fragment.arrayList!![0])
                }
                observer.fragment.processMapFavStores()
            }
        }


    }

    override fun onChanged(value: MutableList<RestaurantFilterModel>?) {
        // Captures this as both this and target, and the new value as the single argument, which
        // matches the one-parameter signature in the static part.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onChangedStaticPart, this, this, value)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        // The cast relies on the object returned by Factory.makeJP also being a
        // ProceedingJoinPoint; otherwise this line throws ClassCastException.
        aroundOnChanged(this, value, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}
