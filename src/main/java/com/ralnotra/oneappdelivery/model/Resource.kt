/*
 * Wraps a value of type T together with a Status, an optional message and an optional exception.
 * The success, loading and error factories fill these four fields in fixed patterns. Every
 * factory, getter and setter follows the same AspectJ path: a static join-point part built once in
 * the companion init, a join point made per call from the call's arguments, a lookup of the
 * logging aspect, the real work, and then a logJoinPoint report when a telemetry manager is
 * returned. Getters and factories report the value they return, while setters report null.
 */
package com.ralnotra.oneappdelivery.model

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * A generic class that holds a value with its status.
 */
class Resource<T>(@JvmField var mStatus: Status?, @JvmField var mData: T, @JvmField var mMessage: String?, @JvmField var mException: Exception?) {

    companion object {

        @JvmField
        var tjp0: JoinPoint.StaticPart? = null
        @JvmField
        var tjp1: JoinPoint.StaticPart? = null
        @JvmField
        var tjp10: JoinPoint.StaticPart? = null
        @JvmField
        var tjp2: JoinPoint.StaticPart? = null
        @JvmField
        var tjp3: JoinPoint.StaticPart? = null
        @JvmField
        var tjp4: JoinPoint.StaticPart? = null
        @JvmField
        var tjp5: JoinPoint.StaticPart? = null
        @JvmField
        var tjp6: JoinPoint.StaticPart? = null
        @JvmField
        var tjp7: JoinPoint.StaticPart? = null
        @JvmField
        var tjp8: JoinPoint.StaticPart? = null
        @JvmField
        var tjp9: JoinPoint.StaticPart? = null

        init {
            // Runs when the companion initializes, so all eleven parts are set before any factory
            // or accessor can pass one to makeJP.
            Factory("Resource.java", Resource::class.java).also {
                tjp0 = it.makeSJP("method-execution", it.makeMethodSig("9", "success", "com.ralnotra.oneappdelivery.model.Resource", "java.lang.Object", "data", "", "com.ralnotra.oneappdelivery.model.Resource"), 27)
                tjp1 = it.makeSJP("method-execution", it.makeMethodSig("9", "loading", "com.ralnotra.oneappdelivery.model.Resource", "java.lang.Object", "data", "", "com.ralnotra.oneappdelivery.model.Resource"), 31)
                tjp10 = it.makeSJP("method-execution", it.makeMethodSig("1", "setException", "com.ralnotra.oneappdelivery.model.Resource", "java.lang.Exception", "exception", "", "void"), 67)
                // The error signature joins its three parameter types and names with colons, in
                // the order exception, message, data that the error factory uses.
                tjp2 = it.makeSJP("method-execution", it.makeMethodSig("9", "error", "com.ralnotra.oneappdelivery.model.Resource", "java.lang.Exception:java.lang.String:java.lang.Object", "exception:message:data", "", "com.ralnotra.oneappdelivery.model.Resource"), 35)
                tjp3 = it.makeSJP("method-execution", it.makeMethodSig("1", "getStatus", "com.ralnotra.oneappdelivery.model.Resource", "", "", "", "com.ralnotra.oneappdelivery.model.Status"), 39)
                tjp4 = it.makeSJP("method-execution", it.makeMethodSig("1", "setStatus", "com.ralnotra.oneappdelivery.model.Resource", "com.ralnotra.oneappdelivery.model.Status", "status", "", "void"), 43)
                tjp5 = it.makeSJP("method-execution", it.makeMethodSig("1", "getData", "com.ralnotra.oneappdelivery.model.Resource", "", "", "", "java.lang.Object"), 47)
                tjp6 = it.makeSJP("method-execution", it.makeMethodSig("1", "setData", "com.ralnotra.oneappdelivery.model.Resource", "java.lang.Object", "data", "", "void"), 51)
                tjp7 = it.makeSJP("method-execution", it.makeMethodSig("1", "getMessage", "com.ralnotra.oneappdelivery.model.Resource", "", "", "", "java.lang.String"), 55)
                tjp8 = it.makeSJP("method-execution", it.makeMethodSig("1", "setMessage", "com.ralnotra.oneappdelivery.model.Resource", "java.lang.String", "message", "", "void"), 59)
                tjp9 = it.makeSJP("method-execution", it.makeMethodSig("1", "getException", "com.ralnotra.oneappdelivery.model.Resource", "", "", "", "java.lang.Exception"), 63)
            }
        }

        @JvmStatic
        fun <T> success(data: T): Resource<T> {
            // Static factories pass null as both this and target because no instance exists yet,
            // and the data becomes the join point's argument.
            return (Factory.makeJP(tjp0, null, null, data) as ProceedingJoinPoint).run {
                // looks up the logging aspect; the result is not needed
                AspectLogging.getInstance()
                // Success stores an empty message rather than null. For example, success(5) yields
                // status SUCCESS, data 5, an empty message and a null exception.
                Resource(Status.SUCCESS, data, "", null).also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) }
            }
        }

        @JvmStatic
        fun <T> error(exception: Exception?, message: String?, data: T?): Resource<T> {
            // The three arguments are packed into one array, in the same order as the signature
            // built for tjp2.
            return (Factory.makeJP(tjp2, null, null, arrayOf(exception, message, data)) as ProceedingJoinPoint).run {
                AspectLogging.getInstance()
                // Data is cast from T? to T without a check, so error(e, "timeout", null) produces
                // a Resource whose data is null even when T is non-null. Callers should treat
                // getData on an error result as possibly null.
                Resource(Status.ERROR, data as T, message, exception).also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) }
            }
        }

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> {
            return (Factory.makeJP(tjp1, null, null, data) as ProceedingJoinPoint).run {
                AspectLogging.getInstance()
                // Loading sets no message and no exception, only the status and the given data,
                // which may be null through the same unchecked cast used by error.
                Resource(Status.LOADING, data as T, null, null).also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) }
            }
        }
    }

    /**
     * Kotlin exposes this property to Java as getException and setException, the method names
     * recorded in the tjp9 and tjp10 signatures.
     */
    var exception: Exception?
        get() = (Factory.makeJP(tjp9, this, this) as ProceedingJoinPoint).run {
            AspectLogging.getInstance()
            // The stored exception, possibly null, is logged as the result and then returned
            // unchanged.
            mException.also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) }
        }
        set(exception) {
            (Factory.makeJP(tjp10, this, this, exception) as ProceedingJoinPoint).also {
                AspectLogging.getInstance()
                mException = exception
                // Like every setter here, this logs after the write with a null result; the new
                // value is carried only as the join point's argument.
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(it, 0L, 0L, null)
            }
        }

    fun getStatus(): Status? {
        return (Factory.makeJP(tjp3, this, this) as ProceedingJoinPoint).run {
            AspectLogging.getInstance()
            // Status may be null, because both the constructor and setStatus accept null.
            mStatus.also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) }
        }
    }

    fun setStatus(status: Status?) {
        (Factory.makeJP(tjp4, this, this, status) as ProceedingJoinPoint).also {
            AspectLogging.getInstance()
            mStatus = status
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(it, 0L, 0L, null)
        }
    }

    fun getData(): T {
        return (Factory.makeJP(tjp5, this, this) as ProceedingJoinPoint).run {
            AspectLogging.getInstance()
            // Data is returned exactly as stored; for results built by error or loading it can be
            // null despite the declared T.
            mData.also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) }
        }
    }

    fun setData(data: T) {
        (Factory.makeJP(tjp6, this, this, data) as ProceedingJoinPoint).also {
            AspectLogging.getInstance()
            // The replacement is stored without touching status, message or exception, so a
            // success Resource keeps SUCCESS even if its data is set to null.
            mData = data
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(it, 0L, 0L, null)
        }
    }

    fun getMessage(): String? {
        return (Factory.makeJP(tjp7, this, this) as ProceedingJoinPoint).run {
            AspectLogging.getInstance()
            // Returns an empty string for results built by success, null for those built by
            // loading, and whatever the caller gave for error.
            mMessage.also { McDTelemetryManager.getTelemetryManager()?.logJoinPoint(this, 0L, 0L, it) }
        }
    }

    fun setMessage(message: String?) {
        (Factory.makeJP(tjp8, this, this, message) as ProceedingJoinPoint).also {
            AspectLogging.getInstance()
            mMessage = message
            // For example, setMessage("retry") logs a join point whose argument is retry and whose
            // result is null.
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(it, 0L, 0L, null)
        }
    }
}
