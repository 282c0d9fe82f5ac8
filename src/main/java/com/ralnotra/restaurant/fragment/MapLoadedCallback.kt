/*
 * Handles the map finishing its load for one restaurant model given at construction. It first runs
 * the fragment's error-flow handling when the host activity passes isActivityAlive and the
 * fragment has a view. During a recursive search, it then fits the map bounds to the space left
 * below the toolbar and search bar. onMapLoaded builds an AspectJ join point from a static part
 * made once in the companion, and aroundOnMapLoaded applies the work and then reports to telemetry
 * when a manager exists.
 */
package com.ralnotra.restaurant.fragment

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class MapLoadedCallback(private val fragment: StoreMapFragment, private val model: RestaurantFilterModel) : MapViewCommon.OnMapLoaded {
    companion object {

        /**
         * Created once when the companion initializes; it describes a void onMapLoaded with no
         * parameters, so join points built from it carry no arguments.
         */
        private var onMapLoadedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", MapLoadedCallback::class.java)
            onMapLoadedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMapLoaded", "com.ralnotra.restaurant.fragment.StoreMapFragment\$9", "", "", "", "void"), 1032)
        }

        /**
         * Around onMapLoaded.
         *
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnMapLoaded(callback: MapLoadedCallback, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The map work runs before tracking, so an exception from the fragment leaves this
            // load untracked.
            applyMapLoaded(callback, proceedingJoinPoint)

            // The manager lookup may return null, and then tracking is skipped; the result is
            // always null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applyMapLoaded(callback: MapLoadedCallback, makeJP: JoinPoint) {
            // If either check fails, errorFlowHandler is skipped; the recursiveSearch branch below
            // is checked on its own and can still run.
            if (AppCoreUtils.isActivityAlive(callback.fragment.lifecycleActivity) && callback.fragment.view != null) callback.fragment.errorFlowHandler(callback.model.restaurant)

            if (callback.fragment.recursiveSearch) {
                // Height is screen height minus toolbar height minus search bar height; for
                // example 2000, 150 and 120 give 1730. Nothing keeps the result from going
                // negative on a very short screen.
                val rowHeight = AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext()) - callback.fragment.resources.getDimensionPixelSize(R.dimen.mcd_toolbar_height) - callback.fragment.resources.getDimensionPixelSize(R.dimen.restaurant_search_height)
                // Width is the full screen width, with nothing subtracted.
                val rowWidth = AppCoreUtilsExtended.getScreenWidth(ApplicationContext.getAppContext())
                callback.fragment.setUpFitBounds(rowHeight, rowWidth,callback.model.restaurant)
            }
        }
    }

    override fun onMapLoaded() {
        // No argument is captured, which matches the parameterless signature in the static part.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onMapLoadedStaticPart, this, this)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        // The cast relies on the object from Factory.makeJP also being a ProceedingJoinPoint.
        aroundOnMapLoaded(this, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }

}
