package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * The companion holds the shared speech engine, pending message and announce timer as process-wide
 * state.
 */
class AccessibilityUtil : TextToSpeech.OnInitListener {

    class AccessibilityDelegateForAction(var mActionLabel: String?, var mActionId: Int) : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // ACTION_LONG_CLICK gets the "Long Press" verb and every other id gets "Activate". For
            // ACTION_CLICK with label "Order" the action reads "Activate\nOrder".
            val doubleTapAction: String = if (mActionId == AccessibilityNodeInfoCompat.ACTION_LONG_CLICK) {
                "Long Press"
            } else {
                "Activate"
            }

            info.addAction(AccessibilityActionCompat(mActionId, "$doubleTapAction\n$mActionLabel"))
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // As soon as the initialization is done speak out message.
            speakOut(TextToSpeech.QUEUE_FLUSH)
        }
    }

    private class AnnounceTimer internal constructor(millisInFuture: Long, interval: Long, private val mErrorMessage: String?) : CountDownTimer(millisInFuture, interval) {
        override fun onTick(msRemaining: Long) {
        }

        override fun onFinish() {
            // say() checks the accessibility settings again when the timer finishes. Settings
            // turned off during the wait suppress the message.
            say(mErrorMessage)
        }
    }

    private class FocusEventTimer internal constructor(millisInFuture: Long, interval: Long, private val view: View, private val type: Int) : CountDownTimer(millisInFuture, interval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // A view hidden by the time the timer ends gets no event, and the event is dropped,
            // not retried.
            if (view.isShown) {
                view.sendAccessibilityEvent(type)
            }
        }
    }

    private class DoubleTapActionDelegate(
        private val actionToBeCalled: String?
    ) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionToBeCalled))
        }
    }

    private class RemoveDoubleTapDelegate(
        private val mView: View
    ) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.removeAction(AccessibilityActionCompat.ACTION_CLICK)
            // Selected state is copied from the view on every node refresh, so it stays current
            // after the click action is removed.
            info.isSelected = mView.isSelected
        }
    }

    private class NodeInfoDelegate(
        private val action: Int,
        private val description: String?
    ) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(view: View, nodeInfo: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(view, nodeInfo)
            // The same text becomes both the node's description and the action's label.
            nodeInfo.contentDescription = description
            AccessibilityNodeInfoCompat.wrap(nodeInfo).addAction(AccessibilityActionCompat(action, description))
        }
    }

    private class ErrorFocusTimer internal constructor(millisInFuture: Long, interval: Long, private val view: View, private val contentDescription: String?) : CountDownTimer(millisInFuture, interval) {

        /**
         * Polls on each tick for up to 2000 ms. The first tick fires at start and the next about a
         * second later. If the view is never shown in that window, nothing is focused or
         * announced.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Wait until the view is shown, then move the focus and announce the message
            if (view.isShown) {
                // Cancel first so a later tick can't repeat the focus and announcement.
                cancel()
                sendFocusChangeEvent(view)
                if (!TextUtils.isEmpty(contentDescription)) {
                    // The announcement is immediate, while the focus event arrives 500 ms later
                    // through sendFocusChangeEvent.
                    announceErrorMsg(view, contentDescription)
                }
            }
        }

        override fun onFinish() {
        }
    }

    private class ContentChangeFocusDelegate : View.AccessibilityDelegate() {
        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            if (event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                sendFocusChangeEvent(host)
            }
        }
    }

    private class SilentDescriptionDelegate : AccessibilityDelegateCompat() {
        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            event.contentDescription = ""
        }
    }

    private class EmptyClassNameDelegate : AccessibilityDelegateCompat() {
        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            // An empty class name leaves the event without a widget type.
            event.className = ""
        }
    }

    private class DisableClickActionDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.removeAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, "Activate"))
        }
    }

    private class AddClickActionDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Reported as a Button regardless of the view's real class.
            info.className = Button::class.java.name
            info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, "Activate"))
        }
    }

    private class PopulateEventDelegate(
        private val view: View
    ) : View.AccessibilityDelegate() {

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            if (event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                // Focuses the view captured at construction rather than host. They are the same
                // view when set through setAccessibilityDelegateOnPopulateEvent.
                sendFocusChangeEvent(view)
            }
        }
    }

    private class EditTextDelegate internal constructor(context: Context?, private val mErrorMsg: String?) : View.AccessibilityDelegate() {
        private var isFirstFocusEvent = true

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
                // Announce the message only for the first focus event
                if (isFirstFocusEvent && !TextUtils.isEmpty(mErrorMsg)) {
                    announceErrorMsg(host, mErrorMsg)
                    isFirstFocusEvent = false
                }
            }
        }
    }

    private class DelayedFocusListener internal constructor(private val view: View, private val mDelay: Long) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Global layout fires on every layout pass, so the listener removes itself first to
            // request focus only once. The delay is counted from the first layout.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.postDelayed({ view.requestFocus() }, mDelay)
        }
    }

    private class RemoveLongClickActionDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.removeAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK, "Long Press"))
        }
    }

    private class AddLongClickActionDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK, "Long Press"))
        }
    }

    private class ToggleDelegate(private val actionToBeCalled: String?, private val contentDescription: String?) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionToBeCalled))
            info.contentDescription = contentDescription
        }
    }

    companion object {
        val TAG = AccessibilityUtil::class.java!!.getSimpleName()
        var mTextToSpeech: TextToSpeech? = null
        val sInstance = AccessibilityUtil()
        var mAccessibilityMessage: String? = null
        var mTalkBackTimer: CountDownTimer? = null
        /**
         * symbolsSupported feeds getCombinedRegex. The two dimensions arrays must stay
         * index-aligned.
         */
        var symbolsSupported = arrayOf("\u2122", "\u00a9", "\u00ae")
        var dimensionsSupported = arrayOf("kCal", "-")
        var dimensionsSupportedValues = arrayOf("kiloCalorie", "To")

        /**
         * Accessibility services like Talkback/Vocess over uses the capabilities of android TextTo Speech engine.
         * This util method will use the Text to speech engine and interrupts any previous message currently being spoken.
         *
         * @param message message to be spoken.
         */
        @JvmStatic
        fun say(message: String?) {
            say(message, TextToSpeech.QUEUE_FLUSH)
        }

        /**
         * Accessibility services like Talkback/Vocess over uses the capabilities of android TextTo Speech engine.
         * This util method will use the Text to speech engine without interrupting the previous message being spoken.
         *
         * @param message message to be spoken.
         */
        @JvmStatic
        fun sayPolite(message: String?) {
            say(message, TextToSpeech.QUEUE_ADD)
        }

        /**
         * Speaks the message with the given queue mode when the accessibility settings are enabled.
         *
         * @param message message to be spoken.
         */
        @JvmStatic
        fun say(message: String?, queueMode: Int) {
            val context = ApplicationContext.getAppContext()
            if (context != null && isAccessibilitySettingsEnabled()) {
                if (mTextToSpeech == null) {
                    // One engine is created lazily and shared. sInstance receives its onInit
                    // callback.
                    mTextToSpeech = TextToSpeech(context, sInstance)
                }
                // The message is stored before speaking because onInit reads it back. On the first
                // call the engine is still initializing, so onInit speaks the stored message with
                // QUEUE_FLUSH, whatever queueMode was requested.
                mAccessibilityMessage = message
                speakOut(queueMode)
            }
        }

        @JvmStatic
        fun announceAccessibilityText(message: String?, timeOut: Int) {
            // Same as announceErrorAccessibility with a one-second tick. Only the timeout decides
            // when the message is spoken.
            announceErrorAccessibility(message, timeOut, 1000)
        }

        /**
         * Error notifications that occur on UI are announced using Talk back after the given time out
         *
         * @param message The message to be announced.
         * @param timeOut The time to wait before the message is announced
         */
        @JvmStatic
        fun announceErrorAccessibility(message: String?, timeOut: Int) {
            announceErrorAccessibility(message, timeOut, 1000)
        }

        @JvmStatic
        fun announceErrorAccessibility(message: String?, timeOut: Int, timeInterval: Int) {
            if (isAccessibilitySettingsEnabled()) {
                // Only the latest timer is kept. A pending earlier timer is cancelled first, so
                // cancelTalkBackTimer stops every scheduled announcement.
                mTalkBackTimer?.cancel()
                mTalkBackTimer = AnnounceTimer(timeOut.toLong(), timeInterval.toLong(), message).start()
            }
        }

        @JvmStatic
        fun isAccessibilityTouchExplorationEnabled(): Boolean {
            val context = ApplicationContext.getAppContext()
            return if (context == null) {
                false
            } else (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled
        }

        /*                    Tells whether the Accessibilty feature is enabled or not.
     *                          @return true when the Accessibility is enabled. Otherwise returns false.
     */
        @JvmStatic
        fun isAccessibilityEnabled(): Boolean {
            val context = ApplicationContext.getAppContext()
            return if (context == null) {
                false
            } else (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
        }

        @JvmStatic
        fun isAccessibilityForThisViewEnabled(view: View?): Boolean {
            // Only an explicit YES counts. AUTO and NO return false.
            return view != null && view.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        @JvmStatic
        fun isAccessibilitySettingsEnabled(): Boolean {
            // Both must hold. With accessibility on but touch exploration off, every say, announce
            // and focus-event helper here does nothing.
            return isAccessibilityEnabled() && isAccessibilityTouchExplorationEnabled()
        }

        @JvmStatic
        fun speakOut(queueMode: Int) {
            // Requires say() to have created the engine first. Called before that, the !! throws.
            mTextToSpeech!!.speak(mAccessibilityMessage, queueMode, null)
        }

        @JvmStatic
        fun setAccessibilityTraversalAfter(v: View?, after: View?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Traversal order is set by id, so the other view must have an id other than 0.
                // Calls on API levels below LOLLIPOP_MR1 do nothing.
                if (after != null && after.id != 0 && v != null) {
                    v.setAccessibilityTraversalAfter(after.id)
                }
            }// Available only for api > 21
        }

        @JvmStatic
        fun setAccessibilityTraversalBefore(v: View?, before: View?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                if (before != null && before.id != 0 && v != null) {
                    v.setAccessibilityTraversalBefore(before.id)
                }
            }// Available only for api > 21
        }

        /**
         * Use this to show the view to accessibility service only when it is needed, Eg: visible to user interactions
         *
         * @param view view from which the accessibility has to be hidden
         */
        @JvmStatic
        fun setImportantForAccessibilityNo(view: View?) {
            // NO_HIDE_DESCENDANTS hides the view's children as well as the view itself.
            view?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        }

        /**
         * Use this to show the view to accessibility service only when it is needed, Eg: visible to user interactions
         *
         * @param view view from which the accessibility has to be visible
         */
        @JvmStatic
        fun setImportantForAccessibilityYes(view: View?) {
            view?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }

        @JvmStatic
        fun sendFocusChangeEvent(view: View) {
            sendFocusChangeEvent(view, 500)
        }

        /**
         * Method will fire the Accessibility event after particular delay
         *
         * @param view     View on which event will be fired
         * @param duration time to trigger the accessibility
         */
        @JvmStatic
        fun sendFocusChangeEvent(view: View, duration: Int) {
            sendFocusChangeEvent(view, duration, AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        /**
         * Method will fire the Accessibility event after particular delay
         *
         * @param view                   View on which event will be fired
         * @param duration               time to trigger the accessibility
         * @param accessibilityEventType type of the accessibility event
         */
        @JvmStatic
        fun sendFocusChangeEvent(view: View, duration: Int, accessibilityEventType: Int) {
            if (isAccessibilitySettingsEnabled()) {
                // Only onFinish acts, so the 1000 ms interval has no effect. The event goes out
                // after `duration` ms.
                FocusEventTimer(duration.toLong(), 1000L, view, accessibilityEventType).start()
            }
        }

        /**
         * This method will replace the hyphens with spaces, so that the voice over reads the string correctly.
         *
         * @return content after replacing the hyphens
         */
        @JvmStatic
        fun getFormattedContentDescription(contentDesc: String?): String? {
            var contentDesc = contentDesc
            if (contentDesc != null && contentDesc!!.contains("-")) {
                // A lone "-" is literal in a regex, so "Drive-Thru" becomes "Drive Thru".
                contentDesc = contentDesc!!.replace("-".toRegex(), " ")
                return contentDesc
            }
            return contentDesc
        }

        /**
         * This method will replace every occurrence of the given text with a space
         *
         * @return content after the replacement
         */
        @JvmStatic
        fun removeRegexFromContentDescription(contentDesc: String?, regex: String?): String? {
            var contentDesc = contentDesc
            if (contentDesc != null && regex != null && contentDesc!!.contains(regex)) {
                // This is a literal text replace, not a regex, despite the parameter name.
                // Replacing "/" in "a/b" gives "a b".
                contentDesc = contentDesc!!.replace(regex, " ")

                return contentDesc
            }
            return contentDesc
        }

        /**
         * Use this method to cancel the current
         * timer for announcing the error messages
         */
        @JvmStatic
        fun cancelTalkBackTimer() {
            if (mTalkBackTimer != null) {
                mTalkBackTimer!!.cancel()
                mTalkBackTimer = null
            }
        }

        /**
         * This method is to add (space + code), which makes individual letters or numbers to be spoken when talkback reads
         *
         * @param orderCode code to be split
         * @return modified text with space seperation
         */
        @JvmStatic
        fun splitOrderCodeWithSpaces(orderCode: String?): String {
            var modifiedOrderCode = ""
            if (orderCode != null) {
                // The empty regex matches before every character and once at the end, so "A12"
                // becomes " A 1 2 " and the trim leaves "A 1 2". A null code gives "".
                modifiedOrderCode = orderCode!!.replace("".toRegex(), " ").trim { it <= ' ' }
            }
            return modifiedOrderCode
        }

        /**
         * This method will set the error message and request focus on the field name
         *
         * @param view - Error view from Field
         * @param msg  - Consists of error message
         */
        @JvmStatic
        fun requestFocusIfAccessibilitySettingEnabled(view: View?, msg: String?) {
            if (isAccessibilitySettingsEnabled() && view != null) {
                // Posted so the focus request runs after the current UI work. The focus event
                // follows 500 ms later, and the message is announced right away.
                view!!.post(Runnable { view!!.requestFocus() } as Runnable)
                sendFocusChangeEvent(view)
                if (!TextUtils.isEmpty(msg)) {
                    announceErrorMsg(view, msg!!)
                }
            }
        }

        @JvmStatic
        fun announceErrorMsg(view: View, errorMsg: String?) {
            (view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).interrupt()
            view.announceForAccessibility(errorMsg)
        }

        @JvmStatic
        fun replaceDelimiter(originalString: String, delimiterToReplace: String, delimiter: String, addSpaces: Boolean): String {
            // With addSpaces the new delimiter is padded: "a/b" with "/" to "or" gives "a or b".
            return originalString.replace(delimiterToReplace, if (addSpaces) String.format("%s%s%s", " ", delimiter, " ") else delimiter)
        }

        /** The view's talkback text: its own text followed by the given one. */
        @JvmStatic
        fun applyAccessibilityText(view: TextView?, text: String?) {
            view?.contentDescription = (view!!.text.toString() + " " + text.orEmpty()).trim()
        }

        /**
         * This method will set talkback text for the replaceable shorthand strings in the textview
         *
         * @param view - Input UI Component
         * @param pattern  - text to be replaced
         */
        @JvmStatic
        fun setAccessibilityTextForShorthand(view: TextView?, pattern: String, toReplace: String) {
            if (view != null && view!!.text != null) {
                // The visible text keeps the shorthand. Only the spoken description is replaced,
                // once per call, from the text at that moment.
                view!!.contentDescription = view!!.text.toString().replace(pattern, toReplace)
            }
        }

        @JvmStatic
        fun changeAccessibilityDoubleTapAction(view: View, actionToBeCalled: String?) {
            // Each of these helpers replaces the view's whole accessibility delegate, so applying
            // two to one view keeps only the last.
            ViewCompat.setAccessibilityDelegate(view, DoubleTapActionDelegate(actionToBeCalled))
        }

        /**
         * Use this method to disable default accessibility on any specific view for double tap usage
         *
         * @param view
         */
        @JvmStatic
        fun removeDoubleTapToActivate(view: View) {
            ViewCompat.setAccessibilityDelegate(view, RemoveDoubleTapDelegate(view))
        }

        @JvmStatic
        fun setAccessibilityNodeInfo(view: View, description: String?, action: Int) {
            view.setAccessibilityDelegate(NodeInfoDelegate(action, description))
        }

        /**
         * This method will wait for the view to be shown, then move the focus to it and announce the error message
         *
         * @param view - Error view from Field
         * @param msg  - Consists of error message
         */
        @JvmStatic
        fun requestFocusAndShowErrorMessage(view: View?, msg: String?) {
            if (isAccessibilitySettingsEnabled() && view != null) {
                ErrorFocusTimer(2000L, 1000L, view, msg).start()
            }
        }

        /**
         * This util method will search for symbols using a regex for supported symbols and puts a space before each of them.
         *
         * @return symbolDescription readable content descripiton.
         */
        @JvmStatic
        fun getContentDescriptionForSpecialSymbols(symbolDescription: String): String {
            var descriptionWithSpace = symbolDescription
            // The symbols are joined without escaping, so every entry in symbolsSupported must
            // read the same as a literal and as a regex.
            val pattern = Pattern.compile(getCombinedRegex(symbolsSupported), Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(symbolDescription)
            var count = 0
            while (matcher.find()) {
                val i = matcher.start()
                // The matcher runs over the original text, but each space already inserted shifts
                // later positions right by one. So count is added. For "A™B®" the matches are at 1
                // and 3, and the spaces go in at 1 and then 4, giving "A ™B ®".
                var position = i + count++
                if (position > descriptionWithSpace.length) {
                    position = descriptionWithSpace.length
                }
                descriptionWithSpace = descriptionWithSpace.substring(0, position) + " " + descriptionWithSpace.substring(position, descriptionWithSpace.length)
            }
            return descriptionWithSpace
        }

        /**
        This util method will replace the supported dimensions with readable text.
        eg:160kCal is not readable by screen reader so have to replace with readable text
         */
        @JvmStatic
        fun getContentDescriptionForDimensions(dimensionText: String): String {
            var descriptionWithSpace = dimensionText
            (dimensionsSupported.indices).forEach {
                // dimensionsSupported and dimensionsSupportedValues are parallel arrays. Entry i
                // is replaced by value i, in array order, with no spaces added: "160kCal" becomes
                // "160kiloCalorie" and "2-3" becomes "2To3". The values array must be at least as
                // long as the first.
                if (descriptionWithSpace.contains(dimensionsSupported[it])) {
                    descriptionWithSpace = descriptionWithSpace.replace(dimensionsSupported[it], dimensionsSupportedValues[it])
                }
            }
            return descriptionWithSpace
        }

        /**
        * This util method will return combined regex string using given string array
        * Array values appended using |(pipe).
        *
        * @return the combined regex
        */
        @JvmStatic
        fun getCombinedRegex(symbolsSupported: Array<String>): String {
            val combinedRegex = StringBuilder()
            (symbolsSupported.indices).forEach {
                if (it == symbolsSupported.size - 1) {
                    combinedRegex.append(symbolsSupported[it])
                } else {
                    combinedRegex.append(symbolsSupported[it]).append("|")
                }
            }
            return combinedRegex.toString()
        }

        @JvmStatic
        fun setViewAccessibilityDelegate(view: View?) {
            if (view == null) {
                return
            }
            if (isAccessibilityEnabled()) {
                // Installed only if accessibility is on at call time. Each content change then
                // starts its own 500 ms focus timer.
                view!!.setAccessibilityDelegate(ContentChangeFocusDelegate())
            }
        }

        @JvmStatic
        fun removeDoubleTabToActivateSpeak(view: View) {
            ViewCompat.setAccessibilityDelegate(view, SilentDescriptionDelegate())
        }

        @JvmStatic
        fun removeDoubleTabToActivate(view: View) {
            ViewCompat.setAccessibilityDelegate(view, EmptyClassNameDelegate())
        }

        /**
         * Removes the click action from the accessibility node of the view
         */
        @JvmStatic
        fun disableDoubleTapToActivate(view: View) {
            ViewCompat.setAccessibilityDelegate(view, DisableClickActionDelegate())
        }

        @JvmStatic
        fun addDoubleTabToActivate(view: View) {
            ViewCompat.setAccessibilityDelegate(view, AddClickActionDelegate())
        }

        /**
         * Use this method to get the toggle/switch view
         *
         * @param title
         * @param isChecked
         */
        @JvmStatic
        fun getToggleViewContentDescription(title: String?, isChecked: Boolean): String {
            val context = ApplicationContext.getAppContext()
            // A null title is rendered as "null" by the string concatenation.
            return title + " " +
                    if (isChecked) context.getString(R.string.acs_enable_switch_double_tap_toggle)
                    else context.getString(R.string.acs_disable_switch_double_tap_toggle)
        }

        /**
         * Use this method to get Add the populate delegat for the view
         *
         * @param view
         */
        @JvmStatic
        fun setAccessibilityDelegateOnPopulateEvent(view: View?) {
            if (view == null) {
                return
            }
            if (isAccessibilityEnabled()) {
                view.setAccessibilityDelegate(PopulateEventDelegate(view))
            }
        }

        @JvmStatic
        fun removeNewLineFromDescription(contentDescription: String): String {
            // Newlines are removed without a space, so "Big\nMac" becomes "BigMac".
            return contentDescription.replace("\n", "")
        }

        /**
         * Sets an accessibility delegate on the EditText which announces the message on focus
         *
         * @param context
         * @param view
         * @param errorMsg
         */
        @JvmStatic
        fun setAccessibilityDelegateForEditText(context: Context?, view: View?, errorMsg: String?) {
            if (view == null) {
                return
            }
            view!!.setAccessibilityDelegate(EditTextDelegate(context, errorMsg))
        }

        /**
         * Method to read the timestamp human readable from milli second
         *
         * @param timeInMillis time (epoch)
         * @return formatted string
         */
        @JvmStatic
        fun convertTimetoString(timeInMillis: Long): String {
            var time = ""
            val date = Date(timeInMillis)
            // Day, full month name and year, in the default locale and time zone. A new formatter
            // each call means no formatter state is shared between threads.
            val format = SimpleDateFormat("dd MMMM, yyyy")
            time = format.format(date)
            return time
        }

        /**
         * Method to read the timestamp human readable from date object
         *
         * @param date date object
         * @return formatted string
         */
        @JvmStatic
        fun convertTimetoString(date: Date): String {
            var time = ""
            val format = SimpleDateFormat("dd MMMM, yyyy")
            time = format.format(date)
            return time
        }

        @JvmStatic
        fun setDelayedFocus(view: View, delay: Long) {
            view.viewTreeObserver.addOnGlobalLayoutListener(DelayedFocusListener(view, delay))
        }

        /**
         * This function is for remove Double tap to activate for Click Action.
         */
        @JvmStatic
        fun removeDoubleTapToActivateForClickAction(view: View) {
            ViewCompat.setAccessibilityDelegate(view, RemoveLongClickActionDelegate())
        }

        /**
         * This function is for add Double tap to activate for Click Action.
         */
        @JvmStatic
        fun addDoubleTapToActivateForClickAction(view: View) {
            ViewCompat.setAccessibilityDelegate(view, AddLongClickActionDelegate())
        }

        /**
         * Method for work around for the accessibility problem : my McD
         * Replaces the precoded replacement string with voiceOver string
         *
         * @param message Charsequence of message we wish to format for accessibility
         * @return String formatted string after the replacement
         */
        @JvmStatic
        fun getMyMcdAccessibilityString(message: CharSequence?): String {
            if (AppCoreUtils.isEmpty(message)) {
                return ""
            }
            val context = ApplicationContext.getAppContext()
            // Plain text replace of every occurrence. Empty or null input returns "" before the
            // context is read.
            return message!!.toString().replace(context.getString(R.string.my_mcd_replacement_string_acs),
                    context.getString(R.string.my_mcd_voiceover_string_acs))
        }

        @JvmStatic
        fun setAccessibilityDelegateForToggle(view: View, actionDescription: String?, contentDescription: String?) {
            ViewCompat.setAccessibilityDelegate(view, ToggleDelegate(actionDescription, contentDescription))
        }
    }

}
