/*
 * Responds to a click on the collapsed store list sheet. onClick wraps the call in an AspectJ join
 * point, and onClickAround runs refreshAccessibilityState and then logs a user event to telemetry.
 * When the store list is visible, the sheet is collapsed and a presenter exists, the header is
 * hidden from accessibility and the presenter is notified. The bottom sheet state is updated in
 * every case.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionActivityCollapsedSheetClickListener(val activity: StoreSelectionActivity) : View.OnClickListener {
    companion object {
        lateinit var refreshPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun onClickAround(track: StoreSelectionActivityCollapsedSheetClickListener, view: View?, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            refreshAccessibilityState(track, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logUserEvent(joinPoint, 0, 0, null)
            return null
        }

        fun refreshAccessibilityState(track: StoreSelectionActivityCollapsedSheetClickListener, view: View?, point: JoinPoint?) {
            // 4 is the collapsed bottom sheet state
            if (StoreSelectionActivity.isStoreListVisible(track.activity) && StoreSelectionActivity.getBottomSheetBehavior(track.activity).getState() == 4
                && StoreSelectionActivity.getPresenter(track.activity) != null) {
                // Value 4 is the platform's no-hide-descendants setting, so the header and all its
                // children drop out of accessibility.
                StoreSelectionActivity.getHeaderView(track.activity).setImportantForAccessibility(4)
                StoreSelectionActivity.getPresenter(track.activity).onCollapsedSheetClicked()
            }
            // This runs whether or not the branch above was taken. For example, with an expanded
            // sheet or a null presenter, it is the only effect of the click.
            StoreSelectionActivity.updateBottomSheetState(track.activity)
        }

        fun initJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionActivityCollapsedSheetClickListener::class.java)
            refreshPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$8", "android.view.View", "view", "", "void"), 582)
        }
    }

    public override fun onClick(view: View?) {
        val point = Factory.makeJP(refreshPoint, this, this, view)
        onClickAround(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
