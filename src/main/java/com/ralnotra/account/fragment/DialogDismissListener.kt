/*
 * Reports the account page to analytics when a dialog is dismissed. onDismiss builds a join point
 * from the companion's static part and routes it through dismissAround. dismissAround calls
 * trackDismiss and then logs a telemetry execution event rather than a click event. The fragment
 * passed to the constructor is not kept, so the listener holds no state.
 */
package com.ralnotra.account.fragment

import android.content.DialogInterface
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Listener for the dialog dismiss, which reports the account page to analytics
 */
    class DialogDismissListener
    constructor(fragment: LoyaltyPreferenceToggleFragment) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        val point = Factory.makeJP(dismissPointcut, this, this, dialog)
        dismissAround(this, dialog, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        init {
            initPointcuts()
        }

        @JvmStatic
        fun dismissAround(o: DialogDismissListener?, dialog: DialogInterface, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // trackDismiss reads nothing from the listener or the dialog. The page it reports is
            // fixed, and telemetry is logged only after it returns.
            trackDismiss(o, dialog, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecutionEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun trackDismiss(o: DialogDismissListener?, dialog: DialogInterface, joinPoint: JoinPoint) {
            // The page name and type are stored before trackPage is called. ToggleCheckedListener
            // sets the same pair before its trackScreen call.
            AnalyticsHelper.getOrInitInstance().setTrackingValue("page.pageName", "Account > MyDiner" as Any)
            AnalyticsHelper.getOrInitInstance().setTrackingValue("page.pageType", "Account" as Any)
            // The page name passed here matches the tracking value set two lines above.
            AnalyticsHelper.getOrInitInstance().trackPage("Account > MyDiner", "Account", "Account")
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", DialogDismissListener::class.java)
            dismissPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$5", "android.content.DialogInterface", "dialog", "", "void"), 508)
        }



        /**
         * Assigned by initPointcuts from the init block. With no initializer, this declaration
         * does not undo that assignment.
         */
        lateinit var dismissPointcut: JoinPoint.StaticPart
    }
}
