/*
 * Declares the abstract data binding for the QR code fragment layout. It holds the layout's plain
 * views, the bindings of its included sections, and a bindable view model slot whose setter a
 * subclass must supply. The companion builds AspectJ static join points once. Each inflate entry
 * point wraps its work in a join point, runs a body method, then passes the result to the
 * telemetry manager when one is available. The one-argument inflate ends in the two-argument one,
 * so a single call produces two telemetry records, and the layout is inflated detached from any
 * parent.
 */
package com.ralnotra.offer.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Stays abstract: setIdAtCODViewModel has no body here, so a concrete subclass must provide it.
 */
abstract class IdAtCodQrCodeFragmentBinding : ViewDataBinding {

    /**
     * Included-layout bindings such as this one are registered as contained bindings in the
     * constructor, while plain views like contentLayout or footerView are only stored.
     */
    @JvmField
    val bubbleInfo: IdAtCodQrCodeBubbleInfoBinding
    @JvmField
    val cardView: CardView
    @JvmField
    val collapsedHeader: IdAtCodQrCodeCollapsedHeaderBinding
    @JvmField
    val contentLayout: ConstraintLayout
    @JvmField
    val dealStackContainer: DealStackContainerBinding
    @JvmField
    val earnHeaderSection: EarnHeaderSectionBinding
    @JvmField
    val earnScanCodeSection: EarnScanCodeSectionBinding
    @JvmField
    val footerLayout: ConstraintLayout
    @JvmField
    val footerView: View
    @JvmField
    val frameLayout: FrameLayout
    @JvmField
    val redeemScanCodeSection: RedeemScanCodeSectionBinding
    @JvmField
    val scanCodeLayout: ConstraintLayout
    @JvmField
    val scrollHeader: IdCodScrollHeaderBinding
    @JvmField
    val spacerView: View

    @Bindable
    @JvmField
    var idAtCODViewModel: IDAtCODQRCodeViewModel? = null
    @JvmField
    val animationView: LottieAnimationView

    /**
     * The signature allows a null view model, so implementations must handle clearing the slot.
     */
    abstract fun setIdAtCODViewModel(iDAtCODQRCodeViewModel: IDAtCODQRCodeViewModel?)

    /**
     * Views and bindings are matched by position, not by name. Swapping two arguments of the same
     * type, such as the three ConstraintLayouts or the two Views, would silently store the wrong
     * view in a field. localFieldCount goes straight to ViewDataBinding.
     */
    constructor(any: Any?, view: View, localFieldCount: Int, frameLayout: FrameLayout, idAtCodQrCodeBubbleInfoBinding: IdAtCodQrCodeBubbleInfoBinding, idAtCodQrCodeCollapsedHeaderBinding: IdAtCodQrCodeCollapsedHeaderBinding, dealStackContainerBinding: DealStackContainerBinding, constraintLayout: ConstraintLayout, earnHeaderSectionBinding: EarnHeaderSectionBinding, earnScanCodeSectionBinding: EarnScanCodeSectionBinding, view2: View, constraintLayout2: ConstraintLayout, cardView: CardView, lottieAnimationView: LottieAnimationView, redeemScanCodeSectionBinding: RedeemScanCodeSectionBinding, idCodScrollHeaderBinding: IdCodScrollHeaderBinding, view3: View, constraintLayout3: ConstraintLayout) : super(any, view, localFieldCount) {
        this.frameLayout = frameLayout
        this.bubbleInfo = idAtCodQrCodeBubbleInfoBinding
        // setContainedBinding links the child binding to this one, so its rebind requests are
        // routed through this binding. Only the seven included-layout bindings get this call.
        setContainedBinding(this.bubbleInfo)
        this.collapsedHeader = idAtCodQrCodeCollapsedHeaderBinding
        setContainedBinding(this.collapsedHeader)
        this.dealStackContainer = dealStackContainerBinding
        setContainedBinding(this.dealStackContainer)
        this.contentLayout = constraintLayout
        this.earnHeaderSection = earnHeaderSectionBinding
        setContainedBinding(this.earnHeaderSection)
        this.earnScanCodeSection = earnScanCodeSectionBinding
        setContainedBinding(this.earnScanCodeSection)
        this.spacerView = view2
        this.scanCodeLayout = constraintLayout2
        this.cardView = cardView
        this.animationView = lottieAnimationView
        this.redeemScanCodeSection = redeemScanCodeSectionBinding
        setContainedBinding(this.redeemScanCodeSection)
        this.scrollHeader = idCodScrollHeaderBinding
        setContainedBinding(this.scrollHeader)
        this.footerView = view3
        this.footerLayout = constraintLayout3
    }

    /**
     * The companion's init runs initJoinPoints before any companion member is first used, so the
     * lateinit join point fields are set before either inflate overload reads them.
     */
    companion object {
        lateinit var inflateJoinPoint: JoinPoint.StaticPart
        lateinit var inflateWithComponentJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory tags every static part it makes with this file name and the declaring
            // class.
            val factory = Factory("IdAtCodQrCodeFragmentBinding.java", IdAtCodQrCodeFragmentBinding::class.java)
            // Each makeSJP call builds a method-execution static part from a signature: declaring
            // type, colon-separated parameter types and names, and return type. Only two of the
            // results are stored, below.
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdAtCODViewModel", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding", "", "", "", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel"), 108)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding"), 114)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding"), 128)
            inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding"), 133)
            inflateWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding"), 147)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding", "android.view.View", "view", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding"), 151)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding"), 163)
        }

        /**
         * Deprecated with an empty message, yet every inflate call in this companion ends here.
         * The second argument is the data binding component and may be null.
         */
        @Deprecated("")
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater, any: Any?): IdAtCodQrCodeFragmentBinding {
            // Both this and target are null because the method is static. The two arguments are
            // recorded in the join point for logging.
            val point = Factory.makeJP(inflateWithComponentJoinPoint, null, null, layoutInflater, any)
            // The advice returns Any?, so the result is cast back. The same join point object is
            // passed twice, once typed as JoinPoint and once as ProceedingJoinPoint.
            return inflateWithComponentAdvice(layoutInflater, any, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as IdAtCodQrCodeFragmentBinding
        }

        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): IdAtCodQrCodeFragmentBinding {
            val point = Factory.makeJP(inflateJoinPoint, null, null, layoutInflater)
            // Trace: inflate(inflater) goes to inflateAdvice, then inflateBody, then
            // inflate(inflater, default component), then inflateWithComponentAdvice and
            // inflateWithComponentBody. The inner advice logs the new binding first; the outer
            // advice then logs the same binding.
            return inflateAdvice(layoutInflater, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as IdAtCodQrCodeFragmentBinding
        }

        @JvmStatic
        fun inflateAdvice(layoutInflater: LayoutInflater, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before any logging. If it throws, nothing is logged and the exception
            // propagates to the caller.
            val binding = inflateBody(layoutInflater, proceedingJoinPoint)
            // Logging is skipped when no telemetry manager is available, and the binding is
            // returned either way. The two long arguments passed to the log are always zero here.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentAdvice(layoutInflater: LayoutInflater, any: Any?, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Same order as inflateAdvice: run the body, then optionally log the returned binding.
            val binding = inflateWithComponentBody(layoutInflater, any, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(layoutInflater: LayoutInflater, point: JoinPoint): IdAtCodQrCodeFragmentBinding {
            // Takes the app-wide default component from DataBindingUtil, which is null if none has
            // been set, and forwards it to the deprecated overload.
            return inflate(layoutInflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(layoutInflater: LayoutInflater, any: Any?, point: JoinPoint): IdAtCodQrCodeFragmentBinding {
            // Inflates with a null parent and attachToRoot false. The root view is therefore not
            // attached anywhere, and no parent-based layout params are applied to it; the caller
            // must place the root in a hierarchy.
            return ViewDataBinding.inflateInternal<IdAtCodQrCodeFragmentBinding>(layoutInflater, R.layout.id_at_cod_qr_code_fragment, null, false, any)
        }
    }

}
