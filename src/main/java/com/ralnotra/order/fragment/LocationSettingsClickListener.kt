/*
 * Defines two listeners, for OrderSummaryFragment and OrderTotalSummaryFragment, that do the same
 * work. Each opens the location-services settings screen through the fragment's BaseActivity with
 * the value 50, then dismisses the dialog. Each onClick wraps its arguments in an AspectJ join
 * point built from a companion static part. The advice method runs the handler before reporting
 * the click to telemetry when a manager is available. The first class uses getInstance and
 * logClickExecution, the second aspectOf and logClickEvent.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class LocationSettingsClickListener
(val fragment: OrderSummaryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is boxed via Conversions.intObject so it can sit in the join point's object
        // argument list.
        val point = Factory.makeJP(settingsJoinPoint, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        var settingsJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoint()
        }

        fun initJoinPoint() {
            val factory = Factory("OrderSummaryFragment.java", LocationSettingsClickListener::class.java)
            // Signature of a void onClick with parameters dialog and which, attributed to
            // OrderSummaryFragment.java.
            settingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderSummaryFragment\$5", "android.content.DialogInterface:int", "dialog:which", "", "void"), 1012)
        }

        /**
         * Handler first, telemetry second; the return value is null in every case.
         */
        fun onClickAdvice(listener: LocationSettingsClickListener, dialog: DialogInterface, which: Int, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleClick(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The lifecycle activity must be a BaseActivity; any other type makes the cast throw
         * before the settings screen opens or the dialog is dismissed.
         */
        fun handleClick(listener: LocationSettingsClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            (listener.fragment.getLifecycleActivity() as BaseActivity).startSettingsActivityForLocationServices(50)
            // Dismiss runs after the settings activity is started, so if the start call throws,
            // the dialog stays open.
            dialog.dismiss()
        }
    }
}

class TotalSummaryLocationSettingsClickListener(@JvmField val fragment: OrderTotalSummaryFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Reads `ajc$tjp_0`, which the companion's init fills through `ajc$preClinit` before any
        // instance exists.
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderTotalSummaryFragment.java", TotalSummaryLocationSettingsClickListener::class.java)
            // The static part names OrderTotalSummaryFragment$3 as the declaring type, so
            // telemetry reports that name rather than this listener's own.
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$3",
                    "android.content.DialogInterface:int", "dialog:which", "", "void"), 910)
        }

        /**
         * Same steps as LocationSettingsClickListener.handleClick, but reads lifecycleActivity as
         * a property of OrderTotalSummaryFragment.
         */
        @JvmStatic
        @JvmName("openLocationSettingsAndDismiss")
        fun openLocationSettingsAndDismiss(listener: TotalSummaryLocationSettingsClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            (listener.fragment.lifecycleActivity as BaseActivity).startSettingsActivityForLocationServices(50)
            dialog.dismiss()
        }

        // Runs the click handler, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(listener: TotalSummaryLocationSettingsClickListener, dialog: DialogInterface, which: Int, point: JoinPoint,
                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            openLocationSettingsAndDismiss(listener, dialog, which, joinPoint)
            // No manager means no log, but the settings screen has already been requested and the
            // dialog dismissed.
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
