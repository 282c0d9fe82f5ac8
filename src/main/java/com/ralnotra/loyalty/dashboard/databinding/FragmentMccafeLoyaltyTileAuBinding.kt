/*
 * Declares the abstract data binding for the loyalty tile layout and its static inflate entry
 * points, with each inflate call passed through a telemetry wrapper. inflate builds a runtime join
 * point from inflateJoinPoint and hands it to traceInflate, which calls inflateImpl and then logs
 * the result if a telemetry manager exists. inflateImpl goes on through the public
 * inflateWithComponent, so one inflate call crosses two trace wrappers and can be logged twice.
 * The join point descriptors are static state filled by initJoinPoints in the companion init,
 * before any inflate call reads them.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the views found in the inflated layout as public fields; component, view and i go
 * unchanged to ViewDataBinding, and subclasses supply setOnClickListener and the binding logic.
 */
abstract class FragmentMccafeLoyaltyTileAuBinding(
    component: Any?,
    view: View,
    i: Int,
    @JvmField val guideButtonTop: Guideline,
    @JvmField val guideStartOrderLeft: Guideline,
    @JvmField val mccafeLoyaltyDescription: McDTextView,
    @JvmField val mccafeLoyaltyLearnMoreButton: McDTextView,
    @JvmField val mccafeLoyaltyStartOrderButton: McDTextView,
    @JvmField val mccafeLoyaltySunsettingAuImage: ImageView,
    @JvmField val mccafeLoyaltyTitle: McDTextView,
    @JvmField val startPoint: Guideline,
    @JvmField val titleTopStartPoint: Guideline,
    @JvmField val topPoint: Guideline
) : ViewDataBinding(component, view, i) {

    /**
     * Listener shared by both tile buttons; the subclass reads it at click time, so while it is
     * null a click does nothing.
     */
    @Bindable
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Implementations store the listener in clickListener, mark the binding dirty and request a
     * rebind.
     */
    abstract fun setOnClickListener(onClickListener: View.OnClickListener?)

    companion object {
        // Descriptor for inflate(LayoutInflater); it is null until initJoinPoints runs, and every
        // inflate call passes it to Factory.makeJP.
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null

        // Descriptor for inflateWithComponent; it is filled by the same initJoinPoints call as
        // inflateJoinPoint.
        @JvmField
        var inflateComponentJoinPoint: JoinPoint.StaticPart? = null

        // Runs once when the companion is initialised, so both descriptors exist before any
        // inflate call builds a join point from them.
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): FragmentMccafeLoyaltyTileAuBinding {
            // The method is static, so the join point has no this or target, and the inflater is
            // its only argument.
            val makeJP = Factory.makeJP(inflateJoinPoint, null as Any?, null as Any?, layoutInflater)

            // The same join point goes in both as JoinPoint and cast to ProceedingJoinPoint;
            // traceInflate inflates and logs with the second one only.
            return traceInflate(
                layoutInflater,
                makeJP,
                AspectLogging.aspectOf(),
                makeJP as ProceedingJoinPoint
            ) as FragmentMccafeLoyaltyTileAuBinding
        }

        // Registers the static join point descriptors used by the telemetry advice.
        @JvmStatic
        fun initJoinPoints() {
            // Every descriptor made by this factory is keyed to this source name and class.
            val factory = Factory(
                "FragmentMccafeLoyaltyTileAuBinding.java",
                FragmentMccafeLoyaltyTileAuBinding::class.java
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getOnClickListener",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding", "", "", "",
                    "android.view.View\$OnClickListener"
                ), 76
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding"
                ), 82
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding"
                ), 96
            )
            // Kept for inflate(LayoutInflater); the signature gives parameter types and parameter
            // names as colon-separated lists, one entry for each parameter.
            inflateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding"
                ), 101
            )
            // Kept for inflateWithComponent; its two colon-separated entries match the inflater
            // and component arguments in that order.
            inflateComponentJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding"
                ), 115
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding",
                    "android.view.View", "view", "",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding"
                ), 119
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBinding"
                ), 132
            )
        }

        @Deprecated(message = "")
        @JvmStatic
        fun inflateWithComponent(
            layoutInflater: LayoutInflater,
            component: Any?
        ): FragmentMccafeLoyaltyTileAuBinding {
            // Both the inflater and the component become join point arguments, so the telemetry
            // record shows which component was requested.
            val makeJP = Factory.makeJP(inflateComponentJoinPoint, null as Any?, null as Any?, layoutInflater, component)

            // traceInflateWithComponent inflates through inflateWithComponentImpl and returns the
            // binding as Any?, which is cast back here.
            return traceInflateWithComponent(
                layoutInflater,
                component,
                makeJP,
                AspectLogging.aspectOf(),
                makeJP as ProceedingJoinPoint
            ) as FragmentMccafeLoyaltyTileAuBinding
        }

        // Runs the inflation and reports the execution to telemetry.
        @JvmStatic
        fun traceInflate(
            layoutInflater: LayoutInflater,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The binding is built before the manager lookup and is returned whether or not any
            // logging happens.
            val binding = inflateImpl(layoutInflater, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, logging is skipped and inflation is
            // unaffected.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun traceInflateWithComponent(
            layoutInflater: LayoutInflater,
            component: Any?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Same order as traceInflate: inflate first, then log the binding only if a manager
            // exists.
            val binding = inflateWithComponentImpl(layoutInflater, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateImpl(layoutInflater: LayoutInflater, point: JoinPoint): FragmentMccafeLoyaltyTileAuBinding {
            // This calls the public inflateWithComponent rather than its Impl, so the work passes
            // through traceInflateWithComponent and is logged again under
            // inflateComponentJoinPoint.
            return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentImpl(
            layoutInflater: LayoutInflater,
            component: Any?,
            point: JoinPoint
        ): FragmentMccafeLoyaltyTileAuBinding {
            // Inflates fragment_mccafe_loyalty_tile_au with a null parent and attachToRoot false,
            // so the caller must add the root view to a container itself.
            return ViewDataBinding.inflateInternal<FragmentMccafeLoyaltyTileAuBinding>(
                layoutInflater,
                R.layout.fragment_mccafe_loyalty_tile_au, null, false, component
            )
        }
    }
}
