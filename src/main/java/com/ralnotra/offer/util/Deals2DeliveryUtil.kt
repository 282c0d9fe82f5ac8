/*
 * Exposes two boolean checks on the current delivery or pickup state, read on each access from
 * interactors that DataSourceHelper supplies. Neither property has a backing field, so every read
 * queries its interactor again. Each getter builds an AspectJ join point from a static part
 * prepared once in the companion's init. It passes that join point to an advice method, which
 * evaluates the plain body, boxes the result, reports it to telemetry when a manager exists, and
 * returns it for unboxing.
 */
package com.ralnotra.offer.util

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class Deals2DeliveryUtil {
    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            // Both static parts must be set before either getter is read, and this companion init
            // does that.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("Deals2DeliveryUtil.java", Deals2DeliveryUtil::class.java)
            // Index 0 belongs to the pickup check and index 1 to the delivery check, and each
            // getter must use its own index.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isSwitchToPickupRequired", "com.ralnotra.offer.util.Deals2DeliveryUtil", "", "", "", "boolean"), 21)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isSwitchToDeliveryRequired", "com.ralnotra.offer.util.Deals2DeliveryUtil", "", "", "", "boolean"), 30)
        }

        @JvmStatic
        val isSwitchToPickupRequired: Boolean
            get() {
                // There is no receiver and there are no arguments, so the join point gets null for
                // this and target.
                val point = Factory.makeJP(`ajc$tjp_0`, null, null)
                // The advice returns a boxed Boolean as Any, and Conversions.booleanValue unboxes
                // it for the caller.
                return Conversions.booleanValue(`isSwitchToPickupRequired_aroundBody1$advice`(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
            }

        @JvmStatic
        fun `isSwitchToPickupRequired_aroundBody0`(joinPoint: JoinPoint): Boolean {
            // This is true whenever the one-app delivery interactor reports a delivery order flow.
            return DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()
        }

        @JvmStatic
        val isSwitchToDeliveryRequired: Boolean
            get() {
                val point = Factory.makeJP(`ajc$tjp_1`, null, null)
                // This follows the same path as the pickup getter, but uses static part 1 and the
                // delivery advice.
                return Conversions.booleanValue(`isSwitchToDeliveryRequired_aroundBody3$advice`(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
            }

        @JvmStatic
        fun `isSwitchToDeliveryRequired_aroundBody2`(joinPoint: JoinPoint): Boolean {
            // This is true whenever the delivery interactor reports that the fulfillment type is
            // pickup.
            return DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypePickUp()
        }

        // Runs the original body and reports its result to telemetry.
        @JvmStatic
        fun `isSwitchToPickupRequired_aroundBody1$advice`(point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The result is boxed once, so telemetry and the caller receive the same object.
            val result = Conversions.booleanObject(`isSwitchToPickupRequired_aroundBody0`(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Telemetry gets 0L for both numeric arguments and the boxed result. When no
                // manager exists, this step is skipped.
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the original body and reports its result to telemetry.
        @JvmStatic
        fun `isSwitchToDeliveryRequired_aroundBody3$advice`(point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // This has the same order as the pickup advice: evaluate the body, box the result, log
            // it if a manager exists, then return it.
            val result = Conversions.booleanObject(`isSwitchToDeliveryRequired_aroundBody2`(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
