/*
 * Handles the upgrade-now button of a dialog. It closes the dialog, turns off further app-upgrade
 * checks, clears the promotion basket, opens the app store and tells the activity it has done so.
 * The click becomes a join point built from the static part set at companion initialization, with
 * which boxed through Conversions.intObject. onClick_aroundBody3 runs the body before reporting a
 * UI event to telemetry.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class UpgradeNowClickListener(val activity: BaseActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val point = Factory.makeJP(clickPoint, this, this, dialog, Conversions.intObject(which))
        onClick_aroundBody3(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var clickPoint: JoinPoint.StaticPart

        init {
            // Sets clickPoint when the companion initializes, before the dialog can deliver a
            // click.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", UpgradeNowClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$19", "android.content.DialogInterface:int", "dialog:which", "", "void"), 3847)
        }

        fun onClick_aroundBody2(`object`: UpgradeNowClickListener, dialog: DialogInterface, which: Int, jp: JoinPoint) {
            // The same steps run for any button index; which is carried only into the join point.
            dialog.dismiss()
            // The dismissal and both state changes happen before navigateToAppStore, so they are
            // already in place even if the store launch throws.
            DataSourceHelper.getHomeHelper().setShouldCheckAppUpgrade(false)
            DataSourceHelper.getOrderModuleInteractor().clearPromotionBasketInfo()
            AppCoreUtilsExtended.navigateToAppStore(`object`.activity.activityContext)
            // Called only after navigateToAppStore returns.
            `object`.activity.onAppStoreOpened()
        }

        fun onClick_aroundBody3(`object`: UpgradeNowClickListener, dialog: DialogInterface, which: Int, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onClick_aroundBody2(`object`, dialog, which, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackUiEvent(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
