/*
 * Shows a fixed order-cancellation header card and makes its header the element that screen
 * readers land on. onCreateView inflates the layout. onViewCreated then finds the header and calls
 * accessibilityHeading, which focuses the header, gives it a spoken description and sends an
 * accessibility-focused event. Each method reports its execution to telemetry through a join point
 * built from a static part that the companion creates once.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class ROAOrderCancellationHeroFragment : McDBaseFragment() {

    /**
     * Assigned in onViewCreated just before accessibilityHeading runs. Calling
     * accessibilityHeading any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mEdtHeader: McDTextView

    companion object {
        // Static join points used to report method executions to telemetry
        private lateinit var onCreateViewJoinPoint: JoinPoint.StaticPart
        private lateinit var onViewCreatedJoinPoint: JoinPoint.StaticPart
        private lateinit var accessibilityHeadingJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class loads, so the three static parts are ready before any instance
         * method passes them to Factory.makeJP.
         */
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ROAOrderCancellationHeroFragment.java", ROAOrderCancellationHeroFragment::class.java)

            onCreateViewJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onCreateView",
                    "com.ralnotra.homedashboard.fragment.ROAOrderCancellationHeroFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState",
                    "",
                    "android.view.View"
                ),
                33
            )

            onViewCreatedJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onViewCreated",
                    "com.ralnotra.homedashboard.fragment.ROAOrderCancellationHeroFragment",
                    "android.view.View:android.os.Bundle",
                    "view:savedInstanceState",
                    "",
                    "void"
                ),
                39
            )

            accessibilityHeadingJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "accessibilityHeading",
                    "com.ralnotra.homedashboard.fragment.ROAOrderCancellationHeroFragment",
                    "",
                    "",
                    "",
                    "void"
                ),
                48
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val joinPoint = Factory.makeJP(onCreateViewJoinPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState)) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // attachToRoot is false, so the fragment manager attaches the view. The view is also
        // passed to telemetry as the method's result.
        val view = inflater.inflate(R.layout.fragment_roa_order_cancellation_hero, container, false)
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val joinPoint = Factory.makeJP(onViewCreatedJoinPoint, this, this, view, savedInstanceState) as ProceedingJoinPoint
        AspectLogging.getInstance()
        // super runs first, so the base fragment's setup happens before the header lookup.
        super.onViewCreated(view, savedInstanceState)
        mEdtHeader = view.findViewById(R.id.fragment_roa_order_cancellation_hero_tv_header)

        // Must stay after the assignment above, because accessibilityHeading reads the lateinit
        // header.
        accessibilityHeading()
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }

    fun accessibilityHeading() {
        val joinPoint = Factory.makeJP(accessibilityHeadingJoinPoint, this, this) as ProceedingJoinPoint
        AspectLogging.getInstance()
        mEdtHeader.requestFocus()
        mEdtHeader.setFocusable(true)
        // Forces the header into the accessibility tree whatever the layout declared for it.
        mEdtHeader.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // The util receives null as its second argument, as in the no-data fragment.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mEdtHeader, null)
        // The description is the roa_order_cancel_header string followed directly by the
        // roa_accessibility_heading string, with no separator added.
        mEdtHeader.setContentDescription(getString(R.string.roa_order_cancel_header) + getString(R.string.roa_accessibility_heading))
        // Sent last, so the announced header already carries the description set just above;
        // sending it earlier would announce the old description.
        mEdtHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
    }
}
