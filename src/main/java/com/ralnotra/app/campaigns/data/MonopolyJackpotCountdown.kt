/*
 * Holds two URL strings for a countdown stage overlay, one named for time syncing and one for
 * winners, and exposes each through a getter that is reported to telemetry. Each getter builds a
 * join point from a static part that the companion initializer sets up once. It passes the join
 * point to an advice function that reads the field, logs the join point with the value when a
 * telemetry manager exists, and returns the value.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Registers with the base overlay as CampaignPageItemType.countdown.
 */
public open class MonopolyJackpotCountdown() : StageOverlay(CampaignPageItemType.countdown) {

    @JvmField
    var timeSyncURL: String? = null

    @JvmField
    var getWinnersURL: String? = null

    /**
     * Returns the getWinnersURL field, whose name differs from this getter's name; the value is
     * null if it was never set.
     */
    open fun getRequestWinnersUrl(): String? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return `getRequestWinnersUrl_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Returns timeSyncURL unchanged, including null when it is unset.
     */
    open fun getTimeSyncUrl(): String? {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this)
        return `getTimeSyncUrl_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        /**
         * Sets both static parts when the class is initialized, before either getter can pass one
         * to Factory.makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        // Builds the join point descriptions reported to telemetry for each logged method.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("MonopolyJackpotCountdown.java", MonopolyJackpotCountdown::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequestWinnersUrl", "com.ralnotra.app.campaigns.data.MonopolyJackpotCountdown", "", "", "", "java.lang.String"), 18)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeSyncUrl", "com.ralnotra.app.campaigns.data.MonopolyJackpotCountdown", "", "", "", "java.lang.String"), 22)
        }

        @JvmStatic
        fun getRequestWinnersUrl_aroundBody0(countdown: MonopolyJackpotCountdown, point: JoinPoint?): String? {
            return countdown.getWinnersURL
        }

        // Runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun `getRequestWinnersUrl_aroundBody1$advice`(countdown: MonopolyJackpotCountdown, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = getRequestWinnersUrl_aroundBody0(countdown, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the value is returned without being logged.
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getTimeSyncUrl_aroundBody2(countdown: MonopolyJackpotCountdown, point: JoinPoint?): String? {
            return countdown.timeSyncURL
        }

        @JvmStatic
        fun `getTimeSyncUrl_aroundBody3$advice`(countdown: MonopolyJackpotCountdown, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same flow as the winners getter: read the field, log it when a manager exists, then
            // return it.
            val result = getTimeSyncUrl_aroundBody2(countdown, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
