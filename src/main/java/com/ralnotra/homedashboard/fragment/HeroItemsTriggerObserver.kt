/*
 * Launches the fragment's hero caching service with the view model's current HeroItems when a
 * Boolean trigger LiveData emits true. onChanged wraps the call in a join point built from the
 * shared static part. aroundOnChanged then runs applyHeroItemsOnTrigger and reports that join
 * point to telemetry when a manager exists. The trigger carries no data; the items are read from
 * the view model at the moment it fires.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HeroItemsTriggerObserver(val fragment: HomeHeroFragment) :
    Observer<Boolean?> {

    override fun onChanged(trigger: Boolean?) {
        val joinPoint = Factory.makeJP(methodExecutionPoint, this, this, trigger)
        aroundOnChanged(this, trigger, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Shared static part, assigned once in the companion initializer before any onChanged call
         * reads it.
         */
        lateinit var methodExecutionPoint: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        // Builds the static join point describing the onChanged execution
        fun initStaticPart() {
            val factory = Factory("HomeHeroFragment.java", HeroItemsTriggerObserver::class.java)
            methodExecutionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeHeroFragment$3",
                    "java.lang.Boolean", "trigger", "", "void"), 337)
        }

        /**
         * Handles the trigger first, then reports to telemetry; returns null in every case.
         */
        fun aroundOnChanged(heroItemsTriggerObserver: HeroItemsTriggerObserver, trigger: Boolean?, joinPoint: JoinPoint, logging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            heroItemsTriggerObserver.applyHeroItemsOnTrigger(trigger, joinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint1, 0, 0, null)
            }
            return null
        }
    }

    fun applyHeroItemsOnTrigger(trigger: Boolean?, joinPoint: JoinPoint) {

        // Read before the trigger is checked, so a false or null trigger still performs this read
        // and then ignores it.
        val heroItems: HeroItems? = fragment.heroViewModel.getHeroItems().getValue()
        // Only a non-null true value acts; null and false both fall through and do nothing.
        if (null != trigger && trigger!!) {
            // The trigger can fire before the view model holds any items, and then nothing is
            // launched.
            if (heroItems == null) {
                return
            }
            fragment.launchHeroCachingService(heroItems!!)
        }
    }

}
