/*
 * Holds the three parts of an RPC notification message: a capability string, a method string and a
 * list of argument maps. Every getter and setter builds a join point from a static part held in
 * the companion and passes it to the matching Advice method. That advice runs the Body method,
 * which reads or writes the public field, then reports to the GTManager from McDTelemetryManager
 * when one exists. Getters report and return the value they read, while setters report null and
 * return null. The companion init block must build the six static parts before any accessor runs.
 */
package com.ralnotra.mcdcoreapp.notification.model

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fields are public, so reading or writing them directly skips the accessors and makes no
 * telemetry report.
 */
open class RPCMessage {

    /**
     * Null until set; nothing here checks it or gives it a default.
     */
    @JvmField
    var capability: String? = null

    @JvmField
    var method: String? = null

    /**
     * Holds the same list object that was passed to setArguments, not a copy; null means none was
     * set or it was cleared.
     */
    @JvmField
    var argumentList: List<Map<String, String>>? = null

    /**
     * Returns the value the field holds at call time; the cast back to String? matches the Any?
     * result of getCapabilityAdvice.
     */
    fun getCapability(): String? {
        val point = Factory.makeJP(getCapabilityJoinPoint, this, this)
        return getCapabilityAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setCapability(capability: String?) {
        // The join point records the new value as its only argument, before the field changes.
        val point = Factory.makeJP(setCapabilityJoinPoint, this, this, capability)
        // The advice's null result is discarded because a setter returns nothing.
        setCapabilityAdvice(this, capability, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getMethod(): String? {
        // Same steps as getCapability: build the join point, run the advice, cast the result.
        val point = Factory.makeJP(getMethodJoinPoint, this, this)
        return getMethodAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun setMethod(method: String?) {
        val point = Factory.makeJP(setMethodJoinPoint, this, this, method)
        setMethodAdvice(this, method, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getArguments(): List<Map<String, String>>? {
        val point = Factory.makeJP(getArgumentsJoinPoint, this, this)
        // The cast to a generic List is unchecked at run time; it holds because getArgumentsAdvice
        // returns what getArgumentsBody read from the field.
        return getArgumentsAdvice(this, point, AspectLogging.getInstance(),
            point as ProceedingJoinPoint) as List<Map<String, String>>?
    }

    fun setArguments(arguments: List<Map<String, String>>?) {
        // Passing null clears the stored arguments.
        val point = Factory.makeJP(setArgumentsJoinPoint, this, this, arguments)
        setArgumentsAdvice(this, arguments, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Bodies take the message as a parameter because companion functions have no message
         * instance as this.
         */
        @JvmStatic
        fun getCapabilityBody(message: RPCMessage, point: JoinPoint): String? = message.capability

        // Runs the body and reports its result to the telemetry manager, if one is available
        @JvmStatic
        fun getMethodAdvice(message: RPCMessage,
                            point: JoinPoint?,
                            logging: AspectLogging?,
                            joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so the reported value is the method string as read, which may
            // be null.
            val result = getMethodBody(message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setArgumentsBody(message: RPCMessage, arguments: List<Map<String, String>>?, point: JoinPoint) {
            // Replaces the reference outright; an earlier list is not merged with the new one.
            message.argumentList = arguments
        }

        @JvmStatic
        fun getCapabilityAdvice(message: RPCMessage,
                                point: JoinPoint?,
                                logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // Example: after setCapability("x"), this reads "x", reports it, and returns it to
            // getCapability.
            val result = getCapabilityBody(message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getMethodBody(message: RPCMessage, point: JoinPoint): String? = message.method

        @JvmStatic
        fun setArgumentsAdvice(message: RPCMessage,
                               arguments: List<Map<String, String>>?,
                               point: JoinPoint?,
                               logging: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            // The field is written before telemetry is consulted, so the change holds even when no
            // manager exists.
            setArgumentsBody(message, arguments, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Setters have no return value, so null is reported in place of a result.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCapabilityAdvice(message: RPCMessage,
                                capability: String?,
                                point: JoinPoint?,
                                logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // Same order as setArgumentsAdvice: write the field first, then report null.
            setCapabilityBody(message, capability, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setMethodAdvice(message: RPCMessage,
                            method: String?,
                            point: JoinPoint?,
                            logging: AspectLogging?,
                            joinPoint: ProceedingJoinPoint): Any? {
            // The body writes message.method; the new value travels to the report only as the join
            // point's argument.
            setMethodBody(message, method, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getArgumentsAdvice(message: RPCMessage,
                               point: JoinPoint?,
                               logging: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            // Reports and returns the same list object the field holds.
            val result = getArgumentsBody(message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setMethodBody(message: RPCMessage, method: String?, point: JoinPoint) {
            message.method = method
        }

        @JvmStatic
        fun setCapabilityBody(message: RPCMessage, capability: String?, point: JoinPoint) {
            message.capability = capability
        }

        @JvmStatic
        fun getArgumentsBody(message: RPCMessage, point: JoinPoint): List<Map<String, String>>? = message.argumentList

        /**
         * One static part per accessor, each null until initJoinPoints assigns it; the accessors
         * pass them to makeJP on every call.
         */
        @JvmField
        var setArgumentsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setCapabilityJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setMethodJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getCapabilityJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getMethodJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getArgumentsJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            // Every signature built by this factory names RPCMessage as the declaring class.
            val factory = Factory("RPCMessage.java", RPCMessage::class.java)
            // Getter signatures have empty parameter type and name strings and give the declared
            // return type as a class name.
            getCapabilityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "getCapability",
                    "com.ralnotra.mcdcoreapp.notification.model.RPCMessage",
                    "",
                    "",
                    "",
                    "java.lang.String"),
                21)
            // Setter signatures list one parameter type and one name, and return void.
            setCapabilityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "setCapability",
                    "com.ralnotra.mcdcoreapp.notification.model.RPCMessage",
                    "java.lang.String",
                    "capability",
                    "",
                    "void"),
                25)
            getMethodJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "getMethod",
                    "com.ralnotra.mcdcoreapp.notification.model.RPCMessage",
                    "",
                    "",
                    "",
                    "java.lang.String"),
                29)
            setMethodJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "setMethod",
                    "com.ralnotra.mcdcoreapp.notification.model.RPCMessage",
                    "java.lang.String",
                    "method",
                    "",
                    "void"),
                33)
            // The generic List type is recorded as the raw java.util.List.
            getArgumentsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "getArguments",
                    "com.ralnotra.mcdcoreapp.notification.model.RPCMessage",
                    "",
                    "",
                    "",
                    "java.util.List"),
                37)
            setArgumentsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                    "setArguments",
                    "com.ralnotra.mcdcoreapp.notification.model.RPCMessage",
                    "java.util.List",
                    "argumentList",
                    "",
                    "void"),
                41)
        }

        init {
            // Must run before the first accessor call so that every static part is set; it runs
            // once when the companion is initialized.
            initJoinPoints()
        }
    }
}
