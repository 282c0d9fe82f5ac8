package com.ralnotra.restaurant.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Handles [TextView.OnEditorActionListener.onEditorAction] to search for the text in
 * [RestaurantSearchActivity.mSearchEditText] when the search or enter key is pressed.
 */
class RestaurantSearchActivitySearchActionListener(
    @JvmField val activity: RestaurantSearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        editText: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // The action id is boxed and the key event passed as is, possibly null.
        val joinPoint = Factory.makeJP(onEditorActionStaticPart, this, this,
            arrayOf<Any?>(editText, Conversions.intObject(actionId), event))
        // The boxed result from the around method is unboxed back into the listener's boolean
        // return value.
        return Conversions.booleanValue(aroundOnEditorAction(this, editText, actionId, event, joinPoint,
            AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    companion object {
        @JvmField
        var onEditorActionStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory =
                Factory("RestaurantSearchActivity.java", RestaurantSearchActivitySearchActionListener::class.java)
            onEditorActionStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEditorAction",
                    "com.ralnotra.restaurant.activity.RestaurantSearchActivity$8",
                    "android.widget.TextView:int:android.view.KeyEvent",
                    "v:actionId:event",
                    "", "boolean"), 663)
        }

        /**
         * Hides the cursor and searches for the trimmed text on a search or enter key press,
         * or shows an error when the text is empty.
         *
         * @return false when there is no key event and no IME search action, true otherwise
         */
        @JvmStatic
        fun submitSearch(
            listener: RestaurantSearchActivitySearchActionListener,
            editText: TextView?,
            actionId: Int,
            event: KeyEvent?,
            joinPoint: JoinPoint
        ): Boolean {
            // Location fetch is marked pending on every editor action, even ones that end up
            // ignored or lack a key event.
            RestaurantSearchActivity.setLocationFetchPending(listener.activity, true)
            // Without a key event, the action is reported as unhandled by returning false, unless
            // it is an IME search action.
            if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false
            }
            val keyCode = event?.keyCode
            // Only key-down counts when a key event is present, so a single press does not search
            // twice. Search and enter keys qualify, and so does an IME search action.
            if ((event == null || event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                listener.activity!!.mSearchEditText!!.isCursorVisible = false
                // Empty text shows an error instead of searching, and the cursor stays hidden in
                // both cases.
                if (AppCoreUtils.isEmpty(listener.activity!!.mSearchEditText!!.text)) {
                    listener.activity!!.showErrorNotification(R.string.restaurant_search_invalid_search, false, true, AlertType.ERROR)
                } else {
                    // The tab position is set before the store list loads using the trimmed text.
                    listener.activity!!.setTabPosition()
                    RestaurantSearchActivity.loadStoreList(listener.activity!!, AppCoreUtils.getTrimmedText(listener.activity!!.mSearchEditText!!))
                }
            }
            // Key-up and other keys still return true, so the event is treated as consumed.
            return true
        }

        @JvmStatic
        fun aroundOnEditorAction(
            listener: RestaurantSearchActivitySearchActionListener,
            editText: TextView?,
            actionId: Int,
            event: KeyEvent?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is boxed once and used both in the telemetry record and as the return
            // value.
            val isSubmitted = Conversions.booleanObject(submitSearch(listener, editText, actionId, event, proceedingJoinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodEvent(proceedingJoinPoint, 0L, 0L, isSubmitted)
            return isSubmitted
        }
    }
}
