/*
 * Chooses the text shown when a store cannot take an order, based on its StoreStatusInfo and
 * strings supplied by the view. getErrorMessage wraps that choice so the join point and the
 * resulting message are reported to global telemetry before the message is returned. A missing
 * info object, status or time falls back to the view's closed message.
 */
package com.ralnotra.order.presenter

import android.text.TextUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.OrderOptimizationPODInsideView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderOptimizationPODInsidePresenter(var view: OrderOptimizationPODInsideView) {

    fun getErrorMessage(storeStatusInfo: StoreStatusInfo?): String? {
        val point = Factory.makeJP(errorMessagePoint, this, this, storeStatusInfo)
        return buildErrorMessageAround(storeStatusInfo, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    // Builds the message, then reports it with the join point to global telemetry
    private fun buildErrorMessageAround(info: StoreStatusInfo?, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val message = buildErrorMessage(info)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // The message is logged as the result value and returned unchanged, so the cast in
        // getErrorMessage always sees a String or null.
        manager?.logExecution(joinPoint, 0L, 0L, message)
        return message
    }

    private fun buildErrorMessage(info: StoreStatusInfo?): String? {
        return if (info != null && info.status != null) {
            // This check comes before the CLOSED test, and TextUtils.isEmpty treats null as empty.
            // A closed store with no time therefore gets the closed message even when
            // isShowTomorrow is set.
            if (TextUtils.isEmpty(info.closeOpenTime)) {
                view.getClosedMessage()
            } else if (info.status == StoreStatusInfo.StoreCurrentStatus.CLOSED && info.isShowTomorrow) {
                // Example: with status CLOSED, isShowTomorrow true and closeOpenTime 07:00, the
                // result is the re-opens-tomorrow string, a space, then 07:00.
                view.getString(R.string.currently_closed_re_opens_tomorrow) + " " + info.closeOpenTime
            } else {
                view.getReopenMessage(info.closeOpenTime)
            }
        } else {
            view.getClosedMessage()
        }
    }

    companion object {

        var errorMessagePoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("OrderOptimizationPODInsidePresenter.java", OrderOptimizationPODInsidePresenter::class.java)
            errorMessagePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getErrorMessage",
                            "com.ralnotra.order.presenter.OrderOptimizationPODInsidePresenter",
                            "com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo",
                            "storeStatusInfo", "", "java.lang.String"), 23)
        }
    }

}
