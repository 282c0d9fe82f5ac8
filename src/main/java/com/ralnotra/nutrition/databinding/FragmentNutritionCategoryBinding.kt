/*
 * Declares the binding for the nutrition category fragment layout, holding its RecyclerView and a
 * bindable view model that subclasses set through setViewModel. Each public inflate builds an
 * AspectJ join point from a static part prepared when the companion initialises. It hands that
 * join point to inflateWithTelemetry, which runs inflateImpl and then reports the join point and
 * result to the global telemetry manager if one exists. The three-argument inflate ends in the
 * deprecated four-argument one with the default component, so a single call reports two join
 * points: the inner one first, then the outer.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.screen.NutritionCategoryFragmentViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The subclass constructor supplies recyclerView, which is exposed as a Java field; component,
 * view and localFieldCount go unchanged to ViewDataBinding.
 */
abstract class FragmentNutritionCategoryBinding(component: Any?, view: View, localFieldCount: Int, @param:NonNull @field:NonNull
@JvmField val recyclerView: RecyclerView) : ViewDataBinding(component, view, localFieldCount) {


    /**
     * Null until a subclass stores a model; the subclass writes this field directly rather than
     * through a setter here.
     */
    @Bindable
    @JvmField
    var viewModel: NutritionCategoryFragmentViewModel? = null

    abstract fun setViewModel(viewModel: NutritionCategoryFragmentViewModel?)

    companion object {

        // Both are assigned by initJoinPoints from the companion init; being lateinit, reading
        // either before that throws UninitializedPropertyAccessException.
        lateinit var inflateStaticPart: JoinPoint.StaticPart
        lateinit var inflateWithComponentStaticPart: JoinPoint.StaticPart

        // Runs the inflation and reports the join point to telemetry
        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Inflation runs before telemetry, so if it throws, nothing is logged and the
            // exception reaches the caller.
            val returnValue: Any? = FragmentNutritionCategoryBinding.inflateImpl(inflater, root, attachToRoot, joinPoint)

            // With no telemetry manager the logging is skipped, but the inflated binding is still
            // returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)

            return returnValue
        }

        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same order as the three-argument overload, with the component passed through to
            // inflateImpl.
            val returnValue: Any? = FragmentNutritionCategoryBinding.inflateImpl(inflater, root, attachToRoot, component, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, returnValue)

            return returnValue
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentNutritionCategoryBinding {
            // The arguments go into the join point in declaration order, with attachToRoot boxed
            // to a Boolean object.
            val point = Factory.makeJP(inflateStaticPart, null, null, arrayOf(inflater, root, Conversions.booleanObject(attachToRoot)))
            // getInstance throws NoAspectBoundException if the aspect could not be created. The
            // cast holds because inflateImpl's result is returned unchanged.
            return inflateWithTelemetry(inflater, root, attachToRoot, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as FragmentNutritionCategoryBinding
        }

        @Deprecated("Use inflate(LayoutInflater, ViewGroup, Boolean)")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): FragmentNutritionCategoryBinding {
            // The component is carried as a fourth join point argument, matching the signature
            // recorded in inflateWithComponentStaticPart.
            val point = Factory.makeJP(inflateWithComponentStaticPart, null, null, arrayOf(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithTelemetry(inflater, root, attachToRoot, component, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as FragmentNutritionCategoryBinding
        }

        @JvmStatic
        fun inflateImpl(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint): FragmentNutritionCategoryBinding {
            // This re-enters the public four-argument inflate rather than inflating directly, so
            // the nested call produces its own join point and telemetry report.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateImpl(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint): FragmentNutritionCategoryBinding {
            // The library inflates R.layout.fragment_nutrition_category into root and returns its
            // binding, typed here as FragmentNutritionCategoryBinding.
            return ViewDataBinding.inflateInternal<FragmentNutritionCategoryBinding>(inflater, R.layout.fragment_nutrition_category, root, attachToRoot, component)
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory builds the static parts whose method signatures appear in each join
            // point passed to telemetry.
            val factory = Factory("FragmentNutritionCategoryBinding.java", FragmentNutritionCategoryBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewModel", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.screen.NutritionCategoryFragmentViewModel"), 35)
            inflateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding"), 41)
            inflateWithComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding"), 55)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding"), 60)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding"), 74)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding"), 78)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBinding"), 91)
        }

        // Runs on first use of the class, before any inflate call can read the static parts.
        init {
            initJoinPoints()

        }
    }
}
