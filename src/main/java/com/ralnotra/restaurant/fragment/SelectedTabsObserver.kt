/*
 * Passes each selected-tab change from a LiveData to the store map fragment, which decides how
 * visible the toolbar is. onChanged wraps the change in an AspectJ join point built from a static
 * part created once in the companion. aroundOnChanged applies the tab and then reports the join
 * point to telemetry if a manager is available.
 */
package com.ralnotra.restaurant.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.enums.Enums
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SelectedTabsObserver(private val fragment: StoreMapFragment) : Observer<Enums.SelectedTabs> {

    companion object {

        /**
         * Set once during companion initialization and shared by all instances; it describes a
         * void onChanged taking one Enums.SelectedTabs named selectedTabs.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", SelectedTabsObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.fragment.StoreMapFragment\$7", "com.ralnotra.restaurant.enums.Enums\$SelectedTabs", "selectedTabs", "", "void"), 426)
        }

        /**
         * Around onChanged.
         *
         * @param selectedTabs        selectedTabs
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnChanged(observer: SelectedTabsObserver, selectedTabs: Enums.SelectedTabs?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // The toolbar update runs before tracking, so if it throws, the change is not tracked.
            applySelectedTabs(observer, selectedTabs, proceedingJoinPoint)

            // Tracking is skipped when no manager is returned; the method always returns null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applySelectedTabs(observer: SelectedTabsObserver, selectedTabs: Enums.SelectedTabs?, makeJP: JoinPoint) {
            // Passes the tab on as received, null included; all visibility decisions are made by
            // the fragment.
            observer.fragment.setToolBarVisibility(selectedTabs)
        }


    }

    /**
     * Tabs Selection observable
     */
    override fun onChanged(value: Enums.SelectedTabs?) {
        // The tab value becomes the join point's single argument, with this as both this and
        // target.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onChangedStaticPart, this, this, value)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        // The cast relies on the object from Factory.makeJP also being a ProceedingJoinPoint.
        aroundOnChanged(this, value, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}
