/*
 * Declares the data-binding class for the QR code layout. It holds one read-only field per view, a
 * single bindable fragment variable with an abstract setter, and companion inflate methods.
 * Inflation goes through an AspectJ join point built from static parts, which are made once when
 * the companion initializes. The one-argument inflate falls back on the two-argument form with
 * DataBindingUtil's default component, and that form inflates R.layout.fragment_qr_code through
 * ViewDataBinding.inflateInternal. Each inflate layer hands the resulting binding to telemetry
 * when a telemetry manager is available, and returns it either way.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * root and localFieldCount are passed to ViewDataBinding. Each remaining parameter is a view
 * stored unchanged in the same-named field; no nested binding is registered here.
 */
abstract class FragmentQrCodeBinding(bindingComponent: Any?, root: View, localFieldCount: Int, backButton: ImageButton,
                           guidelineTop: Guideline,
                           guidelineStart: Guideline,
                           collectMsgTextView: McDAppCompatTextView,
                           guidelineMiddle: Guideline,
                           collectPointTextView: McDAppCompatTextView,
                           guidelineLeft: Guideline,
                           guidelineRight: Guideline,
                           guidelineBottom: Guideline,
                           guidelineCenter: Guideline,
                           guidelineTop2: Guideline,
                           guidelineStart2: Guideline,
                           guidelineEnd: Guideline,
                           guidelineSide: Guideline,
                           guidelineLower: Guideline,
                           qrCodeImage: ImageView,
                           orScanTextView: McDAppCompatTextView,
                           sayYourCode: McDAppCompatTextView,
                           sayYourCodeTextView: McDAppCompatTextView,
                           qrCardView: CardView,
                           startOrder: McDAppCompatTextView) :
        ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * A bare public field: assigning it skips setFragment, so a fragment meant to reach the layout
     * should go through that setter.
     */
    @Bindable
    @JvmField
    var fragment: QRCodeFragment? = null
    /**
     * All view fields are read-only and keep the constructor's values for the life of the binding.
     */
    @JvmField val backButton = backButton
    @JvmField val guidelineTop = guidelineTop
    @JvmField val guidelineStart = guidelineStart
    @JvmField val collectMsgTextView = collectMsgTextView
    @JvmField val guidelineMiddle = guidelineMiddle
    @JvmField val collectPointTextView = collectPointTextView
    @JvmField val guidelineLeft = guidelineLeft
    @JvmField val guidelineRight = guidelineRight
    @JvmField val guidelineBottom = guidelineBottom
    @JvmField val guidelineCenter = guidelineCenter
    @JvmField val guidelineTop2 = guidelineTop2
    @JvmField val guidelineStart2 = guidelineStart2
    @JvmField val guidelineEnd = guidelineEnd
    @JvmField val guidelineSide = guidelineSide
    @JvmField val guidelineLower = guidelineLower
    @JvmField val qrCodeImage = qrCodeImage
    @JvmField val orScanTextView = orScanTextView
    @JvmField val sayYourCode = sayYourCode
    @JvmField val sayYourCodeTextView = sayYourCodeTextView
    @JvmField val qrCardView = qrCardView
    @JvmField val startOrder = startOrder

    /**
     * Runs once, at class initialization, so the inflate methods never read these parts before
     * they are set.
     */
    companion object {
        @JvmField
        var inflateStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        // Builds the AspectJ static parts for this class's methods; only the two inflate ones are kept.
        @JvmStatic
        fun initStaticParts() {
            // The factory ties every static part it makes to FragmentQrCodeBinding's class.
            val factory = Factory("FragmentQrCodeBinding.java", FragmentQrCodeBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFragment", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment"), 127)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding"), 133)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding"), 147)
            // The inflate(inflater) join point is built from this part, and the inflate(inflater,
            // component) one from the next.
            inflateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding"), 152)
            inflateWithComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding"), 166)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding"), 170)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBinding"), 182)
        }

        /**
         * Trace: inflate(inflater) -> inflateAndLog -> inflateWithDefaultComponent ->
         * inflate(inflater, default component) -> inflateWithComponentAndLog ->
         * inflateWithComponent. One call therefore builds two join points, and telemetry receives
         * the inner one before this outer one. The cast to ProceedingJoinPoint holds because the
         * factory's join point type also implements that interface.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentQrCodeBinding {
            val makeJP = Factory.makeJP(inflateStaticPart, null, null, inflater)
            return inflateAndLog(inflater, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as FragmentQrCodeBinding
        }

        // Inflates and reports the finished join point to telemetry, if available.
        @JvmStatic
        fun inflateAndLog(inflater: LayoutInflater, makeJP: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The cast join point, not makeJP, is what the inner call receives.
            val binding = inflateWithDefaultComponent(inflater, joinPoint)
            // With no telemetry manager the log call is skipped, and the binding is still
            // returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        /**
         * Still reached on every one-argument inflate, despite the deprecation.
         */
        @Deprecated("Takes the binding component as an untyped Object.")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, bindingComponent: Any?): FragmentQrCodeBinding {
            val makeJP = Factory.makeJP(inflateWithComponentStaticPart, null, null, inflater, bindingComponent)
            return inflateWithComponentAndLog(inflater, bindingComponent, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as FragmentQrCodeBinding
        }

        /**
         * Returns Any?, so both inflate entry points cast the result back to
         * FragmentQrCodeBinding.
         */
        @JvmStatic
        fun inflateWithComponentAndLog(inflater: LayoutInflater, bindingComponent: Any?, makeJP: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateWithComponent(inflater, bindingComponent, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        /**
         * There is no parent and attachToRoot is false, so the returned root view is detached
         * until the caller adds it. The binding type is inferred from this function's declared
         * result.
         */
        @JvmStatic
        fun inflateWithComponent(inflater: LayoutInflater, bindingComponent: Any?, makeJP: JoinPoint): FragmentQrCodeBinding {
            return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code, null, false, bindingComponent)
        }

        /**
         * Fetches the default component on each call and goes through the two-argument inflate,
         * which logs its own join point.
         */
        @JvmStatic
        fun inflateWithDefaultComponent(inflater: LayoutInflater, makeJP: JoinPoint): FragmentQrCodeBinding {
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }
    }

    /**
     * Abstract, so a concrete subclass decides how the fragment reaches the views; null is
     * accepted.
     */
    abstract fun setFragment(fragment: QRCodeFragment?)
}
