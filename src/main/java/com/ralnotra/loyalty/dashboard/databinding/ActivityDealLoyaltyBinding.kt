/*
 * Declares the abstract binding for the deal-loyalty activity layout: it holds its view references
 * and two bindable variables, and offers static bind methods that attach a binding to an already
 * inflated view. Both bind methods call a static *Aspect method. That method runs the matching
 * *Body and logs the join point and result when a telemetry manager exists. bind(view) delegates
 * to the component overload with the default component, so with a manager present one call
 * produces two telemetry entries: the inner one first, then the outer one. Subclasses supply
 * setOnClickListener.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The included QR banner and unsupported-store toast are passed in as bindings, while the other
 * views are plain view references.
 */
abstract class ActivityDealLoyaltyBinding(component: Any?, view: View, localFieldCount: Int,
                                          @JvmField val coinExplosionView: LottieAnimationView,
                                          @JvmField val rootFrame: FrameLayout,
                                          @JvmField val dashboardLayout: LinearLayout,
                                          @JvmField val fullScreenFragmentLayout: LinearLayout,
                                          @JvmField val qrCodeBannerLayout: QrCodeBannerBinding,
                                          @JvmField val storeUnsupportedToast: StoreUnsupportedLoyaltyToastBinding,
                                          @JvmField val bottomFrame: FrameLayout) :
    ViewDataBinding(component, view, localFieldCount) {
    @Bindable
    @JvmField
    var onClickListener: View.OnClickListener? = null

    @Bindable
    @JvmField
    var dealLoyaltyViewModel: DealLoyaltyViewModel? = null

    /**
     * Registers both included bindings as children of this one when the binding is constructed.
     */
    init {
        setContainedBinding(qrCodeBannerLayout)
        setContainedBinding(storeUnsupportedToast)
    }

    abstract fun setOnClickListener(onClickListener: View.OnClickListener?)

    companion object {
        @JvmField
        var bindPoint: JoinPoint.StaticPart? = null
        @JvmField
        var bindWithComponentPoint: JoinPoint.StaticPart? = null

        init {
            // Sets bindPoint and bindWithComponentPoint, which both bind methods need before
            // Factory.makeJP.
            initJoinPoints()
        }

        // Passes a null this and target to makeJP because bind is static.
        @Deprecated("")
        @JvmStatic fun bind(view: View, component: Any?): ActivityDealLoyaltyBinding? {
            val point = Factory.makeJP(bindWithComponentPoint, null, null, view, component)
            return bindWithComponentAspect(view, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ActivityDealLoyaltyBinding?
        }

        @JvmStatic fun bind(view: View): ActivityDealLoyaltyBinding? {
            val point = Factory.makeJP(bindPoint, null, null, view)
            return bindAspect(view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ActivityDealLoyaltyBinding?
        }

        // Only the two bind static parts are stored in fields; the remaining makeSJP calls just
        // record signatures with the factory.
        @JvmStatic fun initJoinPoints() {
            val factory = Factory("ActivityDealLoyaltyBinding.java", ActivityDealLoyaltyBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "", "", "", "android.view.View\$OnClickListener"), 69)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealLoyaltyViewModel", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel"), 76)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding"), 82)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding"), 96)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding"), 101)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding"), 115)
            bindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding"), 119)
            bindWithComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding"), 131)
        }

        // Logs the binding returned by bindBody, which may be null.
        @JvmStatic fun bindAspect(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            val binding = bindBody(view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic fun bindWithComponentAspect(view: View, component: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            val binding = bindWithComponentBody(view, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        // Supplies DataBindingUtil's default component and re-enters the public two-argument bind,
        // so the inner call is logged as well.
        @JvmStatic fun bindBody(view: View, joinPoint: JoinPoint) : ActivityDealLoyaltyBinding? {
            return bind(view, DataBindingUtil.getDefaultComponent())
        }

        // Looks up or creates the binding for this view under the activity_deal_loyalty layout id;
        // the cast is to a nullable type, so a null result passes through instead of throwing.
        @JvmStatic fun bindWithComponentBody(view: View, component: Any?, joinPoint: JoinPoint) : ActivityDealLoyaltyBinding? {
            return ViewDataBinding.bind(component, view, R.layout.activity_deal_loyalty) as ActivityDealLoyaltyBinding?
        }
    }
}
