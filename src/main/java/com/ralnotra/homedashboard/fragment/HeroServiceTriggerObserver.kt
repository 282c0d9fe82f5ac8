/*
 * Starts HeroContentService for the fragment's current HeroItems when a Boolean trigger LiveData
 * emits true. onChanged builds a join point from the shared static part and passes it to
 * aroundOnChanged. That method calls startHeroService and then reports the join point to telemetry
 * if a manager is present. Unlike HeroItemsTriggerObserver, it reaches the view model and the
 * launch helper through HomeHeroFragment's static accessors, and it builds the service Intent
 * itself.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.service.HeroContentService
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HeroServiceTriggerObserver(val fragment: HomeHeroFragment) :
    Observer<Boolean> {

    override fun onChanged(trigger: Boolean?) {
        val joinPoint = Factory.makeJP(methodExecutionPoint, this, this, trigger)
        aroundOnChanged(this, trigger, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Shared static part, set once by initStaticPart during companion initialization.
         */
        lateinit var methodExecutionPoint: JoinPoint.StaticPart

        init {
            initStaticPart()
        }

        // Builds the static join point describing the onChanged execution
        fun initStaticPart() {
            val factory = Factory("HomeHeroFragment.java", HeroServiceTriggerObserver::class.java)
            methodExecutionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeHeroFragment$4",
                    "java.lang.Boolean", "trigger", "", "void"), 346)
        }

        /**
         * Starts the service before the telemetry report and always returns null.
         */
        fun aroundOnChanged(heroServiceTriggerObserver: HeroServiceTriggerObserver, trigger: Boolean?, joinPoint: JoinPoint, logging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            heroServiceTriggerObserver.startHeroService(trigger, joinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint1, 0, 0, null)
            }
            return null
        }
    }

    fun startHeroService(trigger: Boolean?, joinPoint: JoinPoint) {

        // Items come from the view model at the time the trigger fires, not from the trigger
        // value.
        val heroItems: HeroItems? = HomeHeroFragment.getHeroViewModel(fragment).getHeroItems().getValue()
        // A null or false trigger does nothing, and empty items also stop the launch below.
        if (null != trigger && trigger!!) {
            if (heroItems == null) {
                return
            }
            // The explicit Intent names HeroContentService and is built from the fragment's
            // context at the moment of the trigger, together with the non-null items.
            HomeHeroFragment.triggerEvergreenOnFragment(fragment, heroItems!!, Intent(fragment.getContext(), HeroContentService::class.java!!))
        }
    }
}
