/*
 * Reacts to the two buttons of the delivery error popup on behalf of the holder. Each callback
 * builds an AspectJ join point from its own static part and runs the matching body through an
 * advice. When a manager exists, the advice then reports an execution, not a click, to telemetry.
 * Both bodies dismiss the holder's popup first. Change address then asks the holder's listener to
 * refresh, while switch to pickup notifies the listener only when the current POD type is 1. The
 * companion init block sets both static parts together before either callback can read them.
 */
package com.ralnotra.order.adapter.holder

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.DeliveryErrorPopupWindow
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DeliveryErrorHandlerImpl(val holder: StoreAndDeliveryInfoViewHolder) : DeliveryErrorPopupWindow.DeliveryErrorHandler {

    override fun onChangeAddressClicked() {
        // No argument is recorded because onChangeAddressClicked takes none, matching the empty
        // parameter lists in its signature.
        val point = Factory.makeJP(changeAddressStaticPart, this, this)
        onChangeAddressAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onSwitchToPickupClicked() {
        val point = Factory.makeJP(switchToPickupStaticPart, this, this)
        onSwitchToPickupAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmStatic
        lateinit var changeAddressStaticPart: JoinPoint.StaticPart

        @JvmStatic
        lateinit var switchToPickupStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            var factory: Factory = Factory("StoreAndDeliveryInfoViewHolder.java", DeliveryErrorHandlerImpl::class.java)
            changeAddressStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChangeAddressClicked", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$3", "", "", "", "void"), 393)
            switchToPickupStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwitchToPickupClicked", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$3", "", "", "", "void"), 401)
        }

        // Runs the handler body, then reports the execution to telemetry.
        @JvmStatic
        fun onSwitchToPickupAdvice(handler: DeliveryErrorHandlerImpl, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If the body throws, the exception leaves the callback before telemetry runs, so
            // nothing is tracked for that press.
            dismissAndNotifyPickup(handler, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        // Runs the handler body, then reports the execution to telemetry.
        @JvmStatic
        fun onChangeAddressAdvice(handler: DeliveryErrorHandlerImpl, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onChangeAddressBody(handler, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        @JvmStatic
        fun dismissAndNotifyPickup(handler: DeliveryErrorHandlerImpl, point: JoinPoint?) {
            handler.holder.deliveryErrorPopup.dismiss()
            // The POD type is read even when the holder has no listener. With POD type 1 and a
            // listener, actionOnPickup runs; with any other type, the popup is closed and nothing
            // else happens.
            val podType = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType()
            handler.holder.listener?.let { listener ->
                if (podType == 1) {
                    listener.actionOnPickup()
                }
            }
        }

        @JvmStatic
        fun onChangeAddressBody(handler: DeliveryErrorHandlerImpl, point: JoinPoint?) {
            handler.holder.deliveryErrorPopup.dismiss()
            // With no listener the popup is still dismissed, but no refresh is requested.
            handler.holder.listener?.actionOnRefresh()
        }
    }
}
