/*
 * Declares the binding for the loyalty_education layout, holding its ImageView and a bindable
 * click listener that subclasses apply through setOnClickListener. inflate(inflater) builds a join
 * point, goes through inflateAspect and then calls the deprecated inflate(inflater, component)
 * with the default component. That variant builds its own join point and ends in
 * ViewDataBinding.inflateInternal. One call to inflate(inflater) therefore logs two telemetry
 * entries, with the component variant's entry first. The companion initializer prepares the static
 * parts that both inflate methods need.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Subclasses pass the layout's single ImageView to this constructor; localFieldCount goes straight
 * through to ViewDataBinding.
 */
abstract class LoyaltyEducationBinding(component: Any?, view: View, localFieldCount: Int, @JvmField @NonNull val imageView: ImageView) :
        ViewDataBinding(component, view, localFieldCount) {
    @JvmField
    @Bindable
    var onClickListener: View.OnClickListener? = null

    abstract fun setOnClickListener(@Nullable onClickListener: View.OnClickListener?)

    companion object {
        @JvmStatic
        @NonNull
        fun inflate(@NonNull inflater: LayoutInflater): LoyaltyEducationBinding {
            // Passes null for both this and target, since the method is static.
            val point = Factory.makeJP(inflateStaticPart, null, null, inflater)
            return inflateAspect(inflater, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LoyaltyEducationBinding
        }

        @JvmStatic
        fun inflateAspect(@NonNull inflater: LayoutInflater, point: JoinPoint, aspectLogging: AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            // The inflation runs before the telemetry entry is logged, and the inflated binding
            // itself is logged as the result.
            val inflateInternal = inflateInternal(inflater, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, inflateInternal)
            return inflateInternal
        }

        @JvmStatic
        fun inflateWithComponentAspect(inflater: LayoutInflater, component: Any?,
                                   point: JoinPoint, aspectLogging: AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            val inflateWithComponentInternal = inflateWithComponentInternal(inflater, component, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, inflateWithComponentInternal)
            return inflateWithComponentInternal
        }

        @JvmStatic
        fun inflateInternal(@NonNull inflater: LayoutInflater, point: JoinPoint): LoyaltyEducationBinding {
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentInternal(inflater: LayoutInflater, component: Any?,
                                                 point: JoinPoint): LoyaltyEducationBinding {
            // Inflates with no parent and attachToRoot false. The returned binding's root is not
            // attached to anything, so the caller must add it to a view hierarchy.
            return ViewDataBinding.inflateInternal<LoyaltyEducationBinding>(inflater, R.layout.loyalty_education, null,
                    false, component)
        }

        @JvmStatic
        @Deprecated("")
        @NonNull fun inflate(@NonNull inflater: LayoutInflater, @Nullable component: Any?): LoyaltyEducationBinding {
            val point = Factory.makeJP(inflateWithComponentStaticPart, null, null, inflater, component)
            return inflateWithComponentAspect(inflater, component, point, AspectLogging.getInstance(),
                    point as ProceedingJoinPoint) as LoyaltyEducationBinding
        }

        lateinit var inflateStaticPart: JoinPoint.StaticPart
        lateinit var inflateWithComponentStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("LoyaltyEducationBinding.java", LoyaltyEducationBinding::class.java)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding", "", "", "", "android.view.View\$OnClickListener"), 34)
            factory.makeSJP("method-execution", factory
                    .makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding"), 40)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding"), 54)
            inflateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding"), 59)
            inflateWithComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding"), 73)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding"), 77)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBinding"), 89)
        }

        init {
            initJoinPoints()
        }
    }
}
