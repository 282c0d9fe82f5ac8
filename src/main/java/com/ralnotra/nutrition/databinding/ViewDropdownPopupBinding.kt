/*
 * Declares the abstract binding for the view_dropdown_popup layout, which holds its RecyclerView
 * and a bindable NutritionDropdownPopupUIModel set through setModel. Each static inflate entry
 * point builds an AspectJ join point from a companion static part and runs a logging advice. That
 * advice calls the body and reports the returned binding to the telemetry manager when one exists.
 * Inflating with only a LayoutInflater delegates to the overload that takes a component, so one
 * call passes through two advices and logs twice, the inner call first.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * bindingComponent is passed through to ViewDataBinding unchanged, and localFieldCount tells the
 * base class how many observed fields the concrete binding uses.
 */
abstract class ViewDropdownPopupBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    recyclerView: RecyclerView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField
    val recyclerView: RecyclerView = recyclerView

    @Bindable
    @JvmField
    var mModel: NutritionDropdownPopupUIModel? = null

    abstract fun setModel(model: NutritionDropdownPopupUIModel?)

    companion object {
        // These parts back the one-argument and two-argument inflate overloads, and
        // initStaticParts must fill them before either overload is called.
        lateinit var inflatePart: JoinPoint.StaticPart
        lateinit var inflateWithComponentPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewDropdownPopupBinding {
            // A static call has no this or target, so both are null in the join point.
            val point = Factory.makeJP(inflatePart, null, null, inflater)
            // The advice returns Any?, so the binding is cast back here.
            return inflateAdvice(inflater, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ViewDropdownPopupBinding
        }

        @JvmStatic
        fun initStaticParts() {
            // Builds static parts from signature strings; the two stored in fields feed the
            // inflate overloads.
            val factory = Factory("ViewDropdownPopupBinding.java", ViewDropdownPopupBinding::class.java)
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getModel", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding", "", "", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionDropdownPopupUIModel"
                ), 35
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding"
                ), 41
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding"
                ), 55
            )
            inflatePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding"
                ), 60
            )
            inflateWithComponentPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding"
                ), 74
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding",
                    "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding"
                ), 78
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.nutrition.databinding.ViewDropdownPopupBinding"
                ), 90
            )
        }

        // Marked deprecated but still on the normal path, because inflateBody calls it with the
        // default component.
        @java.lang.Deprecated
        @JvmStatic
        fun inflate(inflater: LayoutInflater, component: Any?): ViewDropdownPopupBinding {
            val point = Factory.makeJP(inflateWithComponentPart, null, null, inflater, component)
            return inflateWithComponentAdvice(
                inflater, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            ) as ViewDropdownPopupBinding
        }

        // Logging advice: runs the body, then reports the join point and the binding to telemetry.
        @JvmStatic
        fun inflateAdvice(
            inflater: LayoutInflater,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val binding: ViewDropdownPopupBinding = inflateBody(inflater, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The inflated binding itself is passed as the logged result.
                manager.logMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentAdvice(
            inflater: LayoutInflater,
            component: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val binding: ViewDropdownPopupBinding = inflateWithComponentBody(inflater, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, point: JoinPoint?): ViewDropdownPopupBinding {
            // Goes through the public two-argument inflate rather than its body, so this call gets
            // its own join point and telemetry entry inside the outer one.
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(inflater: LayoutInflater, component: Any?, point: JoinPoint?): ViewDropdownPopupBinding {
            // Inflates view_dropdown_popup with no parent and attachToRoot false. The returned
            // root view is not attached anywhere, so the caller must add it to a hierarchy.
            return ViewDataBinding.inflateInternal<ViewDropdownPopupBinding>(
                inflater, R.layout.view_dropdown_popup, null, false, component
            )
        }
    }
}
