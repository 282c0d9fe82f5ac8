/*
 * Holds the details of an HTTP error: type, status code, request URL, request method, network and
 * service error codes, and an additional error type. Its getters report each read to telemetry.
 * Each getter builds an AspectJ join point from a stored descriptor and calls an aspectGet*
 * wrapper. The wrapper reads the field through a read* helper, boxes int values with
 * Conversions.intObject, records the join point and value, and returns the value. The getter then
 * unboxes ints with Conversions.intValue. The fields are public @JvmField properties, so writes
 * and direct reads go straight to the field and are never recorded.
 */
package com.ralnotra.mcdcoreapp.listeners

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open, so subclasses may override the getters; an override that does not call super skips the
 * telemetry record.
 */
open class PerfHttpErrorInfo {

    companion object {

        /**
         * Only getter descriptors are stored; initStaticParts also builds setter descriptors but
         * keeps no reference to them.
         */
        lateinit var networkErrorCodePart: JoinPoint.StaticPart
        lateinit var errorTypePart: JoinPoint.StaticPart
        lateinit var statusCodePart: JoinPoint.StaticPart
        lateinit var requestUrlPart: JoinPoint.StaticPart
        lateinit var additionalErrorTypePart: JoinPoint.StaticPart
        lateinit var serviceErrorCodePart: JoinPoint.StaticPart
        lateinit var requestMethodPart: JoinPoint.StaticPart

        // Builds the join point descriptors that are reported to telemetry
        @JvmStatic
        fun initStaticParts() {
            // All descriptors from this factory carry this file name and class for telemetry.
            val factory =
                Factory("PerfHttpErrorInfo.java", PerfHttpErrorInfo::class.java)
            // Declares an int return, matching the Integer that aspectGetNetworkErrorCode records.
            networkErrorCodePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getNetworkErrorCode",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "int"
                ), 21
            )
            // The returned descriptor is not assigned, so no getter or wrapper here refers to it.
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setNetworkErrorCode",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "int",
                    "networkErrorCode",
                    "",
                    "void"
                ), 25
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getNetworkErrorDescription",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ), 61
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setNetworkErrorDescription",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "java.lang.String",
                    "networkErrorCode",
                    "",
                    "void"
                ), 65
            )
            // Assigned to a field and read by getServiceErrorCode on each call.
            serviceErrorCodePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getServiceErrorCode",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "int"
                ), 69
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setServiceErrorCode",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "int",
                    "ecpResultCode",
                    "",
                    "void"
                ), 73
            )
            requestMethodPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getRequestMethod",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ), 77
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setRequestMethod",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "java.lang.String",
                    "requestMethod",
                    "",
                    "void"
                ), 81
            )
            // Descriptors may be built in any order, because each one lands in its own field.
            errorTypePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getErrorType",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ), 29
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setErrorType",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "java.lang.String",
                    "errorType",
                    "",
                    "void"
                ), 33
            )
            // The descriptor read by getStatusCode on every call.
            statusCodePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getStatusCode",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "int"
                ), 37
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setStatusCode",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "int",
                    "actualServerCode",
                    "",
                    "void"
                ), 41
            )
            requestUrlPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getRequestUrl",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ), 45
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setRequestUrl",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "java.lang.String",
                    "requestUrl",
                    "",
                    "void"
                ), 49
            )
            // The last stored descriptor; the setter descriptor after it is discarded like the
            // other setter descriptors.
            additionalErrorTypePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getAdditionalErrorType",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "",
                    "",
                    "",
                    "java.lang.String"
                ), 53
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setAdditionalErrorType",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "java.lang.String",
                    "additionalErrorType",
                    "",
                    "void"
                ), 57
            )
        }

        /**
         * Reads the raw field instead of calling getServiceErrorCode. A call to the getter would
         * send control back into the wrapper and recurse without end.
         */
        @JvmStatic
        fun readServiceErrorCode(_this: PerfHttpErrorInfo, joinPoint: JoinPoint?) =
            _this.serviceErrorCode

        @JvmStatic
        fun readRequestMethod(_this: PerfHttpErrorInfo, joinPoint: JoinPoint?) =
            _this.requestMethod

        @JvmStatic
        fun readNetworkErrorCode(_this: PerfHttpErrorInfo, joinPoint: JoinPoint?) =
            _this.networkErrorCode

        @JvmStatic
        fun readAdditionalErrorType(_this: PerfHttpErrorInfo, joinPoint: JoinPoint?) =
            _this.additionalErrorType

        /**
         * Same pattern as the other read* helpers: a direct field read, so no join point is
         * created.
         */
        @JvmStatic
        fun readErrorType(_this: PerfHttpErrorInfo, joinPoint: JoinPoint?) = _this.errorType

        @JvmStatic
        fun readRequestUrl(_this: PerfHttpErrorInfo, joinPoint: JoinPoint?) =
            _this.requestUrl

        @JvmStatic
        fun readStatusCode(_this: PerfHttpErrorInfo, joinPoint: JoinPoint?) =
            _this.statusCode

        /**
         * Runs when the companion initializes, which fills every stored descriptor before any
         * getter can read one.
         */
        init { initStaticParts() }

        @JvmStatic
        fun aspectGetNetworkErrorCode(_this: PerfHttpErrorInfo?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Boxes the int for the Any? return path; a stored 0 is recorded and returned as
            // Integer 0.
            val networkErrorCode = Conversions.intObject(readNetworkErrorCode(_this!!, proceedingJoinPoint))
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                // The boxed value is recorded, and the same object is returned for the getter to
                // unbox.
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, networkErrorCode)
            }
            return networkErrorCode
        }

        @JvmStatic
        fun aspectGetServiceErrorCode(_this: PerfHttpErrorInfo?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val serviceErrorCode = Conversions.intObject(readServiceErrorCode(_this!!, proceedingJoinPoint))
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, serviceErrorCode)
            }
            return serviceErrorCode
        }

        @JvmStatic
        fun aspectGetRequestMethod(_this: PerfHttpErrorInfo?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Strings pass through unboxed, so a null requestMethod is recorded and returned as
            // null.
            val requestMethod = readRequestMethod(_this!!, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, requestMethod)
            return requestMethod
        }

        @JvmStatic
        fun aspectGetErrorType(_this: PerfHttpErrorInfo?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // A null errorType reaches telemetry as null, and the getter's cast to String? accepts
            // it.
            val errorType = readErrorType(_this!!, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, errorType)
            return errorType
        }

        @JvmStatic
        fun aspectGetStatusCode(_this: PerfHttpErrorInfo?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The status code is boxed before recording, just as the other int fields are.
            val statusCode = Conversions.intObject(readStatusCode(_this!!, proceedingJoinPoint))
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, statusCode)
            }
            return statusCode
        }

        @JvmStatic
        fun aspectGetRequestUrl(_this: PerfHttpErrorInfo?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // A null requestUrl is recorded and returned unchanged.
            val requestUrl = readRequestUrl(_this!!, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, requestUrl)
            return requestUrl
        }

        @JvmStatic
        fun aspectGetAdditionalErrorType(_this: PerfHttpErrorInfo?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Reads additionalErrorType directly and reports it, null included.
            val additionalErrorType = readAdditionalErrorType(_this!!, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, additionalErrorType)
            return additionalErrorType
        }
    }

    /**
     * A public field, so writes go straight to it with no telemetry; only getErrorType records
     * reads.
     */
    @JvmField
    var errorType: String? = null

    /**
     * Each call builds a fresh join point, so every read is recorded separately.
     */
    open fun getErrorType(): String? {
        val proceedingJoinPoint = Factory.makeJP(errorTypePart, this, this) as ProceedingJoinPoint
        return aspectGetErrorType(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as String?
    }

    /**
     * Defaults to 0 until a caller assigns it; getStatusCode returns that 0.
     */
    @JvmField
    var statusCode: Int = 0

    open fun getStatusCode(): Int {
        val proceedingJoinPoint = Factory.makeJP(statusCodePart, this, this) as ProceedingJoinPoint
        // Conversions.intValue unboxes the wrapper's Integer back to the primitive return type.
        return Conversions.intValue(aspectGetStatusCode(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    /**
     * Null until assigned; getRequestUrl then returns null and records null.
     */
    @JvmField
    var requestUrl: String? = null

    open fun getRequestUrl(): String? {
        val proceedingJoinPoint = Factory.makeJP(requestUrlPart, this, this) as ProceedingJoinPoint
        return aspectGetRequestUrl(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as String?
    }

    /**
     * Nullable, like the other String fields, and read with telemetry only through
     * getAdditionalErrorType.
     */
    @JvmField
    var additionalErrorType: String? = null

    open fun getAdditionalErrorType(): String? {
        val proceedingJoinPoint = Factory.makeJP(additionalErrorTypePart, this, this) as ProceedingJoinPoint
        return aspectGetAdditionalErrorType(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as String?
    }

    /**
     * Assigned directly by callers; getRequestMethod reports each read of it.
     */
    @JvmField
    var requestMethod: String? = null

    open fun getRequestMethod(): String? {
        val proceedingJoinPoint = Factory.makeJP(requestMethodPart, this, this) as ProceedingJoinPoint
        return aspectGetRequestMethod(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as String?
    }

    /**
     * Starts at 0, so an unset code reads as 0 through getNetworkErrorCode.
     */
    @JvmField
    var networkErrorCode: Int = 0

    open fun getNetworkErrorCode(): Int {
        val proceedingJoinPoint = Factory.makeJP(networkErrorCodePart, this, this) as ProceedingJoinPoint
        // Unboxes the Integer that aspectGetNetworkErrorCode boxed and recorded.
        return Conversions.intValue(aspectGetNetworkErrorCode(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }

    /**
     * Defaults to 0, like the other int fields.
     */
    @JvmField
    var serviceErrorCode: Int = 0

    open fun getServiceErrorCode(): Int {
        val proceedingJoinPoint = Factory.makeJP(serviceErrorCodePart, this, this) as ProceedingJoinPoint
        // Follows the same box, record and unbox path as getStatusCode and getNetworkErrorCode.
        return Conversions.intValue(aspectGetServiceErrorCode(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint))
    }
}
