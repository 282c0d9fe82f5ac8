/*
 * Handles a click on McDBaseFragment's app-upgrade dialog. It closes the dialog, turns off the
 * pending upgrade check, clears promotion basket info, opens the app store from the fragment's
 * activity, and then tells the fragment the store was opened. onClick wraps the call in an AspectJ
 * join point built from a static part prepared at class load. It passes that join point to
 * aroundOnClick, which runs the handler and then logs a click event to telemetry.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.content.DialogInterface
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class McDBaseFragmentDialogClickListener(private val fragment: McDBaseFragment) : DialogInterface.OnClickListener {
    companion object {
        /**
         * preClinit fills this from the companion's init block when the class loads, before any
         * click can arrive.
         */
        lateinit var onClickPoint: JoinPoint.StaticPart

        // Builds the static join point used by the telemetry advice.
        private fun preClinit() {
            val Factory = Factory("McDBaseFragment.java", McDBaseFragmentDialogClickListener::class.java)
            onClickPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment\$4", "android.content.DialogInterface:int", "dialog:which", "", "void"), 803)
        }

        @JvmStatic
        private fun handleUpgradeClick(mcDBaseFragmentDialogClickListener: McDBaseFragmentDialogClickListener, dialogInterface: DialogInterface, which: Int, joinPoint: JoinPoint) {
            dialogInterface.dismiss()
            // Set to false before navigating, so the flag is already off by the time
            // onAppStoreOpened runs.
            DataSourceHelper.getHomeHelper().setShouldCheckAppUpgrade(false)
            DataSourceHelper.getOrderModuleInteractor().clearPromotionBasketInfo()
            AppCoreUtilsExtended.navigateToAppStore(mcDBaseFragmentDialogClickListener.fragment.getLifecycleActivity())
            // The fragment is notified only after navigation to the store has been started.
            mcDBaseFragmentDialogClickListener.fragment.onAppStoreOpened()
        }

        @JvmStatic
        private fun aroundOnClick(mcDBaseFragmentDialogClickListener: McDBaseFragmentDialogClickListener, dialogInterface: DialogInterface, which: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleUpgradeClick(mcDBaseFragmentDialogClickListener, dialogInterface, which, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // This helper records a click event rather than a plain execution as the other
                // listeners do.
                telemetryManager.logClickEvent(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        init {
            preClinit()
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is boxed with intObject because the join point's argument array holds objects.
        val makeJP = Factory.makeJP(onClickPoint, this, this, dialog, Conversions.intObject(which))
        aroundOnClick(this, dialog, which, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }
}
