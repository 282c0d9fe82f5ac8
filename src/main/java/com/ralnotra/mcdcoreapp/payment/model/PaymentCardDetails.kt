/*
 * Holds a saved payment card's nickname and expired flag, both as public JVM fields and as two
 * read-write properties. Every property access builds an AspectJ join point from a static part
 * that the companion prepares. It then runs an around-advice helper, which calls a plain body
 * helper to read or write the backing field. After the body, the helper reports the call to the
 * global telemetry manager: getters report the value they return, and setters report null. Reading
 * or writing the fields directly skips both the join point and telemetry.
 */
package com.ralnotra.mcdcoreapp.payment.model

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PaymentCardDetails {
    /**
     * Backing store for nickName; the property reaches it only through the companion body helpers.
     */
    @JvmField
    var mNickName: String? = null

    /**
     * Backing store for isCardExpired; it defaults to false, so a new instance reads as not
     * expired until it is set.
     */
    @JvmField
    var mIsCardExpired: Boolean = false

    open var isCardExpired: Boolean
        get() {
            // The join point carries this as both the executing and the target object; its static
            // part must already be assigned, which the companion init block ensures.
            val point = Factory.makeJP(`ajc$tjp_0`, this, this)
            // The advice returns a boxed Boolean typed as Any?, so Conversions.booleanValue turns
            // it back into the primitive the property declares.
            return Conversions.booleanValue(`isCardExpired_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }
        set(cardExpired) {
            // The new value is boxed so the join point can carry it as its single argument.
            val point = Factory.makeJP(`ajc$tjp_1`, this, this, Conversions.booleanObject(cardExpired))
            `setCardExpired_aroundBody3$advice`(this, cardExpired, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    open var nickName: String?
        get() {
            val point = Factory.makeJP(`ajc$tjp_2`, this, this)
            // The advice result is Any?, so it is cast back to String?; a null nickname passes
            // through the cast unchanged.
            return `getNickName_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }
        set(nickName) {
            val point = Factory.makeJP(`ajc$tjp_3`, this, this, nickName)
            `setNickName_aroundBody7$advice`(this, nickName, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

    companion object {
        /**
         * Static parts for the four accessor executions; they start as null and are filled once by
         * ajc$preClinit.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        /**
         * This block must stay after the four declarations: initializers run in textual order, so
         * moving it above them would let the = null initializers overwrite the values it assigns.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("PaymentCardDetails.java", PaymentCardDetails::class.java)
            // Each static part records the join point kind, a method signature (modifiers, name,
            // declaring type, parameter types and names, exceptions, return type) and a source
            // line, which telemetry receives through the join point.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCardExpired", "com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails", "", "", "", "boolean"), 18)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCardExpired", "com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails", "boolean", "cardExpired", "", "void"), 22)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNickName", "com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails", "", "", "", "java.lang.String"), 26)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNickName", "com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails", "java.lang.String", "mNickName", "", "void"), 30)
        }

        @JvmStatic
        fun `isCardExpired_aroundBody0`(details: PaymentCardDetails, point: JoinPoint): Boolean {
            return details.mIsCardExpired
        }

        // Runs the body and reports the call with its result to telemetry.
        @JvmStatic
        fun `isCardExpired_aroundBody1$advice`(details: PaymentCardDetails, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so the same boxed result object is both logged and
            // returned.
            val result = Conversions.booleanObject(`isCardExpired_aroundBody0`(details, joinPoint))
            // When no telemetry manager exists, the call still returns normally, just without
            // logging.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both numeric arguments are passed as zero.
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun `setCardExpired_aroundBody2`(details: PaymentCardDetails, cardExpired: Boolean, point: JoinPoint) {
            details.mIsCardExpired = cardExpired
        }

        @JvmStatic
        fun `setCardExpired_aroundBody3$advice`(details: PaymentCardDetails, cardExpired: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The field is written before telemetry runs, so if logMethodExecution throws, the new
            // value is already stored.
            `setCardExpired_aroundBody2`(details, cardExpired, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Setters log null as their result because the body returns nothing.
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // The property setter ignores this null return.
            return null
        }

        @JvmStatic
        fun `getNickName_aroundBody4`(details: PaymentCardDetails, point: JoinPoint): String? {
            return details.mNickName
        }

        @JvmStatic
        fun `getNickName_aroundBody5$advice`(details: PaymentCardDetails, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same sequence as the expired-flag getter: read first, log only when a manager
            // exists, then return the value unchanged.
            val nickName = `getNickName_aroundBody4`(details, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, nickName)
            }
            return nickName
        }

        @JvmStatic
        fun `setNickName_aroundBody6`(details: PaymentCardDetails, nickName: String?, point: JoinPoint) {
            details.mNickName = nickName
        }

        @JvmStatic
        fun `setNickName_aroundBody7$advice`(details: PaymentCardDetails, nickName: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The nickname is stored first and then logged; a null nickname is accepted and stored
            // as null.
            `setNickName_aroundBody6`(details, nickName, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
