/*
 * Holds three nullable values for an unattended check-in flow: a cached Order, an
 * McDListener<Order> callback and a PerfHttpErrorInfo. Every public get or set is reported to
 * telemetry through AspectJ join points. Each accessor builds a runtime JoinPoint from a static
 * part kept in the companion. It then hands off to an aspect method, which does the plain field
 * access through a _read or _write helper and afterwards asks McDTelemetryManager for a GTManager
 * to log the call. The static parts are created by `ajc$preClinit` when the companion initializes,
 * and that must happen before any accessor builds its join point.
 */
package com.ralnotra.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UnAttendedCheckInModel {

    //region orderResponse
    @JvmField
    var cachedOrderResponse: Order? = null

    /**
     * The model is passed as both this and target, and the order is the join point's only
     * argument, so telemetry sees the value being written.
     */
    fun setCachedOrderResponse(order: Order?) {
        val point = Factory.makeJP(setCachedOrderResponseJoinPoint, this, this, order)
        aspectSetCachedOrderResponse(this, order, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The Any? result is cast back to Order?, which holds because the read helper returns the
     * cachedOrderResponse field unchanged.
     */
    fun getCachedOrderResponse(): Order? {
        val point = Factory.makeJP(getCachedOrderResponseJoinPoint, this, this)
        return aspectGetCachedOrderResponse(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Order?
    }
    //endregion

    //region responseCallback
    @JvmField
    var responseCallback: McDListener<Order>? = null

    /**
     * Follows the same write-then-log path as setCachedOrderResponse, with the listener as the
     * join point argument; passing null clears the stored callback.
     */
    fun setResponseCallback(listener: McDListener<Order>?) {
        val point = Factory.makeJP(setResponseCallbackJoinPoint, this, this, listener)
        aspectSetResponseCallback(this, listener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The cast is unchecked because generic types are erased at runtime; it stays sound only while
     * _readResponseCallback returns the typed field.
     */
    @Suppress("UNCHECKED_CAST")
    fun getResponseCallback(): McDListener<Order>? {
        val point = Factory.makeJP(getResponseCallbackJoinPoint, this, this)
        return aspectGetResponseCallback(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McDListener<Order>?
    }
    //endregion

    //region telemetryData
    @JvmField
    var telemetryData: PerfHttpErrorInfo? = null

    /**
     * Passing null clears the stored error info and is logged like any other write.
     */
    fun setTelemetryData(info: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(setTelemetryDataJoinPoint, this, this, info)
        aspectSetTelemetryData(this, info, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getTelemetryData(): PerfHttpErrorInfo? {
        val point = Factory.makeJP(getTelemetryDataJoinPoint, this, this)
        return aspectGetTelemetryData(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PerfHttpErrorInfo?
    }
    //endregion

    companion object {
        // Builds the static join point parts that describe each accessor for telemetry
        fun `ajc$preClinit`() {
            // Each makeMethodSig call records, as strings, the modifiers, method name, declaring
            // type, parameter types, parameter names, exception types and return type. A renamed
            // accessor or a changed field type must be updated here by hand, or telemetry will
            // describe the method wrongly.
            val factory = Factory("UnAttendedCheckInModel.java", UnAttendedCheckInModel::class.java)
            getResponseCallbackJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResponseCallback", "com.ralnotra.order.model.UnAttendedCheckInModel", "", "", "", "com.ralnotra.mcdcoreapp.listeners.McDListener"), 19)
            setResponseCallbackJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResponseCallback", "com.ralnotra.order.model.UnAttendedCheckInModel", "com.ralnotra.mcdcoreapp.listeners.McDListener", "responseCallback", "", "void"), 24)
            getCachedOrderResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCachedOrderResponse", "com.ralnotra.order.model.UnAttendedCheckInModel", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.Order"), 28)
            setCachedOrderResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCachedOrderResponse", "com.ralnotra.order.model.UnAttendedCheckInModel", "com.ralnotra.androidsdk.ordering.network.model.basket.Order", "cachedOrderResponse", "", "void"), 33)
            getTelemetryDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTelemetryData", "com.ralnotra.order.model.UnAttendedCheckInModel", "", "", "", "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo"), 37)
            setTelemetryDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTelemetryData", "com.ralnotra.order.model.UnAttendedCheckInModel", "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "telemetryData", "", "void"), 41)
        }

        /**
         * Reading any of these six lateinit parts before `ajc$preClinit` has run throws
         * UninitializedPropertyAccessException. An accessor's first touch of the companion runs
         * the init block, which assigns them.
         */
        lateinit var getResponseCallbackJoinPoint: JoinPoint.StaticPart

        lateinit var setResponseCallbackJoinPoint: JoinPoint.StaticPart

        lateinit var getCachedOrderResponseJoinPoint: JoinPoint.StaticPart

        lateinit var setCachedOrderResponseJoinPoint: JoinPoint.StaticPart

        lateinit var getTelemetryDataJoinPoint: JoinPoint.StaticPart

        lateinit var setTelemetryDataJoinPoint: JoinPoint.StaticPart

        //region responseCallback
        fun aspectGetResponseCallback(
            model: UnAttendedCheckInModel,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The value is read before logging, so the logged value is the one returned; both long
            // arguments are always 0L in these calls.
            val value = _readResponseCallback(model, proceedingJoinPoint)
            // The manager is nullable. When it is absent, the safe call skips logging and the
            // value is still returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, value)
            return value
        }

        /**
         * The joinPoint parameter is not used; the helper only returns the field.
         */
        fun _readResponseCallback(model: UnAttendedCheckInModel, joinPoint: JoinPoint): McDListener<Order>? {
            return model.responseCallback
        }

        fun aspectSetResponseCallback(
            model: UnAttendedCheckInModel,
            responseCallback: McDListener<Order>?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The field is written before logging, so the new value is already stored even if
            // logging throws.
            _writeResponseCallback(model, responseCallback, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A setter has no result, so null is logged as its value, and null is returned for the
            // caller to discard.
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun _writeResponseCallback(model: UnAttendedCheckInModel, responseCallback: McDListener<Order>?, joinPoint: JoinPoint) {
            model.responseCallback = responseCallback
        }
        //endregion

        //region orderResponse
        fun aspectGetCachedOrderResponse(
            model: UnAttendedCheckInModel,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // This is the same read-then-log order as aspectGetResponseCallback; the logged value
            // is the Order that getCachedOrderResponse returns.
            val value = _readCachedOrderResponse(model, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, value)
            return value
        }

        fun _readCachedOrderResponse(model: UnAttendedCheckInModel, joinPoint: JoinPoint): Order? {
            return model.cachedOrderResponse
        }

        fun aspectSetCachedOrderResponse(
            model: UnAttendedCheckInModel,
            cachedOrderResponse: Order?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The write completes whether or not a telemetry manager is available.
            _writeCachedOrderResponse(model, cachedOrderResponse, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun _writeCachedOrderResponse(model: UnAttendedCheckInModel, cachedOrderResponse: Order?, joinPoint: JoinPoint) {
            model.cachedOrderResponse = cachedOrderResponse
        }
        //endregion

        //region telemetryData
        fun aspectGetTelemetryData(
            model: UnAttendedCheckInModel,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Reads the error info first so that telemetry records exactly what the caller
            // receives, including null.
            val value = _readTelemetryData(model, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, value)
            return value
        }

        fun _readTelemetryData(model: UnAttendedCheckInModel, joinPoint: JoinPoint): PerfHttpErrorInfo? {
            return model.telemetryData
        }

        fun aspectSetTelemetryData(
            model: UnAttendedCheckInModel,
            telemetryData: PerfHttpErrorInfo?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The write comes first, so a later getTelemetryData returns this value regardless of
            // logging.
            _writeTelemetryData(model, telemetryData, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun _writeTelemetryData(model: UnAttendedCheckInModel, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            model.telemetryData = telemetryData
        }
        //endregion

        init {
            // Runs once, when the companion object is initialized, so every static part exists
            // before an accessor passes it to Factory.makeJP.
            `ajc$preClinit`()
        }
    }
}
