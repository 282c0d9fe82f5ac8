/*
 * Applies each new promotional Hero to the fragment. It refreshes the hero views, records the hero
 * as the presenter's current hero, shows the hero view when the hero changed, and closes the
 * "showPromotionalHero" timed performance event. onChanged builds a join point, and
 * aroundOnChanged calls applyPromotionalHero and then reports to telemetry. The current hero
 * stored here is the one HeroStateObserver reads when its trigger fires, so the order of emissions
 * from the two sources decides which hero it caches.
 */
package com.ralnotra.homedashboard.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.HeroItems.Hero
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PromotionalHeroObserver(val fragment: HomeHeroFragment) : Observer<Hero> {

    override fun onChanged(hero: Hero?) {
        val joinPoint = Factory.makeJP(methodExecutionPoint, this, this, hero)
        aroundOnChanged(this, hero, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Shared static part, set once in the companion initializer before any onChanged call
         * reads it.
         */
        lateinit var methodExecutionPoint: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        // Builds the static join point describing the onChanged execution
        fun initStaticPart() {
            val factory = Factory("HomeHeroFragment.java", PromotionalHeroObserver::class.java)
            methodExecutionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeHeroFragment$2",
                    "com.ralnotra.homedashboard.model.HeroItems\$Hero", "hero", "", "void"), 321)
        }

        /**
         * Applies the hero before the telemetry report and returns null in every case.
         */
        fun aroundOnChanged(promotionalHeroObserver: PromotionalHeroObserver, hero: Hero?, joinPoint: JoinPoint, logging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            promotionalHeroObserver.applyPromotionalHero(hero, joinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint1, 0, 0, null)
            }
            return null
        }
    }

    /**
     * Applies Promotional Hero view model to local view model
     *
     * @param hero changed Promotional Hero View model
     */
    fun applyPromotionalHero(hero: Hero?, joinPoint: JoinPoint) {

        // Captured before the presenter is overwritten below; read afterwards, it would always
        // equal hero and the view would never be shown for a change.
        val mPreviousHero: Hero? = HomeHeroFragment.getPresenter(fragment).currentHero
        //make hero view changes
        fragment.refreshHeroData(hero)
        // Stored even when hero is null, so a null emission clears the presenter's current hero.
        HomeHeroFragment.getPresenter(fragment).currentHero = hero

        //Show hero view if previous hero is different from current one
        if (mPreviousHero == null || mPreviousHero != hero) {
            HomeHeroFragment.showHeroViewOnFragment(fragment, true)
        }

        //Add perf analytics
        HomeHeroFragment.addPerfAnalyticsOnFragment(fragment, hero)

        // Closes the timed event on every emission, null hero included, after the view and
        // analytics work above.
        PerfAnalyticsInteractor.getInstance().finishTimedEvent(
            "showPromotionalHero",
            false
        )

    }


}
