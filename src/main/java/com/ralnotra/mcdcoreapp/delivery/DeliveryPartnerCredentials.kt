/*
 * Holds a client id and redirect URI for a delivery partner, and routes each getter and setter
 * through a static advice method in the companion. That advice runs a plain field access and then
 * reports the call to the telemetry manager. The companion builds one static join point per
 * accessor when it is first loaded. Each call then wraps that static part, the instance and any
 * argument in a fresh join point. Values pass from the public accessor to its advice, on to a body
 * method that touches the field, and back out through the advice unchanged.
 */
package com.ralnotra.mcdcoreapp.delivery

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

// Each accessor builds a join point and runs its body through the logging advice, which reports it to telemetry.
class DeliveryPartnerCredentials {
    /**
     * Public field as well as property: code that reads or writes clientId directly skips the
     * accessors, so no join point is made and nothing reaches telemetry.
     */
    @JvmField
    var clientId: String? = null

    @JvmField
    var redirectURI: String? = null

    /**
     * The advice returns Any?, so its result is cast back to String?; a null stored in the field
     * comes back as null.
     */
    fun getClientId(): String? {
        // The cast on the next line relies on the object from Factory.makeJP also being a
        // ProceedingJoinPoint; if it is not, a ClassCastException is thrown before the field is
        // read.
        val point = Factory.makeJP(clientIdGetPoint, this, this)
        return getClientIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun getRedirectURI(): String? {
        val point = Factory.makeJP(redirectURIGetPoint, this, this)
        return getRedirectURIAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun setClientId(clientId: String?) {
        // The new value goes into the join point as its argument, so telemetry sees what was set,
        // while the logged result of the setter is null.
        val point = Factory.makeJP(clientIdSetPoint, this, this, clientId)
        setClientIdAdvice(this, clientId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setRedirectURI(redirectURI: String?) {
        val point = Factory.makeJP(redirectURISetPoint, this, this, redirectURI)
        setRedirectURIAdvice(this, redirectURI, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Lateinit: reading any of these before initJoinPoints has run throws
         * UninitializedPropertyAccessException, which is why the init block below calls it on
         * companion load.
         */
        lateinit var clientIdGetPoint: JoinPoint.StaticPart
        lateinit var clientIdSetPoint: JoinPoint.StaticPart
        lateinit var redirectURIGetPoint: JoinPoint.StaticPart
        lateinit var redirectURISetPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Modifier strings follow java.lang.reflect.Modifier bits, so "1" marks a public
            // method; parameter types and names are colon-separated lists in matching order, and
            // both are empty for the getters.
            val factory = Factory("DeliveryPartnerCredentials.java", DeliveryPartnerCredentials::class.java)
            clientIdGetPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientId", "com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerCredentials", "", "", "", "java.lang.String"), 17)
            clientIdSetPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientId", "com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerCredentials", "java.lang.String", "clientId", "", "void"), 21)
            redirectURIGetPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRedirectURI", "com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerCredentials", "", "", "", "java.lang.String"), 25)
            redirectURISetPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRedirectURI", "com.ralnotra.mcdcoreapp.delivery.DeliveryPartnerCredentials", "java.lang.String", "redirectURI", "", "void"), 29)
        }

        @JvmStatic
        fun getClientIdBody(credentials: DeliveryPartnerCredentials, point: JoinPoint?): String? {
            return credentials.clientId
        }

        @JvmStatic
        fun getRedirectURIBody(credentials: DeliveryPartnerCredentials, point: JoinPoint?): String? {
            return credentials.redirectURI
        }

        @JvmStatic
        fun setClientIdBody(credentials: DeliveryPartnerCredentials, clientId: String?, point: JoinPoint?) {
            credentials.clientId = clientId
        }

        @JvmStatic
        fun setRedirectURIBody(credentials: DeliveryPartnerCredentials, redirectURI: String?, point: JoinPoint?) {
            credentials.redirectURI = redirectURI
        }

        @JvmStatic
        fun getRedirectURIAdvice(credentials: DeliveryPartnerCredentials, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, and its value is both logged and returned, so telemetry records
            // what the caller receives; if getTelemetryManager gives null, only the log is skipped
            // and the value is still returned.
            val value = getRedirectURIBody(credentials, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are passed as 0 here, as in every advice in this class.
                manager.logMethodExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun getClientIdAdvice(credentials: DeliveryPartnerCredentials, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val value = getClientIdBody(credentials, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun setRedirectURIAdvice(credentials: DeliveryPartnerCredentials, redirectURI: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The field is written before logging, so the write happens even when no telemetry
            // manager exists.
            setRedirectURIBody(credentials, redirectURI, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // A setter has no result; null only fills the Any? return of the advice, and
            // setRedirectURI discards it.
            return null
        }

        @JvmStatic
        fun setClientIdAdvice(credentials: DeliveryPartnerCredentials, clientId: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setClientIdBody(credentials, clientId, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
