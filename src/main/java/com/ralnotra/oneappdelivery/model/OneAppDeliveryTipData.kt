/*
 * Holds a delivery tip choice as a custom price and a position. Every getter and setter is wrapped
 * in an AspectJ method-execution join point that is reported to the telemetry manager. The
 * companion builds one static join-point part per accessor when it initializes. Each call then
 * makes a join point from that part, reads or writes the field, and passes the join point to
 * logJoinPoint with the value read, or with null after a write. Logging is skipped when
 * getTelemetryManager returns null, but the field access happens either way.
 */
package com.ralnotra.oneappdelivery.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OneAppDeliveryTipData {

    companion object {

        @JvmField
        var tjp0: JoinPoint.StaticPart? = null
        @JvmField
        var tjp1: JoinPoint.StaticPart? = null
        @JvmField
        var tjp2: JoinPoint.StaticPart? = null
        @JvmField
        var tjp3: JoinPoint.StaticPart? = null

        init {
            // Runs when the companion initializes, which happens before any accessor reads these
            // static parts to build a join point.
            Factory("OneAppDeliveryTipData.java", OneAppDeliveryTipData::class.java).also {
                tjp0 = it.makeSJP("method-execution", it.makeMethodSig("1", "getCustomPrice", "com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData", "", "", "", "double"), 24)
                tjp1 = it.makeSJP("method-execution", it.makeMethodSig("1", "setCustomPrice", "com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData", "double", "customPrice", "", "void"), 33)
                tjp2 = it.makeSJP("method-execution", it.makeMethodSig("1", "getDeliveryTipPosition", "com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData", "", "", "", "int"), 42)
                tjp3 = it.makeSJP("method-execution", it.makeMethodSig("1", "setDeliveryTipPosition", "com.ralnotra.oneappdelivery.model.OneAppDeliveryTipData", "int", "deliveryTipPosition", "", "void"), 51)
            }
        }
    }

    @JvmField
    var mCustomPrice = -1.0
    @JvmField
    var mDeliveryTipPosition = 0

    fun getCustomPrice(): Double {
        return (Factory.makeJP(tjp0, this, this) as ProceedingJoinPoint).run {
            // looks up the logging aspect; the result is not needed
            AspectLogging.getInstance()
            // The price is boxed once, so that same object is logged as the result and then
            // unboxed for the caller; a stored 2.5 is logged as Double 2.5 and returned as 2.5.
            Conversions.doubleValue(Conversions.doubleObject(mCustomPrice).also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) })
        }
    }

    fun setCustomPrice(customPrice: Double) {
        (Factory.makeJP(tjp1, this, this, Conversions.doubleObject(customPrice)) as ProceedingJoinPoint).also {
            AspectLogging.getInstance()
            mCustomPrice = customPrice
            // Logging happens after the assignment, with a null result because a setter returns
            // nothing; the new price travels as the join point's argument instead.
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(it, 0L, 0L, null)
        }
    }

    fun getDeliveryTipPosition(): Int {
        return (Factory.makeJP(tjp2, this, this) as ProceedingJoinPoint).run {
            AspectLogging.getInstance()
            // Follows the same boxing path as getCustomPrice, so the logged result and the
            // returned int are the same value.
            Conversions.intValue(Conversions.intObject(mDeliveryTipPosition).also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) })
        }
    }

    fun setDeliveryTipPosition(deliveryTipPosition: Int) {
        (Factory.makeJP(tjp3, this, this, Conversions.intObject(deliveryTipPosition)) as ProceedingJoinPoint).also {
            AspectLogging.getInstance()
            mDeliveryTipPosition = deliveryTipPosition
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(it, 0L, 0L, null)
        }
    }
}
