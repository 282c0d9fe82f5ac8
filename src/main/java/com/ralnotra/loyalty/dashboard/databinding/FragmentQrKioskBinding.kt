/*
 * Holds the views of the kiosk QR code layout and inflates that layout through a chain of static
 * helpers that report each step to telemetry. A call to inflate(inflater) builds a join point from
 * inflateJoinPoint and runs inflateAspect, which goes through inflateInternal to the deprecated
 * inflate(inflater, component) with the default data binding component. That second call builds
 * its own join point from inflateComponentJoinPoint and reaches inflateLayout, where
 * ViewDataBinding does the real inflation. initJoinPoints sets both join point fields from the
 * companion's init block, so they exist before any inflate call.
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
import com.ralnotra.loyalty.dashboard.activity.QRCodeActivity
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The first three constructor arguments go to ViewDataBinding unchanged. Each remaining argument
 * is a view from the layout and is stored in the public field of the same name, so callers reach
 * views directly instead of looking them up by id.
 */
abstract class FragmentQrKioskBinding constructor(dataBindingComponent: Any?, root: View, localFieldCount: Int, imageButton: ImageButton, guidelineA: Guideline, guidelineB: Guideline, collectMsgTextView: McDAppCompatTextView, guidelineC: Guideline, collectPointTextView: McDAppCompatTextView, guidelineD: Guideline, guidelineE: Guideline, guidelineF: Guideline, guidelineG: Guideline, guidelineH: Guideline, guidelineI: Guideline, guidelineJ: Guideline, guidelineP: Guideline, guidelineQ: Guideline, guidelineR: Guideline, guidelineS: Guideline, imageView: ImageView, orScanTextView: McDAppCompatTextView, sayYourCode: McDAppCompatTextView, sayYourCodeTextView: McDAppCompatTextView, cardView: CardView, startOrder: McDAppCompatTextView) : ViewDataBinding(dataBindingComponent, root, localFieldCount) {
    /**
     * Bindable layout variable. A concrete subclass writes it in setFragment, and the layout's
     * expressions read it.
     */
    @Bindable
    @JvmField
    var fragment: QRCodeFragment? = null
    /**
     * Bindable layout variable, written by setQrCodeType. It may stay null until a caller sets it.
     */
    @Bindable
    @JvmField
    var qrCodeType: QRCodeActivity.QRCodeType? = null
    /**
     * These view fields are read-only and keep whatever the constructor received for the life of
     * the binding.
     */
    @JvmField
    val imageButton: ImageButton = imageButton
    @JvmField
    val guidelineA: Guideline = guidelineA
    @JvmField
    val guidelineB: Guideline = guidelineB
    @JvmField
    val collectMsgTextView: McDAppCompatTextView = collectMsgTextView
    @JvmField
    val guidelineC: Guideline = guidelineC
    @JvmField
    val collectPointTextView: McDAppCompatTextView = collectPointTextView
    @JvmField
    val guidelineD: Guideline = guidelineD
    @JvmField
    val guidelineE: Guideline = guidelineE
    @JvmField
    val guidelineF: Guideline = guidelineF
    @JvmField
    val guidelineG: Guideline = guidelineG
    @JvmField
    val guidelineH: Guideline = guidelineH
    @JvmField
    val guidelineI: Guideline = guidelineI
    @JvmField
    val guidelineJ: Guideline = guidelineJ
    @JvmField
    val guidelineP: Guideline = guidelineP
    @JvmField
    val guidelineQ: Guideline = guidelineQ
    @JvmField
    val guidelineR: Guideline = guidelineR
    @JvmField
    val guidelineS: Guideline = guidelineS
    @JvmField
    val imageView: ImageView = imageView
    @JvmField
    val orScanTextView: McDAppCompatTextView = orScanTextView
    @JvmField
    val sayYourCode: McDAppCompatTextView = sayYourCode
    @JvmField
    val sayYourCodeTextView: McDAppCompatTextView = sayYourCodeTextView
    @JvmField
    val cardView: CardView = cardView
    @JvmField
    val startOrder: McDAppCompatTextView = startOrder

    /**
     * Abstract, so the concrete binding decides how a new value is stored and which bound
     * expressions are refreshed.
     */
    abstract fun setQrCodeType(qrCodeType: QRCodeActivity.QRCodeType?)

    abstract fun setFragment(fragment: QRCodeFragment?)

    companion object {
        // Static part for inflate(LayoutInflater), filled in by initJoinPoints. If it were still
        // null, inflate would pass a null static part to Factory.makeJP.
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var inflateComponentJoinPoint: JoinPoint.StaticPart? = null

        // Runs once, when the class is first loaded, so both join point fields are set before any
        // static inflate method can be called.
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentQrKioskBinding {
            // The this and target arguments are null because inflate is static. The inflater is
            // the single argument the join point records.
            val point = Factory.makeJP(inflateJoinPoint, null, null, inflater)
            // The cast to ProceedingJoinPoint throws ClassCastException if the object from makeJP
            // does not implement that interface. The result is cast back to the binding type
            // because inflateAspect returns Any.
            return inflateAspect(inflater, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as FragmentQrKioskBinding
        }

        // Registers the AspectJ join points of this class
        @JvmStatic
        fun initJoinPoints() {
            // The first argument to each makeMethodSig is a java.lang.reflect.Modifier mask: "1"
            // is public, and "9" is public (1) plus static (8).
            var factory = Factory("FragmentQrKioskBinding.java", FragmentQrKioskBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQrCodeType", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "", "", "", "com.ralnotra.loyalty.dashboard.activity.QRCodeActivity\$QRCodeType"), 140)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFragment", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment"), 147)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding"), 153)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding"), 167)
            // Only this static part and the next are kept; the ones built above are made but not
            // stored.
            inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding"), 172)
            inflateComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding"), 186)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding"), 190)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBinding"), 202)
        }

        @Deprecated("""Use {@link #inflate(LayoutInflater)}.""")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, component: Any?): FragmentQrKioskBinding {
            // Records both the inflater and the component on the join point that telemetry
            // receives for this overload.
            val point = Factory.makeJP(inflateComponentJoinPoint, null, null, inflater, component)
            return inflateAspect(inflater, component, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as FragmentQrKioskBinding
        }

        // Runs the inflation and reports it to the telemetry manager, if one is set
        @JvmStatic
        fun inflateAspect(inflater: LayoutInflater, component: Any?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Inflation happens before telemetry is looked up, so a missing telemetry manager
            // never stops the binding from being returned.
            var binding = inflateLayout(inflater, component, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // With no manager, the call only inflates. Otherwise the execution is tracked with the
            // binding as its result.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0, 0, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateAspect(inflater: LayoutInflater, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            var binding = inflateInternal(inflater, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0, 0, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateInternal(inflater: LayoutInflater, joinPoint: JoinPoint): FragmentQrKioskBinding {
            // Routes through the component overload, so one inflate(inflater) call reaches
            // trackExecution twice: first for the inner component call, then for the outer one.
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateLayout(inflater: LayoutInflater, component: Any?, joinPoint: JoinPoint): FragmentQrKioskBinding {
            // The parent is null and attachToRoot is false, so the inflated view has no parent,
            // and the caller must add binding.root to a container itself.
            return ViewDataBinding.inflateInternal<FragmentQrKioskBinding>(inflater, R.layout.fragment_qr_kiosk, null, false, component)
        }
    }
}
