/*
 * Declares the abstract binding for the nutrition tab layout, which holds ten view references and
 * a bindable NutritionTabUIModel; its companion inflates R.layout.view_nutrition_tab_layout into a
 * concrete binding. Each of the two public inflate entry points builds an AspectJ join point from
 * a static part and passes it to an advice method. That advice runs the inflation and, when
 * getTelemetryManager returns a non-null manager, logs the join point with the resulting binding.
 * The plain inflate path fetches DataBindingUtil's default component and then calls the public
 * inflateWithComponent, so one inflate produces two nested logged join points. initJoinPoints, run
 * from the companion's init block, fills the static parts.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Passes the component, the root and the local field count straight to ViewDataBinding. The ten
 * views are public JVM fields, so Java callers reach them directly, without getters.
 */
abstract class ViewNutritionTabLayoutBinding(_bindingComponent: Any?, _root: View?, _localFieldCount: Int,
                                             @JvmField val rootLayout: FrameLayout,
                                             @JvmField val tableLayout: TableLayout,
                                             @JvmField val linearLayout: LinearLayout,
                                             @JvmField val nutritionName: McDTextView,
                                             @JvmField val servingFrame: FrameLayout,
                                             @JvmField val perProductFrame: FrameLayout,
                                             @JvmField val returnFrame: FrameLayout,
                                             @JvmField val perProductTitle: McDTextView,
                                             @JvmField val returnValue: McDTextView,
                                             @JvmField val servingSize: McDTextView) :
        ViewDataBinding(_bindingComponent, _root, _localFieldCount) {

    @Bindable
    @JvmField
    var uiModel: NutritionTabUIModel? = null

    abstract fun setUiModel(uiModel: NutritionTabUIModel?)

    companion object {
        // Static parts for the two traced inflate overloads. Both stay null until initJoinPoints
        // runs from the init block at the end of the companion.
        @JvmField
        var inflatePart: JoinPoint.StaticPart? = null

        @JvmField
        var inflateWithComponentPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ViewNutritionTabLayoutBinding? {
            val thisJP: JoinPoint = Factory.makeJP(inflatePart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            return inflateAdvice(inflater, root, attachToRoot, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint) as ViewNutritionTabLayoutBinding?
        }

        @JvmStatic
        @Deprecated("")
        fun inflateWithComponent(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, bindingComponent: Any?): ViewNutritionTabLayoutBinding? {
            val thisJP: JoinPoint = Factory.makeJP(inflateWithComponentPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), bindingComponent))
            return inflateWithComponentAdvice(inflater, root, attachToRoot, bindingComponent, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint) as ViewNutritionTabLayoutBinding?
        }

        @JvmStatic
        fun inflateAdvice(inflater: LayoutInflater,
                          root: ViewGroup?,
                          attachToRoot: Boolean,
                          thisJP: JoinPoint?,
                          thisAspect: AspectLogging?,
                          thisJoinPoint: ProceedingJoinPoint): Any? {
            // Inflation completes before the manager lookup, so the logged result is the finished
            // binding, and an exception from inflation skips logging.
            var result = inflateBinding(inflater, root, attachToRoot, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inflateWithComponentAdvice(inflater: LayoutInflater,
                                       root: ViewGroup?,
                                       attachToRoot: Boolean,
                                       component: Any?,
                                       thisJP: JoinPoint?,
                                       thisAspect: AspectLogging?,
                                       thisJoinPoint: ProceedingJoinPoint): Any? {
            // Same order as inflateAdvice, with the caller's component passed through to the
            // actual inflation.
            var result = inflateBindingWithComponent(inflater, root, attachToRoot, component, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logJoinPoint(thisJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater,
                           root: ViewGroup?,
                           attachToRoot: Boolean,
                           thisJP: JoinPoint?): ViewNutritionTabLayoutBinding? {
            // Uses DataBindingUtil's default component and re-enters through the public
            // inflateWithComponent rather than calling inflateBindingWithComponent, so this path
            // passes through both traced entry points.
            var component = DataBindingUtil.getDefaultComponent()
            return inflateWithComponent(inflater, root, attachToRoot, component)
        }

        @JvmStatic
        fun inflateBindingWithComponent(inflater: LayoutInflater,
                                        root: ViewGroup?,
                                        attachToRoot: Boolean,
                                        component: Any?,
                                        thisJP: JoinPoint?): ViewNutritionTabLayoutBinding? {
            // inflateInternal inflates the tab layout under root, attaching it only when
            // attachToRoot is true, and returns its binding. The nullable cast keeps a null result
            // as null.
            return ViewDataBinding.inflateInternal<ViewNutritionTabLayoutBinding>(inflater, R.layout.view_nutrition_tab_layout, root, attachToRoot, component) as ViewNutritionTabLayoutBinding?
        }

        /** Builds the AspectJ static join point descriptors for the traced methods. */
        @JvmStatic
        fun initJoinPoints() {
            // Builds the descriptors with this file name and class. Of the six makeSJP calls, only
            // the two inflate overloads that the companion wraps keep their StaticPart, in
            // inflatePart and inflateWithComponentPart.
            val factory = Factory("ViewNutritionTabLayoutBinding.java", ViewNutritionTabLayoutBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUiModel", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel"), 77)
            inflatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding"), 83)
            inflateWithComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding"), 97)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding"), 102)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding"), 116)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding"), 120)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBinding"), 132)
        }

        // Placed after the part declarations because companion initializers run in source order.
        // Placed above them, the null initializers would overwrite what initJoinPoints assigns.
        init {
            initJoinPoints()
        }
    }
}
