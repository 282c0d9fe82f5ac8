/*
 * Dismisses the clicked dialog and asks DataSourceHelper's Monopoly gaming interactor to launch
 * the scan activity for the fragment's lifecycle activity. Each click builds an AspectJ join point
 * from a static part prepared when the companion is initialised. It then passes through
 * onClickAdvice, which does the work in handleClick and afterwards hands the join point to the
 * telemetry manager's click logger when a manager exists.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.content.DialogInterface
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class MonopolyScanClickListener(val fragment: McDWebFragment) : DialogInterface.OnClickListener {
    companion object {
        /**
         * Assigned by initJoinPoints from the companion's init block, which runs on first access,
         * so onClick always finds it set.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun onClickAdvice(listener: MonopolyScanClickListener, dialog: DialogInterface?, which: Int, pjp: JoinPoint, aspectLogging: AspectLogging?, processingJoinPoint: ProceedingJoinPoint): Any? {
            // Work runs before logging, so an exception from dismiss or the launch skips
            // telemetry; every button index is handled the same way.
            handleClick(listener, dialog, which, processingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickExecution(processingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleClick(listener: MonopolyScanClickListener, dialog: DialogInterface?, which: Int, pjp: JoinPoint) {
            // A null dialog throws here, before the scan activity is launched.
            dialog!!.dismiss()
            DataSourceHelper.getMonopolyGamingInteractor().launchMonopolyScanActivity(listener.fragment.lifecycleActivity)
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("McDWebFragment.java", MonopolyScanClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment\$3", "android.content.DialogInterface:int", "dialog:which", "", "void"), 948)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
