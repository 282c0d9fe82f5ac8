/*
 * Submits a store search when the user confirms the search field from the keyboard. onEditorAction
 * builds an AspectJ join point holding its three arguments, and aroundEditorAction runs
 * editorActionBody. It boxes the Boolean so telemetry can record it as the result and returns that
 * box, which onEditorAction unboxes as the handled flag. An empty field just closes search mode. A
 * non-empty one records the term for analytics, runs the search, hides the keyboard and marks the
 * search submitted in the view model.
 */
package com.ralnotra.restaurant.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class StoreSelectionEditorActionListener(@JvmField val activity: StoreSelectionActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(editorActionPoint, this, this, arrayOf<Any?>(view, Conversions.intObject(actionId), event))
        // Unboxes the object returned by the around method, which is the Boolean boxed in
        // aroundEditorAction.
        return Conversions.booleanValue(
            aroundEditorAction(this, view, actionId, event, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        )
    }

    companion object {
        /**
         * Set by createJoinPoints in the companion init before any onEditorAction call reads it.
         */
        lateinit var editorActionPoint: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionEditorActionListener::class.java)
            editorActionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditorAction", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$11", "android.widget.TextView:int:android.view.KeyEvent", "v:actionId:event", "", "boolean"), 744)
        }

        // Runs the handler, then reports the execution and its result to telemetry.
        @JvmStatic
        fun aroundEditorAction(
            listener: StoreSelectionEditorActionListener,
            view: TextView?,
            actionId: Int,
            event: KeyEvent?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxing is needed because the around method returns Any?. The same object goes to
            // trackExecution and back to the caller, so telemetry sees the same handled flag the
            // TextView receives.
            val result: Any? = Conversions.booleanObject(editorActionBody(listener, view, actionId, event, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun editorActionBody(
            listener: StoreSelectionEditorActionListener,
            view: TextView?,
            actionId: Int,
            event: KeyEvent?,
            point: JoinPoint
        ): Boolean {
            // Without a key event there is nothing to act on, so the action is reported as
            // unhandled, unless it is an IME search action.
            if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false
            }
            val activity = listener.activity
            val keyCode = event?.keyCode
            // Only key-down acts when a key event is present, so a key press does not submit twice.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                // Accepts the hardware search or enter key, or the IME search action. Example:
                // IME_ACTION_DONE with a null event was already rejected above, while
                // IME_ACTION_DONE with an enter key-down event still submits here.
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Emptiness is tested on the raw text, while the search below uses the trimmed
                    // text and analytics records the raw text.
                    if (AppCoreUtils.isEmpty(StoreSelectionActivity.getSearchEditText(activity).text)) {
                        activity.setSearchActive(false)
                    } else {
                        // Reset before performSearch, so the flag is false while that search runs.
                        AppCoreConstants.isMapSearch = false
                        RestaurantAnalyticsHelper.getInstance().setSearchTerm(StoreSelectionActivity.getSearchEditText(activity).text.toString())
                        // Every keyboard-submitted search passes a new empty list as the last
                        // argument.
                        StoreSelectionActivity.performSearch(activity, AppCoreUtils.getTrimmedText(StoreSelectionActivity.getSearchEditText(activity)), ArrayList())
                        StoreSelectionActivity.hideSoftKeyboard(activity)
                        // Set last, after the search has started and the keyboard is hidden, so
                        // observers of searchSubmitted see the activity already in that state.
                        StoreSelectionActivity.getViewModel(activity).searchSubmitted().value = true
                    }
                }
            }
            // Every action that gets here is consumed, even keys that match none of the branches above.
            return true
        }
    }
}
