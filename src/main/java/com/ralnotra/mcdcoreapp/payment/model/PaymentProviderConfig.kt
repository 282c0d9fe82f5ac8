/*
 * Describes one payment provider read from JSON: Gson fills four public string fields from the
 * keys name, logo, environment and wrapper. Each field also has a read-only property. Its getter
 * builds an AspectJ join point from a companion static part and runs an around-advice helper. That
 * helper reads the field through a plain body helper and then passes the value to the global
 * telemetry manager when one exists. The companion init block prepares the static parts before any
 * getter can use them.
 */
package com.ralnotra.mcdcoreapp.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class PaymentProviderConfig {
    @SerializedName(value = "name")
    @Expose
    @JvmField
    var mName: String? = null

    /**
     * A key missing from the JSON leaves its field null, and the matching getter then returns
     * null.
     */
    @SerializedName(value = "logo")
    @Expose
    @JvmField
    var mProviderLogo: String? = null

    @SerializedName(value = "environment")
    @Expose
    @JvmField
    var mEnvironment: String? = null

    /**
     * Stored as the raw JSON string; nothing here checks or interprets it.
     */
    @SerializedName(value = "wrapper")
    @Expose
    @JvmField
    var mWrapper: String? = null

    /**
     * The properties have no setters, so these values change only through Gson or by writing the
     * public fields directly.
     */
    open val environment: String?
        get() {
            // Getters pair with static parts out of declaration order: environment uses part 3,
            // name part 1, logo part 2 and wrapper part 0, matching the order in ajc$preClinit.
            val point = Factory.makeJP(`ajc$tjp_3`, this, this)
            // The advice result is Any?, so it is cast back to String?; null passes through
            // unchanged.
            return `getEnvironment_aroundBody7$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

    open val name: String?
        get() {
            val point = Factory.makeJP(`ajc$tjp_1`, this, this)
            return `getName_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

    open val providerLogo: String?
        get() {
            val point = Factory.makeJP(`ajc$tjp_2`, this, this)
            return `getProviderLogo_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

    open val wrapper: String?
        get() {
            val point = Factory.makeJP(`ajc$tjp_0`, this, this)
            return `getWrapper_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        /**
         * This block must follow the four declarations: their = null initializers run first, so
         * the assignments made here are the ones that remain.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Parts 0 to 3 describe getWrapper, getName, getProviderLogo and getEnvironment;
            // renumbering any of them here means changing the getter that reads it.
            val factory = Factory("PaymentProviderConfig.java", PaymentProviderConfig::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWrapper", "com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig", "", "", "", "java.lang.String"), 29)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig", "", "", "", "java.lang.String"), 33)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProviderLogo", "com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig", "", "", "", "java.lang.String"), 37)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnvironment", "com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig", "", "", "", "java.lang.String"), 41)
        }

        @JvmStatic
        fun `getEnvironment_aroundBody6`(config: PaymentProviderConfig, point: JoinPoint): String? {
            return config.mEnvironment
        }

        // Runs the body and reports the call with its result to telemetry.
        @JvmStatic
        fun `getEnvironment_aroundBody7$advice`(config: PaymentProviderConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val environment = `getEnvironment_aroundBody6`(config, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The value is logged as it is, so a null environment reaches telemetry as null
                // and the two numeric arguments stay zero.
                manager.logMethodExecution(joinPoint, 0L, 0L, environment)
            }
            return environment
        }

        @JvmStatic
        fun `getName_aroundBody2`(config: PaymentProviderConfig, point: JoinPoint): String? {
            return config.mName
        }

        @JvmStatic
        fun `getName_aroundBody3$advice`(config: PaymentProviderConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same sequence as the environment advice: read first, log only when a manager exists,
            // then return the value unchanged.
            val name = `getName_aroundBody2`(config, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, name)
            }
            return name
        }

        @JvmStatic
        fun `getProviderLogo_aroundBody4`(config: PaymentProviderConfig, point: JoinPoint): String? {
            return config.mProviderLogo
        }

        @JvmStatic
        fun `getProviderLogo_aroundBody5$advice`(config: PaymentProviderConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val providerLogo = `getProviderLogo_aroundBody4`(config, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, providerLogo)
            }
            return providerLogo
        }

        @JvmStatic
        fun `getWrapper_aroundBody0`(config: PaymentProviderConfig, point: JoinPoint): String? {
            return config.mWrapper
        }

        @JvmStatic
        fun `getWrapper_aroundBody1$advice`(config: PaymentProviderConfig, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The wrapper string is logged and returned as read, including null.
            val wrapper = `getWrapper_aroundBody0`(config, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, wrapper)
            }
            return wrapper
        }
    }
}
