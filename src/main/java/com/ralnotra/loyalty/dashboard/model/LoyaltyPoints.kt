/*
 * Holds a current point total and a lifetime point total, and reports every call to their four
 * accessors to telemetry. Each accessor builds a join point from a static part prepared once in
 * the companion. It then hands that join point to an advice function, which runs a plain body
 * function and passes the outcome to the telemetry manager when one is available. The static parts
 * must exist before any accessor runs, and the companion's init block sets them on first use. The
 * fields are public, so reading or writing them directly skips all reporting.
 */
package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LoyaltyPoints() {

    companion object {
        /**
         * Filled only by initJoinPoints; because these are lateinit, reading one before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var getTotalPointsTjp: JoinPoint.StaticPart

        lateinit var setTotalPointsTjp: JoinPoint.StaticPart

        lateinit var getLifeTimePointsTjp: JoinPoint.StaticPart

        lateinit var setLifeTimePointsTjp: JoinPoint.StaticPart

        /**
         * Runs when the companion is first touched, which every accessor does through its static
         * part, so no join point is built from an unset field.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The method names, parameter types, parameter names and return types are plain
            // strings, kept in step with the accessors by hand.
            val factory = Factory("LoyaltyPoints.java", LoyaltyPoints::class.java)
            getTotalPointsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalPoints", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints", "", "", "", "int"), 16)
            setTotalPointsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTotalPoints", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints", "int", "totalPoints", "", "void"), 20)
            getLifeTimePointsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLifeTimePoints", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints", "", "", "", "int"), 24)
            setLifeTimePointsTjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifeTimePoints", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints", "int", "lifeTimePoints", "", "void"), 28)
        }

        /**
         * Reads the field rather than calling getLifeTimePoints, which would re-enter this advice
         * and recurse.
         */
        @JvmStatic
        fun getLifeTimePoints_aroundBody4(points: LoyaltyPoints, point: JoinPoint): Int {
            return points.lifeTimePoints
        }

        // Runs the getter body and reports the call with its result to telemetry.
        @JvmStatic
        fun getLifeTimePoints_aroundBody5_advice(points: LoyaltyPoints, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(getLifeTimePoints_aroundBody4(points, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getTotalPoints_aroundBody0(points: LoyaltyPoints, point: JoinPoint): Int {
            return points.totalPoints
        }

        /**
         * Boxes the int so it fits the Any? result, and getTotalPoints unboxes it. A total of 250
         * is reported as a boxed 250 and returned as 250. Without a telemetry manager the value is
         * still returned and only the report is skipped.
         */
        @JvmStatic
        fun getTotalPoints_aroundBody1_advice(points: LoyaltyPoints, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(getTotalPoints_aroundBody0(points, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Writes the field directly; calling setLifeTimePoints here would loop back into its
         * advice.
         */
        @JvmStatic
        fun setLifeTimePoints_aroundBody6(points: LoyaltyPoints, lifeTimePoints: Int, point: JoinPoint) {
            points.lifeTimePoints = lifeTimePoints
        }

        // Runs the setter body and reports the call to telemetry without a result.
        @JvmStatic
        fun setLifeTimePoints_aroundBody7_advice(points: LoyaltyPoints, lifeTimePoints: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setLifeTimePoints_aroundBody6(points, lifeTimePoints, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setTotalPoints_aroundBody2(points: LoyaltyPoints, totalPoints: Int, point: JoinPoint) {
            points.totalPoints = totalPoints
        }

        /**
         * The body runs first, so the field already holds the new value when the call is reported.
         * The value reaches telemetry only as the join point's argument, because the result slot
         * is null.
         */
        @JvmStatic
        fun setTotalPoints_aroundBody3_advice(points: LoyaltyPoints, totalPoints: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setTotalPoints_aroundBody2(points, totalPoints, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    @JvmField
    var totalPoints: Int = 0

    @JvmField
    var lifeTimePoints: Int = 0

    /**
     * A fresh join point is built on every call, with this instance as both this and target. The
     * same object is passed as both the JoinPoint and the ProceedingJoinPoint argument.
     */
    fun getTotalPoints(): Int {
        val point = Factory.makeJP(getTotalPointsTjp, this, this)
        return Conversions.intValue(getTotalPoints_aroundBody1_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setTotalPoints(totalPoints: Int) {
        val point = Factory.makeJP(setTotalPointsTjp, this, this, Conversions.intObject(totalPoints))
        setTotalPoints_aroundBody3_advice(this, totalPoints, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun getLifeTimePoints(): Int {
        val point = Factory.makeJP(getLifeTimePointsTjp, this, this)
        return Conversions.intValue(getLifeTimePoints_aroundBody5_advice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setLifeTimePoints(lifeTimePoints: Int) {
        val point = Factory.makeJP(setLifeTimePointsTjp, this, this, Conversions.intObject(lifeTimePoints))
        setLifeTimePoints_aroundBody7_advice(this, lifeTimePoints, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

}
