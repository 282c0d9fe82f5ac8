/*
 * Describes a JSON request for carousel menu data: the URL comes from the constructor, and the
 * response is to be read as CarouselDataModel. Both SimpleJsonRequestProvider overrides go through
 * AspectJ join points. Each builds a join point from a static part, computes its value in a _get
 * helper, and logs that value through an optional GTManager before returning it. The companion's
 * init block builds the static parts on first use.
 */
package com.ralnotra.order.network

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.network.SimpleJsonRequestProvider
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.model.CarouselDataModel
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * urlString is a public mutable field, so changing it after construction changes what the next
 * getURLString call returns.
 */
class CarouselMenuRequest(@JvmField var urlString: String) : SimpleJsonRequestProvider() {

    override fun getURLString(): String {
        val point = Factory.makeJP(urlStringJoinPoint, this, this)
        // The cast to String holds because _getURLString returns the non-null urlString.
        return aspectGetURLString(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    override fun getResponseClass(): Class<*> {
        val point = Factory.makeJP(responseClassJoinPoint, this, this)
        return aspectGetResponseClass(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Class<*>
    }

    companion object {
        // Builds the static join point parts that describe each request accessor for telemetry
        fun `ajc$preClinit`() {
            val factory = Factory("CarouselMenuRequest.java", CarouselMenuRequest::class.java)
            // The method names and return types here must match the two overrides for telemetry to
            // describe them correctly.
            urlStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURLString", "com.ralnotra.order.network.CarouselMenuRequest", "", "", "", "java.lang.String"), 21)
            responseClassJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResponseClass", "com.ralnotra.order.network.CarouselMenuRequest", "", "", "", "java.lang.Class"), 26)
        }

        lateinit var urlStringJoinPoint: JoinPoint.StaticPart

        lateinit var responseClassJoinPoint: JoinPoint.StaticPart

        fun _getResponseClass(request: CarouselMenuRequest, joinPoint: JoinPoint): Class<*> {
            // Always the same class, whatever the URL; the request's payload type is fixed here.
            return CarouselDataModel::class.java
        }

        fun aspectGetResponseClass(
            request: CarouselMenuRequest,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val value = _getResponseClass(request, proceedingJoinPoint)
            // If no telemetry manager is available, nothing is logged and the class is still
            // returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, value)
            return value
        }

        fun _getURLString(request: CarouselMenuRequest, joinPoint: JoinPoint): String {
            return request.urlString
        }

        fun aspectGetURLString(
            request: CarouselMenuRequest,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The URL is read at call time, so the logged and returned value reflects any change
            // to urlString.
            val value = _getURLString(request, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, value)
            return value
        }

        init {
            // Assigns both lateinit static parts before either override can use them.
            `ajc$preClinit`()
        }
    }
}
