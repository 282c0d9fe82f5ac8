/*
 * Holds the views of the receipt details entry form and inflates that layout into an optional
 * parent while reporting each step to telemetry. inflate(inflater, root, attachToRoot) builds a
 * join point from inflateJoinPoint and passes through inflateAspect and inflateInternal to the
 * deprecated four-argument inflate with the default data binding component. That call builds a
 * second join point from inflateComponentJoinPoint, then inflateLayout hands the layout, parent
 * and attach flag to ViewDataBinding. The companion's init block runs initJoinPoints, so the two
 * join point fields are set before inflation. The fragment field is plain and public, so callers
 * assign it directly.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.widget.Space
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Passes the first three constructor arguments to ViewDataBinding and keeps every other argument,
 * each a view of the form, in the public field of the same name.
 */
public abstract class FragmentReceiptDetailsEntryBinding constructor(dataBindingComponent: kotlin.Any?, root: android.view.View, localFieldCount: kotlin.Int, buttonTextSubmit: com.ralnotra.mcduikit.widget.McDTextView, inputLayout: com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended, inputLayoutA: com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended, inputLayoutB: com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended, inputLayoutC: com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended, inputLayoutD: com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended, scrollView: com.ralnotra.mcduikit.widget.McDScrollView, orderNumber: com.ralnotra.mcduikit.widget.McDEditText, orderTotal: com.ralnotra.mcduikit.widget.McDEditText, restaurantNumber: com.ralnotra.mcduikit.widget.McDEditText, guidelineF: androidx.constraintlayout.widget.Guideline, guidelineG: androidx.constraintlayout.widget.Guideline, spacer: android.widget.Space, subtitle: com.ralnotra.mcduikit.widget.McDAppCompatTextView, subtitle1: com.ralnotra.mcduikit.widget.McDAppCompatTextView, terms: com.ralnotra.mcduikit.widget.McDAppCompatTextView, title: com.ralnotra.mcduikit.widget.McDAppCompatTextView, visitDate: com.ralnotra.mcduikit.widget.McDEditText, visitTime: com.ralnotra.mcduikit.widget.McDEditText) : androidx.databinding.ViewDataBinding(dataBindingComponent, root, localFieldCount) {
    /** The layout's fragment variable (its expressions reach the fragment through it). */
    @JvmField
    var receiptDetailsEntryFragment: com.ralnotra.loyalty.dashboard.fragments.ReceiptDetailsEntryFragment? = null
    /**
     * Each view field is read-only and fixed at construction, so it keeps pointing at the same
     * widget for as long as the binding lives.
     */
    @JvmField
    val buttonTextSubmit: McDTextView = buttonTextSubmit
    @JvmField
    val inputLayout: McDTextInputLayoutExtended = inputLayout
    @JvmField
    val inputLayoutA: McDTextInputLayoutExtended = inputLayoutA
    @JvmField
    val inputLayoutB: McDTextInputLayoutExtended = inputLayoutB
    @JvmField
    val inputLayoutC: McDTextInputLayoutExtended = inputLayoutC
    @JvmField
    val inputLayoutD: McDTextInputLayoutExtended = inputLayoutD
    @JvmField
    val scrollView: McDScrollView = scrollView
    @JvmField
    val orderNumber: McDEditText = orderNumber
    @JvmField
    val orderTotal: McDEditText = orderTotal
    @JvmField
    val restaurantNumber: McDEditText = restaurantNumber
    @JvmField
    val guidelineF: Guideline = guidelineF
    @JvmField
    val guidelineG: Guideline = guidelineG
    @JvmField
    val spacer: Space = spacer
    @JvmField
    val subtitle: McDAppCompatTextView = subtitle
    @JvmField
    val subtitle1: McDAppCompatTextView = subtitle1
    @JvmField
    val terms: McDAppCompatTextView = terms
    @JvmField
    val title: McDAppCompatTextView = title
    @JvmField
    val visitDate: McDEditText = visitDate
    @JvmField
    val visitTime: McDEditText = visitTime

    companion object {
        /**
         * Static part for the three-argument inflate, set by initJoinPoints. If it were still null
         * when inflate ran, Factory.makeJP would receive a null static part.
         */
        @JvmField
        public var inflateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        public var inflateComponentJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Executes once, on first use of the class, so inflate never runs before both join point
         * fields are filled.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        public fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: kotlin.Boolean): com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding {
            // The arguments go in as one Object array, and Conversions.booleanObject boxes
            // attachToRoot so it can sit in that array next to the inflater and the nullable root.
            val point = Factory.makeJP(inflateJoinPoint, null, null, arrayOf(inflater, root, Conversions.booleanObject(attachToRoot)))
            // A ClassCastException follows if the object from makeJP is not a ProceedingJoinPoint.
            // inflateAspect returns Any, hence the cast back to the binding type.
            return inflateAspect(inflater, root, attachToRoot, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding
        }

        @JvmStatic
        public fun inflateInternal(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: kotlin.Boolean, joinPoint: JoinPoint): com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding {
            // Calls the component overload, so a single three-argument inflate produces two
            // trackExecution calls: first the inner one for the component call, then the outer
            // one. DataBindingUtil.getDefaultComponent may return null, and that null is passed on
            // unchanged.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @kotlin.Deprecated("""Use {@link inflate(android.view.LayoutInflater, android.view.ViewGroup, kotlin.Boolean)}.""")
        @JvmStatic
        public fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: kotlin.Boolean, component: kotlin.Any?): com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding {
            // Unlike the three-argument path, this join point also records the component, as the
            // fourth array element.
            val point = Factory.makeJP(inflateComponentJoinPoint, null, null, arrayOf(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateAspect(inflater, root, attachToRoot, component, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding
        }

        // Runs the inflation and reports it to the telemetry manager, if one is set
        @JvmStatic
        public fun inflateAspect(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: kotlin.Boolean, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Inflation comes first, so the binding exists, and is returned, whether or not
            // telemetry is available.
            var binding = inflateInternal(inflater, root, attachToRoot, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // Tracking happens only when a manager is set; otherwise the method just returns the
            // inflated binding.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0, 0, binding)
            }
            return binding
        }

        // Registers the AspectJ join points of this class
        @JvmStatic
        public fun initJoinPoints() {
            // In each makeMethodSig call the first argument is a Modifier mask: "9" means public
            // (1) plus static (8). Of the static parts built here, only the first two are stored.
            var factory = Factory("FragmentReceiptDetailsEntryBinding.java", FragmentReceiptDetailsEntryBinding::class.java)
            // The signature lists inflater, root and attachToRoot, matching the overload that uses
            // this static part.
            inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding"), 116)
            inflateComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding"), 130)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding"), 135)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding"), 149)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding"), 153)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding"), 166)
        }

        @JvmStatic
        public fun inflateAspect(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: kotlin.Boolean, component: kotlin.Any?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Same order as the other inflateAspect: inflate, then report only if a telemetry
            // manager exists.
            var binding = inflateLayout(inflater, root, attachToRoot, component, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0, 0, binding)
            }
            return binding
        }

        @JvmStatic
        public fun inflateLayout(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: kotlin.Boolean, component: kotlin.Any?, joinPoint: JoinPoint): com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBinding {
            // Root and attachToRoot follow LayoutInflater rules. With a non-null root and
            // attachToRoot true, the form is added to root at once. With a non-null root and
            // false, root only supplies layout parameters. With a null root, nothing is attached.
            return ViewDataBinding.inflateInternal<FragmentReceiptDetailsEntryBinding>(inflater, R.layout.fragment_receipt_details_entry, root, attachToRoot, component)
        }
    }
}
