/*
 * Forwards each recent favourite or unfavourite store change to the store map fragment so it can
 * update the matching marker object and its view. onChanged builds an AspectJ join point from a
 * static part prepared once in the companion and hands it to aroundOnChanged. aroundOnChanged
 * applies the change and then reports the join point to telemetry when a manager exists.
 */
package com.ralnotra.restaurant.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RecentFavUnFavStore
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RecentFavUnFavObserver(private val fragment: StoreMapFragment) : Observer<RecentFavUnFavStore> {

    companion object {

        /**
         * Set once during companion initialization and shared by all instances; it describes a
         * void onChanged taking one RecentFavUnFavStore named recentFavUnFavStore.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", RecentFavUnFavObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.fragment.StoreMapFragment\$5", "com.ralnotra.restaurant.model.RecentFavUnFavStore", "recentFavUnFavStore", "", "void"), 394)
        }

        /**
         * Around onChanged.
         *
         * @param recentFavUnFavStore recentFavUnFavStore
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnChanged(observer: RecentFavUnFavObserver, recentFavUnFavStore: RecentFavUnFavStore?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // The marker update runs before tracking, so an exception from the fragment means this
            // change is not tracked.
            applyRecentFavUnFavStore(observer, recentFavUnFavStore, proceedingJoinPoint)
            // Tracking is skipped when no manager is returned; the result is always null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applyRecentFavUnFavStore(observer: RecentFavUnFavObserver, recentFavUnFavStore: RecentFavUnFavStore?, makeJP: JoinPoint) {
            // Passes the value through as received, null included, with no check here; handling
            // null is left to the fragment.
            observer.fragment.updateMarkerObjectAndView(recentFavUnFavStore)
        }


    }

    override fun onChanged(value: RecentFavUnFavStore?) {
        // Captures this as both this and target, and the change as the single argument.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onChangedStaticPart, this, this, value)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        // The cast relies on the object from Factory.makeJP also being a ProceedingJoinPoint.
        aroundOnChanged(this, value, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}
