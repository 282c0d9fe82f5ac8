/*
 * Launches the hero caching service for the presenter's current Hero when a Boolean state LiveData
 * emits true. onChanged builds a join point from the shared static part. aroundOnChanged runs
 * applyHeroFromState and then reports to telemetry when a manager exists. Unlike the
 * HeroItems-based observers, it takes its data from the presenter's current hero, which
 * PromotionalHeroObserver assigns on each emission.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.HeroItems.Hero
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HeroStateObserver(val fragment: HomeHeroFragment) :
    Observer<Boolean?> {

    override fun onChanged(trigger: Boolean?) {
        val joinPoint = Factory.makeJP(methodExecutionPoint, this, this, trigger)
        aroundOnChanged(this, trigger, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Shared static part, assigned once by the companion initializer before onChanged reads
         * it.
         */
        lateinit var methodExecutionPoint: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        // Builds the static join point describing the onChanged execution
        fun initStaticPart() {
            val factory = Factory("HomeHeroFragment.java", HeroStateObserver::class.java)
            methodExecutionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeHeroFragment$5",
                    "java.lang.Boolean", "trigger", "", "void"), 356)
        }

        /**
         * Applies the state change first, then reports it to telemetry; the return value is always
         * null.
         */
        fun aroundOnChanged(heroStateObserver: HeroStateObserver, trigger: Boolean?, joinPoint: JoinPoint, logging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            heroStateObserver.applyHeroFromState(trigger, joinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint1, 0, 0, null)
            }
            return null
        }
    }

    fun applyHeroFromState(trigger: Boolean?, joinPoint: JoinPoint) {

        // Read at trigger time, so the hero launched is whichever one the presenter holds at that
        // moment.
        val mCurrentHero: Hero? = fragment.presenter.getCurrentHero()

        // Null and false triggers are ignored.
        if (null != trigger && trigger!!) {
            // No current hero yet, for example before any promotional hero arrived, means nothing
            // is launched.
            if (mCurrentHero == null) {
                return
            }
            fragment.launchHeroCachingServiceForCurrentHero(mCurrentHero)
        }
    }
}
