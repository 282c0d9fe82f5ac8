/*
 * Customises how a view in the store and delivery holder is announced by accessibility services.
 * When the view gains accessibility focus, the platform's default delegate fills in the event
 * first. The event is then turned into an announcement carrying this delegate's text and sent
 * through the system accessibility manager; other events keep the default behaviour. The callback
 * runs through an AspectJ join point and an advice that reports the execution to telemetry
 * afterwards.
 */
package com.ralnotra.order.adapter.holder

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FulfillmentAccessibilityDelegate(val holder: StoreAndDeliveryInfoViewHolder, val text: String) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
        // Host and event are recorded as join point arguments in that order, matching the
        // two-parameter signature set in the static part.
        val point = Factory.makeJP(accessibilityStaticPart, this, this, host, event)
        onInitializeAccessibilityEventAdvice(this, host, event, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Lets the static body reach the superclass implementation.
    private fun superOnInitializeAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(host, event)
    }

    companion object {
        @JvmStatic
        lateinit var accessibilityStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            var factory: Factory = Factory("StoreAndDeliveryInfoViewHolder.java", FulfillmentAccessibilityDelegate::class.java)
            accessibilityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInitializeAccessibilityEvent", "com.ralnotra.order.adapter.holder.StoreAndDeliveryInfoViewHolder\$8", "android.view.View:android.view.accessibility.AccessibilityEvent", "host:event", "", "void"), 588)
        }

        // Runs the delegate body, then reports the execution to telemetry.
        @JvmStatic
        fun onInitializeAccessibilityEventAdvice(delegate: FulfillmentAccessibilityDelegate, view: View?, event: AccessibilityEvent?, point: JoinPoint?, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onInitializeAccessibilityEventBody(delegate, view, event, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        // Turns an accessibility focus event into an announcement of the text.
        @JvmStatic
        fun onInitializeAccessibilityEventBody(delegate: FulfillmentAccessibilityDelegate, host: View?, event: AccessibilityEvent?, point: JoinPoint?) {
            // The superclass call comes first so the event holds the default data before its type
            // and text are changed.
            delegate.superOnInitializeAccessibilityEvent(host, event)
            if (event != null && event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                val accessibilityManager = delegate.holder.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // For example, a TYPE_VIEW_ACCESSIBILITY_FOCUSED event leaves with
                // TYPE_ANNOUNCEMENT and the delegate's text appended after whatever text the
                // superclass added. The same event object is then sent through the manager.
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                event.text.add(delegate.text)
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }
}
