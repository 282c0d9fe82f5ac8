/*
 * Handles the Boolean result of a catalog request for the multi-store list screen, either
 * continuing with the activity's current order info or showing an error. Each callback builds an
 * AspectJ join point from a static part prepared in the companion init. It hands that join point
 * to an around method, which runs the matching handler and then records the execution with the
 * telemetry manager when one is available. Both handlers do their screen work through the activity
 * held by the observer, and both hide the loading indicator first.
 */
package com.ralnotra.restaurant.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Callback that continues with the current order info on success and shows an error otherwise.
 */
class OrderMultiStoreListSelectionCatalogObserver constructor(val activity: OrderMultiStoreListSelectionActivity) : McDObserver<Boolean>() {

    override fun onError(e: McDException) {
        // The join point names this observer as both this and target and carries the exception as
        // its only argument. It is cast so the around method can pass it on to handleError and to
        // telemetry.
        val point = Factory.makeJP(onErrorPoint, this, this, e)
        aroundOnError(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * The companion init sets these once, during class initialization, so any instance
         * callback reads them already assigned. Reading a lateinit before it is assigned would
         * throw UninitializedPropertyAccessException.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionCatalogObserver, e: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs before telemetry, so an execution is recorded only after the screen
            // has been updated. If the handler throws, nothing is recorded.
            handleError(selectionObserver, e, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            // Callers ignore the result, so null is returned on every path.
            return null
        }

        // Runs the handler, then reports the join point to telemetry.
        fun aroundOnResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionCatalogObserver, response: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(selectionObserver, response, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (gTManager != null) {
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun handleResponse(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionCatalogObserver, response: Boolean, joinPoint: JoinPoint) {
            // The response value is never read: true and false both continue with
            // currentOrderInfo, the order info the activity already holds.
            selectionObserver.activity.hideLoading()
            selectionObserver.activity.handleOrderInfo(selectionObserver.activity.currentOrderInfo)
        }

        @JvmStatic
        fun handleError(selectionObserver: com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionCatalogObserver, e: McDException, joinPoint: JoinPoint) {
            selectionObserver.activity.hideLoading()

            // These error codes show the generic categories error instead of the middleware message.
            if (e.getErrorCode() == -10019 || e.getErrorCode() == -10021 || e.getErrorCode() == -10022 || e.getErrorCode() == -10027) {
                selectionObserver.activity.showAlert(selectionObserver.activity.getString(R.string.error_fetching_categories), e, AlertType.ERROR)
            } else {
                // Every other code, for example -10020, shows the message that McDMiddlewareError
                // localizes from the exception.
                selectionObserver.activity.showError(McDMiddlewareError.getLocalizedMessage(e), e)
            }
        }

        init {
            val factory = Factory("OrderMultiStoreListSelectionActivity.java", OrderMultiStoreListSelectionCatalogObserver::class.java)
            // These static parts describe onResponse and onError as void methods that take the
            // response or the exception. The join points built in the callbacks carry these
            // descriptions to telemetry.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$4", "java.lang.Boolean", "response", "", "void"), 415)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.activity.OrderMultiStoreListSelectionActivity\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 421)
        }
    }
}
