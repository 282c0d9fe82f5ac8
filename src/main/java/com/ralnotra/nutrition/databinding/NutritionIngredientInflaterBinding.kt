/*
 * Declares the abstract binding for R.layout.nutrition_ingredient_inflater: four text views for
 * component name, ingredients, allergens and additional allergens, plus a bindable
 * NutritionIngredientUIModel that subclasses apply through setUiModel. Its companion offers four
 * inflate overloads. Each one builds an AspectJ join point and routes through a ...WithTelemetry
 * function, which runs a helper, logs the returned binding when a telemetry manager exists, and
 * casts the result back. The overloads without a component fetch DataBindingUtil's default
 * component and re-enter the component overloads, so those calls pass through two wrapped methods
 * and are logged twice; every path ends in ViewDataBinding.inflateInternal.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The four McDTextView parameters are the views found in the inflated layout, exposed as public
 * fields through JvmField.
 */
abstract class NutritionIngredientInflaterBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField
    val componentAdditionalAllergens: McDTextView,
    @JvmField
    val componentAllergens: McDTextView,
    @JvmField
    val componentIngredients: McDTextView,
    @JvmField
    val componentName: McDTextView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * Assigning this field alone notifies nothing; setUiModel is the entry point a concrete
     * binding provides for applying a model.
     */
    @JvmField
    @Bindable
    var uiModel: NutritionIngredientUIModel? = null

    abstract fun setUiModel(model: NutritionIngredientUIModel?)

    companion object {
        @JvmField
        var inflateParentPart: JoinPoint.StaticPart? = null
        @JvmField
        var inflateParentComponentPart: JoinPoint.StaticPart? = null
        @JvmField
        var inflateDefaultPart: JoinPoint.StaticPart? = null
        @JvmField
        var inflateComponentPart: JoinPoint.StaticPart? = null

        init {
            // Fills the StaticParts when the companion is first initialized, before any inflate
            // overload hands them to Factory.makeJP.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP call records one method's signature; the four inflate descriptors are
            // stored in fields for the overloads below.
            val factory = Factory("NutritionIngredientInflaterBinding.java", NutritionIngredientInflaterBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUiModel", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel"), 48)
            inflateParentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding"), 54)
            inflateParentComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding"), 68)
            inflateDefaultPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding"), 73)
            inflateComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding"), 87)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding"), 91)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBinding"), 104)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): NutritionIngredientInflaterBinding {
            // Static method, so the join point gets null for both this and target and carries only
            // the inflater.
            val point = Factory.makeJP(inflateDefaultPart, null, null, inflater)
            return inflateDefaultWithTelemetry(inflater, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionIngredientInflaterBinding
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): NutritionIngredientInflaterBinding {
            // The three arguments are packed into an array, with attachToRoot boxed.
            val point = Factory.makeJP(inflateParentPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // Path: inflateWithTelemetry calls inflateWithRoot, which calls the four-argument
            // overload with the default component; that inner call logs its own entry before this
            // one logs.
            return inflateWithTelemetry(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionIngredientInflaterBinding
        }

        // Still reached from the three-argument overload, so every rooted inflation passes through
        // here.
        @Deprecated("")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): NutritionIngredientInflaterBinding {
            val point = Factory.makeJP(inflateParentComponentPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            // Its wrapper calls inflateWithComponent, which inflates with the given root, attach
            // flag and component.
            return inflateWithComponentTelemetry(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionIngredientInflaterBinding
        }

        @Deprecated("")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, component: Any?): NutritionIngredientInflaterBinding {
            // Reached directly or from the one-argument overload; its path inflates with no
            // parent.
            val point = Factory.makeJP(inflateComponentPart, null, null, inflater, component)
            return inflateWithComponentDefaultTelemetry(inflater, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as NutritionIngredientInflaterBinding
        }

        // Runs the original body and reports the call to the telemetry manager.
        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The binding is logged as the call's result and then returned unchanged.
            val binding = inflateWithRoot(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateWithComponent(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateDefaultWithTelemetry(inflater: LayoutInflater, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateDefault(inflater, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithComponentDefaultTelemetry(inflater: LayoutInflater, component: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateWithComponent(inflater, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithRoot(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): NutritionIngredientInflaterBinding {
            // Re-enters the public overload, not inflateWithComponent directly, so the component
            // call gets its own join point and its own log entry.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponent(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?): NutritionIngredientInflaterBinding {
            // inflateInternal inflates the fixed ingredient layout with the supplied root, attach
            // flag and component and returns the binding.
            return ViewDataBinding.inflateInternal<NutritionIngredientInflaterBinding>(inflater, R.layout.nutrition_ingredient_inflater,
                root, attachToRoot, component)
        }

        @JvmStatic
        fun inflateDefault(inflater: LayoutInflater, point: JoinPoint?): NutritionIngredientInflaterBinding {
            // Same re-entry pattern as inflateWithRoot: one call to inflate(inflater) is logged
            // once for itself and once for this component overload.
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponent(inflater: LayoutInflater, component: Any?, point: JoinPoint?): NutritionIngredientInflaterBinding {
            // With a null root and attachToRoot false, the inflated view is not attached to any
            // parent.
            return ViewDataBinding.inflateInternal<NutritionIngredientInflaterBinding>(inflater, R.layout.nutrition_ingredient_inflater,
                null, false, component)
        }
    }
}
