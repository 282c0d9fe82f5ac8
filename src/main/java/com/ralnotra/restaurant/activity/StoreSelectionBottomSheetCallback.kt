/*
 * Mirrors the store list bottom sheet's movement into the activity and its view model.
 * onStateChanged and onSlide each build an AspectJ join point from a static part prepared once in
 * the companion init. Each passes it to its matching around method, which runs the body and only
 * afterwards reports to telemetry. The state body splits states into collapsed versus everything
 * else to switch between list and map. The slide body pushes the raw offset into the view model.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class StoreSelectionBottomSheetCallback(@JvmField val activity: StoreSelectionActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, newState: Int) {
        val joinPoint: JoinPoint = Factory.makeJP(stateChangedPoint, this, this, view, Conversions.intObject(newState))
        aroundStateChanged(this, view, newState, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onSlide(view: View, slideOffset: Float) {
        val joinPoint: JoinPoint = Factory.makeJP(slidePoint, this, this, view, Conversions.floatObject(slideOffset))
        aroundSlide(this, view, slideOffset, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Both static parts are assigned only in createJoinPoints, and the handlers read them, so
         * the companion init must have run before either callback fires.
         */
        lateinit var stateChangedPoint: JoinPoint.StaticPart
        lateinit var slidePoint: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionBottomSheetCallback::class.java)
            stateChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStateChanged", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$10", "android.view.View:int", "bottomSheet:newState", "", "void"), 614)
            slidePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSlide", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$10", "android.view.View:float", "bottomSheet:slideOffset", "", "void"), 632)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundSlide(
            callback: StoreSelectionBottomSheetCallback,
            view: View,
            slideOffset: Float,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            slideBody(callback, view, slideOffset, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // onSlide fires on every frame of a drag, so each frame yields its own telemetry
            // report when a manager exists.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundStateChanged(
            callback: StoreSelectionBottomSheetCallback,
            view: View,
            newState: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            stateChangedBody(callback, view, newState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun stateChangedBody(callback: StoreSelectionBottomSheetCallback, view: View, newState: Int, point: JoinPoint) {
            val activity = callback.activity
            // Only STATE_COLLAPSED hides the list; dragging, settling, expanded and hidden all
            // take the else branch. Example: a drag starting from collapsed first reports
            // STATE_DRAGGING, which already marks the list visible and swaps the icon to the map
            // pin.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                StoreSelectionActivity.getViewModel(activity).listVisible().value = false
                activity.setToolBarRightIcon(R.drawable.list_view)
                // sheetFlag is cleared only on collapse; the else branch leaves it as it was.
                StoreSelectionActivity.getViewModel(activity).sheetFlag().value = false
                StoreSelectionActivity.updateMapVisibility(activity, false)
            } else {
                StoreSelectionActivity.getViewModel(activity).listVisible().value = true
                activity.setToolBarRightIcon(R.drawable.map_pin)
                // Made focusable whenever the sheet leaves the collapsed state; the collapsed
                // branch does not reset it.
                StoreSelectionActivity.getBottomSheet(activity).isFocusable = true
            }
            // Runs for every state, so any sheet movement ends search mode.
            activity.setSearchActive(false)

            // Called last, after the view model and toolbar already reflect newState.
            StoreSelectionActivity.onSheetStateChanged(activity, newState)
        }

        @JvmStatic
        fun slideBody(callback: StoreSelectionBottomSheetCallback, view: View, slideOffset: Float, point: JoinPoint) {
            // BottomSheetBehavior reports the offset from -1 when hidden, through 0 when
            // collapsed, to 1 when expanded; it is stored unchanged.
            StoreSelectionActivity.getViewModel(callback.activity).slideOffset().value = slideOffset
        }
    }
}
