/*
 * Wraps a store-list listener for the POD selection activity. Each response becomes a join point,
 * and the body stops the progress indicator. The body then runs the list through the activity's
 * checkStoreListAndProceed with homeStoreId and passes the result to the wrapped listener. After
 * that, the advice records a callback event with telemetry. Error responses go straight to the
 * interface's default handling, with no join point and no telemetry.
 */
package com.ralnotra.order.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreListListener(val activity: OrderPODSelectionActivity, val listener: McDListener<List<Restaurant>>?, val homeStoreId: Long) : McDListener<List<Restaurant>> {

    override fun onResponse(response: List<Restaurant>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // The three arguments are packed into one array for makeJP's array form, and nulls keep
        // their positions.
        val joinPoint = Factory.makeJP(onResponsePoint, this, this, arrayOf<Any?>(response, exception, telemetryData))
        onResponseAdvice(this, response, exception, telemetryData, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }


    override fun onErrorResponse(response: List<Restaurant>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Not wrapped in a join point, so error responses produce no telemetry event from this
        // class.
        super.onErrorResponse(response, exception, telemetryData)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart
        @JvmStatic
        fun initPoints() {
            val factory = Factory("OrderPODSelectionActivity.java", StoreListListener::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.activity.OrderPODSelectionActivity$2", "java.util.List:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "stores:exception:telemetryData", "", "void"), 246)
        }

        init {
            initPoints()
        }

        // Runs the callback body, then reports the join point to telemetry.
        fun onResponseAdvice(storeListListener: StoreListListener, response: List<Restaurant>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onResponseBody(storeListListener, response, exception, telemetryData, jp)
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(storeListListener: StoreListListener, response: List<Restaurant>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, joinPoint: JoinPoint) {
            // The indicator is stopped before the list is handed on, even when listener is null.
            AppDialogUtilsExtended.stopActivityIndicator()
            // With a null listener the safe call also skips evaluating its arguments, so
            // checkStoreListAndProceed is not called at all; exception and telemetryData are
            // forwarded unchanged.
            storeListListener.listener?.onResponse(storeListListener.activity.checkStoreListAndProceed(response, storeListListener.homeStoreId), exception, telemetryData)
        }
    }
}
