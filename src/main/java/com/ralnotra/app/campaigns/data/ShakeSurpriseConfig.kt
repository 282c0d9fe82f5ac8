/*
 * Carries a shake-surprise campaign's settings: headline, durations, a daily shake limit, image
 * URLs, confetti colors and separate customer and guest configurations. Plain fields are read
 * without side effects. Only customerConfig and criteria() build a join point and pass their
 * result through logResult. logResult reports the result to telemetry when a manager exists and
 * returns it unchanged. The static parts both calls need are set once by the companion's init
 * block.
 */
package com.ralnotra.app.campaigns.data

import androidx.annotation.Nullable

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager

import java.io.Serializable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ShakeSurpriseConfig : Serializable, CampaignCriteria.Criteriazable {

    val identifier: String? = null

    @Nullable
    val headline: CampaignHeadline? = null

    val defaultDuration: Int = 10

    val teaserDuration: Int = 3

    val maxShakesPerDay: Int = 0

    @Nullable
    private val criteria: CampaignCriteria? = null

    // Logged-in users get the customer configuration, guests the guest one.
    val customerConfig: ShakeSurpriseCustomerConfig?
        get() {
            val point = Factory.makeJP(customerConfigJoinPoint, this, this)
            // The login check runs on every read, so the same instance yields
            // customerConfiguration or guestConfiguration depending on the state at that moment;
            // either one may be null.
            return logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint,
                if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) customerConfiguration else guestConfiguration) as ShakeSurpriseCustomerConfig?
        }
    val fallbackBadgeURL: String? = null
    val badgeImageURL: String? = null
    val surpriseContainerImageURL: String? = null
    val fallbackClickableBadgeURL: String? = null
    val confettiColors: List<String>? = null

    val customerConfiguration: ShakeSurpriseCustomerConfig? = null

    val guestConfiguration: ShakeSurpriseCustomerConfig? = null

    @Nullable
    override fun criteria(): CampaignCriteria? {
        val point = Factory.makeJP(criteriaJoinPoint, this, this)
        return logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, criteria) as CampaignCriteria?
    }

    companion object {
        private lateinit var customerConfigJoinPoint: JoinPoint.StaticPart
        private lateinit var criteriaJoinPoint: JoinPoint.StaticPart

        init {
            // Must run before either accessor is used, since both read lateinit static parts.
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("ShakeSurpriseConfig.java", ShakeSurpriseConfig::class.java)
            // Modifier "1" marks the signature public; the empty strings mean no parameters,
            // parameter names or declared exceptions.
            customerConfigJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomerConfig", "com.ralnotra.app.campaigns.data.ShakeSurpriseConfig", "", "", "", "com.ralnotra.app.campaigns.data.ShakeSurpriseCustomerConfig"), 28)
            criteriaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "criteria", "com.ralnotra.app.campaigns.data.ShakeSurpriseConfig", "", "", "", "com.ralnotra.app.campaigns.data.CampaignCriteria"), 35)
        }

        // Reports the method's result to the telemetry manager, if there is one.
        private fun logResult(logging: AspectLogging, joinPoint: ProceedingJoinPoint, result: Any?): Any? {
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }
    }
}
