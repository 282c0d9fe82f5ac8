package com.ralnotra.mcdglobaltelemetry.tracker

import android.app.Activity
import android.text.InputType
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdglobaltelemetry.model.GenericEvent
import com.ralnotra.mcdglobaltelemetry.util.ConfigManager
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.reflect.MethodSignature

object GTOnClickTracker {

    var lastClickTime: Long = 0

    fun trackClick(joinPoint: JoinPoint, startTime: Long, endTime: Long, result: Any?) {
        // Click within timeStamp check...
        // to avoid multiple click issue to happen...
        val currentTimeLabel = System.currentTimeMillis()
        if (currentTimeLabel - lastClickTime < 500) {
            return
        }

        val events = ConfigManager.getEventArrayFromConfig(joinPoint)
        // track configured events
        if (!events.isNullOrEmpty()) {
            try {
                GTMethodTracker.trackEvents(joinPoint, startTime, endTime, result, events)
            } catch (exp: Throwable) {
            }
        }

        if (!ConfigManager.isGTActionTrackingEnabled) return

        //track global event
        ConfigManager.getGlobalEvents()?.let { globalTrackingEvent ->
            val signature = joinPoint.signature as MethodSignature
            val methodName = signature.name
            val lowerCaseMethodName = methodName.lowercase(Locale.ENGLISH)
            if (lowerCaseMethodName.contains("notificationclick")) {
                return
            }

            if (methodName != "onNavigationItemSelected") {
                trackViewClick(joinPoint, globalTrackingEvent, signature)
            } else {
                trackMenuItemClick(joinPoint, globalTrackingEvent, signature)
            }
        }
    }

    fun trackViewClick(
        joinPoint: JoinPoint,
        globalTrackingEvent: GenericEvent,
        signature: MethodSignature
    ) {
        // Track the Click Events
        val view: View?
        val args = joinPoint.args
        if (args.isNullOrEmpty()) return

        view = args.firstOrNull {
            it !is AdapterView<*> && it is View
        } as? View
        if (view == null) return

        // Don't track controls like scrollView, ListView or RecyclerView
        if (view is ScrollView || view is RecyclerView || view is AbsListView) {
            return
        }

        val label = findClickLabel(view, null, null).first
        val screenName = signature.declaringType.name!!.split("\\.".toRegex())
            .toTypedArray()[signature.declaringType.name!!.split("\\.".toRegex()).toTypedArray().size - 1]
            .split("\\$".toRegex()).toTypedArray()[0]

        if (label != null) {
            // send text based click events
            sendClickEvent(view, label.toString(), screenName, "", globalTrackingEvent.trackingName)
        } else {
            if (view !is EditText) {
                // send non text based click events
                val viewAccessibilityLabel = StringBuilder()
                if (view.contentDescription != null) {
                    viewAccessibilityLabel.append(view.contentDescription)
                } else {
                    viewAccessibilityLabel.append("")
                }
                sendClickEvent(view, viewAccessibilityLabel.toString(), screenName, "", globalTrackingEvent.trackingName)
            }
        }
    }

    fun trackMenuItemClick(joinPoint: JoinPoint, globalTrackingEvent: GenericEvent, signature: MethodSignature) {
        val args = joinPoint.args
        if (args.isNullOrEmpty()) return

        val item = args[0] as? MenuItem ?: return

        val label = item.title?.toString() ?: ""
        val screenName = signature.declaringType.name!!.split("\\.".toRegex())
            .toTypedArray()[signature.declaringType.name!!.split("\\.".toRegex()).toTypedArray().size - 1]
            .split("\\$".toRegex()).toTypedArray()[0]

        val itemView = findMenuItemView(item, joinPoint.`this`)
        sendClickEvent(itemView, label, screenName, "", globalTrackingEvent.trackingName)
    }

    fun sendClickEvent(view: View?, label: String, screenName: String, sectionName: String, globalEventTrackingName: String?) {
        lastClickTime = System.currentTimeMillis()

        if (label.isBlank()) return

        globalEventTrackingName?.let {
            val data = HashMap<String, Any?>()
            if (view != null) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                addGlobalTag(data, "coordinate", "${location[0]}, ${location[1]}") // location[0] is the X coordinate, location[1] is the y coordinate
            }

            addGlobalTag(data, "label", label)
            addGlobalTag(data, "screenName", screenName)
            ConfigManager.subscriber.publishEvent(it, data)
        }
    }

    fun addGlobalTag(data: HashMap<String, Any?>, key: String, value: Any?) {
        if (ConfigManager.globalEventTags.contains(key)) {
            data[key] = value
        }
    }

    fun findClickLabel(view: View?, bestView: TextView?, label: CharSequence?): Pair<CharSequence?, TextView?> {
        try {
            return when {
                view == null -> Pair(label, bestView)
                view is ViewGroup || view !is TextView -> {
                    var maybeLabel = label
                    var maybeTextView = bestView
                    val viewGroup = view as ViewGroup
                    val viewGroupChildren = viewGroup.childCount
                    for (i in 0 until viewGroupChildren) {
                        // Don't loop beyond a fixed number of children.
                        if (i > 15) break

                        val child = viewGroup.getChildAt(i)
                        when {
                            child is TextView && child !is EditText && !isPasswordField(child) -> {
                                if (child.visibility == View.VISIBLE && !child.text.isNullOrBlank() && child.height > 0 && child.width > 0) {
                                    // Prefer the larger text; email addresses are stripped out.
                                    if (maybeTextView == null || maybeTextView.textSize < child.textSize || maybeLabel.isNullOrBlank()) {
                                        maybeTextView = child
                                        maybeLabel = stripEmailAddress(child.text)
                                    } else if (maybeTextView.textSize == child.textSize) {
                                        maybeTextView = child
                                        maybeLabel = "$maybeLabel, ${stripEmailAddress(maybeTextView.text)}"
                                    }
                                }
                            }
                            else -> {
                                val result: Pair<CharSequence?, TextView?> = findClickLabel(child, maybeTextView, maybeLabel)
                                maybeLabel = result.first
                                maybeTextView = result.second
                            }
                        }
                    }

                    Pair(maybeLabel, maybeTextView)
                }
                else ->
                    /// maybe avoid tracking input labels...
                    if (view is EditText || isPasswordField(view)) {
                        Pair("", view)
                    } else {
                        Pair(view.text, view)
                    }
            }
        } catch (exp: Throwable) {
            return Pair(label, bestView)
        }
    }

    fun stripEmailAddress(charSequence: CharSequence): CharSequence {
        return if (Patterns.EMAIL_ADDRESS.matcher(charSequence).matches()) {
            ""
        } else {
            charSequence
        }
    }

    fun findMenuItemView(menuItem: MenuItem, context: Any?): View? {
        try {
            return if (context != null && context is Activity) {
                context.findViewById(menuItem.itemId)
            } else null
        } catch (exception: Throwable) {
            return null
        }
    }

    fun isPasswordField(view: TextView): Boolean {
        return view.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD || view.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || view.inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD || view.inputType == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
    }
}
