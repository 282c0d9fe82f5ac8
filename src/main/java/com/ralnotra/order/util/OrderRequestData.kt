/*
 * Holds an order request and an integer type, and exposes both through getters that each pass
 * through an AspectJ join point. Each getter builds a join point from its static part, and the
 * advice reads the field through a body method and logs the value it returns. An int is boxed for
 * logging and unboxed on return. The companion's initializer fills both static parts before either
 * getter can run.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Both fields are public, mutable JVM fields, so direct field access bypasses the getters and
 * their telemetry.
 */
open class OrderRequestData(@JvmField var orderRequestInfo: OrderRequestInfo?, @JvmField var type: Int) {

    fun getOrderRequestInfo(): OrderRequestInfo? {
        // The getter takes no arguments, so the join point has only this and the target.
        val point = Factory.makeJP(tjp0, this, this)
        return getOrderRequestInfoAroundBody1Advice(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as OrderRequestInfo?
    }

    fun getType(): Int {
        val point = Factory.makeJP(tjp1, this, this)
        // Conversions.intValue unboxes the Integer from the advice; for type 3, intObject(3) is
        // logged and intValue returns 3.
        return Conversions.intValue(getTypeAroundBody3Advice(this, point,
            AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {

        lateinit var tjp0: JoinPoint.StaticPart

        lateinit var tjp1: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun getOrderRequestInfoAroundBody0(data: OrderRequestData, point: JoinPoint): OrderRequestInfo? {
            // This may be null, and a null is logged and returned as is.
            return data.orderRequestInfo
        }

        // Runs the original body, then reports the call and its result to telemetry.
        @JvmStatic
        fun getOrderRequestInfoAroundBody1Advice(data: OrderRequestData, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val orderRequestInfo: Any? = getOrderRequestInfoAroundBody0(data, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, orderRequestInfo)
            return orderRequestInfo
        }

        @JvmStatic
        fun getTypeAroundBody2(data: OrderRequestData, point: JoinPoint): Int {
            return data.type
        }

        // Runs the original body, then reports the call and its result to telemetry.
        @JvmStatic
        fun getTypeAroundBody3Advice(data: OrderRequestData, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The int is boxed before logging because the advice returns Any?.
            val typeValue: Any? = Conversions.intObject(getTypeAroundBody2(data, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, typeValue)
            return typeValue
        }

        // Builds the static join point parts for the woven methods.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("OrderRequestData.java", OrderRequestData::class.java)
            // These signatures use empty parameter strings because both getters take no arguments;
            // getType declares "int" as its return.
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderRequestInfo", "com.ralnotra.order.util.OrderRequestData", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo"), 24)
            tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ralnotra.order.util.OrderRequestData", "", "", "", "int"), 28)
        }
    }
}
