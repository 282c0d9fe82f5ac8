/*
 * Forwards each new HeroItems value from a LiveData to the fragment's presenter, and reports the
 * handling to telemetry through a join point. onChanged builds a runtime join point from the
 * shared static part and hands it to the companion's aroundOnChanged. That method runs
 * refreshHeroItems and then reports the join point when a telemetry manager is available. The
 * static part is created once, in the companion initializer, before any onChanged call can read
 * it.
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

class HeroItemsObserver(val fragment: HomeHeroFragment) :
    Observer<HeroItems> {

    override fun onChanged(heroItems: HeroItems?) {
        val joinPoint = Factory.makeJP(methodExecutionPoint, this, this, heroItems)
        aroundOnChanged(this, heroItems, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Shared by every observer instance and assigned once by initStaticPart while the
         * companion initializes, so onChanged never reads it unset.
         */
        lateinit var methodExecutionPoint: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        // Builds the static join point describing the onChanged execution
        fun initStaticPart() {
            val factory = Factory("HomeHeroFragment.java", HeroItemsObserver::class.java)
            methodExecutionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeHeroFragment$1",
                    "com.ralnotra.homedashboard.model.HeroItems", "heroItems", "", "void"), 312)
        }

        /**
         * Runs the update before the telemetry report, so an exception from refreshHeroItems skips
         * the report; the result is always null.
         */
        fun aroundOnChanged(heroItemsObserver: HeroItemsObserver, heroItems: HeroItems?, joinPoint: JoinPoint, logging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            heroItemsObserver.refreshHeroItems(heroItems, joinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint1, 0, 0, null)
            }
            return null
        }
    }

    fun refreshHeroItems(heroItems: HeroItems?, joinPoint: JoinPoint) {
        // Only updates the presenter while isActive() is true; a value that arrives otherwise is
        // ignored by this observer.
        if (fragment.isActive()) {
            HomeHeroFragment.getPresenter(fragment).updateHeroItems(heroItems, true)
        }
    }
}
